/*
 * Supplies AdLauncher.log as a string consumer on every call.
 */
package app.ads

object LogFactory : () -> (String) -> Unit {
    override fun invoke(): (String) -> Unit = AdLauncher::log
}
