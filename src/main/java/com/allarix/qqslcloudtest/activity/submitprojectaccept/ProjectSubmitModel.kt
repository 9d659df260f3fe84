package com.allarix.qqslcloudtest.activity.submitprojectaccept

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.allarix.lib_network.net.HttpManager
import com.allarix.lib_network.net.HttpService
import com.allarix.lib_network.net.RetrofitQqslTestNewProvider
import com.allarix.lib_network.net.base_entity.BaseObserver
import com.allarix.lib_network.net.response_entity.ConstructionTreeListResponse
import com.allarix.lib_network.net.response_entity.DailyPropResponse
import com.allarix.lib_network.net.response_entity.ProjectAcceptResponse
import com.allarix.lib_network.net.response_entity.WeatherResponse

class ProjectSubmitModel :ViewModel() {
    private val retrofitServer: HttpService = RetrofitQqslTestNewProvider
        .getInstance()
        .retrofitServer

    /**
     * Set only by submitViewModel. submit reads it for its callback, so submit must not run before
     * it is assigned.
     */
    private lateinit var mLogViewModel:MutableLiveData<Any>
    private var mDailyPropModel:MutableLiveData<DailyPropResponse>?=null
    private var mConstructionTreeViewModel:MutableLiveData<ConstructionTreeListResponse>?=null
    private var mMineViewmode:MutableLiveData<WeatherResponse>?=null

    fun submitViewModel(activity: Activity,projectAcceptResponse: ProjectAcceptResponse):LiveData<Any>{
        // Each call makes a new LiveData. submit keeps the one made for its call, so each
        // response goes to the LiveData returned by the call that sent it.
        mLogViewModel= MutableLiveData()
        submit(activity,projectAcceptResponse)
        return mLogViewModel
    }

    /**
     * 提交工程验收
     */
    private fun submit(activity: Activity, projectAcceptResponse: ProjectAcceptResponse){
        val call=retrofitServer.submitProjectAccept(projectAcceptResponse)
        val logViewModel=mLogViewModel
        HttpManager.getInstance().doHttpDeal(
                call, object : BaseObserver<Any>(
                activity
        ){

            override fun onSuccess(result: Any) {
                // setValue must run on the main thread, so this needs BaseObserver to call
                // onSuccess there.
                logViewModel.value=result
            }
        })
    }

}
