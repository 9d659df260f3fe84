/*
 * Fetches order records over the network and publishes them through LiveData. getListViewModel
 * stores a new LiveData, starts the request that type selects and returns that LiveData, and the
 * success callback later sets its value. The Retrofit service and a title model holding the
 * current user's name are built once, in init.
 */
package com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.allarix.lib_network.net.HttpManager
import com.allarix.lib_network.net.HttpService
import com.allarix.lib_network.net.RetrofitQqslTestProvider
import com.allarix.lib_network.net.base_entity.BaseObserver
import com.allarix.lib_network.net.response_entity.OrderRecordResponse
import com.allarix.lib_water_base.manager.UserManager
import com.allarix.qqslcloudtest.activity.main.fragment.bottomcruisemanager.model.CruiseManagerModel

class OrderRecordViewModel : ViewModel() {

    private var retrofitServer: HttpService?

    private var mListViewmode: MutableLiveData<List<OrderRecordResponse>>? = null

    private var mMinemodel: CruiseManagerModel

    init {
        retrofitServer = RetrofitQqslTestProvider.getInstance().retrofitServer
        mMinemodel = CruiseManagerModel()
        mMinemodel.title = UserManager.getInstance().user.userName
    }

    /**
     * A new LiveData is created per call, and that call's result goes into it.
     */
    fun getListViewModel(activity: Activity, type: Int): MutableLiveData<List<OrderRecordResponse>> {
        mListViewmode = MutableLiveData()
        getList(activity, type)
        return mListViewmode as MutableLiveData<List<OrderRecordResponse>>
    }

    private fun getList(activity: Activity, type: Int) {
        // Kept in a local so each reply lands in the LiveData its own call returned, not in
        // whichever one the field holds when the reply arrives.
        val target = mListViewmode
        // Type 0 uses dailyOrderRecord and type 1 uses temporaryOrderRecord. Other values start no
        // request, so the LiveData stays without a value and its observers are never called.
        if (type == 0) {
            HttpManager.getInstance().doHttpDeal(
                retrofitServer!!.dailyOrderRecord,
                object : BaseObserver<List<OrderRecordResponse>>(activity) {
                    override fun onSuccess(result: List<OrderRecordResponse>) {
                        target!!.value = result
                    }
                })
        } else if (type == 1) {
            HttpManager.getInstance().doHttpDeal(
                retrofitServer!!.temporaryOrderRecord,
                object : BaseObserver<List<OrderRecordResponse>>(activity) {
                    override fun onSuccess(result: List<OrderRecordResponse>) {
                        target!!.value = result
                    }
                })
        }
    }
}
