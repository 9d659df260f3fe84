/*
 * Binds each GeologyAttributesBean to an editable row whose text is tied to the bean through data
 * binding. Rows whose bean has a list of selects become pick-only: tapping opens a single-choice
 * dialog and the choice is written to the bean. The unit suffix and the default selected value are
 * applied only on the first bind of each bean instance, tracked in boundBeans, so recycling a row
 * does not repeat them. The bean list is kept by reference and returned by getAtrributes, which is
 * how edits reach the fragment.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.fragment.geologyattributefragment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.base.DialogUtils;
import com.allarix.lib_network.net.response_entity.buildjsons.Attributes;
import com.allarix.lib_network.net.response_entity.geology.GeologyAttributesBean;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemGeologyAttrubuteBinding;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class GeologyAttributeAdapter extends RecyclerView.Adapter<GeologyAttributeAdapter.ViewHolder> {

    private List<GeologyAttributesBean> mList;


    private List<Attributes> attributesList;

    private Activity activity;

    /**
     * Identity-based set, so beans are tracked by instance rather than by equals; it only grows,
     * one entry per bean ever bound.
     */
    private final Set<GeologyAttributesBean> boundBeans = Collections.newSetFromMap(new IdentityHashMap<GeologyAttributesBean, Boolean>());

    public GeologyAttributeAdapter(Activity activity,List<GeologyAttributesBean> mList,List<Attributes> attributesList) {
        this.mList = mList;
        this.attributesList=attributesList;
        this.activity=activity;
    }

    /**
     * Returns the same list passed to the constructor, whose beans carry the user's edits.
     */
    public List<GeologyAttributesBean> getAtrributes() {
        return mList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemGeologyAttrubuteBinding mBinding;

        ViewHolder(ItemGeologyAttrubuteBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public ItemGeologyAttrubuteBinding getBinding() {
            return mBinding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemGeologyAttrubuteBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_geology_attrubute,
                parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GeologyAttributesBean geologyAttributesBean = mList.get(position);
        // add returns true only the first time this bean instance is seen, which guards the two
        // one-time changes below.
        boolean firstBind = boundBeans.add(geologyAttributesBean);
        if(firstBind&&geologyAttributesBean.getUnit()!=null){
            // For example, name "Depth" with unit "m" becomes "Depth(m)"; without the first-bind
            // guard each rebind would append another suffix.
            geologyAttributesBean.setName(geologyAttributesBean.getName()+"("+geologyAttributesBean.getUnit()+")");
        }
        // The hint uses the name after any unit suffix has been added.
        holder.mBinding.etContent.setHint(activity.getString(R.string.please_input)+geologyAttributesBean.getName());
        holder.mBinding.setAttribute(geologyAttributesBean);
        List<String> selects = geologyAttributesBean.getSelects();
        if(selects !=null&&selects.size()>0){
            holder.mBinding.ivArrow.setVisibility(View.VISIBLE);
            for (Attributes attributes : attributesList) {
                if (firstBind && geologyAttributesBean.getAlias().equals(attributes.getAlias())) {
                    // The default is the matching field value, or the first option when that value
                    // is null or empty; it is applied only on first bind so a later dialog choice
                    // is not reset when the row is rebound.
                    geologyAttributesBean.setValue(attributes.getValue()==null||attributes.getValue().isEmpty()?selects.get(0):attributes.getValue());
                }
            }
            // Not focusable, so the keyboard does not open and the value can only change through
            // the dialog.
            holder.mBinding.etContent.setFocusable(false);
            holder.mBinding.etContent.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // selects is captured from this bind, so the dialog offers the options of the
                    // bean that was bound when the listener was set.
                    String[] strings = selects.toArray(new String[selects.size()]);
                    DialogUtils.getmInstance().getListSingleStringAlertDialog(activity, activity.getString(R.string.please_select), strings, new DialogUtils.OnClick() {
                        @Override
                        public void onclick(int position) {
                            // Sets both the visible text and the bean, so the choice is kept when
                            // the row is rebound.
                            holder.mBinding.etContent.setText(selects.get(position));
                            geologyAttributesBean.setValue(selects.get(position));
                        }
                    });
                }
            });
        } else {
            holder.mBinding.ivArrow.setVisibility(View.GONE);
            // Holders are recycled, so a row that earlier showed a select bean must lose its click
            // listener and become editable again.
            holder.mBinding.etContent.setOnClickListener(null);
            holder.mBinding.etContent.setFocusableInTouchMode(true);
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


}
