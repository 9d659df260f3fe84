/*
 * Builds a screen that shows three fixed menu cards in a vertical RecyclerView. onCreateView
 * inflates the data-binding layout and creates an empty list. initList then adds three entries,
 * each with a title, an icon and a color from resources. initData builds the adapter over that
 * same list, and initView attaches a linear layout manager and the adapter. initData must run
 * before initView, because initView installs the adapter that initData creates.
 */
package com.allarix.qqslcloudtest.activity.main.fragment.bottomcruisemanager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.main.fragment.bottomcruisemanager.model.CruiseManagerModel;
import com.allarix.qqslcloudtest.activity.main.fragment.bottomcruisemanager.recyclerview.adapter.RecyclerViewAdapter;
import com.allarix.qqslcloudtest.databinding.FragmentCruiseQqslManagerBinding;

import java.util.ArrayList;
import java.util.List;

public class CruiseManagerFragment extends Fragment {
    private FragmentCruiseQqslManagerBinding mBinding;
    private RecyclerViewAdapter recyclerViewAdapter;
    private List<CruiseManagerModel> mList;
    private UserManager userManager;

    public CruiseManagerFragment() {

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment's view is added to the container by the
        // FragmentManager, not by the inflater.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cruise_qqsl_manager, container, false);
        // The list must exist before initData, since initList appends to it and the adapter keeps
        // this same list instance.
        mList = new ArrayList<>();
        initData();
        initView();
        initEvent();
        return mBinding.getRoot();
    }

    private void initEvent() {

    }

    /*
     * 数据的初始化
     * */
    private void initData() {
        userManager = UserManager.getInstance();
        initList();
        // The adapter keeps a reference to mList, so the three entries added by initList are the
        // rows it shows.
        recyclerViewAdapter = new RecyclerViewAdapter(CruiseManagerFragment.this.getActivity(), mList);
    }

    /**
     * The order entries are added in sets their positions 0, 1 and 2, and the adapter's tap switch
     * opens a screen according to those positions.
     */
    private void initList() {
        CruiseManagerModel model = new CruiseManagerModel();
        model.setTitle(getString(R.string.daily_order));
        model.setImage(R.mipmap.daily_order);
        model.setCorlor(getResources().getColor(R.color.back_blue));
        mList.add(model);
        CruiseManagerModel model1 = new CruiseManagerModel();
        model1.setTitle(getString(R.string.temporary_order));
        model1.setCorlor(getResources().getColor(R.color.back_blue));
        model1.setImage(R.mipmap.temporary_order);
        mList.add(model1);
        CruiseManagerModel model2 = new CruiseManagerModel();
        model2.setTitle(getString(R.string.cruise_record));
        model2.setCorlor(getResources().getColor(R.color.back_orange));
        model2.setImage(R.mipmap.cruise_manage);
        mList.add(model2);

    }

    private void initView() {
        // A plain vertical LinearLayoutManager, so the three cards stack top to bottom.
        mBinding.recy.setLayoutManager(new LinearLayoutManager(CruiseManagerFragment.this.getActivity()));
        mBinding.recy.setAdapter(recyclerViewAdapter);

    }


}
