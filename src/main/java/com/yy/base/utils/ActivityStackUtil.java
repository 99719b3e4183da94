/*
 * Keeps one shared, lazily created list of activities that callers add to and remove from, and can
 * finish them all at once.
 */
package com.yy.base.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, in the order they were created; BaseActivity adds and removes itself.
 */
public class ActivityStackUtil {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ActivityStackUtil INSTANCE;
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStackUtil getInstance() {
        if (INSTANCE == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two instances.
            synchronized (ActivityStackUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ActivityStackUtil();
                }
            }
        }
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity.
     */
    public void removeALLActivity() {
        // Loops over a copy, so a removal reaching the list while activities finish cannot break
        // the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Emptied here rather than waiting for each onDestroy to remove its own entry.
        activities.clear();
    }
}
