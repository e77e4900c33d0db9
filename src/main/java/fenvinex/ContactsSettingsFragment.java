/*
 * Shows a settings list of contact-related options: three on/off switches, one two-choice selector
 * and a closing shadow row. onFragmentCreate assigns each row its position, and the click
 * handlers, view-type lookup and binding in createView and ListAdapter all compare positions
 * against those fields, so it must run before the list is built. A switch click flips a static
 * Prefs flag, stores it and updates the tapped cell in place. The selector row opens a bottom
 * sheet, and setAvatarMode stores the choice and asks the adapter to rebind that row. A long press
 * on any row copies a decoded prefix plus the row position to the clipboard.
 */
package fenvinex;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ellipi2.messenger.R;

import app.text.codec.StringDecoder;

import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.LocaleController;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.BottomSheet;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Cells.SwitchSettingCell;
import org.telegram.ui.Cells.SelectorSettingCell;
import org.telegram.ui.Cells.DividerCell;
import org.telegram.ui.Components.CombinedDrawable;
import org.telegram.ui.Components.LayoutHelper;
import org.telegram.ui.Components.RecyclerListView;

import fenvinex.Utilities.Prefs;
import fenvinex.Utilities.Toaster;

public class ContactsSettingsFragment extends BaseFragment {

    private ListAdapter listAdapter;
    private RecyclerListView listView;
    private LinearLayoutManager layoutManager;
    private FrameLayout frameLayout;
    /**
     * Row positions are indices into the adapter, and rowCount is the total number of rows; all of
     * them are set in onFragmentCreate.
     */
    private int rowCount, showMutualRow, keepContactsPageRow, userAvatarRow, contactChangesRow, endShadowRow;

    @Override
    public boolean onFragmentCreate() {
        super.onFragmentCreate();

        // Positions are handed out in order from zero: show-mutual is 0, keep-page 1, avatar 2,
        // contact-changes 3 and the shadow 4, which leaves rowCount at 5. Moving or adding a row
        // only needs a change here, because every other method compares against these fields.
        rowCount = 0;
        showMutualRow = rowCount++;
        keepContactsPageRow = rowCount++;
        userAvatarRow = rowCount++;
        contactChangesRow = rowCount++;
        endShadowRow = rowCount++;

        return true;
    }

