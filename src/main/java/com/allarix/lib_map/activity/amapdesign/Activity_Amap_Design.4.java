package com.allarix.lib_map.activity.amapdesign;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.allarix.lib_common_ui.base.BaseActivity;
import com.allarix.lib_common_ui.base.DialogUtils;
import com.allarix.lib_map.R;
import com.allarix.lib_map.activity.navigation.NavigationViewActivity;
import com.allarix.lib_map.databinding.ActivityQqslAmapDesignBinding;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ProjectShapListResponse;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.lib_oss.uploadMultimedia.SubmitFiledMeida;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_base.entity.File;
import com.allarix.lib_water_base.entity.MapSetting;
import com.allarix.lib_water_base.entity.Point;
import com.vondear.rxtool.RxLocationTool;
import com.vondear.rxtool.model.Gps;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogTool;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import org.litepal.LitePal;

public class Activity_Amap_Design extends BaseActivity<Activity_Amap_Design_View, Activity_Amap_Design_Presenter> implements Activity_Amap_Design_View, AMap.InfoWindowAdapter, AMapLocationListener, RouteSearch.OnRouteSearchListener {

    int projectId;

    private ActivityQqslAmapDesignBinding mBinding;

    private List<ShapeBuildBean> searchDesigns;
    private ProgressDialog walkingdialog;
    private WalkRouteResult mWalkRouteResult;

    //提交的多媒体数据
    private ArrayList<File> media;

    private double navigating_latitude;
    private double navigating_longitude;
    private double source_latitude;
    private double source_longitude;
    private double source_elevation;
    private double gps_accuracy;
    private boolean navigating = false;
    private boolean isMobile = true;
    private Marker overlay_balloon = null;
    private List<ProjectShapListResponse> designPointList = new ArrayList<>();
    private List<Marker> onlinefieldMarkers;
    private List<Point> pointList = new ArrayList<>();
    private List<Point> onlinePointList = new ArrayList<>();

    private void initArrowOrientation() {
        // Zero or one search result shows the horizontal arrow; more results show the up arrow.
        if (searchDesigns.size() <= 1) {
            mBinding.designSearch.ivArrow.setImageResource(R.mipmap.arrow_horizon);
        } else {
            mBinding.designSearch.ivArrow.setImageResource(R.mipmap.arrow_up_grey);
        }
    }

