/*
 * Downloads a water project's buildings, shapes, field-work points and sensors over HTTP, stores
 * most of them in the local LitePal database, and then tells the attached WaterMapView. Each row
 * is matched on the server id copied into its own column, so downloading again updates rows
 * instead of adding them. The building requests chain into getShapeList, which reports only the
 * project id once its shapes are saved. Field-work points are saved on one shared background
 * thread and then reported on the UI thread. After that, getLocalPoints reads those rows back and
 * merges them into the project's local Point list.
 */
package com.allarix.lib_map.activity.watermap;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.allarix.lib_map.R;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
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

public class WaterMapPresenter extends MvpBasePresenter<WaterMapView> {

    /**
     * Retrofit service taken from the provider's singleton and used by every request in this
     * class.
     */
    private final HttpService retrofitServer;
    private Activity activity;
    private Gson gson;
    /**
     * Static, so every presenter shares this one worker thread. Field-work saves from separate
     * downloads run one after another and never interleave their database writes.
     */
    private static final ExecutorService SAVE_EXECUTOR = Executors.newSingleThreadExecutor();

    public WaterMapPresenter(Activity activity) {
        this.retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
        this.activity = activity;
        gson = new Gson();

        RxTool.init(activity);
    }

    public void getProjectList() {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getProjectNumList()
                , new BaseObserver<List<ProjectListItem.ContentBean>>(activity) {
                    @Override
                    protected void onSuccess(final List<ProjectListItem.ContentBean> bean) {
                        // loadingHttpCancel runs whether or not a view is attached, so the loading
                        // dialog closes even after the view has gone.
                        ifViewAttached(view -> view.getProjectListSuccess(bean));
                        RxDialogTool.loadingHttpCancel();
                    }
                });
    }


    /**
     * Saves each building and its coordinate for the project, then requests the shape list. The
     * saves and the follow-up request sit inside ifViewAttached, so if the view has detached when
     * the response arrives, nothing is stored and getShapeList is never called.
     */
    public void getQqslShapeBuildingList(final int projectId) {
        HttpManager.getInstance().doHttpDeal(retrofitServer
                        .getQqslShapeBuildingList(projectId)
                , new BaseObserver<List<ShapeBuildBean>>(activity) {
                    @Override
                    protected void onSuccess(final List<ShapeBuildBean> shapeBuildBeans) {
                        ifViewAttached(view -> {
                            // An empty list skips the saves but still goes on to getShapeList.
                            if (shapeBuildBeans.size() > 0) {
                                for (ShapeBuildBean shapeBuildBean : shapeBuildBeans) {
                                    shapeBuildBean.setProjectId(projectId);
                                    shapeBuildBean.setBuildId(shapeBuildBean.getId());
                                    // buildId holds the server id, so a building that is already
                                    // stored is updated in place rather than inserted a second
                                    // time.
                                    shapeBuildBean.saveOrUpdate("buildId=?", String.valueOf(shapeBuildBean.getBuildId()));
                                    Coor coor = shapeBuildBean.getCoor();
                                    if (coor != null) {
                                        coor.setPid(shapeBuildBean.getBuildId());
                                        // The coordinate is matched on its owner's buildId.
                                        // Reloading the same building therefore replaces its
                                        // coordinate row.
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
     * Sends the same request, makes the same saves and chains into getShapeList exactly as
     * getQqslShapeBuildingList does.
     */
    public void getShapeBuildingList(final int projectId) {
        HttpManager.getInstance().doHttpDeal(retrofitServer
                        .getQqslShapeBuildingList(projectId)
                , new BaseObserver<List<ShapeBuildBean>>(activity) {
                    @Override
                    protected void onSuccess(final List<ShapeBuildBean> shapeBuildBeans) {
                        ifViewAttached(view -> {
                            if (shapeBuildBeans.size() > 0) {
                                for (ShapeBuildBean shapeBuildBean : shapeBuildBeans) {
                                    shapeBuildBean.setProjectId(projectId);
                                    shapeBuildBean.setBuildId(shapeBuildBean.getId());
                                    shapeBuildBean.saveOrUpdate("buildId=?", String.valueOf(shapeBuildBean.getBuildId()));
                                    Coor coor = shapeBuildBean.getCoor();
                                    if (coor != null) {
                                        coor.setPid(shapeBuildBean.getBuildId());
                                        coor.saveOrUpdate("pid=?", String.valueOf(coor.getPid()));
                                    }
                                }
                            }
                            getShapeList(projectId);
                        });
                    }
                });
    }

    //获取在线线面点列表
    public void getShapeList(final long projectId) {
        // projectId is a long here but is cast to int both for the stored rows and for the view
        // callback. For example, 42L is stored and reported as 42.
        HttpManager.getInstance().doHttpDeal(retrofitServer
                        .getQqslShapeList(projectId)
                , new BaseObserver<List<ProjectShapListResponse>>(activity) {
                    @Override
                    protected void onSuccess(final List<ProjectShapListResponse> shapeListBeans) {
                        ifViewAttached(view -> {
                            long start = System.currentTimeMillis();
                            Log.d("ProjectShapList", shapeListBeans.toString());
                            for (ProjectShapListResponse shapeListBean : shapeListBeans) {
                                shapeListBean.setProjectId((int) projectId);
                                shapeListBean.setShapeId(shapeListBean.getId());
                                List<ShapeCoorsBean> coordinates = shapeListBean.getCoordinates();
                                // The coordinate list is stored as one JSON string in coorsJson
                                // instead of as separate rows. A null list is written as the text
                                // "null".
                                String s = gson.toJson(coordinates);
                                shapeListBean.setCoorsJson(s);
                                //保存数据
                                shapeListBean.
                                        saveOrUpdate("shapeId=?",
                                                String.valueOf(shapeListBean.getShapeId()));
                            }
                            long end = System.currentTimeMillis();
                            // Integer division truncates to whole seconds, so a 1,500 ms save is
                            // logged as 1.
                            long costTime = (end - start) / 1000;
                            Log.d("设计点更新完毕---------->",
                                    costTime + "秒");
                            Log.d("设计点更新完毕---------->", "一共 " + shapeListBeans.size() + "个线面");
                            // Called only after every shape in the response has been saved, so the
                            // view can read them from the database.
                            view.getShapeListSuccess((int) projectId);
                        });
                    }
                });
    }


    //获取在线采集点列表
    public void getOnlineFieldWorkPointList(final Activity activity, final int projectId) {
        // The activity parameter shadows the field and is used both for the observer and for
        // posting the result back to the UI thread. The save job is queued only if a view is
        // attached when the response arrives, and the view is checked again before it is notified.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getQQslFieldWork(projectId)
                , new BaseObserver<List<FieldWorkPointResponse>>(activity) {
                    @Override
                    protected void onSuccess(final List<FieldWorkPointResponse> bean) {
                        ifViewAttached(view ->
                                SAVE_EXECUTOR.execute(() -> {
                                    bean.toString();
                                    //保存数据
                                    for (FieldWorkPointResponse fieldWorkPointResponse : bean) {
                                        // onlineId mirrors the server id, which is the key used
                                        // for matching on the next line.
                                        fieldWorkPointResponse.setOnlineId(fieldWorkPointResponse.getId());
                                        fieldWorkPointResponse.setProjectId(projectId);
                                        // The match is on the online id, so each header keeps
                                        // its own row. The save runs synchronously.
                                        fieldWorkPointResponse.saveOrUpdate("onlineId=?"
                                                , String.valueOf(fieldWorkPointResponse.getOnlineId()));
                                        List<FieldWorkPointsBean> workPoints = fieldWorkPointResponse.getWorkPoints();
                                        if (workPoints == null) {
                                            continue;
                                        }
                                        //保存底层数据
                                        for (FieldWorkPointsBean workPoint : workPoints) {
                                            // pointId takes the server id and is the key for this
                                            // point's row, its centre coordinate and the lookup
                                            // below.
                                            workPoint.setPointId(workPoint.getId());
                                            List<FieldWorkPointsBean> find = LitePal.where("pointId=?",
                                                    String.valueOf(workPoint.getPointId())).find(FieldWorkPointsBean.class);
                                            // Copies the stored isDeleted flag onto the downloaded
                                            // point before saving. A point that was marked deleted
                                            // locally therefore stays deleted after a fresh
                                            // download.
                                            if (find.size() > 0) {
                                                workPoint.setIsDeleted(find.get(0).getIsDeleted());
                                            }
                                            workPoint.saveOrUpdate("pointId=?",
                                                    String.valueOf(workPoint.getPointId()));
                                            CenterCoorBean coor = workPoint.getCoor();
                                            if (coor != null) {
                                                coor.setPid(workPoint.getPointId());
                                                // The centre coordinate is matched on its point's
                                                // pointId, so each point keeps a single centre row.
                                                coor.saveOrUpdate("pid =?", String.valueOf(coor.getPid()));
                                            }
                                            PositionCoorBean positionCoor = workPoint.getPositionCoor();
                                            if (positionCoor != null) {
                                                // The position coordinate is matched on its lat and
                                                // lng values rather than on its point. A second
                                                // point at the same position updates the existing
                                                // row instead of adding its own.
                                                positionCoor.
                                                        saveOrUpdate("lat=? and lng=?", String.valueOf
                                                                (positionCoor.getLat()), String.valueOf(positionCoor.getLng()));
                                            }
                                            List<AttributesBeanY> attributes = workPoint.getAttributes();
                                            if (attributes == null) {
                                                // A point without attributes skips only the
                                                // attribute step. Its own row and coordinates are
                                                // already saved.
                                                continue;
                                            }
                                            //保存属性
                                            for (AttributesBeanY attribute : attributes) {
                                                Log.d("外业点ID:--------->", attribute.getId() + "");
                                                // pointId here takes the attribute's own id, not the
                                                // work point's id, so attribute rows are matched one
                                                // per attribute.
                                                attribute.setPointId(attribute.getId());
                                                attribute.saveOrUpdate("pointId=?", String.valueOf(attribute.getPointId()));
                                            }
                                        }
                                    }

                                    // The saves above have finished when the view is notified.
                                    activity.runOnUiThread(() -> ifViewAttached(v -> v.getOnlineFieldWorkPointListSuccess(projectId)));
                                }));
                    }
                });

    }

    /**
     * Runs synchronously on the caller's thread and returns the project's local Points. For each
     * stored, undeleted work point whose code matches no Point alias, it also creates, saves and
     * appends a new Point with its attributes. When a code does match, the existing Point only
     * takes that work point's pointId in memory.
     */
    public List<Point> getLocalPoints(final int projectId) {
        //获取本地数据
        List<Point> local = LitePal.where("projectId = ?",
                String.valueOf(projectId)).find(Point.class);
        // Guards against a null result so the merge below can iterate and add to the list.
        if (local == null) {
            local = new ArrayList<>();
        }
        //获取底层抬头数据
        List<FieldWorkPointResponse> online = LitePal.where("projectId = ?",
                String.valueOf(projectId)).find(FieldWorkPointResponse.class);

        if (online != null) {
            //遍历抬头数据
            for (FieldWorkPointResponse fieldWorkPointResponse : online) {
                //获取底数据
                List<FieldWorkPointsBean> workPoint =
                        LitePal.where(fieldWorkPointResponse.getClass().getSimpleName().toLowerCase()
                                + "_id" + "=?" + " and "
                                + "isDeleted" + "=?", String.valueOf
                                (fieldWorkPointResponse.getId()), "0")
                                .find(FieldWorkPointsBean.class);
                if (workPoint == null) {
                    continue;
                }
                //遍历底层数据
                for (FieldWorkPointsBean fieldWorkPointsBean : workPoint) {
                    // add stays true when local is empty or when no alias matches the code.
                    // Because local grows as new Points are appended below, a second downloaded
                    // point with the same code only updates the first Point's pointId.
                    boolean add = true;
                    Iterator<Point> it = local.iterator();
                    while (it.hasNext()) {
                        //获取本地点
                        Point point = it.next();
                        if (point.getAlias().equals(fieldWorkPointsBean.getCode()) ||
                                fieldWorkPointsBean.getIsDeleted() == 1) {
                            add = false;
                            point.setPointId(fieldWorkPointsBean.getPointId());
                            break;
                        }
                    }
                    if (add == true) {
                        //获取属性数据
                        List<AttributesBeanY> attributesBeanYList =
                                LitePal.where(fieldWorkPointsBean.getClass().getSimpleName().toLowerCase()
                                        + "_id" + "=?", String.valueOf
                                        (fieldWorkPointsBean.getId()))
                                        .find(AttributesBeanY.class);
                        //获取中心点坐标
                        List<CenterCoorBean> coorBeans =
                                LitePal.where(fieldWorkPointsBean.getClass().getSimpleName().toLowerCase()
                                        + "_id" + "=?", String.valueOf
                                        (fieldWorkPointsBean.getId()))
                                        .find(CenterCoorBean.class);

                        // Defaults of "0" make Double.valueOf give 0.0 when no centre coordinate
                        // is stored. Only the first coordinate row is used.
                        String lat = "0";
                        String lng = "0";
                        String ele = "0";
                        if (coorBeans != null && coorBeans.size() > 0) {
                            CenterCoorBean centerCoorBean = coorBeans.get(0);
                            if (centerCoorBean != null) {
                                lat = centerCoorBean.getLat();
                                lng = centerCoorBean.getLng();
                                ele = centerCoorBean.getEle();
                            }
                        }

                        Point point = new Point();
                        point.setIsOnline(1);
                        point.setAlias(fieldWorkPointsBean.getCode());
                        point.setProjectId(projectId);
                        point.setPointId(fieldWorkPointsBean.getPointId());
                        point.setName(fieldWorkPointsBean.getName());
                        point.setType(fieldWorkPointsBean.getBuildTypeC());
                        point.setTypeMark(fieldWorkPointsBean.getBuildType());
                        point.setRemark(fieldWorkPointsBean.getRemark());
                        // The same lat and lng values fill both the GPS84 fields and the display
                        // fields, with no conversion between them.
                        point.setLatGPS84(Double.valueOf(lat));
                        point.setLonGPS84(Double.valueOf(lng));
                        point.setLatitude(Double.valueOf(lat));
                        point.setLongitude(Double.valueOf(lng));
                        point.setElevation(Double.valueOf(ele));
                        // Marked online and uploaded, because the point comes from the server
                        // rather than from local capture.
                        point.setUploaded(true);
                        // The save must come first. It assigns the id that the attribute lookup
                        // and each new attribute's pointId rely on.
                        point.save();
                        local.add(point);


                        //获取本地属性列表
                        List<Attributes> localAttributes =
                                DBUtil.getInstance().getAttributesList(point.getId());
                        //第一部更新属性
                        if (attributesBeanYList != null) {
                            for (AttributesBeanY bean : attributesBeanYList) {
                                boolean attributesExist = true;
                                if (localAttributes != null) {
                                    Iterator<Attributes> attributesIterator = localAttributes.iterator();
                                    while (attributesIterator.hasNext()) {
                                        Attributes attributes = attributesIterator.next();
                                        // An attribute whose alias is already stored counts as
                                        // present and only has its row updated. A new Attributes
                                        // row is created only when no alias matches.
                                        if (attributes.getAlias().equals(
                                                bean.getAlias())) {
                                            attributesExist = false;
                                            attributes.update(attributes.getId());
                                            break;
                                        }
                                    }
                                }
                                // When the local lookup returns null, no attribute rows are
                                // created for this point.
                                if (attributesExist == true && localAttributes != null) {
                                    Attributes attributes = new Attributes();
                                    attributes.setAlias(bean.getAlias());
                                    attributes.setProjectId(projectId);
                                    attributes.setPointId(point.getId());
                                    attributes.save();
                                    // Appending the new row means a repeated alias later in the
                                    // same download finds it and creates no second row.
                                    localAttributes.add(attributes);
                                }


                            }
                        }
                    }
                }
            }
        }
        // Holds the local Points plus any new online Points saved during this call.
        return local;
    }

    /**
     * Passes the sensor list straight to the view without saving anything to the database.
     */
    public void getOnlineSensorPointList(Activity activity, int projectId) {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getQqslOnlineSensorList(projectId)
                , new BaseObserver<List<SensorResponse>>(activity) {
                    @Override
                    protected void onSuccess(List<SensorResponse> bean) {

                        ifViewAttached(view -> {
                            Log.d("Sensor", bean.toString());
                            view.getOnlineSensorPointListSuccess(bean);
                        });
                    }
                });
    }

    /**
     * 根据项目id查询项目树形目录
     */
    public void projectShapeZtreeList(final int projectId) {
        //加载对话框显示
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        // The dialog opened just above is closed only in onSuccess, after the view callback,
        // whether or not a view is attached.
        HttpManager.getInstance().doHttpDeal(retrofitServer.projectShapeZtreeList(projectId),
                new BaseObserver<List<ChannelBean>>(activity) {
                    @Override
                    protected void onSuccess(List<ChannelBean> bean) {
                        ifViewAttached(view -> view.
                                projectShapeZtreeListSuccess(bean, projectId));
                        //加载对话框消失
                        RxDialogTool.loadingHttpCancel();
                    }
                });
    }


    public void getProjectBuildings(int projectInstanceId) {
        //加载对话框显示
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
    }

    public void getBuildingDetails(int buildId) {
        //加载对话框显示
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
    }
}
