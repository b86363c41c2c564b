// Stand-in for app.adsdk.AdManager, the ad SDK wrapper that the start sequence initialises. The SDK is not
// available here; nothing is set up and no ad is ever available.
package app.adsdk;

public final class AdManager {
    public static final AdManager instance = new AdManager();

    private AdManager() {
    }
}
