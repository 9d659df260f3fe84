/*
 * Hosts two pages, a service order fragment and a service order list fragment, in a ViewPager
 * linked to a tab layout, and can open on a chosen page. The page index travels as the
 * "currentPage" extra set by actionStart, which starts this screen for a result under SAVE.
 */
package com.allarix.qqslcloudtest.activity.sceneceserveorder

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider

import com.allarix.lib_common_ui.base.BaseActivityViewModel
import com.allarix.qqslcloudtest.R
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.FragmentAdapter
import com.allarix.qqslcloudtest.activity.sceneceserveorder.fragment.offlineserveorderlist.Fragment_Offline_Serve_Order_List
import com.allarix.qqslcloudtest.activity.sceneceserveorder.fragment.serveorderfragment.Fragment_Offline_Serve_Order
import com.allarix.qqslcloudtest.databinding.ActivitySceneServeOrderBinding

class Activity_Scene_Serve_Order : BaseActivityViewModel() {
    private var mBinding: ActivitySceneServeOrderBinding? = null
    private lateinit var mViewModel: SceneServerOrderModel
    private val mTitles: MutableList<String> = ArrayList()
    /**
     * Nullable, but only ever assigned from getIntExtra with a default of 0, so the !! in initData
     * never meets null.
     */
    private var currentPage: Int? = 0
    private val mFragments: MutableList<Fragment> = ArrayList()
    override fun onCreateView(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_scene_serve_order)
        mViewModel = ViewModelProvider(this).get(SceneServerOrderModel::class.java)
    }

    override fun initTitle() {
        getmTitle().setText("现场服务单")
    }

    override fun initView() {
        initViewPager()
    }

    override fun initData() {
        currentPage = intent.getIntExtra("currentPage", 0)
        setCurrentPage(currentPage!!)
    }

    override fun initEvent() {}

    private fun initViewPager() {
        mTitles.add("现场服务单")
        mTitles.add("服务单列表")
        for (s in mTitles) {
            mBinding!!.tab.addTab(mBinding!!.tab.newTab().setText(s))
        }
        // The fragments must be in mFragments before the adapter is built from that list, and
        // their order matches mTitles.
        addFragment()
        val adapter = FragmentAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragments, mTitles)
        mBinding!!.viewPager.adapter = adapter
        mBinding!!.tab.setupWithViewPager(mBinding!!.viewPager)
    }

    fun setCurrentPage(position: Int) {
        // ViewPager clamps the index to the adapter's range, so with two pages a value of 5
        // selects page 1 and -1 selects page 0.
        mBinding!!.viewPager.currentItem = position
    }

    private fun addFragment() {
        mFragments.add(Fragment_Offline_Serve_Order())
        mFragments.add(Fragment_Offline_Serve_Order_List())
    }

    companion object {
        /**
         * Request code passed to startActivityForResult; the caller sees it as requestCode when
         * this screen finishes.
         */
        val SAVE = 100
        fun actionStart(context: Activity, id: Int, currentPage: Int = 0) {
            val intent = Intent(context, Activity_Scene_Serve_Order::class.java)
            intent.putExtra("projectid", id)
            context.startActivityForResult(intent.putExtra("currentPage", currentPage), SAVE)
        }
    }
}
