/*
 * Level-2 screen that binds its profile layout by hand, checking each required child view in turn
 * and failing with the name of the first one missing. Once created, it wires window insets, a task
 * delayed by two seconds, a title bar listener and a delayed-click handler on the message view. It
 * then shows this package's launcher icon in both side images.
 */
package com.sytero.player.module.ui.home;

import app.ads.ActionLambda;

import app.activity.Level;

import app.binding2.ProfileBinding;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import guide.TitleListener;

import app.ui.ViewDelayClickKt;

import com.bumptech.glide.UiUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

@Level(level = 2)
public final class HuantuActivity extends BaseActivity {

	public static final int NO_FLAGS = 0;

	@Override
	public final void initImmersionBar(ImmersionBar immersionBar) {
		// Guards against a null bar; the false flag turns the dark status bar font off.
		if (immersionBar != null) {
			UiUtils.setStatusBarDarkFont(immersionBar, false);
		}
	}

	@Override
	public final ViewBinding createBinding() {
		View view = getLayoutInflater().inflate(2131558431, null, false);
		// id always holds the resource being checked, so when a lookup fails the throw below names
		// exactly that view.
		int id = 2131361869;
		// Eleven children are checked in this order, but the binding keeps only the root, the two
		// icons, the title bar and the message view.
		if ((FrameLayout) ViewBindings.findChildViewById(view, 2131361869) != null) {
			id = 2131362142;
			ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362142);
			if (leftIcon != null) {
				id = 2131362143;
				ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362143);
				if (rightIcon != null) {
					id = 2131362145;
					if ((ImageView) ViewBindings.findChildViewById(view, 2131362145) != null) {
						id = 2131362469;
						TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, 2131362469);
						if (titleBar != null) {
							id = 2131362490;
							if ((TextView) ViewBindings.findChildViewById(view, 2131362490) != null) {
								id = 2131362491;
								if ((TextView) ViewBindings.findChildViewById(view, 2131362491) != null) {
									id = 2131362492;
									if ((TextView) ViewBindings.findChildViewById(view, 2131362492) != null) {
										id = 2131362498;
										if ((TextView) ViewBindings.findChildViewById(view, 2131362498) != null) {
											id = 2131362503;
											TextView messageView = (TextView) ViewBindings.findChildViewById(view, 2131362503);
											if (messageView != null) {
												id = 2131362613;
												if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362613)
														!= null) {
													// The cast requires the inflated root to be a
													// LinearLayout; reaching here means all eleven
													// lookups succeeded.
													return new ProfileBinding((LinearLayout) view, leftIcon, rightIcon, titleBar, messageView);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(id);
		// A layout lacking any required child fails here at creation; a missing title bar, for
		// example, reports that view's resource name.
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Insets go to a shared lambda class with case 15 and this activity.
		ViewCompat.setOnApplyWindowInsetsListener(
			((ProfileBinding) getBinding()).rootView, new androidx.constraintlayout.core.state.BarLambda(15, this));

		((ProfileBinding) getBinding()).rootView.postDelayed(new androidx.constraintlayout.helper.widget.AdRunnable(6, this), 2000);

		((ProfileBinding) getBinding()).titleBar.b(new TitleListener(this,1));

		ViewDelayClickKt.delayClick(
			((ProfileBinding) getBinding()).messageView, new ActionLambda(4, this));
		{
			// Finds this package's launcher activities so the side icons match the home screen
			// entry.
			Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(getPackageName());

			List<ResolveInfo> resolveInfoList = getPackageManager().queryIntentActivities(intent, 1);
			// Capacity is the result list's size, since it is a collection; the loop maps each
			// match to its ActivityInfo.
			List<ActivityInfo> activityInfoList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resolveInfoList, 10));
			for (ResolveInfo info : resolveInfoList) {
				activityInfoList.add(info.activityInfo);
			}

			// Only the first launcher activity counts; with none, activityInfo stays null.
			ActivityInfo activityInfo = CollectionsKt.firstOrNull(activityInfoList);

			Integer iconId = null;
			if (activityInfo != null) {
				iconId = activityInfo.icon;
			}
			// Falls back to the application icon when there is no launcher activity or it declares
			// no icon of its own (0), so both images get at least the app-level icon.
			if (iconId == null || iconId == 0) {
				iconId = getApplicationInfo().icon;
			}
			((ProfileBinding) getBinding()).leftIcon.setImageResource(iconId);
			((ProfileBinding) getBinding()).rightIcon.setImageResource(iconId);
		}
	}
}
