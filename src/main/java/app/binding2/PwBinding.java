/*
 * Holds the views of a PIN entry screen: a linear root, ten digit buttons, clear and backspace
 * buttons, four frame boxes each paired with a text, a hint text and a title bar. The constructor
 * stores each view it is given in the final field of the same name, so callers reach keys and
 * boxes directly. Nothing here sets listeners or text. getRoot returns the linear root so a caller
 * can attach the screen to a window or parent.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

/**
 * Binding of the PIN entry layout (0x7F0D0022): ten digit keys, the clear-all and backspace keys, four boxes with
 * their digit texts, the hint and the title bar.
 */
public final class PwBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button key0;
    public final Button key1;
    public final Button key2;
    public final Button key3;
    public final Button key4;
    public final Button key5;
    public final Button key6;
    public final Button key7;
    public final Button key8;
    public final Button key9;
    public final Button clearKey;
    public final Button backspaceKey;
    /**
     * pinBox1 to pinBox4 pair by number with pinText1 to pinText4, so box N shows its digit
     * through pinTextN.
     */
    public final FrameLayout pinBox1;
    public final FrameLayout pinBox2;
    public final FrameLayout pinBox3;
    public final FrameLayout pinBox4;
    public final TitleBar titleBar;
    public final TextView pinText1;
    public final TextView pinText2;
    public final TextView pinText3;
    public final TextView pinText4;
    public final TextView hintText;

    /**
     * Arguments are positional and many share a type: there are twelve Buttons, four FrameLayouts
     * and five TextViews. Swapping two of the same type still compiles but wires the wrong view,
     * so callers must keep this exact order.
     */
    public PwBinding(LinearLayout root, Button key0, Button key1, Button key2, Button key3, Button key4, Button key5,
                     Button key6, Button key7, Button key8, Button key9, Button clearKey, Button backspaceKey,
                     FrameLayout pinBox1, FrameLayout pinBox2, FrameLayout pinBox3, FrameLayout pinBox4,
                     TitleBar titleBar, TextView pinText1, TextView pinText2, TextView pinText3, TextView pinText4,
                     TextView hintText) {
        this.root = root;
        this.key0 = key0;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.clearKey = clearKey;
        this.backspaceKey = backspaceKey;
        this.pinBox1 = pinBox1;
        this.pinBox2 = pinBox2;
        this.pinBox3 = pinBox3;
        this.pinBox4 = pinBox4;
        this.titleBar = titleBar;
        this.pinText1 = pinText1;
        this.pinText2 = pinText2;
        this.pinText3 = pinText3;
        this.pinText4 = pinText4;
        this.hintText = hintText;
    }

    /**
     * Returns the root field, not the title bar or a key, because that is the view the caller adds
     * to the hierarchy.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
