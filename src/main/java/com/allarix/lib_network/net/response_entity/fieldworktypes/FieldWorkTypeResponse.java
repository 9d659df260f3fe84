package com.allarix.lib_network.net.response_entity.fieldworktypes;

import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * A field work type with its buildings.
 */
public class FieldWorkTypeResponse extends LitePalSupport {
    private List<BuildsBean> builds;

    public List<BuildsBean> getBuilds() {
        return builds;
    }
}
