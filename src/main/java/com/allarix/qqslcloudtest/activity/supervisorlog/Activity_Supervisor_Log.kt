/*
 * Drives the supervisor-log form: it shows the weather, a continuously updated address and a
 * three-level construction-phase picker, and collects pictures, videos and audio taken in the
 * field. Each captured media item is saved locally with LitePal, tagged with this screen's random
 * instanceId. Submitting first posts the text form through SupervisorModel with that same id. On
 * success it reloads the tagged media from the database and uploads it in batches of 20 through
 * the SubmitFiledMeida activity, each batch returning through onActivityResult. After the last
 * batch, or when there is no media, it finishes and deletes the local media records.
 */
package com.allarix.qqslcloudtest.activity.supervisorlog

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.google.gson.Gson
import com.allarix.lib_common_ui.base.BaseActivityViewModel
import com.allarix.lib_common_ui.base.DialogUtils
import com.allarix.lib_map.utils.SizeUtils
import com.allarix.lib_media.utils.MediaUtils
import com.allarix.lib_network.net.requestEntity.SupervisorLogSubmitRequest
import com.allarix.lib_network.net.response_entity.ConstructionTreeListResponse
import com.allarix.lib_network.net.response_entity.ConstructionTreeResponseItem
import com.allarix.lib_oss.uploadMultimedia.SubmitFiledMeida
import com.allarix.lib_water_base.entity.File
import com.allarix.qqslcloudtest.R
import com.allarix.qqslcloudtest.activity.workloglist.Activity_Work_Log_Order
import com.allarix.qqslcloudtest.activity.worklog.adapter.Recycler1Adapter
import com.allarix.qqslcloudtest.activity.worklog.adapter.Recycler2Adapter
import com.allarix.qqslcloudtest.adapter.mediaAdapter.MultimediaAdapter
import com.allarix.qqslcloudtest.databinding.ActivitySupervisorLogBinding
import com.allarix.qqslcloudtest.util.FieldMediaCollect
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.vondear.rxtool.view.RxToast

import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedList
import java.util.UUID

import kotlin.math.ceil

import org.litepal.LitePal

class Activity_Supervisor_Log : BaseActivityViewModel() {
    /**
     * Number of batches sent so far; it is pre-incremented in submitMeida, so after the first
     * batch it is 1, and onActivityResult uses it to pick the next slice.
     */
    private var uploadCount: Int = 0
    /**
     * Total batch count for the current upload; onActivityResult stops sending and completes once
     * uploadCount reaches it.
     */
    private var batchNumber:Int = 0
    private var mAddress: String? = null
    private var projectid: Int = 0
    lateinit var mBinding: ActivitySupervisorLogBinding
    private var displayfileList: MutableList<File>? = null
    private var displayfileListAudio: MutableList<File>? = null
    private var displayfileListVideo: MutableList<File>? = null
    private var multimediaAdapter: MultimediaAdapter? = null
    private var multimediaAudioAdapter: MultimediaAdapter? = null
    private var multimediaVideoAdapter: MultimediaAdapter? = null

    /**
     * Media records read back by getDBMedia, the list that uploadMultiMedia batches; it stays null
     * until the form has been submitted successfully.
     */
    var fileList: MutableList<File>? = null
    private var fileListPicture: MutableList<File>? = null
    private var fileListVideo: MutableList<File>? = null
    private var fileListAudio: MutableList<File>? = null
    /**
     * 声明AMapLocationClient类对象
     */
    private var aMapLocationClient: AMapLocationClient? = null

    /**
     * AMapLocationClientOption object
     */
    private var mLocationOption: AMapLocationClientOption? = null
    private val gson: Gson = Gson()
    /**
     * Gathers the paths of captured files in onActivityResult; it is only ever added to here.
     */
    private var multimediaAddressList: MutableList<String>? = ArrayList()
    private var fieldMediaCollect: FieldMediaCollect? = null
    /**
     * A new random id for each activity instance. The same value is sent as the log's uuid, passed
     * when creating each media record, filtered on as serveOrderId in getDBMedia and stamped onto
     * every file before upload.
     */
    var instanceId: String = UUID.randomUUID().toString()

    var mViewModel: SupervisorModel? = null

    override fun onCreateView(savedInstanceState: Bundle?) {
        // mBinding is lateinit, so this must run before any method that touches the binding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_supervisor_log)
        mViewModel = ViewModelProvider(this)[SupervisorModel::class.java]
    }

    override fun initTitle() {
        getmTitle().text = "监理日志"
    }

