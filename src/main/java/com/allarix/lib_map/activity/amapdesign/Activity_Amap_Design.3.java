package com.allarix.lib_map.activity.amapdesign;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.route.RouteSearch;
import com.allarix.lib_common_entity.Item;
import com.allarix.lib_common_ui.base.BaseActivity;
import com.allarix.lib_map.R;
import com.allarix.lib_map.activity.amapdesign.adapter.RecyclerViewDesignListAdapter;
import com.allarix.lib_map.custom.CustomCruiseDialog;
import com.allarix.lib_map.databinding.ActivityQqslAmapDesignBinding;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.lib_network.net.util.NetworkUtils;
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_base.entity.MapSetting;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.vondear.rxtool.view.RxToast;
import java.util.ArrayList;
import java.util.List;

/**
 * Map screen for design buildings. It handles searching, building details, field and measurement
 * layers, navigation and BIM entry.
 */
public class Activity_Amap_Design extends BaseActivity<Activity_Amap_Design_View, Activity_Amap_Design_Presenter> implements Activity_Amap_Design_View, AMap.InfoWindowAdapter, AMapLocationListener, RouteSearch.OnRouteSearchListener {

    private AMap aMap;

    private RecyclerViewDesignListAdapter recyclerViewDesignListAdapter;

    private ShapeBuildBean mShapeBuildBean;

    private String buildId;

    private ActivityQqslAmapDesignBinding mBinding;

    private Item mItem;

    private int bimId = 0;

    private NetworkUtils networkUtils;

    int projectId;

    private List<ShapeBuildBean> searchDesigns;

    private double source_latitude;

    private double source_longitude;

    String treePath;

    private boolean isMobile = true;

    private boolean isMeasurementSurce = true;

    private boolean isNavigation = false;

    private Marker position_balloon = null;

    private Marker overlay_balloon = null;

    private List<ShapeBuildBean> designBuildingList = new ArrayList<>();

