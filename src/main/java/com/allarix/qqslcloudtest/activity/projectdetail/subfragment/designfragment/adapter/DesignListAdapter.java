/*
 * Shows a list of DesignResponse rows in a RecyclerView and opens the map design screen when a row
 * is tapped. Each row is inflated from item_design_info_list through data binding.
 * onCreateViewHolder builds the binding and wraps it in a ViewHolder, and onBindViewHolder hands
 * the row object to that binding and wires the click. The list is kept by reference rather than
 * copied, so getItemCount and every bind read the caller's list.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.subfragment.designfragment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.lib_network.net.response_entity.DesignResponse;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.projectdetail.model.ProjectInfo;
import com.allarix.qqslcloudtest.activity.projectdetail.subfragment.designfragment.DesignListViewModel;
import com.allarix.qqslcloudtest.databinding.ItemDesignInfoListBinding;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class DesignListAdapter extends RecyclerView.Adapter<DesignListAdapter.ViewHolder> {

    /**
     * Rows to draw. It must not be null, because getItemCount calls size() on it.
     */
    private List<DesignResponse> mList;
    private Activity activity;
    private DesignListViewModel viewModel;
    /**
     * Supplies the projectId extra sent with every navigation from this list.
     */
    private ProjectInfo projectInfo;


    public DesignListAdapter(Activity activity, List<DesignResponse> mList, DesignListViewModel viewModel, ProjectInfo projectInfo) {
        this.mList = mList;
        this.activity = activity;
        this.viewModel = viewModel;
        this.projectInfo = projectInfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDesignInfoListBinding mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_design_info_list,
                parent,
                false
        );
        return new ViewHolder(mBinding);
    }

    /**
     * Binds the item at this position and sets the click on consEntire. When tapped, the listener
     * reads the item at the same bound position, so the id and name come from the list as it is at
     * click time.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.getBinding().setItem(mList.get(position));
        holder.getBinding().consEntire.setOnClickListener(v -> {
            RxToast.warning("地图启动中...");
            // The route carries ShapeId from the row id, projectName from the row name and
            // projectId from the project. navigation starts the route from the given activity with
            // request code 0.
            ARouter.getInstance().build("/map/aMapDesign")
                    .withInt("ShapeId", mList.get(position).getId())
                    .withString("projectName", mList.get(position).getName())
                    .withInt("projectId", projectInfo.getProjectId())
                    .navigation(activity, 0);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach setItem and consEntire directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemDesignInfoListBinding mBinding;

        ViewHolder(ItemDesignInfoListBinding mDataBinding) {
            super(mDataBinding.getRoot());
            this.mBinding = mDataBinding;
        }

        public ItemDesignInfoListBinding getBinding() {
            return mBinding;
        }
    }
}
