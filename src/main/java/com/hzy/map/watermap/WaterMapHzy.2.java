package com.hzy.map.watermap;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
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
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.mirerio.hzy.android.xin.R;
import com.mirerio.hzy.android.xin.databinding.WaterMapHzyBinding;
import com.hzy.custom.CustomDialog;
import com.hzy.entity.RiverBean;
import com.hzy.entity.WaterResourceLineBean;
import com.hzy.map.NavigationViewActivity;
import com.hzy.map.watermap.adapter.WaterResourceListAdapter;
import com.hzy.map.watermap.adapter.WaterResourceSecondListAdapter;
import com.hzy.map.watermap.mapEntity.RiverDetailsBean;
import com.hzy.map.watermap.mapEntity.SectionDetailBean;
import com.vondear.rxtool.RxKeyboardTool;
import com.vondear.rxui.view.dialog.RxDialogTool;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WaterMapHzy extends MvpActivity<WaterMapView, WaterMapPresenter> implements View.OnClickListener, AMap.InfoWindowAdapter, DistrictSearch.OnDistrictSearchListener, AMapLocationListener, WaterMapView{
    private WaterMapHzyBinding mBinding;
    private Gson gson;
    private String TAG = "WaterMap";


    List<RiverBean> mRiverBeanList = new ArrayList<RiverBean>();

    /*
     * 临时河流数据
     */
    private List<RiverBean> mRiverBeanListTemp = new ArrayList<RiverBean>();

    /*
     * 当前图层标志
     */
    private int layerFlag = 1;

    private List<MarkerOptions> eyeMarkerOptionsList  = new ArrayList<>();
    private List<Marker> eyeMarkerList  = new ArrayList<>();
    private Boolean isShowEyeMarker = false;
    private Boolean isShowAttributeOperation = false;

    private AMap aMap;
    private List<Polygon> onePolygonList = new ArrayList<>();
    private Marker interestMarker;
    private JSONArray attributes = new JSONArray();
    private List<RiverDetailsBean.AttributeBean> attributesList = new ArrayList<>();
    private AttributeAdapter attributeAdapter;
    private RiverDetailsBean riverDetailsBean;
    private String riverContent = "";
    private String oneInterestTypeEd;
    private Polygon riverAreaPolygon;
    private JSONArray riverAreaCoors = new JSONArray();
    private JSONArray riverCoors = new JSONArray();
    private JSONArray riverSegmentCoors = new JSONArray();
    private Polyline riverCenterPolyline;
    private Polyline riverCenterPolylineRight;
    private List<Polyline> riverSegmentPolylineList = new ArrayList<>();
    private String riverSegmentStart;
    private String riverSegmentEnd;
    private String  rightRiverSegmentStart;
    private TextView  riverSegmentStartView;
    private TextView  riverSegmentEndView;
    private TextView  rightRiverSegmentStartView;


    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mlocationClient;

    private WaterResourceListAdapter waterResourceListAdapter;
    private WaterResourceSecondListAdapter waterResourceSecondListAdapter;
    private int riverId;
    private SearchView.SearchAutoComplete searchText;
    private List<Marker> sectionMarkerList = new ArrayList<>();
    private List<SectionDetailBean> sectionDetailBeans;
    private List<WaterResourceLineBean> mWaterResourceLineBeanList = new ArrayList<WaterResourceLineBean>();

    /*
     * 临时水资源线数据
     */
    private List<WaterResourceLineBean> mWaterResourceLineListTemp = new ArrayList<WaterResourceLineBean>();


    private void initSearch() {
        mBinding.rightDrawer.svSearch.setIconifiedByDefault(false);
        ImageView icon = (ImageView) mBinding.rightDrawer.svSearch.findViewById(com.allarix.lib_map.R.id.search_mag_icon);
        View underlineView = mBinding.rightDrawer.svSearch.findViewById(com.allarix.lib_map.R.id.search_plate);
        if (underlineView != null) {
            underlineView.setBackgroundColor(Color.TRANSPARENT);// 去掉默认下划线
        }
        // 修改提示文字颜色
        searchText = (SearchView.SearchAutoComplete) mBinding.rightDrawer.svSearch.findViewById(com.allarix.lib_map.R.id.search_src_text);
        searchText.setHintTextColor(getResources().getColor(com.allarix.lib_map.R.color.light_gray));
        ImageView cancel_button = (ImageView) mBinding.rightDrawer.svSearch.findViewById(com.allarix.lib_map.R.id.search_close_btn);

        // 点击搜索
        mBinding.rightDrawer.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String keyword) {
                RxKeyboardTool.hideSoftInput(WaterMapHzy.this);
                // Returning true consumes the submit after hiding the keyboard. The list is
                // already filtered by onQueryTextChange.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The filter works on the current layer: 1 searches rivers by name, 2 searches
                // water resource lines. If the source list is empty, the adapter keeps whatever it
                // showed before.
                if (layerFlag == 1) {
                    if (mRiverBeanList.size() > 0) {
                        mRiverBeanListTemp.clear();
                        for (RiverBean riverBean : mRiverBeanList) {
                            // This is a plain case-sensitive substring match on the name, rebuilt
                            // from the full list on every keystroke.
                            if (riverBean.getNameValuePairs().getName().contains(newText)) {
                                mRiverBeanListTemp.add(riverBean);
                            }
                        }
                        waterResourceListAdapter.setData(mRiverBeanListTemp);
                        waterResourceListAdapter.notifyDataSetChanged();
                    }
                } else if (layerFlag == 2){
                    if (mWaterResourceLineBeanList.size() > 0) {
                        mWaterResourceLineListTemp.clear();
                        for (WaterResourceLineBean waterResourceLineBean : mWaterResourceLineBeanList) {
                            if (waterResourceLineBean.getName().contains(newText)) {
                                mWaterResourceLineListTemp.add(waterResourceLineBean);
                            }
                        }
                        waterResourceSecondListAdapter.setData(mWaterResourceLineListTemp);
                        waterResourceSecondListAdapter.notifyDataSetChanged();
                    }
                }
                // Returning false lets the SearchView also run its default handling for text
                // changes.
                return false;
            }
        });

    }

    private void visibleNavi(Marker marker) {
        mBinding.linearNavi.setVisibility(View.VISIBLE);
        // The listener is replaced on each call, so navigation always targets the most recently
        // passed marker. Its position is read at click time.
        mBinding.linearNavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatLng position = marker.getPosition();
                Intent intent = new Intent(WaterMapHzy.this, NavigationViewActivity.class);
                intent.putExtra("lat", position.latitude);
                intent.putExtra("lon", position.longitude);
                intent.putExtra("navigationType", "walk");
                startActivity(intent);

            }
        });
    }
    private void hideNavi() {
        mBinding.linearNavi.setVisibility(View.GONE);
    }

    /**
     * This removes every eye marker from the map and empties the list, leaving
     * eyeMarkerOptionsList intact so the markers can be added again.
     */
    private void isShowEyeMarker() {
        for (int i = 0; i < eyeMarkerList.size(); i++) {
            eyeMarkerList.get(i).remove();
        }
        isShowEyeMarker = false;
        eyeMarkerList.clear();
    }

    /**
     * Each call adds one new marker per stored option. Calling it twice without removing first
     * leaves two copies of each marker on the map and in eyeMarkerList.
     */
    private void isNotShowEyeMarker() {
        for (int i = 0; i < eyeMarkerOptionsList.size(); i++) {
           Marker marker =  aMap.addMarker(eyeMarkerOptionsList.get(i));
            // Eye markers are tagged with the snippet "eye".
            marker.setSnippet("eye");
           eyeMarkerList.add(marker);
        }
        isShowEyeMarker = true;
    }

    /**
     * This only configures the client for high-accuracy updates every 2000 ms. It does not start
     * locating.
     */
    private void initLocation() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2 * 1000);

        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
    }



    /**
     * This is a single-button prompt: cancel is hidden, and OK only dismisses the dialog.
     */
    private void finishDrawSurfacePrompt() {
        final CustomDialog mCustomDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
        mCustomDialog.show();
        TextView cancel = (TextView) mCustomDialog.findViewById(R.id.cancel);
        TextView textView = (TextView) mCustomDialog
                .findViewById(R.id.continueTo);
        TextView cruisePromptText = (TextView) mCustomDialog
                .findViewById(R.id.cruisePromptText);
        cancel.setVisibility(View.GONE);
        cruisePromptText.setText(R.string.measure_surface_success_please_clear_data);
        textView.setText(R.string.OK);
        textView.setOnClickListener(view -> {
            mCustomDialog.dismiss();
        });
    }


    private void getRiverDetails(int id) {
        // Detail fields are reset before the request, so a failed or slow response cannot show the
        // previous river's content.
        attributes = new JSONArray();
        riverContent = "";
        presenter.getRiverDetails(riverId);

    }

    @Override
    public void getRiverDetailsSuccess(Object o) {
        // The untyped response is round-tripped through Gson to get a RiverDetailsBean. The same
        // JSON is also parsed again with org.json for the raw fields.
        String json = gson.toJson(o);
        riverDetailsBean = gson.fromJson(json, RiverDetailsBean.class);
       RiverDetailsBean.AttributeBean nameBean =  new RiverDetailsBean.AttributeBean(getString(R.string.name),riverDetailsBean.getName());
       attributesList.clear();
       // The name row is always inserted first, ahead of the attributes returned by the server.
       attributesList.add(nameBean);
       attributesList.addAll(riverDetailsBean.getAttribute());
        System.out.println(o.toString());
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
            attributes = jsonObject.getJSONArray("attribute");
            oneInterestTypeEd =jsonObject.getString("type");
            // The attribute operation bar is shown only for RIVER, RESERVOIR and LAKE types.
            if (oneInterestTypeEd.equals("RIVER")||oneInterestTypeEd.equals("RESERVOIR")||oneInterestTypeEd.equals("LAKE")) {
                isShowAttributeOperation = true;
            }else {
                isShowAttributeOperation = false;
            }
            Log.i(TAG, attributes.length()+"");
        } catch (JSONException e) {
            e.printStackTrace();
        }
         // optString yields an empty string when "content" is absent. In that case
         // getRiverDetailsSuccess() hides the details layout.
         riverContent = jsonObject.optString("content");
        getRiverDetailsSuccess();
    }

    private void getRiverDetailsSuccess() {

        RxDialogTool.loadingHttpCancel();
        // 弹出详情页面
        mBinding.detailLayout.setVisibility(View.VISIBLE);
        mBinding.detailsTitle.setVisibility(View.VISIBLE);
        mBinding.detailsClose.setVisibility(View.VISIBLE);
        if (isShowAttributeOperation) {
            mBinding.attributeOperation.setVisibility(View.VISIBLE);
        } else {
            mBinding.attributeOperation.setVisibility(View.GONE);
        }
        // The river details section appears only when content is non-empty.
        if (riverContent.equals("")) {
            mBinding.riverDetailsLayout.setVisibility(View.GONE);
        } else {
            mBinding.riverDetailsLayout.setVisibility(View.VISIBLE);
        }
        attributeAdapter.notifyDataSetChanged();


    }

    private void getSecondRiverDetailsSuccess( ) {

        RxDialogTool.loadingHttpCancel();
        // 弹出详情页面
        mBinding.detailLayout.setVisibility(View.VISIBLE);
        mBinding.detailsTitle.setVisibility(View.VISIBLE);
        mBinding.detailsClose.setVisibility(View.VISIBLE);
        // The second-level details never show the attribute operation bar or the river content
        // section, whatever the data holds.
        mBinding.attributeOperation.setVisibility(View.GONE);
        mBinding.riverDetailsLayout.setVisibility(View.GONE);

        attributeAdapter.notifyDataSetChanged();

        hdieRiverListScaling3();
    }

    private  void getSectionList() {
        presenter.getSectionList();
    }

    @Override
    public void getSectionListSuccess(List<SectionDetailBean> sectionDetailBeans1) {
        this.sectionDetailBeans = sectionDetailBeans1;
        drawSectionInterestBean(sectionDetailBeans1);
    }

    private void drawSectionInterestBean(List<SectionDetailBean> sectionDetailBeans) {
        // Section markers are created hidden, with the SectionDetailBean attached as the marker
        // object. Lakes are drawn only after every section marker exists.
        for (int i = 0; i < sectionDetailBeans.size(); i++) {
            SectionDetailBean.CoorGcjBean coorGcjBean = sectionDetailBeans.get(i).getCoorGcj();
            String sectionIconType = sectionDetailBeans.get(i).getLevel();
            // The section id is narrowed to int for marker creation.
            int sectionId = (int) sectionDetailBeans.get(i).getId();
            double latitude = coorGcjBean.getLat();
            double lontitude = coorGcjBean.getLng();
            LatLng ll = new LatLng(latitude, lontitude);
            Marker marker = getInterestMarker(sectionIconType, ll,sectionId,"section");
            marker.setObject(sectionDetailBeans.get(i));
            sectionMarkerList.add(marker);
            marker.setVisible(false);
        }
        drawLakesInterestSuccess();
    }

    private void drawRegionBorder() {
        DistrictSearch search = new DistrictSearch(getApplicationContext());
        search.setOnDistrictSearchListener(this);
        DistrictSearchQuery query = new DistrictSearchQuery();
        System.out.println("西宁");

        // The region code extra must be at least six characters long, and only its first six are
        // used as the search keyword. Exactly one code is swapped for another before the search;
        // every other code is searched as it is.
        String adcode = getIntent().getStringExtra("specialRegionCode").substring(0,6);
        if ("630122".equals(adcode)) {
            adcode = "630106";
        }
        query.setKeywords(adcode);
        query.setShowBoundary(true);//是否返回边界值
        // This asks for the region boundary only, without child districts. The result arrives in
        // the district search listener.
        query.setShowChild(false);//是否返回下级行政区
        search.setQuery(query);
        /** 异步查询行政区 */
        search.searchDistrictAsyn();
    }

    private void drawRiverBasinwide() {

        if (oneInterestTypeEd.equals("RIVER")||oneInterestTypeEd.equals("RESERVOIR")||oneInterestTypeEd.equals("LAKE")) {
            /* 流域范围*/
            PolygonOptions options = new PolygonOptions();
            List<LatLng> linePnts = new ArrayList<LatLng>();
            // Only every fifth boundary point is used, to thin the polygon. For example, 23 points
            // give indices 0, 5, 10, 15 and 20, so 5 vertices. A point that fails to parse is
            // skipped and the rest are still drawn.
            for(int i  = 0; i < riverAreaCoors.length(); i+=5) {
                try {
                    double lat = riverAreaCoors.getJSONObject(i).getDouble("lat");
                    double lng = riverAreaCoors.getJSONObject(i).getDouble("lng");
                    LatLng pnt = new LatLng(lat, lng);
                    linePnts.add(pnt);
                    options.add(pnt);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The stacking order is basin polygon at 100, river centre lines at 1001 and segment
            // lines at 1002, so segments always draw above the centre lines and both draw above
            // the basin fill.
            options.strokeWidth(2)
                    .strokeColor(Color.argb(255, 42,76, 253))
                    .fillColor(Color.argb(80, 127,148,252))
                    .zIndex(100);
            riverAreaPolygon = aMap.addPolygon(options);

            // 设置地图中心点以及缩放级别
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int i = 0; i < linePnts.size(); i++) {
                builder.include(linePnts.get(i));
            }
            //左 上 右 下
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBoundsRect(builder.build(), 10, 10, 600, 10);

            aMap.animateCamera(cameraUpdate);
        } else {
            // Other types draw no basin polygon. Instead, every polygon in onePolygonList is
            // hidden, not removed.
            if (onePolygonList != null) {
                Log.i(TAG, "过来了呀");
                for (int  i = 0; i < onePolygonList.size(); i++) {
                    onePolygonList.get(i).setVisible(false);
                }
            }
        }
    }

    /**
     * Each inner array of riverCoors becomes one polyline. Index 0 is kept in riverCenterPolyline.
     * Every later index is written to riverCenterPolylineRight, so that field only holds the last
     * one.
     */
    private void drawRiverCenterCoors() throws JSONException {
            for(int i = 0; i < riverCoors.length(); i++) {
                List<LatLng> linePnts = new ArrayList<LatLng>();
                for (int j = 0; j < riverCoors.getJSONArray(i).length(); j++ ) {
                    try {
                        double lat = riverCoors.getJSONArray(i).getJSONObject(j).getDouble("lat");
                        double lng = riverCoors.getJSONArray(i).getJSONObject(j).getDouble("lng");
                        LatLng pnt = new LatLng(lat,lng);
                        linePnts.add(pnt);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                PolylineOptions options = new PolylineOptions().addAll(linePnts)
                        .width(4f).color(getResources().getColor(R.color.bank_blue)).zIndex(1001);
                if (i == 0) {
                    riverCenterPolyline = aMap.addPolyline(options);
                } else {
                    riverCenterPolylineRight = aMap.addPolyline(options);
                }

            }



    }

    private void drawReverSegmentCoors() {

        for(int k = 0; k < riverSegmentPolylineList.size(); k++) {
            riverSegmentPolylineList.get(k).remove();
        }
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        int length = riverSegmentCoors.length();

        for(int i = 0; i < riverSegmentCoors.length(); i++) {
            try {
                JSONArray     jsonArray = riverSegmentCoors.getJSONArray(i);
                List<LatLng> linePnts = new ArrayList<LatLng>();
                for(int j = 0; j < jsonArray.length(); j++) {
                    double lat = jsonArray.getJSONObject(j).getDouble("lat");
                    double lng = jsonArray.getJSONObject(j).getDouble("lng");
                    LatLng pnt = new LatLng(lat,lng);
                    linePnts.add(pnt);
                    LatLng pnt2 = new LatLng(lat,lng);
                    bounds.include(pnt2);
                    // Only the first two segment arrays get address labels. Array 0 fills the left
                    // start and end, and array 1 fills the right start and end. A one-point array
                    // only triggers the start lookup, because of the else-if.
                    if (i == 0) {
                        if (j == 0) {
                            setLeftDescribe(lat, lng);

                        } else if (j == jsonArray.length()-1) {
                            setLeftEndDescribe(lat, lng);
                        }
                    } else if (i == 1) {
                        if (j == 0) {
                            setRightDescribe(lat, lng);

                        } else if (j == jsonArray.length()-1) {
                            setRightEndDescribe(lat, lng);
                        }
                    }
                }

                PolylineOptions options = new PolylineOptions().addAll(linePnts)
                        .width(4f).color(getResources().getColor(R.color.green)).zIndex(1002);
                Polyline polyline = aMap.addPolyline(options);
                riverSegmentPolylineList.add(polyline);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        //左 上 右 下
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBoundsRect(bounds.build(), 10, 10, 500, 10);
        aMap.animateCamera(cameraUpdate);
        try {
            // The segment marker is always placed at the first point of the first segment array.
            double lat = riverSegmentCoors.getJSONArray(0).getJSONObject(0).getDouble("lat");
            double lng = riverSegmentCoors.getJSONArray(0).getJSONObject(0).getDouble("lng");
            addRiverSementMarker(new LatLng(lat, lng));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        drawReverSegmentManager();
        drawReverSegmentPreserve();
    }

    private void setLeftDescribe(double lat, double lng) {
        //初始化地址搜索工具类GeocodeSearch，并设置监听
        GeocodeSearch search = new GeocodeSearch(this);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int code) {
                Log.d(TAG, result.toString());
                // 1000 is the AMap services success code. On any other code the label keeps its
                // previous text.
                if (code == 1000) {
                    riverSegmentStart = result.getRegeocodeAddress().getFormatAddress();
                    // An empty formatted address is shown as "暂无" rather than a blank label.
                    riverSegmentStartView.setText(riverSegmentStart.isEmpty()?"暂无":riverSegmentStart);
                }
            }
            @Override
            public void onGeocodeSearched(GeocodeResult result, int code) {

            }
        });
        // This searches within 500 metres of the point. "autonavi" tells the service the point is
        // already in AMap coordinates, so it is not converted.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(lat, lng), 500.0f, "autonavi");
        search.getFromLocationAsyn(query);
    }

    private void setLeftEndDescribe(double lat, double lng) {
        //初始化地址搜索工具类GeocodeSearch，并设置监听
        GeocodeSearch search = new GeocodeSearch(this);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int code) {
                Log.d(TAG, result.toString());
                if (code == 1000) {
                    riverSegmentEnd = result.getRegeocodeAddress().getFormatAddress();
                    riverSegmentEndView.setText(riverSegmentEnd.isEmpty()?"暂无":riverSegmentEnd);
                }
            }
            @Override
            public void onGeocodeSearched(GeocodeResult result, int code) {

            }
        });
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(lat, lng), 500.0f, "autonavi");
        search.getFromLocationAsyn(query);
    }

    private void setRightDescribe(double lat, double lng) {
        //初始化地址搜索工具类GeocodeSearch，并设置监听
        GeocodeSearch search = new GeocodeSearch(this);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int code) {
                Log.d(TAG, result.toString());
                if (code == 1000) {
                    rightRiverSegmentStart = result.getRegeocodeAddress().getFormatAddress();
                    rightRiverSegmentStartView.setText(rightRiverSegmentStart.isEmpty()?"暂无":rightRiverSegmentStart);

                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int code) {

            }
        });
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(lat, lng), 500.0f, "autonavi");
        search.getFromLocationAsyn(query);
    }

}
