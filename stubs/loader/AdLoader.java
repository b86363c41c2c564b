// Stand-in for loader.AdLoader, the ad SDK wrapper's splash ad loader used by the cold-start screen. The SDK is
// not available here: no ad is ever available, so a splash request answers at once through the caller's
// finish callback.
package loader;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdLoader {
    private static final AdLoader INSTANCE = new AdLoader();

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public void showSplashAd(Activity activity, String placementId, ViewGroup container, Function0<Unit> onFinish) {
        onFinish.invoke();
    }
}
