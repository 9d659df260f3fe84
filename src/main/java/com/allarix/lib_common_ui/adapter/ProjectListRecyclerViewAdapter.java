/*
 * Abstract adapter that lists Point records by name, with an optional delete icon on each row.
 * setStatus toggles the icon for every row, and onBindViewHolder applies it. A tap on the row goes
 * to onClickItem. A tap on the icon asks for confirmation and then marks the point as deleted in
 * the LitePal database.
 */
package com.allarix.lib_common_ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.R;
import com.allarix.lib_common_ui.base.DialogUtils;
import com.allarix.lib_water_base.entity.Point;

import org.litepal.crud.callback.SaveCallback;

import java.util.List;

public abstract class ProjectListRecyclerViewAdapter extends RecyclerView.Adapter<ProjectListRecyclerViewAdapter.ViewHolder>{
    private final Activity activity;
    private List<Point> list;
    private boolean flag;
    public ProjectListRecyclerViewAdapter(Activity activity, List<Point> list) {
        this.activity = activity;
        this.list = list;
    }

    /**
     * Only stores the flag. Rows already on screen keep their old icon state until the caller
     * notifies the adapter and they are re-bound.
     */
    public void setStatus(boolean data){
        flag = data;
    }

    @NonNull
    @Override
    public ProjectListRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_image, parent, false);
        return new ProjectListRecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProjectListRecyclerViewAdapter.ViewHolder holder, final int position) {
        holder.tv_name.setText(list.get(position).getName());
        // The icon's visibility is set in both branches, so a recycled row always reflects the
        // current flag.
        if (flag) {
            holder.iv_delete.setVisibility(View.VISIBLE);
        } else {
            holder.iv_delete.setVisibility(View.GONE);
        }
        holder.cons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the tapped container view and the bind-time position to the subclass.
                onClickItem(position, v);
            }
        });
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On confirm, the point is flagged as deleted and as not uploaded, then written
                // back. The item stays in the list and on screen, because nothing here removes it
                // or notifies the adapter.
                DialogUtils.getmInstance().getConfirmAlertDialog(activity, activity.getString(R.string.whether_delete), activity.getString(R.string.confirm), (dialog, which) -> {
                    list.get(position).setDelete(true);
                    list.get(position).setUploaded(false);
                    // LitePal's saveOrUpdate updates the stored row whose id matches this point's
                    // id, or saves a new row when none matches.
                    list.get(position).saveOrUpdateAsync("id=?", String.valueOf(list.get(position).getId())).listen(new SaveCallback() {
                        @Override
                        public void onFinish(boolean success) {

                        }
                    });
                });

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected abstract void onClickItem(int position, View view);

    static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout cons;
        TextView tv_name;
        ImageView iv_delete;

        ViewHolder(View itemView) {
            super(itemView);
            cons = itemView.findViewById(R.id.cons);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
