/*
 * Binds each News item to a two-text row showing its title and modified date. A click on the row
 * opens Activity_News_Web, with the item's content passed as the extra "web_content". The adapter
 * keeps the list reference it is given and reads its size and elements directly.
 */
package com.allarix.qqslcloudtest.activity.dynamicnews.recyclerview.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.databinding.ItemStrip2ElementTextTextHorizonBinding;
import com.allarix.lib_network.net.response_entity.News;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.webview.Activity_News_Web;

import java.util.List;

/**
 * 新闻列表适配器
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.NewsViewHolder> {


    private List<News> mList;
    private Activity activity;

    public RecyclerViewAdapter(Activity activity, List<News> mList) {
        this.mList = mList;
        this.activity = activity;
    }

    @Override
    public RecyclerViewAdapter.NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemStrip2ElementTextTextHorizonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_strip_2_element_text_text_horizon, parent, false);
        return new NewsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerViewAdapter.NewsViewHolder holder, int position) {
        // The item fetched here is captured by the click listener, so a click opens the content of
        // the item bound to this row; binding a recycled holder again replaces the listener.
        News data = mList.get(position);
        holder.getBinding().tvText1.setText(data.getTitle());//标题
        holder.getBinding().tvText1.setSelected(true);//设置选中以使跑马灯效果
        holder.getBinding().tvText2.setText(data.getModifyDate());//修改日期

        // The activity given to the constructor is both the Intent's context and the one that
        // starts the screen.
        holder.getBinding().consStrip.setOnClickListener(v -> {//点击打开web
            Intent intent = new Intent(activity, Activity_News_Web.class);
            intent.putExtra("web_content", data.getContent());
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class NewsViewHolder extends RecyclerView.ViewHolder {


        ItemStrip2ElementTextTextHorizonBinding mBinding;

        /**
         * The holder keeps the binding so the views are reached through it without looking them
         * up.
         */
        NewsViewHolder(ItemStrip2ElementTextTextHorizonBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public ItemStrip2ElementTextTextHorizonBinding getBinding() {
            return mBinding;
        }
    }
}
