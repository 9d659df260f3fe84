/*
 * Callbacks that the login presenter can make on the screen, which Activity_Login implements.
 */
package com.allarix.qqslcloudtest.activity.login;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.requestEntity.HeadImage;

interface Activity_Login_View extends MvpView {
    void requestFailed();

    void getMediaSuccess(HeadImage headImage);
}
