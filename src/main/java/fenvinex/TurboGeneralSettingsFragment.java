/*
 * Builds a settings screen as one vertical list whose rows are numbered once in onFragmentCreate.
 * Each row index field then drives getItemViewType, the cell binding in ListAdapter and the tap
 * handling in onRowClick, so all three must agree on the same fields. Tapping a switch row flips a
 * static Prefs flag, persists it and updates the tapped cell in place. Link rows open other
 * fragments, and the layout direction row opens a three-choice sheet. Long-pressing any row copies
 * a string ending in its position. onFragmentCreate must run before the list is shown, because
 * getItemCount returns rowCount.
 */
package fenvinex;

import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ellipi2.messenger.R;

import app.text.codec.StringDecoder;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.LocaleController;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.BottomSheet;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Cells.TextCheckCell;
import org.telegram.ui.Cells.TextDescriptionCell;
import org.telegram.ui.Cells.TextSettingsCell;
import org.telegram.ui.Cells.ShadowSectionCell;
import org.telegram.ui.Components.LayoutHelper;
import org.telegram.ui.Components.RecyclerListView;

import fenvinex.Utilities.Prefs;
import fenvinex.Utilities.Toaster;

public class TurboGeneralSettingsFragment extends BaseFragment {

    /**
     * Number of list rows; it is only valid after onFragmentCreate has assigned every row index
     * below.
     */
    private int rowCount;

    /**
     * Adapter positions of each row, assigned in order by onFragmentCreate; a row that is not
     * shown keeps -1, which no adapter position equals.
     */
    private int tabletModeRow;
    private int tabletModeDesRow;
    private int xAnimationsRow;
    private int xAnimationsDesRow;
    private int persianDateRow;
    private int is24HoursRow;
    private int is24HoursDesRow;
    private int layoutDirectionRow;
    private int confirmatinCallRow;
    private int flatStatusbarRow;
    private int fontRow;
    private int answeringMachineRow;
    private int endShadowRow;

    private ListAdapter listAdapter;
    private FrameLayout frameLayout;
    private RecyclerListView listView;
    private LinearLayoutManager layoutManager;

    /**
     * Kept between taps so that a second toggle can end an animation still running before starting
     * the next one.
     */
    private ValueAnimator statusBarColorAnimator;

