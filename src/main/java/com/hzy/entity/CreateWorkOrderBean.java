/*
 * Request body for dispatching a work order from a patrol record, fixed at construction and with
 * no getters.
 */
package com.hzy.entity;

/**
 * 工单填报: 给一条巡河小记派发工单, 起止时间为毫秒时间戳, userId 为接收工单的人。
 */
public class CreateWorkOrderBean {
    private long cruiseRecordId;
    private String title;
    private String content;
    private long beginDate;
    private long endDate;
    /**
     * Boxed Long, so it can be null, while the primitive ids and dates default to 0.
     */
    private Long userId;

    public CreateWorkOrderBean(long cruiseRecordId, String title, String content, long beginDate, long endDate, Long userId) {
        this.cruiseRecordId = cruiseRecordId;
        this.title = title;
        this.content = content;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.userId = userId;
    }
}
