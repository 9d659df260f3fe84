/*
 * Loads a project's shapes from the irrigation HTTP service and turns shape types into custom-icon
 * markers on an AMap map. projectShapeList shows a loading dialog, stores the MapView and passes
 * the result to the attached PatrolRecordView. Callers then use getInterestMarker for each shape;
 * it picks an icon by type and has getInterestMarkerExcessive draw it onto the stored map. Each
 * drawn marker is also appended to a shared list that getMarkerList exposes, and projectShapeList
 * must run first so the MapView is set.
 */
package com.allarix.wisdomqqslcloud.irrigationactivity.patrolrecord;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitIrrigationProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.bean.CruiseClassify;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;
import com.allarix.wisdomqqslcloud.R;
import com.vondear.rxtool.RxTool;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.util.LinkedList;
import java.util.List;

public class PatrolRecordPresenter extends MvpBasePresenter<PatrolRecordView> {

  /**
   * Serves as the context for the loading dialog, the observer, layout inflation and drawable
   * lookup.
   */
  private Activity activity;
  private final HttpService retrofitServer;
  private List<CruiseClassify> cruiseClassify;
  private Gson gson;
  /**
   * Holds every marker made by getInterestMarkerExcessive, in creation order; this class only
   * appends to it.
   */
  private List<Marker> markerList = new LinkedList<>();
  /**
   * Null until projectShapeList runs. Marker creation inflates against it and adds markers to its
   * map, so it must be set first.
   */
  private MapView mMapView;

  public PatrolRecordPresenter(Activity mActivity){
    // The HTTP service comes from a shared provider instance and stays fixed for this presenter's
    // life.
    retrofitServer = RetrofitIrrigationProvider.getInstance().getRetrofitServer();
    this.activity = mActivity;
    gson = new Gson();
    // RxTool is initialised with the activity here, before projectShapeList uses RxDialogTool.
    RxTool.init(activity);
  }

  /**
   * Stores the map for later marker drawing, then fetches the shapes of projectId; the map stays
   * stored even if the request never succeeds.
   */
  public void  projectShapeList(int projectId ,MapView mapView) {
    mMapView = mapView;
    // The loading dialog opens before the request and is closed only in onSuccess below.
    RxDialogTool.loadingHttp(activity,activity.getString(R.string.in_process_of_loading));
    HttpManager.getInstance().doHttpDeal(retrofitServer.projectShapeList(projectId), new BaseObserver<List<ProjectShapeListBean>>(activity) {
      @Override
      protected void onSuccess(final List<ProjectShapeListBean> list) {
        // ifViewAttached skips the callback when no view is attached, but the dialog is still
        // cancelled on the next line.
        ifViewAttached(view -> view.projectShapeListSuccess(list));
        RxDialogTool.loadingHttpCancel();
      }
    });


  }

