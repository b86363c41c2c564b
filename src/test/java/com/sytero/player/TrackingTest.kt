/*
 * Robolectric tests that drive the app's event tracking and ping loop against a loopback
 * BackendServer, which is started on port 18321 before each test and stopped after it. Uploads are
 * read back from the batches the server accepted, flattened into one list of event objects, and
 * the local queue is read through TrackEventStubDao.count. startWithConsent must run before any
 * activity whose events are expected, because it grants consent, runs initSdks and waits for the
 * tracker listener.
 */
package com.sytero.player

import app.core2.AppContextProvider
import app.core2.ActivityTrackerHolder
import app.cynovik.TrackEventStubDao
import backend.BackendServer
import com.sytero.player.ui.screens.ClockActivity
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runTest
import utils.PingReporter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import privacy.PrivacyPrefs

@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication() as AsdbfqApp
    /**
     * Holds only batches the server accepted, so it stops growing while acceptEvents is false.
     */
    private val events get() = server.eventBatches.flatMap { it.asJsonArray }.map { it.asJsonObject }
    /**
     * The count is taken inside runBlocking, so the test thread waits for the queue size.
     */
    private fun queued() = runBlocking { TrackEventStubDao.count() }

    @Before fun startBackend() {
        server = BackendServer(18321)
    }

    @After fun stopBackend() = server.stop()

    private fun startWithConsent() {
        // The imei is stored ahead of initSdks so the test can later check that a stored
        // identifier is kept and not recomputed.
        AppContextProvider.preferences.edit().putString("imei", "stored-imei").apply()
        PrivacyPrefs.userClickProtocol = true
        app.initSdks()
        // Activities built before a tracker listener exists would start without it, so the test
        // polls until one is registered.
        waitUntil("tracking to start") { ActivityTrackerHolder.activityTracker.listeners.isNotEmpty() }
    }

    /** One process's life: nothing before consent; then events upload, the device registers once, a refused upload keeps its events. */
    @Test fun eventsAreQueuedAndUploadedOnlyWithConsent() {
        val before = Robolectric.buildActivity(ClockActivity::class.java).setup()
        before.pause().stop()
        // Gives any stray upload time to reach the server before the test asserts that neither the
        // server nor the queue saw anything.
        Thread.sleep(500)
        assertTrue(server.requests.isEmpty())
        assertEquals(0, queued())

        startWithConsent()
        val screen = Robolectric.buildActivity(ClockActivity::class.java).setup()
        // Two start events are expected, labelled ClockActivity and app_show, as the assertion
        // below checks.
        waitUntil("the start events") { events.count { it["action"].asString == "start" } == 2 }
        screen.pause().stop()
        waitUntil("the stop events") { events.count { it["action"].asString == "stop" } == 2 }
        assertTrue(events.all { it["opt_extra"].asJsonObject["event_time"].asLong > 0 })
        assertEquals(setOf("ClockActivity", "app_show"), events.filter { it["action"].asString == "start" }.map { it["opt_label"].asString }.toSet())
        // The queue only empties once the server has accepted the uploads.
        waitUntil("the queue to empty") { queued() == 0 }
        // The device registered once for this version; its udid is kept.
        assertEquals(1, server.registrations.size)
        assertTrue(AppContextProvider.deviceId.isNotEmpty())
        // A second initSdks after registering must not register again; the pause gives a second
        // registration time to arrive.
        app.initSdks()
        Thread.sleep(200)
        assertEquals(1, server.registrations.size)
        // The identifiers are filled once: a stored one is not recomputed, the OAID is empty here.
        assertEquals("stored-imei", AppContextProvider.preferences.getString("imei", null))
        assertEquals("", AppContextProvider.preferences.getString("oaid", null))

        // A refused upload keeps the events queued.
        server.acceptEvents = false
        // The batch count is saved so the test can show that the refused upload added nothing.
        val batches = server.eventBatches.size
        screen.start().resume()
        waitUntil("the events to queue") { queued() == 2 }
        // Leaves time for further upload attempts; the two events must still be queued and no
        // batch added.
        Thread.sleep(300)
        assertEquals(2, queued())
        assertEquals(batches, server.eventBatches.size)
    }

    /** The ping loop: a device ping at most every 30 minutes, Umeng's pings every minute, only with consent. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Test fun pingLoopSendsTheDevicePingHalfHourlyAndUmengPingsEveryMinute() = runTest {
        PrivacyPrefs.userClickProtocol = true
        MobclickAgent.events.clear()
        backgroundScope.launch { PingReporter(app).report() }
        // Virtual time moves just past three seconds, after which the device ping is awaited.
        advanceTimeBy(3_001)
        waitUntil("the device ping") { events.any { it["category"].asString == "device" && it["action"].asString == "ping" } }
        advanceTimeBy(60_000)
        val ids = MobclickAgent.events.map { it.key }
        assertTrue(ids.containsAll(listOf("core_ping_per_minute", "core_ping_per_minute_un_lock")))
        // Event values are the values themselves, the install date among them.
        val values = MobclickAgent.events.first().value
        assertTrue(values["install_date"]!!.matches(Regex("\\d{4}-\\d{2}-\\d{2}")))
        advanceTimeBy(60_000)
        // After two virtual minutes, the per-minute event has fired twice.
        assertEquals(2, MobclickAgent.events.count { it.key == "core_ping_per_minute" })
        Thread.sleep(300)
        // After about two minutes of virtual time, only one device ping has been sent, because the
        // half-hour interval has not passed.
        assertEquals(1, events.count { it["action"].asString == "ping" })
    }
}
