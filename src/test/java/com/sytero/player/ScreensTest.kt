/*
 * Drives the app's first screens under Robolectric: the launcher entry and splash with its consent
 * dialog, the policy web page, and the main screen's tab bar, new intents and back handling. Each
 * test builds activities through Robolectric controllers, then idles the main looper so posted
 * work such as dialogs, activity starts and fragment transactions has run before it asserts.
 * Started activities are read back from the shadow as intents. A test builds the next screen
 * itself only where it goes on with it. Consent goes through PrivacyPrefs, which the splash both
 * reads and writes.
 */
package com.sytero.player

import android.content.ComponentName
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.InfoFragment
import app.binding.InfoBinding
import app.binding.RecyclerBinding
import app.dialog2.ExitConfirmDialog
import app.overlay.guide.OverlayGuideFragment
import app.video.VideoListFragment
import app.web.ScrollWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import privacy.PrivacyPrefs

/** Launcher, splash and consent, the policy page, the main screen. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * A getter, so each use returns the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    // The host's shared storage, which every device has and Robolectric starts without (the video tab reads it).
    @Before fun addSharedStorage() {
        ShadowEnvironment.addExternalDir("emulated")
    }

    /** The launcher's entry, resolved as a launcher does, started with its intent. */
    private fun startFromLauncher(): AsdbfqSplash {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails the test unless exactly one activity of the package answers the launcher
        // intent.
        val entry = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        // The component is set as a launcher sets it, so the splash receives an explicit intent.
        val intent = Intent(launch).setComponent(ComponentName(entry.packageName, entry.name))
        val splash = Robolectric.buildActivity(AsdbfqSplash::class.java, intent).setup().get()
        // Runs the tasks the splash posted during setup, such as showing the consent dialog or
        // starting the main screen.
        ShadowLooper.idleMainLooper()
        return splash
    }

    /**
     * Null when no consent dialog is attached, and also when more than one is, since singleOrNull
     * returns null in both cases.
     */
    private fun consentDialog(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<InfoFragment>().singleOrNull()

    @Test fun firstStartShowsConsentAndAgreeOpensMain() {
        val splash = startFromLauncher()
        val dialog = consentDialog(splash)!!
        assertTrue(dialog.dialog!!.isShowing)
        (dialog.binding as InfoBinding).footerText.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(true, PrivacyPrefs.userClickProtocol)
        // nextStartedActivity pops the oldest intent the splash started, and that intent must name
        // the main screen.
        assertEquals(MyfdjMain::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test fun disagreeLeavesWithoutStoring() {
        val splash = startFromLauncher()
        (consentDialog(splash)!!.binding as InfoBinding).subtitleText.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(false, PrivacyPrefs.userClickProtocol)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(splash.isFinishing)
    }

    @Test fun secondStartSkipsConsent() {
        // With consent stored beforehand, the splash shows no dialog and goes straight to the main
        // screen.
        PrivacyPrefs.userClickProtocol = true
        val splash = startFromLauncher()
        assertNull(consentDialog(splash))
        assertEquals(MyfdjMain::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test fun policyLinkOpensWebPageAndBackCloses() {
        val splash = startFromLauncher()
        val text = (consentDialog(splash)!!.binding as InfoBinding).titleText
        // The policy text must hold exactly two clickable spans, and the first one opens the web
        // page.
        val links = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        assertEquals(2, links.size)
        links[0].onClick(text)
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(AsdbfqWebView::class.java.name, intent.component!!.className)
        // The page is built from the very intent the splash sent, as the system would build it.
        val page = Robolectric.buildActivity(AsdbfqWebView::class.java, intent).setup().get()
        // The web view is the first child of the page's container, not part of the layout's
        // bindings.
        val webView = page.webContainer.getChildAt(0) as ScrollWebView
        // The page must load the url it received in the "url" extra.
        assertEquals(intent.getStringExtra("url"), shadowOf(webView).lastLoadedUrl)
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }

    private fun startMain(): MyfdjMain = mainController().get()

    private fun mainController(): ActivityController<MyfdjMain> {
        // setup() takes the activity through create, start, resume and visible, and the idle
        // afterwards runs what those steps posted.
        val controller = Robolectric.buildActivity(MyfdjMain::class.java).setup()
        ShadowLooper.idleMainLooper()
        return controller
    }

    /**
     * The main screen's root binding is a recycler layout whose list is the tab bar.
     */
    private fun tabBar(main: MyfdjMain) = (main.requireBinding() as RecyclerBinding).recyclerView

    /** An APK whose signing block carries the packaging channel, as the channel reader expects it. */
    private fun apkWithChannel(channel: String): File {
        // A small JSON object; for apk_test it is 22 bytes.
        val value = """{"channel":"$channel"}""".toByteArray()
        // The block's size field counts everything after itself: one pair (8-byte length, 4-byte
        // id, value) takes 12 + value bytes, then come the closing 8-byte size and the 16-byte
        // magic. For apk_test that is 12 + 22 + 24 = 58.
        val size = 12L + value.size + 24
        // The buffer adds 8 bytes for the leading size field (66 bytes here). The pair's length
        // field, 4 + value, covers the id and the value (26 here).
        val block = ByteBuffer.allocate((size + 8).toInt()).order(ByteOrder.LITTLE_ENDIAN).putLong(size)
            .putLong(4L + value.size).putInt(0x71777777).put(value).putLong(size).put("APK Sig Block 42".toByteArray())
        // A 22-byte ZIP end-of-central-directory record: the signature, four zeroed 2-byte counts,
        // a central directory size of 0, a directory offset equal to the block's length, and no
        // comment. The signing block therefore ends exactly where the central directory is said to
        // begin.
        val end = ByteBuffer.allocate(22).order(ByteOrder.LITTLE_ENDIAN).putInt(0x06054b50).putLong(0).putInt(0)
            .putInt(block.capacity()).putShort(0)
        // The file holds only the signing block followed by the record.
        return File.createTempFile("app", ".apk").apply { writeBytes(block.array() + end.array()) }
    }

    @Test fun testChannelAddsTheAdTab() {
        // Points the application's source path at the temporary file, which getChannel() then
        // reads.
        app.applicationInfo.sourceDir = apkWithChannel("apk_test").path
        assertEquals("apk_test", (app as AsdbfqApp).getChannel())
        val bar = tabBar(startMain())
        // The test channel adds a third tab to the bar.
        assertEquals(3, bar.adapter!!.itemCount)
    }

    @Test fun mainShowsBothTabsAndTheFirstTab() {
        val main = startMain()
        val bar = tabBar(main)
        // Without that channel the bar holds two tabs.
        assertEquals(2, bar.adapter!!.itemCount)
        val tools = main.supportFragmentManager.findFragmentByTag("tab_tools")!!
        assertTrue(tools is OverlayGuideFragment && tools.isVisible)
        // The video tab's fragment is not created until that tab is first chosen.
        assertNull(main.supportFragmentManager.findFragmentByTag("tab_video"))
    }

    @Test fun tappingTheSecondTabShowsItAndHidesTheFirst() {
        val main = startMain()
        val bar: RecyclerView = tabBar(main)
        // RecyclerView creates view holders only during layout, so the bar is measured and laid
        // out at a fixed 1080 x 168 before the test asks for position 1.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(168, View.MeasureSpec.EXACTLY))
        bar.layout(0, 0, 1080, 168)
        bar.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Lets the fragment transaction that the click posted run.
        ShadowLooper.idleMainLooper()
        val video = main.supportFragmentManager.findFragmentByTag("tab_video")!!
        assertTrue(video is VideoListFragment && video.isVisible)
        // The first tab stays added but is hidden, not removed.
        assertTrue(main.supportFragmentManager.findFragmentByTag("tab_tools")!!.isHidden)
        assertTrue(main.tabs[1].isSelect)
    }

    @Test fun newIntentWithTheIndexSelectsThatTab() {
        val controller = mainController()
        val main = controller.get()
        // The extra's name is a hidden string: the code reads it through the decoder.
        controller.newIntent(Intent().putExtra(strings.StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1))
        ShadowLooper.idleMainLooper()
        // The navigator's current tag names the fragment now shown.
        assertEquals("tab_video", main.navigator.currentTag)
        assertTrue(main.tabs[1].isSelect)
    }

    @Test fun firstBackShowsExitPromptAndConfirmMovesTaskBack() {
        val main = startMain()
        // The first back press does not finish the activity; it opens the exit prompt.
        main.onBackPressed()
        ShadowLooper.idleMainLooper()
        // The cast fails the test unless the latest dialog is the exit prompt.
        val dialog = ShadowDialog.getLatestDialog() as ExitConfirmDialog
        assertTrue(dialog.isShowing)
        assertFalse(main.isFinishing)
        val buttons = dialog.findViewById<View>(android.R.id.content)
        // The button labelled 确认退出 (confirm exit) is found by its text among the dialog's content
        // views.
        val confirm = findText(buttons, "确认退出")!!
        confirm.performClick()
        assertFalse(dialog.isShowing)
        // Confirming closes the dialog and moves the task to the back.
        assertTrue(shadowOf(main).isTaskMovedToBack)
    }

    /**
     * A depth-first search in child order that returns the first TextView whose text equals the
     * given string, or null.
     */
    private fun findText(view: View, text: String): View? {
        if (view is android.widget.TextView && view.text.toString() == text) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
