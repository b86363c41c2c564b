/*
 * Do-nothing callback, used as the cancel action of the permission dialog in requestMedia.
 */
package app.overlay.guide

/** 空实现 */
object NoopAction : () -> Unit {
    override fun invoke() {}
}
