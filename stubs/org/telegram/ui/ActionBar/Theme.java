/*
 * Stand-in for the messaging client's theme engine, which is not part of this code. The colour keys
 * reach it withheld (see the README) and this theme knows no key, so every key gets the default day
 * theme's colour, white; themed drawables are tinted with their key's colour.
 */
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class Theme {

    private static final int defaultColor = 0xffffffff;

    public static int getColor(String key) {
        return getColor(key, null, false);
    }

    public static int getColor(String key, boolean[] isDefault, boolean ignoreAnimation) {
        if (isDefault != null) {
            isDefault[0] = true;
        }
        return defaultColor;
    }

    public static Drawable getThemedDrawable(Context context, int resId, String key) {
        Drawable drawable = context.getResources().getDrawable(resId, null).mutate();
        drawable.setColorFilter(new PorterDuffColorFilter(getColor(key), PorterDuff.Mode.MULTIPLY));
        return drawable;
    }

    /** Transparent, or white with whiteBackground, and a light grey while pressed. */
    public static Drawable getSelectorDrawable(boolean whiteBackground) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(0x40808080));
        drawable.addState(new int[0], new ColorDrawable(whiteBackground ? defaultColor : 0));
        return drawable;
    }

    /** The client rebuilds its chat drawables (message bubbles) here; none are in this code, and the screens' own drawables come new from getThemedDrawable. */
    public static void reloadAllResources(Context context) {
    }
}
