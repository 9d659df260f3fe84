/*
 * Fetches river, water-place, building, section, function-area, summary, field-work and sensor
 * data for one map screen and passes each result to the attached view. Each fetch builds an
 * observable from the shared HttpService and hands it with a BaseObserver to HttpManager. On
 * success the view callback runs and, for most calls, the loading dialog is closed. Field-work
 * points are also written to the LitePal database on a background thread before the view is told
 * the project id, and getLocalPoints later merges those stored rows with local Point rows into one
 * list.
 */
package com.allarix.lib_map.activity.waterresourcesecondmap;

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
import com.allarix.lib_network.net.response_entity.WaterPlaceSecondResponse;
import com.allarix.lib_network.net.response_entity.WaterResourceBuildingDetailResponse;
import com.allarix.lib_network.net.response_entity.WaterResourceDetail;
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
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.Observable;

import org.litepal.LitePal;

public class WaterResourceMapSecondPresenter extends MvpBasePresenter<WaterResourceSecondMapView> implements MvpPresenter<WaterResourceSecondMapView> {

    /**
     * Passed to each BaseObserver built by the detail fetches; the two online-list methods take
     * their own Activity argument instead.
     */
    private Activity activity;
    private Gson gson;
    /**
     * One service from the provider singleton, shared by every request this presenter makes.
     */
    private final HttpService retrofitServer = RetrofitWaterResourceProvider.getInstance().getRetrofitServer();

    public WaterResourceMapSecondPresenter(Activity activity) {
        this.activity = activity;
        gson = new Gson();
        // RxTool is set up with this activity when the presenter is built, before any request
        // runs.
        RxTool.init(activity);
    }

    /**
     * Requests one river's detail by id; the result goes to getRiverDetailSuccess.
     */
    public void getRiverDetail(int id) {
        Observable<WaterResourceDetail> observable = retrofitServer.getWaterResourceRiverDetail(id);
        BaseObserver<WaterResourceDetail> baseObserver = new BaseObserver<WaterResourceDetail>(activity) {
            @Override
            protected void onSuccess(WaterResourceDetail waterResourceDetail) {
                // ifViewAttached skips the callback when no view is attached, but the next line
                // still closes the loading dialog either way.
                ifViewAttached(view -> view.getRiverDetailSuccess(waterResourceDetail));
                RxDialogTool.loadingHttpCancel();
            }
        };
        // The request is handed to HttpManager together with its observer, which receives the
        // result.
        HttpManager.getInstance().doHttpDeal(observable, baseObserver);
    }

    /**
     * Same pattern as getRiverDetail: the second-level water places for id go to
     * getWaterResourceSecondWaterPlaceSuccess and the dialog is closed.
     */
    public void getWaterResourceSecondWaterPlace(int id) {
        Observable<List<WaterPlaceSecondResponse>> observable = retrofitServer.getWaterResourceSecondWaterPlace(id);
        BaseObserver<List<WaterPlaceSecondResponse>> baseObserver = new BaseObserver<List<WaterPlaceSecondResponse>>(activity) {
            @Override
            protected void onSuccess(List<WaterPlaceSecondResponse> waterPlaceSecondResponses) {
                ifViewAttached(view -> view.getWaterResourceSecondWaterPlaceSuccess(waterPlaceSecondResponses));
                RxDialogTool.loadingHttpCancel();
            }
        };
        HttpManager.getInstance().doHttpDeal(observable, baseObserver);
    }

    /**
     * Buildings for id come back as WaterPlaceResponse items, the same type the section request
     * uses.
     */
    public void getWaterResourceSecondBuilding(int id) {
        Observable<List<WaterPlaceResponse>> observable = retrofitServer.getWaterResourceSecondBuilding(id);
        BaseObserver<List<WaterPlaceResponse>> baseObserver = new BaseObserver<List<WaterPlaceResponse>>(activity) {
            @Override
            protected void onSuccess(List<WaterPlaceResponse> waterPlaceResponses) {
                ifViewAttached(view -> view.getWaterResourceSecondBuildingSuccess(waterPlaceResponses));
                RxDialogTool.loadingHttpCancel();
            }
        };
        HttpManager.getInstance().doHttpDeal(observable, baseObserver);
    }

    /**
     * Sections for id, delivered through getWaterResourceSecondSectionSuccess.
     */
    public void getWaterResourceSecondSection(int id) {
        Observable<List<WaterPlaceResponse>> observable = retrofitServer.getWaterResourceSecondSection(id);
        BaseObserver<List<WaterPlaceResponse>> baseObserver = new BaseObserver<List<WaterPlaceResponse>>(activity) {
            @Override
            protected void onSuccess(List<WaterPlaceResponse> waterPlaceResponses) {
                ifViewAttached(view -> view.getWaterResourceSecondSectionSuccess(waterPlaceResponses));
                RxDialogTool.loadingHttpCancel();
            }
        };
        HttpManager.getInstance().doHttpDeal(observable, baseObserver);
    }

