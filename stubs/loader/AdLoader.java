// Stand-in for loader.AdLoader, the ad SDK wrapper's splash ad loader used by the cold-start screen. The SDK is
// not available here: no ad is ever available; the app asks only for the instance and runs its finish
// callback itself.
package loader;

public final class AdLoader {
    private static final AdLoader INSTANCE = new AdLoader();

    public static AdLoader getInstance() {
        return INSTANCE;
    }
}
