/*
 * Holds one water facility's detail as read-only values: a numeric id, a name, a type text and a
 * list of AttributeBean name/value rows. There are only getters, so callers can read these values
 * but not change them.
 */
package com.hzy.map.scottMap.model;

import java.util.List;

/**
 * 水利设施详情: id、名称、类型与属性行。
 */
public class BuildDetail {
    private int id;
    private String name;
    private String typeC;
    private List<AttributeBean> attribute;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTypeC() {
        return typeC;
    }

    public List<AttributeBean> getAttribute() {
        // Returns null if no rows were ever assigned, because the field has no default list. Check
        // for null before iterating.
        return attribute;
    }

    /**
     * 详情卡片中的属性行（名称：取值）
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
