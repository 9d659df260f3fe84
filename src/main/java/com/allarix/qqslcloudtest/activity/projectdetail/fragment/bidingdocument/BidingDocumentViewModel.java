/*
 * Loads a project's units once per ViewModel and exposes them as LiveData. getProjectUnitModel
 * creates the LiveData and starts the request on the first call only; later calls return the same
 * object. On success each response entry becomes a ProjectUnit whose elements are also copied into
 * ElementItems, and the finished list is published with setValue.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.fragment.bidingdocument;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestNewProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.ProjectQqslUnitResponse;
import com.allarix.lib_water_base.Utils.CopyBeanUtil;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.bidingdocument.model.ProjectUnit;
import com.allarix.qqslcloudtest.activity.projectdetail.model.Element;
import com.allarix.qqslcloudtest.activity.projectdetail.model.ElementItem;

import java.util.ArrayList;
import java.util.List;

public class BidingDocumentViewModel extends ViewModel {

    private MutableLiveData<List<ProjectUnit>> mProjectUnitModel;
    /**
     * Taken once per ViewModel from the shared provider and used for the single request.
     */
    private final HttpService retrofitServer = RetrofitQqslTestNewProvider.getInstance().getRetrofitServer();
    /**
     * Filled by the success callback and published as the LiveData value itself, so observers
     * receive this same list instance.
     */
    private List<ProjectUnit> mProjectUnitList = new ArrayList<>();//设计项目里的所有unit组件包含文件组件
    private Gson gson = new Gson();

    LiveData<List<ProjectUnit>> getProjectUnitModel(int projectId, String unitInstanceId, String special, Activity activity) {
        // Creating the LiveData before sending means a repeat call, even while the request is
        // running, returns it without a second request; later arguments are ignored, so a call
        // with another projectId still gets the first project's units.
        if (mProjectUnitModel == null) {
            mProjectUnitModel = new MutableLiveData<>();
            getProjectUnit(projectId, unitInstanceId, special, activity);
        }
        return mProjectUnitModel;
    }

    private void getProjectUnit(int projectId, String instanceId, String special, Activity activity) {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getQqslProjectUnit(projectId, special, instanceId), new BaseObserver<List<ProjectQqslUnitResponse>>(activity) {
            @Override
            protected void onSuccess(List<ProjectQqslUnitResponse> response) {
                // Response order is kept, so tab order in the fragment follows the order the
                // server returns.
                for (int i = 0; i < response.size(); i++) {
                    Element element = new Element();
                    // Copies reach the Element only if getElements returns its own modifiable
                    // list.
                    List<ElementItem> list = element.getElements();
                    for (ProjectQqslUnitResponse.ElementsBean elementsBean : response.get(i).getElements()) {
                        ElementItem elementItem = new ElementItem();
                        CopyBeanUtil.Copy(elementItem, elementsBean, false);
                        list.add(elementItem);
                    }
                    ProjectUnit item = new ProjectUnit();
                    item.setAction(response.get(i).isEdit());
                    item.setElement(element);
                    item.setName(response.get(i).getName());
                    // Alias and tree path both take the instance id; the fragment hands the alias
                    // to each page.
                    item.setAlias(response.get(i).getInstanceId());
                    item.setTreePath(response.get(i).getInstanceId());
                    // The raw beans are kept as well; the fragment chooses page types from these,
                    // not from the copied ElementItems.
                    item.setElementGroupsBean(response.get(i).getElements());
                    mProjectUnitList.add(item);
                }
                // Only this success path sets a value, so observers get nothing until a response
                // arrives.
                mProjectUnitModel.setValue(mProjectUnitList);
            }
        });

    }

}
