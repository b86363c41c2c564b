/*
 * Activity that inflates one layout resource when created and offers helpers sharing no state:
 * getters that each return a new Date for the moment of the call, a clock check that prints one of
 * three decoded messages, and a ten-step loop that does no work.
 */
package com.sytero.player.ui.screens;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class ClockActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558437);
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getStartDate() {
        return new Date();
    }

    public Date getEndDate() {
        return new Date();
    }

    // Prints a decoded message depending on how the clock moved since the first reading.
    public void checkTime() {
        long before = System.currentTimeMillis();
        // Each condition reads the clock afresh: this branch runs only if the wall clock stepped
        // back since before, and the next only if a third reading still equals before, so no
        // millisecond passed.
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }
}