    /**
     * Function areas for id, from the getSecondWaterResourcefunction endpoint.
     */
    public void getWaterResourcefunction(int id) {
        Observable<List<WaterFunctionArea>> observable = retrofitServer.getSecondWaterResourcefunction(id);
        BaseObserver<List<WaterFunctionArea>> baseObserver = new BaseObserver<List<WaterFunctionArea>>(activity) {
            @Override
            protected void onSuccess(List<WaterFunctionArea> waterFunctionAreas) {
                ifViewAttached(view -> view.getWaterResourcefunctionSuccess(waterFunctionAreas));
                RxDialogTool.loadingHttpCancel();
            }
        };
        HttpManager.getInstance().doHttpDeal(observable, baseObserver);
    }

    /**
     * Detail of a single building by its id.
     */
    public void getWaterResourceBuildingDetail(int id) {
        Observable<WaterResourceBuildingDetailResponse> observable = retrofitServer.getWaterResourceBuildingDetail(id);
        BaseObserver<WaterResourceBuildingDetailResponse> baseObserver = new BaseObserver<WaterResourceBuildingDetailResponse>(activity) {
            @Override
            protected void onSuccess(WaterResourceBuildingDetailResponse waterResourceBuildingDetailResponse) {
                ifViewAttached(view -> view.getWaterResourceBuildingDetailSuccess(waterResourceBuildingDetailResponse));
                RxDialogTool.loadingHttpCancel();
            }
        };
        HttpManager.getInstance().doHttpDeal(observable, baseObserver);
    }

    /**
     * Detail of a primary water place by its id, delivered as a WaterOriginPlace.
     */
    public void getWaterResourcePrimaryWaterPlaceDetail(int id) {
        Observable<WaterOriginPlace> observable = retrofitServer.getWaterResourcePrimaryWaterPlaceDetail(id);
        BaseObserver<WaterOriginPlace> baseObserver = new BaseObserver<WaterOriginPlace>(activity) {
            @Override
            protected void onSuccess(WaterOriginPlace waterOriginPlace) {
                ifViewAttached(view -> view.getWaterResourcePrimaryWaterPlaceDetailSuccess(waterOriginPlace));
                RxDialogTool.loadingHttpCancel();
            }
        };
        HttpManager.getInstance().doHttpDeal(observable, baseObserver);
    }

    /**
     * Summary of a river by id, delivered through getRiverSummarizeSuccess.
     */
    public void getRiverSummarize(int id) {
        Observable<WaterResourceRiverSummarize> observable = retrofitServer.getWaterResourceRiverSummarize(id);
        BaseObserver<WaterResourceRiverSummarize> baseObserver = new BaseObserver<WaterResourceRiverSummarize>(activity) {
            @Override
            protected void onSuccess(WaterResourceRiverSummarize waterResourceRiverSummarize) {
                ifViewAttached(view -> view.getRiverSummarizeSuccess(waterResourceRiverSummarize));
                RxDialogTool.loadingHttpCancel();
            }
        };
        HttpManager.getInstance().doHttpDeal(observable, baseObserver);
    }

