/*
 * AMap location callbacks keep the latest fix in sourceLatitude, sourceLongitude and
 * sourceElevation, and that fix gates collecting a point, re-centring the map and asking for
 * nearby online points. pointList holds the project's local, non-online points, and it is what
 * drawing, searching, the edit list and upload all read. Collecting saves the new point and then
 * appends it to that list. Markers for local points and for nearby online points are kept in
 * separate lists, so each set can be removed and redrawn on its own. Presenter callbacks close the
 * loop: a finished upload redraws the local points, and a nearby-point reply replaces the earlier
 * online markers.
 */
package com.allarix.lib_map.activity.amap;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.lib_common_entity.Item;
import com.allarix.lib_common_ui.base.BaseActivity;
import com.allarix.lib_map.R;
import com.allarix.lib_map.custom.CustomDialog;
import com.allarix.lib_map.databinding.ActivityQqslAmapBinding;
import com.allarix.lib_map.utils.BuildIcon;
import com.allarix.lib_map.utils.ShapeUtils;
import com.allarix.lib_map.utils.UUIDGenerator;
import com.allarix.lib_network.net.requestEntity.Coor;
import com.allarix.lib_network.net.requestEntity.UploadFiledWorkPointBean;
import com.allarix.lib_network.net.response_entity.NearlyFieldWorkPointResponse;
import com.allarix.lib_network.net.response_entity.ShapDetailResponse;
import com.allarix.lib_network.net.response_entity.SingleBuildingResponse;
import com.allarix.lib_water_base.entity.Point;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.google.gson.Gson;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 外业采集地图：显示项目在本机的外业点，在当前位置采集新点（命名后存入本机），查看附近的线上外业点，
 * 把未上传的外业点上传（workPoint/upload）。projectId 为 0 的离线项目只采集，不上传。
 * Started through ARouter /map/aMap with projectId, projectName and treePath; the points are kept
 * with LitePal until they are uploaded.
 */
