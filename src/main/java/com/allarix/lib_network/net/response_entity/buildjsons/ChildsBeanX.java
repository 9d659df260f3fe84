/*
 * A LitePal model for a sub group inside the dimension group: id, name, alias, status, its own
 * attributes and a list of ChildsBean choices that carry further attributes. It mirrors
 * DimensionsAttributeGroupBean one level down, so the tree runs group, sub group, choice,
 * attribute.
 */
package com.allarix.lib_network.net.response_entity.buildjsons;

import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * A sub group of the dimension attribute group.
 */
public class ChildsBeanX extends LitePalSupport {
    private int id;
    private String name;
    private String alias;
    private String status;
    private List<AttributesBeanXXXX> attribute;
    private List<ChildsBean> attributeGroup;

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

    public List<AttributesBeanXXXX> getAttribute() {
        return attribute;
    }

    public List<ChildsBean> getAttributeGroup() {
        return attributeGroup;
    }
}
