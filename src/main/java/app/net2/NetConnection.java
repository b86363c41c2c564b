package app.net2;

import java.io.IOException;

/**
 * The HTTP/2 connection state that PingReplyTask, WindowUpdateTask and IntervalPingTask act on;
 * OkHttp keeps its own (Http2Connection) private, so the tasks take it through this type.
 */
public abstract class NetConnection {

    public Writer writer;

    /**
     * IntervalPingTask compares this with intervalPingsSent while holding this object's lock;
     * change both only under that lock.
     */
    public long intervalPongsReceived;

    public long intervalPingsSent;

    /**
     * IntervalPingTask passes null when a pong is missing.
     */
    public abstract void failConnection(IOException e);

    public interface Writer {
        void ping(int payload1, int payload2, boolean ack) throws IOException;

        void windowUpdate(int streamId, long windowSizeIncrement) throws IOException;
    }
}
