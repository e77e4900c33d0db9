/*
 * Builds a settings screen as one RecyclerListView whose rows are numbered at run time, reads and
 * writes toggles and choices kept as static fields on Prefs, and refreshes live preview cells when
 * they change. assignRows gives each row field its index and sets rowCount; it runs in
 * onFragmentCreate before createView, and again whenever the floating or interface toggle adds or
 * drops a preview row. RowAdapter maps those indices to view types and texts, while onRowClick
 * flips or edits the matching Prefs value, saves it, re-binds or animates affected rows and posts
 * notifications or rebuilds other fragments. Dependent rows are greyed out by animateRows when a
 * tap happens and by onViewAttachedToWindow when a row scrolls into view.
 */
package fenvinex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.transition.TransitionManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ellipi2.messenger.R;

import app.text.codec.StringDecoder;

import java.util.ArrayList;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.NotificationCenter;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.BottomSheet;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Cells.TextSettingsCell;
import org.telegram.ui.Cells.SwitchSettingCell;
import org.telegram.ui.Cells.ChoiceSettingCell;
import org.telegram.ui.Cells.SelectorSettingCell;
import org.telegram.ui.Cells.DividerCell;
import org.telegram.ui.Cells.HeaderCell;
import org.telegram.ui.Components.LayoutHelper;
import org.telegram.ui.Components.RecyclerListView;
import org.telegram.ui.FiltersSettingsFragment;

import fenvinex.Components.TurboUiCell;
import fenvinex.Utilities.Prefs;
import fenvinex.Utilities.Toaster;
import fenvinex.Cells.ActionBarPreviewCell;
import fenvinex.Cells.DrawerActionPreviewCell;
import fenvinex.Cells.DrawerProfilePreviewCell;
import fenvinex.Cells.FloatingButtonPreviewCell;

/**
 * Row positions are not constants: each row field holds the index assigned by assignRows, so every
 * comparison against a position must use the fields as they stand after the latest assignRows
 * call.
 */
public class TurboSettingsFragment extends BaseFragment {

    /**
     * Root view returned from createView; it holds only the list, which fills it.
     */
    private FrameLayout frameLayout;
    private RecyclerListView listView;
    private LinearLayoutManager layoutManager;
    /**
     * Adapter created in createView; click handlers check it for null before notifying, since
     * assignRows and the handlers touch row state independently of it.
     */
    private RowAdapter listAdapter;
    /**
     * Set in onCreateViewHolder when a view of type 6 is made, and used by click handlers to
     * redraw the drawer header preview without a full re-bind.
     */
    private DrawerProfilePreviewCell drawerProfilePreviewCell;
    /**
     * Set in onCreateViewHolder for view type 7; setMenuIconsMode calls updateIcons on it.
     */
    private DrawerActionPreviewCell drawerActionPreviewCell;
    /**
     * Set in onCreateViewHolder for view type 8; the action bar avatar and snow handlers update it
     * in place.
     */
    private ActionBarPreviewCell actionBarPreviewCell;
    /**
     * Set in onCreateViewHolder for view type 9, which only exists while Prefs.floatingEnabled is
     * true; setFloatingTypeMode calls updateType on it.
     */
    private FloatingButtonPreviewCell floatingButtonPreviewCell;
    /**
     * The enable or disable animation currently running, if any; animateRows cancels it before
     * starting a new one so two sets never drive the same cells at once.
     */
    private AnimatorSet animatorSet;

    /**
     * Total number of rows, returned by getItemCount; recomputed from zero on each assignRows
     * call.
     */
    private int rowCount;

    /**
     * Row index fields: the indentation groups each section's rows under its header row, and each
     * section ends with a shadow row.
     */
    private int drawerHeaderRow;
        /**
         * Preview rows are not clickable and not listed in isEnabled; they show the effect of the
         * settings below them.
         */
        private int drawerProfilePreviewRow;
        private int drawerActionPreviewRow;
        private int avatarAsHeaderRow;
        /**
         * Blur and darken only take effect with avatarAsHeader on; their clicks are ignored
         * otherwise and their cells are shown disabled.
         */
        private int blurHeaderRow;
        private int darkenHeaderRow;
        private int roundAvatarRow;
        private int phoneRow;
        private int snowEffectRow;
        private int menuIconsRow;
        private int sortMenuRow;
    /**
     * Shadow rows draw a grey divider between sections; endShadowRow uses the bottom variant of
     * the drawable.
     */
    private int shadow1Row;
    private int actionbarHeaderRow;
        private int actionbarPreviewRow;
        private int avatarInActionRow;
        private int actionbarSnowRow;
        private int filtersRow;
    private int shadow2Row;
    private int dialogsHeaderRow;
        private int contactAvatarRow;
        private int groupAvatarRow;
        private int swipeToArchiveRow;
        private int openArchiveOnPullRow;
        private int doubleToExitRow;
    private int shadow3Row;
    private int floatingHeaderRow;
        /**
         * Set to -1 when Prefs.floatingEnabled is false, so no adapter position can match it and
         * the row simply does not exist.
         */
        private int floatingPreviewRow;
        private int floatingRow;
        private int floatingTypeRow;
        /**
         * Enabled only while floating is on and floatingType is not 0.
         */
        private int floatingSortRow;
        /**
         * Enabled only while floating is on and floatingType equals 1.
         */
        private int floatingDirectionRow;
    private int shadow4Row;
    private int turboUiHeaderRow;
        /**
         * Set to -1 when Prefs.turboUi is false, in the same way as floatingPreviewRow.
         */
        private int turboUiPreviewRow;
        private int turboUiRow;
    private int endShadowRow;

