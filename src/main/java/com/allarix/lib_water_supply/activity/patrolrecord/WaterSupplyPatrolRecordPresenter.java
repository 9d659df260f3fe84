/*
 * Fetches a project's shape list over HTTP and places typed point-of-interest markers on an AMap
 * MapView. projectShapeList shows a loading dialog, stores the MapView and passes the response to
 * the attached WaterSupplyRecordView. getInterestMarker picks an icon for a type code and hands
 * off to a private helper. The helper renders a small layout into a bitmap marker, adds it to the
 * map and appends it to a shared marker list. projectShapeList must run before any marker is
 * added, because the helper reads the MapView it stores.
 */
package com.allarix.lib_water_supply.activity.patrolrecord;

import android.app.Activity;
import android.graphics.drawable.Drawable;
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
import com.allarix.lib_network.net.RetrofitWaterSupplyProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.bean.CruiseClassify;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;
import com.allarix.lib_water_supply.R;
import com.vondear.rxtool.RxTool;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.util.LinkedList;
import java.util.List;

/**
 * Mosby presenter bound to WaterSupplyRecordView. It holds the hosting Activity, which it uses for
 * dialogs, strings, layout inflation and drawables.
 */
public class WaterSupplyPatrolRecordPresenter extends MvpBasePresenter<WaterSupplyRecordView> {
    private Activity activity;
    /**
     * Every marker added through getInterestMarkerExcessive is appended here. Nothing in this
     * class removes entries, so the list grows across repeated calls.
     */
    private List<Marker> markerList = new LinkedList<>();
    /**
     * Stays null until projectShapeList runs. Adding a marker before then fails with a
     * NullPointerException at mMapView.getMap().
     */
    private MapView mMapView;
    private Gson gson;
    private List<CruiseClassify> cruiseClassify;


    /**
     * Taken once from the RetrofitWaterSupplyProvider singleton and reused for every request this
     * presenter makes.
     */
    private final HttpService retrofitServer;


    public WaterSupplyPatrolRecordPresenter(Activity activity) {
        this.retrofitServer = RetrofitWaterSupplyProvider.getInstance().getRetrofitServer();
        this.activity = activity;
        gson = new Gson();
        // Initialises the RxTool library with the activity so that the RxDialogTool loading dialog
        // used below can be shown.
        RxTool.init(activity);

    }

    /**
     * Stores the map view for later marker creation, shows a loading dialog with the localised
     * "loading" text, then runs the request through HttpManager. On success the list goes to the
     * view and the dialog is closed.
     */
    public void projectShapeList(int projectId, MapView mMapView) {
        this.mMapView = mMapView;
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        // The Activity passed to BaseObserver ties the response handling to this screen. The
        // generic type fixes the parsed response as a list of ProjectShapeListBean.
        HttpManager.getInstance().doHttpDeal(retrofitServer.projectShapeList(projectId), new BaseObserver<List<ProjectShapeListBean>>(activity) {
            @Override
            protected void onSuccess(List<ProjectShapeListBean> list) {
                // ifViewAttached skips the callback when the view has already been detached, for
                // example after the activity is destroyed. A late response then does not touch a
                // dead view.
                ifViewAttached(view -> view.projectShapeListSuccess(list));
                // Cancelled after the view is notified, so the dialog stays up while the view
                // handles the list.
                RxDialogTool.loadingHttpCancel();
            }
        });
    }

