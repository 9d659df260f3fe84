/*
 * Loads a project's work-point groups and flattens them into Item rows, and can also post a
 * submission; each result is exposed as LiveData. getProjectUnitModel creates a fresh LiveData per
 * call and starts getProjectWorkPointList. submitOnlineFilesModel reuses one LiveData across
 * calls, so an observer of it sees every later success too. Values are set only inside the
 * onSuccess callbacks of BaseObserver instances bound to the calling activity.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.subfragment.fieldinfolistfragment;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.allarix.lib_common_entity.Item;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.requestEntity.OlineFiles;
import com.allarix.lib_network.net.response_entity.ProjectUnitResponse;
import com.allarix.lib_network.net.response_entity.ProjectWorkPointResponse;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.bidingdocument.model.ProjectUnit;

import java.util.ArrayList;
import java.util.List;

public class FieldInfoListViewModel extends ViewModel {
    private MutableLiveData<List<Item>> mItem;
    private MutableLiveData<Integer> mSubmitOnlineFiles;
    private final HttpService retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();

    private ProjectUnit mProjectUnit = new ProjectUnit();
    private Gson gson = new Gson();

    /**
     * A new LiveData is created per call. Only projectId and mContext reach the request.
     */
    LiveData<List<Item>> getProjectUnitModel(int projectId, String alias, String childAlias, Activity mContext) {
        mItem = new MutableLiveData<>();
        getOnlineFieldWorkPointList(projectId, mContext);
        return mItem;
    }

    /**
     * The LiveData is created on the first call only, and later calls return the same instance.
     */
    LiveData<Integer> submitOnlineFilesModel(OlineFiles mOlineFiles, Activity mContext) {
        if (mSubmitOnlineFiles == null)
            mSubmitOnlineFiles = new MutableLiveData<>();
        submitOnlineFiles(mOlineFiles, mContext);
        return mSubmitOnlineFiles;
    }

    /**
     * 获取现场数据组列表信息
     */
    private void getOnlineFieldWorkPointList(int projectId, Activity mContext) {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getProjectWorkPointList(projectId),
                new BaseObserver<List<ProjectWorkPointResponse>>(mContext) {
                    @Override
                    protected void onSuccess(List<ProjectWorkPointResponse> list) {
                        // Each group adds one Item per work point, holding the work point's id,
                        // name and build type, the group's user name and null. For example, two
                        // groups with 3 and 0 work points give 3 Items, all carrying the first
                        // group's user name.
                        List<Item> projectItem = new ArrayList<>();
                        // An empty response skips setValue, so observers get nothing. A non-empty
                        // response with no work points publishes an empty list.
                        if (list.size() > 0) {
                            for (ProjectWorkPointResponse mData : list) {
                                // Groups whose workPoints are null or empty contribute nothing.
                                if (mData.getWorkPoints() != null && mData.getWorkPoints().size() > 0) {
                                    for (ProjectWorkPointResponse.WorkPointsBean mWorkPoints : mData.getWorkPoints()) {
                                        projectItem.add(new Item(mWorkPoints.getId(), mWorkPoints.getName(),
                                                mWorkPoints.getBuildTypeC(), mData.getUserName(), null));
                                    }
                                }
                            }
                            mItem.setValue(projectItem);
                        }
                    }
                });
    }

    /**
     * post提交
     */
    private void submitOnlineFiles(OlineFiles mOlineFiles, Activity mContext) {
        // The body is turned into JSON only for printing. submitElementGroup receives the object
        // itself.
        String urlStrJson = gson.toJson(mOlineFiles);
        System.out.println(urlStrJson);
        HttpManager.getInstance().doHttpDeal(retrofitServer.submitElementGroup(mOlineFiles),
                new BaseObserver<ProjectUnitResponse>(mContext) {
                    @Override
                    protected void onSuccess(ProjectUnitResponse projectUnitResponse) {
                        // Posts 200 on success only. setValue notifies active observers even when
                        // 200 was already the value, so each success is delivered.
                        mSubmitOnlineFiles.setValue(200);
                    }
                });
    }

}
