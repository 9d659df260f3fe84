/*
 * Fetches patrol-record data (cruise details, water, rain and project shapes) over HTTP and hands
 * each result to the attached view, and also places typed icon markers on an AMap map. Each
 * request passes a Retrofit call to HttpManager with a BaseObserver bound to the activity, and its
 * onSuccess forwards the data through ifViewAttached, so a result that arrives after the view
 * detaches is dropped. projectShapeList stores the MapView that marker building inflates into and
 * adds markers to, so it has to be called before getInterestMarker. Every marker created is kept
 * in markerList, which getMarkerList exposes.
 */
package com.pelnetia.xining.activity.patrolrecord;

import android.app.Activity;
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
import com.allarix.lib_network.net.RetrofitWarningProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.bean.CruiseClassify;
import com.allarix.lib_network.net.response_entity.CruiseWarningDetailsBean;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;
import com.allarix.lib_network.net.response_entity.RainsResponse;
import com.allarix.lib_network.net.response_entity.WaterResponse;
import com.allarix.xining.R;
import com.vondear.rxtool.RxTool;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.util.LinkedList;
import java.util.List;

public class PatrolRecordPresenter extends MvpBasePresenter<PatrolRecordView> {
    /**
     * Service proxy taken from the RetrofitWarningProvider singleton; every request method below
     * builds its call from it.
     */
    private final HttpService retrofitServer;
    private Activity activity;
    private Gson gson;
    /**
     * Assigned only in projectShapeList and null until then; getInterestMarkerExcessive uses it
     * both as the inflation parent and as the map that receives markers.
     */
    private MapView mMapView;
    /**
     * Collects each marker created by getInterestMarkerExcessive, in creation order; nothing in
     * this class removes entries.
     */
    private List<Marker> markerList = new LinkedList<>();
    private List<CruiseClassify> cruiseClassify;

    /**
     * The activity passed here serves as the context for every BaseObserver, for the layout
     * inflater and for drawable lookups, so it must outlive pending requests that use it.
     */
    public PatrolRecordPresenter(Activity activity) {
        this.retrofitServer = RetrofitWarningProvider.getInstance().getRetrofitServer();
        this.activity = activity;
        this.gson = new Gson();
        RxTool.init(activity);
    }

