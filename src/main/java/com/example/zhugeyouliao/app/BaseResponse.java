/*
 * Generic envelope that Gson fills from each reply; with no setters, its fields come only from
 * deserialization.
 */
package com.example.zhugeyouliao.app;

import java.io.Serializable;

/**
 * The server's answer to every request: a code, a message and the data.
 */
public class BaseResponse<T> implements Serializable {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * Only code 200 succeeds; a reply without a code leaves 0, which is a failure.
     */
    public boolean isSuccess() {
        return code == 200;
    }
}
