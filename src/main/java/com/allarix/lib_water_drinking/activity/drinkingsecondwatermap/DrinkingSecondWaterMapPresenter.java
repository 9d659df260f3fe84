/*
 * Loads map data (project shapes, projects, channel trees, buildings and instruments) and passes
 * each result to the attached view. Each public method sends one request through HttpManager with
 * a BaseObserver bound to the activity. On success it forwards the body through ifViewAttached and
 * then cancels the shared loading dialog. All methods except getProjectList open that dialog
 * before sending the request. The calls share no state beyond the service and the activity, so
 * they can be made in any order.
 */
package com.allarix.lib_water_drinking.activity.drinkingsecondwatermap;

import android.app.Activity;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitDrinkingProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.BuildingBean;
import com.allarix.lib_network.net.response_entity.ChannelBean;
import com.allarix.lib_network.net.response_entity.IrrigationInstrumentDetailResponse;
import com.allarix.lib_network.net.response_entity.IrrigationProjects;
import com.allarix.lib_network.net.response_entity.ProjectBuildingBean;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;
import com.allarix.lib_water_drinking.R;
import com.vondear.rxtool.RxTool;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.util.List;

public class DrinkingSecondWaterMapPresenter extends MvpBasePresenter<DrinkingSecondWaterMapView> {
    /**
     * Fetched once from the provider singleton when the presenter is created, then reused for
     * every request.
     */
    private final HttpService retrofitServer = RetrofitDrinkingProvider.getInstance().getRetrofitServer();
    /**
     * Used for the loading dialog, string lookups and each observer, and held for the life of the
     * presenter.
     */
    private Activity activity;

    public DrinkingSecondWaterMapPresenter(Activity activity) {
        this.activity = activity;
        // Initializes RxTool with this activity when the presenter is built, before any request
        // opens a dialog.
        RxTool.init(activity);
    }

    public void projectShapeList(int projectId) {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        HttpManager.getInstance().doHttpDeal(retrofitServer.projectShapeList(projectId), new BaseObserver<List<ProjectShapeListBean>>(activity) {
            @Override
            protected void onSuccess(List<ProjectShapeListBean> projectShapeListBeans) {
                // The view callback runs only while a view is attached, so a late result is
                // dropped. The cancel on the next line is outside that check and closes the dialog
                // either way.
                ifViewAttached(view -> view.projectShapeListSuccess(projectShapeListBeans));
                RxDialogTool.loadingHttpCancel();
            }
        });
    }

    public void getProjectList() {
        // Opens no loading dialog of its own but still cancels the shared one on success.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getIrrigationProjectList(), new BaseObserver<List<IrrigationProjects>>(activity) {
            @Override
            protected void onSuccess(List<IrrigationProjects> irrigationProjects) {
                ifViewAttached(view -> view.getProjectListSuccess(irrigationProjects));
                RxDialogTool.loadingHttpCancel();
            }
        });
    }

    public void projectShapeZtreeList(int projectId) {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        // Same pattern as projectShapeList, but it returns the project's ChannelBean list for the
        // tree.
        HttpManager.getInstance().doHttpDeal(retrofitServer.projectShapeZtreeList(projectId), new BaseObserver<List<ChannelBean>>(activity) {
            @Override
            protected void onSuccess(List<ChannelBean> channelBeans) {
                ifViewAttached(view -> view.projectShapeZtreeListSuccess(channelBeans));
                RxDialogTool.loadingHttpCancel();
            }
        });
    }

    public void getProjectBuildings(int projectId) {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        HttpManager.getInstance().doHttpDeal(retrofitServer.getProjectBuildings(projectId), new BaseObserver<List<ProjectBuildingBean>>(activity) {
            @Override
            protected void onSuccess(List<ProjectBuildingBean> projectBuildingBeans) {
                ifViewAttached(view -> view.getProjectBuildingsSuccess(projectBuildingBeans));
                RxDialogTool.loadingHttpCancel();
            }
        });
    }

    public void getBuildingDetails(int buildingId) {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        // Returns one BuildingBean for the id, not a list.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getBuilding(buildingId), new BaseObserver<BuildingBean>(activity) {
            @Override
            protected void onSuccess(BuildingBean buildingBean) {
                ifViewAttached(view -> view.getBuildingDetailsSuccess(buildingBean));
                RxDialogTool.loadingHttpCancel();
            }
        });
    }

    public void getInstrumentDetails(int instrumentId) {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        // Returns the detail response for one instrument id.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getInstrument(instrumentId), new BaseObserver<IrrigationInstrumentDetailResponse>(activity) {
            @Override
            protected void onSuccess(IrrigationInstrumentDetailResponse irrigationInstrumentDetailResponse) {
                ifViewAttached(view -> view.getInstrumentDetailsSuccess(irrigationInstrumentDetailResponse));
                RxDialogTool.loadingHttpCancel();
            }
        });
    }
}
