/*
 * Stand-in for the messaging client's CheckBoxCell, which is not part of this code: a check box
 * row for the dark sheets, with an optional value at its end. The client's row styles and divider
 * are one plain style here.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;

public class CheckBoxCell extends FrameLayout {

    private final CheckBox checkBox;
    private final TextView valueTextView;

    public CheckBoxCell(Context context, int type) {
        super(context);
        Context dark = new ContextThemeWrapper(context, android.R.style.Theme_Material);
        checkBox = new CheckBox(dark);
        checkBox.setClickable(false);
        checkBox.setFocusable(false);
        addView(checkBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        valueTextView = new TextView(dark);
        addView(valueTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        valueTextView.setGravity(Gravity.CENTER_VERTICAL);
        setPadding(AndroidUtilities.dp(12), 0, AndroidUtilities.dp(16), 0);
    }

    public void setText(String text, String value, boolean checked, boolean divider) {
        checkBox.setText(text);
        checkBox.setChecked(checked);
        valueTextView.setText(value);
    }

    public void setChecked(boolean checked, boolean animated) {
        checkBox.setChecked(checked);
    }
}
