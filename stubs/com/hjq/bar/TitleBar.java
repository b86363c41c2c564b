// Stand-in for com.hjq.bar.TitleBar (the TitleBar library, JitPack com.github.getActivity:TitleBar, not served here):
// a bar with a back button on the left, a title in the middle and a text button on the right. The members keep the
// shrunk names the app calls: b = set the listener (app.styles.OnTitleBarListener: onLeftClick = left, onRightClick = right),
// c = set the right text, d = set the title.
package com.hjq.bar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.styles.OnTitleBarListener;

public class TitleBar extends FrameLayout {
    private final ImageView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        int height = (int) (44 * density);
        leftView = new ImageView(context);
        leftView.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        leftView.setImageTintList(ColorStateList.valueOf(Color.BLACK));
        leftView.setScaleType(ImageView.ScaleType.CENTER);
        leftView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftClick();
            }
        });
        addView(leftView, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setSingleLine(true);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        rightView = new TextView(context);
        rightView.setTextColor(Color.BLACK);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightView.setGravity(Gravity.CENTER);
        int pad = (int) (12 * density);
        rightView.setPadding(pad, 0, pad, 0);
        rightView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightClick();
            }
        });
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END | Gravity.CENTER_VERTICAL));
        setMinimumHeight(height);
    }

    /** setOnTitleBarListener */
    public TitleBar b(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    /** setRightTitle */
    public TitleBar c(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    /** setTitle */
    public TitleBar d(CharSequence text) {
        titleView.setText(text);
        return this;
    }
}
