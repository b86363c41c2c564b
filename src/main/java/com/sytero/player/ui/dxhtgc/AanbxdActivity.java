/*
 * Activity that sets a single layout in onCreate and offers small helpers that throw, return the
 * time or count to ten; they keep no fields, so call order does not matter.
 */
package com.sytero.player.ui.dxhtgc;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class AanbxdActivity extends Activity {
    public void raiseFailure() {
	try {
	    // The checked Exception is caught on the next line and rethrown wrapped, so callers see a
	    // RuntimeException with it as the cause.
	    throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
	} catch (Exception ex) {
	     throw new RuntimeException(ex);
	}
}
    public void raiseError() {
	try {
	    throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
} catch (Exception ex) {
     throw new RuntimeException(ex);
}
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558443);
    }
    public Date currentDate() {
        return new Date();
    }
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
