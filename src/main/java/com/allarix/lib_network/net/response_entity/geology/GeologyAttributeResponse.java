/*
 * A LitePal model for the root of the geology attribute tree: an id, the top-level
 * GeologyAttributesBean items and a list of GeologyChildsBeanXX child groups, all read through
 * getters only.
 */
package com.allarix.lib_network.net.response_entity.geology;

import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * The geology attribute tree: its own attributes and child groups.
 */
public class GeologyAttributeResponse extends LitePalSupport {
    private int id;
    private List<GeologyAttributesBean> attributes;
    private List<GeologyChildsBeanXX> childs;

    public int getId() {
        return id;
    }

    public List<GeologyAttributesBean> getAttributes() {
        return attributes;
    }

    public List<GeologyChildsBeanXX> getChilds() {
        return childs;
    }
}
