/*
 * Android activity that sets a layout as its content on create and exposes helpers sharing no
 * fields. Two return a new Date for the current time, one runs an empty ten-step loop, and two
 * compare wall-clock reads and print one of three decoder results.
 */
package com.sytero.player.ui.stub;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class DateClockActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558500);
    }

    public Date currentDate() {
        // Returns a fresh mutable Date per call, holding the time at the moment of the call.
        return new Date();
    }

    public void spinBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date createDate() {
        return new Date();
    }

    public void checkClockTick() {
        long from = System.currentTimeMillis();
        // A later read below from means the wall clock was set back; the other two branches each
        // use a further read of their own.
        if (System.currentTimeMillis() < from) {
            System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (System.currentTimeMillis() == from) {
            System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void checkClockDrift() {
        long from = System.currentTimeMillis();
        // Same three-way comparison as checkClockTick, with a fresh clock read per test.
        if (System.currentTimeMillis() < from) {
            System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (System.currentTimeMillis() == from) {
            System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
