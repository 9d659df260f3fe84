/*
 * Holds one patrol record as read-only values: the project id, title and result text, the start
 * time, the duration and the length, plus the track points and the records made along the way.
 * Both lists reuse the nested element types of CruiseDetailsBean, so code that handles those lists
 * works with either response.
 */
package com.allarix.lib_network.net.response_entity;

import java.util.List;

/**
 * One patrol record of the warning app.
 */
public class CruiseWarningDetailsBean {
    private int projectId;
    private String title;
    private String result;
    private long beginTime;
    private long duration;
    private double length;
    private List<CruiseDetailsBean.PathBean> path;
    private List<CruiseDetailsBean.RecordsBean> records;

    public int getProjectId() {
        return projectId;
    }

    public String getTitle() {
        return title;
    }

    public String getResult() {
        return result;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getDuration() {
        return duration;
    }

    public double getLength() {
        return length;
    }

    public List<CruiseDetailsBean.PathBean> getPath() {
        return path;
    }

    public List<CruiseDetailsBean.RecordsBean> getRecords() {
        return records;
    }
}
