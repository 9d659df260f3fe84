/*
 * Fetches a list of notifications over Retrofit and hands the result back as LiveData.
 * getMineViewModel replaces the stored LiveData with a new one, starts the request, and returns
 * that new instance. The success callback writes to the instance captured when the request began.
 * Because of this, a late response cannot land on the LiveData of a later call. Only onSuccess
 * sets a value, so a failed request leaves the returned LiveData empty.
 */
package com.allarix.qqslcloudtest.activity.notify

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.allarix.lib_network.net.HttpManager
import com.allarix.lib_network.net.HttpService
import com.allarix.lib_network.net.RetrofitQqslTestNewProvider
import com.allarix.lib_network.net.base_entity.BaseObserver
import com.allarix.lib_network.net.requestEntity.NotifyListRequest
import com.allarix.lib_network.net.response_entity.NotifyListPaging

class Notify_Model : ViewModel() {
    private var mMineViewmode: MutableLiveData<NotifyListPaging>? = null
    private val retrofitServer: HttpService = RetrofitQqslTestNewProvider.getInstance().retrofitServer


    fun getMineViewModel(activity: Activity, notifyRequest: NotifyListRequest): LiveData<NotifyListPaging> {
        // A new instance per call means old observers never see results from newer requests.
        mMineViewmode = MutableLiveData<NotifyListPaging>()
        getNotifyList(activity, notifyRequest)
        return mMineViewmode!!
    }

    private fun getNotifyList(activity: Activity, notifyRequest: NotifyListRequest){
        val target = mMineViewmode
        HttpManager.getInstance().doHttpDeal(retrofitServer.getNotifyList(notifyRequest),
                object : BaseObserver<NotifyListPaging>(activity){
                    override fun onSuccess(data: NotifyListPaging) {
                        target!!.value = data
                    }
                })
    }


}
