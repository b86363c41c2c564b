package com.bumptech.glide;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;

/** The app's own helpers for text with links and the status bar. */
public final class UiUtils {
    private UiUtils() {
    }

    /** The option set an option builder makes. */
    public static setup.ImageOptions g(builders.OptionBuilder builder) {
        return new setup.ImageOptions(builder.kind);
    }

    /** Status-bar icons dark or light. */
    public static void setStatusBarDarkFont(ImmersionBar bar, boolean darkFont) {
        bar.statusBarDarkFont(darkFont);
    }

    /** Shows text whose clickable spans react to taps. */
    public static void setLinkText(TextView textView, CharSequence text) {
        textView.setText(text);
        // Without LinkMovementMethod, clickable spans get no taps; the transparent highlight hides
        // the tapped span's background.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}
