/*
 * Shows one river patrol record on an AMap map. onCreateView binds the layout, starts the map,
 * fills id_2 and projectId from the intent and asks for storage permission. initData observes the
 * view model's patrol details for id_2, and each emission draws the problem-record markers, the
 * smoothed track with a moving replay marker, the project center marker, the engineering shapes
 * and build markers, and fills the shape and legend lists. Polygons and polylines are found again
 * by a z-index equal to the shape id, and shapeNameSelected stays index-aligned with
 * shapeDetailsList. initEvent wires the back button, the record dialog, the drawers, the switch
 * between vector and satellite tiles, the shape-view and replay toggle, and the patrol-content
 * popup.
 */
package com.allarix.lib_map.activity.riverpatrol;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.UrlTileProvider;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.allarix.lib_common_ui.base.BaseActivityViewModel;
import com.allarix.lib_map.R;
import com.allarix.lib_map.activity.patrolrecorddetail.Activity_Patrol_Detail_Record;
import com.allarix.lib_map.activity.riverpatrol.model.RiverPatrolModel;
import com.allarix.lib_map.activity.riverpatrol.model.ShapListModel;
import com.allarix.lib_map.databinding.ActivityRiverPatrolBinding;
import com.allarix.lib_map.utils.BuildIcon;
import com.allarix.lib_map.utils.CoordinateUtil;
import com.allarix.lib_map.utils.DialogUtils;
import com.allarix.lib_map.utils.PathSmoothTool;
import com.allarix.lib_map.utils.ShapeUtils;
import com.allarix.lib_network.net.response_entity.CruiseDetailsBean;
import com.allarix.lib_water_base.BaseApplication;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.vondear.rxtool.view.RxToast;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Implements AMap.InfoWindowAdapter so that getInfoWindow builds the popup for build and shape
 * markers; initMapEvent registers this activity as the adapter.
 */
public class Activity_River_Patrol extends BaseActivityViewModel implements AMap.InfoWindowAdapter {


    /**
     * 巡河记录页面
     **/

    private ActivityRiverPatrolBinding mBinding;
    public static final String TAG = "Activity_River_Patrol";

    private AMap aMap;
    /**
     * Chooses the info window layout: 0 shows the marker's coordinates, 1 is set when a shape is
     * picked from the list and shows the type only. Nothing in this class sets it back to 0, so
     * after one list pick, build markers also lose the coordinates.
     */
    private int infoWindowType = 0;
    private List<Marker> markerList = new ArrayList<>();

