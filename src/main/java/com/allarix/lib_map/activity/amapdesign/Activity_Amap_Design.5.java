package com.allarix.lib_map.activity.amapdesign;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.route.RouteSearch;
import com.allarix.lib_common_entity.Item;
import com.allarix.lib_common_ui.base.BaseActivity;
import com.allarix.lib_map.R;
import com.allarix.lib_map.custom.CustomDialog;
import com.allarix.lib_map.databinding.ActivityQqslAmapDesignBinding;
import com.allarix.lib_map.utils.BuildIcon;
import com.allarix.lib_network.net.bean.Coor;
import com.allarix.lib_network.net.response_entity.NearlyFieldWorkPointResponse;
import com.allarix.lib_network.net.response_entity.ShapDetailResponse;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.lib_water_base.Utils.CopyBeanUtil;
import com.allarix.lib_water_base.Utils.DateUtils;
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_base.entity.InterestPoints;
import com.allarix.lib_water_base.entity.MapSetting;
import com.allarix.lib_water_base.entity.Point;
import com.allarix.lib_water_base.entity.SearchPoint;
import com.vondear.rxtool.view.RxToast;
import java.util.ArrayList;
import java.util.List;

/**
 * Map screen for a project's design data, built on AMap. It shows field-work, online, interest and
 * design points, looks up field points near a tapped spot, and handles measurement taps, basemap
 * switching and a demo-mode toggle. It also serves as the info-window adapter, location listener
 * and route-search listener.
 */
