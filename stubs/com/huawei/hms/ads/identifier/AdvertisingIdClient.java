/* Stand-in for HMS's advertising-identifier client (com.huawei.hms.ads.identifier), which is not served: not supported here. */
package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public final class AdvertisingIdClient {
    public static final class Info {
        public String getId() { return ""; }
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("HMS is not supported on this device");
    }
}
