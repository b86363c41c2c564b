/*
 * Android activity that sets a layout as its content on create and exposes helpers that keep no
 * state. A static one prints a decoder result, and one returns a new Date. One always throws a
 * RuntimeException wrapping a checked Exception, one runs an empty loop, and one compares
 * wall-clock reads to print one of three decoder results.
 */
package com.sytero.player.ui.stub;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class UtilityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558499);
    }

    public static void printMessage(String message) {
        System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public Date currentDate() {
        return new Date();
    }
    public void throwWrapped() {
        try {
            // Wrapped by the catch below; the method always ends by throwing unchecked.
            throw new java.lang.Exception (StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockDrift() {
        long from = System.currentTimeMillis();
        // Each test reads the clock again. With from = 300, reads of 300 then 301 skip both tests
        // and reach the else branch.
        if (System.currentTimeMillis() < from) {
            System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (System.currentTimeMillis() == from) {
            System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
