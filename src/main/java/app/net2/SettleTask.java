package app.net2;

import okhttp3.internal.concurrent.Task;

import java.io.IOException;

/**
 * 解决任务
 */
public final class SettleTask extends Task {

    public final NetConnection connection;

    public final int startIndex;

    public final int endIndex;

    @Override
    public final long runOnce() {
        int start = startIndex;
        int end = endIndex;
        NetConnection conn = connection;

        try {
            // The final true argument is the flag that sets this call apart from the one in
            // WindowTask.
            conn.transport.settle(start, end, true);
        } catch (IOException e) {
            // An IOException is handed to the connection and not thrown again.
            conn.reportError(e);
        }

        // Returning -1 tells BaseTask not to schedule this task again.
        return -1L;
    }

    public SettleTask(String name, NetConnection connection, int startIndex, int endIndex) {
        super(name, true);
        this.connection = connection;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
