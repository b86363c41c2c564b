/*
 * Shows a web page inside an activity with a toolbar built in code: a back button, a centred title
 * taken from the "title" extra, and a hidden bottom divider. The content area is an empty
 * `webContainer`, while `webView` is created lazily and loads the "url" extra in `onCreate`. The
 * back key walks the WebView's history before it closes the activity, and `onDestroy` tears down
 * the WebView children of the container.
 */
package app.privacy2

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.R
import base.BaseActivity
import app.overlay.guide.AddMediaClickHandler
import app.web.ScrollWebView
import app.web.WebPageHost
import app.widget.TitleBar

abstract class PolicyWebActivity : BaseActivity(), WebPageHost {
    /**
     * This is assigned in `createContentView`. `onDestroy` reads it, so reaching `onDestroy`
     * before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var webContainer: FrameLayout

    /**
     * It is inflated once, on first access, which is the `loadUrl` call in `onCreate` or an
     * earlier back press.
     */
    val webView by lazy { ScrollWebView.inflate(this) }



    override fun createToolbar(): View {
        // A missing extra falls back to an empty title.
        val title = intent.getStringExtra("title") ?: ""
        TitleBar(this, title, true, false)
        return FrameLayout(this).apply {
            val backView = ImageView(this@PolicyWebActivity).also { imageView ->
                imageView.setImageResource(R.drawable.abc_ic_ab_back_material)
                // The dp values are converted with the system's display metrics rather than the
                // activity's, and `toInt` truncates. At density 2.0, 8dp gives 16px of padding and
                // 44dp gives an 88px button.
                var padding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 8f,
                    Resources.getSystem().displayMetrics
                ).toInt()
                imageView.setPadding(padding, padding, padding, padding)
                imageView.setColorFilter(Color.BLACK)
                // The same variable is reused for the 44dp square size of the back button.
                padding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 44f,
                    Resources.getSystem().displayMetrics
                ).toInt()
                addView(imageView, FrameLayout.LayoutParams(padding, padding))
            }
            val titleText = TextView(this@PolicyWebActivity).also { titleView ->
                titleView.setTextColor(Color.parseColor("#222222"))
                titleView.setTextSize(18f)
                titleView.paint.isFakeBoldText = true
                titleView.isSingleLine = true
                titleView.gravity = Gravity.CENTER
                titleView.ellipsize = TextUtils.TruncateAt.END ;
                // The 48dp side margins leave room for the 44dp back button on the left and stay
                // equal on both sides, so the text remains centred in the bar.
                val titleHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 44f,
                    Resources.getSystem().displayMetrics
                ).toInt()
                val sideMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 48f,
                    Resources.getSystem().displayMetrics
                ).toInt()
                val lp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                    titleHeight

            )
                lp.gravity = Gravity.CENTER
                lp.leftMargin = sideMargin
                lp.rightMargin = sideMargin
                addView(titleView, lp)

            }
            val bottomLine = View(this@PolicyWebActivity).also { line ->
                line.setBackgroundColor(Color.parseColor("#F1F1F1"))
                line.visibility = View.GONE
                // The divider is a 1px line pinned to the bottom, and it stays GONE both here and
                // below.
                val lp = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    1
                )
                lp.gravity = Gravity.BOTTOM
                addView(line,lp)

            }

            titleText.text = title

            backView.visibility = View.VISIBLE
            backView.setOnClickListener(AddMediaClickHandler(4,this@PolicyWebActivity))
            bottomLine.visibility = View.GONE


        }

    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup): View {
        webContainer = FrameLayout(this)
        return webContainer
    }

    /**
     * History is popped first; the activity closes only when the WebView has no page to go back
     * to.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) { //如果当前的WebView可以返回页面
            webView.goBack();   //则返回上一个页面
        } else {
            super.onBackPressed() //关闭页面
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "url" extra means an empty string gets loaded.
        val url = intent.getStringExtra("url") ?: ""
        webView.loadUrl(url)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each WebView child is stopped and its history cleared, then it is detached from the
        // container before `destroy` runs.
        for (index in 0 until webContainer.childCount) {
            val child = webContainer.getChildAt(index)
            if(child is WebView){
                child.stopLoading()
                child.clearHistory()
                webContainer.removeView(child)
                child.removeAllViews()
                child.destroy()

            }

        }
    }
}
