/*
 * Manages the email send-delay setting. It reads the stored delay from AppSettings, builds
 * labelled choices from a resource array, shows them in a list dialog and writes a chosen position
 * back. Nearly all state is static, so the hosting fragment, callback, cached delay and labels are
 * shared by every instance, and the last newInstance call wins. The expected order is newInstance
 * to bind the fragment and callback, then reload before anything reads labels or the selection. In
 * list positions, 0 means off and n means delayValues[n - 1].
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.base.SettingItemDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Builds the list of email delay options and applies the chosen one.
 */
public class DelaySettingHelper {
    public static MenuNode callback; // receives the updated delay summary
    /**
     * After the settings are read it is kept within 1 to 30, with 3 as the fallback.
     */
    public static int currentDelay = -1; // cached delay value
    /**
     * Filled from the email_delay_times integer array on each reload; delayLabels uses the same
     * indices.
     */
    public static int[] delayValues; // numeric values
    public static String[] delayLabels; // formatted labels
    /**
     * The only instance field besides static state; it mirrors the enabled flag and decides
     * whether the reported row is 0 (off) or a delay row.
     */
    public boolean hasSelection = false;
    /**
     * Index into delayValues, or -1 when nothing has matched. The label-building case only sets it
     * while it is still negative, so an earlier match is kept across reloads.
     */
    public static int selectedIndex = -1;
    public static Fragment fragment; // hosting fragment

    /**
     * Returns the labels from the last rebuild, or null if none has run yet.
     */
    public String[] getDelayLabels() {
        return (String[]) handle(0x88BEB);
    }

    public int getSelectedIndex() {
        return (Integer) handle(0x4E96E);
    }

