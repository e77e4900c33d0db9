/*
 * Stand-in for the messaging client's CombinedDrawable, which is not part of this code: an icon
 * drawn over a background, centred at its own size, or stretched over the whole with setFullsize.
 */
package org.telegram.ui.Components;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public class CombinedDrawable extends LayerDrawable {

    private boolean fullSize;

    public CombinedDrawable(Drawable background, Drawable icon) {
        super(new Drawable[]{background, icon});
    }

    public void setFullsize(boolean value) {
        fullSize = value;
        onBoundsChange(getBounds());
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        Drawable icon = getDrawable(1);
        if (!fullSize && icon.getIntrinsicWidth() > 0 && icon.getIntrinsicHeight() > 0) {
            int x = bounds.centerX() - icon.getIntrinsicWidth() / 2;
            int y = bounds.centerY() - icon.getIntrinsicHeight() / 2;
            icon.setBounds(x, y, x + icon.getIntrinsicWidth(), y + icon.getIntrinsicHeight());
        }
    }
}
