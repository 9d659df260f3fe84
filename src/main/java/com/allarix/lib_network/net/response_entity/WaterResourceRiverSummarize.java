package com.allarix.lib_network.net.response_entity;

/**
 * The summary text of a river.
 */
public class WaterResourceRiverSummarize {
    private String content;

    public String getContent() {
        return content;
    }
}
