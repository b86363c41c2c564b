/*
 * Checked IOException subtype that carries neither a message nor a cause.
 */
package app.net2;

import java.io.IOException;

/**
 * 消息流异常
 */
public final class StreamException extends IOException {

    public StreamException() {
        super();
    }
}
