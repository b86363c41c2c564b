/*
 * Android Activity that sets its layout in onCreate. Two date getters return the current time, two
 * methods always throw a RuntimeException wrapping a decoded message, and one runs an empty loop.
 */
package com.sytero.player.ui.screens;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class StorageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558468);
    }

    /**
     * Each call returns a new Date for the present moment, so createdDate and updatedDate give
     * nearly equal times.
     */
    public Date createdDate() {
        return new Date();
    }

    public Date updatedDate() {
        return new Date();
    }

    /**
     * The checked Exception is caught right away and rethrown wrapped, so the method always exits
     * by throwing.
     */
    public void throwLoadError() {
        try {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwSaveError() {
        try {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {}
    }
}
