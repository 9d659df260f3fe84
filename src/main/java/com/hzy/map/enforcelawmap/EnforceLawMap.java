/*
 * Shows a map on which the user outlines an area, by tapping the map or taking the current
 * location fix, and hands that outline back to the caller. At start it outlines the user's
 * administrative district, downloads one segment's river, management and protection lines when a
 * "riverId" extra is given, and starts location updates that feed currentLat/currentLng. Points
 * collect in measurementLatLngs, each mirrored by a numbered marker and a joining polyline.
 * Finishing the surface closes them into a polygon, computes its area and the largest of the
 * vertices' nearest distances to the protection lines, and blocks further points until cleared.
 * The complete button returns area, that distance and the vertices. Marker snippets route both
 * marker clicks and getInfoWindow, and base and label tile layers swap with the chosen map type.
 */
package com.hzy.map.enforcelawmap;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.UrlTileProvider;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.cy.translucentparent.StatusNavUtils;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.mirerio.hzy.android.xin.R;
import com.mirerio.hzy.android.xin.databinding.ActivityEnforceMapBindingImpl;
import com.hzy.custom.CustomDialog;
import com.hzy.net.HttpService;
import com.hzy.net.RetrofitEntityCallBack;
import com.hzy.net.RetrofitProvider;
import com.hzy.utils.MeasurementUtils;
import com.hzy.utils.ShowToast;
import com.allarix.lib_common_entity.Item;
import com.allarix.lib_common_ui.utils.AnimationUtils;
import com.allarix.lib_map.activity.navigation.NavigationViewActivity;
import com.allarix.lib_map.activity.watermap.mapEntity.BuildDetailBean;
import com.allarix.lib_map.activity.watermap.mapEntity.Legend;
import com.allarix.lib_map.activity.waterresourcemap.adapter.RecyclerAttributeAdapter;
import com.allarix.lib_map.utils.BuildIcon;
import com.allarix.lib_map.utils.ShapeUtils;
import com.allarix.lib_network.net.response_entity.Coor;
import com.allarix.lib_network.net.response_entity.ShapDetailResponse;
import com.allarix.lib_network.net.response_entity.WaterResourceDetail;
import com.allarix.lib_network.net.response_entity.WaterResourceRiverList;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ProjectShapListResponse;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeCoorsBean;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_base.entity.MapSetting;
import com.allarix.lib_water_base.manager.UserManager;
import com.vondear.rxtool.RxLocationTool;
import com.vondear.rxtool.model.Gps;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener, info window adapter, district search listener and location
 * listener, so all these callbacks run on the main activity instance and share its fields
 * directly; createPresenter supplies the MVP presenter.
 */
public class EnforceLawMap extends MvpActivity<EnforceLawMapView, EnforceLawMapPresenter> implements View.OnClickListener, AMap.InfoWindowAdapter, DistrictSearch.OnDistrictSearchListener, AMapLocationListener, EnforceLawMapView {
    private String TAG = "WaterProjectMap";
    String projectInstanceId;                      // 项目id
    private RecyclerAttributeAdapter attributeAdapter;
    private ActivityEnforceMapBindingImpl mBinding;
    private List<WaterResourceRiverList> mRiverList;
    private HttpService retrofitServer;
    private Gson gson;
    /**
     * Area in square metres from AMapUtils.calculateArea, set when the surface is finished and
     * reset to 0 by deleteMeasure and clearMarker; the complete button returns it as the
     * "enforceBuildArea" extra.
     */
    private float mEnforceBuildArea;
    /**
     * Boxed so it can be null: only getFarthestDistance assigns a value, while deleteMeasure and
     * clearMarker reset it to null, so the complete button can return null for "maxDistance".
     */
    private Float mMaxDistance;
    private Handler handler;
    // 是否导航中的标志
    private boolean naviFlag;
    /**
     * Target of the navigation balloon, set by drawNavi; getInfoWindow shows it,
     * getNavigationDistance measures to it and the drive and walk buttons pass it to
     * NavigationViewActivity.
     */
    private double navigating_latitude;
    private double navigating_longitude;

    private List<Polyline> onePolylineList = new ArrayList<Polyline>();
    private int fontsize;
    /**
     * Starts true and nothing in this class clears it, so every lookRiver call moves the centre to
     * the current fix after requesting the bounds fit.
     */
    private boolean isFirst = true;
    private boolean isMove = false;
    private int screenWidth;
    private int screenHeight;
    private MapView mMapView = null;
    private AMap aMap = null;
    private float initializeZoom = 0;
    /**
     * Starts at 1; the back button finishes only while it is 1, and the river-list drawer tap
     * toggles the area list only when it is 2.
     */
    private int layerFlag = 1;
    private int riverId;
    private List<Marker> markerListTemp;
    //主河宽度
    private int mainRiverWidth = 8;
    /**
     * First point of the first downloaded river line; the camera centres here when no location fix
     * has arrived by the time the download finishes.
     */
    private double positionLat, positionLon;
    private List<Polygon> onePolygonList = new ArrayList<Polygon>();
    private List<BuildDetailBean.AttributeBean> extraAttributesList = new ArrayList<>();// 建筑物信息
    private boolean isShowSatellite = false;
    private Marker interestMarker;
    private TileOverlay mtileOverlay;
    /**
     * At most one balloon exists, because addBalloon removes the previous one before adding; its
     * "overlay_balloon" snippet selects the navigation info window and the toggle branch of the
     * marker click handler.
     */
    private Marker overlay_balloon = null;
    /**
     * Thinned district boundary points rebuilt on each successful search result, then used by
     * onDistrictSearchedSuccess to fit the camera.
     */
    private List<LatLng> borderList;
    private List<Legend> waterResourcesList = new ArrayList<>();//待选列表
    private List<String> waterResourcesNameList = new ArrayList<>();
    private List<String> waterOriginNameList = new ArrayList<>();
    private List<Legend> waterFunctionList = new ArrayList<>();//待选列表
    private List<String> waterFunctionNameList = new ArrayList<>();
    private List<Legend> fieldWorkList = new ArrayList<>();//待选列表
    private List<String> fieldWorkNameList = new ArrayList<>();
    private List<Legend> sensorWorkList = new ArrayList<>();//待选列表
    private List<String> sensorWorkNameList = new ArrayList<>();
    private BuildIcon buildicon = new BuildIcon(this);
    private ShapeUtils shapeUtils = new ShapeUtils(this);
    /**
     * Collects every point drawn by drawLine and drawShapeArea and is not cleared anywhere in this
     * class, so each lookRiver fit covers everything drawn so far, not only the latest line.
     */
    private List<LatLng> boundsList = new ArrayList<LatLng>();
    private List<Polygon> polygonList = new ArrayList<Polygon>();
    private List<Polyline> polylineList = new ArrayList<Polyline>();
    private List<Polyline> waterFunctionAreaPolylineList = new ArrayList<Polyline>();
    private List<Polyline> exploitUtilizeList = new ArrayList<Polyline>();
    private List<Polyline> projectAreaList = new ArrayList<Polyline>();
    private List<Marker> markerWindonList = new ArrayList<Marker>();
    private List<Marker> waterOriginMarkers = new ArrayList<Marker>();
    private List<Marker> buildingMarkers = new ArrayList<Marker>();
    private List<Marker> sectionMarkers = new ArrayList<Marker>();
    private List<Text> designTexts;
    /**
     * Time of the last back press that showed the exit toast; exit compares the current time
     * against it for its 2000 ms double-press window.
     */
    private long mExitTime;
    private TextView riverSegmentStartView, riverSegmentEndView, rightRiverSegmentStartView, rightRiverSegmentEndView;
    private List<Marker> projectListMarkers;
    //声明AMapLocationClient类对象
    public AMapLocationClient mlocationClient;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Last successful fix, converted first when COORDINATE is "84"; it is 0 until then, which
     * downLoadRiverCoors checks before centring on the river instead.
     */
    private double currentLat = 0;
    private double currentLng = 0;
    private List<LatLng> currentProjectCoor;
    private String currentAddress = "";
    private float currentAccuracy = 0;
    private MyLocationStyle myLocationStyle;
    // 定位是否开启
    private boolean isOpenPosition = false;
    /**
     * Starts in surface mode; changed only through measurementSwitch, which also restyles the two
     * mode buttons.
     */
    private int measurementType = 1;//0测量线 1测量面
    /**
     * Ordered measurement vertices; the markers, segment lines, surface polygon, area, farthest
     * distance and returned coordinates are all built from this list.
     */
    private List<LatLng> measurementLatLngs = new ArrayList<>();
    /**
     * Map objects drawn for the points; delete, finish and clear remove them from the map while
     * measurementLatLngs keeps the points themselves.
     */
    private List<Marker> measurementMarkerList = new ArrayList<>();
    private List<Polyline> measurementPolylineList = new ArrayList<>();
    private Polygon polygon_measurement = null;
    private Text text_measurement = null;
    /**
     * Set once the surface polygon is drawn; while true, map taps add no points, the collect
     * button shows a notice and measurement markers get no info window. deleteMeasure,
     * measurementSwitch and the clear dialogs reset it.
     */
    private boolean isFinishDrawSurface = false;
    /**
     * Map taps add measurement points only while this is true; it starts true and nothing in this
     * class changes it.
     */
    private boolean isAllowMeasure = true;
    /**
     * Each of these three holds an array of lines, each line an array of objects with "lat" and
     * "lng"; they stay empty when the download lacks the matching key, and the protection list
     * also feeds getFarthestDistance.
     */
    private JSONArray riverTrajectoryList = new JSONArray();
    private JSONArray riverManagerList = new JSONArray();
    private JSONArray riverPreserveList = new JSONArray();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before DataBindingUtil.setContentView below, because Android rejects window
        // feature requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);    //保持屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_enforce_map);
        StatusNavUtils.setStatusBarColor(this, 0);
        // Without the "riverId" extra riverId stays 0 and downLoadRiverCoors fetches nothing; when
        // present it must parse as an int.
        if (getIntent().getStringExtra("riverId") != null) {
            riverId = Integer.parseInt(getIntent().getStringExtra("riverId"));
        }
        mBinding.back.setOnClickListener(this);

