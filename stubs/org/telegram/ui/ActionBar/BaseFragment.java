/*
 * Stand-in for the messaging client's screen base class, which is not part of this code. A screen
 * that builds no view of its own (a sub-screen whose content is not in this code) gets an empty
 * page whose back arrow closes it.
 */
package org.telegram.ui.ActionBar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ellipi2.messenger.R;

import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.UserConfig;
import org.telegram.ui.Components.LayoutHelper;

public class BaseFragment {

    protected ActionBar actionBar;
    protected View fragmentView;
    protected ActionBarLayout parentLayout;
    protected Dialog visibleDialog;
    protected int currentAccount;

    public boolean onFragmentCreate() {
        return true;
    }

    public View createView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setActionBarMenuOnItemClick(id -> {
            if (id == -1) {
                finishFragment();
            }
        });
        return fragmentView = new FrameLayout(context);
    }

    /** The page the layout shows: a new action bar over a new view from createView. */
    View createPage(Context context) {
        actionBar = new ActionBar(context);
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(actionBar, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 56));
        page.addView(createView(context), new LinearLayout.LayoutParams(LayoutHelper.MATCH_PARENT, 0, 1f));
        return page;
    }

    public void finishFragment() {
        if (parentLayout != null) {
            parentLayout.closeFragment(this);
        }
    }

    public boolean presentFragment(BaseFragment fragment) {
        return parentLayout != null && parentLayout.presentFragment(fragment);
    }

    /** Shows the dialog in place of the one already shown; visibleDialog holds it until it is dismissed. */
    public Dialog showDialog(Dialog dialog) {
        if (dialog == null || getParentActivity() == null) {
            return null;
        }
        if (visibleDialog != null) {
            visibleDialog.dismiss();
        }
        visibleDialog = dialog;
        dialog.setOnDismissListener(d -> {
            if (visibleDialog == d) {
                visibleDialog = null;
            }
        });
        dialog.show();
        return dialog;
    }

    public Activity getParentActivity() {
        return parentLayout == null ? null : (Activity) parentLayout.getContext();
    }

    public UserConfig getUserConfig() {
        return UserConfig.getInstance(currentAccount);
    }

    public NotificationCenter getNotificationCenter() {
        return NotificationCenter.getInstance(currentAccount);
    }
}
