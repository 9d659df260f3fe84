/*
 * Uses the same row scheme as the read-only list, but rows come from
 * item_offline_serve_edit_order_fragment and hold an editable field, et_content. Each bind writes
 * the hint into the Item, attaches a touch listener to the field and then gives the Item to the
 * binding. The touch listener lets a multi-line field scroll its own text inside the scrolling
 * list. While the field can scroll vertically, it asks its parent views not to intercept the
 * gesture, and it lifts that request when the finger is raised.
 */
package com.allarix.qqslcloudtest.activity.sceneceserveorder.fragment.serveorderfragment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_water_base.Utils.CommonUtils;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.sceneceserveorder.fragment.serveorderfragment.adapter.model.Item;
import com.allarix.qqslcloudtest.databinding.ItemOfflineServeEditOrderFragmentBinding;

import java.util.List;

public class OfflineServeOrderEditAdapter extends RecyclerView.Adapter<OfflineServeOrderEditAdapter.ViewHolder> {

    private List<Item> mList;
    private Activity activity;

    public OfflineServeOrderEditAdapter(Activity activity, List<Item> list) {
        mList = list;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOfflineServeEditOrderFragmentBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_offline_serve_edit_order_fragment, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Item item = mList.get(position);
        // This follows the same hint rule as the read-only adapter: the prompt plus the title,
        // with every ASCII colon removed, stored on the Item each time the row binds.
        item.setHint((activity.getString(R.string.please_input) + item.getTitle()).replace(":", ""));
        // While the text field can scroll, keep the parent from stealing the touch until the finger is lifted
        holder.mBinding.etContent.setOnTouchListener((view, event) -> {
            if(view.getId() == R.id.et_content){
                // When CommonUtils reports no room to scroll vertically, nothing is requested and
                // the list scrolls as usual.
                if (CommonUtils.getInstance().canVerticalScroll(holder.mBinding.etContent)) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
            // Returning false leaves the event to the EditText itself, so cursor placement,
            // selection and its own scrolling keep working.
            return false;
        });
        holder.mBinding.setItem(item);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemOfflineServeEditOrderFragmentBinding mBinding;

        ViewHolder(ItemOfflineServeEditOrderFragmentBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ItemOfflineServeEditOrderFragmentBinding getBinding() {
            return mBinding;
        }
    }

}
