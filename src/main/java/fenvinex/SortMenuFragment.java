package fenvinex;

import org.telegram.ui.ActionBar.BaseFragment;

/**
 * The side menu sort screen, opened from TurboSettingsFragment with the menu type to sort. Its
 * content is not in this code: it shows the empty page of BaseFragment, whose back arrow closes
 * it.
 */
public class SortMenuFragment extends BaseFragment {

    public SortMenuFragment(int type) {
    }
}
