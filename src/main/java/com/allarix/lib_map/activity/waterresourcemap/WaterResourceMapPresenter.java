/*
 * Loads water-resource map data from the server and hands each result to an attached
 * WaterResourceMapView, and keeps a local copy of a project's field-work points. Most fetch
 * methods share one pattern: a Retrofit call goes through HttpManager with a BaseObserver bound to
 * the activity, and on success the view callback runs only if a view is attached, followed by
 * RxDialogTool.loadingHttpCancel. getOnlineFieldWorkPointList stores the server's field-work
 * responses, their points, coordinates and attributes through LitePal on a background executor,
 * then tells the view the project id. getLocalPoints reads those stored rows back and merges them
 * into the project's Point rows, so it only sees what a sync has already saved.
 */
package com.allarix.lib_map.activity.waterresourcemap;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitWaterResourceProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.SensorResponse;
import com.allarix.lib_network.net.response_entity.WaterFunctionArea;
import com.allarix.lib_network.net.response_entity.WaterOriginPlace;
import com.allarix.lib_network.net.response_entity.WaterPlaceResponse;
import com.allarix.lib_network.net.response_entity.WaterResourceBuildingDetailResponse;
import com.allarix.lib_network.net.response_entity.WaterResourceDetail;
import com.allarix.lib_network.net.response_entity.WaterResourceRiverList;
import com.allarix.lib_network.net.response_entity.WaterResourceRiverSummarize;
import com.allarix.lib_network.net.response_entity.buildjsons.Attributes;
import com.allarix.lib_network.net.response_entity.fieldworkpoint.AttributesBeanY;
import com.allarix.lib_network.net.response_entity.fieldworkpoint.CenterCoorBean;
import com.allarix.lib_network.net.response_entity.fieldworkpoint.FieldWorkPointResponse;
import com.allarix.lib_network.net.response_entity.fieldworkpoint.FieldWorkPointsBean;
import com.allarix.lib_network.net.response_entity.fieldworkpoint.PositionCoorBean;
import com.allarix.lib_network.net.util.DBUtil;
import com.allarix.lib_water_base.entity.Point;
import com.vondear.rxtool.RxTool;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;

/**
 * Holds the activity for observers and reads the Retrofit service once per instance; view
 * attachment is tracked by the Mosby base class, so each result reaches the view only through
 * ifViewAttached.
 */
