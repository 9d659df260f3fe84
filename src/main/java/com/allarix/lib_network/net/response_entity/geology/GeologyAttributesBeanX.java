/*
 * Holds one attribute of a first-level geology group as four strings (alias, name, unit and
 * value), with setters only for name and value; as a LitePalSupport subclass, each instance can be
 * saved by LitePal.
 */
package com.allarix.lib_network.net.response_entity.geology;

import org.litepal.crud.LitePalSupport;

/**
 * A geology attribute of a first-level group.
 */
public class GeologyAttributesBeanX extends LitePalSupport {
    private String alias;
    private String name;
    private String unit;
    private String value;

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
}