    /**
     * Row 0 is the off label, fetched by reflectively calling a Context method with the
     * setting_delay_off resource id. Rows 1 to n follow the delay labels in order, so row k
     * matches delayValues[k - 1]. If the labels were never built, getDelayLabels returns null and
     * the length read throws NullPointerException.
     */
    public ArrayList<SettingItemDialog.SettingItemContents> buildContents() throws Throwable {
        ArrayList<SettingItemDialog.SettingItemContents> contents = new ArrayList<>();
        Context context = fragment.getContext();
        // The class to call on is named by a string decoded at run time.
        Class<?> contextClass = Class.forName(ObfuscatedStrings.decodeWithGuard("", (short) (RandomSource2.nextInt2() ^ 0xffffc383)));
        Class[] paramTypes = {int.class};
        Object[] invokeArgs = {R.string.setting_delay_off};
        // decode string
        short key = (short) (SlotStore.loadSeed32() ^ 0x4c14);
        int[] codes = new int["".length()];
        TextScanner scanner = new TextScanner("");
        int length = 0;
        // Each code point is shifted through GlyphMapper by the key XOR its position, building the
        // method name one character at a time.
        while (scanner.hasNext()) {
            int codePoint = scanner.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            codes[length] = mapper.fromIndex((key ^ length) + mapper.toIndex(codePoint));
            length++;
        }
        // Looks up a public method that takes a single int, the resource id below.
        Method method = contextClass.getMethod(new String(codes, 0, length), paramTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(context, invokeArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        String off = (String) result;
        // Every row is created with type 12; only the text differs between rows.
        contents.add(new SettingItemDialog.SettingItemContents(12, off));
        String[] delayTexts = getDelayLabels();
        for(int i = 0; i < delayTexts.length; ++i) {
            contents.add(new SettingItemDialog.SettingItemContents(12, delayTexts[i]));
        }

        return contents;
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    public void reload() {
        this.handle(0x7A998);
    }

    public void setDelay(int arg) {
        this.handle(0x2F279, arg);
    }

    /**
     * Static factory chosen by action code. It stores the fragment and callback in the shared
     * static fields and returns a new helper. Any other remainder returns null and leaves the
     * statics untouched.
     */
    public static Object newInstance(int action, Object... args) {
        // select the action by its code
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 10: {
                Fragment hostFragment = (Fragment) args[0];
                MenuNode delayCallback = (MenuNode) args[1];
                DelaySettingHelper helper = new DelaySettingHelper();
                DelaySettingHelper.fragment = hostFragment;
                DelaySettingHelper.callback = delayCallback;
                return helper;
            }
        }
        return null;
    }

    /**
     * All cases run inside one try block. A checked exception from reflection or from an invoked
     * method leaves through sneakyThrow as the same object, without wrapping.
     */
    private Object handle(int action, Object... args) {
        try {
            // select the action by its code
            switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1: {
                    return delayLabels;
                }
                case 2: {
                    // With delay enabled and selectedIndex 2 this returns row 3. If selectedIndex
                    // is still -1, it returns 0, the same row as off.
                    return hasSelection ? selectedIndex + 1 : 0;
                }
                case 4: {
                    this.handle(0x909B1);
                    // The values are reread from resources on every rebuild, and the labels array
                    // is replaced rather than reused.
                    delayValues = fragment.getResources().getIntArray(R.array.email_delay_times);
                    delayLabels = new String[DelaySettingHelper.delayValues.length];
                    for(int i = 0; i < DelaySettingHelper.delayValues.length; ++i) {
                        // Each label formats one value with setting_delay_second. For example,
                        // values {3, 5, 10} give three labels, and with currentDelay 5
                        // selectedIndex becomes 1 if it was still -1.
                        String secondFmt = fragment.getResources().getString(R.string.setting_delay_second, new Object[]{DelaySettingHelper.delayValues[i]});
                        DelaySettingHelper.delayLabels[i] = secondFmt;
                        if(selectedIndex < 0 && delayValues[i] == currentDelay) {
                            selectedIndex = i;
                        }
                    }
                    return null;
                }
                case 5: {
                    // args[0] is the list position: 0 or below turns delay off, and a positive k
                    // enables it. A k above the number of values throws
                    // ArrayIndexOutOfBoundsException.
                    int selIdx = (int) (Integer) args[0];
                    if(selIdx > 0) {
                        AppSettings.getInstance().setDelayEnabled(true);
                        DelaySettingHelper.selectedIndex = selIdx - 1;
                        // For example, k = 2 with values {3, 5, 10} sets selectedIndex 1 and
                        // stores 5 seconds.
                        currentDelay = delayValues[DelaySettingHelper.selectedIndex];
                        AppSettings.getInstance().setDelaySeconds(currentDelay);
                        MenuNode target = callback;
                        // The callback summary is built from four pieces in order: the
                        // setting_delay_on text, a decoded middle part, the seconds formatted with
                        // setting_delay_second and a decoded suffix.
                        StringBuilder onLabel = new StringBuilder();
                        Context onCtx = fragment.getContext();
                        // decode string
                        short onKey = (short) (RandomSource3.nextInt3() ^ 0x3a26);
                        int[] onCodes = new int["".length()];
                        TextScanner onScanner = new TextScanner("");
                        int onLength = 0;
                        while (onScanner.hasNext()) {
                            int codePoint = onScanner.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            onCodes[onLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (onKey + onLength));
                            onLength++;
                        }
                        String onRes = new String(onCodes, 0, onLength);
                        Class<?> onClass = Class.forName(onRes);
                        Class[] onTypes = {int.class};
                        Object[] onArgs = {R.string.setting_delay_on};
                        Method onMethod = onClass.getMethod(ObfuscatedStrings2.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xffffea33)), onTypes);
                        Object onMeth;
                        try {
                            onMethod.setAccessible(true);
                            onMeth = onMethod.invoke(onCtx, onArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        StringBuilder labelBuilder = onLabel.append((String) onMeth);
                        // decode string
                        short middleKey = (short) (SlotStore.loadSeed32() ^ 0x345d);
                        short middleStep = (short) (SlotStore.loadSeed32() ^ 0x6bfc);
                        int[] middleCodes = new int["".length()];
                        TextScanner middleScanner = new TextScanner("");
                        int middleLength = 0;
                        while (middleScanner.hasNext()) {
                            int codePoint = middleScanner.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            middleCodes[middleLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (middleLength * middleStep ^ middleKey));
                            middleLength++;
                        }
                        String middlePart = new String(middleCodes, 0, middleLength);
                        labelBuilder = labelBuilder.append(middlePart);
                        Context secCtx = fragment.getContext();
                        // The seconds are read back from AppSettings rather than taken from
                        // currentDelay, so the label shows what the settings now hold.
                        Object[] secArgs = new Object[]{AppSettings.getInstance().getDelaySeconds()};
                        String secondCls = ObfuscatedStrings3.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ 0xffff819b));
                        Class<?> secondCz = Class.forName(secondCls);
                        // Matches a method taking an int resource id and an Object array of format
                        // arguments.
                        Class[] secTypes = {int.class, Object[].class};
                        Object[] secInvokeArgs = {R.string.setting_delay_second, secArgs};
                        // decode string
                        short secKey = (short) (RandomSource2.nextInt2() ^ 0xffffcec7);
                        int[] secCodes = new int["".length()];
                        TextScanner secScanner = new TextScanner("");
                        int secLength = 0;
                        while (secScanner.hasNext()) {
                            int codePoint = secScanner.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            secCodes[secLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (KeyTable.values[secLength % KeyTable.values.length] ^ secKey + secLength));
                            secLength++;
                        }
                        Method secMethod = secondCz.getMethod(new String(secCodes, 0, secLength), secTypes);
                        Object secondMeth;
                        try {
                            secMethod.setAccessible(true);
                            secondMeth = secMethod.invoke(secCtx, secInvokeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        labelBuilder = labelBuilder.append((String) secondMeth);
                        // decode string
                        short suffixKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffb460);
                        int[] suffixCodes = new int["".length()];
                        TextScanner suffixScanner = new TextScanner("");
                        int suffixLength = 0;
                        while (suffixScanner.hasNext()) {
                            int codePoint = suffixScanner.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int index = mapper.toIndex(codePoint);
                            suffixCodes[suffixLength] = mapper.fromIndex((KeyTable.values[suffixLength % KeyTable.values.length] ^ suffixKey + suffixKey + suffixLength) + index);
                            suffixLength++;
                        }
                        String suffix = new String(suffixCodes, 0, suffixLength);
                        labelBuilder = labelBuilder.append(suffix);
                        String label = labelBuilder.toString();
                        // The finished label goes to the callback under one action code; the off
                        // path below uses a different code.
                        target.dispatch(0x4072F, label);
                        return null;
                    }
                    // The off path clears the enabled flag but keeps the stored seconds, so
                    // turning delay back on restores the previous value.
                    AppSettings.getInstance().setDelayEnabled(false);
                    MenuNode offTarget = callback;
                    Context offCtx = fragment.getContext();
                    Class<?> offClass = Class.forName(ObfuscatedStrings2.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ 0xffffd7b0)));
                    Class[] offTypes = {int.class};
                    Object[] offArgs = {R.string.setting_delay_off};
                    Method offMethod = offClass.getMethod(BundleParser.decodeChars("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa26a), (short) (SplitMixGenerator.nextInt() ^ 0xffff899b)), offTypes);
                    Object offResult;
                    try {
                        offMethod.setAccessible(true);
                        offResult = offMethod.invoke(offCtx, offArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    offTarget.dispatch(0x662BF, (String) offResult);
                    return null;
                }
                case 6: {
                    // Opens the chooser. It refreshes data, builds rows, checks the current row
                    // and shows a list bottom sheet, passing args[0] through to showDialog. A
                    // SettingItemClickListener2 bound to this helper and the sheet receives
                    // selections.
                    String filterVal = (String) args[0];
                    this.reload();
                    ArrayList<SettingItemDialog.SettingItemContents> items = this.buildContents();
                    Context dlgCtx = fragment.getContext();
                    SettingItemDialog.ListDialogAdapter listDlg = new SettingItemDialog.ListDialogAdapter(dlgCtx, items);
                    MessageBottomSheetFragment sheet = SettingItemDialog.newDialog(DialogType.LIST, DialogStyle.STANDARD);
                    int idx = this.getSelectedIndex();
                    // The row index is 0 or selectedIndex + 1; both fall within items as long as
                    // selectedIndex indexes delayValues.
                    items.get(idx).setChecked2(true);
                    SettingItemClickListener2 delegate = new SettingItemClickListener2(this, sheet);
                    SettingItemDialog.showDialog(fragment.getContext(), fragment.getActivity().getSupportFragmentManager(), sheet, filterVal, null, null, listDlg, delegate);
                    return null;
                }
                case 9: {
                    // A stored delay outside 1 to 30 is replaced with 3 and read back; for
                    // example, 0 or 45 both become 3.
                    hasSelection = AppSettings.getInstance().isDelayEnabled();
                    currentDelay = AppSettings.getInstance().getDelaySeconds();
                    if(DelaySettingHelper.currentDelay <= 0 || currentDelay > 30) {
                        AppSettings.getInstance().setDelaySeconds(3);
                        currentDelay = AppSettings.getInstance().getDelaySeconds();
                    }
                    return null;
                }
            }
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the outer throw only lets the method end without a return
            // value.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable, checked or not, propagates
        // unchanged.
        throw (T) thrown;
    }
}
