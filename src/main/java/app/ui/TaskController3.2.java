package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.tasks.TaskWorkerInfo;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;

public class TaskController3 implements ScheduleDetailView, ItemChangeListener2 {
    public String accountName;
    public int mailboxId;
    public String folderName;
    public int accountId;
    public TaskListener adapter;
    public SyncResultListener taskView;
    public boolean fromNotification;
    public int folderId;
    public String customTitle;
    public TaskItem dataStore = new TaskItem();
    public boolean isVisible = true;
    public SimpleDateFormat dateFormat;
    public Handler handler;

    /**
     * Runs the controller action selected by the given code and returns its result, if any.
     */
    private Object handleAction(int action, Object... args) {
        try {
            Object result = null;
            switch (action % (0x2d86ed1b ^ KeyProvider.get())) {
                case 500:
                    {
                        String key = (String) args[0];
                        String value = (String) args[1];
                        dataStore.call(399282, key);
                        dataStore.call(508684, value);
                        adapter.loadItem(dataStore, key, value);
                        break;
                    }
                case 529:
                    {
                        TaskItem item = (TaskItem) args[0];
                        boolean pinned = (Boolean) args[1];
                        ArrayList<Long> ids = new ArrayList<>();
                        ids.add(Long.valueOf(1L));
                        adapter.setEntryIds(item, ids, pinned, false);
                        break;
                    }
                case 537:
                    {
                        TaskItem item = (TaskItem) args[0];
                        int state = (Integer) args[1];
                        int position = (Integer) args[2];
                        if (state == 0) {
                            dispatch(167409, item);
                            taskView.scrollTo(item, position);
                        }
                        break;
                    }
                case 551:
                    {
                        // restart the delayed refresh message
                        handler.removeMessages(1000001);
                        handler.sendEmptyMessageDelayed(1000001, 200L);
                        break;
                    }
                case 592:
                    {
                        TaskItem item = (TaskItem) args[0];
                        int status = (Integer) args[1];
                        if (item != null && !TextCodec.decode("", (short) (SaltProvider.get() ^ 0x75b)).equals((String) item.call(373437))) {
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
                            dispatch(167409, item);
                            break;
                        }
                        taskView.refresh();
                        break;
                    }
                case 617:
                    {
                        int position = (Integer) args[0];
                        TaskPageInfo info = new TaskPageInfo();
                        result = info;
                        info.items = dataStore.getItems();
                        info.index = position;
                        info.label = ((TaskEntry) dataStore.getItems().get(position)).label;
                        info.pinned = (Boolean) dispatch(25778);
                        info.key = (String) dataStore.call(244713);
                        info.mode = 4;
                        break;
                    }
                case 651:
                    {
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
                        intent.putParcelableArrayListExtra(new String(listCodes, 0, listLength), getTaskWorkers());
                        break;
                    }
                case 772:
                    {
                        String value = (String) args[0];
                        adapter.updateValue(folderName, value);
                        break;
                    }
                case 861:
                    {
                        TaskItem item = dataStore;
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
                            boolean equals = value.equals(new String(codes, 0, length));
                            allowed = false;
                            if ((!equals || hasFullAccess()) && (canModify() || hasFullAccess() || canAssign())) {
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
                        TaskItem item = (TaskItem) args[0];
                        if (((Integer) args[1]).intValue() == 0) {
                            taskView.showDetail(item);
                        }
                        break;
                    }
                case 1832:
                    {
                        String entryKey = (String) args[0];
                        String entryId = (String) args[1];
                        TaskModel taskModel = new TaskModel();
                        taskModel.kind = 4;
                        taskModel.level = 2;
                        taskModel.title = (String) dispatch(347677);
                        taskModel.targetId = entryId;
                        taskModel.targetKey = new StringBuilder(ExtraCodec.decode("", (short) (SeedProvider.get() ^ 0x2d90))).append(accountId)
                                .append(FieldCodec.decode("", (short) (SeedProvider.get() ^ 0x797c), (short) (SeedProvider.get() ^ 0x73d))).append(entryKey)
                                .toString();
                        taskModel.key = entryKey;
                        taskModel.note = "";
                        taskModel.priority = 1;
                        taskModel.sourceId = entryId;
                        SettingsStore3 settings = SettingsStore3.getInstance();
                        taskModel.pinned = (Boolean) dispatch(25778);
                        taskModel.appType = settings.getAppType(MDApp.getAppContext());
                        taskModel.appTypeStr = settings.getAppTypeName(MDApp.getAppContext());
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
                        String value = config.getValue(new String(configCodes, 0, configLength));
                        if (value != null && !value.equals("")) {
                            taskModel.serverUrl = value;
                        }
                        ParseState parseValue = new ParseState();
                        parseValue.hidden = false;
                        parseValue.hasChild = false;
                        if (IDevice.isKnox2Device(MDApp.getAppContext())) {
                            if ((Boolean) dispatch(25778)) {
                                taskView.showError(taskModel);
                                break;
                            }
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
                                taskView.showError(taskModel);
                                break;
                            }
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
                        String workerKey = config.getString(new String(codes, 0, length));
                        boolean empty = TextUtils.isEmpty(workerKey);
                        boolean found = false;
                        search: {
                            if (!empty) {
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
                            customTitle = bundle.getString(new String(codes, 0, length));
                        }
                        break;
                    }
                case 6207:
                    {
                        String value = (String) args[0];
                        adapter.applyValue(folderName, value);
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
}
