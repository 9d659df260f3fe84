/*
 * Holds the data for the patrol map screen. One LiveData carries the shape list fetched by id,
 * after each network response has been converted into a ShapListModel; another reports a
 * successful patrol upload with the string "success". The shape list is fetched only on the first
 * call to the id overload. Later calls return the same LiveData and its cached value, and because
 * a ViewModel outlives configuration changes, a rotation does not fetch the list again. The upload
 * overload makes a new LiveData on every call, so each upload has to be observed through the
 * object that call returns.
 */
package com.allarix.lib_map.activity.cruisemap;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.allarix.lib_map.R;
import com.allarix.lib_map.activity.cruisemap.model.CruiseMapModel;
import com.allarix.lib_map.activity.riverpatrol.model.ShapListModel;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.requestEntity.CruiseCreateDTO;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ProjectShapListResponse;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeCoorsBean;
import com.allarix.lib_water_base.Utils.CopyBeanUtil;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.util.ArrayList;
import java.util.List;

public class CruiseMapViewModel extends ViewModel {
    /**
     * A single HttpService taken from the provider singleton, shared by the upload and the
     * shape-list request.
     */
    private final HttpService retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
    private MutableLiveData<List<ShapListModel>> mShapListModelLiveData;
    LiveData<CruiseMapModel> mCruiseMapModelLiveData;
    private MutableLiveData<String> mUpLoadModel;
    //请求shape点位,具体巡河详情
    LiveData<List<ShapListModel>> getShapeListViewModel(long id, Activity activity) {
        if (mShapListModelLiveData == null) {
            mShapListModelLiveData = new MutableLiveData<>();
            getShapeList(id, activity);
        }
        return mShapListModelLiveData;
    }
    //上传巡河列表
    LiveData<String> getShapeListViewModel(Activity activity, CruiseCreateDTO cruiseCreateDTO) {
        // The new LiveData is assigned before uploadCruise runs because its success callback
        // writes to this field. Calling uploadCruise directly without this step leaves no LiveData
        // to write to, and observers of an earlier upload never see later ones.
        mUpLoadModel = new MutableLiveData<>();
        uploadCruise(activity, cruiseCreateDTO);
        return mUpLoadModel;
    }


    //上传巡河列表
    public void uploadCruise(Activity activity, CruiseCreateDTO cruiseCreateDTO){
        // In this code the dialog is dismissed only in onSuccess. What happens to it on failure is
        // up to BaseObserver.
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        HttpManager.getInstance().doHttpDeal(retrofitServer.cruiseCreateMap(cruiseCreateDTO), new BaseObserver<Object>(activity) {
            @Override
            protected void onSuccess(Object cruiseMapModel) {
                RxDialogTool.loadingHttpCancel();
                // The response body is ignored. Only the fixed string tells observers the upload
                // succeeded, and nothing is posted when it fails.
                mUpLoadModel.setValue("success");
            }
        });
    }


    //请求shape点位
    private void getShapeList(long id, Activity activity) {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getQqslShapeList(id), new BaseObserver<List<ProjectShapListResponse>>(activity) {
            @Override
            protected void onSuccess(List<ProjectShapListResponse> shapListModelRsp) {
                List<ShapListModel> shaplistModels = new ArrayList<>();
                for (ProjectShapListResponse projectShapeListModel : shapListModelRsp) {
                    ShapListModel shapListModel = new ShapListModel();
                    // The response is first copied onto a new model. Its coordinate list is then
                    // replaced by a fresh list built below from new CoorsBean objects, so each
                    // coordinate passes through the same copy step.
                    CopyBeanUtil.Copy(shapListModel, projectShapeListModel, false);
                    shapListModel.setCoors(new ArrayList<>());
                    // getCoordinates must return a list for every shape; a null list would throw
                    // here and stop the conversion.
                    for (ShapeCoorsBean coor : projectShapeListModel.getCoordinates()) {
                        ShapListModel.CoorsBean coorsBean = new ShapListModel.CoorsBean();
                        CopyBeanUtil.Copy(coorsBean, coor, false);
                        shapListModel.getCoors().add(coorsBean);
                        // Every coordinate gets a newly built BuildBean even when the response has
                        // none, so getBuild() on these models does not return null. When the
                        // response does have a build, its values are copied into that object.
                        coorsBean.setBuild(new ShapListModel.CoorsBean.BuildBean());
                        if (coor.getBuild() != null) {
                            CopyBeanUtil.Copy(coorsBean.getBuild(), coor.getBuild(), false);
                        }
                    }
                    shaplistModels.add(shapListModel);
                }
                // The converted list is set in one step after every shape is built, so observers
                // never see a list that is only partly converted.
                mShapListModelLiveData.setValue(shaplistModels);
            }
        });
    }
}
