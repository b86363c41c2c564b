package app.net2;

import okhttp3.internal.concurrent.Task;

import java.io.IOException;

/**
 * Answers a ping from the peer.
 */
public final class PingReplyTask extends Task {

    public final NetConnection connection;

    public final int payload1;

    public final int payload2;

    @Override
    public final long runOnce() {
        // The peer's payload is sent back unchanged, as HTTP/2 requires for a ping
        // acknowledgement.
        int start = payload1;
        int end = payload2;
        NetConnection conn = connection;

        try {
            // The final true argument is the flag that sets this call apart from the one in
            // IntervalPingTask.
            conn.writer.ping(start, end, true);
        } catch (IOException e) {
            // An IOException is handed to the connection and not thrown again.
            conn.failConnection(e);
        }

        // Returning -1 tells Task not to schedule this task again.
        return -1L;
    }

    public PingReplyTask(String name, NetConnection connection, int payload1, int payload2) {
        // true makes the task cancelable, like the other connection tasks.
        super(name, true);
        this.connection = connection;
        this.payload1 = payload1;
        this.payload2 = payload2;
    }
}
