/*
 * Binds attribute rows, each with a prompt, an input field and a nested list that shows its
 * sub-attributes through a new instance of this same adapter. While binding, a row's options are
 * loaded from LitePal by parent id. A row whose status is exactly "SELECT" becomes a picker whose
 * choice reloads the chosen option's sub-attributes, and other rows turn their options directly
 * into sub-attributes. Each sub-attribute's value is taken from the shared attributes list by
 * alias. The attributes field is overwritten on each bind and selection, so it must be filled
 * before the row stores it and the nested adapter is built from it.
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

public class DimensionsAttributeAdapterTop extends RecyclerView.Adapter<DimensionsAttributeAdapterTop.ViewHolder> {

    /**
     * Rows shown; never null after construction.
     */
    private List<AttributesBeanXX> mList;
    /**
     * Sub-attributes of the row being bound or last picked in, replaced rather than kept per row.
     */
    private List<AttributesBeanXX> attributes;
    private Activity activity;
    private DimensionsAttributeAdapterTop dimensionsAttributeAdapter;
    /**
     * Alias-keyed values, passed on to every nested adapter.
     */
    private List<Attributes> attributesList;

    public DimensionsAttributeAdapterTop(Activity activity, List<AttributesBeanXX> mList, List<Attributes> attributesList) {
        this.mList = mList;
        // Null input becomes an empty list so the count is 0.
        if (mList == null) {
            this.mList = new ArrayList<>();
        }
        this.attributesList = attributesList;
        this.activity = activity;
        attributes = new ArrayList<>();
    }

    /**
     * The live rendered list, so values chosen in the picker are visible to the caller.
     */
    public List<AttributesBeanXX> getAtrributes() {
        return mList;
    }

    /**
     * 清空数据
     *
     */
    public void clean(){
        // Empties the caller's list in place, along with the sub-attribute list last left in the
        // field.
        if (mList != null) {
            mList.clear();

        }
        if (attributes!=null){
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
        holder.mBinding.etContent.setHint(activity.getString(R.string.please_input)+""+ attributesBeanXX.getName());
        // Options of this row; a parent id of 7 binds "7" to the query placeholder.
        List<ChildsBean> childsBeans = LitePal.where("childsbeanx_id=?", String.valueOf(attributesBeanXX.getParentId())).find(ChildsBean.class);
        // Cached sub-attributes on the row are kept, and the database is used only when they are
        // null or empty.
        attributes = attributesBeanXX.getAttributes2();
        // Resets a recycled view: the listener is dropped, and turning on focus in touch mode also
        // makes the view focusable again.
        holder.mBinding.etContent.setOnClickListener(null);
        holder.mBinding.etContent.setFocusableInTouchMode(true);
        // The status must match exactly, so "select" is treated as a plain row.
        if ("SELECT".equals(attributesBeanXX.getParentStatus())) {
            holder.mBinding.etContent.setHint(activity.getString(R.string.please_select)+""+attributesBeanXX.getName());
            List<String> strs = new ArrayList<>();
            // strs follows the order of childsBeans, so a dialog position indexes both; a null
            // value matches no option here.
            for (int i = 0; i < childsBeans.size(); i++) {
                strs.add(childsBeans.get(i).getName());
                if (childsBeans.get(i).getName().equals(attributesBeanXX.getValue())) {
                    if (attributes == null || attributes.isEmpty()) {
                        getSubAttribute(childsBeans.get(i).getId());
                    }
                }
            }
            if (childsBeans.size() > 0) {
                // The default first option is set after the loop, and its sub-attributes are
                // loaded here.
                if (attributesBeanXX.getValue() == null) {
                    attributesBeanXX.setValue(childsBeans.get(0).getName());
                    if (attributes == null || attributes.isEmpty()) {
                        getSubAttribute(childsBeans.get(0).getId());
                    }
                }
                // Taps open the picker instead of the keyboard; with no options the field stays
                // editable.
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

            // Without cached sub-attributes, each option becomes one sub-attribute.
            if (attributes == null || attributes.isEmpty()) {
                if (attributes == null) {
                    attributes = new ArrayList<>();
                }
                for (ChildsBean childsBean : childsBeans){

                    AttributesBeanXX bx=new AttributesBeanXX();
                    CopyBeanUtil.Copy(bx,childsBean,false);
                    // Every matching alias is applied, so the last wins: "w"=1 then "w"=2 gives 2.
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


        // Stored on the row so later binds reuse these objects.
        attributesBeanXX.setAttributes2(attributes);
        setRecyclerAdapter(holder.mBinding);

    }
    /**
     * Builds a fresh layout manager and nested adapter over the current field on each call.
     */
    private void setRecyclerAdapter(ItemDimensionsAttrubuteBinding mbinding) {
        mbinding.recy.setLayoutManager(new LinearLayoutManager(activity));
        dimensionsAttributeAdapter = new DimensionsAttributeAdapterTop(activity, attributes, attributesList);
        mbinding.recy.setAdapter(dimensionsAttributeAdapter);
    }

    /**
     * Replaces the field with a fresh list, empty when no stored sub-attributes belong to that
     * option id.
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
