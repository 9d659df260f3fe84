/*
 * Read-only carrier with getters only. Each date is stored twice, as milliseconds and as display
 * text, and nothing keeps the two in step, so a change to one must also update the other.
 */
package com.garnoro.activity.bean;

import java.io.Serializable;

/**
 * 工单信息: 由填写工单的页面以 Serializable 形式回传给巡查小记。起止时间为毫秒时间戳,
 * beginDateStr/endDateStr 是页面上显示的同一时间。
 */
public class WorkOrder implements Serializable {
    private String title;
    private String content;
    /**
     * Nothing in this class checks that beginDate is not after endDate.
     */
    private long beginDate;
    private long endDate;
    private String beginDateStr;
    private String endDateStr;
    /**
     * 接收工单的用户, 0 表示未指定
     */
    private long userId;
    /**
     * These are display details for the recipient, carried alongside userId.
     */
    private String userName;
    private String phoneNum;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getBeginDate() {
        return beginDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getBeginDateStr() {
        return beginDateStr;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    @Override
    public String toString() {
        // Prints the millisecond dates but leaves out beginDateStr and endDateStr.
        return "WorkOrder{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", beginDate=" + beginDate +
                ", endDate=" + endDate +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                '}';
    }
}
