/*
 * Stateless callback whose invoke does nothing, for places needing () -> Unit.
 */
package app.overlay.guide

/** 空回调 */
object EmptyCallback : () -> Unit {
    override fun invoke() {}
}
