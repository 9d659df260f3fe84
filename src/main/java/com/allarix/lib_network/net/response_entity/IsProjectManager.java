package com.allarix.lib_network.net.response_entity;

/**
 * Whether the user manages projects of the company.
 */
public class IsProjectManager {
    private boolean flag;

    public boolean isFlag() {
        return flag;
    }
}
