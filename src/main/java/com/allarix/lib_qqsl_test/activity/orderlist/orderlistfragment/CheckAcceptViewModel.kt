/*
 * Backs the acceptance screen with two network calls: loading a project's construction tree and
 * submitting an acceptance record. Each public method creates a new LiveData, starts its request
 * through HttpManager and returns it at once; the value is set only in onSuccess. The submit
 * observer handles a failed submission itself: a 400 shows a warning toast, and any other error
 * goes to BaseObserver, so in both cases the LiveData stays empty.
 */
package com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.allarix.lib_network.net.HttpManager
import com.allarix.lib_network.net.HttpService
import com.allarix.lib_network.net.RetrofitQqslTestNewProvider
import com.allarix.lib_network.net.base_entity.BaseObserver
import com.allarix.lib_network.net.response_entity.ChecKAcceptResponse
import com.allarix.lib_network.net.response_entity.ConstructionTreeListResponse
import com.allarix.lib_water_base.manager.UserManager
import com.allarix.qqslcloudtest.activity.main.fragment.bottomcruisemanager.model.CruiseManagerModel
import com.vondear.rxtool.view.RxToast

class CheckAcceptViewModel : ViewModel() {

    private var mMinemodel: CruiseManagerModel? = null
    private var retrofitServer: HttpService
    /**
     * Both fields are lateinit and are assigned only by their public methods, which must run
     * before the private request methods.
     */
    private lateinit var mConstructionTreeViewModel: MutableLiveData<ConstructionTreeListResponse>
    private lateinit var mSubmitViewModel: MutableLiveData<Any>


    init {
        retrofitServer = RetrofitQqslTestNewProvider.getInstance().retrofitServer
        mMinemodel = CruiseManagerModel()
        mMinemodel!!.title = UserManager.getInstance().user.userName
    }


    fun getConstructionTreeViewModel(activity: Activity,projectId:Int): LiveData<ConstructionTreeListResponse> {
        mConstructionTreeViewModel = MutableLiveData()
        getConstructionTree(activity,projectId)
        return mConstructionTreeViewModel
    }

    fun submitViewModel(activity: Activity,checKAcceptResponse:ChecKAcceptResponse): LiveData<Any> {
        mSubmitViewModel = MutableLiveData()
        submit(activity,checKAcceptResponse)
        return mSubmitViewModel
    }

    private fun getConstructionTree(activity: Activity,projectId:Int) {
        HttpManager.getInstance().doHttpDeal(
                retrofitServer.getConstructionTreeListResponse(projectId),
                object : BaseObserver<ConstructionTreeListResponse>(activity) {
                    // The result type is nullable here, so a null body is stored as the LiveData
                    // value.
                    override fun onSuccess(result: ConstructionTreeListResponse?) {
                        // This reads the field when the response arrives, so if
                        // getConstructionTreeViewModel is called again first, the earlier response
                        // lands in the newer LiveData.
                        mConstructionTreeViewModel.value = result
                    }
                })
    }

    private fun submit(activity: Activity,checKAcceptResponse:ChecKAcceptResponse) {
         // Captured as in the list view model, so each response fills the LiveData its own call
         // returned.
         val target = mSubmitViewModel
         HttpManager.getInstance().doHttpDeal(
                retrofitServer.submitCheckAccept(checKAcceptResponse),
                object : BaseObserver<Any>(activity) {
                    override fun onSuccess(result: Any) {
                        // The body is typed Any, so observers learn only that the submission
                        // succeeded.
                        target.value = result
                    }

                    // The server rejects the submission with 400 while the quality inspection is unfinished
                    override fun onError(e: Throwable) {
                        // This compares the exact exception message text. Any other error, or
                        // different wording, is passed on to BaseObserver's own error handling.
                        if ("HTTP 400 Bad Request" == e.message)  RxToast.warning("当前工程质检未完成，不能提交验收！")
                        else super.onError(e)
                    }
                })
    }
}
