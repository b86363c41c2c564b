/*
 * Android Activity that sets its layout in onCreate. Its stateless helpers throw a wrapped
 * exception, return the current time, print one of three decoded messages after comparing clock
 * readings, and run short empty loops.
 */
package com.sytero.player.ui.screens;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class ScanActivity extends Activity {

    /**
     * Always throws a RuntimeException whose cause is the checked Exception carrying the decoded
     * text.
     */
    public void throwScanError() {
        try {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    @Override


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558470);
    }

    public Date modifiedDate() {
        return new Date();
    }

    /**
     * The clock is read three times: once into start, then once per test. If the clock steps back,
     * the first branch prints. If it has not moved by the second read, the middle one prints.
     * Otherwise the last one prints.
     */
    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void sleepBriefly() {
        for (int i = 0; i < 10; i++) {}
    }

    public void stallBriefly() {
        for (int i = 0; i < 10; i++) {}
    }
}
