/*
 * Displays and edits the recipient or member list of one mail, draft, task or project session
 * inside a fragment. Every lifecycle and listener override forwards to runAction with an action
 * id, and runAction switches on the reduced id; ids it does not handle go to the superclass
 * dispatcher. onCreateView reads the fragment arguments into fields and builds the toolbar and
 * list. onActivityCreated then picks a loading path by sendMode. Each asynchronous result comes
 * back as a status callback that fills the list through populateList or showRecipients, retries,
 * or reports the error and closes the screen. The list keys in receiverKeys, the lookup maps and
 * checkedFlags share one index order.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.data.tasks.TaskWorkerInfo;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.view.BottomMenuContainer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RecipientListFragment extends MailSelectFragment {
    /**
     * Only this request code, paired with result code -1 (Activity.RESULT_OK), is acted on in the
     * activity-result handler; any other pair falls through after the superclass call.
     */
    public static final int REQUEST_PICK_CONTACTS = 829;
    /**
     * Set as the host activity's result in the save-result handler, only when a valid filtered
     * selection finishes on a sent mail.
     */
    public static final int RESULT_RECIPIENTS_CHANGED = 1000;
    public View tooltipLayout;
    /**
     * Read from the arguments only when sendMode is 12, where projectName gets the same value;
     * staticDispatch hands it out for reduced id 271.
     */
    public String mailId2;
    public LinearLayoutManager layoutManager;
    /**
     * draftId, secondaryId and tertiaryId are filled only when sendMode is 12 and stay null
     * otherwise; they are sent together in the draft-mode requests.
     */
    public String draftId;
    public String tertiaryId;
    public String secondaryId;
    /**
     * Set in onActivityCreated by a case-insensitive match of a config value. When true,
     * syncRecipients and the verify step send addresses to mailOperator.submitList before showing
     * anything.
     */
    public boolean isSelectionMode;
    /**
     * Chooses the back or close toolbar icon, which menu items show, whether a page view is
     * logged, and whether saving sets an activity result or calls finishSelection.
     */
    public boolean isSentMail;
    public TextView tooltipView;
    /**
     * Created fresh in the progress handler just before Reporter.notifyCollection fills it; the
     * collection-result handler reads its items, so that handler assumes this field is already
     * set.
     */
    public EntryBuilder recipientsTask;
    public String sessionId;
    /**
     * Copied from the arguments in onCreateView but applied to tooltipLayout only on the default
     * sendMode path of onActivityCreated; the layout starts hidden.
     */
    public boolean showTooltip;
    public String subject;
    /**
     * Starts at 1 and is replaced by the value of the member whose id matches the current user
     * when the member list arrives. In canRemoveMember, 0 blocks removal only for the user's own
     * entry, while any other value also blocks entries whose slot is 0.
     */
    public int filterMode = 1;
    /**
     * Holds the last recipient group taken from mailOperator.currentGroup; the error paths read
     * its resultCode only after a null check.
     */
    public RecipientGroup recipientGroup;
    /**
     * Read from the arguments in onCreateView; Bundle.getInt gives 0 when the key is absent.
     * Values 6, 12, 13 and 14 each take their own loading path, and 13 and 14 also change which
     * header key populateList inserts.
     */
    public int sendMode;
    /**
     * Keyed by the same strings that populateList adds to receiverKeys, except the header keys,
     * which appear in receiverKeys only. populateList adds without clearing, so the member-list
     * handler clears it first.
     */
    public Map<String, EmailAddressInfo> emailInfoMap = new HashMap<>();
    /**
     * Filled by showRecipients under keys made of a fixed prefix plus the position, so a later
     * call replaces the entries at the same positions.
     */
    public Map<String, RecipientEntry> receiverMap = new HashMap<>();
    /**
     * Compared without case against a computed string, and the boolean result is passed as the
     * last flag of the load and refresh requests.
     */
    public String tempKey;
    public String projectName;
    public String extraInfo;
    /**
     * Reset in showRecipients before the entries are bound, and replaced while binding for an
     * entry whose path matches one specific value.
     */
    public String statusText;
    /**
     * Read once in the save-result handler and reset to false there, so a second success does not
     * repeat the selection step.
     */
    public boolean isAllValid;
    /**
     * True when the mail is large and at least one recipient entry is unselected; the continue
     * step then sends an approval request instead of showing the list.
     */
    public boolean needsApproval;
    /**
     * Set when any value in recipientGroup.valueMap matches a computed state string. Nothing shown
     * here sets it back to false. Together with isChineseWall it disables entries while they are
     * bound.
     */
    public boolean isRestricted;
    /**
     * A copy of the list given to populateList when that list holds AddressEntry items; the task
     * list adapter reads it.
     */
    public ArrayList<AddressEntry> recipients;
    public View bottomToolbar;

    @Override
    public View.OnClickListener createClickListener() {
        // The listener is created by the router's click-listener case, which builds an
        // AddRecipientClickListener bound to this fragment.
        return (View.OnClickListener) runAction(244817);
    }

    @Override
    public boolean canRemoveMember() {
        // Unboxes the router's result, so the canRemoveMember case must always return a Boolean.
        // Calling it when no case matches and the superclass returns null would throw
        // NullPointerException.
        return (Boolean) runAction(45241);
    }

    /**
     * Public entry into the same router for helper and listener classes. Because of the modulus
     * reduction, unrelated ids that reduce to the same value reach the same case.
     */
    @Override
    public Object dispatch(int id, Object... args) {
        return runAction(id, args);
    }

    /**
     * Handled by the router case that first calls super.onActivityCreated; that case relies on
     * onCreateView having already set sendMode, tooltipLayout and the request fields.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        runAction(238279, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handled by the router case that calls super.onActivityResult first and then checks for
        // picked contacts.
        runAction(447987, requestCode, resultCode, data);
    }

    @Override
    public void onSizeChanged(int status, int retryCount) {
        // The overrides that take a status and a retry count feed the router's result handlers.
        // Those handlers treat status 0 as success and -1 as a network error, and retry other
        // statuses except -6 while the retry count is below 3.
        runAction(231944, status, retryCount);
    }

    @Override
    public DialogFragment createDialog(int dialogId) {
        // The router maps the string resource id of the requested dialog to a builder case;
        // unknown ids give null.
        return (DialogFragment) runAction(579618, dialogId);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        runAction(598631, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes from the router's onCreateView case, which inflates the layout, reads all
        // arguments and wires the list.
        return (View) runAction(470056, inflater, container, savedInstanceState);
    }

    @Override
    public void onProgressUpdated(int status) {
        runAction(489466, status);
    }

    @Override
    public void onPageChanged(int status, int retryCount) {
        runAction(334955, status, retryCount);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns false for every item, so menu clicks are never reported as consumed.
        return (Boolean) runAction(223086, item);
    }

    @Override
    public void onTabSelected(int status) {
        runAction(438008, status);
    }

    @Override
    public void onItemMoved(int status, int retryCount) {
        runAction(399381, status, retryCount);
    }

    @Override
    public void onRangeChanged(int status, int retryCount) {
        runAction(335002, status, retryCount);
    }

    @Override
    public void onCountUpdated(int status) {
        runAction(386507, status);
    }

    @Override
    public void onStateChanged(int status) {
        runAction(444450, status);
    }

    /**
     * Static entry for callers that hold a fragment in args[0]. It uses the same modulus reduction
     * as runAction. 270 returns sessionId and 271 returns mailId2. 284 runs an action on the
     * fragment and returns null, because value stays null. Every other reduced id returns null.
     */
    public static Object staticDispatch(int id, Object... args) {
        String value = null;
        switch (id % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 270:
                value = ((RecipientListFragment) args[0]).sessionId;
                break;
            case 271:
                value = ((RecipientListFragment) args[0]).mailId2;
                break;
            case 284:
                {
                    ((RecipientListFragment) args[0]).runAction(32480);
                    break;
                }
            default:
                return null;
        }
        return value;
    }

    /**
     * Declares Throwable, so any caller that builds the fragment directly must handle or declare
     * it.
     */
    public RecipientListFragment() throws Throwable {}

    /**
     * Routed to the case that checks the group's entries, records the approval and barrier flags,
     * and then either submits the addresses or continues.
     */
    private void verifyRecipients(RecipientGroup recipients) {
        runAction(463824, recipients);
    }

    /**
     * Outside selection mode the list goes straight to populateList. In selection mode a null or
     * empty list returns without doing anything. A non-empty list has its labels submitted through
     * mailOperator, and the original list travels with a ResultHandler8 that receives the answer
     * on the Looper found below. Every throwable, checked or not, leaves through sneakyThrow, so
     * callers see it unwrapped without a throws clause.
     */
    private void syncRecipients(ArrayList<EmailAddressInfo> emailInfoList) {
        try {
            if (isSelectionMode) {
                if (emailInfoList != null && !emailInfoList.isEmpty()) {
                    ArrayList<String> addresses = new ArrayList<>();
                    for (EmailAddressInfo info : emailInfoList) {
                        // Only labels are submitted, in list order; the full EmailAddressInfo
                        // objects stay with the handler for use after the answer arrives.
                        addresses.add(info.getLabel());
                    }
                    MessageRequestHelper operator = this.mailOperator;
                    Class<?> targetClass = Class.forName(TextDecoder.decode("",
                            (short) (SaltSeed.value() ^ 0xffff82e7)));
                    Class[] parameterTypes = new Class[0];
                    Object[] invokeArgs = new Object[0];
                    short key = (short) (ShiftSeed.value() ^ 0xffff9ad3);
                    // The code array is sized to the source string's length, and each code point
                    // read fills one slot, so n never passes the array bounds even when the source
                    // holds surrogate pairs.
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[n] = mapper.fromValue(key + n + mapper.toValue(codePoint));
                        n++;
                    }
                    // The method is looked up by the string built just above, with no parameter
                    // types, on the class loaded above.
                    Method declaredMethod = targetClass.getDeclaredMethod(new String(codes, 0, n), parameterTypes);
                    Object invokeResult;
                    try {
                        // setAccessible lets the call succeed even when the target method is not
                        // public.
                        declaredMethod.setAccessible(true);
                        // A null receiver means the target must be static; the empty argument
                        // array matches the empty parameter list.
                        invokeResult = declaredMethod.invoke(null, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // Unwrapping InvocationTargetException rethrows the exception the target
                        // itself raised, and the outer catch passes it on unchanged.
                        throw e.getCause();
                    }
                    // The result must be a Looper; any other type fails this cast with
                    // ClassCastException, which leaves through the outer catch.
                    Looper looper = (Looper) invokeResult;
                    // The answer is delivered later on that Looper; nothing is shown until
                    // ResultHandler8 handles it.
                    operator.submitList(addresses, new ResultHandler8(this, looper, emailInfoList));
                }
                return;
            }
            populateList(emailInfoList);
        } catch (Throwable thrown) {
            // Checked exceptions leave this void method unchecked through the generic cast in
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    private void continueWithRecipients(RecipientGroup recipients) {
        // Routed to the case that sends an approval request when needsApproval is set and
        // otherwise shows the group.
        runAction(354381, recipients);
    }

    private EmailAddressInfo toEmailInfo(ProjectMember member) {
        // Routed to the case that splits a member's name into label, tag name, detail and note and
        // copies domain, category and slot.
        return (EmailAddressInfo) runAction(611902, member);
    }

    private int getRecipientCount() {
        // Routed to the case that counts the true values in checkedFlags; the remove-member dialog
        // message uses that count.
        return (Integer) runAction(116177);
    }

    /**
     * Returns only the addresses that isDomainBlocked accepts, each mapped to null, so the map
     * acts as a set. EmailAddressInfo items give their label and AddressEntry items give their
     * address field. Other types and null addresses are skipped. A null or empty list gives null
     * rather than an empty map. Example: entries a@x and b@y with only y blocked give {b@y=null},
     * and repeated addresses collapse into one key.
     */
    private HashMap<String, String> buildEmailMap(ArrayList recipients) {
        if (recipients != null && recipients.size() != 0) {
            HashMap<String, String> result = new HashMap<>();
            for (int i = 0; i < recipients.size(); i++) {
                Object recipient = recipients.get(i);
                String address;
                if (recipient instanceof EmailAddressInfo) {
                    address = ((EmailAddressInfo) recipient).getLabel();
                } else if (recipient instanceof AddressEntry) {
                    address = ((AddressEntry) recipient).address;
                } else {
                    address = null;
                }
                if (address != null && isDomainBlocked(address)) {
                    result.put(address, null);
                }
            }
            return result;
        }
        // Callers pass this null result straight to SharedDataStore.load when the list is empty.
        return null;
    }

    private void showRecipients(RecipientGroup recipients) {
        // Routed to the case that binds each RecipientEntry, fills receiverMap and receiverKeys,
        // and sets the recipient adapter.
        runAction(45366, recipients);
    }

    /**
     * A null or empty list leaves the view untouched. The class of the first element decides the
     * branch for the whole list: EmailAddressInfo builds keyed entries for RecipientAdapter, and
     * AddressEntry copies the list for TaskListAdapter. Any other first type sets no adapter, but
     * the blocked-domain load and the helper update still run.
     */
    private void populateList(ArrayList emails) {
        if (emails != null && !emails.isEmpty()) {
            // totalCount counts every element, header keys excluded, even though receiverKeys ends
            // up longer whenever header keys are inserted.
            totalCount = emails.size();
            if (emails.get(0) instanceof EmailAddressInfo) {
                // Rebuilt on each call, while emailInfoMap is not cleared here.
                receiverKeys = new ArrayList<>();
                int index = 0;
                for (EmailAddressInfo emailAddressInfo : (ArrayList<EmailAddressInfo>) emails) {
                    // Source 0 marks the owner-type entry. It is stored under one fixed key and
                    // always moved to the top, whatever its position in the list.
                    if (emailAddressInfo.getSource() == 0) {
                        Map<String, EmailAddressInfo> infoMap = emailInfoMap;
                        short ownerKey = (short) (MaskSeed.value() ^ 0x3896);
                        int[] ownerCodes = new int["".length()];
                        CodePointReader ownerReader = new CodePointReader("");
                        int ownerLen = 0;
                        while (ownerReader.hasNext()) {
                            int codePoint = ownerReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            ownerCodes[ownerLen] = mapper.fromValue(mapper.toValue(codePoint) - (ownerKey + ownerKey + ownerKey + ownerLen));
                            ownerLen++;
                        }
                        String ownerEntryKey = new String(ownerCodes, 0, ownerLen);
                        // Every source-0 entry uses the same key, so a second one replaces the
                        // first in the map while its key is added to receiverKeys again.
                        infoMap.put(ownerEntryKey, emailAddressInfo);
                        // The header inserted above the owner depends on sendMode: 13 gets one
                        // header and every other mode gets another.
                        if (sendMode == 13) {
                            ArrayList<String> keys = receiverKeys;
                            short headerKey = (short) (OffsetSeed.value() ^ 0xfa6);
                            short headerStep = (short) (OffsetSeed.value() ^ 0x64a3);
                            int[] headerCodes = new int["".length()];
                            CodePointReader headerReader = new CodePointReader("");
                            int headerLen = 0;
                            while (headerReader.hasNext()) {
                                int codePoint = headerReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                headerCodes[headerLen] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.TABLE[headerLen % KeyTable.TABLE.length] ^ headerLen * headerStep + headerKey));
                                headerLen++;
                            }
                            // Inserting at index 0 and then the owner key at index 1 leaves the
                            // list starting with header then owner. Example: entries A(source 1),
                            // B(source 0), C(source 1) in a mode other than 13 or 14 give [H1,
                            // owner, H2, key0, key1], where H2 was appended before A's key0.
                            keys.add(0, new String(headerCodes, 0, headerLen));
                        } else {
                            ArrayList<String> keys = receiverKeys;
                            short headerKey = (short) (XorSeed.value() ^ 0xffffde21);
                            short headerStep = (short) (XorSeed.value() ^ 0xffff9a90);
                            int[] headerCodes = new int["".length()];
                            CodePointReader headerReader = new CodePointReader("");
                            int headerLen = 0;
                            while (headerReader.hasNext()) {
                                int codePoint = headerReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                headerCodes[headerLen] = mapper.fromValue(mapper.toValue(codePoint) - (headerKey + headerLen) + headerStep);
                                headerLen++;
                            }
                            keys.add(0, new String(headerCodes, 0, headerLen));
                        }
                        receiverKeys.add(1, ownerEntryKey);
                        // The owner does not use or advance index, so the numbered keys count only
                        // non-owner entries starting at 0.
                        continue;
                    }
                    short prefixKey = (short) (DispatchSeed.value() ^ 0xffff96a9);
                    short prefixStep = (short) (DispatchSeed.value() ^ 0xffff9759);
                    int[] prefixCodes = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLen = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        prefixCodes[prefixLen] = mapper.fromValue(prefixKey + prefixLen + mapper.toValue(codePoint) - prefixStep);
                        prefixLen++;
                    }
                    String keyPrefix = new String(prefixCodes, 0, prefixLen);
                    // The key is a fixed prefix followed by the running index, e.g. prefix plus
                    // "0", "1", and so on, so each numbered key is unique within one call.
                    String entryKey = new StringBuilder(keyPrefix).append(index).toString();
                    emailInfoMap.put(entryKey, emailAddressInfo);
                    // A group header is appended once, before the first non-owner entry; which
                    // header depends on whether sendMode is 13, 14 or something else.
                    if (index == 0) {
                        if (sendMode == 13) {
                            ArrayList<String> keys = receiverKeys;
                            short headerKey = (short) (StepSeed.value() ^ 0x6ce1);
                            short headerStep = (short) (StepSeed.value() ^ 0x49d0);
                            int[] headerCodes = new int["".length()];
                            CodePointReader headerReader = new CodePointReader("");
                            int headerLen = 0;
                            while (headerReader.hasNext()) {
                                int codePoint = headerReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                headerCodes[headerLen] = mapper.fromValue(headerKey + headerLen + mapper.toValue(codePoint) + headerStep);
                                headerLen++;
                            }
                            keys.add(new String(headerCodes, 0, headerLen));
                        } else if (sendMode == 14) {
                            ArrayList<String> keys = receiverKeys;
                            short headerKey = (short) (MaskSeed.value() ^ 0x7599);
                            int[] headerCodes = new int["".length()];
                            CodePointReader headerReader = new CodePointReader("");
                            int headerLen = 0;
                            while (headerReader.hasNext()) {
                                int codePoint = headerReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                headerCodes[headerLen] = mapper.fromValue(mapper.toValue(codePoint) - (headerKey ^ headerLen));
                                headerLen++;
                            }
                            keys.add(new String(headerCodes, 0, headerLen));
                        } else {
                            ArrayList<String> keys = receiverKeys;
                            short headerKey = (short) (SaltSeed.value() ^ 0xffffdd28);
                            int[] headerCodes = new int["".length()];
                            CodePointReader headerReader = new CodePointReader("");
                            int headerLen = 0;
                            while (headerReader.hasNext()) {
                                int codePoint = headerReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                headerCodes[headerLen] = mapper.fromValue((headerKey ^ headerLen) + mapper.toValue(codePoint));
                                headerLen++;
                            }
                            keys.add(new String(headerCodes, 0, headerLen));
                        }
                    }
                    receiverKeys.add(entryKey);
                    index++;
                }
                // RecipientAdapter is created after all keys exist, so it sees the full
                // receiverKeys order built above.
                recyclerView.setAdapter(new RecipientAdapter(this));
            } else if (emails.get(0) instanceof AddressEntry) {
                // The list is copied, so later changes to the caller's list do not reach
                // recipients.
                recipients = new ArrayList<>(emails);
                recyclerView.setAdapter(new TaskListAdapter(this, null));
            }
            // Loads data for the blocked addresses and refreshes the adapter through
            // AdapterRefresher when it finishes; a null map is passed as is.
            SharedDataStore.getInstance().load(buildEmailMap(emails), new AdapterRefresher(this));
            // Updates the helper attached by onCreateView now that the list has content.
            updateHelper((ViewGroup) rootView);
        }
    }

    /**
     * A null or empty query returns null, while a null cursor or a query with no rows returns an
     * empty list, so callers must handle both. Each row becomes one EmailAddressInfo whose source
     * is chosen by matching the type column against three fixed values.
     */
    private ArrayList<EmailAddressInfo> queryContacts(String query) {
        if (TextUtils.isEmpty(query)) {
            return null;
        }
        ArrayList<EmailAddressInfo> addresses = new ArrayList<>();
        // The query runs synchronously on the calling thread against the application context.
        Cursor cursor = CacheStore.getInstance().query(MDAppEX.getAppContext(), query, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Column indices are resolved once, before the row loop, and reused for every row.
                int labelIdx = cursor.getColumnIndex(KeyTable.decode("", (short) (OffsetSeed.value() ^ 0x4aea)));
                int typeIdx = cursor.getColumnIndex(WordDecoder.decode("", (short) (DispatchSeed.value() ^ 0xffffe98a)));
                short domainKey = (short) (SaltSeed.value() ^ 0xffff8c5a);
                short domainStep = (short) (SaltSeed.value() ^ 0xffff8e09);
                int[] domainCodes = new int["".length()];
                CodePointReader domainReader = new CodePointReader("");
                int domainLen = 0;
                while (domainReader.hasNext()) {
                    int codePoint = domainReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    domainCodes[domainLen] = mapper.fromValue(mapper.toValue(codePoint) - (domainLen * domainStep ^ domainKey));
                    domainLen++;
                }
                int domainIdx = cursor.getColumnIndex(new String(domainCodes, 0, domainLen));
                int tagNameIdx = cursor.getColumnIndex(NameDecoder.decode("",
                        (short) (OffsetSeed.value() ^ 0x2333)));
                int detailIdx = cursor.getColumnIndex(LabelDecoder.decode("", (short) (MixSeed.value() ^ 0x13f6)));
                short noteKey = (short) (OffsetSeed.value() ^ 0x56f6);
                int[] noteCodes = new int["".length()];
                CodePointReader noteReader = new CodePointReader("");
                int noteLen = 0;
                while (noteReader.hasNext()) {
                    int codePoint = noteReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    noteCodes[noteLen] = mapper.fromValue((KeyTable.TABLE[noteLen % KeyTable.TABLE.length] ^ noteKey + noteKey + noteLen) + value);
                    noteLen++;
                }
                int noteIdx = cursor.getColumnIndex(new String(noteCodes, 0, noteLen));
                short categoryKey = (short) (ShiftSeed.value() ^ 0xffffbdfe);
                int[] categoryCodes = new int["".length()];
                CodePointReader categoryReader = new CodePointReader("");
                int categoryLen = 0;
                while (categoryReader.hasNext()) {
                    int codePoint = categoryReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    categoryCodes[categoryLen] = mapper.fromValue(categoryKey + categoryLen + mapper.toValue(codePoint));
                    categoryLen++;
                }
                int categoryIdx = cursor.getColumnIndex(new String(categoryCodes, 0, categoryLen));
                do {
                    String label = cursor.getString(labelIdx);
                    String type = cursor.getString(typeIdx);
                    String domain = cursor.getString(domainIdx);
                    String tagName = cursor.getString(tagNameIdx);
                    String detail = cursor.getString(detailIdx);
                    String note = cursor.getString(noteIdx);
                    // The category value always goes through the CipherHolder helper, even when it
                    // is empty; label and domain go through it only when non-empty.
                    String category = (String) CipherHolder.getHelper().dispatch(450661, cursor.getString(categoryIdx));
                    int source;
                    // A type equal to the first value gives source 0, the second gives 2, the
                    // third gives 3, and any other value, null included, gives 1.
                    if (ValueDecoder.decodePair("", (short) (XorSeed.value() ^ 0xffffc856), (short) (XorSeed.value() ^ 0xffffbd63)).equals(type)) {
                        source = 0;
                    } else if (FieldDecoder.decodePair("", (short) (DispatchSeed.value() ^ 0xffffb6a8), (short) (DispatchSeed.value() ^ 0xffff9b55))
                            .equals(type)) {
                        source = 2;
                    } else {
                        short typeKey = (short) (MaskSeed.value() ^ 0x78be);
                        short typeStep = (short) (MaskSeed.value() ^ 0x6cbc);
                        int[] typeCodes = new int["".length()];
                        CodePointReader typeReader = new CodePointReader("");
                        int typeLen = 0;
                        while (typeReader.hasNext()) {
                            int codePoint = typeReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            typeCodes[typeLen] = mapper.fromValue((KeyTable.TABLE[typeLen % KeyTable.TABLE.length] ^ typeKey + typeKey + typeLen * typeStep) + value);
                            typeLen++;
                        }
                        source = new String(typeCodes, 0, typeLen).equals(type) ? 3 : 1;
                    }
                    if (!TextUtils.isEmpty(label)) {
                        label = (String) CipherHolder.getHelper().dispatch(193141, label);
                    }
                    if (!TextUtils.isEmpty(domain)) {
                        domain = (String) CipherHolder.getHelper().dispatch(115885, domain);
                    }
                    if (!TextUtils.isEmpty(tagName)) {
                        // Only the tag name is trimmed; the other text columns are kept exactly as
                        // read.
                        tagName = tagName.trim();
                    }
                    EmailAddressInfo emailAddressInfo = new EmailAddressInfo();
                    emailAddressInfo.setSource(source);
                    emailAddressInfo.setLabel(label);
                    emailAddressInfo.setDomain(domain);
                    emailAddressInfo.setNote(note);
                    emailAddressInfo.setDetail(detail);
                    emailAddressInfo.setTagName(tagName);
                    emailAddressInfo.setCategory(category);
                    addresses.add(emailAddressInfo);
                } while (cursor.moveToNext());
            }
            // The cursor is closed only after every row has been read; an empty cursor is closed
            // too.
            cursor.close();
        }
        return addresses;
    }

    /**
     * Turns task worker records into address entries; a null or empty list gives an empty list,
     * never null. A worker whose type equals a computed value is marked source 4 and tagged with
     * its user id, and every other worker gets source 0.
     */
    private ArrayList<EmailAddressInfo> parseTaskWorkers(ArrayList<TaskWorkerInfo> taskWorkers) {
        ArrayList<EmailAddressInfo> addresses = new ArrayList<>();
        if (taskWorkers != null && taskWorkers.size() > 0) {
            // These three are declared outside the loop, so a worker whose data has fewer than
            // four fields keeps the previous worker's values for the fields it lacks. Example:
            // "a|b" gives label a and tag name b, then fails at index 2 and leaves detail and note
            // unchanged.
            String note = null;
            String detail = null;
            String tagName = null;
            for (int i = 0; i < taskWorkers.size(); i++) {
                TaskWorkerInfo taskWorkerInfo = taskWorkers.get(i);
                short key = (short) (XorSeed.value() ^ 0xffffa064);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codes[n] = mapper.fromValue(key + key + n + mapper.toValue(codePoint));
                    n++;
                }
                boolean isChecked = new String(codes, 0, n).equals(taskWorkerInfo.workerType);
                // Splits the worker's data into label, tag name, detail and note, in that order.
                String[] token = taskWorkerInfo.workerData.split(WordDecoder.unmask("", (short) (MaskSeed.value() ^ 0x70a8)));
                String label = token[0];
                try {
                    tagName = token[1];
                    detail = token[2];
                    note = token[3];
                } catch (Exception e) {
                    e.printStackTrace();
                }
                EmailAddressInfo emailAddressInfo = new EmailAddressInfo();
                emailAddressInfo.setSource(isChecked ? 4 : 0);
                if (isChecked) {
                    emailAddressInfo.setTag(taskWorkerInfo.getUserId());
                } else {
                    emailAddressInfo.setSource(0);
                }
                emailAddressInfo.setLabel(label);
                emailAddressInfo.setDomain(taskWorkerInfo.getDomain());
                emailAddressInfo.setNote(note);
                emailAddressInfo.setDetail(detail);
                emailAddressInfo.setTagName(tagName);
                // The worker's name becomes the category, not the label.
                emailAddressInfo.setCategory(taskWorkerInfo.getName());
                addresses.add(emailAddressInfo);
            }
        }
        return addresses;
    }

    private void refreshView() {
        // Routed to a reload action that the save-result handler runs after closing when the mail
        // is not a sent mail.
        runAction(83998);
    }

    /**
     * Compares the picked contacts against the tags already stored in emailInfoMap. Tags not
     * already present are sent to mailOperator.addMembers, and the result returns later through
     * uiHandler. When nothing new was picked but the selection was not empty, a toast says the
     * users are already registered.
     */
    private void addNewRecipients(ArrayList<EmailAddressInfo> selectContacts) {
        new ProjectRequest();
        ArrayList<String> selectedAddrs = new ArrayList<>();
        ArrayList currentAddrs = new ArrayList<>();
        // Only stored entries are visited, so the header keys in receiverKeys play no part in the
        // duplicate check.
        for (String key : emailInfoMap.keySet()) {
            currentAddrs.add(emailInfoMap.get(key).getTag());
        }
        // Stays true only if every picked contact's tag is already present; it flips to false on
        // the first new tag.
        boolean exists = true;
        for (EmailAddressInfo info : selectContacts) {
            if (currentAddrs.contains(info.getTag())) {
                continue;
            }
            selectedAddrs.add(info.getTag());
            exists = false;
        }
        if (selectedAddrs.size() > 0) {
            // The loading helper is attached before the add request so the list shows progress
            // until the member result handler updates it.
            attachHelper((ViewGroup) rootView, CardStyle.DEFAULT);
            IMDLog.push(MDApp.GLOBAL_TAG,
                    new StringBuilder(LabelDecoder.decodePair("",
                    (short) (MixSeed.value() ^ 0xd71), (short) (MixSeed.value() ^ 0x417e))).append(selectedAddrs).toString(), 3);
            mailOperator.addMembers(sessionId, selectedAddrs, uiHandler);
            return;
        }
        // This branch runs only when no new tags were found; a non-empty selection then means
        // every contact was a duplicate.
        if (selectContacts.size() > 0 && exists) {
            showToast(getString(R.string.has_been_registered_user));
        }
    }

    private void bindRecipient(RecipientEntry recipient) {
        // Routed to the case that sets the entry's readOnly, enabled and path fields from its
        // kind, path and the restriction flags.
        runAction(103314, recipient);
    }

    // Every entry point above lands here and is routed by its action id.
    private Object runAction(int id, Object... args) {
        Object result = null;
        // The id is reduced by a modulus built from DispatchSeed, and the switch runs on the
        // remainder. Since the highest case is 6335, the divisor is larger, so small ids such as
        // 296 reach the case with the same number. Unmatched remainders go to super.dispatch with
        // the reduced value, not the original id.
        int action = id % (0x2d86ed1b ^ DispatchSeed.value());
        // Shared by the dialog-building cases; each one assigns it and returns it as result.
        MessageBottomSheetFragment dialog;
        switch (action) {
            case 73:
                {
                    // The superclass runs first so its setup is done before the loading path below
                    // starts requests.
                    super.onActivityCreated((Bundle) args[0]);
                    Bundle arguments = getArguments();
                    IConfigApp config = IConfigApp.getInstance();
                    short modeKey = (short) (SaltSeed.value() ^ 0xffffad59);
                    short modeStep = (short) (SaltSeed.value() ^ 0xffff875d);
                    int[] modeCodes = new int["".length()];
                    CodePointReader modeReader = new CodePointReader("");
                    int modeLen = 0;
                    while (modeReader.hasNext()) {
                        int codePoint = modeReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        modeCodes[modeLen] = mapper.fromValue(mapper.toValue(codePoint) - (modeKey + modeLen) + modeStep);
                        modeLen++;
                    }
                    String modeValue = config.getString(new String(modeCodes, 0, modeLen));
                    // Selection mode is on when the config value matches without regard to case; a
                    // null config value gives false.
                    isSelectionMode = ValueDecoder.unmaskPair("", (short) (OffsetSeed.value() ^ 0x239f), (short) (OffsetSeed.value() ^ 0x5476)).equalsIgnoreCase(modeValue);
                    // Mode 6 uses a list carried in the arguments when there is one. Otherwise it
                    // loads addresses on the shared thread pool through EmailAddressLoadTask so
                    // the query stays off the main thread.
                    if (sendMode == 6) {
                        String argKey = ArgDecoder.decodePair("", (short) (ShiftSeed.value() ^ 0xffff80cd),
                                (short) (ShiftSeed.value() ^ 0xffffdf20));
                        if (arguments.containsKey(argKey)) {
                            syncRecipients(arguments.getParcelableArrayList(argKey));
                        } else {
                            new EmailAddressLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        }
                        pushPageView(EventDecoder.decode("",
                                (short) (XorSeed.value() ^ 0xffffc909)));
                        break;
                    }
                    if (sendMode == 12) {
                        // Draft mode asks for the first batch with the last flag false; the
                        // progress handler asks for more with true.
                        this.mailOperator.dispatch(328342, draftId, secondaryId, tertiaryId, this.uiHandler, false);
                        break;
                    }
                    if (sendMode == 13) {
                        // Task mode builds its entries locally from the worker list in the
                        // arguments, with no network request.
                        populateList(parseTaskWorkers(arguments.getParcelableArrayList(WordDecoder.unshift("",
                                (short) (DispatchSeed.value() ^ 0xffff844f)))));
                        break;
                    }
                    if (sendMode == 14) {
                        this.mailOperator.dispatch(482855, sessionId, this.uiHandler);
                        break;
                    }
                    // Only the default path uses the tooltip flag read in onCreateView.
                    if (showTooltip) {
                        tooltipLayout.setVisibility(View.VISIBLE);
                    } else {
                        tooltipLayout.setVisibility(View.GONE);
                    }
                    // The default load request goes to mailOperator with the mail info and the
                    // handler, plus a flag that is true when tempKey matches a computed string.
                    this.mailOperator.dispatch(186708, mailInfo, this.uiHandler,
                            KeyTable.decode("", (short) (StepSeed.value() ^ 0x4169)).equalsIgnoreCase(tempKey));
                    // A page view is logged for the default path only when the mail is not a sent
                    // mail.
                    if (!this.isSentMail) {
                        short pageKey = (short) (StepSeed.value() ^ 0x3f6);
                        int[] pageCodes = new int["".length()];
                        CodePointReader pageReader = new CodePointReader("");
                        int pageLen = 0;
                        while (pageReader.hasNext()) {
                            int codePoint = pageReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            pageCodes[pageLen] = mapper.fromValue(mapper.toValue(codePoint) - (pageKey + pageKey + pageLen));
                            pageLen++;
                        }
                        pushPageView(new String(pageCodes, 0, pageLen));
                    }
                    break;
                }
            case 82:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup container = (ViewGroup) args[1];
                    super.onCreateView(inflater, container, (Bundle) args[2]);
                    // The view is inflated with attachToRoot false because the fragment manager
                    // adds it to the container itself.
                    this.rootView = inflater.inflate(R.layout.selectable_recyclerview_layout, container, false);
                    // Top padding equal to the status bar height keeps the content below the
                    // status bar.
                    this.rootView.setPadding(0, MDAppEX.getStatusbarHeight(), 0, 0);
                    // A clickable root consumes touches so they do not pass through to views
                    // beneath this fragment.
                    this.rootView.setClickable(true);
                    this.rootView.setFocusable(false);
                    Bundle arguments = getArguments();
                    short typeKey = (short) (SaltSeed.value() ^ 0xffff9714);
                    int[] typeCodes = new int["".length()];
                    CodePointReader typeReader = new CodePointReader("");
                    int typeLen = 0;
                    while (typeReader.hasNext()) {
                        int codePoint = typeReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        typeCodes[typeLen] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.TABLE[typeLen % KeyTable.TABLE.length] ^ typeKey + typeLen));
                        typeLen++;
                    }
                    // Every argument is read before the toolbar, tooltip and list are set up,
                    // because those steps and onActivityCreated branch on these fields.
                    sendMode = arguments.getInt(new String(typeCodes, 0, typeLen));
                    sessionId = arguments.getString(TextDecoder.decode("", (short) (StepSeed.value() ^ 0x678e)));
                    short subjectKey = (short) (ShiftSeed.value() ^ 0xfffffacf);
                    int[] subjectCodes = new int["".length()];
                    CodePointReader subjectReader = new CodePointReader("");
                    int subjectLen = 0;
                    while (subjectReader.hasNext()) {
                        int codePoint = subjectReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        subjectCodes[subjectLen] = mapper.fromValue(subjectKey + subjectLen + mapper.toValue(codePoint));
                        subjectLen++;
                    }
                    subject = arguments.getString(new String(subjectCodes, 0, subjectLen));
                    projectName = arguments.getString(ValueDecoder.decodePair("",
                            (short) (MaskSeed.value() ^ 0x65ee), (short) (MaskSeed.value() ^ 0x31dc)));
                    isLargeMail = arguments.getBoolean(FieldDecoder.decodePair("", (short) (SaltSeed.value() ^ 0xffffae66),
                            (short) (SaltSeed.value() ^ 0xffffd4fb)));
                    extraInfo = arguments.getString(NameDecoder.decodePair("", (short) (XorSeed.value() ^ 0xffff9404),
                            (short) (XorSeed.value() ^ 0xffffd07c)));
                    short filterKey = (short) (MixSeed.value() ^ 0x2153);
                    int[] filterCodes = new int["".length()];
                    CodePointReader filterReader = new CodePointReader("");
                    int filterLen = 0;
                    while (filterReader.hasNext()) {
                        int codePoint = filterReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        filterCodes[filterLen] = mapper.fromValue(filterKey + filterKey + filterLen + mapper.toValue(codePoint));
                        filterLen++;
                    }
                    isFilterEnabled = arguments.getBoolean(new String(filterCodes, 0, filterLen));
                    this.startIndex = arguments.getInt(WordDecoder.unmask("", (short) (StepSeed.value() ^ 0x63f2)));
                    this.endIndex = arguments.getInt(LabelDecoder.unmaskPair("", (short) (XorSeed.value() ^ 0xffffc2f9),
                            (short) (XorSeed.value() ^ 0xffffbc8d)));
                    this.limit = arguments.getInt(LabelDecoder.decodePair("", (short) (OffsetSeed.value() ^ 0x49d),
                            (short) (OffsetSeed.value() ^ 0x1122)));
                    short tabletKey = (short) (SaltSeed.value() ^ 0xffffc59c);
                    short tabletStep = (short) (SaltSeed.value() ^ 0xffff91ca);
                    int[] tabletCodes = new int["".length()];
                    CodePointReader tabletReader = new CodePointReader("");
                    int tabletLen = 0;
                    while (tabletReader.hasNext()) {
                        int codePoint = tabletReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        tabletCodes[tabletLen] = mapper.fromValue(tabletKey + tabletLen + mapper.toValue(codePoint) - tabletStep);
                        tabletLen++;
                    }
                    isTablet = arguments.getBoolean(new String(tabletCodes, 0, tabletLen));
                    mailInfo = arguments.getString(ArgDecoder.decodePair("",
                            (short) (StepSeed.value() ^ 0x3bf0), (short) (StepSeed.value() ^ 0x6bd0)));
                    short sentKey = (short) (StepSeed.value() ^ 0x29f8);
                    int[] sentCodes = new int["".length()];
                    CodePointReader sentReader = new CodePointReader("");
                    int sentLen = 0;
                    while (sentReader.hasNext()) {
                        int codePoint = sentReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        sentCodes[sentLen] = mapper.fromValue(mapper.toValue(codePoint) - (sentKey ^ sentLen));
                        sentLen++;
                    }
                    this.isSentMail = arguments.getBoolean(new String(sentCodes, 0, sentLen));
                    short tooltipKey = (short) (StepSeed.value() ^ 0x2516);
                    int[] tooltipCodes = new int["".length()];
                    CodePointReader tooltipReader = new CodePointReader("");
                    int tooltipLen = 0;
                    while (tooltipReader.hasNext()) {
                        int codePoint = tooltipReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        tooltipCodes[tooltipLen] = mapper.fromValue((tooltipKey ^ tooltipLen) + mapper.toValue(codePoint));
                        tooltipLen++;
                    }
                    showTooltip = arguments.getBoolean(new String(tooltipCodes, 0, tooltipLen));
                    short timeKey = (short) (ShiftSeed.value() ^ 0xffffead5);
                    int[] timeCodes = new int["".length()];
                    CodePointReader timeReader = new CodePointReader("");
                    int timeLen = 0;
                    while (timeReader.hasNext()) {
                        int codePoint = timeReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        timeCodes[timeLen] = mapper.fromValue(mapper.toValue(codePoint) - (timeKey + timeLen));
                        timeLen++;
                    }
                    // A missing scheduled time defaults to 0.
                    scheduledTime = arguments.getLong(new String(timeCodes, 0, timeLen), 0L);
                    tempKey = arguments.getString(WordDecoder.decode("",
                            (short) (MixSeed.value() ^ 0x556)));
                    // Only draft mode carries the three draft ids and the mail id.
                    if (sendMode == 12) {
                        short draftKey = (short) (StepSeed.value() ^ 0x3523);
                        short draftStep = (short) (StepSeed.value() ^ 0x79f8);
                        int[] draftCodes = new int["".length()];
                        CodePointReader draftReader = new CodePointReader("");
                        int draftLen = 0;
                        while (draftReader.hasNext()) {
                            int codePoint = draftReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            draftCodes[draftLen] = mapper.fromValue(mapper.toValue(codePoint) - (draftLen * draftStep ^ draftKey));
                            draftLen++;
                        }
                        draftId = arguments.getString(new String(draftCodes, 0, draftLen));
                        short secondaryKey = (short) (SaltSeed.value() ^ 0xffffda3c);
                        int[] secondaryCodes = new int["".length()];
                        CodePointReader secondaryReader = new CodePointReader("");
                        int secondaryLen = 0;
                        while (secondaryReader.hasNext()) {
                            int codePoint = secondaryReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            secondaryCodes[secondaryLen] = mapper.fromValue(secondaryKey + secondaryKey + secondaryKey + secondaryLen + mapper.toValue(codePoint));
                            secondaryLen++;
                        }
                        secondaryId = arguments.getString(new String(secondaryCodes, 0, secondaryLen));
                        tertiaryId = arguments.getString(LabelDecoder.decode("", (short) (MaskSeed.value() ^ 0x946)));
                        // projectName and mailId2 get the same argument value in draft mode,
                        // replacing the project name read earlier.
                        projectName = mailId2 = arguments.getString(TextDecoder.decode("", (short) (MaskSeed.value() ^ 0x67ee)));
                    }
                    // The approve flag is fetched through the router before the menu is prepared,
                    // and the menu case uses it for sent mail.
                    hasApproveAction = (Boolean) dispatch(186876);
                    // Sets up the toolbar and its navigation icon, which needs rootView and
                    // isSentMail to be set first.
                    runAction(296);
                    runAction(154807);
                    tooltipLayout = this.rootView.findViewById(R.id.tooltip_layout);
                    // The tooltip starts hidden, and onActivityCreated shows it on the default
                    // path only when showTooltip is true.
                    tooltipLayout.setVisibility(View.GONE);
                    tooltipView = (TextView) this.rootView.findViewById(R.id.tooltip_view);
                    tooltipView.setText(R.string.sent_list_individual);
                    recyclerView = (RecyclerView) this.rootView.findViewById(R.id.drawer_list);
                    Context context = getContext();
                    layoutManager = new LinearLayoutManager(context);
                    recyclerView.setLayoutManager(layoutManager);
                    bottomToolbar = this.rootView.findViewById(R.id.bottom_toolbar_layout);
                    bottomMenu = (BottomMenuContainer) this.rootView.findViewById(R.id.menu_container);
                    // A loading helper covers the list until populateList or showRecipients calls
                    // updateHelper.
                    attachHelper((ViewGroup) this.rootView, CardStyle.DEFAULT);
                    // The inflated root is returned as the fragment's view.
                    result = this.rootView;
                    break;
                }
            case 173:
                // A new listener is created on each request, each bound to this fragment.
                result = new AddRecipientClickListener(this);
                break;
            case 175:
                {
                    // Returns false when nothing is flagged, or when any checked entry belongs to
                    // the current user or, with filterMode not 0, has slot 0. The labelled break
                    // skips the assignment to true. Example: filterMode 1 with one checked entry
                    // whose slot is 0 gives false. An empty flag array also gives false.
                    int length = this.checkedFlags.length;
                    boolean canRemove = false;
                    check: {
                        if (length != 0) {
                            String userId = IConfigApp.getInstance()
                                    .getString(LabelDecoder.unmaskPair("", (short) (MaskSeed.value() ^ 0x25f9),
                                    (short) (MaskSeed.value() ^ 0x3bcf)));
                            for (int i = 0; i < this.checkedFlags.length; i++) {
                                if (this.checkedFlags[i]) {
                                    // checkedFlags index i is assumed to line up with receiverKeys
                                    // index i.
                                    EmailAddressInfo info = emailInfoMap.get(receiverKeys.get(i));
                                    if (filterMode == 0 ? userId.equals(info.getTag())
                                            : userId.equals(info.getTag()) || info.getSlot() == 0) {
                                        break check;
                                    }
                                }
                            }
                            canRemove = true;
                        }
                    }
                    result = canRemove;
                    break;
                }
            case 176:
                {
                    int status = (Integer) args[0];
                    ((Integer) args[1]).intValue();
                    // A null activity means the fragment is detached, so the result is dropped
                    // without touching the UI.
                    if (getActivity() == null) {
                        break;
                    }
                    // On success the group already stored in recipientGroup is passed to the
                    // continue step, after which the list is shown or an approval request is sent.
                    if (status == 0) {
                        runAction(32480);
                        runAction(354381, recipientGroup);
                        IMDLog.push(MDAppEX.GLOBAL_TAG,
                                NameDecoder.decode("",
                                (short) (XorSeed.value() ^ 0xffffa9ae)), 3);
                        break;
                    }
                    // -1 is treated as a network failure: a toast is shown and the screen closes.
                    if (status == -1) {
                        showToastWithView(this.rootView, getResources().getString(R.string.network_error_message));
                        getActivity().onBackPressed();
                        break;
                    }
                    // Any other failure reports the group's result code when a group exists and
                    // then closes the screen.
                    if (recipientGroup != null) {
                        MDAppEX.handleError(3, status, recipientGroup.resultCode);
                    }
                    getActivity().onBackPressed();
                    break;
                }
            case 178:
                {
                    int status = (Integer) args[0];
                    if (getActivity() == null) {
                        break;
                    }
                    // Success fills the list from the items Reporter collected into
                    // recipientsTask.
                    if (status == 0) {
                        populateList(this.recipientsTask.items);
                        break;
                    }
                    if (recipientGroup != null) {
                        MDAppEX.handleError(3, status, recipientGroup.resultCode);
                    }
                    getActivity().onBackPressed();
                    break;
                }
            case 179:
                {
                    int status = (Integer) args[0];
                    int retryCount = (Integer) args[1];
                    if (getActivity() == null) {
                        break;
                    }
                    if (status == 0) {
                        // The group is shown only when mailOperator's current group reports a
                        // positive count; the field recipientGroup, not currentGroup, is what gets
                        // passed.
                        if (this.mailOperator.currentGroup != null && ((Integer) this.mailOperator.currentGroup.dispatch(309040)).intValue() > 0) {
                            runAction(45366, recipientGroup);
                        }
                        String tag = MDAppEX.GLOBAL_TAG;
                        short logKey = (short) (StepSeed.value() ^ 0x7927);
                        int[] logCodes = new int["".length()];
                        CodePointReader logReader = new CodePointReader("");
                        int logLen = 0;
                        while (logReader.hasNext()) {
                            int codePoint = logReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            logCodes[logLen] = mapper.fromValue(logKey + logLen + mapper.toValue(codePoint));
                            logLen++;
                        }
                        IMDLog.push(tag, new String(logCodes, 0, logLen), 3);
                        break;
                    }
                    if (status == -1) {
                        showToastWithView(this.rootView, getResources().getString(R.string.network_error_message));
                        getActivity().onBackPressed();
                        break;
                    }
                    // -6 is never retried. Other failures are re-requested while retryCount is
                    // below 3. Example: status -2 with retryCount 1 retries, and with retryCount 3
                    // it reports the error and closes.
                    if (status != -6) {
                        if (retryCount < 3) {
                            this.mailOperator.dispatch(366969, mailInfo, this.uiHandler);
                            break;
                        }
                        if (recipientGroup != null) {
                            MDAppEX.handleError(3, status, recipientGroup.resultCode);
                        }
                        getActivity().onBackPressed();
                        break;
                    }
                    if (recipientGroup != null) {
                        MDAppEX.handleError(3, status, recipientGroup.resultCode);
                    }
                    getActivity().onBackPressed();
                    break;
                }
            case 198:
                // The resource id of the requested dialog picks the builder; the remove-member
                // dialog is reached through dispatch, and unknown ids give null.
                switch ((Integer) args[0]) {
                    case R.string.large_cancel_dialog_title:
                        result = (DialogFragment) runAction(547529);
                        break;
                    case R.string.mail_approval_cancel_popup:
                        result = (DialogFragment) runAction(64677);
                        break;
                    case R.string.mail_approval_cancel_popup2:
                        result = (DialogFragment) runAction(232066);
                        break;
                    case R.string.remove_member:
                        result = (DialogFragment) dispatch(141871);
                        break;
                    default:
                        result = null;
                        break;
                }
                break;
            case 224:
                {
                    int status = (Integer) args[0];
                    if (getActivity() == null) {
                        break;
                    }
                    if (status == 0) {
                        // Paging ends when completed equals total; until then the next batch is
                        // requested with the continue flag true. Example: completed 2 of 5 sends
                        // another request, and 5 of 5 starts the collection.
                        if (this.mailOperator.sendProgress.completed == this.mailOperator.sendProgress.total) {
                            // A fresh collector is created here, before notifyCollection fills it
                            // and before the collection-result handler reads it.
                            this.recipientsTask = new EntryBuilder();
                            String command;
                            // AppSettings mode 0 picks one command string and any other mode picks
                            // another.
                            if (AppSettings.getInstance().getMode() == 0) {
                                short commandKey = (short) (MixSeed.value() ^ 0x198e);
                                short commandStep = (short) (MixSeed.value() ^ 0x448d);
                                int[] commandCodes = new int["".length()];
                                CodePointReader commandReader = new CodePointReader("");
                                int commandLen = 0;
                                while (commandReader.hasNext()) {
                                    int codePoint = commandReader.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    commandCodes[commandLen] = mapper.fromValue((commandLen * commandStep ^ commandKey) + mapper.toValue(codePoint));
                                    commandLen++;
                                }
                                command = new String(commandCodes, 0, commandLen);
                            } else {
                                short commandKey = (short) (DispatchSeed.value() ^ 0xfffff6ad);
                                short commandStep = (short) (DispatchSeed.value() ^ 0xffffe470);
                                int[] commandCodes = new int["".length()];
                                CodePointReader commandReader = new CodePointReader("");
                                int commandLen = 0;
                                while (commandReader.hasNext()) {
                                    int codePoint = commandReader.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    commandCodes[commandLen] = mapper.fromValue(mapper.toValue(codePoint) - (commandKey + commandLen) - commandStep);
                                    commandLen++;
                                }
                                command = new String(commandCodes, 0, commandLen);
                            }
                            Reporter.getInstance().notifyCollection(getContext(), this.mailOperator.sendProgress.getItems(), this.recipientsTask, command, this.uiHandler);
                            break;
                        }
                        this.mailOperator.dispatch(283276, draftId, secondaryId, tertiaryId, this.uiHandler, true);
                        break;
                    }
                    if (recipientGroup != null) {
                        MDAppEX.handleError(3, status, recipientGroup.resultCode);
                    }
                    getActivity().onBackPressed();
                    break;
                }
            case 225:
                {
                    int status = (Integer) args[0];
                    int retryCount = (Integer) args[1];
                    String tag = MDAppEX.GLOBAL_TAG;
                    short logKey = (short) (MixSeed.value() ^ 0x6386);
                    short logStep = (short) (MixSeed.value() ^ 0x7a17);
                    int[] logCodes = new int["".length()];
                    CodePointReader logReader = new CodePointReader("");
                    int logLen = 0;
                    while (logReader.hasNext()) {
                        int codePoint = logReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        logCodes[logLen] = mapper.fromValue((KeyTable.TABLE[logLen % KeyTable.TABLE.length] ^ logKey + logKey + logLen * logStep) + value);
                        logLen++;
                    }
                    IMDLog.push(tag, new String(logCodes, 0, logLen), 3);
                    // A network failure only hides the loading helper and shows a toast; the
                    // screen stays open so the user can try again.
                    if (status == -1) {
                        hideLoading();
                        showToastWithView(this.rootView, getResources().getString(R.string.network_error_message));
                        break;
                    }
                    // The current group is stored before the checks so that error reporting and
                    // later steps see it.
                    recipientGroup = this.mailOperator.currentGroup;
                    // A non-zero status still counts as success when the group exists with result
                    // code 0; only the other cases are handled as errors here.
                    if (status != 0 && (recipientGroup == null || recipientGroup.resultCode != 0)) {
                        hideLoading();
                        if (status != -6) {
                            // Other failures are retried through dispatch while retryCount is
                            // below 3; -6 reports the error at once. This handler never closes the
                            // screen on failure.
                            if (retryCount < 3) {
                                dispatch(148303);
                                break;
                            }
                            if (recipientGroup != null) {
                                MDAppEX.handleError(3, status, recipientGroup.resultCode);
                            }
                            break;
                        }
                        if (recipientGroup != null) {
                            MDAppEX.handleError(3, status, recipientGroup.resultCode);
                        }
                        break;
                    }
                    hideLoading();
                    if (getActivity() == null) {
                        break;
                    }
                    // The selection step runs once per valid save and only when filtering is on. A
                    // sent mail reports RESULT_RECIPIENTS_CHANGED to the activity, and other mail
                    // finishes the selection.
                    if (isAllValid) {
                        isAllValid = false;
                        if (isFilterEnabled) {
                            if (this.isSentMail) {
                                getActivity().setResult(RESULT_RECIPIENTS_CHANGED);
                            } else {
                                finishSelection();
                            }
                        }
                    }
                    // The screen closes first, and a non-sent mail then triggers the reload.
                    getActivity().onBackPressed();
                    if (!this.isSentMail) {
                        refreshView();
                    }
                    break;
                }
            case 226:
                {
                    int status = (Integer) args[0];
                    int retryCount = (Integer) args[1];
                    if (getActivity() == null) {
                        break;
                    }
                    if (status == 0) {
                        // Only a group with a positive count is stored, handed to PageManager with
                        // the sync value and 8, and then checked by verifyRecipients.
                        if (this.mailOperator.currentGroup != null && ((Integer) this.mailOperator.currentGroup.dispatch(263974)).intValue() > 0) {
                            recipientGroup = this.mailOperator.currentGroup;
                            PageManager.getInstance().dispatch(386286, recipientGroup, ((Integer) SyncManager.getInstance().dispatch(502171)).intValue(), 8);
                            verifyRecipients(recipientGroup);
                        }
                        IMDLog.push(MDAppEX.GLOBAL_TAG,
                                TextDecoder.unmask("", (short) (ShiftSeed.value() ^ 0xffff99c2)), 3);
                        break;
                    }
                    if (status == -1) {
                        showToastWithView(this.rootView, getResources().getString(R.string.network_error_message));
                        getActivity().onBackPressed();
                        break;
                    }
                    // The retry repeats the same load request used on the default path of
                    // onActivityCreated, with the same tempKey flag.
                    if (status != -6) {
                        if (retryCount < 3) {
                            MessageRequestHelper operator = this.mailOperator;
                            String info = mailInfo;
                            Handler handler = this.uiHandler;
                            short refreshKey = (short) (XorSeed.value() ^ 0xffff8db1);
                            int[] refreshCodes = new int["".length()];
                            CodePointReader refreshReader = new CodePointReader("");
                            int refreshLen = 0;
                            while (refreshReader.hasNext()) {
                                int codePoint = refreshReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                refreshCodes[refreshLen] = mapper.fromValue(mapper.toValue(codePoint) - (refreshKey + refreshKey + refreshKey + refreshLen));
                                refreshLen++;
                            }
                            operator.dispatch(186708, info, handler, new String(refreshCodes, 0, refreshLen).equalsIgnoreCase(tempKey));
                            break;
                        }
                        recipientGroup = this.mailOperator.currentGroup;
                        if (recipientGroup != null) {
                            MDAppEX.handleError(3, status, recipientGroup.resultCode);
                        }
                        getActivity().onBackPressed();
                        break;
                    }
                    recipientGroup = this.mailOperator.currentGroup;
                    if (recipientGroup != null) {
                        MDAppEX.handleError(3, status, recipientGroup.resultCode);
                    }
                    getActivity().onBackPressed();
                    break;
                }
            case 227:
                {
                    int status = (Integer) args[0];
                    if (getActivity() == null) {
                        break;
                    }
                    // After a successful change the member list of the session is requested again,
                    // and its result rebuilds the list.
                    if (status == 0) {
                        showToast(getString(R.string.change_is_saved));
                        this.mailOperator.dispatch(148079, sessionId, this.uiHandler);
                        break;
                    }
                    // A failed change reports the member list's result code and leaves the screen
                    // open.
                    if (this.mailOperator.memberList != null) {
                        MDAppEX.handleError(3, status, this.mailOperator.memberList.resultCode);
                    }
                    break;
                }
            case 228:
                {
                    int status = (Integer) args[0];
                    if (getActivity() == null) {
                        break;
                    }
                    // Success needs both status 0 and a member list; otherwise the error is
                    // reported when possible and the screen closes.
                    if (status == 0 && this.mailOperator.memberList != null) {
                        ArrayList selectables = new ArrayList<>();
                        IConfigApp config = IConfigApp.getInstance();
                        short userKey = (short) (SaltSeed.value() ^ 0xffffb4e2);
                        short userStep = (short) (SaltSeed.value() ^ 0xffffd938);
                        int[] userCodes = new int["".length()];
                        CodePointReader userReader = new CodePointReader("");
                        int userLen = 0;
                        while (userReader.hasNext()) {
                            int codePoint = userReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            userCodes[userLen] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.TABLE[userLen % KeyTable.TABLE.length] ^ userLen * userStep + userKey));
                            userLen++;
                        }
                        String userId = config.getString(new String(userCodes, 0, userLen));
                        // Every member becomes a list entry in server order, and the member
                        // matching the current user also sets filterMode.
                        for (ProjectMember member : this.mailOperator.memberList.getMembers()) {
                            selectables.add(toEmailInfo(member));
                            if (userId.equals((String) member.dispatch(45069))) {
                                filterMode = (Integer) member.dispatch(489292);
                                String tag = MDApp.GLOBAL_TAG;
                                String prefix = LabelDecoder.decodePair("", (short) (DispatchSeed.value() ^ 0xffffac3b),
                                        (short) (DispatchSeed.value() ^ 0xffffa2c7));
                                IMDLog.push(tag, new StringBuilder(prefix).append(filterMode).toString(), 3);
                            }
                        }
                        // The map is cleared before repopulating because populateList only adds
                        // entries.
                        emailInfoMap.clear();
                        populateList(selectables);
                        break;
                    }
                    if (this.mailOperator.memberList != null) {
                        MDAppEX.handleError(3, status, this.mailOperator.memberList.resultCode);
                    }
                    getActivity().onBackPressed();
                    break;
                }
            case 235:
                {
                    dialog = MessageBottomSheetFragment.newInstance(DialogType.CONFIRM, DialogStyle.DEFAULT);
                    result = dialog;
                    dialog.dispatch(296351, R.string.remove_member);
                    // The message shows the number of checked entries and the project name.
                    dialog.dispatch(71007, getString(R.string.task_remove_project_member_message, "" + getRecipientCount(), projectName));
                    dialog.setCancelable(true);
                    // Confirming runs SubTaskDialogListener, and cancelling only closes the dialog
                    // because its listener is null.
                    dialog.dispatch(444421, getResources().getString(R.string.softkey_ok), new SubTaskDialogListener(this));
                    dialog.dispatch(244835, getResources().getString(R.string.softkey_cancel), null);
                    dialog.dispatch(367151, 1);
                    break;
                }
            case 236:
                {
                    // Collects the tags of the checked entries, using the same index match between
                    // checkedFlags and receiverKeys as canRemoveMember.
                    ArrayList<String> idList = new ArrayList<>();
                    for (int i = 0; i < this.checkedFlags.length; i++) {
                        if (this.checkedFlags[i]) {
                            idList.add(emailInfoMap.get(receiverKeys.get(i)).getTag());
                        }
                    }
                    // The remove request is sent only when at least one entry is checked, and the
                    // helper shows progress until the result arrives.
                    if (idList.size() > 0) {
                        attachHelper((ViewGroup) this.rootView, CardStyle.DEFAULT);
                        String tag = MDApp.GLOBAL_TAG;
                        short logKey = (short) (DispatchSeed.value() ^ 0xffffc7bb);
                        short logStep = (short) (DispatchSeed.value() ^ 0xffffbae7);
                        int[] logCodes = new int["".length()];
                        CodePointReader logReader = new CodePointReader("");
                        int logLen = 0;
                        while (logReader.hasNext()) {
                            int codePoint = logReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            logCodes[logLen] = mapper.fromValue(logKey + logLen + mapper.toValue(codePoint) - logStep);
                            logLen++;
                        }
                        String prefix = new String(logCodes, 0, logLen);
                        IMDLog.push(tag, new StringBuilder(prefix).append(idList).toString(), 3);
                        this.mailOperator.removeMembers(sessionId, idList, this.uiHandler);
                    }
                    // The screen closes whether or not a request was sent.
                    getActivity().onBackPressed();
                    break;
                }
            case 288:
                {
                    // Unselected entries only mark that the group is partial. A selected entry
                    // whose uid matches the configured user id sets isChineseWall and is not
                    // submitted, and one that matches the account's own address is skipped. All
                    // other uids are submitted. Empty uids are ignored.
                    RecipientGroup recipients = (RecipientGroup) args[0];
                    ArrayList<String> receiverList = new ArrayList<>();
                    String me = IConfigApp.getInstance()
                            .getString(LabelDecoder.decode("", (short) (SaltSeed.value() ^ 0xffffba8c)));
                    String address = AccountUtils.getSelfAddress(MDApp.getAppContext());
                    boolean hasUnselected = false;
                    for (int i = 0; i < ((Integer) recipients.dispatch(354106)).intValue(); i++) {
                        RecipientEntry entry = (RecipientEntry) recipients.dispatch(630941, i);
                        if (!entry.selected) {
                            hasUnselected = true;
                        } else {
                            String uid = (String) entry.dispatch(347656);
                            if (!TextUtils.isEmpty(uid)) {
                                if (uid.equals(me)) {
                                    // Only ever set to true here; nothing shown resets it.
                                    isChineseWall = true;
                                } else if (!uid.equals(address)) {
                                    receiverList.add(uid);
                                }
                            }
                        }
                    }
                    // Approval is needed only for a large mail that also has at least one
                    // unselected entry.
                    needsApproval = isLargeMail && hasUnselected;
                    // In selection mode, a non-empty address list is submitted first, and the
                    // handler continues when the answer arrives; otherwise the flow continues at
                    // once.
                    if (isSelectionMode && !receiverList.isEmpty()) {
                        this.mailOperator.submitList(receiverList, this.uiHandler);
                        break;
                    }
                    continueWithRecipients(recipients);
                    break;
                }
            case 290:
                // Stops at the first value equal to the computed state string; no match leaves
                // isRestricted as it was.
                for (String entryKey : recipientGroup.keys) {
                    String value = recipientGroup.valueMap.get(entryKey);
                    short stateKey = (short) (MixSeed.value() ^ 0x66e5);
                    short stateStep = (short) (MixSeed.value() ^ 0x666d);
                    int[] stateCodes = new int["".length()];
                    CodePointReader stateReader = new CodePointReader("");
                    int stateLen = 0;
                    while (stateReader.hasNext()) {
                        int codePoint = stateReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        stateCodes[stateLen] = mapper.fromValue((stateLen * stateStep ^ stateKey) + mapper.toValue(codePoint));
                        stateLen++;
                    }
                    if (new String(stateCodes, 0, stateLen).equals(value)) {
                        isRestricted = true;
                        break;
                    }
                }
                break;
            case 291:
                {
                    RecipientGroup recipients = (RecipientGroup) args[0];
                    // When approval is needed, an approval request replaces showing the list, and
                    // its result arrives through uiHandler.
                    if (needsApproval) {
                        this.mailOperator.dispatch(521481, mailInfo, this.uiHandler);
                        break;
                    }
                    showRecipients(recipients);
                    break;
                }
            case 292:
                {
                    ProjectMember member = (ProjectMember) args[0];
                    EmailAddressInfo emailAddressInfo = new EmailAddressInfo();
                    result = emailAddressInfo;
                    String name = (String) member.dispatch(212455);
                    String separator = FieldDecoder.decodePair("", (short) (OffsetSeed.value() ^ 0x6853), (short) (OffsetSeed.value() ^ 0x617d));
                    try {
                        // Name fields are split in the order label, tag name, detail, note. A name
                        // with fewer fields fills what it can, and the
                        // ArrayIndexOutOfBoundsException is printed. Example: "a|b" sets label and
                        // tag name only.
                        String[] token = name.split(separator);
                        emailAddressInfo.setLabel(token[0]);
                        emailAddressInfo.setTagName(token[1]);
                        emailAddressInfo.setDetail(token[2]);
                        emailAddressInfo.setNote(token[3]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Domain, category and slot are set even when splitting the name failed.
                    emailAddressInfo.setDomain((String) member.dispatch(45068));
                    emailAddressInfo.setCategory((String) member.dispatch(598737));
                    emailAddressInfo.setSlot((Integer) member.dispatch(476416));
                    break;
                }
            case 293:
                {
                    boolean[] flags = this.checkedFlags;
                    int length = flags.length;
                    int checkedCount = 0;
                    // Counts the true flags. Example: [true, false, true] gives 2.
                    for (int i = 0; i < length; i++) {
                        if (flags[i]) {
                            checkedCount++;
                        }
                    }
                    result = checkedCount;
                    break;
                }
            case 295:
                selectionBar = this.rootView.findViewById(R.id.check_all_layout);
                selectAllBox = (CheckBox) this.rootView.findViewById(R.id.checkbox_all);
                checkAllText = (TextView) this.rootView.findViewById(R.id.check_all_text);
                // Tapping the select-all bar and changing the check box are handled by separate
                // listeners.
                selectionBar.setOnClickListener(new PanelToggleClick(this));
                selectAllBox.setOnCheckedChangeListener(checkChangeListener);
                break;
            case 296:
                toolbar = (Toolbar) this.rootView.findViewById(R.id.fragment_toolbar);
                setupToolbar(toolbar, R.menu.recipient_list_menu);
                // A sent mail gets a back arrow; otherwise a close icon, each with a matching
                // accessibility description.
                if (this.isSentMail) {
                    toolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
                    toolbar.setNavigationContentDescription(R.string.btn_back);
                } else {
                    toolbar.setNavigationIcon(R.drawable.topbar_ic_delete_nor);
                    toolbar.setNavigationContentDescription(R.string.lookup_menu_close);
                }
                toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
                break;
            case 297:
                {
                    dialog = MessageBottomSheetFragment.newInstance(DialogType.CUSTOM, DialogStyle.TIP);
                    result = dialog;
                    dialog.dispatch(6641, R.string.ai_summary_usage_tip);
                    dialog.dispatch(611797, LayoutInflater.from(getContext()).inflate(R.layout.sent_cancel_tip_layout, null));
                    dialog.setCancelable(true);
                    break;
                }
            case 298:
                {
                    dialog = MessageBottomSheetFragment.newInstance(DialogType.CUSTOM, DialogStyle.TIP);
                    result = dialog;
                    dialog.dispatch(225533, R.string.ai_summary_usage_tip);
                    dialog.dispatch(71005, LayoutInflater.from(getContext()).inflate(R.layout.sent_cancel_tip_layout2, null));
                    dialog.setCancelable(true);
                    break;
                }
            case 299:
                {
                    dialog = MessageBottomSheetFragment.newInstance(DialogType.CONFIRM, DialogStyle.DEFAULT);
                    result = dialog;
                    dialog.dispatch(103211, R.string.large_cancel_dialog_title);
                    dialog.dispatch(231956, R.string.large_cancel_dialog_message);
                    dialog.setCancelable(true);
                    dialog.dispatch(51703, getResources().getString(R.string.softkey_ok), new ConfirmDialogListener9(this));
                    dialog.dispatch(71009, getResources().getString(R.string.softkey_cancel), null);
                    break;
                }
            case 300:
                {
                    RecipientGroup recipients = (RecipientGroup) args[0];
                    // totalCount comes from the group, and receiverKeys is rebuilt from scratch,
                    // keeping the adapter in step with this group.
                    totalCount = (Integer) recipients.dispatch(45082);
                    receiverKeys = new ArrayList<>();
                    // isSending ends true only when no entry is enabled and at least one address
                    // is blocked. Any enabled entry, or no blocked address at all, sets it back to
                    // false.
                    isSending = true;
                    statusText = NameDecoder.decodePair("", (short) (OffsetSeed.value() ^ 0x340f), (short) (OffsetSeed.value() ^ 0x6ae4));
                    boolean noneBlocked = true;
                    int recipientIndex = 0;
                    for (int i = 0; i < totalCount; i++) {
                        RecipientEntry recipient = (RecipientEntry) recipients.dispatch(167405, i);
                        // Each entry is bound before its enabled flag is read, so the flag
                        // reflects kind, path and the restriction rules.
                        bindRecipient(recipient);
                        if (recipient.enabled) {
                            isSending = false;
                        }
                        if (isDomainBlocked(recipient.mailAddress)) {
                            noneBlocked = false;
                        }
                        short prefixKey = (short) (MaskSeed.value() ^ 0x51c1);
                        int[] prefixCodes = new int["".length()];
                        CodePointReader prefixReader = new CodePointReader("");
                        int prefixLen = 0;
                        while (prefixReader.hasNext()) {
                            int codePoint = prefixReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            prefixCodes[prefixLen] = mapper.fromValue(prefixKey + prefixKey + prefixLen + mapper.toValue(codePoint));
                            prefixLen++;
                        }
                        String prefix = new String(prefixCodes, 0, prefixLen);
                        // Keys are a fixed prefix plus the position, e.g. prefix plus "0" for the
                        // first entry, and are added to receiverKeys in the same order.
                        String key = new StringBuilder(prefix).append(recipientIndex).toString();
                        receiverMap.put(key, recipient);
                        receiverKeys.add(key);
                        recipientIndex++;
                    }
                    if (noneBlocked) {
                        isSending = false;
                    }
                    recyclerView.setAdapter(new RecipientAdapter(this));
                    // For a sent mail an extra action with argument 1 runs after the adapter is
                    // set.
                    if (this.isSentMail) {
                        dispatch(315694, 1);
                    }
                    updateHelper((ViewGroup) this.rootView);
                    break;
                }
            case 304:
                {
                    attachHelper((ViewGroup) this.rootView, CardStyle.DEFAULT);
                    MessageRequestHelper operator = this.mailOperator;
                    String info = mailInfo;
                    Handler handler = this.uiHandler;
                    short refreshKey = (short) (DispatchSeed.value() ^ 0xfffff0eb);
                    short refreshStep = (short) (DispatchSeed.value() ^ 0xfffffe67);
                    int[] refreshCodes = new int["".length()];
                    CodePointReader refreshReader = new CodePointReader("");
                    int refreshLen = 0;
                    while (refreshReader.hasNext()) {
                        int codePoint = refreshReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        refreshCodes[refreshLen] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.TABLE[refreshLen % KeyTable.TABLE.length] ^ refreshLen * refreshStep + refreshKey));
                        refreshLen++;
                    }
                    operator.dispatch(167394, info, handler, new String(refreshCodes, 0, refreshLen).equalsIgnoreCase(tempKey));
                    break;
                }
            case 306:
                {
                    RecipientEntry recipient = (RecipientEntry) args[0];
                    // A null entry is skipped and left unbound.
                    if (recipient == null) {
                        break;
                    }
                    // readOnly starts true only for an unselected entry of a large mail, and
                    // enabled depends on whether the trimmed kind equals a computed value.
                    recipient.readOnly = isLargeMail && !recipient.selected;
                    String kind = recipient.kind.trim();
                    short kindKey = (short) (ShiftSeed.value() ^ 0xffffcc0c);
                    short kindStep = (short) (ShiftSeed.value() ^ 0xffffd06d);
                    int[] kindCodes = new int["".length()];
                    CodePointReader kindReader = new CodePointReader("");
                    int kindLen = 0;
                    while (kindReader.hasNext()) {
                        int codePoint = kindReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        kindCodes[kindLen] = mapper.fromValue(kindKey + kindLen + mapper.toValue(codePoint) - kindStep);
                        kindLen++;
                    }
                    recipient.enabled = new String(kindCodes, 0, kindLen).equals(kind);
                    // A read-only entry that is not hidden becomes editable at once; otherwise its
                    // path is checked against a list of values.
                    if (recipient.readOnly && !recipient.hidden) {
                        recipient.readOnly = false;
                    } else {
                        short pathKey = (short) (SaltSeed.value() ^ 0xffff91ce);
                        short pathStep = (short) (SaltSeed.value() ^ 0xffffecf5);
                        int[] pathCodes = new int["".length()];
                        CodePointReader pathReader = new CodePointReader("");
                        int pathLen = 0;
                        while (pathReader.hasNext()) {
                            int codePoint = pathReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            pathCodes[pathLen] = mapper.fromValue(pathKey + pathLen + mapper.toValue(codePoint) + pathStep);
                            pathLen++;
                        }
                        // Most path matches only clear readOnly. One also replaces statusText and
                        // forces the entry enabled. A path that matches nothing keeps the readOnly
                        // value set above.
                        if (new String(pathCodes, 0, pathLen).equals(recipient.path)) {
                            recipient.readOnly = false;
                        } else if (EventDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffffa897)).equals(recipient.path)) {
                            statusText = WordDecoder.unshift("", (short) (XorSeed.value() ^ 0xfffff582));
                            recipient.readOnly = false;
                            recipient.enabled = true;
                        } else if (KeyTable.decode("", (short) (DispatchSeed.value() ^ 0xfffff4b5)).equals(recipient.path)) {
                            recipient.readOnly = false;
                        } else if (WordDecoder.decode("", (short) (ShiftSeed.value() ^ 0xfffff6e9)).equals(recipient.path)) {
                            recipient.readOnly = false;
                        } else if (ExtraDecoder.decodePair("", (short) (MixSeed.value() ^ 0x41cd),
                                (short) (MixSeed.value() ^ 0x42ae)).equals(recipient.path)) {
                            recipient.readOnly = false;
                        } else if (NameDecoder.decode("",
                                (short) (OffsetSeed.value() ^ 0x3752)).equals(recipient.path)) {
                            recipient.readOnly = false;
                        } else {
                            short otherKey = (short) (XorSeed.value() ^ 0xffffed4a);
                            int[] otherCodes = new int["".length()];
                            CodePointReader otherReader = new CodePointReader("");
                            int otherLen = 0;
                            while (otherReader.hasNext()) {
                                int codePoint = otherReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                otherCodes[otherLen] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.TABLE[otherLen % KeyTable.TABLE.length] ^ otherKey + otherLen));
                                otherLen++;
                            }
                            if (new String(otherCodes, 0, otherLen).equals(recipient.path)) {
                                recipient.readOnly = false;
                            } else {
                                short altKey = (short) (StepSeed.value() ^ 0x15fb);
                                int[] altCodes = new int["".length()];
                                CodePointReader altReader = new CodePointReader("");
                                int altLen = 0;
                                while (altReader.hasNext()) {
                                    int codePoint = altReader.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    int value = mapper.toValue(codePoint);
                                    altCodes[altLen] = mapper.fromValue((KeyTable.TABLE[altLen % KeyTable.TABLE.length] ^ altKey + altKey + altLen) + value);
                                    altLen++;
                                }
                                if (!new String(altCodes, 0, altLen).equals(recipient.path)
                                        && !WordDecoder.unscramble("", (short) (MaskSeed.value() ^ 0x6768)).equals(recipient.path)) {
                                    if (!ValueDecoder.decodePair("", (short) (OffsetSeed.value() ^ 0x79d9),
                                            (short) (OffsetSeed.value() ^ 0x10a4)).equals(recipient.path)) {
                                        short lastKey = (short) (DispatchSeed.value() ^ 0xffffe47b);
                                        short lastStep = (short) (DispatchSeed.value() ^ 0xffffb9c7);
                                        int[] lastCodes = new int["".length()];
                                        CodePointReader lastReader = new CodePointReader("");
                                        int lastLen = 0;
                                        while (lastReader.hasNext()) {
                                            int codePoint = lastReader.next();
                                            CharMapper mapper = CharMapper.of(codePoint);
                                            lastCodes[lastLen] = mapper.fromValue(mapper.toValue(codePoint) - (lastKey + lastLen) - lastStep);
                                            lastLen++;
                                        }
                                        if (!new String(lastCodes, 0, lastLen).equals(recipient.path)) {
                                            if (NameDecoder.decodePair("",
                                                    (short) (MixSeed.value() ^ 0x7081), (short) (MixSeed.value() ^ 0x73b1))
                                                    .equals(recipient.path)) {
                                                recipient.readOnly = false;
                                            }
                                        } else {
                                            recipient.readOnly = false;
                                        }
                                    } else {
                                        recipient.readOnly = false;
                                    }
                                } else {
                                    recipient.readOnly = false;
                                }
                            }
                        }
                    }
                    // The restriction check runs last, so it overrides every earlier enabled
                    // value, including the forced one, unless isChineseWall is set. The entry's
                    // path is then replaced with a fixed value.
                    if (isRestricted && !isChineseWall) {
                        recipient.enabled = false;
                        short lockedKey = (short) (OffsetSeed.value() ^ 0x6c4d);
                        int[] lockedCodes = new int["".length()];
                        CodePointReader lockedReader = new CodePointReader("");
                        int lockedLen = 0;
                        while (lockedReader.hasNext()) {
                            int codePoint = lockedReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            lockedCodes[lockedLen] = mapper.fromValue(lockedKey + lockedKey + lockedLen + mapper.toValue(codePoint));
                            lockedLen++;
                        }
                        recipient.path = new String(lockedCodes, 0, lockedLen);
                    }
                    break;
                }
            case 307:
                {
                    String separator = WordDecoder.unmask("", (short) (OffsetSeed.value() ^ 0x7bf3));
                    try {
                        // The first segment of mailInfo must be numeric. A NumberFormatException
                        // or a short split is caught and printed, and nothing else runs after that
                        // point.
                        String mailNo = mailInfo.split(separator)[0];
                        View view = this.rootView;
                        MailServiceProxy serviceProxy = new MailServiceProxy(view);
                        int rangeSize = (Integer) SyncManager.getInstance().dispatch(160957);
                        int startRange = this.startIndex;
                        int endRange = this.endIndex;
                        int limitCount = this.limit;
                        boolean tablet = isTablet;
                        // The proxy is configured with the sync manager's range size and this
                        // fragment's start, end, limit and tablet values before the folder call.
                        serviceProxy.dispatch(180276, rangeSize, startRange, false, true, false, endRange, limitCount, tablet);
                        serviceProxy.emptyFolder(Long.parseLong(mailNo));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            case 3765:
                {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent data = (Intent) args[2];
                    super.onActivityResult(requestCode, resultCode, data);
                    // Only a successful pick with a non-empty contact list reaches
                    // addNewRecipients.
                    if (requestCode == REQUEST_PICK_CONTACTS && resultCode == -1) {
                        ArrayList selectContacts = data.getParcelableArrayListExtra(ExtraDecoder.decodePair("",
                                (short) (SaltSeed.value() ^ 0xffffe6ab), (short) (SaltSeed.value() ^ 0xffffc338)));
                        if (selectContacts != null && selectContacts.size() > 0) {
                            addNewRecipients(selectContacts);
                        }
                    }
                    break;
                }
            case 4194:
                {
                    int itemId = ((MenuItem) args[0]).getItemId();
                    if (itemId != R.id.action_choose) {
                        if (itemId != R.id.action_more) {
                            if (itemId == R.id.menu_tip) {
                                // The tip item shows one of two approval dialogs, chosen by a flag
                                // fetched through dispatch.
                                if ((Boolean) dispatch(470148)) {
                                    showDialog(R.string.mail_approval_cancel_popup);
                                } else {
                                    showDialog(R.string.mail_approval_cancel_popup2);
                                }
                            }
                        } else {
                            pushFragment(getAppResources().getString(R.string.menu_choose), R.menu.bottomsheet_tip);
                        }
                    } else {
                        // The choose item enters selection through dispatch with argument 1.
                        dispatch(25984, 1);
                    }
                    result = false;
                    break;
                }
            case 6335:
                {
                    Menu rootMenu = (Menu) args[0];
                    MenuItem chooseItem = rootMenu.findItem(R.id.action_choose);
                    MenuItem moreItem = rootMenu.findItem(R.id.action_more);
                    // Both items must exist; otherwise the menu is left unchanged.
                    if (chooseItem != null && moreItem != null) {
                        // A sent mail hides the choose item and shows the more item only with
                        // approve rights. Other mail hides the more item and leaves the choose
                        // item as the menu defines it.
                        if (this.isSentMail) {
                            chooseItem.setVisible(false);
                            moreItem.setVisible(hasApproveAction);
                            break;
                        }
                        moreItem.setVisible(false);
                    }
                    break;
                }
            default:
                // Passes the reduced action, not the original id, so the superclass sees the
                // remainder.
                return super.dispatch(action, args);
        }
        return result;
    }

    private void finishSelection() {
        // Routed to a selection-finishing action; the save-result handler calls it for non-sent
        // mail with filtering on.
        runAction(483157);
    }

    /**
     * These static bridges let other classes reach the private list methods of a given fragment.
     */
    public static void populateFrom(RecipientListFragment fragment, ArrayList list) {
        fragment.populateList(list);
    }

    public static void syncFrom(RecipientListFragment fragment, ArrayList list) {
        fragment.syncRecipients(list);
    }

    public static ArrayList queryFrom(RecipientListFragment fragment, String query) {
        return fragment.queryContacts(query);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the throwable pass without being wrapped. The method never
        // returns normally, and its RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
