/*
 * Renders each attribute row as a prompt and an input field, with a nested list under it that
 * shows the row's sub-attributes using a new instance of this same adapter, so the tree is drawn
 * recursively. While binding, the row's options are read from LitePal by its parent id. A SELECT
 * row (matched ignoring case) turns its field into a picker, and each choice reloads the
 * sub-attributes of the chosen option. Any other row turns its options straight into
 * sub-attributes. Each derived sub-attribute takes its value from the entry in the shared
 * attributes list with the same alias. The attributes field is scratch state that each bind and
 * each selection overwrites, so it must be filled before it is stored on the row and passed to the
 * nested adapter.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.fragment.dimensionsattributefragment.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.base.DialogUtils;
import com.allarix.lib_network.net.response_entity.buildjsons.Attributes;
import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBeanXX;
import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBeanXXXXX;
import com.allarix.lib_network.net.response_entity.buildjsons.ChildsBean;
import com.allarix.lib_water_base.Utils.CopyBeanUtil;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemDimensionsAttrubuteBinding;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class DimensionsAttributeAdapter2 extends RecyclerView.Adapter<DimensionsAttributeAdapter2.ViewHolder> {

    /**
     * Rows shown by this adapter; never null after construction.
     */
    private List<AttributesBeanXX> mList;
    /**
     * Sub-attributes of the row currently being bound or last picked in; the list is replaced, not
     * kept per row.
     */
    private List<AttributesBeanXX> attributes;
    private Activity activity;
    private DimensionsAttributeAdapter2 dimensionsAttributeAdapter;
    /**
     * Values matched by alias; the same list is handed to every nested adapter so all levels apply
     * the same values.
     */
    private List<Attributes> attributesList;

    public DimensionsAttributeAdapter2(Activity activity, List<AttributesBeanXX> mList, List<Attributes> attributesList) {
        this.mList = mList;
        // A null list becomes empty so getItemCount returns 0 instead of failing.
        if (mList == null) {
            this.mList = new ArrayList<>();
        }
        this.attributesList = attributesList;
        this.activity = activity;
        attributes = new ArrayList<>();
    }

    /**
     * Returns the very list being rendered, so values written by a selection are visible to the
     * caller.
     */
    public List<AttributesBeanXX> getAtrributes() {
        return mList;
    }

    /**
     * 清空数据
     */
    public void clean() {
        if (mList != null) {
            mList.clear();

        }
        if (attributes != null) {
            attributes.clear();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDimensionsAttrubuteBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_dimensions_attrubute, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AttributesBeanXX attributesBeanXX = mList.get(position);
        holder.mBinding.tvPrompt.setText(attributesBeanXX.getName() + ":");
        holder.mBinding.etContent.setHint(activity.getString(R.string.please_input) + ""+attributesBeanXX.getName());
        // Options of this row, found by parent id; for example, a parent id of 7 runs the query
        // with "7" bound to the placeholder.
        List<ChildsBean> childsBeans = LitePal.where("childsbeanx_id=?", String.valueOf(attributesBeanXX.getParentId())).find(ChildsBean.class);
        // A row that already holds sub-attributes keeps them; the database is consulted for them
        // only when this is null or empty.
        attributes = attributesBeanXX.getAttributes2();
        if ("SELECT".equalsIgnoreCase(attributesBeanXX.getParentStatus())) {
            holder.mBinding.ivArrow.setVisibility(View.VISIBLE);
            holder.mBinding.etContent.setHint(activity.getString(R.string.please_select) + ""+attributesBeanXX.getName());
            List<String> strs = new ArrayList<>();
            // With no value yet, the first option becomes the default, so the loop below can match
            // it.
            if (attributesBeanXX.getValue() == null && childsBeans.size() > 0) {
                attributesBeanXX.setValue(childsBeans.get(0).getName());
            }
            // strs keeps the order of childsBeans, so a dialog position indexes both lists.
            for (int i = 0; i < childsBeans.size(); i++) {
                strs.add(childsBeans.get(i).getName());
                if (childsBeans.get(i).getName().equals(attributesBeanXX.getValue())) {
                    if (attributes == null || attributes.isEmpty()) {
                        getSubAttribute(childsBeans.get(i).getId());
                    }
                }
            }
            if (childsBeans.size() > 0) {
                // The first option is the default, set before the loop above so a defaulted row
                // gets its sub-attributes in this bind.
                attributesBeanXX.setValue(attributesBeanXX.getValue()!=null?attributesBeanXX.getValue():childsBeans.get(0).getName());
                // Not focusable, so a tap opens the picker instead of the keyboard; with no
                // options no listener is set here.
                holder.mBinding.etContent.setFocusable(false);
                holder.mBinding.etContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String[] str = strs.toArray(new String[0]);
                        DialogUtils.getmInstance().getListSingleStringAlertDialog(activity,
                                activity.getString(R.string.please_select), str, new DialogUtils.OnClick() {
                                    @Override
                                    public void onclick(int pos) {
                                        holder.mBinding.etContent.setText(strs.get(pos));
                                        attributesBeanXX.setValue(strs.get(pos));
                                        //从本地数据库读取子属性
                                        getSubAttribute(childsBeans.get(pos).getId());
                                        //当attributes list刷新之后
                                        attributesBeanXX.setAttributes2(attributes);
                                        //recyclerview 重新加载
                                        setRecyclerAdapter(holder.mBinding);
                                    }
                                });
                    }
                });
                holder.mBinding.etContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        } else {
            holder.mBinding.ivArrow.setVisibility(View.GONE);
            // Drops a picker listener a recycled SELECT row may have left and makes the field
            // editable again.
            holder.mBinding.etContent.setOnClickListener(null);
            holder.mBinding.etContent.setFocusable(true);
            holder.mBinding.etContent.setFocusableInTouchMode(true);

            // Builds sub-attributes directly from the options only when the row has none cached.
            if (attributes == null || attributes.isEmpty()) {
                if (attributes == null) {
                    attributes = new ArrayList<>();
                }
                for (ChildsBean childsBean : childsBeans){

                    AttributesBeanXX bx=new AttributesBeanXX();
                    CopyBeanUtil.Copy(bx,childsBean,false);
                    // Every matching alias is applied, so the last match wins: entries "w"=1 then
                    // "w"=2 leave the value 2.
                    for (Attributes attribute:attributesList){
                        if (bx.getAlias().equals(attribute.getAlias())){
                            bx.setValue(attribute.getValue());
                        }
                    }
                    attributes.add(bx);
                }


            }
        }
        holder.mBinding.setAttribute(attributesBeanXX);


        // Storing the list on the row lets later binds of it reuse these objects instead of
        // rebuilding them.
        attributesBeanXX.setAttributes2(attributes);
        setRecyclerAdapter(holder.mBinding);

    }

    /**
     * Each call makes a fresh layout manager and adapter over the current field, whose rows may
     * nest further in turn.
     */
    private void setRecyclerAdapter(ItemDimensionsAttrubuteBinding mbinding) {
        mbinding.recy.setLayoutManager(new LinearLayoutManager(activity));
        dimensionsAttributeAdapter = new DimensionsAttributeAdapter2(activity, attributes, attributesList);
        mbinding.recy.setAdapter(dimensionsAttributeAdapter);
    }

    /**
     * Replaces the field with a fresh list, empty when the option has no stored sub-attributes,
     * each valued by alias as in binding.
     */
    private void getSubAttribute(int id) {
        attributes = new ArrayList<>();
        List<AttributesBeanXXXXX> attributesBeanXXXXXES = LitePal.where("childsbean_id=?", String.valueOf(id)).find(AttributesBeanXXXXX.class);
        for (AttributesBeanXXXXX child : attributesBeanXXXXXES) {
            AttributesBeanXX bx=new AttributesBeanXX();
            CopyBeanUtil.Copy(bx,child,false);
            for (Attributes attribute:attributesList){
                if (bx.getAlias().equals(attribute.getAlias())){
                    bx.setValue(attribute.getValue());
                }
            }
            attributes.add(bx);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemDimensionsAttrubuteBinding mBinding;

        ViewHolder(ItemDimensionsAttrubuteBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public ItemDimensionsAttrubuteBinding getBinding() {
            return mBinding;
        }
    }



}
