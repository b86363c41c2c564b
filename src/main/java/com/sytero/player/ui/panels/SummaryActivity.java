/*
 * Android Activity that sets its layout in onCreate and provides stateless helpers. They print
 * decoded text, return the build-time Date as the current moment, compare clock readings, throw a
 * wrapped exception, or loop briefly.
 */
package com.sytero.player.ui.panels;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class SummaryActivity extends Activity {

    public static void printSummary(String s) {

        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns a new Date for the instant of the call, so each call yields a separate object.
     */
    public Date buildDate() {

        return new Date();
    }

    @Override


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558475);
    }

    /**
     * The clock is read again for each test. For example, start = 500, a re-read of 499 picks the
     * first branch, a re-read of 500 followed by 500 picks the second, and any other pair ends in
     * the third.
     */
    public void compareTimestamps() {

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Never returns: it wraps the checked Exception in a RuntimeException and rethrows it.
     */
    public void throwDecodeError() {
        try {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void sleepTick() {

        for (int i = 0; i < 10; i++) {}
    }
}
