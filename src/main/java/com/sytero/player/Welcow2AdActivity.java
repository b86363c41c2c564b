/*
 * Opens on the player layout and starts a linear animation from 0 to 100, handing every update to
 * a dispatching listener tied to this activity. It then ends setup by invoking a completion action
 * built for this activity. The animation keeps reporting while that action runs.
 */
package com.sytero.player;

import ads.FinishActivityAction;
import app.ads.DispatchingAnimatorListener;
import app.ads.SplashAdMode;

import app.binding.PlayerBinding;

import app.core.BaseApplication;

import app.identifier.DeviceIdSupplier;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import base.BaseActivity;

import adsdk.AdManager;

public final class Welcow2AdActivity extends BaseActivity {

	public static long lastLaunchTime;
	public static final int NO_FLAGS = 0;

	@Override
	public final ViewBinding createBinding() {
		return PlayerBinding.inflate(LayoutInflater.from(this));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ValueAnimator valueAnimator = ValueAnimator.ofInt(0,100);
		valueAnimator.setInterpolator(new LinearInterpolator());
		// The duration is in milliseconds, so the sweep takes 3 seconds. With the linear
		// interpolator, each value tracks elapsed time; for example, about 50 at 1.5 seconds.
		valueAnimator.setDuration(3000);
		valueAnimator.addUpdateListener(new DispatchingAnimatorListener(0, this));
		valueAnimator.start();

		BaseApplication app = BaseApplication.instance;
		String param = DeviceIdSupplier.getInstance().getAdConfig().get("key_ad_open");
		FrameLayout contentFrame = ((PlayerBinding) getBinding()).contentFrame;
		int mode = SplashAdMode.mode;
		FinishActivityAction onFinish = new FinishActivityAction(1, this);
		// No splash ad is shown here; the finish callback runs right away.
		AdManager.getInstance();
		onFinish.invoke();
	}
}
