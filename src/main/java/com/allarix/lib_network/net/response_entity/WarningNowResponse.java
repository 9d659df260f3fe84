/*
 * Holds one pre-warning record as a plain mutable bean: private fields, a getter and setter for
 * each, and a toString that prints every field. Nothing here validates, parses or converts values.
 * The raw coordinate string coor and the structured coorJson are independent fields, and only
 * setCoorJson fills the latter, so whoever builds the object must fill both. Several values come
 * in pairs such as level and levelC, and each side is stored and read separately with nothing
 * linking them.
 */
package com.allarix.lib_network.net.response_entity;

/**
 * description:预告警响应实体
 */
public class WarningNowResponse {
    /**
     * The primitive fields id, warningData, createdData and waterResourceId default to 0 when
     * never set, so a zero cannot be told apart from a missing value; the String fields default to
     * null instead.
     */
    private int id;
    private String name;
    private String operation;
    /**
     * Each field ending in C is a separate String from its unsuffixed partner; setting operation
     * does not touch operationC, so both must be set for the pair to stay consistent.
     */
    private String operationC;
    private String level;
    private String levelC;
    private String type;
    private String typeC;
    private String status;
    private String statusC;
    private String description;
    private String regionCode;
    /**
     * Kept as raw text that this class never parses, and getCoor returns it unchanged even after
     * coorJson has been set.
     */
    private String coor;
    //转换完成的坐标数据
    private Coor coorJson;
    private String address;
    private String original;
    private String originalC;
    private String sensorCode;
    /**
     * Held as a double, so fractional readings keep their decimals; it reads 0.0 when never set.
     */
    private double warningData;
    private long createdData;
    private String warn;
    private String warnC;
    private int waterResourceId;
    private String waterResourceName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getOperationC() {
        return operationC;
    }

    public void setOperationC(String operationC) {
        this.operationC = operationC;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevelC() {
        return levelC;
    }

    public void setLevelC(String levelC) {
        this.levelC = levelC;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeC() {
        return typeC;
    }

    public void setTypeC(String typeC) {
        this.typeC = typeC;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusC() {
        return statusC;
    }

    public void setStatusC(String statusC) {
        this.statusC = statusC;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getCoor() {
        return coor;
    }

    public void setCoor(String coor) {
        this.coor = coor;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getOriginalC() {
        return originalC;
    }

    public void setOriginalC(String originalC) {
        this.originalC = originalC;
    }

    public String getSensorCode() {
        return sensorCode;
    }

    public void setSensorCode(String sensorCode) {
        this.sensorCode = sensorCode;
    }

    public double getWarningData() {
        return warningData;
    }

    public void setWarningData(double warningData) {
        this.warningData = warningData;
    }

    public long getCreatedData() {
        return createdData;
    }

    public void setCreatedData(long createdData) {
        this.createdData = createdData;
    }

    public String getWarn() {
        return warn;
    }

    public void setWarn(String warn) {
        this.warn = warn;
    }

    public String getWarnC() {
        return warnC;
    }

    public void setWarnC(String warnC) {
        this.warnC = warnC;
    }

    public int getWaterResourceId() {
        return waterResourceId;
    }

    public void setWaterResourceId(int waterResourceId) {
        this.waterResourceId = waterResourceId;
    }

    public String getWaterResourceName() {
        return waterResourceName;
    }

    public void setWaterResourceName(String waterResourceName) {
        this.waterResourceName = waterResourceName;
    }

    /**
     * Returns null until setCoorJson has been called, because no constructor or other method here
     * assigns coorJson.
     */
    public Coor getCoorJson() {
        return coorJson;
    }

    public void setCoorJson(Coor coorJson) {
        this.coorJson = coorJson;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation, so a null String shows as name='null' rather
        // than throwing; most Strings are wrapped in single quotes, but regionCode and the numeric
        // fields print bare, and coorJson is rendered through Coor's own toString or as null.
        return "WarningNowResponse{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", operation='" + operation + '\'' +
                ", operationC='" + operationC + '\'' +
                ", level='" + level + '\'' +
                ", levelC='" + levelC + '\'' +
                ", type='" + type + '\'' +
                ", typeC='" + typeC + '\'' +
                ", status='" + status + '\'' +
                ", statusC='" + statusC + '\'' +
                ", description='" + description + '\'' +
                ", regionCode=" + regionCode +
                ", coor='" + coor + '\'' +
                ", coorJson=" + coorJson +
                ", address='" + address + '\'' +
                ", original='" + original + '\'' +
                ", originalC='" + originalC + '\'' +
                ", sensorCode='" + sensorCode + '\'' +
                ", warningData=" + warningData +
                ", createdData=" + createdData +
                ", warn='" + warn + '\'' +
                ", warnC='" + warnC + '\'' +
                ", waterResourceId=" + waterResourceId +
                ", waterResourceName='" + waterResourceName + '\'' +
                '}';
    }
}
