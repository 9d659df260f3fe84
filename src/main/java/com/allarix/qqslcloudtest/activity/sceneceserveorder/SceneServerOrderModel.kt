/*
 * Loads a paged notification list through HttpManager and the Retrofit service and hands it back
 * as LiveData. Each getMineViewModel call makes a fresh LiveData, starts the request and returns
 * at once. The value is filled in later by the success callback.
 */
package com.allarix.qqslcloudtest.activity.sceneceserveorder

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

class SceneServerOrderModel : ViewModel() {
    private var mMineViewmode: MutableLiveData<NotifyListPaging>? = null
    private val retrofitServer: HttpService = RetrofitQqslTestNewProvider.getInstance().retrofitServer

    fun getMineViewModel(activity: Activity, notifyRequest: NotifyListRequest): LiveData<NotifyListPaging> {
        mMineViewmode = MutableLiveData<NotifyListPaging>()
        getNotifyList(activity, notifyRequest)
        return mMineViewmode as MutableLiveData<NotifyListPaging>
    }

    private fun getNotifyList(activity: Activity, notifyRequest: NotifyListRequest) {
        // Captured locally so each response lands in the LiveData returned by the call that
        // started it, even if a later call has replaced the field.
        val liveData = mMineViewmode
        HttpManager
                .getInstance()
                .doHttpDeal(retrofitServer.getNotifyList(notifyRequest),
                        object : BaseObserver<NotifyListPaging>(activity) {
                            override fun onSuccess(result: NotifyListPaging?) {
                                // Only this success path writes a value.
                                liveData!!.value = result
                            }
                        })
    }
}
