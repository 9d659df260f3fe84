/*
 * Shows the details of one check-accept record together with its approval flow. actionStart packs
 * the record id and title into the intent, initTitle reads them back, and initData asks the
 * presenter to load the record. When it arrives, getProjectAcceptSuccess binds it to the layout
 * and lists its approvals, and tapping an approval opens the approval detail screen with the same
 * accept id. Creating the screen also requests camera and storage permissions, and the only
 * response is a toast. A main-thread handler updates an image, a video thumbnail or a duration
 * text from posted messages.
 */
package com.allarix.qqslcloudtest.activity.checkacceptdetail;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allarix.lib_common_ui.base.BaseActivity;
import com.allarix.lib_map.R;
import com.allarix.lib_map.databinding.ActivityProjectAcceptDetailBinding;
import com.allarix.lib_network.net.response_entity.Approval;
import com.allarix.lib_network.net.response_entity.ProjectAcceptDetail;
import com.allarix.qqslcloudtest.activity.approvedetail.Activity_Approve_Detail;
import com.allarix.qqslcloudtest.activity.checkacceptdetail.adapter.AcceptFlowAdapter;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class Activity_Check_Accept_Detail extends BaseActivity<View_Check_Accept_Detail, Presenter_Approve_Detail> implements View_Check_Accept_Detail {

    public static final String TAG = "Activity_Check_Accept_Detail";
    /**
     * Read from the intent in initTitle, and 0 when the extra is missing. initData needs it to be
     * set first, because a null Integer cannot be unboxed into the presenter's int parameter.
     */
    private Integer acceptId;
    /**
     * Holds the most recent loaded record; each successful load replaces it.
     */
    private ProjectAcceptDetail mProjectAcceptDetail;

    /**
     * 绑定布局对象
     */
    private ActivityProjectAcceptDetailBinding mBinding;
    private AcceptFlowAdapter acceptFlowAdapter;

    //关联的文件
    private boolean isLocal = false;
    private List<String> mediaNameList = new ArrayList<>();
    private TextView audioFileTimesTextView;
    private String objectKey;
    private ImageView imageView;
    private ImageView voideThumbImageView;


    /**
     * The extra keys must match the ones initTitle reads: "acceptId" and "title".
     */
    public static void actionStart(Activity activity, int projectId, int acceptId, String title) {
        Intent intent = new Intent(activity, Activity_Check_Accept_Detail.class);
        intent.putExtra("projectid",projectId);
        intent.putExtra("acceptId",acceptId);
        intent.putExtra("title",title);
        activity.startActivity(intent);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Uses DataBindingUtil so the returned binding can take the loaded record through setItem.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_project_accept_detail);

        // Runs on every creation, so a user who denied a permission is asked again the next time
        // the screen opens.
        initPermission();
    }

    @Override
    public void initTitle() {
        // The 0 default applies when the screen is started without actionStart.
        acceptId = getIntent().getIntExtra("acceptId",0);
        TextView mTitle = getmTitle();
        mTitle.setText(getIntent().getStringExtra("title"));
    }

    @Override
    public void initData() {
        presenter.getProjectAccept(this,acceptId);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public Presenter_Approve_Detail createPresenter() {
        return new Presenter_Approve_Detail();
    }



    @Override
    public void getProjectAcceptSuccess(ProjectAcceptDetail mProjectAcceptDetail) {
        this.mProjectAcceptDetail = mProjectAcceptDetail;
        mBinding.setItem(mProjectAcceptDetail);
        // Turns off the list's own vertical scrolling, so its rows move only with whatever
        // contains it.
        mBinding.recAcceotFlow.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new adapter is built on every successful load, holding that record's approvals.
        acceptFlowAdapter = new AcceptFlowAdapter(this,mProjectAcceptDetail.getApprovals()) {
            @Override
            public void onclick(Approval approve) {
                // Passes the screen's acceptId together with the tapped approval, so the detail
                // screen gets both the record and the step.
                Activity_Approve_Detail.actionStart(Activity_Check_Accept_Detail.this,acceptId,approve,"审批详情");
            }
        };
        mBinding.recAcceotFlow.setAdapter(acceptFlowAdapter);

    }





    private void initPermission() {
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(Manifest.permission.CAMERA
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), new CheckRequestPermissionsListener() {

                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        RxToast.success("权限请求成功");
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        RxToast.error("权限请求失败");
                    }

                });
    }




    /**
     * A Handler made without a Looper binds to the thread that builds the activity, which is the
     * main thread, so messages sent from any thread change views there. Codes 2 and 3 expect a
     * Bitmap in obj, code 5 shows obj as text, and other codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    imageView.setImageBitmap((Bitmap) msg.obj);
                    break;
                case 3:
                    voideThumbImageView.setImageBitmap((Bitmap) msg.obj);
                    break;
                case 5:
                    audioFileTimesTextView.setText(String.valueOf(msg.obj));

                    break;

            }

        }
    };

}
