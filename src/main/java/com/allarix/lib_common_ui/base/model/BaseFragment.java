/*
 * Lets each subclass build its root view in onCreateFragmentView, then initializes RxTool with the
 * hosting activity before returning that view from onCreateView.
 */
package com.allarix.lib_common_ui.base.model;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.vondear.rxtool.RxTool;

/**
 * 基类 fragment
 *
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 日志
     */
    public String TAG = this.getClass().getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = onCreateFragmentView(inflater, container, savedInstanceState);
        //初始化 RxTool
        RxTool.init(requireActivity());

        return rootView;
    }

    /**
     * Called before RxTool.init runs in onCreateView, so code here cannot rely on this class
     * having initialized RxTool yet.
     */
    public abstract View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

}
