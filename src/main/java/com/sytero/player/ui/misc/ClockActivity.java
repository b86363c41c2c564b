/*
 * An Android activity that inflates a layout when created and offers stateless helpers: three
 * clock checks that print one of three decoded messages, one method that always throws an
 * unchecked exception, and a short empty loop. None of them reads fields or calls another, so they
 * can run in any order.
 */
package com.sytero.player.ui.misc;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

public class ClockActivity extends Activity {

    @Override public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The layout is picked by its numeric resource ID, and each of the six activities here
        // passes a different one.
        setContentView(2131558483);
    }

    public void checkClockDrift() {
        // Each comparison takes a fresh clock reading.
        long s = System.currentTimeMillis();
        // This first branch runs only if the clock moves back after s is read, such as when the
        // system time is set backward.
        if (System.currentTimeMillis() < s) { System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{})); }
        else if (System.currentTimeMillis() == s) { System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{})); }
        else { System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    public void checkClockJitter() {
        // Each comparison takes a fresh clock reading.
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        else if (System.currentTimeMillis() == startMs) System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        else System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void checkClockSkew() {
        // Each comparison takes a fresh clock reading.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        else System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void throwError() {
        try {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinBriefly() {
        // The semicolon is the whole loop body, so i only counts from 0 to 9 before the method
        // returns.
        for (int i = 0; i < 10; i++);
    }
}
