/*
 * Lets the user pick a construction phase from a three-level tree shown in the host activity's
 * sliding panel, enter acceptance content and a remark, and submit them. initData loads the tree
 * through the view model and hands it to initSelectPhase, which wires three nested lists. A click
 * at any level overwrites the shared selection fields mConstructionTreeListResponse and
 * projectPhase. initEvent opens the panel, confirms the chosen phase unless it is disabled, and on
 * submit checks the selection and content before posting and closing the activity. The fragment
 * works only inside Activity_Check_Accept_list, whose binding holds the panel, the lists and the
 * confirm button.
 */
package com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.allarix.lib_common_ui.base.model.BaseFragment
import com.allarix.lib_network.net.bean.MediaImage
import com.allarix.lib_network.net.response_entity.ChecKAcceptResponse
import com.allarix.lib_network.net.response_entity.ConstructionTreeListResponse
import com.allarix.lib_network.net.response_entity.ConstructionTreeResponseItem
import com.allarix.qqslcloudtest.R
import com.allarix.qqslcloudtest.activity.checkaccept.Activity_Check_Accept_list
import com.allarix.qqslcloudtest.activity.checkaccept.checkacceptfragment.recyclerview.Recycler1Adapter
import com.allarix.qqslcloudtest.activity.checkaccept.checkacceptfragment.recyclerview.Recycler2Adapter
import com.allarix.qqslcloudtest.databinding.FragmentCheckAcceptBinding
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.vondear.rxtool.view.RxToast

import java.util.ArrayList

class CheckAcceptFragment : BaseFragment() {
    private var beginTime: Long = 0
    private lateinit var mBinding: FragmentCheckAcceptBinding
    lateinit var mViewModel: CheckAcceptViewModel

    /**
     * Holds the node chosen last at any tree level; the submit check treats an id of 0 as no phase
     * chosen.
     */
    var mConstructionTreeListResponse: ConstructionTreeResponseItem=ConstructionTreeResponseItem()
    /**
     * Label of the last clicked node, starting as a placeholder; confirming copies it into
     * tvSelect with ">" appended.
     */
    var projectPhase="请选择 >"
    private var batchNumber: Int =0
    private var treePath: String?=null
    private var mediaList: ArrayList<MediaImage>? = null

    /**
     * Set in initData by casting the host activity, so hosting this fragment in any other activity
     * throws there.
     */
    lateinit var mActivity: Activity_Check_Accept_list

    private var uploadCount=0
    private var cruiseUploadCount = 1
    private val gson = Gson()


