/*
 * Hosts a two-tab pager for one project's acceptance requests. The project id and code come from
 * the intent built by actionStart. initView reads those extras first, wires the menu button to the
 * filter screen, adds the tab titles, and then builds the two fragments and their FragmentAdapter.
 * It finishes by linking the TabLayout to the ViewPager, so the title list and the fragment list
 * must stay in the same order and be the same length.
 */
package com.allarix.qqslcloudtest.activity.checkaccept

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.allarix.lib_common_ui.base.BaseActivityViewModel
import com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment.CheckAcceptFragment
import com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment.CheckAcceptListFragment
import com.allarix.qqslcloudtest.R
import com.allarix.qqslcloudtest.activity.checkacceptfilter.Activity_Check_Accept_Filter
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.FragmentAdapter
import com.allarix.qqslcloudtest.databinding.ActivityCheckAcceptListBinding

class Activity_Check_Accept_list :
    BaseActivityViewModel() {
    lateinit var mBinding: ActivityCheckAcceptListBinding
    var projectId = 0
    private var type = 0
    private val mTitles: MutableList<String> = ArrayList()
    private val mFragments: MutableList<Fragment> = ArrayList()
    private lateinit var checkAcceptFragment: CheckAcceptFragment
    private lateinit var checkAcceptList: CheckAcceptListFragment
    var projectCode = ""

    override fun onCreateView(savedInstanceState: Bundle?) {
        mBinding =
            DataBindingUtil.setContentView<ViewDataBinding>(
                this,
                R.layout.activity_check_accept_list
            ) as ActivityCheckAcceptListBinding
    }

    override fun initTitle() {
        getmTitle().text = "验收申请"
    }

    override fun initView() {
        projectId = intent.getIntExtra("projectId", 0)
        // The `!!` requires a "projectCode" extra, and starting this screen without one throws
        // NullPointerException. actionStart always puts it.
        projectCode = intent.getStringExtra("projectCode")!!
        // A pivot at 0 makes any scaling of the info block happen from its top edge.
        mBinding.llMainInfo.pivotY = 0f
        mBinding.include.ivMenu.setOnClickListener {
            // The filter screen is given only the project id, not the code.
            Activity_Check_Accept_Filter.actionStart(this, projectId)
        }
        initViewPager()
        // This must run after the extras are read, because the list fragment is built with
        // projectId.
        addFragment()
    }

    override fun initEvent() {}
    override fun initData() {}
    private fun initViewPager() {
        mTitles.add("验收申请")
        mTitles.add("验收列表")
        //设置tabLayout的标题
        for (title in mTitles) {
            mBinding.tab.addTab(mBinding.tab.newTab().setText(title))
        }
    }

    private fun addFragment() {
        checkAcceptFragment = CheckAcceptFragment()
        mFragments.add(checkAcceptFragment)
        checkAcceptList = CheckAcceptListFragment(projectId)
        mFragments.add(checkAcceptList)
        val adapter = FragmentAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragments, mTitles
        )
        mBinding.viewPager.adapter = adapter
        // setupWithViewPager clears the tabs added in initViewPager and rebuilds them from the
        // adapter's page titles.
        mBinding.tab.setupWithViewPager(mBinding.viewPager)
    }

    companion object {
        /**
         * Puts id under "projectId" and projectCode under "projectCode", the two keys initView
         * reads.
         */
        fun actionStart(context: Context, id: Int, projectCode: String) {
            val intent = Intent(context, Activity_Check_Accept_list::class.java)
            intent.putExtra("projectId", id)
            context.startActivity(intent.putExtra("projectCode", projectCode))
        }
    }
}
