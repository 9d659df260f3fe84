/*
 * The ticket from the intent sets the page text and the LitePal key ticketId, and an AMap location
 * client then delivers updates every two seconds. While isCruising is true, each update extends
 * two parallel track lists, adds the step distance to length in kilometres and redraws one
 * polyline. Every change to the patrol (start, new point, new issue record, finish) rewrites a
 * single stored row keyed by ticketId with the JSON from cruiseOrderJson, and restoreCruise
 * rebuilds the fields from that same JSON. The presenter is called in a chain, getRains then
 * getWaters from its success callback, and uploadCruiseSuccess is the only place that deletes the
 * stored row and returns RESULT_OK.
 */
package com.pelnetia.xining.activity.scottMap;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.UrlTileProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.allarix.lib_network.net.bean.ClassifyType;
import com.allarix.lib_network.net.bean.Coor;
import com.allarix.lib_network.net.bean.CruiseOrderBean;
import com.allarix.lib_network.net.bean.CruiseOrderJsonString;
import com.allarix.lib_network.net.bean.CruiseRecord;
import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.lib_network.net.bean.WorkOrder;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;
import com.allarix.lib_network.net.response_entity.RainsResponse;
import com.allarix.lib_network.net.response_entity.WaterResponse;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.xining.R;
import com.allarix.xining.databinding.ScottmapWarningBinding;
import com.cy.translucentparent.StatusNavUtils;
import com.pelnetia.flutter_plugin.pluginentity.CruiseBean;
import com.pelnetia.utils.DialogUtils;
import com.pelnetia.utils.TimeUtils;
import com.pelnetia.xining.activity.AddRecordWarning;
import com.pelnetia.xining.activity.FileListActivity;
import com.pelnetia.xining.custom.CustomDialog;
import com.vondear.rxtool.RxLocationTool;
import com.vondear.rxtool.model.Gps;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogTool;

import org.litepal.LitePal;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 预警巡查(插件 202): 按 Flutter 传来的工单("ticketBean")巡查。开始后持续定位, 记下轨迹、时长与里程,
 * 途中可添加问题记录(AddRecordWarning); 结束时先上传记录的多媒体(FileListActivity), 再把巡查提交到
 * 预警服务, 成功后以 RESULT_OK 返回。未结束的巡查随时存入本地, 下次进入同一工单时可选择还原。
 */