    override fun initData() {
        // Defaults to 0 when the launching intent carries no id; actionStart always puts it.
        projectid = intent.getIntExtra("projectid", 0)
        multimediaAddressList = ArrayList()

        //获取天气
        mViewModel?.getMineViewModel(this@Activity_Supervisor_Log)?.observe(this@Activity_Supervisor_Log
        ) { response ->
            Log.d("Activity_Work_Log", response.toString())
            // Keeps only the first HeWeather6 entry, or null if the response is null; the submit
            // handler later reads its now field for the weather text.
            mBinding.heWeather6 = if (response != null) {
                response.HeWeather6?.get(0)
            } else {
                null
            }
        }

        fieldMediaCollect = FieldMediaCollect.getInstance()

        // Fetching the construction tree rebuilds the phase picker adapters each time the LiveData
        // emits.
        mViewModel?.getConstructionTreeViewModel(this, intent.getIntExtra("projectid", 0))?.observe(
            this
        ) { response ->
            Log.d("Activity_Work_Log", response.toString())
            initSelectPhase(response)

        }

    }

    /**
     * The picker node chosen most recently, at any depth. Every click handler in initSelectPhase
     * sets it together with projectPhase, so it is non-null whenever projectPhase differs from its
     * placeholder.
     */
    var mConstructionTreeListResponse: ConstructionTreeResponseItem? = null
    /**
     * Placeholder prompt text; the submit handler compares against this exact string to tell
     * whether a phase has been picked.
     */
    var projectPhase = "请选择 >"

    override fun initEvent() {
        mBinding.titleBar.ivMenu.setOnClickListener { view: View ->
            Activity_Work_Log_Order.actionStart(
                this,
                projectid,
                intent.getStringExtra("projectCode"), 0,
                "supervisor"
            )
        }
        // Confirm copies the last clicked phase label into the form, adding ">", and closes the
        // panel; Cancel only closes it, but the clicked selection stays in projectPhase and
        // mConstructionTreeListResponse.
        mBinding.upPanel.btConfirm.setOnClickListener {
            mBinding.tvSelect.text = "$projectPhase>"
            mBinding.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        }
        mBinding.projectPhase.setOnClickListener {
            mBinding.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
        }
        // With touch disabled the panel cannot be dragged, so it only opens and closes through
        // these click handlers.
        mBinding.slidingLayout.setTouchEnabled(false)
        mBinding.upPanel.tvCancel.setOnClickListener {
            mBinding.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        }
        // Validation stops at the first failing check, in screen order, and shows one warning. A
        // field holding only spaces counts as filled, and the remark is optional.
        mBinding.btSubmit.setOnClickListener {
            val supervisorLogSubmitRequest = SupervisorLogSubmitRequest()
            if (projectPhase == "请选择 >") {
                RxToast.warning("请先选择工程阶段")
            }else if (mBinding.etFinishPercent.text!!.isEmpty()) {
                RxToast.warning("请填写完成量")
            }else if (mBinding.etQualitySafety.text!!.isEmpty()) {
                RxToast.warning("请填写施工质量检验、安全作业情况")
            }else if (mBinding.etQuestionDeal.text!!.isEmpty()) {
                RxToast.warning("请填写施工作业中存在的问题及处理情况")
            }else if (mBinding.etPeoplesUser.text!!.isEmpty()) {
                RxToast.warning("请填写承包人的人员到位情况")
            }else if (mBinding.etMachine.text!!.isEmpty()) {
                RxToast.warning("请填写机械设备")
            }else{
                // Safe to dereference here because the projectPhase check above guarantees a node
                // was clicked.
                supervisorLogSubmitRequest.constructionId = mConstructionTreeListResponse!!.id
                supervisorLogSubmitRequest.uuid = instanceId
                supervisorLogSubmitRequest.finishPercent = mBinding.etFinishPercent.text.toString()
                supervisorLogSubmitRequest.mechanicalEquipment = mBinding.etMachine.text.toString()
                supervisorLogSubmitRequest.qualitySafety = mBinding.etQualitySafety.text.toString()
                supervisorLogSubmitRequest.questionDeal = mBinding.etQuestionDeal.text.toString()
                supervisorLogSubmitRequest.peoplesUser = mBinding.etPeoplesUser.text.toString()
                supervisorLogSubmitRequest.remark = mBinding.etRemark.text.toString()
                // Formats the current condition and temperature, for example a condition text and
                // "26" become that text, two spaces, then "26℃"; it is an empty string when no
                // weather has arrived.
                supervisorLogSubmitRequest.weather = mBinding.heWeather6?.now?.let { "${it.cond_txt}  ${it.tmp}℃" } ?: ""
                mViewModel?.submitViewModel(this@Activity_Supervisor_Log,supervisorLogSubmitRequest)?.observe(this@Activity_Supervisor_Log,{response ->
                    Log.d(javaClass.simpleName,response.toString())
                    if (response.flag){
                        // Media must be reloaded from the database first, because fileList is only
                        // filled here and uploadMultiMedia reads it. With no stored media the log
                        // completes at once.
                        getDBMedia()
                        if (fileList != null && fileList!!.size > 0) {
                            uploadMultiMedia()
                        }else{
                            uploadComplete()
                        }
                    }
                })
            }

        }


        // Each Edit button toggles its label between the edit and complete strings and flips its
        // adapter's delete mode, so the label and the mode stay in step only if nothing else calls
        // deleteSwitch.
        mBinding.tvEdit.setOnClickListener { v: View? ->
            if (this.resources.getString(R.string.edit) == mBinding.tvEdit.text.toString()) {
                mBinding.tvEdit.text = this.resources.getString(R.string.complete)
            } else {
                mBinding.tvEdit.text = this.resources.getString(R.string.edit)
            }
            multimediaAdapter!!.deleteSwitch()
        }
        mBinding.tvEditVideo.setOnClickListener { v: View? ->
            if (this.resources.getString(R.string.edit) == mBinding.tvEditVideo.text.toString()) {
                mBinding.tvEditVideo.text = this.resources.getString(R.string.complete)
            } else {
                mBinding.tvEditVideo.text = this.resources.getString(R.string.edit)
            }
            multimediaVideoAdapter!!.deleteSwitch()
        }
        mBinding.tvEditAudio.setOnClickListener { v: View? ->
            if (this.resources.getString(R.string.edit) == mBinding.tvEditAudio.text.toString()) {
                mBinding.tvEditAudio.text = this.resources.getString(R.string.complete)
            } else {
                mBinding.tvEditAudio.text = this.resources.getString(R.string.edit)
            }
            multimediaAudioAdapter!!.deleteSwitch()
        }
    }

