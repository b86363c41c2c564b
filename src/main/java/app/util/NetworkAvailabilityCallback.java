/*
 * Receives connectivity callbacks, keeps the current network and a lost flag on the owning
 * NetworkMonitor, and forwards newly available networks to a listener.
 */
package app.util;

import android.net.ConnectivityManager;
import android.net.Network;

import network.NetworkListener;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor owner;
    public final NetworkListener listener;
    public NetworkAvailabilityCallback(NetworkMonitor owner, NetworkListener listener) {
        this.owner = owner;
        this.listener = listener;
    }
    @Override
    public final void onAvailable(Network network) {
        // lost is cleared only after the listener succeeds. If the listener throws, the stored
        // network is reset and the listener is told null.
        try {
            owner.network = network;
            listener.onNetworkChanged(network);
            owner.lost = false;
        } catch (Exception e) {
            owner.network = null;
            listener.onNetworkChanged(null);
        }
    }
    @Override
    public final void onLost(Network network) {
        // The stored network is left unchanged, so only this flag marks it as lost.
        owner.lost = true;
    }
}
