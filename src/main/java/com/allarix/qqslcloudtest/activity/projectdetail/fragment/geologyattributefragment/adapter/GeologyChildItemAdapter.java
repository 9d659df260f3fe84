/*
 * Binds one child group's GeologyAttributesBeanX items to editable rows, with each row's text tied
 * to its bean through data binding. Names get a "(unit)" suffix when a unit is present. The item
 * with alias G133 is a date field: its text box is not focusable and tapping it opens a
 * DatePickerDialog whose choice is formatted and written back to the bean. The list is the one
 * GeologyChildAdapter caches, so values set here are the ones the fragment merges in onStop.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.fragment.geologyattributefragment.adapter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.buildjsons.Attributes;
import com.allarix.lib_network.net.response_entity.geology.GeologyAttributesBeanX;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemGeologyChildItemAttrubuteBinding;

import java.util.List;

public class GeologyChildItemAdapter extends RecyclerView.Adapter<GeologyChildItemAdapter.ViewHolder> {

    private List<GeologyAttributesBeanX> mList;

    private List<Attributes> attributesList;

    private Activity activity;
    public GeologyChildItemAdapter(Activity activity,List<GeologyAttributesBeanX> mList, List<Attributes> attributesList) {
        this.mList = mList;
        this.attributesList=attributesList;
        this.activity=activity;
    }

    public List<GeologyAttributesBeanX> getAtrributes() {
        return mList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemGeologyChildItemAttrubuteBinding mBinding;

        ViewHolder(ItemGeologyChildItemAttrubuteBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public ItemGeologyChildItemAttrubuteBinding getBinding() {
            return mBinding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemGeologyChildItemAttrubuteBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_geology_child_item_attrubute,
                parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GeologyAttributesBeanX geologyAttributesBeanX = mList.get(position);
        // Both null and empty units are skipped, so only a non-empty unit adds the suffix.
        if(geologyAttributesBeanX.getUnit()!=null && !geologyAttributesBeanX.getUnit().isEmpty()){
            geologyAttributesBeanX.setName(geologyAttributesBeanX.getName()+"("+geologyAttributesBeanX.getUnit()+")");
        }
        holder.mBinding.etContent.setHint(activity.getString(R.string.please_input)+geologyAttributesBeanX.getName());
        if(geologyAttributesBeanX.getAlias().equals("G133")){
            //选择年月日
            holder.mBinding.ivCalendar.setVisibility(View.VISIBLE);
            // Not focusable, so the date can only be set through the picker.
            holder.mBinding.etContent.setFocusable(false);
            holder.mBinding.etContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DatePickerDialog datePickerDialog=new DatePickerDialog(activity);
                    datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            String monthvalue;
                            // DatePicker months are zero-based, so 1 is added and single-digit
                            // months are padded: month 0 becomes "01", month 11 becomes "12".
                            if(month+1<10){
                                monthvalue="0"+(month+1);
                            }else {
                                monthvalue=(month+1)+"";
                            }
                            // Only the month is padded; a day of 7 stays "7", so values take the
                            // form year-MM-7.
                            geologyAttributesBeanX.setValue(year+"-"+monthvalue+"-"+dayOfMonth);
                            // Re-applying the bean refreshes the bound text, because the value was
                            // changed outside the binding.
                            holder.mBinding.setAttribute(geologyAttributesBeanX);
                        }
                    });
                    datePickerDialog.show();
                }
            });
            // Replaces the input hint set above with a select prompt for the date row.
            holder.mBinding.etContent.setHint(activity.getString(R.string.please_select)+geologyAttributesBeanX.getName());
        }

        // Runs for every row after the date setup, so the bound text shows the bean's current
        // value.
        holder.mBinding.setAttribute(geologyAttributesBeanX);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

}
