/*
 * Shows a filter screen for check-and-accept records and saves the chosen filter so it is there on
 * the next visit. initData restores the one stored CheckAcceptRequest row into the fields and
 * views, then fills a three-level section picker and a status list from the view model's LiveData.
 * The pickers and date dialogs write into projectPhase, projectPhaseId, the date views' tags and
 * checkAcceptRequest. Submit copies that state into the request, posts it on EventBus, saves it
 * with LitePal and, only if the save succeeds, returns RESULT_OK. Reset clears the same state and
 * deletes every stored row.
 */
package com.allarix.qqslcloudtest.activity.checkacceptfilter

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
import com.allarix.lib_common_ui.base.DialogUtils
import com.allarix.lib_network.net.requestEntity.CheckAcceptRequest
import com.allarix.lib_network.net.response_entity.CheckAcceptItemResponse
import com.allarix.lib_network.net.response_entity.ConstructionTreeListResponse
import com.allarix.lib_network.net.response_entity.ConstructionTreeResponseItem
import com.allarix.lib_water_base.Utils.DateUtils
import com.allarix.lib_water_base.manager.UserManager
import com.allarix.qqslcloudtest.R
import com.allarix.qqslcloudtest.activity.eventbus.CheckAcceptFilterAttributeBeanEvent
import com.allarix.qqslcloudtest.activity.logfilter.adapter.SendManAdapter
import com.allarix.qqslcloudtest.activity.worklog.adapter.Recycler1Adapter
import com.allarix.qqslcloudtest.activity.worklog.adapter.Recycler2Adapter
import com.allarix.qqslcloudtest.databinding.ActivityCheckAcceptFilterBinding
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.vondear.rxtool.view.RxToast

import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal
import org.litepal.extension.findAll

class Activity_Check_Accept_Filter : BaseActivityViewModel() {
    lateinit var mBinding: ActivityCheckAcceptFilterBinding
    private lateinit var mViewModel: CheckAcceptFilterModel
    /**
     * Read from the "projectid" extra, defaulting to 0, and copied into the request on submit.
     */
    var projectid = 0
    lateinit var sendManAdapter: SendManAdapter
    /**
     * Status options for the dialog; each LiveData emission is appended, not swapped in.
     */
    var checkAcceptItemResponseList: MutableList<CheckAcceptItemResponse> = ArrayList()
    /**
     * Used only to defer expanding the sliding panel to a later main-thread message.
     */
    val handle = Handler()
    /**
     * Display name of the chosen section; starts as the prompt text, and submit force-unwraps it
     * into constructionName.
     */
    var projectPhase: String? = "请选择 >"
    /**
     * An empty string means no section is chosen; selectPhase maps id 0 to it.
     */
    private var projectPhaseId = ""
    /**
     * Last tree node clicked at any of the three levels; selectPhase reads it only when the
     * panel's confirm button is pressed.
     */
    var mConstructionTreeListResponse = ConstructionTreeResponseItem()

    override fun onCreateView(savedInstanceState: Bundle?) {
        // Binding and view model are created here because initData and initEvent read both.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_check_accept_filter)
        mViewModel = ViewModelProvider(this).get(CheckAcceptFilterModel::class.java)
    }

    companion object {
        /**
         * Request code for startActivityForResult; the caller gets RESULT_OK only after a
         * successful save on submit.
         */
        var FILTER = 100
        fun actionStart(context: Activity, id: Int) {
            context.startActivityForResult(
                Intent(context, Activity_Check_Accept_Filter::class.java)
                    .putExtra("projectid", id), FILTER
            )
        }
    }

