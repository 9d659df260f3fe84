/*
 * Binds cruise-manager menu items to cards. Each card shows the item's image and its model through
 * data binding. Tapping a card opens an order list screen or the cruise record list, depending on
 * the card's position. getItemCount and onBindViewHolder both read the list reference held here.
 * setList only swaps that reference, so callers must notify the adapter afterwards for the change
 * to show.
 */
package com.allarix.qqslcloudtest.activity.main.fragment.bottomcruisemanager.recyclerview.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_image_loader.app.ImageLoaderManager;
import com.allarix.lib_qqsl_test.activity.cruiserecord.Activity_Cruise_Record_List;
import com.allarix.qqslcloudtest.R;
import com.allarix.lib_qqsl_test.activity.orderlist.Activity_Order_Daily_list;
import com.allarix.qqslcloudtest.activity.main.fragment.bottomcruisemanager.model.CruiseManagerModel;
import com.allarix.qqslcloudtest.activity.main.fragment.projectmanager.ProjectManagerFragment;
import com.allarix.qqslcloudtest.databinding.ItemCruiseManagerBinding;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    private List<CruiseManagerModel> mList;
    private ProjectManagerFragment projectManagerFragment;
    private float rawX;
    private float rawY;
    private boolean binding;
    private Activity activity;

    public void setBindingStauts(boolean status) {
        this.binding = status;
    }

    public List<CruiseManagerModel> getList() {
        return mList;
    }

    public void setList(List<CruiseManagerModel> mList) {
        this.mList = mList;
    }

    /**
     * The list is used as given, not copied. The activity is used to start screens when a card is
     * tapped, so it must be non-null by then.
     */
    public RecyclerViewAdapter(Activity activity, List<CruiseManagerModel> mList) {
        this.mList = mList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself.
        ItemCruiseManagerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_cruise_manager, parent, false);
        return new ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerViewAdapter.ViewHolder holder, int position) {
        // Copies position into a final local so the click lambda can switch on it; the extra at
        // the putExtra call reads the same value.
        final int i = position;
        CruiseManagerModel model = mList.get(position);
        // model.getImage() holds a drawable resource id (set from R.mipmap in the fragment), not a
        // URL.
        ImageLoaderManager.getInstance().displayImageForResorce(holder.mBinding.image, model.getImage());
        holder.mBinding.card.setOnClickListener(v -> {
            // Positions 0 and 1 (daily and temporary orders) both open Activity_Order_Daily_list and
            // pass the position as the "type" extra to tell them apart; 2 opens the cruise record list. Any other position
            // does nothing on tap.
            switch (i) {
                case 0:
                case 1:
                    Intent orderListIntent = new Intent(activity, Activity_Order_Daily_list.class);
                    orderListIntent.putExtra("type",position);
                    activity.startActivity(orderListIntent);
                    break;
                case 2:
                    Intent intent = new Intent(activity, Activity_Cruise_Record_List.class);
                    activity.startActivity(intent);
                    break;
            }
        });


        // Hands the model to the item layout's data binding, which fills the remaining views from
        // the model's fields.
        holder.mBinding.setPojectListModel(model);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the card and image views without
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        ItemCruiseManagerBinding mBinding;

        ViewHolder(ItemCruiseManagerBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ItemCruiseManagerBinding getBinding() {
            return mBinding;
        }
    }
}
