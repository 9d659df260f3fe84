/*
 * Shows a single picture: the id given to the constructor goes to SingleImageViewModel, which
 * looks up the image's URL, and each URL it publishes is loaded into the image view.
 */
package com.allarix.qqslcloudtest.activity.hydrologychart.fragment.singleImageFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.lib_image_loader.app.ImageLoaderManager;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.SingleImageBinding;

public class SingleImageFragment extends BaseFragment {
    private SingleImageBinding mBinding;
    /**
     * Holds the media id passed to the lookup, not an address to load; it stays null when the
     * no-argument constructor is used.
     */
    private String pictureUrl;
    public SingleImageFragment() {
        super();
    }

    public SingleImageFragment(String pictureUrl) {
        super();
        this.pictureUrl = pictureUrl;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.single_image, container, false);
        // initData comes after inflation because the observer writes into mBinding.ivImage.
        initData();
        return mBinding.getRoot();
    }

    private void initData() {
        // of(this) scopes the view model to this fragment, yet initPicture starts a new request
        // each time the view is created.
        SingleImageViewModel singleImageViewModel = ViewModelProviders.of(this).get(SingleImageViewModel.class);
        // The observer is tied to the lifecycle of this fragment's view.
        singleImageViewModel.initPicture(getActivity(),pictureUrl).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String url) {
                ImageLoaderManager.getInstance().displayImageForView(mBinding.ivImage,url);
            }
        });
    }
}
