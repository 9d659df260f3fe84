/*
 * Shows the home list of projects, loading pages from the server through ProjectManagerViewModel
 * when online and reading projects saved in LitePal when offline. Each project that still has
 * local points or design buildings waiting for upload is marked. A filter panel switches between
 * all projects and only those pending upload. The flag it sets (saveFlag), together with the
 * network status, decides whether search, pull-to-refresh and load-more go to the server or filter
 * a local list. Long-pressing a row offers an upload that chains several LiveData steps, and
 * buttons open an offline collection map, the offline order list, or a binding mode that asks the
 * user to pick a project. The view and adapter are handed to the activity-scoped MainViewModel,
 * and the search text to BaseApplication.
 */
package com.allarix.qqslcloudtest.activity.main.fragment.projectmanager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.lib_common_ui.adapter.SelectionColorRecyclerViewAdapter;
import com.allarix.lib_common_ui.base.DialogUtils;
import com.allarix.lib_common_ui.base.model.BindingDeleteBean;
import com.allarix.lib_common_ui.entity.SelectorBean;
import com.allarix.lib_common_ui.utils.AnimationUtils;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.lib_network.net.util.DBUtil;
import com.allarix.lib_network.net.util.NetworkUtils;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.entity.Point;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.list.offlineserveorderlist.Activity_Offline_Serve_Order_List;
import com.allarix.qqslcloudtest.activity.list.projectlist.model.ProjectListModel;
import com.allarix.qqslcloudtest.activity.main.MainActivity;
import com.allarix.qqslcloudtest.activity.main.MainViewModel;
import com.allarix.qqslcloudtest.activity.main.fragment.projectmanager.recyclerview.adapter.RecyclerViewAdapter;
import com.allarix.qqslcloudtest.activity.projectdetail.Activity_Project_Detail;
import com.allarix.qqslcloudtest.activity.revyclerview.HomeViewHolderBean;
import com.allarix.qqslcloudtest.databinding.ActivityQqslProjectListBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vondear.rxtool.RxKeyboardTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * Fragment whose list state lives in fields shared by all the loaders below: mProjectListModel is
 * the one list every adapter is built on, count is the next server page, and saveFlag marks
 * pending-upload mode.
 */
public class ProjectManagerFragment extends Fragment {

    private MainViewModel mainViewModel;
    private View root;
    ProjectManagerViewModel projectManagerViewModel;
    /**
     * Screen coordinates of the last touch-down, recorded by the two touch listeners in initEvent
     * and used to place the offline collection dialog.
     */
    private int rawX, rawY;
    FragmentActivity activity;
    /**
     * Current trimmed search text; loaders filter on it with contains, so the empty string matches
     * every project name.
     */
    private String mSearchText;
    private ActivityQqslProjectListBinding mBinding;
    private NetworkUtils networkUtils;
    private SearchView.SearchAutoComplete searchText;
    /**
     * Next server page to request: set to 1 before a fresh load and raised by one after each page
     * arrives.
     */
    private int count;
    private AlertDialog bindingDeleteAlertDialog;
    AlertDialog uploadDeleteAlertDialog;
    private ArrayList<BindingDeleteBean> bindingDeleteBeanList;
    /**
     * True while the "待上传" (pending upload) filter is selected; search, refresh and load-more then
     * work on the local pending list instead of the server.
     */
    private boolean saveFlag;
    private SelectionColorRecyclerViewAdapter selectionColorRecyclerViewAdapter;
    private List<ProjectListModel> mProjectListModelSearch = new ArrayList<>();
    /**
     * Result of a local search; the adapter is pointed at it in place of mProjectListModel until a
     * later setList points it elsewhere.
     */
    private List<ProjectListModel> templist = new ArrayList<>();
    /**
     * Backing list of every adapter this class builds; loaders clear and refill it in place, so an
     * adapter sees new rows after a notify.
     */
    private List<ProjectListModel> mProjectListModel = new ArrayList<>();
    /**
     * The two entries of the filter panel, index 0 for all projects and index 1 for pending
     * upload; onResume and initSelect address them by these indices.
     */
    private List<SelectorBean> uploadFilterList = new ArrayList<>();
    List<ShapeBuildBean> designBuildingList;
    private RecyclerViewAdapter recyclerViewAdapter;
    /**
     * Projects from the server whose status is not 1, filled by checkProjectList.
     */
    private List<ProjectListModel> withoutShareList;
    public static final int BUILD_NEW_PROJECT = 100;
    private List<HomeViewHolderBean> mList;
    /**
     * A single worker thread, so filter tasks queued by checkProjectList run one at a time in the
     * order they were queued.
     */
    private final ExecutorService filterExecutor = Executors.newSingleThreadExecutor();

