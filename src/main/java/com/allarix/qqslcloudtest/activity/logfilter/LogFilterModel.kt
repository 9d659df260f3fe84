/*
 * Fetches data for the log filter screen: weather, a project's construction tree and a project
 * department's users. It also submits a work log. Each public method assigns a new MutableLiveData
 * to its field, starts an HttpService request via HttpManager, and returns that LiveData, whose
 * value the request's BaseObserver sets on success. The construction-tree and submit paths copy
 * their LiveData into a local before the request starts. The weather and users paths read their
 * field only when the response arrives.
 */
package com.allarix.qqslcloudtest.activity.logfilter

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.allarix.lib_network.net.HttpManager
import com.allarix.lib_network.net.HttpService
import com.allarix.lib_network.net.RetrofitQqslTestNewProvider
import com.allarix.lib_network.net.base_entity.BaseObserver
import com.allarix.lib_network.net.requestEntity.WorkLogSubmitRequest
import com.allarix.lib_network.net.response_entity.ConstructionTreeListResponse
import com.allarix.lib_network.net.response_entity.SendManResponse
import com.allarix.lib_network.net.response_entity.SubmitWorkLogResponse
import com.allarix.lib_network.net.response_entity.WeatherResponse

/**
 *@Description  日志过滤条件的viewModel
 */
class LogFilterModel : ViewModel() {

    /**
     * Nullable var, hence the cast in submitViewModel and the !! in submit.
     */
    private var mLogViewModel: MutableLiveData<SubmitWorkLogResponse>? = null
    private lateinit var mConstructionTreeViewModel: MutableLiveData<ConstructionTreeListResponse>
    private lateinit var mMineViewmode: MutableLiveData<WeatherResponse>
    /**
     * Holds the user list delivered for getProjectDepartmentUsersModel.
     */
    private lateinit var mSendManResponseListModel: MutableLiveData<List<SendManResponse>>

    private val retrofitServer: HttpService =
        RetrofitQqslTestNewProvider.getInstance().retrofitServer


    fun getMineViewModel(activity: Activity): LiveData<WeatherResponse> {
        mMineViewmode = MutableLiveData()
        getWeather(activity)
        return mMineViewmode
    }

    fun getConstructionTreeViewModel(
        activity: Activity,
        projectId: Int
    ): LiveData<ConstructionTreeListResponse> {
        // Each call replaces the field before starting the request, so the lateinit is set before
        // any callback reads it. Each response writes into the LiveData created by the call that
        // started its request.
        mConstructionTreeViewModel = MutableLiveData()
        getConstructionTree(activity, projectId)
        return mConstructionTreeViewModel
    }

    fun getProjectDepartmentUsersModel(
        activity: Activity,
        projectId: Int
    ): LiveData<List<SendManResponse>> {
        mSendManResponseListModel = MutableLiveData()
        getProjectDepartmentUsers(activity, projectId)
        return mSendManResponseListModel
    }

    fun submitViewModel(
        activity: Activity,
        workLogSubmit: WorkLogSubmitRequest
    ): LiveData<SubmitWorkLogResponse> {
        mLogViewModel = MutableLiveData()
        submit(activity, workLogSubmit)
        // Cast required because mLogViewModel is a mutable nullable property that Kotlin will not
        // smart-cast.
        return mLogViewModel as MutableLiveData<SubmitWorkLogResponse>
    }


    /**
     * 获取构件树
     */
    private fun getConstructionTree(activity: Activity, projectId: Int) {
        val target = mConstructionTreeViewModel
        HttpManager.getInstance()
            .doHttpDeal(
                retrofitServer.getConstructionTreeListResponse(projectId),
                object : BaseObserver<ConstructionTreeListResponse>(activity) {
                    override fun onSuccess(result: ConstructionTreeListResponse?) {
                        target.value = result
                    }
                })
    }

    /**
     * 获取项目下所有人员
     */
    private fun getProjectDepartmentUsers(activity: Activity, projectId: Int) {
        HttpManager.getInstance()
            .doHttpDeal(
                retrofitServer.getConstructionTree(projectId),
                object : BaseObserver<List<SendManResponse>>(activity) {
                    override fun onSuccess(result: List<SendManResponse>) {
                        // Reads the field at delivery time, so a response arriving after a newer
                        // getProjectDepartmentUsersModel call sets that newer LiveData.
                        mSendManResponseListModel.value = result
                    }
                })
    }


    /**
     * 获取天气情况
     */
    private fun getWeather(activity: Activity) {
        // The callback reads the lateinit mMineViewmode, so it must be assigned before the
        // response arrives, otherwise UninitializedPropertyAccessException is thrown.
        // getMineViewModel assigns it before calling here.
        HttpManager.getInstance()
            .doHttpDeal(retrofitServer.weather, object : BaseObserver<WeatherResponse>(activity) {
                override fun onSuccess(result: WeatherResponse?) {
                    mMineViewmode.value = result
                }
            })
    }

    /**
     * 提交工作日志
     */
    private fun submit(activity: Activity, workLogSubmit: WorkLogSubmitRequest) {
        // Captured before the request for the same reason as target in getConstructionTree.
        // submitViewModel sets the field just before calling, so the !! below does not fail on
        // that path.
        val logViewModel = mLogViewModel
        HttpManager.getInstance().doHttpDeal(
            retrofitServer.submitWorkLog(workLogSubmit),
            object : BaseObserver<SubmitWorkLogResponse>(activity) {
                override fun onSuccess(result: SubmitWorkLogResponse?) {
                    logViewModel!!.value = result
                }
            })
    }
}
