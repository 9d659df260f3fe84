/*
 * Wraps a name/value attribute pair in a nested holder. The pair is set once in the constructor
 * and there are no setters, so it cannot change afterwards.
 */
package com.allarix.wisdomqqslcloud.irrigationactivity.watermap.mapEntity;

/**
 * 河道/建筑物详情面板的属性行。
 */
public class RiverDetailsBean {

    /**
     * 一条属性: 名称与值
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
