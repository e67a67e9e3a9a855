/*
 * A tabbed detail screen built on TabPagerFragment. It reads tab names, tab values, mode, title
 * and flags from its arguments, sets up the toolbar and a TabPagerAdapter6, and pushes data and a
 * read-only flag down to child TaskDetailFragment2 instances. The lifecycle overrides and dispatch
 * all route into one private switch keyed by an id reduced modulo a runtime-derived value, and
 * readField exposes eight fields the same way from static code. The adapter is sized from
 * tabNames.length when the activity is created, so tabNames must already be loaded from the
 * arguments by then.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.TabPagerFragment;

import java.util.List;

public class TaskDetailFragment extends TabPagerFragment {

    /**
     * Built once in the static block below, from shorts that mix several runtime sources.
     */
    public static final String ARG_PREFIX;
    /**
     * Index of the tab to show. It is loaded from the arguments with a default of 0 and replaced
     * by setTabs.
     */
    public int selectedTab2;
    public int defaultTab;
    /**
     * Defaults to 1 when the argument is absent. The other integer fields read from the arguments
     * default to 0.
     */
    public int mode;
    /**
     * Read from the app-wide IConfigApp instance, not from the fragment arguments.
     */
    public int maxItems;
    public String pageTitle;
    public boolean editable2;
    public boolean readOnly;
    public Object data;
    public String[] tabNames;
    public String[] tabValues;

    static {
        int mixedSeed = RuntimeState.initCachedValue() ^ 0xd279263e;
        int splitSeed = SplitMixGenerator.nextInt();
        int constantMask = ~1167266548 & 0xecb2bf7 | ~248196087 & 0x459312f4;
        // The expression ~m&s | ~s&m equals m^s, so maskedSeed is constantMask XOR splitSeed.
        int maskedSeed = ~constantMask & splitSeed | ~splitSeed & constantMask;
        int runtimeSeed = RuntimeState.initCachedValue();
        // The expression (a|b)&(~a|~b) equals a^b, so shift is runtimeSeed XOR mixedSeed. By the
        // same identity, bias below is maskedSeed XOR currentSeed.
        short shift = (short) ((runtimeSeed | mixedSeed) & (~runtimeSeed | ~mixedSeed));
        int currentSeed = RuntimeState.initCachedValue();
        short bias = (short) (~maskedSeed & currentSeed | ~currentSeed & maskedSeed);
        int[] codes = new int[""
                .length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // (shift & i) + (shift | i) always equals shift + i, so each value has shift plus
            // index subtracted and bias added.
            codes[length] = codec.toCodePoint(codec.toValue(codePoint) - ((shift & length) + (shift | length)) + bias);
            // adds one to length with carry propagation
            int carry = 1;
            // Trace for length 3: 3^1=2 with carry 2, then 2^2=0 with carry 4, then 0^4=4 with
            // carry 0. The loop ends with length 4.
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        ARG_PREFIX = new String(codes, 0, length);
    }

    /**
     * Public entry to the private switch. It returns whatever the chosen branch yields, and null
     * for an unmatched id.
     */
    public Object dispatch(int id, Object... vars) {
        return handle(id, vars);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        handle(437857, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The branch's result is cast to View, so a null result is returned as null.
        return (View) handle(431428, inflater, container, savedInstanceState);
    }

    /**
     * Static reader for eight fields. vars[0] must be a TaskDetailFragment, and primitive fields
     * come back boxed. An unmatched remainder returns null, which cannot be told apart from a null
     * field.
     */
    public static Object readField(int id, Object... vars) {
        Object value;
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 269:
                value = ((TaskDetailFragment) vars[0]).data;
                break;
            case 270:
                value = ((TaskDetailFragment) vars[0]).defaultTab;
                break;
            case 271:
                value = ((TaskDetailFragment) vars[0]).editable2;
                break;
            case 272:
                value = ((TaskDetailFragment) vars[0]).tabValues;
                break;
            case 273:
                value = ((TaskDetailFragment) vars[0]).pageTitle;
                break;
            case 274:
                value = ((TaskDetailFragment) vars[0]).readOnly;
                break;
            case 275:
                value = ((TaskDetailFragment) vars[0]).tabNames;
                break;
            case 276:
                value = ((TaskDetailFragment) vars[0]).mode;
                break;
            default:
                return null;
        }
        return value;
    }

    private Object handle(int id, Object... vars) {
        Object result = null;
        // result stays null for branches that only cause side effects.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 73:
                {
                    super.onActivityCreated((Bundle) vars[0]);
                    setToolbarMenuRes(R.menu.actionbar_detail_task_top_menu);
                    // The bookmark item is shown only when MDApp.isSupportProjectTask() is true.
                    getToolbarMenu().findItem(R.id.actionbar_detail_task_bookmark).setVisible(MDApp.isSupportProjectTask());
                    setNavigationButton(R.drawable.topbar_ic_back_nor, R.string.btn_back, new BackClickListener25(this), true);
                    setToolbarHideEnabled(true);
                    // The adapter is created only on the first pass. A later call keeps it and
                    // only resizes it from tabNames.length, which throws NullPointerException if
                    // tabNames was never loaded.
                    if (getPagerAdapter() == null) {
                        setPagerAdapter(new TabPagerAdapter6(this, this));
                    }
                    ((TabPagerAdapter6) getPagerAdapter()).dispatch(51528, tabNames.length);
                    // Selects the stored tab only after the adapter has been sized, so the index
                    // can refer to an existing page.
                    setCurrentTab2(selectedTab2);
                    pushPageView(DocFileUtils.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd968)));
                    break;
                }
            case 82:
                {
                    // The base view is created first. handle is then re-entered with another id
                    // for follow-up work before the view is returned.
                    result = super.onCreateView((LayoutInflater) vars[0], (ViewGroup) vars[1], (Bundle) vars[2]);
                    handle(289988);
                    break;
                }
            case 264:
                // Unboxing vars[1] throws NullPointerException when the flag is null; the same
                // applies to vars[2] in the setTabs branch.
                setProperties(vars[0], (Boolean) vars[1]);
                break;
            case 265:
                setTabs((String) vars[0], (String) vars[1], (Integer) vars[2]);
                break;
            case 266:
                result = access((Integer) vars[0]);
                break;
            case 267:
                {
                    int position = (Integer) vars[0];
                    String tabName = (String) vars[1];
                    String[] names = tabNames;
                    // Returns a Boolean. With tabNames {"A","B"}, position 1 and "B" give true,
                    // while position 2 gives false because the length check fails.
                    result = names != null && names.length > position && tabName != null ? tabName.equals(names[position]) : false;
                    break;
                }
            case 278:
                {
                    // getArguments() is used without a null check, so this branch requires that
                    // arguments were set on the fragment.
                    Bundle arguments = getArguments();
                    // Missing keys fall back as follows: selectedTab2 0, mode 1, defaultTab 0,
                    // both arrays and pageTitle null, and both booleans false.
                    selectedTab2 = arguments.getInt(PairedKeyDecoder.decode("", (short) (MaskSource.nextInt() ^ 0xece),
                            (short) (MaskSource.nextInt() ^ 0x2061)), 0);
                    mode = arguments.getInt(DualKeyDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0xb94), (short) (SeedGenerator.nextInt() ^ 0x2049)), 1);
                    short defaultShift = (short) (SplitMixGenerator.nextInt() ^ 0xffff9bc8);
                    int[] defaultCodes = new int["".length()];
                    CodePointReader defaultReader = new CodePointReader("");
                    int defaultLength = 0;
                    while (defaultReader.hasNext()) {
                        int codePoint = defaultReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each argument key is rebuilt inline with its own shift formula; this one
                        // subtracts shift XOR index.
                        defaultCodes[defaultLength] = codec.toCodePoint(codec.toValue(codePoint) - (defaultShift ^ defaultLength));
                        defaultLength++;
                    }
                    defaultTab = arguments.getInt(new String(defaultCodes, 0, defaultLength), 0);
                    short namesShift = (short) (OffsetSource.nextInt() ^ 0xffffd211);
                    int[] namesCodes = new int["".length()];
                    CodePointReader namesReader = new CodePointReader("");
                    int namesLength = 0;
                    while (namesReader.hasNext()) {
                        int codePoint = namesReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        namesCodes[namesLength] = codec.toCodePoint((namesShift ^ namesLength) + codec.toValue(codePoint));
                        namesLength++;
                    }
                    tabNames = arguments.getStringArray(new String(namesCodes, 0, namesLength));
                    short valuesShift = (short) (SeedGenerator.nextInt() ^ 0x23a2);
                    int[] valuesCodes = new int["".length()];
                    CodePointReader valuesReader = new CodePointReader("");
                    int valuesLength = 0;
                    while (valuesReader.hasNext()) {
                        int codePoint = valuesReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        valuesCodes[valuesLength] = codec.toCodePoint(codec.toValue(codePoint) - (valuesShift + valuesLength));
                        valuesLength++;
                    }
                    tabValues = arguments.getStringArray(new String(valuesCodes, 0, valuesLength));
                    pageTitle = arguments.getString(ObfuscatedStrings3.decodeWithAdjust("", (short) (SaltSource.nextInt() ^ 0x74b6)));
                    editable2 = arguments.getBoolean(SystemCheckUtils.decodeString("",
                            (short) (MaskSource.nextInt() ^ 0x41e8), (short) (MaskSource.nextInt() ^ 0x3f23)));
                    readOnly = arguments.getBoolean(MixedKeyDecoder.decodeSingle("", (short) (ShiftSource.nextInt() ^ 0x4900)),
                            false);
                    // maxItems is the only setting here taken from the app config rather than the
                    // arguments.
                    maxItems = IConfigApp.getInstance()
                            .getInt(KeyedDecoder.decodeSingle("", (short) (ShiftSource.nextInt() ^ 0x1489)));
                    break;
                }
            case 279:
                // Re-sends the current data and readOnly flag to the child tabs that are already
                // present.
                dispatchToTab();
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Stores the data and the read-only flag and passes them on to the tab fragments
     *
     * @param data     data object
     * @param readOnly is read only mode
     */
    private void setProperties(Object data, boolean readOnly) {
        // The fields are set first so that dispatchToTab below sends the new values.
        this.data = data;
        this.readOnly = readOnly;

        // The flag is also written into the fragment's own arguments when they exist, so later
        // reads of the arguments see it.
        Bundle arguments = getArguments();
        if (arguments != null) {
            short shift = (short) (KeySource.nextInt() ^ 0xffffaba4);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[length] = codec.toCodePoint(shift + length + codec.toValue(codePoint));
                length++;
            }
            arguments.putBoolean(new String(codes, 0, length), readOnly);
        }

        dispatchToTab();
    }

    /**
     * Set tabs
     *
     * @param tabName  the tab name
     * @param tabValue the tab value
     * @param current  the position of current tab (zero-based)
     */
    private void setTabs(String tabName, String tabValue, int current) {
        if (tabName != null) {
            PagerAdapter adapter = getPagerAdapter();
            // When the adapter is not a TabPagerAdapter6, the || short-circuits and dispatch is
            // never called. Otherwise dispatch gets position 0 and the name, and its Boolean
            // result is unboxed.
            boolean unchanged = !(adapter instanceof TabPagerAdapter6) || (Boolean) dispatch(444489, 0, tabName);

            if (unchanged) {
                // Nothing to do when the adapter is not ours or the first tab already has this name
            }
            else {
                // Replaces the tab list with a single tab built from the given name and value.
                tabNames = new String[]{tabName};
                tabValues = new String[]{tabValue};
                selectedTab2 = current;

                Bundle arguments = getArguments();
                // The new tabs and selection are written back to the arguments when present, so
                // the argument-loading branch would read the same values later.
                if (arguments != null) {
                    short namesShift = (short) (SplitMixGenerator.nextInt() ^ 0xffffe435);
                    short namesStep = (short) (SplitMixGenerator.nextInt() ^ 0xfffff1d0);
                    int[] namesCodes = new int["".length()];
                    CodePointReader namesReader = new CodePointReader("");
                    int namesLength = 0;
                    while (namesReader.hasNext()) {
                        int codePoint = namesReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        namesCodes[namesLength] = codec.toCodePoint((namesLength * namesStep ^ namesShift) + codec.toValue(codePoint));
                        namesLength++;
                    }
                    arguments.putStringArray(new String(namesCodes, 0, namesLength), tabNames);
                    short valuesShift = (short) (MaskSource.nextInt() ^ 0x70f3);
                    short valuesBias = (short) (MaskSource.nextInt() ^ 0x62e6);
                    int[] valuesCodes = new int["".length()];
                    CodePointReader valuesReader = new CodePointReader("");
                    int valuesLength = 0;
                    while (valuesReader.hasNext()) {
                        int codePoint = valuesReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        valuesCodes[valuesLength] = codec.toCodePoint(codec.toValue(codePoint) - (valuesShift + valuesLength) - valuesBias);
                        valuesLength++;
                    }
                    arguments.putStringArray(new String(valuesCodes, 0, valuesLength), tabValues);
                    arguments.putInt(MixedKeyDecoder.decodeDual("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe0aa),
                            (short) (SplitMixGenerator.nextInt() ^ 0xfffff20e)), selectedTab2);
                }

                ((TabPagerAdapter6) adapter).dispatch(457122, tabNames.length);
                // The same adapter is set again after resizing, and the stored tab is then
                // selected.
                setPagerAdapter(adapter);
                setCurrentTab2(selectedTab2);
            }
        }
    }

    /**
     * Get tab id
     *
     * @param position the position starting from 0
     * @return the tab id, or null when there is none at that position
     */
    private String access(int position) {
        // Returns null when tabNames is null or the position is at or past its length.
        String tabId = null;

        if ((tabNames != null) && (tabNames.length > position)) {
            tabId = tabNames[position];
        }
        return tabId;
    }

    /**
     * Dispatch to tab fragment
     */
    private void dispatchToTab() {
        // Does nothing when the fragment is not added, because getChildFragmentManager needs an
        // attached fragment.
        if (isAdded()) {
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                // Only TaskDetailFragment2 children are updated; any other child fragment is
                // skipped.
                if (fragment instanceof TaskDetailFragment2) {
                    TaskDetailFragment2 tabFragment = ((TaskDetailFragment2) fragment);
                    // Hands the current data to the child through its dispatch before updating the
                    // child's arguments.
                    tabFragment.dispatch(309034, data);

                    // Pass the read-only flag on to the tab fragment's arguments
                    Bundle arguments = tabFragment.getArguments();
                    if (arguments != null) {
                        short shift = (short) (KeySource.nextInt() ^ 0xffffa6fe);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int charValue = codec.toValue(codePoint);
                            // + binds before ^, so the wrapped table entry is XORed with (2*shift
                            // + index) before the char value is added.
                            codes[length] = codec.toCodePoint((DecodeTable.table[length % DecodeTable.table.length] ^ shift + shift + length) + charValue);
                            length++;
                        }
                        arguments.putBoolean(new String(codes, 0, length), readOnly);
                    }
                }
            }
        }
    }
}
