/*
 * Drives the meeting room screen: a toolbar, and a two-tab pager holding a bookmarked-room list
 * and a search fragment. Its menu has a barcode scan entry, and it opens room profile or
 * scheduling fragments in R.id.details. Each lifecycle override, call and dispatch sends a fixed
 * id into handle, whose switch reduces the id modulo a value from RuntimeState and runs one case.
 * Search and room-code requests go to Reporter together with resultHandler. View creation has to
 * run first, since most cases read rootView, the pager, the tab layout or the tab views it sets.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.ExternalInterfaceFragment;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class MeetingListFragment extends ExternalInterfaceFragment {

    /**
     * Built once, on the first toolbar setup; it stays null until then.
     */
    public Toolbar toolbar;

    public MeetingFilterFragment searchFragment;

    /**
     * Created during pager setup; refreshList does nothing while this is still null.
     */
    public MeetingRoomListFragment markFragment;

    public TabPagerAdapter8 pagerAdapter;

    /**
     * Null until view creation fills it from getSystemService.
     */
    public InputMethodManager inputMethodManager = null;

    public View rootView;

    public ViewPager viewPager;

    public TabLayout tabLayout;

    public static int refreshRequestCode = 122;

    /**
     * Given to the scan as its request code and matched in the activity result case. It is static
     * and not final, so a change affects every instance.
     */
    public static int barcodeRequestCode = 121;

    public String showDescription;

    public AppConfig2 selectedMeeting;

    public EntryBuilder searchRequest;

    public View markTabView;

    public View searchTabView;

    public ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Copied from a boolean argument during view creation. When true, searches are limited to
     * roomId.
     */
    public boolean fromSearch = false;

    public String roomId;

    /**
     * Holds the text extra of the latest successful scan result; it can be null if the result
     * carried no such extra.
     */
    public String resultText;

    public JScheduleItem scheduleItem;

    /**
     * Created per instance and bound to this fragment; it is passed to every Reporter request made
     * here.
     */
    public Handler resultHandler = new PresenterHandler(this);

    /**
     * Forwards to dispatch, which forwards to handle, so any id accepted by the switch works
     * through either.
     */
    public Object call(int i, Object... args) {
        return dispatch(i, args);
    }

    public Object dispatch(int id, Object... args) {
        return this.handle(id, args);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // Each lifecycle override only forwards its arguments in order to handle under a fixed id.
        handle(90205, bundle);
    }

    @Override
    public String getTitleText() {
        return (String)handle(444407, new Object[0]);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handle(203343, requestCode, resultCode, data);
    }

    @Override
    public void hideLoading() {
        handle(231958);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View)handle(515122, inflater, container, savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The result is unboxed, so the case reached must return a Boolean.
        return (boolean)handle(566636, item);
    }

    // A room's bookmark changed in a list: the bookmarked rooms are loaded again
    public void refreshList() {
        // The null check covers calls made before the pager has been set up.
        if (this.markFragment != null) {
            this.markFragment.dispatch(83696);
        }
    }

    /**
     * Same as accessField; it only forwards.
     */
    public static Object invokeStatic(int i, Object... args) {
        return accessField(i, args);
    }

    /**
     * args[0] must be a MeetingListFragment. Cases 225 to 229 return a field, and case 230 sets
     * selectedMeeting from args[1] and returns null. Cases 233 and 234 both show a toast anchored
     * to the View in args[1], with the text from args[2].
     */
    public static Object accessField(int id, Object... args) {
        Object result = null;
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 225:
                result = ((MeetingListFragment)args[0]).inputMethodManager;
                break;
            case 226:
                result = ((MeetingListFragment)args[0]).rootView;
                break;
            case 227:
                result = ((MeetingListFragment)args[0]).resultText;
                break;
            case 228:
                result = ((MeetingListFragment)args[0]).selectedMeeting;
                break;
            case 229:
                result = ((MeetingListFragment)args[0]).tabLayout;
                break;
            case 230:
                ((MeetingListFragment)args[0]).selectedMeeting = (AppConfig2) args[1];
                break;
            case 233:
                ((MeetingListFragment)args[0]).showToastWithView((View)args[1], (CharSequence)args[2]);
                break;
            case 234:
                ((MeetingListFragment)args[0]).showToastWithView((View)args[1], (CharSequence)args[2]);
                break;
            default:
                return null;
        }

        return result;
    }

    /**
     * Every case takes its inputs from args by position, with casts that throw ClassCastException
     * on wrong types. Any Throwable is passed on through rethrow.
     */
    private Object handle(int id, Object... args) {
        try {
            switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 73:
                    super.onActivityCreated((Bundle)args[0]);
                    return null;
                case 82: {
                    LayoutInflater inflater = (LayoutInflater)args[0];
                    // The superclass view is discarded; the view returned is rootView, inflated
                    // below.
                    super.onCreateView(inflater, (ViewGroup)args[1], (Bundle)args[2]);
                    // The log text is built the same way as the other strings: each code point is
                    // shifted down by logKey XOR its position. It is then logged with level 3.
                    short logKey = (short) (TextSeed.value() ^ 0xffffb058);
                    int[] logChars = new int["".length()];
                    CodePointIterator logReader = new CodePointIterator("");
                    int logLength = 0;
                    while (logReader.hasNext()) {
                        int codePoint = logReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        logChars[logLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (logKey ^ logLength));
                        logLength++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(logChars, 0, logLength), 3);
                    short serviceKey = (short) (ServiceSeed.value() ^ 0xffffafdf);
                    int[] serviceChars = new int["".length()];
                    CodePointIterator serviceReader = new CodePointIterator("");
                    int serviceLength = 0;
                    while (serviceReader.hasNext()) {
                        int codePoint = serviceReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        serviceChars[serviceLength] = mapper.fromIndex((serviceKey ^ serviceLength) + mapper.toIndex(codePoint));
                        serviceLength++;
                    }
                    // getActivity() must be non-null here. The service name is built with the
                    // shift added instead of subtracted.
                    this.inputMethodManager = (InputMethodManager)this.getActivity().getSystemService(new String(serviceChars, 0, serviceLength));
                    // Inflated with no parent, so it gets no parent layout params. The top padding
                    // equals the status bar height, which keeps content below the bar.
                    this.rootView = inflater.inflate(R.layout.meeting_room_list_fragment, (ViewGroup)null);
                    this.rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                    // The same layout is inflated twice to get two independent tab header views.
                    this.markTabView = inflater.inflate(R.layout.layout_home_today_tab_view, (ViewGroup)null);
                    this.searchTabView = inflater.inflate(R.layout.layout_home_today_tab_view, (ViewGroup)null);

                    Bundle arguments = this.getArguments();
                    short argumentKey = (short) (TextSeed.value() ^ 0xffffd82d);
                    int[] argumentChars = new int["".length()];
                    CodePointIterator argumentReader = new CodePointIterator("");
                    int argumentLength = 0;
                    while (argumentReader.hasNext()) {
                        int codePoint = argumentReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        argumentChars[argumentLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (argumentKey + argumentLength));
                        argumentLength++;
                    }
                    // The assignment inside the condition stores the flag in fromSearch.
                    // getArguments() must be non-null, or this throws. When the flag is false,
                    // roomId keeps its earlier value.
                    if (this.fromSearch = arguments.getBoolean(new String(argumentChars, 0, argumentLength), false)) {
                        this.roomId = this.getArguments().getString(KeyDecoder.decode("", (short) (ArgumentSeed.value() ^ 0x1d2f)));
                    }

                    // These ids run through the same switch. They come after rootView and both tab
                    // views exist, because the toolbar, pager and tab cases read them.
                    this.dispatch(573156);
                    this.dispatch(579595);
                    this.handle(128995);
                    return this.rootView;
                }
                case 92: {
                    MenuItem item = (MenuItem)args[0];
                    // Only the barcode item starts a scan; every item is still passed to the
                    // superclass.
                    if (item.getItemId() == R.id.meeting_list_menu_barcode) {
                        IntentIntegrator integrator = new IntentIntegrator(this.getActivity());
                        integrator.setBeepEnabled(false);
                        // The custom capture screen and barcodeRequestCode let the activity result
                        // case recognise this scan's reply.
                        integrator.setCaptureActivity(QrScanActivity.class);
                        integrator.setRequestCode(barcodeRequestCode);
                        integrator.initiateScan();
                    }

                    return super.onOptionsItemSelected(item);
                }
                case 173: {
                    String query = (String)args[0];
                    // Each search gets a fresh request, with the query stored in limitedMessage.
                    this.searchRequest = new EntryBuilder();
                    this.searchRequest.limitedMessage = query;
                    if (this.fromSearch) {
                        // When opened from a search, the request is limited to roomId; otherwise
                        // an empty room id is sent. Replies arrive on resultHandler.
                        Reporter.getInstance().notifyNamed(MDApp.getAppContext(), this.searchRequest, this.roomId, this.resultHandler);
                    } else {
                        Reporter.getInstance().notifyNamed(MDApp.getAppContext(), this.searchRequest, "", this.resultHandler);
                    }
                    View loadingView = this.rootView;
                    Context appContext = MDApp.getAppContext();
                    // a no-argument method of the context, looked up by reflection; its result is used as Resources
                    Class<?> contextClass = Class.forName(PairDecoder.decode("",
                            (short) (RuntimeState.initCachedValue() ^ 0xffff8d9b), (short) (RuntimeState.initCachedValue() ^ 0xffffe509)));
                    Class[] parameterTypes = new Class[0];
                    Object[] parameters = new Object[0];
                    short nameKey = (short) (ArgumentSeed.value() ^ 0x4cb0);
                    short nameOffset = (short) (ArgumentSeed.value() ^ 0x3823);
                    int[] nameChars = new int["".length()];
                    CodePointIterator nameReader = new CodePointIterator("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        nameChars[nameLength] = mapper.fromIndex(nameKey + nameLength + mapper.toIndex(codePoint) - nameOffset);
                        nameLength++;
                    }
                    // With an empty parameter array, getMethod finds a public method that takes no
                    // arguments.
                    Method method = contextClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
                    Object resources;

                    try {
                        method.setAccessible(true);
                        resources = method.invoke(appContext, parameters);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    // The loading text is shown over rootView. The cast throws if the invoked
                    // method returned something other than Resources.
                    this.showLoading(loadingView, ((Resources)resources).getString(R.string.schedule_meeting_loading));
                    return null;
                }
                case 174:
                    // The null guard makes this setup run once, so listeners and the menu are
                    // attached only on the first call.
                    if (this.toolbar == null) {
                        this.toolbar = (Toolbar)this.rootView.findViewById(R.id.fragment_toolbar);
                        this.toolbar.setTitle(this.getResources().getString(R.string.schedule_title_conference));
                        this.toolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
                        this.toolbar.setNavigationOnClickListener(new HideKeyboardClickListener2(this));
                        this.setupToolbar(this.toolbar, R.menu.actionbar_meeting_list_top_menu);
                        this.toolbar.setOnMenuItemClickListener(new MenuItemClickListener6(this));
                    }
                    return null;
                case 175:
                    this.viewPager = (ViewPager)this.rootView.findViewById(R.id.tab_view_pager);
                    this.tabLayout = (TabLayout)this.rootView.findViewById(R.id.meeting_room_list_fragment_tab_layout);
                    // Colours are read from theme attributes through ThemeResources with this
                    // fragment's context, so they follow the active theme.
                    this.tabLayout.setBackgroundColor((Integer)ThemeResources.getInstance().dispatch(38632, this.getContext(), R.attr.listItemBackgroundColor));
                    this.tabLayout.setSelectedTabIndicatorColor((Integer)ThemeResources.getInstance().dispatch(135202, this.getContext(), R.attr.listItemMainTextColor));
                    return null;
                case 176: {
                    String roomCode = (String)args[0];
                    Context appContext = MDAppEX.getAppContext();
                    short classKey = (short) (NameSeed.value() ^ 0x2e51);
                    short classStep = (short) (NameSeed.value() ^ 0xf8);
                    int[] classChars = new int["".length()];
                    CodePointIterator classReader = new CodePointIterator("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // The shift is classLength * classStep XOR classKey, since * binds tighter
                        // than ^. For example, position 0 shifts by classKey alone.
                        classChars[classLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (classLength * classStep ^ classKey));
                        classLength++;
                    }
                    // a no-argument method of the context, looked up by reflection; its result is used as Resources
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] parameterTypes = new Class[0];
                    Object[] parameters = new Object[0];
                    short nameKey = (short) (MemberSeed.value() ^ 0x7752);
                    int[] nameChars = new int["".length()];
                    CodePointIterator nameReader = new CodePointIterator("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // The shift is three times nameKey plus the position, added to the index.
                        nameChars[nameLength] = mapper.fromIndex(nameKey + nameKey + nameKey + nameLength + mapper.toIndex(codePoint));
                        nameLength++;
                    }
                    Method method = contextClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
                    Object resources;

                    try {
                        method.setAccessible(true);
                        resources = method.invoke(appContext, parameters);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    // The loading text goes through dispatch as its only argument.
                    this.dispatch(579598, new Object[]{((Resources)resources).getString(R.string.schedule_meeting_loading)});
                    this.searchRequest = new EntryBuilder();
                    // This request sets emptyStackTrace and, unlike the search case, no query
                    // text.
                    this.searchRequest.emptyStackTrace = true;
                    ArrayList<String> roomCodes = new ArrayList<>();
                    // The list holds exactly one room code.
                    roomCodes.add(roomCode);
                    String requestType;
                    // Mode 0 selects one request type string, and any other mode selects the
                    // other.
                    if (AppSettings.getInstance().getMode() == 0) {
                        short typeKey = (short) (ArgumentSeed.value() ^ 0x6659);
                        int[] typeChars = new int["".length()];
                        CodePointIterator typeReader = new CodePointIterator("");
                        int typeLength = 0;
                        while (typeReader.hasNext()) {
                            int codePoint = typeReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Because + binds tighter than ^, the shift is KEYS[i % KEYS.length] ^
                            // (typeKey + i). At position 0 that is KEYS[0] ^ typeKey, and the key
                            // table repeats once the text is longer than it.
                            typeChars[typeLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (KeyTable.KEYS[typeLength % KeyTable.KEYS.length] ^ typeKey + typeLength));
                            typeLength++;
                        }
                        requestType = new String(typeChars, 0, typeLength);
                    } else {
                        requestType = TagDecoder.decode("", (short) (ExtraSeed.value() ^ 0xffffaafe));
                    }

                    // The reply is delivered to resultHandler, like the search case.
                    Reporter.getInstance().notifyCollection(MDAppEX.getAppContext(), roomCodes, this.searchRequest, requestType, this.resultHandler);
                    return null;
                }
                case 177: {
                    int page = (Integer)args[0];
                    this.viewPager.setCurrentItem(page);
                    return null;
                }
                case 178: {
                    String message = (String)args[0];
                    this.showLoading(this.rootView, message);
                    return null;
                }
                case 179: {
                    AppConfig2 meeting = (AppConfig2)args[0];
                    // A fresh profile fragment is made for each call.
                    Fragment profileFragment = new MeetingRoomProfileFragment();
                    FragmentManager fragmentManager = this.getActivity().getSupportFragmentManager();
                    FragmentTransactionManager.captureView();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(KeyDecoder.decodeKey("", (short) (ExtraSeed.value() ^ 0xffffd2fd)), meeting);
                    bundle.putBoolean(FlagDecoder.decode("", (short) (ExtraSeed.value() ^ 0xffffa995),
                            (short) (ExtraSeed.value() ^ 0xfffffc4e)), true);
                    // Target request code 1 lets the profile fragment send a result back to this
                    // fragment.
                    profileFragment.setTargetFragment(this, 1);
                    profileFragment.setArguments(bundle);
                    // Adding to the back stack means Back removes the profile and shows what was
                    // beneath it.
                    transaction.addToBackStack((String)null);
                    short tagKey = (short) (NameSeed.value() ^ 0x166a);
                    short tagOffset = (short) (NameSeed.value() ^ 0x1439);
                    int[] tagChars = new int["".length()];
                    CodePointIterator tagReader = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // The shift is tagKey + position, and tagOffset is subtracted on top of
                        // it.
                        tagChars[tagLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (tagKey + tagLength) - tagOffset);
                        tagLength++;
                    }
                    // add, not replace, leaves whatever is already in R.id.details in place
                    // beneath. The tag lets the fragment be found again by findFragmentByTag.
                    transaction.add(R.id.details, profileFragment, new String(tagChars, 0, tagLength));
                    transaction.commit();
                    return null;
                }
                case 185:
                    return this.getResources().getString(R.string.schedule_title_conference);
                case 190:
                    super.hideLoading();
                    return null;
                case 224: {
                    AppConfig2 meeting = (AppConfig2)args[0];
                    Fragment scheduleFragment = new ScheduleMeetingFragment();
                    FragmentManager fragmentManager = this.getActivity().getSupportFragmentManager();
                    FragmentTransactionManager.captureView();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // The meeting is put into the Bundle from getArguments, and that Bundle is
                    // handed to the new fragment, so it also carries this fragment's arguments. It
                    // must be non-null.
                    Bundle arguments = this.getArguments();
                    short key = (short) (MemberSeed.value() ^ 0x22a7);
                    short step = (short) (MemberSeed.value() ^ 0x7785);
                    int[] keyChars = new int["".length()];
                    CodePointIterator keyReader = new CodePointIterator("");
                    int keyLength = 0;
                    while (keyReader.hasNext()) {
                        int codePoint = keyReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int index = mapper.toIndex(codePoint);
                        // Precedence gives KEYS[i % len] ^ (2 * key + i * step), and the code
                        // point's index is then added.
                        keyChars[keyLength] = mapper.fromIndex((KeyTable.KEYS[keyLength % KeyTable.KEYS.length] ^ key + key + keyLength * step) + index);
                        keyLength++;
                    }

                    arguments.putSerializable(new String(keyChars, 0, keyLength), meeting);
                    scheduleFragment.setArguments(arguments);
                    transaction.addToBackStack((String)null);
                    transaction.add(R.id.details, scheduleFragment, TagDecoder.decodeText("", (short) (ExtraSeed.value() ^ 0xffffcec6)));
                    transaction.commit();
                    return null;
                }
                case 235: {
                    // The child fragment manager is used because the pages are nested inside this
                    // fragment.
                    this.pagerAdapter = new TabPagerAdapter8(this, this.getChildFragmentManager());
                    this.markFragment = new MeetingRoomListFragment();
                    this.searchFragment = new MeetingFilterFragment();
                    this.markFragment.setArguments(this.getArguments());
                    this.searchFragment.setArguments(this.getArguments());

                    // The bookmark fragment is added first and the search fragment second. The tab
                    // views set below assume this order, bookmark at 0 and search at 1.
                    this.pagerAdapter.dispatch(354114, new Object[]{this.markFragment});
                    this.pagerAdapter.dispatch(251106, new Object[]{this.searchFragment});
                    this.viewPager.setAdapter(this.pagerAdapter);
                    // setupWithViewPager creates one tab per adapter page, so getTabAt(0) and
                    // getTabAt(1) are non-null only after this call and only if the adapter
                    // reports two pages.
                    this.tabLayout.setupWithViewPager(this.viewPager);

                    TextView markTitle = (TextView)this.markTabView.findViewById(R.id.layout_home_today_tab_view_title);
                    Context appContext = MDApp.getAppContext();
                    // tab titles are read through a context method taking a resource id, looked up by reflection
                    Class<?> contextClass = Class.forName(ClassNameDecoder.decode("",
                            (short) (ResourceSeed.value() ^ 0xb03), (short) (ResourceSeed.value() ^ 0x7261)));
                    Class[] parameterTypes = {int.class};
                    // The argument is a string resource id; int.class matches a primitive int
                    // parameter.
                    Object[] parameters = {R.string.schedule_meeting_mark};
                    Method method = contextClass.getMethod(TagDecoder.decodeText("",
                            (short) (TextSeed.value() ^ 0xffffbb62)), parameterTypes);
                    Object markText;

                    try {
                        method.setAccessible(true);
                        markText = method.invoke(appContext, parameters);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    markTitle.setText((String) markText);
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is 15sp. Style 1 on the
                    // next line is Typeface.BOLD.
                    markTitle.setTextSize(2, 15.0F);
                    // The bookmark title uses the main text colour and the search title the dim
                    // one, matching page 0 being shown at start.
                    markTitle.setTextColor((Integer)ThemeResources.getInstance().dispatch(206020, this.getContext(), R.attr.listItemMainTextColor));
                    markTitle.setTypeface(markTitle.getTypeface(), 1);
                    this.tabLayout.getTabAt(0).setCustomView(this.markTabView);

                    TextView searchTitle = (TextView)this.searchTabView.findViewById(R.id.layout_home_today_tab_view_title);
                    Context searchContext = MDApp.getAppContext();
                    short classKey = (short) (ResourceSeed.value() ^ 0x21f9);
                    int[] classChars = new int["".length()];
                    CodePointIterator classReader = new CodePointIterator("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        classChars[classLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (classKey + classKey + classKey + classLength));
                        classLength++;
                    }
                    // The class name shift is three times classKey plus the position, subtracted
                    // from each index.
                    Class<?> searchContextClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] searchParameterTypes = {int.class};
                    Object[] searchParameters = {R.string.schedule_meeting_search_title};
                    Method searchMethod = searchContextClass.getMethod(PairDecoder.decodeText("",
                            (short) (RuntimeState.initCachedValue() ^ 0xffffbfe7), (short) (RuntimeState.initCachedValue() ^ 0xffff932b)), searchParameterTypes);
                    Object searchText;

                    try {
                        searchMethod.setAccessible(true);
                        searchText = searchMethod.invoke(searchContext, searchParameters);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    searchTitle.setText((String) searchText);
                    searchTitle.setTextSize(2, 15.0F);
                    searchTitle.setTextColor((Integer)ThemeResources.getInstance().dispatch(206020, this.getContext(), R.attr.listItemTextDimColor));
                    searchTitle.setTypeface(searchTitle.getTypeface(), 1);
                    this.tabLayout.getTabAt(1).setCustomView(this.searchTabView);
                    // setOnPageChangeListener replaces any earlier listener; the new one holds
                    // this fragment.
                    this.pageChangeListener = new TabPageChangeListener(this);
                    this.viewPager.setOnPageChangeListener(this.pageChangeListener);
                    // Starts on the bookmark page.
                    this.viewPager.setCurrentItem(0);
                    return null;
                }
                case 3765: {
                    int requestCode = (Integer)args[0];
                    int resultCode = (Integer)args[1];
                    Intent data = (Intent)args[2];
                    // The superclass runs first for every result, whatever its request code.
                    super.onActivityResult(requestCode, resultCode, data);
                    if (requestCode == barcodeRequestCode) {
                        // -1 is Activity.RESULT_OK; cancelled scans and other request codes are
                        // ignored.
                        if (resultCode == -1) {
                            if (data != null) {
                                this.resultText = data.getStringExtra(ExtraDecoder.decode("",
                                        (short) (ExtraSeed.value() ^ 0xffffb0f8), (short) (ExtraSeed.value() ^ 0xffffb2dc)));
                                // Only non-empty text is passed on. resultText still keeps a null
                                // read from a result without the extra.
                                if (this.resultText != null && !TextUtils.isEmpty(this.resultText)) {
                                    // The scanned text goes through dispatch as its only argument.
                                    this.dispatch(257693, new Object[]{this.resultText});
                                }
                            }
                        }
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves handle unchanged because rethrow never
            // returns.
            throw rethrow(thrown);
        }
    }

    // throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
