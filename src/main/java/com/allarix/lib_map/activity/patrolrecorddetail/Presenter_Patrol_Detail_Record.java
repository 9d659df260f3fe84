/*
 * Mosby presenter for the patrol record detail view. It only holds the Retrofit service from the
 * test provider singleton and defines no request methods.
 */
package com.allarix.lib_map.activity.patrolrecorddetail;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;

public class Presenter_Patrol_Detail_Record extends MvpBasePresenter<View_Patrol_Record_Detail> {
    private final HttpService retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();

}
