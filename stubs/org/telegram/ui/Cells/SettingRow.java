/*
 * Part of the stand-ins for the messaging client's cells, which are not part of this code: the row
 * that the settings cells share. A title with an optional detail line under it, an optional value
 * and control at the end, and an optional divider line at the bottom.
 */
package org.telegram.ui.Cells;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.telegram.messenger.AndroidUtilities;

abstract class SettingRow extends LinearLayout {

    final TextView textView;
    final TextView detailTextView;
    final TextView valueTextView;
    private final Paint dividerPaint = new Paint();
    private boolean needDivider;

    SettingRow(Context context, View control) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(AndroidUtilities.dp(50));
        setPadding(AndroidUtilities.dp(21), AndroidUtilities.dp(8), AndroidUtilities.dp(21), AndroidUtilities.dp(8));
        setWillNotDraw(false);
        dividerPaint.setColor(0xffd9d9d9);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        textView = createText(context, 16, 0xff222222);
        texts.addView(textView);
        detailTextView = createText(context, 13, 0xff8a8a8a);
        texts.addView(detailTextView);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        valueTextView = createText(context, 16, 0xff3a8bd4);
        addView(valueTextView);
        if (control != null) {
            control.setClickable(false);
            control.setFocusable(false);
            addView(control);
        }
    }

    private static TextView createText(Context context, int size, int color) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        textView.setTextColor(color);
        return textView;
    }

    /** Binds the row with its enabled look: a recycled cell keeps no other row's disabled look. */
    void setRow(String text, CharSequence detail, String value, boolean divider) {
        setEnabled(true, null);
        textView.setText(text);
        detailTextView.setText(detail);
        detailTextView.setVisibility(detail == null ? GONE : VISIBLE);
        valueTextView.setText(value);
        needDivider = divider;
        invalidate();
    }

    /** Fades the row to its disabled look (half opaque) or back: through the given animators, or at once without them. */
    public void setEnabled(boolean enabled, ArrayList<Animator> animators) {
        float alpha = enabled ? 1f : 0.5f;
        for (int a = 0; a < getChildCount(); a++) {
            if (animators != null) {
                animators.add(ObjectAnimator.ofFloat(getChildAt(a), View.ALPHA, alpha));
            } else {
                getChildAt(a).setAlpha(alpha);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (needDivider) {
            canvas.drawLine(getPaddingLeft(), getHeight() - 1, getWidth(), getHeight() - 1, dividerPaint);
        }
    }
}
