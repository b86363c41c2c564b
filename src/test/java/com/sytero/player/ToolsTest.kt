/*
 * Exercises the tools tab and every screen and dialog it leads to, using TestHost's helpers.
 * launch() builds each started activity from its intent and keeps its controller, idle() runs due
 * looper tasks, and waitUntil() also lets real time pass. The shadow application's queue of
 * started intents links the steps: a click is followed by reading the next intent and, where the
 * test continues, launching it. Each test sets shared state before opening the tab: the remote
 * switch, the picture-in-picture app-op, the static guideShowing flag and PrefsHelper values.
 * Tiles that go through a loading dialog must wait for it to close.
 */
package com.sytero.player

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Process
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.DetailBinding
import app.binding2.HeaderBinding
import app.binding2.IconPickerBinding
import app.binding2.ProfileBinding
import app.binding2.PwBinding
import app.binding2.TitleBinding
import app.dialog.IconPickerFragment
import app.dialog.InputDialogFragment
import app.dialog.LoadingDialogFragment
import app.dialog.PasswordDisplayFragment
import app.dialog.PasswordHelpFragment
import app.dialog.PasswordSetupFragment
import app.dialog.PermissionDialog
import app.icon.IconPlan
import app.overlay.guide.OverlayGuideFragment
import com.hjq.bar.TitleBar
import com.sytero.player.module.ui.home.AddDevActivity
import com.sytero.player.module.ui.home.AddMediaActivity
import com.sytero.player.module.ui.home.HuantuActivity
import com.sytero.player.module.ui.home.SyjcActivity
import com.sytero.player.module.ui.pw.AddPwActivity
import com.sytero.player.module.ui.pw.PwActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import prefs.PrefsHelper
import utils.AppConfigStore

