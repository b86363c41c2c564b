// Stand-in for adsdk.AdManager, the ad SDK wrapper's splash (open) ad entry. The SDK is not available here:
// no ad is ever available, so a splash request answers at once through the caller's finish callback.
package adsdk;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showSplashAd(Activity activity, String placementId, ViewGroup container, Function0<Unit> onFinish) {
        onFinish.invoke();
    }
}
