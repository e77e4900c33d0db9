/*
 * Drives the messages settings screen through ScreenTest's helpers and checks what each row shows
 * and what it stores. The shared rows list gives the screen's order up to its last row: the
 * default locale then closes with a divider, while Persian puts one more row before that divider.
 * Tests flip switches, open check-box sheets and choosers, open sub-screens and long-press rows,
 * then read the result from Prefs fields, from the stored preferences and from the row's rebound
 * texts. Values set in Prefs before start() are what the rows first show.
 */
package fenvinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import app.text.codec.StringDecoder;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Components.NumberPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import fenvinex.Utilities.Prefs;

public class TurboMessagesSettingsFragmentTest extends ScreenTest {

    /**
     * Row titles in screen order, with "-" for a divider; both locale tests copy this list and
     * append their own closing rows, so a row added to the screen belongs here in its place.
     */
    private static final List<String> rows = Arrays.asList("Messages", "Chat menu options", "Chat bar", "Forward settings",
            "Fast edit button", "Message menu options", "Show contact avatar in chat", "Member avatar long touch", "X bubble",
            "Check style", "Remove link preview", "Remove sending link preview", "Show exact count",
            "Show contact status in groups", "Copy sender name", "Keep chat page", "Map preview provider", "-",
            "Editor", "Hide attach camera", "Start with main camera", "Editor font size", "Account indicator",
            "Editor translator", "Hide bottom overlay", "Voices proximity", "Stop playing when recording", "Voice changer",
            "Confirm before sending audio", "Confirm before sending video", "Emoji and sticker", "Tag links");

    @Test
    public void opensWithEveryRowInOrderAndNoTextNicerOutsidePersian() {
        start(TurboMessagesSettingsFragment.class);
        List<String> expected = new ArrayList<>(rows);
        // Outside Persian only the closing divider follows "Tag links".
        expected.add("-");
        assertEquals(expected, titles());
    }

    @Test
    @Config(qualifiers = "+fa")
    public void persianAddsTheTextNicerRowBeforeTheClosingShadow() {
        start(TurboMessagesSettingsFragment.class);
        List<String> expected = new ArrayList<>(rows);
        // Under Persian, "Text nicer" sits between "Tag links" and the closing divider.
        expected.addAll(Arrays.asList("Text nicer", "-"));
        assertEquals(expected, titles());
    }

    @Test
    public void switchesFlipStoreAndCheckTheirCell() {
        // A LinkedHashMap keeps insertion order, so the switches are tapped top to bottom and a
        // failure names the first switch that misbehaved.
        Map<String, BooleanSupplier> switches = new LinkedHashMap<>();
        switches.put("Fast edit button", () -> Prefs.fastEditButton);
        switches.put("X bubble", () -> Prefs.xBubble);
        switches.put("Remove link preview", () -> Prefs.linkPreview);
        switches.put("Remove sending link preview", () -> Prefs.sendingLinkPreview);
        switches.put("Show exact count", () -> Prefs.showExactCount);
        switches.put("Show contact status in groups", () -> Prefs.showChatUserStatus);
        switches.put("Copy sender name", () -> Prefs.copySenderName);
        switches.put("Keep chat page", () -> Prefs.keepChat);
        switches.put("Hide attach camera", () -> Prefs.hideCamera);
        switches.put("Start with main camera", () -> Prefs.startWithMainCamera);
        switches.put("Account indicator", () -> Prefs.accIndicator);
        switches.put("Editor translator", () -> Prefs.translator);
        switches.put("Hide bottom overlay", () -> Prefs.hideBottomOverlay);
        switches.put("Confirm before sending audio", () -> Prefs.confirmatinAudio);
        switches.put("Confirm before sending video", () -> Prefs.confirmatinVideo);
        start(TurboMessagesSettingsFragment.class);
        for (Map.Entry<String, BooleanSupplier> entry : switches.entrySet()) {
            tap(entry.getKey());
            // This assumes each listed flag starts false: the first tap must turn on both the flag
            // and the cell's check, and the second must clear both, so every switch ends as it
            // began before the next one is tapped.
            assertTrue(entry.getKey(), entry.getValue().getAsBoolean() && checked(row(entry.getKey())));
            tap(entry.getKey());
            assertFalse(entry.getKey(), entry.getValue().getAsBoolean() || checked(row(entry.getKey())));
        }
        // The extras switches store the new value under their key; the key is withheld (README),
        // so it names no flag and the switch stays as it was.
        tap("Voices proximity");
        // The preference under the decoded key reads true after one tap, so the stored value is
        // checked rather than a Prefs field.
        assertTrue(stored().getBoolean(StringDecoder.decode(1026), false));
        // The check follows whatever Prefs.extras.voiceProximity holds, not the tap.
        assertEquals(Prefs.extras.voiceProximity, checked(row("Voices proximity")));
    }

    @Test
    public void aKeyOfExtrasOrMessageMenuSetsTheFlagItNames() {
        // putBoolean on messageMenu or extras sets the field that the key names and also writes
        // the preference under that same key.
        Prefs.messageMenu.putBoolean("multiForward", true);
        Prefs.extras.putBoolean("showOwnAvatarInGroup", true);
        assertTrue(Prefs.messageMenu.multiForward && Prefs.extras.showOwnAvatarInGroup);
        assertTrue(stored().getBoolean("multiForward", false));
        // A key that names no field does not throw and is still written to the preferences.
        Prefs.extras.putBoolean("noSuchFlag", true);
        assertTrue(stored().getBoolean("noSuchFlag", false));
    }

