package com.allarix.lib_water_base.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A string that Flutter keeps on the device under a key (one row per key, found with "key = ?").
 */
public class StringSaveBean extends LitePalSupport {

    private String key;
    private String value;

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
