/*
 * Shows a flood analysis record on an AMap map. On create it asks the presenter for the record
 * named by the intent's "id", and the presenter's success callbacks then do the work: each
 * returned frame is drawn as colored polygons and polylines, the camera is fitted to it, and a
 * panel of attribute rows is filled. A "History" record shows only its first frame. Any other type
 * plays its frames in order, scheduling the next request 1500 ms after each frame is drawn, driven
 * by count, play and one shared Timer, with a progress bar following count. Before a frame is
 * drawn, the previous one's shapes are removed through parallel polygon and polyline lists, so one
 * frame is on the map at a time. When the app coordinate setting is "84", the map hides its own
 * text and shows Tianditu tiles, and the plane and satellite buttons swap the single base tile
 * overlay held in mtileOverlay.
 */
package com.pelnetia.xining.submerge;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonHoleOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.TileProvider;
import com.amap.api.maps.model.UrlTileProvider;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.cy.translucentparent.StatusNavUtils;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.allarix.lib_map.utils.ShapeUtils;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.response_entity.Coor;
import com.allarix.lib_network.net.response_entity.SingleSubmergeAnalyze;
import com.allarix.lib_network.net.response_entity.SubmergeAnalyzeHoleDetail;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.xining.R;
import com.allarix.xining.databinding.ActivitySubmergeMapBinding;
import com.pelnetia.xining.submerge.adapter.RecyclerAdapter;
import com.pelnetia.xining.submerge.adapter.RecyclerAttributeAdapter;
import com.pelnetia.xining.submerge.bean.AttributeItemWarningBean;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 洪涝-地图
 */
public class SubmergeMap extends MvpActivity<SubmergeMapView, SubmergePresenter> implements AMap.InfoWindowAdapter, DistrictSearch.OnDistrictSearchListener, AMapLocationListener, SubmergeMapView {
    /**
     * Log tag for the record dump in getSubmergeAnalyzeDetailSuccess and the point count in
     * lookEngineeringLayout.
     */
    private String TAG = "WaterProjectMap";
    private HttpService retrofitServer = null;
    private Gson gson;
    //地图主体对象
    private AMap aMap;
    /**
     * Map view whose lifecycle is forwarded in onCreate and onDestroy; aMap is taken from it, and
     * every overlay, polygon and polyline is added through aMap.
     */
    private MapView mMapView = null;

    //定位相关参数
    public AMapLocationClient mlocationClient;
    private MyLocationStyle myLocationStyle;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Selects which base tile provider returns tiles. Both providers read it on every tile
     * request, and both init methods check it before adding their overlay, so it must be set
     * before the matching init method is called.
     */
    private boolean isShowSatellite = false;
    /**
     * The single base tile overlay now on the map, plane or satellite. Each base init method
     * removes it before adding its own, so switching does not stack base layers; the label overlay
     * from initLabelMap is not kept here and stays in place.
     */
    private TileOverlay mtileOverlay;
    private ShapeUtils shapeUtils = new ShapeUtils(this);

    /**
     * Every point of every shape in the current frame, across all categories.
     * lookEngineeringLayout fits the camera to it, and clearArea empties it before the next frame
     * is drawn.
     */
    private List<LatLng> boundsList = new ArrayList<>();

    private List<LatLng> featureBoundsList = new ArrayList<>();
    /**
     * Each category keeps the polygons it added in its own list, so clearArea can take them off
     * the map; the point lists beside them are filled while drawing and emptied together with
     * them.
     */
    private List<Polygon> featurePolygonList = new ArrayList<>();

    private List<LatLng> safeAreaBoundsList = new ArrayList<>();
    private List<Polygon> safeAreaPolygonList = new ArrayList<>();

    private List<LatLng> requiredSafeAreaBoundsList = new ArrayList<>();
    private List<Polygon> requiredSafeAreaPolygonList = new ArrayList<>();

    private List<LatLng> secondaryDisasterBoundsList = new ArrayList<>();
    private List<Polygon> secondaryDisasterPolygonList = new ArrayList<>();

    private List<LatLng> dangerousAreaBoundsList = new ArrayList<>();
    private List<Polygon> dangerousAreaPolygonList = new ArrayList<>();

    /**
     * Points from both polyline kinds: drawShapeLine and drawTransferSafeLine both append here.
     */
    private List<LatLng> evacuateList = new ArrayList<>();
    /**
     * Polylines from both line-drawing methods, removed by clearArea before each new frame.
     */
    private List<Polyline> polylineList = new ArrayList<>();

