/*
 * Binds each basic-information item to a data-bound row layout in a RecyclerView. The adapter
 * keeps the caller's list by reference, so the row count and the contents always follow that list.
 * Changes made to it only appear after a notify call.
 */
package com.allarix.qqslcloudtest.activity.projectsetonlielookover.fragment.baseinfofragment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.projectsetonlielookover.fragment.baseinfofragment.adapter.model.ProjectSetOlineBaseInfoItem;
import com.allarix.qqslcloudtest.databinding.ProjectSetItemBaseInfoBinding;

import java.util.List;

/**
 *  基本资料的适配器
 */
public class ProjectSetBaseInfoAdapter extends
                    RecyclerView.Adapter<ProjectSetBaseInfoAdapter.ViewHolder> {

    private List<ProjectSetOlineBaseInfoItem> mList;
    private Activity activity;

    public ProjectSetBaseInfoAdapter(Activity activity, List<ProjectSetOlineBaseInfoItem> list) {
        mList = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProjectSetItemBaseInfoBinding mbinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.project_set_item_base_info, parent, false);
        return new ViewHolder(mbinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is always within 0 to size minus one, because the RecyclerView asks for no
        // more rows than getItemCount returns.
        ProjectSetOlineBaseInfoItem item = mList.get(position);
        // The whole item goes to the layout's binding variable, and the layout expressions pick
        // the fields to show.
        holder.getBinding().setItem(item);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The holder keeps the binding so that rebinding a recycled row only swaps the item
         * variable.
         */
        ProjectSetItemBaseInfoBinding mBinding;

        ViewHolder(ProjectSetItemBaseInfoBinding itemView) {
            super(itemView.getRoot());
            this.mBinding = itemView;
        }

        public ProjectSetItemBaseInfoBinding getBinding() {
            return mBinding;
        }
    }
}
