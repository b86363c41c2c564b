/*
 * Android Activity that sets its layout in onCreate and offers stateless helpers. The date getters
 * return the current time, the static methods print decoded text, and checkTimeSkew prints one of
 * three messages depending on how the clock moves.
 */
package com.sytero.player.ui.panels;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class PlaylistActivity extends Activity {

    public Date dueDate() {

        return new Date();
    }

    @Override


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558477);
    }

    public Date scheduledDate() {

        return new Date();
    }

    /**
     * Each branch test calls currentTimeMillis again, so the two tests compare t1 against
     * different readings. With t1 = 1000, a first re-read of 1000 fails the less-than test, and a
     * second read of 1001 fails the equality test, so the last branch runs.
     */
    public void checkTimeSkew() {

        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void printPlaylist(String s) {

        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void printQueue(String s) {
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
