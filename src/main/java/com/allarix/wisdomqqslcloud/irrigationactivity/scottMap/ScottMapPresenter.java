/*
 * Drives the irrigation patrol map screen for a Mosby MVP view. It fetches a project's pipe shapes
 * and passes them to the view, and it caches the patrol issue types as JSON in Control. It also
 * builds and uploads a patrol record, together with its per-point records and optional work
 * tickets. Point-of-interest markers are picked by type name, drawn from an inflated icon layout
 * onto the MapView that projectShapeList stores, and gathered in markerList. projectShapeList must
 * run before any marker call. uploadCruise supplies the issue-type list that record building
 * reads.
 */
package com.allarix.wisdomqqslcloud.irrigationactivity.scottMap;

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
import com.allarix.lib_network.net.RetrofitDrinkingProvider;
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
import com.allarix.wisdomqqslcloud.R;
import com.vondear.rxtool.RxTool;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds the Activity for dialogs, resources and layout inflation. Each request goes through
 * HttpManager with a BaseObserver bound to that activity. Results reach the view only through
 * ifViewAttached, so nothing is delivered while the view is detached.
 */
public class ScottMapPresenter extends MvpBasePresenter<ScottMapView> {
    /**
     * getInterestMarkerExcessive appends every marker it makes here. This class only adds entries,
     * so the list grows with each marker created.
     */
    private List<Marker> markerList = new LinkedList<>();
    /**
     * Set by projectShapeList and null until then, so creating a marker before that call throws a
     * NullPointerException in getInterestMarkerExcessive.
     */
    private MapView mMapView;
    /**
     * Retrofit service taken once per presenter from the provider singleton; every request below
     * builds its call from it.
     */
    private final HttpService retrofitServer = RetrofitDrinkingProvider.getInstance().getRetrofitServer();
    private Activity activity;
    /**
     * One Gson instance is reused to serialize the issue-type list, the patrol path and each
     * record's coordinate.
     */
    private Gson gson;
    /**
     * Issue-type list from the latest uploadCruise call. conversionToEnum reads it for every
     * record, so it must be set before finishRecord runs.
     */
    private List<CruiseClassify> cruiseClassify;

    /**
     * The activity is kept for the whole presenter lifetime because dialogs, strings, drawables
     * and inflation all use it as their context.
     */
    public ScottMapPresenter(Activity activity) {
        this.activity = activity;
        gson = new Gson();
        // RxTool is initialized with the activity here, before any RxDialogTool loading dialog
        // below is shown.
        RxTool.init(activity);
    }

    //请求管线
    public void projectShapeList(int projectId, MapView mMapView) {
        // Kept so that later getInterestMarker calls can inflate icons against this view and add
        // markers to its map.
        this.mMapView = mMapView;

        // The loading dialog opens before the request is sent and is cancelled in onSuccess.
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        HttpManager.getInstance().doHttpDeal(retrofitServer.projectShapeList
                (projectId), new BaseObserver<List<ProjectShapeListBean>>(activity) {
            @Override
            protected void onSuccess(List<ProjectShapeListBean> data) {
                // Mosby's ifViewAttached runs the lambda only while a view is attached, so a late
                // result is dropped; the dialog is cancelled either way.
                ifViewAttached(view -> view.projectShapeListSuccess(data));
                RxDialogTool.loadingHttpCancel();
            }
        });

    }

