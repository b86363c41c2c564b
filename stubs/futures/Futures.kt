// Stand-ins for Guava's future internals (FutureCallback, AbstractFuture with its Trusted marker and
// Failure value); of Guava only its failureaccess artifact is used here. Only the members
// task.BackgroundTask uses.
package futures

import com.google.common.util.concurrent.internal.InternalFutureFailureAccess
import java.util.concurrent.Future

/** Guava FutureCallback. */
interface FutureCallback {
    fun onSuccess(value: Any?)

    fun onFailure(t: Throwable?)
}

/** Guava AbstractFuture: value holds the result, or a FailureValue once it failed. */
abstract class FutureBase : InternalFutureFailureAccess(), Future<Any?> {
    @JvmField
    var value: Any? = null
}

/** Guava AbstractFuture.Trusted: a future whose value can be read directly. */
interface TrustedFuture

/** Guava AbstractFuture.Failure. */
class FailureValue(@JvmField val exception: Throwable)
