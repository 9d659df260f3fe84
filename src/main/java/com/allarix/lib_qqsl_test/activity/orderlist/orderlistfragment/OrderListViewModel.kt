/*
 * Loads an order list over the network and hands it to the caller through LiveData. Each
 * getListViewModel call makes a new LiveData, stores it, and starts a request chosen by type. The
 * success callback writes the result into that same instance when the request completes. The
 * Retrofit service and a title model are set up once, when the view model is built.
 */
package com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.allarix.lib_network.net.HttpManager
import com.allarix.lib_network.net.HttpService
import com.allarix.lib_network.net.RetrofitQqslTestProvider
import com.allarix.lib_network.net.base_entity.BaseObserver
import com.allarix.lib_network.net.response_entity.DailyOrderResponseItem
import com.allarix.lib_water_base.manager.UserManager
import com.allarix.qqslcloudtest.activity.main.fragment.bottomcruisemanager.model.CruiseManagerModel

class OrderListViewModel : ViewModel() {

    private var retrofitServer: HttpService?

    private var mListViewmode: MutableLiveData<MutableList<DailyOrderResponseItem>>? = null

    private var mMinemodel: CruiseManagerModel

    init
    {
        retrofitServer = RetrofitQqslTestProvider.getInstance().retrofitServer
        mMinemodel = CruiseManagerModel()
        mMinemodel.title = UserManager.getInstance().user.userName
    }

    /**
     * Each call replaces the stored LiveData and starts a request whose result goes into the
     * returned instance.
     */
    fun getListViewModel(activity: Activity, type: Int): MutableLiveData<MutableList<DailyOrderResponseItem>> {
        mListViewmode = MutableLiveData()
        getList(activity, type)
        return mListViewmode as MutableLiveData<MutableList<DailyOrderResponseItem>>
    }

    private fun getList(activity: Activity, type: Int) {
        // Captured in a local so a reply to this call fills the LiveData returned by this call,
        // even if a later call has already replaced the field.
        val target = mListViewmode
        // Type 0 uses the dailyOrder request and type 1 the temporaryOrder request. For any other
        // value no request starts, and the returned LiveData never gets a value.
        if (type == 0) {
            HttpManager.getInstance().doHttpDeal(
                retrofitServer!!.dailyOrder,
                object : BaseObserver<MutableList<DailyOrderResponseItem>>(activity) {
                    override fun onSuccess(result: MutableList<DailyOrderResponseItem>) {
                        target!!.value = result
                    }
                })
        }
        else if (type == 1) {
            HttpManager.getInstance().doHttpDeal(
                retrofitServer!!.temporaryOrder,
                object : BaseObserver<MutableList<DailyOrderResponseItem>>(activity) {
                    override fun onSuccess(result: MutableList<DailyOrderResponseItem>) {
                        target!!.value = result
                    }
                })
        }
    }
}
