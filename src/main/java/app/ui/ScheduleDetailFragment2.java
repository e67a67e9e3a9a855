/*
 * A tabbed pager screen that shows one schedule entry and reports what the user did with it back
 * to whoever opened it. Lifecycle callbacks and most internal operations go through dispatch,
 * which picks a branch from an integer id reduced modulo a value computed at runtime. One branch
 * fills the public fields from the fragment's arguments, builds the TabFragmentFactory adapter,
 * attaches it to the pager and sets initialized. The result paths put the text, scheduleId and a
 * type into an Intent. They hand it to resultCallback when one is set, otherwise to a hosting
 * ScheduleListActivity, and then navigate back. getFieldValue exposes selected fields through the
 * same id scheme.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.TabPagerFragment;
import com.lansabex.mms.ui.schedule.base.ScheduleListedItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Holds all screen state in public fields, written mainly by the argument-reading branch of
 * dispatch and read back through getFieldValue or directly by other classes.
 */
public class ScheduleDetailFragment2 extends TabPagerFragment {
    /**
     * Created only in the argument-reading branch, which passes this fragment to it twice. The
     * list-replacement branch calls it again, so that branch needs this field to be set first.
     */
    public TabFragmentFactory adapter;
    /**
     * After either branch that writes it, it holds exactly one item: the argument branch builds a
     * fresh one-item list, and the replacement branch clears it and adds one.
     */
    public ArrayList<ScheduleListedItem> listedItems;
    /**
     * Starts at -1. It is replaced only by the index read from the arguments (0 when missing) or
     * by the index given to the list-replacement branch, and it is then passed to setCurrentTab2.
     */
    public int selectedIndex;
    /**
     * Read from the arguments with a default of 0. It is put into every result Intent so the
     * receiver can tell which entry was acted on.
     */
    public int scheduleId;
    /**
     * Taken from the arguments and defaults to an empty string when the key is absent.
     */
    public String titleText;
    public boolean isReadOnly;
    public boolean isEditable;
    public boolean isRepeated;
    public String extraText;
    public boolean isShared;
    /**
     * Restored with getSerializable and cast to ContentModel, so the stored argument must be a
     * ContentModel or null.
     */
    public ContentModel detailData;
    /**
     * Becomes true only as the very last step of the argument-reading branch, after the adapter is
     * attached and the tab is selected.
     */
    public boolean initialized;
    /**
     * Set only through the dispatch branch that takes a ReceiverCallback. When it is null,
     * returnResult and completeDeletion fall back to the hosting activity, and returnScheduleItem
     * does nothing.
     */
    public ReceiverCallback resultCallback;
    /**
     * Read from the arguments with an empty-string default.
     */
    public String sourceTag;
    public boolean isAllDay;

    // Shows this detail screen under the given tag.
    public void showDetail(FragmentManager fragmentManager, Bundle bundle, String tag, boolean addBackStack) {
        addFragmentWithTag(fragmentManager, bundle, tag, addBackStack);
    }

    /**
     * These defaults hold until the argument-reading branch runs. extraText may later become null,
     * because that branch reads it with the no-default getString, which returns null when the key
     * is missing.
     */
    public ScheduleDetailFragment2() {
        this.selectedIndex = -1;
        this.isReadOnly = false;
        this.isEditable = false;
        this.isRepeated = false;
        this.isAllDay = false;
        this.extraText = "";
        this.isShared = false;
        this.initialized = false;
    }

    /**
     * Returns the raw field, which is null until one of the list-writing branches of dispatch has
     * run.
     */
    public static ArrayList getListedItems(ScheduleDetailFragment2 fragment) {
        return fragment.listedItems;
    }

    // Reads a field of the given fragment, selected by id.
    public static Object readField(int i, Object... args) {
        return getFieldValue(i, args);
    }