    /**
     * Wires every click and panel listener for the design map. It reads the MapSetting once up
     * front for the layer handlers.
     */
    private void initOnclick() {


        MapSetting mapSettings = Control.getInstance().getMapSetting();

        mBinding.designSearch.searchButton.setOnClickListener(v -> {
            Editable text = mBinding.designSearch.searchDesign.getText();
            // The no-data hint is hidden first and only shown again when nothing matches.
            mBinding.designSearch.tvNoData.setVisibility(View.GONE);
            if (text != null) {
                String name = text.toString().trim();
                // searchDesigns is cleared and refilled in place rather than replaced, and
                // notifyDataSetChanged is called afterwards. The match is a case-sensitive
                // substring test on the trimmed text.
                searchDesigns.clear();
                for (ShapeBuildBean bean : designBuildingList) {
                    if (bean.getName().contains(name)) {
                        searchDesigns.add(bean);
                    }
                }
                if (searchDesigns.isEmpty()) {
                    mBinding.designSearch.tvNoData.setVisibility(View.VISIBLE);
                }

                recyclerViewDesignListAdapter.notifyDataSetChanged();
                initArrowOrientation();
                RxToast.success("搜索完毕");
            }
        });


        // Touch dragging is off, so the panel only moves when the code calls setPanelState.
        mBinding.slidingLayout.setTouchEnabled(false);
        mBinding.slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                System.out.println(panel);
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    mBinding.designSearch.ivArrow.setImageResource(R.mipmap.arrow_low_grey);
                } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    mBinding.designSearch.ivArrow.setImageResource(R.mipmap.arrow_up_grey);
                } else if (newState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                    mBinding.designSearch.ivArrow.setImageResource(R.mipmap.arrow_horizon);
                } else if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    // ANCHORED is never kept: the arrow is reset and the panel forced back to
                    // COLLAPSED. This is posted rather than done inline, so the new state is set
                    // after this state-change callback has returned.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.designSearch.ivArrow.setImageResource(R.mipmap.arrow_up_grey);
                            mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                        }
                    });
                }
            }
        });


        // Sends whatever mItem currently holds. mItem is only rebuilt by the detail-info click,
        // not here.
        mBinding.designDetail.lofting.setOnClickListener(v -> {//放样
            ARouter.getInstance()
                    .build("/hydraulic/activity_Lofting")
                    .withSerializable("point", mItem)//字段参数
                    .withString("treePath", treePath)//标段树路径
                    .withString("bim", treePath)
                    .withSerializable("shapeBuildBean", mShapeBuildBean)//shape  建筑物信息
                    .withInt("projectId", projectId)
                    .navigation(Activity_Amap_Design.this);
        });


        mBinding.designDetail.detailInfo.setOnClickListener(v -> {//详细资料
            // Only the exact status "no_network" blocks the open. Any other status goes ahead.
            if (networkUtils.getNetworkStatus().equals("no_network")) {
                RxToast.warning("网络未连接，请检查网络后重试");
            } else {
                // mItem is rebuilt from the selected building on every open, with the numeric
                // build id passed as a String.
                mItem = new Item(mShapeBuildBean.getId(),
                        mShapeBuildBean.getName(),
                        mShapeBuildBean.getClassifyC(),
                        mShapeBuildBean.getSectionTypeC(),
                        String.valueOf(mShapeBuildBean.getBuildId()),
                        mShapeBuildBean.getDescription(),
                        mShapeBuildBean.getUuid());
                ARouter.getInstance()
                        .build("/hydraulic/activity_Project_Set_Online_Look_Over")
                        .withSerializable("point", mItem)//字段参数
                        .withString("treePath", treePath)//标段树路径
                        .withString("bim", treePath)
                        .withSerializable("shapeBuildBean", mShapeBuildBean)//shape  建筑物信息
                        .navigation(Activity_Amap_Design.this);
            }
        });

        mBinding.consShowProjectFieldPoint.setOnClickListener(v -> {//项目放线点
            mBinding.ivDesignPoint.setImageResource(R.drawable.circle_empty_orange);
            mBinding.ivFieldPoint.setImageResource(R.drawable.circle_empty_orange);
            mBinding.ivShowProjectFieldPoint.setImageResource(R.mipmap.selected);

            // The three layer flags are kept mutually exclusive, with exactly one set true per
            // click. These handlers change the MapSetting fetched when the listeners were set up
            // and never call setMapSetting, unlike the measurement handlers.
            mapSettings.setOnline_field_layer_switch(true);
            mapSettings.setField_layer_switch(false);
            mapSettings.setDesign_layer_switch(false);

            // A projectId of 0 is treated as an offline project. The radio icons and layer flags
            // above are still switched in that case, but the online field view is not shown.
            if (projectId == 0) {
                RxToast.warning("离线项目只能采集测点", 500);
            } else {
                mBinding.mapDrawer.collectSwitch.setImageDrawable(getResources().getDrawable(R.mipmap.switch_off));
                mBinding.filedOperationLinearLayout.setVisibility(View.GONE);
                mBinding.tvOnlineField.setVisibility(View.VISIBLE);
                resetOnlineFieldView();
            }

        });

        mBinding.consFieldSurveyPoint.setOnClickListener(v -> {//野外测图点
            mBinding.ivDesignPoint.setImageResource(R.drawable.circle_empty_orange);
            mBinding.ivFieldPoint.setImageResource(R.mipmap.selected);
            mBinding.ivShowProjectFieldPoint.setImageResource(R.drawable.circle_empty_orange);

            mapSettings.setField_layer_switch(true);
            mapSettings.setOnline_field_layer_switch(false);
            mapSettings.setDesign_layer_switch(false);

            mBinding.filedOperationLinearLayout.setVisibility(View.VISIBLE);
            mBinding.tvOnlineField.setVisibility(View.GONE);

            // The overlay marker is removed from the map but the field keeps its reference.
            if (overlay_balloon != null) {
                overlay_balloon.remove();
            }
            mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.GONE);
            mBinding.designSearch.search.setVisibility(View.VISIBLE);
            resetFieldView();
        });

        mBinding.consDesignPoint.setOnClickListener(v -> {//设计图
            selectDesignPoint();
        });

        mBinding.mapSetting.setOnClickListener(v -> {
            // The settings button toggles the drawer: it closes it when open and opens it
            // otherwise.
            if (mBinding.drawerlayout.isDrawerOpen(mBinding.settingLinear)) {
                mBinding.drawerlayout.closeDrawer(mBinding.settingLinear);
            } else {
                mBinding.drawerlayout.openDrawer(mBinding.settingLinear);
            }
        });

        mBinding.mapDrawer.ordinaryLinearLayout.setOnClickListener(v -> threadMethod(1, null));//普通地图

        mBinding.mapDrawer.satelliteLinearLayout.setOnClickListener(v -> threadMethod(2, null));//卫星地图

        mBinding.mapDrawer.demoSwitch.setOnClickListener(v -> {
            demoSwitch();
        });

        mBinding.collect.setOnClickListener(v -> {
            collectFieldPoint();
        });

        mBinding.edit.setOnClickListener(v -> {
            editFieldPoint();
        });

        getmRight().setOnClickListener(v -> {//提交
            submitData();
        });

        mBinding.clearSearch.setOnClickListener(v -> {
            closeSearch();
        });

        mBinding.mapDrawer.fieldLayerLayout.setOnClickListener(v -> {//野外测图点的状态设置
            // Cleared before the field view is rebuilt.
            position_balloon = null;
            initFieldView();
        });

        mBinding.mapDrawer.collectSwitch.setOnClickListener(v -> {
            // Cleared before the collect switch is toggled.
            position_balloon = null;
            collectSwitch();
        });

        mBinding.mapDrawer.measurementLayerCheckbox.setOnClickListener(v -> measurementSwitch());//测量

        mBinding.measurementLineLay.setOnClickListener(v -> {//直线测量
            MapSetting mapSetting = Control.getInstance().getMapSetting();
            // Choosing the type already active does nothing. Otherwise the current measurement is
            // cleared with code 13, the same code used on exit, before switching.
            if (mapSetting.getMeasurementType().equals("line")) {

            } else {
                threadMethod(13, null);
                mBinding.measurementDeleteLay.setVisibility(View.GONE);
                mBinding.measurementSurfaceFinishLay.setVisibility(View.GONE);
                mBinding.measurementLineLay.setBackgroundColor(getResources().getColor(R.color.green));
                mBinding.measurementLineText.setTextColor(getResources().getColor(R.color.white));

                mBinding.measurementSurfaceLay.setBackground(getResources().getDrawable(R.drawable.bg_edittext));
                mBinding.measurementSurfaceText.setTextColor(getResources().getColor(R.color.black));

                // The new type is written back with setMapSetting so later reads of
                // getMeasurementType see it.
                mapSetting.setMeasurementType("line");
                Control.getInstance().setMapSetting(mapSetting);
            }
        });

        mBinding.measurementSurfaceLay.setOnClickListener(v -> {//面测量
            MapSetting mapSetting = Control.getInstance().getMapSetting();
            if (mapSetting.getMeasurementType().equals("surface")) {
            } else {
                // isMeasurementSurce is true while a surface can still take points. It becomes
                // false after finish (code 14) and true again after a switch or an undo (code 15).
                isMeasurementSurce = true;
                threadMethod(13, null);
                mBinding.measurementDeleteLay.setVisibility(View.GONE);
                mBinding.measurementSurfaceFinishLay.setVisibility(View.GONE);
                mBinding.measurementLineLay.setBackground(getResources().getDrawable(R.drawable.bg_edittext));
                mBinding.measurementLineText.setTextColor(getResources().getColor(R.color.black));

                mBinding.measurementSurfaceLay.setBackgroundColor(getResources().getColor(R.color.green));
                mBinding.measurementSurfaceText.setTextColor(getResources().getColor(R.color.white));

                mapSetting.setMeasurementType("surface");
                Control.getInstance().setMapSetting(mapSetting);
            }
        });

        mBinding.measurementOutLay.setOnClickListener(v -> {//测量退出
            mBinding.measurementDeleteLay.setVisibility(View.GONE);
            mBinding.measurementSurfaceFinishLay.setVisibility(View.GONE);
            // Clears the measurement before measurementSwitch toggles the mode off.
            threadMethod(13, null);
            measurementSwitch();
        });

        mBinding.measurementDeleteLay.setOnClickListener(v -> {//测量撤销
            threadMethod(15, null);
            isMeasurementSurce = true;
        });

        mBinding.measurementSurfaceFinishLay.setOnClickListener(v -> {//测量完成
            threadMethod(14, null);
            isMeasurementSurce = false;
        });

        mBinding.designDetail.navigation.setOnClickListener(v -> {
            qqslCloudTestNavigation();//导航
        });

        mBinding.mapPosition.setOnClickListener(v -> {
            // Sets isMobile before re-centring on the stored source position. Those coordinates
            // start at 0.0.
            isMobile = true;
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(source_latitude, source_longitude)));
        });

        mBinding.mapDrawer.navigationSwitchLayout.setOnClickListener(v -> {
            // Turning navigation off removes the overlay marker. Turning it on is refused while
            // the measurement switch is on, because both cannot run together.
            if (isNavigation) {
                if (overlay_balloon != null) {//移除点
                    overlay_balloon.hideInfoWindow();
                    overlay_balloon.remove();
                }
                isNavigation = false;
                mBinding.mapDrawer.navigationSwitch.setImageDrawable(getResources().getDrawable(R.mipmap.switch_off));
            } else {
                //提示
                MapSetting mapSetting = Control.getInstance().getMapSetting();
                if (mapSetting.isMeasurement_switch()) {
                    final CustomCruiseDialog dialog = new CustomCruiseDialog(Activity_Amap_Design.this, R.style.customDialog, R.layout.cruiseprompt);
                    dialog.show();

                    TextView cancel = dialog.findViewById(R.id.cancel);
                    TextView continueTo = dialog.findViewById(R.id.continueTo);
                    TextView cruisePromptText = dialog.findViewById(R.id.cruisePromptText);
                    cruisePromptText.setText("导航和测量功能不可同时使用，若使用导航请关闭测量");
                    // The dialog is used as a notice only: cancel is hidden and the single button
                    // just dismisses it.
                    cancel.setVisibility(View.GONE);
                    continueTo.setText("好的");
                    continueTo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    isNavigation = true;
                    mBinding.mapDrawer.navigationSwitch.setImageDrawable(getResources().getDrawable(R.mipmap.switch_on));
                }
            }
        });

        mBinding.designDetail.buildAttribute.setOnClickListener(v -> {
            Log.i("Activity_Amap_Design", "建筑物详情" + buildId);
            handler.post(new Runnable() {
                @Override
                public void run() {

                    // Leaves the building detail and returns to the search panel, collapsed, in
                    // the same order as closing it.
                    mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.GONE);
                    mBinding.designSearch.search.setVisibility(View.VISIBLE);

                    initArrowOrientation();

                    mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
            });
        });

        mBinding.designSearch.buildAttribute.setOnClickListener(v -> {
            Log.i("Activity_Amap_Design", "建筑物详情" + buildId);
            // The state is read at click time and the posted runnable acts on that value, not on
            // the state when it runs. EXPANDED goes to COLLAPSED, COLLAPSED or ANCHORED goes to
            // EXPANDED, and any other state leaves the panel alone.
            SlidingUpPanelLayout.PanelState panelState = mBinding.slidingLayout.getPanelState();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                        mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    } else if (panelState == SlidingUpPanelLayout.PanelState.COLLAPSED || panelState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                        mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                    }
                }
            });
        });

        mBinding.beidoumessageSwitchLinearLayout.setOnClickListener(v -> {
            beidouMessageSwitch();
        });

        mBinding.designDetail.tvBim.setOnClickListener(view -> {
            // A bimId of 0 means the building has no BIM model, so nothing is opened.
            if (bimId == 0) {
                RxToast.warning("暂无BIM模型");
            } else {
                ARouter.getInstance()
                        .build("/bim/BimShowActivity")
                        .withInt("bimId", bimId)
                        .navigation();
            }
        });
    }

}
