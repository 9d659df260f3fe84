/*
 * Groups the engineering works along one river into seven typed lists, one per category, so a
 * caller can walk each category in turn. Every item class extends BuildBean without adding
 * members, so each entry offers the same type, id and lakeCoorGcj position, and one loop shape
 * fits every list. Latitude and longitude arrive as strings, so they must be parsed into numbers
 * before any map use.
 */
package com.hzy.map.watermap.mapEntity;

import java.util.List;

/**
 * 一条河流上的水利工程, 按类别分组; 每项有类型(决定图标)、id 与位置(经纬度以字符串返回)。
 * 某一类没有时为 null。
 */
public class SecondBuildingsBean {
    private List<LaochiBean> laochi;
    private List<WaterPlaceBean> waterPlace;
    private List<IrrigationAreaBean> irrigationArea;
    private List<PumpingStationBean> pumpingStation;
    private List<ReservoirBean> reservoir;
    private List<DringingWaterBean> dringingWater;
    private List<WaterPowerStationBean> waterPowerStation;

    /**
     * Each getter returns its field directly, not a copy, so changes made through a returned list
     * alter this object.
     */
    public List<LaochiBean> getLaochi() {
        return laochi;
    }

    public List<WaterPlaceBean> getWaterPlace() {
        return waterPlace;
    }

    public List<IrrigationAreaBean> getIrrigationArea() {
        return irrigationArea;
    }

    public List<PumpingStationBean> getPumpingStation() {
        return pumpingStation;
    }

    public List<ReservoirBean> getReservoir() {
        return reservoir;
    }

    public List<DringingWaterBean> getDringingWater() {
        return dringingWater;
    }

    public List<WaterPowerStationBean> getWaterPowerStation() {
        return waterPowerStation;
    }

    /**
     * 一个工程的类型、id 与位置
     */
    public static class BuildBean {
        private String type;
        /**
         * The id here is a long, while BuildPoint uses an int. Narrowing a long to an int can lose
         * values above Integer.MAX_VALUE.
         */
        private long id;
        private LakeCoorGcjBean lakeCoorGcj;

        public String getType() {
            return type;
        }

        public long getId() {
            return id;
        }

        public LakeCoorGcjBean getLakeCoorGcj() {
            return lakeCoorGcj;
        }
    }

    /**
     * 涝池
     */
    public static class LaochiBean extends BuildBean {
    }

    /**
     * 水源地
     */
    public static class WaterPlaceBean extends BuildBean {
    }

    /**
     * 灌区
     */
    public static class IrrigationAreaBean extends BuildBean {
    }

    /**
     * 泵站
     */
    public static class PumpingStationBean extends BuildBean {
    }

    /**
     * 水库
     */
    public static class ReservoirBean extends BuildBean {
    }

    /**
     * 饮水工程
     */
    public static class DringingWaterBean extends BuildBean {
    }

    /**
     * 水电站
     */
    public static class WaterPowerStationBean extends BuildBean {
    }

    /**
     * 工程位置(GCJ-02)
     */
    public static class LakeCoorGcjBean {
        /**
         * Kept as strings. Double.parseDouble throws on null or non-numeric text, so check and
         * parse each coordinate before use.
         */
        private String lat;
        private String lng;

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
