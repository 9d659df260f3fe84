/*
 * Event carrying a list of GeologyAttributesBean; the final field fixes the reference, not the
 * list contents.
 */
package com.allarix.qqslcloudtest.activity.eventbus;

import com.allarix.lib_network.net.response_entity.geology.GeologyAttributesBean;

import java.util.List;

/**
 * @Description: 传递地质结构属性
 */

public class GeologyAttributeBeanEvent {

    public final List<GeologyAttributesBean> attributes;

    public GeologyAttributeBeanEvent(List<GeologyAttributesBean> attributes) {
        this.attributes = attributes;
    }
}
