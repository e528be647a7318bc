/*
 * Immutable event holding one message string, set once in the constructor and read back through
 * getMessgae.
 */
package com.example.zhugeyouliao.app;

/**
 * The EventBus event the screens post to one another: a message naming what happened.
 */
public class Event {
    private final String message;

    public Event(String message) {
        this.message = message;
    }

    public String getMessgae() {
        return message;
    }
}
