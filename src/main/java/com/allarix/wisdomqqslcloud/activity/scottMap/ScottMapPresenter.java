/*
 * Loads water and rain readings for the attached view, turns a cruise order into an upload request
 * and sends it, and draws typed icon markers on an AMap map. Each network call goes through
 * HttpManager with a BaseObserver tied to the activity, and results reach the view only while it
 * is still attached. uploadCruise stores the classify list before running specialCruise,
 * finishRecord and conversionToEnum, because that chain reads it. projectShapeList must store the
 * MapView before any marker is added, and every marker added is also kept in markerList.
 */
package com.allarix.wisdomqqslcloud.activity.scottMap;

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
import com.allarix.lib_network.net.RetrofitIrrigationProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.bean.ClassifyType;
import com.allarix.lib_network.net.bean.Coor;
import com.allarix.lib_network.net.bean.CruiseOrderBean;
import com.allarix.lib_network.net.bean.CruiseRecord;
import com.allarix.lib_network.net.bean.Ticket;
import com.allarix.lib_network.net.bean.WorkOrder;
import com.allarix.lib_network.net.requestEntity.CruiseCreateRequestBean;
import com.allarix.lib_network.net.response_entity.RainsResponse;
import com.allarix.lib_network.net.response_entity.WaterResponse;
import com.allarix.wisdomqqslcloud.R;
import com.vondear.rxtool.RxTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public
class ScottMapPresenter extends MvpBasePresenter<ScottMapView> {

    /**
     * Service interface taken from the shared Retrofit provider singleton; every network request
     * in this presenter is built from it.
     */
    private final HttpService retrofitServer;
    /**
     * Used as the context for each BaseObserver and as the inflater and resource source for marker
     * icons.
     */
    private Activity activity;
    /**
     * Set only by projectShapeList; marker creation dereferences it, so it must be set before any
     * marker is added.
     */
    private MapView mMapView;
    /**
     * Collects every marker that getInterestMarkerExcessive adds; nothing here removes entries,
     * and getMarkerList hands out the list itself.
     */
    private List<Marker> markerList = new LinkedList<>();
    /**
     * Serializes the cruise path and each record's coordinate into JSON strings for the request.
     */
    private Gson gson;
    /**
     * Classification table kept by uploadCruise; conversionToEnum matches each record against it
     * while the request is built.
     */
    private List<ClassifyType> cruiseClassify;

    public
    ScottMapPresenter(Activity activity) {
        retrofitServer = RetrofitIrrigationProvider.getInstance().getRetrofitServer();
        this.activity = activity;
        gson = new Gson();
        RxTool.init(activity);
    }

