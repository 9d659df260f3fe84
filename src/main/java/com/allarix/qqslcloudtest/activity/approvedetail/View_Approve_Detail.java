/*
 * Contract for the approval detail view, adding no methods to MvpView.
 */
package com.allarix.qqslcloudtest.activity.approvedetail;

import com.hannesdorfmann.mosby3.mvp.MvpView;

interface View_Approve_Detail extends MvpView {

}
