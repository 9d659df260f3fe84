/*
 * Plain data bean for one irrigation project, with a private field and a getter/setter pair for
 * each value, plus a nested CoordinateBean for the project's location. Many fields are typed
 * Object, so they accept any value a caller or mapper stores and must be checked with instanceof
 * or cast before use. No method validates or transforms its input; getters return exactly what the
 * setters stored.
 */
package com.allarix.lib_network.net.response_entity;

public class IrrigationProjects {

    private int id;
    private String name;
    private String code;
    private String instanceId;
    private String planning;
    /**
     * startDate, endDate and the other Object fields carry no type information, so reading them as
     * a specific type without checking first can throw ClassCastException.
     */
    private Object startDate;
    private Object endDate;
    private Object designer;
    private Object builder;
    private Object constructionUnit;
    private String address;
    /**
     * Held as a long, unlike the Object-typed start and end dates, so it can be compared
     * numerically without casting.
     */
    private long modifiedDate;
    private String type;
    private String typeC;
    private Object sourceType;
    private Object scale;
    private Object nature;
    private Object investment;
    private Object property;
    private String schedule;
    private String baseInfo;
    private String buildContent;
    private Object totalInvestment;
    /**
     * Nested coordinate that stays null until set, so check it before reading lng, lat or ele.
     */
    private CoordinateBean coordinate;
    /**
     * sourceTypeC is Object while typeC is a String, so callers must handle the two code/label
     * pairs differently.
     */
    private Object sourceTypeC;
    private String runOverview;
    private Object company;
    /**
     * Held as a double, the only fractional numeric field in the class.
     */
    private double layoutTime;
    /**
     * Boolean exposed as isOperate(), which bean conventions map to a property named operate,
     * matching the field name.
     */
    private boolean operate;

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

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getPlanning() {
        return planning;
    }

    public void setPlanning(String planning) {
        this.planning = planning;
    }

    /**
     * Returns whatever object was stored, with no conversion to a date type.
     */
    public Object getStartDate() {
        return startDate;
    }

    public void setStartDate(Object startDate) {
        this.startDate = startDate;
    }

    public Object getEndDate() {
        return endDate;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public Object getDesigner() {
        return designer;
    }

    public void setDesigner(Object designer) {
        this.designer = designer;
    }

    public Object getBuilder() {
        return builder;
    }

    public void setBuilder(Object builder) {
        this.builder = builder;
    }

    public Object getConstructionUnit() {
        return constructionUnit;
    }

    public void setConstructionUnit(Object constructionUnit) {
        this.constructionUnit = constructionUnit;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(long modifiedDate) {
        this.modifiedDate = modifiedDate;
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

    public Object getSourceType() {
        return sourceType;
    }

    public void setSourceType(Object sourceType) {
        this.sourceType = sourceType;
    }

    public Object getScale() {
        return scale;
    }

    public void setScale(Object scale) {
        this.scale = scale;
    }

    public Object getNature() {
        return nature;
    }

    public void setNature(Object nature) {
        this.nature = nature;
    }

    public Object getInvestment() {
        return investment;
    }

    public void setInvestment(Object investment) {
        this.investment = investment;
    }

    public Object getProperty() {
        return property;
    }

    public void setProperty(Object property) {
        this.property = property;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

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

    public Object getTotalInvestment() {
        return totalInvestment;
    }

    public void setTotalInvestment(Object totalInvestment) {
        this.totalInvestment = totalInvestment;
    }

    /**
     * Returns the stored reference, so changes made to the returned CoordinateBean also change
     * this project's coordinate.
     */
    public CoordinateBean getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(CoordinateBean coordinate) {
        this.coordinate = coordinate;
    }

    public Object getSourceTypeC() {
        return sourceTypeC;
    }

    public void setSourceTypeC(Object sourceTypeC) {
        this.sourceTypeC = sourceTypeC;
    }

    public String getRunOverview() {
        return runOverview;
    }

    public void setRunOverview(String runOverview) {
        this.runOverview = runOverview;
    }

    public Object getCompany() {
        return company;
    }

    public void setCompany(Object company) {
        this.company = company;
    }

    public double getLayoutTime() {
        return layoutTime;
    }

    public void setLayoutTime(double layoutTime) {
        this.layoutTime = layoutTime;
    }

    public boolean isOperate() {
        return operate;
    }

    public void setOperate(boolean operate) {
        this.operate = operate;
    }

    /**
     * Static nested, so it can be created without a surrounding IrrigationProjects instance, for
     * example by reflection-based mappers or by callers building a coordinate on its own.
     */
    public static class CoordinateBean {

        /**
         * Longitude, latitude and elevation are Strings, so any numeric use needs parsing first,
         * with null handled.
         */
        private String lng;
        private String lat;
        private String ele;

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getEle() {
            return ele;
        }

        public void setEle(String ele) {
            this.ele = ele;
        }
    }
}
