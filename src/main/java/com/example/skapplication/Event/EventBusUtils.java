/*
 * Receivers register into a static copy-on-write list, and post delivers a message to every one of
 * them on the main thread. Delivery runs directly when the caller is already on the main thread,
 * and otherwise is queued on a main-looper Handler.
 */
package com.example.skapplication.Event;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands messages to every registered receiver (the open skapplication screens), on the main thread.
 */
public class EventBusUtils {

    public interface Receiver {
        void onReceiveEvent(EventMessage message);
    }

    /**
     * Holds strong references until unregister, so a screen must unregister when it goes away.
     */
    private static final List<Receiver> RECEIVERS = new CopyOnWriteArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void register(Receiver receiver) {
        // Null and already registered receivers are ignored, so registering twice still delivers
        // once.
        if (receiver != null && !RECEIVERS.contains(receiver)) {
            RECEIVERS.add(receiver);
        }
    }

    public static void unregister(Receiver receiver) {
        RECEIVERS.remove(receiver);
    }

    public static void post(final EventMessage message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(message);
        } else {
            MAIN.post(() -> deliver(message));
        }
    }

    private static void deliver(EventMessage message) {
        for (Receiver receiver : new ArrayList<>(RECEIVERS)) {
            receiver.onReceiveEvent(message);
        }
    }
}
