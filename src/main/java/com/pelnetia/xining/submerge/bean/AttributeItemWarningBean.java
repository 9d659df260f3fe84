/*
 * An immutable name and value pair; the adapter adds the colon, so name is stored without one.
 */
package com.pelnetia.xining.submerge.bean;

/**
 * 淹没分析详情面板的一行: 名称与带单位的取值
 */
public class AttributeItemWarningBean {
    private String name;
    private String value;

    public AttributeItemWarningBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
