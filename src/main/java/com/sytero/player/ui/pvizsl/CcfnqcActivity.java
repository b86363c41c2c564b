/*
 * Shows a fixed layout when the activity is created and offers helpers that print decoded text to
 * standard output or raise it inside an exception. No fields hold state, so the methods may run in
 * any order, and the static printers need no instance.
 */
package com.sytero.player.ui.pvizsl;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

public class CcfnqcActivity extends Activity {

    public void printTimeCheck() {
        long firstReading = System.currentTimeMillis();
        // Each comparison takes a fresh reading, so with readings 1000, 1000 and 1001 the first
        // test fails, the second fails too, and the else branch prints.
        if (System.currentTimeMillis() < firstReading) {
            System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        } else {
            System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    public static void printBanner(String msg) {
        System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        } catch (Exception ex) {
            // Wraps the checked exception so callers see an unchecked RuntimeException with it as
            // the cause, and no throws clause is needed.
            throw new RuntimeException(ex);
        }
    }

    public static void printFooter(String msg) {
        System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558485);
    }

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
