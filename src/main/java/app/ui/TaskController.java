/*
 * Coordinates task, folder and group operations for the UI by turning each call into an integer
 * action code plus positional arguments and routing it through one dispatcher that picks a branch
 * from the code's remainder modulo a key-derived divisor. Branches either update a TaskReport's
 * change flags and records, start background work through ServiceHub or GroupStore with a result
 * handler bound back to this controller, or answer an ItemCallback directly. Results return to the
 * host through onGroupLoaded and onItemUpdated, or to a CursorRowHandler. The activeRequest,
 * currentGroupIndex, taskHolder, currentTask and taskRequest fields carry state from one call to
 * the next. The public dispatch, dispatchStatic and static executeTaskList let handler objects
 * call back into the dispatcher later.
 */
package app.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.tasks.TasksGroupInfo;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

public class TaskController implements FolderSyncApi {

    /**
     * Receives group-load and item-update results from the result branch; it is set once, in the
     * constructor.
     */
    public ItemChangeListener2 controllerHost;
    /**
     * Replaced by a fresh TaskReport each time the group-loading branch runs; the result branch
     * passes this field, not its own report argument, to onGroupLoaded when the target is 0.
     */
    public TaskReport taskHolder;

    /**
     * Request of the latest search started with mode 1; the branches that remove or replace a
     * group read its groups, so a mode-1 search must have run before them.
     */
    public ProjectRequest activeRequest;
    /**
     * Page of the most recent search, stored before the network check; the group edit branches
     * re-run the list with this page.
     */
    public int currentGroupIndex;

    /**
     * Overwritten for every folder in setSelected, so after the loop it holds the request for the
     * last folder.
     */
    public ProjectRequest taskRequest;
    /**
     * Latest SessionBinding created by the loader branches, which also return the same object to
     * the caller.
     */
    public SessionBinding currentTask;

    public static final int STATE_DISABLED = 0;
    public static final int STATE_ENABLED = 1;

    /**
     * The host is the only state set up front; every other field is filled in lazily by the
     * dispatcher branches.
     */
    public TaskController(ItemChangeListener2 controllerHost) {
        this.controllerHost = controllerHost;
    }

    @Override
    public void updateName(String groupId, String groupName) {
        // Like the other forwarding methods, passes its arguments in the order the target branch
        // unpacks them; a code whose remainder matches no case makes the dispatcher return null
        // and do nothing.
        dispatchAction(110891, groupId, groupName);
    }

    @Override
    public void renameFolder(String currentName, String newName) {
        dispatchAction(412568, currentName, newName);
    }

    @Override
    public void setFolderFlag(TaskReport rowsHolder, String suffix, boolean isMove) {
        dispatchAction(487449, rowsHolder, suffix, isMove);
    }

    @Override
    public void markRead(TaskReport rowsHolder, String suffix) {
        dispatchAction(505769, rowsHolder, suffix);
    }

    @Override
    public void setFlag(TaskReport rowsHolder, boolean isMove) {
        dispatchAction(177530, rowsHolder, isMove);
    }

    @Override
    public void moveToFolder(TaskReport rowsHolder, String suffix, String folderId) {
        dispatchAction(101170, rowsHolder, suffix, folderId);
    }

    @Override
    public void applyState(TaskReport rowsHolder, CursorRowHandler mailListHandler) {
        dispatchAction(251787, rowsHolder, mailListHandler);
    }

    @Override
    public void applyOptions(TaskReport rowsHolder, CursorRowHandler mailListHandler) {
        dispatchAction(122092, rowsHolder, mailListHandler);
    }

    @Override
    public ArrayList<ListItemState> listItems(TaskReport rowsHolder) {
        // Reads the report's records directly, without going through the dispatcher.
        return rowsHolder.getRecords();
    }

    @Override
    public ActionMode2 currentAccount() {
        // A code matching no branch yields null, which the cast lets through, so callers can
        // receive null here.
        return (ActionMode2) dispatchAction(354821);
    }

    @Override
    public SessionBinding startLoader(TaskReport rowsHolder, SettingsStore4 accountHolder, Handler handler) {
        // The loader branches store the new binding in currentTask before returning it, so the
        // field and this result refer to the same object.
        return (SessionBinding) dispatchAction(747, rowsHolder, accountHolder, handler);
    }

