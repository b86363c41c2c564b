package app.ads;

import com.sytero.player.MyfdjMain;

import kotlin.jvm.functions.Function1;

import tabs.SpringTabData;

/**
 * The app's merged one-argument lambdas: kind picks the body, target is what it acts on. The type parameters are
 * those of the call site.
 * 0: MyfdjMain's fragment factory, tab key → a new instance of that tab's fragmentClass.
 * 1: the start-up lock's coverImage click → hide its rightPanel and keep the hide flag (hideAdFlagKey).
 * 4: HuantuActivity's button → the launcher icon picker.
 */
public final class ActionLambda<P, R> implements Function1<P, R> {
    public final int kind;
    public final Object target;

    public ActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public R invoke(P arg) {
        switch (kind) {
            case 0: {
                // The target must be a MyfdjMain, or the cast throws ClassCastException.
                MyfdjMain main = (MyfdjMain) target;
                // The first tab whose key equals arg wins, so tab keys need to be unique.
                for (SpringTabData tab : main.getTabs()) {
                    if (tab.getKey().equals(arg)) {
                        try {
                            // The fragmentClass needs an accessible no-argument constructor, and
                            // any ReflectiveOperationException is rethrown as
                            // IllegalStateException.
                            return (R) tab.getFragmentClass().getDeclaredConstructor().newInstance();
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
                // An unknown key throws instead of returning null, so the caller never receives a
                // missing fragment.
                throw new IllegalArgumentException("no tab " + arg);
            }
            case 1: {
                com.sytero.player.WelcowAdActivity activity = (com.sytero.player.WelcowAdActivity) target;
                ((app.binding.PlayerBinding) activity.requireBinding()).rightPanel.setVisibility(android.view.View.GONE);
                // With apply the write is asynchronous, but readers of the same preferences see
                // the flag at once.
                prefs.PrefsHelper.get(com.sytero.player.WelcowAdActivity.prefsName).edit()
                        .putBoolean(com.sytero.player.WelcowAdActivity.hideAdFlagKey, true).apply();
                // These kinds serve as Unit-returning lambdas, so they return Unit.INSTANCE.
                return (R) kotlin.Unit.INSTANCE;
            }
            case 4: {
                com.sytero.player.module.ui.home.HuantuActivity activity = (com.sytero.player.module.ui.home.HuantuActivity) target;
                // The class name is used as the fragment tag, so the picker can be found again in
                // the manager by that name.
                new app.dialog.IconPickerFragment().show(activity.getSupportFragmentManager(), app.dialog.IconPickerFragment.class.getName());
                return (R) kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ActionLambda kind " + kind);
        }
    }
}
