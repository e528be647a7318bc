package com.example.zhugeyouliao.server;

/**
 * Stand-in for the backend's error answer: becomes {"code":code,"message":message,"data":null}.
 */
public class ApiError extends Exception {
    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    /** A plain failure, code 500. */
    public ApiError(String message) {
        this(500, message);
    }
}
