/*
 * Runs the mail-restore flow on top of MailUiHelper. beginRestore fills items from SyncManager and
 * drops records whose values match two values reported by SyncManager. The public methods and
 * dispatch all lead into one switch, keyed by a runtime-reduced action code. One path chooses
 * between a list bottom sheet of targets and a yes/no confirmation, based on options.itemId, and
 * restore work runs as a RestoreTask on AsyncTask's thread pool. Codes this class does not handle
 * go to MailUiHelper.dispatch, and any Throwable is rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class MailRestoreController extends MailUiHelper {
    public boolean restoreAll;
    /**
     * The restore targets; they are replaced each time the loading case runs, and the list sheet's
     * adapter is built from them.
     */
    public ArrayList<SortableRecord> items;

    public void beginRestore() {
        dispatchAction(218893);
    }

    public boolean restoreMails(Handler handler) {
        // The Boolean result is unboxed, so the call fails with a NullPointerException if the
        // dispatched case returns null.
        return (Boolean) dispatchAction(605175, handler);
    }

    public void restoreItems(long[] longArray, boolean isBackup) throws Exception {
        dispatchAction(527920, longArray, isBackup);
    }

    public void finishRestore() {
        dispatchAction(263975);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return dispatchAction(action, args);
    }

    public MailRestoreController(View parentView) {
        super(parentView);
    }

    private Object dispatchAction(int action, Object... args) {
        try {
            Boolean result = null;
            // The remainder picks the case; any remainder not listed goes to MailUiHelper with the
            // reduced value.
            int caseId = action % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (caseId) {
                case 1:
                    // Replaces items with a freshly loaded list from SyncManager.
                    this.items = SyncManager.getInstance().loadItems();
                    // Iterates from the end so that removing index i does not shift entries still
                    // to be visited.
                    for (int i = this.items.size() - 1; i > -1; i--) {
                        // The long from each record is compared with the Integer after widening;
                        // either of the two matches removes the record.
                        if (((Long) this.items.get(i).dispatch(148083)).longValue() == ((Integer) SyncManager.getInstance().dispatch(585868)).intValue()) {
                            this.items.remove(i);
                        } else if (((Long) this.items.get(i).dispatch(225339)).longValue() == ((Integer) SyncManager.getInstance().dispatch(218900)).intValue()) {
                            this.items.remove(i);
                        }
                    }
                    break;
                case 2: {
                    long[] ids = (long[]) args[0];
                    SortableRecord record = (SortableRecord) args[1];
                    // Logs the chosen record at level 3 before starting the task.
                    IMDLog.push(MDApp.GLOBAL_TAG, StringDecoder.decode("", (short) (NumRangeManager.getIntValue() ^ 0x46c3), (short) (NumRangeManager.getIntValue() ^ 0x698d)) + record, 3);
                    // Uses THREAD_POOL_EXECUTOR, so this restore task can run alongside other
                    // AsyncTasks instead of waiting in the serial default queue.
                    new app.ui.RestoreTask(this, ids, ((Long) record.dispatch(566553)).intValue(), false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    break;
                }
                case 3: {
                    Handler handler = (Handler) args[0];
                    // Binds listAdapter to the cache with the given handler and reports true to
                    // restoreMails.
                    CacheStore.getInstance().bindAdapter(MDApp.getAppContext(), this.listAdapter, handler);
                    result = true;
                    break;
                }
                case 4: {
                    long[] ids = (long[]) args[0];
                    boolean allow = (Boolean) args[1];
                    // With options set, one itemId leads to the confirmation case and another to
                    // the list sheet titled with the restore string; any other itemId does
                    // nothing.
                    if (this.options != null) {
                        if (this.options.itemId == ((Integer) SyncManager.getInstance().dispatch(57951)).intValue()) {
                            dispatchAction(109469, ids, allow);
                            break;
                        }
                        if (this.options.itemId == ((Integer) SyncManager.getInstance().dispatch(38638)).intValue()) {
                            dispatch(527934, ids, R.string.action_menu_mail_restore);
                        }
                        break;
                    }
                    // With no options there is no way to choose a path, so the method throws an
                    // Exception whose message is built from the SaltProvider values.
                    short salt = (short) (SaltProvider.getSalt() ^ 0x323a);
                    short offset = (short) (SaltProvider.getSalt() ^ 0x4b6c);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes[index] = mapper.fromCode(salt + index + mapper.toCode(ch) + offset);
                        index++;
                    }
                    throw new Exception(new String(codes, 0, index));
                }
                case 17: {
                    Context appContext = MDApp.getAppContext();
                    short mask = (short) (MaskProvider.getMask() ^ 0xffffba38);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes[index] = mapper.fromCode(mapper.toCode(ch) - (mask ^ index));
                        index++;
                    }
                    // Resolve the resources of the app context by reflection
                    Class<?> type = Class.forName(new String(codes, 0, index));
                    Class[] parameterTypes = new Class[0];
                    Object[] parameters = new Object[0];
                    Method method = type.getMethod(ObfuscatedStrings3.decodeWithMask("", (short) (SeedGenerator.nextInt() ^ 0x6dd4)), parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        // The Resources object is obtained by reflection on the app context.
                        resources = method.invoke(appContext, parameters);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflected call's failure so callers see the underlying
                        // exception rather than InvocationTargetException.
                        throw e.getCause();
                    }
                    dispatch(6454, ((Resources) resources).getString(R.string.mail_restore_complete));
                    break;
                }
                case 18: {
                    long[] ids = (long[]) args[0];
                    int titleId = (Integer) args[1];
                    MessageBottomSheetFragment m = MessageBottomSheetFragment.newInstance(DialogType.LIST, DialogStyle.DEFAULT);
                    m.dispatch(83897, titleId);
                    // Called before this.items is handed to the adapter, so the sheet lists
                    // whatever items holds after that call.
                    beginRestore();
                    m.setAdapter(new MailboxAdapter(this.items));
                    // The click listener receives this controller, the sheet and the ids, so a
                    // picked target can start the restore.
                    m.dispatch(637562, new ItemClickListener54(this, m, ids));
                    dispatch(457112, m);
                    break;
                }
                case 23: {
                    long[] ids = (long[]) args[0];
                    boolean allow = (Boolean) args[1];
                    MessageBottomSheetFragment messageBottomSheetFragment = MessageBottomSheetFragment.newInstance(DialogType.CONFIRM, DialogStyle.WARNING);
                    int i;
                    // The allow flag picks both the title and the message, so the two always
                    // belong to the same action.
                    if (allow) {
                        i = R.string.action_menu_mail_allow_restore;
                    } else {
                        i = R.string.action_menu_mail_restore;
                    }
                    messageBottomSheetFragment.dispatch(58145, i);
                    if (allow) {
                        i = R.string.mail_allow_restore_confirm_message;
                    } else {
                        i = R.string.mail_restore_confirm_message;
                    }
                    messageBottomSheetFragment.dispatch(6626, i);

                    Context appContext = MDAppEX.getAppContext();
                    short seed = (short) (SeedGenerator.nextInt() ^ 0x6e4d);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes[index] = mapper.fromCode(seed + seed + index + mapper.toCode(ch));
                        index++;
                    }
                    Class<?> type = Class.forName(new String(codes, 0, index));
                    Class[] parameterTypes = new Class[0];
                    Object[] parameters = new Object[0];
                    Method method = type.getMethod(ObfuscatedStrings3.decodeWithOffset("", (short) (MaskProvider.getMask() ^ 0xffffeaf1)), parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(appContext, parameters);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The "no" button has a null listener, so pressing it does nothing further
                    // here.
                    messageBottomSheetFragment.dispatch(579611, ((Resources) resources).getString(R.string.btn_no), null);

                    Context appContext1 = MDAppEX.getAppContext();
                    short base = (short) (OffsetProvider.getOffset() ^ 0xffff9568);
                    short step = (short) (OffsetProvider.getOffset() ^ 0xffffe58e);
                    int[] codes1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int index1 = 0;
                    while (cursor1.hasMore()) {
                        int ch = cursor1.nextChar();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes1[index1] = mapper.fromCode(mapper.toCode(ch) - (KeyTable.KEY[index1 % KeyTable.KEY.length] ^ index1 * step + base));
                        index1++;
                    }
                    Class<?> type1 = Class.forName(new String(codes1, 0, index1));
                    Class[] parameterTypes1 = new Class[0];
                    Object[] parameters1 = new Object[0];
                    Method method1 = type1.getMethod(ReflectionStrings.decodeShiftSum("",
                            (short) (NumRangeManager.getIntValue() ^ 0x3c75), (short) (NumRangeManager.getIntValue() ^ 0x284e)), parameterTypes1);
                    Object resources1;
                    try {
                        method1.setAccessible(true);
                        resources1 = method1.invoke(appContext1, parameters1);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Only the "yes" button carries the ids and the allow flag forward.
                    messageBottomSheetFragment.dispatch(431545, ((Resources) resources1).getString(R.string.btn_yes), new ConfirmClickListener10(this, ids, allow));
                    dispatch(270410, messageBottomSheetFragment);
                    break;
                }
                default:
                    return super.dispatch(caseId, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked generic cast lets a checked Throwable leave the method without being
        // declared; the method never returns normally.
        throw (T) thrown;
    }
}
