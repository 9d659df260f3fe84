/*
 * Mutable holder for one position fix: longitude and latitude as doubles, address text, a region
 * code and an integer accuracy. No field is validated or derived from another, so callers must
 * keep them consistent.
 */
package com.plugin.pluginentity;

public class GPSInfo {

    /**
     * positionLon        经度
     * positionLat        纬度
     * positionAddress    地址
     * positionRegincode  区域
     * positionAccuracy   定位精度
     */

    private double positionLon;
    /**
     * An unset coordinate reads 0.0, which is also a valid value, so 0.0 cannot mark a missing
     * fix.
     */
    private double positionLat;
    private String positionAddress;
    private String positionRegincode;
    /**
     * Stored as an int, so a fractional accuracy such as 12.7 becomes 12 when cast before setting.
     */
    private int positionAccuracy;

    public double getPositionLon() {
        return positionLon;
    }

    public void setPositionLon(double positionLon) {
        this.positionLon = positionLon;
    }

    public double getPositionLat() {
        return positionLat;
    }

    public void setPositionLat(double positionLat) {
        this.positionLat = positionLat;
    }

    public String getPositionAddress() {
        return positionAddress;
    }

    public void setPositionAddress(String positionAddress) {
        this.positionAddress = positionAddress;
    }

    public String getPositionRegincode() {
        return positionRegincode;
    }

    public void setPositionRegincode(String positionRegincode) {
        this.positionRegincode = positionRegincode;
    }

    public int getPositionAccuracy() {
        return positionAccuracy;
    }

    public void setPositionAccuracy(int positionAccuracy) {
        this.positionAccuracy = positionAccuracy;
    }
}
