// Stand-ins for the AppConvert SDK's OAID types (not available here); only the members DeviceIdHelper
// uses.
package oaid

import android.os.IBinder

open class OaidResult {
    var oaid: String? = null
    var forbidden: Boolean = false
}

interface DeviceIdProvider {
    fun readIdString(iInterface: Any?): Any?

    fun asIdInterface(service: IBinder?): Any?
}
