package fenvinex.Utilities;

import android.content.Context;
import android.widget.Toast;

import org.telegram.ui.LaunchActivity;

/**
 * Short messages and whole-interface reloads for the settings screens.
 */
public class Toaster {

    public static void show(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    /** Rebuilds every open screen, so a setting that changes the whole interface shows at once. */
    public static void reloadUi() {
        if (LaunchActivity.actionBarLayout != null) {
            LaunchActivity.actionBarLayout.rebuildAllFragmentViews(false, false);
        }
    }
}
