/*
 * Stand-in for Umeng's MobclickAgent (com.umeng.umsdk:common): its classes fail verification on the JVM host,
 * and its servers can't be reached. It keeps the events it is given, in order.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    /** Each event as its id and values. */
    public static final List<Map.Entry<String, Map<String, String>>> events = new CopyOnWriteArrayList<>();

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> values) {
        events.add(Map.entry(eventId, values));
    }
}
