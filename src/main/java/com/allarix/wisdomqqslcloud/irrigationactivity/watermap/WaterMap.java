/*
 * Shows an irrigation project on an AMap map screen. It draws the project's lines, areas, sensors
 * and buildings, and offers a four-level channel tree that highlights shapes, legend grids that
 * show or hide marker groups, tap-to-measure distances, optional location following, and plain or
 * satellite base tiles. Startup is a chain of presenter callbacks: initData asks for shapes,
 * projectShapeListSuccess stores them and asks for buildings, and getProjectBuildingsSuccess
 * draws, then runs initView, initEven and initLocation in that order before requesting the tree.
 * Each shape stores its id in its zIndex, and each marker holds a routing snippet plus an id in
 * its title.
 */
package com.allarix.wisdomqqslcloud.irrigationactivity.watermap;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.UrlTileProvider;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.cy.translucentparent.StatusNavUtils;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitIrrigationProvider;
import com.allarix.lib_network.net.response_entity.BuildingBean;
import com.allarix.lib_network.net.response_entity.ChannelBean;
import com.allarix.lib_network.net.response_entity.IrrigationInstrumentDetailResponse;
import com.allarix.lib_network.net.response_entity.IrrigationProjects;
import com.allarix.lib_network.net.response_entity.ProjectBuildingBean;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;
import com.allarix.lib_network.net.util.TimeUtils;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.wisdomqqslcloud.R;
import com.allarix.wisdomqqslcloud.activity.Jump2flutterActivity;
import com.allarix.wisdomqqslcloud.custom.CustomDialog;
import com.allarix.wisdomqqslcloud.custom.SodukuGridView;
import com.allarix.wisdomqqslcloud.irrigationactivity.watermap.adapter.Recycler1Adapter;
import com.allarix.wisdomqqslcloud.irrigationactivity.watermap.mapEntity.BuildDetailBean;
import com.allarix.wisdomqqslcloud.irrigationactivity.watermap.mapEntity.Legend;
import com.allarix.wisdomqqslcloud.irrigationactivity.watermap.mapEntity.RiverDetailsBean;
import com.allarix.wisdomqqslcloud.irrigationactivity.watermap.mapEntity.SecondBuildingsBean;
import com.allarix.wisdomqqslcloud.irrigationactivity.watermap.mapEntity.SectionDetailBean;
import com.vondear.rxtool.RxLocationTool;
import com.vondear.rxtool.model.Gps;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogTool;
import com.pelnetia.utils.AnimationUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//水利一张图
public class WaterMap extends MvpActivity<WaterMapView, WaterMapPresenter> implements View.OnClickListener, AMap.InfoWindowAdapter, DistrictSearch.OnDistrictSearchListener,
        AMapLocationListener, WaterMapView {
    /**
     * Row views of the right-hand river list. setRightListColor and setRightListColorByEye
     * recolour each row's riverName TextView, and the latter casts that TextView's tag to an int
     * river id, so every view added here needs an Integer tag on riverName.
     */
    List<View> rightViewList = new ArrayList<>();//右边河流树图层上所有view对象
    private String TAG = "WaterMap";
    @BindView(R.id.map)
    MapView mMapView;
    /**
     * Every overlay, marker and camera call goes through this controller; it is null until
     * onCreate assigns it from mMapView, so no drawing method may run before that.
     */
    private AMap aMap;
    private HttpService retrofitServer = null;
    @BindView(R.id.cons_pull)
    ConstraintLayout cons_pull;
    @BindView(R.id.legendLinear)
    LinearLayout legendLinear;
    @BindView(R.id.riverListDrawerLayout)
    LinearLayout riverListDrawerLayout;
    /**
     * The same drawer as the ButterKnife-bound drawerlayout, looked up again by id in initView;
     * initEven locks this copy and the legend button opens it, so it stays null until initView has
     * run.
     */
    private DrawerLayout drawerLayout;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.planemapImageView)
    ImageView planemapImageView;//平面图图标
    @BindView(R.id.linear_navi)
    ImageView linear_navi;
    @BindView(R.id.satellitemapImageView)
    ImageView satellitemapImageView;//卫星图图标
    @BindView(R.id.planemapTextView)
    TextView planemapTextView;//平面图文本
    @BindView(R.id.satellitemapTextView)
    TextView satellitemapTextView;//卫星图文本

    @BindView(R.id.legendImageView)
    ImageView legendImageView;//图例
    @BindView(R.id.planemapLinear)
    LinearLayout planemapLinear;
    @BindView(R.id.satellitemapLinear)
    LinearLayout satellitemapLinear;
    @BindView(R.id.mapTitle)
    TextView mapTitle;
    @BindView(R.id.back)
    LinearLayout back;//返回
    @BindView(R.id.backText)
    TextView backText;//返回文本
    @BindView(R.id.detailLayout)
    LinearLayout detailLayout;//详情属性界面
    @BindView(R.id.detailsClose)
    ImageView detailsClose;
    @BindView(R.id.riverDetails)
    TextView riverDetails;
    @BindView(R.id.rivers)
    TextView rivers;
    @BindView(R.id.riverListScaling)
    ImageView riverListScaling;
    @BindView(R.id.attributesListview)
    ListView attributesListview;//属性列表
    @BindView(R.id.riverListSubtitle)
    LinearLayout riverListSubtitle;//从属河段标题
    @BindView(R.id.extraDetailsLayout)
    LinearLayout extraDetailsLayout;
    @BindView(R.id.extraDetailsListview)
    ListView extraDetailsListview;
    @BindView(R.id.riverDetailsLayout)
    LinearLayout riverDetailsLayout;
    @BindView(R.id.attributeOperation)
    LinearLayout attributeOperation;//属性界面操作
    @BindView(R.id.recy_1)
    RecyclerView recy1;
    @BindView(R.id.recy_2)
    RecyclerView recy2;
    @BindView(R.id.recy_3)
    RecyclerView recy3;
    @BindView(R.id.recy_4)
    RecyclerView recy4;
    @BindView(R.id.re_all)
    RelativeLayout re_all;

    //水利工程
    private List<Legend> waterResourcesList = new ArrayList<>();
    /**
     * Names already present in waterResourcesList. addElementToList checks this list rather than
     * the Legend objects to keep one legend entry per type; otherNameList and the other *NameList
     * fields play the same role for their own Legend lists.
     */
    private List<String> waterResourcesNameList = new ArrayList<>();
    private List<String> otherNameList = new ArrayList<>();
    private List<Legend> waterEngineeringList = new ArrayList<>();
    private List<String> waterEngineeringNameList = new ArrayList<>();
    //水管理
    private List<Marker> gqMarkerList = new ArrayList<>();//灌区
    /**
     * Each marker list holds the markers of one interest type; getInterestMarker fills them, and
     * itemOnClick picks one by its localized legend name to show or hide the whole group at once.
     */
    private List<Marker> skMarkerList = new ArrayList<>();//水库
    private List<Marker> gateMarkerList = new ArrayList<>();//闸门
    private List<Marker> liusuyiMarkerList = new ArrayList<>();
    private List<Marker> shuiweijiMarkerList = new ArrayList<>();
    private List<Marker> shexiangtouMarkerList = new ArrayList<>();
    //河段管理
    private List<Marker> billboardList = new ArrayList<>();
    /**
     * Legend entries for the country, province and city control-section types; showSection walks
     * this list to re-show only the groups whose legend is still checked.
     */
    private List<Legend> sectionList = new ArrayList<>();
    private List<String> sectionNameList = new ArrayList<>();
    private List<Marker> gkMarkerList = new ArrayList<>();
    private List<Marker> shkMarkerList = new ArrayList<>();
    private List<Marker> shikMarkerList = new ArrayList<>();
    //其他
    private List<Legend> otherList = new ArrayList<>();
    private OtherAdaper otherAdaper;
    @BindView(R.id.otherGridView)
    SodukuGridView otherGridView;
    @BindView(R.id.otherLayout)
    LinearLayout otherLayout;

    //更多
    private List<Legend> secondaryList = new ArrayList<>();
    private List<String> secondaryNameList = new ArrayList<>();
    private SecondaryAdapter secondaryAdapter;
    @BindView(R.id.secondaryLayout)
    LinearLayout secondaryLayout;

    /**
     * Created by initLocation, which runs inside getProjectBuildingsSuccess; positionSwitch starts
     * and stops it, so that switch must not run earlier. onDestroy stops and destroys it only when
     * it exists.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Position of the last fix from onLocationChanged, already in the coordinate system
     * BaseApplication.COORDINATE selects; it stays 0.0, 0.0 until the first successful fix
     * arrives.
     */
    private double currentLat = 0.0;
    private double currentlon = 0.0;
    private String currentAddress = "";
    private float currentAccuracy = 0F;
    /**
     * While true, each successful fix recentres the camera. Each finished camera change starts a
     * 5-second timer that sets it false; the position button and turning location on set it back
     * to true.
     */
    private boolean isMove = true;
    /**
     * Zoom of the first finished camera change; onCameraChangeFinish treats 0 as "not yet
     * recorded" and writes it only once.
     */
    private float initializeZoom = 0F;

    private String layerLogo = "first";
    private int layerFlag = 1;//1:一级河流列表；2:二级河流列表。

    private AttributeAdapter attributeAdapter;
    private ExtraAttributeAdapter extraAttributeAdapter;
    private WaterResourcesAdapter waterResourcesAdapter;
    @BindView(R.id.waterResourcesLayout)
    LinearLayout waterResourcesLayout;
    @BindView(R.id.waterResourcesGridView)
    SodukuGridView waterResourcesGridView;

    /**
     * Id of the highlighted row in RiverListAdapter: a row turns blue when its JSON id equals this
     * value, and tapping a row stores that row's id here.
     */
    private int riverSegmentId;

    private int mainRiverWidth = 8;//干流宽度
    private int tributaryRiverWidth = 4;//支流宽度
    /**
     * Polylines drawn by drawLine for LINE shapes. Each one's zIndex is its shape id, which
     * selectPolyLine, lightUpRiver and closeAttributeDetail compare against to find a line by id.
     */
    private List<Polyline> onePolylineList = new ArrayList<>();//一级河流折线对象
    /**
     * Markers for project buildings, sensors and coordinate builds; an unrecognised type adds a
     * null entry, because getInterestMarker returns null for it.
     */
    private List<Marker> oneMarkerList = new ArrayList<>();//一级河流标注对象集合
    private List<MarkerOptions> eyeMarkerOptionsList = new ArrayList<>();//小眼睛集合
    /**
     * Eye markers matched to rivers by their zIndex in lightUpRiver; the one stored in
     * lightUpEyeEd is the one showing the eyeon icon.
     */
    private List<Marker> eyeMarkerList = new ArrayList<>();//小眼睛标记对象集合
    private Boolean isShowEyeMarker = false;
    /**
     * Takes isShowEyeMarker's value (false) when the object is built; after that the two are
     * separate fields, so assigning one never changes the other. The detail callbacks set it
     * before deciding whether attributeOperation is visible.
     */
    private Boolean isShowAttributeOperation = isShowEyeMarker;

    private JSONArray oneReservoir, oneIrrigationArea, oneLakes;
    /**
     * Eye marker currently showing eyeon; lightUpRiver, interestDetails and closeAttributeDetail
     * switch it back to eyeoff before another one is lit.
     */
    private Marker lightUpEyeEd;//点亮的小眼睛标记
    private String oneInterestTypeEd;

    private JSONArray oneRivers = new JSONArray();
    private JSONArray waterPlaceArea = new JSONArray();
    private JSONArray pumpingStation = new JSONArray();
    private JSONArray waterWorks = new JSONArray();
    private JSONArray waterPowerStation = new JSONArray();
    private JSONArray laochi = new JSONArray();
    private JSONArray dringingWater = new JSONArray();
    /**
     * Shapes delivered to projectShapeListSuccess. drawBuiding iterates this list, so shape
     * drawing must wait until that callback has stored it.
     */
    private List<ProjectShapeListBean> mProjectShapeListBeanList;//存放项目列表
    private boolean isShowOneRiver = true;//是否显示一级河流图层
    /**
     * Holds both project AREA polygons and the district border polygons, so selectPolyLine resets
     * the fill of every entry, border polygons included.
     */
    private List<Polygon> onePolygonList = new ArrayList<>();


    /**
     * Returns null because all custom popup views are built in getInfoWindow.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * 点击马克点弹出窗口
     */
    @Override
    public View getInfoWindow(Marker marker) {
        // Builds the popup from the marker's snippet: "pnoram", "complaint", "riverInfo" and
        // "even" each inflate their own layout, and any other snippet (building, interest,
        // interest2, measurement) returns null. The panorama, complaint and event branches read
        // the JSONObject stored with setObject, so those markers must carry one. Every marker
        // needs a non-null snippet, because it is compared with equals. The marker click handler
        // calls showInfoWindow on each tapped marker, so this runs on every tap.
        View view = null;
        String snippet = marker.getSnippet();
        if (snippet.equals("pnoram")) {//全景点图层详情
            JSONObject jsonObject = (JSONObject) marker.getObject();
            Log.i(TAG, "========>>" + jsonObject.toString());
            view = this.getLayoutInflater().inflate(R.layout
                    .panoramdetailsview, null);
            TextView pnoramName = (TextView) view
                    .findViewById(R.id.pnoramName);
            TextView pnoramAddress = (TextView) view
                    .findViewById(R.id.pnoramAddress);
            TextView pnoramLat = (TextView) view
                    .findViewById(R.id.pnoramLat);
            TextView pnoramLon = (TextView) view
                    .findViewById(R.id.pnoramLon);
            TextView pnoramDate = (TextView) view
                    .findViewById(R.id.pnoramDate);
            LinearLayout pnoramDetails = view
                    .findViewById(R.id.pnoramDetails);
            // getString, getDouble and getLong throw JSONException on a missing key. The catch
            // stops filling at that point, so the fields after the failing one keep their layout
            // text.
            try {
                pnoramName.setText(jsonObject.getString("name"));
                pnoramAddress.setText(jsonObject.getString("address"));
                pnoramLat.setText(jsonObject.getJSONObject("coor").getDouble("lat") + "");
                pnoramLon.setText(jsonObject.getJSONObject("coor").getDouble("lng") + "");
                // createDate is read as epoch milliseconds and turned into display text by
                // TimeUtils.getDateTimeFromMillisecond.
                pnoramDate.setText(TimeUtils.getDateTimeFromMillisecond(jsonObject.getLong("createDate")));
                String url = jsonObject.getString("instanceId");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            pnoramDetails.setOnClickListener(v -> {
            });
        } else if (snippet.equals("complaint")) {//矛盾纠纷详情弹窗
            JSONObject jsonObject = (JSONObject) marker.getObject();
            view = this.getLayoutInflater().inflate(R.layout.complaintdetailsview, null);
            TextView complaintTitle = view.findViewById(R.id.complaintTitle);
            TextView complaintAddress = view.findViewById(R.id.complaintAddress);
            TextView complaintSegment = view.findViewById(R.id.complaintSegment);
            TextView complaintStatus = view.findViewById(R.id.complaintStatus);
            TextView complaintDate = view.findViewById(R.id.complaintDate);
            LinearLayout complaintDetails = view.findViewById(R.id.complaintDetails);
            String id = "";
            // Same pattern as the panorama branch: the first missing key skips the remaining
            // fields, and id stays "" when any earlier read fails.
            try {
                complaintTitle.setText(jsonObject.getString("title"));
                complaintAddress.setText(jsonObject.getString("address"));
                complaintSegment.setText(jsonObject.getString("segmentName"));
                complaintStatus.setText(jsonObject.getString("statusC"));
                complaintDate.setText(TimeUtils.getDateTimeFromMillisecond(jsonObject.getLong("createDate")));
                id = jsonObject.getInt("id") + "";
            } catch (JSONException e) {
                e.printStackTrace();
            }

            complaintDetails.setOnClickListener(v -> {
            });
        } else if (snippet.equals("riverInfo")) {//河段详情弹窗

            // Inflated with mMapView as the parent but without attaching, so the view gets the
            // parent's layout params and is not added to the map view.
            view = LayoutInflater.from(this).inflate(R.layout.riversemenmarker, mMapView, false);
            TextView riverSegmentNameView = view.findViewById(R.id.riverSegmentName);
            // The four range TextViews are kept in fields rather than locals, so other code can
            // update an open window after it is built; each starts with the same placeholder text.
            riverSegmentStartView = view.findViewById(R.id.riverSegmentStart);
            riverSegmentEndView = view.findViewById(R.id.riverSegmentEnd);
            rightRiverSegmentStartView = view.findViewById(R.id.rightRiverSegmentStart);
            rightRiverSegmentEndView = view.findViewById(R.id.rightRiverSegmentEnd);
            ImageView iv_cancel = view.findViewById(R.id.iv_cancel);

            // The name comes from the riverSegmentName field, not from the marker, so the window
            // shows whichever segment name was stored last.
            riverSegmentNameView.setText(riverSegmentName);
            riverSegmentStartView.setText("暂无");
            riverSegmentEndView.setText("暂无");
            rightRiverSegmentStartView.setText("暂无");
            rightRiverSegmentEndView.setText("暂无");
            // The close icon hides riverSementMarker, the dedicated river-segment marker, rather
            // than the marker passed in, so that field must be set before a riverInfo window can
            // be closed this way.
            iv_cancel.setOnClickListener(v -> {
                riverSementMarker.setVisible(false);
            });
            // Moves the drawn window 100 pixels down from where the map would place it.
            view.setTranslationY(100);

        } else if (snippet.equals("even")) {//事件详情弹窗
            JSONObject jsonObject = (JSONObject) marker.getObject();
            view = this.getLayoutInflater().inflate(R.layout.evendetailsview, null);
            TextView evenTitle = view.findViewById(R.id.evenTitle);
            TextView evenSource = view.findViewById(R.id.evenSource);
            TextView evenRiver = view.findViewById(R.id.evenRiver);
            TextView evenStatus = view.findViewById(R.id.evenStatus);
            TextView evenDate = view.findViewById(R.id.evenDate);
            LinearLayout evenDetails = view.findViewById(R.id.evenDetails);
            String id = "";
            double lng = 0;
            double lat = 0;
            // optString and optLong return "" and 0 for missing keys, so the text fields never
            // stop the block. getInt("id") and getJSONObject("coorGcj") do throw, and a failure
            // there leaves lng and lat at 0.
            try {
                evenTitle.setText(jsonObject.optString("title"));
                evenSource.setText(jsonObject.optString("typeC"));
                evenRiver.setText(jsonObject.optString("waterResourceName"));
                evenStatus.setText(jsonObject.optString("statusC"));
                evenDate.setText(TimeUtils.getDateTimeFromMillisecond(jsonObject.optLong("registerDate")));
                id = jsonObject.getInt("id") + "";
                JSONObject coorGcj = jsonObject.getJSONObject("coorGcj");
                lng = coorGcj.optDouble("lng");
                lat = coorGcj.optDouble("lat");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            evenDetails.setOnClickListener(v -> {
            });
        }
        return view;
    }

    //隐藏所有标记点的信息窗
    private void removeMarkerWindon() {
        // Hides only the windows of markers registered in markerWindonList; the map click handler
        // calls this first on every tap, before deciding whether to record a measurement point.
        for (int i = 0; i < markerWindonList.size(); i++) {
            markerWindonList.get(i).hideInfoWindow();
        }
    }

    //按类型添加标记点，并登记到对应图例
    private Marker getInterestMarker(String type, LatLng objects, int id, String snippet) {
        // Maps a server type code to an icon, a marker list and zero, one or two legend
        // registrations. For example, "RESERVOIR" adds an sk-icon marker to skMarkerList and
        // registers the reservoir legend in both the engineering and nearby lists with show=true.
        // Branches that call setVisible(false) start their markers hidden. Some codes only create
        // a marker that joins no list or legend, so no legend toggles it, and an unrecognised code
        // returns null without adding anything to the map.
        Marker marker = null;
        // Billboards start hidden and their legend entry starts unchecked, so the checkbox and the
        // markers agree until the user taps the legend.
        if (type.equals("BILLBOARD")) {//广告牌
            marker = getInterestMarkerExcessive(objects, R.drawable.gsp, snippet, id);
            billboardList.add(marker);
            marker.setVisible(false);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.billboard), R.drawable.gsp, false);
        } else if (type.equals("RESERVOIR")) {//水库
            marker = getInterestMarkerExcessive(objects, R.drawable.sk, snippet, id);
            skMarkerList.add(marker);
            addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.reservoir), R.drawable.sk, true);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.reservoir), R.drawable.sk, true);//附近
        } else if (type.equals("GATE")) {//闸门
            marker = getInterestMarkerExcessive(objects, R.drawable.zhaimen, snippet, id);
            gateMarkerList.add(marker);
            addElementToList(waterResourcesNameList, waterResourcesList, getString(R.string.gate), R.drawable.zhaimen, true);//水资源
        } else if (type.equals("CURRENT_METER")) {//流速仪
            marker = getInterestMarkerExcessive(objects, R.drawable.liusuyi, snippet, id);
            liusuyiMarkerList.add(marker);
            addElementToList(waterResourcesNameList, waterResourcesList, getString(R.string.liusuyi), R.drawable.liusuyi, true);//水资源
        } else if (type.equals("HYDROLOGICAL_GAUGE")) {//水位计
            marker = getInterestMarkerExcessive(objects, R.drawable.shuiweiji, snippet, id);
            shuiweijiMarkerList.add(marker);
            addElementToList(waterResourcesNameList, waterResourcesList, getString(R.string.shuiweiji), R.drawable.shuiweiji, true);//水资源
        } else if (type.equals("camera")) {//视频摄像头
            marker = getInterestMarkerExcessive(objects, R.drawable.shexiangtou, snippet, id);
            shexiangtouMarkerList.add(marker);
            addElementToList(waterResourcesNameList, waterResourcesList, getString(R.string.shexiangtou), R.drawable.shexiangtou, true);//水资源
        } else if (type.equals("BENGZH")) {//泵站
            marker = getInterestMarkerExcessive(objects, R.drawable.bz, snippet, id);
            bzMarkerList.add(marker);
            addElementToList(otherNameList, otherList, getString(R.string.pump_station), R.drawable.bz, true);//其他
        } else if (type.equals("INTAKE")) {//进水口
            marker = getInterestMarkerExcessive(objects, R.drawable.iconqsk, snippet, id);
            jinshuikouMarkerList.add(marker);
            addElementToList(otherNameList, otherList, getString(R.string.jinshuikou), R.drawable.iconqsk, true);//其他
        } else if (type.equals("QUANSH")) {//圈舍
            marker = getInterestMarkerExcessive(objects, R.drawable.iconqs, snippet, id);
            quanshiMarkerList.add(marker);
            addElementToList(otherNameList, otherList, getString(R.string.quansh), R.drawable.iconqs, true);//其他
        } else if (type.equals("DAKJ")) {//大口井
            marker = getInterestMarkerExcessive(objects, R.drawable.icondkj, snippet, id);
            dakoujingMarkerList.add(marker);
            addElementToList(otherNameList, otherList, getString(R.string.dakoujing), R.drawable.icondkj, true);//其他
        } else if (type.equals("DANGQ")) {//挡墙
            marker = getInterestMarkerExcessive(objects, R.drawable.icondq, snippet, id);
            dangqiangMarkerList.add(marker);
            addElementToList(otherNameList, otherList, getString(R.string.dangqiang), R.drawable.icondq, true);//其他
        } else if (type.equals("DIESH")) {//跌水
            marker = getInterestMarkerExcessive(objects, R.drawable.iconds, snippet, id);
            dieshuiMarkerList.add(marker);
            addElementToList(otherNameList, otherList, getString(R.string.dieshui), R.drawable.iconds, true);//其他
        } else if (type.equals("WATER_WORKS")) {//自来水厂
            marker = getInterestMarkerExcessive(objects, R.drawable.water_factory, snippet, id);
            marker.setVisible(false);
            waterFactoryMarkerList.add(marker);
            addElementToList(waterResourcesNameList, waterResourcesList, getString(R.string.water_factory), R.drawable.water_factory, false);//水资源
        } else if (type.equals("LAKE")) {//湖泊
            marker = getInterestMarkerExcessive(objects, R.drawable.hupo, snippet, id);
            marker.setVisible(false);
            lakeMarkerList.add(marker);
            addElementToList(waterResourcesNameList, waterResourcesList, getString(R.string.hupo), R.drawable.hupo, false);//水资源
            addElementToList(secondaryNameList, secondaryList, getString(R.string.hupo), R.drawable.hupo, false);//附近
        } else if (type.equals("IRRIGATION_AREA")) {//灌区
            marker = getInterestMarkerExcessive(objects, R.drawable.gq, snippet, id);
            gqMarkerList.add(marker);
            addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.irrigated_area), R.drawable.gq, true);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.irrigated_area), R.drawable.gq, true);//附近
        } else if (type.equals("INTAKE")) {//取水口
            marker = getInterestMarkerExcessive(objects, R.drawable.qsk, snippet, id);
            marker.setVisible(false);
            qskMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.water_entrance), R.drawable.qsk, false);//附近
        } else if (type.equals("BOUNDARYMARKER")) {//界桩
            marker = getInterestMarkerExcessive(objects, R.drawable.jz, snippet, id);
            jzMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.jz), R.drawable.jz, false);//附近
        } else if (type.equals("NOTICEBOARD")) {//公示牌
            marker = getInterestMarkerExcessive(objects, R.drawable.gsp2, snippet, id);
            gspMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.gsp), R.drawable.gsp2, false);//附近
        } else if (type.equals("WATER_PLACE")) {//水源地
            marker = getInterestMarkerExcessive(objects, R.drawable.yysyd, snippet, id);
            marker.setVisible(false);
            sydMarkerList.add(marker);
            addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.water_source), R.drawable.yysyd, false);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.water_source), R.drawable.yysyd, false);
        } else if (type.equals("DRINGING_WATER")) {//人畜用水
            marker = getInterestMarkerExcessive(objects, R.drawable.person_water, snippet, id);
            marker.setVisible(false);
            personWaterMarkerList.add(marker);
            addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.person_drink), R.drawable.person_water, false);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.person_drink), R.drawable.person_water, false);
        } else if (type.equals("OUTLET")) {//排污口
            marker = getInterestMarkerExcessive(objects, R.drawable.pwk, snippet, id);
            marker.setVisible(false);
            pwkMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.drain_outlet), R.drawable.pwk, false);//附近
        } else if (type.equals("SEWAGE_FACTORY")) {//污水处理厂
            marker = getInterestMarkerExcessive(objects, R.drawable.wsclc, snippet, id);
            marker.setVisible(false);
            sewageMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.sewage_factory), R.drawable.wsclc, false);//附近
        } else if (type.equals("YUL")) {//雨量站
            marker = getInterestMarkerExcessive(objects, R.drawable.rain, snippet, id);
            marker.setVisible(false);
            rainMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.rainfall_station), R.drawable.rain, false);//附近
        } else if (type.equals("QIXIANG")) {//气象
            marker = getInterestMarkerExcessive(objects, R.drawable.weather, snippet, id);
            marker.setVisible(false);
            weatherMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.meteorological_station), R.drawable.weather, false);//附近
        } else if (type.equals("SHUIWEN")) {//水文
            marker = getInterestMarkerExcessive(objects, R.drawable.water, snippet, id);
            marker.setVisible(false);
            shuiwenMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.hydrology_station), R.drawable.water, false);//附近
        } else if (type.equals("SHUIW")) {//水位
            marker = getInterestMarkerExcessive(objects, R.drawable.waternum, snippet, id);
            marker.setVisible(false);
            shuiwMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.water_level_station), R.drawable.waternum, false);//附近
        } else if (type.equals("FIRST_WATER_PROTECTION")) {//一级功能区
            marker = getInterestMarkerExcessive(objects, R.drawable.yjsgnq, snippet, id);
            marker.setVisible(false);
            oneWaterFunctionAreaMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.one_level_function_area), R.drawable.yjsgnq, false);//附近
        } else if (type.equals("SECOND_GRADE_WATER_FUNCTION")) {//二级功能区
            marker = getInterestMarkerExcessive(objects, R.drawable.ejsgnq, snippet, id);
        } else if (type.equals("WHARF")) {//码头
            marker = getInterestMarkerExcessive(objects, R.drawable.gkmt, snippet, id);
        } else if (type.equals("BANK_PROTECTION")) {//护岸
            marker = getInterestMarkerExcessive(objects, R.drawable.dahp, snippet, id);
        } else if (type.equals("SHUIZH")) {//水闸
            marker = getInterestMarkerExcessive(objects, R.drawable.lhb, snippet, id);
            szMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.sluice), R.drawable.lhb, true);//附近
        } else if (type.equals("WATER_POWER_STATION")) {//水电站
            marker = getInterestMarkerExcessive(objects, R.drawable.sdz, snippet, id);
            marker.setVisible(false);
            sdzMarkerList.add(marker);
            addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.hydropower_station), R.drawable.sdz, false);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.hydropower_station), R.drawable.sdz, false);//附近
        } else if (type.equals("INDUSTRIAL_PARK")) {//工业园区
            marker = getInterestMarkerExcessive(objects, R.drawable.pollution, snippet, id);
            marker.setVisible(false);
            pollutionMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.industrial_area), R.drawable.pollution, false);//附近
        } else if (type.equals("XIANGJB")) {//橡胶坝
            marker = getInterestMarkerExcessive(objects, R.drawable.xjb, snippet, id);
            xjbMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.rubber_dam), R.drawable.xjb, true);//附近
        } else if (type.equals("ROLLING_DAM")) {//滚水坝
            marker = getInterestMarkerExcessive(objects, R.drawable.gsb, snippet, id);
        } else if (type.equals("NAVIGATION_BUILDING")) {//通航建筑物
            marker = getInterestMarkerExcessive(objects, R.drawable.thjzw, snippet, id);
        } else if (type.equals("BRIDGE")) {//桥梁
            marker = getInterestMarkerExcessive(objects, R.drawable.ql, snippet, id);
        } else if (type.equals("CULVERT")) {//涵洞
            marker = getInterestMarkerExcessive(objects, R.drawable.hd, snippet, id);
        } else if (type.equals("TUNNEL")) {//隧洞
            marker = getInterestMarkerExcessive(objects, R.drawable.sd, snippet, id);
        } else if (type.equals("AQUEDUCT")) {//渡槽
            marker = getInterestMarkerExcessive(objects, R.drawable.dc, snippet, id);
        } else if (type.equals("ECOLOGICAL_PROTECTED_AREAS")) {//生态保护区
            marker = getInterestMarkerExcessive(objects, R.drawable.stbhq, snippet, id);
        } else if (type.equals("WETLAND_PARK_ALONG_LAKE")) {//湖泊湿地公园
            marker = getInterestMarkerExcessive(objects, R.drawable.sk, snippet, id);
        } else if (type.equals("AQUATIC_BIOLOGICAL_RESERVE")) {//水生生物保护区
            marker = getInterestMarkerExcessive(objects, R.drawable.sk, snippet, id);
        } else if (type.equals("LEVEE")) {//堤防
            marker = getInterestMarkerExcessive(objects, R.drawable.sk, snippet, id);
        } else if (type.equals("NATURE_AND_CULTURAL_RESOURCES_RESERVE")) {//自然文化资源保护区
            marker = getInterestMarkerExcessive(objects, R.drawable.zrwhzybhq, snippet, id);
        } else if (type.equals("NATIONAL_KEY_ECO_FUNCITIONAL_AREAS")) {//国家级重点生态功能区
            marker = getInterestMarkerExcessive(objects, R.drawable.sk, snippet, id);
        } else if (type.equals("NATIONAL_KEY_SCENIC_SPOTS")) {//国家级重点风景名胜
            marker = getInterestMarkerExcessive(objects, R.drawable.zdfjmsq, snippet, id);
        } else if (type.equals("LAOCHI")) {//涝池
            marker = getInterestMarkerExcessive(objects, R.drawable.lc, snippet, id);
            marker.setVisible(false);
            lcMarkerList.add(marker);
            addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.lao_chi), R.drawable.lc, false);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.lao_chi), R.drawable.lc, false);//附近
        } else if (type.equals("COUNTRY")) {//国控断面
            marker = getInterestMarkerExcessive(objects, R.drawable.gkdm, snippet, id);
            gkMarkerList.add(marker);
            addElementToList(sectionNameList, sectionList, getString(R.string.country_control_surface), R.drawable.gkdm, false);
        } else if (type.equals("PROVINCE")) {//省控断面
            marker = getInterestMarkerExcessive(objects, R.drawable.skdm, snippet, id);
            shkMarkerList.add(marker);
            addElementToList(sectionNameList, sectionList, getString(R.string.province_control_surface), R.drawable.skdm, false);
        } else if (type.equals("CITY")) {//市控断面
            marker = getInterestMarkerExcessive(objects, R.drawable.shikdm, snippet, id);
            shikMarkerList.add(marker);
            addElementToList(sectionNameList, sectionList, getString(R.string.city_control_surface), R.drawable.shikdm, false);
        } else {
            marker = null;
        }
        return marker;
    }

    //创建带图标的标记点
    private Marker getInterestMarkerExcessive(LatLng latLng, int interestMarker, String snippet, int interestMarkerId) {
        // Inflates interest_icon with the given drawable and renders it into a bitmap descriptor,
        // so each marker gets its own freshly drawn icon. The title carries the numeric id as
        // text, which the marker click handler turns back into an int with Integer.parseInt; the
        // snippet is the routing key that the click handler and getInfoWindow switch on.
        MarkerOptions markerOptions = new MarkerOptions();
        View view2 = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
        ImageView interestIcon = view2.findViewById(R.id.interestIcon);
        Drawable drawable2 = getResources().getDrawable(interestMarker);
        interestIcon.setImageDrawable(drawable2);
        markerOptions.icon(BitmapDescriptorFactory.fromView(view2));
        LatLng latLng2 = new LatLng(latLng.latitude, latLng.longitude);
        markerOptions.position(latLng2);
        Marker marker = aMap.addMarker(markerOptions);
        marker.setSnippet(snippet);
        marker.setTitle(String.valueOf(interestMarkerId));//设置标记点id
        return marker;
    }

    /**
     * Scratch point list for fitting the camera, shared by two paths. drawbuilding fills it from
     * project shapes and then clears it; onDistrictSearched replaces it with a new list of border
     * points that onDistrictSearchedSuccess reads right after.
     */
    private List<LatLng> borderList;

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        // Draws only when the result, its district list and a success error code are all present,
        // and then only the first district item.
        if (districtResult != null && districtResult.getDistrict() != null) {
            if (districtResult.getAMapException().getErrorCode() == AMapException.CODE_AMAP_SUCCESS) {
                //获取查询区域的边界集合
                ArrayList<DistrictItem> districtItemList = districtResult.getDistrict();
                if (districtItemList != null && districtItemList.size() > 0) {
                    DistrictItem districtItem = districtItemList.get(0);
                    //获取行政区域边界坐标
                    String[] polyStr = districtItem.districtBoundary();
                    PolygonOptions options;
                    List<PolygonOptions> polygonOptionsList = new ArrayList<>();
                    borderList = new ArrayList<>();
                    for (int i = 0; i < polyStr.length; i++) {
                        options = new PolygonOptions();
                        String[] points = polyStr[i].split(";");
                        //每5个点取一个
                        for (int j = 0; j < points.length; j += 5) {
                            String point = points[j];
                            String[] latLngStr = point.split(",");
                            // Index 1 is latitude and index 0 longitude, matching the "lng,lat"
                            // order. A malformed pair throws NumberFormatException or
                            // ArrayIndexOutOfBoundsException, and nothing here catches either.
                            double la = Double.parseDouble(latLngStr[1]);
                            double ln = Double.parseDouble(latLngStr[0]);
                            LatLng latLng = new LatLng(la, ln);
                            borderList.add(latLng);
                            options.add(latLng);
                        }
                        // Thin green outline and a fill with alpha 100 out of 255, so the region
                        // tints the map without hiding what lies beneath it.
                        options.strokeWidth(2).strokeColor(Color.argb(255, 100, 159, 93))
                                .fillColor(Color.argb(100, 197, 230, 144)).zIndex(10f);
                        polygonOptionsList.add(options);
                    }
                    onDistrictSearchedSuccess(polygonOptionsList);
                }
            }
        }
    }

    private void onDistrictSearchedSuccess(List<PolygonOptions> polygonOptionsList) {
        // Border polygons join onePolygonList, so a later channel-tree selection resets their fill
        // together with the project areas.
        for (int i = 0; i < polygonOptionsList.size(); i++) {
            Polygon polygon = aMap.addPolygon(polygonOptionsList.get(i));
            onePolygonList.add(polygon);
        }
        // Fits the camera to every sampled border point with 60 pixels of padding; borderList must
        // still hold this search's points, which onDistrictSearched has just rebuilt.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < borderList.size(); i++) {
            builder.include(borderList.get(i));
        }
        aMap.animateCamera(CameraUpdateFactory
                .newLatLngBounds(builder.build(), 60));
    }

    /**
     * 河段管理
     */
    private Marker riverSementMarker;//河段标记点
    /**
     * Single selection highlight. Each details method removes the previous one before adding its
     * replacement, and a polyline tap removes it, so at most one is on the map at a time.
     */
    private Marker interestMarker;
    private String riverName, riverSegmentName;
    private String riverSegmentStart, riverSegmentEnd, rightRiverSegmentStart, rightRiverSegmentEnd;
    private Polygon riverAreaPolygonFirst, riverAreaPolygonSecond;
    private Polyline riverCenterPolyline, riverCenterPolylineRight;
    private TextView riverSegmentStartView, riverSegmentEndView, rightRiverSegmentStartView, rightRiverSegmentEndView;

    private Polygon riverAreaPolygon;
    private int riverId;

    /**
     * Polyline that lightUpRiver drew red; it turns blue again when another line is picked, when
     * an interest is opened or when the attribute panel closes.
     */
    private Polyline polylineselected;

    private MyLocationStyle myLocationStyle;
    /**
     * Rows for RiverListAdapter, as JSONObjects read through their id, name, length and levelC
     * keys.
     */
    private JSONArray riverList = new JSONArray();
    private JSONArray extraList = new JSONArray();
    private List<BuildDetailBean.AttributeBean> extraAttributesList = new ArrayList<>();
    /**
     * Decides which sub-panel riverListScaling reopens: "riverList" shows riverListSubtitle, and
     * any other value shows extraDetailsLayout.
     */
    private String riverTabsState = "riverList";
    /**
     * Project id from the launching intent's "projectId" extra, 0 when absent; each presenter
     * request in the startup chain is keyed by it.
     */
    private int projectId;
    private JSONArray riverSegmentCoors = new JSONArray();

    private JSONArray riverSegmentManager = new JSONArray();
    private JSONArray riverSegmentPreserve = new JSONArray();
    private JSONArray reservoirFirstLake = new JSONArray();
    private JSONArray reservoirSecondLake = new JSONArray();
    private List<Polyline> riverSegmentPolylineList = new ArrayList<>();

    @BindView(R.id.linear_legend)
    LinearLayout linear_legend;
    /**
     * Selects the live base overlay. initGooleSatelliteMap adds its tiles only when this is true,
     * initAdministrativeMap adds its overlay only when it is false, and that provider also returns
     * no tiles while it is true.
     */
    private boolean isShowSatellite = false;
    /**
     * The one replaceable base tile overlay. Both base initialisers remove the previous one before
     * storing the new one, so switching map type never stacks base layers; the label overlay is
     * not kept here.
     */
    private TileOverlay mtileOverlay;

    /**
     * Markers from drawBuildsInterest, including null entries for unrecognised types.
     */
    private List<Marker> twoMarkerList = new ArrayList<>();

    private JSONArray riverAreaCoors = new JSONArray();
    private JSONArray riverCoors = new JSONArray();

    private JSONArray extraAttributes = new JSONArray();
    /**
     * Rows for AttributeAdapter; the building and instrument callbacks clear and refill it, then
     * notify the adapter.
     */
    private List<RiverDetailsBean.AttributeBean> attributesList = new ArrayList<>();

    //河道详情
    private String riverContent = "";
    /**
     * Shared Gson for the conversion in getTwoBuildDetailsSuccess and for the instrument JSON sent
     * to the Flutter screen; it is created in onCreate, so its users must run after that.
     */
    private Gson gson;

    /**
     * River id that setRightListColorByEye last highlighted; -1 means none yet.
     */
    private int LightRiver = -1;

    private List<Marker> bzMarkerList = new ArrayList<>();
    private List<Marker> jinshuikouMarkerList = new ArrayList<>();
    private List<Marker> sdzMarkerList = new ArrayList<>();
    private List<Marker> pollutionMarkerList = new ArrayList<>();
    private List<Marker> pwkMarkerList = new ArrayList<>();
    private List<Marker> sewageMarkerList = new ArrayList<>();
    private List<Marker> rainMarkerList = new ArrayList<>();
    private List<Marker> weatherMarkerList = new ArrayList<>();
    private List<Marker> shuiwenMarkerList = new ArrayList<>();
    private List<Marker> shuiwMarkerList = new ArrayList<>();
    private List<Marker> oneWaterFunctionAreaMarkerList = new ArrayList<>();
    private List<Marker> lcMarkerList = new ArrayList<>();
    private List<Marker> szMarkerList = new ArrayList<>();
    private List<Marker> xjbMarkerList = new ArrayList<>();
    private List<Marker> qskMarkerList = new ArrayList<>();
    private List<Marker> jzMarkerList = new ArrayList<>();
    private List<Marker> gspMarkerList = new ArrayList<>();
    private List<Marker> sydMarkerList = new ArrayList<>();

    private List<Marker> quanshiMarkerList = new ArrayList<>();//圈舍
    private List<Marker> dakoujingMarkerList = new ArrayList<>();//大口井
    private List<Marker> dieshuiMarkerList = new ArrayList<>();//跌水
    private List<Marker> dangqiangMarkerList = new ArrayList<>();//挡墙
    private List<Marker> personWaterMarkerList = new ArrayList<>();//人畜用水

    private List<Marker> waterFactoryMarkerList = new ArrayList<>();//自来水厂

    private List<Marker> lakeMarkerList = new ArrayList<>();//湖泊
    private List<Marker> panoramMarkerList = new ArrayList<>();//全景marker
    private List<Marker> evenMarkerList = new ArrayList<>();//事件
    private List<Marker> complaintMarkerList = new ArrayList<>();//矛盾纠纷

    /**
     * 测量功能相关
     */
    private List<LatLng> measurementLatLngs = new ArrayList<>();
    /**
     * Markers and segment lines of the current measurement, while measurementLatLngs above holds
     * the raw points in tap order; the n-th marker is labelled "n#".
     */
    private List<Marker> measurementMarkerList = new ArrayList<>();
    private List<Polyline> measurementPolylineList = new ArrayList<>();
    private Polygon polygon_measurement = null;
    private Text text_measurement = null;
    /**
     * Set true only by getRiverSegmentCoor; until then map taps close info windows and add no
     * measurement points.
     */
    private boolean isAllowMeasure;
    private int measurementType = 0;

    private boolean isFinishDrawSurface = false;//是否已完成绘制表面
    private boolean isOpenPosition = false;//是否开启定位

    /**
     * Markers whose info windows removeMarkerWindon hides on each map tap.
     */
    private List<Marker> markerWindonList = new ArrayList<>();
    /**
     * Markers that hideSection hides when the view switches to the second river level.
     */
    private List<Marker> sectionMarkerList = new ArrayList<>();

    //两次返回键退出的计时
    private long mExitTime;

    @BindView(R.id.secondaryGridView)
    SodukuGridView secondaryGridView;


    private void addMeasurePoint(LatLng mapClickCoor) {
        // Appends first, so the list size equals the new point's 1-based number. The marker label,
        // its stored index and the running distance all depend on that, and drawMeasureLine reads
        // the previous point at index size - 2.
        measurementLatLngs.add(mapClickCoor);
        //添加测量点标记
        addMeasurePointMarker(mapClickCoor, measurementLatLngs.size());
        //添加连线
        drawMeasureLine(mapClickCoor);
    }

    private void addMeasurePointMarker(LatLng mapClickCoor, int measurementCount) {
        MarkerOptions markerOptions = new MarkerOptions();
        // Renders the numbered badge into an icon; for the third point the text is "3#".
        View view2 = LayoutInflater.from(this).inflate(R.layout.measurementpoint_view, null);
        TextView textview = view2.findViewById(R.id.textview);
        textview.setText(measurementCount + "#");
        markerOptions.icon(BitmapDescriptorFactory.fromView(view2));

        // Pans to the new point without changing the zoom.
        CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(mapClickCoor);
        aMap.animateCamera(cameraUpdate);
        markerOptions.position(mapClickCoor);
        Marker marker = aMap.addMarker(markerOptions);
        // Stores the name, the 0-based index, "lat;lng" text and the distance up to this point in
        // the marker object. The "measurement" snippet makes getInfoWindow return null for this
        // marker.
        JSONObject markerObject = new JSONObject();
        try {
            markerObject.put("name", measurementCount + "#");
            markerObject.put("index", measurementCount - 1);
            markerObject.put("coor", mapClickCoor.latitude + ";" + mapClickCoor.longitude);
            // For the first point the summing loop runs zero times, so the stored distance is
            // "0.000km".
            markerObject.put("distance", getMeasureLineDistance(measurementCount));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        marker.setObject(markerObject);
        marker.setSnippet("measurement");
        marker.showInfoWindow();
        measurementMarkerList.add(marker);
    }

    private void drawMeasureLine(LatLng mapClickCoor) {
        PolylineOptions polylineOptions = null;
        List<LatLng> coors = new ArrayList<>();
        // The first point has no predecessor, so no segment is drawn until the second tap.
        if (measurementLatLngs.size() > 1) {
            coors.add(measurementLatLngs.get(measurementLatLngs.size() - 2)); //上一个测量点
            coors.add(mapClickCoor); //当前测量点

            // Every segment uses width 10 and zIndex 10 and joins only the previous point to the
            // new one.
            polylineOptions = new PolylineOptions().addAll(coors).width(10f).color(getResources()
                    .getColor(R.color.light_blue)).zIndex(10);
            Polyline polyline = aMap.addPolyline(polylineOptions);
            measurementPolylineList.add(polyline);
        }
    }

    //前 measurementCount 个测量点连线的总长度，单位千米
    private String getMeasureLineDistance(int measurementCount) {
        // Sums the geodesic segment lengths 0-1, 1-2 and onward up to the given point, in
        // kilometres. Segments of 1200 m and 500 m give 1.7, formatted as "1.700km". The count
        // must not exceed measurementLatLngs.size(), or get(i + 1) throws.
        double total = 0;
        for (int i = 0; i < measurementCount - 1; i++) {
            LatLng latLng1 = measurementLatLngs.get(i);
            LatLng latLng2 = measurementLatLngs.get(i + 1);

            DPoint dPoint1 = new DPoint(latLng1.latitude, latLng1.longitude);
            DPoint dPoint2 = new DPoint(latLng2.latitude, latLng2.longitude);

            float distance = CoordinateConverter.calculateLineDistance(dPoint1, dPoint2);
            // distance / 1000 is float division done before widening to Double, so each segment
            // keeps float precision.
            Double d1 = Double.valueOf(distance / 1000);
            total = total + d1;
        }
        // Three decimals, using DecimalFormat's default half-even rounding.
        DecimalFormat df = new DecimalFormat("0.000");
        return df.format(total) + "km";
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Error code 0 means success; failed fixes are ignored and the last stored position stays.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功
                LatLng latLng = null;
                // When BaseApplication.COORDINATE is "84", the GCJ-02 fix is converted with
                // RxLocationTool.GCJ02ToGPS84, which takes longitude first; any other value keeps
                // the SDK's coordinates as they are.
                if (BaseApplication.COORDINATE.equals("84")) {
                    Gps gcj02ToGPS84 = RxLocationTool.GCJ02ToGPS84(amapLocation.getLongitude(), amapLocation.getLatitude());
                    latLng = new LatLng(gcj02ToGPS84.getLatitude(), gcj02ToGPS84.getLongitude());
                } else {
                    latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                }
                amapLocation.getLocationType();//获取当前定位结果来源
                currentLat = latLng.latitude;
                currentlon = latLng.longitude;
                currentAddress = amapLocation.getAddress();
                currentAccuracy = amapLocation.getAccuracy();
                // Recentres only while isMove is true, so following stops once the 5-second timer
                // set off by a camera change has cleared the flag.
                if (isMove) {
                    CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(new LatLng(currentLat, currentlon));
                    aMap.animateCamera(cameraUpdate);//地图自动滚动到当前位置
                }
                Log.i(TAG, "=====>>" + currentLat + "=====>>" + currentlon +
                        "=====>>" + currentAddress + "====>>" + currentAccuracy);
            }
        }
    }

    private void addElementToList(List<String> nameList, List<Legend> legendList, String interestTypeName, int path, boolean f) {
        // Registers a legend entry once per name. The first call for a name fixes its icon and its
        // initial show flag, and later calls with the same name do nothing, even when they pass a
        // different flag.
        if (!nameList.contains(interestTypeName)) {
            nameList.add(interestTypeName);
            legendList.add(new Legend(interestTypeName, path, f));
        }
    }

    //初始化卫星地图
    private void initGooleSatelliteMap() {
        //{x}、{y} 和 {z} 替换为瓦片坐标和缩放级别
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                // Picks a URL template by BaseApplication.COORDINATE and fills the x, y and zoom
                // placeholders with String.format; a MalformedURLException is printed and that
                // tile's URL is null.
                try {
                    Random random = new Random();
                    String sk = "http://mt1.google.cn/vt/lyrs=y&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d&s=Galile";
                    String tdtSk = "http://t7.tianditu.gov.cn/DataServer?T=img_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d";
                    if (BaseApplication.COORDINATE.equals("84")) {
                        sk = tdtSk;
                    }
                    String s = String.format(sk, x, y, z);
                    return new URL(s);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        // The provider is built on every call, but the overlay is added only while satellite mode
        // is on, and the previous base overlay is removed first.
        if (isShowSatellite) {
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            // zIndex -9999 keeps these tiles under the shapes and markers; both caches are sized
            // 100000 and the disk cache sits in the fixed directory below.
            mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions()
                    .tileProvider(urlTileProvider) // 设置自定义图层
                    .diskCacheEnabled(true) // 设置使用磁盘缓存
                    .diskCacheDir("/storage/emulated/0/demo/cache") // 设置磁盘缓存目录
                    .diskCacheSize(100000) // 设置磁盘缓存大小
                    .memoryCacheEnabled(true) // 设置使用内存缓存
                    .zIndex(-9999.0F)
                    .memCacheSize(100000)); // 设置内存缓存大小
        }
    }

    /**
     * This and the next two methods only dismiss the loading dialog; the second-level branch of
     * onClick calls all three in a row.
     */
    private void getTwoRiverList() {
        RxDialogTool.loadingHttpCancel();
    }

    private void getExtraList() {
        RxDialogTool.loadingHttpCancel();
    }

    private void getTwoRiverDetails() {
        RxDialogTool.loadingHttpCancel();
    }

    /**
     * Adapter over the riverList JSONArray that inflates a new row on every call instead of
     * reusing convertView. Since every row starts with the layout's colours, only the matching row
     * needs to be recoloured.
     */
    private class RiverListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return riverList.length();
        }

        @Override
        public Object getItem(int position) {
            // Falls back to an empty JSONObject when get throws JSONException, for example for a
            // position past the end.
            JSONObject item = new JSONObject();
            try {
                item = (JSONObject) riverList.get(position);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return item;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(WaterMap.this).inflate(R.layout.riverview, null);
            LinearLayout riverListItem = view.findViewById(R.id.riverListItem);
            TextView riverName = view.findViewById(R.id.riverName);
            TextView riverLength = view.findViewById(R.id.riverLength);
            TextView riverLeven = view.findViewById(R.id.riverLeven);
            // Stays -1 when the row has no int id, so such a row matches a selection only if
            // riverSegmentId is also -1.
            int id = -1;
            try {
                id = riverList.getJSONObject(position).getInt("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (riverSegmentId == id) {
                riverName.setTextColor(getResources().getColor(R.color.blue));
                riverLength.setTextColor(getResources().getColor(R.color.blue));
                riverLeven.setTextColor(getResources().getColor(R.color.blue));
            }
            // Tapping stores the row id, runs getRiverSegmentCoor (which turns measuring on) and
            // redraws the list so the blue highlight moves to this row.
            riverListItem.setOnClickListener(v -> {
                try {
                    riverSegmentId = riverList.getJSONObject(position).getInt("id");
                    getRiverSegmentCoor();
                    notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            try {
                riverName.setText(riverList.getJSONObject(position).getString("name"));
                riverLength.setText(riverList.getJSONObject(position).getDouble("length") + "");
                riverLeven.setText(riverList.getJSONObject(position).getString("levelC"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return view;
        }
    }

    /**
     * Lists attributesList as "name:" and value pairs and reuses convertView; each call rewrites
     * both TextViews, so no text from a recycled row remains.
     */
    private class AttributeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return attributesList.size();
        }

        @Override
        public Object getItem(int position) {
            return attributesList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(WaterMap.this).inflate(R.layout.attributesview, null);
            }
            TextView attributeName = convertView.findViewById(R.id.attributeName);
            TextView attributeValue = convertView.findViewById(R.id.attributeValue);
            attributeName.setText(attributesList.get(position).getName() + ":");
            attributeValue.setText(attributesList.get(position).getValue());
            return convertView;
        }
    }

    /**
     * Same layout and recycling as AttributeAdapter, over extraAttributesList.
     */
    private class ExtraAttributeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return extraAttributesList.size();
        }

        @Override
        public Object getItem(int position) {
            return extraAttributesList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(WaterMap.this).inflate(R.layout.attributesview, null);
            }
            TextView attributeName = convertView.findViewById(R.id.attributeName);
            TextView attributeValue = convertView.findViewById(R.id.attributeValue);
            attributeName.setText(extraAttributesList.get(position).getName() + ":");
            attributeValue.setText(extraAttributesList.get(position).getValue());
            return convertView;
        }
    }

    public void getTwoBuildDetailsSuccess(Object result) {
        // Turns whatever object the presenter delivers into a SecondBuildingsBean by serialising
        // it to JSON and parsing that text; a JSON shape that does not fit the bean fails inside
        // Gson.
        String json = gson.toJson(result);
        SecondBuildingsBean twoBuildDetailsBean = gson.fromJson(json, SecondBuildingsBean.class);
        drawBuildsInterest(twoBuildDetailsBean);
    }

    private void drawBuildsInterest(SecondBuildingsBean data) {
        //涝池
        List<SecondBuildingsBean.LaochiBean> laochi = data.getLaochi();
        // Each of the seven categories repeats one pattern: skip a null list, parse the GCJ
        // coordinate strings, let getInterestMarker pick icon, list and legend by the item's type,
        // and tag the marker "interest2". Double.parseDouble throws NumberFormatException on
        // non-numeric text and NullPointerException on null, and nothing here catches either.
        if (laochi != null) {
            for (int j = 0; j < laochi.size(); j++) {
                String laoChiBeanType = laochi.get(j).getType();
                int laoChiBeanId = (int) laochi.get(j).getId();
                double LaoChiLatitude = Double.parseDouble(laochi.get(j).getLakeCoorGcj().getLat());
                double laoChiLongitude = Double.parseDouble(laochi.get(j).getLakeCoorGcj().getLng());
                LatLng laoChiLatLng = new LatLng(LaoChiLatitude, laoChiLongitude);
                final Marker laoChiMarker = getInterestMarker(laoChiBeanType, laoChiLatLng, laoChiBeanId, "interest2");
                twoMarkerList.add(laoChiMarker);
            }
        }
        //水源地
        List<SecondBuildingsBean.WaterPlaceBean> waterPlace = data.getWaterPlace();
        if (waterPlace != null) {
            for (int k = 0; k < waterPlace.size(); k++) {
                String waterPlaceType = waterPlace.get(k).getType();
                int waterPlaceId = (int) waterPlace.get(k).getId();
                double waterLat = Double.parseDouble(waterPlace.get(k).getLakeCoorGcj().getLat());
                double waterLng = Double.parseDouble(waterPlace.get(k).getLakeCoorGcj().getLng());
                LatLng waterLatLng = new LatLng(waterLat, waterLng);
                final Marker waterMarker = getInterestMarker(waterPlaceType, waterLatLng, waterPlaceId, "interest2");
                twoMarkerList.add(waterMarker);
            }
        }
        //灌区
        List<SecondBuildingsBean.IrrigationAreaBean> irrigationArea = data.getIrrigationArea();
        if (irrigationArea != null) {
            for (int k = 0; k < irrigationArea.size(); k++) {
                String irrigationAreaType = irrigationArea.get(k).getType();
                int irrigationAreaId = (int) irrigationArea.get(k).getId();
                double irrigationAreaLat = Double.parseDouble(irrigationArea.get(k).getLakeCoorGcj().getLat());
                double irrigationAreaLng = Double.parseDouble(irrigationArea.get(k).getLakeCoorGcj().getLng());
                LatLng irrigationAreaLatLng = new LatLng(irrigationAreaLat, irrigationAreaLng);
                final Marker irrigationAreaMarker = getInterestMarker(irrigationAreaType, irrigationAreaLatLng, irrigationAreaId, "interest2");
                twoMarkerList.add(irrigationAreaMarker);
            }
        }
        //泵站
        List<SecondBuildingsBean.PumpingStationBean> pumpingStation = data.getPumpingStation();
        if (pumpingStation != null) {
            for (int k = 0; k < pumpingStation.size(); k++) {
                String pumpingStationType = pumpingStation.get(k).getType();
                int pumpingStationId = (int) pumpingStation.get(k).getId();
                double pumpingStationLat = Double.parseDouble(pumpingStation.get(k).getLakeCoorGcj().getLat());
                double pumpingStationLng = Double.parseDouble(pumpingStation.get(k).getLakeCoorGcj().getLng());
                LatLng pumpingStationLatLng = new LatLng(pumpingStationLat, pumpingStationLng);
                final Marker pumpingStationMarker = getInterestMarker(pumpingStationType, pumpingStationLatLng, pumpingStationId, "interest2");
                twoMarkerList.add(pumpingStationMarker);
            }
        }
        //水库
        List<SecondBuildingsBean.ReservoirBean> reservoir = data.getReservoir();
        if (reservoir != null) {
            for (int k = 0; k < reservoir.size(); k++) {
                String reservoirType = reservoir.get(k).getType();
                int reservoirId = (int) reservoir.get(k).getId();
                double reservoirLat = Double.parseDouble(reservoir.get(k).getLakeCoorGcj().getLat());
                double reservoirLng = Double.parseDouble(reservoir.get(k).getLakeCoorGcj().getLng());
                LatLng reservoirLatLng = new LatLng(reservoirLat, reservoirLng);
                final Marker reservoirMarker = getInterestMarker(reservoirType, reservoirLatLng, reservoirId, "interest2");
                twoMarkerList.add(reservoirMarker);
            }
        }
        //人畜饮水
        List<SecondBuildingsBean.DringingWaterBean> dringingWater = data.getDringingWater();
        if (dringingWater != null) {
            for (int k = 0; k < dringingWater.size(); k++) {
                String dringingWaterType = dringingWater.get(k).getType();
                int dringingWaterId = (int) dringingWater.get(k).getId();
                double dringingWaterLat = Double.parseDouble(dringingWater.get(k).getLakeCoorGcj().getLat());
                double dringingWaterLng = Double.parseDouble(dringingWater.get(k).getLakeCoorGcj().getLng());
                LatLng dringingWaterLatLng = new LatLng(dringingWaterLat, dringingWaterLng);
                final Marker dringingWaterMarker = getInterestMarker(dringingWaterType, dringingWaterLatLng, dringingWaterId, "interest2");
                twoMarkerList.add(dringingWaterMarker);
            }
        }
        //水电站
        List<SecondBuildingsBean.WaterPowerStationBean> waterPowerStation = data.getWaterPowerStation();
        if (waterPowerStation != null) {
            for (int k = 0; k < waterPowerStation.size(); k++) {
                String waterPowerStationType = waterPowerStation.get(k).getType();
                int waterPowerStationId = (int) waterPowerStation.get(k).getId();
                double waterPowerStationLat = Double.parseDouble(waterPowerStation.get(k).getLakeCoorGcj().getLat());
                double waterPowerStationLng = Double.parseDouble(waterPowerStation.get(k).getLakeCoorGcj().getLng());
                LatLng waterPowerStationLatLng = new LatLng(waterPowerStationLat, waterPowerStationLng);
                final Marker waterPowerStationMarker = getInterestMarker(waterPowerStationType, waterPowerStationLatLng, waterPowerStationId, "interest2");
                twoMarkerList.add(waterPowerStationMarker);
            }
        }
        // Refreshes the nearby grid once after every category is added; secondaryAdapter is
        // created in initView, so this must not run before it.
        secondaryAdapter.notifyDataSetChanged();
    }

    /**
     * Grid of water-resources legend entries. A new cell is inflated on every call, so the grey
     * text of an unchecked entry never carries over into a checked one; checked entries keep the
     * layout's text colour and only get the pressed checkbox.
     */
    private class WaterResourcesAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return waterResourcesList.size();
        }

        @Override
        public Object getItem(int position) {
            return waterResourcesList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(WaterMap.this).inflate(R.layout.legendview, null);
            ImageView legendIconView = view.findViewById(R.id.legendIconView);
            ConstraintLayout consLegendIconView = view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = view.findViewById(R.id.checkboxImageview);
            legendIconView.setImageDrawable(getResources().getDrawable(waterResourcesList.get(position).getPath()));
            legendNameView.setText(waterResourcesList.get(position).getName());
            if (waterResourcesList.get(position).isShow()) {//点亮
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            // Passes this cell's views to itemOnClick so the checkbox changes at once; the grey
            // text colour is reapplied only the next time the grid redraws the cell.
            view.setOnClickListener(v -> {
                Log.i(TAG, waterResourcesList.get(position).toString());
                itemOnClick(legendNameView, waterResourcesList, position, consLegendIconView, checkboxImageview);
            });
            return view;
        }
    }

    /**
     * Same as WaterResourcesAdapter over secondaryList, except that a checked entry also gets blue
     * text and the legend_shape background.
     */
    private class SecondaryAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return secondaryList.size();
        }

        @Override
        public Object getItem(int position) {
            return secondaryList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(WaterMap.this).inflate(R.layout.legendview, null);
            ImageView legendIconView = view.findViewById(R.id.legendIconView);
            ConstraintLayout consLegendIconView = view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = view.findViewById(R.id.checkboxImageview);
            legendIconView.setImageDrawable(getResources().getDrawable(secondaryList.get(position).getPath()));
            legendNameView.setText(secondaryList.get(position).getName());
            if (secondaryList.get(position).isShow()) {//点亮
                legendNameView.setTextColor(getResources().getColor(R.color.blue));
                consLegendIconView.setBackground(getResources().getDrawable(R.drawable.legend_shape));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            view.setOnClickListener(v -> {
                itemOnClick(legendNameView, secondaryList, position, consLegendIconView, checkboxImageview);
            });
            return view;
        }
    }

    /**
     * Same cell rules as WaterResourcesAdapter, over otherList.
     */
    private class OtherAdaper extends BaseAdapter {
        @Override
        public int getCount() {
            return otherList.size();
        }

        @Override
        public Object getItem(int position) {
            return otherList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(WaterMap.this).inflate(R.layout.legendview, null);
            ImageView legendIconView = view.findViewById(R.id.legendIconView);
            ConstraintLayout consLegendIconView = view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = view.findViewById(R.id.checkboxImageview);
            legendIconView.setImageDrawable(getResources().getDrawable(otherList.get(position).getPath()));
            legendNameView.setText(otherList.get(position).getName());
            if (otherList.get(position).isShow()) {//点亮
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            view.setOnClickListener(v -> {
                itemOnClick(legendNameView, otherList, position, consLegendIconView, checkboxImageview);
            });
            return view;
        }
    }

    //点击图例项，切换对应标记点的显示
    private void itemOnClick(TextView legendNameView, List<Legend> list, int position,
                             ConstraintLayout consLegendIconView, ImageView checkboxImageview) {
        // Compares the tapped legend's name with localized string resources to find its marker
        // list, then flips the legend's show flag and the markers' visibility together. A name
        // matching none of them leaves an empty list, so only the flag and the checkbox change.
        // Tapping a checked reservoir entry, for example, hides every marker in skMarkerList and
        // stores show=false.
        boolean isShow = list.get(position).isShow();
        String interestTypeName = list.get(position).getName();

        List<Marker> markerList = new ArrayList<>();
        if (interestTypeName.equals(getString(R.string.reservoir))) {
            markerList = skMarkerList;
        } else if (interestTypeName.equals(getString(R.string.irrigated_area))) {
            markerList = gqMarkerList;
        } else if (interestTypeName.equals(getString(R.string.water_factory))) {
            markerList = waterFactoryMarkerList;
        } else if (interestTypeName.equals(getString(R.string.hupo))) {
            markerList = lakeMarkerList;
        } else if (interestTypeName.equals(getString(R.string.gate))) {
            markerList = gateMarkerList;
        } else if (interestTypeName.equals(getString(R.string.liusuyi))) {
            markerList = liusuyiMarkerList;
        } else if (interestTypeName.equals(getString(R.string.shuiweiji))) {
            markerList = shuiweijiMarkerList;
        } else if (interestTypeName.equals(getString(R.string.shexiangtou))) {
            markerList = shexiangtouMarkerList;
        } else if (interestTypeName.equals(getString(R.string.quansh))) {
            markerList = quanshiMarkerList;
        } else if (interestTypeName.equals(getString(R.string.dakoujing))) {
            markerList = dakoujingMarkerList;
        } else if (interestTypeName.equals(getString(R.string.dangqiang))) {
            markerList = dangqiangMarkerList;
        } else if (interestTypeName.equals(getString(R.string.dieshui))) {
            markerList = dieshuiMarkerList;
        } else if (interestTypeName.equals(getString(R.string.panorama))) {
            // A panorama tap before any panorama marker exists only shows a loading toast and
            // returns, leaving the flag unchanged.
            if (panoramMarkerList.size() <= 0) {
                RxToast.info(getString(R.string.loading));
                return;
            }
            markerList = panoramMarkerList;
        } else if (interestTypeName.equals(getString(R.string.complaint))) {
            markerList = complaintMarkerList;
        } else if (interestTypeName.equals(getString(R.string.event))) {
            markerList = evenMarkerList;
        } else if (interestTypeName.equals(getString(R.string.pump_station))) {
            markerList = bzMarkerList;
        } else if (interestTypeName.equals(getString(R.string.jinshuikou))) {
            markerList = jinshuikouMarkerList;
        } else if (interestTypeName.equals(getString(R.string.hydropower_station))) {//水电站
            markerList = sdzMarkerList;
        } else if (interestTypeName.equals(getString(R.string.industrial_area))) {//工业园
            markerList = pollutionMarkerList;
        } else if (interestTypeName.equals(getString(R.string.drain_outlet))) {//排污口
            markerList = pwkMarkerList;
        } else if (interestTypeName.equals(getString(R.string.sewage_factory))) {//污水处理厂
            markerList = sewageMarkerList;
        } else if (interestTypeName.equals(getString(R.string.rainfall_station))) {//雨量站
            markerList = rainMarkerList;
        } else if (interestTypeName.equals(getString(R.string.hydrology_station))) {//水文站
            markerList = shuiwenMarkerList;
        } else if (interestTypeName.equals(getString(R.string.water_level_station))) {//水位站
            markerList = shuiwMarkerList;
        } else if (interestTypeName.equals(getString(R.string.one_level_function_area))) {//一级功能区
            markerList = oneWaterFunctionAreaMarkerList;
        } else if (interestTypeName.equals(getString(R.string.meteorological_station))) {//气象站
            markerList = weatherMarkerList;
        } else if (interestTypeName.equals(getString(R.string.lao_chi))) {//涝池
            markerList = lcMarkerList;
        } else if (interestTypeName.equals(getString(R.string.sluice))) {//水闸
            markerList = szMarkerList;
        } else if (interestTypeName.equals(getString(R.string.rubber_dam))) {//橡胶坝
            markerList = xjbMarkerList;
        } else if (interestTypeName.equals(getString(R.string.water_entrance))) {//取水口
            markerList = qskMarkerList;
        } else if (interestTypeName.equals(getString(R.string.jz))) {//界桩
            markerList = jzMarkerList;
        } else if (interestTypeName.equals(getString(R.string.gsp))) {//公示牌
            markerList = gspMarkerList;
        } else if (interestTypeName.equals(getString(R.string.water_source))) {//水源地
            markerList = sydMarkerList;
        } else if (interestTypeName.equals(getString(R.string.person_drink))) {//人畜用水
            markerList = personWaterMarkerList;
        } else if (interestTypeName.equals(getString(R.string.billboard))) {//广告牌
            markerList = billboardList;
        } else if (interestTypeName.equals(getString(R.string.country_control_surface))) {//国控断面
            markerList = gkMarkerList;
        } else if (interestTypeName.equals(getString(R.string.province_control_surface))) {//省控断面
            markerList = shkMarkerList;
        } else if (interestTypeName.equals(getString(R.string.city_control_surface))) {//市控断面
            markerList = shikMarkerList;
        }

        // Only the checkbox image is updated here; text colour and background wait for the
        // adapter's next getView.
        if (isShow) {//隐藏
            checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            list.get(position).setShow(false);
            removeMarkerList(markerList);
        } else {//显示
            checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            list.get(position).setShow(true);
            addMarkerList(markerList);
        }
    }

    //控制标记点隐藏
    private void removeMarkerList(List<Marker> markerList) {
        // Hides without removing, so addMarkerList can show the same marker objects again later.
        for (int i = 0; i < markerList.size(); i++) {
            markerList.get(i).setVisible(false);
        }
    }

    //控制标记点显示
    private void addMarkerList(List<Marker> markerList) {
        for (int i = 0; i < markerList.size(); i++) {
            markerList.get(i).setVisible(true);
        }
    }

    private void getRiverSegmentCoor() {
        // Dismisses the loading dialog and enables measuring; tapping a river-list row is the path
        // in this class that calls it.
        RxDialogTool.loadingHttpCancel();
        isAllowMeasure = true;
        Log.i(TAG, "===riverSegmentId==>>" + riverSegmentId);
    }

    /**
     * 自适应位置
     */
    private void moveCamera(List<LatLng> list) {
        // Fits the camera to all given points through newLatLngBoundsRect with paddings of 100,
        // 100, 800 and 100 pixels, so one side gets a much wider margin. It is used for the whole
        // project, a selected shape and a lit river.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < list.size(); i++) {
            builder.include(list.get(i));
        }
        LatLngBounds bounds = builder.build();
        aMap.animateCamera(CameraUpdateFactory
                .newLatLngBoundsRect(bounds, 100, 100, 800, 100));
    }

    /**
     * Pans to the point while keeping the current zoom.
     */
    private void moveCametaPoint(LatLng latLng) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(latLng);
        aMap.animateCamera(cameraUpdate);//位移到中心点
    }

    /**
     * 获取干流宽度
     */
    private int getRiverWidth() {

        // Every line drawn by drawLine gets this main-river width of 8.
        return mainRiverWidth;
    }

    private JSONArray attributes = new JSONArray();

    /**
     * 返回键操作
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key and hands it to exit(), so a single press only shows a toast; all
        // other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void exit() {
        // Finishes only on a second press within 2000 ms. Because mExitTime starts at 0, the first
        // press always shows the toast and records the time: presses at t and t+1500 finish, while
        // t and t+2500 just show the toast again. The finishing path returns -1, which is
        // Activity.RESULT_OK.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            RxDialogTool.loadingHttpCancel();
            RxToast.showToast(this, getString(R.string.double_click_cancel) + "地图", 500);
            mExitTime = System.currentTimeMillis();
        } else {
            setResult(-1, new Intent());
            finish();
        }
    }

    public void setRightListColor(TextView riverName) {
        // Greys every right-list name, then colours the given one, so afterwards only that row
        // looks selected.
        for (View rights : rightViewList) {
            TextView textView = rights.findViewById(R.id.riverName);
            textView.setTextColor(getResources().getColor(R.color.text_gray_int));
        }
        riverName.setTextColor(getResources().getColor(R.color.blue_light));
    }

    /***
     * 按河流id高亮右侧列表项
     * @param mLightRiver
     */
    private void setRightListColorByEye(int mLightRiver) {
        // Stores the id, colours the row whose riverName tag equals it and greys the rest. The tag
        // is cast to int, so a row with a null or non-Integer tag throws; a match also shows a
        // toast with the id.
        LightRiver = mLightRiver;
        for (View rights : rightViewList) {
            TextView textView = rights.findViewById(R.id.riverName);
            int riverID = (int) textView.getTag();
            if (mLightRiver == riverID) {
                RxToast.success(riverID + "");
                textView.setTextColor(getResources().getColor(R.color.blue_light));
            } else {
                textView.setTextColor(getResources().getColor(R.color.text_gray_int));
            }
        }
    }

    /**
     * 隐藏流域
     */
    private void hideRiverAreaPolygon() {
        // Removes whichever of the three river-area polygons exist; the fields still point to the
        // removed objects afterwards.
        if (riverAreaPolygon != null) {
            riverAreaPolygon.remove();
        }
        if (riverAreaPolygonFirst != null) {
            riverAreaPolygonFirst.remove();
        }
        if (riverAreaPolygonSecond != null) {
            riverAreaPolygonSecond.remove();
        }
    }

    //请求行政区数据，绘制边界
    private void drawRegionBorder() {
        //初始化DistrictSearch对象
        DistrictSearch search = new DistrictSearch(getApplicationContext());
        //设置查询行政区域的回调
        search.setOnDistrictSearchListener(this);
        //设置查询行政区的查询参数
        DistrictSearchQuery query = new DistrictSearchQuery();
        // The extra must exist and be at least six characters long, or substring throws; only its
        // first six characters are compared.
        String specialRegionCode = getIntent().getStringExtra("specialRegionCode").substring(0, 6);
        String keyWorks = "西宁";

        // The keyword starts as the fixed name above and is replaced by a different code only for
        // this one regional code.
        if ("630122".equals(specialRegionCode)) {
            keyWorks = "630106";
        }
        System.out.println("西宁");
        query.setKeywords(keyWorks);
        //设置是否返回边界值
        query.setShowBoundary(true);
        // Once the query is set, searchDistrictAsyn below returns at once and the boundary arrives
        // later in onDistrictSearched.
        search.setQuery(query);
        //开始查询行政区域,异步接口
        search.searchDistrictAsyn();
    }

    /**
     * 行政区域底图
     */
    private void initAdministrativeMap() {
        //{x}、{y} 和 {z} 替换为瓦片坐标和缩放级别
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    // While satellite mode is on, this provider returns no tile URL.
                    if (isShowSatellite) {
                        return null;
                    }
                    String gk = "";
                    String tdtGk = "https://t7.tianditu.gov.cn/DataServer?T=vec_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d";
                    // A template is chosen only when BaseApplication.COORDINATE is "84".
                    if (BaseApplication.COORDINATE.equals("84")) {
                        gk = tdtGk;
                    }
                    String s = String.format(gk, x, y, z);
                    return new URL(s);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        // Added only in plain mode, after removing the previous base overlay, so the satellite and
        // administrative bases never stack.
        if (!isShowSatellite) {
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions()
                    .tileProvider(urlTileProvider) // 设置自定义图层
                    .diskCacheEnabled(true) // 设置使用磁盘缓存
                    .diskCacheDir("/storage/emulated/0/demo/cache") // 设置磁盘缓存目录
                    .diskCacheSize(100000) // 设置磁盘缓存大小
                    .memoryCacheEnabled(true) // 设置使用内存缓存
                    .zIndex(-9999.0F)
                    .memCacheSize(100000)); // 设置内存缓存大小
        }
    }

    /**
     * 标签地图覆盖
     */
    private void initLabelMap() {
        //{x}、{y} 和 {z} 替换为瓦片坐标和缩放级别
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    String bq = "";
                    String tdtBq = "https://t7.tianditu.gov.cn/DataServer?T=cva_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d";
                    if (BaseApplication.COORDINATE.equals("84")) {
                        bq = tdtBq;
                    }
                    String s = String.format(bq, x, y, z);
                    return new URL(s);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        // zIndex -9000 is above the -9999 base overlays, so labels draw on top of the base tiles.
        // This overlay is not stored in mtileOverlay, so switching the base map leaves it in
        // place.
        TileOverlay tileOverlay = aMap.addTileOverlay(new TileOverlayOptions()
                .tileProvider(urlTileProvider) // 设置自定义图层
                .diskCacheEnabled(true) // 设置使用磁盘缓存
                .diskCacheDir("/storage/emulated/0/demo/cache") // 设置磁盘缓存目录
                .diskCacheSize(100000) // 设置磁盘缓存大小
                .memoryCacheEnabled(true) // 设置使用内存缓存
                .zIndex(-9000.0F)
                .memCacheSize(100000)); // 设置内存缓存大小
    }

    @Override
    public void getProjectListSuccess(List<IrrigationProjects> checkPointList) {
        // Only logs the received list.
        Log.d(TAG, checkPointList.toString());
    }

    /**
     * Creates the presenter with this activity as its view; the inherited presenter field used by
     * the startup chain comes from here.
     */
    @Override
    public WaterMapPresenter createPresenter() {
        //初始化Presenter
        return new WaterMapPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature comes before setContentView, as Android requires, and
        // ButterKnife.bind must follow setContentView so the bound ids can be found.
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置页面常亮，不熄灭屏幕
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //设置透明状态栏
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //设置内容视图
        setContentView(R.layout.irrigation_water_map);
        StatusNavUtils.setStatusBarColor(this, Color.TRANSPARENT);
        ButterKnife.bind(this);//绑定资源

        // Starts the asynchronous district search; its callback draws through aMap, which this
        // method assigns a few lines below.
        drawRegionBorder();
        retrofitServer = RetrofitIrrigationProvider.getInstance().getRetrofitServer();
        gson = new Gson();
        oneInterestTypeEd = getString(R.string.reservoir);
        // MapView must get onCreate with the saved state before getMap is used.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写

        aMap = mMapView.getMap();//高德地图
        // Zoom is limited to levels 3 through 18.
        aMap.setMaxZoomLevel(18);
        aMap.setMinZoomLevel(3);
        // Sends all info-window requests to getInfoWindow.
        aMap.setInfoWindowAdapter(this);
        UiSettings mUnSettings = aMap.getUiSettings();
        mUnSettings.setZoomControlsEnabled(false);
        mUnSettings.setRotateGesturesEnabled(false);//关闭旋转地图

        // Starts the presenter chain; views, listeners and location setup wait for
        // getProjectBuildingsSuccess.
        initData(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs each lifecycle call forwarded to it.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only once initLocation has run, hence the null check.
        mMapView.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
    }

    private void initData(Bundle savedInstanceState) {
        // onMapLoaded acts only when BaseApplication.COORDINATE is "84": it hides the map's own
        // text, adds the label and administrative tile overlays, and lays the blank image as a
        // ground overlay over the bounds below, which span nearly the whole range of latitude and
        // longitude.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                if (BaseApplication.COORDINATE.equals("84")) {
                    aMap.showMapText(false);//隐藏地图文字
                    //文字标注
                    initLabelMap();
                    //行政区域底图
                    initAdministrativeMap();
                    //灰底图
                    GroundOverlayOptions markerOption = new GroundOverlayOptions();
                    markerOption.positionFromBounds(new LatLngBounds(new LatLng(-84.967724, -179.92817), new LatLng(84.967724, 179.92817)));
                    markerOption.image(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.blank)));
                    aMap.addGroundOverlay(markerOption);
                }
            }
        });
        //接收项目id
        projectId = this.getIntent().getIntExtra("projectId", 0);
        // First request of the startup chain; projectShapeListSuccess continues it.
        presenter.projectShapeList(projectId);
    }


    /**
     * Filter panel bound by ButterKnife and looked up again in initView.
     */
    @BindView(R.id.ll_filter_irrigation)
    LinearLayout llFilter;

    private void initView() {
        llFilter = findViewById(R.id.ll_filter_irrigation);
        // A pivot at the top edge makes the scale-Y animations in AnimationUtils grow and shrink
        // the panel toward its top.
        llFilter.setPivotY(0);

        // Shapes and sensors are drawn before the adapters exist; drawing only fills the legend
        // lists, which the adapters read once they are attached below.
        drawbuilding();
        attributeAdapter = new AttributeAdapter();
        extraAttributeAdapter = new ExtraAttributeAdapter();
        waterResourcesAdapter = new WaterResourcesAdapter();
        otherAdaper = new OtherAdaper();
        secondaryAdapter = new SecondaryAdapter();
        // initEven locks this drawer and the legend button opens it, so initView must run before
        // initEven.
        drawerLayout = findViewById(R.id.drawerlayout);

        attributesListview.setAdapter(attributeAdapter);
        extraDetailsListview.setAdapter(extraAttributeAdapter);
        waterResourcesGridView.setAdapter(waterResourcesAdapter);
        otherGridView.setAdapter(otherAdaper);
        secondaryGridView.setAdapter(secondaryAdapter);
    }

    private void drawbuilding() {
        // Uses borderList as a fresh accumulator: drawLine and drawArea append their points, the
        // camera fits them, and the list is cleared again.
        borderList = new ArrayList<>();
        drawBuiding();
        //自适应位置
        moveCamera(borderList);
        borderList.clear();
    }

    private void initEven() {

        //点击线
        aMap.setOnPolylineClickListener(polyline -> {
            // Any line tap removes the selection marker. Only lines whose zIndex (shape id) is
            // below 1000 are highlighted: a shape with id 1500 is drawn at zIndex 1500, and a tap
            // on it only hides the navigation view.
            if (interestMarker != null) interestMarker.remove();
            //判断是否一级河流折线对象
            if (polyline.getZIndex() < 1000) {
                isShowAttributeOperation = true;
                lightUpRiver(polyline);
            }
            hideNavi();

        });
        // 对地图的标记的点击事件
        aMap.setOnMarkerClickListener((marker) -> {
            // Closes the detail panel, shows the marker's window and shrinks the filter panel,
            // then routes by snippet: "building" opens building details and "interest" opens
            // instrument details, both with the id parsed from the title. Returning true marks the
            // click as handled so the map's default marker behaviour is skipped.
            closeDetail();
            marker.showInfoWindow();
            //点击收缩动画
            AnimationUtils.getInstance().shrinkScleY(llFilter, null);
            String snippet = marker.getSnippet();

            if (snippet.equals("building")) {
                String title = marker.getTitle();
                buildingDetails(Integer.parseInt(title), marker.getPosition());
            } else if (snippet.equals("interest")) {
                String title = marker.getTitle();
                instrumentDetails(Integer.parseInt(title), marker.getPosition());
            }
            return true;

        });


        // 对地图状态更改的监听
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Log.i(TAG, "========>>" + cameraPosition.zoom);
                float thisZoom = cameraPosition.zoom;
                // Records only the first finished zoom, because 0 marks the field as unset.
                if (initializeZoom == 0) {
                    initializeZoom = thisZoom;
                }

                //5秒后停止跟随定位移动视角
                new Thread(() -> {
                    // Each finished camera change starts its own thread that sets isMove false 5
                    // seconds later, which ends camera following.
                    try {
                        Thread.sleep(5000);
                        isMove = false;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }).start();
            }
        });

        aMap.setOnMapClickListener(latLng -> {
            // Each tap closes registered info windows first; it becomes a measurement point only
            // when measuring is enabled, location is off and no surface has been finished.
            removeMarkerWindon();
            if (!isAllowMeasure) return;
            if (isOpenPosition) return;
            if (isFinishDrawSurface) return;
            addMeasurePoint(latLng);
            hideNavi();
        });

        legendImageView.setOnClickListener(this);
        linear_legend.setOnClickListener(this);
        // The drawer cannot be swiped open; legendImageView opens it with openDrawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//禁止侧滑打开
        back.setOnClickListener(this);//返回
        detailsClose.setOnClickListener(this);

        riverDetails.setOnClickListener(this);
        riverListScaling.setOnClickListener(this);
        cons_pull.setOnClickListener(this);
        satellitemapLinear.setOnClickListener(this);
        planemapLinear.setOnClickListener(this);

        //初始化定位蓝点样式
        View view = LayoutInflater.from(this).inflate(R.layout.marker_runningman, mMapView, false);
        // The location dot uses the running-man view as its icon, with transparent stroke and fill
        // so no accuracy circle is drawn, and a 2000 ms interval; positionSwitch applies this
        // style again when location is turned on.
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromView(view));
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);

        riverListDrawerLayout.setOnClickListener(this);
    }

    private void closeDetail() {
        // Hides the detail panel, its close button and the operation bar, without restoring
        // highlighted shapes as closeAttributeDetail does.
        detailLayout.setVisibility(View.GONE);
        detailsClose.setVisibility(View.GONE);
        attributeOperation.setVisibility(View.GONE);
    }

    private void hideNavi() {
        linear_navi.setVisibility(View.GONE);
    }

    /**
     * Configures the client for high-accuracy fixes every 2000 ms and sets this activity as its
     * listener, but does not start it; positionSwitch calls startLocation.
     */
    private void initLocation() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(this);
        //高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
    }

    @Override
    public void projectShapeListSuccess(List<ProjectShapeListBean> checkPointList) {
        // Stores the shapes for drawBuiding and then requests buildings; drawing waits for that
        // second response.
        mProjectShapeListBeanList = checkPointList;
        getProjectBuildings();

    }

    @Override
    public void projectShapeZtreeListSuccess(List<ChannelBean> tree) {
        // Builds a four-level cascade: a tap at one level highlights that node's shapes, clears
        // the deeper levels and fills the next level with the node's children, or an empty list
        // when those are null. A tap at level four only highlights.
        recy1.setLayoutManager(new LinearLayoutManager(this));
        recy2.setLayoutManager(new LinearLayoutManager(this));
        recy3.setLayoutManager(new LinearLayoutManager(this));
        recy4.setLayoutManager(new LinearLayoutManager(this));
        recy1.setAdapter(new Recycler1Adapter(WaterMap.this, tree) {
            @Override
            protected void onClickItem(List<TextView> tvList, LinearLayout ll, TextView tv1, ChannelBean bean) {
                selectPolyLine(bean);
                // Levels 3 and 4 are cleared before level 2 is refilled, so a deeper branch from
                // an earlier choice does not stay on screen.
                recy3.setAdapter(null);
                recy4.setAdapter(null);
                tv1.setTextColor(getResources().getColor(R.color.blue));
                recy2.setAdapter(new Recycler1Adapter(WaterMap.this, bean.getChildren() != null ? bean.getChildren() : new ArrayList<>()) {
                    @Override
                    protected void onClickItem(List<TextView> tvList2, LinearLayout ll2, TextView tv2, ChannelBean bean2) {
                        selectPolyLine(bean2);
                        recy4.setAdapter(null);
                        tv2.setTextColor(getResources().getColor(R.color.blue));
                        recy3.setAdapter(new Recycler1Adapter(WaterMap.this, bean2.getChildren() != null ? bean2.getChildren() : new ArrayList<>()) {
                            @Override
                            protected void onClickItem(List<TextView> tvList3, LinearLayout ll3, TextView tv3, ChannelBean bean3) {
                                selectPolyLine(bean3);
                                tv3.setTextColor(getResources().getColor(R.color.blue));
                                recy4.setAdapter(new Recycler1Adapter(WaterMap.this, bean3.getChildren() != null ? bean3.getChildren() : new ArrayList<>()) {
                                    @Override
                                    protected void onClickItem(List<TextView> tvList4, LinearLayout ll4, TextView tv4, ChannelBean bean4) {
                                        selectPolyLine(bean4);
                                    }
                                });
                            }
                        });
                    }
                });

            }
        });

    }

    private void getProjectBuildings() {
        // Second request of the startup chain; getProjectBuildingsSuccess receives the answer.
        presenter.getProjectBuildings(projectId);
    }


    @Override
    public void getProjectBuildingsSuccess(List<ProjectBuildingBean> checkPointList) {

        Log.d(TAG, checkPointList.toString());
        // Buildings are drawn first. initView then draws shapes and sensors and attaches the
        // adapters, initEven installs listeners that need the drawerLayout from initView, and
        // initLocation prepares the client; the tree request comes last. A null or empty list
        // skips only the buildings.
        if (checkPointList != null && checkPointList.size() > 0) {
            for (ProjectBuildingBean projectBuildingBean : checkPointList) {
                drawProjectBuiding(projectBuildingBean);
            }
        }

        initView();
        initEven();
        initLocation();
        presenter.projectShapeZtreeList(projectId);
    }

    /**
     * 添加项目建筑物点
     *
     * @param projectBuildingBean
     */
    private void drawProjectBuiding(ProjectBuildingBean projectBuildingBean) {
        // Building markers use the "building" snippet, so tapping one opens building details;
        // getCoorGcj() must not be null.
        if (projectBuildingBean != null) {
            MarkerOptions markerOptions;
            markerOptions = new MarkerOptions();
            String pointType = projectBuildingBean.getType();
            int pointId = projectBuildingBean.getId();
            double pointLatitude = projectBuildingBean.getCoorGcj().getLat();
            double pointLongitude = projectBuildingBean.getCoorGcj().getLng();

            LatLng latLng = new LatLng(pointLatitude, pointLongitude);
            final Marker marker = getInterestMarker(pointType, latLng, pointId, "building");
            oneMarkerList.add(marker);
        }
    }

    /**
     * 添加线、面坐标点上的建筑物
     *
     * @param projectBuildingBean
     */
    private void drawPointBuiding(ProjectShapeListBean.CoordinatesBean.BuildBean projectBuildingBean) {
        // Coordinate builds use the "interest" snippet, so a tap opens instrument details with the
        // build's id; a coordinate without a build passes null and is skipped.
        if (projectBuildingBean != null) {
            MarkerOptions markerOptions;
            markerOptions = new MarkerOptions();
            String pointType = projectBuildingBean.getType();
            int pointId = projectBuildingBean.getId();
            double pointLatitude = projectBuildingBean.getCoor().getLat();
            double pointLongitude = projectBuildingBean.getCoor().getLng();

            LatLng latLng = new LatLng(pointLatitude, pointLongitude);

            oneMarkerList.add(getInterestMarker(pointType, latLng, pointId, "interest"));
        }
    }

    private void selectPolyLine(ChannelBean bean) {
        //点击树状图高亮对应的线和面
        for (Polyline p : onePolylineList) {
            // Every line first goes back to blue_light; lines whose zIndex equals the node id then
            // turn red and the camera fits each of them.
            p.setColor(getResources().getColor(R.color.blue_light));
            if (p.getZIndex() == bean.getId()) {
                p.setColor(getResources().getColor(R.color.red));
                moveCamera(p.getPoints());
            }
        }

        for (Polygon p2 : onePolygonList) {
            // Polygons get the same reset-then-highlight, resetting to the default fill with alpha
            // 100.
            p2.setFillColor(Color.argb(100, 197, 230, 144));
            if (p2.getZIndex() == bean.getId()) {
                p2.setFillColor(getResources().getColor(R.color.red));
                moveCamera(p2.getPoints());
            }
        }
    }

    //画线
    private void drawLine(ProjectShapeListBean projectShapeListbean) {
        List<ProjectShapeListBean.CoordinatesBean> coordinates = projectShapeListbean.getCoordinates();
        List<LatLng> latLngs = new ArrayList<>();
        for (int i = 0; i < coordinates.size(); i++) {
            // A latitude of exactly 0.0 counts as a missing point and is skipped along with its
            // build: three coordinates whose middle latitude is 0.0 give a two-point line.
            if (coordinates.get(i).getLat() != 0.0) {
                latLngs.add(new LatLng(coordinates.get(i).getLat()
                        , coordinates.get(i).getLng()));
                drawPointBuiding(coordinates.get(i).getBuild());
            }
        }
        // The shape id is stored in zIndex so other code can find the line by id; a float holds
        // every int exactly up to 16,777,216.
        PolylineOptions options = new PolylineOptions().addAll(latLngs).width(getRiverWidth())
                .color(getResources().getColor(R.color.blue_light)).zIndex(projectShapeListbean.getId());
        Polyline polLine = aMap.addPolyline(options);
        onePolylineList.add(polLine);
        // Adds this line's points to borderList for the camera fit in drawbuilding.
        borderList.addAll(latLngs);
    }

    /**
     * 画面
     */
    private void drawArea(ProjectShapeListBean projectShapeListbean) {
        // Same filtering and build drawing as drawLine; drawBuiding calls this without the
        // non-empty coordinate check it uses for lines.
        List<ProjectShapeListBean.CoordinatesBean> coordinates = projectShapeListbean.getCoordinates();
        List<LatLng> latLngs = new ArrayList<>();
        for (int i = 0; i < coordinates.size(); i++) {
            if (coordinates.get(i).getLat() != 0.0) {
                latLngs.add(new LatLng(coordinates.get(i).getLat()
                        , coordinates.get(i).getLng()));
                drawPointBuiding(coordinates.get(i).getBuild());
            }
        }
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.strokeWidth(5)
                .strokeColor(getResources().getColor(R.color.blue_light)).
                        fillColor(Color.argb(100, 197, 230, 144)).
                        visible(true)
                .addAll(latLngs).zIndex(projectShapeListbean.getId());
        Polygon polygon = aMap.addPolygon(polygonOptions);
        onePolygonList.add(polygon);
        borderList.addAll(latLngs);
    }

    /**
     * 绘制项目的传感器、线和面
     */
    private void drawBuiding() {
        // Sensors are drawn for every shape. Display types other than "LINE" and "AREA" get
        // nothing else, and a LINE with null or empty coordinates is skipped;
        // mProjectShapeListBeanList must already be set.
        for (ProjectShapeListBean projectShapeListbean : mProjectShapeListBeanList) {
            drawSensors(projectShapeListbean.getSensors());

            if ("LINE".equals(projectShapeListbean.getDisplayType())
            ) {
                if (projectShapeListbean.getCoordinates() != null && projectShapeListbean.getCoordinates().size() > 0) {
                    drawLine(projectShapeListbean);
                }
            }
            else if ("AREA".equals(projectShapeListbean.getDisplayType())) {
                drawArea(projectShapeListbean);
            }
        }
    }

    /**
     * 绘制项目传感器点
     */
    private void drawSensors(List<ProjectShapeListBean.SensorsBean> sensorsBeans) {
        // Sensor markers use the "interest" snippet, so a tap opens instrument details with the
        // sensor id.
        if (sensorsBeans != null && sensorsBeans.size() > 0) {
            for (ProjectShapeListBean.SensorsBean sensorsBean : sensorsBeans) {
                MarkerOptions markerOptions;
                markerOptions = new MarkerOptions();
                String pointType = sensorsBean.getType();
                int pointId = sensorsBean.getId();
                double pointLatitude = sensorsBean.getCoorGcj().getLat();
                double pointLongitude = sensorsBean.getCoorGcj().getLng();

                LatLng latLng = new LatLng(pointLatitude, pointLongitude);
                final Marker marker = getInterestMarker(pointType, latLng, pointId, "interest");
                oneMarkerList.add(marker);
            }
        }
    }

    /**
     * 流域高亮
     *
     * @param polyline
     */
    private void lightUpRiver(Polyline polyline) {

        //之前选中的折线恢复为蓝色
        if (this.polylineselected != null) {
            // The previous selection goes back to blue before the new line turns red, so this path
            // leaves only one red line.
            this.polylineselected.setColor(getResources().getColor(R.color.blue));
        }
        //获取用户选中折线的ID
        int riverID = (int) polyline.getZIndex();
        // The zIndex is the shape id stored by drawLine; the (int) cast returns it unchanged for
        // whole-number ids.
        this.riverId = riverID;
        //设置用户选中的折线为红色
        polyline.setColor(getResources().getColor(R.color.red));
        this.polylineselected = polyline;

        //点灭眼睛
        if (this.lightUpEyeEd != null) {
            // The previously lit eye gets the eyeoff icon, rendered from a freshly inflated view
            // because marker icons are bitmaps.
            View markeView = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
            ImageView interestIcon = markeView.findViewById(R.id.interestIcon);
            Drawable drawable = getResources().getDrawable(R.drawable.eyeoff);
            interestIcon.setImageDrawable(drawable);
            this.lightUpEyeEd.setIcon(BitmapDescriptorFactory.fromView(markeView));
        }

        // Any eye marker whose zIndex equals the river id turns eyeon, highlights its right-list
        // row and becomes lightUpEyeEd; when several match, the last one is remembered.
        for (int i = 0; i < this.eyeMarkerList.size(); i++) {
            if (this.eyeMarkerList.get(i).getZIndex() == riverID) {
                View eyeOn = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
                ImageView interestIcon = eyeOn.findViewById(R.id.interestIcon);
                Drawable onDrawble = getResources().getDrawable(R.drawable.eyeon);
                interestIcon.setImageDrawable(onDrawble);
                this.eyeMarkerList.get(i).setIcon(BitmapDescriptorFactory.fromView(eyeOn));
                String oneRiverinterestType = this.eyeMarkerList.get(i).getSnippet();
                setRightListColorByEye(riverId);
                this.lightUpEyeEd = this.eyeMarkerList.get(i);
            }
        }

        // Fits the camera to the whole selected line.
        moveCamera(polyline.getPoints());
    }


    private void interestDetails(int id, LatLng lng) {
        // Turns off the lit eye and the red line, replaces the selection marker and pans to the
        // point; unlike buildingDetails it sends no request.
        this.riverId = id;
        if (this.lightUpEyeEd != null) {
            View markeView = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
            ImageView interestIcon = markeView.findViewById(R.id.interestIcon);
            Drawable drawable = getResources().getDrawable(R.drawable.eyeoff);
            interestIcon.setImageDrawable(drawable);
            this.lightUpEyeEd.setIcon(BitmapDescriptorFactory.fromView(markeView));
        }

        if (this.polylineselected != null) {
            this.polylineselected.setColor(getResources().getColor(R.color.blue));
        }
        if (interestMarker != null) {
            interestMarker.remove();
        }

        //选中点标记
        View markerView = LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        // The selection marker has zIndex 0, no info window and is not clickable, so it never sets
        // off the marker click handler itself.
        MarkerOptions markerOptions2 = new MarkerOptions();
        markerOptions2.icon(BitmapDescriptorFactory.fromView(markerView));
        LatLng latLng2 = new LatLng(lng.latitude, lng.longitude);
        markerOptions2.position(latLng2);
        markerOptions2.zIndex(0.0f);
        markerOptions2.infoWindowEnable(false);
        interestMarker = aMap.addMarker(markerOptions2);
        interestMarker.setClickable(false);
        //聚焦到中心点
        CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(lng);
        aMap.animateCamera(cameraUpdate);//位移到中心点
    }

    private void buildingDetails(int id, LatLng lng) {
        // Stores the building id in riverId, replaces the selection marker, pans, then asks the
        // presenter; getBuildingDetailsSuccess fills the panel.
        this.riverId = id;

        if (interestMarker != null) {
            interestMarker.remove();
        }

        //选中点标记
        View markerView = LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        MarkerOptions markerOptions2 = new MarkerOptions();
        markerOptions2.icon(BitmapDescriptorFactory.fromView(markerView));
        LatLng latLng2 = new LatLng(lng.latitude, lng.longitude);
        markerOptions2.position(latLng2);
        markerOptions2.zIndex(0.0f);
        markerOptions2.infoWindowEnable(false);
        interestMarker = aMap.addMarker(markerOptions2);
        interestMarker.setClickable(false);
        //聚焦到中心点
        CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(lng);
        aMap.animateCamera(cameraUpdate);//位移到中心点
        getBuildingDetails(id);
    }

    //设备详情
    private void instrumentDetails(int id, LatLng lng) {
        // Same steps as buildingDetails, but asks for instrument details, which arrive in
        // getInstrumentDetailsSuccess.
        this.riverId = id;

        if (interestMarker != null) {
            interestMarker.remove();
        }

        //选中点标记
        View markerView = LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        MarkerOptions markerOptions2 = new MarkerOptions();
        markerOptions2.icon(BitmapDescriptorFactory.fromView(markerView));
        LatLng latLng2 = new LatLng(lng.latitude, lng.longitude);
        markerOptions2.position(latLng2);
        markerOptions2.zIndex(0.0f);
        markerOptions2.infoWindowEnable(false);
        interestMarker = aMap.addMarker(markerOptions2);
        interestMarker.setClickable(false);
        //聚焦到中心点
        CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(lng);
        aMap.animateCamera(cameraUpdate);//位移到中心点
        getInstrumentDetails(id);
    }

    private void getBuildingDetails(int id) {
        presenter.getBuildingDetails(id);
    }

    private void getInstrumentDetails(int id) {
        presenter.getInstrumentDetails(id);
    }

    //建筑物详情
    @Override
    public void getBuildingDetailsSuccess(BuildingBean buildingBean) {
        // Rebuilds the attribute rows as the name followed by each attribute's alias and value;
        // getAttributes() must not return null, or the loop throws.
        if (buildingBean != null) {
            Log.d(TAG, buildingBean.toString());
            // Set false just before the check below, so building details never show the operation
            // bar.
            isShowAttributeOperation = false;
            attributesList.clear();
            attributesList.add(new RiverDetailsBean.AttributeBean(getString(R.string.name), buildingBean.getName()));
            List<BuildingBean.AttributesBean> attributes = buildingBean.getAttributes();
            for (BuildingBean.AttributesBean attr : attributes) {
                attributesList.add(new RiverDetailsBean.AttributeBean(attr.getAlias(), attr.getValue()));
            }
            detailLayout.setVisibility(View.VISIBLE);
            detailsClose.setVisibility(View.VISIBLE);//属性关闭按钮
            if (isShowAttributeOperation) {
                attributeOperation.setVisibility(View.VISIBLE);
            } else {
                attributeOperation.setVisibility(View.GONE);
            }

            // riverDetailsLayout is shown only when riverContent is not empty.
            if (riverContent.equals("")) {

                riverDetailsLayout.setVisibility(View.GONE);

            } else {
                riverDetailsLayout.setVisibility(View.VISIBLE);
            }

            attributeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //设备详情
    @Override
    public void getInstrumentDetailsSuccess(IrrigationInstrumentDetailResponse instrumentDetailBean) {

        // Shows name and type rows and the operation bar, then replaces the rivers button's
        // listener so it acts on this instrument.
        if (instrumentDetailBean != null) {
            Log.d(TAG, instrumentDetailBean.toString());
            isShowAttributeOperation = true;
            attributesList.clear();
            attributesList.add(new RiverDetailsBean.AttributeBean(getString(R.string.name),
                    instrumentDetailBean.getName()));
            attributesList.add(new RiverDetailsBean.AttributeBean(getString(R.string.type),
                    instrumentDetailBean.getSensorTypeC()));
            detailLayout.setVisibility(View.VISIBLE);
            detailsClose.setVisibility(View.VISIBLE);//属性关闭按钮
            attributeOperation.setVisibility(View.VISIBLE);
            rivers.setOnClickListener(view -> {

                // Clears the back flag, serialises the bean and URL-encodes the JSON so its
                // characters cannot break the route's query string; a "&" in the JSON becomes
                // "%26". The encoded text and jumpType 1 form the route for Jump2flutterActivity,
                // and jumpType is also sent as its own extra.
                instrumentDetailBean.setBack(false);
                String json = gson.toJson(instrumentDetailBean);
                String s = "";
                try {
                    s = URLEncoder.encode(json, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(this, Jump2flutterActivity.class);
                intent.putExtra("route", "instrumentDetail?requestMapString=" + s + "&jumpType=" + 1);
                intent.putExtra("jumpType", 1);
                //跳转flutter
                startActivity(intent);
            });

            attributeAdapter.notifyDataSetChanged();
        }
    }

    private List<SectionDetailBean> sectionDetailBeans;

    //断面详情
    private void getSectionDetails(int id, LatLng pLngLat) {
        // Hides the detail panel, replaces the selection marker, pans to the point and dismisses
        // the loading dialog.
        if (interestMarker != null) {
            interestMarker.remove();
        }
        detailLayout.setVisibility(View.GONE);
        detailsClose.setVisibility(View.GONE);//属性关闭按钮
        attributeOperation.setVisibility(View.GONE);//属性操作关闭
        //选中点标记
        View markerView = LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromView(markerView));
        LatLng latLng2 = new LatLng(pLngLat.latitude, pLngLat.longitude);
        markerOptions.position(latLng2);
        markerOptions.zIndex(0.0f);
        markerOptions.infoWindowEnable(false);
        interestMarker = aMap.addMarker(markerOptions);
        interestMarker.setClickable(false);
        CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(pLngLat);
        aMap.animateCamera(cameraUpdate);//位移到中心点
        RxDialogTool.loadingHttpCancel();
    }

    //二级图标详情
    private void getExtraDetails(int id, LatLng pLngLat) {
        // Replaces the selection marker, pans and dismisses the loading dialog, leaving the detail
        // panel as it is.
        if (interestMarker != null) {
            interestMarker.remove();
        }
        //选中点标记
        View markerView = LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        MarkerOptions markerOptions2 = new MarkerOptions();
        markerOptions2.icon(BitmapDescriptorFactory.fromView(markerView));
        LatLng latLng2 = new LatLng(pLngLat.latitude, pLngLat.longitude);
        markerOptions2.position(latLng2);
        markerOptions2.zIndex(0.0f);
        markerOptions2.infoWindowEnable(false);
        interestMarker = aMap.addMarker(markerOptions2);
        interestMarker.setClickable(false);
        interestMarker.setClickable(false);
        //聚焦到中心点
        CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(pLngLat);
        aMap.animateCamera(cameraUpdate);//位移到中心点
        RxDialogTool.loadingHttpCancel();
    }

    private void markSelectedPoint(int id, LatLng pLngLat) {
        // Same marker, pan and dialog steps as getExtraDetails.
        if (interestMarker != null) {
            interestMarker.remove();
        }
        //选中点标记
        View markerView = LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        MarkerOptions markerOptions2 = new MarkerOptions();
        markerOptions2.icon(BitmapDescriptorFactory.fromView(markerView));
        LatLng latLng2 = new LatLng(pLngLat.latitude, pLngLat.longitude);
        markerOptions2.position(latLng2);
        markerOptions2.zIndex(0.0f);
        markerOptions2.infoWindowEnable(false);
        interestMarker = aMap.addMarker(markerOptions2);
        interestMarker.setClickable(false);
        //聚焦到中心点
        CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(pLngLat);
        aMap.animateCamera(cameraUpdate);//位移到中心点
        RxDialogTool.loadingHttpCancel();
    }

    @Override
    public void onClick(View view) {
        // One handler for the buttons registered in initEven; most branches also hide the
        // navigation view.
        switch (view.getId()) {
            case R.id.back:
                // Returns RESULT_OK with an empty intent before finishing.
                setResult(RESULT_OK, new Intent());
                finish();
                hideNavi();
                break;
            case R.id.cons_pull://弹出属性面板
                // Swaps the pull tab for the open detail panel.
                cons_pull.setVisibility(View.GONE);
                detailLayout.setVisibility(View.VISIBLE);
                detailsClose.setVisibility(View.VISIBLE);//属性关闭按钮
                break;
            case R.id.detailsClose:
                closeAttributeDetail();
                hideNavi();
                break;
            case R.id.rivers:
                {
                // Switches to the second river level: removes river areas and centre lines, swaps
                // the water-resources and other grids for the nearby grid, and empties the nearby
                // legend so new data rebuilds it. The list and its name list are cleared together,
                // since a name left in secondaryNameList would make addElementToList refuse to
                // register it again. Control sections are hidden and the three second-level
                // loaders run.
                layerLogo = "second";
                backText.setText(R.string.back_to_up_level);

                hideRiverAreaPolygon();
                if (riverCenterPolyline != null) {
                    riverCenterPolyline.remove();
                }
                if (riverCenterPolylineRight != null) {
                    riverCenterPolylineRight.remove();
                }

                waterResourcesLayout.setVisibility(View.GONE);
                waterResourcesGridView.setVisibility(View.GONE);
                otherLayout.setVisibility(View.GONE);
                otherGridView.setVisibility(View.GONE);
                secondaryList.clear();
                secondaryNameList.clear();
                secondaryLayout.setVisibility(View.VISIBLE);
                secondaryGridView.setVisibility(View.VISIBLE);

                hideSection();//河流管控断面隐藏
                getTwoRiverList();
                getExtraList();
                getTwoRiverDetails();

                layerFlag = 2;
                isShowOneRiver = true;//是否显示一级河流图层
                hideNavi();
            }
                break;
            case R.id.riverListScaling:
                // The ImageView's tag holds the state. When it equals the "pickup" string the
                // panel collapses and the tag becomes "expansion"; otherwise the panel expands
                // into the sub-panel chosen by riverTabsState. The tag must be set before the
                // first tap, or getTag().toString() throws.
                if (riverListScaling.getTag().toString().trim().equals(getString(R.string.pickup))) {
                    riverListScaling.setTag(getString(R.string.expansion));
                    cons_pull.setVisibility(View.VISIBLE);
                    riverListSubtitle.setVisibility(View.GONE);
                    extraDetailsLayout.setVisibility(View.GONE);
                } else {
                    riverListScaling.setTag(getString(R.string.pickup));
                    cons_pull.setVisibility(View.GONE);
                    riverListScaling.setImageResource(R.mipmap.arrow_bottom);
                    if (riverTabsState.equals("riverList")) {
                        riverListSubtitle.setVisibility(View.VISIBLE);
                    } else {
                        extraDetailsLayout.setVisibility(View.VISIBLE);
                    }
                }
                hideNavi();
                break;
            case R.id.legendImageView:
                // Opens the legend drawer and closes the attribute panel and the filter list, so
                // the drawer is the only panel left showing.
                drawerLayout.openDrawer(legendLinear);
                closeAttributeDetail();
                channelCloseTopList();
                hideNavi();
                break;
            case R.id.positionLayout:
            {
                // Turns following back on and pans to the last fix, which is 0.0, 0.0 until one
                // arrives.
                isMove = true;
                CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(new LatLng(currentLat, currentlon));
                aMap.animateCamera(cameraUpdate);//移动到当前位置
                hideNavi();
            }
                break;
            case R.id.riverListDrawerLayout:
                closeTopList();
                break;
            case R.id.satellitemapLinear://切换到卫星地图
                {
                // Satellite mode switches the map type and replaces the base overlay with
                // satellite tiles; isShowSatellite must be set first because initGooleSatelliteMap
                // checks it.
                isShowSatellite = true;

                Drawable planemapImageViewSelectedDrawable = getResources().getDrawable(R.mipmap.planemap_normal);
                Drawable satellitemapImageViewSelectedDrawable = getResources().getDrawable(R.mipmap.satellitemap_selected);
                planemapImageView.setImageDrawable(planemapImageViewSelectedDrawable);
                satellitemapImageView.setImageDrawable(satellitemapImageViewSelectedDrawable);
                planemapTextView.setTextColor(getResources().getColor(R.color.hint));
                satellitemapTextView.setTextColor(getResources().getColor(R.color.blue));
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                initGooleSatelliteMap();
                hideNavi();

            }
                break;
            case R.id.planemapLinear://切换到平面地图
            {
                // Mirrors the satellite branch: the flag is cleared first so initAdministrativeMap
                // adds its overlay.
                isShowSatellite = false;
                Drawable planemapImageViewSelectedDrawable = getResources().getDrawable(R.mipmap.planemap_selected);
                Drawable satellitemapImageViewSelectedDrawable = getResources().getDrawable(R.mipmap.satellitemap_normal);
                planemapImageView.setImageDrawable(planemapImageViewSelectedDrawable);
                satellitemapImageView.setImageDrawable(satellitemapImageViewSelectedDrawable);
                planemapTextView.setTextColor(getResources().getColor(R.color.blue));
                satellitemapTextView.setTextColor(getResources().getColor(R.color.hint));
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                initAdministrativeMap();
                hideNavi();

            }
                break;
            default:
                break;
        }
    }

    private void closeTopList() {
        // Hides the pull tab and detail panel, then toggles the filter panel when it is GONE or
        // VISIBLE; an INVISIBLE panel is left alone.
        int visibility = llFilter.getVisibility();
        cons_pull.setVisibility(View.GONE);
        detailLayout.setVisibility(View.GONE);
        detailsClose.setVisibility(View.GONE);
        if (visibility == View.GONE) {
            AnimationUtils.getInstance().toggleScleY(llFilter, null);
        } else if (visibility == View.VISIBLE) {
            AnimationUtils.getInstance().toggleScleY(llFilter, null);
        }
    }

    private void channelCloseTopList() {
        // Hides the same views as closeTopList but always shrinks the filter panel, whatever its
        // current state.
        int visibility = llFilter.getVisibility();
        cons_pull.setVisibility(View.GONE);
        detailLayout.setVisibility(View.GONE);
        detailsClose.setVisibility(View.GONE);

        AnimationUtils.getInstance().shrinkScleY(llFilter, null);

    }

    private void closeAttributeDetail() {
        // Closes the panel back to the pull tab, turns the selected line and any line sharing its
        // zIndex blue, and sets the lit eye back to eyeoff with its object set to false;
        // polylineselected and lightUpEyeEd keep their references.
        cons_pull.setVisibility(View.VISIBLE);
        detailLayout.setVisibility(View.GONE);
        detailsClose.setVisibility(View.GONE);//属性关闭按钮

        if (this.polylineselected != null) {
            this.polylineselected.setColor(getResources().getColor(R.color.blue));
            float polylineselectedId = this.polylineselected.getZIndex();
            for (Polyline polyline : onePolylineList) {
                if (polyline.getZIndex() == polylineselectedId) {
                    polyline.setColor(getResources().getColor(R.color.blue));
                }
            }
        }

        if (this.lightUpEyeEd != null) {
            View markeView = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
            ImageView interestIcon = markeView.findViewById(R.id.interestIcon);
            Drawable drawable = getResources().getDrawable(R.drawable.eyeoff);
            interestIcon.setImageDrawable(drawable);
            this.lightUpEyeEd.setIcon(BitmapDescriptorFactory.fromView(markeView));
            this.lightUpEyeEd.setObject(false);
        }

    }

    /**
     * 河流管控断面隐藏
     */
    private void hideSection() {
        // Hides without removing, so the markers can be made visible again.
        for (int i = 0; i < sectionMarkerList.size(); i++) {
            sectionMarkerList.get(i).setVisible(false);
        }
    }

    private void showSection() {
        // Re-shows only the groups whose legend is checked; groups whose legend is unchecked are
        // left as they are.
        for (Legend legend : sectionList) {
            boolean isShow = legend.isShow();
            String interestTypeName = legend.getName();

            List<Marker> markerList = new ArrayList<>();
            if (interestTypeName.equals(getString(R.string.country_control_surface))) {
                markerList = gkMarkerList;
            } else if (interestTypeName.equals(getString(R.string.province_control_surface))) {
                markerList = shkMarkerList;
            } else if (interestTypeName.equals(getString(R.string.city_control_surface))) {
                markerList = shikMarkerList;
            }
            if (isShow) {//显示
                for (Marker markerSection : markerList) {
                    markerSection.setVisible(true);
                }
            }
        }
    }

    /**
     * 切换定位前，若有测量数据则先确认清除
     */
    private void positionJudgeSwitch() {
        // With measurement points present it asks first: confirming toggles location and then
        // clears the measurement, and cancelling changes nothing. Without points it toggles at
        // once. While location is on, the map click handler adds no measurement points.
        if (measurementLatLngs.size() > 0) {
            CustomDialog customDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            customDialog.show();
            TextView cancel = customDialog.findViewById(R.id.cancel);
            TextView continueTo = customDialog.findViewById(R.id.continueTo);
            TextView cruisePromptText = customDialog.findViewById(R.id.cruisePromptText);
            cruisePromptText.setText(R.string.whether_clear_measure_data_switch_measure_model);
            continueTo.setText(R.string.yes);
            continueTo.setOnClickListener(v -> {
                customDialog.dismiss();
                positionSwitch();
                clearMarker();
            });
            cancel.setOnClickListener(v -> {
                customDialog.dismiss();
            });
        } else {
            positionSwitch();
        }
    }

    /**
     * 开关定位
     */
    private void positionSwitch() {
        // Turning off disables the location layer and stops the client; turning on resumes
        // following, applies the style again, enables the layer and starts fixes. This needs
        // mlocationClient from initLocation.
        if (isOpenPosition) {
            isOpenPosition = false;
            aMap.setMyLocationEnabled(false);
            mlocationClient.stopLocation();
        } else {
            isOpenPosition = true;
            isMove = true;
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);
            mlocationClient.startLocation();
        }
    }

    private void clearMeasureData() {
        // Confirming also resets the finished-surface flag so taps can add points again; with no
        // points only a toast is shown.
        if (measurementLatLngs.size() > 0) {
            CustomDialog customDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            customDialog.show();
            TextView cancel = customDialog.findViewById(R.id.cancel);
            TextView continueTo = customDialog.findViewById(R.id.continueTo);
            TextView cruisePromptText = customDialog.findViewById(R.id.cruisePromptText);
            cruisePromptText.setText(R.string.whether_clear_measure_data);
            continueTo.setText(R.string.yes);
            continueTo.setOnClickListener(v -> {
                customDialog.dismiss();
                isFinishDrawSurface = false;
                clearMarker();
            });
            cancel.setOnClickListener(v -> {
                customDialog.dismiss();
            });
        } else {
            RxToast.showToast(this, getString(R.string.havent_measure_data), 500);
        }
    }

    //清除所有测量点
    private void clearMarker() {
        // Empties the point list and removes the segment lines, point markers, surface polygon and
        // its label from the map.
        measurementLatLngs.clear();
        for (int i = 0; i < measurementPolylineList.size(); i++) {
            measurementPolylineList.get(i).remove();
        }

        for (int i = 0; i < measurementMarkerList.size(); i++) {
            measurementMarkerList.get(i).remove();
        }
        if (polygon_measurement != null) {
            polygon_measurement.remove();
        }
        if (text_measurement != null) {
            text_measurement.remove();
        }
    }
}
