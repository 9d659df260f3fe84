/*
 * Event carrying a list of AttributesBeanXXX; the final field fixes the reference, not the list
 * contents.
 */
package com.allarix.qqslcloudtest.activity.eventbus;

import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBeanXXX;

import java.util.List;

/**
 * @Description: 传递结构属性
 */

public class StructureAttributeBeanEvent {

    public final List<AttributesBeanXXX> attributes;

    public StructureAttributeBeanEvent(List<AttributesBeanXXX> attributes) {
        this.attributes = attributes;
    }
}
