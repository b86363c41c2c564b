/*
 * Activity that inflates one layout resource on creation and offers helpers without shared state:
 * a release Date equal to the call moment, a clock audit that prints one of three decoded
 * messages, a method that always throws an unchecked exception, and two counting loops.
 */
package com.sytero.player.ui.screens;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558442);
    }

    public Date getReleaseDate() {
        return new Date();
    }

    // Prints a decoded message depending on how the clock moved since the first reading.
    public void auditClock() {
        long before = System.currentTimeMillis();
        // Three separate clock reads decide the branch: the first case needs a backward clock
        // step, the second a third reading equal to before.
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void raiseException() {
        try {
            // The checked Exception is wrapped in a RuntimeException as soon as it is caught, so
            // this method never returns normally.
            throw new Exception(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * delayShort and delayLong run the same ten empty iterations and have identical bodies.
     */
    public void delayShort() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public void delayLong() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }
}
