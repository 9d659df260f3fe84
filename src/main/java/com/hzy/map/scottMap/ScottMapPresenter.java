/*
 * Drives a map screen that turns a finished cruise into an upload request and plots water-related
 * building points as map markers. uploadCruise stores the classification list, converts the cruise
 * through specialCruise, finishRecord and conversionToEnum into an UploadCruiseRecordRequest, and
 * posts it to one of three endpoints chosen by cruise type. getWaterResource keeps the MapView and
 * fetches points for a river. It passes each point to getInterestMarker, which picks an icon and a
 * category list; getInterestMarkerExcessive then adds the marker to the map and to markerList.
 * Results reach the ScottMapView only if it is still attached when a callback runs.
 */
package com.hzy.map.scottMap;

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
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.mirerio.hzy.android.xin.R;
import com.hzy.bean.Coor;
import com.hzy.entity.CruiseClassify;
import com.hzy.entity.CruiseOrderBean;
import com.hzy.entity.CruiseRecord;
import com.hzy.entity.EnforceRecord;
import com.hzy.entity.SpecialCruiseRecord;
import com.hzy.entity.Ticket;
import com.hzy.entity.UploadCruiseRecordRequest;
import com.hzy.entity.WorkOrder;
import com.hzy.map.scottMap.model.BuildDetail;
import com.hzy.map.scottMap.model.BuildPoint;
import com.hzy.net.HttpService;
import com.hzy.net.RetrofitEntityCallBack;
import com.hzy.net.RetrofitProvider;
import com.vondear.rxtool.RxTool;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class ScottMapPresenter extends MvpBasePresenter<ScottMapView> {
    /**
     * Used for the loading dialog, string and drawable lookups, layout inflation, and as the
     * context handed to each network callback.
     */
    private Activity activity;
    /**
     * Every marker built by getInterestMarkerExcessive lands here, whatever its type, including
     * types that have no category list.
     */
    private List<Marker> markerList = new LinkedList<>();
    //巡河分类
    private List<CruiseClassify> cruiseClassify;
    //灌区
    private List<Marker> gqMarkerList = new ArrayList<>();
    //水库
    private List<Marker> skMarkerList = new ArrayList<>();
    //gsp
    private List<Marker> billboardList = new ArrayList<>();
    //国控断面
    private List<Marker> gkMarkerList = new ArrayList<>();
    //省控断面
    private List<Marker> shkMarkerList = new ArrayList<>();
    //市控断面
    private List<Marker> shikMarkerList = new ArrayList<>();
    //泵站
    private List<Marker> bzMarkerList = new ArrayList<>();
    //水电站
    private List<Marker> sdzMarkerList = new ArrayList<>();
    //工业区
    private List<Marker> pollutionMarkerList = new ArrayList<>();
    //排污口--pwk
    private List<Marker> pwkMarkerList = new ArrayList<>();
    //污水处理场
    private List<Marker> sewageMarkerList = new ArrayList<>();
    //雨量
    private List<Marker> rainMarkerList = new ArrayList<>();
    //气象
    private List<Marker> weatherMarkerList = new ArrayList<>();
    //水文
    private List<Marker> shuiwenMarkerList = new ArrayList<>();
    //水位
    private List<Marker> shuiwMarkerList = new ArrayList<>();
    //饮用水源一级保护区
    private List<Marker> oneWaterFunctionAreaMarkerList = new ArrayList<>();
    /**
     * Holds markers of type LAOCHI.
     */
    private List<Marker> lcMarkerList = new ArrayList<>();
    //水质
    private List<Marker> szMarkerList = new ArrayList<>();
    /**
     * Holds markers of type XIANGJB.
     */
    private List<Marker> xjbMarkerList = new ArrayList<>();
    //取水口
    private List<Marker> qskMarkerList = new ArrayList<>();
    /**
     * Holds markers of type WATER_PLACE.
     */
    private List<Marker> sydMarkerList = new ArrayList<>();
    //饮用水源
    private List<Marker> personWaterMarkerList = new ArrayList<>();
    //水厂
    private List<Marker> waterFactoryMarkerList = new ArrayList<>();
    //湖泊
    private List<Marker> lakeMarkerList = new ArrayList<>();
    /**
     * Assigned only by getWaterResource, and getInterestMarkerExcessive dereferences it, so
     * markers can be built only after that call has supplied a map view.
     */
    private MapView mMapView;
    /**
     * Fetched once from the provider singleton when the presenter is created, then shared by all
     * requests.
     */
    private final HttpService retrofitServer = RetrofitProvider.getInstance().getRetrofitServer();
    /**
     * Default Gson used in finishRecord to parse illegal build area coordinates; path
     * serialization uses a separate expose-only instance.
     */
    private Gson gson;

    /**
     * RxTool is initialised with the activity here, before any method opens a loading dialog
     * through RxDialogTool.
     */
    public ScottMapPresenter(Activity activity) {
        this.activity = activity;
        gson = new Gson();
        //提示类初始化
        RxTool.init(activity);
    }

    /**
     * 巡河数据上传
     */
    public void uploadCruise(CruiseOrderBean cruise, List<CruiseClassify> cruiseClassify) {
        // Must be stored before specialCruise runs, because finishRecord reads this field when
        // mapping each record's labels to codes.
        this.cruiseClassify = cruiseClassify;
        UploadCruiseRecordRequest uploadCruise = specialCruise(cruise);
        int cruiseType = cruise.getCruiseType();
        // The loading dialog opens before the branch is chosen; types 0, 1 and 2 each send a
        // request, and any other value sends none.
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        switch (cruiseType) {
            case 0:
                // 日常检测 0
                retrofitServer.submitDailyCruise(uploadCruise).enqueue(new RetrofitEntityCallBack<Object>(activity) {
                    @Override
                    public void success(Object o) {
                        // The view may have detached while the request was in flight, so it is
                        // only called after this check.
                        if (isViewAttached()) {
                            getView().uploadCruiseSuccess();
                        }
                    }

                    @Override
                    public void failure(int code, String errorMessage) {
                    }
                });
                break;
            case 1:
                // 专项检测 1
                retrofitServer.submitCruise(uploadCruise).enqueue(new RetrofitEntityCallBack<Object>(activity) {
                    @Override
                    public void success(Object o) {
                        if (isViewAttached()) {
                            getView().uploadCruiseSuccess();
                        }
                    }

                    @Override
                    public void failure(int code, String errorMessage) {
                        Log.d("失败了", errorMessage);
                    }
                });
                break;
            case 2:
                // 工单巡河 2
                retrofitServer.submitWorkOrderCruise(uploadCruise).enqueue(new RetrofitEntityCallBack<Object>(activity) {
                    @Override
                    public void success(Object o) {
                        if (isViewAttached()) {
                            getView().uploadCruiseSuccess();
                        }
                    }

                    @Override
                    public void failure(int code, String errorMessage) {
                    }
                });
                break;
        }
    }

    /**
     * waterResource
     */
    public void getWaterResource(int riverId,MapView mapView) {
        // A riverId of 0 sends no request.
        if (riverId != 0) {
            // Stored before the request so that marker creation in the callback has a map to add
            // to.
            mMapView=mapView;
            RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
            retrofitServer.getCruiseWaterBuildResource(riverId).enqueue(new RetrofitEntityCallBack<List<BuildPoint>>(activity) {
                @Override
                public void success(List<BuildPoint> buildPoints) {
                    if (isViewAttached()) {
                        // Each point's GCJ coordinate becomes a marker with snippet "interest",
                        // its id as title and its name as the marker object; getInterestMarker
                        // returns null and draws nothing for an unknown type.
                        for (BuildPoint point : buildPoints) {
                            getInterestMarker(point.getType(), new LatLng(point.getCoorGcj().getLat(), point.getCoorGcj().getLng()), point.getId(), "interest", point.getName());
                        }
                        // Markers are added to the map first, then the view receives the full
                        // point list, including points whose type drew no marker.
                        Objects.requireNonNull(getView()).getWaterResourceSuccess(buildPoints);
                    }
                }

                @Override
                public void failure(int code, String errorMessage) {
                }
            });
        } else {
            // This branch opens no dialog itself; it only cancels one that may already be showing.
            RxDialogTool.loadingHttpCancel();
        }
    }

    /**
     * getCruiseBuildDetail
     */
    public void getCruiseBuildDetail(String id,View detailView) {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        // On success the detail goes straight to the attached view; failures are dropped without
        // notifying it.
        retrofitServer.getCruiseBuildDetail(id).enqueue(new RetrofitEntityCallBack<BuildDetail>(activity) {
            @Override
            public void success(BuildDetail buildDetail) {
                if (isViewAttached()) {
                    getView().getCruiseBuildDetailSuccess(buildDetail);
                }
            }

            @Override
            public void failure(int code, String errorMessage) {
            }
        });
    }

    //专项巡河
    public UploadCruiseRecordRequest specialCruise(CruiseOrderBean cruise) {
        // Segment id is taken from the river id, result from the cruise content, and the record
        // list from finishRecord.
        UploadCruiseRecordRequest uploadCruise = new UploadCruiseRecordRequest();
        uploadCruise.setSegmentId(cruise.getRiverId());
        uploadCruise.setBeginTime(cruise.getBeginTime());
        uploadCruise.setResult(cruise.getContent());
        // Only fields marked with Gson's @Expose annotation are written, so each path member is
        // serialized to the JSON string without its other fields.
        Gson gson0 = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        uploadCruise.setPathGcj(gson0.toJson(cruise.getPath().getMember()));
        uploadCruise.setDuration(cruise.getDuration());
        uploadCruise.setLength(cruise.getLength());
        // Relies on the cruiseClassify field set by uploadCruise; called on its own, it converts
        // records against whatever list was stored before.
        uploadCruise.setRecord(finishRecord(cruise.getCruiseRecordList().getMember()));
        uploadCruise.setTicketId(cruise.getTicketId());
        return uploadCruise;
    }

    //分类后转化专项巡河数据
    private List<SpecialCruiseRecord> finishRecord(List<CruiseRecord> list) {
        // Produces one SpecialCruiseRecord per input record, in the same order; an empty list
        // gives an empty result.
        List<SpecialCruiseRecord> specialCruiseRecordList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            //专项的classify和type
            CruiseRecord cruiseRecord = conversionToEnum(list.get(i), cruiseClassify);
            String classify = cruiseRecord.getClassify();
            String recordTypes = cruiseRecord.getRecordTypes();
            String content = list.get(i).getContent();
            // Height is always 0 here.
            Coor coor = coor(list.get(i).getLat(), list.get(i).getLon(), 0);
            String address = list.get(i).getAddress();
            String instanceId = list.get(i).getInstanceId();
            //工单
            Ticket ticket = null;
            WorkOrder workOrder = list.get(i).getWorkOrder();
            // A ticket is attached only when a work order exists and its user id is nonzero;
            // otherwise ticket stays null.
            if (workOrder != null && workOrder.getUserId() != 0) {
                String title = workOrder.getTitle();
                String content1 = workOrder.getContent();
                long beginDate = workOrder.getBeginDate();
                long endDate = workOrder.getEndDate();
                long userId = workOrder.getUserId();
                ticket = ticket(title, content1, beginDate, endDate, userId);
            }

            //无attachment
            String buildId = list.get(i).getBuildId();
            //专项巡河一个记录
            SpecialCruiseRecord specialCruiseRecord1 = specialCruiseRecord(classify, recordTypes, content, coor, address, instanceId, ticket, buildId);

            //专项巡河子项
            EnforceRecord enforceRecord = new EnforceRecord();
            // The enforce fields are copied for every record, whatever its classification.
            float enforceBuildArea = list.get(i).getEnforceBuildArea();
            enforceRecord.setEnforceBuildArea(enforceBuildArea);
            double maxDistance = list.get(i).getMaxDistance();
            enforceRecord.setMaxDistance(maxDistance);
            String illegalBuildAreaCoorGcj = list.get(i).getIllegalBuildAreaCoorGcj();
            // The coordinates arrive as a JSON string and are parsed into beans through a
            // TypeToken; Gson returns null for a null string, which leaves the list null.
            List<EnforceRecord.IllegalBuildAreaCoorGcjBean> enforceBuilds = gson.fromJson(illegalBuildAreaCoorGcj, new TypeToken<List<EnforceRecord.IllegalBuildAreaCoorGcjBean>>() {
            }.getType());
            enforceRecord.setIllegalBuildAreaCoorGcj(enforceBuilds);
            // The enforce record is attached after the base record is built, so every special
            // record carries one.
            specialCruiseRecord1.setEnforceRecord(enforceRecord);
            specialCruiseRecordList.add(specialCruiseRecord1);
        }
        return specialCruiseRecordList;
    }

    //专项巡河的一个记录
    private SpecialCruiseRecord specialCruiseRecord(String classify, String recordTypes, String content, Coor coor, String address, String instanceId, Ticket ticket, String buildId) {
        // The instance id is stored as the record's code.
        SpecialCruiseRecord specialCruiseRecord = new SpecialCruiseRecord();
        specialCruiseRecord.setClassify(classify);
        specialCruiseRecord.setRecordTypes(recordTypes);
        specialCruiseRecord.setContent(content);
        specialCruiseRecord.setCoorGcj(coor);
        specialCruiseRecord.setCode(instanceId);
        specialCruiseRecord.setAddress(address);
        specialCruiseRecord.setTicket(ticket);
        specialCruiseRecord.setBuildId(buildId);
        return specialCruiseRecord;
    }

    //专项转化
    public CruiseRecord conversionToEnum(CruiseRecord cruiseRecord, List<CruiseClassify> cruiseClassify) {
        // typeMessage must equal a classification's display label exactly, and description must be
        // non-null because it is split without a check.
        String typeMessage = cruiseRecord.getTypeMessage();
        String description = cruiseRecord.getDescription();
        // Splitting is on plain commas with no trimming, so "A, B" yields " B", which does not
        // match a type label "B".
        String s[] = description.split(",");
        List<String> strings = Arrays.asList(s);
        String classify = "";
        String recordTypes = "";
        // Every classification is scanned; if several match, classify keeps the last one while
        // recordTypes collects types from all of them.
        for (int j = 0; j < cruiseClassify.size(); j++) {
            if (typeMessage.equals(cruiseClassify.get(j).getClassifyC())) {
                classify = cruiseClassify.get(j).getClassify();
                List<CruiseClassify.TypesBean> types = cruiseClassify.get(j).getTypes();
                // Codes follow the order of the classification's types list, not the description.
                // Example: description "B,A" with types A→X and B→Y gives "X,Y," before the
                // trailing comma is cut.
                for (int k = 0; k < types.size(); k++) {
                    if (strings.contains(types.get(k).getTypeC())) {
                        recordTypes = recordTypes + types.get(k).getType() + ",";
                    }
                }
            }
        }
        // With no matching classification, both classify and recordTypes end up as empty strings.
        cruiseRecord.setClassify(classify);
        // 去掉末尾的逗号
        cruiseRecord.setRecordTypes(recordTypes.isEmpty() ? recordTypes : recordTypes.substring(0,recordTypes
                .length()-1
        ));
        return cruiseRecord;
    }

    /**
     * Parameters arrive as lat, lon, but the Coor constructor receives lon first, then lat, then
     * height.
     */
    public Coor coor(double lat, double lon, double height) {
        return new Coor(lon, lat, height);
    }

    /**
     * Copies the five work order values into a new Ticket.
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

    //水利附属物
    private Marker getInterestMarker(String type, LatLng coordinates, int id, String snippet, String zhname) {
        Marker marker;
        Marker interestMarker = null;
        // Matching is exact and case-sensitive, and a null type throws here. Every branch plots a
        // marker, but only some also add it to a category list.
        if (type.equals("BILLBOARD")) {
            //广识牌
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.gsp, snippet, id);
            billboardList.add(interestMarker);
        } else if (type.equals("RESERVOIR")) {
            //水库
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.sk, snippet, id);
            skMarkerList.add(interestMarker);
        } else if (type.equals("WATER_WORKS")) {
            //水厂
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.water_factory, snippet, id);
            waterFactoryMarkerList.add(interestMarker);
        } else if (type.equals("LAKE")) {
            //湖泊
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.hupo, snippet, id);
            lakeMarkerList.add(interestMarker);
        } else if (type.equals("IRRIGATION_AREA")) {
            //灌区
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.gq, snippet, id);
            gqMarkerList.add(interestMarker);
        }  else if (type.equals("INTAKE")) {
            //取水口
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.qsk, snippet, id);
            qskMarkerList.add(interestMarker);
        } else if (type.equals("WATER_PLACE")) {
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.yysyd, snippet, id);
            sydMarkerList.add(interestMarker);
        } else if (type.equals("DRINGING_WATER")) {
            //饮用水source
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.person_water, snippet, id);
            personWaterMarkerList.add(interestMarker);
        } else if (type.equals("OUTLET")) {
            //排污口
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.pwk, snippet, id);
            pwkMarkerList.add(interestMarker);
        } else if (type.equals("SEWAGE_FACTORY")) {
            //污水处理厂
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.wsclc, snippet, id);
            sewageMarkerList.add(interestMarker);
        } else if (type.equals("YUL")) {
            //雨量
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.rain, snippet, id);
            rainMarkerList.add(interestMarker);
        } else if (type.equals("QIXIANG")) {
            //气象
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.weather, snippet, id);
            weatherMarkerList.add(interestMarker);
        } else if (type.equals("SHUIWEN")) {
            //水文
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.water, snippet, id);
            shuiwenMarkerList.add(interestMarker);
        } else if (type.equals("SHUIW")) {
            //水位
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.waternum, snippet, id);
            shuiwMarkerList.add(interestMarker);
        }else if (type.equals("FIRST_WATER_PROTECTION")) {
            //饮用水源一级保护区
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.yjsgnq, snippet, id);
            oneWaterFunctionAreaMarkerList.add(interestMarker);
        } else if (type.equals("SECOND_GRADE_WATER_FUNCTION")) {
            //饮用水源二级保护区
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.ejsgnq, snippet, id);
        } else if (type.equals("WHARF")) {
            //港口码头
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.gkmt, snippet, id);
        } else if (type.equals("BANK_PROTECTION")) {
            //岸线整治工程
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.dahp, snippet, id);
        } else if (type.equals("SHUIZH")) {
            //水质
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.lhb, snippet, id);
            szMarkerList.add(interestMarker);
        } else if (type.equals("PUMPING_STATION")) {
            //泵站
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.bz, snippet, id);
            bzMarkerList.add(interestMarker);
        } else if (type.equals("WATER_POWER_STATION")) {
            //水电站
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.sdz, snippet, id);
            sdzMarkerList.add(interestMarker);
        } else if (type.equals("INDUSTRIAL_PARK")) {
            //工业园
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.pollution, snippet, id);
            pollutionMarkerList.add(interestMarker);
        } else if (type.equals("XIANGJB")) {
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.xjb, snippet, id);
            xjbMarkerList.add(interestMarker);
        } else if (type.equals("ROLLING_DAM")) {
            //滚水坝
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.gsb, snippet, id);
        } else if (type.equals("NAVIGATION_BUILDING")) {
            //通航建筑物
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.thjzw, snippet, id);
        } else if (type.equals("BRIDGE")) {
            //桥梁
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.ql, snippet, id);
        } else if (type.equals("CULVERT")) {
            //涵洞
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.hd, snippet, id);
        } else if (type.equals("TUNNEL")) {
            //隧道
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.sd, snippet, id);
        } else if (type.equals("AQUEDUCT")) {
            //渡槽
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.dc, snippet, id);
        } else if (type.equals("ECOLOGICAL_PROTECTED_AREAS")) {
            //生态保护区
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.stbhq, snippet, id);
        } else if (type.equals("WETLAND_PARK_ALONG_LAKE")) {
            //沿湖湿地公园
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.sk, snippet, id);
        } else if (type.equals("AQUATIC_BIOLOGICAL_RESERVE")) {
            //水生生物自然保护区
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.sk, snippet, id);
        } else if (type.equals("LEVEE")) {
            //堤防
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.sk, snippet, id);
        } else if (type.equals("NATURE_AND_CULTURAL_RESOURCES_RESERVE")) {
            //自然及文化资源保护区
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.zrwhzybhq, snippet, id);
        } else if (type.equals("NATIONAL_KEY_ECO_FUNCITIONAL_AREAS")) {
            //国家重点生态功能区
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.sk, snippet, id);
        } else if (type.equals("NATIONAL_KEY_SCENIC_SPOTS")) {
            //国家重点名胜景区
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.zdfjmsq, snippet, id);
        } else if (type.equals("LAOCHI")) {
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.lc, snippet, id);
            lcMarkerList.add(interestMarker);
        } else if (type.equals("COUNTRY")) {
            //国控断面
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.gkdm, snippet, id);
            gkMarkerList.add(interestMarker);
        } else if (type.equals("PROVINCE")) {
            //省控断面
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.skdm, snippet, id);
            shkMarkerList.add(interestMarker);
        } else if (type.equals("CITY")) {
            //市控断面
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.shikdm, snippet, id);
            shikMarkerList.add(interestMarker);
        } else if (type.equals("BOUNDARYMARKER")) {
            //界桩
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.jz, snippet, id);
            // BOUNDARYMARKER and NOTICEBOARD markers share the list used for CITY.
            shikMarkerList.add(interestMarker);
        } else if (type.equals("NOTICEBOARD")) {
            //告示牌
            interestMarker = getInterestMarkerExcessive(coordinates, R.drawable.gsp2, snippet, id);
            shikMarkerList.add(interestMarker);
        }
        // An unrecognised type leaves interestMarker null, so nothing is drawn and null is
        // returned; otherwise the display name is attached as the marker object.
        if (null != interestMarker) {
            marker = interestMarker;
            marker.setObject(zhname);
            return marker;
        } else {
            return null;
        }
    }

    private Marker getInterestMarkerExcessive(LatLng coordinate, int resId, String snippet, int id) {
        MarkerOptions markerOptions = new MarkerOptions();

        // Passing the map view as parent with attachToRoot false gives the inflated layout its
        // parameters without adding it to the map view hierarchy.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.interest_icon, mMapView, false);
        ImageView image = contentView.findViewById(R.id.interestIcon);
        image.setImageDrawable(activity.getResources().getDrawable(resId));

        // fromView renders the inflated view into a bitmap, so the icon is a snapshot; changing
        // the ImageView afterwards does not alter the marker.
        markerOptions.icon(BitmapDescriptorFactory.fromView(contentView));
        markerOptions.position(new LatLng(coordinate.latitude, coordinate.longitude));
        // The marker is placed on the map as soon as the options are added.
        Marker interestMarker = mMapView.getMap().addMarker(markerOptions);
        interestMarker.setSnippet(snippet);
        // The numeric id is kept as the title string, e.g. id 42 becomes "42", so readers must
        // parse it back to a number.
        interestMarker.setTitle(String.valueOf(id));
        markerList.add(interestMarker);
        return interestMarker;
    }

    /**
     * Returns the field itself, so callers see later additions and can modify the list.
     */
    public List<Marker> getMarkerList() {
        return markerList;
    }
}
