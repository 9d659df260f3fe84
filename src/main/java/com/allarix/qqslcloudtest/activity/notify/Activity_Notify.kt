/*
 * Shows a project's notification list with a drop-down filter. The project id arrives as an intent
 * extra, which actionStart sets and initData reads. initData then calls initNotifyList, which asks
 * Notify_Model for a LiveData and fills the RecyclerView from each result. initSelect fills the
 * filter panel with three rows. Clicking a row marks it selected, reloads the list with that row's
 * type code, and toggles the panel's vertical scale animation. projectId must be set before
 * initNotifyList runs, which is why initData reads it first.
 */
package com.allarix.qqslcloudtest.activity.notify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.allarix.lib_common_ui.adapter.SelectionColorRecyclerViewAdapter
import com.allarix.lib_common_ui.base.BaseActivityViewModel
import com.allarix.lib_common_ui.entity.SelectorBean
import com.allarix.lib_common_ui.utils.AnimationUtils
import com.allarix.lib_network.net.requestEntity.NotifyListRequest
import com.allarix.lib_network.net.response_entity.NotifyListPaging
import com.allarix.qqslcloudtest.R
import com.allarix.qqslcloudtest.activity.notify.adapter.RecyclerViewAdapter
import com.allarix.qqslcloudtest.databinding.ActivityNotifyBinding

import java.util.ArrayList

class Activity_Notify:BaseActivityViewModel() {
    private var mBinding: ActivityNotifyBinding? = null
    private var mViewModel: Notify_Model? = null
    private var notifyAdapter: RecyclerViewAdapter?= null
    /**
     * Taken from the "projectid" extra; it is 0 when the extra is absent and is sent as a Long in
     * every list request.
     */
    private var projectId = 0


    /**
     * Holds the three filter rows in a fixed order; indices 0, 1 and 2 in onClickItem depend on
     * that order.
     */
    private var filterList: MutableList<SelectorBean>? = ArrayList()// 筛选上拉列表
    private var selectionColorRecyclerViewAdapter: SelectionColorRecyclerViewAdapter? = null


    override fun onCreateView(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_notify)
        mViewModel = ViewModelProvider(this).get(Notify_Model::class.java)
    }

    override fun initTitle() {
        getmTitle().text = "通知"
        mBinding?.titleBar?.ivMenu?.setOnClickListener {  }
    }

    override fun initData() {
        // Read before initNotifyList so that the first request carries this project.
        projectId = intent.getIntExtra("projectid", 0)
        initNotifyList()
        initSelect()
    }

    override fun initEvent() {
        mBinding?.titleBar?.ivMenu?.setOnClickListener {
            // 上拉选择列表
            AnimationUtils.getInstance().toggleScleY(mBinding!!.reSelection, 1, mBinding!!.viewShadow)
        }
    }

    override fun initView() {
        // A pivot at the top makes the scale-Y toggle open the panel downward from its top edge.
        mBinding!!.reSelection.setPivotY(0f)
    }

    /***
     * 消息列表
     */
    fun initNotifyList(type:String = "") {
        // initData and the first filter row send the default empty type; the other rows send
        // "Acceptance" or "Change".
        val notifyRequest = NotifyListRequest(0, 100, projectId.toLong(), type)
        // Each call gets a fresh LiveData from the model, so this observer receives only the
        // result of this request.
        mViewModel?.getMineViewModel(this, notifyRequest)?.observe(this, Observer<NotifyListPaging> {
            Log.d(javaClass.name, it?.toString())
                mBinding?.recNotify?.apply {
                    // The layout manager and adapter are created on the first result only; later
                    // results reuse them.
                    if (this.layoutManager == null){
                        this.layoutManager = LinearLayoutManager(this@Activity_Notify)
                    }

                    if (this.adapter == null){
                        notifyAdapter = RecyclerViewAdapter(it.content).also {
                            this.adapter = it
                        }
                    }else {
                        // Swaps in the new items and redraws the whole list, since no finer change
                        // notice is given.
                        notifyAdapter?.setItem(it.content)
                        notifyAdapter?.notifyDataSetChanged()
                    }
                }
        })

    }
    fun initSelect() {
        // Clearing first keeps a repeat call from appending a second set of three rows.
        filterList?.clear()
        initSelector()
        mBinding?.reSelection?.layoutManager = LinearLayoutManager(this@Activity_Notify)
        selectionColorRecyclerViewAdapter = object : SelectionColorRecyclerViewAdapter(this@Activity_Notify, filterList) {
            // str is the clicked row's text; each branch selects exactly one row by index and
            // reloads the list with that row's type code.
            override fun onClickItem(str: String) {
                // 操作item点击后的事件
                when(str){
                    "全部" ->{
                        filterList?.get(0)?.isSelect = true
                        filterList?.get(1)?.isSelect = false
                        filterList?.get(2)?.isSelect = false
                        initNotifyList()
                    }
                    "验收通知" ->{
                        filterList?.get(0)?.isSelect = false
                        filterList?.get(1)?.isSelect = true
                        filterList?.get(2)?.isSelect = false
                        initNotifyList("Acceptance")

                    }
                    "变更通知" ->{
                        filterList?.get(0)?.isSelect = false
                        filterList?.get(1)?.isSelect = false
                        filterList?.get(2)?.isSelect = true
                        initNotifyList("Change")
                    }
                }
                // Redraws the selection marks, then toggles the panel closed along with the shadow
                // view.
                selectionColorRecyclerViewAdapter?.notifyDataSetChanged()
                AnimationUtils.getInstance().toggleScleY(mBinding!!.reSelection, 1, mBinding?.viewShadow)
            }
        }
        mBinding?.reSelection?.adapter = selectionColorRecyclerViewAdapter

    }

    private fun initSelector() {

        // The second argument is the type code, and the third marks the row selected at start.
        filterList?.add(SelectorBean("全部", "", true))
        filterList?.add(SelectorBean("验收通知", "Acceptance", false))
        filterList?.add(SelectorBean("变更通知", "Change", false))


    }


    companion object{
        /**
         * Puts the id under the same key that initData reads.
         */
        fun actionStart(context: Context, id: Int){
            context.startActivity(Intent(context, Activity_Notify::class.java).putExtra("projectid", id))
        }
    }

}