public class WaterResourceMapPresenter extends MvpBasePresenter<WaterResourceMapView>
    implements MvpPresenter<WaterResourceMapView>{
  /**
   * Static, so every presenter instance shares this one worker thread, and storage jobs from
   * successive syncs run one at a time in the order they were submitted, never in parallel.
   */
  private static final ExecutorService fieldWorkExecutor = Executors.newSingleThreadExecutor();
  /**
   * Taken from the provider singleton when the presenter is built, so each request in this class
   * goes through the same service object.
   */
  private final HttpService retrofitServer =
      RetrofitWaterResourceProvider.getInstance().getRetrofitServer();
  private Activity activity;
  private Gson gson;

  /**
   * RxTool.init runs with the given activity before any request is made, and the activity is kept
   * for the BaseObservers the fetch methods create.
   */
  public WaterResourceMapPresenter(Activity activity) {
    this.activity = activity;
    gson = new Gson();
    RxTool.init(activity);
  }

  /**
   * Requests the river list, which reaches the view as getProjectListSuccess. Only success is
   * handled here, and failures are left to BaseObserver. The loading cancel runs even when no view
   * is attached, so it does not depend on the view.
   */
  public void getRiverList() {
    HttpManager.getInstance()
        .doHttpDeal(
            retrofitServer.getWaterResourceRiverList(),
            new BaseObserver<List<WaterResourceRiverList>>(activity) {
              @Override
              protected void onSuccess(List<WaterResourceRiverList> riverListData) {
                ifViewAttached(view -> view.getProjectListSuccess(riverListData));
                RxDialogTool.loadingHttpCancel();
              }
            });
  }

  /**
   * Same pattern as getRiverList, with the river id passed straight into the request.
   */
  public void getRiverDetail(int id) {
    HttpManager.getInstance()
            .doHttpDeal(
                    retrofitServer.getWaterResourceRiverDetail(id),
                    new BaseObserver<WaterResourceDetail>(activity) {
                      @Override
                      protected void onSuccess(WaterResourceDetail riverDetailResponse) {
                        ifViewAttached(view -> view.getRiverDetailSuccess(riverDetailResponse));
                        RxDialogTool.loadingHttpCancel();
                      }
                    });
  }

  /**
   * The three primary-place fetches share the WaterPlaceResponse list type but call different
   * endpoints and different view callbacks, so each result stays apart.
   */
  public void getWaterResourcePrimaryWaterPlace() {
    HttpManager.getInstance()
            .doHttpDeal(
                    retrofitServer.getWaterResourcePrimaryWaterPlace(),
                    new BaseObserver<List<WaterPlaceResponse>>(activity) {
                      @Override
                      protected void onSuccess(List<WaterPlaceResponse> rsp) {
                        ifViewAttached(view -> view.getWaterResourcePrimaryWaterPlaceSuccess(rsp));
                        RxDialogTool.loadingHttpCancel();
                      }
                    });
  }

  public void getWaterResourcePrimaryBuilding() {
    HttpManager.getInstance()
            .doHttpDeal(
                    retrofitServer.getWaterResourcePrimaryBuilding(),
                    new BaseObserver<List<WaterPlaceResponse>>(activity) {
                      @Override
                      protected void onSuccess(List<WaterPlaceResponse> rsp) {
                        ifViewAttached(view -> view.getWaterResourcePrimaryBuildingSuccess(rsp));
                        RxDialogTool.loadingHttpCancel();
                      }
                    });
  }

  public void getWaterResourcePrimarySection() {
    HttpManager.getInstance()
            .doHttpDeal(
                    retrofitServer.getWaterResourcePrimarySection(),
                    new BaseObserver<List<WaterPlaceResponse>>(activity) {
                      @Override
                      protected void onSuccess(List<WaterPlaceResponse> rsp) {
                        ifViewAttached(view -> view.getWaterResourcePrimarySectionSuccess(rsp));
                        RxDialogTool.loadingHttpCancel();
                      }
                    });
  }

  public void getWaterResourcefunction() {
    HttpManager.getInstance()
            .doHttpDeal(
                    retrofitServer.getWaterResourcefunction(),
                    new BaseObserver<List<WaterFunctionArea>>(activity) {
                      @Override
                      protected void onSuccess(List<WaterFunctionArea> rsp) {
                        ifViewAttached(view -> view.getWaterResourcefunctionSuccess(rsp));
                        RxDialogTool.loadingHttpCancel();
                      }
                    });
  }

  /**
   * Detail fetch for one building, keyed by the id given.
   */
  public void getWaterResourceBuildingDetail(int id) {
    HttpManager.getInstance()
            .doHttpDeal(
                    retrofitServer.getWaterResourceBuildingDetail(id),
                    new BaseObserver<WaterResourceBuildingDetailResponse>(activity) {
                      @Override
                      protected void onSuccess(WaterResourceBuildingDetailResponse rsp) {
                        ifViewAttached(view -> view.getWaterResourceBuildingDetailSuccess(rsp));
                        RxDialogTool.loadingHttpCancel();
                      }
                    });
  }
  public void getWaterResourcePrimaryWaterPlaceDetail(int id) {
    HttpManager.getInstance()
            .doHttpDeal(
                    retrofitServer.getWaterResourcePrimaryWaterPlaceDetail(id),
                    new BaseObserver<WaterOriginPlace>(activity) {
                      @Override
                      protected void onSuccess(WaterOriginPlace rsp) {
                        ifViewAttached(view -> view.getWaterResourcePrimaryWaterPlaceDetailSuccess(rsp));
                        RxDialogTool.loadingHttpCancel();
                      }
                    });
  }

  /**
   * Summary fetch for one river, delivered through getRiverSummarizeSuccess.
   */
  public void getRiverSummarize(int id) {
    HttpManager.getInstance()
            .doHttpDeal(
                    retrofitServer.getWaterResourceRiverSummarize(id),
                    new BaseObserver<WaterResourceRiverSummarize>(activity) {
                      @Override
                      protected void onSuccess(WaterResourceRiverSummarize rsp) {
                        ifViewAttached(view -> view.getRiverSummarizeSuccess(rsp));
                        RxDialogTool.loadingHttpCancel();
                      }
                    });
  }

  /**
   * Syncs a project's field-work points from the server into the LitePal store. The activity
   * passed in, not the field, binds the observer and later posts the completion callback to the
   * main thread. The view receives only the project id, not the data, and the points are read back
   * from storage, as getLocalPoints does.
   */
  public void getOnlineFieldWorkPointList(final Activity activity, final int projectId) {
    HttpManager.getInstance()
        .doHttpDeal(
            retrofitServer.getQQslFieldWork(projectId),
            new BaseObserver<List<FieldWorkPointResponse>>(activity) {
              @Override
              protected void onSuccess(List<FieldWorkPointResponse> rspList) {
                  // The storage work runs only if a view is attached when the response arrives. It
                  // runs on a shared single-thread executor so the database writes stay off the main
                  // thread.
                  ifViewAttached(
                      view ->
                          fieldWorkExecutor
                              .execute(
                                  () -> {
                                    rspList.toString();
                                    for (FieldWorkPointResponse rsp : rspList) {
                                      // The server id is kept as the online id, and projectId is
                                      // set so getLocalPoints can find the response.
                                      rsp.setOnlineId(rsp.getId());
                                      rsp.setProjectId(projectId);
                                      // The upsert is keyed on the online id, so a stored response
                                      // is updated instead of duplicated and each keeps its own
                                      // row. Saves run synchronously, and their result is ignored.
                                      rsp.saveOrUpdate(
                                              "onlineId=?", String.valueOf(rsp.getOnlineId()));
                                      List<FieldWorkPointsBean> fieldWorkPointsBeanList =
                                          rsp.getWorkPoints();
                                      if (fieldWorkPointsBeanList != null) {
                                        for (FieldWorkPointsBean fieldWorkPointsBean :
                                            fieldWorkPointsBeanList) {
                                          // The server id becomes pointId, which is the key for
                                          // this point's upsert and the pid of its center
                                          // coordinate.
                                          fieldWorkPointsBean.setPointId(fieldWorkPointsBean.getId());
                                          // A point already stored under this pointId passes its
                                          // local isDeleted value on to the incoming bean, so the
                                          // upsert does not overwrite it with the server's value.
                                          // With no stored row, the server's value is saved as is.
                                          List<FieldWorkPointsBean> t =
                                              LitePal.where(
                                                      "pointId=?",
                                                      String.valueOf(fieldWorkPointsBean.getPointId()))
                                                  .find(FieldWorkPointsBean.class);
                                          if (t.size() > 0) {
                                            fieldWorkPointsBean.setIsDeleted(t.get(0).getIsDeleted());
                                          }
                                          fieldWorkPointsBean
                                              .saveOrUpdate(
                                                  "pointId=?",
                                                  String.valueOf(fieldWorkPointsBean.getPointId()));
                                          // The center coordinate is linked by pid to the point's
                                          // pointId and upserted on it, so one point keeps one
                                          // center row.
                                          CenterCoorBean centerCoorBean = fieldWorkPointsBean.getCoor();
                                          if (centerCoorBean != null) {
                                            centerCoorBean.setPid(fieldWorkPointsBean.getPointId());
                                            centerCoorBean.saveOrUpdate(
                                                "pid =?", String.valueOf(centerCoorBean.getPid()));
                                          }

                                          // The position coordinate has no owner key and is
                                          // upserted on its lat and lng values, so two points at
                                          // the same position share one row.
                                          PositionCoorBean positionCoorBean =
                                              fieldWorkPointsBean.getPositionCoor();
                                          if (positionCoorBean != null) {
                                            positionCoorBean.saveOrUpdate(
                                                "lat=? and lng=?",
                                                String.valueOf(positionCoorBean.getLat()),
                                                String.valueOf(positionCoorBean.getLng()));
                                          }

                                          List<AttributesBeanY> attributesBeans =
                                              fieldWorkPointsBean.getAttributes();
                                          if (attributesBeans != null) {
                                            for (AttributesBeanY attributesBeanY : attributesBeans) {
                                              // Each attribute is upserted on its own server id,
                                              // which is copied into its pointId field first.
                                              Log.d("外业点ID:--------->", "" + attributesBeanY.getId());
                                              attributesBeanY.setPointId(attributesBeanY.getId());
                                              attributesBeanY
                                                  .saveOrUpdate(
                                                      "pointId=?",
                                                      String.valueOf(attributesBeanY.getPointId()));
                                            }
                                          }
                                        }
                                      }
                                    }
                                    // The view is signalled on the main thread once the saves
                                    // above have finished.
                                    activity.runOnUiThread(
                                        () -> view.getOnlineFieldWorkPointListSuccess(projectId));
                                  }));
              }
            });
  }

  // Merges stored field-work points of the project into its local points, creating missing ones.
  public List<Point> getLocalPoints(int projectId) {
    // Existing points of the project come first, and merged field-work points are appended after
    // them. A null result is replaced by an empty list so the merge can add to it.
    List<Point> points = LitePal.where("projectId = ?", String.valueOf(projectId)).find(Point.class);
    if (points == null) {
      points = new ArrayList<>();
    }
    // Only responses saved by getOnlineFieldWorkPointList carry a projectId, so these are the
    // synced responses for this project.
    List<FieldWorkPointResponse> fieldWorkPointResponses = LitePal.where("projectId = ?", String.valueOf(projectId)).find(FieldWorkPointResponse.class);
    if (null != fieldWorkPointResponses) {
      for (FieldWorkPointResponse rsp : fieldWorkPointResponses) {
        // The foreign-key column is built from the lowercase class name plus _id, so for
        // FieldWorkPointResponse it reads fieldworkpointresponse_id. Only beans with isDeleted 0
        // are read, which leaves locally deleted points out.
        List<FieldWorkPointsBean> fieldWorkPointsBeans = LitePal.where(rsp.getClass().getSimpleName().toLowerCase()+"_id=? and isDeleted=?", String.valueOf(rsp.getId()),"0").find(FieldWorkPointsBean.class);
        if (null != fieldWorkPointsBeans) {
          for (FieldWorkPointsBean fw : fieldWorkPointsBeans) {
            // flag stays true when no existing point has this bean's code as its alias. For
            // example, a stored point with alias A1 and a bean with code A1 match, so the point
            // takes the bean's pointId and no new point is made. That pointId is set in memory
            // only and is not saved here.
            boolean flag = true;
            for (Point p:points) {
              if (p.getAlias().equals(fw.getCode()) || fw.getIsDeleted() == 1) {
                p.setPointId(fw.getPointId());
                flag = false;
                break;
              }
            }
            if (flag) {
              // Attributes and the center coordinate are looked up with the same
              // lowercase-class-name foreign-key pattern, here fieldworkpointsbean_id with the
              // bean's id.
              String lowerClassName = fw.getClass().getSimpleName().toLowerCase();
              List<AttributesBeanY> attributesBeans = LitePal.where(lowerClassName+"_id=?", String.valueOf(fw.getId())).find(AttributesBeanY.class);
              List<CenterCoorBean> centerCoorBeans = LitePal.where(lowerClassName+"_id=?", String.valueOf(fw.getId())).find(CenterCoorBean.class);
              // Without a stored center coordinate, lat, lng and elevation stay "0" and parse to
              // 0.0.
              String lat = "0";
              String lng = "0";
              String ele = "0";
              if (centerCoorBeans != null && centerCoorBeans.size() > 0) {
                CenterCoorBean centerCoorBean = centerCoorBeans.get(0);
                if (centerCoorBean != null) {
                  lat = centerCoorBean.getLat();
                  lng = centerCoorBean.getLng();
                  ele = centerCoorBean.getEle();
                }
              }

              // The new point is flagged online (1) and uploaded. The same parsed values go to
              // both the GPS84 fields and the plain latitude and longitude, with no conversion
              // between them.
              Point p = new Point();
              p.setIsOnline(1);
              p.setAlias(fw.getCode());
              p.setProjectId(projectId);
              p.setPointId(fw.getPointId());
              p.setName(fw.getName());
              p.setType(fw.getBuildTypeC());
              p.setTypeMark(fw.getBuildType());
              p.setRemark(fw.getRemark());
              // A coordinate string that isn't numeric makes parseDouble throw
              // NumberFormatException, which ends the merge with nothing returned.
              double lat_Double = Double.parseDouble(lat);
              double lng_Double = Double.parseDouble(lng);
              p.setLatGPS84(lat_Double);
              p.setLonGPS84(lng_Double);
              p.setLatitude(lat_Double);
              p.setLongitude(lng_Double);
              double ele_Double = Double.parseDouble(ele);
              p.setElevation(ele_Double);
              p.setUploaded(true);
              // The point is saved before its attributes are handled, because they are linked
              // through p.getId(), which LitePal fills in on a successful save.
              p.save();
              points.add(p);

              // Attributes are only added when getAttributesList returns a list. If it returns
              // null, the bean's attributes are skipped for this point.
              List<Attributes> attributesList = DBUtil.getInstance().getAttributesList(p.getId());
              if (null != attributesBeans) {
                for (AttributesBeanY fa : attributesBeans) {
                  if (null != attributesList) {
                    flag = true;
                    for (Attributes a : attributesList) {
                      // An alias already present calls update with that row's own id and stops.
                      // Otherwise a new Attributes row is saved for this point and appended to the
                      // list, so a repeated alias within the same bean is saved only once.
                      if (a.getAlias().equals(fa.getAlias())) {
                        a.update(a.getId());
                        flag = false;
                        break;
                      }
                    }
                    if (flag) {
                      Attributes a = new Attributes();
                      a.setAlias(fa.getAlias());
                      a.setProjectId(projectId);
                      a.setPointId(p.getId());
                      a.save();
                      attributesList.add(a);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // The result holds the stored points plus each newly created one, and matched points carry
    // their new pointId in memory.
    return points;
  }

  /**
   * Fetches the project's sensors, logs the list and passes it straight to the attached view.
   * Nothing is stored.
   */
  public void getOnlineSensorPointList(final Activity activity, final int projectId) {
    HttpManager.getInstance()
        .doHttpDeal(
            retrofitServer.getQqslOnlineSensorList(projectId),
            new BaseObserver<List<SensorResponse>>(activity) {
              @Override
              protected void onSuccess(List<SensorResponse> sensorResponses) {
                ifViewAttached(
                    view -> {
                      Log.d("Sensor",sensorResponses.toString());
                      view.getOnlineSensorPointListSuccess(sensorResponses);
                    });
              }
            });
  }

}
