/*
 * A LitePal model for the dimension group of a building type: id, name, alias, status, a list of
 * AttributesBeanXX items and a list of ChildsBeanX sub groups. Only this group carries alias and
 * status and nests further, while the other three groups hold flat item lists.
 */
package com.allarix.lib_network.net.response_entity.buildjsons;

import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * The dimension attribute group of a building type.
 */
public class DimensionsAttributeGroupBean extends LitePalSupport {
    private int id;
    private String name;
    private String alias;
    private String status;
    private List<AttributesBeanXX> attributes;
    private List<ChildsBeanX> attributeGroup;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public String getStatus() {
        return status;
    }

    public List<AttributesBeanXX> getAttributes() {
        return attributes;
    }

    public List<ChildsBeanX> getAttributeGroup() {
        return attributeGroup;
    }
}
