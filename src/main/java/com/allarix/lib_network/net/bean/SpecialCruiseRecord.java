/*
 * Plain data holder for a special cruise record: record types, content, a coordinate object,
 * address, code, ticket, classify and building id. Unlike CruiseRecord it does not extend
 * LitePalSupport and is not Serializable. It declares no constructor, so every field starts null
 * until its setter runs.
 */
package com.allarix.lib_network.net.bean;

public class SpecialCruiseRecord {
    private String recordTypes;
    private String content;
    /**
     * The position is one nested Coor object here, not separate longitude and latitude doubles as
     * in CruiseRecord.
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

    private String address;
    private String code;
    /**
     * A nested Ticket object, null until setTicket is called.
     */
    private Ticket ticket;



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

    private String classify;
    private String buildId;


}
