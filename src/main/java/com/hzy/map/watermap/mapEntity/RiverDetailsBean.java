/*
 * Carries a river or lake detail record with its name, type, content text and a list of name/value
 * attribute rows.
 */
package com.hzy.map.watermap.mapEntity;

import java.util.List;

/**
 * 河湖详情: 名称、类型(RIVER、RESERVOIR、LAKE ...)、简介(HTML)与属性行。
 */
public class RiverDetailsBean {
    private String name;
    private String type;
    private String content;
    private List<AttributeBean> attribute;

    public String getName() {
        return name;
    }

    /**
     * Returns null when no rows were assigned, because the field starts unset. Guard against null
     * before looping.
     */
    public List<AttributeBean> getAttribute() {
        return attribute;
    }

    /**
     * 详情卡片中的属性行（名称：取值）
     */
    public static class AttributeBean {
        private String name;
        private String value;

        /**
         * Rows can be created in code from a plain name and value, as well as received with the
         * record.
         */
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
