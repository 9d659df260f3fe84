/*
 * Binds locally stored projects to list rows and drives two flows from them. On each bind it
 * counts the project's points and files from the local database, works out the saved and
 * pending-upload states, and styles the row to match. In binding mode, a row tap moves every point
 * and file stored under project id 0 to the tapped project with async saves, then asks the
 * fragment to refresh. Otherwise, a tap opens the project content screen and a long press tints
 * the row. getQqslShapeBuildingList and getShapeList download buildings and then shapes, save them
 * on background threads, and post startMap to the handler to open the map.
 */
package com.allarix.qqslcloudtest.activity.main.fragment.projectmanager.recyclerview.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.bean.Coor;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ProjectShapListResponse;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeCoorsBean;
import com.allarix.lib_network.net.util.DBUtil;
import com.allarix.lib_network.net.util.NetworkUtils;
import com.allarix.lib_water_base.entity.File;
import com.allarix.lib_water_base.entity.Point;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.list.projectlist.model.ProjectListModel;
import com.allarix.qqslcloudtest.activity.main.fragment.projectmanager.ProjectManagerFragment;
import com.allarix.qqslcloudtest.activity.projectcontent.Activity_Project_Content;
import com.allarix.qqslcloudtest.databinding.ItemQqslLookoverProjectBinding;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.litepal.LitePal;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    private List<ProjectListModel> mList;
    private ProjectManagerFragment projectManagerFragment;
    /**
     * rawX and rawY hold the screen coordinates of the last ACTION_DOWN on a row, which the
     * long-click handler passes on as ints.
     */
    private float rawX;
    private float rawY;
    /**
     * Chooses which listeners onBindViewHolder attaches. Changing it through setBindingStauts
     * affects a row only when that row is bound again.
     */
    private boolean binding;
    private Activity activity;
    /**
     * Used in getShapeList to run startMap away from the executor thread, so it must be set before
     * a shape download succeeds.
     */
    private Handler handler;
    private final HttpService retrofitServer;
    private final NetworkUtils networkUtils;
    /**
     * Serializes each shape's coordinate list into the JSON string that is stored with the shape.
     */
    private Gson gson;

    public void setBindingStauts(boolean status) {
        this.binding = status;
    }

    public List<ProjectListModel> getList() {
        return mList;
    }

    public void setList(List<ProjectListModel> mList) {
        this.mList = mList;
    }

    /**
     * Replaces the activity and fragment used by later clicks and requests; networkUtils keeps the
     * activity passed to the constructor.
     */
    public void setContext(Activity activity, ProjectManagerFragment projectManagerFragment) {
        this.activity = activity;
        this.projectManagerFragment = projectManagerFragment;
    }

    public RecyclerViewAdapter(Activity activity, ProjectManagerFragment projectManagerFragment, List<ProjectListModel> mList, boolean binding, Handler handler) {
        this.mList = mList;
        this.activity = activity;
        this.projectManagerFragment = projectManagerFragment;
        this.binding = binding;
        this.handler = handler;
        this.networkUtils = new NetworkUtils(activity);
        this.gson = new Gson();
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();

    }

    @NonNull
    @Override
    public RecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemQqslLookoverProjectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_qqsl_lookover_project, parent, false);
        return new ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerViewAdapter.ViewHolder holder, int position) {
        Log.d("adapter", "drawSuccess");
        // The point and file counts are recomputed from the database on every bind, on the UI
        // thread, so the row reflects the latest saved data.
        ProjectListModel model = mList.get(position);
        List<Point> points = DBUtil.getInstance().getPointByProjectId(model.getProjectId());
        List<File> allfiles = DBUtil.getInstance().getFileByProjectId(model.getProjectId());
        model.setMeasurePointNum(String.valueOf(points.size()));
        model.setMediaNum(String.valueOf(allfiles.size()));
        holder.mBinding.tvProjectName.setSelected(true);//拥有跑马灯效果(针对显示不全的title 前提代码ellipsize="marquee" singleline="true")
        //保存状态
        List<ProjectListModel> list = LitePal.where("projectId = ?", String.valueOf(model.getProjectId())).find(ProjectListModel.class);
        // A row shows as saved only when a stored record exists for this projectId and the
        // in-memory module text is already "已保存". Any other case rewrites the text to "未保存", so
        // the row stays unsaved until startMap marks it saved.
        if (list != null && list.size() > 0 && model.getProjectModule().equals("已保存")) {
            holder.mBinding.projectModule.setBackground(activity.getResources().getDrawable(R.drawable.round_blue_background));
            model.setProjectModule("已保存");
        } else {
            holder.mBinding.projectModule.setBackground(activity.getResources().getDrawable(R.drawable.round_red_background));
            model.setProjectModule("未保存");
        }
        //判断是否已经整备完成并未上传
        if ((LitePal.where("projectId = ? and isOnline = ? and uploaded = ?", String.valueOf(model.getProjectId()), "0", "0").find(Point.class)) != null && LitePal.where("projectId = ? and isOnline = ? and uploaded = ?", String.valueOf(model.getProjectId()), "0", "0").find(Point.class).size() > 0
                || DBUtil.getInstance().getDesignPrepare2UploadBuildingByProjectId(model.getProjectId()) != null && DBUtil.getInstance().getDesignPrepare2UploadBuildingByProjectId(model.getProjectId()).size() > 0
        ) {
            // The flag is 1 when at least one point has isOnline "0" and uploaded "0", or when the
            // design-prepare building query returns a non-empty list. For example, one offline,
            // unuploaded point gives 1, and tvPrepare is then shown.
            model.setPrepare2upload(1);
        } else {
            model.setPrepare2upload(0);
        }

        if (model.getPrepare2upload() == 1) {
            holder.mBinding.tvPrepare.setVisibility(View.VISIBLE);
        } else {
            holder.mBinding.tvPrepare.setVisibility(View.GONE);
        }
        // Bound after the counts, module text and flag are set, so the layout reads the updated
        // values.
        holder.mBinding.setPojectListModel(model);
        if (binding) {
            //如果是绑定工程那么就没有分享了
            holder.mBinding.projectShare.setVisibility(View.GONE);
            // Binding mode: this tap reassigns the project-0 data to this row's project instead of
            // opening it.
            holder.mBinding.consEntire.setOnClickListener(v -> {

                //默认projectId = 0的数据就是待绑定的数据
                List<Point> pointByProjectId = DBUtil.getInstance().getPointByProjectId(0);
                // File moves and updateOfflineProject run once, after the last point save
                // returns, or at once when no points are pending.
                Runnable moveFiles = () -> {
                        // Points are moved first, and the files run starts only after every point
                        // callback has returned, so the two batches never interleave.
                        List<File> fileByProjectId = DBUtil.getInstance().getFileByProjectId(0);
                        if (fileByProjectId.size() > 0) {
                            // The latch counts one success per file. A save that reports false
                            // never counts down, so updateOfflineProject then is not reached from
                            // this loop.
                            CountDownLatch latch = new CountDownLatch(fileByProjectId.size());
                            for (File f : fileByProjectId) {
                                f.setProjectId(model.getProjectId());
                                // Each moved file also takes the target project's tree path as its
                                // start value.
                                f.setStart(model.getTreePath());
                                f.saveOrUpdateAsync("id = ?", String.valueOf(f.getId())).listen(s -> {
                                    if (s) {
                                        latch.countDown();
                                        if (latch.getCount() == 0) {
                                            projectManagerFragment.updateOfflineProject();
                                        }
                                    }
                                });
                            }
                        } else {
                            projectManagerFragment.updateOfflineProject();
                        }
                };
                // With no pending points the files move at once; pointLatch is then created with
                // count 0 and the loop below does nothing.
                if (pointByProjectId.isEmpty()) {
                    moveFiles.run();
                }
                CountDownLatch pointLatch = new CountDownLatch(pointByProjectId.size());
                for (Point p : pointByProjectId) {
                    p.setProjectId(model.getProjectId());
                    p.saveOrUpdateAsync("id = ?", String.valueOf(p.getId())).listen(success -> {
                        // Every point callback counts down, whether the save succeeded or not, so
                        // moveFiles runs exactly once after the last callback.
                        pointLatch.countDown();
                        if (pointLatch.getCount() == 0) {
                            moveFiles.run();
                        }
                    });
                }
                // Runs right after the async saves are queued, not after they finish, so this
                // refresh may not yet show the moved data; updateOfflineProject comes later.
                projectManagerFragment.updateAdapter();
            });
        } else {
            holder.mBinding.consEntire.setOnClickListener(v -> {
                //跳转到工程操作页
                Intent i = new Intent(activity, Activity_Project_Content.class);
                i.putExtra("projectListModel", model);
                activity.startActivity(i);
            });
            // Returns false so the event still reaches the click and long-click handlers; it only
            // records where the press started.
            holder.mBinding.consEntire.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    rawX = event.getRawX();
                    rawY = event.getRawY();
                }
                return false;
            });
            // Returns true to consume the long press, so the normal click does not also open the
            // project. The network warning is only a toast; the press goes ahead either way.
            holder.mBinding.consEntire.setOnLongClickListener(v -> {
                String networkStatus = networkUtils.getNetworkStatus();
                v.setBackgroundColor(projectManagerFragment.getResources().getColor(R.color.light_gray));
                onLongclick(v, model, (int) rawX, (int) rawY);
                if ("no_network".equals(networkStatus)) {
                    RxToast.warning("目前网络不佳");
                }
                return true;
            });
            // The share view is hidden in both branches.
            holder.mBinding.projectShare.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        ItemQqslLookoverProjectBinding mBinding;

        ViewHolder(ItemQqslLookoverProjectBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ItemQqslLookoverProjectBinding getBinding() {
            return mBinding;
        }
    }

    /**
     * Marks the project saved and stores it before opening the map, so the next bind passes the
     * saved check and shows the blue background. The map route is opened with request code 0.
     */
    final void startMap(ProjectListModel model) {
        model.setProjectModule("已保存");
        model.saveOrUpdate("projectId=?", String.valueOf(model.getProjectId()));
        RxToast.warning("地图启动中...");
        ARouter.getInstance().build("/map/aMap")
                .withInt("projectId", model.getProjectId())//工程编号
                .withInt("projectStatus", model.getStauts())//工程状态
                .withString("projectName", model.getProjectName())//工程名称
                .withString("treePath", model.getTreePath())
                .navigation(activity, 0);
    }

    /**
     * Shows a loading dialog and fetches the project's buildings. On success it saves them on a
     * one-off worker thread, then chains getShapeList from that thread, even when the list is
     * empty.
     */
    public void getQqslShapeBuildingList(Activity activity, ProjectListModel projectListModel) {
        RxDialogTool.loadingHttp(activity, "正在更新...");
        HttpManager.getInstance().doHttpDeal(retrofitServer.getQqslShapeBuildingList(projectListModel.getProjectId()), new BaseObserver<List<ShapeBuildBean>>(activity) {
            @Override
            protected void onSuccess(List<ShapeBuildBean> list) {
                // A new single-thread executor per response; shutdown right after execute lets the
                // queued task finish before the thread ends.
                ExecutorService executor = Executors.newSingleThreadScheduledExecutor();
                executor.execute(() -> {
                    if (list.size() > 0) {
                        for (ShapeBuildBean b : list) {
                            b.setProjectId(projectListModel.getProjectId());
                            // buildId copies the server id and serves as the upsert key, so
                            // downloading again updates existing rows instead of adding
                            // duplicates.
                            b.setBuildId(b.getId());
                            b.saveOrUpdate("buildId=?", String.valueOf(b.getBuildId()));
                            Coor coor = b.getCoor();
                            if (coor != null) {
                                // The coordinate record is linked to its building by pid and
                                // upserted on that key.
                                coor.setPid(b.getBuildId());
                                coor.saveOrUpdate("pid=?", String.valueOf(coor.getPid()));
                            }
                        }
                    }
                    getShapeList(projectListModel);
                });
                executor.shutdown();
            }
        });
    }

    /**
     * Saves each shape with its coordinates as JSON, keyed by shapeId. It then resets
     * projectSetUpdated to 0, stores the project, and posts startMap to the handler so the toast
     * and navigation run on the handler's thread.
     */
    public void getShapeList(ProjectListModel model) {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getQqslShapeList(model.getProjectId()), new BaseObserver<List<ProjectShapListResponse>>(activity) {
            @Override
            protected void onSuccess(List<ProjectShapListResponse> list) {
                ExecutorService executor = Executors.newSingleThreadScheduledExecutor();
                executor.execute(() -> {
                    long beginTime = System.currentTimeMillis();
                    Log.d("ProjectShapList", list.toString());
                    for (ProjectShapListResponse l : list) {
                        l.setProjectId(model.getProjectId());
                        l.setShapeId(l.getId());
                        List<ShapeCoorsBean> coordinates = l.getCoordinates();
                        l.setCoorsJson(gson.toJson(coordinates));
                        l.saveOrUpdate("shapeId=?", String.valueOf(l.getShapeId()));
                    }
                    long endTime = System.currentTimeMillis();
                    // Integer division gives whole seconds; for example, 2500 ms logs 2.
                    Log.d("设计点更新完毕---------->", ((endTime - beginTime) / 1000) + "秒");
                    Log.d("设计点更新完毕---------->", "一共 " + list.size() + "个线面");
                    model.setProjectSetUpdated(0);
                    model.saveOrUpdate("projectId=?", String.valueOf(model.getProjectId()));
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            startMap(model);
                        }
                    });
                });
                executor.shutdown();
            }
        });
    }

    public void onLongclick(View v, ProjectListModel model, int x, int y) {
    }

}
