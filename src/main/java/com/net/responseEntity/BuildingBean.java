/*
 * Response object for one building, read through getters; toString prints each attribute as
 * alias=value inside the list, e.g. BuildingBean{name='A', attributes=[height=12]}.
 */
package com.net.responseEntity;

import java.util.List;

/**
 * 建筑物详情(buildings): 名称与各项属性。
 */
public class BuildingBean {
    private String name;
    private List<AttributesBean> attributes;

    public String getName() {
        return name;
    }

    public List<AttributesBean> getAttributes() {
        return attributes;
    }

    @Override
    public String toString() {
        // A null attributes list prints as attributes=null.
        return "BuildingBean{" +
                "name='" + name + '\'' +
                ", attributes=" + attributes +
                '}';
    }

    /**
     * 一项属性: 属性名与值
     */
    public static class AttributesBean {
        private String alias;
        private String value;

        public String getAlias() {
            return alias;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // A null alias or value prints as the text null, e.g. null=12.
            return alias + "=" + value;
        }
    }
}
