package app.net2;

import okhttp3.internal.concurrent.Task;

import java.io.IOException;

public final class WindowTask extends Task {

    public final NetConnection connection;

    public final long retryDelay;

    @Override
    public final long runOnce() {
        boolean overflow;
        NetConnection conn;
        // The read and the increment happen under one lock so that concurrent runs of this task
        // cannot lose a step.
        synchronized (this.connection) {
            conn = this.connection;
            long acked = conn.acked;
            long sequence = conn.sequence;
            // 未确认数量落后时判定为溢出
            if (acked < sequence) {
                overflow = true;
            } else {
                conn.sequence = sequence + 1L;
                overflow = false;
            }
        }

        long runDelay;

        if (!overflow) {
            try {
                // This runs outside the lock, so slow transport I/O does not block other users of
                // the connection.
                conn.transport.settle(1, 0, false);
            } catch (IOException e) {
                conn.reportError(e);
            }

            // Returning retryDelay makes the task run again after that delay.
            runDelay = retryDelay;
        } else {
            // A null error reports the overflow, and returning -1 stops this task from repeating.
            conn.reportError(null);
            runDelay = -1L;
        }
        return runDelay;
    }

    public WindowTask(String name, NetConnection connection, long retryDelay) {
        super(name, true);
        this.connection = connection;
        this.retryDelay = retryDelay;
    }
}
