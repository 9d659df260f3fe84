/*
 * Represents one row of the patrol list: the patrol and project ids, the project and account
 * names, typeC, start time, track length and the number of records made. All values are read-only.
 */
package com.allarix.lib_network.net.response_entity;

/**
 * A patrol of the patrol list.
 */
public class PatrolListItem {
    private int id;
    private int projectId;
    private String projectName;
    private String accountName;
    private String typeC;
    private long beginTime;
    private double length;
    /**
     * An int that stays 0 when the count is absent, which looks the same as a patrol with no
     * records.
     */
    private int cruiseRecordsTotal;

    public int getId() {
        return id;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getTypeC() {
        return typeC;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public double getLength() {
        return length;
    }

    public int getCruiseRecordsTotal() {
        return cruiseRecordsTotal;
    }
}