    override fun initTitle() {
        //右边按钮点击事件
        getmRight().text = "重置"
        // Reset clears the views, the status fields and the section choice, but other request
        // fields stay until submit overwrites them.
        getmRight().setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                mBinding.tvProjectPhaseSelect.text = ""
                mBinding.tvCheckAcceptResult.text = ""

                checkAcceptRequest?.status = ""
                checkAcceptRequest?.statusC = ""

                projectPhase = "请选择 >"
                projectPhaseId = ""

                mBinding.tvStartTimeSelect.text = ""
                mBinding.tvEndTimeSelect.text = ""

                // The Int 0 tag is the "no date" marker; a chosen date is stored as a Long, which
                // never equals Int 0.
                mBinding.tvStartTimeSelect.tag = 0
                mBinding.tvEndTimeSelect.tag = 0

                // Removes every stored filter row, so a screen opened later without submitting
                // again starts empty.
                LitePal.deleteAll(CheckAcceptRequest::class.java)
            }
        })
    }

    override fun initView() {
        // Tapping the faded area or the mask both collapse the panel and hide the mask, the same
        // as cancel.
        mBinding.slidingLayout.setFadeOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                mBinding.masking.visibility = View.GONE
            }
        })
        mBinding.masking.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                mBinding.masking.visibility = View.GONE
            }
        })

    }

    override fun initData() {
        val intent = intent
        projectid = intent.getIntExtra("projectid", 0)
        checkAcceptRequest = CheckAcceptRequest()
        // Restores the saved filter; only the first row is used.
        val datas = LitePal.findAll<CheckAcceptRequest>()
        // More than one stored row shows an error toast, but the first row is still loaded.
        if (datas != null && datas.size > 1) {
            RxToast.error("数据过多")
        }
        if (datas != null && datas.size > 0) {
            //判断数据
            checkAcceptRequest = datas[0]
            projectPhaseId = checkAcceptRequest?.constructionId.toString()
            projectPhase = checkAcceptRequest?.constructionName.toString()

            mBinding.tvProjectPhaseSelect.text = projectPhase
            mBinding.tvCheckAcceptResult.text = checkAcceptRequest?.statusC.toString()

            // An empty stored time leaves the tag at Int 0, so the picker falls back to its
            // default range.
            if (checkAcceptRequest?.startTime.toString().length > 0) {
                mBinding.tvStartTimeSelect.setText(
                    DateUtils.transforTimestamp2String(
                        checkAcceptRequest?.startTime.toString().toLong(),
                        "yyyy-MM-dd"
                    )
                )
                // The tag keeps the raw millisecond value so the date dialogs and submit can reuse
                // it.
                mBinding.tvStartTimeSelect.tag = checkAcceptRequest?.startTime.toString().toLong()
            } else
                mBinding.tvStartTimeSelect.tag = 0
            if (checkAcceptRequest?.endTime.toString().length > 0) {
                mBinding.tvEndTimeSelect.setText(
                    DateUtils.transforTimestamp2String(
                        checkAcceptRequest?.endTime.toString().toLong(),
                        "yyyy-MM-dd"
                    )
                )
                mBinding.tvEndTimeSelect.tag = checkAcceptRequest?.endTime.toString().toLong()
            } else {
                mBinding.tvEndTimeSelect.tag = 0
            }
        } else {
            checkAcceptRequest = CheckAcceptRequest()
            mBinding.tvStartTimeSelect.tag = 0
            mBinding.tvEndTimeSelect.tag = 0
        }

        //初始化数据
        mViewModel.getConstructionTreeViewModel(this@Activity_Check_Accept_Filter, projectid)
            .observe(
                this@Activity_Check_Accept_Filter,
                Observer<ConstructionTreeListResponse> { t ->
                    Log.d("Activity_Log_Filter", t.toString())
                    // Each tree emission rebuilds all three picker lists from scratch.
                    initSelectPhase(t)
                })

        mViewModel.getCheckAcceptStatusModel(this@Activity_Check_Accept_Filter)
            .observe(this@Activity_Check_Accept_Filter,
                Observer<List<CheckAcceptItemResponse>> { t ->
                    Log.d("Activity_Log_Filter", t.toString())
                    // Repeated emissions add duplicates, since the list is never cleared.
                    checkAcceptItemResponseList.addAll(t)
                })
    }

    fun initSelectPhase(constructionTreeListResponse: ConstructionTreeListResponse) {

        // Each of the three lists shows one level of the tree: level 1 nodes, their children, then
        // grandchildren.
        mBinding.upPanel.recy1.layoutManager = LinearLayoutManager(this@Activity_Check_Accept_Filter)
        mBinding.upPanel.recy2.layoutManager = LinearLayoutManager(this@Activity_Check_Accept_Filter)
        mBinding.upPanel.recy3.layoutManager = LinearLayoutManager(this@Activity_Check_Accept_Filter)

        mBinding.upPanel.recy1.adapter =
            object : Recycler1Adapter(
                this@Activity_Check_Accept_Filter,
                constructionTreeListResponse
            ) {
                override fun onClickItem(
                    textViews: MutableList<out TextView>?,
                    liear: LinearLayout?,
                    textView: TextView,
                    item: ConstructionTreeResponseItem
                ) {
                    // A level-1 click records the node but not projectPhase; confirm still takes
                    // its name through selectPhase.
                    mConstructionTreeListResponse = item
                    // Level 3 is cleared because it held children of a node under another parent.
                    mBinding.upPanel.recy3.adapter = null
                    textView.setTextColor(resources.getColor(R.color.light_orange))
                    // A null children list becomes an empty list, so the level shows no rows.
                    mBinding.upPanel.recy2.adapter =
                        object : Recycler2Adapter(
                            this@Activity_Check_Accept_Filter,
                            if (item.children == null) ArrayList() else item.children!!
                        ) {
                            override fun onClickItem(
                                textViews: MutableList<out TextView>?,
                                liear: LinearLayout?,
                                textView: TextView,
                                item: ConstructionTreeResponseItem
                            ) {
                                mConstructionTreeListResponse = item
                                // This text is overwritten by selectPhase on confirm, which uses
                                // the node's name instead.
                                projectPhase = textView.text.toString()
                                textView.setTextColor(resources.getColor(R.color.light_orange))
                                mBinding.upPanel.recy3.adapter =
                                    object : Recycler2Adapter(
                                        this@Activity_Check_Accept_Filter,
                                        if (item.children != null) item.children!! else ArrayList()
                                    ) {
                                        override fun onClickItem(
                                            textViews: MutableList<out TextView>?,
                                            liear: LinearLayout?,
                                            textView: TextView,
                                            item: ConstructionTreeResponseItem
                                        ) {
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
        mBinding.btSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                var datas = LitePal.findAll<CheckAcceptRequest>()

                if (datas != null && datas.size > 1) {
                }

                // The request is filled from the screen state; the date fields become empty
                // strings when a tag is still the Int 0 marker.
                checkAcceptRequest?.applyUserId = UserManager.getInstance().user.userId.toString()
                checkAcceptRequest?.constructionId = projectPhaseId
                checkAcceptRequest?.constructionName = projectPhase!!
                checkAcceptRequest?.projectId = projectid
                if (mBinding.tvStartTimeSelect.tag != 0)
                    checkAcceptRequest?.startTime = mBinding.tvStartTimeSelect.tag.toString()
                else
                    checkAcceptRequest?.startTime = ""

                if (mBinding.tvEndTimeSelect.tag != 0)
                    checkAcceptRequest?.endTime = mBinding.tvEndTimeSelect.tag.toString()
                else
                    checkAcceptRequest?.endTime = ""


                // The event is posted before saving, so listeners get the filter even if the save
                // fails.
                EventBus.getDefault()
                    .post(CheckAcceptFilterAttributeBeanEvent(checkAcceptRequest!!))

                // An instance loaded in initData is already stored, so it is updated in place; a
                // new one is inserted. Only a successful save closes the screen with RESULT_OK.
                if (checkAcceptRequest!!.saveOrUpdate()) {
                    var intent1 = Intent()
                    setResult(Activity.RESULT_OK, intent1)
                    finish()
                }
            }
        })

        // Both rows use the same listener factory; the status string picks which view the chosen
        // date goes to.
        mBinding.consStartTime.setOnClickListener(
            getTimeUtil(
                mBinding.tvStartTimeSelect,
                mBinding.tvEndTimeSelect,
                "start"
            )
        )
        mBinding.consEndTime.setOnClickListener(
            getTimeUtil(
                mBinding.tvStartTimeSelect,
                mBinding.tvEndTimeSelect,
                "end"
            )
        )

        mBinding.upPanel.btConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                selectPhase()
                // selectPhase leaves the name without the trailing ">", so it is added here for
                // display.
                mBinding.tvProjectPhaseSelect.text = "$projectPhase>"
                mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                mBinding.masking.visibility = View.GONE
            }
        })

        mBinding.consProjectPhase.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                mBinding.upPanel.consProjectPhase.visibility = View.VISIBLE
                mBinding.upPanelSendMan.consSendManSelect.visibility = View.GONE

                // Expanding is posted rather than done at once, so it runs on a later message,
                // after the visibility changes above.
                handle.post(object : Runnable {
                    override fun run() {
                        mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)
                        mBinding.masking.visibility = View.VISIBLE
                    }
                })
            }
        })

        // With touch disabled, the panel moves only through the code's setPanelState calls.
        mBinding.slidingLayout.setTouchEnabled(false)
        mBinding.upPanel.tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                mBinding.masking.visibility = View.GONE
            }
        })

        mBinding.tvCheckAcceptResult.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                // Until the status LiveData has delivered items, tapping does nothing.
                if (checkAcceptItemResponseList.size > 0) {
                    DialogUtils.getmInstance()
                        .getCheckAcceptLisIconAlertDialog(
                            this@Activity_Check_Accept_Filter,
                            "请选择验收状态",
                            checkAcceptItemResponseList,
                            object : DialogUtils.OnClick {
                                override fun onclick(position: Int) {
                                    Log.d(TAG, "已经点击$position")
                                    mBinding.tvCheckAcceptResult.text =
                                        checkAcceptItemResponseList.get(position).typeC
                                    // The request stores the code in status and the label in
                                    // statusC, which initData shows again later.
                                    checkAcceptRequest!!.status =
                                        checkAcceptItemResponseList.get(position).type
                                    checkAcceptRequest!!.statusC =
                                        checkAcceptItemResponseList.get(position).typeC
                                }

                            })
                }

            }

        })
    }

    //选择标段
    fun selectPhase() {
        // Falls back to the prompt text when the node has an empty name, and to an empty id when
        // the id is 0.
        val constructionTreeResponseItem = mConstructionTreeListResponse
        projectPhase = if (constructionTreeResponseItem.name == "") {
            "请选择"
        } else constructionTreeResponseItem.name

        projectPhaseId = if (constructionTreeResponseItem.id ==0) {
            ""
        } else constructionTreeResponseItem.id.toString()
    }

    fun getTimeUtil(
        textviewStart: TextView,
        textviewEnd: TextView,
        status: String
    ): View.OnClickListener {

        // Tags are read when the dialog opens, so each picker is bounded by the other date as it
        // currently stands.
        return object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val dialog = DatePickerDialog(this@Activity_Check_Accept_Filter)
                // Unset dates default to the last 90 days
                val startMillis = if (textviewStart.tag == 0) {
                    // 1000 × 60 × 60 × 24 × 90 = 7,776,000,000 ms back from now.
                    System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 90
                } else textviewStart.tag as Long
                val endMillis = if (textviewEnd.tag == 0) {
                    System.currentTimeMillis()
                } else textviewEnd.tag as Long

                // The end timestamp is passed before the start one, matching initTimeSelection's
                // parameter order. The defaults above are only used for the picker and are not
                // stored in the tags.
                initTimeSelection(
                    status,
                    dialog,
                    endMillis,
                    startMillis
                )

                dialog.setOnDateSetListener(object : DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(p0: DatePicker?, p1: Int, p2: Int, p3: Int) {

                        // DatePicker months start at 0, so index 2 becomes 3 and is written as
                        // "03"; the day is not padded.
                        var month = p2 + 1
                        var timeStr =
                            "$p1-${(if (month < 10) "0$month" else "$month")}-$p3"
                        // Only the view named by status gets the text and the tag; the other date
                        // is left as it is.
                        if (status.equals("start")) {
                            textviewStart.text = timeStr
                            // The parsed timestamp replaces the tag, so submit and the other
                            // picker's bound read the new value.
                            textviewStart.tag = DateUtils.String2transforTimestamp(
                                timeStr,
                                "yyyy-MM-dd"
                            )
                        } else {
                            textviewEnd.text = timeStr
                            textviewEnd.tag = DateUtils.String2transforTimestamp(
                                timeStr,
                                "yyyy-MM-dd"
                            )
                        }
                    }
                })
                dialog.show()
            }
        }
    }


    /**
     * For "start", the latest selectable day is the end time and the picker opens on the start
     * time; for "end", the earliest is the start time and it opens on the end time.
     */
    private fun initTimeSelection(
        status: String,
        dialog: DatePickerDialog,
        endTiem: Long,
        startTime: Long
    ) {


        if (status.equals("start")) {
            val datePicker = dialog.datePicker
            // Setting maxDate to the end timestamp keeps the start from being picked after the
            // end.
            datePicker.maxDate = endTiem
            val year = DateUtils.transforTimestamp2String(startTime, "yyyy")
            val month = DateUtils.transforTimestamp2String(startTime, "MM")
            val day = DateUtils.transforTimestamp2String(startTime, "dd")

            // The formatted month runs from 1 to 12, while updateDate expects 0 to 11, hence the
            // minus one.
            dialog.updateDate(year.toInt(), month.toInt() - 1, day.toInt())
        } else {
            val datePicker = dialog.datePicker
            // minDate set to the start timestamp keeps the end from being picked before the start.
            datePicker.minDate = startTime
            val year = DateUtils.transforTimestamp2String(endTiem, "yyyy")
            val month = DateUtils.transforTimestamp2String(endTiem, "MM")
            val day = DateUtils.transforTimestamp2String(endTiem, "dd")

            dialog.updateDate(year.toInt(), month.toInt() - 1, day.toInt())
        }
    }

    /**
     * Assigned in initData before any listener reads it; it holds the filter that submit saves and
     * posts.
     */
    lateinit var checkAcceptRequest: CheckAcceptRequest


}
