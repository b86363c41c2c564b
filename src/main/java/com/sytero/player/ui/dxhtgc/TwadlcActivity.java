/*
 * Activity that sets one layout in onCreate and has two identical clock checks. Each check samples
 * System.currentTimeMillis and prints one of three decoded messages, depending on how later
 * readings compare with the first.
 */
package com.sytero.player.ui.dxhtgc;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

public class TwadlcActivity extends Activity {
    public static void logVerbose(String message) {
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public void checkClockDrift() {
        // Later readings are taken inside each condition, so the else-if compares against a third
        // reading: with readings of 1000, 1000 and then 1001, control falls to the else branch.
        long firstReading = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time and can step backwards if the system clock is set
        // back, which is the only way this branch runs.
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

        setContentView(2131558448);
    }
    public void verifyClock() {
        // Same three-way test as checkClockDrift, with the same extra reading in the else-if.
        long firstReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstReading) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    public void spinWait() {
        for (int i = 0; i < 10; i++) {}
    }
}
