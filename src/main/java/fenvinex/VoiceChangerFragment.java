package fenvinex;

import org.telegram.ui.ActionBar.BaseFragment;

/**
 * The voice changer screen, opened from TurboMessagesSettingsFragment. Its content is not in this
 * code: it shows the empty page of BaseFragment, whose back arrow closes it.
 */
public class VoiceChangerFragment extends BaseFragment {
}
