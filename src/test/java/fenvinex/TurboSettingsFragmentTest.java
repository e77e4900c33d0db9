/*
 * Checks the top-level settings screen: that it opens as the launcher's default, its rows and
 * their starting values from Prefs, and how switches, choosers and sub-screen rows change Prefs,
 * the stored preferences and the preview cells. Preview cells appear in titles() under their class
 * name, and several tests read a preview's children by index (background, avatar, snow), so they
 * depend on each preview's child order. Rows that depend on another switch show at alpha 0.5 and
 * ignore taps until that switch is on.
 */
package fenvinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.text.codec.StringDecoder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.telegram.ui.FiltersSettingsFragment;
import org.telegram.ui.LaunchActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fenvinex.Utilities.Prefs;

public class TurboSettingsFragmentTest extends ScreenTest {

    @Test
    public void theLauncherOpensThisScreenByDefaultAndBackClosesIt() {
        // Building the launcher activity alone must present this screen; backing out of the only
        // fragment then finishes the activity.
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertTrue(top() instanceof TurboSettingsFragment);
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensWithEveryRowInOrderShowingPrefs() {
        Prefs.swipeToArchive = true;
        Prefs.headerSnowMode = 1;
        Prefs.contactAvatarAction = 3;
        start(TurboSettingsFragment.class);
        // Headers, rows and preview cells share one list, and "Enable" appears twice, once per
        // section, which is why later tests pick it by occurrence.
        assertEquals(Arrays.asList("Side menu", "DrawerProfilePreviewCell", "DrawerActionPreviewCell",
                "Avatar as header background", "Blur header background", "Darken header background", "Hide round avatar",
                "Deface phone number", "Snow on header", "Side menu icons", "Sort side menu", "-",
                "Action bar", "ActionBarPreviewCell", "Avatar in action bar", "Snow on action bar", "Filters", "-",
                "Dialogs settings", "Touch contact avatar", "Touch group avatar", "Swipe to archive", "Open archive on pull",
                "Press back twice to exit", "-",
                "Floating button", "Enable", "Floating type", "Sort buttons", "Buttons direction", "-",
                "Turbo UI", "Enable", "-"), titles());
        assertTrue(checked(row("Swipe to archive")));
        assertFalse(checked(row("Avatar in action bar")));
        // headerSnowMode 1 shows "Always snow" and contactAvatarAction 3 shows "Open profile
        // photos", from the values set above.
        assertEquals(Arrays.asList("Snow on header", "Always snow"), texts(row("Snow on header")));
        assertEquals(Arrays.asList("Touch contact avatar", "Open profile photos"), texts(row("Touch contact avatar")));
    }

    @Test
    public void sideMenuHeaderSwitchesUpdateTheProfilePreview() {
        start(TurboSettingsFragment.class);
        // Blur starts faded, and tapping it leaves blurHeader false while the avatar header is
        // off.
        assertEquals(0.5f, alpha("Blur header background"), 0);
        tap("Blur header background");
        assertFalse(Prefs.blurHeader);

        tap("Avatar as header background");
        assertTrue(Prefs.avatarAsHeader);
        assertTrue(stored().getBoolean(StringDecoder.decode(805), false));
        assertTrue(checked(row("Avatar as header background")));
        // Turning on the avatar header enables the blur row (alpha 1) and paints the preview's
        // background 0xffe56555.
        assertEquals(1f, alpha("Blur header background"), 0);
        assertEquals(0xffe56555, headerColor());
        tap("Darken header background");
        assertTrue(Prefs.darkenHeader && checked(row("Darken header background")));
        int darkened = headerColor();
        tap("Blur header background");
        assertTrue(Prefs.blurHeader);
        // Darken and then blur each change the preview colour again, so each switch feeds the
        // preview.
        assertTrue(headerColor() != darkened && headerColor() != 0xffe56555);

        tap("Hide round avatar");
        tap("Deface phone number");
        ViewGroup preview = (ViewGroup) row("DrawerProfilePreviewCell");
        // Hiding the round avatar hides child 1, and defacing replaces every phone digit after "+"
        // with a star, eleven here.
        assertEquals(View.GONE, preview.getChildAt(1).getVisibility());
        assertEquals(Arrays.asList("Alex Morgan", "+***********"), texts(preview));
    }

    /** How opaque the row's texts are: 0.5 while it looks disabled. */
    private static float alpha(String title) {
        return ((ViewGroup) row(title)).getChildAt(0).getAlpha();
    }

    private static int headerColor() {
        // Casts the first child's background to ColorDrawable, so another drawable type there
        // would throw ClassCastException.
        return ((ColorDrawable) ((ViewGroup) row("DrawerProfilePreviewCell")).getChildAt(0).getBackground()).getColor();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void rowsScrolledIntoACellThatLookedDisabledLookAsTheirOwnRuleSays() {
        start(TurboSettingsFragment.class);
        RecyclerView list = find(page(), RecyclerView.class);
        // Scrolls far past the end so the last rows show at any density, which makes cells recycle
        // from rows that were faded or not.
        list.scrollBy(0, 100000);
        idle();
        List<String> faded = new ArrayList<>();
        for (int a = 0; a < list.getChildCount(); a++) {
            View row = list.getChildAt(a);
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildAt(0).getAlpha() < 1) {
                faded.add(texts(row).get(0));
            }
        }
        // With floating off only the three floating rows stay faded, so a recycled cell must take
        // its alpha from its new row.
        assertEquals(Arrays.asList("Floating type", "Sort buttons", "Buttons direction"), faded);
    }

    @Test
    public void choosersStoreThePickRebindTheRowAndUpdateThePreview() {
        start(TurboSettingsFragment.class);
        tap("Snow on header");
        // The chooser lists the row's title and then the three modes; "Never snow" is mode 2.
        assertEquals(Arrays.asList("Snow on header", "Snow in events", "Always snow", "Never snow"),
                texts(dialog().getWindow().getDecorView()));
        pick("Never snow");
        assertNull(dialog());
        assertEquals(2, Prefs.headerSnowMode);
        assertEquals("Never snow", texts(row("Snow on header")).get(1));
        // Never snow hides the profile preview's child 2.
        assertEquals(View.GONE, ((ViewGroup) row("DrawerProfilePreviewCell")).getChildAt(2).getVisibility());

        tap("Side menu icons");
        pick("Halloween icons");
        assertEquals(3, Prefs.menuIconsType);
        assertEquals("Halloween icons", texts(row("Side menu icons")).get(1));
        View icon = ((ViewGroup) row("DrawerActionPreviewCell")).getChildAt(0);
        // "Halloween icons" is type 3 and tints the action preview's icon background 0xffef6c00.
        assertEquals(0xffef6c00, ((GradientDrawable) icon.getBackground()).getColor().getDefaultColor());

        tap("Snow on action bar");
        pick("Never snow");
        assertEquals(2, Prefs.actionBarSnowMode);
        assertEquals(View.GONE, ((ViewGroup) row("ActionBarPreviewCell")).getChildAt(2).getVisibility());

        tap("Touch contact avatar");
        pick("Disabled");
        assertEquals(1, Prefs.contactAvatarAction);
        assertEquals("Disabled", texts(row("Touch contact avatar")).get(1));
        tap("Touch group avatar");
        pick("Open profile");
        assertEquals(2, Prefs.groupAvatarAction);
        assertEquals("Open profile", texts(row("Touch group avatar")).get(1));
    }

    @Test
    public void floatingAndTurboUiSwitchesShowTheirPreviewsAndGuardTheirRows() {
        Prefs.floatingType = 0;
        start(TurboSettingsFragment.class);
        tap("Floating type");
        tap("Buttons direction");
        tap("Sort buttons");
        // With floating off, none of the three dependent rows opens anything.
        assertNull(dialog());
        assertEquals(0.5f, alpha("Floating type"), 0);

        // Occurrence 0 of "Enable" is the floating switch; occurrence 1 is the Turbo UI one.
        tap(row("Enable", 0));
        assertTrue(Prefs.floatingEnabled && checked(row("Enable", 0)));
        List<String> titles = titles();
        // Enabling floating inserts the preview cell right under the section header.
        assertEquals("FloatingButtonPreviewCell", titles.get(titles.indexOf("Floating button") + 1));
        assertEquals(1f, alpha("Floating type"), 0);
        // Direction stays faded while floatingType is 0, and the preview then has a single child.
        assertEquals(0.5f, alpha("Buttons direction"), 0);
        assertEquals(1, ((ViewGroup) row("FloatingButtonPreviewCell")).getChildCount());

        tap("Buttons direction");
        assertNull(dialog());
        tap("Floating type");
        pick("Sliding");
        assertEquals(1, Prefs.floatingType);
        // "Sliding" (type 1) enables direction and gives the preview three children.
        assertEquals(3, ((ViewGroup) row("FloatingButtonPreviewCell")).getChildCount());
        assertEquals(1f, alpha("Buttons direction"), 0);
        tap("Buttons direction");
        pick("Horizontal");
        assertEquals(1, Prefs.floatingDirection);
        assertEquals("Horizontal", texts(row("Buttons direction")).get(1));

        tap(row("Enable", 0));
        // Turning floating off removes its preview row again; Turbo UI adds and removes its own
        // cell the same way.
        assertFalse(titles().contains("FloatingButtonPreviewCell"));
        tap(row("Enable", 1));
        assertTrue(Prefs.turboUi);
        titles = titles();
        assertEquals("TurboUiCell", titles.get(titles.indexOf("Turbo UI") + 1));
        tap(row("Enable", 1));
        assertFalse(titles().contains("TurboUiCell"));
    }

    @Test
    public void otherSwitchesFlipAndStore() {
        start(TurboSettingsFragment.class);
        tap("Avatar in action bar");
        assertTrue(Prefs.avatarInActionBar && checked(row("Avatar in action bar")));
        assertEquals(View.VISIBLE, ((ViewGroup) row("ActionBarPreviewCell")).getChildAt(1).getVisibility());
        tap("Swipe to archive");
        tap("Open archive on pull");
        tap("Press back twice to exit");
        assertTrue(Prefs.swipeToArchive && Prefs.openArchiveOnPull && Prefs.doubleToExit);
        assertTrue(checked(row("Swipe to archive")) && checked(row("Open archive on pull")) && checked(row("Press back twice to exit")));
        // After these taps the preference under the decoded key reads true.
        assertTrue(stored().getBoolean(StringDecoder.decode(834), false));
    }

    @Test
    public void rowsOpenTheirScreensAndBackReturns() {
        Prefs.floatingEnabled = true;
        // Floating on with type 1, so that "Sort buttons" opens its screen.
        Prefs.floatingType = 1;
        start(TurboSettingsFragment.class);
        tap("Sort side menu");
        assertTrue(top() instanceof SortMenuFragment);
        back();
        tap("Filters");
        assertTrue(top() instanceof FiltersSettingsFragment);
        back();
        tap("Sort buttons");
        assertTrue(top() instanceof FloatingSortFragment);
        back();
        assertTrue(top() instanceof TurboSettingsFragment);
        // After three push and pop pairs, only this screen's page remains in the layout.
        assertEquals(1, LaunchActivity.actionBarLayout.getChildCount());
    }

    @Test
    public void longPressRefusesHeadersDividersAndPreviews() {
        start(TurboSettingsFragment.class);
        assertFalse(row("Side menu").performLongClick());
        assertFalse(row("-").performLongClick());
        // Preview cells refuse a long press as headers and dividers do.
        assertFalse(row("DrawerProfilePreviewCell").performLongClick());
        // The clipboard's service name is withheld (README), so a setting row's copy stops there.
        assertThrows(NullPointerException.class, () -> row("Filters").performLongClick());
    }
}