    /**
     * Maps a type code to its icon and adds the marker to the map. Matching is exact and
     * case-sensitive, so "camera" must be lowercase. An unmatched type adds nothing and returns
     * null. A null type throws. Several codes share one drawable, for example sk, bz and pwk. Note
     * that id is passed through as the marker title, not used as an icon.
     */
    public Marker getInterestMarker(String type, LatLng latLng, int id, String label, String data) {
        // Stays null when no branch below matches. The null is then returned and no marker is
        // added to the map.
        Marker marker = null;
        // The first equal code wins. BILLBOARD and NOTICEBOARD are separate codes with different
        // icons: gsp here and gsp2 at the end of the chain. For example, "RESERVOIR" selects
        // R.drawable.sk, while "reservoir" matches nothing and yields null.
        if (type.equals("BILLBOARD")) { //公示牌
            marker = getInterestMarkerExcessive(latLng, R.drawable.gsp, label, id);
        } else if (type.equals("RESERVOIR")) {//水库
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, label, id);
        } else if (type.equals("GATE")) {//闸门
            marker = getInterestMarkerExcessive(latLng, R.drawable.zhaimen, label, id);
        } else if (type.equals("CURRENT_METER")) {//流速仪
            marker = getInterestMarkerExcessive(latLng, R.drawable.liusuyi, label, id);
        } else if (type.equals("HYDROLOGICAL_GAUGE")) {//水位计
            marker = getInterestMarkerExcessive(latLng, R.drawable.shuiweiji, label, id);
        } else if (type.equals("camera")) {//摄像头
            marker = getInterestMarkerExcessive(latLng, R.drawable.shexiangtou, label, id);
        } else if (type.equals("BENGZH")) {//泵站
            marker = getInterestMarkerExcessive(latLng, R.drawable.bz, label, id);
        } else if (type.equals("WATERINLET")) {//龙口
            marker = getInterestMarkerExcessive(latLng, R.drawable.pwk, label, id);
        } else if (type.equals("QUANSH")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.iconqs, label, id);
        } else if (type.equals("DAKJ")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.icondkj, label, id);
        } else if (type.equals("DANGQ")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.icondq, label, id);
        } else if (type.equals("DIESH")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.iconds, label, id);
        } else if (type.equals("WATER_WORKS")) {//水厂
            marker = getInterestMarkerExcessive(latLng, R.drawable.water_factory, label, id);
        } else if (type.equals("LAKE")) { // 湖泊
            marker = getInterestMarkerExcessive(latLng, R.drawable.hupo, label, id);
        } else if (type.equals("IRRIGATION_AREA")) { // 灌区
            marker = getInterestMarkerExcessive(latLng, R.drawable.gq, label, id);
        } else if (type.equals("INTAKE")) {//取水口
            marker = getInterestMarkerExcessive(latLng, R.drawable.iconqsk, label, id);
        } else if (type.equals("WATER_PLACE")) {//饮用水源地
            marker = getInterestMarkerExcessive(latLng, R.drawable.yysyd, label, id);
        } else if (type.equals("DRINGING_WATER")) {//城镇居民供水
            marker = getInterestMarkerExcessive(latLng, R.drawable.person_water, label, id);
        } else if (type.equals("OUTLET")) {//入河排污口
            marker = getInterestMarkerExcessive(latLng, R.drawable.pwk, label, id);
        } else if (type.equals("SEWAGE_FACTORY")) {//污水处理厂
            marker = getInterestMarkerExcessive(latLng, R.drawable.wsclc, label, id);
        } else if (type.equals("YUL")) {//雨量站
            marker = getInterestMarkerExcessive(latLng, R.drawable.rain, label, id);
        } else if (type.equals("QIXIANG")) {//气象站
            marker = getInterestMarkerExcessive(latLng, R.drawable.weather, label, id);
        } else if (type.equals("SHUIWEN")) {//水文站
            marker = getInterestMarkerExcessive(latLng, R.drawable.water, label, id);
        } else if (type.equals("SHUIW")) {//水位站
            marker = getInterestMarkerExcessive(latLng, R.drawable.waternum, label, id);
        } else if (type.equals("FIRST_WATER_PROTECTION")) {//一级水功能区
            marker = getInterestMarkerExcessive(latLng, R.drawable.yjsgnq, label, id);
        } else if (type.equals("SECOND_GRADE_WATER_FUNCTION")) {//二级水功能区
            marker = getInterestMarkerExcessive(latLng, R.drawable.ejsgnq, label, id);
        } else if (type.equals("WHARF")) {//码头
            marker = getInterestMarkerExcessive(latLng, R.drawable.gkmt, label, id);
        } else if (type.equals("BANK_PROTECTION")) {//护岸
            marker = getInterestMarkerExcessive(latLng, R.drawable.dahp, label, id);
        } else if (type.equals("SHUIZH")) {//水闸
            marker = getInterestMarkerExcessive(latLng, R.drawable.lhb, label, id);
        } else if (type.equals("PUMPING_STATION")) {//引、扬(泵)站
            marker = getInterestMarkerExcessive(latLng, R.drawable.bz, label, id);
        } else if (type.equals("WATER_POWER_STATION")) {//水电站
            marker = getInterestMarkerExcessive(latLng, R.drawable.sdz, label, id);
        } else if (type.equals("INDUSTRIAL_PARK")) {//涉河产业园区
            marker = getInterestMarkerExcessive(latLng, R.drawable.pollution, label, id);
        } else if (type.equals("XIANGJB")) {//乡镇界碑
            marker = getInterestMarkerExcessive(latLng, R.drawable.xjb, label, id);
        } else if (type.equals("ROLLING_DAM")) {//橡胶坝
            marker = getInterestMarkerExcessive(latLng, R.drawable.gsb, label, id);
        } else if (type.equals("NAVIGATION_BUILDING")) {//过船建筑物
            marker = getInterestMarkerExcessive(latLng, R.drawable.thjzw, label, id);
        } else if (type.equals("BRIDGE")) {//桥梁
            marker = getInterestMarkerExcessive(latLng, R.drawable.ql, label, id);
        } else if (type.equals("CULVERT")) {//涵洞
            marker = getInterestMarkerExcessive(latLng, R.drawable.hd, label, id);
        } else if (type.equals("TUNNEL")) {//隧洞
            marker = getInterestMarkerExcessive(latLng, R.drawable.sd, label, id);
        } else if (type.equals("AQUEDUCT")) {//渡槽
            marker = getInterestMarkerExcessive(latLng, R.drawable.dc, label, id);
        } else if (type.equals("ECOLOGICAL_PROTECTED_AREAS")) {//生态保护区
            marker = getInterestMarkerExcessive(latLng, R.drawable.stbhq, label, id);
        } else if (type.equals("WETLAND_PARK_ALONG_LAKE")) {//沿湖湿地公园
            // WETLAND_PARK_ALONG_LAKE, AQUATIC_BIOLOGICAL_RESERVE, LEVEE and
            // NATIONAL_KEY_ECO_FUNCITIONAL_AREAS all reuse the reservoir icon sk.
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, label, id);
        } else if (type.equals("AQUATIC_BIOLOGICAL_RESERVE")) {//水生生物保护区
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, label, id);
        } else if (type.equals("LEVEE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, label, id);
        } else if (type.equals("NATURE_AND_CULTURAL_RESOURCES_RESERVE")) {//自然与文化资源保护区
            marker = getInterestMarkerExcessive(latLng, R.drawable.zrwhzybhq, label, id);
        } else if (type.equals("NATIONAL_KEY_ECO_FUNCITIONAL_AREAS")) {//国家重点生态功能区
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, label, id);
        } else if (type.equals("NATIONAL_KEY_SCENIC_SPOTS")) {//国家级风景名胜区
            marker = getInterestMarkerExcessive(latLng, R.drawable.zdfjmsq, label, id);
        } else if (type.equals("LAOCHI")) {//老池
            marker = getInterestMarkerExcessive(latLng, R.drawable.lc, label, id);
        } else if (type.equals("COUNTRY")) {//国界碑
            marker = getInterestMarkerExcessive(latLng, R.drawable.gkdm, label, id);
        } else if (type.equals("PROVINCE")) {//省界碑
            marker = getInterestMarkerExcessive(latLng, R.drawable.skdm, label, id);
        } else if (type.equals("CITY")) {//市界碑
            marker = getInterestMarkerExcessive(latLng, R.drawable.shikdm, label, id);
        } else if (type.equals("BOUNDARYMARKER")) {//界碑
            marker = getInterestMarkerExcessive(latLng, R.drawable.jz, label, id);
        } else if (type.equals("NOTICEBOARD")) {//公示牌
            marker = getInterestMarkerExcessive(latLng, R.drawable.gsp2, label, id);
        }
        // Only a marker that was actually created gets the caller's data string attached as its
        // object and is made non-clickable.
        if (marker != null) {
            marker.setObject(data);
            marker.setClickable(false);
        }
        return marker;
    }

    /**
     * The iconRsId here is the drawable chosen by type. id holds the caller's id and
     * ends up as the title text. Adds the marker to mMapView's map and records it in markerList.
     */
    private Marker getInterestMarkerExcessive(LatLng latLng, int iconRsId, String snippet, int id) {
        // Each marker gets its own options object, so icon and position are never shared between
        // markers.
        MarkerOptions markerOptions = new MarkerOptions();
        // 封装自定义marker
        View pointView = LayoutInflater.from(activity).inflate(R.layout.interest_icon, mMapView, false);
        ImageView imageView = pointView.findViewById(R.id.interestIcon);
        // Loads the drawable for the resource id chosen in getInterestMarker.
        Drawable icon = activity.getResources().getDrawable(iconRsId);
        imageView.setImageDrawable(icon);
        // fromView renders the inflated layout into a bitmap once. Changing the ImageView
        // afterwards would not change the marker.
        markerOptions.icon(BitmapDescriptorFactory.fromView(pointView));
        // Builds a fresh LatLng from the caller's coordinates rather than storing the caller's
        // object in the options.
        markerOptions.position(new LatLng(latLng.latitude, latLng.longitude));
        // The marker appears on the AMap instance behind the stored MapView as soon as this call
        // returns.
        Marker marker = mMapView.getMap().addMarker(markerOptions);
        // Example: label "Pump 3" and id 12 give snippet "Pump 3" and title "12".
        marker.setSnippet(snippet);
        marker.setTitle(String.valueOf(id));
        // Recording the marker here is what getMarkerList exposes to callers.
        markerList.add(marker);
        return marker;
    }

    /**
     * Returns the live list itself, so changes the caller makes to it affect the list this
     * presenter keeps appending to.
     */
    public List<Marker> getMarkerList() {
        return markerList;
    }

}
