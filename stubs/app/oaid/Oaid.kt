// Stand-ins for the AppConvert SDK's OAID types (not available here); only the members DeviceIdSupplier
// uses.
package app.oaid

import android.os.IBinder

class OaidResult(kind: Int) {
    var id: String? = null
}

interface IdServiceBinder {
    fun readDeviceId(service: Any?): Any?

    fun asInterface(binder: IBinder?): Any?
}
