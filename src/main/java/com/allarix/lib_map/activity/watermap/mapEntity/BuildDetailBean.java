/*
 * Wraps the attribute rows of a detail card. Each AttributeBean holds a display name and its
 * value, set once in the constructor.
 */
package com.allarix.lib_map.activity.watermap.mapEntity;

/**
 * 详情卡片中的属性行（名称：取值）
 */
public class BuildDetailBean {

    /**
     * Has no setters; a new instance is needed to change a row.
     */
    public static class AttributeBean {

        private String name;
        private String value;

        public AttributeBean(String name, String value) {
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
}
