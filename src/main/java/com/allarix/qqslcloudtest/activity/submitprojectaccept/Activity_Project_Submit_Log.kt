/*
 * Drives the project acceptance submit screen: picture, video and audio panels list LitePal File
 * rows for this screen, the acceptance is posted through ProjectSubmitModel, and the stored media
 * are then uploaded in batches of at most 20 through the SubmitFiledMeida activity. Captured media
 * come back through onActivityResult, are built with instanceId, saved asynchronously and appended
 * to the matching adapter. On submit, getDBMedia reloads every row whose serveOrderId equals
 * instanceId and rebuilds the three adapter lists. Batch progress survives across activity results
 * in uploadCount and batchNumber, and the last result calls uploadComplete, which returns
 * RESULT_OK, finishes and deletes those rows.
 */
package com.allarix.qqslcloudtest.activity.submitprojectaccept

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.google.gson.Gson
import com.allarix.lib_common_ui.base.BaseActivityViewModel
import com.allarix.lib_common_ui.base.DialogUtils
import com.allarix.lib_map.utils.SizeUtils
import com.allarix.lib_media.utils.MediaUtils
import com.allarix.lib_network.net.response_entity.ConstructionTreeResponseItem
import com.allarix.lib_network.net.response_entity.DailyPropResponse
import com.allarix.lib_network.net.response_entity.ProjectAcceptResponse
import com.allarix.lib_oss.uploadMultimedia.SubmitFiledMeida
import com.allarix.lib_water_base.entity.File
import com.allarix.qqslcloudtest.R
import com.allarix.qqslcloudtest.activity.checkacceptdetail.Activity_Check_Accept_Detail
import com.allarix.qqslcloudtest.activity.worklog.adapter.MachineAdapter
import com.allarix.qqslcloudtest.activity.worklog.adapter.MemberPlaceAdapter
import com.allarix.qqslcloudtest.activity.workloglist.Activity_Work_Log_Order
import com.allarix.qqslcloudtest.adapter.mediaAdapter.MultimediaAdapter
import com.allarix.qqslcloudtest.databinding.ActivityProjectSubmitBinding
import com.allarix.qqslcloudtest.util.FieldMediaCollect
import com.vondear.rxtool.view.RxToast
import java.io.Serializable
import java.util.LinkedList
import java.util.UUID
import kotlin.math.ceil
import org.litepal.LitePal
import org.litepal.crud.callback.SaveCallback

/**
 * @desc 工程验收提交
 */
class Activity_Project_Submit_Log : BaseActivityViewModel() {
    /**
     * Passed on to the detail and work log screens; stays 0 when the caller gave no "projectid"
     * extra.
     */
    internal var projectid = 0//项目id
    private var projectCode = ""//项目编号
    private var constructionName = ""//施工内容名称
    /**
     * Sent as the first field of ProjectAcceptResponse and to the detail screen.
     */
    internal var acceptId = 0//验收内容id
    private val gson = Gson()
    /**
     * Set in uploadMultiMedia to ceil(size / 20); onActivityResult stops sending batches once
     * uploadCount equals it.
     */
    private var batchNumber = 0//分批上传组数

    companion object {
        /**
         * The extra keys here must match the ones read in initData; the caller gets RESULT_OK for
         * REQUEST only through uploadComplete.
         */
        fun actionStart(context: Activity, id: Int, projectCode: String, acceptId: Int, constructionName: String) {
            val intent = Intent(context, Activity_Project_Submit_Log::class.java)
            intent.putExtra("projectid", id)
            intent.putExtra("projectCode", projectCode)
            intent.putExtra("acceptId", acceptId)
            intent.putExtra("constructionName", constructionName)
            context.startActivityForResult(intent, REQUEST)
        }

        const val REQUEST: Int = 101
    }

    /**
     * Collects the local path of each captured item as results arrive in onActivityResult.
     */
    internal var multimediaAddressList: MutableList<String> = ArrayList()//初始化图片视频数据集合
    internal lateinit var mViewModel: ProjectSubmitModel
    /**
     * A new random id for each activity instance, used as the serveOrderId query key in getDBMedia
     * and uploadComplete, sent with the submission and stamped on every file before upload, so
     * media saved by another screen instance are never reloaded here.
     */
    internal var instanceId = UUID.randomUUID().toString()
    internal lateinit var mBinding: ActivityProjectSubmitBinding
    private var mLocationOption: AMapLocationClientOption? = null
    private var aMapLocationClient: AMapLocationClient? = null

    private var fieldMediaCollect: FieldMediaCollect? = null

