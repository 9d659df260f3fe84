package com.allarix.lib_map.activity.amapdesign;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.util.Log;
import android.view.View;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.Text;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.baidu.tts.client.SpeechSynthesizer;
import com.allarix.lib_common_ui.base.BaseActivity;
import com.allarix.lib_map.R;
import com.allarix.lib_map.databinding.ActivityQqslAmapDesignBinding;
import com.allarix.lib_map.overlay.WalkRouteOverlay;
import com.allarix.lib_map.utils.BuildIcon;
import com.allarix.lib_map.utils.ImageUtils;
import com.allarix.lib_map.utils.ShapeUtils;
import com.allarix.lib_network.net.response_entity.ShapDetailResponse;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ProjectShapListResponse;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeCoorsBean;
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_base.entity.DesignPoint;
import com.allarix.lib_water_base.entity.InterestPoints;
import com.allarix.lib_water_base.entity.MapSetting;
import com.allarix.lib_water_base.entity.Point;
import com.allarix.lib_water_base.entity.SearchPoint;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Design map screen. It shows field, interest and design layers, measurement overlays, and walking
 * navigation with spoken instructions.
 */
public class Activity_Amap_Design extends BaseActivity<Activity_Amap_Design_View, Activity_Amap_Design_Presenter> implements Activity_Amap_Design_View, AMap.InfoWindowAdapter, AMapLocationListener, RouteSearch.OnRouteSearchListener{
    //初始化和定位需要用
    public AMapLocationClient mlocationClient;

    private AMap aMap;
    private ActivityQqslAmapDesignBinding mBinding;
    private List<SearchPoint> search_points;
    private SearchPointsAdapter searchPointsAdapter;

    //在线野外数据标记
    private List<Marker> onlinefieldMarkers;
    //显示野外数据
    private List<Marker> fieldMarkers;
    //设计布置
    private List<Marker> designMarkers;

    private List<Text> texts,onlinefieldTexts;

    private String search_content,buildId;

    private double source_longitude,source_latitude,source_elevation;
    private double gps_accuracy;

    private boolean is_line = false;
    private float direction;

    //走路规划
    private WalkRouteResult mWalkRouteResult;

    private WalkRouteOverlay routeOverlay = null;
    private Timer routeBroadcastTimer;
    private int navigation_time = 0;

    //此人正在导航当中
    private boolean navigating = false;
    //计时器
    private Timer navigationTimer;
    //计时器生成器
    private TimerTask navigationTimerTask;

    private double navigating_latitude,navigating_longitude,navigating_elevation;
    private String navigating_name;

    private Marker position_balloon = null,overlay_balloon = null;

    //当前步骤是否还需要播报
    private boolean walkingIsShow = true;
    //走路规划的时候是正在走那个路
    private int currentWalkingStepIndex = 0;

    //设计信息设计的点||面||线||面里面具体布置的建筑物的点
    private List<ProjectShapListResponse> designPointList = new ArrayList<>();
    private List<ShapeBuildBean> designBuildingList = new ArrayList<>();

    private List<Point> pointList = new ArrayList<>();
    private List<InterestPoints.InterestPoint> interestPointList = new ArrayList<>();
    private List<Point> onlinePointList = new ArrayList<>();

    private ShapeUtils shapeUtils = new ShapeUtils(this);

    //整个地图可见的经纬度有这些点组成
    private List<LatLng> boundsList = new ArrayList<>();

    //设计图稿的点组成的面
    private List<Polygon> polygonList = new ArrayList<>();

    /**
     * 测量的数组
     * Marker=点
     * LatLng=线,面
     * Float=数据
     * Text=文字
     */
    private List<LatLng> measurementUtilLatLngs = new ArrayList<>();
    private Polygon polygon_measurement = null;
    private List<Marker> listMeasurementMarker = new ArrayList<>();
    private List<Polyline> listMeasurementPolyline = new ArrayList<>();
    private List<Float> listMeasurementDistance = new ArrayList<>();
    private List<Text> listMeasurementText = new ArrayList<>();

    //语音功能需要用到的东西
    //语音播放
    private SpeechSynthesizer mSpeechSynthesizer;


    private void cleanFieldMarker(){
        if(fieldMarkers != null){
            for(Marker marker : fieldMarkers){
                marker.remove();
            }
            // texts is assumed to be non-null whenever fieldMarkers is non-null.
            for(Text text:texts){
                text.remove();
            }
            texts.clear();
            fieldMarkers.clear();
        }
    }

