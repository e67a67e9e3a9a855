/*
 * Runs the schedule option panel: a RecyclerView whose single flat list holds two header rows,
 * collapsible group rows for calendars, messenger threads, delegates and favorites, and the rows
 * under each group. The lifecycle callbacks and most actions go through handle, which picks a
 * branch by the request code's remainder against a divisor derived from DispatchKey; dispatch,
 * invoke and dispatchStatic let listener and handler classes reach the same branches. Group data
 * comes from a ScheduleListFragment obtained through dispatch, and each section is built at most
 * once per loaded flag. expandedStates and collapsedChildren, both keyed by a group's key,
 * remember whether a group is open and which rows were taken out while it is closed. Favorite adds
 * and deletes go out through MessageService, and their callbacks come back through refreshView,
 * reloadItems or resetFavorites.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.schedule.JFavoriteItem;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;
import com.lansabex.mms.ui.component.MDAppEX;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Queue;

/**
 * Extends CommonFragment, whose onCreateView, onActivityResult, toolbar setup, toast, page-view
 * and dialog helpers are called from the branches below.
 */
public class ScheduleListFragment2 extends CommonFragment {

    /**
     * Set only in the view-building branch, after the layout is inflated; anything that uses it
     * must run after that branch.
     */
    public RecyclerView recyclerView;
    /**
     * Rows are ordered so that each VIEW_TYPE_GROUP row is followed by its visible children up to
     * the next group row; the toggle, collapse and favorite-rebuild branches depend on that order.
     */
    public ArrayList<ListItemModel> entries; // 메인 리스트 데이터
    /**
     * Created together with the RecyclerView and installed on it before any rows are set.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Built from entries in the list-setup branch; each branch that changes entries calls
     * notifyDataSetChanged on it afterwards, so the adapter must exist before any section is
     * built.
     */
    public ScheduleOptionAdapter adapter;
    /**
     * The inflated drawer layout; the toolbar lookup, notice toasts and error toasts all use it as
     * their anchor.
     */
    public View rootView;
    public Toolbar toolbar;
    /**
     * A MessageHandler24 bound to this fragment, created when the fragment object is constructed.
     */
    public Handler handler = new MessageHandler24(this);

    // 리스트 타입 정의
    private static final int VIEW_TYPE_GROUP = 1;              // 그룹
    /**
     * The remaining constants tag child, placeholder and header rows; only VIEW_TYPE_GROUP counts
     * as a section boundary in the scans that collect, remove or scroll over children.
     */
    private static final int VIEW_TYPE_ITEM_ON_OFF_CALENDAR = 2;
    private static final int VIEW_TYPE_ITEM_ON_OFF_FAVORITE = 3;
    private static final int VIEW_TYPE_ADD_FAVORITE_TEXT = 4;
    private static final int VIEW_TYPE_NUDGE_TITLE = 5;
    private static final int VIEW_TYPE_ADD_FAVORITE_BTN = 6;
    private static final int VIEW_TYPE_CHANGE_DELEGATE_TEXT = 7;
    private static final int VIEW_TYPE_CHANGE_DELEGATE_ITEM_RADIO = 8;
    private static final int VIEW_TYPE_DELEGATE_FAVORITE_ITEM_LIST = 9;
    private static final int VIEW_TYPE_HEADER = 10;
    private static final int VIEW_TYPE_ITEM_ON_OFF_KNOX = 11;

    // 상태 저장을 위한 변수
    public LinkedHashMap<String, Boolean> expandedStates; // 각 그룹의 펼침/닫힘 상태 (키: 그룹명, 값: 펼침 여부)
    /**
     * Besides collapse, attachGroupChildren stores here the children of a group that starts
     * closed, and the favorite rebuild stores its new children here even when the group is open,
     * so a later expand has rows to insert.
     */
    public LinkedHashMap<String, ArrayList<ListItemModel>> collapsedChildren; // 닫힐 때 제거된 하위 항목 저장 (키: 그룹명, 값: 하위 항목 리스트)
    /**
     * Guards the calendar and messenger section so it is built once; the shown code only ever sets
     * it to true.
     */
    public boolean groupsLoaded = false;
    /**
     * Read from the fragment arguments while the view is built.
     */
    public int listMode;
    /**
     * The groups list taken from the parent fragment's getSearchItems; types other than
     * ThreadInfo.TYPE_MESSENGER go to the calendar group.
     */
    public ArrayList<ThreadInfo> groups;
    /**
     * The map obtained from the parent's getCheckedMap; buildEntries reads each row's starting
     * on/off value from it and the toggle branch writes changes back into it.
     */
    public LinkedHashMap<String, Boolean> checkedStates;
    /**
     * Cleared by reloadItems so the favorites section can be built again after a delete or an add.
     */
    public boolean favoritesLoaded = false;
    /**
     * Taken from the parent's getDelegateFavoriteList; the add branch also reads it to reject
     * duplicates and to derive the next sequence number from its last item.
     */
    public ArrayList<JFavoriteItem> favoriteItems;
    /**
     * Guards the delegate section the same way groupsLoaded guards the calendar section.
     */
    public boolean delegatesLoaded = false;
    /**
     * Delegates from the parent's getSearchOptions; each one becomes a radio row.
     */
    public ArrayList<AddressEntry> delegates;
    /**
     * Placeholder rows put in by the list-setup branch; each is removed from entries when the
     * section it stands for is built.
     */
    public ListItemModel addFavoriteItem;
    public ListItemModel favoriteListItem;
    public ListItemModel delegateChangeItem;
    public ListItemModel extraItem;
    public boolean extraFlag;

    /**
     * Set just before the delete confirmation is shown and cleared by the dismiss branch, so only
     * one confirmation can be open at a time.
     */
    public boolean deleteDialogShowing = false;  // ✅ 다이얼로그 중복 방지
    /**
     * While true, no new delete confirmation opens; reloadItems clears it, and dispatchStatic lets
     * helper classes set it.
     */
    public boolean deletePending = false;
    /**
     * A new ScheduleItemsPayload is made for every add or delete request; dispatchStatic hands the
     * current one to helper classes.
     */
    public ScheduleItemsPayload favoriteRequest;
    /**
     * Set by resetFavorites and consumed once by the branch that shows the "favorite added" toast,
     * so the toast appears a single time after the refresh.
     */
    public boolean favoriteAddPending = false;
    /**
     * Filled from the settings activity result; each pass of the notice branch polls one element
     * and dispatches its targetId.
     */
    public Queue<ContentModel> pendingNotices;

    /**
     * Places a group's children either straight after the group row in entries, when the group
     * item is enabled (open), or under the group key in collapsedChildren, when it is closed. The
     * return value is how many rows went into entries, which tells the caller where the next group
     * starts: five children inserted at 3 return 5, so the next group goes at 8; closed, it
     * returns 0 and the next group goes at 3.
     */
    private int attachGroupChildren(ListItemModel groupItem, int insertAt, ArrayList<ListItemModel> children) {

        // A null or empty child list adds nothing and stores nothing, so such a group later
        // expands to no rows.
        if (children == null || children.size() == 0) {
            return 0;
        }

        // The key comes from handle with the group item and is the same key expandedStates and the
        // toggle branch use.
        final String key = (String) handle(302817, groupItem);

        // The enabled flag is set from the saved expanded state when the group row is created, so
        // it decides here between showing and storing.
        if (groupItem.enabled) {
            entries.addAll(insertAt, children);
            return children.size();
        }

        collapsedChildren.put(key, children);
        return 0;
    }

