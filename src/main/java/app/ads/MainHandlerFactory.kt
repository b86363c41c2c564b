/*
 * Returns a new main-looper Handler on each call, not a shared one.
 */
package app.ads

import android.os.Handler
import android.os.Looper

object MainHandlerFactory : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