    /**
     * Filled by the generated ARouter injector from the "id" extra; initData passes it to the view
     * model to choose which patrol to load.
     */
    int id_2;
    long projectId;
    private List<RiverPatrolModel.PathBean> patrolTrajectoryList = new ArrayList<>();
    /**
     * Smoothed track built in drawCruiseLine and reused by the replay toggle; movingCruise writes
     * one element of this same list.
     */
    private List<LatLng> pathoptimizeList;
    private List<RiverPatrolModel.CruiseRecordsBean> cruiseRecordList = new ArrayList<>();
    private View popupView;
    private PopupWindow popupWindow;
    private TranslateAnimation animation;
    private String cruiseContent;
    /**
     * Patrol result and content text, kept from the latest model emission for the popup built in
     * changeIcon.
     */
    private String result;
    private String mProjectTreePath;
    private List<Integer> buildIds = new ArrayList<>();
    private List<Integer> shapeIds = new ArrayList<>();
    private SmoothMoveMarker smoothMarker;
    /**
     * Toggle state of the shape-view button: true while the track replay is the current view,
     * false after switching to the engineering-layout view.
     */
    private boolean isSmoothMove = true;
    private List<ShapListModel> newShapeDetailsList = new ArrayList<>();
    /**
     * One flag per entry of shapeDetailsList, at the same index; true marks the row picked in the
     * shape list, and at most one flag is true after a pick.
     */
    private List<Boolean> shapeNameSelected = new ArrayList<>();
    private List<CruiseDetailsBean.ShapesBean> shapeDetailsList = new ArrayList<>();
    private ShapeNameListAdapter shapeNameListAdapter;
    private List<String> legendList = new ArrayList<>();
    private LegendListAdapter legendListAdapter;
    private boolean isShowSatellite = false;
    /**
     * Holds the current base tile overlay (vector or satellite) so a mode switch can remove the
     * old one before adding the new one; the label overlay is not kept here.
     */
    private TileOverlay mtileOverlay;
    /**
     * Every vertex of every drawn area and line, used by lookEngineeringLayout to frame all shapes
     * at once.
     */
    private List<LatLng> boundsList = new ArrayList<>();
    private ShapeUtils shapeUtils = new ShapeUtils(this);
    /**
     * Drawn polygons; each has a z-index equal to its shape id, which is how a list click finds it
     * again.
     */
    private List<Polygon> polygonList = new ArrayList<>();
    private List<Polyline> polylineList = new ArrayList<>();
    private BuildIcon buildicon = new BuildIcon(this);
    /**
     * Build markers and transparent highlight markers; a tap on the map hides the info window of
     * each one.
     */
    private List<Marker> markerWindonList;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The binding must exist first, because initMap reads the map view from it.
        mBinding = (ActivityRiverPatrolBinding) DataBindingUtil.setContentView(Activity_River_Patrol.this, R.layout.activity_river_patrol);
        initMap(savedInstanceState);
        // Fills id_2 and projectId from the launch intent; id_2 must be set before initData
        // requests the patrol details.
        ARouter.getInstance().inject(this);
        initPermission();
    }

    private void initMap(Bundle savedInstanceState) {
        // The map view must get onCreate with the saved state before getMap is used; the other
        // lifecycle methods below forward onResume, onPause, onSaveInstanceState and onDestroy in
        // the same way.
        mBinding.aMap.onCreate(savedInstanceState);
        aMap = mBinding.aMap.getMap();
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        // Starts at zoom 18 over a fixed point until data arrives; addMaker and movingCruise move
        // the camera later.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18f));
        LatLng latLng = new LatLng(36.579407, 101.834344);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.aMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.aMap.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.aMap.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The replay marker runs on its own, so it is stopped and released before the map view is
        // destroyed.
        if (smoothMarker != null) {
            smoothMarker.stopMove();
            smoothMarker.destroy();
        }
        mBinding.aMap.onDestroy();
    }

    @Override
    public void initView() {
        //巡航航道
        shapeNameListAdapter = new ShapeNameListAdapter();
        //图例
        legendListAdapter = new LegendListAdapter();
    }

    @Override
    public void initData() {
        markerWindonList = new ArrayList<>();
        RiverPatrolViewModel riverPatrolViewModel = ViewModelProviders.of(this).get(RiverPatrolViewModel.class);
        // The view model loads the patrol for id_2; each emitted model replaces the stored lists
        // and texts and then draws the map content from them.
        riverPatrolViewModel.getCruiseDetailModel(id_2, this).observe(this, new Observer<RiverPatrolModel>() {
            @Override
            public void onChanged(RiverPatrolModel riverPatrolModel) {
                // The tree path and the record list are kept for the problem-record dialog and for
                // the detail screen opened by a marker tap.
                mProjectTreePath = riverPatrolModel.getProjectTreePath();
                mBinding.setRiverPatrolModel(riverPatrolModel);
                // addMaker and drawCruiseLine call size() on these lists, so the model must give
                // non-null lists.
                cruiseRecordList = riverPatrolModel.getCruiseRecords();
                patrolTrajectoryList = riverPatrolModel.getPath();
                cruiseContent = riverPatrolModel.getCruiseContent();
                result = riverPatrolModel.getResult();
                //添加marker
                addMaker();
                //添加轨迹和动画
                drawCruiseLine();
                // 项目定位点
                showProjectCenter(riverPatrolModel);
                //初始化工程布置
                initShape(riverPatrolModel);
            }
        });
    }

    /**
     * Shapes are drawn before the adapters are set, because drawShapeDetails fills
     * shapeNameSelected, which the shape rows read by position, and legendList, which the legend
     * grid shows.
     */
    private void initShape(RiverPatrolModel riverPatrolModel) {
        //通过巡河返回的所有工程布置
        shapeDetailsList = riverPatrolModel.getCruiseDetailsBean().getShapes();
        //添加工程布置图形
        drawShapeDetails(shapeDetailsList);
        //添加工程布置列表
        mBinding.shapenamelistview.riverNameListListview.setAdapter(shapeNameListAdapter);
        // Both lists share the activity's fields, so a notify after each setAdapter makes them
        // show the data just drawn.
        shapeNameListAdapter.notifyDataSetChanged();
        //添加图例列表
        mBinding.legendlistview.legendGridView.setAdapter(legendListAdapter);
        legendListAdapter.notifyDataSetChanged();
        // With no shapes, a hint text is shown; nothing in this class hides it again.
        if (shapeDetailsList.size() == 0) mBinding.shapenamelistview.noShapeTextView.setVisibility(View.VISIBLE);
        //添加点形工程布置
        initBuild(riverPatrolModel);
    }

    /** 工程布置标记点 **/
    private void initBuild(RiverPatrolModel riverPatrolModel) {
        List<CruiseDetailsBean.BuildsBean> buildsBeans = riverPatrolModel.getCruiseDetailsBean().getBuilds();
        // Builds with a null typeC are skipped, so they get neither a marker nor a legend entry.
        for (int i = 0; i < buildsBeans.size(); i++) {
            if (buildsBeans.get(i).getTypeC() != null) {
                String type = buildsBeans.get(i).getTypeC();
                // Coordinates come as strings; Double.parseDouble throws NumberFormatException on
                // text that is not a number, and a null string fails as well.
                drawShapeBuild(new LatLng(Double.parseDouble(buildsBeans.get(i).getCoor().getLat()), Double.parseDouble(buildsBeans.get(i).getCoor().getLng())), type, buildsBeans.get(i));
            }
        }
    }



    /** 设置事件监听 **/
    @Override
    public void initEvent() {
        // Runs once the map has loaded, so the extra tile and ground overlays are added to a ready
        // map.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                //设置白板 经纬度为-180-180范围时出现的东西
                if (BaseApplication.COORDINATE.equals("84")) {
                    // When the coordinate setting is "84", the map's own labels are hidden, label
                    // tiles (z-index -9000) and vector tiles (z-index -9999) are added, and a
                    // blank image covers the base map.
                    aMap.showMapText(false);
                    initLabelMap();
                    initAdministrativeMap();
                    GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                    // These bounds span latitudes ±84.967724 and longitudes ±179.92817, nearly the
                    // whole world, so the blank image covers all of the map.
                    LatLngBounds latLngBounds = new LatLngBounds(new LatLng(-84.967724, -179.92817), new LatLng(84.967724, 179.92817));
                    groundOverlayOptions.positionFromBounds(latLngBounds);
                    groundOverlayOptions.image(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                            R.mipmap.blank)));
                    aMap.addGroundOverlay(groundOverlayOptions);
                }
            }
        });
        mBinding.tvBack.setOnClickListener((v) -> {
            finish();
        });
        initMapEvent();
        mBinding.linearProblemRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the record list kept from the last model emission; before any data arrives
                // it is the initial empty list.
                DialogUtils.getMarkerListDialog(Activity_River_Patrol.this, cruiseRecordList, mProjectTreePath, true);
            }
        });
        mBinding.legendLayout.setOnClickListener((v) -> {
            // Both drawers are locked closed at the end of this method, so only these buttons open
            // or close them, never a swipe.
            if (mBinding.drawerlayout.isDrawerOpen(mBinding.legendListLinear)) {
                mBinding.drawerlayout.closeDrawer(mBinding.legendListLinear);
            } else {
                mBinding.drawerlayout.openDrawer(mBinding.legendListLinear);
            }
        });

        mBinding.administrativeMap.setOnClickListener((v) -> {
            // The flag is set before initAdministrativeMap runs, because both that method and its
            // tile provider check it; tiles are requested only in the matching mode.
            isShowSatellite = false;
            mBinding.administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_yellow_shape));
            mBinding.satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_white_shape));
            mBinding.tvSatelliteMap.setTextColor(getResources().getColor(R.color.select_orange));
            mBinding.tvAdministrativeMap.setTextColor(getResources().getColor(R.color.white));
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            initAdministrativeMap();
        });

        mBinding.satelliteMap.setOnClickListener((v) -> {
            // Same order as the vector button: the flag is set first, then initGooleSatelliteMap
            // adds the satellite tiles.
            isShowSatellite = true;
            mBinding.administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_white_shape));
            mBinding.satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_yellow_shape));
            mBinding.tvSatelliteMap.setTextColor(getResources().getColor(R.color.white));
            mBinding.tvAdministrativeMap.setTextColor(getResources().getColor(R.color.select_orange));
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();
        });

        mBinding.lookEngineeringLayout.setOnClickListener((v) -> {
            // First tap, with shapes present, frames all shape vertices, removes the moving marker
            // and relabels the button; the next tap replays the track and restores the label. With
            // no shapes a warning is shown and the state stays the same.
            if (isSmoothMove) {
                if (shapeDetailsList.size() == 0) {
                    RxToast.warning("暂无工程布置");
                } else {
                    lookEngineeringLayout();
                    isSmoothMove = false;
                    mBinding.lookTypeMessage.setText("回放轨迹");
                    if (smoothMarker != null) {
                        smoothMarker.removeMarker();
                    }
                }
            } else {
                // Replay builds a new moving marker from the stored smoothed path; movingCruise
                // does nothing when that path has fewer than 3 points.
                movingCruise(pathoptimizeList);
                isSmoothMove = true;
                mBinding.lookTypeMessage.setText("工程布置");
            }

        });

        mBinding.lookContent.setOnClickListener((v) -> {
            // The description bar is hidden while the popup is open; the popup's dismiss listener
            // makes it visible again.
            changeIcon();
            mBinding.patrolDesLay.setVisibility(View.GONE);
        });

        mBinding.shapesTextview.setOnClickListener((v) -> {
            if (mBinding.drawerlayout.isDrawerOpen(mBinding.shapeNameListLinear)) {
                mBinding.drawerlayout.closeDrawer(mBinding.shapeNameListLinear);
            } else {
                mBinding.drawerlayout.openDrawer(mBinding.shapeNameListLinear);
            }
        });
        // Locked closed: users cannot swipe the drawers open, and only the legend and shape
        // buttons open them.
        mBinding.drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * 添加marker
     */
    private void addMaker() {
        // One MarkerOptions is reused; icon and position are set again on each pass, and each
        // addMarker call takes the values set at that moment.
        if (cruiseRecordList.size() > 0) {
            //巡河记录
            MarkerOptions options = new MarkerOptions();
            // Centers on the first record; addStartMaker later moves the camera again when the
            // track is long enough.
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(cruiseRecordList.get(0).getCoor().getLat(), cruiseRecordList.get(0).getCoor().getLon())));
            for (int i = 0; i < cruiseRecordList.size(); i++) {
                options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.ico)));
                options.position(new LatLng(cruiseRecordList.get(i).getCoor().getLat(), cruiseRecordList.get(i).getCoor().getLon()));
                Marker marker = aMap.addMarker(options);
                // The record bean is stored on the marker, and markerClickListener uses it to open
                // the detail screen; the snippet holds the record's instance id.
                marker.setObject(cruiseRecordList.get(i));
                marker.setSnippet(cruiseRecordList.get(i).getInstanceId());
            }
        }
        // Start and end markers appear only when the track has more than 10 points: with 10 points
        // there are none, with 11 there are both.
        if (patrolTrajectoryList.size() > 10) {
            // 巡河轨迹起点
            addStartMaker(new LatLng(patrolTrajectoryList.get(0).getLat(), patrolTrajectoryList.get(0).getLng()));
            // 巡河轨迹终点
            addEndMaker(new LatLng(patrolTrajectoryList.get(patrolTrajectoryList.size() - 1).getLat(), patrolTrajectoryList.get(patrolTrajectoryList.size() - 1).getLng()));
        }
    }

    /** 巡河起点Marker **/
    private void addStartMaker(LatLng latLng) {
        MarkerOptions markOptiopns = new MarkerOptions();
        markOptiopns.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.trajectory_begin)));
        // Moves the camera to the track start, replacing the move to the first record made just
        // before.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        markOptiopns.position(latLng);
        Marker marker = aMap.addMarker(markOptiopns);
        // Start and end markers carry no object, so markerClickListener ignores taps on them.
        markerList.add(marker);
    }

    /** 巡河结束Marker **/
    private void addEndMaker(LatLng latLng) {
        MarkerOptions markOptiopns = new MarkerOptions();
        markOptiopns.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.trajectory_end)));
        markOptiopns.position(latLng);
        Marker marker = aMap.addMarker(markOptiopns);
        markerList.add(marker);
    }

    /**
     * 设置监听
     */
    private void initMapEvent() {
        // A tap on empty map area hides the info window of every build and highlight marker in
        // markerWindonList.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                //点击地图 所有的工程布置隐藏
                if (markerWindonList.size() > 0) {
                    for (int i = 0; i < markerWindonList.size(); i++) {
                        markerWindonList.get(i).hideInfoWindow();
                    }
                }
            }
        });
        // 设置marker的监听
        aMap.setOnMarkerClickListener(markerClickListener);
        // 设置marker的窗口显示适配器
        aMap.setInfoWindowAdapter(this);
    }

    /*
     * 监听amap地图中点类型的overlay
     *
     * */
    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            // Markers carrying a build or shape bean show their info window. Any other
            // non-null object is treated as a CruiseRecordsBean. Start, end and project-center
            // markers have no object, so taps on them do nothing.
            if (marker.getObject() instanceof CruiseDetailsBean.BuildsBean || marker.getObject() instanceof CruiseDetailsBean.ShapesBean) {
                Log.i(TAG, "======>>" + marker.getObject());
                marker.showInfoWindow();
            } else {
                if (marker.getObject() != null) {
                    // The record bean and the project tree path are passed as extras to the patrol
                    // detail record screen.
                    RiverPatrolModel.CruiseRecordsBean cruiseRecords = (RiverPatrolModel.CruiseRecordsBean) marker.getObject();
                    Intent intent = new Intent(Activity_River_Patrol.this, Activity_Patrol_Detail_Record.class);
                    intent.putExtra("cruiseRecord", cruiseRecords);
                    intent.putExtra("projectTreePath", mProjectTreePath);
                    startActivity(intent);
                }
            }
            // Returning true marks the tap as handled, so the map's default marker-tap handling
            // does not run.
            return true;
        }
    };

    /*
     * 监听器接口实现、获取标点的相关定位窗口
     * */
    @Override
    public View getInfoWindow(Marker marker) {
        // A new view is inflated on each call; the navigation, distance and recommendation parts
        // are always hidden, so only the type and, for type 0, the coordinates are shown.
        View infoWindow = getLayoutInflater().inflate(R.layout.infowindow, null);
        TextView shapeName_textView = infoWindow.findViewById(R.id.shapeName);
        TextView shapeType_textView = infoWindow.findViewById(R.id.shapeType);
        TextView coors_textView = infoWindow.findViewById(R.id.coors);
        TextView creatDate_textView = infoWindow.findViewById(R.id.creatDate);
        LinearLayout coors_linear = infoWindow.findViewById(R.id.coorsLinear);
        LinearLayout creatDate_linear = infoWindow.findViewById(R.id.creatDateLinear);
        TextView drivenavigation_textView = infoWindow.findViewById(R.id.driverNavigation);
        TextView walknavigation_textView = infoWindow.findViewById(R.id.walkNavigation);
        TextView recommended_textView = infoWindow.findViewById(R.id.recommended);
        TextView distance_textView = infoWindow.findViewById(R.id.distance_textView);
        LinearLayout distance_linear = infoWindow.findViewById(R.id.distance_layout);
        LinearLayout navigation_linear = infoWindow.findViewById(R.id.navigation_layout);
        String shapeName = "";
        String shapeType = "";
        // 隐藏导航功能按钮
        drivenavigation_textView.setVisibility(View.GONE);
        walknavigation_textView.setVisibility(View.GONE);
        recommended_textView.setVisibility(View.GONE);
        distance_textView.setVisibility(View.GONE);
        distance_linear.setVisibility(View.GONE);
        navigation_linear.setVisibility(View.GONE);
        recommended_textView.setVisibility(View.GONE);
        distance_linear.setVisibility(View.GONE);
        // Only build and shape markers reach this adapter; any object that is not a build bean is
        // cast as a shape bean.
        Object markerObject = marker.getObject();
        String typeC = markerObject instanceof CruiseDetailsBean.BuildsBean
                ? ((CruiseDetailsBean.BuildsBean) markerObject).getTypeC()
                : ((CruiseDetailsBean.ShapesBean) markerObject).getTypeC();
        // Type 0 is the start value and applies to build markers until a shape is picked from the
        // list; type 1 hides both the coordinates and the date rows.
        switch (infoWindowType) {
            case 0:
                //添加点形工程布置点击 显示经纬度
                coors_linear.setVisibility(View.VISIBLE);
                creatDate_linear.setVisibility(View.GONE);
                shapeName = "";
                shapeType = typeC;
                double lat = marker.getPosition().latitude;
                double lng = marker.getPosition().longitude;
                // Each value is formatted to six decimals, for example latitude 36.579407 and
                // longitude 101.834344 give "36.579407;101.834344".
                coors_textView.setText(new DecimalFormat("0.000000").format(lat) + ";" + new DecimalFormat("0.000000").format(lng));
                break;
            case 1:
                //点击工程布置显示布置的信息
                coors_linear.setVisibility(View.GONE);
                creatDate_linear.setVisibility(View.GONE);
                shapeType = typeC;
                break;
        }

        shapeName_textView.setText(shapeName);
        shapeType_textView.setText(shapeType);
        return infoWindow;
    }

    /**
     * 绘制巡河轨迹
     */
    private void drawCruiseLine() {
        // Converts the path beans to map points in order, with latitude before longitude.
        List<LatLng> latLngList = new ArrayList<>();
        for (int i = 0; i < patrolTrajectoryList.size(); i++) {
            latLngList.add(new LatLng(patrolTrajectoryList.get(i).getLat(), patrolTrajectoryList.get(i).getLng()));
        }
        //计划路线优化工具
        PathSmoothTool mPathSmoothTool;
        mPathSmoothTool = new PathSmoothTool();
        mPathSmoothTool.setIntensity(1);
        // The smoothed result is kept in the field so the replay toggle can use it again; the raw
        // point list is not kept.
        pathoptimizeList = mPathSmoothTool.pathOptimize(latLngList);
        // The track line is drawn 15 pixels wide at z-index 10 and stays on the map while the
        // moving marker replays it.
        aMap.addPolyline(new PolylineOptions().addAll(pathoptimizeList).width(15f).color(getResources().getColor(R.color.light_blue)).zIndex(10f));
        movingCruise(pathoptimizeList);
    }

    private void movingCruise(List<LatLng> pathoptimizeList) {
        // With fewer than 3 smoothed points there is no camera move and no moving marker.
        if (pathoptimizeList.size() < 3) return;
        // First frames the first point and the second-to-last point with 50 pixels of padding; the
        // animation at the end of this method then frames every point.
        LatLngBounds latLngBounds = new LatLngBounds.Builder().include(pathoptimizeList.get(0)).include(pathoptimizeList.get(pathoptimizeList.size() - 2)).build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 50));

        // A new moving marker is created on each call; the replay toggle removes the old one with
        // removeMarker before calling this again.
        smoothMarker = new SmoothMoveMarker(aMap);
        // 设置marker
        smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.mipmap.amap_man));
        LatLng drivePoint = pathoptimizeList.get(0);
        // Finds the path position closest to the first point; that index is where the replay
        // starts.
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(pathoptimizeList, drivePoint);
        // Writes into the shared smoothed list itself, and subList is a view of that same list
        // from the found index to the end.
        pathoptimizeList.set(pair.first, drivePoint);
        List<LatLng> subList = pathoptimizeList.subList(pair.first, pathoptimizeList.size());
        // 设置滑动的轨迹坐标点
        smoothMarker.setPoints(subList);
        // 设置滑动的总时间
        smoothMarker.setTotalDuration(40);
        // 开始滑动
        smoothMarker.startSmoothMove();
        LatLngBounds.Builder boundsBuild = new LatLngBounds.Builder();
        for (int i = 0; i < pathoptimizeList.size(); i++) {
            boundsBuild.include(pathoptimizeList.get(i));
        }
        // Frames the whole smoothed path with 300 pixels of padding once the replay has started.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuild.build(), 300));

    }

    /**
     * 卫星图
     */
    private void initGooleSatelliteMap() {
        // Tiles are 256 by 256 pixels. The provider gives no URL once satellite mode is off, so an
        // old overlay stops loading tiles after a switch.
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    if (!isShowSatellite) {
                        return null;
                    }
                    Random random = new Random();
                    // One of three numbered hosts (0 to 2) is picked at random for each tile,
                    // which spreads the requests over them.
                    String url = String.format("http://mt" + random.nextInt(3) + ".google.cn/vt/lyrs=s@142&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d&s=Galil", x, y, z);
                    // With the "84" coordinate setting, the image tiles come from the other tile
                    // service instead.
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

        // The old base overlay is removed first, so only one base tile layer is on the map;
        // z-index -9999 keeps it below the other overlays.
        if (isShowSatellite) {
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions()
                    .tileProvider(urlTileProvider)
                    .diskCacheEnabled(true)
                    .diskCacheDir("/storage/emulated/0/demo/cache")
                    .diskCacheSize(100000).zIndex(-9999f)
                    .memoryCacheEnabled(true).memCacheSize(100000));
        }
    }

    /** 巡河航道排序 有绘制的放前面 **/
    private void softShapeList(List<ShapListModel> shapeList) {
        for (int i = 0; i < shapeList.size(); i++) {
            int id = shapeList.get(i).getId();
            //巡航航道 有绘制的放前面
            if (shapeIds.contains(id)) {
                newShapeDetailsList.add(shapeList.get(i));
            }
        }
        for (int i = 0; i < shapeList.size(); i++) {
            int id = shapeList.get(i).getId();
            //巡航航道 无绘制的放后面
            if (!shapeIds.contains(id)) {
                newShapeDetailsList.add(shapeList.get(i));
            }
        }
    }

    /**
     * 绘制工程布置图形
     */
    private void drawShapeDetails(List<CruiseDetailsBean.ShapesBean> shapeDetailsBeans) {
        // Logs the whole shape list before drawing.
        Log.i(TAG, shapeDetailsBeans.toString());
        //默认显示所有的 所以默认不被选中
        for (int i = 0; i < shapeDetailsBeans.size(); i++) {
            // One false flag is added for each shape in list order, including shapes that are
            // neither AREA nor LINE, so shapeNameSelected stays index-aligned with
            // shapeDetailsList.
            shapeNameSelected.add(false);
            String displayType = shapeDetailsBeans.get(i).getDisplayType();
            // displayType must be non-null; shapes of any other type are listed but not drawn.
            if (displayType.equals("AREA")) {
                //绘制面要素
                drawShapeArea(shapeDetailsBeans.get(i));
            } else if (displayType.equals("LINE")) {
                //绘制线要素
                drawShapeLine(shapeDetailsBeans.get(i));
            }
        }
    }

    /**
     * 绘制面要素
     *
     * @param shapeDetailsBean 工程布置面的数据
     */
    private void drawShapeArea(CruiseDetailsBean.ShapesBean shapeDetailsBean) {
        String type = shapeDetailsBean.getTypeC();
        int id = shapeDetailsBean.getId();
        List<CruiseDetailsBean.ShapesBean.CoordinatesBean> shapeCoors = shapeDetailsBean.getCoordinates();
        List<LatLng> shapeCoorsLatLng = new ArrayList<>();
        PolygonOptions polygonOptions = new PolygonOptions();
        // Each legend entry is added once: two areas of one type give a single entry made of the
        // type followed by 面.
        if (legendList.indexOf(type + "面") == -1) {
            legendList.add(type + "面");
        }
        for (int i = 0; i < shapeCoors.size(); i++) {
            double lat = Double.parseDouble(shapeCoors.get(i).getLat());
            double lng = Double.parseDouble(shapeCoors.get(i).getLng());
            LatLng latLng = new LatLng(lat, lng);
            //角点 绘制面形
            polygonOptions.add(latLng);
            //全部点位
            shapeCoorsLatLng.add(new LatLng(latLng.latitude, latLng.longitude));
            // Each vertex also goes into boundsList so lookEngineeringLayout can frame all shapes.
            boundsList.add(latLng);
        }
        //颜色设置
        int areaColor = shapeUtils.getAreaBackgroundColor(type);
        // Holds a color resource id, resolved with getColor below; shapes whose id is in shapeIds
        // get the selected stroke color instead.
        int riverColor = R.color.light_blue;
        boolean isContainsShapeId = shapeIds.contains(id);
        if (isContainsShapeId) {
            //巡河选中的边框颜色不一样
            riverColor = R.color.line_selected;
        }
        polygonOptions.strokeWidth(5).strokeColor(getResources().getColor(riverColor))
                .fillColor(areaColor).visible(true).zIndex(id);
        Polygon polygon = aMap.addPolygon(polygonOptions);
        polygonList.add(polygon);
    }

    /**
     * 绘制线要素
     *
     * @param shapeDetailsBean 工程布置线的数据
     */
    private void drawShapeLine(CruiseDetailsBean.ShapesBean shapeDetailsBean) {
        String type = shapeDetailsBean.getTypeC();
        int id = shapeDetailsBean.getId();
        List<CruiseDetailsBean.ShapesBean.CoordinatesBean> shapeCoors = shapeDetailsBean.getCoordinates();
        List<LatLng> shapeCoorsLatLng = new ArrayList<>();
        // Lines get their own legend entry, made of the type followed by 线, added once per type.
        if (legendList.indexOf(type + "线") == -1) {
            legendList.add(type + "线");
        }
        for (int i = 0; i < shapeCoors.size(); i++) {
            double lat = Double.parseDouble(shapeCoors.get(i).getLat());
            double lng = Double.parseDouble(shapeCoors.get(i).getLng());
            LatLng latLng = new LatLng(lat, lng);
            //全部点位
            shapeCoorsLatLng.add(new LatLng(latLng.latitude, latLng.longitude));
            boundsList.add(latLng);
        }
        // 是否被选中
        boolean isContainsShapeId = shapeIds.contains(id);
        // ShapeUtils builds the line options from the type, the points, the id and the selected
        // flag; a list click finds this polyline by a z-index equal to the id, so the options must
        // carry that z-index.
        Polyline polyline = aMap.addPolyline(shapeUtils.getLineOptions(this, type, shapeCoorsLatLng, id, isContainsShapeId));
        polylineList.add(polyline);
    }

    /**
     * 绘制点形要素
     */
    private void drawShapeBuild(LatLng latLng, String type, CruiseDetailsBean.BuildsBean builds) {
        // Build types are added to the legend without any suffix, once per type.
        if (legendList.indexOf(type) == -1) {
            legendList.add(type);
        }
        int id = builds.getId();
        //marker
        MarkerOptions options = new MarkerOptions();
        // Inflated with the map view as parent so layout parameters apply, but not attached;
        // fromView below turns it into the marker icon.
        View buildMarker = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.aMap, false);
        // Builds whose id is in buildIds get a highlighted background.
        if (buildIds.contains(id))
            buildMarker.setBackground(getResources().getDrawable(R.drawable.build_selected_shape));
        ImageView buildIcon = (ImageView) buildMarker.findViewById(R.id.buildIcon);
        buildIcon.setImageDrawable(buildicon.getBuildDrawable(type));
        options.icon(BitmapDescriptorFactory.fromView(buildMarker));
        options.position(latLng);
        Marker marker = aMap.addMarker(options);
        // The build bean on the marker makes a tap show its info window; the marker is listed so a
        // tap on the map hides that window.
        marker.setObject(builds);
        markerWindonList.add(marker);
    }

    /**
     * 绘制刷新图形航道的列表
     */
    private void refreshShapeNameListView(int position, ImageView imageView) {
        // Marks the tapped row and clears all others; for example, with three shapes, a tap on row
        // 1 gives [false, true, false].
        if (!shapeNameSelected.get(position)) {
            shapeNameSelected.set(position, true);
            imageView.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < shapeNameSelected.size(); i++) {
            if (i != position) {
                shapeNameSelected.set(i, false);
            }
        }
        // Rows are rebuilt from the flags, which also hides the marks on previously picked rows.
        shapeNameListAdapter.notifyDataSetChanged();
    }


    /** 高亮显示gon **/
    private void lightUpShapeGon(Polygon polygon, CruiseDetailsBean.ShapesBean shapeDetailsBean) {
        // Frames the polygon, then puts a transparent marker at its first vertex to show the
        // shape's info window there.
        List<LatLng> polygonPoints = polygon.getPoints();
        moveCamera(polygonPoints);
        addTransparentMarker(polygonPoints.get(0), shapeDetailsBean);
    }

    /** 高亮显示line **/
    private void lightUpShapeLine(Polyline polyline, CruiseDetailsBean.ShapesBean shapeDetailsBean) {
        // Same as the polygon case: frames the line and shows its info window at the first point.
        List<LatLng> polylinePoints = polyline.getPoints();
        moveCamera(polylinePoints);
        addTransparentMarker(polylinePoints.get(0), shapeDetailsBean);
    }

    /** 高亮显示 移动到指定坐标 **/
    private void moveCamera(List<LatLng> points) {
        LatLngBounds.Builder boundsBuild = new LatLngBounds.Builder();
        for (int i = 0; i < points.size(); i++) {
            boundsBuild.include(points.get(i));
        }
        // Frames all points with padding of 100, 100, 400 and 500 pixels, which leaves room around
        // the shape for the info window.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(boundsBuild.build(), 100, 100, 400, 500));
    }

    /** 添加透明Marker **/
    private void addTransparentMarker(LatLng latLng, CruiseDetailsBean.ShapesBean shapesBean) {
        //marker
        MarkerOptions markerOptions = new MarkerOptions();
        // Each highlight adds a new marker; earlier highlight markers stay on the map and in
        // markerWindonList.
        View transparentMarker = LayoutInflater.from(this).inflate(R.layout.transparentmarkerview, mBinding.aMap, false);
        markerOptions.icon(BitmapDescriptorFactory.fromView(transparentMarker));
        markerOptions.position(latLng);
        Marker marker = aMap.addMarker(markerOptions);
        marker.setObject(shapesBean);
        markerWindonList.add(marker);
        // Opened right away; infoWindowType is already 1 here, so the window shows the shape type
        // only.
        marker.showInfoWindow();
    }



    /**
     * 查看工程布置
     */
    private void lookEngineeringLayout() {
        // Frames every vertex of every drawn area and line; the click handler calls this only when
        // the shape list is not empty.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < boundsList.size(); i++) {
            builder.include(boundsList.get(i));
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    /** 项目定位点 **/
    private void showProjectCenter(RiverPatrolModel riverPatrolModel) {
        LatLng latLng = new LatLng(riverPatrolModel.getProjectCoor().getLat(), riverPatrolModel.getProjectCoor().getLng());
        // The project coordinate goes through CoordinateUtil.transformFromWGSToGCJ before it is
        // placed; the record, track and shape coordinates are used as they are received.
        LatLng transformedLatLng = CoordinateUtil.transformFromWGSToGCJ(latLng);
        MarkerOptions options = new MarkerOptions();
        View projectCenter = LayoutInflater.from(this).inflate(R.layout.projectcenter_view, mBinding.aMap, false);
        ImageView buildIcon = (ImageView) projectCenter.findViewById(R.id.buildIcon);
        buildIcon.setImageDrawable(buildicon.getBuildDrawable(riverPatrolModel.getProjectTypeC()));
        options.icon(BitmapDescriptorFactory.fromView(projectCenter));
        options.position(transformedLatLng);
        // The marker carries no object, so taps on it do nothing.
        aMap.addMarker(options);
    }

    private void changeIcon() {
        // The popup is built once. The result and content texts are captured on the first call, so
        // later changes to them are not shown.
        if (popupWindow == null) {
            popupView = View.inflate(this, R.layout.patrolcontent_map, null);
            // Width -1 is MATCH_PARENT and the height is 350 pixels.
            popupWindow = new PopupWindow(popupView, -1, 350);
            TextView cruise_result = popupView.findViewById(R.id.cruise_result);
            TextView cruise_content = popupView.findViewById(R.id.cruise_content);
            cruise_result.setText("巡检结果：" + result);
            cruise_content.setText(cruiseContent);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lighton();
                    mBinding.patrolDesLay.setVisibility(View.VISIBLE);
                }
            });
            // A background drawable together with focusable and outside-touchable lets a tap
            // outside the popup dismiss it, which runs the dismiss listener.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // Type 2 is Animation.RELATIVE_TO_PARENT: the view slides up from one parent height
            // below to its place, speeding up over 200 ms.
            animation = new TranslateAnimation(2, 0.0F, 2, 0.0F, 2, 1.0F, 2, 0.0F);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(200L);
        }
        // If the popup is already open it is dismissed first, so it is shown again from the start
        // with the slide animation.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        // Shown at the bottom, centered horizontally, in the window that holds the lookContent
        // view.
        popupWindow.showAtLocation((View) findViewById(R.id.lookContent), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);
    }

    /**
     * 恢复亮度
     */
    private void lighton() {
        // Sets the window alpha back to fully opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    private void initPermission() {
        // Asks for external storage write access; the tile overlays use a disk cache folder on
        // external storage. Both results only show a toast, and the map works either way.
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.WRITE_EXTERNAL_STORAGE), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                RxToast.success("权限请求成功");
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                RxToast.error("权限请求失败");
            }
        });
    }

    /**
     * 行政图
     */
    private void initAdministrativeMap() {
        // A vector tile URL is formatted only when satellite mode is off and the coordinate
        // setting is "84"; in satellite mode the provider gives null.
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    if (!isShowSatellite) {
                        String url = "";
                        if (BaseApplication.COORDINATE.equals("84")) {
                            url = String.format("https://t7.tianditu.gov.cn/DataServer?T=vec_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                        }
                        return new URL(url);
                    }
                    return null;
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        // Replaces the current base overlay with the vector layer at the same z-index -9999 as the
        // satellite layer, so the two never stack.
        if (!isShowSatellite) {
            //行政图

            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions()
                    .tileProvider(urlTileProvider)
                    .diskCacheEnabled(true)
                    .diskCacheDir("/storage/emulated/0/demo/cache")
                    .diskCacheSize(100000)
                    .memoryCacheEnabled(true)
                    .zIndex(-9999f)
                    .memCacheSize(100000));

        }

    }

    /**
     * 标记图（只有地图特征名称）
     */

    private void initLabelMap() {
        // Label tiles are requested only with the "84" setting; the method is called once from
        // onMapLoaded.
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

        // Not stored in mtileOverlay, so mode switches never remove it; z-index -9000 keeps the
        // labels above both base layers.
        aMap.addTileOverlay(new TileOverlayOptions()
                .tileProvider(urlTileProvider)
                .diskCacheEnabled(true)
                .diskCacheDir("/storage/emulated/0/demo/cache")
                .diskCacheSize(100000)
                .memoryCacheEnabled(true)
                .zIndex(-9000f)
                .memCacheSize(100000));
    }


    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void initTitle() {

    }

    /**
     * 巡航航道各断面Adapter
     */
    private class ShapeNameListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Rows follow shapeDetailsList, whose flags in shapeNameSelected are added by
            // drawShapeDetails.
            return shapeDetailsList.size();
        }

        @Override
        public CruiseDetailsBean.ShapesBean getItem(int position) {
            return shapeDetailsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is not reused.
            View shapeView = LayoutInflater.from(Activity_River_Patrol.this).inflate(R.layout.shapeview, null);
            TextView shapeName_textView = shapeView.findViewById(R.id.shapeName);
            TextView shapeType_textView = shapeView.findViewById(R.id.shapeType);
            ImageView selectImageVIew = shapeView.findViewById(R.id.selectImageVIew);
            TextView isCruise = shapeView.findViewById(R.id.isCruise);
            String shapeName = "";
            CruiseDetailsBean.ShapesBean shape = shapeDetailsList.get(position);
            String type = shape.getTypeC();
            int id = shape.getId();
            String displayType = shape.getDisplayType();
            shapeName_textView.setText(shapeName);
            shapeType_textView.setText(type);
            //判断是否被选中
            if (shapeNameSelected.get(position)) {
                selectImageVIew.setVisibility(View.VISIBLE);
            } else {
                selectImageVIew.setVisibility(View.GONE);
            }
            //判断是否需要巡检
            if (shapeIds.contains(id)) {
                isCruise.setText("需要");
                shapeView.setBackgroundColor(getResources().getColor(R.color.light_gray));
                isCruise.setTextColor(getResources().getColor(R.color.line_selected));
            } else {
                isCruise.setText("不需要");
                shapeView.setBackgroundColor(getResources().getColor(R.color.white));
                isCruise.setTextColor(getResources().getColor(R.color.black));
            }
            // A tap marks this row, switches info windows to type 1, then finds the drawn polygon
            // or polyline whose z-index equals the id, closes the drawer and highlights it. Shapes
            // neither AREA nor LINE were never drawn, so no match is found and nothing more
            // happens.
            shapeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<Polygon> showPolygon = new ArrayList<>();
                    refreshShapeNameListView(position, selectImageVIew);
                    infoWindowType = 1;
                    // AREA shapes are searched among polygons; every other display type is
                    // searched among polylines.
                    if (displayType.equals("AREA")) {
                        for (int j = 0; j < polygonList.size(); j++) {
                            if (polygonList.get(j).getZIndex() == id) {
                                // 高亮显示该形状 关闭侧拉栏
                                mBinding.drawerlayout.closeDrawer(mBinding.shapeNameListLinear);
                                lightUpShapeGon(polygonList.get(j), shape);
                            }
                        }
                    } else {
                        for (int j = 0; j < polylineList.size(); j++) {
                            if (polylineList.get(j).getZIndex() == id) {
                                // 高亮显示该形状 关闭侧拉栏
                                mBinding.drawerlayout.closeDrawer(mBinding.shapeNameListLinear);
                                lightUpShapeLine(polylineList.get(j), shape);
                            }
                        }
                    }

                }
            });
            return shapeView;
        }
    }

    /**
     * 图例Adapter
     */
    private class LegendListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return legendList.size();
        }

        @Override
        public Object getItem(int position) {
            return legendList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, and convertView is not reused.
            View legendView = LayoutInflater.from(Activity_River_Patrol.this).inflate(R.layout.legendview_map, null);
            ImageView legend_imageView = legendView.findViewById(R.id.legend_imageView);
            TextView legend_textView = legendView.findViewById(R.id.legend_textView);
            legend_textView.setText(legendList.get(position));
            BuildIcon buildicon = new BuildIcon(Activity_River_Patrol.this);
            // The icon is looked up by the legend text itself, so for area and line entries
            // BuildIcon gets the type followed by 面 or 线.
            Drawable legendDrawable = buildicon.getBuildDrawable(legendList.get(position));
            legend_imageView.setImageDrawable(legendDrawable);
            return legendView;
        }
    }
}
