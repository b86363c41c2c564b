/*
 * Robolectric tests of the private media library (picking, copying, listing, selecting, deleting),
 * the video player and its picture-in-picture controls, and the video tab that lists the device's
 * videos. Two content providers answer as the photo picker and as the media store.
 * Picture-in-picture and all-files access are granted before each test. A proxy replaces ExoPlayer
 * where a test must set the playback state.
 */
package com.sytero.player

import android.app.Activity
import android.app.AppOpsManager
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.os.Process
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ListBinding
import app.binding2.VideoPlayerBinding
import app.dialog.PermissionDialog
import app.video.VideoListFragment
import com.sytero.player.module.ui.home.AddMediaActivity
import com.sytero.player.module.ui.home.VideoPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.lang.reflect.Proxy

/** Private media library, video player with picture-in-picture, and the video tab. */
@RunWith(RobolectricTestRunner::class)
class MediaTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Files the system photo picker hands back: content URIs with a type, whose bytes are opened through a file descriptor. */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        // The MIME type comes from the name alone: a last segment ending in mp4 gives video/mp4,
        // anything else image/jpeg.
        override fun getType(uri: Uri) = if (uri.lastPathSegment!!.endsWith("mp4")) "video/mp4" else "image/jpeg"
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            // Each file's bytes are its own URI, so a copy in the library can be traced back to
            // the URI it came from.
            val file = File.createTempFile("picked", null).apply { writeText(uri.toString()) }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        }
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    /** The device's media store: the videos the host holds, answered in the order the query asks for. */
    class DeviceMedia : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun query(uri: Uri, projection: Array<out String>?, s: String?, a: Array<out String>?, sortOrder: String?): Cursor {
            // Sorting happens only for the exact string date_added DESC, which puts new.mp4
            // (1_700_000_000) first; any other order returns old.mp4 first.
            val rows = if (sortOrder == "date_added DESC") videos.sortedByDescending { it[4] as Long } else videos
            return MatrixCursor(arrayOf("_id", "_display_name", "duration", "_size", "date_added")).apply { rows.forEach { addRow(it) } }
        }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0

        companion object {
            /**
             * Columns are id, name, duration in ms, size in bytes and date added; id 12 and 3 MiB
             * are what the share URI and the 3.0MB label are checked against.
             */
            val videos = listOf<Array<Any>>(
                arrayOf(11L, "old.mp4", 5000L, 2L * 1024 * 1024, 1_600_000_000L),
                arrayOf(12L, "new.mp4", 7000L, 3L * 1024 * 1024, 1_700_000_000L),
            )
        }
    }

    @Before fun setUp() {
        // The host's shared storage, which every device has and Robolectric starts without.
        ShadowEnvironment.addExternalDir("emulated")
        // Both operations are allowed by default; tests about refused access switch storage to
        // MODE_ERRORED themselves.
        setOp(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, AppOpsManager.MODE_ALLOWED)
        setOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_ALLOWED)
    }

    private fun setOp(op: String, mode: Int) {
        app.getSystemService(AppOpsManager::class.java).setMode(op, Process.myUid(), app.packageName, mode)
    }

    /** The title bar's parts: back arrow, title, right action. */
    private fun com.hjq.bar.TitleBar.title() = getChildAt(1) as TextView
    /**
     * Child 0 is the back arrow, clicked directly in selectAllThenBackLeavesSelectMode.
     */
    private fun com.hjq.bar.TitleBar.right() = getChildAt(2) as TextView

    /** The library as the tools tab's video or image tile opens it. */
    private fun openLibrary(type: Int): AddMediaActivity =
        launch(Intent(app, AddMediaActivity::class.java).putExtra("media_type", type))

    /**
     * Only laid-out rows have a holder; for a row not yet laid out the !! throws, hence the idle()
     * calls before rows are tapped.
     */
    private fun ListBinding.row(position: Int): View = listView.findViewHolderForAdapterPosition(position)!!.itemView

    /** The user picks files in the system photo picker the library's bottom button opens. */
    private fun pick(library: AddMediaActivity, vararg names: String) {
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked")
        val uris = names.map { Uri.parse("content://picked/$it") }
        (library.binding as ListBinding).emptyView.performClick()
        val request = shadowOf(library).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, request.intent.action)
        // The ClipData carries the first URI, then each remaining one as an extra item, as a
        // multi-select picker result does.
        val clip = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        shadowOf(library).receiveResult(request.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        // Copying finishes asynchronously, so the test waits until the list reaches the picked
        // count.
        waitUntil { library.mediaList.size == names.size }
    }

    // ---- Private media library ----

    @Test fun pickedFilesAreCopiedListedAndKeptAfterARestart() {
        val library = openLibrary(0)
        val b = library.binding as ListBinding
        assertEquals(View.VISIBLE, b.toolbar.visibility)
        assertEquals("添加视频", b.emptyView.text.toString())
        pick(library, "a.mp4", "b.mp4")

        val dir = File(app.filesDir, "media")
        val paths = library.mediaList.map { it.path }
        // Two distinct copies in files/media, each keeping the .mp4 extension and each holding the
        // URI it was copied from.
        assertEquals(2, paths.toSet().size)
        paths.forEach { assertEquals(dir, File(it).parentFile); assertTrue(it.endsWith(".mp4")) }
        assertEquals(setOf("content://picked/a.mp4", "content://picked/b.mp4"), paths.map { File(it).readText() }.toSet())
        assertEquals(2, b.listView.adapter!!.itemCount)
        // With items present the empty-state toolbar is hidden and the list is shown.
        assertEquals(View.GONE, b.toolbar.visibility)
        assertEquals(View.VISIBLE, b.listView.visibility)

        // A new screen reads the same paths in the same order, while the image library (type 1)
        // stays empty, so the two lists are stored apart.
        val again = openLibrary(0)
        assertEquals(paths, again.mediaList.map { it.path })
        assertEquals(0, openLibrary(1).mediaList.size)
    }

    @Test fun deletingTheSelectedItemLeavesTheOther() {
        val library = openLibrary(0)
        pick(library, "a.mp4", "b.mp4")
        val b = library.binding as ListBinding
        val kept = library.mediaList[1].path
        // The right action enters select mode and changes the title; idle() lets the rows rebind
        // before row 0 is tapped.
        b.titleBar.right().performClick()
        assertEquals("请选择", b.titleBar.title().text.toString())
        idle()
        b.row(0).performClick()
        // The bottom button now shows how many items are selected, and tapping it deletes them.
        assertEquals("删除文件(1)", b.emptyView.text.toString())
        b.emptyView.performClick()
        idle()
        assertEquals(listOf(kept), library.mediaList.map { it.path })
        assertFalse(library.selectMode)
        // The deletion is kept: a fresh library lists only the kept path.
        assertEquals(listOf(kept), openLibrary(0).mediaList.map { it.path })
    }

    @Test fun selectAllThenBackLeavesSelectMode() {
        val library = openLibrary(1)
        pick(library, "a.jpg", "b.jpg")
        val b = library.binding as ListBinding
        b.titleBar.right().performClick()
        // A second tap on the right action selects all, so the title counts both items and the
        // action's text changes.
        b.titleBar.right().performClick()
        assertEquals("已选中2项", b.titleBar.title().text.toString())
        assertEquals("取消全选", b.titleBar.right().text.toString())
        (b.titleBar.getChildAt(0)).performClick()
        // Back from select mode leaves that mode instead of closing the screen, and the title and
        // bottom button go back to their image-library texts.
        assertFalse(library.selectMode)
        assertFalse(library.isFinishing)
        assertEquals("加密图片", b.titleBar.title().text.toString())
        assertEquals("添加图片", b.emptyView.text.toString())
    }

    /** A player that reports playing and follows play/pause, since the host has no video decoders. */
    private fun playingPlayer(): ExoPlayer {
        // Only isPlaying, play and pause do anything; every other call returns null, so a call to
        // any other method with a primitive return type would throw NullPointerException.
        var playing = true
        return Proxy.newProxyInstance(ExoPlayer::class.java.classLoader, arrayOf(ExoPlayer::class.java)) { _, method, args ->
            when (method.name) {
                "isPlaying" -> playing
                "play" -> { playing = true; null }
                "pause" -> { playing = false; null }
                else -> null
            }
        } as ExoPlayer
    }

    @Test fun tappingAVideoPlaysItAndLeavingGoesToPictureInPicture() {
        val library = openLibrary(0)
        pick(library, "a.mp4")
        idle()
        (library.binding as ListBinding).row(0).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, intent.component!!.className)
        val item = library.mediaList[0]
        assertEquals(item.path, intent.getStringExtra("video_path"))

        val player = launch<VideoPlayerActivity>(intent)
        val b = player.binding as VideoPlayerBinding
        assertEquals(item.name, b.titleBar.title().text.toString())
        // Prepared with the file (the host has no decoders, so it may end in a playback error, never unprepared).
        val exo = player.player!!
        assertEquals(item.path, exo.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(exo.playWhenReady)
        assertTrue(exo.playbackState != Player.STATE_IDLE || exo.playerError != null)
        assertTrue(b.playerView.player === player.player)

        player.player!!.release()
        // The real player is released and replaced by the proxy that reports playing, so leaving
        // the screen enters picture-in-picture.
        player.player = playingPlayer()
        controllers[player]!!.userLeaving()
        assertTrue(player.isInPictureInPictureMode)
        // While playing, the one remote action is the pause action.
        val action = player.buildPipParams().actions.single()
        assertEquals("暂停", action.title.toString())

        // Sending the action's PendingIntent toggles playback, and params built afterwards carry
        // the opposite action.
        action.actionIntent.send()
        idle()
        assertFalse(player.player!!.isPlaying)
        assertEquals("播放", player.buildPipParams().actions.single().title.toString())
        action.actionIntent.send()
        idle()
        assertTrue(player.player!!.isPlaying)

        // Entering picture-in-picture hides the title bar.
        player.onPictureInPictureModeChanged(true, player.resources.configuration)
        assertEquals(View.GONE, b.titleBar.visibility)

        // Dismissing the floating window stops the activity: playback stops with it.
        controllers[player]!!.pause().stop()
        assertFalse(player.player!!.isPlaying)
    }

    @Test fun aPausedVideoLeavesWithoutPictureInPicture() {
        // The path need not exist: only the proxy's paused state matters, and userLeaving then
        // keeps the screen out of picture-in-picture.
        val player = launch<VideoPlayerActivity>(Intent(app, VideoPlayerActivity::class.java).putExtra("video_path", "/none.mp4"))
        player.player!!.release()
        player.player = playingPlayer().apply { pause() }
        controllers[player]!!.userLeaving()
        assertFalse(player.isInPictureInPictureMode)
    }

    @Test fun withoutAVideoThePlayerClosesCleanly() {
        // No video_path extra at all; after stop and destroy the activity's player field is null.
        val controller = Robolectric.buildActivity(VideoPlayerActivity::class.java, Intent(app, VideoPlayerActivity::class.java)).setup()
        controller.pause().stop().destroy()
        assertEquals(null, controller.get().player)
    }

    // ---- Video tab ----

    /** The main screen as the splash opens it, switched to its second tab. */
    private fun openVideoTab(): Pair<MyfdjMain, VideoListFragment> {
        // The media-store provider is registered under authority media before the main screen
        // queries it.
        Robolectric.setupContentProvider(DeviceMedia::class.java, "media")
        val main = launch<MyfdjMain>(Intent(app, MyfdjMain::class.java))
        // Drains every activity the main screen started, such as the lock screen, so later
        // nextStartedActivity reads see only the test's own starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        main.selectTab(1, main.adapter.items)
        idle()
        // Exactly one VideoListFragment must be attached; single() fails otherwise.
        return main to main.supportFragmentManager.fragments.filterIsInstance<VideoListFragment>().single()
    }

    private fun names(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.videoName).text.toString()
    }

    @Test fun videoTabListsTheDevicesVideosNewestFirst() {
        val (_, tab) = openVideoTab()
        waitUntil { tab.binding.recyclerView.adapter!!.itemCount == 2 }
        idle()
        // Newest first because the fragment asks for date_added DESC; new.mp4's 3 MiB shows as
        // 3.0MB followed by two spaces, and the empty layout stays hidden.
        assertEquals(listOf("new.mp4", "old.mp4"), names(tab.binding.recyclerView))
        val info = tab.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.videoInfo)
        assertTrue(info.text.startsWith("3.0MB  "))
        assertEquals(View.GONE, tab.binding.layout.visibility)
    }

    @Test fun withoutAccessTheTabAsksAndListsOnceGranted() {
        setOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_ERRORED)
        val (main, tab) = openVideoTab()
        // Without all-files access nothing is listed, and the permission dialog is shown in the
        // tab's child fragment manager.
        assertEquals(0, tab.binding.recyclerView.adapter!!.itemCount)
        val dialog = tab.childFragmentManager.findFragmentByTag("permission_dialog") as PermissionDialog
        dialog.binding.primaryButton.performClick()
        idle()
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.intent.action)
        // The settings screen is started for a result, which needs the caller's own task, so
        // FLAG_ACTIVITY_NEW_TASK must be absent.
        assertEquals(0, request.intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)

        setOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_ALLOWED)
        // Access is granted before a cancelled result comes back, and the list still loads, so the
        // tab rechecks access rather than trusting the result code.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        waitUntil { tab.binding.recyclerView.adapter!!.itemCount == 2 }
    }

    @Test fun declinedAccessShowsTheEmptyView() {
        setOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_ERRORED)
        val (_, tab) = openVideoTab()
        (tab.childFragmentManager.findFragmentByTag("permission_dialog") as PermissionDialog).binding.secondaryButton.performClick()
        idle()
        // Declining through the secondary button shows the empty layout.
        assertEquals(View.VISIBLE, tab.binding.layout.visibility)
    }

    private fun openMenu(tab: VideoListFragment, position: Int): View {
        // btnMore opens a popup menu whose content view holds the share and import items.
        tab.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.btnMore).performClick()
        idle()
        return shadowOf(app).latestPopupWindow.contentView
    }

    @Test fun shareSendsTheVideosUriThroughTheChooser() {
        val (_, tab) = openVideoTab()
        waitUntil { tab.binding.recyclerView.adapter!!.itemCount == 2 }
        idle()
        // Drains the starts left from opening the tab, so the chooser is the next one.
        while (shadowOf(app).nextStartedActivity != null) Unit
        openMenu(tab, 0).findViewById<View>(R.id.itemShare).performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        assertEquals(Uri.parse("content://media/external/video/media/12"), send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // Choosing an item dismisses the popup.
        assertFalse(shadowOf(app).latestPopupWindow.isShowing)
    }

    @Test fun importAddsTheVideoToThePrivateLibrary() {
        val (_, tab) = openVideoTab()
        waitUntil { tab.binding.recyclerView.adapter!!.itemCount == 2 }
        idle()
        // Row 1 is old.mp4 (id 11); importing it shows a toast and closes the popup.
        openMenu(tab, 1).findViewById<View>(R.id.itemImport).performClick()
        idle()
        assertEquals("已导入私密库", ShadowToast.getTextOfLatestToast())
        assertFalse(shadowOf(app).latestPopupWindow.isShowing)
        val item = openLibrary(0).mediaList.single()
        // Imported items keep the media-store URI as their path, unlike picked files, which are
        // copied into files/media.
        assertEquals("content://media/external/video/media/11", item.path)
        assertEquals("old.mp4", item.name)
        assertNotNull(item.mimeType)
    }
}
