/*
 * Supplies the base application with app-specific data through its overridable hooks. The
 * configuration and the tab list are built anew on each call, while the channel extras come from
 * one shared table. The consent check reads a shared privacy preference object.
 */
package com.sytero.player;

import strings.StringDecoder;

import app.core.AppConfig;
import app.core.BaseApplication;

import app.ads.LookupTable;

import privacy.PrivacyPrefs;

import tabs.SpringTabData;

import android.graphics.Color;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class AsdbfqApp extends BaseApplication {

	@Override public final Map getChannelExtras() {
		return LookupTable.table;
	}

	@Override
	public final AppConfig getAppConfig() {
		return new AppConfig(
			StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {})
		);
	}

	@Override
	public final boolean needsPrivacyConsent() {
		// Consent is needed until the stored protocol flag is true; the value is unboxed, so it
		// must not be null.
		return !(Boolean) PrivacyPrefs.INSTANCE.getUserClickProtocol();
	}

	@Override
	public final List getTabs() {
		// Opaque ARGB greys, darker for the selected tab; both tabs pass them in
		// normal-then-active order.
		int activeColor = 0xFF333333;
		int normalColor = 0xFF999999;

		// List order is tab order; each entry gives an id, a decoded label, plain and selected
		// icons and the fragment class to show.
		return CollectionsKt.listOf(new SpringTabData[]{
			new SpringTabData("tab_tools", StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.tab_tools, R.drawable.tab_tools_selected,
				app.overlay.guide.OverlayGuideFragment.class, normalColor, activeColor, false),
			new SpringTabData("tab_video", StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.tab_video, R.drawable.tab_video_selected,
				app.video.VideoListFragment.class, normalColor, activeColor, false)
		});
	}

	@Override
	public final void onTrimMemory(int level) {
		// Only defers to the base class; nothing extra is released here.
		super.onTrimMemory(level);
	}
}
