/*
 * Carries a water facility's detail for the water map: a name plus attribute rows shown as
 * name/value pairs.
 */
package com.hzy.map.watermap.mapEntity;

import java.util.List;

/**
 * 水利设施(兴趣点)详情: 名称与属性行。
 */
public class BuildDetailBean {
    private String name;
    private List<AttributeBean> attribute;

    public String getName() {
        return name;
    }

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
         * Unlike the scottMap row type, these rows can also be built directly from a name and a
         * value.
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
