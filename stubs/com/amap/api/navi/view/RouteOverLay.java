// Stands in for com.amap.api.navi.view.RouteOverLay of the AMap navigation SDK (the served navi
// 10.x does not fit this code and needs its native engine). Only the type of a field the code
// keeps; the stand-in draws no route.
package com.amap.api.navi.view;

public class RouteOverLay {
}
