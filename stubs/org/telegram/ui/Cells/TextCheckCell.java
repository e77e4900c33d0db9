/*
 * Stand-in for the messaging client's TextCheckCell, which is not part of this code: a settings
 * row with a switch at its end.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.Switch;

public class TextCheckCell extends SettingRow {

    private final Switch checkBox;

    public TextCheckCell(Context context) {
        this(context, new Switch(context));
    }

    private TextCheckCell(Context context, Switch checkBox) {
        super(context, checkBox);
        this.checkBox = checkBox;
    }

    public void setTextAndCheck(String text, boolean checked, boolean divider) {
        setRow(text, null, null, divider);
        checkBox.setChecked(checked);
    }

    public void setTextAndValueAndCheck(String text, String value, boolean checked, boolean multiline, boolean divider) {
        setRow(text, value, null, divider);
        detailTextView.setSingleLine(!multiline);
        checkBox.setChecked(checked);
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }
}
