/*
 * Callbacks that WaterMapPresenter invokes after a successful request, one for each kind of
 * request. Most receive the response body untyped, while section, line and area results arrive as
 * typed lists.
 */
package com.hzy.map.watermap;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.hzy.entity.WaterResourceLineBean;
import com.hzy.map.watermap.mapEntity.SectionDetailBean;

import java.util.List;

public interface WaterMapView extends MvpView {

    void getWaterResourceOneSuccess(Object beans);

    void getEventListSuccess(Object beans);

    void getComplaintListSuccess(Object beans);

    void getPanoramListSuccess(Object beans);

    /**
     * Receives results from two presenter methods, getExtraDetails and getRiverDetails2, so it
     * cannot tell which request produced the data.
     */
    void getExtraDetailsSuccess(Object beans);

    void getTwoRiverListSuccess(Object beans);

    void getExtraListSuccess(Object beans);

    void getTwoBuildDetailsSuccess(Object beans);

    void getTwoRiverDetailsSuccess(Object beans);

    void getSectionListSuccess(List<SectionDetailBean> beans);

    void getRiverDetailsSuccess(Object beans);

    void getWaterResourceLineSuccess(List<WaterResourceLineBean> beans);

    void getWaterResourceAreaSuccess(List<WaterResourceLineBean> beans);

    void getRiverSegmentCoorSuccess(Object beans);

}
