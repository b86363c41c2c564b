/*
 * Android Activity that sets its layout in onCreate and holds no fields. Two clock checks print
 * one of three decoded messages by comparing fresh readings with an earlier one. The other helpers
 * throw a wrapped exception, loop briefly, or print from a static method.
 */
package com.sytero.player.ui.screens;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

public class SeekActivity extends Activity {

    @Override


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558471);
    }

    /**
     * The tests call currentTimeMillis separately. With start = 2000, readings of 2000 and then
     * 2001 skip both the less-than and the equality branches and reach the else branch.
     */
    public void compareClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ends every call with a RuntimeException that wraps the checked Exception built from the
     * decoded message.
     */
    public void throwSeekError() {
        try {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Follows the same three-way logic as compareClock. The equality test takes its own clock
     * reading, distinct from the one used by the less-than test.
     */
    public void verifyClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) {}
    }

    public static void printLog(String s) {

        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
