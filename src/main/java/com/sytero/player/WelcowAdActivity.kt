/*
 * Shows an entry screen that runs an ad flow or a PIN keypad, depending on whether a non-empty PIN
 * is stored in preferences. onCreate starts a three-second animator, and for a matching intent
 * action it launches WelcomeFinishCoroutine and returns. With no PIN stored, it calls showAd when
 * AppConfigStore is enabled and otherwise finishes without a transition. With a PIN, it sets up
 * the right panel from a stored flag and attaches pin-pad listeners to twelve buttons, then calls
 * showAd or showKeypad. Back presses are swallowed while a PIN is stored.
 */
package com.sytero.player

import android.animation.ValueAnimator
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ads.ActionLambda
import app.ads.AdCountdownAction
import app.ads.AdLauncher
import app.ads.DispatchingAnimatorListener
import app.ads.PinPadClickListener
import app.ads.WelcomeFinishCoroutine
import base.BaseActivity
import app.binding.PlayerBinding
import strings.StringDecoder
import utils.AppConfigStore
import app.identifier.DeviceIdSupplier
import kotlinx.coroutines.launch
import loader.AdLoader
import prefs.PrefsHelper
import app.ui.delayClick

class WelcowAdActivity : BaseActivity()  {

    /**
     * Set to 0 before each showAd call in onCreate and incremented inside showAd, so it counts
     * calls since the last reset.
     */
    var showCount = 0
    val spanCount = 2
    /**
     * Buffer whose contents showEnteredPin puts into titleText.
     */
    val enteredPin = StringBuilder()

    companion object {
        @JvmStatic
        fun logDebug(msg: String) {
            Log.d(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + msg
            )
        }
        @JvmField var launchCount = 0L

        @JvmField val prefsName: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField val pinKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField val hideAdFlagKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField val idSupplier = DeviceIdSupplier(8, 0)
    }

    override fun inflateBinding(): ViewBinding {
        return PlayerBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Increments and logs showCount, then builds an AdCountdownAction carrying the lock flag and
     * invokes it at once on the calling thread.
     */
    fun showAd(isLocked: Boolean) {
        showCount++
        logDebug(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + showCount)


        val adId = DeviceIdSupplier.getInstance().getValues().get("key_ad_open")
        val adContainer = (requireBinding() as PlayerBinding).contentFrame
        val callback = AdCountdownAction(this@WelcowAdActivity, isLocked)
        AdLoader.getInstance()
        callback.invoke()
    }


    /**
     * A null or empty stored PIN allows the normal back behaviour; any other value makes back do
     * nothing.
     */
    override fun onBackPressed() {
        val preferences = PrefsHelper.get(prefsName)
        val title = preferences.getString(pinKey, null)

        if (title != null && title.isNotEmpty()) {
            return
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Linear run from 0 to 100 over 3000 ms. It is started before the intent check, so it runs
        // on every path, including the early return.
        val valueAnimator = ValueAnimator.ofInt(0, 100).apply {
            interpolator = LinearInterpolator()
            duration = 3000
            addUpdateListener(DispatchingAnimatorListener(1, this@WelcowAdActivity))
        }
        valueAnimator.start()
        if (intent.action == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            AdLauncher.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            lifecycleScope.launch(block = WelcomeFinishCoroutine(this@WelcowAdActivity, null))
            return
        }

        val preferences = PrefsHelper.get(prefsName)
        val title = preferences.getString(pinKey, null)
        // Null and empty values both count as unlocked.
        val isLocked = (title != null && title.isNotEmpty())
        Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isLocked.toString())
        if (!isLocked) {
            if (AppConfigStore.isEnabled()) {
                showCount = 0
                showAd(isLocked)
            } else {
                finish()
                // Passing 0 for both animations makes finish happen with no transition.
                overridePendingTransition(0, 0)
            }
            return
        }

        // The elvis fallback yields an empty string for null, although isLocked has already shown
        // the value is non-empty.
        val text = PrefsHelper.get(prefsName).getString(pinKey, null) ?: ""

        val isHideAdFlag = PrefsHelper.get(prefsName).getBoolean(hideAdFlagKey, false)
        Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isHideAdFlag.toString())
        // The flag defaults to false, so the right panel and its click action are shown unless the
        // flag was stored as true.
        if (isHideAdFlag){
            (requireBinding() as PlayerBinding).rightPanel.visibility = View.GONE
        }else{
            (requireBinding() as PlayerBinding).rightPanel.visibility = View.VISIBLE
            (requireBinding() as PlayerBinding).subtitleText.text =
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + text + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            (requireBinding() as PlayerBinding).coverImage.delayClick(ActionLambda(1, this))

        }


        // The first ten buttons share one listener in mode 0; the last two each get their own
        // listener with modes 1 and 2.
        val pinPadClickListener = PinPadClickListener(this, 0)
        (requireBinding() as PlayerBinding).button1.setOnClickListener(pinPadClickListener)
        (requireBinding() as PlayerBinding).button2.setOnClickListener(pinPadClickListener)
        (requireBinding() as PlayerBinding).button3.setOnClickListener(pinPadClickListener)
        (requireBinding() as PlayerBinding).button4.setOnClickListener(pinPadClickListener)
        (requireBinding() as PlayerBinding).button5.setOnClickListener(pinPadClickListener)
        (requireBinding() as PlayerBinding).button6.setOnClickListener(pinPadClickListener)
        (requireBinding() as PlayerBinding).button7.setOnClickListener(pinPadClickListener)
        (requireBinding() as PlayerBinding).button8.setOnClickListener(pinPadClickListener)
        (requireBinding() as PlayerBinding).button9.setOnClickListener(pinPadClickListener)
        (requireBinding() as PlayerBinding).button10.setOnClickListener(pinPadClickListener)
        (requireBinding() as PlayerBinding).button11.setOnClickListener(PinPadClickListener(this, 1))
        (requireBinding() as PlayerBinding).button12.setOnClickListener(PinPadClickListener(this, 2))


        // On the locked path showAd receives true; when ads are disabled, the keypad is shown
        // directly instead.
        if (AppConfigStore.isEnabled()) {
            showCount = 0
            showAd(true)
        } else {
            showKeypad()
        }
    }

    /**
     * Shows a decoded placeholder while nothing has been entered, otherwise the entered digits.
     */
    fun showEnteredPin() {
        (requireBinding() as PlayerBinding).titleText.text =
            if (enteredPin.isEmpty()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else enteredPin.toString()
    }
    /**
     * Hides the content frame and controls panel and reveals the left panel.
     */
    fun showKeypad() {
        (requireBinding() as PlayerBinding).contentFrame.visibility = View.GONE
        (requireBinding() as PlayerBinding).controlsPanel.visibility = View.GONE
        (requireBinding() as PlayerBinding).leftPanel.visibility = View.VISIBLE
    }
}
