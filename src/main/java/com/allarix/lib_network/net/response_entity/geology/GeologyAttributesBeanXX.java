package com.allarix.lib_network.net.response_entity.geology;

import org.litepal.crud.LitePalSupport;

/**
 * A geology attribute of a second-level group.
 */
public class GeologyAttributesBeanXX extends LitePalSupport {
}
