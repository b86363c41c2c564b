/*
 * Android Activity that sets its layout in onCreate, with helpers that share no state. Two return
 * the current time, one always throws a wrapped exception, and two print one of three decoded
 * messages depending on how later clock readings compare with a first one.
 */
package com.sytero.player.ui.screens;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class SyncActivity extends Activity {

    /**
     * Returns a new Date for the time of the call. startedDate and endedDate read the same clock
     * and store nothing.
     */
    public Date startedDate() {
        return new Date();
    }

    public Date endedDate() {
        return new Date();
    }

    /**
     * before is read once, but each test reads the clock again. Readings of 999, then 1000, with
     * before = 1000, print the first message. Readings of 1000 and 1000 print the second. Any
     * other pair prints the third.
     */
    public void logTimeOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Throws a RuntimeException whose cause is the checked Exception holding the decoded message.
     * It never returns normally.
     */
    public void throwSyncError() {
        try {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558472);
    }

    public void reportTimeOrder() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (System.currentTimeMillis() == started) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
