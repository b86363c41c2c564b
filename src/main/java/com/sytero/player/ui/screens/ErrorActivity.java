/*
 * Activity that inflates one layout resource on creation and offers helpers without shared state:
 * a static printer for a decoded message, two methods that always end in an unchecked exception, a
 * Date getter for the current moment, and a clock drift check that prints one of three decoded
 * messages.
 */
package com.sytero.player.ui.screens;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class ErrorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558439);
    }

    /**
     * Static, so any code can call it without an activity instance; it writes the decoded text to
     * standard output.
     */
    public static void logEvent(String msg) {
        System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Throws a checked Exception and wraps it in a RuntimeException on catch, so the caller
     * receives an unchecked exception whose cause carries the decoded message; raiseFault has the
     * same body.
     */
    public void throwRuntimeError() {
        try {
            throw new Exception(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDate() {
        return new Date();
    }

    public void raiseFault() {
        try {
            throw new Exception(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Prints a decoded message depending on how the clock moved since the first reading.
    public void reportTimeDrift() {
        long before = System.currentTimeMillis();
        // The first branch needs the second clock read to fall below before, which happens only if
        // the system clock is set back.
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
