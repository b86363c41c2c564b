/*
 * Activity that sets one layout in onCreate, with three static helpers that each print decoded
 * text, a Date getter and a counting loop.
 */
package com.sytero.player.ui.fmccnb;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class BetnkcActivity extends Activity {
    public static void logHeader(String message) {
        // Static, so it prints without an activity instance; the output goes to System.out.
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void logBody(String message) {
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void logFooter(String message) {
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558450);
    }
    /**
     * Builds a new Date on each call, so two calls may differ by the time that passes between
     * them.
     */
    public Date currentDate() {
        return new Date();
    }
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
