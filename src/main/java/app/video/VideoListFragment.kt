/*
 * Lists the device's videos from the media store in a RecyclerView, gated on storage access. On
 * view creation it wires the insets listener and adapter, then either loads at once or shows a
 * permission dialog. The dialog's confirm action opens the all-files settings page on Android 11+
 * or the legacy permission request on older versions. Both launchers hand their result to
 * ResultCallback, which polls hasStoragePermission and calls back into loadVideos or showEmpty.
 * Loading queries on the IO dispatcher and swaps the adapter's list on the main thread.
 */
package app.video

import android.Manifest
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import app.ui.ViewBindingFragment2
import app.binding2.VideoListBinding
import app.dialog.ActionLambda
import app.dialog.PermissionDialog
import app.ui.delayClick
import com.sytero.player.R
import device.DeviceIdHelper.Companion.createLoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fragment displaying a RecyclerView list of local videos from the MediaStore.
 *
 * Shows a permission dialog when storage access has not been granted yet.
 */
class VideoListFragment : ViewBindingFragment2<VideoListBinding>() {

    // region Constants
    companion object {
        private const val NO_FLAG = 0

        /** 显示空布局 */
        fun VideoListFragment.showEmpty() {
            // Declared as an extension in the companion so ResultCallback can call it through an
            // import; it reveals the empty layout and clears the list, so it needs adapter to be
            // initialised in onViewCreated, or the lateinit access throws.
            binding.layout.visibility = View.VISIBLE
            adapter.submitList(emptyList())
        }
    }
    // endregion

    // region State
    /** Adapter for rendering the video list */
    private lateinit var adapter: VideoAdapter
    // endregion

