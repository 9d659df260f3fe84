package com.hzy.map.watermap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.services.district.DistrictSearch;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.mirerio.hzy.android.xin.R;
import com.mirerio.hzy.android.xin.databinding.WaterMapHzyBinding;
import com.hzy.bean.Legend;
import com.hzy.custom.CustomDialog;
import com.hzy.entity.WaterResourceLineBean;
import com.vondear.rxtool.view.RxToast;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 水利地图
 */

public class WaterMapHzy extends MvpActivity<WaterMapView,WaterMapPresenter> implements
        View.OnClickListener,AMap.InfoWindowAdapter, DistrictSearch.OnDistrictSearchListener,
        AMapLocationListener,WaterMapView {

    // 地图布局

    private WaterMapHzyBinding mBinding;
    private AMap aMap;
    private String TAG = "WaterMap";

    // 地图层级判断

    private String layerLogo = "first";
    /**
     * Set to 1 whenever the map goes back to the first level.
     */
    private int layerFlag = 1;
    private Polygon riverAreaPolygon;
    private Marker interestMarker;

    /*
     * 第一层级数据
     */

    private List<LatLng> borderList;
    private List<Polyline> onePolylineList = new ArrayList<>();
    private JSONArray oneRivers = new JSONArray();
    private JSONArray waterPlaceArea = new JSONArray();
    private JSONArray pumpingStation = new JSONArray();
    private JSONArray waterWorks = new JSONArray();
    private JSONArray waterPowerStation = new JSONArray();
    private JSONArray laochi = new JSONArray();
    private JSONArray dringingWater = new JSONArray();

    private List<Polygon> onePolygonList = new ArrayList<>();
    private List<Marker> twoMarkerList = new ArrayList<>();

    /*
     * 第二层级数据
     */

    private List<Polyline> secondPolylineList = new ArrayList<>();
    private List<Polygon> secondPolygonList = new ArrayList<>();
    /**
     * Set to -1 when no river segment is selected.
     */
    private int riverSegmentId; // 河段id
    private List<Polyline> riverSegmentPolylineList = new ArrayList<>();
    private List<Legend> waterResourcesList = new ArrayList<>();
    private List<String> waterResourcesNameList = new ArrayList<>();
    private List<Legend> waterEngineeringList = new ArrayList<>();
    private List<String> waterEngineeringNameList = new ArrayList<>();

    /*
     * 第三层级数据
     */

    private Polyline riverCenterPolyline, riverCenterPolylineRight;
    private Marker riverSementMarker;
    private List<Marker> gqMarkerList = new ArrayList<>(); // 灌区
    private List<Marker> skMarkerList = new ArrayList<>(); // 水库
    private List<Marker> billboardList = new ArrayList<>(); // 公示牌
    private List<Marker> gkMarkerList = new ArrayList<>(); // 国控面
    private List<Marker> shkMarkerList = new ArrayList<>(); // 省控面
    private List<Marker> shikMarkerList = new ArrayList<>(); // 市控面
    private List<Marker> bzMarkerList = new ArrayList<>(); // 泵站
    private List<Marker> sdzMarkerList = new ArrayList<>(); // 水电站
    private List<Marker> pollutionMarkerList = new ArrayList<>(); // 工业园区-污染源
    private List<Marker> pwkMarkerList = new ArrayList<>(); // 排污口
    private List<Marker> sewageMarkerList = new ArrayList<>(); // 污水厂
    private List<Marker> rainMarkerList = new ArrayList<>(); // 雨量站
    private List<Marker> shuiwenMarkerList = new ArrayList<>(); // 水文站
    private List<Marker> shuiwMarkerList = new ArrayList<>(); // 水位站
    private List<Marker> weatherMarkerList = new ArrayList<>(); // 气象站
    private List<Marker> oneWaterFunctionAreaMarkerList = new ArrayList<>(); // 一级水功能区
    private List<Marker> lcMarkerList = new ArrayList<>();
    private List<Marker> szMarkerList = new ArrayList<>(); // 水闸
    private List<Marker> xjbMarkerList = new ArrayList<>(); // 橡胶坝
    private List<Marker> qskMarkerList = new ArrayList<>(); // 取水口
    private List<Marker> jzMarkerList = new ArrayList<>();
    private List<Marker> gspMarkerList = new ArrayList<>();
    private List<Marker> sydMarkerList = new ArrayList<>(); // 水源地
    private List<Marker> personWaterMarkerList = new ArrayList<>();
    private List<Marker> waterFactoryMarkerList = new ArrayList<>();
    private List<Marker> lakeMarkerList = new ArrayList<>();
    private List<Marker> panoramMarkerList = new ArrayList<>();
    private List<Marker> evenMarkerList = new ArrayList<>();
    private List<Marker> complaintMarkerList = new ArrayList<>();

    // 定位
    public AMapLocationClient mlocationClient;
    private boolean isOpenPosition = false;

    private SectionAdaper sectionAdaper;
    private WaterEngineeringAdaper waterEngineeringAdaper;

    /**
     * A non-empty list makes the return to the first level ask whether to clear the measurement
     * data.
     */
    private List<LatLng> measurementLatLngs = new ArrayList<>();

    private boolean isAllowMeasure = false;

    private List<WaterResourceLineBean> mWaterResourceLineBeanList = new ArrayList<>();
    private JSONArray oneIrrigationArea;
    private JSONArray oneLakes;
    private JSONArray oneReservoir;

    /**
     * 加载第一层级地图
     */
    private void onDistrictSearchedSuccess(List<PolygonOptions> list) {
        for (int i = 0; i < list.size(); i++) {
            // Each polygon is kept in onePolygonList so the return to the first level can make it
            // visible again.
            onePolygonList.add(aMap.addPolygon(list.get(i)));
        }

        // The camera bounds come from borderList, not from the polygons just added, so borderList
        // must be filled before this runs.
        LatLngBounds.Builder builder=new LatLngBounds.Builder();

        for (int i=0;i<borderList.size();i++){
            builder.include(borderList.get(i));
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),60));
    }

    /**
     * 隐藏一级支流
     */
    private void hideOneRiverLine() {
        // The polylines are only hidden, not removed, so showOneRiverLine can bring back the same
        // objects.
        for (int i=0;i<onePolylineList.size();i++){
            onePolylineList.get(i).setVisible(false);
        }
    }

    /**
     * 显示一级支流
     */
    private void showOneRiverLine() {
        for (int i=0;i<onePolylineList.size();i++){
            onePolylineList.get(i).setVisible(true);
        }
    }

    /**
     * 图例的条目点击事件
     */
    private void itemOnClick(TextView textView, List<Legend> data, int i, ConstraintLayout itemLayout, ImageView imageView) {
        boolean show = data.get(i).isShow();
        String name = data.get(i).getName();
        // Starts as an empty list, so a legend name that matches none of the branches still flips
        // the item's look and flag but shows or hides no markers.
        List<Marker> remarkerList = new ArrayList<>();
        if (name.equals(getString(R.string.reservoir))) {
            remarkerList = skMarkerList;
        } else if (name.equals(getString(R.string.irrigated_area))) {
            remarkerList = gqMarkerList;
        } else if (name.equals(getString(R.string.water_factory))) {
            remarkerList = waterFactoryMarkerList;
        } else if (name.equals(getString(R.string.hupo))) {
            remarkerList = lakeMarkerList;
        } else if (name.equals(getString(R.string.panorama))) {
            // Panorama markers may still be loading, so with an empty list the tap only shows a
            // toast and returns before the show flag or the item's look changes; the same item can
            // be tapped again later.
            if (panoramMarkerList.size() > 0) {
                remarkerList = panoramMarkerList;
            } else  {
                RxToast.info(getString(R.string.loading));
                return;
            }

        } else if (name.equals(getString(R.string.complaint))) {
            remarkerList = complaintMarkerList;
        } else if (name.equals(getString(R.string.event))) {
            remarkerList = evenMarkerList;
        }
          else if (name.equals(getString(R.string.pump_station))) {
            remarkerList = bzMarkerList;
        } else if (name.equals(getString(R.string.hydropower_station))) {
            remarkerList = sdzMarkerList;
        } else if (name.equals(getString(R.string.industrial_area))) {
            remarkerList = pollutionMarkerList;
        } else if (name.equals(getString(R.string.drain_outlet))) {
            remarkerList = pwkMarkerList;
        } else if (name.equals(getString(R.string.sewage_factory))) {
            remarkerList = sewageMarkerList;
        } else if (name.equals(getString(R.string.rainfall_station))) {
            remarkerList = rainMarkerList;
        } else if (name.equals(getString(R.string.hydrology_station))) {
            remarkerList = shuiwenMarkerList;
        } else if (name.equals(getString(R.string.water_level_station))) {
            remarkerList = shuiwMarkerList;
        } else if (name.equals(getString(R.string.one_level_function_area))) {
            remarkerList = oneWaterFunctionAreaMarkerList;
        } else if (name.equals(getString(R.string.meteorological_station))) {
            remarkerList = weatherMarkerList;
        } else if (name.equals(getString(R.string.lao_chi))) {
            remarkerList = lcMarkerList;
        } else if (name.equals(getString(R.string.sluice))) {
            remarkerList = szMarkerList;
        } else if (name.equals(getString(R.string.rubber_dam))) {
            remarkerList = xjbMarkerList;
        } else if (name.equals(getString(R.string.water_entrance))) {
            remarkerList = qskMarkerList;
        } else if (name.equals(getString(R.string.jz))) {
            remarkerList = jzMarkerList;
        } else if (name.equals(getString(R.string.gsp))) {
            remarkerList = gspMarkerList;
        } else if (name.equals(getString(R.string.water_source))) {
            remarkerList = sydMarkerList;
        } else if (name.equals(getString(R.string.person_drink))) {
            remarkerList = personWaterMarkerList;
        } else if (name.equals(getString(R.string.billboard))) {
            remarkerList = billboardList;
        } else if (name.equals(getString(R.string.country_control_surface))) {
            remarkerList = gkMarkerList;
        } else if (name.equals(getString(R.string.province_control_surface))) {
            remarkerList = shkMarkerList;
        } else if (name.equals(getString(R.string.city_control_surface))) {
            remarkerList = shikMarkerList;
        }


        // The flag is read before it is flipped, so true means the markers are on screen now and
        // this tap hides them.
        if (show) {
            textView.setTextColor(getResources().getColor(R.color.gray));
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            data.get(i).setShow(false);

            removeMarkerList(remarkerList);
        } else {
            textView.setTextColor(getResources().getColor(R.color.blue));
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            // The background is set only when an item is turned on; turning it off leaves the
            // background as it was.
            itemLayout.setBackground(getResources().getDrawable(R.drawable.legend_shape));
            data.get(i).setShow(true);

            addMarkerList(remarkerList);
        }
    }


    /**
     * Only hides the markers. They stay on the map and in their list, so turning the legend item
     * back on shows the same markers again without reloading.
     */
    private void removeMarkerList(List<Marker> markerList) {
        for (int i = 0; i < markerList.size(); i++) {
            markerList.get(i).setVisible(false);
        }
    }

    private void addMarkerList(List<Marker> markerList) {
        for (int i = 0; i < markerList.size(); i++) {
            markerList.get(i).setVisible(true);
        }
    }

    /**
     * 地图返回
     */
    private void backFirstMapPrompt() {
        // The dialog appears only when measurement points exist. Confirming clears the markers
        // before leaving, and cancelling keeps the current level and its measurement data.
        if (measurementLatLngs.size() > 0) {
            final CustomDialog customDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            customDialog.show();
            TextView cancel = (TextView) customDialog.findViewById(R.id.cancel);
            TextView continueTo = (TextView) customDialog.findViewById(R.id.continueTo);
            TextView cruisePromptText = (TextView) customDialog.findViewById(R.id.cruisePromptText);

            // 修改弹框
            cruisePromptText.setText(R.string.be_about_to_back_to_first_coverage_whether_clear_mesure_data);
            continueTo.setText(R.string.yes);

            continueTo.setOnClickListener(v -> {
                customDialog.dismiss();
                clearMarker();
                backFirstMap();
            });

            cancel.setOnClickListener(v -> customDialog.dismiss());
        } else {
            backFirstMap();
        }
    }

    /**
     * 返回第一层级地图布局
     */
    private void backFirstMap() {
        mBinding.titleRight.setText("列表");
        mBinding.rightDrawer.textView11.setText("列表");
        // Measurement mode is turned off when leaving, so map taps no longer add measurement
        // points.
        isAllowMeasure=false;
        mBinding.measurementLayout.setVisibility(View.GONE);
        mBinding.rightDrawer.svSearch.setQuery( "",false);
        // 关闭定位服务
        aMap.setMyLocationEnabled(false);
        mlocationClient.stopLocation();
        mBinding.positionSwitchImage.setImageDrawable(getResources().getDrawable(R.mipmap.confirm_point_unselect));
        mBinding.positionLayout.setVisibility(View.GONE);
        mBinding.collectPointTextView.setVisibility(View.GONE);
        // Resets the position switch and sets isOpenPosition back to false, so location has to be
        // turned on again after the next drill-down.
        initPoint();
        mBinding.consPull.setVisibility(View.GONE);
        // layerLogo, layerFlag and riverSegmentId are reset together so that all three describe
        // the first level with no river segment selected.
        layerLogo = "first";
        mBinding.backText.setText(R.string.back);

        // The section legend is restored before the first-level redraw, which ends by refreshing
        // the section and engineering adapters.
        showSection();
        backFirstMapSuccess();
        layerFlag = 1;
        riverSegmentId = -1;
        mWaterResourceLineBeanList.clear();

        /*
         * 清空上个页面的标注：支流，河段， 面
         */
        for (Polyline polyline : secondPolylineList) {
            polyline.remove();
        }
        secondPolylineList.clear();
        for (Polygon polygon : secondPolygonList) {
            polygon.remove();
        }
        secondPolygonList.clear();
    }

    private void initPoint() {
        mBinding.positionSwitchImage.setImageDrawable(getResources().getDrawable(R.mipmap.confirm_point));
        mBinding.positionSwitchLayout.setBackgroundColor(getResources().getColor(R.color.white));
        mBinding.tvPosition.setTextColor(getResources().getColor(R.color.black));
        isOpenPosition = false;
    }

    /**
     * 返回第一层级地图
     */
    private void backFirstMapSuccess() {
        /*
         * 图例
         */
        waterResourcesList.clear();
        // The second-level legend lists are emptied before the adapters are refreshed, so no
        // leftover entries from the last river stay in the grids.
        waterResourcesNameList.clear();

        waterEngineeringList.clear();
        waterEngineeringNameList.clear();

        mBinding.leftDrawer.secondaryLayout.setVisibility(View.GONE);
        mBinding.leftDrawer.secondaryGridView.setVisibility(View.GONE);
        mBinding.leftDrawer.waterResourcesLayout.setVisibility(View.VISIBLE);
        mBinding.leftDrawer.waterResourcesGridView.setVisibility(View.VISIBLE);
        mBinding.leftDrawer.sectionLayout.setVisibility(View.VISIBLE);
        mBinding.leftDrawer.sectionGridView.setVisibility(View.VISIBLE);
        mBinding.leftDrawer.waterEngineeringGridView.setVisibility(View.VISIBLE);
        mBinding.leftDrawer.waterEngineeringLayout.setVisibility(View.VISIBLE);
        mBinding.leftDrawer.otherLayout.setVisibility(View.VISIBLE);
        mBinding.leftDrawer.otherGridView.setVisibility(View.VISIBLE);

        mBinding.mapTitle.setText(R.string.river_map);

        /*
         * 取消第二页面加载的面和点
         */
        if (twoMarkerList != null) {
            Log.i(TAG, "=======>>" + twoMarkerList.size());
            for (int i = 0; i < twoMarkerList.size(); i++) {
                if (twoMarkerList.get(i) != null) {
                    twoMarkerList.get(i).remove();
                }
            }
        }
        // These overlays exist only after a deeper level has been opened, so each one is checked
        // for null before it is removed.
        if (riverAreaPolygon != null) {
            riverAreaPolygon.remove();
        }

        if (riverSementMarker != null) {
            riverSementMarker.remove();
        }

        if (interestMarker != null) {
            interestMarker.remove();
        }
        hideRiverAreaPolygon();

        if (riverCenterPolyline != null) {
            riverCenterPolyline.remove();
        }
        if (riverCenterPolylineRight != null) {
            riverCenterPolylineRight.remove();
        }
        for (int i = 0; i < riverSegmentPolylineList.size(); i++) {
            riverSegmentPolylineList.get(i).remove();
        }

        /*
         * 右侧drawer清空
         */
        mBinding.riverListTitle.setVisibility(View.GONE);
        mBinding.riverListSubtitle.setVisibility(View.GONE);
        mBinding.riverListScaling.setVisibility(View.GONE);
        mBinding.riverListScaling3.setVisibility(View.GONE);
        mBinding.extraDetailsLayout.setVisibility(View.GONE);
        mBinding.riverListLayout.setVisibility(View.GONE);

        /*
         * 加载第一层级的支流
         */
        drawRiverCoors(oneRivers);
        drawLakesInterest(oneLakes);

        // The same drawing routine is used for every first-level point layer, from reservoirs to
        // drinking water.
        drawReservoir(oneReservoir);
        drawReservoir(oneIrrigationArea);
        drawReservoir(waterPlaceArea);
        drawReservoir(pumpingStation);
        drawReservoir(waterWorks);
        drawReservoir(waterPowerStation);
        drawReservoir(laochi);
        drawReservoir(dringingWater);

        waterEngineeringAdaper.notifyDataSetChanged();
        sectionAdaper.notifyDataSetChanged();

        /*
        * 跳转回第一层级
        */
        LatLngBounds.Builder builder=new LatLngBounds.Builder();

        for (int i=0;i<borderList.size();i++){
            builder.include(borderList.get(i));
        }

        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),60));
        // The first-level polygons were added once when the district search succeeded and are only
        // shown again here, not added a second time.
        if (onePolygonList != null) {
            Log.i(TAG,"过来了呀");
            for (int i = 0; i < onePolygonList.size(); i++) {
                onePolygonList.get(i).setVisible(true);
            }
        }
    }

}
