/*
 * Shows work orders for one type on two tabbed pages: a list page and a record page, both built
 * with the type read from the Intent. addFragment reads type, so the pages get the right type only
 * if initTitle has already run. A result with request code 0 reloads the record page and switches
 * to it.
 */
package com.allarix.lib_qqsl_test.activity.orderlist

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.allarix.lib_common_ui.base.BaseActivityViewModel
import com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment.OrderListFragment
import com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment.OrderRecordFragment
import com.allarix.qqslcloudtest.R
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.FragmentAdapter
import com.allarix.qqslcloudtest.databinding.ActivityOrderDailyListBinding

class Activity_Order_Daily_list : BaseActivityViewModel() {

    /**
     * Set in onCreateView. initView and addFragment dereference it with !!, so they need
     * onCreateView to run first.
     */
    private var mBinding: ActivityOrderDailyListBinding? = null
    private var orderFragment: OrderRecordFragment? = null
    private var projectName: String? = null
    /**
     * 0 picks the first title. Any other value picks the second and is passed to both fragments
     * unchanged.
     */
    private var type = 0
    private val mTitles: MutableList<String> = ArrayList()
    private val mFragments: MutableList<Fragment> = ArrayList()


    override fun onCreateView(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity__order__daily_list
        )
    }

    override fun initTitle() {
        // A missing extra yields 0, so the screen falls back to the first type.
        type = intent.getIntExtra("type", 0)
        getmTitle().setText(if (type == 0) "日常工单" else "临时工单")
    }

    override fun initView() {
        // With the pivot at the top edge, any scale of llMainInfo stays anchored to its top.
        mBinding!!.llMainInfo.pivotY = 0f
        initViewPager()
        addFragment()
    }

    private fun initViewPager() {
        mTitles.add("工单列表")
        mTitles.add("工单记录")
        // setupWithViewPager in addFragment rebuilds the tabs from the adapter's page titles.
        // mTitles must therefore stay in the same order as mFragments.
        for (title in mTitles) {
            mBinding!!.tab.addTab(mBinding!!.tab.newTab().setText(title))
        }
    }
    private fun addFragment() {
        mFragments.add(OrderListFragment(type))
        // A reference to the record page is kept so onActivityResult can reload it; after a
        // recreate the pager shows the page the system restored, so that one is kept.
        orderFragment = supportFragmentManager.fragments.filterIsInstance<OrderRecordFragment>().firstOrNull() ?: OrderRecordFragment(type)
        mFragments.add(orderFragment!!)
        // With this behavior only the visible page reaches RESUMED, and the other page stays at
        // STARTED.
        val adapter = FragmentAdapter(
            supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragments, mTitles
        )
        mBinding!!.viewPager.setAdapter(adapter)
        mBinding!!.tab.setupWithViewPager(mBinding!!.viewPager)
    }

    override fun initData() {
    }

    override fun initEvent() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Index 1 is the record page, because it was the second fragment added to mFragments.
        if (resultCode == RESULT_OK && requestCode == 0) {
            orderFragment?.getOrderRecordList()
            findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        }
    }
}
