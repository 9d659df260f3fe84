/*
 * Groups second-layer buildings into seven category lists. Each category class extends
 * BuildingBean without adding anything, so every entry carries just a type, an id and a centre
 * point with text coordinates. The class has no setters or constructors, so the getters hand back
 * the lists exactly as they were filled. A category that was never filled stays null rather than
 * an empty list, so check each list before iterating it.
 */
package com.pelnetia.xining.activity.watermap.mapEntity;

import java.util.List;

/**
 * 二级图层的建筑物: 按类别分组, 每个建筑物有类型、id 与中心坐标(文本形式)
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
     * 一个建筑物: 类型、id 与中心坐标
     */
    public static class BuildingBean {
        private String type;
        /**
         * The id is a double, so an id of 12 reads back as 12.0 when it is turned into text.
         */
        private double id;
        private LakeCoorGcjBean lakeCoorGcj;

        public String getType() {
            return type;
        }

        public double getId() {
            return id;
        }

        public LakeCoorGcjBean getLakeCoorGcj() {
            return lakeCoorGcj;
        }
    }

    /**
     * GCJ-02 坐标, 纬度与经度以文本给出
     */
    public static class LakeCoorGcjBean {
        /**
         * Coordinates stay as text, so a caller parses them (for example "36.6240" with
         * Double.parseDouble) before using them as numbers.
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

    /** 老池 */
    public static class LaochiBean extends BuildingBean {
    }

    /** 水源地 */
    public static class WaterPlaceBean extends BuildingBean {
    }

    /** 灌区 */
    public static class IrrigationAreaBean extends BuildingBean {
    }

    /** 泵站 */
    public static class PumpingStationBean extends BuildingBean {
    }

    /** 水库 */
    public static class ReservoirBean extends BuildingBean {
    }

    /** 饮水 */
    public static class DringingWaterBean extends BuildingBean {
    }

    /** 水电站 */
    public static class WaterPowerStationBean extends BuildingBean {
    }
}