    /**
     * Every row for instanceId with no placeholder entry; each upload batch is a slice of this
     * list.
     */
    internal var fileList: MutableList<File>? = null//数据库获取多媒体列表
    /**
     * Image rows followed by one empty File placeholder, so a size of 1 means no photo has been
     * taken.
     */
    internal var fileListPicture: MutableList<File>? = null//数据库获取多媒体图片列表
    private var fileListVideo: MutableList<File>? = null//数据库获取多媒体视频列表
    private var fileListAudio: MutableList<File>? = null//数据库获取多媒体音频列表
    private var projectPhase: String? = "请选择 >"//工程阶段
    private var mAddress: String? = null//地址
    private var mConstructionTreeListResponse: ConstructionTreeResponseItem? = null//施工部位
    private var dailyPropResponse: DailyPropResponse? = null//工程量


    private var displayfileList: MutableList<File>? = null//多媒体结构
    private var displayfileListVideo: MutableList<File>? = null//多媒体结构
    private var displayfileListAudio: MutableList<File>? = null//多媒体结构
    private var multimediaAdapter: MultimediaAdapter? = null//多媒体图片适配器
    private var multimediaVideoAdapter: MultimediaAdapter? = null//多媒体视频适配器
    private var multimediaAudioAdapter: MultimediaAdapter? = null//多媒体音频适配器
    private var machineAdapter: MachineAdapter? = null//信息 机械 适配器
    private var memberPlaceAdapter: MemberPlaceAdapter? = null//人员地点 适配器
    /**
     * Incremented before each batch is sent, so it equals the number of batches dispatched and
     * also marks where the next slice starts (uploadCount * 20).
     */
    private var uploadCount = 0//已提交的上传批次计数
    override fun onCreateView(savedInstanceState: Bundle?) {
        // mBinding and mViewModel are lateinit, and every other method reaches views or the model
        // through them, so both must be set here first.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_project_submit)
        mViewModel = ViewModelProvider(this).get(ProjectSubmitModel::class.java)
    }

    override fun initTitle() {
        getmTitle().text = "工程验收"
        mBinding.titleBar.ivMenu.visibility = View.GONE

    }

    override fun initData() {
        // Missing int extras fall back to 0.
        projectid = intent.getIntExtra("projectid", 0)
        projectCode = intent.getStringExtra("projectCode")
        constructionName = intent.getStringExtra("constructionName")
        mBinding.tvSelect.text = constructionName
        acceptId = intent.getIntExtra("acceptId", 0)
        // A fresh list, so paths from any earlier use of this instance are dropped.
        multimediaAddressList = ArrayList()
        fieldMediaCollect = FieldMediaCollect.getInstance()
    }

    override fun initEvent() {//工程详情
        mBinding.tvDetail.setOnClickListener {
            Activity_Check_Accept_Detail.actionStart(this, projectid, acceptId, "验收详情")
        }
        mBinding.titleBar.ivMenu.setOnClickListener {
            Activity_Work_Log_Order.actionStart(this, projectid, projectCode, 0, "workLog")
        }
        /**提交工程验收，成功后上传多媒体 */
        mBinding.btSubmit.setOnClickListener {
            // Reloads from the database before counting, so the photo check reflects saved rows
            // and not only what the adapter shows.
            getDBMedia()
            val remark = mBinding.etRemark.text.toString()

            // The placeholder counts as one entry: one real photo gives size 2 and passes, none
            // gives 1 and is rejected.
            if (fileListPicture!!.size <= 1) {
                RxToast.warning("至少添加一张照片")
                return@setOnClickListener
            }
            // instanceId ties this acceptance record to the media uploaded afterwards.
            val projectAcceptResponse = ProjectAcceptResponse(acceptId, remark, instanceId)
            // The emitted result is only logged; any emission moves on to the media upload, or
            // straight to completion when there is nothing to upload.
            mViewModel.submitViewModel(this, projectAcceptResponse).observe(this) { result: Any? ->
                Log.d(javaClass.simpleName, result.toString())
                if (fileList != null && fileList!!.size > 0) {
                    uploadMultiMedia()
                } else {
                    uploadComplete()
                }
            }
        }
        //照片面板编辑
        mBinding.tvEdit.setOnClickListener {
            // The label text itself holds the mode: it is compared with the edit string and
            // flipped to the other state.
            if (resources.getString(R.string.edit) == mBinding.tvEdit.text.toString()) {
                mBinding.tvEdit.setText(R.string.complete)
            } else {
                mBinding.tvEdit.setText(R.string.edit)
            }
            // Called on every tap, so the label and the adapter switch together.
            multimediaAdapter!!.deleteSwitch()
        }
        //视频面板编辑
        mBinding.tvEditVideo.setOnClickListener {
            if (resources.getString(R.string.edit) == mBinding.tvEditVideo.text.toString()) {
                mBinding.tvEditVideo.setText(R.string.complete)
            } else {
                mBinding.tvEditVideo.setText(R.string.edit)
            }
            multimediaVideoAdapter!!.deleteSwitch()
        }
        //音频面板编辑
        mBinding.tvEditAudio.setOnClickListener {
            if (resources.getString(R.string.edit) == mBinding.tvEditAudio.text.toString()) {
                mBinding.tvEditAudio.setText(R.string.complete)
            } else {
                mBinding.tvEditAudio.setText(R.string.edit)
            }
            multimediaAudioAdapter!!.deleteSwitch()
        }


    }


