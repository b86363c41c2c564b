/*
 * Each run launches a new main-thread coroutine that asks AdLauncher to check and show; all kinds
 * take this path.
 */
package app.runnable

import app.ads.AdLauncher
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Merged runnables; 1 asks for the interstitial (AdLauncher.checkAndShow).
 */
class DispatchRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            else -> MainScope().launch { AdLauncher.instance.checkAndShow() }
        }
    }
}
