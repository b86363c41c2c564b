package app.net2;

import okhttp3.internal.concurrent.Task;

import java.io.IOException;

/**
 * 换档任务
 */
public final class ShiftTask extends Task {

    public final NetConnection connection;

    public final int position;

    public final long timestamp;

    @Override
    public final long runOnce() {
        NetConnection conn = connection;

        try {
            // Failures are reported to the connection, and the task runs once only, returning -1.
            conn.transport.shift(position, timestamp);
        } catch (IOException e) {
            conn.reportError(e);
        }

        return -1L;
    }

    public ShiftTask(String name, NetConnection connection, int position, long timestamp) {
        super(name, true);
        this.connection = connection;
        this.position = position;
        this.timestamp = timestamp;
    }
}
