/*
 * Shows the attributes of one structure type as an editable list and hands the edited list back
 * when the screen stops. When the view is created, it copies attribute values from the host
 * activity, which must be an Activity_Field_Detail because of the cast. It then reads the type
 * from the arguments and loads the first matching BuildsBeanX row, that row's first
 * StructureAttributeGroupBean, and the group's AttributesBeanXXX rows. Values are filled in by
 * matching alias before the list is bound. changeStatus repeats the load for a new type, taking
 * values from DBUtil for a project, and onStop posts the adapter's list on EventBus.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.fragment.structureAttributefragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.lib_network.net.response_entity.buildjsons.Attributes;
import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBeanXXX;
import com.allarix.lib_network.net.response_entity.buildjsons.BuildsBeanX;
import com.allarix.lib_network.net.response_entity.buildjsons.StructureAttributeGroupBean;
import com.allarix.lib_network.net.util.DBUtil;
import com.allarix.lib_water_base.entity.Point;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.eventbus.StructureAttributeBeanEvent;
import com.allarix.qqslcloudtest.activity.fielddetail.Activity_Field_Detail;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.structureAttributefragment.adapter.StructureAttributeAdapter;
import com.allarix.qqslcloudtest.databinding.FragmentStructureAttributeBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * @describe 工程属性
 */
public class StructureAttributeFragment extends BaseFragment {
    private FragmentStructureAttributeBinding mBinding;
    private StructureAttributeAdapter structureAttributeAdapter;
    /**
     * Type mark used as the value of the "type" column when looking up BuildsBeanX rows.
     */
    private String status;
    private List<Attributes> attributesList;
    /**
     * Cached rows for the current group; queryDB loads from the database only while this is null,
     * so a reload must clear it first.
     */
    private List<AttributesBeanXXX> attributes;
    public StructureAttributeFragment() {
        // A fragment the system recreated takes its type back from the arguments.
        this.status = "";
    }

    public StructureAttributeFragment(Point point){
        this.status = point.getTypeMark();
        // The arguments are what the system hands back to a fragment it recreates.
        Bundle arguments = new Bundle();
        arguments.putString("status", status);
        setArguments(arguments);
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_structure_attribute, viewGroup, false);

        initView();
        initData();
        // Read after initData so a recreated fragment gets its type back; requireArguments throws
        // if no arguments were ever set.
        status = requireArguments().getString("status");
        queryDB(status);
        initEvent();
        return mBinding.getRoot();
    }

    private void queryDB(String type) {
        List<BuildsBeanX> buildsBeanXS = LitePal.where("type = ?",type).find(BuildsBeanX.class);
        if(buildsBeanXS!=null&&buildsBeanXS.size()>0){
            BuildsBeanX buildsBeanX = LitePal.where("type = ?",type).find(BuildsBeanX.class).get(0);
            // LitePal names an association column after the owning class in lower case plus "_id",
            // for example buildsbeanx_id, matched here against the row id.
            List<StructureAttributeGroupBean> structureAttributeGroupBeans = LitePal.where(buildsBeanX.getClass().getSimpleName().toLowerCase()+"_id=?", String.valueOf(buildsBeanX.getId())).find(StructureAttributeGroupBean.class);
            if(structureAttributeGroupBeans.size()>0){
                StructureAttributeGroupBean group = structureAttributeGroupBeans.get(0);
                String table = group.getClass().getSimpleName().toLowerCase();
                // Keeping a non-null list means values edited earlier, and stored back in onStop,
                // are not overwritten by a fresh database read.
                if(attributes==null) {
                    attributes = LitePal.where(table + "_id=?", String.valueOf(group.getId())).find(AttributesBeanXXX.class);
                }
                setRecyclerAdapter();
            }
        }
    }

    /**
     * For each attribute, scans every entry of attributesList and copies the value of each one
     * with the same alias, so with duplicates the last match wins; for example, alias "a" with
     * entries "a"→"1" then "a"→"2" ends with "2".
     */
    private  void setRecyclerAdapter() {
        for (int i = 0; i < attributes.size(); i++) {
            for (int j = 0; j < attributesList.size(); j++) {
                if(attributesList.get(j).getAlias().equals(attributes.get(i).getAlias())){
                    attributes.get(i).setValue(attributesList.get(j).getValue());
                }
            }

        }
        // The adapter keeps this same list object, so edits made through the bound items change
        // attributes directly.
        structureAttributeAdapter = new StructureAttributeAdapter(getActivity(), attributes);
        mBinding.recyItem.setAdapter(structureAttributeAdapter);
    }

    private void initEvent() {

    }

    /**
     * Values come from the host activity here; the cast fails if the fragment sits in any other
     * activity.
     */
    private void initData() {
        attributesList=new ArrayList<>();
        attributesList.addAll(((Activity_Field_Detail)(getActivity())).getAttributesList());
    }
    /**
     * Variant used on a type change; values come from the stored attributes of the given project.
     */
    private void initData(int projectId) {
        attributesList=new ArrayList<>();
        attributesList.addAll(DBUtil.getInstance().getAttributesList(projectId));
    }
    private void initView() {
        mBinding.recyItem.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Writes the new type into the arguments as well so a recreated fragment keeps it, then clears
     * the cache so queryDB reads the new group instead of reusing old rows.
     */
    public void changeStatus(String status, int projectId) {
        this.status = status;
        requireArguments().putString("status", status);
        attributes=null;
        initData(projectId);
        queryDB(status);
    }

    @Override
    public void onStop() {
         // Nothing is posted if no adapter was ever set, for example when no BuildsBeanX matched
         // the type.
         if (null!=structureAttributeAdapter){
             attributes=structureAttributeAdapter.getAtrributes();
             EventBus.getDefault().post(new StructureAttributeBeanEvent(attributes));
         }
        super.onStop();
    }
}
