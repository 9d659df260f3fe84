/*
 * Holds one attribute row, a display name and its value, which RecyclerAttributeAdapter shows as a
 * name/value pair. Both values are set once in the constructor.
 */
package com.allarix.lib_map.activity.watermap.mapEntity;

/**
 * 属性列表的一行：名称与取值
 */
public class AttributeItemQqslBean {

    private String name;
    private String value;

    public AttributeItemQqslBean(String name, String value) {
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
