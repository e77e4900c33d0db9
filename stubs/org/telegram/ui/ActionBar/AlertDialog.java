/*
 * Stand-in for the messaging client's alert dialog, which is not part of this code: Android's own
 * alert dialog, in its dark style, behind the builder calls that the screens make.
 */
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialog extends android.app.AlertDialog {

    public AlertDialog(Context context) {
        super(context, android.R.style.Theme_Material_Dialog_Alert);
    }

    public static class Builder {

        private final AlertDialog alertDialog;

        public Builder(Context context) {
            alertDialog = new AlertDialog(context);
        }

        public Builder setTitle(CharSequence title) {
            alertDialog.setTitle(title);
            return this;
        }

        public Builder setView(View view) {
            alertDialog.setView(view);
            return this;
        }

        /** The button runs the listener, if any, and closes the dialog. */
        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            alertDialog.setButton(BUTTON_NEGATIVE, text, listener);
            return this;
        }

        public Runnable getDismissRunnable() {
            return alertDialog::dismiss;
        }

        public AlertDialog create() {
            return alertDialog;
        }
    }
}
