/*
 * Loads the project unit for one element group and submits edited element values, exposing each
 * result as LiveData. The unit is fetched once per view model and cached in a LiveData, while each
 * submit creates a fresh LiveData. Both requests run through HttpManager with the shared Retrofit
 * service. Their success callbacks post into the LiveData that the fragment observes.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.subfragment.subbidingdocumentfragment;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.requestEntity.ElementValueDTO;
import com.allarix.lib_network.net.response_entity.ProjectQqslUnitResponse;
import com.allarix.lib_network.net.response_entity.SubmitResposne;
import com.allarix.lib_water_base.Utils.CopyBeanUtil;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.bidingdocument.model.ProjectUnit;
import com.allarix.qqslcloudtest.activity.projectdetail.model.Element;
import com.allarix.qqslcloudtest.activity.projectdetail.model.ElementItem;

import java.util.List;

public class SubBidingDocumentViewModel extends ViewModel {


    private final HttpService retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();


    private MutableLiveData<ProjectUnit> mProjectUnitModel;
    private MutableLiveData<Integer> mSubmitOnlineFiles;

    /**
     * A single instance, filled in and re-posted by each matching reply.
     */
    private ProjectUnit mProjectUnit = new ProjectUnit();
    private Gson gson = new Gson();

    LiveData<ProjectUnit> getProjectUnitModel(int projectId, String instanceId, String groupInstanceId, String specialId, Activity activity) {
        // Only the first call starts the request. Later calls, even with other arguments, get the
        // cached LiveData, so a re-created fragment view reattaches without refetching.
        if (mProjectUnitModel == null) {
            mProjectUnitModel = new MutableLiveData<>();
            getProjectUnit(projectId, instanceId,groupInstanceId, specialId, activity);
        }
        return mProjectUnitModel;
    }

    /**
     * Submits on every call. A new LiveData per call, so only the returned instance gets this
     * request's result.
     */
    LiveData<Integer> submitOnlineFilesModel(ElementValueDTO elementValueDTO, Activity activity) {
        mSubmitOnlineFiles = new MutableLiveData<>();
        submitOnlineFiles(elementValueDTO, activity);
        return mSubmitOnlineFiles;
    }

    private void getProjectUnit(int projectId, String instanceId,String groupInstanceId, String specialId, Activity activity) {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getQqslProjectUnit(projectId, specialId, instanceId), new BaseObserver<List<ProjectQqslUnitResponse>>(activity) {
            @Override
            protected void onSuccess(List<ProjectQqslUnitResponse> projectQqslUnitResponses) {
                Element element = new Element();
                List<ElementItem> elementGroups = element.getElements();
                for (ProjectQqslUnitResponse projectQqslUnitResponse : projectQqslUnitResponses) {
                    // Only a response whose instance id equals groupInstanceId is used, so
                    // groupInstanceId must not be null. With no match nothing is posted and the
                    // observer never fires.
                    if (groupInstanceId.equals(projectQqslUnitResponse.getInstanceId())){
                        List<ProjectQqslUnitResponse.ElementsBean> elements = projectQqslUnitResponse.getElements();
                        for (ProjectQqslUnitResponse.ElementsBean e : elements) {
                            ElementItem elementItem = new ElementItem();
                            // Builds an ElementItem copy of each element for the unit's Element
                            // model.
                            CopyBeanUtil.Copy(elementItem, e, false);
                            elementGroups.add(elementItem);
                        }
                        // isEdit becomes the action flag that the fragment reads to allow editing.
                        // Alias and tree path both end up holding the group id, since the match
                        // required the two ids to be equal.
                        mProjectUnit.setAction(projectQqslUnitResponse.isEdit());
                        mProjectUnit.setElement(element);
                        mProjectUnit.setAlias(groupInstanceId);
                        mProjectUnit.setTreePath(projectQqslUnitResponse.getInstanceId());
                        // The raw element list is kept as well, because the fragment edits and
                        // saves from it.
                        mProjectUnit.setElementGroupsBean(projectQqslUnitResponse.getElements());
                        mProjectUnitModel.setValue(mProjectUnit);
                    }
                }
            }

        });
    }

    private void submitOnlineFiles(ElementValueDTO elementValueDTO, Activity activity) {
        System.out.println(elementValueDTO.toString());
        // Captured locally so that a later submit replacing mSubmitOnlineFiles does not redirect
        // this reply.
        final MutableLiveData<Integer> target = mSubmitOnlineFiles;
        HttpManager.getInstance().doHttpDeal(retrofitServer.projectUnitValueSave(elementValueDTO), new BaseObserver<SubmitResposne>(activity) {
            @Override
            protected void onSuccess(SubmitResposne submitResposne) {
                // 200 is posted only when the reply's flag is set; otherwise the returned LiveData
                // stays empty.
                if (submitResposne.isFlag()) {
                    target.setValue(200);
                }
            }
        });
    }
}