    /**
     * Stamps every file with the project code and instanceId, then starts the first batch. Later
     * batches are started by onActivityResult.
     */
    fun uploadMultiMedia() {
            uploadCount = 0
            fileList!!.forEach {
                it.start = intent.getStringExtra("projectCode")
                it.lastModifiedDate = instanceId
            }
            if (fileList!!.size != 0) {
                if (fileList!!.size > 20) {
                    // For example 45 files give ceil(45 / 20.0) = ceil(2.25) = 3 batches.
                    batchNumber = ceil(fileList!!.size/20.0).toInt()
                    val batchMessage =
                        "多媒体数量大于20个，将分${batchNumber}批上传，中途请勿进行其他操作"
                    // With more than 20 files, the first batch of 20 is sent only after the user
                    // confirms the dialog. Dismissing it any other way sends nothing.
                    DialogUtils.getmInstance().getSingleConfirmAlertDialog(this,batchMessage,
                        getString(com.allarix.lib_map.R.string.confirm),DialogInterface.OnClickListener { di, i ->
                           submitMeida(fileList!!.subList(0,20).toMutableList())
                        })
                }else{
                    // 20 or fewer files go as one batch, so the first result reaches uploadCount
                    // == batchNumber == 1 and completes.
                    batchNumber = 1
                    submitMeida(fileList!!)
                }

            }
    }

    private fun submitMeida(subList: List<File>?) {
        // The pre-increment means the first batch is sent with "1", and uploadCount already counts
        // this batch when its result arrives.
        submitFeildMedia(subList,(++uploadCount).toString())
    }
    /**
     * Launches the upload screen with request code 1, which onActivityResult treats as one
     * finished batch. The batch number is sent as a string.
     */
    private fun submitFeildMedia(mediaList: List<File>?,uploadCount:String){
        val submitFiledMedia = Intent(this@Activity_Supervisor_Log, SubmitFiledMeida::class.java)
        // The list is passed as a Serializable extra; the subList callers turn their slices into
        // fresh lists first.
        submitFiledMedia.putExtra("fileList", mediaList as Serializable)
        submitFiledMedia.putExtra("uploadCount", uploadCount)
        submitFiledMedia.putExtra("fileSign","supervisorLog")
        startActivityForResult(
            submitFiledMedia,
            1
        )
        Log.i(TAG, "===多媒体列表==>>$mediaList")
    }

