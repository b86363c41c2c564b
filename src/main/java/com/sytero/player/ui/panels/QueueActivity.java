/*
 * Android Activity that sets its layout in onCreate and carries two groups of stateless helpers.
 * Clock checks print one of three StringDecoder messages depending on how later clock readings
 * compare with an earlier one. Throw methods always end by raising an unchecked exception.
 */
package com.sytero.player.ui.panels;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

public class QueueActivity extends Activity {

    /**
     * Each comparison reads the clock afresh, so the less-than and equality tests may see
     * different values. When the clock never runs backward and has moved on by the second re-read,
     * the final branch prints.
     */
    public void logElapsed() {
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
     * Creates a checked Exception, catches it at once and rethrows it wrapped in RuntimeException,
     * so callers need no throws clause. The decoded text is reached through getCause(), and the
     * method never returns normally.
     */
    public void throwQueueError() {
        try {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwCacheError() {
        try {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkElapsed() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (System.currentTimeMillis() == begin) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558474);
    }

    public void throwIndexError() {
        try {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
