/*
 * Request body for registering an event on a patrol record. All four fields are set once in the
 * constructor and have no getters, so they are only read reflectively, such as by a JSON
 * serializer.
 */
package com.hzy.entity;

/**
 * 事件填报: 给一条巡河小记登记事件, code 为服务端先生成的事件编号。
 */
public class CreateMaterRecordBean {
    private Long cruiseRecordId;
    private String code;
    private String title;
    private String content;

    public CreateMaterRecordBean(Long cruiseRecordId, String code, String title, String content) {
        this.cruiseRecordId = cruiseRecordId;
        this.code = code;
        this.title = title;
        this.content = content;
    }
}
