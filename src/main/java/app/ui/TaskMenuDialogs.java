/*
 * Builds and shows two list dialogs for task screens: a sort-order chooser reached through
 * showSortMenu and dispatch, and a priority chooser in showPriorityDialog. Each label, icon and
 * title is fetched by reflection: a class name and a method name are decoded, the method is looked
 * up and invoked on the fragment's context, and the result is cast to String or Resources. Rows
 * are collected as SettingItemContents and one row is pre-checked, from stored config or from the
 * selected task. The list then goes to SettingItemDialog.showDialog together with a click listener
 * that holds the caller's MessageCallback2 and the dialog fragment.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.base.SettingItemDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Dialog 관련 작업
 *
 */
public class TaskMenuDialogs {

    public static final int MODE_NONE = 0x0;
    public static final int MODE_FIRST = 0x1;
    public static final int MODE_SECOND = 0x2;
    public static final int MODE_THIRD = 0x3;

    /**
     * sort dialog
     *
     */
    @lombok.SneakyThrows
    public static Object showSortMenu(int i, Object... args) {
        return dispatch(i, args);
    }

    public static Object dispatch(int n, Object... objects)
            throws Throwable {
        // The selector is reduced modulo a key derived from KeyProvider. Only a remainder of 3
        // builds the sort dialog; any other remainder returns null with no side effects.
        switch (n % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
            case 3:{
                // objects[0] must be a Fragment and objects[1] a MessageCallback2. Fewer arguments
                // or other types fail right here with ArrayIndexOutOfBoundsException or
                // ClassCastException.
                Fragment fragment = (Fragment)objects[0];
                MessageCallback2 listCallback = (MessageCallback2)objects[1];
                // Every reflected label lookup below is an instance call on this context, so the
                // fragment must be attached when this runs.
                Context context = fragment.getContext();
                // Rows are added in a fixed order: creation date, modified, due date, priority.
                // The checkedIndex mapping further down depends on this order.
                ArrayList<SettingItemDialog.SettingItemContents> arrayList = new ArrayList<>();
                // Key for decoding the class name below, computed from MaskProvider just before it
                // is used.
                short s = (short)(MaskProvider.nextInt() ^ 0xffffa6d4);
                int[] arrn = new int["".length()];
                CodePointReader codePointReader = new CodePointReader("");
                int n3 = 0;
                // Each code point from the reader is decoded by the codec chosen for that code
                // point and stored in arrn; n3 ends as the number of values written. Because +
                // binds tighter than ^, the key term is table[n3 % length] ^ (s + s + n3).
                while (codePointReader.hasNext()) {
                    int n4 = codePointReader.nextChar();
                    CharCodec codec = CharCodec.codecFor(n4);
                    int n5 = codec.offsetOf(n4);
                    arrn[n3] = codec.decode((KeyTable.table[n3 % KeyTable.table.length] ^ s + s + n3) + n5);
                    ++n3;
                }
                String string = new String(arrn, 0, n3);
                // The decoded text names the class used for the label lookup; a
                // ClassNotFoundException propagates out of dispatch.
                Class<?> clazz = Class.forName(string);
                // The target method takes one int and is called with the string resource id for
                // the creation-date label.
                Class[] arrclass = {int.class};
                Object[] arrobject = {R.string.task_menu_sort_creation_date};
                short s2 = (short)(SeedProvider.nextInt() ^ 0xffffcc15);
                int[] arrn2 = new int["".length()];
                CodePointReader codePointReader2 = new CodePointReader("");
                int n6 = 0;
                while (codePointReader2.hasNext()) {
                    int n7 = codePointReader2.nextChar();
                    CharCodec codec = CharCodec.codecFor(n7);
                    arrn2[n6] = codec.decode(s2 + n6 + codec.offsetOf(n7));
                    ++n6;
                }
                // The method name is decoded with a second key from SeedProvider. getMethod finds
                // public methods only, and a NoSuchMethodException propagates.
                Method method = clazz.getMethod(new String(arrn2, 0, n6), arrclass);
                Object result = null;
                try {
                    // Access checks are switched off before the call. The
                    // InvocationTargetException is unwrapped so callers see the exception the
                    // target itself threw, not the reflection wrapper.
                    method.setAccessible(true);
                    result = method.invoke(context, arrobject);
                }
                catch (InvocationTargetException invocationTargetException) {
                    throw invocationTargetException.getCause();
                }
                // The reflected result must be a String, or this cast throws ClassCastException.
                String string2 = (String)result;
                // Row type 12 is used for every row in both dialogs.
                arrayList.add(new SettingItemDialog.SettingItemContents(12, string2));
                // The flag chooses which set of label resources the three remaining rows use. Both
                // branches add exactly three rows, so the list always has four entries and indices
                // 0 to 3 stay valid for checkedIndex.
                if (MDApp.isSupportProjectTask()) {
                    short s3 = (short)(SaltProvider.nextInt() ^ 0xfffff33d);
                    short s4 = (short)(SaltProvider.nextInt() ^ 0xffff9f3b);
                    int[] arrn3 = new int["".length()];
                    CodePointReader codePointReader3 = new CodePointReader("");
                    int n8 = 0;
                    while (codePointReader3.hasNext()) {
                        int n9 = codePointReader3.nextChar();
                        CharCodec codec = CharCodec.codecFor(n9);
                        // Precedence gives (n8 * s4) ^ s3 as the key term, so the key changes with
                        // each position.
                        arrn3[n8] = codec.decode((n8 * s4 ^ s3) + codec.offsetOf(n9));
                        ++n8;
                    }
                    String string3 = new String(arrn3, 0, n8);
                    Class<?> clazz2 = Class.forName(string3);
                    Class[] arrclass2 = {int.class};
                    Object[] arrobject2 = {R.string.task_menu_sort_modified};
                    short s5 = (short)(SeedProvider.nextInt() ^ 0xffffca52);
                    short s6 = (short)(SeedProvider.nextInt() ^ 0xffff8c77);
                    int[] arrn4 = new int["".length()];
                    CodePointReader codePointReader4 = new CodePointReader("");
                    int n10 = 0;
                    while (codePointReader4.hasNext()) {
                        int n11 = codePointReader4.nextChar();
                        CharCodec codec = CharCodec.codecFor(n11);
                        // This loop subtracts the keys from the codec offset instead of adding
                        // them, so it only decodes correctly with this formula.
                        arrn4[n10] = codec.decode(codec.offsetOf(n11) - (s5 + n10) - s6);
                        ++n10;
                    }
                    Method method2 = clazz2.getMethod(new String(arrn4, 0, n10), arrclass2);
                    Object result2 = null;
                    try {
                        method2.setAccessible(true);
                        result2 = method2.invoke(context, arrobject2);
                    }
                    catch (InvocationTargetException invocationTargetException2) {
                        throw invocationTargetException2.getCause();
                    }
                    String string4 = (String)result2;
                    arrayList.add(new SettingItemDialog.SettingItemContents(12, string4));
                    // Both keys come from SlotStore and are computed right before this loop. Its
                    // key term is table entry ^ (s8 + s8 + n12 * s9).
                    short s8 = (short)(SlotStore.loadSeed32() ^ 0x114c);
                    short s9 = (short)(SlotStore.loadSeed32() ^ 0x5977);
                    int[] arrn5 = new int["".length()];
                    CodePointReader codePointReader5 = new CodePointReader("");
                    int n12 = 0;
                    while (codePointReader5.hasNext()) {
                        int n13 = codePointReader5.nextChar();
                        CharCodec codec = CharCodec.codecFor(n13);
                        int n14 = codec.offsetOf(n13);
                        arrn5[n12] = codec.decode((KeyTable.table[n12 % KeyTable.table.length] ^ s8 + s8 + n12 * s9) + n14);
                        ++n12;
                    }
                    String string5 = new String(arrn5, 0, n12);
                    Class<?> clazz3 = Class.forName(string5);
                    Class[] arrclass3 = {int.class};
                    Object[] arrobject3 = {R.string.task_menu_sort_due_date};
                    // Single key from KeySource, used doubled plus the position in the loop below.
                    short s10 = (short)(KeySource.nextInt() ^ 0x3aa8);
                    int[] arrn6 = new int["".length()];
                    CodePointReader codePointReader6 = new CodePointReader("");
                    int n15 = 0;
                    while (codePointReader6.hasNext()) {
                        int n16 = codePointReader6.nextChar();
                        CharCodec codec = CharCodec.codecFor(n16);
                        arrn6[n15] = codec.decode(s10 + s10 + n15 + codec.offsetOf(n16));
                        ++n15;
                    }
                    Method method3 = clazz3.getMethod(new String(arrn6, 0, n15), arrclass3);
                    Object result3 = null;
                    try {
                        method3.setAccessible(true);
                        result3 = method3.invoke(context, arrobject3);
                    }
                    catch (InvocationTargetException invocationTargetException3) {
                        throw invocationTargetException3.getCause();
                    }
                    String string6 = (String)result3;
                    arrayList.add(new SettingItemDialog.SettingItemContents(12, string6));
                    short s12 = (short)(SlotStore.loadSeed32() ^ 0x2b9e);
                    int[] arrn7 = new int["".length()];
                    CodePointReader codePointReader7 = new CodePointReader("");
                    int n17 = 0;
                    while (codePointReader7.hasNext()) {
                        int n18 = codePointReader7.nextChar();
                        CharCodec codec = CharCodec.codecFor(n18);
                        // The key term is three times s12 plus the position, subtracted from the
                        // codec offset.
                        arrn7[n17] = codec.decode(codec.offsetOf(n18) - (s12 + s12 + s12 + n17));
                        ++n17;
                    }
                    String string7 = new String(arrn7, 0, n17);
                    Class<?> clazz4 = Class.forName(string7);
                    Class[] arrclass4 = {int.class};
                    Object[] arrobject4 = {R.string.task_menu_sort_priority};
                    // StringDecoder decodes the method name in a single call from two keys; it
                    // plays the same role as the inline loops.
                    Method method4 = clazz4.getMethod(StringDecoder.decodeMethodName("", (short)(OffsetProvider.nextInt() ^ 0x2ade),
                            (short)(OffsetProvider.nextInt() ^ 0x7609)), arrclass4);
                    Object result4 = null;
                    try {
                        method4.setAccessible(true);
                        result4 = method4.invoke(context, arrobject4);
                    }
                    catch (InvocationTargetException invocationTargetException4) {
                        throw invocationTargetException4.getCause();
                    }
                    String string8 = (String)result4;
                    arrayList.add(new SettingItemDialog.SettingItemContents(12, string8));
                }
                else {
                    // This branch fills the rows from the _v7 label resources, in the same
                    // modified, due date, priority order.
                    Class<?> clazz7 = Class.forName(StringDecoder.decodeClassName("",
                            (short)(KeySource.nextInt() ^ 0x548f), (short)(KeySource.nextInt() ^ 0x34e9)));
                    Class[] arrclass7 = {int.class};
                    Object[] arrobject7 = {R.string.task_menu_sort_modified_v7};
                    Method method7 = clazz7.getMethod(TextDecoder.decode("",
                            (short)(SeedProvider.nextInt() ^ 0xfffff795), (short)(SeedProvider.nextInt() ^ 0xffffbce8)), arrclass7);
                    Object result7 = null;
                    try {
                        method7.setAccessible(true);
                        result7 = method7.invoke(context, arrobject7);
                    }
                    catch (InvocationTargetException invocationTargetException7) {
                        throw invocationTargetException7.getCause();
                    }
                    String string14 = (String)result7;
                    arrayList.add(new SettingItemDialog.SettingItemContents(12, string14));
                    short s17 = (short)(OffsetProvider.nextInt() ^ 0x48ee);
                    short s18 = (short)(OffsetProvider.nextInt() ^ 0x5e2d);
                    int[] arrn8 = new int["".length()];
                    CodePointReader codePointReader8 = new CodePointReader("");
                    int n24 = 0;
                    while (codePointReader8.hasNext()) {
                        int n25 = codePointReader8.nextChar();
                        CharCodec codec = CharCodec.codecFor(n25);
                        arrn8[n24] = codec.decode(s17 + n24 + codec.offsetOf(n25) + s18);
                        ++n24;
                    }
                    String string15 = new String(arrn8, 0, n24);
                    Class<?> clazz8 = Class.forName(string15);
                    Class[] arrclass8 = {int.class};
                    Object[] arrobject8 = {R.string.task_menu_sort_due_date_v7};
                    // NameDecoder takes a single key; the lookup and the invoke then follow the
                    // same pattern as above.
                    Method method8 = clazz8.getMethod(NameDecoder.decode("", (short)(SeedProvider.nextInt() ^ 0xffffebbe)), arrclass8);
                    Object result8 = null;
                    try {
                        method8.setAccessible(true);
                        result8 = method8.invoke(context, arrobject8);
                    }
                    catch (InvocationTargetException invocationTargetException8) {
                        throw invocationTargetException8.getCause();
                    }
                    String string16 = (String)result8;
                    arrayList.add(new SettingItemDialog.SettingItemContents(12, string16));
                    short s19 = (short)(SeedProvider.nextInt() ^ 0xffff94f6);
                    int[] arrn9 = new int["".length()];
                    CodePointReader codePointReader9 = new CodePointReader("");
                    int n27 = 0;
                    while (codePointReader9.hasNext()) {
                        int n28 = codePointReader9.nextChar();
                        CharCodec codec = CharCodec.codecFor(n28);
                        // The key term is s19 XOR the position, added to the codec offset.
                        arrn9[n27] = codec.decode((s19 ^ n27) + codec.offsetOf(n28));
                        ++n27;
                    }
                    String string17 = new String(arrn9, 0, n27);
                    Class<?> clazz9 = Class.forName(string17);
                    Class[] arrclass9 = {int.class};
                    Object[] arrobject9 = {R.string.task_menu_sort_priority_v7};
                    Method method9 = clazz9.getMethod(KeyTable.decode("", (short)(SaltProvider.nextInt() ^ 0xfffff2d2)), arrclass9);
                    Object result9 = null;
                    try {
                        method9.setAccessible(true);
                        result9 = method9.invoke(context, arrobject9);
                    }
                    catch (InvocationTargetException invocationTargetException9) {
                        throw invocationTargetException9.getCause();
                    }
                    String string18 = (String)result9;
                    arrayList.add(new SettingItemDialog.SettingItemContents(12, string18));
                }
                // The stored sort preference is read from the IConfigApp singleton under a decoded
                // key name.
                IConfigApp configApp = IConfigApp.getInstance();
                short s20 = (short)(SlotStore.loadSeed32() ^ 0x38ce);
                int[] arrn10 = new int["".length()];
                CodePointReader codePointReader10 = new CodePointReader("");
                int n30 = 0;
                while (codePointReader10.hasNext()) {
                    int n31 = codePointReader10.nextChar();
                    CharCodec codec = CharCodec.codecFor(n31);
                    arrn10[n30] = codec.decode(codec.offsetOf(n31) - (s20 + s20 + n30));
                    ++n30;
                }
                int n33 = configApp.getInt(new String(arrn10, 0, n30));
                // stored sort value -> list position
                int checkedIndex;
                // Maps the stored value to a row. Stored 1 gives row 1 (modified), 3 gives row 3
                // (priority), 4 gives row 0 (creation date), and any other value, including 0 or
                // 2, gives row 2 (due date).
                if (n33 != 1) {
                    checkedIndex = 3;
                    if (n33 != 3) {
                        checkedIndex = n33 != 4 ? 2 : 0;
                    }
                } else {
                    checkedIndex = 1;
                }
                // Marks the stored choice as the checked row before the adapter is built.
                arrayList.get(checkedIndex).setChecked2(true);
                SettingItemDialog.ListDialogAdapter listDialogAdapter = new SettingItemDialog.ListDialogAdapter(context, arrayList);
                // The dialog fragment is created before the listener because the listener is
                // constructed with it and with the caller's callback.
                AlertDialogFragment alertDialogFragment = SettingItemDialog.newDialog(DialogType.LIST, DialogStyle.DEFAULT);
                ListItemClickListener4 sortItemClickListener = new ListItemClickListener4(listCallback, alertDialogFragment);
                Context context2 = fragment.getContext();
                // The dialog is hosted by the fragment's own FragmentManager.
                FragmentManager fragmentManager = fragment.getFragmentManager();
                Class<?> clazz11 = Class.forName(LabelDecoder.decode("",
                        (short)(KeySource.nextInt() ^ 0x71eb), (short)(KeySource.nextInt() ^ 0x19c3)));
                Class[] arrclass11 = {int.class};
                // The dialog title comes from R.string.task_menu_sort through the same reflective
                // lookup.
                Object[] arrobject11 = {R.string.task_menu_sort};
                Method method11 = clazz11.getMethod(SymbolDecoder.decodeMethodName("", (short)(KeySource.nextInt() ^ 0x399a)), arrclass11);
                Object result11 = null;
                try {
                    method11.setAccessible(true);
                    result11 = method11.invoke(context, arrobject11);
                }
                catch (InvocationTargetException invocationTargetException11) {
                    throw invocationTargetException11.getCause();
                }
                String string22 = (String)result11;
                // Shows the list with the title and nulls for the two middle arguments. dispatch
                // returns null on every path, so callers get no value back.
                SettingItemDialog.showDialog(context2, fragmentManager, alertDialogFragment, string22, null, null, listDialogAdapter, sortItemClickListener);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * 우선순위 필터 다이어로그
     *
     * @param f
     * @param selectedList
     */
    public static void showPriorityDialog(Fragment f, ArrayList<TaskReport> selectedList, MessageCallback2 listCallback) throws Throwable {
        /* Context */
        Context context = f.getContext();

        /* Dialog 아이템 */
        ArrayList<SettingItemDialog.SettingItemContents> listItem = new ArrayList<>();
        // Two keys from KeyProvider for decoding the class name of the low-priority label lookup;
        // + binds first, so the key term is (n * s2) ^ s.
        short s = (short)(KeyProvider.initCachedValue() ^ 0xffffd06e);
        short s2 = (short)(KeyProvider.initCachedValue() ^ 0xffffff8b);
        int[] arrn = new int["".length()];
        CodePointReader codePointReader = new CodePointReader("");
        int n = 0;
        while (codePointReader.hasNext()) {
            int n2 = codePointReader.nextChar();
            CharCodec codec = CharCodec.codecFor(n2);
            arrn[n] = codec.decode((n * s2 ^ s) + codec.offsetOf(n2));
            n++;
        }
        // Labels are kept by index: 0 low, 1 middle, 2 high. These indices match the icon array
        // and the preselection values below.
        String[] arrstring = new String[3];
        String string = new String(arrn, 0, n);
        Class<?> clazz = Class.forName(string);
        Class[] arrclass = {int.class};
        Object[] arrobject = {R.string.filter_task_low};
        // TokenDecoder supplies the method name; the int-taking method is invoked on the context
        // with the low-priority label id.
        Method method = clazz.getMethod(TokenDecoder.decode("", (short)(OffsetProvider.nextInt() ^ 0x1f0b), (short)(OffsetProvider.nextInt() ^ 0x14a4)), arrclass);
        Object result = null;
        try {
            method.setAccessible(true);
            result = method.invoke(context, arrobject);
        }
        catch (InvocationTargetException invocationTargetException) {
            throw invocationTargetException.getCause();
        }
        arrstring[0] = (String)result;
        // SymbolDecoder decodes the class name and WordDecoder decodes the method name for the
        // middle label; the call pattern is the same as for the low label.
        Class<?> clazz2 = Class.forName(SymbolDecoder.decodeClassName("",
                (short)(SeedProvider.nextInt() ^ 0xffff95b4), (short)(SeedProvider.nextInt() ^ 0xffffed3c)));
        Class[] arrclass2 = {int.class};
        Object[] arrobject2 = {R.string.filter_task_middle};
        Method method2 = clazz2.getMethod(WordDecoder.decode("", (short)(SaltProvider.nextInt() ^ 0xfffff58c)), arrclass2);
        Object result2 = null;
        try {
            method2.setAccessible(true);
            result2 = method2.invoke(context, arrobject2);
        }
        catch (InvocationTargetException invocationTargetException2) {
            throw invocationTargetException2.getCause();
        }
        arrstring[1] = (String)result2;
        // PhraseDecoder decodes the class name from a single key, and StringDecoder decodes the
        // method name for the high label.
        Class<?> clazz7 = Class.forName(PhraseDecoder.decodeClassName("",
                (short)(KeySource.nextInt() ^ 0x4556)));
        Class[] arrclass7 = {int.class};
        Object[] arrobject7 = {R.string.filter_task_high};
        Method method7 = clazz7.getMethod(StringDecoder.decodeMethodName("", (short)(OffsetProvider.nextInt() ^ 0x6771), (short)(OffsetProvider.nextInt() ^ 0x7a73)),
                arrclass7);
        Object result7 = null;
        try {
            method7.setAccessible(true);
            result7 = method7.invoke(context, arrobject7);
        }
        catch (InvocationTargetException invocationTargetException7) {
            throw invocationTargetException7.getCause();
        }
        arrstring[2] = (String)result7;
        short s7 = (short)(SeedProvider.nextInt() ^ 0xffffab79);
        short s8 = (short)(SeedProvider.nextInt() ^ 0xffffa13f);
        int[] arrn5 = new int["".length()];
        CodePointReader codePointReader5 = new CodePointReader("");
        int n14 = 0;
        while (codePointReader5.hasNext()) {
            int n15 = codePointReader5.nextChar();
            CharCodec codec = CharCodec.codecFor(n15);
            arrn5[n14] = codec.decode(codec.offsetOf(n15) - (s7 + n14) + s8);
            ++n14;
        }
        String string5 = new String(arrn5, 0, n14);
        Class<?> clazz3 = Class.forName(string5);
        // This lookup takes no parameters. It is invoked on the context, and its result must be a
        // Resources instance, which then supplies the low-priority icon.
        Class[] arrclass3 = new Class[0];
        Object[] arrobject3 = new Object[0];
        short s9 = (short)(KeyProvider.initCachedValue() ^ 0xffffd4d7);
        short s10 = (short)(KeyProvider.initCachedValue() ^ 0xfffff253);
        int[] arrn6 = new int["".length()];
        CodePointReader codePointReader6 = new CodePointReader("");
        int n17 = 0;
        while (codePointReader6.hasNext()) {
            int n18 = codePointReader6.nextChar();
            CharCodec codec = CharCodec.codecFor(n18);
            arrn6[n17] = codec.decode(s9 + n17 + codec.offsetOf(n18) - s10);
            ++n17;
        }
        String string6 = new String(arrn6, 0, n17);
        Method method3 = clazz3.getMethod(string6, arrclass3);
        Object result3 = null;
        try {
            method3.setAccessible(true);
            result3 = method3.invoke(context, arrobject3);
        }
        catch (InvocationTargetException invocationTargetException3) {
            throw invocationTargetException3.getCause();
        }
        Drawable drawable = ((Resources)result3).getDrawable(R.drawable.task_ic_priority_low);

        // The same zero-argument lookup is repeated for each icon. Each repetition uses a
        // different decoder and key, but the result is still cast to Resources.
        Class<?> clazz4 = Class.forName(CharDecoder.decode("",
                (short)(ShiftProvider.nextInt() ^ 0x56cc), (short)(ShiftProvider.nextInt() ^ 0x5a8f)));
        Class[] arrclass4 = new Class[0];
        Object[] arrobject4 = new Object[0];
        Method method4 = clazz4.getMethod(NameDecoder.decode("", (short)(KeyProvider.initCachedValue() ^ 0xffffa93e)), arrclass4);
        Object result4 = null;
        try {
            method4.setAccessible(true);
            result4 = method4.invoke(context, arrobject4);
        }
        catch (InvocationTargetException invocationTargetException4) {
            throw invocationTargetException4.getCause();
        }
        Drawable drawable2 = ((Resources)result4).getDrawable(R.drawable.task_ic_priority_medium);
        short s14 = (short)(OffsetProvider.nextInt() ^ 0x5467);
        int[] arrn9 = new int["".length()];
        CodePointReader codePointReader9 = new CodePointReader("");
        int n26 = 0;
        while (codePointReader9.hasNext()) {
            int n27 = codePointReader9.nextChar();
            CharCodec codec = CharCodec.codecFor(n27);
            arrn9[n26] = codec.decode((s14 ^ n26) + codec.offsetOf(n27));
            ++n26;
        }
        String string9 = new String(arrn9, 0, n26);
        Class<?> clazz5 = Class.forName(string9);
        Class[] arrclass5 = new Class[0];
        Object[] arrobject5 = new Object[0];
        short s15 = (short)(SaltProvider.nextInt() ^ 0xffffb553);
        int[] arrn10 = new int["".length()];
        CodePointReader codePointReader10 = new CodePointReader("");
        int n29 = 0;
        while (codePointReader10.hasNext()) {
            int n30 = codePointReader10.nextChar();
            CharCodec codec = CharCodec.codecFor(n30);
            // The key s15 plus the position is subtracted from the codec offset to give the method
            // name for the high-icon lookup.
            arrn10[n29] = codec.decode(codec.offsetOf(n30) - (s15 + n29));
            ++n29;
        }
        String string10 = new String(arrn10, 0, n29);
        Method method5 = clazz5.getMethod(string10, arrclass5);
        Object result5 = null;
        try {
            method5.setAccessible(true);
            result5 = method5.invoke(context, arrobject5);
        }
        catch (InvocationTargetException invocationTargetException5) {
            throw invocationTargetException5.getCause();
        }
        Drawable drawable3 = ((Resources)result5).getDrawable(R.drawable.task_ic_priority_high);
        // Icons are paired with labels by index, so row i gets arrstring[i] and arrdrawable[i].
        final Drawable[] arrdrawable = new Drawable[3];
        // Row 0 is the default checked row when a single task's value matches neither comparison
        // branch.
        int n33 = 0;
        arrdrawable[0] = drawable;
        arrdrawable[1] = drawable2;
        arrdrawable[2] = drawable3;
        // Builds exactly three rows, each with type 12, a label and an icon.
        for (int n32 = 0; n32 < 3; n32++) {
            SettingItemDialog.SettingItemContents settingItemContents = new SettingItemDialog.SettingItemContents(12, arrstring[n32]);
            settingItemContents.setIcon(arrdrawable[n32]);
            listItem.add(settingItemContents);
        }
        // A row is pre-checked only when exactly one task is selected. With a null list, an empty
        // list or several tasks, no row is checked.
        if (selectedList != null && selectedList.size() == 1) {
            TaskReport taskItem = selectedList.get(0);
            if (taskItem != null) {
                // Reads a String value from the task through its invoke selector; it is compared
                // against two decoded values below.
                String string11 = (String)taskItem.invoke(386318);
                // A match with the first decoded value checks row 2 (high). A value that differs
                // from the second decoded value checks row 1 (middle). A match with the second
                // value leaves n33 at 0 (low).
                if (PhraseDecoder.decodeValue("", (short)(KeyProvider.initCachedValue() ^ 0xfffff343)).equals(string11)) {
                    n33 = 2;
                } else if (!LabelDecoder.decode("", (short)(KeyProvider.initCachedValue() ^ 0xffff917e), (short)(KeyProvider.initCachedValue() ^ 0xffff98ff)).equals(string11)) {
                    n33 = 1;
                }
            } else {
                n33 = -1;
            }
            listItem.get(n33).setChecked2(true);
        }
        SettingItemDialog.ListDialogAdapter listDialogAdapter = new SettingItemDialog.ListDialogAdapter(context, listItem);
        AlertDialogFragment alertDialogFragment = SettingItemDialog.newDialog(DialogType.LIST, DialogStyle.DEFAULT);
        // Clicks on the priority list go to ListDialogClickListener, built from the caller's
        // callback and the dialog fragment.
        ListDialogClickListener listDialogClickListener = new ListDialogClickListener(listCallback, alertDialogFragment);
        FragmentManager fragmentManager = f.getFragmentManager();
        // Key from SlotStore for decoding the title class name; the loop adds three times s20 plus
        // the position.
        short s20 = (short)(SlotStore.loadSeed32() ^ 0x7261);
        int[] arrn13 = new int["".length()];
        CodePointReader codePointReader13 = new CodePointReader("");
        int n40 = 0;
        while (codePointReader13.hasNext()) {
            int n41 = codePointReader13.nextChar();
            CharCodec codec = CharCodec.codecFor(n41);
            arrn13[n40] = codec.decode(s20 + s20 + s20 + n40 + codec.offsetOf(n41));
            ++n40;
        }
        String string12 = new String(arrn13, 0, n40);
        Class<?> clazz6 = Class.forName(string12);
        Class[] arrclass6 = {int.class};
        Object[] arrobject6 = {R.string.task_edit_priority};
        short s22 = (short)(SaltProvider.nextInt() ^ 0xffff826f);
        int[] arrn14 = new int["".length()];
        CodePointReader codePointReader14 = new CodePointReader("");
        int n43 = 0;
        while (codePointReader14.hasNext()) {
            int n44 = codePointReader14.nextChar();
            CharCodec codec = CharCodec.codecFor(n44);
            // The KeyTable entry is picked by position modulo the table length and XORed with (s22
            // + n43). The result is subtracted from the codec offset.
            arrn14[n43] = codec.decode(codec.offsetOf(n44) - (KeyTable.table[n43 % KeyTable.table.length] ^ s22 + n43));
            ++n43;
        }
        String string13 = new String(arrn14, 0, n43);
        Method method6 = clazz6.getMethod(string13, arrclass6);
        Object result6 = null;
        try {
            method6.setAccessible(true);
            result6 = method6.invoke(context, arrobject6);
        }
        catch (InvocationTargetException invocationTargetException6) {
            throw invocationTargetException6.getCause();
        }
        // Shows the priority list with its title resolved from R.string.task_edit_priority and
        // passes nulls for the two middle arguments.
        SettingItemDialog.showDialog(context, fragmentManager, alertDialogFragment, (String)result6, null, null, listDialogAdapter, listDialogClickListener);
    }
}
