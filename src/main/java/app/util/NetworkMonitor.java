package app.util;

import android.net.Network;

/** The network last seen available and whether it was lost since. */
public final class NetworkMonitor {
    /**
     * network is null until one is recorded; lost starts false.
     */
    public Network network;
    public boolean lost;
}
