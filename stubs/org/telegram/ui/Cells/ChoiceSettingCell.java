/*
 * Stand-in for the messaging client's ChoiceSettingCell, which is not part of this code: a row
 * like TextSettingsCell that shows a choice, and can take its disabled look.
 */
package org.telegram.ui.Cells;

import android.content.Context;

public class ChoiceSettingCell extends TextSettingsCell {

    public ChoiceSettingCell(Context context) {
        super(context);
    }
}
