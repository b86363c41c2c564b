/*
 * Android Activity that sets its layout in onCreate and offers stateless helpers. One returns the
 * current time, one runs an empty ten-step loop, and three static methods each print StringDecoder
 * output to standard output.
 */
package com.sytero.player.ui.screens;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class StatusActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558467);
    }

    /**
     * Builds a new Date each call, holding the system time at that moment.
     */
    public Date currentDate() {
        return new Date();
    }

    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {}
    }

    public static void printNote(String s) {

        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void printWarning(String s) {

        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void printStatus(String s) {

        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
