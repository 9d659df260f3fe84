package com.hzy.map.watermap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.services.district.DistrictSearch;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.mirerio.hzy.android.xin.R;
import com.mirerio.hzy.android.xin.databinding.WaterMapHzyBinding;
import com.hzy.map.watermap.mapEntity.BuildDetailBean;
import com.hzy.map.watermap.mapEntity.RiverDetailsBean;
import com.hzy.map.watermap.mapEntity.SecondBuildingsBean;
import com.hzy.map.watermap.mapEntity.SectionDetailBean;
import com.vondear.rxui.view.dialog.RxDialogTool;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Water map screen: draws rivers and points of interest on an AMap and fills the side panels from
 * WaterMapPresenter callbacks.
 */
public class WaterMapHzy extends MvpActivity<WaterMapView, WaterMapPresenter> implements View.OnClickListener, AMap.InfoWindowAdapter, DistrictSearch.OnDistrictSearchListener, AMapLocationListener,WaterMapView {
    private AMap aMap;
    private WaterMapHzyBinding mBinding;
    private MapView mMapView = null;
    private String riverName;

    private int riverId;
    /**
     * Polyline widths in pixels: 8 for the main rivers, 4 for tributaries.
     */
    private int mainRiverWidth = 8, tributaryRiverWidth = 4;
    private Polyline polylineselected;
    /**
     * lightUpEyeEd is the eye currently shown as on; interestMarker is the single pin for the
     * selected point, replaced on each selection.
     */
    private Marker interestMarker, lightUpEyeEd;
    private List<Polyline> onePolylineList = new ArrayList<>();
    private List<Marker> oneMarkerList = new ArrayList<>(), eyeMarkerList = new ArrayList<>();
    private JSONArray pumpingStation = new JSONArray();
    private JSONArray waterPowerStation = new JSONArray();
    private JSONArray laochi = new JSONArray();
    private JSONArray dringingWater = new JSONArray();

    private List<RiverDetailsBean.AttributeBean> attributesList = new ArrayList<>();
    private RiverListAdapter riverListAdapter;

    private JSONArray riverList = new JSONArray(), extraList = new JSONArray();
    private List<Marker> twoMarkerList = new ArrayList<>();
    private SecondaryAdapter secondaryAdapter;
    private JSONArray riverAreaCoors = new JSONArray(), riverCoors = new JSONArray();
    private Gson gson;
    private JSONArray extraAttributes = new JSONArray();
    private ExtraAttributeAdapter extraAttributeAdapter;
    private List<BuildDetailBean.AttributeBean> extraAttributesList = new ArrayList<>();
    /**
     * Either "riverList" or "extraDetails"; set to the latter when the extra-details tab is shown.
     */
    private String riverTabsState = "riverList";


    /**
     * Selecting a river: the previous river goes back to blue and the previous eye back to off
     * before the new ones are lit, so at most one of each is highlighted.
     */
    private void lightUpRiver(Polyline polyline) {
        if (polylineselected != null)
            polylineselected.setColor(getResources().getColor(R.color.blue));
        // A polyline's zIndex doubles as its river id; the cast drops any fractional part. Eye
        // markers carry the same number as their zIndex, which is how the matching eye is found
        // below.
        int zIndex = (int) polyline.getZIndex();
        riverId = zIndex;
        //亮起当前线段
        polyline.setColor(getResources().getColor(R.color.red));
        polylineselected = polyline;
        //关闭上个眼睛
        if (lightUpEyeEd != null) {
            View eyeView = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
            ImageView iconImg = eyeView.findViewById(R.id.interestIcon);
            iconImg.setImageDrawable(getResources().getDrawable(R.drawable.eyeoff));
            lightUpEyeEd.setIcon(BitmapDescriptorFactory.fromView(eyeView));
        }
        for (int i = 0; i < eyeMarkerList.size(); i++) {
            //亮起当前眼睛
            if (eyeMarkerList.get(i).getZIndex() == zIndex) {
                View eyeView = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
                ImageView iconImg = eyeView.findViewById(R.id.interestIcon);
                iconImg.setImageDrawable(getResources().getDrawable(R.drawable.eyeon));
                eyeMarkerList.get(i).setIcon(BitmapDescriptorFactory.fromView(eyeView));
                eyeMarkerList.get(i).getSnippet();
                setRightListColorByEye(riverId);
                //记录这个眼睛
                lightUpEyeEd = eyeMarkerList.get(i);
            }
        }

        getRiverDetails(zIndex);
        moveCamera(polyline.getPoints());
    }

