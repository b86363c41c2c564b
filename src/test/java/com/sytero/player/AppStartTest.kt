package com.sytero.player

import android.app.Application
import app.config.AppConfigManager
import app.constants.StateConstants
import app.core.BaseApplication
import app.core2.AppContextProvider
import app.core2.DefaultFormats
import backend.BackendServer
import com.bumptech.glide.f_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import privacy.PrivacyPrefs
import utils.AppConfigStore
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication() as AsdbfqApp

    @Before fun startBackend() {
        server = BackendServer(18321)
    }

    @After fun stopBackend() = server.stop()

    /** The host creates the Application from the manifest; its onCreate runs to its end. */
    @Test fun onCreateStoresInstallTimeRegistersTrackersAndSetsHolders() {
        assertTrue(BaseApplication.instance === app)
        assertFalse(AppContextProvider.preferences.getString("install_time", "").isNullOrBlank())
        assertEquals("http://127.0.0.1:18321/", AppContextProvider.apiHost)
        assertNotNull(f_2.b)
        assertEquals(app.getAppConfig(), f_2.c_3!!.config)
        val main = Robolectric.buildActivity(MyfdjMain::class.java).setup().get()
        assertTrue(StateConstants.initialState.activityStack.contains(main))
        assertTrue(DefaultFormats.defaultFormat.activityStack.contains(main))
        // No consent yet: the background init has not run.
        assertTrue(server.requests.isEmpty())
    }

    /** With consent stored, initialize() and AppInitTask run: device ids, listeners, config fetch. */
    @Test fun withConsentInitializeRunsAppInitTask() {
        PrivacyPrefs.userClickProtocol = true
        val before = listenerCount()
        app.initSdks()
        // The hidden app id and config code, set where the code reads them (the fetch follows the device ids).
        AppContextProvider.appId = "app"
        AppConfigManager.configCode = "config_on"
        waitUntil("the config") { AppConfigStore.isEnabled() }
        waitUntil("the device ids") { AppContextProvider.preferences.contains("anti_code") }
        for (key in listOf("oaid", "imei", "mac", "mac1", "bdid")) {
            assertTrue(key, AppContextProvider.preferences.contains(key))
        }
        assertEquals("", AppContextProvider.preferences.getString("oaid", null))
        assertTrue(listenerCount() > before)
        assertTrue(server.requests.contains("GET /ad-api/config/by_code/config_on"))
    }

    private fun listenerCount(): Int {
        val field = Application::class.java.getDeclaredField("mActivityLifecycleCallbacks")
        field.isAccessible = true
        return (field.get(app) as java.util.ArrayList<*>).size
    }
}
