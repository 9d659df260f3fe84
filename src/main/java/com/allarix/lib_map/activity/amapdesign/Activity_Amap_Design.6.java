package com.allarix.lib_map.activity.amapdesign;

import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.UrlTileProvider;
import com.amap.api.services.route.RouteSearch;
import com.allarix.lib_common_entity.Item;
import com.allarix.lib_common_ui.base.BaseActivity;
import com.allarix.lib_map.R;
import com.allarix.lib_map.databinding.ActivityQqslAmapDesignBinding;
import com.allarix.lib_map.hardware.MyOrientationListener;
import com.allarix.lib_map.utils.BuildIcon;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeCoorsBean;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_base.entity.InterestPoints;
import com.allarix.lib_water_base.entity.MapSetting;
import com.allarix.lib_water_base.entity.Point;
import com.allarix.lib_water_base.entity.SearchPoint;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.vondear.rxtool.view.RxToast;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Random;

public class Activity_Amap_Design extends BaseActivity<Activity_Amap_Design_View, Activity_Amap_Design_Presenter> implements Activity_Amap_Design_View, AMap.InfoWindowAdapter, AMapLocationListener, RouteSearch.OnRouteSearchListener {


    private boolean isShowSatellite = false;//是否显示卫星图层
    private boolean navigating = false;//是否正在导航
    String treePath;
    private ActivityQqslAmapDesignBinding mBinding;
    private AMap aMap;
    private BuildIcon buildicon = new BuildIcon(this);
    private float direction;

    private LatLng centerLatLng;
    private MyOrientationListener myOrientationListener;
    private List<Marker> fieldMarkers;
    private List<Marker> onlinefieldMarkers;
    private int screenWidth;
    private int screenHeight;
    private int fontsize;//字体大小
    private List<Text> texts;
    private List<Text> onlinefieldTexts;

    private List<SearchPoint> search_points;
    private TileOverlay mtileOverlay;


    private void initOritationListener() {//方向传感器初始化，监听方向
        myOrientationListener = new MyOrientationListener(getApplicationContext());
        myOrientationListener.setOnOrientationListener(new MyOrientationListener.OnOrientationListener() {
            @Override
            public void onOrientationChanged(float x) {
                direction = x;
                // Sensor updates can arrive before the map is ready, so the location marker is
                // only updated once aMap exists.
                if (aMap != null) updateLocationMaker();
            }
        });
        myOrientationListener.start();
    }



         private void closeSearch(){
             // search_points must already exist; this clears the results and hides both the list
             // and the clear button.
             search_points.clear();
             mBinding.searchResultLinearLayout.setVisibility(View.GONE);
             mBinding.clearSearch.setVisibility(View.GONE);
         }
    //---------------用户点击查询点击事件
    private void showNearlyDetails(Item item) {
          Log.d("Activity_Amap_Design",item.getId()+"");
        // Request code 2 tells this result apart from the field detail screen's code 1.
        ARouter.getInstance().build("/hydraulic/activity_field_Online_Look_Over")
                .withSerializable("point", item)
                .withString("treePath", treePath)
                .navigation(this, 2);
    }

    //---------------普通野外点击事件
    private String buildId;//野外点特有的建筑物编号
    private String navigationDestination = "水利云测导航点附近";//导航终点

