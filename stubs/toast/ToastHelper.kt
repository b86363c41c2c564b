// Stand-in for the toast utility whose shared instance task.BackgroundTask fetches before it shows a
// toast (not available here). Only the member used.
package toast

object ToastHelper {
    @JvmStatic
    fun get(): ToastHelper = this
}
