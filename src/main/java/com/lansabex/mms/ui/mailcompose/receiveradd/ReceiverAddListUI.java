/*
 * Android activity that lets the user build an ordered list of mail recipients, task workers or
 * members, or schedule attendees. onCreate reads boolean intent extras to choose receiverMode, and
 * that mode then decides the toolbar title, how the footer input row looks, which limit goes to
 * the picker and how the back and OK buttons finish. Entries live in a ReceiverAdapter shown in a
 * DragSortListView, which lets the user drag rows to reorder them or remove them. Text typed into
 * the footer AutoCompleteTextView switches between history, word and cursor dropdown adapters, and
 * search or Enter passes it to ReceiverAddListUILogic. Picker results return through
 * onActivityResult, and selectedPosition equal to -1 marks the footer input as the active editor.
 */
package com.lansabex.mms.ui.mailcompose.receiveradd;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CursorAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mobeta.android.dslv.DragSortListView;
import com.mobeta.android.dslv.DragSortListView;
import com.mobeta.android.dslv.DragSortController;
import com.mobeta.android.dslv.SimpleFloatViewManager;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.schedulecompose.ScheduleWriteFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;

import app.ui.AppSettings;
import app.ui.AttendanceTypeFragment;
import app.ui.BufferAndMathUtils;
import app.ui.BundleParser;
import app.ui.CacheStore;
import app.ui.CancelConfirmDialog;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.DecodeTable;
import app.ui.DocFileUtils;
import app.ui.HashUtil;
import app.ui.IntentHelper;
import app.ui.IoUtils;
import app.ui.ContactEntryImpl;
import app.ui.ItemGroup2;
import app.ui.KnoxToast;
import app.ui.MailStore;
import app.ui.MersenneRandom;
import app.ui.ObfuscatedStrings3;
import app.ui.PayloadLoader;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.WordAdapter;
import app.ui.ReflectionStrings;
import app.ui.ResultCallback7;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SettingActivity9;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.StringConstants3;
import app.ui.HistoryAdapter;
import app.ui.SyncSession;
import app.ui.SystemCheckUtils;
import app.ui.ThemeResources;
import app.ui.ZipTask;

/**
 * Serves as the ReceiverAdapterListener for its own rows, so the adapter reads state through the
 * overridden getters below. Several getters return fields whose names differ from the method
 * names, for example getEditMode returns selectionEnd and getMaxLength returns addressType, so
 * check the field each getter returns before changing it.
 */
public class ReceiverAddListUI extends ReceiverAddListUIBase implements ReceiverAdapterListener {
    public static final int DEFAULT_MODE = 0;
    /**
     * Name of the boolean intent extra that puts onCreate into mode 4, the attendee mode. It is
     * assigned in the static initializer before any instance exists.
     */
    public static String MAIL_WRITE_V3_FLAG;
    /**
     * Passed to the selector activity as an extra in startSelectorActivity; it is set once in the
     * static initializer.
     */
    public static String extraValue;
    public static final String extraTag;
    public static final String extraSlot;
    public static final String extraName;
    public TextView attendeeStatusText;
    public RelativeLayout attendeeStatusLayout;
    public TextView toMeText;
    /**
     * Holds the result of getMaxRecipients() from onCreate and is returned through getItemCount()
     * to the adapter.
     */
    public int inputMode;
    /**
     * Address string read from the intent only in mode 6; startSelectorActivity forwards it when
     * it starts the picker in that mode.
     */
    public String extraAddress;
    /**
     * Footer row inflated by setupRow; it holds the footer input, its buttons and its badges, and
     * is added to the list as its footer view.
     */
    public View rowView;
    public TextView okButton;
    public DragSortListView listView;
    public View bottomDivider;
    public RelativeLayout statusLayout;
    public Toast toast;
    /**
     * Text from the launching intent. If it is non-empty, 200 ms after onCreate it is placed in
     * the input and the search button is clicked for it.
     */
    public String initialText;
    public ImageView removeHandle;
    public TextView titleText;
    public Toolbar toolbar;
    public ImageView searchButton;
    public ImageView deleteButton;
    /**
     * WordAdapter that is created once and reused; each later text change only calls setQuery on
     * it.
     */
    public WordAdapter suggestionAdapter2;
    /**
     * Holds two filters, built in onCreate before setupRow runs, because setupRow attaches this
     * array to the footer input.
     */
    public InputFilter[] inputFilters;
    /**
     * Current attendee type for the mode 4 badge. A tap on the badge moves it through three type
     * strings in a fixed cycle.
     */
    public String attendeeType;
    /**
     * Selects which search terms showSuggestions sends: one term for 0, two terms for 1. The
     * constructor sets it to 0.
     */
    public int receiverKind;
    /**
     * Index of the list row being edited, or -1 when the footer input is active. It is reset to -1
     * after every drop, remove or quick tap on the input.
     */
    public int selectedPosition;
    /**
     * Caches the selection start from the last setAutoCompleteView call; getMaxRecipientCount
     * returns this value.
     */
    public int selectionStart;
    /**
     * Caches the selection end from the last setInputView call; getEditMode returns this value.
     */
    public int selectionEnd;
    /**
     * Handed to ReceiverAdapter in onCreate so that count changes reach the toolbar title and the
     * to-me link.
     */
    public ReceiverCountChangeListener countListener;

