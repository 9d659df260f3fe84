package com.hzy.map.watermap;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.amap.api.services.district.DistrictSearch;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.mirerio.hzy.android.xin.R;
import com.mirerio.hzy.android.xin.databinding.WaterMapHzyBinding;
import com.hzy.custom.CustomDialog;
import com.hzy.map.ComplaintDetailsActivity;
import com.hzy.map.EvenDetailsActivity;
import com.hzy.map.PaoramShowActivity;
import com.hzy.utils.MeasurementUtils;
import com.hzy.utils.TimeUtils;
import com.vondear.rxui.view.dialog.RxDialogTool;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WaterMapHzy extends MvpActivity<WaterMapView, WaterMapPresenter> implements View.OnClickListener, AMap.InfoWindowAdapter, DistrictSearch.OnDistrictSearchListener, AMapLocationListener, WaterMapView {

    private WaterMapHzyBinding mBinding;// Databing的使用
    private String TAG = "WaterMap";
    private AMap aMap; // 地图对象
    private Gson gson; // 网络请求解析数据
    private MapView mMapView = null;// 地图视图
    private JSONArray riverSegmentCoors = new JSONArray();// 河段边界
    private JSONArray riverSegmentManager = new JSONArray();// 河湖管理范围
    private JSONArray riverSegmentPreserve = new JSONArray();// 河湖保护范围
    private JSONArray reservoirFirstLake = new JSONArray();// 湖库一线范围
    private JSONArray reservoirSecondLake = new JSONArray();// 湖库二线范围
    private JSONArray pnoramDataList;// 全景图片的数据
    private List<Marker> panoramMarkerList = new ArrayList<>(); // 存放全景点的集合
    private JSONArray evenList;// 事件数据
    private List<Marker> evenMarkerList = new ArrayList<>(); // 存放事件点的集合
    private JSONArray complaintList;// 投诉数据
    private List<Marker> complaintMarkerList = new ArrayList<>();// 存放投诉点的集合
    // 测量
    private int measurementType = 0; // 0表示测长度,1表示测量面积
    private List<LatLng> measurementLatLngs = new ArrayList<>();// 储存点的坐标数据
    private List<Marker> measurementMarkerList = new ArrayList<>();
    private List<Polyline> measurementPolylineList = new ArrayList<>();
    private Polygon polygon_measurement = null;//测面积的覆盖物
    private Text text_measurement = null;// 测面积的文字
    private boolean isFinishDrawSurface = false;// 是否已经完成需要画面
    private boolean isAllowMeasure = false;// 是否允许测量
    private List<Marker> markerWindonList = new ArrayList<>();// 储存样所有显示infoWindow的数据

    private String riverSegmentName; // 河流的名字
    private String riverSegmentStart;// 左岸起点
    private String riverSegmentEnd;// 左岸终点
    private String rightRiverSegmentStart;// 右岸起点
    private String rightRiverSegmentEnd;// 右岸终点
    private TextView riverSegmentStartView; // 左岸起点View
    private TextView riverSegmentEndView; // 左岸终点View
    private TextView rightRiverSegmentStartView; // 右岸起点View
    private TextView rightRiverSegmentEndView; // 右岸终点View
    private int riverSegmentId; // 获取传来的河段的Id
    private String oneInterestTypeEd; // 获取传来的河段的类型
    private Marker riverSementMarker;// 河湖信息的Marker

    private void getRiverSegmentCoor() {
        RxDialogTool.loadingHttpCancel();
        // Measuring is enabled and its toolbar shown before the coordinates arrive.
        isAllowMeasure = true;
        mBinding.measurementLayout.setVisibility(View.VISIBLE);
        Log.i(TAG, "===riverSegmentId==>>" + riverSegmentId);

        getPresenter().getRiverSegmentCoor(riverSegmentId);
    }

    // 获得坐标成功
    @Override
    public void getRiverSegmentCoorSuccess(Object success) {

        // The response is turned back into JSON text through Gson so that org.json can read it.
        String successString = gson.toJson(success);
        System.out.println(success.toString());
        try {
            JSONObject objectResso = new JSONObject(successString);
            // optJSONArray returns null when the key is missing or not an array, and that null
            // replaces the initial empty array.
            riverSegmentCoors = objectResso.optJSONArray("leftRightCoorsGcj");
            riverSegmentName = objectResso.optString("name");
            riverSegmentStart = objectResso.optString("leftBeginStation");
            riverSegmentEnd = objectResso.optString("leftEndStation");
            rightRiverSegmentStart = objectResso.optString("rightBeginStation");
            rightRiverSegmentEnd = objectResso.optString("rightEndStation");
            //  河湖管理范围
            if (!objectResso.optString("managerCoorsGcj").equals("")) {
                riverSegmentManager = objectResso.getJSONArray("managerCoorsGcj");
            }
            //  河湖保护范围
            if (!objectResso.optString("protectCoorsGcj").equals("")) {
                riverSegmentPreserve = objectResso.getJSONArray("protectCoorsGcj");
            }
            //  湖库一线范围
            if (!objectResso.optString("lakeSimpleFirstManagerCoorsGcj").equals("")) {
                reservoirFirstLake = objectResso.getJSONArray("lakeSimpleFirstManagerCoorsGcj");
            }
            //  湖库二线范围
            if (!objectResso.optString("lakeSimpleSecondManagerCoorsGcj").equals("")) {
                reservoirSecondLake = objectResso.getJSONArray("lakeSimpleSecondManagerCoorsGcj");
            }

            getRiverSegmentCoorSuccess();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取数据后绘制河段或湖库
     */
    private void getRiverSegmentCoorSuccess() {
        RxDialogTool.loadingHttpCancel();
        mBinding.mapTitle.setText(riverSegmentName);// 地图的标题
        // Any type other than "RIVER" is drawn as a lake. oneInterestTypeEd must be set before
        // this runs.
        if (oneInterestTypeEd.equals("RIVER")) {//  河道
            // 河段边界
            drawReverSegmentCoors();
        } else {
            // 湖库的线的绘制
            drawLakeCoors();
        }

    }

    /**
     * 请求投诉数据
     */
    private void getComplaintList() {
        getPresenter().getComplaintList();
    }

    /**
     * 请求投诉数据
     *
     * @param success 请求投诉数据成功回调数据
     */
    @Override
    public void getComplaintListSuccess(Object success) {

        String successString = gson.toJson(success);
        System.out.println(success.toString());

        try {
            complaintList = new JSONArray(successString);
            drawComplainsMarker();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This starts the last step of the chain. The loading dialog is cancelled only when the
        // panorama callback finishes.
        getPanoramList();
    }

    /**
     * 画投诉的标记点
     */
    private void drawComplainsMarker() {
        View markerView;
        ImageView imageView;
        Marker complaintMarker;
        // One MarkerOptions is reused for every entry. Icon and position are overwritten on each
        // pass before addMarker, so both must be set inside the loop.
        MarkerOptions markerOptions = new MarkerOptions();
        for (int i = 0; i < complaintList.length(); i++) {
            try {
                // An entry without a coorGcj object throws and is skipped by the catch, so
                // complaintMarkerList can be shorter than complaintList.
                JSONObject pnoramObject = complaintList.getJSONObject(i).getJSONObject("coorGcj");
                double pnoramLng = pnoramObject.getDouble("lng");
                double pnoramLat = pnoramObject.getDouble("lat");
                LatLng pnoramlatlng = new LatLng(pnoramLat, pnoramLng);
                markerView = LayoutInflater.from(this).inflate(R.layout.switch_icon, mMapView, false);
                imageView = markerView.findViewById(R.id.interestIcon);
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ts));
                markerOptions.icon(BitmapDescriptorFactory.fromView(markerView));
                markerOptions.position(new LatLng(pnoramlatlng.latitude, pnoramlatlng.longitude));
                complaintMarker = aMap.addMarker(markerOptions);
                // The snippet is the type tag that getInfoWindow switches on. The marker starts
                // hidden and the whole JSON entry is attached as its object.
                complaintMarker.setSnippet("complaint");
                complaintMarker.setVisible(false);
                complaintMarker.setObject(complaintList.getJSONObject(i));
                complaintMarkerList.add(complaintMarker);
                markerWindonList.add(complaintMarker);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * 删除投诉的maker点
     */
    private void removeComplaintMarker() {
        for (int i = 0; i < complaintMarkerList.size(); i++) {
            complaintMarkerList.get(i).remove();
        }
    }

    /**
     * 请求事件数据
     */
    private void getEvenList() {
        getPresenter().getEventList();
    }

    /**
     * 请求事件数据成功回调
     *
     * @param success 请求事件数据成功回调数据
     */

    @Override
    public void getEventListSuccess(Object success) {

        String successString = gson.toJson(success);
        System.out.println(success.toString());
        try {

            evenList = new JSONArray(successString);
            drawEvenMarker();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Loading runs as a chain: events, then complaints, then panoramas. Each request is sent
        // only from the previous success callback, after its markers are drawn, even if parsing
        // failed.
        getComplaintList();
    }

    /**
     * 画事件的marker
     */
    private void drawEvenMarker() {
        View markerView;
        ImageView imageView;
        Marker evenMarker;
        MarkerOptions markerOptions = new MarkerOptions();
        for (int i = 0; i < evenList.length(); i++) {
            try {
                // optString gives "" when coorGcj is absent, so events without coordinates are
                // skipped without an exception.
                if (!evenList.getJSONObject(i).optString("coorGcj").equals("")) {
                    JSONObject pnoramObject = evenList.getJSONObject(i).getJSONObject("coorGcj");
                    double pnoramLng = pnoramObject.getDouble("lng");
                    double pnoramLat = pnoramObject.getDouble("lat");
                    markerView = LayoutInflater.from(this).inflate(R.layout.switch_icon, mMapView, false);
                    imageView = markerView.findViewById(R.id.interestIcon);
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.even));
                    markerOptions.icon(BitmapDescriptorFactory.fromView(markerView));
                    markerOptions.position(new LatLng(pnoramLat, pnoramLng));

                    evenMarker = aMap.addMarker(markerOptions);
                    evenMarker.setSnippet("even");
                    evenMarker.setVisible(false);
                    evenMarker.setObject(evenList.getJSONObject(i));
                    evenMarkerList.add(evenMarker);
                    markerWindonList.add(evenMarker);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 删除事件的maker点
     */
    private void removeEvenMarker() {
        for (int i = 0; i < evenMarkerList.size(); i++) {
            evenMarkerList.get(i).remove();
        }
    }

    /**
     * 获取全景图片的信息
     */
    private void getPanoramList() {
        getPresenter().getPanoramList();
    }

    /**
     * 获取全景图片的信息成功的回调
     *
     * @param success 获取全景图片的信息
     */
    @Override
    public void getPanoramListSuccess(Object success) {

        String successString = gson.toJson(success);
        System.out.println(success.toString());
        try {
            pnoramDataList = new JSONArray(successString);
            drawPanoramMarker();
            // This cancel is skipped when parsing throws, so a malformed panorama response leaves
            // the dialog open.
            RxDialogTool.loadingHttpCancel();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 画全景的标记点
     */
    private void drawPanoramMarker() {
        View markerView;
        ImageView imageView;
        Marker panoramMarker;
        MarkerOptions markerOptions = new MarkerOptions();
        for (int i = 0; i < pnoramDataList.length(); i++) {
            try {
                JSONObject pnoramObject = pnoramDataList.getJSONObject(i).getJSONObject("coor");
                double pnoramLng = pnoramObject.getDouble("lng");
                double pnoramLat = pnoramObject.getDouble("lat");
                markerView = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
                imageView = markerView.findViewById(R.id.interestIcon);
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.qj));
                markerOptions.icon(BitmapDescriptorFactory.fromView(markerView));
                markerOptions.position(new LatLng(pnoramLat, pnoramLng));

                panoramMarker = aMap.addMarker(markerOptions);
                panoramMarker.setSnippet("pnoram");
                panoramMarker.setObject(pnoramDataList.getJSONObject(i));
                panoramMarker.setVisible(false);
                panoramMarkerList.add(panoramMarker);
                markerWindonList.add(panoramMarker);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * 删除全景的点
     */
    private void removePanoramMarker() {
        for (int i = 0; i < panoramMarkerList.size(); i++) {
            panoramMarkerList.get(i).remove();
        }
    }

    /**
     * 设置点击marker的点击事件,封装了系统所有的InfoWindow
     *
     * @param marker 点击事件的maker
     * @return 返回自定义的View
     */

    @Override
    public View getInfoWindow(Marker marker) {
        View infoWindow = null;
        String snippetString = marker.getSnippet();
        // One shared adapter handles every marker and picks the layout by the snippet tag. A tag
        // that matches no branch returns null.
        if (snippetString.equals("pnoram")) {// 点击全景的提示框
            JSONObject pnoramObject = (JSONObject) marker.getObject();
            Log.i(TAG, "========>>" + pnoramObject.toString());

            infoWindow = getLayoutInflater().inflate(R.layout.panoramdetailsview, null);
            TextView pnoramName = infoWindow.findViewById(R.id.pnoramName);
            TextView pnoramAddress = infoWindow.findViewById(R.id.pnoramAddress);
            TextView pnoramLat = infoWindow.findViewById(R.id.pnoramLat);
            TextView pnoramLon = infoWindow.findViewById(R.id.pnoramLon);
            TextView pnoramDate = infoWindow.findViewById(R.id.pnoramDate);
            LinearLayout pnoramDetails = infoWindow.findViewById(R.id.pnoramDetails);
            String instanceId = "";
            // getString throws at the first missing field. Fields after it keep the layout's own
            // text, and instanceId stays "".
            try {
                pnoramName.setText(pnoramObject.getString("name"));
                pnoramAddress.setText(pnoramObject.getString("address"));
                pnoramLat.setText(pnoramObject.getJSONObject("coor").getDouble("lat") + "");
                pnoramLon.setText(pnoramObject.getJSONObject("coor").getDouble("lng") + "");
                pnoramDate.setText(TimeUtils.getDateTimeFromMillisecond(pnoramObject.getLong("createdDate")));
                instanceId = pnoramObject.getString("code");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The lambda needs an effectively final copy. It holds "" when the code could not be
            // read.
            String finalInstanceId = instanceId;
            pnoramDetails.setOnClickListener(view -> {
                Intent intent = new Intent(this, PaoramShowActivity.class);
                intent.putExtra("instanceId", finalInstanceId);
                // The title extra carries the string resource id, an int, not the text.
                intent.putExtra("title", R.string.panorama_detail);

                startActivity(intent);
            });

        } else if (snippetString.equals("complaint")) {// 点击投诉的提示框
            JSONObject complaintObject = (JSONObject) marker.getObject();
            infoWindow = getLayoutInflater().inflate(R.layout.complaintdetailsview, null);
            TextView complaintTitle = infoWindow.findViewById(R.id.complaintTitle);
            TextView complaintAddress = infoWindow.findViewById(R.id.complaintAddress);
            TextView complaintSegment = infoWindow.findViewById(R.id.complaintSegment);
            TextView complaintStatus = infoWindow.findViewById(R.id.complaintStatus);
            TextView complaintDate = infoWindow.findViewById(R.id.complaintDate);
            LinearLayout complaintDetails = infoWindow.findViewById(R.id.complaintDetails);
            String instanceId = "";
            try {
                complaintTitle.setText(complaintObject.getString("title"));
                complaintAddress.setText(complaintObject.getString("address"));
                complaintSegment.setText(complaintObject.getString("segmentName"));
                complaintStatus.setText(complaintObject.getString("statusC"));
                complaintDate.setText(TimeUtils.getDateTimeFromMillisecond(complaintObject.getLong("createDate")));
                // For complaints the numeric id is passed as a string under "instanceId", while
                // panoramas pass their "code".
                instanceId = Integer.toString(complaintObject.getInt("id"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            String finalInstanceId = instanceId;
            complaintDetails.setOnClickListener(view -> {
                Intent intent = new Intent(this, ComplaintDetailsActivity.class);
                intent.putExtra("instanceId", finalInstanceId);
                startActivity(intent);
            });

        } else if (snippetString.equals("riverInfo")) {// 点击河湖信息的提示框
            infoWindow = LayoutInflater.from(this).inflate(R.layout.riversemenmarker, mMapView, false);
            TextView riverSegmentNameView = infoWindow.findViewById(R.id.riverSegmentName);
            // These fields always point at the most recently built river info window and are
            // replaced on every rebuild.
            riverSegmentStartView = infoWindow.findViewById(R.id.riverSegmentStart);
            riverSegmentEndView = infoWindow.findViewById(R.id.riverSegmentEnd);
            rightRiverSegmentStartView = infoWindow.findViewById(R.id.rightRiverSegmentStart);
            rightRiverSegmentEndView = infoWindow.findViewById(R.id.rightRiverSegmentEnd);
            ImageView ivCancel = infoWindow.findViewById(R.id.iv_cancel);

            riverSegmentNameView.setText(riverSegmentName);
            riverSegmentStartView.setText("暂无");// 默认值
            riverSegmentEndView.setText("暂无");
            rightRiverSegmentStartView.setText("暂无");
            rightRiverSegmentEndView.setText("暂无");
            // 点击取消按钮关闭对话框
            ivCancel.setOnClickListener(view -> riverSementMarker.setVisible(false));
            // Shifts the window down by 100 pixels.
            infoWindow.setTranslationY(100);


        } else if (snippetString.equals("even")) {// 点击事件的提示框
            JSONObject evenObject = (JSONObject) marker.getObject();
            infoWindow = getLayoutInflater().inflate(R.layout.evendetailsview, null);
            TextView evenTitle = infoWindow.findViewById(R.id.evenTitle);
            TextView evenSource = infoWindow.findViewById(R.id.evenSource);
            TextView evenRiver = infoWindow.findViewById(R.id.evenRiver);
            TextView evenStatus = infoWindow.findViewById(R.id.evenStatus);
            TextView evenDate = infoWindow.findViewById(R.id.evenDate);
            LinearLayout evenDetails = infoWindow.findViewById(R.id.evenDetails);
            String instanceId = "";
            double lat = 0;
            double lng = 0;
            try {
                evenTitle.setText(evenObject.optString("title"));
                evenSource.setText(evenObject.optString("typeC"));
                evenRiver.setText(evenObject.optString("waterResourceName"));
                evenStatus.setText(evenObject.optString("statusC"));
                evenDate.setText(TimeUtils.getDateTimeFromMillisecond(evenObject.optLong("registerDate")));
                instanceId = Integer.toString(evenObject.getInt("id"));
                JSONObject evecoorGcj = evenObject.getJSONObject("coorGcj");
                // optDouble gives NaN for a missing lng or lat. If coorGcj itself is missing,
                // getJSONObject throws and both stay 0.
                lng = evecoorGcj.optDouble("lng");
                lat = evecoorGcj.optDouble("lat");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            String finalInstanceId = instanceId;
            double finalLng = lng;
            double finalLat = lat;
            evenDetails.setOnClickListener(view -> {
                Intent intent = new Intent(this, EvenDetailsActivity.class);
                // The event id is sent under the "code" extra, not "instanceId".
                intent.putExtra("code", finalInstanceId);
                intent.putExtra("lat", finalLat);
                intent.putExtra("lng", finalLng);
                startActivity(intent);
            });

        } else if (snippetString.equals("measurement")) {// 开始测量的点
            JSONObject measurementPointObject = (JSONObject) marker.getObject();
            String name = measurementPointObject.optString("name");
            String index = measurementPointObject.optString("index");
            String coor = measurementPointObject.optString("coor");
            String distance = measurementPointObject.optString("distance");

            infoWindow = getLayoutInflater().inflate(R.layout.measurementpointview, null);
            TextView evenTitle = infoWindow.findViewById(R.id.pointName);
            TextView pointIndex = infoWindow.findViewById(R.id.pointIndex);
            TextView pointCoors = infoWindow.findViewById(R.id.pointCoors);
            TextView pointDiatance = infoWindow.findViewById(R.id.pointDiatance);
            TextView deletePoint = infoWindow.findViewById(R.id.deletePoint);
            TextView closePoint = infoWindow.findViewById(R.id.closePoint);
            TextView finishSurface = infoWindow.findViewById(R.id.finishSurface);

            evenTitle.setText(name + getString(R.string.point));
            pointIndex.setText(index);
            pointCoors.setText(coor);
            pointDiatance.setText(distance);
            // 删除当前的点
            deletePoint.setOnClickListener(view -> {
                // index must be the point's position in measurementLatLngs as a decimal string.
                // remove(int) drops that position, and the lines and markers are then rebuilt from
                // the remaining points.
                measurementLatLngs.remove(Integer.parseInt(index));
                deleteMeasure();
            });
            // 关闭提示框
            closePoint.setOnClickListener(view -> marker.hideInfoWindow());
            // 完成面采集,并绘制面积图像
            finishSurface.setOnClickListener(v -> {

                drawMeasureSurface();
                marker.hideInfoWindow();
            });
            // Finish is offered only in area mode with at least three points, the fewest that can
            // enclose an area.
            if (measurementType != 0) {
                if (measurementType == 1) {
                    // 如果需要测面积,集合点数>2 ,则显示完成按钮
                    if (measurementLatLngs.size() > 2) {
                        finishSurface.setVisibility(View.VISIBLE);
                    } else {
                        finishSurface.setVisibility(View.GONE);
                    }
                }
            } else {
                finishSurface.setVisibility(View.GONE);
            }
        }

        return infoWindow;
    }

    /**
     * 绘制测量的面积图像
     */
    private void drawMeasureSurface() {
        // Set before drawing. In this method it is cleared again only when the error dialog is
        // confirmed.
        isFinishDrawSurface = true;
// 清除之前已经绘制的线和点
        for (int i = 0; i < measurementPolylineList.size(); i++) {
            measurementPolylineList.get(i).remove();
        }
        for (int i = 0; i < measurementMarkerList.size(); i++) {
            measurementMarkerList.get(i).remove();
        }
        String totalDistance;
        // Always two decimals with at least one integer digit, e.g. 0.5 shows as "0.50".
        DecimalFormat decimalFormat = new DecimalFormat("###0.00");
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions
                .strokeWidth(5)
                .strokeColor(getResources().getColor(R.color.red))
                .fillColor(getResources().getColor(R.color.white))
                .visible(true)
                .addAll(measurementLatLngs)
                .zIndex(10);
        polygon_measurement = aMap.addPolygon(polygonOptions);// 添加面
        double area = MeasurementUtils.getArea(measurementLatLngs);// 计算面积
        // A negative area brings up the error dialog, but the method still goes on. The polygon
        // stays on the map and the area text below is still added. Only confirming the dialog
        // resets the flag and calls clearMarker.
        if (area < 0) {// 数据有误
            CustomDialog dialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            dialog.show();
            TextView cancelDraw = dialog.findViewById(R.id.cancel);
            TextView continueTo = dialog.findViewById(R.id.continueTo);
            TextView promptText = dialog.findViewById(R.id.cruisePromptText);
            cancelDraw.setVisibility(View.GONE);
            promptText.setText(R.string.data_error_please_clear_data_remesure);
            continueTo.setText(R.string.OK);
            continueTo.setOnClickListener(view -> {
                dialog.dismiss();
                isFinishDrawSurface = false;
                clearMarker();
            });
        }


        // The unit depends on the area in square metres. Under 10000 it shows 平方米, so 850.5 gives
        // "850.50平方米"; a negative area also lands here. From 10000 to 1000000 it is divided by
        // 10000, so 250000 gives "25.00万平方米".
        if (area < 10000) {
            totalDistance = decimalFormat.format(area) + "平方米";
        } else if (area <= 1000000 && area >= 10000) {
            totalDistance = decimalFormat.format(area / 10000) + "万平方米";
        } else if (area > 1000000 && area < 1410065408) {
            totalDistance = decimalFormat.format(area / 1000000) + "平方公里";
        } else {
            // Larger areas are divided by 10^10, so 2e10 gives "2.00万平方公里".
            totalDistance = decimalFormat.format((area / 1000000000) / 10) + "万平方公里";
        }
        // 在地图上显示面积
        text_measurement = aMap.addText(new TextOptions().
                text(totalDistance)
                .fontSize(20)
                .fontColor(getResources().getColor(R.color.red))
                .position(measurementLatLngs.get(measurementLatLngs.size() - 1)));

    }

    /**
     * 删除测量
     */
    private void deleteMeasure() {
        // Everything drawn for the measurement is removed, and drawMeasureLine redraws it from
        // measurementLatLngs as it now stands.
        for (int i = 0; i < measurementPolylineList.size(); i++) {
            measurementPolylineList.get(i).remove();
        }
        for (int i = 0; i < measurementMarkerList.size(); i++) {
            measurementMarkerList.get(i).remove();
        }
        drawMeasureLine();
    }

}
