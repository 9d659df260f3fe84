/*
 * Lets the user build a work-log filter for one project (a construction phase, a set of senders
 * and a start/end date range) and hands it back to the screen that opened it. Saved filter values
 * are read from the LitePal table into workLogsDepartmentRequest to prefill the form. Phase and
 * sender choices are made in two panes of one sliding-up panel. Chosen dates live as millisecond
 * timestamps in the date TextViews' tags. On submit, two request objects are filled from this
 * state and posted on EventBus. The department one is saved for the next visit, and only a
 * successful save returns RESULT_OK and closes the screen.
 */
package com.allarix.qqslcloudtest.activity.logfilter

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.allarix.lib_common_ui.base.BaseActivityViewModel
import com.allarix.lib_network.net.requestEntity.WorkLogsDepartmentRequest
import com.allarix.lib_network.net.requestEntity.WorkLogsRequest
import com.allarix.lib_network.net.response_entity.ConstructionTreeListResponse
import com.allarix.lib_network.net.response_entity.ConstructionTreeResponseItem
import com.allarix.lib_network.net.response_entity.SendManResponse
import com.allarix.lib_water_base.Utils.DateUtils
import com.allarix.lib_water_base.manager.UserManager
import com.allarix.qqslcloudtest.R
import com.allarix.qqslcloudtest.activity.eventbus.WorkLogDepartmentFilterAttributeBeanEvent
import com.allarix.qqslcloudtest.activity.eventbus.WorkLogFilterAttributeBeanEvent
import com.allarix.qqslcloudtest.activity.logfilter.adapter.SendManAdapter
import com.allarix.qqslcloudtest.activity.logfilter.adapter.SendManSelectAdapter
import com.allarix.qqslcloudtest.activity.worklog.adapter.Recycler1Adapter
import com.allarix.qqslcloudtest.activity.worklog.adapter.Recycler2Adapter
import com.allarix.qqslcloudtest.databinding.ActivityLogFilterBinding
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.vondear.rxtool.view.RxToast

import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal

class Activity_Log_Filter : BaseActivityViewModel() {

    companion object {
        /**
         * Request code that actionStart passes to startActivityForResult, so the RESULT_OK set on
         * submit reaches the caller under 100; the private setter lets other classes read it but
         * not change it.
         */
        var FILTER = 100
            private set
        /**
         * Caller must be an Activity, not a plain Context, because the result is delivered back to
         * it; the id travels as the "projectid" extra read in initData.
         */
        fun actionStart(context: Activity, id: Int) {
            context.startActivityForResult(
                    Intent(context, Activity_Log_Filter::class.java)
                            .putExtra("projectid", id), FILTER
            )

        }
    }

    lateinit var mBinding: ActivityLogFilterBinding
    private lateinit var mViewModel: LogFilterModel
    /**
     * Stays 0 until initData reads the extra, and 0 is also what initData stores when the extra is
     * missing; both ViewModel requests and both submitted filters use it.
     */
    var projectid = 0
    lateinit var sendManAdapter: SendManAdapter
    lateinit var sendManSelectAdapter: SendManSelectAdapter
    /**
     * Starts with one blank entry (added in initView) for the horizontal adapter, then
     * initDepatmentUserList replaces it with the fetched department users; submit collects ids
     * from whichever list is current.
     */
    var sendManList = mutableListOf<SendManResponse>()
    /**
     * Used to post panel expansion so it runs after the current click handler returns and the pane
     * visibility change has been applied.
     */
    val handle = Handler()

    /**
     * Label of the chosen phase. The "请选择 >" placeholder is restored on reset, and selectPhase or
     * a level-2/3 tap overwrites it.
     */
    private var projectPhase: String = "请选择 >"//项目阶段
    private var projectPhaseId: String = ""//项目阶段id
    /**
     * Either the first row loaded from LitePal or a new instance; submit overwrites all its fields
     * and calls saveOrUpdate, so it is the object persisted between visits.
     */
    lateinit var workLogsDepartmentRequest: WorkLogsDepartmentRequest
    lateinit var workLogsRequest: WorkLogsRequest
    /**
     * Last tapped node at any of the three tree levels; nothing reads it until the phase confirm
     * button calls selectPhase.
     */
    private var mConstructionTreeListResponse = ConstructionTreeResponseItem()

