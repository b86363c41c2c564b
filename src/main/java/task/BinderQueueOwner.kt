package task

import android.os.IBinder
import java.util.concurrent.LinkedBlockingQueue

/** Holds the binder a vendor id service hands over once connected. */
class BinderQueueOwner {
    /**
     * With capacity 1, a second put blocks until the first binder is taken.
     */
    @JvmField
    val queue = LinkedBlockingQueue<IBinder?>(1)
}
