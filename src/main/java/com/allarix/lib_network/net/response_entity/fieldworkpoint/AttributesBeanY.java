/*
 * A LitePal model tying one attribute alias to a field work point. pointId is the only settable
 * field, so a caller attaches a loaded attribute to a point by setting it.
 */
package com.allarix.lib_network.net.response_entity.fieldworkpoint;

import org.litepal.crud.LitePalSupport;

/**
 * An attribute of a field work point.
 */
public class AttributesBeanY extends LitePalSupport {
    private int id;
    private int pointId;
    private String alias;

    public int getId() {
        return id;
    }

    public int getPointId() {
        return pointId;
    }

    public void setPointId(int pointId) {
        this.pointId = pointId;
    }

    public String getAlias() {
        return alias;
    }
}
