/*
 * Runs one field patrol for a ticket on an AMap map, from drawing its targets to submitting the
 * result. onCreate reads the ticket and way points from the intent, draws the way points, starts
 * location updates every 2 s, and asks the presenter for the project shapes, which come back in
 * projectShapeListSuccess. Every fix passes through onLocationChanged, which, while isCruising is
 * true, appends to path, adds to length and redraws the track; timeTick refreshes the elapsed time
 * each second. Records from AddRecord build up in cruiseRecordList and mediaImageList until
 * finishCruise, which uploads media through FileListActivity if there is any, after which
 * uploadCruise hands the built order to the presenter.
 */
package com.allarix.wisdomqqslcloud.irrigationactivity.scottMap;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.allarix.lib_map.databinding.IrrigationScottmapBinding;
import com.allarix.lib_network.net.bean.Coor;
import com.allarix.lib_network.net.bean.CruiseClassify;
import com.allarix.lib_network.net.bean.CruiseOrderBean;
import com.allarix.lib_network.net.bean.CruiseRecord;
import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.lib_network.net.bean.WorkOrder;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;
import com.allarix.lib_network.net.util.TimeUtils;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.allarix.wisdomqqslcloud.R;
import com.allarix.wisdomqqslcloud.custom.CustomDialog;
import com.allarix.wisdomqqslcloud.irrigationactivity.AddRecord;
import com.allarix.wisdomqqslcloud.irrigationactivity.FileListActivity;
import com.pelnetia.flutter_plugin.pluginentity.AnyPoint;
import com.pelnetia.flutter_plugin.pluginentity.CruiseBean;
import com.vondear.rxtool.RxLocationTool;
import com.vondear.rxtool.model.Gps;
import com.vondear.rxtool.view.RxToast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 灌区巡查地图(插件 104): 显示工单的巡查目标(项目的线、面与传感器)和途经点; 开始巡查后记录定位轨迹、
 * 里程与时长, 巡查中可添加巡查小记(AddRecord); 结束时先上传小记的多媒体(FileListActivity),
 * 再把巡查提交到 cruise/create, 成功后以 RESULT_OK 关闭。
 */
