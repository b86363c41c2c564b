/*
 * Activity that sets one layout in onCreate and offers a static print helper, two getters that
 * return a new Date, a three-way clock check and a counting loop; nothing is stored between calls.
 */
package com.sytero.player.ui.fmccnb;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class AutepfActivity extends Activity {
    public static void logInfo(String message) {
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public Date currentDate() {
        return new Date();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558449);
    }
    public Date currentTime() {
        return new Date();
    }
    public void checkClockSkew() {
        // Each comparison takes its own reading, so equality is judged against a third sample:
        // readings of 500, 500 and then 501 print the else message.
        long firstReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstReading) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public void idleWait() {
        for (int i = 0; i < 10; i++) {}
    }
}
