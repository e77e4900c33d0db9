/*
 * Stand-in for the messaging client's shell activity, which is not part of this code. It holds the
 * screen stack and opens the screen whose class the launching intent names in the extra
 * "fragment" (by default fenvinex.TurboSettingsFragment).
 */
package org.telegram.ui;

import android.app.Activity;
import android.os.Bundle;

import org.telegram.ui.ActionBar.ActionBarLayout;
import org.telegram.ui.ActionBar.BaseFragment;

public class LaunchActivity extends Activity {

    /** The open screen stack, for what rebuilds every open screen; null while no shell is open. */
    public static ActionBarLayout actionBarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionBarLayout = new ActionBarLayout(this);
        setContentView(actionBarLayout);
        String name = getIntent().getStringExtra("fragment");
        try {
            actionBarLayout.presentFragment((BaseFragment) Class.forName(name != null ? name : "fenvinex.TurboSettingsFragment")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No screen " + name, e);
        }
    }

    @Override
    protected void onDestroy() {
        if (actionBarLayout != null && actionBarLayout.getContext() == this) {
            actionBarLayout = null;
        }
        super.onDestroy();
    }
}
