/*
 * Drives the contacts settings screen through ScreenTest: the rows it lists and their subtitles,
 * each switch flipping its Prefs field and its check box together, the avatar chooser storing its
 * pick, and which rows answer a long press. Prefs fields are set before start because the screen
 * reads them when it builds its rows.
 */
package fenvinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.text.codec.StringDecoder;

import org.junit.Test;
import org.telegram.ui.Components.CombinedDrawable;

import java.util.Arrays;
import java.util.Collections;

import fenvinex.Utilities.Prefs;

public class ContactsSettingsFragmentTest extends ScreenTest {

    @Test
    public void opensWithItsSwitchesTheAvatarSelectorAndTheDivider() {
        Prefs.showMutualContacts = true;
        Prefs.contactAvatarAction = 2;
        start(ContactsSettingsFragment.class);
        assertEquals(Arrays.asList("Show mutual contacts", "Keep contacts page", "Touch contact avatar", "Contacts changes", "-"), titles());
        assertEquals(Arrays.asList("Show mutual contacts", "Show which contacts are mutual"), texts(row("Show mutual contacts")));
        assertTrue(checked(row("Show mutual contacts")));
        assertEquals(Arrays.asList("Touch contact avatar", "Open profile photos"), texts(row("Touch contact avatar")));
        // The "-" row is the blank divider strip, drawn with a CombinedDrawable background.
        assertTrue(row("-").getBackground() instanceof CombinedDrawable);
    }

    @Test
    public void avatarSelectorShowsNoValueOutsideItsTwoChoices() {
        // 3 is outside the chooser's two choices, so the row shows its title with no value line.
        Prefs.contactAvatarAction = 3;
        start(ContactsSettingsFragment.class);
        assertEquals(Collections.singletonList("Touch contact avatar"), texts(row("Touch contact avatar")));
    }

    @Test
    public void switchesAndTheAvatarChooserStore() {
        start(ContactsSettingsFragment.class);
        tap("Show mutual contacts");
        tap("Keep contacts page");
        tap("Contacts changes");
        assertTrue(Prefs.showMutualContacts && Prefs.keepContactsPage && Prefs.showContactChanges);
        assertTrue(checked(row("Show mutual contacts")) && checked(row("Keep contacts page")) && checked(row("Contacts changes")));
        tap("Touch contact avatar");
        pick("Default");
        assertEquals(1, Prefs.contactAvatarAction);
        // The read defaults to -1 so a missing key fails instead of matching.
        assertEquals(1, stored().getInt(StringDecoder.decode(739), -1));
        assertEquals("Default", texts(row("Touch contact avatar")).get(1));
    }

    @Test
    public void longPressRefusesTheDivider() {
        start(ContactsSettingsFragment.class);
        // false means the divider row does not handle the long press at all.
        assertFalse(row("-").performLongClick());
        // The clipboard's service name is withheld (README), so a setting row's copy stops there.
        assertThrows(NullPointerException.class, () -> row("Keep contacts page").performLongClick());
    }
}
