/*
 * Only the nested row type is declared; with no constructor or setters, its getters return the
 * fields as they were filled, or null.
 */
package com.pelnetia.xining.activity.watermap.mapEntity;

/**
 * 建筑物详情
 */
public class BuildDetailBean {

    /**
     * 详情卡片中的属性行(名称: 取值)
     */
    public static class AttributeBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
