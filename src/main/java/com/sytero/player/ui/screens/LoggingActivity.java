/*
 * Activity that inflates one layout resource on creation and offers helpers without shared state:
 * two static printers for decoded messages, two methods that always end in an unchecked exception,
 * and a clock drift check that prints one of three decoded messages.
 */
package com.sytero.player.ui.screens;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

public class LoggingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558438);
    }

    /**
     * Static, like logDebug below, so any code can call it without an activity instance; each
     * writes one decoded line to standard output.
     */
    public static void logMessage(String msg) {
        System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public static void logDebug(String msg) {
        System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * The checked Exception is caught immediately and rethrown wrapped in a RuntimeException, so
     * no throws clause is needed and the method never returns normally; raiseError has the same
     * body.
     */
    public void throwError() {
        try {
            throw new Exception(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Prints a decoded message depending on how the clock moved since the first reading.
    public void logClockDrift() {
        long before = System.currentTimeMillis();
        // Each condition takes a new clock reading: the first matches only a backward clock step,
        // the second only a third reading equal to before.
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
