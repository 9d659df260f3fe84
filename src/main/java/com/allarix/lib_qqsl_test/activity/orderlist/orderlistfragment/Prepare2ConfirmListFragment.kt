/*
 * Shows the list of items awaiting confirmation for one project, and opens a detail screen when an
 * item is tapped. When the activity is created, the fragment registers with the default EventBus,
 * gets its ViewModel, fills the stored request with the current user id and project id, and
 * requests the list. Each delivered list rebuilds the RecyclerView's layout manager and adapter. A
 * filter event replaces the stored request, and an OK result with request code 101 fetches again.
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
import com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment.recyclerview.Prepare2ConfirmRecyclerAdapter
import com.allarix.lib_water_base.manager.UserManager
import com.allarix.qqslcloudtest.R
import com.allarix.qqslcloudtest.activity.checkacceptdetail.Activity_Check_Accept_Detail
import com.allarix.qqslcloudtest.activity.eventbus.CheckAcceptFilterAttributeBeanEvent
import com.allarix.qqslcloudtest.databinding.FragmentRecordListBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * projectId defaults to 0, and the same value selects the list to fetch and is passed to the
 * detail screen.
 */
class Prepare2ConfirmListFragment(
    val projectId: Int = 0
) : BaseFragment() {

    private lateinit var prepare2ConfirmListViewModel: Prepare2ConfirmListViewModel

    override fun onCreateFragmentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the same layout as the acceptance list, so the RecyclerView is looked up by the
        // same recy id.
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
     * Registration is guarded because EventBus rejects a second registration of the same
     * subscriber; the lateinit ViewModel must be set before getOrderRecordList runs.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //1.得到ViewModel
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        prepare2ConfirmListViewModel =
            ViewModelProvider(this).get(Prepare2ConfirmListViewModel::class.java)
        checkAcceptRequest.applyUserId = UserManager.getInstance().user.userId.toString()
        checkAcceptRequest.projectId = projectId

        getOrderRecordList()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckAcceptFilterAttributeBeanEvent(event: CheckAcceptFilterAttributeBeanEvent) {
        this.userId = event.checkAcceptRequest.applyUserId
        // The event's request object is kept by reference, replacing the one built in
        // onActivityCreated.
        this.checkAcceptRequest = event.checkAcceptRequest
    }

    fun getOrderRecordList() {

        // Each call adds another observer, tied to viewLifecycleOwner, to the returned LiveData,
        // and that observer is dropped when the view is destroyed.
        prepare2ConfirmListViewModel.getListViewModel(activity as Activity, projectId)
            .observe(viewLifecycleOwner, Observer { result ->

                Log.d(TAG, result.toString())

                // Each delivered list replaces the layout manager and the adapter instead of
                // updating the old adapter.
                requireView().findViewById<RecyclerView>(R.id.recy).layoutManager =
                    LinearLayoutManager(this.activity)
                requireView().findViewById<RecyclerView>(R.id.recy).adapter =
                    object : Prepare2ConfirmRecyclerAdapter(
                        activity as Activity,
                        result
                    ) {
                        override fun onclick(orderRecordItem: CheckAcceptListResponse) {

                            // Opens the detail screen with the project id, the tapped item's id
                            // and a fixed title string.
                            Activity_Check_Accept_Detail.actionStart(
                                activity,
                                projectId,
                                orderRecordItem.id,
                                "验收详情"
                            )
                        }

                    }
            })
    }

    private var mBinding: FragmentRecordListBinding? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refetches only for an OK result with the literal request code 101; any other code or
        // result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            getOrderRecordList()//刷新list
        }
    }

    override fun onDestroy() {
        // Matches the registration in onActivityCreated, so events stop reaching the fragment
        // after it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
