/*
 * Shows a legend of labels, each with a sample picture. onCreateViewHolder inflates a row and
 * records the picture's layout height. onBindViewHolder writes the label and picks a colour or
 * image by matching the label text exactly.
 */
package com.pelnetia.xining.submerge.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.xining.R;

import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {
    private List<String> list;
    private Activity activity;

    public RecyclerAdapter(Activity activity, List<String> list) {
        this.list = list;
        this.activity = activity;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.picture_example, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String name=list.get(position);
        holder.explain.setText(name);
        // Restores the height from the layout first. The transfer-area case below shrinks it to 8
        // pixels on the same params object, and a recycled holder would otherwise keep that height
        // for other labels.
        holder.picture.getLayoutParams().height = holder.pictureHeight;
        // Labels are compared as exact strings. A label that matches no case gets no new image, so
        // a recycled holder keeps the picture it showed before.
        switch (name){
            case "安全区":
                holder.picture.setImageResource(R.color.green_example);
                break;
            case "需要安全转移区":
                holder.picture.setImageResource(R.color.darkYellow);
                ViewGroup.LayoutParams layoutParams = holder.picture.getLayoutParams();
                layoutParams.height=8;
                break;
            case "淹没区":
                holder.picture.setImageResource(R.color.pink_example);
                break;
            case "次级灾害区":
                holder.picture.setImageResource(R.color.purple_example);
                break;
            case "危险区":
                holder.picture.setImageResource(R.color.danger_example);
                holder.picture.getLayoutParams();
                break;
            case "撤离路线":
                holder.picture.setImageResource(R.mipmap.evacuate);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView picture;
        TextView explain;
        int pictureHeight;
        ViewHolder(View view){
            super(view);
            picture=(ImageView) view.findViewById(R.id.iv_picture);
            explain=(TextView) view.findViewById(R.id.tv_explain);
            // Read once after inflation, while the params still hold the height from the layout
            // file.
            pictureHeight = picture.getLayoutParams().height;
        }
    }
}
