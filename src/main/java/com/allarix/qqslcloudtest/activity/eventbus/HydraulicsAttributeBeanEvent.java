/*
 * Event carrying a list of AttributesBeanX; the final field fixes the reference, not the list
 * contents.
 */
package com.allarix.qqslcloudtest.activity.eventbus;

import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBeanX;

import java.util.List;

/**
 * @Description: 传递水工属性
 */

public class HydraulicsAttributeBeanEvent {

    public final List<AttributesBeanX> attributes;

    public HydraulicsAttributeBeanEvent(List<AttributesBeanX> attributes) {
        this.attributes = attributes;
    }
}
