package com.allarix.lib_network.net.response_entity.buildjsons;

import org.litepal.crud.LitePalSupport;

/**
 * An attribute of a choice of a sub group.
 */
public class AttributesBeanXXXXX extends LitePalSupport {
}