    /**
     * Requests the warning details for one cruise; on success the details go to the view first,
     * and the loading dialog is cancelled afterwards whether or not a view was attached.
     */
    public void getCruiseInfo(int cruiseId) {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getWarningCruiseInfo(cruiseId), new BaseObserver<CruiseWarningDetailsBean>(activity) {
            @Override
            protected void onSuccess(CruiseWarningDetailsBean cruiseWarningDetailsBean) {
                ifViewAttached(view -> view.getCruiseInfoSuccess(cruiseWarningDetailsBean));
                RxDialogTool.loadingHttpCancel();
            }
        });
    }

    /**
     * Fetches the water list and logs it under the "WaterMap" tag before forwarding it, but only
     * while a view is attached.
     */
    public void getWaters() {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getWaters(), new BaseObserver<List<WaterResponse>>(activity) {

            @Override
            protected void onSuccess(List<WaterResponse> riverResponses) {
                ifViewAttached(view -> {
                    Log.d("WaterMap", riverResponses.toString());
                    view.getWatersSuccess(riverResponses);
                });
            }
        });
    }
    /**
     * Same flow as getWaters, but for the rain list.
     */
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


    /**
     * The map view is stored synchronously before the request is sent, so it is available for
     * marker creation even if the request later fails.
     */
    public void projectShapeList(int cruiseId, MapView mMapView) {
        this.mMapView = mMapView;
        HttpManager.getInstance().doHttpDeal(retrofitServer.projectShapeList(cruiseId), new BaseObserver<List<ProjectShapeListBean>>(activity) {
            @Override
            protected void onSuccess(List<ProjectShapeListBean> projectShapeListBeans) {
                ifViewAttached(view -> {
                    Log.d("WaterMap", projectShapeListBeans.toString());

                    view.projectShapeListSuccess(projectShapeListBeans);
                });
            }
        });
    }

    /**
     * Picks a drawable by exact, case-sensitive comparison of name against a fixed chain of type
     * keys (note the lowercase "camera") and delegates to getInterestMarkerExcessive; several keys
     * share one drawable. For example, name "LAKE", id 7 and title "X" yield a marker with the
     * hupo icon, snippet "X" and title "7". A null name throws NullPointerException at the first
     * equals.
     */
    public Marker getInterestMarker(String name, LatLng latLng, int id, String markerTitle, String classify) {
        Marker interestMarker;
        if (name.equals("ECOLOGICAL_PROTECTED_AREAS")) {
            //"生态保护区"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.stbhq, markerTitle, id);
        } else if (name.equals("WETLAND_PARK_ALONG_LAKE")) {
            //"滨湖湿地公园"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.sk_warning, markerTitle, id);
        } else if (name.equals("AQUATIC_BIOLOGICAL_RESERVE")) {
            //"水生生物保护区"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.sk_warning, markerTitle, id);
        } else if (name.equals("LEVEE")) {
            //"大堤"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.sk_warning, markerTitle, id);
        } else if (name.equals("NATURE_AND_CULTURAL_RESOURCES_RESERVE")) {
            //"自然文化资源保护区"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.zrwhzybhq, markerTitle, id);
        } else if (name.equals("NATIONAL_KEY_ECO_FUNCITIONAL_AREAS")) {
            //"重点生態功能区"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.sk_warning, markerTitle, id);
        } else if (name.equals("NATIONAL_KEY_SCENIC_SPOTS")) {
            //"重点风景名胜区"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.zdfjmsq, markerTitle, id);
        } else if (name.equals("IRRIGATION_AREA")) {
            //"灌区"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.gq_warning, markerTitle, id);
        } else if (name.equals("LAKE")) {
            //"湖泊"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.hupo, markerTitle, id);
        } else if (name.equals("RESERVOIR")) {
            //"水库"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.sk_warning, markerTitle, id);
        } else if (name.equals("PUMPING_STATION")) {
            //"泵站"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.bz_warning, markerTitle, id);
        } else if (name.equals("WATER_POWER_STATION")) {
            //"水电站"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.sdz_warning, markerTitle, id);
        } else if (name.equals("WATER_PLACE")) {
            //"引水点"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.yysyd_warning, markerTitle, id);
        } else if (name.equals("WATER_WORKS")) {
            //"水厂"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.water_factory, markerTitle, id);
        } else if (name.equals("INDUSTRIAL_PARK")) {
            //"工业园区"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.pollution, markerTitle, id);
        } else if (name.equals("DRINGING_WATER")) {
            //"饮水点"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.person_water, markerTitle, id);
        } else if (name.equals("GATE")) {
            //"闸门"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.zhaimen, markerTitle, id);
        } else if (name.equals("DIESH")) {
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.iconds, markerTitle, id);
        } else if (name.equals("DANGQ")) {
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.icondq, markerTitle, id);
        } else if (name.equals("DAKJ")) {
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.icondkj, markerTitle, id);
        } else if (name.equals("QUANSH")) {
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.iconqs, markerTitle, id);
        } else if (name.equals("BENGZH")) {
            //"泵站"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.sdz_warning, markerTitle, id);
        } else if (name.equals("INTAKE")) {
            //"进水口"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.iconqsk, markerTitle, id);
        } else if (name.equals("OUTLET")) {
            //"排水口"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.pwk, markerTitle, id);
        } else if (name.equals("WATERINLET")) {
            //"入水口"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.pwk, markerTitle, id);
        } else if (name.equals("SEWAGE_FACTORY")) {
            //"污水处理厂"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.wsclc, markerTitle, id);
        } else if (name.equals("CURRENT_METER")) {
            //"流速仪"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.liusuyi, markerTitle, id);
        } else if (name.equals("HYDROLOGICAL_GAUGE")) {
            //"水位计"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.shuiweiji, markerTitle, id);
        } else if (name.equals("camera")) {
            //"摄像头"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.shexiangtou, markerTitle, id);
        } else if (name.equals("YUL")) {
            //"雨量"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.rain, markerTitle, id);
        } else if (name.equals("QIXIANG")) {
            //"气象"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.weather, markerTitle, id);
        } else if (name.equals("SHUIWEN")) {
            //"水文"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.water, markerTitle, id);
        } else if (name.equals("SHUIW")) {
            //"水位"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.waternum, markerTitle, id);
        } else if (name.equals("FIRST_WATER_PROTECTION")) {
            //"一级水功能区"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.yjsgnq, markerTitle, id);
        } else if (name.equals("SECOND_GRADE_WATER_FUNCTION")) {
            //"二级水功能区"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.ejsgnq, markerTitle, id);
        } else if (name.equals("WHARF")) {
            //"码头"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.gkmt, markerTitle, id);
        } else if (name.equals("BANK_PROTECTION")) {
            //"大坝护坡"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.dahp, markerTitle, id);
        } else if (name.equals("SHUIZH")) {
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.lhb, markerTitle, id);
        } else if (name.equals("XIANGJB")) {
            //"乡镇边界"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.xjb, markerTitle, id);
        } else if (name.equals("ROLLING_DAM")) {
            //"滚水坝"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.gsb, markerTitle, id);
        } else if (name.equals("NAVIGATION_BUILDING")) {
            //"通航建筑物"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.thjzw, markerTitle, id);
        } else if (name.equals("BRIDGE")) {
            //"桥梁"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.ql, markerTitle, id);
        } else if (name.equals("CULVERT")) {
            //"涵洞"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.hd, markerTitle, id);
        } else if (name.equals("TUNNEL")) {
            //"隧道"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.sd, markerTitle, id);
        } else if (name.equals("AQUEDUCT")) {
            //"渡槽"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.dc, markerTitle, id);
        } else if (name.equals("LAOCHI")) {
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.lc_warning, markerTitle, id);
        } else if (name.equals("COUNTRY")) {
            //"国界点"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.gkdm, markerTitle, id);
        } else if (name.equals("PROVINCE")) {
            //"省界点"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.skdm, markerTitle, id);
        } else if (name.equals("CITY")) {
            //"市界点"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.shikdm, markerTitle, id);
        } else if (name.equals("BOUNDARYMARKER")) {
            //"界桩"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.jz, markerTitle, id);
        } else if (name.equals("NOTICEBOARD")) {
            //"公示牌"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.gsp2, markerTitle, id);
        } else if (name.equals("BILLBOARD")) {
            //"广告牌"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.gsp, markerTitle, id);
        } else if (name.equals("RAIN_GAUGE")) {
            //"雨量计"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.ylj, markerTitle, id);
        } else if (name.equals("RAIN_HYDROLOGICAL_GAUGE")) {
            //"雨量水位计"
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.ylswj, markerTitle, id);
        } else {
            // An unrecognised name creates nothing: no marker is added to the map or to
            // markerList, and the caller receives null.
            interestMarker = null;
        }
        // The classify string is attached as the marker's object so code holding the marker can
        // read it back; clicks on the marker are turned off.
        if (interestMarker != null) {
            interestMarker.setObject(classify);
            interestMarker.setClickable(false);
        }
        return interestMarker;
    }

    /**
     * Renders the icon layout into a bitmap and adds it to the map as a marker at the given
     * position. This needs mMapView to be set, which makes projectShapeList a prerequisite.
     */
    private Marker getInterestMarkerExcessive(LatLng interestLatLng, int icon, String title, int markerId) {
        MarkerOptions interestSpot = new MarkerOptions();
        // mMapView is passed as the parent only so the inflated root gets layout parameters;
        // attachToRoot is false, so the view is never added to the map view's hierarchy.
        View view = LayoutInflater.from(activity).inflate(R.layout.interest_icon, mMapView, false);
        ImageView interestIcon = (ImageView) view.findViewById(R.id.interestIcon);
        interestIcon.setImageDrawable(activity.getResources().getDrawable(icon));
        // fromView snapshots the view as it is now, so the drawable has to be set before this
        // call.
        interestSpot.icon(BitmapDescriptorFactory.fromView(view));
        // Builds a fresh LatLng from the two coordinates instead of reusing the caller's object.
        interestSpot.position(new LatLng(interestLatLng.latitude, interestLatLng.longitude));
        Marker interestSpotMarker = mMapView.getMap().addMarker(interestSpot);
        // The display title goes into the snippet, while the title holds the numeric id as text
        // (id 42 becomes "42"), so code reading the id back must parse the title.
        interestSpotMarker.setSnippet(title);
        interestSpotMarker.setTitle(String.valueOf(markerId));
        // Recorded after the marker is on the map, so markerList holds only markers that were
        // actually added.
        markerList.add(interestSpotMarker);
        return interestSpotMarker;
    }

    /**
     * Returns the internal list itself rather than a copy, so any change a caller makes also
     * changes the presenter's list.
     */
    public List<Marker> getMarkerList() {
        return markerList;
    }
}
