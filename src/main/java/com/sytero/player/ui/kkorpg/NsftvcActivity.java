/*
 * An Android screen that shows layout 2131558464 when created. Alongside it are four ten-step loop
 * helpers and one static print helper, all independent of one another and of any instance state.
 */
package com.sytero.player.ui.kkorpg;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

public class NsftvcActivity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131558464);
	}

    public void delayBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    /**
     * Static, so it can be called without an activity instance; the message argument is not read,
     * and what prints comes from StringDecoder.decode.
     */
    public static void logMessage(final String message) {
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * Like the other loop helpers here, this runs i from 0 to 9 and leaves every field untouched.
     */
    public void sleepBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
