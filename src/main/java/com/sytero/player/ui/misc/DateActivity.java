/*
 * An Android activity that inflates a layout and offers a static logger, two methods that return
 * the current Date, and two empty counting loops.
 */
package com.sytero.player.ui.misc;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class DateActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558484);
    }

    public static void logEvent(String info) {
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void spinBriefly() {
        for (int iter = 0; iter < 10; iter++);
    }

    public Date currentDate() {
        // Each call builds a new mutable Date, so callers never share one instance.
        return new java.util.Date();
    }

    public Date nowDate() {
        return new java.util.Date();
    }

    public void waitBriefly() {
        for (int tick = 0; tick < 10; tick++);
    }
}
