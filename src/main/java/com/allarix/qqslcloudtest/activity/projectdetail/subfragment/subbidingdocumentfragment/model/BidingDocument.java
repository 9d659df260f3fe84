/*
 * Holds a tender document's details as seven plain strings, with a getter and setter for each and
 * a toString that lists them all.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.subfragment.subbidingdocumentfragment.model;

/**
 * Nothing is checked or converted: prices and the planned time are kept as strings exactly as set,
 * and every field starts as null.
 */
public class BidingDocument {
    //招标公司
    private String bidingCompany;
    //招标代理机构
    private String bidingProxyOrganization;
    //招标编号
    private String bidingNO;
    //控制限价
    private String controlPrice;
    //计划完成时间
    private String planLimiteTime;
    //预算投标价
    private String bidingPrice;
    //项目通知
    private String bidingNotification;

    public String getBidingCompany() {
        return bidingCompany;
    }

    public void setBidingCompany(String bidingCompany) {
        this.bidingCompany = bidingCompany;
    }

    public String getBidingProxyOrganization() {
        return bidingProxyOrganization;
    }

    public void setBidingProxyOrganization(String bidingProxyOrganization) {
        this.bidingProxyOrganization = bidingProxyOrganization;
    }

    public String getBidingNO() {
        return bidingNO;
    }

    public void setBidingNO(String bidingNO) {
        this.bidingNO = bidingNO;
    }

    /**
     * Returned as stored, so comparing or adding prices means parsing the string first.
     */
    public String getControlPrice() {
        return controlPrice;
    }

    public void setControlPrice(String controlPrice) {
        this.controlPrice = controlPrice;
    }

    public String getPlanLimiteTime() {
        return planLimiteTime;
    }

    public void setPlanLimiteTime(String planLimiteTime) {
        this.planLimiteTime = planLimiteTime;
    }

    public String getBidingPrice() {
        return bidingPrice;
    }

    public void setBidingPrice(String bidingPrice) {
        this.bidingPrice = bidingPrice;
    }

    public String getBidingNotification() {
        return bidingNotification;
    }

    public void setBidingNotification(String bidingNotification) {
        this.bidingNotification = bidingNotification;
    }

    /**
     * Lists all seven fields in declaration order, each between single quotes; a null field prints
     * as 'null', the same as the text "null" would.
     */
    @Override
    public String toString() {
        return "BidingDocument{" +
                "bidingCompany='" + bidingCompany + '\'' +
                ", bidingProxyOrganization='" + bidingProxyOrganization + '\'' +
                ", bidingNO='" + bidingNO + '\'' +
                ", controlPrice='" + controlPrice + '\'' +
                ", planLimiteTime='" + planLimiteTime + '\'' +
                ", bidingPrice='" + bidingPrice + '\'' +
                ", bidingNotification='" + bidingNotification + '\'' +
                '}';
    }
}
