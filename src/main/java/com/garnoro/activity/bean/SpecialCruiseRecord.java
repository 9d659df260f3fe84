/*
 * Plain data holder for a special cruise record: content, address, code, record type and
 * classification strings, a building id, a nested Ticket and a Coor position. Unlike CruiseRecord,
 * it is neither LitePal-backed nor Serializable.
 */
package com.garnoro.activity.bean;

public class SpecialCruiseRecord {
    private String content;
    private String address;
    private String code;
    /**
     * The setter stores whichever Ticket instance is passed, by reference.
     */
    private Ticket ticket;
    private String recordTypes;
    private String classify;
    private String buildId;
    /**
     * Position kept as a Coor object under the name coorGcj; nothing here converts it.
     */
    private Coor coorGcj;
    public String getRecordTypes() {
        return recordTypes;
    }

    public void setRecordTypes(String recordTypes) {
        this.recordTypes = recordTypes;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Coor getCoorGcj() {
        return coorGcj;
    }

    public void setCoorGcj(Coor coorGcj) {
        this.coorGcj = coorGcj;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Ticket getTicket() {
        return ticket;
    }

    public void setTicket(Ticket ticket) {
        this.ticket = ticket;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }
}
