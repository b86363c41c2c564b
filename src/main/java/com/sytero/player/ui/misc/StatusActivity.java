/*
 * Activity that sets a fixed layout and provides stateless helpers. These print a decoded header,
 * return the current Date, throw a wrapped exception, compare successive clock readings, or run an
 * empty loop.
 */
package com.sytero.player.ui.misc;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class StatusActivity extends Activity {
    public static void printHeader(String text) {
        System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public Date currentDate() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558496);
    }

    /**
     * Never returns normally. The caught checked Exception becomes the cause of the thrown
     * RuntimeException.
     */
    public void throwWrappedIssue() {
        try {
            throw new Exception(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * The method prints and returns if the second reading is earlier than the baseline. Otherwise
     * a third reading decides between the same-millisecond and later branches, so a result of
     * 1000, 1000, 1001 gives the later one.
     */
    public void logClockSequence() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }
        if (System.currentTimeMillis() == startMs) {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void spinDelay() {
        // Ten empty iterations with no side effect.
        for (int index = 0; index < 10; index++) {
        }
    }
}
