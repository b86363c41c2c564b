/*
 * Shows a screen with three actions on a stored password: set, change and clear. createBinding
 * inflates the layout and checks every required child view. onCreate wires window insets, the
 * title bar and one delayed-click handler per action. refreshPasswordState then decides which
 * actions are visible from the saved password string. Visibility is recomputed in onCreate and
 * again in every onResume, so the screen follows whatever value is in the preferences each time it
 * comes to the foreground.
 */
package com.sytero.player.module.ui.pw;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;

import app.activity.Level;
import app.binding2.DetailBinding;
import app.ui.ViewDelayClickKt;

import base.BaseActivity;

import app.passcode.PinActionHandler;

import prefs.PrefsHelper;

import guide.TitleListener;

@Level(level = 2)
public final class AddPwActivity extends BaseActivity {
    public static final int COMPANION;

    static {
        COMPANION = 0;
    }

    /**
     * Looks up each child id in a fixed order and returns a DetailBinding only when all of them
     * are present. The layouts and images are checked for presence only; the binding keeps just
     * the root, the three action texts and the title bar.
     */
    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent and not attached, so the returned view is the layout's own
        // root, which is later cast to RelativeLayout for the binding.
        View view = getLayoutInflater().inflate(2131558429, null, false);
        // Tracks the id being checked so a missing view can be reported by name
        int missingId = 2131361902;
        TextView setPasswordText = (TextView) ViewBindings.findChildViewById(view, 2131361902);
        if (setPasswordText != null) {
            missingId = 2131361928;
            TextView changePasswordText = (TextView) ViewBindings.findChildViewById(view, 2131361928);
            if (changePasswordText != null) {
                missingId = 2131361931;
                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131361931) != null) {
                    missingId = 2131361933;
                    TextView clearPasswordText = (TextView) ViewBindings.findChildViewById(view, 2131361933);
                    if (clearPasswordText != null) {
                        missingId = 2131362142;
                        if ((ImageView) ViewBindings.findChildViewById(view, 2131362142) != null) {
                            missingId = 2131362143;
                            if ((ImageView) ViewBindings.findChildViewById(view, 2131362143) != null) {
                                missingId = 2131362144;
                                if ((ImageView) ViewBindings.findChildViewById(view, 2131362144) != null) {
                                    missingId = 2131362174;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362174) != null) {
                                        missingId = 2131362175;
                                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362175) != null) {
                                            missingId = 2131362176;
                                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362176) != null) {
                                                missingId = 2131362177;
                                                if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362177)
                                                        != null) {
                                                    missingId = 2131362469;
                                                    TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view,
                                                            2131362469);
                                                    if (titleBar != null) {
                                                        return new DetailBinding((RelativeLayout) view,
                                                                setPasswordText, changePasswordText,
                                                                clearPasswordText, titleBar);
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
        // Reached only when some lookup returned null. missingId is updated before each lookup, so
        // it still holds the id that failed, and that id's resource name goes into the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Insets are handled on the binding root. The casts assume getBinding returns the
        // DetailBinding built by createBinding.
        ViewCompat.setOnApplyWindowInsetsListener(
                ((DetailBinding) getBinding()).root,
                new androidx.constraintlayout.core.state.BarLambda(19, this)
        );
        
        ((DetailBinding) getBinding()).titleBar.b(new TitleListener(this, 4));
        
        // Sets the first visibility before the click handlers are attached.
        refreshPasswordState();
        
        // Each action text gets its own PinActionHandler, told apart by the second argument: 0 for
        // setPasswordText, 1 for changePasswordText and 2 for clearPasswordText.
        ViewDelayClickKt.delayClick(((DetailBinding) getBinding()).setPasswordText,
                new PinActionHandler(this, 0));
        ViewDelayClickKt.delayClick(((DetailBinding) getBinding()).changePasswordText,
                new PinActionHandler(this, 1));
        ViewDelayClickKt.delayClick(((DetailBinding) getBinding()).clearPasswordText,
                new PinActionHandler(this, 2));
    }
    
    /**
     * On first launch this runs right after onCreate's own refresh. After that, it keeps the
     * visible actions matched to the stored value each time the screen returns to the foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
        refreshPasswordState();
    }
    
    /**
     * A missing or empty value counts as no password. For example, an empty string shows only
     * setPasswordText, while "1234" hides it and shows changePasswordText and clearPasswordText.
     * Exactly one of the two groups is visible at any time.
     */
    public final void refreshPasswordState() {
        String existingPassword = PrefsHelper.get("asdbfq").getString("password", null);
        boolean hasPassword = existingPassword != null && !existingPassword.isEmpty();
        
        if (hasPassword) {
            ((DetailBinding) getBinding()).setPasswordText.setVisibility(View.GONE);
            ((DetailBinding) getBinding()).changePasswordText.setVisibility(View.VISIBLE);
            ((DetailBinding) getBinding()).clearPasswordText.setVisibility(View.VISIBLE);
        } else {
            ((DetailBinding) getBinding()).setPasswordText.setVisibility(View.VISIBLE);
            ((DetailBinding) getBinding()).changePasswordText.setVisibility(View.GONE);
            ((DetailBinding) getBinding()).clearPasswordText.setVisibility(View.GONE);
        }
    }
    
}
