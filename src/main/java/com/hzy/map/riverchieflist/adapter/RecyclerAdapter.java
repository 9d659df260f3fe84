/*
 * Binds one page of people into rows that show name, region with role, and phone. Tapping a row
 * sets RESULT_OK on the hosting activity, with the Roles object under "roles" and a composed label
 * under "role", and then finishes that activity, so the calling screen receives the choice in its
 * activity result. The phone icon starts a call to the row's number.
 */
package com.hzy.map.riverchieflist.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.bean.Roles;
import com.mirerio.hzy.android.xin.R;
import com.vondear.rxtool.RxDeviceTool;

import java.util.List;

/**
 * 名录的一页: 每行一个人员(姓名、区域与角色、电话)。点一行即选中他, 带着 "roles" 与显示名 "role"
 * 回到派发工单的页面; 点电话图标拨号。
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {
    private final List<Roles> rolesList;
    private final Activity activity;

    public RecyclerAdapter(List<Roles> rolesList, Activity activity) {
        this.rolesList = rolesList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_river_chief_member_hzy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Roles roles = rolesList.get(position);
        // The same "name(region : role)" label the work order screen shows for its default choice.
        String roleName = roles.getName() + "(" + roles.getRegionName() + " : " + roles.getRolesC() + ")";
        holder.name.setText(roles.getName());
        // The region line is the part of the result label inside the parentheses. For example,
        // name N, region East and role Chief give "East : Chief" here and "N(East : Chief)" as the
        // "role" extra.
        holder.region.setText(roles.getRegionName() + " : " + roles.getRolesC());
        holder.phone.setText(roles.getPhone());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent();
            // Roles goes into the intent as an extra object, so the caller reads it back under the
            // "roles" key. The activity result is set before finish so that it reaches the caller.
            intent.putExtra("roles", roles);
            intent.putExtra("role", roleName);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        });
        // The call uses the same phone string that is shown in the row.
        holder.call.setOnClickListener(v -> RxDeviceTool.callPhone(activity, roles.getPhone()));
    }

    @Override
    public int getItemCount() {
        return rolesList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView region;
        TextView phone;
        ImageView call;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_title_name);
            region = view.findViewById(R.id.tv_title_label);
            phone = view.findViewById(R.id.tv_call);
            call = view.findViewById(R.id.iv_call);
        }
    }
}
