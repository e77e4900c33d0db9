/*
 * Stand-in for the messaging client's screen stack, which is not part of this code. It shows the
 * top fragment's page (action bar over the fragment's view) and keeps the pages below it.
 */
package org.telegram.ui.ActionBar;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import fenvinex.Utilities.Prefs;

public class ActionBarLayout extends FrameLayout {

    public final ArrayList<BaseFragment> fragmentsStack = new ArrayList<>();
    /** Whether screen changes slide in (X animations) rather than fade in; read again by resetTurboX. */
    private boolean turboX;

    public ActionBarLayout(Context context) {
        super(context);
        resetTurboX();
    }

    public boolean presentFragment(BaseFragment fragment) {
        fragment.parentLayout = this;
        if (!fragment.onFragmentCreate()) {
            return false;
        }
        if (!fragmentsStack.isEmpty()) {
            getChildAt(fragmentsStack.size() - 1).setVisibility(GONE);
        }
        fragmentsStack.add(fragment);
        View page = fragment.createPage(getContext());
        addView(page);
        if (turboX) {
            page.setTranslationX(getWidth());
            page.animate().translationX(0).setDuration(200);
        } else {
            page.setAlpha(0);
            page.animate().alpha(1).setDuration(150);
        }
        return true;
    }

    /** Closes the fragment and the ones above it; with none left, the activity ends. */
    void closeFragment(BaseFragment fragment) {
        int index = fragmentsStack.indexOf(fragment);
        if (index < 0) {
            return;
        }
        while (fragmentsStack.size() > index) {
            fragmentsStack.remove(fragmentsStack.size() - 1);
            removeViewAt(getChildCount() - 1);
        }
        if (fragmentsStack.isEmpty()) {
            ((Activity) getContext()).finish();
        } else {
            getChildAt(index - 1).setVisibility(VISIBLE);
        }
    }

    /** Builds every screen's page again from its fragment, in place; the two flags are the client's, and change nothing here. */
    public void rebuildAllFragmentViews(boolean last, boolean showLastAfter) {
        for (int a = 0; a < fragmentsStack.size(); a++) {
            int visibility = getChildAt(a).getVisibility();
            removeViewAt(a);
            View page = fragmentsStack.get(a).createPage(getContext());
            page.setVisibility(visibility);
            addView(page, a);
        }
    }

    public void resetTurboX() {
        turboX = Prefs.xAnimations;
    }
}
