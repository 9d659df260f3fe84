/*
 * Runs a river patrol on a map. The intent supplies the river, the facility group, the patrol type
 * and an optional ticket or complaint, and the presenter loads facility points and details,
 * reporting back through the view callbacks. The location client delivers a fix about every two
 * seconds; while isCruising is true, each fix extends path, trackLatLngs and length, and a
 * main-thread ticker refreshes the elapsed time every second. Records come back from AddRecordHzy
 * through onActivityResult and collect in cruiseRecordList and mediaImageList. Finishing stops
 * tracking, goes through the media upload screen when there is media, and then submits one
 * CruiseOrderBean through the presenter.
 */
package com.hzy.map.scottMap;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.hzy.bean.Coor;
import com.hzy.bean.MediaImage;
import com.hzy.custom.CustomDialog;
import com.hzy.entity.CruiseClassify;
import com.hzy.entity.CruiseOrderBean;
import com.hzy.entity.CruiseRecord;
import com.hzy.entity.WorkOrder;
import com.hzy.map.AddRecordHzy;
import com.hzy.map.FileListActivity;
import com.hzy.map.complaintorderdetail.ComplaintOrderDetailActivity;
import com.hzy.map.cruiseorderdetail.CruiseOrderDetailActivity;
import com.hzy.map.scottMap.model.BuildDetail;
import com.hzy.map.scottMap.model.BuildPoint;
import com.hzy.utils.DialogUtils;
import com.hzy.utils.TimeUtils;
import com.mirerio.hzy.android.xin.R;
import com.mirerio.hzy.android.xin.databinding.ScottmapHzyBinding;
import com.vondear.rxtool.view.RxToast;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 河长巡河(插件 5): 显示所巡河段上的水利设施; 开始巡河后记录定位轨迹、里程与时长, 巡河中可添加巡河小记
 * (AddRecordHzy), 点设施可查看详情并在该设施处记小记。结束时先上传小记的多媒体(FileListActivity),
 * 再按巡河类型(0 日常, 1 专项, 2 工单)提交巡河单, 成功后以 RESULT_OK 关闭。
 */
