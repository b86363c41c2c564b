package device2;

import android.util.Log;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * UM OAID 回调
 */
public final class OaidCallback implements OnGetOaidListener {
    public final CancellableContinuation continuation;

    public OaidCallback(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    /**
     * Logs only in debug mode; validation and resuming the waiting coroutine are left to
     * OaidProvider.safeResume.
     */
    @Override
    public final void onGetOaid(String oaid) {
        String message = "UM OAID: " + oaid;
        if (OaidProvider.debug) {
            Log.d("__debug_app", message);
        }
        OaidProvider.safeResume(continuation, oaid);
    }
}
