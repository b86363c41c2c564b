/*
 * Shows a row of tabs built from a lazily loaded tab list and swaps fragments inside one container
 * as tabs are picked. onCreate builds a FragmentBridge and a grid RecyclerView with one column per
 * tab, sets the item-click handler, and shows the first tab. selectTab marks the chosen item and
 * redraws the adapter, then calls navigateTo, which shows that tab's fragment and hides the other
 * tab fragments. A runnable is posted three seconds after each resume and cancelled on pause. A
 * foreground listener registered in onCreate is removed again in onDestroy.
 */
package com.sytero.player

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ads.ActionLambda
import app.ads.AdapterFactory
import app.ads.ForegroundListener
import ads.ExitPromptCoroutine
import app.ads.SplashLaunchCoroutine
import tabs.TabListProvider
import app.activity.Level
import base.BaseActivity
import app.binding.RecyclerBinding
import strings.StringDecoder
import utils.AppConfigStore
import kotlinx.coroutines.launch
import app.fragment.FragmentBridge
import app.constants.StateConstants
import tabs.SpringTabData
import widget.IconAdapter

@Level(level = 1)
class MyfdjMain : BaseActivity() {

    companion object {
        /**
         * Volatile, so a write made on one thread is seen by reads on other threads.
         */
        @Volatile @JvmField var lastAdTime = 0L
        @Volatile @JvmField var sessionEndMillis   = 0L
        /**
         * Index passed to selectTab in onCreate; it must match the tab whose key is navigated to
         * just before, which is tabs.first().
         */
        const val DEFAULT_TAB = 0

        /**
         * Returns without change when tag is already current, is not a tab key, or the
         * FragmentManager has saved its state. Otherwise it builds one transaction: with tabs a, b
         * and c and a current, navigateTo(b) adds b if absent, caps b at RESUMED and shows it,
         * then caps a and c at STARTED and hides them.
         */
        @JvmStatic
        fun navigateTo(main: MyfdjMain, tag: String) {
            if (main.navigator.currentTag != tag) {
                val navigator = main.navigator
                val tagList = main.tabs.map { it.key }
                if (!tagList.contains(tag)) {
                    Log.d("AppFragmentManager", "Ignoring navigate() call: $tag is not in tagList")
                } else {
                    val fragmentManager = navigator.fragmentManager
                    if (fragmentManager.isStateSaved) {
                        Log.d("AppFragmentManager", "Ignoring navigate() call: FragmentManager has already saved its state")
                    } else if (navigator.currentTag != tag) {
                        val transaction = fragmentManager.beginTransaction()
                        // A fragment is created only when no fragment has that tag, so revisiting
                        // a tab reuses the same instance.
                        if (fragmentManager.findFragmentByTag(tag) == null) {
                            transaction.add(2131361962, navigator.fragmentFactory(tag), tag)
                        }
                        for (fragment in fragmentManager.fragments) {
                            if (TextUtils.equals(fragment.tag, tag)) {
                                transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                                transaction.show(fragment)
                                continue
                            }
                            // Fragments whose tag is not a tab key are left alone.
                            if (fragment.tag in tagList) {
                                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                                transaction.hide(fragment)
                            }
                        }
                        transaction.commitAllowingStateLoss()
                        // currentTag is updated as soon as the commit is queued, so a repeat call
                        // with the same tag returns at the first check.
                        navigator.currentTag = tag
                    }
                }
            }
        }
    }

    /**
     * Assigned in onCreate before the first navigateTo; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: FragmentBridge
    /**
     * An empty list would make tabs.first() in onCreate throw NoSuchElementException.
     */
    val tabs: List<SpringTabData> by lazy(TabListProvider)
    val adapter: IconAdapter by lazy(AdapterFactory(0, this))
    var firstBackPress = true
    /**
     * Counts selections made while AppConfigStore is enabled; selectTab resets it on every fifth
     * one.
     */
    var adShowCounter = 0
    val handler = Handler(Looper.getMainLooper())
    val interstitialTask = androidx.constraintlayout.helper.widget.AdRunnable(3, this)

    /**
     * missingId tracks the first child view that is absent, so the thrown message names it. If the
     * FrameLayout exists but the RecyclerView does not, missingId ends as the second id.
     */
    override fun inflateBinding(): ViewBinding {
        val view = LayoutInflater.from(this).inflate(2131558432, null, false)
        var missingId = 2131361962
        if (ViewBindings.findChildViewById<FrameLayout>(view, 2131361962) != null) {
            missingId = 2131362338
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131362338)
            if (recyclerView != null) {
                return RecyclerBinding(view as ConstraintLayout, recyclerView)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigator = FragmentBridge(
            com.bumptech.glide.AppUtils.supportFragmentManagerOf(this),
            ActionLambda(0, this),
        )

        (requireBinding() as RecyclerBinding).recyclerView.apply {
            adapter = this@MyfdjMain.adapter
            // The span count equals the tab count, so every tab fits in a single row.
            layoutManager = GridLayoutManager(this@MyfdjMain, tabs.size)
        }

        adapter.onItemClick = androidx.constraintlayout.core.state.BarLambda(12, this)
        adapter.submitItems(tabs)
        // navigateTo shows the first tab here. The navigateTo inside selectTab then returns early
        // because the tag is already current, so selectTab mainly sets isSelect flags and bumps
        // the counter.
        val defaultTab = tabs.first().key
        navigateTo(this, defaultTab)
        selectTab(DEFAULT_TAB, tabs)

        lifecycleScope.launch(block = SplashLaunchCoroutine(this, null))
        val listener = ForegroundListener(this, 0)
        StateConstants.foregroundTracker.listeners.add(listener)
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // The default of -1 fails the range check below, so an intent without this extra changes
        // nothing.
        val tabIndex = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1)
        if (tabIndex in 0 until tabs.size) {
            val currentData = adapter.items
            // The range check uses tabs.size but selectTab indexes adapter.items, so an empty item
            // list is skipped here.
            if (currentData.isEmpty()) return
            selectTab(tabIndex, currentData)
        }
    }

    /**
     * data[index] throws IndexOutOfBoundsException for an index outside the list.
     */
    fun selectTab(index: Int, data: List<SpringTabData>) {
        data.forEachIndexed { i, tab -> tab.isSelect = (i == index) }
        adapter.notifyDataSetChanged()
        navigateTo(this, data[index].key)
        if (AppConfigStore.isEnabled()) {
            // The counter runs 1 to 5; the fifth call sets it back to 0 and resets the helper's
            // handler. If adHomeHelper is null, an exception is thrown.
            if (++adShowCounter >= 5) {
                adShowCounter = 0
                val homeAdHelper = com.bumptech.glide.SdkHolder.adHomeHelper
                    ?: throw (Exception("\u8bf7\u5148\u5728Application\u4e2d\u8fdb\u884cSDK\u521d\u59cb\u5316:WeatherSDK.init()"))
                homeAdHelper.resetHandler()
            }
        }

    }

    /**
     * The first press launches ExitPromptCoroutine instead of leaving. Nothing in this class sets
     * the flag back to true, so later presses go to the default back handling.
     */
    override fun onBackPressed() {
        if (firstBackPress) {
            firstBackPress = false
            lifecycleScope.launch(block = ExitPromptCoroutine(this, null))
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume posts the task again, and onPause removes it, so it fires only after three
        // uninterrupted seconds in the foreground.
        handler.postDelayed(interstitialTask, 3000)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(interstitialTask)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches by identity on callbacks, so only listeners created for this activity are
        // removed.
        StateConstants.foregroundTracker.listeners.removeAll { it is ForegroundListener && it.callbacks === this }
    }
}
