/*
 * Holds one list-panel row whose name, value and millisecond date are fixed by the constructor;
 * with no setters, a changed row means a new instance.
 */
package com.pelnetia.xining.activity.watermap.mapEntity;

/**
 * 列表面板的一行: 名称、取值(类型)与时间(毫秒)
 */
public class AttributeListItemBean {
    private String name;
    private String value;
    private long date;

    public AttributeListItemBean(String name, String value, long date) {
        this.name = name;
        this.value = value;
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public long getDate() {
        return date;
    }
}
