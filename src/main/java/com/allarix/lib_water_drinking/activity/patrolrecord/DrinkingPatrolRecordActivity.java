/*
 * Shows one recorded patrol on an AMap map. It reads a CruiseDetailsBean from the intent, fills
 * the summary text views, draws the recorded path with a moving marker, places a marker per patrol
 * record, and draws the project's lines, areas and sensors. onCreate must run initMap, initView,
 * initEven and initData in that order, because each step uses the map or the views set up by the
 * one before it. initData posts message 2 so the handler draws the path and markers on the main
 * thread. The presenter's projectShapeListSuccess callback then draws the project shapes and fills
 * borderList, which lookProjectSet later uses to frame the camera. Tile overlays are switched
 * through mtileOverlay, and isShowSatellite is read every time a tile is requested.
 */
package com.allarix.lib_water_drinking.activity.patrolrecord;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.AMap;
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
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.UrlTileProvider;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.allarix.lib_network.net.bean.CruiseRecordDetail;
import com.allarix.lib_network.net.response_entity.CruiseDetailsBean;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;
import com.allarix.lib_network.net.util.TimeUtils;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_drinking.R;
import com.allarix.lib_water_drinking.databinding.DrinkingPatrolrecordBinding;
import com.vondear.rxtool.RxTool;
import com.vondear.rxui.view.dialog.RxDialogTool;
import com.pelnetia.utils.DialogUtils;
import com.pelnetia.utils.PathSmoothTool;
import com.pelnetia.xining.activity.LookPatrolRecordDetails;

import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view of its presenter, handles clicks for the layout's controls, and offers an
 * info-window adapter that builds a view from JSON held in a marker's snippet.
 */
