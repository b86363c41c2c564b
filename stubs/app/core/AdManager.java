// Stand-in for app.core.AdManager, the ad SDK wrapper's native (feed) ad entry. The SDK is not available here:
// no ad is ever available, so a native ad request puts nothing into the container.
package app.core;

import android.view.ViewGroup;

public final class AdManager {
    public static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public void showNativeAd(ViewGroup container, String placementId) {
    }
}