    @Override
    public View createView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(true);
        actionBar.setTitle(LocaleController.getString(StringDecoder.decode(727),
              R.string.TurboContactsSettings));
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // Only id -1 is handled, and it closes the fragment; other ids are ignored.
                if (id == -1) {
                    finishFragment();
                }
            }
        });

        frameLayout = new FrameLayout(context);
        // The frame becomes the fragment's root view and is returned at the end of this method;
        // the list fills it in both directions.
        fragmentView = frameLayout;
        frameLayout.setBackgroundColor(Theme.getColor(StringDecoder.decode(728)));

        listAdapter = new ListAdapter(context);

        listView = new RecyclerListView(context);
        listView.setLayoutManager(layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,
                false));
        listView.setVerticalScrollBarEnabled(false);
        frameLayout.addView(listView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT,
                LayoutHelper.MATCH_PARENT));
        listView.setAdapter(listAdapter);

        listView.setOnItemClickListener(new RecyclerListView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions are matched against the row fields, so a click on the shadow row falls
                // through every branch and does nothing.
                if (position == showMutualRow) {
                    // The static flag is flipped first and then stored through Prefs.putBoolean
                    // under a decoded key, so the in-memory value and the stored value change
                    // together.
                    Prefs.showMutualContacts = !Prefs.showMutualContacts;
                    Prefs.putBoolean(StringDecoder.decode(733), Prefs.showMutualContacts);
                    // The tapped cell is updated directly instead of through the adapter, so no
                    // rebind is needed. The instanceof check skips the update if the row holds
                    // some other kind of cell.
                    if (view instanceof SwitchSettingCell) {
                        ((SwitchSettingCell) view).setChecked(Prefs.showMutualContacts);
                    }
                } else if (position == keepContactsPageRow) {
                    Prefs.keepContactsPage = !Prefs.keepContactsPage;
                    Prefs.putBoolean(StringDecoder.decode(734), Prefs.keepContactsPage);
                    if (view instanceof SwitchSettingCell) {
                        ((SwitchSettingCell) view).setChecked(Prefs.keepContactsPage);
                    }
                } else if (position == userAvatarRow) {
                    BottomSheet.Builder builder = new BottomSheet.Builder(getParentActivity());
                    builder.setTitle(LocaleController.getString(StringDecoder.decode(735),
                            R.string.TouchContactAvatar));
                    // Item order matters: setAvatarMode maps the index of the tapped item to the
                    // stored action value, so reordering these entries changes what is saved.
                    builder.setItems(new CharSequence[]{
                            LocaleController.getString(StringDecoder.decode(736),
                                    R.string.Default),
                            LocaleController.getString(StringDecoder.decode(737),
                                    R.string.OpenProfilePhotos)
                    }, (dialog, which) -> setAvatarMode(position, dialog, which));
                    showDialog(builder.create());
                } else if (position == contactChangesRow) {
                    Prefs.showContactChanges =
                          !Prefs.showContactChanges;
                    Prefs.putBoolean(StringDecoder.decode(738), Prefs.showContactChanges);
                    if (view instanceof SwitchSettingCell) {
                        ((SwitchSettingCell) view).setChecked(Prefs.showContactChanges);
                    }
                }
            }
        });

        listView.setOnItemLongClickListener((view, position) -> {
            // Copies the clicked position after a decoded prefix, so a long press on row 3 copies
            // that prefix followed by "3". Returning true marks the long press as handled.
            String text = StringDecoder.decode(729) + position;
            ClipboardManager clipboard = (ClipboardManager) ApplicationLoader.applicationContext
                    .getSystemService(StringDecoder.decode(730));
            ClipData clip = ClipData.newPlainText(StringDecoder.decode(731), text);
            clipboard.setPrimaryClip(clip);
            Toaster.show(getParentActivity(), LocaleController.getString(StringDecoder.decode(732),
                    R.string.TextCopied), Toast.LENGTH_SHORT);
            return true;
        });

        return fragmentView;
    }

    /**
     * The sheet's item index becomes the stored action: index 0 (Default) gives 1 and index 1
     * (Open profile photos) gives 2, the two values onBindViewHolder turns back into labels.
     */
    private void setAvatarMode(int position, DialogInterface dialog, int which) {
        Prefs.contactAvatarAction = which + 1;
        Prefs.putInt(StringDecoder.decode(739), Prefs.contactAvatarAction);
        // Rebinding the avatar row makes its value text show the choice just made; the null check
        // skips this when the adapter has not been created.
        if (listAdapter != null) listAdapter.notifyItemChanged(position);
    }

    /**
     * Builds and binds the rows; the view type chosen for each position decides which cell class
     * onBindViewHolder casts to.
     */
    private class ListAdapter extends RecyclerListView.SelectionAdapter {

        private Context context;

        public ListAdapter(Context ctx) {
            context = ctx;
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            // Only the four option rows are clickable, so the shadow row at endShadowRow gets no
            // selection feedback.
            int pos = holder.getAdapterPosition();
            return pos == showMutualRow || pos == keepContactsPageRow || pos == userAvatarRow || pos ==
                    contactChangesRow;
        }

        @Override
        public int getItemCount() {
            return rowCount;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            // View type 0 is a switch cell, 1 a selector cell and 2 a divider drawn from a themed
            // grey shadow over a theme color; these match the values getItemViewType returns.
            switch (viewType) {
                case 1: {
                    view = new SelectorSettingCell(context);
                    view.setBackgroundColor(Theme.getColor(StringDecoder.decode(715)));
                    break;
                }
                case 2: {
                    view = new DividerCell(context);
                    Drawable shadowDrawable = Theme.getThemedDrawable(context, R.drawable.greydivider,
                            StringDecoder.decode(716));
                    CombinedDrawable combinedDrawable = new CombinedDrawable(new ColorDrawable(
                            Theme.getColor(StringDecoder.decode(717))),
                            shadowDrawable);
                    // Full-size mode lets the shadow drawable cover the whole divider cell.
                    combinedDrawable.setFullsize(true);
                    view.setBackgroundDrawable(combinedDrawable);
                    break;
                }
                case 0: {
                    view = new SwitchSettingCell(context);
                    view.setBackgroundColor(Theme.getColor(StringDecoder.decode(714)));
                    break;
                }
                default: {
                    view = null;
                    break;
                }
            }
            return new RecyclerListView.Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (holder.getItemViewType()) {
                // Each switch row is bound with its title, description and current Prefs flag. The
                // last argument is false only for the contact-changes row, which is the last
                // switch row before the shadow.
                case 0: {
                    SwitchSettingCell textCell = (SwitchSettingCell) holder.itemView;
                    if (position == showMutualRow) {
                        textCell.setTextAndValueAndCheck(LocaleController.getString(StringDecoder.decode(718),
                                R.string.ShowMutualContacts),
                              LocaleController.getString(StringDecoder.decode(719),
                                      R.string.MutualContactDescription), Prefs.showMutualContacts, true, true);
                    } else if (position == keepContactsPageRow) {
                        textCell.setTextAndValueAndCheck(LocaleController.getString(StringDecoder.decode(720),
                                R.string.KeepContactsPage),
                              LocaleController.getString(StringDecoder.decode(721),
                                      R.string.KeepContactsPageDes), Prefs.keepContactsPage, true, true);
                    } else if (position == contactChangesRow) {
                        textCell.setTextAndValueAndCheck(LocaleController.getString(StringDecoder.decode(722),
                                R.string.ContactsChanges),
                              LocaleController.getString(StringDecoder.decode(723),
                                      R.string.ContactChangesDes), Prefs.showContactChanges, true, false);
                    }
                    break;
                }
                case 1: {
                    SelectorSettingCell textCell = (SelectorSettingCell) holder.itemView;
                    // If contactAvatarAction is neither 1 nor 2, text stays null and the row is
                    // bound with a null value.
                    String text = null;
                    if (position == userAvatarRow) {
                        if (Prefs.contactAvatarAction == 1) {
                            text = LocaleController.getString(StringDecoder.decode(724),
                                    R.string.Default);
                        } else if (Prefs.contactAvatarAction == 2) {
                            text = LocaleController.getString(StringDecoder.decode(725),
                                    R.string.OpenProfilePhotos);
                        }
                        textCell.setTextAndValue(LocaleController.getString(StringDecoder.decode(726),
                                R.string.TouchContactAvatar), text, true);
                    }
                    break;
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Only the avatar row is a selector and only the last row is the divider; every other
            // position, including any position added later without a case here, becomes a switch
            // row.
            if (position == userAvatarRow) {
                return 1;
            } else if (position == endShadowRow) {
                return 2;
            }
            return 0;
        }
    }
}
