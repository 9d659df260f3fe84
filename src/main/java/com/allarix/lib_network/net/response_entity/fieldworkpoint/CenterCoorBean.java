package com.allarix.lib_network.net.response_entity.fieldworkpoint;

import org.litepal.crud.LitePalSupport;

/**
 * The measured position of a field work point.
 */
public class CenterCoorBean extends LitePalSupport {
    private int pid; // id of the point it belongs to
    private String lat;
    private String lng;
    private String ele;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getEle() {
        return ele;
    }
}
