/*
 * Second-level group: its own GeologyAttributesBeanXX list and, in childs, the third-level
 * GeologyChildsBean groups under it; neither list is assigned here, so either may be null.
 */
package com.allarix.lib_network.net.response_entity.geology;

import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * A second-level geology group.
 */
public class GeologyChildsBeanX extends LitePalSupport {
    private List<GeologyAttributesBeanXX> attributes;
    private List<GeologyChildsBean> childs;

    public List<GeologyAttributesBeanXX> getAttributes() {
        return attributes;
    }

    public List<GeologyChildsBean> getChilds() {
        return childs;
    }
}
