// Stands in for com.amap.api.navi.model.AMapNaviCameraInfo of the AMap navigation SDK (the served
// navi 10.x does not fit this code and needs its native engine). Only a type of a listener
// callback: the stand-in has no engine, so it never makes one.
package com.amap.api.navi.model;

public class AMapNaviCameraInfo {
}
