/*
 * Shows a layout on creation and holds static printers, two clock-ordering checks that each print
 * one decoded message, and a date getter. The methods keep no state and can be called in any
 * order.
 */
package com.sytero.player.ui.pvizsl;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class FfusybActivity extends Activity {

    public static void printHeader(String msg) {
        System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    public static void printFooter(String msg) {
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

    public void printTimeOrder() {
        long to = System.currentTimeMillis();
        // The value in to is compared with a second reading here and with a third in the next
        // test. If the clock ticks between those two, a reading that equalled to at this test can
        // still fall into the else branch.
        if (System.currentTimeMillis() < to) {
            System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        } else if (System.currentTimeMillis() == to) {
            System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        } else {
            System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558487);
    }

    public java.util.Date getCurrentDate() {
        // Creates a new Date on each call, holding the time of that call, so the caller gets its
        // own mutable object.
        return new Date();
    }

}
