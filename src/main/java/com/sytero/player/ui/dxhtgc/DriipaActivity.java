/*
 * Activity that sets one layout in onCreate; its other methods print decoded text, throw a wrapped
 * exception or run counting loops, and none of them shares state.
 */
package com.sytero.player.ui.dxhtgc;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

public class DriipaActivity extends Activity {
    public static void logDebug(String message) {
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558445);
    }
    public void throwWrapped() {
	try {
	    // Rethrown below as the cause of a RuntimeException, so callers need not declare or catch
	    // a checked exception.
	    throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
} catch (Exception ex) {
     throw new RuntimeException(ex);
}
}
    public void waitLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
