/*
 * Mosby MVP presenter for a drinking-water map screen. It requests project data through
 * HttpManager with BaseObserver callbacks, writes buildings, shapes and field-work points into the
 * LitePal database, and then notifies the attached view. Each storing step runs inside
 * ifViewAttached, so a response that arrives while no view is attached is neither stored nor
 * reported. A building-list request chains into getShapeList, so buildings are saved before shapes
 * are fetched and getShapeListSuccess fires. Field-work points are saved on a worker thread, and
 * getLocalPoints later merges those stored points into the project's Point rows.
 */
package com.allarix.lib_water_drinking.activity.drinkingwatermap;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.allarix.lib_map.R;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitDrinkingProvider;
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
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.litepal.LitePal;

public class DrinkingWaterMapPresenter extends MvpBasePresenter<DrinkingWaterMapView> implements MvpPresenter<DrinkingWaterMapView> {

    /**
     * Comes from the provider singleton and supplies the request observable for every network call
     * here.
     */
    private final HttpService retrofitServer;
    /**
     * Passed to most observers and used for the loading dialog and its string resource; the
     * field-work and sensor calls use their own act argument instead.
     */
    private Activity activity;
    /**
     * Used only to turn each shape's coordinate list into the JSON text stored with that shape.
     */
    private Gson gson;

    /**
     * RxTool is initialised with the activity here, so it is set up before any request method on
     * this presenter can run.
     */
    public DrinkingWaterMapPresenter(Activity act) {
        this.retrofitServer = RetrofitDrinkingProvider.getInstance().getRetrofitServer();
        activity = act;
        gson = new Gson();
        RxTool.init(act);
    }

