/*
 * One staked-out point for upload, filled through setters only; id stays 0 if it is never set.
 */
package com.allarix.lib_network.net.requestEntity;

/**
 * 一个放样点(设计建筑物)的上传内容: 建筑物 id、描述与放样时生成的 uuid。
 */
public class PutBuildRequest {
    private int id;
    private String description;
    private String uuid;

    public void setId(int id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
