// Stand-ins for Guava's future internals (FutureCallback, AbstractFuture with its Trusted marker and
// Failure value), which are not used here. Only the members task.BackgroundTask uses.
package futures

import futuresinternal.FutureWrapper
import java.util.concurrent.Future

/** Guava FutureCallback. */
interface CallbackDialog {
    fun onSuccess(value: Any?)

    fun onFailure(t: Throwable?)
}

/** Guava AbstractFuture: value holds the result, or a FailureValue once it failed. */
abstract class FutureBase : FutureWrapper(), Future<Any?> {
    @JvmField
    var value: Any? = null
}

/** Guava AbstractFuture.Trusted: a future whose value can be read directly. */
interface CompletedFuture

/** Guava AbstractFuture.Failure. */
class FailureValue(@JvmField val exception: Throwable)
