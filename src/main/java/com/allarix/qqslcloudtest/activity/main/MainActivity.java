/*
 * Runs the main screen: a bottom navigation bar that swaps fragments through the NavController,
 * plus a title bar. initData shows a loading dialog and chains presenter calls. getBuildJsons
 * leads to getBuildJsonsSuccess, which calls getGeologyJson; its success callback then requests
 * the field-work type list and closes the dialog. The title's right button opens project creation,
 * and IsProjectManagerSuccess controls whether it shows. The map item opens a routed map screen
 * for a result. hideNav and showNav let a fragment hide the bar, with the back button bringing it
 * back.
 */
package com.allarix.qqslcloudtest.activity.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.lib_common_ui.base.BaseActivity;
import com.allarix.lib_network.net.util.NetworkUtils;
import com.allarix.lib_pullalive.app.RunningBackground;
import com.allarix.lib_water_base.entity.Point;
import com.allarix.lib_water_base.manager.appinfo.AppInfo;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.buildnewprojectg.Activity_Build_New_Project;
import com.allarix.qqslcloudtest.activity.main.fragment.projectmanager.ProjectManagerViewModel;
import com.allarix.qqslcloudtest.activity.main.fragment.projectmanager.recyclerview.adapter.RecyclerViewAdapter;
import com.allarix.qqslcloudtest.databinding.ActivityQqslHydraulicMainBinding;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.util.List;

public class MainActivity extends BaseActivity<Main_Activity_View, Main_Activity_Presenter> implements Main_Activity_View {

    /**
     * This request code goes to ARouter in startMap, and onActivityResult matches against it.
     */
    public static final int REQUEST_PROJECT_MAP = 0;
    private ProjectManagerViewModel projectManagerViewModel;
    private RecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * Holds the last IsProjectManagerSuccess value, so the new-project button can be shown again
     * correctly when the project tab is picked.
     */
    private boolean createProjectFlag;

    public RecyclerViewAdapter getmRecyclerViewAdapter() {
        return mRecyclerViewAdapter;
    }

    public void setmRecyclerViewAdapter(RecyclerViewAdapter mRecyclerViewAdapter) {
        this.mRecyclerViewAdapter = mRecyclerViewAdapter;
    }

