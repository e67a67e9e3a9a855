/*
 * Builds and edits a recipient list on an activity screen for mail, schedule, task and group
 * messages. Typed text goes through parseAddress, which splits it into a label and an address.
 * addAddressEntry then applies domain rules that depend on receiverMode and stores the entry in
 * receiverAdapter. Lookup replies arrive in responseHandler, which either fills the autocomplete
 * dropdown (what 103) or turns a returned group list into recipients via setSelectedRecipients and
 * invokeAddSelected (what 104). The finishWith methods return the collected receivers in a
 * RESULT_OK intent and close the screen. Most bundle keys, tags, patterns and log texts are
 * assembled at run time from a character stream and seed values rather than written as literals.
 */
package com.lansabex.mms.ui.mailcompose.receiveradd;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.CursorAdapter;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.mailcompose.MailWriteUI;
import com.lansabex.mms.ui.schedulecompose.ScheduleWriteFragment;
import com.lansabex.mms.ui.taskcompose.TaskWriteFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.BottomSheetMenuFragment;
import app.ui.BoyMarshal;
import app.ui.BufferAndMathUtils;
import app.ui.BundleParser;
import app.ui.CacheStore;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.DecodeTable;
import app.ui.ContactEntryImpl;
import app.ui.ItemGroup2;
import app.ui.KnoxToast;
import app.ui.LoadingDialogFragment;
import app.ui.MailFields;
import app.ui.MersenneRandom;
import app.ui.ObfuscatedStrings3;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.RecipientListFragment;
import app.ui.ReflectionStrings;
import app.ui.SeedGenerator;
import app.ui.SeedSource;
import app.ui.SplitMixGenerator;
import app.ui.HistoryAdapter;
import app.ui.SyncSession;
import app.ui.TaskFilterFragment;
import app.ui.TextCipher;

/**
 * Declared abstract, so a subclass is the screen actually started. That subclass must assign
 * primaryInput and receiverAdapter before any method here that uses them runs, because none of
 * these methods check either for null.
 */
public abstract class ReceiverAddListUIBase extends MDActivityEX {
    /**
     * Main entry box. It is cleared after an append at NO_INDEX, it gets the suggestion dropdown
     * when useFirstInput is set, and finishWithMail reads whatever text is left in it.
     */
    public AutoCompleteTextView primaryInput;
    /**
     * Optional second entry box; the handler checks it for null before showing a dropdown on it.
     */
    public AutoCompleteTextView secondaryInput;
    /**
     * Holds the last lookup reply. The handler reads entries (what 103), groups (what 104) and
     * errorMessage from it, so it must be set before the reply message is posted. If it is null,
     * the handler's own catch logs the failure.
     */
    public SyncSession lookupResult = null;
    /**
     * Suggestions grow with every successful lookup and are never cleared in this class, so
     * results from earlier lookups stay in the dropdown.
     */
    public ArrayList<ContactEntryImpl> suggestionItems = new ArrayList<>();
    /**
     * Created on the first non-empty lookup and then reused for both inputs.
     */
    public HistoryAdapter suggestionAdapter;
    /**
     * Passed to HistoryAdapter only when that adapter is first created.
     */
    public String highlightText;
    public String pendingText;
    /**
     * When true, lookups fill the dropdown of primaryInput and selected groups are appended. When
     * false, secondaryInput gets the dropdown and the selected groups replace the entry at
     * editIndex.
     */
    public boolean useFirstInput = false;
    /**
     * addressType is stamped as the source of every EmailAddressInfo built here. removeInvalid
     * drops entries whose source is 0.
     */
    public int editIndex = -1, addressType = 1;
    /**
     * Checked with Arrays.binarySearch, so it must be sorted ascending for the lookup to be
     * correct. A null or empty array turns the check off.
     */
    public String[] allowedDomains;
    /**
     * One of the MODE_ constants below. It selects the domain rules in addAddressEntry and the
     * limit in getMaxRecipients.
     */
    public int receiverMode = 0;
    /**
     * In MODE_FREE_USER a true value replaces each new entry's address. finishWithSchedule also
     * returns this flag to the caller.
     */
    public boolean scheduleFlag = false;
    /**
     * At most one address-book sheet is tracked; showAddressDialog tears down the previous one
     * before creating another.
     */
    public BottomSheetMenuFragment addressBookDialog = null;
    public LoadingDialogFragment progressDialog;
    /**
     * Picks the intent component in finishWithTarget: RecipientListFragment when true,
     * TaskFilterFragment when false.
     */
    public boolean useAlternateTarget = false;
    public ReceiverAdapter receiverAdapter;
    /**
     * Filled from lookup groups by setSelectedRecipients and consumed by checkTokenExpiry. The
     * setter takes a raw ArrayList, so element types are not checked when it is stored.
     */
    public ArrayList<MailFields> selectedRecipients;