    public ProjectManagerViewModel getProjectManagerViewModel() {
        return projectManagerViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        mSearchText = BaseApplication.qqslHomeSearchText;
        // MainViewModel is scoped to the activity, so the view and adapter stored in it by
        // saveStatus are visible to later instances of this fragment.
        mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        // This value is replaced at the end of the method by the newly inflated view.
        root = mainViewModel.getProjectListView().getValue();
        recyclerViewAdapter = mainViewModel.getRecyclerViewAdapterView().getValue();
        // Hands the current activity and this fragment to an adapter kept in MainViewModel, if one
        // exists.
        if (recyclerViewAdapter != null) {
            recyclerViewAdapter.setContext(activity, this);
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_qqsl_project_list, container, false);
        // Also activity-scoped, so every instance of this fragment in the same activity shares one
        // ProjectManagerViewModel.
        projectManagerViewModel = ViewModelProviders.of(activity).get(ProjectManagerViewModel.class);
        // Order matters: initView fills uploadFilterList before initEvent builds the filter
        // adapter on it, and onResume later relies on both.
        initView();
        initData();
        initEvent();
        root = mBinding.getRoot();
        // Runs after root is replaced, so MainViewModel stores the freshly inflated view.
        saveStatus();
        return root;
    }

    /**
     * Resets the filter panel to exactly two entries with "全部" (all) selected; clearing first
     * keeps the count at two if this runs again.
     */
    void initSelection() {
        uploadFilterList.clear();
        uploadFilterList.add(new SelectorBean("全部", "ALL", true));
        uploadFilterList.add(new SelectorBean("待上传", "PREPARE", false));
    }

    void saveStatus() {
        // A ViewGroup refuses a child that already has a parent, so root is detached before it is
        // stored for reuse.
        ViewGroup parent = (ViewGroup) root.getParent();
        if (parent != null) {
            parent.removeView(root);
        }
        mainViewModel.setView(root);
        mainViewModel.setAdapter(recyclerViewAdapter);
    }

    /**
     * Bound to the looper of the thread that constructs the fragment; this class posts deferred
     * work through it and passes it to each RecyclerViewAdapter.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }
    };


    public void initView() {
        // Pivot at the top edge so the scale-Y toggle of the filter panel opens and closes from
        // the top down.
        mBinding.reSelection.setPivotY(0);
        withoutShareList = new ArrayList<>();
        // Styling of the search field is posted through handler, so it runs after the current
        // message, and so after onCreateView, has finished.
        handler.post(() -> initSearch());
        initSelection();
    }

    private void initSearch() {
        // Keeps the search field expanded instead of collapsed to an icon.
        mBinding.svSearch.setIconifiedByDefault(false);
        // The ids used below are the child views inside the AppCompat SearchView: icon, underline
        // plate, text field and close button are recolored one by one.
        ImageView icon = mBinding.svSearch.findViewById(R.id.search_mag_icon);
        icon.setColorFilter(getResources().getColor(R.color.white));
        View v = mBinding.svSearch.findViewById(R.id.search_plate);
        if (v != null) {
            v.setBackgroundColor(Color.TRANSPARENT);
        }
        // Kept in a field so the binding action can clear the text later; clearing it runs the
        // query change listener, which reloads the list.
        searchText = mBinding.svSearch.findViewById(R.id.search_src_text);
        searchText.setHintTextColor(getResources().getColor(R.color.light_gray));
        searchText.setTextColor(Color.WHITE);
        searchText.setCursorVisible(true);
        ImageView searchCloseIcon = mBinding.svSearch.findViewById(R.id.search_close_btn);
        searchCloseIcon.setColorFilter(getResources().getColor(R.color.white));
    }

    /**
     * Entries of the offline collection dialog; ids 1 ("采集", collect) and 2 ("绑定", bind) select
     * the branches in the createTicketLayout click handler.
     */
    public void initData() {
        bindingDeleteBeanList = new ArrayList<>();
        bindingDeleteBeanList.add(new BindingDeleteBean(1, "采集"));
        bindingDeleteBeanList.add(new BindingDeleteBean(2, "绑定"));
    }

