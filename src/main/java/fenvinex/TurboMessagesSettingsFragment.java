/*
 * Builds a settings screen for message, chat, editor and voice options as one scrolling list whose
 * rows are numbered in onFragmentCreate. The adapter and the click handler find a row by comparing
 * a list position with those numbered fields. The inner adapter turns each position into one of
 * five cell kinds and fills it from the static Prefs fields. onRowClick either flips a boolean and
 * saves it, opens another settings fragment, or shows a dialog whose choice is saved before the
 * affected row is rebound. Row numbering must run before the list is built, since unassigned row
 * fields all read as 0.
 */
package fenvinex;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ellipi2.messenger.R;

import app.text.codec.StringDecoder;

import java.util.ArrayList;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.FileLog;
import org.telegram.messenger.LocaleController;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.AlertDialog;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.BottomSheet;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Cells.TextCheckCell;
import org.telegram.ui.Cells.CheckBoxCell;
import org.telegram.ui.Cells.TextDetailSettingsCell;
import org.telegram.ui.Cells.RadioColorCell;
import org.telegram.ui.Cells.TextSettingsCell;
import org.telegram.ui.Cells.ShadowSectionCell;
import org.telegram.ui.Cells.HeaderCell;
import org.telegram.ui.Components.LayoutHelper;
import org.telegram.ui.Components.NumberPicker;
import org.telegram.ui.Components.RecyclerListView;

import fenvinex.Utilities.Prefs;
import fenvinex.Utilities.Toaster;

/**
 * Settings values are not held in this class: each bind and each click reads or writes the static
 * Prefs fields directly, so a value changed elsewhere shows up the next time its row is bound. The
 * class itself keeps only the row numbering and the views built in createView.
 */
@SuppressWarnings("FieldCanBeLocal")
public class TurboMessagesSettingsFragment extends BaseFragment {
   
    /**
     * Created in createView together with its layout manager and adapter; taps on it go to
     * onRowClick and long presses to onRowLongClick.
     */
    private RecyclerListView listView;
    private LinearLayoutManager layoutManager;
    /**
     * Dialog callbacks in onRowClick call notifyItemChanged on this adapter to rebind the single
     * row whose saved value they changed.
     */
    private SettingsAdapter listAdapter;
    /**
     * Root container that holds the list and carries the themed background; createView also
     * assigns it to fragmentView and returns it.
     */
    private FrameLayout frameLayout;

    /**
     * Total number of list rows, returned by getItemCount. It is counted up while the row fields
     * are assigned, so it ends one past the last index: 34 when the Persian-only row is present,
     * otherwise 33.
     */
    private int rowCount;

    /**
     * Each ...Row field holds the list position of one row and is set once in onFragmentCreate. A
     * value of -1 marks a row that is not shown: no position passed to onBindViewHolder or
     * onRowClick is negative, so comparisons against -1 never match there.
     */
    private int messagesHeaderRow;
    private int menuIconsRow;
    private int chatBarRow;
    private int forwardAndReplyRow;
    private int hideBottomOverlayRow;
    private int editorHeaderRow;
    private int voiceProximityRow;
    private int voiceStopPlayingRow;
    private int voiceChangerRow;
    private int emojiAndStickerRow;
    private int contextMenuIconsRow;
    private int xBubbleRow;
    private int checkStyleRow;
    private int memberLongTouchEventRow;
    private int tagLinkSettingsRow;
    private int textNicerRow;
    private int keepChatRow;
    private int fastEditRow;
    private int hideCameraRow;
    private int copySenderNameRow;
    private int startWithMainCameraRow;
    private int shadow1Row;
    private int endShadowRow;
    private int showContactsAvatarRow;
    private int editorTextSizeRow;
    private int showExactCountRow;
    private int linkPreviewRow;
    private int showChatUserStatusRow;
    private int accIndicatorRow;
    private int translatorRow;
    private int sendingLinkPreviewRow;
    private int confirmatinAudioRow;
    private int confirmatinVideoRow;
    private int mapProviderRow;

  
    /**
     * Numbers the rows in display order by post-incrementing rowCount, so each field receives the
     * next free index and rowCount ends as the total. For example messagesHeaderRow becomes 0,
     * menuIconsRow 1, fastEditRow 4, shadow1Row 17, and the final endShadowRow 33 when the Persian
     * row is included or 32 when it is not.
     */
    @Override
    public boolean onFragmentCreate() {
        super.onFragmentCreate();

        // Reset first so the numbering starts at 0 each time this method runs rather than
        // continuing from an earlier count.
        rowCount = 0;
        messagesHeaderRow = rowCount++;
        menuIconsRow = rowCount++;
        chatBarRow = rowCount++;
        forwardAndReplyRow = rowCount++;
        fastEditRow = rowCount++;
        contextMenuIconsRow = rowCount++;
        showContactsAvatarRow = rowCount++;
        memberLongTouchEventRow = rowCount++;
        xBubbleRow = rowCount++;
        checkStyleRow = rowCount++;
        linkPreviewRow = rowCount++;
        sendingLinkPreviewRow = rowCount++;
        showExactCountRow = rowCount++;
        showChatUserStatusRow = rowCount++;
        copySenderNameRow = rowCount++;
        keepChatRow = rowCount++;
        mapProviderRow = rowCount++;
        // This divider separates the message options above from the editor, camera and voice
        // options below, which open with their own header.
        shadow1Row = rowCount++;
        editorHeaderRow = rowCount++;
        hideCameraRow = rowCount++;
        startWithMainCameraRow = rowCount++;
        editorTextSizeRow = rowCount++;
        accIndicatorRow = rowCount++;
        translatorRow = rowCount++;
        hideBottomOverlayRow = rowCount++;
        voiceProximityRow = rowCount++;
        voiceStopPlayingRow = rowCount++;
        voiceChangerRow = rowCount++;
        confirmatinAudioRow = rowCount++;
        confirmatinVideoRow = rowCount++;
        emojiAndStickerRow = rowCount++;
        tagLinkSettingsRow = rowCount++;
        // The text row gets an index only when LocaleController.isPersian is set. Otherwise it
        // takes -1 and rowCount is not advanced, so endShadowRow moves up by one and the list has
        // one row fewer.
        textNicerRow = LocaleController.isPersian ? rowCount++ : -1;
        // The closing divider is numbered last, so it follows whichever rows were included.
        endShadowRow = rowCount++;
        return true;
    }

