/*
 * Android activity that sets a layout as its content when created and exposes helpers that share
 * no fields, so they can be called in any order. Two helpers always end in an unchecked exception
 * wrapping a checked one. Two read the wall clock and print one of three strings from
 * StringDecoder.decode. One runs an empty ten-step loop.
 */
package com.sytero.player.ui.placeholder;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

public class ClockErrorActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558506);
    }

    public void throwWrapped() {
        try {
            // The catch just below rethrows this wrapped in RuntimeException, so callers need no
            // throws clause and find the checked Exception as getCause(); the method never returns
            // normally.
            throw new java.lang.Exception (StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void raiseWrappedError() {
        try {
            throw new java.lang.Exception (StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockTick() {
        long from = System.currentTimeMillis();
        // Every test reads the clock afresh. With from = 1000, a read of 1000 here fails this
        // test; a next read of 1001 then fails the equality test, and the else branch prints.
        if (System.currentTimeMillis() < from) {
            System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (System.currentTimeMillis() == from) {
            System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public void checkClockSkew() {
        long from = System.currentTimeMillis();
        // The same three-way test as checkClockTick; this branch runs only when the wall clock was
        // set back after from was read.
        if (System.currentTimeMillis() < from) {
            System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (System.currentTimeMillis() == from) {
            System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