public class ScottMapWarning extends MvpActivity<ScottMapView, ScottMapPresenter> implements ScottMapView,
        View.OnClickListener, AMapLocationListener {

    /**
     * 添加问题记录的请求码
     */
    public static final int REQUEST_CODE_RECORD = 1;
    /**
     * 上传多媒体文件的请求码
     */
    public static final int REQUEST_CODE_UPLOAD_MEDIA = 2;

    private ScottmapWarningBinding mBinding;
    private AMap aMap;
    private Gson gson;
    private CruiseBean.TicketBean ticketBean;
    /**
     * String form of the ticket id, used as the key in every LitePal query, save and delete, so a
     * ticket has at most one stored patrol row.
     */
    private String ticketId;

    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * 是否正在巡查
     */
    private boolean isCruising = false;
    /**
     * 为 true 时地图随定位移动
     */
    private boolean isLock = true;
    /**
     * Read by both tile providers on every tile request; the provider whose mode is not selected
     * returns null, so a leftover overlay draws nothing.
     */
    private boolean isShowSatellite = false;
    /**
     * The single custom tile overlay; switching layer type removes it before adding a new one.
     */
    private TileOverlay mtileOverlay;

    /**
     * Patrol start in epoch milliseconds. The timer, the saved duration and the media upload all
     * measure from it, and a restored patrol keeps its first value, so time spent away from the
     * page is still counted.
     */
    private long beginTime;
    /**
     * 巡查里程(公里)
     */
    private double length = 0;
    /**
     * Last location after any coordinate conversion; both values 0 mean no location yet, which
     * blocks adding records and recentring.
     */
    private double currentLat = 0.0;
    private double currentLng = 0.0;
    private String currentAddress = "";

    /**
     * Kept in step with pathLatLngs: pathCoors goes into the saved and uploaded JSON, pathLatLngs
     * feeds the polyline, the step distance and the track bounds.
     */
    private List<Coor> pathCoors = new ArrayList<>();
    private List<LatLng> pathLatLngs = new ArrayList<>();
    private Polyline pathPolyline;
    private List<CruiseRecord> cruiseRecordList = new ArrayList<>();
    private List<MediaImage> mediaImageList = new ArrayList<>();
    /**
     * Taken from the latest record result or from a restored patrol, and passed to the presenter
     * on upload; it stays null until one of those sets it.
     */
    private List<ClassifyType> classifyTypes;
    /**
     * 雨情、水情站点的坐标, "看河道"时按它们取景
     */
    private List<LatLng> borderList = new ArrayList<>();

    /**
     * Created with the activity, so the timer runs on the thread that builds the activity and can
     * update views.
     */
    private Handler handler = new Handler();
    /**
     * 巡查中每秒刷新时长
     */
    private Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            // Elapsed whole seconds: for example 65 400 ms since beginTime gives 65, which
            // TimeUtils.change formats.
            mBinding.timeLength.setText(TimeUtils.change((int) ((System.currentTimeMillis() - beginTime) / 1000)));
            // Reposts itself, so the timer runs until removeCallbacks is called in startCruise,
            // finishCruise or onDestroy.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, which DataBindingUtil.setContentView performs on the
        // next lines.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the screen on for as long as this page is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding = DataBindingUtil.setContentView(this, R.layout.scottmap_warning);
        StatusNavUtils.setStatusBarColor(this, 0);
        gson = new Gson();
        // The ticket extra must be present: the next line and initView dereference it.
        ticketBean = (CruiseBean.TicketBean) getIntent().getSerializableExtra("ticketBean");
        ticketId = String.valueOf(ticketBean.getTicketId());
        // The map is set up before restoreCruise, which adds markers and the polyline through
        // aMap, and initView runs before a restore so restored values overwrite its zero defaults.
        initMap(savedInstanceState);
        initView();
        initEven();
        initLocation();
        // Starts the station chain: getRainsSuccess later calls getWaters.
        presenter.getRains();
        restoreCruise();
    }

    @Override
    public ScottMapPresenter createPresenter() {
        return new ScottMapPresenter(this);
    }

    private void initMap(Bundle savedInstanceState) {
        mBinding.map.onCreate(savedInstanceState);
        aMap = mBinding.map.getMap();
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // With COORDINATE "84" the base map labels are hidden and the administrative tile
                // layer is laid over the map once it has loaded.
                if (BaseApplication.COORDINATE.equals("84")) {
                    aMap.showMapText(false);
                    initAdministrativeMap();
                }
            }
        });
        // Zoom is limited to levels 3 to 18 and starts at 16; zoom buttons and rotation gestures
        // are turned off.
        aMap.setMaxZoomLevel(18);
        aMap.setMinZoomLevel(3);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
    }

    private void initView() {
        // 工单标题作为页面标题, 巡查对象与内容显示在工单栏
        mBinding.riverName.setText(ticketBean.getTitle());
        mBinding.riverName.setSelected(true);
        // A null or blank content hides the whole content bar instead of showing an empty one.
        if (ticketBean.getContent() == null || ticketBean.getContent().trim().isEmpty()) {
            mBinding.llOrderContent.setVisibility(View.GONE);
        } else {
            TextView orderContent = mBinding.llOrderContent.findViewById(R.id.order_ticket_content);
            orderContent.setText(ticketBean.getContent());
        }
        mBinding.timeLength.setText(TimeUtils.change(0));
        mBinding.distance.setText(formatLength(0));
        mBinding.recordAccount.setText(0 + getString(R.string.tiao));
        mBinding.cruiseState.setText(R.string.start_cruise);
        mBinding.cruisePrompt.setText(R.string.cruise_not_started);
        mBinding.lockState.setText(R.string.unlock_map);
    }

    private void initEven() {
        mBinding.back.setOnClickListener(this);
        mBinding.cruiseState.setOnClickListener(this);
        mBinding.record.setOnClickListener(this);
        mBinding.lockState.setOnClickListener(this);
        mBinding.linearProblemRecord.setOnClickListener(this);
        mBinding.mapRecords.setOnClickListener(this);
        mBinding.lookRiverLay.setOnClickListener(this);
        mBinding.showLay.setOnClickListener(this);
        mBinding.administrativeMap.setOnClickListener(this);
        mBinding.satelliteMap.setOnClickListener(this);
        mBinding.mapPosition.setOnClickListener(this);
    }

    private void initLocation() {
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        // High-accuracy mode with a 2000 ms interval, so onLocationChanged, and during a patrol a
        // track point and a local save, arrive about every two seconds.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2000);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    /**
     * 同一工单有未结束的巡查时, 询问是否还原
     */
    private void restoreCruise() {
        // Only the first stored row for the ticket is used; saveCruise keeps it to one row per
        // ticket.
        List<CruiseOrderJsonString> stored = LitePal.where("ticketId = ?", ticketId).find(CruiseOrderJsonString.class);
        if (stored.isEmpty()) {
            return;
        }
        final CruiseOrderJsonString cruiseOrderJsonString = stored.get(0);
        DialogUtils.getCruiseOrderDialog(this, new DialogUtils.DialogButton() {
            @Override
            public void confirm() {
                // Rebuilds the patrol from the stored JSON and resumes it.
                restoreCruise(cruiseOrderJsonString.getJsonObjectString());
            }

            @Override
            public void cancel() {
                // Declining deletes the stored row, so pressing start later begins a new patrol
                // with a new beginTime.
                LitePal.deleteAll(CruiseOrderJsonString.class, "ticketId = ?", ticketId);
            }
        });
    }

    /**
     * 由存下的巡查继续: 开始时间、轨迹、里程、问题记录及其多媒体
     */
    private void restoreCruise(String json) {
        // Parsed once as a JsonObject so the members the bean does not cover, mediaImageList and
        // classifyTypes, can be read from the same tree below.
        JsonObject order = gson.fromJson(json, JsonObject.class);
        CruiseOrderBean cruiseOrderBean = gson.fromJson(order, CruiseOrderBean.class);
        // The original start time is kept, so the timer shows the total since the first start.
        beginTime = cruiseOrderBean.getBeginTime();
        length = cruiseOrderBean.getLength();
        // The polyline list is rebuilt from the stored coordinates, so both track lists hold the
        // same points in the same order.
        pathCoors.addAll(cruiseOrderBean.getPath().getMember());
        for (Coor coor : pathCoors) {
            pathLatLngs.add(new LatLng(coor.getLat(), coor.getLng()));
        }
        mediaImageList.addAll(gson.<List<MediaImage>>fromJson(order.get("mediaImageList"), new TypeToken<List<MediaImage>>() {
        }.getType()));
        classifyTypes = gson.fromJson(order.get("classifyTypes"), new TypeToken<List<ClassifyType>>() {
        }.getType());
        // addRecord re-adds each record to the list, puts its marker back on the map and updates
        // the count text.
        for (CruiseRecord cruiseRecord : cruiseOrderBean.getCruiseRecordList().getMember()) {
            addRecord(cruiseRecord);
        }
        drawPath();
        mBinding.distance.setText(formatLength(length));
        // No new beginTime is set here; the next location update adds the distance from the last
        // stored point to the new one.
        startCruise();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            exit();
        } else if (id == R.id.cruiseState) {
            if (isCruising) {
                finishCruisePrompt();
            } else {
                // beginTime is set before saveCruise so the first stored row already carries it.
                beginTime = System.currentTimeMillis();
                startCruise();
                saveCruise();
            }
        } else if (id == R.id.record) {
            addRecordPage();
        } else if (id == R.id.lockState) {
            isLock = !isLock;
            mBinding.lockState.setText(isLock ? R.string.unlock_map : R.string.lock_map);
            // Turning the lock back on recentres at once instead of waiting for the next location
            // update.
            if (isLock) {
                moveToCurrent();
            }
        } else if (id == R.id.linear_problem_record || id == R.id.map_records) {
            if (cruiseRecordList.isEmpty()) {
                RxToast.info(getString(R.string.no_cruise_record));
            } else {
                DialogUtils.getMarkerListDialog(this, cruiseRecordList, mediaImageList, true);
            }
        } else if (id == R.id.lookRiverLay) {
            lookRiver();
        } else if (id == R.id.showLay) {
            // 收起或展开巡查数据栏
            if (mBinding.operationDesLay.getVisibility() == View.VISIBLE) {
                mBinding.operationDesLay.setVisibility(View.GONE);
                mBinding.showImage.setImageResource(R.mipmap.arrow_bottom);
            } else {
                mBinding.operationDesLay.setVisibility(View.VISIBLE);
                mBinding.showImage.setImageResource(R.mipmap.play_arrow);
            }
        } else if (id == R.id.administrativeMap) {
            // The flag is set before initAdministrativeMap, which only adds its overlay while
            // isShowSatellite is false.
            isShowSatellite = false;
            mBinding.administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_blue_shape));
            mBinding.satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_white_shape));
            mBinding.administrativeMapTv.setTextColor(getResources().getColor(R.color.white));
            mBinding.satelliteMapTv.setTextColor(getResources().getColor(R.color.text_gray_int));
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            initAdministrativeMap();
        } else if (id == R.id.satelliteMap) {
            // The flag is set before initGooleSatelliteMap, which only adds its overlay while
            // isShowSatellite is true.
            isShowSatellite = true;
            mBinding.administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_white_shape));
            mBinding.satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_blue_shape));
            mBinding.administrativeMapTv.setTextColor(getResources().getColor(R.color.text_gray_int));
            mBinding.satelliteMapTv.setTextColor(getResources().getColor(R.color.white));
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();
        } else if (id == R.id.map_position) {
            moveToCurrent();
        }
    }

    private void startCruise() {
        isCruising = true;
        mBinding.cruiseState.setText(R.string.finish_cruise);
        mBinding.cruisePrompt.setText(R.string.cruise_in_progress);
        // Removing first keeps the timer queued only once, even when startCruise runs again after
        // a failed media upload.
        handler.removeCallbacks(timeRunnable);
        handler.post(timeRunnable);
    }

    /**
     * 添加问题记录: 需要先开始巡查并已定位
     */
    private void addRecordPage() {
        // A record needs an active patrol and a known position, since its coordinates and address
        // come from the last location update.
        if (!isCruising) {
            RxToast.warning(getString(R.string.cruise_not_started));
            return;
        }
        if (currentLat == 0 && currentLng == 0) {
            RxToast.warning(getString(R.string.waiting_for_location));
            return;
        }
        Intent intent = new Intent(this, AddRecordWarning.class);
        intent.putExtra("address", currentAddress == null ? "" : currentAddress);
        intent.putExtra("lat", currentLat);
        intent.putExtra("lng", currentLng);
        // The ticket target is passed as riverId; the result returns to onActivityResult under
        // REQUEST_CODE_RECORD.
        intent.putExtra("riverId", ticketBean.getTarget());
        intent.putExtra("orderOnly", true);
        startActivityForResult(intent, REQUEST_CODE_RECORD);
    }

    /**
     * 结束巡查前确认
     */
    private void finishCruisePrompt() {
        final CustomDialog cruisePrompt = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
        cruisePrompt.show();
        TextView cancel = cruisePrompt.findViewById(R.id.cancel);
        TextView continueTo = cruisePrompt.findViewById(R.id.continueTo);
        TextView cruisePromptText = cruisePrompt.findViewById(R.id.cruisePromptText);
        cruisePromptText.setText(R.string.whether_finish_cruise);
        continueTo.setText(R.string.confirm);
        cancel.setOnClickListener(v -> cruisePrompt.dismiss());
        // Only the confirm button finishes; cancel just closes the dialog and the patrol keeps
        // running.
        continueTo.setOnClickListener(v -> {
            cruisePrompt.dismiss();
            finishCruise();
        });
    }

    /**
     * 结束巡查: 有多媒体时先上传, 上传完(onActivityResult)再提交巡查
     */
    private void finishCruise() {
        // Clearing isCruising first stops onLocationChanged from adding more points, and
        // saveCruise stores the final track. The row stays stored until uploadCruiseSuccess, so a
        // failed or abandoned upload can still be restored later.
        isCruising = false;
        handler.removeCallbacks(timeRunnable);
        saveCruise();
        // Without media the patrol is submitted at once; otherwise the upload screen gets the
        // media list as JSON and beginTime as a string.
        if (mediaImageList.isEmpty()) {
            uploadCruise();
        } else {
            Intent intent = new Intent(this, FileListActivity.class);
            intent.putExtra("mediaImage", gson.toJson(mediaImageList));
            intent.putExtra("uploadCount", 0);
            intent.putExtra("startTime", String.valueOf(beginTime));
            intent.putExtra("uploadMark", "cruise");
            startActivityForResult(intent, REQUEST_CODE_UPLOAD_MEDIA);
        }
    }

    private void uploadCruise() {
        // The loading dialog is closed in uploadCruiseSuccess.
        RxDialogTool.loadingHttp(this, getString(R.string.uploading));
        // The bean is built from the same JSON that is saved locally; Gson fills the bean's fields
        // from the matching members.
        CruiseOrderBean cruiseOrderBean = gson.fromJson(cruiseOrderJson(), CruiseOrderBean.class);
        presenter.uploadCruise(cruiseOrderBean, classifyTypes);
    }

    @Override
    public void uploadCruiseSuccess() {
        RxDialogTool.loadingHttpCancel();
        // The stored row is deleted only after the server accepted the patrol, so the next visit
        // to this ticket offers no restore.
        LitePal.deleteAll(CruiseOrderJsonString.class, "ticketId = ?", ticketId);
        RxToast.success(getString(R.string.cruise_upload_success));
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * 当前巡查, 即上传用的 CruiseOrderBean 的 JSON; 另带多媒体与问题分类, 供还原时使用
     */
    private JsonObject cruiseOrderJson() {
        JsonObject order = new JsonObject();
        order.addProperty("cruiseType", 0);
        order.addProperty("beginTime", beginTime);
        // With records the count goes into the format string; for example 3 records turns the
        // problem text into one that shows 3.
        order.addProperty("content", cruiseRecordList.isEmpty()
                ? getString(R.string.cruise_result_normal)
                : String.format(getString(R.string.cruise_result_problem), cruiseRecordList.size()));
        JsonObject path = new JsonObject();
        path.add("member", gson.toJsonTree(pathCoors));
        order.add("path", path);
        // Duration in milliseconds up to this call, for example beginTime 10:00:00 and a call at
        // 10:30:00 gives 1 800 000.
        order.addProperty("duration", System.currentTimeMillis() - beginTime);
        order.addProperty("length", length);
        JsonObject records = new JsonObject();
        records.add("member", gson.toJsonTree(cruiseRecordList));
        order.add("cruiseRecordList", records);
        order.addProperty("ticketId", ticketId);
        // These two members are read back only by restoreCruise.
        order.add("mediaImageList", gson.toJsonTree(mediaImageList));
        order.add("classifyTypes", gson.toJsonTree(classifyTypes));
        return order;
    }

    /**
     * 把未结束的巡查存入本地, 每个工单一条
     */
    private void saveCruise() {
        List<CruiseOrderJsonString> stored = LitePal.where("ticketId = ?", ticketId).find(CruiseOrderJsonString.class);
        // An existing row is updated instead of a new one inserted, keeping one row per ticket.
        CruiseOrderJsonString cruiseOrderJsonString = stored.isEmpty() ? new CruiseOrderJsonString() : stored.get(0);
        cruiseOrderJsonString.setCruiseType(0);
        cruiseOrderJsonString.setRiverId(ticketBean.getTarget());
        cruiseOrderJsonString.setTicketId(ticketId);
        cruiseOrderJsonString.setJsonObjectString(gson.toJson(cruiseOrderJson()));
        cruiseOrderJsonString.save();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_RECORD && resultCode == RESULT_OK && data != null) {
            CruiseRecord cruiseRecord = new CruiseRecord(data.getStringExtra("typeMessage"),
                    data.getStringExtra("typeMessageEnum"), data.getStringExtra("description"),
                    data.getStringExtra("content"), data.getDoubleExtra("lng", 0), data.getDoubleExtra("lat", 0),
                    0, data.getStringExtra("address"), data.getIntExtra("concernId", 0),
                    data.getStringExtra("instanceId"), data.getStringExtra("buildId"), data.getStringExtra("buildName"));
            cruiseRecord.setWorkOrder((WorkOrder) data.getSerializableExtra("workOrder"));
            // Each returned record replaces the whole type list with the one sent back by the
            // record page.
            classifyTypes = (List<ClassifyType>) data.getSerializableExtra("eNum");
            List<MediaImage> recordMedia = gson.fromJson(data.getStringExtra("mediaImage"), new TypeToken<List<MediaImage>>() {
            }.getType());
            mediaImageList.addAll(recordMedia);
            addRecord(cruiseRecord);
            // The new record and its media are stored at once, so they survive leaving the page.
            saveCruise();
        } else if (requestCode == REQUEST_CODE_UPLOAD_MEDIA) {
            if (resultCode == RESULT_OK) {
                // All media uploaded, so the patrol itself is submitted now.
                uploadCruise();
            } else {
                // 上传未完成, 巡查仍可再次结束
                startCruise();
            }
        }
    }

    /**
     * 问题记录加入列表并在地图上标出
     */
    private void addRecord(CruiseRecord cruiseRecord) {
        cruiseRecordList.add(cruiseRecord);
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ico)));
        markerOption.position(new LatLng(cruiseRecord.getLat(), cruiseRecord.getLon()));
        // zIndex 200 keeps record markers above the track polyline, which is drawn at 15.
        markerOption.zIndex(200);
        Marker marker = aMap.addMarker(markerOption);
        // The record's instance id is attached to the marker as its object.
        marker.setObject(cruiseRecord.getInstanceId());
        mBinding.recordAccount.setText(cruiseRecordList.size() + getString(R.string.tiao));
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Failed location updates are ignored, so the previous current position stays in use.
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            return;
        }
        LatLng latLng;
        // With COORDINATE "84" the position is converted with RxLocationTool.GCJ02ToGPS84 before
        // use, so the stored track and the record coordinates use the converted values.
        if (BaseApplication.COORDINATE.equals("84")) {
            Gps gps = RxLocationTool.GCJ02ToGPS84(aMapLocation.getLongitude(), aMapLocation.getLatitude());
            latLng = new LatLng(gps.getLatitude(), gps.getLongitude());
        } else {
            latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        }
        currentLat = latLng.latitude;
        currentLng = latLng.longitude;
        // The address can be null; addRecordPage passes an empty string in that case.
        currentAddress = aMapLocation.getAddress();
        if (isLock) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        }
        if (isCruising) {
            addPathPoint(latLng);
        }
    }

    /**
     * 巡查中的定位点加入轨迹, 里程按相邻两点的距离累加
     */
    private void addPathPoint(LatLng latLng) {
        // The first point only starts the track; distance is added from the second point on.
        if (!pathLatLngs.isEmpty()) {
            LatLng last = pathLatLngs.get(pathLatLngs.size() - 1);
            float distance = CoordinateConverter.calculateLineDistance(new DPoint(last.latitude, last.longitude),
                    new DPoint(latLng.latitude, latLng.longitude));
            // calculateLineDistance returns metres, so 250 m adds 0.25 and a total of 1.25 km
            // becomes 1.5 km.
            length = length + distance / 1000;
        }
        pathLatLngs.add(latLng);
        // Coor takes longitude before latitude.
        pathCoors.add(new Coor(latLng.longitude, latLng.latitude, 0));
        mBinding.distance.setText(formatLength(length));
        drawPath();
        // The patrol is saved after every point, about every two seconds, so leaving or a crash
        // loses at most the last update.
        saveCruise();
    }

    private void drawPath() {
        if (pathPolyline != null) {
            // The old line is removed and the whole track redrawn from pathLatLngs, so only one
            // track polyline exists.
            pathPolyline.remove();
        }
        pathPolyline = aMap.addPolyline(new PolylineOptions().addAll(pathLatLngs).width(10)
                .color(getResources().getColor(R.color.light_blue)).zIndex(15));
    }

    /**
     * 里程, 保留三位小数, 如 1.500km
     */
    private String formatLength(double length) {
        // For example 2.34567 is shown as 2.346km.
        return new DecimalFormat("0.000").format(length) + "km";
    }

    @Override
    public void getRainsSuccess(List<RainsResponse> rainsResponses) {
        // Cleared before rains are added, and water stations are appended by getWatersSuccess
        // afterwards, so borderList holds both kinds once per load.
        borderList.clear();
        for (RainsResponse rainsResponse : rainsResponses) {
            // Stations without a coordinate get no marker and are left out of the bounds.
            if (rainsResponse.getCoorGcj() != null) {
                LatLng latLng = new LatLng(rainsResponse.getCoorGcj().getLat(), rainsResponse.getCoorGcj().getLng());
                borderList.add(latLng);
                addStationMarker(latLng, R.drawable.rain);
            }
        }
        presenter.getWaters();
    }

    @Override
    public void getWatersSuccess(List<WaterResponse> watersResponse) {
        for (WaterResponse waterResponse : watersResponse) {
            if (waterResponse.getCoorGcj() != null) {
                LatLng latLng = new LatLng(waterResponse.getCoorGcj().getLat(), waterResponse.getCoorGcj().getLng());
                borderList.add(latLng);
                addStationMarker(latLng, R.drawable.waternum);
            }
        }
    }

    @Override
    public void projectShapeListSuccess(List<ProjectShapeListBean> projectShapeListBeans) {
    }

    private void addStationMarker(LatLng latLng, int drawable) {
        // Inflated with the map as parent for layout parameters but not attached; the view is only
        // rendered into the marker icon.
        View view = LayoutInflater.from(this).inflate(R.layout.interest_icon, mBinding.map, false);
        ImageView imageView = view.findViewById(R.id.interestIcon);
        imageView.setImageDrawable(getResources().getDrawable(drawable));
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromView(view));
        markerOption.position(latLng);
        aMap.addMarker(markerOption);
    }

    /**
     * "看河道"与"轨迹"两种取景: 站点范围或已走的轨迹
     */
    private void lookRiver() {
        List<LatLng> latLngs;
        // The label toggles on every press: when it shows track_playback the walked track is
        // framed, otherwise the stations are.
        if (mBinding.lookTypeMessage.getText().toString().equals(getString(R.string.track_playback))) {
            mBinding.lookTypeMessage.setText(getString(R.string.look_channel));
            latLngs = pathLatLngs;
        } else {
            mBinding.lookTypeMessage.setText(getString(R.string.track_playback));
            latLngs = borderList;
        }
        // An empty list leaves the camera where it is, although the label has already switched.
        if (latLngs.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : latLngs) {
            builder.include(latLng);
        }
        // 150 px of padding keeps the outer points off the screen edge.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 150));
    }

    private void moveToCurrent() {
        // Skipped while no location has arrived, so the camera never jumps to coordinates 0, 0.
        if (currentLat != 0 || currentLng != 0) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(currentLat, currentLng)));
        }
    }

    /**
     * 巡查中离开要确认; 巡查已存入本地, 下次可还原
     */
    private void exit() {
        // Without an active patrol the page closes at once with RESULT_CANCELED.
        if (!isCruising) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
            return;
        }
        final CustomDialog cruisePrompt = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
        cruisePrompt.show();
        TextView cancel = cruisePrompt.findViewById(R.id.cancel);
        TextView continueTo = cruisePrompt.findViewById(R.id.continueTo);
        TextView cruisePromptText = cruisePrompt.findViewById(R.id.cruisePromptText);
        cruisePromptText.setText(R.string.whether_leave_cruise);
        continueTo.setText(R.string.confirm);
        cancel.setOnClickListener(v -> cruisePrompt.dismiss());
        continueTo.setOnClickListener(v -> {
            // Leaving keeps the stored row, so the patrol can be restored on the next visit to
            // this ticket.
            cruisePrompt.dismiss();
            setResult(RESULT_CANCELED, new Intent());
            finish();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and goes through the same confirmation as the back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initGooleSatelliteMap() {
        // Tiles are requested as 256 × 256 pixels, with x, y and the zoom level filled into the
        // tile address.
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    if (!isShowSatellite) {
                        return null;
                    }
                    String url = String.format("http://mt1.google.cn/vt/lyrs=y&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d&s=Galile", x, y, z);
                    // With COORDINATE "84" the satellite tiles come from a different tile service.
                    if (BaseApplication.COORDINATE.equals("84")) {
                        url = String.format("http://t7.tianditu.gov.cn/DataServer?T=img_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                    }
                    return new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        // The provider is only attached in satellite mode; any earlier overlay is removed first.
        if (isShowSatellite) {
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            // zIndex -9999 keeps the tiles below markers and the track; tiles are cached on disk
            // and in memory.
            mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider)
                    .diskCacheEnabled(true)
                    .diskCacheDir("/storage/emulated/0/demo/cache")
                    .diskCacheSize(100000)
                    .memoryCacheEnabled(true)
                    .zIndex(-9999)
                    .memCacheSize(100000));
        }
    }

    private void initAdministrativeMap() {
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    // While satellite mode is on this provider returns no tiles.
                    if (isShowSatellite) {
                        return null;
                    }
                    String url = "";
                    if (BaseApplication.COORDINATE.equals("84")) {
                        url = String.format("https://t7.tianditu.gov.cn/DataServer?T=vec_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                    }
                    return new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        // Added only in normal mode, replacing any earlier overlay the same way as the satellite
        // layer.
        if (!isShowSatellite) {
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider)
                    .diskCacheEnabled(true)
                    .diskCacheDir("/storage/emulated/0/demo/cache")
                    .diskCacheSize(100000)
                    .memoryCacheEnabled(true)
                    .zIndex(-9999)
                    .memCacheSize(100000));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view must receive the activity lifecycle calls, onCreate through onDestroy, to
        // run and keep its state.
        mBinding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The timer callback is removed and location stopped before the map is destroyed, so no
        // callback updates views or the map afterwards.
        handler.removeCallbacks(timeRunnable);
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mBinding.map.onDestroy();
        super.onDestroy();
    }
}
