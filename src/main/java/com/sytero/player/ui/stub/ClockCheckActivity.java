/*
 * Android activity that sets a layout as its content on create and offers stateless helpers. One
 * returns a new Date, and a static one prints a decoder result. Two compare a saved wall-clock
 * read with later reads and print one of three decoder results, and one always throws a
 * RuntimeException wrapping a checked Exception.
 */
package com.sytero.player.ui.stub;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class ClockCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558498);
    }

    public Date currentDate() {
        return new Date();
    }

    public static void printMessage(String message) {
        // Static, so it runs without an activity instance; the output goes to standard output, not
        // the Android log.
        System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void checkClockSkew() {
        long from = System.currentTimeMillis();
        // With from = 2000, a read of 1999 here means the wall clock moved back and takes this
        // branch. A read of 2000 falls to the equality test, which reads again.
        if (System.currentTimeMillis() < from) {
            System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (System.currentTimeMillis() == from) {
            System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void failWithError() {
        try {
            // Rethrown below as the cause of a RuntimeException, so this method always ends by
            // throwing.
            throw new java.lang.Exception (StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift() {
        long from = System.currentTimeMillis();
        if (System.currentTimeMillis() < from) {
            System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (System.currentTimeMillis() == from) {
            System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
