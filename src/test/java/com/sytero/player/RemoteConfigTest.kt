package com.sytero.player

import app.config.AppConfigManager
import app.core2.AppContextProvider
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import privacy.PrivacyPrefs
import utils.AppConfigStore
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    private lateinit var server: BackendServer
    /**
     * Counts only config fetches among everything the server has received.
     */
    private val configRequests get() = server.requests.filter { it.startsWith("GET /ad-api/config/by_code/") }

    @Before fun start() {
        // A fixed port, started anew for each test; stop() frees it for the next one.
        server = BackendServer(18321)
        PrivacyPrefs.userClickProtocol = true
        // The hidden app id, set where the code reads it, before the start-up.
        AppContextProvider.appId = "app"
        (RuntimeEnvironment.getApplication() as AsdbfqApp).initSdks()
        // The hidden config code: initSdks() itself sets the app's own (here empty) code, so it is set once
        // that returns; the start-up fetch that reads it follows the device ids.
        AppConfigManager.configCode = "config_on"
    }

    @After fun stop() = server.stop()

    /** What the one-minute refresh loop calls; waits for its callback. */
    private fun load(sync: Boolean = false) {
        // The callback must run even when the fetch fails (the last test loads with the server
        // stopped), or this waits 10 s and fails.
        val done = CountDownLatch(1)
        AppConfigManager.loadConfig(sync) { done.countDown() }
        assertTrue(done.await(10, TimeUnit.SECONDS))
    }

    @Test fun startFetchesDecryptsAndCachesTheConfigThenRefreshesHourly() {
        waitUntil { AppConfigStore.isEnabled() }
        assertEquals(1, configRequests.size)
        assertEquals(1, AppConfigManager.readCachedConfig()!!.switch.enabled)
        // Inside the hour the cache serves without a request.
        load()
        // Gives any request a stray load might send time to arrive before the count is checked.
        Thread.sleep(300)
        assertEquals(1, configRequests.size)
        // An hour after the last fetch the config is fetched again.
        AppConfigManager.lastFetchTime -= 3_600_000L
        load()
        waitUntil { configRequests.size == 2 }
    }

    @Test fun reviewGateFollowsSwitchVersionsAndChannel() {
        AppConfigManager.configCode = "config_review"
        // The synchronous path returns with the new config applied.
        load(sync = true)
        // A config listing review versions keeps the gate closed even when its switch is on.
        assertEquals(listOf("1.0"), AppConfigManager.current.review_versions)
        assertFalse(AppConfigStore.isEnabled())
        AppConfigManager.configCode = "config_off"
        load(sync = true)
        assertFalse(AppConfigStore.isEnabled())
        AppConfigManager.configCode = "config_on"
        load(sync = true)
        assertTrue(AppConfigStore.isEnabled())
    }

    @Test fun failingServerLeavesTheCachedConfigInForce() {
        AppConfigManager.configCode = "config_on"
        load(sync = true)
        assertTrue(AppConfigStore.isEnabled())
        AppConfigManager.configCode = "unknown"
        // An unknown code does not replace the cached config.
        load(sync = true)
        // With the server down, the load still completes and the cache stays in force.
        server.stop()
        load(sync = true)
        assertTrue(AppConfigStore.isEnabled())
        assertEquals(1, AppConfigManager.readCachedConfig()!!.switch.enabled)
    }
}
