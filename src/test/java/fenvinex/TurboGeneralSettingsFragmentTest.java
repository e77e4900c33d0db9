/*
 * Drives the general settings screen: its rows and descriptions, each switch updating Prefs and
 * its check box together with its visible effect, the layout direction chooser storing its pick
 * and rebuilding the page, the two rows that open other screens, and which rows take a long press.
 * Effects are seen through the window's status bar colour, whether the page view is a new object,
 * and the page's translation during its opening animation.
 */
package fenvinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import app.text.codec.StringDecoder;

import org.junit.Test;
import org.telegram.ui.LaunchActivity;

import java.util.Arrays;

import fenvinex.Utilities.Prefs;

public class TurboGeneralSettingsFragmentTest extends ScreenTest {

    @Test
    public void opensWithTheFlatStatusBarRowOnThisApiAndTheDescriptions() {
        // Set before start because the row reads it when built; 1 is expected to show "Left to
        // right".
        Prefs.layoutDirection = 1;
        start(TurboGeneralSettingsFragment.class);
        assertEquals(Arrays.asList("Flat status bar", "Tablet mode", "Use the tablet layout on this device", "X animation",
                "Use X animations between screens", "Use Persian date", "24 hours", "Show times in 24 hour format",
                "Layout direction", "Confirm before calling", "Fonts", "Answering machine", "-"), titles());
        // Index 1 is the value line after the row's title.
        assertEquals("Left to right", texts(row("Layout direction")).get(1));
    }

    @Test
    public void switchesFlipStoreAndCheckTheirCell() {
        Activity activity = start(TurboGeneralSettingsFragment.class);
        tap("Flat status bar");
        assertTrue(Prefs.flatStatusBar && checked(row("Flat status bar")));
        // With a flat status bar the window's status bar colour is 0, fully transparent.
        assertEquals(0, activity.getWindow().getStatusBarColor());
        tap("Flat status bar");
        // A white action bar is light, so the shadow comes back at alpha 0x0f.
        assertEquals(0x0f000000, activity.getWindow().getStatusBarColor());

        View page = page();
        tap("Tablet mode");
        assertTrue(Prefs.tabletMode && checked(row("Tablet mode")));
        // Tablet mode rebuilds the interface, so the top page is a new view.
        assertNotSame(page, page());

        tap("X animation");
        assertTrue(Prefs.xAnimations && checked(row("X animation")));
        // No idle here, so the new page is caught as its X animation starts, shifted by the full
        // layout width.
        row("Fonts").performClick();
        assertEquals(LaunchActivity.actionBarLayout.getWidth(), page().getTranslationX(), 0);
        // Lets the animation finish before the back arrow is tapped.
        idle();
        back();

        tap("Use Persian date");
        tap("24 hours");
        tap("Confirm before calling");
        assertTrue(Prefs.persianDate && Prefs.is24Hours && Prefs.confirmCall);
        assertTrue(checked(row("Use Persian date")) && checked(row("24 hours")) && checked(row("Confirm before calling")));
        // Defaults to false, so only a stored true passes.
        assertTrue(stored().getBoolean(StringDecoder.decode(889), false));
    }

    @Test
    public void layoutDirectionStoresThePickAndReloadsTheUi() {
        start(TurboGeneralSettingsFragment.class);
        tap("Layout direction");
        View page = page();
        pick("Right to left");
        assertEquals(2, Prefs.layoutDirection);
        assertEquals(2, stored().getInt(StringDecoder.decode(890), -1));
        // The reload has replaced the page view that was on top before the pick.
        assertNotSame(page, page());
        assertEquals("Right to left", texts(row("Layout direction")).get(1));
    }

    @Test
    public void fontsAndAnsweringMachineOpenTheirScreens() {
        start(TurboGeneralSettingsFragment.class);
        tap("Fonts");
        assertTrue(top() instanceof FontSettingsFragment);
        back();
        tap("Answering machine");
        assertTrue(top() instanceof AnsweringMachineFragment);
        back();
        // After the two back taps the general settings screen is on top again.
        assertTrue(top() instanceof TurboGeneralSettingsFragment);
    }

    @Test
    public void longPressRefusesDescriptionsAndTheShadow() {
        start(TurboGeneralSettingsFragment.class);
        // Description rows refuse the long press, as the divider does.
        assertFalse(row("Use the tablet layout on this device").performLongClick());
        assertFalse(row("-").performLongClick());
        // The clipboard's service name is withheld (README), so a setting row's copy stops there.
        assertThrows(NullPointerException.class, () -> row("Fonts").performLongClick());
    }
}
