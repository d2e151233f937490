/*
 * Code and data are fixed at construction and never change.
 */
package com.example.skapplication.Event;

/**
 * A message between screens: a code saying what happened and its data.
 */
public class EventMessage<T> {

    private final int code;
    private final T data;

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    /**
     * Receivers see a raw EventMessage, so they cast this according to the code.
     */
    public T getData() {
        return data;
    }
}
