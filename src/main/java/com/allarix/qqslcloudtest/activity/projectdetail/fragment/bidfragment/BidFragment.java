/*
 * A form screen whose layout binds to a new ProprietorAddressList. onCreateFragmentView inflates
 * the binding, sets the model in initView, then registers the save click in initEvent. Saving
 * shows the bound model's toString in a success toast; nothing else in this code stores or sends
 * the form.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.fragment.bidfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.bidfragment.model.ProprietorAddressList;
import com.allarix.qqslcloudtest.databinding.BidFragmentBinding;
import com.vondear.rxtool.view.RxToast;

public class BidFragment extends BaseFragment {

    private BidFragmentBinding mBinding;

    /**
     * Takes no arguments; the only state is the binding and the model it holds.
     */
    public static BidFragment newInstance() {
        return new BidFragment();
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.bid_fragment, container, false);
        initView();
        initEvent();
        return mBinding.getRoot();
    }

    private void initView() {
        // Each new view gets a fresh empty model, so values typed into an earlier view are not
        // carried into a recreated one.
        mBinding.setProprietorAddressList(new ProprietorAddressList());
    }

    private void initEvent(){
        mBinding.btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the model from the binding at tap time, so the toast shows the values held
                // when the button is pressed.
                RxToast.success(mBinding.getProprietorAddressList().toString());
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


}
