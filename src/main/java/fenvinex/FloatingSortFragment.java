package fenvinex;

import org.telegram.ui.ActionBar.BaseFragment;

/**
 * The floating buttons sort screen, opened from TurboSettingsFragment. Its content is not in this
 * code: it shows the empty page of BaseFragment, whose back arrow closes it.
 */
public class FloatingSortFragment extends BaseFragment {
}
