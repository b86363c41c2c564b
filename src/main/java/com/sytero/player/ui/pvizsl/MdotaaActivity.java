/*
 * Shows its layout on creation and adds a static printer, two clock comparisons of the same shape
 * that each print one of three decoded messages, and two counting loops. The methods share no
 * state.
 */
package com.sytero.player.ui.pvizsl;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

public class MdotaaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first because Activity requires it before setContentView.
        super.onCreate(savedInstanceState);
        setContentView(2131558490);
    }

    public void printTimeCompare() {
        long firstReading = System.currentTimeMillis();
        // Three readings are taken in all: one stored, one for this test and one for the equality
        // test. The else branch therefore also catches a tick between the last two.
        if (System.currentTimeMillis() < firstReading) {
            System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        } else {
            System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    public static void printNotice(String msg) {
        System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    public void printTimeCheck() {
        long firstReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstReading) {
            System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        } else {
            System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    public void spinLoop() {
        // Counts from 0 to 9 with an empty body and then returns; idleLoop below does the same.
        for (int i = 0; i < 10; i++)
            ;
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++)
            ;
    }

}
