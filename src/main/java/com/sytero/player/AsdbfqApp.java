package com.sytero.player;

import strings.StringDecoder;

import app.core.AppConfig;
import app.core.BaseApplication;

import app.ads.LookupTable;

import privacy.PrivacyPrefs;

import tabs.TabData;

import android.graphics.Color;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;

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
	public final boolean isPrivacyAccepted() {
		PrivacyPrefs prefs = PrivacyPrefs.INSTANCE;
		KProperty property = PrivacyPrefs.delegatedProperties[0];
		return !(Boolean) PrivacyPrefs.userClickStoreDelegate.getValue(prefs);
	}

	@Override
	public final List getPlugins() {
		int activeColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
		int normalColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));

		return CollectionsKt.listOf(new TabData[]{});
	}

	@Override
	public final void onTrimMemory(int level) {
		super.onTrimMemory(level);
	}
}
