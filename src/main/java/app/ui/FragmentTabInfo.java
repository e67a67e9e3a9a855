/*
 * Describes one tab and builds its Fragment. createFragment passes a fixed code into dispatchImpl,
 * whose single case creates an ApprovalListFragment2 and fills a Bundle with the position, tab
 * index, limit, title4, flags and, when set, the reset flag and pending tab. It then attaches the
 * Bundle as the fragment's arguments. Bundle keys are computed at each call from literals and
 * runtime keys. resetOnLoad and pendingTab are cleared once written, so only the next fragment
 * created sees them, and the static accessField reads and writes fields by code.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lansabex.mms.ui.component.TabInfo;

public class FragmentTabInfo extends TabInfo {
    public int tabIndex;
    /**
     * -1 means no selection; accessField cases 5 and 6 read and set it.
     */
    public int selectedIndex = -1;
    /**
     * -1 means none pending; only a value of zero or more is forwarded into the arguments.
     */
    public int pendingTab = -1;
    public int limit = 100;
    public int flags;
    public String title4;
    public boolean resetOnLoad;

    public Object dispatch(int code, Object... args) {
        return dispatchImpl(code, args);
    }

    @Override public Fragment createFragment() { return (Fragment) dispatchImpl(257521); }

    private Object dispatchImpl(int code, Object... args) {
        // The code is taken modulo a value computed at runtime; only remainder 1 builds a
        // fragment.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
        {
            Fragment frag = new ApprovalListFragment2();
            Bundle bundle = new Bundle();
            bundle.putInt(BundleParser.decodeChars("", (short) (BundleKeySource.value() ^ 0xa33), (short) (BundleKeySource.value() ^ 0x6bd6)), position);

            // Decode the key for the tab index.
            short offset = (short) (SecureRandomBits.resetLocalObj() ^ 0xffffeb11);
            short shift = (short) (SecureRandomBits.resetLocalObj() ^ 0xffffdbfe);
            int[] tabIndexKey = new int["".length()];
            CodePointReader tabIndexReader = new CodePointReader("");
            int tabIndexLength = 0;
            while (tabIndexReader.hasNext()) {
                int point = tabIndexReader.next();
                CharCodec codec = CharCodec.of(point);
                // Each point is reduced by offset plus its index, then by shift; for example,
                // offset 4 and shift 1 take 4 + 2 + 1 = 7 off the point at index 2.
                tabIndexKey[tabIndexLength] = codec.encode(codec.decode(point) - (offset + tabIndexLength) - shift);
                tabIndexLength++;
            }
            bundle.putInt(new String(tabIndexKey, 0, tabIndexLength), tabIndex);

            // Decode the key for the limit.
            short base = (short) (BundleKeySource.value() ^ 0xc8);
            short step = (short) (BundleKeySource.value() ^ 0x7b87);
            int[] limitKey = new int["".length()];
            CodePointReader limitReader = new CodePointReader("");
            int limitLength = 0;
            while (limitReader.hasNext()) {
                int point = limitReader.next();
                CharCodec codec = CharCodec.of(point);
                int value = codec.decode(point);
                // ^ binds loosest here, so the table entry is XORed with 2*base + i*step, and that
                // result is added to the decoded point.
                limitKey[limitLength] = codec.encode((KeyTable.VALUES[limitLength % KeyTable.VALUES.length] ^ base + base + limitLength * step) + value);
                limitLength++;
            }
            bundle.putInt(new String(limitKey, 0, limitLength), limit);

            bundle.putString(DocFileUtils.decodeLabel("", (short) (LabelKeySource.value() ^ 0x692d)), title4);

            // Decode the key for the flags.
            short flagsShift = (short) (SplitMixGenerator.nextInt() ^ 0x29e1);
            int[] flagsKey = new int["".length()];
            CodePointReader flagsReader = new CodePointReader("");
            int flagsLength = 0;
            while (flagsReader.hasNext()) {
                int point = flagsReader.next();
                CharCodec codec = CharCodec.of(point);
                flagsKey[flagsLength] = codec.encode(codec.decode(point) - (flagsShift + flagsShift + flagsShift + flagsLength));
                flagsLength++;
            }
            bundle.putInt(new String(flagsKey, 0, flagsLength), flags);

            // The reset flag is written only when true and then cleared, so a later createFragment
            // call omits it.
            if (resetOnLoad) {
                bundle.putBoolean(ReflectionStrings.decodeXorSum("", (short) (SecureRandomBits.resetLocalObj() ^ 0xfffff969), (short) (SecureRandomBits.resetLocalObj() ^ 0xffffeca1)), resetOnLoad);
                resetOnLoad = false;
            }
            // A pending tab is sent once and then reset to -1.
            if (pendingTab >= 0) {
                bundle.putInt(ReflectionStrings.decodeShiftSum("", (short) (HttpResponseWrapper.get8BitAddress() ^ 0x1eda), (short) (HttpResponseWrapper.get8BitAddress() ^ 0x371c)), pendingTab);
                pendingTab = -1;
            }
            frag.setArguments(bundle);
            return frag;
        }

        }
        // Unmatched codes return null, which createFragment passes on as a null Fragment.
        return null;
    }

    /**
     * type is stored as tabIndex and title goes to the title field reached through this, not to
     * title4; title4 is set only through accessField.
     */
    public FragmentTabInfo(int position, int type, String title, int limit, boolean resetOnLoad) {
        super(position);
        this.tabIndex = type;
        this.title = title;
        this.limit = limit;
        this.resetOnLoad = resetOnLoad;
    }

    public static Object dispatchStatic(int i, Object... args) {
        return accessField(i, args);
    }

    public static Object accessField(int code, Object... args) {
        // args[0] is always the target instance. Getter cases return the field boxed, while setter
        // cases take args[1], cast it to int or String and return null. An args[1] that is not an
        // Integer fails the cast, and unmatched codes return null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
        {
            FragmentTabInfo obj = (FragmentTabInfo) args[0];
            return obj.tabIndex;
        }

            case 5:
        {
            FragmentTabInfo obj = (FragmentTabInfo) args[0];
            return obj.selectedIndex;
        }

            case 6:
        {
            FragmentTabInfo obj = (FragmentTabInfo) args[0];
            obj.selectedIndex = (int) args[1];
            return null;
        }

            case 7:
        {
            FragmentTabInfo obj = (FragmentTabInfo) args[0];
            obj.pendingTab = (int) args[1];
            return null;
        }

            case 8:
        {
            FragmentTabInfo obj = (FragmentTabInfo) args[0];
            obj.title4 = (String) args[1];
            return null;
        }

            case 9:
        {
            FragmentTabInfo obj = (FragmentTabInfo) args[0];
            obj.flags = (int) args[1];
            return null;
        }

        }
        return null;
    }

}
