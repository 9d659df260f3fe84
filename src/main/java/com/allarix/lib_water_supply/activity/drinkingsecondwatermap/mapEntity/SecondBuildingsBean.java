package com.allarix.lib_water_supply.activity.drinkingsecondwatermap.mapEntity;

import java.util.List;

/**
 * The objects of the second-level map, grouped by kind as the server sends them: ponds (laochi),
 * water sources, irrigation areas, pumping stations, reservoirs, drinking-water works and
 * hydropower stations. Each object has its type code, its id and its position (GCJ-02, given as
 * strings).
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
     * What every kind of object carries.
     */
    public static class BuildBean {

        private String type;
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
     * A position, latitude and longitude as strings.
     */
    public static class LakeCoorGcjBean {

        private String lat;
        private String lng;

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }

    public static class LaochiBean extends BuildBean {
    }

    public static class WaterPlaceBean extends BuildBean {
    }

    public static class IrrigationAreaBean extends BuildBean {
    }

    public static class PumpingStationBean extends BuildBean {
    }

    public static class ReservoirBean extends BuildBean {
    }

    public static class DringingWaterBean extends BuildBean {
    }

    public static class WaterPowerStationBean extends BuildBean {
    }
}
