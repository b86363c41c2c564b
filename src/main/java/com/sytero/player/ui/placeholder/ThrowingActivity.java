/*
 * Android activity that sets a layout as its content on create and exposes stateless helpers. Two
 * always throw a RuntimeException whose cause is a checked Exception, and two run an empty
 * ten-step loop. A static helper, callable without an instance, prints the string
 * StringDecoder.decode returns.
 */
package com.sytero.player.ui.placeholder;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

public class ThrowingActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558503);
    }

    public static void printMessage(String message) {
        System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void raiseWrappedError() {
        try {
            // Wrapped by the catch below, so the call surfaces as unchecked and never returns
            // normally.
            throw new java.lang.Exception (StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void failWithError() {
        try {
            throw new java.lang.Exception (StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
