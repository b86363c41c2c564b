/*
 * Shows its layout on creation and offers a static printer, a clock comparison, two exception
 * helpers and a counting loop, none of which touches shared state.
 */
package com.sytero.player.ui.pvizsl;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

public class GdsmceActivity extends Activity {

    public static void printGreeting(String msg) {
        System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    public void printTimeCompare() {
        long firstReading = System.currentTimeMillis();
        // Reached only if the wall clock moved backward since the first reading; otherwise the
        // next test takes yet another reading.
        if (System.currentTimeMillis() < firstReading) {
            System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        } else {
            System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run before the activity sets its content view.
        super.onCreate(savedInstanceState);
        setContentView(2131558489);
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void throwWrappedAlt() {
        try {
            throw new Exception(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        } catch (Exception caughtException) {
            // Like throwWrapped, it always ends by throwing, and the RuntimeException carries the
            // checked exception as its cause.
            throw new RuntimeException(caughtException);
        }
    }

}
