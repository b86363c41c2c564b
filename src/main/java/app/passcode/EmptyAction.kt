/*
 * A no-op () -> Unit callback, used as PasswordHelpFragment's confirm handler.
 */
package app.passcode

object EmptyAction: () -> Unit {
    override fun invoke() {
        // 空操作
    }
}
