/*
 * Keeps four booleans, one per prompt; the only constructor sets them together and the setters
 * change them one at a time.
 */
package com.allarix.lib_water_base.entity;

/**
 * 配置文件免提示设置
 */
public class NoPrompt {
    /*网络执行退出*/
    private boolean network_prompt;
    /*测量结束后地图模式**/
    private boolean mode_prompt;
    /*删除离线地图*/
    private boolean remove_offlineMap_prompt;
    /*GPS首次提示*/
    private boolean gps_promppt;


    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance needs all
     * four flags. They share one type, so argument order matters: new NoPrompt(false, true, false,
     * false) sets only mode_prompt.
     */
    public NoPrompt(boolean network_prompt, boolean mode_prompt, boolean remove_offlineMap_prompt, boolean gps_promppt) {
        this.network_prompt = network_prompt;
        this.mode_prompt = mode_prompt;
        this.remove_offlineMap_prompt = remove_offlineMap_prompt;
        this.gps_promppt = gps_promppt;
    }

    public boolean isGps_promppt() {
        return gps_promppt;
    }

    public void setGps_promppt(boolean gps_promppt) {
        this.gps_promppt = gps_promppt;
    }

    public boolean isRemove_offlineMap_prompt() {
        return remove_offlineMap_prompt;
    }

    public void setRemove_offlineMap_prompt(boolean remove_offlineMap_prompt) {
        this.remove_offlineMap_prompt = remove_offlineMap_prompt;
    }

    public boolean isMode_prompt() {
        return mode_prompt;
    }

    public void setMode_prompt(boolean mode_prompt) {
        this.mode_prompt = mode_prompt;
    }

    public boolean isNetwork_prompt() {
        return network_prompt;
    }

    public void setNetwork_prompt(boolean network_prompt) {
        this.network_prompt = network_prompt;
    }
}
