/*
 * Shows the scene service order screen: onCreateFragmentView inflates scene_serve_order_fragment
 * through data binding and keeps the binding in mBinding, and onActivityCreated then gets a
 * SceneServeOrderFragmentViewModel scoped to this fragment.
 */
package com.allarix.qqslcloudtest.activity.sceneceserveorder.fragment.sceneserveorderfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.allarix.lib_common_ui.base.model.BaseFragment
import com.allarix.qqslcloudtest.R
import com.allarix.qqslcloudtest.databinding.SceneServeOrderFragmentBinding

/**
 * 现场服务单模块：现场服务单界面
 */
class SceneServeOrderFragment:BaseFragment() {
    /**
     * lateinit and set only in onActivityCreated, so reading it before that throws.
     */
    private lateinit var viewModel:SceneServeOrderFragmentViewModel
    private var mBinding:SceneServeOrderFragmentBinding?=null
    override fun onCreateFragmentView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // With attachToRoot false the view is not added to container here, so root is the inflated
        // layout itself.
        mBinding=DataBindingUtil.inflate(inflater,R.layout.scene_serve_order_fragment,container,false)
        return mBinding?.root!!
    }
    companion object {
        fun newInstance() = SceneServeOrderFragment()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider(this) keys the instance to this fragment, so it is reused while the
        // fragment's ViewModelStore lives.
        viewModel = ViewModelProvider(this).get(SceneServeOrderFragmentViewModel::class.java)
    }

}
