package app.ads

import com.sytero.player.WelcowAdActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Closes the start-up screen when it was opened with its own action.
 */
class WelcomeFinishCoroutine(
    private val activity: WelcowAdActivity,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only this screen is finished, so the activity below it comes back to the front.
        activity.finish()
    }
}
