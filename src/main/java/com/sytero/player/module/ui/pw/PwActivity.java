/*
 * Runs a PIN entry screen with four boxes and an on-screen digit keypad. createBinding inflates
 * the layout and gathers the keys, boxes, digit texts, hint and title bar into a PwBinding.
 * onCreate attaches the keypad listeners and picks the title and hint from the lazily computed
 * mode. refreshPinDots redraws every box from the length and characters of the shared pinInput
 * buffer, using the lazily built dotViews and digitViews lists. showInputDialog opens an
 * InputDialogFragment whose confirm and cancel callbacks are further PinViewsProvider instances.
 */
package com.sytero.player.module.ui.pw;

import app.dialog.InputDialogFragment;

import app.binding2.PwBinding;

import app.passcode.PinKeypadListener;

import app.passcode.PinViewsProvider;

import guide.TitleListener;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;

import base.BaseActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class PwActivity extends BaseActivity {
    public static final int COMPANION;
    
    public int step;
    
    /**
     * Computed by PinViewsProvider with selector 2 on the first getValue and read in onCreate as a
     * Number. The value 1 selects one title and hint pair; any other value selects the other pair.
     */
    public final Lazy mode = LazyKt.lazy(new PinViewsProvider(this, 2));
    
    /**
     * Holds the entered characters. refreshPinDots only reads it, and its length decides how many
     * boxes show a digit.
     */
    public final StringBuilder pinInput = new StringBuilder();
    
    /**
     * Both lists are built lazily by PinViewsProvider, with selectors 0 and 1. refreshPinDots
     * indexes digitViews with positions taken from dotViews, so digitViews must have at least as
     * many entries as dotViews.
     */
    public final Lazy dotViews = LazyKt.lazy(new PinViewsProvider(this, 0));
    public final Lazy digitViews = LazyKt.lazy(new PinViewsProvider(this, 1));
    
    static {
        COMPANION = 0;
    }
    
    /**
     * A null bar is ignored. Otherwise setStatusBarDarkFont is called with false, so the status
     * bar does not use dark text.
     */
    @Override
    public final void applyImmersionBar(ImmersionBar bar) {
        if (bar != null) {
            com.bumptech.glide.UiUtils.setStatusBarDarkFont(bar, false);
        }
    }
    
    /**
     * Walks the child ids in a fixed order and builds a PwBinding only when every one resolves.
     * The grid, image and inner layout are checked for presence but are not passed to the binding.
     */
    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached, so the returned view is the layout root
        // itself, which is cast to LinearLayout when the binding is built.
        View view = getLayoutInflater().inflate(2131558434, null, false);
        // Tracks the id being checked so a missing view can be reported by name
        int missingId = 2131361917;
        Button key0 = (Button) ViewBindings.findChildViewById(view, 2131361917);
        if (key0 != null) {
            missingId = 2131361918;
            Button key1 = (Button) ViewBindings.findChildViewById(view, 2131361918);
            if (key1 != null) {
                missingId = 2131361919;
                Button key2 = (Button) ViewBindings.findChildViewById(view, 2131361919);
                if (key2 != null) {
                    missingId = 2131361920;
                    Button key3 = (Button) ViewBindings.findChildViewById(view, 2131361920);
                    if (key3 != null) {
                        missingId = 2131361921;
                        Button key4 = (Button) ViewBindings.findChildViewById(view, 2131361921);
                        if (key4 != null) {
                            missingId = 2131361922;
                            Button key5 = (Button) ViewBindings.findChildViewById(view, 2131361922);
                            if (key5 != null) {
                                missingId = 2131361923;
                                Button key6 = (Button) ViewBindings.findChildViewById(view, 2131361923);
                                if (key6 != null) {
                                    missingId = 2131361924;
                                    Button key7 = (Button) ViewBindings.findChildViewById(view, 2131361924);
                                    if (key7 != null) {
                                        missingId = 2131361925;
                                        Button key8 = (Button) ViewBindings.findChildViewById(view, 2131361925);
                                        if (key8 != null) {
                                            missingId = 2131361926;
                                            Button key9 = (Button) ViewBindings.findChildViewById(view, 2131361926);
                                            if (key9 != null) {
                                                missingId = 2131361929;
                                                Button clearKey = (Button) ViewBindings.findChildViewById(view,
                                                        2131361929);
                                                if (clearKey != null) {
                                                    missingId = 2131361932;
                                                    Button backspaceKey = (Button) ViewBindings.findChildViewById(view,
                                                            2131361932);
                                                    if (backspaceKey != null) {
                                                        missingId = 2131362089;
                                                        FrameLayout pinBox1 = (FrameLayout) ViewBindings.findChildViewById(view,
                                                                2131362089);
                                                        if (pinBox1 != null) {
                                                            missingId = 2131362090;
                                                            FrameLayout pinBox2 = (FrameLayout) ViewBindings.findChildViewById(view,
                                                                    2131362090);
                                                            if (pinBox2 != null) {
                                                                missingId = 2131362091;
                                                                FrameLayout pinBox3 = (FrameLayout) ViewBindings.findChildViewById(view,
                                                                        2131362091);
                                                                if (pinBox3 != null) {
                                                                    missingId = 2131362092;
                                                                    FrameLayout pinBox4 = (FrameLayout) ViewBindings.findChildViewById(view,
                                                                            2131362092);
                                                                    if (pinBox4 != null) {
                                                                        missingId = 2131362104;
                                                                        if ((GridLayout) ViewBindings.findChildViewById(view,
                                                                                2131362104) != null) {
                                                                            missingId = 2131362160;
                                                                            if ((ImageView) ViewBindings.findChildViewById(view,
                                                                                    2131362160) != null) {
                                                                                missingId = 2131362188;
                                                                                if ((LinearLayout) ViewBindings.findChildViewById(view,
                                                                                        2131362188) != null) {
                                                                                    missingId = 2131362449;
                                                                                    TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view,
                                                                                            2131362449);
                                                                                    if (titleBar != null) {
                                                                                        missingId = 2131362517;
                                                                                        TextView pinText1 = (TextView) ViewBindings.findChildViewById(view,
                                                                                                2131362517);
                                                                                        if (pinText1 != null) {
                                                                                            missingId = 2131362518;
                                                                                            TextView pinText2 = (TextView) ViewBindings.findChildViewById(view,
                                                                                                    2131362518);
                                                                                            if (pinText2 != null) {
                                                                                                missingId = 2131362519;
                                                                                                TextView pinText3 = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131362519);
                                                                                                if (pinText3 != null) {
                                                                                                missingId = 2131362520;
                                                                                                TextView pinText4 = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131362520);
                                                                                                if (pinText4 != null) {
                                                                                                missingId = 2131362523;
                                                                                                TextView hintText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131362523);
                                                                                                if (hintText != null) {
                                                                                                // Argument order must match the PwBinding
                                                                                                // constructor, which takes the ten digit keys first,
                                                                                                // then clear, backspace, the four boxes, the title
                                                                                                // bar, the four digit texts and the hint.
                                                                                                return new PwBinding((LinearLayout) view, key0,
                                                                                                        key1, key2, key3, key4,
                                                                                                        key5, key6, key7, key8,
                                                                                                        key9, clearKey, backspaceKey, pinBox1,
                                                                                                        pinBox2, pinBox3, pinBox4, titleBar, pinText1,
                                                                                                        pinText2, pinText3, pinText4, hintText);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a failed lookup gets here. Because missingId is set just before each lookup, the
        // message names exactly the first id that could not be found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        TitleListener pwBarClick;
        PinKeypadListener keyboardClick;
        PinKeypadListener keyboardClearClick;
        PinKeypadListener keyboardBackspaceClick;
        
        
        // Insets are handled on the binding root. These casts assume getBinding returns the
        // PwBinding made by createBinding.
        ViewCompat.setOnApplyWindowInsetsListener(
                ((PwBinding) getBinding()).root,
                new androidx.constraintlayout.core.state.BarLambda(20, this)
        );
        
        // Selector 5 tells this TitleListener apart from the one with selector 4 used by
        // AddPwActivity.
        pwBarClick = new TitleListener(this, 5);
        ((PwBinding) getBinding()).titleBar.b(pwBarClick);
        
        // One listener instance serves all ten digit keys, so it has to tell them apart from the
        // clicked view. Clear and backspace get their own instances, selected by 1 and 2.
        keyboardClick = new PinKeypadListener(this, 0);
        // Read once into a local so that all twelve key assignments share a single cast.
        PwBinding binding = (PwBinding) getBinding();
        binding.key1.setOnClickListener(keyboardClick);
        binding.key2.setOnClickListener(keyboardClick);
        binding.key3.setOnClickListener(keyboardClick);
        binding.key4.setOnClickListener(keyboardClick);
        binding.key5.setOnClickListener(keyboardClick);
        binding.key6.setOnClickListener(keyboardClick);
        binding.key7.setOnClickListener(keyboardClick);
        binding.key8.setOnClickListener(keyboardClick);
        binding.key9.setOnClickListener(keyboardClick);
        binding.key0.setOnClickListener(keyboardClick);
        keyboardClearClick = new PinKeypadListener(this, 1);
        binding.clearKey.setOnClickListener(keyboardClearClick);
        keyboardBackspaceClick = new PinKeypadListener(this, 2);
        binding.backspaceKey.setOnClickListener(keyboardBackspaceClick);
        
        
        // Calling getValue here is what first runs the mode provider. Mode 1 gets one title and
        // hint pair; any other value, including 0, gets the other pair.
        if (((Number) mode.getValue()).intValue() == 1) {
            ((PwBinding) getBinding()).titleBar.d("\u4fee\u6539\u5bc6\u7801");
            ((PwBinding) getBinding()).hintText.setText("\u8bf7\u8f93\u5165\u65e7\u5bc6\u7801");
        } else {
            ((PwBinding) getBinding()).titleBar.d("\u5bc6\u7801\u8bbe\u7f6e");
            ((PwBinding) getBinding()).hintText.setText("\u8bf7\u8f93\u51654\u4f4d\u6570\u5b57\u5bc6\u7801");
        }
        
        
        // Draws the boxes once before any key is pressed. pinInput is still empty on a new
        // instance, so the first box takes the highlighted branch and the rest stay empty.
        refreshPinDots();
        
        
    }
    
    
    
    // Entered boxes show their digit, the next box is highlighted and the rest stay empty
    public final void refreshPinDots() {
        // The length is read once, so every box in this pass is compared against the same value.
        int len = pinInput.length();
        // The first redraw may trigger the lazy creation of dotViews here.
        Iterator iterator = ((List) dotViews.getValue()).iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // CollectionsKt.throwIndexOverflow raises if the position counter has wrapped around
            // to a negative value.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            FrameLayout dot = (FrameLayout) item;
            // Example with pinInput "12" and four boxes: positions 0 and 1 get drawable 2131231760
            // and show 1 and 2. Position 2 equals the length, so it gets 2131231758 with empty
            // text. Position 3 gets 2131231759. With four or more characters, no position equals
            // the length, so no box takes the middle branch.
            if (index < len) {
                dot.setBackground(ContextCompat.getDrawable(this, 2131231760));
                ((TextView) ((List) digitViews.getValue()).get(index)).setText(String.valueOf(pinInput.charAt(index)));
            } else if (index == len) {
                // Only the one position equal to the length lands here. Its text is cleared so
                // that a character removed from pinInput does not stay on screen.
                dot.setBackground(ContextCompat.getDrawable(this, 2131231758));
                ((TextView) ((List) digitViews.getValue()).get(index)).setText("");
            } else {
                // Positions past the length are cleared as well, which covers the input shrinking
                // by several characters between redraws, for example to empty.
                dot.setBackground(ContextCompat.getDrawable(this, 2131231759));
                ((TextView) ((List) digitViews.getValue()).get(index)).setText("");
            }
            index = nextIndex;
        }
    }
    
    
    /**
     * Opens an input dialog that shows content. Selector 3 builds the confirm callback and 4 the
     * cancel callback. Both are assigned to the dialog's fields before show, so they are in place
     * when the dialog appears.
     */
    public final void showInputDialog(String content) {
        PinViewsProvider onConfirm = new PinViewsProvider(this, 3);
        PinViewsProvider onCancel = new PinViewsProvider(this, 4);
        InputDialogFragment dialog = new InputDialogFragment();
        dialog.content = content;
        dialog.onConfirm = onConfirm;
        dialog.onCancel = onCancel;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // If getSupportFragmentManager gives null, the dialog is simply not shown. Otherwise the
        // InputDialogFragment class name serves as the fragment tag.
        if (supportFragmentManager != null) {
            dialog.show(supportFragmentManager, InputDialogFragment.class.getName());
        }
    }
    
}
