package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.base.BaseActivity;
import strings.StringDecoder;
import app.core.AdManager;
import app.home.HomeViewRunnable;
import app.identifier.DeviceIdSupplier;
import app.runnable.DispatchRunnable;

import utils.AppConfigStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class AdHomeHelper {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static void addHomeView(FrameLayout frameLayout) {
        AdLauncher launcher = AdLauncher.instance;
        if (AppConfigStore.isAdEnabled()) {
            AdLauncher.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdManager adManager = AdManager.INSTANCE;

            String key_ad_home_function = (String) DeviceIdSupplier.getInstance().getValues().get("key_ad_home_function");
            if (key_ad_home_function == null) {
                key_ad_home_function = "";
            }
            String value_function = key_ad_home_function;
            HomeViewRunnable homeViewRunnable = new HomeViewRunnable(frameLayout, value_function);
            ((ViewGroup) homeViewRunnable.container).post(new androidx.constraintlayout.helper.widget.a_2(11, homeViewRunnable));
        }
    }

    public static Object loadAd(BaseActivity baseActivity, Continuation continuation) {
        final AdLauncher launcher = AdLauncher.instance;
        Object result = AdLauncher.showAdIfReady(baseActivity, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void resetHandler() {
        final AdLauncher launcher = AdLauncher.instance;
        Handler handler = this.handler;
        if (AppConfigStore.isAdEnabled()) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new DispatchRunnable(1, handler), 0L);
        }
    }

}
