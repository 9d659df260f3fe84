/*
 * Shows one string in a data-bound layout. The string comes either from the constructor field or
 * from the "text" argument, and it is bound while the view is created.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.FragmentTextBinding;

public class TextFragment extends BaseFragment {
    private FragmentTextBinding mBinding;
    private String text;
    public TextFragment() {
    }
    /**
     * Stores the text under the "text" key, the same key onCreateFragmentView reads; a null text
     * is stored too and binds as null.
     */
    public TextFragment( String text) {
        this.text = text;
        Bundle arguments = new Bundle();
        arguments.putString("text", text);
        setArguments(arguments);
    }
    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false because the caller attaches the returned root.
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_text,container,false);
        // Set before the root is returned; an instance the system recreated with the no-arg
        // constructor takes the text back from its arguments.
        if (text == null) {
            text = requireArguments().getString("text");
        }
        mBinding.setText(text);
        return  mBinding.getRoot();
    }
}
