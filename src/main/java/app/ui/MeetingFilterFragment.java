/*
 * Drives a meeting-room filter screen. onCreateView inflates the layout and hands off to one
 * integer-coded dispatch method, whose cases wire up the result list, read the fragment arguments,
 * build four filter slots and the search bar, and send schedule requests through Reporter with
 * mainHandler as the reply target. applyMeetings and applyRooms replace listItems, refresh
 * RoomListAdapter and take the loading helper off the list. Listener and handler classes built
 * around this fragment read and write its public fields through dispatchStatic, and reach several
 * dispatch cases through it as well. Cases that touch rootView need the inflate case to have run
 * first.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;

public class MeetingFilterFragment extends CommonFragment {

    /**
     * Root of the inflated layout. Every findViewById in dispatch goes through it, so it must be
     * set by the inflate case before the filter and search cases run.
     */
    public FrameLayout rootView;

    public EditText searchEditText;
    public ImageView searchCancelButton;
    public ScrollView searchEmptyView;
    public TextView searchNoneText;

    /**
     * listItems is the list handed to RoomListAdapter when the adapter is created. setMeetingItems
     * and setRoomItems clear and refill it in place.
     */
    public ArrayList<Selector> listItems, roomItems;
    public FrameLayout recyclerContainer;
    public RecyclerView recyclerView;
    public RoomListAdapter listAdapter;
    public LinearLayoutManager layoutManager;
    public RelativeLayout searchLayout;
    public Context context;

    public boolean isEditable= false;

    /**
     * Header strings, first loaded from AppSettings and later rebuilt from the chosen meetings
     * before a full request.
     */
    public String titleText, displayText, detailsText;

    public boolean isFiltering = false;  // 필터링 중인지 상태 변수

    /**
     * Replaced with a fresh EntryBuilder before every Reporter call, so each request sends its own
     * instance.
     */
    public EntryBuilder request;

    /**
     * isRefreshing is true only after the full-request path and false after the three
     * detailed-request paths. All four request paths set isSearching to true.
     */
    public boolean isRefreshing = false;
    public boolean isSearching = false;
    /**
     * Read from the fragment arguments at inflate time. When true, every request path passes
     * organizerId where it would otherwise pass an empty string.
     */
    public boolean isPreselected = false;

    /**
     * organizerId is read from the arguments only when isPreselected is true, so otherwise it
     * stays null.
     */
    public String organizerId;
    public String valueText;

    // Filter Components
    public ArrayList<DateTextBinder> filterItems;
    /**
     * Four fixed layout/label pairs. The filter-setup case wraps each pair in a DateTextBinder in
     * this order, so filterItems index 0 is slot 1.
     */
    public LinearLayout filter1Layout, filter2Layout, filter3Layout, filter4Layout;
    public TextView filter1Text, filter2Text, filter3Text, filter4Text;

    public ServiceConfig selectedMeeting;
    public AppConfig2 roomSelection;
    /**
     * Starts as one placeholder ServiceConfig. Entry i is shown in filter slot i, so it can hold
     * at most four entries, and the full-request path reads entries 1 and 2.
     */
    public ArrayList<ServiceConfig> meetings;
    public String filterDate;
    public ContentModel filterState;

    public ScheduleItemsPayload dataSource;

    public String searchKeyword;
    public ArrayList<String> roomNames;

    /**
     * Changed only through dispatchStatic, which both reads and sets it.
     */
    public boolean isReady;


    /**
     * Created in the constructor, so the reply target exists before any view or request.
     */
    public Handler mainHandler;

    /**
     * Resets the flags and creates the reply handler once per instance. Android recreates
     * fragments through this no-argument constructor, so all per-screen settings must come from
     * getArguments().
     */
    public MeetingFilterFragment() {
        // Required empty public constructor
        isFiltering = false;
        isRefreshing = false;
        isSearching = false;
        isPreselected = false;
        mainHandler = new SearchResultHandler(this);
    }

    /**
     * Public entry into the private dispatch. The arguments expected for each code are the same as
     * for dispatch itself.
     */
    public Object invokeMethod(int opCode, Object... param) {
        return dispatch(opCode, param);
    }

    /**
     * Passes the inflater, container and saved state as param[0] to param[2]. The result is cast
     * to View, so the code must reach the case that returns rootView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatch(25834, inflater, container, savedInstanceState);
    }

    /**
     * All cases run in one try block. Any Throwable, checked ones included, leaves through
     * sneakyThrow unwrapped, so callers see the original exception without a throws clause.
     */
    private Object dispatch(int opCode, Object... param) {
        try {
            // The case label is opCode modulo a divisor computed from
            // RuntimeState.initCachedValue(), not opCode itself. Any new code must be chosen so
            // that its remainder lands on the wanted case.
            switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                // Inflates the layout, creates the list and adapter, reads the arguments, runs the
                // remaining setup steps and returns rootView.
                case 82: {
                    LayoutInflater inflater = (LayoutInflater)param[0];
                    ViewGroup container = (ViewGroup)param[1];
                    Bundle savedInstanceState = (Bundle)param[2];
                    // Inflated with a null parent, so the layout root's own params are not
                    // resolved against container. The host attaches the returned view.
                    rootView = (FrameLayout) inflater.inflate(R.layout.meeting_filter_fragment, null);
                    // context is captured only here, so it stays null until the view is created.
                    // The full-request case passes it to Reporter.
                    this.context = getContext();

                    recyclerContainer = rootView.findViewById(R.id.meeting_filter_recycler_view_layout);
                    recyclerView = rootView.findViewById(R.id.meeting_filter_recycler_view);
                    layoutManager = new LinearLayoutManager(getContext());
                    recyclerView.setLayoutManager(layoutManager);

                    // Must exist before the adapter is built, because the adapter is handed this
                    // same list object.
                    listItems = new ArrayList<>();

                    // The third argument is whatever dispatch returns for this code, cast to
                    // MeetingListFragment. A null result passes through the cast unchanged.
                    listAdapter = new RoomListAdapter(getActivity(), listItems, (MeetingListFragment) this.dispatch(148309));
                    recyclerView.setAdapter(listAdapter);
                    listAdapter.call(51553, new ItemClickListener10(this));

                    // decode the argument key
                    short flagKeyA = (short) (RuntimeState.initCachedValue() ^ 0xffffa991);
                    short flagKeyB = (short) (RuntimeState.initCachedValue() ^ 0xffffb6d6);
                    int[] flagCodes = new int["".length()];
                    CodePointReader flagReader = new CodePointReader("");
                    int flagLength = 0;
                    while (flagReader.hasNext()) {
                        int c = flagReader.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        flagCodes[flagLength] = mapper.fromCode(mapper.toCode(c) - (flagLength * flagKeyB ^ flagKeyA));
                        flagLength++;
                    }
                    // getArguments() must be non-null here. A missing flag defaults to false,
                    // which also skips reading organizerId.
                    isPreselected = getArguments().getBoolean(new String(flagCodes, 0, flagLength), false);
                    if (isPreselected) {
                        organizerId = getArguments().getString(CryptoUtils.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0x3b24)));
                    }

                    // decode the argument key
                    short dateKey = (short) (SeedGenerator.nextInt() ^ 0xd2);
                    int[] dateCodes = new int["".length()];
                    CodePointReader dateReader = new CodePointReader("");
                    int dateLength = 0;
                    while (dateReader.hasNext()) {
                        int c = dateReader.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        dateCodes[dateLength] = mapper.fromCode(mapper.toCode(c) - (KeyTable.KEYS[dateLength % KeyTable.KEYS.length] ^ dateKey + dateLength));
                        dateLength++;
                    }
                    // getString is called without a default, so filterDate is null when this
                    // argument is absent.
                    filterDate = getArguments().getString(new String(dateCodes, 0, dateLength));

                    // These setup steps run after the arguments are read, so isPreselected,
                    // organizerId and filterDate are already set when they execute.
                    this.dispatch(463774);
                    this.dispatch(386516);

                    this.dispatch(425145);
                    this.dispatch(135438);

                    return rootView;
                }
                // Passes 8, the value of View.GONE, to every filter binder. It needs filterItems
                // to have been built first.
                case 234:
                    for (int i = 0; i < filterItems.size(); i++) {
                        filterItems.get(i).dispatch(341217, 8);
                    }
                    return null;
                // Loads the three header strings from AppSettings. It also resets meetings to a
                // single placeholder, which the slot-display case then shows in slot 1 alone.
                case 236:
                    titleText = AppSettings.getInstance().getTitle();
                    displayText = AppSettings.getInstance().getSubtitle();
                    detailsText = AppSettings.getInstance().getDetails();

                    meetings = new ArrayList<>();
                    meetings.add(new ServiceConfig());
                    return null;
                // Finds the four filter slots and gets Resources from the application context by
                // reflection to label slot 1. It then wraps each slot in a DateTextBinder and
                // finally calls only the first binder, with 0.
                case 237: {
                    filterItems = new ArrayList<>();
                    filter1Layout = rootView.findViewById(R.id.layout_filter1);
                    filter1Text = rootView.findViewById(R.id.textview_filter1);
                    filter2Layout = rootView.findViewById(R.id.layout_filter2);
                    filter2Text = rootView.findViewById(R.id.textview_filter2);
                    filter3Layout = rootView.findViewById(R.id.layout_filter3);
                    filter3Text = rootView.findViewById(R.id.textview_filter3);
                    filter4Layout = rootView.findViewById(R.id.layout_filter4);
                    filter4Text = rootView.findViewById(R.id.textview_filter4);

                    // The label lookup uses the application context, not the fragment's own
                    // context.
                    Context appContext = MDApp.getAppContext();

                    // resources are looked up by reflection on the app context
                    short classKey = (short) (RuntimeState.initCachedValue() ^ 0xffffaade);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int c = classReader.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        classCodes[classLength] = mapper.fromCode(classKey + classKey + classKey + classLength + mapper.toCode(c));
                        classLength++;
                    }
                    Class<?> resourcesOwner = Class.forName(new String(classCodes, 0, classLength));

                    short methodKey = (short) (SeedGenerator.nextInt() ^ 0x4a24);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int c = methodReader.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        methodCodes[methodLength] = mapper.fromCode(mapper.toCode(c) - (KeyTable.KEYS[methodLength % KeyTable.KEYS.length] ^ methodKey + methodLength));
                        methodLength++;
                    }
                    // Looked up with no parameter types and invoked with no arguments, so the
                    // target must be a public method that takes no arguments.
                    Method resourcesGetter = resourcesOwner.getMethod(new String(methodCodes, 0, methodLength), new Class[0]);
                    Object resources;
                    try {
                        resourcesGetter.setAccessible(true);
                        resources = resourcesGetter.invoke(appContext, new Object[0]);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the getter's own exception reaches the
                        // outer catch and is rethrown as it is.
                        throw e.getCause();
                    }

                    // The cast assumes the getter returns android.content.res.Resources. Any other
                    // type throws ClassCastException.
                    filter1Text.setText(((Resources) resources).getString(R.string.schedule_meeting_search_filter_label_all));
                    filterItems.add(new DateTextBinder(this, filter1Layout, filter1Text, ""));

                    short label2Key = (short) (RuntimeState.initCachedValue() ^ 0xffffa5f2);
                    int[] label2Codes = new int["".length()];
                    CodePointReader label2Reader = new CodePointReader("");
                    int label2Length = 0;
                    while (label2Reader.hasNext()) {
                        int c = label2Reader.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        label2Codes[label2Length] = mapper.fromCode((KeyTable.KEYS[label2Length % KeyTable.KEYS.length] ^ label2Key + label2Key + label2Length) + mapper.toCode(c));
                        label2Length++;
                    }
                    filterItems.add(new DateTextBinder(this, filter2Layout, filter2Text, new String(label2Codes, 0, label2Length)));

                    short label3Key = (short) (RuntimeState.initCachedValue() ^ 0xfffffb44);
                    int[] label3Codes = new int["".length()];
                    CodePointReader label3Reader = new CodePointReader("");
                    int label3Length = 0;
                    while (label3Reader.hasNext()) {
                        int c = label3Reader.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        label3Codes[label3Length] = mapper.fromCode(label3Key + label3Length + mapper.toCode(c));
                        label3Length++;
                    }
                    filterItems.add(new DateTextBinder(this, filter3Layout, filter3Text, new String(label3Codes, 0, label3Length)));

                    short label4KeyA = (short) (SlotStore.loadSeed32() ^ 0x4cb1);
                    short label4KeyB = (short) (SlotStore.loadSeed32() ^ 0x475f);
                    int[] label4Codes = new int["".length()];
                    CodePointReader label4Reader = new CodePointReader("");
                    int label4Length = 0;
                    while (label4Reader.hasNext()) {
                        int c = label4Reader.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        label4Codes[label4Length] = mapper.fromCode((label4Length * label4KeyB ^ label4KeyA) + mapper.toCode(c));
                        label4Length++;
                    }
                    filterItems.add(new DateTextBinder(this, filter4Layout, filter4Text, new String(label4Codes, 0, label4Length)));

                    filterItems.get(0).dispatch(611613, 0);
                    return null;
                }
                // Binds the search bar and its no-result views, then attaches a text watcher and a
                // cancel-button listener, each built around this fragment.
                case 238:
                    searchLayout = rootView.findViewById(R.id.meeting_filter_search_layout);
                    searchEditText = rootView.findViewById(R.id.meeting_filter_search_edittext);
                    searchCancelButton = rootView.findViewById(R.id.meeting_filter_search_btn_cancel);
                    searchEmptyView = rootView.findViewById(R.id.meeting_room_list_search_none_view);
                    searchNoneText = rootView.findViewById(R.id.meeting_room_filter_search_none_text1);

                    this.searchEditText.addTextChangedListener(new SearchTextWatcher8(this));

                    this.searchCancelButton.setOnClickListener(new ClearTextClickListener4(this));
                    return null;
                // Detailed request for one meeting. It puts the loading helper over the list,
                // shows a loading dialog, then sends meeting.codeA, adding organizerId only in
                // preselected mode.
                case 239: {
                    ServiceConfig meeting = (ServiceConfig)param[0];
                    // attachHelper puts the loading helper on recyclerContainer. setMeetingItems
                    // and setRoomItems take it off again through updateHelper.
                    attachHelper(recyclerContainer, ActionHost.DEFAULT);

                    request = new EntryBuilder();
                    showDialog(R.string.schedule_meeting_loading);

                    isRefreshing = false;
                    isSearching = true;
                    if (isPreselected) {
                        Reporter.getInstance().notifyDetailed(MDApp.getAppContext(), request, mainHandler, BufferAndMathUtils.transformText("", (short) (SlotStore.loadSeed32() ^ 0x3a38), (short) (SlotStore.loadSeed32() ^ 0x13f3)), CryptoUtils.decodeStringB("", (short) (SeedGenerator.nextInt() ^ 0x3881), (short) (SeedGenerator.nextInt() ^ 0x67a4)), meeting.codeA, organizerId);
                    } else {
                        String label = DocFileUtils.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0x14ab));
                        short key = (short) (RandomSource2.nextInt2() ^ 0xffffa851);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int c = reader.next();
                            CharMapper mapper = CharMapper.forChar(c);
                            codes[length] = mapper.fromCode(mapper.toCode(c) - (key + key + key + length));
                            length++;
                        }
                        Reporter.getInstance().notifyDetailed(MDApp.getAppContext(), request, mainHandler, label, new String(codes, 0, length), meeting.codeA, "");
                    }
                    return null;
                }
                // Works like the single-meeting request but takes no meeting and shows no loading
                // dialog. The meeting fields go out as empty strings.
                case 240: {
                    attachHelper(recyclerContainer, ActionHost.DEFAULT);

                    request = new EntryBuilder();
                    isRefreshing = false;
                    isSearching = true;
                    if (isPreselected) {
                        short keyA = (short) (SeedGenerator.nextInt() ^ 0x79e0);
                        short keyB = (short) (SeedGenerator.nextInt() ^ 0x3b9d);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int c = reader.next();
                            CharMapper mapper = CharMapper.forChar(c);
                            codes[length] = mapper.fromCode(mapper.toCode(c) - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ length * keyB + keyA));
                            length++;
                        }
                        Reporter.getInstance().notifyDetailed(MDApp.getAppContext(), request, mainHandler, new String(codes, 0, length), "", "", organizerId);
                    } else {
                        Reporter.getInstance().notifyDetailed(MDApp.getAppContext(), request, mainHandler, ReflectionStrings.decodeShiftSum("", (short) (RandomSource.probeIntSize() ^ 0xfffff369), (short) (RandomSource.probeIntSize() ^ 0xfffff903)), "", "", "");
                    }
                    return null;
                }
                // Full request built from the chosen meetings. It rebuilds titleText, displayText
                // and detailsText, and it is the only path that sets isRefreshing to true.
                case 241: {
                    ServiceConfig tag = (ServiceConfig)param[0];
                    attachHelper(recyclerContainer, ActionHost.DEFAULT);
                    request = new EntryBuilder();

                    isRefreshing = true;
                    isSearching = true;

                    short keyA = (short) (SeedGenerator.nextInt() ^ 0x78a0);
                    short keyB = (short) (SeedGenerator.nextInt() ^ 0x7f7f);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        codes[length] = mapper.fromCode(keyA + length + mapper.toCode(c) - keyB);
                        length++;
                    }
                    titleText = new String(codes, 0, length);
                    String separator = HashUtil.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffa977), (short) (RandomSource.probeIntSize() ^ 0xffffc413));
                    // Needs meetings to hold at least three entries. codeA of entry 1, codeB of
                    // entry 2 and the tag's codeC are joined with the separator between each,
                    // giving three parts.
                    displayText = meetings.get(1).codeA + separator + meetings.get(2).codeB + separator + tag.codeC;
                    // Same three-part shape as displayText, but the first two parts are localized
                    // for the default locale through each ServiceConfig's dispatch.
                    detailsText = (String)meetings.get(1).dispatch(405597, Locale.getDefault()) + separator + (String)meetings.get(2).dispatch(309028, Locale.getDefault()) + separator + tag.displayC;

                    // Both branches pass false as the last argument and differ only in the
                    // organizer id.
                    if (isPreselected) {
                        Reporter.getInstance().notifyFull(this.context, request, mainHandler, titleText, displayText, organizerId, false);
                    } else {
                        Reporter.getInstance().notifyFull(this.context, request, mainHandler, titleText, displayText, "", false);
                    }
                    return null;
                }
                // Detailed request keyed by manager.codeB instead of codeA, with a loading dialog.
                // The preselected and normal branches build their two text arguments in different
                // ways.
                case 242: {
                    ServiceConfig manager = (ServiceConfig)param[0];
                    attachHelper(recyclerContainer, ActionHost.DEFAULT);
                    request = new EntryBuilder();
                    showDialog(R.string.schedule_meeting_loading);

                    isRefreshing = false;
                    isSearching = true;
                    if (isPreselected) {
                        short firstKey = (short) (RandomSource3.nextInt3() ^ 0x5fd6);
                        int[] firstCodes = new int["".length()];
                        CodePointReader firstReader = new CodePointReader("");
                        int firstLength = 0;
                        while (firstReader.hasNext()) {
                            int c = firstReader.next();
                            CharMapper mapper = CharMapper.forChar(c);
                            firstCodes[firstLength] = mapper.fromCode(mapper.toCode(c) - (firstKey ^ firstLength));
                            firstLength++;
                        }
                        String first = new String(firstCodes, 0, firstLength);
                        short secondKey = (short) (SeedGenerator.nextInt() ^ 0x12c1);
                        int[] secondCodes = new int["".length()];
                        CodePointReader secondReader = new CodePointReader("");
                        int secondLength = 0;
                        while (secondReader.hasNext()) {
                            int c = secondReader.next();
                            CharMapper mapper = CharMapper.forChar(c);
                            secondCodes[secondLength] = mapper.fromCode((secondKey ^ secondLength) + mapper.toCode(c));
                            secondLength++;
                        }
                        Reporter.getInstance().notifyDetailed(MDApp.getAppContext(), request, mainHandler, first, new String(secondCodes, 0, secondLength), manager.codeB, organizerId);
                    } else {
                        short firstKey = (short) (SlotStore.loadSeed32() ^ 0xc78);
                        int[] firstCodes = new int["".length()];
                        CodePointReader firstReader = new CodePointReader("");
                        int firstLength = 0;
                        while (firstReader.hasNext()) {
                            int c = firstReader.next();
                            CharMapper mapper = CharMapper.forChar(c);
                            firstCodes[firstLength] = mapper.fromCode(mapper.toCode(c) - (firstKey + firstLength));
                            firstLength++;
                        }
                        String first = new String(firstCodes, 0, firstLength);
                        short secondKey = (short) (RandomSource3.nextInt3() ^ 0x295e);
                        int[] secondCodes = new int["".length()];
                        CodePointReader secondReader = new CodePointReader("");
                        int secondLength = 0;
                        while (secondReader.hasNext()) {
                            int c = secondReader.next();
                            CharMapper mapper = CharMapper.forChar(c);
                            secondCodes[secondLength] = mapper.fromCode(mapper.toCode(c) - (secondKey + secondKey + secondLength));
                            secondLength++;
                        }
                        Reporter.getInstance().notifyDetailed(MDApp.getAppContext(), request, mainHandler, first, new String(secondCodes, 0, secondLength), manager.codeB, "");
                    }
                    return null;
                }
                // Shows meetings in the filter slots: entry i goes to binder i, the last entry is
                // coloured primaryBlue and the others get the main list text colour. Binders past
                // the end of meetings get 8, the value of View.GONE. With two meetings, binders 0
                // and 1 are filled (1 in blue) and binders 2 and 3 get 8.
                case 244:
                    // meetings must not hold more entries than filterItems, or filterItems.get(i)
                    // throws.
                    for (int i = 0; i < meetings.size(); i++) {
                        filterItems.get(i).dispatch(154514, meetings.get(i));
                        filterItems.get(i).dispatch(186705, 0);
                        // The colours are theme attributes resolved against getActivity(), so the
                        // fragment must be attached when this runs.
                        if (i == meetings.size() - 1) {
                            ((TextView)DateTextBinder.fieldOf(547235, (DateTextBinder)filterItems.get(i))).setTextColor(((Integer)ThemeResources.getInstance().dispatch(392722, (Object)this.getActivity(), R.attr.primaryBlue)).intValue());
                        } else {
                            ((TextView)DateTextBinder.fieldOf(547235, (DateTextBinder)filterItems.get(i))).setTextColor(((Integer)ThemeResources.getInstance().dispatch(289714, (Object)this.getActivity(), R.attr.listItemMainTextColor)).intValue());
                        }
                    }
                    for (int i = meetings.size(); i < filterItems.size(); i++) {
                        filterItems.get(i).dispatch(373407, 8);
                    }
                    return null;
                // Returns the fragment in the activity's details container if it is a
                // MeetingListFragment, otherwise null. getActivity() must be non-null.
                case 235:
                    Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.details);
                    if (fragment instanceof MeetingListFragment) {
                        return (MeetingListFragment) fragment;
                    } else {
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Replaces the list with meetings wrapped as TYPE_SECOND selectors, refreshes the adapter and
     * removes the loading helper. It then registers the route click handler, which happens again
     * on every call.
     */
    private void setMeetingItems(ArrayList<ServiceConfig> dataList) {
        // Cleared in place because the adapter was built around this same list object.
        this.listItems.clear();
        this.listAdapter.call(386285);
        for (int i = 0; i < dataList.size(); i++) {
            Selector item = new Selector(Selector.TYPE_SECOND, dataList.get(i));
            this.listItems.add(item);
        }

        this.listAdapter.addItems(listItems);
        this.listAdapter.notifyDataSetChanged();

        this.updateHelper(recyclerContainer);
        this.dispatch(347896);

        this.listAdapter.call(534402, new RouteItemClickHandler(this));
    }

    /**
     * Replaces the list with rooms wrapped as TYPE_FIRST selectors, sets the adapter on the
     * RecyclerView again and clears isFiltering.
     */
    private void setRoomItems(ArrayList<AppConfig2> dataList) {

        // roomNames is created only when null and is not cleared here, so each call appends its
        // lookupKeys after those from earlier calls. Two calls with the same three rooms leave six
        // names.
        if (roomNames == null) {
            roomNames = new ArrayList<>();
        }
        listItems.clear();
        for (int i=0; i<dataList.size(); i++) {
            Selector item = new Selector(Selector.TYPE_FIRST, dataList.get(i));
            listItems.add(item);

            roomNames.add(item.source.lookupKey);
        }

        listAdapter.call(12881);
        listAdapter.addItems(listItems);

        isFiltering = false;

        // Setting the adapter again makes the RecyclerView drop its current item views and bind
        // new ones.
        recyclerView.setAdapter(listAdapter);
        this.dispatch(347896);
        listAdapter.notifyDataSetChanged();

        this.updateHelper(recyclerContainer);
    }

    /**
     * Static bridge to the private list setter. The raw list must hold ServiceConfig elements, as
     * setMeetingItems declares; applyRooms likewise needs AppConfig2.
     */
    public static void applyMeetings(MeetingFilterFragment fragment, ArrayList list) {
        fragment.setMeetingItems(list);
    }

    public static ArrayList getListItems(MeetingFilterFragment fragment) {
        return fragment.listItems;
    }

    public static void applyRooms(MeetingFilterFragment fragment, ArrayList list) {
        fragment.setRoomItems(list);
    }

    /**
     * Returns meetings, the entries shown in the filter slots, not filterItems.
     */
    public static ArrayList getFilterItems(MeetingFilterFragment fragment) {
        return fragment.meetings;
    }

    /**
     * Rethrows any Throwable without wrapping it. The unchecked cast to the inferred type lets
     * checked exceptions through, and the RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Both static entry points forward unchanged to dispatchStatic.
     */
    public static Object access(int opCode, Object... param) {
        return dispatchStatic(opCode, param);
    }

    public static Object accessMember(int opCode, Object... param) {
        return dispatchStatic(opCode, param);
    }

    /**
     * Field access for other classes. In every case param[0] is the fragment: getter cases return
     * a field, setter cases take the new value from param[1], and cases 225 to 230 forward to the
     * instance dispatch.
     */
    public static Object dispatchStatic(int opCode, Object... param) {
        // Uses the same divisor as the instance dispatch, so codes are reduced the same way.
        switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 1:
            return ((MeetingFilterFragment)param[0]).isReady;
        case 2:
            return ((MeetingFilterFragment)param[0]).isRefreshing;
        case 3:
            return ((MeetingFilterFragment)param[0]).listAdapter;
        case 4:
            return ((MeetingFilterFragment)param[0]).context;
        case 5:
            return ((MeetingFilterFragment)param[0]).selectedMeeting;
        case 7:
            return ((MeetingFilterFragment)param[0]).isEditable;
        case 8:
            return ((MeetingFilterFragment)param[0]).request;
        case 9:
            return ((MeetingFilterFragment)param[0]).searchNoneText;
        case 10:
            return ((MeetingFilterFragment)param[0]).searchEmptyView;
        case 11:
            return ((MeetingFilterFragment)param[0]).recyclerView;
        case 12:
            return ((MeetingFilterFragment)param[0]).recyclerContainer;
        case 13:
            return ((MeetingFilterFragment)param[0]).searchCancelButton;
        case 14:
            return ((MeetingFilterFragment)param[0]).searchEditText;
        case 15:
            return ((MeetingFilterFragment)param[0]).searchKeyword;
        case 16:
            return ((MeetingFilterFragment)param[0]).titleText;
        case 171:
            return ((MeetingFilterFragment)param[0]).displayText;
        case 172:
            return ((MeetingFilterFragment)param[0]).detailsText;
        case 174:
            return ((MeetingFilterFragment)param[0]).roomSelection;
        case 175:
            ((MeetingFilterFragment)param[0]).isReady = (Boolean)param[1];
            return null;
        case 176:
            ((MeetingFilterFragment)param[0]).isSearching = (Boolean)param[1];
            return null;
        case 177:
            ((MeetingFilterFragment)param[0]).selectedMeeting = (ServiceConfig)param[1];
            return null;
        case 178:
            ((MeetingFilterFragment)param[0]).isEditable = (Boolean)param[1];
            return null;
        case 179:
            ((MeetingFilterFragment)param[0]).searchKeyword = (String)param[1];
            return null;
        case 224:
            ((MeetingFilterFragment)param[0]).roomSelection = (AppConfig2)param[1];
            return null;
        case 225:
            ((MeetingFilterFragment)param[0]).dispatch(392952);
            return null;
        case 226:
            return (MeetingListFragment) ((MeetingFilterFragment)param[0]).dispatch(148309);
        case 227:
            ((MeetingFilterFragment)param[0]).dispatch(322139, (ServiceConfig)param[1]);
            return null;
        case 228:
            ((MeetingFilterFragment)param[0]).dispatch(135438);
            return null;
        case 229:
            ((MeetingFilterFragment)param[0]).dispatch(116125, (ServiceConfig)param[1]);
            return null;
        case 230:
            ((MeetingFilterFragment)param[0]).dispatch(573224, (ServiceConfig)param[1]);
            return null;
        default:
            return null;
        }
    }

    // Takes the loading helper off the given layout (CommonFragment.updateHelper).
    public void showLoadingLayout(FrameLayout layout) {
        updateHelper(layout);
    }
}
