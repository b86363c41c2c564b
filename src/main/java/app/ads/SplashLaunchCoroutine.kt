package app.ads

import android.content.Intent
import com.sytero.player.MyfdjMain
import com.sytero.player.WelcowAdActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Opens the cold-start screen (splash ad and PIN lock) over the main screen.
 */
class SplashLaunchCoroutine(
    private val activity: MyfdjMain,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cold-start screen opens on top of the main screen, which stays below it in the back
        // stack.
        activity.startActivity(Intent(activity, WelcowAdActivity::class.java))
        // This must follow startActivity to replace its transition, so the lock appears without
        // animation.
        activity.overridePendingTransition(0, 0)
    }
}
