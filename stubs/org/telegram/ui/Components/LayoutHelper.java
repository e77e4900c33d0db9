/*
 * Stand-in for the messaging client's LayoutHelper, which is not part of this code: layout params
 * from sizes in dp (negative sizes are MATCH_PARENT or WRAP_CONTENT and stay as they are).
 */
package org.telegram.ui.Components;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.telegram.messenger.AndroidUtilities;

public class LayoutHelper {

    public static final int MATCH_PARENT = -1;

    public static FrameLayout.LayoutParams createFrame(int width, int height) {
        return new FrameLayout.LayoutParams(size(width), size(height));
    }

    public static LinearLayout.LayoutParams createLinear(int width, int height) {
        return new LinearLayout.LayoutParams(size(width), size(height));
    }

    private static int size(int size) {
        return size < 0 ? size : AndroidUtilities.dp(size);
    }
}
