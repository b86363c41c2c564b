/*
 * Activity that sets one layout in onCreate, with static helpers that print decoded text to
 * standard output, a wrapping thrower and two methods that return a new Date.
 */
package com.sytero.player.ui.dxhtgc;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class BpqxabActivity extends Activity {
    public static void logMessage(String message) {
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void logWarning(String message) {
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void throwWrapped() {
	try {
	    // Caught straight away and rethrown inside a RuntimeException, so throwWrapped needs no
	    // throws clause.
	    throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
	} catch (Exception ex) {
	     throw new RuntimeException(ex);
	}
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558444);
    }
    public Date currentDate() {
        return new Date();
    }
    /**
     * Works the same as currentDate: each call builds a Date for the moment of that call.
     */
    public Date currentTime() {
        return new Date();
    }
}
