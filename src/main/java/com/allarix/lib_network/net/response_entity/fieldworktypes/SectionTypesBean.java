package com.allarix.lib_network.net.response_entity.fieldworktypes;

import org.litepal.crud.LitePalSupport;

/**
 * A section type of a building type.
 */
public class SectionTypesBean extends LitePalSupport {
}
