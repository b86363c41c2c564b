package api

import app.analytics.TrackEventParam
import app.config.AppConfigManager
import app.core.BaseApplication
import app.core2.Pinger
import app.cynovik.TrackEventStub
import app.cynovik.TrackEventStubDao
import com.google.gson.Gson
import kotlinx.coroutines.launch
import kotlin.random.Random

/** Queues tracking events for upload, as the remote config's track_event settings allow. */
object ReportSender {
    @JvmStatic
    fun reportAsync(event: TrackEventParam) {
        // Only with the user's consent stored (needsPrivacyConsent() is false once agreed).
        if (BaseApplication.instance.needsPrivacyConsent()) return
        // The settings are read on every call, so a config update takes effect at the next event.
        val settings = AppConfigManager.current.track_event
        if (settings.enabled != 1) return
        // The core events in exclude are always kept; the others are sampled by percent.
        val core = event.toTag() in settings.exclude || "${event.category}_${event.action}" in settings.exclude
        // nextInt(100) returns 0 to 99, so a percent of 30 keeps about 30 in 100 non-core events,
        // 0 drops them all, and 100 keeps them all.
        if (!core && Random.nextInt(100) >= settings.percent) return
        Pinger.scope.launch {
            // The insert completes before ping is called, and both run in Pinger.scope rather than
            // on the caller's thread.
            TrackEventStubDao.insert(
                TrackEventStub(0, event.category, event.action, event.optLabel, event.optValue, Gson().toJson(event.optExtra))
            )
            Pinger.ping()
        }
    }
}
