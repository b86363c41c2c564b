/*
 * Reports app foreground and background changes as analytics events. On each change it looks up
 * the current activity's simple name and sends two asynchronous "app" events: one labelled with
 * that name and one labelled "app_show". Entering the foreground stamps Pinger.startTime, and
 * leaving it reports the milliseconds elapsed since that stamp.
 */
package app.core2;

import android.app.Activity;

import api.ReportSender;

import app.analytics.TrackEventParam;

public final class AppForegroundListener implements ForegroundCallback {
    public final Class activityClass;

    public AppForegroundListener(Class activityClass) {
        this.activityClass = activityClass;
    }

    public final void onForegroundChanged(boolean isForeground) {
        CoreUtils.debugLog("isForeground = " + isForeground);
        Activity activity = ActivityTrackerHolder.activityTracker.getCurrentActivity();
        // Stays null when no activity is tracked, so the first event of each pair then carries a
        // null label.
        String curActName = null;
        if (activity != null) {
            curActName = activity.getClass().getSimpleName();
        }

        if (isForeground) {
            Pinger.startTime = System.currentTimeMillis();
            ReportSender.reportAsync(new TrackEventParam("app", "start", curActName, null, new TrackEventParam.OptExtra(System.currentTimeMillis())));
            ReportSender.reportAsync(new TrackEventParam("app", "start", "app_show", null, new TrackEventParam.OptExtra(System.currentTimeMillis())));
        } else {
            // Zero when no start was ever stamped; otherwise, for example, a start at 1000 and a
            // stop at 4500 give 3500.
            long foregroundMillis = Pinger.startTime != 0L ? System.currentTimeMillis() - Pinger.startTime : 0L;
            ReportSender.reportAsync(new TrackEventParam("app", "stop", curActName, foregroundMillis, new TrackEventParam.OptExtra(System.currentTimeMillis())));
            ReportSender.reportAsync(new TrackEventParam("app", "stop", "app_show", foregroundMillis, new TrackEventParam.OptExtra(System.currentTimeMillis())));
        }

    }

}
