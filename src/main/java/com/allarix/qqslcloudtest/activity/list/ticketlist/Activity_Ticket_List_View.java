/*
 * Callback the presenter uses to report a successful cruise submission to the activity.
 */
package com.allarix.qqslcloudtest.activity.list.ticketlist;

import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * 巡查上传回调接口
 */
 interface Activity_Ticket_List_View extends MvpView {

    void onloadSuccess(long beginTime, String mediaImageList, String treePath);//上传成功接口

}
