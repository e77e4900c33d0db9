/*
 * Stand-in for the messaging client's TextSettingsCell, which is not part of this code: a settings
 * row with a title and an optional value at its end.
 */
package org.telegram.ui.Cells;

import android.content.Context;

public class TextSettingsCell extends SettingRow {

    public TextSettingsCell(Context context) {
        super(context, null);
    }

    public void setText(String text, boolean divider) {
        setRow(text, null, null, divider);
    }

    public void setTextAndValue(String text, String value, boolean divider) {
        setRow(text, null, value, divider);
    }
}
