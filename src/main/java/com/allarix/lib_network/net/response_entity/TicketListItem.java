/*
 * Holds one patrol ticket as read-only data: identity, project, title and text fields, a begin and
 * end value, and a project position. Every field is private and nothing in the class assigns it,
 * so values can only arrive by reflection. The getters then return them unchanged.
 */
package com.allarix.lib_network.net.response_entity;

/**
 * A patrol ticket.
 */
public class TicketListItem {
    private int id;
    private int projectId;
    private String title;
    private String projectName;
    private String statusC;
    private String typeC;
    private String accountName;
    private String content;
    private String treePath;
    /**
     * Begin and end stay raw long values. Nothing here fixes their unit or checks that begin comes
     * before end.
     */
    private long beginDate;
    private long endDate;
    private ProjectCoorBean projectCoor;

    public int getId() {
        return id;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getTitle() {
        return title;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getStatusC() {
        return statusC;
    }

    public String getTypeC() {
        return typeC;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getContent() {
        return content;
    }

    public String getTreePath() {
        return treePath;
    }

    public long getBeginDate() {
        return beginDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public ProjectCoorBean getProjectCoor() {
        return projectCoor;
    }

    /**
     * Latitude and longitude are strings, so callers must parse them before using them as numbers.
     * A missing or malformed value only shows up at that parse.
     */
    public static class ProjectCoorBean {
        private String latitude;
        private String longitude;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
