/*
 * Builds the profile screen for one meeting room, whose AppConfig2 object and a bookmark flag are
 * read from the fragment arguments in onCreateView. Every callback and helper step goes through
 * handleEvent, which picks a branch by the remainder of the event code. The branches share state
 * only through the public fields. One branch builds the toolbar and its bookmark star, another
 * finds the name, photo, pager and tab views and starts the photo load, and a third fills a
 * two-page ViewPager whose tabs get custom title views. Listeners and callbacks built with this
 * fragment read those fields, and reset bookmarkPending, through readField.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.ExternalInterfaceFragment;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public class MeetingRoomProfileFragment extends ExternalInterfaceFragment {
    /**
     * Custom view for tab 0. It is inflated in onCreateView and later gets the info tab title in
     * the tab setup branch.
     */
    public View detailTabView;
    /**
     * Page holding the room plus an extra boolean argument set to true. It is created anew each
     * time the tab setup branch runs.
     */
    public ScheduleMeetingFragment detailFragment;
    public Context appContext;
    public View rootView;
    public Toolbar toolbar24;
    public TextView nameView;
    /**
     * The room shown here, read from the arguments in onCreateView. Its bookmarked flag chooses
     * the toolbar star icon and which TaskQueue request a bookmark tap sends. Its photoUrl and its
     * locale-dependent name fill the header.
     */
    public AppConfig2 room;
    /**
     * Gets its image through ProfileImageCallback. That callback can read this field through
     * readField.
     */
    public ImageView photoView;
    public TabLayout tabLayout;
    public AttachmentPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    /**
     * Custom view for tab 1, inflated separately from detailTabView because one view can have only
     * one parent.
     */
    public View scheduleTabView;
    public MeetingInfoFragment scheduleFragment;
    public ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Filled from the activity's system services during onCreateView and exposed to other classes
     * through readField.
     */
    public InputMethodManager inputMethodManager = null;
    public boolean fromBookmark = false;
    /**
     * Blocks repeated bookmark taps. It is set true when a tap is accepted, and while it stays
     * true, later taps skip the request. It is cleared only by readField's write case, which takes
     * the new value as its second argument.
     */
    public boolean bookmarkPending = false;

    // Lets other classes reach the handlers below by event code.
    public Object dispatch(int i, Object... os) {
        return handleEvent(i, os);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The matching branch must return the root view, because the result is cast to View.
        return (View) handleEvent(379924, inflater, container, savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The matching branch returns the boxed result of super.onOptionsItemSelected. Any other
        // item falls through to the superclass unchanged.
        return (Boolean) handleEvent(238298, item);
    }

    /**
     * Every Throwable raised inside is passed to rethrow, so callers get the original exception
     * unchanged. This includes the reflection failures and the causes unwrapped from
     * InvocationTargetException. Codes that match no case return null.
     */
    private Object handleEvent(int i, Object... os) {
        try {
            Object result = null;
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 82:
                    {
                        LayoutInflater inflater = (LayoutInflater) os[0];
                        // The superclass still gets its onCreateView call, but its returned view
                        // is discarded in favour of rootView.
                        super.onCreateView(inflater, (ViewGroup) os[1], (Bundle) os[2]);
                        String tag = MDApp.GLOBAL_TAG;
                        // The debug message is built one character at a time. Each character code
                        // is lowered by twice the key plus its position, with the key taken from
                        // SlotStore.loadSeed32. The result is pushed at level 3 under the global
                        // tag.
                        short key = (short) (SlotStore.loadSeed32() ^ 0x4d07);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[index] = codec.fromValue(codec.toValue(ch) - (key + key + index));
                            index++;
                        }
                        IMDLog.push(tag, new String(codes, 0, index), 3);
                        // The service name comes from decodeWithOffset with two keys from
                        // SplitMixGenerator. getActivity() must be non-null here, so this only
                        // works while the fragment is attached.
                        inputMethodManager = (InputMethodManager) getActivity()
                                .getSystemService(ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe845),
                                (short) (SplitMixGenerator.nextInt() ^ 0xffffc502)));
                        // Inflating with a null parent means the container's layout params are not
                        // applied. The top padding of one status-bar height keeps the content
                        // below the status bar.
                        rootView = inflater.inflate(R.layout.meeting_room_profile_fragment, null);
                        rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                        appContext = MDAppEX.getAppContext();
                        detailTabView = inflater.inflate(R.layout.layout_home_today_tab_view, null);
                        scheduleTabView = inflater.inflate(R.layout.layout_home_today_tab_view, null);
                        // getArguments() must be non-null, so the fragment has to be created with
                        // an arguments bundle that carries the flag and the room.
                        fromBookmark = getArguments().getBoolean(CryptoUtils.decodeStringA("", (short) (RuntimeState.initCachedValue() ^ 0xffff9e89)));
                        Bundle arguments = getArguments();
                        // The key for the room argument comes from RandomSource2.nextInt2.
                        short roomKey = (short) (RandomSource2.nextInt2() ^ 0xffffb713);
                        int[] roomCodes = new int["".length()];
                        CharCursor roomCursor = new CharCursor("");
                        int roomIndex = 0;
                        while (roomCursor.hasNext()) {
                            int ch = roomCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Java's operator precedence makes the offset KeyTable.values[i mod
                            // length] ^ (roomKey + i). At position 0, that is values[0] ^ roomKey.
                            roomCodes[roomIndex] = codec.fromValue(codec.toValue(ch) - (KeyTable.values[roomIndex % KeyTable.values.length] ^ roomKey + roomIndex));
                            roomIndex++;
                        }
                        // If the key is absent, room becomes null, and the later branches that
                        // read room.bookmarked or room.photoUrl would throw.
                        room = (AppConfig2) arguments.get(new String(roomCodes, 0, roomIndex));
                        // These three further event codes run only after rootView and room are
                        // assigned. The branches that read those fields depend on this order.
                        dispatch(489461);
                        handleEvent(58171);
                        handleEvent(579648);
                        result = rootView;
                        break;
                    }
                case 92:
                    {
                        MenuItem menuItem = (MenuItem) os[0];
                        // Only the bookmark item is handled here, and only when no earlier
                        // bookmark tap is still pending.
                        if (menuItem.getItemId() == R.id.meeting_prifile_menu_bookmark && !bookmarkPending) {
                            bookmarkPending = true;
                            // toolbar24 must already exist from the toolbar branch.
                            // RefreshRunnable10 runs on the toolbar's message queue 300 ms later.
                            toolbar24.postDelayed(new RefreshRunnable10(this), 300L);
                            // A room that is already bookmarked sends one TaskQueue request, and
                            // an unbookmarked room sends the other. Both requests carry the room.
                            if (room.bookmarked) {
                                dispatch(116059, room);
                            } else {
                                dispatch(341388, room);
                            }
                        }
                        result = super.onOptionsItemSelected(menuItem);
                        break;
                    }
                case 173:
                    // The null check makes this branch run only once per fragment instance, so
                    // later calls neither rebuild the toolbar nor refresh the star icon.
                    if (toolbar24 == null) {
                        toolbar24 = (Toolbar) rootView.findViewById(R.id.fragment_toolbar);
                        toolbar24.setTitle("");
                        toolbar24.setNavigationIcon(R.drawable.topbar_ic_back_nor);
                        // The title is left blank because the room name is shown in nameView
                        // instead.
                        toolbar24.setNavigationOnClickListener(new BackButtonListener3(this));
                        setupToolbar(toolbar24, R.menu.actionbar_meeting_profile_top_menu);
                        // getItem(0) assumes the bookmark item is the first entry of
                        // actionbar_meeting_profile_top_menu.
                        if (room.bookmarked) {
                            MenuItem menuItem = toolbar24.getMenu().getItem(0);
                            Context context = appContext;
                            // The Resources object is reached by reflection. A class name and the
                            // name of a no-argument method are built from keyed character shifts.
                            // The method is then invoked on appContext, and the result is cast to
                            // Resources.
                            short key = (short) (SeedGenerator.nextInt() ^ 0x6587);
                            short step = (short) (SeedGenerator.nextInt() ^ 0x3dd6);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                // Each character code is raised by key + step + its position.
                                codes[index] = codec.fromValue(key + index + codec.toValue(ch) + step);
                                index++;
                            }
                            Class<?> contextClass = Class.forName(new String(codes, 0, index));
                            Class[] paramTypes = new Class[0];
                            Object[] args = new Object[0];
                            Method method = contextClass.getMethod(StringCipher.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x7995)), paramTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, args);
                            } catch (InvocationTargetException e) {
                                // The invoked method's own exception is unwrapped here and then
                                // rethrown unchanged by handleEvent's catch.
                                throw e.getCause();
                            }
                            // The selected star shows that the room is already bookmarked.
                            menuItem.setIcon(((Resources) resources).getDrawable(com.lansabex.core.R.drawable.meeting_ic_star_sel));
                        } else {
                            MenuItem menuItem = toolbar24.getMenu().getItem(0);
                            Context context = appContext;
                            // The unbookmarked path builds its class name with a different shift:
                            // (key XOR position) added to each character code.
                            short key = (short) (SeedGenerator.nextInt() ^ 0x31e2);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[index] = codec.fromValue((key ^ index) + codec.toValue(ch));
                                index++;
                            }
                            Class<?> contextClass = Class.forName(new String(codes, 0, index));
                            Class[] paramTypes = new Class[0];
                            Object[] args = new Object[0];
                            short methodKey = (short) (RandomSource.probeIntSize() ^ 0xffffc71b);
                            int[] methodCodes = new int["".length()];
                            CharCursor methodCursor = new CharCursor("");
                            int methodIndex = 0;
                            while (methodCursor.hasNext()) {
                                int ch = methodCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                // The method name's character codes are lowered by methodKey plus
                                // their position.
                                methodCodes[methodIndex] = codec.fromValue(codec.toValue(ch) - (methodKey + methodIndex));
                                methodIndex++;
                            }
                            Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), paramTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // Sets the normal, unselected star icon for a room that is not
                            // bookmarked.
                            menuItem.setIcon(((Resources) resources).getDrawable(com.lansabex.core.R.drawable.ic_meeting_star_nor));
                        }
                        // Menu clicks on this toolbar are delivered to MenuItemClickListener11,
                        // which is built with this fragment.
                        toolbar24.setOnMenuItemClickListener(new MenuItemClickListener11(this));
                    }
                    break;
                case 174:
                    {
                        // The room object is supplied by the caller. The shared TaskQueue comes
                        // from TaskQueue.dispatchStatic and runs the request, reporting back to
                        // MeetingToolbarCallback.
                        AppConfig2 target = (AppConfig2) os[0];
                        ((TaskQueue) TaskQueue.dispatchStatic(412067)).dispatch(347664, target, new MeetingToolbarCallback(this));
                        break;
                    }
                case 175:
                    {
                        // Same pattern as the branch above, but with a different request code and
                        // with ToolbarIconCallback as the receiver.
                        AppConfig2 target = (AppConfig2) os[0];
                        ((TaskQueue) TaskQueue.dispatchStatic(412067)).dispatch(463555, target, new ToolbarIconCallback(this));
                        break;
                    }
                case 228:
                    {
                        // tabLayout and viewPager must already be set by the view-lookup branch,
                        // or these calls throw NullPointerException.
                        tabLayout.setBackgroundColor((Integer) ThemeResources.getInstance()
                                .dispatch(199582, getContext(), R.attr.listItemBackgroundColor));
                        tabLayout.setSelectedTabIndicatorColor((Integer) ThemeResources.getInstance()
                                .dispatch(135202, getContext(), R.attr.listItemMainTextColor));
                        viewPager.setBackgroundColor((Integer) ThemeResources.getInstance()
                                .dispatch(51508, getContext(), R.attr.listItemBackgroundColor));
                        // The adapter and both page fragments are created fresh, so running this
                        // branch again replaces the previous pages.
                        pagerAdapter = new AttachmentPagerAdapter(this, getChildFragmentManager());
                        scheduleFragment = new MeetingInfoFragment();
                        detailFragment = new ScheduleMeetingFragment();
                        Bundle bundleRoom = new Bundle();
                        // Both bundles store the room under the same key, but only bundleRoom gets
                        // the extra boolean set to true.
                        AppConfig2 currentRoom = room;
                        short key = (short) (MersenneRandom.nextInt() ^ 0x7952);
                        short step = (short) (MersenneRandom.nextInt() ^ 0x90a);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.toValue(ch);
                            // Precedence makes this KeyTable.values[i mod length] ^ (2*key +
                            // i*step), and that value is then added to the character code.
                            codes[index] = codec.fromValue((KeyTable.values[index % KeyTable.values.length] ^ key + key + index * step) + value);
                            index++;
                        }
                        String roomArgument = new String(codes, 0, index);
                        bundleRoom.putSerializable(roomArgument, currentRoom);
                        short flagKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff8fae);
                        int[] flagCodes = new int["".length()];
                        CharCursor flagCursor = new CharCursor("");
                        int flagIndex = 0;
                        while (flagCursor.hasNext()) {
                            int ch = flagCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each flag-key character code is raised by twice flagKey plus its
                            // position.
                            flagCodes[flagIndex] = codec.fromValue(flagKey + flagKey + flagIndex + codec.toValue(ch));
                            flagIndex++;
                        }
                        bundleRoom.putBoolean(new String(flagCodes, 0, flagIndex), true);
                        Bundle bundleRoom2 = new Bundle();
                        bundleRoom2.putSerializable(roomArgument, room);
                        detailFragment.setArguments(bundleRoom);
                        scheduleFragment.setArguments(bundleRoom2);
                        // The pages are handed to the adapter in this order: the schedule page
                        // first, then the detail page.
                        pagerAdapter.dispatch(212478, scheduleFragment);
                        pagerAdapter.dispatch(321924, detailFragment);
                        viewPager.setAdapter(pagerAdapter);
                        // Tabs are created from the adapter's pages. The getTabAt(0) and
                        // getTabAt(1) calls below therefore need at least two pages, or they
                        // return null.
                        tabLayout.setupWithViewPager(viewPager);
                        TextView tabView = (TextView) detailTabView.findViewById(R.id.layout_home_today_tab_view_title);
                        Context infoContext = MDApp.getAppContext();
                        // The tab title is fetched by reflection. A class named by NameDecoder is
                        // looked up, a one-int-argument method named by a keyed shift is invoked
                        // on the app context with the info title's string resource id, and the
                        // result is cast to String.
                        Class<?> infoClass = Class.forName(NameDecoder.decode("",
                                (short) (SeedGenerator.nextInt() ^ 0x616e)));
                        Class[] infoParamTypes = {int.class};
                        Object[] infoArgs = {R.string.schedule_meeting_detail_info_tab_title};
                        short infoKey = (short) (SlotStore.loadSeed32() ^ 0x4221);
                        short infoStep = (short) (SlotStore.loadSeed32() ^ 0x6fb0);
                        int[] infoCodes = new int["".length()];
                        CharCursor infoCursor = new CharCursor("");
                        int infoIndex = 0;
                        while (infoCursor.hasNext()) {
                            int ch = infoCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // The offset subtracted at position i is KeyTable.values[i mod length]
                            // ^ (i*infoStep + infoKey).
                            infoCodes[infoIndex] = codec.fromValue(codec.toValue(ch) - (KeyTable.values[infoIndex % KeyTable.values.length] ^ infoIndex * infoStep + infoKey));
                            infoIndex++;
                        }
                        Method infoMethod = infoClass.getMethod(new String(infoCodes, 0, infoIndex), infoParamTypes);
                        Object infoTitle;
                        try {
                            infoMethod.setAccessible(true);
                            infoTitle = infoMethod.invoke(infoContext, infoArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        tabView.setText((String) infoTitle);
                        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the title is 15sp. The style
                        // value 1 passed to setTypeface below is Typeface.BOLD.
                        tabView.setTextSize(2, 15.0f);
                        // Tab 0 starts with the main text colour, and tab 1 below starts with the
                        // dimmer text colour.
                        tabView.setTextColor(((Integer) ThemeResources.getInstance()
                                .dispatch(167392, getContext(), Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                        tabView.setTypeface(tabView.getTypeface(), 1);
                        tabLayout.getTabAt(0).setCustomView(detailTabView);
                        TextView tabView2 = (TextView) scheduleTabView.findViewById(R.id.layout_home_today_tab_view_title);
                        Context scheduleContext = MDApp.getAppContext();
                        short classKey = (short) (RandomSource3.nextInt3() ^ 0x4f7b);
                        short classStep = (short) (RandomSource3.nextInt3() ^ 0xdbd);
                        int[] classCodes = new int["".length()];
                        CharCursor classCursor = new CharCursor("");
                        int classIndex = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each character code is lowered by classKey plus its position, then
                            // raised by classStep.
                            classCodes[classIndex] = codec.fromValue(codec.toValue(ch) - (classKey + classIndex) + classStep);
                            classIndex++;
                        }
                        Class<?> scheduleClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class[] scheduleParamTypes = {int.class};
                        Object[] scheduleArgs = {R.string.schedule_meeting_detail_schedule_tab_title};
                        short methodKey = (short) (SeedGenerator.nextInt() ^ 0x3e3a);
                        short methodStep = (short) (SeedGenerator.nextInt() ^ 0x4b94);
                        int[] methodCodes = new int["".length()];
                        CharCursor methodCursor = new CharCursor("");
                        int methodIndex = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each character code is raised by methodKey plus its position, then
                            // lowered by methodStep.
                            methodCodes[methodIndex] = codec.fromValue(methodKey + methodIndex + codec.toValue(ch) - methodStep);
                            methodIndex++;
                        }
                        Method scheduleMethod = scheduleClass.getMethod(new String(methodCodes, 0, methodIndex), scheduleParamTypes);
                        Object scheduleTitle;
                        try {
                            scheduleMethod.setAccessible(true);
                            scheduleTitle = scheduleMethod.invoke(scheduleContext, scheduleArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Unlike tab 0, tab 1's title keeps the default typeface style.
                        tabView2.setText((String) scheduleTitle);
                        tabView2.setTextSize(2, 15.0f);
                        tabView2.setTextColor(((Integer) ThemeResources.getInstance()
                                .dispatch(77260, getContext(), Integer.valueOf(R.attr.listItemTextDimColor))).intValue());
                        tabLayout.getTabAt(1).setCustomView(scheduleTabView);
                        pageChangeListener = new TabPageChangeListener2(this);
                        // setOnPageChangeListener keeps a single listener, so this replaces any
                        // listener set earlier on the pager.
                        viewPager.setOnPageChangeListener(pageChangeListener);
                        break;
                    }
                case 229:
                    {
                        // These lookups fill the fields that the tab setup branch relies on, so
                        // this branch must run first.
                        nameView = (TextView) rootView.findViewById(R.id.meeting_room_profile_name);
                        photoView = (ImageView) rootView.findViewById(R.id.meeting_room_profile_photo);
                        viewPager = (ViewPager) rootView.findViewById(R.id.tab_view_pager);
                        tabLayout = (TabLayout) rootView.findViewById(R.id.meeting_room_profile_fragment_tab_layout);
                        viewPager.setBackgroundColor(((Integer) ThemeResources.getInstance().dispatch(502168, getContext(), R.attr.listItemBackgroundColor)).intValue());
                        // The room object formats its own display name for the default locale.
                        nameView.setText((String) room.dispatch(218901, Locale.getDefault()));
                        PhotoLoader imageLoader = PhotoLoader.getInstance();
                        String url = room.photoUrl;
                        int size = ListViewType.DEFAULT;
                        ProfileImageCallback callback = new ProfileImageCallback(this);
                        // The photo URL is loaded at the default list size, and the result is
                        // delivered to ProfileImageCallback.
                        imageLoader.dispatch(270403, url, size, callback);
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Field access used by the listeners and callbacks of this fragment.
    public static Object staticDispatch(int code, Object... args) {
        // staticDispatch and dispatchStatic both lead straight to readField.
        return dispatchStatic(code, args);
    }

    public static Object dispatchStatic(int i, Object... args) {
        return readField(i, args);
    }

    public static Object readField(int i, Object... os) {
        Object result = null;
        // os[0] must be a MeetingRoomProfileFragment, or the cast throws ClassCastException. Read
        // cases return the field's current value, which may still be null before onCreateView.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 176:
                result = ((MeetingRoomProfileFragment) os[0]).appContext;
                break;
            case 177:
                result = ((MeetingRoomProfileFragment) os[0]).inputMethodManager;
                break;
            case 178:
                result = ((MeetingRoomProfileFragment) os[0]).room;
                break;
            case 179:
                result = ((MeetingRoomProfileFragment) os[0]).photoView;
                break;
            case 224:
                result = ((MeetingRoomProfileFragment) os[0]).tabLayout;
                break;
            case 225:
                result = ((MeetingRoomProfileFragment) os[0]).toolbar24;
                break;
            case 226:
                ((MeetingRoomProfileFragment) os[0]).bookmarkPending = (Boolean) os[1];
                break;
            default:
                return null;
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