    /**上传多媒体*/
    fun uploadMultiMedia() {
        // Resets the count so batch labels start again at 1 on each call.
        uploadCount = 0//重置计数
        // Every row is tagged with projectCode and instanceId before any batch leaves, including
        // rows sent in later batches.
        for (file in fileList!!) {
            file.start = projectCode//以projectCode关联
            file.lastModifiedDate = instanceId
        }
        if (fileList!!.size != 0) {
            if (fileList!!.size > 20) {
                //媒体数量大于20，将分批上传，显示弹部分批上传
                batchNumber = ceil(fileList!!.size / 20.0).toInt()//分组数
                val title = "多媒体数量大于20个，将分" + batchNumber + "批上传，中途请勿进行其他操作"
                // Only the first 20 are sent after the user confirms; later batches are started
                // from onActivityResult.
                DialogUtils.getmInstance().getSingleConfirmAlertDialog(
                    this,
                    title,
                    getString(com.allarix.lib_map.R.string.confirm)
                ) { _: DialogInterface?, _: Int ->
                    submitMeida(ArrayList(fileList!!.subList(0, 20)))
                }
            } else {
                //多媒体数量小于20
                batchNumber = 1//分一组
                // Twenty or fewer go in one batch, so the first OK result finds uploadCount ==
                // batchNumber == 1 and completes.
                submitMeida(fileList!!)
            }
        }
    }

    private fun submitMeida(subList: List<File>) {
        // The pre-increment makes the first batch "1" and keeps the field equal to the batches
        // sent so far.
        submitFeildMedia(subList, (++uploadCount).toString())
    }

    private fun submitFeildMedia(mediaList: List<File>, uploadCount: String) {
        val intent = Intent(this, SubmitFiledMeida::class.java)
        // Callers wrap sublists in ArrayList so the extra holds a standalone Serializable list and
        // not a view of fileList.
        intent.putExtra("fileList", mediaList as Serializable)
        intent.putExtra("uploadCount", uploadCount)
        // Request code 1 routes the result to the batch branch of onActivityResult.
        intent.putExtra("fileSign", "projectAccept")//用于返回判断
        startActivityForResult(intent, 1)
        Log.i(TAG, "===多媒体列表==>>$mediaList")
    }

