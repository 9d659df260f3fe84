/*
 * Event carrying a list of AttributesBeanXX; the final field fixes the reference, not the list
 * contents.
 */
package com.allarix.qqslcloudtest.activity.eventbus;

import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBeanXX;

import java.util.List;

/**
 * @Description: 传递量测属性
 */

public class DimensionsAttributeBeanEvent {

    public final List<AttributesBeanXX> attributes;

    public DimensionsAttributeBeanEvent(List<AttributesBeanXX> attributes) {
        this.attributes = attributes;
    }
}
