package com.allarix.lib_map.activity.amapdesign;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.UrlTileProvider;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.allarix.lib_common_ui.base.BaseActivity;
import com.allarix.lib_map.R;
import com.allarix.lib_map.activity.navigation.NavigationExactViewActivity;
import com.allarix.lib_map.custom.CustomDialog;
import com.allarix.lib_map.databinding.ActivityQqslAmapDesignBinding;
import com.allarix.lib_map.eventbus.UpdatePointEvent;
import com.allarix.lib_map.utils.BuildIcon;
import com.allarix.lib_media.server.FrontDeskService;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ProjectShapListResponse;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeCoorsBean;
import com.allarix.lib_network.net.util.DBUtil;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_base.entity.File;
import com.allarix.lib_water_base.entity.InterestPoints;
import com.allarix.lib_water_base.entity.MapSetting;
import com.allarix.lib_water_base.entity.Point;
import com.allarix.lib_water_base.entity.SearchPoint;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.vondear.rxtool.view.RxToast;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Activity_Amap_Design extends BaseActivity<Activity_Amap_Design_View, Activity_Amap_Design_Presenter>
        implements Activity_Amap_Design_View,
        AMap.InfoWindowAdapter,
        AMapLocationListener,
        RouteSearch.OnRouteSearchListener {
    private ActivityQqslAmapDesignBinding mBinding;
    private int uploadCount = 0;
    private int batchNumber = 0;
    private ArrayList<File> media;
    private boolean naviComeBack = false;//从导航页面返回时置为true
    private boolean navigating = false;
    private AMap aMap;
    private boolean isShowSatellite = false;
    private double source_longitude;
    private double source_latitude;
    private double navigating_longitude;
    private double navigating_latitude;
    private double navigating_elevation;
    private String navigating_name;
    private String search_content;
    private TileOverlay mtileOverlay;
    private List<SearchPoint> search_points;
    /**
     * This is the default destination label. It is replaced when an online field point is chosen
     * from search results.
     */
    private String navigationDestination = "水利云测导航点附近";
    private UiSettings uiSettings;
    private List<ProjectShapListResponse> designPointList = new ArrayList<>();
    private int mShapeId;
    int projectId;
    private List<ShapeBuildBean> designBuildingList = new ArrayList<>();
    private List<Point> pointList = new ArrayList<>();
    private List<InterestPoints.InterestPoint> interestPointList = new ArrayList<>();
    private List<Point> onlinePointList = new ArrayList<>();


    private void qqslCloudTestNavigation() {
        Intent intent = new Intent(this, NavigationExactViewActivity.class);
        intent.putExtra("lat", navigating_latitude);
        intent.putExtra("lon", navigating_longitude);
        intent.putExtra("currentLat", source_latitude);
        intent.putExtra("currentLon", source_longitude);
        //区分步行和驾车导航
        double v = AMapUtils.calculateLineDistance(new LatLng(navigating_latitude, navigating_longitude), new LatLng(source_latitude, source_longitude));
        // calculateLineDistance gives metres, so anything over 1 km gets driving navigation and 1
        // km or less gets walking. For example, 1500 m gives "driver" and exactly 1000 m gives
        // "walk".
        if (Math.abs(v) > 1000) {
            intent.putExtra("navigationType", "driver");
        } else {
            intent.putExtra("navigationType", "walk");
        }
        // Request code 100 is the one onActivityResult checks to set naviComeBack when navigation
        // returns with RESULT_OK.
        startActivityForResult(intent, 100);
    }

    private void terminationNavigation() {
        // Only the confirm button ends navigation; cancel just closes the dialog.
        CustomDialog.Builder builder = new CustomDialog.Builder(this, 4);
        builder.setTitle("提示");
        builder.setMessage("正在导航中，是否终止本次导航？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finishNavigation();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 获取导航距离
     */
    private double getNavigationDistance() {
        double v = AMapUtils.calculateLineDistance(new LatLng(source_latitude, source_longitude), new LatLng(navigating_latitude, navigating_longitude));
        // The distance is in metres between the current position and the navigation target.
        return Math.abs(v);
    }

    /**
     * 启动线程，发送message
     */
    private void threadMethod(int what, Object obj) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The worker thread only hands a pooled Message to the handler. The handler then
                // processes it on its own looper, not on this thread.
                Message message = Message.obtain();
                message.what = what;
                message.obj = obj;
                Activity_Amap_Design.this.handler.sendMessage(message);
            }
        }).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // uiSettings must already be assigned before the first resume, or this call throws.
        Log.w("缩放手势 是否开启 :", "" + uiSettings.isZoomGesturesEnabled());

        if (naviComeBack) {
            naviComeBack = false;
        }
        // A shape id of 0 means the building list is reloaded from the local database by project
        // on every resume. Otherwise the current list is kept.
        if (mShapeId == 0) {
            designBuildingList = DBUtil.getInstance().getDesignBuildingByProjectId(projectId);
        }
        // The no-data label is only ever hidden here. A null or empty list leaves it as it is.
        if (designBuildingList != null && !designBuildingList.isEmpty()) {
            mBinding.designSearch.tvNoData.setVisibility(View.GONE);
        }
    }

    private void initResume() {
        Log.i("Activity_Amap_Design", " initData2()====开始==>>");
        initData2();
        Log.i("Activity_Amap_Design", " handler.post(this::initShowDesignView);()====开始==>>");
        // Posting these runs them after the current message and in this order: the design view
        // first, then the design point list.
        handler.post(this::initShowDesignView);
        Log.i("Activity_Amap_Design", " initDesignPointList()====开始==>>");
        handler.post(this::initDesignPointList);
        mBinding.consFieldSurveyPoint.setVisibility(View.GONE);

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Both kinds of field marker are cleared before re-initialising, so markers from the
        // previous intent do not remain on the map.
        cleanFieldMarker();
        cleanOnlineFieldMarker();
        initResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdatePointEvent event) {
        Point point = event.point;
        if (point != null) {
            for (Point point1 : pointList) {
                // Points are matched by alias, and every local point sharing the alias is updated.
                // The incoming point's alias must be non-null.
                if (point.getAlias().equals(point1.getAlias())) {
                    point1.setUploaded(point.isUploaded());
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 10) {
                if (data != null) {
                    System.out.println("Fragment 上传完成");
                    RxToast.success("多媒体上传成功");
                    // Only request code 10 with a non-null result triggers the next batch; a null
                    // result stops the chain.
                    reUpload(Activity_Amap_Design.this);
                }
            } else if (requestCode == 100) {
                // This flag is set on return from navigation, and the next onResume clears it.
                naviComeBack = true;
            }
        }
    }

    public void reUpload(Activity context) {
        if (uploadCount != batchNumber) {
            // Media is sent in batches of 10, and uploadCount picks the batch. With 25 files and
            // uploadCount 2, the last batch is items 20 to 24. Nothing is sent once uploadCount
            // equals batchNumber. media must be non-null whenever the two differ.
            if (media.size() >= (uploadCount + 1) * 10) {
                // subList is only a view backed by media, so it is copied into a new list before
                // being handed on.
                submitMeida(context, new ArrayList<>(media.subList(uploadCount * 10, (uploadCount + 1) * 10)));
            } else {
                submitMeida(context, new ArrayList<>(media.subList(uploadCount * 10, media.size())));
            }
        }
    }

    private void getFormattedAddress(Point point, DialogInterface dialog) {
        // The point is saved and added to the list before its marker is drawn. The dialog is
        // closed before the field activity opens.
        point.save();
        pointList.add(point);
        setFiledPointMarker(point, true);
        dialog.dismiss();
        startPointFieldActivity(point);
    }

    private void startServe() {
        Intent intent = new Intent(this, FrontDeskService.class);
        startService(intent);
    }

    /**
     * 初始化行政区域图层
     */
    private void initAdministrativeMap() {
        UrlTileProvider tileProvider;
        tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                try {
                    // In satellite mode no tile URL is returned, so this layer draws nothing.
                    if (isShowSatellite) {
                        return null;
                    }
                    String path = "";
                    // A URL is built only for coordinate system "84". Otherwise the empty path
                    // makes new URL throw MalformedURLException, and the tile request gets null.
                    if (BaseApplication.COORDINATE.equals("84")) {
                        path = String.format("https://t7.tianditu.gov.cn/DataServer?T=vec_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, zoom);
                    }
                    URL url = new URL(path);
                    return url;
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        if (!isShowSatellite) {
            // The previous administrative overlay is removed first, so at most one is attached
            // through mtileOverlay.
            if (mtileOverlay != null)
                mtileOverlay.remove();
            // zIndex -9999 keeps this vector layer below the label layer at -9000. Both tile
            // providers use 256-pixel tiles.
            mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions().
                    tileProvider(tileProvider).diskCacheEnabled(true).
                    diskCacheDir("/storage/emulated/0/demo/cache").
                    diskCacheSize(100000).memoryCacheEnabled(true).
                    zIndex(-9999f).memCacheSize(100000));
        }
    }

    /**
     * 标注图层
     */
    private void initLabelMap() {
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                try {
                    String path = "";
                    if (BaseApplication.COORDINATE.equals("84")) {
                        path = String.format("https://t7.tianditu.gov.cn/DataServer?T=cva_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, zoom);
                    }
                    URL url = new URL(path);
                    return url;
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        aMap.addTileOverlay(new TileOverlayOptions().
                tileProvider(tileProvider).diskCacheEnabled(true).
                diskCacheDir("/storage/emulated/0/demo/cache").
                diskCacheSize(100000).memoryCacheEnabled(true).
                zIndex(-9000f).memCacheSize(100000));

    }

    private void refreshNavigationData() {
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }


    /**
     * 搜索结果
     */
    private class SearchPointsAdapter extends BaseAdapter {
        private List<SearchPoint> search_points;

        public SearchPointsAdapter(List<SearchPoint> search_points) {
            this.search_points = search_points;
        }

        @Override
        public int getCount() {
            return search_points.size();
        }

        @Override
        public Object getItem(int position) {
            return search_points.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // A view is inflated only when none is recycled, so every row field below is set
                // again on each call to clear stale content.
                convertView = LayoutInflater.from(Activity_Amap_Design.this).inflate(R.layout.search_points_item, null);
            }
            TextView tv = convertView.findViewById(R.id.search_pointName);
            TextView search_pointType = convertView.findViewById(R.id.search_pointType);
            LinearLayout search_linearLayout = convertView.findViewById(R.id.serchItem_linearLayout);
            tv.setSelected(true);
            search_pointType.setText(search_points.get(position).getType());
            tv.setText(search_points.get(position).getName());//设置全部内容
            SpannableStringBuilder spannableString = new SpannableStringBuilder(tv.getText().toString());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.blue));
            // The highlight starts at the first place the name contains the first character of
            // search_content and covers search_content's length. For name "ABCD" and search "BC",
            // the span is 1 to 3. search_content must not be empty, and that range must lie inside
            // the name, or setSpan throws.
            int start = search_points.get(position).getName().indexOf(search_content.charAt(0));
            int end = start + search_content.length();
            //输出匹配到的名称
            Log.i("Activity_Amap_Design", "名称：" + search_points.get(position).getName() + "开始位置：" + start + "结束位置" + end);
            spannableString.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tv.setText(spannableString);


            search_linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While navigating, clicks on search results are ignored so the current target
                    // is not replaced.
                    if (navigating) {
                        RxToast.warning("正在导航中，请完成导航或终止导航", 1000);
                        return;
                    }
                    SearchPoint searchPoint = search_points.get(position);

                    closeSearch();

                    String relationType = searchPoint.getType();
                    if (relationType.equals("外业点")) {
                        initFieldViewSearch();
                        MapSetting setting = Control.getInstance().getMapSetting();
                        List<Point> pointsList = new ArrayList<>();
                        // With collection on, only one layer's points are searched, and the online
                        // layer wins if both switches are on. If neither is on, the list stays
                        // empty and nothing matches. With collection off, both lists are merged
                        // into a new list so neither field is changed.
                        if (setting.isCollect_switch()) {
                            if (setting.isOnline_field_layer_switch()) {
                                pointsList = onlinePointList;
                            } else if (setting.isField_layer_switch()) {
                                pointsList = pointList;
                            }
                        } else {
                            pointsList.addAll(pointList);
                            pointsList.addAll(onlinePointList);
                        }
                        for (int i = 0; i < pointsList.size(); i++) {
                            // Every point with this name is handled, so when names repeat, the
                            // last match sets the navigation target.
                            if (pointsList.get(i).getName().equals(searchPoint.getName())) {
                                navigating_longitude = pointsList.get(i).getLongitude();
                                navigating_latitude = pointsList.get(i).getLatitude();
                                navigating_elevation = pointsList.get(i).getElevation();
                                navigating_name = pointsList.get(i).getName();
                                // The online layer shows its details in the sliding design panel;
                                // local field points use showFieldDetails instead.
                                if (setting.isOnline_field_layer_switch()) {
                                    BuildIcon buildIcon = new BuildIcon(Activity_Amap_Design.this);
                                    DecimalFormat df = new DecimalFormat("###0.000000");
                                    mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                                    mBinding.llFieldDetail.setVisibility(View.GONE);
                                    mBinding.designDetail.pointFontImage.setVisibility(View.GONE);
                                    mBinding.designDetail.buildImage.setImageDrawable(new BuildIcon(Activity_Amap_Design.this).getBuildDrawable(pointsList.get(i).getType()));
                                    mBinding.designDetail.pointFontImage.setText(buildIcon.getBuildImage(pointsList.get(i).getType()));
                                    mBinding.designDetail.pointName.setText(pointsList.get(i).getName());
                                    mBinding.designDetail.pointType.setText(pointsList.get(i).getType());
                                    mBinding.designDetail.pointName.setSelected(true);
                                    mBinding.designDetail.pointType.setSelected(true);
                                    // Longitude and latitude are padded to six decimals, e.g.
                                    // 101.5 becomes "101.500000". Elevation is appended as it is.
                                    mBinding.designDetail.pointCenter.setText("("+df.format(pointsList.get(i).getLongitude()) + "," + df.format(pointsList.get(i).getLatitude())+","+pointsList.get(i).getElevation());

                                    navigationDestination = pointsList.get(i).getName();
                                } else {
                                    showFieldDetails(pointsList.get(i));
                                }
                            }
                        }
                    } else if (relationType.equals("设计点")) {
                        mBinding.llFieldDetail.setVisibility(View.GONE);
                        for (int i = 0; i < designPointList.size(); i++) {
                            List<ShapeCoorsBean> shapeCoordinate = designPointList.get(i).getCoordinates();
                            for (int j = 0; j < shapeCoordinate.size(); j++) {
                                // Coordinates without a build or remark are skipped. A design
                                // point is matched by its build remark, not by its own name.
                                if (shapeCoordinate.get(j).getBuild() != null && shapeCoordinate.get(j).getBuild().getRemark() != null) {
                                    if (shapeCoordinate.get(j).getBuild().getRemark().equals(searchPoint.getName())) {
                                        // Coordinates are stored as strings and parsed here. A
                                        // missing elevation becomes 0.
                                        LatLng latlng = new LatLng(Double.parseDouble(shapeCoordinate.get(j).getLat()), Double.parseDouble(shapeCoordinate.get(j).getLng()));
                                        navigating_latitude = latlng.latitude;
                                        navigating_longitude = latlng.longitude;
                                        if (shapeCoordinate.get(j).getEle() != null) {
                                            navigating_elevation = Double.parseDouble(shapeCoordinate.get(j).getEle());
                                        } else {
                                            navigating_elevation = 0;
                                        }
                                        showDesignDetails(shapeCoordinate.get(j));
                                    }
                                }
                            }
                        }
                    } else {
                        initInterestView();

                        for (int i = 0; i < interestPointList.size(); i++) {
                            if (interestPointList.get(i).getName().equals(searchPoint.getName())) {
                                navigating_longitude = interestPointList.get(i).getLongitude();
                                navigating_latitude = interestPointList.get(i).getLatitude();
                                navigating_elevation = interestPointList.get(i).getElevation();
                                navigating_name = interestPointList.get(i).getName();
                                showInterestDetails(interestPointList.get(i));
                            }
                        }
                    }
                    // Message 7 is sent after every branch, including when no point matched.
                    threadMethod(7, null);
                }
            });
            return convertView;
        }
    }



}
