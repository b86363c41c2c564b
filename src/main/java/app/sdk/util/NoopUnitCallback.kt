/*
 * Shared zero-argument callback that does nothing, exposed as one instance.
 */
package app.sdk.util

class NoopUnitCallback private constructor() : Function0<Unit?> {
    override fun invoke() {}

    companion object {
        @JvmField
        val defaultValue = NoopUnitCallback()
    }
}
