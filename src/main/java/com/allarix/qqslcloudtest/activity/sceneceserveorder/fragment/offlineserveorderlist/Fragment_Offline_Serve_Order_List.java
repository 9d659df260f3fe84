/*
 * Shows the offline service orders stored in the local LitePal database as a vertical list. A tap
 * opens the order in Activity_Offline_Serve_Order. A long press greys the row and offers a
 * bind/delete dialog: bind opens Activity_Project_Binding_List, and delete removes the row
 * asynchronously. Both screens are started with request code 100. A RESULT_OK return under that
 * code, or a finished delete, rebuilds the list through initReycler, which queries the view model
 * afresh.
 */
package com.allarix.qqslcloudtest.activity.sceneceserveorder.fragment.offlineserveorderlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allarix.lib_common_ui.base.DialogUtils;
import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.lib_common_ui.base.model.BindingDeleteBean;
import com.allarix.lib_network.net.response_entity.OfflineServeOrderModel;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.list.projectbindinglist.Activity_Project_Binding_List;
import com.allarix.qqslcloudtest.activity.offline_serve_order.Activity_Offline_Serve_Order;
import com.allarix.qqslcloudtest.activity.sceneceserveorder.fragment.offlineserveorderlist.adapter.OfflineServeOrderListAdapter;
import com.allarix.qqslcloudtest.databinding.FragmentOfflineServeOrderListBinding;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.callback.UpdateOrDeleteCallback;

public class Fragment_Offline_Serve_Order_List extends BaseFragment {


    private FragmentOfflineServeOrderListBinding mBinding;
    private OfflineServeOrderListViewModel viewModel;
    AlertDialog bindingDeleteAlertDialog;
    /**
     * Dialog options; the callback maps the chosen index to an entry and branches on its id (1
     * bind, 2 delete), so reordering the list does not change behaviour.
     */
    List<BindingDeleteBean> bindingDeleteBeanList;
    private OfflineServeOrderModel offlineServeOrderModel;


    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_offline_serve_order_list, container, false);
        initView();
        initData();
        initEvent();

        return mBinding.getRoot();
    }

    /**
     * @Description 初始化数据内容
     *
     */
    public void initData() {
        bindingDeleteBeanList=new ArrayList<>();
        bindingDeleteBeanList.add(new BindingDeleteBean(1,"绑定"));
        bindingDeleteBeanList.add(new BindingDeleteBean(2,"删除"));
        // Scoped to this fragment; it must be assigned before initReycler, which reads its items.
        viewModel = ViewModelProviders.of(this).get(OfflineServeOrderListViewModel.class);
        initReycler();
    }

    /**
     * Each call builds a new adapter from a fresh database read, which is how the list reflects
     * inserts, deletes and edits made on other screens.
     */
    void initReycler(){
        List<OfflineServeOrderModel> itemList=viewModel.getItems();
        OfflineServeOrderListAdapter adapter = new OfflineServeOrderListAdapter(itemList) {
            @Override
            public void onclick(OfflineServeOrderModel model) {
                Intent intent=new Intent(getActivity(), Activity_Offline_Serve_Order.class);
                //将对象传递给下一个界面
                intent.putExtra("offlineServeOrderModel", model);
                // Started on the fragment, so the result comes back to this fragment's
                // onActivityResult.
                startActivityForResult(intent,100);
            }

            @Override
            public void onLongclick(View view,OfflineServeOrderModel model,int position,int indexLongPress) {
                // Highlights the pressed row; the dialog callback resets the row it is given to
                // white when an option is chosen.
                view.setBackgroundColor(getResources().getColor(R.color.gray_prompt)) ;
                bindingDeleteAlertDialog =  DialogUtils.getmInstance().getBindingDeleteAlertDialog(getActivity(),view
                        ,bindingDeleteBeanList, position, indexLongPress,(which, itemView) -> {
                            itemView.setBackgroundColor(getResources().getColor(R.color.white)) ;
                            if (bindingDeleteBeanList.get(which).getId()==1){
                                Intent intent=new Intent(getActivity(),Activity_Project_Binding_List.class);
                                intent.putExtra("offlineServeOrderModel", model);
                                // The dialog is closed before leaving; the list reloads only if
                                // the binding screen returns RESULT_OK.
                                bindingDeleteAlertDialog.dismiss();
                                startActivityForResult(intent,100);

                            }else if (bindingDeleteBeanList.get(which).getId()==2){
                                // Deletion runs asynchronously; the list is rebuilt and the dialog
                                // closed only once the delete has finished.
                                model.deleteAsync().listen(new UpdateOrDeleteCallback() {
                                            @Override
                                            public void onFinish(int rowsAffected) {
                                                initReycler();
                                                bindingDeleteAlertDialog.dismiss();
                                            }
                                        }
                                );
                            }
                        });
            }
        };
        mBinding.recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recy.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled return leaves the list as it is.
        if (resultCode==Activity.RESULT_OK){
            if (requestCode==100){
                initReycler();
            }
        }
    }

    public void initEvent() {

    }

    public void initView() {

    }



}
