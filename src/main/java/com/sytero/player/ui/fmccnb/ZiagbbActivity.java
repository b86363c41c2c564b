/*
 * Activity that sets one layout in onCreate and holds two identical three-way clock checks, a
 * print helper, a wrapping thrower and a Date getter; no state is shared, so calls can come in any
 * order.
 */
package com.sytero.player.ui.fmccnb;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class ZiagbbActivity extends Activity {
    public static void logWarning(String message) {
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558454);
    }
    public void compareClock() {
        // The second and third readings come from separate calls, so with readings of 3000, 3000
        // and then 3001 neither test matches and the else message prints.
        long firstReading = System.currentTimeMillis();
        // Only a wall clock set backwards between two reads makes this true.
        if (System.currentTimeMillis() < firstReading) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public void compareClockAgain() {
        // Repeats compareClock step for step, with the same separate reading in each condition.
        long firstReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstReading) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
public void throwWrapped() {
	try {
	    // Caught below and rethrown wrapped in a RuntimeException.
	    throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
} catch (Exception ex) {
     throw new RuntimeException(ex);
}
}
    public Date currentDate() {
        return new Date();
    }
}