    //清除在线野外数据标记
    private void cleanOnlineFieldMarker() {
        if(onlinefieldMarkers != null){
            for(Marker marker : onlinefieldMarkers){
                marker.remove();
            }
            // onlinefieldTexts is assumed to be non-null whenever onlinefieldMarkers is non-null.
            for(Text text:onlinefieldTexts){
                text.remove();
            }
            onlinefieldTexts.clear();
            onlinefieldMarkers.clear();
        }
    }

    private void fieldView() {
        clearMeasurement();
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        if (mapSetting.isSatellite_map()) {
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();
        }
        List<Point> points = new ArrayList<>();
        if(mapSetting.isCollect_switch()){
            if(mapSetting.isOnline_field_layer_switch()){
                points = onlinePointList;
            }else if(mapSetting.isField_layer_switch()){
                points = pointList;
            }
            // With collecting on, only the newest 10 points are drawn; for 25 points that is
            // indices 15 to 24. The online list takes priority over the offline list when both
            // switches are on.
            if(points.size() > 10){
                List<Point> list = new ArrayList<>();
                 // subList is a view of the source list, not a copy, so the source must not change
                 // while drawing.
                 list = points.subList(points.size() - 10, points.size());
                for(int i = 0;i < list.size();i++) {
                    setFiledPointMarker(list.get(i),false);
                }
            }else{
                for(int i = 0;i < points.size();i++) {
                    setFiledPointMarker(points.get(i),false);
                }
            }
        }else{
            // With collecting off, offline and online points are drawn together, but only while
            // the online layer switch is off.
            if(!mapSetting.isOnline_field_layer_switch()){
                points.addAll(pointList);
                points.addAll(onlinePointList);
                List<Point> list = new ArrayList<>();
                for(int i = 0;i < points.size();i++) {
                    setFiledPointMarker(points.get(i),false);
                }
            }
        }
    }

    //清除测量数据
    private void clearMeasurement() {
        // Measurement objects are removed from the map here. The marker, polyline and text lists
        // themselves are not emptied.
        for(int i = 0;i < listMeasurementMarker.size();i++){
            listMeasurementMarker.get(i).remove();
        }
        for(int i = 0;i < listMeasurementPolyline.size();i++){
            listMeasurementPolyline.get(i).remove();
        }
        for(int i = 0;i < listMeasurementText.size();i++){
            listMeasurementText.get(i).remove();
        }
        measurementUtilLatLngs.clear();
        listMeasurementDistance.clear();
        if (polygon_measurement != null) {
            polygon_measurement.remove();
        }
    }


    //显示数据源
    private void showDataSource() {
        mBinding.messageTitleTextView.setText("gps信息");
        mBinding.llGps.setVisibility(View.GONE);
        // Starting location is asynchronous. The text fields show values stored from earlier
        // fixes, and new ones arrive later through the listener.
        mlocationClient.startLocation();
        mBinding.tvCurrentAccuracy.setText(String.valueOf(gps_accuracy));
        mBinding.tvCurrentLng.setText(String.valueOf(source_longitude));
        mBinding.tvCurrentLat.setText(String.valueOf(source_latitude));
        mBinding.tvCurrentEle.setText(String.valueOf(source_elevation));
    }

    //显示搜索结果
    private void showSearchResult() {
        if(search_points.size() > 0){
            mBinding.searchResultLinearLayout.setVisibility(View.VISIBLE);
            mBinding.noSearchData.setVisibility(View.GONE);
            mBinding.searchPointsListView.setVisibility(View.VISIBLE);
            mBinding.clearSearch.setVisibility(View.VISIBLE);
        }else if(search_content.equals("")){
            mBinding.searchResultLinearLayout.setVisibility(View.VISIBLE);
            mBinding.noSearchData.setVisibility(View.GONE);
            mBinding.searchPointsListView.setVisibility(View.VISIBLE);
            mBinding.clearSearch.setVisibility(View.VISIBLE);
        }else if(search_points.size() == 0 && search_content.equals("")) {
            mBinding.searchResultLinearLayout.setVisibility(View.GONE);
            mBinding.noSearchData.setVisibility(View.VISIBLE);
            mBinding.searchPointsListView.setVisibility(View.GONE);
            mBinding.clearSearch.setVisibility(View.GONE);
        }else if (search_points.size() == 0 && !search_content.equals("")){
            mBinding.searchResultLinearLayout.setVisibility(View.VISIBLE);
            mBinding.noSearchData.setVisibility(View.VISIBLE);
            mBinding.searchPointsListView.setVisibility(View.GONE);
            mBinding.clearSearch.setVisibility(View.VISIBLE);
        }
        searchPointsAdapter.notifyDataSetChanged();
    }