    /**
     * Downloads the field-work points of projectId, stores them locally and then signals the view
     * with the id only. The activity argument hides the field of the same name, so the observer
     * and the final runOnUiThread both use the caller's activity. No loading dialog is closed
     * here.
     */
    public void getOnlineFieldWorkPointList(Activity activity, int projectId) {
        Observable<List<FieldWorkPointResponse>> observable = retrofitServer.getQQslFieldWork(projectId);
        BaseObserver<List<FieldWorkPointResponse>> baseObserver = new BaseObserver<List<FieldWorkPointResponse>>(activity) {
            @Override
            protected void onSuccess(List<FieldWorkPointResponse> fieldWorkPointResponses) {
                // The whole save sits inside ifViewAttached, so if no view is attached when the
                // response arrives nothing is stored.
                ifViewAttached(view -> {

                    // Store the online field work points locally on a background thread
                    ExecutorService executor = Executors.newSingleThreadScheduledExecutor();
                    // A new single-thread executor per response keeps the database writes off the
                    // main thread.
                    executor.execute(() -> {
                        fieldWorkPointResponses.toString();

                        for (FieldWorkPointResponse fieldWorkPointResponse : fieldWorkPointResponses) {

                            // onlineId keeps the server id; saveOrUpdate keyed on it updates the
                            // row stored by an earlier download instead of adding a second one.
                            fieldWorkPointResponse.setOnlineId(fieldWorkPointResponse.getId());
                            // The project id comes from the argument, so the projectId query in
                            // getLocalPoints matches it.
                            fieldWorkPointResponse.setProjectId(projectId);
                            fieldWorkPointResponse.saveOrUpdate("onlineId=?", fieldWorkPointResponse.getOnlineId() + "");


                            // Points may be absent from a response; then only the response row is
                            // saved.
                            List<FieldWorkPointsBean> list = fieldWorkPointResponse.getWorkPoints();
                            if (list != null) {
                                for (FieldWorkPointsBean fieldWorkPointsBean : list) {
                                    fieldWorkPointsBean.setPointId(fieldWorkPointsBean.getId());
                                    // Looks up a stored copy of this point before it is
                                    // overwritten.
                                    List<FieldWorkPointsBean> fieldWorkPointsBeans = LitePal.where("pointId=?", fieldWorkPointsBean.getPointId() + "").find(FieldWorkPointsBean.class);
                                    if (fieldWorkPointsBeans.size() > 0) {
                                        // The stored isDeleted flag wins over the downloaded one,
                                        // so a point deleted locally stays deleted after a new
                                        // download. Example: the stored row has isDeleted 1 and
                                        // the server sends 0; the saved row keeps 1 and
                                        // getLocalPoints skips it.
                                        fieldWorkPointsBean.setIsDeleted(fieldWorkPointsBeans.get(0).getIsDeleted());
                                    }
                                    // pointId holds the server id so the same point is updated on
                                    // later downloads.
                                    fieldWorkPointsBean.saveOrUpdate("pointId=?", fieldWorkPointsBean.getPointId() + "");
                                    CenterCoorBean center = fieldWorkPointsBean.getCoor();
                                    if (center != null) {
                                        // The centre is tied to its point through pid and saved
                                        // synchronously.
                                        center.setPid(fieldWorkPointsBean.getPointId());
                                        center.saveOrUpdate("pid =?", center.getPid() + "");
                                    }
                                    PositionCoorBean positionCoorBean = fieldWorkPointsBean.getPositionCoor();
                                    if (positionCoorBean != null) {
                                        // Position rows have no owner key here; they are matched
                                        // on the exact lat and lng pair, so a position at
                                        // coordinates already stored updates that row instead of
                                        // adding one.
                                        positionCoorBean.saveOrUpdate("lat=? and lng=?", positionCoorBean.getLat() + "", positionCoorBean.getLng() + "");
                                    }
                                    List<AttributesBeanY> attributesBeans = fieldWorkPointsBean.getAttributes();
                                    if (attributesBeans != null) {
                                        for (AttributesBeanY attributesBean : attributesBeans) {
                                            Log.d("外业点ID:--------->", attributesBean.getId() + "");
                                            // pointId is set from the attribute's own id and used
                                            // as the saveOrUpdate key, so a repeated download
                                            // updates each attribute row.
                                            attributesBean.setPointId(attributesBean.getId());

                                            attributesBean.saveOrUpdate("pointId=?", attributesBean.getPointId() + "");
                                        }
                                    }
                                }
                            }
                        }
                        // The saves above have finished; the view is signalled on the main thread.
                        activity.runOnUiThread(() -> ifViewAttached(v -> v.getOnlineFieldWorkPointListSuccess(projectId)));
                    });
                    // shutdown lets the queued task run to its end and then stops the thread; it
                    // does not wait for it.
                    executor.shutdown();

                });
            }
        };
        HttpManager.getInstance().doHttpDeal(observable, baseObserver);
    }

