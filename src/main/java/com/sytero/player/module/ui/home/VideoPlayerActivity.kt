/*
 * Plays one video from an intent URI or path with ExoPlayer, and enters picture-in-picture when
 * the user leaves while it is playing. onCreate builds the player and, on O and above, registers a
 * receiver for the play/pause broadcast. buildPipParams wraps that broadcast in an immutable
 * PendingIntent inside a single remote action. The lifecycle callbacks pause or resume playback
 * and hide the title bar while in PiP. onDestroy unregisters the receiver, releases the player and
 * nulls it, so later callbacks do nothing through their safe calls.
 */
package com.sytero.player.module.ui.home

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.os.Bundle
import android.util.Rational
import android.view.View
import androidx.core.view.ViewCompat
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.R
import base.BaseActivity
import app.binding2.VideoPlayerBinding
import app.overlay.guide.PipActionReceiver
import guide.PipHelper
import guide.TitleListener

/**
 * 普通视频播放 Activity
 * **/
class VideoPlayerActivity : BaseActivity() {

    /**
     * The player is null until onCreate finds a URI and again after onDestroy, and every use goes
     * through a safe call.
     */
    var player: ExoPlayer? = null
    /**
     * The same string serves as the receiver's IntentFilter action and the PendingIntent's action.
     * If one changes without the other, the PiP button's broadcast no longer reaches the receiver.
     */
    val pipActionName = "pip_action_play_pause"
    val pipRequestCode = 1001
    val pipActionReceiver = PipActionReceiver(0, this)



    override fun createBinding() = VideoPlayerBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // "video_uri" takes precedence over "video_path". If both are missing, onCreate returns
        // right after super, leaving player null and no receiver registered.
        val videoUri = intent.getStringExtra("video_uri") ?: intent.getStringExtra("video_path") ?: return
        val title = intent.getStringExtra("video_title") ?: ""

        // 初始化绑定
        val b = binding as VideoPlayerBinding

        // 处理系统栏内边距

        ViewCompat.setOnApplyWindowInsetsListener(b.rootView,
            androidx.constraintlayout.core.state.BarLambda(17, this)
        )

        b.titleBar.d(title)
        b.titleBar.b(TitleListener(this,3))

        // 创建播放器
        val exoPlayer = ExoPlayer.Builder(this).build()
        b.playerView.player = exoPlayer
        exoPlayer.setMediaItem(MediaItem.fromUri(videoUri))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        player = exoPlayer

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Registered only on O and above. onDestroy unregisters under the same version check
            // once a player exists, so the two stay paired. Only this app's own PendingIntent sends it.
            registerReceiver(pipActionReceiver, IntentFilter(pipActionName), Context.RECEIVER_NOT_EXPORTED)
        }
    }

    override fun onDestroy() {
        if (player != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            unregisterReceiver(pipActionReceiver)
        }
        player?.release()
        player = null
        super.onDestroy()
    }

    /**
     * 用户按 Home 键或切换应用时触发。
     * 如果正在播放且条件允许，进入画中画。
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()

        // 仅在 Android O 及以上且正在播放时进入
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) return
        // The != true check skips PiP both when there is no player and when playback is paused.
        if (player?.isPlaying != true) return

        // 检查 AppOps 权限是否已被用户开启
        val appOpsManager = getSystemService(Context.APP_OPS_SERVICE) as android.app.AppOpsManager
        // checkOpNoThrow returns the mode instead of throwing. Any mode other than MODE_ALLOWED
        // makes the method return without entering PiP.
        val mode = appOpsManager.checkOpNoThrow(
            android.app.AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
            android.os.Process.myUid(),
            packageName
        )

        if (mode == android.app.AppOpsManager.MODE_ALLOWED) {
            PipHelper.enterPip(this, buildPipParams())
        }
    }


    /**
     * 画中画模式变化时触发。
     */
    override fun onPictureInPictureModeChanged(isInPip: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPip, newConfig)
        val b = binding as VideoPlayerBinding
        if (isInPip) {
            b.titleBar.visibility= View.GONE
        }else {
            b.titleBar.visibility= View.VISIBLE
        }
    }

    /**
     * 如果处于 PiP 模式，不要暂停视频。
     */
    override fun onPause() {
        super.onPause()
        // While in PiP the activity is paused but still visible, so playback continues. Outside
        // PiP, pausing the activity pauses the video.
        if (!isInPictureInPictureMode) {
            player?.pause()
        }
    }

    /** Stopped, also from picture-in-picture when its window is dismissed: playback stops. */
    override fun onStop() {
        super.onStop()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes on every resume, whatever its state was before the pause.
        player?.play()
    }

    /**
     * 构建画中画参数，包含动态图标和 Action。
     */
    fun buildPipParams(): PictureInPictureParams {
        // The playing state is read once, when the params are built. Because onUserLeaveHint
        // builds them only while playing, the action shows the pause icon and 暂停 at that point.
        val isPlaying = player?.isPlaying ?: false

        // 动态获取播放/暂停图标资源 ID
        val iconRes = if (isPlaying) R.drawable.exo_icon_pause else R.drawable.exo_icon_play

        // The intent carries only the action string, which is what the receiver's IntentFilter
        // matches.
        val intent = Intent(pipActionName)
        val pendingIntent = PendingIntent.getBroadcast(
            this,
            pipRequestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val actions = mutableListOf<RemoteAction>()

        PipHelper.init()
        actions.add(
            PipHelper.createAction(
                icon = Icon.createWithResource(this, iconRes),
                title = if (isPlaying) "暂停" else "播放",
                desc = if (isPlaying) "暂停播放" else "继续播放",
                pendingIntent = pendingIntent
            )
        )

        // 构建参数
        return PipHelper.builder().setAspectRatio(Rational(16, 9)).setActions(actions).build()
    }
}
