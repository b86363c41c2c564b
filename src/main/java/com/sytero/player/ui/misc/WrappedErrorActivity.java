/*
 * Activity with a fixed layout and independent helpers: a current-Date getter, two methods that
 * always throw wrapped exceptions, a three-way clock comparison, and an empty loop. The helpers
 * keep no fields, so calls need no particular order.
 */
package com.sytero.player.ui.misc;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class WrappedErrorActivity extends Activity {
    public Date todayDate() {
        return new Date();
    }

    /**
     * The checked Exception is thrown and immediately caught, then rethrown inside a
     * RuntimeException. Every call therefore ends in that unchecked exception, and
     * throwWrappedAgain does the same.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * The baseline is compared with two separate later readings. An earlier second reading returns
     * after one print, and a third reading picks the equal or advanced message.
     */
    public void logClockOrder() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }
        if (System.currentTimeMillis() == startMs) {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558494);
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void spinWait() {
        // Runs ten iterations with an empty body.
        for (int index = 0; index < 10; index++) {
        }
    }
}
