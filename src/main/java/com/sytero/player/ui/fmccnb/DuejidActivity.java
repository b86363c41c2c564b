/*
 * Activity that sets one layout in onCreate, with a print helper, a wrapping thrower, a Date
 * getter and two counting loops, none of which shares state.
 */
package com.sytero.player.ui.fmccnb;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class DuejidActivity extends Activity {
    public static void logLine(String message) {
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public void throwWrapped() {
	try {
	    // Caught below and rethrown as the cause of a RuntimeException, so no throws clause is
	    // needed.
	    throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
} catch (Exception ex) {
     throw new RuntimeException(ex);
}
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558451);
    }
    public Date currentDate() {
        return new Date();
    }
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
