/*
 * Loads a project's shape list from the drinking-water HTTP service and hands it to the attached
 * view, and draws typed point-of-interest markers on an AMap map. projectShapeList shows a loading
 * dialog and sends the request through HttpManager. On success it passes the list to
 * DrinkingPatrolRecordView and then dismisses the dialog. It also stores the MapView that markers
 * are drawn on, so it must run before getInterestMarker. getInterestMarker maps a type string to
 * an icon and delegates to getInterestMarkerExcessive, which builds and adds each marker and
 * records it in a list that getMarkerList exposes.
 */
package com.allarix.lib_water_drinking.activity.patrolrecord;

import android.app.Activity;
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
import com.allarix.lib_network.net.RetrofitDrinkingProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.bean.CruiseClassify;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;
import com.allarix.lib_water_drinking.R;
import com.vondear.rxtool.RxTool;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.util.LinkedList;
import java.util.List;

/**
 * Attaching and detaching DrinkingPatrolRecordView is handled by MvpBasePresenter, and
 * ifViewAttached in the success callback depends on that state.
 */
public class DrinkingPatrolRecordPresenter extends MvpBasePresenter<DrinkingPatrolRecordView> {
    private Activity activity;
    private Gson gson;
    private List<CruiseClassify> cruiseClassify;

    private final HttpService retrofitServer;
    /**
     * Each marker made by getInterestMarkerExcessive is appended here in creation order. This
     * class only adds to the list, so removing markers is left to whoever holds it through
     * getMarkerList.
     */
    private List<Marker> markerList;
    /**
     * Set only by projectShapeList and null until then. getInterestMarkerExcessive both inflates
     * icons against it and adds markers to its map, so marker creation needs it set first.
     */
    private MapView mMapView;

    public DrinkingPatrolRecordPresenter(Activity activity) {
        markerList = new LinkedList<>();
        // Taken from the provider's shared instance and fixed for the presenter's lifetime.
        retrofitServer = RetrofitDrinkingProvider.getInstance().getRetrofitServer();
        this.activity = activity;
        gson = new Gson();
        // Initialises RxTool with the same activity that RxDialogTool later uses for the loading
        // dialog.
        RxTool.init(activity);
    }

    public void projectShapeList(int projectId, MapView mapView) {
        // Stored before the request is sent, so the map is already available when the view
        // receives the shape list and starts drawing markers.
        this.mMapView = mapView;
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        // Only onSuccess is overridden here, so any other outcome goes through BaseObserver's own
        // handling with the activity it was given.
        HttpManager.getInstance().doHttpDeal(retrofitServer.projectShapeList(projectId), new BaseObserver<List<ProjectShapeListBean>>(activity) {

            @Override
            protected void onSuccess(List<ProjectShapeListBean> list) {
                // ifViewAttached skips the callback if the view detached while the request was in
                // flight, so a late response never reaches a gone screen. The dialog is dismissed
                // after the view is handled.
                ifViewAttached(view -> view.projectShapeListSuccess(list));
                RxDialogTool.loadingHttpCancel();
            }
        });
    }

