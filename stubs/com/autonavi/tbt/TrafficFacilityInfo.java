// Stands in for com.autonavi.tbt.TrafficFacilityInfo of the AMap navigation SDK (older 6.x/7.0
// API). Only a type of a listener callback: the stand-in has no engine, so it never makes one.
package com.autonavi.tbt;

public class TrafficFacilityInfo {
}