    private void selectDesignPoint() {
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        mBinding.ivDesignPoint.setImageResource(R.mipmap.selected);
        mBinding.ivFieldPoint.setImageResource(R.drawable.circle_empty_orange);
        mBinding.ivShowProjectFieldPoint.setImageResource(R.drawable.circle_empty_orange);
        // Only the design layer stays on; the field, interest and online field layers are switched
        // off.
        mapSetting.setField_layer_switch(false);
        mapSetting.setInterest_layer_switch(false);
        mapSetting.setOnline_field_layer_switch(false);
        mapSetting.setDesign_layer_switch(true);
        mBinding.filedOperationLinearLayout.setVisibility(View.VISIBLE);
        mBinding.tvOnlineField.setVisibility(View.GONE);
        if (overlay_balloon != null) {
            overlay_balloon.remove();

        }
        mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.GONE);
        mBinding.designSearch.search.setVisibility(View.VISIBLE);
        // From here on the view is no longer in mobile mode.
        isMobile = false;
        Log.i("Activity_Amap_Design", "==designPointList====>>" + designPointList);
        // With no design points only a warning toast appears and the design view is not built.
        if (designPointList.size() == 0) {
            RxToast.warning("暂无设计点", 500);
        } else {
            initDesignView();
        }
    }

    private void resetOnlineFieldView() {
        // Layer switches are refused while navigating, so the map is not redrawn under an active
        // route.
        if (navigating) {
            RxToast.warning("正在导航中，请完成导航或终止导航", 1000);
        } else {
            mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.GONE);
            mBinding.designSearch.search.setVisibility(View.VISIBLE);
            mBinding.filedOperationLinearLayout.setVisibility(View.GONE);
            resetOnlinefieldView();
        }
    }

    private void resetOnlinefieldView() {
        // Clears measurement, field markers and design before drawing online field points. Markers
        // already built are shown again; only when none exist are they created from
        // onlinePointList.
        clearMeasurement();
        cleanFieldMarker();
        hideDesign();
        // onlinefieldMarkers must be non-null here.
        if (onlinefieldMarkers.size() > 0) {
            showOfflineField();
        } else {
            initOnlineFieldMarkers();
        }
    }

    private void initOnlineFieldMarkers() {
        // An empty or null onlinePointList adds no markers.
        if (onlinePointList != null && onlinePointList.size() > 0) {
            for (int o = 0; o < onlinePointList.size(); o++) {
                setOnlineFiledPointMarker(onlinePointList.get(o), false);
            }
        }
    }


    private void resetFieldView() {
        Log.i("Activity_Amap_Design", "====resetFieldView外业==>>" + Control.getInstance().getMapSetting().isField_layer_switch());
        if (navigating) {
            RxToast.warning("正在导航中，请完成导航或终止导航", 1000);
        } else {
            mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.GONE);
            mBinding.designSearch.search.setVisibility(View.VISIBLE);
            mBinding.filedOperationLinearLayout.setVisibility(View.VISIBLE);
            mBinding.filedOperationLinearLayout.setVisibility(View.VISIBLE);
            resetfieldView();
        }
    }

    private void resetfieldView() {
        clearMeasurement();
        cleanFieldMarker();
        hideOfflineField();
        hideDesign();
        List<Point> newFieldPointList = new ArrayList<>();
        List<Point> pointList = this.pointList;
        // only the last 10 field points are shown
        if (pointList.size() > 10) {
            newFieldPointList = new ArrayList<>();
            // With 25 points this keeps indices 15 to 24. The sublist is a view backed by
            // pointList.
            newFieldPointList = pointList.subList(pointList.size() - 10, pointList.size());
            Log.i("Activity_Amap_Design", "===newFieldPointList===>>" + pointList.toString());
            Log.i("Activity_Amap_Design", "===newFieldPointList===>>" + pointList.size());
            Log.i("Activity_Amap_Design", "===newFieldPointList===>>" + newFieldPointList.toString());
            Log.i("Activity_Amap_Design", "===newFieldPointList===>>" + newFieldPointList.size());
            for (int n = 0; n < newFieldPointList.size(); n++) {
                setFiledPointMarker(newFieldPointList.get(n), false);
            }
        } else {
            for (int m = 0; m < pointList.size(); m++) {
                setFiledPointMarker(pointList.get(m), false);
            }
        }

    }

    private void beidouMessageSwitch() {
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        // Toggles the flag and the GPS panel together, then writes the setting back to Control so
        // the new state is kept.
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

    @Override
    public View getInfoWindow(Marker marker) {
        View view = getLayoutInflater().inflate(R.layout.navigation_infowindow, null);
        TextView latTv = (TextView) view.findViewById(R.id.lat_textView);
        TextView lonTv = (TextView) view.findViewById(R.id.lon_textView);
        TextView distanceTv = (TextView) view.findViewById(R.id.distance_textView);
        TextView recommended = (TextView) view.findViewById(R.id.recommended);
        // The target coordinates are shown rounded to three decimals.
        latTv.setText("" + new DecimalFormat("0.000").format(navigating_latitude));
        lonTv.setText("" + new DecimalFormat("0.000").format(navigating_longitude));
        double distance = getNavigationDistance();
        String distance_str = "";
        // Distances above 1000 are divided by 1000 and labelled 公里 with three decimals,
        // recommending driving: 2345.6 shows "2.346公里". Smaller values show one decimal with 米 and
        // recommend walking.
        if (distance > 1000) {
            distance = distance / 1000;
            distance_str = new DecimalFormat("0.000").format(distance) + "公里";
            recommended.setText("建议使用驾车导航");
        } else {
            distance_str = new DecimalFormat("0.0").format(distance) + "米";
            recommended.setText("建议使用步行导航");
        }
        distanceTv.setText(distance_str);
        TextView driverNavigation = (TextView) view.findViewById(R.id.driverNavigation);
        TextView walkNavigation = (TextView) view.findViewById(R.id.walkNavigation);
        // Both buttons close and remove overlay_balloon, so it must be non-null when clicked. They
        // differ only in navigationType, and both use request code 100.
        driverNavigation.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                overlay_balloon.hideInfoWindow();
                overlay_balloon.remove();
                Intent intent = new Intent(Activity_Amap_Design.this, NavigationViewActivity.class);
                intent.putExtra("lat", navigating_latitude);
                intent.putExtra("lon", navigating_longitude);
                intent.putExtra("currentLat", source_latitude);
                intent.putExtra("currentLon", source_longitude);
                intent.putExtra("navigationType", "driver");
                startActivityForResult(intent, 100);
            }
        });
        walkNavigation.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                overlay_balloon.hideInfoWindow();
                overlay_balloon.remove();
                Intent intent = new Intent(Activity_Amap_Design.this, NavigationViewActivity.class);
                intent.putExtra("lat", navigating_latitude);
                intent.putExtra("lon", navigating_longitude);
                intent.putExtra("currentLat", source_latitude);
                intent.putExtra("currentLon", source_longitude);
                intent.putExtra("navigationType", "walk");
                startActivityForResult(intent, 100);
            }
        });
        return view;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                LatLng latLng = null;
                // When BaseApplication.COORDINATE is "84", the GCJ-02 fix from AMap is converted
                // to WGS-84, so source_latitude and source_longitude then hold WGS-84 values;
                // otherwise they stay GCJ-02. Fixes with a non-zero error code are ignored and
                // leave the last position in place.
                if (BaseApplication.COORDINATE.equals("84")) {
                    Gps gps = RxLocationTool.GCJ02ToGPS84(amapLocation.getLongitude(), amapLocation.getLatitude());
                    latLng = new LatLng(gps.getLatitude(), gps.getLongitude());
                } else {
                    latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                }
                this.source_latitude = latLng.latitude;
                this.source_longitude = latLng.longitude;
                gps_accuracy = amapLocation.getAccuracy();
                source_elevation = amapLocation.getAltitude();
                mBinding.tvCurrentLat.setText("" + source_latitude);
                mBinding.tvCurrentLng.setText("" + source_longitude);
                mBinding.tvCurrentEle.setText("" + source_elevation);
                mBinding.tvCurrentAccuracy.setText("" + gps_accuracy);
                Log.i("Activity_Amap_Design", "===OK====>>" + amapLocation.getAccuracy() + "====>>" + amapLocation.getLongitude() + "===>>" + amapLocation.getAltitude());
                localCount += 1;
                // refresh nearby field points every 100 location updates
                if (localCount % 100 == 0) {
                    LatLng latLng2 = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                    getNearlyFieldPoint(latLng2);
                }
            }
        }
    }

    private int localCount = 0;

    private int uploadCount = 0;
    private int batchNumber = 0;


    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {
        walkingdialog.dismiss();
        // 1000 is AMap's success code. The waiting dialog is dismissed first so it closes on every
        // outcome. Only the first returned path is used.
        if (rCode == 1000) {
            if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
                if (walkRouteResult.getPaths().size() > 0) {
                    this.mWalkRouteResult = walkRouteResult;
                    threadMethod(20, walkRouteResult.getPaths().get(0));
                } else if (walkRouteResult != null && walkRouteResult.getPaths() == null) {
                    threadMethod(17, null);
                }
            } else {
                threadMethod(17, null);
            }
        } else {
            threadMethod(17, null);
        }
    }

    @Override
    public void saveLoftingSuccess() {
        // Reset before any upload so the first batch sent by submitMeida is numbered "1".
        uploadCount = 0;
        RxToast.success("基础信息上传成功");
        // Reloads lofting files for this project that are still flagged uploaded = "0", replacing
        // whatever media held before. media must already be non-null.
        List<File> newMeiaList = LitePal.where("projectId = ? and collectionType = ? and uploaded = ?", String.valueOf(projectId), "lofting", "0").find(File.class);
        media.clear();
        media.addAll(newMeiaList);
        if (media.size() != 0) {
            if (media.size() > 10) {
                double tempDouble = media.size();
                tempDouble = tempDouble / 10;
                // Batches of 10, rounded up: 23 files give 2.3, so 3 batches. Exactly 10 files
                // take the else branch as a single batch.
                batchNumber = (int) Math.ceil(tempDouble);

                String str_msg = "多媒体数量大于10个，将分" + batchNumber + "批上传，中途请勿进行其他操作";
                DialogUtils.getmInstance().getSingleConfirmAlertDialog(this, str_msg, "确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the first 10 files are sent here. The sublist is copied because
                        // submitMeida takes an ArrayList and subList is only a view backed by
                        // media.
                        submitMeida(Activity_Amap_Design.this, new ArrayList<File>(media.subList(0, 10)));
                    }
                });
            } else {
                batchNumber = 1;
                submitMeida(Activity_Amap_Design.this, media);
            }
        }
        // The loading dialog is cancelled on every path, including when no files are pending.
        RxDialogTool.loadingHttpCancel();
    }

    private void submitMeida(Activity activity, ArrayList<File> media) {
        // Incremented before sending, so the batch number passed on is 1-based.
        uploadCount++;
        String str_uploadCount = uploadCount + "";
        submitFeildMedia(activity, media, str_uploadCount);
    }

    private void submitFeildMedia(Activity activity, ArrayList<File> media, String uploadCount) {
        Intent intent = new Intent(activity, SubmitFiledMeida.class);
        intent.putExtra("fileList", media);
        intent.putExtra("uploadCount", uploadCount);//记录上传第几批资料
        intent.putExtra("fileSign", "building");
        // Request code 10 marks the media upload result.
        activity.startActivityForResult(intent, 10);// 上传多媒体
        Log.i(activity.getLocalClassName(), "===多媒体列表==>>" + media);

    }

    private void initFieldViewSearch() {
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        Log.i("Activity_Amap_Design", "resetFieldView====外业==>>" + mapSetting.isField_layer_switch());
        if (navigating) {
            RxToast.warning("正在导航中，请完成导航或终止导航", 1000);
        } else {
            // The setting is written back unchanged. The operation bar's final visibility follows
            // the collect switch, overriding the VISIBLE set just before.
            Control.getInstance().setMapSetting(mapSetting);
            mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.GONE);
            mBinding.designSearch.search.setVisibility(View.VISIBLE);
            mBinding.filedOperationLinearLayout.setVisibility(View.VISIBLE);
            if (mapSetting.isCollect_switch()) {
                mBinding.filedOperationLinearLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.filedOperationLinearLayout.setVisibility(View.GONE);
            }
        }
    }

    private void initFieldView() {
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        Log.i("Activity_Amap_Design", "resetFieldView====外业==>>" + mapSetting.isField_layer_switch());
        if (navigating) {
            RxToast.warning("正在导航中，请完成导航或终止导航", 1000);
        } else {
            // Makes the field layer the only active one and keeps the drawer checkboxes in step
            // with these switches.
            mapSetting.setField_layer_switch(true);
            mapSetting.setDesign_layer_switch(false);
            mapSetting.setInterest_layer_switch(false);
            Control.getInstance().setMapSetting(mapSetting);
            mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.GONE);
            mBinding.designSearch.search.setVisibility(View.VISIBLE);
            mBinding.filedOperationLinearLayout.setVisibility(View.VISIBLE);
            initShare();
            mBinding.mapDrawer.fieldLayerCheckbox.setImageDrawable(getResources().getDrawable(R.mipmap.checkbox_on));
            mBinding.mapDrawer.designLayerCheckbox.setImageDrawable(getResources().getDrawable(R.mipmap.checkbox_off));
            mBinding.mapDrawer.interestLayerCheckbox.setImageDrawable(getResources().getDrawable(R.mipmap.checkbox_off));
            // The field operation bar stays visible only when collection is enabled.
            if (mapSetting.isCollect_switch()) {
                mBinding.filedOperationLinearLayout.setVisibility(View.VISIBLE);
                initShare();
            } else {
                mBinding.filedOperationLinearLayout.setVisibility(View.GONE);
            }
            fieldView();
        }
    }


}
