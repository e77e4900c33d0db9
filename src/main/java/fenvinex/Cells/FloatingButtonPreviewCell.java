package fenvinex.Cells;

import android.content.Context;
import android.view.Gravity;

import fenvinex.Utilities.Prefs;

/**
 * Preview of the floating button: one round button for floatingType 0 (single), a row of three
 * for the others (sliding, toolbar).
 */
public class FloatingButtonPreviewCell extends PreviewCell {

    public FloatingButtonPreviewCell(Context context) {
        super(context, 72);
        updateType();
    }

    public void updateType() {
        removeAllViews();
        int count = Prefs.floatingType == 0 ? 1 : 3;
        for (int a = 0; a < count; a++) {
            addCircle(0xff3a8bd4, 48, Gravity.CENTER_VERTICAL | Gravity.RIGHT, 12 + 56 * a, 0);
        }
    }
}
