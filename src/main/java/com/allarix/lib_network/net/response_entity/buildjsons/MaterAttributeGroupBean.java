/*
 * A LitePal model for the material group: an id and a flat list of AttributesBean items, read
 * through getters only.
 */
package com.allarix.lib_network.net.response_entity.buildjsons;

import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * The material attribute group of a building type.
 */
public class MaterAttributeGroupBean extends LitePalSupport {
    private int id;
    private List<AttributesBean> attributes;

    public int getId() {
        return id;
    }

    public List<AttributesBean> getAttributes() {
        return attributes;
    }
}