    //巡查问题类型, kept in Control for the add-record screen and the upload
    public void getCruiseEnum() {
        // Fire-and-forget request: the view is not notified, and the result only updates Control.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getCruiseEnum(), new BaseObserver<List<ClassifyType>>(activity) {
            @Override
            protected void onSuccess(List<ClassifyType> classifyTypeList) {
                // The whole list is stored as one JSON string, so an empty list is stored as "[]".
                Control.getInstance().setIrrigationClassity(gson.toJson(classifyTypeList));
            }
        });
    }

    //上传巡查
    public void uploadCruise(CruiseOrderBean cruiseOrderBean, List<CruiseClassify> cruiseClassify) {
        // Must be assigned before specialCruise runs, because finishRecord reads this field
        // through conversionToEnum instead of taking it as an argument.
        this.cruiseClassify = cruiseClassify;
        // The request is fully built before the loading dialog opens, so a NullPointerException
        // from a missing path or record field is thrown before any dialog or network call.
        CruiseCreateRequestBean requestBean = specialCruise(cruiseOrderBean);
        cruiseOrderBean.getCruiseType();
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        // The response body is typed as Object and ignored; success only tells the view the upload
        // finished.
        HttpManager.getInstance().doHttpDeal(retrofitServer.cruiseCreate(requestBean), new BaseObserver<Object>(activity) {
            @Override
            protected void onSuccess(Object data) {
                ifViewAttached(view -> view.uploadCruiseSuccess());
                RxDialogTool.loadingHttpCancel();
            }
        });
    }

    /**
     * Copies the order's begin time, duration, length and ticket id into a new request, and puts
     * the order's content into the result field. It serializes the path member list with Gson and
     * converts the record list through finishRecord. It is public, but calling it directly needs
     * cruiseClassify already set by an earlier uploadCruise.
     */
    public CruiseCreateRequestBean specialCruise(CruiseOrderBean cruiseOrderBean) {
        CruiseCreateRequestBean createRequestBean = new CruiseCreateRequestBean();
        createRequestBean.setBeginTime(cruiseOrderBean.getBeginTime());
        createRequestBean.setResult(cruiseOrderBean.getContent());
        // getPath() must be non-null. Its member list is sent as a JSON string, not as nested
        // objects.
        createRequestBean.setPath(gson.toJson(cruiseOrderBean.getPath().getMember()));
        createRequestBean.setDuration(cruiseOrderBean.getDuration());
        createRequestBean.setLength(cruiseOrderBean.getLength());
        createRequestBean.setRecords(finishRecord(cruiseOrderBean.getCruiseRecordList().getMember()));
        createRequestBean.setTicketId(cruiseOrderBean.getTicketId());

        return createRequestBean;
    }

    /**
     * 区分记录，工单
     */
    private List<CruiseCreateRequestBean.RecordsBean> finishRecord(List<CruiseRecord> cruiseRecordList) {
        // One RecordsBean is produced per CruiseRecord, in list order; an empty input yields an
        // empty list.
        List<CruiseCreateRequestBean.RecordsBean> cruiseRecords = new ArrayList<>();
        for (int i = 0; i < cruiseRecordList.size(); i++) {
            // conversionToEnum changes the record in place and returns the same object, so the
            // classify read next is the value it has just set.
            CruiseRecord cruiseRecord = conversionToEnum(cruiseRecordList.get(i), this.cruiseClassify);
            String classify = cruiseRecord.getClassify();
            String recordTypes = cruiseRecord.getRecordTypes();
            String content = cruiseRecordList.get(i).getContent();
            // Altitude is always 0 here. coor hands lat and lon to Coor in swapped order.
            Coor coor = coor(cruiseRecordList.get(i).getLat(), cruiseRecordList.get(i).getLon(), 0);
            String address = cruiseRecordList.get(i).getAddress();
            String instanceId = cruiseRecordList.get(i).getInstanceId();
            cruiseRecordList.get(i).getBuildId();
            String description = cruiseRecordList.get(i).getDescription();
            //工单
            Ticket ticket = null;
            WorkOrder workOrder = cruiseRecordList.get(i).getWorkOrder();
            // A ticket is made only when a work order exists and its user id is nonzero. For
            // example, a work order with userId 0 and a filled title still leaves ticket null.
            if (workOrder != null && workOrder.getUserId() != 0) {
                ticket = ticket(workOrder.getTitle(),
                        workOrder.getContent(),
                        workOrder.getBeginDate(),
                        workOrder.getEndDate(),
                        workOrder.getUserId());
            }

            // classify becomes the record's type, and recordTypes fills the title parameter.
            CruiseCreateRequestBean.RecordsBean recordsBean = specialCruiseRecord(classify, recordTypes, content, coor, address, instanceId, ticket, description);
            cruiseRecords.add(recordsBean);
        }
        return cruiseRecords;
    }

    /**
     * Fills a new RecordsBean with type, content, address, instance id and description, and stores
     * the coordinate as a Gson JSON string.
     */
    private CruiseCreateRequestBean.RecordsBean specialCruiseRecord(String type,
                                                                    String title,
                                                                    String content,
                                                                    Coor coor,
                                                                    String address,
                                                                    String instanceId, Ticket ticket, String description) {
        CruiseCreateRequestBean.RecordsBean recordsBean = new CruiseCreateRequestBean.RecordsBean();
        recordsBean.setType(type);
        recordsBean.setContent(content);
        // Coor is sent as a JSON string whose keys follow Coor's field names.
        recordsBean.setCoor(gson.toJson(coor));
        recordsBean.setInstanceId(instanceId);
        recordsBean.setAddress(address);
        recordsBean.setDescription(description);
        return recordsBean;

    }

    /**
     * Maps a record's display type to the code name from the issue-type list. It splits the record
     * description on commas, then scans every entry whose typeC equals the record's typeMessage.
     * Only classify is written back on the record, and the same object is returned.
     */
    public CruiseRecord conversionToEnum(CruiseRecord cruise, List<CruiseClassify> cruiseClassify) {
        String s = cruise.getTypeMessage();
        // Split is exact with no trimming: "a,b" gives [a, b], while "a, b" gives [a, " b"]. A
        // null description throws a NullPointerException.
        List<String> description = Arrays.asList(cruise.getDescription().split(","));
        String enName = "";
        String describe = "";
        // Every entry is scanned and later matches overwrite enName, so with duplicate typeC
        // values the last one wins. With no match, classify is set to the empty string.
        for (int i = 0; i < cruiseClassify.size(); i++) {
            // The comparison is exact and case-sensitive, and typeMessage must be non-null.
            if (s.equals(cruiseClassify.get(i).getTypeC())) {
                enName = cruiseClassify.get(i).getType();
                List<String> des = cruiseClassify.get(i).getDescription();
                for (int j = 0; j < des.size(); j++) {
                    if (description.contains(des.get(j))) {
                        describe = describe + des.get(j) + ",";
                    }
                }
            }
        }
        cruise.setClassify(enName);
        return cruise;
    }

    /**
     * Parameters arrive as lat, lon, but Coor is built longitude first: coor(30.5, 114.3, 0)
     * becomes new Coor(114.3, 30.5, 0).
     */
    public Coor coor(double lat, double lon, double alt) {
        return new Coor(lon, lat, alt);
    }

    public Ticket ticket(String title,
                         String content,
                         long beginDate,
                         long endDate,
                         long userId) {
        // Plain field copy into a new Ticket; the date longs pass through unchanged.
        Ticket ticket = new Ticket();
        ticket.setTitle(title);
        ticket.setContent(content);
        ticket.setBeginDate(beginDate);
        ticket.setEndDate(endDate);
        ticket.setUserId(userId);
        return ticket;
    }

    //兴趣点标记
    public Marker getInterestMarker(String typeName, LatLng latLng, int areaId, String title, String id) {
        // Stays null unless typeName exactly and case-sensitively matches one of the names below.
        // Each name picks one drawable, and several names share one: WATERINLET and OUTLET both
        // use pwk, and BENGZH and PUMPING_STATION both use bz. An unmatched name adds nothing to
        // the map or markerList. A null typeName throws a NullPointerException.
        Marker marker = null;
        if (typeName.equals("BILLBOARD")) {//广告牌
            marker = getInterestMarkerExcessive(latLng, R.drawable.gsp, title, areaId);
        } else if (typeName.equals("RESERVOIR")) {//水库
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, title, areaId);
        } else if (typeName.equals("GATE")) {//闸　门
            marker = getInterestMarkerExcessive(latLng, R.drawable.zhaimen, title, areaId);
        } else if (typeName.equals("CURRENT_METER")) {//流速仪
            marker = getInterestMarkerExcessive(latLng, R.drawable.liusuyi, title, areaId);
        } else if (typeName.equals("HYDROLOGICAL_GAUGE")) {//水位计
            marker = getInterestMarkerExcessive(latLng, R.drawable.shuiweiji, title, areaId);
        } else if (typeName.equals("camera")) {//摄像头
            marker = getInterestMarkerExcessive(latLng, R.drawable.shexiangtou, title, areaId);
        } else if (typeName.equals("BENGZH")) {//泵 站
            marker = getInterestMarkerExcessive(latLng, R.drawable.bz, title, areaId);
        } else if (typeName.equals("WATERINLET")) {//取水口
            marker = getInterestMarkerExcessive(latLng, R.drawable.pwk, title, areaId);
        } else if (typeName.equals("QUANSH")) {//泉　眼
            marker = getInterestMarkerExcessive(latLng, R.drawable.iconqs, title, areaId);
        } else if (typeName.equals("DAKJ")) {//大坎井
            marker = getInterestMarkerExcessive(latLng, R.drawable.icondkj, title, areaId);
        } else if (typeName.equals("DANGQ")) {//当铺
            marker = getInterestMarkerExcessive(latLng, R.drawable.icondq, title, areaId);
        } else if (typeName.equals("DIESH")) {//叠水坝
            marker = getInterestMarkerExcessive(latLng, R.drawable.iconds, title, areaId);
        } else if (typeName.equals("WATER_WORKS")) {//水厂
            marker = getInterestMarkerExcessive(latLng, R.drawable.water_factory, title, areaId);
        } else if (typeName.equals("LAKE")) {//湖　泊
            marker = getInterestMarkerExcessive(latLng, R.drawable.hupo, title, areaId);
        } else if (typeName.equals("IRRIGATION_AREA")) {//灌溉区
            marker = getInterestMarkerExcessive(latLng, R.drawable.gq, title, areaId);
        } else if (typeName.equals("INTAKE")) {//圈水坑
            marker = getInterestMarkerExcessive(latLng, R.drawable.iconqsk, title, areaId);
        } else if (typeName.equals("WATER_PLACE")) {//用水单位
            marker = getInterestMarkerExcessive(latLng, R.drawable.yysyd, title, areaId);
        } else if (typeName.equals("DRINGING_WATER")) {//饮用水
            marker = getInterestMarkerExcessive(latLng, R.drawable.person_water, title, areaId);
        } else if (typeName.equals("OUTLET")) {//排水口
            marker = getInterestMarkerExcessive(latLng, R.drawable.pwk, title, areaId);
        } else if (typeName.equals("SEWAGE_FACTORY")) {//污水处理厂
            marker = getInterestMarkerExcessive(latLng, R.drawable.wsclc, title, areaId);
        } else if (typeName.equals("YUL")) {//雨量
            marker = getInterestMarkerExcessive(latLng, R.drawable.rain, title, areaId);
        } else if (typeName.equals("QIXIANG")) {//气象
            marker = getInterestMarkerExcessive(latLng, R.drawable.weather, title, areaId);
        } else if (typeName.equals("SHUIWEN")) {//水文
            marker = getInterestMarkerExcessive(latLng, R.drawable.water, title, areaId);
        } else if (typeName.equals("SHUIW")) {//水位
            marker = getInterestMarkerExcessive(latLng, R.drawable.waternum, title, areaId);
        } else if (typeName.equals("FIRST_WATER_PROTECTION")) {//一级水功能区
            marker = getInterestMarkerExcessive(latLng, R.drawable.yjsgnq, title, areaId);
        } else if (typeName.equals("SECOND_GRADE_WATER_FUNCTION")) {//二级水功能区
            marker = getInterestMarkerExcessive(latLng, R.drawable.ejsgnq, title, areaId);
        } else if (typeName.equals("WHARF")) {//　码头
            marker = getInterestMarkerExcessive(latLng, R.drawable.gkmt, title, areaId);
        } else if (typeName.equals("BANK_PROTECTION")) {//岸坡防护
            marker = getInterestMarkerExcessive(latLng, R.drawable.dahp, title, areaId);
        } else if (typeName.equals("SHUIZH")) {//水占
            marker = getInterestMarkerExcessive(latLng, R.drawable.lhb, title, areaId);
        } else if (typeName.equals("PUMPING_STATION")) {//抽水站
            marker = getInterestMarkerExcessive(latLng, R.drawable.bz, title, areaId);
        } else if (typeName.equals("WATER_POWER_STATION")) {//水电站
            marker = getInterestMarkerExcessive(latLng, R.drawable.sdz, title, areaId);
        } else if (typeName.equals("INDUSTRIAL_PARK")) {// 工业园
            marker = getInterestMarkerExcessive(latLng, R.drawable.pollution, title, areaId);
        } else if (typeName.equals("XIANGJB")) {//乡级河道
            marker = getInterestMarkerExcessive(latLng, R.drawable.xjb, title, areaId);
        } else if (typeName.equals("ROLLING_DAM")) {//滚水坝
            marker = getInterestMarkerExcessive(latLng, R.drawable.gsb, title, areaId);
        } else if (typeName.equals("NAVIGATION_BUILDING")) {//通航建筑物
            marker = getInterestMarkerExcessive(latLng, R.drawable.thjzw, title, areaId);
        } else if (typeName.equals("BRIDGE")) {//桥梁
            marker = getInterestMarkerExcessive(latLng, R.drawable.ql, title, areaId);
        } else if (typeName.equals("CULVERT")) {//涵洞
            marker = getInterestMarkerExcessive(latLng, R.drawable.hd, title, areaId);
        } else if (typeName.equals("TUNNEL")) {//隧道
            marker = getInterestMarkerExcessive(latLng, R.drawable.sd, title, areaId);
        } else if (typeName.equals("AQUEDUCT")) {//　渡槽
            marker = getInterestMarkerExcessive(latLng, R.drawable.dc, title, areaId);
        } else if (typeName.equals("ECOLOGICAL_PROTECTED_AREAS")) {//　生态保护区
            marker = getInterestMarkerExcessive(latLng, R.drawable.stbhq, title, areaId);
        } else if (typeName.equals("WETLAND_PARK_ALONG_LAKE")) {//河湖滨湿地公园
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, title, areaId);
        } else if (typeName.equals("AQUATIC_BIOLOGICAL_RESERVE")) {//水生生物自然保护区
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, title, areaId);
        } else if (typeName.equals("LEVEE")) {//　堤防
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, title, areaId);
        } else if (typeName.equals("NATURE_AND_CULTURAL_RESOURCES_RESERVE")) {//   自然与文化资源保护区
            marker = getInterestMarkerExcessive(latLng, R.drawable.zrwhzybhq, title, areaId);
        } else if (typeName.equals("NATIONAL_KEY_ECO_FUNCITIONAL_AREAS")) {//    国家级重点生态功能区
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, title, areaId);
        } else if (typeName.equals("NATIONAL_KEY_SCENIC_SPOTS")) {//   国家级风景名胜区
            marker = getInterestMarkerExcessive(latLng, R.drawable.zdfjmsq, title, areaId);
        } else if (typeName.equals("LAOCHI")) {// 牢池
            marker = getInterestMarkerExcessive(latLng, R.drawable.lc, title, areaId);
        } else if (typeName.equals("COUNTRY")) {//　国家断面
            marker = getInterestMarkerExcessive(latLng, R.drawable.gkdm, title, areaId);
        } else if (typeName.equals("PROVINCE")) {//　省级断面
            marker = getInterestMarkerExcessive(latLng, R.drawable.skdm, title, areaId);
        } else if (typeName.equals("CITY")) {//　  市级断面
            marker = getInterestMarkerExcessive(latLng, R.drawable.shikdm, title, areaId);
        } else if (typeName.equals("BOUNDARYMARKER")) {//　界桩
            marker = getInterestMarkerExcessive(latLng, R.drawable.jz, title, areaId);
        } else if (typeName.equals("NOTICEBOARD")) {//　公示牌
            marker = getInterestMarkerExcessive(latLng, R.drawable.gsp2, title, areaId);
        }
        if (marker != null) {
            // The caller's id is attached as the marker object so it can be read back with
            // getObject.
            marker.setObject(id);
        }
        return marker;
    }


    /**
     * Builds the icon view, adds the marker to mMapView's map, and records it in markerList. It
     * relies on mMapView having been set by projectShapeList.
     */
    private Marker getInterestMarkerExcessive(LatLng latLng, int resourceId, String title, int areaId) {
        MarkerOptions markerOptions = new MarkerOptions();
        // Inflating with mMapView as parent and attachToRoot false gives the root layout params
        // without adding it to the map view.
        View v = LayoutInflater.from(activity).inflate(R.layout.interest_icon, mMapView, false);
        ImageView interestIcon = (ImageView) v.findViewById(R.id.interestIcon);
        Drawable drawable = activity.getResources().getDrawable(resourceId);
        interestIcon.setImageDrawable(drawable);
        // fromView renders the inflated view into a bitmap, so later changes to the view do not
        // update the marker.
        markerOptions.icon(BitmapDescriptorFactory.fromView(v));
        markerOptions.position(new LatLng(latLng.latitude, latLng.longitude));
        Marker marker = mMapView.getMap().addMarker(markerOptions);
        // The display title goes into the snippet and the area id, as decimal text, into the
        // title; for example, areaId 12 gives the title "12".
        marker.setSnippet(title);
        marker.setTitle(String.valueOf(areaId));
        markerList.add(marker);
        return marker;
    }

    /**
     * Returns the presenter's own list rather than a copy, so callers see later additions and
     * their changes affect it.
     */
    public List<Marker> getMarkerList() {
        return markerList;
    }
}
