/*
 * Holds one water-source record as a mutable bean of private fields, each with a getter and
 * setter, plus a nested AreaBean for two area values. Almost every value, including population,
 * waterPrice and deFlowRate, is kept as a String, so any arithmetic or comparison needs the caller
 * to parse it and handle bad text. Only id and waterResourceId are ints, and they read 0 when
 * never set. The class overrides no toString, so printing it shows Object's default class name and
 * hash rather than field values.
 */
package com.allarix.lib_network.net.response_entity;

import java.util.List;

public class WaterOriginPlace {
    private int id;
    private String name;
    private String code;
    private String level;
    private String unit;
    private String remark;
    private String conYear;
    /**
     * Stored as a String, not a number; comparing two values as text would put "900" after "1000",
     * because '9' sorts after '1'.
     */
    private String population;
    private String waterModel;
    private String waterSupp;
    private String engOrder;
    private String intakeModel;
    private String waterType;
    private String deFlowRate;
    private String waterPrice;
    private String waterTarge;
    private String riverBasin;
    private String waterSys;
    /**
     * regionCode and regionName are stored independently; setting one never updates the other.
     */
    private String regionCode;
    private String regionName;
    private String coor;
    private String waterResourceName;
    /**
     * Set separately from waterResourceName, and nothing here keeps the id and the name matching.
     */
    private int waterResourceId;
    /**
     * Null until setArea is called, so callers must check it before reading classOneArea or
     * classTwoArea through it.
     */
    private AreaBean area;

    private String dwaterSca;
    private String tshoreline;

    /**
     * Declared with a wildcard element type, so callers only get elements back as Object and must
     * cast them; the compiler allows no add through this type except null.
     */
    private List<?> attributes;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getConYear() {
        return conYear;
    }

    public void setConYear(String conYear) {
        this.conYear = conYear;
    }

    public String getPopulation() {
        return population;
    }

    public void setPopulation(String population) {
        this.population = population;
    }

    public String getWaterModel() {
        return waterModel;
    }

    public void setWaterModel(String waterModel) {
        this.waterModel = waterModel;
    }

    public String getWaterSupp() {
        return waterSupp;
    }

    public void setWaterSupp(String waterSupp) {
        this.waterSupp = waterSupp;
    }

    public String getEngOrder() {
        return engOrder;
    }

    public void setEngOrder(String engOrder) {
        this.engOrder = engOrder;
    }

    public String getIntakeModel() {
        return intakeModel;
    }

    public void setIntakeModel(String intakeModel) {
        this.intakeModel = intakeModel;
    }

    public String getWaterType() {
        return waterType;
    }

    public void setWaterType(String waterType) {
        this.waterType = waterType;
    }

    public String getDeFlowRate() {
        return deFlowRate;
    }

    public void setDeFlowRate(String deFlowRate) {
        this.deFlowRate = deFlowRate;
    }

    public String getWaterPrice() {
        return waterPrice;
    }

    public void setWaterPrice(String waterPrice) {
        this.waterPrice = waterPrice;
    }

    public String getWaterTarge() {
        return waterTarge;
    }

    public void setWaterTarge(String waterTarge) {
        this.waterTarge = waterTarge;
    }

    public String getRiverBasin() {
        return riverBasin;
    }

    public void setRiverBasin(String riverBasin) {
        this.riverBasin = riverBasin;
    }

    public String getWaterSys() {
        return waterSys;
    }

    public void setWaterSys(String waterSys) {
        this.waterSys = waterSys;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getCoor() {
        return coor;
    }

    public void setCoor(String coor) {
        this.coor = coor;
    }

    public String getWaterResourceName() {
        return waterResourceName;
    }

    public void setWaterResourceName(String waterResourceName) {
        this.waterResourceName = waterResourceName;
    }

    public int getWaterResourceId() {
        return waterResourceId;
    }

    public void setWaterResourceId(int waterResourceId) {
        this.waterResourceId = waterResourceId;
    }

    public AreaBean getArea() {
        return area;
    }

    public void setArea(AreaBean area) {
        this.area = area;
    }

    public String getDwaterSca() {
        return dwaterSca;
    }

    public void setDwaterSca(String dwaterSca) {
        this.dwaterSca = dwaterSca;
    }

    public String getTshoreline() {
        return tshoreline;
    }

    public void setTshoreline(String tshoreline) {
        this.tshoreline = tshoreline;
    }

    /**
     * Returns the stored reference rather than a copy, so removing or clearing elements through it
     * changes this object's list; it is null if never set.
     */
    public List<?> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<?> attributes) {
        this.attributes = attributes;
    }

    /**
     * Static nested, so it can be created on its own without an enclosing WaterOriginPlace; both
     * of its area values are Strings and are never parsed.
     */
    public static class AreaBean {
        private String classOneArea;
        private String classTwoArea;

        public String getClassOneArea() {
            return classOneArea;
        }

        public void setClassOneArea(String classOneArea) {
            this.classOneArea = classOneArea;
        }

        public String getClassTwoArea() {
            return classTwoArea;
        }

        public void setClassTwoArea(String classTwoArea) {
            this.classTwoArea = classTwoArea;
        }
    }
}
