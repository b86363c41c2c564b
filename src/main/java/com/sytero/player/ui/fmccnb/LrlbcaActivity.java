/*
 * Activity that sets one layout in onCreate, with two Date getters, a three-way clock check and
 * two methods that throw a wrapped exception; no fields are kept.
 */
package com.sytero.player.ui.fmccnb;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class LrlbcaActivity extends Activity {
    public Date currentDate() {
        return new Date();
    }
    public void checkClockSkew() {
        // The else-if takes a fresh reading rather than reusing the one compared first, so a
        // reading that fails the less-than test can still land in the else branch.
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
	    throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
} catch (Exception ex) {
     throw new RuntimeException(ex);
}
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558453);
    }
public void raiseIssue() {
	try {
	    // Like throwWrapped, this is caught below and rethrown inside a RuntimeException, so it
	    // propagates unchecked.
	    throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
} catch (Exception ex) {
     throw new RuntimeException(ex);
}
}
    public Date currentTime() {
        return new Date();
    }
}