    /**
     * Animates the enabled state of the given rows to match the current Prefs values. Only rows
     * whose cell is attached to the list right now are found, because the loop walks listView's
     * children; rows off screen get their state without animation from onViewAttachedToWindow when
     * they appear. Each matching cell adds its animators to one shared list, so all of them run
     * together in a single 150 ms set.
     */
    private void animateRows (final int[] rows) {
        ArrayList<Animator> animators = new ArrayList<>();
        for (int row : rows) {
            // Child views are rescanned for every requested row; for each one the holder's adapter
            // position is compared, not its child index, since child order depends on scrolling.
            int count = listView.getChildCount();
            for (int b = 0; b < count; b++) {
                View child = listView.getChildAt(b);
                RecyclerView.ViewHolder holder = listView.getChildViewHolder(child);
                if (holder.getAdapterPosition() == row) {
                    // The switch reuses the view type numbers from getItemViewType: 0 for
                    // switches, 1 for selectors, 4 for choosers. A row whose type is not one of
                    // these, or that is not handled below, contributes no animators.
                    switch (holder.getItemViewType()) {
                        case 0: // toggles
                            SwitchSettingCell settingCell = (SwitchSettingCell) holder.itemView;
                            // Blur and darken switches follow avatarAsHeader: turning the avatar
                            // header off greys both out.
                            if (row == blurHeaderRow || row == darkenHeaderRow)
                                settingCell.setEnabled(Prefs.avatarAsHeader, animators); // animate
                            break;

                        case 1: // pressable
                            SelectorSettingCell selectorSettingCell = (SelectorSettingCell) holder.itemView;
                            // The sort selector is enabled only when floating is on and the type
                            // is not 0; for example floatingEnabled true with floatingType 0 gives
                            // false.
                            if (row == floatingSortRow)
                                selectorSettingCell.setEnabled(Prefs.floatingEnabled ? Prefs.floatingType != 0 : false, animators);
                            break;

                        case 4: // chooser
                            ChoiceSettingCell choiceSettingCell = (ChoiceSettingCell) holder.itemView;
                            // The type chooser follows the floating toggle alone, while the
                            // direction chooser additionally needs floatingType 1, so type 2
                            // disables direction but leaves sort enabled.
                            if (row == floatingTypeRow)
                                choiceSettingCell.setEnabled(Prefs.floatingEnabled, animators);
                            else if (row == floatingDirectionRow)
                                choiceSettingCell.setEnabled(Prefs.floatingEnabled ? Prefs.floatingType == 1 : false, animators);
                            break;
                    }
                }
            }
        }
        // Nothing starts when no attached cell produced animators, for instance when all target
        // rows are scrolled away or the values did not change.
        if (!animators.isEmpty()) {
            if (animatorSet != null)
                animatorSet.cancel();
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(animators);
            // Clears the field only when the set that ended is still the current one, so a late
            // end callback from an older, cancelled set cannot drop the reference to a newer one.
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (animation.equals(animatorSet))
                        animatorSet = null;
                }
            });
            animatorSet.setDuration(150L);
            animatorSet.start();
        }
    }

    /**
     * Dispatches a tap by comparing the position with each row field. Boolean rows flip their
     * Prefs flag, save it under a decoded key, update the tapped switch in place and then refresh
     * whatever else shows that setting; choice rows open a bottom sheet whose callback stores the
     * pick; navigation rows open another fragment. Headers, shadows and previews reach no branch
     * and do nothing.
     */
    private void onRowClick(View view, final int position) {
        if (position == avatarAsHeaderRow) {
            // XOR with true flips the flag; the new value is written to storage at once, so the
            // in-memory field and saved value stay equal after each tap.
            Prefs.avatarAsHeader ^= true;
            Prefs.putBoolean(StringDecoder.decode(805), Prefs.avatarAsHeader);
            // The check guards the cast; the tapped view for this row is normally the switch cell
            // made for view type 0.
            if (view instanceof SwitchSettingCell)
                ((SwitchSettingCell) view).setChecked(Prefs.avatarAsHeader);
            // Starts a transition on the preview cell before setUser, so the change of header
            // layout inside it is animated rather than jumping.
            TransitionManager.beginDelayedTransition(drawerProfilePreviewCell);
            drawerProfilePreviewCell.setUser(getUserConfig().getCurrentUser(), false);
            // Blur and darken depend on this flag, so their cells are animated to enabled or
            // disabled right after it changes.
            animateRows(new int[]{blurHeaderRow, darkenHeaderRow});
            // Notifies other screens that the current user's header display changed, so drawer
            // views outside this fragment redraw too.
            getNotificationCenter().postNotificationName(NotificationCenter.mainUserInfoChanged);
        } else if (position == blurHeaderRow) {
            // Returns early while the avatar header is off, matching the disabled look of this
            // row; the flag is neither flipped nor saved.
            if (!Prefs.avatarAsHeader) return;
            Prefs.blurHeader ^= true;
            Prefs.putBoolean(StringDecoder.decode(806), Prefs.blurHeader);
            if (view instanceof SwitchSettingCell) ((SwitchSettingCell) view).setChecked(Prefs.blurHeader);
            drawerProfilePreviewCell.setUser(getUserConfig().getCurrentUser(), false);
            getNotificationCenter().postNotificationName(NotificationCenter.mainUserInfoChanged);
        } else if (position == darkenHeaderRow) {
            // Same guard as the blur row: darkening has no effect without the avatar header, so
            // taps are ignored.
            if (!Prefs.avatarAsHeader) return;
            Prefs.darkenHeader ^= true;
            Prefs.putBoolean(StringDecoder.decode(807), Prefs.darkenHeader);
            if (view instanceof SwitchSettingCell) ((SwitchSettingCell) view).setChecked(Prefs.darkenHeader);
            drawerProfilePreviewCell.setUser(getUserConfig().getCurrentUser(), false);
            getNotificationCenter().postNotificationName(NotificationCenter.mainUserInfoChanged);
        } else if (position == roundAvatarRow) {
            Prefs.hideRoundAvatar ^= true;
            Prefs.putBoolean(StringDecoder.decode(808), Prefs.hideRoundAvatar);
            if (view instanceof SwitchSettingCell)
                ((SwitchSettingCell) view).setChecked(Prefs.hideRoundAvatar);
            drawerProfilePreviewCell.setUser(getUserConfig().getCurrentUser(), false);
            getNotificationCenter().postNotificationName(NotificationCenter.mainUserInfoChanged);
        } else if (position == phoneRow) {
            Prefs.defacePhone ^= true;
            Prefs.putBoolean(StringDecoder.decode(809), Prefs.defacePhone);
            if (view instanceof SwitchSettingCell) ((SwitchSettingCell) view).setChecked(Prefs.defacePhone);
            drawerProfilePreviewCell.setUser(getUserConfig().getCurrentUser(), false);
            getNotificationCenter().postNotificationName(NotificationCenter.mainUserInfoChanged);
        } else if (position == snowEffectRow) {
            // The three labels are listed in the order of the stored values, so the index passed
            // to the callback is saved as is: 0 for events only, 1 for always, 2 for never,
            // matching the cases in onBindViewHolder.
            BottomSheet.Builder builder = new BottomSheet.Builder(getParentActivity());
            builder.setTitle(LocaleController.getString(StringDecoder.decode(810), R.string.SnowOnHeader));
            builder.setItems(new CharSequence[]{
                            LocaleController.getString(StringDecoder.decode(811), R.string.SnowInEvents),
                            LocaleController.getString(StringDecoder.decode(812), R.string.AlwaysSnow),
                            LocaleController.getString(StringDecoder.decode(813), R.string.NeverSnow)
                    },
                    (dialog, which) -> setSnowEffectMode(position, dialog, which));
            showDialog(builder.create());
        } else if (position == menuIconsRow) {
            BottomSheet.Builder builder = new BottomSheet.Builder(getParentActivity());
            builder.setTitle(LocaleController.getString(StringDecoder.decode(814), R.string.SideMenuIcons));
            // Four icon sets in the order of their stored values 0 to 3, read back by the
            // menuIconsRow branch of onBindViewHolder.
            builder.setItems(new CharSequence[]{
                            LocaleController.getString(StringDecoder.decode(815), R.string.EventIcons),
                            LocaleController.getString(StringDecoder.decode(816), R.string.ChristmasIcons),
                            LocaleController.getString(StringDecoder.decode(817), R.string.ValentineIcons),
                            LocaleController.getString(StringDecoder.decode(818), R.string.HalloweenIcons)
                    },
                    (dialog, which) -> setMenuIconsMode(position, dialog, which));
            showDialog(builder.create());
        } else if (position == sortMenuRow) {
            // Opens the side menu sort screen, passing 0 to SortMenuFragment.
            presentFragment(new SortMenuFragment(0));
        } else if (position == avatarInActionRow) {
            Prefs.avatarInActionBar ^= true;
            Prefs.putBoolean(StringDecoder.decode(819), Prefs.avatarInActionBar);
            if (view instanceof SwitchSettingCell)
                ((SwitchSettingCell) view).setChecked(Prefs.avatarInActionBar);
            actionBarPreviewCell.updateAvatar();
            // Rebuilds every fragment in the stack so screens already built pick up the avatar in
            // the action bar.
            parentLayout.rebuildAllFragmentViews(false, false);
        } else if (position == actionbarSnowRow) {
            BottomSheet.Builder builder = new BottomSheet.Builder(getParentActivity());
            builder.setTitle(LocaleController.getString(StringDecoder.decode(820), R.string.SnowOnActionBar));
            builder.setItems(new CharSequence[]{
                            LocaleController.getString(StringDecoder.decode(821), R.string.SnowInEvents),
                            LocaleController.getString(StringDecoder.decode(822), R.string.AlwaysSnow),
                            LocaleController.getString(StringDecoder.decode(823), R.string.NeverSnow)
                    },
                    (dialog, which) -> setActionBarSnowMode(position, dialog, which));
            showDialog(builder.create());
        } else if (position == filtersRow) {
            presentFragment(new FiltersSettingsFragment());
        } else if (position == contactAvatarRow) {
            BottomSheet.Builder builder = new BottomSheet.Builder(getParentActivity());
            builder.setTitle(LocaleController.getString(StringDecoder.decode(824), R.string.TouchContactAvatar));
            // These labels are indexed from 0, but setContactAvatarMode stores which plus 1, so
            // the stored values run from 1 to 3.
            builder.setItems(new CharSequence[]{
                            LocaleController.getString(StringDecoder.decode(825), R.string.Disabled),
                            LocaleController.getString(StringDecoder.decode(826), R.string.OpenProfile),
                            LocaleController.getString(StringDecoder.decode(827), R.string.OpenProfilePhotos)
                    },
                    (dialog, which) -> setContactAvatarMode(position, dialog, which));
            showDialog(builder.create());
        } else if (position == groupAvatarRow) {
            BottomSheet.Builder builder = new BottomSheet.Builder(getParentActivity());
            builder.setTitle(LocaleController.getString(StringDecoder.decode(828), R.string.TouchGroupAvatar));
            builder.setItems(new CharSequence[]{
                            LocaleController.getString(StringDecoder.decode(829), R.string.Disabled),
                            LocaleController.getString(StringDecoder.decode(830), R.string.OpenProfile),
                            LocaleController.getString(StringDecoder.decode(831), R.string.OpenProfilePhotos)
                    },
                    (dialog, which) -> setGroupAvatarMode(position, dialog, which));
            showDialog(builder.create());
        } else if (position == swipeToArchiveRow) {
            // Archive and exit toggles have no preview; only the switch itself is updated and no
            // other view is told.
            Prefs.swipeToArchive ^= true;
            Prefs.putBoolean(StringDecoder.decode(832), Prefs.swipeToArchive);
            if (view instanceof SwitchSettingCell)
                ((SwitchSettingCell) view).setChecked(Prefs.swipeToArchive);
        } else if (position == openArchiveOnPullRow) {
            Prefs.openArchiveOnPull ^= true;
            Prefs.putBoolean(StringDecoder.decode(833), Prefs.openArchiveOnPull);
            if (view instanceof SwitchSettingCell)
                ((SwitchSettingCell) view).setChecked(Prefs.openArchiveOnPull);
        } else if (position == doubleToExitRow) {
            Prefs.doubleToExit ^= true;
            Prefs.putBoolean(StringDecoder.decode(834), Prefs.doubleToExit);
            if (view instanceof SwitchSettingCell)
                ((SwitchSettingCell) view).setChecked(Prefs.doubleToExit);
        } else if (position == floatingRow) {
            Prefs.floatingEnabled ^= true;
            Prefs.putBoolean(StringDecoder.decode(835), Prefs.floatingEnabled);
            if (view instanceof SwitchSettingCell)
                ((SwitchSettingCell) view).setChecked(Prefs.floatingEnabled);
            // The order of steps differs by direction. When disabling, the removal is announced
            // while floatingPreviewRow still holds the old index, and only then are rows
            // renumbered; when enabling, rows are renumbered first so floatingPreviewRow has its
            // new index before the insertion is announced. With both previews shown, the preview
            // sits at 26 and rowCount is 36; after disabling, rowCount becomes 35 and floatingRow
            // moves from 27 to 26.
            if (!Prefs.floatingEnabled) {
                if (listAdapter != null)
                    listAdapter.notifyItemRemoved(floatingPreviewRow);
                assignRows();
            } else {
                assignRows();
                if (listAdapter != null)
                    listAdapter.notifyItemInserted(floatingPreviewRow);
            }
            // The three dependent rows change their enabled state with the toggle, so they are
            // animated right after renumbering, using their new indices.
            animateRows(new int[]{floatingTypeRow, floatingSortRow, floatingDirectionRow});
            // Other fragments are rebuilt so they show or hide the floating button.
            parentLayout.rebuildAllFragmentViews(false, false);
        } else if (position == floatingTypeRow) {
            // The same conditions that grey these rows out also block their taps, so a disabled
            // row cannot open its sheet or screen.
            if (!Prefs.floatingEnabled)
                return;
            BottomSheet.Builder builder = new BottomSheet.Builder(getParentActivity());
            builder.setTitle(LocaleController.getString(StringDecoder.decode(836), R.string.FloatingType));
            builder.setItems(new CharSequence[]{
                            LocaleController.getString(StringDecoder.decode(837), R.string.FloatingSingle),
                            LocaleController.getString(StringDecoder.decode(838), R.string.FloatingSliding),
                            LocaleController.getString(StringDecoder.decode(839), R.string.FloatingToolbar)
                    },
                    (dialog, which) -> setFloatingTypeMode(position, dialog, which));
            showDialog(builder.create());
        } else if (position == floatingSortRow) {
            // Sorting needs floating on and a type other than 0; otherwise the tap is dropped.
            if (!Prefs.floatingEnabled || Prefs.floatingType == 0)
                return;
            presentFragment(new FloatingSortFragment());
        } else if (position == floatingDirectionRow) {
            // Direction applies only to type 1, so the sheet opens only in that state.
            if (!Prefs.floatingEnabled || Prefs.floatingType != 1)
                return;
            BottomSheet.Builder builder = new BottomSheet.Builder(getParentActivity());
            builder.setTitle(LocaleController.getString(StringDecoder.decode(840), R.string.ButtonsDirection));
            // Two options stored as 0 for vertical and 1 for horizontal, as read back in
            // onBindViewHolder.
            builder.setItems(new CharSequence[]{
                            LocaleController.getString(StringDecoder.decode(841), R.string.ToolbarVertical),
                            LocaleController.getString(StringDecoder.decode(842), R.string.ToolbarHorizontal)
                    },
                    (dialog, which) -> setFloatingDirectionMode(position, dialog, which));
            showDialog(builder.create());
        } else if (position == turboUiRow) {
            Prefs.turboUi ^= true;
            Prefs.putBoolean(StringDecoder.decode(843), Prefs.turboUi);
            if (view instanceof SwitchSettingCell)
                ((SwitchSettingCell) view).setChecked(Prefs.turboUi);
            // Same remove-then-renumber and renumber-then-insert ordering as the floating toggle,
            // applied to turboUiPreviewRow.
            if (!Prefs.turboUi) {
                if (listAdapter != null)
                    listAdapter.notifyItemRemoved(turboUiPreviewRow);
                assignRows();
            } else {
                assignRows();
                if (listAdapter != null)
                    listAdapter.notifyItemInserted(turboUiPreviewRow);
            }
            // Rebuilds all fragments in the stack so the interface change reaches screens already
            // built.
            parentLayout.rebuildAllFragmentViews(false, false);
        }
    }

    /**
     * Long press copies a text built from a decoded prefix and the row's position to the clipboard
     * and shows a short toast. Returning false for headers, dividers and every preview cell leaves
     * those rows without a long press action; true means the press was handled.
     */
    private boolean onRowLongClick(View view, int position) {
        if (view instanceof HeaderCell ||
                view instanceof DividerCell ||
                view instanceof DrawerProfilePreviewCell ||
                view instanceof DrawerActionPreviewCell ||
                view instanceof ActionBarPreviewCell ||
                view instanceof FloatingButtonPreviewCell ||
                view instanceof TurboUiCell)
            return false;
        // Position is appended as a decimal number, so the copied text differs per row and changes
        // when rows are renumbered.
        String text = StringDecoder.decode(801) + position;
        ((ClipboardManager) ApplicationLoader.applicationContext.getSystemService(StringDecoder.decode(802)))
                .setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(803), text));
        Toaster.show(getParentActivity(), LocaleController.getString(StringDecoder.decode(804), R.string.TextCopied), Toast.LENGTH_SHORT);
        return true;
    }

    /**
     * Callback of the header snow sheet: which is the picked index, stored unchanged as the mode.
     * The row is re-bound to show the new label, then the drawer preview and other user header
     * views are refreshed. The dialog argument is not used here.
     */
    private void setSnowEffectMode(int position, DialogInterface dialog, int which) {
        Prefs.headerSnowMode = which;
        Prefs.putInt(StringDecoder.decode(850), Prefs.headerSnowMode);
        if (listAdapter != null)
            listAdapter.notifyItemChanged(position);
        drawerProfilePreviewCell.setUser(getUserConfig().getCurrentUser(), false);
        getNotificationCenter().postNotificationName(NotificationCenter.mainUserInfoChanged);
    }

    /**
     * Stores the picked icon set (0 to 3), re-binds its row, refreshes the icons in the drawer
     * action preview and rebuilds other fragments so their menus use the new set.
     */
    private void setMenuIconsMode(int position, DialogInterface dialog, int which) {
        Prefs.menuIconsType = which;
        Prefs.putInt(StringDecoder.decode(849), Prefs.menuIconsType);
        if (listAdapter != null)
            listAdapter.notifyItemChanged(position);
        drawerActionPreviewCell.updateIcons();
        parentLayout.rebuildAllFragmentViews(false, false);
    }

    /**
     * Stores the action bar snow mode using the same 0 to 2 order as the header snow sheet, then
     * updates the action bar preview's snow.
     */
    private void setActionBarSnowMode(int position, DialogInterface dialog, int which) {
        Prefs.actionBarSnowMode = which;
        Prefs.putInt(StringDecoder.decode(848), Prefs.actionBarSnowMode);
        if (listAdapter != null)
            listAdapter.notifyItemChanged(position);
        actionBarPreviewCell.updateSnow();
        getNotificationCenter().postNotificationName(NotificationCenter.mainUserInfoChanged);
    }

    private void setContactAvatarMode(int position, DialogInterface dialog, int which) {
        // Shifts the sheet index by one, so picking the first entry stores 1, the second 2 and the
        // third 3; onBindViewHolder maps any other stored value to no label.
        Prefs.contactAvatarAction = which + 1;
        Prefs.putInt(StringDecoder.decode(847), Prefs.contactAvatarAction);
        if (listAdapter != null)
            listAdapter.notifyItemChanged(position);
    }

    private void setGroupAvatarMode(int position, DialogInterface dialog, int which) {
        // Same index shift as the contact avatar row: an index of 2 in the sheet is saved as 3.
        Prefs.groupAvatarAction = which + 1;
        Prefs.putInt(StringDecoder.decode(846), Prefs.groupAvatarAction);
        if (listAdapter != null)
            listAdapter.notifyItemChanged(position);
    }

    /**
     * Stores the floating type, updates the floating preview, and animates the three floating rows
     * because sort and direction depend on the type. The notification carries the argument 2 for
     * listeners of turboUpdateInterface.
     */
    private void setFloatingTypeMode(int position, DialogInterface dialog, int which) {
        Prefs.floatingType = which;
        Prefs.putInt(StringDecoder.decode(845), which);
        if (listAdapter != null)
            listAdapter.notifyItemChanged(position);
        floatingButtonPreviewCell.updateType();
        // Type switch example: from 0 to 1 enables both sort and direction; from 1 to 2 keeps sort
        // enabled and disables direction.
        animateRows(new int[]{floatingTypeRow, floatingSortRow, floatingDirectionRow});
        NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.turboUpdateInterface, 2);
    }

    /**
     * Stores the direction as 0 or 1 and rebuilds other fragments so their floating toolbar uses
     * it.
     */
    private void setFloatingDirectionMode(int position, DialogInterface dialog, int which) {
        Prefs.floatingDirection = which;
        Prefs.putInt(StringDecoder.decode(844), which);
        if (listAdapter != null)
            listAdapter.notifyItemChanged(position);
        parentLayout.rebuildAllFragmentViews(false, false);
    }

    /**
     * Replaces the view's layout params with new wrap-content margin params carrying the given
     * pixel margins; any earlier params on the view are discarded, so this runs right after the
     * view is created.
     */
    private void setViewMargins(View view, int l, int t, int r, int b) {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(l, t, r, b);
        view.setLayoutParams(params);
    }

    /**
     * Numbers rows from 0 in display order, each assignment taking the current rowCount and then
     * increasing it. Optional preview rows take an index only when their flag is on and get -1
     * otherwise, so later rows shift down by one. With both flags on, the indices run up to
     * endShadowRow 35 and rowCount ends at 36; with both off, rowCount is 34.
     */
    private void assignRows() {
        rowCount = 0;

        drawerHeaderRow = rowCount++;
            drawerProfilePreviewRow = rowCount++;
            drawerActionPreviewRow = rowCount++;
            avatarAsHeaderRow = rowCount++;
            blurHeaderRow = rowCount++;
            darkenHeaderRow = rowCount++;
            roundAvatarRow = rowCount++;
            phoneRow = rowCount++;
            snowEffectRow = rowCount++;
            menuIconsRow = rowCount++;
            sortMenuRow = rowCount++;
        shadow1Row = rowCount++;

        actionbarHeaderRow = rowCount++;
            actionbarPreviewRow = rowCount++;
            avatarInActionRow = rowCount++;
            actionbarSnowRow = rowCount++;
            filtersRow = rowCount++;
        shadow2Row = rowCount++;

        dialogsHeaderRow = rowCount++;
            contactAvatarRow = rowCount++;
            groupAvatarRow = rowCount++;
            swipeToArchiveRow = rowCount++;
            openArchiveOnPullRow = rowCount++;
            doubleToExitRow = rowCount++;
        shadow3Row = rowCount++;

        floatingHeaderRow = rowCount++;
            // The conditional takes rowCount++ only in the true branch, so a hidden preview
            // consumes no index.
            floatingPreviewRow = Prefs.floatingEnabled ? rowCount++ : -1;
            floatingRow = rowCount++;
            floatingTypeRow = rowCount++;
            floatingSortRow = rowCount++;
            floatingDirectionRow = rowCount++;
        shadow4Row = rowCount++;

        turboUiHeaderRow = rowCount++;
            // Same pattern for the interface preview: with floating on, it gets 33 when shown, and
            // turboUiRow becomes 34.
            turboUiPreviewRow = Prefs.turboUi ? rowCount++ : -1;
            turboUiRow = rowCount++;
        endShadowRow = rowCount++;
    }

    @Override
    public View createView(Context context) {
        // Configures the action bar with a back arrow and a decoded title key, before the list is
        // built.
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(true);
        actionBar.setTitle(LocaleController.getString(StringDecoder.decode(799), R.string.TurboDialogsSettings));
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // Only item id -1 is handled; it closes the fragment.
                if (id == -1)
                    finishFragment();
            }
        });
        // The frame becomes fragmentView, the view this fragment returns and shows.
        fragmentView = frameLayout = new FrameLayout(context);
        // Background color comes from a theme key obtained by decoding.
        frameLayout.setBackgroundColor(Theme.getColor(StringDecoder.decode(800)));
        listAdapter = new RowAdapter(context);
        listView = new RecyclerListView(context);
        // A vertical, non-reversed linear layout, so adapter positions run from top to bottom as
        // assigned by assignRows.
        listView.setLayoutManager(layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        listView.setVerticalScrollBarEnabled(false);
        frameLayout.addView(listView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));
        listView.setAdapter(listAdapter);
        // Taps and long presses are forwarded with the adapter position, which the handlers
        // compare against the row fields.
        listView.setOnItemClickListener((view, position) -> onRowClick(view, position));
        listView.setOnItemLongClickListener((view, position) -> onRowLongClick(view, position));
        return fragmentView;
    }

    @Override
    public boolean onFragmentCreate() {
        super.onFragmentCreate();
        assignRows();
        return true;
    }

    /**
     * Adapter for the settings list: all row layout decisions read the outer fragment's row fields
     * and Prefs values, so it keeps no row state of its own apart from the context used to build
     * cells.
     */
    private class RowAdapter extends RecyclerListView.SelectionAdapter {
        private Context context;

        public RowAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // Equals the count computed by the last assignRows call; it changes only together with
            // a notify call in onRowClick.
            return rowCount;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == sortMenuRow || position == snowEffectRow || position == menuIconsRow ||
                    position == contactAvatarRow || position == groupAvatarRow || position == actionbarSnowRow ||
                    position == floatingSortRow)
                return 1;
            else if (position == filtersRow)
                return 2;
            else if (position == drawerHeaderRow || position == actionbarHeaderRow || position == dialogsHeaderRow ||
                    position == floatingHeaderRow || position == turboUiHeaderRow)
                return 3;
            else if (position == floatingTypeRow || position == floatingDirectionRow)
                return 4;
            else if (position == shadow1Row || position == shadow2Row || position == shadow3Row || position == shadow4Row || position == endShadowRow)
                return 5;
            else if (position == drawerProfilePreviewRow)
                return 6;
            else if (position == drawerActionPreviewRow)
                return 7;
            else if (position == actionbarPreviewRow)
                return 8;
            else if (position == floatingPreviewRow)
                return 9;
            else if (position == turboUiPreviewRow)
                return 10;
            return 0;
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            // Only the rows listed here respond to taps; headers, dividers and the five preview
            // rows are left out, so they get no selection feedback.
            int pos = holder.getAdapterPosition();
            return pos == avatarInActionRow || pos == filtersRow || pos == sortMenuRow || pos == darkenHeaderRow ||
                    pos == contactAvatarRow || pos == groupAvatarRow || pos == swipeToArchiveRow || pos == openArchiveOnPullRow ||
                    pos == doubleToExitRow || pos == avatarAsHeaderRow || pos == blurHeaderRow ||
                    pos == snowEffectRow || pos == menuIconsRow || pos == actionbarSnowRow || pos == roundAvatarRow ||
                    pos == phoneRow || pos == floatingRow || pos == floatingTypeRow || pos == floatingSortRow ||
                    pos == floatingDirectionRow || pos == turboUiRow;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Holds the label of the current choice; it is set in every branch of each inner
            // switch before use.
            String value;
            switch (holder.getItemViewType()) {
                case 0: { // toggles
                    SwitchSettingCell settingCell = (SwitchSettingCell) holder.itemView;
                    // Each switch row shows its label and the current Prefs flag; the last
                    // argument is passed as true for all of them.
                    if (position == avatarInActionRow)
                        settingCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(750), R.string.TurboAvatarInAction), Prefs.avatarInActionBar, true);
                    else if (position == swipeToArchiveRow)
                        settingCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(751), R.string.SwipeToArchive), Prefs.swipeToArchive, true);
                    else if (position == openArchiveOnPullRow)
                        settingCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(752), R.string.OpenArchiveOnPull), Prefs.openArchiveOnPull, true);
                    else if (position == doubleToExitRow)
                        settingCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(753), R.string.DoubleToExit), Prefs.doubleToExit, true);
                    else if (position == avatarAsHeaderRow)
                        settingCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(754), R.string.AvatarAsHeaderBack), Prefs.avatarAsHeader, true);
                    else if (position == blurHeaderRow)
                        settingCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(755), R.string.BlurHeaderBack), Prefs.blurHeader, true);
                    else if (position == darkenHeaderRow)
                        settingCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(756), R.string.DarkenHeaderBack), Prefs.darkenHeader, true);
                    else if (position == roundAvatarRow)
                        settingCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(757), R.string.HideRoundAvatar), Prefs.hideRoundAvatar, true);
                    else if (position == phoneRow)
                        settingCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(758), R.string.DefacePhone), Prefs.defacePhone, true);
                    else if (position == floatingRow)
                        settingCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(759), R.string.Enable), Prefs.floatingEnabled, true);
                    else if (position == turboUiRow)
                        settingCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(760), R.string.Enable), Prefs.turboUi, true);
                    break;
                }
                case 1: { // pressable
                    SelectorSettingCell selectorSettingCell = (SelectorSettingCell) holder.itemView;
                    if (position == sortMenuRow)
                        selectorSettingCell.setText(LocaleController.getString(StringDecoder.decode(761), R.string.SortSideMenu), true);
                    else if (position == snowEffectRow) {
                        // A stored mode outside 0 to 2 leaves value null, so the row is drawn with
                        // its title and no choice label.
                        switch (Prefs.headerSnowMode) {
                            case 0:
                                value = LocaleController.getString(StringDecoder.decode(762), R.string.SnowInEvents);
                                break;

                            case 1:
                                value = LocaleController.getString(StringDecoder.decode(763), R.string.AlwaysSnow);
                                break;

                            case 2:
                                value = LocaleController.getString(StringDecoder.decode(764), R.string.NeverSnow);
                                break;

                            default:
                                value = null;
                        }
                        selectorSettingCell.setTextAndValue(LocaleController.getString(StringDecoder.decode(765), R.string.SnowOnHeader), value, true);
                    } else if (position == actionbarSnowRow) {
                        switch (Prefs.actionBarSnowMode) {
                            case 0:
                                value = LocaleController.getString(StringDecoder.decode(766), R.string.SnowInEvents);
                                break;

                            case 1:
                                value = LocaleController.getString(StringDecoder.decode(767), R.string.AlwaysSnow);
                                break;

                            case 2:
                                value = LocaleController.getString(StringDecoder.decode(768), R.string.NeverSnow);
                                break;

                            default:
                                value = null;
                        }
                        selectorSettingCell.setTextAndValue(LocaleController.getString(StringDecoder.decode(769), R.string.SnowOnActionBar), value, true);
                    } else if (position == menuIconsRow) {
                        // Labels follow the same order as the side menu icons sheet in onRowClick,
                        // so stored value 3 shows the fourth icon set.
                        switch (Prefs.menuIconsType) {
                            case 0:
                                value = LocaleController.getString(StringDecoder.decode(770), R.string.EventIcons);
                                break;

                            case 1:
                                value = LocaleController.getString(StringDecoder.decode(771), R.string.ChristmasIcons);
                                break;

                            case 2:
                                value = LocaleController.getString(StringDecoder.decode(772), R.string.ValentineIcons);
                                break;

                            case 3:
                                value = LocaleController.getString(StringDecoder.decode(773), R.string.HalloweenIcons);
                                break;

                            default:
                                value = null;
                        }
                        selectorSettingCell.setTextAndValue(LocaleController.getString(StringDecoder.decode(774), R.string.SideMenuIcons), value, true);
                    } else if (position == contactAvatarRow) {
                        // Cases start at 1 because setContactAvatarMode stores the sheet index
                        // plus one.
                        switch (Prefs.contactAvatarAction) {
                            case 1:
                                value = LocaleController.getString(StringDecoder.decode(775), R.string.Disabled);
                                break;

                            case 2:
                                value = LocaleController.getString(StringDecoder.decode(776), R.string.OpenProfile);
                                break;

                            case 3:
                                value = LocaleController.getString(StringDecoder.decode(777), R.string.OpenProfilePhotos);
                                break;

                            default:
                                value = null;
                        }
                        selectorSettingCell.setTextAndValue(LocaleController.getString(StringDecoder.decode(778), R.string.TouchContactAvatar), value, true);
                    } else if (position == groupAvatarRow) {
                        switch (Prefs.groupAvatarAction) {
                            case 1:
                                value = LocaleController.getString(StringDecoder.decode(779), R.string.Disabled);
                                break;

                            case 2:
                                value = LocaleController.getString(StringDecoder.decode(780), R.string.OpenProfile);
                                break;

                            case 3:
                                value = LocaleController.getString(StringDecoder.decode(781), R.string.OpenProfilePhotos);
                                break;

                            default:
                                value = null;
                        }
                        selectorSettingCell.setTextAndValue(LocaleController.getString(StringDecoder.decode(782), R.string.TouchGroupAvatar), value, true);
                    } else if (position == floatingSortRow)
                        selectorSettingCell.setText(LocaleController.getString(StringDecoder.decode(783), R.string.SortButtons), true);
                    break;
                }
                case 2: { // TextSettingsCell
                    TextSettingsCell settingCell = (TextSettingsCell) holder.itemView;
                    if (position == filtersRow)
                        settingCell.setText(LocaleController.getString(StringDecoder.decode(784), R.string.Filters), true);
                    break;
                }
                case 3: { // Headers
                    HeaderCell headerCell = (HeaderCell) holder.itemView;
                    if (position == drawerHeaderRow)
                        headerCell.setText(LocaleController.getString(StringDecoder.decode(785), R.string.SideMenu));
                    else if (position == actionbarHeaderRow)
                        headerCell.setText(LocaleController.getString(StringDecoder.decode(786), R.string.ActionBar));
                    else if (position == dialogsHeaderRow)
                        headerCell.setText(LocaleController.getString(StringDecoder.decode(787), R.string.TurboDialogsSettings));
                    else if (position == floatingHeaderRow)
                        headerCell.setText(LocaleController.getString(StringDecoder.decode(788), R.string.ThemingFloating));
                    else if (position == turboUiHeaderRow)
                        headerCell.setText(LocaleController.getString(StringDecoder.decode(789), R.string.TurboUI));
                    break;
                }
                case 4: { // chooser
                    ChoiceSettingCell choiceSettingCell = (ChoiceSettingCell) holder.itemView;
                    if (position == floatingTypeRow) {
                        // Floating types 0 to 2 match the order of the sheet built for
                        // floatingTypeRow.
                        switch (Prefs.floatingType) {
                            case 0:
                                value = LocaleController.getString(StringDecoder.decode(790), R.string.FloatingSingle);
                                break;

                            case 1:
                                value = LocaleController.getString(StringDecoder.decode(791), R.string.FloatingSliding);
                                break;

                            case 2:
                                value = LocaleController.getString(StringDecoder.decode(792), R.string.FloatingToolbar);
                                break;

                            default:
                                value = null;
                        }
                        choiceSettingCell.setTextAndValue(LocaleController.getString(StringDecoder.decode(793), R.string.FloatingType), value, true);
                    } else if (position == floatingDirectionRow) {
                        // Direction values 0 and 1 match the two entries of the direction sheet.
                        switch (Prefs.floatingDirection) {
                            case 0:
                                value = LocaleController.getString(StringDecoder.decode(794), R.string.ToolbarVertical);
                                break;

                            case 1:
                                value = LocaleController.getString(StringDecoder.decode(795), R.string.ToolbarHorizontal);
                                break;

                            default:
                                value = null;
                        }
                        choiceSettingCell.setTextAndValue(LocaleController.getString(StringDecoder.decode(796), R.string.ButtonsDirection), value, true);
                    }
                    break;
                }
                case 5: { // shadows
                    // The last divider uses the bottom variant of the grey divider drawable; all
                    // other dividers use the plain one. Both are themed with decoded keys.
                    if (position == endShadowRow)
                        holder.itemView.setBackgroundDrawable(Theme.getThemedDrawable(context, R.drawable.greydivider_bottom, StringDecoder.decode(797)));
                    else
                        holder.itemView.setBackgroundDrawable(Theme.getThemedDrawable(context, R.drawable.greydivider, StringDecoder.decode(798)));
                    break;
                }
                case 6:
                    ((DrawerProfilePreviewCell) holder.itemView).setUser(getUserConfig().getCurrentUser(), false);
                    break;
            }
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            // The same conditions as in animateRows decide each row's state, so animated and
            // instant updates always agree.
            if (holder.getAdapterPosition() == blurHeaderRow || holder.getAdapterPosition() == darkenHeaderRow)
                ((SwitchSettingCell) holder.itemView).setEnabled(Prefs.avatarAsHeader, null); // don't animate
            else if (holder.getAdapterPosition() == floatingTypeRow)
                ((ChoiceSettingCell) holder.itemView).setEnabled(Prefs.floatingEnabled, null); // don't animate
            else if (holder.getAdapterPosition() == floatingSortRow)
                ((SelectorSettingCell) holder.itemView).setEnabled(Prefs.floatingEnabled ? Prefs.floatingType != 0 : false, null); // don't animate
            else if (holder.getAdapterPosition() == floatingDirectionRow)
                ((ChoiceSettingCell) holder.itemView).setEnabled(Prefs.floatingEnabled ? Prefs.floatingType == 1 : false, null); // don't animate
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = null;
            switch (viewType) {
                case 0:
                    view = new SwitchSettingCell(context);
                    // Setting rows get an opaque background color from a decoded theme key so they
                    // stand out against the grey dividers.
                    view.setBackgroundColor(Theme.getColor(StringDecoder.decode(740)));
                    break;

                case 1:
                    view = new SelectorSettingCell(context);
                    view.setBackgroundColor(Theme.getColor(StringDecoder.decode(741)));
                    break;

                case 2:
                    view = new TextSettingsCell(context);
                    view.setBackgroundColor(Theme.getColor(StringDecoder.decode(742)));
                    break;

                case 3:
                    // Header cells take 23 and false as their constructor arguments.
                    view = new HeaderCell(context,23, false);
                    view.setBackgroundColor(Theme.getColor(StringDecoder.decode(743)));
                    break;

                case 4:
                    view = new ChoiceSettingCell(context);
                    view.setBackgroundColor(Theme.getColor(StringDecoder.decode(744)));
                    break;

                case 5:
                    view = new DividerCell(context);
                    break;

                case 6:
                    // Each preview cell is also kept in its fragment field, so click handlers can
                    // update the most recent instance directly instead of waiting for a re-bind.
                    view = drawerProfilePreviewCell = new DrawerProfilePreviewCell(context);
                    view.setBackground(Theme.getThemedDrawable(context, R.drawable.greydivider, StringDecoder.decode(745)));
                    // Margins are given in dp and converted to pixels; the drawer profile preview
                    // has no bottom margin, and the action preview below it has no top margin, so
                    // the two sit flush.
                    setViewMargins(view, AndroidUtilities.dp(20), AndroidUtilities.dp(5), AndroidUtilities.dp(20), 0);
                    break;

                case 7:
                    view = drawerActionPreviewCell = new DrawerActionPreviewCell(context);
                    view.setBackground(Theme.getThemedDrawable(context, R.drawable.greydivider, StringDecoder.decode(746)));
                    setViewMargins(view, AndroidUtilities.dp(20), 0, AndroidUtilities.dp(20), AndroidUtilities.dp(5));
                    break;

                case 8:
                    view = actionBarPreviewCell = new ActionBarPreviewCell(context);
                    view.setBackground(Theme.getThemedDrawable(context, R.drawable.greydivider, StringDecoder.decode(747)));
                    setViewMargins(view, AndroidUtilities.dp(20), AndroidUtilities.dp(5), AndroidUtilities.dp(20), AndroidUtilities.dp(5));
                    break;

                case 9:
                    view = floatingButtonPreviewCell = new FloatingButtonPreviewCell(context);
                    view.setBackground(Theme.getThemedDrawable(context, R.drawable.greydivider, StringDecoder.decode(748)));
                    // The floating preview uses narrower side margins, 7 dp, and none at the top
                    // or bottom.
                    setViewMargins(view, AndroidUtilities.dp(7), 0, AndroidUtilities.dp(7), 0);
                    break;

                case 10:
                    // preview only: swallow all touches
                    view = new TurboUiCell(context, TurboSettingsFragment.this, parentLayout, 2) {
                        @SuppressLint("ClickableViewAccessibility")
                        @Override
                        public boolean onTouchEvent(MotionEvent event) {
                            // Returning false from all three touch methods means the cell never
                            // handles, intercepts or passes on any touch event, so its children
                            // never see one.
                            return false;
                        }

                        @Override
                        public boolean onInterceptTouchEvent(MotionEvent event) {
                            return false;
                        }

                        @Override
                        public boolean dispatchTouchEvent(MotionEvent event) {
                            return false;
                        }

                        @Override
                        protected void dispatchSetPressed(boolean pressed) {
                        }
                    };
                    // Themed like the other previews with the plain grey divider and margins of 20
                    // dp at the sides and 5 dp at top and bottom.
                    view.setBackground(Theme.getThemedDrawable(context, R.drawable.greydivider, StringDecoder.decode(749)));
                    setViewMargins(view, AndroidUtilities.dp(20), AndroidUtilities.dp(5), AndroidUtilities.dp(20), AndroidUtilities.dp(5));
                    break;
            }
            // Wraps whichever view was built in the list's generic holder type.
            return new RecyclerListView.Holder(view);
        }
    }
}