    private void updateLocationMaker() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.navi_map_gps_locked);
        // The arrow icon is rotated by the current heading before use.
        bitmap = ImageUtils.rotateBitmap(bitmap,direction);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        markerOptions.position(new LatLng(source_latitude, source_longitude)).zIndex(11f);
        // One location marker is created once and then updated in place, so each fix does not add
        // another marker.
        if(position_balloon == null){
            Log.i("Activity_Amap_Design", "=====为null==>>");
             position_balloon = aMap.addMarker(markerOptions);
        }else {
            position_balloon.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
            position_balloon.setPosition(new LatLng(source_latitude, source_longitude));
            position_balloon.setZIndex(11f);
        }
    }

    //导航成功
    private void walkingSuccess(WalkPath walkPath) {
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        DecimalFormat df = new DecimalFormat("######0.00");
        broadcastVoice("步行导航线路规划成功");
        routeOverlay = new WalkRouteOverlay(this, aMap, walkPath, mWalkRouteResult.getStartPos(), mWalkRouteResult.getTargetPos());
        routeOverlay.addToMap();
        routeOverlay.zoomToSpan();

        // zoomToSpan first shows the whole route. After 3 s the camera zooms to level 21 on the
        // current position to follow the walker.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                aMap.animateCamera(CameraUpdateFactory.zoomTo(21));
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(source_latitude, source_longitude)));
            }
        },3000);

        //开启导航定时器
        navigating = true;
        is_line = true;
        overlay_balloon.remove();
        mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.GONE);
        mBinding.designSearch.search.setVisibility(View.VISIBLE);
        navigationTimer = new Timer();
        // Posts message 18 to the handler once a second. navigation_time therefore counts elapsed
        // seconds of navigation.
        navigationTimerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.what = 18;
                handler.sendMessage(message);
                navigation_time++;
            }
        };
        navigationTimer.schedule(navigationTimerTask, 1000, 1000);

        final List<WalkStep> walkingStepList = walkPath.getSteps();
        routeBroadcast(walkingStepList);
    }
    //路线播报
    private void routeBroadcast(final List<WalkStep> walkingStepList) {
        currentWalkingStepIndex = 0;

        routeBroadcastTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer thread every 3 s. The step index only moves forward, so a
                // finished step is never spoken again. Once every step is passed, the timer
                // cancels itself; an empty step list cancels on the first tick.
                if (currentWalkingStepIndex == walkingStepList.size()) {
                    routeBroadcastTimer.cancel();
                } else {
                    WalkStep walking_step = walkingStepList.get(currentWalkingStepIndex);

                    List<LatLonPoint> walkingLatLngs = walkingStepList.get(currentWalkingStepIndex).getPolyline();
                    //当人在距离这个步骤起点 15米 范围内
                    if (AMapUtils.calculateLineDistance(new LatLng(walkingLatLngs.get(0).getLatitude(),walkingLatLngs.get(0).getLongitude()),new LatLng(source_latitude,source_longitude)) < 15) {
                        broadcastVoiceAccount(walking_step.getInstruction(),walkingIsShow);
                    }

                    //当人在距离这个步骤终点 15米 范围内, 进入下一个步骤, 并将播报标志置为true
                    if (AMapUtils.calculateLineDistance(new LatLng(walkingLatLngs.get(walkingLatLngs.size() - 1).getLatitude(),walkingLatLngs.get(walkingLatLngs.size() - 1).getLongitude()),new LatLng(source_latitude,source_longitude)) < 15) {
                        walkingIsShow = true;
                        currentWalkingStepIndex++;
                        if(currentWalkingStepIndex == walkingStepList.size()){
                        }
                    }
                }
            }
        };
        routeBroadcastTimer.schedule(timerTask, 1000, 3000);
    }

    private void broadcastVoiceAccount(String content,boolean isShow) {
        // Returns without speaking when this step was already announced.
        if(!isShow){
            return;
        }
        if (mSpeechSynthesizer == null) {
            print("[ERROR], 初始化失败");
            return;
        }

        int result = mSpeechSynthesizer.speak(content);
        print("合成并播放 按钮已经点击");
        checkResult(result, "speak");
        // Cleared after any speak attempt, whatever the result, so a failed synthesis is not
        // retried for this step.
        walkingIsShow = false;
    }

    //将点添加到地图上
    private void moveMapAddBalloon() {
        // Only one balloon is kept on the map, so the previous one is removed first.
        if (overlay_balloon != null) {
            overlay_balloon.remove();
        }

        positioning(navigating_latitude, navigating_longitude);
        addBalloon(navigating_latitude,navigating_longitude);
    }
    //将地图移动到对应的点
    private void positioning(double latitude, double longitude) {
        // Moves without animation and keeps the current zoom level.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(
                new LatLng(latitude, longitude)));
    }

    //显示兴趣点
    private void showInterestView() {
        // aMap.clear() removes every overlay from the map. clearMeasurement still runs to empty
        // the measurement coordinate and distance lists.
        aMap.clear();
        clearMeasurement();
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        if (mapSetting.isSatellite_map()) {
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();
        }
        for(int i = 0;i < interestPointList.size();i++){
           setInterestPointMarker(interestPointList.get(i),false);
        }
    }

    public void setInterestPointMarker(InterestPoints.InterestPoint point, boolean is_drawline) {
        BuildIcon buildIcon = new BuildIcon(this);
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(buildIcon.initInterestImage(point.getPointType())));
        markerOption.position(new LatLng(point.getLatitude(), point.getLongitude()));
        // A z-index of 2000 keeps interest markers above the location marker, which uses 11.
        markerOption.zIndex(2000);
        Marker marker = aMap.addMarker(markerOption);
        Object object = (Object) point;
        // The point travels with the marker so it can be read back from the marker later.
        marker.setObject(object);
    }

    private void showFieldView(Object object) {
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        if (overlay_balloon != null) {
            overlay_balloon.remove();
        }

        if(mapSetting.isField_layer_switch()){
            navigating_latitude = ((Point)object).getLatitude();
            navigating_longitude = ((Point)object).getLongitude();
            navigating_elevation = ((Point)object).getElevation();
            navigating_name = ((Point)object).getName();
        }

        if(mapSetting.isOnline_field_layer_switch()){
            navigating_latitude = ((Point)object).getLatitude();
            navigating_longitude = ((Point)object).getLongitude();
            navigating_elevation = ((Point)object).getElevation();
            navigating_name = ((Point)object).getName();
        }

        // The object's type must match every enabled layer switch. The casts throw
        // ClassCastException otherwise, and with several switches on the last block wins. Design
        // points navigate to their first coordinate.
        if(mapSetting.isDesign_layer_switch()){
            navigating_latitude = ((DesignPoint.Points)object).getCoordinate().get(0).getLatitude();
            navigating_longitude = ((DesignPoint.Points)object).getCoordinate().get(0).getLongitude();
            navigating_elevation = ((DesignPoint.Points)object).getCoordinate().get(0).getElevation();
            navigating_name = ((DesignPoint.Points)object).getDescription();
            buildId = ((DesignPoint.Points)object).getId();
        }

        if(mapSetting.isInterest_layer_switch()){
            navigating_latitude = ((InterestPoints.InterestPoint)object).getLatitude();
            navigating_longitude = ((InterestPoints.InterestPoint)object).getLongitude();
            navigating_elevation = ((InterestPoints.InterestPoint)object).getElevation();
            navigating_name = ((InterestPoints.InterestPoint)object).getName();
        }

        positioning(navigating_latitude, navigating_longitude);
        addBalloon(navigating_latitude,navigating_longitude);
    }

    /**
     * 显示设计的图层绘制
     * 这里分为点面线主要是,点数据在其他图层绘制,面,建筑,线需在图层显示为一个整体
     */
    private void showDesignView() {
        clearMeasurement();
        cleanFieldMarker();
        hideOfflineField();
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        if (mapSetting.isSatellite_map()) {
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();
        }
        Log.i("Activity_Amap_Design", "==designPointList===>>"+designPointList);
        // Markers that already exist are reused through showDesign instead of drawing every shape
        // again. Display types other than AREA and LINE are not drawn here.
        if(designMarkers.size() > 0){
            showDesign();
        }else {
            for(int i = 0;i < designPointList.size();i++){
                String displayType = designPointList.get(i).getDisplayType();
                if(displayType.equals("AREA")) {
                    drawShapeArea(designPointList.get(i));
                }else if(displayType.equals("LINE")){
                    drawShapeLine(designPointList.get(i));
                }
            }
            // Each building is converted to a CoorsBean so it goes through the same drawShapeBuild
            // path as buildings attached to area vertices.
            for(ShapeBuildBean shapeBuildBean:designBuildingList){
                ShapDetailResponse.CoorsBean coorsBean = new ShapDetailResponse.CoorsBean();
                coorsBean.setName(shapeBuildBean.getName());
                coorsBean.setLat(String.valueOf(shapeBuildBean.getCoor().getLat()));
                coorsBean.setLng(String.valueOf(shapeBuildBean.getCoor().getLng()));
                coorsBean.setBuildRemark(shapeBuildBean.getRemark());
                coorsBean.setBuildTypeC(shapeBuildBean.getTypeC());
                coorsBean.setId(shapeBuildBean.getId());
                drawShapeBuild(new LatLng(shapeBuildBean.getCoor().getLat(),shapeBuildBean.getCoor().getLng()),shapeBuildBean,coorsBean);
            }
        }
        lookEngineeringLayout();
    }

    /**
     * 获取一个工程图的四边形缩放到能看见他的最大地方
     */
    private void lookEngineeringLayout() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        Log.i("Activity_Amap_Design", "=====>>"+boundsList.size());
        for(int i = 0;i < boundsList.size();i++){
            builder.include(boundsList.get(i));
        }
        // 150 px of padding keeps edge shapes clear of the screen border.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 150));
    }

    private void drawShapeArea(ProjectShapListResponse shapDetailResponse) {
        String type = shapDetailResponse.getType();
        String remark = shapDetailResponse.getRemark();
        String createDate = shapDetailResponse.getCreateDate();
        int id = shapDetailResponse.getShapeId();
        List<ShapeCoorsBean> coorsBeans = shapDetailResponse.getCoordinates();
        List<LatLng> latLngList = new ArrayList<>();
        PolygonOptions options = new PolygonOptions();
        for (int i = 0; i < coorsBeans.size(); i++) {
            ShapeCoorsBean coorsBean = coorsBeans.get(i);

            // Coordinates arrive as strings. A malformed value throws NumberFormatException and
            // stops drawing the whole area.
            double latitude = Double.parseDouble(coorsBeans.get(i).getLat());
            double longitude = Double.parseDouble(coorsBeans.get(i).getLng());
            LatLng latLng = new LatLng(latitude, longitude);
            options.add(latLng);
            latLngList.add(new LatLng(latLng.latitude,latLng.longitude));
            ShapeBuildBean shapeBuildBean = coorsBeans.get(i).getBuild();
            // Only vertices whose building has a non-empty type get a building marker, placed on
            // the vertex itself.
            if (shapeBuildBean!=null&&!"".equals(shapeBuildBean.getTypeC())){
                ShapDetailResponse.CoorsBean coorsBean1 = new ShapDetailResponse.CoorsBean();
                coorsBean1.setName(coorsBean.getBuild().getName());
                coorsBean1.setLat(coorsBean.getLat());
                coorsBean1.setLng(coorsBean.getLng());
                coorsBean1.setBuildRemark(shapeBuildBean.getRemark());
                coorsBean1.setBuildTypeC(shapeBuildBean.getTypeC());
                coorsBean1.setId(shapeBuildBean.getId());
                drawShapeBuild(latLng,shapeBuildBean,coorsBean1);
            }
            // Every vertex widens the region used by lookEngineeringLayout to fit the camera.
            boundsList.add(latLng);
        }
        int mColor = shapeUtils.getAreaBackgroundColor(type);
        // The shape id is used as the z-index, so areas with higher ids draw above lower ones.
        options.strokeWidth(5).strokeColor(getResources().getColor(R.color.light_blue)).fillColor(mColor).visible(true).zIndex(id);
        Polygon polygon = aMap.addPolygon(options);
        polygonList.add(polygon);
    }


}
