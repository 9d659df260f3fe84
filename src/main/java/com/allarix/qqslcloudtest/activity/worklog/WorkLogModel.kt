/*
 * Loads weather, daily property data and a project's construction tree, and submits a work log,
 * handing each server reply to the UI as LiveData. Each public method creates its LiveData, starts
 * the request through HttpManager with the shared HttpService, and returns the LiveData at once,
 * still empty until a reply comes. In this class only the onSuccess path writes a value, so a
 * failed request leaves its LiveData without one.
 */
package com.allarix.qqslcloudtest.activity.worklog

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
import com.allarix.lib_network.net.response_entity.DailyPropResponse
import com.allarix.lib_network.net.response_entity.SubmitWorkLogResponse
import com.allarix.lib_network.net.response_entity.WeatherResponse

/**
 * Each getter below assigns a fresh MutableLiveData before starting its request, so every call
 * returns its own LiveData, while each callback except submit's writes to whichever instance the
 * field holds when the response arrives; submit's writes to the instance its own call created.
 */
class WorkLogModel : ViewModel() {
    /**
     * Fetched once per ViewModel and used for all four requests.
     */
    private val retrofitServer: HttpService =
        RetrofitQqslTestNewProvider.getInstance().retrofitServer
    /**
     * Each of the four lateinit fields is assigned in its getter before the request starts;
     * reading one earlier would throw UninitializedPropertyAccessException, which is why every
     * getter assigns first and calls second.
     */
    private lateinit var mMineViewmode: MutableLiveData<WeatherResponse>
    private lateinit var mLogViewModel: MutableLiveData<SubmitWorkLogResponse>
    private lateinit var mDailyPropModel: MutableLiveData<DailyPropResponse>
    private lateinit var mConstructionTreeViewModel: MutableLiveData<ConstructionTreeListResponse>
    fun getMineViewModel(activity: Activity): LiveData<WeatherResponse> {
        mMineViewmode = MutableLiveData()
        getWeather(activity)
        return mMineViewmode
    }

    fun getDailyPropViewModel(activity: Activity): LiveData<DailyPropResponse> {
        mDailyPropModel = MutableLiveData()
        getDailyProp(activity)
        return mDailyPropModel
    }

    private fun getDailyProp(activity: Activity) {
        HttpManager.getInstance()
            .doHttpDeal(retrofitServer.getDailyProp(),
                object : BaseObserver<DailyPropResponse>(activity) {
                    override fun onSuccess(result: DailyPropResponse) {
                        // Assigned with setValue, which LiveData only allows on the main thread,
                        // so the observer must call back there.
                        mDailyPropModel.value = result
                    }

                })
    }

    fun getConstructionTreeViewModel(
        activity: Activity,
        projectId: Int
    ): LiveData<ConstructionTreeListResponse> {
        mConstructionTreeViewModel = MutableLiveData()
        getConstructionTree(activity, projectId)
        return mConstructionTreeViewModel
    }

    fun submitViewModel(
        activity: Activity,
        workLogSubmit: WorkLogSubmitRequest
    ): LiveData<SubmitWorkLogResponse> {
        mLogViewModel = MutableLiveData()
        submit(activity, workLogSubmit)
        return mLogViewModel
    }

    private fun getConstructionTree(activity: Activity, projectId: Int) {
        HttpManager.getInstance()
            .doHttpDeal(retrofitServer.getConstructionTreeListResponse(projectId),
                object : BaseObserver<ConstructionTreeListResponse>(activity) {
                    // The parameter is nullable, so a null reply is stored and observers receive
                    // null.
                    override fun onSuccess(result: ConstructionTreeListResponse?) {
                        mConstructionTreeViewModel.value = result
                    }
                })
    }

    private fun getWeather(activity: Activity) {
        HttpManager.getInstance()
            .doHttpDeal(retrofitServer.getWeather(),
                object : BaseObserver<WeatherResponse>(activity) {
                    override fun onSuccess(weatherResponse: WeatherResponse?) {
                        // A reply to an earlier getMineViewModel call that arrives after a later
                        // call lands in the newer LiveData, because the field is read only at this
                        // point.
                        mMineViewmode.value = weatherResponse
                    }
                })
    }

    private fun submit(activity: Activity, workLogSubmit: WorkLogSubmitRequest) {
        // Captured in a local so the callback keeps this call's LiveData even if submitViewModel
        // runs again and replaces the field before the reply arrives; with two quick submits, each
        // returned LiveData gets its own result.
        val logViewModel = mLogViewModel
        HttpManager.getInstance()
            .doHttpDeal(retrofitServer.submitWorkLog(workLogSubmit),
                object : BaseObserver<SubmitWorkLogResponse>(activity) {
                    override fun onSuccess(result: SubmitWorkLogResponse?) {
                        logViewModel.value = result
                    }
                })
    }
}
