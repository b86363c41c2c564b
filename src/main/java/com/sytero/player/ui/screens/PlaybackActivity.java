/*
 * Android Activity that sets its layout in onCreate. Two methods always throw a RuntimeException
 * wrapping a decoded message, and three return the current time as a Date. No state is shared
 * between the methods.
 */
package com.sytero.player.ui.screens;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class PlaybackActivity extends Activity {

    /**
     * Throws and catches a checked Exception and rethrows it inside a RuntimeException, so this
     * call always fails with an unchecked exception.
     */
    public void throwPlaybackError() {
        try {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwResumeError() {
        try {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a fresh Date set to the moment of the call, not a stored value.
     */
    public Date lastPlayedDate() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558469);
    }

    public Date releaseDate() {
        return new Date();
    }

    public Date publishedDate() {
        return new Date();
    }
}
