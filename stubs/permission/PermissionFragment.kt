// Stand-in for the permission-request fragment of the helper library DeviceIdHelper came with (not
// available here); only the member DeviceIdHelper uses.
package permission

import androidx.fragment.app.Fragment
import device.PermissionCallback

open class PermissionFragment : Fragment() {
    @JvmField
    var callback: PermissionCallback? = null
}