public class DrinkingPatrolRecordActivity extends MvpActivity<DrinkingPatrolRecordView, DrinkingPatrolRecordPresenter>
		implements DrinkingPatrolRecordView, View.OnClickListener, AMap.InfoWindowAdapter {

	private RelativeLayout addEven;
	private TextView back;
	private AMap aMap;
	/**
	 * Map centre and zoom as last reported when a camera move finished; initEven seeds the centre
	 * before any move happens.
	 */
	private LatLng centerLatLng;
	private float zoom;
	private TileOverlay mtileOverlay;
	private LinearLayout administrativeMap;
	private LinearLayout satelliteMap;
	private DrinkingPatrolrecordBinding mBinding;
	private String TAG = "PatrolRecordActivity";
	private int cruiseType;
	/**
	 * Overlays drawn from the project shapes are collected here: polylines for LINE shapes,
	 * polygons for AREA shapes, and markers for sensors and build annotations.
	 */
	private List<Polyline> onePolylineList = new ArrayList<Polyline>();
	private List<Polygon> onePolygonList = new ArrayList<Polygon>();
	private List<Marker> oneMarkerList = new ArrayList<Marker>();
	private PopupWindow popupWindow;
	private String token = null;

	private String riverId;
	private String riverName;
	private String criuseId;
	private String ticketId;

	/**
	 * JSON text of the patrol records. It is parsed into cruiseRecordList to place markers, and
	 * parsed again into CruiseRecordDetail objects for the problem-record dialog.
	 */
	private String cruiseRevords;

	private JSONArray riverTrajectoryList = new JSONArray();
	private JSONArray riverManagerList = new JSONArray();
	private JSONArray riverPreserveList = new JSONArray();
	/**
	 * Raw patrol path as objects with lat and lng keys, parsed from path in initView; it stays
	 * empty when the intent carries no path.
	 */
	private JSONArray patrolTrajectoryList = new JSONArray();
	/**
	 * Smoothed patrol path built by drawCruiseLine; lookProjectSet frames it when it is not empty.
	 */
	private List<LatLng> pathoptimizeList = new ArrayList<>();
	private JSONArray cruiseRecordList = new JSONArray();

	private MapView mMapView = null;
	/**
	 * Start and end markers of the patrol path; setMarkerShow toggles them and PathSmoothTool also
	 * receives this list.
	 */
	private List<Marker> markerList = new ArrayList<>();

	private TextView beginTimeTextView;
	private TextView timeLengthTextView;
	private TextView distanceTextView;
	private TextView recordAccountTextView;
	private TextView riverNameTextView;

	private String beginTime;
	private String duration;
	private String length;
	private String content;
	private String path;

	/**
	 * Markers whose info windows are closed by any tap on the map.
	 */
	private List<Marker> markerWindonList;
	private Gson gson;
	private String cruiseTypeStr;

	private TextView lookTypeMessage;
	/**
	 * Points of every drawn project line and area. It is null until the presenter delivers shapes,
	 * so lookProjectSet checks it before framing.
	 */
	private List<LatLng> borderList;
	private List<LatLng> boundsList = new ArrayList<>();
	private List<LatLng> currentList = new ArrayList<>();
	private int hasOrder;
	private int mTicketId;
	private int mMatterId;
	private boolean hasWorkOrder;
	private LinearLayout lookRiverLay;
	private CruiseDetailsBean mCruiseDetails;
	private List<ProjectShapeListBean> mProjectShapeListBeanList;
	/**
	 * Coordinates of the first patrol record, which lookProjectSet frames when there is no
	 * smoothed path; both stay 0 when there are no records.
	 */
	private double positionLat;
	private double positionLon;
	private CardView patrolDesLay;
	private View popupView;
	private LinearLayout lookContent;
	private TranslateAnimation animation;
	private List<Integer> target;
	private SmoothMoveMarker smoothMarker;
	/**
	 * Read at tile-request time by both tile providers, so flipping it decides which provider
	 * returns URLs and which returns null.
	 */
	private boolean isShowSatellite = false;
	private boolean isSmoothMove = true;
	private String matterId;
	private String coorList;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The layout must be bound before initMap and initView look up the map and the text views.
		mBinding = DataBindingUtil.setContentView(this, R.layout.drinking_patrolrecord);
		RxTool.init(this);
		// gson has to exist before initView, because getField serializes the path and records with
		// it.
		gson = new Gson();
		initMap(savedInstanceState);
		initView();
		initEven();
		initData();
	}

	private void initMap(Bundle savedInstanceState) {
		mMapView = (MapView) findViewById(R.id.map);
		mMapView.onCreate(savedInstanceState);
		aMap = mMapView.getMap();
		aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
			@Override
			public void onMapLoaded() {

				// Only when BaseApplication.COORDINATE equals "84": the built-in map text is
				// hidden, the label and vector tile layers are added, and a blank image is laid
				// over almost the whole globe.
				if (BaseApplication.COORDINATE.equals("84")) {
					aMap.showMapText(false);
					initLabelMap();
					initAdministrativeMap();
					GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();// 加载底图图片
					groundOverlayOptions.positionFromBounds(
							new LatLngBounds(new LatLng(-84.967724, -179.928170),
									new LatLng(84.967724, 179.928170)));// 加载的地图范围坐标，分别为西南角和东北角
					groundOverlayOptions.image(
							BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.blank)));
					aMap.addGroundOverlay(groundOverlayOptions);
				}
			}
		});
		// Zoom is limited to levels 3–18, and the camera starts at level 18 at a fixed point until
		// addMaker or movingCruise move it to the patrol.
		aMap.setMaxZoomLevel(18);// 设置可视化范围最大级别
		aMap.setMinZoomLevel(3);// 设置可视化范围最小级别
		UiSettings mUiSettings = aMap.getUiSettings();
		mUiSettings.setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
		mUiSettings.setZoomControlsEnabled(false);// 设置缩放按钮是否显示
		mUiSettings.setRotateGesturesEnabled(false);// 控制地图旋转
		aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
		aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(36.579407, 101.834344)));//移动到青海省会
	}

	private void initView() {
		addEven = findViewById(R.id.addEven);
		back = findViewById(R.id.back);
		beginTimeTextView = (TextView) findViewById(R.id.beginTime);
		timeLengthTextView = (TextView) findViewById(R.id.timeLength);
		distanceTextView = (TextView) findViewById(R.id.distance);
		recordAccountTextView = (TextView) findViewById(R.id.recordAccount);
		riverNameTextView = (TextView) findViewById(R.id.riverName);

		getField();

		hasWorkOrder = getIntent().getBooleanExtra("hasWorkOrder", false);

		riverNameTextView.setSelected(true);
		// If either string fails to parse, the matching JSONArray stays empty, and addMaker and
		// drawCruiseLine then skip their drawing.
		try {
			if (path != null)
				patrolTrajectoryList = new JSONArray(path);
			if (cruiseRevords != null)
				cruiseRecordList = new JSONArray(cruiseRevords);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// beginTime holds epoch milliseconds as text; duration is also in milliseconds, so 95000
		// becomes 95 seconds before TimeUtils.change formats it.
		beginTimeTextView.setText(TimeUtils.getDateTimeFromMillisecond(Long.parseLong(beginTime)));
		timeLengthTextView.setText(TimeUtils.change(Integer.parseInt(duration) / 1000));
		DecimalFormat df = new DecimalFormat("0.000");
		// length is shown to three decimals with a km suffix, so a length of 1.5 is displayed as
		// "1.500km".
		distanceTextView.setText(df.format(Double.parseDouble(length)) + "km");
		// Record count followed by a unit string, e.g. three records show "3" plus R.string.tiao.
		recordAccountTextView.setText(cruiseRecordList.length() + getString(R.string.tiao));
		markerWindonList = new ArrayList<>();
		aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
			@Override
			public void onMapClick(LatLng latLng) {
				if (markerWindonList.size()>0){
					for (int i = 0; i <markerWindonList.size(); i++) {
						markerWindonList.get(i).hideInfoWindow();
					}
				}
			}
		});

		administrativeMap = findViewById(R.id.administrativeMap);
		satelliteMap = findViewById(R.id.satelliteMap);

		lookContent = findViewById(R.id.lookContent);
		lookRiverLay = findViewById(R.id.lookRiverLay);
		lookTypeMessage = findViewById(R.id.lookTypeMessage);
		patrolDesLay = findViewById(R.id.patrolDesLay);

		// Starts the asynchronous shape request; the result arrives in projectShapeListSuccess,
		// which needs target and mCruiseDetails already set by getField.
		presenter.projectShapeList(mCruiseDetails.getProjectId(), mMapView);

	}

	private void getField() {
		// Path and records are turned back into JSON text so initView can walk them as JSONArray;
		// a null path or null record list leaves the matching string null.
		mCruiseDetails = (CruiseDetailsBean) getIntent().getSerializableExtra("cruiseDetails");
		target = mCruiseDetails.getTarget();
		beginTime = String.valueOf(mCruiseDetails.getBeginTime());
		content = mCruiseDetails.getResult();
		duration  = String.valueOf(mCruiseDetails.getDuration());
		length  = String.valueOf(mCruiseDetails.getLength());
		if (mCruiseDetails.getPath() != null)
			path = gson.toJson(mCruiseDetails.getPath());
		if (mCruiseDetails.getRecords() != null)
			cruiseRevords = gson.toJson(mCruiseDetails.getRecords());
	}


	private void initData() {
		riverNameTextView.setText("巡检标题" +" : " + mCruiseDetails.getTitle());
		// The worker thread only posts message 2. The handler was created on the main thread, so
		// addMaker and drawCruiseLine run there after onCreate has returned.
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				Message message = Message.obtain();
				message.what = 2;
				handler.sendMessage(message);
			}
		});
		thread.start();
	}

	private void setMarkerShow(boolean b) {
		for (int i = 0; i < markerList.size(); i++) {
			markerList.get(i).setVisible(b);
		}
	}

	private void initEven() {
		addEven.setOnClickListener(this);
		mBinding.linearProblemRecord.setOnClickListener(this);
		mBinding.mapPosition.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		// Record markers open their detail screen; other markers fall through to AMap's default
		// handling.
		aMap.setOnMarkerClickListener(markerClickListener);
		back.setOnClickListener(this);

		// Only the end of a camera move is tracked; the centre and zoom are stored for later
		// reads.
		aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
			@Override
			public void onCameraChange(CameraPosition cameraPosition) {
			}

			@Override
			public void onCameraChangeFinish(CameraPosition cameraPosition) {
				centerLatLng = cameraPosition.target;
				zoom = cameraPosition.zoom;
			}
		});

		centerLatLng = aMap.getCameraPosition().target;

		administrativeMap.setOnClickListener(this);
		satelliteMap.setOnClickListener(this);
		lookRiverLay.setOnClickListener(this);
		lookContent.setOnClickListener(this);
	}

	/**
	 * 绘制巡检轨迹
	 */
	private void drawCruiseLine() {
		// Each point becomes a LatLng. A point missing lat or lng gives NaN through optDouble, and
		// an entry that is not an object is skipped after its exception is printed.
		if (patrolTrajectoryList.length() > 0) {
			List<LatLng> list = new ArrayList<>();
			for (int i = 0; i < patrolTrajectoryList.length(); i++) {
				try {
					list.add(new LatLng(patrolTrajectoryList.getJSONObject(i).optDouble("lat"), patrolTrajectoryList.getJSONObject(i).optDouble("lng")));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			// The path is smoothed with intensity 1 before being drawn 10 px wide at zIndex 15,
			// the same layer as the project lines.
			PathSmoothTool mpathSmoothTool = new PathSmoothTool();
			mpathSmoothTool.setIntensity(1);
			pathoptimizeList = mpathSmoothTool.pathMarkerOptimize(list, markerList);
			aMap.addPolyline(new PolylineOptions().
					addAll(pathoptimizeList).width(10).color(getResources().getColor(R.color.light_blue)).zIndex(15));
			movingCruise(pathoptimizeList);
		}
	}

	private void movingCruise(List<LatLng> currents) {
		if (currents == null || currents.size() == 0) {
			return;
		}
		// Paths with fewer than three points get no moving marker and no camera framing.
		if (currents.size() < 3) {
			return;
		}
		// First framing spans the first and the second-to-last point with 50 px padding; the
		// framing of all points at the end of this method replaces it.
		LatLngBounds bounds = new LatLngBounds.Builder().include(currents.get(0)).include(currents.get(currents.size() - 2)).build();
		aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));

		smoothMarker = new SmoothMoveMarker(aMap);
		smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.amap_man));
		// drivePoint is the path's own first point, so the nearest index is normally 0, that point
		// is written back over itself, and subList covers the whole path. subList is a view of
		// currents, so the set is visible through it.
		LatLng drivePoint = currents.get(0);
		Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(currents, drivePoint);
		currents.set(pair.first, drivePoint);
		List<LatLng> subList = currents.subList(pair.first, currents.size());

		smoothMarker.setPoints(subList);
		// The marker walks the sub-path over 40 seconds.
		smoothMarker.setTotalDuration(40);
		smoothMarker.startSmoothMove();
		// Every movement step sets the marker's rotation to the fixed value 10.
		smoothMarker.setMoveListener(new SmoothMoveMarker.MoveListener() {
			@Override
			public void move(double v) {
				smoothMarker.setRotate(10);
			}
		});
		// Final framing covers every point with 150 px padding.
		LatLngBounds.Builder builder = new LatLngBounds.Builder();
		for (int i = 0; i < currents.size(); i++) {
			builder.include(currents.get(i));
		}
		LatLngBounds bounds1 = builder.build();
		aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds1, 150));
	}

	private void addMaker() {
		// Each record gets a marker carrying its own JSONObject, which the click listener needs,
		// and its instanceId as the snippet. One MarkerOptions is reused, and only its position
		// changes per record.
		if (cruiseRecordList.length() > 0) {
			MarkerOptions markerOptions = new MarkerOptions();
			try {
				positionLat = cruiseRecordList.getJSONObject(0).getJSONObject("coor").optDouble("lat");
				positionLon = cruiseRecordList.getJSONObject(0).getJSONObject("coor").optDouble("lng");
				// The camera first centres on record 0; addStartMaker may then recentre it on the
				// path start.
				aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(positionLat, positionLon)));
				for (int i = 0; i < cruiseRecordList.length(); i++) {
					markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ico)));
					markerOptions.position(new LatLng(cruiseRecordList.getJSONObject(i).getJSONObject("coor").optDouble("lat"),
							cruiseRecordList.getJSONObject(i).getJSONObject("coor").optDouble("lng")));
					markerOptions.zIndex(200);
					Marker mMarker = aMap.addMarker(markerOptions);
					mMarker.setObject(cruiseRecordList.getJSONObject(i));
					mMarker.setSnippet(cruiseRecordList.getJSONObject(i).optString("instanceId"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Start and end markers are added only for more than two path points, the same three-point
		// minimum movingCruise uses.
		if (patrolTrajectoryList.length() > 2) {
			try {
				addStartMaker(new LatLng(patrolTrajectoryList.getJSONObject(0).optDouble("lat"), patrolTrajectoryList.getJSONObject(0).optDouble("lng")));
				addEndMaker(new LatLng(patrolTrajectoryList.getJSONObject(patrolTrajectoryList.length() - 1).optDouble("lat"),
						patrolTrajectoryList.getJSONObject(patrolTrajectoryList.length() - 1).optDouble("lng")));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 开始点存放
	 */
	private void addStartMaker(LatLng startLatLng) {
		MarkerOptions markerOptions = new MarkerOptions();
		markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.trajectory_begin)));
		// Recentres the camera on the path start as well as marking it.
		aMap.moveCamera(CameraUpdateFactory.changeLatLng(startLatLng));
		markerOptions.position(startLatLng);
		Marker mMarker = aMap.addMarker(markerOptions);
		markerList.add(mMarker);
	}

	/**
	 * 结束点存放
	 */
	private void addEndMaker(LatLng endLatLng) {
		MarkerOptions markerOptions = new MarkerOptions();
		markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.trajectory_end)));
		markerOptions.position(endLatLng);
		Marker mMarker = aMap.addMarker(markerOptions);
		markerList.add(mMarker);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// smoothMarker exists only if movingCruise reached three points, so it is destroyed only
		// when set; the MapView must then be destroyed, matching its onCreate, onResume and
		// onPause forwarding.
		if (smoothMarker != null) {
			smoothMarker.destroy();
		}
		mMapView.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mMapView.onResume();
	}

	@Override
	public DrinkingPatrolRecordPresenter createPresenter() {
		return new DrinkingPatrolRecordPresenter(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mMapView.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mMapView.onSaveInstanceState(outState);
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		int id = v.getId();
		// Back reports RESULT_OK and addEven reports RESULT_CANCELED; both close the screen.
		if (id == R.id.back) {
			setResult(RESULT_OK, intent);
			finish();
		} else if (id == R.id.linear_problem_record) {
			Type dialogListType = new TypeToken<List<CruiseRecordDetail>>() {
			}.getType();
			// Re-parses the stored record JSON into typed details for the dialog; gson yields null
			// when cruiseRevords is null.
			List<CruiseRecordDetail> mCruiseRecordDetail = gson.fromJson(cruiseRevords, dialogListType);
			DialogUtils.getLookPatrolMarkerListDialog(this, mCruiseRecordDetail);
		} else if (id == R.id.administrativeMap) {//行政地图
			isShowSatellite = false;

			administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_blue_shape));
			satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_white_shape));
			mBinding.administrativeMapTv.setTextColor(getResources().getColor(R.color.white));
			mBinding.satelliteMapTv.setTextColor(getResources().getColor(R.color.text_gray_int));
			aMap.setMapType(AMap.MAP_TYPE_NORMAL);
			initAdministrativeMap();
		} else if (id == R.id.satelliteMap) {//卫星地图
			isShowSatellite = true;

			administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_white_shape));
			satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_blue_shape));
			mBinding.administrativeMapTv.setTextColor(getResources().getColor(R.color.text_gray_int));
			mBinding.satelliteMapTv.setTextColor(getResources().getColor(R.color.white));
			aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
			initGooleSatelliteMap();
		} else if (id == R.id.lookContent) {//巡查内容详情
			Log.i(TAG, "===kkkk===>>" + content);
			changeIcon(content);
			patrolDesLay.setVisibility(View.GONE);
		} else if (id == R.id.lookRiverLay) {
			lookProjectSet();
		} else if (id == R.id.addEven) {
			setResult(RESULT_CANCELED, intent);
			finish();
		}
	}

	private void lookProjectSet(){
		// The label doubles as toggle state. While it reads track_playback, a tap switches it to
		// look_channel and frames the patrol path, or only the first record point when there is no
		// smoothed path (which is (0, 0) when there are no records). Otherwise it switches back
		// and frames the project shapes, once borderList exists.
		if (lookTypeMessage.getText().toString().equals(getString(com.allarix.xining.R.string.track_playback))) {
			lookTypeMessage.setText(getString(com.allarix.xining.R.string.look_channel));
			if (pathoptimizeList.size()>0){
				moveCamera(pathoptimizeList);
			}else {
				currentList.clear();
				currentList.add(new LatLng(positionLat,positionLon));
				moveCamera(currentList);
			}
		} else {
			lookTypeMessage.setText(getString(com.allarix.xining.R.string.track_playback));
			if (borderList != null) {
				moveCamera(borderList);
			}
		}
	}


	/**
	 * view变化动画
	 *
	 * @param content
	 */
	private void changeIcon(String content) {
		// The popup is built once, so its text is fixed to the content passed on the first call.
		if (popupWindow == null) {
			//加载popupWindow的布局文件
			popupView = View.inflate(this, R.layout.patrolcontent, null);
			//参数为1.弹出View 2.宽度 3.高度
			popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, 350);
			TextView mContentText = popupView.findViewById(R.id.content);
			// The first two characters, taken from R.string.retract, are painted transparent so
			// they occupy space without being seen.
			SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(getString(R.string.retract) + content);
			ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.TRANSPARENT);
			spannableBuilder.setSpan(redSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			mContentText.setText(spannableBuilder);
			popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					lighton();
                                        patrolDesLay.setVisibility(View.VISIBLE);
				}
			});
			//响应返回键必须的语句。
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			popupWindow.setFocusable(true);
			// 点击其他地方消失
			popupWindow.setOutsideTouchable(true);
			//实例化平移动画
			animation = new TranslateAnimation(
					Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
					Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
			//动画插入器，控制动画的变化速率
			animation.setInterpolator(new AccelerateInterpolator());
			//动画播放时间
			animation.setDuration(200);
		}
		// An open popup is dismissed first, so each tap replays the show animation.
		if (popupWindow.isShowing()) {
			popupWindow.dismiss();
			lighton();
        }
 		// Anchored through lookContent's window and placed bottom-centre; the 350 px height comes
 		// from the constructor.
 		popupWindow.showAtLocation((View) findViewById(R.id.lookContent), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		popupView.startAnimation(animation);

	}

	//设置屏幕背景透明度
	private void lightoff() {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// 0.3 dims the whole activity window; lighton restores full opacity with 1.
		lp.alpha = 0.3f;
		getWindow().setAttributes(lp);
	}

	//设置屏幕背景透明度
	private void lighton() {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = 1f;
		getWindow().setAttributes(lp);
	}

	private void lookRiver() {
		// Frames boundsList with 50 px padding.
		LatLngBounds.Builder builder = new LatLngBounds.Builder();
		for (int i = 0; i < boundsList.size(); i++) {
			builder.include(boundsList.get(i));
		}
		LatLngBounds bounds = builder.build();
		aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// BACK returns false without reaching super.onKeyDown, so the default handling that call
		// would begin is skipped; the back and addEven views close the screen instead.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 初始化谷歌卫星高德显示中国区域地图
	 */
	private void initGooleSatelliteMap() {

		//初始化卫星地图图层
		UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
			@Override
			public URL getTileUrl(int x, int y, int zoom) {
				try {
					if (isShowSatellite) {
						//例如如下的地址是google的卫星地图，可以换成其他源。
						String url = String.format("http://mt" + (new Random().nextInt(3)) + ".google.cn/vt/lyrs=s@142&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d&s=Galil", x, y, zoom);
						if (BaseApplication.COORDINATE.equals("84")) {
							url = String.format("http://t7.tianditu.gov.cn/DataServer?T=img_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, zoom);
						}
						return new URL(url);
					} else {
						// Returns null, meaning no tile, once the map is no longer in satellite
						// mode.
						return null;
					}
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				return null;
			}
		};
		if (isShowSatellite) {
			// Only one switchable base overlay is kept: the old one is removed before the new one
			// is stored in mtileOverlay.
			if (mtileOverlay != null) {
				mtileOverlay.remove();
			}
			mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions()
					.tileProvider(tileProvider)
					.diskCacheEnabled(true)
					.diskCacheDir("/storage/emulated/0/demo/cache")
					.diskCacheSize(100000)
					.zIndex(-9999)
					.memoryCacheEnabled(true)
					.memCacheSize(100000));
		}
	}

	@Override
	public View getInfoContents(Marker marker) {
		return null;
	}

	@Override
	public View getInfoWindow(Marker marker) {
		// A new view is inflated for every marker asked about, and is filled from the marker's
		// snippet parsed as JSON with name, type, description and coorGcj fields.
		View inflate = getLayoutInflater().inflate(R.layout.infowindow, null);
		TextView interestType = inflate.findViewById(R.id.interestType);
		TextView interestName = inflate.findViewById(R.id.interestName);
		TextView interestDescription = inflate.findViewById(R.id.interestDescription);
		TextView interestLon = inflate.findViewById(R.id.interestLon);
		TextView interestLat = inflate.findViewById(R.id.interestLat);
		ImageView interestIamge = inflate.findViewById(R.id.interestIamge);
		String snippet = marker.getSnippet();
		try {
			JSONObject jsonObject = new JSONObject(snippet);
			interestName.setText(jsonObject.getString("name"));
			interestType.setText(jsonObject.getString("type"));
			SpannableStringBuilder spannable = new SpannableStringBuilder(getString(R.string.retract) + jsonObject.getString("description"));
			ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.TRANSPARENT);
			spannable.setSpan(redSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			interestDescription.setText(spannable);
			JSONObject object = jsonObject.getJSONObject("coorGcj");
			interestLon.setText(String.valueOf(object.getDouble("lng")));
			interestLat.setText(String.valueOf(object.getDouble("lat")));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return inflate;
	}

	AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
		@Override
		public boolean onMarkerClick(Marker marker) {
			// Only record markers carry a JSONObject; start, end and shape markers return false so
			// AMap handles them normally.
			if (!(marker.getObject() instanceof JSONObject)) {
				return false;
			}
			JSONObject cruiseRecordJson = (JSONObject) marker.getObject();
			Log.i(TAG, cruiseRecordJson.toString());
			// The record JSON is mapped onto CruiseRecordDetail and passed to the detail screen
			// with request code 1; returning true consumes the click.
			CruiseRecordDetail bean = gson.fromJson(cruiseRecordJson.toString(), CruiseRecordDetail.class);
			Log.i(TAG, bean.toString());
			Intent intent = new Intent(DrinkingPatrolRecordActivity.this, LookPatrolRecordDetails.class);
			intent.putExtra("cruiseRecord", bean);
			startActivityForResult(intent, 1);
			return true;
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}


	@Override
	public void projectShapeListSuccess(List<ProjectShapeListBean> list) {
		// The list is stored before drawing because drawBuiding iterates the field, not the
		// parameter.
		this.mProjectShapeListBeanList = list;
		drawbuilding();//绘制地图标注
	}

	/**
	 * 绘制地图标注
	 */
	private void drawbuilding() {
		// borderList is replaced on each delivery, so framing uses only the latest shapes.
		borderList = new ArrayList<>();
		drawBuiding();
	}

	/**
	 * 绘制建筑
	 */
	private void drawBuiding() {
		boolean isLook;
		for (ProjectShapeListBean bean : mProjectShapeListBeanList) {
			// A shape is highlighted when its id is in the target list from the intent; sensors
			// are drawn for every shape, whatever its display type.
			isLook = target.contains(bean.getId());
			drawSensors(bean.getSensors());
			//如果是绘制路线
			if ("LINE".equals(bean.getDisplayType())) {
				// LINE shapes are drawn only with a non-empty coordinate list; AREA shapes are
				// passed on directly.
				if (bean.getCoordinates() != null && bean.getCoordinates().size() > 0) {
					drawLine(bean.getCoordinates(), isLook);
				}
				//如果是绘制面形状
			} else if ("AREA".equals(bean.getDisplayType())) {
				drawArea(bean.getCoordinates(), isLook);
			}
		}
	}

	/**
	 * 绘制传感器
	 *
	 * @param sensors
	 */
	private void drawSensors(List<ProjectShapeListBean.SensorsBean> sensors) {
		if (sensors != null && sensors.size() > 0) {
			MarkerOptions markerOption;
			for (ProjectShapeListBean.SensorsBean bean : sensors) {
				markerOption = new MarkerOptions();
				String type = bean.getType();
				int id = bean.getId();
				double lat = bean.getCoorGcj().getLat();
				double lng = bean.getCoorGcj().getLng();
				LatLng markerPosition = new LatLng(lat, lng);
				// The presenter builds and adds each sensor marker from its type, GCJ position and
				// id; the result is kept in oneMarkerList.
				oneMarkerList.add(presenter.getInterestMarker(type, markerPosition, id, "interest", ""));
			}
		}
	}

	/**
	 * 绘制路线
	 *
	 * @param coordinates
	 * @param isLook
	 */
	private void drawLine(List<ProjectShapeListBean.CoordinatesBean> coordinates, boolean isLook) {
		Polyline polyline;
		List<LatLng> latLngList = new ArrayList<>();
		for (int i = 0; i < coordinates.size(); i++) {
			// Points whose latitude is exactly 0 are skipped together with their build annotation,
			// so [(0,0), (36.5,101.8)] yields a one-point line.
			if (coordinates.get(i).getLat() != 0) {
				latLngList.add(new LatLng(coordinates.get(i).getLat(), coordinates.get(i).getLng()));
				//加载标注信息
				drawPointBuiding(coordinates.get(i).getBuild());
			}
		}
		PolylineOptions options;
		// Highlighted lines are red and others blue, both 8 px wide at zIndex 15.
		if (isLook) {
			//如果需要线路高亮显示
			options = new PolylineOptions().addAll(latLngList)
					.width(8).color(getResources().getColor(R.color.red)).zIndex(15);

		} else {
			options = new PolylineOptions().addAll(latLngList)
					.width(8).color(getResources().getColor(R.color.blue)).zIndex(15);

		}
		polyline = aMap.addPolyline(options);
		onePolylineList.add(polyline);
		borderList.addAll(latLngList);
	}

	/**
	 * 绘制面形状
	 *
	 * @param coordinates
	 */
	private void drawArea(List<ProjectShapeListBean.CoordinatesBean> coordinates, boolean isLook) {
		Polygon polygon;
		List<LatLng> latLngList = new ArrayList<>();
		for (int i = 0; i < coordinates.size(); i++) {
			if (coordinates.get(i).getLat() != 0) {
				latLngList.add(new LatLng(coordinates.get(i).getLat(), coordinates.get(i).getLng()));
				//加载标注信息
				drawPointBuiding(coordinates.get(i).getBuild());
			}
		}
		PolygonOptions options = new PolygonOptions();
		// Only the stroke colour marks a highlighted area; the fill is the same light green at
		// alpha 100 of 255, and zIndex 10 keeps areas under lines and the patrol path.
		if (isLook) {
			//如果需要线路高亮显示
			options.strokeWidth(5)
					.strokeColor(getResources().getColor(R.color.red))
					.fillColor(Color.argb(100, 197, 230, 144)).visible(true).addAll(latLngList).zIndex(10);
		} else {
			options.strokeWidth(5)
					.strokeColor(getResources().getColor(R.color.blue))
					.fillColor(Color.argb(100, 197, 230, 144)).visible(true).addAll(latLngList).zIndex(10);
		}
		polygon = aMap.addPolygon(options);
		onePolygonList.add(polygon);
		borderList.addAll(latLngList);
	}

	/**
	 * 绘制标注
	 *
	 * @param buildBean
	 */
	private void drawPointBuiding(ProjectShapeListBean.CoordinatesBean.BuildBean buildBean) {
		MarkerOptions markerOption;
		// Coordinates without a build annotation add no marker.
		if (buildBean != null) {
			markerOption = new MarkerOptions();
			String type = buildBean.getType();
			int id = buildBean.getId();
			double lat = buildBean.getCoor().getLat();
			double lng = buildBean.getCoor().getLng();
			LatLng markerPosition = new LatLng(lat, lng);
			oneMarkerList.add(presenter.getInterestMarker(type, markerPosition, id, "interest", ""));
		}
	}

	/**
	 * 异步线程处理数据
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1:
					addMaker();
					drawCruiseLine();
					RxDialogTool.loadingHttpCancel();
					break;
				case 2:
					addMaker();
					drawCruiseLine();
					break;
			}
		}
	};

	/**
	 * 移动到对应位置
	 *
	 * @param currentList
	 */
	private void moveCamera(List<LatLng> currentList) {
		LatLngBounds.Builder builder = new LatLngBounds.Builder();
		for (int i = 0; i < currentList.size(); i++) {
			builder.include(currentList.get(i));
		}
		LatLngBounds latLngBounds = builder.build();
		//方法的参数为：地理范围、左边距、右边距、上边距、下边距
		aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(latLngBounds, 100, 100, 800, 100));
	}

	/**
	 * 初始化天地图显示中国区域地图(矢量图)
	 */
	private void initAdministrativeMap() {
		//初始化天地图(矢量地图)
		UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
			@Override
			public URL getTileUrl(int x, int y, int zoom) {
				try {
					// The URL stays empty unless COORDINATE is "84"; new URL("") then throws
					// MalformedURLException, which is caught, and null is returned, so no vector
					// tiles load.
					String url = "";
					if (!isShowSatellite) {
						if (BaseApplication.COORDINATE.equals("84")) {
							url = String.format("https://t7.tianditu.gov.cn/DataServer?T=vec_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, zoom);
						}
						return new URL(url);
					} else {
						return null;

					}
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				return null;
			}
		};
		// Applied only in non-satellite mode, replacing whatever base overlay mtileOverlay holds.
		if (!isShowSatellite) {
			if (mtileOverlay != null) {
				mtileOverlay.remove();
			}
			mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions()
					.tileProvider(tileProvider)
					.diskCacheEnabled(true)
					.diskCacheDir("/storage/emulated/0/demo/cache")
					.diskCacheSize(100000)
					.memoryCacheEnabled(true)
					.zIndex(-9999)
					.memCacheSize(100000));
		}
	}

	/**
	 * Label tiles use the same empty-URL rule as the vector layer. They sit at zIndex -9000, just
	 * above the base tiles, and are not stored in mtileOverlay, so switching map types never
	 * removes them.
	 */
	private void initLabelMap() {
		//初始化天地图(注记图层)
		UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
			@Override
			public URL getTileUrl(int x, int y, int zoom) {
				try {
					String url = "";
					if (BaseApplication.COORDINATE.equals("84")) {
						url = String.format("https://t7.tianditu.gov.cn/DataServer?T=cva_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, zoom);
					}
					return new URL(url);

				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				return null;
			}
		};

		aMap.addTileOverlay(new TileOverlayOptions()
				.tileProvider(tileProvider)
				.diskCacheEnabled(true)
				.diskCacheDir("/storage/emulated/0/demo/cache")
				.diskCacheSize(100000)
				.memoryCacheEnabled(true)
				.zIndex(-9000)
				.memCacheSize(100000));
	}
}
