/*
 * Activity that sets one layout in onCreate and exposes five static print helpers; being static,
 * they can be called without any instance or lifecycle.
 */
package com.sytero.player.ui.dxhtgc;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

public class PnaereActivity extends Activity {
    public static void logTrace(String message) {
        // Writes to System.out rather than Android's Log, so the text goes wherever the runtime
        // routes standard output.
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void logStatus(String message) {
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void logNote(String message) {
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void logError(String message) {
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void logSummary(String message) {
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558446);
    }
}
