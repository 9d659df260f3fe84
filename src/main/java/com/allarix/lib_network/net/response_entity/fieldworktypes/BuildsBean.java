package com.allarix.lib_network.net.response_entity.fieldworktypes;

import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * A building type of a field work type with its section types.
 */
public class BuildsBean extends LitePalSupport {
    private List<SectionTypesBean> sectionTypes;

    public List<SectionTypesBean> getSectionTypes() {
        return sectionTypes;
    }
}
