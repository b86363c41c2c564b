/*
 * Builds the tab list from DeviceIdSupplier, appending an ad tab for channels that contain "test".
 */
package tabs

import R.AdListFragment
import app.core.BaseApplication
import app.identifier.DeviceIdSupplier

object TabListProvider : () -> List<SpringTabData> {
    override fun invoke(): List<SpringTabData> {
        val app = BaseApplication.instance
        @Suppress("UNCHECKED_CAST")
        val tabs = DeviceIdSupplier.getInstance().getTabs() as List<SpringTabData>
        // Copied into a new mutable list so the supplier's own list is never modified; the ad tab
        // goes last and has no selected icon.
        val finalTabs = tabs.toMutableList()
        val list = finalTabs
        // the ad tab is only added when the channel contains "test"
        if (DeviceIdSupplier.getInstance().getChannel().contains("test")) {
            list.add(SpringTabData("tab_ad", "广告", android.R.drawable.ic_media_play,null,
                AdListFragment::class.java))
        }
        return list
    }
}
