/*
 * Android activity that sets a layout as its content on create and offers stateless helpers. Three
 * run an empty ten-step loop, one returns a new Date, and a static one prints a decoder result.
 */
package com.sytero.player.ui.stub;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class LoopActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558497);
    }

    public static void printMessage(String message) {
        System.out.println (StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public void spinWait() {
        // The body is empty, so the loop only counts i from 0 to 9 and changes no state.
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date currentDate() {
        return new Date();
    }
    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
