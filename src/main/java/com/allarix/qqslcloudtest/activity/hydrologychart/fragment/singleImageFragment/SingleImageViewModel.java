/*
 * Resolves a media id to an image URL: initPicture creates fresh LiveData, starts the request and
 * returns the LiveData, which receives the URL when the call succeeds.
 */
package com.allarix.qqslcloudtest.activity.hydrologychart.fragment.singleImageFragment;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.requestEntity.HeadImage;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.lib_water_base.manager.manager_entity.User;

public class SingleImageViewModel extends ViewModel {
    /**
     * Replaced on every initPicture call, so an earlier LiveData gets no later results.
     */
    private MutableLiveData<String> mPictureUrl;
    private HttpService retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();

    public LiveData<String> initPicture(Activity activity, String pictureId) {
        mPictureUrl = new MutableLiveData<>();
        getPicture(activity, pictureId);
        return mPictureUrl;
    }

    /**
     * Needs mPictureUrl already created by initPicture, since onSuccess writes to it; the lookup
     * pairs the id with the logged-in user's private bucket.
     */
    public void getPicture(Activity activity,String pictureId) {
        User user = UserManager.getInstance().getUser();
        HttpManager.getInstance().doHttpDeal(retrofitServer.getMedia(pictureId, user.getPrivateBucket()), new BaseObserver<HeadImage>(activity) {
            @Override
            protected void onSuccess(HeadImage headImage) {
                // Only success sets a value, so after a failure the LiveData stays empty.
                mPictureUrl.setValue(headImage.getUrl());
            }
        });
    }
}
