package com.bumptech.glide;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;

/** The app's own shrunk helpers for text with links and the status bar. */
public final class e_2 {
    private e_2() {
    }

    /** The option set an option builder makes. */
    public static setup.ImageOptions g(builders.OptionBuilder builder) {
        return new setup.ImageOptions(builder.kind);
    }

    /** Status-bar icons dark or light. */
    public static void e(ImmersionBar bar, boolean darkFont) {
        bar.statusBarDarkFont(darkFont);
    }

    /** Shows text whose clickable spans react to taps. */
    public static void G(TextView textView, CharSequence text) {
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(0);
    }
}