    /**
     * Full reload for the "全部" filter: offline it lists saved projects from LitePal, online it
     * restarts paging at page 1 without the search flag.
     */
    public void refresh() {
        networkUtils = new NetworkUtils(activity);
        String networkStatus = networkUtils.getNetworkStatus();
        if ("no_network".equals(networkStatus)) {
            getOfflineList();
        } else {
            count = 1;
            getProjectList(false);
        }
    }

    private void getProjectList(boolean isSearch) {
        getProjectList(null, isSearch);
    }

    /**
     * Requests page count with the current search text; on each emission it marks pending-upload
     * projects, appends the page, rebuilds the adapter on mProjectListModel and advances count. A
     * refreshLayout, when given, is finished once the page has been handled.
     */
    private void getProjectList(SmartRefreshLayout refreshLayout, boolean isSearch) {
        // Page 1 starts a new list; later pages are appended.
        if (count == 1) {
            mProjectListModel.clear();
        }
        // Long-press menu with the single upload entry, id 1.
        ArrayList<BindingDeleteBean> uploadDeleteBeanList = new ArrayList<BindingDeleteBean>();
        uploadDeleteBeanList.add(new BindingDeleteBean(1, "上传"));
        // The observer is bound to the activity's lifecycle, so its callbacks stop once the
        // activity is destroyed.
        projectManagerViewModel.getMineViewModel(activity, count, mSearchText).observe(activity, projectModels -> {
            // For a search the list is emptied again when results arrive, so only the new matches
            // are shown.
            if (isSearch) {
                mProjectListModel.clear();
            }
            for (ProjectListModel projectListModel : projectModels) {
                // A project is pending upload when it has local Point rows with uploaded "0" or
                // design buildings that DBUtil returns as waiting for upload; either one sets the
                // flag to 1.
                if (LitePal.where("projectId = ?  and uploaded = ?", String.valueOf(projectListModel.getProjectId()), "0").find(Point.class) != null && LitePal.where("projectId = ?  and uploaded = ?", String.valueOf(projectListModel.getProjectId()), "0").find(Point.class).size() > 0 || DBUtil.getInstance().getDesignPrepare2UploadBuildingByProjectId(projectListModel.getProjectId()) != null && DBUtil.getInstance().getDesignPrepare2UploadBuildingByProjectId(projectListModel.getProjectId()).size() > 0) {
                    projectListModel.setPrepare2upload(1);
                }
            }
            mProjectListModel.addAll(projectModels);
            checkProjectList(projectModels);
            if (mProjectListModel != null) {
                // A new layout manager and adapter are built for every page, all on the same
                // backing list.
                mBinding.recProjects.setLayoutManager(new LinearLayoutManager(activity));
                // The adapter reads MainActivity's binding flag at construction time and receives
                // handler for its own use.
                recyclerViewAdapter = new RecyclerViewAdapter(getActivity(), this, mProjectListModel, ((MainActivity) getActivity()).isBindingFlag(), handler) {
                    @Override
                    public void onLongclick(View itemView, ProjectListModel projectListModel, int widthSize, int moveTo) {
                        // Shows the menu next to the long-pressed row; widthSize and moveTo come
                        // from the adapter and are passed through unchanged.
                        uploadDeleteAlertDialog = DialogUtils.getmInstance().getBindingDeleteAlertDialog(activity, itemView, uploadDeleteBeanList
                                , widthSize, moveTo,
                                (position, view) -> {
                                    uploadDeleteAlertDialog.dismiss();
                                    view.setBackgroundColor(getResources().getColor(R.color.white));
                                    // Upload chain: each step starts only when the previous
                                    // LiveData emits, so buildings are sent after the point upload
                                    // reports its status, and the local save and flag reset come
                                    // only after both.
                                    if (uploadDeleteBeanList.get(position).getId() == 1) {
                                        projectManagerViewModel.getMPointListModel(activity, projectListModel.getProjectId()).observe(activity, points -> {
                                            Log.d(EventBus.TAG, points.toString());
                                            projectManagerViewModel.mUpload(activity, points, projectListModel.getProjectId()).observe(activity, logStatus -> {
                                                RxToast.success(logStatus);
                                                designBuildingList = DBUtil.getInstance().getDesignBuildingByProjectId(projectListModel.getProjectId());
                                                projectManagerViewModel.mLoftingUpload(activity, designBuildingList, projectListModel.getProjectId()).observe(activity, loftingString -> {
                                                    projectManagerViewModel.saveFieldWorkSuccess(activity, projectListModel.getProjectId(), points);
                                                    projectListModel.setPrepare2upload(0);
                                                    // The row is rebound with prepare2upload cleared to
                                                    // 0.
                                                    notifyDataSetChanged();
                                                });
                                            });
                                        });
                                    } else if (uploadDeleteBeanList.get(position).getId() == 2) {
                                        getProjectManagerViewModel();
                                        // Opens the project detail screen with the project's name,
                                        // id, tree path and the model itself as extras.
                                        Intent intent = new Intent(activity, Activity_Project_Detail.class);
                                        intent.putExtra("title", projectListModel.getProjectName());
                                        intent.putExtra("id", projectListModel.getProjectId());
                                        intent.putExtra("treePath", projectListModel.getTreePath());
                                        intent.putExtra("projectListModel", projectListModel);
                                        activity.startActivity(intent);
                                    }
                                });
                    }
                };
                mBinding.recProjects.setAdapter(recyclerViewAdapter);
                ((MainActivity) getActivity()).setmRecyclerViewAdapter(recyclerViewAdapter);
                // Advanced inside the callback, so count moves on only when a page has been
                // delivered.
                count++;
            }
            // Stops the pull indicator once the page is shown.
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Appends the next server page to mProjectListModel and notifies the current adapter instead
     * of building a new one, so the rows already shown stay in place.
     */
    private void loadMore(SmartRefreshLayout refreshLayout) {
        // With no rows there is no total page count to read, so paging ends at once.
        if (mProjectListModel != null && mProjectListModel.size() > 0) {
            // count is the next page to request. With totalPage 3, the first load uses count 1,
            // and load-more then uses counts 2 and 3. After that count is 4, 4 <= 3 fails, and the
            // layout reports no more data.
            if (count <= (mProjectListModel.get(0).getTotalPage())) {
                ArrayList<BindingDeleteBean> uploadDeleteBeanList = new ArrayList<BindingDeleteBean>();
                uploadDeleteBeanList.add(new BindingDeleteBean(1, "上传"));
                projectManagerViewModel.getMineViewModel(activity, count, mSearchText).observe(activity, projectModels -> {
                    mProjectListModel.addAll(projectModels);
                    checkProjectList(projectModels);
                    recyclerViewAdapter.notifyDataSetChanged();
                    count++;
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void checkProjectList(List<ProjectListModel> projectModels) {
        // The filter runs on a shared single-thread executor, so withoutShareList is filled after
        // this method has returned, not before the adapter is built. Projects with status 1 are
        // left out.
        filterExecutor.execute(() -> {
            // count is read when the task runs, so a page-1 load clears the old list before adding
            // the first page's projects.
            if (count == 1) {
                withoutShareList.clear();
            }
            for (ProjectListModel projectListModel : projectModels) {
                if (projectListModel.getStauts() == 1) {
                    continue;
                }
                withoutShareList.add(projectListModel);
            }
        });
    }

    /**
     * Counts points stored under project id 0, the id the collect action opens the map with, and
     * shows that number as a badge.
     */
    private void getOfflineProjectNum() {
        List<?> pointByProjectId = DBUtil.getInstance().getPointByProjectId(0);
        // The database read happens first; the binding check only guards the view updates against
        // a call made before inflation.
        if (mBinding == null) {
            return;
        }
        if (pointByProjectId != null && pointByProjectId.size() > 0) {
            mBinding.offlineCollectionCount.setVisibility(View.VISIBLE);
            mBinding.offlineCollectionCount.setText(pointByProjectId.size() + "");
        } else {
            // The text is set to "0" even while hidden, because the bind action reads this text to
            // decide whether any offline points exist.
            mBinding.offlineCollectionCount.setText("0");
            mBinding.offlineCollectionCount.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested and cleared at once, leaving the search field unfocused on return.
        mBinding.svSearch.requestFocus();
        mBinding.svSearch.clearFocus();
        // qqslHomeSearchfirst alternates: a resume with 0 sets it to 1 and continues; a resume
        // with 1 restarts MainActivity, finishes this one and sets it to 0. onActivityResult
        // presets it to 0 after a result with data, so the next resume continues, and to 1 without
        // data, so the next resume restarts.
        if (BaseApplication.qqslHomeSearchfirst == 0) {
            BaseApplication.qqslHomeSearchfirst = 1;
        } else {
            getActivity().startActivity(new Intent(getActivity(), MainActivity.class));
            getActivity().finish();
            BaseApplication.qqslHomeSearchfirst = 0;
        }
        // Each resume returns the filter to "全部" and reloads, so pending-upload mode does not last
        // past leaving the screen.
        mProjectListModelSearch.clear();
        saveFlag = false;
        uploadFilterList.get(0).setSelect(true);
        uploadFilterList.get(1).setSelect(false);
        // Relies on initEvent having created the filter adapter.
        selectionColorRecyclerViewAdapter.notifyDataSetChanged();
        refresh();
        getOfflineProjectNum();
        if (recyclerViewAdapter != null) {
            recyclerViewAdapter.notifyDataSetChanged();
        }
        // Writing the saved search text back with submit set lets the query listeners run for it
        // as if it had been typed.
        mBinding.svSearch.setQuery(mSearchText, true);
    }

    /**
     * Offline source: only projects saved locally with projectModule "已保存" are listed, and only
     * those whose name contains the search text. Example: with search "Dam", "North Dam" is kept
     * and "East Canal" is skipped.
     */
    void getOfflineList() {
        List<ProjectListModel> projectListModels = LitePal.where("projectModule = ?", "已保存").find(ProjectListModel.class);
        if (projectListModels != null) {
            ArrayList<BindingDeleteBean> uploadDeleteBeanList = new ArrayList<BindingDeleteBean>();
            uploadDeleteBeanList.add(new BindingDeleteBean(1, "上传"));
            mBinding.recProjects.setLayoutManager(new LinearLayoutManager(activity));
            mProjectListModel.clear();
            for (ProjectListModel projectListModel : projectListModels) {
                // Offline, a project is pending when it has points with isOnline "0" and uploaded
                // "0", or pending design buildings; the flag is set before the name filter, so
                // skipped projects are marked too.
                if (LitePal.where("projectId = ? and isOnline = ? and uploaded = ?", String.valueOf(projectListModel.getProjectId()), "0", "0").find(Point.class) != null && LitePal.where("projectId = ? and isOnline = ? and uploaded = ?", String.valueOf(projectListModel.getProjectId()), "0", "0").find(Point.class).size() > 0 || DBUtil.getInstance().getDesignPrepare2UploadBuildingByProjectId(projectListModel.getProjectId()) != null && DBUtil.getInstance().getDesignPrepare2UploadBuildingByProjectId(projectListModel.getProjectId()).size() > 0) {
                    projectListModel.setPrepare2upload(1);
                }
                if (!projectListModel.getProjectName().contains(mSearchText)) {
                    continue;
                }
                mProjectListModel.add(projectListModel);
            }
            // Same menu as the online list, but a successful upload here sends only points and
            // records the save; buildings are not sent and the pending flag keeps its value.
            recyclerViewAdapter = new RecyclerViewAdapter(getActivity(), this, mProjectListModel, ((MainActivity) getActivity()).isBindingFlag(), handler) {
                @Override
                public void onLongclick(View itemView, ProjectListModel projectListModel, int widthSize, int moveTo) {
                    uploadDeleteAlertDialog = DialogUtils.getmInstance().getBindingDeleteAlertDialog(activity, itemView, uploadDeleteBeanList
                            , widthSize, moveTo,
                            (position, view) -> {
                                uploadDeleteAlertDialog.dismiss();
                                view.setBackgroundColor(getResources().getColor(R.color.white));
                                if (uploadDeleteBeanList.get(position).getId() == 1) {
                                    projectManagerViewModel.getMPointListModel(activity, projectListModel.getProjectId()).observe(activity, points -> {
                                        Log.d(EventBus.TAG, points.toString());
                                        projectManagerViewModel.mUpload(activity, points, projectListModel.getProjectId()).observe(activity, logStatus -> {
                                            RxToast.success(logStatus);
                                            projectManagerViewModel.saveFieldWorkSuccess(activity, projectListModel.getProjectId(), points);
                                        });
                                    });
                                } else if (uploadDeleteBeanList.get(position).getId() == 2) {
                                    getProjectManagerViewModel();
                                    Intent intent = new Intent(activity, Activity_Project_Detail.class);
                                    intent.putExtra("title", projectListModel.getProjectName());
                                    intent.putExtra("id", projectListModel.getProjectId());
                                    intent.putExtra("treePath", projectListModel.getTreePath());
                                    intent.putExtra("projectListModel", projectListModel);
                                    activity.startActivity(intent);
                                }
                            });
                }
            };
            mBinding.recProjects.setAdapter(recyclerViewAdapter);
            ((MainActivity) getActivity()).setmRecyclerViewAdapter(recyclerViewAdapter);
        }

    }


    /**
     * Pending-upload source: online it reads every locally stored project, offline only the "已保存"
     * ones, and keeps those that are pending and whose name contains the search text.
     */
    void getPrepare2UploadList() {
        List<ProjectListModel> projectListModels;
        if (networkUtils == null) {
            networkUtils = new NetworkUtils(activity);
        }
        if (!"no_network".equals(networkUtils.getNetworkStatus())) {
            projectListModels = LitePal.where().find(ProjectListModel.class);
        } else {
            projectListModels = LitePal.where("projectModule = ?", "已保存").find(ProjectListModel.class);
        }
        if (projectListModels != null) {
            ArrayList<BindingDeleteBean> uploadDeleteBeanList = new ArrayList<BindingDeleteBean>();
            uploadDeleteBeanList.add(new BindingDeleteBean(1, "上传"));
            mBinding.recProjects.setLayoutManager(new LinearLayoutManager(activity));
            mProjectListModel.clear();
            for (ProjectListModel projectListModel : projectListModels) {
                if (LitePal.where("projectId = ? and isOnline = ? and uploaded = ?", String.valueOf(projectListModel.getProjectId()), "0", "0").find(Point.class) != null && LitePal.where("projectId = ? and isOnline = ? and uploaded = ?", String.valueOf(projectListModel.getProjectId()), "0", "0").find(Point.class).size() > 0 || DBUtil.getInstance().getDesignPrepare2UploadBuildingByProjectId(projectListModel.getProjectId()) != null && DBUtil.getInstance().getDesignPrepare2UploadBuildingByProjectId(projectListModel.getProjectId()).size() > 0) {
                    projectListModel.setPrepare2upload(1);
                    // The name filter sits inside the pending check, so only pending projects can
                    // reach the list.
                    if (!projectListModel.getProjectName().contains(mSearchText)) {
                        continue;
                    }
                    mProjectListModel.add(projectListModel);
                }
            }
            recyclerViewAdapter = new RecyclerViewAdapter(getActivity(), this, mProjectListModel, ((MainActivity) getActivity()).isBindingFlag(), handler) {
                @Override
                public void onLongclick(View itemView, ProjectListModel projectListModel, int widthSize, int moveTo) {
                    uploadDeleteAlertDialog = DialogUtils.getmInstance().getBindingDeleteAlertDialog(activity, itemView, uploadDeleteBeanList
                            , widthSize, moveTo,
                            (position, view) -> {
                                uploadDeleteAlertDialog.dismiss();
                                view.setBackgroundColor(getResources().getColor(R.color.white));
                                if (uploadDeleteBeanList.get(position).getId() == 1) {
                                    projectManagerViewModel.getMPointListModel(activity, projectListModel.getProjectId()).observe(activity, points -> {
                                        Log.d(EventBus.TAG, points.toString());
                                        projectManagerViewModel.mUpload(activity, points, projectListModel.getProjectId()).observe(activity, logStatus -> {
                                            RxToast.success(logStatus);
                                            designBuildingList = DBUtil.getInstance().getDesignBuildingByProjectId(projectListModel.getProjectId());
                                            projectManagerViewModel.mLoftingUpload(activity, designBuildingList, projectListModel.getProjectId()).observe(activity, loftingString -> {
                                                projectManagerViewModel.saveFieldWorkSuccess(activity, projectListModel.getProjectId(), points);
                                                projectListModel.setPrepare2upload(0);
                                                // The row is removed after a successful upload
                                                // because this list shows pending projects only.
                                                mProjectListModel.remove(projectListModel);
                                                notifyDataSetChanged();
                                            });
                                        });
                                    });
                                } else if (uploadDeleteBeanList.get(position).getId() == 2) {
                                    getProjectManagerViewModel();
                                    Intent intent = new Intent(activity, Activity_Project_Detail.class);
                                    intent.putExtra("title", projectListModel.getProjectName());
                                    intent.putExtra("id", projectListModel.getProjectId());
                                    intent.putExtra("treePath", projectListModel.getTreePath());
                                    intent.putExtra("projectListModel", projectListModel);
                                    activity.startActivity(intent);
                                }
                            });
                }
            };
            mBinding.recProjects.setAdapter(recyclerViewAdapter);
            ((MainActivity) getActivity()).setmRecyclerViewAdapter(recyclerViewAdapter);
        }
    }

    /**
     * Builds the filter panel: picking an entry sets saveFlag, moves the selection mark, loads the
     * matching list and then toggles the panel again.
     */
    void initSelect() {
        mBinding.reSelection.setLayoutManager(new LinearLayoutManager(getActivity()));
        selectionColorRecyclerViewAdapter = new SelectionColorRecyclerViewAdapter(getActivity(), uploadFilterList) {
            @Override
            protected void onClickItem(String name) {
                // Matches on the visible label, so these strings must equal the labels added in
                // initSelection.
                switch (name) {
                    case "全部":
                        saveFlag = false;
                        uploadFilterList.get(0).setSelect(true);
                        uploadFilterList.get(1).setSelect(false);
                        refresh();
                        break;
                    case "待上传":
                        saveFlag = true;
                        uploadFilterList.get(0).setSelect(false);
                        uploadFilterList.get(1).setSelect(true);
                        getPrepare2UploadList();
                        break;
                }
                selectionColorRecyclerViewAdapter.notifyDataSetChanged();
                AnimationUtils.getInstance().toggleScleY(mBinding.reSelection, 1, mBinding.viewShadow);
            }
        };
        mBinding.reSelection.setAdapter(selectionColorRecyclerViewAdapter);
    }

    public void initEvent() {
        initSelect();
        // The filter icon shows or hides the panel together with its shadow view.
        mBinding.ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationUtils.getInstance().toggleScleY(mBinding.reSelection, 1, mBinding.viewShadow);
            }
        });

        mBinding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                RxKeyboardTool.hideSoftInput(activity);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Stored globally so onCreateView can restore it when the fragment is rebuilt;
                // null becomes the empty string, which matches every name.
                BaseApplication.qqslHomeSearchText = (newText == null ? "" : newText.trim());
                mSearchText = newText != null ? newText.trim() : "";
                // A new query restarts paging at page 1.
                count = 1;

                if (networkUtils == null) {
                    networkUtils = new NetworkUtils(activity);
                }
                // Online and showing all projects, the server does the search: typing "Dam"
                // reloads page 1 with "Dam" and replaces the list with the matches.
                if (!"no_network".equals(networkUtils.getNetworkStatus()) && !saveFlag) {
                    getProjectList(true);
                } else {
                    // Offline or "pending upload" mode: filter the already loaded list locally
                    templist.clear();
                    // Filters whatever list was last loaded, so in pending mode only pending
                    // projects are searched. Example: rows "North Dam" and "East Canal" with query
                    // "Dam" leave one row in templist.
                    for (ProjectListModel projectListModel : mProjectListModel) {
                        if (projectListModel.getProjectName().contains(mSearchText)) {
                            templist.add(projectListModel);
                        }
                    }
                    // The adapter is pointed at templist, not mProjectListModel, so the full list
                    // stays intact for the next query and for updateAdapter.
                    recyclerViewAdapter.setList(templist);
                    recyclerViewAdapter.notifyDataSetChanged();
                }
                return true;
            }
        });
        // An empty click listener still makes the view clickable.
        mBinding.consEntire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mBinding.consEntire.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Records the finger's position on screen; returning false lets the view handle
                // the touch as usual.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    rawX = (int) event.getRawX();
                    rawY = (int) event.getRawY();
                }
                return false;
            }
        });

