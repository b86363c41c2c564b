/*
 * Confirm callback that asks for the given permission through the fragment's launcher.
 */
package app.overlay.guide

/** 权限请求回调 */
class PermissionRequestAction(
    private val fragment: OverlayGuideFragment,
    private val permission: String
) : () -> Unit {
    override fun invoke() {
        fragment.permissionLauncher.launch(permission)
    }
}
