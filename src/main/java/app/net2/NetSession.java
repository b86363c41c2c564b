package app.net2;

import java.io.IOException;

/**
 * The HTTP/2 session that SwitchTask writes its ping to; OkHttp keeps its own (Http2Connection)
 * private, so the task takes it through this type.
 */
public abstract class NetSession {

    public Writer writer;

    public abstract void onWriteFailure(IOException e);

    public interface Writer {
        /**
         * ack tells a reply apart from a new ping.
         */
        void write(int payload1, int payload2, boolean ack) throws IOException;
    }
}
