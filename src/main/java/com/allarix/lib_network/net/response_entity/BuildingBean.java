/*
 * A read-only building name with its list of rows. Each AttributesBean pairs a label with a text
 * value, like Attribute, but it has no constructor or setters.
 */
package com.allarix.lib_network.net.response_entity;

import java.util.List;

/**
 * A building with its attribute rows.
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

    public static class AttributesBean {
        private String alias;
        private String value;

        public String getAlias() {
            return alias;
        }

        public String getValue() {
            return value;
        }
    }
}
