package com.hzy.map.watermap;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.mirerio.hzy.android.xin.R;
import com.hzy.bean.Legend;
import java.util.ArrayList;
import java.util.List;

public class WaterMapHzy extends MvpActivity<WaterMapView, WaterMapPresenter> implements View.OnClickListener,
        AMap.InfoWindowAdapter, DistrictSearch.OnDistrictSearchListener, AMapLocationListener, WaterMapView {

  /**
   * Must be set before any marker or line is drawn; every drawing method dereferences it.
   */
  private AMap aMap;
  private List<LatLng> borderList;
  private MapView mMapView = null;
  private List<Legend> waterResourcesList = new ArrayList<>();
  private List<String> waterResourcesNameList = new ArrayList<>();
  private List<Legend> waterEngineeringList = new ArrayList<>();
  private List<String> waterEngineeringNameList = new ArrayList<>();
  private List<Marker> gqMarkerList = new ArrayList<>();//灌区mark
  private List<Marker> skMarkerList = new ArrayList<>();//水库mark
  private List<Marker> billboardList = new ArrayList<>();//公示牌mark
  private List<Legend> sectionList = new ArrayList<>();
  private List<String> sectionNameList = new ArrayList<>();
  private List<Marker> gkMarkerList = new ArrayList<>();//国控断面
  private List<Marker> shkMarkerList = new ArrayList<>();//省控断面
  private List<Marker> shikMarkerList = new ArrayList<>();//市控断面
  private List<Legend> secondaryList = new ArrayList<>();
  private List<String> secondaryNameList = new ArrayList<>();
  private List<Marker> bzMarkerList = new ArrayList<>();//泵站
  private List<Marker> sdzMarkerList = new ArrayList<>();//水电站
  private List<Marker> pollutionMarkerList = new ArrayList<>();//工业园区
  private List<Marker> pwkMarkerList = new ArrayList<>();//排污口
  private List<Marker> sewageMarkerList = new ArrayList<>();//污水厂
  private List<Marker> rainMarkerList = new ArrayList<>();//雨量站
  private List<Marker> weatherMarkerList = new ArrayList<>();//气象站
  private List<Marker> shuiwenMarkerList = new ArrayList<>();//水文站
  private List<Marker> shuiwMarkerList = new ArrayList<>();//水位站
  private List<Marker> oneWaterFunctionAreaMarkerList = new ArrayList<>();//一级功能区
  private List<Marker> lcMarkerList = new ArrayList<>();//老池
  private List<Marker> szMarkerList = new ArrayList<>();//水闸
  private List<Marker> xjbMarkerList = new ArrayList<>();//橡胶坝
  private List<Marker> qskMarkerList = new ArrayList<>();//取水口
  private List<Marker> jzMarkerList = new ArrayList<>();//界桩
  private List<Marker> gspMarkerList = new ArrayList<>();//公示牌
  private List<Marker> sydMarkerList = new ArrayList<>();//饮用水源地
  private List<Marker> personWaterMarkerList = new ArrayList<>();//农村饮用水
  private List<Marker> waterFactoryMarkerList = new ArrayList<>();//水厂
  private List<Marker> lakeMarkerList = new ArrayList<>();//湖泊

  /**
   * Points in tap order. drawMeasureLine numbers them from 1 in this order.
   */
  private List<LatLng> measurementLatLngs = new ArrayList<>();
  private List<Polyline> measurementPolylineList = new ArrayList<>();
  private List<Marker> markerWindonList = new ArrayList<>();

  /**
   * Adds markers numbered from 1, then one separate two-point polyline per consecutive pair. Three
   * points give markers 1, 2, 3 and segments 1-2 and 2-3. Earlier polylines are neither removed
   * nor cleared from measurementPolylineList, so calling this again draws over the old ones.
   */
  private void drawMeasureLine() {
    for (int i = 0; i < measurementLatLngs.size(); i++) {
      addMeasurePointMarker(measurementLatLngs.get(i), i + 1);
    }
    // For an empty or single-point list the bound is -1 or 0, so no segment is drawn.
    for (int i = 0; i < measurementLatLngs.size() - 1; i++) {
      List<LatLng> latLngs = new ArrayList<>();
      LatLng latLng1 = measurementLatLngs.get(i);
      LatLng latLng2 = measurementLatLngs.get(i + 1);
      latLngs.add(latLng1);
      latLngs.add(latLng2);
      Polyline polyline = aMap.addPolyline(new PolylineOptions().
              addAll(latLngs).width(10).color(getResources().getColor(R.color.light_blue)).
              zIndex(10));
      // Every segment is kept here so it can be removed later; aMap only returns the handle once.
      measurementPolylineList.add(polyline);
    }
  }

  /**
   * Only hides the info windows. The markers stay on the map and in markerWindonList.
   */
  private void removeMarkerWindon() {
    for (int i = 0; i < markerWindonList.size(); i++)
      markerWindonList.get(i).hideInfoWindow();
  }
  /**
   * Maps a type string to an icon and a per-type marker list, and registers its legend entry.
   * Types without a setVisible(false) call stay visible when added. An interestType of null throws
   * NullPointerException at the first equals. An unknown type returns null, so callers must check
   * for it.
   */
  private Marker getInterestMarker(String interestType,LatLng latLng,int index,String address){
    Marker marker = null;
    // BILLBOARD markers go to billboardList, not gspMarkerList. gspMarkerList is filled by
    // NOTICEBOARD only, even though both lists carry the same label.
    if (interestType.equals("BILLBOARD")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.gsp, address,index);
      billboardList.add(marker);
      marker.setVisible(false);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.billboard), R.drawable.gsp,false);
      return marker;
    }
    else if (interestType.equals("RESERVOIR")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.sk, address,index);
      skMarkerList.add(marker);
      // Reservoirs are registered under two legend groups, with the same name and icon in each.
      addElementToList(waterEngineeringNameList,waterEngineeringList, getString(R.string.reservoir), R.drawable.sk,true);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.reservoir), R.drawable.sk,true);
      return marker;
    }
    else if (interestType.equals("WATER_WORKS")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.water_factory, address,index);
      marker.setVisible(false);
      waterFactoryMarkerList.add(marker);
      addElementToList(waterResourcesNameList,waterResourcesList, getString(R.string.water_factory), R.drawable.water_factory,false);
      return marker;
    }
    else if (interestType.equals("LAKE")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.hupo, address,index);
      marker.setVisible(false);
      lakeMarkerList.add(marker);
      addElementToList(waterResourcesNameList,waterResourcesList, getString(R.string.hupo), R.drawable.hupo,false);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.hupo), R.drawable.hupo,true);
      return marker;
    }
    else if (interestType.equals("IRRIGATION_AREA")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.gq, address,index);
      gqMarkerList.add(marker);
      addElementToList(waterEngineeringNameList,waterEngineeringList, getString(R.string.irrigated_area), R.drawable.gq,true);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.irrigated_area), R.drawable.gq,true);
      return marker;
    }
    else if (interestType.equals("INTAKE")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.qsk, address,index);
      marker.setVisible(false);
      qskMarkerList.add(marker);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.water_entrance), R.drawable.qsk,false);
      return marker;
    }
    else if (interestType.equals("BOUNDARYMARKER")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.jz, address,index);
      marker.setVisible(false);
      jzMarkerList.add(marker);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.jz), R.drawable.jz,false);
      return marker;
    }
    else if (interestType.equals("NOTICEBOARD")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.gsp2, address,index);
      gspMarkerList.add(marker);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.gsp), R.drawable.gsp2,false);
      return marker;
    }
    else if (interestType.equals("WATER_PLACE")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.yysyd, address,index);
      marker.setVisible(false);
      sydMarkerList.add(marker);
      addElementToList(waterEngineeringNameList,waterEngineeringList, getString(R.string.water_source), R.drawable.yysyd,false);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.water_source), R.drawable.yysyd,false);
      return marker;
    }
    else if (interestType.equals("DRINGING_WATER")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.person_water, address,index);
      marker.setVisible(false);
      personWaterMarkerList.add(marker);
      addElementToList(waterEngineeringNameList,waterEngineeringList, getString(R.string.person_drink), R.drawable.person_water,false);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.person_drink), R.drawable.person_water,false);
      return marker;
    }
    else if (interestType.equals("OUTLET")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.pwk, address,index);
      marker.setVisible(false);
      pwkMarkerList.add(marker);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.drain_outlet), R.drawable.pwk,false);
      return marker;
    }
    else if (interestType.equals("SEWAGE_FACTORY")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.wsclc, address,index);
      marker.setVisible(false);
      sewageMarkerList.add(marker);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.sewage_factory), R.drawable.wsclc,false);
      return marker;
    }
    else if (interestType.equals("YUL")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.rain, address,index);
      marker.setVisible(false);
      rainMarkerList.add(marker);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.rainfall_station), R.drawable.rain,false);
      return marker;
    }
    else if (interestType.equals("QIXIANG")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.weather, address,index);
      marker.setVisible(false);
      weatherMarkerList.add(marker);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.meteorological_station), R.drawable.weather,false);
      return marker;
    }
    else if (interestType.equals("SHUIWEN")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.water, address,index);
      marker.setVisible(false);
      shuiwenMarkerList.add(marker);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.hydrology_station), R.drawable.water,false);
      return marker;
    }
    else if (interestType.equals("SHUIW")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.waternum, address,index);
      marker.setVisible(false);
      shuiwMarkerList.add(marker);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.water_level_station), R.drawable.waternum,false);
      return marker;
    }
    else if (interestType.equals("FIRST_WATER_PROTECTION")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.yjsgnq, address,index);
      marker.setVisible(false);
      oneWaterFunctionAreaMarkerList.add(marker);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.one_level_function_area), R.drawable.yjsgnq,false);
      return marker;
    }
    else if (interestType.equals("SECOND_GRADE_WATER_FUNCTION")){
      // This type and the other branches that only create a marker keep it in no list of this
      // class. They add no legend entry and never call setVisible(false), so these markers stay
      // visible.
      marker = getInterestMarkerExcessive(latLng, R.drawable.ejsgnq, address,index);
      return marker;
    }
    else if (interestType.equals("WHARF")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.gkmt, address,index);
      return marker;
    }
    else if (interestType.equals("BANK_PROTECTION")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.dahp, address,index);
      return marker;
    }
    else if (interestType.equals("SHUIZH")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.lhb, address,index);
      szMarkerList.add(marker);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.sluice), R.drawable.lhb,true);
      return marker;
    }
    else if (interestType.equals("PUMPING_STATION")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.bz, address,index);
      marker.setVisible(false);
      bzMarkerList.add(marker);
      addElementToList(waterEngineeringNameList,waterEngineeringList, getString(R.string.pump_station), R.drawable.bz,false);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.pump_station), R.drawable.bz,false);
      return marker;
    }
    else if (interestType.equals("WATER_POWER_STATION")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.sdz, address,index);
      marker.setVisible(false);
      sdzMarkerList.add(marker);
      addElementToList(waterEngineeringNameList,waterEngineeringList, getString(R.string.hydropower_station), R.drawable.sdz,false);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.hydropower_station), R.drawable.sdz,false);
      return marker;
    }
    else if (interestType.equals("INDUSTRIAL_PARK")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.pollution, address,index);
      marker.setVisible(false);
      pollutionMarkerList.add(marker);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.industrial_area), R.drawable.pollution,false);
      return marker;
    }
    else if (interestType.equals("XIANGJB")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.xjb, address,index);
      xjbMarkerList.add(marker);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.rubber_dam), R.drawable.xjb,true);
      return marker;
    }
    else if (interestType.equals("ROLLING_DAM")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.gsb, address,index);
      return marker;
    }
    else if (interestType.equals("NAVIGATION_BUILDING")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.thjzw, address,index);
      return marker;
    }
    else if (interestType.equals("BRIDGE")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.ql, address,index);
      return marker;
    }
    else if (interestType.equals("CULVERT")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.hd, address,index);
      return marker;
    }
    else if (interestType.equals("TUNNEL")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.sd, address,index);
      return marker;
    }
    else if (interestType.equals("AQUEDUCT")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.dc, address,index);
      return marker;
    }
    else if (interestType.equals("ECOLOGICAL_PROTECTED_AREAS")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.stbhq, address,index);
      return marker;
    }
    else if (interestType.equals("WETLAND_PARK_ALONG_LAKE")){
      // WETLAND_PARK_ALONG_LAKE, AQUATIC_BIOLOGICAL_RESERVE, LEVEE and
      // NATIONAL_KEY_ECO_FUNCITIONAL_AREAS all reuse the reservoir icon. On the map they look the
      // same as reservoir markers.
      marker = getInterestMarkerExcessive(latLng, R.drawable.sk, address,index);
      return marker;
    }
    else if (interestType.equals("AQUATIC_BIOLOGICAL_RESERVE")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.sk, address,index);
      return marker;
    }
    else if (interestType.equals("LEVEE")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.sk, address,index);
      return marker;
    }
    else if (interestType.equals("NATURE_AND_CULTURAL_RESOURCES_RESERVE")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.zrwhzybhq, address,index);
      return marker;
    }
    else if (interestType.equals("NATIONAL_KEY_ECO_FUNCITIONAL_AREAS")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.sk, address,index);
      return marker;
    }
    else if (interestType.equals("NATIONAL_KEY_SCENIC_SPOTS")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.zdfjmsq, address,index);
      return marker;
    }
    else if (interestType.equals("LAOCHI")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.lc, address,index);
      marker.setVisible(false);
      lcMarkerList.add(marker);
      addElementToList(waterEngineeringNameList,waterEngineeringList, getString(R.string.lao_chi), R.drawable.lc,false);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.lao_chi), R.drawable.lc,false);
      return marker;
    }
    else if (interestType.equals("COUNTRY")){
      // The three control-section types stay visible. They are the only entries added to
      // sectionList.
      marker = getInterestMarkerExcessive(latLng, R.drawable.gkdm, address,index);
      gkMarkerList.add(marker);
      addElementToList(sectionNameList,sectionList, getString(R.string.country_control_surface), R.drawable.gkdm,false);
      return marker;
    }
    else if (interestType.equals("PROVINCE")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.skdm, address,index);
      shkMarkerList.add(marker);
      addElementToList(sectionNameList,sectionList, getString(R.string.province_control_surface), R.drawable.skdm,false);
      return marker;
    }
    else if (interestType.equals("CITY")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.shikdm, address,index);
      shikMarkerList.add(marker);
      addElementToList(sectionNameList,sectionList, getString(R.string.city_control_surface), R.drawable.shikdm,false);
      return marker;
    }
    // Reached only when no type matched, so marker is still null here.
    return marker;
  }

  /**
   * Renders the interest_icon layout into a bitmap icon. The title holds the index as a string and
   * the snippet holds the address, so both survive on the Marker for later lookup.
   */
  private Marker getInterestMarkerExcessive(LatLng latLng, int drawable, String address,int index) {
    MarkerOptions markerOptions = new MarkerOptions();
    // Passing mMapView as parent with attachToRoot false lets the layout params resolve without
    // adding the view to the map view.
    View view = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
    ((ImageView) view.findViewById(R.id.interestIcon)).setImageDrawable(getResources().getDrawable(drawable));
    markerOptions.icon(BitmapDescriptorFactory.fromView(view));
    // Builds a new LatLng from the coordinates instead of passing the caller's instance.
    markerOptions.position(new LatLng(latLng.latitude, latLng.longitude));
    Marker marker = aMap.addMarker(markerOptions);
    marker.setSnippet(address);
    marker.setTitle(String.valueOf(index));
    // aMap must already be set, otherwise addMarker throws NullPointerException.
    return marker;
  }

  @Override
  public void onDistrictSearched(DistrictResult districtResult) {
    if (districtResult != null && districtResult.getDistrict() != null) {
      // Only error code 1000 is handled. Any other code is dropped with no callback, so
      // onDistrictSearchedSuccess is never called for it.
      if (districtResult.getAMapException().getErrorCode() == 1000) {

        ArrayList<DistrictItem> itemList = districtResult.getDistrict();
        // Only the first matching district is drawn. An empty item list also skips the callback.
        if (itemList != null && itemList.size() > 0) {
          // Only the first district item's boundary strings are used.
          String[] sss = itemList.get(0).districtBoundary();
          List<PolygonOptions> oList = new ArrayList<>();
          // borderList is replaced on every successful search. It collects the sampled points of
          // all rings of that district into one flat list, so ring boundaries are lost in it. It
          // stays null until the first such search.
          borderList = new ArrayList<>();
          for (int i = 0; i < sss.length; i++) {
            PolygonOptions polygonOption1 = new PolygonOptions();
            // Each boundary string is one ring, and each ring becomes its own polygon in oList.
            String[] strings = sss[i].split(";");

            // only every fifth boundary point is used
            for (int j = 0; j < strings.length; j = j + 5) {
              String[] split = strings[j].split(",");
              // Each point is "longitude,latitude", so index 1 is the latitude. A malformed pair
              // throws NumberFormatException or ArrayIndexOutOfBoundsException, which is not
              // caught here.
              double lat = Double.parseDouble(split[1]);
              double lng = Double.parseDouble(split[0]);
              LatLng latLng = new LatLng(lat, lng);
              borderList.add(latLng);
              polygonOption1.add(latLng);
            }
            // The stroke is fully opaque, while the fill alpha is 100 of 255 so the map shows
            // through. Both use z-index 10, the same as the measurement lines.
            polygonOption1.strokeWidth(2).strokeColor(Color.argb(255, 100, 159, 93))
                    .fillColor(Color.argb(100, 243, 245, 242)).zIndex(10);
            oList.add(polygonOption1);
          }
          // All rings are delivered together, and only after borderList has been rebuilt.
          onDistrictSearchedSuccess(oList);
        }
      }
    }
  }
}
