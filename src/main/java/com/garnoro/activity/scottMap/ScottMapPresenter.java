/*
 * Backs a cruise map screen: it loads project shapes over HTTP, turns a finished cruise order into
 * a create request and uploads it, and places point-of-interest markers on the map. Both network
 * calls show a loading dialog, enqueue a Retrofit call, and pass successful results to the
 * attached ScottMapView. projectShapeList stores the MapView that marker creation later inflates
 * into and draws on, so it must run before getInterestMarker. uploadCruise stores the
 * classification list that finishRecord reads while converting each cruise record. The Gson
 * instance serializes the path and each coordinate into string fields of the request.
 */
package com.garnoro.activity.scottMap;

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
import com.net.HttpService;
import com.net.RetrofitEntityCallBack;
import com.net.RetrofitProvider;
import com.net.requestEntity.CruiseCreateRequestBean;
import com.net.responseEntity.ProjectShapeListBean;
import com.allarix.irrigation.mobile.R;
import com.vondear.rxtool.RxTool;
import com.vondear.rxui.view.dialog.RxDialogTool;
import com.garnoro.activity.bean.Coor;
import com.garnoro.activity.bean.CruiseClassify;
import com.garnoro.activity.bean.CruiseOrderBean;
import com.garnoro.activity.bean.CruiseRecord;
import com.garnoro.activity.bean.Ticket;
import com.garnoro.activity.bean.WorkOrder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Mosby MVP presenter; getView() is only called after isViewAttached(), because a response can
 * arrive after the view has detached.
 */
public class ScottMapPresenter extends MvpBasePresenter<ScottMapView> {
    private Gson gson;
    private Activity activity;

    /**
     * Collects every marker added through getInterestMarkerExcessive; getMarkerList hands out this
     * same list, so callers also see markers added later.
     */
    private List<Marker> markerList = new LinkedList<>();
    /**
     * Set by projectShapeList and null until then, so building a marker before that call fails at
     * mMapView.getMap().
     */
    private MapView mMapView;
    /**
     * One HttpService from the shared RetrofitProvider, used for both enqueued requests.
     */
    private final HttpService retrofitServer = RetrofitProvider.getInstance().getRetrofitServer();
    /**
     * Set by uploadCruise and read by finishRecord through conversionToEnum; calling specialCruise
     * directly before any uploadCruise leaves it null.
     */
    private List<CruiseClassify> cruiseClassify;

    /**
     * The activity supplies string and drawable resources, the layout inflater and the context for
     * dialogs and callbacks; RxTool is initialised with it here.
     */
    public ScottMapPresenter(Activity activity) {
        this.activity = activity;
        gson = new Gson();
        RxTool.init(activity);

    }

    /**
     * Fetches the shapes of one project asynchronously; on success the list goes to the view's
     * projectShapeListSuccess if the view is still attached.
     */
    public void projectShapeList(int projectId, MapView mMapView) {
        // Kept for marker creation, which inflates icons against this MapView and adds markers to
        // its map.
        this.mMapView = mMapView;
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        retrofitServer.projectShapeList(projectId).enqueue(new RetrofitEntityCallBack<List<ProjectShapeListBean>>(activity) {
            @Override
            public void success(List<ProjectShapeListBean> data) {
                if (isViewAttached()) {
                    getView().projectShapeListSuccess(data);
                }
            }

            @Override
            public void failure(int code, String msg) {

            }
        });
    }

    /**
     * Converts the order into a request, sends it to cruiseCreate, and calls the view's
     * uploadCruiseSuccess once the server accepts it.
     */
    public void uploadCruise(CruiseOrderBean cruiseOrderBean, List<CruiseClassify> cruiseClassify) {
        // Must be stored before specialCruise runs, since finishRecord reads this field while
        // converting each record.
        this.cruiseClassify = cruiseClassify;
        CruiseCreateRequestBean cruiseCreateRequestBean = specialCruise(cruiseOrderBean);
        cruiseOrderBean.getCruiseType();
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        retrofitServer.cruiseCreate(cruiseCreateRequestBean).enqueue(new RetrofitEntityCallBack<Object>(activity) {
            @Override
            public void success(Object data) {
                if (isViewAttached()) {
                    getView().uploadCruiseSuccess();
                }
            }

            @Override
            public void failure(int code, String msg) {

            }
        });
    }

