package com.allarix.lib_map.activity.amapdesign;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.baidu.tts.client.SpeechSynthesizer;
import com.allarix.lib_common_ui.base.BaseActivity;
import com.allarix.lib_map.R;
import com.allarix.lib_map.custom.CustomCruiseDialog;
import com.allarix.lib_map.custom.CustomDialog;
import com.allarix.lib_map.databinding.ActivityQqslAmapDesignBinding;
import com.allarix.lib_map.utils.BuildIcon;
import com.allarix.lib_map.utils.MeasurementUtils;
import com.allarix.lib_map.utils.ShapeUtils;
import com.allarix.lib_network.net.response_entity.ShapDetailResponse;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ProjectShapListResponse;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeCoorsBean;
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_base.entity.MapSetting;
import com.vondear.rxtool.view.RxToast;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Map screen that draws survey shapes, building markers, measurements and walking navigation. Each
 * drawn overlay is kept in a list so it can be removed later. Line and area measurement share
 * measurementUtilLatLngs.
 */
public class Activity_Amap_Design extends BaseActivity<Activity_Amap_Design_View, Activity_Amap_Design_Presenter>
        implements Activity_Amap_Design_View, AMap.InfoWindowAdapter, AMapLocationListener, RouteSearch.OnRouteSearchListener {

    private AMap aMap;
    private ActivityQqslAmapDesignBinding mBinding;
    private int fontsize;
    private boolean is_line = false;
    //标绘标注
    private List<Marker> designMarkers;
    //导航计时器
    private Timer navigationTimer;
    //导航计时器任务
    private TimerTask navigationTimerTask;
    //导航时间
    private int navigation_time = 0;
    //是否导航中
    private boolean navigating = false;
    //是否允许测量面积
    private boolean isMeasurementSurce = true;
    //是否开启导航功能
    private boolean isNavigation = false;
    private Marker overlay_balloon = null;
    private Marker starting_overlay_balloon = null;
    private Marker end_overlay_balloon = null;
    private double source_longitude;
    private double source_latitude;
    private double navigating_longitude;
    private double navigating_latitude;
    private ProgressDialog walkingdialog;
    private Polyline navigating_polyline;
    private SpeechSynthesizer mSpeechSynthesizer;
    private BuildIcon buildicon = new BuildIcon(this);
    private ShapeUtils shapeUtils = new ShapeUtils(this);
    private List<LatLng> boundsList = new ArrayList<>();
    private List<Polyline> polylineList = new ArrayList<>();
    private List<Marker> markerWindonList = new ArrayList<>();
    private List<LatLng> measurementUtilLatLngs = new ArrayList<>();
    private Marker overlay_measurement = null;
    private Polygon polygon_measurement = null;
    private List<Marker> listMeasurementMarker = new ArrayList<>();
    private Polyline polyline_measurement = null;
    private List<Polyline> listMeasurementPolyline = new ArrayList<>();
    private List<Float> listMeasurementDistance = new ArrayList<>();
    private Text text_measurement = null;
    private List<Text> listMeasurementText = new ArrayList<>();


    /**
     * 绘制区域数据
     *
     * @param projectShapListResponse
     */
    private void drawShapeLine(ProjectShapListResponse projectShapListResponse) {
        // The level is the style key passed to getLineOptions. When the level is null or empty,
        // the type is used in its place.
        String ss_level = projectShapListResponse.getLevel(); //普查区域级别
        //无级别时使用类型
        if (ss_level == null || "".equals(ss_level)) {
            ss_level = projectShapListResponse.getType();//普查区域类型
        }
        String remark = projectShapListResponse.getRemark(); //普查区域备注
        String createdate = projectShapListResponse.getCreateDate(); //普查区域创建时间
        int shapeType = projectShapListResponse.getShapeId(); //普查区域ID
        //普查区域坐标
        List<ShapeCoorsBean> shapeCoorsBeans = projectShapListResponse.getCoordinates();
        List<LatLng> points = new ArrayList<>();
        // A null or empty coordinate list draws no polyline and adds nothing to boundsList. A lat
        // or lng that is not numeric makes Double.parseDouble throw.
        if (shapeCoorsBeans != null && shapeCoorsBeans.size() > 0) {
            for (int i = 0; i < shapeCoorsBeans.size(); i++) {
                ShapeCoorsBean shapeCoorsBean = shapeCoorsBeans.get(i);
                double lat = Double.parseDouble(shapeCoorsBeans.get(i).getLat());
                double lon = Double.parseDouble(shapeCoorsBeans.get(i).getLng());
                LatLng latLng = new LatLng(lat, lon);
                points.add(new LatLng(latLng.latitude, latLng.longitude));
                //坐标上的建筑
                ShapeBuildBean build = shapeCoorsBeans.get(i).getBuild();
                // Only buildings with a typeC other than "" get a marker. A null typeC still
                // passes this check.
                if (build != null && !"".equals(build.getTypeC())) {
                    ShapDetailResponse.CoorsBean coorsBean = new ShapDetailResponse.CoorsBean();
                    coorsBean.setName(shapeCoorsBean.getBuild().getName());
                    coorsBean.setLat(shapeCoorsBean.getLat());
                    coorsBean.setLng(shapeCoorsBean.getLng());
                    coorsBean.setBuildRemark(build.getRemark());
                    coorsBean.setBuildTypeC(build.getTypeC());
                    coorsBean.setId(build.getId());
                    drawShapeBuild(latLng, build, coorsBean);
                }
                // boundsList gathers every coordinate of every shape drawn, not only building
                // points, and is never cleared here.
                boundsList.add(latLng);
            }
            // Each shape becomes one polyline, styled by its level or type and its shape id.
            Polyline echelonEditpolyline = aMap.addPolyline(shapeUtils.getLineOptions(this, ss_level, points, shapeType, false));
            polylineList.add(echelonEditpolyline);
        }
    }

    /**
     * 绘制建筑
     *
     * @param latLng
     * @param build
     * @param coorsBean
     */
    private void drawShapeBuild(LatLng latLng, ShapeBuildBean build, ShapDetailResponse.CoorsBean coorsBean) {
        MarkerOptions options = new MarkerOptions();
        //marker覆盖物图标
        View bitmapView = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ImageView buildicon = bitmapView.findViewById(R.id.buildIcon);
        TextView buildname = bitmapView.findViewById(R.id.name);
        buildname.setText(build.getName());
        buildname.setVisibility(View.VISIBLE);
        //建筑类型英文转image
        buildicon.setImageDrawable(this.buildicon.getBuildDrawable(build.getTypeC()));
        options.icon(BitmapDescriptorFactory.fromView(bitmapView));
        options.position(latLng);
        Marker marker = aMap.addMarker(options);
        // These markers carry a ShapeBuildBean, while drawSingleShapeBuild markers carry a
        // CoorsBean. Code reading getObject must handle both types.
        marker.setObject(build);
        // designMarkers is not created at its declaration, so it must be assigned before any
        // building is drawn.
        designMarkers.add(marker);
        markerWindonList.add(marker);
    }

    /**
     * 绘制单个建筑
     *
     * @param latLng
     */
    private void drawSingleShapeBuild(LatLng latLng, String type, ShapDetailResponse.CoorsBean coorsBean) {
        MarkerOptions options = new MarkerOptions();
        //marker覆盖物图标
        View bitmapView = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ImageView buildicon = bitmapView.findViewById(R.id.buildIcon);
        //建筑类型英文转image
        buildicon.setImageDrawable(this.buildicon.getBuildDrawable(type));
        options.icon(BitmapDescriptorFactory.fromView(bitmapView));
        options.position(latLng);
        Marker marker = aMap.addMarker(options);
        marker.setObject(coorsBean);
        // Single buildings go only to markerWindonList, not to designMarkers.
        markerWindonList.add(marker);
    }

    /**
     * 测量划线
     *
     * @param latLng
     */
    private void measurementLine(LatLng latLng) {
        mBinding.measurementDeleteLay.setVisibility(View.VISIBLE);
        // The point is added first because addMeasurementLine and addMeasurementText read the
        // previous point at size - 2.
        measurementUtilLatLngs.add(latLng);
        //添加测量气泡
        addMeasuremntBalloon(latLng);
        //添加测量线
        addMeasurementLine(latLng);
        //添加测量文本
        addMeasurementText(latLng);
    }

    private void addMeasuremntBalloon(LatLng latLng) {
        View view = LayoutInflater.from(this).inflate(R.layout.measurement_marke, mBinding.map, false);
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromView(view));
        options.position(latLng);
        overlay_measurement = aMap.addMarker(options);
        listMeasurementMarker.add(overlay_measurement);
    }

    /**
     * 添加测量文本
     *
     * @param latLng
     */
    private void addMeasurementText(LatLng latLng) {
        DecimalFormat df = new DecimalFormat("###0.00");
        // The first point has no segment yet, so it gets neither distance nor label.
        if (measurementUtilLatLngs.size() < 2) {
            return;
        }
        // This is the length of the newest segment only. The label below shows the running total.
        float distance = Math.abs(AMapUtils.calculateLineDistance(measurementUtilLatLngs.get(measurementUtilLatLngs.size() - 2), latLng));
        listMeasurementDistance.add(distance);
        float measruemtDiatnce = 0;
        // Sum of all segments so far, in metres. For example, 600 + 700 = 1300 shows "1.30千米",
        // while exactly 1000 still shows "1000.00米".
        for (int i = 0; i < listMeasurementDistance.size(); i++) {
            measruemtDiatnce += listMeasurementDistance.get(i);
        }
        String s = "";
        if (measruemtDiatnce > 1000) {
            s = df.format(measruemtDiatnce / 1000) + "千米";
        } else {
            s = df.format(measruemtDiatnce) + "米";
        }
        // One label is added per segment, placed at the newest point, so each label shows the
        // total up to that point.
        text_measurement = aMap.addText(new TextOptions()
                .text(s)
                .fontColor(getResources().getColor(R.color.red))
                .fontSize(fontsize)
                .position(latLng)
                .align(50, 50));
        listMeasurementText.add(text_measurement);
    }

    /**
     * 添加测量划线
     *
     * @param latLng
     */
    private void addMeasurementLine(LatLng latLng) {
        if (measurementUtilLatLngs.size() < 2) {
            return;
        }
        // Each segment is its own two-point polyline, joining the previous point to the new one.
        LatLng startData = measurementUtilLatLngs.get(measurementUtilLatLngs.size() - 2);
        List<LatLng> latLngs = new ArrayList<>();
        latLngs.add(latLng);
        latLngs.add(startData);
        polyline_measurement = aMap.addPolyline(new PolylineOptions()
                .addAll(latLngs)
                .width(5)
                .color(getResources().getColor(R.color.red))
                .visible(true)
                .zIndex(10));
        listMeasurementPolyline.add(polyline_measurement);
    }


    /**
     * 测量面积
     *
     * @param latLng
     */
    private void measurementSurface(LatLng latLng) {
        if (!isMeasurementSurce) {
            return;
        }
        mBinding.measurementDeleteLay.setVisibility(View.VISIBLE);
        measurementUtilLatLngs.add(latLng);
        // The finish button appears only once three points exist, the fewest that make an area.
        if (measurementUtilLatLngs.size() >= 3) {
            mBinding.measurementSurfaceFinishLay.setVisibility(View.VISIBLE);
        }
        //添加测量气泡
        addMeasuremntBalloon(latLng);
        // Area mode draws edges but no distance labels, and it does not add to
        // listMeasurementDistance.
        addMeasurementLine(latLng);

    }

    /**
     * 完成测量面积
     */
    private void finishMeasurementSurface() {
        //测量计算
        DecimalFormat df = new DecimalFormat("###0.00");
        mBinding.measurementSurfaceFinishLay.setVisibility(View.GONE);
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.strokeWidth(5).
                strokeColor(getResources().getColor(R.color.red)).
                fillColor(getResources().getColor(R.color.white)).
                visible(true).addAll(measurementUtilLatLngs).zIndex(10);
        // The polygon closes itself from the last point back to the first, so that closing edge is
        // not a separate polyline.
        polygon_measurement = aMap.addPolygon(polygonOptions);
        double area = MeasurementUtils.getArea(measurementUtilLatLngs);
        // A negative area opens a dialog whose button hides both measurement buttons, clears the
        // measurement and flips the measurement switch.
        if (area < 0) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this, 6);
            builder.setTitle("提示");
            builder.setMessage("数据有误，请退出测量后重新开启");
            builder.setPositiveButton("好的", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //测量气泡
                    mBinding.measurementDeleteLay.setVisibility(View.GONE);
                    //面积气泡
                    mBinding.measurementSurfaceFinishLay.setVisibility(View.GONE);
                    //清除测量
                    threadMethod(13, null);
                    //切换测量开关
                    measurementSwitch();
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
        String unite = "";
        // Area is in square metres. Below 10000 it is shown as is. 250000 shows "25.00万平方米".
        // 2500000 shows "2.50平方公里". From 1410065408 up it is divided by 1e10, so 2e10 shows
        // "2.00万平方公里".
        if (area < 10000) {
            unite = df.format(area) + "平方米";
        } else if (area <= 1000000 && area >= 10000) {
            unite = df.format(area / 10000) + "万平方米";
        } else if (area > 1000000 && area < 1410065408) {
            unite = df.format(area / 1000000) + "平方公里";
        } else {
            unite = df.format(area / 1000000000 / 10) + "万平方公里";
        }
        // The area label sits on the last tapped point.
        text_measurement = aMap.addText(new TextOptions()
                .text(unite)
                .fontSize(fontsize)
                .fontColor(getResources().getColor(R.color.red))
                .position(measurementUtilLatLngs.get(measurementUtilLatLngs.size() - 1)));
        listMeasurementText.add(text_measurement);
    }


    /**
     * 测量开关
     */
    private void measurementSwitch() {
        // The setting is read, changed and written back at the end. The early return during
        // navigation skips the write, so nothing changes.
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        if (mapSetting.isMeasurement_switch()) {
            //开关关闭
            mBinding.mapDrawer.measurementLayerCheckbox.setImageDrawable(getResources().getDrawable(R.mipmap.switch_off));
            //移除测量
            threadMethod(13, null);
            //关闭
            mapSetting.setMeasurement_switch(false);
            mBinding.measurementLay.setVisibility(View.GONE); //关闭布局
        } else {
            // Measurement cannot be turned on while navigation is on. The dialog shows only the
            // continue button, which just closes it.
            if (isNavigation) {
                //导航和测量不能同时开启
                CustomCruiseDialog cruiseDialog = new CustomCruiseDialog(this, R.style.customDialog, R.layout.cruiseprompt);
                cruiseDialog.show();
                TextView cancel = cruiseDialog.findViewById(R.id.cancel);
                TextView contiue = cruiseDialog.findViewById(R.id.continueTo);
                TextView cruiseContent = cruiseDialog.findViewById(R.id.cruisePromptText);
                cruiseContent.setText("导航和测量功能不可同时使用，若使用测量请关闭导航");
                cancel.setVisibility(View.GONE);
                contiue.setText("好的");
                contiue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cruiseDialog.dismiss();
                    }
                });
                return;
            }
            // Turning measurement on starts with no delete or finish button, and with line mode
            // selected and highlighted.
            mBinding.measurementDeleteLay.setVisibility(View.GONE);
            mBinding.measurementSurfaceFinishLay.setVisibility(View.GONE);
            //开关开启
            mBinding.mapDrawer.measurementLayerCheckbox.setImageDrawable(getResources().getDrawable(R.mipmap.switch_on));
            //开启
            mapSetting.setMeasurement_switch(true);
            //测量布局
            mBinding.measurementLay.setVisibility(View.VISIBLE);
            //默认划线
            mBinding.measurementLineLay.setBackgroundColor(getResources().getColor(R.color.green));
            mBinding.measurementLineText.setTextColor(getResources().getColor(R.color.white));
            mBinding.measurementSurfaceLay.setBackgroundColor(getResources().getColor(R.color.white));
            mBinding.measurementSurfaceText.setTextColor(getResources().getColor(R.color.black));
            //默认测量线
            mapSetting.setMeasurementType("line");
        }
        Control.getInstance().setMapSetting(mapSetting);
    }


    /**
     * 删除所有测量
     */
    private void deleteMeasurement() {
        clearMeasurement();
        mBinding.measurementDeleteLay.setVisibility(View.GONE);
        mBinding.measurementSurfaceFinishLay.setVisibility(View.GONE);
    }

    /**
     * 步行导航
     */
    private void walkingNavi() {
        // A new RouteSearch is made on each call. The result arrives later through this activity's
        // route listener, and the progress dialog is shown after the request is sent.
        RouteSearch routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        broadcastVoice("开始步行导航");
        LatLonPoint start = new LatLonPoint(source_latitude, source_longitude);
        LatLonPoint end = new LatLonPoint(navigating_latitude, navigating_longitude);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, end);
        RouteSearch.WalkRouteQuery rideRouteQuery = new RouteSearch.WalkRouteQuery(fromAndTo, 1);
        routeSearch.calculateWalkRouteAsyn(rideRouteQuery);
        walkingdialog.show();
    }

    /**
     * 步行导航  无结果导航
     */
    private void walkingNoResult() {
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        DecimalFormat df = new DecimalFormat("######0.00");
        broadcastVoice("未搜到步行线路");
        RxToast.warning(this, "未搜到步行线路", 1000);
        // With no walking route found, navigation falls back to a straight line between the source
        // and the target.
        is_line = false;
        double startdistance = Math.abs(AMapUtils.calculateLineDistance(new LatLng(source_latitude, source_longitude), new LatLng(navigating_latitude, navigating_longitude)));
        String s = "";
        if (startdistance > 1000) {
            s = df.format(startdistance / 1000);
        } else {
            s = df.format(startdistance);
        }
        navigating = true;
        //画导航线
        drawNavigationLine();
        // overlay_balloon must already be on the map, or this throws. It is replaced by the start
        // and end markers.
        overlay_balloon.remove();
        //添加起始气泡
        addStartingBallon(source_latitude, source_longitude);
        addEndBallon(navigating_latitude, navigating_longitude);
        mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.GONE);
        mBinding.designSearch.search.setVisibility(View.VISIBLE);
        // The timer fires every second, starting after one second. It runs off the UI thread, so
        // it only posts message 18 to handler and counts navigation_time.
        navigationTimer = new Timer();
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
    }

    /**
     * 起始气泡
     *
     * @param startLat
     * @param startLng
     */
    private void addStartingBallon(final double startLat, final double startLng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.navigation_begin)));
        markerOptions.position(new LatLng(startLat, startLng));
        starting_overlay_balloon = aMap.addMarker(markerOptions);
        // Waits three seconds, then zooms to 21 and centres on the start point with two separate
        // camera animations.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                aMap.animateCamera(CameraUpdateFactory.zoomTo(21));
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(startLat, startLng)));
            }
        }, 3000);
    }

    /**
     * 结束气泡
     *
     * @param endLat
     * @param endLng
     */
    private void addEndBallon(final double endLat, final double endLng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.navigation_end)));
        markerOptions.position(new LatLng(endLat, endLng));
        end_overlay_balloon = aMap.addMarker(markerOptions);
    }

    /**
     * 画导航路线
     */
    private void drawNavigationLine() {
        List<LatLng> drivinglatlons = new ArrayList<>();
        drivinglatlons.add(new LatLng(source_latitude, source_longitude));
        drivinglatlons.add(new LatLng(navigating_latitude, navigating_longitude));
        // A straight two-point line from the source to the target, drawn wide and above the
        // shapes.
        navigating_polyline = aMap.addPolyline(new PolylineOptions()
                .addAll(drivinglatlons)
                .width(18)
                .color(Color.parseColor("#6db74d"))
                .visible(true)
                .zIndex(10));
    }

    /**
     * 语音播报
     *
     * @param content
     */
    private void broadcastVoice(String content) {
        // With no synthesizer, the text is only logged and not spoken. The caller carries on
        // either way.
        if (mSpeechSynthesizer == null) {
            print("[ERROR], 初始化失败");
            return;
        }
        int result = mSpeechSynthesizer.speak(content);
        print("合成并播放 按钮已经点击");
        checkResult(result, "speak");
    }

    private void checkResult(int result, String method) {
        // Any non-zero result from speak is only logged. The caller is not told of it.
        if (result != 0) {
            print("error code :" + result + " method:" + method + ", 错误码文档:http://yuyin.baidu.com/docs/tts/122 ");
        }
    }

    private void print(String message) {
        Log.i("Activity_Amap_Design", message);
    }


}
