/*
 * Activity that sets one layout in onCreate, with a print helper, a clock check that prints one of
 * three decoded messages, and three counting loops.
 */
package com.sytero.player.ui.fmccnb;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

public class JqhgpeActivity extends Activity {
    public static void logRecord(String message) {
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public void checkClockSkew() {
        // Every condition reads the clock again, so a first reading of 2000 followed by 2000 and
        // then 2001 skips both tests and reaches the else branch.
        long firstReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstReading) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558452);
    }
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
