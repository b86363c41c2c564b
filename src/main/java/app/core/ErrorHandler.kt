package app.core

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Logs what a background start-up coroutine throws instead of crashing the process. */
class ErrorHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The exception is only logged and never rethrown, so the process keeps running after a failed
     * start-up step.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("BaseApplication", "background init failed", exception)
    }
}
