/*
 * Stand-in for the messaging client's SelectorSettingCell, which is not part of this code: a row
 * like TextSettingsCell that opens a chooser or a screen, and can take its disabled look.
 */
package org.telegram.ui.Cells;

import android.content.Context;

public class SelectorSettingCell extends TextSettingsCell {

    public SelectorSettingCell(Context context) {
        super(context);
    }
}
