/*
 * Fetches a paged notify list for a given request and hands it to the UI as LiveData, created anew
 * on each getMineViewModel call and filled only on success.
 */
package com.allarix.qqslcloudtest.activity.workloglist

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

class SceneWorkLogModel : ViewModel() {
    private val retrofitServer: HttpService =
        RetrofitQqslTestNewProvider.getInstance().retrofitServer
    private lateinit var mMineViewmode: MutableLiveData<NotifyListPaging>
    fun getMineViewModel(activity: Activity, notifyRequest: NotifyListRequest): LiveData<NotifyListPaging> {
        mMineViewmode = MutableLiveData()
        getNotifyList(activity,notifyRequest)
        return mMineViewmode
    }

    private fun getNotifyList(activity: Activity, notifyRequest: NotifyListRequest) {
        HttpManager.getInstance()
            .doHttpDeal(retrofitServer.getNotifyList(notifyRequest),
                object : BaseObserver<NotifyListPaging>(activity) {
                    override fun onSuccess(result: NotifyListPaging?) {
                        // The field is read when the reply arrives, so if getMineViewModel ran
                        // again meanwhile, this result goes to the newer LiveData; a null reply is
                        // stored as null.
                        mMineViewmode.value = result
                    }
                })
    }
}
