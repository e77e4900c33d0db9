package fenvinex.Cells;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import fenvinex.Utilities.Prefs;

/**
 * Preview of the chats' action bar: the account's avatar while avatarInActionBar is on, and the
 * snow of actionBarSnowMode.
 */
public class ActionBarPreviewCell extends PreviewCell {

    private final View avatarView;
    private final View snowView;

    public ActionBarPreviewCell(Context context) {
        super(context, 56);
        View barView = new View(context);
        barView.setBackgroundColor(DrawerProfilePreviewCell.headerColor);
        // The bar is added before the circles so the FrameLayout draws them above it.
        addView(barView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        avatarView = addCircle(DrawerProfilePreviewCell.avatarColor, 36, Gravity.CENTER_VERTICAL | Gravity.LEFT, 12, 0);
        snowView = addCircle(Color.WHITE, 16, Gravity.CENTER_VERTICAL | Gravity.RIGHT, 16, 0);
        updateAvatar();
        updateSnow();
    }

    public void updateAvatar() {
        avatarView.setVisibility(Prefs.avatarInActionBar ? VISIBLE : GONE);
    }

    public void updateSnow() {
        // Mode 2 hides the circle, 0 shows it at 0.4 alpha and 1 shows it fully.
        showSnow(snowView, Prefs.actionBarSnowMode);
    }
}
