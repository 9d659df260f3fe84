/*
 * A LitePal model for one material attribute: alias, name, value and select text. Only value has a
 * setter, so a caller can record a value while the other fields keep what was loaded.
 */
package com.allarix.lib_network.net.response_entity.buildjsons;

import org.litepal.crud.LitePalSupport;

/**
 * An attribute of the material group.
 */
public class AttributesBean extends LitePalSupport {
    private String alias;
    private String name;
    private String value;
    private String select;

    public String getAlias() {
        return alias;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSelect() {
        return select;
    }
}