    /**
     * The list goes to the view unchanged; the shared loading dialog is cancelled after the view
     * callback, even when no view is attached.
     */
    public void getProjectList(){
        HttpManager.getInstance().doHttpDeal(retrofitServer.getDrinkingProjectList(), new BaseObserver<List<ProjectListItem.ContentBean>>(activity) {
            @Override
            protected void onSuccess(final List<ProjectListItem.ContentBean> o) {
                ifViewAttached(view -> view.getProjectListSuccess(o));
                RxDialogTool.loadingHttpCancel();
            }
        });
    }
    /**
     * Each building's server id is copied into buildId, and the row is saved or updated by that
     * key. Its Coor is linked through pid = buildId. After that the shape list for the same
     * project is requested.
     */
    public void getQqslShapeBuildingList(final int projectId){
        HttpManager.getInstance().doHttpDeal(retrofitServer.getQqslShapeBuildingList(projectId), new BaseObserver<List<ShapeBuildBean>>(activity) {
            @Override
            protected void onSuccess(final List<ShapeBuildBean> o) {
                ifViewAttached(view -> {
                    // An empty list skips the saves, but getShapeList is still called.
                    if (o.size() > 0) {
                        for (ShapeBuildBean build : o) {
                            build.setProjectId(projectId);
                            build.setBuildId(build.getId());
                            // LitePal's saveOrUpdate updates the rows that match the condition and
                            // inserts a new row when none match, so repeated downloads refresh
                            // rows instead of duplicating them.
                            build.saveOrUpdate("buildId=?", String.valueOf(build.getBuildId()));
                            Coor coor = build.getCoor();
                            if (coor != null) {
                                coor.setPid(build.getBuildId());
                                coor.saveOrUpdate("pid=?", String.valueOf(coor.getPid()));
                            }
                        }
                    }

                    // The request chain continues only after every building and Coor row has been
                    // written.
                    getShapeList(projectId);
                });
            }
        });
    }
    /**
     * Sends the same request as getQqslShapeBuildingList and stores the result the same way, then
     * also chains into getShapeList.
     */
    public void getShapeBuildingList(final int projectId){
        HttpManager.getInstance().doHttpDeal(retrofitServer.getQqslShapeBuildingList(projectId), new BaseObserver<List<ShapeBuildBean>>(activity) {
            @Override
            protected void onSuccess(final List<ShapeBuildBean> o) {
                ifViewAttached(view -> {
                    if (o.size() > 0) {
                        for (ShapeBuildBean build : o) {
                            build.setProjectId(projectId);
                            build.setBuildId(build.getId());
                            build.saveOrUpdate("buildId=?", String.valueOf(build.getBuildId()));
                            Coor coor = build.getCoor();
                            if (coor != null) {
                                coor.setPid(build.getBuildId());
                                coor.saveOrUpdate("pid=?", String.valueOf(coor.getPid()));
                            }
                        }
                    }

                    getShapeList(projectId);
                });
            }
        });
    }
    /**
     * The long id is narrowed to int when it is stored on each shape and when it is passed to the
     * view.
     */
    public void getShapeList(long projectId){
        HttpManager.getInstance().doHttpDeal(retrofitServer.getQqslShapeList(projectId), new BaseObserver<List<ProjectShapListResponse>>(activity) {
            @Override
            protected void onSuccess(final List<ProjectShapListResponse> o) {
                ifViewAttached(view -> {
                    // Elapsed time is logged in whole seconds through integer division; for
                    // example, 1500 ms logs 1.
                    long start = System.currentTimeMillis();
                    Log.d("ProjectShapList",o.toString());
                    for (ProjectShapListResponse shape : o) {
                        shape.setProjectId((int) projectId);
                        shape.setShapeId(shape.getId());
                        List<ShapeCoorsBean> coordinates = shape.getCoordinates();

                        // A null coordinate list is serialised by Gson as the text "null".
                        shape.setCoorsJson(gson.toJson(coordinates));
                        // Shapes are keyed by shapeId, which is copied from the server id, so a
                        // re-download updates the existing rows.
                        shape.saveOrUpdate("shapeId=?", String.valueOf(shape.getShapeId()));
                    }
                    Log.d("设计点更新完毕---------->", (System.currentTimeMillis() - start) / 1000 + "秒");
                    Log.d("设计点更新完毕---------->", "一共 " + o.size() + "个线面");
                    // The view receives only the project id, after all shapes are saved, so it
                    // reads the shapes back from the database.
                    view.getShapeListSuccess((int) projectId);
                });
            }
        });
    }
    /**
     * Uses the act argument both for the observer and for posting the final view callback to the
     * UI thread.
     */
    public void getOnlineFieldWorkPointList(final Activity act, final int projectId){
        HttpManager.getInstance().doHttpDeal(retrofitServer.getQQslFieldWork(projectId), new BaseObserver<List<FieldWorkPointResponse>>(act) {
            @Override
            protected void onSuccess(final List<FieldWorkPointResponse> o) {
                ifViewAttached(view -> {
                    // DB writes run synchronously on a new single-thread executor; the view
                    // callback at the end is posted to the main thread once they are done.
                    ExecutorService executor = Executors.newSingleThreadScheduledExecutor();
                    executor.execute(() -> {
                        o.toString();
                        for (FieldWorkPointResponse fieldWorkPointResponse : o) {
                            // The server id is copied into onlineId, which is the key used by the
                            // save below.
                            fieldWorkPointResponse.setOnlineId(fieldWorkPointResponse.getId());
                            fieldWorkPointResponse.setProjectId(projectId);
                            // Rows are keyed by online id, so each response of one project
                            // updates only its own row.
                            fieldWorkPointResponse.saveOrUpdate("onlineId=?", String.valueOf(fieldWorkPointResponse.getOnlineId()));

                            // A response without work points still gets its own row saved.
                            List<FieldWorkPointsBean> workPoints = fieldWorkPointResponse.getWorkPoints();
                            if (workPoints != null) {
                                for (FieldWorkPointsBean bean : workPoints) {
                                    // The server id of the work point becomes its pointId, which
                                    // is the key used for the deleted-flag lookup and for the
                                    // save.
                                    bean.setPointId(bean.getId());
                                    //这里判断如果本地存在的设计点是被删除的，那么，就保存被删除的状态
                                    List<FieldWorkPointsBean> deletedBean = LitePal.where("pointId=?", String.valueOf(bean.getPointId())).find(FieldWorkPointsBean.class);
                                    // Only the first matching local row's flag is copied; a point
                                    // with no local row keeps the flag from the server.
                                    if (deletedBean.size() > 0) {
                                        bean.setIsDeleted(deletedBean.get(0).getIsDeleted());
                                    }
                                    bean.saveOrUpdate("pointId=?", String.valueOf(bean.getPointId()));

                                    CenterCoorBean coor = bean.getCoor();
                                    if (coor != null) {
                                        // The centre coordinate is tied to its work point through
                                        // pid = pointId.
                                        coor.setPid(bean.getPointId());
                                        coor.saveOrUpdate("pid =?", String.valueOf(coor.getPid()));
                                    }

                                    PositionCoorBean positionCoor = bean.getPositionCoor();
                                    if (positionCoor != null) {
                                        // The row is matched by its lat and lng text, so work
                                        // points with identical positions update one shared row.
                                        positionCoor.saveOrUpdate("lat=? and lng=?", String.valueOf(positionCoor.getLat()), String.valueOf(positionCoor.getLng()));
                                    }

                                    List<AttributesBeanY> attributes = bean.getAttributes();
                                    if (attributes != null) {
                                        for (AttributesBeanY att : attributes) {
                                            Log.d("外业点ID:--------->",att.getId()+"");
                                            // Each attribute's own server id is stored as its
                                            // pointId and used as its key.
                                            att.setPointId(att.getId());
                                            att.saveOrUpdate("pointId=?", String.valueOf(att.getPointId()));
                                        }
                                    }
                                }
                            }
                        }
                        // Posted only after every response and nested row has been written, so the
                        // view can read complete data.
                        act.runOnUiThread(() -> view.getOnlineFieldWorkPointListSuccess(projectId));
                    });
                    // shutdown lets the task already submitted finish, and the worker thread ends
                    // after it; each call creates its own executor.
                    executor.shutdown();
                });
            }
        });
    }
    /**
     * 获取当前项目的所有点位
     * <p>
     * 先取出当前项目已保存的点
     * 再取出当前项目的所有未删除的外业点。
     * 遍历外业列表，内部将外业点与上边的点做对比，如果编号相同（或外业点已删除），则说明这个点已经增加过一次了，此时只更新该点的pointId；
     * 如果列表内没找到，则新增该点位（isOnline置1），并保存其标签。
     *
     * @param projectId 项目ID
     * @return 当前项目的点位列表
     */
    public List<Point> getLocalPoints(int projectId) {
        //先从数据库中，找出该项目所有的Point
        List<Point> points = LitePal.where("projectId = ?", String.valueOf(projectId)).find(Point.class);
        // The null guard lets later code add to the list and return it.
        if (points == null) {
            points = new ArrayList<>();
        }
        //如果有外业点数据，遍历并与已有的点判断是否重复
        List<FieldWorkPointResponse> fieldWorkPointResponses = LitePal.where("projectId = ?", String.valueOf(projectId)).find(FieldWorkPointResponse.class);
        if (fieldWorkPointResponses != null) {
            for (FieldWorkPointResponse fieldWorkPointResponse : fieldWorkPointResponses) {
                // The association column name is built from the lowercased class name plus "_id"
                // (fieldworkpointresponse_id), and only rows stored with isDeleted "0" are
                // returned.
                List<FieldWorkPointsBean> fieldWorkPointsBeanList = LitePal.where(fieldWorkPointResponse.getClass().getSimpleName().toLowerCase() + "_id=? and isDeleted=?", String.valueOf(fieldWorkPointResponse.getId()), "0").find(FieldWorkPointsBean.class);
                if (fieldWorkPointsBeanList != null) {
                    for (FieldWorkPointsBean wp : fieldWorkPointsBeanList) {
                        boolean add = true;
                        for (Point point : points) {
                            // The first Point whose alias equals the work point's code wins. A
                            // Point with a null alias throws NullPointerException here.
                            if (point.getAlias().equals(wp.getCode()) || wp.getIsDeleted() == 1) {
                                // For an existing match only the pointId is refreshed; the name,
                                // position and tags stay as they are.
                                point.setPointId(wp.getPointId());
                                add = false;
                                break;
                            }
                        }
                        if (add) {
                            String simpleName = wp.getClass().getSimpleName();
                            // Tags and centre coordinates are found through the work point's local
                            // id in its lowercased-class-name "_id" column.
                            List<AttributesBeanY> attributesBeans = LitePal.where(simpleName.toLowerCase() + "_id=?", String.valueOf(wp.getId())).find(AttributesBeanY.class);
                            List<CenterCoorBean> coors = LitePal.where(simpleName.toLowerCase() + "_id=?", String.valueOf(wp.getId())).find(CenterCoorBean.class);
                            // When no centre coordinate is stored, these defaults parse to 0.0. A
                            // stored coordinate with a null lat, lng or ele makes parseDouble
                            // throw.
                            String lat = "0";
                            String lng = "0";
                            String ele = "0";
                            if (coors != null && coors.size() > 0) {
                                CenterCoorBean coor = coors.get(0);
                                if (coor != null) {
                                    lat = coor.getLat();
                                    lng = coor.getLng();
                                    ele = coor.getEle();
                                }
                            }

                            Point point = new Point();
                            point.setIsOnline(1);
                            point.setAlias(wp.getCode());
                            point.setProjectId(projectId);
                            point.setPointId(wp.getPointId());
                            point.setName(wp.getName());
                            point.setType(wp.getBuildTypeC());
                            point.setTypeMark(wp.getBuildType());
                            point.setRemark(wp.getRemark());
                            double latitude = Double.parseDouble(lat);
                            double longitude = Double.parseDouble(lng);
                            // The same values are written to the GPS84 fields and to the plain
                            // latitude/longitude fields, with no conversion.
                            point.setLatGPS84(latitude);
                            point.setLonGPS84(longitude);
                            point.setLatitude(latitude);
                            point.setLongitude(longitude);
                            point.setElevation(Double.parseDouble(ele));
                            point.setUploaded(true);
                            // The point is saved first so that point.getId() is available for the
                            // tag lookup and the new tags below.
                            point.save();
                            // The new point is appended, so a later work point with the same code
                            // matches it and updates its pointId instead of adding a second Point.
                            points.add(point);


                            List<Attributes> attributes = DBUtil.getInstance().getAttributesList(point.getId());
                            if (attributesBeans != null) {
                                for (AttributesBeanY bean : attributesBeans) {
                                    // If the tag lookup returns null, none of the work point's
                                    // attributes are saved as tags.
                                    if (attributes != null) {
                                        boolean tagFlag = true;
                                        for (Attributes attribute : attributes) {
                                            if (attribute.getAlias().equals(bean.getAlias())) {
                                                // An existing tag with the same alias is only
                                                // updated from its own current values; nothing is
                                                // copied from the work point's attribute.
                                                attribute.update(attribute.getId());
                                                tagFlag = false;
                                                break;
                                            }
                                        }

                                        //新加的标签
                                        if (tagFlag) {
                                            Attributes attribute = new Attributes();
                                            attribute.setAlias(bean.getAlias());
                                            attribute.setProjectId(projectId);
                                            attribute.setPointId(point.getId());
                                            attribute.save();
                                            // The new tag is appended, so when two attributes
                                            // share an alias, only one tag is created (for example
                                            // "A","A" gives one tag).
                                            attributes.add(attribute);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The result holds the project's stored points plus every point added above. All database
        // queries run on the caller's thread.
        return points;
    }

    /**
     * 获取在线传感器的在线的点
     * @param act      当前Activity
     * @param projectId 项目ID
     */
    public void getOnlineSensorPointList(final Activity act, final int projectId){
        // Sensor results are logged and passed straight to the view; nothing is stored.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getQqslOnlineSensorList(projectId), new BaseObserver<List<SensorResponse>>(act) {
            @Override
            protected void onSuccess(final List<SensorResponse> o) {
                ifViewAttached(view -> {
                    Log.d("Sensor",o.toString());
                    view.getOnlineSensorPointListSuccess(o);
                });
            }
        });
    }
    /**
     * 用于初始化在线设计资料
     *
     * @param projectId 项目ID
     */
    public void projectShapeZtreeList(final int projectId) {
        // The dialog opens before the request and closes in onSuccess after the view callback.
        RxDialogTool.loadingHttp(activity,activity.getString(R.string.in_process_of_loading));
        HttpManager.getInstance().doHttpDeal(retrofitServer.projectShapeZtreeList(projectId), new BaseObserver<List<ChannelBean>>(activity) {
            @Override
            protected void onSuccess(final List<ChannelBean> o) {
                ifViewAttached(view -> view.projectShapeZtreeListSuccess(o, projectId));
                RxDialogTool.loadingHttpCancel();
            }
        });
    }

    /**
     * Only shows the loading dialog; no request is issued here.
     */
    public void getProjectBuildings(int projectId) {
        RxDialogTool.loadingHttp(activity,activity.getString(R.string.in_process_of_loading));
    }

    /**
     * Only shows the loading dialog; no request is issued here.
     */
    public void getBuildingDetails(int buildingId) {
        RxDialogTool.loadingHttp(activity,activity.getString(R.string.in_process_of_loading));
    }

}
