/*
 * Stand-in for the messaging client's chat filters screen, which is not part of this code: an
 * empty page whose back arrow closes it.
 */
package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

public class FiltersSettingsFragment extends BaseFragment {
}
