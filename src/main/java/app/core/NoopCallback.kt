/*
 * Does nothing when invoked; passed to initialize when no caller waits for completion.
 */
package app.core

object NoopCallback : () -> Unit {
    override fun invoke() {}
}
