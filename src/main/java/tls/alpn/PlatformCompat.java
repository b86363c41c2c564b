/*
 * Groups one-line static wrappers that pass their arguments straight to Android framework methods:
 * inset setters on WindowInsets.Builder, a MediaSession constructor, ShortcutInfo.Builder setters,
 * status bar contrast on a Window, saving styleable attribute data on a View, and TLS session
 * tickets on an SSLSocket. None adds checks or logic, so callers must reach them only on platform
 * versions that have these methods.
 */
package tls.alpn;

import android.app.Person;
import android.content.Context;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.media.session.MediaSession;
import android.net.ssl.SSLSockets;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Window;
import android.view.WindowInsets;

import android.view.View;

import javax.net.ssl.SSLSocket;

public abstract class PlatformCompat {

	/**
	 * Each inset setter changes the builder passed in and returns nothing; the caller keeps the
	 * builder and builds it.
	 */
	public static void setMandatorySystemGestureInsets(final WindowInsets.Builder b, final Insets s) {
		b.setMandatorySystemGestureInsets(s);
	}

	/**
	 * Makes a new session on every call; the caller owns it and must release it.
	 */
	public static MediaSession createMediaSession(final Context c, final String tag, final Bundle b) {
		return new MediaSession(c, tag, b);
	}

	public static void setShortcutLocusId(final ShortcutInfo.Builder b, final LocusId id) {
		b.setLocusId(id);
	}

	public static void setShortcutLongLived(final ShortcutInfo.Builder b, final boolean longLived) {
		b.setLongLived(longLived);
	}

	public static void setShortcutPersons(final ShortcutInfo.Builder b, final Person[] persons) {
		b.setPersons(persons);
	}

	public static void disableStatusBarContrastEnforced(final Window w) {
		// Passes false, so the system stops adding its own contrast behind the status bar of this
		// window.
		w.setStatusBarContrastEnforced(false);
	}

	public static void setSystemWindowInsets(final WindowInsets.Builder b, final Insets s) {
		b.setSystemWindowInsets(s);
	}

	/**
	 * Sends 0 as defStyleAttr and the given value as defStyleRes;
	 * saveStyleableAttributesWithDefStyleAttr does the reverse.
	 */
	public static void saveStyleableAttributesWithDefStyleRes(
		final View l,
		final Context context,
		final int[] attrs,
		final AttributeSet attributeSet,
		final TypedArray t,
		final int defStyleRes
	) {
		l.saveAttributeDataForStyleable(context, attrs, attributeSet, t, 0, defStyleRes);
	}

	public static void enableSessionTickets(SSLSocket s) {
		// Only enables tickets; sockets that SSLSockets does not support make this throw
		// IllegalArgumentException.
		SSLSockets.setUseSessionTickets(s, true);
	}

	public static void setStableInsets(final WindowInsets.Builder b, final Insets s) {
		b.setStableInsets(s);
	}

	public static void saveStyleableAttributesWithDefStyleAttr(
		final View l,
		final Context context,
		final int[] attrs,
		final AttributeSet attributeSet,
		final TypedArray t,
		final int defStyleAttr
	) {
		l.saveAttributeDataForStyleable(context, attrs, attributeSet, t, defStyleAttr, 0);
	}

	public static void setSystemGestureInsets(final WindowInsets.Builder b, final Insets s) {
		b.setSystemGestureInsets(s);
	}
}
