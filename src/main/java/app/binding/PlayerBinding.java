/*
 * Holds typed references to the views of the player layout and builds them in one step. inflate
 * inflates the layout with no parent and looks up each required child by id in a fixed order. It
 * stops at the first missing view and throws with that view's resource name, so the constructor is
 * called only when every lookup succeeds. getRoot hands back the outer frame, and
 * DispatchingAnimatorListener reaches the progress bar through the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

/**
 * Every field is final and set once by the constructor, so a binding always reflects the view tree
 * it was built from. The twelve buttons are kept as separate fields in the order their ids are
 * looked up.
 */
public final class PlayerBinding implements ViewBinding {
    /**
     * The inflated layout's top view. It must be a FrameLayout because inflate casts it without
     * checking.
     */
    public final FrameLayout rootFrame;
    public final FrameLayout contentFrame;
    /**
     * The buttons are passed by position, so the constructor's argument order must match the
     * lookup order in inflate, with button1 first.
     */
    public final Button button1;
    public final Button button2;
    public final Button button3;
    public final Button button4;
    public final Button button5;
    public final Button button6;
    public final Button button7;
    public final Button button8;
    public final Button button9;
    public final Button button10;
    public final Button button11;
    public final Button button12;
    public final ImageView coverImage;
    public final LinearLayout controlsPanel;
    /**
     * Read by DispatchingAnimatorListener on each animation frame to show ad progress. inflate
     * only builds a binding once this view has been found.
     */
    public final ProgressBar progressBar;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Stores its arguments without null checks. inflate passes only views it has already found,
     * but a direct caller that passes null sees the failure later, on first use.
     */
    public PlayerBinding(FrameLayout root, FrameLayout content, Button Button1, Button Button2, Button Button3, Button Button4, Button Button5, Button Button6, Button Button7, Button Button8, Button Button9, Button Button10, Button Button11, Button Button12, ImageView image, LinearLayout controls, ProgressBar progress, LinearLayout left, LinearLayout right, TextView title, TextView subtitle) {
        super();
        this.rootFrame = root;
        this.contentFrame = content;
        this.button1 = Button1;
        this.button2 = Button2;
        this.button3 = Button3;
        this.button4 = Button4;
        this.button5 = Button5;
        this.button6 = Button6;
        this.button7 = Button7;
        this.button8 = Button8;
        this.button9 = Button9;
        this.button10 = Button10;
        this.button11 = Button11;
        this.button12 = Button12;
        this.coverImage = image;
        this.controlsPanel = controls;
        this.progressBar = progress;
        this.leftPanel = left;
        this.rightPanel = right;
        this.titleText = title;
        this.subtitleText = subtitle;
    }

