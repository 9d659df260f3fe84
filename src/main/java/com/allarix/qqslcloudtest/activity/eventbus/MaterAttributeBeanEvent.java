/*
 * Event carrying a list of AttributesBean; the final field fixes the reference, not the list
 * contents.
 */
package com.allarix.qqslcloudtest.activity.eventbus;

import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBean;

import java.util.List;

/**
 * @Description: 传递材料属性
 */

public class MaterAttributeBeanEvent {

    public final List<AttributesBean> attributes;

    public MaterAttributeBeanEvent(List<AttributesBean> attributes) {
        this.attributes = attributes;
    }
}
