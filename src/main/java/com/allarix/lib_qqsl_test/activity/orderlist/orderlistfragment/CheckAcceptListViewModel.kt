/*
 * Loads the check-accept list for a request through the shared Retrofit service and hands it back
 * as LiveData. getListViewModel creates the LiveData, getList sends the request through
 * HttpManager, and the BaseObserver's onSuccess writes the result. On failure, BaseObserver
 * handles the error and the LiveData gets no value. The init resolves the service and builds a
 * CruiseManagerModel titled with the current user's name.
 */
package com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.allarix.lib_network.net.HttpManager
import com.allarix.lib_network.net.HttpService
import com.allarix.lib_network.net.RetrofitQqslTestNewProvider
import com.allarix.lib_network.net.base_entity.BaseObserver
import com.allarix.lib_network.net.requestEntity.CheckAcceptRequest
import com.allarix.lib_network.net.response_entity.CheckAcceptListResponse
import com.allarix.lib_water_base.manager.UserManager
import com.allarix.qqslcloudtest.activity.main.fragment.bottomcruisemanager.model.CruiseManagerModel

class CheckAcceptListViewModel : ViewModel() {

    private var mMinemodel: CruiseManagerModel? = null
    private val retrofitServer: HttpService
    /**
     * lateinit: getList reads it, so it must first be assigned by getListViewModel.
     */
    private lateinit var mListViewmode: MutableLiveData<List<CheckAcceptListResponse>>


    init {
        retrofitServer = RetrofitQqslTestNewProvider.getInstance().retrofitServer
        mMinemodel = CruiseManagerModel()
        mMinemodel!!.title = UserManager.getInstance().user.userName
    }


    /**
     * Each call replaces the LiveData; the returned instance gets this call's result, and a value
     * only when the request succeeds.
     */
    fun getListViewModel(activity: Activity, checkAcceptRequest: CheckAcceptRequest): MutableLiveData<List<CheckAcceptListResponse>> {
        mListViewmode = MutableLiveData()
        getList(activity,checkAcceptRequest)
        return mListViewmode
    }


    private fun getList(activity: Activity, checkAcceptRequest: CheckAcceptRequest) {
        // Captures this call's instance so a late response from an earlier call fills the LiveData
        // that call returned, not one created by a later call.
        val target = mListViewmode
        HttpManager.getInstance().doHttpDeal(
                retrofitServer.getCheckListAccept(checkAcceptRequest),
                object : BaseObserver<List<CheckAcceptListResponse>>(activity) {
                    override fun onSuccess(result: List<CheckAcceptListResponse>) {
                        target.value = result
                    }
                })
    }
}
