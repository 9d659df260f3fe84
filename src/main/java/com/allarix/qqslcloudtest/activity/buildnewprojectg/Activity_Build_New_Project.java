/*
 * Collects the four fields of a new project (number, name, origin and type) and submits them
 * through the presenter. initData binds a model with a default number prefix and name, then asks
 * the presenter for creation properties. When they arrive, buildNewProjectSuccess keeps the order
 * number and wires the origin and type rows to single-choice dialogs built from the response's
 * lists. initEvent reads the bound model, so initData must have set it before initEvent runs. On
 * submit every field must be non-blank, and the success callback closes the screen with RESULT_OK.
 */
package com.allarix.qqslcloudtest.activity.buildnewprojectg;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.allarix.lib_common_ui.base.BaseActivity;
import com.allarix.lib_common_ui.base.DialogUtils;
import com.allarix.lib_common_ui.base.model.MapModel;
import com.allarix.lib_network.net.requestEntity.BuildNewProject;
import com.allarix.lib_network.net.response_entity.CreatePropertiesResponse;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.buildnewprojectg.model.BuildNewProjectModel;
import com.allarix.qqslcloudtest.databinding.ActivityBuildNewProjectBinding;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class Activity_Build_New_Project extends
        BaseActivity<Activity_Build_New_Project_View, Activity_Build_New_Project_Presenter> implements Activity_Build_New_Project_View {

    private ActivityBuildNewProjectBinding mBinding;
    private BuildNewProjectModel buildNewProjectModel;
    private UserManager userManager;
    /**
     * Order number from the creation properties, appended to the number prefix at submit; it stays
     * 0 until that response arrives, so an earlier submit sends the prefix followed by 0.
     */
    private int orderNum;
    private int mTempNum;

    @Override
    public void initView() {
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_build_new_project);
    }

    @Override
    public void initTitle() {
        getmTitle().setText(R.string.build_new_project);
    }

    @Override
    public void initData() {
        userManager = UserManager.getInstance();
        // Origin and type start empty, so the submit checks reject the form until a dialog choice
        // has filled both.
        mBinding.setBuildNewProjectModel(new BuildNewProjectModel(
                new MapModel("项目编号：", "qhqqsl"),
                new MapModel("项目名称：", "111"),//设置默认值
                new MapModel("项目由来：", ""),
                new MapModel("项目类型：", "")));

        // The arrows and click handlers for the origin and type rows are only set once this
        // request succeeds; until then those rows cannot be picked.
        presenter.getCreateProperties();

    }


    @Override
    public void buildNewProjectSuccess(CreatePropertiesResponse response) {
        orderNum = response.getOrderNum();
        // For example an order number of 5 shows "第5个项目".
        mBinding.tvCount.setText("第" + orderNum + "个项目");
        mBinding.iclProjectOrigin.ivArrow.setVisibility(View.VISIBLE);
        mBinding.iclProjectOrigin.consStrip.setOnClickListener(v -> {
            //项目由来
            List<String> planning = response.getPlanning();
            // The dialog items are rebuilt from the planning list on each click, so the index
            // picked in the dialog matches this array.
            final String[] items = planning.toArray(new String[planning.size()]);
            DialogUtils.getmInstance().getListSingleStringAlertDialog(Activity_Build_New_Project.this
                    , "项目类型", items, which -> {
                        mBinding.getBuildNewProjectModel().getProjectOrigin().setContent(items[which]);
                        // Picking the third entry stores "2"; submit sends the origin's content,
                        // not this value.
                        mBinding.getBuildNewProjectModel().getProjectOrigin().setValue(which + "");//项目由来对应index
                        // Handing the model to the included row again makes its binding show the
                        // new content, since the model's fields are changed in place.
                        mBinding.iclProjectOrigin.setMapModel(mBinding.getBuildNewProjectModel().getProjectOrigin());
                    });
        });
        mBinding.iclProjectType.ivArrow.setVisibility(View.VISIBLE);
        mBinding.iclProjectType.consStrip.setOnClickListener(v -> {
            //项目类型
            List<CreatePropertiesResponse.ProjectTypeBean> projectType = response.getProjectType();
            List<String> projectTypeTemp = new ArrayList<>();
            // Labels keep the response order, so the dialog index also selects the matching
            // ProjectTypeBean in the next lambda.
            for (CreatePropertiesResponse.ProjectTypeBean projectTypeBean : projectType) {
                projectTypeTemp.add(projectTypeBean.getTypeC());
            }
            final String[] items = projectTypeTemp.toArray(new String[projectTypeTemp.size()]);
            DialogUtils.getmInstance().getListSingleStringAlertDialog(Activity_Build_New_Project.this
                    , "项目类型", items, which -> {
                        mBinding.getBuildNewProjectModel().getProjectType().setContent(items[which]);
                        // The type code stored here, not the label, is what submit sends for the
                        // project type.
                        mBinding.getBuildNewProjectModel().getProjectType().setValue(projectType.get(which).getType());//项目类型对应type
                        mBinding.iclProjectType.setMapModel(mBinding.getBuildNewProjectModel().getProjectType());
                    });
        });
    }


    @Override
    public void IsProjectManagerSuccess(boolean isAdmin) {
        // The title's right-hand view is shown only for an admin and hidden otherwise.
        if (!isAdmin) {
            getmRight().setVisibility(View.GONE);
        } else {
            getmRight().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initEvent() {

        // Cached once; the submit handler reads this object, which is the same one the dialogs
        // update through the binding.
        buildNewProjectModel = mBinding.getBuildNewProjectModel();

        mBinding.btSubmit.setOnClickListener(v -> {

            //项目编号不得为空
            if (buildNewProjectModel.getProjectNo().getContent().trim().isEmpty()) {
                RxToast.warning("项目编号不能为空");
                return;
            }
            //项目名称不得为空
            if (buildNewProjectModel.getProjectName().getContent().trim().isEmpty()) {
                RxToast.warning("项目名称不能为空");
                return;
            }
            //项目由来不得为空
            if (buildNewProjectModel.getProjectOrigin().getContent().trim().isEmpty()) {
                RxToast.warning("项目由来不能为空");
                return;
            }
            //项目类型不得为空
            if (buildNewProjectModel.getProjectType().getContent().trim().isEmpty()) {
                RxToast.warning("项目类型不能为空");
                return;
            }

            // The first two arguments are both the number prefix joined with orderNum, so prefix P
            // with order 5 sends P5 twice; origin is sent as its label and type as its code.
            presenter.buildNewProject(new BuildNewProject(
                    buildNewProjectModel.getProjectNo().getContent() + orderNum,
                    buildNewProjectModel.getProjectNo().getContent() + orderNum,
                    buildNewProjectModel.getProjectName().getContent(),
                    buildNewProjectModel.getProjectOrigin().getContent(),
                    buildNewProjectModel.getProjectType().getValue()));
        });
    }

    @Override
    public Activity_Build_New_Project_Presenter createPresenter() {
        return new Activity_Build_New_Project_Presenter(this);
    }

    @Override
    public void initSubmitSuccess(Object data) {
        RxToast.success(getString(R.string.build_new_project_success));
        // RESULT_OK lets the screen that started this one know a project was created.
        setResult(RESULT_OK);
        finish();
    }

}
