/*
 * Robolectric tests of the PIN lock screen that MyfdjMain opens at start, the splash opened when
 * the app comes back from the background, and when interstitials are asked for. Static state is
 * reset before each test and ads are switched off after it, so results do not depend on test
 * order. Ad requests are counted from the log entries AdLauncher writes.
 */
package com.sytero.player

import android.view.View
import app.activity.AppState
import app.ads.AdLauncher
import app.ads.ForegroundListener
import app.binding.PlayerBinding
import app.binding2.DetailBinding
import app.constants.StateConstants
import com.sytero.player.module.ui.home.AddDevActivity
import com.sytero.player.module.ui.pw.AddPwActivity
import com.sytero.player.module.ui.pw.PwActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import prefs.PrefsHelper
import utils.AppConfigStore

/** The start-up lock, the return-to-foreground splash and the ad flows on the no-ad stand-in. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun freshState() {
        // The foreground tracker and the app state are statics that outlive one test's Application.
        val tracker = StateConstants.foregroundTracker
        // Keeps only the listener whose callbacks is the current Application, dropping those left
        // by earlier tests' activities and Applications.
        tracker.listeners.retainAll { (it as ForegroundListener).callbacks === app }
        tracker.activityStack.clear()
        tracker.startedCount = 0
        tracker.inBackground = false
        AppState.homeReturnCount = 0
        AppState.currentActivity = null
        // Zero times make any earlier ad or splash count as long ago, and the cleared log limits
        // adShows() to this test's entries.
        MyfdjMain.lastAdTime = 0L
        Welcow2AdActivity.lastLaunchTime = 0L
        ShadowLog.clear()
    }

    @After fun adsOff() {
        AppConfigStore.enabled = false
    }

    /** The lock screen as the program opens it: MyfdjMain's start sends the intent. */
    private fun startLockScreen(): WelcowAdActivity {
        val main = Robolectric.buildActivity(MyfdjMain::class.java).setup().get()
        // Idling runs anything MyfdjMain queued; the lock screen is then built from that exact
        // intent, so it gets the same extras.
        ShadowLooper.idleMainLooper()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(WelcowAdActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(WelcowAdActivity::class.java, intent).setup().get()
    }

    private fun storePin(pin: String) {
        // The store's name and key are hidden strings: reached through the fields the screen reads.
        PrefsHelper.get(WelcowAdActivity.prefsName).edit().putString(WelcowAdActivity.pinKey, pin).commit()
    }

    private fun press(lock: WelcowAdActivity, digits: String) {
        val b = lock.requireBinding() as PlayerBinding
        // Indexed by digit: button10 is 0 and button1 to button9 are 1 to 9, so '7' - '0' = 7
        // picks button7.
        val keys = listOf(b.button10, b.button1, b.button2, b.button3, b.button4, b.button5, b.button6, b.button7,
            b.button8, b.button9)
        for (d in digits) keys[d - '0'].performClick()
    }

    @Test fun lockShowsKeypadClearsWrongEntryAndRightEntryCloses() {
        storePin("2580")
        val lock = startLockScreen()
        val b = lock.requireBinding() as PlayerBinding
        assertEquals(View.VISIBLE, b.leftPanel.visibility)
        assertEquals(View.GONE, b.contentFrame.visibility)
        assertEquals(View.GONE, b.controlsPanel.visibility)

        press(lock, "25")
        assertEquals("25", b.titleText.text.toString())
        // The fourth digit completes 2581, which does not match 2580, so the entry is cleared and
        // the screen stays open.
        press(lock, "81")
        assertEquals("", b.titleText.text.toString())
        assertFalse(lock.isFinishing)

        press(lock, "2580")
        assertTrue(lock.isFinishing)
    }

    @Test fun lockWithAdsOnShowsKeypadAfterTheSplashAd() {
        AppConfigStore.enabled = true
        storePin("1234")
        val lock = startLockScreen()
        assertEquals(View.VISIBLE, (lock.requireBinding() as PlayerBinding).leftPanel.visibility)
        assertFalse(lock.isFinishing)
    }

    @Test fun clearAndDeleteKeys() {
        storePin("1234")
        val lock = startLockScreen()
        val b = lock.requireBinding() as PlayerBinding
        press(lock, "12")
        // button12 drops the last digit (12 becomes 1); button11 below clears the whole entry (123
        // becomes empty).
        b.button12.performClick()
        assertEquals("1", b.titleText.text.toString())
        press(lock, "23")
        b.button11.performClick()
        assertEquals("", b.titleText.text.toString())
        press(lock, "1234")
        assertTrue(lock.isFinishing)
    }

    @Test fun backDoesNothingWhileLocked() {
        storePin("1234")
        val lock = startLockScreen()
        // Back is ignored: the screen does not finish without the PIN.
        lock.onBackPressed()
        assertFalse(lock.isFinishing)
    }

    @Test fun coverImageHidesTheHintAndKeepsTheFlag() {
        storePin("1234")
        val lock = startLockScreen()
        val b = lock.requireBinding() as PlayerBinding
        assertEquals(View.VISIBLE, b.rightPanel.visibility)
        // Tapping the cover hides the hint panel and stores a flag, which the next lock screen
        // reads so that it starts with the panel hidden.
        b.coverImage.performClick()
        assertEquals(View.GONE, b.rightPanel.visibility)
        assertTrue(PrefsHelper.get(WelcowAdActivity.prefsName).getBoolean(WelcowAdActivity.hideAdFlagKey, false))

        val next = startLockScreen()
        assertEquals(View.GONE, (next.requireBinding() as PlayerBinding).rightPanel.visibility)
    }

    @Test fun withNothingStoredTheScreenClosesByItself() {
        // With no PIN stored there is nothing to check, and the screen finishes on its own.
        assertTrue(startLockScreen().isFinishing)
    }

    /**
     * Takes the lock screen's intent off the queue, so a later nextStartedActivity sees only what
     * a return to the foreground opens; pause and stop then put the app in the background.
     */
    private fun mainInBackground(): ActivityController<MyfdjMain> {
        val controller = Robolectric.buildActivity(MyfdjMain::class.java).setup()
        ShadowLooper.idleMainLooper()
        shadowOf(controller.get()).nextStartedActivity
        controller.pause().stop()
        return controller
    }

    @Test fun returnAfterAMinuteOpensTheSplashWhichCloses() {
        AppConfigStore.enabled = true
        val controller = mainInBackground()
        // 61 s since the last ad is more than the one-minute gap, so resuming opens the splash,
        // and the splash built from that intent finishes itself.
        MyfdjMain.lastAdTime = System.currentTimeMillis() - 61_000
        controller.start().resume()
        val intent = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Welcow2AdActivity::class.java.name, intent.component!!.className)
        val splash = Robolectric.buildActivity(Welcow2AdActivity::class.java, intent).setup().get()
        assertTrue(splash.isFinishing)
    }

    @Test fun returnWithinAMinuteOpensNothing() {
        AppConfigStore.enabled = true
        val controller = mainInBackground()
        // 30 s is under the gap, so nothing is started.
        MyfdjMain.lastAdTime = System.currentTimeMillis() - 30_000
        controller.start().resume()
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    @Test fun aClosedMainScreenIsNoLongerToldOfReturns() {
        val controller = mainInBackground()
        // Destroying the main screen must remove its listener from the foreground tracker.
        controller.destroy()
        assertTrue(StateConstants.foregroundTracker.listeners.none { (it as ForegroundListener).callbacks === controller.get() })
    }

    @Test fun returnWithAdsOffOpensNothing() {
        val controller = mainInBackground()
        // Ads are off and lastAdTime is 0 here, so only the config switch refuses the splash, not
        // the time.
        controller.start().resume()
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    /** Ad shows asked for: AdLauncher.showAdIfReady logs its hidden (here empty) line before each. */
    private fun adShows() = ShadowLog.getLogs().count { it.msg == AdLauncher::class.java.name }

    /** Each interstitial request shows twice (AdLauncher.checkAndShow). */
    private fun interstitialRequests() = adShows() / 2

    @Test fun changePasswordAsksForAnAdAndOpensThePinScreen() {
        AppConfigStore.enabled = true
        // The PIN screen's store and key, written so that the change-password path finds an
        // existing password; the click must open PwActivity with extra_mode 1 and log one ad show.
        PrefsHelper.get("asdbfq").edit().putString("password", "1234").commit()
        val page = Robolectric.buildActivity(AddPwActivity::class.java).setup().get()
        (page.binding as DetailBinding).changePasswordText.performClick()
        ShadowLooper.idleMainLooper()
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(PwActivity::class.java.name, intent.component!!.className)
        assertEquals(1, intent.getIntExtra("extra_mode", -1))
        assertEquals(1, adShows())
    }

    @Test fun everyFifthTabSwitchAsksForAnInterstitial() {
        AppConfigStore.enabled = true
        val main = Robolectric.buildActivity(MyfdjMain::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // The first tab selected at start counts as the first switch; every selection counts, so the
        // tools tab is selected again each time.
        repeat(3) {
            main.selectTab(0, main.tabs)
            ShadowLooper.idleMainLooper()
        }
        // The selection at start plus three more make four switches: no request yet.
        assertEquals(0, interstitialRequests())
        main.selectTab(0, main.tabs)
        ShadowLooper.idleMainLooper()
        // The fifth switch asks for one interstitial; switches six to nine add none, and the tenth
        // asks for the second.
        assertEquals(1, interstitialRequests())
        repeat(4) {
            main.selectTab(0, main.tabs)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(1, interstitialRequests())
        main.selectTab(0, main.tabs)
        ShadowLooper.idleMainLooper()
        assertEquals(2, interstitialRequests())
    }

    @Test fun secondReturnToALevelOneScreenAsksForAnInterstitial() {
        AppConfigStore.enabled = true
        val main = Robolectric.buildActivity(MyfdjMain::class.java).setup()
        ShadowLooper.idleMainLooper()
        // Pausing main, opening and pausing a level-two screen, then resuming main counts as one
        // return to a level-one screen.
        fun visitLevelTwo() {
            main.pause()
            Robolectric.buildActivity(AddDevActivity::class.java).setup().pause()
            main.resume()
            ShadowLooper.idleMainLooper()
        }
        visitLevelTwo()
        assertEquals(0, interstitialRequests())
        // The second return is the one that asks.
        visitLevelTwo()
        assertEquals(1, interstitialRequests())
    }

    @Test fun noInterstitialWhenInterstitialsAreOff() {
        // With the config switch off, three returns ask for no interstitial.
        val main = Robolectric.buildActivity(MyfdjMain::class.java).setup()
        repeat(3) {
            main.pause()
            Robolectric.buildActivity(AddDevActivity::class.java).setup().pause()
            main.resume()
            ShadowLooper.idleMainLooper()
        }
        assertEquals(0, interstitialRequests())
    }
}
