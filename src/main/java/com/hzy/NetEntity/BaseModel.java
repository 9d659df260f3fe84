/*
 * Generic envelope in which T is the type of data. Every field has a getter and setter, and
 * nothing here checks status, so deciding whether to read data, message or a renewed jwtToken is
 * left to the caller.
 */
package com.hzy.NetEntity;

/**
 * 河长制服务统一返回的数据外壳: status 为 2000 时 data 即结果; 否则 message 说明原因, 令牌过期时
 * jwtToken 带回新的令牌。
 */
public class BaseModel<T> {
    private int status;
    private String message;
    private String jwtToken;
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

    public String getJwtToken() {
        return jwtToken;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
