/*
 * Android Activity whose onCreate inflates one layout resource. Its other methods share no state:
 * two static methods print StringDecoder output, two return the current time as a Date, and one
 * runs a ten-step loop.
 */
package com.sytero.player.ui.panels;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class AlbumActivity extends Activity {

    public static void printAlbum(String s) {

        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    public Date firstPlayedDate() {

        return new Date();
    }

    public Date lastSeenDate() {

        return new Date();
    }

    @Override


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558476);
    }

    /**
     * Runs ten iterations with an empty body, then returns without reading or changing any field.
     */
    public void tickWait() {

        for (int i = 0; i < 10; i++) {}
    }

    public static void printArtist(String s) {

        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));

    }
}
