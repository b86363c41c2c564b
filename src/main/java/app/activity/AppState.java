package app.activity;

import android.app.Activity;

/**
 * APP状态
 */
public final class AppState {
    /**
     * Count of live activities, stored as a plain static with no synchronization.
     */
    public static int activityCount = 0;

    public static Activity currentActivity;
}
