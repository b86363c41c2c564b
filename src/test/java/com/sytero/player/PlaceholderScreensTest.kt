/*
 * Starts every activity the manifest declares under the ui package, icon aliases excepted, and
 * checks that its content root carries a tag built from its class name. The names come from the
 * package manager, and each class is loaded by reflection and taken through its life cycle.
 */
package com.sytero.player

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaceholderScreensTest {
    /** Each placeholder screen shows the layout its onCreate names (the layout's tag is its resource name). */
    @Test fun eachPlaceholderOpensItsLayout() {
        val context = RuntimeEnvironment.getApplication()
        val screens = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
            .activities!!.map { it.name }.filter { it.startsWith("com.sytero.player.ui.") && !it.startsWith("com.sytero.player.ui.icon.") }
        assertEquals(70, screens.size)
        for (name in screens) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(name) as Class<Activity>
            val activity = Robolectric.buildActivity(type, Intent()).setup().get()
            val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            val parts = name.removePrefix("com.sytero.player.ui.").split(".")
            // For com.sytero.player.ui.home.MainActivity the parts are [home, MainActivity] and
            // the expected tag is activity_home_main. Each name needs at least two segments after
            // the prefix.
            assertEquals(name, "activity_${parts[0]}_${parts[1].removeSuffix("Activity").lowercase()}", root.tag)
        }
    }
}
