/*
 * Activity that sets a fixed layout on creation and offers independent helpers: three sample
 * System.currentTimeMillis to print whether the clock went back, stayed in the same millisecond or
 * moved on, one always throws a wrapped exception, and one returns the current Date. No fields are
 * shared, so the helpers can be called in any order, before or after onCreate.
 */
package com.sytero.player.ui.misc;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class ClockDateActivity extends Activity {
    /**
     * A baseline reading is compared with two later readings. If the second reading is below the
     * baseline, the wall clock was set back, so the method prints once and returns early.
     */
    public void reportClockState() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }
        // This takes a new reading, so the two checks can disagree. For example, with a start of
        // 1000, a second read of 1000 passes the first check, and a third read of 1001 then takes
        // the else branch.
        if (System.currentTimeMillis() == startMs) {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void reportClockOrder() {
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

    /**
     * Always throws. The checked Exception is caught at once and rethrown as the cause of an
     * unchecked RuntimeException, so callers need no throws clause.
     */
    public void failWithWrapped() {
        try {
            throw new Exception(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void reportClockTrend() {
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

    public Date currentDate() {
        // Each call builds a new Date holding the time of the call, to the millisecond.
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run, otherwise the framework fails the launch, and
        // it must run before the content view is set.
        super.onCreate(savedInstanceState);
        setContentView(2131558492);
    }
}
