package fenvinex.Cells;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.UserConfig;

import fenvinex.Utilities.Prefs;

/**
 * Preview of the side menu's header: the account's name and phone over the header background,
 * with the round avatar and the snow, as the side-menu header settings make them.
 */
public class DrawerProfilePreviewCell extends PreviewCell {

    static final int headerColor = 0xff527da3;
    static final int avatarColor = 0xffe56555;

    private final View headerView;
    private final View avatarView;
    private final View snowView;
    private final TextView nameTextView;
    private final TextView phoneTextView;

    public DrawerProfilePreviewCell(Context context) {
        super(context, 148);
        headerView = new View(context);
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        avatarView = addCircle(avatarColor, 64, Gravity.TOP | Gravity.LEFT, 16, 16);
        snowView = addCircle(Color.WHITE, 20, Gravity.TOP | Gravity.RIGHT, 16, 16);
        // Both lines sit at the bottom; the name's 32 dp bottom margin stacks it above the phone's
        // 12 dp one.
        nameTextView = addText(context, 15, 32);
        nameTextView.setTypeface(Typeface.DEFAULT_BOLD);
        phoneTextView = addText(context, 13, 12);
    }

    private TextView addText(Context context, int size, int bottomMargin) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(size);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT);
        params.setMargins(AndroidUtilities.dp(16), 0, 0, AndroidUtilities.dp(bottomMargin));
        addView(textView, params);
        return textView;
    }

    public void setUser(UserConfig.User user, boolean animated) {
        nameTextView.setText(user.firstName + " " + user.lastName);
        String phone = "+" + user.phone;
        // Every digit becomes an asterisk, so "+123" shows as "+***" while the plus stays.
        phoneTextView.setText(Prefs.defacePhone ? phone.replaceAll("[0-9]", "*") : phone);
        avatarView.setVisibility(Prefs.hideRoundAvatar ? GONE : VISIBLE);
        // The header takes the avatar colour only with avatarAsHeader; darkenHeader and blurHeader
        // change nothing without it.
        int color = headerColor;
        if (Prefs.avatarAsHeader) {
            color = avatarColor;
            if (Prefs.darkenHeader) {
                // Darkening runs before the white blend, so with both on the colour goes 40%
                // toward black and then 30% of the way toward white.
                color = ColorUtils.blendARGB(color, Color.BLACK, 0.4f);
            }
            if (Prefs.blurHeader) {
                color = ColorUtils.blendARGB(color, Color.WHITE, 0.3f);
            }
        }
        headerView.setBackgroundColor(color);
        showSnow(snowView, Prefs.headerSnowMode);
    }
}
