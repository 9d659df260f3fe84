/*
 * Holds one sensor detail record made of three levels of beans. The outer object keeps scalar
 * readings and labels, a CoorGcjBean coordinate, and a typed list of CamerasBean entries. Each
 * camera entry carries its own structured CoorGcjStrBean coordinate next to a plain String
 * coorGcj. Every nested class is static, so it can be created and filled without an outer
 * instance, and every level has only getters and setters with no logic. Unset objects read null,
 * ints and the long read 0, and doubles read 0.0.
 */
package com.allarix.lib_network.net.response_entity;

import java.util.List;

public class SensorIrrigationDetailResponse {

    private String code;
    private String factoryC;
    private String waterResourceName;
    /**
     * Field names such as Q, PN05, Z, P1, ZOVER, ZMAX and VT keep their case in their accessors:
     * getQ, getPN05, getZ, getZMAX and so on.
     */
    private String Q;
    private String PN05;
    /**
     * sensorTypeC and sensorType are stored independently, as are installationTypeC and
     * installationType. Setting one never updates its pair.
     */
    private String sensorTypeC;
    private String sensorType;
    /**
     * A primitive double, so an unset value reads 0.0, just as P1, ZOVER and ZMAX do. It cannot be
     * told apart from a real reading of 0.0.
     */
    private double Z;
    private int id;
    private String installationTypeC;
    private double P1;
    private String address;
    /**
     * The limits are kept as text, while Z, P1, ZOVER and ZMAX are doubles. Comparing a limit with
     * any of these needs a parse first, with null or unparseable text handled.
     */
    private String lowerLimit;
    /**
     * waterResourceId is an int that reads 0 when unset, while the matching waterResourceName
     * reads null. The two are set separately.
     */
    private int waterResourceId;
    private String installationType;
    private double ZOVER;
    private String name;
    private String upperLimit;
    private String settingHeight;
    /**
     * A raw long with no unit applied here; unset reads 0.
     */
    private long time;
    /**
     * Uses the nested CoorGcjBean type, not either Coor class used by the other response classes
     * in this package.
     */
    private CoorGcjBean coorGcj;
    private double ZMAX;
    private String settingElevation;
    private String VT;
    private String status;
    /**
     * Typed as a list of CamerasBean, so elements come back already typed, unlike the List<?> in
     * QqslSensorDetailResponse. An unset list reads null.
     */
    private List<CamerasBean> cameras;
    private String regionName;

    /**
     * Accessors are not in field order, which has no effect on behaviour.
     */
    public double getZMAX() {
        return ZMAX;
    }

