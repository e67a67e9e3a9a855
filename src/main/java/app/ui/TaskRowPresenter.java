/*
 * Ties a task list screen to a load strategy and reports back to its owning ViewController. Case
 * 11 must run before the others: it stores the owner and the multi-select flag and creates the
 * strategy that cases 1–4 and 12 call. Cases 1–4 record the selected task and item, set the
 * owner's status and start a strategy operation that answers on the shared handler. The listener
 * callbacks forward fixed ids to handle, and staticDispatch gives other classes field access and a
 * toast helper.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public class TaskRowPresenter implements ItemCallback, ItemChangeListener2 {
    public static final int STATE_ONE = 1;
    public static final int STATE_ZERO = 0;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;
    /**
     * checkRow and titleView are set together by case 10 and flipped by case 12.
     */
    public View checkRow;
    public SettingsStore4 currentTask;
    public SessionBinding currentItem;
    public ResolverHelper pendingItem;
    /**
     * position is only read and written through staticDispatch cases 13 and 18.
     */
    public int position;
    /**
     * strategy stays null until case 11 runs; cases 1–4 and 12 dereference it.
     */
    public FolderSyncApi strategy;
    public TaskReport selectedTask;
    /**
     * This flag decides both the strategy class and whether rows come from the task's pageGroups
     * or from the adapter cursor.
     */
    public boolean multiSelect;
    public ViewController owner;
    public TextView titleView;
    /**
     * Created once per presenter and passed to every strategy call, so results are delivered back
     * to this object.
     */
    public Handler handler = new SubTaskMessageHandler(this);

    /**
     * Loaded lists are ignored; this callback does nothing.
     */
    @Override
    public void onItemsLoaded(ArrayList<MailRecord> arrayList, int i, DeleteMode deleteMode) {
    }

    @Override
    public void onItemAdded(TaskReport taskReport, int i) {
        handle(220027, taskReport, Integer.valueOf(i));
    }

    @Override
    public void onItemAdded(SettingsStore4 settingsStore4) {
        handle(561090, settingsStore4);
    }

    @Override
    public void onItemRemoved(SettingsStore4 settingsStore4) {
        handle(361296, settingsStore4);
    }

    @Override
    public void onItemRemoved(TaskReport taskReport, int i) {
        handle(258112, taskReport, Integer.valueOf(i));
    }

    @Override
    public void onItemSelected(SettingsStore4 settingsStore4) {
        handle(420057, settingsStore4);
    }

    @Override
    public void onItemChanged(SettingsStore4 settingsStore4) {
        handle(329096, settingsStore4);
    }

    @Override
    public void onItemUpdated(TaskReport taskReport, int i, int i2) {
        handle(238743, taskReport, Integer.valueOf(i), Integer.valueOf(i2));
    }

    private Object handle(int i, Object... args) {
        Object obj = null;
        // The action is picked by the id modulo a key known only at runtime
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Cases 1 to 4 differ only in the status code sent to the owner (0, 3, 2, 1) and the
            // strategy method called. Each one overwrites currentTask, selectedTask and
            // currentItem, so starting a new operation drops the previous item.
            case 1:
                TaskReport taskReport = (TaskReport) args[0];
                SettingsStore4 settingsStore4 = (SettingsStore4) args[1];
                this.currentTask = settingsStore4;
                this.selectedTask = taskReport;
                this.owner.setStatus(0);
                this.currentItem = this.strategy.startSync(taskReport, settingsStore4, this.handler);
                break;
            case 2:
                TaskReport taskReport2 = (TaskReport) args[0];
                SettingsStore4 settingsStore42 = (SettingsStore4) args[1];
                this.currentTask = settingsStore42;
                this.selectedTask = taskReport2;
                this.owner.setStatus(3);
                this.currentItem = this.strategy.loadFolder(taskReport2, settingsStore42, this.handler);
                break;
            case 3:
                TaskReport taskReport3 = (TaskReport) args[0];
                SettingsStore4 settingsStore43 = (SettingsStore4) args[1];
                this.currentTask = settingsStore43;
                this.selectedTask = taskReport3;
                this.owner.setStatus(2);
                this.currentItem = this.strategy.reloadFolder(taskReport3, settingsStore43, this.handler);
                break;
            case 4:
                TaskReport taskReport4 = (TaskReport) args[0];
                SettingsStore4 settingsStore44 = (SettingsStore4) args[1];
                this.currentTask = settingsStore44;
                this.selectedTask = taskReport4;
                this.owner.setStatus(1);
                this.currentItem = this.strategy.startLoader(taskReport4, settingsStore44, this.handler);
                break;
            case 5: {
                // Reads one text column at rowIndex from the adapter cursor and passes it through
                // CipherHelper.
                int rowIndex = ((Integer) args[0]).intValue();
                Cursor cursor = ((SubTaskListAdapter) args[1]).getCursor();
                // moveToPosition fails for negative indices and for any index at or past the row
                // count; for example, rowIndex 5 on a 5-row cursor logs and yields null.
                if (cursor != null && cursor.moveToPosition(rowIndex)) {
                    obj = (String) new CipherHelper().dispatch(547231, cursor.getString(cursor.getColumnIndex(DocFileUtils.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 19781)))));
                    break;
                } else {
                    IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 13131)), 4);
                    obj = null;
                    break;
                }
            }
            case 6:
                int intValue = ((Integer) args[0]).intValue();
                SubTaskListAdapter subTaskListAdapter = (SubTaskListAdapter) args[1];
                TaskReport taskReport5 = (TaskReport) args[2];
                // In multi-select mode the row is taken from pageGroups by index without touching
                // a cursor. Otherwise it is read from the cursor by re-entering dispatch with
                // another id.
                if (this.multiSelect) {
                    obj = (SettingsStore4) taskReport5.pageGroups.get(intValue);
                    break;
                } else {
                    obj = (SettingsStore4) dispatch(476419, Integer.valueOf(intValue), subTaskListAdapter);
                    break;
                }
            case 7: {
                int rowIndex = ((Integer) args[0]).intValue();
                Cursor cursor2 = ((SubTaskListAdapter) args[1]).getCursor();
                if (cursor2 != null && cursor2.moveToPosition(rowIndex)) {
                    // With project-task support, the result comes from the factory and is filled
                    // with the item found by the text in cursor column 1.
                    if (MDApp.isSupportProjectTask()) {
                        String string = cursor2.getString(1);
                        obj = ProjectTaskFactory2.createTask();
                        ((TaskReport) obj).dispatch(231777, ServiceHub.getInstance().findItemByKey(MDApp.getAppContext(), string));
                        break;
                    } else {
                        // Column names are decoded at runtime
                        short key = (short) (RandomSource.probeIntSize() ^ 0xffff9cb1);
                        short step = (short) (RandomSource.probeIntSize() ^ 0xffffd3b0);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharMapper mapper = CharMapper.of(ch);
                            codes[length] = mapper.fromCode(mapper.toCode(ch) - (CryptoUtils.keyTable[length % CryptoUtils.keyTable.length] ^ length * step + key));
                            length++;
                        }
                        // Each decoded name goes through getColumnIndex, which gives -1 for an
                        // absent column; reading index -1 then throws.
                        String header = cursor2.getString(cursor2.getColumnIndex(new String(codes, 0, length)));
                        short key2 = (short) (RandomSource3.nextInt3() ^ 0x2a10);
                        short step2 = (short) (RandomSource3.nextInt3() ^ 0x6739);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int length2 = 0;
                        while (reader2.hasNext()) {
                            int ch = reader2.next();
                            CharMapper mapper = CharMapper.of(ch);
                            codes2[length2] = mapper.fromCode(mapper.toCode(ch) - (key2 + length2) + step2);
                            length2++;
                        }
                        String hint = cursor2.getString(cursor2.getColumnIndex(new String(codes2, 0, length2)));
                        short key3 = (short) (RandomSource3.nextInt3() ^ 0x41fd);
                        short step3 = (short) (RandomSource3.nextInt3() ^ 0xa66);
                        int[] codes3 = new int["".length()];
                        CodePointReader reader3 = new CodePointReader("");
                        int length3 = 0;
                        while (reader3.hasNext()) {
                            int ch = reader3.next();
                            CharMapper mapper = CharMapper.of(ch);
                            codes3[length3] = mapper.fromCode(key3 + length3 + mapper.toCode(ch) - step3);
                            length3++;
                        }
                        String encodedFooter = cursor2.getString(cursor2.getColumnIndex(new String(codes3, 0, length3)));
                        String visibleFlag = cursor2.getString(cursor2.getColumnIndex(HashUtil.decodeString("",
                                (short) (RandomSource3.nextInt3() ^ 0x3c58), (short) (RandomSource3.nextInt3() ^ 0x33da))));
                        short key4 = (short) (RandomSource.probeIntSize() ^ 0xffff956d);
                        int[] codes4 = new int["".length()];
                        CodePointReader reader4 = new CodePointReader("");
                        int length4 = 0;
                        while (reader4.hasNext()) {
                            int ch = reader4.next();
                            CharMapper mapper = CharMapper.of(ch);
                            codes4[length4] = mapper.fromCode(mapper.toCode(ch) - (key4 ^ length4));
                            length4++;
                        }
                        // limit is read as an int. The footer column is stored encoded and is
                        // decoded through CipherHelper before it is used.
                        int limit = cursor2.getInt(cursor2.getColumnIndex(new String(codes4, 0, length4)));
                        String footer = (String) new CipherHelper().dispatch(437785, encodedFooter);
                        SettingsStore4 settings = ProjectTaskFactory2.createTask();
                        settings.setHeader(header);
                        settings.setHint(hint);
                        settings.setFooter(footer);
                        short key5 = (short) (MersenneRandom.nextInt() ^ 0x3756);
                        int[] codes5 = new int["".length()];
                        CodePointReader reader5 = new CodePointReader("");
                        int length5 = 0;
                        while (reader5.hasNext()) {
                            int ch = reader5.next();
                            CharMapper mapper = CharMapper.of(ch);
                            codes5[length5] = mapper.fromCode((key5 ^ length5) + mapper.toCode(ch));
                            length5++;
                        }
                        // visible is true only when the flag column exactly equals the decoded
                        // string. A null flag column throws on equals.
                        settings.setVisible(visibleFlag.equals(new String(codes5, 0, length5)));
                        settings.setLimit(limit);
                        obj = settings;
                        break;
                    }
                } else {
                    // A missing cursor or a bad row logs and returns null, as in case 5.
                    IMDLog.push(MDApp.GLOBAL_TAG, CryptoUtils.decodeStringA("", (short) (SlotStore.loadSeed32() ^ 0x3225)), 4);
                    obj = null;
                    break;
                }
            }
            case 8:
                int intValue2 = ((Integer) args[0]).intValue();
                TaskReport taskReport6 = (TaskReport) args[1];
                RecyclerView.Adapter adapter = (RecyclerView.Adapter) args[2];
                // Same split as case 6, but this returns the row's label instead of the row.
                if (this.multiSelect) {
                    obj = taskReport6.pageGroups.get(intValue2).getLabel();
                    break;
                } else {
                    obj = (String) dispatch(469979, Integer.valueOf(intValue2), (SubTaskListAdapter) adapter);
                    break;
                }
            case 9:
                // setMode(0) runs before the toast. If showing the toast throws, the mode stays
                // changed and the exception message is logged after a decoded prefix instead of
                // being propagated.
                this.owner.setMode(0);
                try {
                    Context context = this.owner.getContext();
                    // Re-enters handle with a fixed id to reach the toast path, passing a resource
                    // string and duration 0.
                    handle(167409, context, this.owner.getStringResource(R.string.flight_mode_can_not_sub_task), 0);
                    break;
                } catch (Exception e) {
                    short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffa889);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharMapper mapper = CharMapper.of(ch);
                        codes[length] = mapper.fromCode(mapper.toCode(ch) - (key + key + length));
                        length++;
                    }
                    String prefix = new String(codes, 0, length);
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(e.getMessage()).toString(), 5);
                    break;
                }
            case 10:
                View view = (View) args[0];
                TextView textView = (TextView) args[1];
                this.checkRow = view;
                this.titleView = textView;
                break;
            case 11:
                ViewController viewController = (ViewController) args[0];
                boolean booleanValue = ((Boolean) args[1]).booleanValue();
                this.owner = viewController;
                this.multiSelect = booleanValue;
                // true creates a TaskController and false a TaskActionDispatcher; either way this
                // presenter is passed in as the callback.
                if (booleanValue) {
                    this.strategy = new TaskController(this);
                    break;
                } else {
                    this.strategy = new TaskActionDispatcher(this);
                    break;
                }
            case 12:
                SettingsStore4 settingsStore45 = (SettingsStore4) args[0];
                View view2 = this.checkRow;
                // Only a CheckBox is toggled; any other View in checkRow is left as it is.
                if (view2 instanceof CheckBox) {
                    ((CheckBox) view2).toggle();
                }
                TextView textView2 = this.titleView;
                if (textView2 != null) {
                    // Paint flags flip between 0 and 16 (Paint.STRIKE_THRU_TEXT_FLAG). For
                    // example, 0 becomes 16 and 16 becomes 0, but any other nonzero value such as
                    // 1 is also reset to 0.
                    if (textView2.getPaintFlags() == 0) {
                        this.titleView.setPaintFlags(16);
                    } else {
                        this.titleView.setPaintFlags(0);
                    }
                }
                // The strategy is told only after the UI has been toggled.
                this.strategy.confirmRestore(settingsStore45, this);
                break;
            case 21: {
                // Builds the snackbar through a static factory from the context, text and
                // duration. It then applies a call with 108 and shows the instance that the
                // factory returned.
                KnoxSnackbar toast = (KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, (Context) args[0], (CharSequence) args[1], ((Integer) args[2]).intValue());
                KnoxSnackbar configured = (KnoxSnackbar) toast.dispatch(515072, 108);
                toast.show();
                break;
            }
            case 537:
                // Cases 537, 592 and 1135 only cast their arguments and return null, so a wrong
                // argument type still fails with ClassCastException.
                TaskReport taskReport7 = (TaskReport) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                break;
            case 592:
                TaskReport taskReport8 = (TaskReport) args[0];
                ((Integer) args[1]).intValue();
                break;
            case 758:
                // Cases 758, 768, 984 and 1587 pass a single entry straight to the owner's bind,
                // unbind, remove and add methods.
                this.owner.bindEntry((SettingsStore4) args[0]);
                break;
            case 768:
                this.owner.unbindEntry((SettingsStore4) args[0]);
                break;
            case 984:
                this.owner.removeEntry((SettingsStore4) args[0]);
                break;
            case 1135:
                TaskReport taskReport9 = (TaskReport) args[0];
                ((Integer) args[1]).intValue();
                break;
            case 1587:
                this.owner.addEntry((SettingsStore4) args[0]);
                break;
            default:
                // An unmatched remainder returns null, just like matched cases that set no result.
                return null;
        }
        return obj;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    /**
     * Same as staticDispatch.
     */
    public static Object routeStatic(int i, Object... args) {
        return staticDispatch(i, args);
    }

    /**
     * args[0] must be a TaskRowPresenter. Cases 13–17 read its fields, case 18 writes position,
     * and case 19 shows a toast by re-entering the instance's handle.
     */
    public static Object staticDispatch(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 13:
                return Integer.valueOf(((TaskRowPresenter) args[0]).position);
            case 14:
                return ((TaskRowPresenter) args[0]).currentItem;
            case 15:
                return ((TaskRowPresenter) args[0]).strategy;
            case 16:
                return ((TaskRowPresenter) args[0]).currentTask;
            case 17:
                return ((TaskRowPresenter) args[0]).selectedTask;
            case 18:
                ((TaskRowPresenter) args[0]).position = ((Integer) args[1]).intValue();
                return null;
            case 19:
                ((TaskRowPresenter) args[0]).handle(167409, (Context) args[1], (CharSequence) args[2], Integer.valueOf(((Integer) args[3]).intValue()));
                return null;
            default:
                return null;
        }
    }
}
