/*
 * Runs one of two jobs on an OkHttp task queue, chosen by kind. Kind 0 invokes the payload as a
 * Function0; any other kind has the payload NetSession write through its writer and passes an
 * IOException to onWriteFailure.
 */
package app.task;

import app.net2.NetSession;
import okhttp3.internal.concurrent.Task;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

public final class SwitchTask extends Task {

    public final int kind;
    public final Object payload;

    public SwitchTask(Object payload,
                      String name,
                      int kind) {
        // True marks the task as cancelable.
        super(name, true);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final long runOnce() {
        switch (kind) {
            case 0: {
                ((Function0<?>) payload).invoke();
                // -1 tells the runner not to schedule this task again.
                return -1L;
            }
            default: {
                NetSession netSession = ((NetSession) payload);
                try {
                    netSession.writer.write(2, 0, false);
                } catch (IOException e) {
                    netSession.onWriteFailure(e);
                }
                return -1L;
            }
        }
    }
}
