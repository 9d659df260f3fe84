/*
 * Built once from a label and a value, and read back through getters; neither can change after
 * construction.
 */
package com.allarix.lib_network.net.response_entity;

/**
 * One label/value row of a detail panel.
 */
public class Attribute {
    private String alias;
    private String value;

    public Attribute(String alias, String value) {
        this.alias = alias;
        this.value = value;
    }

    public String getAlias() {
        return alias;
    }

    public String getValue() {
        return value;
    }
}
