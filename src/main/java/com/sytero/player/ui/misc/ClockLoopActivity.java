/*
 * Activity with a fixed layout plus stateless helpers: two print a three-way clock comparison of
 * baseline, later and latest currentTimeMillis readings, one prints a decoded message, and two run
 * empty loops.
 */
package com.sytero.player.ui.misc;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

public class ClockLoopActivity extends Activity {
    public static void printMessage(String text) {
        System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * The method returns early when the second reading is below the baseline. Otherwise a third,
     * separate reading chooses between the equal and advanced branches.
     */
    public void reportTimeState() {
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The literal is a layout resource id, and it must match a generated layout or inflation
        // fails.
        setContentView(2131558493);
    }

    /**
     * This is the same logic as reportTimeState, with fresh clock reads on every call.
     */
    public void reportTimeTrend() {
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
     * Runs ten empty iterations with no observable effect. spinWaitTwo has the same body.
     */
    public void spinWait() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void spinWaitTwo() {
        for (int index = 0; index < 10; index++) {
        }
    }
}
