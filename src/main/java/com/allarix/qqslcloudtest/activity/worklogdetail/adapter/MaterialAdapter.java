/*
 * Shows MaterialUse rows bound to item_app_recycler_material_detail. Each row has a name-and-unit
 * label and a quality value whose colours depend on whether it passed. The list passed to the
 * constructor is used directly and returned by getMaterial. initTextColor sets each TextView held
 * in textViews back to R.color.text.
 */
package com.allarix.qqslcloudtest.activity.worklogdetail.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.MaterialUse;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemAppRecyclerMaterialDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class MaterialAdapter extends RecyclerView.Adapter<MaterialAdapter.ViewHolder> {

    private List<MaterialUse> materials;
    private List<TextView> textViews;
    private Activity activity;

    public MaterialAdapter(Activity activity,List<MaterialUse> materials) {
        this.materials = materials;
        textViews = new ArrayList<>();
        this.activity = activity;
    }

    public List<MaterialUse> getMaterial() {
        return materials;
    }

    //创建viewHolder，相当于listview中getView中的新建view
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemAppRecyclerMaterialDetailBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_app_recycler_material_detail, parent, false);
        return new ViewHolder(binding);
    }

    //绑定viewHolder，相当于每个条目的view加载数据
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final MaterialUse materialUse = materials.get(position);
        holder.mBinding.setMaterial(materialUse);
        // Builds the label from name and unit: a material named Sand with unit t shows "Sand(t) :
        // ", and a null field appears as the text null.
        holder.mBinding.tvKey.setText(materialUse.getName()+"("+materialUse.getUnit()+") : ");
        holder.mBinding.tvQuality.setText(materialUse.getQuality());
        // Only the exact string 合格 gets the green pair; any other quality, null included, gets a
        // red background and red text. The constant comes first so a null quality does not throw.
        if(("合格").equals(materialUse.getQuality())){
            holder.mBinding.tvQuality.setBackgroundColor(this.activity.getResources().getColor(R.color.green_50));
            holder.mBinding.tvQuality.setTextColor(this.activity.getResources().getColor(R.color.green));
        }else {
            holder.mBinding.tvQuality.setBackgroundColor(this.activity.getResources().getColor(R.color.red_50));
            holder.mBinding.tvQuality.setTextColor(this.activity.getResources().getColor(R.color.red));
        }
    }

    /**
     * Changes text colour only; it does not rebind rows or touch the quality colours set in
     * onBindViewHolder.
     */
    public void initTextColor(){
        for (TextView textView:textViews){
            textView.setTextColor(this.activity.getResources().getColor(R.color.text));
        }
    }

    @Override
    public int getItemCount() {
        return materials.size();
    }

    /**
     * Holds the row binding so onBindViewHolder can write tvKey and tvQuality directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemAppRecyclerMaterialDetailBinding mBinding;

        ViewHolder(ItemAppRecyclerMaterialDetailBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public ItemAppRecyclerMaterialDetailBinding getBinding() {
            return mBinding;
        }

    }
}
