/*
 * Shows a list of MaterialX records, with each row inflated from item_app_recycler_material_text
 * through data binding. A bind gives the material to the binding, writes the label from the name
 * and unit, and shows the quality text on a green or red badge, depending on whether it equals the
 * single accepted value. getMaterial returns the list the adapter was built with, not a copy.
 */
package com.allarix.qqslcloudtest.activity.supervisorlog.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.MaterialX;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemAppRecyclerMaterialTextBinding;

import java.util.ArrayList;
import java.util.List;

public class MaterialAdapter extends RecyclerView.Adapter<MaterialAdapter.ViewHolder> {

    private Activity activity;
    private List<MaterialX> materials;
    private List<TextView> textViews;

    public List<MaterialX> getMaterial() {
        return materials;
    }

    public MaterialAdapter(Activity activity, List<MaterialX> materials) {
        this.materials = materials;
        textViews = new ArrayList<>();
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAppRecyclerMaterialTextBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_app_recycler_material_text, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        MaterialX material = materials.get(position);

        //对数据进行处理
        holder.mBinding.setMaterial(material);
        // The label is the name, then the unit in parentheses, then a trailing space: name "Sand"
        // with unit "m3" gives "Sand(m3) ". Through string concatenation, a null name or unit
        // shows as the word null.
        holder.mBinding.tvKey.setText(material.getName() + "(" + material.getUnit() + ") ");
        holder.mBinding.tvQuality.setText(material.getQuality());
        // Comparing from the literal side means a null quality does not throw; it falls to the red
        // branch, like every value other than "合格".
        if ("合格".equals(material.getQuality())) {
            // Both branches set the background and the text colour, so a recycled row never keeps
            // the colours of the material it showed before.
            holder.mBinding.tvQuality.setBackgroundColor(activity.getResources().getColor(R.color.green_50));
            holder.mBinding.tvQuality.setTextColor(activity.getResources().getColor(R.color.green));
        } else {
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

        ViewHolder(ItemAppRecyclerMaterialTextBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ItemAppRecyclerMaterialTextBinding getBinding() {
            return mBinding;
        }
    }
}
