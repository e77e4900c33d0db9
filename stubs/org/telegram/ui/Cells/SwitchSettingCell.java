/*
 * Stand-in for the messaging client's SwitchSettingCell, which is not part of this code: a switch
 * row like TextCheckCell; the screens also give it its disabled look (setEnabled with animators).
 */
package org.telegram.ui.Cells;

import android.content.Context;

public class SwitchSettingCell extends TextCheckCell {

    public SwitchSettingCell(Context context) {
        super(context);
    }
}
