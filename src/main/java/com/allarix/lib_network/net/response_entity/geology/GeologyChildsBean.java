/*
 * Third-level geology group that holds only its list of GeologyAttributesBeanXXX entries; the
 * class never assigns that list itself, so it can be null.
 */
package com.allarix.lib_network.net.response_entity.geology;

import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * A third-level geology group.
 */
public class GeologyChildsBean extends LitePalSupport {
    private List<GeologyAttributesBeanXXX> attributes;

    public List<GeologyAttributesBeanXXX> getAttributes() {
        return attributes;
    }
}