        mBinding.createTicketLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Raw minus local coordinates gives the view's top-left corner on screen.
                    // Example: raw (300, 900) with local (20, 40) stores (280, 860), which then
                    // places the offline collection dialog.
                    rawX = (int) (event.getRawX() - event.getX());
                    rawY = (int) (event.getRawY() - event.getY());
                }
                return false;
            }
        });

        mBinding.createMatterLayout.setOnClickListener((view) -> {
            // Opens the offline service order list.
            activity.startActivity(new Intent(activity, Activity_Offline_Serve_Order_List.class));
        });

        mBinding.createTicketLayout.setOnClickListener((view) -> {
            mBinding.svSearch.requestFocus();
            // Posting through handler lets the click finish before the dialog is built at the
            // stored touch position.
            handler.post(() -> {
                bindingDeleteAlertDialog = DialogUtils.getmInstance().getBindingOfflineCollectionAlertDialog(activity, view, bindingDeleteBeanList
                        , rawX, rawY,
                        (position, view1) -> {
                            if (bindingDeleteBeanList.get(position).getId() == 1) {
                                // Collect: opens the map route for project id 0 under the name
                                // "离线项目" with an empty tree path, passing request code 0 with the
                                // activity.
                                ARouter.getInstance().build("/map/aMap").withInt("projectId", 0).withString("projectName", "离线项目").withString("treePath", "").navigation(getActivity(), 0);
                            } else if (bindingDeleteBeanList.get(position).getId() == 2) {
                                // Bind needs the badge from getOfflineProjectNum to show a count
                                // other than "0".
                                if ("0".equals(mBinding.offlineCollectionCount.getText().toString())) {
                                    RxToast.warning("没有可以绑定的离线外业点");
                                } else {
                                    RxToast.success("请选择想要绑定的项目");
                                    // Enters binding mode: hides the create buttons, clears the
                                    // search so all projects are listed again, and switches the
                                    // adapter into binding status; updateAdapter reverses these
                                    // steps.
                                    hideNav();
                                    searchText.setText("");
                                    recyclerViewAdapter.setBindingStauts(true);
                                    recyclerViewAdapter.notifyDataSetChanged();
                                }
                            }
                            // Dismissed after either choice.
                            bindingDeleteAlertDialog.dismiss();
                        });
            });
            mBinding.svSearch.clearFocus();
        });
        // Pull-to-refresh follows the same three routes as search: server page 1, pending list, or
        // offline list; the local routes read the database at once, so the indicator is finished
        // right away.
        mBinding.recProjectsRefresh.setOnRefreshListener((refreshLayout) -> {
            if (!"no_network".equals(networkUtils.getNetworkStatus()) && !saveFlag) {
                count = 1;
                getProjectList(mBinding.recProjectsRefresh, false);
            } else if (saveFlag) {
                getPrepare2UploadList();
                mBinding.recProjectsRefresh.finishRefresh();
                mBinding.recProjectsRefresh.finishLoadMore();
            } else {
                getOfflineList();
                mBinding.recProjectsRefresh.finishRefresh();
                mBinding.recProjectsRefresh.finishLoadMore();
            }
        });

        // Load-more fetches another server page only when online and showing all; the pending list
        // is reloaded whole, and offline there is nothing more to load.
        mBinding.recProjectsRefresh.setOnLoadMoreListener((refreshLayout) -> {
            if (!"no_network".equals(networkUtils.getNetworkStatus()) && !saveFlag) {
                loadMore(mBinding.recProjectsRefresh);
            } else if (saveFlag) {
                getPrepare2UploadList();
                mBinding.recProjectsRefresh.finishRefresh();
                mBinding.recProjectsRefresh.finishLoadMore();
            } else {
                mBinding.recProjectsRefresh.finishRefresh();
                mBinding.recProjectsRefresh.finishLoadMore();
            }
        });
    }

    /**
     * Hides the two create buttons here and passes them to MainActivity.hideNav.
     */
    private void hideNav() {
        mBinding.createTicketLayout.setVisibility(View.GONE);
        mBinding.createMatterLayout.setVisibility(View.GONE);
        ((MainActivity) getActivity()).hideNav(mBinding.createTicketLayout, mBinding.createMatterLayout);
    }

    /**
     * Makes the offline container visible and updates its point count badge.
     */
    public void updateOfflineProject() {
        mBinding.consEntire.setVisibility(View.VISIBLE);
        getOfflineProjectNum();

    }

    /**
     * Leaves binding mode: clears the search, turns binding off in the adapter and in
     * MainActivity, points the adapter back at the full list and shows the navigation again.
     */
    public void updateAdapter() {
        mSearchText = "";
        mBinding.svSearch.setQuery(mSearchText, true);
        recyclerViewAdapter.setBindingStauts(false);
        ((MainActivity) getActivity()).setBindingFlag(false);
        recyclerViewAdapter.setList(mProjectListModel);
        ((MainActivity) getActivity()).showNav();
        RxToast.success("绑定成功");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles results for request code 1 only; the qqslHomeSearchfirst value set here decides
        // what the next onResume does.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            BaseApplication.qqslHomeSearchfirst = 0;
            if (data != null) {
                System.out.println("Fragment 上传完成");
                RxToast.success("多媒体上传成功");
                // A result with data is treated as a finished media upload, after which the view
                // model's reUpload runs.
                projectManagerViewModel.reUpload(getActivity());
            } else {
                BaseApplication.qqslHomeSearchfirst = 1;
            }
        }
    }
}
