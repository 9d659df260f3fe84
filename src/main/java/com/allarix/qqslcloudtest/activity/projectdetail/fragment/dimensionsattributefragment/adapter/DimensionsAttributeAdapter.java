/*
 * Lists attribute rows in a RecyclerView. Each row shows a label with one of three things: a text
 * field, a field that opens a single-choice dialog, or, for rows typed child, a nested list drawn
 * by DimensionsAttributeAdapter2. Nested rows come either from the row's attributes2 or from
 * LitePal; they are filled with stored values matched by alias and then kept back in attributes2.
 * dimensionsAttributeAdapter2List keeps, for each row position, the nested adapter currently
 * attached, or null when there is none, so a choice made in the dialog can refresh the right one.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.fragment.dimensionsattributefragment.adapter;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.base.DialogUtils;
import com.allarix.lib_network.net.response_entity.buildjsons.Attributes;
import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBeanXX;
import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBeanXXXX;
import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBeanXXXXX;
import com.allarix.lib_network.net.response_entity.buildjsons.ChildsBean;
import com.allarix.lib_water_base.Utils.CopyBeanUtil;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemDimensionsAttrubuteBinding;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class DimensionsAttributeAdapter extends RecyclerView.Adapter<DimensionsAttributeAdapter.ViewHolder> {


    /**
     * This is the caller's own list, not a copy, so clean() empties it for the caller as well.
     */
    private List<AttributesBeanXX> mList;
    private List<Attributes> attributesList;    //数据库保存属性集合
    private Activity activity;
    /**
     * Slot i holds the nested adapter last set for row i, or null; onBindViewHolder grows this
     * list before any slot is written.
     */
    private List<DimensionsAttributeAdapter2> dimensionsAttributeAdapter2List;  //第二层级适配器集合

    public DimensionsAttributeAdapter(Activity activity, List<AttributesBeanXX> mList, List<Attributes> attributesList) {
        this.mList = mList;
        this.attributesList = attributesList;
        this.activity = activity;
        this.dimensionsAttributeAdapter2List = new ArrayList<>();
    }

    /**
     * Returns the live row list, including any values the user entered, not a copy.
     */
    public List<AttributesBeanXX> getAtrributes() {
        return mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDimensionsAttrubuteBinding itemDimensionsAttrubuteBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_dimensions_attrubute, parent, false);
        return new ViewHolder(itemDimensionsAttrubuteBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // item is the nested-row list for this binding. The dialog listener below captures it, so
        // a later choice refills this same list, which the nested adapter built on it also holds.
        List<AttributesBeanXX> item = new ArrayList<>();
        //占位
        while (dimensionsAttributeAdapter2List.size() <= position) {
            dimensionsAttributeAdapter2List.add(null);
        }
        dimensionsAttributeAdapter2List.set(position, null);
        // Holders are reused, so the nested adapter, input visibility, focus, click listener and
        // arrow left over from the previous binding are all reset before this row is drawn.
        holder.getBinding().recy.setAdapter(null);
        holder.getBinding().etContent.setVisibility(View.VISIBLE);
        holder.getBinding().etContent.setFocusableInTouchMode(true);
        holder.getBinding().etContent.setOnClickListener(null);
        holder.getBinding().ivArrow.setVisibility(View.GONE);
        AttributesBeanXX attributesBeanXX1 = mList.get(position);
        holder.getBinding().tvPrompt.setText(attributesBeanXX1.getName() + ":");
        holder.getBinding().etContent.setHint(activity.getString(R.string.please_input) + attributesBeanXX1.getName());
        holder.getBinding().setAttribute(attributesBeanXX1);
        if ("child".equals(attributesBeanXX1.getType())) {   //判断属性是否为child类型
            //child类型不展示输入框，以二级列表显示
            holder.getBinding().etContent.setVisibility(View.GONE);
            // Context.getColor(int) exists from API 23, so on older devices the label keeps its
            // current color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.getBinding().tvPrompt.setTextColor(activity.getColor(R.color.black));
            }
            // A non-empty cached nested list is reused as it is; only when it is null or empty are
            // rows read from the table whose childsbeanx_id equals this row's id.
            if (attributesBeanXX1.getAttributes2() != null && !attributesBeanXX1.getAttributes2().isEmpty()) {
                item.addAll(attributesBeanXX1.getAttributes2());
                setRecyclerAdapter(holder.getBinding(), item, position);
            } else {
                List<AttributesBeanXXXX> attributesBeans2 = LitePal.where("childsbeanx_id=?", String.valueOf(attributesBeanXX1.getId())).find(AttributesBeanXXXX.class);
                // If that table has no rows, the row shows only a label, with no nested list and
                // no adapter in its slot.
                if (attributesBeans2.size() > 0) {
                    //封装array2并转换
                    for (AttributesBeanXXXX attributesBeanXXXX : attributesBeans2) {
                        AttributesBeanXX item2 = new AttributesBeanXX();
                        CopyBeanUtil.Copy(item2, attributesBeanXXXX, false);
                        // Each nested row records its parent's id and status. Its value comes from
                        // the last stored entry with the same alias, and the new row's getAlias()
                        // must not be null.
                        item2.setParentId(attributesBeanXX1.getId());
                        item2.setParentStatus(attributesBeanXX1.getStatus());
                        //混合attributes与attributesList数据
                        for (Attributes attributes : attributesList) {
                            if (item2.getAlias().equals(attributes.getAlias())) {
                                item2.setValue(attributes.getValue());
                            }
                        }
                        item.add(item2);
                    }
                    // Stored on the row so that the next binding takes the cached branch above
                    // instead of querying again.
                    attributesBeanXX1.setAttributes2(item);
                    setRecyclerAdapter(holder.getBinding(), item, position);
                }
            }
        }
        //有选项时显示选择框
        final List<String> selects = attributesBeanXX1.getSelects();
        //进入activity后，选择框内容标志显示
        if (selects != null && selects.size() > 0) {
            // A row with options can't be typed into; tapping it opens a single-choice dialog of
            // the option names, and the arrow marks the row as a choice field.
            holder.getBinding().etContent.setFocusable(false);
            holder.getBinding().ivArrow.setVisibility(View.VISIBLE);
            holder.getBinding().etContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String[] str = selects.toArray(new String[0]);
                    DialogUtils.getmInstance().getListSingleStringAlertDialog(activity, activity.getString(R.string.please_select), str, new DialogUtils.OnClick() {
                        @Override
                        public void onclick(int i) {
                            // The choice is written to both the field and the row. item is then
                            // emptied and refilled with the sub-attributes of the ChildsBean whose
                            // name matches the chosen option, so rows from an earlier choice
                            // disappear.
                            holder.getBinding().etContent.setText(selects.get(i));
                            attributesBeanXX1.setValue(selects.get(i));
                            item.clear();
                            //筛选出选择框二级下的属性
                            for (ChildsBean childsBean : attributesBeanXX1.getChildsBeans()) {
                                // getChildsBeans() must not be null for a row with options; the
                                // table is queried for every option, but only the matching
                                // option's rows are used.
                                List<AttributesBeanXXXXX> attributesBeanXXXXXES = LitePal.where("childsbean_id=?", String.valueOf(childsBean.getId())).find(AttributesBeanXXXXX.class);
                                if (selects.get(i).equals(childsBean.getName()) && attributesBeanXXXXXES != null) {
                                    for (AttributesBeanXXXXX attributesBeanXXXXX : attributesBeanXXXXXES) {
                                        AttributesBeanXX item2 = new AttributesBeanXX();
                                        CopyBeanUtil.Copy(item2, attributesBeanXXXXX, false);
                                        item2.setParentId(attributesBeanXX1.getId());
                                        item2.setParentStatus(attributesBeanXX1.getStatus());
                                        for (Attributes attributes : attributesList) {
                                            if (item2.getAlias().equals(attributes.getAlias())) {
                                                item2.setValue(attributes.getValue());
                                            }
                                        }
                                        item.add(item2);
                                    }
                                    attributesBeanXX1.setAttributes2(item);
                                    // If this row has no nested adapter yet, one is built on item.
                                    if (dimensionsAttributeAdapter2List.get(position) == null) {
                                        setRecyclerAdapter(holder.getBinding(), item, position);
                                    } else {
                                        updateRecyclerAdapter(position);
                                    }
                                }
                            }
                            // Notifies this row's nested adapter, if it has one, after item was
                            // refilled or left empty.
                            updateRecyclerAdapter(position);
                        }
                    });
                }
            });
            // Shows the saved value; the nested rows for that value are then rebuilt the same way
            // the dialog does, so a row that already has a choice opens with its sub-attributes.
            holder.getBinding().etContent.setText(attributesBeanXX1.getValue());
            attributesBeanXX1.setValue(attributesBeanXX1.getValue());
            //初始创建查询已存在的二级数据并展示
            item.clear();
            //筛选出选择框二级下的属性
            for (ChildsBean childsBean : attributesBeanXX1.getChildsBeans()) {
                List<AttributesBeanXXXXX> attributesBeanXXXXXES = LitePal.where("childsbean_id=?", String.valueOf(childsBean.getId())).find(AttributesBeanXXXXX.class);
                if (attributesBeanXX1 != null) {
                    // A null value means nothing has been chosen yet, so no nested list is built.
                    if (attributesBeanXX1.getValue() != null) {
                        if (attributesBeanXX1.getValue().equals(childsBean.getName())) {
                            for (AttributesBeanXXXXX attributesBeanXXXXX : attributesBeanXXXXXES) {
                                AttributesBeanXX item2 = new AttributesBeanXX();
                                CopyBeanUtil.Copy(item2, attributesBeanXXXXX, false);
                                item2.setParentId(attributesBeanXX1.getId());
                                item2.setParentStatus(attributesBeanXX1.getStatus());
                                for (Attributes attributes : attributesList) {
                                    if (item2.getAlias().equals(attributes.getAlias())) {
                                        item2.setValue(attributes.getValue());
                                    }
                                }
                                item.add(item2);
                            }
                            attributesBeanXX1.setAttributes2(item);
                            // A new nested adapter is built on every binding that finds a matching
                            // option.
                            setRecyclerAdapter(holder.getBinding(), item, position);
                        }
                    }
                }
            }
        }
    }


    /**
     * Creates the nested adapter, stores it in slot position, and gives the nested RecyclerView a
     * new vertical layout manager. onBindViewHolder must already have made that slot exist, or set
     * throws IndexOutOfBoundsException.
     */
    private void setRecyclerAdapter(ItemDimensionsAttrubuteBinding binding, List<AttributesBeanXX> attributesBeans2, int position) {
        DimensionsAttributeAdapter2 dimensionsAttributeAdapter2 = new DimensionsAttributeAdapter2(activity, attributesBeans2, attributesList);
        dimensionsAttributeAdapter2List.set(position, dimensionsAttributeAdapter2);
        binding.recy.setLayoutManager(new LinearLayoutManager(activity));
        binding.recy.setAdapter(dimensionsAttributeAdapter2);
    }


    //刷新二级适配器
    private void updateRecyclerAdapter(int position) {
        // A null slot means the row has no nested list yet, so nothing is refreshed.
        DimensionsAttributeAdapter2 dimensionsAttributeAdapter2 = dimensionsAttributeAdapter2List.get(position);
        if (dimensionsAttributeAdapter2 != null) {
            dimensionsAttributeAdapter2.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemDimensionsAttrubuteBinding mBinding;

        ViewHolder(ItemDimensionsAttrubuteBinding itemBinding) {
            super(itemBinding.getRoot());
            this.mBinding = itemBinding;
        }

        public ItemDimensionsAttrubuteBinding getBinding() {
            return mBinding;
        }
    }

    //清空数据
    public void clean() {
        // Since mList is the caller's list, this empties it for the caller too; the slot list
        // keeps its entries, and each nested adapter in it is cleaned.
        this.mList.clear();
        if (dimensionsAttributeAdapter2List != null) {
            for (DimensionsAttributeAdapter2 dimensionsAttributeAdapter2 : dimensionsAttributeAdapter2List) {
                //没有二级列表的项为占位的null
                if (dimensionsAttributeAdapter2 != null) {
                    dimensionsAttributeAdapter2.clean();
                }
            }
        }
    }

}
