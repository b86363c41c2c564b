package popup

import kotlinx.coroutines.sync.Mutex

/**
 * Shared by popups; provider is lateinit, so reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
object PopupLock {

    val lock = Mutex()

    lateinit var provider: Any
}
