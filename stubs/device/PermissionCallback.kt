// Stand-in for the permission helper's result callback (not available here); only the member
// DeviceIdHelper uses.
package device

fun interface PermissionCallback {
    fun onAllGranted()
}
