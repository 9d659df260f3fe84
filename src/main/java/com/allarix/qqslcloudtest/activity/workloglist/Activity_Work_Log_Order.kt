/*
 * Shows a project's work logs in two swipeable tabs, the logs the user sent and the department's
 * logs, each a fragment built from the project id, project code and type passed in the launch
 * intent. actionStart packs those values as extras and starts the screen for a result. initView
 * reads them back and builds the tabs, fragments and adapter, and initData then selects the
 * starting page. The title bar menu opens the log filter screen for the same project.
 */
package com.allarix.qqslcloudtest.activity.workloglist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.allarix.lib_common_ui.base.BaseActivityViewModel
import com.allarix.qqslcloudtest.R
import com.allarix.qqslcloudtest.activity.logfilter.Activity_Log_Filter
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.FragmentAdapter
import com.allarix.qqslcloudtest.activity.workloglist.supervisorloglist.Fragment_My_Department_Log_List
import com.allarix.qqslcloudtest.activity.workloglist.worklogorderlist.Fragment_Work_Log_List
import com.allarix.qqslcloudtest.databinding.ActivitySceneServeOrderBinding

/**
 * 项目日志
 */
class Activity_Work_Log_Order : BaseActivityViewModel() {
    companion object {
        val SAVE: Int = 100
        /**
         * type has no default, so a call that skips projectCode or currentPage must name it;
         * actionStart(this, 5, type = t) sends projectCode "" and currentPage 0.
         */
        fun actionStart(context: Activity, id: Int,projectCode:String="",currentPage:Int=0,type:String) {
            val intent = Intent(context, Activity_Work_Log_Order::class.java)
            intent.putExtra("projectid", id)
            intent.putExtra("projectCode", projectCode)
            intent.putExtra("currentPage", currentPage)
            context.startActivityForResult(intent.putExtra("type", type), SAVE)
        }
    }

    private var projectid: Int = 0
    private var currentPage: Int? = 0
    private var projectCode: String? = ""

    private lateinit var mViewModel: SceneWorkLogModel
    private lateinit var mBinding: ActivitySceneServeOrderBinding
    private val mTitles: MutableList<String> = ArrayList()
    private var type: String? = ""

    override fun onCreateView(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_scene_serve_order)
        mViewModel = ViewModelProvider(this).get(SceneWorkLogModel::class.java)
    }

    override fun initTitle() {
        getmTitle().setText("查看日志")
    }

    override fun initView() {
        projectCode = intent.getStringExtra("projectCode")
        projectid = intent.getIntExtra("projectid", 0)
        // getIntExtra never returns null, so the !! in initData cannot fail.
        currentPage = intent.getIntExtra("currentPage", 0)
        type = intent.getStringExtra("type")
        initViewPager()
    }

    fun setCurrentPage(position: Int) {
        mBinding.viewPager.setCurrentItem(position)
    }

    override fun initData() {
        setCurrentPage(currentPage!!)
    }

    override fun initEvent() {
        mBinding.titleBar.ivMenu.setOnClickListener {
            Activity_Log_Filter.actionStart(this, projectid)
        }
    }

    private val mFragments: MutableList<Fragment> = ArrayList()
    /**
     * Titles and fragments are appended in the same order, so index i of mTitles names page i;
     * running this twice would double both lists.
     */
    private fun initViewPager() {
        mTitles.add("我发出的")
        mTitles.add("我们部门的")
        for (s in mTitles) {
            mBinding.tab.addTab(mBinding.tab.newTab().setText(s))
        }
        addFragment()
        val adapter = FragmentAdapter(supportFragmentManager, 1, mFragments, mTitles)
        mBinding.viewPager.adapter = adapter
        mBinding.tab.setupWithViewPager(mBinding.viewPager)
    }


    private fun addFragment() {
        // Uses the fields read in initView, so it must run after they are set.
        mFragments.add(Fragment_Work_Log_List(projectid,projectCode,type))
        mFragments.add(Fragment_My_Department_Log_List(projectid,projectCode,type))
    }

}
