/*
 * Holds the HttpService taken from the RetrofitQqslTestProvider singleton when the ViewModel is
 * built, along with a LiveData slot typed for FieldDetail.
 */
package com.allarix.qqslcloudtest.activity.fielddetail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.qqslcloudtest.activity.fielddetail.model.FieldDetail;

public class FieldDetailViewModel extends ViewModel {
    private final HttpService retrofitServer;
    private MutableLiveData<FieldDetail> mShapListModelLiveData;

    public FieldDetailViewModel() {
        // Fetched once per ViewModel instance; ViewModelProviders returns the same instance for
        // the activity until it is finished.
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
    }

}
