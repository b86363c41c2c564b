package app.activity;

import android.app.Activity;

/**
 * APP状态
 */
public final class AppState {
    /**
     * Count of returns from a level-2 screen to a level-1 (home) screen, stored as a plain static
     * with no synchronization.
     */
    public static int homeReturnCount = 0;

    public static Activity currentActivity;
}
