/*
 * Shows the project-module tiles and turns a tap on each into navigation for the current project.
 * Clicks are dispatched by the tile's title string to the matching screen. The two map tiles first
 * persist the project locally and then open a map route through ARouter. For the lofting tile,
 * when the network is up and projectSetUpdated is 1, the adapter first downloads the project's
 * buildings and then its design shapes. It stores both on background executors, clears the flag,
 * and opens the design map back on the handler's thread.
 */
package com.allarix.qqslcloudtest.activity.projectcontent.recyclerview.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.allarix.lib_image_loader.app.ImageLoaderManager;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.bean.Coor;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ProjectShapListResponse;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeCoorsBean;
import com.allarix.lib_network.net.util.NetworkUtils;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.checkaccept.Activity_Check_Accept_list;
import com.allarix.qqslcloudtest.activity.list.projectlist.model.ProjectListModel;
import com.allarix.qqslcloudtest.activity.main.fragment.projectmanager.ProjectManagerFragment;
import com.allarix.qqslcloudtest.activity.notify.Activity_Notify;
import com.allarix.qqslcloudtest.activity.projectaccept.Activity_Project_Accept_list;
import com.allarix.qqslcloudtest.activity.projectcontent.model.ProjectContentModel;
import com.allarix.qqslcloudtest.activity.projectdetail.Activity_Project_Detail;
import com.allarix.qqslcloudtest.activity.sceneceserveorder.Activity_Scene_Serve_Order;
import com.allarix.qqslcloudtest.activity.supervisorlog.Activity_Supervisor_Log;
import com.allarix.qqslcloudtest.activity.worklog.Activity_Work_Log;
import com.allarix.qqslcloudtest.databinding.ItemProjectContentBinding;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    private List<ProjectContentModel> mList;

    private boolean binding;

    private Activity activity;

    private ProjectManagerFragment projectManagerFragment;
    private float rawX;
    private float rawY;
    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * created the adapter; getShapeList posts the map launch through it.
     */
    Handler handler;
    /**
     * Serializes each shape's coordinate list to JSON before the shape is stored.
     */
    Gson gson;
    /**
     * Its getNetworkStatus result is compared with "no_network" to choose between refreshing data
     * and opening the map with what is stored.
     */
    private NetworkUtils networkUtils;

    private final HttpService retrofitServer;

    private ProjectListModel mProjectListModel;

    public void setBindingStauts(boolean binding) {
        this.binding = binding;
    }

    public List<ProjectContentModel> getList() {
        return mList;
    }

    /**
     * Replaces the backing list by reference; getItemCount and onBindViewHolder read whichever
     * list is currently set.
     */
    public void setList(List<ProjectContentModel> list) {
        mList = list;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so changes the activity makes to it are
     * seen here.
     */
    public RecyclerViewAdapter(Activity activity, List<ProjectContentModel> list, ProjectListModel projectListModel) {
        mList = list;
        this.activity = activity;
        mProjectListModel = projectListModel;
        networkUtils = new NetworkUtils(activity);
        handler = new Handler();
        gson = new Gson();
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemProjectContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_project_content, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProjectContentModel item = mList.get(position);
        // The icon is a drawable resource id loaded through ImageLoaderManager, separate from the
        // data binding below.
        ImageLoaderManager.getInstance().displayImageForResorce(holder.mBinding.image, item.getImage());

        //点击事件
        holder.mBinding.card.setOnClickListener(v -> {
            // Matches on the title text at click time. A title equal to none of these literals
            // makes the tap do nothing, so these strings must stay in step with the titles set in
            // Activity_Project_Content.initList.
            switch (mList.get(position).getTitle()) {
                case "项目资料":
                    Intent intent = new Intent(activity, Activity_Project_Detail.class);
                    intent.putExtra("title", mProjectListModel.getProjectName());
                    intent.putExtra("id", mProjectListModel.getProjectId());
                    intent.putExtra("treePath", mProjectListModel.getTreePath());
                    // Passes the whole model in addition to its name, id and tree path as separate
                    // extras.
                    intent.putExtra("projectListModel", mProjectListModel);
                    activity.startActivity(intent);
                    break;
                case "外业采集":
                    startMap(mProjectListModel);
                    break;
                case "放样":
                    // Offline, the design map opens with whatever shapes are already stored.
                    // Online, flag 0 opens it directly and flag 1 refreshes first; any other flag
                    // value leaves the tap without effect. Example: online with projectSetUpdated
                    // 1, the flow runs updateShapeList, getQqslShapeBuildingList, getShapeList,
                    // then startMapDesign.
                    if (!"no_network".equals(networkUtils.getNetworkStatus())) {
                        if (mProjectListModel.getProjectSetUpdated() == 0) {
                            startMapDesign(mProjectListModel);
                        } else if (mProjectListModel.getProjectSetUpdated() == 1) {
                            updateShapeList(mProjectListModel);
                        }
                    } else {
                        startMapDesign(mProjectListModel);
                    }
                    break;
                case "现场服务单":
                    // Third argument 0 here; Activity_Project_Content reopens the same screen with
                    // 1 after a successful save.
                    Activity_Scene_Serve_Order.Companion.actionStart(activity, mProjectListModel.getProjectId(), 0);
                    break;
                case "施工日志":
                    Activity_Work_Log.Companion.actionStart(activity, mProjectListModel.getProjectId(), mProjectListModel.getTreePath());
                    break;
                case "监理日志":
                    Activity_Supervisor_Log.Companion.actionStart(activity, mProjectListModel.getProjectId(), mProjectListModel.getTreePath());
                    break;
                case "验收申请":
                    Activity_Check_Accept_list.Companion.actionStart(activity, mProjectListModel.getProjectId(), mProjectListModel.getTreePath());
                    break;
                case "工程验收":
                    Activity_Project_Accept_list.Companion.actionStart(activity, mProjectListModel.getProjectId(), mProjectListModel.getTreePath());
                    break;
                case "通知":
                    Activity_Notify.Companion.actionStart(activity, mProjectListModel.getProjectId());
                    break;
            }
        });
        // Runs on every bind, so a recycled holder shows the fields of the item now at this
        // position.
        holder.mBinding.setItem(item);

    }

    private void updateShapeList(ProjectListModel projectListModel) {
        // Checks the network again, falling back to the stored data when it is down.
        if (networkUtils.getNetworkStatus().equals("no_network")) {
            startMapDesign(projectListModel);
        } else {
            getQqslShapeBuildingList(activity, projectListModel);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the inflated item binding so binding code reaches the card and image views directly.
     */
    static public class ViewHolder extends RecyclerView.ViewHolder {
        //一行布局的view
        ItemProjectContentBinding mBinding;

        ViewHolder(ItemProjectContentBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public ItemProjectContentBinding getBinding() {
            return mBinding;
        }

    }

    /**
     * Marks the project "已保存" and saves it keyed on projectId before leaving, then opens
     * "/map/aMap" with id, status, name and tree path. navigation with request code 0 starts the
     * route for a result on the activity.
     */
    private void startMap(ProjectListModel projectListModel) {
        projectListModel.setProjectModule("已保存");
        projectListModel.saveOrUpdate("projectId=?", String.valueOf(projectListModel.getProjectId()));
        int projectId = projectListModel.getProjectId();
        int projectStatus = projectListModel.getStauts();
        String projectName = projectListModel.getProjectName();
        String treePath = projectListModel.getTreePath();
        RxToast.warning("地图启动中...");
        ARouter.getInstance().build("/map/aMap")
                .withInt("projectId", projectId)
                .withInt("projectStatus", projectStatus)
                .withString("projectName", projectName)
                .withString("treePath", treePath)
                .navigation(activity, 0);
    }

    /**
     * Same persistence and extras as startMap, but for the "/map/aMapDesign" route; every lofting
     * path ends here, with or without a refresh.
     */
    final void startMapDesign(ProjectListModel projectListModel) {
        projectListModel.setProjectModule("已保存");
        projectListModel.saveOrUpdate("projectId=?", String.valueOf(projectListModel.getProjectId()));
        int projectId = projectListModel.getProjectId();
        int projectStatus = projectListModel.getStauts();
        String projectName = projectListModel.getProjectName();
        String treePath = projectListModel.getTreePath();
        RxToast.warning("地图启动中...");
        ARouter.getInstance().build("/map/aMapDesign")
                .withInt("projectId", projectId)
                .withInt("projectStatus", projectStatus)
                .withString("projectName", projectName)
                .withString("treePath", treePath)
                .navigation(activity, 0);
    }

    /**
     * Shows a loading dialog and downloads the project's buildings. On success, a fresh
     * single-thread executor stores them and only then calls getShapeList, so shapes are fetched
     * after all buildings are saved.
     */
    public void getQqslShapeBuildingList(Activity context, ProjectListModel projectListModel) {
        RxDialogTool.loadingHttp(context, "正在更新...");
        HttpManager.getInstance().doHttpDeal(retrofitServer.getQqslShapeBuildingList(projectListModel.getProjectId()), new BaseObserver<List<ShapeBuildBean>>(context) {
            @Override
            protected void onSuccess(List<ShapeBuildBean> t) {
                ScheduledExecutorService executor = null; // 手动创建定时任务线程池
                executor = Executors.newSingleThreadScheduledExecutor();
                executor.execute(() -> {
                    // An empty list skips the loop, but getShapeList still runs, so the flow
                    // always continues to the shapes.
                    if (t.size() > 0) {
                        for (ShapeBuildBean shapeBuildBean : t) {
                            shapeBuildBean.setProjectId(projectListModel.getProjectId());
                            // The server id is copied into buildId, the key the save matches on;
                            // the building's coordinate is saved under the same value through pid.
                            shapeBuildBean.setBuildId(shapeBuildBean.getId());
                            shapeBuildBean.setUploaded(true);
                            shapeBuildBean.saveOrUpdate("buildId=?", String.valueOf(shapeBuildBean.getBuildId()));
                            Coor coor = shapeBuildBean.getCoor();
                            if (coor != null) {
                                coor.setPid(shapeBuildBean.getBuildId());
                                coor.saveOrUpdate("pid=?", String.valueOf(coor.getPid()));
                            }
                        }
                    }
                    getShapeList(projectListModel);
                });
                // shutdown lets the already submitted task finish and then ends the executor's
                // thread; it does not wait for the task.
                executor.shutdown();

            }
        });
    }

    /**
     * 获取设计点
     */
    public void getShapeList(ProjectListModel projectListModel) {
        // Called from the building executor's thread, so this request is started off the main
        // thread.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getQqslShapeList(projectListModel.getProjectId()), new BaseObserver<List<ProjectShapListResponse>>(activity) {
            @Override
            protected void onSuccess(List<ProjectShapListResponse> t) {
                ScheduledExecutorService executor = null; // 手动创建定时任务线程池
                executor = Executors.newSingleThreadScheduledExecutor();
                executor.execute(() -> {
                    long startTime = System.currentTimeMillis();    //获取开始时间
                    Log.d("ProjectShapList", t.toString());
                    for (ProjectShapListResponse shape : t) {
                        shape.setProjectId(projectListModel.getProjectId());
                        // The server id becomes shapeId, the key the save matches on, and the
                        // coordinate list is stored as a Gson JSON string in coorsJson.
                        shape.setShapeId(shape.getId());
                        List<ShapeCoorsBean> shapeCoorsBeans = shape.getCoordinates();
                        String json = gson.toJson(shapeCoorsBeans);
                        shape.setCoorsJson(json);
                        shape.saveOrUpdate("shapeId=?", String.valueOf(shape.getShapeId()));
                    }
                    long endTime = System.currentTimeMillis();    //获取结束时间
                    // Whole seconds by integer division: a 1999 ms run logs 1秒.
                    Log.d("设计点更新完毕---------->", ((endTime - startTime) / 1000) + "秒");
                    Log.d("设计点更新完毕---------->", "一共 " + t.size() + "个线面");
                    // Clearing the flag and saving it makes the next lofting tap open the design
                    // map directly until the flag is set to 1 again.
                    projectListModel.setProjectSetUpdated(0);
                    projectListModel.saveOrUpdate("projectId=?", String.valueOf(projectListModel.getProjectId()));
                    // Posts to the handler so the map launch runs on the handler's thread rather
                    // than the executor's.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            startMapDesign(projectListModel);
                        }
                    });
                });
                executor.shutdown();
            }
        });
    }
}
