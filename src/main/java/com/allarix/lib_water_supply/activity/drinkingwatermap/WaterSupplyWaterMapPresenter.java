/*
 * Loads a water-supply project's map data from the server through HttpManager, writes buildings,
 * shape lines and field-work points into the LitePal database, and then tells the attached view.
 * Building and line loading are chained: the building request stores its rows and then calls
 * getShapeList, and only that method's callback tells the view the project is ready. Field-work
 * points are saved on a background thread, and the view is told afterwards on the UI thread.
 * getLocalPoints later reads those stored rows and merges them into the project's local Point
 * rows. The project list, the sensor list and the channel tree are passed to the view without
 * being stored.
 */
package com.allarix.lib_water_supply.activity.drinkingwatermap;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.allarix.lib_map.R;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitWaterSupplyProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.bean.Coor;
import com.allarix.lib_network.net.response_entity.ChannelBean;
import com.allarix.lib_network.net.response_entity.ProjectListItem;
import com.allarix.lib_network.net.response_entity.SensorResponse;
import com.allarix.lib_network.net.response_entity.buildjsons.Attributes;
import com.allarix.lib_network.net.response_entity.fieldworkpoint.AttributesBeanY;
import com.allarix.lib_network.net.response_entity.fieldworkpoint.CenterCoorBean;
import com.allarix.lib_network.net.response_entity.fieldworkpoint.FieldWorkPointResponse;
import com.allarix.lib_network.net.response_entity.fieldworkpoint.FieldWorkPointsBean;
import com.allarix.lib_network.net.response_entity.fieldworkpoint.PositionCoorBean;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ProjectShapListResponse;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeCoorsBean;
import com.allarix.lib_network.net.util.DBUtil;
import com.allarix.lib_water_base.entity.Point;
import com.vondear.rxtool.RxTool;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;

public class WaterSupplyWaterMapPresenter extends MvpBasePresenter<WaterSupplyWaterMapView> implements MvpPresenter<WaterSupplyWaterMapView> {
    /**
     * Used as the context for each BaseObserver and for the loading dialog and its string
     * resource.
     */
    private Activity activity;
    /**
     * Taken once from the provider's singleton when the presenter is built, and shared by every
     * request below.
     */
    private final HttpService retrofitServer = RetrofitWaterSupplyProvider.getInstance().getRetrofitServer();
    /**
     * Turns each shape's coordinate list into a JSON string so it can be stored in a single
     * column.
     */
    private Gson gson;

    public WaterSupplyWaterMapPresenter(Activity activity) {
        this.activity = activity;
        gson = new Gson();
        // RxTool is initialised here, before any of the RxDialogTool calls made by the request
        // methods.
        RxTool.init(activity);
    }

