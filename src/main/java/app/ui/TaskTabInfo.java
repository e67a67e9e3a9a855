/*
 * Describes one task tab and builds its TaskFilterFragment when asked. The tab is created from
 * either a TaskGroupData source or a TasksGroupInfo. The mode and MDApp.isSupportProjectTask()
 * together decide which of the two is read. createFragment sends a fixed code to buildFragment,
 * which picks its case by the code's remainder modulo a seed-derived value. That case fills an
 * argument Bundle with the group id, group title, a filter type, the tab position and the mode,
 * plus, for mode 2, a group name and request flags. Reflection resolves the class and method used
 * to fetch the resource strings that the title is compared against.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.tasks.TasksGroupInfo;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.TabInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class TaskTabInfo extends TabInfo {

    /**
     * The first constructor sets source and the second sets groupInfo. buildFragment reads one or
     * the other depending on mode and project task support, so the matching one must be non-null.
     */
    public TaskGroupData source;
    public TasksGroupInfo groupInfo;
    public String groupName;
    /**
     * Mode 2 takes its own path for the group id, title and filter type, and is the only mode that
     * can add the group name and request flags.
     */
    public int mode;
    public int requestFlags;

    public Object dispatch(int i, Object... objArr) {
        return buildFragment(i, objArr);
    }

    @Override
    public Fragment createFragment() {
        return (Fragment) buildFragment(373405);
    }

    public TaskTabInfo(int i, TaskGroupData fragmentData) {
        super(i);
        this.source = fragmentData;
        // The title comes from the source's dispatch, so the source must return a String for that
        // code.
        this.title = (String) this.source.dispatch(77266);
    }

    public TaskTabInfo(int i, TasksGroupInfo tasksGroupInfo) {
        super(i);
        this.groupInfo = tasksGroupInfo;
        this.title = this.groupInfo.getGroupName();
    }

    private Object buildFragment(int i, Object... objArr) {
        try {
            Object obj;
            switch (i % (0x2d86ed1b ^ SeedSource.get())) {
                case 3:
                    TaskGroupData fragmentData = this.source;
                    // Returns a String from the source, or an empty string when no source is set.
                    if (fragmentData != null) {
                        obj = (String) fragmentData.dispatch(399165);
                    } else {
                        obj = "";
                    }
                    return obj;
                case 1:
                    Bundle bundle = new Bundle();
                    // The fragment is created first and returned at the end. Its arguments are
                    // attached only once the bundle is complete.
                    TaskFilterFragment fragment = new TaskFilterFragment(new TasksController(), this.mode);
                    obj = fragment;
                    // filterType starts at 131072 and the branches below may lower it to 0 or 1.
                    // selectedFilterType starts at 0 and takes filterType only when the title
                    // checks allow it.
                    int filterType = 131072;
                    int selectedFilterType = 0;
                    String groupId;
                    String groupTitle;
                    // In mode 2 with project tasks, the source supplies id and title, and
                    // filterType drops to 0 for an empty id or one equal to a decoded constant.
                    // Without project tasks, groupInfo supplies them, and filterType is 1 for a
                    // non-empty id, otherwise 0.
                    if (this.mode == 2) {
                        if (MDApp.isSupportProjectTask()) {
                            groupId = (String) this.source.dispatch(560115);
                            groupTitle = (String) this.source.dispatch(360538);
                            if (TextUtils.isEmpty(groupId) || Connection.decode("", (short) (MersenneRandom.nextInt() ^ 0x49cf)).equals(groupId)) {
                                filterType = 0;
                            }
                        } else {
                            groupId = this.groupInfo.getGroupId();
                            groupTitle = this.groupInfo.getGroupName();
                            if (!TextUtils.isEmpty(groupId)) {
                                filterType = 1;
                            } else {
                                filterType = 0;
                            }
                        }
                    } else if (MDApp.isSupportProjectTask()) {
                        groupId = (String) this.source.dispatch(244653);
                        groupTitle = (String) this.source.dispatch(218902);
                        ArrayList<TasksGroupInfo> groups = this.source.getGroups();
                        bundle.putParcelableArrayList(ObfuscatedStrings3.decodeWithMask("", (short) (SplitMixGenerator.nextInt() ^ 0xffffaa97)), groups);
                    } else {
                        groupId = this.groupInfo.getGroupId();
                        groupTitle = this.groupInfo.getGroupName();
                        filterType = 1;
                    }
                    bundle.putString(KeyTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffc4a9)), groupId);
                    bundle.putString(ObfuscatedStrings3.decodeWithAdjust("", (short) (MersenneRandom.nextInt() ^ 0x121f)), groupTitle);
                    // Outside mode 2, the filter type is kept only when groupTitle differs from
                    // both strings fetched for R.string.drawer_task_group_all and
                    // R.string.my_task. For example, a title equal to the first string leaves
                    // selectedFilterType at 0. Mode 2 keeps it unconditionally.
                    if (this.mode != 2) {
                        // Compares the title against two resource strings looked up reflectively on the app context
                        Context appContext = MDApp.getAppContext();
                        short seed = (short) (SlotStore.loadSeed32() ^ 0x2ca3);
                        short step = (short) (SlotStore.loadSeed32() ^ 0x489d);
                        int[] codes = new int["".length()];
                        CodeIterator iterator = new CodeIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int c = iterator.next();
                            CharCodec codec = CharCodec.forChar(c);
                            // Each code point is shifted back by the index times step, XORed with
                            // seed, to build the class name. The found method is then called on
                            // the app context with the resource id.
                            codes[length] = codec.fromCode(codec.toCode(c) - (length * step ^ seed));
                            length++;
                        }
                        Class<?> allClass = Class.forName(new String(codes, 0, length));
                        Class[] allParams = {int.class};
                        Object[] allArgs = {R.string.drawer_task_group_all};
                        Method allMethod = allClass.getMethod(CryptoUtils.decodeStringA("", (short) (RandomSource3.nextInt3() ^ 0x5e68)), allParams);
                        Object allTitle;
                        try {
                            allMethod.setAccessible(true);
                            allTitle = allMethod.invoke(appContext, allArgs);
                        } catch (InvocationTargetException e) {
                            // Throws the invoked method's own exception instead of the reflective
                            // wrapper.
                            throw e.getCause();
                        }
                        // The cast assumes the reflected call returns a String. If groupTitle is
                        // null, equals returns false and the check continues.
                        if (!((String) allTitle).equals(groupTitle)) {
                            Context myTaskContext = MDApp.getAppContext();
                            short mask = (short) (RandomSource2.nextInt2() ^ 0xffffad93);
                            int[] maskedCodes = new int["".length()];
                            CodeIterator maskedIterator = new CodeIterator("");
                            int maskedLength = 0;
                            while (maskedIterator.hasNext()) {
                                int c = maskedIterator.next();
                                CharCodec codec = CharCodec.forChar(c);
                                // Here the shift mixes KeyTable.TABLE, cycled by index, with the
                                // mask plus the index.
                                maskedCodes[maskedLength] = codec.fromCode(codec.toCode(c) - (KeyTable.TABLE[maskedLength % KeyTable.TABLE.length] ^ mask + maskedLength));
                                maskedLength++;
                            }
                            Class<?> myTaskClass = Class.forName(new String(maskedCodes, 0, maskedLength));
                            Class[] myTaskParams = {int.class};
                            Object[] myTaskArgs = {R.string.my_task};
                            Method myTaskMethod = myTaskClass.getMethod(EncodedStrings.decode("", (short) (SeedSource.get() ^ 0xfffff88a)),
                                    myTaskParams);
                            Object myTaskTitle;
                            try {
                                myTaskMethod.setAccessible(true);
                                myTaskTitle = myTaskMethod.invoke(myTaskContext, myTaskArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            if (!((String) myTaskTitle).equals(groupTitle)) {
                                selectedFilterType = filterType;
                            }
                        }
                    } else {
                        selectedFilterType = filterType;
                    }
                    // Stores 0 unless the checks above copied filterType.
                    bundle.putInt(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0x5260)), selectedFilterType);
                    short seed = (short) (RandomSource3.nextInt3() ^ 0x3a5c);
                    short step = (short) (RandomSource3.nextInt3() ^ 0x7b36);
                    int[] codes = new int["".length()];
                    CodeIterator iterator = new CodeIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int c = iterator.next();
                        CharCodec codec = CharCodec.forChar(c);
                        // Unlike the other loops, this one adds the index-derived amount instead
                        // of subtracting it.
                        codes[length] = codec.fromCode((length * step ^ seed) + codec.toCode(c));
                        length++;
                    }
                    // The tab position is inherited from TabInfo.
                    bundle.putInt(new String(codes, 0, length), this.position);
                    short mask = (short) (MersenneRandom.nextInt() ^ 0x16a4);
                    short shift = (short) (MersenneRandom.nextInt() ^ 0x67a9);
                    int[] maskedCodes = new int["".length()];
                    CodeIterator maskedIterator = new CodeIterator("");
                    int maskedLength = 0;
                    while (maskedIterator.hasNext()) {
                        int c = maskedIterator.next();
                        CharCodec codec = CharCodec.forChar(c);
                        maskedCodes[maskedLength] = codec.fromCode(codec.toCode(c) - (mask + maskedLength) - shift);
                        maskedLength++;
                    }
                    bundle.putInt(new String(maskedCodes, 0, maskedLength), this.mode);
                    // The group name and request flags are added only in mode 2 with a non-empty
                    // groupName, so the fragment may receive neither.
                    if (this.mode == 2 && !TextUtils.isEmpty(this.groupName)) {
                        bundle.putString(CryptoUtils.decodeStringB("", (short) (SlotStore.loadSeed32() ^ 0x3518),
                                (short) (SlotStore.loadSeed32() ^ 0x54ff)), this.groupName);
                        short key = (short) (MersenneRandom.nextInt() ^ 0x4f55);
                        int[] keyedCodes = new int["".length()];
                        CodeIterator keyedIterator = new CodeIterator("");
                        int keyedLength = 0;
                        while (keyedIterator.hasNext()) {
                            int c = keyedIterator.next();
                            CharCodec codec = CharCodec.forChar(c);
                            keyedCodes[keyedLength] = codec.fromCode(key + key + keyedLength + codec.toCode(c));
                            keyedLength++;
                        }
                        bundle.putInt(new String(keyedCodes, 0, keyedLength), this.requestFlags);
                    }
                    // The arguments are set before the fragment is returned, so they are in place
                    // before it is attached.
                    fragment.setArguments(bundle);
                    break;
                default:
                    return null;
            }
            return obj;
        } catch (Throwable th) {
            // Any throwable, including checked ones from Class.forName and getMethod, leaves
            // unwrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler accept a checked throwable. The RuntimeException
        // return type exists only so callers can write throw rethrow(th).
        throw (T) thrown;
    }
}
