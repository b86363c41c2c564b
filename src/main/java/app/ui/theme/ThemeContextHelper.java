/*
 * Reads a theme overlay resource from the view's style attributes. When one is set and not already
 * in effect, it returns a new wrapper context for it, with the view's theme attribute layered on
 * top. Otherwise the given context comes back unchanged.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Wraps the context in the theme overlay named by the style attribute, unless the context already uses it.
 */
public abstract class ThemeContextHelper {
	/**
	 * Index 0 is the platform theme attribute; index 1 is used only when index 0 gives no
	 * resource.
	 */
	public static final int[] themeAttrs = { android.R.attr.theme, 2130969801 };
	public static final int[] styleAttrs = { 2130969364 };

	public static Context applyStyledContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		TypedArray a = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
		int themeOverlayId = a.getResourceId(0, 0);
		a.recycle();

		// Skips wrapping when the context is itself a wrapper built from this overlay, so repeated
		// calls don't stack identical wrappers.
		boolean alreadyApplied = (context instanceof ContextThemeWrapper) && (((ContextThemeWrapper)context).getThemeResId() == themeOverlayId);

		if (themeOverlayId != 0 && !alreadyApplied) {
			ContextThemeWrapper newContext = new ContextThemeWrapper(context, themeOverlayId);
			a = context.obtainStyledAttributes(attrs, themeAttrs);

			int androidStyleId = a.getResourceId(0, 0);
			int customAndroidStyleId = a.getResourceId(1, 0);
			a.recycle();

			if (androidStyleId == 0) {
				androidStyleId = customAndroidStyleId;
			}

			if (androidStyleId != 0) {
				Resources.Theme theme = newContext.getTheme();
				// With force set to true, the style's values override those the overlay already
				// set.
				theme.applyStyle(androidStyleId, true);
			}

			return newContext;
		}

		return context;
	}
}
