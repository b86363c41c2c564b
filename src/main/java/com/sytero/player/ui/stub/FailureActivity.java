/*
 * Android activity that sets a layout as its content on create and exposes stateless helpers.
 * Three always end in a RuntimeException wrapping a checked Exception, one runs an empty ten-step
 * loop, and one returns a new Date for the current time.
 */
package com.sytero.player.ui.stub;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class FailureActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558502);
    }

    public void raiseWrappedError() {
        try {
            // The catch below wraps this, so the method never returns normally and needs no throws
            // clause.
            throw new java.lang.Exception (StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void rethrowOnFailure() {
        try {
            // Same wrap-and-rethrow pattern; callers reach the checked Exception through
            // getCause().
            throw new java.lang.Exception (StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date currentDate() {
        return new Date();
    }
    public void throwWrapped() {
        try {
            throw new java.lang.Exception (StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
