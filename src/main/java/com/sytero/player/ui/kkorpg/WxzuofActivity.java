/*
 * An Android screen that shows layout 2131558466 on creation and offers helpers that share no
 * state. They compare clock readings, print decoded text, return the current date, throw a wrapped
 * exception or run a short loop. Nothing in the class calls them, so their order is up to the
 * caller.
 */
package com.sytero.player.ui.kkorpg;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class WxzuofActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131558466);
	}

    public void logTimeComparison() {
        long startTime = System.currentTimeMillis();
        // A fresh currentTimeMillis call sits in each test, so one re-read can fail the less-than
        // test and a later one can still pass equality within the same millisecond.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logMessage(final String message) {
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    public Date currentDate() {
        // Each call builds a new Date set to the moment of the call, so two calls made in
        // different milliseconds give different values.
        return new Date();
    }
    
    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (final Exception caughtException) {
            // Callers get a RuntimeException whose getCause is the Exception thrown just above.
            throw new RuntimeException(caughtException);
        }
    }

    public void delayBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
