/*
 * A LitePal model for the hydraulics group: an id and a flat list of AttributesBeanX items, with
 * no nesting and read-only fields.
 */
package com.allarix.lib_network.net.response_entity.buildjsons;

import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * The hydraulics attribute group of a building type.
 */
public class HydraulicsAttributeGroupBean extends LitePalSupport {
    private int id;
    private List<AttributesBeanX> attribute;

    public int getId() {
        return id;
    }

    public List<AttributesBeanX> getAttribute() {
        return attribute;
    }
}
