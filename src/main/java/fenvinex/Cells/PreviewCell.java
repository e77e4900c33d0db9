package fenvinex.Cells;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;

import org.telegram.messenger.AndroidUtilities;

/**
 * What the settings previews share: a row as wide as the list at a fixed height, holding plain
 * shapes in place of the real views.
 */
public class PreviewCell extends FrameLayout {

    private final int height;

    protected PreviewCell(Context context, int height) {
        super(context);
        this.height = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(AndroidUtilities.dp(height), MeasureSpec.EXACTLY));
    }

    /** Adds a solid circle of the given colour and size (dp) at the gravity, offset by the margins (dp). */
    protected View addCircle(int color, int size, int gravity, int marginX, int marginY) {
        View view = new View(getContext());
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        view.setBackground(circle);
        LayoutParams params = new LayoutParams(AndroidUtilities.dp(size), AndroidUtilities.dp(size), gravity);
        params.setMargins(AndroidUtilities.dp(marginX), AndroidUtilities.dp(marginY), AndroidUtilities.dp(marginX), AndroidUtilities.dp(marginY));
        addView(view, params);
        return view;
    }

    /** Snow mode 0 snows only in events (shown faint), 1 always, 2 never. */
    protected static void showSnow(View snowView, int mode) {
        snowView.setVisibility(mode == 2 ? GONE : VISIBLE);
        snowView.setAlpha(mode == 0 ? 0.4f : 1f);
    }
}