    /**
     * Shows a point of interest by id. Previous river and eye are dimmed but their references
     * kept, so the next selection dims them again harmlessly.
     */
    private void interestDetails(int type, LatLng latLng) {
        riverId = type;
        //关闭上个眼睛
        if (lightUpEyeEd != null) {
            View eyeView = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
            ImageView iconImg = eyeView.findViewById(R.id.interestIcon);
            iconImg.setImageDrawable(getResources().getDrawable(R.drawable.eyeoff));
            lightUpEyeEd.setIcon(BitmapDescriptorFactory.fromView(eyeView));
        }
        //关闭上个河流
        if (polylineselected != null) {
            polylineselected.setColor(getResources().getColor(R.color.blue));
        }
        if (interestMarker != null)
            interestMarker.remove();
        View customMarkerView = LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        final MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromView(customMarkerView));
        options.position(latLng);
        // A zIndex of 10000 stacks the pin above overlays with a lower zIndex, including eye
        // markers whose zIndex is a river id below it.
        options.zIndex(10000);
        interestMarker = aMap.addMarker(options);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        getRiverDetails(type);
    }

    private void moveCamera(List<LatLng> list) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        //遍历经纬度list
        for (int j = 0; j < list.size(); j++) {
            builder.include(list.get(j));
        }
        //移动地图到
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), 100, 100, 800, 100));
    }

    private void moveCametaPoint(LatLng latLng) {
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    /**
     * riverName must not be null. The three rivers named in resources are drawn at mainRiverWidth,
     * every other river at tributaryRiverWidth.
     */
    private int getRiverWidth(String riverName) {
        int riverWidth = tributaryRiverWidth;
        if (riverName.equals(getString(R.string.river_huangshui)) || riverName.equals(getString(R.string.river_nanchuan)) || riverName.equals(getString(R.string.river_beichuan))) {
            riverWidth = mainRiverWidth;
        }
        return riverWidth;
    }

    private void getTwoRiverList() {
        RxDialogTool.loadingHttpCancel();
        presenter.getTwoRiverList(riverId);
    }

    @Override
    public void getTwoRiverListSuccess(Object o) {
        String jsonString = gson.toJson(o);
        System.out.println(o.toString());

        try {
            // The Gson round trip turns the presenter's object into text for org.json. If it is
            // not an array this throws before riverList changes and before any overlay is removed,
            // so the map stays as it was.
            riverList = new JSONArray(jsonString);
            RxDialogTool.loadingHttpCancel();
            mBinding.detailsTitle.setVisibility(View.GONE);
            mBinding.detailsClose.setVisibility(View.GONE);
            mBinding.detailLayout.setVisibility(View.GONE);
            mBinding.attributeOperation.setVisibility(View.GONE);
            //清空底图
            for (int i = 0; i < onePolylineList.size(); i++) {
                onePolylineList.get(i).remove();
            }
            for (int i = 0; i < oneMarkerList.size(); i++) {
                // oneMarkerList may hold null entries, unlike the other two lists.
                if (oneMarkerList.get(i) != null) {
                    oneMarkerList.get(i).remove();
                }
            }
            for (int j = 0; j < eyeMarkerList.size(); j++) {
                eyeMarkerList.get(j).remove();
            }
            if (interestMarker != null) {
                interestMarker.remove();
            }

            // eyeMarkerList is emptied of markers on the map but the list itself is left as is.
            onePolylineList.clear();
            oneMarkerList.clear();

            mBinding.riverListSubtitle.setVisibility(View.VISIBLE);
            mBinding.riverListTitle.setVisibility(View.VISIBLE);
            mBinding.riverListScaling.setVisibility(View.VISIBLE);
            mBinding.riverListScaling3.setVisibility(View.VISIBLE);
            mBinding.riverListLayout.setVisibility(View.VISIBLE);
            riverListAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void getExtraList() {
        RxDialogTool.loadingHttpCancel();
        presenter.getExtraList(riverId);

    }

    @Override
    public void getExtraListSuccess(Object data) {
        String jsonString = gson.toJson(data);
        System.out.println(data.toString());
        try {
            extraList = new JSONArray(jsonString);
            RxDialogTool.loadingHttpCancel();
            drawExtraInterest();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getTwoRiverDetails() {
        RxDialogTool.loadingHttpCancel();
        presenter.getTwoRiverDetails(riverId);
    }

    @Override
    public void getTwoRiverDetailsSuccess(Object o) {
        // Both arrays are reset first so a river whose response lacks these keys draws nothing
        // rather than the previous river's outline or banks.
        riverAreaCoors = new JSONArray();
        riverCoors = new JSONArray();
        String jsonString = gson.toJson(o);
        System.out.println(o.toString());

        //设置二级标题
        try {
            // If "name" is missing, getString throws and the title and drawing are skipped, but
            // the two water-resource loads after the try still run.
            riverName = new JSONObject(jsonString).getString("name");
            // optString is empty when the key is absent, so this checks presence before
            // getJSONArray, which would throw. The river-specific outline wins over the general
            // one.
            if (!new JSONObject(jsonString).optString("riverSimpleAreaCoorsGcj").equals("")) {
                riverAreaCoors = new JSONObject(jsonString).getJSONArray("riverSimpleAreaCoorsGcj");
            } else if (!new JSONObject(jsonString).optString("simpleAreaCoorsGcj").equals("")) {
                riverAreaCoors = new JSONObject(jsonString).getJSONArray("simpleAreaCoorsGcj");
            }
            if (!new JSONObject(jsonString).optString("riverLeftRightCoorsGcj").equals("")) {
                riverCoors = new JSONObject(jsonString).getJSONArray("riverLeftRightCoorsGcj");
            }

            RxDialogTool.loadingHttpCancel();
            mBinding.mapTitle.setText(riverName);

            drawRiverBasinwide();
            drawRiverCenterCoors();

        } catch (JSONException e) {
            e.printStackTrace();
        }

        getWaterResourceArea();
        getWaterResourceLine();
    }

    private void getTwoBuildDetails() {
        presenter.getTwoBuildDetails(riverId);
    }

    @Override
    public void getTwoBuildDetailsSuccess(Object o) {
        String jsonString = gson.toJson(o);
        drawBuildsInterest(gson.fromJson(jsonString, SecondBuildingsBean.class));
    }

    /**
     * Adds one marker per entry from each of the six categories in turn; a null category is
     * skipped. twoMarkerList is only appended to here, so repeated calls accumulate markers.
     */
    private void drawBuildsInterest(SecondBuildingsBean secondBuildBean) {
        List<SecondBuildingsBean.LaochiBean> lakeChi = secondBuildBean.getLaochi();
        if (lakeChi != null) {
            for (int i = 0; i < lakeChi.size(); i++) {
                String name = lakeChi.get(i).getType();
                int id = (int) lakeChi.get(i).getId();
                // Coordinates arrive as strings. A missing lakeCoorGcj or an unparsable value
                // throws, which stops the remaining categories and skips the adapter refresh at
                // the end.
                double lat = Double.parseDouble(lakeChi.get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(lakeChi.get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(lat, lng);
                twoMarkerList.add(getInterestMarker(name, latLng, id, "interest2"));
            }
        }

        List<SecondBuildingsBean.WaterPlaceBean> waterPlace = secondBuildBean.getWaterPlace();
        if (waterPlace != null) {
            for (int i = 0; i < waterPlace.size(); i++) {
                String name = waterPlace.get(i).getType();
                int id = (int) waterPlace.get(i).getId();
                double lat = Double.parseDouble(waterPlace.get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(waterPlace.get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(lat, lng);
                twoMarkerList.add(getInterestMarker(name, latLng, id, "interest2"));
            }
        }

        List<SecondBuildingsBean.IrrigationAreaBean> irrigationArea = secondBuildBean.getIrrigationArea();
        if (irrigationArea != null) {
            for (int i = 0; i < irrigationArea.size(); i++) {
                String name = irrigationArea.get(i).getType();
                int id = (int) irrigationArea.get(i).getId();
                double lat = Double.parseDouble(irrigationArea.get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(irrigationArea.get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(lat, lng);
                twoMarkerList.add(getInterestMarker(name, latLng, id, "interest2"));
            }
        }

        List<SecondBuildingsBean.PumpingStationBean> pumpingStation = secondBuildBean.getPumpingStation();
        if (pumpingStation != null) {
            for (int i = 0; i < pumpingStation.size(); i++) {
                String name = pumpingStation.get(i).getType();
                int id = (int) pumpingStation.get(i).getId();
                double lat = Double.parseDouble(pumpingStation.get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(pumpingStation.get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(lat, lng);
                twoMarkerList.add(getInterestMarker(name, latLng, id, "interest2"));
            }
        }

        List<SecondBuildingsBean.ReservoirBean> reservoir = secondBuildBean.getReservoir();
        if (reservoir != null) {
            for (int i = 0; i < reservoir.size(); i++) {
                String name = reservoir.get(i).getType();
                int id = (int) reservoir.get(i).getId();
                double lat = Double.parseDouble(reservoir.get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(reservoir.get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(lat, lng);
                twoMarkerList.add(getInterestMarker(name, latLng, id, "interest2"));
            }
        }

        // This local, like pumpingStation and waterPowerStation in this method, shadows the
        // JSONArray field of the same name; the fields are not touched here.
        List<SecondBuildingsBean.DringingWaterBean> dringingWater = secondBuildBean.getDringingWater();
        if (dringingWater != null) {
            for (int i = 0; i < dringingWater.size(); i++) {
                String name = dringingWater.get(i).getType();
                int id = (int) dringingWater.get(i).getId();
                double lat = Double.parseDouble(dringingWater.get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(dringingWater.get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(lat, lng);
                twoMarkerList.add(getInterestMarker(name, latLng, id, "interest2"));
            }
        }

        List<SecondBuildingsBean.WaterPowerStationBean> waterPowerStation = secondBuildBean.getWaterPowerStation();
        if (waterPowerStation != null) {
            for (int i = 0; i < waterPowerStation.size(); i++) {
                String name = waterPowerStation.get(i).getType();
                int id = (int) waterPowerStation.get(i).getId();
                double lat = Double.parseDouble(waterPowerStation.get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(waterPowerStation.get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(lat, lng);
                twoMarkerList.add(getInterestMarker(name, latLng, id, "interest2"));
            }
        }

        secondaryAdapter.notifyDataSetChanged();
    }

    private void getExtraDetails(int geometryID, LatLng latLng) {
        if (interestMarker != null) {
            interestMarker.remove();
        }
        View customMarkerView = LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        final MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromView(customMarkerView));
        options.position(latLng);
        options.zIndex(10000);
        interestMarker = aMap.addMarker(options);
        // Taps pass through this pin, unlike the pins placed by interestDetails and getInterest2,
        // which stay clickable.
        interestMarker.setClickable(false);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        RxDialogTool.loadingHttpCancel();
        presenter.getExtraDetails(geometryID);
    }

    private void getInterest2(int geometryID, LatLng latLng) {
        if (interestMarker != null) {
            interestMarker.remove();
        }
        View customMarkerView = LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        final MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromView(customMarkerView));
        options.position(latLng);
        options.zIndex(10000);
        interestMarker = aMap.addMarker(options);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        RxDialogTool.loadingHttpCancel();
        presenter.getRiverDetails2(geometryID);
    }

    private void getSectionDetails(int geometryID, LatLng latLng) {
        if (interestMarker != null) {
            interestMarker.remove();
        }
        // Detail panels are hidden before the new request so the previous item's details do not
        // linger.
        mBinding.detailLayout.setVisibility(View.GONE);
        mBinding.detailsTitle.setVisibility(View.GONE);
        mBinding.detailsClose.setVisibility(View.GONE);
        mBinding.attributeOperation.setVisibility(View.GONE);

        View customMarkerView = LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        final MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromView(customMarkerView));
        options.position(latLng);
        options.zIndex(10000);
        interestMarker = aMap.addMarker(options);
        interestMarker.setClickable(false);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        RxDialogTool.loadingHttpCancel();
        // The answer arrives through getExtraDetailsSuccess, the same path as building details.
        presenter.getExtraDetails(geometryID);
    }

    /**
     * Same map handling as the two-argument overload, but the details are already in hand, so they
     * are shown directly with no request.
     */
    private void getSectionDetails(int geometryID, LatLng latLng,SectionDetailBean sectionDetailBean) {
        if (interestMarker != null) {
            interestMarker.remove();
        }
        mBinding.detailLayout.setVisibility(View.GONE);
        mBinding.detailsTitle.setVisibility(View.GONE);
        mBinding.detailsClose.setVisibility(View.GONE);
        mBinding.attributeOperation.setVisibility(View.GONE);

        View customMarkerView = LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        final MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromView(customMarkerView));
        options.position(latLng);
        options.zIndex(10000);
        interestMarker = aMap.addMarker(options);
        interestMarker.setClickable(false);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        RxDialogTool.loadingHttpCancel();
        getSectionDetailsSuccess(sectionDetailBean);



    }
    public void  getSectionDetailsSuccess(SectionDetailBean sectionDetailBean) {

            // Rows are rebuilt from scratch in a fixed order: name, site, river, target quality,
            // type.
            RiverDetailsBean.AttributeBean nameBean = new RiverDetailsBean.AttributeBean(
                    getString(R.string.name),
                    sectionDetailBean.getName()
            );
            attributesList.clear();
            attributesList.add(nameBean);
            attributesList.add(new RiverDetailsBean.AttributeBean(
                    getString(R.string.monitoring_site),
                    sectionDetailBean.getAddress()
            ));
            attributesList.add(new RiverDetailsBean.AttributeBean(
                    getString(R.string.monitoring_river),
                    sectionDetailBean.getWaterResourceName()
            ));
            attributesList.add(new RiverDetailsBean.AttributeBean(
                    getString(R.string.target_water_quality),
                    sectionDetailBean.getTargetQualitlyC()
            ));
            attributesList.add(new RiverDetailsBean.AttributeBean(
                    getString(R.string.monitoring_type),
                    sectionDetailBean.getTypeC()
            ));
            getRiverDetailsSuccess();

    }

    @Override
    public void getExtraDetailsSuccess(Object data) {
        String jsonString = gson.toJson(data);
        BuildDetailBean buildDetailBean = gson.fromJson(jsonString, BuildDetailBean.class);

        BuildDetailBean.AttributeBean nameBean = new BuildDetailBean.AttributeBean(
                getString(R.string.name),
                buildDetailBean.getName()
        );
        extraAttributesList.clear();
        extraAttributesList.add(nameBean);
        // Throws if the response has no attribute list, before the name row can be shown. The name
        // row always stays first, ahead of the server's attributes.
        extraAttributesList.addAll(buildDetailBean.getAttribute());

        System.out.println(data.toString());
        try {
            // The same attributes are also kept as raw JSON; a parse failure here is only logged
            // and the list view above still updates.
            extraAttributes = new JSONObject(jsonString).getJSONArray("attribute");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getExtraDetailsSuccess();
    }

    private void getExtraDetailsSuccess() {
        RxDialogTool.loadingHttpCancel();
        extraAttributeAdapter.notifyDataSetChanged();
        mBinding.extraDetails.setVisibility(View.VISIBLE);
        mBinding.extraDetailsLayout.setVisibility(View.VISIBLE);
        mBinding.riverListTitle.setVisibility(View.VISIBLE);
        mBinding.riverListSubtitle.setVisibility(View.GONE);
        mBinding.riverListLayout.setVisibility(View.GONE);
        mBinding.extraDetails.setTextColor(getResources().getColor(R.color.white));
        mBinding.extraDetails.setBackgroundColor(getResources().getColor(R.color.lake_blue));
        mBinding.riverListTab.setTextColor(getResources().getColor(R.color.black));
        mBinding.riverListTab.setBackgroundColor(getResources().getColor(R.color.white));
        // Tag and icon change together so both scaling buttons report the same folded state.
        mBinding.riverListScaling.setTag(getString(R.string.pickup));
        mBinding.riverListScaling.setImageResource(R.mipmap.arrow_bottom);
        mBinding.riverListScaling3.setTag(getString(R.string.pickup));
        mBinding.riverListScaling3.setImageResource(R.mipmap.arrow_bottom);

        // Kept in step with the tab colours set above, which mark extraDetails as the active tab.
        riverTabsState = "extraDetails";
    }

}
