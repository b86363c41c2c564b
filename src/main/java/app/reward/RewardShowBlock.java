/*
 * Wraps a reward-ad request as a function of scope and continuation so a coroutine builder can run
 * it. The constructor captures the loading view, manager, activity, placement and the two flags.
 * invoke then passes them, with the continuation, to showRewardAdCoroutine.
 */
package app.reward;

import android.app.Activity;
import android.view.View;

import ads.RewardAdManager;
import ads.RewardAdShowCoroutineKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The suspend block { showRewardAdCoroutine(loadingView, manager, activity, placement, onlyNeedWaitLoad, needToastTips) }.
 */
public final class RewardShowBlock implements Function2<CoroutineScope, Continuation, Object> {
    private final View loadingView;
    private final RewardAdManager manager;
    private final Activity activity;
    private final String placement;
    private final boolean onlyNeedWaitLoad;
    private final boolean needToastTips;

    public RewardShowBlock(View loadingView, RewardAdManager manager, Activity activity, String placement,
                           boolean onlyNeedWaitLoad, boolean needToastTips, Continuation<?> completion) {
        this.loadingView = loadingView;
        this.manager = manager;
        this.activity = activity;
        this.placement = placement;
        this.onlyNeedWaitLoad = onlyNeedWaitLoad;
        this.needToastTips = needToastTips;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation continuation) {
        // Returns the suspend call's result directly. That result is the coroutine suspension
        // marker while showing is still in progress, and the caller then resumes through the
        // continuation.
        return RewardAdShowCoroutineKt.showRewardAdCoroutine(loadingView, manager, activity, placement,
                onlyNeedWaitLoad, needToastTips, continuation);
    }
}
