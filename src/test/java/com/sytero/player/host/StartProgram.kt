/*
 * Runs as a Robolectric test with native graphics, so drawing the reached screen into a Bitmap
 * yields real pixels for the saved PNG.
 */
package com.sytero.player.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.FileOutputStream
import java.time.Duration

/**
 * Starts the program as its host does (not a test; README's start command): the Application comes from the
 * manifest, the launcher entry is resolved from MAIN/LAUNCHER and started, each activity the app starts is
 * started in turn, then the screen reached is saved to target/screen.png and its visible texts printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    @Test fun start() {
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.addExternalDir("emulated") // the shared storage volume every device has
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws if the manifest declares no MAIN/LAUNCHER activity for the package.
        val entry = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo
        println("launcher entry: ${entry.name}")
        var intent = launch.setClassName(app, entry.name)
        // For an activity-alias, targetActivity names the real class to instantiate, while the
        // intent keeps the alias name.
        var activity: Activity = start(entry.targetActivity ?: entry.name, intent)
        while (true) {
            // Advances the main looper by three seconds each round, so timed handoffs such as
            // delayed starts run before the test checks for a next activity.
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
            // The loop ends when the current activity started nothing. A started intent without a
            // component makes the !! on the next line throw.
            intent = shadowOf(activity).nextStartedActivity ?: break
            activity = start(intent.component!!.className, intent)
        }
        val root = activity.window.decorView
        // The size comes from the layout done by setup(). A zero width or height would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        dialog?.let {
            // Only a dialog that is still showing is drawn, centred on the screen. For example, a
            // 1080x1920 root and an 800x600 dialog give a translation of (140, 660).
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
        }
        // Throws if the target directory does not exist.
        FileOutputStream("target/screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${activity.javaClass.name} (target/screen.png)")
        listOfNotNull(root, dialog).forEach { printTexts(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(className: String, intent: Intent): Activity {
        println("starting $className")
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        return Robolectric.buildActivity(Class.forName(className) as Class<Activity>, intent).setup().get()
    }

    private fun printTexts(view: View) {
        // isShown is false when any ancestor is hidden, so whole hidden subtrees are skipped.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("text: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
