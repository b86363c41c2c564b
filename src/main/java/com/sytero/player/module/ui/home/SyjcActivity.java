/*
 * Level-2 screen that binds its header layout by checking sixteen child views in a fixed order and
 * throwing with the name of the first one missing. After creation, it attaches a window insets
 * listener and a title bar listener to that binding.
 */
package com.sytero.player.module.ui.home;

import app.activity.Level;

import app.binding2.HeaderBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;

import base.BaseActivity;

import guide.TitleListener;

@Level(level = 2)
public final class SyjcActivity extends BaseActivity {

	public static final int NO_FLAGS = 0;

	@Override
	public final ViewBinding createBinding() {
		View view = getLayoutInflater().inflate(2131558435, null, false);
		// id tracks the view being checked; when any lookup misses, control falls through the
		// nesting to the throw with that id. For example, a missing final text view reports the
		// last id tried.
		int id = 2131362142;
		// Images, relative layouts and text views are only checked for presence; the binding keeps
		// just the root and the title bar.
		if ((ImageView) ViewBindings.findChildViewById(view, 2131362142) != null) {
			id = 2131362143;
			if ((ImageView) ViewBindings.findChildViewById(view, 2131362143) != null) {
				id = 2131362144;
				if ((ImageView) ViewBindings.findChildViewById(view, 2131362144) != null) {
					id = 2131362145;
					if ((ImageView) ViewBindings.findChildViewById(view, 2131362145) != null) {
						id = 2131362146;
						if ((ImageView) ViewBindings.findChildViewById(view, 2131362146) != null) {
							id = 2131362174;
							if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362174) != null) {
								id = 2131362175;
								if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362175) != null) {
									id = 2131362176;
									if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362176) != null) {
										id = 2131362177;
										if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362177) != null) {
											id = 2131362178;
											if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362178)
													!= null) {
												id = 2131362469;
												TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view,
														2131362469);
												if (titleBar != null) {
													id = 2131362490;
													if ((TextView) ViewBindings.findChildViewById(view, 2131362490)
															!= null) {
														id = 2131362491;
														if ((TextView) ViewBindings.findChildViewById(view, 2131362491)
																!= null) {
															id = 2131362492;
															if ((TextView) ViewBindings.findChildViewById(view,
																	2131362492) != null) {
																id = 2131362493;
																if ((TextView) ViewBindings.findChildViewById(view,
																		2131362493) != null) {
																	id = 2131362494;
																	if ((TextView) ViewBindings.findChildViewById(view,
																			2131362494) != null) {
																		// The root must be a RelativeLayout; reaching here
																		// means all sixteen lookups succeeded.
																		return new HeaderBinding((RelativeLayout) view, titleBar);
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
						}
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(id);
		// Dropping or renaming any checked id in the layout makes this screen fail as soon as it
		// opens, naming that view.
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Insets go to the shared lambda class with case 16 and this activity, where the profile
		// screen passes 15.
		ViewCompat.setOnApplyWindowInsetsListener(
			((HeaderBinding) getBinding()).rootView, new androidx.constraintlayout.core.state.BarLambda(16, this));

		((HeaderBinding) getBinding()).titleBar.b(new TitleListener(this,2));
	}
}
