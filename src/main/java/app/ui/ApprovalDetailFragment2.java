/*
 * Shows approval details as a tab pager. Every lifecycle and menu callback is sent into one
 * private switch, and the branch is picked by a selector reduced modulo a value read at run time.
 * One branch reads list type, page size, source type, form type and title from the fragment
 * arguments. View creation builds the list helper and asks it whether the data is local. The
 * activity-created step then either builds the pager from local pages or starts a background
 * cursor task, while another branch requests fresh data whose reply goes to the handler.
 */
package app.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.component.TabPagerFragment;

import java.util.ArrayList;

public class ApprovalDetailFragment2 extends TabPagerFragment {
    public static final int REQUEST_CODE = 20000001;

    /**
     * Set in the view-creation branch; the activity-created branch calls dispatch on it without a
     * null check, so view creation must run first.
     */
    public ApprovalListHelper listView = null;

    /**
     * Tab to open first. It defaults to -1 from the arguments, is reset to 0 by the one-entry
     * fallback, and is applied only when it is zero or more and pages exist.
     */
    public int startIndex;
    public ConfigResponseParser dataList;
    /**
     * Receives data from the remote request; each request replaces it with a fresh parser.
     */
    public ConfigResponseParser nextList;
    public CursorLoadTask7 loadTask;
    public int listType;
    public int pageSize;
    public int sourceType;
    public String title;
    public String formType;
    /**
     * Stays -1 unless the page size from the arguments is 103.
     */
    public int selectedId = -1;
    public String extraText;
    /**
     * Set from the list helper during view creation; it decides whether the pager is built at once
     * or loaded by a background task.
     */
    public boolean isLocal = false;
    /**
     * Starts empty and is replaced from the arguments only when the source type is 2.
     */
    public ArrayList<Integer> idList = new ArrayList<>();
    /**
     * Null until setLabels is called; the label-splitting branch returns null while it is null.
     */
    public ArrayList<String> labels = null;

    /**
     * Passed to the data request so the reply is handled through this fragment's handler.
     */
    public Handler handler15 = new MessageHandler19(this);

