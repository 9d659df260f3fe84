/*
 * Loads the data for the water map screen. Each public method sends one request through the shared
 * HttpService and passes a successful result to its own WaterMapView callback. Each method takes
 * the same path: retrofitServer builds the call, HttpManager.doHttpDeal runs it with a new
 * BaseObserver tied to the stored activity, and onSuccess forwards the decoded value unchanged.
 * The methods share only the service and the activity. No method depends on another having run,
 * but the constructor must come first.
 */
package com.pelnetia.xining.activity.watermap;

import android.app.Activity;
import android.util.Log;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitWarningProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.AdministrativeRegionResponse;
import com.allarix.lib_network.net.response_entity.AllSubmergeAnalyze;
import com.allarix.lib_network.net.response_entity.CameraDetailResponse;
import com.allarix.lib_network.net.response_entity.DisasterResponse;
import com.allarix.lib_network.net.response_entity.MapCamerasResponse;
import com.allarix.lib_network.net.response_entity.RainsResponse;
import com.allarix.lib_network.net.response_entity.ResouceProjectResponse;
import com.allarix.lib_network.net.response_entity.RiverResponse;
import com.allarix.lib_network.net.response_entity.SensorIrrigationDetailResponse;
import com.allarix.lib_network.net.response_entity.WarningNowResponse;
import com.allarix.lib_network.net.response_entity.WarningRainNumStationResponse;
import com.allarix.lib_network.net.response_entity.WaterResponse;
import com.vondear.rxtool.RxTool;

import java.util.List;

/**
 * 地图管理
 *
 */
public class WaterMapPresenter extends MvpBasePresenter<WaterMapView> {


    /**
     * Fetched once from the RetrofitWarningProvider singleton in the constructor and reused by
     * every request, so each method talks to the same service instance.
     */
    private final HttpService retrofitServer;
    /**
     * Handed to every BaseObserver this presenter creates. The presenter keeps this reference for
     * as long as it lives.
     */
    private Activity activity;

    /**
     * The constructor must run before any request. It gets the service, stores the activity that
     * the observers need, and initialises RxTool with that activity.
     */
    public WaterMapPresenter(Activity activity) {
        retrofitServer = RetrofitWarningProvider.getInstance().getRetrofitServer();
        this.activity = activity;
        RxTool.init(activity);
    }

