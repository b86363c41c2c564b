/*
 * Android activity that sets a layout as its content on create and exposes stateless helpers. Two
 * always throw a RuntimeException whose cause is a checked Exception, one returns a new Date, and
 * one runs an empty loop. A static one prints a decoder result.
 */
package com.sytero.player.ui.stub;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class ErrorActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558501);
    }

    public void failWithError() {
        try {
            // Caught below and wrapped, so callers see an unchecked exception with this as
            // getCause().
            throw new java.lang.Exception (StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate() {
        // Each call returns a new Date at the current time.
        return new Date();
    }
    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void printMessage(String message) {
        System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public void raiseWrappedError() {
        try {
            throw new java.lang.Exception (StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