    /**
     * Matching is exact and case-sensitive: "camera" matches but "CAMERA" falls through. An
     * unmatched type returns null and leaves the map untouched, while a null type throws
     * NullPointerException from equals. Several types share one icon: WATERINLET and OUTLET both
     * use pwk, BENGZH and PUMPING_STATION both use bz, and RESERVOIR, LEVEE and several
     * protected-area types use sk.
     */
    public Marker getInterestMarker(String str, LatLng latLng, int id, String snippet, String info) {
        Marker marker = null;
        if (str.equals("BILLBOARD")) {//公示牌
            marker = getInterestMarkerExcessive(latLng, R.drawable.gsp, snippet, id);
        } else if (str.equals("RESERVOIR")) {//水库
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, snippet, id);
        } else if (str.equals("GATE")) {//闸门
            marker = getInterestMarkerExcessive(latLng, R.drawable.zhaimen, snippet, id);
        } else if (str.equals("CURRENT_METER")) {//流速仪
            marker = getInterestMarkerExcessive(latLng, R.drawable.liusuyi, snippet, id);
        } else if (str.equals("HYDROLOGICAL_GAUGE")) {//水位计
            marker = getInterestMarkerExcessive(latLng, R.drawable.shuiweiji, snippet, id);
        } else if (str.equals("camera")) {//视频设备
            marker = getInterestMarkerExcessive(latLng, R.drawable.shexiangtou, snippet, id);
        } else if (str.equals("BENGZH")) {//泵站
            marker = getInterestMarkerExcessive(latLng, R.drawable.bz, snippet, id);
        } else if (str.equals("WATERINLET")) {//取水口
            marker = getInterestMarkerExcessive(latLng, R.drawable.pwk, snippet, id);
        } else if (str.equals("QUANSH")) {//泉
            marker = getInterestMarkerExcessive(latLng, R.drawable.iconqs, snippet, id);
        } else if (str.equals("DAKJ")) {//大口井
            marker = getInterestMarkerExcessive(latLng, R.drawable.icondkj, snippet, id);
        } else if (str.equals("DANGQ")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.icondq, snippet, id);
        } else if (str.equals("DIESH")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.iconds, snippet, id);
        } else if (str.equals("WATER_WORKS")) {//水厂
            marker = getInterestMarkerExcessive(latLng, R.drawable.water_factory, snippet, id);
        } else if (str.equals("LAKE")) {//湖泊
            marker = getInterestMarkerExcessive(latLng, R.drawable.hupo, snippet, id);
        } else if (str.equals("IRRIGATION_AREA")) {//灌区
            marker = getInterestMarkerExcessive(latLng, R.drawable.gq, snippet, id);
        } else if (str.equals("INTAKE")) {//进水口
            marker = getInterestMarkerExcessive(latLng, R.drawable.iconqsk, snippet, id);
        } else if (str.equals("WATER_PLACE")) {//引水点
            marker = getInterestMarkerExcessive(latLng, R.drawable.yysyd, snippet, id);
        } else if (str.equals("DRINGING_WATER")) {//饮水
            marker = getInterestMarkerExcessive(latLng, R.drawable.person_water, snippet, id);
        } else if (str.equals("OUTLET")) {//排水口
            marker = getInterestMarkerExcessive(latLng, R.drawable.pwk, snippet, id);
        } else if (str.equals("SEWAGE_FACTORY")) {//污水处理厂
            marker = getInterestMarkerExcessive(latLng, R.drawable.wsclc, snippet, id);
        } else if (str.equals("YUL")) {//雨量计
            marker = getInterestMarkerExcessive(latLng, R.drawable.rain, snippet, id);
        } else if (str.equals("QIXIANG")) {//气象站
            marker = getInterestMarkerExcessive(latLng, R.drawable.weather, snippet, id);
        } else if (str.equals("SHUIWEN")) {//水文站
            marker = getInterestMarkerExcessive(latLng, R.drawable.water, snippet, id);
        } else if (str.equals("SHUIW")) {//水位站
            marker = getInterestMarkerExcessive(latLng, R.drawable.waternum, snippet, id);
        } else if (str.equals("FIRST_WATER_PROTECTION")) {//一级饮用水源保护区
            marker = getInterestMarkerExcessive(latLng, R.drawable.yjsgnq, snippet, id);
        } else if (str.equals("SECOND_GRADE_WATER_FUNCTION")) {//二级饮用水源保护区
            marker = getInterestMarkerExcessive(latLng, R.drawable.ejsgnq, snippet, id);
        } else if (str.equals("WHARF")) {//码头
            marker = getInterestMarkerExcessive(latLng, R.drawable.gkmt, snippet, id);
        } else if (str.equals("BANK_PROTECTION")) {//护岸
            marker = getInterestMarkerExcessive(latLng, R.drawable.dahp, snippet, id);
        } else if (str.equals("SHUIZH")) {//水闸
            marker = getInterestMarkerExcessive(latLng, R.drawable.lhb, snippet, id);
        } else if (str.equals("PUMPING_STATION")) {//抽水站
            marker = getInterestMarkerExcessive(latLng, R.drawable.bz, snippet, id);
        } else if (str.equals("WATER_POWER_STATION")) {//水电站
            marker = getInterestMarkerExcessive(latLng, R.drawable.sdz, snippet, id);
        } else if (str.equals("INDUSTRIAL_PARK")) {//工业园区
            marker = getInterestMarkerExcessive(latLng, R.drawable.pollution, snippet, id);
        } else if (str.equals("XIANGJB")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.xjb, snippet, id);
        } else if (str.equals("ROLLING_DAM")) {//滚水坝
            marker = getInterestMarkerExcessive(latLng, R.drawable.gsb, snippet, id);
        } else if (str.equals("NAVIGATION_BUILDING")) {//通航建筑物
            marker = getInterestMarkerExcessive(latLng, R.drawable.thjzw, snippet, id);
        } else if (str.equals("BRIDGE")) {//桥梁
            marker = getInterestMarkerExcessive(latLng, R.drawable.ql, snippet, id);
        } else if (str.equals("CULVERT")) {//涵洞
            marker = getInterestMarkerExcessive(latLng, R.drawable.hd, snippet, id);
        } else if (str.equals("TUNNEL")) {//隧洞
            marker = getInterestMarkerExcessive(latLng, R.drawable.sd, snippet, id);
        } else if (str.equals("AQUEDUCT")) {//渡槽
            marker = getInterestMarkerExcessive(latLng, R.drawable.dc, snippet, id);
        } else if (str.equals("ECOLOGICAL_PROTECTED_AREAS")) {//生态保护区
            marker = getInterestMarkerExcessive(latLng, R.drawable.stbhq, snippet, id);
        } else if (str.equals("WETLAND_PARK_ALONG_LAKE")) {//沿湖湿地公园
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, snippet, id);
        } else if (str.equals("AQUATIC_BIOLOGICAL_RESERVE")) {//水生生物保护区
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, snippet, id);
        } else if (str.equals("LEVEE")) {//堤防
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, snippet, id);
        } else if (str.equals("NATURE_AND_CULTURAL_RESOURCES_RESERVE")) {//自然和文化资源保护区
            marker = getInterestMarkerExcessive(latLng, R.drawable.zrwhzybhq, snippet, id);
        } else if (str.equals("NATIONAL_KEY_ECO_FUNCITIONAL_AREAS")) {//国家重点生态功能保护区
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, snippet, id);
        } else if (str.equals("NATIONAL_KEY_SCENIC_SPOTS")) {//国家风景名胜区
            marker = getInterestMarkerExcessive(latLng, R.drawable.zdfjmsq, snippet, id);
        } else if (str.equals("LAOCHI")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.lc, snippet, id);
        } else if (str.equals("COUNTRY")) {//国家
            marker = getInterestMarkerExcessive(latLng, R.drawable.gkdm, snippet, id);
        } else if (str.equals("PROVINCE")) {//省
            marker = getInterestMarkerExcessive(latLng, R.drawable.skdm, snippet, id);
        } else if (str.equals("CITY")) {//市
            marker = getInterestMarkerExcessive(latLng, R.drawable.shikdm, snippet, id);
        } else if (str.equals("BOUNDARYMARKER")) {//界桩
            marker = getInterestMarkerExcessive(latLng, R.drawable.jz, snippet, id);
        } else if (str.equals("NOTICEBOARD")) {//公示牌
            marker = getInterestMarkerExcessive(latLng, R.drawable.gsp2, snippet, id);
        }

        // Only a created marker is tagged. info becomes the marker's attached object, and
        // setClickable(false) turns off tap handling for it.
        if (marker != null) {
            marker.setObject(info);
            marker.setClickable(false);
        }
        return marker;
    }

    /**
     * Builds one marker: it renders the icon layout to a bitmap, places it at latLng, adds it to
     * the stored map and records it in markerList. The title holds the id as text, so id 42 gives
     * title "42", and the snippet is stored unchanged.
     */
    private Marker getInterestMarkerExcessive(LatLng latLng, int resId, String snippet, int id) {
        MarkerOptions markerOptions = new MarkerOptions();
        // mMapView is passed as parent only so the layout's root parameters resolve. With
        // attachToRoot false the view never joins the map's view hierarchy and serves only as the
        // bitmap source.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.interest_icon, mMapView, false);
        ImageView interestIcon = (ImageView) inflate.findViewById(R.id.interestIcon);
        interestIcon.setImageDrawable(activity.getResources().getDrawable(resId));
        markerOptions.icon(BitmapDescriptorFactory.fromView(inflate));
        // A new LatLng with the same coordinates is built instead of keeping the caller's object.
        markerOptions.position(new LatLng(latLng.latitude, latLng.longitude));
        Marker marker = mMapView.getMap().addMarker(markerOptions);
        marker.setSnippet(snippet);
        marker.setTitle(String.valueOf(id));
        markerList.add(marker);
        return marker;
    }

    /**
     * Returns the live list, not a copy. Changes the caller makes are seen by the presenter, and
     * later additions show up in the caller's reference.
     */
    public List<Marker> getMarkerList() {
        return markerList;
    }
}
