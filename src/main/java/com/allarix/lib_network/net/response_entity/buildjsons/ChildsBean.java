package com.allarix.lib_network.net.response_entity.buildjsons;

import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * A choice of a sub group with its own attributes.
 */
public class ChildsBean extends LitePalSupport {
    private int id;
    private String name;
    private List<AttributesBeanXXXXX> attribute;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<AttributesBeanXXXXX> getAttribute() {
        return attribute;
    }
}
