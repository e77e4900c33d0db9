/*
 * Stand-in for the messaging client's RadioColorCell, which is not part of this code: a radio row
 * for the dark dialogs, its circle in the given colours (unchecked, checked).
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.ContextThemeWrapper;
import android.widget.RadioButton;

import org.telegram.messenger.AndroidUtilities;

public class RadioColorCell extends RadioButton {

    public RadioColorCell(Context context) {
        super(new ContextThemeWrapper(context, android.R.style.Theme_Material));
        setMinHeight(AndroidUtilities.dp(48));
    }

    public void setCheckColor(int color1, int color2) {
        setButtonTintList(new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}}, new int[]{color2, color1}));
    }

    public void setTextAndValue(String text, boolean checked) {
        setText(text);
        setChecked(checked);
    }
}
