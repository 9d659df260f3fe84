/*
 * Holds one sensor's detail record as a mutable bean with a getter and setter for each private
 * field and no logic between them. It declares no constructor, so callers create an empty instance
 * and fill it through the setters. Unset fields keep Java defaults: object fields read null, while
 * id and time read 0.
 */
package com.allarix.lib_network.net.response_entity;

import java.util.List;

public class QqslSensorDetailResponse {

    private String shapeTypeC;
    private String address;
    private String name;
    private String code;
    private String factoryC;
    /**
     * Kept as text, like velocity, voltage, traffic, settingHeight and settingElevation. Nothing
     * here parses these values, so any numeric use must convert them and handle null or text that
     * does not parse.
     */
    private String plannedWaterVolume;
    private String shapeName;
    private int id;
    private String velocity;
    private String voltage;
    private String number;
    /**
     * functionC and function are held separately, as are sensorTypeC and sensorType and shapeTypeC
     * and shapeName. A setter changes only its own field.
     */
    private String functionC;
    private String sensorTypeC;
    /**
     * Typed as Object, so the caller must check the runtime type before casting the value from
     * getFunction.
     */
    private Object function;
    private String sensorType;
    private String status;
    private String alias;
    private String settingHeight;
    /**
     * A raw long with no unit applied here; unset reads 0.
     */
    private long time;
    /**
     * Named in full as the Coor from the requestEntity package. It is a distinct type from the
     * response_entity Coor used by ProjectQqslDetailResponse and SingleBuildingResponse, so values
     * cannot be passed between those fields without conversion.
     */
    private com.allarix.lib_network.net.requestEntity.Coor coorGcj;
    private String settingElevation;
    private String secondName;
    private String traffic;

    /**
     * The wildcard means elements read through this type are plain Objects, and only null can be
     * added through this reference. An unset list reads null rather than empty, so iterate only
     * after a null check.
     */
    private List<?> cameras;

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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getFunctionC() {
        return functionC;
    }

    public void setFunctionC(String functionC) {
        this.functionC = functionC;
    }

    public String getSensorTypeC() {
        return sensorTypeC;
    }

    public void setSensorTypeC(String sensorTypeC) {
        this.sensorTypeC = sensorTypeC;
    }

    public Object getFunction() {
        return function;
    }

    public void setFunction(Object function) {
        this.function = function;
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

    /**
     * Returns the stored coordinate reference itself, so changes made through it show up in this
     * record.
     */
    public com.allarix.lib_network.net.requestEntity.Coor getCoorGcj() {
        return coorGcj;
    }

    public void setCoorGcj(com.allarix.lib_network.net.requestEntity.Coor coorGcj) {
        this.coorGcj = coorGcj;
    }

    public String getSettingElevation() {
        return settingElevation;
    }

    public void setSettingElevation(String settingElevation) {
        this.settingElevation = settingElevation;
    }

    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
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

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<?> getCameras() {
        return cameras;
    }

    public void setCameras(List<?> cameras) {
        this.cameras = cameras;
    }
}