/** The tools tab and the screens it opens: tiles, banner, daily prompt, window encryption, icon change, PIN. */
@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    /**
     * A getter, so each use refers to the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() {
        // Static state lives as long as the process; each test is a fresh start.
        OverlayGuideFragment.guideShowing = false
        AppConfigStore.enabled = false
        // Picture-in-picture starts out allowed; tests that need the banner set it to errored.
        setPip(AppOpsManager.MODE_ALLOWED)
    }

    /**
     * Sets the picture-in-picture app-op for this app's uid and package. The banner tests show
     * that the tools tab follows this setting.
     */
    private fun setPip(mode: Int) {
        app.getSystemService(AppOpsManager::class.java)
            .setMode(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), app.packageName, mode)
    }

    /**
     * Pops the oldest intent started through the application, or returns null once the queue is
     * empty.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    private fun drainStarted() {
        // Empties the queue, so later reads see only the intents started after this point.
        while (nextStarted() != null) Unit
    }

    /** The user comes back to a screen. */
    private fun comeBackTo(activity: Activity) {
        // Uses the controller that launch() stored, so the activity must have been started through
        // launch() or the !! fails. Pause followed by resume reruns the screen's resume work.
        controllers[activity]!!.pause().resume()
        idle()
    }

    /**
     * Fragments that are no longer added are skipped, so a dismissed dialog still in the list
     * reads as not shown.
     */
    private inline fun <reified T : DialogFragment> shown(fm: FragmentManager): T? =
        fm.fragments.filterIsInstance<T>().firstOrNull { it.isAdded }

    /** The main screen as the splash opens it; its first tab is the tools tab. */
    private fun openToolsTab(): Pair<MyfdjMain, OverlayGuideFragment> {
        // Launched through launch() so its controller is kept.
        val main = launch<MyfdjMain>(Intent(app, MyfdjMain::class.java))
        // Intents started while the main screen comes up are dropped, so they are not mistaken for
        // a tile's intent.
        drainStarted()
        // single() fails unless exactly one tools fragment is attached.
        return main to main.supportFragmentManager.fragments.filterIsInstance<OverlayGuideFragment>().single()
    }

    /** A tile with a loading dialog: the dialog shows, runs its progress, closes and opens the next screen. */
    private fun <T : Activity> openThroughLoading(main: MyfdjMain, tile: View): T {
        tile.performClick()
        idle()
        // The loading dialog must be showing right after the click.
        assertTrue(shown<LoadingDialogFragment>(main.supportFragmentManager) != null)
        // Its progress runs on real time, so the test waits with waitUntil instead of a plain
        // idle. The next screen's intent is read only after the dialog has closed.
        waitUntil { shown<LoadingDialogFragment>(main.supportFragmentManager) == null }
        return launch(nextStarted()!!)
    }

    /**
     * The names of the activities and aliases that answer the launcher intent right now. Enabling
     * or disabling an alias changes this list.
     */
    private fun launcherEntries(): List<String> =
        app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        ).map { it.activityInfo.name }

    /**
     * The infix and binds tighter than !=, so this reads (flags and FLAG_SECURE) != 0.
     */
    private fun flagSecure(activity: Activity) =
        activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0

    // ---- Tools tab ----

    @Test fun eachTileOpensWhatItNames() {
        // With the remote switch on, the icon tile is visible; with it off, the tile is gone, as
        // the next test checks.
        AppConfigStore.enabled = true
        val (main, tools) = openToolsTab()
        val b = tools.binding
        assertEquals(View.VISIBLE, b.iconReplaceLayout.visibility)
        assertTrue(openThroughLoading<Activity>(main, b.iconReplaceLayout) is HuantuActivity)
        assertTrue(openThroughLoading<Activity>(main, b.passwordLayout) is AddPwActivity)
        assertTrue(openThroughLoading<Activity>(main, b.backgroundEncryptLayout) is AddDevActivity)
        // The tutorial tile starts its screen directly, with no loading dialog, so its intent is
        // already in the queue.
        b.syjcLayout.performClick()
        assertEquals(SyjcActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test fun iconTileHiddenWhileRemoteSwitchIsOff() {
        val (_, tools) = openToolsTab()
        assertEquals(View.GONE, tools.binding.iconReplaceLayout.visibility)
    }

    @Test fun mediaTilesAskForThePermissionThenOpenTheLibrary() {
        val (main, tools) = openToolsTab()
        // Without the permission, the image tile opens nothing yet and shows an explanation dialog
        // first.
        tools.binding.addImageLayout.performClick()
        idle()
        assertNull(nextStarted())
        val dialog = shown<PermissionDialog>(main.supportFragmentManager)!!
        // The dialog's primary button asks the system for the permission.
        dialog.binding.primaryButton.performClick()
        idle()
        val request = shadowOf(main).lastRequestedPermission
        // The image tile requests only the image permission.
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions.toList())
        // Grants the permission on the shadow, then delivers the result to the activity as the
        // system would after the user allows it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        val images = nextStarted()!!
        assertEquals(AddMediaActivity::class.java.name, images.component!!.className)
        // media_type 1 marks images; -1 would only appear if the extra were missing.
        assertEquals(1, images.getIntExtra("media_type", -1))

        // Granted already: the video tile opens the library at once.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        // With the permission already granted, the video tile starts the library at once, with no
        // dialog and no idle.
        tools.binding.addVideoLayout.performClick()
        val videos = nextStarted()!!
        assertEquals(AddMediaActivity::class.java.name, videos.component!!.className)
        // media_type 0 marks videos.
        assertEquals(0, videos.getIntExtra("media_type", -1))
    }

    @Test fun deniedPermissionDialogCancelOpensNothing() {
        val (main, tools) = openToolsTab()
        tools.binding.addVideoLayout.performClick()
        idle()
        // The secondary button closes the dialog without requesting anything.
        shown<PermissionDialog>(main.supportFragmentManager)!!.binding.secondaryButton.performClick()
        idle()
        assertNull(shadowOf(main).lastRequestedPermission)
        assertNull(nextStarted())
    }

    @Test fun bannerStopsAfterTwoDismissals() {
        AppConfigStore.enabled = true
        // With picture-in-picture refused, the banner is eligible to show.
        setPip(AppOpsManager.MODE_ERRORED)
        repeat(2) {
            // The flag is static, so it is cleared before each reopening, as setUp does.
            OverlayGuideFragment.guideShowing = false
            val (_, tools) = openToolsTab()
            assertEquals(View.VISIBLE, tools.binding.overlayGuideLayout.visibility)
            // A click on the banner dismisses it and counts one dismissal.
            tools.binding.overlayGuideLayout.performClick()
            assertEquals(View.GONE, tools.binding.overlayGuideLayout.visibility)
        }
        OverlayGuideFragment.guideShowing = false
        val (_, tools) = openToolsTab()
        // After two stored dismissals, a fresh tab no longer shows the banner.
        assertEquals(View.GONE, tools.binding.overlayGuideLayout.visibility)
        // The count is stored in the asdbfq_guide preferences under overlay_guide_count.
        assertEquals(2, PrefsHelper.get("asdbfq_guide").getInt("overlay_guide_count", 0))
    }

    @Test fun bannerPermissionDialogCancelCountsAsADismissalAndConfirmOpensSettings() {
        AppConfigStore.enabled = true
        setPip(AppOpsManager.MODE_ERRORED)
        val (_, tools) = openToolsTab()
        // The permission part of the banner opens its dialog in the tab's child fragment manager,
        // not the activity's.
        tools.binding.overlayPermissionLayout.performClick()
        idle()
        val dialog = shown<PasswordDisplayFragment>(tools.childFragmentManager)!!
        // Cancelling that dialog hides the banner and counts as one dismissal.
        dialog.binding.secondaryButton.performClick()
        idle()
        assertEquals(View.GONE, tools.binding.overlayGuideLayout.visibility)
        assertEquals(1, PrefsHelper.get("asdbfq_guide").getInt("overlay_guide_count", 0))

        // The banner's icon opens the same dialog, and confirming it starts the system
        // picture-in-picture settings.
        tools.binding.overlayPermissionIcon.performClick()
        idle()
        shown<PasswordDisplayFragment>(tools.childFragmentManager)!!.binding.primaryButton.performClick()
        idle()
        assertEquals("android.settings.PICTURE_IN_PICTURE_SETTINGS", nextStarted()!!.action)
    }

    @Test fun bannerHiddenOncePictureInPictureIsAllowed() {
        AppConfigStore.enabled = true
        val (_, tools) = openToolsTab()
        // With picture-in-picture allowed, the banner stays hidden and the stored count already
        // reads 2, the value that two dismissals leave.
        assertEquals(View.GONE, tools.binding.overlayGuideLayout.visibility)
        assertEquals(2, PrefsHelper.get("asdbfq_guide").getInt("overlay_guide_count", 0))
    }

    @Test fun passwordPromptAtMostOnceADay() {
        AppConfigStore.enabled = true
        setPip(AppOpsManager.MODE_ERRORED)
        val (main, tools) = openToolsTab()
        // Dismissing the banner leads to the PIN prompt, which appears within the 3 s of looper
        // time run forward.
        tools.binding.overlayGuideLayout.performClick()
        idle(3000)
        val prompt = shown<PasswordSetupFragment>(tools.childFragmentManager)!!
        prompt.binding.primaryButton.performClick()
        idle()
        // Accepting stores the time of the prompt, and that stored time limits the prompt to one a
        // day.
        assertTrue(PrefsHelper.get("asdbfq").getLong("password_guide_time", 0) > 0)
        // After accepting, the flow goes through the loading dialog to the PIN screen.
        waitUntil { shown<LoadingDialogFragment>(main.supportFragmentManager) == null }
        assertEquals(AddPwActivity::class.java.name, nextStarted()!!.component!!.className)

        // Later the same day the banner's second dismissal brings no prompt.
        OverlayGuideFragment.guideShowing = false
        val (_, again) = openToolsTab()
        again.binding.overlayGuideLayout.performClick()
        idle(3000)
        // The prompt time stored earlier the same day keeps the prompt from showing.
        assertNull(shown<PasswordSetupFragment>(again.childFragmentManager))
    }

    @Test fun noPasswordPromptOnceAPasswordIsStored() {
        AppConfigStore.enabled = true
        setPip(AppOpsManager.MODE_ERRORED)
        // A stored PIN on its own is enough to keep the prompt from showing.
        PrefsHelper.get("asdbfq").putString("password", "1234")
        val (_, tools) = openToolsTab()
        tools.binding.overlayGuideLayout.performClick()
        idle(3000)
        assertNull(shown<PasswordSetupFragment>(tools.childFragmentManager))
    }

    @Test fun windowEncryptionOnSecuresScreensAndSurvivesARestart() {
        val (main, tools) = openToolsTab()
        val dev = openThroughLoading<AddDevActivity>(main, tools.binding.backgroundEncryptLayout)
        val button = (dev.binding as TitleBinding).titleView
        // Window encryption starts off, with the button reading 开启窗口加密 (turn on).
        assertEquals("开启窗口加密", button.text.toString())
        button.performClick()
        // One click turns it on: the label reads 关闭窗口加密 (turn off) and this window carries
        // FLAG_SECURE.
        assertEquals("关闭窗口加密", button.text.toString())
        assertTrue(flagSecure(dev))
        // Screens opened later carry the flag too.
        assertTrue(flagSecure(launch<SyjcActivity>(Intent(app, SyjcActivity::class.java))))

        // A new start reads the stored switch.
        val again = launch<AddDevActivity>(Intent(app, AddDevActivity::class.java))
        // The newly started screen reads the stored switch, so it starts secured and labelled for
        // turning off.
        assertTrue(flagSecure(again))
        val againButton = (again.binding as TitleBinding).titleView
        assertEquals("关闭窗口加密", againButton.text.toString())
        againButton.performClick()
        // Turning it off clears the flag here and on screens opened afterwards.
        assertFalse(flagSecure(again))
        assertFalse(flagSecure(launch<SyjcActivity>(Intent(app, SyjcActivity::class.java))))
    }

    @Test fun tutorialOpensAndItsBackClosesIt() {
        val (_, tools) = openToolsTab()
        tools.binding.syjcLayout.performClick()
        val tutorial = launch<SyjcActivity>(nextStarted()!!)
        assertFalse(tutorial.isFinishing)
        ((tutorial.binding as HeaderBinding).titleBar as TitleBar).getChildAt(0).performClick()
        assertTrue(tutorial.isFinishing)
    }

    // ---- Launcher icon change ----

    private fun openHuantu(): HuantuActivity {
        // The icon tile shows only while the remote switch is on.
        AppConfigStore.enabled = true
        val (main, tools) = openToolsTab()
        return openThroughLoading(main, tools.binding.iconReplaceLayout)
    }

    private fun openPicker(huantu: HuantuActivity): Pair<IconPickerFragment, RecyclerView> {
        (huantu.binding as ProfileBinding).messageView.performClick()
        idle()
        val picker = shown<IconPickerFragment>(huantu.supportFragmentManager)!!
        val list = (picker.binding as IconPickerBinding).iconList
        // The six plans arrive after some delay, so the test waits for the adapter to hold all of
        // them.
        waitUntil { list.adapter!!.itemCount == 6 }
        // Laid out at full width and at most 1920 px high, so the rows get view holders that
        // choose() can click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return picker to list
    }

    /**
     * Clicks the row at a position; the list must be laid out first or the !! fails.
     */
    private fun choose(list: RecyclerView, position: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    @Test fun iconChangeEnablesExactlyTheChosenAlias() {
        // Before any change, the first alias, IconPlan1, is the only launcher entry.
        assertEquals(listOf("com.sytero.player.ui.icon.IconPlan1"), launcherEntries())
        val huantu = openHuantu()
        val shownIcon = shadowOf((huantu.binding as ProfileBinding).leftIcon.drawable).createdFromResId
        // The screen shows the app's current launcher icon.
        assertEquals(R.mipmap.ic_launcher, shownIcon)

        val (picker, list) = openPicker(huantu)
        // Position 2 is the third plan, and only its checked flag is set.
        choose(list, 2)
        assertEquals(listOf(false, false, true, false, false, false),
            picker.iconAdapter.items.map { (it as IconPlan).checked })
        picker.binding.confirmButton.performClick()
        // The change completes within 2.1 s of looper time.
        idle(2100)
        // Exactly the chosen alias is enabled: IconPlan3 replaces IconPlan1 as the only launcher
        // entry, the picker closes, and the success toast 图标替换成功 shows.
        assertEquals(listOf("com.sytero.player.ui.icon.IconPlan3"), launcherEntries())
        assertNull(shown<IconPickerFragment>(huantu.supportFragmentManager))
        assertEquals("图标替换成功", ShadowToast.getTextOfLatestToast())
    }

    @Test fun choosingAnotherPlanClearsTheFormerChoice() {
        val (picker, list) = openPicker(openHuantu())
        choose(list, 1)
        // A second choice clears the first one, so only position 4 stays checked.
        choose(list, 4)
        assertEquals(listOf(false, false, false, false, true, false),
            picker.iconAdapter.items.map { (it as IconPlan).checked })
    }

    @Test fun confirmingTheIconInUseChangesNothing() {
        val huantu = openHuantu()
        val (picker, list) = openPicker(huantu)
        // Position 0 is the plan already in use.
        choose(list, 0)
        picker.binding.confirmButton.performClick()
        idle(2100)
        // The toast says the icon is already in use and nothing needs replacing. The aliases stay
        // as they were and the picker stays open.
        assertEquals("正在使用该图标，无需替换", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("com.sytero.player.ui.icon.IconPlan1"), launcherEntries())
        assertTrue(shown<IconPickerFragment>(huantu.supportFragmentManager) != null)
    }

    @Test fun cancelChangesNothing() {
        val huantu = openHuantu()
        val (picker, list) = openPicker(huantu)
        // A choice followed by cancel closes the picker and leaves the aliases unchanged.
        choose(list, 5)
        picker.binding.cancelButton.performClick()
        idle(2100)
        assertNull(shown<IconPickerFragment>(huantu.supportFragmentManager))
        assertEquals(listOf("com.sytero.player.ui.icon.IconPlan1"), launcherEntries())
    }

    // ---- PIN ----

    private fun openAddPw(): AddPwActivity {
        val (main, tools) = openToolsTab()
        // The PIN tile opens the PIN details screen through its loading dialog.
        return openThroughLoading(main, tools.binding.passwordLayout)
    }

    private fun type(pw: PwActivity, digits: String) {
        val b = pw.binding as PwBinding
        val keys = listOf(b.key0, b.key1, b.key2, b.key3, b.key4, b.key5, b.key6, b.key7, b.key8, b.key9)
        // Each digit maps to its key by its offset from '0', so '7' clicks key7; a non-digit
        // character would index out of range.
        for (c in digits) keys[c - '0'].performClick()
        // One idle after all the digits lets posted work, such as showing the saved dialog, run.
        idle()
    }

    private fun boxes(pw: PwActivity): String {
        val b = pw.binding as PwBinding
        // Joins the four box texts. Empty boxes add nothing, so three typed digits read as 137.
        return listOf(b.pinText1, b.pinText2, b.pinText3, b.pinText4).joinToString("") { it.text }
    }

    /**
     * The stored PIN, or null when none is set.
     */
    private fun password() = PrefsHelper.get("asdbfq").getString("password", null)

    private fun visible(view: View) = view.visibility == View.VISIBLE

    @Test fun setStoresTheFourDigitsThenOffersChangeAndClear() {
        val addPw = openAddPw()
        val d = addPw.binding as DetailBinding
        // With no PIN stored, only the set option shows.
        assertTrue(visible(d.setPasswordText))
        assertFalse(visible(d.changePasswordText) || visible(d.clearPasswordText))

        d.setPasswordText.performClick()
        val intent = nextStarted()!!
        // extra_mode 0 means setting a new PIN.
        assertEquals(0, intent.getIntExtra("extra_mode", -1))
        val pw = launch<PwActivity>(intent)
        type(pw, "137")
        assertEquals("137", boxes(pw))
        // Three digits store nothing; the fourth completes the PIN and stores it.
        assertNull(password())
        type(pw, "9")
        assertEquals("1379", password())
        val dialog = shown<InputDialogFragment>(pw.supportFragmentManager)!!
        // The saved dialog repeats the new PIN, and its secondary button closes the PIN screen.
        assertTrue(dialog.binding.messageText.text.contains("1379"))
        dialog.binding.secondaryButton.performClick()
        idle()
        assertTrue(pw.isFinishing)

        // Coming back makes the detail screen refresh: the set option hides, and change and clear
        // show.
        comeBackTo(addPw)
        assertFalse(visible(d.setPasswordText))
        assertTrue(visible(d.changePasswordText) && visible(d.clearPasswordText))
    }

    @Test fun savedDialogPrimaryStartsOver() {
        val pw = launch<PwActivity>(Intent(app, PwActivity::class.java).putExtra("extra_mode", 0))
        type(pw, "1111")
        // The saved dialog's primary button empties the boxes and keeps the screen open for a new
        // PIN, which then overwrites the stored one.
        shown<InputDialogFragment>(pw.supportFragmentManager)!!.binding.primaryButton.performClick()
        idle()
        assertEquals("", boxes(pw))
        assertFalse(pw.isFinishing)
        type(pw, "2222")
        assertEquals("2222", password())
    }

    @Test fun changeRefusesAWrongOldPinAndStoresTheNewOneAfterTheRightOne() {
        PrefsHelper.get("asdbfq").putString("password", "1234")
        val addPw = openAddPw()
        (addPw.binding as DetailBinding).changePasswordText.performClick()
        idle()
        val intent = nextStarted()!!
        // extra_mode 1 means changing the PIN, which starts by asking for the old one.
        assertEquals(1, intent.getIntExtra("extra_mode", -1))
        val pw = launch<PwActivity>(intent)
        val hint = (pw.binding as PwBinding).hintText
        // The hint reads 请输入旧密码 (enter the old password).
        assertEquals("请输入旧密码", hint.text.toString())
        type(pw, "4321")
        // A wrong old PIN brings the toast saying the old password is wrong, empties the boxes and
        // keeps the stored PIN.
        assertEquals("旧密码错误，请重新输入", ShadowToast.getTextOfLatestToast())
        assertEquals("", boxes(pw))
        assertEquals("1234", password())
        type(pw, "1234")
        // The right old PIN moves on to the new-PIN step (请输入新密码) without storing anything yet.
        assertEquals("请输入新密码", hint.text.toString())
        assertEquals("1234", password())
        type(pw, "5678")
        assertEquals("5678", password())
        // The new PIN is stored and the saved dialog shows.
        assertTrue(shown<InputDialogFragment>(pw.supportFragmentManager) != null)
    }

    @Test fun clearRemovesThePin() {
        PrefsHelper.get("asdbfq").putString("password", "1234")
        val addPw = openAddPw()
        val d = addPw.binding as DetailBinding
        d.clearPasswordText.performClick()
        idle()
        val ask = shown<PasswordHelpFragment>(addPw.supportFragmentManager)!!
        // The clear option asks first, and its primary button keeps the PIN.
        ask.binding.primaryButton.performClick()
        idle()
        assertEquals("1234", password())
        // More than 300 ms of real time pass before the same view is clicked again, which the
        // second click needs in order to take effect.
        d.clearPasswordText.also { Thread.sleep(310) }.performClick()
        idle()
        // The secondary button confirms clearing: the PIN is removed and, with no return to the
        // screen, only the set option shows again.
        shown<PasswordHelpFragment>(addPw.supportFragmentManager)!!.binding.secondaryButton.performClick()
        idle()
        assertNull(password())
        assertTrue(visible(d.setPasswordText))
        assertFalse(visible(d.changePasswordText) || visible(d.clearPasswordText))
    }

    @Test fun extraKeysClearAllAndDeleteTheLastDigit() {
        val pw = launch<PwActivity>(Intent(app, PwActivity::class.java).putExtra("extra_mode", 0))
        val b = pw.binding as PwBinding
        type(pw, "123")
        // Backspace drops the last digit and the clear key empties every box; neither stores
        // anything.
        b.backspaceKey.performClick()
        assertEquals("12", boxes(pw))
        b.clearKey.performClick()
        assertEquals("", boxes(pw))
        type(pw, "98")
        assertEquals("98", boxes(pw))
        // Two digits are fewer than four, so no PIN is stored.
        assertNull(password())
    }

    @Test fun pinBoxesShowFilledCurrentAndEmpty() {
        val pw = launch<PwActivity>(Intent(app, PwActivity::class.java).putExtra("extra_mode", 0))
        val b = pw.binding as PwBinding
        type(pw, "5")
        val res = listOf(b.pinBox1, b.pinBox2, b.pinBox3, b.pinBox4).map { shadowOf(it.background).createdFromResId }
        // After one digit, the first box is filled, the second marks the current entry, and the
        // last two are empty.
        assertEquals(listOf(R.drawable.pw_box_filled, R.drawable.pw_box_current, R.drawable.pw_box_empty, R.drawable.pw_box_empty), res)
    }
}
