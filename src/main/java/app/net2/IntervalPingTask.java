/*
 * Repeating OkHttp task that keeps an HTTP/2 connection alive. Each run either sends a ping or, if
 * an earlier ping is still unanswered, fails the connection. The counters are read and updated
 * under the connection's lock, and the write happens after the lock is released.
 */
package app.net2;

import okhttp3.internal.concurrent.Task;

import java.io.IOException;

public final class IntervalPingTask extends Task {

    public final NetConnection connection;

    public final long pingIntervalNanos;

    @Override
    public final long runOnce() {
        boolean failDueToMissingPong;
        NetConnection conn;
        synchronized (this.connection) {
            conn = this.connection;
            long pongsReceived = conn.intervalPongsReceived;
            long pingsSent = conn.intervalPingsSent;
            // 未确认数量落后时判定为溢出
            if (pongsReceived < pingsSent) {
                failDueToMissingPong = true;
            } else {
                // The ping is counted before it is written, so a quick pong still matches it. For
                // example, with 3 sent and 3 received, sent becomes 4, and the next run fails
                // unless received has reached 4 by then.
                conn.intervalPingsSent = pingsSent + 1L;
                failDueToMissingPong = false;
            }
        }

        long runDelay;

        if (!failDueToMissingPong) {
            try {
                conn.writer.ping(1, 0, false);
            } catch (IOException e) {
                // A write error fails the connection, but this run still returns the interval.
                conn.failConnection(e);
            }

            // Returning pingIntervalNanos makes the task run again after that delay.
            runDelay = pingIntervalNanos;
        } else {
            // A null error reports the missing pong, and returning -1 stops this task from repeating.
            conn.failConnection(null);
            runDelay = -1L;
        }
        return runDelay;
    }

    public IntervalPingTask(String name, NetConnection connection, long pingIntervalNanos) {
        // The true marks the task cancelable, so shutting down its queue can drop it.
        super(name, true);
        this.connection = connection;
        this.pingIntervalNanos = pingIntervalNanos;
    }
}
