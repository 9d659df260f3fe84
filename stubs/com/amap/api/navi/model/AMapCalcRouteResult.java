// Stands in for com.amap.api.navi.model.AMapCalcRouteResult of the AMap navigation SDK (the served
// navi 10.x does not fit this code): the outcome of a route calculation, as passed to
// AMapNaviListener. The stand-in's calculations always fail (it has no routing engine); the result
// says so in its error code and description.
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
    private final int errorCode;
    private final String errorDescription;

    public AMapCalcRouteResult(int errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
