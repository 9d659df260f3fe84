/*
 * Callback through which the presenter passes the fetched news list to the screen.
 */
package com.allarix.qqslcloudtest.activity.dynamicnews;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.News;

import java.util.List;

interface Activity_Dynamic_News_View extends MvpView {

    void initDataSuccess(List<News> data);
}
