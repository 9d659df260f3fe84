/*
 * Fetches one page of cruise records from the server and hands it to the screen through LiveData.
 * Construction resolves the HTTP service once and gives a CruiseManagerModel the current user's
 * name as its title. Each call to getCruiseRecordListViewModel makes a new LiveData and starts the
 * request through HttpManager. Only the onSuccess override writes to that LiveData, so an observer
 * gets a value only when the observer reports success.
 */
package com.allarix.lib_qqsl_test.activity.cruiserecord

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.allarix.lib_network.net.HttpManager
import com.allarix.lib_network.net.HttpService
import com.allarix.lib_network.net.RetrofitQqslTestProvider
import com.allarix.lib_network.net.base_entity.BaseObserver
import com.allarix.lib_network.net.response_entity.CruiseRecordResponse
import com.allarix.lib_water_base.manager.UserManager
import com.allarix.lib_water_base.manager.manager_entity.User
import com.allarix.qqslcloudtest.activity.main.fragment.bottomcruisemanager.model.CruiseManagerModel

class CruiseRecordViewModel : ViewModel() {
    private val mMinemodel: CruiseManagerModel
    /**
     * Holds the LiveData from the latest call. It is replaced on every call, so only the value
     * returned by a call is meant to be observed.
     */
    private var mMineViewmode: MutableLiveData<CruiseRecordResponse>? = null
    private val retrofitServer: HttpService

    /**
     * Runs once per ViewModel instance, so the title uses the user's name at creation even if the
     * user changes later.
     */
    init {
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer()
        mMinemodel = CruiseManagerModel()
        val user: User = UserManager.getInstance().getUser()
        mMinemodel.setTitle(user.getUserName())
    }

    fun getCruiseRecordListViewModel(
        activity: Activity,
        currentPage: Int,
        period: String,
        problem: String,
        userName: String
    ): LiveData<CruiseRecordResponse> {
        // Each call creates a new LiveData. The request keeps the LiveData created for it, so the
        // result goes into the LiveData returned by that same call.
        mMineViewmode = MutableLiveData<CruiseRecordResponse>()
        getCruiseRecordList(activity, currentPage, period, problem, userName)
        // mMineViewmode was assigned just above, so the cast returns the same object the pending
        // request will fill.
        return mMineViewmode as MutableLiveData<CruiseRecordResponse>
    }

    private fun getCruiseRecordList(
        activity: Activity,
        currentPage: Int,
        period: String,
        problem: String,
        userName: String
    ) {
        // The page size is fixed at 10. currentPage, period, problem and userName are sent to the
        // server unchanged.
        val target = mMineViewmode
        HttpManager.getInstance().doHttpDeal<CruiseRecordResponse>(
            retrofitServer.getCruiseAll(period, problem, userName, currentPage, 10),
            object : BaseObserver<CruiseRecordResponse> (activity){
                override fun onSuccess(result: CruiseRecordResponse?) {
                    // setValue works only on the main thread. result is nullable, so observers can
                    // receive null.
                    target!!.setValue(result)
                }
            })
    }
}
