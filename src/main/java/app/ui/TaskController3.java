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

public class TaskController3 implements ScheduleDetailView, ItemChangeListener2 {
    public static final int MILLIS_PER_DAY = 86400000;
    public static final int ACTION_CODE = 1000001;
    public static final String PRIMARY_TEXT;
    public static final String SECONDARY_TEXT;
    public static final String TERTIARY_TEXT;
    public static final String TITLE_SEPARATOR;
    public static final String ADDRESS_PREFIX;
    public static final String ADDRESS_DELIMITER;
    public String accountName;
    public int accountId;
    public String folderName;
    public int folderId;
    public TaskListener adapter;
    public SyncResultListener taskView;
    public boolean isVisible;
    public int mailboxId;
    public String customTitle;
    public TaskItem dataStore = new TaskItem();
    public boolean fromNotification = true;
    public UriChangeObserver contentObserver = null;
    public ContentResolver contentResolver;
    public SimpleDateFormat dateParser;
    public SimpleDateFormat dateFormat2;
    public SimpleDateFormat dateFormat;
    public final SimpleDateFormat fullDateFormat;
    public final SimpleDateFormat dayFormat;
    public Handler handler;

    // Decodes the string constants when the class is loaded.
    static {
        int primarySeed = AlphaSeed.value() ^ (0x5373c971 ^ 0x156fae6b);
        int primaryMask = ~-1077548308 & 0x403a1ee7 | ~1077550823 & 0xbfc5eaec;
        int primaryLeft = BetaSeed.value();
        int primaryRight = BetaSeed.value();
        PRIMARY_TEXT = AlphaDecoder.decode("", (short) ((primaryLeft | primarySeed) & (~primaryLeft | ~primarySeed)), (short) (~primaryMask & primaryRight | ~primaryRight & primaryMask));
        int secondarySeed = GammaSeed.value();
        int secondaryMask = 0x75e82bae ^ 0xcb6fb377;
        int secondaryStepMask = ~67151190 & 0x400e72a | ~67168042 & 0x400a556;
        short secondaryKey = (short) (DeltaSeed.value() ^ (~secondaryMask & secondarySeed | ~secondarySeed & secondaryMask));
        int secondaryStepSeed = DeltaSeed.value();
        SECONDARY_TEXT = BetaDecoder.decode(" ", secondaryKey, (short) (~secondaryStepMask & secondaryStepSeed | ~secondaryStepSeed & secondaryStepMask));
        int tertiaryMask = (0x3003134e | 0xcffcf679) & (~805507918 | ~-805505415);
        int tertiarySeed = AlphaSeed.value();
        TERTIARY_TEXT = GammaDecoder.decode("", (short) (~tertiaryMask & tertiarySeed | ~tertiarySeed & tertiaryMask));
        int separatorSeed = EpsilonSeed.value();
        int separatorMask = (separatorSeed | 0x2d86a1b5) & (~separatorSeed | ~763797941);
        int separatorKeySeed = ZetaSeed.value();
        short separatorKey = (short) (~separatorMask & separatorKeySeed | ~separatorKeySeed & separatorMask);
        int[] separatorCodes = new int["".length()];
        CodePointReader separatorReader = new CodePointReader("");
        int separatorLength = 0;
        while (separatorReader.hasNext()) {
            int codePoint = separatorReader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            separatorCodes[separatorLength] = shifter.fromIndex((separatorKey ^ separatorLength) + shifter.toIndex(codePoint));
            separatorLength++;
        }
        TITLE_SEPARATOR = new String(separatorCodes, 0, separatorLength);
        int prefixMask = BetaSeed.value() ^ 0x4b581b3c;
        ADDRESS_PREFIX = DeltaDecoder.decode("", (short) (BetaSeed.value() ^ prefixMask));
        int delimiterSeed = ZetaSeed.value();
        int delimiterConstant = 0x4ff24b29 ^ 0x5ebfaf32;
        int delimiterMask = (delimiterSeed | delimiterConstant) & (~delimiterSeed | ~delimiterConstant);
        int delimiterKeySeed = AlphaSeed.value();
        ADDRESS_DELIMITER = EpsilonDecoder.decode("", (short) (~delimiterMask & delimiterKeySeed | ~delimiterKeySeed & delimiterMask));
    }

    @Override
    public String getAccountName() {
        return (String) appendWeekdayNames(80928);
    }

    @Override
    public String getString() {
        return (String) appendWeekdayNames(580114);
    }

    @Override
    public String[] getRecipients() {
        return (String[]) appendWeekdayNames(219699);
    }

    @Override
    public ArrayList<ListItemState> getMessages(String query) {
        return adapter.listItems(dataStore);
    }

    @Override
    public String getSubject() {
        return (String) appendWeekdayNames(393572);
    }