    /**
     * Copies begin time, content (as the result), duration, length and ticket id from the order,
     * JSON-encodes the path members with Gson, and converts the record list through finishRecord.
     */
    public CruiseCreateRequestBean specialCruise(CruiseOrderBean cruiseOrderBean) {
        CruiseCreateRequestBean cruiseCreateRequestBean = new CruiseCreateRequestBean();
        cruiseCreateRequestBean.setBeginTime(cruiseOrderBean.getBeginTime());
        cruiseCreateRequestBean.setResult(cruiseOrderBean.getContent());
        // The path goes over the wire as one JSON string, not as a structured list.
        cruiseCreateRequestBean.setPath(gson.toJson(cruiseOrderBean.getPath().getMember()));
        cruiseCreateRequestBean.setDuration(cruiseOrderBean.getDuration());
        cruiseCreateRequestBean.setLength(cruiseOrderBean.getLength());
        cruiseCreateRequestBean.setRecords(finishRecord(cruiseOrderBean.getCruiseRecordList().getMember()));
        cruiseCreateRequestBean.setTicketId(cruiseOrderBean.getTicketId());
        return cruiseCreateRequestBean;
    }

    /**
     * Builds one RecordsBean per CruiseRecord, in input order; an empty list gives an empty
     * result.
     */
    private List<CruiseCreateRequestBean.RecordsBean> finishRecord(List<CruiseRecord> cruiseRecords) {
        List<CruiseCreateRequestBean.RecordsBean> finishRecordsBeans = new ArrayList<>();
        for (int i = 0; i < cruiseRecords.size(); i++) {
            // conversionToEnum writes classify and recordTypes onto the same record object, so the
            // caller's records are changed as a side effect.
            CruiseRecord cruiseRecord = conversionToEnum(cruiseRecords.get(i), cruiseClassify);
            String type = cruiseRecord.getClassify();
            String recordTypes = cruiseRecord.getRecordTypes();
            String content = cruiseRecords.get(i).getContent();
            // Altitude is fixed at 0 for every record.
            Coor coor = coor(cruiseRecords.get(i).getLat(), cruiseRecords.get(i).getLon(), 0);
            String address = cruiseRecords.get(i).getAddress();
            String instanceId = cruiseRecords.get(i).getInstanceId();
            cruiseRecords.get(i).getBuildId();
            String description = cruiseRecords.get(i).getDescription();
            Ticket ticket = null;
            WorkOrder workOrder = cruiseRecords.get(i).getWorkOrder();
            // A Ticket is built only when a work order exists and has a non-zero user id;
            // otherwise ticket stays null.
            if (workOrder != null && workOrder.getUserId() != 0) {
                String title = workOrder.getTitle();
                String workOrderContent = workOrder.getContent();
                long beginDate = workOrder.getBeginDate();
                long endDate = workOrder.getEndDate();
                long userId = workOrder.getUserId();
                ticket = ticket(title, workOrderContent, beginDate, endDate, userId);
            }
            finishRecordsBeans.add(specialCruiseRecord(type, recordTypes, content, coor, address, instanceId, ticket, description));
        }
        return finishRecordsBeans;
    }

