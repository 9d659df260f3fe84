/*
 * Fetches the water-map screen's data over the network and hands each result back to the attached
 * view. Each public method builds a request from the shared retrofitServer and passes it to
 * HttpManager.doHttpDeal with a BaseObserver bound to the activity. Its onSuccess forwards the
 * payload to the matching WaterMapView callback and then dismisses the loading dialog. Five of the
 * six requests open that dialog first; getProjectList does not. Results reach the view only while
 * one is attached, as Mosby's ifViewAttached skips the action otherwise, so a response arriving
 * after detachment is dropped.
 */
package com.allarix.wisdomqqslcloud.irrigationactivity.watermap;

import android.app.Activity;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitIrrigationProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.BuildingBean;
import com.allarix.lib_network.net.response_entity.ChannelBean;
import com.allarix.lib_network.net.response_entity.IrrigationInstrumentDetailResponse;
import com.allarix.lib_network.net.response_entity.IrrigationProjects;
import com.allarix.lib_network.net.response_entity.ProjectBuildingBean;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;
import com.allarix.wisdomqqslcloud.R;
import com.vondear.rxtool.RxTool;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.util.List;

public class WaterMapPresenter extends MvpBasePresenter<WaterMapView> {

    /**
     * Serves as the context for the loading dialog, its message string and every BaseObserver; it
     * is set once in the constructor and never cleared in this class.
     */
    private Activity activity;
    private final HttpService retrofitServer;

    public WaterMapPresenter(Activity activity) {
        this.activity = activity;
        // Fetched once from RetrofitIrrigationProvider.getInstance(), so all six requests share
        // this one HttpService.
        this.retrofitServer = RetrofitIrrigationProvider.getInstance().getRetrofitServer();
        // RxTool is initialised with the activity here, so this has run before any method can
        // reach RxDialogTool.
        RxTool.init(activity);

    }

    public void projectShapeList(int id) {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        // The id goes to the service unchanged; in this class the dialog is dismissed only inside
        // onSuccess, so error handling is whatever BaseObserver does.
        HttpManager.getInstance().doHttpDeal(retrofitServer.projectShapeList(id), new BaseObserver<List<ProjectShapeListBean>>(activity) {
            @Override
            protected void onSuccess(List<ProjectShapeListBean> list) {
                // The view is updated before the dialog is cancelled, so it refreshes while the
                // loading dialog is still showing.
                ifViewAttached(view -> view.projectShapeListSuccess(list));
                RxDialogTool.loadingHttpCancel();

            }
        });
    }
    /**
     * Takes no id and opens no loading dialog of its own, yet calls loadingHttpCancel after
     * delivering the list, like the other requests.
     */
    public void getProjectList() {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getIrrigationProjectList(), new BaseObserver<List<IrrigationProjects>>(activity) {
            @Override
            protected void onSuccess(List<IrrigationProjects> data) {
                ifViewAttached(view -> view.getProjectListSuccess(data));
                RxDialogTool.loadingHttpCancel();

            }
        });
    }
    /**
     * Same pattern as projectShapeList, but the response is parsed as a list of ChannelBean for
     * the tree callback.
     */
    public void projectShapeZtreeList(int id) {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        HttpManager.getInstance().doHttpDeal(retrofitServer.projectShapeZtreeList(id), new BaseObserver<List<ChannelBean>>(activity) {
            @Override
            protected void onSuccess(List<ChannelBean> data) {
                ifViewAttached(view -> view.projectShapeZtreeListSuccess(data));
                RxDialogTool.loadingHttpCancel();

            }
        });
    }
    public void getProjectBuildings(int id) {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        HttpManager.getInstance().doHttpDeal(retrofitServer.getProjectBuildings(id), new BaseObserver<List<ProjectBuildingBean>>(activity) {
            @Override
            protected void onSuccess(List<ProjectBuildingBean> data) {
                ifViewAttached(view -> view.getProjectBuildingsSuccess(data));
                RxDialogTool.loadingHttpCancel();

            }
        });
    }
    /**
     * Unlike the list requests, this and getInstrumentDetails deliver a single bean for the given
     * id.
     */
    public void getBuildingDetails(int id) {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        HttpManager.getInstance().doHttpDeal(retrofitServer.getBuilding(id), new BaseObserver<BuildingBean>(activity) {
            @Override
            protected void onSuccess(BuildingBean data) {
                ifViewAttached(view -> view.getBuildingDetailsSuccess(data));
                RxDialogTool.loadingHttpCancel();

            }
        });
    }
    public void getInstrumentDetails(int id) {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        HttpManager.getInstance().doHttpDeal(retrofitServer.getInstrument(id), new BaseObserver<IrrigationInstrumentDetailResponse>(activity) {
            @Override
            protected void onSuccess(IrrigationInstrumentDetailResponse data) {
                ifViewAttached(view -> view.getInstrumentDetailsSuccess(data));
                RxDialogTool.loadingHttpCancel();

            }
        });
    }
}
