/*
 * Top of the geology tree: a first-level group with an id and a name, its GeologyAttributesBeanX
 * list, and in childs its GeologyChildsBeanX groups, each of which holds third-level groups in
 * turn; only the attribute list can be replaced, through setAttributes.
 */
package com.allarix.lib_network.net.response_entity.geology;

import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * A first-level geology group.
 */
public class GeologyChildsBeanXX extends LitePalSupport {
    private int id;
    private String name;
    private List<GeologyAttributesBeanX> attributes;
    private List<GeologyChildsBeanX> childs;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<GeologyAttributesBeanX> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<GeologyAttributesBeanX> attributes) {
        this.attributes = attributes;
    }

    public List<GeologyChildsBeanX> getChilds() {
        return childs;
    }
}
