/*
 * Drives a settings menu screen: the overridden lifecycle and menu callbacks all funnel into one
 * handle method keyed by integer codes, and codes that match no local case go on to the base
 * class. Creating the view also records a page view, resuming may show a one-time tip, updating a
 * menu node refreshes its update flag and label, and selecting a node maps its string tag to one
 * of ten destinations before opening the matching fragment. Apart from the created view and
 * base-class results, the local cases return null.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;

public class MainMenuFragment extends SettingListFragment {
    /**
     * Because dispatch is overridden, calls such as the one made while creating the view come back
     * into this class's handle before anything reaches the base class.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void selectItem(MenuNode menuNode) {
        // Selecting a node and updating a node use separate codes, so they reach different cases
        // of handle.
        handle(18950, menuNode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) handle(553750, inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        handle(373503);
    }

    @Override
    public void updateItem(MenuNode menuNode) {
        handle(555582, menuNode);
    }

    // The action code is reduced by a runtime key before the case is chosen;
    // unknown codes go to the base class with the reduced value.
    private Object handle(int code, Object... args) {
        // Only the view-creation case assigns this, so every other local case returns null.
        View view = null;
        // The reduced value, not the original code, is what the default branch hands to the base
        // class.
        int index = code % (0x2d86ed1b ^ DispatchSeed.value());
        switch (index) {
            case 82:
                {
                    // The base class inflates the view; it is the only value this case returns,
                    // after the extra steps below run.
                    view = super.onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
                    // Re-enters handle through dispatch with a true flag; if its reduced code
                    // matches no case here, it reaches the base class's dispatch.
                    dispatch(618053, true);
                    short key = (short) (MersenneRandom.nextInt() ^ 0x6a1);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point is shifted by twice the key plus its index, so with key
                        // 3 the code point at index 2 grows by 8. The result is sent as the
                        // page-view name.
                        codePoints[count] = codec.encode(key + key + count + codec.decode(codePoint));
                        count++;
                    }
                    pushPageView(new String(codePoints, 0, count));
                    break;
                }
            case 99:
                // Calls the base onResume first, as the framework requires of an override.
                super.onResume();
                // Tip 600 is shown only while AppSettings reports it as not yet shown. The same id
                // goes to the dialog factory, and the dialog is attached with a tag string.
                if (!AppSettings.getInstance().isTipShown(600)) {
                    ((TipDialogFragment) TipDialogFragment.dispatchStatic(637534, 600))
                            .show(getFragmentManager(), ObfuscatedStrings3.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0x3944)));
                }
                break;
            case 1914:
                {
                    // The node supplies its tag through its own dispatch. The value must be a
                    // non-null String, since methods are called on it.
                    MenuNode menuNode = (MenuNode) args[0];
                    String tag = (String) menuNode.dispatch(160955);
                    tag.hashCode();
                    // Only the node whose tag equals this one string is refreshed; any other node
                    // leaves the case with nothing changed.
                    if (!tag.equals(ReflectionStrings.decodeXorPair("", (short) (MersenneRandom.nextInt() ^ 0x29de),
                            (short) (MersenneRandom.nextInt() ^ 0x6c2f)))) {
                        break;
                    }
                    // The store must return a non-null Boolean here, since it is unboxed straight
                    // into a primitive.
                    boolean hasUpdate = (Boolean) SettingsStore3.getInstance().dispatch(302640);
                    menuNode.dispatch(244670, hasUpdate);
                    // The flag and label move together: with an update the node gets the update
                    // button text, and without one its label is cleared to an empty string.
                    menuNode.dispatch(515067, hasUpdate ? getResources().getString(R.string.setting_ver_btn_update) : "");
                    break;
                }
            case 6074:
                {
                    MenuNode menuNode = (MenuNode) args[0];
                    // The tag used for navigation is read with a different node code from the one
                    // used to find the node to refresh.
                    String tag = (String) menuNode.dispatch(457103);
                    tag.hashCode();
                    // Stays -1 when no tag matches, which makes the second switch open nothing.
                    int target = -1;
                    // The hash only narrows the choice. Each case still compares the full string,
                    // because unequal strings can share a hash, and a mismatch breaks out with
                    // target left at -1.
                    switch (tag.hashCode()) {
                        case -1704445875:
                            if (!tag.equals(BundleParser.decodeChars("", (short) (SlotStore.loadSeed32() ^ 0x44b1),
                                    (short) (SlotStore.loadSeed32() ^ 0xcc9)))) {
                                break;
                            }
                            target = 0;
                            break;
                        case -1693791321:
                            {
                                // Code points here are raised by key plus index: index 0 by key,
                                // index 1 by key + 1.
                                short key = (short) (RandomSource2.nextInt2() ^ 0xfffffb2d);
                                int[] codePoints = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    codePoints[count] = codec.encode(key + count + codec.decode(codePoint));
                                    count++;
                                }
                                if (!tag.equals(new String(codePoints, 0, count))) {
                                    break;
                                }
                                target = 1;
                                break;
                            }
                        case -1425506861:
                            {
                                short key = (short) (RandomSource2.nextInt2() ^ 0xffffb7ff);
                                int[] codePoints = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.decode(codePoint);
                                    // Addition binds before XOR, so each code point gains KEY[i] ^
                                    // (2 * key + i), with the sum computed first.
                                    codePoints[count] = codec.encode((StringDecoderC.KEY[count % StringDecoderC.KEY.length] ^ key + key + count) + value);
                                    count++;
                                }
                                if (!tag.equals(new String(codePoints, 0, count))) {
                                    break;
                                }
                                target = 2;
                                break;
                            }
                        case -340876462:
                            {
                                short key = (short) (RandomSource3.nextInt3() ^ 0x6aa4);
                                int[] codePoints = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    // Here the shift is subtracted: KEY[i] ^ (key + i), again with
                                    // the sum taken before the XOR.
                                    codePoints[count] = codec.encode(codec.decode(codePoint) - (StringDecoderC.KEY[count % StringDecoderC.KEY.length] ^ key + count));
                                    count++;
                                }
                                if (!tag.equals(new String(codePoints, 0, count))) {
                                    break;
                                }
                                target = 3;
                                break;
                            }
                        case 516493678:
                            {
                                // The shift is three times the key plus the index, added to each
                                // code point.
                                short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffc907);
                                int[] codePoints = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    codePoints[count] = codec.encode(key + key + key + count + codec.decode(codePoint));
                                    count++;
                                }
                                if (!tag.equals(new String(codePoints, 0, count))) {
                                    break;
                                }
                                target = 4;
                                break;
                            }
                        case 516612538:
                            {
                                short key = (short) (SeedGenerator.nextInt() ^ 0x7ac0);
                                // A second key sets a per-index step: index i loses (i * step) XOR
                                // key, because multiplication binds first, so index 0 loses just
                                // key.
                                short step = (short) (SeedGenerator.nextInt() ^ 0x7a38);
                                int[] codePoints = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    codePoints[count] = codec.encode(codec.decode(codePoint) - (count * step ^ key));
                                    count++;
                                }
                                if (!tag.equals(new String(codePoints, 0, count))) {
                                    break;
                                }
                                target = 5;
                                break;
                            }
                        case 516629062:
                            // Targets 6 and 7 take their comparison strings from helper classes
                            // instead of building them inline, but still require an exact match.
                            if (!tag.equals(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource.nextInt() ^ 0xffffa492)))) {
                                break;
                            }
                            target = 6;
                            break;
                        case 516831018:
                            if (!tag.equals(StringDecoderC.decodeStringImmediate("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff736)))) {
                                break;
                            }
                            target = 7;
                            break;
                        case 1117548025:
                            {
                                short key = (short) (RandomSource3.nextInt3() ^ 0x6fd0);
                                int[] codePoints = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    // (key ^ index) is added here; the parentheses force the XOR
                                    // before the addition.
                                    codePoints[count] = codec.encode((key ^ count) + codec.decode(codePoint));
                                    count++;
                                }
                                if (!tag.equals(new String(codePoints, 0, count))) {
                                    break;
                                }
                                target = 8;
                                break;
                            }
                        case 1785159047:
                            {
                                short key = (short) (RandomSource3.nextInt3() ^ 0x5fd5);
                                int[] codePoints = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    // The mirror of the previous case: (key ^ index) is subtracted
                                    // from each code point.
                                    codePoints[count] = codec.encode(codec.decode(codePoint) - (key ^ count));
                                    count++;
                                }
                                if (!tag.equals(new String(codePoints, 0, count))) {
                                    break;
                                }
                                target = 9;
                                break;
                            }
                        default:
                            break;
                    }
                    // This key string is built whatever the target, even when nothing matched, and
                    // it is shared by every showFragment call below.
                    short titleKey = (short) (MersenneRandom.nextInt() ^ 0x507f);
                    short titleOffset = (short) (MersenneRandom.nextInt() ^ 0x3150);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point loses key plus index and then the fixed offset, so index
                        // 1 with key 5 and offset 2 drops by 8.
                        codePoints[count] = codec.encode(codec.decode(codePoint) - (titleKey + count) - titleOffset);
                        count++;
                    }
                    String stringKey = new String(codePoints, 0, count);
                    // Targets 2 and 6 both open SettingsFragment3, and targets 3 and 7 both open
                    // SettingsFragment4. Each differs only in the title it reads from the node
                    // with its own code.
                    switch (target) {
                        case 0:
                            showFragment(new SettingsFragment2(), (String) menuNode.dispatch(12881), stringKey);
                            break;
                        case 1:
                            // Target 1 opens board fragments only when the host activity is a
                            // MainActivity; under any other activity the selection does nothing.
                            if (getActivity() instanceof MainActivity) {
                                // The board call passes a fixed string and false, unlike the other
                                // targets, which go through showFragment.
                                MainActivityUtil.getInstance()
                                        .showBoardFragments((MainActivity) getActivity(),
                                        StringDecoderA2.decodeStringB("", (short) (RandomSource.nextInt() ^ 0xffffe4e5),
                                        (short) (RandomSource.nextInt() ^ 0xffff84db)), false);
                            }
                            break;
                        case 2:
                            showFragment(new SettingsFragment3(), (String) menuNode.dispatch(572987), stringKey);
                            break;
                        case 3:
                            showFragment(new SettingsFragment4(), (String) menuNode.dispatch(598739), stringKey);
                            break;
                        case 4:
                            showFragment(new TimeZoneFragment2(), (String) menuNode.dispatch(289715), stringKey);
                            break;
                        case 5:
                            showFragment(new HomeScreenFragment(), (String) menuNode.dispatch(560111), stringKey);
                            break;
                        case 6:
                            showFragment(new SettingsFragment3(), (String) menuNode.dispatch(128765), stringKey);
                            break;
                        case 7:
                            showFragment(new SettingsFragment4(), (String) menuNode.dispatch(605177), stringKey);
                            break;
                        case 8:
                            showFragment(new AuthSettingFragment(), (String) menuNode.dispatch(90137), stringKey);
                            break;
                        case 9:
                            showFragment(new DataSyncFragment(), (String) menuNode.dispatch(57947), stringKey);
                            break;
                        default:
                            break;
                    }
                    break;
                }
            default:
                // Whatever the base class returns is handed straight back, so base-class codes can
                // yield values other than null.
                return super.dispatch(index, args);
        }
        return view;
    }
}
