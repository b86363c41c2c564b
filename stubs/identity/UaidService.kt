// Stand-in for the AppConvert SDK's operator UAID service (not available here): there is no operator
// service, so a registered callback is never answered. Only the members task.BackgroundTask uses.
package identity

import android.content.Context
import uaid.UaidCallback

class UaidService private constructor() {
    fun register(callback: UaidCallback) {
    }

    companion object {
        private val instance = UaidService()

        @JvmStatic
        fun get(context: Context): UaidService = instance
    }
}
