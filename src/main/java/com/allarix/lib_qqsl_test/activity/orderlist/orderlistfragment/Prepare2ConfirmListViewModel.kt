/*
 * Loads the pending-confirmation list of check records for a given id and exposes it as LiveData.
 * The constructor gets the HTTP service and builds a CruiseManagerModel titled with the current
 * user's name. Each getListViewModel call creates a new LiveData, starts the request into it and
 * returns it, and the list arrives there once the request succeeds.
 */
package com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.allarix.lib_network.net.HttpManager
import com.allarix.lib_network.net.HttpService
import com.allarix.lib_network.net.RetrofitQqslTestNewProvider
import com.allarix.lib_network.net.base_entity.BaseObserver
import com.allarix.lib_network.net.response_entity.CheckAcceptListResponse
import com.allarix.lib_water_base.manager.UserManager
import com.allarix.qqslcloudtest.activity.main.fragment.bottomcruisemanager.model.CruiseManagerModel

/**
 * 待确认
 */
class Prepare2ConfirmListViewModel : ViewModel {
    private val retrofitServer: HttpService
    private var mMinemodel: CruiseManagerModel? = null

    /**
     * lateinit: reading it before the first getListViewModel call throws, and each later call
     * replaces it.
     */
    private lateinit var mListViewmode: MutableLiveData<List<CheckAcceptListResponse>>


    constructor() : super() {
        retrofitServer = RetrofitQqslTestNewProvider.getInstance().getRetrofitServer()
        this.mMinemodel = CruiseManagerModel()
        mMinemodel!!.setTitle(UserManager.getInstance().getUser().getUserName())
    }

    fun getListViewModel(activity: Activity, id: Int): MutableLiveData<List<CheckAcceptListResponse>> {
        // A fresh LiveData per call, so observers of an earlier call do not receive this request's
        // list.
        mListViewmode = MutableLiveData()
        getList(activity, id)
        return mListViewmode
    }

    private fun getList(activity: Activity, id: Int) {
        // Captured locally so the response goes to the LiveData returned by the call that started
        // it, even if a later call has replaced the field.
        val target = mListViewmode
        HttpManager.getInstance().doHttpDeal(retrofitServer.getPrepare2ConfirmListAccept(id), object : BaseObserver<List<CheckAcceptListResponse>>(activity) {
            // Only success is handled here, so on failure the returned LiveData keeps no value.
            override fun onSuccess(result: List<CheckAcceptListResponse>) {
                target.setValue(result)
            }
        })
    }
}
