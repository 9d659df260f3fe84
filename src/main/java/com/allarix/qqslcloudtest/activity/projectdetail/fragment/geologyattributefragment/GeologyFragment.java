/*
 * Shows the geology attributes of a field as two lists and hands the edited values back when the
 * screen stops. On creation it sets up both RecyclerViews and copies the field's Attributes from
 * the host activity. It then reads the first stored GeologyAttributeResponse through LitePal and
 * loads that response's attribute beans and child groups. Both adapters share attributesList,
 * whose values seed the beans by alias. In onStop the top-level beans and each child's nested
 * beans are merged into one list of GeologyAttributesBean and posted on the default EventBus.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.fragment.geologyattributefragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.lib_network.net.response_entity.buildjsons.Attributes;
import com.allarix.lib_network.net.response_entity.geology.GeologyAttributeResponse;
import com.allarix.lib_network.net.response_entity.geology.GeologyAttributesBean;
import com.allarix.lib_network.net.response_entity.geology.GeologyAttributesBeanX;
import com.allarix.lib_network.net.response_entity.geology.GeologyChildsBeanXX;
import com.allarix.lib_network.net.util.DBUtil;
import com.allarix.lib_water_base.Utils.CopyBeanUtil;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.eventbus.GeologyAttributeBeanEvent;
import com.allarix.qqslcloudtest.activity.fielddetail.Activity_Field_Detail;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.geologyattributefragment.adapter.GeologyAttributeAdapter;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.geologyattributefragment.adapter.GeologyChildAdapter;
import com.allarix.qqslcloudtest.databinding.GeologyFragmentBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 地质属性
 */
public class GeologyFragment extends BaseFragment {


    private GeologyFragmentBinding mBinding;

    private GeologyAttributeAdapter geologyAttributeAdapter;
    private GeologyChildAdapter geologyChildAdapter;

    /**
     * Top-level beans loaded in queryDB; onStop replaces this with the merged list it posts.
     */
    private List<GeologyAttributesBean> attributes;
    private List<GeologyChildsBeanXX> children;

    private List<GeologyAttributesBeanX> itemAttributes;


    public static GeologyFragment newInstance() {
        return new GeologyFragment();
    }

    /**
     * Field values taken from the host activity; the adapters read it to prefill beans whose alias
     * matches.
     */
    private List<Attributes> attributesList;

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.geology_fragment, container, false);
        // Order matters: initData must fill attributesList before queryDB builds the adapters,
        // which read it to prefill values.
        initView();
        initData();
        queryDB();
        initEvent();
        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.recyItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyChildItem.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void initData() {
        attributesList = new ArrayList<>();
        // Precondition: the fragment is attached to an Activity_Field_Detail; any other host makes
        // this cast throw ClassCastException.
        attributesList.addAll(((Activity_Field_Detail) getActivity()).getAttributesList());
    }

  /**
   * Alternative source for attributesList that reads the field's attributes from DBUtil by field
   * id instead of from the host activity.
   */
  private void initData(int fieldId){
      attributesList = new ArrayList<>();
      attributesList.addAll(DBUtil.getInstance().getAttributesList(fieldId));
  }

    private void initEvent() {
    }
    private void queryDB() {
        List<GeologyAttributeResponse> geologyAttributeResponses = LitePal.findAll(GeologyAttributeResponse.class);
        if(geologyAttributeResponses!=null&&geologyAttributeResponses.size()>0){
            // Only the first stored response is used; any further rows are ignored.
            GeologyAttributeResponse geologyAttributeResponse = LitePal.findAll(GeologyAttributeResponse.class).get(0);
            // LitePal names the association column after the owning class, so this yields
            // "geologyattributeresponse_id", which selects the beans and children that belong to
            // that response.
            String foreignKey = geologyAttributeResponse.getClass().getSimpleName().toLowerCase() + "_id";
            attributes = LitePal.where(foreignKey + "=?", String.valueOf(geologyAttributeResponse.getId())).find(GeologyAttributesBean.class);
            children = LitePal.where(foreignKey + "=?", String.valueOf(geologyAttributeResponse.getId())).find(GeologyChildsBeanXX.class);
            setRecyclerAdapter();
            setRecyclerChildAdapter();
        }

    }

    private void setRecyclerChildAdapter() {
        if (children != null) {
            List<GeologyChildsBeanXX> items=new ArrayList<>();
            for (GeologyChildsBeanXX child : children) {
                // Only children whose name equals one of these two literal names are shown; all
                // other groups are left out of the child list.
                if(child.getName().equals("人畜数量")|| child.getName().equals("历史洪水")){
                    items.add(child);
                }
            }
            // Kept in a field because onStop reads the children back from this adapter.
            geologyChildAdapter = new GeologyChildAdapter(getActivity(), items, attributesList);
            if (mBinding != null)
                mBinding.recyChildItem.setAdapter(geologyChildAdapter);
        }
    }

    private void setRecyclerAdapter() {
        if (attributes != null) {
            // Overlays the field's stored value onto each bean whose alias matches; if several
            // Attributes share an alias the last one wins, and beans with no match keep their
            // database value.
            for (GeologyAttributesBean attribute : attributes) {
                for (Attributes attributes : attributesList) {
                    if(attributes.getAlias().equals(attribute.getAlias())){
                        attribute.setValue(attributes.getValue());
                    }
                }
            }
            geologyAttributeAdapter = new GeologyAttributeAdapter(getActivity(), attributes, attributesList);
            if (mBinding != null)
                mBinding.recyItem.setAdapter(geologyAttributeAdapter);
        }
    }


    @Override
    public void onStop() {
        // Nothing is posted when queryDB found no stored response, because the adapters were then
        // never created.
        if (geologyAttributeAdapter != null) {
            // Copying into a new ArrayList means appending the child beans does not grow the list
            // the adapter is still displaying.
            attributes = new ArrayList<>(geologyAttributeAdapter.getAtrributes());
            if (geologyChildAdapter != null) {
                List<GeologyChildsBeanXX> atrributes = geologyChildAdapter.getAtrributes();
                for (GeologyChildsBeanXX atrribute : atrributes) {
                    // These are the lists GeologyChildAdapter attached to each child with
                    // setAttributes when it was bound.
                    List<GeologyAttributesBeanX> attributes = atrribute.getAttributes();
                    for (GeologyAttributesBeanX attribute : attributes) {
                        GeologyAttributesBean attributesBean = new GeologyAttributesBean();
                        // Child items are a different bean type, so each one's values are carried
                        // over via CopyBeanUtil into a new GeologyAttributesBean before it joins
                        // the merged list.
                        CopyBeanUtil.Copy(attributesBean, attribute,false);
                        this.attributes.add(attributesBean);
                    }

                }
            }
            // Posted on each stop; the event carries the merged list, which also stays in the
            // attributes field.
            EventBus.getDefault().post(new GeologyAttributeBeanEvent(attributes));
        }
        super.onStop();
    }
}
