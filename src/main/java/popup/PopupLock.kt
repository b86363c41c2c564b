package popup

import kotlinx.coroutines.sync.Mutex

/**
 * Shared by popups; provider stays null until something assigns it.
 */
object PopupLock {

    val lock = Mutex()

    var provider: Any? = null
}
