/*
 * Shows, as a vertical list, the stored attribute definitions for one feature type, with each
 * one's value filled in from a separate attribute list. On view creation the type comes from the
 * "status" argument. LitePal then yields the first build row of that type, then that row's first
 * hydraulics group, then the group's attributes. Each attribute whose alias matches an entry in
 * the value list takes that entry's value, and an adapter wrapping the list is attached.
 * changeStatus repeats the load for another type, using values from DBUtil for a project. onStop
 * posts the adapter's list on the default EventBus.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.fragment.hydraulicsattributefragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.lib_network.net.response_entity.buildjsons.Attributes;
import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBeanX;
import com.allarix.lib_network.net.response_entity.buildjsons.BuildsBeanX;
import com.allarix.lib_network.net.response_entity.buildjsons.HydraulicsAttributeGroupBean;
import com.allarix.lib_network.net.util.DBUtil;
import com.allarix.lib_water_base.entity.Point;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.eventbus.HydraulicsAttributeBeanEvent;
import com.allarix.qqslcloudtest.activity.fielddetail.Activity_Field_Detail;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.hydraulicsattributefragment.adapter.HydraulicsAttributeAdapter;
import com.allarix.qqslcloudtest.databinding.FragmentHydraulicsAttributeBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class HydraulicsAttributeFragment extends BaseFragment {
    /**
     * Feature type used as the LitePal "type" filter; changeStatus keeps it and the "status"
     * argument equal.
     */
    private String status;
    private FragmentHydraulicsAttributeBinding mBinding;
    private HydraulicsAttributeAdapter hydraulicsAttributeAdapter;
    /**
     * Null means not loaded yet: queryDB fetches rows only while this is null, so changeStatus
     * clears it to force a reload.
     */
    private List<AttributesBeanX> attributes;
    /**
     * Source of values, matched to the displayed attributes by alias.
     */
    private List<Attributes> attributesList;

    public HydraulicsAttributeFragment() {
        // A fragment the system recreated takes its type back from the arguments.
        this.status = "";
    }

    public HydraulicsAttributeFragment(Point point) {
        this.status = point.getTypeMark();
        // The arguments are what the system hands back to a fragment it recreates.
        Bundle arguments = new Bundle();
        arguments.putString("status", status);
        setArguments(arguments);
    }

    @Override
    public View onCreateFragmentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_hydraulics_attribute, container, false);
        // The order matters: the layout manager must exist before an adapter is attached, and
        // attributesList must be filled before queryDB, since setRecyclerAdapter iterates it.
        initView();
        initData();
        status = requireArguments().getString("status");
        queryDB(status);
        initEvent();
        return mBinding.getRoot();
    }

    /**
     * 查询数据
     */
    private void queryDB(String type) {
        List<BuildsBeanX> buildsBeanList = LitePal.where("type = ?", type).find(BuildsBeanX.class);
        if (buildsBeanList != null && buildsBeanList.size() > 0) {
            BuildsBeanX buildsBeanX = LitePal.where("type = ?", type).find(BuildsBeanX.class).get(0);
            // The foreign-key column is built from the lowercase class name, so a BuildsBeanX with
            // id 7 gives the filter "buildsbeanx_id=?" with "7".
            String classBuildName = buildsBeanX.getClass().getSimpleName().toLowerCase();
            List<HydraulicsAttributeGroupBean> hydraulicsAttributeGroupBeanList = LitePal.where((classBuildName + "_id=?"), String.valueOf(buildsBeanX.getId())).find(HydraulicsAttributeGroupBean.class);
            // Only the first group is used; with no group, no adapter is set and the list stays as
            // it was.
            if (hydraulicsAttributeGroupBeanList != null && hydraulicsAttributeGroupBeanList.size() > 0) {
                HydraulicsAttributeGroupBean hydraulicsAttributeGroupBean = hydraulicsAttributeGroupBeanList.get(0);
                String classGropuName = hydraulicsAttributeGroupBean.getClass().getSimpleName().toLowerCase();
                if (attributes == null)
                    attributes = LitePal.where((classGropuName + "_id=?"), String.valueOf(hydraulicsAttributeGroupBean.getId())).find(AttributesBeanX.class);
                setRecyclerAdapter();
            }
        }
    }

    /**
     * 赋值，更新UI
     */
    private void setRecyclerAdapter() {
        // Every pair is compared, so if several value entries share an alias the last one wins.
        // Attributes with no match keep their stored value.
        for (AttributesBeanX Xattributes : attributes) {
            for (Attributes attributes : attributesList) {
                if (attributes.getAlias().equals(Xattributes.getAlias())) {
                    Xattributes.setValue(attributes.getValue());
                }
            }
        }
        // The adapter holds this same list, not a copy, so onStop reads back these objects.
        hydraulicsAttributeAdapter = new HydraulicsAttributeAdapter(getActivity(), attributes);
        // The binding is still null if changeStatus runs before the view exists; the adapter is
        // then built but not attached.
        if (mBinding != null)
            mBinding.recyItem.setAdapter(hydraulicsAttributeAdapter);
    }

    /**
     * 初始化地物属性
     */
    private void initData() {
        attributesList = new ArrayList<>();
        // Values come from the host screen, which must be an Activity_Field_Detail for the cast to
        // hold.
        Activity_Field_Detail activity_field_detail = (Activity_Field_Detail) getActivity();
        attributesList.addAll(activity_field_detail.getAttributesList());
    }

    /**
     * Overload used by changeStatus: values come from the database for the given project, not from
     * the host screen.
     */
    private void initData(int projectId) {
        attributesList = new ArrayList<>();
        attributesList.addAll(DBUtil.getInstance().getAttributesList(projectId));
    }

    private void initView() {
        mBinding.recyItem.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void initEvent() {

    }

    /**
     * Writing the argument too means a recreated fragment reopens on the new type.
     */
    public void changeStatus(String status, int projectId) {
        this.status = status;
        requireArguments().putString("status", status);
        attributes = null;
        initData(projectId);
        queryDB(status);
    }


    @Override
    public void onStop() {
        // The adapter is null when no group was found, and then nothing is posted.
        if (hydraulicsAttributeAdapter != null) {
            attributes = hydraulicsAttributeAdapter.getAtrributes();
            EventBus.getDefault().post(new HydraulicsAttributeBeanEvent(attributes));
        }
        super.onStop();
    }
}
