// Stand-in for adsdk.AdManager, the ad SDK wrapper's splash (open) ad entry. The SDK is not available here:
// no ad is ever available; the app asks only for the instance and runs its finish callback itself.
package adsdk;

public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }
}
