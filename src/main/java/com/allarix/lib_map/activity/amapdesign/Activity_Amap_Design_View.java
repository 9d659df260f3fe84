/*
 * Callbacks the presenter invokes on the attached view, each from the success handler of one
 * request: the lofting upload, the task-partition shape detail, the single-building shape detail
 * and the nearby field-work points.
 */
package com.allarix.lib_map.activity.amapdesign;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.NearlyFieldWorkPointResponse;
import com.allarix.lib_network.net.response_entity.ShapDetailResponse;
import com.allarix.lib_network.net.response_entity.SingleBuildingResponse;

import java.util.List;

interface Activity_Amap_Design_View extends MvpView {

    void saveLoftingSuccess();

    void getShapeDetailByIdSuccess(ShapDetailResponse shapDetailResponse);

    void getSingleBuildingShapeDetailByIdSuccess(List<SingleBuildingResponse> singleBuildingResponses);

    void getNearlyFieldWorkPointSuccess(List<NearlyFieldWorkPointResponse> nearlyFieldWorkPointResponses);

}