    private void showFieldDetails(Point point) {
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        BuildIcon buildicon = new BuildIcon(this);
        // Six fixed decimals with at least one integer digit: 101.5 gives "101.500000" and 0.5
        // gives "0.500000".
        DecimalFormat df = new DecimalFormat("###0.000000");
        // With collection on, the point opens in the editable detail screen (request code 1);
        // otherwise its details show in the panel on this screen.
        if (mapSetting.isCollect_switch()) {
            Log.d("Activity_Amap_Design",point.getId()+"");
            //如果可以采集就开启采集
            ARouter.getInstance()
                    .build("/hydraulic/activity_field_detail").
                    withSerializable("point", point)
                    .withString("treePath", treePath).
                    navigation(this,
                            1);
        } else {
            mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.VISIBLE);
            // The search bar stays hidden while building details are shown.
            mBinding.designSearch.search.setVisibility(View.GONE);//建筑物详情显示时，将搜索栏隐藏！！！！！
            threadMethod(22, null);//发送消息隐藏编辑框，通知builidDetails显示
            mBinding.designDetail.pointFontImage.setVisibility(View.GONE);
            mBinding.designDetail.buildImage.setImageDrawable(new BuildIcon(this).getBuildDrawable(point.getType()));
            mBinding.designDetail.pointFontImage.setText(buildicon.getBuildImage(point.getType()));
            mBinding.designDetail.pointName.setText(point.getName());
            mBinding.designDetail.pointType.setText(point.getType());
            mBinding.designDetail.pointName.setSelected(true);
            mBinding.designDetail.pointType.setSelected(true);
            mBinding.designDetail.pointCenter.setText("(" + df.format(point.getLongitude()) + "," + df.format(point.getLatitude())+","+df.format(point.getElevation())+ ")");
            // The chosen point's name replaces the default destination text used for navigation.
            navigationDestination = point.getName();
            threadMethod(9, point);//发送长按野外详情点导航事件
        }
    }


    //---------------野外点点击事件
    private void showOnlineFieldDetails(Point point) {
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        BuildIcon buildicon = new BuildIcon(this);
        DecimalFormat df = new DecimalFormat("###0.000000");
        // The field detail layout is hidden so only the shared detail panel shows for online
        // points.
        mBinding.llFieldDetail.setVisibility(View.GONE);
        mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.VISIBLE);
        mBinding.designSearch.search.setVisibility(View.GONE);//建筑物详情显示时，将搜索栏隐藏！！！！！
        threadMethod(22, null);//发送消息隐藏编辑框，通知builidDetails显示
        mBinding.designDetail.pointFontImage.setVisibility(View.GONE);
        mBinding.designDetail.buildImage.setImageDrawable(new BuildIcon(this).getBuildDrawable(point.getType()));
        mBinding.designDetail.pointFontImage.setText(buildicon.getBuildImage(point.getType()));
        mBinding.designDetail.pointName.setText(point.getName());
        mBinding.designDetail.pointType.setText(point.getType());
        mBinding.designDetail.pointName.setSelected(true);
        mBinding.designDetail.pointType.setSelected(true);
        mBinding.designDetail.pointCenter.setText("(" + df.format(point.getLongitude()) + "," + df.format(point.getLatitude())+","+df.format(point.getElevation())+ ")");
        navigationDestination = point.getName();
        threadMethod(9, point);//发送长按野外详情点导航事件

    }

    /**
     * 1、点击设计层，设计层显示、设计层详情界面隐藏，野外采集隐藏
     */
    private void initDesignView() {
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        if (mapSetting.isDesign_layer_switch()) {
            // While navigating, the design layer cannot be opened; the user must finish or stop
            // navigation first.
            if (navigating) {
                RxToast.warning("正在导航中，请完成导航或终止导航", 1000); return;
            }
                // The settings object is stored back unchanged before the views switch.
                Control.getInstance().setMapSetting(mapSetting);
                //本地设计模式/设计信息显示
                mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.GONE);
                mBinding.designSearch.search.setVisibility(View.VISIBLE);
                mBinding.filedOperationLinearLayout.setVisibility(View.GONE);
                showDesignView();
        }
    }


    /**
     * //---------------设计图层建筑物详情
     *  用户长按的rec_po建筑物
     */
    private void showDesignDetails(ShapeCoorsBean pos) {
        BuildIcon buildicon = new BuildIcon(this);
        DecimalFormat df = new DecimalFormat("###0.000000");
        mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.VISIBLE);
        mBinding.designSearch.search.setVisibility(View.GONE);
        threadMethod(22, null);//发送消息隐藏编辑框，通知builidDetails显示
        mBinding.designDetail.pointFontImage.setVisibility(View.GONE);
        mBinding.designDetail.buildImage.setVisibility(View.VISIBLE);
        mBinding.designDetail.buildImage.setImageDrawable(new BuildIcon(this).getBuildDrawable(pos.getBuild().getTypeC()));
        mBinding.designDetail.pointName.setText(pos.getBuild().getRemark());
        mBinding.designDetail.pointType.setText(pos.getBuild().getTypeC());
        buildId = String.valueOf(pos.getCoorId());
        mBinding.designDetail.pointName.setSelected(true);
        mBinding.designDetail.pointType.setSelected(true);
        String cur_ele = pos.getEle();
        double ele = 0;
        // A null or empty elevation shows as 0; a non-numeric one makes parseDouble throw.
        if (!(cur_ele == null || "".equals(cur_ele))) {
            ele = Double.parseDouble(pos.getEle());
        }

        // Longitude and latitude are parsed with no check, so non-numeric text throws. Elevation
        // is printed unformatted, e.g. "0.0".
        mBinding.designDetail.pointCenter.setText("(" + df.format(Double.parseDouble(pos.getLng())) + "," + df.format(Double.parseDouble(pos.getLat())) + "," + ele + ")");
    }

    //---------------设计层非野外设计建筑物点击详情点击事件,用户点击rec_po外的建筑物
    private void showDesignDetails(ShapeBuildBean build) {
        BuildIcon buildicon = new BuildIcon(this);
        DecimalFormat df = new DecimalFormat("###0.000000");
        // Only the panel and search bar visibility is posted to the handler; the other fields
        // below are set at once on the calling thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.VISIBLE);
                mBinding.designSearch.search.setVisibility(View.GONE);
            }
        });
        threadMethod(22, null);//发送消息隐藏编辑框，通知builidDetails显示
        mBinding.designDetail.pointFontImage.setVisibility(View.GONE);
        mBinding.designDetail.buildImage.setVisibility(View.VISIBLE);
        mBinding.designDetail.buildImage.setImageDrawable(new BuildIcon(this).getBuildDrawable(build.getTypeC()));
        mBinding.designDetail.pointName.setText(build.getName());
        mBinding.designDetail.pointType.setText(build.getTypeC());
        buildId = String.valueOf(build.getId());
        mBinding.designDetail.pointName.setSelected(true);
        mBinding.designDetail.pointType.setSelected(true);
        double ele = build.getCoor().getEle();
        mBinding.designDetail.pointCenter.setText("(" + df.format(build.getCoor().getLng()) + "," + df.format(build.getCoor().getLat()) + "," + ele + ")");
    }

    /**
     * --------------初始化兴趣点
     * 1、点击兴趣点层按钮，兴趣层显示，设计层详情隐藏，野外隐藏
     */
    private void initInterestView() {
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        // Turning the interest layer on turns the field and design layers off, so only one layer
        // is active. Nothing happens if it is already on.
        if (!mapSetting.isInterest_layer_switch()) {
            mapSetting.setInterest_layer_switch(true);
            mapSetting.setField_layer_switch(false);
            mapSetting.setDesign_layer_switch(false);
            Control.getInstance().setMapSetting(mapSetting);
            mBinding.filedOperationLinearLayout.setVisibility(View.GONE);
            mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.GONE);
            mBinding.designSearch.search.setVisibility(View.VISIBLE);
            mBinding.mapDrawer.fieldLayerCheckbox.setImageDrawable(getResources().getDrawable(R.mipmap.checkbox_off));
            mBinding.mapDrawer.designLayerCheckbox.setImageDrawable(getResources().getDrawable(R.mipmap.checkbox_off));
            mBinding.mapDrawer.interestLayerCheckbox.setImageDrawable(getResources().getDrawable(R.mipmap.checkbox_on));
            threadMethod(8, null);//显示兴趣点
        }
    }

    //---------------兴趣点长按显示详细信息
    private void showInterestDetails(InterestPoints.InterestPoint point) {
        BuildIcon buildicon = new BuildIcon(this);
        DecimalFormat df = new DecimalFormat("###0.000000");
        mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.VISIBLE);
        mBinding.designSearch.search.setVisibility(View.GONE);
        threadMethod(22, null);//发送消息隐藏编辑框，通知builidDetails显示
        mBinding.designDetail.pointFontImage.setVisibility(View.GONE);
        // Interest points have no building icon, so both the icon and the font image are hidden.
        mBinding.designDetail.buildImage.setVisibility(View.GONE);
        mBinding.designDetail.pointName.setText(point.getName());
        navigationDestination = point.getName();
        mBinding.designDetail.pointType.setText(point.getPointType());
        mBinding.designDetail.pointName.setSelected(true);
        mBinding.designDetail.pointType.setSelected(true);
        // Interest points carry no elevation, so 0.0 is always shown.
        mBinding.designDetail.pointCenter.setText("(" + df.format(point.getLongitude()) + "," + df.format(point.getLatitude()) + "," + 0.0 + ")");


    }


    // 导航气泡标记
    private Marker overlay_balloon = null;

    private void addBalloon(double lat, double lng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.maker)));
        markerOptions.position(new LatLng(lat, lng));
        // A negative z-index draws the balloon under markers with default z-index, and the snippet
        // text tags it as the navigation balloon.
        markerOptions.zIndex(-10.f);
        markerOptions.snippet("overlay_balloon");
        // Each call adds a new marker and overwrites the reference, so only the latest balloon is
        // reachable through overlay_balloon.
        overlay_balloon = aMap.addMarker(markerOptions);
    }


    private void initPermission() {

        // The result is only reported by a toast; a denied permission does not stop the screen.
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION),
                new CheckRequestPermissionsListener() {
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
     * ---------------屏幕分辨率
     **/
    private void getScreenPix() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        Log.i("Activity_Amap_Design", "===分辨率=" + screenWidth + "=====" + screenHeight);
    }

    /**
     * 设置字体大小
     */
    private void getMarkerFontsize() {
        // Screens 720 px wide or narrower get size 20, wider ones get 35. This reads screenWidth,
        // so getScreenPix must run first; if it has not, the width is 0 and the size falls to 20.
        if (screenWidth <= 720) {
            fontsize = 20;
        } else {
            fontsize = 35;
        }
    }



    /**
     * 显示野外点检信息
     */

    public void setFiledPointMarker(Point point, boolean isChange) {
        // Deleted points get no marker and no label.
        if (point.isDelete()) {
            return;
        }

        // A point with no type is changed in place to the default type and mark, so later reads of
        // the same point see the default.
        if (point.type == null) {
            point.type = "林地";
            point.typeMark = "LIND";
        }
        LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        View view = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ((ImageView) view.findViewById(R.id.buildIcon)).setImageDrawable(buildicon.getBuildDrawable(point.type));
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        // When isChange is true the camera is centred on the point before the marker is placed.
        if (isChange) aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        markerOptions.position(latLng);
        // Labels use the current fontsize and are tilted 30 degrees; a marker added before
        // getMarkerFontsize runs gets size 0.
        Text text = aMap.addText(new TextOptions().text(point.getName()).fontColor(getResources().getColor(R.color.red)).position(latLng).rotate(-30).fontSize(fontsize));
        Marker marker = aMap.addMarker(markerOptions);
        // The marker and its label are appended to parallel lists, so both stay at the same index,
        // and the point is attached for lookup when the marker is clicked.
        fieldMarkers.add(marker);
        texts.add(text);
        marker.setObject(point);
    }
    public void setOnlineFiledPointMarker(Point point, boolean isChange) {
        if (point.isDelete()) {
            return;
        }

        if (point.type == null) {
            point.type = "林地";
            point.typeMark = "LIND";
        }
        LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        View view = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ((ImageView) view.findViewById(R.id.buildIcon)).setImageDrawable(buildicon.getBuildDrawable(point.type));
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        if (isChange) aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        markerOptions.position(latLng);
        Text text = aMap.addText(new TextOptions().text(point.getName()).fontColor(getResources().getColor(R.color.red)).position(latLng).rotate(-30).fontSize(fontsize));
        Marker marker = aMap.addMarker(markerOptions);
        // Online field markers and labels start hidden and are only added to their lists here;
        // nothing in this method shows them.
        text.setVisible(false);
        marker.setVisible(false);
        onlinefieldMarkers.add(marker);
        onlinefieldTexts.add(text);
        marker.setObject(point);
    }

    public void startPointFieldActivity(Point point) {
        // Field markers are cleared before the detail screen opens.
        cleanFieldMarker();
        //启动野外采集界面（详情界面）
        ARouter.getInstance().build("/hydraulic/activity_field_detail").withSerializable("point", point).navigation();
    }
    //===============切换普通地图/卫星地图===============
    private void ordinaryMap() {
        // The flag is cleared before the early return, so the tile provider stops serving tiles
        // even when the saved setting already says plane map.
        isShowSatellite = false;
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        if (!mapSetting.isSatellite_map()) return;
        mapSetting.setPlane_map(true);
        mapSetting.setSatellite_map(false);
        Control.getInstance().setMapSetting(mapSetting);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        initAdministrativeMap();
        mBinding.mapDrawer.ordinaryImageView.setImageDrawable(getResources().getDrawable(R.mipmap.planemap_selected));
        mBinding.mapDrawer.satelliteImageView.setImageDrawable(getResources().getDrawable(R.mipmap.satellitemap_normal));
        mBinding.mapDrawer.ordinaryTextView.setTextColor(getResources().getColor(R.color.blue));
        mBinding.mapDrawer.satelliteTextView.setTextColor(getResources().getColor(R.color.black));
        // After switching back to the plane map, the camera is recentred on centerLatLng.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(centerLatLng));
    }

    private void satelliteMap() {
        // The flag is set before the early return, so a repeated call only refreshes the flag and
        // adds no second overlay.
        isShowSatellite = true;
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        if (mapSetting.isSatellite_map()) return;
        mapSetting.setPlane_map(false);
        mapSetting.setSatellite_map(true);
        Control.getInstance().setMapSetting(mapSetting);
        aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
        initGooleSatelliteMap();
    }

    private void initGooleSatelliteMap() {
        Log.i("Activity_Amap_Design", "=====random==>>卫星图层");
        mBinding.mapDrawer.ordinaryImageView.setImageDrawable(getResources().getDrawable(R.mipmap.planemap_normal));
        mBinding.mapDrawer.satelliteImageView.setImageDrawable(getResources().getDrawable(R.mipmap.satellitemap_selected));
        mBinding.mapDrawer.ordinaryTextView.setTextColor(getResources().getColor(R.color.black));
        mBinding.mapDrawer.satelliteTextView.setTextColor(getResources().getColor(R.color.blue));
        mBinding.mapDrawer.ordinaryTextView.setTextColor(getResources().getColor(R.color.black));
        mBinding.mapDrawer.satelliteTextView.setTextColor(getResources().getColor(R.color.blue));
        mBinding.mapDrawer.ordinaryImageView.setImageDrawable(getResources().getDrawable(R.mipmap.planemap_normal));
        mBinding.mapDrawer.satelliteImageView.setImageDrawable(getResources().getDrawable(R.mipmap.satellitemap_selected));
        // Tiles are 256 by 256 pixels, and the x, y and zoom arguments go straight into the URL
        // template.
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    // The flag is read each time a tile is requested, not when the provider is
                    // built, so once ordinaryMap clears it this provider returns null and the
                    // overlay gets no new tiles.
                    if (isShowSatellite) {
                        Log.i("Activity_Amap_Design", "=====random==>>进入" + isShowSatellite);
                        Random random = new Random();
                        String pathUrl=String.format("http://mt1.google.cn/vt/lyrs=y&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d&s=Galile", x, y, z);
                        // The coordinate setting "84" selects the second tile source; every other
                        // value keeps the first.
                        if (BaseApplication.COORDINATE.equals("84")) {
                            pathUrl = String.format("http://t7.tianditu.gov.cn/DataServer?T=img_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                        }

                        // The tk parameter is masked before logging so the key value never reaches
                        // the log; the x, y and z values stay visible.
                        Log.i("Activity_Amap_Design", "=====random==>>" + pathUrl.replaceAll("tk=[^&]*", "tk=***"));

                        return new URL(pathUrl);
                    }
                } catch (MalformedURLException e) {
                    Log.i("Activity_Amap_Design", "=====random==>>为空MalformedURLException");
                    e.printStackTrace();
                    Log.i("Activity_Amap_Design", "=====random==>>为空");
                }
                return null;
            }
        };
        // An overlay is added only while satellite mode is on and the map exists; each call
        // replaces the reference held in mtileOverlay.
        if (isShowSatellite) {
            if (aMap != null) {
                mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions()
                        .tileProvider(tileProvider)
                        .diskCacheEnabled(false)
                        .diskCacheDir("/storage/emulated/0/amap/OMCcache")
                        .diskCacheSize(1024000)
                        .memoryCacheEnabled(true)
                        .memCacheSize(102400));
            }
        }
    }


}
