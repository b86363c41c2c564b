/*
 * An Android screen that shows layout 2131558465 when created, with independent helpers. Two
 * compare clock readings, one always ends in a wrapped exception, one runs a ten-step loop, and
 * one prints decoded text. The two clock helpers run identical steps, and no helper shares state
 * with another.
 */
package com.sytero.player.ui.kkorpg;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

public class WlyrhbActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131558465);
	}
	
	/**
	 * startTime is taken once, then each branch test reads the clock again, so three readings can
	 * be involved. A branch is chosen by whether a later reading is earlier than, equal to or
	 * after the first.
	 */
	public void checkTimeOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            // Reached only if the system clock was set back between the two reads.
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
	
	public void throwWrappedError() {
        try {
            // The checked Exception exists only to become the cause of the RuntimeException, so
            // this method never returns normally.
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (final Exception caughtException) {
            throw new RuntimeException(caughtException);
        }
    }

     public void logTimeComparison() {
        long startTime = System.currentTimeMillis();
        // Given readings 2000, 2000 and 2000, the less-than test fails and the equality test
        // passes, so the middle branch prints.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
	public void pauseBriefly() {
        // The loop body is empty and no state changes across its ten passes.
        for (int i = 0; i < 10; i++) {
        }
    }
	
	public static void logMessage(final String message) {
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
	

}
