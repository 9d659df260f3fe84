/*
 * Shows the attribute list for one point or edge type, built from LitePal tables and filled with
 * values recorded earlier. The type comes from the Point passed to the constructor and is carried
 * in the arguments. When the view is created, the layout manager is set and the host activity's
 * values are copied into attributesList. queryDB then turns the matching build, its first group
 * and that group's children into AttributesBeanXX rows, and setRecyclerAdapter copies stored
 * values onto those rows by alias before handing both lists to DimensionsAttributeAdapter.
 * changeStatus reloads everything for another type, and onStop posts the edited rows on EventBus.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.fragment.dimensionsattributefragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.lib_network.net.response_entity.buildjsons.Attributes;
import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBeanXX;
import com.allarix.lib_network.net.response_entity.buildjsons.BuildsBeanX;
import com.allarix.lib_network.net.response_entity.buildjsons.ChildsBean;
import com.allarix.lib_network.net.response_entity.buildjsons.ChildsBeanX;
import com.allarix.lib_network.net.response_entity.buildjsons.DimensionsAttributeGroupBean;
import com.allarix.lib_network.net.util.DBUtil;
import com.allarix.lib_water_base.Utils.CopyBeanUtil;
import com.allarix.lib_water_base.entity.Point;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.eventbus.DimensionsAttributeBeanEvent;
import com.allarix.qqslcloudtest.activity.fielddetail.Activity_Field_Detail;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.dimensionsattributefragment.adapter.DimensionsAttributeAdapter;
import com.allarix.qqslcloudtest.databinding.FragmentDimensionsAttributeBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 展示界址属性fragment
 */
public class DimensionsAttributeFragment extends BaseFragment {

    private FragmentDimensionsAttributeBinding mBinding;
    private DimensionsAttributeAdapter dimensionsAttributeAdapter;
    private List<Attributes> attributesList;    //上层列表页获取的属性集合 用来赋值属性值
    private String status;  //本页面标识状态
    /**
     * The adapter receives this same list object, so its clean() empties this list and onStop
     * reads the user's edits back from it; null means queryDB must load it again from the
     * database.
     */
    private List<AttributesBeanXX> attributes;  //本页面状态属性集合

    public DimensionsAttributeFragment() {
        // A fragment the system recreated takes its type back from the arguments.
        this.status = "";
    }