    public void setZMAX(double ZMAX) {
        this.ZMAX = ZMAX;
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

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getWaterResourceName() {
        return waterResourceName;
    }

    public void setWaterResourceName(String waterResourceName) {
        this.waterResourceName = waterResourceName;
    }

    public String getQ() {
        return Q;
    }

    public void setQ(String Q) {
        this.Q = Q;
    }

    public String getSensorTypeC() {
        return sensorTypeC;
    }

    public void setSensorTypeC(String sensorTypeC) {
        this.sensorTypeC = sensorTypeC;
    }

    public String getSensorType() {
        return sensorType;
    }

    public void setSensorType(String sensorType) {
        this.sensorType = sensorType;
    }

    public double getZ() {
        return Z;
    }

    public void setZ(double Z) {
        this.Z = Z;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInstallationTypeC() {
        return installationTypeC;
    }

    public void setInstallationTypeC(String installationTypeC) {
        this.installationTypeC = installationTypeC;
    }

    public double getP1() {
        return P1;
    }

    public void setP1(double P1) {
        this.P1 = P1;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPN05() {
        return PN05;
    }

    public void setPN05(String PN05) {
        this.PN05 = PN05;
    }

    public String getLowerLimit() {
        return lowerLimit;
    }

    public void setLowerLimit(String lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public int getWaterResourceId() {
        return waterResourceId;
    }

    public void setWaterResourceId(int waterResourceId) {
        this.waterResourceId = waterResourceId;
    }

    public String getInstallationType() {
        return installationType;
    }

    public void setInstallationType(String installationType) {
        this.installationType = installationType;
    }

    public double getZOVER() {
        return ZOVER;
    }

    public void setZOVER(double ZOVER) {
        this.ZOVER = ZOVER;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(String upperLimit) {
        this.upperLimit = upperLimit;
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

    public CoorGcjBean getCoorGcj() {
        return coorGcj;
    }

    public void setCoorGcj(CoorGcjBean coorGcj) {
        this.coorGcj = coorGcj;
    }

    public String getSettingElevation() {
        return settingElevation;
    }

    public void setSettingElevation(String settingElevation) {
        this.settingElevation = settingElevation;
    }

    public String getVT() {
        return VT;
    }

    public void setVT(String VT) {
        this.VT = VT;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<CamerasBean> getCameras() {
        return cameras;
    }

    public void setCameras(List<CamerasBean> cameras) {
        this.cameras = cameras;
    }

    /**
     * Holds the outer record's coordinate with lng, lat and ele as Strings. Any math on them needs
     * a parse first, and each can be null on its own.
     */
    public static class CoorGcjBean {

        private String lng;
        private String ele;
        private String lat;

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

    /**
     * Holds one camera entry of the cameras list. It is static, so it can be created without a
     * SensorIrrigationDetailResponse, and it shares no state with its parent. Each of its fields
     * has one getter and one setter.
     */
    public static class CamerasBean {

        private String description;
        private String sensorName;
        private String factory;
        private String appCode;
        private String settingAddress;
        private String name;
        /**
         * Here coorGcj is a plain String and the structured coordinate sits in coorGcjStr. That is
         * the reverse of the outer class, where coorGcj is the structured CoorGcjBean, so code
         * moving between the two levels must not mix them up.
         */
        private String coorGcj;
        private String sensorCode;
        private CoorGcjStrBean coorGcjStr;
        /**
         * Unset ints read 0, here and in waterResourceId.
         */
        private int id;
        private String installationType;
        private int waterResourceId;
        /**
         * installationTypeC and installationType are separate fields, as are playTypeC and
         * playType. Each setter changes only its own field.
         */
        private String installationTypeC;
        private String playType;
        private String instanceCode;
        private String contact;
        private String playTypeC;
        private String phone;
        private String secret;
        private String appKey;
        private String waterResourceName;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getSensorName() {
            return sensorName;
        }

        public void setSensorName(String sensorName) {
            this.sensorName = sensorName;
        }

        public String getFactory() {
            return factory;
        }

        public void setFactory(String factory) {
            this.factory = factory;
        }

        public String getAppCode() {
            return appCode;
        }

        public void setAppCode(String appCode) {
            this.appCode = appCode;
        }

        public String getSettingAddress() {
            return settingAddress;
        }

        public void setSettingAddress(String settingAddress) {
            this.settingAddress = settingAddress;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }


        public String getSensorCode() {
            return sensorCode;
        }

        public void setSensorCode(String sensorCode) {
            this.sensorCode = sensorCode;
        }


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInstallationType() {
            return installationType;
        }

        public void setInstallationType(String installationType) {
            this.installationType = installationType;
        }

        public int getWaterResourceId() {
            return waterResourceId;
        }

        public void setWaterResourceId(int waterResourceId) {
            this.waterResourceId = waterResourceId;
        }

        public String getInstallationTypeC() {
            return installationTypeC;
        }

        public void setInstallationTypeC(String installationTypeC) {
            this.installationTypeC = installationTypeC;
        }

        public String getPlayType() {
            return playType;
        }

        public void setPlayType(String playType) {
            this.playType = playType;
        }

        public String getInstanceCode() {
            return instanceCode;
        }

        public void setInstanceCode(String instanceCode) {
            this.instanceCode = instanceCode;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getPlayTypeC() {
            return playTypeC;
        }

        public void setPlayTypeC(String playTypeC) {
            this.playTypeC = playTypeC;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSecret() {
            return secret;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public String getWaterResourceName() {
            return waterResourceName;
        }

        public void setWaterResourceName(String waterResourceName) {
            this.waterResourceName = waterResourceName;
        }
        /**
         * Returns a String, unlike the outer getCoorGcj, which returns a CoorGcjBean.
         */
        public String getCoorGcj() {
            return coorGcj;
        }

        public void setCoorGcj(String coorGcj) {
            this.coorGcj = coorGcj;
        }

        public CoorGcjStrBean getCoorGcjStr() {
            return coorGcjStr;
        }

        public void setCoorGcjStr(CoorGcjStrBean coorGcjStr) {
            this.coorGcjStr = coorGcjStr;
        }

        /**
         * Has the same three String fields as CoorGcjBean but is a separate type. Moving a
         * coordinate from one to the other means copying lng, lat and ele one by one.
         */
        public static class CoorGcjStrBean {

            private String lng;
            private String ele;
            private String lat;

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
}
