/*
 * Base for screen tests under Robolectric: start launches LaunchActivity with the screen's class
 * name in the "fragment" extra, and the helpers then read and act on the top page of
 * LaunchActivity.actionBarLayout. rows, titles and row find list items by their visible text; tap
 * and pick click as a user would and let the looper run after each, so posted work is done before
 * the next check. stored reads the same "Prefs" file the app writes. Prefs' static state outlives
 * each test, so switchesOff resets every boolean beforehand, while int fields keep what the last
 * test left.
 */
package fenvinex;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.LaunchActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import fenvinex.Cells.PreviewCell;
import fenvinex.Utilities.Prefs;

/**
 * Starts a screen through the launcher activity, as the app does, and acts on it as a user would.
 * The screen is tall enough for every row to be laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2600dp")
public abstract class ScreenTest {

    /** Prefs lives as long as the test process: every switch starts off. */
    @Before
    public void switchesOff() throws IllegalAccessException {
        // null stands for Prefs' own static fields, and the two Flags objects hold instance
        // fields; getFields returns public fields only.
        for (Object owner : new Object[]{null, Prefs.extras, Prefs.messageMenu}) {
            for (Field field : (owner == null ? Prefs.class : owner.getClass()).getFields()) {
                // Only boolean fields are reset; ints and strings keep their values.
                if (field.getType() == boolean.class) {
                    field.setBoolean(owner, false);
                }
            }
        }
    }

    static LaunchActivity start(Class<? extends BaseFragment> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class);
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class,
                intent.putExtra("fragment", screen.getName())).setup().get();
        // Runs one second of looper time so delayed work, such as the page's opening animation,
        // has finished.
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static BaseFragment top() {
        List<BaseFragment> stack = LaunchActivity.actionBarLayout.fragmentsStack;
        // The last fragment in the stack is the one on top; an empty stack throws.
        return stack.get(stack.size() - 1);
    }

    static ViewGroup page() {
        // The last child of the layout is taken as the top page's view.
        return (ViewGroup) LaunchActivity.actionBarLayout.getChildAt(LaunchActivity.actionBarLayout.getChildCount() - 1);
    }

    /** The rows of the top screen's list, in adapter order. */
    static List<View> rows() {
        RecyclerView list = find(page(), RecyclerView.class);
        List<View> rows = new ArrayList<>();
        for (int a = 0; a < list.getAdapter().getItemCount(); a++) {
            // Returns null for rows that are not laid out, which is why the screen is configured
            // this tall.
            rows.add(list.findViewHolderForAdapterPosition(a).itemView);
        }
        return rows;
    }

    /** Each row as its title, a preview as its class, a blank strip as "-". */
    static List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (View row : rows()) {
            Class<?> type = row.getClass();
            // An anonymous subclass has an empty simple name, so the nearest named superclass
            // names the row.
            while (type.isAnonymousClass()) {
                type = type.getSuperclass();
            }
            List<String> texts = texts(row);
            // A preview is named by its class, a row with no visible text is "-", and any other
            // row by its first text, its title.
            titles.add(row instanceof PreviewCell ? type.getSimpleName() : texts.isEmpty() ? "-" : texts.get(0));
        }
        return titles;
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Visibility is checked on each view alone; children are searched depth-first in child
        // order, so a title comes before the subtitle after it.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int a = 0; view instanceof ViewGroup && a < ((ViewGroup) view).getChildCount(); a++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(a)));
        }
        return texts;
    }

    /** The nth row (from 0) whose title is the given one. */
    static View row(String title, int nth) {
        List<View> rows = rows();
        List<String> titles = titles();
        for (int a = 0; a < rows.size(); a++) {
            // nth counts down only on a matching title because && skips it otherwise, so row(t, 1)
            // returns the second row titled t.
            if (titles.get(a).equals(title) && nth-- == 0) {
                return rows.get(a);
            }
        }
        // The message lists every title so a failure shows what the screen has.
        throw new AssertionError("no row " + title + " in " + titles);
    }

    static View row(String title) {
        return row(title, 0);
    }

    static boolean checked(View view) {
        // Takes the first CompoundButton in depth-first order; a row without one throws
        // NullPointerException.
        return find(view, CompoundButton.class).isChecked();
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    static void tap(String title) {
        tap(row(title));
    }

    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog counts, and only while it is showing.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Taps the item of the shown dialog that has the text. */
    static void pick(String text) {
        // With no dialog showing this throws NullPointerException.
        View view = withText(dialog().getWindow().getDecorView(), text);
        assertNotNull(text, view);
        // Climbs from the text to the nearest ancestor with a click listener, since the text view
        // itself is usually not the clickable item.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    static View withText(View view, String text) {
        return find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    static <T> T find(View view, Class<T> type) {
        return type.cast(find(view, type::isInstance));
    }

    /**
     * Pre-order depth-first search that can match the starting view itself; null when nothing
     * matches.
     */
    static View find(View view, Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        for (int a = 0; view instanceof ViewGroup && a < ((ViewGroup) view).getChildCount(); a++) {
            View found = find(((ViewGroup) view).getChildAt(a), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The back arrow of the top screen. */
    static void back() {
        // The action bar's first child is taken as its back arrow.
        tap(find(page(), ActionBar.class).getChildAt(0));
    }

    static SharedPreferences stored() {
        // Same file name and mode as Prefs uses, so values written by the screen can be read here.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }
}