    /**
     * Sets up the three media grids (picture, video, audio), each seeded with a single blank File.
     * The adapters are built only once, while the layout manager and adapter are attached on every
     * call.
     */
    override fun initView() {
        location()
        if (multimediaAdapter == null) {
            displayfileList = LinkedList()
            displayfileList?.add(File())
            multimediaAdapter = object : MultimediaAdapter(
                this,
                displayfileList,
                0
            ) {
                // Opens the shared image pager with only the entries that have a fullPath, so the
                // blank seed entry is left out. The clicked adapter position is passed through
                // unchanged.
                override fun onclick(position: Int) {
                    val urls = ArrayList<String>()
                    val multimediaList = ArrayList<File>()
                    for (multimedia in multimediaAdapter!!.list) {
                        if (multimedia.fullPath != null) {
                            urls.add(
                                MediaUtils.getInstance()
                                    .transforfileURL2Url(multimedia.fullPath)
                            )
                            multimediaList.add(multimedia)
                        }
                    }
                    ARouter.getInstance().build("/common_ui/image_view_pager")
                        .withStringArrayList("URIs", urls)
                        .withInt("position", position)
                        .withSerializable("multimediaList", multimediaList)
                        .navigation()
                }
            }
        }
        // Three-column vertical staggered grid; the video and audio grids below use the same
        // layout.
        mBinding.reMultimedia.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        mBinding.reMultimedia.adapter = multimediaAdapter
        if (multimediaVideoAdapter == null) {
            displayfileListVideo = LinkedList()
            displayfileListVideo?.add(File())
            multimediaVideoAdapter = object : MultimediaAdapter(
                this,
                displayfileListVideo,
                1
            ) {
                // Same viewer launch as the picture grid, over the video adapter's list.
                override fun onclick(position: Int) {
                    val urls = ArrayList<String>()
                    val multimediaList = ArrayList<File>()
                    for (multimedia in multimediaVideoAdapter!!.list) {
                        if (multimedia.fullPath != null) {
                            urls.add(
                                MediaUtils.getInstance()
                                    .transforfileURL2Url(multimedia.fullPath)
                            )
                            multimediaList.add(multimedia)
                        }
                    }
                    ARouter.getInstance().build("/common_ui/image_view_pager")
                        .withStringArrayList("URIs", urls)
                        .withInt("position", position)
                        .withSerializable("multimediaList", multimediaList)
                        .navigation()
                }
            }
        }
        mBinding.reMultimediaVideo.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        mBinding.reMultimediaVideo.adapter = multimediaVideoAdapter
        if (multimediaAudioAdapter == null) {
            displayfileListAudio = LinkedList()
            displayfileListAudio?.add(File())
            multimediaAudioAdapter = object : MultimediaAdapter(
                this,
                displayfileListAudio,
                2
            ) {
                // Same viewer launch as the picture grid, over the audio adapter's list.
                override fun onclick(position: Int) {
                    val urls = ArrayList<String>()
                    val multimediaList = ArrayList<File>()
                    for (multimedia in multimediaAudioAdapter!!.list) {
                        if (multimedia.fullPath != null) {
                            urls.add(
                                MediaUtils.getInstance()
                                    .transforfileURL2Url(multimedia.fullPath)
                            )
                            multimediaList.add(multimedia)
                        }
                    }
                    ARouter.getInstance().build("/common_ui/image_view_pager")
                        .withStringArrayList("URIs", urls)
                        .withInt("position", position)
                        .withSerializable("multimediaList", multimediaList)
                        .navigation()
                }
            }
        }
        mBinding.reMultimediaAudio.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        mBinding.reMultimediaAudio.adapter = multimediaAudioAdapter
    }



    /**
     * 定位
     */
    private fun location() {
        // Starts continuous high-accuracy location with addresses, one fix every 10000 ms and mock
        // locations rejected. Every fix overwrites mAddress and the address label; the client runs
        // until onDestroy.
        aMapLocationClient = AMapLocationClient(this)
        //设置定位回调监听
        aMapLocationClient!!.setLocationListener { location ->
            mAddress = location.address
            mBinding.tvAddress.text = mAddress
        }
        //初始化定位参数
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为高精度模式
        mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置是否需要地址信息
        mLocationOption?.isNeedAddress = true
        //设置是否只定位一次
        mLocationOption?.isOnceLocation = false
        //设置是否强制刷新WIFI
        mLocationOption?.isWifiActiveScan = true
        //设置是否允许模拟位置
        mLocationOption?.isMockEnable = false
        //设置定位间隔,单位毫秒
        mLocationOption?.interval = 10000
        //给定位客户端对象设置定位参数
        aMapLocationClient?.setLocationOption(mLocationOption)
        //启动定位
        aMapLocationClient?.startLocation()
        RxToast.success("定位已开启")
    }

