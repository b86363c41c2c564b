/*
 * Displays one layout resource on creation and keeps no state. The remaining methods stand alone:
 * two run ten-step loops with empty bodies, one throws an unchecked exception, one returns the
 * current time, and one compares successive clock readings.
 */
package com.sytero.player.ui.placeholder;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class PlainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558458);
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void raiseIssue() {
        try {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }


    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void compareClockTicks() {
        // Every comparison takes a fresh reading, so which message prints depends on timing; a
        // reading below start occurs only if the system clock is moved back.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