    @Override
    public SessionBinding startSync(TaskReport rowsHolder, SettingsStore4 accountHolder, Handler handler) {
        return (SessionBinding) dispatchAction(211259, rowsHolder, accountHolder, handler);
    }

    @Override
    public SessionBinding loadFolder(TaskReport rowsHolder, SettingsStore4 accountHolder, Handler handler) {
        return (SessionBinding) dispatchAction(438416, rowsHolder, accountHolder, handler);
    }

    @Override
    public void updateValue(String name, String value) {
        dispatchAction(273315, name, value);
    }
    @Override
    public void onTasksLoaded(boolean noNewContent, TaskReport rowsHolder, TasksGroupInfo folder) {
        dispatchAction(499202, noNewContent, rowsHolder, folder);
    }
    @Override
    public void confirmDelete(SettingsStore4 accountHolder, ItemCallback callback) {
        dispatchAction(425361, accountHolder, callback);
    }
    @Override
    public void confirmRestore(SettingsStore4 accountHolder, ItemCallback callback) {
        dispatchAction(599218, accountHolder, callback);
    }
    @Override
    public void confirmArchive(SettingsStore4 accountHolder, ItemCallback callback) {
        dispatchAction(496292, accountHolder, callback);
    }
    @Override
    public void confirmMove(SettingsStore4 accountHolder, ItemCallback callback) {
        dispatchAction(103613, accountHolder, callback);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        // Lets handler objects re-enter the private dispatcher; a passed Object[] is forwarded as
        // the varargs array itself, so argument positions are kept.
        return dispatchAction(action, args);
    }