    /**
     * Makes one row of view type vt per ThreadInfo, in source order. A source with a non-empty
     * displayName and no participants takes its checked state from checkedStates by displayName
     * and gets true as the last argument; otherwise the state is looked up by groupName, and the
     * last argument is true only for ThreadInfo.DEFAULT_ADDRESS.
     */
    public ArrayList<ListItemModel> buildEntries(ArrayList<ThreadInfo> source, int vt) {
        ArrayList<ListItemModel> output = new ArrayList<>();

        for (int j = 0; j < source.size(); j++) {
            // A name with no participants is the case that keys checkedStates by displayName
            // instead of groupName.
            if (!TextUtils.isEmpty(source.get(j).displayName) && source.get(j).participants.size() == 0) {
                output.add(new ListItemModel(ScheduleListFragment2.this, vt, source.get(j), checkedStates.get(source.get(j).displayName), true));
            } else {
                // Among the remaining sources, the default address gets the same true flag as the
                // name-only case, but keeps the groupName lookup.
                if (ThreadInfo.DEFAULT_ADDRESS.equals(source.get(j).address)) {
                    output.add(new ListItemModel(ScheduleListFragment2.this, vt, source.get(j), checkedStates.get(source.get(j).groupName), true));
                } else {
                    output.add(new ListItemModel(ScheduleListFragment2.this, vt, source.get(j), checkedStates.get(source.get(j).groupName), false));
                }
            }
        }

        return output;
    }

    /**
     * Passes the result to handle; the branch that takes these three arguments calls
     * super.onActivityResult first and then handles the settings result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        handle(486615, requestCode, resultCode, data);
    }

    /**
     * Returns whatever handle returns; the view-building branch inflates the layout, sets up the
     * list and returns rootView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return (View) handle(115966, inflater, container, savedInstanceState);
    }

    /**
     * Static access to the row list for helper classes that hold only the fragment.
     */
    public static ArrayList<ListItemModel> getEntries(ScheduleListFragment2 fragment) {
        return fragment.entries;
    }