    @Override
    public String getSnippet() {
        return (String) appendWeekdayNames(464285);
    }

    @Override
    public int getMessageCount() {
        return (Integer) appendWeekdayNames(579866);
    }

    @Override
    public long getThreadId() {
        return (Long) appendWeekdayNames(180907);
    }

    @Override
    public String getDisplayName() {
        return (String) appendWeekdayNames(308935);
    }

    @Override
    public TaskItem getConversation() {
        return (TaskItem) appendWeekdayNames(350719);
    }

    @Override
    public TaskState getState() {
        return (TaskState) appendWeekdayNames(264689);
    }

    @Override
    public Object invokeDynamic(int i, Object... objArr) {
        return appendWeekdayNames(i, objArr);
    }

    @Override
    public CharSequence getHeaderText() {
        return (CharSequence) appendWeekdayNames(145072);
    }

    @Override
    public CharSequence getTitle() {
        return (CharSequence) appendWeekdayNames(421262);
    }

    @Override
    public boolean isEmpty() {
        return (Boolean) appendWeekdayNames(496147);
    }

    @Override
    public boolean isSelected() {
        return (Boolean) appendWeekdayNames(7912);
    }

    @Override
    public boolean isArchived() {
        return (Boolean) appendWeekdayNames(232629);
    }

    @Override
    public boolean isMuted() {
        return (Boolean) appendWeekdayNames(75683);
    }

    @Override
    public void showMessage(String taskId, String taskTitle) {
        appendWeekdayNames(8270, taskId, taskTitle);
    }

    @Override
    public void refresh() {
        appendWeekdayNames(573533);
    }

    @Override
    public DrawerItemData getViewHolder(int taskCount) {
        return (DrawerItemData) appendWeekdayNames(419087, taskCount);
    }

    @Override
    public void startActivity(Intent intent) {
        appendWeekdayNames(346496, intent);
    }

    @Override
    public void sendIntent(Intent intent) {
        appendWeekdayNames(303237, intent);
    }

    @Override
    public void deleteThread(ArrayList<MailRecord> mailRecords, int requestCode, DeleteMode mode) {
        try {
            if (mailRecords != null && requestCode == 0) {
                if (mode == DeleteMode.WITH_NOTICE) {
                    SyncResultListener view = taskView;
                    Context context = getContext();
                    // The message text is looked up reflectively.
                    Class<?> targetClass = Class.forName(ZetaDecoder.decode("",
                            (short) (EtaSeed.value() ^ 0xefe)));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {R.string.comment_has_been_deleted};
                    Method method = targetClass.getMethod(EtaDecoder.decode("", (short) (GammaSeed.value() ^ 0xffffdbc4)), parameterTypes);
                    Object message;
                    try {
                        method.setAccessible(true);
                        message = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    view.displayMessage((String) message);
                }
                taskView.showResult(mode);
                return;
            }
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
                view.displayMessage((String) message);
                taskView.showResult(mode);
                return;
            }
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
            view.displayMessage((String) message);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void markAsRead(TaskItem conversation, int memoryUsage) {
        appendWeekdayNames(348787, conversation, memoryUsage);
    }

    @Override
    public void markAsUnread(TaskItem conversation, int memoryUsage) {
        appendWeekdayNames(270988, conversation, memoryUsage);
    }

    @Override
    public void moveMessage(TaskItem conversation, int dataCount, int memoryUsage) {
        appendWeekdayNames(180801, conversation, dataCount, memoryUsage);
    }

    @Override
    public void showError(String str) {
        appendWeekdayNames(193912, str);
    }

    @Override
    public void updateConversations(ArrayList<TaskItem> arrayList, boolean z) {
        adapter.setSelected(arrayList, z);
    }

    @Override
    public void showToast(String str) {
        appendWeekdayNames(592065, str);
    }

    @Override
    public void addLabel(String label, String action) {
        appendWeekdayNames(103508, label, action);
    }

    @Override
    public void forwardMessages(String[] senders, ArrayList<Long> ids) {
        adapter.setEntryIds(dataStore, ids, true, senders.length == 1);
    }

    @Override
    public void updateConversation(TaskItem conversation, boolean z) {
        appendWeekdayNames(567073, conversation, z);
    }

    @Override
    public void processBundle(Bundle bundle) {
        appendWeekdayNames(96072, bundle);
    }

    @Override
    public void bindView(SyncResultListener taskView2, boolean z) {
        appendWeekdayNames(509735, taskView2, z);
    }

    @Override
    public void onResume() {
        appendWeekdayNames(443057);
    }

    @Override
    public void onPause() {
        appendWeekdayNames(45501);
    }

    @Override
    public void updateBackground(boolean z) {
        appendWeekdayNames(64278, z);
    }
}
