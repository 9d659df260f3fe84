/*
 * Shows a list of ProjectListModel rows and lets the user bind one of them to a single offline
 * serve order. Each row is inflated from item_lookover_binding_project through data binding and
 * gets its model as a layout variable. Tapping a row opens a confirm dialog. On confirm, the
 * activity's ProjectBindingListViewModel runs uploadbindingServeOrder with the row's project id
 * and the shared order. Each value the returned observable emits then triggers the abstract
 * callBackUploadMedia, which a subclass supplies, with the row's tree path and the order's
 * instance id.
 */
package com.allarix.qqslcloudtest.activity.list.projectbindinglist.recyclerview.adapter;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.base.DialogUtils;
import com.allarix.lib_network.net.response_entity.OfflineServeOrderModel;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.list.projectbindinglist.Activity_Project_Binding_List;
import com.allarix.qqslcloudtest.activity.list.projectbindinglist.ProjectBindingListViewModel;
import com.allarix.qqslcloudtest.activity.list.projectlist.model.ProjectListModel;
import com.allarix.qqslcloudtest.databinding.ItemLookoverBindingProjectBinding;

import java.util.List;

/**
 * Abstract only because of callBackUploadMedia, so every concrete adapter decides what follows a
 * successful binding.
 */
public abstract class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; binding and item counting both read it directly.
     */
    private List<ProjectListModel> mList;
    Activity_Project_Binding_List activity;
    OfflineServeOrderModel oflineServeOrderModel;

    /**
     * The activity serves twice: as the source of the view model and as the lifecycle owner for
     * observing the binding result.
     */
    public RecyclerViewAdapter(Activity_Project_Binding_List activity,List<ProjectListModel> list,OfflineServeOrderModel oflineServeOrderModel) {
        super();
        this.mList = list;
        this.activity = activity;
        this.oflineServeOrderModel = oflineServeOrderModel;
    }

    /**
     * Only swaps the reference; nothing here calls notifyDataSetChanged, so the caller must
     * refresh the view after this.
     */
    public void setList(List<ProjectListModel> list) {
        this.mList = list;
    }

    public List<ProjectListModel> getList(){
        return this.mList;
    }


    /**
     * 每次创建View类时都调用
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        ItemLookoverBindingProjectBinding itemLookoverBindingProjectBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_lookover_binding_project, parent, false);
        return new ViewHolder((itemLookoverBindingProjectBinding));
    }

    /**
     * 列表预加载时都需要加载当前项此方法则会调用一次
     * 每个子项可设置(点击等)事件
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //避免因为上下滑动而出现 数据错乱 的情况
        holder.setIsRecyclable(false);
        // Fetched from the activity on every bind rather than stored in the adapter.
        final ProjectBindingListViewModel projectListViewModel = activity.getProjectListViewModel();
        final ProjectListModel model = mList.get(position);
        holder.mBinding.tvProjectName.setSelected(true);
        // Hands the row model to the layout variable named pojectListModel, as spelled in the
        // layout.
        holder.mBinding.setPojectListModel(model);
        //点击项目后确认是否绑定
        holder.mBinding.consEntire.setOnClickListener(v->{
            // The binding request starts only from the dialog's confirm button; dismissing the
            // dialog does nothing.
            DialogUtils.getmInstance().getConfirmAlertDialog(activity, "是否绑定", "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //先绑定，再进行上传操作

                    projectListViewModel.uploadbindingServeOrder(activity,model.getProjectId(),oflineServeOrderModel).observe(activity,new Observer<String>(){

                        // The String value is ignored. The callback runs on every change delivered
                        // while the activity is active, and each confirmed tap adds a new
                        // observer.
                        @Override
                        public void onChanged(String s) {
                            //绑定成功后再上传数据
                            callBackUploadMedia(model.getTreePath(),oflineServeOrderModel.getInstanceId());

                        }
                    });

                }
            });

        });

    }

    public abstract void callBackUploadMedia(String treePath,String instanceId);




    /**
     * 返回列表总个数
     */
    @Override
    public int getItemCount() {
        // Throws if the list was set to null.
        return mList.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views and layout
     * variable.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemLookoverBindingProjectBinding mBinding;

        ViewHolder(ItemLookoverBindingProjectBinding itemBinding) {
            super(itemBinding.getRoot());
            this.mBinding = itemBinding;
        }

        public ItemLookoverBindingProjectBinding getBinding() {
            return mBinding;
        }

    }
}
