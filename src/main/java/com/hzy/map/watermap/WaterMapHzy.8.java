package com.hzy.map.watermap;

import android.content.Intent;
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
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;
import com.amap.api.services.district.DistrictSearch;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.mirerio.hzy.android.xin.R;
import com.mirerio.hzy.android.xin.databinding.WaterMapHzyBinding;
import com.hzy.bean.Legend;
import com.hzy.entity.WaterResourceLineBean;
import com.hzy.map.RiverDetailsActivity;
import com.hzy.map.watermap.adapter.WaterResourceListAdapter;
import com.hzy.map.watermap.adapter.WaterResourceSecondListAdapter;
import com.hzy.map.watermap.mapEntity.RiverDetailsBean;
import com.hzy.utils.ShowToast;
import com.hzy.utils.TimeUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Water map screen with two layer levels: "first" shows rivers, "second" shows water works as
 * lines and areas. Map, drawers, measuring and marker switches are all handled in this one
 * activity.
 */
public class WaterMapHzy extends MvpActivity<WaterMapView, WaterMapPresenter> implements View.OnClickListener, AMap.InfoWindowAdapter, DistrictSearch.OnDistrictSearchListener, AMapLocationListener, WaterMapView {

    private MapView mMapView = null;
    private AMap aMap;
    /**
     * 图层的标识 first 为第一级  二级 为 second
     */
    private String layerLogo = "first";
    private DrawerLayout drawerLayout;
    /**
     * Marker whose icon is currently the highlighted eye; reset to eyeoff when the details panel
     * closes.
     */
    private Marker lightUpEyeEd;
    private Polyline polylineselected;
    private Polyline riverCenterPolyline;
    private Polyline riverCenterPolylineRight;
    private int riverId;
    /**
     * Original colour of the second-level polyline currently drawn red.
     */
    private int selectColor;
    private List<Polyline> onePolylineList = new ArrayList<>();
    private List<Polyline> secondPolylineList = new ArrayList<>();
    private List<Polygon> secondPolygonList = new ArrayList<>();
    /**
     * 图层标识  根据图层标识隐藏 侧滑按钮
     */
    private int layerFlag = 1;
    /**
     * When false, the river list drawer refuses to open.
     */
    private boolean isShowOneRiver = true;//是否显示一级layer
    private List<RiverDetailsBean.AttributeBean> attributesList = new ArrayList<>();//一级图层属性
    private String riverContent = "";
    /**
     * "riverList" or "extra"; decides which tab content reappears when the panel is expanded.
     */
    private String riverTabsState = "riverList";//河流tab切换 的状态的标记
    private boolean isShowSatellite = false;
    private List<Legend> secondaryList = new ArrayList<>();//二级专题名称
    private List<String> secondaryNameList = new ArrayList<>();//二级专题名称
    private boolean isShowComplaint = false;
    private boolean isShowEven = false;
    private boolean isShowPanoram = false;
    /**
     * Last known position, 0.0 until a location update sets it.
     */
    private double currentLat = 0.0;
    private double currentlon = 0.0;
    private boolean isMove = true;//控制定位的时候会在地图上有相应的移动
  /**
   * True once a surface outline is finished; point collection is then blocked.
   */
  private boolean isFinishDrawSurface = false;//控制是否绘制测面结束用于控制不能绘制未闭合的多边形
    /**
     * Id of the selected second-level item, compared against shape z-index values.
     */
    private int LightRiver = -1;//高亮显示的河流
    /**
     * Shared by the line and area results and handed to the second-level list adapter.
     */
    private List<WaterResourceLineBean> mWaterResourceLineBeanList = new ArrayList<>();//水资源二级列表
    private WaterMapHzyBinding mBinding;
    private WaterResourceSecondListAdapter waterResourceSecondListAdapter;
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            // At the first level, back leaves the activity with RESULT_OK. At the second level it
            // only swaps the right-drawer lists back and returns to the first map.
            if (layerLogo.equals("first")) {
                setResult(RESULT_OK, new Intent());
                finish();
            } else {
                mBinding.rightDrawer.scrollRiverNameListListview.setVisibility(View.VISIBLE);
                mBinding.rightDrawer.scrollRiverSecondNameListListview.setVisibility(View.GONE);
                backFirstMapPrompt();
            }
            hideNavi();
        } else if (id == R.id.detailsClose) {
            mBinding.detailLayout.setVisibility(View.GONE);
            mBinding.detailsTitle.setVisibility(View.GONE);
            mBinding.detailsClose.setVisibility(View.GONE);
            mBinding.attributeOperation.setVisibility(View.GONE);

            if (polylineselected != null) {
                polylineselected.setColor(getResources().getColor(R.color.blue));
                // Polylines of one river share a z-index, so every first-level polyline with the
                // selected one's z-index is turned back to blue, not just the tapped segment.
                float zIndex = polylineselected.getZIndex();
                for (Polyline polyline : onePolylineList) {
                    if (polyline.getZIndex() == zIndex) {
                        polyline.setColor(getResources().getColor(R.color.blue));
                    }
                }
            }
            if (lightUpEyeEd != null) {
                View view = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
                ImageView interest = view.findViewById(R.id.interestIcon);
                interest.setImageDrawable(getResources().getDrawable(R.drawable.eyeoff));
                lightUpEyeEd.setIcon(BitmapDescriptorFactory.fromView(view));
                // The marker's object holds its highlight flag; false marks it as switched off
                // again.
                lightUpEyeEd.setObject(false);
            }
            hideNavi();
        } else if (id == R.id.riverDetails) {
            Intent intent = new Intent(this, RiverDetailsActivity.class);
            intent.putExtra("riverContent", riverContent);
            startActivity(intent);
        } else if (id == R.id.rivers) {
            mBinding.titleRight.setText("岸线保护");
            mBinding.rightDrawer.textView11.setText("岸线保护");
            // Clears the search text without submitting a query.
            mBinding.rightDrawer.svSearch.setQuery("",false);//清空搜索内容
            mBinding.rightDrawer.scrollRiverNameListListview.setVisibility(View.GONE);
            mBinding.rightDrawer.scrollRiverSecondNameListListview.setVisibility(View.VISIBLE);
            // From here on, back returns to the first level instead of finishing.
            layerLogo = "second";
            mBinding.backText.setText(R.string.back_to_up_level);
            // Remove the first-level overlays before the second-level requests draw theirs.
            hideRiverAreaPolygon();//隐藏一级图层
            if (riverCenterPolyline != null) {
                riverCenterPolyline.remove();
            }
            if (riverCenterPolylineRight != null) {
                riverCenterPolylineRight.remove();
            }
            mBinding.riverListTab.setBackgroundColor(getResources().getColor(R.color.white));
            mBinding.riverListTab.setTextColor(getResources().getColor(R.color.black));
            mBinding.riverListTab.setVisibility(View.VISIBLE);
            mBinding.extraDetails.setVisibility(View.GONE);
            mBinding.leftDrawer.waterResourcesLayout.setVisibility(View.GONE);
            mBinding.leftDrawer.waterResourcesGridView.setVisibility(View.GONE);

            mBinding.leftDrawer.sectionLayout.setVisibility(View.GONE);
            mBinding.leftDrawer.sectionGridView.setVisibility(View.GONE);

            mBinding.leftDrawer.waterEngineeringGridView.setVisibility(View.GONE);
            mBinding.leftDrawer.waterEngineeringLayout.setVisibility(View.GONE);
            mBinding.leftDrawer.otherLayout.setVisibility(View.GONE);
            mBinding.leftDrawer.otherGridView.setVisibility(View.GONE);


            // Cleared before the second-level requests, so the secondary legend is filled only
            // from the new results.
            secondaryList.clear();
            secondaryNameList.clear();
            mBinding.leftDrawer.secondaryLayout.setVisibility(View.VISIBLE);
            mBinding.leftDrawer.secondaryGridView.setVisibility(View.VISIBLE);
            hideSection();

            getTwoRiverList();//获取河流列表
            getExtraList();//附加属性
            getTwoRiverDetails();
            getTwoBuildDetails();
                // The layer flag decides which drawer buttons are hidden.
                layerFlag = 2;
                isShowOneRiver = true;
            hideNavi();
        } else if (id == R.id.riverListScaling) {//属性面板伸缩按钮
            // The tag, not the icon, records the panel state, so riverListScaling must carry a tag
            // before the first click because getTag() is dereferenced directly. A tag equal to
            // pickup means the panel is open and is collapsed here.
            if (mBinding.riverListScaling.getTag().toString().trim().equals(getString(R.string.pickup))) {
                mBinding.riverListScaling.setTag(getString(R.string.expansion));
                mBinding.consPull.setVisibility(View.VISIBLE);
                mBinding.riverListSubtitle.setVisibility(View.GONE);
                mBinding.riverListTitle.setVisibility(View.GONE);
                mBinding.riverListLayout.setVisibility(View.GONE);
                mBinding.extraDetailsLayout.setVisibility(View.GONE);
            } else {
                // Expanding restores whichever tab was last chosen, using riverTabsState.
                mBinding.riverListScaling.setTag(getString(R.string.pickup));
                mBinding.consPull.setVisibility(View.GONE);
                mBinding.riverListScaling.setImageResource(R.mipmap.arrow_bottom);
                mBinding.riverListTitle.setVisibility(View.VISIBLE);
                if (riverTabsState.equals("riverList")) {
                    mBinding.riverListSubtitle.setVisibility(View.VISIBLE);
                    mBinding.riverListLayout.setVisibility(View.VISIBLE);
                } else {
                    mBinding.extraDetailsLayout.setVisibility(View.VISIBLE);
                }
            }
            hideNavi();
        } else if (id == R.id.riverListScaling3) {//属性面板伸缩按钮
          toggleRiverListScaling3();
        } else if (id == R.id.cons_pull) {//属性面板展开按钮
            mBinding.consPull.setVisibility(View.GONE);
            mBinding.riverListTitle.setVisibility(View.VISIBLE);
            if (riverTabsState.equals("riverList")) {
                mBinding.riverListSubtitle.setVisibility(View.VISIBLE);
                mBinding.riverListLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.extraDetailsLayout.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.riverListTab) {//河流属性tab
            mBinding.riverListTab.setBackgroundColor(getResources().getColor(R.color.lake_blue));
            mBinding.riverListTab.setTextColor(getResources().getColor(R.color.white));
            mBinding.extraDetails.setTextColor(getResources().getColor(R.color.black));
            mBinding.extraDetails.setBackgroundColor(getResources().getColor(R.color.white));
            mBinding.riverListSubtitle.setVisibility(View.VISIBLE);
            mBinding.riverListLayout.setVisibility(View.VISIBLE);
            mBinding.extraDetailsLayout.setVisibility(View.GONE);
            riverTabsState = "riverList";
            hideNavi();
        } else if (id == R.id.extraDetails) {
            mBinding.extraDetails.setTextColor(getResources().getColor(R.color.white));
            mBinding.extraDetails.setBackgroundColor(getResources().getColor(R.color.lake_blue));

            mBinding.riverListTab.setBackgroundColor(getResources().getColor(R.color.white));
            mBinding.riverListTab.setTextColor(getResources().getColor(R.color.black));

            mBinding.riverListSubtitle.setVisibility(View.GONE);
            mBinding.riverListLayout.setVisibility(View.GONE);
            mBinding.extraDetailsLayout.setVisibility(View.VISIBLE);
            riverTabsState = "extra";
            hideNavi();
        } else if (id == R.id.satellitemapImageView) { //影像图
            isShowSatellite = true;
            mBinding.leftDrawer.planemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.ditu));
            mBinding.leftDrawer.satellitemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.weixinditu2));
            mBinding.leftDrawer.planemapTextView.setTextColor(getResources().getColor(R.color.black));
            mBinding.leftDrawer.satellitemapTextView.setTextColor(getResources().getColor(R.color.blue));
            // Switch the base map type first, then add the matching overlay layer.
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();
            hideNavi();
        } else if (id == R.id.planemapImageView) { //平面图
            isShowSatellite = false;
            mBinding.leftDrawer.planemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.ditu));
            mBinding.leftDrawer.satellitemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.weixinditu2));
            mBinding.leftDrawer.planemapTextView.setTextColor(getResources().getColor(R.color.blue));
            mBinding.leftDrawer.satellitemapTextView.setTextColor(getResources().getColor(R.color.black));
            // Plane view goes back to the normal map type with the administrative overlay.
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            initAdministrativeMap();
            hideNavi();
        } else if (id == R.id.complaintSwitchImageView) {//投诉开关
            if (isShowComplaint) {
                mBinding.complaintSwitchImageView.setImageDrawable(getResources().getDrawable(R.drawable.ts_off));
                mBinding.complaintSwitchTextView.setTextColor(getResources().getColor(R.color.black));
                isShowComplaint = false;
                //清除投诉Marker及数据
                removeComplaintMarker();
            } else {
                mBinding.complaintSwitchImageView.setImageDrawable(getResources().getDrawable(R.drawable.ts_on));
                mBinding.complaintSwitchTextView.setTextColor(getResources().getColor(R.color.light_blue));
                isShowComplaint = true;
                //获取投诉数据
                getComplaintList();
            }
            hideNavi();
        } else if (id == R.id.evenSwitchImageView) {//事件开关
            if (isShowEven) {
                mBinding.evenSwitchImageView.setImageDrawable(getResources().getDrawable(R.drawable.even_off));
                mBinding.evenSwitchTextView.setTextColor(getResources().getColor(R.color.black));
                isShowEven = false;
                //清除事件Marker及数据
                removeEvenMarker();
            } else {
                mBinding.evenSwitchImageView.setImageDrawable(getResources().getDrawable(R.drawable.even_on));
                mBinding.evenSwitchTextView.setTextColor(getResources().getColor(R.color.light_blue));
                isShowEven = true;
                //获取事件数据
                getEvenList();
            }
            hideNavi();
        } else if (id == R.id.panoramSwitchImageView) {//全景开关
            if (isShowPanoram) {
                mBinding.panoramSwitchImageView.setImageDrawable(getResources().getDrawable(R.drawable.qj_off));
                mBinding.panoramSwitchTextView.setTextColor(getResources().getColor(R.color.black));
                isShowPanoram = false;
                removePanoramMarker();
            } else {
                mBinding.panoramSwitchImageView.setImageDrawable(getResources().getDrawable(R.drawable.qj_on));
                mBinding.panoramSwitchTextView.setTextColor(getResources().getColor(R.color.light_blue));
                isShowPanoram = true;
                getPanoramList();
            }
            hideNavi();
        } else if (id == R.id.riverListDrawerLayout) {
            // The river list drawer opens only while the first-level layer switch is on.
            if (!isShowOneRiver) {
                ShowToast.showToast(WaterMapHzy.this, getString(R.string.please_open_river_coverage_switch), 500L);
                return;
            }
            if (drawerLayout.isDrawerOpen(mBinding.riverNameListLinear)) {
                drawerLayout.closeDrawer(mBinding.riverNameListLinear);
            } else {
                drawerLayout.openDrawer(mBinding.riverNameListLinear);
            }
            hideNavi();
        } else if (id == R.id.legendImageView) {
            drawerLayout.openDrawer(mBinding.legendLinear);
            hideNavi();
        } else if (id == R.id.positionSwitchLayout) {
            positionJudgeSwitch();
            hideNavi();
        } else if (id == R.id.linear_legend) {
            drawerLayout.openDrawer(mBinding.legendLinear);
            hideNavi();
        } else if (id == R.id.measurementLineLayout) {// 测线
            measurementJudgeSwitch(0);
            hideNavi();
        } else if (id == R.id.measurementSurfaceLayout) {// 测面
            measurementJudgeSwitch(1);
            hideNavi();
        } else if (id == R.id.measurementClearLayout) {//清除
            clearMeasureData();
            hideNavi();
        } else if (id == R.id.collectPointTextView) {// 采点
            // Once a surface measurement is closed, no more points are taken; the user is prompted
            // instead.
            if(isFinishDrawSurface){//完成绘制面
                finishDrawSurfacePrompt();
            }else{
                // Uses the last known location, which is 0.0, 0.0 until a location update arrives.
                addMeasurePoint(new LatLng(currentLat, currentlon));
                hideNavi();
            }
        } else if (id == R.id.positionLayout) {//定位
            // Set before animating, so the location handling lets the map follow the position
            // again.
            isMove = true;//控制在地图上的有移动的效果
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(currentLat, currentlon)));
            hideNavi();
        }
    }

    private void toggleRiverListScaling3() {
        // Same toggle as riverListScaling, driven by the riverListScaling3 tag, which must also be
        // non-null.
        if (mBinding.riverListScaling3.getTag().toString().trim().equals(getString(R.string.pickup))) {
            hdieRiverListScaling3();
        } else {
            mBinding.riverListScaling3.setTag(getString(R.string.pickup));
            mBinding.consPull.setVisibility(View.GONE);
            mBinding.riverListScaling3.setImageResource(R.mipmap.arrow_bottom);
            mBinding.riverListTitle.setVisibility(View.VISIBLE);
            if (riverTabsState.equals("riverList")) {
                mBinding.riverListSubtitle.setVisibility(View.VISIBLE);
                mBinding.riverListLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.extraDetailsLayout.setVisibility(View.VISIBLE);
            }
        }
        hideNavi();
    }

    private void hdieRiverListScaling3() {
        mBinding.riverListScaling3.setTag(getString(R.string.expansion));
        mBinding.consPull.setVisibility(View.VISIBLE);
        mBinding.riverListSubtitle.setVisibility(View.GONE);
        mBinding.riverListTitle.setVisibility(View.GONE);
        mBinding.riverListLayout.setVisibility(View.GONE);
        mBinding.extraDetailsLayout.setVisibility(View.GONE);
    }

    /**
     * 获取水工程范围线
     */
    private void getWaterResourceLine(){
        // Request for the current riverId; the result comes back through
        // getWaterResourceLineSuccess.
        presenter.getWaterResourceLine(riverId);
    }

    @Override
    public void getWaterResourceLineSuccess(List<WaterResourceLineBean> list) {
        System.out.println(list);
        //需要区分是面还是线 Linetype为null 就是面
        drawShapeLine(list);//画线
        initSecondWaterResouceLine(list);//初始化二级图层的水利工程
    }
    /**
     * 获取水工程范围面
     */
    private void getWaterResourceArea(){
        // Request for the current riverId; the result comes back through
        // getWaterResourceAreaSuccess.
        presenter.getWaterResourceArea(riverId);
    }
    private WaterResourceListAdapter waterResourceListAdapter;
    @Override
    public void getWaterResourceAreaSuccess(List<WaterResourceLineBean> list) {
        System.out.println(list);
        //需要区分是面还是线 Linetype为null 就是面
        drawShapeArea(list);//画面
        initSecondWaterResouceLine(list);//初始化二级图层的水利工程
    }

    /**
     * 初始化二级图层的水利工程列表
     */
    private  void initSecondWaterResouceLine(List<WaterResourceLineBean> list ){
        // Appends rather than replaces, so the line and area responses both end up in this one
        // list, and repeated responses accumulate.
        mWaterResourceLineBeanList.addAll(list);
        // The adapter is built once, on the first response; later responses only refresh it over
        // the same shared list.
        if(waterResourceSecondListAdapter!=null){
            waterResourceSecondListAdapter.notifyDataSetChanged();
        }else{
            waterResourceSecondListAdapter=new WaterResourceSecondListAdapter(this,mWaterResourceLineBeanList) {
                @Override
                protected void onClickItem(List<TextView> mList,LinearLayout unfold,TextView name,WaterResourceLineBean WaterResourceLineBean) {
                    // A non-null line type marks a line feature; null marks an area. Only lines
                    // get the red, wider highlight.
                    if (WaterResourceLineBean.getLineType() != null)//线
                    {
                        //关闭所有图层的高量状态
                        LightRiver = WaterResourceLineBean.getId();//拿到选择的图层ID 去找相应的 河流
                        // Reset pass: every second-level polyline goes back to width 10, and any
                        // that is still red gets selectColor back. Only one original colour is
                        // kept, from the previous selection.
                        for (int j = 0; j < secondPolylineList.size(); j++)//去除所有的光亮河流
                        {
                            secondPolylineList.get(j).setWidth(10);
                            if (secondPolylineList.get(j).getColor() == getResources().getColor(R.color.line_red)) {
                                secondPolylineList.get(j).setColor(selectColor);
                            }
                        }
                        for (int j = 0; j < secondPolylineList.size(); j++) {
                            // Z-index doubles as the feature id here: a bean with id 42 matches
                            // only a polyline whose z-index is 42.0f. Every polyline that matches
                            // is highlighted, and the camera ends on the last one.
                            if (secondPolylineList.get(j).getZIndex() == LightRiver) {
                                // Save the polyline's own colour before turning it red, so the
                                // reset pass on the next click can restore it. Swapping these two
                                // lines would store red as the original colour.
                                selectColor = secondPolylineList.get(j).getColor();
                                //将选中的河流 设置大一点 颜色变红
                                secondPolylineList.get(j).setWidth(13);
                                secondPolylineList.get(j).setColor(getResources().getColor(R.color.line_red));
                                moveCamera(secondPolylineList.get(j).getPoints());//对指定的河流 移动 地图的移动
                            }

                        }
                    }else//面
                    {
                        // Areas are matched by z-index the same way, but only the camera moves;
                        // polygon colours are left as they are.
                        LightRiver = WaterResourceLineBean.getId();
                            for (Polygon polygon:secondPolygonList){
                                if (polygon.getZIndex()==LightRiver){
                                    moveCamera(polygon.getPoints());//对指定的河流 移动 地图的移动
                                }
                            }


                    }
                        // The attribute panel is rebuilt on every click. Length and proportion are
                        // left out when they are 0; otherwise 3.2 shows as "3.2(km)" and 15 as
                        // "15%".
                        attributesList.clear();
                        attributesList.add(new RiverDetailsBean.AttributeBean("名称", WaterResourceLineBean.getName()));
                        attributesList.add(new RiverDetailsBean.AttributeBean("编码", WaterResourceLineBean.getCode()));
                        attributesList.add(new RiverDetailsBean.AttributeBean("岸别", WaterResourceLineBean.getBankSym()));
                        attributesList.add(new RiverDetailsBean.AttributeBean("类型", WaterResourceLineBean.getTypeC()));
                        if(WaterResourceLineBean.getLength()!=0){
                            attributesList.add(new RiverDetailsBean.AttributeBean("长度", WaterResourceLineBean.getLength()+"(km)"));
                        }
                        if(WaterResourceLineBean.getProportion()!=0){
                            attributesList.add(new RiverDetailsBean.AttributeBean("占比", WaterResourceLineBean.getProportion()+"%"));
                        }
                        attributesList.add(new RiverDetailsBean.AttributeBean("备注", WaterResourceLineBean.getRemark()));
                        // createDate is read as epoch milliseconds and formatted as a day.
                        attributesList.add(new RiverDetailsBean.AttributeBean("日期", TimeUtils.getDateTimeDayFromMillisecond(Long.valueOf(WaterResourceLineBean.getCreateDate()))));
                        getSecondRiverDetailsSuccess();//二级图层属性面板
                    }

            };

            // 使用线性布局管理器
            mBinding.rightDrawer.riverSecondNameListListview.setLayoutManager(new LinearLayoutManager(this));
            // The layout manager is set before the adapter, so the list can lay out its first
            // items.
            mBinding.rightDrawer.riverSecondNameListListview.setAdapter(waterResourceSecondListAdapter);
            waterResourceListAdapter.notifyDataSetChanged();
        }
    }



}
