/*
 * Acts as the controller for a task list screen, implementing the view and item-change callbacks
 * that the UI calls into. Most callbacks pass an integer action code and arguments to dispatch,
 * which reduces the code by a runtime modulus and switches on the remainder. Long work goes to
 * AsyncTask subclasses on the shared thread pool. Text sends are held back through a Handler so
 * that only the latest request in a short window is posted. Shared state is the host callback, the
 * list manager, the cached flag list, the task list and the time of the last send; the list
 * manager must be set through the grouped/ungrouped dispatch case before the methods that use it
 * are called.
 */
package app.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.data.tasks.TaskWorkerInfo;
import com.lansabex.common.data.tasks.TasksGroupInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class TasksController implements
        ComposeView,
        ItemChangeListener2 {
    /**
     * Message code for the delayed send that sendMessage posts; sendMessage clears any pending
     * message with this code before posting a new one.
     */
    public static final int MESSAGE_SEND_DELAYED = 10000001;
    /**
     * Ten string constants, each assigned once in the static initializer below and fixed for the
     * life of the class.
     */
    public static final String TEXT_1;
    public static final String TEXT_2;
    public static final String TEXT_3;
    public static final String TEXT_4;
    public static final String TEXT_5;
    public static final String TEXT_6;
    public static final String TEXT_7;
    public static final String TEXT_8;
    public static final String TEXT_9;
    public static final String TEXT_10;
    /**
     * Built on the first call to collectPositions and reused afterwards, so the isArchive argument
     * of any later call has no effect on the result.
     */
    public ArrayList<Integer> flagList;
    /**
     * Replaced by the dispatch case that reads a ListCallback2 and a boolean; dispatch case 6
     * falls back to the application context when this is null or has no context.
     */
    public ListCallback2 host;
    /**
     * Null until the dispatch case that reads a ListCallback2 and a boolean runs, which assigns a
     * TaskController when grouped and a TaskActionDispatcher otherwise; getSchedules, updateItems,
     * deleteItems and several dispatch cases call it directly.
     */
    public FolderSyncApi listManager;
    public ResolverHelper taskRepository = new ResolverHelper();
    /**
     * Written only through staticDispatch case 3 and read by sendMessage when deciding whether to
     * skip a send.
     */
    public long lastSendTime = 0L;
    /**
     * getSelectedItems returns this list itself, so callers and deleteItems all work on the same
     * instance.
     */
    public ArrayList<TaskReport> tasks = new ArrayList<>();
    public Handler handler = new MessageHandler16(this);
    public CursorRowHandler listener = new CursorLoadCallback(this);

    // Decodes the obfuscated string constants.
    static {
        {
            // (a | b) & (~a | ~b) equals a ^ b, so both masks come from XOR-ing constants, and the
            // key and step below are runtime values XOR-ed with those masks and cut to 16 bits by
            // the short cast.
            int firstMask = (0x50a8cd19 | 0xaf5743f9) & (~1353239833 | ~-1353235463);
            int secondMask = ~-224404710 & 0xd604801 | ~224413697 & 0xf29fdb1a;
            int keySeed = RandomSource.probeIntSize();
            short key = (short) ((keySeed | firstMask) & (~keySeed | ~firstMask));
            int stepSeed = RandomSource.probeIntSize();
            short step = (short) ((stepSeed | secondMask) & (~stepSeed | ~secondMask));
            int[] codes = new int["".length()];
            CharStream source = new CharStream("");
            int index = 0;
            // Each code point is turned into an offset by its codec, shifted back by key XOR
            // (index * step), and turned into a code point again.
            while (source.hasNext()) {
                int codePoint = source.nextElement();
                Codec codec = Codec.codecFor(codePoint);
                int offset = codec.offsetOf(codePoint);
                int shift = index * step;
                codes[index] = codec.decode(offset - (~key & shift | ~shift & key));
                // Adds one to index with XOR and carry instead of ++; for index 3, the passes give
                // 2 with carry 2, then 0 with carry 4, then 4 with carry 0.
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            // Only the first index entries are used, so the string has exactly one char code for
            // each code point that was read.
            TEXT_1 = new String(codes, 0, index);
        }
        {
            int seed = MaskSource.mask();
            short key = (short) (MaskSource.mask() ^ (seed | 0xd2be6e4f) & (~seed | ~-759271857));
            int[] codes = new int["".length()];
            CharStream source = new CharStream("");
            int index = 0;
            while (source.hasNext()) {
                int codePoint = source.nextElement();
                Codec codec = Codec.codecFor(codePoint);
                int offset = codec.offsetOf(codePoint);
                // (key & key) + (key | key) is 2 * key, and the carry loop then adds key again, so
                // base ends as 3 * key; for key 5 that is 10, then 15.
                int base = (key & key) + (key | key);
                int addend = key;
                while (addend != 0) {
                    int sum = base ^ addend;
                    addend = (base & addend) << 1;
                    base = sum;
                }
                int shift = base + index;
                // (a & b) + (a | b) equals a + b, so each result is the offset plus 3 * key plus
                // the position.
                codes[index] = codec.decode((shift & offset) + (shift | offset));
                // Same identity with 1, giving index + 1; for index 2 this is 0 + 3 = 3.
                index = (index & 1) + (index | 1);
            }
            TEXT_2 = new String(codes, 0, index);
        }
        {
            int seed = ShiftSource.shift();
            int mask = 0x683ce476 ^ 0xb6abfb9d;
            int mixed = ~mask & seed | ~seed & mask;
            int keySeed = ShiftSource.shift();
            // The key passed on is the XOR of two ShiftSource values and a fixed mask; HashUtil
            // does the rest of the work.
            TEXT_3 = HashUtil.decodeString("", (short) (~mixed & keySeed | ~keySeed & mixed));
        }
        {
            int seed = ModulusSource.modulus();
            short key = (short) (MaskSource.mask() ^ (~763820862 & seed | ~seed & 0x2d86fb3e));
            int[] codes = new int["".length()];
            CharStream source = new CharStream("");
            int index = 0;
            while (source.hasNext()) {
                int codePoint = source.nextElement();
                Codec codec = Codec.codecFor(codePoint);
                int offset = codec.offsetOf(codePoint);
                // Table values repeat by position modulo the table length, so a string longer than
                // the table reuses values from its start.
                short tableValue = DecodeTable.table[index % DecodeTable.table.length];
                // The two carry loops add key to itself and then add the position, so shift
                // becomes 2 * key + index before it is XOR-ed with the table value.
                int shift = key;
                int addend = key;
                while (addend != 0) {
                    int sum = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = sum;
                }
                int position = index;
                while (position != 0) {
                    int sum = shift ^ position;
                    position = (shift & position) << 1;
                    shift = sum;
                }
                int mixed = (tableValue | shift) & (~tableValue | ~shift);
                // Adds the mixed value to the offset through the a & b plus a | b identity.
                codes[index] = codec.decode((mixed & offset) + (mixed | offset));
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            TEXT_4 = new String(codes, 0, index);
        }
        {
            int mask = ~-337769592 & 0x1421d050 | ~337760336 & 0xebde0b88;
            int seed = SplitMixGenerator.nextInt();
            short key = (short) (~mask & seed | ~seed & mask);
            int[] codes = new int["".length()];
            CharStream source = new CharStream("");
            int index = 0;
            while (source.hasNext()) {
                int codePoint = source.nextElement();
                Codec codec = Codec.codecFor(codePoint);
                int offset = codec.offsetOf(codePoint);
                // Both carry loops are plain additions, so the result is key + index + offset; for
                // key 4, index 2 and offset 10 the value is 16.
                int shift = key;
                int position = index;
                while (position != 0) {
                    int sum = shift ^ position;
                    position = (shift & position) << 1;
                    shift = sum;
                }
                while (offset != 0) {
                    int sum = shift ^ offset;
                    offset = (shift & offset) << 1;
                    shift = sum;
                }
                codes[index] = codec.decode(shift);
                index++;
            }
            TEXT_5 = new String(codes, 0, index);
        }
        {
            int firstMask = 0x6e0f5185 ^ 0x6e0f2b91;
            int offsetSeed = OffsetSource.offset();
            int secondMask = 0x73159086 ^ 0xcd923503;
            int shiftSeed = ShiftSource.shift();
            // Two separate 16-bit keys go to the decoder, each the XOR of a runtime value with its
            // own mask.
            TEXT_6 = PairedKeyStrings.decode("", (short) ((shiftSeed | firstMask) & (~shiftSeed | ~firstMask)),
                    (short) (ShiftSource.shift() ^ (~secondMask & offsetSeed | ~offsetSeed & secondMask)));
        }
        {
            int maskSeed = MaskSource.mask();
            int firstMask = ~759296398 & maskSeed | ~maskSeed & 0x2d41f18e;
            int shiftSeed = ShiftSource.shift();
            int constant = ~754182796 & 0xd9b0846 | ~228264006 & 0x2cf3ea8c;
            int secondMask = ~constant & shiftSeed | ~shiftSeed & constant;
            int firstSeed = SplitMixGenerator.nextInt();
            short key = (short) (~firstMask & firstSeed | ~firstSeed & firstMask);
            int secondSeed = SplitMixGenerator.nextInt();
            short step = (short) (~secondMask & secondSeed | ~secondSeed & secondMask);
            int[] codes = new int["".length()];
            CharStream source = new CharStream("");
            int index = 0;
            while (source.hasNext()) {
                int codePoint = source.nextElement();
                Codec codec = Codec.codecFor(codePoint);
                // Each offset is shifted back by key plus its position, then by a fixed step.
                codes[index] = codec.decode(codec.offsetOf(codePoint) - (key + index) - step);
                index = (index & 1) + (index | 1);
            }
            TEXT_7 = new String(codes, 0, index);
        }
        {
            int seed = XorSource.xorKey();
            int mask = (0x1c482745 | 0x38a72665) & (~474490693 | ~950478437);
            short key = (short) (XorSource.xorKey() ^ (~-290296991 & seed | ~seed & 0xeeb26b61));
            short step = (short) (XorSource.xorKey() ^ (~619659598 & mask | ~mask & 0x24ef414e));
            int[] codes = new int["".length()];
            CharStream source = new CharStream("");
            int index = 0;
            while (source.hasNext()) {
                int codePoint = source.nextElement();
                Codec codec = Codec.codecFor(codePoint);
                int offset = codec.offsetOf(codePoint);
                short tableValue = DecodeTable.table[index % DecodeTable.table.length];
                // Starts from 2 * key and adds index * step through the carry loop, so the shift
                // grows by step at each position.
                int shift = key + key;
                int addend = index * step;
                while (addend != 0) {
                    int sum = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = sum;
                }
                // The sum is XOR-ed with the table value and then added to the offset by the
                // second carry loop.
                int mixed = (tableValue | shift) & (~tableValue | ~shift);
                while (offset != 0) {
                    int sum = mixed ^ offset;
                    offset = (mixed & offset) << 1;
                    mixed = sum;
                }
                codes[index] = codec.decode(mixed);
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            TEXT_8 = new String(codes, 0, index);
        }
        {
            int mask = 0x573daf59 ^ 0x3b07483c ^ 0x6c3a901b;
            int seed = XorSource.xorKey();
            short key = (short) ((seed | mask) & (~seed | ~mask));
            int[] codes = new int["".length()];
            CharStream source = new CharStream("");
            int index = 0;
            while (source.hasNext()) {
                int codePoint = source.nextElement();
                Codec codec = Codec.codecFor(codePoint);
                int offset = codec.offsetOf(codePoint);
                // The doubled value is 2 * key, and the next line adds the position, so the result
                // is 2 * key + index + offset.
                int doubled = key;
                int addend = key;
                while (addend != 0) {
                    int sum = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = sum;
                }
                int shift = (doubled & index) + (doubled | index);
                while (offset != 0) {
                    int sum = shift ^ offset;
                    offset = (shift & offset) << 1;
                    shift = sum;
                }
                codes[index] = codec.decode(shift);
                index++;
            }
            TEXT_9 = new String(codes, 0, index);
        }
        {
            int seed = PadSource.pad();
            short key = (short) (XorSource.xorKey() ^ (seed | 0xc52a2987) & (~seed | ~-987092601));
            int[] codes = new int["".length()];
            CharStream source = new CharStream("");
            int index = 0;
            while (source.hasNext()) {
                int codePoint = source.nextElement();
                Codec codec = Codec.codecFor(codePoint);
                int offset = codec.offsetOf(codePoint);
                int doubled = key;
                int addend = key;
                while (addend != 0) {
                    int sum = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = sum;
                }
                // Subtracts 3 * key + index from the offset; for key 2 and index 1, doubled is 4,
                // (4 & 2) + (4 | 2) is 6, and adding the index gives 7.
                codes[index] = codec.decode(offset - ((doubled & key) + (doubled | key) + index));
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            TEXT_10 = new String(codes, 0, index);
        }
    }

    @Override
    public ArrayList<ListItemState> getSchedules(String groupKey) {
        // Linear search that returns the list items for the first task whose value under action
        // 103077 equals groupKey; returns null when no task matches or the list is empty.
        for (TaskReport task : tasks) {
            if (((String) task.invoke(103077)).equals(groupKey)) {
                return listManager.listItems(task);
            }
        }
        return null;
    }

    @Override
    public ArrayList<Integer> collectPositions(boolean isArchive) {
        // Built only once, in a fixed order that callers may rely on for positions. In
        // project-task mode this gives nine values, or six when isArchive drops 64, 32 and 65536;
        // otherwise it gives the same six values whatever isArchive is.
        if (flagList == null) {
            flagList = new ArrayList<>();
            if (MDApp.isSupportProjectTask()) {
                if (!isArchive) {
                    flagList.add(64);
                }
                flagList.add(128);
                flagList.add(256);
                flagList.add(262144);
                flagList.add(4);
                flagList.add(2048);
                flagList.add(1024);
                if (!isArchive) {
                    flagList.add(32);
                    flagList.add(65536);
                }
            } else {
                flagList.add(64);
                flagList.add(128);
                flagList.add(256);
                flagList.add(2048);
                flagList.add(1024);
                flagList.add(32);
            }
        }
        return flagList;
    }

    @Override
    public void showResult(ShortcutItemsListener listener) {
        // Forwards the listener to dispatch; which case runs depends on the runtime modulus.
        dispatch(560666, listener);
    }

    @Override
    public ArrayList<TaskReport> getSelectedItems() {
        return tasks;
    }

    @Override
    public ActionMode2 getFilter() {
        // The cast is applied to whatever dispatch returns, which is null when the code lands on
        // the default case.
        return (ActionMode2) dispatch(32921);
    }

    @Override
    public void addTasksToGroup(String groupKey, TasksGroupInfo group,
                                ArrayList<TaskReport> tasksToMove) {
        // TextUtils.isEmpty is true for null or empty, so a group with no id only notifies the
        // host and moves nothing.
        if (TextUtils.isEmpty(group.getGroupId())) {
            host.onGroupMissing();
            return;
        }
        // The move counts as cross-group only in project-task mode and only when groupKey differs
        // from the decoded key; groupKey must not be null in that mode, since equals is called on
        // it.
        boolean crossGroup = MDApp.isSupportProjectTask()
                && !groupKey.equals(DualKeyStrings.decode("", (short) (XorSource.xorKey() ^ 0x2192),
                (short) (XorSource.xorKey() ^ 0x268d)));
        TaskMoveTask moveTask = new TaskMoveTask(this, tasksToMove, group, crossGroup);
        // Runs on the shared AsyncTask pool, so this method returns before any task has moved.
        moveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                new Void[0]);
    }

    @Override
    public void onItemAdded(TaskReport task, int position) {
        dispatch(226465, task, position);
    }

    @Override
    public void onItemRemoved(TaskReport task, int position) {
        dispatch(367558, task, position);
    }

    @Override
    public void onItemUpdated(TaskReport task, int position,
                              int extra) {
        dispatch(71355, task, position, extra);
    }

    @Override
    public void setRecipients(String title, String groupKey,
                              ArrayList<EmailAddressInfo> recipients, String startValue,
                              String dueValue) {
        // Builds a new task and the request that will carry it, then fills in title, group, fixed
        // values, dates and workers before sending.
        ProjectRequest request = new ProjectRequest();
        TaskReport task = new TaskReport();
        task.invoke(264095, title);
        // Project-task mode and plain mode set the group through different dispatch actions; in
        // both, the key is passed together with the new task.
        if (MDApp.isSupportProjectTask()) {
            dispatch(57949, groupKey, task);
        } else {
            dispatch(8, groupKey, task);
        }
        {
            // Three fixed values are decoded here, each by shifting code points with a runtime key
            // and the position, and stored on the task under their own action codes.
            short key = (short) (PadSource.pad() ^ 0x401d);
            int[] codes = new int["".length()];
            CharStream source = new CharStream("");
            int index = 0;
            while (source.hasNext()) {
                int codePoint = source.nextElement();
                Codec codec = Codec.codecFor(codePoint);
                codes[index] = codec.decode(codec.offsetOf(codePoint) - (key ^ index));
                index++;
            }
            task.invoke(431459, new String(codes, 0, index));
        }
        {
            short key = (short) (ShiftSource.shift() ^ 0x62fe);
            int[] codes = new int["".length()];
            CharStream source = new CharStream("");
            int index = 0;
            while (source.hasNext()) {
                int codePoint = source.nextElement();
                Codec codec = Codec.codecFor(codePoint);
                codes[index] = codec.decode((key ^ index) + codec.offsetOf(codePoint));
                index++;
            }
            task.invoke(379956, new String(codes, 0, index));
        }
        {
            short key = (short) (OffsetSource.offset() ^ 0xffffe31a);
            int[] codes = new int["".length()];
            CharStream source = new CharStream("");
            int index = 0;
            while (source.hasNext()) {
                int codePoint = source.nextElement();
                Codec codec = Codec.codecFor(codePoint);
                codes[index] = codec.decode(codec.offsetOf(codePoint) - (key + index));
                index++;
            }
            task.invoke(131, new String(codes, 0, index));
        }
        task.invoke(212584, startValue);
        task.invoke(412126, dueValue);
        request.session = SessionInfo.fromContext(MDApp.getAppContext());
        // Joins the device id, a decoded separator and the current time in milliseconds, so two
        // requests from one device differ whenever they are made in different milliseconds.
        request.requestId = IntentHelper.getDeviceId(MDApp.getAppContext())
                + ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xffff879b))
                + String.valueOf(System.currentTimeMillis());
        // Each recipient adds one address to workerAddresses, in the same order as the recipients
        // list.
        for (int i = 0; i < recipients.size(); i++) {
            String address = recipients.get(i).getAddress();
            // Outside the external-app build, a decoded marker is looked for in each address;
            // String.split treats the marker as a regular expression.
            if (!AppConfig.IS_EXTERNAL_APP) {
                short key = (short) (SplitMixGenerator.nextInt() ^ 0xfffff4fc);
                short step = (short) (SplitMixGenerator.nextInt() ^ 0xffff9e6f);
                int[] codes = new int["".length()];
                CharStream source = new CharStream("");
                int index = 0;
                while (source.hasNext()) {
                    int codePoint = source.nextElement();
                    Codec codec = Codec.codecFor(codePoint);
                    codes[index] = codec.decode(codec.offsetOf(codePoint) - (index * step ^ key));
                    index++;
                }
                String marker = new String(codes, 0, index);
                // Keeps only the part of the address before the marker.
                if (address.contains(marker)) {
                    address = address.split(marker)[0];
                }
            }
            task.workerAddresses.add(address);
            // Workers with name and address are added only in project-task mode, while
            // workerAddresses is filled in every mode.
            if (MDApp.isSupportProjectTask()) {
                TaskWorkerInfo worker = new TaskWorkerInfo();
                worker.setAddress(address);
                worker.setName(recipients.get(i).getName());
                task.workers.add(worker);
            }
        }
        // The handler keeps a reference to this request, and the request is given the task before
        // either send path starts.
        TaskResultHandler resultHandler = new TaskResultHandler(this, request);
        request.invoke(90170, task);
        // Project-task requests whose group differs from the decoded key go through syncContacts,
        // and all others go through runTaskAsync with the task.
        if (MDApp.isSupportProjectTask() &&
                !QueryHelper3.decodeWithKey("", (short) (PadSource.pad() ^ 0x900)).equals(groupKey)) {
            ServiceHub.getInstance().syncContacts(MDApp.getAppContext(), request, resultHandler);
        } else {
            ServiceHub.getInstance().runTaskAsync(MDApp.getAppContext(), request, task, resultHandler);
        }
    }

    @Override
    public void updateItems(ArrayList<TaskReport> items,
                            boolean selected) {
        listManager.setSelected(items, selected);
    }

    @Override
    public void sendMessage(String text, int start,
                            int count, ArrayList<Integer> filterFlags,
                            boolean enabled,
                            String groupKey, int mode) {
        // The send is skipped only when both hold: more than five seconds have passed since
        // lastSendTime and a delayed send is still queued. With lastSendTime still 0 the elapsed
        // time is always large, so a queued message alone causes a skip.
        if (System.currentTimeMillis() - lastSendTime > 5000L
                && handler.hasMessages(MESSAGE_SEND_DELAYED))
            return;
        // Packs every argument into a Bundle under a decoded key, one key per value: text, start,
        // count, filter flags, enabled, group key and mode.
        Bundle bundle = new Bundle();
        bundle.putString(HashUtil.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffffbb15)), text);
        {
            short key = (short) (RandomSource.probeIntSize() ^ 0xffffc007);
            int[] codes = new int["".length()];
            CharStream source = new CharStream("");
            int index = 0;
            while (source.hasNext()) {
                int codePoint = source.nextElement();
                Codec codec = Codec.codecFor(codePoint);
                int offset = codec.offsetOf(codePoint);
                // Each offset is raised by the table value XOR-ed with 2 * key + index, since +
                // binds tighter than ^.
                codes[index] = codec.decode((DecodeTable.table[index % DecodeTable.table.length] ^ key + key + index) + offset);
                index++;
            }
            bundle.putInt(new String(codes, 0, index), start);
        }
        bundle.putInt(ObfuscatedStrings3.decodeWithIndex("", (short) (PadSource.pad() ^ 0x1dbb)), count);
        bundle.putIntegerArrayList(PairedKeyStrings.decode("",
                (short) (PadSource.pad() ^ 0x1c6d), (short) (PadSource.pad() ^ 0x72a3)), filterFlags);
        {
            short key = (short) (MaskSource.mask() ^ 0x43a5);
            short step = (short) (MaskSource.mask() ^ 0x501e);
            int[] codes = new int["".length()];
            CharStream source = new CharStream("");
            int index = 0;
            while (source.hasNext()) {
                int codePoint = source.nextElement();
                Codec codec = Codec.codecFor(codePoint);
                codes[index] = codec.decode(codec.offsetOf(codePoint) - (key + index) - step);
                index++;
            }
            bundle.putBoolean(new String(codes, 0, index), enabled);
        }
        bundle.putString(QueryHelper3.decodeWithKeys("", (short) (MaskSource.mask() ^ 0x5426),
                        (short) (MaskSource.mask() ^ 0x61db)),
                groupKey);
        bundle.putInt(SingleKeyStrings.decode("", (short) (ShiftSource.shift() ^ 0x4dc1)),
                mode);
        Message message = new Message();
        message.setData(bundle);
        message.what = MESSAGE_SEND_DELAYED;
        // Removing the queued message first means that calls coming less than 300 ms apart
        // collapse into one, carrying the latest arguments.
        handler.removeMessages(MESSAGE_SEND_DELAYED);
        handler.sendMessageDelayed(message, 300L);
    }

    /**
     * Public entry point for other classes; it passes the action and arguments straight to
     * dispatch.
     */
    public Object invoke(int action, Object... args) {
        return dispatch(action, args);
    }

    @Override
    public void setLabel(TasksGroupsListener listener, String groupKey) {
        dispatch(57859, listener, groupKey);
    }

    @Override
    public void setItemsChecked(ArrayList<TaskReport> items, boolean flag) {
        // Runs on the shared pool; the checked flag is applied to all the given items by
        // BulkToggleTask.
        new BulkToggleTask(this, items, flag).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    @Override
    public void deleteItems(String[] keys, ArrayList<Long> ids) {
        // Compares every selected task with every key, ignoring case, so a task matched by several
        // keys gets setEntryIds once for each match. The final argument is true only when exactly
        // one key was given.
        for (TaskReport task : getSelectedItems()) {
            for (String key : keys) {
                if (key.equalsIgnoreCase((String) task.invoke(289779))) {
                    listManager.setEntryIds(task, ids, true, keys.length == 1);
                }
            }
        }
    }

    @Override
    public void updateItem(TaskReport task, boolean checked) {
        dispatch(496255, task, checked);
    }

    @Override
    public void setEnabledFor(ListCallback2 callback, boolean grouped) {
        dispatch(586937, callback, grouped);
    }

    @Override
    public void markItems(ArrayList<TaskReport> items, String groupKey, boolean first, boolean second) {
        // Runs on the shared pool and returns at once; the group key and both flags go to
        // DataSyncTask unchanged.
        new DataSyncTask(this, items, groupKey, first, second).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    @Override
    public void setItemTitles(ArrayList<TaskReport> items, String groupKey) {
        // Runs on the shared pool; the items and group key are passed on to ChangedNotifyTask.
        new ChangedNotifyTask(this, items, groupKey).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    // Routes an action code to its handler; the modulus is resolved at runtime.
    public Object dispatch(int action, Object... args) {
        // Every Throwable from the cases, including checked reflection errors, is rethrown
        // unchanged through rethrowUnchecked, so callers receive it unwrapped.
        try {
            Object result = null;
            // The modulus is worked out again on every call, and the action code is reduced by it;
            // any remainder without a case returns null.
            switch (action % (0x2d86ed1b ^ ModulusSource.modulus())) {
                case 6:
                    {
                        ListCallback2 currentHost = this.host;
                        // Prefers the host's context and uses the application context when the
                        // host or its context is null.
                        result = currentHost != null && currentHost.getContext() != null ? this.host.getContext() : MDApp.getAppContext();
                        break;
                    }
                case 7:
                    {
                        String groupKey = (String) args[0];
                        TaskReport task = (TaskReport) args[1];
                        // When groupKey differs from the decoded key, the task gets the key and
                        // two repository values looked up for it; when it matches, the task gets
                        // one other repository value instead.
                        if (!HashUtil.decodeWithKeys("", (short) (RandomSource.probeIntSize() ^ 0xffffd53b),
                                (short) (RandomSource.probeIntSize() ^ 0xffffd3e4)).equals(groupKey)) {
                            task.invoke(257637, groupKey);
                            task.invoke(58057, (String) taskRepository.invoke(618057, MDApp.getAppContext(), groupKey));
                            task.invoke(392819, (String) taskRepository.invoke(321907, MDApp.getAppContext()));
                            break;
                        }
                        task.invoke(386381, (String) taskRepository.invoke(418477, MDApp.getAppContext()));
                        break;
                    }
                case 8:
                    {
                        String groupKey = (String) args[0];
                        TaskReport task = (TaskReport) args[1];
                        // An empty or null key is replaced by the id of a default group; if
                        // several groups are default the last one wins, and if none is the key
                        // stays as it was.
                        if (TextUtils.isEmpty(groupKey)) {
                            for (TasksGroupInfo group : taskRepository.getGroups(MDApp.getAppContext())) {
                                if (group.isDefault()) {
                                    groupKey = group.getGroupId();
                                }
                            }
                        }
                        task.invoke(122423, groupKey);
                        break;
                    }
                case 529:
                    {
                        TaskReport task = (TaskReport) args[0];
                        boolean checked = (Boolean) args[1];
                        ArrayList<Long> ids = new ArrayList<>();
                        // Always passes a single id of 1; the task's records are refreshed from
                        // getSchedules first, which can give null when no task matches its group.
                        ids.add(Long.valueOf(1L));
                        task.setRecords(getSchedules((String) task.invoke(527985)));
                        listManager.setEntryIds(task, ids, checked, false);
                        break;
                    }
                case 537:
                    {
                        TaskReport task = (TaskReport) args[0];
                        int state = (Integer) args[1];
                        ((Integer) args[2]).intValue();
                        // Only state 0 asks the list manager to update the item with the cursor
                        // listener; any other state does nothing.
                        if (state == 0) {
                            listManager.updateItem(task, listener);
                        }
                        break;
                    }
                case 560:
                    {
                        ShortcutItemsListener listener = (ShortcutItemsListener) args[0];
                        ProjectRequest request = new ProjectRequest();
                        // LoadTasksTask starts on the pool first; the remote fetch below runs only
                        // when the sync mode is not 1.
                        request.invoke(540831, 0);
                        new LoadTasksTask(this, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        if (AppSettings.getInstance().getSyncMode() != 1) {
                            ServiceHub serviceHub = ServiceHub.getInstance();
                            Context appContext = MDApp.getAppContext();
                            short classKey = (short) (SplitMixGenerator.nextInt() ^ 0xfffffc87);
                            short classStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffa065);
                            int[] classCodes = new int["".length()];
                            CharStream classSource = new CharStream("");
                            int classLength = 0;
                            while (classSource.hasNext()) {
                                int codePoint = classSource.nextElement();
                                Codec codec = Codec.codecFor(codePoint);
                                classCodes[classLength] = codec.decode(codec.offsetOf(codePoint) - (classKey + classLength) + classStep);
                                classLength++;
                            }
                            // Loads a class and a zero-argument method by decoded names; the
                            // method is made accessible and invoked with a null receiver, so it
                            // must be static, and its result is used as a Looper.
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            Class<?>[] parameterTypes = new Class<?>[0];
                            Object[] arguments = new Object[0];
                            short methodKey = (short) (ModulusSource.modulus() ^ 0xffff9256);
                            short methodStep = (short) (ModulusSource.modulus() ^ 0xffffdd48);
                            int[] methodCodes = new int["".length()];
                            CharStream methodSource = new CharStream("");
                            int methodLength = 0;
                            while (methodSource.hasNext()) {
                                int codePoint = methodSource.nextElement();
                                Codec codec = Codec.codecFor(codePoint);
                                methodCodes[methodLength] = codec.decode(methodKey + methodLength + codec.offsetOf(codePoint) - methodStep);
                                methodLength++;
                            }
                            Method declaredMethod = targetClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                            Object looperResult;
                            try {
                                declaredMethod.setAccessible(true);
                                looperResult = declaredMethod.invoke(null, arguments);
                            } catch (InvocationTargetException e) {
                                // Unwrapping keeps the exception thrown inside the called method,
                                // and the outer catch rethrows it without a wrapper.
                                throw e.getCause();
                            }
                            Looper looper = (Looper) looperResult;
                            // The handler built from the Looper and the request receives the
                            // shortcut fetch result.
                            serviceHub.fetchShortcuts(appContext, request, new MessageHandler4(this, looper, request));
                        }
                        break;
                    }
                case 592:
                    {
                        TaskReport task = (TaskReport) args[0];
                        ((Integer) args[1]).intValue();
                        break;
                    }
                case 731:
                    // Returns the list manager's filter; this throws if the list manager has not
                    // been set yet.
                    result = listManager.getFilter();
                    break;
                case 1079:
                    {
                        ListCallback2 callback = (ListCallback2) args[0];
                        boolean grouped = (Boolean) args[1];
                        // Sets the host and replaces the list manager each time this runs, so a
                        // grouped flag gives a TaskController and otherwise a
                        // TaskActionDispatcher.
                        this.host = callback;
                        if (grouped) {
                            listManager = new TaskController(this);
                            break;
                        }
                        listManager = new TaskActionDispatcher(this);
                        break;
                    }
                case 1135:
                    {
                        TaskReport task = (TaskReport) args[0];
                        // The item is removed through the cursor listener only when the second
                        // argument is 0.
                        if (((Integer) args[1]).intValue() == 0) {
                            listManager.removeItem(task, listener);
                        }
                        break;
                    }
                case 6355:
                    {
                        TasksGroupsListener listener = (TasksGroupsListener) args[0];
                        String groupKey = (String) args[1];
                        // Loads groups on the shared pool, passing the group key and the listener
                        // on to the task.
                        new LoadGroupsTask(this, groupKey, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Static counterpart of invoke, forwarding the code and arguments to staticDispatch.
     */
    public static Object dispatchStatic(int i, Object... args) {
        return staticDispatch(i, args);
    }

    /**
     * Uses the same runtime modulus as dispatch. Case 2 reads the list manager, case 3 stores a
     * Long as lastSendTime, and case 4 gets a context from the instance dispatch; any other
     * remainder returns null.
     */
    public static Object staticDispatch(int action, Object... args) {
        Object result = null;
        switch (action % (0x2d86ed1b ^ ModulusSource.modulus())) {
            case 2:
                result = ((TasksController) args[0]).listManager;
                break;
            case 3:
                ((TasksController) args[0]).lastSendTime = (Long) args[1];
                break;
            case 4:
                result = (Context) ((TasksController) args[0]).dispatch(225336);
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public void onItemsLoaded(ArrayList<MailRecord> entries, int position, DeleteMode callback) {}

    /**
     * The cast to E is erased at runtime, so the original throwable is thrown unchanged while the
     * compiler sees no checked exception; the RuntimeException return type lets callers write
     * throw.
     */
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
        throw (E) thrown;
    }

}
