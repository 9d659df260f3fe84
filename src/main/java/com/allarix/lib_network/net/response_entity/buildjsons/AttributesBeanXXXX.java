package com.allarix.lib_network.net.response_entity.buildjsons;

import org.litepal.crud.LitePalSupport;

/**
 * An attribute of a sub group of the dimension group.
 */
public class AttributesBeanXXXX extends LitePalSupport {
}
