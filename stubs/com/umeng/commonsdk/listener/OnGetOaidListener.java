/* Stand-in for Umeng's OAID listener (com.umeng.umsdk:common), whose classes don't load on the JVM host. */
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
