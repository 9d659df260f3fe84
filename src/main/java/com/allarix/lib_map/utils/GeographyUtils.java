/*
 * Turns latitude and longitude into a formatted address with the AMap search SDK. Each public
 * method goes through search, which starts an asynchronous reverse-geocode query and hands the
 * result to a callback. The two setFormattedAddress variants write that address into an upload
 * bean and then pass the caller's CountDownLatch back through CallBack, so the caller decides when
 * to count down. The shared instance holds no query state, because each lookup creates its own
 * GeocodeSearch.
 */
package com.allarix.lib_map.utils;

import android.app.Activity;

import com.allarix.lib_network.net.requestEntity.Coordinate;
import com.allarix.lib_network.net.requestEntity.UploadFiledWorkPointBean;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

import java.util.concurrent.CountDownLatch;

/**
 * 逆地理编码：由经纬度查格式化地址（高德搜索 SDK，1000 米范围，高德坐标）。
 * Each lookup answers its callback exactly once, found or not, so callers counting down a latch
 * per point always reach zero.
 */
public class GeographyUtils {

    /**
     * 高德搜索的成功码
     */
    private static final int SUCCESS_CODE = 1000;
    /**
     * 查不到地址时填入的文字
     */
    private static final String NOT_FOUND = "未找到位置信息";
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static GeographyUtils geographyUtils;

    private GeographyUtils() {
    }

    public static GeographyUtils getInstance() {
        if (geographyUtils == null) {
            geographyUtils = new GeographyUtils();
        }
        return geographyUtils;
    }

    /**
     * 地址查到后的回调
     */
    public interface GeoInfoCallBack {
        void callBack(String address);
    }

    /**
     * 一个点的地址填好后的回调，带回调用方的计数器
     */
    public interface CallBack {
        void callBack(CountDownLatch latch);
    }

    /**
     * 查 latLng 的地址；查不到时回调得到“未找到位置信息”
     */
    public void getFormattedAddress(Activity activity, LatLng latLng, GeoInfoCallBack geoInfoCallBack) {
        search(activity, latLng.latitude, latLng.longitude, geoInfoCallBack);
    }

    /**
     * 给上传的外业点填地址，然后回调
     */
    public void setFormattedAddress(Activity activity, CountDownLatch latch, UploadFiledWorkPointBean.WorkPointsBean workPointsBean,
                                    CallBack callBack) {
        // The point's own coordinate bean supplies lat and lng, and the address is stored on the
        // bean before callBack gets the latch, so the field is already filled when the caller
        // counts down.
        search(activity, workPointsBean.getCoorBean().getLat(), workPointsBean.getCoorBean().getLng(), address -> {
            workPointsBean.setFormattedAddress(address);
            callBack.callBack(latch);
        });
    }

    /**
     * 给上传的坐标填地址（由中心点查），然后回调
     */
    public void setFormattedAddressForMain(Activity activity, CountDownLatch latch, Coordinate coordinate, CallBack callBack) {
        // The coordinate's center point is looked up, so one address stands for the whole
        // coordinate.
        search(activity, coordinate.getCenter().getLat(), coordinate.getCenter().getLng(), address -> {
            coordinate.setFormattedAddress(address);
            callBack.callBack(latch);
        });
    }

    private void search(Activity activity, double latitude, double longitude, GeoInfoCallBack geoInfoCallBack) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(activity);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {
                // A code other than 1000, a null result or a null address all fall through to
                // NOT_FOUND, so the callback also runs when the lookup fails.
                if (code == SUCCESS_CODE && regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
                    geoInfoCallBack.callBack(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                } else {
                    geoInfoCallBack.callBack(NOT_FOUND);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int code) {
            }
        });
        // Searches within 1000 metres and treats the point as AMap coordinates. The answer arrives
        // later through the listener, so this method returns before any callback runs.
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latitude, longitude), 1000f, GeocodeSearch.AMAP));
    }
}
