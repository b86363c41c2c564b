/*
 * Returns this app's PackageInfo, or null if the lookup throws, including when the context was
 * never set.
 */
package app.core2

import android.content.pm.PackageInfo

object PackageInfoProvider: () -> PackageInfo? {
    override fun invoke(): PackageInfo? =
        try {
            AppContextProvider.context.packageManager.getPackageInfo(AppContextProvider.context.packageName, 0)
        } catch (e: Exception) {
            null
        }
}
