/*
 * Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common): its classes fail verification on the JVM host,
 * and its servers can't be reached. No OAID source is here.
 */
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public final class UMConfigure {
    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    /** Without Umeng's OAID module there is no identifier: the listener gets null. */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        listener.onGetOaid(null);
    }
}
