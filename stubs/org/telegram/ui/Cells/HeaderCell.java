/*
 * Stand-in for the messaging client's HeaderCell, which is not part of this code: a section title.
 * The padding is in dp; the client's style flag has one style here.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;

public class HeaderCell extends TextView {

    public HeaderCell(Context context, int padding, boolean style) {
        super(context);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        setTextColor(0xff3a8bd4);
        setTypeface(Typeface.DEFAULT_BOLD);
        setPadding(AndroidUtilities.dp(padding), AndroidUtilities.dp(15), AndroidUtilities.dp(padding), AndroidUtilities.dp(8));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY), heightMeasureSpec);
    }
}