    /**
     * Values for receiverMode. MODE_SEND_MAIL, MODE_GROUP and MODE_TASK form the restricted set
     * tested by isRestrictedMode and by addAddressEntry.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_MAIL_COMPOSE = 1;
    public static final int MODE_SEND_MAIL = 2;
    public static final int MODE_SCHEDULE = 3;
    public static final int MODE_FREE_USER = 4;
    public static final int MODE_GROUP = 5;
    public static final int MODE_TASK = 6;
    /**
     * Despite its name, this limit is returned only for MODE_SCHEDULE. MAX_MAIL_RECIPIENTS is only
     * used multiplied by six, for MODE_GROUP.
     */
    public static final int MAX_TASK_RECIPIENTS = 10;
    public static final int MAX_MAIL_RECIPIENTS = 100;
    /**
     * Position marker telling addAddressEntry to append rather than replace an existing entry.
     */
    public static final int NO_INDEX = -100;
    /**
     * Assigned exactly once, in the static block below, when the class is loaded.
     */
    public static final String FIXED_TEXT;

    static {
        // Each seed call runs at class load, so the resulting text depends on what the seed
        // sources return at that moment.
        int seedA = RandomSource3.nextInt3() ^ (0x606f08cf ^ 0xbef839e6);
        int seedB = MersenneRandom.nextInt();
        // (b | a) & (~b | ~a) keeps a bit only when it is set in exactly one of the two values, so
        // this is seedB XOR seedA, truncated to the low 16 bits by the short cast.
        short textSeed = (short) ((seedB | seedA) & (~seedB | ~seedA));
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            // (s & s) and (s | s) both equal s, so each code point is shifted down by twice
            // textSeed plus its index. With textSeed 5, the first character moves by 10 and the
            // second by 11.
            codes[n] = codec.fromCode(codec.toCode(ch) - ((textSeed & textSeed) + (textSeed | textSeed) + n));
            n++;
        }
        // Only the first n slots are used, which is the number of values the stream actually
        // produced.
        FIXED_TEXT = new String(codes, 0, n);
    }

    /**
     * Compiles a pattern assembled at run time and returns every match in text, in order and with
     * duplicates kept. parseAddress depends on seeing those repeats. The pattern is rebuilt and
     * recompiled on each call.
     */
    public static ArrayList<String> findMatches(String text) {
        ArrayList<String> list = new ArrayList<>();
        short seed1 = (short) (SeedSource.loadSeed32() ^ 0x334c);
        short seed2 = (short) (SeedSource.loadSeed32() ^ 0x1ee7);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            // Multiplication binds tighter than XOR, so character n is shifted down by (n * seed2)
            // ^ seed1.
            codes[n] = codec.fromCode(codec.toCode(ch) - (n * seed2 ^ seed1));
            n++;
        }
        Pattern p = Pattern.compile(new String(codes, 0, n));
        Matcher m = p.matcher(text);
        while (m.find()) {
            list.add(m.group());
        }
        return list;
    }
    /**
     * Receives lookup replies. The Bundle carries an int status under a key built at run time, and
     * msg.what selects the reply kind. 103 feeds the suggestion dropdown, 104 turns a group list
     * into recipients, and any other value is ignored. Status 0 is success, -1 shows a
     * network-error toast, -6 goes straight to MDAppEX.handleError, and any other status is logged
     * and then passed to handleError.
     */
    public Handler responseHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                Bundle data = msg.getData();
                short keySeed1 = (short) (SeedGenerator.nextInt() ^ 0x2703);
                short keySeed2 = (short) (SeedGenerator.nextInt() ^ 0x67e3);
                int[] keyCodes = new int["".length()];
                CharStream keyStream = new CharStream("");
                int keyLength = 0;
                while (keyStream.hasNext()) {
                    int ch = keyStream.next();
                    Codec codec = Codec.forChar(ch);
                    // Each character is shifted down by (keySeed1 + index) and then by keySeed2.
                    keyCodes[keyLength] = codec.fromCode(codec.toCode(ch) - (keySeed1 + keyLength) - keySeed2);
                    keyLength++;
                }
                // Bundle.getInt returns 0 when the key is missing, and 0 is treated below as
                // success.
                int errorCode = data.getInt(new String(keyCodes, 0, keyLength));
                short logSeed1 = (short) (MersenneRandom.nextInt() ^ 0x7362);
                short logSeed2 = (short) (MersenneRandom.nextInt() ^ 0x5074);
                int[] logCodes = new int["".length()];
                CharStream logStream = new CharStream("");
                int logLength = 0;
                while (logStream.hasNext()) {
                    int ch = logStream.next();
                    Codec codec = Codec.forChar(ch);
                    int code = codec.toCode(ch);
                    // Addition binds tighter than XOR, so the table entry is XORed with (2 *
                    // logSeed1 + index * logSeed2), and that result is added to the character's
                    // code.
                    logCodes[logLength] = codec.fromCode((DecodeTable.KEY[logLength % DecodeTable.KEY.length] ^ logSeed1 + logSeed1 + logLength * logSeed2) + code);
                    logLength++;
                }
                String logPrefix = new String(logCodes, 0, logLength);
                switch (msg.what) {
                    case 103:
                        try {
                            // Runs before any branch, so the progress dialog closes whatever the
                            // status turns out to be.
                            dismissProgress();
                            if (errorCode == 0) {
                                if (lookupResult.entries.size() > 0) {
                                    for (int i = 0; i < lookupResult.entries.size(); i++) {
                                        // Every reply entry is wrapped and appended to
                                        // suggestionItems, behind suggestions from earlier
                                        // lookups.
                                        ItemGroup2 iEntry = new ItemGroup2(lookupResult.entries.get(i));
                                        suggestionItems.add(iEntry);
                                    }
                                    if (suggestionAdapter == null)
                                        suggestionAdapter = new HistoryAdapter(MDApp.getAppContext(), R.layout.simple_dropdown_item_1line, suggestionItems, highlightText);
                                    if (useFirstInput) {
                                        // An existing adapter is kept unless it is absent or a
                                        // CursorAdapter, so a box already bound to another kind of
                                        // adapter keeps it and its dropdown does not show these
                                        // results.
                                        if (primaryInput.getAdapter() == null || (primaryInput.getAdapter() instanceof CursorAdapter))
                                            primaryInput.setAdapter(suggestionAdapter);
                                        primaryInput.showDropDown();
                                    } else if (secondaryInput != null) {
                                        if (secondaryInput.getAdapter() == null || (secondaryInput.getAdapter() instanceof CursorAdapter))
                                            secondaryInput.setAdapter(suggestionAdapter);
                                        secondaryInput.showDropDown();
                                    }
                                    // The adapter also backs the box that did not get a dropdown,
                                    // so the list refresh applies to both.
                                    suggestionAdapter.notifyDataSetChanged();
                                } else {
                                    KnoxToast.makeTextFromResource(ReceiverAddListUIBase.this, R.string.lookup_noresult, Toast.LENGTH_SHORT).show();
                                }
                            } else if (errorCode == -1) {
                                ((KnoxToast) KnoxToast.dispatch(77260, ReceiverAddListUIBase.this, getString(R.string.network_error_message), Toast.LENGTH_SHORT)).show();
                            } else if (errorCode != -6) {
                                // Reached for any failing status other than -1 and -6. The message
                                // is logged at level 4 before the shared error handling.
                                IMDLog.push(MDApp.GLOBAL_TAG, logPrefix + lookupResult.errorMessage, 4);
                                MDAppEX.handleError(0, errorCode, lookupResult.errorMessage);
                            } else {
                                // Status -6 goes to the same handler without a log line.
                                MDAppEX.handleError(0, errorCode, lookupResult.errorMessage);
                            }
                        } catch (Exception e) {
                            // Failures inside this case, including a null lookupResult, end here.
                            // The message's what code is not retried.
                            IMDLog.push(MDApp.GLOBAL_TAG, ReceiverAddListUI.class.getName() + BundleParser.decodeA("", (short) (SeedSource.loadSeed32() ^ 0x50de)) + e.getMessage(), 5);
                        }
                        return;
                    case 104:
                        try {
                            dismissProgress();
                            if (errorCode == 0) {
                                if (lookupResult.groups.size() > 0) {
                                    // A copy of the groups is stored, so later changes to
                                    // lookupResult.groups do not reach selectedRecipients.
                                    setSelectedRecipients(ReceiverAddListUIBase.this, new ArrayList<>(lookupResult.groups));
                                    // Converts the stored groups into receiver entries right away;
                                    // see checkTokenExpiry.
                                    invokeAddSelected(ReceiverAddListUIBase.this);
                                } else {
                                    ((KnoxToast) KnoxToast.dispatch(77260, ReceiverAddListUIBase.this, getString(R.string.mail_addressbook_no_list), Toast.LENGTH_SHORT)).show();
                                }
                            } else if (errorCode == -1) {
                                ((KnoxToast) KnoxToast.dispatch(77260, ReceiverAddListUIBase.this, getString(R.string.network_error_message), Toast.LENGTH_SHORT)).show();
                            } else if (errorCode != -6) {
                                IMDLog.push(MDApp.GLOBAL_TAG, logPrefix + lookupResult.errorMessage, 4);
                                MDAppEX.handleError(0, errorCode, lookupResult.errorMessage);
                            } else if (errorCode == 6002) {
                                MDAppEX.handleError(0, errorCode, lookupResult.errorMessage);
                            } else {
                                ((KnoxToast) KnoxToast.dispatch(77260, ReceiverAddListUIBase.this, getString(R.string.mail_addressbook_no_detail), Toast.LENGTH_SHORT)).show();
                            }
                        } catch (Exception e) {
                            IMDLog.push(MDApp.GLOBAL_TAG, ReceiverAddListUI.class.getName() + BundleParser.decodeA("", (short) (SeedSource.loadSeed32() ^ 0x50de)) + e.getMessage(), 5);
                        }
                        break;
                }
                return;
            } catch (Exception e) {
                // Catches failures in reading the Bundle or building the key and prefix, before
                // the switch runs.
                IMDLog.push(MDApp.GLOBAL_TAG, ReceiverAddListUI.class.getName() + BundleParser.decodeA("", (short) (SeedSource.loadSeed32() ^ 0x50de)) + e.getMessage(), 5);
                return;
            }
        }
    };

    /**
     * Static forwarder so the anonymous handler can reach the private conversion method through an
     * explicit activity reference.
     */
    public static void invokeAddSelected(ReceiverAddListUIBase activity) {
        activity.checkTokenExpiry();
    }

    public static void setSelectedRecipients(ReceiverAddListUIBase activity, ArrayList value) {
        activity.selectedRecipients = value;
    }

    /**
     * Turns selectedRecipients into EmailAddressInfo entries and puts them in receiverAdapter. A
     * null list becomes empty, and an empty list only shows a toast. Null elements are skipped,
     * and each kept element contributes its address, name and the current addressType.
     */
    private void checkTokenExpiry() {
        if (selectedRecipients == null) {
            selectedRecipients = new ArrayList<>();
        }
        if (selectedRecipients.size() <= 0) {
            KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.mail_list_must_select, Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<EmailAddressInfo> list = new ArrayList<>();
        for (int i = 0; i < selectedRecipients.size(); i++) {
            EmailAddressInfo info = new EmailAddressInfo();
            if (selectedRecipients.get(i) != null) {
                info.setDomain(selectedRecipients.get(i).address);
                info.setLabel(selectedRecipients.get(i).name);
                info.setSource(addressType);
                list.add(info);
            }
        }
        // In append mode the entries go to the end of the list. Otherwise the entry at editIndex
        // is removed and the whole list is inserted there. For example, editIndex 2 with three
        // selections leaves them at positions 2, 3 and 4.
        if (useFirstInput) {
            receiverAdapter.addAll(list);
        } else {
            // editIndex must be a valid adapter position here; its default of -1 is not.
            receiverAdapter.remove(receiverAdapter.getItem(editIndex));
            receiverAdapter.insertAll(list, editIndex);
        }
    }

    /**
     * Any exception from dismiss is printed and ignored. The reference is kept, so a later call
     * tries again.
     */
    public void dismissProgress() {
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true when the input was handled and false when it was not used. "Handled" covers an
     * entry that was added or replaced, an edit that left the label unchanged, and an entry
     * refused with a domain toast in restricted modes. "Not used" covers a parse failure, a label
     * refused by CacheStore, a domain found in the free-user config list, a pattern and suffix
     * mismatch, or an exception.
     */
    public boolean addAddressEntry(String in, int position) {
        // Built outside the try block, so a failure here reaches the caller instead of being
        // logged.
        String mPattern = CryptoUtils.decodeA("", (short) (RandomSource3.nextInt3() ^ 0x5e75));
        try {
            EmailAddressInfo mInfo = parseAddress(in);
            if (mInfo != null) {
                // The trimmed label must pass CacheStore.isValid. Otherwise the method falls
                // through to return false without logging anything.
                if (mInfo.getLabel().trim() != null && CacheStore.getInstance().isValid(mInfo.getLabel().trim())) {
                    short sepSeed = (short) (RandomSource2.nextInt2() ^ 0xffff960e);
                    int[] sepCodes = new int["".length()];
                    CharStream sepStream = new CharStream("");
                    int sepLength = 0;
                    while (sepStream.hasNext()) {
                        int ch = sepStream.next();
                        Codec codec = Codec.forChar(ch);
                        int code = codec.toCode(ch);
                        // Addition binds tighter than XOR: the table entry is XORed with (2 *
                        // sepSeed + index), then added to the character's code.
                        sepCodes[sepLength] = codec.fromCode((DecodeTable.KEY[sepLength % DecodeTable.KEY.length] ^ sepSeed + sepSeed + sepLength) + code);
                        sepLength++;
                    }
                    String separator = new String(sepCodes, 0, sepLength);
                    if (receiverMode == MODE_SEND_MAIL || receiverMode == MODE_GROUP || receiverMode == MODE_TASK) {
                        String mailLabel = mInfo.getLabel().trim();
                        // The cut happens only when the separator is found after index 0. If it
                        // first appears at index 4 of a 10-character label, the last 6 characters
                        // are kept, separator included.
                        int j = mailLabel.indexOf(separator);
                        if (j > 0)
                            mailLabel = mailLabel.substring(j, mailLabel.length());
                        // A negative binarySearch result means the trimmed label is not in
                        // allowedDomains. The toast is shown and true is returned, so the entry is
                        // refused but reported as handled.
                        if (allowedDomains != null && allowedDomains.length > 0 && Arrays.binarySearch(allowedDomains, mailLabel) < 0) {
                            KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.mail_write_email_text_incorrect, Toast.LENGTH_SHORT).show();
                            return true;
                        }
                    }
                    // In free-user mode with scheduleFlag set, the parsed address is replaced by a
                    // value assembled at run time before any further checks.
                    if (receiverMode == MODE_FREE_USER && scheduleFlag) {
                        short addrSeed = (short) (RandomSource2.nextInt2() ^ 0xffff97b8);
                        int[] addrCodes = new int["".length()];
                        CharStream addrStream = new CharStream("");
                        int addrLength = 0;
                        while (addrStream.hasNext()) {
                            int ch = addrStream.next();
                            Codec codec = Codec.forChar(ch);
                            addrCodes[addrLength] = codec.fromCode(addrSeed + addrLength + codec.toCode(ch));
                            addrLength++;
                        }
                        mInfo.setAddress(new String(addrCodes, 0, addrLength));
                    }
                    // Free-user entries whose domain appears in the configured list are refused,
                    // using the same separator cut as above.
                    if (receiverMode == MODE_FREE_USER) {
                        String mailLabel = mInfo.getLabel().trim();
                        int j = mailLabel.indexOf(separator);
                        if (j > 0)
                            mailLabel = mailLabel.substring(j, mailLabel.length());
                        if (isInDomainList(mailLabel)) {
                            return false;
                        }
                    }
                    String mSuffix = BufferAndMathUtils.decodeB("", (short) (RandomSource3.nextInt3() ^ 0x2567), (short) (RandomSource3.nextInt3() ^ 0x7b6f));
                    // Rejects input where exactly one of these holds: it contains mPattern, or it
                    // ends with mSuffix. Input that has both, or neither, passes.
                    if (((in.contains(mPattern)) && (!in.endsWith(mSuffix))) ||
                            ((!in.contains(mPattern)) && (in.endsWith(mSuffix))))
                        return false;
                    // Appending also clears primaryInput so the next address can be typed.
                    if (position == NO_INDEX) {
                        receiverAdapter.add(mInfo);
                        primaryInput.setText("");
                        receiverAdapter.notifyDataSetChanged();
                    } else {
                        // Replaces the entry only if the label changed. An unchanged label leaves
                        // the list as it is but still returns true.
                        if (!Objects.equals(receiverAdapter.getItem(position).getLabel(), mInfo.getLabel())) {
                            receiverAdapter.remove(receiverAdapter.getItem(position));
                            receiverAdapter.insert(mInfo, position);
                        }
                    }
                    return true;
                }
            }
            else {
                // Reached when parseAddress found differing matches; the refusal is logged at
                // level 4.
                short logSeed = (short) (SplitMixGenerator.nextInt() ^ 0xfffff543);
                int[] logCodes = new int["".length()];
                CharStream logStream = new CharStream("");
                int logLength = 0;
                while (logStream.hasNext()) {
                    int ch = logStream.next();
                    Codec codec = Codec.forChar(ch);
                    logCodes[logLength] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEY[logLength % DecodeTable.KEY.length] ^ logSeed + logLength));
                    logLength++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, ReceiverAddListUI.class.getName() + new String(logCodes, 0, logLength), 4);
            }
        } catch (Exception e) {
            // Any exception is logged at level 5 with a fixed text, without its message, and the
            // method returns false.
            IMDLog.push(MDApp.GLOBAL_TAG, ReceiverAddListUI.class.getName() + TextCipher.decode("", (short) (RandomSource2.nextInt2() ^ 0xffff87d7), (short) (RandomSource2.nextInt2() ^ 0xfffffb5f)), 5);
        }
        return false;
    }

    /**
     * Splits raw input into a label and a domain. Matches that differ from one another yield null.
     * The first match becomes the label, and the input with every copy of it removed, trimmed,
     * becomes the domain. With no matches the label is "" and the domain is the input itself.
     */
    public EmailAddressInfo parseAddress(String address) {
        String mLabel = "";
        ArrayList<String> nList = findMatches(address);
        // For example, matches [X, X] pass with label X, while [X, Y] returns null.
        if (nList.size() > 1) {
            String addressOne = nList.get(0);
            for (int j = 1; j < nList.size(); j++) {
                if (!nList.get(j).equals(addressOne))
                    return null;
            }
        }
        String mDomain = "";
        if (nList.size() >= 1) {
            mLabel = nList.get(0);
            // replace removes every occurrence. For input "Ann X", the domain becomes "Ann" and
            // the label X.
            mDomain = address.replace(mLabel, "").trim();
        }
        // When nothing is left besides the match, the domain falls back to the label, so input
        // that is only X gives both fields the value X.
        if (mDomain != null && "".equals(mDomain.trim())) {
            mDomain = mLabel;
        }
        EmailAddressInfo mInfo = new EmailAddressInfo(mDomain, mLabel, addressType);
        return mInfo;
    }

    /**
     * Opens the address-book bottom sheet for one address. Its arguments carry the address text,
     * its position and an int flag fixed at 0, each under a key built at run time.
     */
    public void showAddressDialog(String address, int position) {
        if (addressBookDialog != null) {
            // The old sheet is torn down by calling onDestroyView directly and dropping the
            // reference, not by dismissing it through the fragment manager.
            addressBookDialog.onDestroyView();
            addressBookDialog = null;
        }
        FragmentManager fManager = getSupportFragmentManager();
        // Without a fragment manager, the failure is logged and no sheet is shown.
        if (fManager == null) {
            short nullSeed = (short) (MersenneRandom.nextInt() ^ 0x350e);
            int[] nullCodes = new int["".length()];
            CharStream nullStream = new CharStream("");
            int nullLength = 0;
            while (nullStream.hasNext()) {
                int ch = nullStream.next();
                Codec codec = Codec.forChar(ch);
                nullCodes[nullLength] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEY[nullLength % DecodeTable.KEY.length] ^ nullSeed + nullLength));
                nullLength++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(nullCodes, 0, nullLength), 4);
            return;
        }
        Bundle args = new Bundle();
        short addressKeySeed = (short) (MersenneRandom.nextInt() ^ 0x20ee);
        int[] addressKeyCodes = new int["".length()];
        CharStream addressKeyStream = new CharStream("");
        int addressKeyLength = 0;
        while (addressKeyStream.hasNext()) {
            int ch = addressKeyStream.next();
            Codec codec = Codec.forChar(ch);
            int code = codec.toCode(ch);
            addressKeyCodes[addressKeyLength] = codec.fromCode((DecodeTable.KEY[addressKeyLength % DecodeTable.KEY.length] ^ addressKeySeed + addressKeySeed + addressKeyLength) + code);
            addressKeyLength++;
        }
        args.putString(new String(addressKeyCodes, 0, addressKeyLength), address);
        args.putInt(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0x6d24)), position);
        short flagSeed1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffad1e);
        short flagSeed2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffbe18);
        int[] flagCodes = new int["".length()];
        CharStream flagStream = new CharStream("");
        int flagLength = 0;
        while (flagStream.hasNext()) {
            int ch = flagStream.next();
            Codec codec = Codec.forChar(ch);
            flagCodes[flagLength] = codec.fromCode((flagLength * flagSeed2 ^ flagSeed1) + codec.toCode(ch));
            flagLength++;
        }
        args.putInt(new String(flagCodes, 0, flagLength), 0);
        this.addressBookDialog = new BottomSheetMenuFragment();
        this.addressBookDialog.setArguments(args);
        try {
            if (addressBookDialog != null)
                addressBookDialog.show(fManager, TextCipher.decode("", (short) (RandomSource3.nextInt3() ^ 0x3b88), (short) (RandomSource3.nextInt3() ^ 0x174f)));
        } catch (Exception e) {
            short errSeed1 = (short) (RandomSource.probeIntSize() ^ 0xffffbb99);
            short errSeed2 = (short) (RandomSource.probeIntSize() ^ 0xfffff469);
            int[] errCodes = new int["".length()];
            CharStream errStream = new CharStream("");
            int errLength = 0;
            while (errStream.hasNext()) {
                int ch = errStream.next();
                Codec codec = Codec.forChar(ch);
                int code = codec.toCode(ch);
                errCodes[errLength] = codec.fromCode((DecodeTable.KEY[errLength % DecodeTable.KEY.length] ^ errSeed1 + errSeed1 + errLength * errSeed2) + code);
                errLength++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(errCodes, 0, errLength), 5);
        }
    }

    @Override
    public void hideKeyboard() {
        // The system-service name is produced by a helper at run time.
        InputMethodManager imm = (InputMethodManager)getSystemService(ReflectionStrings.decodeStringB("", (short) (SplitMixGenerator.nextInt() ^ 0xfffffdb6), (short) (SplitMixGenerator.nextInt() ^ 0xffff88b9)));
        // Every link from window to token is checked, because hiding needs the token of an
        // attached window. If any link is null, nothing happens.
        if (imm != null && getWindow() != null && getWindow().getDecorView() != null && getWindow().getDecorView().getWindowToken() != null)
            imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
    }

    public void showKeyboard(View view) {
        // Like hideKeyboard, the service name comes from a helper. A null view or service means
        // the call is skipped.
        InputMethodManager imm = (InputMethodManager)getSystemService(BundleParser.decodeA("", (short) (SeedSource.loadSeed32() ^ 0x1670)));
        if (imm != null && view != null)
            imm.showSoftInput(view, 0);
    }

    /**
     * Returns true when the part of mailLabel from its last '@' onward matches one of the entries
     * in a config value. The config value is read under a run-time key and split by a run-time
     * separator. Empty input, a missing or empty config value, or a label without '@' gives false.
     */
    public boolean isInDomainList(String mailLabel) {
        String mailDomain = mailLabel;
        if (!TextUtils.isEmpty(mailDomain)) {
            IConfigApp mConfig = IConfigApp.getInstance();
            short keySeed1 = (short) (RandomSource3.nextInt3() ^ 0x1472);
            short keySeed2 = (short) (RandomSource3.nextInt3() ^ 0x5554);
            int[] keyCodes = new int["".length()];
            CharStream keyStream = new CharStream("");
            int keyLength = 0;
            while (keyStream.hasNext()) {
                int ch = keyStream.next();
                Codec codec = Codec.forChar(ch);
                keyCodes[keyLength] = codec.fromCode(keySeed1 + keyLength + codec.toCode(ch) - keySeed2);
                keyLength++;
            }
            String mKey = new String(keyCodes, 0, keyLength);
            // The config value is fetched up to three times; each read goes through IConfigApp.
            if (mConfig.getValue(mKey) != null && !IConfigApp.getInstance().getValue(mKey).equals("")) {
                String mEntry = IConfigApp.getInstance().getValue(mKey);
                String[] aEntries = mEntry.split(BoyMarshal.decodeCode("", (short) (RandomSource3.nextInt3() ^ 0x4db3), (short) (RandomSource3.nextInt3() ^ 0x4dd)));
                int j = mailDomain.lastIndexOf(64);
                if (j > -1) {
                    mailDomain = mailDomain.substring(j);
                    if (Arrays.asList(aEntries).contains(mailDomain)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Closes any earlier dialog first, so only one progress dialog is tracked at a time.
     */
    public void showProgress() {
        dismissProgress();
        progressDialog = new LoadingDialogFragment();
        FragmentManager fManager = getSupportFragmentManager();
        short tagSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffa929);
        int[] tagCodes = new int["".length()];
        CharStream tagStream = new CharStream("");
        int tagLength = 0;
        while (tagStream.hasNext()) {
            int ch = tagStream.next();
            Codec codec = Codec.forChar(ch);
            tagCodes[tagLength] = codec.fromCode(codec.toCode(ch) - (tagSeed + tagSeed + tagSeed + tagLength));
            tagLength++;
        }
        // Shown under a tag built at run time by shifting each character down by 3 * tagSeed plus
        // its index.
        progressDialog.show(fManager, new String(tagCodes, 0, tagLength));
    }

    /**
     * Returns the current receivers with RESULT_OK and closes. The intent's component class is not
     * used to start anything here, only to carry the result.
     */
    public void finishWithTasks() {
        Intent iBack = new Intent(this, TaskWriteFragment.class);
        ArrayList<EmailAddressInfo> iRec = receiverAdapter.getReceivers();
        short keySeed = (short) (RandomSource.probeIntSize() ^ 0xffffacef);
        int[] keyCodes = new int["".length()];
        CharStream keyStream = new CharStream("");
        int keyLength = 0;
        while (keyStream.hasNext()) {
            int ch = keyStream.next();
            Codec codec = Codec.forChar(ch);
            // The key is built by adding 3 * keySeed plus the index to each character.
            keyCodes[keyLength] = codec.fromCode(keySeed + keySeed + keySeed + keyLength + codec.toCode(ch));
            keyLength++;
        }
        iBack.putParcelableArrayListExtra(new String(keyCodes, 0, keyLength), iRec);
        setResult(RESULT_OK, iBack);
        finish();
    }

    public void finishWithSchedule() {
        Intent iBack = new Intent(this, ScheduleWriteFragment.class);
        ArrayList<EmailAddressInfo> iRec = receiverAdapter.getReceivers();
        // Two extras are returned: the receiver list and scheduleFlag, each under its own run-time
        // key.
        iBack.putParcelableArrayListExtra(DecodeTable.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff018)), iRec);
        short keySeed = (short) (MersenneRandom.nextInt() ^ 0x7a3f);
        int[] keyCodes = new int["".length()];
        CharStream keyStream = new CharStream("");
        int keyLength = 0;
        while (keyStream.hasNext()) {
            int ch = keyStream.next();
            Codec codec = Codec.forChar(ch);
            keyCodes[keyLength] = codec.fromCode(codec.toCode(ch) - (keySeed + keySeed + keyLength));
            keyLength++;
        }
        iBack.putExtra(new String(keyCodes, 0, keyLength), scheduleFlag);
        setResult(RESULT_OK, iBack);
        finish();
    }

    public void finishWithTarget() {
        // Same result shape as finishWithTasks, with the component chosen by useAlternateTarget.
        Intent iBack = new Intent(this, (useAlternateTarget) ? RecipientListFragment.class : TaskFilterFragment.class);
        ArrayList<EmailAddressInfo> iRec = receiverAdapter.getReceivers();
        short keySeed1 = (short) (SplitMixGenerator.nextInt() ^ 0xffff97cb);
        short keySeed2 = (short) (SplitMixGenerator.nextInt() ^ 0xffff84a9);
        int[] keyCodes = new int["".length()];
        CharStream keyStream = new CharStream("");
        int keyLength = 0;
        while (keyStream.hasNext()) {
            int ch = keyStream.next();
            Codec codec = Codec.forChar(ch);
            // Multiplication binds before XOR, so character i is shifted down by (i * keySeed2) ^
            // keySeed1.
            keyCodes[keyLength] = codec.fromCode(codec.toCode(ch) - (keyLength * keySeed2 ^ keySeed1));
            keyLength++;
        }
        iBack.putParcelableArrayListExtra(new String(keyCodes, 0, keyLength), iRec);
        setResult(RESULT_OK, iBack);
        finish();
    }

    public void finishWithMail() {
        Intent iBack = new Intent(this, MailWriteUI.class);
        short modeSeed = (short) (RandomSource2.nextInt2() ^ 0xffff8079);
        int[] modeCodes = new int["".length()];
        CharStream modeStream = new CharStream("");
        int modeLength = 0;
        while (modeStream.hasNext()) {
            int ch = modeStream.next();
            Codec codec = Codec.forChar(ch);
            modeCodes[modeLength] = codec.fromCode(codec.toCode(ch) - (modeSeed ^ modeLength));
            modeLength++;
        }
        // Marks the result as MODE_SEND_MAIL regardless of the current receiverMode.
        iBack.putExtra(new String(modeCodes, 0, modeLength), MODE_SEND_MAIL);
        ArrayList<EmailAddressInfo> iRec = receiverAdapter.getReceivers();
        String unConfirmTxt = primaryInput.getText().toString().trim();
        // Text still in primaryInput that was never confirmed is added as one more receiver if
        // CacheStore accepts it. It is not run through parseAddress or the domain rules.
        if (!TextUtils.isEmpty(unConfirmTxt) && (CacheStore.getInstance().isValid(unConfirmTxt))) {
            EmailAddressInfo newInfo = new EmailAddressInfo(unConfirmTxt);
            newInfo.setSource(addressType);
            iRec.add(newInfo);
        }
        short listSeed = (short) (RandomSource3.nextInt3() ^ 0x7e71);
        int[] listCodes = new int["".length()];
        CharStream listStream = new CharStream("");
        int listLength = 0;
        while (listStream.hasNext()) {
            int ch = listStream.next();
            Codec codec = Codec.forChar(ch);
            listCodes[listLength] = codec.fromCode((listSeed ^ listLength) + codec.toCode(ch));
            listLength++;
        }
        iBack.putParcelableArrayListExtra(new String(listCodes, 0, listLength), iRec);
        setResult(RESULT_OK, iBack);
        finish();
    }

    /**
     * True for MODE_SEND_MAIL, MODE_GROUP and MODE_TASK, the same set addAddressEntry restricts to
     * allowedDomains.
     */
    public boolean isRestrictedMode() {
        boolean res = false;
        if (receiverMode == MODE_SEND_MAIL || receiverMode == MODE_GROUP || receiverMode == MODE_TASK) {
            res = true;
        }
        return res;
    }

    /**
     * Converts density-independent pixels to whole pixels. The Resources object is fetched by
     * reflection, with class and method names built at run time and invoked with no arguments on
     * the application context.
     */
    public int dpToPx2(float dp) {
        Context mContext = MDApp.getAppContext();
        Resources mResources = null;
        try {
            short classSeed = (short) (RandomSource.probeIntSize() ^ 0xffff89f0);
            int[] classCodes = new int["".length()];
            CharStream classStream = new CharStream("");
            int classLength = 0;
            while (classStream.hasNext()) {
                int ch = classStream.next();
                Codec codec = Codec.forChar(ch);
                classCodes[classLength] = codec.fromCode(classSeed + classSeed + classLength + codec.toCode(ch));
                classLength++;
            }
            mResources = (Resources) loadClass(new String(classCodes, 0, classLength), new Class[] {}, mContext, new Object[] {}, ObfuscatedStrings3.decodeWithOffset("", (short) (SeedSource.loadSeed32() ^ 0x44be)));
        } catch (Throwable t) {
            // sneakyThrow never returns normally. Writing "throw" lets the compiler treat this
            // path as ending, so mResources is known to be assigned below.
            throw sneakyThrow(t);
        }
        // applyDimension multiplies dp by the display density, and the int cast truncates. For
        // example, 16dp at density 2.0 gives 32, and 1.5dp at density 1.5 gives 2.25, which
        // becomes 2.
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mResources.getDisplayMetrics());
    }

    /**
     * Removes, in place, every entry whose source is 0 and returns the same list object.
     */
    public ArrayList<EmailAddressInfo> removeInvalid(ArrayList<EmailAddressInfo> list) {
        for (int i = 0; i < list.size(); i++) {
            EmailAddressInfo address = list.get(i);
            if (address.getSource() == 0) {
                list.remove(address);
                // Removal shifts later items left, so the index steps back to recheck the slot.
                // For [0, 0, 1], both zeros are removed and [1] remains.
                i--;
            }
        }
        return list;
    }

    /**
     * Cuts the trimmed label at a run-time separator found after index 0, then reports whether
     * that text passes isInDomainList.
     */
    public boolean isBlockedAddress(EmailAddressInfo eAddress) {
        String tmp = eAddress.getLabel().trim();
        int pos = tmp.indexOf(CryptoUtils.decodeStringB("", (short) (RandomSource3.nextInt3() ^ 0x5754), (short) (RandomSource3.nextInt3() ^ 0x3eb3)));
        if (pos > 0)
            tmp = tmp.substring(pos, tmp.length());
        if (isInDomainList(tmp))
            return true;
        return false;
    }

    /**
     * Limits by mode: MODE_SCHEDULE gives 10, MODE_FREE_USER for a free user gives 30, and
     * MODE_GROUP gives 600. Every other case, including MODE_FREE_USER for a paying user, reads
     * the limit from config.
     */
    public int getMaxRecipients() {
        if (receiverMode == MODE_SCHEDULE)
            return MAX_TASK_RECIPIENTS;
        if (receiverMode == MODE_FREE_USER) {
            if (MDApp.isFreeUser())
                return 30;
        }
        if (receiverMode == MODE_GROUP)
            return MAX_MAIL_RECIPIENTS * 6;
        String mEntry = IConfigApp.getInstance().getString(ReflectionStrings.decodeXorSum("", (short) (SeedSource.loadSeed32() ^ 0x42c5), (short) (SeedSource.loadSeed32() ^ 0xbd6)));
        int maxN = 0;
        try {
            // A missing or non-numeric config value leaves the limit at 0.
            maxN = Integer.parseInt(mEntry);
        } catch (NumberFormatException ignored) {
        }
        return maxN;
    }

    /**
     * Looks up a public method by name and parameter types on a class named at run time, then
     * invokes it on obj with args. A null obj works for static methods.
     */
    private Object loadClass(String className, Class<?>[] ptypes, Object obj, Object args[], String methodName) throws Throwable {
        Class<?> sysClass = Class.forName(className);
        Method sysMethod = sysClass.getMethod(methodName, ptypes);
        try {
            sysMethod.setAccessible(true);
            return sysMethod.invoke(obj, args);
        } catch (InvocationTargetException e2) {
            // Unwraps the reflection wrapper so callers see the invoked method's own exception.
            throw e2.getCause();
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it performs no check at run time and the original
        // throwable propagates as is.
        throw (T) thrown;
    }
}
