/*
 * Binds a list of HomeViewHolderBean entries to grid cells inflated through data binding. Each
 * cell receives its bean and icon. The bean's tag is compared with the constants declared here,
 * and only OFFLINE_MAP entries get a click listener, which navigates to the offline map route
 * through ARouter. The list and activity are kept exactly as passed to the constructor.
 */
package com.allarix.qqslcloudtest.activity.revyclerview.homegridadapter.revyclerview.homegridadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.revyclerview.HomeViewHolderBean;
import com.allarix.qqslcloudtest.databinding.ItemRecyclerImageGridBinding;

import java.util.List;

public class HomeGridAdapter extends RecyclerView.Adapter<HomeGridAdapter.ViewHolder> {
    private List<HomeViewHolderBean> mList;
    private Activity activity;
    /**
     * Tag values stored in HomeViewHolderBean; onBindViewHolder acts only on OFFLINE_MAP.
     */
    public static final int NEW_PROJECT=0;
    public static final int LOOK_OVER_PROJECT=1;//工程巡查
    public static final int WATER_WAVE_MODEL=2;//水波纹模型
    public static final int WORK_ORDER_LIST=3;//工单列表
    public static final int PATROL_LIST=4;//巡查列表
    public static final int OFFLINE_MAP=5;//离线地图
    public static final int OFFLINE_SERVE_ORDER=6;//离线工单


    public HomeGridAdapter(Activity activity,List<HomeViewHolderBean> mList) {
        this.mList=mList;
        this.activity=activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRecyclerImageGridBinding recyclerImageGridBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                        ,R.layout.item_recycler_image_grid, parent, false);
        return new ViewHolder(recyclerImageGridBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bean supplies both the data-binding variable and the icon resource, which is set
        // directly on imageView3.
        HomeViewHolderBean bean=mList.get(position);
        holder.getBinding().setHomeViewHolderBean(bean);
        holder.getBinding().imageView3.setImageResource(bean.getImageSrc());
        // Other tag values set no listener here, so this adapter gives those cells no click
        // action.
        switch (bean.getTag()){
            case OFFLINE_MAP:
                holder.getBinding().consEntire.setOnClickListener(view -> {
                    ARouter.getInstance()
                            .build("/map/offlineMap")
                            .navigation();
                });
        }

    }

    @Override
    public int getItemCount() {
        // Size is read from the shared list on every call, so changes to the caller's list show up
        // after a notify.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemRecyclerImageGridBinding binding;
        /**
         * The binding must be an ItemRecyclerImageGridBinding, as onCreateViewHolder supplies; any
         * other type fails the cast.
         */
        ViewHolder(final ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemRecyclerImageGridBinding) binding;
        }
        ItemRecyclerImageGridBinding getBinding() {
            return binding;
        }
    }
}