    public
    void getWaters() {
        // Only the success path is overridden, so any failure is handled by BaseObserver's own
        // behaviour.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getWaters(), new BaseObserver<List<WaterResponse>>(activity) {
            @Override
            protected
            void onSuccess(List<WaterResponse> waterResponseList) {
                // ifViewAttached skips the callback when the view has detached, so a response that
                // arrives after the screen closes is dropped.
                ifViewAttached(view -> {
                    Log.d("WaterMap", waterResponseList.toString());
                    view.getWatersSuccess(waterResponseList);
                });
            }
        });
    }

    public
    void getRains() {
        // Same flow as getWaters, delivering rain records instead.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getRains(), new BaseObserver<List<RainsResponse>>(activity) {
            @Override
            protected
            void onSuccess(List<RainsResponse> responseList) {
                ifViewAttached(view -> {
                    Log.d("WaterMap", responseList.toString());
                    view.getRainsSuccess(responseList);
                });
            }
        });
    }

    public
    void uploadCruise(CruiseOrderBean cruiseOrderBean, List<ClassifyType> cruiseClassify) {
        // Stored before the request is built because finishRecord passes this field to
        // conversionToEnum for every record.
        this.cruiseClassify = cruiseClassify;

        CruiseCreateRequestBean cruiseCreateRequestBean = specialCruise(cruiseOrderBean);

        cruiseOrderBean.getCruiseType();
        // The response body is typed Object and not read; the view is only told that the upload
        // succeeded.
        HttpManager.getInstance().doHttpDeal(retrofitServer.UploadCruise(cruiseCreateRequestBean), new BaseObserver<Object>(activity) {
            @Override
            protected
            void onSuccess(Object dms) {
                ifViewAttached(view -> {
                    view.uploadCruiseSuccess();
                });
            }
        });
    }


    public
    void projectShapeList(int id, MapView map) {
        // Keeps the map view for later marker creation; call this before getInterestMarker.
        this.mMapView = map;
    }


    /**
     * Maps a cruise order onto a create request: the order's content becomes the result, the path
     * member list is stored as a JSON string, and each cruise record goes through finishRecord. It
     * reads cruiseClassify, so when called on its own that field must already hold the classify
     * list that uploadCruise sets.
     */
    public
    CruiseCreateRequestBean specialCruise(CruiseOrderBean body) {
        CruiseCreateRequestBean bean = new CruiseCreateRequestBean();
        bean.setBeginTime(body.getBeginTime());
        bean.setResult(body.getContent());
        bean.setPath(gson.toJson(body.getPath().getMember()));
        bean.setDuration(body.getDuration());
        bean.setLength(body.getLength());
        List<CruiseRecord> record = body.getCruiseRecordList().getMember();
        List<CruiseCreateRequestBean.RecordsBean> recordsBeanList = finishRecord(record);
        bean.setRecords(recordsBeanList);
        bean.setTicketId(body.getTicketId());
        return bean;
    }

    /**
     * 小记列表设置
     */
    private
    List<CruiseCreateRequestBean.RecordsBean> finishRecord(List<CruiseRecord> recordList) {
        // Output keeps input order, one request record per cruise record; an empty input yields an
        // empty list.
        String buildId;
        List<CruiseCreateRequestBean.RecordsBean> list = new ArrayList<>();
        for (int i = 0; i < recordList.size(); i++) {
            // conversionToEnum writes classify and record types back onto the same record object,
            // and both are then read from it.
            CruiseRecord cruiseRecord = conversionToEnum(recordList.get(i), cruiseClassify);
            String type = cruiseRecord.getClassify();
            String detailType = cruiseRecord.getRecordTypes();
            String content = recordList.get(i).getContent();
            // Altitude is fixed at zero for every record.
            Coor coor = coor(recordList.get(i).getLat(), recordList.get(i).getLon(), 0d);
            String address = recordList.get(i).getAddress();
            String instanceId = recordList.get(i).getInstanceId();
            buildId = recordList.get(i).getBuildId();
            String description = recordList.get(i).getDescription();

            //WorkOrder
            WorkOrder workOrder = recordList.get(i).getWorkOrder();
            // A ticket is attached only when the record has a work order whose user id is
            // non-zero; otherwise it stays null.
            Ticket ticket = null;
            if (workOrder != null) {
                if (workOrder.getUserId() != 0) {
                    ticket = ticket(
                            workOrder.getTitle(),
                            workOrder.getContent(),
                            workOrder.getBeginDate(),
                            workOrder.getEndDate(),
                            workOrder.getUserId()
                    );
                }
            }
            CruiseCreateRequestBean.RecordsBean recordsBean = specialCruiseRecord(
                    type,
                    detailType,
                    content,
                    coor,
                    address,
                    instanceId,
                    ticket,
                    description);
            list.add(recordsBean);
        }
        return list;
    }


    /**
     * Builds one request record, storing the coordinate as Gson-serialized JSON text rather than
     * as an object.
     */
    private
    CruiseCreateRequestBean.RecordsBean specialCruiseRecord(String type, String detailType, String content, Coor coor,
                                                            String address, String instanceId, Ticket ticket, String description) {
        CruiseCreateRequestBean.RecordsBean bean = new CruiseCreateRequestBean.RecordsBean();
        bean.setType(type);
        bean.setContent(content);
        bean.setCoor(gson.toJson(coor));
        bean.setInstanceId(instanceId);
        bean.setAddress(address);
        bean.setDescription(description);

        return bean;
    }

    /**
     * Fills a record's classify and record types from the classify table. The record's type
     * message is compared with each entry's typeC. On a match, that entry's type is taken, and
     * each of its description strings that appears in the record's comma-separated description is
     * appended. Example: a matching entry with type DAM and descriptions [a, b, c], and a record
     * description "b,a", give "a,b," trimmed to "a,b", so the order follows the table. No match
     * leaves both as empty strings. Several matches keep the last type and merge their
     * descriptions.
     */
    public
    CruiseRecord conversionToEnum(CruiseRecord cruiseRecord, List<ClassifyType> cruiseClassify) {
        String classify = cruiseRecord.getTypeMessage();//建筑物等-typeC
        String classifyDes = cruiseRecord.getDescription();//获取字符串

        // The description must be non-null to be split, and matching is exact, so "a, b" with a
        // space yields "a" and " b", and " b" matches nothing.
        List<String> descriptionArray = Arrays.asList(classifyDes.split(","));
        String detailTypes = "";
        String types = "";
        for (int i = 0; i < cruiseClassify.size(); i++) {
            if (classify.equals(cruiseClassify.get(i).getTypeC())) { //建筑物等
                types = cruiseClassify.get(i).getType();//DAM
                //具体type.通过classifyDes从而找到对应==description
                List<String> des = cruiseClassify.get(i).getDescription();
                for (int j = 0; j < des.size(); j++) {
                    if (descriptionArray.contains(des.get(j))) {
                        detailTypes += des.get(j) + ",";
                    }
                }
            }
        }
        cruiseRecord.setClassify(types);
        // drop the trailing comma, if any
        cruiseRecord.setRecordTypes(detailTypes.isEmpty() ? detailTypes : detailTypes.substring(0, detailTypes.length() - 1));
        return cruiseRecord;
    }


    /**
     * Wraps a latitude and longitude into a Coor, passing longitude first to its constructor, the
     * reverse of this method's own parameter order.
     */
    public
    Coor coor(double lat, double lon, double altitude) {
        Coor coor = new Coor(lon, lat, altitude);
        return coor;
    }

    /**
     * Copies work order fields into a new Ticket; dates and user id pass through unchanged.
     */
    public
    Ticket ticket(String title, String content, long beginDate, long endDate, long userId) {
        Ticket ticket = new Ticket();
        ticket.setTitle(title);
        ticket.setContent(content);
        ticket.setBeginDate(beginDate);
        ticket.setEndDate(endDate);
        ticket.setUserId(userId);
        return ticket;
    }


    /**
     * Adds a marker with the icon matching the given type; returns null for unknown types.
     */
    public
    Marker getInterestMarker(String type, LatLng latLng, int instanceId, String instanceDate, String description) {

        // Type names are matched case-sensitively, so only lowercase "camera" reaches that branch,
        // and type must be non-null. Several types share an icon: WATERINLET and OUTLET both use
        // pwk, and RESERVOIR shares sk with four others.
        Marker mInstanceOnMap = null;
        if (type.equals("BILLBOARD")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.gsp, instanceDate, instanceId);
        } else if (type.equals("RESERVOIR")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.sk, instanceDate, instanceId);
        } else if (type.equals("GATE")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.zhaimen, instanceDate, instanceId);
        } else if (type.equals("CURRENT_METER")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.liusuyi, instanceDate, instanceId);
        } else if (type.equals("HYDROLOGICAL_GAUGE")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.shuiweiji, instanceDate, instanceId);
        } else if (type.equals("camera")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.shexiangtou, instanceDate, instanceId);
        } else if (type.equals("BENGZH")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.bengzhan, instanceDate, instanceId);
        } else if (type.equals("WATERINLET")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.pwk, instanceDate, instanceId);
        } else if (type.equals("QUANSH")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.iconqs, instanceDate, instanceId);
        } else if (type.equals("DAKJ")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.icondkj, instanceDate, instanceId);
        } else if (type.equals("DANGQ")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.icondq, instanceDate, instanceId);
        } else if (type.equals("DIESH")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.iconds, instanceDate, instanceId);
        } else if (type.equals("WATER_WORKS")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.water_factory, instanceDate, instanceId);
        } else if (type.equals("LAKE")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.hupo, instanceDate, instanceId);
        } else if (type.equals("IRRIGATION_AREA")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.gq, instanceDate, instanceId);
        } else if (type.equals("INTAKE")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.iconqsk, instanceDate, instanceId);
        } else if (type.equals("WATER_PLACE")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.yysyd, instanceDate, instanceId);
        } else if (type.equals("DRINGING_WATER")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.person_water, instanceDate, instanceId);
        } else if (type.equals("OUTLET")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.pwk, instanceDate, instanceId);
        } else if (type.equals("SEWAGE_FACTORY")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.wsclc, instanceDate, instanceId);
        } else if (type.equals("YUL")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.rain, instanceDate, instanceId);
        } else if (type.equals("QIXIANG")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.weather, instanceDate, instanceId);
        } else if (type.equals("SHUIWEN")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.water, instanceDate, instanceId);
        } else if (type.equals("SHUIW")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.waternum, instanceDate, instanceId);
        } else if (type.equals("FIRST_WATER_PROTECTION")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.yjsgnq, instanceDate, instanceId);
        } else if (type.equals("SECOND_GRADE_WATER_FUNCTION")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.ejsgnq, instanceDate, instanceId);
        } else if (type.equals("WHARF")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.gkmt, instanceDate, instanceId);
        } else if (type.equals("BANK_PROTECTION")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.dahp, instanceDate, instanceId);
        } else if (type.equals("SHUIZH")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.lhb, instanceDate, instanceId);
        } else if (type.equals("PUMPING_STATION")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.bz, instanceDate, instanceId);
        } else if (type.equals("WATER_POWER_STATION")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.sdz, instanceDate, instanceId);
        } else if (type.equals("INDUSTRIAL_PARK")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.pollution, instanceDate, instanceId);
        } else if (type.equals("XIANGJB")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.xjb, instanceDate, instanceId);
        } else if (type.equals("ROLLING_DAM")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.gsb, instanceDate, instanceId);
        } else if (type.equals("NAVIGATION_BUILDING")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.thjzw, instanceDate, instanceId);
        } else if (type.equals("BRIDGE")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.ql, instanceDate, instanceId);
        } else if (type.equals("CULVERT")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.hd, instanceDate, instanceId);
        } else if (type.equals("TUNNEL")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.sd, instanceDate, instanceId);
        } else if (type.equals("AQUEDUCT")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.dc, instanceDate, instanceId);
        } else if (type.equals("ECOLOGICAL_PROTECTED_AREAS")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.stbhq, instanceDate, instanceId);
        } else if (type.equals("WETLAND_PARK_ALONG_LAKE")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.sk, instanceDate, instanceId);
        } else if (type.equals("AQUATIC_BIOLOGICAL_RESERVE")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.sk, instanceDate, instanceId);
        } else if (type.equals("LEVEE")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.sk, instanceDate, instanceId);
        } else if (type.equals("NATURE_AND_CULTURAL_RESOURCES_RESERVE")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.zrwhzybhq, instanceDate, instanceId);
        } else if (type.equals("NATIONAL_KEY_ECO_FUNCITIONAL_AREAS")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.sk, instanceDate, instanceId);
        } else if (type.equals("NATIONAL_KEY_SCENIC_SPOTS")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.zdfjmsq, instanceDate, instanceId);
        } else if (type.equals("LAOCHI")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.lc, instanceDate, instanceId);
        } else if (type.equals("COUNTRY")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.gkdm, instanceDate, instanceId);
        } else if (type.equals("PROVINCE")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.skdm, instanceDate, instanceId);
        } else if (type.equals("CITY")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.shikdm, instanceDate, instanceId);
        } else if (type.equals("BOUNDARYMARKER")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.jz, instanceDate, instanceId);
        } else if (type.equals("NOTICEBOARD")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.gsp2, instanceDate, instanceId);
        } else if (type.equals("RAIN_GAUGE")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.ylj, instanceDate, instanceId);
        } else if (type.equals("RAIN_HYDROLOGICAL_GAUGE")) {
            mInstanceOnMap = getInterestMarkerExcessive(latLng, R.drawable.ylswj, instanceDate, instanceId);
        }

        // The description is attached to the marker only when a branch matched; for an unknown
        // type nothing is added to the map or to markerList.
        if (mInstanceOnMap != null) {
            mInstanceOnMap.setObject(description);
        }

        return mInstanceOnMap;

    }


    /**
     * Inflates the icon layout, puts the type's drawable into it, renders that view into the
     * marker bitmap and adds the marker to mMapView's map. The date goes into the snippet and the
     * instance id, as a string, into the title; the marker is also appended to markerList.
     * mMapView must already be set by projectShapeList.
     */
    private
    Marker getInterestMarkerExcessive(LatLng latLng, int resourceId, String instanceDate, int instanceId) {
        MarkerOptions options = new MarkerOptions();
        // mMapView is passed as parent only for layout parameters; attachToRoot false keeps the
        // icon view out of the map's view hierarchy.
        View toBottom = LayoutInflater.from(activity).inflate(R.layout.interest_icon, mMapView, false);
        ImageView bottom = toBottom.findViewById(R.id.interestIcon);
        bottom.setImageDrawable(activity.getResources().getDrawable(resourceId));
        options.icon(BitmapDescriptorFactory.fromView(toBottom));

        // The position is copied into a fresh LatLng rather than reusing the caller's instance.
        options.position(new LatLng(latLng.latitude, latLng.longitude));
        Marker mInterestInstanceOnMap = mMapView.getMap().addMarker(options);
        mInterestInstanceOnMap.setSnippet(instanceDate);
        mInterestInstanceOnMap.setTitle(String.valueOf(instanceId));
        markerList.add(mInterestInstanceOnMap);
        return mInterestInstanceOnMap;
    }


    /**
     * Returns the live list, so the caller sees markers added later and any change it makes
     * affects the list this presenter keeps.
     */
    public
    List<Marker> getMarkerList() {
        return markerList;
    }
}