  /**
   * Maps a shape type string to an icon, draws a marker at position with point as its title and
   * snippet as its snippet, and tags it. Matching is exact and case sensitive, so "camera" matches
   * but "CAMERA" does not. An unknown type draws nothing and returns null, and a null type throws
   * on equals. Several types share an icon; for example, WATERINLET and OUTLET both use pwk.
   */
  public Marker getInterestMarker(String projectShapeType, LatLng position, int point, String snippet,String tag) {
    Marker marker = null;
    // For "GATE", the zhaimen drawable is used, and the marker joins the map and markerList before
    // it is tagged below.
    if (projectShapeType.equals("BILLBOARD")) {
      marker = getInterestMarkerExcessive(position, R.drawable.gsp,snippet, point);
    }else if (projectShapeType.equals("RESERVOIR")) {
      marker = getInterestMarkerExcessive(position, R.drawable.sk,snippet, point);
    }else if (projectShapeType.equals("GATE")) {
      marker = getInterestMarkerExcessive(position, R.drawable.zhaimen,snippet, point);
    }else if (projectShapeType.equals("CURRENT_METER")) {
      marker = getInterestMarkerExcessive(position, R.drawable.liusuyi,snippet, point);
    }else if (projectShapeType.equals("HYDROLOGICAL_GAUGE")) {
      marker = getInterestMarkerExcessive(position, R.drawable.shuiweiji,snippet, point);
    }else if (projectShapeType.equals("camera")) {
      marker = getInterestMarkerExcessive(position, R.drawable.shexiangtou,snippet, point);
    }else if (projectShapeType.equals("BENGZH")) {
      marker = getInterestMarkerExcessive(position, R.drawable.bz,snippet, point);
    }else if (projectShapeType.equals("WATERINLET")) {
      marker = getInterestMarkerExcessive(position, R.drawable.pwk,snippet, point);
    }else if (projectShapeType.equals("QUANSH")) {
      marker = getInterestMarkerExcessive(position, R.drawable.iconqs,snippet, point);
    }else if (projectShapeType.equals("DAKJ")) {
      marker = getInterestMarkerExcessive(position, R.drawable.icondkj,snippet, point);
    }else if (projectShapeType.equals("DANGQ")) {
      marker = getInterestMarkerExcessive(position, R.drawable.icondq,snippet, point);
    }else if (projectShapeType.equals("DIESH")) {
      marker = getInterestMarkerExcessive(position, R.drawable.iconds,snippet, point);
    }else if (projectShapeType.equals("WATER_WORKS")) {
      marker = getInterestMarkerExcessive(position, R.drawable.water_factory,snippet, point);
    }else if (projectShapeType.equals("LAKE")) {
      marker = getInterestMarkerExcessive(position, R.drawable.hupo,snippet, point);
    }else if (projectShapeType.equals("IRRIGATION_AREA")) {
      marker = getInterestMarkerExcessive(position, R.drawable.gq,snippet, point);
    }else if (projectShapeType.equals("INTAKE")) {
      marker = getInterestMarkerExcessive(position, R.drawable.iconqsk,snippet, point);
    }else if (projectShapeType.equals("WATER_PLACE")) {
      marker = getInterestMarkerExcessive(position, R.drawable.yysyd,snippet, point);
    }else if (projectShapeType.equals("DRINGING_WATER")) {
      marker = getInterestMarkerExcessive(position, R.drawable.person_water,snippet, point);
    }else if (projectShapeType.equals("OUTLET")) {
      marker = getInterestMarkerExcessive(position, R.drawable.pwk,snippet, point);
    }else if (projectShapeType.equals("SEWAGE_FACTORY")) {
      marker = getInterestMarkerExcessive(position, R.drawable.wsclc,snippet, point);
    }else if (projectShapeType.equals("YUL")) {
      marker = getInterestMarkerExcessive(position, R.drawable.rain,snippet, point);
    }else if (projectShapeType.equals("QIXIANG")) {
      marker = getInterestMarkerExcessive(position, R.drawable.weather,snippet, point);
    }else if (projectShapeType.equals("SHUIWEN")) {
      marker = getInterestMarkerExcessive(position, R.drawable.water,snippet, point);
    }else if (projectShapeType.equals("SHUIW")) {
      marker = getInterestMarkerExcessive(position, R.drawable.waternum,snippet, point);
    }else if (projectShapeType.equals("FIRST_WATER_PROTECTION")) {
      marker = getInterestMarkerExcessive(position, R.drawable.yjsgnq,snippet, point);
    }else if (projectShapeType.equals("SECOND_GRADE_WATER_FUNCTION")) {
      marker = getInterestMarkerExcessive(position, R.drawable.ejsgnq,snippet, point);
    }else if (projectShapeType.equals("WHARF")) {
      marker = getInterestMarkerExcessive(position, R.drawable.gkmt,snippet, point);
    }else if (projectShapeType.equals("BANK_PROTECTION")) {
      marker = getInterestMarkerExcessive(position, R.drawable.dahp,snippet, point);
    }else if (projectShapeType.equals("SHUIZH")) {
      marker = getInterestMarkerExcessive(position, R.drawable.lhb,snippet, point);
    }else if (projectShapeType.equals("PUMPING_STATION")) {
      marker = getInterestMarkerExcessive(position, R.drawable.bz,snippet, point);
    }else if (projectShapeType.equals("WATER_POWER_STATION")) {
      marker = getInterestMarkerExcessive(position, R.drawable.sdz,snippet, point);
    }else if (projectShapeType.equals("INDUSTRIAL_PARK")) {
      marker = getInterestMarkerExcessive(position, R.drawable.pollution,snippet, point);
    }else if (projectShapeType.equals("XIANGJB")) {
      marker = getInterestMarkerExcessive(position, R.drawable.xjb,snippet, point);
    }else if (projectShapeType.equals("ROLLING_DAM")) {
      marker = getInterestMarkerExcessive(position, R.drawable.gsb,snippet, point);
    }else if (projectShapeType.equals("NAVIGATION_BUILDING")) {
      marker = getInterestMarkerExcessive(position, R.drawable.thjzw,snippet, point);
    }else if (projectShapeType.equals("BRIDGE")) {
      marker = getInterestMarkerExcessive(position, R.drawable.ql,snippet, point);
    }else if (projectShapeType.equals("CULVERT")) {
      marker = getInterestMarkerExcessive(position, R.drawable.hd,snippet, point);
    }else if (projectShapeType.equals("TUNNEL")) {
      marker = getInterestMarkerExcessive(position, R.drawable.sd,snippet, point);
    }else if (projectShapeType.equals("AQUEDUCT")) {
      marker = getInterestMarkerExcessive(position, R.drawable.dc,snippet, point);
    }else if (projectShapeType.equals("ECOLOGICAL_PROTECTED_AREAS")) {
      marker = getInterestMarkerExcessive(position, R.drawable.stbhq,snippet, point);
    }else if (projectShapeType.equals("WETLAND_PARK_ALONG_LAKE")) {
      marker = getInterestMarkerExcessive(position, R.drawable.sk,snippet, point);
    }else if (projectShapeType.equals("AQUATIC_BIOLOGICAL_RESERVE")) {
      marker = getInterestMarkerExcessive(position, R.drawable.sk,snippet, point);
    }else if (projectShapeType.equals("LEVEE")) {
      marker = getInterestMarkerExcessive(position, R.drawable.sk,snippet, point);
    }else if (projectShapeType.equals("NATURE_AND_CULTURAL_RESOURCES_RESERVE")) {
      marker = getInterestMarkerExcessive(position, R.drawable.zrwhzybhq,snippet, point);
    }else if (projectShapeType.equals("NATIONAL_KEY_ECO_FUNCITIONAL_AREAS")) {
      marker = getInterestMarkerExcessive(position, R.drawable.sk,snippet, point);
    }else if (projectShapeType.equals("NATIONAL_KEY_SCENIC_SPOTS")) {
      marker = getInterestMarkerExcessive(position, R.drawable.zdfjmsq,snippet, point);
    }else if (projectShapeType.equals("LAOCHI")) {
      marker = getInterestMarkerExcessive(position, R.drawable.lc,snippet, point);
    }else if (projectShapeType.equals("COUNTRY")) {
      marker = getInterestMarkerExcessive(position, R.drawable.gkdm,snippet, point);
    }else if (projectShapeType.equals("PROVINCE")) {
      marker = getInterestMarkerExcessive(position, R.drawable.skdm,snippet, point);
    }else if (projectShapeType.equals("CITY")) {
      marker = getInterestMarkerExcessive(position, R.drawable.shikdm,snippet, point);
    }else if (projectShapeType.equals("BOUNDARYMARKER")) {
      marker = getInterestMarkerExcessive(position, R.drawable.jz,snippet, point);
    }else if (projectShapeType.equals("NOTICEBOARD")) {
      marker = getInterestMarkerExcessive(position, R.drawable.gsp2,snippet, point);
    }
    // Only a matched marker gets the tag as its object and is made non-clickable.
    if (null!=marker){
      marker.setObject(tag);
      marker.setClickable(false);
      return marker;
    }
    // Reached only when no branch matched; in that case no marker was added to the map or to
    // markerList.
    return null;
  }

