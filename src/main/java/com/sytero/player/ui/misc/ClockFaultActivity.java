/*
 * An Android activity that inflates a layout when created and carries independent helpers. Two
 * clock checks print one of three decoded messages, two methods always end by throwing a
 * RuntimeException, and a static method prints a decoded message. None of them touches fields, so
 * call order does not matter.
 */
package com.sytero.player.ui.misc;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

public class ClockFaultActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558482);
    }

    public void checkClockSkew() {
        // Each comparison takes a fresh clock reading.
        long ref = System.currentTimeMillis();
        // With ref at 1000, a second reading of 1000 skips the first branch. A third reading of
        // 1001 then skips the second branch, so the last message prints.
        if (System.currentTimeMillis() < ref) System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        else if (System.currentTimeMillis() == ref) System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        else System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void throwFailure() {
        try {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            // Wrapping the checked exception keeps a throws clause off the method, and the caught
            // exception becomes the cause.
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift() {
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

    public static void logEvent(String s) {
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