    /**
     * Sets type, content, instance id, address and description on a new bean, and stores the
     * coordinate as a Gson JSON string.
     */
    private CruiseCreateRequestBean.RecordsBean specialCruiseRecord(String type, String recordTypes, String content, Coor coor, String address, String instanceId, Ticket ticket, String description) {
        CruiseCreateRequestBean.RecordsBean recordsBean = new CruiseCreateRequestBean.RecordsBean();
        recordsBean.setType(type);
        recordsBean.setContent(content);
        recordsBean.setCoor(gson.toJson(coor));
        recordsBean.setInstanceId(instanceId);
        recordsBean.setAddress(address);
        recordsBean.setDescription(description);
        return recordsBean;
    }

    /*
    选中的 事件类型对应实体类枚举
     */
    public CruiseRecord conversionToEnum(CruiseRecord cruiseRecord, List<CruiseClassify> cruiseClassify) {
        // Scans every classification whose typeC equals the record's typeMessage; the last match
        // sets the type, and each match appends those of its descriptions that appear in the
        // record's comma-separated description. A null typeMessage or description throws here or
        // at the split.
        String typeMessage = cruiseRecord.getTypeMessage();
        String des = cruiseRecord.getDescription();
        // Splitting yields exact tokens, so "A, B" gives " B" with a leading space, which matches
        // no description entry.
        List<String> strings = Arrays.asList(des.split(","));
        String type = "";
        String recordTypes = "";
        // Example: description "pipe,leak" and a matching classification with descriptions [leak,
        // crack, pipe] give "leak,pipe,", trimmed to "leak,pipe"; the order follows the
        // classification, not the record.
        for (int i = 0; i < cruiseClassify.size(); i++) {
            if (typeMessage.equals(cruiseClassify.get(i).getTypeC())) {
                type = cruiseClassify.get(i).getType();
                List<String> description = cruiseClassify.get(i).getDescription();
                for (int j = 0; j < description.size(); j++) {
                    if (strings.contains(description.get(j))) {
                        recordTypes = recordTypes + description.get(j) + ",";
                    }
                }
            }
        }
        // With no matching classification, type and recordTypes both end up as empty strings.
        cruiseRecord.setClassify(type);
        // 去掉末尾的逗号
        cruiseRecord.setRecordTypes(recordTypes.isEmpty() ? recordTypes : recordTypes.substring(0, recordTypes.length() - 1));
        return cruiseRecord;
    }

    /**
     * Reorders the arguments: the Coor constructor receives longitude first, then latitude, then
     * altitude.
     */
    public Coor coor(double lat, double lon, double alt) {
        return new Coor(lon, lat, alt);
    }

    /**
     * Copies the five values into a new Ticket with no checks.
     */
    public Ticket ticket(String title, String content, long beginDate, long endDate, long userId) {
        Ticket ticket = new Ticket();
        ticket.setTitle(title);
        ticket.setContent(content);
        ticket.setBeginDate(beginDate);
        ticket.setEndDate(endDate);
        ticket.setUserId(userId);
        return ticket;
    }

