/*
 * Robolectric tests of app start-up against a local backend on port 18321. They check that the
 * Application's onCreate stores the install time and registers the activity trackers without
 * calling the backend, and that with consent the SDK set-up stores device ids and adds lifecycle
 * listeners.
 */
package com.sytero.player

import android.app.Application
import app.constants.StateConstants
import app.core.BaseApplication
import app.core2.AppContextProvider
import app.core2.ActivityTrackerHolder
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import privacy.PrivacyPrefs

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * A new server for each test, stopped after it, so its request list holds only that test's
     * calls.
     */
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication() as AsdbfqApp

    @Before fun startBackend() {
        server = BackendServer(18321)
    }

    @After fun stopBackend() = server.stop()

    /** The host creates the Application from the manifest; its onCreate runs to its end. */
    @Test fun onCreateStoresInstallTimeAndRegistersTrackers() {
        assertTrue(BaseApplication.instance === app)
        assertFalse(AppContextProvider.preferences.getString("install_time", "").isNullOrBlank())
        val main = Robolectric.buildActivity(MyfdjMain::class.java).setup().get()
        assertTrue(StateConstants.foregroundTracker.activityStack.contains(main))
        assertTrue(ActivityTrackerHolder.activityTracker.activityStack.contains(main))
        // No consent yet: the background init has not run.
        assertTrue(server.requests.isEmpty())
    }

    /** With consent stored, initialize() and AppInitTask run: device ids and listeners. */
    @Test fun withConsentInitializeRunsAppInitTask() {
        // Consent is set first so that initSdks() goes ahead; the ids are written asynchronously,
        // hence the waits.
        PrivacyPrefs.userClickProtocol = true
        val before = listenerCount()
        app.initSdks()
        waitUntil("the device ids") { AppContextProvider.preferences.contains("anti_code") }
        for (key in listOf("oaid", "imei", "mac", "mac1", "bdid")) {
            assertTrue(key, AppContextProvider.preferences.contains(key))
        }
        waitUntil("the lifecycle listeners") { listenerCount() > before }
    }

    private fun listenerCount(): Int {
        // Reads the framework's private list of registered callbacks by reflection; the count
        // proves only that some listener was added, not which one.
        val field = Application::class.java.getDeclaredField("mActivityLifecycleCallbacks")
        field.isAccessible = true
        return (field.get(app) as java.util.ArrayList<*>).size
    }
}
