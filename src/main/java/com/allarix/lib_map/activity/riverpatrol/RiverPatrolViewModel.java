/*
 * Loads river patrol data from the backend and exposes it as LiveData for an activity to observe.
 * Each getter creates its LiveData on the first call and starts one request. The matching private
 * loader then converts the response into app-side models with CopyBeanUtil, builds the nested
 * coordinate, record and path objects by hand, and publishes the result with setValue. Three
 * independent streams are kept: a patrol ticket's detail, a project's shape list and a single
 * cruise record's detail.
 */
package com.allarix.lib_map.activity.riverpatrol;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.allarix.lib_map.activity.riverpatrol.model.RiverPatrolModel;
import com.allarix.lib_map.activity.riverpatrol.model.ShapListModel;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseModel;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.CruiseDetailsBean;
import com.allarix.lib_network.net.response_entity.PatrolDetailResponse;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ProjectShapListResponse;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeCoorsBean;
import com.allarix.lib_water_base.Utils.CopyBeanUtil;
import com.allarix.lib_water_base.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RiverPatrolViewModel extends ViewModel {

    /**
     * Retrofit interface from the test provider singleton. Every request in this class goes
     * through it.
     */
    private final HttpService retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();

    /**
     * Patrol ticket detail filled by getPatrolList. It stays null until getMineViewModel is first
     * called.
     */
    private MutableLiveData<RiverPatrolModel> mRiverPatrolModel;

    private MutableLiveData<RiverPatrolModel> mCruiseDetailModel;

    private MutableLiveData<List<ShapListModel>> mShapListModel;

    /**
     * Creates the LiveData and fires the request only on the first call. Later calls return the
     * same LiveData even when projectId differs, so any other project id is ignored for the life
     * of this ViewModel.
     */
    LiveData<List<ShapListModel>> getShapeListViewModel(long projectId, Activity activity) {
        if (mShapListModel == null) {
            mShapListModel = new MutableLiveData<>();
            getShapeList(projectId, activity);
        }
        return mShapListModel;
    }

    /**
     * Same first-call-only pattern: the first ticketId wins, and later calls neither refetch nor
     * reset the value.
     */
    LiveData<RiverPatrolModel> getMineViewModel(long ticketId, Activity activity) {
        if (mRiverPatrolModel == null) {
            mRiverPatrolModel = new MutableLiveData<>();
            getPatrolList(ticketId, activity);
        }
        return mRiverPatrolModel;
    }

    /**
     * First-call-only like the other getters. cruiseId is passed on as the record id for
     * getCruiseDetail.
     */
    LiveData<RiverPatrolModel> getCruiseDetailModel(int cruiseId, Activity activity) {
        if (mCruiseDetailModel == null) {
            mCruiseDetailModel = new MutableLiveData<>();
            getCruiseDetail(cruiseId, activity);
        }
        return mCruiseDetailModel;
    }

    /**
     * Picks the endpoint by the current user's role, then maps the response into a
     * RiverPatrolModel. Both branches convert the response the same way, except that only the
     * "user" branch sets cruiseTicketId explicitly.
     */
    private void getPatrolList(long ticketId, Activity activity) {
        // Calling equals on the literal means a null role gives false instead of an exception. A
        // null role, like any role other than "user", takes the child-detail endpoint.
        if ("user".equals(UserManager.getInstance().getUser().getRoles())) {
            Observable<BaseModel<PatrolDetailResponse>> patrolDetailResponseObservable = retrofitServer.getPatrolDetail(ticketId);
            HttpManager.getInstance().doHttpDeal(patrolDetailResponseObservable, new BaseObserver<PatrolDetailResponse>(activity) {
                @Override
                protected void onSuccess(PatrolDetailResponse patrolDetailResponse) {
                    RiverPatrolModel riverPatrolModel = new RiverPatrolModel();
                    CopyBeanUtil.Copy(riverPatrolModel, patrolDetailResponse, false);
                    // Assigned explicitly after the bulk copy. The else branch has no such line
                    // and relies on CopyBeanUtil alone for this field.
                    riverPatrolModel.setCruiseTicketId(patrolDetailResponse.getCruiseTicketId());
                    // Replacing the nested fields after the bulk copy means projectCoor,
                    // cruiseRecords and path end up as new objects filled below, not whatever the
                    // copy assigned.
                    riverPatrolModel.setProjectCoor(new RiverPatrolModel.ProjectCoorBean());
                    riverPatrolModel.setCruiseRecords(new ArrayList<>());
                    riverPatrolModel.setPath(new ArrayList<>());
                    CopyBeanUtil.Copy(riverPatrolModel.getProjectCoor(), patrolDetailResponse.getProjectCoor(), false);
                    // Each record gets its own CoorBean. Adding the record to the list before its
                    // coordinate is copied still works, because the list holds the same reference.
                    for (PatrolDetailResponse.CruiseRecord cruiseRecord : patrolDetailResponse.getCruiseRecords()) {
                        RiverPatrolModel.CruiseRecordsBean recordsBean = new RiverPatrolModel.CruiseRecordsBean();
                        CopyBeanUtil.Copy(recordsBean, cruiseRecord, false);
                        riverPatrolModel.getCruiseRecords().add(recordsBean);
                        recordsBean.setCoor(new RiverPatrolModel.CruiseRecordsBean.CoorBean());
                        CopyBeanUtil.Copy(recordsBean.getCoor(), cruiseRecord.getCoor(), false);

                    }
                    // Path points are converted one to one in the server's order, so a three-point
                    // track yields three PathBean entries.
                    for (PatrolDetailResponse.PathBean pathBean : patrolDetailResponse.getPath()) {
                        RiverPatrolModel.PathBean pathBean1 = new RiverPatrolModel.PathBean();
                        CopyBeanUtil.Copy(pathBean1, pathBean, false);
                        riverPatrolModel.getPath().add(pathBean1);
                    }
                    // The LiveData is set only here, in onSuccess, so a failed request leaves it
                    // without a value. LiveData accepts setValue only on the main thread.
                    mRiverPatrolModel.setValue(riverPatrolModel);
                }
            });
        } else {
            // Other roles load through getPatrolChildDetail with the same ticketId. The response
            // type and conversion below match the first branch.
            Observable<BaseModel<PatrolDetailResponse>> patrolDetailResponseObservable = retrofitServer.getPatrolChildDetail(ticketId);
            HttpManager.getInstance().doHttpDeal(patrolDetailResponseObservable, new BaseObserver<PatrolDetailResponse>(activity) {
                @Override
                protected void onSuccess(PatrolDetailResponse patrolDetailResponse) {
                    RiverPatrolModel riverPatrolModel = new RiverPatrolModel();
                    CopyBeanUtil.Copy(riverPatrolModel, patrolDetailResponse, false);
                    riverPatrolModel.setProjectCoor(new RiverPatrolModel.ProjectCoorBean());
                    riverPatrolModel.setCruiseRecords(new ArrayList<>());
                    riverPatrolModel.setPath(new ArrayList<>());
                    CopyBeanUtil.Copy(riverPatrolModel.getProjectCoor(), patrolDetailResponse.getProjectCoor(), false);
                    for (PatrolDetailResponse.CruiseRecord cruiseRecord : patrolDetailResponse.getCruiseRecords()) {
                        RiverPatrolModel.CruiseRecordsBean recordsBean = new RiverPatrolModel.CruiseRecordsBean();
                        CopyBeanUtil.Copy(recordsBean, cruiseRecord, false);
                        riverPatrolModel.getCruiseRecords().add(recordsBean);
                        recordsBean.setCoor(new RiverPatrolModel.CruiseRecordsBean.CoorBean());
                        CopyBeanUtil.Copy(recordsBean.getCoor(), cruiseRecord.getCoor(), false);
                    }
                    for (PatrolDetailResponse.PathBean pathBean : patrolDetailResponse.getPath()) {
                        RiverPatrolModel.PathBean pathBean1 = new RiverPatrolModel.PathBean();
                        CopyBeanUtil.Copy(pathBean1, pathBean, false);
                        riverPatrolModel.getPath().add(pathBean1);

                    }
                    mRiverPatrolModel.setValue(riverPatrolModel);
                }
            });
        }
    }

    /**
     * Converts every project shape and its coordinates into ShapListModel objects and publishes
     * the whole list in one setValue. An empty response gives an empty list.
     */
    private void getShapeList(long projectId, Activity activity) {
        Observable<BaseModel<List<ProjectShapListResponse>>> projectShapListResponse = retrofitServer.getShapeList(projectId);
        HttpManager.getInstance().doHttpDeal(projectShapListResponse, new BaseObserver<List<ProjectShapListResponse>>(activity) {
            @Override
            protected void onSuccess(List<ProjectShapListResponse> projectShapListResponses) {
                List<ShapListModel> shapListModels = new ArrayList<>();
                for (ProjectShapListResponse projectShapListResponse : projectShapListResponses) {
                    ShapListModel shapListModel = new ShapListModel();
                    CopyBeanUtil.Copy(shapListModel, projectShapListResponse, false);
                    // The source list comes from getCoordinates() while the model list is coors,
                    // so it is rebuilt here item by item.
                    shapListModel.setCoors(new ArrayList<>());
                    for (ShapeCoorsBean shapeCoorsBean : projectShapListResponse.getCoordinates()) {
                        ShapListModel.CoorsBean coorsBean = new ShapListModel.CoorsBean();
                        CopyBeanUtil.Copy(coorsBean, shapeCoorsBean, false);
                        shapListModel.getCoors().add(coorsBean);
                        // Each coordinate always gets a non-null BuildBean. When the server sends
                        // no build, it stays an empty BuildBean, so readers can call getBuild()
                        // without a null check.
                        coorsBean.setBuild(new ShapListModel.CoorsBean.BuildBean());
                        if (shapeCoorsBean.getBuild() != null) {
                            CopyBeanUtil.Copy(coorsBean.getBuild(), shapeCoorsBean.getBuild(), false);
                        }
                    }
                    shapListModels.add(shapListModel);
                }
                mShapListModel.setValue(shapListModels);
            }
        });
    }

    /**
     * Loads one cruise record into the same RiverPatrolModel type used for ticket detail. Unlike
     * the other two endpoints, this one returns CruiseDetailsBean directly, not wrapped in
     * BaseModel.
     */
    private void getCruiseDetail(int recordId, Activity activity) {
        Observable<CruiseDetailsBean> cruiseDetailsBeanObservable
                = retrofitServer.getMapCruiseDetail(recordId);
        HttpManager.getInstance().doHttpDeal(cruiseDetailsBeanObservable, new BaseObserver<CruiseDetailsBean>(activity) {
            @Override
            protected void onSuccess(CruiseDetailsBean cruiseDetailResponse) {
                RiverPatrolModel riverPatrolModel = new RiverPatrolModel();
                CopyBeanUtil.Copy(riverPatrolModel, cruiseDetailResponse, false);
                // These fields have different names in the two types (treePath and
                // projectTreePath, title and cruiseTicketTitle), so they are mapped by hand.
                riverPatrolModel.setProjectTreePath(cruiseDetailResponse.getTreePath());
                riverPatrolModel.setProjectCoor(new RiverPatrolModel.ProjectCoorBean());
                riverPatrolModel.setCruiseRecords(new ArrayList<>());
                riverPatrolModel.setPath(new ArrayList<>());
                riverPatrolModel.setCruiseTicketTitle(cruiseDetailResponse.getTitle());
                CopyBeanUtil.Copy(riverPatrolModel.getProjectCoor(), cruiseDetailResponse.getProjectCoor(), false);
                for (CruiseDetailsBean.RecordsBean recordsBean : cruiseDetailResponse.getRecords()) {
                    RiverPatrolModel.CruiseRecordsBean recordsBean1 = new RiverPatrolModel.CruiseRecordsBean();
                    CopyBeanUtil.Copy(recordsBean1, recordsBean, false);
                    //手动复制图片
                    recordsBean1.setFiles(recordsBean.getFiles());
                    riverPatrolModel.getCruiseRecords().add(recordsBean1);
                    recordsBean1.setCoor(new RiverPatrolModel.CruiseRecordsBean.CoorBean());
                    CopyBeanUtil.Copy(recordsBean1.getCoor(), recordsBean.getCoor(), false);
                }
                for (CruiseDetailsBean.PathBean pathBean : cruiseDetailResponse.getPath()) {
                    RiverPatrolModel.PathBean pathBean1 = new RiverPatrolModel.PathBean();
                    CopyBeanUtil.Copy(pathBean1, pathBean, false);
                    riverPatrolModel.getPath().add(pathBean1);
                }
                // Keeps the whole response as well, so data with no counterpart in
                // RiverPatrolModel stays reachable.
                riverPatrolModel.setCruiseDetailsBean(cruiseDetailResponse);
                // Publishes to mCruiseDetailModel only and leaves the ticket-detail LiveData
                // untouched, even though both hold RiverPatrolModel.
                mCruiseDetailModel.setValue(riverPatrolModel);
            }

        });
    }
}
