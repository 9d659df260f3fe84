/*
 * A LitePal model for the structure group: an id and a flat list of AttributesBeanXXX items, read
 * through getters only.
 */
package com.allarix.lib_network.net.response_entity.buildjsons;

import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * The structure attribute group of a building type.
 */
public class StructureAttributeGroupBean extends LitePalSupport {
    private int id;
    private List<AttributesBeanXXX> attribute;

    public int getId() {
        return id;
    }

    public List<AttributesBeanXXX> getAttribute() {
        return attribute;
    }
}
