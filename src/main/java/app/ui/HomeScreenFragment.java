/*
 * Drives a settings screen for the home page: it shows bottom sheets for choosing the home screen
 * type and cover, pushes detail fragments into a right-hand container, and handles the result of a
 * content-picking activity. Every overridden entry point forwards an integer code and its
 * arguments to the private route method. route reduces the code modulo a key computed at runtime
 * and switches on the remainder. Codes it does not handle go to the parent's dispatch. Several
 * handlers re-enter route or pushFragment, so they all share one dispatch path. Labels come from
 * app resources or AppSettings, and tags are built by per-character decoding loops.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.esns.RNUtility;

import java.util.ArrayList;

public class HomeScreenFragment extends SettingListFragment {
    /**
     * Generic entry point: the code is passed unchanged to route, which does the reduction, so
     * callers must supply codes whose remainder matches a handler here or in the parent class.
     */
    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    @Override
    public void deleteItem(MenuNode node) {
        // The node goes to route as args[0]. Which handler runs depends only on this constant's
        // remainder under the runtime key.
        route(250718, node);
    }

    @Override
    public void pushFragment(Fragment fr, String tag) {
        // The fragment and tag travel as args[0] and args[1], matching what the fragment-adding
        // handler reads. Handlers inside route call this method too, so overriding it changes how
        // they push screens.
        route(225334, fr, tag);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The three values are boxed in this order: request code, result code, intent. The result
        // handler unboxes args[0] and args[1] as Integer and reads args[2] as Intent, so the order
        // must not change.
        route(119649, requestCode, resultCode, data);
    }

    @Override
    public void selectItem(MenuNode node) {
        // Forwards the tapped node to route as its only argument.
        route(439698, node);
    }

    public void showMenu(MenuNode node) {
        // Delegates to selectItem, so any override of selectItem also changes what showMenu does.
        selectItem(node);
    }

    public static Object dispatchStatic(int i, Object... args) {
        // Static entry kept apart from the instance dispatch; it only delegates to
        // dispatchStatic14.
        return dispatchStatic14(i, args);
    }

    public static Object dispatchStatic14(int code, Object... args) {
        Object result = null;
        // Uses the same modulo key as route, so a code selects a case here only if its remainder
        // is 6 to 9. Every case expects args[0] to be a HomeScreenFragment.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 6:
                // Only this case returns a value. route's result is cast to String, so a
                // non-String result throws ClassCastException.
                result = (String) ((HomeScreenFragment) args[0]).route(470146, (String) args[1]);
                break;
            case 7:
                ((HomeScreenFragment) args[0]).route(180439);
                break;
            case 8:
                ((HomeScreenFragment) args[0]).route(605349);
                break;
            case 9:
                ((HomeScreenFragment) args[0]).route(70997);
                break;
            // Any other remainder returns null without touching args, so an empty args array is
            // only safe on this path.
            default:
                return null;
        }
        return result;
    }

    // Handlers are selected by the code reduced modulo the runtime key.
    private Object route(int code, Object... args) {
        // Wrapping every handler lets rethrow pass any Throwable, including checked exceptions, to
        // the caller unchanged and undeclared.
        try {
            Object ret = null;
            // The remainder, not the original code, is what the default branch passes to the
            // parent dispatch.
            int reduced = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            done: switch (reduced) {
                case 4: {
                    // Expects args[0] to be the fragment and args[1] its tag string; the tag is
                    // stored in the arguments bundle and also used as the transaction tag.
                    Fragment f = (Fragment) args[0];
                    String str = (String) args[1];
                    Bundle bundle = new Bundle();
                    bundle.putString(BundleParser.decodeChars("", (short) (RandomSource2.nextInt2() ^ 0xffffe17a),
                            (short) (RandomSource2.nextInt2() ^ 0xffff8cfe)), str);
                    // Arguments are attached before the transaction adds the fragment, so the
                    // fragment can read them when it is created.
                    f.setArguments(bundle);
                    FragmentManager fragmentManager = getFragmentManager();
                    PayloadLoader.reviveStaleWorkers();
                    FragmentTransaction tran = fragmentManager.beginTransaction();
                    // The fragment is added on top of whatever is in the right-hand container, not
                    // replaced, so earlier screens stay underneath.
                    tran.add(R.id.container_right, f, str);
                    short seed = (short) (SeedGenerator.nextInt() ^ 0x35bd);
                    short seed2 = (short) (SeedGenerator.nextInt() ^ 0x76ee);
                    // Rebuilds a back-stack name one character at a time: each code point's codec
                    // offset is shifted down by both seeds plus its position. The array has one
                    // slot per input character, so the index never overruns it.
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        chars[length] = codec.decode(codec.offsetOf(ch) - (seed + length) - seed2);
                        length++;
                    }
                    tran.addToBackStack(new String(chars, 0, length));
                    // 4097 is FragmentTransaction.TRANSIT_FRAGMENT_OPEN, the standard open
                    // animation.
                    tran.setTransition(4097);
                    // Commits even after the host has saved its state, so a push made during that
                    // window can be lost if the activity is restored.
                    tran.commitAllowingStateLoss();
                    break;
                }
                case 172: {
                    // Maps a menu label in args[0] to a decoded string. A null label returns the
                    // default computed on the next line.
                    String groupType = (String) args[0];
                    // The default is assigned before any test, so both a null label and a label
                    // that matches no branch return it.
                    ret = IoUtils.unscrambleText("", (short) (RuntimeState.initCachedValue() ^ 0xffffa0d4));
                    if (groupType == null) {
                        break;
                    }
                    // Labels are tested in a fixed order against resource strings, and the first
                    // equal label decides the result. A label equal to none leaves the default in
                    // place.
                    if (getAppResources().getString(R.string.menu_mail).equals(groupType)) {
                        ret = ObfuscatedStrings3.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xffffef66));
                    } else if (getAppResources().getString(R.string.menu_approval).equals(groupType)) {
                        short s = (short) (SplitMixGenerator.nextInt() ^ 0xffff9e23);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int i = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            chars[i] = codec.decode(codec.offsetOf(ch) - (s + i));
                            i++;
                        }
                        ret = new String(chars, 0, i);
                    } else if (getAppResources().getString(R.string.menu_schedule).equals(groupType)) {
                        short s2 = (short) (RandomSource3.nextInt() ^ 0x3a1f);
                        int[] chars2 = new int["".length()];
                        CharStream stream2 = new CharStream("");
                        int i2 = 0;
                        while (stream2.hasNext()) {
                            int ch = stream2.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            chars2[i2] = codec.decode(codec.offsetOf(ch) - (s2 + s2 + i2));
                            i2++;
                        }
                        ret = new String(chars2, 0, i2);
                    } else if (getAppResources().getString(R.string.board_showmore).equals(groupType)) {
                        ret = SystemCheckUtils.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x79c1), (short) (SlotStore.loadSeed32() ^ 0x1dc9));
                    } else if (AppSettings.getInstance().getMediaMenuTitle().equals(groupType)) {
                        short s3 = (short) (RandomSource.probeIntSize() ^ 0xffffbfcf);
                        int[] chars3 = new int["".length()];
                        CharStream stream3 = new CharStream("");
                        int h = 0;
                        while (stream3.hasNext()) {
                            int ch = stream3.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            chars3[h] = codec.decode(s3 + s3 + s3 + h + codec.offsetOf(ch));
                            h++;
                        }
                        ret = new String(chars3, 0, h);
                    }
                    break;
                }
                case 174: {
                    // Builds a bottom sheet from the dialog factory and wires its item-click
                    // listener before showing it, so the first tap is already handled.
                    MessageBottomSheetFragment sheet = (MessageBottomSheetFragment) HomeDialogFactory.runAction(321903);
                    sheet.dispatch(186902, new ActionItemClickListener(this, sheet));
                    FragmentManager fragmentManager = getFragmentManager();
                    short s4 = (short) (RandomSource3.nextInt() ^ 0x3fc9);
                    short s5 = (short) (RandomSource3.nextInt() ^ 0x1a82);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // The tag shift mixes a table entry chosen by position (index modulo table
                        // length) with the position times s5 plus s4. Because of the modulo,
                        // strings longer than the table reuse its entries.
                        chars[length] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[length % DecodeTable.table.length] ^ length * s5 + s4));
                        length++;
                    }
                    sheet.show(fragmentManager, new String(chars, 0, length));
                    break;
                }
                case 175: {
                    // Builds a context-aware sheet from the factory. Here the dismiss listener is
                    // attached after show rather than before.
                    MessageBottomSheetFragment homeActionFragment = (MessageBottomSheetFragment) HomeDialogFactory.runAction(495730, getContext());
                    FragmentManager fragmentManager = getFragmentManager();
                    short seed = (short) (MersenneRandom.nextInt() ^ 0x608d);
                    short s6 = (short) (MersenneRandom.nextInt() ^ 0x4d78);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int i3 = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        chars[i3] = codec.decode(codec.offsetOf(ch) - (seed + i3) + s6);
                        i3++;
                    }
                    homeActionFragment.show(fragmentManager, new String(chars, 0, i3));
                    homeActionFragment.dispatch(457294, new DismissListener9(this));
                    break;
                }
                case 176: {
                    // args[0] must be a Uri; the static factory builds the cover-editing fragment
                    // from it. An action handler bound to this fragment is attached before the
                    // fragment is pushed.
                    CoverPhotoEditFragment homeActionFragment = (CoverPhotoEditFragment) CoverPhotoEditFragment.dispatchStatic(115897, (Uri) args[0]);
                    homeActionFragment.dispatch(463537, new ActionHandler8(this));
                    short seed = (short) (SlotStore.loadSeed32() ^ 0x3646);
                    short s7 = (short) (SlotStore.loadSeed32() ^ 0x632b);
                    int[] chars = new int[""
                            .length()];
                    CharStream stream = new CharStream("");
                    int i4 = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        chars[i4] = codec.decode(seed + i4 + codec.offsetOf(ch) - s7);
                        i4++;
                    }
                    // Goes through the overridden pushFragment, so the fragment is added by the
                    // same route path as any other push.
                    pushFragment(homeActionFragment, new String(chars, 0, i4));
                    break;
                }
                case 177: {
                    // Creates the recommended-cover screen and binds it back to this fragment
                    // before pushing it under a decoded tag.
                    HomeCoverSelectRecommendFragment homeActionFragment = new HomeCoverSelectRecommendFragment();
                    homeActionFragment.dispatch(103009, new ScreenBinder(this));
                    short seed = (short) (RandomSource3.nextInt() ^ 0x454c);
                    short s8 = (short) (RandomSource3.nextInt() ^ 0x4c29);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int i5 = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        chars[i5] = codec.decode(seed + i5 + codec.offsetOf(ch) + s8);
                        i5++;
                    }
                    pushFragment(homeActionFragment, new String(chars, 0, i5));
                    break;
                }
                case 178: {
                    // Builds the choices in display order: home, mail, approval only if enabled,
                    // schedule, board, and media only with permission. Positions shift with those
                    // two conditions.
                    ArrayList<String> arrayList = new ArrayList();
                    arrayList.add(getAppResources().getString(R.string.bottom_menu_home));
                    arrayList.add(getAppResources().getString(R.string.menu_mail));
                    IConfigApp iConfigApp = IConfigApp.getInstance();
                    short s9 = (short) (SlotStore.loadSeed32() ^ 0x844);
                    int[] keyChars = new int["".length()];
                    CharStream keyStream = new CharStream("");
                    int i6 = 0;
                    while (keyStream.hasNext()) {
                        int ch = keyStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        keyChars[i6] = codec.decode(codec.offsetOf(ch) - (s9 ^ i6));
                        i6++;
                    }
                    // Reads the approval setting from the app config under a decoded key; the
                    // result may be null if the key is not set.
                    String approvalConfig = iConfigApp.getString(new String(keyChars, 0, i6));
                    short valueSeed = (short) (RuntimeState.initCachedValue() ^ 0xffff8a0a);
                    int[] valueChars = new int["".length()];
                    CharStream valueStream = new CharStream("");
                    int valueLength = 0;
                    while (valueStream.hasNext()) {
                        int ch = valueStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        valueChars[valueLength] = codec.decode((valueSeed ^ valueLength) + codec.offsetOf(ch));
                        valueLength++;
                    }
                    // The test is case-insensitive and is false when the config value is null, so
                    // a missing setting hides the approval option.
                    if (new String(valueChars, 0, valueLength).equalsIgnoreCase(approvalConfig)) {
                        arrayList.add(getAppResources().getString(R.string.menu_approval));
                    }
                    arrayList.add(getAppResources().getString(R.string.menu_schedule));
                    arrayList.add(getAppResources().getString(R.string.board_showmore));
                    // Without media permission the media entry is left out. If the saved home type
                    // is media, the preselected index then comes back as -1.
                    if (RNUtility.hasMediaPermission()) {
                        arrayList.add(AppSettings.getInstance().getMediaMenuTitle());
                    }
                    TextListAdapter textListAdapter = new TextListAdapter(arrayList);
                    // Preselects the saved home type. Example: approval off and media allowed
                    // gives home 0, mail 1, schedule 2, board 3, media 4, so a saved media type
                    // selects 4.
                    textListAdapter.dispatch(630927, indexOfMenuItem(arrayList, AppSettings.getInstance().getHomeScreenType()));
                    MessageBottomSheetFragment homeScreenListFragment = MessageBottomSheetFragment.newInstance(DialogType.LIST, DialogStyle.SINGLE_CHOICE);
                    homeScreenListFragment.dispatch(264162, getAppResources().getString(R.string.setting_home_screen_setting));
                    homeScreenListFragment.setAdapter(textListAdapter);
                    // The listener gets the same list instance the adapter shows, so a clicked
                    // position maps back to the same label.
                    homeScreenListFragment.dispatch(637562, new MenuListItemClickListener(this, arrayList, homeScreenListFragment));
                    FragmentManager fragmentManager = getFragmentManager();
                    short s10 = (short) (RandomSource3.nextInt() ^ 0x44d3);
                    int[] tagChars = new int["".length()];
                    CharStream tagStream = new CharStream("");
                    int i7 = 0;
                    while (tagStream.hasNext()) {
                        int ch = tagStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        tagChars[i7] = codec.decode(codec.offsetOf(ch) - (s10 + i7));
                        i7++;
                    }
                    homeScreenListFragment.show(fragmentManager, new String(tagChars, 0, i7));
                    break;
                }
                case 179: {
                    // Builds a content-picking intent from a decoded action and MIME type.
                    Intent intent = new Intent(ObfuscatedStrings3.decodeWithOffset("",
                            (short) (RandomSource3.nextInt() ^ 0x4703)));
                    intent.setType(SystemCheckUtils.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x1d46),
                            (short) (SeedGenerator.nextInt() ^ 0x153e)));
                    PayloadLoader.reviveStaleWorkers();
                    // Request code 199 is the value the result handler checks before routing the
                    // returned data.
                    startActivityForResult(intent, 199);
                    break;
                }
                case 1914: {
                    // Fills in a menu node's summary text. The node's tag decides whether the
                    // cover type or the home screen type is described; other tags leave the node
                    // unchanged.
                    MenuNode node = (MenuNode) args[0];
                    String itemTag = (String) node.dispatch(515045);
                    itemTag.hashCode();
                    short seed = (short) (SplitMixGenerator.nextInt() ^ 0xffff9989);
                    short seed2 = (short) (SplitMixGenerator.nextInt() ^ 0xfffffbbb);
                    int[] coverChars = new int["".length()];
                    CharStream coverStream = new CharStream("");
                    int coverLength = 0;
                    while (coverStream.hasNext()) {
                        int ch = coverStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        coverChars[coverLength] = codec.decode((DecodeTable.table[coverLength % DecodeTable.table.length] ^ seed + seed + coverLength * seed2) + offset);
                        coverLength++;
                    }
                    // A tag equal to the first decoded name skips this block and reaches the
                    // cover-type switch. A tag equal to the second name gets the home-type label.
                    // Any other tag leaves the handler.
                    if (!itemTag.equals(new String(coverChars, 0, coverLength))) {
                        short s12 = (short) (RandomSource2.nextInt2() ^ 0xffff8ced);
                        int[] screenChars = new int["".length()];
                        CharStream screenStream = new CharStream("");
                        int screenLength = 0;
                        while (screenStream.hasNext()) {
                            int ch = screenStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            screenChars[screenLength] = codec.decode(s12 + s12 + screenLength + codec.offsetOf(ch));
                            screenLength++;
                        }
                        if (!itemTag.equals(new String(screenChars, 0, screenLength))) {
                            break;
                        }
                        String item = AppSettings.getInstance().getHomeScreenType();
                        // The hash switch narrows the candidates and equals confirms the match, so
                        // a hash collision with an unequal string still falls to the home label.
                        switch (item.hashCode()) {
                            case 2137843:
                                if (item.equals(IoUtils.unscrambleText("", (short) (RuntimeState.initCachedValue() ^ 0xffffdc98)))) {
                                    node.dispatch(347677, AppSettings.getInstance().getMediaMenuTitle());
                                    // Labelled break leaves the outer switch, skipping the
                                    // home-label fallback below.
                                    break done;
                                }
                                break;
                            case 2223327: {
                                short s16 = (short) (SeedGenerator.nextInt() ^ 0x1dc5);
                                short s17 = (short) (SeedGenerator.nextInt() ^ 0x7986);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int i12 = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    chars[i12] = codec.decode(s16 + i12 + codec.offsetOf(ch) + s17);
                                    i12++;
                                }
                                item.equals(new String(chars, 0, i12));
                                break;
                            }
                            case 2358711:
                                if (item.equals(BundleParser.decodeCodes("", (short) (MersenneRandom.nextInt() ^ 0x44c9),
                                        (short) (MersenneRandom.nextInt() ^ 0x33a8)))) {
                                    node.dispatch(276859, getAppResources().getString(R.string.menu_mail));
                                    break done;
                                }
                                break;
                            case 2372437:
                                if (item.equals(CatalogReader.decodePair("", (short) (RandomSource2.nextInt2() ^ 0xffff935f),
                                        (short) (RandomSource2.nextInt2() ^ 0xffffc0c8)))) {
                                    node.dispatch(360553, getAppResources().getString(R.string.board_showmore));
                                    break done;
                                }
                                break;
                            case 84705943:
                                if (item.equals(CatalogReader.decodeMixed("",
                                        (short) (RandomSource2.nextInt2() ^ 0xffff8fd6), (short) (RandomSource2.nextInt2() ^ 0xffffdbf1)))) {
                                    node.dispatch(412057, getAppResources().getString(R.string.menu_schedule));
                                    break done;
                                }
                                break;
                            case 1967871555:
                                if (item.equals(ObfuscatedStrings3.decodeWithKey("", (short) (SeedGenerator.nextInt() ^ 0x2699)))) {
                                    node.dispatch(334801, getAppResources().getString(R.string.menu_approval));
                                    break done;
                                }
                                break;
                            default:
                                break;
                        }
                        // Reached when the saved type matched no branch, including collisions and
                        // unknown types, so the node shows the home label.
                        node.dispatch(598759, getAppResources().getString(R.string.bottom_menu_home));
                        break;
                    }
                    // Cover types 10, 20 and 30 map to default, recommended and gallery labels.
                    // Any other value leaves the node's summary unchanged.
                    switch (AppSettings.getInstance().getHomeCoverType()) {
                        case 10:
                            node.dispatch(173851, getAppResources().getString(R.string.home_cover_setting_default_home_cover));
                            break;
                        case 20:
                            node.dispatch(366991, getAppResources().getString(R.string.home_cover_setting_dialog_recommend_home_cover));
                            break;
                        case 30:
                            node.dispatch(508627, getAppResources().getString(R.string.home_cover_setting_dialog_my_gallery));
                            break;
                    }
                    break;
                }
                case 3765: {
                    // Unboxes the values in the order onActivityResult packed them; a null in
                    // args[0] or args[1] would throw on unboxing.
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent intent2 = (Intent) args[2];
                    // The parent handles the result first, so its own request codes are processed
                    // before the check below.
                    super.onActivityResult(requestCode, resultCode, intent2);
                    // Only a result for request code 199 with a non-null intent is routed, with
                    // its data Uri as the single argument. The result code is not read here.
                    if (requestCode == 199 && intent2 != null) {
                        route(264134, intent2.getData());
                    }
                    break;
                }
                case 6074: {
                    // Maps the tapped node's tag to index 0, 1 or 2 using the same
                    // hash-then-equals pattern. An unmatched tag keeps -1 and does nothing.
                    String itemTag2 = (String) ((MenuNode) args[0]).dispatch(424913);
                    itemTag2.hashCode();
                    int index = -1;
                    switch (itemTag2.hashCode()) {
                        case -2107206715:
                            if (!itemTag2.equals(DocFileUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x5f6)))) {
                                break;
                            }
                            index = 0;
                            break;
                        case -1016875416: {
                            short s18 = (short) (MersenneRandom.nextInt() ^ 0x7b2c);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int i13 = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                chars[i13] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[i13 % DecodeTable.table.length] ^ s18 + i13));
                                i13++;
                            }
                            if (!itemTag2.equals(new String(chars, 0, i13))) {
                                break;
                            }
                            index = 1;
                            break;
                        }
                        case 1874364637: {
                            short s19 = (short) (SplitMixGenerator.nextInt() ^ 0xffffeedc);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int i14 = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                chars[i14] = codec.decode(s19 + s19 + s19 + i14 + codec.offsetOf(ch));
                                i14++;
                            }
                            if (!itemTag2.equals(new String(chars, 0, i14))) {
                                break;
                            }
                            index = 2;
                            break;
                        }
                        default:
                            break;
                    }
                    // Index 0 pushes the widget-order screen directly; 1 and 2 re-enter route with
                    // fixed codes, so their behaviour depends on those codes' remainders.
                    switch (index) {
                        case 0: {
                            HomeWidgetOrderFragment homeWidgetFragment = new HomeWidgetOrderFragment();
                            short s22 = (short) (RandomSource3.nextInt() ^ 0x552c);
                            int[] chars = new int[""
                                    .length()];
                            CharStream stream = new CharStream("");
                            int i17 = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                chars[i17] = codec.decode(s22 + i17 + codec.offsetOf(ch));
                                i17++;
                            }
                            pushFragment(homeWidgetFragment, new String(chars, 0, i17));
                            break;
                        }
                        case 1:
                            route(489462);
                            break;
                        case 2:
                            route(103186);
                            break;
                        default:
                            break;
                    }
                    break;
                }
                default:
                    // Unhandled remainders are passed on with their arguments. Any result from the
                    // parent is returned as is.
                    return super.dispatch(reduced, args);
            }
            return ret;
        } catch (Throwable ex) {
            // The generic type is inferred as RuntimeException here, so the throw compiles without
            // a throws clause while keeping the original exception type.
            throw rethrow(ex);
        }
    }

    /**
     * Returns the position in arr of the label for a saved home-screen type, or -1 if that label
     * is not in arr, as ArrayList.indexOf does.
     */
    private int indexOfMenuItem(ArrayList<String> arr, String str) {
        String tag = CatalogReader.decodeSingle("", (short) (RuntimeState.initCachedValue() ^ 0xffffd921));
        // A null saved type is replaced by the decoded default tag, so the lookup always works on
        // a non-null string.
        if (str == null) {
            str = tag;
        }
        String approvalTag = DocFileUtils.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x590));
        // The saved approval type is kept only when the config enables approval. Otherwise tag
        // keeps the default value, so the home label's position is returned.
        if (approvalTag.equals(str)) {
            // The approval screen is only kept when approval is enabled in the config.
            String approvalConfig = IConfigApp.getInstance()
                    .getString(ObfuscatedStrings3.decodeWithIndex("",
                    (short) (SeedGenerator.nextInt() ^ 0x1c76)));
            if (BundleParser.decodeChars("", (short) (RandomSource3.nextInt() ^ 0x71b5), (short) (RandomSource3.nextInt() ^ 0x4eb3)).equalsIgnoreCase(approvalConfig)) {
                tag = str;
            }
        } else {
            tag = str;
        }
        tag.hashCode();
        int i = -1;
        // Each hash case is confirmed with equals against a decoded name. A case that fails the
        // check leaves i at -1 and falls to the home label.
        switch (tag.hashCode()) {
            case 2137843: {
                short seed = (short) (MersenneRandom.nextInt() ^ 0xfd8);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    chars[length] = codec.decode(codec.offsetOf(ch) - (seed + seed + seed + length));
                    length++;
                }
                if (!tag.equals(new String(chars, 0, length))) {
                    break;
                }
                i = 0;
                break;
            }
            case 2358711:
                if (!tag.equals(DocFileUtils.decodeLabel("", (short) (SlotStore.loadSeed32() ^ 0x139d)))) {
                    break;
                }
                i = 1;
                break;
            case 2372437: {
                short seed = (short) (MersenneRandom.nextInt() ^ 0x5f3c);
                short seed2 = (short) (MersenneRandom.nextInt() ^ 0x7fba);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    int offset = codec.offsetOf(ch);
                    chars[length] = codec.decode((DecodeTable.table[length % DecodeTable.table.length] ^ seed + seed + length * seed2) + offset);
                    length++;
                }
                if (!tag.equals(new String(chars, 0, length))) {
                    break;
                }
                i = 2;
                break;
            }
            case 84705943: {
                short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffcf5d);
                short seed2 = (short) (RuntimeState.initCachedValue() ^ 0xffffdf7b);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    chars[length] = codec.decode(codec.offsetOf(ch) - (seed + length) - seed2);
                    length++;
                }
                if (!tag.equals(new String(chars, 0, length))) {
                    break;
                }
                i = 3;
                break;
            }
            case 1967871555:
                if (!tag.equals(approvalTag)) {
                    break;
                }
                i = 4;
                break;
            default:
                break;
        }
        // Each index maps to the matching label's position. Example: with arr as home, mail,
        // schedule, board, index 3 (schedule) returns 2.
        switch (i) {
            case 0:
                return arr.indexOf(AppSettings.getInstance().getMediaMenuTitle());
            case 1:
                return arr.indexOf(getAppResources().getString(R.string.menu_mail));
            case 2:
                return arr.indexOf(getAppResources().getString(R.string.board_showmore));
            case 3:
                return arr.indexOf(getAppResources().getString(R.string.menu_schedule));
            case 4:
                return arr.indexOf(getAppResources().getString(R.string.menu_approval));
            default:
                return arr.indexOf(getAppResources().getString(R.string.bottom_menu_home));
        }
    }

    /**
     * The unchecked cast to T is erased, so the throw passes x on unchanged whatever its type. The
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