    static {
        extraValue = "";
        MAIL_WRITE_V3_FLAG = "";
        MAIL_WRITE_V3_FLAG = HashUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x682e), (short) (MersenneRandom.nextInt() ^ 0x2e0c));
        extraValue = BundleParser.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffffba7e), (short) (RandomSource.probeIntSize() ^ 0xffffbc60));
        short s = (short) (SlotStore.loadSeed32() ^ 0x40a9);
        short s2 = (short) (SlotStore.loadSeed32() ^ 0x502c);
        // The array is sized to the source length because each loop pass writes one code point,
        // and the String takes only the first charAt entries.
        int[] iArr = new int["".length()];
        CharStream charStream = new CharStream("");
        int charAt = 0;
        while (charStream.hasNext()) {
            int nextChar = charStream.nextChar();
            Codec codec = Codec.codecFor(nextChar);
            // Each code point is mapped to its Codec offset, shifted back by a key that mixes a
            // DecodeTable entry, the index and the two seeds, and then turned back into a
            // character.
            iArr[charAt] = codec.decode(codec.offsetOf(nextChar) - (DecodeTable.table[charAt % DecodeTable.table.length] ^ charAt * s2 + s));
            charAt++;
        }
        extraTag = new String(iArr, 0, charAt);
        extraSlot = ReflectionStrings.decodeShiftSum("", (short) (SlotStore.loadSeed32() ^ 0x316f), (short) (SlotStore.loadSeed32() ^ 0xbd9));
        extraName = BundleParser.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x4c35), (short) (SeedGenerator.nextInt() ^ 0x2acb));
    }

    /**
     * Throws any Throwable, checked or not, without declaring it, because the unchecked cast to T
     * lets a checked exception leave as if it were unchecked. It only ever throws, and callers
     * write "throw rethrow(x)" so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    /**
     * Accepts every address; the shown code has no rejecting case.
     */
    public boolean isAddressAllowed(EmailAddressInfo address) {
        return true;
    }

    /**
     * Forwards to the base class's dpToPx2 so the adapter uses the same dp-to-pixel conversion as
     * this screen's layout code.
     */
    @Override
    public int dpToPx(float dp) {
        return dpToPx2(dp);
    }

    /**
     * Resets the footer input through refreshInputField, which sets delete-button visibility and
     * closes the dropdown.
     */
    @Override
    public void clearInput() {
        refreshInputField();
    }

    /**
     * The OK button doubles as the hint view the adapter asks for.
     */
    @Override
    public TextView getHintView() {
        return okButton;
    }

    @Override
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getEditMode() {
        return selectionEnd;
    }

    @Override
    public int getMaxRecipientCount() {
        return selectionStart;
    }

    /**
     * Returns addressType, where 1, 2 and 3 are the To, Cc and Bcc states set by the badge in
     * setupRow, and 1 is the default when the intent has no value.
     */
    @Override
    public int getMaxLength() {
        return addressType;
    }

    @Override
    public DragSortListView getListView() {
        return listView;
    }

    /**
     * Maps a row's displayed text back to an address through the cached suggestions; it returns
     * null when no suggestion matches.
     */
    @Override
    public String getHolderText(ReceiverHolder holder) {
        return lookupAddress(holder.inputEdit.getText().toString());
    }

    @Override
    public InputFilter[] getInputFilters() {
        return inputFilters;
    }

    /**
     * Returns editIndex, the index of the row last edited, or -100 when the footer search was
     * used.
     */
    @Override
    public int getPaddingPx() {
        return editIndex;
    }

    @Override
    public int getItemCount() {
        return inputMode;
    }

    @Override
    public Resources getAppResources() {
        return getResources();
    }

    @Override
    public WindowManager getWindowManager2() {
        return getWindowManager();
    }

    /**
     * Returns pendingText, which is filled only in mode 4 from the launching intent.
     */
    @Override
    public String getInputText() {
        return pendingText;
    }

    @Override
    public Toast getToast() {
        return toast;
    }

    @Override
    public int getListMode() {
        return receiverMode;
    }

    @Override
    public void setInputView(AutoCompleteTextView inputView) {
        // Stores only the selection end of the given view; later calls overwrite it.
        selectionEnd = inputView.getSelectionEnd();
    }

    @Override
    public void setAutoCompleteView(AutoCompleteTextView autoCompleteView) {
        // Stores only the selection start of the given view, which getMaxRecipientCount then
        // returns.
        selectionStart = autoCompleteView.getSelectionStart();
    }

    @Override
    public void setListMode(int position) {
        // Despite its name, this records which row is being edited; -1 hands editing back to the
        // footer input.
        selectedPosition = position;
    }

    /**
     * Sets attendeeType to its starting value through the same code-point loop used in the static
     * block, then starts with no row selected.
     */
    public ReceiverAddListUI() {
        short s = (short) (SlotStore.loadSeed32() ^ 0x68d5);
        short s1 = (short) (SlotStore.loadSeed32() ^ 0x4939);
        int[] iArr = new int["".length()];
        CharStream charStream = new CharStream("");
        int charAt = 0;
        while (charStream.hasNext()) {
            int nextChar = charStream.nextChar();
            Codec codec = Codec.codecFor(nextChar);
            iArr[charAt] = codec.decode(s + charAt + codec.offsetOf(nextChar) + s1);
            charAt++;
        }
        this.attendeeType = new String(iArr, 0, charAt);
        this.receiverKind = 0;
        this.selectedPosition = -1;
        this.selectionStart = 0;
        this.selectionEnd = 0;
        // When the count changes, the title is always refreshed, while the to-me link is toggled
        // only in restricted mode with project task support, the same condition under which
        // setupRow creates toMeText.
        this.countListener = new ReceiverCountChangeListener() {
            @Override
            public void onCountChanged(int count) {
                ReceiverAddListUI.this.updateTitle(count);
                if (ReceiverAddListUI.this.isRestrictedMode() && MDApp.isSupportProjectTask()) {
                    ReceiverAddListUI.this.updateToMeVisibility(count);
                }
            }
        };
    }

    /**
     * When useAlternateTarget is set the hint reads as adding a member; otherwise it reads as
     * adding a task worker.
     */
    private String getAddHintText() {
        if (this.useAlternateTarget) {
            return getString(R.string.add_member);
        }
        return getString(R.string.task_worker_add);
    }

    /**
     * Must run after onCreate has set receiverMode, because the menu inflation and the first title
     * both depend on the mode.
     */
    private void setupToolbar() {
        this.toolbar = (Toolbar) findViewById(R.id.layout_receiver_add_list_toolbar);
        this.toolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
        this.toolbar.setNavigationContentDescription(R.string.btn_back);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard before leaving so it does not stay open over the
                // previous screen; the input service name comes from a decoder call.
                InputMethodManager imm = (InputMethodManager) ReceiverAddListUI.this.getSystemService(DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffbdd0)));
                if (ReceiverAddListUI.this.getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(ReceiverAddListUI.this.getCurrentFocus().getWindowToken(), 0);
                }
                ReceiverAddListUI.this.onBackPressed();
            }
        });
        // The title colour is read from the theme attribute toolbarTextColor through
        // ThemeResources and unboxed from an Integer.
        this.toolbar.setTitleTextColor(((Integer) ThemeResources.getInstance().dispatch(283276, this, Integer.valueOf(R.attr.toolbarTextColor))).intValue());
        // Only mode 4 gets the attendee toolbar menu, so the menu handlers below see their item
        // ids only in that mode, plus the add item in restricted mode.
        if (this.receiverMode == 4) {
            this.toolbar.inflateMenu(R.menu.attendee_add_toolbar_menu);
        }
        // Shows the count-free title at first; the adapter does not exist yet, so later counts
        // arrive through countListener.
        updateTitle(0);
        this.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.actionbar_ib_mail_receiver_add) {
                    if (ReceiverAddListUI.this.isRestrictedMode() || ReceiverAddListUI.this.receiverMode == 4) {
                        ReceiverAddListUI.this.useFirstInput = true;
                        // -100 is the same index the search button passes for the footer input, as
                        // opposed to a row index.
                        ReceiverAddListUI.this.openSelector(-100);
                    }
                } else if (item.getItemId() == R.id.action_more && ReceiverAddListUI.this.receiverMode == 4) {
                    ReceiverAddListUI receiverAddListUI = ReceiverAddListUI.this;
                    receiverAddListUI.showAddressDialog(receiverAddListUI.getResources().getString(R.string.schedule_attendee_add_title), R.menu.attendee_add_menu);
                }
                // Returning false reports the menu click as not consumed.
                return false;
            }
        });
    }

    /**
     * The delete button is visible (0) only when no row is selected and the footer input has text;
     * otherwise it is gone (8).
     */
    private void refreshInputField() {
        if (this.selectedPosition == -1 && this.primaryInput.getText().length() > 0) {
            this.deleteButton.setVisibility(0);
        } else {
            this.deleteButton.setVisibility(8);
        }
        // -1 is View.NO_ID, so the dropdown anchors to the input itself; it is then placed 11 dp
        // lower and closed.
        this.primaryInput.setDropDownAnchor(-1);
        this.primaryInput.setDropDownVerticalOffset(dpToPx2(11.0f));
        this.primaryInput.dismissDropDown();
    }

    /**
     * Hides the keyboard, then chooses how to leave. With an empty list in any mode other than 2,
     * 5 or 6, the screen simply goes back. Modes 2 and 6 finish with tasks and mode 5 with the
     * target. Mode 4 first pops an open AttendanceTypeFragment, otherwise it finishes with the
     * schedule. Other modes with entries ask through CancelConfirmDialog, for example mode 0 with
     * three receivers.
     */
    @Override
    public void onBackPressed() {
        hideKeyboard();
        if (this.receiverAdapter.getReceivers().size() != 0 || this.receiverMode == 2 || this.receiverMode == 5 || this.receiverMode == 6) {
            if (this.receiverMode == 2 || this.receiverMode == 6) {
                finishWithTasks();
            } else if (this.receiverMode == 4) {
                // The attendance-type fragment is added to viewer_wrapper with a back stack entry,
                // so super.onBackPressed pops it and the screen stays open.
                if (getSupportFragmentManager().findFragmentById(R.id.viewer_wrapper) instanceof AttendanceTypeFragment) {
                    super.onBackPressed();
                } else {
                    finishWithSchedule();
                }
            } else if (this.receiverMode == 5) {
                finishWithTarget();
            } else {
                CancelConfirmDialog dialog = new CancelConfirmDialog(this.receiverMode);
                if (dialog != null) {
                    dialog.show(getSupportFragmentManager(), ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource2.nextInt2() ^ 0xffff9fb8)));
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Only the attendance-type item is handled here: it closes the address book sheet and opens
     * the fragment. The base class still receives every item.
     */
    @Override
    public void onBottomSheetMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_attendance_type) {
            this.addressBookDialog.dismiss();
            showViewerFragment();
        }
        super.onBottomSheetMenuItemSelected(item);
    }

    /**
     * Returns false when an entry whose source is not 0 has the same label as the input. Entries
     * with source 0 are skipped. At 600 or more entries no scan is done and true is returned, so
     * the 600 cap is checked separately by callers.
     */
    public boolean isNotDuplicate(EmailAddressInfo inputReceiver) {
        if (this.receiverAdapter.getCount() < 600) {
            for (int i = 0; i < this.receiverAdapter.getCount(); i++) {
                EmailAddressInfo receiver = this.receiverAdapter.getItem(i);
                if (receiver.getSource() != 0 && receiver.getLabel().equals(inputReceiver.getLabel())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Handles results for request code 0 by adding the parcelable list from the result intent to
     * the adapter in its given order.
     */
    private void addReceiversFromIntent(Intent data) {
        ArrayList<EmailAddressInfo> selectedReceiver = data.getParcelableArrayListExtra(IoUtils.unscrambleText("", (short) (RandomSource2.nextInt2() ^ 0xffff9281)));
        this.receiverAdapter.addAll(selectedReceiver);
    }

    /**
     * Results for request code 22, the picker started in startSelectorActivity, are processed by
     * ReceiverAddListUILogic.
     */
    private void handlePickerResult(Intent data) {
        ReceiverAddListUILogic.handleAddResult(this, data);
    }

    /**
     * ReceiverAddListUILogic decides how to start the picker; position is a row index or -100 for
     * the footer input.
     */
    public void openSelector(int position) {
        ReceiverAddListUILogic.startAddActivity(this, position);
    }

    /**
     * Builds the picker intent for SettingActivity9: a mode code, fixed ints, the current count, a
     * size limit, the typed text and the target position. It starts for result with request 22,
     * which onActivityResult sends to handlePickerResult. Any exception is rethrown unchecked.
     */
    public void startSelectorActivity(String text, int position) {
        try {
            Intent intent = new Intent(this, SettingActivity9.class);
            String modeKey = HashUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x7080), (short) (MersenneRandom.nextInt() ^ 0x35ba));
            // Modes 2 and 5 send picker mode 5, mode 6 sends 7 plus extraAddress, and all other
            // modes send 3.
            if (this.receiverMode == 2 || this.receiverMode == 5) {
                intent.putExtra(modeKey, 5);
            } else if (this.receiverMode == 6) {
                intent.putExtra(modeKey, 7);
                short s = (short) (SplitMixGenerator.nextInt() ^ 0xffffd4e7);
                int[] iArr = new int["".length()];
                CharStream charStream = new CharStream("");
                int charAt = 0;
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    Codec codec = Codec.codecFor(nextChar);
                    iArr[charAt] = codec.decode(codec.offsetOf(nextChar) - (s ^ charAt));
                    charAt++;
                }
                intent.putExtra(new String(iArr, 0, charAt), this.extraAddress);
            } else {
                intent.putExtra(modeKey, 3);
            }
            short s1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffdb32);
            int[] iArr1 = new int["".length()];
            CharStream charStream1 = new CharStream("");
            int charAt1 = 0;
            while (charStream1.hasNext()) {
                int nextChar = charStream1.nextChar();
                Codec codec = Codec.codecFor(nextChar);
                iArr1[charAt1] = codec.decode((s1 ^ charAt1) + codec.offsetOf(nextChar));
                charAt1++;
            }
            intent.putExtra(new String(iArr1, 0, charAt1), 10002);
            intent.putExtra(DecodeTable.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc263)), 20001);
            short s2 = (short) (SlotStore.loadSeed32() ^ 0x3567);
            int[] iArr2 = new int["".length()];
            CharStream charStream2 = new CharStream("");
            int charAt2 = 0;
            while (charStream2.hasNext()) {
                int nextChar = charStream2.nextChar();
                Codec codec = Codec.codecFor(nextChar);
                iArr2[charAt2] = codec.decode(codec.offsetOf(nextChar) - (s2 + s2 + charAt2));
                charAt2++;
            }
            intent.putExtra(new String(iArr2, 0, charAt2), extraValue);
            // The current count lets the picker know how many entries already exist.
            int count = this.receiverAdapter.getCount();
            short s3 = (short) (SlotStore.loadSeed32() ^ 0x7a0d);
            short s4 = (short) (SlotStore.loadSeed32() ^ 0x331);
            int[] iArr3 = new int["".length()];
            CharStream charStream3 = new CharStream("");
            int charAt3 = 0;
            while (charStream3.hasNext()) {
                int nextChar = charStream3.nextChar();
                Codec codec = Codec.codecFor(nextChar);
                iArr3[charAt3] = codec.decode(codec.offsetOf(nextChar) - (charAt3 * s4 ^ s3));
                charAt3++;
            }
            intent.putExtra(new String(iArr3, 0, charAt3), count);
            int mode = this.receiverMode;
            short s5 = (short) (SplitMixGenerator.nextInt() ^ 0xffffb93c);
            int[] iArr4 = new int["".length()];
            CharStream charStream4 = new CharStream("");
            int charAt4 = 0;
            while (charStream4.hasNext()) {
                int nextChar = charStream4.nextChar();
                Codec codec = Codec.codecFor(nextChar);
                iArr4[charAt4] = codec.decode(s5 + s5 + s5 + charAt4 + codec.offsetOf(nextChar));
                charAt4++;
            }
            String limitKey = new String(iArr4, 0, charAt4);
            // The limit is 30 for mode 4 with a free user, 600 for mode 5 with useAlternateTarget,
            // and 50 otherwise, for example 50 for a mode 0 mail.
            if (mode == 4 && MDApp.isFreeUser()) {
                intent.putExtra(limitKey, 30);
            } else if (this.receiverMode == 5 && this.useAlternateTarget) {
                intent.putExtra(limitKey, 600);
            } else {
                intent.putExtra(limitKey, 50);
            }
            intent.putExtra(ReflectionStrings.decodeXor("", (short) (RuntimeState.initCachedValue() ^ 0xffffb1b7)), text);
            intent.putExtra(DocFileUtils.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x7e3)), position);
            PayloadLoader.reviveStaleWorkers();
            // Request code 22 must match the branch in onActivityResult that handles picker
            // results.
            startActivityForResult(intent, 22);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * resultCode -1 is Activity.RESULT_OK. Any other result only clears pickerActive. An OK result
     * with null data does nothing. Otherwise request 0 adds the returned list, request 22 goes to
     * the logic class, and the keyboard is shown again for both.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != -1) {
            StringConstants3.pickerActive = false;
        } else if (data != null) {
            if (requestCode == 0) {
                addReceiversFromIntent(data);
            } else if (requestCode == 22) {
                handlePickerResult(data);
            }
            showKeyboardDelayed();
        }
    }

    /**
     * The theme type is set before super.onCreate so it applies when the window and views are
     * created. The intent is parsed before setupToolbar and setupRow because both read
     * receiverMode.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setThemeType(6);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_receiver_add_list);
        this.initialText = null;
        if (getIntent() != null) {
            short s = (short) (RandomSource.probeIntSize() ^ 0xffff9724);
            short s1 = (short) (RandomSource.probeIntSize() ^ 0xffff876a);
            int[] iArr = new int["".length()];
            CharStream charStream = new CharStream("");
            int charAt = 0;
            while (charStream.hasNext()) {
                int nextChar = charStream.nextChar();
                Codec codec = Codec.codecFor(nextChar);
                iArr[charAt] = codec.decode((charAt * s1 ^ s) + codec.offsetOf(nextChar));
                charAt++;
            }
            // The mode checks run in order and the first true extra wins: mode 2, then the
            // MAIL_WRITE_V3_FLAG mode 4, then mode 3, then two flags for mode 5, then mode 6. With
            // none set, receiverMode keeps its initial value.
            if (getIntent().getBooleanExtra(new String(iArr, 0, charAt), false)) {
                this.receiverMode = 2;
            } else if (getIntent().getBooleanExtra(MAIL_WRITE_V3_FLAG, false)) {
                this.receiverMode = 4;
                // Opening in mode 4 logs a page-view event, then reads scheduleFlag and
                // pendingText from the intent.
                IMDLog.push_cxevent(MDLogConstants.CxEventType.PAGE_VIEW, BufferAndMathUtils.transformText("", (short) (RandomSource.probeIntSize() ^ 0xffff8788), (short) (RandomSource.probeIntSize() ^ 0xffffcc60)), "", "");
                short s2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffdcf9);
                short s3 = (short) (SplitMixGenerator.nextInt() ^ 0xffff8fde);
                int[] iArr1 = new int["".length()];
                CharStream charStream1 = new CharStream("");
                int charAt1 = 0;
                while (charStream1.hasNext()) {
                    int nextChar = charStream1.nextChar();
                    Codec codec = Codec.codecFor(nextChar);
                    int offset = codec.offsetOf(nextChar);
                    iArr1[charAt1] = codec.decode((DecodeTable.table[charAt1 % DecodeTable.table.length] ^ s2 + s2 + charAt1 * s3) + offset);
                    charAt1++;
                }
                this.scheduleFlag = getIntent().getBooleanExtra(new String(iArr1, 0, charAt1), false);
                short s4 = (short) (RuntimeState.initCachedValue() ^ 0xffffe35d);
                int[] iArr2 = new int["".length()];
                CharStream charStream2 = new CharStream("");
                int charAt2 = 0;
                while (charStream2.hasNext()) {
                    int nextChar = charStream2.nextChar();
                    Codec codec = Codec.codecFor(nextChar);
                    iArr2[charAt2] = codec.decode(s4 + s4 + charAt2 + codec.offsetOf(nextChar));
                    charAt2++;
                }
                this.pendingText = getIntent().getStringExtra(new String(iArr2, 0, charAt2));
            } else if (getIntent().getBooleanExtra(ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ 0xffffe15f)), false)) {
                this.receiverMode = 3;
            } else {
                short s2 = (short) (SlotStore.loadSeed32() ^ 0x75b0);
                short s3 = (short) (SlotStore.loadSeed32() ^ 0x62a9);
                int[] iArr1 = new int["".length()];
                CharStream charStream1 = new CharStream("");
                int charAt1 = 0;
                while (charStream1.hasNext()) {
                    int nextChar = charStream1.nextChar();
                    Codec codec = Codec.codecFor(nextChar);
                    iArr1[charAt1] = codec.decode(codec.offsetOf(nextChar) - (DecodeTable.table[charAt1 % DecodeTable.table.length] ^ charAt1 * s3 + s2));
                    charAt1++;
                }
                if (getIntent().getBooleanExtra(new String(iArr1, 0, charAt1), false)) {
                    this.receiverMode = 5;
                } else {
                    short s4 = (short) (RandomSource2.nextInt2() ^ 0xffffc8ad);
                    short s5 = (short) (RandomSource2.nextInt2() ^ 0xffff8d9c);
                    int[] iArr2 = new int["".length()];
                    CharStream charStream2 = new CharStream("");
                    int charAt2 = 0;
                    while (charStream2.hasNext()) {
                        int nextChar = charStream2.nextChar();
                        Codec codec = Codec.codecFor(nextChar);
                        iArr2[charAt2] = codec.decode(codec.offsetOf(nextChar) - (s4 + charAt2) + s5);
                        charAt2++;
                    }
                    if (getIntent().getBooleanExtra(new String(iArr2, 0, charAt2), false)) {
                        this.receiverMode = 5;
                        // The second mode 5 flag also sets useAlternateTarget, which changes the
                        // title, the hint and the picker limit of 600.
                        this.useAlternateTarget = true;
                    } else if (getIntent().getBooleanExtra(BundleParser.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x1d1f), (short) (SlotStore.loadSeed32() ^ 0x13ff)), false)) {
                        this.receiverMode = 6;
                        this.extraAddress = getIntent().getStringExtra(HashUtil.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x4f86), (short) (RandomSource3.nextInt3() ^ 0x2043)));
                    }
                }
            }
            // addressType defaults to 1, the To state, when the intent lacks the extra.
            this.addressType = getIntent().getIntExtra(IoUtils.unscrambleText("", (short) (RandomSource2.nextInt2() ^ 0xffffd08c)), 1);
            short s6 = (short) (MersenneRandom.nextInt() ^ 0x63eb);
            int[] iArr3 = new int["".length()];
            CharStream charStream3 = new CharStream("");
            int charAt3 = 0;
            while (charStream3.hasNext()) {
                int nextChar = charStream3.nextChar();
                Codec codec = Codec.codecFor(nextChar);
                iArr3[charAt3] = codec.decode((s6 ^ charAt3) + codec.offsetOf(nextChar));
                charAt3++;
            }
            this.initialText = getIntent().getStringExtra(new String(iArr3, 0, charAt3));
        }
        // A new session object is shared by searchReceiver and showSuggestions for their server
        // requests.
        this.lookupResult = new SyncSession();
        setupToolbar();
        // getMaxRecipients comes from the base class; its value is returned through getItemCount.
        this.inputMode = getMaxRecipients();
        findViewById(R.id.layout_receiver_add_list_main).setBackgroundResource(ThemeResources.getInstance().getResourceId(R.color.content_bg_white));
        this.inputFilters = new InputFilter[2];
        this.inputFilters[0] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (end - start != 1 || source.charAt(start) != ' ') {
                    return null;
                }
                return source;
            }
        };
        // Caps each input at 100 characters; setupRow attaches this array only in modes other than
        // 2, 4, 5 and 6.
        this.inputFilters[1] = new InputFilter.LengthFilter(100);
        this.listView = (DragSortListView) findViewById(R.id.layout_receiver_add_list_list);
        this.listView.setItemsCanFocus(true);
        // Moves a dragged row. Change notification is turned off so the remove and insert do not
        // redraw the list twice, and the list is invalidated once before notification is turned
        // back on. For example, dropping row 0 onto 2 in [A,B,C] gives [B,C] and then [B,C,A]. The
        // row selection is cleared because indices have shifted.
        this.listView.setDropListener(new DragSortListView.DropListener() {
            @Override
            public void drop(int from, int to) {
                // If the footer input has focus, it is cleared and the list scrolls to the drop
                // target.
                if (ReceiverAddListUI.this.primaryInput.hasFocus()) {
                    ReceiverAddListUI.this.primaryInput.clearFocus();
                    ReceiverAddListUI.this.listView.setSelection(to);
                }
                EmailAddressInfo item = ReceiverAddListUI.this.receiverAdapter.getItem(from);
                ReceiverAddListUI.this.receiverAdapter.setNotifyOnChange(false);
                ReceiverAddListUI.this.receiverAdapter.remove(item);
                ReceiverAddListUI.this.receiverAdapter.insert(item, to);
                ReceiverAddListUI.this.selectedPosition = -1;
                ReceiverAddListUI.this.receiverAdapter.notifyDataSetInvalidated();
                ReceiverAddListUI.this.receiverAdapter.setNotifyOnChange(true);
            }
        });
        // Removing a row also clears the row selection, since the selected index may no longer
        // exist.
        this.listView.setRemoveListener(new DragSortListView.RemoveListener() {
            @Override
            public void remove(int which) {
                ReceiverAddListUI.this.receiverAdapter.remove((EmailAddressInfo) ReceiverAddListUI.this.receiverAdapter.getItem(which));
                ReceiverAddListUI.this.selectedPosition = -1;
            }
        });
        // Hides the keyboard only during active scrolling, once the edited target leaves the
        // visible window. With no row selected, totalItemCount is compared: first 0, visible 5 and
        // total 8 gives 8 > 5, so the keyboard is hidden. With row 7 selected, first 2 and visible
        // 4 gives 7 > 6, so it is hidden.
        this.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            public boolean idle = true;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // scrollState 0 is SCROLL_STATE_IDLE, so hiding stays paused while the list is at
                // rest.
                this.idle = scrollState == 0;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (!this.idle) {
                    if (ReceiverAddListUI.this.selectedPosition == -1) {
                        if (firstVisibleItem > totalItemCount || totalItemCount > firstVisibleItem + visibleItemCount) {
                            ReceiverAddListUI.this.hideKeyboard();
                        }
                    } else if (firstVisibleItem > ReceiverAddListUI.this.selectedPosition || ReceiverAddListUI.this.selectedPosition > firstVisibleItem + visibleItemCount) {
                        ReceiverAddListUI.this.hideKeyboard();
                    }
                }
            }
        });
        this.listView.setFooterDividersEnabled(true);
        // The list's own drag controller, made here the same way the list makes it, so its float view can be styled.
        DragSortController floatViewManager = new DragSortController(this.listView);
        // The same controller is both the float view manager and the touch listener, so it sees
        // the touches that start drags and draws the floating row.
        this.listView.setFloatViewManager(floatViewManager);
        this.listView.setOnTouchListener(floatViewManager);
        if (floatViewManager != null) {
            floatViewManager.setBackgroundColor(ThemeResources.getInstance().getIntValue(R.color.home_today_feed_dialog_select));
        }
        // setupRow needs inputFilters and listView, and it adds the footer view before setAdapter
        // below, which older ListView versions require.
        setupRow();
        // Starts from an empty list when the intent has none. Otherwise invalid entries are
        // dropped and duplicates collapse through a LinkedHashSet that keeps first-seen order, for
        // example [A,B,A] becomes [A,B].
        ArrayList<EmailAddressInfo> initialReceivers = getIntent().getParcelableArrayListExtra(DecodeTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x1abf)));
        if (initialReceivers == null || initialReceivers.size() <= 0) {
            this.receiverAdapter = new ReceiverAdapter(this, this, R.layout.layout_receiver_add_list_row, new ArrayList<>(), this.countListener);
        } else {
            ArrayList<EmailAddressInfo> validReceivers = removeInvalid(initialReceivers);
            ArrayList<EmailAddressInfo> receivers = new ArrayList<>();
            LinkedHashSet<EmailAddressInfo> uniqSet = new LinkedHashSet<>();
            uniqSet.addAll(validReceivers);
            receivers.addAll(uniqSet);
            this.receiverAdapter = new ReceiverAdapter(this, this, R.layout.layout_receiver_add_list_row, receivers, this.countListener);
        }
        this.listView.setAdapter(this.receiverAdapter);
        this.listView.setItemsCanFocus(true);
        // Posted so it runs after layout; selecting index count, the footer's position after the
        // rows, scrolls the input into view.
        this.listView.post(new Runnable() {
            @Override
            public void run() {
                ReceiverAddListUI.this.primaryInput.requestFocus();
                ReceiverAddListUI.this.listView.setSelection(ReceiverAddListUI.this.receiverAdapter.getCount());
            }
        });
        // The 200 ms delay lets the footer input and search button exist and be laid out before
        // the initial text is searched.
        this.primaryInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(ReceiverAddListUI.this.initialText) && ReceiverAddListUI.this.primaryInput != null && ReceiverAddListUI.this.searchButton != null) {
                    ReceiverAddListUI.this.primaryInput.setText(ReceiverAddListUI.this.initialText);
                    ReceiverAddListUI.this.searchButton.performClick();
                }
            }
        }, 200L);
        this.okButton = (TextView) findViewById(R.id.layout_receiver_add_list_ok);
        this.okButton.setBackgroundResource(ThemeResources.getInstance().getResourceId(R.drawable.receiver_add_list_confirm_button_color_selector));
        this.okButton.setTextColor(ThemeResources.getInstance().getIntValue(R.color.drawer_primary_text));
        // The OK action depends on mode: mode 2 finishes with tasks, mode 5 with the target, and
        // every other mode with the mail.
        this.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ReceiverAddListUI.this.receiverMode == 2) {
                    ReceiverAddListUI.this.finishWithTasks();
                } else if (ReceiverAddListUI.this.receiverMode == 5) {
                    ReceiverAddListUI.this.finishWithTarget();
                } else {
                    ReceiverAddListUI.this.finishWithMail();
                }
            }
        });
        // Restricted mode and mode 4 finish through back navigation, so the button is hidden.
        // Otherwise it starts enabled only when at least one receiver exists.
        if (isRestrictedMode() || this.receiverMode == 4) {
            this.okButton.setVisibility(8);
        } else {
            this.okButton.setEnabled(this.receiverAdapter.getCount() > 0);
        }
        this.toast = (KnoxToast) KnoxToast.dispatch(77260, MDApp.getAppContext(), ObfuscatedStrings3.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x3c42)), 0);
        CacheStore.getInstance().setEntry(6, 0L);
        IConfigApp config = IConfigApp.getInstance();
        short s = (short) (SlotStore.loadSeed32() ^ 0x3eae);
        short s1 = (short) (SlotStore.loadSeed32() ^ 0x2699);
        int[] iArr = new int["".length()];
        CharStream charStream = new CharStream("");
        int charAt = 0;
        while (charStream.hasNext()) {
            int nextChar = charStream.nextChar();
            Codec codec = Codec.codecFor(nextChar);
            iArr[charAt] = codec.decode(codec.offsetOf(nextChar) - (charAt * s1 ^ s));
            charAt++;
        }
        String domainKey = new String(iArr, 0, charAt);
        // Domains are split only when the config value is present and non-empty; otherwise
        // allowedDomains keeps its earlier value.
        if (config.getValue(domainKey) != null && !IConfigApp.getInstance().getValue(domainKey).equals("")) {
            this.allowedDomains = IConfigApp.getInstance().getValue(domainKey).split(CryptoUtils.decodeStringA("", (short) (SlotStore.loadSeed32() ^ 0x46fb)));
        }
    }

    /**
     * The container used both for AttendanceTypeFragment and for the fragment check in
     * onBackPressed.
     */
    @Override
    public int getRootLayoutId() {
        return R.id.viewer_wrapper;
    }

    /**
     * Clears both picker flags so a later screen does not see a stale picker state. In mode 4 it
     * stores the receivers and scheduleFlag as an OK result before the base class tears down.
     */
    @Override
    public void onDestroy() {
        StringConstants3.pickerActive = false;
        StringConstants3.pickerStarted = false;
        hideKeyboard();
        if (this.receiverMode == 4) {
            Intent intent = new Intent(this, ScheduleWriteFragment.class);
            ArrayList<EmailAddressInfo> receivers = this.receiverAdapter.getReceivers();
            short s = (short) (RuntimeState.initCachedValue() ^ 0xffffc89c);
            int[] iArr = new int["".length()];
            CharStream charStream = new CharStream("");
            int charAt = 0;
            while (charStream.hasNext()) {
                int nextChar = charStream.nextChar();
                Codec codec = Codec.codecFor(nextChar);
                iArr[charAt] = codec.decode(codec.offsetOf(nextChar) - (DecodeTable.table[charAt % DecodeTable.table.length] ^ s + charAt));
                charAt++;
            }
            intent.putParcelableArrayListExtra(new String(iArr, 0, charAt), receivers);
            intent.putExtra(DocFileUtils.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x670b)), this.scheduleFlag);
            setResult(-1, intent);
        }
        super.onDestroy();
    }

    /**
     * The 300 ms delay lets the window regain focus before the keyboard opens. Focus is read again
     * when the task runs, since it may have moved.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getCurrentFocus() != null && (getCurrentFocus() instanceof EditText)) {
            getCurrentFocus().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ReceiverAddListUI.this.showKeyboard(ReceiverAddListUI.this.getCurrentFocus());
                    ReceiverAddListUI.this.refreshInputField();
                }
            }, 300L);
        }
    }

    /**
     * Handles text changes in an existing row. It records the text, row index and row editor,
     * marking that the footer is not the source. Text starting with the first prefix uses history
     * suggestions, text starting with the second prefix deletes the row, and any other text gets
     * word suggestions.
     */
    @Override
    public void onItemTextChanged(CharSequence text, int before, int position, ReceiverHolder holder) {
        this.highlightText = text.toString();
        this.useFirstInput = false;
        this.editIndex = position;
        this.secondaryInput = holder.inputEdit;
        short s = (short) (RandomSource.probeIntSize() ^ 0xffffd76f);
        int[] iArr = new int["".length()];
        CharStream charStream = new CharStream("");
        int charAt = 0;
        while (charStream.hasNext()) {
            int nextChar = charStream.nextChar();
            Codec codec = Codec.codecFor(nextChar);
            iArr[charAt] = codec.decode(s + charAt + codec.offsetOf(nextChar));
            charAt++;
        }
        if (this.highlightText.indexOf(new String(iArr, 0, charAt)) == 0) {
            // This check reads the footer input's adapter, not the row's. When no suggestions are
            // cached it fetches them and returns.
            if (this.primaryInput.getAdapter() instanceof ArrayAdapter) {
                return;
            }
            if (this.suggestionItems == null || this.suggestionItems.size() == 0) {
                showSuggestions();
                return;
            } else {
                // The HistoryAdapter is created once from the cached items and only put on the row
                // while the row still shows a cursor-based adapter.
                if (this.suggestionAdapter == null) {
                    this.suggestionAdapter = new HistoryAdapter(MDApp.getAppContext(), R.layout.simple_dropdown_item_1line, this.suggestionItems, this.highlightText);
                }
                if (holder.inputEdit.getAdapter() instanceof CursorAdapter) {
                    holder.inputEdit.setAdapter(this.suggestionAdapter);
                }
                this.suggestionAdapter.notifyDataSetChanged();
            }
        } else if (this.highlightText.indexOf(BundleParser.decodeChars("", (short) (RuntimeState.initCachedValue() ^ 0xfffff6ea), (short) (RuntimeState.initCachedValue() ^ 0xffffb4bb))) == 0) {
            holder.deleteIcon.performClick();
        } else {
            // Installs the word adapter unless an array-adapter completion is in progress or a
            // cursor adapter is attached.
            if ((!holder.inputEdit.isPerformingCompletion() || !(holder.inputEdit.getAdapter() instanceof ArrayAdapter))
                    && !(holder.inputEdit.getAdapter() instanceof CursorAdapter)) {
                if (this.suggestionAdapter2 == null) {
                    this.suggestionAdapter2 = new WordAdapter(MDApp.getAppContext(), this.highlightText);
                } else {
                    this.suggestionAdapter2.setQuery(this.highlightText);
                }
                holder.inputEdit.setAdapter(this.suggestionAdapter2);
            }
            // before == 0 means the change only inserted characters. The dropdown is posted so it
            // opens after the text change finishes.
            if (before == 0) {
                holder.inputEdit.post(new Runnable() {
                    @Override
                    public void run() {
                        holder.inputEdit.showDropDown();
                    }
                });
            }
        }
    }

    /**
     * Linear scan of the cached suggestions: the entry whose first dispatched value equals the
     * given text supplies the returned second value. Returns null when nothing matches.
     */
    private String lookupAddress(String address) {
        for (ContactEntryImpl item : this.suggestionItems) {
            if (address.equals((String) item.dispatch(103010))) {
                return (String) item.dispatch(244645);
            }
        }
        return null;
    }

    /**
     * Shows progress, then sends one lookup for the address through MailStore on the shared
     * session. The reply arrives through responseHandler, which is inherited.
     */
    private void searchReceiver(String address) {
        showProgress();
        MailStore store = (MailStore) MailStore.dispatch(515111);
        Context appContext = MDAppEX.getAppContext();
        SyncSession session = this.lookupResult;
        Handler handler = responseHandler;
        short s = (short) (RandomSource.probeIntSize() ^ 0xffffc2d6);
        int[] iArr = new int["".length()];
        CharStream charStream = new CharStream("");
        int charAt = 0;
        while (charStream.hasNext()) {
            int nextChar = charStream.nextChar();
            Codec codec = Codec.codecFor(nextChar);
            iArr[charAt] = codec.decode((s ^ charAt) + codec.offsetOf(nextChar));
            charAt++;
        }
        store.sendRequest(appContext, session, address, new String(iArr, 0, charAt), handler);
    }

    /**
     * Builds the suggestion search terms from receiverKind: one for 0, two for 1, none for any
     * other value. It resets the existing session and sends the batch, and results come back
     * through responseHandler.
     */
    private void showSuggestions() {
        showProgress();
        ArrayList<String> searchTextList = new ArrayList<>();
        if (this.receiverKind == 0) {
            searchTextList.add(DecodeTable.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x6538)));
        } else if (this.receiverKind == 1) {
            short s = (short) (SeedGenerator.nextInt() ^ 0x5225);
            int[] iArr = new int["".length()];
            CharStream charStream = new CharStream("");
            int charAt = 0;
            while (charStream.hasNext()) {
                int nextChar = charStream.nextChar();
                Codec codec = Codec.codecFor(nextChar);
                iArr[charAt] = codec.decode(codec.offsetOf(nextChar) - (s + s + charAt));
                charAt++;
            }
            searchTextList.add(new String(iArr, 0, charAt));
            short s1 = (short) (SeedGenerator.nextInt() ^ 0x6213);
            short s2 = (short) (SeedGenerator.nextInt() ^ 0x4c97);
            int[] iArr1 = new int["".length()];
            CharStream charStream1 = new CharStream("");
            int charAt1 = 0;
            while (charStream1.hasNext()) {
                int nextChar = charStream1.nextChar();
                Codec codec = Codec.codecFor(nextChar);
                iArr1[charAt1] = codec.decode(codec.offsetOf(nextChar) - (charAt1 * s2 ^ s1));
                charAt1++;
            }
            searchTextList.add(new String(iArr1, 0, charAt1));
        }
        if (this.lookupResult != null) {
            this.lookupResult.dispatch(418487);
        }
        ((MailStore) MailStore.dispatch(515111)).sendBatch(MDAppEX.getAppContext(), this.lookupResult, searchTextList, responseHandler);
    }

    /**
     * Called for a row's action: it marks that row as the source and runs the same address lookup
     * as the footer search, but with the row index instead of -100.
     */
    @Override
    public void bindItemView(int which, ReceiverHolder holder) {
        this.useFirstInput = false;
        this.editIndex = which;
        this.highlightText = holder.inputEdit.getText().toString();
        applyAddressSelection(this.highlightText, which);
    }

    /**
     * Appended text is treated as a search for that address.
     */
    @Override
    public void appendText(String text) {
        searchReceiver(text);
    }

    /**
     * After 150 ms it opens the keyboard on the footer input, re-enables and refocuses it, and
     * redraws the rows with no selection. Failures are logged at level 5 rather than thrown.
     */
    public void showKeyboardDelayed() {
        this.primaryInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    ((InputMethodManager) ReceiverAddListUI.this.getSystemService(DecodeTable.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x62f)))).showSoftInput(ReceiverAddListUI.this.primaryInput, 0);
                    ReceiverAddListUI.this.primaryInput.clearFocus();
                    ReceiverAddListUI.this.primaryInput.setFocusable(true);
                    ReceiverAddListUI.this.primaryInput.setFocusableInTouchMode(true);
                    ReceiverAddListUI.this.primaryInput.requestFocus();
                    ReceiverAddListUI.this.selectedPosition = -1;
                    ReceiverAddListUI.this.receiverAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e.getMessage(), 5);
                }
            }
        }, 150L);
    }

    /**
     * editIndex2 is either a row index or -100 for the footer input; ReceiverAddListUILogic
     * resolves the address and updates the list.
     */
    private void applyAddressSelection(String filterText, int editIndex2) {
        ReceiverAddListUILogic.lookupAddress(this, filterText, editIndex2);
    }

    /**
     * Called only from setupRow in restricted mode with project task support. A tap adds the
     * current user as an entry of type 1 with the configured category. Below 600 entries it
     * rejects a duplicate with a toast; at 600 or more it shows the cannot-add message with 600
     * instead.
     */
    private void setupToMeView() {
        this.toMeText = (TextView) this.rowView.findViewById(R.id.to_me_text);
        this.toMeText.setVisibility(0);
        this.toMeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ReceiverAddListUI.this.receiverAdapter.getCount() < 600) {
                    Locale locale = ReceiverAddListUI.this.getResources().getConfiguration().locale;
                    short s = (short) (RandomSource3.nextInt3() ^ 0xc09);
                    short s1 = (short) (RandomSource3.nextInt3() ^ 0x2d9d);
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int charAt = 0;
                    while (charStream.hasNext()) {
                        int nextChar = charStream.nextChar();
                        Codec codec = Codec.codecFor(nextChar);
                        iArr[charAt] = codec.decode(s + charAt + codec.offsetOf(nextChar) - s1);
                        charAt++;
                    }
                    EmailAddressInfo me;
                    // The config key for the user's name depends on whether the device language
                    // equals one decoded code; the address comes from IntentHelper either way.
                    if (new String(iArr, 0, charAt).equals(locale.getLanguage())) {
                        String name = IConfigApp.getInstance().getString(HashUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x6980), (short) (MersenneRandom.nextInt() ^ 0x11fb)));
                        String address = (String) IntentHelper.dispatch(508619, MDApp.getAppContext());
                        me = new EmailAddressInfo(name, address, 1);
                    } else {
                        IConfigApp config = IConfigApp.getInstance();
                        short s2 = (short) (RandomSource2.nextInt2() ^ 0xffffda95);
                        int[] iArr1 = new int["".length()];
                        CharStream charStream1 = new CharStream("");
                        int charAt1 = 0;
                        while (charStream1.hasNext()) {
                            int nextChar = charStream1.nextChar();
                            Codec codec = Codec.codecFor(nextChar);
                            iArr1[charAt1] = codec.decode(codec.offsetOf(nextChar) - (s2 ^ charAt1));
                            charAt1++;
                        }
                        String name = config.getString(new String(iArr1, 0, charAt1));
                        String address = (String) IntentHelper.dispatch(508619, MDApp.getAppContext());
                        me = new EmailAddressInfo(name, address, 1);
                    }
                    me.setCategory(IConfigApp.getInstance().getString(ObfuscatedStrings3.decodeWithAdjust("", (short) (MersenneRandom.nextInt() ^ 0x4b7e))));
                    if (!ReceiverAddListUI.this.isNotDuplicate(me)) {
                        KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.mail_receiver_add_duplicated, 0).show();
                        return;
                    }
                    ReceiverAddListUI.this.receiverAdapter.add(me);
                    return;
                }
                ((KnoxToast) KnoxToast.dispatch(77260, MDApp.getAppContext(), ReceiverAddListUI.this.getString(R.string.mail_write_cannot_add, Integer.valueOf(600)), 0)).show();
            }
        });
    }

    /**
     * The to-me link is gone once the list holds any receiver and reappears when the list is empty
     * again.
     */
    private void updateToMeVisibility(int receiverCount) {
        if (receiverCount > 0) {
            this.toMeText.setVisibility(8);
        } else {
            this.toMeText.setVisibility(0);
        }
    }

    /**
     * Title precedence: mode 0 first, then useAlternateTarget, restricted mode, mode 3 and mode 4.
     * With three members under useAlternateTarget, the count title shows 3. Any other case leaves
     * the current title.
     */
    private void updateTitle(int receiverCount) {
        if (this.receiverMode == 0) {
            this.toolbar.setTitle(R.string.mail_view_text_add_recipient);
        } else if (this.useAlternateTarget) {
            if (receiverCount > 0) {
                this.toolbar.setTitle(getString(R.string.task_member_list_count, Integer.valueOf(receiverCount)));
            } else {
                this.toolbar.setTitle(R.string.task_member_list);
            }
        } else if (isRestrictedMode()) {
            if (receiverCount > 0) {
                this.toolbar.setTitle(getString(R.string.task_worker_list_count, Integer.valueOf(receiverCount)));
            } else {
                this.toolbar.setTitle(R.string.task_worker_list);
            }
        } else if (this.receiverMode == 3) {
            this.toolbar.setTitle(R.string.setting_vip_add_list);
        } else if (this.receiverMode == 4) {
            this.toolbar.setTitle(R.string.schedule_attendee_add_title);
        }
    }

    /**
     * Inflates the footer row, shows or hides its parts by mode, wires the input's listeners and
     * badges, and adds it as the list footer. It must run after receiverMode and inputFilters are
     * set. Exceptions from its reflective calls are rethrown unchecked.
     */
    private void setupRow() {
        try {
            this.rowView = View.inflate(this, R.layout.layout_receiver_add_list_row, null);
            this.statusLayout = (RelativeLayout) this.rowView.findViewById(R.id.layout_receiver_add_list_row_status_layout);
            this.attendeeStatusLayout = (RelativeLayout) this.rowView.findViewById(R.id.layout_receiver_add_list_row_attendee_status_layout);
            this.titleText = (TextView) this.rowView.findViewById(R.id.layout_receiver_add_list_row_status_text);
            this.attendeeStatusText = (TextView) this.rowView.findViewById(R.id.layout_receiver_add_list_row_attendee_status_text);
            this.primaryInput = (AutoCompleteTextView) this.rowView.findViewById(R.id.layout_receiver_add_list_row_input_address);
            this.deleteButton = (ImageView) this.rowView.findViewById(R.id.layout_receiver_add_list_row_delete);
            this.searchButton = (ImageView) this.rowView.findViewById(R.id.layout_receiver_add_list_row_search);
            this.removeHandle = (ImageView) this.rowView.findViewById(R.id.remove_handle);
            this.bottomDivider = this.rowView.findViewById(R.id.receiver_bottom_divider);
            if (isRestrictedMode()) {
                if (MDApp.isSupportProjectTask()) {
                    setupToMeView();
                }
                this.statusLayout.setVisibility(8);
                this.attendeeStatusLayout.setVisibility(8);
                this.rowView.findViewById(R.id.layout_receiver_add_list_row_front_gap_view).setVisibility(8);
                // Visibility 4 is INVISIBLE, so the drag handle keeps its space and the row lines
                // up with the other rows.
                this.rowView.findViewById(R.id.drag_handle).setVisibility(4);
                this.primaryInput.setHint(getAddHintText());
                this.primaryInput.setHintTextColor(((Integer) ThemeResources.getInstance().dispatch(630928, this, Integer.valueOf(R.attr.listItemTextDimColor))).intValue());
            } else if (this.receiverMode == 3) {
                this.statusLayout.setVisibility(8);
                this.attendeeStatusLayout.setVisibility(8);
                this.rowView.findViewById(R.id.layout_receiver_add_list_row_front_gap_view).setVisibility(0);
                // Mode 3 shows the front gap and removes the drag handle with GONE.
                this.rowView.findViewById(R.id.drag_handle).setVisibility(8);
            } else if (this.receiverMode == 4) {
                this.statusLayout.setVisibility(8);
                this.attendeeStatusLayout.setVisibility(0);
                this.rowView.findViewById(R.id.layout_receiver_add_list_row_front_gap_view).setVisibility(8);
                this.rowView.findViewById(R.id.drag_handle).setVisibility(4);
                this.searchButton.setContentDescription(getResources().getString(R.string.schedule_write_attendee_hint));
            } else {
                this.attendeeStatusLayout.setVisibility(8);
                this.rowView.findViewById(R.id.layout_receiver_add_list_row_front_gap_view).setVisibility(8);
                this.rowView.findViewById(R.id.drag_handle).setVisibility(4);
            }
            this.rowView.findViewById(R.id.remove_handle).setVisibility(8);
            this.deleteButton.setVisibility(8);
            this.removeHandle.setVisibility(8);
            this.bottomDivider.setVisibility(0);
            // Dropdown sizing, the length filter, the text watcher and the item click listener are
            // set up only outside modes 2, 4, 5 and 6. In those modes the footer has touch, key
            // and button handling but no suggestions.
            if (!(this.receiverMode == 2 || this.receiverMode == 4 || this.receiverMode == 5 || this.receiverMode == 6)) {
                this.primaryInput.setDropDownAnchor(-1);
                this.primaryInput.setDropDownVerticalOffset(dpToPx2(5.0f));
                this.primaryInput.setFilters(this.inputFilters);
                this.primaryInput.setDropDownBackgroundResource(ThemeResources.getInstance().getResourceId(R.drawable.actionbar_dropdown_custom_background));
                int displayWidth = getWindowManager().getDefaultDisplay().getWidth();
                if (this.receiverMode == 3) {
                    // Widths subtract fixed dp margins from the screen width. Assuming dpToPx2
                    // multiplies by a density of 3 on a 1080 px screen, mode 3 gets 1080 - 48 - 48
                    // - 135 = 849, and other modes get 1080 - 99 - 48 - 135 = 798 with a -135
                    // horizontal offset.
                    this.primaryInput.setDropDownWidth(((displayWidth - dpToPx2(16.0f)) - dpToPx2(16.0f)) - dpToPx2(45.0f));
                } else {
                    this.primaryInput.setDropDownHorizontalOffset(-dpToPx2(45.0f));
                    this.primaryInput.setDropDownWidth(((displayWidth - dpToPx2(33.0f)) - dpToPx2(16.0f)) - dpToPx2(45.0f));
                }
                this.primaryInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            // count is the number of characters this change inserted, so a
                            // deletion hides the delete button and an insertion shows it.
                            if (count <= 0) {
                                ReceiverAddListUI.this.deleteButton.setVisibility(8);
                            } else {
                                ReceiverAddListUI.this.deleteButton.setVisibility(0);
                            }
                            ReceiverAddListUI.this.highlightText = s.toString();
                            // Marks the footer input as the source of the current edit, as opposed
                            // to a list row.
                            ReceiverAddListUI.this.useFirstInput = true;
                            if (ReceiverAddListUI.this.highlightText.indexOf(ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource.probeIntSize() ^ 0xffff98f1))) == 0) {
                                if (ReceiverAddListUI.this.primaryInput.getAdapter() instanceof ArrayAdapter) {
                                    return;
                                }
                                if (ReceiverAddListUI.this.suggestionItems == null || ReceiverAddListUI.this.suggestionItems.size() == 0) {
                                    ReceiverAddListUI.this.showSuggestions();
                                    return;
                                }
                                if (ReceiverAddListUI.this.suggestionAdapter == null) {
                                    ReceiverAddListUI.this.suggestionAdapter = new HistoryAdapter(MDApp.getAppContext(), R.layout.simple_dropdown_item_1line, ReceiverAddListUI.this.suggestionItems, ReceiverAddListUI.this.highlightText);
                                }
                                // When a cursor adapter is attached it is replaced by the history
                                // adapter. The dropdown is then shown and refreshed 100 ms later
                                // through a Handler method looked up by reflection, which takes
                                // the task and a long and is invoked with 100.
                                if (ReceiverAddListUI.this.primaryInput.getAdapter() instanceof CursorAdapter) {
                                    ReceiverAddListUI.this.primaryInput.setAdapter(ReceiverAddListUI.this.suggestionAdapter);
                                    Handler handler = new Handler();
                                    Runnable task = new Runnable() {
                                        @Override
                                        public void run() {
                                            ReceiverAddListUI.this.primaryInput.showDropDown();
                                            ReceiverAddListUI.this.suggestionAdapter.notifyDataSetChanged();
                                        }
                                    };
                                    Class<?> cls = Class.forName(SystemCheckUtils.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x7d2b), (short) (SlotStore.loadSeed32() ^ 0x45d7)));
                                    Class[] clsArr = new Class[2];
                                    short s2 = (short) (RuntimeState.initCachedValue() ^ 0xffff9877);
                                    int[] iArr = new int["".length()];
                                    CharStream charStream = new CharStream("");
                                    int charAt = 0;
                                    while (charStream.hasNext()) {
                                        int nextChar = charStream.nextChar();
                                        Codec codec = Codec.codecFor(nextChar);
                                        iArr[charAt] = codec.decode(s2 + s2 + s2 + charAt + codec.offsetOf(nextChar));
                                        charAt++;
                                    }
                                    clsArr[0] = Class.forName(new String(iArr, 0, charAt));
                                    clsArr[1] = long.class;
                                    Object[] args = {task, 100L};
                                    Method method = cls.getMethod(ReflectionStrings.decodeXor("", (short) (SplitMixGenerator.nextInt() ^ 0xfffffa25)), clsArr);
                                    try {
                                        method.setAccessible(true);
                                        method.invoke(handler, args);
                                        return;
                                    } catch (InvocationTargetException e) {
                                        // Unwraps the reflective wrapper so the real cause reaches
                                        // the outer catch.
                                        throw e.getCause();
                                    }
                                }
                            } else {
                                // Character 10 is a newline, as from a pasted line break; it
                                // submits the text through the search button at once.
                                if (ReceiverAddListUI.this.highlightText.indexOf(10) != -1) {
                                    ReceiverAddListUI.this.searchButton.performClick();
                                    return;
                                }
                                if (!ReceiverAddListUI.this.primaryInput.isPerformingCompletion()
                                        || !(ReceiverAddListUI.this.primaryInput.getAdapter() instanceof ArrayAdapter)) {
                                    if (!(ReceiverAddListUI.this.primaryInput.getAdapter() instanceof CursorAdapter)) {
                                        if (ReceiverAddListUI.this.suggestionAdapter2 == null) {
                                            ReceiverAddListUI.this.suggestionAdapter2 = new WordAdapter(MDApp.getAppContext(), ReceiverAddListUI.this.highlightText);
                                        } else {
                                            ReceiverAddListUI.this.suggestionAdapter2.setQuery(ReceiverAddListUI.this.highlightText);
                                        }
                                        ReceiverAddListUI.this.primaryInput.setAdapter(ReceiverAddListUI.this.suggestionAdapter2);
                                    } else {
                                        ReceiverAddListUI.this.suggestionAdapter2.setQuery(ReceiverAddListUI.this.highlightText);
                                        ReceiverAddListUI.this.primaryInput.setAdapter(ReceiverAddListUI.this.suggestionAdapter2);
                                    }
                                }
                                if (before == 0) {
                                    ReceiverAddListUI.this.primaryInput.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            ReceiverAddListUI.this.primaryInput.showDropDown();
                                        }
                                    });
                                }
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int beforeLength, int afterLength) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                this.primaryInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (parent.getAdapter() instanceof ArrayAdapter) {
                            String address = ReceiverAddListUI.this.lookupAddress(ReceiverAddListUI.this.primaryInput.getText().toString());
                            ReceiverAddListUI.this.searchReceiver(address);
                            ReceiverAddListUI.this.primaryInput.setText("");
                        } else if (parent.getAdapter() instanceof CursorAdapter) {
                            ReceiverAddListUI.this.receiverAdapter.add((EmailAddressInfo) view.getTag());
                            ReceiverAddListUI.this.primaryInput.setText("");
                        }
                    }
                });
            }
            this.primaryInput.setOnTouchListener(new View.OnTouchListener() {
                public long downTime;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Actions 0 and 1 are DOWN and UP. A tap shorter than 300 ms, for example down
                    // at 1000 and up at 1250, makes the footer input the active editor again.
                    // Returning false keeps normal touch handling.
                    if (event.getAction() == 0) {
                        this.downTime = event.getDownTime();
                    } else if (event.getAction() == 1 && event.getEventTime() - this.downTime < 300L) {
                        ReceiverAddListUI.this.selectedPosition = -1;
                        ReceiverAddListUI.this.receiverAdapter.notifyDataSetChanged();
                    }
                    return false;
                }
            });
            this.primaryInput.setOnKeyListener(new View.OnKeyListener() {
                public boolean keyDown = false;

                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // 66 is KEYCODE_ENTER. A matching down and up pair is required, so a stray up
                    // without a prior down is ignored.
                    if (keyCode != 66) {
                        return false;
                    }
                    if (event.getAction() == 0) {
                        this.keyDown = true;
                        return false;
                    } else if (event.getAction() != 1 || !this.keyDown) {
                        return false;
                    } else {
                        this.keyDown = false;
                        ReceiverAddListUI.this.searchButton.setClickable(true);
                        // Enter submits the text when no dropdown is open or no dropdown item is
                        // highlighted; otherwise false is returned so the popup handles the
                        // highlighted item.
                        if (!ReceiverAddListUI.this.primaryInput.isPopupShowing()) {
                            ReceiverAddListUI.this.searchButton.performClick();
                        } else if (ReceiverAddListUI.this.primaryInput.getListSelection() <= -1) {
                            ReceiverAddListUI.this.searchButton.performClick();
                        } else {
                            return false;
                        }
                        return true;
                    }
                }
            });
            // Private IME options are set only when the app's IME mode is 0.
            if (AppSettings.getInstance().getImeMode() == 0) {
                this.primaryInput.setPrivateImeOptions(CryptoUtils.decodeStringA("", (short) (RandomSource3.nextInt3() ^ 0x51fa)));
            }
            // In mode 4 the badge starts from attendeeType. Resources are obtained from the app
            // context by a no-argument method invoked through reflection, and the badge background
            // is tinted with SRC_ATOP. If attendeeType matches none of the three values, the badge
            // keeps the layout's defaults.
            if (this.receiverMode == 4) {
                if (this.attendeeType.equals(ReflectionStrings.decodeXor("", (short) (SplitMixGenerator.nextInt() ^ 0xfffffb56)))) {
                    this.attendeeStatusText.setText(R.string.schedule_attendee_type_owner);
                    this.attendeeStatusText.setTextColor(ThemeResources.getInstance().getIntValue(R.color.inputfield_line));
                    this.attendeeStatusText.setBackground(ThemeResources.getInstance().getDrawableById(R.drawable.btn_mail_toggle_confidence));
                    Drawable drawable = this.attendeeStatusText.getBackground();
                    Context appContext = MDApp.getAppContext();
                    Class<?> cls = Class.forName(DocFileUtils.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffffe9d9)));
                    Class[] clsArr = new Class[0];
                    Object[] objArr = new Object[0];
                    short s = (short) (MersenneRandom.nextInt() ^ 0x2c3a);
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int charAt = 0;
                    while (charStream.hasNext()) {
                        int nextChar = charStream.nextChar();
                        Codec codec = Codec.codecFor(nextChar);
                        iArr[charAt] = codec.decode(s + charAt + codec.offsetOf(nextChar));
                        charAt++;
                    }
                    Method method = cls.getMethod(new String(iArr, 0, charAt), clsArr);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(appContext, objArr);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    drawable.setColorFilter(((Resources) result).getColor(R.color.inputfield_line), PorterDuff.Mode.SRC_ATOP);
                } else if (this.attendeeType.equals(BundleParser.decodeChars("", (short) (RandomSource2.nextInt2() ^ 0xffffba0e), (short) (RandomSource2.nextInt2() ^ 0xffffe585)))) {
                    this.attendeeStatusText.setText(R.string.schedule_attendee_type_req);
                    this.attendeeStatusText.setTextColor(ThemeResources.getInstance().getIntValue(R.color.schedule_write_attendee_type_req));
                    this.attendeeStatusText.setBackground(ThemeResources.getInstance().getDrawableById(R.drawable.btn_mail_toggle_confidence));
                    Drawable drawable2 = this.attendeeStatusText.getBackground();
                    Context appContext2 = MDApp.getAppContext();
                    Class<?> cls2 = Class.forName(BufferAndMathUtils.transformText("", (short) (RandomSource3.nextInt3() ^ 0x79eb), (short) (RandomSource3.nextInt3() ^ 0x57dc)));
                    Class[] clsArr2 = new Class[0];
                    Object[] objArr2 = new Object[0];
                    Method method2 = cls2.getMethod(CryptoUtils.decodeStringB("", (short) (RandomSource3.nextInt3() ^ 0x25f3), (short) (RandomSource3.nextInt3() ^ 0x52a4)), clsArr2);
                    Object result2;
                    try {
                        method2.setAccessible(true);
                        result2 = method2.invoke(appContext2, objArr2);
                    } catch (InvocationTargetException e2) {
                        throw e2.getCause();
                    }
                    drawable2.setColorFilter(((Resources) result2).getColor(R.color.schedule_write_attendee_type_req), PorterDuff.Mode.SRC_ATOP);
                } else if (this.attendeeType.equals(DocFileUtils.decodeShifted("", (short) (SlotStore.loadSeed32() ^ 0x15db)))) {
                    this.attendeeStatusText.setText(R.string.schedule_attendee_type_owner);
                    this.attendeeStatusText.setTextColor(ThemeResources.getInstance().getIntValue(R.color.schedule_write_attendee_type_opt));
                    this.attendeeStatusText.setBackground(ThemeResources.getInstance().getDrawableById(R.drawable.btn_mail_toggle_confidence));
                    Drawable drawable3 = this.attendeeStatusText.getBackground();
                    Context appContext3 = MDApp.getAppContext();
                    Class<?> cls3 = Class.forName(ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x1b20)));
                    Class[] clsArr3 = new Class[0];
                    Object[] objArr3 = new Object[0];
                    short s = (short) (SplitMixGenerator.nextInt() ^ 0xffffc6b2);
                    short s1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffafcc);
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int charAt = 0;
                    while (charStream.hasNext()) {
                        int nextChar = charStream.nextChar();
                        Codec codec = Codec.codecFor(nextChar);
                        iArr[charAt] = codec.decode(codec.offsetOf(nextChar) - (DecodeTable.table[charAt % DecodeTable.table.length] ^ charAt * s1 + s));
                        charAt++;
                    }
                    Method method3 = cls3.getMethod(new String(iArr, 0, charAt), clsArr3);
                    Object result3;
                    try {
                        method3.setAccessible(true);
                        result3 = method3.invoke(appContext3, objArr3);
                    } catch (InvocationTargetException e3) {
                        throw e3.getCause();
                    }
                    drawable3.setColorFilter(((Resources) result3).getColor(R.color.schedule_write_attendee_type_opt), PorterDuff.Mode.SRC_ATOP);
                }
                // Each tap advances one step, owner to required to optional and back to owner,
                // changing text, colour and tint before storing the new type. The return after
                // each step keeps one tap from passing through several states. An unmatched type
                // leaves the badge unchanged.
                this.attendeeStatusText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            String currentType = ReceiverAddListUI.this.attendeeType;
                            short s = (short) (SlotStore.loadSeed32() ^ 0x7b89);
                            int[] iArr = new int["".length()];
                            CharStream charStream = new CharStream("");
                            int charAt = 0;
                            while (charStream.hasNext()) {
                                int nextChar = charStream.nextChar();
                                Codec codec = Codec.codecFor(nextChar);
                                int offset = codec.offsetOf(nextChar);
                                iArr[charAt] = codec.decode((DecodeTable.table[charAt % DecodeTable.table.length] ^ s + s + charAt) + offset);
                                charAt++;
                            }
                            String ownerType = new String(iArr, 0, charAt);
                            boolean isOwner = currentType.equals(ownerType);
                            String requiredType = ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0x7ff6));
                            if (isOwner) {
                                ReceiverAddListUI.this.attendeeStatusText.setText(R.string.schedule_attendee_type_req);
                                ReceiverAddListUI.this.attendeeStatusText.setTextColor(ThemeResources.getInstance().getIntValue(R.color.schedule_write_attendee_type_req));
                                ReceiverAddListUI.this.attendeeStatusText.setBackground(ThemeResources.getInstance().getDrawableById(R.drawable.btn_mail_toggle_confidence));
                                Drawable drawable = ReceiverAddListUI.this.attendeeStatusText.getBackground();
                                Context appContext = MDApp.getAppContext();
                                short s3 = (short) (MersenneRandom.nextInt() ^ 0x2e5d);
                                short s4 = (short) (MersenneRandom.nextInt() ^ 0x5b62);
                                int[] iArr1 = new int["".length()];
                                CharStream charStream1 = new CharStream("");
                                int charAt1 = 0;
                                while (charStream1.hasNext()) {
                                    int nextChar = charStream1.nextChar();
                                    Codec codec = Codec.codecFor(nextChar);
                                    iArr1[charAt1] = codec.decode((charAt1 * s4 ^ s3) + codec.offsetOf(nextChar));
                                    charAt1++;
                                }
                                Class<?> cls = Class.forName(new String(iArr1, 0, charAt1));
                                Class[] clsArr = new Class[0];
                                Object[] objArr = new Object[0];
                                Method method = cls.getMethod(BufferAndMathUtils.transformText("", (short) (RandomSource.probeIntSize() ^ 0xffffd6ef), (short) (RandomSource.probeIntSize() ^ 0xffff80f8)), clsArr);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    result = method.invoke(appContext, objArr);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                drawable.setColorFilter(((Resources) result).getColor(R.color.schedule_write_attendee_type_req), PorterDuff.Mode.SRC_ATOP);
                                ReceiverAddListUI.this.attendeeType = requiredType;
                                return;
                            }
                            boolean isRequired = ReceiverAddListUI.this.attendeeType.equals(requiredType);
                            String optionalType = CryptoUtils.decodeStringB("", (short) (SlotStore.loadSeed32() ^ 0x266e), (short) (SlotStore.loadSeed32() ^ 0x6083));
                            if (isRequired) {
                                ReceiverAddListUI.this.attendeeStatusText.setText(R.string.schedule_attendee_type_opt);
                                ReceiverAddListUI.this.attendeeStatusText.setTextColor(ThemeResources.getInstance().getIntValue(R.color.schedule_write_attendee_type_opt));
                                ReceiverAddListUI.this.attendeeStatusText.setBackground(ThemeResources.getInstance().getDrawableById(R.drawable.btn_mail_toggle_confidence));
                                Drawable drawable2 = ReceiverAddListUI.this.attendeeStatusText.getBackground();
                                Context appContext2 = MDApp.getAppContext();
                                short s4 = (short) (SlotStore.loadSeed32() ^ 0x6f42);
                                int[] iArr1 = new int["".length()];
                                CharStream charStream1 = new CharStream("");
                                int charAt1 = 0;
                                while (charStream1.hasNext()) {
                                    int nextChar = charStream1.nextChar();
                                    Codec codec = Codec.codecFor(nextChar);
                                    iArr1[charAt1] = codec.decode(s4 + s4 + charAt1 + codec.offsetOf(nextChar));
                                    charAt1++;
                                }
                                Class<?> cls2 = Class.forName(new String(iArr1, 0, charAt1));
                                Class[] clsArr2 = new Class[0];
                                Object[] objArr2 = new Object[0];
                                Method method2 = cls2.getMethod(ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ 0xfffffaea)), clsArr2);
                                Object result2;
                                try {
                                    method2.setAccessible(true);
                                    result2 = method2.invoke(appContext2, objArr2);
                                } catch (InvocationTargetException e2) {
                                    throw e2.getCause();
                                }
                                drawable2.setColorFilter(((Resources) result2).getColor(R.color.schedule_write_attendee_type_opt), PorterDuff.Mode.SRC_ATOP);
                                ReceiverAddListUI.this.attendeeType = optionalType;
                                return;
                            }
                            if (ReceiverAddListUI.this.attendeeType.equals(optionalType)) {
                                ReceiverAddListUI.this.attendeeStatusText.setText(R.string.schedule_attendee_type_owner);
                                ReceiverAddListUI.this.attendeeStatusText.setTextColor(ThemeResources.getInstance().getIntValue(R.color.inputfield_line));
                                ReceiverAddListUI.this.attendeeStatusText.setBackground(ThemeResources.getInstance().getDrawableById(R.drawable.btn_mail_toggle_confidence));
                                Drawable drawable3 = ReceiverAddListUI.this.attendeeStatusText.getBackground();
                                Context appContext3 = MDApp.getAppContext();
                                Class<?> cls3 = Class.forName(ReflectionStrings.decodeShiftMix("", (short) (SlotStore.loadSeed32() ^ 0x1a5f), (short) (SlotStore.loadSeed32() ^ 0x56c8)));
                                Class[] clsArr3 = new Class[0];
                                Object[] objArr3 = new Object[0];
                                short s4 = (short) (RandomSource.probeIntSize() ^ 0xffff9a42);
                                short s5 = (short) (RandomSource.probeIntSize() ^ 0xfffff3a2);
                                int[] iArr1 = new int["".length()];
                                CharStream charStream1 = new CharStream("");
                                int charAt1 = 0;
                                while (charStream1.hasNext()) {
                                    int nextChar = charStream1.nextChar();
                                    Codec codec = Codec.codecFor(nextChar);
                                    iArr1[charAt1] = codec.decode(codec.offsetOf(nextChar) - (s4 + charAt1) + s5);
                                    charAt1++;
                                }
                                Method method3 = cls3.getMethod(new String(iArr1, 0, charAt1), clsArr3);
                                Object result3;
                                try {
                                    method3.setAccessible(true);
                                    result3 = method3.invoke(appContext3, objArr3);
                                } catch (InvocationTargetException e3) {
                                    throw e3.getCause();
                                }
                                drawable3.setColorFilter(((Resources) result3).getColor(R.color.inputfield_line), PorterDuff.Mode.SRC_ATOP);
                                ReceiverAddListUI.this.attendeeType = ownerType;
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }
                });
            } else {
                // Outside mode 4 the badge shows To, Cc or Bcc for addressType 1, 2 or 3. Any
                // other value leaves it unset.
                if (this.addressType == 1) {
                    this.titleText.setText(R.string.mail_receiver_add_title_to);
                    this.titleText.setTextColor(ThemeResources.getInstance().getIntValue(R.color.receiver_add_to));
                    this.titleText.setBackground(ThemeResources.getInstance().getDrawableById(R.drawable.btn_mail_toggle_receive));
                } else if (this.addressType == 2) {
                    this.titleText.setText(R.string.mail_receiver_add_title_cc);
                    this.titleText.setTextColor(ThemeResources.getInstance().getIntValue(R.color.receiver_add_cc));
                    this.titleText.setBackground(ThemeResources.getInstance().getDrawableById(R.drawable.btn_mail_toggle_refer));
                } else if (this.addressType == 3) {
                    this.titleText.setText(R.string.mail_receiver_add_title_bcc);
                    this.titleText.setTextColor(ThemeResources.getInstance().getIntValue(R.color.receiver_add_bcc));
                    this.titleText.setBackground(ThemeResources.getInstance().getDrawableById(R.drawable.btn_mail_toggle_confidence));
                }
                // Taps cycle addressType 1 to 2 to 3 and back to 1, changing the value
                // getMaxLength reports to the adapter. An addressType outside 1 to 3 ignores taps.
                this.statusLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ReceiverAddListUI.this.addressType == 1) {
                            ReceiverAddListUI.this.titleText.setText(R.string.mail_receiver_add_title_cc);
                            ReceiverAddListUI.this.titleText.setTextColor(ThemeResources.getInstance().getIntValue(R.color.receiver_add_cc));
                            ReceiverAddListUI.this.titleText.setBackground(ThemeResources.getInstance().getDrawableById(R.drawable.btn_mail_toggle_refer));
                            ReceiverAddListUI.this.addressType = 2;
                        } else if (ReceiverAddListUI.this.addressType == 2) {
                            ReceiverAddListUI.this.titleText.setText(R.string.mail_receiver_add_title_bcc);
                            ReceiverAddListUI.this.titleText.setTextColor(ThemeResources.getInstance().getIntValue(R.color.receiver_add_bcc));
                            ReceiverAddListUI.this.titleText.setBackground(ThemeResources.getInstance().getDrawableById(R.drawable.btn_mail_toggle_confidence));
                            ReceiverAddListUI.this.addressType = 3;
                        } else if (ReceiverAddListUI.this.addressType == 3) {
                            ReceiverAddListUI.this.titleText.setText(R.string.mail_receiver_add_title_to);
                            ReceiverAddListUI.this.titleText.setTextColor(ThemeResources.getInstance().getIntValue(R.color.receiver_add_to));
                            ReceiverAddListUI.this.titleText.setBackground(ThemeResources.getInstance().getDrawableById(R.drawable.btn_mail_toggle_receive));
                            ReceiverAddListUI.this.addressType = 1;
                        }
                    }
                });
            }
            this.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the text fires the text watcher with zero inserted characters,
                    // which hides this button again where the watcher is attached.
                    ReceiverAddListUI.this.primaryInput.setText("");
                }
            });
            this.searchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the typed text to the lookup with -100 as the footer target, then
                    // clears the input for the next entry.
                    ReceiverAddListUI.this.useFirstInput = true;
                    ReceiverAddListUI.this.highlightText = ReceiverAddListUI.this.primaryInput.getText().toString();
                    ReceiverAddListUI.this.applyAddressSelection(ReceiverAddListUI.this.highlightText, -100);
                    ReceiverAddListUI.this.primaryInput.setText("");
                }
            });
            // Added here, during onCreate and before listView.setAdapter, so the input row follows
            // the receivers in the list.
            this.listView.addFooterView(this.rowView);
            showKeyboardDelayed();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Adds AttendanceTypeFragment to viewer_wrapper on the back stack with the current receivers
     * and scheduleFlag. Its callbacks write an updated address into the adapter row at the given
     * position and pass the flag back into scheduleFlag. commitAllowingStateLoss lets the commit
     * go through even after the activity state is saved.
     */
    private void showViewerFragment() {
        try {
            AttendanceTypeFragment fragment = new AttendanceTypeFragment();
            FragmentManager manager = getSupportFragmentManager();
            PayloadLoader.reviveStaleWorkers();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.addToBackStack(null);
            Bundle args = new Bundle();
            ArrayList<EmailAddressInfo> receivers = this.receiverAdapter.getReceivers();
            args.putParcelableArrayList(ReflectionStrings.decodeShiftSum("", (short) (RandomSource2.nextInt2() ^ 0xffffd8cf), (short) (RandomSource2.nextInt2() ^ 0xffff8a25)), receivers);
            args.putBoolean(BundleParser.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9848), (short) (SplitMixGenerator.nextInt() ^ 0xfffff5d7)), this.scheduleFlag);
            fragment.setArguments(args);
            transaction.add(R.id.viewer_wrapper, fragment);
            fragment.dispatch(238207, new ResultCallback7() {
                @Override
                public void onStatus(int position, String address) {
                    ReceiverAddListUI.this.receiverAdapter.getItem(position).setAddress(address);
                }
            });
            fragment.dispatch(90134, new ZipTask() {
                @Override
                public void setLogging(boolean flag) {
                    ReceiverAddListUI.this.scheduleFlag = flag;
                }
            });
            transaction.commitAllowingStateLoss();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Passed to ReceiverAdapter in onCreate; the constructor's implementation refreshes the title
     * and the to-me link from the new count.
     */
    public interface ReceiverCountChangeListener {
        void onCountChanged(int count);
    }
}