    public Object dispatch(int selector, Object... args) { return dispatchFragment(selector, args); }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) { dispatchFragment(527989, savedInstanceState); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatchFragment(379924, inflater, container, savedInstanceState);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) { return ((Boolean) dispatchFragment(602928, item)).booleanValue(); }

    private Object dispatchFragment(int selector, Object... args) {
        // Selectors with no matching case return null; onMenuItemClick unboxes the result, so its
        // selector must reach a branch that returns a Boolean.
        switch (selector % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 73: {
                super.onActivityCreated((Bundle) args[0]);
                setToolbarMenuRes(R.menu.actionbar_detail_approval_top_menu);
                setNavigationButton(R.drawable.topbar_ic_back_nor, R.string.btn_back, new BackClickListener16(this), true);
                setToolbarHideEnabled(true);
                if (isLocal) {
                    int pageCount = 0;
                    // Asks the helper for pages of the current type and size. If none come back,
                    // another branch runs and pageCount stays 0, so the adapter below gets 0 and
                    // no tab is selected.
                    dataList = (ConfigResponseParser) listView.dispatch(624496, listType, pageSize, sourceType);
                    if (dataList == null) {
                        dispatchFragment(566827);
                    } else {
                        // getStatus is used as the page count here and in the adapter setup.
                        pageCount = dataList.getStatus();
                    }
                    CardTabPagerAdapter adapter = new TabPagerAdapter4(this, this);
                    adapter.dispatch(57966, pageCount);
                    setPagerAdapter(adapter);
                    // With the default startIndex of -1 no tab is chosen; startIndex 2 with 5
                    // pages opens tab 2.
                    if (startIndex >= 0 && pageCount > 0) {
                        setCurrentTab2(startIndex);
                    }
                } else {
                    loadTask = new CursorLoadTask7(this);
                    // The thread-pool executor lets this task run alongside other AsyncTasks
                    // instead of queuing on the serial default executor.
                    loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                }
                if (AppConfig.IS_EXTERNAL_APP) {
                    // Decode the obfuscated strings.
                    short prefixShift = (short) (MersenneRandom.nextInt() ^ 0x1bdf);
                    int[] prefixCodes = new int["".length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int codePoint = prefixCursor.next();
                        CharShifter shifter = CharShifter.forChar(codePoint);
                        prefixCodes[prefixLength] = shifter.fromOffset(prefixShift + prefixShift + prefixShift + prefixLength + shifter.toOffset(codePoint));
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    short keyShift = (short) (SplitMixGenerator.nextInt() ^ 0xffffb990);
                    int[] keyCodes = new int["".length()];
                    CharCursor keyCursor = new CharCursor("");
                    int keyLength = 0;
                    while (keyCursor.hasNext()) {
                        int codePoint = keyCursor.next();
                        CharShifter shifter = CharShifter.forChar(codePoint);
                        keyCodes[keyLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (KeyTable.entries[keyLength % KeyTable.entries.length] ^ keyShift + keyLength));
                        keyLength++;
                    }
                    // The lookup key joins the prefix with the config value stored under the
                    // second name; if the config holds nothing under the joined key, another
                    // branch runs.
                    String key = prefix + IConfigApp.getInstance().getString(new String(keyCodes, 0, keyLength));
                    if (TextUtils.isEmpty(IConfigApp.getInstance().getString(key))) {
                        dispatchFragment(19600);
                    }
                }
                // Records a page view under a name built from a string helper.
                pushPageView(ObfuscatedStrings3.initKeyHash("", (short)(SplitMixGenerator.nextInt() ^ 0xffff82f5)));
                return null;
            }
            case 82: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                View view = super.onCreateView(inflater, container, (Bundle) args[2]);
                // Another branch runs before the helper is built. The helper then receives the
                // current list type and page size, and its answer sets isLocal for the
                // activity-created step.
                dispatchFragment(547515);
                listView = new ApprovalListHelper(container);
                isLocal = ((Boolean) listView.dispatch(321914, listType, pageSize)).booleanValue();
                return view;
            }
            case 264: {
                // Reports whether the group at groupId matches the given form type and title,
                // ignoring case. Local data reads message key and contact name only for an index
                // from 0 to page count minus 1; remote data uses a label pair. Otherwise both
                // names stay empty, so groupId 7 with 5 local pages matches only empty targets.
                int groupId = ((Integer) args[0]).intValue();
                String targetFormType = (String) args[1];
                String targetTitle = (String) args[2];
                String groupName = "", typeName = "";
                if (isLocal) {
                    if (groupId > -1 && groupId < dataList.getStatus()) {
                        groupName = ((MailMessage) dataList.dispatch(424926, groupId)).messageKey;
                        typeName = ((MailMessage) dataList.dispatch(534372, groupId)).contactName;
                    }
                } else {
                    String[] pair = (String[]) dispatchFragment(322184, groupId);
                    if (pair != null) {
                        groupName = pair[0];
                        typeName = pair[1];
                    }
                }
                return Boolean.valueOf(targetFormType.equalsIgnoreCase(groupName) && targetTitle.equalsIgnoreCase(typeName));
            }
            case 283:
                try {
                    // Builds a one-entry fallback list: a fresh parser gets the app version, the
                    // helper fills it, and a message with the current form type and title is added
                    // before the pager opens at tab 0. Any exception is printed and the branch
                    // returns null.
                    ConfigResponseParser list = dataList = new ConfigResponseParser();
                    MDActivityEX activity = (MDActivityEX) getActivity();
                    list.appVersion = MDActivityEX.checkLockAndAppVersion();
                    listView.dispatch(347671, listType, dataList);
                    dataList.dispatch(38664, listType, 1, -1, null);
                    MailMessage msg = new MailMessage();
                    msg.messageKey = formType;
                    msg.contactName = title;
                    dataList.dispatch(289722, msg);
                    startIndex = 0;
                    CardTabPagerAdapter adapter = new TabPagerAdapter4(this, this);
                    adapter.dispatch(527940, dataList.getStatus());
                    setPagerAdapter(adapter);
                    setCurrentTab2(startIndex);
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            case 284: {
                int shownCat = ((Integer) args[0]).intValue();
                // Out-of-range indices and missing labels give null rather than an exception; for
                // example, index 3 with 3 labels returns null.
                if (labels == null || shownCat <= -1 || shownCat >= labels.size()) { return null; }
                String cat = labels.get(shownCat);
                String separator = ShiftedStrings.decodeWithOffset("", (short)(SlotStore.loadSeed32() ^ 0x640c));
                // Splits the label at the first separator. The second part begins one character
                // after where the separator starts.
                return new String[]{cat.substring(0, cat.indexOf(separator)), cat.substring(cat.indexOf(separator) + 1, cat.length())};
            }
            case 285: {
                // Reads the arguments with defaults: start index -1, list type 0, page size 100,
                // source type 0. A source type of 2 also reads the id list.
                Bundle arguments = getArguments();
                startIndex = arguments.getInt(ReflectionStrings.decodeXorSum("", (short)(SeedGenerator.nextInt() ^ 0x19a9),
                        (short)(SeedGenerator.nextInt() ^ 0x4fcc)), -1);
                listType = arguments.getInt(ReflectionStrings.decodeXorDiff("", (short)(SplitMixGenerator.nextInt() ^ 0xffff8062),
                        (short)(SplitMixGenerator.nextInt() ^ 0xffffb1a9)), 0);
                pageSize = arguments.getInt(PairedStrings.decode("", (short)(ShortSeed.nextInt() ^ 0xffffbb61),
                        (short)(ShortSeed.nextInt() ^ 0xffffdfd2)), 100);
                if ((sourceType = arguments.getInt(MaskedStrings.decode("", (short)(MaskSeed.nextInt() ^ 0xffffc7ba),
                        (short)(MaskSeed.nextInt() ^ 0xffffc908)), 0)) == 2) {
                    // Decode the obfuscated string.
                    short shift = (short) (SplitMixGenerator.nextInt() ^ 0xffff9b08);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharShifter shifter = CharShifter.forChar(codePoint);
                        codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (shift ^ count));
                        count++;
                    }
                    idList = arguments.getIntegerArrayList(new String(codes, 0, count));
                }
                formType = arguments.getString(ShiftedStrings.decodeWithKey("", (short)(KeySeed.nextInt() ^ 0x77cb)));
                // Decode the obfuscated string.
                short shift = (short) (MaskSeed.nextInt() ^ 0xffffcc7f);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharShifter shifter = CharShifter.forChar(codePoint);
                    codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (shift + count));
                    count++;
                }
                title = arguments.getString(new String(codes, 0, count));
                // Only page size 103 carries the extra text and selected id; for other sizes these
                // fields keep null and -1.
                if (pageSize == 103) {
                    extraText = arguments.getString(ShiftedStrings.decodeWithSalt("",
                            (short)(ShortSeed.nextInt() ^ 0xffffc180)));
                    selectedId = arguments.getInt(OffsetStrings.decode("",
                            (short)(SplitMixGenerator.nextInt() ^ 0xffff87ff), (short)(SplitMixGenerator.nextInt() ^ 0xffff850f)));
                }
                return null;
            }
            case 286: {
                // A new parser per request keeps an earlier reply's data out of this one; the
                // reply is delivered through handler15.
                nextList = new ConfigResponseParser();
                MailDataAccess.getInstance().requestData(getContext(), nextList, handler15);
                return null;
            }
            case 4194: {
                MenuItem item = (MenuItem) args[0];
                // The parent handles the click first. If it declines, only the more item is
                // handled here, by opening the bottom-sheet menu titled with the approval
                // contents. Other items return false.
                if (!super.onMenuItemClick(item)) {
                    if (item.getItemId() != R.id.actionbar_detail_more) {
                        return Boolean.valueOf(false);
                    }
                    pushFragment(getResources().getString(R.string.approval_contents), R.menu.actionbar_detail_approval_bottomsheet_menu);
                }
                return Boolean.valueOf(true);
            }
            default:
                return null;
        }
    }

    /**
     * Static access by selector: most cases read one field of the given fragment, one sets
     * startIndex, and one runs the label splitter. Unmatched selectors return null.
     */
    public static Object readField(int selector, Object... args) {
        switch (selector % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 265: return Boolean.valueOf(((ApprovalDetailFragment2) args[0]).isLocal);
            case 266: return Integer.valueOf(((ApprovalDetailFragment2) args[0]).pageSize);
            case 267: return Integer.valueOf(((ApprovalDetailFragment2) args[0]).listType);
            case 268: return ((ApprovalDetailFragment2) args[0]).handler15;
            case 269: return ((ApprovalDetailFragment2) args[0]).formType;
            case 270: return ((ApprovalDetailFragment2) args[0]).title;
            case 272: return ((ApprovalDetailFragment2) args[0]).nextList;
            case 273: return Integer.valueOf(((ApprovalDetailFragment2) args[0]).sourceType);
            case 274: return ((ApprovalDetailFragment2) args[0]).dataList;
            case 276: return Integer.valueOf(((ApprovalDetailFragment2) args[0]).startIndex);
            case 277: return Integer.valueOf(((ApprovalDetailFragment2) args[0]).selectedId);
            case 278: return ((ApprovalDetailFragment2) args[0]).extraText;
            // args[1] must be an Integer; it is unboxed into startIndex.
            case 280: ((ApprovalDetailFragment2) args[0]).startIndex = (Integer) args[1]; return null;
            case 281: return (String[]) ((ApprovalDetailFragment2) args[0]).dispatchFragment(322184, ((Integer) args[1]).intValue());
            default: return null;
        }
    }

    public static ArrayList getIdList(ApprovalDetailFragment2 fragment) { return fragment.idList; }

    public static ArrayList getLabels(ApprovalDetailFragment2 fragment) { return fragment.labels; }

    /**
     * Setting labels enables the label-splitting branch used by the remote match check.
     */
    public static void setLabels(ApprovalDetailFragment2 fragment, ArrayList labels) { fragment.labels = labels; }
}
