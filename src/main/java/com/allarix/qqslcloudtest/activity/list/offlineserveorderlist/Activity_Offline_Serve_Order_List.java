/*
 * Shows the offline service orders stored on the device as a list and lets the user open, create,
 * bind or delete them. onCreateView inflates the data-bound layout, initTitle sets up a title-bar
 * button that opens the order editor with no order attached, and initData builds the two entries
 * of the long-press menu. Each onResume rebuilds the adapter from a fresh read through the
 * ViewModel, so orders saved in other screens appear on return. A tap opens the editor with the
 * tapped order as an extra. A long press opens a popup whose choice either opens the binding list
 * or deletes the row asynchronously and then reloads the list.
 */
package com.allarix.qqslcloudtest.activity.list.offlineserveorderlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allarix.lib_common_ui.base.BaseActivityViewModel;
import com.allarix.lib_common_ui.base.DialogUtils;
import com.allarix.lib_common_ui.base.model.BindingDeleteBean;
import com.allarix.lib_network.net.response_entity.OfflineServeOrderModel;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.list.offlineserveorderlist.adapter.OfflineServeOrderListAdapter;
import com.allarix.qqslcloudtest.activity.list.projectbindinglist.Activity_Project_Binding_List;
import com.allarix.qqslcloudtest.activity.offline_serve_order.Activity_Offline_Serve_Order;
import com.allarix.qqslcloudtest.databinding.ActivityOfflineServeOrderListBinding;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.callback.UpdateOrDeleteCallback;

public class Activity_Offline_Serve_Order_List extends BaseActivityViewModel {


    private OfflineServeOrderListViewModel viewModel;
    private ActivityOfflineServeOrderListBinding mBinding;
    private OfflineServeOrderModel offlineServeOrderModel;
    /**
     * Holds the popup built by the most recent long press. The menu callback dismisses it through
     * this field, so the field must be assigned before the user can pick an entry.
     */
    AlertDialog bindingDeleteAlertDialog;
    /**
     * The callback branches on each entry's id rather than its position: 1 opens the binding list
     * and 2 deletes. Reordering the entries keeps the behaviour, but changing the ids breaks it.
     */
    List<BindingDeleteBean> bindingDeleteBeanList;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_offline_serve_order_list);

    }

    @Override
    public void initView() {

    }

    @Override
    public void initTitle() {
        getmTitle().setText(getString(R.string.offline_serve_order_list));
        getmRight().setVisibility(View.VISIBLE);
        getmRight().setText(getString(R.string.new_build));
        getmRight().setBackground(getDrawable(R.drawable.round_null_white_background));
        getmRight().setOnClickListener(v -> startActivity(new Intent(this, Activity_Offline_Serve_Order.class)));
    }

    @Override
    public void initData() {

        bindingDeleteBeanList = new ArrayList<>();
        bindingDeleteBeanList.add(new BindingDeleteBean(1, "绑定"));
        bindingDeleteBeanList.add(new BindingDeleteBean(2, "删除"));
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // ViewModelProviders returns the same instance for this activity on later resumes, so only
        // the first call creates one. It must be set before initReycler, which reads from it.
        viewModel = ViewModelProviders.of(this).get(OfflineServeOrderListViewModel.class);
        initReycler();
    }

    /**
     * Replaces both the layout manager and the adapter on every call, using a new read of all
     * stored orders. There is no incremental update, so each resume and each finished delete
     * reloads the whole list.
     */
    final void initReycler() {
        List<OfflineServeOrderModel> items = viewModel.getItems();

        OfflineServeOrderListAdapter adapter = new OfflineServeOrderListAdapter(items) {
            @Override
            public void onclick(OfflineServeOrderModel model) {
                Intent intent = new Intent(Activity_Offline_Serve_Order_List.this, Activity_Offline_Serve_Order.class);
                // The binding-list launch below uses the same extra key.
                intent.putExtra("offlineServeOrderModel", model);
                startActivity(intent);
            }

            @Override
            public void onLongclick(View view, OfflineServeOrderModel model, int x, int y) {

                // Marks the pressed row gray. The popup callback sets the view it receives back to
                // white once an entry is chosen.
                view.setBackgroundColor(getResources().getColor( R.color.gray_prompt));
                bindingDeleteAlertDialog = DialogUtils.getmInstance().getBindingDeleteAlertDialog(Activity_Offline_Serve_Order_List.this,
                        view,bindingDeleteBeanList, x, y,
                        (position, view1) -> {
                            view1.setBackgroundColor(getResources().getColor( R.color.white));
                            // For example, picking the second entry gives position 1, whose bean
                            // has id 2, so the order is deleted.
                            if (bindingDeleteBeanList.get(position).getId() == 1) {
                                //指向绑定列表
                                Intent intent = new Intent(Activity_Offline_Serve_Order_List.this, Activity_Project_Binding_List.class);
                                intent.putExtra("offlineServeOrderModel", model);
                                bindingDeleteAlertDialog.dismiss();
                                startActivity(intent);
                            } else if (bindingDeleteBeanList.get(position).getId() == 2) {
                                //删除表单
                                model.deleteAsync().listen(new UpdateOrDeleteCallback() {
                                    @Override
                                    public void onFinish(int rowsAffected) {
                                        // Runs when the asynchronous delete finishes. The list is
                                        // reloaded from storage so the removed row disappears,
                                        // then the popup is closed. rowsAffected is not checked,
                                        // so the reload happens even when nothing was deleted.
                                        initReycler();
                                        bindingDeleteAlertDialog.dismiss();
                                    }
                                });
                            }
                        });

            }

        };
        // A new LinearLayoutManager is created here because initReycler runs again on every resume
        // and after every delete.
        mBinding.recy.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recy.setAdapter(adapter);
    }
}