public class ScottMapHzy extends MvpActivity<ScottMapView, ScottMapPresenter> implements ScottMapView,
        View.OnClickListener, AMapLocationListener {
    /**
     * Request codes that tell onActivityResult whether a result came from adding a record or from
     * the media upload screen.
     */
    private static final int REQUEST_ADD_RECORD = 1;
    private static final int REQUEST_UPLOAD_MEDIA = 2;

    private ScottmapHzyBinding binding;
    private AMap aMap;
    private AMapLocationClient locationClient;
    private final Gson gson = new Gson();
    /**
     * Bound to the main looper, so timeTick runs on the UI thread and can update views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 河段 id
     */
    private String riverId;
    /**
     * The facility group whose points the presenter loads in onCreate; it is 0 when the extra is
     * missing.
     */
    private int waterResourceId;
    private int cruiseType;
    /**
     * ticketId and complaintId are 0 when no task is attached. Either one being non-zero shows the
     * task button, and a non-zero ticketId is also sent with the patrol.
     */
    private int ticketId;
    private int complaintId;
    /**
     * Passed through unchanged to the record screen and to the record list dialog.
     */
    private boolean orderOnly;
    /**
     * 任务的位置(投诉或工单的地点), 查看任务时用于导航
     */
    private double taskLat;
    private double taskLng;

    /**
     * 巡河轨迹(GCJ-02), 按定位顺序
     */
    private final List<Coor> path = new ArrayList<>();
    /**
     * The same points as path, in map form, used to draw the track line. Both lists grow together,
     * and only while cruising.
     */
    private final List<LatLng> trackLatLngs = new ArrayList<>();
    /**
     * One entry per record returned with RESULT_OK, in the order the records were added; this list
     * feeds the counter, the result text and the submitted order.
     */
    private final List<CruiseRecord> cruiseRecordList = new ArrayList<>();
    /**
     * 全部小记的多媒体文件, 结束巡河时一并上传
     */
    private final List<MediaImage> mediaImageList = new ArrayList<>();
    /**
     * One marker per record, in the same order as cruiseRecordList.
     */
    private final List<Marker> recordMarkerList = new ArrayList<>();
    private List<BuildPoint> buildPoints = new ArrayList<>();
    /**
     * The facility last shown in the detail card; tv_edit uses it to tag a new record with that
     * facility's id and name.
     */
    private BuildDetail buildDetail;
    /**
     * The single track polyline on the map; it is replaced on every redraw.
     */
    private Polyline trackLine;
    /**
     * The last valid fix, updated whether or not a patrol is running, so the first patrol point
     * and the locate button have a position.
     */
    private LatLng currentLatLng;
    /**
     * The last non-empty address from a fix; a fix without an address keeps the previous one.
     */
    private String currentAddress = "";
    /**
     * 里程, 公里
     */
    private double length;
    /**
     * Epoch milliseconds; endTime - beginTime is the patrol duration sent on submit.
     */
    private long beginTime;
    private long endTime;
    /**
     * Decides whether fixes are recorded, whether records can be added, and what the start/finish
     * button and the back key do.
     */
    private boolean isCruising;
    /**
     * Sets the visibility of each new record marker.
     */
    private boolean isShowRecords = true;

    /**
     * Shows the whole seconds since beginTime and reschedules itself every 1000 ms until it is
     * removed. For example, 95,400 ms elapsed passes 95 to TimeUtils.change.
     */
    private final Runnable timeTick = new Runnable() {
        @Override
        public void run() {
            binding.timeLength.setText(TimeUtils.change((int) ((System.currentTimeMillis() - beginTime) / 1000)));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public ScottMapPresenter createPresenter() {
        return new ScottMapPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.scottmap_hzy);
        // The map view receives the activity's lifecycle calls, starting here with the saved
        // state; onResume, onPause, onSaveInstanceState and onDestroy below forward the rest.
        binding.map.onCreate(savedInstanceState);
        aMap = binding.map.getMap();
        // Zoom is limited to levels 3 to 18, and the zoom buttons and rotate gestures are turned
        // off.
        aMap.setMaxZoomLevel(18);
        aMap.setMinZoomLevel(3);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);

        riverId = getIntent().getStringExtra("riverId");
        // A missing int extra defaults to 0, which the code treats as "no task" for ticketId and
        // complaintId.
        waterResourceId = getIntent().getIntExtra("waterResourceId", 0);
        cruiseType = getIntent().getIntExtra("cruiseType", 0);
        ticketId = getIntent().getIntExtra("ticketId", 0);
        complaintId = getIntent().getIntExtra("complaintId", 0);
        orderOnly = getIntent().getBooleanExtra("orderOnly", false);
        taskLat = getIntent().getDoubleExtra("lat", 0);
        taskLng = getIntent().getDoubleExtra("lng", 0);

        binding.riverName.setText(getIntent().getStringExtra("riverName"));
        // The counters start at zero records, "0.000km" and zero elapsed time until a patrol
        // begins.
        binding.recordAccount.setText(0 + getString(R.string.tiao));
        binding.distance.setText(new DecimalFormat("0.000").format(0) + "km");
        binding.timeLength.setText(TimeUtils.change(0));
        binding.cruiseState.setText(R.string.hzy_start_cruise);
        // A work order or complaint patrol can look at its task; a daily or special one has none.
        binding.linearOrder.setVisibility(ticketId != 0 || complaintId != 0 ? View.VISIBLE : View.GONE);
        binding.llDetail.setVisibility(View.GONE);

        initEvent();
        initLocation();
        // The presenter receives the map view itself; on success it reports the facility points
        // through getWaterResourceSuccess.
        presenter.getWaterResource(waterResourceId, binding.map);
    }

    private void initEvent() {
        binding.back.setOnClickListener(this);
        binding.cruiseState.setOnClickListener(this);
        binding.linearProblemRecordHzy.setOnClickListener(this);
        binding.mapRecords.setOnClickListener(this);
        binding.mapPosition.setOnClickListener(this);
        binding.administrativeMap.setOnClickListener(this);
        binding.satelliteMap.setOnClickListener(this);
        binding.linearOrder.setOnClickListener(this);
        binding.tvEdit.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        // Facility markers carry the snippet "interest" and their id as the title.
        aMap.setOnMarkerClickListener(marker -> {
            if ("interest".equals(marker.getSnippet())) {
                presenter.getCruiseBuildDetail(marker.getTitle(), binding.llDetail);
            }
            // Returning true marks every marker click as handled, including clicks on record
            // markers, which do nothing here.
            return true;
        });
    }

    private void initLocation() {
        locationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        // Requests high-accuracy fixes with address lookup every 2000 ms. Tracking starts at
        // creation, not only during a patrol.
        option.setInterval(2000);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    @Override
    public void getWaterResourceSuccess(List<BuildPoint> buildPoints) {
        // The list is stored even when it is empty; an empty list leaves the camera where it is.
        this.buildPoints = buildPoints;
        if (buildPoints.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (BuildPoint point : buildPoints) {
            builder.include(new LatLng(point.getCoorGcj().getLat(), point.getCoorGcj().getLng()));
        }
        // Fits the camera to all facility points with 100 px of padding.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    /**
     * 设施详情卡片: 名称、类型与属性行, 可在该设施处记小记。
     */
    @Override
    public void getCruiseBuildDetailSuccess(BuildDetail buildDetail) {
        this.buildDetail = buildDetail;
        binding.tvBuildName.setText(buildDetail.getName());
        StringBuilder content = new StringBuilder();
        if (buildDetail.getTypeC() != null) {
            content.append(buildDetail.getTypeC());
        }
        if (buildDetail.getAttribute() != null) {
            for (BuildDetail.AttributeBean attribute : buildDetail.getAttribute()) {
                content.append("\n").append(attribute.getName()).append(":").append(attribute.getValue());
            }
        }
        // trim removes the leading newline when there is no type text. For example, typeC null and
        // one attribute ("Depth", "3m") build "\nDepth:3m", which is shown as "Depth:3m".
        binding.tvTitleContent.setText(content.toString().trim());
        binding.llDetail.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A fix with a non-zero error code is ignored entirely, so it neither moves currentLatLng
        // nor adds distance.
        if (location == null || location.getErrorCode() != 0) {
            return;
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        if (location.getAddress() != null && !location.getAddress().isEmpty()) {
            currentAddress = location.getAddress();
        }
        if (isCruising) {
            // The first fix ever received adds no distance because there is no earlier point;
            // after that, each step adds the straight-line distance from the previous fix.
            if (currentLatLng != null) {
                // calculateLineDistance returns meters, which are divided into kilometers. For
                // example, a 250 m step adds 0.25, so a total of 1.2 becomes 1.45 and shows as
                // "1.450km".
                length += AMapUtils.calculateLineDistance(currentLatLng, latLng) / 1000.0;
            }
            // Coor takes longitude first, then latitude, then altitude.
            path.add(new Coor(latLng.longitude, latLng.latitude, location.getAltitude()));
            trackLatLngs.add(latLng);
            binding.distance.setText(new DecimalFormat("0.000").format(length) + "km");
            drawTrack();
        }
        // Updated after the distance step, so the next fix is measured from this one.
        currentLatLng = latLng;
    }

    private void drawTrack() {
        // The old polyline is removed before a new one is drawn from all the points, so only one
        // track line exists; each redraw grows with the length of the track.
        if (trackLine != null) {
            trackLine.remove();
        }
        trackLine = aMap.addPolyline(new PolylineOptions().addAll(trackLatLngs).width(10)
                .color(getResources().getColor(R.color.light_blue)).zIndex(15));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            exit();
        } else if (id == R.id.cruiseState) {
            if (isCruising) {
                // Finishing needs confirmation; starting does not.
                confirm(getString(R.string.hzy_whether_finish_cruise), this::finishCruise);
            } else {
                startCruise();
            }
        } else if (id == R.id.linear_problem_record_hzy) {
            addRecord(null, null);
        } else if (id == R.id.tv_edit) {
            binding.llDetail.setVisibility(View.GONE);
            // The record is tagged with the facility from the card, which is hidden first.
            addRecord(String.valueOf(buildDetail.getId()), buildDetail.getName());
        } else if (id == R.id.iv_cancel) {
            binding.llDetail.setVisibility(View.GONE);
        } else if (id == R.id.map_records) {
            if (cruiseRecordList.isEmpty()) {
                RxToast.warning(getString(R.string.hzy_no_cruise_record));
                return;
            }
            // The dialog receives both lists and orderOnly.
            DialogUtils.getMarkerListDialog(this, cruiseRecordList, mediaImageList, orderOnly);
        } else if (id == R.id.map_position) {
            // Nothing happens before the first valid fix.
            if (currentLatLng != null) {
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(currentLatLng));
            }
        } else if (id == R.id.administrativeMap) {
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        } else if (id == R.id.satelliteMap) {
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
        } else if (id == R.id.linear_order) {
            lookTask();
        }
    }

    /**
     * 投诉巡河看投诉与其工单, 工单巡河看工单
     */
    private void lookTask() {
        Intent intent;
        // A complaint takes precedence when both ids are set. Both screens receive ticketId and
        // the task location, with longitude under the key "lon".
        if (complaintId != 0) {
            intent = new Intent(this, ComplaintOrderDetailActivity.class);
            intent.putExtra("complaintId", complaintId);
        } else {
            intent = new Intent(this, CruiseOrderDetailActivity.class);
            intent.putExtra("naviType", "walk");
        }
        intent.putExtra("ticketId", ticketId);
        intent.putExtra("lat", taskLat);
        intent.putExtra("lon", taskLng);
        startActivity(intent);
    }

    private void startCruise() {
        // Starting clears path, track and length, so a new start discards any earlier track;
        // records and media are kept.
        isCruising = true;
        beginTime = System.currentTimeMillis();
        path.clear();
        trackLatLngs.clear();
        length = 0;
        // Seeds the track with the last known fix, with altitude 0, so the first new fix measures
        // its distance from this point.
        if (currentLatLng != null) {
            path.add(new Coor(currentLatLng.longitude, currentLatLng.latitude, 0));
            trackLatLngs.add(currentLatLng);
        }
        binding.cruiseState.setText(R.string.hzy_finish_cruise);
        // post runs the first tick at once instead of after one second.
        handler.post(timeTick);
        // Restarts the location client, which matters after finishCruise has stopped it.
        locationClient.startLocation();
    }

    /**
     * 巡河开始后才能记小记; 小记带当前位置, 在设施处记时带设施。
     */
    private void addRecord(String buildId, String buildName) {
        if (!isCruising) {
            RxToast.warning(getString(R.string.hzy_cruise_not_started));
            return;
        }
        Intent intent = new Intent(this, AddRecordHzy.class);
        // "index" is the new record's zero-based position as a string. For example, with 2 records
        // already present the new one gets "2".
        intent.putExtra("index", String.valueOf(cruiseRecordList.size()));
        intent.putExtra("address", currentAddress);
        // Without any fix yet, the record screen receives 0 for both latitude and longitude.
        intent.putExtra("lat", currentLatLng == null ? 0 : currentLatLng.latitude);
        intent.putExtra("lng", currentLatLng == null ? 0 : currentLatLng.longitude);
        intent.putExtra("riverId", riverId);
        intent.putExtra("cruiseType", cruiseType);
        intent.putExtra("orderOnly", orderOnly);
        // buildId and buildName are null for a plain record and set for a record made from the
        // facility card.
        intent.putExtra("buildId", buildId);
        intent.putExtra("buildName", buildName);
        startActivityForResult(intent, REQUEST_ADD_RECORD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK from the upload screen resumes the patrol by restarting the
        // flag, the ticker and location, while keeping the track, length and beginTime, so the
        // user can finish again. A cancelled add-record result is simply dropped.
        if (resultCode != RESULT_OK) {
            if (requestCode == REQUEST_UPLOAD_MEDIA) {
                isCruising = true;
                handler.post(timeTick);
                locationClient.startLocation();
            }
            return;
        }
        // An OK add-record result with no data intent is ignored.
        if (requestCode == REQUEST_ADD_RECORD && data != null) {
            addCruiseRecord(data);
        } else if (requestCode == REQUEST_UPLOAD_MEDIA) {
            uploadCruise();
        }
    }

    /**
     * 新增记录页面交回的一条小记: 记下它与它的多媒体, 并在其位置打点。
     */
    private void addCruiseRecord(Intent data) {
        // The coordinates come from the record screen, not from the current fix, so the marker is
        // placed where the record says.
        double lat = data.getDoubleExtra("lat", 0);
        double lng = data.getDoubleExtra("lng", 0);
        CruiseRecord cruiseRecord = new CruiseRecord(data.getStringExtra("typeMessage"),
                data.getStringExtra("description"), data.getStringExtra("content"), lng, lat,
                data.getStringExtra("address"), data.getIntExtra("concernId", 0),
                data.getStringExtra("instanceId"), data.getStringExtra("buildId"), data.getStringExtra("buildName"));
        // The work order is optional; enforceBuildArea and maxDistance default to 0 when absent.
        cruiseRecord.setWorkOrder((WorkOrder) data.getSerializableExtra("workOrder"));
        cruiseRecord.setEnforceBuildArea(data.getFloatExtra("enforceBuildArea", 0));
        cruiseRecord.setMaxDistance(data.getFloatExtra("maxDistance", 0));
        // The area comes back as a serializable object and is stored on the record as a JSON
        // string.
        Serializable illegalBuildArea = data.getSerializableExtra("illegalBuildAreaCoorGcj");
        if (illegalBuildArea != null) {
            cruiseRecord.setIllegalBuildAreaCoorGcj(gson.toJson(illegalBuildArea));
        }
        cruiseRecordList.add(cruiseRecord);
        // The media list arrives as a JSON string; when parsing yields null, nothing is added.
        List<MediaImage> media = gson.fromJson(data.getStringExtra("mediaImage"), new TypeToken<List<MediaImage>>() {
        }.getType());
        if (media != null) {
            mediaImageList.addAll(media);
        }
        // The marker is drawn from the interest_marker layout. The snippet "record" keeps it out
        // of the facility-click handling.
        Marker marker = aMap.addMarker(new MarkerOptions().position(new LatLng(lat, lng))
                .icon(BitmapDescriptorFactory.fromView(LayoutInflater.from(this).inflate(R.layout.interest_marker, binding.map, false))));
        marker.setTitle(cruiseRecord.getTypeMessage());
        marker.setSnippet("record");
        marker.setVisible(isShowRecords);
        recordMarkerList.add(marker);
        // The counter always equals the number of stored records.
        binding.recordAccount.setText(cruiseRecordList.size() + getString(R.string.tiao));
    }

    /**
     * 结束巡河: 有多媒体时先上传, 上传完成后(onActivityResult)再提交巡河单。
     */
    private void finishCruise() {
        // Tracking and the ticker stop before any upload, so no fix changes the track during the
        // upload, and endTime fixes the duration.
        isCruising = false;
        endTime = System.currentTimeMillis();
        handler.removeCallbacks(timeTick);
        locationClient.stopLocation();
        // With no media, the upload screen is skipped and the order is submitted directly.
        if (mediaImageList.isEmpty()) {
            uploadCruise();
            return;
        }
        Intent intent = new Intent(this, FileListActivity.class);
        // All media from all records go to the upload screen as one JSON list; its OK result leads
        // to uploadCruise through onActivityResult.
        intent.putExtra("mediaImage", gson.toJson(mediaImageList));
        intent.putExtra("uploadMark", "cruise");
        intent.putExtra("uploadCount", 0);
        startActivityForResult(intent, REQUEST_UPLOAD_MEDIA);
    }

    private void uploadCruise() {
        // The duration is sent in milliseconds as endTime - beginTime and the length in
        // kilometers. A ticketId of 0 is sent as null, and any other value as its decimal string.
        CruiseOrderBean cruiseOrderBean = new CruiseOrderBean(cruiseType, riverId, beginTime, cruiseResult(),
                path, endTime - beginTime, length, cruiseRecordList,
                ticketId == 0 ? null : String.valueOf(ticketId));
        // The fixed classification table is sent along with the order.
        presenter.uploadCruise(cruiseOrderBean, cruiseClassify());
    }

    /**
     * 巡河结果: 各小记的问题类型, 没有小记时为"正常"。
     */
    private String cruiseResult() {
        if (cruiseRecordList.isEmpty()) {
            return getString(R.string.hzy_cruise_result_normal);
        }
        StringBuilder result = new StringBuilder();
        // Joins the type messages in record order with commas, keeping duplicates. For example,
        // records "A", "B" and "A" give "A,B,A".
        for (CruiseRecord cruiseRecord : cruiseRecordList) {
            if (result.length() > 0) {
                result.append(",");
            }
            result.append(cruiseRecord.getTypeMessage());
        }
        return result.toString();
    }

    /**
     * 新增记录页面的问题类型(classifyC)与问题项(typeC)对应的提交枚举名。
     */
    static List<CruiseClassify> cruiseClassify() {
        // Each entry pairs a group's enum name and display name with its items. The same item name
        // can appear under two groups, as DEAD_ANIMAL does under RIVER_SURFACE and RIVER_CENTER.
        return Arrays.asList(
                classify("ENFORCE_LAW", "行政执法", "ILLEGAL_LAND_OCCUPATION", "违法占地"),
                classify("WATER_BODY", "水体", "WATER_SMELL", "水体异味", "COLOR_ABNORMAL", "颜色异常"),
                classify("RIVER_SURFACE", "河面", "SUNDRIES_FLOATING", "杂物漂浮", "OIL_FLOATING", "油污漂浮",
                        "DEAD_ANIMAL", "病死动物"),
                classify("RIVER_CENTER", "河中", "SEINE_BREED", "围网养殖", "SLUDGE_SEDIMENTATION", "污泥淤积",
                        "SHIPWRECK", "沉船", "SLAG_DUMPING", "倾倒废土弃渣", "INDUSTRIAL_SOLID_WASTE", "工业固废和危废",
                        "DEAD_ANIMAL", "病死动物"),
                classify("RIVER_BANK", "河岸", "LIFE_RUBBISH", "生活垃圾", "INDUSTRIAL_RUBBISH", "工业垃圾",
                        "BUILD_RUBBISH", "建筑垃圾", "AGRICULTURE_WASTE", "农业生产废弃物", "OTHER_STACK", "其他杂物堆放"),
                classify("WATER_ACTIVITIES", "涉水活动", "ILLEGAL_FISHING", "非法捕鱼", "ILLEGAL_SAND_MINING", "非法采砂"),
                classify("OUTLET", "排污口", "SEWAGE_DIRECT_DISCHARGE", "污水直排", "SUNNY_DAY_DISCHARGE", "晴天雨水口有污水排放",
                        "WASTEWATER_ABNORMAL", "废水颜色或气味异常", "NEW_OUTLET", "新增排污口", "SIGN_NOT_SET", "标识未设置"),
                classify("RIVER_CHIEF_BOARD", "河长牌", "BOARD_MISSING", "未设置或缺失", "INFO_OUTDATED", "信息更新不及时",
                        "SETTING_IRREGULAR", "设置不规范", "BOARD_DAMAGED", "倾斜破损或变形变色老化"),
                classify("HYDRAULIC_STRUCTURE", "水工建筑物", "ILLEGAL_RIVER_OCCUPATION", "非法占有河道",
                        "ILLEGAL_WATER_BUILDING", "涉水违章建(构)筑物", "BUILDING_ABNORMAL", "建筑物运行异常"),
                classify("OTHER", "其他", "OTHER", "其他"));
    }

    /**
     * @param typePairs 问题项: 枚举名与显示名交替
     */
    private static CruiseClassify classify(String classify, String classifyC, String... typePairs) {
        List<CruiseClassify.TypesBean> types = new ArrayList<>();
        // Reads two strings per step and drops an odd trailing string. For example, with 3
        // strings, i=0 makes one item, and then 2+1<3 fails.
        for (int i = 0; i + 1 < typePairs.length; i += 2) {
            types.add(new CruiseClassify.TypesBean(typePairs[i], typePairs[i + 1]));
        }
        return new CruiseClassify(classify, classifyC, types);
    }

    @Override
    public void uploadCruiseSuccess() {
        RxToast.success(getString(R.string.hzy_cruise_upload_success));
        // RESULT_OK with an empty intent is returned only after the presenter reports success.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    private void confirm(String prompt, Runnable onYes) {
        CustomDialog customDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
        customDialog.show();
        TextView cruisePromptText = customDialog.findViewById(R.id.cruisePromptText);
        TextView continueTo = customDialog.findViewById(R.id.continueTo);
        TextView cancel = customDialog.findViewById(R.id.cancel);
        cruisePromptText.setText(prompt);
        continueTo.setText(R.string.yes);
        // "Yes" dismisses the dialog before running the action; cancel only dismisses it and
        // changes nothing.
        continueTo.setOnClickListener(v -> {
            customDialog.dismiss();
            onYes.run();
        });
        cancel.setOnClickListener(v -> customDialog.dismiss());
    }

    /**
     * 巡河中退出要确认, 放弃的巡河不提交。
     */
    private void exit() {
        if (isCruising) {
            confirm(getString(R.string.whether_give_up_record), () -> {
                // A patrol that is given up returns RESULT_CANCELED and submits nothing, and its
                // records and media in memory are lost.
                setResult(RESULT_CANCELED, new Intent());
                finish();
            });
        } else {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through exit instead of closing at once, so an active patrol asks for
        // confirmation first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The ticker and location updates stop before the map is destroyed, so neither a tick nor
        // a late fix runs against torn-down views.
        handler.removeCallbacks(timeTick);
        locationClient.stopLocation();
        locationClient.onDestroy();
        binding.map.onDestroy();
        super.onDestroy();
    }
}
