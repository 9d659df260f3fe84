/*
 * Drives a map screen: it loads project shapes for the view, caches the patrol classification
 * list, turns a finished patrol order into an upload request, and places icon markers on the map.
 * projectShapeList stores the MapView that marker creation later draws on, so it must run before
 * getInterestMarker. uploadCruise stores the classification list before building the request,
 * because specialCruise and finishRecord read it through the field. The conversion path runs
 * specialCruise, then finishRecord, which calls conversionToEnum, coor, ticket and
 * specialCruiseRecord for each record. Network results reach the view only through ifViewAttached.
 */
package com.allarix.lib_water_drinking.activity.scottMap;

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
import com.allarix.lib_water_drinking.R;
import com.vondear.rxtool.RxTool;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class DrinkingScottMapPresenter extends MvpBasePresenter<DrinkingScottMapView> {

    /**
     * Set by projectShapeList. getInterestMarkerExcessive uses it both as the inflation parent and
     * as the map that receives markers, so it must be non-null before any marker is created.
     */
    private MapView mMapView;
    private final HttpService retrofitServer;
    private Gson gson;
    private Activity activity;
    /**
     * Every marker made by getInterestMarkerExcessive is appended here. Nothing in this class
     * removes or clears entries.
     */
    private List<Marker> markerList = new LinkedList<>();
    /**
     * Written by uploadCruise just before the request is built. finishRecord passes it to
     * conversionToEnum, so calling specialCruise before any uploadCruise leaves it null.
     */
    private List<CruiseClassify> cruiseClassify;

    /**
     * Takes the shared HttpService from the provider singleton and initialises RxTool with the
     * same activity that later hosts dialogs and inflates marker views.
     */
    public DrinkingScottMapPresenter(Activity activity) {
        this.retrofitServer = RetrofitDrinkingProvider.getInstance().getRetrofitServer();
        this.activity = activity;
        gson = new Gson();
        RxTool.init(this.activity);
    }

    /**
     * Remembers the map view for later marker drawing, shows a loading dialog, then fetches the
     * shapes for the given project id.
     */
    public void projectShapeList(int projectId, MapView mMapView) {
        this.mMapView = mMapView;
        RxDialogTool.loadingHttp(this.activity, this.activity.getString(R.string.in_process_of_loading));
        HttpManager.getInstance().doHttpDeal(retrofitServer.projectShapeList(projectId),
                new BaseObserver<List<ProjectShapeListBean>>(activity) {

                    @Override
                    protected void onSuccess(List<ProjectShapeListBean> projectShapeListBeans) {
                        // If the view has detached, the shapes are dropped. The dialog cancel
                        // below sits outside the lambda, so it runs either way.
                        ifViewAttached(view -> {
                            view.projectShapeListSuccess(projectShapeListBeans);
                        });
                        RxDialogTool.loadingHttpCancel();
                    }
                });

    }

    //巡查问题类型, kept in Control for the add-record screen and the upload
    public void getCruiseEnum() {
        // Shows no dialog and makes no view callback. On success the list is serialised with Gson
        // and stored as JSON text in the Control singleton.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getCruiseEnum(), new BaseObserver<List<ClassifyType>>(activity) {
            @Override
            protected void onSuccess(List<ClassifyType> classifyTypeList) {
                Control.getInstance().setDrinkingClassity(gson.toJson(classifyTypeList));
            }
        });
    }

    /**
     * 上传巡查信息的方法
     *
     * @param cruiseOrderBean
     */
    public void uploadCruise(CruiseOrderBean cruiseOrderBean, List<CruiseClassify> cruiseClassify) {
        // Must be assigned before specialCruise, because finishRecord reads this field while the
        // records are converted.
        this.cruiseClassify = cruiseClassify;
        CruiseCreateRequestBean createRequestBean = specialCruise(cruiseOrderBean);
        cruiseOrderBean.getCruiseType();
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        // The loading dialog opened above is cancelled in onSuccess, after the view has been told
        // the upload succeeded.
        HttpManager.getInstance().doHttpDeal(retrofitServer.cruiseCreate(createRequestBean), new BaseObserver<Object>(activity) {

            @Override
            protected void onSuccess(Object o) {
                ifViewAttached(view -> {
                    view.uploadCruiseSuccess();
                });
                RxDialogTool.loadingHttpCancel();
            }
        });
    }

    /**
     * 将CruiseOrderBean转换为CruiseCreateRequestBean
     *
     * @param cruiseOrderBean
     * @return
     */
    public CruiseCreateRequestBean specialCruise(CruiseOrderBean cruiseOrderBean) {
        // Copies the order's fields into a fresh request. The order's content becomes the request
        // result, the path members are serialised to a JSON string, and the record members are
        // converted one by one. getPath() and getCruiseRecordList() must return non-null holders.
        CruiseCreateRequestBean cruiseCreateRequestBean = new CruiseCreateRequestBean();
        cruiseCreateRequestBean.setBeginTime(cruiseOrderBean.getBeginTime());//开始时间
        cruiseCreateRequestBean.setResult(cruiseOrderBean.getContent());//描述
        cruiseCreateRequestBean.setPath(gson.toJson(cruiseOrderBean.getPath().getMember()));//轨迹信息
        cruiseCreateRequestBean.setDuration(cruiseOrderBean.getDuration());
        cruiseCreateRequestBean.setLength(cruiseOrderBean.getLength());
        cruiseCreateRequestBean.setRecords(finishRecord(cruiseOrderBean.getCruiseRecordList().getMember()));
        cruiseCreateRequestBean.setTicketId(cruiseOrderBean.getTicketId());
        return cruiseCreateRequestBean;
    }

    /**
     * 轨迹巡查中回显信息的set与get
     *
     * @param cruiseRecords
     * @return
     */
    private List<CruiseCreateRequestBean.RecordsBean> finishRecord(List<CruiseRecord> cruiseRecords) {
        // Keeps input order and yields exactly one RecordsBean per CruiseRecord; an empty input
        // gives an empty list. conversionToEnum fills classify and recordTypes on the same record
        // object it returns, so the input records are changed in place.
        List<CruiseCreateRequestBean.RecordsBean> recordsBeans = new ArrayList<>();
        for (int i = 0; i < cruiseRecords.size(); i++) {
            CruiseRecord cruiseRecord = conversionToEnum(cruiseRecords.get(i), cruiseClassify);
            String classify = cruiseRecord.getClassify(); //设施类型
            String type = cruiseRecord.getRecordTypes(); //设施子类
            String content = cruiseRecords.get(i).getContent();        //巡查详情
            // Height is always 0.0 here. coor takes latitude first but builds the Coor with
            // longitude first.
            Coor coor = coor(cruiseRecords.get(i).getLat(), cruiseRecords.get(i).getLon(), 0.0);       //轨迹坐标
            String address = cruiseRecords.get(i).getAddress();     //信息地址
            String instanceId = cruiseRecords.get(i).getInstanceId();       //上传记录编号
            cruiseRecords.get(i).getBuildId();
            String description = cruiseRecords.get(i).getDescription();
            Ticket ticket = null;
            //获取异常事件并判断是否为空
            WorkOrder workOrder = cruiseRecords.get(i).getWorkOrder();
            // A ticket is built only when a work order exists and its userId is non-zero. In every
            // other case ticket stays null.
            if (workOrder != null && workOrder.getUserId() != 0) {
                ticket = ticket(workOrder.getTitle(),
                        workOrder.getContent(),
                        workOrder.getBeginDate(),
                        workOrder.getEndDate(),
                        workOrder.getUserId());
            }
            recordsBeans.add(specialCruiseRecord(classify, type, content, coor, address, instanceId, ticket, description));
        }
        return recordsBeans;
    }


    /**
     * 生成CruiseCreateRequestBean.RecordsBean类
     *
     * @param classify
     * @param type
     * @param content
     * @param coor
     * @param address
     * @param instanceId
     * @param ticket
     * @param description
     * @return
     */
    private CruiseCreateRequestBean.RecordsBean specialCruiseRecord(String classify, String type, String content, Coor coor,
                                                                    String address, String instanceId, Ticket ticket, String description) {
        // Builds one upload record. The classification goes into the type field, and the
        // coordinate is stored as Gson JSON text rather than as an object.
        CruiseCreateRequestBean.RecordsBean recordsBean = new CruiseCreateRequestBean.RecordsBean();
        recordsBean.setType(classify);
        recordsBean.setContent(content);
        recordsBean.setCoor(gson.toJson(coor));
        recordsBean.setInstanceId(instanceId);
        recordsBean.setAddress(address);
        recordsBean.setDescription(description);
        return recordsBean;
    }

    /**
     * 将typeMessage和description转换为与服务器对应的的枚举类，利用cruiseClassify选择type和description
     *
     * @param cruiseRecord
     * @param cruiseClassify
     * @return
     */
    public CruiseRecord conversionToEnum(CruiseRecord cruiseRecord, List<CruiseClassify> cruiseClassify) {
        // Finds every classification whose getTypeC equals the record's typeMessage and keeps that
        // entry's type. It then collects, in the server list's order, each server description that
        // appears in the record's comma-separated description. Example: description "b,a" and a
        // matching entry with descriptions [a, c, b] give recordTypes "a,b". If several entries
        // match, the last one's type wins and their descriptions accumulate. If none match, both
        // values are empty strings. typeMessage and description must be non-null.
        String typeMessage = cruiseRecord.getTypeMessage();
        String description = cruiseRecord.getDescription();
        // The split is on a bare comma with no trimming, so "a, b" yields " b", which will not
        // match a server value "b".
        List<String> descriptionList = Arrays.asList(description.split(","));
        String typeSon = "";
        String recordTypes = "";
        for (int i = 0; i < cruiseClassify.size(); i++) {
            if (typeMessage.equals(cruiseClassify.get(i).getTypeC())) {
                typeSon = cruiseClassify.get(i).getType();
                List<String> serverDescription = cruiseClassify.get(i).getDescription();
                for (int j = 0; j < serverDescription.size(); j++) {
                    if (descriptionList.contains(serverDescription.get(j))) {
                        recordTypes = recordTypes + serverDescription.get(j) + ",";
                    }
                }
            }
        }
        cruiseRecord.setClassify(typeSon);
        //去掉末尾的逗号
        if (!recordTypes.isEmpty()) {
            recordTypes = recordTypes.substring(0, recordTypes.length() - 1);
        }
        cruiseRecord.setRecordTypes(recordTypes);
        return cruiseRecord;
    }

    /**
     * 将经纬度和高度转化为Coor对象
     *
     * @param lat
     * @param lng
     * @param height
     * @return
     */
    public Coor coor(double lat, double lng, double height) {
        // Stores the values in Coor constructor order (longitude, latitude, height). For example,
        // coor(30.5, 120.1, 0) becomes Coor(120.1, 30.5, 0).
        return new Coor(lng, lat, height);
    }


    /**
     * 生成异常事件工单
     *
     * @param title
     * @param content
     * @param beginDate
     * @param endDate
     * @param userId
     * @return
     */
    public Ticket ticket(String title, String content, long beginDate, long endDate, long userId) {
        // Copies the five work-order values into a new Ticket without changing them.
        Ticket ticket = new Ticket();
        ticket.setTitle(title);
        ticket.setContent(content);
        ticket.setBeginDate(beginDate);
        ticket.setEndDate(endDate);
        ticket.setUserId(userId);
        return ticket;
    }

    /**
     * 获取兴趣点的方法
     *
     * @param title
     * @param latLng
     * @param number
     * @param snippet
     * @param object
     * @return
     */
    public Marker getInterestMarker(String title, LatLng latLng, int number, String snippet, String object) {
        // Chooses the drawable by exact, case-sensitive matching on title, and several titles
        // share one icon. An unrecognised title adds nothing to the map and returns null. A null
        // title throws. The payload object is attached only when a marker was actually created.
        Marker marker = null;
        if (title.equals("BILLBOARD")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.gsp, snippet, number);
        } else if (title.equals("RESERVOIR")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, snippet, number);
        } else if (title.equals("GATE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.zhaimen, snippet, number);
        } else if (title.equals("CURRENT_METER")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.liusuyi, snippet, number);
        } else if (title.equals("HYDROLOGICAL_GAUGE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.shuiweiji, snippet, number);
        } else if (title.equals("camera")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.shexiangtou, snippet, number);
        } else if (title.equals("BENGZH")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.bz, snippet, number);
        } else if (title.equals("WATERINLET")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.pwk, snippet, number);
        } else if (title.equals("QUANSH")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.iconqs, snippet, number);
        } else if (title.equals("DAKJ")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.icondkj, snippet, number);
        } else if (title.equals("DANGQ")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.icondq, snippet, number);
        } else if (title.equals("DIESH")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.iconds, snippet, number);
        } else if (title.equals("WATER_WORKS")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.water_factory, snippet, number);
        } else if (title.equals("LAKE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.hupo, snippet, number);
        } else if (title.equals("IRRIGATION_AREA")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.gq, snippet, number);
        } else if (title.equals("INTAKE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.iconqsk, snippet, number);
        } else if (title.equals("WATER_PLACE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.yysyd, snippet, number);
        } else if (title.equals("DRINGING_WATER")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.person_water, snippet, number);
        } else if (title.equals("OUTLET")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.pwk, snippet, number);
        } else if (title.equals("SEWAGE_FACTORY")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.wsclc, snippet, number);
        } else if (title.equals("YUL")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.rain, snippet, number);
        } else if (title.equals("QIXIANG")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.weather, snippet, number);
        } else if (title.equals("SHUIWEN")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.water, snippet, number);
        } else if (title.equals("SHUIW")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.waternum, snippet, number);
        } else if (title.equals("FIRST_WATER_PROTECTION")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.yjsgnq, snippet, number);
        } else if (title.equals("SECOND_GRADE_WATER_FUNCTION")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.ejsgnq, snippet, number);
        } else if (title.equals("WHARF")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.gkmt, snippet, number);
        } else if (title.equals("BANK_PROTECTION")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.dahp, snippet, number);
        } else if (title.equals("SHUIZH")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.lhb, snippet, number);
        } else if (title.equals("PUMPING_STATION")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.bz, snippet, number);
        } else if (title.equals("WATER_POWER_STATION")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.sdz, snippet, number);
        } else if (title.equals("INDUSTRIAL_PARK")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.pollution, snippet, number);
        } else if (title.equals("XIANGJB")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.xjb, snippet, number);
        } else if (title.equals("ROLLING_DAM")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.gsb, snippet, number);
        } else if (title.equals("NAVIGATION_BUILDING")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.thjzw, snippet, number);
        } else if (title.equals("BRIDGE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.ql, snippet, number);
        } else if (title.equals("CULVERT")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.hd, snippet, number);
        } else if (title.equals("TUNNEL")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.sd, snippet, number);
        } else if (title.equals("AQUEDUCT")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.dc, snippet, number);
        } else if (title.equals("ECOLOGICAL_PROTECTED_AREAS")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.stbhq, snippet, number);
        } else if (title.equals("WETLAND_PARK_ALONG_LAKE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, snippet, number);
        } else if (title.equals("AQUATIC_BIOLOGICAL_RESERVE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, snippet, number);
        } else if (title.equals("LEVEE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, snippet, number);
        } else if (title.equals("NATURE_AND_CULTURAL_RESOURCES_RESERVE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.zrwhzybhq, snippet, number);
        } else if (title.equals("NATIONAL_KEY_ECO_FUNCITIONAL_AREAS")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, snippet, number);
        } else if (title.equals("NATIONAL_KEY_SCENIC_SPOTS")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.zdfjmsq, snippet, number);
        } else if (title.equals("LAOCHI")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.lc, snippet, number);
        } else if (title.equals("COUNTRY")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.gkdm, snippet, number);
        } else if (title.equals("PROVINCE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.skdm, snippet, number);
        } else if (title.equals("CITY")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.shikdm, snippet, number);
        } else if (title.equals("BOUNDARYMARKER")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.jz, snippet, number);
        } else if (title.equals("NOTICEBOARD")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.gsp2, snippet, number);
        }
        // Guards the unmatched-title case, where no marker exists to carry the object.
        if (marker != null) {
            marker.setObject(object);
        }
        return marker;
    }

    private Marker getInterestMarkerExcessive(LatLng latLng, int icon, String snippet, int markerID) {
        MarkerOptions markerOptions = new MarkerOptions();
        // The view is inflated against the map view with attachToRoot false, so layout parameters
        // resolve but the view is never added to the hierarchy. It exists only to be rendered into
        // the marker bitmap.
        View view = LayoutInflater.from(activity).inflate(R.layout.interest_icon, mMapView, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.interestIcon);
        imageView.setImageDrawable(activity.getResources().getDrawable(icon));
        // fromView snapshots the inflated view as the icon image, so later changes to the view do
        // not reach the marker.
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        // A new LatLng built from the same coordinates places the marker at the caller's position.
        markerOptions.position(new LatLng(latLng.latitude, latLng.longitude));
        // The marker is added to the map immediately, before the snippet and title are set on it.
        Marker marker = mMapView.getMap().addMarker(markerOptions);
        marker.setSnippet(snippet);
        // The marker id is kept as text in the marker title; for example, id 7 becomes "7".
        marker.setTitle(String.valueOf(markerID));
        markerList.add(marker);
        return marker;
    }

    /**
     * Returns the field itself rather than a copy, so callers see later additions and can modify
     * the list.
     */
    public List<Marker> getMarkerList() {
        return markerList;
    }
}
