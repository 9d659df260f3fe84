package com.allarix.lib_network.net.response_entity.geology;

import org.litepal.crud.LitePalSupport;

/**
 * A geology attribute of a third-level group.
 */
public class GeologyAttributesBeanXXX extends LitePalSupport {
}
