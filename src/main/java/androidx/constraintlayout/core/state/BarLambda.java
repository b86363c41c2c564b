/*
 * Uses one object for two callback roles, chosen by its kind. As a one-argument function it passes
 * a tab position to the main screen's tab selection. As a window-insets listener it sets a
 * screen's title bar top margin to the status bar height. Each method accepts only its own kinds
 * and throws IllegalStateException for the rest, so a kind must be registered under the interface
 * that handles it.
 */
package androidx.constraintlayout.core.state;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.sytero.player.MyfdjMain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's merged lambdas: kind picks the body, target is what it acts on.
 * 12: tab-bar click (position) → MyfdjMain.selectTab.
 */
public final class BarLambda implements Function1<Object, Unit>, OnApplyWindowInsetsListener {
    /**
     * Chooses the body in both methods; it is fixed at construction, so each instance serves one
     * callback.
     */
    public final int kind;
    /**
     * The screen the body acts on, cast per kind; a target of the wrong type fails with
     * ClassCastException when the callback runs.
     */
    public final Object target;

    public BarLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Object arg) {
        switch (kind) {
            case 12: {
                MyfdjMain main = (MyfdjMain) target;
                // The argument must be a boxed Integer, and the item list is read from the adapter
                // again on every click.
                main.selectTab((Integer) arg, main.getAdapter().getItems());
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("BarLambda kind " + kind + " is no function");
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (kind) {
            case 17: {
                // VideoPlayerActivity: the title bar's top margin follows the status bar.
                app.binding2.VideoPlayerBinding binding = (app.binding2.VideoPlayerBinding)
                        ((com.sytero.player.module.ui.home.VideoPlayerActivity) target).getBinding();
                android.widget.RelativeLayout.LayoutParams params = (android.widget.RelativeLayout.LayoutParams) binding.titleBar.getLayoutParams();
                // Only the status bar's top inset is read; a 24 px status bar, for example, gives
                // the title bar a 24 px top margin, and the other sides are ignored.
                params.topMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                binding.titleBar.setLayoutParams(params);
                // Hands back the insets it received, unchanged.
                return insets;
            }
            case 13:
                // AddDevActivity, HuantuActivity, SyjcActivity, AddPwActivity, PwActivity: the title bar's top
                // margin follows the status bar.
                return fitTitleBar(((app.binding2.TitleBinding) ((base.BaseActivity) target).getBinding()).titleBar, insets);
            case 15:
                return fitTitleBar(((app.binding2.ProfileBinding) ((base.BaseActivity) target).getBinding()).titleBar, insets);
            case 16:
                return fitTitleBar(((app.binding2.HeaderBinding) ((base.BaseActivity) target).getBinding()).titleBar, insets);
            case 19:
                return fitTitleBar(((app.binding2.DetailBinding) ((base.BaseActivity) target).getBinding()).titleBar, insets);
            case 20:
                return fitTitleBar(((app.binding2.PwBinding) ((base.BaseActivity) target).getBinding()).titleBar, insets);
            default:
                throw new IllegalStateException("BarLambda kind " + kind + " is no insets listener");
        }
    }

    private static WindowInsetsCompat fitTitleBar(View titleBar, WindowInsetsCompat insets) {
        // Casting to MarginLayoutParams lets this helper serve title bars under any parent with
        // margin params, while kind 17 keeps its own RelativeLayout cast.
        android.view.ViewGroup.MarginLayoutParams params = (android.view.ViewGroup.MarginLayoutParams) titleBar.getLayoutParams();
        params.topMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        // Setting the params again makes the view request a new layout, so the changed margin
        // takes effect.
        titleBar.setLayoutParams(params);
        return insets;
    }
}