    /**
     * Uses the same runtime modulus as dispatch. Each listed remainder reads one field of
     * objArr[0], which must be a ScheduleDetailFragment2. Boolean fields come back autoboxed, and
     * any other remainder returns null.
     */
    public static Object getFieldValue(int i, Object... objArr) {
        Object value;
        // Java's % keeps the sign of i, so a negative id gives a non-positive remainder, matches
        // no case and returns null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 270:
                value = ((ScheduleDetailFragment2) objArr[0]).titleText;
                break;
            case 271:
                value = ((ScheduleDetailFragment2) objArr[0]).sourceTag;
                break;
            case 272:
                value = ((ScheduleDetailFragment2) objArr[0]).detailData;
                break;
            case 273:
                value = ((ScheduleDetailFragment2) objArr[0]).isAllDay;
                break;
            case 274:
                value = ((ScheduleDetailFragment2) objArr[0]).isShared;
                break;
            case 275:
                value = ((ScheduleDetailFragment2) objArr[0]).isReadOnly;
                break;
            case 276:
                value = ((ScheduleDetailFragment2) objArr[0]).isEditable;
                break;
            case 277:
                value = ((ScheduleDetailFragment2) objArr[0]).isRepeated;
                break;
            case 279:
                value = ((ScheduleDetailFragment2) objArr[0]).extraText;
                break;
            default:
                return null;
        }
        return value;
    }

    /**
     * Sends the current text back with the entry id and a fixed type pair, then leaves the screen.
     */
    private void returnResult(String text, boolean trimAtSeparator) {
        Intent data = new Intent();
        // When trimming is requested and the separator occurs, only the part before its first
        // occurrence is kept. For example, A+sep+B becomes A. String.split treats the separator as
        // a regular expression.
        if (trimAtSeparator) {
            String separator = StringCipher.decode("\r", (short) (RuntimeState.initCachedValue() ^ 0xffffd83f), (short) (RuntimeState.initCachedValue() ^ 0xffffc7ad));
            if (text.contains(separator)) {
                text = text.split(separator)[0];
            }
        }

        // Each extra key is built by shifting every character of a source string by an offset
        // mixed from a short key and the character's position. The decoded key therefore has the
        // same length as its source.
        short textKey = (short) (SeedGenerator.nextInt() ^ 0x4e8a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[length] = codec.fromOrdinal(codec.toOrdinal(ch) - (textKey ^ length));
            length++;
        }
        // The possibly trimmed text is stored under the first decoded key.
        data.putExtra(new String(codes, 0, length), text);

        short idKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffe223);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes2[length2] = codec.fromOrdinal((idKey ^ length2) + codec.toOrdinal(ch));
            length2++;
        }
        data.putExtra(new String(codes2, 0, length2), this.scheduleId);

        short typeKey = (short) (SeedGenerator.nextInt() ^ 0x3936);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int length3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes3[length3] = codec.fromOrdinal(codec.toOrdinal(ch) - (typeKey + length3));
            length3++;
        }
        // This name is used as the key of an extra, and the next decoded string is stored as its
        // value.
        String typeName = new String(codes3, 0, length3);

        short typeValueKey = (short) (RandomSource2.nextInt2() ^ 0xffff9891);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int length4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes4[length4] = codec.fromOrdinal(codec.toOrdinal(ch) - (typeValueKey + typeValueKey + length4));
            length4++;
        }
        data.putExtra(typeName, new String(codes4, 0, length4));

        // The callback takes priority and the activity result is the fallback. If neither applies,
        // the Intent is dropped. The back press runs in every case, so the fragment must still be
        // attached to an activity here.
        ReceiverCallback receiverCallback = this.resultCallback;
        if (receiverCallback != null) {
            receiverCallback.onResult(2, data);
        } else if (getActivity() instanceof ScheduleListActivity) {
            getActivity().setResult(2, data);
        }
        getActivity().onBackPressed();
    }

    /**
     * Unlike the other result paths, this one has no activity fallback and never navigates back.
     * Without a callback it returns at once.
     */
    private void returnScheduleItem(String text, String type, JScheduleItem jScheduleItem) {
        if (this.resultCallback == null) {
            return;
        }
        // Text is trimmed at the separator only for the primary-key type. Other types keep the
        // full text.
        if (JScheduleItem.KEY_PRIMARY.equals(type)) {
            String separator = StringDecoder.decodeString("\r", (short) (SlotStore.loadSeed32() ^ 0x4326), (short) (SlotStore.loadSeed32() ^ 0x2fb4));
            if (text.contains(separator)) {
                text = text.split(separator)[0];
            }
        }

        Intent data = new Intent();
        data.putExtra(CryptoUtils.decodeStringA("", (short) (SlotStore.loadSeed32() ^ 0x4eb9)), text);

        short idKey = (short) (RuntimeState.initCachedValue() ^ 0xffff9376);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[length] = codec.fromOrdinal(codec.toOrdinal(ch) - (DecodeTable.MASKS[length % DecodeTable.MASKS.length] ^ idKey + length));
            length++;
        }
        data.putExtra(new String(codes, 0, length), this.scheduleId);

        short typeKey = (short) (RandomSource3.nextInt3() ^ 0x7755);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int ordinal = codec.toOrdinal(ch);
            codes2[length2] = codec.fromOrdinal((DecodeTable.MASKS[length2 % DecodeTable.MASKS.length] ^ typeKey + typeKey + length2) + ordinal);
            length2++;
        }
        data.putExtra(new String(codes2, 0, length2), type);

        // The schedule item is serialized into a nested Bundle under its own key, and that Bundle
        // becomes a single extra of the Intent.
        Bundle bundle = new Bundle();
        short itemKey = (short) (MersenneRandom.nextInt() ^ 0x121e);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int length3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes3[length3] = codec.fromOrdinal(itemKey + length3 + codec.toOrdinal(ch));
            length3++;
        }
        bundle.putSerializable(new String(codes3, 0, length3), jScheduleItem);
        data.putExtra(BundleParser.decodeChars("", (short) (RandomSource.probeIntSize() ^ 0xffffbb63), (short) (RandomSource.probeIntSize() ^ 0xfffff33b)), bundle);

        // An empty type or the start-time key gives result code 1, and anything else gives 4. A
        // null type therefore gets 4, because both equals checks return false for null.
        if ("".equals(type) || JScheduleItem.KEY_START_TIME.equals(type)) {
            this.resultCallback.onResult(1, data);
        } else {
            this.resultCallback.onResult(4, data);
        }

        boolean isApprovalActivity = getActivity() instanceof MainActivity;
    }

    /**
     * Reports a finished deletion. All extra keys are decoded first, so they are the same
     * whichever delivery path is taken below.
     */
    private void completeDeletion(String text, String type) {
        ReceiverCallback receiverCallback = resultCallback;

        short typeKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffe32b);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[length] = codec.fromOrdinal(codec.toOrdinal(ch) - (typeKey + typeKey + typeKey + length));
            length++;
        }
        String typeName = new String(codes, 0, length);

        short idBase = (short) (SlotStore.loadSeed32() ^ 0x4032);
        short idStep = (short) (SlotStore.loadSeed32() ^ 0x5df1);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes2[length2] = codec.fromOrdinal(codec.toOrdinal(ch) - (DecodeTable.MASKS[length2 % DecodeTable.MASKS.length] ^ length2 * idStep + idBase));
            length2++;
        }
        String idName = new String(codes2, 0, length2);

        short textKey = (short) (RandomSource.probeIntSize() ^ 0xfffff45b);
        short textOffset = (short) (RandomSource.probeIntSize() ^ 0xffffe85d);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int length3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes3[length3] = codec.fromOrdinal(codec.toOrdinal(ch) - (textKey + length3) + textOffset);
            length3++;
        }
        String textName = new String(codes3, 0, length3);

        // The separator is decoded once and shared by both delivery paths.
        String separator = BundleParser.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x7210), (short) (MersenneRandom.nextInt() ^ 0x1d85));
        if (receiverCallback != null) {
            // Only primary-key text is cut at the separator, keeping the part before its first
            // occurrence.
            if (JScheduleItem.KEY_PRIMARY.equals(type) && text.contains(separator)) {
                text = text.split(separator)[0];
            }
            Intent intent = new Intent();
            intent.putExtra(textName, text);
            intent.putExtra(idName, this.scheduleId);
            intent.putExtra(typeName, type);
            // An empty type, the start-time key or the primary key gives code 2, and any other
            // type gives 4. The primary key is included here, unlike in returnScheduleItem.
            if ("".equals(type) || JScheduleItem.KEY_START_TIME.equals(type) || JScheduleItem.KEY_PRIMARY.equals(type)) {
                this.resultCallback.onResult(2, intent);
            } else {
                this.resultCallback.onResult(4, intent);
            }

            // The activity is checked before going back, so a detached fragment still delivers the
            // callback without failing.
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        } else if (getActivity() instanceof ScheduleListActivity) {
            if (JScheduleItem.KEY_PRIMARY.equals(type) && text.contains(separator)) {
                text = text.split(separator)[0];
            }
            Intent intent2 = new Intent();
            intent2.putExtra(textName, text);
            intent2.putExtra(idName, this.scheduleId);
            intent2.putExtra(typeName, type);
            if ("".equals(type) || JScheduleItem.KEY_START_TIME.equals(type) || JScheduleItem.KEY_PRIMARY.equals(type)) {
                getActivity().setResult(2, intent2);
            } else {
                getActivity().setResult(4, intent2);
            }

            if (getActivity() != null) {
                // Only this path shows the deletion-finished message, using the string resource,
                // before going back.
                KnoxToast.makeTextFromResource(getActivity(), R.string.schedule_delete_finish, 1).show();

                getActivity().onBackPressed();
            }
        } else {
            // With no callback and a host of another type, nothing is reported and the screen just
            // goes back.
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        }
    }

    /**
     * Forwards to dispatch unchanged, so outside callers reach the same branches through the same
     * id arithmetic.
     */
    public Object invoke(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Passes the saved state under a fixed id. The branch that handles it is whichever case
        // that id reduces to.
        dispatch(109519, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The result is cast to View, so the branch reached by this id must return the inflated
        // view.
        return (View) dispatch(154594, inflater, container, savedInstanceState);
    }

    // Routes calls by method id.
    public Object dispatch(int i, Object... objArr) {
        // The id is reduced by the same runtime modulus as getFieldValue. Remainders without a
        // case return null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 73:
                // The superclass setup runs before the toolbar is configured, so the inherited
                // toolbar exists when the menu, hide behaviour and back button are applied.
                super.onActivityCreated((Bundle) objArr[0]);
                setToolbarMenuRes(R.menu.actionbar_schedule_detail_menu);
                setToolbarHideEnabled(true);
                // The back button's listener is given this fragment.
                setNavigationButton(R.drawable.topbar_ic_back_nor, R.string.btn_back, new BackPressListener(this), true);
                showToolbarTitle(false);
                return null;
            case 82: {
                // The superclass builds the view first. Then a page-view name is recorded, and a
                // nested dispatch call runs before the view is returned.
                View onCreateView = super.onCreateView((LayoutInflater) objArr[0], (ViewGroup) objArr[1], (Bundle) objArr[2]);
                short pageKey = (short) (RuntimeState.initCachedValue() ^ 0xfffff914);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[length] = codec.fromOrdinal(pageKey + pageKey + length + codec.toOrdinal(ch));
                    length++;
                }
                pushPageView(new String(codes, 0, length));
                dispatch(122603);
                return onCreateView;
            }
            // Replaces the single listed item and re-selects a tab. It expects objArr[0] to be a
            // ScheduleListedItem and objArr[1] an Integer, and it needs adapter to exist.
            case 264:
                ScheduleListedItem scheduleListedItem = (ScheduleListedItem) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                if (this.listedItems == null) {
                    this.listedItems = new ArrayList();
                }
                // The list is cleared rather than recreated, so any holder of the same list object
                // sees the new single item.
                if (!this.listedItems.isEmpty()) {
                    this.listedItems.clear();
                }
                this.listedItems.add(scheduleListedItem);

                this.adapter.invoke(276858, 1);

                this.selectedIndex = intValue;
                // The adapter is attached before the tab is selected, so the index refers to the
                // refreshed pages.
                setPagerAdapter(this.adapter);
                setCurrentTab2(this.selectedIndex);
                return null;
            case 265:
                // Lets callers check whether the argument branch has finished.
                return Boolean.valueOf(this.initialized);
            case 266:
                completeDeletion((String) objArr[0], (String) objArr[1]);
                return null;
            case 267:
                // Stores the receiver used by all three result paths. Passing null switches them
                // back to their fallback behaviour.
                this.resultCallback = (ReceiverCallback) objArr[0];
                return null;
            case 268:
                returnResult((String) objArr[0], ((Boolean) objArr[1]).booleanValue());
                return null;
            case 269:
                returnScheduleItem((String) objArr[0], (String) objArr[1], (JScheduleItem) objArr[2]);
                return null;
            // Reads every argument into the fields, then builds and attaches the adapter.
            // getArguments() must be non-null when this runs.
            case 281: {
                Bundle arguments = getArguments();
                short indexKey = (short) (RuntimeState.initCachedValue() ^ 0xffffb34a);
                short indexOffset = (short) (RuntimeState.initCachedValue() ^ 0xffffa7c4);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[length] = codec.fromOrdinal(indexKey + length + codec.toOrdinal(ch) + indexOffset);
                    length++;
                }
                // A missing index key gives 0, which is a valid tab, so the -1 set in the
                // constructor is never left in place after this branch.
                this.selectedIndex = arguments.getInt(new String(codes, 0, length), 0);

                Bundle arguments1 = getArguments();
                short idKey = (short) (RandomSource2.nextInt2() ^ 0xffffd745);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int length2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes2[length2] = codec.fromOrdinal(codec.toOrdinal(ch) - (idKey ^ length2));
                    length2++;
                }
                this.scheduleId = arguments1.getInt(new String(codes2, 0, length2), 0);

                // Bundle.getBoolean returns false for a missing key, so each flag read here
                // defaults to false.
                this.isReadOnly = getArguments().getBoolean(ObfuscatedStrings3.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x3a88)));
                this.isEditable = getArguments().getBoolean(DecodeTable.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffff9481)));

                Bundle arguments2 = getArguments();
                short repeatKey = (short) (SlotStore.loadSeed32() ^ 0x56da);
                int[] codes3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int length3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes3[length3] = codec.fromOrdinal(codec.toOrdinal(ch) - (repeatKey + repeatKey + length3));
                    length3++;
                }
                this.isRepeated = arguments2.getBoolean(new String(codes3, 0, length3));

                Bundle arguments3 = getArguments();
                short listKey = (short) (SlotStore.loadSeed32() ^ 0x56a0);
                short listStep = (short) (SlotStore.loadSeed32() ^ 0x308c);
                int[] codes4 = new int["".length()];
                CharCursor cursor4 = new CharCursor("");
                int length4 = 0;
                while (cursor4.hasNext()) {
                    int ch = cursor4.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes4[length4] = codec.fromOrdinal(codec.toOrdinal(ch) - (length4 * listStep ^ listKey));
                    length4++;
                }
                // The list must hold at least one element, because only its first element is used
                // below.
                ArrayList parcelableArrayList = arguments3.getParcelableArrayList(new String(codes4, 0, length4));

                new SimpleDateFormat(CryptoUtils.decodeStringA("", (short) (SeedGenerator.nextInt() ^ 0x26e2)));
                this.isAllDay = getArguments().getBoolean(ReflectionStrings.decodeXor("", (short) (MersenneRandom.nextInt() ^ 0x5de6)));

                Bundle arguments4 = getArguments();
                short sourceKey = (short) (RuntimeState.initCachedValue() ^ 0xffffb171);
                int[] codes5 = new int["".length()];
                CharCursor cursor5 = new CharCursor("");
                int length5 = 0;
                while (cursor5.hasNext()) {
                    int ch = cursor5.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int ordinal = codec.toOrdinal(ch);
                    codes5[length5] = codec.fromOrdinal((DecodeTable.MASKS[length5 % DecodeTable.MASKS.length] ^ sourceKey + sourceKey + length5) + ordinal);
                    length5++;
                }
                // A missing key gives an empty string.
                this.sourceTag = arguments4.getString(new String(codes5, 0, length5), "");

                this.titleText = getArguments().getString(ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0x2e13)), "");
                // The serializable is cast directly, so a stored value of any other type throws
                // ClassCastException here.
                this.detailData = (ContentModel) getArguments().getSerializable(BundleParser.decodeChars("", (short) (RuntimeState.initCachedValue() ^ 0xffffd950), (short) (RuntimeState.initCachedValue() ^ 0xffffb6d3)));

                Bundle arguments5 = getArguments();
                short extraKey = (short) (RuntimeState.initCachedValue() ^ 0xffff91c2);
                short extraOffset = (short) (RuntimeState.initCachedValue() ^ 0xfffff394);
                int[] codes6 = new int["".length()];
                CharCursor cursor6 = new CharCursor("");
                int length6 = 0;
                while (cursor6.hasNext()) {
                    int ch = cursor6.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes6[length6] = codec.fromOrdinal(codec.toOrdinal(ch) - (extraKey + length6) - extraOffset);
                    length6++;
                }
                // This read has no default and returns null when the key is missing, replacing the
                // constructor's empty string.
                this.extraText = arguments5.getString(new String(codes6, 0, length6));

                this.isShared = getArguments().getBoolean(CryptoUtils.decodeStringB("", (short) (SlotStore.loadSeed32() ^ 0x350d), (short) (SlotStore.loadSeed32() ^ 0x1f47)));

                // A fresh list is created on every run of this branch, so earlier contents are
                // discarded.
                this.listedItems = new ArrayList();
                this.listedItems.add((ScheduleListedItem) parcelableArrayList.get(0));
                // The adapter is given this fragment twice and is then called through its own id
                // scheme before being attached.
                this.adapter = new TabFragmentFactory(this, this);

                this.adapter.invoke(83718, 1);

                // The adapter is attached before the tab is selected, and initialized is set only
                // after both steps.
                setPagerAdapter(this.adapter);
                setCurrentTab2(this.selectedIndex);
                this.initialized = true;
                return null;
            }
            default:
                return null;
        }
    }
}
