package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.tasks.TasksGroupInfo;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.workmanager.DeleteDelayWorker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class TaskActionDispatcher implements FolderSyncApi {
    
    private static final int DISPATCH_PROBE = 2;
    private static final int DISPATCH_CREATE_LOADER = 101813;
    private static final int DISPATCH_LOAD_AND_BIND = 109448;
    private static final int DISPATCH_APPLY_TO_VIEW = 19084;
    private static final int DISPATCH_SYNC_HEADER = 155243;
    private static final int DISPATCH_SYNC_CALLBACK = 233213;
    private static final int DISPATCH_CREATE_EDITOR = 270932;

    public ItemChangeListener2 factory;
    public ProjectRequest taskRequest;

    public TaskReport currentTask;

    public SessionBinding taskResult;

    public TaskActionDispatcher(ItemChangeListener2 factory) {
        this.factory = factory;
    }
    
    @Override
    public void updateName(String item, String folder) {
        dispatch(DISPATCH_SYNC_CALLBACK, item, folder);
    }

    
    @Override
    public void onTasksLoaded(boolean flag, TaskReport task, TasksGroupInfo info) {
        dispatch(357566, Boolean.valueOf(flag), task, info);
    }

    
    @Override
    public ActionMode2 currentAccount() {
        return (ActionMode2) dispatch(DISPATCH_SYNC_HEADER);
    }

    @Override
    public ArrayList<ListItemState> listItems(TaskReport task) {
        ArrayList<ListItemState> arrayList = new ArrayList<>();
        Cursor cursor = CacheStore.getInstance().queryCursor(MDApp.getAppContext(), (String) task.invoke(199647));
        if (cursor != null) {
            boolean val = cursor.moveToFirst();
            if (val) {
                short key = (short) (KeyTable.value() ^ 0x172e);
                short step = (short) (KeyTable.value() ^ 0x511f);
                int[] codes = new int["".length()];
                EncodedStringReader reader = new EncodedStringReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) - (XorTable.VALUES[count % XorTable.VALUES.length] ^ count * step + key));
                    count++;
                }
                int index1columnHeader = cursor.getColumnIndex(new String(codes, 0, count));
                int index2columnHeader = cursor.getColumnIndex(TextDecoder.decodePair("", (short) (KeyMask.value() ^ 0xffffd98f),
                        (short) (KeyMask.value() ^ 0xffffb71c)));
                int index3columnHeader = cursor.getColumnIndex(ShiftDecoder.decode("", (short) (KeyShift.value() ^ 0xfffffc70),
                        (short) (KeyShift.value() ^ 0xffffe5b5)));
                int index4columnHeader = cursor.getColumnIndex(MaskDecoder.decode("", (short) (KeyTable.value() ^ 0x4b42),
                        (short) (KeyTable.value() ^ 0x2c26)));
                short lastKey = (short) (KeyOffset.value() ^ 0x24a1);
                int[] lastCodes = new int["".length()];
                EncodedStringReader lastReader = new EncodedStringReader("");
                int lastCount = 0;
                while (lastReader.hasNext()) {
                    int ch = lastReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    lastCodes[lastCount] = codec.fromCode(codec.toCode(ch) - (lastKey ^ lastCount));
                    lastCount++;
                }
                int index5columnHeader = cursor.getColumnIndex(new String(lastCodes, 0, lastCount));
                do {
                    String valueFromColumn = cursor.getString(index4columnHeader);
                    ColorLabel initializeValue = new ColorLabel();
                    initializeValue.configure(547235, valueFromColumn);
                    initializeValue.configure(334782, cursor.getString(index5columnHeader));
                    ListItemState listItemState = new ListItemState();
                    listItemState.execute(457111, Long.valueOf(cursor.getLong(index1columnHeader)));
                    listItemState.execute(45078, cursor.getString(index2columnHeader));
                    listItemState.execute(218901, Long.valueOf(cursor.getLong(index3columnHeader)));
                    listItemState.execute(206026, valueFromColumn);
                    listItemState.execute(141647, initializeValue);
                    arrayList.add(listItemState);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return arrayList;
    }

    @Override
    public void updateValue(String str3, String str) {
        dispatch(28671, str3, str);
    }
    
    public Object getField(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    
    @Override
    public void confirmArchive(SettingsStore4 dialog, ItemCallback listener) {
        dispatch(328791, dialog, listener);
    }

    
    @Override
    public void confirmRestore(SettingsStore4 dialog, ItemCallback listener) {
        dispatch(264524, dialog, listener);
    }

    
    @Override
    public SessionBinding loadFolder(TaskReport task, SettingsStore4 taskGroupInfo, Handler handler) {
        return (SessionBinding) dispatch(245276, task, taskGroupInfo, handler);
    }
    
    @Override
    public SessionBinding startSync(TaskReport task, SettingsStore4 taskGroupInfo, Handler handler) {
        return (SessionBinding) dispatch(244390, task, taskGroupInfo, handler);
    }
    
    @Override
    public SessionBinding startLoader(TaskReport task, SettingsStore4 taskGroupInfo, Handler handler) {
        return (SessionBinding) dispatch(DISPATCH_CREATE_LOADER, task, taskGroupInfo, handler);
    }

    
    @Override
    public SessionBinding reloadFolder(TaskReport task, SettingsStore4 settingsStore4, Handler handler) {
        return (SessionBinding) dispatch(213201, task, settingsStore4, handler);
    }

    
    @Override
    public void submitRequest(String str7, int i, int i2, ArrayList<Integer> arrayList, boolean z, String str, int i3, CursorRowHandler callback) {
        new CursorLoadTask6(str7, i, i2, arrayList, z, str, i3, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }
    
    @Override
    public void applyState(TaskReport task, CursorRowHandler rowHandler) {
        dispatch(290415, task, rowHandler);
    }

    
    @Override
    public void applyOptions(TaskReport account, CursorRowHandler listener) {
        dispatch(DISPATCH_APPLY_TO_VIEW, account, listener);
    }

    
    @Override
    public void confirmDelete(SettingsStore4 deleteFolderInfo, ItemCallback listener) {
        dispatch(528521, deleteFolderInfo, listener);
    }

    
    @Override
    public void confirmMove(SettingsStore4 dialog, ItemCallback listener) {
        dispatch(489772, dialog, listener);
    }

    
    @Override
    public void setFolderFlag(TaskReport accountItem, String itemID, boolean flag) {
        dispatch(23913, accountItem, itemID, flag);
    }

    
    @Override
    public void markRead(TaskReport task, String entryId) {
        dispatch(29357, task, entryId);
    }

    
    @Override
    public void setSelected(ArrayList<TaskReport> str, boolean isChecked) {
        try {
            if (MDApp.isSupportProjectTask()) {
                for (final TaskReport element: str) {
                    ProjectRequest projectRequest = new ProjectRequest();
                    this.taskRequest = projectRequest;
                    projectRequest.execute(424942, element, isChecked);
                    final ResolverHelper settingsStore4 = new ResolverHelper();
                    ServiceHub instance = ServiceHub.getInstance();
                    Context appContext = MDApp.getAppContext();
                    ProjectRequest requestBody = this.taskRequest;
                    // Resolves the callback Looper through reflection
                    short classKey = (short) (KeyBase.value() ^ 0x4c70);
                    int[] classCodes = new int[""
                            .length()];
                    EncodedStringReader classReader = new EncodedStringReader("");
                    int classCount = 0;
                    while (classReader.hasNext()) {
                        int ch = classReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        classCodes[classCount] = codec.fromCode(codec.toCode(ch) - (classKey + classKey + classCount));
                        classCount++;
                    }
                    Class<?> looperClass = Class.forName(new String(classCodes, 0, classCount));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    short methodKey = (short) (KeyTable.value() ^ 0x3ce1);
                    short methodStep = (short) (KeyTable.value() ^ 0x6c38);
                    int[] methodCodes = new int["".length()];
                    EncodedStringReader methodReader = new EncodedStringReader("");
                    int methodCount = 0;
                    while (methodReader.hasNext()) {
                        int ch = methodReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        methodCodes[methodCount] = codec.fromCode(codec.toCode(ch) - (methodCount * methodStep ^ methodKey));
                        methodCount++;
                    }
                    Method declaredMethod = looperClass.getDeclaredMethod(new String(methodCodes, 0, methodCount), parameterTypes);
                    Object looperObject;
                    try {
                        declaredMethod.setAccessible(true);
                        looperObject = declaredMethod.invoke(null, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    Looper looper = (Looper) looperObject;
                    instance.runJob(appContext, requestBody, element, new ResultHandler19(this, looper, settingsStore4, element));
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e3) {
                        e3.printStackTrace();
                    }
                }
            } else if (str!=null) {
                int size = str.size();
                if (size > 0) {
                    long[] jArr = new long[size];
                    String[] strArr = new String[size];
                    for (int i2 = 0; i2 < size; i2++) {
                        jArr[i2] = ((Integer) str.get(i2).invoke(103061)).intValue();
                        strArr[i2] = (String) str.get(i2).invoke(418539);
                    }
                    DeleteDelayWorker.requestTaskDelete(jArr, strArr, 6000);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    
    @Override
    public void renameFolder(String entryId, String folderName) {
        dispatch(DISPATCH_CREATE_EDITOR, entryId, folderName);
    }

    
    @Override
    public void moveToFolder(TaskReport account, String fromEntryId, String toEntryId) {
        dispatch(242806, account, fromEntryId, toEntryId);
    }

    
    @Override
    public void setEntryIds(TaskReport account, ArrayList<Long> arrayList, boolean isChecked, boolean z) {
        ServiceHub.getInstance().checkAccountState(MDApp.getAppContext(), (Integer) account.invoke(618101), (String) account.invoke(270465), isChecked);
    }

    
    @Override
    public void setFlag(TaskReport account, boolean isChecked) {
        dispatch(492992, account, isChecked);
    }

    public Object dispatch(int methodId, Object... args) {
        try {
            Object result = null;
            // Routes each call by its id modulo a runtime key
            switch (methodId % (0x2d86ed1b ^ DispatchKey.value())) {
                case DISPATCH_PROBE: {
                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (KeyTable.value() ^ 0x4b4);
                    int[] codes = new int["".length()];
                    EncodedStringReader reader = new EncodedStringReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[count] = codec.fromCode(codec.toCode(ch) - (key + key + key + count));
                        count++;
                    }
                    IMDLog.push(tag, new String(codes, 0, count), 3);
                    break;
                }
                case 453: {
                    SettingsStore4 confirmDialogSupport = (SettingsStore4) args[0];
                    ItemCallback singleStringListener = (ItemCallback) args[1];
                    new ResolverHelper().invoke(624511, confirmDialogSupport);
                    break;
                }
                case 484: {
                    SettingsStore4 confirmDialogSupport = (SettingsStore4) args[0];
                    ItemCallback singleStringListener = (ItemCallback) args[1];
                    ((Boolean) new ResolverHelper().invoke(96621, confirmDialogSupport)).booleanValue();
                    break;
                }
                case 536: {
                    String folderId = (String) args[0];
                    String folderName = (String) args[1];
                    ProjectRequest projectRequest = new ProjectRequest();
                    projectRequest.execute(605218, folderId, folderName);
                    ServiceHub instance = ServiceHub.getInstance();
                    Context appContext = MDApp.getAppContext();
                    short classKey = (short) (KeyTable.value() ^ 0x6301);
                    int[] classCodes = new int["".length()];
                    EncodedStringReader classReader = new EncodedStringReader("");
                    int classCount = 0;
                    while (classReader.hasNext()) {
                        int ch = classReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        classCodes[classCount] = codec.fromCode((classKey ^ classCount) + codec.toCode(ch));
                        classCount++;
                    }
                    Class<?> looperClass = Class.forName(new String(classCodes, 0, classCount));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    short methodKey = (short) (KeyTable.value() ^ 0x31c9);
                    int[] methodCodes = new int["".length()];
                    EncodedStringReader methodReader = new EncodedStringReader("");
                    int methodCount = 0;
                    while (methodReader.hasNext()) {
                        int ch = methodReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        methodCodes[methodCount] = codec.fromCode(codec.toCode(ch) - (methodKey + methodCount));
                        methodCount++;
                    }
                    Method declaredMethod = looperClass.getDeclaredMethod(new String(methodCodes, 0, methodCount), parameterTypes);
                    Object looperObject;
                    try {
                        declaredMethod.setAccessible(true);
                        looperObject = declaredMethod.invoke(null, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    Looper looper = (Looper) looperObject;
                    instance.dispatchAction(appContext, projectRequest, new ResultHandler3(this, looper, projectRequest));
                    break;
                }
                case 566: {
                    SettingsStore4 confirmDialogSupport = (SettingsStore4) args[0];
                    ItemCallback singleStringListener = (ItemCallback) args[1];
                    break;
                }
                case 605: {
                    SettingsStore4 confirmDialogSupport = (SettingsStore4) args[0];
                    ItemCallback singleStringListener = (ItemCallback) args[1];
                    ((Boolean) new ResolverHelper().invoke(334778, confirmDialogSupport.getSummary())).booleanValue();
                    break;
                }
                case 632: {
                    TaskReport taskReport = (TaskReport) args[0];
                    SettingsStore4 taskGroupInfo = (SettingsStore4) args[1];
                    Handler openSessionCallbackHandler = (Handler) args[2];
                    (taskResult = (SessionBinding) ProjectTaskFactory.create(DISPATCH_LOAD_AND_BIND)).bindSession(taskReport, taskGroupInfo);
                    ServiceHub.getInstance().loadMessages(MDApp.getAppContext(), (ProjectRequest) taskResult, (TransactionRecord) taskGroupInfo, openSessionCallbackHandler);
                    result = taskResult;
                    break;
                }
                case 705: {
                    TaskReport account = (TaskReport) args[0];
                    CursorRowHandler cursorListener = (CursorRowHandler) args[1];
                    break;
                }
                case 731:
                    result = ActionMode2.DEFAULT;
                    break;
                case 747: {
                    TaskReport taskReport = (TaskReport) args[0];
                    SettingsStore4 taskGroupInfo4 = (SettingsStore4) args[1];
                    Handler openSessionCallbackHandler4 = (Handler) args[2];
                    (taskResult = (SessionBinding) ProjectTaskFactory.create(DISPATCH_LOAD_AND_BIND)).bindSession(taskReport, taskGroupInfo4);
                    ServiceHub.getInstance().reloadMessages(MDApp.getAppContext(), (ProjectRequest) taskResult, (TransactionRecord) taskGroupInfo4, openSessionCallbackHandler4);
                    result = taskResult;
                    break;
                }
                case 1445: {
                    String entryId = (String) args[0];
                    String title = (String) args[1];
                    new DataLoadTask(this, entryId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    break;
                }
                case 2919: {
                    String runnableTag5 = (String) args[0];
                    String action5 = (String) args[1];
                    ProjectRequest projectRequest = new ProjectRequest();
                    projectRequest.execute(585890, runnableTag5, action5);
                    ServiceHub instance = ServiceHub.getInstance();
                    Context appContext = MDApp.getAppContext();
                    Class<?> looperClass = Class.forName(XorDecoder.decodeSingle("", (short) (KeyMask.value() ^ 0xffff85a6)));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    Method declaredMethod = looperClass.getDeclaredMethod(TextDecoder.decodeSingle("",
                            (short) (KeyMask.value() ^ 0xffffb3e8)), parameterTypes);
                    Object looperObject;
                    try {
                        declaredMethod.setAccessible(true);
                        looperObject = declaredMethod.invoke(null, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    Looper looper = (Looper) looperObject;
                    instance.dispatchAction(appContext, projectRequest, new ResultHandler3(this, looper, projectRequest));
                    break;
                }
                case 3476: {
                    boolean isInsert = (Boolean) args[0];
                    TaskReport taskReportSet = (TaskReport) args[1];
                    TasksGroupInfo taskGroupInfo8 = (TasksGroupInfo) args[2];
                    ServiceHub.getInstance().updateAccountItem(MDApp.getAppContext(), (Integer) taskReportSet.invoke(264011), taskGroupInfo8.getGroupId(), taskGroupInfo8.getGroupName(),
                            isInsert);
                    break;
                }
                case 3605: {
                    TaskReport taskReport = (TaskReport) args[0];
                    String str2 = (String) args[1];
                    ServiceHub.getInstance().addEntry(MDApp.getAppContext(), (Integer) taskReport.invoke(141689), str2);
                    break;
                }
                case 3704: {
                    TaskReport account = (TaskReport) args[0];
                    boolean isChecked = (Boolean) args[1];
                    ServiceHub.getInstance().setFlag(MDApp.getAppContext(), (Integer) account.invoke(560159), isChecked);
                    break;
                }
                case 4599: {
                    TaskReport accountItem = (TaskReport) args[0];
                    String str32 = (String) args[1];
                    boolean isSync = (Boolean) args[2];
                    dispatch(263960);
                    if (isSync) {
                        ServiceHub.getInstance().stopEntry(MDApp.getAppContext(), (Integer) accountItem.invoke(579473), str32);
                        break;
                    }
                    ServiceHub.getInstance().removeEntry(MDApp.getAppContext(), (Integer) accountItem.invoke(386333), str32);
                    break;
                }
                case 4600: {
                    TaskReport account = (TaskReport) args[0];
                    String fromEntryId = (String) args[1];
                    String toEntryId = (String) args[2];
                    ProjectRequest projectRequest = new ProjectRequest();
                    projectRequest.execute(457136, account);
                    ServiceHub instance = ServiceHub.getInstance();
                    Context applicationContext = MDApp.getAppContext();
                    Class<?> looperClass = Class.forName(OffsetDecoder.decode("",
                            (short) (KeyTable.value() ^ 0x576f)));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    short methodKey = (short) (KeyBase.value() ^ 0x32ab);
                    int[] methodCodes = new int["".length()];
                    EncodedStringReader methodReader = new EncodedStringReader("");
                    int methodCount = 0;
                    while (methodReader.hasNext()) {
                        int ch = methodReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        methodCodes[methodCount] = codec.fromCode(methodKey + methodCount + codec.toCode(ch));
                        methodCount++;
                    }
                    Method declaredMethod = looperClass.getDeclaredMethod(new String(methodCodes, 0, methodCount), parameterTypes);
                    Object looperObject;
                    try {
                        declaredMethod.setAccessible(true);
                        looperObject = declaredMethod.invoke(null, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    Looper looper = (Looper) looperObject;
                    instance.execute(applicationContext, projectRequest, new MessageHandler15(this, looper, account));
                    break;
                }
                case 5243: {
                    TaskReport taskReport = (TaskReport) args[0];
                    SettingsStore4 taskGroupInfo3 = (SettingsStore4) args[1];
                    Handler openSessionCallbackHandler3 = (Handler) args[2];
                    (taskResult = (SessionBinding) ProjectTaskFactory.create(DISPATCH_LOAD_AND_BIND)).bindSession(taskReport, taskGroupInfo3);
                    ServiceHub.getInstance().startLoading(MDApp.getAppContext(), (ProjectRequest) taskResult, (TransactionRecord) taskGroupInfo3, openSessionCallbackHandler3);
                    result = taskResult;
                    break;
                }
                case 6184: {
                    TaskReport taskReport = (TaskReport) args[0];
                    SettingsStore4 taskGroupInfo5 = (SettingsStore4) args[1];
                    Handler openSessionCallbackHandler5 = (Handler) args[2];
                    (taskResult = (SessionBinding) ProjectTaskFactory.create(DISPATCH_LOAD_AND_BIND)).bindSession(taskReport, taskGroupInfo5);
                    ServiceHub.getInstance().loadMessages(MDApp.getAppContext(), (ProjectRequest) taskResult, (TransactionRecord) taskGroupInfo5, openSessionCallbackHandler5);
                    result = taskResult;
                    break;
                }
                case 6208: {
                    TaskReport account = (TaskReport) args[0];
                    CursorRowHandler cursorListener = (CursorRowHandler) args[1];
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
}
