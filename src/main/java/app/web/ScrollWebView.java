/*
 * WebView that reports each scroll change to an optional four-argument callback after the base
 * class handles it; inflate creates one, gives it a plain WebViewClient and a ChromeClient tied to
 * the activity, and adds it to the activity's web container.
 */
package app.web;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import app.privacy2.PolicyWebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.Nullable;

/**
 * 扩展
 */
public final class ScrollWebView extends WebView {
    /**
     * Raw Function4 that the getter returns with typed generics; null means no scroll listener.
     */
    public Function4 scrollCallback;

    @Nullable
    public final Function4<Integer, Integer, Integer, Integer, Unit> getOnScrollChanged() {
        return this.scrollCallback;
    }

    @Override
    public final void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);

        // 回调滚动位置
        Function4 callback = this.scrollCallback;
        // With no callback set, scrolls are only handled by the base class.
        if (callback != null) {
            callback.invoke(left, top, oldLeft, oldTop);
        }
    }

    public final void setOnScrollChanged(@Nullable Function4<? super Integer, ? super Integer, ? super Integer, ? super Integer, Unit> l) {
        this.scrollCallback = l;
    }
    public ScrollWebView(Context context) {
        super(context);
    }

    /** A web view for the page: in its container, following links itself. */
    public static ScrollWebView inflate(PolicyWebActivity activity) {
        ScrollWebView webView = new ScrollWebView(activity);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new ChromeClient(activity));
        // MATCH_PARENT in both directions makes the view fill the container.
        activity.getWebContainer().addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return webView;
    }
}