    /**
     * Builds the view tree: a FrameLayout holding a full-size list whose taps and long presses are
     * routed to onRowClick and onRowLongClick.
     */
    @Override
    public View createView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(true);
        actionBar.setTitle(LocaleController.getString(StringDecoder.decode(873), R.string.TurboGeneralSettings));
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // The back button reports id -1, and it closes this fragment.
                if (id == -1) {
                    finishFragment();
                }
            }
        });

        fragmentView = frameLayout = new FrameLayout(context);
        frameLayout.setBackgroundColor(Theme.getColor(StringDecoder.decode(874)));

        listAdapter = new ListAdapter(context);

        listView = new RecyclerListView(context);
        listView.setLayoutManager(layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        listView.setVerticalScrollBarEnabled(false);
        frameLayout.addView(listView, LayoutHelper.createFrame(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener((view, position) -> onRowClick(view, position));
        listView.setOnItemLongClickListener((view, position) -> onRowLongClick(view, position));

        return fragmentView;
    }

    /**
     * Hands out consecutive positions with rowCount++, so the order of these statements is the
     * order of rows on screen.
     */
    @Override
    public boolean onFragmentCreate() {
        super.onFragmentCreate();
        rowCount = 0;

        // The flat status bar row exists only on API 23 and up; below that it stays -1, and every
        // later row moves up one. On 23 or higher, for example, tabletModeRow is 1,
        // layoutDirectionRow is 8, endShadowRow is 12 and rowCount ends at 13; below it they are
        // 0, 7, 11 and 12.
        flatStatusbarRow = -1;
        if (Build.VERSION.SDK_INT >= 23) {
            flatStatusbarRow = rowCount++;
        }

        tabletModeRow = rowCount++;
        tabletModeDesRow = rowCount++;
        xAnimationsRow = rowCount++;
        xAnimationsDesRow = rowCount++;
        persianDateRow = rowCount++;
        is24HoursRow = rowCount++;
        is24HoursDesRow = rowCount++;
        layoutDirectionRow = rowCount++;
        confirmatinCallRow = rowCount++;
        fontRow = rowCount++;
        answeringMachineRow = rowCount++;


        endShadowRow = rowCount++;

        return true;
    }

    /**
     * Dispatches on which row index the tapped position matches. Each switch branch flips the
     * static Prefs field, writes it with Prefs.putBoolean, and then sets the tapped TextCheckCell
     * directly instead of rebinding the row.
     */
    private void onRowClick(View view, int position) {
        if (position == flatStatusbarRow) {
            Prefs.flatStatusBar = !Prefs.flatStatusBar;
            Prefs.putBoolean(StringDecoder.decode(879), Prefs.flatStatusBar);
            // The instanceof check skips the visual update when the tapped view is not a check
            // cell, but the preference is still saved.
            if (view instanceof TextCheckCell) {
                ((TextCheckCell) view).setChecked(Prefs.flatStatusBar);
            }

            // Fade the status bar shadow in or out; lighter action bars get a fainter shadow
            int shadowAlpha;
            float perceivedBrightness = AndroidUtilities.computePerceivedBrightness(Theme.getColor(StringDecoder.decode(880), null, true));
            // Example: a brightness of 0.8 is at or above 0.721, so the shadow peaks at alpha 0x0f
            // (15 of 255); a darker bar of 0.5 gets 0x33 (51).
            if (perceivedBrightness >= 0.721f) {
                shadowAlpha = 0x0f;
            } else {
                shadowAlpha = 0x33;
            }
            // ValueAnimator.end jumps a running animation to its final value first, so two
            // animators never write the status bar color at once.
            if (statusBarColorAnimator != null && statusBarColorAnimator.isRunning()) {
                statusBarColorAnimator.end();
            }
            // Turning the flag on animates the alpha down from shadowAlpha to 0 over 300 ms;
            // turning it off animates from 0 back up to shadowAlpha.
            statusBarColorAnimator = (Prefs.flatStatusBar) ? ValueAnimator.ofInt(shadowAlpha, 0) : ValueAnimator.ofInt(0, shadowAlpha);
            statusBarColorAnimator.setDuration(300);
            statusBarColorAnimator.addUpdateListener(this::updateStatusBarColor);
            statusBarColorAnimator.start();

        } else if (position == tabletModeRow) {
            Prefs.tabletMode = !Prefs.tabletMode;
            Prefs.putBoolean(StringDecoder.decode(881), Prefs.tabletMode);
            if (view instanceof TextCheckCell) {
                ((TextCheckCell) view).setChecked(Prefs.tabletMode);
            }
            // The new value is stored before Toaster.reloadUi runs, so the reload reads the
            // updated preference.
            Toaster.reloadUi();
        } else if (position == xAnimationsRow) {
            Prefs.xAnimations = !Prefs.xAnimations;
            Prefs.putBoolean(StringDecoder.decode(882), Prefs.xAnimations);
            if (view instanceof TextCheckCell) {
                ((TextCheckCell) view).setChecked(Prefs.xAnimations);
            }
            // After storing the new value, parentLayout.resetTurboX is called on the fragment's
            // parent layout.
            parentLayout.resetTurboX();
        } else if (position == persianDateRow) {
            Prefs.persianDate = !Prefs.persianDate;
            Prefs.putBoolean(StringDecoder.decode(883), Prefs.persianDate);
            if (view instanceof TextCheckCell) {
                ((TextCheckCell) view).setChecked(Prefs.persianDate);
            }
        } else if (position == is24HoursRow) {
            Prefs.is24Hours = !Prefs.is24Hours;
            Prefs.putBoolean(StringDecoder.decode(884), Prefs.is24Hours);
            if (view instanceof TextCheckCell) {
                ((TextCheckCell) view).setChecked(Prefs.is24Hours);
            }
        } else if (position == layoutDirectionRow) {
            // The items are listed in the order 0, 1, 2, and the tapped index is later stored as
            // is, so this order must match the mapping in onBindViewHolder.
            BottomSheet.Builder builder = new BottomSheet.Builder(getParentActivity());
            builder.setTitle(LocaleController.getString(StringDecoder.decode(885), R.string.LayoutDirection));
            builder.setItems(new CharSequence[]{
                    LocaleController.getString(StringDecoder.decode(886), R.string.BasedOnLanguage),
                    LocaleController.getString(StringDecoder.decode(887), R.string.DirectionLTR),
                    LocaleController.getString(StringDecoder.decode(888), R.string.DirectionRTL)
            }, (dialog, which) -> {
                // The row position is captured here so that the pick callback can refresh just
                // this row.
                onLayoutDirectionPicked(position, dialog, which);
            });
            showDialog(builder.create());
        } else if (position == confirmatinCallRow) {
            Prefs.confirmCall = !Prefs.confirmCall;
            Prefs.putBoolean(StringDecoder.decode(889), Prefs.confirmCall);
            if (view instanceof TextCheckCell) {
                ((TextCheckCell) view).setChecked(Prefs.confirmCall);
            }

        } else if (position == fontRow) {
            // Link rows have no stored value; they only push another fragment onto the stack.
            presentFragment(new FontSettingsFragment());
        } else if (position == answeringMachineRow) {
            presentFragment(new AnsweringMachineFragment());
        }

    }

    /**
     * Copies a string made of a decoded prefix followed by the long-pressed row position. Because
     * rows shift on devices below API 23, the same row yields a different number there. Returning
     * true consumes the long press.
     */
    private boolean onRowLongClick(View view, final int position) {
        String text = StringDecoder.decode(875) + position;
        ClipboardManager clipboard = (ClipboardManager) ApplicationLoader.applicationContext.getSystemService(StringDecoder.decode(876));
        ClipData clip = ClipData.newPlainText(StringDecoder.decode(877), text);
        clipboard.setPrimaryClip(clip);
        Toaster.show(getParentActivity(), LocaleController.getString(StringDecoder.decode(878), R.string.TextCopied), Toast.LENGTH_SHORT);
        return true;
    }

    /**
     * Sets the status bar to black with the animated alpha; Color.red(0), Color.green(0) and
     * Color.blue(0) are all 0, so only the alpha changes over the animation.
     */
    private void updateStatusBarColor(ValueAnimator animator) {
        getParentActivity().getWindow().setStatusBarColor(Color.argb((Integer) animator.getAnimatedValue(), Color.red(0), Color.green(0), Color.blue(0)));
    }

    private void onLayoutDirectionPicked(int position, DialogInterface dialog, int which) {
        // Stores the sheet index directly: 0 means based on language, 1 left to right and 2 right
        // to left, as read back when the row is bound.
        Prefs.layoutDirection = which;
        Prefs.putInt(StringDecoder.decode(890), Prefs.layoutDirection);
        // notifyItemChanged rebinds only this row so that it shows the new choice; the null check
        // protects the call if no adapter has been created.
        if (listAdapter != null) {
            listAdapter.notifyItemChanged(position);
        }
        Toaster.reloadUi();
    }

    /**
     * Maps row positions to cells, using the row index fields of the enclosing fragment.
     */
    private class ListAdapter extends RecyclerListView.SelectionAdapter {
        private Context context;

        public ListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return rowCount;
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            int position = holder.getAdapterPosition();
            return position == flatStatusbarRow || position == tabletModeRow
                    || position == xAnimationsRow || position == persianDateRow
                    || position == is24HoursRow || position == layoutDirectionRow
                    || position == confirmatinCallRow || position == fontRow || position == answeringMachineRow;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = null;
            switch (viewType) {
                case 0:
                    view = new TextCheckCell(context);
                    view.setBackgroundColor(Theme.getColor(StringDecoder.decode(851)));
                    break;
                case 1:
                    view = new TextSettingsCell(context);
                    view.setBackgroundColor(Theme.getColor(StringDecoder.decode(852)));
                    break;
                case 2:
                    view = new TextDescriptionCell(context);
                    break;
                case 3:
                    view = new ShadowSectionCell(context);
                    break;
            }
            return new RecyclerListView.Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (holder.getItemViewType()) {
                case 3:
                    if (position == endShadowRow) {
                        // Only endShadowRow reports type 3, and it gets the bottom-edge divider
                        // that ends the list.
                        holder.itemView.setBackgroundDrawable(Theme.getThemedDrawable(context, R.drawable.greydivider_bottom, StringDecoder.decode(871)));
                    } else {
                        holder.itemView.setBackgroundDrawable(Theme.getThemedDrawable(context, R.drawable.greydivider, StringDecoder.decode(872)));
                    }
                    break;
                case 1: {
                    TextSettingsCell textCell = (TextSettingsCell) holder.itemView;
                    if (position == fontRow) {
                        textCell.setText(LocaleController.getString(StringDecoder.decode(859), R.string.Fonts), true);
                    } else if (position == answeringMachineRow) {
                        textCell.setText(LocaleController.getString(StringDecoder.decode(860), R.string.AnsweringMachine), true);
                    } else if (position == layoutDirectionRow) {
                        // A stored layout direction other than 0, 1 or 2 leaves value null, so the
                        // row is bound with its title and a null value.
                        String value = null;
                        if (Prefs.layoutDirection == 0) {
                            value = LocaleController.getString(StringDecoder.decode(861), R.string.BasedOnLanguage);
                        } else if (Prefs.layoutDirection == 1) {
                            value = LocaleController.getString(StringDecoder.decode(862), R.string.DirectionLTR);
                        } else if (Prefs.layoutDirection == 2) {
                            value = LocaleController.getString(StringDecoder.decode(863), R.string.DirectionRTL);
                        }
                        textCell.setTextAndValue(LocaleController.getString(StringDecoder.decode(864), R.string.LayoutDirection), value, true);
                    }
                    break;
                }
                case 0: {
                    TextCheckCell textCell = (TextCheckCell) holder.itemView;
                    // Each switch row shows the current static Prefs flag, so a rebind always
                    // reflects the last saved toggle.
                    if (position == tabletModeRow) {
                        textCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(853), R.string.TabletMode), Prefs.tabletMode, true);
                    } else if (position == xAnimationsRow) {
                        textCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(854), R.string.XAnimation), Prefs.xAnimations, true);
                    } else if (position == persianDateRow) {
                        textCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(855), R.string.UsePersianDate), Prefs.persianDate, true);
                    } else if (position == is24HoursRow) {
                        textCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(856), R.string.Is24Hours), Prefs.is24Hours, true);
                    } else if (position == confirmatinCallRow) {
                        textCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(857), R.string.ConfirmatinCall), Prefs.confirmCall, true);
                    } else if (position == flatStatusbarRow) {
                        textCell.setTextAndCheck(LocaleController.getString(StringDecoder.decode(858), R.string.FlatStatusBar), Prefs.flatStatusBar, true);
                    }
                    break;
                }
                case 2: {
                    TextDescriptionCell cell = (TextDescriptionCell) holder.itemView;
                    // Each description row also takes a divider background, which sets it apart
                    // from the switch above it.
                    if (position == tabletModeDesRow) {
                        cell.setText(LocaleController.getString(StringDecoder.decode(865), R.string.TabletModeDescription));
                        cell.setBackgroundDrawable(Theme.getThemedDrawable(context, R.drawable.greydivider, StringDecoder.decode(866)));
                    } else if (position == xAnimationsDesRow) {
                        cell.setText(LocaleController.getString(StringDecoder.decode(867), R.string.XAnimationDes));
                        cell.setBackgroundDrawable(Theme.getThemedDrawable(context, R.drawable.greydivider, StringDecoder.decode(868)));
                    } else if (position == is24HoursDesRow) {
                        cell.setText(LocaleController.getString(StringDecoder.decode(869), R.string.Is24HoursDes));
                        cell.setBackgroundDrawable(Theme.getThemedDrawable(context, R.drawable.greydivider, StringDecoder.decode(870)));
                    }
                    break;
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (position == layoutDirectionRow || position == fontRow
                    || position == answeringMachineRow) {
                return 1;
            } else if (position == tabletModeDesRow || position == xAnimationsDesRow
                    || position == is24HoursDesRow) {
                return 2;
            }  else if (position == endShadowRow) {
                return 3;
            }
            return 0;
        }
    }
}