    /**
     * Maps a point-of-interest type code to an icon and adds the marker; matching is exact and
     * case-sensitive (for example "camera" is lowercase), and an unknown code adds nothing and
     * returns null. Several codes share one icon, such as pwk for WATERINLET and OUTLET, and sk
     * for RESERVOIR, LEVEE and others.
     */
    public Marker getInterestMarker(String interestTypes, LatLng latLng, int position, String instanceId, String id) {
        Marker interestMarker = null;
        // A null interestTypes throws here before any branch is tried.
        if (interestTypes.equals("BILLBOARD")) { // 广告牌
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.gsp, instanceId, position);
        } else if (interestTypes.equals("RESERVOIR")) {// 水库（ 蓄水工程）
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.sk, instanceId, position);
        } else if (interestTypes.equals("GATE")) {// 闸门（ 取水工程）
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.zhaimen, instanceId, position);
        } else if (interestTypes.equals("CURRENT_METER")) {// 流速仪（ 取水工程）
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.liusuyi, instanceId, position);
        } else if (interestTypes.equals("HYDROLOGICAL_GAUGE")) {// 水位计 （取水工程）
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.shuiweiji, instanceId, position);
        } else if (interestTypes.equals("camera")) {// 摄像头 (取水工程 ）
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.shexiangtou, instanceId, position);
        } else if (interestTypes.equals("BENGZH")) {// 泵站（ 取水工程( 提水泵站) ）
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.bz, instanceId, position);
        } else if (interestTypes.equals("WATERINLET")) {// 进水口（ 取水工程( 自流引水)）
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.pwk, instanceId, position);
        } else if (interestTypes.equals("QUANSH")) {// 泉（ 取水工程）
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.iconqs, instanceId, position);
        } else if (interestTypes.equals("DAKJ")) {// 大口径机井（ 取水工程）
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.icondkj, instanceId, position);
        } else if (interestTypes.equals("DANGQ")) {// 单泉（ 取水工程）
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.icondq, instanceId, position);
        } else if (interestTypes.equals("DIESH")) {// 地下水（ 取水工程）
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.iconds, instanceId, position);
        } else if (interestTypes.equals("WATER_WORKS")) {// 水厂（ 供水工程）
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.water_factory, instanceId, position);
        } else if (interestTypes.equals("LAKE")) {// 湖泊（ 蓄水工程）
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.hupo, instanceId, position);
        } else if (interestTypes.equals("IRRIGATION_AREA")) {// //灌渠
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.gq, instanceId, position);
        } else if (interestTypes.equals("INTAKE")) {//进水口
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.iconqsk, instanceId, position);
        } else if (interestTypes.equals("WATER_PLACE")) {//提水点
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.yysyd, instanceId, position);
        } else if (interestTypes.equals("DRINGING_WATER")) {//人畜饮水
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.person_water, instanceId, position);
        } else if (interestTypes.equals("OUTLET")) {//排水口
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.pwk, instanceId, position);
        } else if (interestTypes.equals("SEWAGE_FACTORY")) {//污水处理厂
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.wsclc, instanceId, position);
        } else if (interestTypes.equals("YUL")) {//雨量
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.rain, instanceId, position);
        } else if (interestTypes.equals("QIXIANG")) {//气象
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.weather, instanceId, position);
        } else if (interestTypes.equals("SHUIWEN")) {//水文
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.water, instanceId, position);
        } else if (interestTypes.equals("SHUIW")) {//水位
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.waternum, instanceId, position);
        } else if (interestTypes.equals("FIRST_WATER_PROTECTION")) {//一级水功能区
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.yjsgnq, instanceId, position);
        } else if (interestTypes.equals("SECOND_GRADE_WATER_FUNCTION")) {//二级水功能区
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.ejsgnq, instanceId, position);
        } else if (interestTypes.equals("WHARF")) {//港口码头
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.gkmt, instanceId, position);
        } else if (interestTypes.equals("BANK_PROTECTION")) {//护岸护坡
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.dahp, instanceId, position);
        } else if (interestTypes.equals("SHUIZH")) {//水质检测点
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.lhb, instanceId, position);
        } else if (interestTypes.equals("PUMPING_STATION")) {//泵站
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.bz, instanceId, position);
        } else if (interestTypes.equals("WATER_POWER_STATION")) {//水电站
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.sdz, instanceId, position);
        } else if (interestTypes.equals("INDUSTRIAL_PARK")) {//工业园区
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.pollution, instanceId, position);
        } else if (interestTypes.equals("XIANGJB")) {
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.xjb, instanceId, position);
        } else if (interestTypes.equals("ROLLING_DAM")) {//拦河坝
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.gsb, instanceId, position);
        } else if (interestTypes.equals("NAVIGATION_BUILDING")) {//过坝建筑物
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.thjzw, instanceId, position);
        } else if (interestTypes.equals("BRIDGE")) {//桥梁
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.ql, instanceId, position);
        } else if (interestTypes.equals("CULVERT")) {//涵洞
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.hd, instanceId, position);
        } else if (interestTypes.equals("TUNNEL")) {//隧道
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.sd, instanceId, position);
        } else if (interestTypes.equals("AQUEDUCT")) {//渡槽
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.dc, instanceId, position);
        } else if (interestTypes.equals("ECOLOGICAL_PROTECTED_AREAS")) {//生态保护区
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.stbhq, instanceId, position);
        } else if (interestTypes.equals("WETLAND_PARK_ALONG_LAKE")) {//湿地公园
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.sk, instanceId, position);
        } else if (interestTypes.equals("AQUATIC_BIOLOGICAL_RESERVE")) {//水生物保护区（有保护鱼类）
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.sk, instanceId, position);
        } else if (interestTypes.equals("LEVEE")) {//圩垸
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.sk, instanceId, position);
        } else if (interestTypes.equals("NATURE_AND_CULTURAL_RESOURCES_RESERVE")) {//自然文化资源保护区
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.zrwhzybhq, instanceId, position);
        } else if (interestTypes.equals("NATIONAL_KEY_ECO_FUNCITIONAL_AREAS")) {//国家重点生态功能区
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.sk, instanceId, position);
        } else if (interestTypes.equals("NATIONAL_KEY_SCENIC_SPOTS")) {//国家级风景名胜区
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.zdfjmsq, instanceId, position);
        } else if (interestTypes.equals("LAOCHI")) {//涝池
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.lc, instanceId, position);
        } else if (interestTypes.equals("COUNTRY")) {//国界
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.gkdm, instanceId, position);
        } else if (interestTypes.equals("PROVINCE")) {//省界
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.skdm, instanceId, position);
        } else if (interestTypes.equals("CITY")) {//市界
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.shikdm, instanceId, position);
        } else if (interestTypes.equals("BOUNDARYMARKER")) {//界牌
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.jz, instanceId, position);
        } else if (interestTypes.equals("NOTICEBOARD")) {//公示牌
            interestMarker = getInterestMarkerExcessive(latLng, R.drawable.gsp2, instanceId, position);
        }
        // The id is attached as the marker's object only when a marker was created.
        if (interestMarker != null) {
            interestMarker.setObject(id);
        }
        return interestMarker;
    }

    /**
     * Inflates the interest_icon layout, puts the drawable into its ImageView, renders that view
     * to a bitmap for the marker icon, adds the marker to mMapView's map, and records it in
     * markerList.
     */
    private Marker getInterestMarkerExcessive(LatLng latLng, int res, String instanceId, int position) {
        Marker interestMarker;
        MarkerOptions markerOptions = new MarkerOptions();

        // Passing mMapView with attachToRoot false gives the inflated layout its parent's layout
        // parameters without adding it to the map view.
        final View interestIcon = LayoutInflater.from(activity).inflate(R.layout.interest_icon, mMapView, false);
        ImageView interestIconImage = interestIcon.findViewById(R.id.interestIcon);
        Drawable draw = activity.getResources().getDrawable(res);
        interestIconImage.setImageDrawable(draw);
        markerOptions.icon(BitmapDescriptorFactory.fromView(interestIcon));
        // A new LatLng is built from the given coordinates rather than passing the caller's
        // object.
        markerOptions.position(new LatLng(latLng.latitude, latLng.longitude));
        interestMarker = mMapView.getMap().addMarker(markerOptions);
        // The snippet carries the instance id, the title carries the position, and
        // getInterestMarker later sets the object to the id, so a click handler can read all
        // three.
        interestMarker.setSnippet(instanceId);
        // 设置标签(位置),为了点击事件 区分
        interestMarker.setTitle(String.valueOf(position));
        markerList.add(interestMarker);
        return interestMarker;
    }


    /**
     * Returns the live list, not a copy.
     */
    public List<Marker> getMarkerList() {
        return markerList;
    }
}