    /**
     * Sets up the action bar, a frame root and a vertical list, then attaches the adapter and the
     * two touch handlers. It returns fragmentView, which is the frame.
     */
    @Override
    public View createView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(true);
        actionBar.setTitle(LocaleController.getString(StringDecoder.decode(970), R.string.TurboMessagesSettings));
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // The back button reports id -1. No other menu ids are handled, so any other item
                // click does nothing.
                if (id == -1) {
                    finishFragment();
                }
            }
        });
        // The frame is both the stored root and the returned fragment view, so the list and the
        // background belong to one container.
        fragmentView = frameLayout = new FrameLayout(context);
        // The background color is looked up by a decoded theme key, so the area not covered by
        // cells follows the current theme.
        frameLayout.setBackgroundColor(Theme.getColor(StringDecoder.decode(971)));

        listAdapter = new SettingsAdapter(context);
        listView = new RecyclerListView(context);
        // The layout is vertical and not reversed, so position 0 is at the top and rows appear in
        // the order they were numbered in onFragmentCreate.
        listView.setLayoutManager(layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        listView.setVerticalScrollBarEnabled(false);
        frameLayout.addView(listView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));
        listView.setAdapter(listAdapter);

        // The lambda passes the createView context through, because some branches of onRowClick
        // build dialogs and views from it and reload theme resources with it.
        listView.setOnItemClickListener((view, position) -> {
            onRowClick(context, view, position);
        });

        // The boolean returned by onRowLongClick tells the list whether the long press was used.
        listView.setOnItemLongClickListener((view, position) -> onRowLongClick(view, position));

        return fragmentView;
    }

    /**
     * Copies a short text, made of a decoded prefix and the row's position, to the system
     * clipboard and shows a toast. For example a long press on the menu options row copies the
     * prefix followed by 1. Header and divider cells return false, leaving the press unhandled and
     * the clipboard unchanged.
     */
    private boolean onRowLongClick(View view, int position) {
        if (view instanceof HeaderCell) return false;
        if (view instanceof ShadowSectionCell) return false;

        // Only the position number varies, so the copied text identifies a row by its index. It
        // changes whenever rows are renumbered, for instance when the Persian-only row is left out
        // and endShadowRow moves from 33 to 32.
        String text = StringDecoder.decode(987) + position;
        // The service is fetched from the application context rather than the activity. The cast
        // requires the returned service to be a ClipboardManager.
        ClipboardManager clipboard = (ClipboardManager) ApplicationLoader.applicationContext.getSystemService(StringDecoder.decode(988));
        ClipData clip = ClipData.newPlainText(StringDecoder.decode(989), text);
        clipboard.setPrimaryClip(clip);

        // Returning true after the toast reports the long press as handled.
        Toaster.show(getParentActivity(), LocaleController.getString(StringDecoder.decode(990), R.string.TextCopied), Toast.LENGTH_SHORT);
        return true;
    }

    /**
     * Maps list positions to cell kinds and fills each cell from the current Prefs values. It
     * keeps no data of its own apart from the context used to build cells, so every bind shows
     * whatever Prefs holds at that moment.
     */
    private class SettingsAdapter extends RecyclerListView.SelectionAdapter {

        private Context context;

        public SettingsAdapter(Context context) {
            this.context = context;
        }

        /**
         * Returns the count set in onFragmentCreate; before that numbering runs it is 0 and the
         * list is empty.
         */
        @Override
        public int getItemCount() {
            return rowCount;
        }

        /**
         * Returns 1 for rows that open another screen or show a chosen value, 2 for the two rows
         * that summarize several flags, 3 for the section headers and 4 for the dividers. Every
         * other row falls through to 0, and all of those are on/off toggles. For example the fast
         * edit row appears in none of the lists, so it gets type 0 and a check cell.
         */
        @Override
        public int getItemViewType(int position) {
            // When the Persian row is absent, textNicerRow is -1; no bound position equals that,
            // so the comparison never matches.
            if (position == menuIconsRow ||
                position == chatBarRow ||
                position == forwardAndReplyRow ||

                position == checkStyleRow ||
                position == editorTextSizeRow ||
                position == emojiAndStickerRow ||
                position == voiceChangerRow ||
                position == mapProviderRow ||
                position == tagLinkSettingsRow ||
                position == textNicerRow ||
                position == memberLongTouchEventRow) {

                return 1;
            } else if (position == contextMenuIconsRow ||
                       position == showContactsAvatarRow ) {
                return 2;
            } else if (position == messagesHeaderRow ||
                       position == editorHeaderRow) {
                return 3;
            } else if (position == shadow1Row ||
                       position == endShadowRow) {
                return 4;          
            }
            return 0;
        }

        /**
         * Every row except the two headers and the two dividers is listed here, so only those four
         * do not respond to taps.
         */
        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            // The position is taken from the holder, so the check uses the adapter's current index
            // for the row that cell shows.
            int position = holder.getAdapterPosition();
            return  position == menuIconsRow ||
                    position == chatBarRow ||
                    position == forwardAndReplyRow ||
                    position == fastEditRow ||
                    position == contextMenuIconsRow ||
                    position == showContactsAvatarRow ||
                    position == translatorRow ||
                    position == memberLongTouchEventRow ||
                    position == xBubbleRow ||
                    position == checkStyleRow ||
                    position == linkPreviewRow ||
                    position == sendingLinkPreviewRow ||
                    position == showExactCountRow ||
                    position == showChatUserStatusRow ||
                    position == copySenderNameRow ||
                    position == hideCameraRow ||
                    position == startWithMainCameraRow ||
                    position == editorTextSizeRow ||
                    position == accIndicatorRow ||
                    position == hideBottomOverlayRow ||
                    position == keepChatRow ||
                    position == voiceProximityRow ||
                    position == voiceStopPlayingRow ||
                    position == voiceChangerRow ||
                    position == confirmatinAudioRow ||
                    position == confirmatinVideoRow ||
                    position == emojiAndStickerRow ||
                    position == mapProviderRow ||
                    position == tagLinkSettingsRow ||
                    position == textNicerRow;
        }

        /**
         * Creates a fresh cell for a view type. Rows of the same type share recycled cells, which
         * is why onBindViewHolder sets the text and state on every bind. getItemViewType only
         * returns 0 to 4, so the default branch is not reached.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            switch (viewType) {
                case 0:
                    view = new TextCheckCell(context);
                    // Each content cell gets a themed background color from a decoded key; the
                    // divider cell in case 4 gets its drawable in onBindViewHolder instead.
                    view.setBackgroundColor(Theme.getColor(StringDecoder.decode(893)));
                    break;

                case 1:
                    view = new TextSettingsCell(context);
                    view.setBackgroundColor(Theme.getColor(StringDecoder.decode(894)));
                    break;

                case 2:
                    view = new TextDetailSettingsCell(context);
                    view.setBackgroundColor(Theme.getColor(StringDecoder.decode(895)));
                    break;

                case 3:
                    view = new HeaderCell(context, 23, false);
                    view.setBackgroundColor(Theme.getColor(StringDecoder.decode(896)));
                    break;

                case 4:
                    view = new ShadowSectionCell(context);
                    break;

                default:
                    view = null;
                    break;
            }
            // The holder wraps whichever cell was built, and its view type is what
            // onBindViewHolder later switches on.
            return new RecyclerListView.Holder(view);
        }

        /**
         * Switches on the holder's view type first and then on the position, so each branch casts
         * itemView only to the cell class that onCreateViewHolder made for that type. Labels come
         * from LocaleController with a decoded key and a resource id, while check states and
         * values are read from Prefs at bind time.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (holder.getItemViewType()) {
                case 0: // TextCheckCell
                    TextCheckCell textCheckCell = (TextCheckCell) holder.itemView;
                    // Toggle rows call setTextAndCheck with the title and the current flag. The
                    // group status, copy sender, keep chat and voice proximity rows use
                    // setTextAndValueAndCheck instead, which adds a description string under the
                    // title.
                    if (position == fastEditRow) {
                        textCheckCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(897), R.string.FastEditButton),
                            Prefs.fastEditButton, true);
                    } else if (position == linkPreviewRow) {
                        textCheckCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(898), R.string.RemoveLinkPreview),
                            Prefs.linkPreview, true);
                    } else if (position == sendingLinkPreviewRow) {
                        textCheckCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(899), R.string.RemoveSendingLinkPreview),
                            Prefs.sendingLinkPreview, true);
                    } else if (position == showExactCountRow) {
                        textCheckCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(900), R.string.ShowExactCount),
                            Prefs.showExactCount, true);
                    } else if (position == showChatUserStatusRow) {
                        textCheckCell.setTextAndValueAndCheck(LocaleController.getString(StringDecoder.decode(901), R.string.ShowContactStatusGroup),
                            LocaleController.getString(StringDecoder.decode(902), R.string.GroupContactStatusDescription),
                            Prefs.showChatUserStatus, true, true);
                    } else if (position == copySenderNameRow) {
                        textCheckCell.setTextAndValueAndCheck(LocaleController.getString(StringDecoder.decode(903), R.string.TurboCopySender),
                            LocaleController.getString(StringDecoder.decode(904), R.string.TurboCopySenderDes),
                            Prefs.copySenderName, true, true);
                    } else if (position == hideCameraRow) {
                        textCheckCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(905), R.string.HideAttachCamera),
                            Prefs.hideCamera, true);
                    } else if (position == startWithMainCameraRow) {
                        textCheckCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(906), R.string.StartWithMainCammera),
                            Prefs.startWithMainCamera, true);
                    } else if (position == hideBottomOverlayRow) {
                        textCheckCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(907), R.string.HideBottomOverlay),
                            Prefs.hideBottomOverlay, true);
                    } else if (position == keepChatRow) {
                        textCheckCell.setTextAndValueAndCheck(LocaleController.getString(StringDecoder.decode(908), R.string.KeepChatPage),
                            LocaleController.getString(StringDecoder.decode(909), R.string.keepChatDescription),
                            Prefs.keepChat, true, true);
                    } else if (position == voiceProximityRow) {
                        // The two voice toggles read their state from Prefs.extras rather than
                        // from top-level Prefs fields, the same store that onRowClick writes them
                        // to.
                        textCheckCell.setTextAndValueAndCheck(LocaleController.getString(StringDecoder.decode(910), R.string.VoicesProximity),
                            LocaleController.getString(StringDecoder.decode(911), R.string.VoicesProximityDes),
                            Prefs.extras.voiceProximity, true, true);
                    } else if (position == voiceStopPlayingRow) {
                        textCheckCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(912), R.string.StopPlayingWhenRecording),
                            Prefs.extras.stopPlayingWhenRecording, true);
                    } else if (position == confirmatinAudioRow) {
                        textCheckCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(913), R.string.ConfirmatinAudio),
                            Prefs.confirmatinAudio, true);
                    } else if (position == confirmatinVideoRow) {
                        textCheckCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(914), R.string.ConfirmatinVideo),
                            Prefs.confirmatinVideo, true);
                    } else if (position == xBubbleRow) {
                        textCheckCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(915), R.string.XBubble),
                            Prefs.xBubble, true);
                    } else if (position == accIndicatorRow) {
                        textCheckCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(916), R.string.AccountIndicator),
                            Prefs.accIndicator, true);
                    } else if (position == translatorRow) {
                        textCheckCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(917), R.string.EditorTranslator),
                            Prefs.translator, true);
                    }
                    break;

                // Type 1 rows show either a bare title, for rows that open another fragment, or a
                // title with the current value beside it.
                case 1:
                    TextSettingsCell textCell = (TextSettingsCell) holder.itemView;
                    if (position == menuIconsRow) {
                        textCell.setText(LocaleController.getString(StringDecoder.decode(918), R.string.ChatMenuOptions), true);
                    } else if (position == chatBarRow) {
                        textCell.setText(LocaleController.getString(StringDecoder.decode(919), R.string.Chatbar), true);
                    } else if (position == forwardAndReplyRow) {
                        textCell.setText(LocaleController.getString(StringDecoder.decode(920), R.string.ForwardSetting), true);
                    } else if (position == checkStyleRow) {
                        textCell.setTextAndValue(LocaleController.getString(StringDecoder.decode(921), R.string.CheckStyle),
                            Prefs.checkStyle, true);
                        
                      } else if (position == editorTextSizeRow) {
                                       // The integer size is formatted through a decoded pattern
                                       // before display. The number picker in onRowClick keeps it
                                       // between 12 and 30 when it is set from this screen.
                                       final String value = String.format(StringDecoder.decode(923), Prefs.editorTextSize);
                        textCell.setTextAndValue(LocaleController.getString(StringDecoder.decode(922), R.string.EditorFontSize),
                                value, true);

                    } else if (position == voiceChangerRow) {
                        textCell.setText(LocaleController.getString(StringDecoder.decode(924), R.string.VoiceChanger), true);
                    } else if (position == emojiAndStickerRow) {
                        textCell.setText(LocaleController.getString(StringDecoder.decode(925), R.string.EmojiAndSticker), true);
                    } else if (position == tagLinkSettingsRow) {
                        textCell.setText(LocaleController.getString(StringDecoder.decode(926), R.string.TagLinks), true);
                    } else if (position == textNicerRow) {
                        textCell.setText(LocaleController.getString(StringDecoder.decode(927), R.string.TextNicer), true);
                    } else if (position == mapProviderRow) {
                        // Maps the stored provider number to a label. 0, 1 and 2 have their own
                        // names; any other number, including 3, which the selection dialog offers
                        // as its last choice, shows the default label.
                        final String value;
                        switch (Prefs.mapProvider) {
                            case 0:
                                value = LocaleController.getString(StringDecoder.decode(928), R.string.MapPreviewProviderTelegram);
                                break;
                            case 1:
                                value = LocaleController.getString(StringDecoder.decode(929), R.string.MapPreviewProviderYandex);
                                break;
                            case 2:
                                value = LocaleController.getString(StringDecoder.decode(930), R.string.MapPreviewProviderNobody);
                                break;
                            default:
                                value = LocaleController.getString(StringDecoder.decode(931), R.string.Default);
                                break;
                        }
                        textCell.setTextAndValue(LocaleController.getString(StringDecoder.decode(932), R.string.MapPreviewProvider), value, true);
                    } else if (position == memberLongTouchEventRow) {
                        // The three values written by the selection sheet, 0, 1 and 2, map to
                        // labels in the same order the sheet lists them. Any other stored value
                        // leaves the value text null.
                        final String value;
                        if (Prefs.memberLongTouchEvent == 0) {
                            value = LocaleController.getString(StringDecoder.decode(933), R.string.Default);
                        } else if (Prefs.memberLongTouchEvent == 1) {
                            value = LocaleController.getString(StringDecoder.decode(934), R.string.AvatarLongTouchBoth);
                        } else if (Prefs.memberLongTouchEvent == 2) {
                            value = LocaleController.getString(StringDecoder.decode(935), R.string.AvatarLongTouchMenu);
                        } else {
                            value = null;
                        }
                        textCell.setTextAndValue(LocaleController.getString(StringDecoder.decode(936), R.string.MemberAvatarLongTouch), value, true);
                    }
                    break;

                // Type 2 rows summarize several boolean options on one line by joining the names
                // of those that are enabled.
                case 2:
                    TextDetailSettingsCell textDetailCell = (TextDetailSettingsCell) holder.itemView;
                    if (position == contextMenuIconsRow) {
                        // Starts from a decoded initial text. Each loop step then checks one
                        // option in a fixed order from 0 to 6, the same order the selection sheet
                        // and its save loop use, and appends the option's localized name followed
                        // by a decoded separator when that option is on.
                        String value = StringDecoder.decode(937);
                        for (int i = 0; i < 7; i++) {
                            if (i == 0) {
                                if (Prefs.messageMenu.forwardEditing)
                                    value += LocaleController.getString(StringDecoder.decode(938), R.string.ForwardEditing) + StringDecoder.decode(939);
                            } else if (i == 1) {
                                if (Prefs.messageMenu.translation)
                                    value += LocaleController.getString(StringDecoder.decode(940), R.string.Translation) + StringDecoder.decode(941);
                            } else if (i == 2) {
                                if (Prefs.messageMenu.addBookmark)
                                    value += LocaleController.getString(StringDecoder.decode(942), R.string.AddBookmark) + StringDecoder.decode(943);
                            } else if (i == 3) {
                                if (Prefs.messageMenu.addToDownloads)
                                    value += LocaleController.getString(StringDecoder.decode(944), R.string.AddToDownloads) + StringDecoder.decode(945);
                            } else if (i == 4) {
                                if (Prefs.messageMenu.copyPartOfText)
                                    value += LocaleController.getString(StringDecoder.decode(946), R.string.CopyPartOfText) + StringDecoder.decode(947);
                            } else if (i == 5) {
                                if (Prefs.messageMenu.multiForward)
                                    value += LocaleController.getString(StringDecoder.decode(948), R.string.MultiForward) + StringDecoder.decode(949);
                            } else {
                                if (Prefs.messageMenu.saveMessage)
                                    value += LocaleController.getString(StringDecoder.decode(950), R.string.SaveMessage) + StringDecoder.decode(951);
                            }
                        }
                        // After the loop, the character two positions from the end is overwritten
                        // with a space. When the joined text has length 0, the TurboNothing string
                        // is shown instead.
                        StringBuilder builder = new StringBuilder(value);
                        final String text;
                        if (builder.length() != 0) {
                            builder.setCharAt(builder.length() - 2, ' ');
                            text = builder.toString();
                        } else {
                            text = LocaleController.getString(StringDecoder.decode(952), R.string.TurboNothing);
                        }
                        textDetailCell.setTextAndValue(LocaleController.getString(StringDecoder.decode(953), R.string.MessageMenuOptions), text, true);
                        textDetailCell.setMultilineDetail(false);
                    } else if (position == showContactsAvatarRow) {
                        // Same joining scheme as the message menu summary, over the three avatar
                        // flags in Prefs.extras, in the order the avatar selection sheet uses:
                        // contact avatar in chats, own avatar in chats, own avatar in groups.
                        String value = StringDecoder.decode(954);
                        for (int i = 0; i < 3; i++) {
                            if (i == 0) {
                                if (Prefs.extras.showContactAvatarInChat)
                                    value += LocaleController.getString(StringDecoder.decode(955), R.string.ShowContactInChat) + StringDecoder.decode(956);
                            } else if (i == 1) {
                                if (Prefs.extras.showOwnAvatarInChat)
                                    value += LocaleController.getString(StringDecoder.decode(957), R.string.ShowOwnInChat) + StringDecoder.decode(958);
                            } else if (i == 2) {
                                if (Prefs.extras.showOwnAvatarInGroup)
                                    value += LocaleController.getString(StringDecoder.decode(959), R.string.ShowOwnInGroup) + StringDecoder.decode(960);
                            }
                        }
                        StringBuilder builder = new StringBuilder(value);
                        String text;
                        if (builder.length() != 0) {
                            builder.setCharAt(builder.length() - 2, ' ');
                            text = builder.toString();
                        } else {
                            text = LocaleController.getString(StringDecoder.decode(961), R.string.TurboNothing);
                        }
                        textDetailCell.setTextAndValue(LocaleController.getString(StringDecoder.decode(962), R.string.ShowContactAvatarInChat), text, true);
                        textDetailCell.setMultilineDetail(false);
                    }
                    break;

                // There are two header rows: one opens the messages section at position 0, and the
                // other opens the editor section right after the first divider.
                case 3:
                    HeaderCell headerCell = (HeaderCell) holder.itemView;
                    if (position == messagesHeaderRow) {
                        headerCell.setText(LocaleController.getString(StringDecoder.decode(963), R.string.SearchMessages));
                    } else if (position == editorHeaderRow) {
                        headerCell.setText(LocaleController.getString(StringDecoder.decode(964), R.string.ThemingEditor));
                    }
                    break;

                // Divider cells get their drawable here rather than at creation. The closing
                // divider uses the bottom-edge drawable and any other divider, which here is
                // shadow1Row, uses the plain one; each is themed with a decoded key.
                case 4:
                    if (position == endShadowRow) {
                        holder.itemView.setBackgroundDrawable(Theme.getThemedDrawable(context, R.drawable.greydivider_bottom, StringDecoder.decode(965)));
                    } else {
                        holder.itemView.setBackgroundDrawable(Theme.getThemedDrawable(context, R.drawable.greydivider, StringDecoder.decode(966)));
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /*
     * Handle row clicks.
     */
    private void onRowClick(Context context, View view, int position) {
        // Compares the tapped position with each row field in turn and takes one of three paths:
        // open another settings fragment, flip a boolean preference and update the tapped cell at
        // once, or show a dialog that saves the choice and rebinds the row when confirmed. Header
        // and divider positions match no branch, so tapping them does nothing.
        if (position == menuIconsRow) {
            presentFragment(new ChatMenuOptionsFragment(1));
        } else if (position == chatBarRow) {
            presentFragment(new ChatBarSettingsFragment());
        } else if (position == forwardAndReplyRow) {
            presentFragment(new ForwardSettingsFragment());

        } else if (position == fastEditRow) {
            // Pattern used by most switch rows: flip the static field, save it under a decoded
            // key, then set the check on the tapped cell directly instead of rebinding the row.
            // The instanceof test keeps the cast from failing if the tapped view is not a check
            // cell.
            Prefs.fastEditButton = !Prefs.fastEditButton;
            Prefs.putBoolean(StringDecoder.decode(991), Prefs.fastEditButton);
            if (view instanceof TextCheckCell) {
                ((TextCheckCell) view).setChecked(Prefs.fastEditButton);
            }
        } else if (position == contextMenuIconsRow) {
            // Working copy of the seven message menu flags, in the order 0 to 6 shared with the
            // summary in onBindViewHolder. Checkbox taps change only this array, and only the Save
            // cell writes it back, so closing the sheet any other way drops the edits.
            final boolean[] clicked = new boolean[7];

            BottomSheet.Builder builder = new BottomSheet.Builder(getParentActivity());
            builder.setApplyTopPadding(false);
            builder.setApplyBottomPadding(false);
            LinearLayout linearLayout = new LinearLayout(getParentActivity());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            // Each pass picks the label and starting state for one index and adds a checkbox cell
            // for it. The index is stored as the cell's tag so that the listener below knows which
            // array entry to flip.
            for (int a = 0; a < 7; a++) {
                final String optionName;
                if (a == 0) {
                    optionName = LocaleController.getString(StringDecoder.decode(992), R.string.ForwardEditing);
                    clicked[a] = Prefs.messageMenu.forwardEditing;
                } else if (a == 1) {
                    optionName = LocaleController.getString(StringDecoder.decode(993), R.string.Translation);
                    clicked[a] = Prefs.messageMenu.translation;
                } else if (a == 2) {
                    optionName = LocaleController.getString(StringDecoder.decode(994), R.string.AddBookmark);
                    clicked[a] = Prefs.messageMenu.addBookmark;
                } else if (a == 3) {
                    optionName = LocaleController.getString(StringDecoder.decode(995), R.string.AddToDownloads);
                    clicked[a] = Prefs.messageMenu.addToDownloads;
                } else if (a == 4) {
                    optionName = LocaleController.getString(StringDecoder.decode(996), R.string.CopyPartOfText);
                    clicked[a] = Prefs.messageMenu.copyPartOfText;
                } else if (a == 5) {
                    optionName = LocaleController.getString(StringDecoder.decode(997), R.string.MultiForward);
                    clicked[a] = Prefs.messageMenu.multiForward;
                } else {
                    optionName = LocaleController.getString(StringDecoder.decode(998), R.string.SaveMessage);
                    clicked[a] = Prefs.messageMenu.saveMessage;
                }

                CheckBoxCell checkCell = new CheckBoxCell(getParentActivity(), 1);
                checkCell.setTag(a);
                checkCell.setBackgroundDrawable(Theme.getSelectorDrawable(false));
                linearLayout.addView(checkCell, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 48));

                checkCell.setText(optionName, StringDecoder.decode(999), clicked[a], true);
                // The listener reads the tag back as an Integer, flips that entry of the working
                // array and updates the checkbox to match; it does not touch Prefs.
                checkCell.setOnClickListener(v -> {
                    CheckBoxCell cell = (CheckBoxCell) v;
                    int index = (Integer) cell.getTag();
                    clicked[index] = !clicked[index];
                    cell.setChecked(clicked[index], true);
                });
            }

            // The Save row is added below the seven checkboxes and is the only path that writes
            // these flags.
            BottomSheet.BottomSheetCell saveCell = new BottomSheet.BottomSheetCell(getParentActivity(), 1);
            saveCell.setBackgroundDrawable(Theme.getSelectorDrawable(false));
            saveCell.setTextAndIcon(LocaleController.getString(StringDecoder.decode(1000), R.string.Save).toUpperCase(), 0);
            saveCell.setTextColor(Theme.getColor(StringDecoder.decode(1001)));
            // Dismisses the sheet first, logging any exception from the dismissal so that the save
            // below still runs.
            saveCell.setOnClickListener(v -> {
                try {
                    if (visibleDialog != null) {
                        visibleDialog.dismiss();
                    }
                } catch (Exception e) {
                    FileLog.e(StringDecoder.decode(1045), e);
                }

                // Writes each working flag under its own decoded key, index 0 to 6 in the same
                // order the array was filled, then rebinds this row so the summary is rebuilt from
                // Prefs.messageMenu.
                for (int a = 0; a < 7; a++) {
                        if (a == 0) {
                            Prefs.messageMenu.putBoolean(StringDecoder.decode(1046), clicked[a]);
                    } else if (a == 1) {
                            Prefs.messageMenu.putBoolean(StringDecoder.decode(1047), clicked[a]);
                    } else if (a == 2) {
                            Prefs.messageMenu.putBoolean(StringDecoder.decode(1048), clicked[a]);
                    } else if (a == 3) {
                            Prefs.messageMenu.putBoolean(StringDecoder.decode(1049), clicked[a]);
                    } else if (a == 4) {
                            Prefs.messageMenu.putBoolean(StringDecoder.decode(1050), clicked[a]);
                    } else if (a == 5) {
                        Prefs.messageMenu.putBoolean(StringDecoder.decode(1051), clicked[a]);
                    } else {
                            Prefs.messageMenu.putBoolean(StringDecoder.decode(1052), clicked[a]);
                    }
                }
                if (listAdapter != null) {
                    listAdapter.notifyItemChanged(position);
                }
            });
            linearLayout.addView(saveCell, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 48));

            builder.setCustomView(linearLayout);
            showDialog(builder.create());
        } else if (position == showContactsAvatarRow) {
            // Same working-copy sheet as the message menu, but for three avatar flags in
            // Prefs.extras. Indices 0, 1 and 2 map to contact avatar in chats, own avatar in chats
            // and own avatar in groups, matching the summary order.
            final boolean[] clicked = new boolean[3];

            BottomSheet.Builder builder = new BottomSheet.Builder(getParentActivity());
            builder.setApplyTopPadding(false);
            builder.setApplyBottomPadding(false);
            LinearLayout linearLayout = new LinearLayout(getParentActivity());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            for (int a = 0; a < 3; a++) {
                final String optionName;
                if (a == 0) {
                    optionName = LocaleController.getString(StringDecoder.decode(1002), R.string.ShowContactAvatarChat);
                    clicked[a] = Prefs.extras.showContactAvatarInChat;
                } else if (a == 1) {
                    optionName = LocaleController.getString(StringDecoder.decode(1003), R.string.ShowOwnAvatarChat);
                    clicked[a] = Prefs.extras.showOwnAvatarInChat;
                } else {
                    optionName = LocaleController.getString(StringDecoder.decode(1004), R.string.ShowOwnAvatarGroup);
                    clicked[a] = Prefs.extras.showOwnAvatarInGroup;
                }

                CheckBoxCell checkCell = new CheckBoxCell(getParentActivity(), 1);
                checkCell.setTag(a);
                checkCell.setBackgroundDrawable(Theme.getSelectorDrawable(false));
                linearLayout.addView(checkCell, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 48));

                checkCell.setText(optionName, StringDecoder.decode(1005), clicked[a], true);
                checkCell.setOnClickListener(v -> {
                    CheckBoxCell cell = (CheckBoxCell) v;
                    int index = (Integer) cell.getTag();
                    clicked[index] = !clicked[index];
                    cell.setChecked(clicked[index], true);
                });
            }

            BottomSheet.BottomSheetCell saveCell = new BottomSheet.BottomSheetCell(getParentActivity(), 1);
            saveCell.setBackgroundDrawable(Theme.getSelectorDrawable(false));
            saveCell.setTextAndIcon(LocaleController.getString(StringDecoder.decode(1006), R.string.Save).toUpperCase(), 0);
            saveCell.setTextColor(Theme.getColor(StringDecoder.decode(1007)));
            // Pressing this cell is the only thing that saves the three flags: it dismisses the
            // sheet, writes each flag to Prefs.extras under a decoded key, and rebinds the summary
            // row.
            saveCell.setOnClickListener(v -> {
                try {
                    if (visibleDialog != null) {
                        visibleDialog.dismiss();
                    }
                } catch (Exception e) {
                    FileLog.e(StringDecoder.decode(1041), e);
                }

                for (int a = 0; a < 3; a++) {
                    if (a == 0) {
                        Prefs.extras.putBoolean(StringDecoder.decode(1042), clicked[a]);
                    } else if (a == 1) {
                        Prefs.extras.putBoolean(StringDecoder.decode(1043), clicked[a]);
                    } else {
                        Prefs.extras.putBoolean(StringDecoder.decode(1044), clicked[a]);
                    }
                }
                if (listAdapter != null) {
                    listAdapter.notifyItemChanged(position);
                }
            });
            linearLayout.addView(saveCell, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 48));

            builder.setCustomView(linearLayout);
            showDialog(builder.create());
        } else if (position == memberLongTouchEventRow) {
            // Single-choice list: the chosen item's index is stored directly as
            // memberLongTouchEvent, so the label order here has to match onBindViewHolder, where
            // 0, 1 and 2 map to these same three labels. For example picking the second item saves
            // 1.
            BottomSheet.Builder builder = new BottomSheet.Builder(getParentActivity());
            builder.setTitle(LocaleController.getString(StringDecoder.decode(1008), R.string.MemberAvatarLongTouch));
            builder.setItems(new CharSequence[] {
                    LocaleController.getString(StringDecoder.decode(1009), R.string.Default),
                    LocaleController.getString(StringDecoder.decode(1010), R.string.AvatarLongTouchBoth),
                    LocaleController.getString(StringDecoder.decode(1011), R.string.AvatarLongTouchMenu) }, (dialog, which) -> {
                Prefs.memberLongTouchEvent = which;
                Prefs.putInt(StringDecoder.decode(1040), Prefs.memberLongTouchEvent);
                if (listAdapter != null) {
                    listAdapter.notifyItemChanged(position);
                }
            });
            showDialog(builder.create());
        } else if (position == xBubbleRow) {
            // Follows the same toggle pattern as the other switches, and is the only toggle here
            // that also reloads all theme resources, using the context passed from createView.
            Prefs.xBubble = !Prefs.xBubble;
            Prefs.putBoolean(StringDecoder.decode(1012), Prefs.xBubble);
            if (view instanceof TextCheckCell) {
                ((TextCheckCell) view).setChecked(Prefs.xBubble);
            }

            Theme.reloadAllResources(context);
        } else if (position == checkStyleRow) {
            presentFragment(new CheckStyleFragment(1));

        } else if (position == linkPreviewRow) {
            Prefs.linkPreview = !Prefs.linkPreview;
            Prefs.putBoolean(StringDecoder.decode(1013), Prefs.linkPreview);
            if (view instanceof TextCheckCell) {
                ((TextCheckCell) view).setChecked(Prefs.linkPreview);
            }
        } else if (position == sendingLinkPreviewRow) {
            Prefs.sendingLinkPreview = !Prefs.sendingLinkPreview;
            Prefs.putBoolean(StringDecoder.decode(1014), Prefs.sendingLinkPreview);
            if (view instanceof TextCheckCell) {
                ((TextCheckCell) view).setChecked(Prefs.sendingLinkPreview);
            }
        } else if (position == showExactCountRow) {
            Prefs.showExactCount = !Prefs.showExactCount;
            Prefs.putBoolean(StringDecoder.decode(1015), Prefs.showExactCount);
            if (view instanceof TextCheckCell) {
                ((TextCheckCell) view).setChecked(Prefs.showExactCount);
            }
        } else if (position == showChatUserStatusRow) {
            Prefs.showChatUserStatus = !Prefs.showChatUserStatus;
            Prefs.putBoolean(StringDecoder.decode(1016), Prefs.showChatUserStatus);
            if (view instanceof TextCheckCell) {
                ((TextCheckCell) view).setChecked(Prefs.showChatUserStatus);
            }
        } else if (position == copySenderNameRow) {
            Prefs.copySenderName = !Prefs.copySenderName;
            Prefs.putBoolean(StringDecoder.decode(1017), Prefs.copySenderName);
            if (view instanceof TextCheckCell) {
                ((TextCheckCell) view).setChecked(Prefs.copySenderName);
            }
        } else if (position == hideCameraRow) {
            Prefs.hideCamera = !Prefs.hideCamera;
            Prefs.putBoolean(StringDecoder.decode(1018), Prefs.hideCamera);
            if (view instanceof TextCheckCell) {
                ((TextCheckCell) view).setChecked(Prefs.hideCamera);
            }
        } else if (position == startWithMainCameraRow) {
            Prefs.startWithMainCamera = !Prefs.startWithMainCamera;
            Prefs.putBoolean(StringDecoder.decode(1019), Prefs.startWithMainCamera);
            if (view instanceof TextCheckCell) {
                ((TextCheckCell) view).setChecked(Prefs.startWithMainCamera);
            }

        } else if (position == editorTextSizeRow) {
            // This dialog needs the activity to build both the builder and the picker; without
            // one, the tap is ignored.
            if (getParentActivity() == null) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
            builder.setTitle(LocaleController.getString(StringDecoder.decode(1020), R.string.TextSize));
            final NumberPicker numberPicker = new NumberPicker(getParentActivity());
            // The picker limits the size to 12 through 30 and opens on the current saved value.
            numberPicker.setMinValue(12);
            numberPicker.setMaxValue(30);
            numberPicker.setValue(Prefs.editorTextSize);
            builder.setView(numberPicker);
            // The confirm action is attached as the negative button and is the only place the size
            // is saved, so closing the dialog another way leaves it unchanged. After saving, the
            // row is rebound to show the new number.
            builder.setNegativeButton(LocaleController.getString(StringDecoder.decode(1021), R.string.Done), (dialog, which) -> {
                Prefs.editorTextSize = numberPicker.getValue();
                Prefs.putInt(StringDecoder.decode(1039), Prefs.editorTextSize);
                if (listAdapter != null) {
                    listAdapter.notifyItemChanged(position);
                }
            });
            showDialog(builder.create());
        } else if (position == accIndicatorRow) {
            Prefs.accIndicator = !Prefs.accIndicator;
            Prefs.putBoolean(StringDecoder.decode(1022), Prefs.accIndicator);
            if (view instanceof TextCheckCell) {
                ((TextCheckCell) view).setChecked(Prefs.accIndicator);
            }
        } else if (position == translatorRow) {
            Prefs.translator = !Prefs.translator;
            Prefs.putBoolean(StringDecoder.decode(1023), Prefs.translator);
            if (view instanceof TextCheckCell) {
                ((TextCheckCell) view).setChecked(Prefs.translator);
            }
        } else if (position == hideBottomOverlayRow) {
            Prefs.hideBottomOverlay = !Prefs.hideBottomOverlay;
            Prefs.putBoolean(StringDecoder.decode(1024), Prefs.hideBottomOverlay);
            if (view instanceof TextCheckCell) {
                ((TextCheckCell) view).setChecked(Prefs.hideBottomOverlay);
            }
        } else if (position == keepChatRow) {
            Prefs.keepChat = !Prefs.keepChat;
            Prefs.putBoolean(StringDecoder.decode(1025), Prefs.keepChat);
            if (view instanceof TextCheckCell) {
                ((TextCheckCell) view).setChecked(Prefs.keepChat);
            }
        } else if (position == voiceProximityRow) {
            // The voice toggles differ from the others: the inverted current value is handed to
            // Prefs.extras.putBoolean, and the cell is then set from Prefs.extras.voiceProximity
            // as it reads after that call, rather than from a field flipped here.
            Prefs.extras.putBoolean(StringDecoder.decode(1026), !Prefs.extras.voiceProximity);
            if (view instanceof TextCheckCell) {
                ((TextCheckCell) view).setChecked(Prefs.extras.voiceProximity);
            }
        } else if (position == voiceStopPlayingRow) {
            // Handled the same way as the proximity row, against the stop-playing flag in
            // Prefs.extras.
            Prefs.extras.putBoolean(StringDecoder.decode(1027), !Prefs.extras.stopPlayingWhenRecording);
            if (view instanceof TextCheckCell) {
                ((TextCheckCell) view).setChecked(Prefs.extras.stopPlayingWhenRecording);
            }
        } else if (position == voiceChangerRow) {
            presentFragment(new VoiceChangerFragment());

        } else if (position == confirmatinAudioRow) {
            Prefs.confirmatinAudio = !Prefs.confirmatinAudio;
            Prefs.putBoolean(StringDecoder.decode(1028), Prefs.confirmatinAudio);
            if (view instanceof TextCheckCell) {
                ((TextCheckCell) view).setChecked(Prefs.confirmatinAudio);
            }
        } else if (position == confirmatinVideoRow) {
            Prefs.confirmatinVideo = !Prefs.confirmatinVideo;
            Prefs.putBoolean(StringDecoder.decode(1029), Prefs.confirmatinVideo);
            if (view instanceof TextCheckCell) {
                ((TextCheckCell) view).setChecked(Prefs.confirmatinVideo);
            }
        } else if (position == emojiAndStickerRow) {
            presentFragment(new EmojiAndStickerFragment());
        } else if (position == mapProviderRow) {
            // labels and types are parallel lists: the entry at index a has label labels.get(a)
            // and stored value types.get(a), so the four choices map to the values 0 to 3.
            final ArrayList<String> labels = new ArrayList<>();
            final ArrayList<Integer> types = new ArrayList<>();

            labels.add(LocaleController.getString(StringDecoder.decode(1030), R.string.MapPreviewProviderTelegram));
            types.add(0);
            labels.add(LocaleController.getString(StringDecoder.decode(1031), R.string.MapPreviewProviderYandex));
            types.add(1);
            labels.add(LocaleController.getString(StringDecoder.decode(1032), R.string.MapPreviewProviderNobody));
            types.add(2);
            labels.add(LocaleController.getString(StringDecoder.decode(1033), R.string.Default));
            types.add(3);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(LocaleController.getString(StringDecoder.decode(1034), R.string.MapPreviewProviderTitle));
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            builder.setView(linearLayout);

            // Adds one radio cell per choice, tagged with its list index. The cell whose type,
            // unboxed from the list, equals the saved provider is shown checked; for example a
            // saved 2 checks the third cell.
            for (int a = 0; a < labels.size(); a++) {
                RadioColorCell cell = new RadioColorCell(context);
                cell.setPadding(AndroidUtilities.dp(4), 0, AndroidUtilities.dp(4), 0);
                cell.setTag(a);
                cell.setCheckColor(Theme.getColor(StringDecoder.decode(1035)), Theme.getColor(StringDecoder.decode(1036)));
                cell.setTextAndValue(labels.get(a), Prefs.mapProvider == types.get(a));
                linearLayout.addView(cell);
                cell.setOnClickListener(v -> {
                    // The tag leads back to the type value, which is saved and then shown by
                    // rebinding the provider row. The dialog then closes through the builder's
                    // dismiss runnable, so a single tap both saves and closes.
                    Prefs.mapProvider = types.get((Integer) v.getTag());
                    Prefs.putInt(StringDecoder.decode(1038), Prefs.mapProvider);
                    listAdapter.notifyItemChanged(mapProviderRow);
                    builder.getDismissRunnable().run();
                });
            }
            // Cancel has no listener, so it closes the dialog without changing the provider.
            builder.setNegativeButton(LocaleController.getString(StringDecoder.decode(1037), R.string.Cancel), null);
            showDialog(builder.create());
        } else if (position == tagLinkSettingsRow) {
            presentFragment(new TagLinkSettingsFragment());
        } else if (position == textNicerRow) {
            // This branch can only match when the Persian row was numbered, since otherwise
            // textNicerRow is -1.
            presentFragment(new TextNicerFragment());
        }
    }
}
