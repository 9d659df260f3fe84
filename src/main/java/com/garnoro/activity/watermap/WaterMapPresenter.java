/*
 * Fetches water-map data from the HTTP service and hands each result to the attached WaterMapView.
 * Each of the four request methods shows a loading dialog, then enqueues an asynchronous Retrofit
 * call keyed by a project or building id. On success it passes the parsed list or bean to the
 * matching view callback, but only while a view is still attached. The Activity given to the
 * constructor is kept for the dialog, the string resource and each callback, and RxTool is
 * initialized with it before any request can run.
 */
package com.garnoro.activity.watermap;

import android.app.Activity;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.net.HttpService;
import com.net.RetrofitEntityCallBack;
import com.net.RetrofitProvider;
import com.net.responseEntity.BuildingBean;
import com.net.responseEntity.ProjectBuildingBean;
import com.net.responseEntity.ProjectShapeListBean;
import com.allarix.irrigation.mobile.R;
import com.vondear.rxtool.RxTool;
import com.vondear.rxui.view.dialog.RxDialogTool;
import com.garnoro.activity.watermap.mapEntity.ChannelBean;

import java.util.List;

public class WaterMapPresenter extends MvpBasePresenter<WaterMapView> {
        /**
         * Obtained from RetrofitProvider.getInstance() when the presenter is created, and used by
         * every request method below.
         */
        private  HttpService retrofitServer = RetrofitProvider.getInstance().getRetrofitServer();
        private Activity activity;
        public WaterMapPresenter(Activity activity) {
                this.activity = activity;
                // Runs in the constructor, so it always happens before any request method opens an
                // RxDialogTool dialog.
                RxTool.init(activity);
        }
        public void projectShapeList(int projectId){
                // The loading dialog is shown before the call is enqueued; nothing in this class
                // dismisses it.
                RxDialogTool.loadingHttp(activity,activity.getString(R.string.in_process_of_loading));
                retrofitServer.projectShapeList(projectId).enqueue(new RetrofitEntityCallBack<List<ProjectShapeListBean>>(activity) {
                        @Override
                        public void success(List<ProjectShapeListBean> o) {
                                // The response arrives asynchronously and may come after the view
                                // has detached; in Mosby 3 getView() is null then, so the check
                                // guards the call.
                                if (isViewAttached()){
                                        getView().projectShapeListSuccess(o);
                                }
                        }

                        @Override
                        public void failure(int i, String desc) {

                        }
                });
        }
        public void projectShapeZtreeList(int projectId){
                RxDialogTool.loadingHttp(activity,activity.getString(R.string.in_process_of_loading));
                // The zTree response is parsed into ChannelBean entries, the same type that
                // Recycler1Adapter lists.
                retrofitServer.projectShapeZtreeList(projectId).enqueue(new RetrofitEntityCallBack<List<ChannelBean>>(activity) {
                        @Override
                        public void success(List<ChannelBean> o) {
                                if (isViewAttached()){
                                        getView().projectShapeZtreeListSuccess(o);
                                }
                        }

                        @Override
                        public void failure(int i, String desc) {

                        }
                });
        }
        public void getProjectBuildings(int projectId){
                RxDialogTool.loadingHttp(activity,activity.getString(R.string.in_process_of_loading));
                retrofitServer.getProjectBuildings(projectId).enqueue(new RetrofitEntityCallBack<List<ProjectBuildingBean>>(activity) {
                        @Override
                        public void success(List<ProjectBuildingBean> o) {
                                if (isViewAttached()){
                                        getView().getProjectBuildingsSuccess(o);
                                }
                        }

                        @Override
                        public void failure(int i, String desc) {

                        }
                });
        }

        public void getBuildingDetails(int id){
                RxDialogTool.loadingHttp(activity,activity.getString(R.string.in_process_of_loading));
                // Unlike the other requests, this one is keyed by a building id, not a project id,
                // and returns a single BuildingBean.
                retrofitServer.getBuilding(id).enqueue(new RetrofitEntityCallBack<BuildingBean>(activity) {
                        @Override
                        public void success(BuildingBean o) {
                                if (isViewAttached()){
                                        getView().getBuildingDetailsSuccess(o);
                                }
                        }

                        @Override
                        public void failure(int i, String desc) {

                        }
                });
        }
}