    /**
     * Created in initdata on the main thread. The play task runs on the Timer's own thread, so it
     * posts pausePlay through this handler because pausePlay changes a view.
     */
    private Handler handler;
    /**
     * One Timer for the whole activity. Each evolving frame schedules a single one-shot task on
     * it.
     */
    private Timer timer = new Timer();
    /**
     * Frames of an evolving record, set only in the non-History branch. It stays null for a
     * History record, and resumePlay relies on that null to request nothing.
     */
    private List<SingleSubmergeAnalyze.DatasBean> datas;

    /**
     * Replaced by a new adapter each time a frame with a first feature arrives.
     */
    private RecyclerAttributeAdapter attributeAdapter;
    /**
     * Record id read from the intent extra "id", 0 when the extra is absent.
     */
    private int submergeAnalyzeId;

    private ActivitySubmergeMapBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, so the title-less window is set
        // up ahead of the data binding call.
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        // Keeps the screen on, so an evolving playback is not cut short by the screen timing out.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_submerge_map);
        StatusNavUtils.setStatusBarColor(this, Color.TRANSPARENT);
        // Network service and Gson are prepared here, before any presenter call is made.
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
        gson = new Gson();

        mMapView = findViewById(R.id.map);
        // The saved state is forwarded to the map view before getMap, as the map view's lifecycle
        // requires.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        // In "84" mode the map's own text is hidden and Tianditu layers take its place: label
        // tiles at zIndex -9000 and plane tiles at -9999. A ground overlay of a blank image is
        // then stretched over latitudes ±84.967724 and longitudes ±179.92817, which spans nearly
        // the whole map. Nothing is added in other modes.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                if (BaseApplication.COORDINATE.equals("84")) {
                    aMap.showMapText(false);
                    initLabelMap();
                    initAdministrativeMap();
                    GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                    groundOverlayOptions.positionFromBounds(new LatLngBounds(new LatLng(-84.967724, -179.92817), new LatLng(84.967724, 179.92817)));
                    groundOverlayOptions.image(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.blank)));
                    aMap.addGroundOverlay(groundOverlayOptions);
                }
            }
        });
        // Zoom is limited to levels 3 through 18. lookEngineeringLayout's camera fit stays within
        // this range.
        aMap.setMaxZoomLevel(18.0f);
        aMap.setMinZoomLevel(3.0f);
        // This activity is the info window adapter; both of its methods return null for every
        // marker.
        aMap.setInfoWindowAdapter(this);
        UiSettings uiSettings = aMap.getUiSettings();
        // No zoom buttons and no rotation gesture, so the map stays north-up.
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        // Location comes first, then the legend, then the data request, then the listeners.
        // initdata creates the handler before it sends the request, so the handler exists before
        // any play task can need it.
        initLocation();
        initView();
        initdata();
        initEven();

    }

    private void initView() {
        initExample();
    }

    /**
     * Six legend labels in a fixed order, shown in the left drawer through RecyclerAdapter. The
     * list is built once and is not tied to the frames drawn.
     */
    private void initExample() {
        List<String> explanations = new ArrayList<>();
        explanations.add("安全区");
        explanations.add("淹没区");
        explanations.add("次级灾害区");
        explanations.add("危险区");
        explanations.add("需要安全转移区");
        explanations.add("撤离路线");
        mBinding.left.recyExample.setLayoutManager(new LinearLayoutManager(this));
        RecyclerAdapter recyclerAdapter = new RecyclerAdapter(this, explanations);
        mBinding.left.recyExample.setAdapter(recyclerAdapter);

    }

    private void initdata() {
        handler = new Handler();
        // An absent extra gives id 0, which is still sent to the presenter.
        submergeAnalyzeId = getIntent().getIntExtra("id", 0);
        presenter.getSubmergeAnalyzeDetail(submergeAnalyzeId);
    }

    private void initEven() {
        mBinding.llPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping while playing pauses; otherwise it resumes. play starts as true, so the
                // first tap pauses a playback that began on its own.
                if (play) {
                    pausePlay();
                } else {
                    resumePlay();
                }
            }
        });
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.linearLegend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer is locked closed at the end of this method, so swipes cannot open it.
                // openDrawer still works while locked, which makes this button the only way in.
                mBinding.drawerlayout.openDrawer(mBinding.legendLinear);
            }
        });
        mBinding.left.satellitemapLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before initGooleSatelliteMap runs, because that method adds its
                // overlay only when the flag is true and its provider reads the flag on every
                // tile.
                isShowSatellite = true;
                mBinding.left.planemapImageView.setImageDrawable(getResources().getDrawable(com.allarix.lib_map.R.mipmap.planemap_normal));
                mBinding.left.satellitemapImageView.setImageDrawable(getResources().getDrawable(com.allarix.lib_map.R.mipmap.satellitemap_selected));
                mBinding.left.planemapTextView.setTextColor(getResources().getColor(com.allarix.lib_map.R.color.hint));
                mBinding.left.satellitemapTextView.setTextColor(getResources().getColor(com.allarix.lib_map.R.color.blue));
                // The satellite map type is set first; the tile overlay is then added on top of it
                // at zIndex -9999.
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                initGooleSatelliteMap();
            }
        });
        mBinding.detailsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapses the detail panel: title, list and close button are hidden, and
                // consPull becomes the handle for reopening it.
                mBinding.consPull.setVisibility(View.VISIBLE);
                mBinding.detailsClose.setVisibility(View.GONE);
                mBinding.detailsTitle.setVisibility(View.GONE);
                mBinding.detailLayout.setVisibility(View.GONE);
            }
        });
        mBinding.consPull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expands the detail panel again; the reverse of the close handler.
                mBinding.consPull.setVisibility(View.GONE);
                mBinding.detailsClose.setVisibility(View.VISIBLE);
                mBinding.detailsTitle.setVisibility(View.VISIBLE);
                mBinding.detailLayout.setVisibility(View.VISIBLE);
            }
        });
        mBinding.left.planemapLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before initAdministrativeMap, whose overlay is added only
                // while the flag is false. In other than "84" mode that provider yields no tiles.
                isShowSatellite = false;
                mBinding.left.planemapImageView.setImageDrawable(getResources().getDrawable(com.allarix.lib_map.R.mipmap.planemap_selected));
                mBinding.left.satellitemapImageView.setImageDrawable(getResources().getDrawable(com.allarix.lib_map.R.mipmap.satellitemap_normal));
                mBinding.left.planemapTextView.setTextColor(getResources().getColor(com.allarix.lib_map.R.color.blue));
                mBinding.left.satellitemapTextView.setTextColor(getResources().getColor(com.allarix.lib_map.R.color.hint));
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                initAdministrativeMap();
            }
        });
        // Locks the drawer closed against gestures; the legend button still opens it through
        // openDrawer.
        mBinding.drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    private void initLocation() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // A running-man view becomes the location icon, but showMyLocation(false) below keeps it
        // off the map.
        View layout = layoutInflater.inflate(com.allarix.lib_map.R.layout.marker_runningman, mBinding.map, false);
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(layout));
        //连续定位、蓝点不会移动到地图中心点
        myLocationStyle.interval(2000);
        // The type constant comes from the map library; the comment above this line states the
        // intended behavior.
        myLocationStyle.myLocationType(5);
        myLocationStyle.showMyLocation(false);//设置是否显示定位小蓝点，用于满足只想使用定位，不想使用定位小蓝点的场景，设置false以后图面上不再有定位蓝点的概念，但是会持续回调位置信息。
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        // The style is applied before location is enabled, so the hidden dot and the transparent
        // circle hold from the first fix.
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        // A separate location client with a 2000 ms interval in high-accuracy mode, reporting to
        // onLocationChanged on this activity.
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        // 设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔
        mLocationOption.setInterval(2000);
        mlocationClient.setLocationOption(mLocationOption);
        // Updates start at once. onDestroy stops the client and then destroys it.
        mlocationClient.startLocation();
    }

    /**
     * Receives a fix every 2000 ms; the body is empty, so nothing on screen depends on it.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is destroyed first, then the location client is stopped and destroyed.
        mMapView.onDestroy();
        mlocationClient.stopLocation();
        mlocationClient.onDestroy();
    }

    @Override
    public SubmergePresenter createPresenter() {
        // MvpActivity calls this to make the presenter. initdata uses presenter only after
        // super.onCreate has run at the top of onCreate.
        return new SubmergePresenter(this);
    }

    @Override
    public void getSubmergeAnalyzeDetailSuccess(SingleSubmergeAnalyze response) {
        // The title is set even when there are no frames. With a null or empty frame list nothing
        // is drawn and submergeType stays 0.
        Log.d(TAG, response.toString());
        mBinding.mapTitle.setText(response.getName());
        if (response.getDatas() != null && response.getDatas().size() > 0) {
            //如果是历史的
            if ("History".equalsIgnoreCase(response.getType())) {
                // History: progress and detail panel are hidden and submergeType is 1. Only the
                // first frame is requested, and only if it is not null; it will not schedule
                // another frame.
                mBinding.consProgress.setVisibility(View.GONE);
                mBinding.detailLayout.setVisibility(View.GONE);
                mBinding.detailsTitle.setVisibility(View.GONE);
                submergeType = 1;
                if (response.getDatas().get(0) != null)
                    presenter.getSubmergeAnalyzeItem(response.getDatas().get(0).getId());
            } else {
                //演进的
                datas = response.getDatas();
                // Evolving: the progress max is the frame count, so with 3 frames it reaches max
                // after the third frame. The frame at count is requested; count is 0 unless an
                // earlier record advanced it.
                mBinding.progress.setMax(datas.size());
                mBinding.progress.setReachedBarHeight(2);
                submergeType = 2;
                presenter.getSubmergeAnalyzeItem(response.getDatas().get(count).getId());
            }
        }
    }

    /**
     * Index of the next frame to request. getSubmergeAnalyzeItemSuccess increments it after
     * drawing, and the play task resets it to 0 at the end.
     */
    private int count = 0;
    /**
     * Starts true, so an evolving record plays through on its own once its first frame arrives.
     */
    private boolean play = true;
    /**
     * 0 until the record arrives, 1 for History, 2 for evolving. Only 2 advances count and
     * schedules tasks.
     */
    private int submergeType;
    /**
     * The most recent play task, kept so resumePlay can cancel it while it still waits.
     */
    private TimerTask playTask;

    @Override
    public void getSubmergeAnalyzeItemSuccess(SubmergeAnalyzeHoleDetail response) {
        // Order matters: clearArea removes the previous frame and empties boundsList, then draw
        // fills it again, then lookEngineeringLayout fits the camera to the new points. Attribute
        // rows come only from the first feature, and only when one exists.
        clearArea();
        if (response.getFeature() != null && !response.getFeature().isEmpty() && response.getFeature().get(0) != null)
            initAttribute(response.getFeature().get(0).getProperties());
        draw(response);
        lookEngineeringLayout();
        if (submergeType == 2) {
            // count now names the next frame. With 3 frames: after frame 0 count is 1 and progress
            // 1, after frame 1 count is 2, after frame 2 count is 3 and progress reaches the max
            // of 3.
            count++;
            mBinding.progress.setProgress(count);
            // Runs on the Timer's own thread after a 1500 ms delay, and requests the frame at
            // count only while play is true. If playback was paused in the meantime, the chain
            // simply stops here; resumePlay cancels the task if it still waits, and restarts it.
            playTask = new TimerTask() {
                @Override
                public void run() {
                    // Continuing the 3-frame example: after the last frame count is 3, and 3 < 3
                    // fails, so count becomes 0 and pausePlay is posted. The last frame stays on
                    // the map and the button shows paused.
                    if (count < datas.size()) {
                        if (play) {
                            presenter.getSubmergeAnalyzeItem(datas.get(count).getId());
                        }
                    } else {
                        count = 0;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                pausePlay();
                            }
                        });
                    }
                }
            };
            // The 1500 ms delay starts once a frame has been drawn, so the gap between frames also
            // includes the request's own time.
            timer.schedule(playTask, 1500);
        }
    }

    /**
     * Requests the frame at count at once, and the success callback then schedules the rest. This
     * needs datas, which is set only for the evolving type once its frames have come; before that
     * (or when they never come) there is nothing to request. A task still waiting is cancelled, or it
     * would request a frame too and start a second chain; after the last frame count is
     * datas.size() until that task resets it, so playback starts over from the first frame.
     */
    private void resumePlay() {
        if (playTask != null) {
            playTask.cancel();
        }
        play = true;
        if (datas != null) {
            if (count >= datas.size()) {
                count = 0;
            }
            presenter.getSubmergeAnalyzeItem(datas.get(count).getId());
        }
        // The play_arrow icon is shown while playing and the pause icon while paused (see
        // pausePlay).
        mBinding.ivPalyArrow.setImageResource(R.mipmap.play_arrow);
    }

    /**
     * Changes only the flag and the icon. A task already waiting still fires but requests nothing,
     * and count is kept, so resuming continues from the frame after the one shown.
     */
    private void pausePlay() {
        play = false;
        mBinding.ivPalyArrow.setImageResource(R.mipmap.pause);
    }

    /**
     * Removes every polygon and polyline of the current frame from the map, then empties all shape
     * and point lists, boundsList among them. It has to run before draw, or the new frame's points
     * would be mixed with the old ones in the camera fit.
     */
    private void clearArea() {
        for (Polygon polygon : featurePolygonList) {
            polygon.remove();
        }
        for (Polygon polygon : safeAreaPolygonList) {
            polygon.remove();
        }
        for (Polygon polygon : requiredSafeAreaPolygonList) {
            polygon.remove();
        }
        for (Polygon polygon : secondaryDisasterPolygonList) {
            polygon.remove();
        }
        for (Polygon polygon : dangerousAreaPolygonList) {
            polygon.remove();
        }
        for (Polyline polyline : polylineList) {
            polyline.remove();
        }
        boundsList.clear();
        featureBoundsList.clear();
        featurePolygonList.clear();
        safeAreaBoundsList.clear();
        safeAreaPolygonList.clear();
        requiredSafeAreaBoundsList.clear();
        requiredSafeAreaPolygonList.clear();
        secondaryDisasterBoundsList.clear();
        secondaryDisasterPolygonList.clear();
        dangerousAreaBoundsList.clear();
        dangerousAreaPolygonList.clear();
        polylineList.clear();
        evacuateList.clear();
    }

    /**
     * Builds nine label and value rows from one feature's properties, each value with its unit
     * text appended; "时间" is shown as given. Callers check the feature for null, but not the
     * properties.
     */
    private void initAttribute(SubmergeAnalyzeHoleDetail.FeatureBean.PropertiesBeanXXXXX properties) {
        List<AttributeItemWarningBean> attributeItemWarningBeanList = new ArrayList<>();
        attributeItemWarningBeanList.add(new AttributeItemWarningBean("人口", properties.get人口() + " (人)"));
        attributeItemWarningBeanList.add(new AttributeItemWarningBean("时间", properties.get时间()));
        attributeItemWarningBeanList.add(new AttributeItemWarningBean("流量", properties.get流量() + " (立方米/每秒)"));
        attributeItemWarningBeanList.add(new AttributeItemWarningBean("居民地", properties.get居民地() + "(平方公里)"));
        attributeItemWarningBeanList.add(new AttributeItemWarningBean("耕地", properties.get耕地() + " (平方公里)"));
        attributeItemWarningBeanList.add(new AttributeItemWarningBean("林地", properties.get林地() + " (平方公里)"));
        attributeItemWarningBeanList.add(new AttributeItemWarningBean("草地", properties.get草地() + " (平方公里)"));
        attributeItemWarningBeanList.add(new AttributeItemWarningBean("道路", properties.get道路() + " (平方公里)"));
        attributeItemWarningBeanList.add(new AttributeItemWarningBean("面积", properties.get面积() + " (平方公里)"));

        // A new adapter and layout manager are set on every frame, replacing the previous rows.
        attributeAdapter = new RecyclerAttributeAdapter(this, attributeItemWarningBeanList);
        mBinding.attributesListview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.attributesListview.setAdapter(attributeAdapter);
    }

    /**
     * Draws six categories in a fixed order: feature areas, safe areas, required transfer lines,
     * secondary disaster areas, dangerous areas, then evacuation lines. A null category list is
     * skipped, and so is any null entry, so a partial frame still draws whatever it has.
     */
    private void draw(SubmergeAnalyzeHoleDetail submergeAnalyzeHoleDetail) {
        if (submergeAnalyzeHoleDetail.getFeature() != null) {
            for (SubmergeAnalyzeHoleDetail.FeatureBean featureBean : submergeAnalyzeHoleDetail.getFeature()) {
                if (featureBean != null)
                    drawFeatureArea(featureBean);
            }
        }
        //安全区
        if (submergeAnalyzeHoleDetail.getSafeArea() != null) {
            for (SubmergeAnalyzeHoleDetail.SafeAreaBean featureBean : submergeAnalyzeHoleDetail.getSafeArea()) {
                if (featureBean != null)
                    drawsafeArea(featureBean);
            }
        }
        //需要安全转移区
        if (submergeAnalyzeHoleDetail.getRequiredSafeTransferSafeArea() != null) {
            // Required safe transfer areas are drawn as polylines, not polygons; see
            // drawTransferSafeLine.
            for (SubmergeAnalyzeHoleDetail.RequiredSafeTransferSafeAreaBean requiredSafeTransferSafeAreaBean : submergeAnalyzeHoleDetail.getRequiredSafeTransferSafeArea()) {
                if (requiredSafeTransferSafeAreaBean != null)
                    drawTransferSafeLine(requiredSafeTransferSafeAreaBean);
            }
        }
        //次级灾害区
        if (submergeAnalyzeHoleDetail.getSecondaryDisaster() != null) {
            for (SubmergeAnalyzeHoleDetail.SecondaryDisasterBean secondaryDisasterBean : submergeAnalyzeHoleDetail.getSecondaryDisaster()) {
                if (secondaryDisasterBean != null)
                    secondaryDisasterArea(secondaryDisasterBean);
            }
        }
        //居民区危险区
        if (submergeAnalyzeHoleDetail.getResidentialDangerousArea() != null) {
            for (SubmergeAnalyzeHoleDetail.ResidentialDangerousAreaBean residentialDangerousAreaBean : submergeAnalyzeHoleDetail.getResidentialDangerousArea()) {
                if (residentialDangerousAreaBean != null)
                    dangerArea(residentialDangerousAreaBean);
            }
        }
        //撤退路线
        if (submergeAnalyzeHoleDetail.getTransferDirection() != null) {
            for (SubmergeAnalyzeHoleDetail.TransferDirectionBean transferDirectionBean : submergeAnalyzeHoleDetail.getTransferDirection()) {
                if (transferDirectionBean != null)
                    drawShapeLine(transferDirectionBean);
            }
        }
    }

    /**
     * Fits the camera to every point in boundsList with 150 px padding and animates to it, so each
     * frame is framed as a whole. A frame's extent changes with its shapes, so the view can move
     * between frames.
     */
    private void lookEngineeringLayout() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        Log.i(TAG, "=====>>" + boundsList.size());
        for (int i = 0; i < boundsList.size(); i++) {
            builder.include(boundsList.get(i));
        }
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 150);
        aMap.animateCamera(cameraUpdate);
    }

    /**
     * 初始化谷歌的卫星地图图层
     */
    private void initGooleSatelliteMap() {
        // 256×256 tiles. Each URL is built from x, y and z: Google hybrid tiles by default,
        // Tianditu img_w imagery in "84" mode. It returns null whenever isShowSatellite is false,
        // so this provider yields no tiles once plane mode is on.
        TileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    if (isShowSatellite) {
                        new Random();
                        String url = String.format("http://mt1.google.cn/vt/lyrs=y&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d&s=Galile", x, y, z);
                        if (BaseApplication.COORDINATE.equals("84")) {
                            url = String.format("http://t7.tianditu.gov.cn/DataServer?T=img_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                        }
                        return new URL(url);
                    } else return null;
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        // Added only in satellite mode, after the previous base overlay is removed. zIndex -9999
        // places it below the label tiles at -9000; disk and memory caching are both on, with a
        // fixed disk path.
        if (isShowSatellite) {
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions()
                    .tileProvider(tileProvider)
                    .diskCacheEnabled(true)
                    .diskCacheDir("/storage/emulated/0/demo/cache")
                    .diskCacheSize(100000)
                    .memoryCacheEnabled(true)
                    .zIndex(-9999.0f)
                    .memCacheSize(100000));
        }
    }

    /**
     * 绘制数据生成的区域
     *
     * @param feature
     */
    private void drawFeatureArea(SubmergeAnalyzeHoleDetail.FeatureBean feature) {
        // Unlike the other areas, every ring here is drawn as its own filled pink polygon with no
        // holes. Each ring's points go into featureBoundsList and boundsList, so all rings count
        // toward the camera fit.
        String type = feature.getType();
        List<List<Coor>> coordinates = feature.getCoordinates();
        for (int i = 0; i < coordinates.size(); i++) {
            List<Coor> coordinate = coordinates.get(i);
            List<LatLng> polygonLatLngs = new ArrayList<>();
            PolygonOptions polygonOptions = new PolygonOptions();
            for (int j = 0; j < coordinate.size(); j++) {
                double latitude = coordinate.get(j).getLat();
                double longitude = coordinate.get(j).getLng();
                LatLng latLng = new LatLng(latitude, longitude);
                polygonOptions.add(latLng);
                polygonLatLngs.add(new LatLng(latLng.latitude, latLng.longitude));
                featureBoundsList.add(latLng);
                boundsList.add(latLng);
            }
            polygonOptions
                    .strokeWidth(5)
                    .strokeColor(getResources().getColor(R.color.pink_example))
                    .fillColor(getResources().getColor(R.color.pink_example))
                    .visible(true)
                    .zIndex(100);
            Polygon polygon = aMap.addPolygon(polygonOptions);
            featurePolygonList.add(polygon);
        }
    }

    /**
     * Ring 0 is the outer boundary the caller already added; rings from index 1 on become holes.
     * With 3 rings, rings 1 and 2 become two holes; with one ring the loop adds nothing.
     */
    void setHoles(List<List<Coor>> coordinates, PolygonOptions polygonOptions) {
        for (int i = 1; i < coordinates.size(); i++) {
            List<Coor> coordinate = coordinates.get(i);
            List<LatLng> polygonLatLngs = new ArrayList<>();
            for (Coor coor : coordinate) {
                polygonLatLngs.add(new LatLng(coor.getLat(), coor.getLng()));
            }
            PolygonHoleOptions options = new PolygonHoleOptions();
            options.addAll(polygonLatLngs);
            polygonOptions.addHoles(options);
        }
    }

    /**
     * Green polygon whose outer boundary is ring 0, so at least one ring is required. Only ring
     * 0's points reach the bounds lists; holes do not widen the camera fit.
     */
    private void drawsafeArea(SubmergeAnalyzeHoleDetail.SafeAreaBean safeArea) {
        String type = safeArea.getType();
        List<List<Coor>> coordinates = safeArea.getCoordinates();
        List<Coor> coordinate = coordinates.get(0);
        List<LatLng> polygonLatLngs = new ArrayList<>();
        PolygonOptions polygonOptions = new PolygonOptions();
        for (int j = 0; j < coordinate.size(); j++) {
            double latitude = coordinate.get(j).getLat();
            double longitude = coordinate.get(j).getLng();
            LatLng latLng = new LatLng(latitude, longitude);
            polygonOptions.add(latLng);
            polygonLatLngs.add(new LatLng(latLng.latitude, latLng.longitude));
            safeAreaBoundsList.add(latLng);
            boundsList.add(latLng);
        }
        polygonOptions
                .strokeWidth(5)
                .strokeColor(getResources().getColor(R.color.green_example))
                .fillColor(getResources().getColor(R.color.green_example))
                .visible(true)
                .zIndex(100);

        // Holes are attached to the options before addPolygon, because the polygon is built from
        // the options at that moment.
        setHoles(coordinates, polygonOptions);
        Polygon polygon = aMap.addPolygon(polygonOptions);
        safeAreaPolygonList.add(polygon);
    }

    /**
     * Purple polygon with holes, built the same way as drawsafeArea: ring 0 is the outline and
     * only its points feed the camera fit.
     */
    private void secondaryDisasterArea(SubmergeAnalyzeHoleDetail.SecondaryDisasterBean secondaryDisaster) {
        String type = secondaryDisaster.getType();
        List<List<Coor>> coordinates = secondaryDisaster.getCoordinates();
        List<Coor> coordinate = coordinates.get(0);
        List<LatLng> polygonLatLngs = new ArrayList<>();
        PolygonOptions polygonOptions = new PolygonOptions();
        for (int j = 0; j < coordinate.size(); j++) {
            double latitude = coordinate.get(j).getLat();
            double longitude = coordinate.get(j).getLng();
            LatLng latLng = new LatLng(latitude, longitude);
            polygonOptions.add(latLng);
            polygonLatLngs.add(new LatLng(latLng.latitude, latLng.longitude));
            secondaryDisasterBoundsList.add(latLng);
            boundsList.add(latLng);
        }
        polygonOptions
                .strokeWidth(5)
                .strokeColor(getResources().getColor(R.color.purple_example))
                .fillColor(getResources().getColor(R.color.purple_example))
                .visible(true)
                .zIndex(100);
        setHoles(coordinates, polygonOptions);
        Polygon polygon = aMap.addPolygon(polygonOptions);
        secondaryDisasterPolygonList.add(polygon);
    }

    /**
     * Red polygon for residential danger areas, with holes, following the same ring 0 outline
     * rule.
     */
    private void dangerArea(SubmergeAnalyzeHoleDetail.ResidentialDangerousAreaBean dangerousArea) {
        String type = dangerousArea.getType();
        List<List<Coor>> coordinates = dangerousArea.getCoordinates();
        List<Coor> coordinate = coordinates.get(0);
        List<LatLng> polygonLatLngs = new ArrayList<>();
        PolygonOptions polygonOptions = new PolygonOptions();
        for (int j = 0; j < coordinate.size(); j++) {
            double latitude = coordinate.get(j).getLat();
            double longitude = coordinate.get(j).getLng();
            LatLng latLng = new LatLng(latitude, longitude);
            polygonOptions.add(latLng);
            polygonLatLngs.add(new LatLng(latLng.latitude, latLng.longitude));
            dangerousAreaBoundsList.add(latLng);
            boundsList.add(latLng);
        }
        polygonOptions
                .strokeWidth(5)
                .strokeColor(getResources().getColor(R.color.submerge_red))
                .fillColor(getResources().getColor(R.color.submerge_red))
                .visible(true)
                .zIndex(100);
        setHoles(coordinates, polygonOptions);
        Polygon polygon = aMap.addPolygon(polygonOptions);
        dangerousAreaPolygonList.add(polygon);
    }

    /**
     * 绘制撤离路线
     *
     * @param transferDirectionBean
     */
    private void drawShapeLine(SubmergeAnalyzeHoleDetail.TransferDirectionBean transferDirectionBean) {
        List<Coor> coordinates = transferDirectionBean.getCoordinates();
        List<LatLng> polylineLatLngs = new ArrayList<>();
        if (coordinates != null && coordinates.size() > 0) {
            for (int i = 0; i < coordinates.size(); i++) {
                double latitude = coordinates.get(i).getLat();
                double longitude = coordinates.get(i).getLng();
                LatLng latLng = new LatLng(latitude, longitude);
                polylineLatLngs.add(new LatLng(latLng.latitude, latLng.longitude));
                evacuateList.add(latLng);
                boundsList.add(latLng);
            }
            Polyline polyline = aMap.addPolyline(shapeUtils.getLineOptions(this, "evacuate", polylineLatLngs, 0, false));
            polylineList.add(polyline);
        }
    }

    /**
     * Same as drawShapeLine but with style key "", so the line takes whatever look shapeUtils
     * gives that key. Its points also go into evacuateList.
     */
    private void drawTransferSafeLine(SubmergeAnalyzeHoleDetail.RequiredSafeTransferSafeAreaBean transferSafeAreaBean) {
        List<Coor> coordinates = transferSafeAreaBean.getCoordinates();
        List<LatLng> polylineLatLngs = new ArrayList<>();
        if (coordinates != null && coordinates.size() > 0) {
            for (int i = 0; i < coordinates.size(); i++) {
                double latitude = coordinates.get(i).getLat();
                double longitude = coordinates.get(i).getLng();
                LatLng latLng = new LatLng(latitude, longitude);
                polylineLatLngs.add(new LatLng(latLng.latitude, latLng.longitude));
                evacuateList.add(latLng);
                boundsList.add(latLng);
            }
            Polyline polyline = aMap.addPolyline(shapeUtils.getLineOptions(this, "", polylineLatLngs, 0, false));
            polylineList.add(polyline);
        }
    }

    /**
     * Plane base layer: Tianditu vec_w tiles in "84" mode. In any other mode url stays "", so new
     * URL("") throws MalformedURLException, which is caught, and the tile is null. It also returns
     * null while satellite mode is on.
     */
    private void initAdministrativeMap() {
        TileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    if (!isShowSatellite) {
                        String url = "";
                        if (BaseApplication.COORDINATE.equals("84")) {
                            url = String.format("https://t7.tianditu.gov.cn/DataServer?T=vec_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                        }
                        return new URL(url);
                    } else return null;
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        // Swaps in the plane overlay only while satellite mode is off, removing the previous base
        // overlay first so only one stays.
        if (!isShowSatellite) {
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions()
                    .tileProvider(tileProvider)
                    .diskCacheEnabled(true)
                    .diskCacheDir("/storage/emulated/0/demo/cache")
                    .diskCacheSize(100000)
                    .memoryCacheEnabled(true)
                    .zIndex(-9999.0f)
                    .memCacheSize(100000));
        }
    }

    /**
     * 初始化标注图层
     */
    private void initLabelMap() {
        // Tianditu cva_w label tiles, requested only from onMapLoaded in "84" mode. The overlay is
        // not stored, so it survives base layer switches, and at zIndex -9000 it sits above both
        // base overlays at -9999.
        TileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    String url = "";
                    if (BaseApplication.COORDINATE.equals("84")) {
                        url = String.format("https://t7.tianditu.gov.cn/DataServer?T=cva_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                    }
                    return new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        aMap.addTileOverlay(new TileOverlayOptions()
                .tileProvider(tileProvider)
                .diskCacheEnabled(true)
                .diskCacheDir("/storage/emulated/0/demo/cache")
                .diskCacheSize(100000)
                .memoryCacheEnabled(true)
                .zIndex(-9000.0f)
                .memCacheSize(100000));
    }

    /**
     * District search results are accepted and dropped; the body is empty.
     */
    @Override
    public void onDistrictSearched(DistrictResult districtResult) {

    }

    @Nullable
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Nullable
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

}
