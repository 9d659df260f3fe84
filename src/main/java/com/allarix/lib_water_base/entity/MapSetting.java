/*
 * Holds the on/off state of map base layers, overlays, prompts and measurement in one bean, with
 * the field initializers acting as defaults. plane_map, classic_map_switch, field_layer_switch,
 * collect_switch, bdMessage_switch and map_mode start true, every other flag starts false, and
 * measurementType starts null. Each setter changes only its own field, so nothing here keeps the
 * base maps exclusive: plane_map and satellite_map can both be stored as true.
 */
package com.allarix.lib_water_base.entity;

/**
 * 地图设置bean类
 */
public class MapSetting {
    /*平面地图*/
    private boolean plane_map = true;
    /*卫星地图*/
    private boolean satellite_map = false;
    /*实景模型轮廓线*/
    private boolean wireframe_map_switch = false;
    /*演示地图*/
    private boolean demo_switch = false;
    /*小地图*/
    private boolean legend_switch = false;
    /*经典地图*/
    private boolean classic_map_switch = true;
    /*地形图*/
    private boolean terrain_map_switch = false;
    /*路网图*/
    private boolean road_map_switch = false;
    /*交通图*/
    private boolean traffic_map_switch = false;
    /*外业图层 实景模型*/
    private boolean field_layer_switch = true;
    /*在线 实景模型*/
    private boolean online_field_layer_switch = false;
    /*设计图层*/
    private boolean design_layer_switch = false;
    /*兴趣图层*/
    private boolean interest_layer_switch = false;
    /*采集提示*/
    private boolean collect_switch =true;
    /*北斗信息*/
    private boolean bdMessage_switch =true;
    /*跟随模式*/
    private boolean map_mode =true;
    /*测量开关*/
    private boolean measurement_switch =false;
    /*测量类型*/
    private String measurementType;


    /**
     * Returns null until setMeasurementType is called, because the field has no initializer.
     */
    public String getMeasurementType() {
        return measurementType;
    }

    public void setMeasurementType(String measurementType) {
        this.measurementType = measurementType;
    }

    /**
     * Defaults to false, so measurement is off on a new instance whatever measurementType holds.
     */
    public boolean isMeasurement_switch() {
        return measurement_switch;
    }

    /**
     * Changes the switch only and leaves measurementType as it was, so turning the switch on again
     * finds the earlier type unless it has been reset.
     */
    public void setMeasurement_switch(boolean measurement_switch) {
        this.measurement_switch = measurement_switch;
    }

    public boolean isMap_mode() {
        return map_mode;
    }

    public void setMap_mode(boolean map_mode) {
        this.map_mode = map_mode;
    }

    public boolean isBdMessage_switch() {
        return bdMessage_switch;
    }

    public void setBdMessage_switch(boolean bdMessage_switch) {
        this.bdMessage_switch = bdMessage_switch;
    }

    public boolean isPlane_map() {
        return plane_map;
    }

    /**
     * Does not clear satellite_map; switching to the plane map alone takes both setPlane_map(true)
     * and setSatellite_map(false).
     */
    public void setPlane_map(boolean plane_map) {
        this.plane_map = plane_map;
    }

    public boolean isSatellite_map() {
        return satellite_map;
    }

    public void setSatellite_map(boolean satellite_map) {
        this.satellite_map = satellite_map;
    }

    public boolean isField_layer_switch() {
        return field_layer_switch;
    }

    public void setField_layer_switch(boolean field_layer_switch) {
        this.field_layer_switch = field_layer_switch;
    }

    public boolean isDesign_layer_switch() {
        return design_layer_switch;
    }

    public void setDesign_layer_switch(boolean design_layer_switch) {
        this.design_layer_switch = design_layer_switch;
    }

    public boolean isInterest_layer_switch() {
        return interest_layer_switch;
    }

    public void setInterest_layer_switch(boolean interest_layer_switch) {
        this.interest_layer_switch = interest_layer_switch;
    }

    public boolean isCollect_switch() {
        return collect_switch;
    }

    public void setCollect_switch(boolean collect_switch) {
        this.collect_switch = collect_switch;
    }

    public boolean isWireframe_map_switch() {
        return wireframe_map_switch;
    }

    public void setWireframe_map_switch(boolean wireframe_map_switch) {
        this.wireframe_map_switch = wireframe_map_switch;
    }

    public boolean isDemo_switch() {
        return demo_switch;
    }

    public void setDemo_switch(boolean demo_switch) {
        this.demo_switch = demo_switch;
    }

    public boolean isLegend_switch() {
        return legend_switch;
    }

    public void setLegend_switch(boolean legend_switch) {
        this.legend_switch = legend_switch;
    }

    /**
     * Starts true, as plane_map does, so a fresh instance already has two map flags on before any
     * setter runs.
     */
    public boolean isClassic_map_switch() {
        return classic_map_switch;
    }

    public void setClassic_map_switch(boolean classic_map_switch) {
        this.classic_map_switch = classic_map_switch;
    }

    public boolean isTerrain_map_switch() {
        return terrain_map_switch;
    }

    public void setTerrain_map_switch(boolean terrain_map_switch) {
        this.terrain_map_switch = terrain_map_switch;
    }

    public boolean isRoad_map_switch() {
        return road_map_switch;
    }

    public void setRoad_map_switch(boolean road_map_switch) {
        this.road_map_switch = road_map_switch;
    }

    /**
     * The traffic, road and terrain flags are independent of each other and of the base map flags;
     * setting one leaves the rest untouched.
     */
    public boolean isTraffic_map_switch() {
        return traffic_map_switch;
    }

    public void setTraffic_map_switch(boolean traffic_map_switch) {
        this.traffic_map_switch = traffic_map_switch;
    }

    /**
     * Prints fifteen flags but leaves out online_field_layer_switch, measurement_switch and
     * measurementType, so logged output does not show those three.
     */
    @Override
    public String toString() {
        return "MapSetting{" +
                "plane_map=" + plane_map +
                ", satellite_map=" + satellite_map +
                ", demo_switch=" + demo_switch +
                ", legend_switch=" + legend_switch +
                ", classic_map_switch=" + classic_map_switch +
                ", terrain_map_switch=" + terrain_map_switch +
                ", road_map_switch=" + road_map_switch +
                ", traffic_map_switch=" + traffic_map_switch +
                ", wireframe_map_switch=" + wireframe_map_switch +
                ", field_layer_switch=" + field_layer_switch +
                ", design_layer_switch=" + design_layer_switch +
                ", interest_layer_switch=" + interest_layer_switch +
                ", collect_switch=" + collect_switch +
                ", bdMessage_switch=" + bdMessage_switch +
                ", map_mode=" + map_mode +
                '}';
    }

    /**
     * Separate from field_layer_switch, which starts true while this one starts false; the two are
     * independent, and both may be on at once.
     */
    public boolean isOnline_field_layer_switch() {
        return online_field_layer_switch;
    }

    public void setOnline_field_layer_switch(boolean online_field_layer_switch) {
        this.online_field_layer_switch = online_field_layer_switch;
    }
}
