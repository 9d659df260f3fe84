package com.allarix.lib_network.net.response_entity;

/**
 * The answer to a save.
 */
public class SubmitResposne {
    private boolean flag;

    public boolean isFlag() {
        return flag;
    }
}
