/*
 * Shows its layout on creation and supplies a static printer, an exception helper, two date
 * getters and a clock-ordering check that prints one of three decoded messages. No state is kept
 * between calls.
 */
package com.sytero.player.ui.pvizsl;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class FtxamdActivity extends Activity {

    public static void printNotice(String msg) {
        System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        } catch (Exception ex) {
            // The checked exception thrown just above is always caught here and rethrown as the
            // cause, so this method never returns normally.
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558488);
    }

    public java.util.Date getStartDate() {
        return new Date();
    }

    public java.util.Date getTimestamp() {
        // Works like getStartDate: each call yields a fresh Date, so two calls may differ by the
        // time that passed between them.
        return new Date();
    }

    public void printTimeOrder() {
        long to = System.currentTimeMillis();
        if (System.currentTimeMillis() < to) {
            System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        } else if (System.currentTimeMillis() == to) {
            System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        } else {
            System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

}
