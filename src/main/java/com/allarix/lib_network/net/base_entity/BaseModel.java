package com.allarix.lib_network.net.base_entity;

/**
 * 服务器统一返回的数据外壳: status 为 2000 时 data 即本次请求的结果, 否则 message 说明失败原因。
 * HttpManager 把外壳拆开, 观察者只收到 data。
 */
public class BaseModel<T> {
    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
