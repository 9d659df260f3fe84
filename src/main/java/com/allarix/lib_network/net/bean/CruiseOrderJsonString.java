/*
 * A LitePal-persisted record that stores an order as a JSON string next to its cruise type, river
 * id and ticket id. It has only plain getters and setters and no logic of its own.
 */
package com.allarix.lib_network.net.bean;

import org.litepal.crud.LitePalSupport;

public class CruiseOrderJsonString extends LitePalSupport {
    private int cruiseType;
    private String riverId;
    private String ticketId;

    public String getJsonObjectString() {
        return JsonObjectString;
    }

    public void setJsonObjectString(String jsonObjectString) {
        JsonObjectString = jsonObjectString;
    }

    /**
     * Declared after its accessors and capitalised, unlike the other fields; the accessors read
     * and write it directly.
     */
    private String JsonObjectString;

    public int getCruiseType() {
        return cruiseType;
    }

    public void setCruiseType(int cruiseType) {
        this.cruiseType = cruiseType;
    }

    public String getRiverId() {
        return riverId;
    }

    public void setRiverId(String riverId) {
        this.riverId = riverId;
    }



    /**
     * The output leaves out ticketId, so two records that differ only in ticket print the same.
     */
    @Override
    public String toString() {
        return "CruiseOrderJsonString{" +
                "cruiseType=" + cruiseType +
                ", riverId='" + riverId + '\'' +
                ", JsonObjectString='" + JsonObjectString + '\'' +
                '}';
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }
}
