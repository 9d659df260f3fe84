/*
 * Runs the two network calls of the new-project screen through HttpManager on one shared
 * HttpService and passes results to the attached view. getCreateProperties hands the loaded
 * properties to buildNewProjectSuccess, and buildNewProject posts the form and then calls
 * initSubmitSuccess. Results are delivered through ifViewAttached, so they are dropped when no
 * view is attached. Failures only show a toast.
 */
package com.allarix.qqslcloudtest.activity.buildnewprojectg;

import android.app.Activity;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.requestEntity.BuildNewProject;
import com.allarix.lib_network.net.response_entity.CreatePropertiesResponse;
import com.vondear.rxtool.view.RxToast;

class Activity_Build_New_Project_Presenter extends MvpBasePresenter<Activity_Build_New_Project_View> {

    /**
     * Taken once in the constructor and used for both requests.
     */
    private final HttpService retrofitServer;
    /**
     * Given to each BaseObserver created by the two requests.
     */
    private Activity activity;

    Activity_Build_New_Project_Presenter(Activity activity) {
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
        this.activity = activity;
    }


    void getCreateProperties() {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getCreateProperties(), new BaseObserver<CreatePropertiesResponse>(activity) {
            @Override
            protected void onSuccess(CreatePropertiesResponse response) {
                // The response goes to the view unchanged; the view reads the order number and
                // lists from it.
                ifViewAttached(view -> view.buildNewProjectSuccess(response));
            }

            @Override
            protected void onfailByMessage(String errorMsg) {
                // A failed load leaves the origin and type rows without click handlers.
                RxToast.error(errorMsg);
            }
        });
    }

    /**
     * 新建一个工程
     */
    void buildNewProject(BuildNewProject buildNewProject) {
        HttpManager.getInstance().doHttpDeal(retrofitServer.buildNewProject(buildNewProject), new BaseObserver<Object>(activity) {
            @Override
            protected void onSuccess(Object response) {
                // The response body is passed on as received; the view ignores it and closes.
                ifViewAttached(view -> view.initSubmitSuccess(response));
            }

            @Override
            protected void onfailByMessage(String errorMsg) {
                // The duplicate-number toast depends on this exact error text. Any other failure
                // message is shown as received.
                if ("HTTP 400 Bad Request".equals(errorMsg)) {
                    RxToast.error("项目编号已经存在！");
                } else {
                    RxToast.error(errorMsg);
                }
            }
        });
    }
}
