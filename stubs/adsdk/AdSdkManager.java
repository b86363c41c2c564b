// Stand-in for adsdk.AdSdkManager, the in-house wrapper around the ad SDK (TopOn mediation) that shows reward
// videos. The SDK is not available here: no ad is ever available, so every show answers at once through the
// caller's own failure callback.
package adsdk;

import android.app.Activity;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdSdkManager {
    private static final AdSdkManager INSTANCE = new AdSdkManager();

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    public void showRewardAd(Activity activity, String placementId, Function0<Unit> onFailed,
                             Function0<Unit> onPlayStart, Function0<Unit> onPlayFailed,
                             Function1<Map<String, ?>, Unit> onReward, Function0<Unit> onClosed) {
        onFailed.invoke();
    }
}
