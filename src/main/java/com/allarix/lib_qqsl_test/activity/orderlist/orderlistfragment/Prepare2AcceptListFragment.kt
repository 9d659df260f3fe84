/*
 * Shows the list of items awaiting acceptance for one project, and opens a submit screen when an
 * item is tapped. When the activity is created, the fragment registers with the default EventBus,
 * gets its ViewModel, fills the stored request with the current user id and project id, and asks
 * the ViewModel for the list. Each list that arrives rebuilds the RecyclerView's layout manager
 * and adapter. A filter event replaces the stored request, and an OK result carrying the submit
 * screen's request code fetches the list again.
 */
package com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allarix.lib_common_ui.base.model.BaseFragment
import com.allarix.lib_network.net.requestEntity.CheckAcceptRequest
import com.allarix.lib_network.net.response_entity.CheckAcceptListResponse
import com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment.recyclerview.Prepare2AcceptRecyclerAdapter
import com.allarix.lib_water_base.manager.UserManager
import com.allarix.qqslcloudtest.R
import com.allarix.qqslcloudtest.activity.eventbus.CheckAcceptFilterAttributeBeanEvent
import com.allarix.qqslcloudtest.activity.submitprojectaccept.Activity_Project_Submit_Log
import com.allarix.qqslcloudtest.databinding.FragmentRecordListBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Both constructor values default to 0 and an empty string; projectId picks the list to fetch, and
 * both values are passed to the submit screen on a tap.
 */
class Prepare2AcceptListFragment(
    val projectId: Int = 0,
    val projectCode: String = ""
) : BaseFragment() {

    private lateinit var prepare2acceptListViewModel: Prepare2AcceptListViewModel

    override fun onCreateFragmentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attach lets the fragment manager add the root itself; the binding
        // stays in mBinding, and the non-null assertion below holds because it was just assigned.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_record_list,
            container,
            false
        )
        return mBinding!!.root
    }

    private var userId: String? = null

    private var checkAcceptRequest: CheckAcceptRequest =
        CheckAcceptRequest()


    /**
     * The EventBus registration is guarded by isRegistered, because EventBus throws when the same
     * subscriber registers twice; the ViewModel must be assigned before getOrderRecordList reads
     * the lateinit field.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //1.得到ViewModel
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        prepare2acceptListViewModel =
            ViewModelProvider(this).get(Prepare2AcceptListViewModel::class.java)
        checkAcceptRequest.applyUserId = UserManager.getInstance().user.userId.toString()
        checkAcceptRequest.projectId = projectId

        getOrderRecordList()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckAcceptFilterAttributeBeanEvent(event: CheckAcceptFilterAttributeBeanEvent) {
        // The whole request object from the event is kept by reference rather than copied, so
        // later changes to that object also show up here.
        this.userId = event.checkAcceptRequest.applyUserId
        this.checkAcceptRequest = event.checkAcceptRequest
    }

    fun getOrderRecordList() {

        // Each call gets a new LiveData and observes it with viewLifecycleOwner, so this observer
        // is removed when the view is destroyed; observers from earlier calls stay attached to
        // their own LiveData.
        prepare2acceptListViewModel.getListViewModel(activity as Activity, projectId)
            .observe(viewLifecycleOwner, Observer { result ->

                Log.d(TAG, result.toString())

                // Every delivered list installs a fresh layout manager and a brand-new adapter
                // instead of updating the existing one.
                requireView().findViewById<RecyclerView>(R.id.recy).layoutManager =
                    LinearLayoutManager(this.activity)
                requireView().findViewById<RecyclerView>(R.id.recy).adapter =
                    object : Prepare2AcceptRecyclerAdapter(
                        activity as Activity,
                        result
                    ) {
                        override fun onclick(orderRecordItem: CheckAcceptListResponse) {

                            // Passes the fragment's project id and code together with the tapped
                            // item's id and construction name.
                            Activity_Project_Submit_Log.actionStart(
                                activity!!,
                                projectId,
                                projectCode,
                                orderRecordItem.id,
                                orderRecordItem.constructionName
                            )
                        }
                    }
            })
    }

    private var mBinding: FragmentRecordListBinding? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks must hold, so only an OK result tagged with the submit screen's REQUEST code
        // triggers a refetch.
        if (resultCode == Activity.RESULT_OK && requestCode == Activity_Project_Submit_Log.REQUEST) {
            getOrderRecordList()//刷新list
        }
    }

    override fun onDestroy() {
        // This pairs with the registration in onActivityCreated, so the event bus stops delivering
        // to a destroyed fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
