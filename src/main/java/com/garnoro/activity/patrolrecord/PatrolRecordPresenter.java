/*
 * Loads a project's shapes from the server and places point-of-interest markers on an AMap map for
 * the patrol record screen. projectShapeList stores the MapView, shows a loading dialog and
 * enqueues an asynchronous request whose success result goes to the attached PatrolRecordView.
 * getInterestMarker maps a type flag to an icon resource and passes it to
 * getInterestMarkerExcessive, which inflates an icon view, adds a marker to the stored MapView and
 * appends it to a shared marker list. The MapView is stored only by projectShapeList, so that
 * method must run before any marker is built.
 */
package com.garnoro.activity.patrolrecord;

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
import com.net.HttpService;
import com.net.RetrofitEntityCallBack;
import com.net.RetrofitProvider;
import com.net.responseEntity.ProjectShapeListBean;
import com.allarix.irrigation.mobile.R;
import com.vondear.rxtool.RxTool;
import com.vondear.rxui.view.dialog.RxDialogTool;
import com.garnoro.activity.bean.CruiseClassify;

import java.util.LinkedList;
import java.util.List;

public class PatrolRecordPresenter extends MvpBasePresenter<PatrolRecordView> {

    /**
     * Fetched once when the presenter is created and reused for every request it makes.
     */
    private final HttpService retrofitServer = RetrofitProvider.getInstance().getRetrofitServer();

    /**
     * Every marker this presenter adds to the map is appended here, so it keeps growing across
     * calls and can hold markers from several loads.
     */
    private List<Marker> markerList = new LinkedList<>();

    private Activity activity;

    private Gson gson;

    private List<CruiseClassify> cruiseClassify;

    private MapView mMapView;

    /**
     * The activity supplies the context for dialogs, strings, layout inflation and drawables, and
     * it is handed to RxTool.init before any dialog is shown.
     */
    public PatrolRecordPresenter(Activity activity) {
        this.activity = activity;
        this.gson = new Gson();
        RxTool.init(activity);
    }

    /**
     * Also stores the MapView so later marker calls have a map to draw on; calling
     * getInterestMarker before this leaves mMapView null.
     */
    public void projectShapeList(final int projectId, MapView mMapView) {
        this.mMapView = mMapView;
        // The loading dialog is shown before the request is sent, so it is visible while the call
        // is in flight.
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        // enqueue returns at once and the callback runs later when the response arrives.
        retrofitServer.projectShapeList(projectId).enqueue(new RetrofitEntityCallBack<List<ProjectShapeListBean>>(activity) {
            @Override
            public void success(List<ProjectShapeListBean> projectShapeListBean) {
                // The view may have detached while the request was pending, so the result is
                // passed on only if a view is still attached.
                if (isViewAttached()) {
                    getView().projectShapeListSuccess(projectShapeListBean);
                }
            }

            @Override
            public void failure(int code, String message) {

            }
        });
    }

