/*
 * Turns a list of form elements into editable rows, each with a label, a text field and optional
 * calendar and arrow icons. An element's type chooses the keyboard, or makes the field open a map
 * coordinate picker or a date dialog. An element with choices opens a single-choice list, and date
 * and choice picks are written back into the element itself. Rows of type COORDINATE and
 * COORDINATE_AREA are remembered as they bind, and getCoor and getArea return the last one bound,
 * or null before any is bound. In read-only mode, pickers and choice lists are not attached and
 * hints are cleared.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.subfragment.subbidingdocumentfragment.adapter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.base.DialogUtils;
import com.allarix.lib_map.activity.amap_center_coordinate.Activity_Amap_Center_Coordinate;
import com.allarix.lib_network.net.response_entity.ProjectQqslUnitResponse;
import com.allarix.lib_water_base.Utils.DateUtils;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.eventbus.GetCoordinateEditView;
import com.allarix.qqslcloudtest.databinding.ItemBidingDocumentBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubBidingDocumentAdapter extends RecyclerView.Adapter<SubBidingDocumentAdapter.ViewHolder> {
    private Activity activity;
    private List<ProjectQqslUnitResponse.ElementsBean> mList;
    private boolean readOnly;
    /**
     * Request code for the coordinate picker. The result goes to the hosting activity's
     * onActivityResult, not to this adapter, so the activity must check for this value.
     */
    public static final int GET_COORDINATE = 0;
    /**
     * Set during binding, so these stay null until a row of that type has been bound. When there
     * are several such elements, the one bound last is kept.
     */
    private ProjectQqslUnitResponse.ElementsBean coor;
    private ProjectQqslUnitResponse.ElementsBean area;

    public SubBidingDocumentAdapter(Activity activity, List<ProjectQqslUnitResponse.ElementsBean> mList) {
        this(activity, mList, false);
    }

    /**
     * The list is held by reference, not copied, and values picked in the rows are written into
     * its elements, so the caller reads the entered form back from its own list.
     */
    public SubBidingDocumentAdapter(Activity activity, List<ProjectQqslUnitResponse.ElementsBean> mList, boolean readOnly) {
        this.mList = mList;
        this.activity = activity;
        this.readOnly = readOnly;
    }

    public ProjectQqslUnitResponse.ElementsBean getCoor() {
        return coor;
    }

    public ProjectQqslUnitResponse.ElementsBean getArea() {
        return area;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBidingDocumentBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_biding_document, parent, false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ProjectQqslUnitResponse.ElementsBean elementItem = mList.get(position);
        // The field writes each text change into the element it is bound to. A recycled row is
        // let go of its previous element first, so the text set below reaches no element before
        // this one is bound further down.
        holder.mBinding.setElementsBean(null);
        holder.mBinding.executePendingBindings();
        //项目信息
        holder.mBinding.tvPrompt.setText(elementItem.getName() + ":");
        holder.mBinding.etContent.setHint(activity.getString(R.string.please_input) + elementItem.getName());
        // Holders are reused across element types, so the calendar icon, focus and click listeners
        // left by an earlier row are reset before this row's type is applied.
        holder.mBinding.ivCalendar.setVisibility(View.GONE);
        holder.mBinding.etContent.setFocusableInTouchMode(true);
        holder.mBinding.etContent.setOnClickListener(null);
        holder.mBinding.ivCalendar.setOnClickListener(null);
        // Each type is compared with equals called on the literal, so a null or unknown type
        // matches no branch and leaves a plain text row.
        if ("EMAIL".equals(elementItem.getType())) {
            holder.mBinding.etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else if ("TEL".equals(elementItem.getType())) {
            holder.mBinding.etContent.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if ("NUMBER".equals(elementItem.getType())) {
            holder.mBinding.etContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if ("COORDINATE_AREA".equals(elementItem.getType())) {
            // An area element is only recorded for getArea; its row stays a plain text field.
            this.area = elementItem;
        } else if ("SENSOR".equals(elementItem.getType())) {
            // sensor elements need no special input handling
        } else if ("COORDINATE".equals(elementItem.getType())) {
            this.coor = elementItem;
            // Not focusable, so a tap runs the click listener instead of raising the keyboard.
            holder.mBinding.etContent.setFocusable(false);
            holder.mBinding.etContent.setFocusable(false);
            View.OnClickListener ocl = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event carrying this row's field is posted before the picker starts, and
                    // the element's current value goes along as the "coordinate" extra.
                    EventBus.getDefault().post(new GetCoordinateEditView(holder.mBinding.etContent));
                    Intent intent = new Intent(activity, Activity_Amap_Center_Coordinate.class);
                    intent.putExtra("coordinate", elementItem.getValue());
                    activity.startActivityForResult(intent, GET_COORDINATE);
                }
            };
            // The listener is built either way but attached only when the adapter is editable; in
            // read-only mode the listener cleared above stays cleared.
            if (!readOnly) {
                holder.mBinding.etContent.setOnClickListener(ocl);
                holder.mBinding.etContent.setHint(activity.getString(R.string.please_select) + elementItem.getName());
            }
        } else if ("DATE".equals(elementItem.getType())) {
            holder.mBinding.ivCalendar.setVisibility(View.VISIBLE);
            holder.mBinding.etContent.setFocusable(false);
            holder.mBinding.etContent.setFocusable(false);
            View.OnClickListener ocl = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DatePickerDialog datePickerDialog = new DatePickerDialog(activity);
                    // Dates later than the moment the dialog opens cannot be picked.
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // DatePicker months count from 0, so month 0 becomes 1 and is padded
                            // to "01", while 11 becomes "12"; the day is appended as it comes.
                            month += 1;
                            String time = year + "-" + ((month < 10) ? "0" + month : month) + "-" + dayOfMonth;
                            elementItem.setValue(String.valueOf(DateUtils.String2transforTimestamp(time, "yyyy-MM-dd")));
                            holder.mBinding.etContent.setText(time);
                            holder.mBinding.setElementsBean(elementItem);
                        }
                    });
                    datePickerDialog.show();
                }
            };
            if (!readOnly) {
                holder.mBinding.etContent.setOnClickListener(ocl);
                holder.mBinding.ivCalendar.setOnClickListener(ocl);
                holder.mBinding.etContent.setHint(activity.getString(R.string.please_select) + elementItem.getName());
            }
            // A value containing "-" is taken as a date string. Any other non-empty value must be
            // a numeric timestamp, or parseLong throws NumberFormatException; an empty value shows
            // nothing. The timestamp is rewritten in place to the date string, so a later rebind
            // of the same element takes the first branch.
            if (elementItem.getValue() != null && !elementItem.getValue().isEmpty()) {
                if (elementItem.getValue().contains("-")) {
                    holder.mBinding.etContent.setText(elementItem.getValue());
                } else {
                    holder.mBinding.etContent.setText(DateUtils.transforTimestamp2String(Long.valueOf(Long.parseLong(elementItem.getValue())), "yyyy-MM-dd"));
                    elementItem.setValue(DateUtils.transforTimestamp2String(Long.parseLong(elementItem.getValue()), "yyyy-MM-dd"));
                }
            }
        }
        // Bound only now, after the type-specific text has been set; from here on, text changes in
        // the field reach this element.
        holder.mBinding.setElementsBean(elementItem);
        List<String> selects = elementItem.getSelects();
        // Read-only takes precedence over choices, so a read-only row gets no arrow and no choice
        // dialog.
        if (readOnly) {
            holder.mBinding.etContent.setFocusable(false);
            holder.mBinding.etContent.setHint("");
            holder.mBinding.ivCalendar.setFocusable(false);
        } else if (selects != null && selects.size() > 0) {
            holder.mBinding.ivArrow.setVisibility(View.VISIBLE);
            // A row with choices and no value yet shows the first choice.
            if (elementItem.getValue() == null || elementItem.getValue().isEmpty()) {
                holder.mBinding.etContent.setText(selects.get(0));
            }
            // Choice rows are not typed into; a tap opens the list instead.
            holder.mBinding.etContent.setFocusable(false);
            holder.mBinding.etContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] items = selects.toArray(new String[selects.size()]);
                    DialogUtils.getmInstance().getListSingleStringAlertDialog(activity, activity.getString(R.string.please_select), items, new DialogUtils.OnClick() {
                        @Override
                        public void onclick(int type) {
                            // type is the index of the picked entry in items, which keeps the
                            // order of selects.
                            elementItem.setValue(selects.get(type));
                            holder.mBinding.etContent.setText(selects.get(type));
                        }
                    });
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Reads the size from the caller's list on each call.
        return mList.size();
    }

    /**
     * Holds the row's data binding, through which onBindViewHolder reaches every view in the row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemBidingDocumentBinding mBinding;

        ViewHolder(@NonNull ItemBidingDocumentBinding itemBidingDocument) {
            super(itemBidingDocument.getRoot());
            this.mBinding = itemBidingDocument;
        }

        public ItemBidingDocumentBinding getBinding() {
            return mBinding;
        }
    }
}
