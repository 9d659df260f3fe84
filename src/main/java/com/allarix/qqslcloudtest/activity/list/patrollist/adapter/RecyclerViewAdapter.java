/*
 * RecyclerView adapter that renders PatrolListModel rows through the item_patrol_list data-binding
 * layout. It sets a status badge from the model's problem flag and passes the model to the
 * binding. Tapping a row navigates through ARouter to "/map/riverPatrol" with the row's id and
 * projectId. The list is held by reference, so any change to it must be followed by a notify call.
 */
package com.allarix.qqslcloudtest.activity.list.patrollist.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.list.patrollist.model.PatrolListModel;
import com.allarix.qqslcloudtest.databinding.ItemPatrolListBinding;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    /**
     * Stored without copying. Row count and positions always follow the caller's list.
     */
    private List<PatrolListModel> mList;

    private Activity activity;

    public RecyclerViewAdapter(Activity activity,List<PatrolListModel> list)
    {
        this.mList = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        ItemPatrolListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext())
                , R.layout.item_patrol_list, viewGroup, false);
        return new RecyclerViewAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewAdapter.ViewHolder holder, int i) {

        final PatrolListModel patrolListModel = mList.get(i);
        // A value of exactly 1 shows the blue "没问题" badge. Any other value, including 0, shows the
        // red "有问题" one. Both branches set text and background because recycled holders still
        // carry the previous row's state.
        if (patrolListModel.getmProblem() == 1){
            holder.getBinding().tvStatus.setText("没问题");
            holder.getBinding().tvStatus.setBackgroundResource(R.drawable.round_blue_background);
        }else {
            holder.getBinding().tvStatus.setText("有问题");
            holder.getBinding().tvStatus.setBackgroundResource(R.drawable.round_red_background);
        }
        // Feeds the layout's binding expressions; the other row fields come from this model.
        holder.getBinding().setPatroListModel(patrolListModel);
        // TextView only runs a marquee while selected, so this lets long names scroll if the
        // layout uses marquee ellipsizing.
        holder.getBinding().tvProjectName.setSelected(true);
        holder.getBinding().tvTitle.setSelected(true);

        //item 点击
        holder.getBinding().cvItem.setOnClickListener(v -> {
            // The target route reads "id" as an int and "projectId" as a long.
            ARouter.getInstance().
                    build("/map/riverPatrol").
                    withInt("id", patrolListModel.getId()).
                    withLong("projectId", patrolListModel.getProjectId()).
                    navigation();
        });
    }



    @Override
    public int getItemCount() {
        // Reads the size straight from the shared list reference.
        return mList.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach the views without any findViewById
     * lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemPatrolListBinding mBinding;

        ViewHolder(@NonNull ItemPatrolListBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public ItemPatrolListBinding getBinding() {
            return mBinding;
        }
    }
}
