/*
 * Screen callbacks invoked by the presenter after each successful request, carrying the parsed
 * response where there is one.
 */
package com.allarix.lib_map.activity.amap;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.NearlyFieldWorkPointResponse;
import com.allarix.lib_network.net.response_entity.ShapDetailResponse;
import com.allarix.lib_network.net.response_entity.SingleBuildingResponse;

import java.util.List;

interface Activity_Amap_View extends MvpView {
    /**
     * Called after the uploaded points are persisted and the toast is shown.
     */
    void saveFieldWorkSuccess();

    void getShapeDetailByIdSuccess(ShapDetailResponse shapDetailResponse);

    void getSingleBuildingShapeDetailByIdSuccess(List<SingleBuildingResponse> singleBuildingResponses);
    void getNearlyFieldWorkPointSuccess(List<NearlyFieldWorkPointResponse> responses);

}
