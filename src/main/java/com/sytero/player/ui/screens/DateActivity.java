/*
 * Activity that inflates one layout resource on creation and exposes helpers without shared state:
 * Date getters for the current moment, a method that always ends by throwing an unchecked
 * exception, a clock comparison that prints one of three decoded messages, and an empty counting
 * loop.
 */
package com.sytero.player.ui.screens;

import strings.StringDecoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class DateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558440);
    }

    public Date getExpiryDate() {
        return new Date();
    }

    public Date getLastUpdated() {
        return new Date();
    }

    public void triggerException() {
        try {
            // The checked Exception is caught at once and rethrown inside a RuntimeException, so
            // callers need no throws clause and find the decoded text as the cause's message.
            throw new Exception(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Prints a decoded message depending on how the clock moved since the first reading.
    public void checkTime() {
        long before = System.currentTimeMillis();
        // The second reading comes after before, so "<" holds only when the system clock is set
        // back between the calls.
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void pause() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }
}
