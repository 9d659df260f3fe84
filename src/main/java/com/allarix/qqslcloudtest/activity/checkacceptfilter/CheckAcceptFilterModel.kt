/*
 * Fetches data for the check-acceptance filter screen: weather, a project's construction tree and
 * the check-acceptance status list. It also submits a work log. Each public method assigns a new
 * MutableLiveData to its field, starts the matching HttpService request through HttpManager, and
 * returns that LiveData right away. The request's BaseObserver then sets the server result as the
 * value in onSuccess. The lateinit fields are assigned only by their public methods, so each
 * private request method must run after that assignment.
 */
package com.allarix.qqslcloudtest.activity.checkacceptfilter

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.allarix.lib_network.net.HttpManager
import com.allarix.lib_network.net.HttpService
import com.allarix.lib_network.net.RetrofitQqslTestNewProvider
import com.allarix.lib_network.net.base_entity.BaseObserver
import com.allarix.lib_network.net.requestEntity.WorkLogSubmitRequest
import com.allarix.lib_network.net.response_entity.CheckAcceptItemResponse
import com.allarix.lib_network.net.response_entity.ConstructionTreeListResponse
import com.allarix.lib_network.net.response_entity.SubmitWorkLogResponse
import com.allarix.lib_network.net.response_entity.WeatherResponse

/**
 *@Description  验收过滤条件的viewModel
 */
class CheckAcceptFilterModel : ViewModel() {

    /**
     * Nullable var rather than lateinit, which is why submitViewModel casts it when returning and
     * submit dereferences it with !!.
     */
    private var mLogViewModel: MutableLiveData<SubmitWorkLogResponse>? = null
    private lateinit var mConstructionTreeViewModel: MutableLiveData<ConstructionTreeListResponse>
    private lateinit var mMineViewmode: MutableLiveData<WeatherResponse>
    /**
     * Despite its name, holds the check-acceptance status list that getCheckAcceptStatus delivers.
     */
    private lateinit var mSendManResponseListModel: MutableLiveData<List<CheckAcceptItemResponse>>

    /**
     * Taken once from the provider's singleton when the model is constructed; all four requests
     * are built from it.
     */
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
        mConstructionTreeViewModel = MutableLiveData()
        getConstructionTree(activity, projectId)
        return mConstructionTreeViewModel
    }

    fun getCheckAcceptStatusModel(activity: Activity): LiveData<List<CheckAcceptItemResponse>> {
        mSendManResponseListModel = MutableLiveData()
        getCheckAcceptStatus(activity)
        return mSendManResponseListModel
    }

    fun submitViewModel(
        activity: Activity,
        workLogSubmit: WorkLogSubmitRequest
    ): LiveData<SubmitWorkLogResponse> {
        mLogViewModel = MutableLiveData()
        submit(activity, workLogSubmit)
        // The cast is needed because Kotlin will not smart-cast a mutable nullable property to
        // non-null.
        return mLogViewModel as MutableLiveData<SubmitWorkLogResponse>
    }


    /**
     * 获取构件树
     */
    private fun getConstructionTree(activity: Activity, projectId: Int) {
        HttpManager.getInstance()
            .doHttpDeal(
                retrofitServer.getConstructionTreeListResponse(projectId),
                object : BaseObserver<ConstructionTreeListResponse>(activity) {
                    override fun onSuccess(result: ConstructionTreeListResponse?) {
                        // Reads the field when the response arrives. If
                        // getConstructionTreeViewModel was called again in the meantime, the
                        // result goes to the newer LiveData rather than the one returned with this
                        // request.
                        mConstructionTreeViewModel.value = result
                    }
                })
    }

    /**
     * 获取验收状态
     */
    private fun getCheckAcceptStatus(activity: Activity) {
        HttpManager.getInstance()
            .doHttpDeal(
                retrofitServer.getCheckAcceptStatusList(),
                object : BaseObserver<List<CheckAcceptItemResponse>>(activity) {
                    // Declared non-null, unlike the other callbacks here, which accept a nullable
                    // result.
                    override fun onSuccess(result: List<CheckAcceptItemResponse>) {
                        mSendManResponseListModel.value = result
                    }
                })
    }


    /**
     * 获取天气情况
     */
    private fun getWeather(activity: Activity) {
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
        // Captures the LiveData created by the submitViewModel call that started this request, so
        // its response goes there even if a later submit replaces the field. submitViewModel
        // assigns the field just before calling here, so the !! below does not fail on that path.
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
