/*
 * Binds each AttributesBean in a list to an item row with a name label, a prompt hint and the bean
 * set on the binding. An attribute with a non-empty comma-separated select string becomes a pick
 * list: an arrow shows, typing is blocked, and a tap opens a single-choice dialog whose choice is
 * written into the text field. Other attributes stay free-text inputs. The adapter holds the
 * caller's list and returns it from getAtrributes.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.fragment.materattributeFragment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.base.DialogUtils;
import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBean;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemMaterAttributeBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MaterAttributeAdapter extends RecyclerView.Adapter<MaterAttributeAdapter.ViewHolder> {
    private Activity activity;
    private List<AttributesBean> mList;

    public MaterAttributeAdapter(Activity activity, List<AttributesBean> mList) {
        this.mList = mList;
        this.activity = activity;
    }

    public List<AttributesBean> getAtrributes() {
        return mList;
    }

    @NonNull
    @Override
    public MaterAttributeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMaterAttributeBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_mater_attribute, parent, false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MaterAttributeAdapter.ViewHolder holder, final int position) {
        AttributesBean Xattributes = mList.get(position);
        holder.mBinding.tvPrompt.setText(Xattributes.getName() + ":");//设置属性名字
        holder.mBinding.etContent.setHint(activity.getString(R.string.please_input) + Xattributes.getName());//设置属性提示
        holder.mBinding.setAttribute(Xattributes);
        // Runs the binding at once rather than on the next frame, so the empty-text check below
        // sees this row's value and not leftovers from a recycled view.
        holder.mBinding.executePendingBindings();
        /*如果有下拉菜单，需要设置ivArrow显示，并获取select属性设置变化条目
        */
        String[] selectItems = Xattributes.getSelect().split(",");
        // Options keep the order of the select string, so "A,B,C" gives three options with "A" at
        // index 0.
        final List<String> selects = new ArrayList<>(Arrays.asList(selectItems));
        if (!Xattributes.getSelect().isEmpty()) {//设置有下拉的属性
            holder.mBinding.ivArrow.setVisibility(View.VISIBLE);
            // This runs after setAttribute, so the first option is shown only when the field has no value.
            if (holder.mBinding.etContent.length() == 0) {
                holder.mBinding.etContent.setText(selects.get(0));//设置初始值
            }
            // Without focus the keyboard cannot edit the field, so the value changes only through
            // the dialog.
            holder.mBinding.etContent.setFocusable(false);
            holder.mBinding.etContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index the dialog reports is used on the same selects list, so it maps
                    // straight back to the chosen option.
                    String[] strings = selects.toArray(new String[selects.size()]);
                    DialogUtils.getmInstance().getListSingleStringAlertDialog(activity, activity.getString(R.string.please_select), strings, new DialogUtils.OnClick() {
                        @Override
                        public void onclick(int i) {
                            holder.mBinding.etContent.setText(selects.get(i));
                        }
                    });
                }
            });
        } else {
            // Recycled holders may come from a pick-list row, so the arrow, the click listener and
            // touch focus are all reset here.
            holder.mBinding.ivArrow.setVisibility(View.GONE);
            holder.mBinding.etContent.setOnClickListener(null);
            holder.mBinding.etContent.setFocusableInTouchMode(true);
        }
    }

    @Override
    public int getItemCount() {
        // Follows the shared list's size, so the list must not be null.
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMaterAttributeBinding mBinding;

        ViewHolder(ItemMaterAttributeBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
        public ItemMaterAttributeBinding getBinding() { return mBinding; }
    }
}
