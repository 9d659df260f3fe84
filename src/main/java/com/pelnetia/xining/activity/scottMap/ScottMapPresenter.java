/*
 * Drives a map screen: it fetches water and rainfall lists and hands them to the attached
 * ScottMapView, builds and uploads a patrol record, and places point-of-interest markers on a map.
 * The upload path is uploadCruise, then specialCruise, then finishRecord, then conversionToEnum
 * for each record. conversionToEnum reads the ClassifyType list that uploadCruise stores in
 * cruiseClassify just before. Markers go through getInterestMarker to getInterestMarkerExcessive,
 * which draws on the map that projectShapeList stores, so that call has to come first. Each
 * created marker is added to markerList. Network results reach the view only through
 * ifViewAttached callbacks.
 */
package com.pelnetia.xining.activity.scottMap;

import android.app.Activity;
import android.graphics.drawable.Drawable;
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
import com.allarix.lib_network.net.bean.ClassifyType;
import com.allarix.lib_network.net.bean.Coor;
import com.allarix.lib_network.net.bean.CruiseOrderBean;
import com.allarix.lib_network.net.bean.CruiseRecord;
import com.allarix.lib_network.net.bean.Ticket;
import com.allarix.lib_network.net.bean.WorkOrder;
import com.allarix.lib_network.net.requestEntity.CruiseCreateRequestBean;
import com.allarix.lib_network.net.response_entity.RainsResponse;
import com.allarix.lib_network.net.response_entity.WaterResponse;
import com.allarix.xining.R;
import com.vondear.rxtool.RxTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class ScottMapPresenter extends MvpBasePresenter<ScottMapView> {
    /**
     * Context for the network observers, layout inflation and drawable lookup; the constructor
     * also passes it to RxTool.init.
     */
    private Activity activity;
    /**
     * Turns the patrol path and each record's Coor into JSON strings for the request bean.
     */
    private Gson gson;
    /**
     * Taken from the shared RetrofitWarningProvider instance when the presenter is built; it
     * supplies the getWaters, getRains and UploadCruise calls.
     */
    private final HttpService retrofitServer = RetrofitWarningProvider.getInstance().getRetrofitServer();

    /**
     * The map all markers are added to; it stays null until projectShapeList is called.
     */
    private MapView mMapView;
    // marker集合
    private List<Marker> markerList = new LinkedList<Marker>();

    /**
     * Keeps the activity and creates the Gson that the request builders use; RxTool.init runs each
     * time a presenter is constructed.
     */
    public ScottMapPresenter(Activity activity) {
        this.activity = activity;
        gson = new Gson();
        RxTool.init(activity);
    }

    //获取水域信息
    public void getWaters() {
        // The observer is built with the activity, and only its success path is handled here, so a
        // failed call produces no view callback from this method.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getWaters(), new BaseObserver<List<WaterResponse>>(activity) {
            @Override
            protected void onSuccess(List<WaterResponse> waterResponse) {
                // ifViewAttached runs the lambda only while a view is attached, so a result that
                // arrives after the view has detached is dropped rather than delivered.
                ifViewAttached(viewScottMap -> {
                    Log.d("WaterMap",waterResponse.toString());
                    viewScottMap.getWatersSuccess(waterResponse);
                });

            }
        });


    }

    //获取雨量信息
    public void getRains() {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getRains(), new BaseObserver<List<RainsResponse>>(activity) {
            @Override
            protected void onSuccess(List<RainsResponse> rainsResponses) {
                // Follows the same pattern as getWaters: log the list, then pass it to
                // getRainsSuccess if a view is attached.
                ifViewAttached(viewScottMap -> {
                    Log.d("WaterMap",rainsResponses.toString());
                    viewScottMap.getRainsSuccess(rainsResponses);
                });

            }
        });
    }

    //重点工程
    public void projectShapeList(int page, MapView mapView){
        // Stores the map that getInterestMarkerExcessive later calls getMap() on, so this has to
        // run before any marker is created.
        this.mMapView = mapView;
    }

    //上传巡河
    public void uploadCruise(CruiseOrderBean cruiseOrderBean, List<ClassifyType> classifyTypes) {
        // Has to be assigned before specialCruise runs, because finishRecord passes cruiseClassify
        // to conversionToEnum for every record.
        cruiseClassify = classifyTypes;
        CruiseCreateRequestBean bean = specialCruise(cruiseOrderBean);
        cruiseOrderBean.getCruiseType();

        // The request bean is built synchronously above. uploadCruiseSuccess fires only on success
        // and only while a view is attached.
        HttpManager.getInstance().doHttpDeal(retrofitServer.UploadCruise(bean), new BaseObserver<Object>(activity) {
            @Override
            protected void onSuccess(Object object) {
                ifViewAttached(scottMapView -> {
                    scottMapView.uploadCruiseSuccess();
                });

            }
        });


    }

    /**
     * Copies the begin time, the content (as result), the duration, the length and the ticket id.
     * The path's member list becomes a JSON string, and the record list is converted through
     * finishRecord. It relies on cruiseClassify already holding the classify types.
     */
    public CruiseCreateRequestBean specialCruise(CruiseOrderBean cruiseOrderBean) {
        CruiseCreateRequestBean cruiseCreateRequestBean = new CruiseCreateRequestBean();
        cruiseCreateRequestBean.setBeginTime(cruiseOrderBean.getBeginTime());
        cruiseCreateRequestBean.setResult(cruiseOrderBean.getContent());

        // The path is sent as JSON text inside a string field, not as a nested object.
        String coors = gson.toJson(cruiseOrderBean.getPath().getMember());

        cruiseCreateRequestBean.setPath(coors);
        cruiseCreateRequestBean.setDuration(cruiseOrderBean.getDuration());
        cruiseCreateRequestBean.setLength(cruiseOrderBean.getLength());
        // The record member list has to be non-null, because finishRecord calls size on it.
        List<CruiseCreateRequestBean.RecordsBean> records = finishRecord(cruiseOrderBean.getCruiseRecordList().getMember());
        cruiseCreateRequestBean.setRecords(records);

        cruiseCreateRequestBean.setTicketId(cruiseOrderBean.getTicketId());
        return cruiseCreateRequestBean;

    }

    /**
     * Produces one RecordsBean per input record, in the same order; an empty input list gives an
     * empty result.
     */
    private List<CruiseCreateRequestBean.RecordsBean> finishRecord(List<CruiseRecord> records) {
        List<CruiseCreateRequestBean.RecordsBean> recordsBeans = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            // conversionToEnum sets classify and recordTypes on the same record object and returns
            // it, so the two values read next come from that change.
            CruiseRecord cruiseRecord = conversionToEnum(records.get(i), cruiseClassify);
            String classify = cruiseRecord.getClassify();
            String recordTypes = cruiseRecord.getRecordTypes();
            String content = records.get(i).getContent();
            String instanceId = records.get(i).getInstanceId();
            String address = records.get(i).getAddress();
            // Every record's coordinate gets a height of zero.
            double height = 0;
            records.get(i).getBuildId();
            String description = records.get(i).getDescription();
            // coor takes latitude first but builds Coor with longitude first; for example, lat
            // 30.0 and lon 120.0 give new Coor(120.0, 30.0, 0).
            Coor coor = coor(records.get(i).getLat(), records.get(i).getLon(), height);
            WorkOrder workOrder = records.get(i).getWorkOrder();
            Ticket ticket = null;
            // A null work order, or one whose userId is 0, yields no Ticket; otherwise its title,
            // content, dates and userId are copied.
            if (workOrder == null || workOrder.getUserId() == 0) {
                ticket = null;
            } else {
                ticket = ticket(workOrder.getTitle(), workOrder.getContent(), workOrder.getBeginDate(), workOrder.getEndDate(), workOrder.getUserId());
            }
            recordsBeans.add(specialCruiseRecord(classify ,recordTypes , content, coor, address, instanceId, ticket, description));
        }
        return recordsBeans;
    }

    /**
     * Sets only type, content, coor (as JSON), instanceId, address and description on the bean.
     */
    private CruiseCreateRequestBean.RecordsBean specialCruiseRecord(String type,String typeMessage, String content, Coor coor, String address, String instanceId, Ticket ticket, String description) {
        CruiseCreateRequestBean.RecordsBean recordsBean = new CruiseCreateRequestBean.RecordsBean();
        recordsBean.setType(type);
        recordsBean.setContent(content);
        recordsBean.setCoor(gson.toJson(coor));
        recordsBean.setInstanceId(instanceId);
        recordsBean.setAddress(address);
        recordsBean.setDescription(description);
        return recordsBean;
    }

    /**
     * Classify types from the most recent uploadCruise call; finishRecord reads them through
     * conversionToEnum.
     */
    private List<ClassifyType> cruiseClassify;

    //转换成安全枚举对象
    public CruiseRecord conversionToEnum(CruiseRecord cruiseRecord, List<ClassifyType> classifyTypes) {
        // typeMessage and description must be non-null, since equals and split are called on them.
        // Description items are compared exactly against each matching type's list, so a stray
        // space around an item prevents a match.
        String typeMessage = cruiseRecord.getTypeMessage();
        String description = cruiseRecord.getDescription();
        List<String> descriptions = Arrays.asList(description.split(","));
        String classify = "";
        String recordTypes = "";
        for (int i = 0; i < classifyTypes.size(); i++) {
            // Every ClassifyType whose typeC equals typeMessage is applied. With duplicates, classify
            // ends as the last match's type, while recordTypes collects names from all of them.
            if (typeMessage.equals(classifyTypes.get(i).getTypeC())) {
                classify = classifyTypes.get(i).getType();
                List<String> serverDescription = classifyTypes.get(i).getDescription();
                for (int j = 0; j < serverDescription.size(); j++) {
                    // The output follows the order of the ClassifyType description, not the
                    // record's. For example, description "c,a" against [a,b,c] gives "a,c,", which
                    // is trimmed to "a,c". With no match, both classify and recordTypes stay "".
                    if (descriptions.contains(serverDescription.get(j))) {
                        recordTypes = recordTypes.concat(serverDescription.get(j)).concat(",");
                    }
                }
            }
        }
        // 去掉末尾的逗号
        int a = recordTypes.length();
        if (a > 0) {
            recordTypes = recordTypes.substring(0, a - 1);
        }
        cruiseRecord.setClassify(classify);
        cruiseRecord.setRecordTypes(recordTypes);
        return cruiseRecord;
    }

    public Coor coor(double lat, double lon, double height) {
        // The argument order differs from the Coor constructor's: longitude goes in first, then
        // latitude, then height.
        return new Coor(lon, lat, height);
    }

    ///工单
    public Ticket ticket(String title, String content, long beginDate, long endDate, long userId) {
        // Builds a Ticket from plain fields; the dates and userId are longs passed through
        // unchanged.
        Ticket ticket = new Ticket();
        ticket.setTitle(title);
        ticket.setContent(content);
        ticket.setBeginDate(beginDate);
        ticket.setEndDate(endDate);
        ticket.setUserId(userId);
        return ticket;
    }


    /**
     * 根据type、Lat、lng和id值来获取标注
     */
    public Marker getInterestMarker(String type, LatLng lng, int id, String title, String objectTag) {
        // Maps type to an icon by exact, case-sensitive string comparison, so type must be
        // non-null. An unmatched type returns null and adds nothing to the map or to markerList.
        // Several types share one icon; for example, WATERINLET and OUTLET both use pwk.
        Marker marker = null;
        if (type.equals("BILLBOARD")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.gsp, title, id);//公示牌
        } else if (type.equals("RESERVOIR")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.sk_warning, title, id);//水库
        } else if (type.equals("GATE")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.zhaimen, title, id);//闸门
        } else if (type.equals("CURRENT_METER")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.liusuyi, title, id);//流速仪
        } else if (type.equals("HYDROLOGICAL_GAUGE")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.shuiweiji, title, id);//水位计/雨量站
        } else if (type.equals("camera")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.shexiangtou, title, id);//视频监控
        } else if (type.equals("BENGZH")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.sdz_warning, title, id);//泵闸涵
        } else if (type.equals("WATERINLET")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.pwk, title, id);//排污口
        } else if (type.equals("QUANSH")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.iconqs, title, id);//泉水点
        } else if (type.equals("DAKJ")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.icondkj, title, id);//打捞机
        } else if (type.equals("DANGQ")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.icondq, title, id);//荡桥
        } else if (type.equals("DIESH")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.iconds, title, id);//跌水
        } else if (type.equals("WATER_WORKS")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.water_factory, title, id);//水厂
        } else if (type.equals("LAKE")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.hupo, title, id);//湖泊
        } else if (type.equals("IRRIGATION_AREA")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.gq_warning, title, id);//灌区
        } else if (type.equals("INTAKE")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.iconqsk, title, id);//取水口
        } else if (type.equals("WATER_PLACE")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.yysyd_warning, title, id);//引用水用地
        } else if (type.equals("DRINGING_WATER")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.person_water, title, id);//饮用水供水人口点
        } else if (type.equals("OUTLET")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.pwk, title, id);//出水口
        } else if (type.equals("SEWAGE_FACTORY")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.wsclc, title, id);//污水处理厂
        } else if (type.equals("YUL")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.rain, title, id);//雨情
        } else if (type.equals("QIXIANG")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.weather, title, id);//气象
        } else if (type.equals("SHUIWEN")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.water, title, id);//水文
        } else if (type.equals("SHUIW")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.waternum, title, id);
        } else if (type.equals("FIRST_WATER_PROTECTION")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.yjsgnq, title, id);//一级水功能区
        } else if (type.equals("SECOND_GRADE_WATER_FUNCTION")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.ejsgnq, title, id);//二级水功能区
        } else if (type.equals("WHARF")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.gkmt, title, id);//码头
        } else if (type.equals("BANK_PROTECTION")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.dahp, title, id);//护岸
        } else if (type.equals("SHUIZH")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.lhb, title, id);//水闸
        } else if (type.equals("PUMPING_STATION")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.bz_warning, title, id);//泵站
        } else if (type.equals("WATER_POWER_STATION")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.sdz_warning, title, id);//水电站
        } else if (type.equals("INDUSTRIAL_PARK")) {
            marker = getInterestMarkerExcessive(lng, R.drawable.pollution, title, id);//工业园区
        }else if(type.equals("XIANGJB")){
            marker = getInterestMarkerExcessive(lng, R.drawable.xjb, title, id);
        }else if(type.equals("ROLLING_DAM")){
            marker = getInterestMarkerExcessive(lng, R.drawable.gsb, title, id);// 过水坝
        }else if(type.equals("NAVIGATION_BUILDING")){
            marker = getInterestMarkerExcessive(lng, R.drawable.thjzw, title, id);// 航道建筑物
        }else if(type.equals("BRIDGE")){
            marker = getInterestMarkerExcessive(lng, R.drawable.ql, title, id);// 桥梁
        }else if(type.equals("CULVERT")){
            marker = getInterestMarkerExcessive(lng, R.drawable.hd, title, id);// 涵洞
        }else if(type.equals("TUNNEL")){
            marker = getInterestMarkerExcessive(lng, R.drawable.sd, title, id);// 隧道
        }else if(type.equals("AQUEDUCT")){
            marker = getInterestMarkerExcessive(lng, R.drawable.dc, title, id);// 渡槽
        }else if(type.equals("ECOLOGICAL_PROTECTED_AREAS")){
            marker = getInterestMarkerExcessive(lng, R.drawable.stbhq, title, id);// 生态保护区
        }else if(type.equals("WETLAND_PARK_ALONG_LAKE")){
            marker = getInterestMarkerExcessive(lng, R.drawable.sk_warning, title, id);// 滨湖湿地公园
        }else if(type.equals("AQUATIC_BIOLOGICAL_RESERVE")){
            marker = getInterestMarkerExcessive(lng, R.drawable.sk_warning, title, id);// 水生生物保护区
        }else if(type.equals("LEVEE")){
            marker = getInterestMarkerExcessive(lng, R.drawable.sk_warning, title, id);// 堤防
        }else if(type.equals("NATURE_AND_CULTURAL_RESOURCES_RESERVE")){
            marker = getInterestMarkerExcessive(lng, R.drawable.zrwhzybhq, title, id);// 自然文化资源保护区
        }else if(type.equals("NATIONAL_KEY_ECO_FUNCITIONAL_AREAS")){
            marker = getInterestMarkerExcessive(lng, R.drawable.sk_warning, title, id);// 生态功能重点保护区(国家级)
        }else if(type.equals("NATIONAL_KEY_SCENIC_SPOTS")){
            marker = getInterestMarkerExcessive(lng, R.drawable.zdfjmsq, title, id);// 重点风景名胜区(国家级)
        }else if(type.equals("LAOCHI")){
            marker = getInterestMarkerExcessive(lng, R.drawable.lc_warning, title, id);// 老池
        }else if(type.equals("COUNTRY")){
            marker = getInterestMarkerExcessive(lng, R.drawable.gkdm, title, id);// 国界
        }else if(type.equals("PROVINCE")){
            marker = getInterestMarkerExcessive(lng, R.drawable.skdm, title, id);// 省界
        }else if(type.equals("CITY")){
            marker = getInterestMarkerExcessive(lng, R.drawable.shikdm, title, id);// 市界
        }else if(type.equals("BOUNDARYMARKER")){
            marker = getInterestMarkerExcessive(lng, R.drawable.jz, title, id);// 界桩
        }else if(type.equals("NOTICEBOARD")){
            marker = getInterestMarkerExcessive(lng, R.drawable.gsp2, title, id);// 公示牌(new)
        }else if(type.equals("RAIN_GAUGE")){
            marker = getInterestMarkerExcessive(lng, R.drawable.ylj, title, id);// 雨量计
        }else if(type.equals("RAIN_HYDROLOGICAL_GAUGE")){
            marker = getInterestMarkerExcessive(lng, R.drawable.ylswj, title, id);// 雨量水位计
        }
        // 给标注绑定附加对象
        if (marker != null) {
            // objectTag is attached only when a marker was created, so a caller can read it back
            // from a marker through getObject.
            marker.setObject(objectTag);
        }
        return marker;
    }

    /**
     * 兴趣点
     *
     * @param latLng
     * @param drawableId
     * @param title
     * @param id
     */
    private Marker getInterestMarkerExcessive(LatLng latLng, int drawableId, String title, int id) {
        MarkerOptions markerOption = new MarkerOptions();
        // Inflating with mMapView as the parent but attachToRoot false gives the layout its
        // parent-based params without adding the view to the map view.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.interest_icon, mMapView, false);
        ImageView imageView = itemView.findViewById(R.id.interestIcon);
        Drawable drawable = activity.getResources().getDrawable(drawableId);
        imageView.setImageDrawable(drawable);
        // fromView renders the inflated view into a bitmap, which becomes the marker icon.
        markerOption.icon(BitmapDescriptorFactory.fromView(itemView));
        // The position is copied into a new LatLng built from the given coordinates.
        markerOption.position(new LatLng(latLng.latitude, latLng.longitude));
        Marker marker = mMapView.getMap().addMarker(markerOption);
        // The display title goes into the snippet, while the numeric id becomes the marker title
        // as a string; for example, id 7 gives the title "7".
        marker.setSnippet(title);
        marker.setTitle(String.valueOf(id));
        // Each created marker is kept here; nothing in this class removes entries.
        markerList.add(marker);
        return marker;
    }

    /**
     * Returns the field's own list, not a copy, so a caller's changes and later additions are
     * shared.
     */
    public List<Marker> getMarkerList() {
        return markerList;
    }

}
