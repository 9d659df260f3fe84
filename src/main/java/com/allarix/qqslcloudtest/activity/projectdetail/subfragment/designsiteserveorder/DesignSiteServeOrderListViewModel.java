/*
 * Fetches a project's construction-site serve orders and posts design-file submissions, exposing
 * each result as LiveData. getServeOrderListModel and submitOnlineFilesModel each put a fresh
 * MutableLiveData in their field and start the request through HttpManager. Each request uses a
 * BaseObserver bound to the given activity, and the method returns the new LiveData. Values are
 * set only in onSuccess, so a request that never succeeds leaves its LiveData without a value.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.subfragment.designsiteserveorder;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.requestEntity.OlineFiles;
import com.allarix.lib_network.net.response_entity.ProjectUnitResponse;
import com.allarix.lib_network.net.response_entity.ServeOrderItemResponse;
import com.allarix.lib_water_base.Utils.DateUtils;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.bidingdocument.model.ProjectUnit;

import java.util.List;

public class DesignSiteServeOrderListViewModel extends ViewModel {
    private MutableLiveData<List<ServeOrderItemResponse>> mServeOrderList;
    private MutableLiveData<Integer> mSubmitOnlineFiles;
    /**
     * Retrofit service from the shared provider. Both requests go through it.
     */
    private final HttpService retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();

    private ProjectUnit mProjectUnit = new ProjectUnit();
    private Gson gson = new Gson();

    /**
     * The LiveData is created before the request starts, so onSuccess always has a target to write
     * to. Each call gives the caller a separate LiveData.
     */
    LiveData<List<ServeOrderItemResponse>> getServeOrderListModel(Activity mContext, int projectId) {
        mServeOrderList = new MutableLiveData<>();
        getServeOrderList(mContext, projectId);
        return mServeOrderList;
    }

    LiveData<Integer> submitOnlineFilesModel(OlineFiles mOlineFiles, Activity mContext) {
        mSubmitOnlineFiles = new MutableLiveData<>();
        submitOnlineFiles(mOlineFiles, mContext);
        return mSubmitOnlineFiles;
    }

    /**
     * Queries the projectConstructionSite endpoint for the given project id.
     */
    private void getServeOrderList(Activity mContext, int projectId) {
        HttpManager.getInstance().doHttpDeal(retrofitServer.projectConstructionSite(projectId),
                new BaseObserver<List<ServeOrderItemResponse>>(mContext) {
                    @Override
                    protected void onSuccess(List<ServeOrderItemResponse> serveOrderList) {
                        // For each item, date, modifyDate and time are turned into "yyyy-MM-dd
                        // HH:mm:ss" strings and stored in the matching Str fields before the list
                        // is published. Observers therefore receive items that are already
                        // formatted. For an empty list the loop is skipped.
                        for (ServeOrderItemResponse mItem : serveOrderList) {
                            mItem.setDateStr(DateUtils.transforTimestamp2String(mItem.getDate(), "yyyy-MM-dd HH:mm:ss"));
                            mItem.setModifyDateStr(DateUtils.transforTimestamp2String(mItem.getModifyDate(), "yyyy-MM-dd HH:mm:ss"));
                            mItem.setTimeStr(DateUtils.transforTimestamp2String(mItem.getTime(), "yyyy-MM-dd HH:mm:ss"));
                        }
                        Log.d("getServeOrderList", serveOrderList.toString());
                        // An empty list is published as well, which gives the fragment an adapter
                        // with no rows.
                        mServeOrderList.setValue(serveOrderList);
                    }
                });
    }

    /**
     * post提交设计文件
     */
    private void submitOnlineFiles(OlineFiles mOlineFiles, Activity mContext) {
        // The body is turned into JSON only for printing to stdout. submitElementGroup receives
        // the OlineFiles object itself.
        String urlStrJson = gson.toJson(mOlineFiles);
        System.out.println(urlStrJson);
        HttpManager.getInstance().doHttpDeal(retrofitServer.submitElementGroup(mOlineFiles),
                new BaseObserver<ProjectUnitResponse>(mContext) {
                    @Override
                    protected void onSuccess(ProjectUnitResponse projectUnitResponse) {
                        // 200 is the only value this class posts, and it posts it only on success.
                        mSubmitOnlineFiles.setValue(200);
                    }
                });
    }
}
