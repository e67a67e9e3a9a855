/*
 * Base fragment for a mail list page with a filter bottom sheet; subclasses supply the cursor
 * query, loading and data clearing through the abstract methods. Most behaviour runs through
 * dispatchInternal and dispatchStatic, which reduce an integer code modulo a runtime-derived
 * divisor and pick a switch case. The filter state fields (mode, filterFlags, filterType,
 * accountId, selectedAccounts, keywords, search strings) are read when the bottom sheet is built
 * and when a reload is triggered, and reset together when filters are cleared. uiHandler carries
 * delayed refresh messages and is torn down when the view is destroyed. Other helper classes reach
 * private state through the static dispatcher and the static getters and setters.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.AbstractFilterAdapter;
import com.lansabex.mms.ui.component.PageItemFragment;
import com.lansabex.mms.ui.component.TabPagerFragment;
import com.lansabex.mms.ui.mailcompose.MailWriteUI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

public abstract class MailFilterFragment extends PageItemFragment {
    public static final int MSG_INIT = 1000001;
    public static final int MSG_UPDATE_FILTER = 1000002;
    public static final int MSG_REFRESH = 1000003;
    public static final int MSG_RETRY = 1000004;
    public static final int MSG_SHOW_LIST = 1000005;
    public static final int MSG_CLEAR = 1000006;
    /**
     * Candidate flag values for the general filter grid; buildFilterTypes only offers them when
     * filterType matches the value SyncManager reports, otherwise EMPTY_TYPES is used and the grid
     * is empty.
     */
    public static final int[] FILTER_TYPES = {4, 16, 64, 8192, 32768};
    public static final int[] EMPTY_TYPES = {};
    /**
     * Static, so the 5-second throttle in dispatchInternal applies across all instances of every
     * subclass, not per fragment.
     */
    public static long lastLaunchTime = 0L;
    /**
     * Created in the constructor and set to null on view destruction, so code that posts to it
     * checks for null first.
     */
    public Handler uiHandler;
    /**
     * Both recyclers are assigned only when initFilterBottomSheet inflates the sheet layout; they
     * stay null until then.
     */
    public RecyclerView generalRecycler, categoryRecycler;
    public ArrayList<ContentModel> filterItems;
    public ArrayList<Integer> selectedAccounts;
    public EntryBuilder filterRepository;
    public ArrayList<String> keywords;
    public int filterType, filterFlags, pendingCount;
    public String[] labels;
    public long[] counts;
    public int[] selectedIds;
    public boolean[] checkedStates;
    public boolean[] expandedStates;
    public ViewGroup rootView;
    /**
     * Case 2 of dispatchInternal resolves the effective mode: value 1 defers to modeAlternate, and
     * value 2 selects the single-list sheet layout.
     */
    public int mode = 0;
    public int modeAlternate = 0;
    public int accountId = 0;
    public String searchKey, keyword;
    public String sortKey;
    public String filterText;
    public boolean vipOnly;
    public SearchPresenter tabHelper = new SearchPresenter();
    /**
     * Starts as the same object as tabHelper, so changes through either field are seen through the
     * other until one is reassigned.
     */
    public SearchPresenter presenter = tabHelper;
    public JsonPayloadBuilder loaderHelper;
    public MailListView dataHelper = new MailListView();
    public long lastRequestId;
    public int lastPosition;

    /**
     * Sets the collection and counter defaults, with lastRequestId and lastPosition starting at
     * -1, and creates the message handler bound to this fragment before any view exists.
     */
    public MailFilterFragment() {
        selectedAccounts = new ArrayList<>();
        keywords = new ArrayList<>();
        pendingCount = 0;
        lastRequestId = -1;
        lastPosition = -1;
        uiHandler = new CoverMessageHandler(this);
    }

    public abstract Cursor queryCursor();

    public abstract void loadData(int delayMillis);

    public abstract void resetLoader(int i);

    @Override
    public void onLoaded() {
        // Routed through dispatchInternal; which case runs depends on the runtime divisor applied
        // to the code.
        dispatchInternal(19538);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    @Override
    public void onDestroyView() {
        // Delegates the view teardown to the dispatcher instead of calling super directly; the
        // case that calls super.onDestroyView also stops the handler and drops rootView.
        dispatchInternal(328423);
    }

    public static Object staticDispatch(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    /**
     * Entry point for other classes: objArr[0] must be a MailFilterFragment, and the code is
     * reduced by the same runtime divisor as dispatchInternal. Cases return recycler or repository
     * fields, set keyword, forward to dispatchInternal, or open and close dialogs; unmatched codes
     * return null.
     */
    public static Object dispatchStatic(int i0, Object... objArr) {int i = i0 %(0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (i) {
            case 237:
                return ((MailFilterFragment)objArr[0]).categoryRecycler;
            case 238:
                return ((MailFilterFragment)objArr[0]).generalRecycler;
            case 239:
                return ((MailFilterFragment)objArr[0]).filterRepository;
            case 243:
                ((MailFilterFragment)objArr[0]).keyword = (String)objArr[1];
                return null;
            case 245:
                ((MailFilterFragment)objArr[0]).dispatchInternal(341471);
                return null;
            case 246:
                ((MailFilterFragment)objArr[0]).dispatchInternal(418728);
                return null;
            case 247:
                ((MailFilterFragment)objArr[0]).dispatchInternal(283531);
                return null;
            case 248:
                ((MailFilterFragment)objArr[0]).dispatchInternal(257780);
                return null;
            case 251:
                ((MailFilterFragment)objArr[0]).dismissDialog();
                return null;
            // Same action as the previous case; two codes both lead to dismissDialog.
            case 252:
                ((MailFilterFragment)objArr[0]).dismissDialog();
                return null;
            case 253:
                ((MailFilterFragment)objArr[0]).showDialog(((Integer)objArr[1]).intValue());
                return null;
            case 254:
                ((MailFilterFragment)objArr[0]).onPendingRefresh();
                return null;
            default:
                return null;
        }
    }

    // Handles calls routed by numeric code; the code is reduced modulo a runtime key.
    private Object dispatchInternal(int i0, Object... objArr) {
        int i1 = i0 % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (i1) {
            case 2:
                // Example: mode 1 with modeAlternate 3 returns 3; mode 2 returns 2 regardless of
                // modeAlternate.
                return this.mode == 1 ? this.modeAlternate : this.mode;
            case 3: {
                // Argument order is fixed: String, AttachmentRecord, int, int, boolean, int; a
                // wrong type or a shorter array fails the cast or index before anything is
                // checked.
                String str = (String) objArr[0];
                AttachmentRecord obj  = (AttachmentRecord) objArr[1];
                int intValue =  ((Integer) objArr[2]).intValue();
                int intValue2 =  ((Integer) objArr[3]).intValue();
                boolean z = ((Boolean) objArr[4]).booleanValue();
                int intValue3 = ((Integer) objArr[5]).intValue();
                // Nothing is launched when the record is null or the first int is negative; the
                // case still returns null.
                if (obj != null && intValue >= 0) {
                    int settingValue = SettingsStore3.getInstance().getSettingValue(MDApp.getAppContext());
                    Context context = getContext();
                    Intent intent = new Intent(context, MailWriteUI.class);
                    // Extra keys are decoded at runtime.
                    short a = (short) (RandomSource2.nextInt2() ^ 0xffffc802);
                    int[] iArr = new int["".length()];
                    CharStream stream = new CharStream("");
                    int i2 = 0;
                    while (stream.hasNext()) {
                        int nextChar = stream.nextChar();
                        Codec codec = Codec.codecFor(nextChar);
                        iArr[i2] = codec.decode(codec.offsetOf(nextChar) - (a + a + a + i2));
                        i2++;
                    }
                    intent.putExtra(new String(iArr, 0, i2), 2);
                    // Extra launch flags are set only when a desktop mode provider exists and
                    // reports desktop mode. 402653184 is NEW_TASK plus MULTIPLE_TASK; the pre-S
                    // branch also sets 0x1000, LAUNCH_ADJACENT.
                    if (DesktopModeProvider.getDesktopMode() != null && DesktopModeProvider.getDesktopMode().isDesktopMode()) {
                        if (IDevice.isOverS()) {
                            intent.setFlags(402653184);
                        } else {
                            intent.setFlags(402657280);
                        }
                    }
                    short a2 = (short) (RuntimeState.initCachedValue() ^ 0xfffff82d);
                    short a3 = (short) (RuntimeState.initCachedValue()^ 0xffffc65a);
                    int[] iArr2 = new int[""  .length()];
                    CharStream stream2 = new CharStream("");
                    int i4 = 0;
                    while (stream2.hasNext()) {
                        int nextChar2 = stream2.nextChar();
                        Codec codec2 = Codec.codecFor(nextChar2);
                        iArr2[i4] = codec2.decode(codec2.offsetOf(nextChar2) - (DecodeTable.table[i4 % DecodeTable.table.length] ^ i4 * a3 + a2));
                        i4++;
                    }
                    intent.setAction(new String(iArr2, 0, i4));
                    Bundle bundle = new Bundle();
                    // A fresh AttachmentRecord is handed obj through its dispatch, and that fresh
                    // record, not obj, is what goes into the bundle later.
                    AttachmentRecord fileAttributeCallbacksOther = new AttachmentRecord();
                    fileAttributeCallbacksOther.dispatch(296155, obj);
                    // The last int argument and the first int argument are both stored as extras
                    // here, under runtime-computed keys.
                    intent.putExtra(ReflectionStrings.decodeShiftSum("", (short) (RandomSource.probeIntSize() ^ 0xffffbc42), (short) (RandomSource.probeIntSize()^ 0xffffed2c)), intValue3);
                    intent.putExtra(BundleParser.decodeText("", (short) (RandomSource2.nextInt2()^ 0xffffa266), (short) (RandomSource2.nextInt2() ^ 0xffffd9ea)), intValue);
                    // The value SyncManager returns for this code is unboxed and also added to the
                    // intent.
                    int syncValue = ((Integer) SyncManager.getInstance().dispatch(321901)).intValue();
                    short a9 = (short) (RandomSource2.nextInt2() ^ 0xfffff6fc);
                    short a10 = (short) (RandomSource2.nextInt2() ^ 0xffffe5fe);
                    int[] iArr3 = new int["".length()];
                    CharStream stream9 = new CharStream("");
                    int i5 = 0;
                    while (stream9.hasNext()) {
                        int nextChar9 = stream9.nextChar();
                        Codec codec9 = Codec.codecFor(nextChar9);
                        iArr3[i5] = codec9.decode(a9 + i5 + codec9.offsetOf(nextChar9) + a10);
                        i5++;
                    }
                    intent.putExtra(new String(iArr3, 0, i5), syncValue);
                    // The GUID is added as an int only when it parses; a non-numeric GUID prints
                    // the stack trace and skips that extra, but the raw string is still added
                    // further down.
                    if (!TextUtils.isEmpty(obj.m_sGUID)) {
                        short a4 = (short) (RandomSource2.nextInt2()^ 0xfffffdc3);
                        int[] iArr4 = new int["".length()];
                        CharStream stream3 = new CharStream("");
                        int i9 = 0;
                        while (stream3.hasNext()) {
                            int nextChar3 = stream3.nextChar();
                            Codec codec3 = Codec.codecFor(nextChar3);
                            iArr4[i9] = codec3.decode(codec3.offsetOf(nextChar3) - (a4 ^ i9));
                            i9++;
                        }
                        String str2 = new String(iArr4, 0, i9);
                        try {
                            intent.putExtra(str2, Integer.parseInt(obj.m_sGUID));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    short a5 = (short) (RandomSource2.nextInt2() ^ 0xffffe46a);
                    int[] iArr5 = new int["".length()];
                    CharStream stream4 = new CharStream("");
                    int i12 = 0;
                    while (stream4.hasNext()) {
                        int nextChar4 = stream4.nextChar();
                        Codec codec4 = Codec.codecFor(nextChar4);
                        iArr5[i12] = codec4.decode((a5 ^ i12) + codec4.offsetOf(nextChar4));
                        i12++;
                    }
                    // The String argument goes in as an extra, followed by the settings value, the
                    // second int and a fixed true flag.
                    intent.putExtra(new String(iArr5, 0, i12), str);
                    intent.putExtra(DecodeTable.decodeString("", (short) (RandomSource3.nextInt3()^ 0x1000)), settingValue);
                    intent.putExtra(ObfuscatedStrings3.decodeWithAdjust("", (short) (SeedSource.nextSeed() ^ 0xffffac5a)), intValue2);
                    intent.putExtra(SystemCheckUtils.decodeString("", (short) (SeedSource.nextSeed() ^ 0xffff8f68), (short) (SeedSource.nextSeed() ^ 0xffffd22f)), true);
                    short a6 = (short) (SeedSource.nextSeed() ^ 0xffffca2a);
                    int[] iArr7 = new int["".length()];
                    CharStream stream5 = new CharStream("");
                    int i17 = 0;
                    while (stream5.hasNext()) {
                        int nextChar5 = stream5.nextChar();
                        Codec codec5 = Codec.codecFor(nextChar5);
                        iArr7[i17] = codec5.decode(a6 + a6 + a6 + i17 + codec5.offsetOf(nextChar5));
                        i17++;
                    }
                    // Two fixed false flags bracket the raw GUID string; then the boolean argument
                    // is stored.
                    intent.putExtra(new String(iArr7, 0, i17), false);
                    intent.putExtra(ReflectionStrings.decodeXor("", (short) (SeedSource.nextSeed() ^ 0xffff9c49)), obj.m_sGUID);
                    short a7 = (short) (RandomSource.probeIntSize() ^ 0xfffffb13);
                    int[] iArr9 = new int["".length()];
                    CharStream stream6 = new CharStream("");
                    int i21 = 0;
                    while (stream6.hasNext()) {
                        int nextChar6 = stream6.nextChar();
                        Codec codec6 = Codec.codecFor(nextChar6);
                        int offsetOf6 = codec6.offsetOf(nextChar6);
                        iArr9[i21] = codec6.decode((DecodeTable.table[i21 % DecodeTable.table.length] ^ a7 + a7 + i21) + offsetOf6);
                        i21++;
                    }
                    intent.putExtra(new String(iArr9, 0, i21), false);
                    short a8 = (short) (MaskSource.nextMask() ^ 0x2cfc);
                    int[] iArr11 = new int["".length()];
                    CharStream stream7 = new CharStream("");
                    int i26 = 0;
                    while (stream7.hasNext()) {
                        int nextChar7 = stream7.nextChar();
                        Codec codec7 = Codec.codecFor(nextChar7);
                        iArr11[i26] = codec7.decode(a8 + i26 + codec7.offsetOf(nextChar7));
                        i26++;
                    }
                    intent.putExtra(new String(iArr11, 0, i26), z);
                    short nextInt = (short) (RandomSource3.nextInt3() ^ 0x2d82);
                    short nextInt2 = (short) (RandomSource3.nextInt3() ^ 0x7967);
                    int[] iArr13 = new int["".length()];
                    CharStream stream8 = new CharStream("");
                    int i33 = 0;
                    while (stream8.hasNext()) {
                        int nextChar8 = stream8.nextChar();
                        Codec codec8 = Codec.codecFor(nextChar8);
                        iArr13[i33] = codec8.decode((i33 * nextInt2 ^ nextInt) + codec8.offsetOf(nextChar8));
                        i33++;
                    }
                    // The attachment record is serialized into a nested bundle, and that bundle is
                    // attached to the intent as one extra.
                    bundle.putSerializable(new String(iArr13, 0, i33), fileAttributeCallbacksOther);
                    intent.putExtra(FilterHostKeys.decodeKey("", (short) (KeySource.nextInt() ^ 0x2185), (short) (KeySource.nextInt()^ 0x5c7e)), bundle);
                    // prepare is called just before startActivity so it runs for this launch only.
                    ActivityLaunch.prepare();
                    startActivity(intent);
                }
                return null;
            }
            case 4:
                // True when SyncManager reports the current filterType as qualifying, or when the
                // VIP-only switch is on.
                return Boolean.valueOf(((Boolean) SyncManager.getInstance().dispatch(560121, Integer.valueOf(this.filterType))).booleanValue() || this.vipOnly);
            case 5:
                // Cases 5 to 9 each compare filterType with a value supplied by SyncManager; case
                // 7 also accepts a second check routed through dispatch.
                return Boolean.valueOf(this.filterType == ((Integer) SyncManager.getInstance().dispatch(251083)).intValue());
            case 6:
                return Boolean.valueOf(this.filterType == ((Integer) SyncManager.getInstance().dispatch(167394)).intValue());
            case 7:
                return Boolean.valueOf(this.filterType == ((Integer) SyncManager.getInstance().dispatch(630931)).intValue() || ((Boolean) dispatch(141641)).booleanValue());
            case 8:
                return Boolean.valueOf(this.filterType == ((Integer) SyncManager.getInstance().dispatch(521487)).intValue());
            case 9:
                return Boolean.valueOf(this.filterType == ((Integer) SyncManager.getInstance().dispatch(482860)).intValue());
            case 10:
                // Combines a value from this fragment's dispatcher with one from tabHelper and
                // lets MailUiHelper decide the result.
                int intValue4 =  ((Integer) dispatch(296150)).intValue();
                int intValue5 =  ((Integer) tabHelper.dispatch(180274)).intValue();
                return Boolean.valueOf(((Boolean) MailUiHelper.dispatchStatic(244714,Integer.valueOf(intValue4), Integer.valueOf(intValue5))).booleanValue());
            default:
                return null;
            case 12:
                int intValue6 = ((Integer) objArr[0]).intValue();
                // Builds a click listener carrying the integer and boolean arguments; the caller
                // attaches it.
                FragmentClickListener4 fragmentClickListener4 = new FragmentClickListener4(this, intValue6, ((Boolean) objArr[1]).booleanValue());
                return fragmentClickListener4;
            case 13:
                return initFilterBottomSheet();
            case 14:
                FragmentActivity activity = getActivity();
                // Composing a new mail is only started when the host activity is MainActivity;
                // otherwise nothing happens.
                if (activity instanceof MainActivity) {
                    MainActivityUtil.getInstance().newMail(activity);
                }
                return null;
            case 85:
                // The handler's pending messages are removed before it is nulled, so a delayed
                // refresh cannot run against a destroyed view.
                super.onDestroyView();
                if (this.uiHandler != null) {
                    this.uiHandler.removeCallbacksAndMessages(null);
                    this.uiHandler = null;
                }
                this.rootView = null;
                return null;
            case 172:
                long currentTimeMillis = System.currentTimeMillis();
                // Throttles the request to once per 5000 ms. Example: last launch at 10000 and now
                // 13000 gives 3000, so it is skipped; at 15000 the request is sent and
                // lastLaunchTime becomes 15000.
                if (currentTimeMillis - lastLaunchTime >= 5000) {
                    lastLaunchTime = currentTimeMillis;
                    CacheStore.getInstance().request(MDApp.getAppContext(), new JsonPayloadBuilder(), null);
                }
                return null;
            case 175:
                int intValue7 = ((Integer) objArr[0]).intValue();
                int intValue8 = ((Integer) objArr[1]).intValue();
                // The parent tab pager can be absent, in which case the badge update is silently
                // dropped; case 177 treats tab selection the same way.
                TabPagerFragment parentTabPager = getParentTabPager();
                if (parentTabPager != null) {
                    parentTabPager.setTabBadge(intValue7, intValue8);
                }
                return null;
            case 177:
                int intValue9 = ((Integer) objArr[0]).intValue();
                TabPagerFragment parentTabPager2 = getParentTabPager();
                if (parentTabPager2 != null) {
                    parentTabPager2.setCurrentTab(intValue9);
                }
                return null;
            case 224:
                // Debounces refreshes: any queued MSG_REFRESH is removed before a new one is
                // posted 500 ms out, so a burst of calls produces one refresh 500 ms after the
                // last.
                if (((Boolean) dispatchInternal(238462)).booleanValue()) {
                    Handler handler = this.uiHandler;
                    if (handler != null) {
                        handler.removeMessages(MSG_REFRESH);
                        this.uiHandler.sendEmptyMessageDelayed(MSG_REFRESH, 500L);
                    }
                }
                return null;
            case 256:
                // Ready only when the fragment is attached and the loaded flag has been set.
                return Boolean.valueOf(isAdded() && this.loaded);
            case 257:
                this.searchKey = null;
                this.keyword = null;
                // Selected accounts survive a reset when bit 2 of filterFlags is set. Example:
                // filterFlags 2 keeps them, filterFlags 4 clears them.
                if ((this.filterFlags & 2) != 2) {
                    this.selectedAccounts.clear();
                }
                this.keywords.clear();
                this.accountId = 0;
                // After clearing state the dialog is closed and a follow-up action is routed
                // through the dispatcher.
                dismissDialog();
                dispatchInternal(257780);
                return null;
            case 258:
                // Both recyclers must already be set by initFilterBottomSheet; adapters that are
                // not AbstractFilterAdapter are left untouched.
                RecyclerView.Adapter adapter = this.generalRecycler.getAdapter();
                if (adapter instanceof AbstractFilterAdapter) {
                    ((AbstractFilterAdapter) adapter).resetFilters();
                    adapter.notifyDataSetChanged();
                }
                RecyclerView.Adapter adapter2 = this.categoryRecycler.getAdapter();
                if (adapter2 instanceof AbstractFilterAdapter) {
                    ((AbstractFilterAdapter) adapter2).resetFilters();
                    adapter2.notifyDataSetChanged();
                }
                return null;
            case 259: {
                if (((Boolean) dispatchInternal(238462)).booleanValue()) {
                    short a = (short) (SeedSource.nextSeed() ^ 0xffffa600);
                    int[] iArr = new int["".length()];
                    CharStream stream = new CharStream("");
                    int i2 = 0;
                    while (stream.hasNext()) {
                        int nextChar = stream.nextChar();
                        Codec codec = Codec.codecFor(nextChar);
                        iArr[i2] = codec.decode(a + a + i2 + codec.offsetOf(nextChar));
                        i2++;
                    }
                    String message = new String(iArr, 0, i2);
                    // The page index is appended to the message and pushed at log level 3.
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(message).append(this.pageIndex).toString(), 3);
                    if (getActivity() != null) {
                        TabPagerFragment parentTabPager3 = getParentTabPager();
                        if (parentTabPager3 != null) {
                            // The empty-state view is refreshed from the current filter fields
                            // only when the fragment has an activity and a parent tab pager.
                            this.dataHelper.updateEmptyState(this.filterType, this.mode, this.filterFlags, this.accountId, this.vipOnly, parentTabPager3, this.keyword, this.keywords);
                            this.dataHelper.dispatch(315481, new FilterButtonListener(this));
                        }
                    }
                }
                return null;
            }
            case 260:
                // Reload always starts from resetLoader(0); then exactly one path is chosen:
                // immediate loadData(1), a 200 ms delayed start that creates or resets
                // loaderHelper, or scheduleLoad(200).
                resetLoader(0);
                if (((Boolean) dispatch(238216)).booleanValue()) {
                    loadData(1);
                } else if (((Boolean) dispatch(302590)).booleanValue()) {
                    // loaderHelper is created lazily on first use; later reloads reset the
                    // existing instance through its dispatch instead of replacing it.
                    if (this.loaderHelper == null) {
                        this.loaderHelper = new JsonPayloadBuilder();
                    } else {
                        this.loaderHelper.dispatch(527930);
                    }
                    startLoadDelayed(200);
                } else {
                    scheduleLoad(200L);
                }
                // The tab for this page is selected after the load is queued, whichever path was
                // taken.
                selectTab(this.pageIndex);
                return null;
        }
    }

    /**
     * Builds the filter sheet in one of three layouts, checked in order: mode 2 gives a single
     * category list, filterFlags equal to 32 gives the VIP list, anything else gives the type grid
     * plus an optional category list. The recycler fields are reassigned each time, so they point
     * at the most recently built sheet.
     */
    private MessageBottomSheetFragment initFilterBottomSheet() {
        String content;
        RecyclerView.Adapter adapter;
        MessageBottomSheetFragment newInstance = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
        // Reset and confirm buttons with their listeners are attached only outside mode 2.
        if (this.mode != 2) {
            newInstance.dispatch(354266, getAppResources().getString(R.string.reset_filter));
            newInstance.dispatch(199756, new RowClickListener2(this));
            newInstance.dispatch(553843, getAppResources().getString(R.string.confirm));
            newInstance.dispatch(45243,new FilterClickListener(this));
        }
        View inflate = View.inflate(getContext(), R.layout.layout_bottom_sheet_mail_filter, null);
        newInstance.dispatch(186889, inflate);
        this.generalRecycler = inflate.findViewById(R.id.filter_general);
        this.categoryRecycler = inflate.findViewById(R.id.filter_category);
        TextView view = inflate.findViewById(R.id.index_category);
        // Mode is checked before filterFlags, so mode 2 wins even when filterFlags is 32;
        // setVisibility(8) is View.GONE, hiding the grid and its heading.
        if (this.mode == 2) {
            content = getAppResources().getString(R.string.mail_filter);
            this.generalRecycler.setVisibility(8);
            view.setVisibility(8);
            this.categoryRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            SearchPresenter searchPresenter = this.tabHelper;
            // Fails fast with a NullPointerException if tabHelper has been cleared, before the
            // adapter is built.
            Objects.requireNonNull(searchPresenter);
            FragmentActivity activity = getActivity();
            boolean first = ((Boolean) dispatch(193147)).booleanValue();
            boolean second = ((Boolean) dispatch(437794)).booleanValue();
            adapter = new FilterAdapter2(searchPresenter, activity, first, second, new ReleaseHandler(this));
            this.categoryRecycler.setAdapter(adapter);
        } else if (this.filterFlags == 32) {
            content = getAppResources().getString(R.string.mail_vip_filter);
            this.generalRecycler.setVisibility(8);
            view.setVisibility(8);
            this.categoryRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            FilterListAdapter6 newInstance2 = new FilterListAdapter6(getActivity(), this.accountId, this.searchKey, this.keyword, this.filterItems);
            newInstance2.dispatch(32232, new ListenerWrapper(this));
            this.categoryRecycler.setAdapter(newInstance2);
            try {
                // The repository is created once and reused by later sheet builds.
                if (this.filterRepository == null) {
                    this.filterRepository = new EntryBuilder();
                }
                // The recipient list comes back as a String array and is copied into a new
                // ArrayList for the report call.
                ArrayList<String> arrayList = new ArrayList<>(Arrays.asList((String[]) RecipientList.getInstance().dispatch(270403)));
                String label;
                // The label passed to the reporter depends on whether the display mode is 0.
                if (AppSettings.getInstance().getDisplayMode() == 0) {
                    short b1 = (short) (RandomSource.probeIntSize() ^ 0xffffdb60);
                    short b2 = (short) (RandomSource.probeIntSize() ^ 0xffff8595);
                    int[] iArr = new int["".length()];
                    CharStream stream = new CharStream("");
                    int i1 = 0;
                    while (stream.hasNext()) {
                        int nextChar = stream.nextChar();
                        Codec codec = Codec.codecFor(nextChar);
                        int offsetOf = codec.offsetOf(nextChar);
                        iArr[i1] = codec.decode((DecodeTable.table[i1 % DecodeTable.table.length] ^ b1 + b1 + i1 * b2) + offsetOf);
                        i1++;
                    }
                    label = new String(iArr, 0, i1);
                } else {
                    label = DocFileUtils.decodeLabel("", (short) (RuntimeState.initCachedValue() ^ 0xffff87c3));
                }
                Reporter instance = Reporter.getInstance();
                FragmentActivity activity = getActivity();
                EntryBuilder entryBuilder = this.filterRepository;
                instance.notifyListUpdate(activity, arrayList, entryBuilder, label, new RefreshHandler4(this, newInstance2));
            } catch (Exception e) {
                StringBuilder builder = new StringBuilder().append(VipListFragment.class.getName())
                        .append(ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ 0xffffc248)))
                        .append((String) DateUtils2.dispatch(405614, new Date()));
                short c1 = (short) (RuntimeState.initCachedValue() ^ 0xffffe4ae);
                short c2 = (short) (RuntimeState.initCachedValue() ^ 0xffffec36);
                int[] iArr = new int["".length()];
                CharStream stream = new CharStream("");
                int i1 = 0;
                while (stream.hasNext()) {
                    int nextChar = stream.nextChar();
                    Codec codec = Codec.codecFor(nextChar);
                    iArr[i1] = codec.decode(codec.offsetOf(nextChar) - (DecodeTable.table[i1 % DecodeTable.table.length] ^ i1 * c2 + c1));
                    i1++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, builder.append(new String(iArr, 0, i1)).append(e.toString()).toString(), 5);
            }
        } else {
            content = getAppResources().getString(R.string.mail_filter);
            // General filter types appear in a four-column grid built from buildFilterTypes.
            this.generalRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
            this.generalRecycler.setAdapter(new FilterListAdapter7(this, buildFilterTypes(), this.accountId));
            // With filterFlags exactly 2 only the heading is hidden and the category list gets no
            // adapter; otherwise the host must be MainActivity, because of the cast, to supply
            // mail items.
            if (this.filterFlags == 2) {
                view.setVisibility(8);
            } else {
                this.categoryRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                this.categoryRecycler.setAdapter(new FilterItemAdapter(this, ((MainActivity) getActivity()).getMailItems(), this.accountId, this.selectedAccounts, this.keywords));
            }
        }
        // The title is set last, from whichever branch ran.
        newInstance.dispatch(186906, content);
        logEvent(ReflectionStrings.decodeShiftSum("", (short) (RandomSource2.nextInt2()^ 0xffff8660), (short) (RandomSource2.nextInt2() ^ 0xfffffca3)));
        return newInstance;
    }

    // Logs the filter sheet as a page view.
    private void logEvent(String pageId) {
        IMDLog.push_cxevent(MDLogConstants.CxEventType.PAGE_VIEW, pageId, "", "");
    }

    /**
     * Returns the candidate types not already set in filterFlags, dropping 8192 when mail notes
     * are unsupported. Example: filterFlags 16 with notes unsupported keeps 4, drops 16 and 8192,
     * keeps 64 and 32768, giving [4, 64, 32768].
     */
    private ArrayList<Integer> buildFilterTypes() {
        ArrayList<Integer> arrayList = new ArrayList<>();
        int[] types = EMPTY_TYPES;
        if (this.filterType == ((Integer) SyncManager.getInstance().dispatch(302593)).intValue()) {
            types = FILTER_TYPES;
        }
        boolean isSupportMailNote = MDApp.isSupportMailNote();
        for (int type : types) {
            if ((this.filterFlags & type) == 0 && ((isSupportMailNote || type != 8192) && (MDApp.isV8API() || type != 16384))) {
                arrayList.add(Integer.valueOf(type));
            }
        }
        return arrayList;
    }

    public abstract void onCursorLoaded(Cursor cursor, boolean z, int i);

    public abstract void clearData();

    public abstract void startLoadDelayed(int delayMillis);

    public abstract void scheduleLoad(long delayMillis);

    public abstract void onLoadFinished();

    /**
     * Static accessors let other classes read and replace the filter lists; the setters swap the
     * reference, so anything still holding the previous list keeps that old object.
     */
    public static ArrayList getKeywords(MailFilterFragment listFragment) {
        return listFragment.keywords;
    }

    public static ArrayList getFilterItems(MailFilterFragment listFragment) {
        return listFragment.filterItems;
    }

    public static void setFilterItems(MailFilterFragment listFragment, ArrayList arrayList) {
        listFragment.filterItems = arrayList;
    }

    public static void setKeywords(MailFilterFragment listFragment, ArrayList arrayList) {
        listFragment.keywords = arrayList;
    }
}