    @Override  // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootFrame;
    }

    /**
     * Inflating with a null parent and attachToRoot set to false yields a detached view tree, so
     * the caller must add getRoot to a window or container. Any missing view aborts the whole
     * binding, so a layout change that drops or renames one of these ids makes this method throw
     * on every call.
     */
    public static PlayerBinding inflate(LayoutInflater layoutInflater) {
        View layout = layoutInflater.inflate(0x7F0D0021, null, false);
        // id is overwritten before each lookup. When the chain stops, it still holds the id of the
        // first view not found, which the final throw turns into a resource name.
        int id = 0x7F0A004D;
        FrameLayout contentFrame = ViewBindings.findChildViewById(layout, id);

        // Each level runs only if the one above succeeded. The lookups go from the content frame
        // through the twelve buttons, the grid, the image, the panels and the progress bar to the
        // three text views.
        if(contentFrame != null) {
            id = 0x7F0A006F;
            Button button1 = ViewBindings.findChildViewById(layout, id);

            if(button1 != null) {
                id = 0x7F0A0070;
                Button button2 = ViewBindings.findChildViewById(layout, id);

                if(button2 != null) {
                    id = 0x7F0A0071;
                    Button button3 = ViewBindings.findChildViewById(layout, id);

                    if(button3 != null) {
                        id = 0x7F0A0072;
                        Button button4 = ViewBindings.findChildViewById(layout, id);

                        if(button4 != null) {
                            id = 0x7F0A0073;
                            Button button5 = ViewBindings.findChildViewById(layout, id);

                            if(button5 != null) {
                                id = 0x7F0A0074;
                                Button button6 = ViewBindings.findChildViewById(layout, id);

                                if(button6 != null) {
                                    id = 0x7F0A0075;
                                    Button button7 = ViewBindings.findChildViewById(layout, id);

                                    if(button7 != null) {
                                        id = 0x7F0A0076;
                                        Button button8 = ViewBindings.findChildViewById(layout, id);

                                        if(button8 != null) {
                                            id = 0x7F0A0077;
                                            Button button9 = ViewBindings.findChildViewById(layout, id);

                                            if(button9 != null) {
                                                id = 0x7F0A0078;
                                                Button button10 = ViewBindings.findChildViewById(layout, id);

                                                if(button10 != null) {
                                                    id = 0x7F0A007A;
                                                    Button button11 = ViewBindings.findChildViewById(layout, id);

                                                    if(button11 != null) {
                                                        id = 0x7F0A007B;
                                                        Button button12 = ViewBindings.findChildViewById(layout, id);

                                                        if(button12 != null) {
                                                            // The grid must exist for inflation to succeed, but
                                                            // it is not passed to the constructor, so the
                                                            // binding has no field for it.
                                                            id = 0x7F0A0137;
                                                            GridLayout buttonGrid = ViewBindings.findChildViewById(layout, id);

                                                            if(buttonGrid != null) {
                                                                id = 0x7F0A016C;
                                                                ImageView coverImage = ViewBindings.findChildViewById(layout, id);

                                                                if(coverImage != null) {
                                                                    id = 0x7F0A0194;
                                                                    LinearLayout controlsPanel = ViewBindings.findChildViewById(layout, id);

                                                                    if(controlsPanel != null) {
                                                                        id = 0x7F0A0207;
                                                                        ProgressBar progressBar = ViewBindings.findChildViewById(layout, id);

                                                                        if(progressBar != null) {
                                                                            id = 0x7F0A021C;
                                                                            LinearLayout leftPanel = ViewBindings.findChildViewById(layout, id);

                                                                            if(leftPanel != null) {
                                                                                id = 0x7F0A02A4;
                                                                                LinearLayout rightPanel = ViewBindings.findChildViewById(layout, id);

                                                                                if(rightPanel != null) {
                                                                                    id = 0x7F0A02C4;
                                                                                    TextView titleText = ViewBindings.findChildViewById(layout, id);

                                                                                    if(titleText != null) {
                                                                                        id = 0x7F0A02C5;
                                                                                        // Like the grid, this text view must be present but
                                                                                        // is not kept. subtitleText comes from the next
                                                                                        // lookup instead.
                                                                                        TextView statusText = ViewBindings.findChildViewById(layout, id);

                                                                                        if(statusText != null) {
                                                                                            id = 0x7F0A02CA;
                                                                                            TextView subtitleText = ViewBindings.findChildViewById(layout, id);

                                                                                            if(subtitleText != null) {
                                                                                                // Reached only when all twenty-two lookups returned
                                                                                                // non-null. The root cast throws ClassCastException
                                                                                                // if the layout's top view is not a FrameLayout.
                                                                                                return new PlayerBinding(((FrameLayout) layout), contentFrame, button1, button2, button3, button4, button5, button6, button7, button8, button9, button10, button11, button12, coverImage, controlsPanel, progressBar, leftPanel, rightPanel, titleText, subtitleText);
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

        // Reached only when a lookup failed. getResourceName turns the remembered id into its full
        // resource name for the message, and it throws Resources.NotFoundException itself if that
        // id is not defined.
        throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]).concat(layout.getResources().getResourceName(id)));
    }
}