public class Activity_Amap extends BaseActivity<Activity_Amap_View, Activity_Amap_Presenter>
        implements Activity_Amap_View, AMapLocationListener {

    /**
     * These three are filled by the ARouter injection in onCreateView. projectId 0 marks an
     * offline project: it hides the upload button and is refused again in uploadFieldPoints.
     */
    int projectId;
    String projectName;
    String treePath;

    private ActivityQqslAmapBinding mBinding;
    private AMap aMap;
    private AMapLocationClient mlocationClient;
    /**
     * Both helpers take the activity as their context. buildicon supplies the icon drawable for a
     * point or building type.
     */
    private final BuildIcon buildicon = new BuildIcon(this);
    private final ShapeUtils shapeUtils = new ShapeUtils(this);
    /**
     * Turns each point's Coor into the JSON string that the upload bean carries in coor.
     */
    private final Gson gson = new Gson();

    /**
     * 本机的外业点（不含线上点）
     */
    private final List<Point> pointList = new ArrayList<>();
    /**
     * Markers and red name labels for the local points. They are kept so drawFieldPoints can
     * remove them before it redraws. Each marker carries its Point as its object.
     */
    private final List<Marker> fieldMarkers = new ArrayList<>();
    private final List<Text> fieldTexts = new ArrayList<>();
    /**
     * Markers for nearby online points, each carrying an Item as its object. They are removed
     * separately from the local markers when the toggle goes off or a new reply arrives.
     */
    private final List<Marker> otherFieldMarkers = new ArrayList<>();
    /**
     * Current search hits taken from pointList. SearchPointsAdapter and the list's click handler
     * both index into it by position, so it must only change together with notifyDataSetChanged.
     */
    private final List<Point> searchPoints = new ArrayList<>();
    private SearchPointsAdapter searchPointsAdapter;
    /**
     * Whether nearby online points are wanted. The toggle sets it back to false when there is no
     * fix yet.
     */
    private boolean isShowOnlineField = false;
    /**
     * Created on the first good fix and only moved after that, so there is at most one position
     * marker.
     */
    private Marker positionMarker;

    /**
     * Latest good fix. A latitude of 0 is taken to mean no fix yet, so every action that needs a
     * position compares sourceLatitude with 0.
     */
    private double sourceLatitude;
    private double sourceLongitude;
    private double sourceElevation;

    @Override
    public Activity_Amap_Presenter createPresenter() {
        return new Activity_Amap_Presenter(this);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The MapView must receive onCreate with the saved state before getMap is called. The
        // lifecycle overrides below pass resume, pause, save and destroy on to it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_qqsl_amap);
        mBinding.map.onCreate(savedInstanceState);
        aMap = mBinding.map.getMap();
        // Zoom is held between levels 3 and 18. The zoom buttons and rotate gestures are switched
        // off, so the map cannot be turned.
        aMap.setMaxZoomLevel(18);
        aMap.setMinZoomLevel(3);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        // Reads projectId, projectName and treePath from the route's extras. Any code that uses
        // them must run after this call.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initTitle() {
        getmTitle().setText(projectName);
        getmRight().setText(getString(R.string.upload));
        getmRight().setBackgroundResource(R.drawable.round_null_white_background);
        // An offline project (id 0) only collects; binding it to a project uploads its points.
        getmRight().setVisibility(projectId == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initView() {
        // This screen collects field points only: the design, lofting and navigation panels of
        // the shared layout stay hidden.
        mBinding.consSingleDesign.setVisibility(View.GONE);
        mBinding.loftPromptLinearLayout.setVisibility(View.GONE);
        mBinding.pointDetailsRelativeLayout.setVisibility(View.GONE);
        mBinding.navigationMessageRelativeLayout.setVisibility(View.GONE);
        mBinding.consDesignPoint.setVisibility(View.GONE);
        mBinding.searchResultLinearLayout.setVisibility(View.GONE);
        mBinding.llGps.setVisibility(View.GONE);
        // The adapter reads searchPoints directly, so searchPoint only refills that list and then
        // notifies.
        searchPointsAdapter = new SearchPointsAdapter();
        mBinding.searchPointsListView.setAdapter(searchPointsAdapter);
    }

    @Override
    public void initData() {
        // Cleared first so that running this again does not add the points twice.
        pointList.clear();
        for (Point point : getPresenter().getLocalPoints(projectId)) {
            // Points gathered by other devices are online points, shown only on request.
            if (point.getIsOnline() != 1) {
                pointList.add(point);
            }
        }
        drawFieldPoints();
        // The camera starts on the newest loaded point. With no points it is left where it is.
        if (!pointList.isEmpty()) {
            Point last = pointList.get(pointList.size() - 1);
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(last.getLatitude(), last.getLongitude())));
        }
        // Location starts only after permission is granted. Until then sourceLatitude stays 0, and
        // the actions that need a position warn instead.
        initPermission();
    }

    @Override
    public void initEvent() {
        mBinding.collect.setOnClickListener(v -> collectPoint());
        mBinding.edit.setOnClickListener(v -> editFieldPoint());
        getmRight().setOnClickListener(v -> uploadFieldPoints());
        // Re-centres on the last fix, or warns while there is none.
        mBinding.mapPosition.setOnClickListener(v -> {
            if (sourceLatitude != 0) {
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(sourceLatitude, sourceLongitude)));
            } else {
                RxToast.warning(getString(R.string.orientationing_please_try_again));
            }
        });
        // Turning the toggle on asks for online points near the current fix, passed as
        // "longitude,latitude" (e.g. 103.8 and 36.06 give "103.8,36.06"). Without a fix the flag
        // and icon go back to off. Turning it off removes only the online markers.
        mBinding.consShowProjectFieldPoint.setOnClickListener(v -> {
            isShowOnlineField = !isShowOnlineField;
            mBinding.ivShowProjectFieldPoint.setImageResource(isShowOnlineField ? R.mipmap.selected : R.drawable.circle_empty_orange);
            if (isShowOnlineField) {
                if (sourceLatitude == 0) {
                    isShowOnlineField = false;
                    mBinding.ivShowProjectFieldPoint.setImageResource(R.drawable.circle_empty_orange);
                    RxToast.warning(getString(R.string.orientationing_please_try_again));
                    return;
                }
                getPresenter().getNearlyFieldWorkPoint(projectId, sourceLongitude + "," + sourceLatitude);
            } else {
                clearOtherFieldWorkPoint();
            }
        });
        // Shows or hides the GPS readout panel. The switch icon follows the panel's new
        // visibility.
        mBinding.beidoumessageSwitchLinearLayout.setOnClickListener(v -> {
            boolean show = mBinding.llGps.getVisibility() != View.VISIBLE;
            mBinding.llGps.setVisibility(show ? View.VISIBLE : View.GONE);
            mBinding.beidoumessageSwitchImageView.setImageResource(show ? R.mipmap.switch_on : R.mipmap.switch_off);
        });
        // The two map-type buttons are painted as a pair. The chosen side gets the yellow
        // background and white text, and the other side gets the white background and orange text.
        mBinding.administrativeMap.setOnClickListener(v -> {
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            mBinding.administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_yellow_shape));
            mBinding.satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_white_shape));
            mBinding.tvAdministrativeMap.setTextColor(getResources().getColor(R.color.white));
            mBinding.tvSatelliteMap.setTextColor(getResources().getColor(R.color.select_orange));
        });
        mBinding.satelliteMap.setOnClickListener(v -> {
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            mBinding.administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_white_shape));
            mBinding.satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_yellow_shape));
            mBinding.tvAdministrativeMap.setTextColor(getResources().getColor(R.color.select_orange));
            mBinding.tvSatelliteMap.setTextColor(getResources().getColor(R.color.white));
        });
        // Every edit runs the search again on the trimmed text, so emptying the box also hides the
        // result panel.
        mBinding.searchPoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchPoint(s.toString().trim());
            }
        });
        // Setting empty text fires afterTextChanged, which empties and hides the results.
        mBinding.clearSearch.setOnClickListener(v -> mBinding.searchPoint.setText(""));
        mBinding.searchPointsListView.setOnItemClickListener((parent, view, position, id) -> {
            // The hit is read before the text is cleared, because clearing runs the search again
            // and empties searchPoints.
            Point point = searchPoints.get(position);
            mBinding.searchPoint.setText("");
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(point.getLatitude(), point.getLongitude())));
            showPointDetails(point);
        });
        // Local markers carry a Point and open its local detail page. Online markers carry an Item
        // and open the online look-over page, with coordinates read from the marker. Returning
        // true consumes the click, so the map's own marker handling does not run.
        aMap.setOnMarkerClickListener(marker -> {
            if (marker.getObject() instanceof Point) {
                showPointDetails((Point) marker.getObject());
            } else if (marker.getObject() instanceof Item) {
                Item item = (Item) marker.getObject();
                mBinding.pointDetailsRelativeLayout.setVisibility(View.VISIBLE);
                mBinding.pointName.setText(item.getName());
                mBinding.pointType.setText(item.getType());
                mBinding.pointCenter.setText(marker.getPosition().latitude + "," + marker.getPosition().longitude);
                mBinding.detailInfo.setOnClickListener(v -> ARouter.getInstance().build("/hydraulic/activity_field_Online_Look_Over")
                        .withSerializable("point", item).withString("treePath", treePath).navigation());
            }
            return true;
        });
        // A tap on the map away from any marker hides the details panel.
        aMap.setOnMapClickListener(latLng -> mBinding.pointDetailsRelativeLayout.setVisibility(View.GONE));
    }

    /**
     * 在当前位置采集一个点：先命名（默认名为上一个点名去掉数字后接序号），点名不能为空
     */
    private void collectPoint() {
        // Without a fix the point would be stored at 0,0, so collecting waits for one.
        if (sourceLatitude == 0) {
            RxToast.warning(getString(R.string.orientationing_please_try_again));
            return;
        }
        final CustomDialog.Builder builder = new CustomDialog.Builder(this, 3);
        builder.setTitle("点名");
        if (pointList.isEmpty()) {
            builder.setFiled_pointName("点1");
        } else {
            // The default name strips the digits from the last point's name and appends the list
            // size plus one. For example, with three points and a last name of 点12 the default is
            // 点4. The count includes points marked deleted, because pointList keeps them.
            builder.setFiled_pointName(pointList.get(pointList.size() - 1).getName().replaceAll("\\d+", "") + (pointList.size() + 1));
        }
        builder.setPositiveButton("确定", (dialog, which) -> {
            // An empty name only warns; no point is created.
            String name = builder.getFiled_pointName();
            if (name.isEmpty()) {
                RxToast.warning("点名不能为空");
                return;
            }
            Point point = new Point();
            point.setLongitude(sourceLongitude);
            point.setLatitude(sourceLatitude);
            point.setElevation(sourceElevation);
            point.setName(name);
            point.setDelete(false);
            // A new point takes the type of the last one; the first defaults to woodland.
            if (pointList.isEmpty()) {
                point.setType("林地");
                point.setTypeMark("LIND");
            } else {
                point.setType(pointList.get(pointList.size() - 1).getType());
                point.setTypeMark(pointList.get(pointList.size() - 1).getTypeMark());
            }
            // The alias is a new UUID, and it is sent as the point's code on upload.
            point.setAlias(UUIDGenerator.getUUID());
            point.setProjectId(projectId);
            point.setAcquisitionDate(System.currentTimeMillis());
            // The point is saved first, then appended to pointList and drawn. The counter is read
            // again from the presenter, not taken from pointList.
            point.save();
            pointList.add(point);
            setFiledPointMarker(point);
            mBinding.tvCountEditPoint.setText(String.valueOf(getPresenter().getLocalPointsSize(projectId)));
            dialog.dismiss();
        });
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * 打开本机外业点列表（最新的在前）
     */
    private void editFieldPoint() {
        // Deleted points are left out and each kept point is inserted at the front, so the list
        // passed on runs newest first.
        List<Point> points = new ArrayList<>();
        for (Point point : pointList) {
            if (!point.isDelete()) {
                points.add(0, point);
            }
        }
        if (points.isEmpty()) {
            RxToast.warning("请先采集坐标点");
            return;
        }
        ARouter.getInstance().build("/qqsl/field_list").withSerializable("points", (Serializable) points).navigation();
    }

    /**
     * 上传本机未上传、未删除的外业点
     */
    private void uploadFieldPoints() {
        // The same guard as the hidden button, in case the handler is still reached for id 0.
        if (projectId == 0) {
            RxToast.warning("离线项目不能上传，请绑定到指定的项目");
            return;
        }
        List<Point> uploadPoints = new ArrayList<>();
        List<UploadFiledWorkPointBean.WorkPointsBean> workPoints = new ArrayList<>();
        for (Point point : pointList) {
            // Points already uploaded or marked deleted are skipped. uploadPoints holds the same
            // points in the same order as workPoints and goes to the presenter with the request.
            if (point.isUploaded() || point.isDelete()) {
                continue;
            }
            // The position is sent twice: as a JSON string in coor and as the Coor object itself.
            Coor coor = new Coor(point.getLongitude(), point.getLatitude(), point.getElevation());
            UploadFiledWorkPointBean.WorkPointsBean workPointsBean = new UploadFiledWorkPointBean.WorkPointsBean();
            workPointsBean.setCode(point.getAlias());
            workPointsBean.setCoor(gson.toJson(coor));
            workPointsBean.setCoorBean(coor);
            workPointsBean.setName(point.getName());
            // The point name is sent both as name and as description.
            workPointsBean.setDescription(point.getName());
            workPointsBean.setBuildType(point.getTypeMark());
            workPointsBean.setFormattedAddress(point.getFormattedAddress());
            workPointsBean.setRemark(point.getRemark());
            workPointsBean.setAcquisitionDate(point.getAcquisitionDate());
            workPoints.add(workPointsBean);
            uploadPoints.add(point);
        }
        // When nothing is pending the method returns here, before any loading dialog is shown.
        if (workPoints.isEmpty()) {
            RxToast.success("没有需要上传的外业点");
            return;
        }
        UploadFiledWorkPointBean uploadFiledWorkPointBean = new UploadFiledWorkPointBean();
        uploadFiledWorkPointBean.setProjectId(projectId);
        uploadFiledWorkPointBean.setWorkPoints(workPoints);
        // The loading dialog opens here. onDestroy cancels it if the page closes while it is still
        // up.
        RxDialogTool.loadingHttp(this, getString(R.string.in_process_of_loading));
        getPresenter().saveFieldWork(uploadFiledWorkPointBean, uploadPoints);
    }

    /**
     * Matches the query as a substring of point names across pointList. An empty query clears the
     * hits and hides the panel. The "no data" view shows only for a non-empty query that has no
     * hits.
     */
    private void searchPoint(String content) {
        searchPoints.clear();
        if (!content.isEmpty()) {
            for (Point point : pointList) {
                if (point.getName() != null && point.getName().contains(content)) {
                    searchPoints.add(point);
                }
            }
        }
        mBinding.searchResultLinearLayout.setVisibility(content.isEmpty() ? View.GONE : View.VISIBLE);
        mBinding.noSearchData.setVisibility(!content.isEmpty() && searchPoints.isEmpty() ? View.VISIBLE : View.GONE);
        mBinding.clearSearch.setVisibility(content.isEmpty() ? View.GONE : View.VISIBLE);
        searchPointsAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the shared details panel and binds its detail button again each time, so the button
     * opens whichever point or item was shown last.
     */
    private void showPointDetails(Point point) {
        mBinding.pointDetailsRelativeLayout.setVisibility(View.VISIBLE);
        mBinding.pointName.setText(point.getName());
        mBinding.pointType.setText(point.getType());
        mBinding.pointCenter.setText(point.getLatitude() + "," + point.getLongitude());
        mBinding.detailInfo.setOnClickListener(v -> ARouter.getInstance().build("/hydraulic/activity_field_detail")
                .withSerializable("point", point).withString("treePath", treePath).navigation());
    }

    /**
     * Removes every local marker and label before drawing pointList again, so repeated calls leave
     * no duplicates on the map.
     */
    private void drawFieldPoints() {
        for (Marker marker : fieldMarkers) {
            marker.remove();
        }
        fieldMarkers.clear();
        for (Text text : fieldTexts) {
            text.remove();
        }
        fieldTexts.clear();
        for (Point point : pointList) {
            setFiledPointMarker(point);
        }
        mBinding.tvCountEditPoint.setText(String.valueOf(getPresenter().getLocalPointsSize(projectId)));
    }

    /**
     * 外业点标记：类型图标加点名；已删除的点不画
     */
    private void setFiledPointMarker(Point point) {
        // Deleted points get neither a marker nor a label, so fieldMarkers and fieldTexts always
        // grow together.
        if (point.isDelete()) {
            return;
        }
        LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
        // The icon is built from an inflated layout showing the type's drawable, then turned into
        // a bitmap by fromView.
        View view = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ((ImageView) view.findViewById(R.id.buildIcon)).setImageDrawable(buildicon.getBuildDrawable(point.getType()));
        Marker marker = aMap.addMarker(new MarkerOptions().position(latLng).title(point.getName())
                .icon(BitmapDescriptorFactory.fromView(view)));
        marker.setObject(point);
        // The name label sits at the same position, in red, rotated by -30 at font size 28.
        fieldTexts.add(aMap.addText(new TextOptions().text(point.getName()).fontColor(getResources().getColor(R.color.red))
                .position(latLng).rotate(-30).fontSize(28)));
        fieldMarkers.add(marker);
    }

    /**
     * Removes only the online markers; local markers are left alone.
     */
    private void clearOtherFieldWorkPoint() {
        for (Marker marker : otherFieldMarkers) {
            marker.remove();
        }
        otherFieldMarkers.clear();
    }

    /**
     * After an upload the local markers are rebuilt from pointList.
     */
    @Override
    public void saveFieldWorkSuccess() {
        drawFieldPoints();
    }

    /**
     * Coordinates arrive as strings and are parsed, and a value that does not parse throws
     * NumberFormatException. An AREA shape becomes a polygon filled by type; any other shape
     * becomes a polyline styled by ShapeUtils.
     */
    @Override
    public void getShapeDetailByIdSuccess(ShapDetailResponse shapDetailResponse) {
        List<LatLng> points = new ArrayList<>();
        for (ShapDetailResponse.CoorsBean coorsBean : shapDetailResponse.getCoordinates()) {
            points.add(new LatLng(Double.parseDouble(coorsBean.getLat()), Double.parseDouble(coorsBean.getLng())));
        }
        if ("AREA".equals(shapDetailResponse.getDisplayType())) {
            aMap.addPolygon(new PolygonOptions().addAll(points).strokeWidth(5)
                    .strokeColor(getResources().getColor(R.color.light_blue))
                    .fillColor(shapeUtils.getAreaBackgroundColor(shapDetailResponse.getType())));
        } else {
            aMap.addPolyline(shapeUtils.getLineOptions(this, shapDetailResponse.getType(), points, shapDetailResponse.getId(), false));
        }
    }

    /**
     * Each building gets a marker with the icon for its typeC.
     */
    @Override
    public void getSingleBuildingShapeDetailByIdSuccess(List<SingleBuildingResponse> list) {
        for (SingleBuildingResponse building : list) {
            aMap.addMarker(new MarkerOptions().position(new LatLng(building.getCoor().getLat(), building.getCoor().getLng()))
                    .title(building.getName()).icon(buildicon.initBuildFontImage(building.getTypeC())));
        }
    }

    /**
     * 附近的线上外业点：先清掉上一次的结果
     */
    @Override
    public void getNearlyFieldWorkPointSuccess(List<NearlyFieldWorkPointResponse> responses) {
        // Old online markers are removed first, so repeated queries replace the earlier results
        // instead of piling up.
        clearOtherFieldWorkPoint();
        for (NearlyFieldWorkPointResponse entity : responses) {
            LatLng latLng = new LatLng(entity.getCenterCoor().getLat(), entity.getCenterCoor().getLon());
            View view = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
            ((ImageView) view.findViewById(R.id.buildIcon)).setImageDrawable(buildicon.getBuildDrawable(entity.getTypeC()));
            // The "other" view in the icon is made visible only here, which sets online markers
            // apart from local ones.
            view.findViewById(R.id.other).setVisibility(View.VISIBLE);
            Marker marker = aMap.addMarker(new MarkerOptions().position(latLng).title(entity.getProjectName())
                    .icon(BitmapDescriptorFactory.fromView(view)));
            // The Item stored on the marker feeds the details panel and the look-over page in the
            // marker click handler.
            marker.setObject(new Item(entity.getId(), entity.getProjectName(), entity.getTypeC(), entity.getDescription(), entity.getDeviceMac()));
            otherFieldMarkers.add(marker);
        }
        // An empty reply leaves no online markers and shows a warning, while the toggle stays on.
        if (responses.isEmpty()) {
            RxToast.warning("附近没有外业点");
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes with a non-zero error code are ignored, so the last good position stays in use.
        if (amapLocation == null || amapLocation.getErrorCode() != 0) {
            return;
        }
        sourceLatitude = amapLocation.getLatitude();
        sourceLongitude = amapLocation.getLongitude();
        sourceElevation = amapLocation.getAltitude();
        mBinding.tvCurrentLat.setText(String.valueOf(sourceLatitude));
        mBinding.tvCurrentLng.setText(String.valueOf(sourceLongitude));
        mBinding.tvCurrentEle.setText(String.valueOf(sourceElevation));
        mBinding.tvCurrentAccuracy.setText(String.valueOf(amapLocation.getAccuracy()));
        LatLng latLng = new LatLng(sourceLatitude, sourceLongitude);
        // The position marker is drawn with z-index 11 and uses the locked GPS icon.
        if (positionMarker == null) {
            positionMarker = aMap.addMarker(new MarkerOptions().position(latLng).zIndex(11f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.navi_map_gps_locked)));
        } else {
            positionMarker.setPosition(latLng);
        }
    }

    /**
     * Location starts only when fine location and external storage writing are both granted. A
     * refusal only shows an error and leaves the screen without a fix.
     */
    private void initPermission() {
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        initLocation();
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        RxToast.error("权限请求失败");
                    }
                });
    }

    private void initLocation() {
        // The client gets the application context, not the activity.
        mlocationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // High-accuracy mode with a fix every 2000 ms; each fix arrives in onLocationChanged.
        option.setInterval(2000);
        mlocationClient.setLocationListener(this);
        mlocationClient.setLocationOption(option);
        mlocationClient.startLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        // The client exists only after permission was granted, hence the null check. It is stopped
        // and destroyed before the MapView is destroyed.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mBinding.map.onDestroy();
        // Cancels the loading dialog if an upload is still showing it.
        RxDialogTool.loadingHttpCancel();
        super.onDestroy();
    }

    /**
     * 搜索结果：点名与类型
     */
    private class SearchPointsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return searchPoints.size();
        }

        @Override
        public Object getItem(int position) {
            return searchPoints.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused: a row is inflated only when no convertView is offered, and then
            // both texts are set from searchPoints.
            if (convertView == null) {
                convertView = LayoutInflater.from(Activity_Amap.this).inflate(R.layout.search_points_item, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.search_pointName)).setText(searchPoints.get(position).getName());
            ((TextView) convertView.findViewById(R.id.search_pointType)).setText(searchPoints.get(position).getType());
            return convertView;
        }
    }
}