    override fun initView() {
        // Each adapter is built once; running initView again only reattaches it to its
        // RecyclerView.
        if (multimediaAdapter == null) {
            displayfileList = LinkedList()
            // Seeds the panel with one empty File, the same placeholder getDBMedia appends later.
            displayfileList!!.add(File())
            // The third argument tells the panels apart: 0 here, 1 for video, 2 for audio.
            multimediaAdapter = object : MultimediaAdapter(this, displayfileList, 0) {
                override fun onclick(position: Int) {
                    val urls: MutableList<String> = ArrayList()
                    val multimediaDataList: MutableList<File> = ArrayList()
                    // Only entries with a fullPath are passed to the viewer, both as converted
                    // URLs and as the matching File list.
                    for (file in multimediaAdapter!!.list) {
                        if (file.fullPath != null) {
                            urls.add(
                                MediaUtils.getInstance().transforfileURL2Url(file.fullPath)
                            )
                            multimediaDataList.add(file)
                        }
                    }
                    // The same viewer route and extras are used by all three panels; position is
                    // the tapped adapter position.
                    ARouter.getInstance().build("/common_ui/image_view_pager")
                        .withStringArrayList("URIs", urls as ArrayList<String>?)
                        .withInt("position", position)
                        .withSerializable("multimediaList", multimediaDataList as Serializable?)
                        .navigation()
                }
            }
        }
        mBinding.apply {
            // Three-column vertical staggered grid, the same for each panel.
            reMultimedia.layoutManager =
                StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            reMultimedia.adapter = multimediaAdapter
        }
        if (multimediaVideoAdapter == null) {
            displayfileListVideo = LinkedList()
            displayfileListVideo!!.add(File())
            multimediaVideoAdapter = object : MultimediaAdapter(this, displayfileListVideo, 1) {
                override fun onclick(position: Int) {
                    val urls: MutableList<String> = ArrayList()
                    val multimediaDataList: MutableList<File> = ArrayList()
                    for (file in multimediaVideoAdapter!!.list) {
                        if (file.fullPath != null) {
                            urls.add(
                                MediaUtils.getInstance().transforfileURL2Url(file.fullPath)
                            )
                            multimediaDataList.add(file)
                        }
                    }
                    ARouter.getInstance().build("/common_ui/image_view_pager")
                        .withStringArrayList("URIs", urls as ArrayList<String>?)
                        .withInt("position", position)
                        .withSerializable("multimediaList", multimediaDataList as Serializable?)
                        .navigation()
                }
            }
        }
        mBinding.apply {
            reMultimediaVideo.layoutManager =
                StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            reMultimediaVideo.adapter = multimediaVideoAdapter
        }
        if (multimediaAudioAdapter == null) {
            displayfileListAudio = LinkedList()
            displayfileListAudio!!.add(File())
            multimediaAudioAdapter = object : MultimediaAdapter(this, displayfileListAudio, 2) {
                override fun onclick(position: Int) {
                    val urls: MutableList<String> = ArrayList()
                    val multimediaDataList: MutableList<File> = ArrayList()
                    for (file in multimediaAudioAdapter!!.list) {
                        if (file.fullPath != null) {
                            urls.add(
                                MediaUtils.getInstance().transforfileURL2Url(file.fullPath)
                            )
                            multimediaDataList.add(file)
                        }
                    }
                    ARouter.getInstance().build("/common_ui/image_view_pager")
                        .withStringArrayList("URIs", urls as ArrayList<String>?)
                        .withInt("position", position)
                        .withSerializable("multimediaList", multimediaDataList as Serializable?)
                        .navigation()
                }
            }
        }
        mBinding.apply {
            reMultimediaAudio.layoutManager =
                StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            reMultimediaAudio.adapter = multimediaAudioAdapter
        }

    }


    /**
     * 获取数据库里多媒体数据，部分按类型添加到对应媒体列表
     */
    internal fun getDBMedia() {
        // Reads every row saved for this screen instance, in whatever order LitePal returns them.
        fileList = LitePal.where("serveOrderId = ?", instanceId).find(File::class.java)
        // On null the previous lists and adapters are left untouched.
        if (fileList == null) {
            return
        }
        fileListPicture = ArrayList()
        fileListVideo = ArrayList()
        fileListAudio = ArrayList()
        // Rows are split by MIME type; rows of any other type stay in fileList and are uploaded,
        // but appear in no panel.
        for (file in fileList!!) {
            if ("image/jpeg" == file.type) {
                fileListPicture!!.add(file)
                println(file.toString())
            } else if ("audio/mpeg" == file.type) {
                fileListAudio!!.add(file)
                println(file.toString())
            } else if ("video/mp4" == file.type) {
                fileListVideo!!.add(file)
                println(file.toString())
            }
        }
        // Each list ends with an empty File, matching the placeholder seeded in initView.
        fileListPicture!!.add(File())
        fileListVideo!!.add(File())
        fileListAudio!!.add(File())
        // The adapters are handed these lists and redrawn in full.
        multimediaAdapter!!.setList(fileListPicture!!)
        multimediaAdapter!!.notifyDataSetChanged()
        multimediaAudioAdapter!!.setList(fileListAudio!!)
        multimediaAudioAdapter!!.notifyDataSetChanged()
        multimediaVideoAdapter!!.setList(fileListVideo!!)
        multimediaVideoAdapter!!.notifyDataSetChanged()
    }


