/*
 * Shows a list of MechanicalEquipment rows, each bound through data binding to
 * item_app_recycler_machine_detail, with a delete control on each row. Tapping delete opens a
 * confirm dialog. Confirming removes that entry from the list passed to the constructor and
 * redraws all rows. getList returns that same list, so a caller reads the edited contents.
 */
package com.allarix.qqslcloudtest.activity.worklogdetail.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.base.DialogUtils;
import com.allarix.lib_network.net.response_entity.MechanicalEquipment;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemAppRecyclerMachineDetailBinding;

import java.util.List;

public class MachineAdapter extends RecyclerView.Adapter<MachineAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so removals made here change the caller's list. It must not
     * be null, because getItemCount and onBindViewHolder use it directly.
     */
    private List<MechanicalEquipment> mechanicalEquipments;
    private Activity activity;

    public MachineAdapter(Activity activity,List<MechanicalEquipment> mechanicalEquipments){
        this.mechanicalEquipments = mechanicalEquipments;
        this.activity = activity;
    }

    public List<MechanicalEquipment> getList(){
        return mechanicalEquipments;
    }

    //创建viewHolder，相当于listview中getView中的新建view
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemAppRecyclerMachineDetailBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_app_recycler_machine_detail, parent, false);
        return new ViewHolder(binding);
    }

    //绑定viewHolder，相当于每个条目的view加载数据
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final MechanicalEquipment mechanicalEquipment = mechanicalEquipments.get(position);
        holder.mBinding.setItem(mechanicalEquipment);
        holder.mBinding.ffDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.getmInstance().getConfirmAlertDialog(activity, "是否删除?", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // position is the index captured at bind time, and notifyDataSetChanged
                        // rebinds every row so each listener gets its new index. With three items,
                        // confirming on position 1 removes the second, and the former third is
                        // rebound as position 1.
                        mechanicalEquipments.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return mechanicalEquipments.size();
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can set the item and reach ffDelete without
     * looking up views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemAppRecyclerMachineDetailBinding mBinding;

        ViewHolder(ItemAppRecyclerMachineDetailBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public ItemAppRecyclerMachineDetailBinding getBinding() {
            return mBinding;
        }

    }
}
