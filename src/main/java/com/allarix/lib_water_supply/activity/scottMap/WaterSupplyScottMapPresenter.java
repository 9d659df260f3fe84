/*
 * Backs a water-supply map screen as a Mosby presenter: it loads a project's shapes, caches the
 * patrol issue categories, uploads a finished patrol record and places typed point markers on an
 * AMap view. Server calls go through HttpManager with a BaseObserver, and results reach the
 * attached WaterSupplyScottMapView only while it is attached. Two fields carry state between
 * calls, so order matters. projectShapeList stores the MapView that every marker is drawn on, and
 * it must run before getInterestMarker. uploadCruise stores the category list that finishRecord
 * and conversionToEnum read while building the request.
 */
package com.allarix.lib_water_supply.activity.scottMap;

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
import com.allarix.lib_network.net.RetrofitWaterSupplyProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.bean.ClassifyType;
import com.allarix.lib_network.net.bean.Coor;
import com.allarix.lib_network.net.bean.CruiseClassify;
import com.allarix.lib_network.net.bean.CruiseOrderBean;
import com.allarix.lib_network.net.bean.CruiseRecord;
import com.allarix.lib_network.net.bean.Ticket;
import com.allarix.lib_network.net.bean.WorkOrder;
import com.allarix.lib_network.net.requestEntity.CruiseCreateRequestBean;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_supply.R;
import com.vondear.rxtool.RxTool;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class WaterSupplyScottMapPresenter extends MvpBasePresenter<WaterSupplyScottMapView>{
    /**
     * Retrofit service from the water-supply provider singleton, fetched once in the constructor
     * and reused for every request.
     */
    private final HttpService retrofitServer;
    private Activity activity;
    private Gson gson;
    /**
     * Set only by projectShapeList; getInterestMarkerExcessive both inflates into it and adds
     * markers to its map.
     */
    private MapView mMapView;
    /**
     * Server category list saved by uploadCruise and read during request building by finishRecord,
     * which passes it to conversionToEnum.
     */
    private List<CruiseClassify> cruiseClassify;

    /**
     * Holds every marker this presenter has added, in creation order; nothing in this class
     * removes entries.
     */
    private List<Marker> markerList = new LinkedList<>();
    public WaterSupplyScottMapPresenter(Activity activity) {
        this.activity = activity;
        retrofitServer = RetrofitWaterSupplyProvider.getInstance().getRetrofitServer();
        gson = new Gson();
        // Initialises RxTool with the activity; the RxDialogTool loading dialogs used below are
        // shown against this same activity.
        RxTool.init(activity);
    }

    public void projectShapeList(int projectId, MapView mMapView){
        this.mMapView = mMapView;
        // Shows a loading dialog before the request; onSuccess is the only place that hides it.
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        HttpManager.getInstance().doHttpDeal(retrofitServer.projectShapeList(projectId), new BaseObserver<List<ProjectShapeListBean>>(activity) {
            @Override
            protected void onSuccess(List<ProjectShapeListBean> projectShapeListBeans) {
                // ifViewAttached skips the callback when the view has detached, but the dialog is
                // still cancelled on the next line either way.
                ifViewAttached(view -> view.projectShapeListSuccess(projectShapeListBeans));
                RxDialogTool.loadingHttpCancel();
            }
        });
    }

    //巡查问题类型, kept in Control for the add-record screen and the upload
    public void getCruiseEnum() {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getCruiseEnum(), new BaseObserver<List<ClassifyType>>(activity) {
            @Override
            protected void onSuccess(List<ClassifyType> classifyTypeList) {
                // Stores the category list as a JSON string in the Control singleton rather than
                // as objects, so readers must parse it back.
                Control.getInstance().setSupplyClassity(gson.toJson(classifyTypeList));
            }
        });
    }

    /*******************************************巡河*****************************************/

    /**
     * 上报巡河数据
     */
    public void uploadCruise(CruiseOrderBean cruiseOrderBean, List<CruiseClassify> cruiseClassify){
        // Must be assigned before specialCruise runs, because finishRecord reads this field
        // through conversionToEnum.
        this.cruiseClassify = cruiseClassify;
        CruiseCreateRequestBean cruiseCreateRequestBean = specialCruise(cruiseOrderBean);
        cruiseOrderBean.getCruiseType();
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        // The response body is ignored; any successful reply counts as an uploaded patrol.
        HttpManager.getInstance().doHttpDeal(retrofitServer.cruiseCreate(cruiseCreateRequestBean), new BaseObserver<Object>(activity) {
            @Override
            protected void onSuccess(Object o) {
                ifViewAttached(view -> view.uploadCruiseSuccess());
                RxDialogTool.loadingHttpCancel();
            }
        });
    }

    /**
     * Copies order-level fields across and turns the route and the record list into request form;
     * if it is called directly before any uploadCruise, the category field is still null.
     */
    public CruiseCreateRequestBean specialCruise(CruiseOrderBean cruiseOrderBean){
        CruiseCreateRequestBean cruiseCreateRequestBean = new CruiseCreateRequestBean();
        cruiseCreateRequestBean.setBeginTime(cruiseOrderBean.getBeginTime());
        cruiseCreateRequestBean.setResult(cruiseOrderBean.getContent());
        // The route points are sent as one JSON string, not as a nested array.
        cruiseCreateRequestBean.setPath(gson.toJson(cruiseOrderBean.getPath().getMember()));
        cruiseCreateRequestBean.setDuration(cruiseOrderBean.getDuration());
        cruiseCreateRequestBean.setLength(cruiseOrderBean.getLength());
        // Each patrol record becomes one RecordsBean, in the same order as the source list.
        cruiseCreateRequestBean.setRecords(finishRecord(cruiseOrderBean.getCruiseRecordList().getMember()));
        cruiseCreateRequestBean.setTicketId(cruiseOrderBean.getTicketId());
        return cruiseCreateRequestBean;
    }

    /**
     * Builds one request record per patrol record; an empty list gives an empty result.
     */
    private List<CruiseCreateRequestBean.RecordsBean> finishRecord(List<CruiseRecord> cruiseRecords) {
        List<CruiseCreateRequestBean.RecordsBean> recordsBeans = new ArrayList<>();
        for (int i = 0;i<cruiseRecords.size();i++){
            // conversionToEnum changes the source record in place, so the classify and record-type
            // values read next come from that same updated object.
            CruiseRecord cruiseRecord = conversionToEnum(cruiseRecords.get(i),cruiseClassify);
            String type = cruiseRecord.getClassify();
            String recordType = cruiseRecord.getRecordTypes();
            String content = cruiseRecords.get(i).getContent();
            // Altitude is always 0 here; coor() reorders latitude and longitude for the Coor
            // constructor.
            Coor coor = coor(cruiseRecords.get(i).getLat(),cruiseRecords.get(i).getLon(),0f);
            String address = cruiseRecords.get(i).getAddress();
            String instanceId = cruiseRecords.get(i).getInstanceId();
            cruiseRecords.get(i).getBuildId();
            String desc = cruiseRecords.get(i).getDescription();
            Ticket ticket = null;
            WorkOrder workOrder = cruiseRecords.get(i).getWorkOrder();
            // A ticket is built only for a work order with a non-zero user id; a missing order or
            // user id 0 leaves ticket null.
            if (workOrder != null){
                if (workOrder.getUserId() != 0) {
                    ticket = ticket(workOrder.getTitle(), workOrder.getContent(), workOrder.getBeginDate(), workOrder.getEndDate(), workOrder.getUserId());
                }
            }
            recordsBeans.add(specialCruiseRecord(type,recordType,content,coor,address,instanceId,ticket,desc));
        }
        return recordsBeans;
    }

    /**
     * Copies only type, content, coordinate, instance id, address and description onto the bean,
     * and serialises the coordinate as a JSON string.
     */
    private CruiseCreateRequestBean.RecordsBean specialCruiseRecord(String type,String recordType, String content, Coor coor, String address, String instanceId, Ticket ticket,String desc){
        CruiseCreateRequestBean.RecordsBean recordsBean = new CruiseCreateRequestBean.RecordsBean();
        recordsBean.setType(type);
        recordsBean.setContent(content);
        recordsBean.setCoor(gson.toJson(coor));
        recordsBean.setInstanceId(instanceId);
        recordsBean.setAddress(address);
        recordsBean.setDescription(desc);
        return recordsBean;
    }

    /**
     * 记录类型通过字母转为汉话
     */
    public CruiseRecord conversionToEnum(CruiseRecord cruiseRecord,List<CruiseClassify> cruiseClassify){
        // A null typeMessage or description throws NullPointerException here or on the next line,
        // because both are dereferenced directly.
        String typeMessage = cruiseRecord.getTypeMessage();
        // Splits the record's comma-joined description into separate entries. For example, "A,B,C"
        // gives ["A","B","C"].
        List<String> description = Arrays.asList(cruiseRecord.getDescription().split(","));
        String type = "";
        String recordTypes = "";
        // Scans every category, not just the first match. When several categories share the typeC,
        // the last one sets type and all of them add to recordTypes.
        for (int i = 0;i < cruiseClassify.size(); i++){
            if (typeMessage.equals(cruiseClassify.get(i).getTypeC())){
                type = cruiseClassify.get(i).getType();
                List<String> serverDescription = cruiseClassify.get(i).getDescription();
                // Walks the server's list, so matches come out in server order. With server
                // ["B","D","A"] and the record entries above, recordTypes becomes "B,A,".
                for(int t = 0;t<serverDescription.size(); t++){
                    if (description.contains(serverDescription.get(t))){
                        recordTypes += serverDescription.get(t)+",";
                    }
                }
            }
        }
        // When no category matches, classify is set to an empty string.
        cruiseRecord.setClassify(type);
        // drop the trailing comma, if any entry matched
        if (!recordTypes.isEmpty()) {
            recordTypes = recordTypes.substring(0,recordTypes.length()-1);
        }
        // Returns the same record object it received, now carrying classify and recordTypes.
        cruiseRecord.setRecordTypes(recordTypes);
        return cruiseRecord;
    }

    /**
     * 坐标系
     * @param lat
     * @param lon
     * @param alt
     * @return
     */
    public Coor coor(double lat,double lon,double alt){
        // Passes longitude first, then latitude, then altitude to the Coor constructor, the
        // reverse of this method's own parameter order.
        return new Coor(lon,lat,alt);
    }
    /**
     * 工单数据
     * @param title
     * @param content
     * @param beginDate
     * @param endDate
     * @param userId
     * @return
     */
    public Ticket ticket(String title,String content,long beginDate,long endDate,long userId){
        // Copies the five values onto a new Ticket; the dates and user id are stored as given.
        Ticket ticket = new Ticket();
        ticket.setTitle(title);
        ticket.setContent(content);
        ticket.setBeginDate(beginDate);
        ticket.setEndDate(endDate);
        ticket.setUserId(userId);
        return ticket;
    }


    /********************************************巡河****************************************/

    /***************************************地图图标*****************************************/
    public Marker getInterestMarker(String type, LatLng latLng, int number, String snippet, String data){
        // Matching is exact and case-sensitive, so "camera" is the only lowercase code. A null
        // type throws NullPointerException, and an unknown code returns null without adding any
        // marker.
        Marker marker = null;
        if (type.equals("BILLBOARD")){//公示牌
            // Some codes share an icon. RESERVOIR, LEVEE and several protected-area codes all use
            // sk, and BENGZH and PUMPING_STATION both use bz.
            marker = getInterestMarkerExcessive(latLng, R.drawable.gsp, snippet, number);
        }else if (type.equals("RESERVOIR")){//水库
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, snippet, number);
        }else if (type.equals("GATE")){//闸门
            marker = getInterestMarkerExcessive(latLng, R.drawable.zhaimen, snippet, number);
        }else if (type.equals("CURRENT_METER")){//流速仪
            marker = getInterestMarkerExcessive(latLng, R.drawable.liusuyi, snippet, number);
        }else if (type.equals("HYDROLOGICAL_GAUGE")){//水位计
            marker = getInterestMarkerExcessive(latLng, R.drawable.shuiweiji, snippet, number);
        }else if (type.equals("camera")){//摄像头
            marker = getInterestMarkerExcessive(latLng, R.drawable.shexiangtou, snippet, number);
        }else if (type.equals("BENGZH")){//泵站
            marker = getInterestMarkerExcessive(latLng, R.drawable.bz, snippet, number);
        }else if (type.equals("WATERINLET")){//进水口
            marker = getInterestMarkerExcessive(latLng, R.drawable.pwk, snippet, number);
        }else if (type.equals("QUANSH")){
            marker = getInterestMarkerExcessive(latLng, R.drawable.iconqs, snippet, number);
        }else if (type.equals("DAKJ")){//大口井
            marker = getInterestMarkerExcessive(latLng, R.drawable.icondkj, snippet, number);
        }else if (type.equals("DANGQ")){
            marker = getInterestMarkerExcessive(latLng, R.drawable.icondq, snippet, number);
        }else if (type.equals("DIESH")){
            marker = getInterestMarkerExcessive(latLng, R.drawable.iconds, snippet, number);
        }else if (type.equals("WATER_WORKS")){//水厂
            marker = getInterestMarkerExcessive(latLng, R.drawable.water_factory, snippet, number);
        }else if (type.equals("LAKE")){//湖泊
            marker = getInterestMarkerExcessive(latLng, R.drawable.hupo, snippet, number);
        }else if (type.equals("IRRIGATION_AREA")){//灌区
            marker = getInterestMarkerExcessive(latLng, R.drawable.gq, snippet, number);
        }else if (type.equals("INTAKE")){//地表引水工程
            marker = getInterestMarkerExcessive(latLng, R.drawable.iconqsk, snippet, number);
        }else if (type.equals("WATER_PLACE")){//饮用水源地
            marker = getInterestMarkerExcessive(latLng, R.drawable.yysyd, snippet, number);
        }else if (type.equals("DRINGING_WATER")){//人饮饮用水源地
            marker = getInterestMarkerExcessive(latLng, R.drawable.person_water, snippet, number);
        }else if (type.equals("OUTLET")){//出口
            marker = getInterestMarkerExcessive(latLng, R.drawable.pwk, snippet, number);
        }else if (type.equals("SEWAGE_FACTORY")){//污水厂
            marker = getInterestMarkerExcessive(latLng, R.drawable.wsclc, snippet, number);
        }else if (type.equals("YUL")){//雨量
            marker = getInterestMarkerExcessive(latLng, R.drawable.rain, snippet, number);
        }else if (type.equals("QIXIANG")){//气象
            marker = getInterestMarkerExcessive(latLng, R.drawable.weather, snippet, number);
        }else if (type.equals("SHUIWEN")){//水文
            marker = getInterestMarkerExcessive(latLng, R.drawable.water, snippet, number);
        }else if (type.equals("SHUIW")){//水位
            marker = getInterestMarkerExcessive(latLng, R.drawable.waternum, snippet, number);
        }else if (type.equals("FIRST_WATER_PROTECTION")){//一级饮用保护区
            marker = getInterestMarkerExcessive(latLng, R.drawable.yjsgnq, snippet, number);
        }else if (type.equals("SECOND_GRADE_WATER_FUNCTION")){//二级饮用保护区
            marker = getInterestMarkerExcessive(latLng, R.drawable.ejsgnq, snippet, number);
        }else if (type.equals("WHARF")){//码头
            marker = getInterestMarkerExcessive(latLng, R.drawable.gkmt, snippet, number);
        }else if (type.equals("BANK_PROTECTION")){//护岸护坡
            marker = getInterestMarkerExcessive(latLng, R.drawable.dahp, snippet, number);
        }else if (type.equals("SHUIZH")){//水闸
            marker = getInterestMarkerExcessive(latLng, R.drawable.lhb, snippet, number);
        }else if (type.equals("PUMPING_STATION")){//抽水电站
            marker = getInterestMarkerExcessive(latLng, R.drawable.bz, snippet, number);
        }else if (type.equals("WATER_POWER_STATION")){//水电站
            marker = getInterestMarkerExcessive(latLng, R.drawable.sdz, snippet, number);
        }else if (type.equals("INDUSTRIAL_PARK")){//工业园区
            marker = getInterestMarkerExcessive(latLng, R.drawable.pollution, snippet, number);
        }else if (type.equals("XIANGJB")){
            marker = getInterestMarkerExcessive(latLng, R.drawable.xjb, snippet, number);
        }else if (type.equals("ROLLING_DAM")){//滚水坝
            marker = getInterestMarkerExcessive(latLng, R.drawable.gsb, snippet, number);
        }else if (type.equals("NAVIGATION_BUILDING")){//通航建筑物
            marker = getInterestMarkerExcessive(latLng, R.drawable.thjzw, snippet, number);
        }else if (type.equals("BRIDGE")){//桥梁
            marker = getInterestMarkerExcessive(latLng, R.drawable.ql, snippet, number);
        }else if (type.equals("CULVERT")){//涵洞
            marker = getInterestMarkerExcessive(latLng, R.drawable.hd, snippet, number);
        }else if (type.equals("TUNNEL")){//隧洞
            marker = getInterestMarkerExcessive(latLng, R.drawable.sd, snippet, number);
        }else if (type.equals("AQUEDUCT")){//渡槽
            marker = getInterestMarkerExcessive(latLng, R.drawable.dc, snippet, number);
        }else if (type.equals("ECOLOGICAL_PROTECTED_AREAS")){//生态保护区
            marker = getInterestMarkerExcessive(latLng, R.drawable.stbhq, snippet, number);
        }else if (type.equals("WETLAND_PARK_ALONG_LAKE")){//沿湖湿地公园
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, snippet, number);
        }else if (type.equals("AQUATIC_BIOLOGICAL_RESERVE")){//水产种质资源保护区
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, snippet, number);
        }else if (type.equals("LEVEE")){//堤防
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, snippet, number);
        }else if (type.equals("NATURE_AND_CULTURAL_RESOURCES_RESERVE")){//自然文化资源保护区
            marker = getInterestMarkerExcessive(latLng, R.drawable.zrwhzybhq, snippet, number);
        }else if (type.equals("NATIONAL_KEY_ECO_FUNCITIONAL_AREAS")){//国家重点生态功能区域
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, snippet, number);
        }else if (type.equals("NATIONAL_KEY_SCENIC_SPOTS")){//国家风景名胜区
            marker = getInterestMarkerExcessive(latLng, R.drawable.zdfjmsq, snippet, number);
        }else if (type.equals("LAOCHI")){//老池
            marker = getInterestMarkerExcessive(latLng, R.drawable.lc, snippet, number);
        }else if (type.equals("COUNTRY")){//国家
            marker = getInterestMarkerExcessive(latLng, R.drawable.gkdm, snippet, number);
        }else if (type.equals("PROVINCE")){//省
            marker = getInterestMarkerExcessive(latLng, R.drawable.skdm, snippet, number);
        }else if (type.equals("CITY")){//市
            marker = getInterestMarkerExcessive(latLng, R.drawable.shikdm, snippet, number);
        }else if (type.equals("BOUNDARYMARKER")){//界址点
            marker = getInterestMarkerExcessive(latLng, R.drawable.jz, snippet, number);
        }else if (type.equals("NOTICEBOARD")){//公示牌
            marker = getInterestMarkerExcessive(latLng, R.drawable.gsp2, snippet, number);
        }
        if (marker != null) {
            // Attaches the caller's data string to the marker so a tap handler can read it back
            // with getObject.
            marker.setObject(data);
        }
        return marker;
    }

    /**
     * Draws one marker on the stored MapView and records it. projectShapeList must have set that
     * view first, or getMap() fails.
     */
    private Marker getInterestMarkerExcessive(LatLng latLng, int drawable, String snippet, int number){
        MarkerOptions markerOptions = new MarkerOptions();
        // Inflates with the map view as parent but without attaching, so the layout params resolve
        // while the view stays off-screen for rendering.
        View view = LayoutInflater.from(activity).inflate(R.layout.interest_icon, mMapView, false);
        ImageView interestIcon = view.findViewById(R.id.interestIcon);
        interestIcon.setImageDrawable(activity.getResources().getDrawable(drawable));
        // Renders the inflated view to a bitmap as the marker icon, so the icon is fixed when the
        // marker is created.
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        markerOptions.position(new LatLng(latLng.latitude, latLng.longitude));
        Marker marker = mMapView.getMap().addMarker(markerOptions);
        marker.setSnippet(snippet);
        // The title holds the number as text. For example, number 3 becomes title "3".
        marker.setTitle(String.valueOf(number));
        // Each created marker is added here, so repeated calls keep growing the list.
        markerList.add(marker);
        return marker;
    }

    public List<Marker> getMarkerList() {
        // Returns the live list, not a copy; changes by the caller affect the presenter's list.
        return markerList;
    }

    /***************************************地图图标*****************************************/



}
