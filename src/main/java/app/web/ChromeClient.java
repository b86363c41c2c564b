/*
 * WebChromeClient that forwards progress and title callbacks to the base class and then
 * dereferences its owner, so a null owner throws there.
 */
package app.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.privacy2.PolicyWebActivity;

/**
 * 客户端
 * @see PolicyWebActivity
 */
public final class ChromeClient extends WebChromeClient {

    public final WebPageHost owner;

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // 仅校验回调非空
        owner.getClass();
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // 仅校验回调非空
        owner.getClass();
    }

    /**
     * The owner is stored as a WebPageHost, so PolicyWebActivity must be assignable to that type.
     */
    public ChromeClient(PolicyWebActivity owner) {
        super();

        this.owner = owner;
    }
}
