/*
 * Android activity that sets a layout as its content on create and offers helpers with no shared
 * state. Two return a new Date for the current time, and one compares wall-clock reads to print
 * one of three decoder results. A static helper prints a decoder result, and one runs an empty
 * loop.
 */
package com.sytero.player.ui.placeholder;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class DateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558505);
    }

    public void checkClockDrift() {
        long from = System.currentTimeMillis();
        // Each test takes its own clock read, so the branch chosen can rest on two reads taken at
        // different moments.
        if (System.currentTimeMillis() < from) {
            System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (System.currentTimeMillis() == from) {
            System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public Date createDate() {
        // Each call allocates a new mutable Date at millisecond precision, so a caller can change
        // it without affecting other results.
        return new Date();
    }
    public static void printMessage(String message) {
        System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public Date currentDate() {
        return new Date();
    }
    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
