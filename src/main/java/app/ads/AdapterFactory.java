package app.ads;

import kotlin.jvm.functions.Function0;

import widget.IconAdapter;

/**
 * The app's merged no-argument lambdas: kind picks the body, target is what it acts on. The type parameter is that
 * of the call site.
 * 0: MyfdjMain's tab-bar adapter.
 * 3: AddPwActivity's clear-password confirm → the stored PIN is removed and the screen refreshed.
 * 7: BaseFragment's lazy-load delegate.
 */
public final class AdapterFactory<R> implements Function0<R> {
    public final int kind;
    public final Object target;

    public AdapterFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public R invoke() {
        switch (kind) {
            case 0: {
                // A new adapter is made on every call, so no two tab bars share one.
                return (R) new IconAdapter();
            }
            case 3: {
                // The target must be an AddPwActivity, or the cast throws ClassCastException.
                com.sytero.player.module.ui.pw.AddPwActivity activity = (com.sytero.player.module.ui.pw.AddPwActivity) target;
                // Only the password key is removed, and the other values in that file stay.
                prefs.PrefsHelper.get("asdbfq").edit().remove("password").apply();
                // The write is applied in memory first, so the refresh already sees that no PIN is
                // stored.
                activity.refreshPasswordState();
                return (R) kotlin.Unit.INSTANCE;
            }
            case 7: {
                // The target must be the Fragment that the delegate serves, and every call makes a
                // new delegate.
                return (R) new lazyload.LazyLoadDelegate((androidx.fragment.app.Fragment) target);
            }
            default:
                throw new IllegalStateException("AdapterFactory kind " + kind);
        }
    }
}
