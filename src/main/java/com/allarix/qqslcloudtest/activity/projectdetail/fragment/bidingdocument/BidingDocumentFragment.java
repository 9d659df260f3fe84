/*
 * Builds a tabbed pager of sub-pages for one project, unit instance and special.
 * onCreateFragmentView gets a fragment-scoped ViewModel and subscribes to its unit list. Each
 * delivery picks a fragment class per unit from the type of its single element group, fills
 * parallel lists of pages and tab titles, adds tabs and attaches a FragmentAdapter to the pager.
 * Activity results that reach this fragment are passed on to every child fragment.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.fragment.bidingdocument;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.lib_network.net.response_entity.ProjectQqslUnitResponse;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.dynamicnews.fragment.FragmentAdapter;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.bidingdocument.model.ProjectUnit;
import com.allarix.qqslcloudtest.activity.projectdetail.model.ProjectInfo;
import com.allarix.qqslcloudtest.activity.projectdetail.subfragment.designfragment.DesingListFragment;
import com.allarix.qqslcloudtest.activity.projectdetail.subfragment.designsiteserveorder.DesignSiteServeOrderListFragment;
import com.allarix.qqslcloudtest.activity.projectdetail.subfragment.fieldinfolistfragment.FieldInfoListFragment;
import com.allarix.qqslcloudtest.activity.projectdetail.subfragment.phonenumberlist.PhoneNumberListFragment;
import com.allarix.qqslcloudtest.activity.projectdetail.subfragment.sensorfragment.SensorListFragment;
import com.allarix.qqslcloudtest.activity.projectdetail.subfragment.subbidingdocumentfragment.SubBidingDocumentFragment;
import com.allarix.qqslcloudtest.activity.projectdetail.subfragment.subbidingdocumentuploadfragment.SubBidingDocumentUploadFragment;
import com.allarix.qqslcloudtest.databinding.FragmentBidingDocumentBinding;

import java.util.ArrayList;
import java.util.List;

public class BidingDocumentFragment extends BaseFragment {

    public static final String TAG = "BidingDocumentFragment:";

    /**
     * mFragments and mTitles stay in step: a title is added only after its page, and skipped unit
     * types add neither, so index i of each list describes the same tab.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private BidingDocumentViewModel mViewModel;
    private FragmentBidingDocumentBinding mBinding;
    //信息
    private ProjectInfo projectInfo;
    private String unitInstanceId;
    /**
     * Passed unchanged to the request and to every sub-page built below.
     */
    private String special;

    public BidingDocumentFragment() {
    }

    /**
     * The arguments live only in fields, so an instance the system recreates has no projectInfo
     * and addFragment loads nothing for it.
     */
    public BidingDocumentFragment( ProjectInfo projectInfo, String unitInstanceId, String special) {
        this.projectInfo = projectInfo;
        this.unitInstanceId = unitInstanceId;
        this.special = special;
    }



    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_biding_document, container, false);
        // Scoped to this fragment, so the ViewModel and its loaded list outlive view recreation
        // and configuration changes.
        mViewModel = ViewModelProviders.of(this).get(BidingDocumentViewModel.class);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        addFragment();
    }

    private void buildPageView() {
        // The child fragment manager makes the pages children of this fragment, which is also what
        // onActivityResult iterates over.
        FragmentAdapter adapter = new FragmentAdapter(this.getChildFragmentManager(), 1, mFragments, mTitles);
        mBinding.viewPager.setAdapter(adapter);
        // Links tab selection and page swipes, so picking a tab moves the pager and swiping moves
        // the tab.
        mBinding.tab.setupWithViewPager(mBinding.viewPager);
    }

    private void addFragment() {
        // A fragment the system recreated stays empty until a phase is picked again.
        if (projectInfo == null) {
            return;
        }

        // The ViewModel keeps one LiveData per fragment scope, so the request is sent once and a
        // new observer receives the stored list; each delivery rebuilds mFragments and mTitles.
        mViewModel.getProjectUnitModel(projectInfo.getProjectId(), unitInstanceId, special, getActivity()).observe(getViewLifecycleOwner(), new Observer<List<ProjectUnit>>() {
            @Override
            public void onChanged(List<ProjectUnit> projectUnits) {
                Log.d(TAG, projectUnits.toString());
                mFragments.clear();
                mTitles.clear();
                for (int i = 0; i < projectUnits.size(); i++) {
                    // Units with zero or several element groups keep COMMON and become a
                    // SubBidingDocumentFragment; only a single group lets its type choose, for
                    // example a sole group of type SENSOR gives a SensorListFragment.
                    String type = "COMMON";
                    if (projectUnits.get(i).getElementGroupsBean().size() == 1) {
                        type = projectUnits.get(i).getElementGroupsBean().get(0).getType();
                    }

                    // A switch on a String throws NullPointerException if the single group's type
                    // is null.
                    switch (type) {
                        case "UPLOAD_FILE":
                            mFragments.add(new SubBidingDocumentUploadFragment(
                                    projectInfo, unitInstanceId, projectUnits.get(i).getAlias(), special, projectUnits.get(i)));
                            break;
                        case "FIELD":
                            mFragments.add(new FieldInfoListFragment(projectInfo
                                    , unitInstanceId, projectUnits.get(i).getAlias(), special));
                            break;
                        case "CON_CONTACT_LIST":
                        case "DESIGN_CONTACT_LIST":
                        case "SUP_CONTACT_LIST":
                        case "QC_CONTACT_LIST":
                            mFragments.add(new PhoneNumberListFragment(projectInfo
                                    , unitInstanceId, projectUnits.get(i).getAlias(), special, type));
                            break;
                        case "DESIGN":
                            mFragments.add(new DesingListFragment(projectInfo
                                    , unitInstanceId, projectUnits.get(i).getAlias(), special));
                            break;
                        case "SENSOR":
                            //传感器
                            mFragments.add(new SensorListFragment(projectInfo
                                    , unitInstanceId, projectUnits.get(i).getAlias(), special));
                            break;
                            case "NOTICE":
                            case "CHANGE_PLACE_ON_FILE":
                            case "CONSTRUCTION_PROGRESS":
                            //图纸变更
                            continue;
                        case "CONSTRUCTION_SITE":
                            //设计院服务工单
                            mFragments.add(new DesignSiteServeOrderListFragment(projectInfo
                                    , unitInstanceId, projectUnits.get(i).getAlias(), special));
                            break;
                        case "COMMON":
                        default:
                            mFragments.add(new SubBidingDocumentFragment(
                                    projectInfo, unitInstanceId, projectUnits.get(i).getAlias(), special));
                            break;
                    }
                    mTitles.add(projectUnits.get(i).getName());
                }
                for (String title : mTitles) {
                    mBinding.tab.addTab(mBinding.tab.newTab().setText(title));
                }
                // Counts units, not pages, so with two units where one is NOTICE, one page is
                // shown and the indicator is kept.
                if (projectUnits.size() == 1) {
                    mBinding.tab.setSelectedTabIndicator(null);//当只有一个子Frag时不添加下划线
                }
                // The adapter is built after both lists are complete, so it sees every page from
                // this delivery.
                buildPageView();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, then every child registered with the child manager gets the same
        // request code, result and data, whether or not it started the request.
        super.onActivityResult(requestCode, resultCode, data);

        //将回调callback流向子fragment
        FragmentManager fragment = getChildFragmentManager();
        List<Fragment> fragments = fragment.getFragments();
        for (Fragment item : fragments) {
            item.onActivityResult(requestCode, resultCode, data);
        }
    }

    public String getSpecial() {
        return special;
    }

    /**
     * Changes only the field; pages already built and a request already sent keep the earlier
     * value.
     */
    public void setSpecial(String special) {
        this.special = special;
    }
}
