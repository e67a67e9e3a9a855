/*
 * Binds the rows of a mail list RecyclerView from a Cursor. Besides text, each row gets checkbox
 * state for multi-select, search highlighting, flag, category and folder indicators, and sender or
 * recipient labels. Every entry point passes an integer action code to handleAction: the
 * RecyclerView overrides, the constructor, invoke and dispatch. handleAction reduces the code
 * modulo a divisor computed at runtime and switches on the remainder. Remainders it does not
 * handle go on to handleExtra, and the static accessState uses the same reduction to expose fields
 * to other classes. Configuration actions set the public fields (viewMode, checkedItems, search
 * fields, folder flags), and row binding reads them afterwards, so they must be set before the
 * list binds.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.format.Time;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.primitives.Longs;
import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.adapter.SearchSpanUtil;
import com.lansabex.mms.ui.util.DisplayFontManager;
import com.lansabex.mms.ui.view.CursorRecyclerViewAdapter;
import com.lansabex.mms.ui.view.SplitCoordinatorLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;

public class MailListAdapter extends CursorRecyclerViewAdapter {
    /**
     * Static, so every adapter instance shares one value, and the last instance to run its
     * settings action decides it. Set only when a config boolean is enabled and a config string
     * differs from a runtime-built value. Read when choosing how shared-sender names are shown.
     */
    public static boolean hasNoteFlag;
    /**
     * Static and set from a config boolean during settings loading. When false, row binding
     * ignores cursor column 37 and treats it as false for every row, so the matching indicator
     * view is always hidden.
     */
    public static boolean matchSecondaryField;
    /**
     * Holds the value of DisplayFontManager.getSubFontSize for the current font level, not a
     * typeface style. It is only read through accessState.
     */
    public int fontStyle;
    public String searchQuery;
    public int searchFlags;
    public String ownAddress;
    /**
     * One flag per adapter position, used only in view mode 1. It stays null until mode 1 is
     * entered with at least one item, and entering mode 1 replaces any earlier array. It can grow
     * through the resize action but never shrinks. Rows at positions past its length bind as
     * unchecked.
     */
    public boolean[] checkedItems;
    public boolean showFlagForAll;
    public boolean isTabletLayout;
    public boolean hasHeader;
    public int accountId;
    public boolean useV8Style;
    public boolean selectionDisabled;
    public boolean isNormalFolder;
    public boolean isInboxLike;
    /**
     * Receives the loading-footer notification and the current checkedItems array. Both
     * notifications are skipped while it is null.
     */
    public LookupItemCallbacks callback;
    public boolean supportsMailNote;
    public int searchScope;
    public boolean showFlagIcon;
    /**
     * True after a select-all with true. When SUPPORT_MAIL_ALL_PERIOD is on, binding any unchecked
     * row in mode 1 clears it again.
     */
    public boolean allSelected;
    public int fontSize;
    public String accountName;
    public boolean nameLookupDisabled;
    /**
     * Read only when deciding whether a row counts for search purposes, together with the
     * effective view mode.
     */
    public int searchMode = 0;
    public int folderType;
    /**
     * Known values are 0, 1 and 2. Mode 1 shows checkboxes and hides the header. Mode 2 enables
     * search highlighting. Modes 0 and 2 show the header.
     */
    public int viewMode;

    /**
     * Public way for other classes to run any action code. It behaves exactly like dispatch.
     */
    public Object invoke(int action, Object... args) {
        return handleAction(action, args);
    }

    public Object dispatch(int action, Object... args) {
        return handleAction(action, args);
    }

    /**
     * RecyclerView callbacks hold no logic of their own; each forwards its arguments under a fixed
     * action code.
     */
    @Override
    public void onBindLoadingFooter() {
        handleAction(383695);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handleAction(592323, holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor) {
        handleAction(341267, holder, cursor);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group) {
        // The returned object is cast straight to ViewHolder, so the action reached by this code
        // must return one.
        return (RecyclerView.ViewHolder) handleAction(289764, group);
    }

    /**
     * folderType and viewMode are stored before the setup action runs, so whatever that action
     * reads already sees both values.
     */
    public MailListAdapter(Context context, int folderType, int viewMode, Cursor cursor) {
        super(context, cursor);
        this.folderType = folderType;
        this.viewMode = viewMode;
        handleAction(32267);
    }

    // Dispatches an action code to the matching operation; unknown codes go on to handleExtra.
    private Object handleAction(int action, Object... args) {
        // Stays null for actions that only change state; only the id-collecting action and the
        // count action assign it.
        Object result = null;
        // Java's % takes the sign of the dividend. A positive code therefore always gives a
        // remainder between zero and the absolute divisor minus one, and a negative code gives
        // zero or a negative remainder that reaches no case here and goes to handleExtra.
        int caseId = action % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (caseId) {
            case 1:
                // Collects the item ids of all checked positions. It calls getItemId for every
                // position and checks list.contains first, so an id that appears at two checked
                // positions is kept once. For example, flags [true,false,true] with ids 10,11,10
                // give [10]. The result is null when no selection array exists.
                if (checkedItems != null) {
                    ArrayList list = new ArrayList<>();
                    for (int position = 0; position < checkedItems.length; position++) {
                        long itemId = getItemId(position);
                        if (checkedItems[position] && !list.contains(itemId)) {
                            list.add(Long.valueOf(itemId));
                        }
                    }
                    result = Longs.toArray(list);
                    break;
                }
                result = null;
                break;
            case 2:
                {
                    // Select-all or clear-all. Without a selection array it does nothing at all,
                    // and no notification is sent.
                    boolean selected = (Boolean) args[0];
                    if (checkedItems != null) {
                        // In this mode the array may be shorter than the cursor. A further action
                        // first runs with the row count, and then only the first count entries are
                        // written. Otherwise Arrays.fill covers the whole array, whatever its
                        // length.
                        if (MDApp.SUPPORT_MAIL_ALL_PERIOD) {
                            int count = getCursor().getCount();
                            handleAction(521551, count);
                            for (int position = 0; position < count; position++) {
                                checkedItems[position] = selected;
                            }
                        } else {
                            Arrays.fill(checkedItems, selected);
                        }
                        allSelected = selected;
                        // Rebinding every row lets each checkbox pick up the new flag from
                        // checkedItems.
                        notifyDataSetChanged();
                    }
                    break;
                }
            case 3:
                // Nothing in this class sets the flag back, so contact lookup stays off for the
                // rest of this adapter's life.
                nameLookupDisabled = true;
                break;
            case 4:
                selectionDisabled = (Boolean) args[0];
                break;
            case 5:
                {
                    // Switches the view mode. mode is the new viewMode and itemCount sizes the
                    // fresh selection array.
                    int mode = (Integer) args[0];
                    int itemCount = (Integer) args[1];
                    viewMode = mode;
                    if (mode == 1) {
                        if (getHeaderView() != null) {
                            setHeaderViewVisibility(false);
                        }
                        if (getItemCount() > 0) {
                            // A fresh array drops any earlier selection. Its size comes from the
                            // caller's itemCount, not from the cursor.
                            checkedItems = new boolean[itemCount];
                            // The row open in the split layout becomes the first checked row, if
                            // its index fits the new array. For example, with itemCount 20 and
                            // selected index 3, only entry 3 starts true. The selected index is
                            // then reset to -1, so that row loses its highlight outside mode 1.
                            if (this.mSelectedCursorIndex > -1) {
                                int selectedIndex = this.mSelectedCursorIndex;
                                boolean[] items = checkedItems;
                                if (selectedIndex < items.length) {
                                    items[this.mSelectedCursorIndex] = true;
                                }
                            }
                            handleAction(6519);
                            this.mSelectedCursorIndex = -1;
                        }
                    } else if ((mode == 2 || mode == 0) && getHeaderView() != null) {
                        setHeaderViewVisibility(true);
                    }
                    // Runs for every mode so that checkboxes, header visibility and highlights all
                    // rebind.
                    notifyDataSetChanged();
                    break;
                }
            case 27:
                {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                    int position = (Integer) args[1];
                    // The superclass binds the row first. The header decoration only applies when
                    // a header exists, is visible, and this position is the first one after the
                    // top bar items.
                    super.onBindViewHolder(holder, position);
                    if (hasHeader && mIsHeaderVisible && position == getTopBarItemCount()) {
                        handleAction(80, holder);
                    }
                    break;
                }
            case 39:
                this.callback = (LookupItemCallbacks) args[0];
                break;
            case 40:
                {
                    View view = (View) args[0];
                    // hasHeader tracks whether a non-null header was set, so passing null both
                    // removes the header and turns off its decoration.
                    hasHeader = view != null;
                    setHeaderView(view);
                    break;
                }
            case 41:
                {
                    String query = (String) args[0];
                    int flags = (Integer) args[1];
                    int mode = (Integer) args[2];
                    int scope = (Integer) args[3];
                    // Search settings are only stored here. Rows read them the next time they
                    // bind, through the highlight actions.
                    searchQuery = query;
                    searchFlags = flags;
                    searchMode = mode;
                    searchScope = scope;
                    break;
                }
            case 42:
                {
                    // The flag icon needs show to be true. It then appears on every row when
                    // showForAll is true, and otherwise only for senders that RecipientList
                    // reports as flagged.
                    boolean show = (Boolean) args[0];
                    boolean showForAll = (Boolean) args[1];
                    showFlagIcon = show;
                    showFlagForAll = showForAll;
                    break;
                }
            case 53:
                {
                    // Binds one mail row from the cursor's current position. It reads columns,
                    // resolves names, and then runs one action per part of the row.
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                    Cursor cursor = (Cursor) args[1];
                    // A runtime-built marker string. Text columns equal to it become true
                    // booleans: with equalsIgnoreCase for most flag columns, and with exact equals
                    // for column 34.
                    String yes = StringDecoder.decodeShift("", (short) (KeySeed.value() ^ 0x7b0f));
                    if (cursor != null) {
                        try {
                            // A closed cursor leaves the recycled row showing whatever it was last
                            // bound to.
                            if (cursor.isClosed()) {
                                break;
                            }
                            // The cursor position is the adapter position used to index
                            // checkedItems and to compare with the selected index and the pinned
                            // header count.
                            int position = cursor.getPosition();
                            MailItemViewHolder2 rowHolder = (MailItemViewHolder2) holder;
                            String messageId = cursor.getString(0);
                            String accountKey = cursor.getString(5);
                            String participants = cursor.getString(3);
                            String toAddresses = cursor.getString(23);
                            String ccAddresses = cursor.getString(24);
                            String bccAddresses = cursor.getString(25);
                            String fromText = cursor.getString(8);
                            String senderName = cursor.getString(9);
                            String senderAddress = cursor.getString(10);
                            boolean isDimmed = yes.equalsIgnoreCase(cursor.getString(11));
                            cursor.getInt(33);
                            String snippet = cursor.getString(20);
                            String toList = cursor.getString(12);
                            String ccList = cursor.getString(13);
                            String multiValueId = cursor.getString(30);
                            String fullTime = cursor.getString(21);
                            boolean hasAttachment = yes.equalsIgnoreCase(cursor.getString(16));
                            boolean isImportant = yes.equalsIgnoreCase(cursor.getString(17));
                            boolean isUnread = yes.equalsIgnoreCase(cursor.getString(15));
                            boolean isReply = yes.equalsIgnoreCase(cursor.getString(28));
                            // A row counts as shared when column 7 exactly equals a second
                            // runtime-built value.
                            String sharedValue = PairKeyDecoder.decode("", (short) (MaskSeed.value() ^ 0x627d),
                                    (short) (MaskSeed.value() ^ 0x5799));
                            boolean isShared = sharedValue.equals(cursor.getString(7));
                            boolean isVisibleShare = yes.equals(cursor.getString(34));
                            String sharedMailboxEmail = cursor.getString(35);
                            String dateMillis = cursor.getString(22);
                            String sharedSenders = cursor.getString(43);
                            int personCount = cursor.getInt(44);
                            String categoryId = cursor.getString(40);
                            int categoryColor = cursor.getInt(42);
                            String classification = cursor.getString(14);
                            boolean isScheduled = yes.equalsIgnoreCase(cursor.getString(36));
                            boolean hasNote = yes.equalsIgnoreCase(cursor.getString(38));
                            boolean isV8Message = yes.equalsIgnoreCase(cursor.getString(39));
                            int senderType = cursor.getInt(45);
                            // Column 37 is only consulted when matchSecondaryField is on.
                            boolean isMeeting = matchSecondaryField ? yes.equalsIgnoreCase(cursor.getString(37)) : false;
                            // For the folder type returned here, both shared-sender splitting and
                            // contact lookup are skipped, so primaryName and secondaryName stay
                            // empty strings.
                            int skippedFolder = (Integer) AccountState.getInstance().dispatch(399157);
                            String primaryName = "";
                            String secondaryName = "";
                            if (folderType != skippedFolder) {
                                // With more than one person, the sender list is split on a
                                // runtime-built separator. The first part becomes the primary name
                                // and the second part, if present, the secondary name; later parts
                                // are dropped. For example, "A", "B" and "C" joined by the
                                // separator, with personCount 3, give primary "A" and secondary
                                // "B". With one person the whole string is the primary name.
                                if (isShared && !TextUtils.isEmpty(sharedSenders)) {
                                    if (personCount > 1) {
                                        short key = (short) (ShiftSeed.value() ^ 0xffffaebb);
                                        int[] codes = new int["".length()];
                                        CharCursor chars = new CharCursor("");
                                        int length = 0;
                                        while (chars.hasNext()) {
                                            int ch = chars.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            codes[length] = codec.fromCode(key + key + key + length + codec.toCode(ch));
                                            length++;
                                        }
                                        String separator = new String(codes, 0, length);
                                        String[] parts = sharedSenders.split(separator);
                                        sharedSenders = parts[0];
                                        if (parts.length > 1) {
                                            secondaryName = parts[1];
                                        }
                                    }
                                    primaryName = sharedSenders;
                                }
                                // Lookup is skipped when the AccountState check for this folder
                                // type returns true, when the action on the item view returns
                                // true, or when lookup has been disabled. A cached record
                                // overwrites the address and name fields. The shared names are
                                // only overwritten for shared rows, and the secondary name only
                                // when there is more than one person.
                                if (!(Boolean) AccountState.getInstance().dispatch(103023, this.folderType)
                                        && !(Boolean) handleAction(173905, holder.itemView) && !nameLookupDisabled) {
                                    MutableRecord contact = CacheStore.getInstance()
                                            .lookupContact(accountKey, participants, toAddresses, ccAddresses, primaryName,
                                            secondaryName, senderType, senderAddress, senderName, fromText);
                                    if (contact != null) {
                                        toAddresses = (String) contact.dispatchEvent(103017);
                                        ccAddresses = (String) contact.dispatchEvent(45069);
                                        participants = (String) contact.dispatchEvent(51512);
                                        senderAddress = (String) contact.dispatchEvent(437789);
                                        senderName = (String) contact.dispatchEvent(598741);
                                        fromText = (String) contact.dispatchEvent(90138);
                                        if (isShared) {
                                            primaryName = (String) contact.dispatchEvent(238207);
                                            if (personCount > 1) {
                                                secondaryName = (String) contact.dispatchEvent(540794);
                                            }
                                        }
                                    }
                                }
                            }
                            // Uses senderAddress after any lookup replacement, so the flag check
                            // follows the cached address rather than the raw cursor value.
                            boolean isFlaggedSender = (Boolean) RecipientList.getInstance().dispatch(128773, senderAddress);
                            // The possibly replaced address fields go to a further action together
                            // with the message id.
                            handleAction(212528, messageId, toAddresses, ccAddresses, bccAddresses, fromText);
                            // One folder type shows a fixed indicator image. Folder types below 1
                            // instead read the row's own folder id from column 1 and folder name
                            // from column 46, and show a folder label for it.
                            if (this.folderType == ((Integer) AccountState.getInstance().dispatch(534360)).intValue()) {
                                ((ImageView) MailItemViewHolder2.getItemView(515090, rowHolder)).setVisibility(View.VISIBLE);
                            } else if (this.folderType < 1) {
                                long folderId = cursor.getLong(1);
                                String folderName = cursor.getString(46);
                                handleAction(315549, rowHolder, folderId, folderName);
                            }
                            // The category, shared-name, color and flag actions run in this order.
                            // Each one reads only its arguments and the adapter's fields.
                            handleAction(109530, rowHolder, messageId, accountKey, categoryId, categoryColor);
                            handleAction(25834, rowHolder, messageId, isShared, primaryName, secondaryName, personCount, isUnread);
                            handleAction(186790, rowHolder, isDimmed, isUnread);
                            handleAction(141732, rowHolder, isFlaggedSender);
                            // ReplyOption gathers the subject-line inputs. The classification is
                            // added only for inbox-like folders, and the full time string only for
                            // the folder type returned by AccountState here. The other inputs are
                            // always set.
                            ReplyOption option = new ReplyOption();
                            option.dispatch(592323, fontSize);
                            option.dispatch(321926, participants);
                            option.dispatch(38648, snippet);
                            option.dispatch(270408, ccList);
                            option.dispatch(57965, toList);
                            boolean isSpecialFolder = this.folderType == ((Integer) AccountState.getInstance().dispatch(444229)).intValue();
                            option.dispatch(444247, isReply, isSpecialFolder);
                            option.dispatch(328352, isVisibleShare);
                            option.dispatch(251106, multiValueId);
                            option.dispatch(328360, hasAttachment);
                            option.dispatch(418483, isImportant);
                            option.dispatch(592311, sharedMailboxEmail);
                            if (isInboxLike) {
                                option.dispatch(527944, classification);
                            }
                            option.dispatch(489309, isScheduled);
                            option.dispatch(630941, supportsMailNote && hasNote);
                            option.dispatch(57958, useV8Style && isV8Message);
                            if (this.folderType == ((Integer) AccountState.getInstance().dispatch(103015)).intValue()) {
                                option.dispatch(598752, fullTime);
                            }
                            // The subject action returns the text it displayed, or null. The
                            // sender-line action that follows then receives that text.
                            String subjectText = (String) handleAction(212547, (TextView) rowHolder.dispatch(605218), option);
                            handleAction(637452, (TextView) rowHolder.dispatch(32234), messageId, subjectText, toAddresses,
                                    ccAddresses, bccAddresses, fromText, senderName, senderAddress);
                            // Column 22 must hold a decimal millisecond value. Null or non-numeric
                            // text throws NumberFormatException, which the catch below logs, and
                            // the meeting view, divider, checkbox and highlight of that row are
                            // then not updated.
                            handleAction(309116, (TextView) rowHolder.dispatch(231769), Long.parseLong(dateMillis));
                            if (isMeeting) {
                                ((View) MailItemViewHolder2.getItemView(199633, rowHolder)).setVisibility(View.VISIBLE);
                            } else {
                                ((View) MailItemViewHolder2.getItemView(199633, rowHolder)).setVisibility(View.GONE);
                            }
                            // The divider appears only in mode 0, with a header set, on the first
                            // row after the pinned header items.
                            if (viewMode == 0 && getHeaderView() != null && position == mPinHeaderItemCount) {
                                ((View) MailItemViewHolder2.getItemView(173880, rowHolder)).setVisibility(View.VISIBLE);
                            } else {
                                ((View) MailItemViewHolder2.getItemView(173880, rowHolder)).setVisibility(View.GONE);
                            }
                            CheckBox checkBox = (CheckBox) MailItemViewHolder2.getItemView(225379, rowHolder);
                            View itemView = rowHolder.itemView;
                            // Sets the checkbox before the checked state is read just below, since
                            // mode 1 takes its highlight from that checkbox.
                            handleAction(573067, position, checkBox, itemView);
                            boolean checked;
                            // In mode 1 the highlight follows the checkbox just set. In other
                            // modes only the selected cursor index gets it, and only in split
                            // layout.
                            if (viewMode == 1) {
                                checked = ((CheckBox) MailItemViewHolder2.getItemView(225379, rowHolder)).isChecked();
                            } else {
                                if (this.mSelectedCursorIndex == position && SplitCoordinatorLayout.isSplitLayout()) {
                                    checked = true;
                                } else {
                                    checked = false;
                                }
                                if (checked) {
                                    // Posting the runnable to the item view delays it until the
                                    // view has been laid out.
                                    rowHolder.itemView.post(new FocusRunnable(this, rowHolder));
                                }
                            }
                            handleAction(212537, rowHolder.itemView, checked);
                        } catch (Exception e) {
                            // Any exception while binding one row is logged at level 5 and
                            // swallowed, so the list keeps working but that row may stay partly
                            // bound.
                            IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                        }
                    }
                    break;
                }
            case 54:
                {
                    // Inflating with a null root means the row layout's root layout_* attributes
                    // are not applied from a parent.
                    View view = View.inflate(((ViewGroup) args[0]).getContext(), R.layout.mail_recyclerview_row, null);
                    result = new MailItemViewHolder2(this, view);
                    break;
                }
            case 73:
                {
                    // Grows the selection array to size, keeping existing flags; new entries start
                    // false. A smaller size leaves it unchanged. checkedItems must be non-null
                    // here.
                    int size = (Integer) args[0];
                    boolean[] items = checkedItems;
                    if (size > items.length) {
                        checkedItems = Arrays.copyOf(items, size);
                    }
                    break;
                }
            case 74:
                {
                    // Decides, only in tablet layout, whether to run the per-message action with
                    // code 25830, based on which address fields are present.
                    String messageId = (String) args[0];
                    String toAddresses = (String) args[1];
                    String ccAddresses = (String) args[2];
                    String bccAddresses = (String) args[3];
                    String fromText = (String) args[4];
                    if (isTabletLayout) {
                        String separator = DualKeyDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffbbfa),
                                (short) (OffsetSeed.value() ^ 0xffffda20));
                        // When the To field contains a runtime-built token and the cached address
                        // of fromText equals ownAddress, the action runs if Cc and Bcc are both
                        // null. It also runs if Cc equals fromText, Bcc is null and Cc splits into
                        // exactly two parts.
                        if (toAddresses != null) {
                            short firstKey = (short) (ShiftSeed.value() ^ 0xfffffc01);
                            short secondKey = (short) (ShiftSeed.value() ^ 0xfffff09b);
                            int[] codes = new int["".length()];
                            CharCursor chars = new CharCursor("");
                            int length = 0;
                            while (chars.hasNext()) {
                                int ch = chars.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes[length] = codec.fromCode(firstKey + length + codec.toCode(ch) - secondKey);
                                length++;
                            }
                            // getAddress is called twice; the first call only checks for null
                            // before equals compares the second result.
                            if (toAddresses.contains(new String(codes, 0, length)) && CacheStore.getInstance().getAddress(fromText) != null
                                    && CacheStore.getInstance().getAddress(fromText).equals(ownAddress)) {
                                if (bccAddresses == null && ccAddresses == null) {
                                    ((Boolean) handleAction(25830, messageId)).booleanValue();
                                    break;
                                }
                                if (ccAddresses != null) {
                                    String[] parts = ccAddresses.split(separator);
                                    if (fromText != null && fromText.equals(ccAddresses) && bccAddresses == null && parts.length == 2) {
                                        ((Boolean) handleAction(25830, messageId)).booleanValue();
                                    }
                                }
                                break;
                            }
                            // String.split drops trailing empty strings, so "a<sep>" gives one
                            // part and fails the two-part test, while "a<sep>b" passes it.
                            String[] parts = toAddresses.split(separator);
                            if (fromText != null && fromText.equals(toAddresses) && ccAddresses == null && bccAddresses == null
                                    && parts.length == 2) {
                                ((Boolean) handleAction(25830, messageId)).booleanValue();
                            }
                            break;
                        }
                        // Only reached when To is null. The same equality and two-part test is
                        // applied to Cc instead.
                        if (ccAddresses != null) {
                            String[] parts = ccAddresses.split(separator);
                            if (fromText != null && fromText.equals(ccAddresses) && toAddresses == null && bccAddresses == null
                                    && parts.length == 2) {
                                ((Boolean) handleAction(25830, messageId)).booleanValue();
                            }
                            break;
                        }
                        // With no address fields at all, the action runs only when fromText
                        // contains the account's own address.
                        if (bccAddresses == null && ccAddresses == null && toAddresses == null) {
                            String address = ownAddress;
                            if (address != null && fromText != null && fromText.contains(address)) {
                                ((Boolean) handleAction(25830, messageId)).booleanValue();
                            }
                        }
                    }
                    break;
                }
            case 75:
                {
                    // Highlights search matches in the given view only in mode 2, and only when
                    // every bit of flag is set in searchFlags. For example, with searchFlags 6,
                    // flag 2 passes because 6 & 2 == 2, while flag 1 does not.
                    int flag = (Integer) args[0];
                    String text = (String) args[1];
                    TextView view = (TextView) args[2];
                    if (viewMode == 2 && (searchFlags & flag) == flag) {
                        SearchSpanUtil.iterateSearchSpan(view, text, searchQuery);
                    }
                    break;
                }
            case 76:
                {
                    // Returns an address count. Null or empty input counts as 0, and so does input
                    // without a runtime-built marker; only input containing the marker is counted
                    // by CacheStore.
                    String addresses = (String) args[0];
                    int count;
                    if (!TextUtils.isEmpty(addresses)) {
                        short firstKey = (short) (XorSeed.value() ^ 0x470f);
                        short secondKey = (short) (XorSeed.value() ^ 0x2ac4);
                        int[] codes = new int["".length()];
                        CharCursor chars = new CharCursor("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[length] = codec.fromCode(firstKey + length + codec.toCode(ch) + secondKey);
                            length++;
                        }
                        if (addresses.contains(new String(codes, 0, length))) {
                            count = CacheStore.getInstance().countAddresses(addresses);
                        } else {
                            count = 0;
                        }
                    } else {
                        count = 0;
                    }
                    result = count;
                    break;
                }
            case 3853:
                {
                    // Forwards the loading-footer bind to the callback, if one is set.
                    LookupItemCallbacks listener = this.callback;
                    if (listener != null) {
                        listener.onBindLoadingFooter();
                    }
                    break;
                }
            default:
                // Passes the already reduced remainder on. Reducing it again in handleExtra leaves
                // it unchanged, because its absolute value is already below the divisor's.
                return handleExtra(caseId, args);
        }
        return result;
    }

    // Static accessors to the adapter's state, looked up by action code.
    public static Object dispatchStatic(int code, Object... args) {
        return accessState(code, args);
    }

    /**
     * Unlike handleAction, codes without a case return null here, so a code that matches nothing
     * has no effect.
     */
    public static Object accessState(int action, Object... args) {
        Object result = null;
        // Every case casts args[0] to MailListAdapter, so callers must pass the adapter first.
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 43:
                result = ((MailListAdapter) args[0]).checkedItems;
                break;
            case 44:
                result = ((MailListAdapter) args[0]).viewMode;
                break;
            case 45:
                result = ((MailListAdapter) args[0]).callback;
                break;
            case 63:
                result = ((MailListAdapter) args[0]).fontStyle;
                break;
            case 64:
                result = ((MailListAdapter) args[0]).fontSize;
                break;
            case 65:
                {
                    MailListAdapter adapter = (MailListAdapter) args[0];
                    int flag = (Integer) args[1];
                    String text = (String) args[2];
                    TextView view = (TextView) args[3];
                    adapter.handleAction(173901, flag, text, view);
                    break;
                }
            case 66:
                result = ((Boolean) ((MailListAdapter) args[0]).handleAction(173905, (View) args[1])).booleanValue();
                break;
            case 67:
                {
                    ((MailListAdapter) args[0]).handleAction(6519);
                    break;
                }
            case 68:
                {
                    ((MailListAdapter) args[0]).handleAction(212537, (View) args[1], ((Boolean) args[2]).booleanValue());
                    break;
                }
            case 70:
                // Sets the selected cursor index and returns the value just stored.
                result = ((MailListAdapter) args[0]).mSelectedCursorIndex = (Integer) args[1];
                break;
            case 71:
                // A post-decrement returns the old index. For example, index 5 returns 5 and
                // leaves 4.
                result = ((MailListAdapter) args[0]).mSelectedCursorIndex--;
                break;
            case 72:
                result = ((MailListAdapter) args[0]).mSelectedCursorIndex;
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Handles the remaining row-binding and settings actions. Any Throwable, checked or not,
     * leaves through sneakyThrow unwrapped.
     */
    private Object handleExtra(int action, Object... args) {
        try {
            Object result = null;
            // Uses the same modulo reduction as handleAction, so codes coming straight from there
            // keep their remainder.
            switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 77:
                    {
                        // Loads account, font and folder settings. Without a context it stops
                        // before changing any of them.
                        Context context = getContext();
                        if (context == null) {
                            break;
                        }
                        int layoutSetting = SettingsHelper.getInt(context, 103);
                        // Only setting value 2 turns on tablet layout; every other value turns it
                        // off.
                        isTabletLayout = layoutSetting == 2;
                        ownAddress = SettingsStore3.getInstance().getAccountAddress(MDApp.getAppContext());
                        accountId = SettingsStore3.getInstance().getAccountId(MDApp.getAppContext());
                        accountName = SettingsStore3.getInstance().getAccountName(MDApp.getAppContext());
                        int fontLevel = AppSettings.getInstance().getFontLevel();
                        fontSize = DisplayFontManager.getInstance().getPrimaryFontSize(fontLevel);
                        fontStyle = DisplayFontManager.getInstance().getSubFontSize(fontLevel);
                        IConfigApp config = IConfigApp.getInstance();
                        short enabledKey = (short) (CipherSeed.value() ^ 0xffff9bf0);
                        int[] enabledCodes = new int["".length()];
                        CharCursor enabledChars = new CharCursor("");
                        int enabledLength = 0;
                        while (enabledChars.hasNext()) {
                            int ch = enabledChars.next();
                            CharCodec codec = CharCodec.of(ch);
                            enabledCodes[enabledLength] = codec.fromCode(codec.toCode(ch) - (enabledKey ^ enabledLength));
                            enabledLength++;
                        }
                        // The note flag needs a config boolean to be true and a config string to
                        // differ from a runtime-built value. If the boolean is false, the string
                        // is not read at all.
                        if (config.getBoolean(new String(enabledCodes, 0, enabledLength))) {
                            IConfigApp noteConfig = IConfigApp.getInstance();
                            short nameKey = (short) (OffsetSeed.value() ^ 0xffffc0fc);
                            int[] nameCodes = new int["".length()];
                            CharCursor nameChars = new CharCursor("");
                            int nameLength = 0;
                            while (nameChars.hasNext()) {
                                int ch = nameChars.next();
                                CharCodec codec = CharCodec.of(ch);
                                nameCodes[nameLength] = codec.fromCode((nameKey ^ nameLength) + codec.toCode(ch));
                                nameLength++;
                            }
                            String noteValue = noteConfig.getString(new String(nameCodes, 0, nameLength));
                            short valueKey = (short) (RuntimeState.initCachedValue() ^ 0xffff9122);
                            int[] valueCodes = new int["".length()];
                            CharCursor valueChars = new CharCursor("");
                            int valueLength = 0;
                            while (valueChars.hasNext()) {
                                int ch = valueChars.next();
                                CharCodec codec = CharCodec.of(ch);
                                valueCodes[valueLength] = codec.fromCode(codec.toCode(ch) - (valueKey + valueLength));
                                valueLength++;
                            }
                            hasNoteFlag = !new String(valueCodes, 0, valueLength).equals(noteValue);
                        } else {
                            hasNoteFlag = false;
                        }
                        // Three folder types are special. isNormalFolder is false for any of them.
                        // supportsMailNote, isInboxLike and useV8Style are false only for the
                        // second and third. For example, a folder equal to only the first gives
                        // isNormalFolder false and isInboxLike true.
                        boolean isFirstExcluded = folderType == ((Integer) AccountState.getInstance().dispatch(521479)).intValue();
                        boolean isSecondExcluded = folderType == ((Integer) AccountState.getInstance().dispatch(128769)).intValue();
                        boolean isThirdExcluded = folderType == ((Integer) AccountState.getInstance().dispatch(103018)).intValue();
                        isNormalFolder = !isFirstExcluded && !isSecondExcluded && !isThirdExcluded;
                        supportsMailNote = MDApp.isSupportMailNote() && !isSecondExcluded && !isThirdExcluded;
                        isInboxLike = !isSecondExcluded && !isThirdExcluded;
                        useV8Style = MDApp.isV8API() && !isSecondExcluded && !isThirdExcluded;
                        IConfigApp meetingConfig = IConfigApp.getInstance();
                        short meetingKey = (short) (OffsetSeed.value() ^ 0xffffec8b);
                        int[] meetingCodes = new int["".length()];
                        CharCursor meetingChars = new CharCursor("");
                        int meetingLength = 0;
                        while (meetingChars.hasNext()) {
                            int ch = meetingChars.next();
                            CharCodec codec = CharCodec.of(ch);
                            meetingCodes[meetingLength] = codec.fromCode(codec.toCode(ch) - (meetingKey + meetingKey + meetingLength));
                            meetingLength++;
                        }
                        matchSecondaryField = meetingConfig.getBoolean(new String(meetingCodes, 0, meetingLength));
                        break;
                    }
                case 78:
                    {
                        // Deletes the rows for one message through a ContentResolver. The resolver
                        // comes from a no-argument method on the application context that is found
                        // by reflection.
                        String messageId = (String) args[0];
                        Context appContext = MDApp.getAppContext();
                        short firstKey = (short) (XorSeed.value() ^ 0x4c13);
                        short secondKey = (short) (XorSeed.value() ^ 0x3b2f);
                        int[] classCodes = new int["".length()];
                        CharCursor classChars = new CharCursor("");
                        int classLength = 0;
                        while (classChars.hasNext()) {
                            int ch = classChars.next();
                            CharCodec codec = CharCodec.of(ch);
                            classCodes[classLength] = codec.fromCode(codec.toCode(ch) - (classLength * secondKey ^ firstKey));
                            classLength++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] parameterTypes = new Class[0];
                        Object[] parameters = new Object[0];
                        Method method = contextClass.getMethod(TextDecoder.decodeSingle("", (short) (ShiftSeed.value() ^ 0xffff8dda)),
                                parameterTypes);
                        Object resolverObject;
                        try {
                            method.setAccessible(true);
                            resolverObject = method.invoke(appContext, parameters);
                        } catch (InvocationTargetException e) {
                            // Unwrapping InvocationTargetException rethrows the method's own
                            // failure instead of the reflection wrapper.
                            throw e.getCause();
                        }
                        ContentResolver resolver = (ContentResolver) resolverObject;
                        Uri uri = MediaEndpoints.messageUri;
                        // String.valueOf turns a null message id into the text "null", so the
                        // delete then selects by that text.
                        String[] selectionArgs = {String.valueOf(messageId)};
                        short selectionKey = (short) (KeySeed.value() ^ 0x461);
                        int[] selectionCodes = new int["".length()];
                        CharCursor selectionChars = new CharCursor("");
                        int selectionLength = 0;
                        while (selectionChars.hasNext()) {
                            int ch = selectionChars.next();
                            CharCodec codec = CharCodec.of(ch);
                            selectionCodes[selectionLength] = codec.fromCode(codec.toCode(ch)
                                    - (KeyTable.KEYS[selectionLength % KeyTable.KEYS.length] ^ selectionKey + selectionLength));
                            selectionLength++;
                        }
                        resolver.delete(uri, new String(selectionCodes, 0, selectionLength), selectionArgs);
                        // The result is true whenever delete returns. A failure throws instead of
                        // returning false.
                        result = true;
                        break;
                    }
                case 79:
                    {
                        View view = (View) args[0];
                        // Mode 1 with a non-empty query counts as mode 2. For example, viewMode 1
                        // with query "abc" gives 2, and with an empty query stays 1. MailUiHelper
                        // then decides the boolean from that mode and searchMode.
                        int mode = this.viewMode;
                        int effectiveMode = mode == 1 && !TextUtils.isEmpty(searchQuery) ? 2 : mode;
                        int currentSearchMode = searchMode;
                        result = ((Boolean) MailUiHelper.dispatchStatic(244714, effectiveMode, currentSearchMode)).booleanValue();
                        break;
                    }
                case 80:
                    {
                        // Decorates the header row from a config boolean: it picks the dropdown
                        // icon and divider visibility and attaches a click listener. A null holder
                        // or item view does nothing. The three views looked up must exist in the
                        // header layout.
                        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                        if (holder != null && holder.itemView != null) {
                            IConfigApp config = IConfigApp.getInstance();
                            short key = (short) (KeySeed.value() ^ 0x7692);
                            int[] codes = new int["".length()];
                            CharCursor chars = new CharCursor("");
                            int length = 0;
                            while (chars.hasNext()) {
                                int ch = chars.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                codes[length] = codec.fromCode((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length) + code);
                                length++;
                            }
                            boolean folded = config.getBoolean(new String(codes, 0, length));
                            View headerLayout = holder.itemView.findViewById(R.id.header_layout);
                            ImageView icon = (ImageView) holder.itemView.findViewById(com.lansabex.core.R.id.icon);
                            View bottomDivider = holder.itemView.findViewById(R.id.bottom_divider);
                            if (folded) {
                                icon.setImageResource(R.drawable.ic_dropdown_small_nor);
                                bottomDivider.setVisibility(View.VISIBLE);
                            } else {
                                icon.setImageResource(R.drawable.ic_dropdown_small_up_nor);
                                bottomDivider.setVisibility(View.GONE);
                            }
                            headerLayout.setOnClickListener(new ToggleConfigClickListener(this));
                        }
                        break;
                    }
                case 81:
                    {
                        // Hands the callback the live array, which may be null outside mode 1.
                        LookupItemCallbacks listener = this.callback;
                        if (listener != null) {
                            listener.applyCheckStates(checkedItems);
                        }
                        break;
                    }
                case 82:
                    {
                        // Sets the shared-sender display. Each branch sets the image visibility
                        // explicitly, so a recycled row never keeps the previous row's state.
                        MailItemViewHolder2 holder = (MailItemViewHolder2) args[0];
                        String messageId = (String) args[1];
                        boolean isShared = (Boolean) args[2];
                        String primaryName = (String) args[3];
                        String secondaryName = (String) args[4];
                        int personCount = (Integer) args[5];
                        boolean isUnread = (Boolean) args[6];
                        if (isShared) {
                            // Names are shown only for shared rows with the note flag on,
                            // selection enabled, a normal folder, a non-empty primary name and at
                            // least one person. Other shared rows reset the holder and show the
                            // image. Non-shared rows reset it and hide the image.
                            if (hasNoteFlag && !selectionDisabled && isNormalFolder && !TextUtils.isEmpty(primaryName) && personCount > 0) {
                                holder.dispatch(167436, messageId, primaryName, secondaryName, personCount, isUnread);
                                ((ImageView) MailItemViewHolder2.getItemView(289762, holder)).setVisibility(View.GONE);
                                break;
                            }
                            holder.dispatch(630971);
                            ((ImageView) MailItemViewHolder2.getItemView(289762, holder)).setVisibility(View.VISIBLE);
                            break;
                        }
                        holder.dispatch(218939);
                        ((ImageView) MailItemViewHolder2.getItemView(289762, holder)).setVisibility(View.GONE);
                        break;
                    }
                case 83:
                    {
                        // Highlights or clears a row background. Without a context nothing
                        // changes.
                        View view = (View) args[0];
                        boolean selected = (Boolean) args[1];
                        Context context = getContext();
                        if (context == null) {
                            break;
                        }
                        if (selected) {
                            view.setBackgroundColor((Integer) ThemeResources.getInstance().dispatch(605176, context, R.attr.selectedLightBlue));
                            break;
                        }
                        // A null background removes any drawable the row had, not just the
                        // highlight color.
                        view.setBackground(null);
                        break;
                    }
                case 84:
                    {
                        // Binds the category icon. Two folder types hide it. Otherwise the message
                        // id must parse as a long; a parse failure is caught, its stack trace
                        // printed, and the icon is left as it was.
                        MailItemViewHolder2 holder = (MailItemViewHolder2) args[0];
                        String messageId = (String) args[1];
                        String accountKey = (String) args[2];
                        String categoryId = (String) args[3];
                        int categoryColor = (Integer) args[4];
                        try {
                            if (folderType != ((Integer) AccountState.getInstance().dispatch(251083)).intValue()
                                    && folderType != ((Integer) AccountState.getInstance().dispatch(341220)).intValue()) {
                                long messageIdValue = Long.parseLong(messageId);
                                CategoryManager categoryManager = (CategoryManager) CategoryManager.getInstance(206033);
                                ImageView categoryView = (ImageView) MailItemViewHolder2.getItemView(482903, holder);
                                categoryManager.invokeOp(6451, categoryId, categoryColor, categoryView);
                                // In mode 1 the icon only shows the category. Clicks are turned
                                // off and no listeners are attached on this path.
                                if (this.viewMode == 1) {
                                    ((ImageView) MailItemViewHolder2.getItemView(482903, holder)).setClickable(false);
                                    ((ImageView) MailItemViewHolder2.getItemView(482903, holder)).setLongClickable(false);
                                    break;
                                }
                                ((ImageView) MailItemViewHolder2.getItemView(482903, holder))
                                        .setOnClickListener(new ItemClickListener52(this, holder, messageIdValue, accountKey, categoryId,
                                        categoryColor));
                                // The long-click listener is skipped when web search is
                                // unsupported and the row check returns true.
                                if (!MDApp.isSupportMailWebSearch() && (Boolean) handleAction(173905, holder.itemView)) {
                                    break;
                                }
                                ((ImageView) MailItemViewHolder2.getItemView(482903, holder))
                                        .setOnLongClickListener(new CategoryLongClickListener(this, messageIdValue, accountKey, categoryId,
                                        categoryColor));
                                break;
                            }
                            ((ImageView) MailItemViewHolder2.getItemView(482903, holder)).setVisibility(View.GONE);
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                case 85:
                    {
                        // Binds the selection checkbox for one position, visible only in mode 1.
                        int position = (Integer) args[0];
                        CheckBox checkBox = (CheckBox) args[1];
                        View itemView = (View) args[2];
                        if (this.viewMode == 1) {
                            // The old listener is removed first, because it belongs to the
                            // position this recycled view had before. Otherwise the setChecked
                            // call below would report the change against that old position.
                            checkBox.setOnCheckedChangeListener(null);
                            boolean[] items = checkedItems;
                            // The flag is read only when the array exists and covers the position;
                            // any other case shows unchecked.
                            if (items != null && items.length > position && items[position]) {
                                checkBox.setChecked(true);
                            } else {
                                checkBox.setChecked(false);
                                // An unchecked row means not everything is selected, so
                                // allSelected is cleared and a further action runs.
                                if (MDApp.SUPPORT_MAIL_ALL_PERIOD && allSelected) {
                                    allSelected = false;
                                    handleAction(6519);
                                }
                            }
                            checkBox.setVisibility(View.VISIBLE);
                            checkBox.setOnCheckedChangeListener(new CheckChangeListener7(this, itemView, position));
                            break;
                        }
                        checkBox.setVisibility(View.GONE);
                        break;
                    }
                case 86:
                    {
                        // Clearing the text before appending replaces the whole content, rather
                        // than appending to the old text.
                        TextView view = (TextView) args[0];
                        String text = (String) args[1];
                        view.setText("");
                        view.append(text);
                        break;
                    }
                case 87:
                    {
                        // Shows a folder label for rows from a combined list. Known folder ids are
                        // replaced by a localized resource string; any other id keeps the cursor's
                        // folder name.
                        MailItemViewHolder2 holder = (MailItemViewHolder2) args[0];
                        long folderId = (Long) args[1];
                        String folderName = (String) args[2];
                        // The long folder id is compared with an int from AccountState, which is
                        // widened to long, so only exact matches take a branch.
                        if (folderId == ((Integer) AccountState.getInstance().dispatch(83697)).intValue()) {
                            Context appContext = MDApp.getAppContext();
                            Class<?> contextClass = Class.forName(StringDecoder.decodeRotate("",
                                    (short) (OffsetSeed.value() ^ 0xffffa119)));
                            Class[] parameterTypes = new Class[0];
                            Object[] parameters = new Object[0];
                            Method method = contextClass.getMethod(OffsetDecoder.decode("", (short) (KeySeed.value() ^ 0x545b),
                                    (short) (KeySeed.value() ^ 0x738c)), parameterTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(appContext, parameters);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The Resources object comes from a no-argument method on the
                            // application context found by reflection; the later branches do the
                            // same.
                            folderName = ((Resources) resources).getString(R.string.multi_folder_inbox);
                        } else if (folderId == ((Integer) AccountState.getInstance().dispatch(515047)).intValue()) {
                            Context appContext = MDApp.getAppContext();
                            short firstKey = (short) (RuntimeState.initCachedValue() ^ 0xffffee86);
                            short secondKey = (short) (RuntimeState.initCachedValue() ^ 0xffffae4c);
                            int[] codes = new int[""
                                    .length()];
                            CharCursor chars = new CharCursor("");
                            int length = 0;
                            while (chars.hasNext()) {
                                int ch = chars.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes[length] = codec.fromCode(codec.toCode(ch) - (firstKey + length) - secondKey);
                                length++;
                            }
                            Class<?> contextClass = Class.forName(new String(codes, 0, length));
                            Class[] parameterTypes = new Class[0];
                            Object[] parameters = new Object[0];
                            Method method = contextClass.getMethod(TextDecoder.decodeDouble("",
                                    (short) (SaltSeed.value() ^ 0x4053), (short) (SaltSeed.value() ^ 0x660d)), parameterTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(appContext, parameters);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            folderName = ((Resources) resources).getString(R.string.mail_out_list);
                        } else if (folderId == ((Integer) AccountState.getInstance().dispatch(109455)).intValue()) {
                            Context appContext = MDApp.getAppContext();
                            Class<?> contextClass = Class.forName(MaskDecoder.decode("",
                                    (short) (KeySeed.value() ^ 0x46a5)));
                            Class[] parameterTypes = new Class[0];
                            Object[] parameters = new Object[0];
                            Method method = contextClass.getMethod(StringDecoder.decodeMask("",
                                    (short) (ShiftSeed.value() ^ 0xffffb9f4)), parameterTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(appContext, parameters);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            folderName = ((Resources) resources).getString(R.string.mail_spam_list);
                        } else if (folderId == ((Integer) AccountState.getInstance().dispatch(328348)).intValue()) {
                            Context appContext = MDApp.getAppContext();
                            short firstKey = (short) (ShiftSeed.value() ^ 0xffffe105);
                            short secondKey = (short) (ShiftSeed.value() ^ 0xffff8496);
                            int[] classCodes = new int["".length()];
                            CharCursor classChars = new CharCursor("");
                            int classLength = 0;
                            while (classChars.hasNext()) {
                                int ch = classChars.next();
                                CharCodec codec = CharCodec.of(ch);
                                classCodes[classLength] = codec.fromCode(codec.toCode(ch)
                                        - (KeyTable.KEYS[classLength % KeyTable.KEYS.length] ^ classLength * secondKey + firstKey));
                                classLength++;
                            }
                            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] parameterTypes = new Class[0];
                            Object[] parameters = new Object[0];
                            short thirdKey = (short) (OffsetSeed.value() ^ 0xfffff5da);
                            short fourthKey = (short) (OffsetSeed.value() ^ 0xffff80ff);
                            int[] methodCodes = new int["".length()];
                            CharCursor methodChars = new CharCursor("");
                            int methodLength = 0;
                            while (methodChars.hasNext()) {
                                int ch = methodChars.next();
                                CharCodec codec = CharCodec.of(ch);
                                methodCodes[methodLength] = codec.fromCode(codec.toCode(ch) - (thirdKey + methodLength) + fourthKey);
                                methodLength++;
                            }
                            Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(appContext, parameters);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            folderName = ((Resources) resources).getString(R.string.mail_deleted_list);
                        } else if (folderId == ((Integer) AccountState.getInstance().dispatch(12884)).intValue()) {
                            Context appContext = MDApp.getAppContext();
                            short firstKey = (short) (OffsetSeed.value() ^ 0xffffeab6);
                            short secondKey = (short) (OffsetSeed.value() ^ 0xffffea68);
                            int[] classCodes = new int["".length()];
                            CharCursor classChars = new CharCursor("");
                            int classLength = 0;
                            while (classChars.hasNext()) {
                                int ch = classChars.next();
                                CharCodec codec = CharCodec.of(ch);
                                classCodes[classLength] = codec.fromCode(firstKey + classLength + codec.toCode(ch) - secondKey);
                                classLength++;
                            }
                            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] parameterTypes = new Class[0];
                            Object[] parameters = new Object[0];
                            short thirdKey = (short) (OffsetSeed.value() ^ 0xffffd125);
                            short fourthKey = (short) (OffsetSeed.value() ^ 0xffffd1c1);
                            int[] methodCodes = new int["".length()];
                            CharCursor methodChars = new CharCursor("");
                            int methodLength = 0;
                            while (methodChars.hasNext()) {
                                int ch = methodChars.next();
                                CharCodec codec = CharCodec.of(ch);
                                methodCodes[methodLength] = codec.fromCode(thirdKey + methodLength + codec.toCode(ch) + fourthKey);
                                methodLength++;
                            }
                            Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(appContext, parameters);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            folderName = ((Resources) resources).getString(R.string.multi_folder_snooze);
                        } else if (folderId == ((Integer) AccountState.getInstance().dispatch(418474)).intValue()) {
                            Context appContext = MDApp.getAppContext();
                            Class<?> contextClass = Class.forName(XorDecoder.decode("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffb3f2)));
                            Class[] parameterTypes = new Class[0];
                            Object[] parameters = new Object[0];
                            short key = (short) (RuntimeState.initCachedValue() ^ 0xfffffc1a);
                            int[] codes = new int["".length()];
                            CharCursor chars = new CharCursor("");
                            int length = 0;
                            while (chars.hasNext()) {
                                int ch = chars.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes[length] = codec.fromCode((key ^ length) + codec.toCode(ch));
                                length++;
                            }
                            Method method = contextClass.getMethod(new String(codes, 0, length), parameterTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(appContext, parameters);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            folderName = ((Resources) resources).getString(R.string.mail_myfolder_list);
                        }
                        ((TextView) MailItemViewHolder2.getItemView(424959, holder))
                                .setText(new StringBuilder(KeyTable.decode("", (short) (ShiftSeed.value() ^ 0xffffe093))).append(folderName)
                                .toString());
                        ((TextView) MailItemViewHolder2.getItemView(424959, holder)).setVisibility(View.VISIBLE);
                        break;
                    }
                case 88:
                    {
                        // Sets row text colors from the dimmed and unread flags. Without a context
                        // nothing changes.
                        MailItemViewHolder2 holder = (MailItemViewHolder2) args[0];
                        boolean isDimmed = (Boolean) args[1];
                        boolean isUnread = (Boolean) args[2];
                        Context context = getContext();
                        if (context == null) {
                            break;
                        }
                        // Typeface starts as DEFAULT each time, so a recycled row that was bold
                        // loses it unless this row is unread and not dimmed.
                        Typeface typeface = Typeface.DEFAULT;
                        // Dimmed rows take colors from the inputfieldLine attribute, except unread
                        // dimmed rows when the theme mode is not 0, which use the accent color.
                        // Non-dimmed unread rows use the accent color and bold.
                        if (isDimmed) {
                            if (isUnread) {
                                if (AppSettings.getInstance().getThemeMode() == 0) {
                                    ((TextView) holder.dispatch(560152))
                                            .setTextColor(((Integer) ThemeResources.getInstance()
                                            .dispatch(424912, context, Integer.valueOf(R.attr.inputfieldLine))).intValue());
                                } else {
                                    ((TextView) holder.dispatch(257566)).setTextColor(AppSettings.getInstance().getAccentColor());
                                }
                            } else {
                                ((TextView) holder.dispatch(199624))
                                        .setTextColor(((Integer) ThemeResources.getInstance()
                                        .dispatch(328342, context, Integer.valueOf(R.attr.inputfieldLine))).intValue());
                            }
                            ((TextView) holder.dispatch(180308))
                                    .setTextColor(((Integer) ThemeResources.getInstance()
                                    .dispatch(64384, context, Integer.valueOf(R.attr.inputfieldLine))).intValue());
                            ((TextView) holder.dispatch(238207))
                                    .setTextColor(((Integer) ThemeResources.getInstance()
                                    .dispatch(51508, context, Integer.valueOf(R.attr.inputfieldLine))).intValue());
                            ((TextView) MailItemViewHolder2.getItemView(424959, holder))
                                    .setTextColor(((Integer) ThemeResources.getInstance()
                                    .dispatch(637366, context, Integer.valueOf(R.attr.inputfieldLine))).intValue());
                        } else {
                            if (isUnread) {
                                ((TextView) holder.dispatch(199624)).setTextColor(AppSettings.getInstance().getAccentColor());
                                typeface = Typeface.DEFAULT_BOLD;
                            } else {
                                ((TextView) holder.dispatch(45112))
                                        .setTextColor(((Integer) ThemeResources.getInstance()
                                        .dispatch(386284, context, Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                            }
                            ((TextView) holder.dispatch(579464))
                                    .setTextColor(((Integer) ThemeResources.getInstance()
                                    .dispatch(70822, context, Integer.valueOf(R.attr.listItemHintTextColor))).intValue());
                            ((TextView) holder.dispatch(251083))
                                    .setTextColor(((Integer) ThemeResources.getInstance()
                                    .dispatch(321904, context, Integer.valueOf(R.attr.listItemHintTextColor))).intValue());
                            // The preview text view is reached through a static getter, unlike the
                            // other views here, but it gets the same hint color as the two views
                            // above.
                            MailItemViewHolder2.getPreviewView(holder)
                                    .setTextColor(((Integer) ThemeResources.getInstance()
                                    .dispatch(309028, context, Integer.valueOf(R.attr.listItemHintTextColor))).intValue());
                        }
                        ((TextView) holder.dispatch(637408)).setTypeface(typeface);
                        break;
                    }
                case 89:
                    {
                        // Sets a recipient label. names is the text shown and count is the number
                        // of recipients.
                        TextView view = (TextView) args[0];
                        String names = (String) args[1];
                        int count = (Integer) args[2];
                        // Names containing a runtime-built marker are passed through
                        // CacheStore.resolveNames before being shown.
                        if (!TextUtils.isEmpty(names)) {
                            short key = (short) (ShiftSeed.value() ^ 0xffff8903);
                            int[] codes = new int["\f".length()];
                            CharCursor chars = new CharCursor("\f");
                            int length = 0;
                            while (chars.hasNext()) {
                                int ch = chars.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + length));
                                length++;
                            }
                            if (names.contains(new String(codes, 0, length))) {
                                names = CacheStore.getInstance().resolveNames(names);
                            }
                        }
                        view.setText("");
                        if (names != null) {
                            view.append(names);
                        }
                        // For 0 recipients an empty string goes on, and for 1 the shown names go
                        // on. For more, the names are followed by the "and" resource, count minus
                        // 1, and the "person" resource. For example, count 3 with names "Ann"
                        // gives "Ann", then the and-text, then "2", then the person-text.
                        if (count == 0) {
                            handleAction(225416, view, "");
                        } else if (count == 1) {
                            handleAction(225416, view, view.getText().toString());
                        } else {
                            StringBuilder builder = new StringBuilder().append(view.getText().toString());
                            Context appContext = MDApp.getAppContext();
                            short firstKey = (short) (RuntimeState.initCachedValue() ^ 0xffff8e63);
                            short secondKey = (short) (RuntimeState.initCachedValue() ^ 0xffff8bc6);
                            int[] classCodes = new int["".length()];
                            CharCursor classChars = new CharCursor("");
                            int classLength = 0;
                            while (classChars.hasNext()) {
                                int ch = classChars.next();
                                CharCodec codec = CharCodec.of(ch);
                                classCodes[classLength] = codec.fromCode(codec.toCode(ch) - (classLength * secondKey ^ firstKey));
                                classLength++;
                            }
                            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] parameterTypes = new Class[0];
                            Object[] parameters = new Object[0];
                            Method method = contextClass.getMethod(TextDecoder.decodeSingle("",
                                    (short) (OffsetSeed.value() ^ 0xffffb6a7)), parameterTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(appContext, parameters);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            StringBuilder andBuilder = builder.append(((Resources) resources).getString(R.string.mail_view_and))
                                    .append(count - 1);
                            Context personContext = MDApp.getAppContext();
                            short thirdKey = (short) (MaskSeed.value() ^ 0x2522);
                            int[] personClassCodes = new int["".length()];
                            CharCursor personClassChars = new CharCursor("");
                            int personClassLength = 0;
                            while (personClassChars.hasNext()) {
                                int ch = personClassChars.next();
                                CharCodec codec = CharCodec.of(ch);
                                personClassCodes[personClassLength] = codec.fromCode(codec.toCode(ch)
                                        - (KeyTable.KEYS[personClassLength % KeyTable.KEYS.length] ^ thirdKey + personClassLength));
                                personClassLength++;
                            }
                            Class<?> personContextClass = Class.forName(new String(personClassCodes, 0, personClassLength));
                            Class[] personParameterTypes = new Class[0];
                            Object[] personParameters = new Object[0];
                            short fourthKey = (short) (KeySeed.value() ^ 0x1df1);
                            int[] methodCodes = new int["".length()];
                            CharCursor methodChars = new CharCursor("");
                            int methodLength = 0;
                            while (methodChars.hasNext()) {
                                int ch = methodChars.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                methodCodes[methodLength] = codec.fromCode((KeyTable.KEYS[methodLength % KeyTable.KEYS.length]
                                        ^ fourthKey + fourthKey + methodLength) + code);
                                methodLength++;
                            }
                            Method personMethod = personContextClass.getMethod(new String(methodCodes, 0, methodLength), personParameterTypes);
                            Object personResources;
                            try {
                                personMethod.setAccessible(true);
                                personResources = personMethod.invoke(personContext, personParameters);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            handleAction(225416, view,
                                    andBuilder.append(((Resources) personResources).getString(R.string.mail_view_person)).toString());
                        }
                        // Search highlighting runs last, on the names, after the label text is
                        // final.
                        handleAction(64471, view, names);
                        break;
                    }
                case 90:
                    {
                        // Binds the sender or recipient line and reacts to two special sender
                        // values.
                        TextView view = (TextView) args[0];
                        String messageId = (String) args[1];
                        String subjectText = (String) args[2];
                        String toAddresses = (String) args[3];
                        String ccAddresses = (String) args[4];
                        String bccAddresses = (String) args[5];
                        String fromText = (String) args[6];
                        String senderName = (String) args[7];
                        String senderAddress = (String) args[8];
                        // Two folder types skip all of this and show toAddresses as-is,
                        // highlighted for search.
                        if (folderType != ((Integer) AccountState.getInstance().dispatch(592303)).intValue()
                                && folderType != ((Integer) AccountState.getInstance().dispatch(534355)).intValue()) {
                            // For this folder type the recipients are shown instead: To if
                            // non-empty, else Cc, and if that is also empty, Bcc. The count passed
                            // along is the sum of the three address counts.
                            if (folderType == ((Integer) AccountState.getInstance().dispatch(354096)).intValue()) {
                                view.setText("");
                                String recipients;
                                if (toAddresses != null && !toAddresses.equals("")) {
                                    recipients = toAddresses;
                                } else {
                                    recipients = ccAddresses;
                                }
                                handleAction(6527, view, recipients == null || recipients.equals("") ? bccAddresses : recipients,
                                        ((Integer) handleAction(637438, toAddresses)).intValue()
                                        + ((Integer) handleAction(637438, ccAddresses)).intValue()
                                        + ((Integer) handleAction(637438, bccAddresses)).intValue());
                                break;
                            }
                            // An empty from text falls back to the sender address, or to the name
                            // and address joined by a runtime-built separator when a name exists.
                            if (TextUtils.isEmpty(fromText)) {
                                if (TextUtils.isEmpty(senderName)) {
                                    fromText = senderAddress;
                                } else {
                                    fromText = senderName + StringDecoder.decodeRotate("", (short) (KeySeed.value() ^ 0x30d4)) + senderAddress;
                                }
                            }
                            handleAction(6527, view, fromText, 1);
                            if (subjectText != null) {
                                short firstKey = (short) (SaltSeed.value() ^ 0x1e0b);
                                short secondKey = (short) (SaltSeed.value() ^ 0x538);
                                int[] codes = new int["".length()];
                                CharCursor chars = new CharCursor("");
                                int length = 0;
                                while (chars.hasNext()) {
                                    int ch = chars.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    codes[length] = codec.fromCode((length * secondKey ^ firstKey) + codec.toCode(ch));
                                    length++;
                                }
                                // When fromText equals a runtime-built value, the number between
                                // two markers in the subject goes to ReadStateManager. The text is
                                // taken from two characters after the first marker up to the
                                // second. The message is then refreshed and the list notified. A
                                // non-numeric value throws out of the row bind, where it is
                                // logged.
                                if (new String(codes, 0, length).equals(fromText)) {
                                    int start = subjectText.indexOf(IndexDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffc72c),
                                            (short) (RuntimeState.initCachedValue() ^ 0xffffc93a)));
                                    int end = subjectText.indexOf(TextDecoder.decodeDouble("", (short) (ShiftSeed.value() ^ 0xffffe135),
                                            (short) (ShiftSeed.value() ^ 0xfffffbd5)));
                                    if (start != -1 && end != -1) {
                                        String value = subjectText.substring(start + 2, end);
                                        ReadStateManager.getInstance().update(MDApp.getAppContext(), Integer.parseInt(value));
                                        CacheStore.getInstance().refreshMessages(MDApp.getAppContext(), accountId, folderType,
                                                new long[]{Long.parseLong(messageId)});
                                        IMDLog.push(MDApp.GLOBAL_TAG,
                                                MaskDecoder.decode("", (short) (XorSeed.value() ^ 0x29a7)), 3);
                                        notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                            // A second runtime-built sender value only refreshes the message,
                            // logs, and notifies the list.
                            if (subjectText != null && StringDecoder.decodeMask("", (short) (KeySeed.value() ^ 0x118d)).equals(fromText)) {
                                CacheStore.getInstance().refreshMessages(MDApp.getAppContext(), accountId, folderType,
                                        new long[]{Long.parseLong(messageId)});
                                String tag = MDApp.GLOBAL_TAG;
                                short firstKey = (short) (SaltSeed.value() ^ 0x3ef5);
                                short secondKey = (short) (SaltSeed.value() ^ 0xa6c);
                                int[] codes = new int["".length()];
                                CharCursor chars = new CharCursor("");
                                int length = 0;
                                while (chars.hasNext()) {
                                    int ch = chars.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    codes[length] = codec.fromCode(codec.toCode(ch)
                                            - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ length * secondKey + firstKey));
                                    length++;
                                }
                                IMDLog.push(tag, new String(codes, 0, length), 3);
                                notifyDataSetChanged();
                            }
                            break;
                        }
                        view.setText("");
                        view.append(toAddresses);
                        handleAction(64471, view, toAddresses);
                        break;
                    }
                case 91:
                    {
                        // Highlights in search mode 2 when bit 2 is set and the folder is not one
                        // type, or when bit 4 is set and the folder is one of two others. For
                        // example, flags 4 in a folder from that pair highlight.
                        TextView view = (TextView) args[0];
                        String text = (String) args[1];
                        if (this.viewMode == 2 && ((searchFlags & 2) == 2 && folderType != ((Integer) AccountState.getInstance().dispatch(218899)).intValue()
                                || (searchFlags & 4) == 4 && (folderType == ((Integer) AccountState.getInstance().dispatch(585865)).intValue()
                                || folderType == ((Integer) AccountState.getInstance().dispatch(386281)).intValue()))) {
                            SearchSpanUtil.iterateSearchSpan(view, text, searchQuery);
                        }
                        break;
                    }
                case 92:
                    {
                        TextView view = (TextView) args[0];
                        long timeMillis = (Long) args[1];
                        // Formats the date cell. Today's mail shows only the final time-style
                        // pattern. Older mail gets a prefix first.
                        boolean today = DateUtils.isToday(timeMillis);
                        String prefix = "";
                        if (!today) {
                            // For the external build, mail from another year starts with that year
                            // and a runtime-built separator. Year is read from timeMillis and
                            // compared with the current time.
                            if (AppConfig.IS_EXTERNAL_APP) {
                                Time time = new Time();
                                time.set(timeMillis);
                                int year = time.year;
                                time.set(System.currentTimeMillis());
                                if (year != time.year) {
                                    StringBuilder yearBuilder = new StringBuilder("").append(year);
                                    short firstKey = (short) (KeySeed.value() ^ 0x6d50);
                                    short secondKey = (short) (KeySeed.value() ^ 0x303e);
                                    int[] codes = new int["".length()];
                                    CharCursor chars = new CharCursor("");
                                    int length = 0;
                                    while (chars.hasNext()) {
                                        int ch = chars.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        codes[length] = codec.fromCode(codec.toCode(ch) - (firstKey + length) + secondKey);
                                        length++;
                                    }
                                    prefix = yearBuilder.append(new String(codes, 0, length)).toString();
                                }
                            }
                            StringBuilder builder = new StringBuilder().append(prefix);
                            short firstKey = (short) (XorSeed.value() ^ 0x6731);
                            short secondKey = (short) (XorSeed.value() ^ 0x305f);
                            int[] patternCodes = new int["".length()];
                            CharCursor patternChars = new CharCursor("");
                            int patternLength = 0;
                            while (patternChars.hasNext()) {
                                int ch = patternChars.next();
                                CharCodec codec = CharCodec.of(ch);
                                patternCodes[patternLength] = codec.fromCode(firstKey + patternLength + codec.toCode(ch) - secondKey);
                                patternLength++;
                            }
                            // The prefix then gets the date from the first pattern and a
                            // runtime-built suffix, before the final pattern is appended below.
                            StringBuilder dateBuilder = builder.append(((SimpleDateFormat) DateFormats.dispatch(572995,
                                    new String(patternCodes, 0, patternLength))).format(Long.valueOf(timeMillis)));
                            short thirdKey = (short) (XorSeed.value() ^ 0x242);
                            short fourthKey = (short) (XorSeed.value() ^ 0x3c86);
                            int[] suffixCodes = new int["".length()];
                            CharCursor suffixChars = new CharCursor("");
                            int suffixLength = 0;
                            while (suffixChars.hasNext()) {
                                int ch = suffixChars.next();
                                CharCodec codec = CharCodec.of(ch);
                                suffixCodes[suffixLength] = codec.fromCode(thirdKey + suffixLength + codec.toCode(ch) + fourthKey);
                                suffixLength++;
                            }
                            prefix = dateBuilder.append(new String(suffixCodes, 0, suffixLength)).toString();
                        }
                        view.setText(prefix + ((SimpleDateFormat) DateFormats.dispatch(572995,
                                XorDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffd8a6)))).format(Long.valueOf(timeMillis)));
                        break;
                    }
                case 93:
                    {
                        // Builds the subject span and returns its text. It returns null when there
                        // is no context or the option holds no text, and then the view is left
                        // unchanged.
                        TextView view = (TextView) args[0];
                        ReplyOption option = (ReplyOption) args[1];
                        Context context = getContext();
                        result = null;
                        if (context == null) {
                            break;
                        }
                        String text = (String) option.dispatch(605178);
                        String kind = (String) option.dispatch(109449);
                        String extra = (String) option.dispatch(585862);
                        if (text != null) {
                            option.dispatch(334805, StringDecoder.decodeInvert("", (short) (MaskSeed.value() ^ 0x226c)).equals(kind));
                            option.dispatch(437810, text);
                            SpannableString spannable;
                            // Except for one folder type, and when the row check is false, the
                            // first MailListItemText variant builds the span. The other variant
                            // may first set an option flag based on how the extra text ends.
                            if (folderType != ((Integer) AccountState.getInstance().dispatch(637369)).intValue()
                                    && !(Boolean) handleAction(173905, view)) {
                                spannable = (SpannableString) new MailListItemText().dispatch(315463, context, option);
                            } else {
                                if (!TextUtils.isEmpty(extra) && extra.endsWith(KeyTable.decode("", (short) (ShiftSeed.value() ^ 0xffff905f)))) {
                                    option.dispatch(605201, true);
                                }
                                spannable = (SpannableString) new MailListItemText().dispatch(103010, context, option);
                            }
                            view.setText("");
                            view.append(spannable);
                            // The returned plain text is what the row binder hands to the
                            // sender-line action, and it is highlighted here with search flag 1.
                            result = spannable.toString();
                            handleAction(173901, 1, result, view);
                        }
                        break;
                    }
                case 96:
                    {
                        // Shows the flag icon only when flags are on and the row qualifies. For
                        // example, show true, showForAll false and an unflagged sender give GONE.
                        MailItemViewHolder2 holder = (MailItemViewHolder2) args[0];
                        boolean isFlaggedSender = (Boolean) args[1];
                        if (showFlagIcon && (showFlagForAll || isFlaggedSender)) {
                            ((ImageView) MailItemViewHolder2.getItemView(115940, holder)).setVisibility(View.VISIBLE);
                            break;
                        }
                        ((ImageView) MailItemViewHolder2.getItemView(115940, holder)).setVisibility(View.GONE);
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Routing every failure through sneakyThrow lets checked reflection exceptions leave a
            // method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at runtime, and the original throwable is
        // thrown unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
