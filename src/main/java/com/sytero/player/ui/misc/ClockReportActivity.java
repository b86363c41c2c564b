/*
 * Activity that inflates a fixed layout and exposes three methods with identical clock-comparison
 * logic, a static message printer and an empty loop. Nothing is stored between calls. Each clock
 * check takes its own baseline, so results from separate calls are not related.
 */
package com.sytero.player.ui.misc;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

public class ClockReportActivity extends Activity {
    public static void printNotice(String text) {
        System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * A second reading below the baseline means the system clock was moved backwards, and the
     * method stops after one print. Otherwise a third reading is tested for equality with the
     * baseline.
     */
    public void checkClockDrift() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }
        // Because this is a new read, a result of 1000, 1000, 1001 lands in the else branch even
        // though the earlier read matched.
        if (System.currentTimeMillis() == startMs) {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate must come first, as the framework requires.
        setContentView(2131558491);
    }

    /**
     * This repeats checkClockDrift exactly, taking its own three readings per call.
     */
    public void logTimeStatus() {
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
     * This is the same three-reading comparison again, and it shares no state with the other two
     * checks.
     */
    public void logTimeOrder() {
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
     * Ten empty iterations, with nothing read or written.
     */
    public void idleSpin() {
        for (int index = 0; index < 10; index++) {
        }
    }
}
