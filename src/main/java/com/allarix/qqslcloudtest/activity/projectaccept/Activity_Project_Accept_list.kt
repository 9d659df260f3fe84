/*
 * Shows a project's acceptance requests in three tabs, each a list fragment built with the project
 * id from the launching intent. initView reads the projectId and projectCode extras and makes the
 * menu icon open the filter screen for that project. It then fills the titles and tabs before it
 * creates the fragments and the pager adapter. When the submit-log screen returns RESULT_OK for
 * its request code, the pager jumps to the second tab.
 */
package com.allarix.qqslcloudtest.activity.projectaccept

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.allarix.lib_common_ui.base.BaseActivityViewModel
import com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment.AlreadyAcceptListFragment
import com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment.CheckAcceptFragment
import com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment.CheckAcceptListFragment
import com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment.Prepare2AcceptListFragment
import com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment.Prepare2ConfirmListFragment
import com.allarix.qqslcloudtest.R
import com.allarix.qqslcloudtest.activity.checkacceptfilter.Activity_Check_Accept_Filter
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.FragmentAdapter
import com.allarix.qqslcloudtest.activity.submitprojectaccept.Activity_Project_Submit_Log
import com.allarix.qqslcloudtest.databinding.ActivityCheckAcceptListBinding

class Activity_Project_Accept_list : BaseActivityViewModel() {
    lateinit var mBinding: ActivityCheckAcceptListBinding
    /**
     * Read from the "projectId" extra in initView; stays 0 when that extra is absent.
     */
    var projectId = 0
    private var type = 0
    private val mTitles: MutableList<String> = ArrayList()
    private val mFragments: MutableList<Fragment> = ArrayList()
    private var checkAcceptList: CheckAcceptListFragment? = null
    private var checkAcceptFragment: CheckAcceptFragment? = null
    var projectCode = ""

    override fun onCreateView(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView<ActivityCheckAcceptListBinding>(
            this,
            R.layout.activity_check_accept_list
        )
    }


    override fun initTitle() {
        getmTitle().text = "验收申请"
    }

    override fun initView() {
        projectId = intent.getIntExtra("projectId", 0)
        projectCode = intent.getStringExtra("projectCode")
        // A pivot of 0 puts the scaling origin on the top edge, so any vertical scale applied to
        // this block shrinks toward its top.
        mBinding.llMainInfo.pivotY = 0f
        mBinding.include.ivMenu.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Activity_Check_Accept_Filter.actionStart(this@Activity_Project_Accept_list, projectId)
            }
        })
        // Must run before addFragment, because it fills mTitles, which the pager adapter receives
        // as the page titles.
        initViewPager()
        addFragment()
    }

    private fun initViewPager() {
        mTitles.add("待验收")
        mTitles.add("待确认")
        mTitles.add("已验收")
        for (s in mTitles) {
            mBinding.tab.addTab(mBinding.tab.newTab().setText(s))
        }
    }

    private fun addFragment() {
        // Insertion order fixes each page's index and matches mTitles; index 1 is the page
        // onActivityResult selects. Only the first fragment also receives projectCode.
        mFragments.add(Prepare2AcceptListFragment(projectId, projectCode))
        mFragments.add(Prepare2ConfirmListFragment(projectId))
        mFragments.add(AlreadyAcceptListFragment(projectId))
        // With this behavior only the visible fragment is moved to RESUMED, and off-screen pages
        // stay at STARTED.
        val adapter = FragmentAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragments, mTitles)
        mBinding.viewPager.adapter = adapter
        mBinding.tab.setupWithViewPager(mBinding.viewPager)
    }

    override fun initEvent() {}
    override fun initData() {}
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == Activity_Project_Submit_Log.REQUEST) {
            mBinding.viewPager.setCurrentItem(1)
        }
    }

    companion object {
        /**
         * Puts the same "projectId" and "projectCode" keys that initView reads.
         */
        fun actionStart(context: Context, id: Int, projectCode: String) {
            val intent = Intent(context, Activity_Project_Accept_list::class.java)
            intent.putExtra("projectId", id)
            context.startActivity(intent.putExtra("projectCode", projectCode))
        }
    }
}
