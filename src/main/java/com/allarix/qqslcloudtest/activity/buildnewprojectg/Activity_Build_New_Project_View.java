package com.allarix.qqslcloudtest.activity.buildnewprojectg;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.CreatePropertiesResponse;

/**
 * Callbacks the presenter and screen use for creation properties, a completed submit and an admin
 * flag that shows or hides the title's right view.
 */
public interface Activity_Build_New_Project_View extends MvpView {
    void IsProjectManagerSuccess(boolean isAdmin);
    void buildNewProjectSuccess(CreatePropertiesResponse response);
    void initSubmitSuccess(Object data);

}
