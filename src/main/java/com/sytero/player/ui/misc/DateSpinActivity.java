/*
 * An Android activity that inflates a layout when created and offers independent helpers. They
 * return the current Date, throw an unchecked exception, print a decoded message, count through an
 * empty loop and compare clock readings.
 */
package com.sytero.player.ui.misc;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class DateSpinActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558481);
    }

    public Date currentDate() {
        return new java.util.Date();
    }

    public void throwError() {
        try {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logEvent(String s) {
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void spinBriefly() {
        // The semicolon is the entire loop body, so i only runs from 0 to 9 before the method
        // returns.
        for (int i = 0; i < 10; i++);
    }

    public void checkClockDrift() {
        // Each comparison takes a fresh clock reading.
        long t0 = System.currentTimeMillis();
        // A reading that equals t0 within the same millisecond selects the middle message.
        if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        else System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
