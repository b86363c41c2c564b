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
        Activity activity = DefaultFormats.defaultFormat.getCurrentActivity();
        String curActName = null;
        if (activity != null) {
            curActName = activity.getClass().getSimpleName();
        }

        if (isForeground) {
            Pinger.startTime = System.currentTimeMillis();
            ReportSender.reportAsync(new TrackEventParam("app", "start", curActName, (Long) null, new TrackEventParam.OptExtra(System.currentTimeMillis())));
            ReportSender.reportAsync(new TrackEventParam("app", "start", "app_show", (Long) null, new TrackEventParam.OptExtra(System.currentTimeMillis())));
        } else {
            long aLong = Pinger.startTime != 0L ? System.currentTimeMillis() - Pinger.startTime : 0L;
            ReportSender.reportAsync(new TrackEventParam("app", "stop", curActName, aLong, new TrackEventParam.OptExtra(System.currentTimeMillis())));
            ReportSender.reportAsync(new TrackEventParam("app", "stop", "app_show", aLong, new TrackEventParam.OptExtra(System.currentTimeMillis())));
        }

    }

}
