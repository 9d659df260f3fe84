/*
 * Patrol state lives in cruising, beginTime, lengthMeters, trackList and records. startCruise
 * resets the track, length and start time and starts a once-a-second duration tick. Each fix while
 * cruising extends trackList and lengthMeters, and addRecord appends issues at the current fix.
 * finishCruise needs at least two track points; once the user confirms, submitCruise packs
 * everything into one CruiseCreateDTO. The ViewModel supplies both the project's shape list (drawn
 * by drawShapes and gathered in boundsList for lookEngineeringLayout) and the submit result.
 * currentLatLng is the latest fix and is shared by tracking, recording and re-centring.
 */
package com.allarix.lib_map.activity.cruisemap;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.allarix.lib_common_entity.TicketListModel;
import com.allarix.lib_common_ui.base.BaseActivityViewModel;
import com.allarix.lib_map.R;
import com.allarix.lib_map.activity.riverpatrol.model.ShapListModel;
import com.allarix.lib_map.databinding.ActivityCruiseMapBinding;
import com.allarix.lib_map.utils.BuildIcon;
import com.allarix.lib_map.utils.ShapeUtils;
import com.allarix.lib_map.utils.UUIDGenerator;
import com.allarix.lib_network.net.requestEntity.CruiseCreateDTO;
import com.allarix.lib_network.net.response_entity.Coor;
import com.allarix.lib_network.net.util.TimeUtils;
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
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.google.gson.Gson;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.vondear.rxtool.view.RxToast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 工单巡查（实时）：打开一张巡查工单（extra ticketListModel），在地图上画出工程中心和工程布置图形，
 * 开始巡查后按定位记下轨迹、里程和时长，可在当前位置记下问题，结束巡查时把轨迹和问题记录
 * 提交（cruise/create），成功后以 RESULT_OK 返回。
 */
public class Activity_Cruise_Map extends BaseActivityViewModel implements AMapLocationListener {

    /**
     * 问题记录的类型（其他）
     */
    private static final String RECORD_TYPE = "OTHER";
    /**
     * 两个定位点相距小于此米数时不计入轨迹（原地漂移）
     */
    private static final float MIN_TRACK_STEP = 1f;

    private ActivityCruiseMapBinding mBinding;
    private CruiseMapViewModel cruiseMapViewModel;
    private AMap aMap;
    private AMapLocationClient mlocationClient;
    private TicketListModel ticketListModel;
    private BuildIcon buildIcon = new BuildIcon(this);
    private ShapeUtils shapeUtils = new ShapeUtils(this);
    private final Gson gson = new Gson();
    /**
     * Posts timeRunnable on the main looper, so showDuration can update views directly.
     */
    private final Handler timeHandler = new Handler(Looper.getMainLooper());

    /**
     * True from startCruise until the server accepts the submit, or until the user leaves through
     * the back dialog. It decides what the main button does and whether fixes extend the track.
     */
    private boolean cruising;
    /**
     * While locked, every good fix re-centres the camera.
     */
    private boolean mapLock = true;
    /**
     * Start of the patrol in epoch milliseconds; duration and the submitted begin time are based
     * on it.
     */
    private long beginTime;
    /**
     * 巡查里程，米
     */
    private double lengthMeters;
    /**
     * Latest good fix, null until the first one. It is used for the first track point, for records
     * and for re-centring.
     */
    private LatLng currentLatLng;
    private final List<LatLng> trackList = new ArrayList<>();
    /**
     * The single track line on the map, replaced each time a track point is added.
     */
    private Polyline trackLine;
    private final List<CruiseCreateDTO.RecordsBean> records = new ArrayList<>();
    /**
     * Every shape coordinate that was drawn, used to fit the camera over the whole layout.
     */
    private final List<LatLng> boundsList = new ArrayList<>();

