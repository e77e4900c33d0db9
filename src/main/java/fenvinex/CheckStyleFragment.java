package fenvinex;

import org.telegram.ui.ActionBar.BaseFragment;

/**
 * The check style screen, opened from TurboMessagesSettingsFragment with the style type. Its
 * content is not in this code: it shows the empty page of BaseFragment, whose back arrow closes
 * it.
 */
public class CheckStyleFragment extends BaseFragment {

    public CheckStyleFragment(int type) {
    }
}
