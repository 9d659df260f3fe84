/*
 * Shows the building detail of one site point as up to five vertical lists: structure, material,
 * hydraulics, dimensions and geology. onCreateFragmentView inflates the binding and then runs
 * initView, initData and initEvent in that order, so the binding exists before any list is filled.
 * initData reads the point id from the arguments and observes the point detail from a view model
 * scoped to this fragment. Each response fills every group that is present. A group is filled by
 * putting a title-only row at index 0 of its children and attaching a matching adapter, which
 * styles position 0 as a header.
 */
package com.allarix.qqslcloudtest.activity.fieldonlinelookover.fragment.fieldonlinebuildinfofragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.lib_network.net.response_entity.WorkFieldShowDetailResponse;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.fieldonlinelookover.FieldOnlineLookOverViewModel;
import com.allarix.qqslcloudtest.activity.fieldonlinelookover.fragment.fieldonlinebuildinfofragment.adapter.DimensionsAttributeAdapter;
import com.allarix.qqslcloudtest.activity.fieldonlinelookover.fragment.fieldonlinebuildinfofragment.adapter.GeoAttributeAdapter;
import com.allarix.qqslcloudtest.activity.fieldonlinelookover.fragment.fieldonlinebuildinfofragment.adapter.HydraulicsAttributeAdapter;
import com.allarix.qqslcloudtest.activity.fieldonlinelookover.fragment.fieldonlinebuildinfofragment.adapter.MaterAttributeAdapter;
import com.allarix.qqslcloudtest.activity.fieldonlinelookover.fragment.fieldonlinebuildinfofragment.adapter.StructureAttributeAdapter;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.bidingdocument.model.ProjectUnit;
import com.allarix.qqslcloudtest.activity.projectdetail.model.ProjectInfo;
import com.allarix.qqslcloudtest.databinding.FragmentFieldOnlineBuildBinding;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class FieldOnlineBuildInfoFragment extends BaseFragment{
    /**
     * Overwritten in initData from the arguments, so the arguments, not this field, decide which
     * point is loaded.
     */
    private int pointId;

    private FragmentFieldOnlineBuildBinding mbinding;
    private ProjectInfo projectInfo;
    private ProjectUnit projectUnit;
    private String alias;
    private String childAlias;

    private FieldOnlineLookOverViewModel mViewModel;



    private List<WorkFieldShowDetailResponse.AttributeBean.GeologyBean.ChildrenBeanXXX.ChildrenBeanXX> geologyChilds;

    /**
     * The system uses this no-argument form when it recreates the fragment. A fragment built here
     * must be given arguments holding "pointId" before it is shown, because requireArguments
     * throws IllegalStateException when none were set.
     */
    public FieldOnlineBuildInfoFragment() {
    }

    /**
     * The point id is fixed when the fragment is built. initData uses it to request that point's
     * detail. It is also kept in the arguments, which the system hands back to a fragment it
     * recreates.
     */
    public FieldOnlineBuildInfoFragment(int pointId) {
        this.pointId = pointId;
        Bundle arguments = new Bundle();
        arguments.putInt("pointId", pointId);
        setArguments(arguments);
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view itself.
        // mbinding must be set before initData, because the observer writes adapters into its
        // RecyclerViews.
        mbinding  = DataBindingUtil.inflate(inflater, R.layout.fragment_field_online_build, container, false);
        initView();
        initData();
        initEvent();
        return mbinding.getRoot();
    }

    private void initData() {
        geologyChilds = new ArrayList<>();
        // Reading from the arguments means a recreated fragment still requests the same point.
        pointId = requireArguments().getInt("pointId");
        // ViewModelProviders.of(this) scopes the view model to this fragment rather than the
        // activity. Observing with the fragment as lifecycle owner means updates arrive only while
        // it is at least started, and the observer is dropped when the fragment is destroyed.
        mViewModel = ViewModelProviders.of(this).get(FieldOnlineLookOverViewModel.class);
        mViewModel.getPointDetail(pointId, getActivity()).observe(this, new Observer<WorkFieldShowDetailResponse>() {
            @Override
            public void onChanged(WorkFieldShowDetailResponse workFieldShowDetailResponse) {
                //获取属性
                WorkFieldShowDetailResponse.AttributeBean attribute = workFieldShowDetailResponse.getAttribute();
                // The attribute object is dereferenced without a check, but each group below is
                // checked on its own. A missing group leaves its list with no adapter, and the
                // other groups are still shown.
                WorkFieldShowDetailResponse.AttributeBean.StructureBean structure = attribute.getStructure();
                //设置结构属性
                if (structure!=null){
                    setStructureRecyclerAdapter(structure);
                }
                //设置材料属性
                WorkFieldShowDetailResponse.AttributeBean.MaterBean mater = attribute.getMater();
                if (mater!=null){
                    setMaterRecyclerAdapter(mater);
                }
                //设置水力属性
                WorkFieldShowDetailResponse.AttributeBean.HydraulicsBean hydraulics = attribute.getHydraulics();
                if (hydraulics!=null){
                    setHydraulicsAttributeAdapter(hydraulics);
                }
                //设置三个维度属性
                WorkFieldShowDetailResponse.AttributeBean.DimensionBean dimension = attribute.getDimension();
                if (dimension!=null){
                    setDimensionsAttributeAdapter(dimension);
                }
                //设置地质属性
                WorkFieldShowDetailResponse.AttributeBean.GeologyBean geology = attribute.getGeology();
                if (geology!=null){
                    setGeoAttributeAdapter(geology);
                }


                // Shown after every group that is present has been bound, and again on every later
                // emission.
                RxToast.success("获取成功");
            }
        });

    }

    /**
     * 设置结构属性
     */
    private void setStructureRecyclerAdapter(WorkFieldShowDetailResponse.AttributeBean.StructureBean structure) {
        // The response's own children list is changed in place, not copied. The new bean carries
        // only the group title and becomes row 0, which StructureAttributeAdapter styles as the
        // header. For example, 3 children become 4 rows, with the title first. When children is
        // null, nothing is bound and the title bean is dropped.
        List<WorkFieldShowDetailResponse.AttributeBean.StructureBean.ChildrenBeanXXXXX> childrenBeanXXXXXES = structure.getChildren();
        WorkFieldShowDetailResponse.AttributeBean.StructureBean.ChildrenBeanXXXXX childrenBeanXXXXX = new WorkFieldShowDetailResponse.AttributeBean.StructureBean.ChildrenBeanXXXXX();
        childrenBeanXXXXX.setTitle(structure.getTitle());
        if (childrenBeanXXXXXES!=null){
            childrenBeanXXXXXES.add(0,childrenBeanXXXXX);
            StructureAttributeAdapter structureAttributeAdapter = new StructureAttributeAdapter(getActivity(), childrenBeanXXXXXES);
            // A fresh LinearLayoutManager gives the default vertical, top-to-bottom layout.
            mbinding.structureRecyItem.setLayoutManager(new LinearLayoutManager(getActivity()));
            mbinding.structureRecyItem.setAdapter(structureAttributeAdapter);
        }

    }
    /**
     * 设置地质属性
     */

    private void setGeoAttributeAdapter(WorkFieldShowDetailResponse.AttributeBean.GeologyBean geology) {
        // Unlike the other groups, the title is set only inside the null check. The result is the
        // same: a title row at index 0 ahead of the geology children. Each of those children can
        // carry its own nested list.
        List<WorkFieldShowDetailResponse.AttributeBean.GeologyBean.ChildrenBeanXXX> childrenBeanXXXES = geology.getChildren();
        WorkFieldShowDetailResponse.AttributeBean.GeologyBean.ChildrenBeanXXX childrenBeanXXX = new WorkFieldShowDetailResponse.AttributeBean.GeologyBean.ChildrenBeanXXX();

        if (childrenBeanXXXES!=null){
            childrenBeanXXX.setTitle(geology.getTitle());
            childrenBeanXXXES.add(0,childrenBeanXXX);
            GeoAttributeAdapter geoAttributeAdapter = new GeoAttributeAdapter(getActivity(), childrenBeanXXXES);
            mbinding.geoRecyItem.setLayoutManager(new LinearLayoutManager(getActivity()));
            mbinding.geoRecyItem.setAdapter(geoAttributeAdapter);
        }
    }
    /**
     * 设置材料属性
     */
    private void setMaterRecyclerAdapter(WorkFieldShowDetailResponse.AttributeBean.MaterBean mater) {
        // Same pattern as structure: a title-only row is inserted at index 0 of the material
        // children, and nothing is shown if they are null.
        List<WorkFieldShowDetailResponse.AttributeBean.MaterBean.ChildrenBean> childrenBeans = mater.getChildren();
        WorkFieldShowDetailResponse.AttributeBean.MaterBean.ChildrenBean childrenBean = new WorkFieldShowDetailResponse.AttributeBean.MaterBean.ChildrenBean();
        childrenBean.setTitle(mater.getTitle());

        if (childrenBeans!=null){
            childrenBeans.add(0,childrenBean);
            MaterAttributeAdapter materAttributeAdapter = new MaterAttributeAdapter(getActivity(), childrenBeans);
            mbinding.materRecyItem.setLayoutManager(new LinearLayoutManager(getActivity()));
            mbinding.materRecyItem.setAdapter(materAttributeAdapter);
        }
    }
    /**
     * 设置水力属性
     */
    private void setHydraulicsAttributeAdapter(WorkFieldShowDetailResponse.AttributeBean.HydraulicsBean hydraulics) {
        // The hydraulics children get the same title row at index 0 and the same null handling.
        List<WorkFieldShowDetailResponse.AttributeBean.HydraulicsBean.ChildrenBeanX> childrenBeanXES = hydraulics.getChildren();
        WorkFieldShowDetailResponse.AttributeBean.HydraulicsBean.ChildrenBeanX childrenBeanX = new WorkFieldShowDetailResponse.AttributeBean.HydraulicsBean.ChildrenBeanX();
        childrenBeanX.setTitle(hydraulics.getTitle());

        if (childrenBeanXES!=null){
            childrenBeanXES.add(0,childrenBeanX);
            HydraulicsAttributeAdapter hydraulicsAttributeAdapter = new HydraulicsAttributeAdapter(getActivity(), childrenBeanXES);
            mbinding.hydraulicsRecyItem.setLayoutManager(new LinearLayoutManager(getActivity()));
            mbinding.hydraulicsRecyItem.setAdapter(hydraulicsAttributeAdapter);
        }

    }
    /**
     * 设置三个维度属性
     */

    private void setDimensionsAttributeAdapter(WorkFieldShowDetailResponse.AttributeBean.DimensionBean dimension) {
        // The dimension children get the same treatment, so DimensionsAttributeAdapter can treat
        // position 0 as the header.
        List<WorkFieldShowDetailResponse.AttributeBean.DimensionBean.ChildrenBeanXXXX> childrenBeanXXXXES = dimension.getChildren();
        WorkFieldShowDetailResponse.AttributeBean.DimensionBean.ChildrenBeanXXXX childrenBeanXXXX = new WorkFieldShowDetailResponse.AttributeBean.DimensionBean.ChildrenBeanXXXX();
        childrenBeanXXXX.setTitle(dimension.getTitle());

        if (childrenBeanXXXXES!=null){
            childrenBeanXXXXES.add(0,childrenBeanXXXX);
            DimensionsAttributeAdapter dimensionsAttributeAdapter = new DimensionsAttributeAdapter(getActivity(), childrenBeanXXXXES);
            mbinding.dimensRecyItem.setLayoutManager(new LinearLayoutManager(getActivity()));
            mbinding.dimensRecyItem.setAdapter(dimensionsAttributeAdapter);
        }
    }

    /**
     * Empty hook, called last from onCreateFragmentView after the data request has been started.
     */
    private void initEvent() {

    }

    private void initView() {

    }
}
