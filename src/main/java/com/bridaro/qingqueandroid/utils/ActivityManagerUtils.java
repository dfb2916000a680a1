/*
 * A process-wide singleton list of activity references; addActivity is synchronized, so concurrent
 * callers append to the ArrayList one at a time.
 */
package com.bridaro.qingqueandroid.utils;

import android.app.Activity;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps soft references to the app's open activities.
 */
public class ActivityManagerUtils {

    /**
     * Soft references let the collector free an activity under memory pressure; entries are only
     * appended, and duplicates are kept.
     */
    private final List<SoftReference<Activity>> activities = new ArrayList<>();

    private static class Holder {
        private static final ActivityManagerUtils INSTANCE = new ActivityManagerUtils();
    }

    public static ActivityManagerUtils getInstance() {
        return Holder.INSTANCE;
    }

    public synchronized void addActivity(SoftReference<Activity> activity) {
        activities.add(activity);
    }
}
