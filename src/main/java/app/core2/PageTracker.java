/*
 * Sends a "page"/"show" analytics event through Pinger, labelled with the page name and stamped
 * with the current time.
 */
package app.core2;

import app.analytics.TrackEventParam;

public abstract class PageTracker {

    public static void trackPage(String curPageName) {
        Pinger.sendEvent(new TrackEventParam("page", "show", curPageName, null, new TrackEventParam.OptExtra(System.currentTimeMillis())));
    }
}
