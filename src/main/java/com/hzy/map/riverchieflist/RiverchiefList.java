/*
 * Lists the role entries passed in the intent across two swipeable pages: entries at the current
 * level and entries below it. Each page is a RecyclerView whose adapter is bound to a temp list.
 * The full lists stay fixed, while query rebuilds only the current page's temp list by name match
 * and refreshes that page. Changing page clears the search box and resets that page to all its
 * entries. The page order in mViewList must match the index checks in query: 0 is same level and 1
 * is subordinate.
 */
package com.hzy.map.riverchieflist;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.mirerio.hzy.android.xin.R;
import com.mirerio.hzy.android.xin.databinding.ActivityRiverchiefListBinding;
import com.allarix.lib_network.net.bean.Roles;
import com.hzy.map.riverchieflist.adapter.RecyclerAdapter;
import com.hzy.map.riverchieflist.adapter.RiverChifListAdapter;
import com.vondear.rxtool.RxTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 名录
 */
public class RiverchiefList extends MvpActivity<RiverChifListView, RiverChiefListPresenter> implements RiverChifListView, OnTabSelectListener {
    private ActivityRiverchiefListBinding mBinding;
    /**
     * Index 0 is same-level members and index 1 is subordinate chiefs, matching the page order
     * built in initView.
     */
    private String[] mTitles;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    /**
     * Pages in the order initView adds them; query and onPageSelected index this list by ViewPager
     * position.
     */
    private List<RecyclerView> mViewList = new ArrayList<>();
    /**
     * Full entry lists split by isNowLevel; they are the source for filtering and are not changed
     * after initView.
     */
    private ArrayList<Roles> rolesFirst = new ArrayList<>();
    private ArrayList<Roles> rolesSecond = new ArrayList<>();
    /**
     * Filtered lists that the adapters display; query clears and refills them in place, so each
     * adapter keeps the same list reference.
     */
    private ArrayList<Roles> rolesFirstTemp = new ArrayList<>();
    private ArrayList<Roles> rolesSecondTemp = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_riverchief_list);
        RxTool.init(this);
        // The titles must exist before initView, which hands them to the tab strip.
        mTitles = new String[]{getString(R.string.same_level_member), getString(R.string.subordinate_river_captain)};
        initView();
        initEvent();
    }

    private void initEvent() {
        mBinding.vp.getCurrentItem();

        mBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                RecyclerView recyclerView = mViewList.get(position);

                // Clears the box without submitting, then resets the newly shown page to all its
                // entries, so a filter typed on one page does not carry over.
                mBinding.search.setQuery("", false);
                RiverchiefList.this.query("");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Nothing extra on submit, because filtering already runs on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filters on every keystroke; returning false leaves the default handling to
                // SearchView.
                query(s);
                return false;
            }
        });
        mBinding.back.setOnClickListener(v -> {
            finish();
        });

    }

    /**
     * Filters only the page that is showing. With text "ab", its temp list keeps the entries whose
     * name contains "ab", matched case-sensitively; with null or empty text it gets every entry
     * back. The other page's temp list is left as it is.
     */
    public void query(String newText) {
        int index = mBinding.vp.getCurrentItem();
        if (index == 0) {
            rolesFirstTemp.clear();
            if (newText != null && !newText.isEmpty()) {
                for (Roles roles : rolesFirst) {
                    if (roles.getName().contains(newText)) {
                        rolesFirstTemp.add(roles);
                    }
                }
            } else {
                rolesFirstTemp.addAll(rolesFirst);
            }
        } else if (index == 1) {
            rolesSecondTemp.clear();
            if (newText != null && !newText.isEmpty()) {
                for (Roles roles : rolesSecond) {
                    if (roles.getName().contains(newText)) {
                        rolesSecondTemp.add(roles);
                    }
                }
            } else {
                rolesSecondTemp.addAll(rolesSecond);
            }
        }
        // Only the filtered page is refreshed; its adapter holds the same temp list that was just
        // refilled above.
        mViewList.get(index).getAdapter().notifyDataSetChanged();
    }

    private void initView() {
        // Expects the launching intent to carry the entry list under the key "roles".
        ArrayList<Roles> roles = (ArrayList<Roles>) getIntent().getSerializableExtra("roles");
        for (Roles r : roles) {
            // An entry with isNowLevel true goes to page 0, otherwise to page 1. It is added to
            // both the full list and the temp list, so both pages start unfiltered.
            if (r.isNowLevel()) {
                rolesFirst.add(r);
                rolesFirstTemp.add(r);
            } else {
                rolesSecond.add(r);
                rolesSecondTemp.add(r);
            }
        }
        // The call order fixes the page order: same-level entries first (index 0), then
        // subordinate entries (index 1).
        initRecyclerView(rolesFirstTemp);
        initRecyclerView(rolesSecondTemp);
        // The pager adapter is created only after both pages have been added to mViewList.
        mBinding.vp.setAdapter(new RiverChifListAdapter(mViewList));
        mBinding.slidingTable.setViewPager(mBinding.vp, mTitles);
        // Keeps the search field expanded instead of collapsed to an icon.
        mBinding.search.setIconifiedByDefault(false);
    }

    private void initRecyclerView(ArrayList<Roles> rolesList) {
        LayoutInflater layoutInflater = getLayoutInflater();
        // The layout is inflated without a parent; only the RecyclerView inside it is kept, and it
        // becomes the page.
        View view = layoutInflater.inflate(R.layout.item_recycler_river_chif_list, null, false);
        RecyclerView recy = view.findViewById(R.id.recy_list);
        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.setAdapter(new RecyclerAdapter(rolesList, this));
        recy.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Puts a 20-pixel gap above every item, including the first.
                outRect.top = 20;
            }
        });
        mViewList.add(recy);
    }


    @Override
    public RiverChiefListPresenter createPresenter() {
        return new RiverChiefListPresenter(this);
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Serves fragments from mFragments, and titles from mTitles, by position.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