    override fun onCreateFragmentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding and view model must exist before initData and initEvent, which both use
        // them.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_accept, container, false)
        mViewModel = ViewModelProvider(this).get(CheckAcceptViewModel::class.java)
        // initData must run before initEvent because it assigns mActivity, which initEvent reads
        // at once; in the other order the lateinit access would throw.
        initData()
        initEvent()
        return mBinding.root
    }

    private fun initData() {
        mActivity = activity as Activity_Check_Accept_list
        // Observed with the activity as lifecycle owner, so the observer follows the activity's
        // lifecycle rather than the fragment's view.
        mViewModel.getConstructionTreeViewModel(mActivity,mActivity.projectId).observe(mActivity,
            object : Observer<ConstructionTreeListResponse> {
                override fun onChanged(t: ConstructionTreeListResponse?) {
                    Log.d("Activity_Work_Log", t.toString())
                    // A null emission makes this throw.
                    initSelectPhase(t!!)
                }
            })
    }

    // Three-level phase picker: each level fills the next list with the chosen item's children
    fun initSelectPhase(constructionTreeListResponse: ConstructionTreeListResponse)
    {
        mActivity.mBinding.upPanel.recy1.layoutManager = LinearLayoutManager(activity)
        mActivity.mBinding.upPanel.recy2.layoutManager = LinearLayoutManager(activity)
        mActivity.mBinding.upPanel.recy3.layoutManager = LinearLayoutManager(activity)
        mActivity.mBinding.upPanel.recy1.adapter=object:Recycler1Adapter(activity,constructionTreeListResponse){
            override fun onClickItem(
                textViews: List<TextView>?,
                liear: LinearLayout?,
                textView: TextView,
                chapter: ConstructionTreeResponseItem
            ) {
                projectPhase = textView.text.toString()
                mConstructionTreeListResponse = chapter
                // Clears the third list so children of an earlier second-level choice do not stay
                // visible under a new first-level choice.
                mActivity.mBinding.upPanel.recy3.adapter = null

                // Only the first level skips highlighting disabled nodes; the second and third
                // levels highlight every clicked node.
                if (!mConstructionTreeListResponse.disable) {
                    textView.setTextColor(resources.getColor(R.color.light_orange))
                }
                // A node with null children gives an empty second list, so the first-level node
                // itself remains the selection.
                mActivity.mBinding.upPanel.recy2.adapter = object : Recycler2Adapter(activity, chapter.children?:ArrayList()) {
                    override fun onClickItem(
                        textViews: List<TextView>?,
                        liear: LinearLayout?,
                        textView: TextView,
                        chapter: ConstructionTreeResponseItem
                    ) {
                        mConstructionTreeListResponse = chapter
                        projectPhase = textView.text.toString()
                        textView.setTextColor(resources.getColor(R.color.light_orange))
                        // The third level reuses Recycler2Adapter; a click here replaces whatever
                        // the second level had selected.
                        mActivity.mBinding.upPanel.recy3.adapter = object : Recycler2Adapter(activity, chapter.children?:ArrayList()) {
                            override fun onClickItem(
                                textViews: List<TextView>?,
                                liear: LinearLayout?,
                                textView: TextView,
                                chapter: ConstructionTreeResponseItem
                            ) {
                                mConstructionTreeListResponse = chapter
                                projectPhase = textView.text.toString()
                                textView.setTextColor(resources.getColor(R.color.light_orange))
                            }
                        }
                    }
                }
            }
        }

    }



    private fun initEvent() {
        mBinding.projectPhase.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mActivity.mBinding.slidingLayout.panelState =
                    SlidingUpPanelLayout.PanelState.EXPANDED
            }
        })

        mActivity.mBinding.upPanel.btConfirm.setOnClickListener {
            // Checks the node clicked last, whichever level it came from; the panel stays open
            // when it is disabled.
            if (mConstructionTreeListResponse.disable) {

                RxToast.warning(mConstructionTreeListResponse.name + "不能进行验收申请")
            } else {
                // For example, choosing a node labelled "基础" shows "基础>".
                mBinding.tvSelect.text = projectPhase+">"

                mActivity.mBinding.slidingLayout.panelState =
                    SlidingUpPanelLayout.PanelState.COLLAPSED

            }
        }
        mBinding.btSubmit.setOnClickListener {
            val checkContent = mBinding.etCheckContent.text.toString()
            val remark = mBinding.etRemark.text.toString()

            // Rejects the default item, whose id of 0 means no phase was picked.
            if (mConstructionTreeListResponse == null || mConstructionTreeListResponse.id == 0) {
                RxToast.warning("请选择工程阶段")
                return@setOnClickListener
            }

            // Only the content is required; the remark may be empty.
            if (checkContent.isEmpty()) {
                RxToast.warning("请填写验收内容")
                return@setOnClickListener
            }
            val data = ChecKAcceptResponse(
                mConstructionTreeListResponse.id,
                checkContent,
                remark
            )


            // Any emitted value counts as success: it is only logged before the toast and the
            // activity finishing.
            mViewModel.submitViewModel(mActivity,data).observe(mActivity, object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    Log.d(TAG,t.toString())
                    RxToast.success("提交成功!")
                    mActivity.finish()
                }
            })
        }
    }
}