    /**
     * Builds the map's point list for projectId from local Point rows plus stored field-work
     * points that no local point stands for yet. Each added field-work point is saved as a new
     * Point with its attributes, so the next call finds it among the local Point rows. The LitePal
     * queries run on the calling thread.
     */
    public List<Point> getLocalPoints(int projectId) {
        List<Point> returnPoints = LitePal.where("projectId = ?", String.valueOf(projectId)).find(Point.class);
        // Guards a null result so the loops below and the return always have a list.
        if (returnPoints == null) {
            returnPoints = new ArrayList<Point>();
        }
        List<FieldWorkPointResponse> fieldWorkPointResponses = LitePal.where("projectId = ?", String.valueOf(projectId)).find(FieldWorkPointResponse.class);
        if (fieldWorkPointResponses != null && fieldWorkPointResponses.size() > 0) {
            for (FieldWorkPointResponse fieldWorkPointResponse : fieldWorkPointResponses) {
                // LitePal names the foreign key column after the owning class in lower case, so
                // this reads fieldworkpointresponse_id; only rows of this response with isDeleted
                // "0" are taken.
                List<FieldWorkPointsBean> localFieldWorkPoints = LitePal.where(fieldWorkPointResponse.getClass().getSimpleName().toLowerCase() + "_id=? and isDeleted=?", fieldWorkPointResponse.getId() + "", "0").find(FieldWorkPointsBean.class);

                // Responses without stored points add nothing.
                if (localFieldWorkPoints == null || localFieldWorkPoints.size() <= 0) {
                    continue;
                }

                for (FieldWorkPointsBean data : localFieldWorkPoints) {
                    // A field work point already matched by a local point is not added again
                    boolean isOnline = true;
                    for (Point p : returnPoints) {
                        // A local point whose alias equals the field-work code counts as the same
                        // point; the first such match ends the search.
                        if (p.getAlias().equals(data.getCode()) || data.getIsDeleted() == 1) {
                            isOnline = false;
                            // The matched local point takes the server pointId in the returned
                            // list.
                            p.setPointId(data.getPointId());
                            break;
                        }
                    }

                    if (isOnline) {
                        // Gives fieldworkpointsbean, so the attribute and centre queries read the
                        // fieldworkpointsbean_id column of this point.
                        String class_name = data.getClass().getSimpleName().toLowerCase();
                        List<AttributesBeanY> attributesBeanYS = LitePal.where(class_name + "_id=?", data.getId() + "").find(AttributesBeanY.class);
                        List<CenterCoorBean> center = LitePal.where(class_name + "_id=?", data.getId() + "").find(CenterCoorBean.class);
                        // Defaults of "0" give coordinates and elevation of 0.0 when no centre row
                        // is stored.
                        String lat = "0", lon = "0", ele = "0";
                        if (center != null && center.size() > 0) {
                            CenterCoorBean centerCoorBean = center.get(0);
                            if (centerCoorBean != null) {
                                lat = centerCoorBean.getLat();
                                lon = centerCoorBean.getLng();
                                ele = centerCoorBean.getEle();
                            }
                        }
                        Point point = new Point();
                        point.setIsOnline(1);
                        point.setAlias(data.getCode());
                        point.setProjectId(projectId);
                        point.setPointId(data.getPointId());
                        point.setName(data.getName());
                        point.setType(data.getBuildTypeC());
                        point.setTypeMark(data.getBuildType());
                        point.setRemark(data.getRemark());
                        // Both coordinate pairs get the same values: a centre lat of "30.5" sets
                        // both latGPS84 and latitude to 30.5.
                        double latitude = Double.parseDouble(lat);
                        double longitude = Double.parseDouble(lon);
                        point.setLatGPS84(latitude);
                        point.setLonGPS84(longitude);
                        point.setLatitude(latitude);
                        point.setLongitude(longitude);
                        point.setElevation(Double.parseDouble(ele));
                        // Marked online and uploaded; save assigns the id that the attribute rows
                        // below point to.
                        point.setUploaded(true);
                        point.save();
                        returnPoints.add(point);

                        // Attribute rows already stored under the new point's id, fetched through
                        // DBUtil.
                        List<Attributes> attributesList = DBUtil.getInstance().getAttributesList(point.getId());
                        if (attributesBeanYS != null && attributesBeanYS.size() > 0) {
                            for (AttributesBeanY attributesBeanY : attributesBeanYS) {
                                boolean attributeExists = false;
                                if (attributesList != null) {
                                    for (Attributes attributes : attributesList) {
                                        // Attributes are matched by alias; a match is updated
                                        // under its own id and no new row is made.
                                        if (attributes.getAlias().equals(attributesBeanY.getAlias())) {
                                            attributeExists = true;
                                            attributes.update(attributes.getId());
                                            break;
                                        }
                                    }
                                }
                                // Nothing is added when DBUtil returned null. A new row carries
                                // alias, project and point id, and adding it to attributesList
                                // means a later downloaded attribute with the same alias matches
                                // it.
                                if (attributesList != null && attributeExists == false) {
                                    Attributes attributes = new Attributes();
                                    attributes.setAlias(attributesBeanY.getAlias());
                                    attributes.setProjectId(projectId);
                                    attributes.setPointId(point.getId());
                                    attributes.save();
                                    attributesList.add(attributes);
                                }
                            }
                        }
                    }
                }
            }
        }
        return returnPoints;
    }

    /**
     * Fetches the project's online sensors and passes the list straight to the view, without
     * storing it or closing the loading dialog.
     */
    public void getOnlineSensorPointList(Activity activity, int projectId) {
        Observable<List<SensorResponse>> observable = retrofitServer.getQqslOnlineSensorList(projectId);
        BaseObserver<List<SensorResponse>> baseObserver = new BaseObserver<List<SensorResponse>>(activity) {
            @Override
            protected void onSuccess(List<SensorResponse> o) {
                ifViewAttached(view -> {
                    Log.d("Sensor", o.toString());
                    view.getOnlineSensorPointListSuccess(o);
                });
            }
        };

        HttpManager.getInstance().doHttpDeal(observable, baseObserver);
    }
}
