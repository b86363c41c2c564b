package com.bumptech.glide;

import android.app.Activity;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** The app's own helpers (dp to px, fragment manager, activity state, future result). */
public final class AppUtils {
    private AppUtils() {
    }

    /** The value of a completed future, waiting through interrupts. */
    public static Object getUninterruptibly(Future<?> future) throws ExecutionException {
        // An interrupt does not end the wait. It is remembered and restored in finally, so the
        // caller still sees it.
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** dp to px. */
    public static int dpToPixels(int dp) {
        // Adding 0.5 rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, which gives 5. This
        // uses the system density.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** The activity's fragment manager. */
    public static FragmentManager supportFragmentManagerOf(FragmentActivity activity) {
        return activity.getSupportFragmentManager();
    }

    /** True when there is no live activity to work with. */
    public static boolean isActivityGone(Activity activity) {
        // A null activity counts as gone.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