    /**
     * Repaints the duration and posts itself again every 1000 ms. It stops only when removed in
     * the submit observer or in onDestroy.
     */
    private final Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            showDuration();
            timeHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cruise_map);
        // The MapView must receive onCreate before getMap is called.
        mBinding.aMap.onCreate(savedInstanceState);
        aMap = mBinding.aMap.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        // Starts at zoom 16; initData then centres the map on the project.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
        // The ticket comes from the intent. A null ticket is handled in initData, which closes the
        // page.
        ticketListModel = (TicketListModel) getIntent().getSerializableExtra("ticketListModel");
        mBinding.setTicketListModel(ticketListModel);
    }

    @Override
    public void initTitle() {
    }

    @Override
    public void initView() {
        mBinding.cruiseState.setText("开始巡查");
        mBinding.lockState.setText("解锁地图");
        mBinding.cruisePrompt.setText("点击“开始巡查”记录巡查轨迹");
        mBinding.recordAccount.setText("0条");
        mBinding.distance.setText(new DecimalFormat("0.000").format(0) + "km");
        // Distance shows 0.000km and duration shows TimeUtils.change(0) until a patrol starts.
        mBinding.timeLength.setText(TimeUtils.change(0));
    }

    @Override
    public void initData() {
        // Without a ticket there is nothing to patrol, so the page closes before the map marker,
        // ViewModel or location are set up.
        if (ticketListModel == null) {
            RxToast.error("没有巡查工单");
            finish();
            return;
        }
        LatLng projectCenter = new LatLng(ticketListModel.getLat(), ticketListModel.getLng());
        aMap.addMarker(new MarkerOptions().position(projectCenter).title(ticketListModel.getProjectName())
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.maker)));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(projectCenter));
        cruiseMapViewModel = ViewModelProviders.of(this).get(CruiseMapViewModel.class);
        // Draws the project's shape list each time a value arrives.
        cruiseMapViewModel.getShapeListViewModel(ticketListModel.getProjectId(), this)
                .observe(this, this::drawShapes);
        // Location starts only after permission, so currentLatLng stays null until then.
        initPermission();
    }

    @Override
    public void initEvent() {
        // One button both starts and finishes a patrol. Finishing can be refused or cancelled,
        // which leaves cruising true.
        mBinding.cruiseState.setOnClickListener(v -> {
            if (cruising) {
                finishCruise();
            } else {
                startCruise();
            }
        });
        mBinding.record.setOnClickListener(v -> addRecord());
        // The label names what the next tap will do, so while the map is locked it offers
        // unlocking.
        mBinding.lockState.setOnClickListener(v -> {
            mapLock = !mapLock;
            mBinding.lockState.setText(mapLock ? "解锁地图" : "锁定地图");
        });
        // Does nothing before the first fix.
        mBinding.mapPosition.setOnClickListener(v -> {
            if (currentLatLng != null) {
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(currentLatLng));
            }
        });
        mBinding.lookEngineeringLayout.setOnClickListener(v -> lookEngineeringLayout());
        // Shows or hides the patrol details panel; the arrow follows the panel's new visibility.
        mBinding.showLay.setOnClickListener(v -> {
            boolean show = mBinding.cruiseContentLinear.getVisibility() != View.VISIBLE;
            mBinding.cruiseContentLinear.setVisibility(show ? View.VISIBLE : View.GONE);
            mBinding.showImage.setImageResource(show ? R.mipmap.arrow_up_grey : R.mipmap.arrow_low_grey);
        });
        // The two map-type buttons are painted as a pair, with the chosen side yellow with white
        // text.
        mBinding.administrativeMap.setOnClickListener(v -> {
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            mBinding.administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_yellow_shape));
            mBinding.satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_white_shape));
            mBinding.administrativeMapTv.setTextColor(getResources().getColor(R.color.white));
            mBinding.satelliteMapTv.setTextColor(getResources().getColor(R.color.select_orange));
        });
        mBinding.satelliteMap.setOnClickListener(v -> {
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            mBinding.administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_white_shape));
            mBinding.satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_yellow_shape));
            mBinding.administrativeMapTv.setTextColor(getResources().getColor(R.color.select_orange));
            mBinding.satelliteMapTv.setTextColor(getResources().getColor(R.color.white));
        });
        // Goes through onBackPressed, so the mid-patrol confirmation applies to this button too.
        mBinding.back.setOnClickListener(v -> onBackPressed());
    }

    /**
     * 画出工程布置：面要素为多边形，线要素为折线，角点上的建筑物为标记
     */
    private void drawShapes(List<ShapListModel> shapes) {
        // Coordinates arrive as strings and are parsed with Double.parseDouble, which throws on a
        // bad value. Every point also goes into boundsList.
        for (ShapListModel shape : shapes) {
            List<LatLng> points = new ArrayList<>();
            for (ShapListModel.CoorsBean coor : shape.getCoors()) {
                LatLng latLng = new LatLng(Double.parseDouble(coor.getLat()), Double.parseDouble(coor.getLng()));
                points.add(latLng);
                boundsList.add(latLng);
                ShapListModel.CoorsBean.BuildBean build = coor.getBuild();
                // Only corners carrying a building (it has a type) get a marker.
                if (build.getTypeC() != null) {
                    aMap.addMarker(new MarkerOptions().position(latLng).title(build.getRemark())
                            .icon(buildIcon.initBuildFontImage(build.getTypeC())));
                }
            }
            // AREA becomes a polygon and LINE becomes a polyline styled by ShapeUtils. Any other
            // display type adds only its building markers and bounds.
            if ("AREA".equals(shape.getDisplayType())) {
                // The z-index follows the shape id, so shapes with higher ids are drawn on top.
                aMap.addPolygon(new PolygonOptions().addAll(points).strokeWidth(5)
                        .strokeColor(getResources().getColor(R.color.light_blue))
                        .fillColor(shapeUtils.getAreaBackgroundColor(shape.getType())).zIndex(shape.getId()));
            } else if ("LINE".equals(shape.getDisplayType())) {
                aMap.addPolyline(shapeUtils.getLineOptions(this, shape.getType(), points, shape.getId(), false));
            }
        }
    }

    /**
     * 视野移到全部工程布置
     */
    private void lookEngineeringLayout() {
        // With no shape points there are no bounds to fit, so the method warns instead.
        if (boundsList.isEmpty()) {
            RxToast.warning("该工程没有工程布置");
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : boundsList) {
            builder.include(latLng);
        }
        // 100 of padding keeps the outermost shapes away from the screen edge.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    /**
     * If a fix is already known it becomes the first track point; otherwise the first fix while
     * cruising does.
     */
    private void startCruise() {
        cruising = true;
        beginTime = System.currentTimeMillis();
        lengthMeters = 0;
        trackList.clear();
        if (currentLatLng != null) {
            trackList.add(currentLatLng);
        }
        mBinding.cruiseState.setText("结束巡查");
        mBinding.cruisePrompt.setText("巡查中");
        // The duration tick runs at once, then every second.
        timeHandler.post(timeRunnable);
    }

    /**
     * 结束巡查：轨迹太短时只提示，否则确认后提交
     */
    private void finishCruise() {
        // A track needs two points to have any length. For example, starting with no fix and then
        // getting one fix leaves a single point, so finishing is refused.
        if (trackList.size() < 2) {
            RxToast.warning("巡查轨迹过短，请继续巡查");
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否结束本次巡查并提交？")
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    submitCruise();
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Duration is milliseconds since beginTime. Length turns metres into kilometres (2350 m gives
     * 2.35). Path is the track as a JSON array of lat/lng objects, and the ticket's content is
     * sent as the result.
     */
    private void submitCruise() {
        CruiseCreateDTO cruiseCreateDTO = new CruiseCreateDTO();
        cruiseCreateDTO.setTicketId(String.valueOf(ticketListModel.getId()));
        cruiseCreateDTO.setBeginTime(beginTime);
        cruiseCreateDTO.setDuration(System.currentTimeMillis() - beginTime);
        cruiseCreateDTO.setLength(lengthMeters / 1000);
        cruiseCreateDTO.setResult(ticketListModel.getContent());
        List<Coor> path = new ArrayList<>();
        for (LatLng latLng : trackList) {
            Coor coor = new Coor();
            coor.setLat(latLng.latitude);
            coor.setLng(latLng.longitude);
            path.add(coor);
        }
        cruiseCreateDTO.setPath(gson.toJson(path));
        cruiseCreateDTO.setRecords(records);
        // This getShapeListViewModel overload takes the DTO, and its observer runs when the reply
        // comes.
        cruiseMapViewModel.getShapeListViewModel(this, cruiseCreateDTO).observe(this, result -> {
            // Only a patrol the server took is over; after a failure it goes on and can be sent again.
            cruising = false;
            timeHandler.removeCallbacks(timeRunnable);
            RxToast.success("巡查已提交");
            setResult(RESULT_OK);
            finish();
        });
    }

    /**
     * 在当前位置记一条问题：须在巡查中、已定位，且填写问题描述
     */
    private void addRecord() {
        if (!cruising) {
            RxToast.warning("请先开始巡查");
            return;
        }
        if (currentLatLng == null) {
            RxToast.warning(getString(R.string.orientationing_please_try_again));
            return;
        }
        // The position is captured when the dialog opens, so the record stays where the user
        // tapped even if fixes arrive while they type.
        final LatLng recordLatLng = currentLatLng;
        final EditText descriptionEdit = new EditText(this);
        descriptionEdit.setHint("问题描述");
        new AlertDialog.Builder(this)
                .setTitle("问题记录")
                .setView(descriptionEdit)
                .setPositiveButton("确定", (dialog, which) -> {
                    String description = descriptionEdit.getText().toString().trim();
                    // An empty description saves nothing.
                    if (description.isEmpty()) {
                        RxToast.warning("问题描述不能为空");
                        return;
                    }
                    saveRecord(recordLatLng, description);
                    dialog.dismiss();
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Description fills both description and content, coor holds the position as JSON, and
     * instanceId is a new UUID. Each record also gets a map marker, and the counter shows
     * records.size().
     */
    private void saveRecord(LatLng latLng, String description) {
        CruiseCreateDTO.RecordsBean record = new CruiseCreateDTO.RecordsBean();
        record.setType(RECORD_TYPE);
        record.setDescription(description);
        record.setContent(description);
        Coor coor = new Coor();
        coor.setLat(latLng.latitude);
        coor.setLng(latLng.longitude);
        record.setCoor(gson.toJson(coor));
        record.setInstanceId(UUIDGenerator.getUUID());
        records.add(record);
        aMap.addMarker(new MarkerOptions().position(latLng).title(description)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.point)));
        mBinding.recordAccount.setText(records.size() + "条");
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes with a non-zero error code are ignored, so currentLatLng keeps the last good
        // position.
        if (amapLocation == null || amapLocation.getErrorCode() != 0) {
            return;
        }
        LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
        if (cruising) {
            // A fix joins the track when it is the first point or lies at least MIN_TRACK_STEP (1
            // m) from the last one, and the length grows by that step. For example, a fix 0.6 m
            // from the last point is skipped, and the next fix is measured from the same last
            // point.
            LatLng last = trackList.isEmpty() ? null : trackList.get(trackList.size() - 1);
            if (last == null || AMapUtils.calculateLineDistance(last, latLng) >= MIN_TRACK_STEP) {
                if (last != null) {
                    lengthMeters += AMapUtils.calculateLineDistance(last, latLng);
                }
                trackList.add(latLng);
                drawTrack();
                mBinding.distance.setText(new DecimalFormat("0.000").format(lengthMeters / 1000) + "km");
            }
        }
        // Updated on every good fix, whether or not a patrol is running.
        currentLatLng = latLng;
        if (mapLock) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        }
    }

    /**
     * Removes the old line and draws the whole track as one new polyline, so only one track line
     * is on the map.
     */
    private void drawTrack() {
        if (trackLine != null) {
            trackLine.remove();
        }
        trackLine = aMap.addPolyline(new PolylineOptions().addAll(trackList).width(10)
                .color(getResources().getColor(R.color.line_orange)));
    }

    private void showDuration() {
        // Whole seconds since beginTime are passed to TimeUtils.change; for example, 125000 ms
        // gives 125.
        mBinding.timeLength.setText(TimeUtils.change((int) ((System.currentTimeMillis() - beginTime) / 1000)));
    }

    /**
     * Location starts only when fine and coarse location are both granted. After a refusal no
     * fixes arrive, so a patrol cannot build a track.
     */
    private void initPermission() {
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        initLocation();
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        RxToast.error(getString(R.string.orientation_failed_cant_navigation));
                    }
                });
    }

    private void initLocation() {
        mlocationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // A fix every 2000 ms, so the track gains at most one point every 2 s.
        option.setInterval(2000);
        mlocationClient.setLocationListener(this);
        mlocationClient.setLocationOption(option);
        mlocationClient.startLocation();
    }

    @Override
    public void onBackPressed() {
        // Leaving during a patrol asks first. Confirming closes the page without submitting the
        // track or records.
        if (cruising) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("正在巡查，退出后本次巡查不会保存，是否退出？")
                    .setPositiveButton("退出", (dialog, which) -> {
                        dialog.dismiss();
                        cruising = false;
                        finish();
                    })
                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.aMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.aMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.aMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The tick is removed first, so it stops touching views once the page is gone.
        timeHandler.removeCallbacks(timeRunnable);
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mBinding.aMap.onDestroy();
        super.onDestroy();
    }
}
