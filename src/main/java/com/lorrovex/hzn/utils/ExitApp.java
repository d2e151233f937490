/*
 * Keeps one process-wide list of Activity references. This class only ever adds to it, and
 * getlistactivity hands out that same list instance rather than a copy.
 */
package com.lorrovex.hzn.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens of the older modules (NetWorkReceiver gives each a banner while the network is down).
 */
public class ExitApp {

    /**
     * Static, so the list lives as long as the process and is shared by every caller, whether they
     * reach it through INSTANCE or through the static getter.
     */
    private static final List<Activity> ACTIVITIES = new ArrayList<>();
    private static final ExitApp INSTANCE = new ExitApp();

    public static ExitApp getInstance() {
        return INSTANCE;
    }

    public static List<Activity> getlistactivity() {
        return ACTIVITIES;
    }

    public void addActivity(Activity activity) {
        // Null and an activity already present are skipped, so each screen is listed at most once;
        // contains relies on equals, which Activity inherits from Object as identity.
        if (activity != null && !ACTIVITIES.contains(activity)) {
            ACTIVITIES.add(activity);
        }
    }
}
