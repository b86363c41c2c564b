package ads

import app.dialog2.ExitConfirmDialog
import com.sytero.player.MyfdjMain
import kotlinx.coroutines.CoroutineScope
import strings.StringDecoder
import kotlin.coroutines.Continuation

/**
 * Shows the exit prompt, with the ad placement for its middle area.
 */
class ExitPromptCoroutine(
    private val activity: MyfdjMain,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The caller must launch this on the main thread because a dialog can only be shown from
     * there.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The dialog takes the activity as its context, so it closes together with that activity.
        ExitConfirmDialog(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf())).show()
    }
}