    /**
     * invoke, dispatch and handle pass the code and arguments through unchanged, so all three
     * reach the same branch for the same code.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public Object dispatch(int method, Object... args) {
        return handle(method, args);
    }

    /**
     * Static entry point that forwards unchanged to dispatchStatic.
     */
    public static Object invokeStatic(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    /**
     * Works on the fragment passed as args[0]: returns its adapter, recyclerView or
     * favoriteRequest, sets one of its three flags, or forwards to one of its handle branches.
     * Setters and forwarded calls leave result as null, so only the three getter cases return a
     * value, and an unknown remainder returns null.
     */
    public static Object dispatchStatic(int method, Object... args) {
        Object result = null;
        // Only the remainder matters; the divisor is the same DispatchKey-based expression that
        // handle uses.
        switch (method % (0x2d86ed1b ^ DispatchKey.value())) {
            case 16: {
                ((ScheduleListFragment2) args[0]).handle(174060, (DialogInterface) args[1]);
                break;
            }
            case 171:
                result = ((ScheduleListFragment2) args[0]).adapter;
                break;
            case 174:
                result = ((ScheduleListFragment2) args[0]).recyclerView;
                break;
            case 175:
                result = ((ScheduleListFragment2) args[0]).favoriteRequest;
                break;
            // The flag setters unbox args[1], so it must be a non-null Boolean.
            case 176:
                ((ScheduleListFragment2) args[0]).favoriteAddPending = (Boolean) args[1];
                break;
            case 177:
                ((ScheduleListFragment2) args[0]).deleteDialogShowing = (Boolean) args[1];
                break;
            case 178:
                ((ScheduleListFragment2) args[0]).deletePending = (Boolean) args[1];
                break;
            case 179: {
                ((ScheduleListFragment2) args[0]).handle(534590, (String) args[1], (String) args[2]);
                break;
            }
            case 224: {
                ((ScheduleListFragment2) args[0]).handle(251320, (JFavoriteItem) args[1]);
                break;
            }
            case 225: {
                ((ScheduleListFragment2) args[0]).handle(109685, ((Integer) args[1]).intValue());
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Holds the logic for every instance-side request, selected by the code's remainder. Any
     * Throwable thrown inside, including checked reflection exceptions, leaves unchanged through
     * sneakyThrow without being declared or wrapped, and an unknown remainder returns null.
     */
    private Object handle(int method, Object... args) {
        try {
            Object result = null;
            switch (method % (0x2d86ed1b ^ DispatchKey.value())) {
                // Handles one step of the notice queue: while elements remain, it dispatches the
                // next targetId and stops there, so the rest of this branch runs only once the
                // queue is empty.
                case 1: {
                    if (!pendingNotices.isEmpty()) {
                        dispatch(341218, pendingNotices.poll().targetId);
                        break;
                    }
                    handle(199813);
                    // The flag is cleared before the toast, so a later pass cannot show the same
                    // "added" message again.
                    if (favoriteAddPending) {
                        favoriteAddPending = false;
                        KnoxToast.makeTextFromResource(getContext(), R.string.schedule_favorite_add_message, 1).show();
                    }
                    break;
                }
                // Looks up a fragment by tag in the fragment manager and returns it only if it is
                // a ScheduleListFragment; otherwise the result is null, which callers check for.
                case 2: {
                    Fragment fragment = getFragmentManager()
                            .findFragmentByTag(CipherText.decodeTwoKey("", (short) (TagKey.value() ^ 0x5536),
                                    (short) (TagKey.value() ^ 0x58ac)));
                    result = fragment instanceof ScheduleListFragment ? (ScheduleListFragment) fragment : null;
                    break;
                }
                // Asks to add targetId as a favorite. It refuses the user's own id, refuses an id
                // already in favoriteItems, and otherwise picks a sequence number and a calendar
                // color and sends requestCount with a FavoriteResultHandler2 for the reply.
                case 4: {
                    final String targetId = (String) args[0];
                    // The config string looked up here is compared with targetId; a match shows
                    // the self-add message and dispatches instead of adding.
                    if (IConfigApp.getInstance().getString(KeyTable.decode("", (short) (ConfigKey.value() ^ 0xffffff0a))).equals(targetId)) {
                        KnoxToast.makeTextFromResource(getContext(), R.string.schedule_favorite_add_self_message, 1).show();
                        dispatch(579421);
                        break;
                    }
                    ArrayList<JFavoriteItem> existingItems = this.favoriteItems;
                    if (existingItems != null) {
                        boolean alreadyAdded = false;
                        Iterator<JFavoriteItem> iterator = existingItems.iterator();
                        while (iterator.hasNext()) {
                            JFavoriteItem item = iterator.next();
                            // A null targetId never matches, so it is never treated as already
                            // added.
                            if (targetId != null && targetId.equals(item.m_sTargetId)) {
                                alreadyAdded = true;
                                break;
                            }
                        }
                        if (alreadyAdded) {
                            dispatch(495727);
                            break;
                        }
                    }
                    this.favoriteRequest = new ScheduleItemsPayload();
                    int seq;
                    // The next sequence number is the last item's m_sSeq plus one, not the largest
                    // in the list: with a last seq of "4" the new one is 5; with no favorites it
                    // is 0.
                    if (this.favoriteItems != null && this.favoriteItems.size() > 0) {
                        try {
                            ArrayList<JFavoriteItem> items = this.favoriteItems;
                            seq = Integer.parseInt(items.get(items.size() - 1).m_sSeq) + 1;
                        } catch (NumberFormatException e) {
                            String tag = MDApp.GLOBAL_TAG;
                            short key = (short) (LogKey.value() ^ 0x4e3b);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                CharMapper mapper = CharMapper.of(cp);
                                codes[n] = mapper.fromValue(mapper.toValue(cp) - (key + key + n));
                                n++;
                            }
                            String prefix = new String(codes, 0, n);
                            IMDLog.push(tag, new StringBuilder(prefix).append(e.getMessage()).toString(), 3);
                            seq = 0;
                        }
                    } else {
                        seq = 0;
                    }
                    // Gets the app's Resources by reflection: a class named at run time, one of
                    // its no-argument methods invoked on the application context, and the result
                    // cast to Resources. An InvocationTargetException is unwrapped so the method's
                    // own exception propagates; the same pattern recurs in the section-building
                    // branches.
                    Context appContext = MDApp.getAppContext();
                    Class<?> contextClass = Class.forName(ScrambledText.decode("",
                            (short) (ResourceKey.value() ^ 0xffffef37), (short) (ResourceKey.value() ^ 0xfffff75b)));
                    Class[] paramTypes = new Class[0];
                    Object[] callArgs = new Object[0];
                    short methodKey = (short) (ConfigKey.value() ^ 0xffffab15);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharMapper mapper = CharMapper.of(cp);
                        codes[n] = mapper.fromValue(methodKey + methodKey + methodKey + n + mapper.toValue(cp));
                        n++;
                    }
                    Method getter = contextClass.getMethod(new String(codes, 0, n), paramTypes);
                    Object resources;
                    try {
                        getter.setAccessible(true);
                        resources = getter.invoke(appContext, callArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String[] colors = ((Resources) resources).getStringArray(R.array.knox_portal_calendar_colors);
                    // The color wraps around the resource array: with six colors, seq 5 takes
                    // index 5 and seq 12 takes index 0; the array must not be empty, since the
                    // remainder by zero length would throw.
                    String color = colors[seq % colors.length];
                    MessageService.getInstance().requestCount(getContext(), this.favoriteRequest, targetId, color, seq, new FavoriteResultHandler2(this));
                    break;
                }
                // Sends a delete check for targetId with a fresh payload; FavoriteDeleteHandler
                // keeps the id so the reply can be tied to it.
                case 5: {
                    final String targetId = (String) args[0];
                    this.favoriteRequest = new ScheduleItemsPayload();
                    MessageService.getInstance().requestCheck(getContext(), this.favoriteRequest, targetId, new FavoriteDeleteHandler(this, targetId));
                    break;
                }
                // Builds the calendar and messenger sections once. It refreshes groups and
                // checkedStates from the parent when there is one, removes the add-favorite
                // placeholder, splits the groups by type, inserts the calendar group after the two
                // header rows with its children, and puts the messenger group after the calendar's
                // visible children. The adapter is notified even when nothing new was built.
                case 6: {
                    ScheduleListFragment parentScheduleFragment = (ScheduleListFragment) dispatch(160952);
                    if (parentScheduleFragment != null) {
                        this.groups = parentScheduleFragment.getSearchItems();
                        this.checkedStates = parentScheduleFragment.getCheckedMap();
                    }
                    if (this.groups != null && !this.groupsLoaded) {
                        this.groupsLoaded = true;
                        // Removing the placeholder first is what makes index 2 the slot right
                        // after the two header rows when the calendar group is inserted below.
                        if (this.entries.contains(this.addFavoriteItem)) {
                            this.entries.remove(this.addFavoriteItem);
                        }
                        ArrayList<ThreadInfo> calendarGroups = new ArrayList<>();
                        ArrayList<ThreadInfo> messengerGroups = new ArrayList<>();
                        if (this.groups.size() > 0) {
                            this.groupsLoaded = true;
                            for (int i = 0; i < this.groups.size(); i++) {
                                // Every type other than TYPE_MESSENGER, including a null type,
                                // counts as a calendar group.
                                if (!ThreadInfo.TYPE_MESSENGER.equals(this.groups.get(i).type)) {
                                    calendarGroups.add(this.groups.get(i));
                                } else {
                                    messengerGroups.add(this.groups.get(i));
                                }
                            }
                        }
                        // Delegate mode picks the calendar group's title: the plain calendar title
                        // normally, or the delegate-mode title formatted with a string from the
                        // parent.
                        boolean delegateMode = (Boolean) ((ScheduleListFragment) dispatch(167390)).dispatch(534635);
                        String calendarKey = CipherText.decodeOneKey("", (short) (LogKey.value() ^ 0x4734));
                        // 캘린더 목록 아이템 추가
                        ListItemModel calendarListItem;
                        if (!delegateMode) {
                            Context appContext = MDAppEX.getAppContext();
                            Class<?> contextClass = Class.forName(MaskedText.decode("",
                                    (short) (DispatchKey.value() ^ 0xffff9d3d)));
                            Class[] paramTypes = new Class[0];
                            Object[] callArgs = new Object[0];
                            short key = (short) (ResourceKey.value() ^ 0xfffff5be);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                CharMapper mapper = CharMapper.of(cp);
                                codes[n] = mapper.fromValue(key + n + mapper.toValue(cp));
                                n++;
                            }
                            Method getter = contextClass.getMethod(new String(codes, 0, n), paramTypes);
                            Object resources;
                            try {
                                getter.setAccessible(true);
                                resources = getter.invoke(appContext, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            calendarListItem = (ListItemModel) handle(19543,
                                    ((Resources) resources).getString(R.string.schedule_list_option_title_calendar), calendarKey);
                        } else {
                            Context appContext = MDAppEX.getAppContext();
                            short key = (short) (ClassKey.value() ^ 0x4710);
                            short step = (short) (ClassKey.value() ^ 0x6298);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                CharMapper mapper = CharMapper.of(cp);
                                codes[n] = mapper.fromValue((n * step ^ key) + mapper.toValue(cp));
                                n++;
                            }
                            Class<?> contextClass = Class.forName(new String(codes, 0, n));
                            Class[] paramTypes = new Class[0];
                            Object[] callArgs = new Object[0];
                            short methodKey = (short) (ColorKey.value() ^ 0x7db2);
                            short methodOffset = (short) (ColorKey.value() ^ 0x902);
                            int[] methodCodes = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int m = 0;
                            while (methodReader.hasNext()) {
                                int cp = methodReader.next();
                                CharMapper mapper = CharMapper.of(cp);
                                methodCodes[m] = mapper.fromValue(mapper.toValue(cp) - (methodKey + m) - methodOffset);
                                m++;
                            }
                            Method getter = contextClass.getMethod(new String(methodCodes, 0, m), paramTypes);
                            Object resources;
                            try {
                                getter.setAccessible(true);
                                resources = getter.invoke(appContext, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            calendarListItem = (ListItemModel) handle(19543,
                                    ((Resources) resources).getString(R.string.schedule_list_option_title_calendar_delegate_mode,
                                            (String) ((ScheduleListFragment) dispatch(585860)).dispatch(560377)), calendarKey);
                        }
                        // Index 2 follows the two VIEW_TYPE_HEADER rows put in by the list-setup
                        // branch.
                        entries.add(2, calendarListItem);

                        ArrayList<ListItemModel> childEntries = buildEntries(calendarGroups, VIEW_TYPE_ITEM_ON_OFF_CALENDAR);

                        // The task row is added only when the parent reports it is not hidden; its
                        // on/off value comes from AppSettings rather than checkedStates.
                        boolean isHidden = (Boolean) ((ScheduleListFragment) dispatch(270398))
                                .dispatch(399437);
                        if (!isHidden) {
                            ThreadInfo taskGroup = new ThreadInfo();
                            taskGroup.groupName = ShiftedText.decode("", (short) (LogKey.value() ^ 0x4bd8), (short) (LogKey.value() ^ 0x7a6));
                            taskGroup.title = getResources().getString(R.string.schedule_list_option_task);

                            // toHexString of an opaque ARGB color already has eight digits, for
                            // example 0xFF3366CC gives ff3366cc, so the padding loop runs only for
                            // values with fewer than six digits.
                            String taskColor = Integer.toHexString(
                                    ContextCompat.getColor(getContext(), R.color.calendar_task_option_color)
                            );

                            while (taskColor.length() < 6) {
                                taskColor = MaskedText.decodeAlt("", (short) (ColorKey.value() ^ 0x488e)) + taskColor;
                            }

                            short key = (short) (TagKey.value() ^ 0x4015);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                CharMapper mapper = CharMapper.of(cp);
                                codes[n] = mapper.fromValue(mapper.toValue(cp) - (key + key + key + n));
                                n++;
                            }
                            // The row's sourceName is a prefix built at run time followed by the
                            // hex color string.
                            taskGroup.sourceName = (new String(codes, 0, n) + taskColor);
                            boolean isTaskOn = AppSettings.getInstance().isTaskVisible();

                            ListItemModel taskItem = new ListItemModel(this, VIEW_TYPE_ITEM_ON_OFF_CALENDAR, taskGroup, isTaskOn, false);
                            // Marked selected before being added, so it is the last calendar child
                            // and goes in or out with the calendar group.
                            taskItem.selected = true;
                            childEntries.add(taskItem);
                        }

                        // Calendar children start at 3, directly below the calendar group row at
                        // 2.
                        int calendarVisibleChildCount = attachGroupChildren(calendarListItem, 3, childEntries);
                        // Open with four children, the count is 4 and the messenger group goes at
                        // 7; closed, it goes at 3.
                        int nextGroupInsertAt = 3 + calendarVisibleChildCount;
                        if (messengerGroups.size() > 0) {
                            Context appContext = MDAppEX.getAppContext();
                            short key = (short) (MethodKey.value() ^ 0xffffe9af);
                            short step = (short) (MethodKey.value() ^ 0xffffb6b2);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                CharMapper mapper = CharMapper.of(cp);
                                codes[n] = mapper.fromValue(mapper.toValue(cp) - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ n * step + key));
                                n++;
                            }
                            Class<?> contextClass = Class.forName(new String(codes, 0, n));
                            Class[] paramTypes = new Class[0];
                            Object[] callArgs = new Object[0];
                            Method getter = contextClass.getMethod(CipherText.decodeMixed("",
                                    (short) (MethodKey.value() ^ 0xffffebf4), (short) (MethodKey.value() ^ 0xffffebce)), paramTypes);
                            Object resources;
                            try {
                                getter.setAccessible(true);
                                resources = getter.invoke(appContext, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ListItemModel messengerListItem = (ListItemModel) handle(19543,
                                    ((Resources) resources).getString(R.string.schedule_list_option_title_messenger),
                                    RotatedText.decode("", (short) (TagKey.value() ^ 0x1dc2), (short) (TagKey.value() ^ 0x161b)));
                            this.entries.add(nextGroupInsertAt, messengerListItem);
                            // Messenger children use VIEW_TYPE_ITEM_ON_OFF_KNOX and go right below
                            // their group row, or into collapsedChildren if the group is closed.
                            attachGroupChildren(messengerListItem, nextGroupInsertAt + 1, buildEntries(messengerGroups, VIEW_TYPE_ITEM_ON_OFF_KNOX));
                        }
                    }
                    this.adapter.notifyDataSetChanged();
                    break;
                }
                // Appends the delegate-change group at the end of entries with one
                // VIEW_TYPE_DELEGATE_FAVORITE_ITEM_LIST child. No loaded flag guards this branch,
                // and it does not notify the adapter itself.
                case 7: {
                    Context appContext = MDAppEX.getAppContext();
                    Class<?> contextClass = Class.forName(XoredText.decode("", (short) (TagKey.value() ^ 0x54b),
                            (short) (TagKey.value() ^ 0x4e77)));
                    Class[] paramTypes = new Class[0];
                    Object[] callArgs = new Object[0];
                    Method getter = contextClass.getMethod(OffsetText.decode("", (short) (DispatchKey.value() ^ 0xffffb87c)), paramTypes);
                    Object resources;
                    try {
                        getter.setAccessible(true);
                        resources = getter.invoke(appContext, callArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String title = ((Resources) resources).getString(R.string.schedule_list_option_title_delegate_change);
                    short key = (short) (LogKey.value() ^ 0x2fc5);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharMapper mapper = CharMapper.of(cp);
                        codes[n] = mapper.fromValue((key ^ n) + mapper.toValue(cp));
                        n++;
                    }
                    ListItemModel groupItem = (ListItemModel) handle(19543, title, new String(codes, 0, n));
                    this.entries.add(groupItem);
                    ArrayList<ListItemModel> children = new ArrayList<>();
                    children.add(new ListItemModel(this, VIEW_TYPE_DELEGATE_FAVORITE_ITEM_LIST));
                    // Inserting at entries.size() puts the child directly after the group row just
                    // appended.
                    attachGroupChildren(groupItem, this.entries.size(), children);
                    break;
                }
                // Builds the delegate section once: refreshes delegates from the parent, removes
                // the delegate-change placeholder and, only when there are delegates, appends a
                // group with one radio row per delegate. An empty delegate list still counts as
                // loaded, so no group is built later.
                case 8: {
                    ScheduleListFragment parentScheduleFragment = (ScheduleListFragment) dispatch(566546);
                    if (parentScheduleFragment != null) {
                        this.delegates = parentScheduleFragment.getSearchOptions();
                    }
                    if (this.delegates != null && !this.delegatesLoaded) {
                        this.delegatesLoaded = true;
                        if (this.entries.contains(this.delegateChangeItem)) {
                            this.entries.remove(this.delegateChangeItem);
                        }
                        if (this.delegates.size() > 0) {
                            Context appContext = MDAppEX.getAppContext();
                            short key = (short) (DispatchKey.value() ^ 0xfffff18a);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                CharMapper mapper = CharMapper.of(cp);
                                codes[n] = mapper.fromValue(mapper.toValue(cp) - (key + n));
                                n++;
                            }
                            Class<?> contextClass = Class.forName(new String(codes, 0, n));
                            Class[] paramTypes = new Class[0];
                            Object[] callArgs = new Object[0];
                            short methodKey = (short) (DispatchKey.value() ^ 0xffffcd93);
                            int[] methodCodes = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int m = 0;
                            while (methodReader.hasNext()) {
                                int cp = methodReader.next();
                                CharMapper mapper = CharMapper.of(cp);
                                methodCodes[m] = mapper.fromValue(mapper.toValue(cp) - (methodKey + methodKey + m));
                                m++;
                            }
                            Method getter = contextClass.getMethod(new String(methodCodes, 0, m), paramTypes);
                            Object resources;
                            try {
                                getter.setAccessible(true);
                                resources = getter.invoke(appContext, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ListItemModel groupItem = (ListItemModel) handle(19543,
                                    ((Resources) resources).getString(R.string.schedule_list_option_title_delegate),
                                    ScrambledText.decode("", (short) (ClassKey.value() ^ 0x5636),
                                            (short) (ClassKey.value() ^ 0x169b)));
                            this.entries.add(groupItem);
                            ArrayList<ListItemModel> children = new ArrayList<>();
                            for (int i = 0; i < this.delegates.size(); i++) {
                                AddressEntry delegate = this.delegates.get(i);
                                children.add(new ListItemModel(this, VIEW_TYPE_CHANGE_DELEGATE_ITEM_RADIO, delegate));
                            }
                            attachGroupChildren(groupItem, this.entries.size(), children);
                        }
                    }
                    // This check runs on every pass once delegates are loaded, not only on the
                    // pass that built the section.
                    if (this.delegatesLoaded && parentScheduleFragment != null && (Boolean) parentScheduleFragment.dispatch(431627)) {
                        dispatch(495733);
                    }
                    this.adapter.notifyDataSetChanged();
                    break;
                }
                // Builds the favorites section once until reloadItems clears favoritesLoaded. The
                // group goes at the end of entries, with one row per favorite or, when there are
                // none, a single add-favorite button row.
                case 9: {
                    ScheduleListFragment parentScheduleFragment = (ScheduleListFragment) dispatch(469976);
                    if (parentScheduleFragment != null) {
                        this.favoriteItems = parentScheduleFragment.getDelegateFavoriteList();
                    }
                    if (this.favoriteItems != null && !this.favoritesLoaded) {
                        this.favoritesLoaded = true;
                        // The placeholder shown before favorites load is taken out so the real
                        // group replaces it.
                        if (this.entries.contains(this.favoriteListItem)) {
                            this.entries.remove(this.favoriteListItem);
                        }
                        Context appContext = MDAppEX.getAppContext();
                        Class<?> contextClass = Class.forName(ShiftedText.decodeSingle("",
                                (short) (DispatchKey.value() ^ 0xffffc0f2)));
                        Class[] paramTypes = new Class[0];
                        Object[] callArgs = new Object[0];
                        Method getter = contextClass.getMethod(CipherText.decodeOneKey("",
                                (short) (DispatchKey.value() ^ 0xffffccf1)), paramTypes);
                        Object resources;
                        try {
                            getter.setAccessible(true);
                            resources = getter.invoke(appContext, callArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ListItemModel groupItem = (ListItemModel) handle(19543, ((Resources) resources).getString(R.string.schedule_favorite_sub_title),
                                MaskedText.decode("", (short) (ResourceKey.value() ^ 0xffffc29f)));
                        this.entries.add(groupItem);
                        ArrayList<ListItemModel> children = new ArrayList<>();
                        if (this.favoriteItems.size() > 0) {
                            for (int i = 0; i < this.favoriteItems.size(); i++) {
                                JFavoriteItem item = this.favoriteItems.get(i);
                                children.add(new ListItemModel(this, VIEW_TYPE_ITEM_ON_OFF_FAVORITE, item));
                            }
                        } else {
                            children.add(new ListItemModel(this, VIEW_TYPE_ADD_FAVORITE_BTN));
                        }
                        attachGroupChildren(groupItem, this.entries.size(), children);
                    }
                    this.adapter.notifyDataSetChanged();
                    break;
                }
                // Opens SettingActivity9 with a fixed set of extras and request code 0, the code
                // the activity-result branch checks for.
                case 10: {
                    FragmentActivity activity = getActivity();
                    Intent intent = new Intent(activity, SettingActivity9.class);
                    intent.putExtra(EncodedText.decodeForward("", (short) (ResourceKey.value() ^ 0xffffbe08)),
                            10);
                    intent.putExtra(RotatedText.decodeAlt("", (short) (DispatchKey.value() ^ 0xffffe424),
                            (short) (DispatchKey.value() ^ 0xffffcede)), 10002);
                    short key = (short) (ClassKey.value() ^ 0x7756);
                    short offset = (short) (ClassKey.value() ^ 0x7fe7);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharMapper mapper = CharMapper.of(cp);
                        codes[n] = mapper.fromValue(mapper.toValue(cp) - (key + n) - offset);
                        n++;
                    }
                    intent.putExtra(new String(codes, 0, n), 20000);
                    String typeKey = ShiftedText.decode("", (short) (LogKey.value() ^ 0x2c44),
                            (short) (LogKey.value() ^ 0x57ef));
                    short valueKey = (short) (MethodKey.value() ^ 0xfffffe2f);
                    int[] valueCodes = new int["".length()];
                    CodePointReader valueReader = new CodePointReader("");
                    int m = 0;
                    while (valueReader.hasNext()) {
                        int cp = valueReader.next();
                        CharMapper mapper = CharMapper.of(cp);
                        valueCodes[m] = mapper.fromValue(valueKey + valueKey + m + mapper.toValue(cp));
                        m++;
                    }
                    intent.putExtra(typeKey, new String(valueCodes, 0, m));
                    intent.putExtra(EncodedText.decodeReverse("", (short) (ConfigKey.value() ^ 0xffffd81a)), 10);
                    intent.putExtra(CipherText.decodeTwoKey("", (short) (ConfigKey.value() ^ 0xffffffbb),
                            (short) (ConfigKey.value() ^ 0xffffc4dd)), 0);
                    // The navigation tracker is told before each screen change, here and in the
                    // calendar and close branches.
                    NavigationTracker.onNavigate();
                    startActivityForResult(intent, 0);
                    break;
                }
                // Opens the delete confirmation for targetId unless one is already open or a
                // delete is still pending. The flag is set before show so a second tap cannot open
                // another sheet; the OK button carries targetId in ConfirmDialogListener3 and the
                // cancel button has no listener.
                case 11: {
                    final String targetId = (String) args[0];
                    if (!this.deleteDialogShowing && !this.deletePending) {
                        this.deleteDialogShowing = true;
                        MessageBottomSheetFragment messageBottomSheetFragment = MessageBottomSheetFragment.newInstance(DialogType.CONFIRM, DialogStyle.STANDARD);
                        messageBottomSheetFragment.dispatch(418674, getResources().getString(R.string.schedule_favorite_delete_confirm_title));
                        messageBottomSheetFragment.dispatch(637551, getResources().getString(R.string.schedule_favorite_delete_confirm));
                        messageBottomSheetFragment.dispatch(186893, getResources().getString(R.string.btn_cancel), null);
                        messageBottomSheetFragment.dispatch(71017, getResources().getString(R.string.schedule_favorite_delete_btn_ok), new ConfirmDialogListener3(this, targetId));
                        messageBottomSheetFragment.dispatch(77441, 1);
                        // DismissListenerImpl leads back to the branch that clears
                        // deleteDialogShowing, so another confirmation can open afterwards.
                        messageBottomSheetFragment.dispatch(463732, new DismissListenerImpl(this));
                        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                        short key = (short) (ResourceKey.value() ^ 0xfffff08f);
                        short offset = (short) (ResourceKey.value() ^ 0xffffd460);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharMapper mapper = CharMapper.of(cp);
                            codes[n] = mapper.fromValue(mapper.toValue(cp) - (key + n) + offset);
                            n++;
                        }
                        messageBottomSheetFragment.show(supportFragmentManager, new String(codes, 0, n));
                    }
                    break;
                }
                // Shows a fixed notice anchored on the root view.
                case 12:
                    showNotice(this.rootView, RotatedText.decode("", (short) (DispatchKey.value() ^ 0xffffa4fa),
                            (short) (DispatchKey.value() ^ 0xffff8924)));
                    break;
                // Tries to open the device calendar. Any open dialog is dismissed first; MDM
                // policy 301 may block it with an error, and a launch that cannot be built or
                // started ends in the no-device message.
                case 13: {
                    prepareCalendarLaunch();
                    int policyState = MdmPolicy.getPolicyState(MDApp.getAppContext(), 301);
                    // Policy state 2 blocks outright; state -2 blocks only when the config value
                    // read below matches a fixed string, compared ignoring case.
                    if (policyState == 2) {
                        showError(this.rootView, getResources().getString(R.string.mdm_policy_22_34));
                        break;
                    }
                    if (policyState == -2) {
                        IConfigApp config = IConfigApp.getInstance();
                        short key = (short) (LogKey.value() ^ 0x4622);
                        short offset = (short) (LogKey.value() ^ 0x345a);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharMapper mapper = CharMapper.of(cp);
                            codes[n] = mapper.fromValue(key + n + mapper.toValue(cp) + offset);
                            n++;
                        }
                        String value = config.getString(new String(codes, 0, n));
                        if (value != null && !"".equals(value)
                                && value.equalsIgnoreCase(OffsetText.decode("", (short) (MethodKey.value() ^ 0xffff89b1)))) {
                            showError(this.rootView, getResources().getString(R.string.policy_noSupport_calendar));
                            break;
                        }
                    }
                    // When the device state does not allow a calendar launch, the branch ends
                    // without any message.
                    if (DeviceState.getInstance().canLaunchCalendar()) {
                        String accountId = AccountStore.getInstance().getAccountId(MDApp.getAppContext());
                        String action = EncodedText.decodeRolling("", (short) (MethodKey.value() ^ 0xffffa799));
                        short categoryKey = (short) (TagKey.value() ^ 0x4411);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharMapper mapper = CharMapper.of(cp);
                            codes[n] = mapper.fromValue(mapper.toValue(cp) - (categoryKey + n));
                            n++;
                        }
                        String category = new String(codes, 0, n);
                        String accountKey = EncodedText.decodeSalted("", (short) (DispatchKey.value() ^ 0xffffcd44));
                        String modeKey = ScrambledText.decode("", (short) (ConfigKey.value() ^ 0xffff8ea8),
                                (short) (ConfigKey.value() ^ 0xffffcae8));
                        Intent intent;
                        try {
                            intent = new Intent(action);
                            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                            intent.setFlags(268435456);
                            intent.addCategory(category);
                            intent.putExtra(accountKey, accountId);
                            intent.putExtra(modeKey, 2);
                        } catch (Exception e) {
                            intent = null;
                        }
                        if (intent != null) {
                            NavigationTracker.onNavigate();
                            try {
                                // A successful start leaves the branch here; if startActivity
                                // throws, the catch falls through to the no-device message below.
                                startActivity(intent);
                                break;
                            } catch (Exception e) {
                                // 실행 실패 시 아래 안내 메시지 표시
                            }
                        }
                        showError(this.rootView, getResources().getString(R.string.no_device));
                    }
                    break;
                }
                // Records an on/off change for the row with this key: one fixed key maps to the
                // task visibility in AppSettings, and every other key goes into checkedStates. The
                // parent, if present, is then asked to refresh with 0.
                case 14: {
                    String key = (String) args[0];
                    boolean checked = (Boolean) args[1];
                    if (ShiftedText.decodeSingle("", (short) (ColorKey.value() ^ 0xf5c)).equals(key)) {
                        AppSettings.getInstance().setTaskVisible(checked);
                    } else {
                        this.checkedStates.put(key, checked);
                    }
                    ScheduleListFragment parentScheduleFragment = (ScheduleListFragment) dispatch(386282);
                    if (parentScheduleFragment != null) {
                        parentScheduleFragment.dispatch(618358, 0);
                    }
                    break;
                }
                // Removes the favorite whose m_sUid equals uid from the parent's favorite list,
                // after first passing uid to the parent. A new list without that item is set back
                // only when something was removed; uid must not be null, since equals is called on
                // it.
                case 15: {
                    String uid = (String) args[0];
                    ScheduleListFragment parentScheduleFragment = (ScheduleListFragment) dispatch(218894);
                    if (parentScheduleFragment == null) {
                        break;
                    }
                    ((Boolean) parentScheduleFragment.dispatch(116172, uid)).booleanValue();
                    ArrayList<JFavoriteItem> favorites = parentScheduleFragment.getFavoriteList();
                    if (favorites != null && favorites.size() != 0) {
                        ArrayList<JFavoriteItem> remaining = new ArrayList<>();
                        boolean removed = false;
                        for (JFavoriteItem next : favorites) {
                            if (uid.equals(next.m_sUid)) {
                                removed = true;
                                continue;
                            }
                            remaining.add(next);
                        }
                        if (removed) {
                            parentScheduleFragment.setFavorites(remaining);
                        }
                    }
                    break;
                }
                // Builds the view. super.onCreateView runs first, the page view is reported, and
                // the drawer layout is inflated with top padding equal to the status bar height.
                // rootView must be set before the toolbar branch looks up its toolbar, and
                // recyclerView before any branch that sets the adapter.
                case 82: {
                    LayoutInflater layoutInflater = (LayoutInflater) args[0];
                    ViewGroup viewGroup = (ViewGroup) args[1];
                    Bundle bundle = (Bundle) args[2];
                    super.onCreateView(layoutInflater, viewGroup, bundle);
                    reportAnalyticsPage(OffsetText.decode("", (short) (DispatchKey.value() ^ 0xffffd0ff)));
                    View inflate = layoutInflater.inflate(R.layout.new_drawer_layout, viewGroup, false);
                    this.rootView = inflate;
                    inflate.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                    // A clickable root takes the touches that land on the panel itself.
                    this.rootView.setClickable(true);
                    this.rootView.setFocusable(false);
                    setAnimTypeTag(this.rootView);
                    // getArguments must not be null here, since getInt is called on it directly.
                    this.listMode = getArguments().getInt(EncodedText.decodeRolling("", (short) (DispatchKey.value() ^ 0xffff86d4)));
                    handle(367199);
                    this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.drawer_list);
                    this.layoutManager = new LinearLayoutManager(getContext());
                    this.recyclerView.setLayoutManager(this.layoutManager);
                    handle(19546);
                    dispatch(38634);
                    dispatch(579429);
                    dispatch(51512);
                    result = this.rootView;
                    break;
                }
                // Returns the main title from the app's Resources; getTitleText returns this
                // value.
                case 185: {
                    Context appContext = MDAppEX.getAppContext();
                    Class<?> contextClass = Class.forName(CipherText.decodeMixed("",
                            (short) (ColorKey.value() ^ 0x5c2f), (short) (ColorKey.value() ^ 0x47d2)));
                    Class[] paramTypes = new Class[0];
                    Object[] callArgs = new Object[0];
                    Method getter = contextClass.getMethod(RotatedText.decode("", (short) (ClassKey.value() ^ 0xaa5),
                            (short) (ClassKey.value() ^ 0x7771)), paramTypes);
                    Object resources;
                    try {
                        getter.setAccessible(true);
                        resources = getter.invoke(appContext, callArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    result = ((Resources) resources).getString(R.string.schedule_list_option_main_title);
                    break;
                }
                // Closes the panel: pops the back stack up to a named entry, with flag 1
                // (FragmentManager.POP_BACK_STACK_INCLUSIVE) so that entry is popped too, and then
                // removes this fragment in its own transaction.
                case 228: {
                    FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                    short key = (short) (ResourceKey.value() ^ 0xffffb51c);
                    short step = (short) (ResourceKey.value() ^ 0xffffb20f);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharMapper mapper = CharMapper.of(cp);
                        int value = mapper.toValue(cp);
                        codes[n] = mapper.fromValue((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ key + key + n * step) + value);
                        n++;
                    }
                    String backStackName = new String(codes, 0, n);
                    NavigationTracker.onNavigate();
                    supportFragmentManager.popBackStack(backStackName, 1);
                    FragmentManager currentManager = getActivity().getSupportFragmentManager();
                    NavigationTracker.onNavigate();
                    currentManager.beginTransaction().remove(this).commit();
                    break;
                }
                // Creates a group row from a title and a key. Its open state is read through
                // handle, recorded in expandedStates and copied into the row's enabled flag, which
                // attachGroupChildren later reads.
                case 229: {
                    String title = (String) args[0];
                    String groupKey = (String) args[1];
                    ListItemModel groupItem = new ListItemModel(this, VIEW_TYPE_GROUP, title, groupKey);
                    result = groupItem;
                    boolean expanded = (Boolean) handle(444452, groupKey);
                    this.expandedStates.put(groupKey, expanded);
                    groupItem.enabled = expanded;
                    break;
                }
                // The saved open state of a group, read from AppSettings by group key.
                case 230: {
                    result = AppSettings.getInstance().isGroupExpanded((String) args[0]);
                    break;
                }
                // A row's group key: its subText when that is non-empty, else its text, and "" for
                // a null row. A row with text "Calendar" and empty subText gets the key
                // "Calendar".
                case 231: {
                    ListItemModel item = (ListItemModel) args[0];
                    result = item != null && !TextUtils.isEmpty(item.subText) ? item.subText : item == null ? "" : item.text;
                    break;
                }
                // Sets up the initial list: two header rows, the add-favorite placeholder, the
                // favorites placeholder unless the parent is missing or reports true, and the
                // delegate-change placeholder. It then builds the adapter, installs it on
                // recyclerView and registers the item action listener. The section branches remove
                // these placeholders and add real groups once their data arrives.
                case 232: {
                    this.entries = new ArrayList<>();
                    this.expandedStates = new LinkedHashMap<>();
                    this.collapsedChildren = new LinkedHashMap<>();
                    this.addFavoriteItem = new ListItemModel(this, VIEW_TYPE_ADD_FAVORITE_TEXT);
                    this.favoriteListItem = new ListItemModel(this, VIEW_TYPE_NUDGE_TITLE);
                    this.delegateChangeItem = new ListItemModel(this, VIEW_TYPE_CHANGE_DELEGATE_TEXT);
                    this.entries.add(new ListItemModel(this, VIEW_TYPE_HEADER, 1, false));
                    this.entries.add(new ListItemModel(this, VIEW_TYPE_HEADER, 2, true));
                    this.entries.add(this.addFavoriteItem);
                    ScheduleListFragment parentScheduleFragment = (ScheduleListFragment) dispatch(309026);
                    if (parentScheduleFragment != null && !(Boolean) parentScheduleFragment.dispatch(373685)) {
                        this.entries.add(this.favoriteListItem);
                    }
                    this.entries.add(this.delegateChangeItem);
                    ScheduleOptionAdapter scheduleOptionAdapter = new ScheduleOptionAdapter(this, this.entries);
                    this.adapter = scheduleOptionAdapter;
                    this.recyclerView.setAdapter(scheduleOptionAdapter);
                    this.adapter.notifyDataSetChanged();
                    this.adapter.dispatch(315465, new ItemActionListener2(this));
                    break;
                }
                // Finds the toolbar in rootView and sets its title; toolbar must be assigned
                // before setNavigationIcon, which reads it.
                case 233: {
                    Toolbar toolbarView = (Toolbar) this.rootView.findViewById(R.id.fragment_toolbar);
                    this.toolbar = toolbarView;
                    toolbarView.setTitle(R.string.schedule_list_option_main_title);
                    setupToolbar(this.toolbar, -1);
                    setNavigationIcon(R.drawable.topbar_ic_delete_nor, R.string.lookup_menu_close, new BackClickListener26(this));
                    break;
                }
                // Runs when the delete sheet is dismissed; clearing the flag lets the next delete
                // confirmation open.
                case 234: {
                    DialogInterface dialog = (DialogInterface) args[0];
                    this.deleteDialogShowing = false;
                    break;
                }
                // Rebuilds the favorites group's children in place after favoriteItems changes. It
                // finds the first group row whose text equals the favorites title, removes the
                // rows under it up to the next group, and installs new rows, one per favorite or a
                // single add button row. If no such group exists, nothing changes and the adapter
                // is not notified.
                case 235: {
                    Context appContext = MDAppEX.getAppContext();
                    short key = (short) (MethodKey.value() ^ 0xffffc1aa);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharMapper mapper = CharMapper.of(cp);
                        codes[n] = mapper.fromValue(key + key + n + mapper.toValue(cp));
                        n++;
                    }
                    Class<?> contextClass = Class.forName(new String(codes, 0, n));
                    Class[] paramTypes = new Class[0];
                    Object[] callArgs = new Object[0];
                    Method getter = contextClass.getMethod(EncodedText.decodeReverse("",
                            (short) (ConfigKey.value() ^ 0xffff8c2f)), paramTypes);
                    Object resources;
                    try {
                        getter.setAccessible(true);
                        resources = getter.invoke(appContext, callArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String favoriteTitle = ((Resources) resources).getString(R.string.schedule_favorite_sub_title);
                    int itemIndex = 0;
                    int groupIndex = 0;
                    ListItemModel groupItem;
                    while (true) {
                        if (groupIndex >= this.entries.size()) {
                            groupIndex = -1;
                            groupItem = null;
                            break;
                        }
                        groupItem = this.entries.get(groupIndex);
                        if (groupItem.viewType == VIEW_TYPE_GROUP && favoriteTitle.equals(groupItem.text)) {
                            break;
                        }
                        groupIndex++;
                    }
                    if (groupIndex >= 0 && groupItem != null) {
                        ArrayList<ListItemModel> children = new ArrayList<>();
                        ArrayList<JFavoriteItem> favorites = this.favoriteItems;
                        if (favorites != null && favorites.size() > 0) {
                            for (; itemIndex < this.favoriteItems.size(); itemIndex++) {
                                JFavoriteItem item = this.favoriteItems.get(itemIndex);
                                children.add(new ListItemModel(this, VIEW_TYPE_ITEM_ON_OFF_FAVORITE, item));
                            }
                        } else {
                            children.add(new ListItemModel(this, VIEW_TYPE_ADD_FAVORITE_BTN));
                        }
                        int insertAt = groupIndex + 1;
                        // insertAt is not advanced because each removal shifts the next child into
                        // that same position.
                        while (insertAt < this.entries.size() && this.entries.get(insertAt).viewType != VIEW_TYPE_GROUP) {
                            this.entries.remove(insertAt);
                        }
                        String groupKey = (String) handle(302817, groupItem);
                        // The new children are stored even while the group is open, so a later
                        // expand can use them; collapsing recomputes this entry from entries
                        // anyway.
                        this.collapsedChildren.put(groupKey, children);
                        if (groupItem.enabled) {
                            this.entries.addAll(insertAt, children);
                        }
                        this.adapter.notifyDataSetChanged();
                    }
                    break;
                }
                // Passes two strings to the parent schedule fragment, and only when the host
                // activity is MainActivity.
                case 236: {
                    String firstValue = (String) args[0];
                    String secondValue = (String) args[1];
                    FragmentActivity activity = getActivity();
                    if (activity != null && activity instanceof MainActivity) {
                        ((ScheduleListFragment) dispatch(347654)).dispatch(566840, firstValue, secondValue);
                    }
                    break;
                }
                // Saves a group's open state in AppSettings, where the group-row branch reads it
                // on the next build.
                case 237: {
                    String groupKey = (String) args[0];
                    boolean expanded = (Boolean) args[1];
                    AppSettings.getInstance().setGroupExpanded(groupKey, expanded);
                    break;
                }
                // Opens a favorite. If the parent's favorite list holds an item with the same
                // m_sTargetId, the parent gets that stored item; otherwise MainActivityUtil shows
                // the schedule screens for the item that was passed in. Nothing happens unless the
                // activity is MainActivity, and each stored m_sTargetId must be non-null, since
                // equals is called on it.
                case 238: {
                    JFavoriteItem jFavoriteItem = (JFavoriteItem) args[0];
                    FragmentActivity activity = getActivity();
                    if (activity != null && activity instanceof MainActivity) {
                        ArrayList<JFavoriteItem> favorites = ((ScheduleListFragment) dispatch(193142)).getFavoriteList();
                        JFavoriteItem matchedItem = new JFavoriteItem();
                        boolean found = false;
                        if (favorites != null && favorites.size() > 0) {
                            for (int i = 0; i < favorites.size(); i++) {
                                if (favorites.get(i).m_sTargetId.equals(jFavoriteItem.m_sTargetId)) {
                                    matchedItem = favorites.get(i);
                                    found = true;
                                    break;
                                }
                            }
                        }
                        if (found) {
                            ((ScheduleListFragment) dispatch(154514)).dispatch(257828, matchedItem);
                            break;
                        }
                        MainActivityUtil.getInstance().showScheduleFragments((MainActivity) activity, jFavoriteItem);
                    }
                    break;
                }
                // Opens or closes the group row at position. A group with no recorded state counts
                // as open, so its first toggle closes it. Closing moves the rows under it into
                // collapsedChildren; opening puts the stored rows back after it. Both persist the
                // new state and notify the adapter.
                case 239: {
                    int position = (Integer) args[0];
                    ListItemModel groupItem = this.entries.get(position);
                    String groupKey = (String) handle(302817, groupItem);
                    LinkedHashMap<String, Boolean> states = this.expandedStates;
                    Boolean expandedValue = true;
                    boolean wasExpanded = states.getOrDefault(groupKey, expandedValue).booleanValue();
                    // The list size before any change is what the scroll runnable below receives.
                    int size = this.entries.size();
                    if (wasExpanded) {
                        ArrayList<ListItemModel> removedChildren = new ArrayList<>();
                        int firstChild = position + 1;
                        for (int i = firstChild; i < this.entries.size() && this.entries.get(i).viewType != VIEW_TYPE_GROUP; i++) {
                            removedChildren.add(this.entries.get(i));
                        }
                        this.collapsedChildren.put(groupKey, removedChildren);
                        // Removing from the last child backwards keeps the indices of the earlier
                        // children valid: children at 4, 5 and 6 are removed at 6, then 5, then 4.
                        for (int j = removedChildren.size() - 1; j >= 0; j--) {
                            this.entries.remove(firstChild + j);
                        }
                        this.expandedStates.put(groupKey, false);
                        groupItem.enabled = false;
                        handle(605409, groupKey, false);
                    } else {
                        ArrayList<ListItemModel> storedChildren = this.collapsedChildren.get(groupKey);
                        // A group that was never given children has no stored list and opens with
                        // nothing to insert.
                        if (storedChildren != null) {
                            this.entries.addAll(position + 1, storedChildren);
                        }
                        this.expandedStates.put(groupKey, expandedValue);
                        groupItem.enabled = true;
                        handle(605409, groupKey, true);
                    }
                    this.adapter.notifyDataSetChanged();
                    // After opening, the scroll runnable is posted with a 150 ms delay only when
                    // no group row follows this group, that is, when it is the last section; for a
                    // 10-row list whose last group gains 3 rows, it receives 10 while the list now
                    // has 13.
                    if (!wasExpanded) {
                        int i = position + 1;
                        while (true) {
                            if (i >= this.entries.size()) {
                                this.recyclerView.postDelayed(new ScrollRunnable2(this, size), 150L);
                                break;
                            }
                            if (this.entries.get(i).viewType == VIEW_TYPE_GROUP) {
                                break;
                            }
                            i++;
                        }
                    }
                    break;
                }
                // Handles the settings result. super runs first, and only request code 0 with
                // resultCode -1 (Activity.RESULT_OK) and non-null data goes on. The extra may be
                // an ArrayList or a single ContentModel, which is wrapped in a one-element list. A
                // non-empty list becomes a new notice queue, and the dispatch afterwards starts
                // working through it.
                case 3765: {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent data = (Intent) args[2];
                    super.onActivityResult(requestCode, resultCode, data);
                    if (data != null && requestCode == 0 && resultCode == -1) {
                        Serializable serializableExtra = data.getSerializableExtra(XoredText.decode("",
                                (short) (TagKey.value() ^ 0x45ff), (short) (TagKey.value() ^ 0x76d6)));
                        ArrayList list;
                        if (serializableExtra instanceof ArrayList) {
                            list = (ArrayList) serializableExtra;
                        } else {
                            list = new ArrayList<>();
                            list.add((ContentModel) serializableExtra);
                        }
                        if (list != null && list.size() > 0) {
                            this.pendingNotices = new ArrayDeque<>(list);
                        }
                        dispatch(366967);
                    }
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the title string that handle reads from the app's Resources.
     */
    @Override
    public String getTitleText() {
        return (String) handle(103193);
    }

    /**
     * Forwards to favoriteItemsOf; both return the same field without copying it here.
     */
    public static ArrayList getFavoriteItems(ScheduleListFragment2 fragment) {
        return favoriteItemsOf(fragment);
    }

    public static ArrayList favoriteItemsOf(ScheduleListFragment2 fragment) {
        return fragment.favoriteItems;
    }

    /**
     * The same field that getEntries returns, typed as a raw ArrayList.
     */
    public static ArrayList entriesOf(ScheduleListFragment2 fragment) {
        return fragment.entries;
    }

    // A favorite request came back: the list shows its current entries again
    public void refreshView() {
        // The adapter is null until the view and list are set up, so a callback that arrives
        // earlier does nothing.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    // A favorite was deleted: the favorites are read again from the schedule screen
    public void reloadItems() {
        // Clearing deletePending lets a new delete confirmation open, and clearing favoritesLoaded
        // lets the favorites section be built again once the parent has fresh data.
        this.deletePending = false;
        this.favoritesLoaded = false;
        // With no parent fragment, only the adapter is refreshed.
        ScheduleListFragment parentScheduleFragment = (ScheduleListFragment) dispatch(160952);
        if (parentScheduleFragment != null) {
            // the schedule screen asks again for its favorites (1), or the delegating user's (5)
            boolean delegateMode = (Boolean) parentScheduleFragment.dispatch(534635);
            parentScheduleFragment.dispatch(322240, delegateMode ? 5 : 1);
        }
        refreshView();
    }

    // A favorite was added: the favorites are read again and the addition is announced once they are
    public void resetFavorites() {
        // The flag is set before reloadItems so that the "added" toast waits until the notice
        // branch consumes it.
        this.favoriteAddPending = true;
        reloadItems();
    }

    // The device calendar opens over this panel: its open dialog goes first
    public void prepareCalendarLaunch() {
        dismissDialog();
    }

    /**
     * showNotice and showError both call showToastWithView with the given anchor; the two names
     * only separate the call sites.
     */
    private void showNotice(View anchor, String text) {
        showToastWithView(anchor, text);
    }

    private void showError(View anchor, String text) {
        showToastWithView(anchor, text);
    }

    /**
     * Reports the page through CommonFragment's pushPageView.
     */
    private void reportAnalyticsPage(String page) {
        pushPageView(page);
    }

    /**
     * Sets the icon, its accessibility description and its click listener on toolbar, which must
     * already be assigned.
     */
    private void setNavigationIcon(int iconId, int descriptionId, BackClickListener26 listener) {
        this.toolbar.setNavigationIcon(iconId);
        this.toolbar.setNavigationContentDescription(descriptionId);
        this.toolbar.setNavigationOnClickListener(listener);
    }

    /**
     * The cast to T is unchecked and erased at run time, so the original Throwable is thrown
     * without wrapping, even a checked one. The RuntimeException return type is never produced; it
     * only lets callers write throw sneakyThrow(thrown).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
