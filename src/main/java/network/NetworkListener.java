package network;

import android.net.Network;

/** Told the network in use, or null when none is. */
public interface NetworkListener {
    /**
     * network may be null; implementations must handle that case.
     */
    void onNetworkChanged(Network network);
}
