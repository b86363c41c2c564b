/*
 * Full-screen dialog that builds an exit confirmation card entirely in code, without a layout
 * resource. onCreate makes the window transparent and screen-sized. It then stacks a bold title, a
 * divider, a content area, a second divider and a two-button row inside a white rounded card,
 * centered in a root FrameLayout. The content area goes with the constructor's text to a
 * ViewWrapper, whose follow-up work is posted to run after onCreate returns. Both buttons hand
 * their clicks to handler objects that receive this dialog.
 */
package app.dialog2;

import app.overlay.guide.AddMediaClickHandler;

import views.ViewWrapper;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ThrottledClickHandler;

public final class ExitConfirmDialog extends Dialog {
    public final Activity activity;
    public final String content;

    public ExitConfirmDialog(Activity activity, String content) {
        super(activity);
        this.activity = activity;
        this.content = content;
    }

    /**
     * Converts dp to pixels with the system display metrics rather than the activity's, truncating
     * toward zero: at density 2.75, dpToPx(10) gives 27.5, returned as 27.
     */
    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            // A transparent window background means only the white rounded card is drawn, not the
            // default dialog window background around it.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (getWindow() != null) {
            final int W = activity.getResources().getDisplayMetrics().widthPixels, H = activity.getResources().getDisplayMetrics().heightPixels;
            // Sizing the window to the full display in pixels lets the root FrameLayout cover the
            // screen, so Gravity.CENTER on the card centers it on screen rather than in a
            // wrap-content window.
            getWindow().setLayout(W, H);
        }
        FrameLayout rootLayout = new FrameLayout(activity);

        LinearLayout dialogContainer = new LinearLayout(activity);
        dialogContainer.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable dialogBg = new GradientDrawable();
        dialogBg.setColor(Color.WHITE);
        dialogBg.setShape(GradientDrawable.RECTANGLE);
        dialogBg.setCornerRadius(dpToPx(10));
        dialogContainer.setBackground(dialogBg);
        LinearLayout.LayoutParams dialogParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // These params are used only for the title, which wraps its text and sits horizontally
        // centered in the card.
        dialogParams.gravity = Gravity.CENTER_HORIZONTAL;

        TextView title = new TextView(activity);
        title.setTextColor(Color.parseColor("#FF262626"));
        title.setTextSize(18);
        title.getPaint().setFakeBoldText(true);
        title.setText("是否退出应用?");
        title.setPadding(0, dpToPx(14), 0, dpToPx(14));
        dialogContainer.addView(title, dialogParams);

        View titleDivider = new View(activity);
        titleDivider.setBackgroundColor(Color.parseColor("#304D4D4D"));
        // Divider height is 1 raw pixel, not dp, so it stays one pixel thick at any screen
        // density.
        dialogContainer.addView(titleDivider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        FrameLayout contentLayout = new FrameLayout(activity);
        dialogContainer.addView(contentLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        ViewWrapper wrapper = new ViewWrapper(contentLayout, content);
        // post queues the runnable on the UI thread's message queue, so it runs only after this
        // onCreate has finished and the root has been set as content.
        wrapper.container.post(new androidx.constraintlayout.helper.widget.AdRunnable(11, wrapper));

        View contentDivider = new View(activity);
        contentDivider.setBackgroundColor(Color.parseColor("#304D4D4D"));
        dialogContainer.addView(contentDivider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttonLayout = new LinearLayout(activity);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView exitBtn = new TextView(activity);
        exitBtn.setTextColor(Color.parseColor("#FF616161"));
        exitBtn.setTextSize(17);
        exitBtn.setText("确认退出");
        exitBtn.setGravity(Gravity.CENTER);
        exitBtn.setOnClickListener(new ThrottledClickHandler(1, this, activity));
        // Zero width with weight 1 on both buttons splits the row's width equally between them,
        // after the 1-pixel divider has taken its share.
        LinearLayout.LayoutParams exitBtnParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        exitBtnParams.weight = 1;
        buttonLayout.addView(exitBtn, exitBtnParams);
        View buttonDivider = new View(activity);
        buttonDivider.setBackgroundColor(Color.parseColor("#304D4D4D"));
        buttonLayout.addView(buttonDivider, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
        TextView cancelBtn = new TextView(activity);
        cancelBtn.setTextColor(Color.parseColor("#FF616161"));
        cancelBtn.setTextSize(17);
        cancelBtn.setText("继续浏览");
        cancelBtn.setGravity(Gravity.CENTER);
        cancelBtn.setOnClickListener(new AddMediaClickHandler(5, this));
        LinearLayout.LayoutParams cancelBtnParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        cancelBtnParams.weight = 1;
        buttonLayout.addView(cancelBtn, cancelBtnParams);
        dialogContainer.addView(buttonLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(44)));

        // The card is a fixed 320dp wide with 32dp side margins and wraps its content vertically,
        // centered in the full-screen root.
        FrameLayout.LayoutParams dialogMainParams = new FrameLayout.LayoutParams(dpToPx(320), LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        dialogMainParams.leftMargin = dpToPx(32);
        dialogMainParams.rightMargin = dpToPx(32);
        rootLayout.addView(dialogContainer, dialogMainParams);
        // Only the root is set as content; the card and all its children reach the window through
        // it.
        setContentView(rootLayout);
    }
}
