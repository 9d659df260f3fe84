/*
 * Lets a user fill in and submit a daily construction log for one project, then upload the photos,
 * videos and audio captured for it. initData observes WorkLogModel LiveData for the weather bar,
 * the construction-phase tree and the person and machine options. initView starts continuous
 * location and builds the three media grids, and onActivityResult stores each captured file as a
 * LitePal File row. The submit handler validates the form and sends a WorkLogSubmitRequest. When
 * the server reports success, the rows saved for this instanceId are reloaded and sent to
 * SubmitFiledMeida in batches of 20, each batch's OK result launching the next, until
 * uploadComplete finishes the screen and deletes those rows. instanceId, fileList, uploadCount and
 * batchNumber are the state that links these steps.
 */
package com.allarix.qqslcloudtest.activity.worklog

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.google.gson.Gson
import com.allarix.lib_common_ui.base.BaseActivityViewModel
import com.allarix.lib_common_ui.base.DialogUtils
import com.allarix.lib_map.utils.SizeUtils
import com.allarix.lib_media.utils.MediaUtils
import com.allarix.lib_network.net.requestEntity.WorkLogSubmitRequest
import com.allarix.lib_network.net.response_entity.ConstructionTreeListResponse
import com.allarix.lib_network.net.response_entity.ConstructionTreeResponseItem
import com.allarix.lib_network.net.response_entity.DailyPropResponse
import com.allarix.lib_network.net.response_entity.SubmitWorkLogResponse
import com.allarix.lib_network.net.response_entity.WeatherResponse
import com.allarix.lib_oss.uploadMultimedia.SubmitFiledMeida
import com.allarix.lib_water_base.entity.File
import com.allarix.qqslcloudtest.R
import com.allarix.qqslcloudtest.activity.worklog.adapter.MachineAdapter
import com.allarix.qqslcloudtest.activity.worklog.adapter.MaterialAdapter
import com.allarix.qqslcloudtest.activity.worklog.adapter.MemberPlaceAdapter
import com.allarix.qqslcloudtest.activity.worklog.adapter.Recycler1Adapter
import com.allarix.qqslcloudtest.activity.worklog.adapter.Recycler2Adapter
import com.allarix.qqslcloudtest.activity.workloglist.Activity_Work_Log_Order
import com.allarix.qqslcloudtest.adapter.mediaAdapter.MultimediaAdapter
import com.allarix.qqslcloudtest.databinding.ActivityWorkLogBinding
import com.allarix.qqslcloudtest.util.FieldMediaCollect
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.vondear.rxtool.view.RxToast

import java.io.Serializable
import java.util.LinkedList
import java.util.UUID

import kotlin.math.ceil

import org.litepal.LitePal
import org.litepal.crud.callback.SaveCallback

/**
 * 施工日志
 */
