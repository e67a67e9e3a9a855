/*
 * Drives a task detail screen. It holds the current task report, the bound view and an adapter,
 * and answers the view and item-change interfaces by turning most calls into an integer code plus
 * an argument array. Each code enters appendWeekdayNames, which reduces it modulo a divisor
 * computed at run time; a remainder it does not handle goes on to dispatchItem, then runTaskCode,
 * then handleAction, whose default returns null. Cases share dataStore, taskView, adapter, the
 * account and folder values, the date formats and handler, and call back into the chain for a
 * context and for other values. Visible strings come from string resource ids passed to a method
 * found by reflection on a Context. Construction has to finish, and a listener and adapter have to
 * be bound, before any case uses contentResolver, taskView or adapter.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import android.text.TextUtils;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.tasks.TaskWorkerInfo;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import java.util.Iterator;
import android.content.res.Resources;
import java.util.Calendar;
import java.util.Locale;
import java.text.ParseException;
import java.util.Date;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.SpannableStringBuilder;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import com.lansabex.common.app.AppConfig;

/**
 * One object serves as both the schedule detail view and the item change listener, so both roles
 * read and write the same dataStore, taskView and adapter. Field initialisers run before the
 * constructor body, so when construction starts dataStore already holds a fresh TaskReport,
 * fromNotification is true and contentObserver is null. The remaining reference fields are null
 * until the constructor, the bind case or the bundle case fills them.
 */
public class TaskController3 implements ScheduleDetailView, ItemChangeListener2 {
    /**
     * Length of one day in milliseconds, 24 × 60 × 60 × 1000 = 86400000. The due-date case divides
     * by the same number written as a long literal, so the number of days overdue is a whole count
     * produced by truncating division. If this constant or that literal changes, both should
     * change together.
     */
    public static final int MILLIS_PER_DAY = 86400000;
    /**
     * Same value as the message code that the refresh case removes from handler and posts again.
     * That case uses the literal 1000001, not this constant, so the two have to be kept equal by
     * hand.
     */
    public static final int ACTION_CODE = 1000001;
    /**
     * The text constants declared here are all filled once by the static initialiser below, when
     * the class is loaded. Every instance therefore sees the same values, and none of them can be
     * reassigned after that point.
     */
    public static final String PRIMARY_TEXT;
    public static final String SECONDARY_TEXT;
    public static final String TERTIARY_TEXT;
    public static final String TITLE_SEPARATOR;
    public static final String ADDRESS_PREFIX;
    public static final String ADDRESS_DELIMITER;
    /**
     * Account display name, read from the incoming bundle under a computed key. After that it is
     * put into outgoing intents, passed to adapter.updateName, and handed to the view once a
     * report has loaded. A bundle that lacks the key leaves it null.
     */
    public String accountName;
    /**
     * Account id from the bundle. Bundle.getInt returns 0 when the key is absent. The task-model
     * case joins this id into the model's target key, between a coded prefix and a coded
     * separator.
     */
    public int accountId;
    /**
     * Folder name from the bundle. It serves as the default title for adapter.updateName, as an
     * extra in both intent-filling cases, and as the first argument of adapter.updateValue.
     */
    public String folderName;
    /**
     * Folder id from the bundle. Bundle.getInt gives 0 when the key is missing, so 0 can mean
     * either a real id or an absent one.
     */
    public int folderId;
    /**
     * Null until the bind case stores a TaskController or a TaskActionDispatcher built around this
     * controller. getMessages, updateConversations and forwardMessages dereference it directly,
     * and so do several handler cases. Any of them called before binding throws
     * NullPointerException.
     */
    public FolderSyncApi adapter;
    /**
     * The bound view, stored by the bind case together with adapter. Most cases that show a
     * message, a result or rows write through this field without checking for null. The context
     * case is the exception: it checks the view and falls back when it is missing.
     */
    public SyncResultListener taskView;
    /**
     * Set to true when a report is applied. It goes back to false when the report's body is
     * missing or when the Knox date check hides the report. The intent-filling case copies the
     * current value into an extra, so the receiver sees the last decision made.
     */
    public boolean isVisible;
    /**
     * Mailbox id from the bundle; Bundle.getInt makes it 0 when the key is absent.
     */
    public int mailboxId;
    /**
     * Optional title from the bundle. When project tasks are off and this is null or empty, the
     * name update falls back to folderName. In project mode it is ignored.
     */
    public String customTitle;
    /**
     * The task currently shown. Because it starts as an empty TaskReport rather than null, reads
     * that happen before the first load do not fail on a null reference. Only the report-loading
     * case replaces it, and only with a non-null report. Most cases read its values through invoke
     * or call with a numeric code.
     */
    public TaskReport dataStore = new TaskReport();
    /**
     * True by default until the bind case overwrites it. A true value makes the bind case build a
     * TaskController. A false value makes it build a TaskActionDispatcher, and also lets a loaded
     * report register the content observer. The value is also copied into an intent extra.
     */
    public boolean fromNotification = true;
    /**
     * Starts null. Registration first checks for null, so one instance registers at most one
     * observer. The cleanup case unregisters the observer when both it and contentResolver are
     * present.
     */
    public UriChangeObserver contentObserver = null;
    /**
     * Obtained in the constructor by calling a no-argument method, found by reflection, on the
     * application context and casting the result. It registers and unregisters contentObserver.
     */
    public ContentResolver contentResolver;
    /**
     * Parses the report's date in the Knox visibility check. SimpleDateFormat keeps mutable state
     * while it parses and formats, so these shared format fields should be used from one thread at
     * a time.
     */
    public SimpleDateFormat dateParser;
    /**
     * Parses each reminder text after its literal replacement. When one reminder fails to parse,
     * only that reminder is skipped and the others are still listed.
     */
    public SimpleDateFormat dateFormat2;
    /**
     * Formats each successfully parsed reminder date into the text shown in the reminder row.
     */
    public SimpleDateFormat dateFormat;
    /**
     * Output format for the due date once dayFormat has parsed it. It is final, so the constructor
     * assigns it exactly once.
     */
    public final SimpleDateFormat fullDateFormat;
    /**
     * Input format for the due-date text stored on the report. The due-date case parses with this
     * and formats with fullDateFormat. It is final and set only in the constructor.
     */
    public final SimpleDateFormat dayFormat;
    /**
     * A NotifyHandler built on this controller. The refresh case removes and posts its delayed
     * message here. Since this field is assigned at the end of the constructor, that case can only
     * run after construction completes.
     */
    public Handler handler;

    // Decodes the string constants when the class is loaded.
    static {
        // In this block, (a | b) & (~a | ~b) and ~m & s | ~s & m are both ways of writing
        // exclusive-or with AND, OR and NOT. Every key computed below is therefore a seed value
        // XORed with a constant. The cast to short then keeps only the low 16 bits of that result.
        int primarySeed = AlphaSeed.value() ^ (0x5373c971 ^ 0x156fae6b);
        int primaryMask = ~-1077548308 & 0x403a1ee7 | ~1077550823 & 0xbfc5eaec;
        int primaryLeft = BetaSeed.value();
        int primaryRight = BetaSeed.value();
        // Two 16-bit keys go to the decoder. The first is the XOR of two seed reads, the second
        // the XOR of a mask with a seed read. If the seed calls return different values on
        // different calls, the keys change with them.
        PRIMARY_TEXT = AlphaDecoder.decode("", (short) ((primaryLeft | primarySeed) & (~primaryLeft | ~primarySeed)), (short) (~primaryMask & primaryRight | ~primaryRight & primaryMask));
        int secondarySeed = GammaSeed.value();
        int secondaryMask = 0x75e82bae ^ 0xcb6fb377;
        int secondaryStepMask = ~67151190 & 0x400e72a | ~67168042 & 0x400a556;
        // The first key XORs DeltaSeed with the XOR of GammaSeed and a constant, which is a
        // three-way XOR, truncated to 16 bits.
        short secondaryKey = (short) (DeltaSeed.value() ^ (~secondaryMask & secondarySeed | ~secondarySeed & secondaryMask));
        int secondaryStepSeed = DeltaSeed.value();
        SECONDARY_TEXT = BetaDecoder.decode(" ", secondaryKey, (short) (~secondaryStepMask & secondaryStepSeed | ~secondaryStepSeed & secondaryStepMask));
        int tertiaryMask = (0x3003134e | 0xcffcf679) & (~805507918 | ~-805505415);
        int tertiarySeed = AlphaSeed.value();
        TERTIARY_TEXT = GammaDecoder.decode("", (short) (~tertiaryMask & tertiarySeed | ~tertiarySeed & tertiaryMask));
        int separatorSeed = EpsilonSeed.value();
        // separatorMask is EpsilonSeed XORed with a constant, written in AND/OR form. The next
        // line XORs it with ZetaSeed to form the key.
        int separatorMask = (separatorSeed | 0x2d86a1b5) & (~separatorSeed | ~763797941);
        int separatorKeySeed = ZetaSeed.value();
        short separatorKey = (short) (~separatorMask & separatorKeySeed | ~separatorKeySeed & separatorMask);
        // The code array is sized by the text's char length. The loop fills one entry for each
        // value the reader yields, and the string is built from only the filled count, so unused
        // slots at the end of the array are ignored.
        int[] separatorCodes = new int["".length()];
        CodePointReader separatorReader = new CodePointReader("");
        int separatorLength = 0;
        while (separatorReader.hasNext()) {
            int codePoint = separatorReader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            // Each value is moved into an index space by its shifter, offset by the key XORed with
            // the character's position, and then mapped back. The position takes part, so the same
            // character at two positions gives two different results.
            separatorCodes[separatorLength] = shifter.fromIndex((separatorKey ^ separatorLength) + shifter.toIndex(codePoint));
            separatorLength++;
        }
        TITLE_SEPARATOR = new String(separatorCodes, 0, separatorLength);
        int prefixMask = BetaSeed.value() ^ 0x4b581b3c;
        // prefixMask already holds BetaSeed XORed with a constant. XORing BetaSeed in again leaves
        // just that constant as the key, provided BetaSeed returns the same value both times it is
        // called.
        ADDRESS_PREFIX = DeltaDecoder.decode("", (short) (BetaSeed.value() ^ prefixMask));
        int delimiterSeed = ZetaSeed.value();
        int delimiterConstant = 0x4ff24b29 ^ 0x5ebfaf32;
        // delimiterMask is ZetaSeed XORed with delimiterConstant, which is itself the XOR of two
        // literals. The key is that mask XORed with AlphaSeed.
        int delimiterMask = (delimiterSeed | delimiterConstant) & (~delimiterSeed | ~delimiterConstant);
        int delimiterKeySeed = AlphaSeed.value();
        ADDRESS_DELIMITER = EpsilonDecoder.decode("", (short) (~delimiterMask & delimiterKeySeed | ~delimiterKeySeed & delimiterMask));
    }

    @Override
    public String getAccountName() {
        // Casts whatever the handler chain returns for this code. The case that answers it has to
        // return a String, or this line throws ClassCastException. A null result passes the cast
        // and comes back as null.
        return (String) appendWeekdayNames(80928);
    }

    @Override
    public String getString() {
        // Same rule as the other String getters: the chain's answer for this code must be a String
        // or null.
        return (String) appendWeekdayNames(580114);
    }

    @Override
    public String[] getRecipients() {
        // The answering case must produce a String array. A null result passes the cast unchanged,
        // so callers need to allow for a null array.
        return (String[]) appendWeekdayNames(219699);
    }

    @Override
    public ArrayList<ListItemState> getMessages(String query) {
        // The query is ignored. The adapter builds the list from the current dataStore, so the
        // result reflects whichever report the load case stored last. Calling this before the
        // adapter is bound throws NullPointerException.
        return adapter.listItems(dataStore);
    }

    @Override
    public String getSubject() {
        // Casts the chain's answer to String, so the case behind this code must not return any
        // other type.
        return (String) appendWeekdayNames(393572);
    }

    @Override
    public String getSnippet() {
        // Casts the chain's answer to String, so the case behind this code must not return any
        // other type.
        return (String) appendWeekdayNames(464285);
    }

    @Override
    public int getMessageCount() {
        // Unboxes the returned Integer. A code that no handler claims ends at handleAction's
        // default, which returns null, and unboxing null throws NullPointerException. The Long and
        // Boolean getters below follow the same rule.
        return (Integer) appendWeekdayNames(579866);
    }

    @Override
    public long getThreadId() {
        // Unboxes a Long, so the answering case must box a long value. A boxed Integer fails the
        // cast even though the number would fit.
        return (Long) appendWeekdayNames(180907);
    }

    @Override
    public String getDisplayName() {
        // Casts the chain's answer to String, so the case behind this code must not return any
        // other type.
        return (String) appendWeekdayNames(308935);
    }

    @Override
    public TaskReport getConversation() {
        // Returns the chain's answer cast to TaskReport. A different type here throws
        // ClassCastException before any caller sees it.
        return (TaskReport) appendWeekdayNames(350719);
    }

    @Override
    public ActionMode2 getState() {
        // Casts the chain's answer to ActionMode2, so the answering case must return that type or
        // null.
        return (ActionMode2) appendWeekdayNames(264689);
    }

    @Override
    public Object invokeDynamic(int i, Object... objArr) {
        // Public entry into the same handler chain for any code and argument list. The reminder
        // row uses it to get a title for each entry, and the repeat row uses it to get a
        // description, so callers outside this class can reach every case.
        return appendWeekdayNames(i, objArr);
    }

    @Override
    public CharSequence getHeaderText() {
        // Casts the chain's answer to CharSequence, which accepts both plain strings and the
        // spannable text built by the colouring cases.
        return (CharSequence) appendWeekdayNames(145072);
    }

    @Override
    public CharSequence getTitle() {
        // Casts the chain's answer to CharSequence. Either a String or a SpannableStringBuilder
        // from the chain passes.
        return (CharSequence) appendWeekdayNames(421262);
    }

    @Override
    public boolean isEmpty() {
        // isEmpty, isSelected and isMuted are also called by the permission case in handleAction.
        // Each of those calls is a full pass through the chain, so the cost of that case grows
        // with the number of getters it evaluates.
        return (Boolean) appendWeekdayNames(496147);
    }

    @Override
    public boolean isSelected() {
        // Unboxes a Boolean. A null answer from the chain throws NullPointerException here.
        return (Boolean) appendWeekdayNames(7912);
    }

    @Override
    public boolean isArchived() {
        // Unboxes a Boolean. The same code is also used by hasEditAuthority further down.
        return (Boolean) appendWeekdayNames(232629);
    }

    @Override
    public boolean isMuted() {
        // Unboxes a Boolean, one of the three flags the permission case checks after its text
        // comparison.
        return (Boolean) appendWeekdayNames(75683);
    }

    @Override
    public void showMessage(String taskId, String taskTitle) {
        // Forwards both strings unchanged. They sit in the argument array in this order, which is
        // the order the answering case has to read them.
        appendWeekdayNames(8270, taskId, taskTitle);
    }

    @Override
    public void refresh() {
        // Forwards a code with no arguments; nothing comes back.
        appendWeekdayNames(573533);
    }

    @Override
    public DrawerItemData getViewHolder(int taskCount) {
        // The task count goes into the argument array boxed as an Integer. The answer is cast to
        // DrawerItemData.
        return (DrawerItemData) appendWeekdayNames(419087, taskCount);
    }

    @Override
    public void startActivity(Intent intent) {
        // The intent object itself goes into the chain, not a copy, so a case that fills extras
        // changes the caller's intent.
        appendWeekdayNames(346496, intent);
    }

    @Override
    public void sendIntent(Intent intent) {
        // The intent object itself goes into the chain, not a copy, so a case that fills extras
        // changes the caller's intent.
        appendWeekdayNames(303237, intent);
    }

