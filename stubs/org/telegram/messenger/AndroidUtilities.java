/*
 * Stand-in for the messaging client's AndroidUtilities, which are not part of this code: the two
 * helpers that the screens call.
 */
package org.telegram.messenger;

import android.graphics.Color;

public class AndroidUtilities {

    /** Pixels for the given density-independent size, rounded up. */
    public static int dp(float value) {
        if (value == 0) {
            return 0;
        }
        return (int) Math.ceil(ApplicationLoader.applicationContext.getResources().getDisplayMetrics().density * value);
    }

    /** Relative luminance of the colour, from 0 (black) to 1 (white). */
    public static float computePerceivedBrightness(int color) {
        return (Color.red(color) * 0.2126f + Color.green(color) * 0.7152f + Color.blue(color) * 0.0722f) / 255f;
    }
}
