/*
 * The mutable form of a work order passed between screens. The millisecond fields and the display
 * strings are set independently, so setting one does not update the other. The record detail
 * screen shows only the strings, the user name and the phone.
 */
package com.hzy.entity;

import java.io.Serializable;

/**
 * 工单信息: 由填写工单的页面以 Serializable 形式回传给巡河小记。起止时间为毫秒时间戳,
 * beginDateStr/endDateStr 是页面上显示的同一时间。
 */
public class WorkOrder implements Serializable {
    private String title;
    private String content;
    private long beginDate;
    private long endDate;
    private String beginDateStr;
    private String endDateStr;
    /**
     * 接收工单的用户, 0 表示未指定
     */
    private int userId;
    private String userName;
    /**
     * The record detail screen dials this number from its call button.
     */
    private String phoneNum;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getBeginDateStr() {
        return beginDateStr;
    }

    public void setBeginDateStr(String beginDateStr) {
        this.beginDateStr = beginDateStr;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    /**
     * Leaves out the two display date strings.
     */
    @Override
    public String toString() {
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
