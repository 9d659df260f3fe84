/*
 * Fetches map data for the view from the water-supply server: project shapes, the project list, a
 * channel list for a project, buildings for a segment, and the details of one building or
 * instrument. Each public method shows a loading dialog and hands a Retrofit call from the shared
 * HttpService to HttpManager.doHttpDeal, with a BaseObserver bound to the activity. On success it
 * passes the payload to the attached view and then cancels the dialog. getProjectList differs: it
 * opens no dialog but still cancels one on success.
 */
package com.allarix.lib_water_supply.activity.drinkingsecondwatermap;

import android.app.Activity;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitWaterSupplyProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.BuildingBean;
import com.allarix.lib_network.net.response_entity.ChannelBean;
import com.allarix.lib_network.net.response_entity.IrrigationInstrumentDetailResponse;
import com.allarix.lib_network.net.response_entity.IrrigationProjects;
import com.allarix.lib_network.net.response_entity.ProjectBuildingBean;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;
import com.allarix.lib_water_supply.R;
import com.vondear.rxtool.RxTool;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.util.List;

public class WaterSupplySecondWaterMapPresenter extends MvpBasePresenter<WaterSupplySecondWaterMapView> {

    /**
     * Obtained from the provider's singleton when the presenter is built, and reused by every
     * request below.
     */
    private final HttpService retrofitServer = RetrofitWaterSupplyProvider.getInstance().getRetrofitServer();
    private Activity activity;

    /**
     * The activity must be non-null: it is dereferenced for string resources and dialogs, and it
     * is passed to each BaseObserver.
     */
    public WaterSupplySecondWaterMapPresenter(Activity activity) {
        this.activity = activity;
        // Runs in the constructor, so RxTool is initialised with this activity before any request
        // method can open the first loading dialog.
        RxTool.init(activity);
    }

    public void projectShapeList(int projectId) {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        HttpManager.getInstance().doHttpDeal(retrofitServer.projectShapeList(projectId), new BaseObserver<List<ProjectShapeListBean>>(activity) {
            @Override
            protected void onSuccess(List<ProjectShapeListBean> data) {
                // ifViewAttached drops the payload when no view is attached, for example after the
                // screen detached while the call was in flight; the dialog below is cancelled
                // either way.
                ifViewAttached(iView -> {
                    iView.projectShapeListSuccess(data);
                });
                RxDialogTool.loadingHttpCancel();
            }
        });
    }

    public void getProjectList() {
        // No loading dialog is opened here, yet onSuccess still calls loadingHttpCancel, the same
        // as the other requests.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getIrrigationProjectList(), new BaseObserver<List<IrrigationProjects>>(activity) {
            @Override
            protected void onSuccess(List<IrrigationProjects> data) {
                ifViewAttached(iView -> {
                    iView.getProjectListSuccess(data);
                });
                RxDialogTool.loadingHttpCancel();
            }
        });
    }


    /**
     * Takes the same projectId as projectShapeList, but the answer is a list of ChannelBean.
     */
    public void projectShapeZtreeList(int projectId) {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        HttpManager.getInstance().doHttpDeal(retrofitServer.projectShapeZtreeList(projectId), new BaseObserver<List<ChannelBean>>(activity) {
            @Override
            protected void onSuccess(List<ChannelBean> data) {
                ifViewAttached(iView -> {
                    iView.projectShapeZtreeListSuccess(data);
                });
                RxDialogTool.loadingHttpCancel();
            }
        });
    }


    /**
     * segmentId selects the segment whose buildings are listed; the result reaches the view
     * through getProjectBuildingsSuccess.
     */
    public void getProjectBuildings(int segmentId) {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        HttpManager.getInstance().doHttpDeal(retrofitServer.getProjectBuildings(segmentId), new BaseObserver<List<ProjectBuildingBean>>(activity) {
            @Override
            protected void onSuccess(List<ProjectBuildingBean> data) {
                ifViewAttached(iView -> {
                    iView.getProjectBuildingsSuccess(data);
                });
                RxDialogTool.loadingHttpCancel();
            }
        });
    }

    /**
     * The id is sent unchanged to getBuilding, and a single BuildingBean comes back rather than a
     * list.
     */
    public void getBuildingDetails(int id) {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        HttpManager.getInstance().doHttpDeal(retrofitServer.getBuilding(id), new BaseObserver<BuildingBean>(activity) {
            @Override
            protected void onSuccess(BuildingBean data) {
                ifViewAttached(iView -> {
                    iView.getBuildingDetailsSuccess(data);
                });
                RxDialogTool.loadingHttpCancel();
            }
        });
    }


    /**
     * Same flow as getBuildingDetails, but against getInstrument, delivering one
     * IrrigationInstrumentDetailResponse to getInstrumentDetailsSuccess.
     */
    public void getInstrumentDetails(int id) {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        HttpManager.getInstance().doHttpDeal(retrofitServer.getInstrument(id), new BaseObserver<IrrigationInstrumentDetailResponse>(activity) {
            @Override
            protected void onSuccess(IrrigationInstrumentDetailResponse data) {
                ifViewAttached(iView -> {
                    iView.getInstrumentDetailsSuccess(data);
                });
                RxDialogTool.loadingHttpCancel();
            }
        });
    }
}
