/*
 * Read-only and filled reflectively from a response. One class covers both geometries, so a line
 * and an area are told apart by which fields came back filled. All coordinates stay strings and
 * must be parsed to numbers before use on a map.
 */
package com.hzy.entity;

import java.util.List;

/**
 * 水源地的河道范围线或范围面(岸线保护图层): 线带 lineType 与分段坐标, 面带 areaCoorGcj。坐标以字符串返回。
 */
public class WaterResourceLineBean {
    private int id;
    private String name;
    private String code;
    private String type;
    private String typeC;
    private String lineType;
    private String bankSym;
    private double length;
    private double proportion;
    private String remark;
    /**
     * 创建时间, 毫秒时间戳的字符串
     */
    private String createDate;
    /**
     * A line may consist of several separate segments: the outer list holds the segments and each
     * inner list holds one segment's points.
     */
    private List<List<LineCoorGcjBean>> lineCoorGcj;
    /**
     * Area vertices reuse the top-level AreaCoorGcj type instead of a nested class.
     */
    private List<AreaCoorGcj> areaCoorGcj;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getTypeC() {
        return typeC;
    }

    /**
     * null for an area
     */
    public String getLineType() {
        return lineType;
    }

    public String getBankSym() {
        return bankSym;
    }

    /**
     * 长度(km), 0 表示未填
     */
    public double getLength() {
        return length;
    }

    /**
     * 占比(%), 0 表示未填
     */
    public double getProportion() {
        return proportion;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateDate() {
        return createDate;
    }

    public List<List<LineCoorGcjBean>> getLineCoorGcj() {
        return lineCoorGcj;
    }

    public List<AreaCoorGcj> getAreaCoorGcj() {
        return areaCoorGcj;
    }

    /**
     * 范围线的一个点
     */
    public static class LineCoorGcjBean {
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
