/*
 * Stand-in for the messaging client's NumberPicker, which is not part of this code: Android's own
 * picker, in the dark style of the dialogs that show it.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context) {
        super(new ContextThemeWrapper(context, android.R.style.Theme_Material));
    }
}