    public DimensionsAttributeFragment(Point point) {
        this.status = point.getTypeMark();
        // The arguments are what the system hands back to a fragment it recreates.
        Bundle arguments = new Bundle();
        arguments.putString("status", status);
        setArguments(arguments);
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dimensions_attribute,container,false);
        // Order matters here: the layout manager and attributesList must both be ready before
        // queryDB, because setRecyclerAdapter walks attributesList and attaches the adapter to the
        // RecyclerView.
        initView();
        initData();
        // requireArguments throws IllegalStateException when no arguments were set, so a fragment
        // made with the no-argument constructor needs a Bundle holding status before its view is
        // created.
        status = requireArguments().getString("status");
        queryDB(status);
        initEvent();
        return mBinding.getRoot();
    }

    //数据库查询属性集合
    private void queryDB(String statusString) {
        // Only the first build of this type is used; if no build matches, or the build has no
        // group, nothing is loaded and no adapter is set, so the list keeps whatever it showed
        // before.
        List<BuildsBeanX> builds = LitePal.where("type = ?", statusString).find(BuildsBeanX.class);
        if (builds != null && builds.size() > 0) {
            // The foreign-key column name is the lower-cased class name plus _id, so for
            // BuildsBeanX the groups are looked up by buildsbeanx_id equal to this build's id;
            // only the first group is used.
            BuildsBeanX buildsBeanX = LitePal.where("type = ?", statusString).find(BuildsBeanX.class).get(0);
            //根据传入的类型查询build下的标准，按种类分组
            List<DimensionsAttributeGroupBean> standGroups = LitePal.where(buildsBeanX.getClass().getSimpleName().toLowerCase() + "_id" + "=?", String.valueOf(buildsBeanX.getId()))
                    .find(DimensionsAttributeGroupBean.class);
            if (standGroups != null && standGroups.size() > 0) {
                DimensionsAttributeGroupBean dimensionsAttributeGroupBean = standGroups.get(0);
                // This local status holds the group's kind and hides the field of the same name
                // for the rest of the method; it chooses the SELECT branch below.
                String status = dimensionsAttributeGroupBean.getStatus();   //获取种类
                String tables = dimensionsAttributeGroupBean.getClass().getSimpleName().toLowerCase();  //关联表名前缀
                if (attributes == null) {//第一次进入时加载数据库，切换界址点和边时会利用已经加载的attributes继续更改
                    // Rows whose status is HIDE are left out; the group's children are read next,
                    // and rows made from them are appended after these.
                    attributes = LitePal.where(tables + "_id" + "=?" + " AND status" + "!=?", String.valueOf(dimensionsAttributeGroupBean.getId()),"HIDE")
                            .find(AttributesBeanXX.class);
                    List<ChildsBeanX> childsBeanXES = LitePal.where(tables + "_id=?", String.valueOf(dimensionsAttributeGroupBean.getId())).find(ChildsBeanX.class);
                    if ("SELECT".equals(status)) {  //只有select的单种类属性集合查询数据库方式
                        // The whole group becomes one row whose options are the names of its
                        // children. The ChildsBeanX rows are copied into ChildsBean objects so the
                        // adapter can later look up each option's sub-attributes by childsbean_id.
                        // A group with no children adds no row.
                        AttributesBeanXX attributesBeanX = new AttributesBeanXX();
                        attributesBeanX.setType(status);
                        attributesBeanX.setName(dimensionsAttributeGroupBean.getName());
                        attributesBeanX.setAlias(dimensionsAttributeGroupBean.getAlias());
                        List<ChildsBean> childBeans = new ArrayList<>();
                        List<String> selects = new ArrayList<>();
                        if (childsBeanXES != null && childsBeanXES.size() > 0) {
                            for (ChildsBeanX childsBean : childsBeanXES) {
                                ChildsBean childBean = new ChildsBean();
                                CopyBeanUtil.Copy(childBean, childsBean, false);
                                childBeans.add(childBean);
                                selects.add(childBean.getName());
                            }
                            attributesBeanX.setChildsBeans(childBeans); //对象类的size对象
                            attributesBeanX.setSelects(selects);    //展示类的name集合
                            attributes.add(attributesBeanX);
                        }
                    } else {//有其他类型的 多种类属性集合数据库的查询方式
                        if (childsBeanXES != null && childsBeanXES.size() > 0) {
                            for (ChildsBeanX childsBeanX : childsBeanXES) {
                                // Children marked with lowercase select become option rows, with
                                // their own ChildsBean rows as the options; a select child without
                                // options adds no row. The row's type is the group kind rather
                                // than child, so the adapter draws it as a selectable field.
                                if ("select".equals(childsBeanX.getStatus())) {
                                    List<ChildsBean> childsBeans = LitePal.where(childsBeanX.getClass().getSimpleName().toLowerCase() + "_id" + "=?", String.valueOf(childsBeanX.getId())).find(ChildsBean.class);
                                    AttributesBeanXX attributesBeanX = new AttributesBeanXX();
                                    attributesBeanX.setType(status);
                                    attributesBeanX.setName(childsBeanX.getName());
                                    attributesBeanX.setAlias(childsBeanX.getAlias());
                                    List<ChildsBean> childBeans = new ArrayList<>();
                                    List<String> selects = new ArrayList<>();
                                    if (childsBeans != null && childsBeans.size() > 0) {
                                        for (ChildsBean childsBean : childsBeans) {
                                            childBeans.add(childsBean);
                                            selects.add(childsBean.getName());
                                        }
                                        attributesBeanX.setChildsBeans(childBeans);
                                        attributesBeanX.setSelects(selects);
                                        attributes.add(attributesBeanX);
                                    }
                                } else {
                                    // Any other child is copied into a row typed child, which the
                                    // adapter draws as a label with a nested list of its own
                                    // attributes instead of an input.
                                    AttributesBeanXX attributesBeanX = new AttributesBeanXX();
                                    CopyBeanUtil.Copy(attributesBeanX, childsBeanX, false);
                                    attributesBeanX.setType("child");
                                    attributes.add(attributesBeanX);
                                }
                            }
                        }
                    }
                }
                // This runs on every call that finds a group, even when attributes was kept from
                // an earlier load, so stored values are merged again and a new adapter is built
                // each time.
                setRecyclerAdapter();
            }
        }
    }

    /**
     * Merges recorded values into the rows and installs a new adapter; the adapter gets the same
     * row objects, so values set here appear in the list.
     */
    private void setRecyclerAdapter() {
        //混合attributes与attributesList数据
        for (AttributesBeanXX attributesBeanX : attributes) {
            // Inside these loops, the name attributes means the current entry of attributesList,
            // not the field. When several stored entries share an alias, the last one wins. Each
            // stored entry's getAlias() must not be null, because equals is called on it.
            for (Attributes attributes : attributesList) {
                if (attributes.getAlias().equals(attributesBeanX.getAlias())) {
                    attributesBeanX.setValue(attributes.getValue());
                }
            }
            // attributes2 holds a row's nested rows. At the second level, each stored entry is
            // also checked against the third level, so values reach rows three deep.
            if (attributesBeanX.getAttributes2() != null) {
                for (AttributesBeanXX attributesBeanX1 : attributesBeanX.getAttributes2()) {
                    for (Attributes attributes : attributesList) {
                        if (attributes.getAlias().equals(attributesBeanX1.getAlias())) {
                            attributesBeanX1.setValue(attributes.getValue());
                        }
                        if (attributesBeanX1.getAttributes2() != null) {
                            for (AttributesBeanXX attributesBeanX2 : attributesBeanX1.getAttributes2()) {
                                if (attributes.getAlias().equals(attributesBeanX2.getAlias())) {
                                    attributesBeanX2.setValue(attributes.getValue());
                                }
                            }
                        }
                    }
                }
            }
        }
        dimensionsAttributeAdapter = new DimensionsAttributeAdapter(getActivity(), attributes, attributesList);
        // mBinding is null until onCreateFragmentView has run; in that case the adapter is still
        // built and kept in the field, but it is not attached to any view.
        if (mBinding != null)
            mBinding.recyItem.setAdapter(dimensionsAttributeAdapter); //赋值适配器
    }

    private void initEvent() {
    }

    /**
     * The host activity must be an Activity_Field_Detail, or the cast throws ClassCastException.
     * The list here is new, but its entries are the same objects as the activity's.
     */
    private void initData() {
        attributesList = new ArrayList<>();
        attributesList.addAll(((Activity_Field_Detail) getActivity()).getAttributesList());
    }
    /**
     * Same as above, but reads the values for the given id through DBUtil; changeStatus uses this
     * form.
     */
    private void initData(int id) {
        attributesList = new ArrayList<>();
        attributesList.addAll(DBUtil.getInstance().getAttributesList(id));
    }

    private void initView() {
        mBinding.recyItem.setLayoutManager(new LinearLayoutManager(getActivity()));   //设置布局管理器
    }

    /**
     * 点击切换时
     * @param status
     */
    public void changeStatus(String status,int id) {
        // Order matters here: attributes is set to null so queryDB reloads rows for the new type,
        // the old adapter is cleaned first (which empties the old row list it shares), the values
        // for id are read, and then the list is rebuilt. The new type is also written into the
        // arguments, and requireArguments throws if the fragment has none.
        this.status = status;
        requireArguments().putString("status", status);
        attributes = null;
        if (dimensionsAttributeAdapter != null)
            dimensionsAttributeAdapter.clean();
        initData(id);
        queryDB(status);
    }

    @Override
    public void onStop() {
        if (dimensionsAttributeAdapter != null) {
            // This is the same list the fragment holds, now carrying the user's edits; it is
            // posted on every stop, but only once an adapter has been built.
            attributes = dimensionsAttributeAdapter.getAtrributes();
            EventBus.getDefault().post(new DimensionsAttributeBeanEvent(attributes));
        }
        super.onStop();
    }
}
