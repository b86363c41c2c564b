/*
 * Runs an endless reporting loop in a coroutine. After a 3-second start delay it wakes once a
 * minute, sends a device ping at most every 30 minutes, and sends a per-minute event plus an
 * unlocked-screen event when the device is interactive and not keyguard-locked. Sends are skipped
 * while privacy consent is still needed. The loop ends only when the coroutine is cancelled at a
 * delay.
 */
package utils

import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager
import androidx.core.content.edit
import app.analytics.TrackEventParam
import app.core.BaseApplication
import app.core2.Pinger
import device2.DeviceInfo
import kotlinx.coroutines.delay

class PingReporter(private val context: BaseApplication) {

    suspend fun report() {
        delay(3000)
        while (true) {
            val pref=context.getSharedPreferences("ping",Context.MODE_PRIVATE)
            val lastReportTime=pref.getLong("lastReportTime",0)
            // 30*60*1000 is 1,800,000 ms, and a missing key reads as 0, so the first check always
            // passes. The time is stamped even when consent blocked the send, so the next try
            // waits another 30 minutes.
            if (System.currentTimeMillis()-lastReportTime>=30*60*1000) {
                // The event is sent only while needsPrivacyConsent() returns false.
                if (!context.needsPrivacyConsent()) {
                    Pinger.sendEvent(
                        TrackEventParam(
                            "device",
                            "ping",
                            null,
                            null,
                            TrackEventParam.OptExtra(System.currentTimeMillis())
                        )
                    )
                }
                pref.edit {
                    putLong("lastReportTime", System.currentTimeMillis())
                }
            }
            delay(1*60*1000)
            if (!context.needsPrivacyConsent()) {
                DeviceInfo.reportWithVendorPrefix("core_ping_per_minute", LinkedHashMap<String, Any?>())
                var screenLocked = false
                try {
                    val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
                    if (pm!=null && !pm.isInteractive) {
                        screenLocked = true
                    } else {
                        val km = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
                        if (km!=null && km.isKeyguardLocked) {
                            screenLocked = true
                        }
                    }
                } catch (e: Throwable) {
                }
                // also reported when the screen state could not be read
                if (!screenLocked) {
                    DeviceInfo.reportWithVendorPrefix("core_ping_per_minute_un_lock", LinkedHashMap<String, Any?>())
                }
            }
        }
    }
}
