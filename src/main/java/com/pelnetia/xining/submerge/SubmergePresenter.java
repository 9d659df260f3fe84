/*
 * Loads submerge analysis data by id for a SubmergeMapView. Each method passes a Retrofit call to
 * HttpManager with a BaseObserver and, on success, forwards the response to the view, but only if
 * a view is attached at that moment.
 */
package com.pelnetia.xining.submerge;

import android.app.Activity;

import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitWarningProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.SingleSubmergeAnalyze;
import com.allarix.lib_network.net.response_entity.SubmergeAnalyzeHoleDetail;
import com.vondear.rxtool.RxTool;

public class SubmergePresenter extends MvpBasePresenter<SubmergeMapView> {
    /**
     * Fetched once for each presenter from the shared provider and reused by both requests.
     */
    private final HttpService retrofitServer = RetrofitWarningProvider.getInstance().getRetrofitServer();
    private Activity activity;
    private Gson gson;

    public SubmergePresenter(Activity activity) {
        this.activity = activity;
        this.gson = new Gson();
        // Initialises the RxTool helpers with the activity when the presenter is created, before
        // any request is made.
        RxTool.init(activity);
    }

    public void getSubmergeAnalyzeDetail(int id){
        HttpManager.getInstance().doHttpDeal(
                retrofitServer.getSubmergeAnalyzeDetail(id), new BaseObserver<SingleSubmergeAnalyze>(activity) {
                    @Override
                    protected void onSuccess(SingleSubmergeAnalyze submergeAnalyze) {
                        // ifViewAttached drops the result when the view has been detached, for
                        // example after the screen closed, instead of calling a missing view.
                        ifViewAttached(submergeMapView -> submergeMapView.getSubmergeAnalyzeDetailSuccess(submergeAnalyze));
                    }
                });

    }

    public void getSubmergeAnalyzeItem(int id){
        HttpManager.getInstance().doHttpDeal(retrofitServer.getSubmergeAnalyzeItem(id), new BaseObserver<SubmergeAnalyzeHoleDetail>(activity) {
            @Override
            protected void onSuccess(SubmergeAnalyzeHoleDetail submergeAnalyzeHoleDetail) {
                ifViewAttached(submergeMapView -> submergeMapView.getSubmergeAnalyzeItemSuccess(submergeAnalyzeHoleDetail));

            }
        });

    }

}
