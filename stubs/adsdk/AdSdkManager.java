// Stand-in for adsdk.AdSdkManager, the in-house wrapper around the ad SDK (TopOn mediation) that shows reward
// videos. The SDK is not available here: no ad is ever available; the app asks only for the instance and runs
// its reward callbacks itself.
package adsdk;

public final class AdSdkManager {
    private static final AdSdkManager INSTANCE = new AdSdkManager();

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }
}