    //灾历史灾情点位图标
    public void getDisasterAlarmNow() {
        // No arguments are sent. Only onSuccess is overridden here, so any handling of a failed
        // request lies inside BaseObserver, and the view gets no callback from this method when
        // the request fails.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getDisasterAlarmNow(), new BaseObserver<List<DisasterResponse>>(activity) {
            @Override
            protected void onSuccess(List<DisasterResponse> disasterResponses) {
                // ifViewAttached runs the lambda only while a view is attached. A response that
                // arrives after the screen has detached is dropped instead of reaching a stale
                // view.
                ifViewAttached(view -> {
                    view.getDisasterAlarmNowSuccess(disasterResponses);
                });
            }
        });
    }

    //获取详情
    public void getSensorDetail(int sensorId) {
        // sensorId is passed straight to the service. The callback receives only the detail object
        // and not the id, so if two sensor requests overlap, the view cannot tell from the
        // callback which one it is answering.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getSensorDetail(sensorId), new BaseObserver<SensorIrrigationDetailResponse>(activity) {
            @Override
            protected void onSuccess(SensorIrrigationDetailResponse response) {
                ifViewAttached(view -> {
                    view.getSensorDetailSuccess(response);
                });
            }
        });
    }

    //现阶段预警点位
    public void getWarningNow() {
        // Same shape as the other list loaders: no parameters, and the list goes to
        // getWarningNowSuccess as received.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getWarningNow(), new BaseObserver<List<WarningNowResponse>>(activity) {
            @Override
            protected void onSuccess(List<WarningNowResponse> entity) {
                ifViewAttached(view -> {
                    view.getWarningNowSuccess(entity);

                });
            }
        });
    }
    //资源工程
    public void getResourceProject() {
        // The element type is ResouceProjectResponse, and the list is forwarded to
        // getResourceProjectSuccess without changes.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getResourceProject(), new BaseObserver<List<ResouceProjectResponse>>(activity) {
            @Override
            protected void onSuccess(List<ResouceProjectResponse> datas) {
                ifViewAttached(view -> {
                    view.getResourceProjectSuccess(datas);

                });
            }
        });
    }
    //淹没分析
    public void getSubmergeAnalyze() {
        // The service method is getAllSubmergeAnalyze, but the view callback is
        // getSubmergeAnalyzeSuccess. Search for both names when tracing this flow.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getAllSubmergeAnalyze(), new BaseObserver<List<AllSubmergeAnalyze>>(activity) {
            @Override
            protected void onSuccess(List<AllSubmergeAnalyze> datas) {
                ifViewAttached(view -> {
                    view.getSubmergeAnalyzeSuccess(datas);

                });
            }
        });
    }

    //获取水情
    public void getWaters() {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getWaters(), new BaseObserver<List<WaterResponse>>(activity) {
            @Override
            protected void onSuccess(List<WaterResponse> list) {
                ifViewAttached(view -> {
                    // The whole list is logged with toString under the WaterMap tag before the
                    // view receives it, so the log output grows with the number of entries.
                    Log.d("WaterMap", list.toString());
                    view.getWatersSuccess(list);

                });
            }
        });
    }

    //获取雨情
    public void getRains() {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getRains(), new BaseObserver<List<RainsResponse>>(activity) {
            @Override
            protected void onSuccess(List<RainsResponse> list) {
                ifViewAttached(view -> {
                    // Logged the same way as getWaters, under the same WaterMap tag.
                    Log.d("WaterMap", list.toString());
                    view.getRainsSuccess(list);

                });
            }
        });
    }

    //监控位置
    public void getMapCameras() {
        // Camera positions go to getMapCamerasSuccess. Details for one camera come separately from
        // getMCameraInfo.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getMapCameras(), new BaseObserver<List<MapCamerasResponse>>(activity) {
            @Override
            protected void onSuccess(List<MapCamerasResponse> list) {
                ifViewAttached(view -> {
                    view.getMapCamerasSuccess(list);

                });
            }
        });
    }
    //获取雨量站
    public void getMesureStation() {
        // getMesureStation and getMesureRainWaterStation both return WarningRainNumStationResponse
        // lists. They differ only in the service method they call and the view callback they
        // reach.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getRainNumStationList(), new BaseObserver<List<WarningRainNumStationResponse>>(activity) {
            @Override
            protected void onSuccess(List<WarningRainNumStationResponse> list) {
                ifViewAttached(view -> {
                    // Logged under the "-------->" tag, as in getMesureRainWaterStation, not under
                    // WaterMap.
                    Log.d("-------->",list.toString());
                    view.getMesureStationSuccess(list);

                });
            }
        });
    }
    //获取雨水量测站
    public void getMesureRainWaterStation() {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getRainWaterNumStationList(), new BaseObserver<List<WarningRainNumStationResponse>>(activity) {
            @Override
            protected void onSuccess(List<WarningRainNumStationResponse> list) {
                ifViewAttached(view -> {
                    Log.d("-------->",list.toString());
                    view.getMesureRainWaterStationSuccess(list);
                });
            }
        });
    }
    //监控详情
    public void getMCameraInfo(int number) {
        // number is sent to getCametaInfo as the request argument. As with getSensorDetail, the
        // callback carries only the response, not the number asked for.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getCametaInfo(number), new BaseObserver<CameraDetailResponse>(activity) {
            @Override
            protected void onSuccess(CameraDetailResponse cameraDetailResponse) {
                ifViewAttached(view -> {
                    view.getMCameraInfoSuccess(cameraDetailResponse);

                });
            }
        });
    }



    //获取省市区
    public void getAdministrativeRegion() {
        // The whole region list goes to getAdministrativeRegionSuccess in one call.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getAdministrativeRegion(),
                new BaseObserver<List<AdministrativeRegionResponse>>(activity) {
                    @Override
                    protected void onSuccess(List<AdministrativeRegionResponse> administrativeRegionResponseList) {
                        ifViewAttached(view -> {
                            view.getAdministrativeRegionSuccess(administrativeRegionResponseList);
                        });
                    }
                });
    }
    //全部河流
    public void getAllRiver() {
        // The river list is forwarded whole to getAllRiverSuccess, with no filtering or logging.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getAllRiver(),
                new BaseObserver<List<RiverResponse>>(activity) {
                    @Override
                    protected void onSuccess(List<RiverResponse> riverResponseList) {
                        ifViewAttached(view -> {
                            view.getAllRiverSuccess(riverResponseList);
                        });
                    }
                });
    }
}
