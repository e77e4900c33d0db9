package fenvinex;

import org.telegram.ui.ActionBar.BaseFragment;

/**
 * The chat menu options screen, opened from TurboMessagesSettingsFragment with the menu type. Its
 * content is not in this code: it shows the empty page of BaseFragment, whose back arrow closes
 * it.
 */
public class ChatMenuOptionsFragment extends BaseFragment {

    public ChatMenuOptionsFragment(int type) {
    }
}