    /**
     * Copies the selected node's name into projectPhase; with no selection the default text is
     * kept.
     */
    fun selectPhase() {
        if (mConstructionTreeListResponse != null) {
            projectPhase = mConstructionTreeListResponse!!.name
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            //多媒体上传完成后返回结果
            resultCode == RESULT_OK && requestCode == 1 -> {
                if (intent != null) {
                    intent.extras
                    println("上传完成")
                    RxToast.success("多媒体上传成功")
                    // Trace for 45 files and 3 batches: after batch 1, 45 >= 40 sends 20..40;
                    // after batch 2, 45 < 60 sends 40..45; after batch 3, uploadCount is 3 and
                    // uploadComplete runs.
                    if (uploadCount != batchNumber) {//未达到上传数量,继续上传
                        // True when at least a full 20 remain past the current offset.
                        if (fileList!!.size >= (uploadCount + 1) * 20) {//剩余媒体大于等于20个
                            submitMeida(
                                ArrayList(
                                    fileList!!.subList(
                                        uploadCount * 20,
                                        (uploadCount + 1) * 20
                                    )
                                )
                            )
                        } else {//剩余媒体小于20个
                            // The last batch takes whatever remains up to the end of fileList.
                            submitMeida(ArrayList(fileList!!.subList(uploadCount * 20, fileList!!.size)))
                        }
                    } else {//上传完成
                        uploadComplete()
                    }
                }
            }
        }

        // This block runs for every OK result, including the batch results handled above.
        if (resultCode == RESULT_OK) {//临时新增图片或视频路径
            mBinding.reMultimedia.isFocusable = true
            mBinding.reMultimedia.requestFocus()
            println("回来了")
            if (requestCode == FieldMediaCollect.REQUEST_PICTURE) {
                // The photo path is rebuilt from the collector's directory and its current file
                // name; nothing for it arrives in data.
                val fileName = FieldMediaCollect.filePath + fieldMediaCollect?.getFileName()
                var fileSize: Long = 0
                try {
                    // If the size cannot be read it stays 0 and the media entry is still created.
                    fileSize = SizeUtils.getFileSizes(java.io.File(fileName))
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                //拍摄后返回 照片视频生成对应类型
                val media =
                    MediaUtils.getInstance()
                        .getMedia(fileName, fileSize, "image/jpeg", instanceId, "field")
                // The adapter and path list are updated only in the save callback, after the
                // database write returns.
                media.saveAsync().listen(SaveCallback { success ->
                    multimediaAdapter!!.addList(media)
                    multimediaAdapter!!.notifyDataSetChanged()//通知数据已经改变
                    multimediaAddressList.add(fileName)
                })
            }
            // Video and audio results carry their path and size as extras on the returned intent.
            if (data != null) {
                val extras = data.extras
                if (extras != null) {
                    val fileName = extras.getString("filePath")
                    val fileSize = extras.getLong("fileSize", 0)
                    println("filePath : " + fileName)
                    println("fileSize : " + fileSize)
                    // Under 10 bytes the capture is treated as failed and nothing is stored; a
                    // result with no "fileSize" extra reads 0 and also stops here.
                    if (fileSize < 10) return//文件小于10者视频生成失败
                    multimediaAddressList.add(fileName!!)
                    // The request code decides the MIME type and which panel receives the item.
                    if (requestCode == FieldMediaCollect.REQUEST_VIDEO) {
                        //拍摄后返回 照片视频生成对应类型
                        val media =
                            MediaUtils.getInstance()
                                .getMedia(fileName, fileSize, "video/mp4", instanceId, "field")
                        media.saveAsync().listen(SaveCallback {
                            multimediaVideoAdapter!!.addList(media)
                            multimediaVideoAdapter!!.notifyDataSetChanged()//通知数据已经改变
                            media.save()
                        })

                    } else if (requestCode == FieldMediaCollect.REQUEST_AUDIO) {
                        //拍摄后返回 照片视频生成对应类型
                        val media =
                            MediaUtils.getInstance()
                                .getMedia(fileName, fileSize, "audio/mpeg", instanceId, "field")
                        media.saveAsync().listen(SaveCallback {
                            multimediaAudioAdapter!!.addList(media)
                            multimediaAudioAdapter!!.notifyDataSetChanged()//通知数据已经改变
                            media.save()
                        })
                    }
                }
            }
        }
    }

    /**
     * 工程验收提交成功
     */
    internal fun uploadComplete() {
        RxToast.success("工程验收上传成功")
        // This is the RESULT_OK the caller of actionStart receives for REQUEST.
        setResult(Activity.RESULT_OK, Intent())
        // finish() does not end this method, so the database cleanup below still runs.
        finish()
        // The serveOrderId of the first row equals instanceId because getDBMedia queried by it, so
        // this removes every row of this screen instance.
        if (fileList!!.size > 0) {
            //删除数据库里这次多媒体
            LitePal.deleteAll(
                File::class.java,
                "serveOrderId = ?",
                fileList!![0].serveOrderId
            )
        }

    }


}