    /**
     * @return : void
     * @explain :获取项目列表
     */
    public void getProjectList() {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getDrinkingProjectList(), new BaseObserver<List<ProjectListItem.ContentBean>>(activity) {
            @Override
            protected void onSuccess(List<ProjectListItem.ContentBean> entity) {
                // ifViewAttached runs the lambda only while a view is attached, so the result is
                // dropped if the screen has gone.
                ifViewAttached(mvpView -> {
                    mvpView.getProjectListSuccess(entity);

                });
                // This is outside ifViewAttached, so the dialog call still runs when the view is
                // detached.
                RxDialogTool.loadingHttpCancel();
            }
        });
    }

    /**
     * @return : void
     * @explain :获取设计点列表
     */
    public void getQqslShapeBuildingList(int projectId) {

        HttpManager.getInstance().doHttpDeal(retrofitServer.getQqslShapeBuildingList(projectId), new BaseObserver<List<ShapeBuildBean>>(activity) {
            @Override
            protected void onSuccess(List<ShapeBuildBean> buildEntity) {
                // Storing happens inside ifViewAttached, so nothing is saved if the view detached
                // before the response arrived.
                ifViewAttached(mvpView -> {
                    if (buildEntity.size() > 0) {
                        for (ShapeBuildBean build : buildEntity) {
                            build.setProjectId(projectId);
                            // The server id is copied into buildId and used as the upsert key, so
                            // a repeated download updates the same row instead of adding another.
                            build.setBuildId(build.getId());
                            build.saveOrUpdate("buildId=?", String.valueOf(build.getBuildId()));
                            Coor buildCoordinate = build.getCoor();
                            if (buildCoordinate != null) {
                                // The coordinate row is linked through pid to its building's
                                // buildId, giving at most one stored coordinate per building.
                                buildCoordinate.setPid(build.getBuildId());
                                buildCoordinate.saveOrUpdate("pid=?", String.valueOf(buildCoordinate.getPid()));
                            }

                        }
                    }
                    // Chains the line request, so the view is not told about buildings on their
                    // own; getShapeListSuccess fires only after the lines are stored as well.
                    getShapeList(projectId);
                });
            }
        });

    }

    /**
     * @explain :根据项目Id 获取设计点 信息
     */
    public void getShapeBuildingList(int projectId) {
        // Does the same storing and chaining as getQqslShapeBuildingList, and also ends by calling
        // getShapeList.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getQqslShapeBuildingList(projectId), new BaseObserver<List<ShapeBuildBean>>(activity) {
            @Override
            protected void onSuccess(List<ShapeBuildBean> entity) {
                ifViewAttached(mvpView -> {
                    if (entity.size() > 0) {
                        for (ShapeBuildBean build : entity) {
                            build.setProjectId(projectId);
                            build.setBuildId(build.getId());
                            build.saveOrUpdate("buildId=?", String.valueOf(build.getBuildId()));
                            Coor buildCoordinate = build.getCoor();
                            if (buildCoordinate != null) {
                                buildCoordinate.setPid(build.getBuildId());
                                buildCoordinate.saveOrUpdate("pid=?", String.valueOf(buildCoordinate.getPid()));
                            }
                        }
                    }
                    getShapeList(projectId);

                });
            }
        });
    }

    /**
     * @return : void
     * @explain :获取设计线列表
     */
    public void getShapeList(long projectId) {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getQqslShapeList(projectId), new BaseObserver<List<ProjectShapListResponse>>(activity) {
            @Override
            protected void onSuccess(List<ProjectShapListResponse> entity) {
                // The upserts run inside the success callback, one row per shape in the response.
                ifViewAttached(mvpView -> {
                    long startTime = System.currentTimeMillis();
                    Log.d("ProjectShapList", entity.toString());
                    /**
                     * @explain :设计线 存储
                     */
                    for (ProjectShapListResponse shape : entity) {
                        // The long project id is narrowed to int for the stored row and for the
                        // view callback.
                        shape.setProjectId((int) projectId);
                        shape.setShapeId(shape.getId());
                        List<ShapeCoorsBean> shapeCoorsBeans = shape.getCoordinates();
                        // The coordinate list is kept as a Gson JSON string in coorsJson; readers
                        // must parse it back from that column.
                        shape.setCoorsJson(gson.toJson(shapeCoorsBeans));
                        // Keyed on shapeId, which is a copy of the server id, so downloading again
                        // overwrites the same shapes.
                        shape.saveOrUpdate("shapeId=?", String.valueOf(shape.getShapeId()));
                    }

                    long endTime = System.currentTimeMillis();
                    // Whole seconds by integer division: a 2500 ms run logs 2, and anything under
                    // 1000 ms logs 0.
                    Log.d("设计点更新完毕---------->", ((endTime - startTime) / 1000) + "秒");

                    Log.d("设计点更新完毕---------->", "一共 " + entity.size() + "个线面");
                    mvpView.getShapeListSuccess((int) projectId);
                });


            }
        });
    }

    /**
     * @return : void
     * @explain :获取外业点信息
     */
    public void getOnlineFieldWorkPointList(Activity activity, int projectId) {
        // The activity parameter shadows the field, so this observer and the later runOnUiThread
        // both use the caller's activity.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getQQslFieldWork(projectId), new BaseObserver<List<FieldWorkPointResponse>>(activity) {
            /**
             *@expain :存储数据到本地
             */
            @Override
            protected void onSuccess(List<FieldWorkPointResponse> entity) {
                ifViewAttached(mvpView -> {
                    //1.开启线程池
                    ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
                    // The database writes run on a new single-thread executor, so the many saves
                    // below stay off the callback thread.
                    executorService.execute(() -> {
                        entity.toString();
                        for (FieldWorkPointResponse fieldWorkPointResponse : entity) {
                            fieldWorkPointResponse.setOnlineId(fieldWorkPointResponse.getId());
                            fieldWorkPointResponse.setProjectId(projectId);
                            // Saves run synchronously on this worker thread.
                            fieldWorkPointResponse.saveOrUpdate("onlineId=?", String.valueOf(fieldWorkPointResponse.getId()));
                            List<FieldWorkPointsBean> fieldWorkPointsBeanList = fieldWorkPointResponse.getWorkPoints();

                            //外业点存储
                            if (fieldWorkPointsBeanList != null) {
                                for (FieldWorkPointsBean fieldWorkPointsBean : fieldWorkPointsBeanList) {
                                    fieldWorkPointsBean.setPointId(fieldWorkPointsBean.getId());
                                    // The existing row is read before the upsert so that its
                                    // isDeleted flag is copied onto the incoming point; a download
                                    // does not undo a local deletion.
                                    List<FieldWorkPointsBean> localFieldWorkPointsBeanList = LitePal.where("pointId=?", String.valueOf(fieldWorkPointsBean.getPointId())).find(FieldWorkPointsBean.class);
                                    if (localFieldWorkPointsBeanList.size() > 0) {
                                        fieldWorkPointsBean.setIsDeleted(localFieldWorkPointsBeanList.get(0).getIsDeleted());
                                    }
                                    fieldWorkPointsBean.saveOrUpdate("pointId=?", String.valueOf(fieldWorkPointsBean.getPointId()));
                                    //中心坐标
                                    CenterCoorBean coorBean = fieldWorkPointsBean.getCoor();
                                    if (coorBean != null) {
                                        // The centre coordinate is keyed by pid, which holds the
                                        // point's pointId, giving one centre row per point.
                                        coorBean.setPid(fieldWorkPointsBean.getPointId());
                                        coorBean.saveOrUpdate("pid =?", String.valueOf(coorBean.getPid()));
                                    }
                                    //position 坐标
                                    PositionCoorBean positionCoor = fieldWorkPointsBean.getPositionCoor();
                                    if (positionCoor != null) {
                                        // Position coordinates are matched on their lat and lng
                                        // values, so two points with the same position share one
                                        // row.
                                        positionCoor.saveOrUpdate("lat=? and lng=?", String.valueOf(positionCoor.getLat()), String.valueOf(positionCoor.getLng()));
                                    }
                                    //外业点属性
                                    List<AttributesBeanY> attributes = fieldWorkPointsBean.getAttributes();
                                    if (attributes != null) {
                                        for (AttributesBeanY att : attributes) {
                                            Log.d("外业点ID:--------->", att.getId() + "");
                                            // Each attribute's own id is stored in pointId and
                                            // used as its upsert key.
                                            att.setPointId(att.getId());
                                            att.saveOrUpdate("pointId=?", String.valueOf(att.getPointId()));
                                        }
                                    }
                                }
                            }
                        }
                        // Posted to the main thread once all saves above have finished.
                        activity.runOnUiThread(() -> mvpView.getOnlineFieldWorkPointListSuccess(projectId));
                    });
                    // shutdown lets the task already submitted finish and then releases the worker
                    // thread; without it, each call would leave an idle thread behind.
                    executorService.shutdown();
                });
            }
        });
    }

    /**
     * @explain :获取本地外业点信息
     */
    public List<Point> getLocalPoints(int projectId) {
        //外业点列表
        List<Point> localWorkPointList = LitePal.where("projectId = ?", String.valueOf(projectId)).find(Point.class);
        if (localWorkPointList == null) {
            localWorkPointList = new ArrayList<>();
        }

        //线上数据
        List<FieldWorkPointResponse> fieldWorkPointResponseList = LitePal.where("projectId = ?", String.valueOf(projectId)).find(FieldWorkPointResponse.class);
        if (fieldWorkPointResponseList != null) {
            for (FieldWorkPointResponse fieldWorkPointResponse : fieldWorkPointResponseList) {
                // The child points are found through LitePal's association column, which is the
                // owner's lowercased class name plus _id; only rows whose isDeleted is 0 are
                // returned.
                List<FieldWorkPointsBean> fieldWorkPointsBeanList = LitePal.where(fieldWorkPointResponse
                                .getClass().getSimpleName().toLowerCase() + "_id=? and isDeleted=?", String.valueOf(fieldWorkPointResponse.getId()), "0")
                        .find(FieldWorkPointsBean.class);
                if (fieldWorkPointsBeanList != null) {
                    for (FieldWorkPointsBean fieldWorkPointsBean : fieldWorkPointsBeanList) {
                        boolean add = true;
                        // Each local point's alias must be non-null, because equals is called on
                        // it.
                        for (Point point : localWorkPointList) {
                            //本地数据和线上数据 是同一个数据
                            if (point.getAlias().equals(fieldWorkPointsBean.getCode()) || fieldWorkPointsBean.getIsDeleted() == 1) {
                                add = false;
                                // When a match is found, only the in-memory point gets the server
                                // pointId; that change is not saved here.
                                point.setPointId(fieldWorkPointsBean.getPointId());
                                break;
                            }

                        }
                        if (add) {
                            String simpleName = fieldWorkPointsBean.getClass().getSimpleName().toLowerCase();
                            //外业点属性
                            List<AttributesBeanY> fwpAttribute = LitePal.where(simpleName + "_id=?", String.valueOf(fieldWorkPointsBean.getId())).find(AttributesBeanY.class);
                            //中心坐标
                            List<CenterCoorBean> centerCoorBeanList = LitePal.where(simpleName + "_id=?"
                                            , String.valueOf(fieldWorkPointsBean.getId())
                                    )
                                    .find(CenterCoorBean.class);

                            // If there is no centre coordinate, these string defaults make the new
                            // point's position and elevation 0.
                            String lat = "0";
                            String lng = "0";
                            String elevation = "0";
                            if (centerCoorBeanList != null && centerCoorBeanList.size() > 0) {
                                CenterCoorBean centerCoorBean = centerCoorBeanList.get(0);
                                if (centerCoorBean != null) {
                                    lat = centerCoorBean.getLat();
                                    lng = centerCoorBean.getLng();
                                    elevation = centerCoorBean.getEle();
                                }
                            }
                            Point point = new Point();
                            point.setIsOnline(1);
                            point.setAlias(fieldWorkPointsBean.getCode());
                            point.setProjectId(projectId);
                            point.setPointId(fieldWorkPointsBean.getPointId());
                            point.setName(fieldWorkPointsBean.getName());
                            point.setType(fieldWorkPointsBean.getBuildTypeC());
                            point.setTypeMark((fieldWorkPointsBean.getBuildType()));
                            point.setRemark(fieldWorkPointsBean.getRemark());
                            // The stored strings must parse as numbers: a null or non-numeric lat,
                            // lng or ele makes Double.parseDouble throw, and the merge stops
                            // there.
                            double lat_double = Double.parseDouble(lat);
                            double lng_double = Double.parseDouble(lng);
                            point.setLatGPS84(lat_double);
                            point.setLonGPS84(lng_double);
                            point.setLatitude(lat_double);
                            point.setLongitude(lng_double);
                            point.setElevation(Double.parseDouble(elevation));
                            point.setUploaded(true);

                            // Saved before the attributes are written, because they refer to
                            // point.getId(), which exists only after the save.
                            point.save();
                            // Added to the list being scanned, so a later server point with the
                            // same code matches this one and is not saved a second time.
                            localWorkPointList.add(point);
                            List<Attributes> fwpAttributesList = DBUtil.getInstance().getAttributesList(point.getId());
                            if (fwpAttribute != null) {
                                for (AttributesBeanY attributesBeanY : fwpAttribute) {
                                    boolean isAttExist = true;
                                    //判断属性存在
                                    if (fwpAttributesList != null) {
                                        for (Attributes attributes : fwpAttributesList) {
                                            if (attributes.getAlias().equals(attributesBeanY.getAlias())) {
                                                // An alias that already exists is updated in place
                                                // instead of inserted again.
                                                attributes.update(attributes.getId());
                                                isAttExist = false;
                                                break;
                                            }
                                        }
                                        //不存在则 保存
                                        if (isAttExist) {
                                            Attributes attributes = new Attributes();
                                            attributes.setAlias(attributesBeanY.getAlias());
                                            attributes.setProjectId(projectId);
                                            attributes.setPointId(point.getId());
                                            attributes.save();
                                            // Adding the new row to the list means a repeated
                                            // alias is not saved twice: for server aliases a, a, b
                                            // and an empty local list, a is saved once and b once.
                                            fwpAttributesList.add(attributes);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        return localWorkPointList;
    }


    /**
     * @return : void
     * @explain :获取在线传感器点位信息
     */
    public void getOnlineSensorPointList(Activity activity, int projectId) {
        // The sensor list is passed to the view as received, without being stored locally.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getQqslOnlineSensorList(projectId), new BaseObserver<List<SensorResponse>>(activity) {
            @Override
            protected void onSuccess(List<SensorResponse> entity) {
                ifViewAttached(mvpView -> {
                    Log.d("Sensor", entity.toString());
                    mvpView.getOnlineSensorPointListSuccess(entity);
                });
            }
        });
    }

    /**
     * @return : void
     * @explain :获取 项目 渠道列表
     */
    public void projectShapeZtreeList(int projectId) {
        // The loading dialog is opened before the request and closed after the view callback on
        // success.
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        HttpManager.getInstance().doHttpDeal(retrofitServer.projectShapeZtreeList(projectId), new BaseObserver<List<ChannelBean>>(activity) {
            @Override
            protected void onSuccess(List<ChannelBean> entity) {
                ifViewAttached(mvpView -> {
                    mvpView.projectShapeZtreeListSuccess(entity, projectId);

                });
                RxDialogTool.loadingHttpCancel();
            }
        });
    }

    /**
     * Opens the loading dialog; nothing else is done with projectId here.
     */
    public void getProjectBuildings(int projectId) {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
    }

    /**
     * Opens the loading dialog; nothing else is done with buildingId here.
     */
    public void getBuildingDetails(int buildingId) {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
    }
}
