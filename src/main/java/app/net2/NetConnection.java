package app.net2;

import java.io.IOException;

/**
 * The HTTP/2 connection state that SettleTask, ShiftTask and WindowTask act on; OkHttp keeps its
 * own (Http2Connection) private, so the tasks take it through this type.
 */
public abstract class NetConnection {

    public Transport transport;

    public long acked;

    public long sequence;

    public abstract void reportError(IOException e);

    public interface Transport {
        void settle(int start, int end, boolean ack) throws IOException;

        void shift(int position, long timestamp) throws IOException;
    }
}
