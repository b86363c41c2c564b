// Stand-ins for the vendor device-id AIDL interfaces the AppConvert SDK binds to (ZUI
// com.zui.deviceidservice.IDeviceidInterface, MSA com.bun.lib.MsaIdInterface); not available here.
// Only the members DeviceIdHelper uses.
package idservice

import android.os.IBinder
import android.os.IInterface

interface DeviceIdInterface : IInterface

class DeviceIdProxy : DeviceIdInterface {
    lateinit var remote: IBinder

    override fun asBinder(): IBinder = remote
}

object DeviceIdStub {
    @JvmField
    val VERSION = 0
}

interface MsaIdInterface : IInterface

class MsaIdProxy : MsaIdInterface {
    lateinit var remote: IBinder

    override fun asBinder(): IBinder = remote
}

object MsaIdStub {
    @JvmField
    val VERSION = 0
}
