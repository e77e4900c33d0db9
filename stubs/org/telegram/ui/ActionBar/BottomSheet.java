/*
 * Stand-in for the messaging client's bottom sheet, which is not part of this code: a dialog at
 * the bottom of the screen with a title and a list of items, or a custom view. A picked item
 * closes the sheet and reaches the listener with its index.
 */
package org.telegram.ui.ActionBar;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.Components.LayoutHelper;

/**
 * Builds a plain platform dialog pinned to the bottom of the screen, where create() stacks the
 * title, then one 48 dp row per item, then the custom view, and a tapped row dismisses the sheet
 * before the listener gets its index.
 */
public class BottomSheet extends Dialog {

    public BottomSheet(Context context) {
        super(context);
    }

    public static class Builder {

        private final Context context;
        private CharSequence title;
        private CharSequence[] items;
        private DialogInterface.OnClickListener onClickListener;
        private View customView;
        private boolean applyTopPadding = true;
        private boolean applyBottomPadding = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence value) {
            title = value;
            return this;
        }

        public Builder setItems(CharSequence[] value, DialogInterface.OnClickListener listener) {
            items = value;
            onClickListener = listener;
            return this;
        }

        public Builder setApplyTopPadding(boolean value) {
            applyTopPadding = value;
            return this;
        }

        public Builder setApplyBottomPadding(boolean value) {
            applyBottomPadding = value;
            return this;
        }

        public Builder setCustomView(View view) {
            customView = view;
            return this;
        }

        public BottomSheet create() {
            BottomSheet sheet = new BottomSheet(context);
            LinearLayout container = new LinearLayout(context);
            container.setOrientation(LinearLayout.VERTICAL);
            container.setPadding(0, applyTopPadding ? AndroidUtilities.dp(8) : 0, 0, applyBottomPadding ? AndroidUtilities.dp(8) : 0);
            if (title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextColor(0xffb0b0b0);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                titleView.setPadding(AndroidUtilities.dp(16), AndroidUtilities.dp(8), AndroidUtilities.dp(16), AndroidUtilities.dp(8));
                container.addView(titleView);
            }
            if (items != null) {
                for (int a = 0; a < items.length; a++) {
                    final int which = a;
                    BottomSheetCell cell = new BottomSheetCell(context, 0);
                    cell.setTextAndIcon(items[a], 0);
                    cell.setOnClickListener(v -> {
                        sheet.dismiss();
                        if (onClickListener != null) {
                            onClickListener.onClick(sheet, which);
                        }
                    });
                    container.addView(cell, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 48));
                }
            }
            if (customView != null) {
                container.addView(customView);
            }
            sheet.setContentView(container);
            // The background and title colours are fixed dark values in this stub, unlike the
            // client's sheet, which takes them from its theme.
            sheet.getWindow().setBackgroundDrawable(new ColorDrawable(0xff303030));
            sheet.getWindow().setGravity(Gravity.BOTTOM);
            sheet.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return sheet;
        }
    }

    /** One row of a sheet: a text with an optional icon before it. The client's row styles are one style here. */
    public static class BottomSheetCell extends FrameLayout {

        private final TextView textView;

        public BottomSheetCell(Context context, int type) {
            super(context);
            textView = new TextView(context);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setCompoundDrawablePadding(AndroidUtilities.dp(16));
            textView.setPadding(AndroidUtilities.dp(16), 0, AndroidUtilities.dp(16), 0);
            addView(textView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));
        }

        public void setTextAndIcon(CharSequence text, int icon) {
            textView.setText(text);
            textView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        }

        public void setTextColor(int color) {
            textView.setTextColor(color);
        }
    }
}
