/*
 * Handles results for the video list fragment. After a settings or permission result, it rechecks
 * storage access for about three seconds, then either loads the videos or shows the empty layout.
 * As an insets listener, it pushes the title bar below the status bar.
 */
package app.video

import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import app.video.VideoListFragment.Companion.showEmpty
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * mode: 0 = settings page result, 1 = permission request result, 2 = window insets.
 */
class ResultCallback<T>(
    private val videoListFragment: VideoListFragment,
    private val mode: Int,
) : ActivityResultCallback<T>, OnApplyWindowInsetsListener {

    override fun onActivityResult(result: T) {
        // Runs in the view lifecycle scope, so the polling stops if the fragment's view is
        // destroyed; the view must exist when the result arrives.
        videoListFragment.viewLifecycleOwner.lifecycleScope.launch {
            // Poll up to 15 times, 200 ms apart, until storage access is granted
            var attempts = 0
            while (attempts < 15) {
                if (videoListFragment.hasStoragePermission()) {
                    videoListFragment.loadVideos()
                    return@launch
                }
                delay(200)
                attempts++
            }
            // Reached only after all 15 checks fail, roughly 3 seconds later.
            videoListFragment.showEmpty()
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val titleBar = videoListFragment.binding.titleBar
        val titleBarParam = titleBar.layoutParams as RelativeLayout.LayoutParams

        // 设置 TitleBar 为状态栏之下
        titleBarParam.topMargin = statusBarInsets.top
        // Reassigning layoutParams makes the view lay out again with the new margin.
        titleBar.layoutParams = titleBarParam

        // Returned unconsumed so child views still receive the insets.
        return insets
    }

}
