/*
 * Fetches project pages of 10, filtered by search text, and maps them into ProjectListModel. It
 * also binds an offline service order to a project on the server and then deletes the local
 * record. Each getMineViewModel call creates a fresh LiveData and list, which getProject2 captures
 * into locals. A response therefore always lands in the LiveData of the call that started it, even
 * if a newer call has replaced the fields. uploadbindingServeOrder likewise creates a fresh
 * callBack, which emits "成功" once the local delete has finished.
 */
package com.allarix.qqslcloudtest.activity.list.projectbindinglist;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.requestEntity.OfflineServeOrderModelRequest;
import com.allarix.lib_network.net.response_entity.OfflineServeOrderModel;
import com.allarix.lib_network.net.response_entity.ProjectListItem;
import com.allarix.lib_water_base.Utils.CopyBeanUtil;
import com.allarix.lib_water_base.Utils.DateUtils;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.list.projectlist.model.ProjectListModel;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.callback.UpdateOrDeleteCallback;

/**
 * 项目绑定业务工单列表
 */
public class ProjectBindingListViewModel extends ViewModel {

    private final HttpService retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();

    private MutableLiveData<List<ProjectListModel>> mProjectListModel;
    /**
     * Replaced on each binding call. The success callback reads this field when it fires, not when
     * the request is made.
     */
    private MutableLiveData<String> callBack;

    private ArrayList<ProjectListModel> projectListModels;

    LiveData<List<ProjectListModel>> getMineViewModel(Activity activity, int currentpage, String searchTex) {
        // A new LiveData per call, so observers of earlier pages are not fed later pages.
        mProjectListModel = new MutableLiveData<>();
        getProject(activity, currentpage, searchTex);
        return mProjectListModel;
    }

    public LiveData<String> uploadbindingServeOrder(Activity activity, int projectId, OfflineServeOrderModel offlineServeOrderModel){
        callBack = new MutableLiveData<>();
        getOnlineFieldWorkPointList(activity, projectId, offlineServeOrderModel);
        return callBack;
    }

    private void getProject(Activity activity, int currentpage, String searchTex) {
        projectListModels = new ArrayList<>();
        getProject2(currentpage, activity, searchTex);
    }

    private void getProject2(int curpage, Activity activity, String seaTex) {
        // Captured into locals so this response fills only its own list and LiveData.
        final ArrayList<ProjectListModel> requestList = projectListModels;
        final MutableLiveData<List<ProjectListModel>> requestLiveData = mProjectListModel;

        // Requests page curpage with 10 items per page.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getProjectNum(curpage, 10,seaTex), new BaseObserver<ProjectListItem>(activity) {
            @Override
            protected void onfail(int status) {
                // On status 4001 the list is still delivered, so the observer gets a value; two or
                // more entries are sorted first. For any other status this override sets nothing.
                if(status == 4001) {
                    if(requestList != null && requestList.size() > 1) {
                        sort(requestList);
                    }

                    requestLiveData.setValue(requestList);
                }
            }

            @Override
            protected void onSuccess(ProjectListItem body) {
                // An empty page posts an empty list, which the activity's load-more treats as no
                // more data.
                if (body.getContent().size() > 0) {
                    for (ProjectListItem.ContentBean contentBean : body.getContent()) {
                        // Each project starts with the status "未保存", and its timestamp is also
                        // formatted as "yyyy-MM-dd HH:mm:ss".
                        ProjectListModel model = new ProjectListModel(contentBean.getId(), "未保存", contentBean.getName(), null, null,
                                contentBean.getModifiedDate(), DateUtils.transforTimestamp2String(contentBean.getModifiedDate(), "yyyy-MM-dd HH:mm:ss"), contentBean.getInstanceId(),
                                contentBean.getLayoutTime());

                        model.setCode(contentBean.getCode());
                        // Every item carries the response's page total, and the activity reads it
                        // from item 0.
                        model.setTotalPage(body.getTotalPage());
                        requestList.add(model);
                    }

                    requestLiveData.setValue(requestList);

                } else {
                    requestLiveData.setValue(requestList);
                }
            }
        });
    }

    private void getOnlineFieldWorkPointList(Activity activity, int projectId, OfflineServeOrderModel offlineServeOrderModel) {
        // Sets the project id on the caller's model before it is copied, so the caller's object is
        // changed too.
        offlineServeOrderModel.setProjectId(projectId);
        OfflineServeOrderModelRequest offlineServeOrderModelRequest = new OfflineServeOrderModelRequest();
        // The request is filled from the offline model through CopyBeanUtil before it is sent.
        CopyBeanUtil.Copy(offlineServeOrderModelRequest, offlineServeOrderModel, false);
        bindingServeOrder(activity, offlineServeOrderModelRequest, offlineServeOrderModel);
    }

    /**
     * 绑定业务工单与项目接口
     * @param activity
     * @param offlineServeOrderModelRequest
     */
    private void bindingServeOrder(Activity activity, OfflineServeOrderModelRequest offlineServeOrderModelRequest, OfflineServeOrderModel offlineServeOrderModel) {
        HttpManager.getInstance().doHttpDeal(retrofitServer.bindingConstruction(offlineServeOrderModelRequest), new BaseObserver<Object>(activity) {
            @Override
            protected void onSuccess(Object body) {
                RxToast.success(activity.getString(R.string.serve_order_binding_success));

                // Deletes the local order by its id asynchronously. "成功" is emitted only after the
                // delete finishes, so observers see it once the record is gone.
                LitePal.deleteAsync(OfflineServeOrderModel.class, offlineServeOrderModel.getId()).listen(new UpdateOrDeleteCallback() {
                    @Override
                    public void onFinish(int rowsAffected) {
                        callBack.setValue("成功");
                    }
                });
            }
        });
    }

    private void sort(List<ProjectListModel> modelList){
        Log.d("排序",modelList.toString());
        // Uses ProjectListModel's natural ordering, so the class must implement Comparable.
        Collections.sort(modelList);
    }
}