    @Test
    public void checkBoxSheetsChangeOnlyTheirCopyUntilSave() {
        // With translation on, the second of the seven boxes opens checked, which shows that the
        // sheet reads Prefs when it opens.
        Prefs.messageMenu.translation = true;
        start(TurboMessagesSettingsFragment.class);
        tap("Message menu options");
        List<CheckBox> boxes = boxes(dialog());
        assertEquals(7, boxes.size());
        assertTrue(boxes.get(1).isChecked() && !boxes.get(0).isChecked());
        // Tapping the box's parent row, as a user would, checks the box in the sheet's copy only;
        // forwardEditing stays false.
        tap((View) boxes.get(0).getParent());
        assertTrue(boxes.get(0).isChecked());
        assertFalse(Prefs.messageMenu.forwardEditing);
        dialog().cancel();
        idle();
        // Cancelling throws the copy away, so the flag is still false after the dialog has closed.
        assertFalse(Prefs.messageMenu.forwardEditing);

        Prefs.messageMenu.translation = false;
        tap("Show contact avatar in chat");
        boxes = boxes(dialog());
        // The avatar sheet has three boxes, and the third is ticked here.
        assertEquals(3, boxes.size());
        tap((View) boxes.get(2).getParent());
        pick("SAVE");
        assertNull(dialog());
        // SAVE closes the sheet, stores true under the decoded key and rebinds the row's value
        // text to "Nothing".
        assertTrue(stored().getBoolean(StringDecoder.decode(1044), false));
        assertEquals(Arrays.asList("Show contact avatar in chat", "Nothing"), texts(row("Show contact avatar in chat")));
    }

    /**
     * Collects the dialog's check boxes in touchable order; each touchable is searched because the
     * tappable item is the box's parent, not the box.
     */
    private static List<CheckBox> boxes(Dialog dialog) {
        List<CheckBox> boxes = new ArrayList<>();
        for (View view : dialog.getWindow().getDecorView().getTouchables()) {
            if (find(view, CheckBox.class) != null) {
                boxes.add(find(view, CheckBox.class));
            }
        }
        return boxes;
    }

    @Test
    public void choosersAndDialogsStoreTheirPick() {
        Prefs.editorTextSize = 16;
        Prefs.mapProvider = 3;
        start(TurboMessagesSettingsFragment.class);
        tap("Member avatar long touch");
        pick("Menu");
        // "Menu" is choice 2, and the row's second text is rebound to the picked label.
        assertEquals(2, Prefs.memberLongTouchEvent);
        assertEquals("Menu", texts(row("Member avatar long touch")).get(1));

        tap("Editor font size");
        NumberPicker picker = find(dialog().getWindow().getDecorView(), NumberPicker.class);
        // The picker spans 12 to 30 and opens on the stored 16.
        assertEquals(Arrays.asList(12, 30, 16), Arrays.asList(picker.getMinValue(), picker.getMaxValue(), picker.getValue()));
        picker.setValue(24);
        dialog().cancel();
        idle();
        // Cancelling drops the picker's 24; only the negative button, tapped next, commits it.
        assertEquals(16, Prefs.editorTextSize);
        tap("Editor font size");
        find(dialog().getWindow().getDecorView(), NumberPicker.class).setValue(24);
        tap(((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(24, Prefs.editorTextSize);

        tap("Map preview provider");
        // mapProvider 3 opens with "Default" checked, and the negative button closes without
        // changing it.
        assertTrue(((RadioButton) withText(dialog().getWindow().getDecorView(), "Default")).isChecked());
        tap(((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(3, Prefs.mapProvider);
        tap("Map preview provider");
        // Picking a radio item stores it at once and closes the dialog; "Yandex" is 1.
        pick("Yandex");
        assertNull(dialog());
        assertEquals(1, Prefs.mapProvider);
        assertEquals("Yandex", texts(row("Map preview provider")).get(1));
    }

    @Test
    @Config(qualifiers = "+fa")
    public void rowsOpenTheirScreensAndBackReturns() {
        Map<String, Class<? extends BaseFragment>> screens = new LinkedHashMap<>();
        screens.put("Chat menu options", ChatMenuOptionsFragment.class);
        screens.put("Chat bar", ChatBarSettingsFragment.class);
        screens.put("Forward settings", ForwardSettingsFragment.class);
        screens.put("Check style", CheckStyleFragment.class);
        screens.put("Voice changer", VoiceChangerFragment.class);
        screens.put("Emoji and sticker", EmojiAndStickerFragment.class);
        screens.put("Tag links", TagLinkSettingsFragment.class);
        screens.put("Text nicer", TextNicerFragment.class);
        start(TurboMessagesSettingsFragment.class);
        for (Map.Entry<String, Class<? extends BaseFragment>> entry : screens.entrySet()) {
            tap(entry.getKey());
            assertEquals(entry.getValue(), top().getClass());
            back();
            assertEquals(TurboMessagesSettingsFragment.class, top().getClass());
        }
    }

    @Test
    public void longPressRefusesHeadersAndDividers() {
        start(TurboMessagesSettingsFragment.class);
        // Header and divider rows refuse a long press by returning false.
        assertFalse(row("Editor").performLongClick());
        assertFalse(row("-").performLongClick());
        // The clipboard's service name is withheld (README), so a setting row's copy stops there.
        assertThrows(NullPointerException.class, () -> row("Chat bar").performLongClick());
    }
}
