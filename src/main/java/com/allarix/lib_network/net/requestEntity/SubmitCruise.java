/*
 * Request body that groups a project id with its list of cruise records and a cruise ticket. The
 * constructor sets all three together, and accessors read or replace them afterwards.
 */
package com.allarix.lib_network.net.requestEntity;

import java.util.List;

public class SubmitCruise {
    long projectId;
    List<CruiseRecord> cruiseRecords;
    CruiseTicket cruise;

    public SubmitCruise(long projectId, List<CruiseRecord> cruiseRecords, CruiseTicket cruise) {
        this.projectId = projectId;
        // Stores the caller's list reference, so later changes the caller makes to that list show
        // in this object.
        this.cruiseRecords = cruiseRecords;
        this.cruise = cruise;
    }

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public List<CruiseRecord> getCruiseRecords() {
        return cruiseRecords;
    }

    public void setCruiseRecords(List<CruiseRecord> cruiseRecords) {
        this.cruiseRecords = cruiseRecords;
    }

    public CruiseTicket getCruise() {
        return cruise;
    }

    public void setCruise(CruiseTicket cruise) {
        this.cruise = cruise;
    }

    @Override
    public String toString() {
        // The text for the nested records and ticket comes from their own toString.
        return "SubmitCruise{" +
                "projectId=" + projectId +
                ", cruiseRecords=" + cruiseRecords +
                ", cruise=" + cruise +
                '}';
    }
}
