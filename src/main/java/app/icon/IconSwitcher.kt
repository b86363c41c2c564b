/*
 * Switches the app's launcher icon by enabling one activity alias in the app's package and
 * disabling every other name it collects: those now resolved as launchers plus a fixed list of
 * six. switchIcon does this as a suspend call. It reads the current launchers, enables the target,
 * waits two seconds, then disables the rest. It shows a toast when it skips and when it succeeds.
 */
package app.icon

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.widget.Toast
import com.sytero.player.R
import kotlinx.coroutines.delay

object IconSwitcher {

    /**
     * Returns false and changes nothing when iconName already resolves as a launcher; otherwise it
     * returns true once the switch is done.
     */
    suspend fun switchIcon(context: Context, iconName: String): Boolean {
        val mainLauncherIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // Only launcher activities that currently resolve for this package are listed, so
        // classNames holds the icon or icons in use.
        val launcherComponents = context.packageManager.queryIntentActivities(mainLauncherIntent, PackageManager.GET_ACTIVITIES)
        val classNames = launcherComponents.map { info: ResolveInfo -> info.activityInfo }.map { it.name }
        if (classNames.contains(iconName)) {
            Toast.makeText(context, "正在使用该图标，无需替换", Toast.LENGTH_SHORT).show()
            return false
        }
        val targetCN = ComponentName(context.packageName, iconName)
        val targetState = context.packageManager.getComponentEnabledSetting(targetCN)
        // The target is enabled before anything is disabled, so a launcher entry still exists
        // while the others are being turned off.
        if (targetState != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            context.packageManager.setComponentEnabledSetting(
                targetCN,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        }
        delay(2000L)
        val pm = context.packageManager
        // Every other launcher alias, current and known, gets disabled
        val names = ArrayList<String>(classNames)
        // names can hold a class twice (once as current and once as listed); the state check below
        // makes the repeat a no-op. E.g. current IconPlan1, target IconPlan3: IconPlan1, 2, 4, 5
        // and 6 end disabled.
        listOf(
            IconPlan(R.mipmap.ic_launcher, "com.sytero.player.ui.icon.IconPlan1"),
            IconPlan(R.mipmap.ic_launcher_cloud, "com.sytero.player.ui.icon.IconPlan2"),
            IconPlan(R.mipmap.ic_launcher_flower, "com.sytero.player.ui.icon.IconPlan3"),
            IconPlan(R.mipmap.ic_launcher_qingting, "com.sytero.player.ui.icon.IconPlan4"),
            IconPlan(R.mipmap.ic_launcher_sun, "com.sytero.player.ui.icon.IconPlan5"),
            IconPlan(R.mipmap.ic_launcher_thunder, "com.sytero.player.ui.icon.IconPlan6")
        ).forEach { plan -> names.add(plan.clsName) }
        for (name in names) {
            // Skipping the target keeps it enabled.
            if (name == iconName) continue
            val cn = ComponentName(context.packageName, name)
            if (pm.getComponentEnabledSetting(cn) != PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                pm.setComponentEnabledSetting(
                    cn,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
            }
        }
        Toast.makeText(context, "图标替换成功", Toast.LENGTH_SHORT).show()
        return true
    }
}
