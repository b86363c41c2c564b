/*
 * Activity with a fixed layout whose helpers print a decoded line, return the current Date, throw
 * wrapped exceptions, or loop emptily. No state is kept.
 */
package com.sytero.player.ui.misc;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class ErrorNoticeActivity extends Activity {
    public static void printLine(String text) {
        System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception built just before.
     * throwWrappedFault behaves the same way.
     */
    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558495);
    }

    public Date nowDate() {
        // Each call builds a new Date for the moment of the call.
        return new Date();
    }

    public void throwWrappedFault() {
        try {
            throw new Exception(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void spinLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }
}
