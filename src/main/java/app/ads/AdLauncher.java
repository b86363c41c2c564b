/*
 * Shows a reward ad on the app's current activity when the ad config flag allows it. showAdIfReady
 * checks that flag, takes the lazily built RewardAdManager and runs a RewardShowBlock on the main
 * dispatcher. checkAndShow is a hand-driven suspend state machine that calls showAdIfReady up to
 * twice in a row, reading AppState.currentActivity again before each call. It returns Unit, or the
 * suspended marker while a show is still pending.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import strings.StringDecoder;
import app.activity.AppState;
import ads.RewardAdManager;
import app.reward.RewardShowBlock;

import utils.AppConfigStore;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class AdLauncher {
    public static boolean initialized = false;
    public static final AdLauncher instance = new AdLauncher();
    public static final Lazy mainHandlerLazy = LazyKt.lazy(MainHandlerFactory.INSTANCE);
    public static final Lazy logLazy;
    public static final Lazy rewardAdManagerLazy;

    static {
        new Handler(Looper.getMainLooper());
        logLazy = LazyKt.lazy(LogFactory.INSTANCE);
        rewardAdManagerLazy = LazyKt.lazy(RewardAdManagerFactory.INSTANCE);
    }

    public static void log(String message) {
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), AdLauncher.class.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
    }

    public static Object showAdIfReady(final Activity activity, Continuation continuation) {
        if (AppConfigStore.isAdEnabled()) {
            log(StringDecoder.decode(new byte[]{}, new byte[]{}));
            RewardAdManager manager = (RewardAdManager) rewardAdManagerLazy.getValue();
            String key = StringDecoder.decode(new byte[]{}, new byte[]{});
            // withContext moves the show onto the main dispatcher and hands back either its result
            // or the suspended marker.
            Object result = BuildersKt.withContext(Dispatchers.getMain(),
                    new RewardShowBlock(null, manager, activity, key, false, false, null), continuation);
            // Passing the suspended marker up lets the caller's continuation be resumed later
            // instead of treating the call as finished.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public final Object checkAndShow(Continuation<? super Unit> continuation) {
        CheckAndShowContinuation cont;
        // A continuation of this method's own type with the high bit of label set is a resumption:
        // the bit is cleared and the saved label picks the step. Otherwise a new continuation
        // wraps the caller's.
        if (continuation instanceof CheckAndShowContinuation) {
            cont = (CheckAndShowContinuation) continuation;
            if ((cont.label & Integer.MIN_VALUE) != 0) {
                cont.label -= Integer.MIN_VALUE;
            } else {
                cont = new CheckAndShowContinuation(this, continuation);
            }
        } else {
            cont = new CheckAndShowContinuation(this, continuation);
        }

        Object result = cont.result;
        Object coroutine_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        AdLauncher adLauncher;
        switch (cont.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (!AppConfigStore.isAdEnabled()) {
                    return Unit.INSTANCE;
                }
                adLauncher = this;
                Activity activity = AppState.currentActivity;
                if (activity == null) {
                    return Unit.INSTANCE;
                }
                // The launcher is saved on the continuation so that step 1 can carry on with it
                // after resuming.
                cont.launcher = adLauncher;
                cont.label = 1;
                if (showAdIfReady(activity, cont) == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
                break;
            case 1:
                adLauncher = cont.launcher;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The activity is read again because it may have changed or gone away while the first show
        // was suspended; null ends the method without a second show.
        Activity activity = AppState.currentActivity;
        if (activity == null) {
            return Unit.INSTANCE;
        }
        cont.launcher = null;
        cont.label = 2;
        if (adLauncher.showAdIfReady(activity, cont) == coroutine_SUSPENDED) {
            return coroutine_SUSPENDED;
        }
        return Unit.INSTANCE;
    }
}