    /**
     * Compares flag case-sensitively against a fixed set of type names and picks the icon for the
     * first match. An unknown flag adds nothing and returns null, and a null flag throws on
     * equals. Several flags share one icon, such as BENGZH and PUMPING_STATION, or WATERINLET and
     * OUTLET.
     */
    public Marker getInterestMarker(String flag, LatLng latLng, int point, String snippet, String tag) {
        Marker marker = null;
        if (flag.equals("BILLBOARD")) {//宣传牌
            marker = getInterestMarkerExcessive(latLng, R.drawable.gsp, snippet, point);
        } else if (flag.equals("RESERVOIR")) {//水库
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, snippet, point);
        } else if (flag.equals("GATE")) {//闸门
            marker = getInterestMarkerExcessive(latLng, R.drawable.zhaimen, snippet, point);
        } else if (flag.equals("CURRENT_METER")) {//流速仪
            marker = getInterestMarkerExcessive(latLng, R.drawable.liusuyi, snippet, point);
        } else if (flag.equals("HYDROLOGICAL_GAUGE")) {//水位计
            marker = getInterestMarkerExcessive(latLng, R.drawable.shuiweiji, snippet, point);
        } else if (flag.equals("camera")) {//摄像头
            marker = getInterestMarkerExcessive(latLng, R.drawable.shexiangtou, snippet, point);
        } else if (flag.equals("BENGZH")) {//泵站
            marker = getInterestMarkerExcessive(latLng, R.drawable.bz, snippet, point);
        } else if (flag.equals("WATERINLET")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.pwk, snippet, point);
        } else if (flag.equals("QUANSH")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.iconqs, snippet, point);
        } else if (flag.equals("DAKJ")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.icondkj, snippet, point);
        } else if (flag.equals("DANGQ")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.icondq, snippet, point);
        } else if (flag.equals("DIESH")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.iconds, snippet, point);
        } else if (flag.equals("WATER_WORKS")) {//自来水厂
            marker = getInterestMarkerExcessive(latLng, R.drawable.water_factory, snippet, point);
        } else if (flag.equals("LAKE")) {//湖泊
            marker = getInterestMarkerExcessive(latLng, R.drawable.hupo, snippet, point);
        } else if (flag.equals("IRRIGATION_AREA")) {//灌区
            marker = getInterestMarkerExcessive(latLng, R.drawable.gq, snippet, point);
        } else if (flag.equals("INTAKE")) {//取水口
            marker = getInterestMarkerExcessive(latLng, R.drawable.iconqsk, snippet, point);
        } else if (flag.equals("WATER_PLACE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.yysyd, snippet, point);
        } else if (flag.equals("DRINGING_WATER")) {//饮用水水源地
            marker = getInterestMarkerExcessive(latLng, R.drawable.person_water, snippet, point);
        } else if (flag.equals("OUTLET")) {//排污口
            marker = getInterestMarkerExcessive(latLng, R.drawable.pwk, snippet, point);
        } else if (flag.equals("SEWAGE_FACTORY")) {//污水厂
            marker = getInterestMarkerExcessive(latLng, R.drawable.wsclc, snippet, point);
        } else if (flag.equals("YUL")) {//雨量站
            marker = getInterestMarkerExcessive(latLng, R.drawable.rain, snippet, point);
        } else if (flag.equals("QIXIANG")) {//气象站
            marker = getInterestMarkerExcessive(latLng, R.drawable.weather, snippet, point);
        } else if (flag.equals("SHUIWEN")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.water, snippet, point);
        } else if (flag.equals("SHUIW")) {//水位测站
            marker = getInterestMarkerExcessive(latLng, R.drawable.waternum, snippet, point);
        } else if (flag.equals("FIRST_WATER_PROTECTION")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.yjsgnq, snippet, point);
        } else if (flag.equals("SECOND_GRADE_WATER_FUNCTION")) {//二级及以上水功能区
            marker = getInterestMarkerExcessive(latLng, R.drawable.ejsgnq, snippet, point);
        } else if (flag.equals("WHARF")) {//码头
            marker = getInterestMarkerExcessive(latLng, R.drawable.gkmt, snippet, point);
        } else if (flag.equals("BANK_PROTECTION")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.dahp, snippet, point);
        } else if (flag.equals("SHUIZH")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.lhb, snippet, point);
        } else if (flag.equals("PUMPING_STATION")) {//泵站
            marker = getInterestMarkerExcessive(latLng, R.drawable.bz, snippet, point);
        } else if (flag.equals("WATER_POWER_STATION")) {//水电站
            marker = getInterestMarkerExcessive(latLng, R.drawable.sdz, snippet, point);
        } else if (flag.equals("INDUSTRIAL_PARK")) {//工业园区
            marker = getInterestMarkerExcessive(latLng, R.drawable.pollution, snippet, point);
        } else if (flag.equals("XIANGJB")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.xjb, snippet, point);
        } else if (flag.equals("ROLLING_DAM")) {//滚坝
            marker = getInterestMarkerExcessive(latLng, R.drawable.gsb, snippet, point);
        } else if (flag.equals("NAVIGATION_BUILDING")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.thjzw, snippet, point);
        } else if (flag.equals("BRIDGE")) {//桥梁
            marker = getInterestMarkerExcessive(latLng, R.drawable.ql, snippet, point);
        } else if (flag.equals("CULVERT")) {//涵洞
            marker = getInterestMarkerExcessive(latLng, R.drawable.hd, snippet, point);
        } else if (flag.equals("TUNNEL")) {//隧洞
            marker = getInterestMarkerExcessive(latLng, R.drawable.sd, snippet, point);
        } else if (flag.equals("AQUEDUCT")) {//渡槽
            marker = getInterestMarkerExcessive(latLng, R.drawable.dc, snippet, point);
        } else if (flag.equals("ECOLOGICAL_PROTECTED_AREAS")) {//生态保护区
            marker = getInterestMarkerExcessive(latLng, R.drawable.stbhq, snippet, point);
        } else if (flag.equals("WETLAND_PARK_ALONG_LAKE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, snippet, point);
        } else if (flag.equals("AQUATIC_BIOLOGICAL_RESERVE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, snippet, point);
        } else if (flag.equals("LEVEE")) {//堤防
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, snippet, point);
        } else if (flag.equals("NATURE_AND_CULTURAL_RESOURCES_RESERVE")) {//自然文化资源保护区
            marker = getInterestMarkerExcessive(latLng, R.drawable.zrwhzybhq, snippet, point);
        } else if (flag.equals("NATIONAL_KEY_ECO_FUNCITIONAL_AREAS")) {//国家重点生态功能区
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, snippet, point);
        } else if (flag.equals("NATIONAL_KEY_SCENIC_SPOTS")) {//国家重点风景名胜区
            marker = getInterestMarkerExcessive(latLng, R.drawable.zdfjmsq, snippet, point);
        } else if (flag.equals("LAOCHI")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.lc, snippet, point);
        } else if (flag.equals("COUNTRY")) {//国控断面
            marker = getInterestMarkerExcessive(latLng, R.drawable.gkdm, snippet, point);
        } else if (flag.equals("PROVINCE")) {//省控断面
            marker = getInterestMarkerExcessive(latLng, R.drawable.skdm, snippet, point);
        } else if (flag.equals("CITY")) {//市控断面
            marker = getInterestMarkerExcessive(latLng, R.drawable.shikdm, snippet, point);
        }else if(flag.equals("BOUNDARYMARKER")){//界桩
            marker = getInterestMarkerExcessive(latLng, R.drawable.jz, snippet, point);
        }else if(flag.equals("NOTICEBOARD")){//公示牌
            marker = getInterestMarkerExcessive(latLng, R.drawable.gsp2, snippet, point);
        }
        // The tag is stored as the marker's attached object so callers can identify it later, and
        // the marker is made non-clickable; a null marker from an unmatched flag skips both steps.
        if (marker != null) {
            marker.setObject(tag);
            marker.setClickable(false);
        }
        return marker;
    }

    /**
     * Builds one marker from an icon resource, places it on the stored map and records it in
     * markerList before returning it.
     */
    private Marker getInterestMarkerExcessive(LatLng latLng, int id, String snippet, int point) {
        LatLng lng;
        MarkerOptions markerOption = new MarkerOptions();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The map view is passed as parent only so the layout's parameters resolve; attachToRoot
        // is false, so the icon view is not added to the map view itself.
        View interest = inflater.inflate(R.layout.interest_icon, mMapView, false);
        ImageView interestIcon = interest.findViewById(R.id.interestIcon);
        interestIcon.setImageDrawable(activity.getResources().getDrawable(id));
        //添加mark
        markerOption.icon(BitmapDescriptorFactory.fromView(interest));
        // The marker gets its own LatLng built from the given coordinates rather than the caller's
        // instance.
        lng = new LatLng(latLng.latitude, latLng.longitude);
        markerOption.position(lng);
        // The marker appears on the map as soon as it is added.
        Marker marker = mMapView.getMap().addMarker(markerOption);
        // The title holds the point. For example, point 3 with snippet
        // "Gate A" gives title "3" and snippet "Gate A".
        marker.setSnippet(snippet);
        marker.setTitle(String.valueOf(point));
        // Recording the marker here lets callers reach every placed marker through getMarkerList.
        markerList.add(marker);
        return marker;
    }

    /**
     * Returns the live list itself, so changes made by the caller are seen by this presenter and
     * later marker additions show up in the returned list.
     */
    public List<Marker> getMarkerList() {
        return markerList;
    }
}
