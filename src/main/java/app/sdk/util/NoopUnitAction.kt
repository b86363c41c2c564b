/*
 * Shared zero-argument function that does nothing, exposed as one instance.
 */
package app.sdk.util

class NoopUnitAction private constructor() : Function0<Unit?> {
    override fun invoke() {}

    companion object {
        @JvmField
        val defaultValue = NoopUnitAction()
    }
}
