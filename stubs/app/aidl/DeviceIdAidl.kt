// Stand-ins for the vendor device-id AIDL interfaces the AppConvert SDK binds to (ASUS
// com.asus.msa.SupplementaryDID.IDidAidlInterface, Huawei com.uodis.opendevice.aidl.OpenDeviceIdentifierService,
// Samsung com.samsung.android.deviceidservice.IDeviceIdService); not available here. Only the members
// DeviceIdSupplier uses.
package app.aidl

import android.os.IBinder
import android.os.IInterface

interface DidAidl : IInterface

class DidAidlProxy : DidAidl {
    lateinit var remote: IBinder

    override fun asBinder(): IBinder = remote
}

interface OpenDeviceIdService : IInterface

class OpenDeviceIdProxy : OpenDeviceIdService {
    lateinit var remote: IBinder

    override fun asBinder(): IBinder = remote
}

interface SamsungIdService : IInterface

class SamsungIdProxy : SamsungIdService {
    lateinit var remote: IBinder

    override fun asBinder(): IBinder = remote
}