    /**
     * The location client is stopped and released before the base class tears down, and the field
     * is cleared so nothing uses it afterwards.
     */
    override fun onDestroy() {
        aMapLocationClient?.stopLocation()
        aMapLocationClient?.onDestroy()
        aMapLocationClient = null
        super.onDestroy()
    }

    /**
     * Loads every File row whose serveOrderId equals instanceId and splits it by MIME type into
     * the three grids. Types other than jpeg, mpeg audio and mp4 are left off screen but stay in
     * fileList and are still uploaded.
     */
    fun getDBMedia() {
            fileList = LitePal.where(
                "serveOrderId = ?",
                instanceId
            ).find(File::class.java)
            if (fileList != null) {
                fileListPicture = ArrayList()
                fileListVideo = ArrayList()
                fileListAudio = ArrayList()
                for (file in fileList!!) {
                    if ("image/jpeg" == file.type) {
                        fileListPicture?.add(file)
                        println(file.toString())
                    } else if ("audio/mpeg" == file.type) {
                        fileListAudio?.add(file)
                        println(file.toString())
                    } else if ("video/mp4" == file.type) {
                        fileListVideo?.add(file)
                        println(file.toString())
                    }
                }
                // Each rebuilt list ends with a blank File, matching the single blank entry the
                // display lists start with in initView.
                fileListPicture?.add(File())
                fileListVideo?.add(File())
                fileListAudio?.add(File())
                // Replaces the adapters' lists outright instead of merging, so the grids show
                // exactly what the database holds for this instance.
                multimediaAdapter!!.list = fileListPicture
                multimediaAdapter!!.notifyDataSetChanged()
                multimediaAudioAdapter!!.list = fileListAudio
                multimediaAudioAdapter!!.notifyDataSetChanged()
                multimediaVideoAdapter!!.list = fileListVideo
                multimediaVideoAdapter!!.notifyDataSetChanged()
            }

    }

