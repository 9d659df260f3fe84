/*
 * Loads the check-acceptance list for a given CheckAcceptRequest and delivers it through LiveData.
 * Construction resolves the service from RetrofitQqslTestNewProvider and titles a
 * CruiseManagerModel with the current user's name. Each getListViewModel call creates a new
 * LiveData and starts one request. The request's onSuccess writes the list into the LiveData
 * captured for that call.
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
import com.allarix.lib_water_base.manager.manager_entity.User
import com.allarix.qqslcloudtest.activity.main.fragment.bottomcruisemanager.model.CruiseManagerModel

class AlreadyAcceptListViewModel : ViewModel() {
    private var mMinemodel: CruiseManagerModel? = null
    /**
     * Read only after getListViewModel assigns it, so getList must not run before that assignment.
     */
    private lateinit var mListViewmode: MutableLiveData<List<CheckAcceptListResponse>>
    private val retrofitServer: HttpService

    init {
        retrofitServer = RetrofitQqslTestNewProvider.getInstance().getRetrofitServer()
        mMinemodel = CruiseManagerModel()
        val user: User = UserManager.getInstance().getUser()
        mMinemodel!!.setTitle(user.getUserName())
    }

    fun getListViewModel(
        activity: Activity,
        checkAcceptRequest: CheckAcceptRequest
    ): MutableLiveData<List<CheckAcceptListResponse>> {
        // Each call creates a new LiveData. The request keeps the LiveData current when it
        // starts, so each result lands in the LiveData returned to its own caller.
        mListViewmode = MutableLiveData()
        getList(activity, checkAcceptRequest)
        return mListViewmode
    }

    private fun getList(
        activity: Activity,
        checkAcceptRequest: CheckAcceptRequest
    ) {
        // Captured before the request starts. A later call then replaces only the field, never the
        // object this request fills.
        val target = mListViewmode
        HttpManager.getInstance()
            .doHttpDeal(
                retrofitServer.getCheckListAccept(checkAcceptRequest),
                object : BaseObserver<List<CheckAcceptListResponse>>(activity) {
                    protected override fun onSuccess(result: List<CheckAcceptListResponse>) {
                        // setValue must run on the main thread. Each new list replaces the value,
                        // and observers receive the whole list again.
                        target.setValue(result)
                    }
                })
    }
}
