package com.allarix.lib_map.activity.amapdesign;
import android.view.View;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.services.route.RouteSearch;
import com.allarix.lib_common_ui.base.BaseActivity;
import com.allarix.lib_map.R;
import com.allarix.lib_map.activity.amapdesign.adapter.RecyclerViewDesignListAdapter;
import com.allarix.lib_map.databinding.ActivityQqslAmapDesignBinding;
import com.allarix.lib_map.utils.ShapeUtils;
import com.allarix.lib_network.net.bean.Coor;
import com.allarix.lib_network.net.response_entity.ShapDetailResponse;
import com.allarix.lib_network.net.response_entity.SingleBuildingResponse;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.lib_water_base.Utils.CopyBeanUtil;
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_base.entity.MapSetting;
import java.util.ArrayList;
import java.util.List;

public class Activity_Amap_Design extends BaseActivity<Activity_Amap_Design_View, Activity_Amap_Design_Presenter>
        implements Activity_Amap_Design_View, AMap.InfoWindowAdapter, AMapLocationListener, RouteSearch.OnRouteSearchListener {


    private AMap aMap;
    private List<Marker> designMarkers;
    private ActivityQqslAmapDesignBinding mBinding;
    private ShapeBuildBean mShapeBuildBean;
    private List<Marker> onlinefieldMarkers;
    private List<Text> onlinefieldTexts;
    int projectStatus;
    private RecyclerViewDesignListAdapter recyclerViewDesignListAdapter;
    private List<ShapeBuildBean> searchDesigns;
    private List<ShapeBuildBean> designBuildingList = new ArrayList<>();
    private ShapeUtils shapeUtils = new ShapeUtils(this);
    private List<LatLng> boundsList = new ArrayList<>();
    private List<Polygon> polygonList = new ArrayList<>();
    private List<Polyline> polylineList = new ArrayList<>();
    private Polygon polygon = null;


    @Override
    public void getSingleBuildingShapeDetailByIdSuccess(List<SingleBuildingResponse> list) {
        // designBuildingList is emptied on every call, but searchDesigns and the adapter change
        // only when the response has items. A null or empty response leaves the previous search
        // results on screen.
        designBuildingList.clear();
        if (list != null && list.size() > 0) {
            searchDesigns.clear();
            for (SingleBuildingResponse answer : list) {
                // getCoor() must be non-null for every item; the coordinates are copied as strings
                // into the CoorsBean and parsed back below.
                LatLng latLng = new LatLng(answer.getCoor().getLat(), answer.getCoor().getLng());
                ShapDetailResponse.CoorsBean coorsBean = new ShapDetailResponse.CoorsBean();
                coorsBean.setId(answer.getId());
                coorsBean.setLat(String.valueOf(answer.getCoor().getLat()));
                coorsBean.setLng(String.valueOf(answer.getCoor().getLng()));
                coorsBean.setEle(String.valueOf(answer.getCoor().getEle()));
                coorsBean.setBuildRemark(answer.getRemark());
                coorsBean.setBuildTypeC(answer.getTypeC());
                coorsBean.setName(answer.getName());
                drawSingleShapeBuild(latLng, answer.getTypeC(), coorsBean);

                // mShapeBuildBean is replaced on every pass, so after the loop it holds the last
                // item of the response.
                mShapeBuildBean = new ShapeBuildBean();
                CopyBeanUtil.Copy(mShapeBuildBean, coorsBean, false);
                mShapeBuildBean.setType(coorsBean.getBuildTypeC());
                mShapeBuildBean.setTypeC(coorsBean.getBuildTypeC());
                // Coor takes longitude first, then latitude. Elevation is set to 0.0 here even
                // though the CoorsBean carries it.
                Coor coor = new Coor(Double.parseDouble(coorsBean.getLng()), Double.parseDouble(coorsBean.getLat()), 0.0);
                mShapeBuildBean.setCoor(coor);
                // This overrides whatever name CopyBeanUtil copied: the list shows the remark, not
                // the building name.
                mShapeBuildBean.setName(coorsBean.getBuildRemark());
                mShapeBuildBean.setBuildId(answer.getId());

                searchDesigns.add(mShapeBuildBean);
                designBuildingList.add(mShapeBuildBean);
            }


            if (searchDesigns.size() > 0) {
                mBinding.designSearch.tvNoData.setVisibility(View.GONE);
            }
            recyclerViewDesignListAdapter.setList(searchDesigns);
            recyclerViewDesignListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each list is null-checked, so this can run before any design has been drawn. The shapes are
     * only hidden, not removed from the map.
     */
    private void hideDesign() {
        if (designMarkers != null) {
            for (Marker marker : designMarkers) {
                marker.setVisible(false);
            }
        }
        if (polygonList != null) {
            for (Polygon polygon : polygonList) {
                polygon.setVisible(false);
            }
        }
        if (polylineList != null) {
            for (Polyline polyline : polylineList) {
                polyline.setVisible(false);
            }
        }
    }

    /**
     * onlinefieldMarkers is indexed by the size of onlinefieldTexts. Both lists must be non-null
     * and at least that long.
     */
    private void hideOfflineField() {
        for (int i = 0; i < onlinefieldTexts.size(); i++) {
            onlinefieldTexts.get(i).setVisible(false);
            onlinefieldMarkers.get(i).setVisible(false);
        }
    }

    /**
     * Only the markers are shown again; the texts hidden by hideOfflineField stay hidden.
     */
    private void showOfflineField() {
        for (int i = 0; i < onlinefieldTexts.size(); i++) {
            onlinefieldMarkers.get(i).setVisible(true);
        }
    }

    /**
     * Unlike hideDesign, there are no null checks here, so designMarkers must already be set.
     */
    private void showDesign() {
        for (Marker marker : designMarkers) {
            marker.setVisible(true);
        }
        for (Polygon polygon : polygonList) {
            polygon.setVisible(true);
        }
        for (Polyline polyline : polylineList) {
            polyline.setVisible(true);
        }
    }

    /**
     * Existing measurements, designs and field points are cleared or hidden before the single
     * shape is drawn, so only that shape is visible afterwards.
     */
    private void showSingleDesignView(ShapDetailResponse shapDetailResponse) {
        clearMeasurement();
        hideDesign();
        hideOfflineField();
        cleanFieldMarker();
        if (Control.getInstance().getMapSetting().isSatellite_map()) {
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();
        }
        String displayType = shapDetailResponse.getDisplayType();
        // getDisplayType() must be non-null. Any value other than "AREA" or "LINE" draws nothing,
        // but the layout view still runs.
        if (displayType.equals("AREA")) {
            drawSingleShapeArea(shapDetailResponse);
        } else if (displayType.equals("LINE")) {
            drawShapeLine(shapDetailResponse);
        }
        lookEngineeringLayout();
    }

    private void drawSingleShapeArea(ShapDetailResponse shapDetailResponse) {
        String name = shapDetailResponse.getType();
        shapDetailResponse.getRemark();
        shapDetailResponse.getCreateDate();
        int id = shapDetailResponse.getId();
        List<ShapDetailResponse.CoorsBean> coorsBeans = shapDetailResponse.getCoordinates();
        List<LatLng> mData = new ArrayList<>();
        PolygonOptions polygonOptions = new PolygonOptions();
        for (int i = 0; i < coorsBeans.size(); i++) {
            ShapDetailResponse.CoorsBean coorsBean = coorsBeans.get(i);
            double lat = Double.parseDouble(coorsBeans.get(i).getLat());
            double lng = Double.parseDouble(coorsBeans.get(i).getLng());
            LatLng latLng = new LatLng(lat, lng);
            polygonOptions.add(latLng);
            mData.add(new LatLng(latLng.latitude, latLng.longitude));
            String buildType = coorsBeans.get(i).getBuildTypeC();
            // A vertex with a non-empty build type also gets a building marker. Its CoorsBean name
            // is overwritten with the shape's name first.
            if (buildType != null && !"".equals(buildType)) {
                coorsBean.setName(shapDetailResponse.getName());
                drawSingleShapeBuild(latLng, buildType, coorsBean);
            }
            // boundsList only grows here; each shape drawn adds its vertices to the earlier ones.
            boundsList.add(latLng);
        }
        int color = shapeUtils.getAreaBackgroundColor(name);
        polygonOptions.strokeWidth(5).strokeColor(getResources().getColor(R.color.light_blue)).
                fillColor(color).visible(true).zIndex(id);
        // This local polygon hides the field of the same name; only polygonList keeps the
        // reference.
        Polygon polygon = aMap.addPolygon(polygonOptions);
        polygonList.add(polygon);


    }

    private void drawShapeLine(ShapDetailResponse shapDetailResponse) {
        String name = "".equals(shapDetailResponse.getLevel()) ? shapDetailResponse.getType() : shapDetailResponse.getType();
        shapDetailResponse.getRemark();
        shapDetailResponse.getCreateDate();
        int id = shapDetailResponse.getId();
        List<ShapDetailResponse.CoorsBean> coorsBeans = shapDetailResponse.getCoordinates();
        List<LatLng> mData = new ArrayList<>();
        for (int i = 0; i < coorsBeans.size(); i++) {
            ShapDetailResponse.CoorsBean coorsBean = coorsBeans.get(i);
            double latfir = Double.parseDouble(coorsBeans.get(i).getLat());
            double lngfir = Double.parseDouble(coorsBeans.get(i).getLng());
            // The last point has no following point, so no segment is measured for it.
            if (i < coorsBeans.size() - 1) {
                double latsec = Double.parseDouble(coorsBeans.get(i + 1).getLat());
                double lngsec = Double.parseDouble(coorsBeans.get(i + 1).getLng());
                // segment length is computed but not used
                AMapUtils.calculateLineDistance(new LatLng(latfir, lngfir), new LatLng(latsec, lngsec));
            }
            LatLng latLng = new LatLng(latfir, lngfir);
            mData.add(new LatLng(latLng.latitude, latLng.longitude));
            String buildType = coorsBeans.get(i).getBuildTypeC();
            if (buildType != null && !"".equals(buildType)) {
                coorsBean.setName(shapDetailResponse.getName());
                drawSingleShapeBuild(latLng, buildType, coorsBean);
            }
            boundsList.add(latLng);
        }
        PolylineOptions polylineOptions = shapeUtils.getLineOptions(
                this, name, mData, id, false);
        Polyline polyline = aMap.addPolyline(polylineOptions);
        polylineList.add(polyline);

    }



    @Override
    public void initEvent() {
        // Init steps run in this fixed order, and initShare comes after the map settings view has
        // been set up.
        initEventFirst();
        initLocation();
        initListening();
        initMapSettingView();
        initOnclick();
        initShare();
        initResume();
    }

    private void initShare() {
        // For projectStatus 1, this writes to the MapSetting held by Control: the online field
        // layer is turned on and the field layer off. It also hides the field operation and survey
        // point controls.
        if (projectStatus == 1) {
            MapSetting mapSetting = Control.getInstance().getMapSetting();
            mapSetting.setOnline_field_layer_switch(true);
            mapSetting.setField_layer_switch(false);
            mBinding.filedOperationLinearLayout.setVisibility(View.GONE);
            mBinding.ivShowProjectFieldPoint.setImageResource(R.mipmap.selected);
            mBinding.consFieldSurveyPoint.setVisibility(View.GONE);
        }
    }


}
