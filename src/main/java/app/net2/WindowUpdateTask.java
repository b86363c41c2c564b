/*
 * One-shot task that writes a window update for a stream on a connection's writer, carrying the
 * stream id and byte count fixed at construction.
 */
package app.net2;

import okhttp3.internal.concurrent.Task;

import java.io.IOException;

/**
 * Sends a window update for a stream.
 */
public final class WindowUpdateTask extends Task {

    public final NetConnection connection;

    public final int streamId;

    public final long unacknowledgedBytesRead;

    @Override
    public final long runOnce() {
        NetConnection conn = connection;

        try {
            conn.writer.windowUpdate(streamId, unacknowledgedBytesRead);
        } catch (IOException e) {
            conn.failConnection(e);
        }

        return -1L;
    }

    public WindowUpdateTask(String name, NetConnection connection, int streamId, long unacknowledgedBytesRead) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.unacknowledgedBytesRead = unacknowledgedBytesRead;
    }
}
