/*
 * An Android screen that shows the layout resource with id 2131558461 when created, plus
 * standalone helpers that print decoded text, compare clock readings, return the current date or
 * run a short loop. The helpers share no state and none is called from within this class, so any
 * order of calls works.
 */
package com.sytero.player.ui.kkorpg;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class AspedeActivity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// super.onCreate must run first, as Android throws if an activity's onCreate skips it.
		setContentView(2131558461);
	}
    public static void logMessage(final String message) {
        // The message argument is not read; what prints is whatever StringDecoder.decode returns
        // for the two arrays.
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    public Date currentDate() {
        return new Date();
    }
      
    public void logTimeComparison() {
        long startTime = System.currentTimeMillis();
        // Each test re-reads the clock: with startTime 1000, a first re-read of 1000 fails the
        // less-than test, and a second re-read of 1001 fails the equality test, so the last branch
        // prints.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void delayBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
