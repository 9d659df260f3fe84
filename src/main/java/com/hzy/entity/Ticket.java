/*
 * The write-only upload form of a work order, set through setters and read only reflectively.
 * Unlike WorkOrder it keeps no display strings, and userId is a primitive long, so an unset user
 * stays 0.
 */
package com.hzy.entity;

/**
 * 工单: 巡河小记上派发给某个用户的任务, 起止时间为毫秒时间戳。
 */
public class Ticket {
    private String title;
    private String content;
    private long beginDate;
    private long endDate;
    private long userId;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
