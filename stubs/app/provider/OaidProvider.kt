// Stand-in for the AppConvert SDK's OAID provider interface (not available here); only the members
// DeviceIdSupplier implements.
package app.provider

import android.content.Context
import app.oaid.OaidResult

interface OaidProvider {
    fun getOaid(context: Context): OaidResult?

    fun isSupported(context: Context): Boolean
}
