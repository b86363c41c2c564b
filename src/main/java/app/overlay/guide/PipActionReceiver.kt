/*
 * Handles picture-in-picture control broadcasts for a player activity. With action 0, a broadcast
 * whose action equals the activity's pipActionName toggles between play and pause, and on API 26
 * and above the activity's picture-in-picture params are rebuilt. With any other action value,
 * every broadcast is ignored.
 */
package app.overlay.guide

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.sytero.player.module.ui.home.VideoPlayerActivity

/**
 * 画中画的控制广播接收器
 */
class PipActionReceiver(
    private val action: Int,
    private val activity: VideoPlayerActivity
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (action) {
            0 -> {
                if (intent.action == activity.pipActionName) {
                    if (activity.player?.isPlaying == true) {
                        activity.player?.pause()
                    } else {
                        activity.player?.play()
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        activity.setPictureInPictureParams(activity.buildPipParams())
                    }
                }
            }
        }
    }
}
