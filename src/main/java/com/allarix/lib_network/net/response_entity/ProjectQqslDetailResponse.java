/*
 * Holds one project's detail record as a mutable bean. Each private field has its own getter and
 * setter, and nothing sits between them: no validation, conversion or computed values. The class
 * declares no constructor, so the implicit no-argument one yields an empty instance that callers
 * fill through the setters. Any field left unset keeps the Java default: Strings, coordinate and
 * sourceType read null, the three long dates and id read 0, and mapping reads false.
 */
package com.allarix.lib_network.net.response_entity;

public class ProjectQqslDetailResponse{

    private String code;
    /**
     * Kept as a raw long with no unit or conversion applied here, like startDate and endDate. An
     * unset value reads 0, which cannot be told apart from an explicit 0.
     */
    private long modifiedDate;
    /**
     * sourceTypeC and sourceType are stored independently, as are typeC and type. Setting one of a
     * pair never updates the other, so callers must set both when both are read.
     */
    private String sourceTypeC;
    private String instanceId;
    private String builder;
    private String property;
    /**
     * There is no import for Coor, so this resolves to the Coor type in this same response_entity
     * package. It is not the requestEntity Coor named in full in QqslSensorDetailResponse.
     */
    private Coor coordinate;
    private String company;
    private String address;
    private String runOverview;
    private String scale;
    private String constructionUnit;
    /**
     * Kept as text, like investment and scale. No arithmetic or parsing happens in this class, so
     * numeric use must convert the text and handle null first.
     */
    private String totalInvestment;
    private String planning;
    /**
     * An unset id reads 0, so 0 cannot serve as a marker for "present" without a separate check.
     */
    private int id;
    private String designer;
    private String schedule;
    private long startDate;
    private String name;
    private String investment;
    private long endDate;
    private String nature;
    /**
     * Typed as Object, so it can hold a value of any type. Callers must test its runtime type
     * before casting what getSourceType returns.
     */
    private Object sourceType;
    private String baseInfo;
    private String buildContent;
    private String type;
    private String typeC;
    private boolean mapping;

    public String getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(String baseInfo) {
        this.baseInfo = baseInfo;
    }

    public String getBuildContent() {
        return buildContent;
    }

    public void setBuildContent(String buildContent) {
        this.buildContent = buildContent;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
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

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getBuilder() {
        return builder;
    }

    public void setBuilder(String builder) {
        this.builder = builder;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getConstructionUnit() {
        return constructionUnit;
    }

    public void setConstructionUnit(String constructionUnit) {
        this.constructionUnit = constructionUnit;
    }

    /**
     * The boolean accessor uses the is-prefix form of the JavaBeans convention, so bean-style
     * lookups find isMapping rather than getMapping.
     */
    public boolean isMapping() {
        return mapping;
    }

    public void setMapping(boolean mapping) {
        this.mapping = mapping;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the stored reference itself rather than a copy. Any change made through the result
     * alters this record's coordinate.
     */
    public Coor getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(Coor coordinate) {
        this.coordinate = coordinate;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getRunOverview() {
        return runOverview;
    }

    public void setRunOverview(String runOverview) {
        this.runOverview = runOverview;
    }

    public String getInvestment() {
        return investment;
    }

    public void setInvestment(String investment) {
        this.investment = investment;
    }

    public String getDesigner() {
        return designer;
    }

    public void setDesigner(String designer) {
        this.designer = designer;
    }

    public String getPlanning() {
        return planning;
    }

    public void setPlanning(String planning) {
        this.planning = planning;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    /**
     * Hands back the Object as stored, so a wrong cast on the caller's side fails with a
     * ClassCastException at that cast.
     */
    public Object getSourceType() {
        return sourceType;
    }

    public void setSourceType(Object sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceTypeC() {
        return sourceTypeC;
    }

    public void setSourceTypeC(String sourceTypeC) {
        this.sourceTypeC = sourceTypeC;
    }

    public long getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotalInvestment() {
        return totalInvestment;
    }

    public void setTotalInvestment(String totalInvestment) {
        this.totalInvestment = totalInvestment;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }
}
