/*
 * Loads patrol-record data and places point-of-interest markers on an AMap map. Each request
 * method sends one service call through HttpManager with a BaseObserver tied to the activity, and
 * on success hands the result to the attached PatrolRecordView. projectShapeList also stores the
 * MapView that getInterestMarker needs, so it must be called before any marker is created.
 * getInterestMarker picks an icon by type, renders it into a marker, tags the marker with the id,
 * imgs and state, and records it in a list exposed by getMarkerList.
 */
package com.allarix.wisdomqqslcloud.activity.patrolrecord;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitIrrigationProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.bean.CruiseClassify;
import com.allarix.lib_network.net.response_entity.CruiseDetailsBean;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;
import com.allarix.lib_network.net.response_entity.RainsResponse;
import com.allarix.lib_network.net.response_entity.WaterResponse;
import com.allarix.wisdomqqslcloud.R;
import com.vondear.rxtool.RxTool;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.util.LinkedList;
import java.util.List;

/**
 * 巡查记录
 */
public class PatrolRecordPresenter extends MvpBasePresenter<PatrolRecordView> {

    /**
     * The service is obtained once per presenter from the shared provider; each request method
     * passes one of its calls to HttpManager.
     */
    private final HttpService retrofitServer = RetrofitIrrigationProvider.getInstance().getRetrofitServer();
    private Gson gson;
    /**
     * Serves as the observer context for every request, as the inflater source for marker views
     * and as the resource lookup for icons.
     */
    private Activity activity;
    private List<CruiseClassify> cruiseClassify;//巡查的一些分类的信息
    private MapView mMapView;
    /**
     * Every marker built by getInterestMarkerExcessive is appended here and never removed in this
     * class.
     */
    private List<Marker> markerList = new LinkedList<>();

    /**
     * RxTool.init runs in the constructor so that RxDialogTool, used in the request callbacks, is
     * ready before any request is sent.
     */
    public PatrolRecordPresenter(Activity activity) {
        this.activity = activity;
        this.gson = new Gson();
        //必须先初始化，然后才能使用RxDialogTool等工具类
        RxTool.init(activity);
    }

