package fenvinex.Components;

import android.content.Context;
import android.view.Gravity;

import org.telegram.ui.ActionBar.ActionBarLayout;
import org.telegram.ui.ActionBar.BaseFragment;

import fenvinex.Cells.PreviewCell;

/**
 * The TurboUI view. Its content is not in this code, so it shows a plain placeholder block; the
 * fragment, layout and type it is made for are what its content would use.
 */
public class TurboUiCell extends PreviewCell {

    public TurboUiCell(Context context, BaseFragment fragment, ActionBarLayout parentLayout, int type) {
        super(context, 96);
        addCircle(0xff8fb8de, 64, Gravity.CENTER, 0, 0);
    }
}
