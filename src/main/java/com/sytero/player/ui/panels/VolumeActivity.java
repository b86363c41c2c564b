/*
 * Android Activity that sets its layout in onCreate, with stateless helpers. A static method
 * prints decoded text, throwAuthError always raises an unchecked exception, and three methods each
 * run an empty ten-step loop.
 */
package com.sytero.player.ui.panels;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

public class VolumeActivity extends Activity {


    public static void printVolume(String s) {

        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));

    }
    @Override


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558478);
    }

    /**
     * The checked Exception becomes the cause of the thrown RuntimeException, so callers catch it
     * unchecked.
     */
    public void throwAuthError() {
        try {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten empty iterations with no side effect and no return value.
     */
    public void waitTick() {

        for (int i = 0; i < 10; i++) {}
    }

    public void idleSpin() {

        for (int i = 0; i < 10; i++) {}
    }

    public void pauseSpin() {

        for (int i = 0; i < 10; i++) {}
    }
}
