/*
 * Builds the project home screen, a vertical list of nine module tiles for the project passed in
 * through the launching Intent. onCreateView inflates the layout and reads the ProjectListModel
 * extra. initData fills the tile list and hands it, with that project, to RecyclerViewAdapter,
 * which handles each tile's click. initView gives the RecyclerView a linear layout manager, and
 * initTitle shows the project name. onActivityResult reopens the scene service order screen after
 * it reports a successful save.
 */
package com.allarix.qqslcloudtest.activity.projectcontent;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allarix.lib_common_ui.base.BaseActivityViewModel;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.list.projectlist.model.ProjectListModel;
import com.allarix.qqslcloudtest.activity.projectcontent.model.ProjectContentModel;
import com.allarix.qqslcloudtest.activity.projectcontent.recyclerview.adapter.RecyclerViewAdapter;
import com.allarix.qqslcloudtest.activity.sceneceserveorder.Activity_Scene_Serve_Order;
import com.allarix.qqslcloudtest.databinding.ActivityProjectContentBinding;

import java.util.ArrayList;
import java.util.List;

public class Activity_Project_Content extends BaseActivityViewModel {

    //region 变量
    private ActivityProjectContentBinding mBinding;
    /**
     * Tile models in display order; the adapter keeps this same list, so its order is the
     * on-screen order.
     */
    private List<ProjectContentModel> mList;
    private RecyclerViewAdapter recyclerViewAdapter;
    /**
     * Project read from the "projectListModel" extra; initTitle, onActivityResult and the adapter
     * all dereference it, so the launching Intent must carry it.
     */
    private ProjectListModel mProjectListModel;
    private UserManager userManager;
    //endregion

    //region 抽象方法、回调
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_project_content);
        // A missing extra leaves null here, and initTitle would then dereference it.
        mProjectListModel = (ProjectListModel) getIntent().getSerializableExtra("projectListModel");
    }

    @Override
    public void initData() {
        userManager = UserManager.getInstance();
        mList = new ArrayList<>();
        // Fills mList before the adapter is built, so the adapter's first getItemCount already
        // returns nine; mBinding must already be set by onCreateView.
        initList();
        recyclerViewAdapter = new RecyclerViewAdapter(this, mList, mProjectListModel);
        mBinding.recy.setAdapter(recyclerViewAdapter);
    }

    /**
     * Adds nine tiles, each with a string-resource title, a mipmap icon and the same item_blue
     * colour. The adapter's click handler matches these titles against fixed literals, so changing
     * a title string changes which screen, if any, a tile opens.
     */
    private void initList() {
        ProjectContentModel model;
        model = new ProjectContentModel();
        model.setTitle(getString(R.string.qqsl_project_info));
        model.setImage(R.mipmap.qqsl_project_info);
        // The colour is resolved once per tile here; every tile gets the same value.
        model.setCorlor(getResources().getColor(R.color.item_blue));
        mList.add(model);

        model = new ProjectContentModel();
        model.setTitle(getString(R.string.qqsl_field_work_collection));
        model.setCorlor(getResources().getColor(R.color.item_blue));
        model.setImage(R.mipmap.qqsl_field_collection);
        mList.add(model);

        model = new ProjectContentModel();
        model.setTitle(getString(R.string.qqsl_lofting));
        model.setCorlor(getResources().getColor(R.color.item_blue));
        model.setImage(R.mipmap.qqsl_lofting);
        mList.add(model);

        model = new ProjectContentModel();
        model.setTitle(getString(R.string.qqsl_scene_serve_order));
        model.setCorlor(getResources().getColor(R.color.item_blue));
        model.setImage(R.mipmap.qqsl_scene_serve_order);
        mList.add(model);

        model = new ProjectContentModel();
        model.setTitle(getString(R.string.qqsl_work_log));
        model.setCorlor(getResources().getColor(R.color.item_blue));
        model.setImage(R.mipmap.qqsl_work_log);
        mList.add(model);

        model = new ProjectContentModel();
        model.setTitle(getString(R.string.qqsl_supervisor_log));
        model.setCorlor(getResources().getColor(R.color.item_blue));
        model.setImage(R.mipmap.qqsl_supervisor_log);
        mList.add(model);

        model = new ProjectContentModel();
        model.setTitle(getString(R.string.qqsl_check_accept));
        model.setCorlor(getResources().getColor(R.color.item_blue));
        model.setImage(R.mipmap.qqsl_check_accept);
        mList.add(model);

        model = new ProjectContentModel();
        model.setTitle(getString(R.string.qqsl_project_accept));
        model.setCorlor(getResources().getColor(R.color.item_blue));
        model.setImage(R.mipmap.qqsl_project_accept);
        mList.add(model);

        model = new ProjectContentModel();
        model.setTitle(getString(R.string.qqsl_notify));
        model.setCorlor(getResources().getColor(R.color.item_blue));
        model.setImage(R.mipmap.qqsl_notify);
        mList.add(model);
    }

    @Override
    public void initTitle() {
        // Uses mProjectListModel from onCreateView, so it fails if the extra was absent.
        getmTitle().setText(mProjectListModel.getProjectName());
    }

    @Override
    public void initView() {
        // Without a layout manager the RecyclerView lays out nothing, so this must be set
        // alongside the adapter assigned in initData.
        mBinding.recy.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only a RESULT_OK carrying the SAVE request code triggers this; other codes fall
            // through, including the 0 the adapter uses for map screens. The screen is reopened
            // for the same project with third argument 1, whereas the tile opens it with 0.
            if (requestCode == Activity_Scene_Serve_Order.Companion.getSAVE()) {
                Activity_Scene_Serve_Order.Companion.actionStart(this, mProjectListModel.getProjectId(), 1);
            }
        }
    }
//endregion

}