  /**
   * Builds one marker: a layout with an image view is inflated, given the drawable, turned into
   * the marker icon and placed at a copy of position.
   */
  private Marker getInterestMarkerExcessive(LatLng position, int drawable, String snippet, int point) {
    MarkerOptions markerOption = new MarkerOptions();
    // Inflating with mMapView as parent but attachToRoot false gives the layout the map view's
    // layout params without adding the view to it; the view is only used to make a bitmap.
    View inflate = LayoutInflater.from(activity).inflate(R.layout.interest_icon, mMapView, false);
    ImageView interestIcon =  inflate.findViewById(R.id.interestIcon);
    // Resources.getDrawable(int) resolves the drawable without a theme.
    interestIcon.setImageDrawable(activity.getResources().getDrawable(drawable));
    markerOption.icon(BitmapDescriptorFactory.fromView(inflate));
    // A new LatLng is built from the latitude and longitude, so the option holds its own position
    // object.
    markerOption.position(new LatLng(position.latitude,position.longitude));
    // The marker is on the map as soon as addMarker returns; snippet and title are set afterwards.
    Marker marker = mMapView.getMap().addMarker(markerOption);
    marker.setSnippet(snippet);
    // The int point is stored as title text, so 12 becomes "12". The string snippet goes to the
    // snippet.
    marker.setTitle(String.valueOf(point));
    // The marker is added before the caller's tag and clickable settings are applied, so the list
    // holds the same marker objects the caller later changes.
    markerList.add(marker);
    return marker;
  }


  /**
   * Returns the live list, not a copy, so changes made by callers affect this presenter's list.
   */
  public List<Marker> getMarkerList() {
    return markerList;
  }

}
