/*
 * Android Activity that sets its layout in onCreate and keeps no fields. Its helpers raise a
 * wrapped exception, return the current time, spin a short loop, or print decoded text from static
 * methods.
 */
package com.sytero.player.ui.panels;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class StartupActivity extends Activity {

    /**
     * Always throws: the checked Exception is caught and wrapped in a RuntimeException, whose
     * cause holds the decoded message.
     */
    public void throwInitError() {
        try {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date expiryDate() {
        return new Date();
    }

    @Override


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558473);
    }

    public void pauseFrame() {
        for (int i = 0; i < 10; i++) {}
    }

    public static void printHeader(String s) {
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void printFooter(String s) {

        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
