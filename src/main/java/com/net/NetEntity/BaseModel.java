package com.net.NetEntity;

/**
 * 预警巡检服务统一返回的数据外壳: status 为 2000 时 data 即结果, 否则 message 说明原因。
 */
public class BaseModel<T> {
    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
