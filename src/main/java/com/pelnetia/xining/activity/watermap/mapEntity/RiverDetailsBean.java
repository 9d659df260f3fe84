/*
 * Declares only the nested row type, whose name and value are set once by its constructor and only
 * read afterwards, so every detail-panel row is built whole.
 */
package com.pelnetia.xining.activity.watermap.mapEntity;

/**
 * 河流详情
 */
public class RiverDetailsBean {

    /**
     * 详情面板中的属性行(名称: 取值)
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
