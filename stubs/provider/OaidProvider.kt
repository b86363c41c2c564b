// Stand-ins for the AppConvert SDK's OAID provider types (not available here); only the members
// DeviceIdHelper uses.
package provider

import android.content.Context
import oaid.OaidResult

interface OaidProvider {
    fun getOaid(context: Context): OaidResult

    fun isStatusSuccessful(context: Context): Boolean
}

class OaidResultImpl(kind: Int) : OaidResult()
