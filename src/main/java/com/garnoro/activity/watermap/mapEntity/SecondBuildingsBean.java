/*
 * Holds seven lists, each typed to its own empty subclass of BuildingBean, so every entry has the
 * same type, id and location fields whichever list it is in. No list is initialized here, so each
 * stays null unless something fills it; check for null before iterating.
 */
package com.garnoro.activity.watermap.mapEntity;

import java.util.List;

/**
 * 二级图层的建筑物, 按类型分组: 涝池、水源地、灌区、泵站、水库、人畜饮水、水电站。
 */
public class SecondBuildingsBean {
    private List<LaochiBean> laochi;
    private List<WaterPlaceBean> waterPlace;
    private List<IrrigationAreaBean> irrigationArea;
    private List<PumpingStationBean> pumpingStation;
    private List<ReservoirBean> reservoir;
    private List<DringingWaterBean> dringingWater;
    private List<WaterPowerStationBean> waterPowerStation;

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
     * 一个建筑物: 类型(如 LAOCHI)、id 与位置; 位置的经纬度以字符串给出。
     */
    public static class BuildingBean {
        private String type;
        /**
         * This id is a long, unlike the int ids in the other map beans.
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
     * GCJ-02 坐标
     */
    public static class LakeCoorGcjBean {
        /**
         * The coordinates stay as the strings received. Double.parseDouble on them throws
         * NumberFormatException when a string is empty or non-numeric, and NullPointerException
         * when it is null.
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

    /**
     * Adds no members; it only gives the laochi list a distinct element type.
     */
    public static class LaochiBean extends BuildingBean {
    }

    public static class WaterPlaceBean extends BuildingBean {
    }

    public static class IrrigationAreaBean extends BuildingBean {
    }

    public static class PumpingStationBean extends BuildingBean {
    }

    public static class ReservoirBean extends BuildingBean {
    }

    public static class DringingWaterBean extends BuildingBean {
    }

    public static class WaterPowerStationBean extends BuildingBean {
    }
}
