package fenvinex;

import org.telegram.ui.ActionBar.BaseFragment;

/**
 * The fonts screen, opened from TurboGeneralSettingsFragment. Its content is not in this code: it
 * shows the empty page of BaseFragment, whose back arrow closes it.
 */
public class FontSettingsFragment extends BaseFragment {
}