    /**
     * Builds a cascading three-column picker. Clicking a level-1 item fills column 2 with its
     * children and clears column 3, and clicking a level-2 item fills column 3. Every click
     * overwrites the selection, so the last item clicked wins regardless of depth.
     */
    fun initSelectPhase(constructionTreeListResponse: ConstructionTreeListResponse) {

        mBinding.upPanel.recy1.layoutManager = LinearLayoutManager(this)
        mBinding.upPanel.recy2.layoutManager = LinearLayoutManager(this)
        mBinding.upPanel.recy3.layoutManager = LinearLayoutManager(this)

        mBinding.upPanel.recy1.adapter = object : Recycler1Adapter(
            this,
            constructionTreeListResponse
        ) {
            override fun onClickItem(
                textViews: List<TextView>?,
                liear: LinearLayout?,
                textView: TextView,
                item: ConstructionTreeResponseItem
            ) {
                projectPhase = textView.text.toString()
                mConstructionTreeListResponse = item
                // Clearing column 3 keeps it from showing grandchildren of a previously clicked
                // top-level item.
                mBinding.upPanel.recy3.adapter = null
                textView.setTextColor(resources.getColor(R.color.light_orange))
                mBinding.upPanel.recy2.adapter = object : Recycler2Adapter(
                    this@Activity_Supervisor_Log,
                    item.children ?: ArrayList()
                ) {
                    override fun onClickItem(
                        textViews: List<TextView>?,
                        liear: LinearLayout?,
                        textView: TextView,
                        item: ConstructionTreeResponseItem
                    ) {
                        mConstructionTreeListResponse = item
                        projectPhase = textView.text.toString()
                        textView.setTextColor(resources.getColor(R.color.light_orange))
                        mBinding.upPanel.recy3.adapter = object : Recycler2Adapter(
                            this@Activity_Supervisor_Log,
                            item.children ?: ArrayList()
                        ) {
                            override fun onClickItem(
                                textViews: List<TextView>?,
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

    /**
     * Handles two kinds of results: request code 1 is a finished upload batch, and the
     * FieldMediaCollect codes return newly captured media. The second block below runs for every
     * OK result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1 && intent != null) {
                intent.extras
                println("上传完成")
                RxToast.success("多媒体上传成功")
                if (uploadCount != batchNumber){
                    // Sends the next slice of up to 20 files. With 45 files and batchNumber 3:
                    // after batch 1, 45 >= 40 sends 20..40. After batch 2, 45 < 60 sends 40..45.
                    // After batch 3, uploadCount equals 3 and the log completes.
                    if (fileList!!.size >= (uploadCount + 1) * 20) {
                        submitMeida(fileList!!.subList(uploadCount * 20, (uploadCount + 1) * 20)  .toMutableList())
                    }else{
                        submitMeida(fileList!!.subList(uploadCount * 20, fileList!!.size).toMutableList() )
                    }
                }else{
                    uploadComplete()
                }
            }
        }
        if (resultCode == RESULT_OK) {
            mBinding.reMultimedia.isFocusable = true
            mBinding.reMultimedia.requestFocus()
            println("回来了")
            if (requestCode == FieldMediaCollect.REQUEST_PICTURE) {
                // The picture path is rebuilt from FieldMediaCollect's directory plus the
                // instance's fileName; no extras are read for pictures.
                val filePath = FieldMediaCollect.filePath + fieldMediaCollect?.fileName
                val fileSize: Long
                = try {
                    SizeUtils.getFileSizes(java.io.File(filePath))
                } catch (e: Exception) {
                    e.printStackTrace()
                    0L
                }
                val media = MediaUtils.getInstance().getMedia(
                    filePath,
                    fileSize,
                    "image/jpeg",
                    instanceId,
                    "field"
                )
                // The grid and the path list are updated only in the async save's callback, after
                // the row has been written.
                media.saveAsync().listen { success ->
                    multimediaAdapter!!.addList(media)
                    multimediaAdapter!!.notifyDataSetChanged()
                    multimediaAddressList!!.add(filePath)
                }
            }
            var media: File
            if (data != null) {
                val extras = data.extras
                if (extras != null) {
                    val filePath = extras.getString("filePath")
                    val fileSize = extras.getLong("fileSize", 0)
                    println("filePath : $filePath")

                    println("fileSize : $fileSize")
                    // Files reported under 10 bytes end the whole method, so neither video nor
                    // audio is added for them.
                    if (fileSize < 10) {
                        return
                    }
                    // The path is recorded before the request code is checked, so a path is added
                    // even when the code matches neither video nor audio.
                    multimediaAddressList!!.add(filePath)
                    if (requestCode == FieldMediaCollect.REQUEST_VIDEO) {
                        media = MediaUtils.getInstance().getMedia(
                            filePath,
                            fileSize,
                            "video/mp4",
                            instanceId,
                            "field"
                        )
                        media.saveAsync().listen {
                            multimediaVideoAdapter!!.addList(media)
                            multimediaVideoAdapter!!.notifyDataSetChanged()
                            media.save()
                        }
                    } else if (requestCode == FieldMediaCollect.REQUEST_AUDIO) {
                        media = MediaUtils.getInstance().getMedia(
                            filePath,
                            fileSize,
                            "audio/mpeg",
                            instanceId,
                            "field"
                        )
                        media.saveAsync().listen {
                            multimediaAudioAdapter!!.addList(media)
                            multimediaAudioAdapter!!.notifyDataSetChanged()
                            media.save()
                        }
                    }
                }
            }
        }
    }

    /**
     * Puts the projectid and projectCode extras that initData and uploadMultiMedia read back.
     */
    companion object {
        fun actionStart(
            context: Activity,
            id: Int,
            projectCode: String
        ) {
            val intent =
                Intent(context, Activity_Supervisor_Log::class.java)
            intent.putExtra("projectid", id)
            intent.putExtra("projectCode", projectCode)
            context.startActivity(intent)
        }
    }

    /**
     * Reports success, returns RESULT_OK to the caller and finishes. It then deletes every local
     * File row sharing the first file's serveOrderId, which covers this instance's media because
     * getDBMedia loaded them by that id.
     */
    fun uploadComplete() {
        RxToast.success("监理日志上传成功")
        setResult(Activity.RESULT_OK, Intent())
        finish()
        val fileCount = fileList!!.size
        if (fileCount > 0) {
            LitePal.deleteAll(File::class.java, "serveOrderId = ?", fileList!![0].serveOrderId)
        }
    }

    fun selectPhase() {}
}
