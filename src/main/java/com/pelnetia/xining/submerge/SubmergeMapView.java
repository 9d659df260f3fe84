/*
 * View callbacks through which SubmergePresenter hands over a loaded submerge analysis and the
 * detail of one of its items.
 */
package com.pelnetia.xining.submerge;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.SingleSubmergeAnalyze;
import com.allarix.lib_network.net.response_entity.SubmergeAnalyzeHoleDetail;

public interface SubmergeMapView extends MvpView {
    void getSubmergeAnalyzeDetailSuccess(SingleSubmergeAnalyze submergeAnalyze);

    void getSubmergeAnalyzeItemSuccess(SubmergeAnalyzeHoleDetail submergeAnalyzeHoleDetail);

}
