/*
 * Shows a three-column grid of stored media of one type, which an intent extra chooses, and
 * switches between an empty prompt and the grid. onCreate loads the stored items into mediaList,
 * builds the adapter over that same list instance, and wires the title bar, empty view and
 * selection handlers to this activity. exitSelection and updateEmptyView rebuild the title bar
 * labels and view visibility from mediaList, mediaType and selectMode. They therefore reflect
 * whatever state the handlers last left.
 */
package com.sytero.player.module.ui.home

import app.activity.Level
import app.ads.AdHomeHelper
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseActivity
import com.bumptech.glide.AppUtils
import app.binding2.ListBinding
import decoration.GridSpacingItemDecoration
import app.overlay.guide.AddMediaClickHandler
import app.overlay.guide.AddMediaInsetsCallbacks
import app.overlay.guide.AddMediaPickerActions
import guide.MediaGridAdapter
import app.overlay.guide.MediaSelectionHandler
import app.overlay.guide.MediaItem
import app.storage.MediaStore

@Level(level = 2)
class AddMediaActivity : BaseActivity() {

    private companion object {
        /** 默认媒体类型：0 = 视频，其他 = 图片 */
        private const val DEFAULT_MEDIA_TYPE = 0
    }

    /**
     * updateEmptyView reads this flag so it does not put the 选择 label back while a selection is in
     * progress.
     */
    var selectMode = false
    /**
     * A value of 0 selects the video strings, and any other value selects the image strings.
     * onCreate overwrites this field from the intent.
     */
    var mediaType = DEFAULT_MEDIA_TYPE
    val mediaList = ArrayList<MediaItem>()
    lateinit var adapter: MediaGridAdapter

    /**
     * The launcher is registered in a property initializer, so registration happens while the
     * activity is constructed, before it starts, as registerForActivityResult requires.
     * PickMultipleVisualMedia(9) limits the picker to 9 items.
     */
    val pickMediaLauncher = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(9),
        AddMediaInsetsCallbacks(this)
    )

    override fun createBinding() = ListBinding.inflate(layoutInflater)

    /**
     * Clears the selection flag and the adapter's selection mode together so the two cannot
     * disagree. The 选择 label returns only when the list has items; an empty list leaves it as "".
     */
    fun exitSelection() {
        val b = binding as ListBinding
        selectMode = false
        adapter.setSelectMode(false)
        b.titleBar.d(if (mediaType == 0) "加密视频" else "加密图片")
        b.titleBar.c(if (mediaList.isNotEmpty()) "选择" else "")
        b.emptyView.text = if (mediaType == 0) "添加视频" else "添加图片"
    }

    /** 根据列表是否为空，切换提示与列表显示 */
    fun updateEmptyView() {
        val b = binding as ListBinding
        // An empty list shows the prompt, hides the grid and clears the label even during
        // selection. A non-empty list restores the label only outside selection mode.
        if (mediaList.isEmpty()) {
            b.toolbar.isVisible = true
            b.listView.isVisible = false
            b.titleBar.c("")
        } else {
            b.toolbar.isVisible = false
            b.listView.isVisible = true
            if (!selectMode) b.titleBar.c("选择")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the extra is missing, the value falls back to 0, which is treated as video.
        mediaType = intent.getIntExtra("media_type", DEFAULT_MEDIA_TYPE)

        // 初始化绑定
        val b = binding as ListBinding

        // 处理系统栏内边距

        ViewCompat.setOnApplyWindowInsetsListener(b.rootView,
            AddMediaInsetsCallbacks(this)
        )

        mediaList.addAll(MediaStore.load(mediaType))
        b.titleBar.d(if (mediaType == 0) "加密视频" else "加密图片")
        b.emptyView.text = if (mediaType == 0) "添加视频" else "添加图片"

        // This assigns the lateinit adapter. exitSelection reads it, so calling exitSelection before this line
        // throws UninitializedPropertyAccessException.
        adapter = MediaGridAdapter(
            mediaList,
            MediaSelectionHandler(this,0),
            MediaSelectionHandler(this,1)
        )



        b.listView.apply {
            layoutManager = GridLayoutManager(this@AddMediaActivity, 3)
            adapter = this@AddMediaActivity.adapter
            addItemDecoration(GridSpacingItemDecoration(3, AppUtils.dpToPixels(10), true))
        }


        b.titleBar.b(AddMediaPickerActions(this))

        b.emptyView.setOnClickListener(
            AddMediaClickHandler(0, this)
        )

        // This runs after the list is loaded and the adapter is attached, so the first layout
        // matches the stored data. For example, with nothing stored, the prompt is shown and the
        // grid is hidden.
        updateEmptyView()

        // 需先完成 SDK 初始化
        if (com.bumptech.glide.SdkHolder.adHomeHelper == null) {
            throw Exception("请先在Application中进行SDK初始化:WeatherSDK.init()")
        }

        AdHomeHelper.addHomeView(b.container)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
