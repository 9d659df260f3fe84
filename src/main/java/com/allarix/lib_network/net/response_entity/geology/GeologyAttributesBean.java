/*
 * A LitePal model for one top-level geology attribute: alias, name, unit, value and a list of
 * choice strings.
 */
package com.allarix.lib_network.net.response_entity.geology;

import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * A geology attribute of the top level.
 */
public class GeologyAttributesBean extends LitePalSupport {
    private String alias;
    private String name;
    private String unit;
    private String value;
    /**
     * name and value have setters while alias, unit and selects do not. A caller can relabel the
     * attribute and record input but cannot change its unit or choices through this class.
     */
    private List<String> selects;

    public String getAlias() {
        return alias;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<String> getSelects() {
        return selects;
    }
}