public class ScottMap extends MvpActivity<ScottMapView, ScottMapPresenter> implements ScottMapView,
        View.OnClickListener, AMapLocationListener {
    /**
     * Request codes that let onActivityResult tell a returned AddRecord apart from a returned
     * FileListActivity.
     */
    private static final int REQUEST_ADD_RECORD = 1;
    private static final int REQUEST_UPLOAD_MEDIA = 2;

    @BindView(R.id.map_records)
    TextView map_records;
    @BindView(R.id.recordAccount)
    TextView recordAccount;
    @BindView(R.id.linear_problem_record)
    LinearLayout linear_problem_record;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.ll_order_content)
    LinearLayout llOrderContent;
    @BindView(R.id.lookRiverLay)
    LinearLayout lookRiverLay;
    @BindView(R.id.administrativeMap_tv)
    TextView administrativeMapTv;
    @BindView(R.id.satelliteMap_tv)
    TextView satelliteMapTv;

    private IrrigationScottmapBinding binding;
    private AMap aMap;
    private AMapLocationClient locationClient;
    private final Gson gson = new Gson();
    /**
     * Main-thread handler that drives timeTick; its callbacks are removed in finishCruise and
     * onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private CruiseBean.TicketBean ticketBean;
    /**
     * Way points from the intent. This may be null, which drawAnyPoints checks.
     */
    private List<AnyPoint> anyPointList;
    /**
     * 巡查轨迹, 按定位顺序
     */
    private final List<Coor> path = new ArrayList<>();
    /**
     * Records in the order they were added. The index extra passed to AddRecord is this list's
     * size, which is the next zero-based position.
     */
    private final List<CruiseRecord> cruiseRecordList = new ArrayList<>();
    /**
     * 全部小记的多媒体文件, 结束巡查时一并上传
     */
    private final List<MediaImage> mediaImageList = new ArrayList<>();
    /**
     * Markers for records, kept so the map_records toggle can show or hide all of them at once.
     */
    private final List<Marker> recordMarkerList = new ArrayList<>();
    /**
     * 工单巡查目标的坐标, 用于"查看目标"时取景
     */
    private final List<LatLng> targetLatLngs = new ArrayList<>();
    private Polyline trackLine;
    /**
     * Last accepted fix, already in the coordinate system chosen in onLocationChanged; null until
     * the first successful fix.
     */
    private LatLng currentLatLng;
    /**
     * Last non-null address reported by location updates; stays empty until the first one arrives.
     */
    private String currentAddress = "";
    /**
     * 里程, 公里
     */
    private double length;
    /**
     * Epoch milliseconds when the patrol started; the basis for the clock and for duration in the
     * upload.
     */
    private long beginTime;
    private boolean isCruising;
    /**
     * When true, each fix pans the map to the user; toggled by lockState.
     */
    private boolean isFollow = true;
    private boolean isShowRecords = true;

    /**
     * Once posted, this reposts itself every 1000 ms until removeCallbacks. It shows whole seconds
     * since beginTime: 125300 ms elapsed gives 125.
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
        // requestWindowFeature has to run before the content view is set, so it comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the screen on for as long as the map is open, including during a patrol.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.irrigation_scottmap);
        ButterKnife.bind(this);
        // MapView needs onCreate with the saved state before getMap is used; the lifecycle methods
        // below forward the other calls.
        binding.map.onCreate(savedInstanceState);
        aMap = binding.map.getMap();
        aMap.setMaxZoomLevel(18);
        aMap.setMinZoomLevel(3);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);

        // Both extras are Serializable. ticketBean is dereferenced right away and in several later
        // methods, while anyPointList may be absent.
        ticketBean = (CruiseBean.TicketBean) getIntent().getSerializableExtra("ticketBean");
        anyPointList = (List<AnyPoint>) getIntent().getSerializableExtra("anyPointList");
        binding.riverName.setText(ticketBean.getTitle());
        binding.cruisePrompt.setText(ticketBean.getContent());
        recordAccount.setText(0 + getString(R.string.tiao));
        distance.setText(new DecimalFormat("0.000").format(0) + "km");
        binding.timeLength.setText(TimeUtils.change(0));
        binding.cruiseState.setText(R.string.start_cruise);
        binding.lockState.setText(R.string.lock_map);

        // Way points are drawn and added to targetLatLngs here, before the shape request is sent,
        // so projectShapeListSuccess finds them already in the list.
        drawAnyPoints();
        initEvent();
        initLocation();
        presenter.projectShapeList(ticketBean.getProjectId(), binding.map);
        presenter.getCruiseEnum();
    }

    private void initEvent() {
        binding.back.setOnClickListener(this);
        binding.cruiseState.setOnClickListener(this);
        binding.lockState.setOnClickListener(this);
        binding.showLay.setOnClickListener(this);
        binding.administrativeMap.setOnClickListener(this);
        binding.satelliteMap.setOnClickListener(this);
        binding.mapPosition.setOnClickListener(this);
        linear_problem_record.setOnClickListener(this);
        lookRiverLay.setOnClickListener(this);
        map_records.setOnClickListener(this);
    }

    private void initLocation() {
        locationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // A fix is requested every 2000 ms in high-accuracy mode; each one is delivered to
        // onLocationChanged.
        option.setInterval(2000);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    /**
     * 工单途经点
     */
    private void drawAnyPoints() {
        if (anyPointList == null) {
            return;
        }
        for (AnyPoint anyPoint : anyPointList) {
            // Way point coordinates are strings parsed with Double.parseDouble; a non-numeric
            // value throws NumberFormatException.
            LatLng latLng = new LatLng(Double.parseDouble(anyPoint.getLat()), Double.parseDouble(anyPoint.getLng()));
            Marker marker = aMap.addMarker(new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromView(LayoutInflater.from(this).inflate(R.layout.interest_marker, binding.map, false))));
            marker.setTitle(anyPoint.getName());
            // Each way point counts as a target for lookRiverLay and for the first camera fit.
            targetLatLngs.add(latLng);
        }
    }

    /**
     * 画项目的线、面与传感器; 工单指定的图形(shapeIds)为红色, 其余为浅蓝。
     */
    @Override
    public void projectShapeListSuccess(List<ProjectShapeListBean> data) {
        // A null shapeIds list is treated as no targets. Shape ids are compared as strings, so id
        // 12 matches the entry "12".
        List<String> shapeIds = ticketBean.getShapeIds() == null ? new ArrayList<>() : ticketBean.getShapeIds();
        List<LatLng> allLatLngs = new ArrayList<>();
        for (ProjectShapeListBean shape : data) {
            boolean isTarget = shapeIds.contains(String.valueOf(shape.getId()));
            int color = isTarget ? getResources().getColor(R.color.red) : getResources().getColor(R.color.blue_light);
            List<LatLng> latLngs = new ArrayList<>();
            if (shape.getCoordinates() != null) {
                for (ProjectShapeListBean.CoordinatesBean coordinate : shape.getCoordinates()) {
                    // Points with a latitude of exactly 0.0 are skipped.
                    if (coordinate.getLat() != 0.0) {
                        latLngs.add(new LatLng(coordinate.getLat(), coordinate.getLng()));
                    }
                }
            }
            // Only LINE and AREA shapes are drawn, and only when they have at least one point.
            // zIndex is the shape id, so shapes with higher ids draw on top.
            if ("LINE".equals(shape.getDisplayType()) && latLngs.size() > 0) {
                aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(8).color(color).zIndex(shape.getId()));
            } else if ("AREA".equals(shape.getDisplayType()) && latLngs.size() > 0) {
                aMap.addPolygon(new PolygonOptions().addAll(latLngs).strokeWidth(5).strokeColor(color)
                        .fillColor(Color.argb(100, 197, 230, 144)).zIndex(shape.getId()));
            }
            if (shape.getSensors() != null) {
                for (ProjectShapeListBean.SensorsBean sensor : shape.getSensors()) {
                    LatLng latLng = new LatLng(sensor.getCoorGcj().getLat(), sensor.getCoorGcj().getLng());
                    presenter.getInterestMarker(sensor.getType(), latLng, shape.getId(), sensor.getType(), String.valueOf(sensor.getId()));
                    // Sensor positions are added after the shape is drawn, so they widen the
                    // camera bounds and the targets but are not part of the line or polygon.
                    latLngs.add(latLng);
                }
            }
            if (isTarget) {
                targetLatLngs.addAll(latLngs);
            }
            allLatLngs.addAll(latLngs);
        }
        // If there are any targets (way points or target shapes), the camera fits those; otherwise
        // it fits every shape point.
        moveCamera(targetLatLngs.isEmpty() ? allLatLngs : targetLatLngs);
    }

    private void moveCamera(List<LatLng> latLngs) {
        // An empty list leaves the camera where it is.
        if (latLngs.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : latLngs) {
            builder.include(latLng);
        }
        // 100 is the padding in pixels kept between the bounds and the map edge.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Failed fixes (a non-zero error code) are dropped entirely, leaving currentLatLng, path
        // and length unchanged.
        if (location == null || location.getErrorCode() != 0) {
            return;
        }
        LatLng latLng;
        // When BaseApplication.COORDINATE is "84", the fix is converted with
        // RxLocationTool.GCJ02ToGPS84 and the track, distance and records use the converted value.
        // Otherwise the fix is used as delivered.
        if (BaseApplication.COORDINATE.equals("84")) {
            Gps gps = RxLocationTool.GCJ02ToGPS84(location.getLongitude(), location.getLatitude());
            latLng = new LatLng(gps.getLatitude(), gps.getLongitude());
        } else {
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
        }
        if (location.getAddress() != null) {
            currentAddress = location.getAddress();
        }
        if (isCruising) {
            if (currentLatLng != null) {
                // Distance is measured from the previous accepted fix in metres and stored in km:
                // a 250 m step adds 0.25, shown as 0.250km. The first fix of a patrol measures
                // from the fix before the start, the same point that startCruise put into path.
                length += AMapUtils.calculateLineDistance(currentLatLng, latLng) / 1000.0;
            }
            path.add(new Coor(latLng.longitude, latLng.latitude, location.getAltitude()));
            distance.setText(new DecimalFormat("0.000").format(length) + "km");
            drawTrack();
        }
        // Updated on every fix, cruising or not, so the next distance step and new records start
        // from here.
        currentLatLng = latLng;
        if (isFollow) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        }
    }

    private void drawTrack() {
        List<LatLng> points = new ArrayList<>();
        for (Coor coor : path) {
            points.add(new LatLng(coor.getLat(), coor.getLng()));
        }
        if (trackLine != null) {
            // The whole track is rebuilt from path on each fix. The old polyline is removed first
            // so only one is on the map.
            trackLine.remove();
        }
        trackLine = aMap.addPolyline(new PolylineOptions().addAll(points).width(10)
                .color(getResources().getColor(R.color.light_blue)).zIndex(15));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            exit();
        } else if (id == R.id.cruiseState) {
            if (isCruising) {
                // Finishing asks for confirmation; starting does not.
                confirm(getString(R.string.whether_finish_cruise), this::finishCruise);
            } else {
                startCruise();
            }
        } else if (id == R.id.linear_problem_record) {
            addRecord();
        } else if (id == R.id.lockState) {
            isFollow = !isFollow;
            binding.lockState.setText(isFollow ? R.string.lock_map : R.string.unlock_map);
        } else if (id == R.id.showLay) {
            // Shows or hides the ticket content panel.
            llOrderContent.setVisibility(llOrderContent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.lookRiverLay) {
            // Fits the camera to the targets; does nothing if there are none.
            moveCamera(targetLatLngs);
        } else if (id == R.id.map_records) {
            isShowRecords = !isShowRecords;
            // Applies to every existing record marker; new markers copy isShowRecords when they
            // are added.
            for (Marker marker : recordMarkerList) {
                marker.setVisible(isShowRecords);
            }
        } else if (id == R.id.map_position) {
            if (currentLatLng != null) {
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(currentLatLng));
            }
        } else if (id == R.id.administrativeMap) {
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            administrativeMapTv.setTextColor(getResources().getColor(R.color.blue));
            satelliteMapTv.setTextColor(getResources().getColor(R.color.hint));
        } else if (id == R.id.satelliteMap) {
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            administrativeMapTv.setTextColor(getResources().getColor(R.color.hint));
            satelliteMapTv.setTextColor(getResources().getColor(R.color.blue));
        }
    }

    /**
     * Starts the patrol by clearing path and length while keeping earlier records and media. It
     * seeds path with the last fix at altitude 0, so distance counts from there.
     */
    private void startCruise() {
        isCruising = true;
        beginTime = System.currentTimeMillis();
        path.clear();
        length = 0;
        if (currentLatLng != null) {
            path.add(new Coor(currentLatLng.longitude, currentLatLng.latitude, 0));
        }
        binding.cruiseState.setText(R.string.finish_cruise);
        // post runs the first tick right away, showing 0 seconds, and it then repeats every
        // second.
        handler.post(timeTick);
    }

    /**
     * 巡查开始后才能记小记; 小记带当前位置。
     */
    private void addRecord() {
        if (!isCruising) {
            RxToast.warning(getString(R.string.cruise_not_started));
            return;
        }
        Intent intent = new Intent(this, AddRecord.class);
        intent.putExtra("index", String.valueOf(cruiseRecordList.size()));
        intent.putExtra("address", currentAddress);
        // If there is no fix yet, 0 is sent for both coordinates.
        intent.putExtra("lat", currentLatLng == null ? 0 : currentLatLng.latitude);
        intent.putExtra("lng", currentLatLng == null ? 0 : currentLatLng.longitude);
        startActivityForResult(intent, REQUEST_ADD_RECORD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled AddRecord is ignored. A cancelled upload resumes the patrol: the flag, clock
        // and location restart, but beginTime is kept, so the clock includes the paused time.
        if (resultCode != RESULT_OK) {
            if (requestCode == REQUEST_UPLOAD_MEDIA) {
                isCruising = true;
                handler.post(timeTick);
                locationClient.startLocation();
            }
            return;
        }
        if (requestCode == REQUEST_ADD_RECORD && data != null) {
            double lat = data.getDoubleExtra("lat", 0);
            double lng = data.getDoubleExtra("lng", 0);
            // CruiseRecord takes lng before lat, and altitude is 0 here.
            CruiseRecord cruiseRecord = new CruiseRecord(data.getStringExtra("typeMessage"),
                    data.getStringExtra("description"), data.getStringExtra("content"), lng, lat, 0,
                    data.getStringExtra("address"), data.getIntExtra("concernId", 0),
                    data.getStringExtra("instanceId"), (WorkOrder) data.getSerializableExtra("workOrder"));
            cruiseRecordList.add(cruiseRecord);
            // mediaImage is a JSON list; a missing extra gives null from Gson and adds nothing.
            List<MediaImage> media = gson.fromJson(data.getStringExtra("mediaImage"), new TypeToken<List<MediaImage>>() {
            }.getType());
            if (media != null) {
                mediaImageList.addAll(media);
            }
            Marker marker = aMap.addMarker(new MarkerOptions().position(new LatLng(lat, lng))
                    .icon(BitmapDescriptorFactory.fromView(LayoutInflater.from(this).inflate(R.layout.interest_marker, binding.map, false))));
            marker.setTitle(cruiseRecord.getTypeMessage());
            // New markers follow the current show/hide state.
            marker.setVisible(isShowRecords);
            recordMarkerList.add(marker);
            recordAccount.setText(cruiseRecordList.size() + getString(R.string.tiao));
        } else if (requestCode == REQUEST_UPLOAD_MEDIA) {
            // The upload screen returned OK, so the patrol is submitted now.
            uploadCruise();
        }
    }

    /**
     * 结束巡查: 有多媒体时先上传, 上传完成后(onActivityResult)再提交巡查。
     */
    private void finishCruise() {
        // The flag, clock and location are stopped first, so path and length stay fixed while the
        // media upload and submission run.
        isCruising = false;
        handler.removeCallbacks(timeTick);
        locationClient.stopLocation();
        if (mediaImageList.isEmpty()) {
            uploadCruise();
            return;
        }
        Intent intent = new Intent(this, FileListActivity.class);
        intent.putExtra("mediaImage", gson.toJson(mediaImageList));
        intent.putExtra("uploadMark", "cruise");
        intent.putExtra("uploadCount", 0);
        startActivityForResult(intent, REQUEST_UPLOAD_MEDIA);
    }

    private void uploadCruise() {
        // The order is built as a JsonObject and Gson turns it into a CruiseOrderBean, so these
        // property names have to match that class's field names for the values to arrive.
        JsonObject order = new JsonObject();
        order.addProperty("cruiseType", 0);
        order.addProperty("beginTime", beginTime);
        order.addProperty("content", cruiseResult());
        JsonObject pathObject = new JsonObject();
        // path and the record list are each wrapped in an object under the key member.
        pathObject.add("member", gson.toJsonTree(path));
        order.add("path", pathObject);
        // Duration is measured here, when the order is built, so it includes time spent in the
        // upload screen and in any resumed patrol.
        order.addProperty("duration", System.currentTimeMillis() - beginTime);
        order.addProperty("length", length);
        JsonObject recordObject = new JsonObject();
        recordObject.add("member", gson.toJsonTree(cruiseRecordList));
        order.add("cruiseRecordList", recordObject);
        order.addProperty("ticketId", String.valueOf(ticketBean.getTicketId()));
        CruiseOrderBean cruiseOrderBean = gson.fromJson(order, CruiseOrderBean.class);
        // The classification list is parsed from JSON held by Control and passed along with the
        // order.
        List<CruiseClassify> cruiseClassify = gson.fromJson(Control.getInstance().getIrrigationClassity(),
                new TypeToken<List<CruiseClassify>>() {
                }.getType());
        presenter.uploadCruise(cruiseOrderBean, cruiseClassify);
    }

    /**
     * 巡查结果: 各小记的问题类型, 没有小记时为"正常"。
     */
    private String cruiseResult() {
        // No records gives the normal-result string; otherwise the type messages are joined by
        // commas, so two records typed A and B give "A,B".
        if (cruiseRecordList.isEmpty()) {
            return getString(R.string.cruise_result_normal);
        }
        StringBuilder result = new StringBuilder();
        for (CruiseRecord cruiseRecord : cruiseRecordList) {
            if (result.length() > 0) {
                result.append(",");
            }
            result.append(cruiseRecord.getTypeMessage());
        }
        return result.toString();
    }

    @Override
    public void uploadCruiseSuccess() {
        RxToast.success(getString(R.string.cruise_upload_success));
        // RESULT_OK tells the caller the patrol was submitted, whereas exit returns
        // RESULT_CANCELED for one that was given up.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Shows a yes/cancel dialog. onYes runs only from the yes button, after the dialog is
     * dismissed; cancel just closes it.
     */
    private void confirm(String prompt, Runnable onYes) {
        CustomDialog customDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
        customDialog.show();
        TextView cruisePromptText = customDialog.findViewById(R.id.cruisePromptText);
        TextView continueTo = customDialog.findViewById(R.id.continueTo);
        TextView cancel = customDialog.findViewById(R.id.cancel);
        cruisePromptText.setText(prompt);
        continueTo.setText(R.string.yes);
        continueTo.setOnClickListener(v -> {
            customDialog.dismiss();
            onYes.run();
        });
        cancel.setOnClickListener(v -> customDialog.dismiss());
    }

    /**
     * 巡查中退出要确认, 放弃的巡查不提交。
     */
    private void exit() {
        // Leaving during a patrol needs confirmation; nothing is uploaded either way.
        if (isCruising) {
            confirm(getString(R.string.whether_give_up_record), () -> {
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
        // Back goes through exit so a running patrol cannot be left without confirmation;
        // returning true consumes the key.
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
        // The tick is removed first so it cannot update the view after destroy. The location
        // client is stopped and released before the map.
        handler.removeCallbacks(timeTick);
        locationClient.stopLocation();
        locationClient.onDestroy();
        binding.map.onDestroy();
        super.onDestroy();
    }
}
