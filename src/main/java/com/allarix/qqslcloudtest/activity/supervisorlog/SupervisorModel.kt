/*
 * Loads weather and a project's construction tree list, and submits supervisor logs, for screens
 * to observe. Each public method makes a new MutableLiveData, stores it in its field, starts the
 * request through HttpManager with a BaseObserver built from the activity, and returns that
 * LiveData; onSuccess sets the result on it. The construction tree and submit requests copy the
 * field into a local before sending, so each response reaches the LiveData its own call returned,
 * while the weather request reads the field only when onSuccess runs.
 */
package com.allarix.qqslcloudtest.activity.supervisorlog

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.allarix.lib_network.net.HttpManager
import com.allarix.lib_network.net.HttpService
import com.allarix.lib_network.net.RetrofitQqslTestNewProvider
import com.allarix.lib_network.net.base_entity.BaseObserver
import com.allarix.lib_network.net.requestEntity.SupervisorLogSubmitRequest
import com.allarix.lib_network.net.response_entity.ConstructionTreeListResponse
import com.allarix.lib_network.net.response_entity.SubmitWorkLogResponse
import com.allarix.lib_network.net.response_entity.WeatherResponse

class SupervisorModel :ViewModel() {
    private val retrofitServer: HttpService = RetrofitQqslTestNewProvider
        .getInstance()
        .retrofitServer

    /**
     * Each field is null until its public method first runs and is replaced by every later call.
     */
    private var mLogViewModel:MutableLiveData<SubmitWorkLogResponse>?=null
    private var mConstructionTreeViewModel:MutableLiveData<ConstructionTreeListResponse>?=null
    private var mMineViewmode:MutableLiveData<WeatherResponse>?=null


    /**
     * 获取天气信息
     */
    fun getMineViewModel(activity: Activity): LiveData<WeatherResponse> {
        mMineViewmode = MutableLiveData()
        getWeather(activity)
        // The cast only turns the nullable var back into the non-null object made above.
        return mMineViewmode as MutableLiveData<WeatherResponse>
    }

    /**
     * 获取每日工程项目进展食填写的设备信息
     */
    fun getConstructionTreeViewModel(activity: Activity,projectId:Int):LiveData<ConstructionTreeListResponse>{
        mConstructionTreeViewModel= MutableLiveData()
        getConstructionTree(activity,projectId)
        return mConstructionTreeViewModel as MutableLiveData<ConstructionTreeListResponse>
    }

    /**
     * Two calls send two requests, each with its own LiveData.
     */
    fun submitViewModel(activity: Activity, supervisorLogSubmitRequest: SupervisorLogSubmitRequest):LiveData<SubmitWorkLogResponse>{
        mLogViewModel= MutableLiveData()
        submit(activity,supervisorLogSubmitRequest)
        return mLogViewModel as MutableLiveData<SubmitWorkLogResponse>
    }

    /**
     * 后台获取每日工程项目进展设备
     */
    private fun getConstructionTree(activity: Activity,projectId:Int) {
        // projectId goes to the service as is; no range check is made here.
        val call = retrofitServer.getConstructionTreeListResponse(projectId)
        val liveData = mConstructionTreeViewModel
        HttpManager.getInstance()
                .doHttpDeal(
                        call,
                        object : BaseObserver<ConstructionTreeListResponse>(activity) {
                            override fun onSuccess(result: ConstructionTreeListResponse?) {
                                // A null result is set as is, so observers receive null.
                                liveData!!.setValue(result)
                            }
                        })
    }
    /**
     * 后台获取天气信息
     */
    private fun getWeather(activity: Activity) {
        val call = retrofitServer.weather
        HttpManager.getInstance()
                .doHttpDeal(
                        call,
                        object : BaseObserver<WeatherResponse>(activity) {
                            override fun onSuccess(result: WeatherResponse?) {
                                // If getMineViewModel is called again before this response
                                // arrives, the response goes to the newer LiveData and the older
                                // one never receives a value.
                                mMineViewmode!!.setValue(result)
                            }
                        })
    }

    /**
     * 提交作业日志
     */
    private fun submit(activity: Activity, supervisorLogSubmitRequest: SupervisorLogSubmitRequest){
        val call=retrofitServer.submitSupervisorLog(supervisorLogSubmitRequest)
        val liveData = mLogViewModel
        HttpManager.getInstance().doHttpDeal(
                call, object : BaseObserver<SubmitWorkLogResponse>(
                activity
        ){

            override fun onSuccess(result: SubmitWorkLogResponse?) {
                // This writes to the LiveData that this submission returned.
                liveData!!.value=result
            }
        })
    }
}
