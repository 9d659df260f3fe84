package com.hzy.map.watermap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.mirerio.hzy.android.xin.R;
import com.mirerio.hzy.android.xin.databinding.WaterMapHzyBinding;
import com.hzy.bean.Legend;
import com.hzy.entity.RiverBean;
import com.hzy.map.watermap.adapter.WaterResourceListAdapter;
import com.vondear.rxui.view.dialog.RxDialogTool;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WaterMapHzy extends MvpActivity<WaterMapView, WaterMapPresenter>
        implements View.OnClickListener,
        AMap.InfoWindowAdapter,
        DistrictSearch.OnDistrictSearchListener,
        AMapLocationListener,
        WaterMapView {
    private String TAG = "WaterMap";
    private WaterMapHzyBinding mBinding;
    private MapView mMapView = null;
    private AMap aMap;
    private List<Polyline> onePolylineList = new ArrayList<>();
    private List<Marker> oneMarkerList = new ArrayList<>();
    private List<MarkerOptions> eyeMarkerOptionsList = new ArrayList<>();
    private Boolean isShowAttributeOperation = isShowEyeMarker = false;
    private Gson gson;
    private JSONArray oneRivers = new JSONArray();
    private JSONArray oneLakes;
    private JSONArray oneReservoir;
    private JSONArray oneIrrigationArea;
    private JSONArray waterPlaceArea = new JSONArray();
    private JSONArray pumpingStation = new JSONArray();
    private JSONArray waterWorks = new JSONArray();
    private JSONArray waterPowerStation = new JSONArray();
    private JSONArray laochi = new JSONArray();
    private JSONArray dringingWater = new JSONArray();
    private SecondaryAdapter secondaryAdapter;
    private SectionAdaper sectionAdaper;
    private JSONArray extraList = new JSONArray();
    /**
     * 第二个列表的全部
     */
    private List<Marker> twoMarkerList = new ArrayList<>();
    /**
     * 河段管理
     */
    private JSONArray riverSegmentManager = new JSONArray();
    /**
     * 河段保留
     */
    private JSONArray riverSegmentPreserve = new JSONArray();
    /**
     * 水库
     */
    private JSONArray reservoirFirstLake = new JSONArray();
    private JSONArray reservoirSecondLake = new JSONArray();

    private List<Polyline> riverSegmentPolylineList = new ArrayList<>();

    private List<Legend> waterResourcesList = new ArrayList<>();
    private List<String> waterResourcesNameList = new ArrayList<>();

    //河段信息bottomdetail
    private TextView rightRiverSegmentEndView;
    private String rightRiverSegmentEnd;
    private WaterEngineeringAdaper waterEngineeringAdaper;
    private WaterResourcesAdapter waterResourcesAdapter;
    //河段边属信息的start
    private Marker riverSementMarker;
    private List<Marker> markerWindonList = new ArrayList<>();
    //水库的start
    private Polygon riverAreaPolygonFirst;
    private Polygon riverAreaPolygonSecond;

    private Marker interestMarker;
    private Polyline polylineselected;

    /**
     * -1 means no river is selected yet. Otherwise it holds the clicked river's id, compared
     * against polyline zIndex.
     */
    private int LightRiver = -1;

    private void setRightEndDescribe(double lat, double lng) {

        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        //回调函数
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                Log.d(TAG, regeocodeResult.toString());
                // 1000 is the search SDK's success code. On any other code the previous end
                // description stays on screen.
                if (rCode == 1000) {
                    rightRiverSegmentEnd = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    // An empty formatted address is shown as "暂无".
                    rightRiverSegmentEndView.setText(rightRiverSegmentEnd.isEmpty() ? "暂无" : rightRiverSegmentEnd);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            }
        });
        //地址逆解析
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(lat, lng), 500f, "autonavi");// 点, 范围, 坐标类型
        geocodeSearch.getFromLocationAsyn(query);
    }

    private void drawLakeCoors() {
        // Each call animates the camera to its own lake, so the final framing is the second
        // lake's.
        riverAreaPolygonFirst = drawLakeCoors(reservoirFirstLake);
        riverAreaPolygonSecond = drawLakeCoors(reservoirSecondLake);
    }

    private Polygon drawLakeCoors(JSONArray jsonArray) {
        PolygonOptions polygonOptions = new PolygonOptions();

        List<LatLng> riverRunlate = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() > 0) {
            // Only every fifth vertex is used. For example, 23 points give indices 0, 5, 10, 15
            // and 20. A vertex that fails to parse is skipped alone and the rest still draw.
            for (int i = 0; i < jsonArray.length(); i += 5) {
                try {
                    double lat = jsonArray.getJSONObject(i).getDouble("lat");
                    double lng = jsonArray.getJSONObject(i).getDouble("lng");
                    LatLng latLng = new LatLng(lat, lng);
                    riverRunlate.add(latLng);
                    polygonOptions.add(latLng);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        polygonOptions.strokeWidth(2)
                .strokeColor(Color.argb(255, 37, 44, 251))
                .fillColor(Color.argb(100, 197, 230, 144))
                .zIndex(10);

        LatLngBounds.Builder build = new LatLngBounds.Builder();
        for (int i = 0; i < riverRunlate.size(); i++) {
            build.include(riverRunlate.get(i));
        }
        // The fourth padding value (600) is far larger than the others, keeping the lake clear of
        // that side of the screen.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(build.build(), 10, 10, 600, 10));

        // The polygon is returned so the caller can keep and later remove it.
        return aMap.addPolygon(polygonOptions);
    }


    /**
     * Each element is one segment's own point array, drawn as a separate polyline. A bad point
     * aborts only that segment before its polyline is added.
     */
    private void drawReverSegmentManager() {
        for (int i = 0; i < riverSegmentManager.length(); i++) {
            try {
                JSONArray jsonArray = riverSegmentManager.getJSONArray(i);
                List<LatLng> riverRunlate = new ArrayList<LatLng>();
                for (int j = 0; j < jsonArray.length(); j++) {
                    double lat = jsonArray.getJSONObject(j).getDouble("lat");
                    double lng = jsonArray.getJSONObject(j).getDouble("lng");
                    LatLng latLng = new LatLng(lat, lng);
                    riverRunlate.add(new LatLng(latLng.latitude, latLng.longitude));
                }
                // zIndex 1002 keeps managed segments above the river lines, whose zIndex is the
                // river id.
                PolylineOptions polylineOptions = new PolylineOptions().addAll(riverRunlate).width(4).color
                        (getResources().getColor(R.color.light_blue)).zIndex(1002);
                Polyline polyline = aMap.addPolyline(polylineOptions);
                riverSegmentPolylineList.add(polyline);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void drawReverSegmentPreserve() {
        for (int i = 0; i < riverSegmentPreserve.length(); i++) {
            try {
                JSONArray jsonArray = riverSegmentPreserve.getJSONArray(i);
                List<LatLng> riverRunlate = new ArrayList<LatLng>();
                for (int j = 0; j < jsonArray.length(); j++) {
                    double lat = jsonArray.getJSONObject(j).getDouble("lat");
                    double lng = jsonArray.getJSONObject(j).getDouble("lng");
                    LatLng latLng = new LatLng(lat, lng);
                    riverRunlate.add(new LatLng(latLng.latitude, latLng.longitude));
                }
                // Preserved segments share the same zIndex and list as managed ones and differ
                // only in colour, so clearing riverSegmentPolylineList removes both.
                PolylineOptions polylineOptions = new PolylineOptions().addAll(riverRunlate).width(4).color
                        (getResources().getColor(R.color.red)).zIndex(1002);
                Polyline polyline = aMap.addPolyline(polylineOptions);
                riverSegmentPolylineList.add(polyline);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void addRiverSementMarker(LatLng latLng) {
        if (riverSementMarker != null) { //检查是否已经有tip展开，如果已有，则删掉。
            riverSementMarker.remove();
        }
        MarkerOptions markerOptions = new MarkerOptions();
        // The empty icon leaves only the info window visible at this point.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.empty)));
        markerOptions.position(latLng);
        riverSementMarker = aMap.addMarker(markerOptions);
        riverSementMarker.showInfoWindow();
        // markerWindonList keeps every tip added, including ones already removed above.
        markerWindonList.add(riverSementMarker);
        riverSementMarker.setSnippet("riverInfo");
    }

    private void waterResourceOne() {
        RxDialogTool.loadingHttpCancel();
        presenter.getWaterResourceOne();
    }

    /**
     * All ten arrays are read before anything is drawn. If any key is missing, the JSONException
     * skips every draw call, and fields not yet reassigned keep their previous values. getEvenList
     * and getSectionList still run, because they sit outside the try.
     */
    @Override
    public void getWaterResourceOneSuccess(Object o) {
        String waterResourceOne = gson.toJson(o);
        System.out.println(o.toString());
        try {
            JSONObject jsonObject = new JSONObject(waterResourceOne);
            oneRivers = jsonObject.getJSONArray("river");
            oneLakes = jsonObject.getJSONArray("lake");
            oneReservoir = jsonObject.getJSONArray("reservoir");
            oneIrrigationArea = jsonObject.getJSONArray("irrigationArea");
            waterPlaceArea = jsonObject.getJSONArray("waterPlace");
            pumpingStation = jsonObject.getJSONArray("pumpingStation");
            waterWorks = jsonObject.getJSONArray("waterWorks");
            waterPowerStation = jsonObject.getJSONArray("waterPowerStation");
            laochi = jsonObject.getJSONArray("laochi");
            dringingWater = jsonObject.getJSONArray("dringingWater");

            drawRiverCoors(oneRivers);
            drawReservoir(oneReservoir);
            drawReservoir(oneIrrigationArea);
            drawLakesInterest(oneLakes);
            drawReservoir(waterPlaceArea);
            drawReservoir(pumpingStation);
            drawReservoir(waterWorks);
            drawReservoir(waterPowerStation);
            drawReservoir(laochi);
            drawReservoir(dringingWater);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getEvenList();
        getSectionList();
    }

    List<RiverBean> mRiverBeanList = new ArrayList<>();
    private WaterResourceListAdapter waterResourceListAdapter;
    private DrawerLayout drawerLayout;

    private void drawRiverCoors(JSONArray jsonArray) {

        mRiverBeanList.clear();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {

                String value = gson.toJson(jsonArray.getJSONObject(i));
                RiverBean mRiverBean = gson.fromJson(value, RiverBean.class);
                mRiverBeanList.add(mRiverBean);

                String name = jsonArray.getJSONObject(i).getString("name");
                // The river id doubles as the polyline's zIndex, so later code finds all parts of
                // a river by comparing getZIndex with the id. A river drawn in several parts
                // therefore owns several polylines with the same zIndex.
                int zIndex = jsonArray.getJSONObject(i).getInt("id");
                JSONArray riverRunlatemp = new JSONArray();
                // optString gives "" when the key is absent. Such rivers still get a list entry in
                // mRiverBeanList but no polyline, eye marker or legend refresh.
                if (!jsonArray.getJSONObject(i).optString("riverSimpleCoorsGcj").equals("")) {
                    riverRunlatemp = jsonArray.getJSONObject(i).getJSONArray("riverSimpleCoorsGcj");
                    Log.i(TAG, "=====remark=>>" + jsonArray.getJSONObject(i).optString("remark"));

                    List<LatLng> rivertotaL = new ArrayList<>();
                    for (int ar = 0; ar < riverRunlatemp.length(); ar++) {
                        JSONArray jsonArray1 = riverRunlatemp.getJSONArray(ar);
                        List<LatLng> riverRunlate = new ArrayList<>();
                        // Only every tenth vertex is kept to thin the line. For example, 25 points
                        // keep indices 0, 10 and 20, so the last vertex may be dropped.
                        for (int j = 0; j < jsonArray1.length(); j += 10) {
                            double lat = jsonArray1.getJSONObject(j).optDouble("lat");
                            double lng = jsonArray1.getJSONObject(j).optDouble("lng");
                            // Points whose latitude is exactly 0 are dropped. This filters only
                            // that value.
                            if (lat != 0) {

                                LatLng latLng = new LatLng(lat, lng);
                                riverRunlate.add(latLng);
                                rivertotaL.addAll(riverRunlate);
                            }

                        }
                        //定义多折线
                        PolylineOptions polylineOptions = new PolylineOptions().addAll(riverRunlate)
                                .width(getRiverWidth(name)).color
                                        (getResources().getColor(R.color.blue)).zIndex(zIndex);

                        Polyline polyline = aMap.addPolyline(polylineOptions);
                        onePolylineList.add(polyline);

                    }


                    // a river without any usable point gets no eye marker
                    if (!rivertotaL.isEmpty()) {
                        drawRiverEye(rivertotaL.get(0), zIndex, name);
                    }
                    // This runs once per river that has coordinates, so the legend entry and
                    // loading-dialog cancel repeat for each such river.
                    drawRiverCoorsSuccess();
                }


            }
            // The adapter is rebuilt on every call and replaces the previous one on the drawer
            // list.
            waterResourceListAdapter = new WaterResourceListAdapter(this, mRiverBeanList) {

                @Override
                protected void onClickItem(List<TextView> listTextView, LinearLayout linearLayout, TextView
                        etTextViewchongqing, RiverBean.NameValuePairsBeanX item) {
                    LightRiver = item.getId();

                    etTextViewchongqing.setTextColor(getResources().getColor(R.color.blue_light));
                    boolean LightRiverOne = true;
                    for (int j = 0; j < onePolylineList.size(); j++) {
                        // A polyline's zIndex is the river id stored as a float. Ids match exactly
                        // only up to 16,777,216, and larger ids can round onto a neighbour. The
                        // first matching polyline goes through lightUpRiver and closes the drawer.
                        // Further parts of the same river are only recoloured red.
                        if (onePolylineList.get(j).getZIndex() == LightRiver) {
                            if (LightRiverOne) {
                                drawerLayout.closeDrawer(mBinding.riverNameListLinear);
                                isShowAttributeOperation = true;
                                lightUpRiver(onePolylineList.get(j));
                                LightRiverOne = false;
                            } else {
                                onePolylineList.get(j).setColor(getResources().getColor(R.color.red));
                            }

                        }
                    }
                }


            };
            mBinding.rightDrawer.riverNameListListview.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rightDrawer.riverNameListListview.setAdapter(waterResourceListAdapter);
            waterResourceListAdapter.notifyDataSetChanged();


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void drawRiverCoorsSuccess() {
        addElementToList(waterResourcesNameList, waterResourcesList, getResources().getString(R.string.river), R
                .drawable.hl, true);
        waterResourcesAdapter.notifyDataSetChanged();
        RxDialogTool.loadingHttpCancel();
    }

    private void drawLakesInterest(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i).getJSONObject("lakeCoorGcj");
                String type = jsonArray.getJSONObject(i).getString("type");
                int id = jsonArray.getJSONObject(i).getInt("id");
                double lat = jsonObject.getDouble("lat");
                double lng = jsonObject.getDouble("lng");
                LatLng latLng = new LatLng(lat, lng);
                Marker marker = getInterestMarker(type, latLng, id, "interest");
                oneMarkerList.add(marker);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        drawLakesInterestSuccess();
    }

    /**
     * This is shared by reservoirs, irrigation areas, water places, pumping stations, water works,
     * power stations, laochi and drinking water. All of them get the same "interest" markers in
     * oneMarkerList.
     */
    private void drawReservoir(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i).getJSONObject("lakeCoorGcj");
                String type = jsonArray.getJSONObject(i).getString("type");
                int id = jsonArray.getJSONObject(i).getInt("id");
                double lat = jsonObject.getDouble("lat");
                double lng = jsonObject.getDouble("lng");
                LatLng latLng = new LatLng(lat, lng);
                Marker marker = getInterestMarker(type, latLng, id, "interest");
                oneMarkerList.add(marker);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        drawLakesInterestSuccess();
    }

    private void drawIrrigationArea(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i).getJSONObject("lakeCoorGcj");
                String type = jsonArray.getJSONObject(i).getString("type");
                int id = jsonArray.getJSONObject(i).getInt("id");
                double lat = jsonObject.getDouble("lat");
                double lng = jsonObject.getDouble("lng");
                LatLng latLng = new LatLng(lat, lng);
                Marker marker = getInterestMarker(type, latLng, id, "interest");
                oneMarkerList.add(marker);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        drawLakesInterestSuccess();
    }

    /**
     * Markers are created hidden with the "section" tag and must be made visible elsewhere.
     */
    private void drawWaterPlaceArea(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i).getJSONObject("lakeCoorGcj");
                String type = jsonArray.getJSONObject(i).getString("type");
                int id = jsonArray.getJSONObject(i).getInt("id");
                double lat = jsonObject.getDouble("lat");
                double lng = jsonObject.getDouble("lng");
                LatLng latLng = new LatLng(lat, lng);
                Marker marker = getInterestMarker(type, latLng, id, "section");
                oneMarkerList.add(marker);
                if (marker != null) {
                    marker.setVisible(false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        drawLakesInterestSuccess();
    }

    /**
     * Both adapters must exist before any draw method runs, because every draw pass ends here.
     */
    private void drawLakesInterestSuccess() {
        waterEngineeringAdaper.notifyDataSetChanged();
        sectionAdaper.notifyDataSetChanged();
    }

    private void drawExtraInterest() {
        MarkerOptions markerOptions = new MarkerOptions();
        Log.i(TAG, "===extraList==>>" + extraList.length());
        for (int i = 0; i < extraList.length(); i++) {
            try {
                // Extra points read "coorGcj", not "lakeCoorGcj" as the lake and reservoir items
                // do.
                JSONObject jsonObject = extraList.getJSONObject(i).getJSONObject("coorGcj");
                String type = extraList.getJSONObject(i).getString("type");
                int id = extraList.getJSONObject(i).getInt("id");
                double lat = jsonObject.getDouble("lat");
                double lng = jsonObject.getDouble("lng");
                LatLng latLng = new LatLng(lat, lng);
                Marker marker = getInterestMarker(type, latLng, id, "extraInterest");
                // Extra markers go to twoMarkerList, kept apart from the first list's
                // oneMarkerList.
                twoMarkerList.add(marker);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        secondaryAdapter.notifyDataSetChanged();
    }

    /**
     * The marker is only built here, not added to the map. Its zIndex carries the river id so
     * lightUpEye can find the river's polylines.
     */
    private void drawRiverEye(LatLng latLng, int zIndex, String name) {
        View view = null;
        // Passing mMapView as parent with attachToRoot false resolves layout params without
        // attaching the view; it is only rendered into a bitmap.
        view = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
        ImageView tempImage =
                view.findViewById(R.id.interestIcon);
        tempImage.setImageDrawable(getResources().getDrawable(R.drawable.eyeoff));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        markerOptions.position(latLng);
        markerOptions.zIndex(zIndex);
        eyeMarkerOptionsList.add(markerOptions);

    }


    private int riverId;
    private Marker lightUpEyeEd;

    /**
     * 将Eye置灰和号改色
     *
     * @param riverMarker
     */
    private void lightUpEye(Marker riverMarker) {

        int index = (int) riverMarker.getZIndex();
        riverId = index;
        View view = null;
        view = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
        ImageView tempImage =
                view.findViewById(R.id.interestIcon);
        tempImage.setImageDrawable(getResources().getDrawable(R.drawable.eyeon));

        riverMarker.setIcon(BitmapDescriptorFactory.fromView(view));
        String locationInfo = riverMarker.getSnippet();

        setRightListColorByEye(riverId);
        boolean isShowEye = false;
        // The previous eye is reset to the off icon only when its object is true. A missing object
        // counts as false.
        if (lightUpEyeEd != null) {
            if (lightUpEyeEd.getObject() != null) {
                isShowEye = (boolean) lightUpEyeEd.getObject();
            }
        }
        if (lightUpEyeEd != null && isShowEye) {
            View view2 = null;
            view2 = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
            ImageView tempImage2 =
                    view2.findViewById(R.id.interestIcon);
            tempImage2.setImageDrawable(getResources().getDrawable(R.drawable.eyeoff));
            lightUpEyeEd.setIcon(BitmapDescriptorFactory.fromView(view2));
        }
        // The previously selected river goes back to blue before the new one turns red, so only
        // one river stays highlighted.
        if (polylineselected != null) {
            polylineselected.setColor(getResources().getColor(R.color.blue));
        }
        List<LatLng> points = new ArrayList<>();
        for (int i = 0; i < onePolylineList.size(); i++) {
            if (onePolylineList.get(i).getZIndex() == index) {
                onePolylineList.get(i).setColor(getResources().getColor(R.color.red));
                // For a river in several parts this ends on the last matching part, so moveCamera
                // sees only that part's points. If nothing matches, points stays empty.
                polylineselected = onePolylineList.get(i);
                points = polylineselected.getPoints();
            }

        }
        lightUpEyeEd = riverMarker;


        getRiverDetails(index);
        moveCamera(points);

    }


}
