/*
 * Holds one JSON text as a LitePal-persisted row, tagged with a cruise type, a river id and a
 * ticket id.
 */
package com.garnoro.activity.bean;

import org.litepal.crud.LitePalSupport;

public class CruiseOrderJsonString extends LitePalSupport {
    private int cruiseType;
    private String riverId;
    /**
     * Kept as an opaque string; nothing here parses or validates it.
     */
    private String JsonObjectString;
    public String getJsonObjectString() {
        return JsonObjectString;
    }

    public void setJsonObjectString(String jsonObjectString) {
        this.JsonObjectString = jsonObjectString;
    }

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
     * ticketId is left out of this text.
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

    /**
     * Set only through setTicketId and null until then.
     */
    private String ticketId;

}
