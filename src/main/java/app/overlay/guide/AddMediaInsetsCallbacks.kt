/*
 * Takes the URIs returned by the media picker, copies each into the app's private "media" folder
 * on an IO coroutine, and then adds the new entries on the main thread. The entries go into the
 * activity's list, its adapter and the persistent store. It also pushes the title bar below the
 * status bar when window insets arrive. Both callbacks need the activity's binding to be a
 * ListBinding.
 */
package app.overlay.guide

import android.net.Uri
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import app.binding2.ListBinding
import app.storage.MediaStore
import com.sytero.player.module.ui.home.AddMediaActivity
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddMediaInsetsCallbacks(val activity: AddMediaActivity) : androidx.core.view.OnApplyWindowInsetsListener, androidx.activity.result.ActivityResultCallback<List<Uri>> {
    override fun onActivityResult(result: List<Uri>) {
        // An empty pick result does nothing.
        if (!result.isNullOrEmpty()) {
            // 复制文件逻辑（后台执行）
            activity.lifecycleScope.launch(Dispatchers.IO) {
                // Snapshot of current paths taken on the main thread, which alone changes the list;
                // duplicates are judged against this set only, not against other items in the same batch.
                val existingPaths = withContext(Dispatchers.Main) { (activity.mediaList.map { it.path }).toSet() }
                val addedList = result.mapNotNull { uri ->
                    val mime = activity.contentResolver.getType(uri) ?: ""
                    val copiedPath = try {
                        // The extension comes from a substring of the MIME type, so "video/webm"
                        // still gets ".mp4". A type with neither word, or an unknown type (empty
                        // mime), gets no extension.
                        val ext = when {
                            mime.contains("video") -> ".mp4"
                            mime.contains("image") -> ".jpg"
                            else -> ""
                        }
                        // Names use the millisecond clock; a name already taken moves on to the
                        // next millisecond, so two files copied within the same one keep apart.
                        val destDir = java.io.File(activity.filesDir, "media").apply { mkdirs() }
                        var millis = System.currentTimeMillis()
                        while (java.io.File(destDir, millis.toString() + ext).exists()) millis++
                        val destFile = java.io.File(destDir, millis.toString() + ext)
                        activity.contentResolver.openInputStream(uri)?.use { ins ->
                            FileOutputStream(destFile).use { out -> ins.copyTo(out) }
                        }
                        destFile.absolutePath
                    } catch (e: Exception) {
                        // Any failure while copying makes the URI string itself the stored path,
                        // so the item is still listed.
                        uri.toString()
                    }
                    if (!existingPaths.contains(copiedPath)) {
                        // New items get id 0 and the current millisecond clock as their name.
                        MediaItem(0L, copiedPath, System.currentTimeMillis().toString(), mime)
                    } else null
                }
                // The list, adapter and store are updated together on the main thread. If every
                // pick was a duplicate, nothing changes.
                withContext(Dispatchers.Main) {
                    if (addedList.isNotEmpty()) {
                        activity.mediaList.addAll(addedList)
                        activity.adapter.notifyDataSetChanged()
                        // append adds just this batch to the stored list rather than rewriting it.
                        MediaStore.append(activity.mediaType, addedList)
                        activity.updateEmptyView()
                    }
                }
            }
        }
    }
    override fun onApplyWindowInsets(v: View, insets: androidx.core.view.WindowInsetsCompat): androidx.core.view.WindowInsetsCompat {
        // Only the status bar's top inset is used. For example, a 72px status bar gives the title
        // bar a 72px top margin.
        val statusBarHeight = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.statusBars()).top
        val binding = activity.binding as ListBinding
        val params = binding.titleBar.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = statusBarHeight
        binding.titleBar.layoutParams = params
        // The insets are returned unchanged, so views further down still receive them.
        return insets
    }
}
