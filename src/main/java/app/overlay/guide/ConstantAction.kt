/*
 * Callback whose invoke does nothing; ZERO is a compile-time constant.
 */
package app.overlay.guide

/** 常量回调 */
object ConstantAction : () -> Unit {
    const val ZERO = 0
    override fun invoke() {}
}
