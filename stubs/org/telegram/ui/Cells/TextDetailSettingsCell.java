/*
 * Stand-in for the messaging client's TextDetailSettingsCell, which is not part of this code: a
 * settings row with a detail line under its title.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.text.TextUtils;

public class TextDetailSettingsCell extends SettingRow {

    public TextDetailSettingsCell(Context context) {
        super(context, null);
        detailTextView.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setTextAndValue(String text, CharSequence value, boolean divider) {
        setRow(text, value, null, divider);
    }

    public void setMultilineDetail(boolean value) {
        detailTextView.setSingleLine(!value);
    }
}