    @Override
    public void onItemsLoaded(ArrayList<MailRecord> mailRecords, int requestCode, DeleteMode mode) {
        // Class lookup, method lookup and invoke can all throw checked exceptions that this method
        // does not declare. They are all caught as Throwable at the end and rethrown unchecked.
        try {
            // There are three outcomes. With records present and request code 0, the deleted
            // notice appears only for WITH_NOTICE, and showResult runs in both cases. Request code
            // 3039 shows the already-deleted notice and then showResult. Anything else, including
            // null records with code 0, shows only the network error and skips showResult.
            if (mailRecords != null && requestCode == 0) {
                if (mode == DeleteMode.WITH_NOTICE) {
                    // The view is read into a local before the reflective lookup, so the message
                    // goes to the view that was bound at that moment.
                    SyncResultListener view = taskView;
                    Context context = getContext();
                    // The message text is looked up reflectively.
                    Class<?> targetClass = Class.forName(ZetaDecoder.decode("",
                            (short) (EtaSeed.value() ^ 0xefe)));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {R.string.comment_has_been_deleted};
                    // The method is looked up with a single int parameter, matching the
                    // one-element argument array that holds the string resource id. The result is
                    // cast to String, so the found method must return text.
                    Method method = targetClass.getMethod(EtaDecoder.decode("", (short) (GammaSeed.value() ^ 0xffffdbc4)), parameterTypes);
                    Object message;
                    try {
                        // setAccessible is called before invoke so the reflective call is not
                        // refused by Java access checks on the found method.
                        method.setAccessible(true);
                        message = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // The reflective call wraps whatever the target throws in
                        // InvocationTargetException. Rethrowing the cause lets the outer catch
                        // pass on the target's own exception instead of the wrapper.
                        throw e.getCause();
                    }
                    view.showMessage2((String) message);
                }
                // Runs for both the notice and the non-notice delete, as long as the record list
                // is present and the request code is 0.
                taskView.showResult(mode);
                return;
            }
            // This check comes only after the first branch fails, so request code 3039 is handled
            // whether the record list is null or not.
            if (requestCode == 3039) {
                SyncResultListener view = taskView;
                Context context = getContext();
                short classKey = (short) (DeltaSeed.value() ^ 0x304b);
                int[] classCodes = new int[""
                        .length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    // For the class name, each character's index has the key plus its position
                    // added. The method name below uses a different scheme.
                    classCodes[classLength] = shifter.fromIndex(classKey + classLength + shifter.toIndex(codePoint));
                    classLength++;
                }
                Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                Class[] parameterTypes = {int.class};
                Object[] arguments = {R.string.comment_already_deleted};
                short methodKey = (short) (EtaSeed.value() ^ 0x47af);
                short methodStep = (short) (EtaSeed.value() ^ 0x57c9);
                int[] methodCodes = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    // For the method name, each character's index has the position times the step,
                    // XORed with the key, added to it.
                    methodCodes[methodLength] = shifter.fromIndex((methodLength * methodStep ^ methodKey) + shifter.toIndex(codePoint));
                    methodLength++;
                }
                Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                Object message;
                try {
                    method.setAccessible(true);
                    message = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                view.showMessage2((String) message);
                taskView.showResult(mode);
                return;
            }
            // Fallback for every other request code, and for code 0 with a null list. Only the
            // network error message is shown, and showResult is not called.
            SyncResultListener view = taskView;
            Context context = getContext();
            Class<?> targetClass = Class.forName(ThetaDecoder.decode("",
                    (short) (DeltaSeed.value() ^ 0x7f84), (short) (DeltaSeed.value() ^ 0x6bb6)));
            Class[] parameterTypes = {int.class};
            Object[] arguments = {R.string.network_error_message};
            Method method = targetClass.getMethod(IotaDecoder.decode("", (short) (AlphaSeed.value() ^ 0xffff8bf9),
                    (short) (AlphaSeed.value() ^ 0xffffad61)), parameterTypes);
            Object message;
            try {
                method.setAccessible(true);
                message = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            view.showMessage2((String) message);
        } catch (Throwable undeclared) {
            // sneakyThrow throws before it can return. The throw keyword in front of the call only
            // tells the compiler that this path ends here.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onItemAdded(TaskReport conversation, int memoryUsage) {
        // Passes the report and the memory figure in that order. The answering case reads them by
        // position.
        appendWeekdayNames(348787, conversation, memoryUsage);
    }

    @Override
    public void onItemRemoved(TaskReport conversation, int memoryUsage) {
        // Same argument shape as onItemAdded, sent under a different code.
        appendWeekdayNames(270988, conversation, memoryUsage);
    }

    @Override
    public void onItemUpdated(TaskReport conversation, int dataCount, int memoryUsage) {
        // Three arguments travel in this order: the report, the data count and the memory figure.
        appendWeekdayNames(180801, conversation, dataCount, memoryUsage);
    }

    @Override
    public void showError(String str) {
        // The error text passes unchanged as the only argument.
        appendWeekdayNames(193912, str);
    }

    @Override
    public void updateConversations(ArrayList<TaskReport> arrayList, boolean z) {
        // Passes the list and the flag straight to the adapter. dataStore is not touched, and the
        // handler chain is skipped.
        adapter.setSelected(arrayList, z);
    }

    @Override
    public void showToast(String str) {
        // The toast text passes unchanged as the only argument.
        appendWeekdayNames(592065, str);
    }

    @Override
    public void addLabel(String label, String action) {
        // Label and action go in this order. The first case of handleAction takes two strings,
        // stores both on dataStore, and then asks the adapter to move it.
        appendWeekdayNames(103508, label, action);
    }

    @Override
    public void forwardMessages(String[] senders, ArrayList<Long> ids) {
        // The last argument is true only when exactly one sender is given. A null senders array
        // throws NullPointerException before the adapter is called.
        adapter.setEntryIds(dataStore, ids, true, senders.length == 1);
    }

    @Override
    public void updateConversation(TaskReport conversation, boolean z) {
        // The boolean travels boxed after the report.
        appendWeekdayNames(567073, conversation, z);
    }

    @Override
    public void processBundle(Bundle bundle) {
        // The bundle is passed through as it is. The bundle case in handleAction accepts null and
        // then changes nothing.
        appendWeekdayNames(96072, bundle);
    }

    // The forms the task detail screens and their permission checks use.
    public void restoreState(Bundle bundle) {
        // Alias used by the detail screens. It runs the same code as processBundle.
        processBundle(bundle);
    }

    public TaskReport getTaskItem() {
        // Returns whatever getConversation yields, through the same code.
        return getConversation();
    }

    public boolean hasEditAuthority() {
        // Uses the same code as isArchived, so both methods always give the same answer, and a
        // change to that case changes both.
        return (Boolean) appendWeekdayNames(232629);
    }

    public boolean isOwner() {
        // Uses the same code as isEmpty, so both methods give the same answer.
        return (Boolean) appendWeekdayNames(496147);
    }

    public boolean isAdmin() {
        // Uses the same code as isSelected, so both methods give the same answer.
        return (Boolean) appendWeekdayNames(7912);
    }

    @Override
    public void bindView(SyncResultListener taskView2, boolean z) {
        // Sends the listener and the flag. The handleAction case that takes exactly these argument
        // types stores them in taskView and fromNotification and replaces adapter.
        appendWeekdayNames(509735, taskView2, z);
    }

    @Override
    public void onResume() {
        // Forwards a code with no arguments; nothing comes back.
        appendWeekdayNames(443057);
    }

    @Override
    public void onPause() {
        // Forwards a code with no arguments; nothing comes back.
        appendWeekdayNames(45501);
    }

    @Override
    public void updateBackground(boolean z) {
        // The flag travels boxed as the only argument.
        appendWeekdayNames(64278, z);
    }

    /**
     * Runs the controller action selected by the given code and returns its result, if any.
     */
    private Object handleAction(int action, Object... args) {
        // Checked exceptions from reflection, and the causes rethrown from reflective calls, are
        // caught at the end of this method and rethrown unchecked.
        try {
            Object result = null;
            // The divisor is a constant XORed with a value fetched at run time, so which label a
            // code reaches depends on that value. A remainder that matches no label returns null
            // at once. Cases that set result return it; the other cases return null.
            switch (action % (0x2d86ed1b ^ KeyProvider.get())) {
                case 500:
                    {
                        String key = (String) args[0];
                        String value = (String) args[1];
                        // Both strings are stored on dataStore through its call codes before the
                        // adapter moves it, so the adapter receives the updated report.
                        dataStore.call(399282, key);
                        dataStore.call(508684, value);
                        adapter.moveToFolder(dataStore, key, value);
                        break;
                    }
                case 529:
                    {
                        TaskReport item = (TaskReport) args[0];
                        boolean pinned = (Boolean) args[1];
                        // Builds a new one-element id list holding 1. It is handed to the adapter
                        // together with the pinned flag and false as the last argument.
                        ArrayList<Long> ids = new ArrayList<>();
                        ids.add(Long.valueOf(1L));
                        adapter.setEntryIds(item, ids, pinned, false);
                        break;
                    }
                case 537:
                    {
                        TaskReport item = (TaskReport) args[0];
                        int state = (Integer) args[1];
                        int position = (Integer) args[2];
                        // Only state 0 does anything. The item is sent back through the chain with
                        // code 167409 and then shown at the given position. Any other state leaves
                        // the view unchanged.
                        if (state == 0) {
                            dispatch(167409, item);
                            taskView.showItemAt(item, position);
                        }
                        break;
                    }
                case 551:
                    {
                        // restart the delayed refresh message
                        handler.removeMessages(1000001);
                        // Removing the pending message first and then posting with a 200 ms delay
                        // merges repeated calls within that window into one message. For example,
                        // calls at 0 ms and 150 ms produce a single message at about 350 ms.
                        handler.sendEmptyMessageDelayed(1000001, 200L);
                        break;
                    }
                case 592:
                    {
                        TaskReport item = (TaskReport) args[0];
                        int status = (Integer) args[1];
                        // A null item, or one whose value for code 373437 equals the coded text,
                        // only refreshes the view. Every other item goes through the status
                        // handling below.
                        if (item != null && !TextCodec.decode("", (short) (SaltProvider.get() ^ 0x75b)).equals((String) item.call(373437))) {
                            // Status 0 shows nothing and goes straight to the dispatch. Status -1
                            // shows the network error and logs at level 4. Any other nonzero
                            // status, such as 5, shows the body-fetch failure and logs. All three
                            // end with the same dispatch of the item.
                            if (status != 0) {
                                if (status == -1) {
                                    SyncResultListener view = taskView;
                                    Context context = (Context) dispatch(463558);
                                    short key = (short) (ShiftProvider.get() ^ 0xffffc32a);
                                    int[] classCodes = new int[""
                                            .length()];
                                    CodePointReader classReader = new CodePointReader("");
                                    int classLength = 0;
                                    while (classReader.hasNext()) {
                                        int codePoint = classReader.next();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        // For this class name, three times the key plus the
                                        // position is subtracted from each character's index.
                                        classCodes[classLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + key + classLength));
                                        classLength++;
                                    }
                                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                                    Class[] paramTypes = {int.class};
                                    Object[] methodArgs = {R.string.network_error_message};
                                    short salt = (short) (OffsetProvider.get() ^ 0xffff9f6a);
                                    short step = (short) (OffsetProvider.get() ^ 0xffffca3b);
                                    int[] methodCodes = new int["".length()];
                                    CodePointReader methodReader = new CodePointReader("");
                                    int methodLength = 0;
                                    while (methodReader.hasNext()) {
                                        int codePoint = methodReader.next();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        // Each index is reduced by a KeyTable entry, chosen by
                                        // position modulo the table length, XORed with position
                                        // times step plus salt. The modulo wraps around, so names
                                        // longer than the table reuse its entries from the start.
                                        methodCodes[methodLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (KeyTable.KEYS[methodLength % KeyTable.KEYS.length] ^ methodLength * step + salt));
                                        methodLength++;
                                    }
                                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                                    Object message;
                                    try {
                                        method.setAccessible(true);
                                        message = method.invoke(context, methodArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    // The message is shown before the log entry is written, so a
                                    // failure while logging happens after the user has already
                                    // seen the text.
                                    view.showMessage((String) message);
                                    String tag = MDApp.GLOBAL_TAG;
                                    short logKey = (short) (MaskProvider.get() ^ 0xffffdfab);
                                    short logShift = (short) (MaskProvider.get() ^ 0xffffdf3c);
                                    int[] logCodes = new int["".length()];
                                    CodePointReader logReader = new CodePointReader("");
                                    int logLength = 0;
                                    while (logReader.hasNext()) {
                                        int codePoint = logReader.next();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        logCodes[logLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (logKey + logLength) + logShift);
                                        logLength++;
                                    }
                                    // Written under the app's global tag with level 4, the same
                                    // level as the other failure branch.
                                    IMDLog.push(tag, new String(logCodes, 0, logLength), 4);
                                } else {
                                    SyncResultListener view = taskView;
                                    Context context = (Context) dispatch(463558);
                                    Class<?> contextClass = Class.forName(PairCodec.decode("",
                                            (short) (KeyProvider.get() ^ 0xffffdb4a), (short) (KeyProvider.get() ^ 0xffffe803)));
                                    Class[] paramTypes = {int.class};
                                    Object[] methodArgs = {R.string.mail_view_getbody_fail};
                                    Method method = contextClass.getMethod(DualKeyCodec.decode("", (short) (KeyProvider.get() ^ 0xffff8d09),
                                            (short) (KeyProvider.get() ^ 0xffffa796)), paramTypes);
                                    Object message;
                                    try {
                                        method.setAccessible(true);
                                        message = method.invoke(context, methodArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    view.showMessage((String) message);
                                    IMDLog.push(MDApp.GLOBAL_TAG,
                                            LabelCodec.decode("",
                                            (short) (SaltProvider.get() ^ 0x1230)), 4);
                                }
                            }
                            // Also reached for status 0, so the item goes back through the chain
                            // even when no message is shown.
                            dispatch(167409, item);
                            break;
                        }
                        // Reached only when the item is null or when its value equals the coded
                        // text.
                        taskView.refresh();
                        break;
                    }
                case 617:
                    {
                        int position = (Integer) args[0];
                        TaskPageInfo info = new TaskPageInfo();
                        result = info;
                        // The page info refers to the report's item list and records the chosen
                        // index. get(position) throws IndexOutOfBoundsException for an index
                        // outside the list, and the element must be a TaskEntry or the cast fails.
                        info.items = dataStore.getItems();
                        info.index = position;
                        info.label = ((TaskEntry) dataStore.getItems().get(position)).label;
                        // The Boolean from the chain is unboxed, so the case that answers code
                        // 25778 must not return null.
                        info.pinned = (Boolean) dispatch(25778);
                        info.key = (String) dataStore.call(244713);
                        info.mode = 4;
                        break;
                    }
                case 651:
                    {
                        // Fills the caller's intent in place with the worker-list title resource,
                        // the number 13, the folder name, two report values and the worker list.
                        // Each extra is stored under a name computed just before it is put.
                        Intent intent = (Intent) args[0];
                        intent.putExtra(LabelCodec.decode("", (short) (XorProvider.get() ^ 0x63b9)),
                                R.string.task_detail_worker_list);
                        short key = (short) (SeedProvider.get() ^ 0x2f6c);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes[length] = mapper.fromIndex((key ^ length) + mapper.toIndex(codePoint));
                            length++;
                        }
                        intent.putExtra(new String(codes, 0, length), 13);
                        intent.putExtra(KeyTable.decode("", (short) (MaskProvider.get() ^ 0xffffddb4)), folderName);
                        String firstValue = (String) dataStore.call(302622);
                        intent.putExtra(ExtraCodec.decode("", (short) (XorProvider.get() ^ 0x715e)), firstValue);
                        String secondValue = (String) dataStore.call(489350);
                        intent.putExtra(FieldCodec.decode("", (short) (SeedProvider.get() ^ 0xae1),
                                (short) (SeedProvider.get() ^ 0x32b5)), secondValue);
                        short listKey = (short) (KeyProvider.get() ^ 0xffffd3a1);
                        int[] listCodes = new int["".length()];
                        CodePointReader listReader = new CodePointReader("");
                        int listLength = 0;
                        while (listReader.hasNext()) {
                            int codePoint = listReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            listCodes[listLength] = mapper.fromIndex(listKey + listKey + listKey + listLength + mapper.toIndex(codePoint));
                            listLength++;
                        }
                        // getTaskWorkers returns the report's worker list in non-project mode. In
                        // project mode it returns a new list that starts with an entry built from
                        // report values.
                        intent.putParcelableArrayListExtra(new String(listCodes, 0, listLength), getTaskWorkers());
                        break;
                    }
                case 772:
                    {
                        String value = (String) args[0];
                        // The folder name and the given value go to adapter.updateValue. The case
                        // for 6207 has the same body.
                        adapter.updateValue(folderName, value);
                        break;
                    }
                case 861:
                    {
                        // Decides whether the action is allowed. When there is no report, it is
                        // always allowed.
                        TaskReport item = dataStore;
                        boolean allowed;
                        if (item != null) {
                            String value = (String) item.call(19381);
                            short key = (short) (NonceProvider.get() ^ 0x42b);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                codes[length] = mapper.fromIndex((key ^ length) + mapper.toIndex(codePoint));
                                length++;
                            }
                            // A null value from the report for code 19381 throws
                            // NullPointerException here.
                            boolean equals = value.equals(new String(codes, 0, length));
                            allowed = false;
                            // If the value matches the coded text and isEmpty is false, the result
                            // is false whatever the other flags say. If it does not match, the
                            // result is true when any of isMuted, isEmpty or isSelected is true.
                            // Each getter is a separate pass through the chain, and || stops at
                            // the first true one.
                            if ((!equals || isEmpty()) && (isMuted() || isEmpty() || isSelected())) {
                                allowed = true;
                            }
                        } else {
                            allowed = true;
                        }
                        result = allowed;
                        break;
                    }
                case 1133:
                    {
                        SyncResultListener listener = (SyncResultListener) args[0];
                        boolean fromNoti = (Boolean) args[1];
                        // Calling this case again rebinds the view and creates a new adapter
                        // around this controller. The previous adapter is simply dropped by the
                        // assignment.
                        taskView = listener;
                        fromNotification = fromNoti;
                        if (fromNoti) {
                            adapter = new TaskController(this);
                            break;
                        }
                        adapter = new TaskActionDispatcher(this);
                        break;
                    }
                case 1135:
                    {
                        TaskReport item = (TaskReport) args[0];
                        if (((Integer) args[1]).intValue() == 0) {
                            taskView.showDetail(item);
                        }
                        break;
                    }
                case 1832:
                    {
                        String entryKey = (String) args[0];
                        String entryId = (String) args[1];
                        // Builds a model for one entry from the two given strings. The fixed kind,
                        // level, priority, visibility and permission values below are the same on
                        // every call.
                        TaskModel taskModel = new TaskModel();
                        taskModel.kind = 4;
                        taskModel.level = 2;
                        taskModel.title = (String) dispatch(347677);
                        taskModel.targetId = entryId;
                        // The target key is built from four parts in this order: a coded prefix,
                        // the account id, a coded separator and the entry key.
                        taskModel.targetKey = new StringBuilder(ExtraCodec.decode("", (short) (SeedProvider.get() ^ 0x2d90))).append(accountId)
                                .append(FieldCodec.decode("", (short) (SeedProvider.get() ^ 0x797c), (short) (SeedProvider.get() ^ 0x73d))).append(entryKey)
                                .toString();
                        taskModel.key = entryKey;
                        taskModel.note = "";
                        taskModel.priority = 1;
                        taskModel.sourceId = entryId;
                        SettingsStore3 settings = SettingsStore3.getInstance();
                        taskModel.pinned = (Boolean) dispatch(25778);
                        // App type and its name come from settings using the application context.
                        taskModel.appType = settings.getAppType(MDApp.getAppContext());
                        taskModel.appTypeStr = settings.getAppTypeName(MDApp.getAppContext());
                        // Only the device model lookup uses the context returned by the chain. The
                        // other settings use the application context.
                        taskModel.deviceModel = settings.getDeviceModel((Context) dispatch(463558));
                        taskModel.osVersion = settings.getOsVersion(MDApp.getAppContext());
                        taskModel.enabled = true;
                        taskModel.readOnly = false;
                        taskModel.visible = true;
                        short mimeKey = (short) (SeedProvider.get() ^ 0x2038);
                        int[] mimeCodes = new int["".length()];
                        CodePointReader mimeReader = new CodePointReader("");
                        int mimeLength = 0;
                        while (mimeReader.hasNext()) {
                            int codePoint = mimeReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            mimeCodes[mimeLength] = mapper.fromIndex(mimeKey + mimeKey + mimeKey + mimeLength + mapper.toIndex(codePoint));
                            mimeLength++;
                        }
                        taskModel.mimeType = new String(mimeCodes, 0, mimeLength);
                        taskModel.canSync = true;
                        taskModel.canEdit = true;
                        IConfigApp config = IConfigApp.getInstance();
                        short configKey = (short) (KeyProvider.get() ^ 0xffffda56);
                        int[] configCodes = new int["".length()];
                        CodePointReader configReader = new CodePointReader("");
                        int configLength = 0;
                        while (configReader.hasNext()) {
                            int codePoint = configReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            configCodes[configLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (KeyTable.KEYS[configLength % KeyTable.KEYS.length] ^ configKey + configLength));
                            configLength++;
                        }
                        // The server URL is set only when the config value is neither null nor
                        // empty. Otherwise the model keeps whatever default TaskModel gives it.
                        String value = config.getValue(new String(configCodes, 0, configLength));
                        if (value != null && !value.equals("")) {
                            taskModel.serverUrl = value;
                        }
                        ParseState parseValue = new ParseState();
                        parseValue.isHidden = false;
                        parseValue.hasChild = false;
                        // On a device that is not Knox2, the model goes straight to showError. On
                        // Knox2, a true flag from code 25778 also goes to showError. Otherwise the
                        // download state decides: 1 goes to showError, 10 shows the
                        // cannot-download message, and 0 or any other value, such as 7, shows the
                        // policy message.
                        if (IDevice.isKnox2Device(MDApp.getAppContext())) {
                            if ((Boolean) dispatch(25778)) {
                                taskView.showError(taskModel);
                                break;
                            }
                            // The download status is looked up by the entry key, the same key
                            // stored in the model.
                            int downloadState = DownloadController.getInstance().getDownloadStatus(entryKey);
                            if (downloadState != 0) {
                                if (downloadState != 1) {
                                    if (downloadState != 10) {
                                        SyncResultListener view = taskView;
                                        Context context = (Context) dispatch(463558);
                                        Class<?> contextClass = Class.forName(TextCodec.decodeShifted("",
                                                (short) (SeedProvider.get() ^ 0x3c12)));
                                        Class[] paramTypes = {int.class};
                                        Object[] methodArgs = {R.string.mdm_policy_22_13};
                                        short methodKey = (short) (ShiftProvider.get() ^ 0xffffd5d7);
                                        int[] methodCodes = new int["".length()];
                                        CodePointReader methodReader = new CodePointReader("");
                                        int methodLength = 0;
                                        while (methodReader.hasNext()) {
                                            int codePoint = methodReader.next();
                                            CharMapper mapper = CharMapper.of(codePoint);
                                            methodCodes[methodLength] = mapper.fromIndex(methodKey + methodLength + mapper.toIndex(codePoint));
                                            methodLength++;
                                        }
                                        Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                                        Object message;
                                        try {
                                            method.setAccessible(true);
                                            message = method.invoke(context, methodArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        view.showMessage((String) message);
                                        break;
                                    }
                                    // Reached only for download state 10.
                                    SyncResultListener view = taskView;
                                    Context context = (Context) dispatch(463558);
                                    short classKey = (short) (NonceProvider.get() ^ 0x36f0);
                                    short classStep = (short) (NonceProvider.get() ^ 0x28e);
                                    int[] classCodes = new int["".length()];
                                    CodePointReader classReader = new CodePointReader("");
                                    int classLength = 0;
                                    while (classReader.hasNext()) {
                                        int codePoint = classReader.next();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        classCodes[classLength] = mapper.fromIndex((classLength * classStep ^ classKey) + mapper.toIndex(codePoint));
                                        classLength++;
                                    }
                                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                                    Class[] paramTypes = {int.class};
                                    Object[] methodArgs = {R.string.attachment_cannot_download};
                                    Method method = contextClass.getMethod(ShortCodec.decode("", (short) (MaskProvider.get() ^ 0xffffd701),
                                            (short) (MaskProvider.get() ^ 0xffff94e5)), paramTypes);
                                    Object message;
                                    try {
                                        method.setAccessible(true);
                                        message = method.invoke(context, methodArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    view.showMessage((String) message);
                                    break;
                                }
                                // Reached only for download state 1. The model goes to showError,
                                // just as it does when the flag is set.
                                taskView.showError(taskModel);
                                break;
                            }
                            // Reached only for download state 0. It shows the same policy message
                            // as the states other than 1 and 10.
                            SyncResultListener view = taskView;
                            Context context = (Context) dispatch(463558);
                            Class<?> contextClass = Class.forName(SplitCodec.decode("",
                                    (short) (KeyProvider.get() ^ 0xffff8ae6), (short) (KeyProvider.get() ^ 0xffff83dd)));
                            Class[] paramTypes = {int.class};
                            Object[] methodArgs = {R.string.mdm_policy_22_13};
                            Method method = contextClass.getMethod(TextCodec.decode("",
                                    (short) (SaltProvider.get() ^ 0x191d)), paramTypes);
                            Object message;
                            try {
                                method.setAccessible(true);
                                message = method.invoke(context, methodArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            view.showMessage((String) message);
                            break;
                        }
                        taskView.showError(taskModel);
                        break;
                    }
                case 4865:
                    {
                        IConfigApp config = IConfigApp.getInstance();
                        short key = (short) (KeyProvider.get() ^ 0xffffa1ae);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + length));
                            length++;
                        }
                        // Reads the configured worker key. A null or empty value rules out any
                        // match, and the result stays false.
                        String workerKey = config.getString(new String(codes, 0, length));
                        boolean empty = TextUtils.isEmpty(workerKey);
                        boolean found = false;
                        search: {
                            if (!empty) {
                                // Walks the report's workers. Running out of workers breaks out of
                                // the labelled block with found still false. Leaving the loop
                                // normally means the last worker read matched, so found becomes
                                // true. A null worker list throws NullPointerException.
                                Iterator<TaskWorkerInfo> iterator = dataStore.getWorkerInfos().iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break search;
                                    }
                                } while (!workerKey.equals(iterator.next().getWorkerKey()));
                                found = true;
                            }
                        }
                        result = found;
                        break;
                    }
                case 5282:
                    {
                        // Fills the caller's intent in place with a true flag, the folder name,
                        // the account name, fromNotification and isVisible. Each value is stored
                        // under a name computed just before it is put.
                        Intent intent = (Intent) args[0];
                        intent.putExtra(ExtraCodec.decodeMasked("", (short) (NonceProvider.get() ^ 0x99a)),
                                true);
                        short folderKey = (short) (NonceProvider.get() ^ 0x5376);
                        short folderStep = (short) (NonceProvider.get() ^ 0x4603);
                        int[] folderCodes = new int["".length()];
                        CodePointReader folderReader = new CodePointReader("");
                        int folderLength = 0;
                        while (folderReader.hasNext()) {
                            int codePoint = folderReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            folderCodes[folderLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (KeyTable.KEYS[folderLength % KeyTable.KEYS.length] ^ folderLength * folderStep + folderKey));
                            folderLength++;
                        }
                        intent.putExtra(new String(folderCodes, 0, folderLength), folderName);
                        short accountKey = (short) (KeyProvider.get() ^ 0xfffff1dc);
                        short accountShift = (short) (KeyProvider.get() ^ 0xffffeb53);
                        int[] accountCodes = new int["".length()];
                        CodePointReader accountReader = new CodePointReader("");
                        int accountLength = 0;
                        while (accountReader.hasNext()) {
                            int codePoint = accountReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            accountCodes[accountLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (accountKey + accountLength) + accountShift);
                            accountLength++;
                        }
                        intent.putExtra(new String(accountCodes, 0, accountLength), accountName);
                        intent.putExtra(PairCodec.decode("", (short) (NonceProvider.get() ^ 0x3ae0), (short) (NonceProvider.get() ^ 0x43fa)),
                                fromNotification);
                        short visibleKey = (short) (SaltProvider.get() ^ 0x349b);
                        short visibleShift = (short) (SaltProvider.get() ^ 0x3252);
                        int[] visibleCodes = new int["".length()];
                        CodePointReader visibleReader = new CodePointReader("");
                        int visibleLength = 0;
                        while (visibleReader.hasNext()) {
                            int codePoint = visibleReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            visibleCodes[visibleLength] = mapper.fromIndex(visibleKey + visibleLength + mapper.toIndex(codePoint) + visibleShift);
                            visibleLength++;
                        }
                        intent.putExtra(new String(visibleCodes, 0, visibleLength), isVisible);
                        break;
                    }
                case 5940:
                    {
                        Bundle bundle = (Bundle) args[0];
                        // A null bundle leaves every field unchanged. A missing int key reads as 0
                        // and a missing string key as null, so a partial bundle overwrites the
                        // other fields instead of keeping their old values.
                        if (bundle != null) {
                            mailboxId = bundle.getInt(ExtraCodec.decodeShifted("",
                                    (short) (OffsetProvider.get() ^ 0xffff9e31)));
                            accountId = bundle.getInt(KeyTable.decode("", (short) (SaltProvider.get() ^ 0x5235)));
                            folderId = bundle.getInt(ExtraCodec.decode("",
                                    (short) (SeedProvider.get() ^ 0x2b78)));
                            accountName = bundle.getString(FieldCodec.decode("",
                                    (short) (KeyProvider.get() ^ 0xffffcea5), (short) (KeyProvider.get() ^ 0xffffce7e)));
                            folderName = bundle.getString(SplitCodec.decodeSingle("", (short) (KeyProvider.get() ^ 0xffffd109)));
                            short key = (short) (OffsetProvider.get() ^ 0xfffffcd2);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + length));
                                length++;
                            }
                            // customTitle is read last. An absent key makes it null, and the name
                            // update treats null the same as empty.
                            customTitle = bundle.getString(new String(codes, 0, length));
                        }
                        break;
                    }
                case 6207:
                    {
                        String value = (String) args[0];
                        adapter.updateValue(folderName, value);
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

	/**
	 * First handler in the chain. It answers one case itself and sends every other remainder to
	 * dispatchNext, which continues with dispatchItem. Only the remainder travels on, not the
	 * original code, and the next handler reduces it again with its own divisor.
	 */
	private Object appendWeekdayNames(int action, Object... args) {
		try {
			// The divisor is a constant XORed with a value read at run time. Each of the other
			// handlers uses its own run-time value.
			int selector = action % (0x2d86ed1b ^ RuntimeState.probeHashSize());
			switch (selector) {
				case 31:
					{
						// Appends the weekly repeat text followed by the names of the selected weekdays
						DateValue dateVal = (DateValue) args[0];
						// The caller's buffer is appended to in place, and the case returns null,
						// so callers read the result from the buffer.
						StringBuffer strBuff = (StringBuffer) args[1];
						Calendar cal = Calendar.getInstance();
						// The context comes back through the chain from code 463558, the code used
						// for a context throughout this class.
						Context context = (Context) appendWeekdayNames(463558);
						String repeatValue = dateVal.imageUrl;
						Object[] formatArgs = new Object[1];
						int i = 0;
						// The single format argument for the repeat text is the date value's
						// imageUrl field.
						formatArgs[0] = repeatValue;
						short classKey = (short) (SeedGenerator.nextInt() ^ 0x5eec);
						int[] classChars = new int["".length()];
						StringCursor classCursor = new StringCursor("");
						int classLen = 0;
						while (classCursor.hasNext()) {
							int ch = classCursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							// For this class name, three times the key plus the position is added
							// to each character's index.
							classChars[classLen] = codec.toChar(classKey + classKey + classKey + classLen + codec.codeOf(ch));
							classLen++;
						}
						Class<?> targetClass = Class.forName(new String(classChars, 0, classLen));
						// The method is looked up with an int and an Object array as parameters,
						// to match a resource id followed by its format arguments.
						Class[] paramTypes = {int.class, Object[].class};
						Object[] callArgs = {R.string.task_detail_repeat_every_week, formatArgs};
						short methodKey = (short) (MaskSource.nextInt() ^ 0xffffc6e9);
						int[] methodChars = new int["".length()];
						StringCursor methodCursor = new StringCursor("");
						int methodLen = 0;
						while (methodCursor.hasNext()) {
							int ch = methodCursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							methodChars[methodLen] = codec.toChar(codec.codeOf(ch) - (KeyTable.keys[methodLen % KeyTable.keys.length] ^ methodKey + methodLen));
							methodLen++;
						}
						Method method = targetClass.getMethod(new String(methodChars, 0, methodLen), paramTypes);
						Object text;
						try {
							method.setAccessible(true);
							text = method.invoke(context, callArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						strBuff.append((String) text);
						Context resContext = (Context) appendWeekdayNames(463558);
						short ownerKey = (short) (ShiftSource.nextInt() ^ 0x102f);
						int[] ownerChars = new int["".length()];
						StringCursor ownerCursor = new StringCursor("");
						int ownerLen = 0;
						while (ownerCursor.hasNext()) {
							int ch = ownerCursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							int charCode = codec.codeOf(ch);
							ownerChars[ownerLen] = codec.toChar((KeyTable.keys[ownerLen % KeyTable.keys.length] ^ ownerKey + ownerKey + ownerLen) + charCode);
							ownerLen++;
						}
						Class<?> ownerClass = Class.forName(new String(ownerChars, 0, ownerLen));
						// The second lookup takes no arguments, and its result is cast to
						// Resources. The locale therefore comes from the context's current
						// configuration.
						Class[] noParams = new Class[0];
						Object[] noArgs = new Object[0];
						short accessorKey = (short) (OffsetSource.nextInt() ^ 0x5a27);
						int[] accessorChars = new int["".length()];
						StringCursor accessorCursor = new StringCursor("");
						int accessorLen = 0;
						while (accessorCursor.hasNext()) {
							int ch = accessorCursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							accessorChars[accessorLen] = codec.toChar(accessorKey + accessorLen + codec.codeOf(ch));
							accessorLen++;
						}
						Method accessor = ownerClass.getMethod(new String(accessorChars, 0, accessorLen), noParams);
						Object resources;
						try {
							accessor.setAccessible(true);
							resources = accessor.invoke(resContext, noArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						Locale tempLo = ((Resources) resources).getConfiguration().locale;
						// A language type of 0 picks the Korea locale with the shared pattern,
						// without looking at the device locale.
						int initSolar = AppSettings.getInstance().getLanguageType();
						String pattern = ReflectionStrings.decodeXorSum("", (short) (ShiftSource.nextInt() ^ 0x1bce), (short) (ShiftSource.nextInt() ^ 0x5e76));
						SimpleDateFormat format;
						chooseFormat: {
							if (initSolar == 0) {
								format = new SimpleDateFormat(pattern, Locale.KOREA);
							} else {
								short firstShift = (short) (XorSource.nextInt() ^ 0xffffee28);
								short firstOffset = (short) (XorSource.nextInt() ^ 0xfffff000);
								int[] firstChars = new int["".length()];
								StringCursor firstCursor = new StringCursor("");
								int firstLen = 0;
								while (firstCursor.hasNext()) {
									int ch = firstCursor.next();
									CharCodec codec = CharCodec.forChar(ch);
									firstChars[firstLen] = codec.toChar(codec.codeOf(ch) - (firstShift + firstLen) - firstOffset);
									firstLen++;
								}
								// If the device locale string matches any of the three coded
								// locale names, ignoring case, the Traditional Chinese locale is
								// used with its own pattern. If it matches none of them, the US
								// locale is used with the shared pattern.
								if (!new String(firstChars, 0, firstLen).equalsIgnoreCase(tempLo.toString())
										&& !ReflectionStrings.decodeXorSum("", (short) (RuntimeState.probeHashSize() ^ 0xffffbd10),
										(short) (RuntimeState.probeHashSize() ^ 0xffffc046)).equalsIgnoreCase(tempLo.toString())) {
									short thirdKey = (short) (OffsetSource.nextInt() ^ 0x478f);
									int[] thirdChars = new int["".length()];
									StringCursor thirdCursor = new StringCursor("");
									int thirdLen = 0;
									while (thirdCursor.hasNext()) {
										int ch = thirdCursor.next();
										CharCodec codec = CharCodec.forChar(ch);
										thirdChars[thirdLen] = codec.toChar(thirdKey + thirdKey + thirdLen + codec.codeOf(ch));
										thirdLen++;
									}
									if (!new String(thirdChars, 0, thirdLen).equalsIgnoreCase(tempLo.toString())) {
										format = new SimpleDateFormat(pattern, Locale.US);
										break chooseFormat;
									}
								}
								format = new SimpleDateFormat(IcbmPropertyToString.decode("", (short) (PadSource.nextInt() ^ 0xffff80f6)),
										Locale.TRADITIONAL_CHINESE);
							}
						}
						// The day list comes from the date value under code 572986 and is split
						// below.
						String dayList = (String) dateVal.invoke(572986);
						short delimiterOffset = (short) (StepSource.nextInt() ^ 0x6049);
						short delimiterStep = (short) (StepSource.nextInt() ^ 0x36af);
						int[] delimiterChars = new int["".length()];
						StringCursor delimiterCursor = new StringCursor("");
						int delimiterLen = 0;
						while (delimiterCursor.hasNext()) {
							int ch = delimiterCursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							delimiterChars[delimiterLen] = codec.toChar(codec.codeOf(ch) - (KeyTable.keys[delimiterLen % KeyTable.keys.length] ^ delimiterLen * delimiterStep + delimiterOffset));
							delimiterLen++;
						}
						// String.split treats the delimiter as a regular expression and drops
						// trailing empty parts. A list that ends with the delimiter therefore
						// produces no final empty entry.
						String[] dayArr = dayList.split(new String(delimiterChars, 0, delimiterLen));
						// A coded lead text is appended before the day names, even when the list
						// yields no days.
						strBuff.append(ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.nextInt() ^ 0x1605), (short) (SeedGenerator.nextInt() ^ 0xe14)));
						for (; i < dayArr.length; i++) {
							String dayTemp = dayArr[i];
							// Null or empty parts are skipped. The separator test uses the array
							// index, though, so the part before a skipped middle part is still
							// followed by a separator.
							if (dayTemp != null && !TextUtils.isEmpty(dayTemp)) {
								// Field 7 is Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is
								// Saturday. A part of 2 moves cal to the Monday of the current
								// week before it is formatted. A part that is not a number throws
								// NumberFormatException, which leaves this handler unchecked.
								cal.set(7, Integer.parseInt(dayArr[i]));
								strBuff.append(format.format(cal.getTime()));
								// A separator follows every part except the last array element.
								if (i < dayArr.length - 1) {
									strBuff.append(ReflectionStrings.decodeXorSum("", (short) (RuntimeState.probeHashSize() ^ 0xfffff172),
											(short) (RuntimeState.probeHashSize() ^ 0xffffa2c7)));
								}
							}
						}
						short suffixShift = (short) (OffsetSource.nextInt() ^ 0x1e33);
						short suffixOffset = (short) (OffsetSource.nextInt() ^ 0x66b8);
						int[] suffixChars = new int["".length()];
						StringCursor suffixCursor = new StringCursor("");
						int suffixLen = 0;
						while (suffixCursor.hasNext()) {
							int ch = suffixCursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							suffixChars[suffixLen] = codec.toChar(suffixShift + suffixLen + codec.codeOf(ch) + suffixOffset);
							suffixLen++;
						}
						// A coded closing text is always appended after the day list.
						strBuff.append(new String(suffixChars, 0, suffixLen));
						return null;
					}
				default:
					return dispatchNext(selector, args);
			}
		} catch (Throwable undeclared$) {
			throw sneakyThrow(undeclared$);
		}
	}

	// ****************************************** Variable Section
	// ****************************************** //

	public static final String EMPTY_TEXT = "";

	/**
	 * 요청 코드에 따라 목록 항목의 표시 값을 돌려준다. 처리하지 않는 코드는 다음 처리기로 넘긴다.
	 */
	private Object dispatchItem(int code, Object... args) {
		// Reflection and parsing failures are caught at the end and rethrown unchecked. Only the
		// first case catches ParseException itself.
		try {
			// Another run-time divisor. The labelled switch lets loops inside a case leave it with
			// break select as soon as they have a result.
			int caseCode = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
			Object result;
			select: switch (caseCode) {
				case 1:
					result = null;
					try {
						// The first matching type decides which piece is added. The closing piece
						// for code 128773 is appended in every case, even when no type matched.
						DateValue dtDetail = (DateValue) dataStore.invoke(212502);
						StringBuffer strDT = new StringBuffer();
						if (((String) dtDetail.invoke(366973)).equals(PushInfo.keyDeviceTag)) { // 매월
							appendWeekdayNames(193169, dtDetail, strDT);
						} else if (((String) dtDetail.invoke(534361)).equals(PushInfo.typeTwo)) { // 매주
							appendWeekdayNames(611641, dtDetail, strDT);
						} else if (((String) dtDetail.invoke(270403)).equals(PushInfo.typeThree)
								|| ((String) dtDetail.invoke(244651)).equals(PushInfo.typeOne)) {
							// parseInto declares ParseException, which lets this try block catch
							// it. When it is thrown, result stays null.
							parseInto(dtDetail, strDT);
						}
						appendWeekdayNames(128773, dtDetail, strDT);
						result = strDT.toString();
						break;
					} catch (ParseException e) {
						break;
					}
				case 2:
					{
						String strType = (String) args[0];
						// An empty type selects the toast label. A null type throws
						// NullPointerException here.
						if (strType.isEmpty()) {
							Context context = (Context) appendWeekdayNames(463558);
							Class<?> contextClass = Class.forName(BundleParser.decodeText("",
									(short) (RuntimeState.initCachedValue() ^ 0xffffa52e)));
							Class[] paramTypes = {int.class};
							Object[] callArgs = {R.string.task_write_reminder_method_toast};
							short methodKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffca4a);
							int[] methodCodes = new int["".length()];
							CodePointReader methodReader = new CodePointReader("");
							int methodLength = 0;
							while (methodReader.hasNext()) {
								int codePoint = methodReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								methodCodes[methodLength] = codec.fromValue(codec.toValue(codePoint) - (methodKey + methodKey + methodLength));
								methodLength++;
							}
							Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
							Object value;
							try {
								method.setAccessible(true);
								value = method.invoke(context, callArgs);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							result = (String) value;
							break;
						}
						// The type is checked in order: empty first, then the email prefix, then
						// the separator value. Any other type gives an empty string as the result.
						if (strType.equals(SpamConfig.emailPrefix)) {
							Context context = (Context) appendWeekdayNames(463558);
							short classKey1 = (short) (RandomSource2.nextInt2() ^ 0x5918);
							short classKey2 = (short) (RandomSource2.nextInt2() ^ 0x7744);
							int[] classCodes = new int["".length()];
							CodePointReader classReader = new CodePointReader("");
							int classLength = 0;
							while (classReader.hasNext()) {
								int codePoint = classReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								classCodes[classLength] = codec.fromValue(codec.toValue(codePoint) - (classLength * classKey2 ^ classKey1));
								classLength++;
							}
							Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
							Class[] paramTypes = {int.class};
							Object[] callArgs = {R.string.task_write_reminder_method_mail};
							short methodKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff99f2);
							int[] methodCodes = new int["".length()];
							CodePointReader methodReader = new CodePointReader("");
							int methodLength = 0;
							while (methodReader.hasNext()) {
								int codePoint = methodReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								methodCodes[methodLength] = codec.fromValue(methodKey + methodKey + methodKey + methodLength + codec.toValue(codePoint));
								methodLength++;
							}
							Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
							Object value;
							try {
								method.setAccessible(true);
								value = method.invoke(context, callArgs);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							result = (String) value;
							break;
						}
						if (strType.equals(SpamConfig.separator)) {
							Context context = (Context) appendWeekdayNames(463558);
							short classKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff9409);
							int[] classCodes = new int["".length()];
							CodePointReader classReader = new CodePointReader("");
							int classLength = 0;
							while (classReader.hasNext()) {
								int codePoint = classReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								classCodes[classLength] = codec.fromValue(codec.toValue(codePoint) - (BundleParser.keyTable[classLength % BundleParser.keyTable.length] ^ classKey + classLength));
								classLength++;
							}
							Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
							Class[] paramTypes = {int.class};
							Object[] callArgs = {R.string.task_write_reminder_method_sms};
							short methodKey = (short) (ProcessSeed.current() ^ 0xffffbe03);
							int[] methodCodes = new int["".length()];
							CodePointReader methodReader = new CodePointReader("");
							int methodLength = 0;
							while (methodReader.hasNext()) {
								int codePoint = methodReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								int charValue = codec.toValue(codePoint);
								methodCodes[methodLength] = codec.fromValue((BundleParser.keyTable[methodLength % BundleParser.keyTable.length] ^ methodKey + methodKey + methodLength) + charValue);
								methodLength++;
							}
							Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
							Object value;
							try {
								method.setAccessible(true);
								value = method.invoke(context, callArgs);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							result = (String) value;
							break;
						}
						result = "";
						break;
					}
				case 421:
					// True when the settings value equals the configured string. A null settings
					// value throws NullPointerException.
					result = ((String) ((P2pSettings) dataStore.invoke(495763)).invoke(251085))
							.equals(IConfigApp.getInstance()
							.getString(IoUtils.unscrambleText("", (short) (RuntimeState.initCachedValue() ^ 0xffffbca8))));
					break;
				case 446:
					{
						String strDeiverId = (String) dataStore.invoke(238242);
						String strAssign = (String) dataStore.invoke(573051);
						String strMailId = (String) dataStore.invoke(592345);
						// Driver id a with assignee A match when case is ignored, giving the
						// allocated icon. Driver a with assignee b gives the sent-for-allocation
						// icon. No driver but a mail id gives the mail icon, and neither gives -1,
						// which callers must treat as no icon.
						result = !TextUtils.isEmpty(strDeiverId)
								? strDeiverId.equalsIgnoreCase(strAssign) ? R.drawable.ic_task_allocated_tasks // 할당된 할일
								: R.drawable.ic_task_tasks_sent_for_allocation // 할당한 할일
								: !TextUtils.isEmpty(strMailId) ? R.drawable.ic_todo_mail : -1; // 메일 할일 / 자신 할일
						break;
					}
				case 643:
					{
						TaskReport report = dataStore;
						// The report's Integer is widened to long. With no report, the answer is
						// -1.
						result = report != null ? (long) ((Integer) report.invoke(347705)).intValue() : -1L;
						break;
					}
				case 694:
					// In project mode the name comes straight from the report's settings.
					// Otherwise it is the display name of the first worker whose type differs from
					// the coded text, or null when there is no such worker.
					if (MDApp.isSupportProjectTask()) {
						result = (String) ((P2pSettings) dataStore.invoke(148111)).invoke(283275);
						break;
					}
					if (dataStore.getWorkerInfos() != null && dataStore.getWorkerInfos().size() > 0) {
						for (int i = 0; i < dataStore.getWorkerInfos().size(); i++) {
							TaskWorkerInfo workerInfo = (TaskWorkerInfo) dataStore.getWorkerInfos().get(i);
							short typeKey = (short) (RandomSource3.nextInt3() ^ 0x75c7);
							int[] typeCodes = new int["".length()];
							CodePointReader typeReader = new CodePointReader("");
							int typeLength = 0;
							while (typeReader.hasNext()) {
								int codePoint = typeReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								typeCodes[typeLength] = codec.fromValue(codec.toValue(codePoint) - (typeKey + typeKey + typeLength));
								typeLength++;
							}
							if (!new String(typeCodes, 0, typeLength).equals(workerInfo.workerType)) {
								result = workerInfo.getDisplayName();
								break select;
							}
						}
					}
					result = null;
					break;
				case 731:
					// Asks the adapter, which has to be bound already.
					result = adapter.currentAccount();
					break;
				case 749:
					// Counts the workers that qualify. In project mode every worker qualifies;
					// otherwise only those whose type equals the coded text.
					if (dataStore.getWorkerInfos() != null && dataStore.getWorkerInfos().size() > 0) {
						StringBuffer workersBuffer = new StringBuffer();
						int otherWorkers = 0;
						for (int i = 0; i < dataStore.getWorkerInfos().size(); i++) {
							TaskWorkerInfo workerInfo = (TaskWorkerInfo) dataStore.getWorkerInfos().get(i);
							if (MDApp.isSupportProjectTask() || ReflectionStrings.decodeShiftSum("", (short) (ProcessSeed.current() ^ 0xffffff13),
									(short) (ProcessSeed.current() ^ 0xffffc9bb)).equals(workerInfo.workerType)) {
								// The first qualifying worker contributes the part of its data
								// before the coded delimiter, and each later one only increases
								// the count. For example, three qualifying workers give the first
								// name followed by the others text formatted with 2.
								if (workersBuffer.length() == 0) {
									workersBuffer.append(workerInfo.workerData.split(DualKeyDecoder.decode("", (short) (ThreadSeed.current() ^ 0xffffd98c),
											(short) (ThreadSeed.current() ^ 0xffffb3e2)))[0]);
								} else {
									otherWorkers++;
								}
							}
						}
						if (otherWorkers > 0) {
							// This text is formatted with the application context rather than the
							// context from the chain.
							Context appContext = MDApp.getAppContext();
							Object[] formatArgs = {otherWorkers};
							short classKey1 = (short) (ThreadSeed.current() ^ 0xffffd17f);
							short classKey2 = (short) (ThreadSeed.current() ^ 0xffff9085);
							int[] classCodes = new int["".length()];
							CodePointReader classReader = new CodePointReader("");
							int classLength = 0;
							while (classReader.hasNext()) {
								int codePoint = classReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								classCodes[classLength] = codec.fromValue(classKey1 + classLength + codec.toValue(codePoint) + classKey2);
								classLength++;
							}
							Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
							Class[] paramTypes = {int.class, Object[].class};
							Object[] callArgs = {R.string.task_worker_others, formatArgs};
							Method method = contextClass.getMethod(IoUtils.unscrambleText("", (short) (ProcessSeed.current() ^ 0xffffff1a)), paramTypes);
							Object value;
							try {
								method.setAccessible(true);
								value = method.invoke(appContext, callArgs);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							String othersText = (String) value;
							workersBuffer.append(new StringBuilder(TextShifter.decodeWithMask("", (short) (ThreadSeed.current() ^ 0xffffac17))).append(othersText)
									.toString());
						}
						// With workers present but none qualifying, the buffer stays empty, and
						// that empty text is the result. With no workers at all, the result is
						// null.
						result = workersBuffer.toString();
						break;
					}
					result = null;
					break;
				case 807:
					{
						String[] menu = new String[3];
						// The array is stored as the result before it is filled, so the caller
						// receives the three labels set below.
						result = menu;

						// 일정 완료
						Context completeContext = (Context) appendWeekdayNames(463558);
						short completeKey1 = (short) (SeedGenerator.nextInt() ^ 0x1cb1);
						short completeKey2 = (short) (SeedGenerator.nextInt() ^ 0x1e93);
						int[] completeCodes = new int["".length()];
						CodePointReader completeReader = new CodePointReader("");
						int completeLength = 0;
						while (completeReader.hasNext()) {
							int codePoint = completeReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							completeCodes[completeLength] = codec.fromValue(codec.toValue(codePoint) - (completeLength * completeKey2 ^ completeKey1));
							completeLength++;
						}
						Class<?> completeClass = Class.forName(new String(completeCodes, 0, completeLength));
						Class[] completeParams = {int.class};
						Object[] completeArgs = {R.string.task_detail_menu_complete};
						Method completeMethod = completeClass.getMethod(CryptoUtils.decodeStringA("", (short) (ProcessSeed.current() ^ 0xfffffeb8)), completeParams);
						Object completeValue;
						try {
							completeMethod.setAccessible(true);
							completeValue = completeMethod.invoke(completeContext, completeArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						menu[0] = (String) completeValue;

						Context editContext = (Context) appendWeekdayNames(463558);
						Class<?> editClass = Class.forName(ReflectionStrings.decodeXor("",
								(short) (SplitMixGenerator.nextInt() ^ 0xffff8201)));
						Class[] editParams = {int.class};
						Object[] editArgs = {R.string.task_detail_menu_edit};
						Method editMethod = editClass.getMethod(SingleKeyDecoder.decode("",
								(short) (SeedGenerator.nextInt() ^ 0x1de1)), editParams);
						Object editValue;
						try {
							editMethod.setAccessible(true);
							editValue = editMethod.invoke(editContext, editArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						menu[1] = (String) editValue;

						// 일정 삭제
						Context deleteContext = (Context) appendWeekdayNames(463558);
						short deleteClassKey = (short) (RuntimeState.initCachedValue() ^ 0xffff9850);
						int[] deleteClassCodes = new int[""
								.length()];
						CodePointReader deleteClassReader = new CodePointReader("");
						int deleteClassLength = 0;
						while (deleteClassReader.hasNext()) {
							int codePoint = deleteClassReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							deleteClassCodes[deleteClassLength] = codec.fromValue(deleteClassKey + deleteClassLength + codec.toValue(codePoint));
							deleteClassLength++;
						}
						Class<?> deleteClass = Class.forName(new String(deleteClassCodes, 0, deleteClassLength));
						Class[] deleteParams = {int.class};
						Object[] deleteArgs = {R.string.task_detail_menu_delete};
						short deleteMethodKey1 = (short) (ProcessSeed.current() ^ 0xffffef67);
						short deleteMethodKey2 = (short) (ProcessSeed.current() ^ 0xffffffdc);
						int[] deleteMethodCodes = new int["".length()];
						CodePointReader deleteMethodReader = new CodePointReader("");
						int deleteMethodLength = 0;
						while (deleteMethodReader.hasNext()) {
							int codePoint = deleteMethodReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							deleteMethodCodes[deleteMethodLength] = codec.fromValue((deleteMethodLength * deleteMethodKey2 ^ deleteMethodKey1) + codec.toValue(codePoint));
							deleteMethodLength++;
						}
						Method deleteMethod = deleteClass.getMethod(new String(deleteMethodCodes, 0, deleteMethodLength), deleteParams);
						Object deleteValue;
						try {
							deleteMethod.setAccessible(true);
							deleteValue = deleteMethod.invoke(deleteContext, deleteArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						menu[2] = (String) deleteValue;

						String strId = (String) dataStore.invoke(64437);
						short stateKey1 = (short) (SplitMixGenerator.nextInt() ^ 0xfffff3ff);
						short stateKey2 = (short) (SplitMixGenerator.nextInt() ^ 0xffff96f0);
						int[] stateCodes = new int["".length()];
						CodePointReader stateReader = new CodePointReader("");
						int stateLength = 0;
						while (stateReader.hasNext()) {
							int codePoint = stateReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							stateCodes[stateLength] = codec.fromValue(codec.toValue(codePoint) - (stateKey1 + stateLength) - stateKey2);
							stateLength++;
						}
						// When the report's id equals the coded text, the complete label in the
						// first slot is replaced by the reactivate label. The edit and delete
						// slots are not changed.
						if (new String(stateCodes, 0, stateLength).equals(strId)) {
							// 다시 시작할 일
							Context reactivateContext = (Context) appendWeekdayNames(463558);
							short reactivateClassKey1 = (short) (ClockSeed.current() ^ 0x502);
							short reactivateClassKey2 = (short) (ClockSeed.current() ^ 0x4e7);
							int[] reactivateClassCodes = new int["".length()];
							CodePointReader reactivateClassReader = new CodePointReader("");
							int reactivateClassLength = 0;
							while (reactivateClassReader.hasNext()) {
								int codePoint = reactivateClassReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								int charValue = codec.toValue(codePoint);
								reactivateClassCodes[reactivateClassLength] = codec.fromValue((BundleParser.keyTable[reactivateClassLength % BundleParser.keyTable.length] ^ reactivateClassKey1 + reactivateClassKey1 + reactivateClassLength * reactivateClassKey2) + charValue);
								reactivateClassLength++;
							}
							Class<?> reactivateClass = Class.forName(new String(reactivateClassCodes, 0, reactivateClassLength));
							Class[] reactivateParams = {int.class};
							Object[] reactivateArgs = {R.string.task_edit_reactivate};
							short reactivateMethodKey = (short) (ClockSeed.current() ^ 0x3db8);
							int[] reactivateMethodCodes = new int["".length()];
							CodePointReader reactivateMethodReader = new CodePointReader("");
							int reactivateMethodLength = 0;
							while (reactivateMethodReader.hasNext()) {
								int codePoint = reactivateMethodReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								reactivateMethodCodes[reactivateMethodLength] = codec.fromValue(reactivateMethodKey + reactivateMethodKey + reactivateMethodLength + codec.toValue(codePoint));
								reactivateMethodLength++;
							}
							Method reactivateMethod = reactivateClass.getMethod(new String(reactivateMethodCodes, 0, reactivateMethodLength), reactivateParams);
							Object reactivateValue;
							try {
								reactivateMethod.setAccessible(true);
								reactivateValue = reactivateMethod.invoke(reactivateContext, reactivateArgs);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							menu[0] = (String) reactivateValue;
						}
						break;
					}
				case 854:
					{
						boolean supportProjectTask = MDApp.isSupportProjectTask();
						String separator = TextShifter.decodeWithOffset("\t", (short) (RandomSource2.nextInt2() ^ 0x8a3));
						// In project mode, any exception while splitting, such as one from a null
						// value, is swallowed and the result ends as null. Outside project mode,
						// the first worker whose type differs from the coded text supplies the
						// part of its data before the separator.
						if (supportProjectTask) {
							try {
								result = ((String) ((P2pSettings) dataStore.invoke(399193)).invoke(70819)).split(separator)[0];
								break;
							} catch (Exception e) {}
						} else if (dataStore.getWorkerInfos() != null && dataStore.getWorkerInfos().size() > 0) {
							for (int i = 0; i < dataStore.getWorkerInfos().size(); i++) {
								TaskWorkerInfo workerInfo = (TaskWorkerInfo) dataStore.getWorkerInfos().get(i);
								short typeKey1 = (short) (SeedGenerator.nextInt() ^ 0x1ed6);
								short typeKey2 = (short) (SeedGenerator.nextInt() ^ 0x246);
								int[] typeCodes = new int["".length()];
								CodePointReader typeReader = new CodePointReader("");
								int typeLength = 0;
								while (typeReader.hasNext()) {
									int codePoint = typeReader.next();
									CharCodec codec = CharCodec.of(codePoint);
									typeCodes[typeLength] = codec.fromValue(codec.toValue(codePoint) - (BundleParser.keyTable[typeLength % BundleParser.keyTable.length] ^ typeLength * typeKey2 + typeKey1));
									typeLength++;
								}
								if (!new String(typeCodes, 0, typeLength).equals(workerInfo.workerType)) {
									result = workerInfo.workerData.split(separator)[0];
									break select;
								}
							}
						}
						result = null;
						break;
					}
				case 1474:
					// True when the report value is neither null nor empty.
					result = !TextUtils.isEmpty((String) dataStore.invoke(115926));
					break;
				case 2792:
					{
						String taskType = (String) dataStore.invoke(527954);
						// The task type is checked first for the low-priority branch. The priority
						// value is compared for the high branch only if that fails, and otherwise
						// the plain report text is returned.
						boolean matchesType = StringDecoderA2.transformText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffcd45), (short) (SplitMixGenerator.nextInt() ^ 0xffffd228))
								.equals(taskType);
						String textB = CryptoUtils.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 0x1c3e), (short) (RandomSource2.nextInt2() ^ 0x1ea1));
						short prefixKey = (short) (SplitMixGenerator.nextInt() ^ 0xfffff15a);
						int[] prefixCodes = new int["".length()];
						CodePointReader prefixReader = new CodePointReader("");
						int prefixLength = 0;
						while (prefixReader.hasNext()) {
							int codePoint = prefixReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							prefixCodes[prefixLength] = codec.fromValue(prefixKey + prefixKey + prefixLength + codec.toValue(codePoint));
							prefixLength++;
						}
						// Both coloured branches build prefix + label + closing text. They then
						// pass the report text, that string and a theme colour to code 347671.
						String text = new String(prefixCodes, 0, prefixLength);
						if (matchesType) {
							String lowText = (String) dataStore.invoke(618110);
							StringBuilder builder = new StringBuilder(text);
							Context context = (Context) appendWeekdayNames(463558);
							short classKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffd6f3);
							int[] classCodes = new int["".length()];
							CodePointReader classReader = new CodePointReader("");
							int classLength = 0;
							while (classReader.hasNext()) {
								int codePoint = classReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								classCodes[classLength] = codec.fromValue(codec.toValue(codePoint) - (classKey + classKey + classKey + classLength));
								classLength++;
							}
							Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
							Class[] paramTypes = {int.class};
							Object[] callArgs = {R.string.task_priority_low};
							short methodKey1 = (short) (ThreadSeed.current() ^ 0xffffdd4b);
							short methodKey2 = (short) (ThreadSeed.current() ^ 0xffffc599);
							int[] methodCodes = new int["".length()];
							CodePointReader methodReader = new CodePointReader("");
							int methodLength = 0;
							while (methodReader.hasNext()) {
								int codePoint = methodReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								methodCodes[methodLength] = codec.fromValue(codec.toValue(codePoint) - (BundleParser.keyTable[methodLength % BundleParser.keyTable.length] ^ methodLength * methodKey2 + methodKey1));
								methodLength++;
							}
							Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
							Object value;
							try {
								method.setAccessible(true);
								value = method.invoke(context, callArgs);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							result = (CharSequence) appendWeekdayNames(347671, lowText, builder.append((String) value).append(textB).toString(),
									((Integer) ThemeResources.getInstance().dispatch(96574, (Context) appendWeekdayNames(463558), R.attr.listItemTextDimColor))
									.intValue());
							break;
						}
						String priority = (String) dataStore.invoke(315500);
						if (ReflectionStrings.decodeShiftSum("", (short) (RandomSource3.nextInt3() ^ 0x79a4), (short) (RandomSource3.nextInt3() ^ 0x464)).equals(priority)) {
							String highText = (String) dataStore.invoke(212516);
							StringBuilder builder = new StringBuilder(text);
							Context context = (Context) appendWeekdayNames(463558);
							short classKey1 = (short) (ThreadSeed.current() ^ 0xffffc966);
							short classKey2 = (short) (ThreadSeed.current() ^ 0xffffdea0);
							int[] classCodes = new int[""
									.length()];
							CodePointReader classReader = new CodePointReader("");
							int classLength = 0;
							while (classReader.hasNext()) {
								int codePoint = classReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								classCodes[classLength] = codec.fromValue(classKey1 + classLength + codec.toValue(codePoint) - classKey2);
								classLength++;
							}
							Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
							Class[] paramTypes = {int.class};
							Object[] callArgs = {R.string.task_priority_high};
							Method method = contextClass.getMethod(DualKeyCipher.decode("", (short) (ThreadSeed.current() ^ 0xffffcdbc),
									(short) (ThreadSeed.current() ^ 0xffffd443)), paramTypes);
							Object value;
							try {
								method.setAccessible(true);
								value = method.invoke(context, callArgs);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							result = (CharSequence) appendWeekdayNames(347671, highText, builder.append((String) value).append(textB).toString(),
									((Integer) ThemeResources.getInstance().dispatch(199582, (Context) appendWeekdayNames(463558), R.attr.alertRed)).intValue());
							break;
						}
						result = (String) dataStore.invoke(476474);
						break;
					}
				case 3067:
					// Returns the current dataStore reference itself.
					result = dataStore;
					break;
				case 3436:
					// Chooses between two further codes by project mode. Each of them must return
					// a CharSequence.
					result = MDApp.isSupportProjectTask() ? (CharSequence) appendWeekdayNames(199602) : (CharSequence) appendWeekdayNames(296171);
					break;
				case 3672:
					{
						boolean supportProjectTask = MDApp.isSupportProjectTask();
						short joinerKey = (short) (ClockSeed.current() ^ 0x4027);
						int[] joinerCodes = new int["".length()];
						CodePointReader joinerReader = new CodePointReader("");
						int joinerLength = 0;
						while (joinerReader.hasNext()) {
							int codePoint = joinerReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							joinerCodes[joinerLength] = codec.fromValue(codec.toValue(codePoint) - (joinerKey ^ joinerLength));
							joinerLength++;
						}
						String joiner = new String(joinerCodes, 0, joinerLength);
						short separatorKey = (short) (ProcessSeed.current() ^ 0xffff9a38);
						int[] separatorCodes = new int["".length()];
						CodePointReader separatorReader = new CodePointReader("");
						int separatorLength = 0;
						while (separatorReader.hasNext()) {
							int codePoint = separatorReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							separatorCodes[separatorLength] = codec.fromValue((separatorKey ^ separatorLength) + codec.toValue(codePoint));
							separatorLength++;
						}
						String separator = new String(separatorCodes, 0, separatorLength);
						if (supportProjectTask) {
							try {
								// A value split into parts a, b and c gives b, then the joiner,
								// then c. Fewer than three parts throw
								// ArrayIndexOutOfBoundsException, and the fallback settings value
								// is used instead.
								result = ((String) ((P2pSettings) dataStore.invoke(83731)).invoke(270397)).split(separator)[1] + joiner
										+ ((String) ((P2pSettings) dataStore.invoke(57979)).invoke(283273)).split(separator)[2];
								break;
							} catch (Exception e) {
								result = (String) ((P2pSettings) dataStore.invoke(199615)).invoke(167390);
								break;
							}
						}
						if (dataStore.getWorkerInfos() != null && dataStore.getWorkerInfos().size() > 0) {
							for (int i = 0; i < dataStore.getWorkerInfos().size(); i++) {
								TaskWorkerInfo workerInfo = (TaskWorkerInfo) dataStore.getWorkerInfos().get(i);
								if (!BundleParser.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffff81ce)).equals(workerInfo.workerType)) {
									try {
										// The same joining is done for the first worker whose type
										// differs from the coded text. Data with too few parts
										// falls back to that worker's detail.
										result = workerInfo.workerData.split(separator)[1] + joiner + workerInfo.workerData.split(separator)[2];
										break select;
									} catch (Exception e) {
										result = workerInfo.getDetail();
										break select;
									}
								}
							}
						}
						// No matching worker, or no workers at all, gives null.
						result = null;
						break;
					}
				case 6349:
					// The Boolean is unboxed, so a null flag throws NullPointerException. A false
					// flag gives null.
					if ((Boolean) dataStore.invoke(199655)) {
						Context context = (Context) appendWeekdayNames(463558);
						short classKey = (short) (ProcessSeed.current() ^ 0xffffb2c5);
						int[] classCodes = new int["".length()];
						CodePointReader classReader = new CodePointReader("");
						int classLength = 0;
						while (classReader.hasNext()) {
							int codePoint = classReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							classCodes[classLength] = codec.fromValue(classKey + classLength + codec.toValue(codePoint));
							classLength++;
						}
						Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
						Class[] paramTypes = {int.class};
						Object[] callArgs = {R.string.filter_task_cooperation};
						Method method = contextClass.getMethod(DualKeyDecoder.decodeAlternate("", (short) (ClockSeed.current() ^ 0x3707),
								(short) (ClockSeed.current() ^ 0x64c5)), paramTypes);
						Object value;
						try {
							method.setAccessible(true);
							value = method.invoke(context, callArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						result = (String) value;
						break;
					}
					result = null;
					break;
				default:
					// The reduced code is passed on, and runTaskCode reduces it again with its own
					// divisor.
					return dispatchItemMore(caseCode, args);
			}
			return result;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

    // The pieces of this class name one another's handlers in several ways; each handler takes its
    // own codes and hands the rest on: appendWeekdayNames, dispatchItem, runTaskCode, handleAction.
    @Override
    public Object dispatch(int code, Object... args) {
        // Starts again at the top of the chain. Cases call this for the context and other values,
        // so a case must not request its own code, or the calls would recurse without end.
        return appendWeekdayNames(code, args);
    }

    private Object dispatchAccess(int code, Object... args) {
        // Same as dispatch. getContext, formatText, parseInto and the static entry use it.
        return dispatch(code, args);
    }

    private Object runCode(int code, Object... args) {
        // Same as dispatch. runTaskCode uses it for the context and for the closing call after a
        // report loads.
        return dispatch(code, args);
    }

    private Object dispatchNext(int code, Object... args) {
        // Hands a remainder from the first handler to the second.
        return dispatchItem(code, args);
    }

    private Object dispatchItemMore(int code, Object... args) {
        // Hands a remainder from the second handler to the third.
        return runTaskCode(code, args);
    }

    private Object runRemainingCode(int code, Object... args) {
        // Hands a remainder from the third handler to the last, whose default returns null.
        return handleAction(code, args);
    }

    public TaskController3() {
        // Any failure here is rethrown unchecked, so a failed lookup aborts construction and no
        // partly built controller is returned.
        try {
            Context appCtx = MDApp.getAppContext();
            // Class and method names are decoded at runtime and then invoked reflectively.
            short key = (short) (Salt.value() ^ 0xffffb942);
            short step = (short) (Salt.value() ^ 0xffffc5fb);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // For this class name, position times step, XORed with the key, is subtracted from
                // each character's index.
                codes[count] = codec.encode(codec.decode(codePoint) - (count * step ^ key));
                count++;
            }
            Class<?> clazz = Class.forName(new String(codes, 0, count));
            Class<?>[] parameterTypes = new Class[0];
            Object[] args = new Object[0];
            short methodKey = (short) (Mask.value() ^ 0xffffc31a);
            int[] methodCodes = new int[""
                    .length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodCount = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                methodCodes[methodCount] = codec.encode(methodKey + methodKey + methodKey + methodCount + codec.decode(codePoint));
                methodCount++;
            }
            Method method = clazz.getMethod(new String(methodCodes, 0, methodCount), parameterTypes);
            Object object;
            try {
                method.setAccessible(true);
                // Invoked with no arguments on the application context. The result is cast to
                // ContentResolver.
                object = method.invoke(appCtx, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            contentResolver = (ContentResolver) object;
            // All five formats are built from coded patterns. No Locale is passed, so each uses
            // the default locale in effect at construction time.
            dateFormat2 = new SimpleDateFormat(TextCipher.decode("", (short) (Pepper.value() ^ 0xffffae55)));
            dateFormat = new SimpleDateFormat(TextMask.decode("", (short) (Pepper.value() ^ 0xffff8506)));
            dateParser = new SimpleDateFormat(TextShift.decode("",
                    (short) (Salt.value() ^ 0xffffb394)));
            short formatKey = (short) (Pepper.value() ^ 0xfffff176);
            short formatStep = (short) (Pepper.value() ^ 0xffffdd25);
            int[] formatCodes = new int["".length()];
            CodePointReader formatReader = new CodePointReader("");
            int formatCount = 0;
            while (formatReader.hasNext()) {
                int codePoint = formatReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                formatCodes[formatCount] = codec.encode((formatCount * formatStep ^ formatKey) + codec.decode(codePoint));
                formatCount++;
            }
            // dayFormat and fullDateFormat are final, so the compiler requires this constructor to
            // assign each of them exactly once on the normal path.
            dayFormat = new SimpleDateFormat(new String(formatCodes, 0, formatCount));
            fullDateFormat = new SimpleDateFormat(TextScramble.decode("", (short) (Nonce.value() ^ 0x6ffb), (short) (Nonce.value() ^ 0x5f01)));
            // The handler is created last, after every format exists.
            handler = new NotifyHandler(this);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private void addGroupItem(ArrayList<NamedStringList> items) {
        try {
            // A group row is added only when the report has a group value. The label differs by
            // project mode, while the context used is the same in both modes.
            String group = (String) dataStore.invoke(38656);
            if (!TextUtils.isEmpty(group)) {
                Context context;
                int stringId;
                if (MDApp.isSupportProjectTask()) {
                    context = (Context) dispatch(463558);
                    stringId = R.string.my_group;
                } else {
                    context = (Context) dispatch(463558);
                    stringId = R.string.task_title_group;
                }
                short key = (short) (Mask.value() ^ 0xffffd35d);
                short step = (short) (Mask.value() ^ 0xffff97cd);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    codes[count] = codec.encode((KeyTable.keys[count % KeyTable.keys.length] ^ key + key + count * step) + value);
                    count++;
                }
                Class<?> clazz = Class.forName(new String(codes, 0, count));
                Class<?>[] parameterTypes = {int.class};
                Object[] args = {stringId};
                short methodKey = (short) (Nonce.value() ^ 0x68a0);
                int[] methodCodes = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodCount = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    methodCodes[methodCount] = codec.encode(methodKey + methodKey + methodCount + codec.decode(codePoint));
                    methodCount++;
                }
                Method method = clazz.getMethod(new String(methodCodes, 0, methodCount), parameterTypes);
                Object object;
                try {
                    method.setAccessible(true);
                    object = method.invoke(context, args);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                String name = (String) object;
                // The row pairs the chosen label with the raw group value.
                items.add(new NamedStringList(name, group));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private void addPriorityItem(ArrayList<NamedStringList> items) {
        try {
            // Priority rows exist only in project mode.
            if (MDApp.isSupportProjectTask()) {
                String taskPriority = (String) dataStore.invoke(218930);
                String name;
                // The priority is compared in order against three coded values, for high, middle
                // and low. An unmatched priority leaves the name empty, and then no row is added.
                if (TextShift.reveal("", (short) (Tweak.value() ^ 0xffffe478)).equals(taskPriority)) {
                    Context context = (Context) dispatch(463558);
                    short key = (short) (Salt.value() ^ 0xffffb084);
                    short step = (short) (Salt.value() ^ 0xffffdf50);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[count] = codec.encode(codec.decode(codePoint) - (KeyTable.keys[count % KeyTable.keys.length] ^ count * step + key));
                        count++;
                    }
                    Class<?> clazz = Class.forName(new String(codes, 0, count));
                    Class<?>[] parameterTypes = {int.class};
                    Object[] args = {R.string.task_priority_high};
                    short methodKey = (short) (Shift.value() ^ 0x62ef);
                    short methodStep = (short) (Shift.value() ^ 0x615b);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodCount = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        methodCodes[methodCount] = codec.encode(codec.decode(codePoint) - (methodKey + methodCount) + methodStep);
                        methodCount++;
                    }
                    Method method = clazz.getMethod(new String(methodCodes, 0, methodCount), parameterTypes);
                    Object object;
                    try {
                        method.setAccessible(true);
                        object = method.invoke(context, args);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    name = (String) object;
                } else if (TextTwist.decode("", (short) (Bias.value() ^ 0x4d41), (short) (Bias.value() ^ 0x1c7f)).equals(taskPriority)) {
                    Context context = (Context) dispatch(463558);
                    Class<?> clazz = Class.forName(TextRotor.decode("",
                            (short) (Offset.value() ^ 0x3d97), (short) (Offset.value() ^ 0x1a3d)));
                    Class<?>[] parameterTypes = {int.class};
                    Object[] args = {R.string.task_priority_middle};
                    short methodKey = (short) (Tweak.value() ^ 0xffff8b03);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodCount = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        methodCodes[methodCount] = codec.encode(codec.decode(codePoint) - (methodKey ^ methodCount));
                        methodCount++;
                    }
                    Method method = clazz.getMethod(new String(methodCodes, 0, methodCount), parameterTypes);
                    Object object;
                    try {
                        method.setAccessible(true);
                        object = method.invoke(context, args);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    name = (String) object;
                } else {
                    short key = (short) (Salt.value() ^ 0xffffccbe);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[count] = codec.encode((key ^ count) + codec.decode(codePoint));
                        count++;
                    }
                    if (new String(codes, 0, count).equals(taskPriority)) {
                        Context context = (Context) dispatch(463558);
                        Class<?> clazz = Class.forName(KeyTable.decode("",
                                (short) (Nonce.value() ^ 0x447a)));
                        Class<?>[] parameterTypes = {int.class};
                        Object[] args = {R.string.task_priority_low};
                        Method method = clazz.getMethod(TextShift.unmask("", (short) (Bias.value() ^ 0x4a06)), parameterTypes);
                        Object object;
                        try {
                            method.setAccessible(true);
                            object = method.invoke(context, args);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        name = (String) object;
                    } else {
                        name = "";
                    }
                }
                if (!TextUtils.isEmpty(name)) {
                    Context context = (Context) dispatch(463558);
                    Class<?> clazz = Class.forName(TextSwap.decode("",
                            (short) (Mask.value() ^ 0xffffd4cf), (short) (Mask.value() ^ 0xffff8007)));
                    Class<?>[] parameterTypes = {int.class};
                    Object[] args = {R.string.task_title_priority};
                    short methodKey = (short) (Salt.value() ^ 0xffff89b4);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodCount = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        methodCodes[methodCount] = codec.encode(methodKey + methodKey + methodKey + methodCount + codec.decode(codePoint));
                        methodCount++;
                    }
                    Method method = clazz.getMethod(new String(methodCodes, 0, methodCount), parameterTypes);
                    Object object;
                    try {
                        method.setAccessible(true);
                        object = method.invoke(context, args);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    // The row's title is the priority heading and its value is the chosen priority
                    // label.
                    items.add(new NamedStringList((String) object, name));
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private void addProgressItem(ArrayList<NamedStringList> items) {
        try {
            // A progress row is always added. A non-empty value gets a coded suffix appended, and
            // an empty one is replaced by a coded default text.
            String group = (String) dataStore.invoke(96609);
            String text;
            if (!TextUtils.isEmpty(group)) {
                StringBuilder bld = new StringBuilder().append(group);
                short key = (short) (Shift.value() ^ 0x50e6);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[count] = codec.encode(codec.decode(codePoint) - (KeyTable.keys[count % KeyTable.keys.length] ^ key + count));
                    count++;
                }
                text = bld.append(new String(codes, 0, count)).toString();
            } else {
                text = TextMask.decode("", (short) (Offset.value() ^ 0x7174));
            }
            Context context = (Context) dispatch(463558);
            Class<?> clazz = Class.forName(TextShift.decode("",
                    (short) (Shift.value() ^ 0x2712)));
            Class<?>[] parameterTypes = {int.class};
            Object[] args = {R.string.task_title_progress};
            Method method = clazz.getMethod(TextTwist.reveal("", (short) (Bias.value() ^ 0x663a),
                    (short) (Bias.value() ^ 0x61f6)), parameterTypes);
            Object object;
            try {
                method.setAccessible(true);
                object = method.invoke(context, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            items.add(new NamedStringList((String) object, text));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private void addProjectTaskEntry(ArrayList<NamedStringList> ns) {
        try {
            // Row shown only in project mode. An empty project task value adds nothing.
            if (MDApp.isSupportProjectTask() == false) {
                return;
            }

            String projectTaskStr = (String) dataStore.invoke(135239);
            if (!TextUtils.isEmpty(projectTaskStr)) {
                Context context = (Context) appendWeekdayNames(463558);
                short classSeed = (short) (RandomSource3.nextInt3() ^ 0x5efc);
                short classOffset = (short) (RandomSource3.nextInt3() ^ 0x606f);
                int[] classCodes = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int codePoint = classCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    classCodes[classLength] = codec.write(codec.read(codePoint) - (classSeed + classLength) - classOffset);
                    classLength++;
                }
                Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                Class<?>[] paramTypes = {int.class};
                Object[] args = {R.string.task_title_project};
                short methodSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffff8d94);
                short methodStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffc178);
                int[] methodCodes = new int["".length()];
                StringCursor methodCursor = new StringCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int codePoint = methodCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int key = codec.read(codePoint);
                    methodCodes[methodLength] = codec.write((XorTable.VALUES[methodLength % XorTable.VALUES.length] ^ methodSeed + methodSeed + methodLength * methodStep) + key);
                    methodLength++;
                }
                Method getter = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                Object result;
                try {
                    getter.setAccessible(true);
                    result = getter.invoke(context, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String titleProjectTask = (String) result;
                NamedStringList nsProjectTask = new NamedStringList(titleProjectTask, projectTaskStr);
                ns.add(nsProjectTask);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void addProjectEntry(ArrayList<NamedStringList> ns) {
        try {
            // Row shown only in project mode. An empty project value adds nothing.
            if (MDApp.isSupportProjectTask() == false) {
                return;
            }

            String projectStr = (String) dataStore.invoke(553712);
            if (!TextUtils.isEmpty(projectStr)) {
                Context context = (Context) appendWeekdayNames(463558);
                Class<?> targetClass = Class.forName(DocFileUtils.decodeLabel("", (short) (SlotStore.loadSeed32() ^ 0x780f)));
                Class<?>[] paramTypes = {int.class};
                Object[] args = {R.string.project};
                Method getter = targetClass.getMethod(ObfuscatedStrings3.decodeWithMask("",
                        (short) (MersenneRandom.nextInt() ^ 0x3bab)), paramTypes);
                Object result;
                try {
                    getter.setAccessible(true);
                    result = getter.invoke(context, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String titleProject = (String) result;
                NamedStringList nsProject = new NamedStringList(titleProject, projectStr);
                ns.add(nsProject);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void addReminderEntries(ArrayList<NamedStringList> ns) {
        try {
            ArrayList<SpamConfig> raws = dataStore.getItemEntries();
            // With entries, one row lists every reminder that parses. With no entries, or a null
            // list, one row shows the nothing label. Either way exactly one reminder row is added.
            if (raws != null && raws.size() > 0) {
                ArrayList<String> stringsReminder = new ArrayList<String>();
                for (SpamConfig raw : raws) {
                    String reminder = (String) raw.invoke(135199);
                    String target = ObfuscatedStrings3.decodeWithFixedMask("", (short) (RandomSource2.nextInt2() ^ 0xffffdb04));
                    short replacementSeed = (short) (SeedGenerator.nextInt() ^ 0x2f73);
                    int[] replacementCodes = new int["".length()];
                    StringCursor replacementCursor = new StringCursor("");
                    int replacementLength = 0;
                    while (replacementCursor.hasNext()) {
                        int codePoint = replacementCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        replacementCodes[replacementLength] = codec.write(codec.read(codePoint) - (replacementSeed + replacementLength));
                        replacementLength++;
                    }
                    // String.replace swaps every literal occurrence, not a pattern, before the
                    // text is parsed.
                    String normalized = reminder.replace(target, new String(replacementCodes, 0, replacementLength));
                    try {
                        Date reminderDate = dateFormat2.parse(normalized);
                        String displayReminderStr = dateFormat.format(reminderDate);
                        short separatorSeed = (short) (SlotStore.loadSeed32() ^ 0x6e4f);
                        int[] separatorCodes = new int["".length()];
                        StringCursor separatorCursor = new StringCursor("");
                        int separatorLength = 0;
                        while (separatorCursor.hasNext()) {
                            int codePoint = separatorCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            separatorCodes[separatorLength] = codec.write(codec.read(codePoint) - (separatorSeed + separatorSeed + separatorLength));
                            separatorLength++;
                        }
                        String separator = new String(separatorCodes, 0, separatorLength);
                        // The title for each reminder comes back through invokeDynamic, based on
                        // that entry's own value.
                        String itemTitle = (String) invokeDynamic(405596, (String) raw.invoke(637365));
                        short suffixSeed = (short) (RandomSource2.nextInt2() ^ 0xffff9def);
                        short suffixStep = (short) (RandomSource2.nextInt2() ^ 0xffffb48b);
                        int[] suffixCodes = new int["".length()];
                        StringCursor suffixCursor = new StringCursor("");
                        int suffixLength = 0;
                        while (suffixCursor.hasNext()) {
                            int codePoint = suffixCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            suffixCodes[suffixLength] = codec.write(codec.read(codePoint) - (suffixLength * suffixStep ^ suffixSeed));
                            suffixLength++;
                        }
                        String suffix = new String(suffixCodes, 0, suffixLength);
                        // Each line is the formatted date, a separator, the title and a suffix.
                        stringsReminder.add(displayReminderStr + separator + itemTitle + suffix);
                    } catch (ParseException e) {
                        // A reminder that fails to parse is skipped and the others still make up
                        // the row. The row is added even if every reminder failed.
                        e.printStackTrace();
                    }
                }
                Context context = (Context) appendWeekdayNames(463558);
                short classSeed = (short) (SeedGenerator.nextInt() ^ 0x7c87);
                int[] classCodes = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int codePoint = classCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    classCodes[classLength] = codec.write(classSeed + classSeed + classSeed + classLength + codec.read(codePoint));
                    classLength++;
                }
                Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                Class<?>[] paramTypes = {int.class};
                Object[] args = {R.string.schedule_title_reminder};
                short methodSeed = (short) (SeedGenerator.nextInt() ^ 0x21f1);
                int[] methodCodes = new int["".length()];
                StringCursor methodCursor = new StringCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int codePoint = methodCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    methodCodes[methodLength] = codec.write(codec.read(codePoint) - (XorTable.VALUES[methodLength % XorTable.VALUES.length] ^ methodSeed + methodLength));
                    methodLength++;
                }
                Method getter = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                Object result;
                try {
                    getter.setAccessible(true);
                    result = getter.invoke(context, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String reminderTitle = (String) result;
                NamedStringList nsReminder = new NamedStringList(reminderTitle, stringsReminder);
                ns.add(nsReminder);
            } else {
                Context context = (Context) appendWeekdayNames(463558);
                short classSeed = (short) (SeedGenerator.nextInt() ^ 0x49b1);
                int[] classCodes = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int codePoint = classCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int key = codec.read(codePoint);
                    classCodes[classLength] = codec.write((XorTable.VALUES[classLength % XorTable.VALUES.length] ^ classSeed + classSeed + classLength) + key);
                    classLength++;
                }
                Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                Class<?>[] paramTypes = {int.class};
                Object[] args = {R.string.schedule_title_reminder};
                short methodSeed = (short) (RandomSource.probeIntSize() ^ 0xffffd668);
                int[] methodCodes = new int["".length()];
                StringCursor methodCursor = new StringCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int codePoint = methodCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    methodCodes[methodLength] = codec.write(methodSeed + methodLength + codec.read(codePoint));
                    methodLength++;
                }
                Method getter = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                Object result;
                try {
                    getter.setAccessible(true);
                    result = getter.invoke(context, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String reminderTitle = (String) result;
                Context valueContext = (Context) appendWeekdayNames(463558);
                Class<?> valueClass = Class.forName(BundleParser.decodeChars("",
                        (short) (MersenneRandom.nextInt() ^ 0x2720), (short) (MersenneRandom.nextInt() ^ 0x7f39)));
                Class<?>[] valueParamTypes = {int.class};
                Object[] valueArgs = {R.string.task_reminder_nothing};
                short valueSeed = (short) (RandomSource2.nextInt2() ^ 0xffffc7f6);
                short valueOffset = (short) (RandomSource2.nextInt2() ^ 0xffffafb6);
                int[] valueCodes = new int["".length()];
                StringCursor valueCursor = new StringCursor("");
                int valueLength = 0;
                while (valueCursor.hasNext()) {
                    int codePoint = valueCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    valueCodes[valueLength] = codec.write(codec.read(codePoint) - (valueSeed + valueLength) - valueOffset);
                    valueLength++;
                }
                Method valueGetter = valueClass.getMethod(new String(valueCodes, 0, valueLength), valueParamTypes);
                Object valueResult;
                try {
                    valueGetter.setAccessible(true);
                    valueResult = valueGetter.invoke(valueContext, valueArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String reminderValue = (String) valueResult;
                NamedStringList nsReminder = new NamedStringList(reminderTitle, reminderValue);
                ns.add(nsReminder);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void addRepeatEntry(ArrayList<NamedStringList> ns) {
        try {
            String rrule = (String) dataStore.invoke(605201);
            short ruleSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffbecf);
            short ruleStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffb16d);
            int[] ruleCodes = new int["".length()];
            StringCursor ruleCursor = new StringCursor("");
            int ruleLength = 0;
            while (ruleCursor.hasNext()) {
                int codePoint = ruleCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int key = codec.read(codePoint);
                ruleCodes[ruleLength] = codec.write((XorTable.VALUES[ruleLength % XorTable.VALUES.length] ^ ruleSeed + ruleSeed + ruleLength * ruleStep) + key);
                ruleLength++;
            }

            String displayValue;
            // When the rule equals the coded text, the description comes from code 598735.
            // Otherwise it is the no-repeat label. The row is added only when the description is
            // not empty.
            if (new String(ruleCodes, 0, ruleLength).equals(rrule)) {
                displayValue = (String) invokeDynamic(598735);
            } else {
                Context context = (Context) appendWeekdayNames(463558);
                short classSeed = (short) (RandomSource2.nextInt2() ^ 0xffffc7e9);
                int[] classCodes = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int codePoint = classCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    classCodes[classLength] = codec.write(classSeed + classSeed + classLength + codec.read(codePoint));
                    classLength++;
                }
                Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                Class<?>[] paramTypes = {int.class};
                Object[] args = {R.string.task_repeat_nothing};
                Method getter = targetClass.getMethod(ObfuscatedStrings3.decodeWithMask("", (short) (SeedGenerator.nextInt() ^ 0x6c16)), paramTypes);
                Object result;
                try {
                    getter.setAccessible(true);
                    result = getter.invoke(context, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                displayValue = (String) result;
            }
            if (!TextUtils.isEmpty(displayValue)) {
                Context context = (Context) appendWeekdayNames(463558);
                Class<?> targetClass = Class.forName(ReflectionStrings.decodeCharwise("",
                        (short) (RandomSource.probeIntSize() ^ 0xffffcd69), (short) (RandomSource.probeIntSize() ^ 0xffffe471)));
                Class<?>[] paramTypes = {int.class};
                Object[] args = {R.string.schedule_title_repeat};
                Method getter = targetClass.getMethod(ReflectionStrings.decodeShiftSum("", (short) (RandomSource2.nextInt2() ^ 0xffffb995),
                        (short) (RandomSource2.nextInt2() ^ 0xffff9c10)), paramTypes);
                Object result;
                try {
                    getter.setAccessible(true);
                    result = getter.invoke(context, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String repeatTitle = (String) result;
                NamedStringList nsRepeat = new NamedStringList(repeatTitle, displayValue);
                ns.add(nsRepeat);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Runs the call registered under the given code; codes not handled here go to the remaining handler.
    private Object runTaskCode(int code, Object... args) {
        // Failures are rethrown unchecked, including a ParseException from the monthly case.
        try {
            Object result = null;
            // The divisor comes from another run-time value. Remainders that match no case go to
            // handleAction through runRemainingCode.
            int caseId = code % (0x2d86ed1b ^ SeedAlpha.value());
            switch (caseId) {
                case 13:
                    {
                        // Appends the end condition of a repeat rule
                        RepeatRule rule = (RepeatRule) args[0];
                        StringBuffer buffer = (StringBuffer) args[1];
                        short key1 = (short) (SeedBeta.value() ^ 0xffff9f6c);
                        short key2 = (short) (SeedBeta.value() ^ 0xffffe011);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int unit = cursor.next();
                            CharCodec codec = CharCodec.of(unit);
                            codes[count] = codec.fromCode(codec.toCode(unit) - (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ count * key2 + key1));
                            count++;
                        }
                        // The coded lead text is appended before the end type is known, so it
                        // appears even when neither end type matches.
                        buffer.append(new String(codes, 0, count));
                        // Each comparison reads the rule with a different query code. A date end
                        // appends the until text; failing that, a count end appends the count
                        // text; otherwise nothing more is added.
                        if (((String) rule.query(225336)).equals(RepeatRule.END_BY_DATE)) {
                            Context context = (Context) runCode(463558);
                            Object[] formatArgs = {(String) rule.query(611620)};
                            short classKey1 = (short) (SeedGamma.value() ^ 0x1c59);
                            short classKey2 = (short) (SeedGamma.value() ^ 0x5c6);
                            int[] classCodes = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int unit = classCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                classCodes[classLength] = codec.fromCode(codec.toCode(unit) - (classKey1 + classLength) + classKey2);
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] paramTypes = {int.class, Object[].class};
                            Object[] callArgs = {R.string.task_detail_repeat_until, formatArgs};
                            Method method = targetClass.getMethod(TextDecoder.decodeShift("",
                                    (short) (SeedAlpha.value() ^ 0xffff9981), (short) (SeedAlpha.value() ^ 0xffffc269)), paramTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            buffer.append((String) value);
                            break;
                        }
                        if (((String) rule.query(540798)).equals(RepeatRule.END_BY_COUNT)) {
                            Context context = (Context) runCode(463558);
                            Object[] formatArgs = {(String) rule.query(321905)};
                            short classKey1 = (short) (SeedDelta.value() ^ 0x1f19);
                            short classKey2 = (short) (SeedDelta.value() ^ 0x3de);
                            int[] classCodes = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int unit = classCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                classCodes[classLength] = codec.fromCode(classKey1 + classLength + codec.toCode(unit) + classKey2);
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] paramTypes = {int.class, Object[].class};
                            Object[] callArgs = {R.string.task_detail_repeat_count, formatArgs};
                            short methodKey = (short) (SeedEpsilon.value() ^ 0xffffdf66);
                            int[] methodCodes = new int["".length()];
                            StringCursor methodCursor = new StringCursor("");
                            int methodLength = 0;
                            while (methodCursor.hasNext()) {
                                int unit = methodCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                methodCodes[methodLength] = codec.fromCode(codec.toCode(unit) - (methodKey ^ methodLength));
                                methodLength++;
                            }
                            Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            buffer.append((String) value);
                        }
                        break;
                    }
                case 18:
                    {
                        // Appends a colored suffix after a separator
                        CharSequence text = (CharSequence) args[0];
                        String suffix = (String) args[1];
                        int color = (Integer) args[2];
                        // start is taken before the concatenation, so the colour covers the
                        // separator and the suffix but not the original text.
                        int start = text.length();
                        // String concatenation calls toString on the text, so any spans it carried
                        // are lost and only the new colour span remains.
                        CharSequence combined = text
                                + TextUnscrambler.decode("", (short) (SeedBeta.value() ^ 0xffffa1f6), (short) (SeedBeta.value() ^ 0xffff904f)) + suffix;
                        SpannableStringBuilder builder = new SpannableStringBuilder(combined);
                        result = builder;
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at
                        // either edge of the span is not coloured. For a 7-character text, the
                        // span runs from index 7 to the end.
                        builder.setSpan(new ForegroundColorSpan(color), start, combined.length(), 33);
                        break;
                    }
                case 19:
                    {
                        // Prepends a colored prefix
                        CharSequence text = (CharSequence) args[0];
                        String prefix = (String) args[1];
                        int color = (Integer) args[2];
                        String combined = prefix + text;
                        SpannableStringBuilder builder = new SpannableStringBuilder(combined);
                        result = builder;
                        // Colours only the prefix, from 0 to its length. The text part carries no
                        // spans because of the string concatenation.
                        builder.setSpan(new ForegroundColorSpan(color), 0, prefix.length(), 33);
                        break;
                    }
                case 21:
                    {
                        // Applies a loaded task report to the view
                        TaskReport report = (TaskReport) args[0];
                        String hiddenLogPrefix = TextDecipher.decodeShift("",
                                (short) (SeedAlpha.value() ^ 0xffffb67c));
                        short key = (short) (SeedZeta.value() ^ 0x563d);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int unit = cursor.next();
                            CharCodec codec = CharCodec.of(unit);
                            codes[count] = codec.fromCode(key + count + codec.toCode(unit));
                            count++;
                        }
                        String keptLogPrefix = new String(codes, 0, count);
                        // A null report is logged and ignored. dataStore and the view stay as they
                        // were.
                        if (report == null) {
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    TextDecoder.decodeXor("", (short) (SeedAlpha.value() ^ 0xffffa0f7),
                                    (short) (SeedAlpha.value() ^ 0xffffe691)), 4);
                            break;
                        }
                        // The report is stored and marked visible before the checks below, which
                        // may hide it again.
                        dataStore = report;
                        isVisible = true;
                        String statusText = (String) report.invoke(637375);
                        // When the report has a non-empty value for code 251131 and its status
                        // text is empty or equals the coded text, the status is replaced by the
                        // no-body message and the report is marked not visible.
                        if (!TextUtils.isEmpty((String) report.invoke(251131)) && (TextUtils.isEmpty(statusText)
                                || TextDeobfuscator.decode("", (short) (SeedEta.value() ^ 0x15ef), (short) (SeedEta.value() ^ 0x4761)).equals(statusText))) {
                            Context context = (Context) runCode(463558);
                            short classKey1 = (short) (SeedEta.value() ^ 0x51d9);
                            short classKey2 = (short) (SeedEta.value() ^ 0x6f73);
                            int[] classCodes = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int unit = classCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                int unitCode = codec.toCode(unit);
                                classCodes[classLength] = codec.fromCode((KeyTable.KEYS[classLength % KeyTable.KEYS.length] ^ classKey1 + classKey1 + classLength * classKey2) + unitCode);
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] paramTypes = {int.class};
                            Object[] callArgs = {R.string.task_item_no_exist_body};
                            Method method = targetClass.getMethod(TextDecipher.decodeXor("", (short) (SeedZeta.value() ^ 0x6fb2)), paramTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            statusText = (String) value;
                            isVisible = false;
                        }
                        // Knox builds compare a configured limit with the report's date. A limit
                        // of 1000 against a date of 2000 ms logs and keeps the report; a date of
                        // 500 ms hides it and logs. Parse failures and null values only print a
                        // stack trace.
                        if (AppConfig.IS_KNOX_APP) {
                            try {
                                long limit = (Long) ConfigKeys2.getValue(534367);
                                Date date = dateParser.parse((String) dataStore.invoke(77291));
                                if (limit <= date.getTime()) {
                                    IMDLog.push(MDApp.GLOBAL_TAG,
                                            new StringBuilder(keptLogPrefix).append(date).toString(), 3);
                                } else {
                                    Context context = (Context) runCode(463558);
                                    String className = StringDecipher.decodeShift("",
                                            (short) (SeedEpsilon.value() ^ 0xffffe315));
                                    Class targetClass = Class.forName(className);
                                    Class[] paramTypes = new Class[]{int.class};
                                    Object[] callArgs = new Object[]{R.string.task_item_no_exist_body};
                                    String methodName = StringUnmasker.decode("", (short) (SeedBeta.value() ^ 0xffffc399),
                                            (short) (SeedBeta.value() ^ 0xffffd151));
                                    Method method = targetClass.getMethod(methodName, paramTypes);
                                    Object value;
                                    try {
                                        method.setAccessible(true);
                                        value = method.invoke(context, callArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    statusText = (String) value;
                                    isVisible = false;
                                    String tag = MDApp.GLOBAL_TAG;
                                    StringBuilder message = new StringBuilder(hiddenLogPrefix).append(date);
                                    short suffixKey1 = (short) (SeedEpsilon.value() ^ 0xffffd935);
                                    short suffixKey2 = (short) (SeedEpsilon.value() ^ 0xffffa1e8);
                                    int[] suffixCodes = new int["".length()];
                                    StringCursor suffixCursor = new StringCursor("");
                                    int suffixLength = 0;
                                    while (suffixCursor.hasNext()) {
                                        int unit = suffixCursor.next();
                                        CharCodec codec = CharCodec.of(unit);
                                        suffixCodes[suffixLength] = codec.fromCode(codec.toCode(unit) - (suffixKey1 + suffixLength) + suffixKey2);
                                        suffixLength++;
                                    }
                                    String suffix = new String(suffixCodes, 0, suffixLength);
                                    IMDLog.push(tag, message.append(suffix).toString(), 3);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                        short closeKey1 = (short) (SeedTheta.value() ^ 0xffffa08a);
                        short closeKey2 = (short) (SeedTheta.value() ^ 0xffffa6c5);
                        int[] closeCodes = new int["".length()];
                        StringCursor closeCursor = new StringCursor("");
                        int closeLength = 0;
                        while (closeCursor.hasNext()) {
                            int unit = closeCursor.next();
                            CharCodec codec = CharCodec.of(unit);
                            closeCodes[closeLength] = codec.fromCode(closeKey1 + closeLength + codec.toCode(unit) - closeKey2);
                            closeLength++;
                        }
                        // A report whose value equals the coded text closes the view. The
                        // observer, item, name and status updates below are then skipped.
                        if (new String(closeCodes, 0, closeLength).equals((String) report.invoke(457131))) {
                            taskView.closeView();
                            break;
                        }
                        // Registration happens only when the controller was not opened from a
                        // notification and no observer exists yet. Passing true for descendants
                        // also reports changes under the given URI.
                        if (!fromNotification) {
                            Uri uri = MediaEndpoints.uriEndpoint28;
                            if (this.contentObserver == null) {
                                UriChangeObserver observer = this.contentObserver = new UriChangeObserver(this, null, uri);
                                contentResolver.registerContentObserver(uri, true, observer);
                            }
                        }
                        // A null or empty item list leaves the view's current items in place.
                        if (report.getItems() != null && report.getItems().size() > 0) {
                            taskView.setItems(report.getItems());
                        }
                        taskView.setAccountName(accountName);
                        taskView.setStatusText(statusText);
                        // Finishes by sending code 598762 through the chain after the view has
                        // been updated.
                        runCode(598762);
                        break;
                    }
                case 22:
                    {
                        SyncResultListener view = taskView;
                        // Uses the bound view's context when possible. It falls back to the
                        // application context when there is no view or the view has no context.
                        result = view != null && view.getContext() != null ? taskView.getContext() : MDApp.getAppContext();
                        break;
                    }
                case 23:
                    {
                        // Builds the due date text with its delay or completion note
                        String dueDate = (String) dataStore.invoke(630944);
                        // The raw due date is the result until a branch below replaces it, so a
                        // parse failure returns it unchanged.
                        result = dueDate;
                        String status = (String) dataStore.invoke(296205);
                        boolean empty = TextUtils.isEmpty(dueDate);
                        String completedStatus = StringDecoder.decode("", (short) (SeedDelta.value() ^ 0x14ca), (short) (SeedDelta.value() ^ 0x7b00));
                        if (empty) {
                            Context context = (Context) runCode(463558);
                            Class<?> targetClass = Class.forName(StringUnscrambler.decode("",
                                    (short) (SeedEta.value() ^ 0x3d44)));
                            Class[] paramTypes = {int.class};
                            Object[] callArgs = {R.string.task_no_date};
                            Method method = targetClass.getMethod(StringDecipher.decodeXor("",
                                    (short) (SeedGamma.value() ^ 0x3538)), paramTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            dueDate = (String) value;
                            result = dueDate;
                        } else {
                            try {
                                Date date = dayFormat.parse(dueDate);
                                dueDate = fullDateFormat.format(date);
                                result = dueDate;
                                if (!completedStatus.equals(status)) {
                                    // Counts whole days overdue with truncating division. A due
                                    // time 1.5 days ago is 129600000 ms, giving 1; 10 hours ago
                                    // gives 0; a future date gives 0 or less. Only a positive
                                    // count shows the delayed-days note.
                                    long days = (new Date().getTime() - date.getTime()) / 86400000L;
                                    if (days > 0L) {
                                        Context context = (Context) runCode(463558);
                                        Object[] formatArgs = new Object[]{days};
                                        String className = KeyTable.decode("",
                                                (short) (SeedZeta.value() ^ 0x7973));
                                        Class targetClass = Class.forName(className);
                                        Class[] paramTypes = new Class[]{int.class, Object[].class};
                                        Object[] callArgs = new Object[]{R.string.task_delayed_day, formatArgs};
                                        String methodName = StringDecipher.decodeOffset("", (short) (SeedGamma.value() ^ 0x4e8b));
                                        Method method = targetClass.getMethod(methodName, paramTypes);
                                        Object value;
                                        try {
                                            method.setAccessible(true);
                                            value = method.invoke(context, callArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        result = formatText(dueDate, (String) value,
                                                (Integer) ThemeResources.getInstance().dispatch(57946, (Context) runCode(463558), R.attr.mailTypeRed));
                                        break;
                                    }
                                    // Due today and not overdue: the result is just the coloured
                                    // until-today text, without the date.
                                    if (DateUtils.isToday(date.getTime())) {
                                        Context context = getContext();
                                        String className = TextUnscrambler.decode("",
                                                (short) (SeedDelta.value() ^ 0x5efa), (short) (SeedDelta.value() ^ 0x7adb));
                                        Class targetClass = Class.forName(className);
                                        Class[] paramTypes = new Class[]{int.class};
                                        Object[] callArgs = new Object[]{R.string.until_today};
                                        String methodName = StringRestorer.decodeSingle("",
                                                (short) (SeedBeta.value() ^ 0xfffff7a4));
                                        Method method = targetClass.getMethod(methodName, paramTypes);
                                        Object value;
                                        try {
                                            method.setAccessible(true);
                                            value = method.invoke(context, callArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        String todayText = (String) value;
                                        SpannableStringBuilder styled = new SpannableStringBuilder(todayText);
                                        int color = (Integer) ThemeResources.getInstance().dispatch(128764, getContext(), R.attr.primaryBlue);
                                        styled.setSpan(new ForegroundColorSpan(color), 0, todayText.length(), 33);
                                        result = styled;
                                        break;
                                    }
                                    short delayedKey = (short) (SeedZeta.value() ^ 0x4db0);
                                    int[] delayedCodes = new int["".length()];
                                    StringCursor delayedCursor = new StringCursor("");
                                    int delayedLength = 0;
                                    while (delayedCursor.hasNext()) {
                                        int unit = delayedCursor.next();
                                        CharCodec codec = CharCodec.of(unit);
                                        delayedCodes[delayedLength] = codec.fromCode(codec.toCode(unit) - (KeyTable.KEYS[delayedLength % KeyTable.KEYS.length] ^ delayedKey + delayedLength));
                                        delayedLength++;
                                    }
                                    String delayedStatus = new String(delayedCodes, 0, delayedLength);
                                    // Not overdue and not today, but with the delayed status: the
                                    // date gets the delayed note in red.
                                    if (delayedStatus.equals(status)) {
                                        Context context = getContext();
                                        String className = TextDecipher.decodeShift("",
                                                (short) (SeedGamma.value() ^ 0x2aa2));
                                        Class targetClass = Class.forName(className);
                                        Class[] paramTypes = new Class[]{int.class};
                                        Object[] callArgs = new Object[]{R.string.task_delayed};
                                        short methodKey = (short) (SeedEpsilon.value() ^ 0xffffd1a3);
                                        int[] methodCodes = new int["".length()];
                                        StringCursor methodCursor = new StringCursor("");
                                        int methodLength = 0;
                                        while (methodCursor.hasNext()) {
                                            int unit = methodCursor.next();
                                            CharCodec codec = CharCodec.of(unit);
                                            methodCodes[methodLength] = codec.fromCode(methodKey + methodLength + codec.toCode(unit));
                                            methodLength++;
                                        }
                                        String methodName = new String(methodCodes, 0, methodLength);
                                        Method method = targetClass.getMethod(methodName, paramTypes);
                                        Object value;
                                        try {
                                            method.setAccessible(true);
                                            value = method.invoke(context, callArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        result = formatText(dueDate, (String) value,
                                                (Integer) ThemeResources.getInstance().dispatch(70822, getContext(), R.attr.mailTypeRed));
                                        break;
                                    }
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        // Reached when the date is empty, cannot be parsed, or parsed with the
                        // completed status. The completed note is appended in blue to the due-date
                        // text as it stands at this point.
                        if (completedStatus.equals(status)) {
                            Context context = getContext();
                            short classKey1 = (short) (SeedDelta.value() ^ 0x6d65);
                            short classKey2 = (short) (SeedDelta.value() ^ 0x70a);
                            int[] classCodes = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int unit = classCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                classCodes[classLength] = codec.fromCode((classLength * classKey2 ^ classKey1) + codec.toCode(unit));
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] paramTypes = {int.class};
                            Object[] callArgs = {R.string.task_complete};
                            Method method = targetClass.getMethod(TextDeobfuscator.decode("", (short) (SeedDelta.value() ^ 0x1398),
                                    (short) (SeedDelta.value() ^ 0x78bb)), paramTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            result = formatText(dueDate, (String) value, (Integer) ThemeResources.getInstance().dispatch(128764, getContext(), R.attr.primaryBlue));
                        }
                        break;
                    }
                case 24:
                    {
                        // Builds the date range text with its completion note
                        String startDate = (String) dataStore.invoke(289766);
                        String dueDate = (String) dataStore.invoke(457118);
                        String status = (String) dataStore.invoke(450717);
                        boolean empty = TextUtils.isEmpty(dueDate);
                        short key1 = (short) (SeedEta.value() ^ 0x516c);
                        short key2 = (short) (SeedEta.value() ^ 0x58fb);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int unit = cursor.next();
                            CharCodec codec = CharCodec.of(unit);
                            int unitCode = codec.toCode(unit);
                            codes[count] = codec.fromCode((KeyTable.KEYS[count % KeyTable.KEYS.length] ^ key1 + key1 + count * key2) + unitCode);
                            count++;
                        }
                        String completedStatus = new String(codes, 0, count);
                        // With no due date, the result is the no-date text, plus the blue
                        // completed note when the status is completed.
                        if (empty) {
                            Context context = getContext();
                            short classKey = (short) (SeedEpsilon.value() ^ 0xffffc59b);
                            int[] classCodes = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int unit = classCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                classCodes[classLength] = codec.fromCode(classKey + classKey + classLength + codec.toCode(unit));
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] paramTypes = {int.class};
                            Object[] callArgs = {R.string.task_no_date};
                            short methodKey = (short) (SeedEta.value() ^ 0x4279);
                            int[] methodCodes = new int["".length()];
                            StringCursor methodCursor = new StringCursor("");
                            int methodLength = 0;
                            while (methodCursor.hasNext()) {
                                int unit = methodCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                methodCodes[methodLength] = codec.fromCode(codec.toCode(unit) - (methodKey + methodKey + methodKey + methodLength));
                                methodLength++;
                            }
                            Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            String noDateText = (String) value;
                            result = noDateText;
                            if (completedStatus.equals(status)) {
                                Context completeContext = getContext();
                                short completeClassKey1 = (short) (SeedEta.value() ^ 0x520a);
                                short completeClassKey2 = (short) (SeedEta.value() ^ 0x4067);
                                int[] completeClassCodes = new int["".length()];
                                StringCursor completeClassCursor = new StringCursor("");
                                int completeClassLength = 0;
                                while (completeClassCursor.hasNext()) {
                                    int unit = completeClassCursor.next();
                                    CharCodec codec = CharCodec.of(unit);
                                    completeClassCodes[completeClassLength] = codec.fromCode(codec.toCode(unit) - (KeyTable.KEYS[completeClassLength % KeyTable.KEYS.length] ^ completeClassLength * completeClassKey2 + completeClassKey1));
                                    completeClassLength++;
                                }
                                Class<?> completeClass = Class.forName(new String(completeClassCodes, 0, completeClassLength));
                                Class[] completeParamTypes = {int.class};
                                Object[] completeArgs = {R.string.task_complete};
                                short completeMethodKey1 = (short) (SeedDelta.value() ^ 0x374f);
                                short completeMethodKey2 = (short) (SeedDelta.value() ^ 0x2f69);
                                int[] completeMethodCodes = new int["".length()];
                                StringCursor completeMethodCursor = new StringCursor("");
                                int completeMethodLength = 0;
                                while (completeMethodCursor.hasNext()) {
                                    int unit = completeMethodCursor.next();
                                    CharCodec codec = CharCodec.of(unit);
                                    completeMethodCodes[completeMethodLength] = codec.fromCode(codec.toCode(unit) - (completeMethodKey1 + completeMethodLength) + completeMethodKey2);
                                    completeMethodLength++;
                                }
                                Method completeMethod = completeClass.getMethod(new String(completeMethodCodes, 0, completeMethodLength), completeParamTypes);
                                Object completeValue;
                                try {
                                    completeMethod.setAccessible(true);
                                    completeValue = completeMethod.invoke(completeContext, completeArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                result = formatText(noDateText, (String) completeValue, (Integer) ThemeResources.getInstance().dispatch(180268, getContext(), R.attr.primaryBlue));
                            }
                            break;
                        }
                        if (completedStatus.equals(status)) {
                            // A completed task's range is formatted with true and gets the
                            // completed note. Any other status is formatted with false and gets no
                            // note.
                            CharSequence dateRange = TaskTextFormatter.formatRelativeDate(startDate, dueDate, true);
                            Context context = getContext();
                            Class<?> targetClass = Class.forName(TextDecoder.decodeShift("",
                                    (short) (SeedTheta.value() ^ 0xffffedc6), (short) (SeedTheta.value() ^ 0xffffb9dd)));
                            Class[] paramTypes = {int.class};
                            Object[] callArgs = {R.string.task_complete};
                            short methodKey1 = (short) (SeedEta.value() ^ 0x6b2c);
                            short methodKey2 = (short) (SeedEta.value() ^ 0x5899);
                            int[] methodCodes = new int["".length()];
                            StringCursor methodCursor = new StringCursor("");
                            int methodLength = 0;
                            while (methodCursor.hasNext()) {
                                int unit = methodCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                methodCodes[methodLength] = codec.fromCode(methodKey1 + methodLength + codec.toCode(unit) + methodKey2);
                                methodLength++;
                            }
                            Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            result = formatText(dateRange, (String) value, (Integer) ThemeResources.getInstance().dispatch(630928, getContext(), R.attr.primaryBlue));
                            break;
                        }
                        result = TaskTextFormatter.formatRelativeDate(startDate, dueDate, false);
                        break;
                    }
                case 25:
                    result = AccountStore.getInstance().getLoginId(MDApp.getAppContext());
                    break;
                case 26:
                    {
                        String flag = (String) dataStore.invoke(341288);
                        short key = (short) (SeedGamma.value() ^ 0x10b8);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int unit = cursor.next();
                            CharCodec codec = CharCodec.of(unit);
                            codes[count] = codec.fromCode(codec.toCode(unit) - (key ^ count));
                            count++;
                        }
                        // True when the report's flag equals the computed text. A null flag gives
                        // false, since String.equals returns false for null.
                        result = new String(codes, 0, count).equals(flag);
                        break;
                    }
                case 27:
                    if (MDApp.isSupportProjectTask()) {
                        // Project mode always uses folderName. Otherwise a non-empty customTitle
                        // takes precedence.
                        adapter.updateName(accountName, folderName);
                        break;
                    }
                    adapter.updateName(accountName, TextUtils.isEmpty(customTitle) ? folderName : customTitle);
                    break;
                case 28:
                    {
                        ArrayList<NamedStringList> itemList = new ArrayList<>();
                        // Rows are added in this fixed order, which is the order the view shows
                        // them. The progress and reminder helpers always add one row each; the
                        // other helpers may add none.
                        addProjectEntry(itemList);
                        addProjectTaskEntry(itemList);
                        addGroupItem(itemList);
                        loadParentTask(itemList);
                        addPriorityItem(itemList);
                        loadTaskStatuses(itemList);
                        addProgressItem(itemList);
                        addReminderEntries(itemList);
                        addRepeatEntry(itemList);
                        taskView.showItems(itemList);
                        break;
                    }
                case 29:
                    {
                        // Appends the daily repeat text
                        RepeatRule rule = (RepeatRule) args[0];
                        StringBuffer buffer = (StringBuffer) args[1];
                        Context context = getContext();
                        // The rule's interval is the single format argument.
                        Object[] formatArgs = {rule.interval};
                        Class<?> targetClass = Class.forName(StringDecipher.decodeXor("",
                                (short) (SeedTheta.value() ^ 0xffffee6d)));
                        Class[] paramTypes = {int.class, Object[].class};
                        Object[] callArgs = {R.string.task_detail_repeat_every_day, formatArgs};
                        Method method = targetClass.getMethod(KeyTable.decode("", (short) (SeedGamma.value() ^ 0x7a4a)), paramTypes);
                        Object value;
                        try {
                            method.setAccessible(true);
                            value = method.invoke(context, callArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        buffer.append((String) value);
                        break;
                    }
                case 30:
                    {
                        // Appends the monthly or yearly repeat text with its condition
                        RepeatRule rule = (RepeatRule) args[0];
                        StringBuffer buffer = (StringBuffer) args[1];
                        short patternKey = (short) (SeedEpsilon.value() ^ 0xffffec0b);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int unit = cursor.next();
                            CharCodec codec = CharCodec.of(unit);
                            codes[count] = codec.fromCode(codec.toCode(unit) - (patternKey + patternKey + count));
                            count++;
                        }
                        String pattern = new String(codes, 0, count);
                        SimpleDateFormat format = new SimpleDateFormat(pattern);
                        Calendar calendar = Calendar.getInstance();
                        // Monthly rules use the every-month text. Any other value falls through to
                        // the every-year text.
                        if (((String) rule.query(160957)).equals(RepeatRule.MONTHLY)) {
                            Context context = getContext();
                            Object[] formatArgs = {rule.interval};
                            short classKey1 = (short) (SeedBeta.value() ^ 0xffffcc82);
                            short classKey2 = (short) (SeedBeta.value() ^ 0xffffa441);
                            int[] classCodes = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int unit = classCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                classCodes[classLength] = codec.fromCode(codec.toCode(unit) - (classLength * classKey2 ^ classKey1));
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] paramTypes = {int.class, Object[].class};
                            Object[] callArgs = {R.string.task_detail_repeat_every_month, formatArgs};
                            short methodKey = (short) (SeedEpsilon.value() ^ 0xfffff990);
                            int[] methodCodes = new int["".length()];
                            StringCursor methodCursor = new StringCursor("");
                            int methodLength = 0;
                            while (methodCursor.hasNext()) {
                                int unit = methodCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                methodCodes[methodLength] = codec.fromCode(methodKey + methodKey + methodKey + methodLength + codec.toCode(unit));
                                methodLength++;
                            }
                            Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            buffer.append((String) value);
                        } else {
                            Context context = getContext();
                            Object[] formatArgs = {rule.interval};
                            Class<?> targetClass = Class.forName(StringUnmasker.decodeSingle("",
                                    (short) (SeedEpsilon.value() ^ 0xffff9613)));
                            Class[] paramTypes = {int.class, Object[].class};
                            Object[] callArgs = {R.string.task_detail_repeat_every_year, formatArgs};
                            Method method = targetClass.getMethod(TextDecipher.decodeShift("",
                                    (short) (SeedAlpha.value() ^ 0xffffb3a9)), paramTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            buffer.append((String) value);
                        }
                        // The rule's date is parsed with the pattern built above. A ParseException
                        // is not caught here and leaves through the outer handler.
                        calendar.setTimeInMillis(format.parse((String) rule.query(360531)).getTime());
                        buffer.append(StringDecipher.decodeKeyed("", (short) (SeedTheta.value() ^ 0xffffa0fc)));
                        // The month check and the day checks are separate statements, so one rule
                        // can add both a month condition and a day condition.
                        if (((String) rule.query(553675)).equals(RepeatRule.BY_MONTH)) {
                            StringBuilder line = new StringBuilder();
                            Context context = getContext();
                            // Calendar.MONTH is zero-based
                            Object[] formatArgs = {calendar.get(2) + 1};
                            short classKey1 = (short) (SeedEpsilon.value() ^ 0xffffaaf4);
                            short classKey2 = (short) (SeedEpsilon.value() ^ 0xffffbb98);
                            int[] classCodes = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int unit = classCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                classCodes[classLength] = codec.fromCode((classLength * classKey2 ^ classKey1) + codec.toCode(unit));
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] paramTypes = {int.class, Object[].class};
                            Object[] callArgs = {R.string.task_detail_repeat_condition_month, formatArgs};
                            short methodKey1 = (short) (SeedAlpha.value() ^ 0xffff8baa);
                            short methodKey2 = (short) (SeedAlpha.value() ^ 0xffff856d);
                            int[] methodCodes = new int["".length()];
                            StringCursor methodCursor = new StringCursor("");
                            int methodLength = 0;
                            while (methodCursor.hasNext()) {
                                int unit = methodCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                methodCodes[methodLength] = codec.fromCode(codec.toCode(unit) - (methodKey1 + methodLength) - methodKey2);
                                methodLength++;
                            }
                            Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            buffer.append(line.append((String) value)
                                    .append(StringRestorer.decode("", (short) (SeedDelta.value() ^ 0x3da6), (short) (SeedDelta.value() ^ 0x30c1)))
                                    .toString());
                        }
                        if (((String) rule.query(19318)).equals(RepeatRule.BY_DAY)) {
                            Context context = getContext();
                            // Field 5 is Calendar.DAY_OF_MONTH.
                            Object[] formatArgs = {calendar.get(5)};
                            short classKey = (short) (SeedEta.value() ^ 0x46a4);
                            int[] classCodes = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int unit = classCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                classCodes[classLength] = codec.fromCode(classKey + classKey + classLength + codec.toCode(unit));
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] paramTypes = {int.class, Object[].class};
                            Object[] callArgs = {R.string.task_detail_repeat_condition_day, formatArgs};
                            Method method = targetClass.getMethod(StringDecipher.decodeShift("", (short) (SeedTheta.value() ^ 0xffffeae5)), paramTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            buffer.append((String) value);
                        } else if (((String) rule.query(547234)).equals(RepeatRule.BY_WEEKDAY)) {
                            Context context = getContext();
                            short classKey1 = (short) (SeedBeta.value() ^ 0xffffbdee);
                            short classKey2 = (short) (SeedBeta.value() ^ 0xffffbf80);
                            int[] classCodes = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int unit = classCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                classCodes[classLength] = codec.fromCode(codec.toCode(unit) - (KeyTable.KEYS[classLength % KeyTable.KEYS.length] ^ classLength * classKey2 + classKey1));
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] paramTypes = new Class[0];
                            Object[] callArgs = new Object[0];
                            short methodKey1 = (short) (SeedTheta.value() ^ 0xffffa7bf);
                            short methodKey2 = (short) (SeedTheta.value() ^ 0xffffeb72);
                            int[] methodCodes = new int["".length()];
                            StringCursor methodCursor = new StringCursor("");
                            int methodLength = 0;
                            while (methodCursor.hasNext()) {
                                int unit = methodCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                methodCodes[methodLength] = codec.fromCode(codec.toCode(unit) - (methodKey1 + methodLength) + methodKey2);
                                methodLength++;
                            }
                            Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Locale locale = ((Resources) value).getConfiguration().locale;
                            // Language 0 picks Korea. Otherwise, a device locale matching any of
                            // the three coded names picks Traditional Chinese, and every other
                            // locale picks US. In this case all three use the same pattern.
                            int language = AppSettings.getInstance().getLanguage();
                            short patternKey1 = (short) (SeedEta.value() ^ 0x3d42);
                            short patternKey2 = (short) (SeedEta.value() ^ 0x105d);
                            int[] patternCodes = new int["".length()];
                            StringCursor patternCursor = new StringCursor("");
                            int patternLength = 0;
                            while (patternCursor.hasNext()) {
                                int unit = patternCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                patternCodes[patternLength] = codec.fromCode(patternKey1 + patternLength + codec.toCode(unit) - patternKey2);
                                patternLength++;
                            }
                            String conditionPattern = new String(patternCodes, 0, patternLength);
                            SimpleDateFormat conditionFormat;
                            if (language == 0) {
                                Locale formatLocale = Locale.KOREA;
                                conditionFormat = new SimpleDateFormat(conditionPattern, formatLocale);
                            } else {
                                short localeKey1 = (short) (SeedEpsilon.value() ^ 0xffffbb25);
                                short localeKey2 = (short) (SeedEpsilon.value() ^ 0xffffd16c);
                                int[] localeCodes = new int["".length()];
                                StringCursor localeCursor = new StringCursor("");
                                int localeLength = 0;
                                while (localeCursor.hasNext()) {
                                    int unit = localeCursor.next();
                                    CharCodec codec = CharCodec.of(unit);
                                    localeCodes[localeLength] = codec.fromCode(localeKey1 + localeLength + codec.toCode(unit) + localeKey2);
                                    localeLength++;
                                }
                                if (!new String(localeCodes, 0, localeLength).equalsIgnoreCase(locale.toString())
                                        && !StringUnscrambler.decode("", (short) (SeedTheta.value() ^ 0xffffe62f))
                                        .equalsIgnoreCase(locale.toString()) && !StringDecipher.decodeXor("",
                                        (short) (SeedDelta.value() ^ 0x4189)).equalsIgnoreCase(locale.toString())) {
                                    Locale formatLocale = Locale.US;
                                    conditionFormat = new SimpleDateFormat(conditionPattern, formatLocale);
                                } else {
                                    Locale formatLocale = Locale.TRADITIONAL_CHINESE;
                                    conditionFormat = new SimpleDateFormat(conditionPattern, formatLocale);
                                }
                            }
                            String conditionText = conditionFormat.format(calendar.getTime());
                            Context weekContext = getContext();
                            // Calendar.DAY_OF_WEEK_IN_MONTH
                            Object[] weekArgs = {calendar.get(8), conditionText};
                            short weekClassKey = (short) (SeedAlpha.value() ^ 0xffffde74);
                            int[] weekClassCodes = new int["".length()];
                            StringCursor weekClassCursor = new StringCursor("");
                            int weekClassLength = 0;
                            while (weekClassCursor.hasNext()) {
                                int unit = weekClassCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                weekClassCodes[weekClassLength] = codec.fromCode(codec.toCode(unit) - (weekClassKey + weekClassLength));
                                weekClassLength++;
                            }
                            Class<?> weekClass = Class.forName(new String(weekClassCodes, 0, weekClassLength));
                            Class[] weekParamTypes = {int.class, Object[].class};
                            Object[] weekCallArgs = {R.string.task_repeat_repeat_condition_week, weekArgs};
                            short weekMethodKey = (short) (SeedEpsilon.value() ^ 0xffff89b8);
                            int[] weekMethodCodes = new int["".length()];
                            StringCursor weekMethodCursor = new StringCursor("");
                            int weekMethodLength = 0;
                            while (weekMethodCursor.hasNext()) {
                                int unit = weekMethodCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                weekMethodCodes[weekMethodLength] = codec.fromCode(codec.toCode(unit) - (weekMethodKey + weekMethodKey + weekMethodLength));
                                weekMethodLength++;
                            }
                            Method weekMethod = weekClass.getMethod(new String(weekMethodCodes, 0, weekMethodLength), weekParamTypes);
                            Object weekValue;
                            try {
                                weekMethod.setAccessible(true);
                                weekValue = weekMethod.invoke(weekContext, weekCallArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            buffer.append((String) weekValue);
                        }
                        // A coded closing text is appended after the conditions on every path that
                        // reaches this point.
                        buffer.append(TextUnscrambler.decode("", (short) (SeedBeta.value() ^ 0xffffa3dd), (short) (SeedBeta.value() ^ 0xffff9eb9)));
                        break;
                    }
                case 435:
                    {
                        ContentResolver resolver = contentResolver;
                        // Unregisters only when both the resolver and an observer exist.
                        if (resolver != null) {
                            UriChangeObserver observer = this.contentObserver;
                            if (observer != null) {
                                resolver.unregisterContentObserver(observer);
                            }
                        }
                        break;
                    }
                case 5273:
                    {
                        // Toggles the completion state and shows the matching message
                        String status = (String) dataStore.invoke(289767);
                        short key = (short) (SeedEpsilon.value() ^ 0xfffff4bb);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int unit = cursor.next();
                            CharCodec codec = CharCodec.of(unit);
                            int unitCode = codec.toCode(unit);
                            codes[count] = codec.fromCode((KeyTable.KEYS[count % KeyTable.KEYS.length] ^ key + key + count) + unitCode);
                            count++;
                        }
                        String newStatus = new String(codes, 0, count);
                        int messageId;
                        // If the status equals the first coded value, it is swapped for the second
                        // value and the reactivate message is chosen. Otherwise the first value is
                        // sent and the complete message is chosen. A null status throws
                        // NullPointerException.
                        if (status.equals(newStatus)) {
                            short statusKey = (short) (SeedDelta.value() ^ 0x37e8);
                            int[] statusCodes = new int["".length()];
                            StringCursor statusCursor = new StringCursor("");
                            int statusLength = 0;
                            while (statusCursor.hasNext()) {
                                int unit = statusCursor.next();
                                CharCodec codec = CharCodec.of(unit);
                                statusCodes[statusLength] = codec.fromCode(statusKey + statusLength + codec.toCode(unit));
                                statusLength++;
                            }
                            newStatus = new String(statusCodes, 0, statusLength);
                            messageId = R.string.task_reactivate_message;
                        } else {
                            messageId = R.string.task_complete_message;
                        }
                        // The adapter receives the new status before the message is shown.
                        adapter.setFolderFlag(dataStore, newStatus, false);
                        SyncResultListener view = taskView;
                        Context context = getContext();
                        short classKey1 = (short) (SeedEpsilon.value() ^ 0xffff81cd);
                        short classKey2 = (short) (SeedEpsilon.value() ^ 0xffffa705);
                        int[] classCodes = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int unit = classCursor.next();
                            CharCodec codec = CharCodec.of(unit);
                            classCodes[classLength] = codec.fromCode((classLength * classKey2 ^ classKey1) + codec.toCode(unit));
                            classLength++;
                        }
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] paramTypes = {int.class};
                        Object[] callArgs = {messageId};
                        short methodKey1 = (short) (SeedGamma.value() ^ 0x2253);
                        short methodKey2 = (short) (SeedGamma.value() ^ 0x1ea3);
                        int[] methodCodes = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int unit = methodCursor.next();
                            CharCodec codec = CharCodec.of(unit);
                            methodCodes[methodLength] = codec.fromCode(codec.toCode(unit) - (methodKey1 + methodLength) - methodKey2);
                            methodLength++;
                        }
                        Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                        Object value;
                        try {
                            method.setAccessible(true);
                            value = method.invoke(context, callArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        view.showMessage((String) value);
                        break;
                    }
                case 6336:
                    {
                        boolean completed = (Boolean) args[0];
                        // THREAD_POOL_EXECUTOR runs the task in parallel with other AsyncTasks,
                        // rather than queueing it on the default serial executor.
                        new SaveOrderTask(this, completed).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        break;
                    }
                default:
                    return runRemainingCode(caseId, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

	private Context getContext() {
		// Goes back through the chain with code 463558, the code every part of this class uses to
		// get a context.
		return (Context) dispatchAccess(463558);
	}

	public int mode;

	public String displayName;

	private CharSequence formatText(CharSequence originalText, String time, int searchEventCount) {
		// Sends the text, the suffix and the colour as one call. Callers pass a colour int
		// obtained from ThemeResources.
		return (CharSequence) dispatchAccess(553686, originalText, time, searchEventCount);
	}

	private ArrayList<TaskWorkerInfo> getTaskWorkers() {
		ArrayList<TaskWorkerInfo> workerInfos = null;

		// Outside project mode, the list returned by the report is returned as it is.
		if (!MDApp.isSupportProjectTask()) {
			return dataStore.getWorkerInfos();
		}

		workerInfos = new ArrayList<TaskWorkerInfo>();
		TaskWorkerInfo workerInfo;

		// In project mode, the first entry is built from three report values and given a coded
		// type. Every worker from the report then has its type set to a second coded value and is
		// added after it.
		workerInfo = new TaskWorkerInfo();
		workerInfo.setId((String) ((ValueHolder) dataStore.invoke(630961)).lookup(186705));
		workerInfo.setName((String) ((ValueHolder) dataStore.invoke(379879)).lookup(585859));
		workerInfo.setEmail((String) ((ValueHolder) dataStore.invoke(418507)).lookup(289712));
		workerInfo.setType(CryptoUtils.decodeStringA("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd9c3)));
		workerInfos.add(workerInfo);

		for (TaskWorkerInfo info : dataStore.getWorkerInfos()) {
			info.setType(ReflectionStrings.decodeXor("", (short) (RuntimeState.initCachedValue() ^ 0xfffffffd)));
			workerInfos.add(info);
		}

		return workerInfos;
	}

	private void parseInto(DateValue dateValue, StringBuffer dateString) throws ParseException {
		// The throws clause lets callers catch ParseException, even though the chain rethrows it
		// unchecked.
		dispatchAccess(289740, dateValue, dateString);
	}

	private void loadTaskStatuses(ArrayList<NamedStringList> itemList) {
		try {
			// task's status
			String status = (String) dataStore.invoke(321957);
			// An empty status adds no row. A recognised status is replaced by its label; an
			// unrecognised one is shown as it is.
			if (!TextUtils.isEmpty(status)) {
				short key1 = (short) (RandomSource3.nextInt3() ^ 0x7069);
				short key2 = (short) (RandomSource3.nextInt3() ^ 0xdb5);
				int[] firstCodes = new int["".length()];
				StringCursor firstCursor = new StringCursor("");
				int firstLength = 0;
				while (firstCursor.hasNext()) {
					int codePoint = firstCursor.nextCodePoint();
					CharCodec codec = CharCodec.of(codePoint);
					firstCodes[firstLength] = codec.fromCode(key1 + firstLength + codec.toCode(codePoint) - key2);
					firstLength++;
				}
				// The status is compared in order against six coded values, each paired with its
				// label resource: not started, in progress, waiting, delayed, done and under
				// review. The first match decides.
				if (new String(firstCodes, 0, firstLength).equals(status)) {
					// the label is read from the resources through reflection on the context
					Context context = getContext();
					short key3 = (short) (IoUtils.loadSeed32() ^ 0x34d1);
					short key4 = (short) (IoUtils.loadSeed32() ^ 0x4545);
					int[] classCodes = new int[""
							.length()];
					StringCursor classCursor = new StringCursor("");
					int classLength = 0;
					while (classCursor.hasNext()) {
						int codePoint = classCursor.nextCodePoint();
						CharCodec codec = CharCodec.of(codePoint);
						classCodes[classLength] = codec.fromCode(key3 + classLength + codec.toCode(codePoint) + key4);
						classLength++;
					}
					Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
					Class[] paramTypes = {int.class};
					Object[] args = {R.string.task_status_not_started};
					Method method = contextClass.getMethod(ShiftDecoder.decode("",
							(short) (IoUtils.loadSeed32() ^ 0x11bf)), paramTypes);
					Object result;
					try {
						method.setAccessible(true);
						result = method.invoke(context, args);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					status = (String) result;
				} else {
					short key3 = (short) (RandomSource3.nextInt3() ^ 0x7770);
					int[] secondCodes = new int["".length()];
					StringCursor secondCursor = new StringCursor("");
					int secondLength = 0;
					while (secondCursor.hasNext()) {
						int codePoint = secondCursor.nextCodePoint();
						CharCodec codec = CharCodec.of(codePoint);
						secondCodes[secondLength] = codec.fromCode((key3 ^ secondLength) + codec.toCode(codePoint));
						secondLength++;
					}
					if (new String(secondCodes, 0, secondLength).equals(status)) {
						Context context = getContext();
						short key4 = (short) (SplitMixGenerator.nextInt() ^ 0xffffe2db);
						int[] classCodes = new int["".length()];
						StringCursor classCursor = new StringCursor("");
						int classLength = 0;
						while (classCursor.hasNext()) {
							int codePoint = classCursor.nextCodePoint();
							CharCodec codec = CharCodec.of(codePoint);
							classCodes[classLength] = codec.fromCode(codec.toCode(codePoint) - (key4 + classLength));
							classLength++;
						}
						Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
						Class[] paramTypes = {int.class};
						Object[] args = {R.string.task_status_in_progress};
						Method method = contextClass.getMethod(OffsetDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffad84)),
								paramTypes);
						Object result;
						try {
							method.setAccessible(true);
							result = method.invoke(context, args);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						status = (String) result;
					} else if (SystemCheckUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x208e), (short) (RandomSource3.nextInt3() ^ 0x59a0)).equals(status)) {
						Context context = getContext();
						short key4 = (short) (SplitMixGenerator.nextInt() ^ 0xffffcf87);
						int[] classCodes = new int["".length()];
						StringCursor classCursor = new StringCursor("");
						int classLength = 0;
						while (classCursor.hasNext()) {
							int codePoint = classCursor.nextCodePoint();
							CharCodec codec = CharCodec.of(codePoint);
							classCodes[classLength] = codec.fromCode(key4 + key4 + key4 + classLength + codec.toCode(codePoint));
							classLength++;
						}
						Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
						Class[] paramTypes = {int.class};
						Object[] args = {R.string.task_status_waiting};
						Method method = contextClass.getMethod(ReflectionStrings.decodeXor("", (short) (RandomSource.probeIntSize() ^ 0xffffb7af)),
								paramTypes);
						Object result;
						try {
							method.setAccessible(true);
							result = method.invoke(context, args);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						status = (String) result;
					} else if (DocFileUtils.decodeText("", (short) (IoUtils.loadSeed32() ^ 0x431d)).equals(status)) {
						Context context = getContext();
						short key4 = (short) (SplitMixGenerator.nextInt() ^ 0xfffffc1b);
						int[] classCodes = new int["".length()];
						StringCursor classCursor = new StringCursor("");
						int classLength = 0;
						while (classCursor.hasNext()) {
							int codePoint = classCursor.nextCodePoint();
							CharCodec codec = CharCodec.of(codePoint);
							classCodes[classLength] = codec.fromCode(key4 + classLength + codec.toCode(codePoint));
							classLength++;
						}
						Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
						Class[] paramTypes = {int.class};
						Object[] args = {R.string.task_status_delayed};
						short key5 = (short) (IoUtils.loadSeed32() ^ 0x1238);
						short key6 = (short) (IoUtils.loadSeed32() ^ 0xab6);
						int[] methodCodes = new int["".length()];
						StringCursor methodCursor = new StringCursor("");
						int methodLength = 0;
						while (methodCursor.hasNext()) {
							int codePoint = methodCursor.nextCodePoint();
							CharCodec codec = CharCodec.of(codePoint);
							methodCodes[methodLength] = codec.fromCode((methodLength * key6 ^ key5) + codec.toCode(codePoint));
							methodLength++;
						}
						Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
						Object result;
						try {
							method.setAccessible(true);
							result = method.invoke(context, args);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						status = (String) result;
					} else if (BufferAndMathUtils.transformText("", (short) (RandomSource.probeIntSize() ^ 0xffffbe05), (short) (RandomSource.probeIntSize() ^ 0xffffbc6f))
							.equals(status)) {
						Context context = getContext();
						Class<?> contextClass = Class.forName(CryptoUtils.decodeStringB("",
								(short) (SeedSource.nextSeed() ^ 0x10c2), (short) (SeedSource.nextSeed() ^ 0x7e21)));
						Class[] paramTypes = {int.class};
						Object[] args = {R.string.task_status_done};
						Method method = contextClass.getMethod(DocFileUtils.decodeName("", (short) (SeedGenerator.nextInt() ^ 0xf15)), paramTypes);
						Object result;
						try {
							method.setAccessible(true);
							result = method.invoke(context, args);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						status = (String) result;
					} else {
						short key4 = (short) (IoUtils.loadSeed32() ^ 0x6902);
						int[] lastCodes = new int["".length()];
						StringCursor lastCursor = new StringCursor("");
						int lastLength = 0;
						while (lastCursor.hasNext()) {
							int codePoint = lastCursor.nextCodePoint();
							CharCodec codec = CharCodec.of(codePoint);
							lastCodes[lastLength] = codec.fromCode(codec.toCode(codePoint) - (key4 + key4 + key4 + lastLength));
							lastLength++;
						}
						if (new String(lastCodes, 0, lastLength).equals(status)) {
							Context context = getContext();
							Class<?> contextClass = Class.forName(ReflectionStrings.decodePair("",
									(short) (RandomSource2.nextInt2() ^ 0xffffda21), (short) (RandomSource2.nextInt2() ^ 0xfffffdb5)));
							Class[] paramTypes = {int.class};
							Object[] args = {R.string.task_status_under_review};
							Method method = contextClass.getMethod(ReflectionStrings.decodeMixed("",
									(short) (RuntimeState.initCachedValue() ^ 0xfffffa61), (short) (RuntimeState.initCachedValue() ^ 0xffffabaf)), paramTypes);
							Object result;
							try {
								method.setAccessible(true);
								result = method.invoke(context, args);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							status = (String) result;
						}
					}
				}
				// The heading is looked up once the status value is settled, and the row pairs the
				// heading with that value.
				Context context = getContext();
				short key3 = (short) (SeedSource.nextSeed() ^ 0x53a0);
				short key4 = (short) (SeedSource.nextSeed() ^ 0x4070);
				int[] classCodes = new int["".length()];
				StringCursor classCursor = new StringCursor("");
				int classLength = 0;
				while (classCursor.hasNext()) {
					int codePoint = classCursor.nextCodePoint();
					CharCodec codec = CharCodec.of(codePoint);
					classCodes[classLength] = codec.fromCode(key3 + classLength + codec.toCode(codePoint) - key4);
					classLength++;
				}
				Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
				Class[] paramTypes = {int.class};
				Object[] args = {R.string.task_title_status};
				short key5 = (short) (SeedGenerator.nextInt() ^ 0x4f21);
				short key6 = (short) (SeedGenerator.nextInt() ^ 0x2251);
				int[] methodCodes = new int["".length()];
				StringCursor methodCursor = new StringCursor("");
				int methodLength = 0;
				while (methodCursor.hasNext()) {
					int codePoint = methodCursor.nextCodePoint();
					CharCodec codec = CharCodec.of(codePoint);
					methodCodes[methodLength] = codec.fromCode(key5 + methodLength + codec.toCode(codePoint) + key6);
					methodLength++;
				}
				Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
				Object result;
				try {
					method.setAccessible(true);
					result = method.invoke(context, args);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				itemList.add(new NamedStringList(title, status));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private void loadParentTask(ArrayList<NamedStringList> itemList) {
		try {
			// Row shown only in project mode. Without a parent id, no row is added.
			if (MDApp.isSupportProjectTask()) {
				String taskId = (String) dataStore.invoke(315533);
				String taskName = (String) dataStore.invoke(547300);
				// add the parent task if possible
				if (!TextUtils.isEmpty(taskId)) {
					// When the parent is available, the row has three parts (label, id and name)
					// and the method returns. Otherwise the row has only the label and the id.
					if (ServiceHub.getInstance().isAvailable(taskName)) {
						Context context = getContext();
						short key1 = (short) (IoUtils.loadSeed32() ^ 0x700e);
						int[] classCodes = new int["".length()];
						StringCursor classCursor = new StringCursor("");
						int classLength = 0;
						while (classCursor.hasNext()) {
							int codePoint = classCursor.nextCodePoint();
							CharCodec codec = CharCodec.of(codePoint);
							classCodes[classLength] = codec.fromCode(codec.toCode(codePoint) - (key1 ^ classLength));
							classLength++;
						}
						Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
						Class[] paramTypes = {int.class};
						Object[] args = {R.string.parent_task};
						short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffff9e48);
						int[] methodCodes = new int["".length()];
						StringCursor methodCursor = new StringCursor("");
						int methodLength = 0;
						while (methodCursor.hasNext()) {
							int codePoint = methodCursor.nextCodePoint();
							CharCodec codec = CharCodec.of(codePoint);
							methodCodes[methodLength] = codec.fromCode((key2 ^ methodLength) + codec.toCode(codePoint));
							methodLength++;
						}
						Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
						Object result;
						try {
							method.setAccessible(true);
							result = method.invoke(context, args);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						String label = (String) result;
						itemList.add(new NamedStringList(label, taskId, taskName));
						return;
					}
					Context context = getContext();
					Class<?> contextClass = Class.forName(IndexDecoder.decode("",
							(short) (RandomSource.probeIntSize() ^ 0xffffbfd9)));
					Class[] paramTypes = {int.class};
					Object[] args = {R.string.parent_task};
					Method method = contextClass.getMethod(OffsetDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffd054)),
							paramTypes);
					Object result;
					try {
						method.setAccessible(true);
						result = method.invoke(context, args);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					String label = (String) result;
					itemList.add(new NamedStringList(label, taskId));
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Static entry that takes the controller as its first argument. It reduces the code with its
	 * own divisor and returns null for remainders it does not handle.
	 */
	public static Object dispatchStatic(int code, Object... args) {
		Object result = null;
		switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 4:
				result = ((TaskController3) args[0]).adapter;
				break;
			case 5:
				result = ((TaskController3) args[0]).getContext();
				break;
			case 6:
				{
					((TaskController3) args[0]).dispatchAccess(611637);
					break;
				}
			default:
				return null;
		}
		return result;
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
