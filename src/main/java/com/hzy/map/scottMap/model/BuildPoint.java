/*
 * Holds one water facility on a patrolled river section: an int id, a name, a type string and a
 * CoorGcjBean position. The position holds latitude and longitude as doubles, so it can be used
 * without parsing.
 */
package com.hzy.map.scottMap.model;

/**
 * 巡河河段上的一个水利设施: 类型(决定图标)、id、名称与位置(GCJ-02)。
 */
public class BuildPoint {
    private int id;
    private String name;
    private String type;
    private CoorGcjBean coorGcj;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns null when no position was assigned. Read lat and lng only after a null check.
     */
    public CoorGcjBean getCoorGcj() {
        return coorGcj;
    }

    /**
     * 设施位置
     */
    public static class CoorGcjBean {
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
