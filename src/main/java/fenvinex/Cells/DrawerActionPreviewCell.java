package fenvinex.Cells;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;

import fenvinex.Utilities.Prefs;

/**
 * Preview of the side menu's items: a row of icon placeholders in the colour of the icon set that
 * menuIconsType names (event, Christmas, Valentine, Halloween).
 */
public class DrawerActionPreviewCell extends PreviewCell {

    private static final int[] iconColors = {0xff3a8bd4, 0xff2e7d32, 0xffd81b60, 0xffef6c00};

    private final View[] icons = new View[4];

    public DrawerActionPreviewCell(Context context) {
        super(context, 56);
        for (int a = 0; a < icons.length; a++) {
            icons[a] = addCircle(0, 24, Gravity.CENTER_VERTICAL | Gravity.LEFT, 16 + 40 * a, 0);
        }
        updateIcons();
    }

    public void updateIcons() {
        for (View icon : icons) {
            ((GradientDrawable) icon.getBackground()).setColor(iconColors[Prefs.menuIconsType]);
        }
    }
}
