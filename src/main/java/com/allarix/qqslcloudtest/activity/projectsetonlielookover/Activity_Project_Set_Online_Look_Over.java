/*
 * Shows the detail of one building as tabbed pages. It reads the Item, ShapeBuildBean and tree
 * path from the launching Intent, then requests the building's detail through its ViewModel using
 * the Item's device MAC parsed as an integer id. The pages are built only once that response
 * arrives. Pages and titles go into two parallel lists, appended in the same order, and are handed
 * to a FragmentAdapter that backs the ViewPager linked to the tab strip. The lists must exist
 * (initView) and the Intent values must be read (initTitle) before the response callback runs,
 * because the callback uses both.
 */
package com.allarix.qqslcloudtest.activity.projectsetonlielookover;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.allarix.lib_common_entity.Item;
import com.allarix.lib_common_ui.base.BaseActivityViewModel;
import com.allarix.lib_network.net.response_entity.ProjectSetBuildResponse;
import com.allarix.lib_network.net.response_entity.QqslBuildResponse;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.componenttypereselect.Fragment_Component_Type_Reselect;
import com.allarix.qqslcloudtest.activity.dynamicnews.fragment.FragmentAdapter;
import com.allarix.qqslcloudtest.activity.projectsetonlielookover.fragment.attributeinfofragment.baseinfofragment.AttributeBaseInfoFragment;
import com.allarix.qqslcloudtest.activity.projectsetonlielookover.fragment.baseinfofragment.ProjectSetOnlineBaseInfoFragment;
import com.allarix.qqslcloudtest.activity.projectsetonlielookover.fragment.baseinfofragment.adapter.model.ProjectSetOlineBaseInfoItem;
import com.allarix.qqslcloudtest.activity.projectsetonlielookover.fragment.buildinginfofragment.BuildingInfoFragment;
import com.allarix.qqslcloudtest.databinding.ActivityProjectSetBuildingOnlineLookOverBinding;

import java.util.ArrayList;
import java.util.List;

public class Activity_Project_Set_Online_Look_Over extends BaseActivityViewModel {

    private ActivityProjectSetBuildingOnlineLookOverBinding mBinding;

    private ProjectSetOnlineLookOverViewModel mViewModel;
    private Item item;
    private ArrayList<Fragment> mFragments;
    private List<String> mTitles;
    private String treePath;
    private ShapeBuildBean shapeBuildBean;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_project_set_building_online_look_over);
    }

    @Override
    public void initTitle() {
        // The "point" extra is required: item.getName() is read right after, and the item's fields
        // feed the request id and the base-info page.
        item = (Item) this.getIntent().getSerializableExtra("point");
        shapeBuildBean = (ShapeBuildBean) this.getIntent().getSerializableExtra("shapeBuildBean");
        treePath = this.getIntent().getStringExtra("treePath");
        getmTitle().setText(item.getName());
    }

    @Override
    public void initView() {
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
    }

    @Override
    public void initData() {
        mViewModel = ViewModelProviders.of(this).get(ProjectSetOnlineLookOverViewModel.class);


        addFragment();

    }


    /**
     * 添加fragment
     */
    private void addFragment() {
        // The device MAC must be a decimal integer string, otherwise Integer.parseInt throws
        // before any request is made. Page order is fixed by the call order inside onChanged: base
        // info first, then the page built from the whole response, then one page per attribute.
        mViewModel.getBuildingDetail(Integer.parseInt(item.getDeviceMac()), this).observe(this, new Observer<QqslBuildResponse>() {
            @Override
            public void onChanged(QqslBuildResponse qqslBuildResponse) {
                // A response without a section type rewrites the item's device MAC to "0" before
                // the base-info page is built, so that page receives "0" instead of the requested
                // id.
                if (qqslBuildResponse.getSectionType() == null) {
                    item.setDeviceMac("0");
                }
                initFieldOnlineBaseInfoFragment(item);
                initCollectionFactorFragment(qqslBuildResponse);
                initFieldOnlineBuildInfoFragment(qqslBuildResponse.getAttributes());
                buildPageView();
            }
        });
    }

    private void initFieldOnlineBuildInfoFragment(List<ProjectSetBuildResponse> list) {
        for (ProjectSetBuildResponse projectSetBuildResponse : list) {
            // Attributes keyed "坐标" get no page, those keyed "构件" get a component-type page, and
            // every other key gets an attribute page. For keys [坐标, 构件, X] this adds two pages:
            // the component page, then X's.
            if ("坐标".equals(projectSetBuildResponse.getKey()) || "构件".equals(projectSetBuildResponse.getKey())) {
                if ("构件".equals(projectSetBuildResponse.getKey())) {
                    mFragments.add(new Fragment_Component_Type_Reselect(projectSetBuildResponse));
                    mTitles.add(projectSetBuildResponse.getTitle());
                    mBinding.tab.addTab(mBinding.tab.newTab().setText(projectSetBuildResponse.getTitle()));
                }
            } else {
                mFragments.add(new AttributeBaseInfoFragment(projectSetBuildResponse));
                mTitles.add(projectSetBuildResponse.getTitle());
                mBinding.tab.addTab(mBinding.tab.newTab().setText(projectSetBuildResponse.getTitle()));
            }
        }
    }

    /**
     * 采集要素
     */
    private void initCollectionFactorFragment(QqslBuildResponse body) {
        // No tab is added here, but the title still enters mTitles, so the title and fragment
        // lists stay the same length and index-aligned for the FragmentAdapter.
        mTitles.add("现场放样");
        mFragments.add(new BuildingInfoFragment(body, treePath));

    }

    /**
     * 基本属性
     */
    private void initFieldOnlineBaseInfoFragment(Item item) {
        List<ProjectSetOlineBaseInfoItem> list = new ArrayList<>();
        list.add(new ProjectSetOlineBaseInfoItem("建筑物分类:", item.getName()));
        list.add(new ProjectSetOlineBaseInfoItem("建筑物类型:", item.getType()));
        list.add(new ProjectSetOlineBaseInfoItem("剖面类型:", item.getCollectionName()));
        String.valueOf(item.getId());
        mFragments.add(new ProjectSetOnlineBaseInfoFragment(list, item.getDeviceMac(), treePath));
        mTitles.add("基本属性");
        mBinding.tab.addTab(mBinding.tab.newTab().setText("基本属性"));
    }


    @Override
    public void initEvent() {

    }

    private void buildPageView() {
        // Runs once per response, after all three builders have filled the lists, so the adapter
        // sees the complete page set.
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragments, mTitles);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.tab.setupWithViewPager(mBinding.viewPager);
    }


}