        // The district search runs asynchronously and its callback draws on aMap, which is
        // assigned further down in this method.
        drawRegionBorder();

        retrofitServer = RetrofitProvider.getInstance().getRetrofitServer();
        gson = new Gson();
        mMapView = (MapView) findViewById(R.id.map);
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        // Only when the COORDINATE setting is "84" does loading turn off the built-in map text,
        // add the label and vector tile layers and stretch the blank image over bounds spanning
        // nearly the whole globe.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                if (BaseApplication.COORDINATE.equals("84")) {
                    aMap.showMapText(false);
                    initLabelMap();
                    initAdministrativeMap();
                    GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                    LatLngBounds HAINAN = new LatLngBounds(
                            new LatLng(-84.967724, -179.92817), new LatLng(84.967724, 179.928170));
                    //设置图片覆盖物的位置
                    groundOverlayOptions.positionFromBounds(HAINAN);
                    //设置图片覆盖物的图片
                    groundOverlayOptions.image(BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(getResources(), R.mipmap.blank)));
                    aMap.addGroundOverlay(groundOverlayOptions);
                }
            }
        });
        // Zoom is held between levels 3 and 18 for gestures and camera updates alike.
        aMap.setMaxZoomLevel(18);
        aMap.setMinZoomLevel(3);
        // getInfoWindow in this class builds every custom info window, choosing the layout by
        // marker snippet.
        aMap.setInfoWindowAdapter(this);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);//禁止旋转
        // Fills projectInstanceId from the launching Intent through the generated injector.
        ARouter.getInstance().inject(this);
        // initLocation and initData both use aMap, so they follow its setup; initEven inside
        // initData later replaces the my-location style that initLocation sets.
        initView();
        //开启定位
        initLocation();
        initData();
    }

    //地图初始化
    private void initData() {
        // Creates the collections used by later drawing, then starts the river download and
        // registers all view and map listeners; the download's result arrives asynchronously
        // through its callback.
        handler = new Handler();
        projectListMarkers = new ArrayList<>();
        designTexts = new ArrayList();
        mRiverList = new ArrayList<>();
        markerListTemp = new ArrayList<>();
        downLoadRiverCoors();
        initEven();
    }

    //加载
    private void downLoadRiverCoors() {
        // Nothing is requested when riverId is 0; otherwise a loading dialog is shown and the
        // segment detail for that id is fetched.
        if (riverId != 0) {
            RxDialogTool.loadingHttp(this, getString(R.string.in_process_of_loading));
            retrofitServer.getSegmentDetail(riverId).enqueue(new RetrofitEntityCallBack<Object>(this) {
                @Override
                public void success(Object object) {
                    // Skips all drawing once the activity is finishing, since the response can
                    // arrive after the user has left the screen.
                    if (!isFinishing()) {
                        // The response comes as a generic object, so Gson turns it back into JSON
                        // text and org.json then reads the three coordinate keys from that text.
                        String json = gson.toJson(object);
                        System.out.println(object.toString());
                        try {
                            // optString gives "" for a missing key, so each check below leaves
                            // that field's previous, initially empty, array in place and drawLine
                            // draws nothing for it.
                            JSONObject jsonObjects = new JSONObject(json);
                            //调用返回的河道轨迹
                            if (!jsonObjects.optString("leftRightCoorsGcj").equals("")) {
                                riverTrajectoryList = jsonObjects.getJSONArray("leftRightCoorsGcj");
                                // The first point of the first trajectory line becomes the
                                // fallback camera centre; the null checks keep an empty first line
                                // from throwing here.
                                if (riverTrajectoryList.optJSONArray(0) != null && riverTrajectoryList.optJSONArray(0).optJSONObject(0) != null) {
                                    positionLon = riverTrajectoryList.getJSONArray(0).getJSONObject(0).getDouble("lng");
                                    positionLat = riverTrajectoryList.getJSONArray(0).getJSONObject(0).getDouble("lat");
                                }
                            }
                            if (!jsonObjects.optString("managerCoorsGcj").equals("")) {
                                riverManagerList = jsonObjects.getJSONArray("managerCoorsGcj");
                            }
                            if (!jsonObjects.optString("protectCoorsGcj").equals("")) {
                                riverPreserveList = jsonObjects.getJSONArray("protectCoorsGcj");
                            }
                        } catch (JSONException e) {
                            // A parse failure skips the keys after it, but drawing below still
                            // runs with whatever arrays were already set.
                            e.printStackTrace();
                        }

                        // The tag picks colour in drawLine: 0 blue for the trajectory lines, 1 red
                        // for the management lines, 2 high yellow for the protection lines.
                        drawLine(riverTrajectoryList, 0);
                        drawLine(riverManagerList, 1);
                        drawLine(riverPreserveList, 2);

                        // currentLng is still 0 only when no location fix has arrived yet, so the
                        // camera then centres on the first river point instead.
                        if (currentLng == 0) {
                            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(positionLat, positionLon)));
                        }
                    }
                }

                @Override
                public void failure(int code, String message) {

                }
            });
        }
    }

    //处理画线
    private void drawLine(JSONArray mainRIverObject, int tag) {
        // Each element of the outer array is one line; its points become one polyline of width 10
        // at z-index 10 and are also appended to boundsList. A malformed line is caught and
        // skipped while later lines still draw.
        for (int i = 0; i < mainRIverObject.length(); i++) {
            try {
                JSONArray mainTrajectoryObj = mainRIverObject.getJSONArray(i);
                List<LatLng> list = new ArrayList<>();
                for (int j = 0; j < mainTrajectoryObj.length(); j++) {
                    double latitude = mainTrajectoryObj.getJSONObject(j).getDouble("lat");
                    double longitude = mainTrajectoryObj.getJSONObject(j).getDouble("lng");
                    list.add(new LatLng(latitude, longitude));
                    boundsList.add(new LatLng(latitude, longitude));
                }
                int lineColor = R.color.blue;
                // For tags 0 to 2 lookRiver refits the camera once per line, so three lines
                // animate three times, each over all points collected so far; any other tag keeps
                // blue and does not refit.
                switch (tag) {
                    case 0:
                        lineColor = R.color.blue;
                        lookRiver();
                        break;
                    case 1:
                        lineColor = R.color.red;
                        lookRiver();
                        break;
                    case 2:
                        lineColor = R.color.highYellow;
                        lookRiver();
                        break;
                }
                aMap.addPolyline(new PolylineOptions().addAll(list).width(10).color(getResources().getColor(lineColor)).zIndex(10));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //河道缩放
    private void lookRiver() {
        // Called only from drawLine after points were added, so the builder always has at least
        // one point. It requests a fit of all of boundsList with 50 px padding.
        isMove = false;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < boundsList.size(); i++) {
            builder.include(boundsList.get(i));
        }
        aMap.animateCamera(
                CameraUpdateFactory.newLatLngBounds(builder.build(), 50));

        // While isFirst holds, the centre then moves to currentLat/currentLng, which is 0,0 before
        // any fix.
        if (isFirst) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(currentLat, currentLng)));
        }

    }

    /**
     * 绘制区域图形
     */
    private void drawShapeArea(ProjectShapListResponse shapeListResponse) {
        // Draws one shape response as a polygon with a light blue stroke, a fill colour that
        // ShapeUtils picks from the shape type, and z-index equal to shapeId. Coordinates arrive
        // as strings and go through Double.parseDouble, and each vertex is also added to
        // boundsList.
        String type = shapeListResponse.getType();
        String remark = shapeListResponse.getRemark();
        String createDate = shapeListResponse.getCreateDate();
        int shapeId = shapeListResponse.getShapeId();
        List<ShapeCoorsBean> coorsBeans = shapeListResponse.getCoordinates();
        List<LatLng> latlngList = new ArrayList<>();
        PolygonOptions polygonOptions = new PolygonOptions();
        for (int i = 0; i < coorsBeans.size(); i++) {
            ShapeCoorsBean shapeCoorsBean = coorsBeans.get(i);
            double latitude = Double.parseDouble(coorsBeans.get(i).getLat());
            double longitude = Double.parseDouble(coorsBeans.get(i).getLng());
            LatLng latLng = new LatLng(latitude, longitude);
            polygonOptions.add(latLng);
            latlngList.add(new LatLng(latLng.latitude, latLng.longitude));
            ShapeBuildBean buildsBean = coorsBeans.get(i).getBuild();
            if (buildsBean != null) {
                if (!"".equals(buildsBean.getTypeC())) {
                    ShapDetailResponse.CoorsBean coorsBean = new ShapDetailResponse.CoorsBean();
                    coorsBean.setLat(shapeCoorsBean.getLat());
                    coorsBean.setLng(shapeCoorsBean.getLng());
                    coorsBean.setBuildRemark(buildsBean.getRemark());
                    coorsBean.setBuildTypeC(buildsBean.getTypeC());
                    coorsBean.setId(buildsBean.getId());
                }
            }
            boundsList.add(latLng);
        }
        int shap_color = shapeUtils.getAreaBackgroundColor(type);
        polygonOptions
                .strokeWidth(5)
                .strokeColor(getResources().getColor(R.color.light_blue))
                .fillColor(shap_color)
                .visible(true)
                .zIndex(shapeId);

        // polygonList keeps the result so hideDesign can remove it from the map later.
        Polygon polygon = aMap.addPolygon(polygonOptions);
        polygonList.add(polygon);
    }

    /**
     * 隐藏设计
     */
    private void hideDesign() {
        // Removes every design marker, polygon and polyline from the map first, then empties those
        // lists together with the legend and name lists, so the next load starts from nothing.
        for (Marker m : waterOriginMarkers) {
            m.remove();
        }
        for (Marker m : buildingMarkers) {
            m.remove();
        }
        for (Marker m : sectionMarkers) {
            m.remove();
        }
        for (Polygon p : polygonList) {
            p.remove();
        }
        for (Polyline pl : polylineList) {
            pl.remove();
        }

        waterOriginMarkers.clear();
        buildingMarkers.clear();
        sectionMarkers.clear();
        polygonList.clear();
        polylineList.clear();
        waterResourcesNameList.clear();
        waterResourcesList.clear();
        waterFunctionList.clear();
        fieldWorkNameList.clear();
        fieldWorkList.clear();
        sensorWorkList.clear();
        sensorWorkNameList.clear();
        waterOriginNameList.clear();
    }

    /*
    *清空设计文字
    * */
    private void designTextsClear() {
        // Removes each label from the map before emptying the list, so no drawn text is left
        // without a reference.
        for (Text text : designTexts) {
            text.remove();
        }
        designTexts.clear();
    }


    /**
     * 获取屏幕像素值
     */
    private void getScreenPix() {
        // Sizes are physical pixels; getMarkerFontsize reads screenWidth, so initView calls this
        // first.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        Log.i(TAG, "===分辨率=" + screenWidth + "=====" + screenHeight);
    }

    /**
     * 获取主图标字体大小
     */
    private void getMarkerFontsize() {
        // Example: a 720-pixel-wide screen gets 20, a 1080-pixel-wide screen gets 35.
        if (screenWidth <= 720) {
            fontsize = 20;
        } else {
            fontsize = 35;
        }
    }

    @Override
    public EnforceLawMapPresenter createPresenter() {
        return new EnforceLawMapPresenter(this);
    }

    private void initView() {
        currentProjectCoor = new ArrayList<>();
        getScreenPix();
        getMarkerFontsize();
        // A pivot Y of 0 makes the scale-Y animations on the filter and detail panels grow and
        // shrink from their top edge.
        mBinding.llFilter.setPivotY(0);
        mBinding.llDetail.setPivotY(0);
    }

    /**
     * 初始化事件
     */
    private void initEven() {
        // Returns the measurement to the caller: area in square metres (0 when no surface was
        // finished), maxDistance (null unless getFarthestDistance ran since the last reset), and
        // the vertices as Coor objects under "illegalBuildAreaCoorGcj"; the ArrayList is cast to
        // Serializable so putExtra takes the serializable overload.
        mBinding.llComplete.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("enforceBuildArea", mEnforceBuildArea);
            intent.putExtra("maxDistance", mMaxDistance);
            List<Coor> coorList = new ArrayList<>();
            for (LatLng measurementLatLng : measurementLatLngs) {
                Coor coor = new Coor();
                coor.setLat(measurementLatLng.latitude);
                coor.setLng(measurementLatLng.longitude);
                coorList.add(coor);
            }
            intent.putExtra("illegalBuildAreaCoorGcj", ((Serializable) coorList));
            setResult(RESULT_OK, intent);
            finish();
        });

        mBinding.llCollection.setOnClickListener(v -> {
            RxToast.warning("精度不够");
        });

        // Redraws markers and lines from the stored points and leaves finished-surface mode,
        // dropping the polygon, area and distance so more points can be added.
        mBinding.llEdit.setOnClickListener(v -> {
            deleteMeasure();
        });

        // 切换行政地图
        mBinding.administrativeMap.setOnClickListener(v -> {
            // isShowSatellite is cleared before initAdministrativeMap, which swaps the tile layer
            // only while that flag is false.
            isShowSatellite = false;
            mBinding.administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_yellow_shape));
            mBinding.satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_white_shape));
            mBinding.tvSatelliteMap.setTextColor(getResources().getColor(R.color.select_orange));
            mBinding.tvAdministrativeMap.setTextColor(getResources().getColor(R.color.white));
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            initAdministrativeMap();
        });

        // 切换卫星地图
        mBinding.satelliteMap.setOnClickListener(v -> {
            // isShowSatellite must be set first, because initGooleSatelliteMap adds its tile layer
            // only while it is true.
            isShowSatellite = true;
            mBinding.administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_white_shape));
            mBinding.satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_yellow_shape));
            mBinding.tvSatelliteMap.setTextColor(getResources().getColor(R.color.white));
            mBinding.tvAdministrativeMap.setTextColor(getResources().getColor(R.color.select_orange));
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();
        });

        //隐藏区域列表
        mBinding.flHideAreaList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAreaList();
            }
        });
        //隐藏示企详情列表
        mBinding.flHideDetailList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDetailList();
                // The pull tab comes back after collapsing so the user can reopen the panel;
                // tapping cons_pull hides the tab again and expands the panel.
                mBinding.consPull.setVisibility(View.VISIBLE);
            }
        });

        //北斗开启 关闭
        mBinding.beidoumessageSwitchLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beidouMessageSwitch();
            }
        });

        //marker点击
        aMap.setOnMarkerClickListener(marker -> {
            // Every marker tap first collapses the area list. Measurement markers just show their
            // window, any other marker except the balloon gets the balloon moved onto its
            // position, and tapping the balloon toggles its navigation window.
            String snippet = marker.getSnippet();
            shrinkShapeList();
            if ("measurement".equals(snippet)) {
                marker.showInfoWindow();
                return true;
            }
            if (!"overlay_balloon".equals(marker.getSnippet())) {
                addBalloon(marker.getPosition().latitude, marker.getPosition().longitude);
            }
            // marker 对象被点击时回调的接口
            // 返回 true 则表示接口已响应事件，否则返回false
            if ("overlay_balloon".equals(marker.getSnippet())) {
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                } else {
                    marker.showInfoWindow();
                }
            }
            return true;
        });
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Log.i(TAG, "========>>" + cameraPosition.zoom);
                // Only the first finished camera move stores its zoom, so initializeZoom keeps the
                // starting level afterwards.
                float zoom = cameraPosition.zoom;
                //移动地图初始化的缩放级别
                if (initializeZoom == 0) {
                    initializeZoom = zoom;
                }
                // 开启线程
                new Thread(() -> {
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }).start();
            }
        });
        // A tap first places the navigation balloon when navigating and hides building windows; a
        // measurement point is added only when measuring is allowed and no surface is finished,
        // and then the navigation panel is hidden.
        aMap.setOnMapClickListener(latLng -> {
            //导航
            if (naviFlag) {
                drawNavi(latLng);
            }

            removeMarkerWindon();
            if (!isAllowMeasure) {
                return;
            }
            if (isFinishDrawSurface) {
                return;
            }
            addMeasurePoint(latLng);
            hideNavi();
        });
        //定位开关
        mBinding.positionSwitchLayout.setOnClickListener(this);
        //测量线
        mBinding.measurementLineLayout.setOnClickListener(this);
        //测量面
        mBinding.measurementSurfaceLayout.setOnClickListener(this);
        //清空
        mBinding.measurementClearLayout.setOnClickListener(this);
        //采点
        mBinding.collectPointTextView.setOnClickListener(this);
        mBinding.positionLayout.setOnClickListener(this);
        mBinding.drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mBinding.consPull.setOnClickListener(this);
        //北斗位置图标
        View myLoacView = LayoutInflater.from(this).inflate(R.layout.marker_runningman, mMapView, false);
        // This style replaces the one initLocation set earlier in onCreate; that one also called
        // showMyLocation(false), this one does not.
        myLocationStyle = new MyLocationStyle();              //初始化定位蓝点样式类
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(myLoacView));                    //设置小蓝点的图标
        myLocationStyle.interval(2000);           //设置发起定位请求的时间间隔，以毫秒为单位
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));  //设置定位蓝点精度圆圈的边框颜色，透明
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));      //设置定位蓝点精度圆圈的填充颜色，透明
        aMap.setMyLocationStyle(myLocationStyle);               //设置定位蓝点的style
        // 左侧区域
        mBinding.riverListDrawerLayout.setOnClickListener(this);
    }

    /**
     * 添加测量点
     *
     * @param latLng
     */
    private void addMeasurePoint(LatLng latLng) {
        // The point must be appended first: the marker number and its distance come from the list
        // size, and drawMeasureLine reads the previous point at size-2. Example: adding a third
        // point gives marker "3#" and a segment from point 2 to point 3.
        measurementLatLngs.add(latLng);
        addMeasurePointMarker(latLng, measurementLatLngs.size());
        drawMeasureLine(latLng);
    }

    /**
     * 添加测量点marker
     *
     * @param latLng
     * @param i
     */
    private void addMeasurePointMarker(LatLng latLng, int i) {
        // Draws the 1-based label i and pans the camera to the point; the tag JSON set below is
        // what getInfoWindow later reads back for this marker.
        View view = LayoutInflater.from(this).inflate(R.layout.measurementpoint_view, null);
        TextView text = view.findViewById(R.id.textview);
        text.setText(i + "#");
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromView(view));
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        markerOption.position(latLng);
        Marker marker_polygon_text = aMap.addMarker(markerOption);
        //传递参数
        JSONObject markerTag = new JSONObject();
        try {
            markerTag.put("name", i + "#");
            // The index is stored zero-based so the delete button can remove that position from
            // measurementLatLngs directly.
            markerTag.put("index", i - 1);
            markerTag.put("coor", latLng.latitude + ";" + latLng.longitude);
            // The distance is computed once from the list as it stands now; only deleteMeasure's
            // full redraw recomputes it.
            markerTag.put("distance", getMeasureLineDistance(i));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        marker_polygon_text.setObject(markerTag);
        marker_polygon_text.setSnippet("measurement");
        //显示window
        marker_polygon_text.showInfoWindow();
        measurementMarkerList.add(marker_polygon_text);
    }

    /**
     * 绘制测量线
     *
     * @param latLng
     */
    private void drawMeasureLine(LatLng latLng) {
        List<LatLng> latLngs = new ArrayList<>();
        // With a single point there is nothing to join; otherwise one segment links the previous
        // point to the new one, so n points give n-1 segments and the ring is not closed.
        if (measurementLatLngs.size() > 1) {
            latLngs.add(measurementLatLngs.get(measurementLatLngs.size() - 2));
            latLngs.add(latLng);
            Polyline polyline = aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(10).color(getResources().getColor(R.color.light_blue)).zIndex(10));
            measurementPolylineList.add(polyline);
        }
    }

    /**
     * 获取测量线距离
     *
     * @param i
     * @return
     */
    private String getMeasureLineDistance(int i) {
        // Sums straight segment lengths over points 0 to i-1, dividing each metre value by 1000.
        // Example: segments of 1200 m and 800 m with i = 3 give "2.000km"; i = 1 gives "0.000km".
        double measureLineDistance = 0;
        for (int k = 0; k < i - 1; k++) {
            LatLng first = measurementLatLngs.get(k);
            LatLng second = measurementLatLngs.get(k + 1);
            measureLineDistance += CoordinateConverter.calculateLineDistance(new DPoint(first.latitude, first.longitude), new DPoint(second.latitude, second.longitude)) / 1000;
        }
        DecimalFormat df = new DecimalFormat("0.000");
        return df.format(measureLineDistance) + "km";
    }

    /**
     * 绘制导航标注
     */
    private void drawNavi(LatLng latLng) {
        // Replaces any balloon with one at the tapped point and stores that point as the target
        // that the balloon's info window and distance read.
        double latitude = latLng.latitude;
        double longitude = latLng.longitude;
        if (overlay_balloon != null) {
            overlay_balloon.hideInfoWindow();
            overlay_balloon.remove();
        }
        addBalloon(latitude, longitude);
        navigating_latitude = latLng.latitude;
        navigating_longitude = latLng.longitude;
    }


    /*
     *示企详情
     * */
    private void initWaterResourceDetailData(WaterResourceDetail response) {
        // Fills the detail panel's title and its attribute list from the response, shown in a
        // vertical LinearLayoutManager.
        mBinding.tvTitle.setText(response.getName());
        attributeAdapter = new RecyclerAttributeAdapter(this, response.getAttributes());
        mBinding.recyAttribute.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyAttribute.setAdapter(attributeAdapter);
        Item selectedItem = new Item(response.getId(), response.getName(), null, null, null, null, null);

    }

    /*
     *北斗信息显示开关
     * */
    private void beidouMessageSwitch() {
        // Flips the stored bdMessage_switch flag together with the GPS panel's visibility and the
        // switch icon, then writes the setting back through Control.
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        if (mapSetting.isBdMessage_switch()) {
            mBinding.llGps.setVisibility(View.GONE);
            mBinding.beidoumessageSwitchImageView.setImageDrawable(getResources().getDrawable(R.mipmap.offline_map_up));
            mapSetting.setBdMessage_switch(false);
        } else {
            mBinding.llGps.setVisibility(View.VISIBLE);
            mBinding.beidoumessageSwitchImageView.setImageDrawable(getResources().getDrawable(R.mipmap.offline_map_down));
            mapSetting.setBdMessage_switch(true);
        }
        Control.getInstance().setMapSetting(mapSetting);
    }

    /**
     * 隐藏导航
     */
    private void hideNavi(){
        mBinding.linearNavi.setVisibility(View.GONE);
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        // Enables the my-location layer with a custom icon and transparent accuracy circle, then
        // starts a high-accuracy client reporting to onLocationChanged every 2000 ms; onDestroy
        // stops and destroys that client.
        View myLoacView = LayoutInflater.from(this).inflate(R.layout.marker_runningman, mBinding.map, false);
        myLocationStyle = new MyLocationStyle();              //初始化定位蓝点样式类
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(myLoacView));                    //设置小蓝点的图标
        myLocationStyle.interval(2000);           //设置发起定位请求的时间间隔，以毫秒为单位
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.showMyLocation(false);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));  //设置定位蓝点精度圆圈的边框颜色，透明
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));      //设置定位蓝点精度圆圈的填充颜色，透明
        aMap.setMyLocationStyle(myLocationStyle);               //设置定位蓝点的style
        aMap.setMyLocationEnabled(true);
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度定位模式
        mLocationOption.setInterval(2000);       //设置定位间隔时间,单位毫秒
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();//开启定位
    }

    //移动镜头
    private void moveCamera(List<LatLng> boundsList) {
        // Pans to the first point of the list at the current zoom; an empty list leaves the camera
        // where it is.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < boundsList.size(); i++) {
            builder.include(boundsList.get(i));
        }
        if (boundsList != null && boundsList.size() > 0) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(boundsList.get(0)));
        }
    }

    //定位到点
    private void moveCametaPoint(LatLng latLng) {
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
    }


    /**
     * 计算河道比例宽度
     *
     * @return
     */
    private int getRiverWidth() {
        return mainRiverWidth;
    }


    @Override
    public View getInfoWindow(Marker marker) {
        // Chooses the layout by snippet; for any other case infoWindow stays null and that null is
        // returned.
        View infoWindow = null;
        String snippet = marker.getSnippet();
        // The balloon window shows the target to three decimals and its straight-line distance
        // from the current fix: above 1000 m in kilometres with a driving hint, otherwise in
        // metres with a walking hint. Example: 2345.6 m shows "2.346公里", 850 m shows "850.0米".
        if ("overlay_balloon".equals(marker.getSnippet())) {
            infoWindow = getLayoutInflater().inflate(R.layout.navigation_infowindow, null);
            TextView tvNavigationLat = (TextView) infoWindow.findViewById(R.id.lat_textView);
            TextView tvnavigationLon = (TextView) infoWindow.findViewById(R.id.lon_textView);
            TextView tvDistance = (TextView) infoWindow.findViewById(R.id.distance_textView);
            TextView tvRecommended = (TextView) infoWindow.findViewById(R.id.recommended);
            DecimalFormat df = new DecimalFormat("0.000");
            tvNavigationLat.setText("" + df.format(navigating_latitude));
            tvnavigationLon.setText("" + df.format(navigating_longitude));
            double distance = getNavigationDistance();
            String departDistanceStr;
            if (distance > 1000) {
                departDistanceStr = new DecimalFormat("0.000").format(distance / 1000) + "公里";
                tvRecommended.setText("建议使用驾车导航");
            } else {
                departDistanceStr = new DecimalFormat("0.0").format(distance) + "米";
                tvRecommended.setText("建议使用步行导航");
            }
            tvDistance.setText(departDistanceStr);
            TextView driverNavigation = infoWindow.findViewById(R.id.driverNavigation);          //驾车
            TextView walkNavigation = infoWindow.findViewById(R.id.walkNavigation);              //步行
            // Both buttons remove the balloon and open NavigationViewActivity with request code
            // 100, passing target and current position; they differ only in navigationType,
            // "driver" or "walk".
            driverNavigation.setOnClickListener(v -> {
                if (overlay_balloon != null) {
                    overlay_balloon.hideInfoWindow();
                    overlay_balloon.remove();
                }
                Intent intent = new Intent(this, NavigationViewActivity.class);
                intent.putExtra("lat", navigating_latitude);
                intent.putExtra("lon", navigating_longitude);
                intent.putExtra("currentLat", currentLat);
                intent.putExtra("currentLon", currentLng);
                intent.putExtra("navigationType", "driver");
                startActivityForResult(intent, 100);
            });
            walkNavigation.setOnClickListener(v -> {
                if (overlay_balloon != null) {
                    overlay_balloon.hideInfoWindow();
                    overlay_balloon.remove();
                }
                Intent intent = new Intent(this, NavigationViewActivity.class);
                intent.putExtra("lat", navigating_latitude);
                intent.putExtra("lon", navigating_longitude);
                intent.putExtra("currentLat", currentLat);
                intent.putExtra("currentLon", currentLng);
                intent.putExtra("navigationType", "walk");
                startActivityForResult(intent, 100);
            });
        } else if (snippet.equals("riverInfo")) {
            // River-info windows show placeholder text in all four fields, keep references to
            // those views in fields, and are shifted down by 100 px.
            View view = LayoutInflater.from(this).inflate(R.layout.riversemenmarker, mMapView, false);
            TextView riverSegmentName = view.findViewById(R.id.riverSegmentName);
            riverSegmentStartView = view.findViewById(R.id.riverSegmentStart);
            riverSegmentEndView = view.findViewById(R.id.riverSegmentEnd);
            rightRiverSegmentStartView = view.findViewById(R.id.rightRiverSegmentStart);
            rightRiverSegmentEndView = view.findViewById(R.id.rightRiverSegmentEnd);
            ImageView iv_cancel = view.findViewById(R.id.iv_cancel);
            riverSegmentStartView.setText("暂无");
            riverSegmentEndView.setText("暂无");
            rightRiverSegmentStartView.setText("暂无");
            rightRiverSegmentEndView.setText("暂无");
            iv_cancel.setOnClickListener(v -> {

            });
            infoWindow = view;
            infoWindow.setTranslationY(100);
        } else if (snippet.equals("measurement")) {
            // Measurement windows are built only before the surface is finished; afterwards this
            // branch leaves infoWindow null.
            if (!isFinishDrawSurface) {
                JSONObject markerTag = (JSONObject) marker.getObject();
                String name = markerTag.optString("name");
                String index = markerTag.optString("index");
                String coor = markerTag.optString("coor");
                String distance = markerTag.optString("distance");
                View view = getLayoutInflater().inflate(R.layout.measurementpointview, null);
                TextView pointName = view.findViewById(R.id.pointName);
                TextView pointIndex = view.findViewById(R.id.pointIndex);
                TextView pointCoors = view.findViewById(R.id.pointCoors);
                TextView pointDiatance = view.findViewById(R.id.pointDiatance);
                TextView deletePoint = view.findViewById(R.id.deletePoint);
                TextView closePoint = view.findViewById(R.id.closePoint);
                TextView finishSurface = view.findViewById(R.id.finishSurface);

                pointName.setText(name + getString(R.string.point));
                pointIndex.setText(index);
                pointCoors.setText(coor);
                pointDiatance.setText(distance);

                // Deleting removes the point at the stored zero-based index, then deleteMeasure
                // redraws the rest so numbering and cumulative distances are recomputed. Example:
                // deleting "2#" of three points renumbers the old third point as "2#".
                deletePoint.setOnClickListener(v -> {
                    measurementLatLngs.remove(Integer.parseInt(index));
                    deleteMeasure();

                });
                closePoint.setOnClickListener(v -> {
                    marker.hideInfoWindow();
                });
                // Finishing builds the polygon and area first, then the farthest distance, both
                // from measurementLatLngs.
                finishSurface.setOnClickListener(v -> {
                    getMeasureSurface();
                    getFarthestDistance();
                    marker.hideInfoWindow();
                });
                // The finish button shows only in surface mode with more than two points, the
                // minimum for a polygon; in line mode it stays hidden.
                switch (measurementType) {
                    case 0:
                        finishSurface.setVisibility(View.GONE);
                        break;
                    case 1:
                        if (measurementLatLngs.size() > 2) {
                            finishSurface.setVisibility(View.VISIBLE);
                        } else {
                            finishSurface.setVisibility(View.GONE);
                        }
                        break;
                }
                infoWindow = view;
            }
        }
        return infoWindow;
    }

    /**
     * 获取最远距离
     */
    private void getFarthestDistance() {
        //所有点
        List<LatLng> pointWithinThePark = new ArrayList<>();
        // Flattens every protection line into one point list, skipping any line that fails to
        // parse.
        for (int i = 0; i < riverPreserveList.length(); i++) {
            try {
                JSONArray coorArray = riverPreserveList.getJSONArray(i);
                for (int j = 0; j < coorArray.length(); j++) {
                    double lat = coorArray.getJSONObject(j).getDouble("lat");
                    double lng = coorArray.getJSONObject(j).getDouble("lng");
                    pointWithinThePark.add(new LatLng(lat, lng));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        //循环计算 得出最远距离
        List<Float> floatList = new ArrayList();
        // For each vertex, SpatialRelationUtil.calShortestDistancePoint returns the point nearest
        // to it, and the straight-line metres to that point are recorded; a null result counts as
        // 0.
        for (LatLng p : measurementLatLngs) {
            float distance = 0;
            Pair<Integer, LatLng> rst = SpatialRelationUtil.calShortestDistancePoint(pointWithinThePark, p);
            if (rst != null) {
                distance = AMapUtils.calculateLineDistance(rst.second, p);
            }
            floatList.add(distance);
            System.out.println(rst);
        }
        //从小到大
        Collections.sort(floatList);
        // After the ascending sort the last entry is the largest, so mMaxDistance is the greatest
        // of the per-vertex nearest distances. Example: [12.5, 40.2, 7.0] sorts to [7.0, 12.5,
        // 40.2], giving 40.2. It runs only from the finish button, which needs more than two
        // points, so the list is not empty.
        mMaxDistance = floatList.get(floatList.size() - 1);
        System.out.println(floatList.get(floatList.size() - 1));
        System.out.println(floatList);
        System.out.println(floatList);
    }

    /**
     * 绘制测量面
     */
    private void drawMeasureSurface() {
        // Turns the measured points into a red-outlined white polygon, replacing any earlier one,
        // after removing the point markers and segment lines; setting the flag first stops taps
        // from adding points.
        isFinishDrawSurface = true;
        for (int i = 0; i < measurementPolylineList.size(); i++) {
            Polyline polyline = measurementPolylineList.get(i);
            polyline.remove();
        }
        for (int i = 0; i < measurementMarkerList.size(); i++) {
            Marker marker = measurementMarkerList.get(i);
            marker.remove();
        }
        DecimalFormat df = new DecimalFormat("###0.00");
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions
                .strokeWidth(5)
                .strokeColor(getResources().getColor(R.color.red))
                .fillColor(getResources().getColor(R.color.white))
                .visible(true)
                .addAll(measurementLatLngs)
                .zIndex(10);
        if (polygon_measurement != null) {
            polygon_measurement.remove();
        }
        polygon_measurement = aMap.addPolygon(polygonOptions);

        // A negative area from MeasurementUtils.getArea shows a one-button dialog whose OK clears
        // the measurement; the area label below is still added either way.
        double withinArea = MeasurementUtils.getArea(measurementLatLngs);
        if (withinArea < 0) {
            CustomDialog customDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            customDialog.show();
            TextView cancel = customDialog.findViewById(R.id.cancel);
            TextView continueTo = customDialog.findViewById(R.id.continueTo);
            TextView cruisePromptText = customDialog.findViewById(R.id.cruisePromptText);

            cancel.setVisibility(View.GONE);
            cruisePromptText.setText(R.string.data_error_please_clear_data_remesure);
            continueTo.setText(R.string.OK);
            continueTo.setOnClickListener(v -> {
                customDialog.dismiss();
                isFinishDrawSurface = false;
                clearMarker();
            });
        }
        // Under 10,000 stays in square metres; from 10,000 to 1,000,000 it is divided by 10,000 as
        // 万平方米; above that and below 1.410065408E9 it is divided by 1,000,000 as 平方公里; beyond,
        // divided by 1e10 as 万平方公里. Example: 25,000 gives "2.50万平方米", 5,000,000 gives "5.00平方公里".
        String areaText = withinArea < 10000.0D ? df.format(withinArea) + "平方米" : (withinArea <= 1000000.0D && withinArea >= 10000.0D ? df.format(withinArea / 10000.0D) + "万平方米" : (withinArea > 1000000.0D && withinArea < 1.410065408E9D ? df.format(withinArea / 1000000.0D) + "平方公里" : df.format(withinArea / 1.0E9D / (double) 10.0F) + "万平方公里"));
        text_measurement = aMap.addText(new TextOptions().text(areaText).fontSize(20).fontColor(getResources().getColor(R.color.red)).position(measurementLatLngs.get(measurementLatLngs.size() - 1)));
    }

    /**
     * 绘制测量面
     */
    private void getMeasureSurface() {
        // The flag is set first so map taps and the collect button add no points while the
        // finished polygon is shown.
        isFinishDrawSurface = true;
        // Only the map objects are removed; measurementLatLngs keeps the vertices for the polygon,
        // the result extras and getFarthestDistance.
        for (int i = 0; i < measurementPolylineList.size(); i++) {
            Polyline polyline = measurementPolylineList.get(i);
            polyline.remove();
        }
        for (int i = 0; i < measurementMarkerList.size(); i++) {
            Marker marker = measurementMarkerList.get(i);
            marker.remove();
        }
        DecimalFormat df = new DecimalFormat("###0.000");
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions
                .strokeWidth(5)
                .strokeColor(getResources().getColor(R.color.red))
                .fillColor(getResources().getColor(R.color.blue_fill))
                .visible(true)
                .addAll(measurementLatLngs)
                .zIndex(10);
        if (polygon_measurement != null) {
            polygon_measurement.remove();
        }
        polygon_measurement = aMap.addPolygon(polygonOptions);

        // The area in square metres is kept in mEnforceBuildArea so the complete button can return
        // it.
        mEnforceBuildArea = AMapUtils.calculateArea(measurementLatLngs);
        // The negative-area dialog offers only OK, which resets the finished flag and clears all
        // points and map objects.
        if (mEnforceBuildArea < 0) {
            CustomDialog customDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            customDialog.show();
            TextView cancel = customDialog.findViewById(R.id.cancel);
            TextView continueTo = customDialog.findViewById(R.id.continueTo);
            TextView cruisePromptText = customDialog.findViewById(R.id.cruisePromptText);

            cancel.setVisibility(View.GONE);
            cruisePromptText.setText(R.string.data_error_please_clear_data_remesure);
            continueTo.setText(R.string.OK);
            continueTo.setOnClickListener(v -> {
                customDialog.dismiss();
                isFinishDrawSurface = false;
                clearMarker();
            });
        }
        double withinArea = mEnforceBuildArea;
        // Labelled in square metres with three decimals, e.g. 1234.5 gives "1234.500平方米", placed
        // at the last vertex.
        String str = df.format(withinArea) + "平方米";
        text_measurement = aMap.addText(new TextOptions().text(str).fontSize(20).fontColor(getResources().getColor(R.color.red)).position(measurementLatLngs.get(measurementLatLngs.size() - 1)));
    }

    /**
     * 刪除
     */
    private void deleteMeasure() {
        // Leaves finished-surface mode and discards area and distance, removes every measurement
        // map object, then rebuilds markers and lines from measurementLatLngs, which it keeps.
        isFinishDrawSurface = false;
        mEnforceBuildArea = 0;
        mMaxDistance = null;
        if (polygon_measurement != null) {
            polygon_measurement.remove();
        }
        if (text_measurement != null) {
            text_measurement.remove();
        }
        for (int i = 0; i < measurementPolylineList.size(); i++) {
            Polyline polyline = measurementPolylineList.get(i);
            polyline.remove();
        }
        for (int i = 0; i < measurementMarkerList.size(); i++) {
            Marker marker = measurementMarkerList.get(i);
            marker.remove();
        }

        drawMeasureLine();
    }

    /**
     * 绘制测量线
     */
    private void drawMeasureLine() {
        List<LatLng> latLngs = new ArrayList<>();
        // Markers are re-added first, numbered from 1, each recomputing its cumulative distance
        // against the current list.
        for (int i = 0; i < measurementLatLngs.size(); i++) {
            LatLng latLng = measurementLatLngs.get(i);
            addMeasurePointMarker(latLng, i + 1);
        }
        // Then one two-point polyline per consecutive pair, so n points give n-1 segments.
        for (int i = 0; i < measurementLatLngs.size() - 1; i++) {
            latLngs = new ArrayList<>();
            LatLng latLng = measurementLatLngs.get(i);
            LatLng latLng1 = measurementLatLngs.get(i + 1);
            latLngs.add(latLng);
            latLngs.add(latLng1);
            Polyline polyline = aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(10).color(getResources().getColor(R.color.light_blue)).zIndex(10));
            measurementPolylineList.add(polyline);
        }
    }

    /**
     * 移除显示建筑物marker
     */
    private void removeMarkerWindon() {
        // Only hides the windows of markers in markerWindonList; the markers stay on the map.
        for (int i = 0; i < markerWindonList.size(); i++) {
            Marker marker = markerWindonList.get(i);
            marker.hideInfoWindow();
        }
    }


    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        // Nothing is drawn for a null result or one without a district list.
        if (districtResult != null) {
            if (districtResult.getDistrict() == null) {
                return;
            }
        } else {
            return;
        }

        // Continues only when the error code is 1000, the value this handler treats as success;
        // any other code is dropped without notice.
        if (districtResult.getAMapException().getErrorCode() == 1000) {
            List<PolygonOptions> polygonOptionsList = new ArrayList<PolygonOptions>();
            ArrayList<DistrictItem> district = districtResult
                    .getDistrict();
            if (district == null || district.size() <= 0) {
                return;
            }
            // Only the first matched district is used; each boundary string is one ring of
            // "lng,lat" pairs separated by semicolons.
            String[] boundaryStrs = district.get(0).districtBoundary();
            borderList = new ArrayList<LatLng>();
            for (int i = 0; i < boundaryStrs.length; i++) {
                PolygonOptions polygonOptions = new PolygonOptions();
                String[] polygonPoint = boundaryStrs[i].split(";");
                // Every fifth pair is kept to thin the ring, e.g. a ring of 12 pairs keeps indices
                // 0, 5 and 10. Longitude comes first in each pair, so point[1] is the latitude.
                for (int m = 0; m < polygonPoint.length; m = m + 5) {
                    String[] point = polygonPoint[m].split(",");
                    double latitude = Double.parseDouble((point[1]));
                    double longitude = Double.parseDouble((point[0]));
                    LatLng latLng = new LatLng(latitude, longitude);
                    borderList.add(latLng);
                    polygonOptions.add(latLng);
                }
                // Each ring becomes a green-outlined, lightly filled polygon at z-index 10.
                polygonOptions
                        .strokeWidth(2)
                        .strokeColor(Color.argb(255, 100, 159, 93))
                        .fillColor(Color.argb(100, 243, 245, 242))
                        .zIndex(10);
                polygonOptionsList.add(polygonOptions);
            }
            onDistrictSearchedSuccess(polygonOptionsList);
        }
    }

    private void onDistrictSearchedSuccess(List<PolygonOptions> polygonOptionsList) {
        // Adds the polygons, keeping them in onePolygonList, then fits the camera to all thinned
        // boundary points with 60 px padding.
        for (int i = 0; i < polygonOptionsList.size(); i++) {
            PolygonOptions polygonOptions = polygonOptionsList.get(i);
            Polygon polygon = aMap.addPolygon(polygonOptions);
            onePolygonList.add(polygon);
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < borderList.size(); i++) {
            builder.include(borderList.get(i));
        }

        LatLngBounds build = builder.build();
        aMap.animateCamera(
                CameraUpdateFactory.newLatLngBounds(build, 60));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back finishes with RESULT_OK and an empty Intent only while layerFlag is 1, so no
        // measurement travels back this way.
        if (id == R.id.back) {
            if (layerFlag == 1) {
                setResult(RESULT_OK, new Intent());
                finish();
                hideNavi();
            }
        } else if (id == R.id.cons_pull) {
            mBinding.consPull.setVisibility(View.GONE);
            expandDetailList();
        } else if (id == R.id.satellitemapLinear) {
            isShowSatellite = true;
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();
            hideNavi();
        } else if (id == R.id.planemapLinear) {
            isShowSatellite = false;
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            initAdministrativeMap();
            hideNavi();
        } else if (id == R.id.riverListDrawerLayout) {
            // With layerFlag 1 the drawer tap does nothing; with 2 it toggles the area list.
            switch (layerFlag) {
                case 1:
                    break;
                case 2:
                    toggleAreaList();
                    break;
            }
        } else if (id == R.id.positionSwitchLayout) {
            positionJudgeSwitch();
            hideNavi();
        } else if (id == R.id.linear_legend) {
            hideNavi();
        } else if (id == R.id.measurementLineLayout) {
            measurementJudgeSwitch(0);
            hideNavi();
        } else if (id == R.id.measurementSurfaceLayout) {
            measurementJudgeSwitch(1);
            hideNavi();
        } else if (id == R.id.measurementClearLayout) {
            clearMeasureData();
            hideNavi();
        } else if (id == R.id.collectPointTextView) {
            // After a surface is finished the collect button only shows a notice; otherwise it
            // adds the current location fix as the next measurement point through the same path as
            // a map tap.
            if (isFinishDrawSurface) {
                finishDrawSurfacePrompt();
                return;
            }
            addMeasurePoint(new LatLng(currentLat, currentLng));
            hideNavi();
        }
    }

    /**
     * 画面提示
     */
    private void finishDrawSurfacePrompt() {
        // A one-button notice built on the cruise prompt layout: cancel is hidden and OK only
        // dismisses.
        CustomDialog customDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
        customDialog.show();
        TextView cancel = customDialog.findViewById(R.id.cancel);
        TextView continueTo = customDialog.findViewById(R.id.continueTo);
        TextView cruisePromptText = customDialog.findViewById(R.id.cruisePromptText);

        cancel.setVisibility(View.GONE);
        cruisePromptText.setText(R.string.measure_surface_success_please_clear_data);
        continueTo.setText(R.string.OK);
        continueTo.setOnClickListener(v -> {
            customDialog.dismiss();
        });
    }

    /**
     * 清空测量数据
     */
    private void clearMeasureData() {
        // With points present the user confirms first, and yes resets the finished flag and clears
        // everything; with none, a short toast reports there is nothing to clear.
        if (measurementLatLngs.size() > 0) {
            CustomDialog customDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            customDialog.show();
            TextView cancel = customDialog.findViewById(R.id.cancel);
            TextView continueTo = customDialog.findViewById(R.id.continueTo);
            TextView cruisePromptText = customDialog.findViewById(R.id.cruisePromptText);

            cruisePromptText.setText(R.string.whether_clear_measure_data);
            continueTo.setText(R.string.yes);
            continueTo.setOnClickListener(v -> {
                customDialog.dismiss();
                isFinishDrawSurface = false;
                clearMarker();
            });
            cancel.setOnClickListener(v -> {
                customDialog.dismiss();
            });
        } else {
            ShowToast.showToast(this, getString(R.string.havent_measure_data), 500);
        }

    }

    /**
     * 测量开关提示
     */
    private void measurementJudgeSwitch(int type) {
        // Switching modes with points present asks first, with the message chosen by the current
        // mode; yes clears, then switches. With no points, or when reselecting the current mode,
        // it switches at once and keeps any existing points.
        if (measurementLatLngs.size() > 0 && measurementType != type) {
            String msg = "";
            switch (measurementType) {
                case 0:
                    msg = getString(R.string.line_measuring_whether_clear_data_swicth_to_measure_surface);
                    break;
                case 1:
                    msg = getString(R.string.surface_measuring_whether_clear_data_switch_to_measure_line);
                    break;
            }
            CustomDialog customDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            customDialog.show();
            TextView cancel = customDialog.findViewById(R.id.cancel);
            TextView continueTo = customDialog.findViewById(R.id.continueTo);
            TextView cruisePromptText = customDialog.findViewById(R.id.cruisePromptText);
            cruisePromptText.setText(msg);
            continueTo.setText(R.string.yes);
            continueTo.setOnClickListener(v -> {
                customDialog.dismiss();
                clearMarker();
                measurementSwitch(type);
            });
            cancel.setOnClickListener(v -> {
                customDialog.dismiss();
            });
        } else {
            measurementSwitch(type);
        }
    }

    /**
     * 定位开关
     */
    private void positionJudgeSwitch() {
        //弹出 对话框
        if (measurementLatLngs.size() > 0) {
            // Reached only when points exist: the dialog offers to clear them. With no points the
            // tap does nothing, and isOpenPosition is not changed here.
            CustomDialog customDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            customDialog.show();
            TextView cancel = customDialog.findViewById(R.id.cancel);
            TextView continueTo = customDialog.findViewById(R.id.continueTo);
            TextView cruisePromptText = customDialog.findViewById(R.id.cruisePromptText);
            cruisePromptText.setText(R.string.whether_clear_measure_data_switch_measure_model);
            continueTo.setText(R.string.yes);
            continueTo.setOnClickListener(v -> {
                customDialog.dismiss();
                isFinishDrawSurface = false;
                clearMarker();
            });
            cancel.setOnClickListener(v -> {
                customDialog.dismiss();
            });
        }

    }

    /**
     * 测量切换
     */
    private void measurementSwitch(int type) {
        // Resets the finished flag and the mode but not the points; callers clear them first when
        // needed. Case 0 highlights the line button, case 1 the surface button.
        isFinishDrawSurface = false;
        measurementType = type;
        switch (type) {
            case 0:
                mBinding.measurementLineLayout.setBackground(getResources().getDrawable(R.drawable.measurement_line_selected));
                mBinding.measurementLineTextView.setTextColor(getResources().getColor(R.color.white));
                mBinding.ivMeasurementLineTextView.setImageResource(R.mipmap.measure_linear_unselect);
                mBinding.measurementSurfaceLayout.setBackground(getResources().getDrawable(R.drawable.measurement_surface_unselected));
                mBinding.measurementSurfaceTextView.setTextColor(getResources().getColor(R.color.black));
                mBinding.tvMeasurementSurfaceTextView.setImageResource(R.mipmap.measure_area);
                break;
            case 1:
                mBinding.measurementLineLayout.setBackground(getResources().getDrawable(R.drawable.measurement_line_unselected));
                mBinding.measurementLineTextView.setTextColor(getResources().getColor(R.color.black));
                mBinding.ivMeasurementLineTextView.setImageResource(R.mipmap.measure_linear);
                mBinding.measurementSurfaceLayout.setBackground(getResources().getDrawable(R.drawable.measurement_surface_selected));
                mBinding.measurementSurfaceTextView.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvMeasurementSurfaceTextView.setImageResource(R.mipmap.measure_area_unselect);
                break;

        }
    }


    private void clearMarker() {
        // Clears the points and their derived area and distance and removes all measurement map
        // objects; it leaves isFinishDrawSurface alone, so callers reset that themselves,
        // measurementSwitch doing so right after.
        measurementLatLngs.clear();
        mEnforceBuildArea = 0;
        mMaxDistance = null;
        for (int i = 0; i < measurementPolylineList.size(); i++) {
            Polyline polyline = measurementPolylineList.get(i);
            polyline.remove();
        }
        for (int i = 0; i < measurementMarkerList.size(); i++) {
            Marker marker = measurementMarkerList.get(i);
            marker.remove();
        }
        if (polygon_measurement != null) {
            polygon_measurement.remove();
        }

        if (text_measurement != null) {
            text_measurement.remove();
        }
    }


    /**
     * 展示区域列表
     */
    private void toggleAreaList() {
        // Collapses the detail panel and hides the pull tab before toggling; GONE and VISIBLE both
        // call the same scale toggle, while an INVISIBLE panel is left as it is.
        shrinkDetailList();
        int visibility = mBinding.llFilter.getVisibility();
        mBinding.consPull.setVisibility(View.GONE);
        if (visibility == View.GONE) {
            AnimationUtils.getInstance().toggleScleY(mBinding.llFilter, null);
        } else if (visibility == View.VISIBLE) {
            AnimationUtils.getInstance().toggleScleY(mBinding.llFilter, null);
        }
    }

    /**
     * 切换示企详情
     */
    private void toggleDetailList() {
        // Same pattern as toggleAreaList for the detail panel, without collapsing the other panel
        // first.
        int visibility = mBinding.llDetail.getVisibility();
        mBinding.consPull.setVisibility(View.GONE);
        if (visibility == View.GONE) {
            AnimationUtils.getInstance().toggleScleY(mBinding.llDetail, null);
        } else if (visibility == View.VISIBLE) {
            AnimationUtils.getInstance().toggleScleY(mBinding.llDetail, null);
        }
    }

    /**
     * 展开详情列表
     */
    private void expandDetailList() {
        mBinding.consPull.setVisibility(View.GONE);
        AnimationUtils.getInstance().expandScleY(mBinding.llDetail, null);
    }

    /**
     * 收缩示例详情列表
     */
    private void shrinkDetailList() {
        // Sets GONE at once before the shrink animation, so the toggle methods see the panel as
        // collapsed immediately.
        mBinding.llDetail.setVisibility(View.GONE);
        AnimationUtils.getInstance().shrinkScleY(mBinding.llDetail, null);
    }

    /**
     * 收缩区域列模列表
     */
    private void shrinkShapeList() {
        mBinding.llFilter.setVisibility(View.GONE);
        AnimationUtils.getInstance().shrinkScleY(mBinding.llFilter, null);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Null locations and fixes with a non-zero error code are ignored, so the previous
        // position stays in use.
        if (aMapLocation == null) {
            return;
        }

        if (aMapLocation.getErrorCode() == 0) {
            //可在其中解析amapLocation获取相应内容。
            LatLng coorENU;
            // When COORDINATE is "84" the fix goes through GCJ02ToGPS84 first, so current
            // position, collected points and displayed values all share that converted system.
            if (BaseApplication.COORDINATE.equals("84")) {
                Gps gps = RxLocationTool.GCJ02ToGPS84(aMapLocation.getLongitude(), aMapLocation.getLatitude());
                coorENU = new LatLng(gps.getLatitude(), gps.getLongitude());
            } else {
                coorENU = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            }
            aMapLocation.getLocationType();// 获取定位类型

            // These fields feed the collect button, the balloon distance, the navigation extras
            // and the download's centring check.
            currentLat = coorENU.latitude;// 纬度
            currentLng = coorENU.longitude;//  经度
            currentAddress = aMapLocation.getAddress();//  地址信息
            currentAccuracy = aMapLocation.getAccuracy();//  精度
            Log.i(TAG, "=====>>" + currentLat + "=====>>" + currentLng + "=====>>" + currentAddress + "====>>" + currentAccuracy);
            mBinding.tvCurrentLat.setText("" + currentLat);
            mBinding.tvCurrentLng.setText("" + currentLng);
            mBinding.tvCurrentEle.setText("" + aMapLocation.getAltitude());
            mBinding.tvCurrentAccuracy.setText("" + aMapLocation.getAccuracy());
        }
    }

    /*
     *名称不重复时加入图例列表
     * */
    private void addElementToList(List<String> nameList, List<Legend> legendList, String name, String id, Drawable drawable, boolean check) {
        // The name is the de-duplication key: adding "A" twice yields one Legend, even when the
        // second call has a different id or icon.
        if (!nameList.contains(name)) {
            nameList.add(name);
            Legend legend = new Legend(name, drawable, check, id);
            legendList.add(legend);
        }
    }

    /**
     * Builds a 256-pixel tile provider whose URL carries the tile x, y and zoom; with COORDINATE
     * "84" a different tile service is used, which takes the zoom as its l parameter.
     */
    private void initGooleSatelliteMap() {
        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    Random rand = new Random();
                    String url = "";
                    url = String.format("http://mt1.google.cn/vt/lyrs=y&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d&s=Galile", x, y, z);
                    if (BaseApplication.COORDINATE.equals("84")) {
                        url = String.format("http://t7.tianditu.gov.cn/DataServer?T=img_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d",
                                x, y, z);
                    }
                    return new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // A malformed URL gives null for that tile.
                return null;
            }

        };
        // The layer is swapped only in satellite mode, removing whatever mtileOverlay held so one
        // base tile layer is tracked; tiles cache on disk and in memory at z-index -9999, below
        // the label layer.
        if (isShowSatellite) {
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            // 是否可以缓存
            tileOverlayOptions.tileProvider(urlTileProvider)
                    .diskCacheEnabled(true).diskCacheDir("/storage/emulated/0/demo/cache")
                    .diskCacheSize(100000).memoryCacheEnabled(true).zIndex(-9999).memCacheSize(100000);
            mtileOverlay = aMap.addTileOverlay(tileOverlayOptions);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and handed to exit's double-press check; other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出
     */
    public void exit() {
        // A press more than 2000 ms after the last counted one cancels any loading dialog, shows a
        // toast and restarts the window; a second press inside it finishes with RESULT_OK.
        // Example: presses at 0 and 1500 ms exit, at 0 and 2500 ms the second only shows the toast
        // again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            RxDialogTool.loadingHttpCancel();
            RxToast.showToast(this, getString(R.string.double_click_cancel) + "执法地图", 500);
            mExitTime = System.currentTimeMillis();
        } else {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * 绘制区域边界
     */
    private void drawRegionBorder() {
        // Asks for boundaries so onDistrictSearched receives boundary strings to draw; this
        // activity is the listener.
        DistrictSearch search = new DistrictSearch(getApplicationContext());
        DistrictSearch.OnDistrictSearchListener districtSearchListener = this;
        search.setOnDistrictSearchListener(districtSearchListener);// 设置监听
        // query为子区域编号或城市名称或中文，设置如需要显示的行政区域名称即可，例如：北京
        DistrictSearchQuery query = new DistrictSearchQuery();
        System.out.println("西宁");
        // Uses the first six characters of the user's top region code, substituting one code for
        // another, so that code must be at least six characters long for substring to succeed.
        String str = UserManager.getInstance().getUser().getTopRegionCode();
        String s2 = str.substring(0, 6);
        query.setKeywords("630122".equals(s2) ? "630106" : s2);
        query.setShowBoundary(true);        // 是否返回边界值
        search.setQuery(query);             // 传入查询条件
        search.searchDistrictAsyn();        // 开始搜索
    }

    /**
     * 添加气球
     *
     * @param latitude
     * @param longitude
     */
    private void addBalloon(double latitude, double longitude) {
        // Keeps a single balloon by hiding and removing the old one first; the new marker carries
        // the "overlay_balloon" snippet at z-index -1.
        if (overlay_balloon != null) {
            overlay_balloon.hideInfoWindow();
            overlay_balloon.remove();
        }
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(
                BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                                getResources(),
                                R.mipmap.maker
                        )
                )
        );
        markerOptions.position(
                new LatLng(latitude, longitude));
        markerOptions.snippet("overlay_balloon");
        markerOptions.zIndex(-1);
        overlay_balloon = aMap.addMarker(markerOptions);
    }

    /**
     * 获取距离
     *
     * @return
     */
    private double getNavigationDistance() {
        // Straight-line metres between the current fix and the target; before any fix the current
        // position is 0,0.
        LatLng currentLatLng = new LatLng(currentLat, currentLng);
        LatLng markerLatLng = new LatLng(navigating_latitude, navigating_longitude);
        double distance = AMapUtils.calculateLineDistance(currentLatLng, markerLatLng);
        return Math.abs(distance);
    }

    @Override
    public View getInfoContents(Marker marker) {
        // All custom windows come from getInfoWindow, so no separate content view is supplied.
        return null;
    }

    /*
     *点击示企数据
     * */
    private void startWaterResourceMap(Item item) {
        // Opens the route with the item's name and id as riverName and riverId, using request code
        // 0.
        RxToast.warning("地图启动中...");
        ARouter.getInstance().build("/map/water_resource_second_map").withString("riverName", item.getName()).withInt("riverId", item.getId()).navigation(this, 0);
    }


    /**
     * 初始化行政地图
     */
    private void initAdministrativeMap() {
        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
        // The provider returns null while the satellite view is shown and builds a vector tile URL
        // when COORDINATE is "84".
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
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
        // Swaps the base layer only in vector mode, removing whatever mtileOverlay held, such as
        // the satellite layer.
        if (!isShowSatellite) {
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            // 是否可以缓存
            tileOverlayOptions.tileProvider(urlTileProvider)
                    .diskCacheEnabled(true).diskCacheDir("/storage/emulated/0/demo/cache")
                    .diskCacheSize(100000).memoryCacheEnabled(true).zIndex(-9999).memCacheSize(100000);
            mtileOverlay = aMap.addTileOverlay(tileOverlayOptions);
        }
    }

    /**
     * 天地图影像标注
     */
    private void initLabelMap() {
        // Adds a label tile layer from onMapLoaded at z-index -9000, above the -9999 base layers,
        // and keeps no handle, so map-type switches leave it in place.
        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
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
        // 是否可以缓存
        tileOverlayOptions.tileProvider(urlTileProvider)
                .diskCacheEnabled(true).diskCacheDir("/storage/emulated/0/demo/cache")
                .diskCacheSize(100000).memoryCacheEnabled(true).zIndex(-9000).memCacheSize(100000);
        aMap.addTileOverlay(tileOverlayOptions);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the activity's resume, pause and destroy calls forwarded to it.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The location client is stopped and destroyed before the map view, so no further fixes
        // arrive while the map is torn down.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mMapView.onDestroy();
        super.onDestroy();
    }

}
