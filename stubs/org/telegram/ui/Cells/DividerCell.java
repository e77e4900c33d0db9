/*
 * Stand-in for the messaging client's DividerCell, which is not part of this code: the same blank
 * strip as ShadowSectionCell, showing the background it is given.
 */
package org.telegram.ui.Cells;

import android.content.Context;

public class DividerCell extends ShadowSectionCell {

    public DividerCell(Context context) {
        super(context);
    }
}
