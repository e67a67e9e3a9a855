/*
 * Lets the user edit an ordered list of approval-route entries (ProfileData2) in a drag-and-sort
 * list, then checks the list and hands it back. Building the view reads the routes and a
 * TaskSettings from the fragment arguments and takes the limits from those settings. It then
 * splits the routes into visible rows, which the adapter shows, and special rows, which are held
 * aside, and wires the toolbar, the header and footer rows and the list listeners. Most work goes
 * through dispatchInternal, which picks a case from the opcode modulo a divisor computed at run
 * time; the lifecycle callbacks and NodeListController methods forward into it. After an
 * insertion, routes is rebuilt from the adapter rows plus the special rows linked to each one, and
 * submitting checks counts against the limits before passing the list to the target fragment and
 * popping the back stack.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mobeta.android.dslv.DragSortListView;
import com.mobeta.android.dslv.SimpleFloatViewManager;
import com.mobeta.android.dslv.DragSortController;
import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

public class RouteEditFragment extends CommonFragment implements NodeListController {
    /**
     * Returned by validateRoute for a null list, a null entry, or a non-empty list with no
     * approver or consenter.
     */
    public static final int ERR_INVALID_ROUTE = 3010;
    /**
     * Returned by validateRoute when the list holds more than maxRouteSize - 1 entries, not when
     * the approver limit is passed.
     */
    public static final int ERR_MAX_APPROVERS_EXCEEDED = 3020;
    /**
     * Returned by validateRoute when the approver count exceeds maxApprovers.
     */
    public static final int ERR_MAX_CONSENTERS_EXCEEDED = 3030;
    /**
     * Returned by validateRoute when the consenter count exceeds maxConsenters.
     */
    public static final int ERR_MAX_NOTIFIERS_EXCEEDED = 3040;
    /**
     * Returned by validateRoute when the notifier count exceeds maxNotifiers.
     */
    public static final int ERR_MAX_CONSENTERS_EXCEEDED_ALT = 3050;
    /**
     * Returned by validateRoute when more than one route falls into the special category it counts
     * separately.
     */
    public static final int ERR_MULTIPLE_POST_ONE = 3060;
    /**
     * Request code for a picked list of contacts; the launch and result cases use the literal 1001
     * with the same value, and it is also the request code given to pushed fragments.
     */
    public static final int REQUEST_PICK_APPROVER = 1001;
    /**
     * Request code for a single entered contact; the result case reads one ContentModel instead of
     * a list when it sees 1002.
     */
    public static final int REQUEST_ADD_EXTERNAL = 1002;
    /**
     * The value 99 appears as a literal wherever a position means "after the last row":
     * insertRoutes appends, loadLastSerialNumber reads the last row, and the result case uses it
     * when no position extra is present.
     */
    public static final int NEW_ROUTE_POSITION = 99;

    /**
     * Set once in the static block below and never reassigned.
     */
    public static final String TAG_LOG;

    /**
     * Maps a route's version value to an insertion-ordered set of indexes into routes. The delete
     * and replace cases read the set for a route's version without a null check, so every route
     * they touch must have an entry. Those cases remove or replace entries without rebuilding the
     * map; only the list-building case and insertRoutes replace it.
     */
    public HashMap<Long, LinkedHashSet<Integer>> groupIndexMap = new HashMap<>();

    /**
     * Built from rootView while the view is created; every case that uses it runs after that.
     */
    public RecipientListManager routeHelper = null;
    public ApprovalRouteAdapter routeAdapter;
    public DragSortListView routeListView;
    public Toolbar toolbar20;
    public ApprovalRouteRow headerView;
    public ApprovalRouteRow footerView;
    public View rootView;

    /**
     * -1 means no row is selected; ensureSelectedVisible then scrolls to the last row instead.
     */
    public int selectedPosition = -1;

    /**
     * validateRoute rejects a list whose size is greater than maxRouteSize - 1, so the default of
     * 99 allows at most 98 entries. The limits case reloads it from routeConfig, and a configured
     * 0 falls back to 99.
     */
    public int maxRouteSize = 99;
    /**
     * A value of 0 or less turns the check off, because validateRoute only compares when the limit
     * is greater than 0. The same holds for maxConsenters and maxNotifiers.
     */
    public int maxApprovers = 0;
    public int maxConsenters = 0;
    public int maxNotifiers = 0;
    public boolean permissionEnabled = false;
    /**
     * The last serial number handed out. It is parsed from a row's company field and incremented
     * for each inserted route, so new rows get consecutive numbers after it.
     */
    public int lastSerialNumber = 0;

    /**
     * Reset to -1 when the arguments bring no route list.
     */
    public int editingIndex = -1;
    public TaskSettings routeConfig = null;
    /**
     * The full list, including special rows. Index values in groupIndexMap point into this list,
     * so any change to it shifts those indexes.
     */
    public ArrayList<ProfileData2> routes = null;
    /**
     * Backs the adapter. It holds the routes that are not kept aside as special rows.
     */
    public ArrayList<ProfileData2> visibleRoutes = null;
    /**
     * Rows kept out of the adapter. collectRoutes puts them back after the visible row whose tags
     * name their address.
     */
    public ArrayList<ProfileData2> specialRoutes = null;

    static {
        // Two constants and two ShiftKey values are combined at class load. The expression ~a & b
        // | ~b & a is a bitwise exclusive or of a and b.
        int first = 0x71eee62e ^ 0x8e11741c;
        int second = ~-619150115 & 0x24e77b11 | ~619150097 & 0xdb1884dd;
        int firstSeed = ShiftKey.value();
        int secondSeed = ShiftKey.value();
        // Both keys are cast to short, so only their low 16 bits reach the decoder call that sets
        // TAG_LOG.
        TAG_LOG = ShiftDecoder.decode("", (short) (~first & firstSeed | ~firstSeed & first),
                (short) (~second & secondSeed | ~secondSeed & second));
    }

    /**
     * Runs most of the fragment's behaviour, with one case per operation, and the cases call one
     * another through this same method. Any Throwable, checked ones included, leaves through
     * rethrow without being wrapped, which is why the reflective calls inside can throw their
     * causes directly.
     */
    private Object dispatchInternal(int opcode, Object... args) {
        try {
            // The case chosen depends on a divisor computed at run time, so the same opcode always
            // lands on the same case only while RuntimeState returns the same value.
            switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 2:
                    // Returns the serial number loadLastSerialNumber finds for the given position,
                    // boxed as Integer.
                    return loadLastSerialNumber((Integer) args[0]);
                // Puts a contact into the row at position. Nothing changes when that row already
                // has the contact's address, ignoring case. The size check keeps a position past
                // the end, such as 99, from being read.
                case 3: {
                    int position = (Integer) args[0];
                    ContentModel contact = (ContentModel) args[1];
                    if (position < this.routes.size() && this.routes.get(position).address.equalsIgnoreCase(contact.address)) {
                        return null;
                    }
                    // Rejects a contact whose address already appears anywhere in routes and shows
                    // a duplicate message instead.
                    if (this.routeHelper.containsAddress(this.routes, contact.address)) {
                        Context context = getContext();
                        short key = (short) (ShiftKey.value() ^ 0xffffaf4a);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes[count] = mapper.fromIndex((key ^ count) + mapper.toIndex(codePoint));
                            count++;
                        }
                        // Finds a class by a name built at run time and a method on it that takes
                        // one int. It calls that method on the context with the string resource id
                        // and shows the returned String as a toast.
                        Class<?> target = Class.forName(new String(codes, 0, count));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.approval_not_add_duplicated};
                        short methodKey = (short) (OffsetKey.value() ^ 0xffff9d73);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodCount = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            methodCodes[methodCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (methodKey + methodCount));
                            methodCount++;
                        }
                        Method method = target.getMethod(new String(methodCodes, 0, methodCount), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so the called method's own exception
                            // reaches the outer catch and is rethrown as it is.
                            throw e.getCause();
                        }
                        showToast((String) result);
                        return null;
                    }
                    // The helper classifies the contact against routeConfig. A negative result
                    // shows the cannot-add-external message, a positive one builds a receiver and
                    // hands it to another case with the position, and zero inserts the contact
                    // directly.
                    int type = (Integer) this.routeHelper.dispatch(276835, contact, this.routeConfig);
                    if (type < 0) {
                        Context context = getContext();
                        short key = (short) (OffsetKey.value() ^ 0xffffde63);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + count));
                            count++;
                        }
                        Class<?> target = Class.forName(new String(codes, 0, count));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.approval_cannot_add_external};
                        Method method = target.getMethod(RotateDecoder.decode("", (short) (ShiftKey.value() ^ 0xffffb616),
                                (short) (ShiftKey.value() ^ 0xffffda6b)), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        showToast((String) result);
                        return null;
                    }
                    if (type > 0) {
                        ProfileData2 receiver = (ProfileData2) this.routeHelper.dispatch(412038, contact);
                        // Re-enters this method with the position and the built receiver, then
                        // stops; no row is changed here.
                        dispatchInternal(296378, position, receiver);
                        return null;
                    }
                    ArrayList<ProfileData2> list = new ArrayList<>();
                    ((ProfileData2) this.routeHelper.dispatch(585864, contact)).settings = new ClientInfo2(this.routeConfig);
                    list.add((ProfileData2) this.routeHelper.dispatch(12882, contact));
                    // insertRoutes removes the row at position, unless it is 99, and puts this
                    // one-entry list in its place.
                    insertRoutes(position, list);
                    return null;
                }
                // Opens SettingActivity9 for a result. It passes several fixed integer settings,
                // maxRouteSize, the next row number (routes.size() + 1, so 5 for a list of four)
                // and the target position.
                case 6: {
                    int position = (Integer) args[0];
                    String label = (String) args[1];
                    Intent intent = new Intent(getContext(), SettingActivity9.class);
                    intent.putExtra(KeyTable.decode("", (short) (RotationKey.value() ^ 0x5401)), 8);
                    short firstKey = (short) (RuntimeState.initCachedValue() ^ 0xffffccdd);
                    int[] firstCodes = new int["".length()];
                    CodePointReader firstReader = new CodePointReader("");
                    int firstCount = 0;
                    while (firstReader.hasNext()) {
                        int codePoint = firstReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        firstCodes[firstCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (firstKey + firstKey + firstCount));
                        firstCount++;
                    }
                    intent.putExtra(new String(firstCodes, 0, firstCount), 10002);
                    intent.putExtra(RotateDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xfffff0f4),
                            (short) (RuntimeState.initCachedValue() ^ 0xffff8f11)), 20000);
                    short secondKey = (short) (MaskKey.value() ^ 0xffffc18f);
                    int[] secondCodes = new int["".length()];
                    CodePointReader secondReader = new CodePointReader("");
                    int secondCount = 0;
                    while (secondReader.hasNext()) {
                        int codePoint = secondReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        secondCodes[secondCount] = mapper.fromIndex(secondKey + secondKey + secondKey + secondCount + mapper.toIndex(codePoint));
                        secondCount++;
                    }
                    String secondExtra = new String(secondCodes, 0, secondCount);
                    short thirdKey = (short) (PadKey.value() ^ 0x5308);
                    int[] thirdCodes = new int["".length()];
                    CodePointReader thirdReader = new CodePointReader("");
                    int thirdCount = 0;
                    while (thirdReader.hasNext()) {
                        int codePoint = thirdReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        thirdCodes[thirdCount] = mapper.fromIndex(mapper.toIndex(codePoint)
                                - (KeyTable.keys[thirdCount % KeyTable.keys.length] ^ thirdKey + thirdCount));
                        thirdCount++;
                    }
                    intent.putExtra(secondExtra, new String(thirdCodes, 0, thirdCount));
                    short fourthKey = (short) (RuntimeState.initCachedValue() ^ 0xfffff2dd);
                    int[] fourthCodes = new int["".length()];
                    CodePointReader fourthReader = new CodePointReader("");
                    int fourthCount = 0;
                    while (fourthReader.hasNext()) {
                        int codePoint = fourthReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int offset = mapper.toIndex(codePoint);
                        fourthCodes[fourthCount] = mapper.fromIndex(
                                (KeyTable.keys[fourthCount % KeyTable.keys.length] ^ fourthKey + fourthKey + fourthCount) + offset);
                        fourthCount++;
                    }
                    intent.putExtra(new String(fourthCodes, 0, fourthCount), this.maxRouteSize);
                    intent.putExtra(TextDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffad4c)), this.routes.size() + 1);
                    intent.putExtra(OffsetDecoder.decode("", (short) (XorKey.value() ^ 0x6186),
                            (short) (XorKey.value() ^ 0x5080)), position);
                    String extraKey = PadDecoder.decode("",
                            (short) (RuntimeState.initCachedValue() ^ 0xffffa7bd), (short) (RuntimeState.initCachedValue() ^ 0xffffe163));
                    // With a non-empty label the activity is launched with request 1002 and a
                    // value built from the label by ApprovalUtil. Without one it gets an empty
                    // string and request 1001, so the result case knows whether to expect one
                    // contact or a list.
                    if (!TextUtils.isEmpty(label)) {
                        intent.putExtra(extraKey, (String) ApprovalUtil.dispatch(238234, label));
                        PayloadLoader.reviveStaleWorkers();
                        startActivityForResult(intent, 1002);
                        return null;
                    }
                    intent.putExtra(extraKey, "");
                    PayloadLoader.reviveStaleWorkers();
                    startActivityForResult(intent, 1001);
                    return null;
                }
                // Builds the fragment's view. The root is made clickable and focusable so it takes
                // touches instead of letting them reach views beneath it. The themed background is
                // applied before routeHelper is created from the inflated root.
                case 82: {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup container = (ViewGroup) args[1];
                    Bundle savedInstanceState = (Bundle) args[2];
                    super.onCreateView(inflater, container, savedInstanceState);
                    this.rootView = inflater.inflate(R.layout.layout_approval_edit_route, container, false);
                    this.rootView.setClickable(true);
                    this.rootView.setFocusable(true);
                    this.rootView.setBackgroundResource(ThemeResources.getInstance().getResourceId(R.color.content_bg_white));
                    dispatchInternal(244868);
                    this.routeHelper = new RecipientListManager(this.rootView);
                    // Reads the route list and routeConfig from the arguments. Either may still be
                    // null afterwards; a null routes becomes an empty list just below, and a null
                    // routeConfig is replaced by the limits case.
                    Bundle bundle = getArguments();
                    if (bundle != null) {
                        this.routes = (ArrayList) bundle.getSerializable(TextDecoder.decode("",
                                (short) (PadKey.value() ^ 0x5124)));
                        short key = (short) (MixKey.value() ^ 0x7674);
                        short step = (short) (MixKey.value() ^ 0x165c);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes[count] = mapper.fromIndex((count * step ^ key) + mapper.toIndex(codePoint));
                            count++;
                        }
                        this.routeConfig = (TaskSettings) bundle.getSerializable(new String(codes, 0, count));
                    }
                    if (this.routes == null) {
                        this.editingIndex = -1;
                        this.routes = new ArrayList<>();
                    }
                    // These four steps run in this order after routes and routeConfig are known.
                    // The list setup needs the header and footer rows already built, and the
                    // adapter setup needs routeListView already found, so their order matters.
                    dispatchInternal(174051);
                    dispatchInternal(341391);
                    dispatchInternal(553844);
                    dispatchInternal(199806);
                    return this.rootView;
                }
                // Builds the footer row with position 99, routeConfig and a presenter bound to
                // this fragment. insertRoutes later reads its label and clears its input text.
                case 176: {
                    this.footerView = new ApprovalRouteRow(getContext());
                    this.footerView.dispatch(64395, 99);
                    this.footerView.dispatch(193157, this.routeConfig);
                    this.footerView.dispatch(534366, new RecipientPresenter(this));
                    return null;
                }
                // Builds the header row with the application context and gives it the helper's
                // header route at index 0.
                case 177: {
                    this.headerView = new ApprovalRouteRow(MDApp.getAppContext());
                    ProfileData2 headerRoute = (ProfileData2) this.routeHelper.dispatch(444234);
                    this.headerView.dispatch(611623, 0, headerRoute, 0);
                    return null;
                }
                // Hides the keyboard, then submits the routes gathered from the adapter;
                // submitRoutes pops the fragment only when they pass validation.
                case 197: {
                    hideKeyboardFromDecor();
                    submitRoutes(collectRoutes());
                    return null;
                }
                // Sets up the toolbar from the inflated root: menu, back icon, a navigation
                // listener that also hides the keyboard, the title, and a text color taken from
                // the theme attribute.
                case 224: {
                    this.toolbar20 = (Toolbar) this.rootView.findViewById(R.id.layout_approval_edit_route_toolbar);
                    setupToolbar(this.toolbar20, R.menu.approval_edit_toolbar_menu);
                    this.toolbar20.setNavigationIcon(R.drawable.topbar_ic_back_nor);
                    this.toolbar20.setNavigationOnClickListener(new SoftKeyboardHider(this));
                    this.toolbar20.setTitle(R.string.approval_add_approver);
                    this.toolbar20.setTitleTextColor(((Integer) ThemeResources.getInstance().dispatch(572986, getContext(), Integer.valueOf(R.attr.toolbarTextColor))).intValue());
                    return null;
                }
                // Creates an empty TaskSettings when none was passed, so the limit reads below and
                // later uses of routeConfig do not meet null.
                case 225: {
                    if (this.routeConfig == null) {
                        this.routeConfig = new TaskSettings();
                    }
                    // defaultPriority is used as the route size limit; 0 means unset and becomes
                    // 99.
                    this.maxRouteSize = this.routeConfig.defaultPriority;
                    if (this.maxRouteSize == 0) {
                        this.maxRouteSize = 99;
                    }
                    this.maxApprovers = this.routeConfig.countA;
                    this.maxConsenters = this.routeConfig.countB;
                    this.maxNotifiers = this.routeConfig.countC;
                    this.permissionEnabled = this.routeConfig.enabled;
                    return null;
                }
                // Rebuilds groupIndexMap from routes, then splits them. A route goes to
                // specialRoutes only when the helper check is true and the route is not starred;
                // every other route, starred ones included, stays visible. The adapter is given
                // only visibleRoutes.
                case 226: {
                    this.groupIndexMap = this.routeHelper.buildGroupIndexMap(this.routes);
                    this.visibleRoutes = new ArrayList<>();
                    this.specialRoutes = new ArrayList<>();
                    for (int i = 0; i < this.routes.size(); i++) {
                        ProfileData2 route = this.routes.get(i);
                        if ((Boolean) this.routeHelper.dispatch(527930, route) && !route.starred) {
                            this.specialRoutes.add(route);
                        } else {
                            this.visibleRoutes.add(route);
                        }
                    }
                    this.routeAdapter = new ApprovalRouteAdapter(getContext(), this.visibleRoutes, this.routeHelper, this.routeConfig, this);
                    this.routeListView.setAdapter(this.routeAdapter);
                    return null;
                }
                // Finds the drag-sort list and attaches drag, drop, remove and scroll listeners,
                // each bound to this fragment.
                case 228: {
                    this.routeListView = (DragSortListView) this.rootView.findViewById(R.id.layout_approval_edit_route_list);
                    this.routeListView.setOnDragListener(new DragHighlightListener(this));
                    this.routeListView.setItemsCanFocus(true);
                    this.routeListView.setDropListener(new ReorderDropListener(this));
                    this.routeListView.setRemoveListener(new DragRemoveListener(this));
                    this.routeListView.setOnScrollListener(new ScrollIdleListener(this));
                    this.routeListView.setFooterDividersEnabled(true);
                    // Runs a further dispatch step after the listeners are attached and before the
                    // float view and the header and footer rows are added.
                    dispatchInternal(566770);
                    this.routeListView.setItemsCanFocus(true);
                    // The list's own drag controller, made here the same way the list makes it, so its float view can be styled.
                    DragSortController simpleFloatViewManager = new DragSortController(this.routeListView);
                    this.routeListView.setFloatViewManager(simpleFloatViewManager);
                    this.routeListView.setOnTouchListener(simpleFloatViewManager);
                    if (simpleFloatViewManager != null) {
                        // The floating row shown while dragging takes the selection color from the
                        // current theme.
                        simpleFloatViewManager.setBackgroundColor(ThemeResources.getInstance().getIntValue(R.color.home_today_feed_dialog_select));
                    }
                    // The header and footer built in the earlier cases are added here, so those
                    // cases must run first or null views would be added.
                    this.routeListView.addHeaderView(this.headerView);
                    this.routeListView.addFooterView(this.footerView);
                    return null;
                }
                // Opens the parallel-route screen when pushType is 1 and the permission screen for
                // any other value. An empty gathered list stops with a prompt to set an approver.
                case 229: {
                    int pushType = (Integer) args[0];
                    Fragment routeFragment = pushType == 1 ? new ParallelRouteFragment() : new EditRoutePermissionFragment();
                    ArrayList<ProfileData2> currentRoutes = collectRoutes();
                    if (currentRoutes.size() == 0) {
                        showToast(getString(R.string.approval_set_approver));
                        return null;
                    }
                    Bundle pushArgs = new Bundle();
                    // The new fragment gets the current routes and routeConfig as arguments and
                    // this fragment as its target with code 1001, so its answer can reach this
                    // screen.
                    pushArgs.putSerializable(KeyTable.decode("", (short) (ShiftKey.value() ^ 0xffffc361)), currentRoutes);
                    short key = (short) (OffsetKey.value() ^ 0xffffa663);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + count));
                        count++;
                    }
                    pushArgs.putSerializable(new String(codes, 0, count), this.routeConfig);
                    routeFragment.setArguments(pushArgs);
                    routeFragment.setTargetFragment(this, 1001);
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    PayloadLoader.reviveStaleWorkers();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    short tagKey = (short) (OffsetKey.value() ^ 0xffffc6e0);
                    short tagStep = (short) (OffsetKey.value() ^ 0xffffe99f);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagCount = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        tagCodes[tagCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (tagCount * tagStep ^ tagKey));
                        tagCount++;
                    }
                    // Adds the new fragment over the container and records the change on the back
                    // stack, so Back returns here. commitAllowingStateLoss lets the change go
                    // through even after the activity has saved its state.
                    transaction.add(R.id.setting_fragment_container, routeFragment, new String(tagCodes, 0, tagCount));
                    transaction.addToBackStack(null);
                    transaction.commitAllowingStateLoss();
                    return null;
                }
                // Shows an OK/Cancel alert about an entered external contact. Only OK acts: its
                // SingleItemClickListener gets the receiver and position, while Cancel has no
                // listener.
                case 230: {
                    int position = (Integer) args[0];
                    ProfileData2 receiver = (ProfileData2) args[1];
                    SettingDialog dialog = SettingDialog.newInstance(DialogType.ALERT, DialogButtons.OK_CANCEL);
                    dialog.dispatch(83898, getString(R.string.external_alert_title));
                    StringBuilder builder = new StringBuilder()
                            .append(getString(R.string.approval_external_entered));
                    short key = (short) (PadKey.value() ^ 0x7600);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[count] = mapper.fromIndex(key + key + key + count + mapper.toIndex(codePoint));
                        count++;
                    }
                    dialog.dispatch(189,
                            builder.append(new String(codes, 0, count))
                                    .append(getString(R.string.approval_external_notifier_confirm)).toString());
                    dialog.dispatch(624677, getResources().getString(R.string.btn_cancel), null);
                    dialog.dispatch(476611, getResources().getString(R.string.btn_ok), new SingleItemClickListener(this, receiver, position));
                    FragmentManager fragmentManager = getFragmentManager();
                    short tagKey = (short) (MaskKey.value() ^ 0xffffb8cc);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagCount = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        tagCodes[tagCount] = mapper.fromIndex(mapper.toIndex(codePoint)
                                - (KeyTable.keys[tagCount % KeyTable.keys.length] ^ tagKey + tagCount));
                        tagCount++;
                    }
                    dialog.show(fragmentManager, new String(tagCodes, 0, tagCount));
                    return null;
                }
                // Deletes one route within its version group. When the group holds exactly two
                // indexes, the group is treated as a linked pair and the remaining member's label
                // is changed; otherwise a starred flag moves to the following row. The loop stops
                // after the first index whose address matches, so at most one route is removed.
                case 503: {
                    ProfileData2 deletingRoute = (ProfileData2) args[0];
                    int isDuplicatedRoute = this.groupIndexMap.get(deletingRoute.version).size() == 2 ? 1 : 0;
                    for (Integer integer : this.groupIndexMap.get(deletingRoute.version)) {
                        int index = integer;
                        if (isDuplicatedRoute != 0) {
                            if (!this.routes.get(index).address.equalsIgnoreCase(deletingRoute.address)) {
                                continue;
                            }
                            // The other member of the pair sits after a starred row and before an
                            // unstarred one. For example, with indexes {4, 5} and row 5 unstarred,
                            // the retained row is 4.
                            int retainIndex = (!this.routes.get(index).starred ? -1 : 1) + index;
                            if (retainIndex < this.routes.size()) {
                                // The retained row's avatarUrl is compared, ignoring case, with
                                // two values built at run time, and is replaced only when it
                                // equals one of them.
                                String retainType = this.routes.get(retainIndex).avatarUrl;
                                short key = (short) (RuntimeState.initCachedValue() ^ 0xffffe2ca);
                                short step = (short) (RuntimeState.initCachedValue() ^ 0xffff9864);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + count) - step);
                                    count++;
                                }
                                if (retainType.equalsIgnoreCase(new String(codes, 0, count))) {
                                    this.routes.get(retainIndex).avatarUrl = PairDecoder.decode("", (short) (MaskKey.value() ^ 0xffff8b0f),
                                            (short) (MaskKey.value() ^ 0xfffffa2d));
                                } else {
                                    String otherType = this.routes.get(retainIndex).avatarUrl;
                                    short otherKey = (short) (RotationKey.value() ^ 0x7dc);
                                    int[] otherCodes = new int["".length()];
                                    CodePointReader otherReader = new CodePointReader("");
                                    int otherCount = 0;
                                    while (otherReader.hasNext()) {
                                        int codePoint = otherReader.next();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        otherCodes[otherCount] = mapper.fromIndex(otherKey + otherKey + otherCount + mapper.toIndex(codePoint));
                                        otherCount++;
                                    }
                                    if (otherType.equalsIgnoreCase(new String(otherCodes, 0, otherCount))) {
                                        ProfileData2 retained = this.routes.get(retainIndex);
                                        short valueKey = (short) (MaskKey.value() ^ 0xffff9226);
                                        int[] valueCodes = new int["".length()];
                                        CodePointReader valueReader = new CodePointReader("");
                                        int valueCount = 0;
                                        while (valueReader.hasNext()) {
                                            int codePoint = valueReader.next();
                                            CharMapper mapper = CharMapper.of(codePoint);
                                            valueCodes[valueCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (valueKey + valueKey + valueKey + valueCount));
                                            valueCount++;
                                        }
                                        retained.avatarUrl = new String(valueCodes, 0, valueCount);
                                    }
                                }
                            }
                            this.routes.remove(index);
                        } else {
                            if (!this.routes.get(index).address.equalsIgnoreCase(deletingRoute.address)) {
                                continue;
                            }
                            // Passes the starred flag to the next row so the group keeps a starred
                            // entry. A starred last row has nothing after it and just goes.
                            if (this.routes.get(index).starred && index < this.routes.size() - 1) {
                                this.routes.get(index + 1).starred = true;
                            }
                            this.routes.remove(index);
                        }
                        break;
                    }
                    // Runs the same follow-up step that other edits use after routes changes.
                    dispatchInternal(566770);
                    return null;
                }
                case 595:
                    return this.routeListView;
                // Replaces routes with the adapter rows plus their linked special rows.
                case 1473:
                    this.routes = collectRoutes();
                    return null;
                case 3522:
                    this.selectedPosition = (Integer) args[0];
                    return null;
                // Replaces the contact of a route. A contact whose address is already in routes is
                // refused with a toast. Otherwise every index in the route's version group with a
                // matching address is checked: negative and positive classifications show a
                // message and skip that index, and zero swaps in a route the helper builds from
                // the old route and the contact.
                case 3718: {
                    ProfileData2 route = (ProfileData2) args[0];
                    ContentModel contact = (ContentModel) args[1];
                    if (this.routeHelper.containsAddress(this.routes, contact.address)) {
                        Context context = getContext();
                        short key = (short) (MaskKey.value() ^ 0xffffa9d3);
                        short step = (short) (MaskKey.value() ^ 0xffffe740);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes[count] = mapper.fromIndex(mapper.toIndex(codePoint)
                                    - (KeyTable.keys[count % KeyTable.keys.length] ^ count * step + key));
                            count++;
                        }
                        Class<?> target = Class.forName(new String(codes, 0, count));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.approval_not_add_duplicated};
                        Method method = target.getMethod(MixDecoder.decode("", (short) (XorKey.value() ^ 0x4c1d),
                                (short) (XorKey.value() ^ 0x4f6c)), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        showToast((String) result);
                    } else {
                        // Each index is read from the set, not from routes, and the
                        // remove-then-add below keeps the list size the same, so the indexes stay
                        // valid during the loop.
                        for (Integer integer : this.groupIndexMap.get(route.version)) {
                            int index = integer;
                            if (this.routes.get(index).address.equalsIgnoreCase(route.address)) {
                                int type = (Integer) this.routeHelper.dispatch(225331, contact, this.routeConfig);
                                if (type < 0) {
                                    Context context = getContext();
                                    short key = (short) (RuntimeState.initCachedValue() ^ 0xffffb008);
                                    short step = (short) (RuntimeState.initCachedValue() ^ 0xffff8377);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int count = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        codes[count] = mapper.fromIndex(key + count + mapper.toIndex(codePoint) - step);
                                        count++;
                                    }
                                    Class<?> target = Class.forName(new String(codes, 0, count));
                                    Class[] parameterTypes = {int.class};
                                    Object[] arguments = {R.string.approval_cannot_add_external};
                                    Method method = target.getMethod(ShiftDecoder.decode("", (short) (RotationKey.value() ^ 0x2bb7),
                                            (short) (RotationKey.value() ^ 0x4ab4)), parameterTypes);
                                    Object result;
                                    try {
                                        method.setAccessible(true);
                                        result = method.invoke(context, arguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    showToast((String) result);
                                    continue;
                                }
                                if (type > 0) {
                                    Context context = getContext();
                                    Class<?> target = Class.forName(XorDecoder.decode("",
                                            (short) (MaskKey.value() ^ 0xffffc6cd)));
                                    Class[] parameterTypes = {int.class};
                                    Object[] arguments = {R.string.approval_external_entered};
                                    Method method = target.getMethod(TextDecoder.unmask("", (short) (MaskKey.value() ^ 0xffffc68f)),
                                            parameterTypes);
                                    Object result;
                                    try {
                                        method.setAccessible(true);
                                        result = method.invoke(context, arguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    showToast((String) result);
                                    continue;
                                }
                                this.routes.remove(index);
                                // The replacement goes back into the same index, so the route's
                                // position and the group's indexes are kept.
                                this.routes.add(index, (ProfileData2) this.routeHelper.dispatch(450664, route, contact));
                            }
                        }
                    }
                    dispatchInternal(566770);
                    return null;
                }
                // Handles picker results. resultCode -1 is Activity.RESULT_OK, and a null Intent
                // is ignored.
                case 3765: {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent data = (Intent) args[2];
                    super.onActivityResult(requestCode, resultCode, data);
                    if (resultCode == -1 && data != null) {
                        ArrayList<ContentModel> inputList = null;
                        Bundle bundle2 = data.getExtras();
                        String decString = MixDecoder.decodeSingle("", (short) (XorKey.value() ^ 0x5d59));
                        // Request 1002 returns one ContentModel, which is wrapped in a list; any
                        // other request returns a whole list under the same key.
                        if (requestCode == 1002) {
                            ContentModel model = (ContentModel) bundle2.getSerializable(decString);
                            inputList = new ArrayList<>();
                            inputList.add(model);
                        } else {
                            inputList = (ArrayList) bundle2.getSerializable(decString);
                        }
                        short key = (short) (MixKey.value() ^ 0x31ed);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int offset = mapper.toIndex(codePoint);
                            codes[count] = mapper.fromIndex((KeyTable.keys[count % KeyTable.keys.length] ^ key + key + count) + offset);
                            count++;
                        }
                        // The position extra defaults to 99, so a result without it is appended
                        // after the last row. Contacts are filtered by convertCandidates before
                        // insertion.
                        insertRoutes(data.getIntExtra(new String(codes, 0, count), 99), convertCandidates(inputList));
                    }
                    return null;
                }
                // Returns true for the three menu items handled here and false for any other, so
                // the caller can pass unhandled items on.
                case 4194: {
                    boolean bool = false;
                    switch (((MenuItem) args[0]).getItemId()) {
                        case R.id.action_more:
                            pushFragment(getString(R.string.approval_add_approver), R.menu.approval_edit_bottom_sheet_menu);
                            bool = true;
                            break;
                        case R.id.actionbar_set_additional:
                            // The two setting items re-enter this method with argument 1 or 2
                            // respectively.
                            dispatchInternal(96799, 1);
                            bool = true;
                            break;
                        case R.id.actionbar_set_permission:
                            dispatchInternal(96799, 2);
                            bool = true;
                            break;
                        default:
                            bool = false;
                            break;
                    }
                    return Boolean.valueOf(bool);
                }
                // Hides the text-editor item and shows the two setting items, skipping any item
                // the menu does not contain.
                case 6335: {
                    Menu menu = (Menu) args[0];
                    MenuItem menuItem = menu.findItem(R.id.actionbar_text_editor);
                    if (menuItem != null) {
                        menuItem.setVisible(false);
                    }
                    MenuItem menuItem2 = menu.findItem(R.id.actionbar_set_additional);
                    if (menuItem2 != null) {
                        menuItem2.setVisible(true);
                    }
                    MenuItem menuItem3 = menu.findItem(R.id.actionbar_set_permission);
                    if (menuItem3 != null) {
                        menuItem3.setVisible(true);
                    }
                    return null;
                }
                case 6354:
                    // Forwards the position and contact to the public dispatch under another
                    // opcode, which lands back in dispatchInternal.
                    dispatch(553671, (Integer) args[0], (ContentModel) args[1]);
                    return null;
                case 6413:
                    dispatch(521484, (Integer) args[0], (String) args[1]);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this line only ends the method for the compiler.
            throw rethrow(thrown);
        }
    }

    /**
     * Public entry that sends every opcode straight to dispatchInternal.
     */
    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    /**
     * Static alias that passes its arguments unchanged to dispatchStatic.
     */
    public static Object dispatchAccessor(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    /**
     * Reads or writes this fragment's fields for code outside it, or creates a new instance.
     * args[0] must be a RouteEditFragment for every case except the one that creates it. Setters
     * return null, and opcodes that match no case also give null.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        Object obj = null;
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 11:
                obj = ((RouteEditFragment) args[0]).routeHelper;
                break;
            case 12:
                obj = Integer.valueOf(((RouteEditFragment) args[0]).selectedPosition);
                break;
            case 13:
                obj = ((RouteEditFragment) args[0]).groupIndexMap;
                break;
            case 14:
                ((RouteEditFragment) args[0]).selectedPosition = ((Integer) args[1]).intValue();
                break;
            case 15:
                ((RouteEditFragment) args[0]).groupIndexMap = (HashMap) args[1];
                break;
            case 173:
                ((RouteEditFragment) args[0]).dispatchInternal(566770);
                break;
            case 227:
                obj = new RouteEditFragment();
                break;
            default:
                return null;
        }
        return obj;
    }

    /**
     * Returns 0 when the list passes. Each failing check, other than a null list or null entry,
     * shows a toast first. The size is checked before any entry is read. Each route's avatarUrl is
     * then sorted into approver, consenter, special or notifier counts, and the counts are checked
     * in this order: approvers, consenters, notifiers, special, then at least one approver or
     * consenter. Every entry must have a non-null avatarUrl, since its hashCode is taken.
     */
    public int validateRoute(ArrayList<ProfileData2> routes2) {
        if (routes2 == null) {
            return ERR_INVALID_ROUTE;
        }
        int numApprovers = 0;
        int numConsenters = 0;
        int numNotifiers = 0;
        int numSpecialRoutes = 0;
        // Example: with maxRouteSize 99 a list of 99 fails, because 99 > 98, and a list of 98
        // passes this check.
        if (routes2.size() > this.maxRouteSize - 1) {
            showToast(getString(R.string.approval_route_max_limit_warn, Integer.valueOf(this.maxRouteSize)));
            return ERR_MAX_APPROVERS_EXCEEDED;
        }
        for (int i = 0; i < routes2.size(); i++) {
            ProfileData2 route = routes2.get(i);
            if (route == null) {
                return ERR_INVALID_ROUTE;
            }
            String str = route.avatarUrl;
            // 65535 matches none of the category cases below, so a value outside the known set
            // counts toward nothing.
            char kind = 65535;
            // The hashCode switch only narrows the candidates; equals then confirms the exact
            // value before kind is set.
            switch (str.hashCode()) {
                case 49: {
                    short key = (short) (ShiftKey.value() ^ 0xffffa489);
                    int[] codes = new int["\r".length()];
                    CodePointReader reader = new CodePointReader("\r");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[count] = mapper.fromIndex(key + key + count + mapper.toIndex(codePoint));
                        count++;
                    }
                    if (str.equals(new String(codes, 0, count))) {
                        kind = 0;
                    }
                    break;
                }
                case 50:
                    if (str.equals(PairDecoder.decode("", (short) (OffsetKey.value() ^ 0xffffca36), (short) (OffsetKey.value() ^ 0xfffff7bb)))) {
                        kind = 1;
                    }
                    break;
                case 51: {
                    short key = (short) (MaskKey.value() ^ 0xffffc5d3);
                    short step = (short) (MaskKey.value() ^ 0xffffbcff);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + count) - step);
                        count++;
                    }
                    if (str.equals(new String(codes, 0, count))) {
                        kind = 2;
                    }
                    break;
                }
                case 52: {
                    short key = (short) (XorKey.value() ^ 0xc7b);
                    short step = (short) (XorKey.value() ^ 0x4eef);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[count] = mapper.fromIndex((count * step ^ key) + mapper.toIndex(codePoint));
                        count++;
                    }
                    if (str.equals(new String(codes, 0, count))) {
                        kind = 3;
                    }
                    break;
                }
                case 55:
                    if (str.equals(TextDecoder.decode("\t", (short) (RotationKey.value() ^ 0x2087)))) {
                        kind = 4;
                    }
                    break;
                case 57:
                    if (str.equals(MaskDecoder.decode("", (short) (PadKey.value() ^ 0x1858)))) {
                        kind = 5;
                    }
                    break;
            }
            // Kinds 0 and 4 both count as approvers and kinds 1 and 3 both as consenters.
            switch (kind) {
                case 0:
                case 4:
                    numApprovers++;
                    break;
                case 1:
                case 3:
                    numConsenters++;
                    break;
                case 2:
                    numSpecialRoutes++;
                    break;
                case 5:
                    numNotifiers++;
                    break;
            }
        }
        // Builds a debug line with the list size and each count and writes it to the log; it has
        // no effect on the result.
        StringBuilder builder = new StringBuilder(TextDecoder.unscramble("",
                (short) (OffsetKey.value() ^ 0xffffcf27))).append(routes2.size());
        short firstKey = (short) (MaskKey.value() ^ 0xffff8335);
        short firstStep = (short) (MaskKey.value() ^ 0xffffd777);
        int[] firstCodes = new int["".length()];
        CodePointReader firstReader = new CodePointReader("");
        int firstCount = 0;
        while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            firstCodes[firstCount] = mapper.fromIndex(mapper.toIndex(codePoint)
                    - (KeyTable.keys[firstCount % KeyTable.keys.length] ^ firstCount * firstStep + firstKey));
            firstCount++;
        }
        builder.append(new String(firstCodes, 0, firstCount)).append(numApprovers);
        short secondKey = (short) (ShiftKey.value() ^ 0xffffe7b2);
        short secondStep = (short) (ShiftKey.value() ^ 0xffffc519);
        int[] secondCodes = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondCount = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            secondCodes[secondCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (secondKey + secondCount) + secondStep);
            secondCount++;
        }
        builder.append(new String(secondCodes, 0, secondCount)).append(numConsenters);
        short thirdKey = (short) (RotationKey.value() ^ 0x58db);
        short thirdStep = (short) (RotationKey.value() ^ 0x7e2f);
        int[] thirdCodes = new int["".length()];
        CodePointReader thirdReader = new CodePointReader("");
        int thirdCount = 0;
        while (thirdReader.hasNext()) {
            int codePoint = thirdReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            thirdCodes[thirdCount] = mapper.fromIndex(thirdKey + thirdCount + mapper.toIndex(codePoint) - thirdStep);
            thirdCount++;
        }
        String message = builder.append(new String(thirdCodes, 0, thirdCount)).append(numNotifiers)
                .append(ShiftDecoder.decode("", (short) (PadKey.value() ^ 0x1ce7), (short) (PadKey.value() ^ 0x4e08))).append(numSpecialRoutes).toString();
        Log.d(XorDecoder.decode("", (short) (MixKey.value() ^ 0x347)), message);
        // Example: maxApprovers 3 with four approvers shows the approver-limit toast and returns
        // 3030.
        if (this.maxApprovers > 0 && numApprovers > this.maxApprovers) {
            showToast(getString(R.string.approval_over_approver_number));
            return ERR_MAX_CONSENTERS_EXCEEDED;
        } else if (this.maxConsenters > 0 && numConsenters > this.maxConsenters) {
            showToast(getString(R.string.approval_over_consenter_number));
            return ERR_MAX_NOTIFIERS_EXCEEDED;
        } else if (this.maxNotifiers <= 0 || numNotifiers <= this.maxNotifiers) {
            if (numSpecialRoutes > 1) {
                showToast(getString(R.string.approval_over_post_one));
                return ERR_MULTIPLE_POST_ONE;
            } else if (routes2.size() <= 0 || numApprovers + numConsenters != 0) {
                return 0;
            } else {
                showToast(getString(R.string.approval_set_approver));
                return ERR_INVALID_ROUTE;
            }
        } else {
            showToast(getString(R.string.approval_over_notifier_number));
            return ERR_MAX_CONSENTERS_EXCEEDED_ALT;
        }
    }

    /**
     * Turns picked contacts into route entries for insertion. Null contacts are skipped. A contact
     * whose address is already in routes is dropped and flagged as a duplicate. Classification 0
     * keeps the contact only when the helper accepts its status, otherwise it is flagged as
     * retired; classification 1 keeps it with a label set here; any other classification drops it
     * without a message.
     */
    private ArrayList<ProfileData2> convertCandidates(ArrayList<ContentModel> route) {
        ArrayList<ProfileData2> filteredRoutes = new ArrayList<>();
        boolean isDuplicated = false;
        boolean hasRetiredMember = false;
        for (int i = 0; i < route.size(); i++) {
            ContentModel contact = route.get(i);
            if (contact != null) {
                ProfileData2 routeReceiver = new ProfileData2();
                this.routeHelper.dispatch(115888, routeReceiver, contact);
                // Each new entry gets its own ClientInfo2 built from routeConfig before any
                // filtering, so dropped entries still go through this step.
                routeReceiver.settings = new ClientInfo2(this.routeConfig);
                if (this.routeHelper.containsAddress(this.routes, contact.address)) {
                    isDuplicated = true;
                } else {
                    int type = (Integer) this.routeHelper.dispatch(412033, contact, this.routeConfig);
                    if (type == 0) {
                        if ((Boolean) this.routeHelper.dispatch(508605, routeReceiver.status)) {
                            filteredRoutes.add(routeReceiver);
                        } else {
                            hasRetiredMember = true;
                        }
                    } else if (type == 1) {
                        short key = (short) (XorKey.value() ^ 0x25d5);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key ^ count));
                            count++;
                        }
                        routeReceiver.avatarUrl = new String(codes, 0, count);
                        filteredRoutes.add(routeReceiver);
                    }
                }
            }
        }
        // The duplicate and retired messages are joined, each followed by the separator. A single
        // toast is shown with the last character cut off, and only when the built text is longer
        // than one character.
        StringBuilder sb = new StringBuilder();
        String separator = TextDecoder.unmask("", (short) (XorKey.value() ^ 0x291f));
        if (isDuplicated) {
            sb.append(getString(R.string.approval_not_add_duplicated));
            sb.append(separator);
        }
        if (hasRetiredMember) {
            sb.append(getString(R.string.approval_not_add_retired));
            sb.append(separator);
        }
        if (sb.length() > 1) {
            showToast(sb.substring(0, sb.length() - 1));
        }
        return filteredRoutes;
    }

    /**
     * Lists the special rows whose address matches any of the given addresses, ignoring case. The
     * result follows the address order, and a special row matched by two addresses is added twice.
     */
    private ArrayList<ProfileData2> findSpecialRoutes(ArrayList<String> memberAddresses) {
        ArrayList<ProfileData2> addedReceivers = new ArrayList<>();
        for (int i = 0; i < memberAddresses.size(); i++) {
            for (int j = 0; j < this.specialRoutes.size(); j++) {
                if (this.specialRoutes.get(j).address.equalsIgnoreCase(memberAddresses.get(i))) {
                    addedReceivers.add(this.specialRoutes.get(j));
                }
            }
        }
        return addedReceivers;
    }

    /**
     * Gathers the adapter rows in display order, each followed by the special rows named in its
     * tags when the helper check for that row is true. Returns an empty list when the adapter has
     * no item list.
     */
    private ArrayList<ProfileData2> collectRoutes() {
        ArrayList<ProfileData2> rlSet = new ArrayList<>();
        if (this.routeAdapter.getItems() != null) {
            for (int i = 0; i < this.routeAdapter.getCount(); i++) {
                ProfileData2 routeReceiver = this.routeAdapter.getItem(i);
                rlSet.add(routeReceiver);
                if ((Boolean) this.routeHelper.dispatch(180278, routeReceiver)) {
                    rlSet.addAll(findSpecialRoutes(routeReceiver.tags));
                }
            }
        }
        return rlSet;
    }

    /**
     * Reads the serial number stored as text in a row's company field: the last row for position
     * 99, otherwise the row at position. If the parse or lookup fails, the previous
     * lastSerialNumber is kept. Example: a last row with company "7" gives 7, and insertRoutes
     * then numbers new rows 8, 9 and so on.
     */
    private int loadLastSerialNumber(int position) {
        try {
            if (position == 99) {
                int count = this.routeAdapter.getCount();
                // An empty adapter with position 99 leaves lastSerialNumber as it was.
                if (count > 0) {
                    this.lastSerialNumber = Integer.parseInt(this.routeAdapter.getItem(count - 1).company);
                }
            } else {
                this.lastSerialNumber = Integer.parseInt(this.routeAdapter.getItem(position).company);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this.lastSerialNumber;
    }

    /**
     * Does nothing unless validateRoute returns 0. On success the list goes to the target only
     * when it is an ApprovalEditFragment, and the back stack is popped either way.
     */
    public void submitRoutes(ArrayList<ProfileData2> newRoutes) throws Exception {
        if (validateRoute(newRoutes) == 0) {
            Fragment target = getTargetFragment();
            if (target instanceof ApprovalEditFragment) {
                ((ApprovalEditFragment) target).onApproversSelected(newRoutes);
            }
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            PayloadLoader.reviveStaleWorkers();
            fragmentManager.popBackStack();
        }
    }

    /**
     * Forwards the route to dispatchInternal under its own opcode.
     */
    @Override
    public void addNode(ProfileData2 route) {
        dispatchInternal(605675, route);
    }

    /**
     * Forwards the route and the replacement contact to dispatchInternal under its own opcode.
     */
    @Override
    public void replaceNode(ProfileData2 targetRoute, ContentModel targetContact) {
        dispatchInternal(621766, targetRoute, targetContact);
    }

    /**
     * Forwards to dispatchInternal with no arguments.
     */
    @Override
    public void clearNodes() {
        dispatchInternal(400629);
    }

    /**
     * Forwards to dispatchInternal with no arguments.
     */
    @Override
    public void goBack() {
        dispatchInternal(13073);
    }

    /**
     * Returns whatever dispatchInternal gives back for its opcode, cast to the list type.
     */
    @Override
    public DragSortListView getListView() {
        return (DragSortListView) dispatchInternal(19909);
    }

    /**
     * Returns null for an unknown group. For a known group it returns the routes at its indexes in
     * insertion order, skipping any index now outside routes.
     */
    @Override
    public ArrayList<ProfileData2> findNodes(long group) {
        if (this.groupIndexMap.get(group) == null) {
            return null;
        }
        ArrayList<ProfileData2> updateRoutes = new ArrayList<>();
        for (int idx : this.groupIndexMap.get(group)) {
            if (idx >= 0 && idx < this.routes.size()) {
                updateRoutes.add(this.routes.get(idx));
            }
        }
        return updateRoutes;
    }

    // Scrolls the route list to the selected row, or to the last row when none is selected.
    public void ensureSelectedVisible() {
        int position = this.selectedPosition != -1 ? this.selectedPosition : this.routeListView.getCount() - 1;
        this.routeListView.smoothScrollToPosition(position);
    }

    /**
     * Forwards the index to dispatchInternal under its own opcode.
     */
    @Override
    public void removeAt(int index) {
        dispatchInternal(280356, index);
    }

    /**
     * Replaces the row at position with the converted contacts, and the first new row takes over
     * the removed row's label. If every contact is filtered out, the row stays. routes is rebuilt
     * in both cases, so a null list is the only input that changes nothing.
     */
    @Override
    public void insertNodes(int position, ArrayList<ContentModel> received) {
        if (received == null) {
            return;
        }
        ArrayList<ProfileData2> sl = convertCandidates(received);
        if (sl.size() > 0) {
            String preLabel = this.routeAdapter.getItem(position).avatarUrl;
            this.routeAdapter.remove(this.routeAdapter.getItem(position));
            sl.get(0).avatarUrl = preLabel;
            this.routeAdapter.addAllAt(sl, position);
        }
        this.routes = collectRoutes();
        dispatchInternal(566770);
    }

    /**
     * Puts routes into the adapter at position, or after the last row for 99. A null or empty list
     * does nothing. For any other position the row there is removed first and its label is reused,
     * so the new routes take its place.
     */
    public void insertRoutes(int position, ArrayList<ProfileData2> routeList) {
        if (routeList != null) {
            String label = null;
            if (routeList.size() != 0) {
                if (routeList.size() >= 2) {
                    // Two or more routes inserted together are recorded as one group in
                    // groupIndexMap, so later deletes and replacements treat them together.
                    this.groupIndexMap = this.routeHelper.groupConsecutiveItems(this.groupIndexMap, routeList);
                }
                if (position == 99) {
                    label = (String) this.footerView.dispatch(83699);
                } else {
                    label = this.routeAdapter.getItem(position).avatarUrl;
                    this.routeAdapter.remove(this.routeAdapter.getItem(position));
                }
                // The starting serial number is read after the row at position has been removed,
                // so for a middle position it comes from the row that moved into that slot.
                this.lastSerialNumber = (Integer) dispatch(637364, position);
                for (int i = 0; i < routeList.size(); i++) {
                    ProfileData2 routeReceiver = routeList.get(i);
                    this.lastSerialNumber++;
                    routeReceiver.company = Integer.toString(this.lastSerialNumber);
                    // A route whose domain is not blocked always gets a fixed label. A blocked one
                    // keeps its own label and only falls back to the removed row's or the footer's
                    // label when it has none.
                    if (!isDomainBlocked(routeReceiver.address)) {
                        routeReceiver.avatarUrl = PairDecoder.decodeSingle("", (short) (XorKey.value() ^ 0x645));
                    } else if (TextUtils.isEmpty(routeReceiver.avatarUrl)) {
                        routeReceiver.avatarUrl = label;
                    }
                    routeReceiver.settings = new ClientInfo2(this.routeConfig);
                    // Example: at position 2 with three routes they go to 2, 3 and 4, keeping
                    // their order; any index past the end is appended instead, and 99 always
                    // appends.
                    if (position == 99) {
                        this.routeAdapter.add(routeReceiver);
                    } else if (position + i >= this.routeAdapter.getCount()) {
                        this.routeAdapter.add(routeReceiver);
                    } else {
                        this.routeAdapter.insert(routeReceiver, position + i);
                    }
                }
                this.routeAdapter.notifyDataSetChanged();
                // Clears the footer input once the routes are in, then rebuilds routes and runs
                // the follow-up step.
                this.footerView.inputText.setText("");
                this.routes = collectRoutes();
                dispatchInternal(566770);
            }
        }
    }

    /**
     * Replaces the list without the follow-up step that replaceRoutes runs, so the views are not
     * refreshed here.
     */
    public void setRoutes(ArrayList<ProfileData2> routes2) {
        this.routes = routes2;
    }

    /**
     * Replaces the list and then runs the same follow-up step used after other edits.
     */
    public void replaceRoutes(ArrayList<ProfileData2> newList) {
        this.routes = newList;
        dispatchInternal(566770);
    }

    /**
     * Forwards the request code, result code and data to dispatchInternal, where the picker
     * results are handled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchInternal(42393, requestCode, resultCode, data);
    }

    /**
     * Returns the view built by dispatchInternal for this opcode.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatchInternal(25834, inflater, container, savedInstanceState);
    }

    /**
     * Forwards the menu to dispatchInternal under its own opcode.
     */
    @Override
    public void onMenuPrepared(Menu menu) {
        dispatchInternal(115781, menu);
    }

    /**
     * Returns the handled flag given back by dispatchInternal; it must be a non-null Boolean.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return (Boolean) dispatchInternal(429102, item);
    }

    /**
     * Forwards the position and label to dispatchInternal under its own opcode.
     */
    @Override
    public void setItemLabel(int position, String label) {
        dispatchInternal(12851, position, label);
    }

    /**
     * Forwards the position and contact to dispatchInternal under its own opcode.
     */
    @Override
    public void updateItem(int position, ContentModel contact) {
        dispatchInternal(540708, position, contact);
    }

    /**
     * Static access to a fragment's private convertCandidates; the raw list types mean elements
     * are not checked here.
     */
    public static ArrayList convertCandidates(RouteEditFragment fragment, ArrayList list) {
        return fragment.convertCandidates(list);
    }

    /**
     * Static access to a fragment's private collectRoutes.
     */
    public static ArrayList collectRoutes(RouteEditFragment fragment) {
        return fragment.collectRoutes();
    }

    /**
     * Sets routes directly, without refreshing the list.
     */
    public static void setRoutes(RouteEditFragment fragment, ArrayList list) {
        fragment.routes = list;
    }

    /**
     * Gives outside code the fragment's adapter; it is null until the adapter case has run.
     */
    public static ApprovalRouteAdapter getRouteAdapter(RouteEditFragment fragment) {
        return fragment.routeAdapter;
    }

    // Lets checked exceptions from reflective calls pass through without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast does no check at run time and the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(...)
        // so the compiler sees that path end.
        throw (T) thrown;
    }
}
