// Stand-in for the AppConvert SDK's UAID listener registry (not available here); only the member
// DeviceIdHelper uses.
package registry

import uaid.UaidResult

object UaidRegistry {
    lateinit var listener: Listener

    fun interface Listener {
        fun onUaid(result: UaidResult)
    }
}
