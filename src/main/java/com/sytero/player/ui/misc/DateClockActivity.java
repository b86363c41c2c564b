/*
 * An Android activity that inflates a layout when created and adds stateless helpers. One returns
 * a new Date and a static method prints a decoded message. Two compare the clock with an earlier
 * reading to pick one of three messages, and one always throws.
 */
package com.sytero.player.ui.misc;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class DateClockActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558480);
    }

    public Date currentDate() {
        return new java.util.Date();
    }

    public static void logMessage(String message) {
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void checkClockSkew() {
        // Each comparison takes a fresh clock reading.
        long startTime = System.currentTimeMillis();
        // Only a clock set back between readings reaches this first branch. Otherwise a matching
        // reading or a later one decides between the other two.
        if (System.currentTimeMillis() < startTime) System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        else if (System.currentTimeMillis() == startTime) System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        else System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void throwError() {
        try {
            // The checked exception is caught at once and thrown again as the cause of an
            // unchecked one, so the method never returns normally.
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder() {
        // Each comparison takes a fresh clock reading.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        else System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