    private boolean flag = true;
    /**
     * hideNav sets this to true. showNav never clears it; only setBindingFlag can.
     */
    private boolean bindingFlag = false;
    private ActivityQqslHydraulicMainBinding mbinding;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        mbinding = DataBindingUtil.setContentView(this, R.layout.activity_qqsl_hydraulic_main);
    }

    @Override
    public void initTitle() {
        System.out.println("----------> initTitle");
        getmRight().setVisibility(View.VISIBLE);
        getmRight().setText(getString(R.string.new_build));
        getmRight().setBackground(getResources().getDrawable(R.drawable.round_null_white_background));
        // Request code 100 matches neither branch in onActivityResult, so a result from that
        // screen ends up in the final else.
        getmRight().setOnClickListener(view ->
                startActivityForResult(new Intent(MainActivity.this, Activity_Build_New_Project.class), 100));
    }

    @Override
    public void initView() {
        getmTitle().setText(getString(R.string.project_manage));
        getBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the bar is visible, back closes the activity. Otherwise it restores the
                // bar, which only works after hideNav has stored the layouts.
                if (getNavStatus()) {
                    finish();
                } else {
                    showNav();
                }
            }
        });
    }

    @Override
    public void initData() {
        projectManagerViewModel = ViewModelProviders.of(this).get(ProjectManagerViewModel.class);
        // The dialog shown here is closed in getGeologyJsonSuccess, at the end of the presenter
        // chain.
        RxDialogTool.loadingHttp(this, "正在加载");
        getPresenter().getBuildJsons();
        presenter.getCompanyManager();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void uploadSuccess(List<Point> point) {
        RxToast.success("外业点上传成功 ");
        presenter.saveFieldWorkComplete(this, point);
    }

    @Override
    public void IsProjectManagerSuccess(boolean is_project_manager) {
        Log.d(TAG, is_project_manager + "");
        createProjectFlag = is_project_manager;
        if (is_project_manager)
            getmRight().setVisibility(View.VISIBLE);
        else
            getmRight().setVisibility(View.GONE);
    }

    @Override
    public void getBuildJsonsSuccess() {
        // The dialog is shown again for the geology step of the chain.
        RxDialogTool.loadingHttp(this, "正在加载");
        getPresenter().getGeologyJson();
    }

    @Override
    public void getGeologyJsonSuccess() {
        getPresenter().getFieldWorkTypeList();
        RxToast.success("getGeologyJsonSuccess");
        RxDialogTool.loadingHttpCancel();
    }

    private void checkPermision() {
        // Only on API levels above 23, and only when the app is not yet exempt, does this ask to
        // ignore battery optimizations.
        if (Build.VERSION.SDK_INT > 23 && !RunningBackground.getInstance().isIgnoringBatteryOptimizations(this)) {
            RunningBackground.getInstance().requestIgnoreBatteryOptimizations(this);
        }
        if (RunningBackground.isXiaomi() && !RunningBackground.isXiaoMiAllowAutoStart(this, "com.allarix.qqslcloudtest")) {
            RunningBackground.getInstance().goXiaomiSetting(this);
        }
        if (RunningBackground.isHuawei() && !RunningBackground.isXiaoMiAllowAutoStart(this, "com.allarix.qqslcloudtest")) {
            RunningBackground.getInstance().goHuaweiSetting(this);
        }
    }

    @Override
    public void initEvent() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        mbinding.navView.setOnNavigationItemSelectedListener(item -> {
            // The title is set before any branch, so the map item also changes it even though it
            // never switches fragments.
            getmTitle().setText(item.getTitle());
            // Items are recognised by their title text: project map, project management and
            // inspection management.
            if ("工程地图".equalsIgnoreCase(item.getTitle().toString())) {
                System.out.println(item.getGroupId());
                // The map item returns right away, so the NavController is not used for it.
                startMap();
                return true;
            }
            if ("项目管理".equalsIgnoreCase(item.getTitle().toString())) {
                System.out.println(item.getGroupId());
                if (createProjectFlag) {
                    getmRight().setVisibility(View.VISIBLE);
                } else {
                    getmRight().setVisibility(View.GONE);
                }
            }
            if ("巡检管理".equalsIgnoreCase(item.getTitle().toString())) {
                System.out.println(item.getGroupId());
                getmRight().setVisibility(View.GONE);
            }

            // Picking the item that is already checked does nothing, so the current destination is
            // not opened again.
            if (item.isChecked()) {
                return true;
            }
            NavigationUI.onNavDestinationSelected(item, navController);
            return true;
        });
    }

    /**
     * Opens the routed map screen for a result under REQUEST_PROJECT_MAP.
     */
    void startMap() {
        RxToast.warning("地图启动中...");
        ARouter.getInstance()
                .build("/map/project_map")
                .navigation(this, REQUEST_PROJECT_MAP);
    }

    public boolean getNavStatus() {
        return mbinding.navView.getVisibility() == View.VISIBLE;
    }

    private ConstraintLayout mCreateTicketLayout;
    private LinearLayout mCreateMatterLayout;

    /**
     * The two layouts are stored because showNav makes them visible again later.
     */
    public void hideNav(ConstraintLayout mCreateTicketLayout, LinearLayout mCreateMatterLayout) {
        this.mCreateTicketLayout = mCreateTicketLayout;
        this.mCreateMatterLayout = mCreateMatterLayout;
        mbinding.navView.setVisibility(View.GONE);
        bindingFlag = true;
    }

    /**
     * Both hideNav and setmRecyclerViewAdapter must have run first, since this method uses the
     * stored layouts and the adapter without null checks.
     */
    public void showNav() {
        mbinding.navView.setVisibility(View.VISIBLE);
        mCreateTicketLayout.setVisibility(View.VISIBLE);
        mCreateMatterLayout.setVisibility(View.VISIBLE);
        mRecyclerViewAdapter.setBindingStauts(false);
        mRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public Main_Activity_Presenter createPresenter() {
        return new Main_Activity_Presenter(this);
    }

    @Override
    public void onBackPressed() {
        // The system back key always finishes the activity, unlike the title back button, which
        // restores the bar first.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful map return, the bar selects its first menu item, and the item
        // listener in initEvent runs for that item.
        if (requestCode == REQUEST_PROJECT_MAP && resultCode == RESULT_OK) {
            int itemId = mbinding.navView.getMenu().getItem(0).getItemId();
            mbinding.navView.getSelectedItemId();
            mbinding.navView.setSelectedItemId(itemId);
            return;
        }

        // request code 1: media upload
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // A non-null data means the upload finished: it reports success and starts reUpload.
            // With no data, it only closes the loading dialog.
            if (data != null) {
                flag = false;
                System.out.println("Activity 上传完成");
                RxToast.success("多媒体上传成功");
                projectManagerViewModel.reUpload(this);
            } else {
                RxDialogTool.loadingHttpCancel();
            }
        } else {

            // Every other result, including a failed map return or request code 100, sets flag
            // back to true.
            flag = true;
        }
    }

    private boolean checkWifi() {
        // Returns true only when NetworkUtils reports exactly "WIFI". Any other status gives
        // false.
        NetworkUtils networkUtils = new NetworkUtils(this);
        String status = networkUtils.getNetworkStatus();
        if (status.equals("WIFI")) {//使用wifi
            return true;
        }
        return false;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    public boolean isBindingFlag() {
        return bindingFlag;
    }

    public void setBindingFlag(boolean bindingFlag) {
        this.bindingFlag = bindingFlag;
    }

    @Override
    public void getVersionSuccess(AppInfo appInfo) {

    }
}
