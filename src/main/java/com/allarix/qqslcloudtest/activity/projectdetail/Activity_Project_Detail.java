/*
 * Shows one project's detail screen: a four-tab pager of project text, plus a side drawer with a
 * three-level phase tree whose selections load document fragments into a detail area. Setup reads
 * intent extras, stores the passed list model and asks the presenter for project detail. The
 * detail success callback builds the pager and only then requests the phase tree. The tree
 * response is split into list1, list2 and list3, and the Temp collections hold the children of the
 * current selection, refilled on each click before the next level's adapter is built. A confirm
 * dialog in the drawer starts a shape data download that ends in getShapeListSuccess.
 */
package com.allarix.qqslcloudtest.activity.projectdetail;

import android.Manifest;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.lib_common_ui.base.BaseActivity;
import com.allarix.lib_common_ui.base.DialogUtils;
import com.allarix.lib_common_ui.utils.AnimationUtils;
import com.allarix.lib_common_ui.utils.FragmentUtils;
import com.allarix.lib_network.net.response_entity.Coor;
import com.allarix.lib_network.net.response_entity.ProjectPhazeTreeResonse;
import com.allarix.lib_network.net.util.NetworkUtils;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.list.projectlist.model.ProjectListModel;
import com.allarix.qqslcloudtest.activity.projectdetail.adapter.Recycler1Adapter;
import com.allarix.qqslcloudtest.activity.projectdetail.adapter.Recycler2Adapter;
import com.allarix.qqslcloudtest.activity.projectdetail.adapter.Recycler3Adapter;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.FragmentAdapter;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.ProjectDetailFragment;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.TextFragment;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.bidingdocument.BidingDocumentFragment;
import com.allarix.qqslcloudtest.activity.projectdetail.model.Chapter;
import com.allarix.qqslcloudtest.activity.projectdetail.model.ChapterItem;
import com.allarix.qqslcloudtest.activity.projectdetail.model.ProjectInfo;
import com.allarix.qqslcloudtest.databinding.ActivityProjectDetailBinding;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class Activity_Project_Detail extends BaseActivity<Activity_Project_Detail_View, Activity_Project_Detail_Presenter> implements Activity_Project_Detail_View {
    private ActivityProjectDetailBinding mBinding;
    /**
     * Pool filled in initPhaseTreeSuccess and filtered by parent id in initList2 to find
     * third-level rows.
     */
    private Set<ChapterItem> list3 = new HashSet<>();
    private List<Chapter> list1 = new ArrayList<>();
    private List<ChapterItem> list2 = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Children of the selected chapter, refilled by initList1; the second-level adapter is built
     * on this same list.
     */
    List<ChapterItem> list2Temp = new ArrayList<>();
    /**
     * Children of the selected second-level item, refilled by initList2 and copied into the
     * third-level adapter; cleared on a selection at any level.
     */
    Set<ChapterItem> list3Temp = new HashSet<>();
    /**
     * Set only in initDataSuccess, so it stays null until the detail request succeeds, which
     * startMap checks.
     */
    private ProjectInfo mProjectInfo;
    private String treePath;
    private int projectId;
    private String projectName;
    private int projectStatus;
    private boolean isLoaded;


    @Override
    public void onCreateView(Bundle saveInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_project_detail);
    }

    @Override
    public void initTitle() {
        // The title extra also serves as the project name passed to the map screen.
        projectName = getIntent().getStringExtra("title");
        getmTitle().setText(projectName);
        getmRight().setVisibility(View.VISIBLE);
        getmRight().setBackgroundResource(R.drawable.round_null_white_background);
        getmRight().setText("阶段详情");
        getTriangle().setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        // Pivot at the top edge so any Y scaling of this panel keeps its top in place.
        mBinding.llMainInfo.setPivotY(0);
        initViewPager();
        // fully transparent scrim
        mBinding.drawer.setScrimColor(0x00FFFFFF);
    }

    @Override
    public void initData() {
        projectId = getIntent().getIntExtra("id", 0);
        treePath = getIntent().getStringExtra("treePath");

        // The list model's status is copied onto ProjectInfo later in initDataSuccess, and the
        // model is saved or updated by matching its projectId.
        ProjectListModel projectListModel = (ProjectListModel) getIntent().getSerializableExtra("projectListModel");
        projectStatus = projectListModel.getStauts();
        projectListModel.saveOrUpdate("projectId=?", String.valueOf(projectListModel.getProjectId()));

        // Starts the chain detail request, initDataSuccess, phase tree request,
        // initPhaseTreeSuccess, initRecyclerViews.
        getPresenter().initData(projectId);
        permission();
    }

    /**
     * 初始化recycler
     */
    private void initRecyclerViews() {
        mBinding.includeSlide.recy1.setLayoutManager(new LinearLayoutManager(this));
        mBinding.includeSlide.recy2.setLayoutManager(new LinearLayoutManager(this));
        mBinding.includeSlide.recy3.setLayoutManager(new LinearLayoutManager(this));


        // Each chapter click opens that chapter's document, narrows list2Temp to its children,
        // rebuilds the second level and clears the third.
        mBinding.includeSlide.recy1.setAdapter(new Recycler1Adapter(list1) {
            @Override
            protected void onClickItem(List<TextView> viewList, TextView textView, Chapter chapter) {
                AnimationUtils.getInstance().shrinkScleY(mBinding.llMainInfo, null);
                FragmentUtils.replaceFragment(Activity_Project_Detail.this,
                        new BidingDocumentFragment(mProjectInfo, chapter.getId(), chapter.getSpecial()), R.id.fl_tree_detail_page);
                // Must run before Recycler2Adapter is created below so list2Temp already holds
                // this chapter's children.
                initList1(viewList, textView, chapter);
                // Clears third-level rows that belonged to the previously selected chapter.
                mBinding.includeSlide.recy3.setAdapter(null);
                mBinding.includeSlide.recy2.setAdapter(new Recycler2Adapter(list2Temp) {
                    @Override
                    protected void onClickItem(List<TextView> viewList, TextView textView, ChapterItem chapterItem) {
                        AnimationUtils.getInstance().shrinkScleY(mBinding.llMainInfo, null);
                        FragmentUtils.replaceFragment(Activity_Project_Detail.this,
                                new BidingDocumentFragment(mProjectInfo, chapterItem.getId(), chapter.getSpecial()), R.id.fl_tree_detail_page);
                        // Fills list3Temp before the third-level adapter below copies it.
                        initList2(viewList, textView, chapterItem);
                        // Given a copy of list3Temp, so the clear in initList3 does not empty the
                        // rows on screen.
                        mBinding.includeSlide.recy3.setAdapter(new Recycler3Adapter(new ArrayList<>(list3Temp)) {
                            @Override
                            protected void onClickItem(List<TextView> viewList, TextView textView, ChapterItem chapterItem) {
                                AnimationUtils.getInstance().shrinkScleY(mBinding.llMainInfo, null);
                                FragmentUtils.replaceFragment(Activity_Project_Detail.this,
                                        new BidingDocumentFragment(mProjectInfo, chapterItem.getId(), chapter.getSpecial()), R.id.fl_tree_detail_page);
                                initList3(viewList, textView, chapterItem);
                            }
                        });
                    }
                });
            }
        });
    }

    private void updateShapeList() {
        NetworkUtils networkUtils = new NetworkUtils(this);

        // Only the exact no_network status blocks the update; any other status goes on to the
        // confirm dialog.
        if (networkUtils.getNetworkStatus().equals("no_network")) {
            RxToast.warning("请连接网络");
        } else {
            isLoaded = true;
            // The negative button does nothing; only confirming opens the loading dialog and
            // starts the building-then-shape download that getShapeListSuccess ends.
            DialogUtils.getmInstance().getUpdateAlertDialog(this, this.getString(R.string.if_update_data), getString(R.string.update_data), (dialog, which) -> {
                RxDialogTool.loadingHttp(this, "正在更新...");
                isLoaded = false;
                getPresenter().getQqslShapeBuildingList(projectId);
            }, (dialog, which) -> {

            });
        }

    }


    /**
     * Leaf level: resets every row to the hint colour and marks the tapped one yellow.
     */
    private void initList3(List<TextView> viewList, TextView textView, ChapterItem chapterItem) {
        list3Temp.clear();
        for (TextView textView1 : viewList) {
            textView1.setTextColor(getResources().getColor(R.color.hint));
        }
        textView.setTextColor(getResources().getColor(R.color.yellow));
    }

    /**
     * Keeps list3 entries whose pid equals the tapped item's id, so an item with id 12 gathers
     * every entry with pid 12; Objects.equals tolerates null ids.
     */
    private void initList2(List<TextView> viewList, TextView textView, ChapterItem chapterItem) {
        list3Temp.clear();
        for (ChapterItem chapterItem1 : list3) {
            if (Objects.equals(chapterItem1.getPid(), chapterItem.getId())) {
                list3Temp.add(chapterItem1);
            }
        }
        for (TextView textView1 : viewList) {
            textView1.setTextColor(getResources().getColor(R.color.hint));
        }
        textView.setTextColor(getResources().getColor(R.color.yellow));

    }

    /**
     * Resets both lower selections, then keeps list2 entries whose pid is the chapter id; at this
     * level the selected row takes the text colour, not yellow.
     */
    private void initList1(List<TextView> viewList, TextView textView, Chapter chapter) {
        list3Temp.clear();
        list2Temp.clear();
        for (ChapterItem chapterItem : list2) {
            if (Objects.equals(chapterItem.getPid(), chapter.getId())) {
                list2Temp.add(chapterItem);
            }
        }
        for (TextView textView1 : viewList) {
            textView1.setTextColor(getResources().getColor(R.color.hint));
        }
        textView.setTextColor(getResources().getColor(R.color.text));

    }

    @Override
    public void initEvent() {
        getmRight().setOnClickListener(view -> mBinding.drawer.openDrawer(Gravity.END));

        // Reports every touch as handled, so touches on the drawer panel are not passed on to the
        // views beneath it.
        mBinding.includeSlide.llAll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        mBinding.includeSlide.tvBackToHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the info panel that a tree selection shrinks.
                AnimationUtils.getInstance().expandScleY(mBinding.llMainInfo, null);
            }
        });
        mBinding.includeSlide.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateShapeList();
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reattached on every resume; startMap ignores taps until project detail has loaded.
        mBinding.includeSlide.tvProjectMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startMap();
            }
        });
    }

    void startMap() {
        if (mProjectInfo == null) {
            return;
        }
        Coor coordinate = mProjectInfo.getCoordinate();
        RxToast.warning("地图启动中...");
        // Missing coordinates fall back to 0 for both lat and lng, and projectInstanceId carries
        // the treePath extra.
        ARouter.getInstance().build("/map/project_map")
                .withString("projectName",projectName)
                .withInt("projectId", projectId)
                .withString("projectInstanceId", treePath)
                .withDouble("lat", coordinate != null ? coordinate.getLat() : 0)
                .withDouble("lng", coordinate != null ? coordinate.getLng() : 0)
                .navigation(this);
    }

    @Override
    public Activity_Project_Detail_Presenter createPresenter() {
        return new Activity_Project_Detail_Presenter(this);
    }

    private void initViewPager() {
        // Same order as the fragments in addFragment: the info page, then three text pages.
        mTitles.add("项目信息");
        mTitles.add("基本情况");
        mTitles.add("建设内容");
        mTitles.add("工程投资");
        // These tabs show before data arrives; setupWithViewPager in initDataSuccess later
        // rebuilds the tabs from the pager's adapter.
        for (String title : mTitles) {
            mBinding.tab.addTab(mBinding.tab.newTab().setText(title));
        }
    }


    @Override
    public void initDataSuccess(ProjectInfo projectInfo) {
        // Status comes from the list model because the presenter's mapping does not set it.
        projectInfo.setStatus(projectStatus);
        mProjectInfo = projectInfo;
        addFragment(projectInfo);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), 1, mFragments, mTitles);
        mBinding.viewPager.setAdapter(fragmentAdapter);
        mBinding.tab.setupWithViewPager(mBinding.viewPager);
        // Requested only after detail succeeds, so mProjectInfo is set before tree rows create
        // document fragments.
        getPresenter().initPhaseTree(projectId);
    }

    @Override
    public void initPhaseTreeSuccess(List<ProjectPhazeTreeResonse> responseList) {
        // Entries with id 0 are skipped; pId 0 marks a top-level chapter, and any other entry goes
        // to list2.
        for (ProjectPhazeTreeResonse response : responseList) {
            if ("0".equals(response.getId()))
                continue;
            if ("0".equals(response.getPId())) {
                list1.add(new Chapter(response.getId(), response.getName(), response.getSpecial()));
            } else {
                list2.add(new ChapterItem(response.getId(), response.getName(), response.getPId(), response.getSpecial()));
            }
        }
        // Attaches direct children to each chapter. An item enters list3 whenever it fails to
        // match a chapter, so with chapters A and B an item under A still enters list3 while B is
        // checked.
        for (Chapter chapter : list1) {
            for (ChapterItem chapterItem : list2) {
                if (chapterItem.getPid().equals(chapter.getId())) {
                    chapter.addChild(chapterItem);
                } else {
                    list3.add(chapterItem);
                }
            }
        }
        // Links third-level items by matching each list3 entry's pid to a second-level child's id.
        for (Chapter chapter : list1) {
            for (ChapterItem chapterItem : chapter.getChildren()) {
                for (ChapterItem chapterItem1 : list3) {
                    if (chapterItem1.getPid().equals(chapterItem.getId())) {
                        chapterItem.addChild(chapterItem1);
                    }
                }

            }
        }
        // Adapters are created only after list1 is filled.
        initRecyclerViews();
    }

    @Override
    public void getShapeListSuccess(int count) {
        // Runs after both building and shape data are stored, and closes the loading dialog opened
        // in updateShapeList.
        isLoaded = true;
        RxDialogTool.loadingHttpCancel();
        RxToast.success("数据已更新");
    }


    private void addFragment(ProjectInfo projectInfo) {
        // Four pages in mTitles order: the info page, then the base, build content and investment
        // texts.
        mFragments.add(new ProjectDetailFragment(this, projectInfo));
        mFragments.add(new TextFragment(projectInfo.getEarlyBase()));
        mFragments.add(new TextFragment(projectInfo.getEarlyMatter()));
        mFragments.add(new TextFragment(projectInfo.getEarlyInvestment()));
    }


    /**
     * Asks for camera, storage write and audio recording; a denial shows an error toast, and
     * granting does nothing further.
     */
    private static void permission() {
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                ), new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {

                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        RxToast.error("权限请求失败");

                    }
                });
    }

}