class Activity_Work_Log : BaseActivityViewModel() {
    /**
     * Source of every LiveData this screen observes: weather, phase tree, person and machine
     * options, and the submit call.
     */
    lateinit var mViewModel: WorkLogModel
    lateinit var mBinding: ActivityWorkLogBinding
    /**
     * Assigned only when the daily-prop LiveData delivers. Both selection dialogs read personnel
     * and mechanics from it, and their click listeners are attached in that same delivery.
     */
    lateinit var dailyPropResponse: DailyPropResponse
    lateinit var memberPlaceAdapter: MemberPlaceAdapter
    lateinit var machineAdapter: MachineAdapter
    private var fieldMediaCollect: FieldMediaCollect? = null
    private var mAddress: String? = null
    private var multimediaAdapter: MultimediaAdapter? = null
    private var multimediaVideoAdapter: MultimediaAdapter? = null
    private var multimediaAudioAdapter: MultimediaAdapter? = null
    /**
     * Each captured file's local path is appended in onActivityResult; initData swaps in a fresh
     * empty list.
     */
    private var multimediaAddressList: MutableList<String>? = ArrayList()
    /**
     * Backing lists for the three grids. initView seeds each with one empty File, and getDBMedia
     * later replaces them with lists that also end in one empty File.
     */
    private var displayfileList: MutableList<File>? = null
    private var displayfileListVideo: MutableList<File>? = null
    private var displayfileListAudio: MutableList<File>? = null
    /**
     * Read from the "projectid" extra, 0 when absent; passed to the phase-tree request and to the
     * log list screen.
     */
    private var projectid = 0
    /**
     * Batches launched so far in the current upload. uploadMultiMedia resets it to 0, and
     * submitMeida raises it by one before each launch.
     */
    private var uploadCount = 0
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * Total batches in the current upload; onActivityResult compares uploadCount with it to decide
     * whether another batch follows.
     */
    private var batchNumber = 0
    private var aMapLocationClient: AMapLocationClient? = null
    val gson = Gson()
    /**
     * Filled by getDBMedia from the stored rows, split by MIME type, each ending with one empty
     * File.
     */
    private var fileListPicture: MutableList<File>? = null
    private var fileListVideo: MutableList<File>? = null
    private var fileListAudio: MutableList<File>? = null
    /**
     * All File rows stored for instanceId as read by getDBMedia, with no empty entries added. This
     * list is batched for upload, and uploadComplete reads its first element.
     */
    var fileList: MutableList<File>? = null
    /**
     * Random for each activity object. It is sent as the request uuid, passed to getMedia for each
     * capture, used as the serveOrderId filter in getDBMedia and written into lastModifiedDate
     * before upload.
     */
    var instanceId = UUID.randomUUID().toString()
    /**
     * Shown until a phase is confirmed, and the submit check compares against this exact string,
     * so the two must change together. Tapping a tree row overwrites it with the row text, and
     * selectPhase overwrites it with the node name.
     */
    var projectPhase = "请选择 >"//汇报的工程阶段
    /**
     * The binding is created here, before any other callback touches mBinding. The ViewModel is
     * scoped to this activity, so observers registered with `this` follow its lifecycle.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_work_log)
        mViewModel = ViewModelProvider(this).get(WorkLogModel::class.java)
    }

    override fun initTitle() {
        getmTitle().text = "施工日志"
    }

    override fun initData() {
        projectid = intent.getIntExtra("projectid", 0)
        multimediaAddressList = ArrayList()
        //天气信息条
        val mineViewModel = mViewModel.getMineViewModel(this)
        // Updates the weather bar each time a new value arrives.
        mineViewModel.observe(this, object : Observer<WeatherResponse> {
            override fun onChanged(response: WeatherResponse?) {
                Log.d("Activity_Work_Log", response.toString())
                // Only the first HeWeather6 entry is bound. A null response or list leaves
                // heWeather6 null, which the submit handler turns into an empty weather string.
                mBinding.heWeather6 = response?.HeWeather6?.get(0)
            }

        })
        fieldMediaCollect = FieldMediaCollect.getInstance()
        //汇报的工程阶段弹出框的布局数据
        mViewModel.getConstructionTreeViewModel(this, projectid)
            .observe(this, object : Observer<ConstructionTreeListResponse> {
                override fun onChanged(response: ConstructionTreeListResponse) {
                    Log.d("Activity_Work_Log", response.toString())
                    initSelectPhase(response)
                }
            })
        //获取人员和机械设备的选项
        mViewModel.getDailyPropViewModel(this).observe(this, object : Observer<DailyPropResponse> {
            override fun onChanged(response: DailyPropResponse) {
                // Everything below runs on every delivery. Each delivery replaces both adapters
                // with empty ones, which drops rows already added, and attaches fresh click
                // listeners.
                dailyPropResponse = response
                //人员到位
                mBinding.recyMemberPlace.layoutManager = LinearLayoutManager(this@Activity_Work_Log)
                memberPlaceAdapter = MemberPlaceAdapter(this@Activity_Work_Log, ArrayList())
                mBinding.recyMemberPlace.adapter = memberPlaceAdapter
                mBinding.llMemberPlace.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The dialog reports the tapped index i into personnel, and that entry is
                        // appended as a new row. Each row must get a number before submit passes.
                        DialogUtils.getmInstance()
                            .getMemberPlaceListWithDeleteIconAlertDialog(
                                this@Activity_Work_Log,
                                "请选择人员", dailyPropResponse.personnel,
                                object : DialogUtils.OnClick {
                                    override fun onclick(i: Int) {
                                        Log.d(
                                            TAG,
                                            "已经点击" + i
                                        )
                                        memberPlaceAdapter.addMember(dailyPropResponse.personnel[i])
                                    }
                                })
                    }
                })

                //机械到位
                mBinding.recyMachinePlace.layoutManager = LinearLayoutManager(this@Activity_Work_Log)
                machineAdapter = MachineAdapter(this@Activity_Work_Log, ArrayList())
                mBinding.recyMachinePlace.adapter = machineAdapter
                mBinding.llMachine.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Same pattern for machines, indexing into mechanics. Each machine row
                        // needs both a number and a fault entry before submit passes.
                        DialogUtils.getmInstance()
                            .getMemberPlaceListWithDeleteIconAlertDialog(
                                this@Activity_Work_Log,
                                "请选择设备", dailyPropResponse.mechanics,
                                object : DialogUtils.OnClick {
                                    override fun onclick(i: Int) {
                                        Log.d(
                                            TAG,
                                            "已经点击" + i
                                        )
                                        machineAdapter.addMember(dailyPropResponse.mechanics[i])
                                    }
                                })
                    }
                })


            }
        })

    }

    override fun initEvent() {
        //右上角箭头点击事件
        mBinding.titleBar.ivMenu.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens the log list for this project, passing projectid, the projectCode extra,
                // and 0 and "workLog" as given.
                Activity_Work_Log_Order.actionStart(
                    this@Activity_Work_Log,
                    projectid,
                    this@Activity_Work_Log.intent.getStringExtra("projectCode"),
                    0,
                    "workLog"
                )
            }
        })
        //pupupwindow点击确定事件
        mBinding.upPanel.btConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // selectPhase runs first so projectPhase already holds the chosen node's name when
                // the label text is built.
                selectPhase()
                mBinding.tvSelect.text = "${projectPhase}>"
                mBinding.slidingLayout.panelState =
                    SlidingUpPanelLayout.PanelState.COLLAPSED
            }
        })
        //汇报工程阶段点击事件
        mBinding.projectPhase.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mBinding.slidingLayout.panelState =
                    SlidingUpPanelLayout.PanelState.EXPANDED
            }
        })
        //禁止滑动事件
        mBinding.slidingLayout.setTouchEnabled(false)
        //pupopwindow取消事件
        mBinding.upPanel.tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //收起PanelLayout
                mBinding.slidingLayout.panelState =
                    SlidingUpPanelLayout.PanelState.COLLAPSED
            }
        })
        //提交按钮
        mBinding.btSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Checks run in a fixed order: people, machines, phase, then completion amount.
                // The first failure shows a warning and returns without sending anything.
                val workLogSubmitRequest = WorkLogSubmitRequest()
                //验证人员到位信息填写
                val list = if (::memberPlaceAdapter.isInitialized) memberPlaceAdapter.list else emptyList()
                list.forEach {
                    // forEach is inline, so this return leaves onClick and nothing is submitted.
                    // memberPlaceAdapter and machineAdapter are assigned only when the daily-prop
                    // response arrives; before that there are no rows to check.
                    if (it.number.isEmpty()) {
                        RxToast.warning("请填写人员到位情况")
                        return
                    }
                }
                //验证机械设备填写
                val machineItems = if (::machineAdapter.isInitialized) machineAdapter.list else emptyList()

                // A machine row fails when either its number or its fault field is empty.
                machineItems.forEach {
                    if (it.number.isEmpty() || it.fault.isEmpty()){
                        RxToast.warning("请填写机械设备数量情况")
                        return
                    }

                }

                //验证是否选择了汇报工程阶段
                if ("请选择 >" == projectPhase || mBinding.recyMatrial.adapter == null) {
                    RxToast.warning("请先选择工程阶段")
                    return
                }
                //验证填写了完成量
                if (mBinding.etFinishPercent.text.isEmpty()) {
                    RxToast.warning("请填写完成量")
                    return
                }
                // The !! holds at this point: recyMatrial gets an adapter only inside
                // selectPhase's non-null let on this field, and nothing here sets the field back
                // to null.
                workLogSubmitRequest.constructionId = mConstructionTreeListResponse!!.id
                workLogSubmitRequest.uuid = instanceId
                workLogSubmitRequest.finishPercent = mBinding.etFinishPercent.text.toString()
                workLogSubmitRequest.remark = mBinding.etRemark.text.toString()
                // Empty while no weather has arrived; else the condition, two spaces, and the
                // temperature with ℃.
                workLogSubmitRequest.weather =
                    mBinding.heWeather6?.now?.let { it.cond_txt + "  " + it.tmp + "℃" } ?: ""
                //材料用量信息
                val recyMatrial = mBinding.recyMatrial.adapter as MaterialAdapter //获取材料用量的适配器
                val materials = recyMatrial.material
                // The three lists are sent as Gson-built JSON strings of the adapters' current
                // rows, so values typed into the rows before this tap are included.
                val materialsJson = gson.toJson(materials)
                val peoplesUserJson = gson.toJson(list)
                val mechanicalEquipmentJson = gson.toJson(machineItems)
                workLogSubmitRequest.materials = materialsJson
                workLogSubmitRequest.mechanicalEquipment = mechanicalEquipmentJson
                workLogSubmitRequest.peoplesUser = peoplesUserJson
                // Every tap that passes validation sends a new request and registers a new
                // observer on its LiveData.
                mViewModel.submitViewModel(this@Activity_Work_Log, workLogSubmitRequest)
                    .observe(this@Activity_Work_Log, object : Observer<SubmitWorkLogResponse> {
                        override fun onChanged(response: SubmitWorkLogResponse) {
                            Log.d(this@Activity_Work_Log.javaClass.simpleName, response.toString())
                            //提交施工日志成功之后判断是否有多媒体文件需要提交
                            if (response.flag) {
                                getDBMedia()
                                if (fileList != null) {
                                    if (fileList!!.size > 0) {
                                        uploadMultiMedia()
                                    } else {
                                        uploadComplete()
                                    }
                                } else {
                                    uploadComplete()
                                }
                            }
                        }
                    })
            }
        })
        //图片编辑
        mBinding.tvEdit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The label switches between the edit and complete strings by comparing it with
                // the edit string. deleteSwitch runs on every tap, so each tap flips both the
                // label and the adapter's mode.
                if (resources.getString(R.string.edit) == mBinding.tvEdit.text.toString()) {
                    mBinding.tvEdit.setText(R.string.complete)
                } else {
                    mBinding.tvEdit.setText(R.string.edit)
                }
                multimediaAdapter!!.deleteSwitch()
            }
        })
        //视频编辑
        mBinding.tvEditVideo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (resources.getString(R.string.edit) == mBinding.tvEditVideo.text.toString()) {
                    mBinding.tvEditVideo.setText(R.string.complete)
                } else {
                    mBinding.tvEditVideo.setText(R.string.edit)
                }
                multimediaVideoAdapter!!.deleteSwitch()
            }
        })
        //audio编辑
        mBinding.tvEditAudio.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (resources.getString(R.string.edit) == mBinding.tvEditAudio.text.toString()) {
                    mBinding.tvEditAudio.setText(R.string.complete)
                } else {
                    mBinding.tvEditAudio.setText(R.string.edit)
                }
                multimediaAudioAdapter!!.deleteSwitch()
            }
        })
    }

    /**
     * 上传多媒体文件
     */
    fun uploadMultiMedia() {
        // The counter is reset so each upload starts counting from the first batch.
        uploadCount = 0
        fileList!!.forEach {
            // Each file gets the projectCode extra in start and instanceId in lastModifiedDate
            // before it is serialized to the upload screen.
            it.start = intent.getStringExtra("projectCode")
            it.lastModifiedDate = instanceId
        }
        if (fileList!!.size != 0) {
            if (fileList!!.size > 20) {
                // Dividing by 20.0 keeps the fraction. For example, 45 files give 45 / 20.0 =
                // 2.25, which ceil raises to 3 batches, whereas integer division would give 2.
                batchNumber = (ceil((fileList!!.size / 20.0).toDouble())).toInt()
                // With more than 20 files, the first batch starts only after the user confirms
                // this dialog. A new ArrayList copy of items 0–19 is sent rather than the subList
                // view.
                DialogUtils.getmInstance().getSingleConfirmAlertDialog(
                    this,
                    "多媒体数量大于20个，将分${batchNumber}批上传，中途请勿进行其他操作",
                    getString(com.allarix.lib_map.R.string.confirm),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            submitMeida(ArrayList(fileList!!.subList(0, 20)))
                        }
                    })
            } else {
                // With 20 or fewer files there is one batch, sent at once as the whole list.
                batchNumber = 1
                submitMeida(fileList!!)
            }
        }
    }

    /**
     * Increments before launching, so uploadCount equals the number of batches launched and
     * doubles as the 1-based batch label.
     */
    private fun submitMeida(mediaList: MutableList<File>) {
        uploadCount++
        submitFeildMedia(mediaList, uploadCount.toString())
    }

    /**
     * 上传多媒体
     *
     * @param mediaList 多媒体文件列表
     */
    private fun submitFeildMedia(mediaList: MutableList<File>, uploadCount: String) {
        // Request code 1 routes the upload screen's result to the batch-continuation branch of
        // onActivityResult. The list travels as a Serializable extra together with the batch label
        // and the "workLog" sign.
        val intent = Intent(this, SubmitFiledMeida::class.java)
        intent.putExtra("fileList", mediaList as Serializable)
        intent.putExtra("uploadCount", uploadCount)
        intent.putExtra("fileSign", "workLog")
        startActivityForResult(intent, 1)
        Log.i(TAG, "===多媒体列表==>>$mediaList")
    }

    /**
     * Adapters are built only while still null, so a repeated call reuses them; layout managers
     * and adapters are reattached each time.
     */
    override fun initView() {
        //获取当前经纬度
        location()
        //材料用量
        mBinding.recyMatrial.layoutManager = LinearLayoutManager(this)

        if (multimediaAdapter == null) {
            displayfileList = LinkedList<File>()
            displayfileList!!.add(File())
            // Image grid, created with mode 0 (video uses 1 and audio 2). A tap builds the viewer
            // lists only from entries that have a fullPath, so the trailing empty File is left
            // out, and passes the tapped position unchanged.
            multimediaAdapter = object : MultimediaAdapter(this@Activity_Work_Log, displayfileList, 0) {
                override fun onclick(postion: Int) {
                    val urlList: ArrayList<String> =
                        ArrayList()
                    val multimediaList: MutableList<File> =
                        ArrayList()
                    for (file: File in multimediaAdapter!!.list!!) {
                        if (file.fullPath != null) {
                            urlList.add(
                                MediaUtils.getInstance()
                                    .transforfileURL2Url(file.fullPath)
                            )
                            multimediaList.add(file)
                        }
                    }
                    ARouter.getInstance()
                        .build("/common_ui/image_view_pager")
                        .withStringArrayList("URIs", urlList)
                        .withInt("position", postion)
                        .withSerializable(
                            "multimediaList",
                            multimediaList as java.io.Serializable
                        )
                        .navigation()
                }
            }
        }
        // Three columns, scrolling vertically; the video and audio grids use the same layout.
        mBinding.reMultimedia.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        mBinding.reMultimedia.adapter = multimediaAdapter
        if (multimediaVideoAdapter == null) {
            displayfileListVideo = LinkedList<File>()
            displayfileListVideo!!.add(File())
            // Same tap handling as the image grid, reading from the video adapter's list.
            multimediaVideoAdapter = object : MultimediaAdapter(
                this@Activity_Work_Log,
                displayfileListVideo,
                1
            ) {
                override fun onclick(postion: Int) {
                    val urlList: ArrayList<String> =
                        ArrayList()
                    val multimediaList: MutableList<File> =
                        ArrayList()
                    for (file: File in multimediaVideoAdapter!!.list!!) {
                        if (file.fullPath != null) {
                            urlList.add(
                                MediaUtils.getInstance()
                                    .transforfileURL2Url(file.fullPath)
                            )
                            multimediaList.add(file)
                        }
                    }
                    ARouter.getInstance()
                        .build("/common_ui/image_view_pager")
                        .withStringArrayList("URIs", urlList)
                        .withInt("position", postion)
                        .withSerializable(
                            "multimediaList",
                            multimediaList as java.io.Serializable
                        )
                        .navigation()
                }
            }
        }
        mBinding.reMultimediaVideo.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        mBinding.reMultimediaVideo.adapter = multimediaVideoAdapter
        if (multimediaAudioAdapter == null) {
            displayfileListAudio = LinkedList<File>()
            displayfileListAudio!!.add(File())
            // Same tap handling as the image grid, reading from the audio adapter's list.
            multimediaAudioAdapter = object : MultimediaAdapter(
                this@Activity_Work_Log,
                displayfileListAudio,
                2
            ) {
                override fun onclick(postion: Int) {
                    val urlList: ArrayList<String> =
                        ArrayList()
                    val multimediaList: MutableList<File> =
                        ArrayList()
                    for (file: File in multimediaAudioAdapter!!.list!!) {
                        if (file.fullPath != null) {
                            urlList.add(
                                MediaUtils.getInstance()
                                    .transforfileURL2Url(file.fullPath)
                            )
                            multimediaList.add(file)
                        }
                    }
                    ARouter.getInstance()
                        .build("/common_ui/image_view_pager")
                        .withStringArrayList("URIs", urlList)
                        .withInt("position", postion)
                        .withSerializable(
                            "multimediaList",
                            multimediaList as java.io.Serializable
                        )
                        .navigation()
                }
            }
        }
        mBinding.reMultimediaAudio.layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        mBinding.reMultimediaAudio.adapter = multimediaAudioAdapter

    }

    /**
     * 获取当前经纬度
     */
    private fun location() {
        //初始化client
        aMapLocationClient = AMapLocationClient(this)
        //设置定位监听
        aMapLocationClient!!.setLocationListener(object : AMapLocationListener {
            // Each fix overwrites mAddress and the address label. Fixes keep arriving until
            // onDestroy stops the client.
            override fun onLocationChanged(location: AMapLocation) {
                mAddress = location.address
                mBinding.tvAddress.text = mAddress
            }
        })
        //初始化AMapLocationClientOption对象
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption!!.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // Address lookup is requested so that location.address is filled for the label.
        mLocationOption!!.isNeedAddress = true //是
        // Not a one-shot request, so the client keeps locating at the 10000 ms interval set below.
        mLocationOption!!.isOnceLocation = false //否
        mLocationOption!!.isWifiActiveScan = true
        mLocationOption!!.isMockEnable = false
        mLocationOption!!.interval = 10000L
        //给定位客户端对象设置定位参数
        aMapLocationClient!!.setLocationOption(mLocationOption)
        //启动定位
        aMapLocationClient!!.startLocation()
        // The toast appears as soon as startLocation is called, before any fix has arrived.
        RxToast.success("定位已开启")
    }

    fun getDBMedia() {
        // Reads every File row whose serveOrderId equals instanceId. Rows with a type other than
        // the three below stay in fileList and are uploaded, but appear in no grid.
        fileList = LitePal.where("serveOrderId = ?", instanceId).find(File::class.java)
        fileList?.let { files ->
            fileListPicture = ArrayList()
            fileListVideo = ArrayList()
            fileListAudio = ArrayList()
            files.forEach {
                when (it.type) {
                    "image/jpeg" -> {
                        fileListPicture!!.add(it)
                        println(it.toString())
                    }
                    "video/mp4" -> {
                        fileListVideo!!.add(it)
                        println(it.toString())
                    }
                    "audio/mpeg" -> {
                        fileListAudio!!.add(it)
                        println(it.toString())
                    }
                }
            }
            // Each list ends with one empty File, matching the entry initView seeds into each
            // grid.
            fileListPicture!!.add(File())
            fileListVideo!!.add(File())
            fileListAudio!!.add(File())
            //设置图片列表数据
            multimediaAdapter!!.setList(fileListPicture)
            multimediaAdapter!!.notifyDataSetChanged()

            //音频列表数据
            multimediaAudioAdapter!!.setList(fileListAudio)
            multimediaAudioAdapter!!.notifyDataSetChanged()

            //视频列表数据
            multimediaVideoAdapter!!.setList(fileListVideo)
            multimediaVideoAdapter!!.notifyDataSetChanged()
        }
    }

    var mConstructionTreeListResponse: ConstructionTreeResponseItem? = null
    /**
     * Builds a three-column cascade. A tap in column one records that node, clears column three
     * and fills column two with its children. A tap in column two records that node and fills
     * column three. A tap in column three records that node. Only the last tapped node, at any
     * depth, is what confirm uses.
     */
    fun initSelectPhase(constructionTreeListResponse: ConstructionTreeListResponse) {
        mBinding.upPanel.recy1.layoutManager = LinearLayoutManager(this)
        mBinding.upPanel.recy2.layoutManager = LinearLayoutManager(this)
        mBinding.upPanel.recy3.layoutManager = LinearLayoutManager(this)
        mBinding.upPanel.recy1.adapter =
            object : Recycler1Adapter(this, constructionTreeListResponse) {
                override fun onClickItem(
                    textViews: MutableList<out TextView?>?,
                    liear: LinearLayout?,
                    textView: TextView,
                    item: ConstructionTreeResponseItem
                ) {
                    //设置当前点击的对象为选择的对象
                    mConstructionTreeListResponse = item
                    //将第三列重置为空
                    mBinding.upPanel.recy3.adapter = null
                    // projectPhase tracks the last tapped row text; the visible label changes only
                    // when confirm runs.
                    projectPhase = textView.text.toString()
                    textView.setTextColor(resources.getColor(R.color.light_orange))
                    // A node with null children gets an empty list, so column two still gets an
                    // adapter and shows nothing.
                    mBinding.upPanel.recy2.adapter =
                        object : Recycler2Adapter(
                            this@Activity_Work_Log,
                            if (item.children != null) item.children else ArrayList()
                        ) {
                            override fun onClickItem(
                                textViews1: MutableList<out TextView?>?,
                                liear1: LinearLayout?,
                                textView1: TextView,
                                item: ConstructionTreeResponseItem
                            ) {
                                mConstructionTreeListResponse = item
                                projectPhase = textView1.text.toString()
                                textView1.setTextColor(resources.getColor(R.color.light_orange))
                                // Rebuilt on each column-two tap; a column-one tap sets it back to
                                // null.
                                mBinding.upPanel.recy3.adapter = object : Recycler2Adapter(
                                    this@Activity_Work_Log,
                                    if (item.children != null) item.children else ArrayList()
                                ) {
                                    override fun onClickItem(
                                        textViews2: MutableList<out TextView?>?,
                                        liear2: LinearLayout?,
                                        textView2: TextView,
                                        item: ConstructionTreeResponseItem
                                    ) {
                                        mConstructionTreeListResponse = item
                                        projectPhase = textView2.text.toString()
                                        textView2.setTextColor(resources.getColor(R.color.light_orange))
                                    }
                                }
                            }
                        }
                }
            }
    }

    /**
     * With no node tapped this does nothing, leaving projectPhase and the material adapter
     * unchanged. Otherwise the node's name replaces the tapped text, and a new MaterialAdapter
     * built from its materials replaces any earlier one.
     */
    fun selectPhase() {
        mConstructionTreeListResponse?.let {
            //设置标题
            projectPhase = it.name
            //设置材料列表
            mBinding.recyMatrial.adapter = MaterialAdapter(this, it.materials)
        }
    }

    /**
     * Holds two independent blocks, both gated on RESULT_OK: batch continuation for request code
     * 1, then media capture. The second block also runs for every OK result, including upload
     * results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                if (intent != null) {
                    intent.extras
                    println("上传完成")
                    RxToast.success("多媒体上传成功")
                    // Trace with 45 files and batchNumber 3. After batch 1, 45 >= 40, so
                    // subList(20, 40) is sent. After batch 2, 45 < 60, so subList(40, 45) is sent.
                    // After batch 3, uploadCount equals 3 and uploadComplete runs.
                    if (uploadCount != batchNumber) {
                        // subList's end is exclusive, so (uploadCount + 1) * 20 takes exactly the
                        // next 20 items when that many remain.
                        if (fileList!!.size >= (uploadCount + 1) * 20) {
                            submitMeida(ArrayList(fileList!!.subList(uploadCount * 20, (uploadCount + 1) * 20)))
                        } else {
                            submitMeida(ArrayList(fileList!!.subList(uploadCount * 20, fileList!!.size)))
                        }
                    } else {
                        uploadComplete()
                    }
                }
            }
        }
        if (resultCode == Activity.RESULT_OK) {
            mBinding.reMultimedia.isFocusable = true
            mBinding.reMultimedia.requestFocus()
            println("回来了")
            if (requestCode == FieldMediaCollect.REQUEST_PICTURE) {
                // The photo path is rebuilt from FieldMediaCollect's directory and the instance's
                // current file name.
                val fileName =
                    FieldMediaCollect.filePath + fieldMediaCollect?.fileName
                var fileSizes: Long = 0
                try {
                    // If reading the size throws, fileSizes stays 0 and the record is still
                    // created.
                    fileSizes = SizeUtils.getFileSizes(java.io.File(fileName))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val media = MediaUtils.getInstance()
                    .getMedia(fileName, fileSizes, "image/jpeg", instanceId, "field")
                // The row is saved asynchronously. The callback adds it to the image grid and
                // records the path whatever the success flag says.
                media.saveAsync().listen(object : SaveCallback {
                    override fun onFinish(success: Boolean) {
                        multimediaAdapter!!.addList(media)
                        multimediaAdapter!!.notifyDataSetChanged()
                        multimediaAddressList!!.add(fileName)
                    }

                })
            }
            // For video and audio, the path and size come from the returned extras instead of
            // FieldMediaCollect.
            if (data != null) {
                val extras = data.extras
                if (extras != null) {
                    val filePath = extras.getString("filePath")
                    val fileSize = extras.getLong("fileSize", 0)
                    println("filePath : $filePath")
                    println("fileSize : $fileSize")
                    // A reported size below 10 returns here, before the path is recorded or any
                    // row is created.
                    if (fileSize < 10) return
                    multimediaAddressList!!.add(filePath!!)
                    if (requestCode == FieldMediaCollect.REQUEST_VIDEO) {
                        val media = MediaUtils.getInstance()
                            .getMedia(filePath, fileSize, "video/mp4", instanceId, "field")
                        // After the async save finishes, the row is added to the video grid and
                        // saved again synchronously.
                        media.saveAsync().listen(object : SaveCallback {
                            override fun onFinish(success: Boolean) {
                                multimediaVideoAdapter!!.addList(media)
                                multimediaVideoAdapter!!.notifyDataSetChanged()
                                media.save()
                            }

                        })
                    } else if (requestCode == FieldMediaCollect.REQUEST_AUDIO) {
                        val media = MediaUtils.getInstance()
                            .getMedia(filePath, fileSize, "audio/mpeg", instanceId, "field")
                        // Same sequence as video, with type audio/mpeg and the audio grid.
                        media.saveAsync().listen(object : SaveCallback {
                            override fun onFinish(success: Boolean) {
                                multimediaAudioAdapter!!.addList(media)
                                multimediaAudioAdapter!!.notifyDataSetChanged()
                                media.save()
                            }

                        })
                    }
                }
            }
        }
    }


    /**
     * 上传完成
     */
    fun uploadComplete() {
        // finish only schedules closing, so the delete below still runs in this call. Rows are
        // removed by the first file's serveOrderId, which getDBMedia's filter makes equal to
        // instanceId.
        RxToast.success("施工日志上传成功")
        this.setResult(Activity.RESULT_OK, Intent())
        finish()
        if (fileList?.size!! > 0) LitePal.deleteAll(
            File::class.java,
            "serveOrderId = ?",
            fileList!![0].serveOrderId
        )
    }

    override fun onDestroy() {
        // The client was started in continuous mode, so it is stopped and released here before the
        // activity goes away.
        aMapLocationClient?.stopLocation()
        aMapLocationClient?.onDestroy()
        super.onDestroy()
    }

    companion object {
        /**
         * Sets the "projectid" and "projectCode" extras that initData, initEvent and
         * uploadMultiMedia read. Because it uses startActivity, the OK result from uploadComplete
         * is not delivered back to the caller.
         */
        fun actionStart(context: Activity, id: Int, projectCode: String) {
            val intent = Intent(context, Activity_Work_Log::class.java)
            intent.putExtra("projectid", id)
            context.startActivity(intent.putExtra("projectCode", projectCode))
        }
    }

}