    @Override
    public void setSelected(ArrayList<TaskReport> groups, boolean isSelect) {
        // The whole loop sits in one try so checked reflection exceptions and anything thrown by
        // the reflected method leave as unchecked throwables through rethrow.
        try {
            for (TaskReport folder : groups){
                // A new request per folder carries that folder and the select flag to runJob.
                taskRequest = new ProjectRequest();
                taskRequest.dispatch(547264, folder, isSelect);
                ResolverHelper pickerFactory = new ResolverHelper();
                ServiceHub executor = ServiceHub.getInstance();
                Context appContext = MDApp.getAppContext();
                ProjectRequest request = taskRequest;
                // Mask and step come from a runtime key, so the class name below is only known
                // once the loop runs.
                short mask = (short) (MaskKey.value() ^ 0xffffd2ef);
                short step = (short) (MaskKey.value() ^ 0xffffc452);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    // Since + binds tighter than ^, each table entry is XORed with (mask + mask +
                    // index * step) before the decoded value is added; with mask 3 and step 2 at
                    // index 1 that is entry ^ 8, not (entry ^ 3) + 3 + 2.
                    codePoints[length] = codec.encode((KeyTable.TABLE[length % KeyTable.TABLE.length] ^ mask + mask + length * step) + decoded);
                    length++;
                }
                // The loaded class owns the static method that supplies the Looper; a missing
                // class throws and ends the whole loop through the outer catch.
                Class<?> looperOwner = Class.forName(new String(codePoints, 0, length));
                Class[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                short shift = (short) (ShiftKey.value() ^ 0x4883);
                int[] nameCodePoints = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each output character is its decoded value plus twice the shift plus its
                    // index, so index 2 with shift 5 adds 12.
                    nameCodePoints[nameLength] = codec.encode(shift + shift + nameLength + codec.decode(codePoint));
                    nameLength++;
                }
                // The looper comes from a static method looked up by reflection.
                Method looperGetter = looperOwner.getDeclaredMethod(new String(nameCodePoints, 0, nameLength), parameterTypes);
                Object looperResult;
                try {
                    // setAccessible lets the lookup reach a method that is not public, since
                    // getDeclaredMethod also returns non-public methods.
                    looperGetter.setAccessible(true);
                    // The null receiver means the looked-up method must be static; its return
                    // value is cast to Looper below.
                    looperResult = looperGetter.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    // Unwrapping makes callers see the method's own exception rather than the
                    // reflection wrapper.
                    throw e.getCause();
                }
                Looper looper = (Looper) looperResult;
                // The handler gets the controller, the looper, a fresh ResolverHelper and this
                // folder, so each folder's result is handled with its own context.
                executor.runJob(appContext, request, folder, new ResultHandler22(this, looper, pickerFactory, folder));
                try {
                    // Spaces the jobs out, blocking the calling thread about 300 ms per folder;
                    // four folders take at least 1.2 s. An interrupt only prints a stack trace and
                    // the loop moves on to the next folder.
                    Thread.sleep(300L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable t){
            // rethrow always throws, so the throw here only lets the compiler see that the block
            // ends.
            throw rethrow(t);
        }
    }

    @Override
    public void setEntryIds(TaskReport query, ArrayList<Long> targetRows, boolean isAppend, boolean force) {
        // The flag and change type are set before the records change, so the report is marked even
        // when no row is added or removed.
        query.entriesChanged = true;
        query.changeType = TextUnmasker.decode("", (short) (SeedKey.value() ^ 0xffffc6d6));
        // With force set the list is cleared first; combined with removal mode this just leaves an
        // empty list.
        if (force) {
            query.getRecords().clear();
        }
        // Append mode adds only keys not already present; for records {1, 2} and targets [2, 3, 3]
        // just one entry with key 3 is added, since the second 3 finds the first.
        if (isAppend) {
            for (long entryKey : targetRows) {
                boolean hasE = false;
                for (ListItemState state : query.getRecords()) {
                    // The stored key is unboxed from the returned object, so a value that is not a
                    // Long throws ClassCastException.
                    if ((long) state.dispatch(373411) == entryKey) {
                        hasE = true;
                        break;
                    }
                }
                if (!hasE) {
                    ListItemState e = new ListItemState();
                    e.dispatch(515053, entryKey);
                    query.getRecords().add(e);
                }
            }
        } else {
            // Removal goes through the iterator so entries can be dropped while walking; every
            // record with a matching key is removed, not just the first.
            for (long deleteKey : targetRows) {
                Iterator<ListItemState> it = query.getRecords().iterator();
                while (it.hasNext()) {
                    if ((long) it.next().dispatch(251089) == deleteKey) {
                        it.remove();
                    }
                }
            }
        }
        // After the edit the updated report goes back into the dispatcher.
        dispatchAction(540805, query);
    }

    @Override
    public void submitRequest(String accountGuid, int page, int limit, ArrayList<Integer> searchType, boolean isMailWeb, String keyword, int operationType, CursorRowHandler mailListHandler) {
        // The dispatcher's answer is unboxed to boolean; when it is false the query runs as a
        // CursorLoadTask6 on the shared thread pool and nothing below executes.
        if (!(Boolean) dispatchStatic(605181)) {
            // searchType and isMailWeb reach only this task; the other path does not use them.
            new CursorLoadTask6(accountGuid, page, limit, searchType, isMailWeb, keyword, operationType, mailListHandler)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            return;
        }
        // An account GUID equal to the built constant becomes null; a null GUID stays null,
        // because equals on the constant returns false for null.
        String requestGuid = TextDecoder.unmask("", (short) (NoiseKey.value() ^ 0x7d1b), (short) (NoiseKey.value() ^ 0x57b8))
                .equals(accountGuid) ? null : accountGuid;
        // Arguments follow the layout the search branch unpacks: request, GUID, mode 1, page,
        // operation type, keyword, handler.
        dispatch(270397, new ProjectRequest(), requestGuid, 1, page, operationType, keyword, mailListHandler);
    }

    @Override
    public SessionBinding reloadFolder(TaskReport rowsHolder, SettingsStore4 accountHolder, Handler syncHandler) {
        return (SessionBinding) dispatchAction(476158, rowsHolder, accountHolder, syncHandler);
    }

    private Object dispatchAction(int action, Object... args) {
        try {
            Object result = null;
            // Branch choice uses the remainder modulo a divisor derived from DispatchKey, so
            // different action codes can land on the same case; codes with no case return null.
            switch (action % (0x2d86ed1b ^ DispatchKey.value())) {
                case 1:
                    {
                        ProjectRequest request = (ProjectRequest) args[0];
                        String accountGuid = (String) args[1];
                        int mode = (Integer) args[2];
                        int page = (Integer) args[3];
                        int operationType = (Integer) args[4];
                        String keyword = (String) args[5];
                        CursorRowHandler handler = (CursorRowHandler) args[6];
                        // The page is stored before the network test, so it changes even when the
                        // search cannot run.
                        currentGroupIndex = page;
                        // Offline, the handler gets result code 1 with null data and no request is
                        // sent.
                        if (!IDevice.isNetworkAvailable(MDApp.getAppContext())) {
                            handler.onResult(1, null, null, null);
                            break;
                        }
                        // Only mode 1 makes the request active; the previous active request first
                        // receives dispatch(489336, false).
                        if (mode == 1) {
                            ProjectRequest previous = activeRequest;
                            if (previous != null) {
                                previous.dispatch(489336, false);
                            }
                            activeRequest = request;
                        }
                        // The operation type is turned into a string by the operation-type branch
                        // before it is put on the request.
                        String typeName = (String) dispatchAction(605180, operationType);
                        request.dispatch(57986, mode, typeName, keyword, accountGuid);
                        // SyncResultHandler3 gets the request, page, GUID, mode, operation type
                        // and keyword, so it has everything it needs to report on or repeat the
                        // search.
                        ServiceHub.getInstance().search(MDApp.getAppContext(), request,
                                new SyncResultHandler3(this, handler, request, page, accountGuid, mode, operationType, keyword));
                        break;
                    }
                case 2:
                    {
                        TaskReport report = (TaskReport) args[0];
                        int resultCode = (Integer) args[1];
                        int target = (Integer) args[2];
                        int extra = (Integer) args[3];
                        // Target 0 reports through onGroupLoaded and target 1 through
                        // onItemUpdated; any other target produces no callback.
                        if (target == 0) {
                            controllerHost.onGroupLoaded(taskHolder, resultCode);
                            break;
                        }
                        if (target == 1) {
                            controllerHost.onItemUpdated(report, resultCode, extra);
                        }
                        break;
                    }
                case 7:
                    {
                        TaskReport report = (TaskReport) args[0];
                        int target = (Integer) args[1];
                        int extra = (Integer) args[2];
                        // The group is looked up by the id the report returns for code 618097.
                        GroupRecord group = GroupStore.getInstance().findGroup((String) report.dispatch(618097));
                        String fallbackName = TextUnshifter.decode("", (short) (OffsetKey.value() ^ 0x279), (short) (OffsetKey.value() ^ 0x5569));
                        // Three outcomes: no group sets the fallback name and reports code 0; a
                        // type-1 group sets its formatted title, or the fallback when the title is
                        // empty, and reports code 0; any other type asks the server for group
                        // details.
                        if (group != null) {
                            if (group.type == 1) {
                                String title = group.title;
                                report.dispatch(431431, !TextUtils.isEmpty(title) ? (String) AddressFormatter.getInstance().dispatch(309025, title) : fallbackName);
                                dispatch(540794, taskHolder, 0, target, extra);
                                break;
                            }
                            int ownerId = group.ownerId;
                            int groupId = group.groupId;
                            String groupName = group.groupName;
                            // Owner id, group id and name go to the group-info branch along with
                            // the original target and extra.
                            dispatchAction(334788, ownerId, groupId, groupName, report, target, extra);
                            break;
                        }
                        report.dispatch(77341, fallbackName);
                        dispatch(270398, taskHolder, 0, target, extra);
                        break;
                    }
                case 8:
                    {
                        int operationType = (Integer) args[0];
                        // Operation types 1, 2, 32, 8 and 16 each produce their own string; any
                        // other value gets the default string at the end of this branch.
                        if (operationType == 1) {
                            short first = (short) (MaskKey.value() ^ 0xffffd7c0);
                            short second = (short) (MaskKey.value() ^ 0xffffe5cf);
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Each character is shifted up by first + second + its index.
                                codePoints[length] = codec.encode(first + length + codec.decode(codePoint) + second);
                                length++;
                            }
                            result = new String(codePoints, 0, length);
                            break;
                        }
                        if (operationType == 2) {
                            short key = (short) (BiasKey.value() ^ 0x1d8c);
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Each character is lowered by key XOR its index, so index 3 with
                                // key 5 subtracts 6.
                                codePoints[length] = codec.encode(codec.decode(codePoint) - (key ^ length));
                                length++;
                            }
                            result = new String(codePoints, 0, length);
                            break;
                        }
                        if (operationType == 32) {
                            short key = (short) (OffsetKey.value() ^ 0x759a);
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Each character is raised by key XOR its index, the reverse
                                // direction of the type-2 transform.
                                codePoints[length] = codec.encode((key ^ length) + codec.decode(codePoint));
                                length++;
                            }
                            result = new String(codePoints, 0, length);
                            break;
                        }
                        if (operationType == 8) {
                            result = KeyTable.decode("", (short) (SaltKey.value() ^ 0xffff87ca));
                            break;
                        }
                        if (operationType == 16) {
                            short key = (short) (ShiftKey.value() ^ 0x3b61);
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Each character is lowered by twice the key plus its index.
                                codePoints[length] = codec.encode(codec.decode(codePoint) - (key + key + length));
                                length++;
                            }
                            result = new String(codePoints, 0, length);
                            break;
                        }
                        result = TextScrambler.decode("", (short) (SeedKey.value() ^ 0xffffcaf8), (short) (SeedKey.value() ^ 0xffffae67));
                        break;
                    }
                case 11:
                    {
                        String groupId = (String) args[0];
                        String groupName = (String) args[1];
                        int target = (Integer) args[2];
                        int extra = (Integer) args[3];
                        // Every call makes a new request and a new taskHolder, dropping the
                        // previous holder.
                        ProjectRequest request = new ProjectRequest();
                        taskHolder = new TaskReport();
                        request.accountId = AccountStore.getInstance().getAccountId(MDApp.getAppContext());
                        // Offline, the result branch is called with code -999 and the given target
                        // and extra.
                        if (IDevice.isNetworkAvailable(MDApp.getAppContext())) {
                            String tag = MDApp.GLOBAL_TAG;
                            short key = (short) (ShiftKey.value() ^ 0x3916);
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // The log prefix adds three times the key plus the index to each
                                // character.
                                codePoints[length] = codec.encode(key + key + key + length + codec.decode(codePoint));
                                length++;
                            }
                            String prefix = new String(codePoints, 0, length);
                            // The prefix and group id are logged at level 3 under the app's global
                            // tag before the load starts.
                            IMDLog.push(tag, new StringBuilder(prefix).append(groupId).toString(), 3);
                            request.dispatch(360565, request.accountId, groupId, groupName);
                            // The group is loaded into taskHolder, and MessageHandler18 carries
                            // the request, target and extra back.
                            ServiceHub.getInstance().loadGroup(MDApp.getAppContext(), request, taskHolder, new MessageHandler18(this, request, target, extra));
                            break;
                        }
                        dispatch(57944, taskHolder, -999, target, extra);
                        break;
                    }
                case 12:
                    {
                        int ownerId = (Integer) args[0];
                        int groupId = (Integer) args[1];
                        String groupName = (String) args[2];
                        TaskReport report = (TaskReport) args[3];
                        int target = (Integer) args[4];
                        int extra = (Integer) args[5];
                        String accountId = AccountStore.getInstance().getAccountId(MDApp.getAppContext());
                        // Online with no account id, nothing is sent and no result is reported;
                        // only the offline case reports -999.
                        if (IDevice.isNetworkAvailable(MDApp.getAppContext())) {
                            if (accountId != null) {
                                JsonPayloadBuilder groupQuery = new JsonPayloadBuilder();
                                groupQuery.account = accountId;
                                // Numeric owner and group ids are turned into strings for the
                                // query.
                                groupQuery.dispatch(457143, String.valueOf(ownerId), String.valueOf(groupId), groupName, false);
                                GroupStore.getInstance().requestGroupInfo(MDApp.getAppContext(), groupQuery, new RouteMessageHandler(this, groupQuery, report, target, extra));
                            }
                            break;
                        }
                        dispatch(257522, report, -999, target, extra);
                        break;
                    }
                case 13:
                    {
                        TaskReport report = (TaskReport) args[0];
                        // Runs another dispatcher branch with no arguments before the save request
                        // is built.
                        dispatchAction(534368);
                        ProjectRequest request = new ProjectRequest();
                        request.dispatch(302624, report);
                        ServiceHub executor = ServiceHub.getInstance();
                        Context appContext = MDApp.getAppContext();
                        short key = (short) (SeedKey.value() ^ 0xffff925f);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each character is lowered by the table entry XOR (key + index),
                            // since + binds tighter than ^.
                            codePoints[length] = codec.encode(codec.decode(codePoint) - (KeyTable.TABLE[length % KeyTable.TABLE.length] ^ key + length));
                            length++;
                        }
                        Class<?> looperOwner = Class.forName(new String(codePoints, 0, length));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        Method looperGetter = looperOwner.getDeclaredMethod(TextRotator.decode("",
                                (short) (SaltKey.value() ^ 0xfffffe1a)), parameterTypes);
                        Object looperResult;
                        try {
                            looperGetter.setAccessible(true);
                            looperResult = looperGetter.invoke(null, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        Looper looper = (Looper) looperResult;
                        // ProgressHandler gets the controller, the looper and the request for the
                        // save result.
                        executor.saveTask(appContext, request, report, new ProgressHandler(this, looper, request));
                        break;
                    }
                case 14:
                    // Only writes a fixed log line at level 3; no state changes.
                    IMDLog.push(MDApp.GLOBAL_TAG, TextMixer.unmix("", (short) (OffsetKey.value() ^ 0x7439)), 3);
                    break;
                case 453:
                    {
                        SettingsStore4 accountHolder = (SettingsStore4) args[0];
                        ((ItemCallback) args[1]).onItemAdded(accountHolder);
                        break;
                    }
                case 484:
                    {
                        SettingsStore4 accountHolder = (SettingsStore4) args[0];
                        ((ItemCallback) args[1]).onItemRemoved(accountHolder);
                        break;
                    }
                case 536:
                    {
                        String currentName = (String) args[0];
                        String newName = (String) args[1];
                        ProjectRequest request = new ProjectRequest();
                        // Both names go on one request sent with MailHandler2.
                        request.dispatch(547276, currentName, newName);
                        ServiceHub executor = ServiceHub.getInstance();
                        Context appContext = MDApp.getAppContext();
                        short base = (short) (BiasKey.value() ^ 0x42ce);
                        short step = (short) (BiasKey.value() ^ 0x2330);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each character is raised by (index * step) XOR base; with step 5 and
                            // base 1, index 2 adds 10 ^ 1 = 11.
                            codePoints[length] = codec.encode((length * step ^ base) + codec.decode(codePoint));
                            length++;
                        }
                        Class<?> looperOwner = Class.forName(new String(codePoints, 0, length));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        Method looperGetter = looperOwner.getDeclaredMethod(TextFolder.decode("",
                                (short) (MaskKey.value() ^ 0xffff986d), (short) (MaskKey.value() ^ 0xffffd5e7)), parameterTypes);
                        Object looperResult;
                        try {
                            looperGetter.setAccessible(true);
                            looperResult = looperGetter.invoke(null, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        Looper looper = (Looper) looperResult;
                        executor.sendRequest(appContext, request, new MailHandler2(this, looper, request));
                        break;
                    }
                case 566:
                    {
                        SettingsStore4 accountHolder = (SettingsStore4) args[0];
                        ((ItemCallback) args[1]).onItemChanged(accountHolder);
                        break;
                    }
                case 605:
                    {
                        SettingsStore4 accountHolder = (SettingsStore4) args[0];
                        ((ItemCallback) args[1]).onItemSelected(accountHolder);
                        break;
                    }
                case 632:
                    {
                        TaskReport report = (TaskReport) args[0];
                        SettingsStore4 accountHolder = (SettingsStore4) args[1];
                        Handler handler = (Handler) args[2];
                        (currentTask = (SessionBinding) ProjectTaskFactory.create(109448)).bindSession(report, accountHolder);
                        ServiceHub.getInstance().syncTasks(MDApp.getAppContext(), (ProjectRequest) currentTask, (TransactionRecord) accountHolder, handler);
                        result = currentTask;
                        break;
                    }
                case 705:
                    {
                        TaskReport report = (TaskReport) args[0];
                        CursorRowHandler handler = (CursorRowHandler) args[1];
                        // Uses activeRequest's groups, so a mode-1 search must have set
                        // activeRequest first.
                        ArrayList groups = activeRequest.getGroups();
                        for (int index = 0; index < groups.size(); index++) {
                            // The report's key is compared with each group's key using different
                            // dispatch codes on each side.
                            if (((String) report.dispatch(109515)).equals((String) ((TaskReport) groups.get(index)).dispatch(231837))) {
                                groups.remove(index);
                                // The loop stops after the first match because removing shifts the
                                // indices of later groups; with no match nothing is re-run.
                                executeTaskList(groups, currentGroupIndex, handler);
                                break;
                            }
                        }
                        break;
                    }
                case 731:
                    // Always answers with the default action mode; no arguments are read.
                    result = ActionMode2.DEFAULT;
                    break;
                case 747:
                    {
                        TaskReport report = (TaskReport) args[0];
                        SettingsStore4 accountHolder = (SettingsStore4) args[1];
                        Handler handler = (Handler) args[2];
                        (currentTask = (SessionBinding) ProjectTaskFactory.create(109448)).bindSession(report, accountHolder);
                        // Same session setup as the sync branch, but the binding is sent to
                        // fetchTasks.
                        ServiceHub.getInstance().fetchTasks(MDApp.getAppContext(), (ProjectRequest) currentTask, (TransactionRecord) accountHolder, handler);
                        result = currentTask;
                        break;
                    }
                case 1445:
                    {
                        // Forwards the two strings to the group-loading layout with target and
                        // extra both 0.
                        dispatchAction(482861, (String) args[0], (String) args[1], 0, 0);
                        break;
                    }
                case 2919:
                    {
                        String name = (String) args[0];
                        String value = (String) args[1];
                        ProjectRequest request = new ProjectRequest();
                        // The name/value pair travels on a new request whose result goes to a
                        // ProgressHandler.
                        request.dispatch(386312, name, value);
                        ServiceHub executor = ServiceHub.getInstance();
                        Context appContext = MDApp.getAppContext();
                        Class<?> looperOwner = Class.forName(TextMixer.unpack("", (short) (OffsetKey.value() ^ 0x6941)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        Method looperGetter = looperOwner.getDeclaredMethod(TextDecoder.unshift("",
                                (short) (OffsetKey.value() ^ 0x71c5), (short) (OffsetKey.value() ^ 0x7520)), parameterTypes);
                        Object looperResult;
                        try {
                            looperGetter.setAccessible(true);
                            looperResult = looperGetter.invoke(null, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        Looper looper = (Looper) looperResult;
                        executor.sendRequest(appContext, request, new ProgressHandler(this, looper, request));
                        break;
                    }
                case 3476:
                    {
                        boolean noNewContent = (Boolean) args[0];
                        TaskReport report = (TaskReport) args[1];
                        TasksGroupInfo folder = (TasksGroupInfo) args[2];
                        // noNewContent picks which flag and id setter run; both paths use the
                        // folder id and then hand the report on.
                        if (noNewContent) {
                            report.groupAdded = true;
                            report.dispatch(418609, folder.getId());
                        } else {
                            report.groupRemoved = true;
                            report.dispatch(631062, folder.getId());
                        }
                        dispatchAction(540805, report);
                        break;
                    }
                case 3605:
                    {
                        TaskReport report = (TaskReport) args[0];
                        String suffix = (String) args[1];
                        // The flag is raised before the suffix is stored and the report is handed
                        // on.
                        report.nameChanged = true;
                        report.dispatch(219005, suffix);
                        dispatchAction(540805, report);
                        break;
                    }
                case 3704:
                    {
                        TaskReport report = (TaskReport) args[0];
                        boolean isMove = (Boolean) args[1];
                        report.flagChanged = true;
                        // Sets both the change type and the move flag on the report before handing
                        // it on.
                        report.changeType = TextMixer.unwrap("", (short) (SaltKey.value() ^ 0xffffb0df));
                        report.dispatch(470115, isMove);
                        dispatchAction(540805, report);
                        break;
                    }
                case 4599:
                    {
                        TaskReport report = (TaskReport) args[0];
                        String suffix = (String) args[1];
                        ((Boolean) args[2]).booleanValue();
                        // Marks the folder change and stores the suffix before the report is
                        // handed on.
                        report.folderChanged = true;
                        report.dispatch(585989, suffix);
                        dispatchAction(540805, report);
                        break;
                    }
                case 4600:
                    {
                        TaskReport report = (TaskReport) args[0];
                        String suffix = (String) args[1];
                        String folderId = (String) args[2];
                        ProjectRequest request = new ProjectRequest();
                        // Only the report goes onto the move request; LogHandler receives the
                        // result.
                        request.dispatch(424946, report);
                        ServiceHub executor = ServiceHub.getInstance();
                        Context appContext = MDApp.getAppContext();
                        Class<?> looperOwner = Class.forName(TextUnshifter.decode("",
                                (short) (NoiseKey.value() ^ 0xfa0), (short) (NoiseKey.value() ^ 0x25ed)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        short first = (short) (ShiftKey.value() ^ 0xf31);
                        short second = (short) (ShiftKey.value() ^ 0xdd4);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each character is raised by first + second + its index.
                            codePoints[length] = codec.encode(first + length + codec.decode(codePoint) + second);
                            length++;
                        }
                        Method looperGetter = looperOwner.getDeclaredMethod(new String(codePoints, 0, length), parameterTypes);
                        Object looperResult;
                        try {
                            looperGetter.setAccessible(true);
                            looperResult = looperGetter.invoke(null, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        Looper looper = (Looper) looperResult;
                        executor.moveTask(appContext, request, new LogHandler(this, looper));
                        break;
                    }
                case 5243:
                    {
                        TaskReport report = (TaskReport) args[0];
                        SettingsStore4 accountHolder = (SettingsStore4) args[1];
                        Handler handler = (Handler) args[2];
                        (currentTask = (SessionBinding) ProjectTaskFactory.create(109448)).bindSession(report, accountHolder);
                        // Same setup as the other loader branches, but it calls openTasks.
                        ServiceHub.getInstance().openTasks(MDApp.getAppContext(), (ProjectRequest) currentTask, (TransactionRecord) accountHolder, handler);
                        result = currentTask;
                        break;
                    }
                case 6184:
                    {
                        TaskReport report = (TaskReport) args[0];
                        SettingsStore4 accountHolder = (SettingsStore4) args[1];
                        Handler handler = (Handler) args[2];
                        (currentTask = (SessionBinding) ProjectTaskFactory.create(109448)).bindSession(report, accountHolder);
                        // Same as the other syncTasks branch: a new binding is stored in
                        // currentTask and returned.
                        ServiceHub.getInstance().syncTasks(MDApp.getAppContext(), (ProjectRequest) currentTask, (TransactionRecord) accountHolder, handler);
                        result = currentTask;
                        break;
                    }
                case 6208:
                    {
                        TaskReport report = (TaskReport) args[0];
                        CursorRowHandler handler = (CursorRowHandler) args[1];
                        ArrayList groups = activeRequest.getGroups();
                        for (int index = 0; index < groups.size(); index++) {
                            if (((String) report.dispatch(148143)).equals((String) ((TaskReport) groups.get(index)).dispatch(51573))) {
                                // Removing and then inserting at the same index swaps the matching
                                // group for this report while keeping the list order.
                                groups.remove(index);
                                groups.add(index, report);
                                executeTaskList(groups, currentGroupIndex, handler);
                                break;
                            }
                        }
                        break;
                    }
                default:
                    return null;
            }
            // Only branches that assign result return a value; the others return null.
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same as dispatchStatic, under another name.
     */
    public static Object querySupport(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    public static Object dispatchStatic(int action, Object... args) {
        Boolean supported = null;
        // Uses the same divisor as the instance dispatcher; only case 9 sets a return value, and
        // cases 3 and 5 return null after calling into the controller.
        switch (action % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3:
                {
                    // Lets handler objects reach the controller's private dispatcher through the
                    // passed instance.
                    TaskController controller = (TaskController) args[0];
                    TaskReport report = (TaskReport) args[1];
                    int target = (Integer) args[2];
                    int extra = (Integer) args[3];
                    controller.dispatchAction(122329, report, target, extra);
                    break;
                }
            case 5:
                {
                    TaskController controller = (TaskController) args[0];
                    String groupId = (String) args[1];
                    String groupName = (String) args[2];
                    int target = (Integer) args[3];
                    int extra = (Integer) args[4];
                    controller.dispatchAction(482861, groupId, groupName, target, extra);
                    break;
                }
            case 9:
                // The answer comes from the app's mail web search support flag.
                supported = MDApp.isSupportMailWebSearch();
                break;
            default:
                return null;
        }
        return supported;
    }

    private void executeTaskList(ArrayList<TaskReport> groups, int page, CursorRowHandler handler) {
        // The list update runs on the shared thread pool, so the handler's callback comes later,
        // off the calling thread.
        new ListUpdateTask(this, handler, groups, page).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Static bridge so code outside this class can start the private list update.
     */
    public static void executeTaskList(TaskController controller, ArrayList groups, int page, CursorRowHandler handler) {
        controller.executeTaskList(groups, page, handler);
    }

    // Throws the given throwable unchanged, also when it is a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T does no check at run time, and the RuntimeException return type lets
        // callers write throw rethrow(t).
        throw (T) thrown;
    }
}
