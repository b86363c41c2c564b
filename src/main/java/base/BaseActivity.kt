/*
 * Builds each screen's content view in onCreate from inflateBinding(), keeps that binding for
 * later reads, then styles the status bar. A subclass either returns its own binding, or lets
 * createBinding() put an optional toolbar above the view that createContentView() makes. One
 * ImmersionBar object gets a transparent, dark-font default, then initImmersionBar and
 * applyImmersionBar run on it, and init() applies it last, so settings made in the hooks replace
 * the default.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import immersion.ImmersionBarProvider

/**
 * Base of every screen. The content is the binding from inflateBinding() (createBinding() unless overridden);
 * a page that overrides neither builds it from createToolbar() over createContentView().
 */
abstract class BaseActivity : AppCompatActivity(), ImmersionBarProvider {
    /**
     * Null until onCreate stores the binding; binding and requireBinding() throw
     * NullPointerException if read before then.
     */
    private var _binding: ViewBinding? = null

    val binding: ViewBinding
        get() = _binding!!

    fun requireBinding(): ViewBinding = _binding!!

    open fun inflateBinding(): ViewBinding = createBinding()

    /**
     * Returning another binding from inflateBinding() skips this method, so createToolbar() and
     * createContentView() are then never called.
     */
    open fun createBinding(): ViewBinding {
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.fitsSystemWindows = true
        createToolbar()?.let { root.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)) }
        // The content gets height 0 and weight 1, so it fills whatever height the wrap-content
        // toolbar leaves; with no toolbar it fills the whole root.
        root.addView(createContentView(layoutInflater, root), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return object : ViewBinding {
            override fun getRoot(): View = root
        }
    }

    open fun createToolbar(): View? = null

    open fun createContentView(inflater: LayoutInflater, parent: ViewGroup): View =
        throw IllegalStateException("${javaClass.name} has no content")

    override fun getImmersionBar(): ImmersionBar = ImmersionBar.with(this)

    open fun initImmersionBar(immersionBar: ImmersionBar) {
    }

    open fun applyImmersionBar(immersionBar: ImmersionBar) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = inflateBinding()
        _binding = binding
        setContentView(binding.root)
        val bar = getImmersionBar()
        bar.transparentStatusBar().statusBarDarkFont(true)
        initImmersionBar(bar)
        applyImmersionBar(bar)
        bar.init()
    }
}
