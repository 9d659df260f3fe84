/*
 * Shows a read-only list of materials. Each row shows the name with its unit and a quality label.
 * The label is coloured green when the quality exactly equals "合格" and red otherwise. getMaterial
 * returns the same list the adapter displays.
 */
package com.allarix.qqslcloudtest.activity.worklog.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.MaterialX;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemAppRecyclerMaterialTextBinding;

import java.util.ArrayList;
import java.util.List;

public class MaterialAdapter extends RecyclerView.Adapter<MaterialAdapter.ViewHolder> {

    private List<MaterialX> materials;
    private List<TextView> textViews;
    private Activity activity;

    public MaterialAdapter(Activity activity, List<MaterialX> materials) {
        this.materials = materials;
        textViews = new ArrayList<>();
        this.activity = activity;
    }

    public List<MaterialX> getMaterial() {
        return materials;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAppRecyclerMaterialTextBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_app_recycler_material_text
                , parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MaterialX materialX = materials.get(position);
        holder.mBinding.setMaterial(materialX);
        // The text is built by concatenation. For example, name "Cement" and unit "t" display as
        // "Cement(t) ", with a trailing space.
        holder.mBinding.tvKey.setText(materialX.getName()+"("+materialX.getUnit()+") ");
        holder.mBinding.tvQuality.setText(materialX.getQuality());
        // Calling equals on the constant means a null quality does not throw. It simply takes the
        // red branch.
        if("合格".equals(materialX.getQuality())){
            // Each branch sets both the background and the text colour, so a recycled holder never
            // keeps the colours of the row it showed before.
            holder.mBinding.tvQuality.setBackgroundColor(activity.getResources().getColor(R.color.green_50));
            holder.mBinding.tvQuality.setTextColor(activity.getResources().getColor(R.color.green));
        }else{
            holder.mBinding.tvQuality.setBackgroundColor(activity.getResources().getColor(R.color.red_50));
            holder.mBinding.tvQuality.setTextColor(activity.getResources().getColor(R.color.red));
        }

    }

    public void initTextColor() {
        for (TextView textView : textViews) {
            textView.setTextColor(activity.getResources().getColor(R.color.text));
        }
    }
    @Override
    public int getItemCount() {
        return materials.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemAppRecyclerMaterialTextBinding mBinding;
        public ViewHolder(@NonNull ItemAppRecyclerMaterialTextBinding itemView) {
            super(itemView.getRoot());
            mBinding = itemView;
        }

        public ItemAppRecyclerMaterialTextBinding getBinding() {
            return mBinding;
        }
    }
}
