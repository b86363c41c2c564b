/*
 * Displays its layout on creation and carries a clock comparison that prints one of three decoded
 * messages, an exception helper and three counting loops. Nothing is shared between the methods.
 */
package com.sytero.player.ui.pvizsl;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

public class CwaigfActivity extends Activity {

    public void printTimeCompare() {
        long firstReading = System.currentTimeMillis();
        // This branch runs only if the wall clock is set back between the two readings.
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
        super.onCreate(savedInstanceState);
        setContentView(2131558486);
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void pauseShort() {
        // Runs ten iterations with an empty body and changes no state; the two methods below do
        // the same.
        for (int i = 0; i < 10; i++)
            ;
    }

    public void pauseMedium() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void pauseLong() {
        for (int i = 0; i < 10; i++)
            ;
    }

}
