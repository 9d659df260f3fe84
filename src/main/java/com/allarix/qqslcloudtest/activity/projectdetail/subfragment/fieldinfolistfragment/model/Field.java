/*
 * Holds seven bidding-related values as strings, each with a getter and a setter, and builds a
 * readable dump of them in toString. No value is checked, parsed or converted, so prices and times
 * stay exactly as they were set, and any of them may be null.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.subfragment.fieldinfolistfragment.model;

public class Field {
    private String bidingCompany;
    private String bidingProxyOrganization;
    private String bidingNO;
    /**
     * Stored as a String, like bidingPrice, so this class does no number parsing, rounding or
     * range check on prices.
     */
    private String controlPrice;
    /**
     * A String as well, so the class places no rule on the format of the time limit.
     */
    private String planLimiteTime;
    private String bidingPrice;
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

    @Override
    public String toString() {
        // Output has the form BidingDocument{bidingCompany='A', bidingProxyOrganization='B', ...},
        // with every value in single quotes. String concatenation turns an unset field into the
        // text null, so a missing price prints as controlPrice='null'.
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
