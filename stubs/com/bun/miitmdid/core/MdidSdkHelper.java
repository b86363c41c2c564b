/* Stand-in for the MSA device-identifier SDK (com.bun.miitmdid), which is not served: this device is not supported. */
package com.bun.miitmdid.core;

import android.content.Context;

public final class MdidSdkHelper {
    /** The SDK's "device not supported" result. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public interface IdentifierListener {
        void onSupport(IdSupplier supplier);
    }

    public interface IdSupplier {
        String getOaid();
    }

    public static int InitSdk(Context context, boolean logEnabled, IdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