    override fun onCreateView(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_log_filter)
        mViewModel = ViewModelProvider(this).get(LogFilterModel::class.java)
    }

    override fun initTitle() {
        getmRight().setText("重置")
        // Clears the on-screen form and the stored rows, but leaves the in-memory request objects
        // as they are; the next submit rewrites every field of them.
        getmRight().setOnClickListener {
            //清空数据
            mBinding.tvProjectPhaseSelect.setText("")
            projectPhase = "请选择 >"
            projectPhaseId = ""
            // The select adapter only exists once the department-user request has returned, so
            // reset before that skips it instead of touching an uninitialised lateinit.
            if (::sendManSelectAdapter.isInitialized) sendManSelectAdapter.clearSelect()
            sendManAdapter.clear()
            mBinding.tvStartTimeSelect.setText("")
            mBinding.tvEndTimeSelect.setText("")
            mBinding.tvStartTimeSelect.tag = 0
            mBinding.tvEndTimeSelect.tag = 0

            // Deleting every stored row means the next launch finds no saved filter and starts
            // from an empty form unless submit saves a new one.
            LitePal.deleteAll(WorkLogsDepartmentRequest::class.java)
        }
    }

    override fun initView() {

        // Tapping the faded area or the masking view both collapse the panel, because touch
        // dragging is disabled in initEvent.
        mBinding.slidingLayout.setFadeOnClickListener {
            mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
            mBinding.masking.visibility = View.GONE
        }

        mBinding.masking.setOnClickListener {
            mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
            mBinding.masking.visibility = View.GONE
        }

        // The blank entry gives the horizontal list one item to tap before the user list loads;
        // any item tap opens the sender pane.
        sendManList.add(SendManResponse())
        mBinding.recSendPerson.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Any item's click hides the phase pane and shows the sender pane, so the one sliding
        // panel hosts both pickers by toggling visibility.
        sendManAdapter = object : SendManAdapter(this, sendManList, 0) {
            override fun onclick(position: Int) {

                mBinding.upPanel.consProjectPhase.visibility = View.GONE
                mBinding.upPanelSendMan.consSendManSelect.visibility = View.VISIBLE

                handle.post {
                    mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)
                    mBinding.masking.visibility = View.VISIBLE
                }


            }

        }
        mBinding.recSendPerson.adapter = sendManAdapter
    }

    /**
     * Runs after initView, because the user-list observer below calls sendManAdapter, which
     * initView creates.
     */
    override fun initData() {

        // Missing extra gives 0, which is then sent as the project id in both requests.
        projectid = intent.getIntExtra("projectid", 0)
        workLogsRequest = WorkLogsRequest()
        val value = LitePal.findAll(WorkLogsDepartmentRequest::class.java)
        // More than one saved row only triggers an error toast; loading still continues with the
        // first row.
        if (value != null && value.size > 1) {
            RxToast.error("数据过多")
        }
        if (value != null && value.size > 0) {
            workLogsDepartmentRequest = value[0]
            projectPhaseId = workLogsDepartmentRequest.constructionId
            projectPhase = workLogsDepartmentRequest.constructionName
            mBinding.tvProjectPhaseSelect.setText(projectPhase)
            // Stored times are decimal millisecond strings, and an empty string means unset; tag 0
            // is the unset marker that getTimeUtil and submit test for.
            if (workLogsDepartmentRequest.startTime.length > 0) {
                mBinding.tvStartTimeSelect.setText(DateUtils.transforTimestamp2String(workLogsDepartmentRequest.startTime.toLong(), "yyyy-MM-dd"))
                mBinding.tvStartTimeSelect.tag = workLogsDepartmentRequest.startTime.toLong()
            } else {
                mBinding.tvStartTimeSelect.tag = 0
            }
            if (workLogsDepartmentRequest.endTime.length > 0) {
                mBinding.tvEndTimeSelect.setText(DateUtils.transforTimestamp2String(workLogsDepartmentRequest.endTime.toLong(), "yyyy-MM-dd"))
                mBinding.tvEndTimeSelect.tag = workLogsDepartmentRequest.endTime.toLong()
            } else {
                mBinding.tvEndTimeSelect.tag = 0
            }
        } else {
            workLogsDepartmentRequest = WorkLogsDepartmentRequest()
            mBinding.tvStartTimeSelect.tag = 0
            mBinding.tvEndTimeSelect.tag = 0
        }

        // Each emission rebuilds all three phase lists from the new tree.
        mViewModel.getConstructionTreeViewModel(this, projectid).observe(this, Observer {
            Log.d("Activity_Log_Filter", it.toString())
            initSelectPhase(it)
        })

        mViewModel.getProjectDepartmentUsersModel(this, projectid).observe(this, Observer {
            Log.d("Activity_Log_Filter", it.toString())

            // Marks each fetched user whose id appears in the saved applyUserId list as selected
            // and adds it to the horizontal list, so previous sender choices reappear; a user is
            // added once per matching saved id.
            for (bean in it) {
                for (applyUserid in workLogsDepartmentRequest.applyUserId) {
                    if (bean.id == applyUserid.toInt()) {
                        bean.selected = true
                        sendManAdapter.addList(bean)
                    }
                }
            }
            sendManAdapter.notifyDataSetChanged()

            // The cast assumes the observed list is mutable; that same instance becomes
            // sendManList, the list that submit reads.
            initDepatmentUserList(it as MutableList<SendManResponse>)
        })
    }

    private fun initDepatmentUserList(sendManList: MutableList<SendManResponse>) {
        // The select adapter is given this same list instance, so any selected flag set on its
        // items is what submit and initSendManAdapter see.
        this.sendManList = sendManList
        mBinding.upPanelSendMan.recySendMan.layoutManager = LinearLayoutManager(this)
        sendManSelectAdapter = object : SendManSelectAdapter(this, this.sendManList, 0) {
            override fun onclick(position: Int) {
                TODO("Not yet implemented")
            }
        }
        mBinding.upPanelSendMan.recySendMan.adapter = sendManSelectAdapter
    }

    /**
     * Builds a three-level cascade: a tap on a level-1 node fills level 2 with its children, and a
     * tap on a level-2 node fills level 3; a null children list shows an empty list.
     */
    fun initSelectPhase(constructionTreeListResponse: ConstructionTreeListResponse) {

        mBinding.upPanel.recy1.layoutManager = LinearLayoutManager(this)
        mBinding.upPanel.recy2.layoutManager = LinearLayoutManager(this)
        mBinding.upPanel.recy3.layoutManager = LinearLayoutManager(this)

        mBinding.upPanel.recy1.adapter = object : Recycler1Adapter(this, constructionTreeListResponse) {
            override fun onClickItem(textViews: List<TextView>, liear: LinearLayout, textView: TextView, item: ConstructionTreeResponseItem) {
                mConstructionTreeListResponse = item

                // Clearing level 3 on a level-1 tap keeps grandchildren of an earlier level-1
                // choice from staying visible under the new branch.
                mBinding.upPanel.recy3.adapter = null
                textView.setTextColor(resources.getColor(R.color.light_orange))

                // The inner click parameter named item shadows the outer one, so each level
                // records its own tapped node in mConstructionTreeListResponse.
                mBinding.upPanel.recy2.adapter = object : Recycler2Adapter(this@Activity_Log_Filter, item.children ?: arrayListOf()) {
                    override fun onClickItem(textViews: List<TextView>, liear: LinearLayout, textView: TextView, item: ConstructionTreeResponseItem) {
                        mConstructionTreeListResponse = item
                        // Level-1 taps do not set projectPhase; selectPhase sets it from the
                        // recorded node's name on confirm in every case.
                        projectPhase = textView.text.toString()

                        textView.setTextColor(resources.getColor(R.color.light_orange))
                        mBinding.upPanel.recy3.adapter = object : Recycler2Adapter(this@Activity_Log_Filter, item.children ?: arrayListOf()) {
                            override fun onClickItem(textViews: List<TextView>, liear: LinearLayout, textView: TextView, item: ConstructionTreeResponseItem) {
                                mConstructionTreeListResponse = item
                                projectPhase = textView.text.toString()
                                textView.setTextColor(resources.getColor(R.color.light_orange))
                            }
                        }
                    }

                }
            }

        }

    }

    override fun initEvent() {
        // The two requests differ in applyUserId: the search request carries the logged-in user's
        // id, while the saved department request carries the ids of the selected senders.
        mBinding.btSubmit.setOnClickListener {


            val value = LitePal.findAll(WorkLogsDepartmentRequest::class.java)
            value?.size

            workLogsRequest.apply {
                applyUserId = UserManager.getInstance().user.userId.toString()
                constructionId = projectPhaseId
                projectId = projectid
                currentPage = 0
                pageSize = 10

                // Tag 0 means unset and is sent as an empty string; otherwise the Long timestamp
                // is sent as its decimal string.
                if (mBinding.tvStartTimeSelect.tag != 0) {
                    startTime = mBinding.tvStartTimeSelect.tag.toString()
                } else {
                    startTime = ""
                }

                if (mBinding.tvEndTimeSelect.tag != 0) {
                    endTime = mBinding.tvEndTimeSelect.tag.toString()
                } else {
                    endTime = ""
                }

            }

            //保存搜索条件 方便下次启动时预搜索
            workLogsDepartmentRequest.apply {
                // Only entries whose selected flag is exactly true are collected; null or false
                // are skipped.
                var idlist = mutableListOf<Int>()
                for (sendMan in sendManList) {
                    if (sendMan.selected == true) {
                        idlist.add(sendMan.id)
                    }
                }
                applyUserId = idlist
                constructionId = projectPhaseId
                constructionName = projectPhase
                projectId = projectid
                currentPage = 0
                pageSize = 10
                if (mBinding.tvStartTimeSelect.tag != 0) {
                    startTime = mBinding.tvStartTimeSelect.tag.toString()
                } else {
                    startTime = ""
                }

                if (mBinding.tvEndTimeSelect.tag != 0) {
                    endTime = mBinding.tvEndTimeSelect.tag.toString()
                } else {
                    endTime = ""
                }

            }
            // Both events are posted before the save, so subscribers get the filter even if
            // saveOrUpdate returns false and the screen stays open.
            EventBus.getDefault().post(WorkLogFilterAttributeBeanEvent(workLogsRequest))
            EventBus.getDefault().post(WorkLogDepartmentFilterAttributeBeanEvent(workLogsDepartmentRequest))
            // Only a successful save sets RESULT_OK and finishes; on failure the user stays on the
            // form.
            if (workLogsDepartmentRequest.saveOrUpdate()) {
                val intent = Intent()
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }


        // Each listener gets both TextViews, because each dialog bounds its range with the other
        // field's timestamp; the status string picks which field is written.
        mBinding.consStartTime.setOnClickListener(
                getTimeUtil(mBinding.tvStartTimeSelect, mBinding.tvEndTimeSelect, "start"))
        mBinding.consEndTime.setOnClickListener(
                getTimeUtil(mBinding.tvStartTimeSelect, mBinding.tvEndTimeSelect, "end"))

        mBinding.upPanel.btConfirm.setOnClickListener {
            selectPhase()
            // selectPhase's empty-name placeholder has no arrow, so ">" is appended here for
            // display.
            mBinding.tvProjectPhaseSelect.setText(projectPhase + ">")
            mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
            mBinding.masking.visibility = View.GONE
        }

        mBinding.upPanelSendMan.btConfirm.setOnClickListener {
            mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
            mBinding.masking.visibility = View.GONE
            // Copies the sender choices from the select pane into the horizontal list only on
            // confirm; cancel just collapses.
            initSendManAdapter()
        }

        mBinding.consProjectPhase.setOnClickListener {
            mBinding.upPanel.consProjectPhase.visibility = View.VISIBLE
            mBinding.upPanelSendMan.consSendManSelect.visibility = View.GONE
            handle.post {
                mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)
                mBinding.masking.visibility = View.VISIBLE
            }

        }

        // With dragging disabled, the panel opens and closes only through the buttons and handlers
        // in this class.
        mBinding.slidingLayout.setTouchEnabled(false)

        // Cancel leaves mConstructionTreeListResponse at the last tapped node, so a later confirm
        // still applies that node.
        mBinding.upPanel.tvCancel.setOnClickListener {
            mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
            mBinding.masking.visibility = View.GONE
        }

        mBinding.upPanelSendMan.tvCancel.setOnClickListener {
            mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
            mBinding.masking.visibility = View.GONE
        }

    }

    private fun initSendManAdapter() {
        // Hands the whole current sendManList to the horizontal adapter and redraws it.
        sendManAdapter.setAllList(sendManList)
        sendManAdapter.notifyDataSetChanged()
    }

    fun selectPhase() {

        mConstructionTreeListResponse.let {
            // Example: a confirmed node named "Foundation" with id 12 gives projectPhase
            // "Foundation", projectPhaseId "12" and the label "Foundation>"; an empty name gives
            // "请选择" and id 0 gives an empty id, which submit sends as no phase.
            projectPhase = if (it.name == "") {
                "请选择"
            } else {
                it.name
            }
            projectPhaseId = if (it.id != 0) {
                mConstructionTreeListResponse.let {
                    it.id.toString()
                }
            } else {
                ""
            }

        }
    }


    /**
     * A new dialog is built on each click, so bounds and the initial date always reflect the
     * current tags.
     */
    fun getTimeUtil(textviewStart: TextView, textviewEnd: TextView, status: String): View.OnClickListener {
        return View.OnClickListener {
            val dialog = DatePickerDialog(this)
            var startTag = textviewStart.tag
            var endTag = textviewEnd.tag
            // 未选择时默认开始时间为90天前、结束时间为当前
            if (startTag == 0) {
                // 90 * 24 * 60 * 60 * 1000L = 7,776,000,000 ms. Writing the defaults back into the
                // tags means that once a picker has been opened, both tags are non-zero and submit
                // sends them even if no date is chosen.
                textviewStart.tag = System.currentTimeMillis() - 90 * 24 * 60 * 60 * 1000L
                startTag = System.currentTimeMillis() - 90 * 24 * 60 * 60 * 1000L
            }
            if (endTag == 0) {
                textviewEnd.tag = System.currentTimeMillis()
                endTag = System.currentTimeMillis()
            }
            // The tags hold Long values at this point (saved times, defaults or parsed dates),
            // which the casts rely on; the end timestamp is passed before the start timestamp to
            // match initTimeSelection's parameter order.
            initTimeSelection(status, dialog,
                    endTag as Long,
                    startTag as Long
            )
            dialog.setOnDateSetListener(object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(datePicker: DatePicker, i: Int, i1: Int, i2: Int) {
                    // DatePicker months are zero-based, so 1 is added; the month is padded to two
                    // digits but the day is not, e.g. month index 2 and day 7 give "Y-03-7".
                    val month = i1 + 1
                    val mon = (if (month < 10) "0" else "") + month
                    val text = "${i}-${mon}-${i2}"
                    if (status == "start") {
                        textviewStart.setText(text)
                        // The picked date is parsed back to a timestamp so the tag, not the shown
                        // text, is what bounds the other dialog and what submit sends.
                        textviewStart.tag = DateUtils.String2transforTimestamp(text, "yyyy-MM-dd")
                    } else {
                        textviewEnd.setText(text)
                        textviewEnd.tag = DateUtils.String2transforTimestamp(text, "yyyy-MM-dd")
                    }

                }
            })
            dialog.show()
        }

    }

    // start表示这个弹出框是开始时间
    fun initTimeSelection(status: String, datePickerDialog: DatePickerDialog, endTiem: Long, startTime: Long) {
        if (status == "start") {
            // The start dialog cannot go past the current end date and opens on the current start
            // date.
            datePickerDialog.datePicker.maxDate = endTiem
            val year = DateUtils.transforTimestamp2String(startTime, "yyyy").toInt()
            // Converts the 1-based "MM" field to the 0-based month that updateDate expects.
            val month = DateUtils.transforTimestamp2String(startTime, "MM").toInt() - 1
            val day = DateUtils.transforTimestamp2String(startTime, "dd").toInt()
            datePickerDialog.updateDate(year, month, day)
        } else {
            // The end dialog cannot go before the current start date and opens on the current end
            // date, so a valid start never follows its end.
            datePickerDialog.datePicker.minDate = startTime
            val year = DateUtils.transforTimestamp2String(endTiem, "yyyy").toInt()
            val month = DateUtils.transforTimestamp2String(endTiem, "MM").toInt() - 1
            val day = DateUtils.transforTimestamp2String(endTiem, "dd").toInt()
            datePickerDialog.updateDate(year, month, day)
        }
    }

}
