/*
 * Fetches the list of items awaiting acceptance for a project and hands it to the caller through
 * LiveData. getListViewModel creates a fresh MutableLiveData, starts the request through
 * HttpManager with a BaseObserver bound to the given activity, and returns the LiveData at once.
 * The list arrives later, in onSuccess. The init block copies the current user's name into a
 * CruiseManagerModel title.
 */
package com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.allarix.lib_network.net.HttpManager
import com.allarix.lib_network.net.RetrofitQqslTestNewProvider
import com.allarix.lib_network.net.base_entity.BaseObserver
import com.allarix.lib_network.net.response_entity.CheckAcceptListResponse
import com.allarix.lib_water_base.manager.UserManager
import com.allarix.qqslcloudtest.activity.main.fragment.bottomcruisemanager.model.CruiseManagerModel

class Prepare2AcceptListViewModel : ViewModel() {

    private val retrofitServer = RetrofitQqslTestNewProvider.getInstance().retrofitServer

    private lateinit var mListViewmode: MutableLiveData<List<CheckAcceptListResponse>>

    private var mMinemodel = CruiseManagerModel()

    init {
        mMinemodel.title = UserManager.getInstance().user.userName
    }

    fun getListViewModel(
        activity: Activity,
        id: Int
    ): MutableLiveData<List<CheckAcceptListResponse>> {
        // A new LiveData per call; this call's result goes into it.
        mListViewmode = MutableLiveData()
        getList(activity, id)
        return mListViewmode
    }

    private fun getList(activity: Activity, id: Int) {
        // Captures the LiveData made for this call, so a response that arrives after a later call
        // still lands in its own LiveData and not in the newer one.
        val target = mListViewmode
        HttpManager.getInstance().doHttpDeal(retrofitServer.getPrepare2AcceptListAccept(id),
            object : BaseObserver<List<CheckAcceptListResponse>>(activity) {
                // Only onSuccess is overridden here, so this LiveData gets a value only when that
                // callback runs.
                override fun onSuccess(result: List<CheckAcceptListResponse>) {
                    //更新一个承载数据的livedata
                    target.value = result
                }
            })
    }

}