    // region Permission Launcher & Settings Launcher（必须在 onCreate 之前注册）
    /** 权限设置页面的 Launcher（替代 startActivityForResult）—— 使用默认参数即可 */
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 0))

    /** 标准权限申请 Launcher（替代 requestPermissions + onRequestPermissionsResult）*/
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(), ResultCallback(this, 1)
        )
    // endregion

    // region inflateBinding
    override fun inflateBinding(): VideoListBinding {
        return VideoListBinding.inflate(layoutInflater)
    }
    // endregion

    // region loadVideos
    /**
     * Load videos from MediaStore and update the RecyclerView.
     * Shows a loading dialog, runs the cursor query on IO dispatcher,
     * then updates UI on main thread (empty layout if no videos were found).
     */
    fun loadVideos() {
        createLoadingDialog("正在加载视频...", 0, null).show(childFragmentManager, null)
        viewLifecycleOwner.lifecycleScope.launch {
            // Context is taken on the main thread before switching to IO; requireContext throws if
            // the fragment is already detached.
            val context = requireContext()
            // 在子调程中执行 ContentResolver.query
            val videos = withContext(Dispatchers.IO) {
                val list = ArrayList<VideoItem>()
                // Raw MediaStore column names; the query sorts by date_added descending, so the
                // newest videos come first.
                val projection = arrayOf("_id", "_display_name", "duration", "_size", "date_added")
                // A failing query is logged and treated like a null cursor, so the caller receives
                // an empty list instead of an exception.
                val cursor = try {
                    context.contentResolver.query(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, "date_added DESC"
                    )
                } catch (e: Exception) {
                    Log.e("VideoRepository", "query failed", e)
                    null
                }
                if (cursor == null) {
                    Log.w("VideoRepository", "cursor is null")
                    return@withContext list
                }
                try {
                    cursor.use { c ->
                        val idColumn = c.getColumnIndexOrThrow("_id")
                        val nameColumn = c.getColumnIndexOrThrow("_display_name")
                        // duration and _size use getColumnIndex, which returns -1 when the column
                        // is absent, and those fields then fall back to 0L; a missing _id,
                        // _display_name or date_added throws instead, closes the cursor and lands
                        // in the catch below.
                        val durationColumn = c.getColumnIndex("duration")
                        val sizeColumn = c.getColumnIndex("_size")
                        val dateColumn = c.getColumnIndexOrThrow("date_added")
                        Log.d(
                            "VideoRepository",
                            "cursor count=${c.count}, durationColumn=$durationColumn, sizeColumn=$sizeColumn"
                        )
                        while (c.moveToNext()) {
                            val id = c.getLong(idColumn)
                            val name = c.getString(nameColumn)
                            val duration = if (durationColumn >= 0) c.getLong(durationColumn) else 0L
                            val size = if (sizeColumn >= 0) c.getLong(sizeColumn) else 0L
                            val dateAdded = c.getLong(dateColumn)
                            // Builds the per-item content URI, for example id 42 becomes the
                            // external video URI with 42 appended; Glide loads this URI and
                            // shareVideo sends it.
                            val itemUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                            list.add(VideoItem(id, itemUri, name, duration, size, dateAdded))
                        }
                    }
                } catch (e: Exception) {
                    // A failure partway through keeps the rows already added, so a partial list
                    // can still be displayed.
                    Log.e("VideoRepository", "read cursor failed", e)
                }
                Log.d("VideoRepository", "loaded ${list.size} videos")
                list
            }
            // 回到主线程更新 UI
            if (videos.isEmpty()) {
                // Back on the main thread, an empty result from no videos, a null cursor or any
                // caught failure shows the empty layout.
                showEmpty()
            } else {
                binding.layout.visibility = View.GONE
                adapter.submitList(videos)
            }
        }
    }
    // endregion

    /** Sends the video's content URI through the system chooser. */
    fun shareVideo(video: VideoItem) {
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI; the chooser
        // gets no title because null is passed.
        val intent = Intent(Intent.ACTION_SEND)
            .setType("video/*")
            .putExtra(Intent.EXTRA_STREAM, video.uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Android 11+ needs "all files access"; older versions need WRITE_EXTERNAL_STORAGE.
     */
    fun hasStoragePermission(): Boolean {
        val context = requireContext()
        // On R and later the check is the per-app all-files access switch rather than a runtime
        // permission, which is why the settings page is launched there instead of a permission
        // request.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
        }
    }

    // region onViewCreated
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Insets listener, adapter and layout manager are all set before the permission check,
        // since loadVideos and showEmpty both touch adapter and binding. The more-button popup is
        // measured unbounded so showAsDropDown can shift it by anchor width minus popup width,
        // right-aligning it under the anchor; a 48 px anchor and a 200 px popup give an x offset
        // of -152.
        super.onViewCreated(view, savedInstanceState)

        // Setup window insets to adjust title bar for status bar
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root, ResultCallback<Any>(this, 2)
        )

        // Setup adapter with item click callbacks
        adapter = VideoAdapter(
            onItemClick = { },
            onMoreClick = { video, anchor ->
                // Inflate the menu layout
                val popupView = layoutInflater.inflate(R.layout.popup_video_menu, null)
                val tvShare = ViewBindings.findChildViewById<TextView>(popupView, R.id.itemShare)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + popupView.resources.getResourceName(R.id.itemShare)
                    )
                val tvImport = popupView.findViewById<TextView>(R.id.itemImport)
                val popupWidth =
                    popupView.apply { measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED) }.measuredWidth

                val popupWindow = PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                )

                // Share action
                tvShare.delayClick {
                    // The popup was created focusable, so besides this explicit dismiss it also
                    // closes on a touch outside it.
                    shareVideo(video)
                    // 关闭框弹
                    popupWindow.dismiss()
                }

                // Import into the private video library
                tvImport.delayClick(ActionLambda(this, video, popupWindow, 2))

                // Position popup under the anchor
                popupWindow.showAsDropDown(anchor, anchor.width - popupWidth, 0)
            }
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Attaching the adapter here matters because loadVideos and showEmpty only ever submit
        // lists to it.
        binding.recyclerView.adapter = adapter

        // Request permission and load videos
        if (hasStoragePermission()) {
            // Access already granted, so the videos load immediately and no dialog appears.
            loadVideos()
        } else {
            PermissionDialog().apply {
                // Declining shows the empty layout without launching any request.
                onCancel = { showEmpty() }
                // On R and later the intent data is package: plus this app's package name so the
                // settings page targets this app; both launchers were registered as field
                // initialisers, because registration has to happen before the fragment reaches
                // STARTED.
                onConfirm = {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // Android 11+：打开「所有文件访问权限」系统设置页
                        settingsLauncher.launch(
                            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                .also { it.data = Uri.parse("package:${this@VideoListFragment.requireContext().packageName}") }
                        )
                    } else {
                        // Android 10 及以下：申请旧权限
                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
                show(this@VideoListFragment.childFragmentManager, "permission_dialog")
            }
        }
    }
    // endregion
}
