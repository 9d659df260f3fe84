/*
 * Plain data bean for the detail of one irrigation instrument, with a private field and a
 * getter/setter pair for each value and no logic of its own. Most measurements, such as velocity,
 * voltage, traffic and the setting height and elevation, are kept as text rather than numbers, so
 * callers parse them before doing arithmetic. The time is a long, the camera list is untyped, and
 * the coordinate is a nested Coor object.
 */
package com.allarix.lib_network.net.response_entity;

import java.util.List;

public class IrrigationInstrumentDetailResponse {

    private String address;
    private String code;
    private String factoryC;
    private String plannedWaterVolume;
    /**
     * Fields ending in C sit beside their plain counterparts, as sensorType and sensorTypeC do;
     * the class keeps each pair independent and never derives one from the other.
     */
    private String shapeName;
    private String shapeTypeC;
    /**
     * Velocity, voltage and the neighbouring measurements are Strings that stay null until set, so
     * check for null before parsing them for numeric use.
     */
    private String velocity;
    private String voltage;
    private String sensorTypeC;
    private String sensorType;
    private String name;
    private String alias;
    private int id;
    private String settingHeight;
    /**
     * Raw long timestamp with no formatting applied here, unlike the offline order models, whose
     * setDate also fills a formatted string.
     */
    private long time;
    private String settingElevation;
    private String traffic;
    private String status;
    /**
     * The wildcard element type means elements can only be read as Object, and callers must cast
     * them to use them.
     */
    private List<?> cameras;
    private Coor coorGcj;
    /**
     * The field is named isBack, but its accessors are isBack() and setBack(), which bean
     * conventions read as a property called back. A mapper that works by fields and one that works
     * by accessors would therefore use different names.
     */
    private boolean isBack;

    public String getShapeTypeC() {
        return shapeTypeC;
    }

    public void setShapeTypeC(String shapeTypeC) {
        this.shapeTypeC = shapeTypeC;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFactoryC() {
        return factoryC;
    }

    public void setFactoryC(String factoryC) {
        this.factoryC = factoryC;
    }

    public String getPlannedWaterVolume() {
        return plannedWaterVolume;
    }

    public void setPlannedWaterVolume(String plannedWaterVolume) {
        this.plannedWaterVolume = plannedWaterVolume;
    }

    public String getShapeName() {
        return shapeName;
    }

    public void setShapeName(String shapeName) {
        this.shapeName = shapeName;
    }

    public String getVelocity() {
        return velocity;
    }

    public void setVelocity(String velocity) {
        this.velocity = velocity;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public String getSensorTypeC() {
        return sensorTypeC;
    }

    public void setSensorTypeC(String sensorTypeC) {
        this.sensorTypeC = sensorTypeC;
    }

    public String getSensorType() {
        return sensorType;
    }

    public void setSensorType(String sensorType) {
        this.sensorType = sensorType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSettingHeight() {
        return settingHeight;
    }

    public void setSettingHeight(String settingHeight) {
        this.settingHeight = settingHeight;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getSettingElevation() {
        return settingElevation;
    }

    public void setSettingElevation(String settingElevation) {
        this.settingElevation = settingElevation;
    }

    public String getTraffic() {
        return traffic;
    }

    public void setTraffic(String traffic) {
        this.traffic = traffic;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<?> getCameras() {
        return cameras;
    }

    public void setCameras(List<?> cameras) {
        this.cameras = cameras;
    }

    public Coor getCoorGcj() {
        return coorGcj;
    }

    public void setCoorGcj(Coor coorGcj) {
        this.coorGcj = coorGcj;
    }

    public boolean isBack() {
        return isBack;
    }

    public void setBack(boolean isBack) {
        this.isBack = isBack;
    }
}