public class Activity_Amap_Design extends BaseActivity<Activity_Amap_Design_View, Activity_Amap_Design_Presenter>
        implements Activity_Amap_Design_View, AMap.InfoWindowAdapter, AMapLocationListener, RouteSearch.OnRouteSearchListener {
    private ActivityQqslAmapDesignBinding mBinding;
    private AMap aMap;
    private boolean isOnclick = true;
    private LatLng centerLatLng; //mapview 中心的经纬度坐标
    private float zoom;//mapview 地图缩放等级
    private boolean navigating = false;//当前是否正在导航
    private boolean isMobile = true;//mapview是否被触摸滑动，刚进入地图聚焦重心时不是主动触摸滑，是故移动的
    private boolean isShowSatellite = false;
    private ProgressDialog walkingdialog;
    private double navigating_latitude;
    private double navigating_longitude;
    private double navigating_elevation;
    private boolean isNavigation = false;
    private String search_content;
    private List<SearchPoint> search_points;
    private MyLocationStyle myLocationStyle;
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    private ShapeBuildBean mShapeBuildBean;
    private Marker overlay_balloon = null;
    private int bimId = 0;
    private List<ShapeBuildBean> designBuildingList = new ArrayList<>();
    private List<Point> pointList = new ArrayList<>();
    private List<Point> otherPointList = new ArrayList<>();
    private List<InterestPoints.InterestPoint> interestPointList = new ArrayList<>();
    private List<Point> onlinePointList = new ArrayList<>();
    private BuildIcon buildicon = new BuildIcon(this);
    int projectId;

    /**
     * Wires every view and map listener, then restores the last saved zoom. It must run after aMap
     * and mBinding are set, because nearly every statement here dereferences one of them.
     */
    private void initEventFirst() {

        // The tag holds the demo on/off state as a Boolean. It must be set before the click
        // listener runs, because the listener casts getTag() to boolean.
        mBinding.flDemo.setTag(false);
        mBinding.flDemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //这个方法会在你点击 View 对象的时触发
                MapSetting mapSetting = Control.getInstance().getMapSetting();
                if (!(boolean) mBinding.flDemo.getTag()) {
                    // With prompt mode on, demo mode is switched on directly, with no confirmation
                    // dialog.
                    if (Control.getInstance().getNoPrompt().isMode_prompt()) {
                        mBinding.mapDrawer.demoSwitch.setImageDrawable(getResources().getDrawable(R.mipmap.switch_on));
                        mapSetting.setDemo_switch(true);
                    } else {
                        CustomDialog.Builder builder = new CustomDialog.Builder(Activity_Amap_Design.this, 1);
                        builder.setTitle("提示");
                        builder.setMessage("是否进入演示模式？");
                        builder.setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    //点击确定按钮的实现事件
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The tag, the icons and the saved setting are only
                                        // changed when the user confirms. Cancelling leaves demo
                                        // mode off.
                                        mBinding.flDemo.setTag(true);
                                        mBinding.flDemo.setBackground(getResources().getDrawable(
                                                R.drawable.circle_empty_yellow));
                                        mBinding.ivDemo.setImageResource(R.mipmap.colection_demo_white);
                                        mapSetting.setDemo_switch(true);
                                        dialog.dismiss();
                                    }
                                });

                        builder.setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    //点击取消按钮的实现事件
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });

                        builder.create().show();
                    }

                } else {
                    // Turning demo off needs no confirmation. The tag, icon, background and saved
                    // setting are all reset together.
                    mBinding.flDemo.setTag(false);
                    mBinding.ivDemo.setImageResource(R.mipmap.colection_demo);
                    mBinding.flDemo.setBackground(getResources().getDrawable(
                            R.drawable.circle_empty_white));
                    mapSetting.setDemo_switch(false);
                }
            }
        });

        /**
         * 行政底图地图监听
         */
        mBinding.administrativeMap.setOnClickListener(v -> {
            // The selected half of the basemap toggle gets a yellow background and white text, and
            // the other half is drawn the opposite way. These two listeners mirror each other and
            // must be kept in step.
            isShowSatellite = false;
            mBinding.administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_yellow_shape));
            mBinding.satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_white_shape));
            mBinding.tvSatelliteMap.setTextColor(getResources().getColor(R.color.select_orange));
            mBinding.tvAdministrativeMap.setTextColor(getResources().getColor(R.color.white));
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            initAdministrativeMap();
        });

        /**
         * 卫星底图监听
         */
        mBinding.satelliteMap.setOnClickListener(v -> {
            isShowSatellite = true;
            mBinding.administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_white_shape));
            mBinding.satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_yellow_shape));
            mBinding.tvSatelliteMap.setTextColor(getResources().getColor(R.color.white));
            mBinding.tvAdministrativeMap.setTextColor(getResources().getColor(R.color.select_orange));
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();
        });

        /**
         * 地图视角变化监听
         */
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // The centre and zoom are only recorded when the camera stops, not while it is
                // still moving. The zoom is saved in Control so the next visit restores it.
                centerLatLng = cameraPosition.target; //地图最终的中心点坐标
                zoom = cameraPosition.zoom; //地图最终的zoom缩放等级
                Control.getInstance().setbDMapZoom(zoom);
            }
        });
        /**
         * 地图触摸事件处理
         */
        aMap.setOnMapTouchListener(motionEvent -> isMobile = false);

        /**
         * 地图的marker点击监听
         */
        aMap.setOnMarkerClickListener(marker -> {
            // The tapped-location balloon only toggles its own info window. It never opens a
            // detail panel.
            if ("overlay_balloon".equals(marker.getSnippet())) {
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                } else {
                    marker.showInfoWindow();
                }
            } else {
                Object exterInfo = marker.getObject();
                Log.i("Activity_Amap_Design", "===exterInfo==>>" + exterInfo);
                MapSetting mapSetting = Control.getInstance().getMapSetting();
                // While navigation is running, taps on other markers are refused so the target
                // cannot change.
                if (navigating == true) {
                    RxToast.warning("正在导航中，请完成导航或终止导航", 1000);
                } else if (exterInfo != null) {
                    if (exterInfo instanceof Item) {
                        Item item = (Item) exterInfo;
                        showNearlyDetails(item);
                    } else {
                        // The layer checks are independent ifs, not else-ifs. With several layers
                        // switched on, each enabled branch casts the same object, so the marker
                        // payload must match every active layer's type.
                        if (mapSetting.isField_layer_switch()) {//外业采集图层的点
                            Point point = (Point) exterInfo;
                            showFieldDetails(point);
                        }

                        if (mapSetting.isOnline_field_layer_switch()) {//在线采集图层的点
                            Point point = (Point) exterInfo;
                            showOnlineFieldDetails(point);
                        }
                        if (mapSetting.isDesign_layer_switch()) {//设计图层的点
                            mBinding.llFieldDetail.setVisibility(View.GONE);
                            if (exterInfo instanceof ShapeBuildBean) {
                                mShapeBuildBean = (ShapeBuildBean) exterInfo;
                            } else {
                                // Design points come in two shapes. A CoorsBean is turned into a
                                // ShapeBuildBean so showDesignDetails only deals with one type.
                                // Its lng and lat are strings that must parse as decimals, and
                                // elevation is fixed at 0.
                                ShapDetailResponse.CoorsBean coorsBean = (ShapDetailResponse.CoorsBean) exterInfo;
                                mShapeBuildBean = new ShapeBuildBean();
                                CopyBeanUtil.Copy(mShapeBuildBean, coorsBean, false);
                                // Both type and typeC take buildTypeC.
                                mShapeBuildBean.setType(coorsBean.getBuildTypeC());
                                mShapeBuildBean.setTypeC(coorsBean.getBuildTypeC());
                                // Coor takes longitude first, while LatLng below takes latitude
                                // first.
                                mShapeBuildBean.setCoor(new Coor(Double.parseDouble(coorsBean.getLng()),
                                        Double.parseDouble(coorsBean.getLat()), 0));
                                mShapeBuildBean.setName(coorsBean.getName());
                                mShapeBuildBean.setBuildId(coorsBean.getId());
                            }
                            bimId = mShapeBuildBean.getId();
                            showDesignDetails(mShapeBuildBean);
                            LatLng latLng = new LatLng(mShapeBuildBean.getCoor().getLat(), mShapeBuildBean.getCoor().getLng());
                            navigating_latitude = latLng.latitude;
                            navigating_longitude = latLng.longitude;
                            navigating_elevation = mShapeBuildBean.getCoor().getEle();
                            threadMethod(7, null);
                        }
                        if (mapSetting.isInterest_layer_switch()) {//兴趣图层图层的点
                            InterestPoints.InterestPoint interestPoint = (InterestPoints.InterestPoint) exterInfo;
                            showInterestDetails(interestPoint);
                            navigating_latitude = interestPoint.getLatitude();
                            navigating_longitude = interestPoint.getLongitude();
                            threadMethod(7, null);
                        }
                    }
                }
            }
            // Returning true consumes the click, so AMap does not run its default marker behaviour
            // on top of this handling.
            return true;
        });

        /**
         * 地图点击监听
         */
        aMap.setOnMapClickListener(latLng -> {
            mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.GONE);
            mBinding.designSearch.search.setVisibility(View.VISIBLE);
            MapSetting mapSetting = Control.getInstance().getMapSetting();
            if (mapSetting.isMeasurement_switch()) {
                // The measurement type string picks the tap handler. Any value other than "line"
                // or "surface" adds no measurement point.
                if (mapSetting.getMeasurementType().equals("line")) {
                    threadMethod(11, latLng);
                } else if (mapSetting.getMeasurementType().equals("surface")) {
                    threadMethod(12, latLng);
                }
            }
            // In navigation-pick mode the tapped spot becomes the navigation target and its
            // balloon info window is opened.
            if (isNavigation) {
                if (overlay_balloon != null) {
                    overlay_balloon.hideInfoWindow();
                    overlay_balloon.remove();
                }
                addBalloon(latLng.latitude, latLng.longitude);
                navigating_latitude = latLng.latitude;
                navigating_longitude = latLng.longitude;
                overlay_balloon.showInfoWindow();
            }
            // This runs on every map tap, including measurement taps. It replaces the balloon and
            // queries nearby field points.
            getNearlyFieldPoint(latLng);
        });
        /**
         * 使用自定义的信息窗口
         */
        aMap.setInfoWindowAdapter(this);

        // This reads the camera centre before the saved zoom is applied. zoomTo only changes zoom
        // and keeps the centre.
        centerLatLng = aMap.getCameraPosition().target; //地图最终的中心点坐标;
        // Lock mode 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED, so the side drawer cannot be swiped
        // open.
        mBinding.drawerlayout.setDrawerLockMode(1);//锁定侧边栏，禁止手势滑出
        walkingdialog = new ProgressDialog(this);
        walkingdialog.setMessage("线路规划中，请稍后...");
        walkingdialog.setCancelable(false);
        zoom = Control.getInstance().getbDMapZoom();
        // A stored zoom of 0 is treated as "never saved" and replaced by level 18.
        if (zoom == 0) {
            zoom = 18;
        }
        /**
         * 地图初始化完成，移动地图到上次的位置，并获取手机屏幕像素
         */
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
        getScreenPix();
        /**
         * 获取标记的字体大小
         */
        getMarkerFontsize();
    }

    /**
     * 查询点击位置附近的外业点
     *
     * @param latLng
     */
    private void getNearlyFieldPoint(LatLng latLng) {
        String locationName = latLng.longitude + "," + latLng.latitude;
        new String(locationName);
        // The previous balloon is removed before a new one is added, so only one balloon is on the
        // map at a time.
        if (overlay_balloon != null) {
            overlay_balloon.hideInfoWindow();
            overlay_balloon.remove();
        }
        positioning(latLng.latitude, latLng.longitude);//定位
        addBalloon(latLng.latitude, latLng.longitude);//添加气泡标记
        // The tapped spot becomes the navigation target even when navigation-pick mode is off.
        navigating_latitude = latLng.latitude;
        navigating_longitude = latLng.longitude;
        // The query string is longitude first. For example, lng 101.78 and lat 36.62 give
        // "101.78,36.62".
        String url = String.valueOf(latLng.longitude) + ',' +
                String.valueOf(latLng.latitude);
        presenter.getNearlyFieldWorkPoint(projectId, url);
    }

    private List<Marker> otherFieldMarkers;

    private void clearOtherFieldWorkPoint() {
        for (Marker marker : otherFieldMarkers) {
            marker.remove();
        }
        otherFieldMarkers.clear();
    }

    @Override
    public void getNearlyFieldWorkPointSuccess(List<NearlyFieldWorkPointResponse> response) {
        // The previous results and their markers are cleared before new ones are added, so points
        // from an earlier tap do not pile up.
        otherPointList.clear();
        clearOtherFieldWorkPoint();
        for (NearlyFieldWorkPointResponse entity : response) {
            Point point = new Point();
            point.setProjectId(projectId);
            point.setName(entity.getProjectName());
            point.setAlias(entity.getPointNum());
            // The service gives one coordinate, which is stored in both the GPS84 fields and the
            // display fields unchanged.
            point.setLatGPS84(entity.getCenterCoor().getLat());
            point.setLonGPS84(entity.getCenterCoor().getLon());
            point.setLatitude(entity.getCenterCoor().getLat());
            point.setLongitude(entity.getCenterCoor().getLon());
            point.setType(entity.getTypeC());
            point.setTypeMark(entity.getType());
            point.setIsOnline(3);
            otherPointList.add(point);
            DateUtils.getDateTimeFromMillisecond(entity.getAcquisitionDate());
            // The Item attached here is what the marker-click handler recognises as a nearby field
            // point.
            setNearlyFiledPointMarker(point, new Item(entity.getId(), entity.getProjectName(), entity.getTypeC(), entity.getDescription(), entity.getDeviceMac()), true);
        }
    }

    /**
     * 给附近的外业点添加maker
     *
     * @param point
     * @param item
     */
    public void setNearlyFiledPointMarker(Point point, Item item, boolean b) {
        LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        // The view is inflated against the map for layout params but not attached. fromView turns
        // it into a fixed bitmap, so later changes to the view do not reach the marker.
        View view = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ImageView img = (ImageView) view.findViewById(R.id.buildIcon);
        ImageView other = (ImageView) view.findViewById(R.id.other);
        other.setVisibility(View.VISIBLE);
        img.setImageDrawable(buildicon.getBuildDrawable(point.type));
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        // With b true the camera centres on each point in turn, so it ends up on the last point in
        // the response.
        if (b) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        }
        markerOptions.position(latLng);
        Marker mkListener = aMap.addMarker(markerOptions);
        // The marker is tracked so clearOtherFieldWorkPoint can remove it on the next query.
        otherFieldMarkers.add(mkListener);
        mkListener.setObject(item);
    }

    private void initLocation() {
        initPermission();
        View view = LayoutInflater.from(this).inflate(R.layout.marker_runningman, mBinding.map, false);
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(view));//设置小蓝点的图标
        // The location layer and the location client both refresh every 2000 ms.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);//设置定位蓝点的展示模式
        // The blue dot is hidden at first. The location layer is still enabled below, so fixes
        // keep arriving.
        myLocationStyle.showMyLocation(false);//初始化定位的时候，设置为不显示我的位置
        // Alpha 0 makes the accuracy circle's border and fill fully transparent, so no circle is
        // drawn.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 自定义精度范围的圆形边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));//自定义精度圆圈的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true); //开启MyLocationLayer定位图层
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        // The listener is set before startLocation so the first fix is not missed.
        mlocationClient.setLocationListener(this);// 设置定位监听
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setInterval(2000);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();  //启动定位

    }

    private void initListening() {
        mBinding.searchPoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.i("BDMap", "1" + charSequence.toString());
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.i("BDMap", "2" + charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When isOnclick is false, text changes run no search.
                if (!isOnclick) {
                    return;
                }

                // Filtering runs off the main thread. search_points is cleared and refilled on
                // this worker thread, and the result is passed on through threadMethod.
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        search_content = String.valueOf(editable);
                        search_points.clear();

                        try {
                            Control.getInstance().getMapSetting();
                            List<Point> mPoints = new ArrayList<>();
                            // Field-work and online points are searched together and both are
                            // tagged "外业点".
                            mPoints.addAll(pointList);
                            mPoints.addAll(onlinePointList);

                            for (int i = 0; i < mPoints.size(); i++) {
                                // String.contains("") is always true, so empty text matches every
                                // point whose name is not null. Points with a null name are never
                                // listed.
                                if (mPoints.get(i).getName() != null && mPoints.get(i).getName().contains(String.valueOf(editable))) {
                                    SearchPoint search_point = new SearchPoint();
                                    search_point.setName(mPoints.get(i).getName());
                                    search_point.setType("外业点");
                                    search_points.add(search_point);
                                }
                            }
                            for (int i = 0; i < interestPointList.size(); i++) {
                                if (interestPointList.get(i).getName() != null && interestPointList.get(i).getName().contains(String.valueOf(editable))) {
                                    SearchPoint search_point = new SearchPoint();
                                    search_point.setName(interestPointList.get(i).getName());
                                    search_point.setType("兴趣点");
                                    search_points.add(search_point);
                                }
                            }
                            // Design points are matched on their remark, not on a name.
                            for (int i = 0; i < designBuildingList.size(); i++) {
                                if (((ShapeBuildBean) designBuildingList.get(i)) != null) {
                                    if (((ShapeBuildBean) designBuildingList.get(i)).getRemark() != null
                                            && (((ShapeBuildBean) designBuildingList.get(i)).getRemark().contains(String.valueOf(editable)) || String.valueOf(editable).isEmpty())) {
                                        SearchPoint search_point = new SearchPoint();
                                        search_point.setName(((ShapeBuildBean) designBuildingList.get(i)).getRemark());
                                        search_point.setType("设计点");
                                        search_points.add(search_point);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A failure part-way through keeps whatever matches were already
                            // added. threadMethod below still runs.
                            Log.i("Activity_Amap_Design", e.toString());
                        }
                        threadMethod(6, null);

                    }
                }).start();

            }
        });

    }

    /**
     * 初始化地图设置视图
     */
    private void initMapSettingView() {
        // The drawer views are synced to the saved MapSetting. The settings object is then written
        // back to Control.
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        if (mapSetting.isSatellite_map()) {
            mBinding.mapDrawer.ordinaryImageView.setImageDrawable(getResources().getDrawable(R.mipmap.planemap_normal));
            mBinding.mapDrawer.satelliteImageView.setImageDrawable(getResources().getDrawable(R.mipmap.satellitemap_selected));
            mBinding.mapDrawer.ordinaryTextView.setTextColor(getResources().getColor(R.color.black));
            mBinding.mapDrawer.satelliteTextView.setTextColor(getResources().getColor(R.color.blue));
        }
        if (mapSetting.isMeasurement_switch()) {
            mBinding.measurementLay.setVisibility(View.VISIBLE);
            mBinding.mapDrawer.measurementLayerCheckbox.setImageDrawable(getResources().getDrawable(R.mipmap.switch_on));
            mBinding.measurementLineLay.setBackgroundColor(getResources().getColor(R.color.green));
            mBinding.measurementLineText.setTextColor(getResources().getColor(R.color.white));
            // Whenever measurement is on, the type is reset to "line" here and the line button is
            // highlighted. Any earlier "surface" choice does not survive a refresh.
            mapSetting.setMeasurementType("line");
        } else {
            mBinding.measurementLay.setVisibility(View.GONE);
            mBinding.mapDrawer.measurementLayerCheckbox.setImageDrawable(getResources().getDrawable(R.mipmap.switch_off));
        }

        Control.getInstance().setMapSetting(mapSetting);

    }
}
