package com.example.zhugeyouliao.server;

/**
 * Stand-in for the backend's success answer with its own message: a handler returns it to answer
 * {"code":200,"message":message,"data":data} instead of the default message "success".
 */
public class ApiMessage {
    public final String message;
    public final Object data;

    public ApiMessage(String message, Object data) {
        this.message = message;
        this.data = data;
    }
}