    // =========================获取巡查的详细信息
    public void getCruiseInfo(int cruiseId) {
        // The loading dialog is cancelled in onSuccess, after the view has been handed the
        // details.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getCruiseInfo(cruiseId), new BaseObserver<CruiseDetailsBean>(activity) {
            @Override
            protected void onSuccess(CruiseDetailsBean cruiseDetailsBean) {
                // ifViewAttached runs the lambda only when a view is attached, so a result
                // arriving after detach is dropped.
                ifViewAttached(view -> view.getCruiseInfoSuccess(cruiseDetailsBean));
                RxDialogTool.loadingHttpCancel();
            }
        });
    }

    // =========================获取水利的数据
    public void getWaters() {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getWaters(), new BaseObserver<List<WaterResponse>>(activity) {
            @Override
            protected void onSuccess(List<WaterResponse> waterResponses) {
                // The log line sits inside the attached-view callback, so nothing is logged when
                // no view is attached.
                ifViewAttached(view -> {
                    Log.d("WaterMap", waterResponses.toString());
                    view.getWatersSuccess(waterResponses);
                });
            }
        });
    }

    // ==========================获取雨雪量数据
    public void getRains() {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getRains(), new BaseObserver<List<RainsResponse>>(activity) {
            @Override
            protected void onSuccess(List<RainsResponse> rainsResponses) {
                ifViewAttached(view -> {
                    Log.d("WaterMap", rainsResponses.toString());
                    view.getRainsSuccess(rainsResponses);
                });
            }
        });
    }

    // =========================获取项目形状列表
    public void projectShapeList(int projectId, MapView mapView) {
        // Kept for getInterestMarker, which adds its markers to this map view.
        this.mMapView = mapView;
        // The shapes only go to the view; this call itself draws nothing on the map.
        HttpManager.getInstance().doHttpDeal(retrofitServer.projectShapeList(projectId), new BaseObserver<List<ProjectShapeListBean>>(activity) {
            @Override
            protected void onSuccess(List<ProjectShapeListBean> projectShapeListBeans) {
                ifViewAttached(view -> view.projectShapeListSuccess(projectShapeListBeans));
            }
        });
    }

    // 添加兴趣点marker方法
    public Marker getInterestMarker(String type, LatLng latLng, int state, String imgs, String id) {
        Marker marker = null;
        if (type.equals("BILLBOARD")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.gsp, imgs, state);
        } else if (type.equals("RESERVOIR")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, imgs, state);
        } else if (type.equals("GATE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.zhaimen, imgs, state);
        } else if (type.equals("CURRENT_METER")) {

            marker = getInterestMarkerExcessive(latLng, R.drawable.liusuyi, imgs, state);
        } else if (type.equals("HYDROLOGICAL_GAUGE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.shuiweiji, imgs, state);
        } else if (type.equals("camera")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.shexiangtou, imgs, state);
        } else if (type.equals("BENGZH")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.bengzhan, imgs, state);
        } else if (type.equals("WATERINLET")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.pwk, imgs, state);
        } else if (type.equals("QUANSH")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.iconqs, imgs, state);
        } else if (type.equals("DAKJ")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.icondkj, imgs, state);
        } else if (type.equals("DANGQ")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.icondq, imgs, state);
        } else if (type.equals("DIESH")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.iconds, imgs, state);
        } else if (type.equals("WATER_WORKS")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.water_factory, imgs, state);
        } else if (type.equals("LAKE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.hupo, imgs, state);
        } else if (type.equals("IRRIGATION_AREA")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.gq, imgs, state);
        } else if (type.equals("INTAKE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.iconqsk, imgs, state);
        } else if (type.equals("WATER_PLACE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.yysyd, imgs, state);
        } else if (type.equals("DRINGING_WATER")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.person_water, imgs, state);
        } else if (type.equals("OUTLET")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.pwk, imgs, state);
        } else if (type.equals("SEWAGE_FACTORY")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.wsclc, imgs, state);
        } else if (type.equals("YUL")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.rain, imgs, state);
        } else if (type.equals("QIXIANG")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.weather, imgs, state);
        } else if (type.equals("SHUIWEN")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.water, imgs, state);
        } else if (type.equals("SHUIW")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.waternum, imgs, state);
        } else if (type.equals("FIRST_WATER_PROTECTION")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.yjsgnq, imgs, state);
        } else if (type.equals("SECOND_GRADE_WATER_FUNCTION")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.ejsgnq, imgs, state);
        } else if (type.equals("WHARF")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.gkmt, imgs, state);
        } else if (type.equals("BANK_PROTECTION")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.dahp, imgs, state);
        } else if (type.equals("SHUIZH")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.lhb, imgs, state);
        } else if (type.equals("PUMPING_STATION")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.bz, imgs, state);
        } else if (type.equals("WATER_POWER_STATION")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.sdz, imgs, state);
        } else if (type.equals("INDUSTRIAL_PARK")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.pollution, imgs, state);
        } else if (type.equals("XIANGJB")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.xjb, imgs, state);
        } else if (type.equals("ROLLING_DAM")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.gsb, imgs, state);
        } else if (type.equals("NAVIGATION_BUILDING")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.thjzw, imgs, state);
        } else if (type.equals("BRIDGE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.ql, imgs, state);
        } else if (type.equals("CULVERT")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.hd, imgs, state);
        } else if (type.equals("TUNNEL")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.sd, imgs, state);
        } else if (type.equals("AQUEDUCT")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.dc, imgs, state);
        } else if (type.equals("ECOLOGICAL_PROTECTED_AREAS")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.stbhq, imgs, state);
        } else if (type.equals("WETLAND_PARK_ALONG_LAKE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, imgs, state);
        } else if (type.equals("AQUATIC_BIOLOGICAL_RESERVE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, imgs, state);
        } else if (type.equals("LEVEE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, imgs, state);
        } else if (type.equals("NATURE_AND_CULTURAL_RESOURCES_RESERVE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.zrwhzybhq, imgs, state);
        } else if (type.equals("NATIONAL_KEY_ECO_FUNCITIONAL_AREAS")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, imgs, state);
        } else if (type.equals("NATIONAL_KEY_SCENIC_SPOTS")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.zdfjmsq, imgs, state);
        } else if (type.equals("LAOCHI")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.lc, imgs, state);
        } else if (type.equals("COUNTRY")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.gkdm, imgs, state);
        } else if (type.equals("PROVINCE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.skdm, imgs, state);
        } else if (type.equals("CITY")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.shikdm, imgs, state);
        } else if (type.equals("BOUNDARYMARKER")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.jz, imgs, state);
        } else if (type.equals("NOTICEBOARD")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.gsp2, imgs, state);
        } else if (type.equals("RAIN_GAUGE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.ylj, imgs, state);
        } else if (type.equals("RAIN_HYDROLOGICAL_GAUGE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.ylswj, imgs, state);
        }
        // Only a created marker gets the id, which can be read back with getObject, and is made
        // not clickable.
        if (marker != null) {
            marker.setObject(id);
            // 设置为不可点击
            marker.setClickable(false);
        }
        return marker;
    }

    /**
     * The icon layout is inflated with mMapView as parent for layout parameters only (attach
     * false), given the drawable for rid, and turned into the marker icon by
     * BitmapDescriptorFactory.fromView. The marker is added to the map before being returned.
     */
    private Marker getInterestMarkerExcessive(LatLng latLng, int rid, String imgs, int state) {
        Marker maker;
        MarkerOptions markerOption = new MarkerOptions();
        View view = LayoutInflater.from(activity).inflate(R.layout.interest_icon, mMapView, false);
        ImageView iv_icon = view.findViewById(R.id.interestIcon);
        Drawable drawable = activity.getResources().getDrawable(rid);
        iv_icon.setImageDrawable(drawable);
        markerOption.icon(BitmapDescriptorFactory.fromView(view));
        // A new LatLng is built from the given coordinates instead of passing the caller's object
        // on.
        markerOption.position(new LatLng(latLng.latitude, latLng.longitude));
        maker = mMapView.getMap().addMarker(markerOption);
        // The snippet and title carry data rather than display text. The snippet holds the imgs
        // string and the title holds the state as text, so state 1 becomes "1".
        maker.setSnippet(imgs);
        maker.setTitle(String.valueOf(state));
        // Appended after the marker is placed on the map, so the list keeps the order in which
        // markers were added.
        markerList.add(maker);
        return maker;
    }

    /**
     * Returns the list itself, not a copy, so markers added later appear in it and any change a
     * caller makes affects this presenter.
     */
    public List<Marker> getMarkerList() {
        return markerList;
    }
}
