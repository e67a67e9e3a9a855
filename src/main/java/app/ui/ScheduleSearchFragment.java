/*
 * Runs a keyword search over schedule items within a calendar filter and a moving date range,
 * groups the hits by day, and shows them in a paged RecyclerView or an empty-state panel.
 * Lifecycle overrides, the text callback and dispatch all forward to dispatchInternal, one switch
 * keyed on a reduced integer code, while the static dispatchStatic reads and writes fields for
 * outside helpers. The constructor builds the parallel titles and values arrays used by the filter
 * popup, and the view-creation case reads the fragment arguments and starts the first request. The
 * static addItemsTo and setMatchedItems load fetched items and calendar entries into fields, and a
 * later case groups listedItems per day with buildItems and appends them to resultAdapter. Paging
 * state in viewMode, currentDate, lastItemDate, groupedCount and lastListedEntry carries over
 * between pages, so each page resumes on the day where the previous one stopped.
 */
package app.ui;

import oi.nwU;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.PageItemFragment;
import com.lansabex.mms.ui.component.TabPagerFragment;
import com.lansabex.mms.ui.schedule.base.ScheduleListedItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/** @noinspection ExtractMethodRecommender*/
public class ScheduleSearchFragment extends PageItemFragment implements TextInputCallback {
    /**
     * Root of the inflated search layout; every findViewById lookup and the progress skeleton use
     * it, so it must be set by the view-creation case before any list or empty-state case runs.
     */
    public ViewGroup rootView;
    /**
     * Looked up again from rootView each time an adapter is rebuilt, so this always points at the
     * list view that holds the current resultAdapter.
     */
    public RecyclerView recyclerView;
    /**
     * Current search text, sent with every page request; the text callback compares new input with
     * this value to decide whether to restart from page 1 or just refresh.
     */
    public String keyword = "";
    /**
     * Read from app settings when the view is created; when true the GMT offset and city banner
     * above the list is shown, otherwise that layout is hidden.
     */
    public boolean timezoneFixEnabled = false;
    /**
     * Filled only for delegated searches, from the fragment arguments, and passed on into the
     * bundle that opens an item's detail view.
     */
    public ContentModel scheduleFilter;

    /**
     * Holds the result list; it is shown whenever results exist and hidden, together with
     * emptyContainer being shown, when the empty state is displayed.
     */
    public LinearLayout containerList;
    public View emptyView;
    /**
     * Value of the chosen calendar filter; it is sent with each page request and matched against
     * values[] to find the label stored in selectedCalendarName.
     */
    public String filterKey;
    public TextView filterButton;
    /**
     * Replaced with a new payload object before each calendar or page request, so every request
     * gets its own payload.
     */
    public ScheduleItemsPayload requestCallback;
    /**
     * Calendar entries set through setMatchedItems; the color-copy case matches each listed item's
     * calendarId against an entry's primaryKey or secondaryKey and copies that entry's color onto
     * the item.
     */
    public ArrayList<ThreadInfo> matchedItems;

    /**
     * Items of the page being grouped; addItems appends to it, buildItems reads it, and a new
     * keyword replaces it with an empty list.
     */
    public ArrayList<ScheduleListedItem> listedItems;
    /**
     * Gets the same items as listedItems but is not cleared when a new keyword starts; the
     * adapters hold a reference to it and its size decides between showing the list and the empty
     * state.
     */
    public ArrayList<JScheduleItem> scheduleItems;
    public Cursor cursor;

    /**
     * Created once in the constructor and passed to each calendar and page request made by this
     * class.
     */
    public Handler handler;

    // 필터선택 관련
    public String[] titles;
    /**
     * Filter values, index-aligned with titles: values[i] is the filterKey for the label
     * titles[i], so the two arrays must keep the same length and order.
     */
    public String[] values;
    /**
     * Label from titles whose paired value equals filterKey; the lookups keep the old label if no
     * value matches, except the adapter-rebuild case, which first resets it to "".
     */
    public String selectedCalendarName;

    // 폴링 로딩 관련
    public boolean searchPending = false;
    /**
     * Last entry appended by the previous page; if the next page finds new entries on the same
     * day, this entry's hidden flag is cleared because it is no longer the day's final row.
     */
    public ScheduleEntry lastListedEntry;
    public int lastSelectedIndex = -1;
    public int lastIndex = -1;
    /**
     * Start of the searched window, set only for the first page: one month before now at
     * 00:00:00.000, so later pages reuse the same window.
     */
    public Calendar rangeStart;
    /**
     * End of the searched window: rangeStart moved 12 months ahead, at 23:59:59 with milliseconds
     * zero.
     */
    public Calendar rangeEnd;
    /**
     * Page counter sent with each request; 1 means a fresh search, and values above 1 turn on the
     * overlap trimming of the first day in the grouping case.
     */
    public int viewMode = 1;
    public int targetMode = -1;
    /**
     * Set only through dispatchStatic and starting at -1; while viewMode is below it a loading
     * footer entry (type 14) is appended after each page, and when viewMode equals it the grouping
     * reaches one extra day.
     */
    public int viewLimit = -1;
    /**
     * Number of entries the previous page built for its final day; the next page drops that many
     * leading entries from the same day so rows are not duplicated.
     */
    public int groupedCount;
    /**
     * Day where the next grouping pass starts; after each pass it moves to lastItemDate, so
     * consecutive pages overlap by one day.
     */
    public Calendar currentDate;
    /**
     * Midnight of the day on which the last listed item ends; the grouping loop runs up to and
     * including this day.
     */
    public Calendar lastItemDate;

    // delegate 관련
    public boolean rebuilding = false;
    /**
     * Marks that a search or an item change altered the list; on destroy, with requestCode 2001,
     * it causes resultCode and resultIntent to be handed to the parent's target fragment.
     */
    public boolean resultPending = false;
    /**
     * Code of the last result reported back from the detail view, stored with the intent built for
     * it.
     */
    public int resultCode = -1;
    public Intent resultIntent;
    /**
     * Read from the fragment arguments; selects the delegate variants of the calendar and page
     * requests and adds account extras when an item is opened.
     */
    public boolean delegated = false;
    public String accountId;
    public String delegateName;
    /**
     * Read from the fragment arguments; the value 2001 switches the parent pager to a tab on
     * creation and enables result forwarding on destroy.
     */
    public int requestCode;

    // 검색 팝업
    public AlertDialogFragment resultPopup;
    /**
     * Adapter of the result list; replaced on a fresh search setup and when the list is rebuilt
     * from a copy of its own entries.
     */
    public ScheduleListAdapter resultAdapter;
    public TextView emptyText;
    public TextView emptyTextSub;
    public ImageView emptyImage;
    public LinearLayout resultLayout;
    public TextView resultText;
    public LinearLayout emptyContainer;

    // GMT 관련 코드
    public LinearLayout timezoneFixLayout;
    public TextView timezoneGmtText;
    public TextView timezoneCity;

    /**
     * Hands the changed text and the removal flag to the dispatch switch, where the text-change
     * case decides between warning, new search and refresh.
     */
    @Override
    public void onSearchTextChanged(CharSequence text, boolean removed) {
        dispatchInternal(637822, text, removed);
    }

    /**
     * The cast applies to whatever the switch returns; a null result passes through, but any
     * object that is not a TabPagerFragment throws ClassCastException here.
     */
    @Override
    public TabPagerFragment getParentTabPager() {
        return (TabPagerFragment)dispatchInternal(418695);
    }

    /**
     * Public entry that lets other objects reach the same switch as the lifecycle methods, with
     * arguments passed as a loose Object array whose order each case expects.
     */
    @Override
    public Object dispatch(int w, Object... a) {
        return dispatchInternal(w, a);
    }

    /**
     * Forwards the three values in order; the switch has a case that passes them on to
     * super.onActivityResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchInternal(145401, requestCode, resultCode, data);
    }

    /**
     * Returns whatever the switch yields, cast to View; the view-creation case returns rootView
     * after wiring the layout and reading the arguments.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View)dispatchInternal(566626, inflater, container, savedInstanceState);
    }

    /**
     * super.onDestroy() is not called here; the switch has a case that calls it, and the case
     * handling this code must do so, since AndroidX Fragment throws SuperNotCalledException when
     * it is skipped.
     */
    @Override
    public void onDestroy() {
        dispatchInternal(553751);
    }

    /**
     * As with onDestroy, super.onPause() is called inside the switch; the pause case also sets
     * searchPending.
     */
    @Override
    public void onPause() {
        dispatchInternal(12970);
    }

    /**
     * Static alias for dispatchStatic with the same code and argument rules.
     */
    public static Object invoke(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    /**
     * Gives outside helpers access to this fragment's fields: args[0] is always the fragment,
     * getter cases box primitive fields, and setter cases unbox args[1]; codes that match no case
     * return null.
     */
    public static Object dispatchStatic(int w, Object... args) {
        // The raw code is reduced modulo a value derived from KeyBase, so callers pass large
        // numbers whose remainder selects a case; the same reduction is used in dispatchInternal.
        switch (w % (0x2d86ed1b ^ KeyBase.value())) {
            case 11:
                 return ((ScheduleSearchFragment)args[0]).resultAdapter;
            case 12:
                 return ((ScheduleSearchFragment)args[0]).viewMode;
            case 13:
                 return ((ScheduleSearchFragment)args[0]).recyclerView;
            case 14:
                 return ((ScheduleSearchFragment)args[0]).rebuilding;
            case 15:
                 return ((ScheduleSearchFragment)args[0]).viewLimit;
            case 16:
                 return ((ScheduleSearchFragment)args[0]).keyword;
            case 171:
                 ((ScheduleSearchFragment)args[0]).viewMode = (Integer) args[1];
                 return null;
            case 172:
                ((ScheduleSearchFragment)args[0]).filterKey = (String) args[1];
                return null;
            case 173:
                ((ScheduleSearchFragment)args[0]).viewLimit = (Integer) args[1];
                return null;
            case 174:
                ((ScheduleSearchFragment)args[0]).targetMode = (Integer) args[1];
                // Starts a search through the instance switch with a String keyword and an Integer
                // mode that is unboxed here.
                return null;
            case 176:
                ((ScheduleSearchFragment)args[0]).dispatchInternal(611848, (String)args[1], ((Integer)args[2]).intValue());
                // Passes a JScheduleItem and an Integer to the instance switch; the detail-opening
                // case there takes this same argument shape.
                return null;
            case 177:
                ((ScheduleSearchFragment)args[0]).dispatchInternal(302825);
                return null;
            case 179:
                ((ScheduleSearchFragment)args[0]).dispatchInternal(624727, (JScheduleItem)args[1], ((Integer)args[2]).intValue());
                return null;
            default:
                return null;
        }
    }

    /**
     * Builds the default filterKey, the six filter labels and their values, and the handler; any
     * throwable raised here, including reflection failures, is rethrown unchecked through
     * sneakyThrow.
     */
    public ScheduleSearchFragment() {
        try {
            // Each code point of the source text is turned into an index within its character
            // class, shifted back by an offset that mixes the key table entry at position mod its
            // length with the seed and position times step, and turned back into a code point; the
            // result becomes filterKey.
            short filterSeed = (short) (KeySeed.value() ^ 0x5054);
            short filterStep = (short) (KeySeed.value() ^ 0x53ec);
            int[] filterCodes = new int["".length()];
            CodePointReader filterReader = new CodePointReader("");
            int filterLength = 0;
            while (filterReader.hasNext()) {
                int codePoint = filterReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                filterCodes[filterLength] = codec.fromIndex(codec.toIndex(codePoint)
                        - (CipherTable.KEY[filterLength % CipherTable.KEY.length] ^ filterLength * filterStep + filterSeed));
                filterLength++;
            }
            filterKey = new String(filterCodes, 0, filterLength);

            // 모두
            Context allContext = MDAppEX.getAppContext();
            short allClassSeed = (short) (KeySalt.value() ^ 0xffffe4a3);
            short allClassStep = (short) (KeySalt.value() ^ 0xffffe61a);
            int[] allClassCodes = new int["".length()];
            CodePointReader allClassReader = new CodePointReader("");
            int allClassLength = 0;
            while (allClassReader.hasNext()) {
                int codePoint = allClassReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                allClassCodes[allClassLength] = codec.fromIndex(codec.toIndex(codePoint) - (allClassSeed + allClassLength) + allClassStep);
                allClassLength++;
            }
            Class<?> allClass = Class.forName(new String(allClassCodes, 0, allClassLength));
            Class[] allTypes = new Class[0];
            Object[] allArgs = new Object[0];
            short allMethodSeed = (short) (KeySeed.value() ^ 0x52b);
            short allMethodStep = (short) (KeySeed.value() ^ 0x53a7);
            int[] allMethodCodes = new int["".length()];
            CodePointReader allMethodReader = new CodePointReader("");
            int allMethodLength = 0;
            while (allMethodReader.hasNext()) {
                int codePoint = allMethodReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                allMethodCodes[allMethodLength] = codec.fromIndex(allMethodSeed + allMethodLength + codec.toIndex(codePoint) - allMethodStep);
                allMethodLength++;
            }
            Method allMethod = allClass.getMethod(new String(allMethodCodes, 0, allMethodLength), allTypes);
            Object allResources;
            try {
                allMethod.setAccessible(true);
                allResources = allMethod.invoke(allContext, allArgs);
            } catch (InvocationTargetException e) {
                // Unwraps the invoked method's own exception so the real cause reaches the outer
                // catch instead of the reflection wrapper.
                throw e.getCause();
            }
            // First of six labels; each following block resolves Resources the same way and reads
            // one string resource, with only the key arithmetic differing.
            String allLabel = ((Resources) allResources).getString(R.string.schedule_meeting_search_filter_label_all);

            /* 제목 */
            Context titleContext = MDAppEX.getAppContext();
            short titleClassSeed = (short) (KeyMask.value() ^ 0xffffdc9f);
            short titleClassStep = (short) (KeyMask.value() ^ 0xffff8cb7);
            int[] titleClassCodes = new int["".length()];
            CodePointReader titleClassReader = new CodePointReader("");
            int titleClassLength = 0;
            while (titleClassReader.hasNext()) {
                int codePoint = titleClassReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                titleClassCodes[titleClassLength] = codec.fromIndex(titleClassSeed + titleClassLength + codec.toIndex(codePoint) + titleClassStep);
                titleClassLength++;
            }
            Class<?> titleClass = Class.forName(new String(titleClassCodes, 0, titleClassLength));
            Class[] titleTypes = new Class[0];
            Object[] titleArgs = new Object[0];
            Method titleMethod = titleClass.getMethod(ShortStringDecoder.decode("", (short) (KeyOffset.value() ^ 0x1b75)), titleTypes);
            Object titleResources;
            try {
                titleMethod.setAccessible(true);
                titleResources = titleMethod.invoke(titleContext, titleArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String titleLabel = ((Resources) titleResources).getString(R.string.search_ready_title);

            /* 장소 */
            Context placeContext = MDAppEX.getAppContext();
            Class<?> placeClass = Class.forName(StringDecoder.decode("", (short) (KeySeed.value() ^ 0x6c1c)));
            Class[] placeTypes = new Class[0];
            Object[] placeArgs = new Object[0];
            Method placeMethod = placeClass.getMethod(CipherTable.decode("", (short) (KeyStep.value() ^ 0xfffff8c5)), placeTypes);
            Object placeResources;
            try {
                placeMethod.setAccessible(true);
                placeResources = placeMethod.invoke(placeContext, placeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String placeLabel = ((Resources) placeResources).getString(R.string.search_ready_place);

            /* 참석자 */
            Context attendeeContext = MDAppEX.getAppContext();
            Class<?> attendeeClass = Class.forName(StringDecoder.unmask("", (short) (KeySalt.value() ^ 0xffffa2fa)));
            Class[] attendeeTypes = new Class[0];
            Object[] attendeeArgs = new Object[0];
            short attendeeMethodSeed = (short) (KeyPad.value() ^ 0x2cfc);
            short attendeeMethodStep = (short) (KeyPad.value() ^ 0x53e5);
            int[] attendeeMethodCodes = new int["".length()];
            CodePointReader attendeeMethodReader = new CodePointReader("");
            int attendeeMethodLength = 0;
            while (attendeeMethodReader.hasNext()) {
                int codePoint = attendeeMethodReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                attendeeMethodCodes[attendeeMethodLength] = codec.fromIndex(codec.toIndex(codePoint) - (attendeeMethodLength * attendeeMethodStep ^ attendeeMethodSeed));
                attendeeMethodLength++;
            }
            Method attendeeMethod = attendeeClass.getMethod(new String(attendeeMethodCodes, 0, attendeeMethodLength), attendeeTypes);
            Object attendeeResources;
            try {
                attendeeMethod.setAccessible(true);
                attendeeResources = attendeeMethod.invoke(attendeeContext, attendeeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String attendeeLabel = ((Resources) attendeeResources).getString(R.string.search_ready_attendee);

            /* 내용 */
            Context contentContext = MDAppEX.getAppContext();
            short contentClassSeed = (short) (KeyShift.value() ^ 0x59bc);
            int[] contentClassCodes = new int["".length()];
            CodePointReader contentClassReader = new CodePointReader("");
            int contentClassLength = 0;
            while (contentClassReader.hasNext()) {
                int codePoint = contentClassReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                contentClassCodes[contentClassLength] = codec.fromIndex(contentClassSeed + contentClassSeed + contentClassSeed + contentClassLength + codec.toIndex(codePoint));
                contentClassLength++;
            }
            Class<?> contentClass = Class.forName(new String(contentClassCodes, 0, contentClassLength));
            Class[] contentTypes = new Class[0];
            Object[] contentArgs = new Object[0];
            short contentMethodSeed = (short) (KeyMask.value() ^ 0xffffe07c);
            int[] contentMethodCodes = new int["".length()];
            CodePointReader contentMethodReader = new CodePointReader("");
            int contentMethodLength = 0;
            while (contentMethodReader.hasNext()) {
                int codePoint = contentMethodReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                contentMethodCodes[contentMethodLength] = codec.fromIndex(codec.toIndex(codePoint)
                        - (CipherTable.KEY[contentMethodLength % CipherTable.KEY.length] ^ contentMethodSeed + contentMethodLength));
                contentMethodLength++;
            }
            Method contentMethod = contentClass.getMethod(new String(contentMethodCodes, 0, contentMethodLength), contentTypes);
            Object contentResources;
            try {
                contentMethod.setAccessible(true);
                contentResources = contentMethod.invoke(contentContext, contentArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String contentLabel = ((Resources) contentResources).getString(R.string.search_ready_content);

            /* 첨부파일 */
            Context attachContext = MDAppEX.getAppContext();
            short attachClassSeed = (short) (KeySeed.value() ^ 0x7559);
            int[] attachClassCodes = new int["".length()];
            CodePointReader attachClassReader = new CodePointReader("");
            int attachClassLength = 0;
            while (attachClassReader.hasNext()) {
                int codePoint = attachClassReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int index = codec.toIndex(codePoint);
                attachClassCodes[attachClassLength] = codec.fromIndex((CipherTable.KEY[attachClassLength % CipherTable.KEY.length] ^ attachClassSeed + attachClassSeed + attachClassLength) + index);
                attachClassLength++;
            }
            Class<?> attachClass = Class.forName(new String(attachClassCodes, 0, attachClassLength));
            Class[] attachTypes = new Class[0];
            Object[] attachArgs = new Object[0];
            short attachMethodSeed = (short) (KeySalt.value() ^ 0xfffffb27);
            int[] attachMethodCodes = new int["".length()];
            CodePointReader attachMethodReader = new CodePointReader("");
            int attachMethodLength = 0;
            while (attachMethodReader.hasNext()) {
                int codePoint = attachMethodReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                attachMethodCodes[attachMethodLength] = codec.fromIndex(attachMethodSeed + attachMethodLength + codec.toIndex(codePoint));
                attachMethodLength++;
            }
            Method attachMethod = attachClass.getMethod(new String(attachMethodCodes, 0, attachMethodLength), attachTypes);
            Object attachResources;
            try {
                attachMethod.setAccessible(true);
                attachResources = attachMethod.invoke(attachContext, attachArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String attachLabel = ((Resources) attachResources).getString(R.string.search_ready_attach);

            // The order here fixes the popup row order, and each position must match the same
            // position in values.
            titles = new String[]{
                allLabel, // 모두
                titleLabel, /* 제목 */
                placeLabel, /* 장소 */
                attendeeLabel, /* 참석자 */
                contentLabel, /* 내용 */
                attachLabel /* 첨부파일 */
            };

            // The content and attachment values come from helper methods; the other four are built
            // inline with the same code-point shifting as above.
            String contentValue = PairStringDecoder.decode("", (short) (KeyOffset.value() ^ 0x1475), (short) (KeyOffset.value() ^ 0x6355));
            String attachValue = MixedStringDecoder.decode("", (short) (KeySeed.value() ^ 0x71d8), (short) (KeySeed.value() ^ 0x60da));
            short allValueSeed = (short) (KeySeed.value() ^ 0x5ffb);
            short allValueStep = (short) (KeySeed.value() ^ 0x73a9);
            int[] allValueCodes = new int["".length()];
            CodePointReader allValueReader = new CodePointReader("");
            int allValueLength = 0;
            while (allValueReader.hasNext()) {
                int codePoint = allValueReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int index = codec.toIndex(codePoint);
                allValueCodes[allValueLength] = codec.fromIndex((CipherTable.KEY[allValueLength % CipherTable.KEY.length] ^ allValueSeed + allValueSeed + allValueLength * allValueStep) + index);
                allValueLength++;
            }
            String allValue = new String(allValueCodes, 0, allValueLength);
            short titleValueSeed = (short) (KeySeed.value() ^ 0x2ea5);
            int[] titleValueCodes = new int["".length()];
            CodePointReader titleValueReader = new CodePointReader("");
            int titleValueLength = 0;
            while (titleValueReader.hasNext()) {
                int codePoint = titleValueReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                titleValueCodes[titleValueLength] = codec.fromIndex(titleValueSeed + titleValueSeed + titleValueLength + codec.toIndex(codePoint));
                titleValueLength++;
            }
            String titleValue = new String(titleValueCodes, 0, titleValueLength);
            String placeValue = StringDecoder.unshift("", (short) (KeyBase.value() ^ 0xffffcccc));
            short attendeeValueSeed = (short) (KeyStep.value() ^ 0xffff8e5d);
            short attendeeValueStep = (short) (KeyStep.value() ^ 0xfffffdfd);
            int[] attendeeValueCodes = new int["".length()];
            CodePointReader attendeeValueReader = new CodePointReader("");
            int attendeeValueLength = 0;
            while (attendeeValueReader.hasNext()) {
                int codePoint = attendeeValueReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                attendeeValueCodes[attendeeValueLength] = codec.fromIndex(codec.toIndex(codePoint)
                        - (CipherTable.KEY[attendeeValueLength % CipherTable.KEY.length] ^ attendeeValueLength * attendeeValueStep + attendeeValueSeed));
                attendeeValueLength++;
            }
            // Aligned index by index with titles; the lookups take the first value equal to
            // filterKey in the break-based loops, while the popup keeps the last match.
            values = new String[]{
                allValue,
                titleValue,
                placeValue,
                new String(attendeeValueCodes, 0, attendeeValueLength),
                contentValue,
                attachValue
            };
            // One handler for the fragment's lifetime, built with a reference to this fragment and
            // passed to every request this class issues.
            handler = new ScheduleHandler4(ScheduleSearchFragment.this);
        } catch (Throwable thrown) {
            // Rethrows without wrapping; sneakyThrow never returns, and the throw keyword only
            // satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the entries for one day starting at curDate: each listed item becomes a type-2 entry,
     * and only items touching that day are kept. The result puts pinned entries first in list
     * order, then the remaining kept entries sorted by ScheduleEntryComparator.
     */
    private ArrayList<ScheduleEntry> buildItems(Calendar curDate) {
        ArrayList<ScheduleEntry> groupItems = new ArrayList<>();      // all-day and multi-day items
        ArrayList<ScheduleEntry> groupAlldayItems = new ArrayList<>();// timed items, sorted
        ArrayList<ScheduleEntry> newAdapterItems = new ArrayList<>(); // listed items added to recyclerview

        TimeZone tz = AppSettings.getInstance().getTimeZone();
        Calendar instance = new GregorianCalendar(tz);
        instance.setTimeInMillis(curDate.getTimeInMillis());
        // instance marks the exclusive end of the day, one calendar day after curDate in the
        // settings time zone; for curDate at T, an item starting at T+3h is on this day and one
        // starting at T+24h is not.
        instance.add(Calendar.DATE, 1);
        try {
            for (int ii = 0; ii < listedItems.size(); ii++) {
                ScheduleListedItem listedItem = listedItems.get(ii);
                // The list index ii is stored in the entry so it can be linked back to its
                // position in listedItems.
                ScheduleEntry adapterItem = new ScheduleEntry(2, listedItem, ii, curDate);
                // All-day items are pinned whatever the branch below decides, so any that are kept
                // land in the first group.
                if (adapterItem.item.allDay) {
                    adapterItem.pinned = true;
                    String start = adapterItem.item.startTime.dateText;
                    String end = adapterItem.item.endTime.dateText;
                    short patternSeed = (short) (KeyShift.value() ^ 0x6c55);
                    short patternStep = (short) (KeyShift.value() ^ 0x1f4f);
                    int[] patternCodes = new int["".length()];
                    CodePointReader patternReader = new CodePointReader("");
                    int patternLength = 0;
                    while (patternReader.hasNext()) {
                        int codePoint = patternReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        patternCodes[patternLength] = codec.fromIndex(codec.toIndex(codePoint) - (patternSeed + patternLength) + patternStep);
                        patternLength++;
                    }
                    String pattern = new String(patternCodes, 0, patternLength);
                    SimpleDateFormat variableList = new SimpleDateFormat(pattern);
                    // An all-day item with no start text is skipped for every day.
                    if (start != null) {
                        long startTime = variableList.parse(start).getTime();
                        // Kept when it starts inside [curDate, instance), that is, on this day.
                        if ((curDate.getTimeInMillis() <= startTime) && (startTime < instance.getTimeInMillis())) {
                            groupItems.add(adapterItem);
                        } else if (end != null) {
                            long endTime = variableList.parse(end).getTime();
                            if (curDate.getTimeInMillis() > startTime && curDate.getTimeInMillis() <= endTime) {
                                groupItems.add(adapterItem);
                            }
                        }
                    }
                } else {
                    String start = adapterItem.item.startTime.name;
                    String end = adapterItem.item.endTime.name;
                    String timeZone = adapterItem.item.startTime.path;
                    // Timed items without a start are skipped before any parsing.
                    if (start == null) {
                        continue;
                    }
                    String suffix = PairStringDecoder.unmask("", (short) (KeyOffset.value() ^ 0x1f8d), (short) (KeyOffset.value() ^ 0x626f));
                    String patternTz;
                    // The conversion pattern depends on whether the start text ends with the given
                    // suffix; the start's path value is used as the time zone for both start and
                    // end.
                    if (start.endsWith(suffix)) {
                        short patternSeed = (short) (KeySalt.value() ^ 0xffffe389);
                        short patternStep = (short) (KeySalt.value() ^ 0xffff95e8);
                        int[] patternCodes = new int["".length()];
                        CodePointReader patternReader = new CodePointReader("");
                        int patternLength = 0;
                        while (patternReader.hasNext()) {
                            int codePoint = patternReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            patternCodes[patternLength] = codec.fromIndex(patternSeed + patternLength + codec.toIndex(codePoint) + patternStep);
                            patternLength++;
                        }
                        patternTz = new String(patternCodes, 0, patternLength);
                    } else {
                        patternTz = ShortStringDecoder.decode("", (short) (KeyMask.value() ^ 0xffffff49));
                    }
                    long startTime = (Long) DateUtils2.dispatchStatic(180274, patternTz, start, timeZone);
                    long endTime = (Long) DateUtils2.dispatchStatic(180274, patternTz, end, timeZone);
                    // Starts on this day: goes to the sorted group and is marked checked if it
                    // runs past the day; for start T+22h and end T+26h both hold.
                    if ((curDate.getTimeInMillis() <= startTime) && (startTime < instance.getTimeInMillis())) {
                        groupAlldayItems.add(adapterItem);
                        if (endTime > instance.getTimeInMillis()) {
                            adapterItem.checked = true;
                        }
                    } else if (end != null && curDate.getTimeInMillis() > startTime
                            && curDate.getTimeInMillis() < endTime) {
                        adapterItem.expanded = true;
                        // If it also runs past this day it is pinned into the first group;
                        // otherwise it ends today and is sorted with the others.
                        if (endTime > instance.getTimeInMillis()) {
                            adapterItem.pinned = true;
                            groupItems.add(adapterItem);
                        } else {
                            groupAlldayItems.add(adapterItem);
                        }
                    }
                }
            }
            // Pinned items come first in their original list order, and only the second group is
            // sorted.
            for (int ii = 0; ii < groupItems.size(); ++ii) {
                newAdapterItems.add(groupItems.get(ii));
            }
            // The comparator gets this fragment, so its ordering may depend on the fragment's
            // state.
            Collections.sort(groupAlldayItems, new ScheduleEntryComparator(this));
            for (int ii = 0; ii < groupAlldayItems.size(); ++ii) {
                newAdapterItems.add(groupAlldayItems.get(ii));
            }
            return newAdapterItems;
        } catch (ParseException e) {
            String logPrefix = StringDecoder.decode("", (short) (KeyOffset.value() ^ 0x14be));
            short separatorSeed = (short) (KeyStep.value() ^ 0xffffb39c);
            int[] separatorCodes = new int["".length()];
            CodePointReader separatorReader = new CodePointReader("");
            int separatorLength = 0;
            while (separatorReader.hasNext()) {
                int codePoint = separatorReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                separatorCodes[separatorLength] = codec.fromIndex(codec.toIndex(codePoint) - (separatorSeed + separatorLength));
                separatorLength++;
            }
            String separator = new String(separatorCodes, 0, separatorLength);
            // Logs the failing day as year, zero-based month and day of month, joined by the built
            // separator, at level 5.
            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(logPrefix).append(curDate.get(Calendar.YEAR))
                    .append(separator).append(curDate.get(Calendar.MONTH))
                    .append(separator).append(curDate.get(Calendar.DATE)).toString(), 5);
            return newAdapterItems;
        }
    }

    /**
     * Goes through the dispatch switch with the keyword and page number; the search case issues
     * the page request.
     */
    private void search(String keyword, int viewMode) {
        dispatchInternal(611848, keyword, viewMode);
    }

    // The calendar filter row chosen in the popup.
    public void setTitle(String value) {
        // Changes only the stored key; the displayed label and results update the next time a
        // lookup or search runs.
        filterKey = value;
    }

    /**
     * Stores the number as viewMode, the page counter that decides first-page setup, overlap
     * trimming and the footer.
     */
    public void setSearchedTitle(int mode) {
        viewMode = mode;
    }

    /**
     * Returns the current keyword, which may be null if the arguments lacked it.
     */
    public String getSearchedTitleString() {
        return keyword;
    }

    public int getSearchType() {
        return viewMode;
    }

    /**
     * Starts a new request instead of returning data; results arrive later through addItemsTo.
     */
    public void getFilteredData(String keyword, int viewMode) {
        search(keyword, viewMode);
    }

    // Shows the page of the parent tab pager that carries this tag.
    private void moveToTab(String tag) {
        // Nothing happens when the parent pager is missing.
        TabPagerFragment parent = getParentTabPager();
        if (parent != null) {
            parent.selectTabByTag(tag);
        }
    }

    /**
     * Wraps each item with a calendar set to its end time and appends it to both listedItems and
     * scheduleItems, skipping items that have the category read from app configuration. Both lists
     * must already exist.
     */
    private void addItems(ArrayList<JScheduleItem> listItems) {
        for (int ii = 0; ii < listItems.size(); ii++) {
            Calendar calendarTo = Calendar.getInstance();
            JScheduleItem item = listItems.get(ii);
            calendarTo.setTimeInMillis(item.getEndMillis());
            ScheduleListedItem listedItem = new ScheduleListedItem(item, calendarTo);
            // The excluded category name comes from configuration under a built key, so which
            // items are left out depends on that setting at run time.
            if(!item.hasCategory(IConfigApp.getInstance().getString(
                    SwapStringDecoder.decode("", (short) (KeySeed.value() ^ 0x29ac), (short) (KeySeed.value() ^ 0x7d69))))) {
                listedItems.add(listedItem);
                scheduleItems.add(listedItem);
            }
        }
    }

    /**
     * Shows the empty panel through the dispatch switch; the empty-state case there hides the list
     * and fills the texts.
     */
    private void showEmptyState() {
        dispatchInternal(103250);
    }

    /** @noinspection UnusedAssignment*/
    public Object dispatchInternal(int w, Object... a) {
        // Every case runs inside this try, so checked exceptions from reflection or parsing leave
        // unchanged through sneakyThrow.
        try {
            // Same reduction as in dispatchStatic: only the remainder picks the case, and codes
            // that match nothing return null.
            switch (w % (0x2d86ed1b ^ KeyBase.value())) {
            // Handles a result from the detail view: builds resultIntent with the id, a zero
            // extra, the repeat type and a bundle holding the item, and stores the code. Code 2
            // removes matching rows in place; codes 1, 3 and 4 restart the search from page 1; any
            // other code stops after the intent is stored.
            case 1: { // (int, int, String, String, JScheduleItem): void
                ((Integer) a[0]).intValue();
                int code = (Integer) a[1];
                String scheduleId = (String) a[2];
                String repeatType = (String) a[3];
                JScheduleItem item = (JScheduleItem) a[4];
                Intent intent = this.resultIntent = new Intent();
                short idKeySeed = (short) (KeyPad.value() ^ 0x1cdd);
                int[] idKeyCodes = new int["".length()];
                CodePointReader idKeyReader = new CodePointReader("");
                int idKeyLength = 0;
                while (idKeyReader.hasNext()) {
                    int codePoint = idKeyReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    idKeyCodes[idKeyLength] = codec.fromIndex(idKeySeed + idKeyLength + codec.toIndex(codePoint));
                    idKeyLength++;
                }
                intent.putExtra(new String(idKeyCodes, 0, idKeyLength), scheduleId);
                this.resultIntent.putExtra(PairStringDecoder.decode("", (short) (KeyStep.value() ^ 0xffffa9cf),
                        (short) (KeyStep.value() ^ 0xffff8c8f)), 0);
                short typeKeySeed = (short) (KeyStep.value() ^ 0xffff9441);
                short typeKeyStep = (short) (KeyStep.value() ^ 0xfffff8ec);
                int[] typeKeyCodes = new int["".length()];
                CodePointReader typeKeyReader = new CodePointReader("");
                int typeKeyLength = 0;
                while (typeKeyReader.hasNext()) {
                    int codePoint = typeKeyReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    typeKeyCodes[typeKeyLength] = codec.fromIndex(codec.toIndex(codePoint) - (typeKeySeed + typeKeyLength) - typeKeyStep);
                    typeKeyLength++;
                }
                this.resultIntent.putExtra(new String(typeKeyCodes, 0, typeKeyLength), repeatType);
                Bundle bundle = new Bundle();
                bundle.putSerializable(NameDecoder.decode("", (short) (KeyPad.value() ^ 0x4496),
                        (short) (KeyPad.value() ^ 0x7297)), item);
                this.resultIntent.putExtra(KeyDecoder.decode("", (short) (KeyBase.value() ^ 0xffffe284)), bundle);
                resultCode = code;
                // Matching rows are type-2 entries whose itemId equals scheduleId, or, for
                // REPEAT_ALL, starts with it; with ids "x_1", "x_2" and "y", REPEAT_ALL and
                // scheduleId "x" removes the first two.
                if (code == 2) {
                    if (this.resultAdapter != null) {
                        int index = 0;
                        boolean removed = false;
                        while (index < ((Integer) this.resultAdapter.dispatch(431398)).intValue()) {
                            ScheduleEntry entry = (ScheduleEntry) this.resultAdapter.dispatch(508606, index);
                            if (entry.type == 2 && (JScheduleItem.REPEAT_ALL.equals(repeatType) && entry.item.itemId.startsWith(scheduleId)
                                    || entry.item.itemId.equals(scheduleId))) {
                                // Before removal the entry is passed with its previous and next
                                // neighbors to two other cases so day-boundary flags can move onto
                                // the rows that remain.
                                if (index > 0) {
                                    dispatchInternal(83929, entry, (ScheduleEntry) this.resultAdapter.dispatch(148078, index - 1));
                                }
                                if (index < ((Integer) this.resultAdapter.dispatch(103060)).intValue() - 1) {
                                    dispatchInternal(521714, entry, (ScheduleEntry) this.resultAdapter.dispatch(148078, index + 1));
                                }
                                // If the removed row is the adapter's marked position, that mark
                                // is reset to -1 first.
                                if (index == ((Integer) this.resultAdapter.dispatch(186743)).intValue()) {
                                    this.resultAdapter.dispatch(283323, -1);
                                }
                                this.resultAdapter.dispatch(431389, index);
                                removed = true;
                                // The index is not advanced after a removal because the following
                                // row has moved into this slot and must be checked too.
                                continue;
                            }
                            index++;
                        }
                        if (removed) {
                            // The emptiness test reads scheduleItems rather than the adapter; when
                            // it is empty the adapter is told to clear and the empty state is
                            // shown.
                            if (scheduleItems.size() > 0) {
                                this.resultAdapter.notifyDataSetChanged();
                            } else {
                                this.resultAdapter.dispatch(154515);
                                dispatchInternal(103250);
                            }
                        }
                        // Set only when an adapter exists, so a removal result with no list does
                        // not mark the fragment for forwarding.
                        this.resultPending = true;
                    }
                    return null;
                }
                if (code != 4 && code != 1 && code != 3) {
                    return null;
                }
                // Codes 1, 3 and 4 discard paging state and fetch page 1 again with the same
                // keyword.
                viewMode = 1;
                dispatchInternal(611848, keyword, 1);
                this.resultPending = true;
                return null;
            }

            // Turns an int into a hex string after adding 2^24 and puts a built prefix in front;
            // 255 becomes 16777471, hex "10000ff". Padding runs only while the hex text is shorter
            // than six characters.
            case 2: { // (int): String
                String hex = Integer.toHexString(((Integer) a[0]).intValue() + 16777216);
                if (hex.length() < 6) {
                    String pad;
                    for (; hex.length() < 6; hex = new StringBuilder(pad).append(hex).toString()) {
                        pad = StringDecoder.unshift("", (short) (KeySeed.value() ^ 0x5d39));
                    }
                }
                short prefixSeed = (short) (KeyMask.value() ^ 0xffff8af2);
                short prefixStep = (short) (KeyMask.value() ^ 0xffffb053);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    prefixCodes[prefixLength] = codec.fromIndex(codec.toIndex(codePoint)
                            - (CipherTable.KEY[prefixLength % CipherTable.KEY.length] ^ prefixLength * prefixStep + prefixSeed));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                return new StringBuilder(prefix).append(hex).toString();
            }

            // Adds the length parsed from a duration text to a base time; when the text ends with
            // the built suffix one day (86,400,000 ms) is taken off. Base B with a parsed length
            // of 3,600,000 gives B+3,600,000, or B−82,800,000 with the suffix; a parse failure
            // returns -1.
            case 3: { // (long, String): long
                long baseTime = (Long) a[0];
                String duration = (String) a[1];
                long result;
                try {
                    DurationParser parser = new DurationParser();
                    parser.parse(duration);
                    long length = (Long) parser.dispatch(6441);
                    result = baseTime + length;
                    String suffix = TextDecoder.decode("", (short) (KeyBase.value() ^ 0xffffb93d),
                            (short) (KeyBase.value() ^ 0xffff87cb));
                    if (duration.endsWith(suffix)) {
                        result -= 86400000L;
                    }
                } catch (RecurrenceParseException e) {
                    result = -1L;
                }
                return result;
            }

            // Returns the parent pager only when it is a ScheduleListFragment and null otherwise.
            case 4: { // ()ScheduleListFragment
                TabPagerFragment fragment = super.getParentTabPager();
                return fragment instanceof ScheduleListFragment ? (ScheduleListFragment) fragment : null;
            }

            // Rebuilds the list from a copy of the current adapter's entries with a fresh adapter,
            // after refreshing selectedCalendarName; with no adapter or no entries it shows the
            // empty state instead.
            case 5: {
                this.selectedCalendarName = "";
                for (int ii = 0; ii < titles.length; ++ii) {
                    if (filterKey.equals(values[ii])) {
                        this.selectedCalendarName = titles[ii];
                        break;
                    }
                }
                // The copy keeps the rows already loaded while the new adapter gets the delegate
                // name, keyword, calendar label and callbacks again.
                if (this.resultAdapter != null && this.resultAdapter.items != null && this.resultAdapter.items.size() > 0) {
                    recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    ArrayList<ScheduleEntry> copyAdapterItems = new ArrayList<>();
                    copyAdapterItems.addAll(resultAdapter.items);

                    resultAdapter = new ScheduleListAdapter(getActivity(), copyAdapterItems, scheduleItems);
                    if (delegated) {
                        resultAdapter.dispatch(605216, delegateName);
                    }
                    resultAdapter.dispatch(373452, keyword);
                    recyclerView.setAdapter(resultAdapter);
                    resultAdapter.dispatch(103053, selectedCalendarName);
                    resultAdapter.dispatch(508648, new ViewActionCallback(this));
                    resultAdapter.dispatch(289757, new TagRemoveListener(this));
                    resultAdapter.notifyDataSetChanged();
                    // Each rebuild adds a paging scroll listener to the list view it just looked
                    // up.
                    recyclerView.addOnScrollListener(new PagingScrollListener2(ScheduleSearchFragment.this));
                } else {
                    dispatchInternal(103250);
                }
                return null;
            }

            // Asks for the calendar list; delegated searches use the delegate request with
            // accountId, and both pass requestCallback and the shared handler.
            case 6:
                requestCallback = new ScheduleItemsPayload();
                if (!delegated) {
                    ScheduleApi.getInstance().requestCalendars(MDApp.getAppContext(), requestCallback, handler);
                    return null;
                }
                ScheduleApi.getInstance().requestDelegateCalendars(MDApp.getAppContext(), requestCallback, accountId, true, handler);
                return null;

            // Fills the empty-state panel: an image id of zero or less leaves the current image in
            // place, and an empty subtitle hides its line instead of showing blank text.
            case 7: { // (int, String, String): void
                int imageRes = (Integer) a[0];
                String titleStr = (String) a[1];
                String subTitleStr = (String) a[2];

                if (imageRes > 0) {
                    emptyImage.setImageDrawable(ThemeResources.getInstance().getDrawableById(imageRes));
                }
                emptyText.setText(titleStr);
                if (TextUtils.isEmpty(subTitleStr)) {
                    emptyTextSub.setVisibility(View.GONE);
                } else {
                    emptyTextSub.setVisibility(View.VISIBLE);
                    emptyTextSub.setText(subTitleStr);
                }
                return null;
            }

            // Prepares a fresh search view: new item lists, a new adapter seeded with one type-3
            // entry carrying scheduleItems.size(), which is 0 at this point, a paging scroll
            // listener, the delegate name if any, and the calendar label found by filterKey.
            case 8: {
                this.listedItems = new ArrayList<>();
                scheduleItems = new ArrayList<>();
                recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                containerList.setVisibility(View.VISIBLE);
                emptyContainer.setVisibility(View.GONE);
                ScheduleListAdapter adapter = this.resultAdapter = new ScheduleListAdapter(getActivity(), new ArrayList<ScheduleEntry>(), scheduleItems);
                adapter.dispatch(489289, new ScheduleEntry(3, scheduleItems.size()));
                recyclerView.addOnScrollListener(new PagingScrollListener(this));
                if (delegated) {
                    resultAdapter.dispatch(386324, delegateName);
                }
                recyclerView.setAdapter(resultAdapter);
                for (int ii = 0; ii < titles.length; ii++) {
                    if (filterKey.equals(values[ii])) {
                        selectedCalendarName = titles[ii];
                        break;
                    }
                }
                resultAdapter.dispatch(508647, selectedCalendarName);
                resultAdapter.dispatch(19360, new nwU(this));
                resultAdapter.dispatch(296195, new ItemAdapterCallback(this));
                return null;
            }

            // Builds the filter popup: one row per titles/values pair, with the row whose value
            // equals filterKey marked selected (the last such row, since the loop does not stop),
            // or -1 if none match.
            case 9: { // popup search
                resultPopup = AlertDialogFragment.newInstance(DialogType.LIST, DialogStyle.DEFAULT);
                resultPopup.dispatch(13080, getResources().getString(R.string.schedule_title_calendar));
                View popupView = View.inflate(MDAppEX.getAppContext(), R.layout.schedule_write_select_popup, null);
                RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.schedule_write_popup_recycler_view);
                ArrayList<ScheduleItem> listItems = new ArrayList<>();
                int selectedIndex = -1;
                ScheduleItem listItem;
                String displayName;
                String value;
                for (int ii = 0; ii < this.titles.length; ii++) {
                    displayName = this.titles[ii];
                    value = this.values[ii];
                    listItem = new ScheduleItem(3, displayName, value);
                    listItems.add(listItem);
                    if (listItem.value.equals(this.filterKey)) {
                        selectedIndex = ii;
                    }
                }

                CalendarItemAdapter listItemAdapter = new CalendarItemAdapter(this, listItems);
                listItemAdapter.dispatch(618052, Integer.valueOf(selectedIndex));
                // The row click listener receives both this fragment and the popup adapter so a
                // choice can update the filter and the marked row.
                listItemAdapter.dispatch(231771, new FilterRowClickListener(this, listItemAdapter));
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(listItemAdapter);
                resultPopup.dispatch(566731, popupView);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                // This check runs before the transaction is started and the dialog shown with it.
                TransactionGuard.check();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                resultPopup.dispatch(103190, false);
                resultPopup.show(fragmentTransaction, TagDecoder.decode("", (short) (KeyBase.value() ^ 0xffffca9f),
                        (short) (KeyBase.value() ^ 0xffffc670)));
                listItemAdapter.notifyDataSetChanged();
                return null;
            }

            // Applies fetched items to the list: groups listedItems day by day from currentDate to
            // lastItemDate, adds month headers, trims the overlap with the previous page, then
            // appends to resultAdapter and decides on footer, list or empty state.
            case 10: {
                hideProgress(rootView);
                TimeZone deviceTimezone = AppSettings.getInstance().getTimeZone();
                new GregorianCalendar(deviceTimezone);

                // This local int shadows the Calendar field of the same name; here it holds a
                // month number and later an adapter index, while this.currentDate is the field.
                int currentDate;
                ArrayList<ScheduleEntry> newAdapterItems = new ArrayList<ScheduleEntry>();

                for (int ii = 0; ii < this.titles.length; ++ii) {
                    if (this.filterKey.equals(this.values[ii])) {
                        this.selectedCalendarName = this.titles[ii];
                        break;
                    }
                }

                if (this.listedItems != null && this.listedItems.size() > 0) {
                    // The loop's last day is the midnight of the day the last listed item ends, in
                    // the default time zone.
                    this.lastItemDate.setTimeInMillis(this.listedItems.get(this.listedItems.size() - 1).getEndMillis());
                    this.lastItemDate.set(Calendar.HOUR_OF_DAY, 0);
                    this.lastItemDate.set(Calendar.MINUTE, 0);
                    this.lastItemDate.set(Calendar.SECOND, 0);
                    this.lastItemDate.set(Calendar.MILLISECOND, 0);
                    // When viewMode equals viewLimit the loop reaches one more day.
                    if (this.viewMode == this.viewLimit) {
                        this.lastItemDate.add(Calendar.DATE, 1);
                    }

                    Calendar curDate = Calendar.getInstance();
                    curDate.setTimeInMillis(this.currentDate.getTimeInMillis());
                    currentDate = curDate.get(Calendar.MONTH);

                    boolean preScroll = true;
                    ArrayList<ScheduleEntry> firstPos = new ArrayList<>();
                    while (curDate.getTimeInMillis() <= this.lastItemDate.getTimeInMillis()) {
                        firstPos = this.buildItems(curDate);

                        if (firstPos.size() > 0) {
                            // The first entry of each day is marked selected and the last is
                            // marked hidden below; these two flags mark where a day begins and
                            // ends.
                            firstPos.get(0).selected = true;

                            // Only the first day of a continued page overlaps the previous page.
                            // With groupedCount 3 and five entries now, the first three are
                            // dropped, the previous last row is unhidden and two are appended;
                            // with exactly three, nothing is added for that day.
                            if (this.viewMode > 1 && preScroll) {
                                if (firstPos.size() > this.groupedCount) {
                                    if (this.lastListedEntry != null) {
                                        this.lastListedEntry.hidden = false;
                                    }

                                    for (int ii = this.groupedCount; ii > 0; --ii) {
                                        firstPos.remove(0);
                                    }
                                } else if (firstPos.size() == this.groupedCount) {
                                    firstPos.clear();
                                }
                            }

                            if (firstPos.size() > 0) {
                                // A month header (type 1) is added when the month differs from the
                                // last header's month, or on page 1 when exactly one entry has
                                // been collected so far.
                                if (currentDate != curDate.get(Calendar.MONTH) || this.viewMode == 1 && newAdapterItems.size() == 1) {
                                    newAdapterItems.add(new ScheduleEntry(1, curDate));
                                    currentDate = curDate.get(Calendar.MONTH);
                                }

                                firstPos.get(firstPos.size() - 1).hidden = true;
                                newAdapterItems.addAll(firstPos);
                            }
                        }

                        curDate.add(Calendar.DATE, 1);
                        preScroll = false;
                    }

                    // Records how many entries the last processed day produced so the next page
                    // can skip them, then moves currentDate to lastItemDate so the next page
                    // starts on that day.
                    this.groupedCount = firstPos.size();
                    if (newAdapterItems.size() > 0) {
                        this.lastListedEntry = newAdapterItems.get(newAdapterItems.size() - 1);
                    }

                    this.currentDate.setTimeInMillis(this.lastItemDate.getTimeInMillis());
                }

                if (this.resultAdapter != null) {
                    this.resultAdapter.dispatch(405642, this.keyword);
                    this.resultAdapter.dispatch(502214, this.filterKey);
                    // A trailing loading footer (type 14) left by the previous page is removed
                    // before the new rows are appended.
                    if (((Integer) this.resultAdapter.dispatch(630976)).intValue() > 0) {
                        currentDate = ((Integer) this.resultAdapter.dispatch(96622)).intValue() - 1;
                        ScheduleEntry endTime = (ScheduleEntry) this.resultAdapter.dispatch(128764, Integer.valueOf(currentDate));
                        if (endTime.type == 14) {
                            this.resultAdapter.dispatch(122365, ((Integer) this.resultAdapter.dispatch(96622)).intValue() - 1);
                        }
                    }

                    this.resultAdapter.addItems(newAdapterItems);
                    this.rebuilding = false;
                    // While pages remain the footer is appended again; on the last page the list
                    // shows only if scheduleItems holds anything, otherwise the adapter is cleared
                    // and the empty state shown.
                    if (this.viewMode < this.viewLimit) {
                        this.resultAdapter.dispatch(515041, new ScheduleEntry(14));
                        this.resultAdapter.notifyDataSetChanged();
                    } else {
                        if (this.scheduleItems.size() > 0) {
                            containerList.setVisibility(View.VISIBLE);
                            emptyContainer.setVisibility(View.GONE);
                            this.resultAdapter.notifyDataSetChanged();
                        } else {
                            this.resultAdapter.dispatch(605175);
                            this.showEmptyState();
                        }
                    }
                }
                return null;
            }

            // Builds the view: inflates the layout, wires views and click listeners, fills the
            // time zone banner when enabled, then reads the fragment arguments and starts the
            // first search. With null arguments no search is started.
            case 82: { // (LayoutInflater, ViewGroup, Bundle): View
                LayoutInflater layoutInflater = (LayoutInflater) a[0];
                ViewGroup container = (ViewGroup) a[1];
                Bundle savedInstanceState = (Bundle) a[2];

                timezoneFixEnabled = AppSettings.getInstance().isTimezoneFixed();
                rootView = (ViewGroup) layoutInflater.inflate(R.layout.schedule_recyclerview_layout, container, false);
                containerList = rootView.findViewById(R.id.container_list);
                emptyView = rootView.findViewById(R.id.list_empty_result);
                resultLayout = rootView.findViewById(R.id.schedule_recycler_result_layout);
                resultText = emptyView.findViewById(R.id.schedule_recycler_text_search_result);
                emptyContainer = rootView.findViewById(R.id.container_empty);
                emptyImage = (ImageView) rootView.findViewById(R.id.empty_image);
                emptyText = (TextView) rootView.findViewById(R.id.empty_text);
                emptyTextSub = (TextView) rootView.findViewById(R.id.empty_text_sub);

                filterButton = (TextView) rootView.findViewById(R.id.empty_filter_button);
                timezoneFixLayout = rootView.findViewById(R.id.schedule_recycler_timezone_fix_layout);

                resultLayout.setOnClickListener(new ClickRelay(this));
                filterButton.setOnClickListener(new FragmentClickListener2(this));
                if (timezoneFixEnabled) {
                    timezoneFixLayout.setVisibility(View.VISIBLE);
                    timezoneGmtText = rootView.findViewById(R.id.schedule_recycler_timezone_fix_gmt);
                    timezoneCity = rootView.findViewById(R.id.schedule_recycler_timezone_fix_city);
                    String city = AppSettings.getInstance().getTimezoneCityNames();
                    TimeZone targetTimezone = TimeZone.getTimeZone(AppSettings.getInstance().getFixedTimezoneId());

                    TimeZone deviceTimezone = AppSettings.getInstance().getTimeZone();
                    Calendar nowDevice = new GregorianCalendar(deviceTimezone);
                    nowDevice.setTimeZone(targetTimezone);

                    // The offset is that of the fixed time zone at the current instant, so
                    // daylight saving in that zone is included.
                    int offset = nowDevice.getTimeZone().getOffset(nowDevice.getTimeInMillis());

                    // Integer division truncates toward zero and the result is made absolute;
                    // −12,600,000 ms gives hour 3 and minutes 30, while +18,000,000 gives hour 5,
                    // minutes 0 and the hour-only format.
                    int hour = Math.abs(offset / 3600000);
                    int minutes = Math.abs((offset / 60000) % 60);
                    String gmtString;
                    if (minutes > 0) {
                        Object[] hourAndMinutes = new Object[]{hour, minutes};
                        gmtString = String.format(PairStringDecoder.unmask("", (short) (KeyStep.value() ^ 0xffffe626),
                                (short) (KeyStep.value() ^ 0xffffb1b0)), hourAndMinutes);
                    } else {
                        Object[] hourOnly = new Object[]{hour};
                        short hourSeed = (short) (KeyBase.value() ^ 0xffffcc55);
                        short hourStep = (short) (KeyBase.value() ^ 0xffffeac3);
                        int[] hourCodes = new int["".length()];
                        CodePointReader hourReader = new CodePointReader("");
                        int hourLength = 0;
                        while (hourReader.hasNext()) {
                            int codePoint = hourReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            hourCodes[hourLength] = codec.fromIndex(hourSeed + hourLength + codec.toIndex(codePoint) + hourStep);
                            hourLength++;
                        }
                        gmtString = String.format(new String(hourCodes, 0, hourLength), hourOnly);
                    }

                    short prefixSeed = (short) (KeySeed.value() ^ 0x3013);
                    int[] prefixCodes = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        prefixCodes[prefixLength] = codec.fromIndex(codec.toIndex(codePoint) - (prefixSeed ^ prefixLength));
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    // The sign text is chosen from offset >= 0, since hour and minutes above are
                    // absolute values.
                    String gmt = new StringBuilder(prefix)
                            .append(offset >= 0 ? StringDecoder.decode("", (short) (KeyShift.value() ^ 0x617a))
                            : CipherTable.decode("", (short) (KeyPad.value() ^ 0x63f1))).append(gmtString).toString();
                    String[] timezones = city.split(StringDecoder.unmask("", (short) (KeyShift.value() ^ 0x7005)));
                    String label = SwapStringDecoder.decode("", (short) (KeyStep.value() ^ 0xffffe2f8), (short) (KeyStep.value() ^ 0xffffa730));
                    short suffixSeed = (short) (KeyOffset.value() ^ 0x4a94);
                    int[] suffixCodes = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        suffixCodes[suffixLength] = codec.fromIndex(suffixSeed + suffixSeed + suffixSeed + suffixLength + codec.toIndex(codePoint));
                        suffixLength++;
                    }
                    timezoneGmtText.setText(new StringBuilder(label).append(gmt).append(new String(suffixCodes, 0, suffixLength)).toString());

                    // The city setting is split into parts; index 1 is shown when the device
                    // language equals the built code and index 0 otherwise, so that branch needs
                    // at least two parts.
                    if (Locale.getDefault().getLanguage().equals(TextDecoder.unmask("", (short) (KeyMask.value() ^ 0xffffef02)))) {
                        timezoneCity.setText(timezones[1]);
                    } else {
                        timezoneCity.setText(timezones[0]);
                    }
                } else {
                    timezoneFixLayout.setVisibility(View.GONE);
                }

                Bundle args = getArguments();
                if (args != null) {
                    requestCode = args.getInt(KeyDecoder.unmask("", (short) (KeyStep.value() ^ 0xffffc7da)));
                    // For request code 2001 the parent pager is switched to a tab before the rest
                    // of the arguments are read.
                    if (requestCode == 2001) {
                        moveToTab(StringDecoder.unwrap("", (short) (KeyOffset.value() ^ 0x2da1)));
                        ScheduleListFragment scheduleListFragment = (ScheduleListFragment)dispatch(231772);
                    }

                    getArguments().getParcelableArrayList(PairStringDecoder.decode("", (short) (KeyOffset.value() ^ 0x10c),
                            (short) (KeyOffset.value() ^ 0x4860)));
                    String filterName = MixedStringDecoder.decode("", (short) (KeyBase.value() ^ 0xffffd3dc),
                            (short) (KeyBase.value() ^ 0xffff9250));
                    short filterSeed = (short) (KeyMask.value() ^ 0xffff89af);
                    short filterStep = (short) (KeyMask.value() ^ 0xffffe0e3);
                    int[] filterCodes = new int["".length()];
                    CodePointReader filterReader = new CodePointReader("");
                    int filterLength = 0;
                    while (filterReader.hasNext()) {
                        int codePoint = filterReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int index = codec.toIndex(codePoint);
                        filterCodes[filterLength] = codec.fromIndex((CipherTable.KEY[filterLength % CipherTable.KEY.length] ^ filterSeed + filterSeed + filterLength * filterStep) + index);
                        filterLength++;
                    }
                    // filterKey falls back to a built default when the argument is absent; the
                    // keyword read has no default, and Bundle.getString returns null for a missing
                    // key.
                    filterKey = getArguments().getString(filterName, new String(filterCodes, 0, filterLength));
                    keyword = getArguments().getString(KeyDecoder.decode("", (short) (KeySeed.value() ^ 0x5161)));

                    short delegateSeed = (short) (KeySeed.value() ^ 0x72de);
                    int[] delegateCodes = new int["".length()];
                    CodePointReader delegateReader = new CodePointReader("");
                    int delegateLength = 0;
                    while (delegateReader.hasNext()) {
                        int codePoint = delegateReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        delegateCodes[delegateLength] = codec.fromIndex(codec.toIndex(codePoint) - (delegateSeed + delegateSeed + delegateSeed + delegateLength));
                        delegateLength++;
                    }
                    delegated = getArguments().getBoolean(new String(delegateCodes, 0, delegateLength));
                    // The delegate filter, account id and display name are read only for delegated
                    // searches, the last two defaulting to "".
                    if (delegated) {
                        short scheduleFilterSeed = (short) (KeyPad.value() ^ 0x740c);
                        short scheduleFilterStep = (short) (KeyPad.value() ^ 0x763e);
                        int[] scheduleFilterCodes = new int["".length()];
                        CodePointReader scheduleFilterReader = new CodePointReader("");
                        int scheduleFilterLength = 0;
                        while (scheduleFilterReader.hasNext()) {
                            int codePoint = scheduleFilterReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            scheduleFilterCodes[scheduleFilterLength] = codec.fromIndex(codec.toIndex(codePoint)
                                    - (CipherTable.KEY[scheduleFilterLength % CipherTable.KEY.length] ^ scheduleFilterLength * scheduleFilterStep + scheduleFilterSeed));
                            scheduleFilterLength++;
                        }
                        scheduleFilter = (ContentModel) getArguments().getSerializable(new String(scheduleFilterCodes, 0, scheduleFilterLength));
                        short accountSeed = (short) (KeySalt.value() ^ 0xffffaed1);
                        short accountStep = (short) (KeySalt.value() ^ 0xffffe724);
                        int[] accountCodes = new int["".length()];
                        CodePointReader accountReader = new CodePointReader("");
                        int accountLength = 0;
                        while (accountReader.hasNext()) {
                            int codePoint = accountReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            accountCodes[accountLength] = codec.fromIndex(codec.toIndex(codePoint) - (accountSeed + accountLength) + accountStep);
                            accountLength++;
                        }
                        accountId = getArguments().getString(new String(accountCodes, 0, accountLength), "");
                        delegateName = getArguments().getString(PairStringDecoder.unmask("", (short) (KeySeed.value() ^ 0x12b8),
                                (short) (KeySeed.value() ^ 0x1721)), "");
                    }
                    // Both item lists are recreated before the first request so that addItems has
                    // lists to fill.
                    listedItems = new ArrayList<>();
                    scheduleItems = new ArrayList<>();
                    search(keyword, viewMode);
                }
                return rootView;
            }

            // Calls super.onDestroy(), then, if results changed and request code 2001 was used,
            // hands resultCode and resultIntent to the parent's target fragment when that target
            // is a ScheduleListFragment.
            case 83: // ()V
                super.onDestroy();

                if (resultPending && requestCode == 2001) {
                    ScheduleListFragment parent = (ScheduleListFragment)dispatch(392722);
                    if (parent != null) {
                        Fragment target = parent.getTargetFragment();
                        if (target instanceof ScheduleListFragment) {
                            ((ScheduleListFragment) target).dispatch(180530, resultCode, resultIntent);
                        }
                    }
                }
                return null;

            // Calls super.onPause() and sets searchPending so that repeating the same text later
            // refreshes the results.
            case 94: // ()V
                super.onPause();
                searchPending = true;
                return null;

            // Delegates to another code of the same switch and casts the result.
            case 225: // ()ScheduleListFragment
                return (ScheduleListFragment)dispatch(598738);

            // Given an entry and its neighbor, copies the entry's hidden flag to the neighbor when
            // the neighbor is a type-2 row on the same year and day of year; removing a day's
            // hidden last row thus passes the flag to the row before it.
            case 235: { // (ScheduleEntry, ScheduleEntry)
                ScheduleEntry itemStartDate = (ScheduleEntry)a[0];
                ScheduleEntry itemSCurrentDate = (ScheduleEntry)a[1];
                if (itemStartDate.hidden && itemSCurrentDate.type == 2 &&
                    itemStartDate.date.get(Calendar.YEAR) == itemSCurrentDate.date.get(Calendar.YEAR) &&
                    itemStartDate.date.get(Calendar.DAY_OF_YEAR) == itemSCurrentDate.date.get(Calendar.DAY_OF_YEAR)) {
                    itemSCurrentDate.hidden = true;
                }
                return null;
            }

            // Same check as above for the selected flag, which marks a day's first row; when that
            // row goes, a following row on the same day takes it over.
            case 236: { // (ScheduleEntry, ScheduleEntry)
                ScheduleEntry itemEndDate = (ScheduleEntry)a[0];
                ScheduleEntry itemECurrentDate = (ScheduleEntry)a[1];
                if (itemEndDate.selected && itemECurrentDate.type == 2 &&
                    itemEndDate.date.get(Calendar.YEAR) == itemECurrentDate.date.get(Calendar.YEAR) &&
                    itemEndDate.date.get(Calendar.DAY_OF_YEAR) == itemECurrentDate.date.get(Calendar.DAY_OF_YEAR)) {
                    itemECurrentDate.selected = true;
                }
                return null;
            }

            // Issues one page request: marks rebuilding, creates a new payload and formats the
            // window bounds with a built date pattern. Page 1 also shows the progress skeleton and
            // resets the window and day trackers; later pages keep them.
            case 238: { // (String, int): void
                String qr = (String) a[0];
                int viewMode = (Integer) a[1];
                rebuilding = true;
                requestCallback = new ScheduleItemsPayload();

                short formatSeed = (short) (KeyStep.value() ^ 0xffffe379);
                int[] formatCodes = new int["".length()];
                CodePointReader formatReader = new CodePointReader("");
                int formatLength = 0;
                while (formatReader.hasNext()) {
                    int codePoint = formatReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    formatCodes[formatLength] = codec.fromIndex(codec.toIndex(codePoint) - (formatSeed + formatSeed + formatLength));
                    formatLength++;
                }
                String format = new String(formatCodes, 0, formatLength);
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat)new SimpleDateFormat(format).clone();

                if (viewMode == 1) {
                    // 처음
                    showProgress(rootView, CardStyle.DEFAULT);
                    rangeStart = Calendar.getInstance();
                    rangeEnd = Calendar.getInstance();
                    currentDate = Calendar.getInstance();
                    lastItemDate = Calendar.getInstance();

                    // A lenient Calendar rolls month −1 into the previous year's December, and a
                    // day of month that the earlier month lacks rolls forward into the next month.
                    rangeStart.set(Calendar.MONTH, (rangeStart.get(Calendar.MONTH) - 1));
                    rangeStart.set(Calendar.HOUR_OF_DAY, 0);
                    rangeStart.set(Calendar.MILLISECOND, 0);
                    rangeStart.set(Calendar.SECOND, 0);
                    rangeStart.set(Calendar.MINUTE, 0);
                    rangeStart.set(Calendar.HOUR_OF_DAY, 0);

                    rangeEnd.setTime(rangeStart.getTime());
                    rangeEnd.set(Calendar.MONTH, (rangeEnd.get(Calendar.MONTH) + 12));
                    rangeEnd.set(Calendar.MILLISECOND, 0);
                    rangeEnd.set(Calendar.SECOND, 59);
                    rangeEnd.set(Calendar.MINUTE, 59);
                    rangeEnd.set(Calendar.HOUR_OF_DAY, 23);

                    currentDate.setTimeInMillis(rangeStart.getTimeInMillis());
                }

                String start = simpleDateFormat.format(rangeStart.getTime());
                String end = simpleDateFormat.format(rangeEnd.getTime());
                // Delegated searches pass accountId; otherwise an empty account is sent. Both pass
                // the keyword, filterKey, bounds, page number, the value 10 and the shared
                // handler.
                if (delegated) {
                    MessageService.getInstance().requestPage(MDAppEX.getAppContext(),
                                                             requestCallback,
                                                             accountId,
                                                             qr,
                                                             filterKey,
                                                             start,
                                                             end,
                                                             viewMode,
                                                             10,
                                                             handler);
                } else {
                    MessageService.getInstance().requestPage(MDAppEX.getAppContext(),
                                                             requestCallback,
                                                             "",
                                                             qr,
                                                             filterKey,
                                                             start,
                                                             end,
                                                             viewMode,
                                                             10,
                                                             handler);
                }
                return null;
            }

            // Copies a calendar color onto each listed item: for each item, the first matched
            // entry whose primaryKey or secondaryKey equals the item's calendarId supplies the
            // color. matchedItems must be set whenever listedItems is non-empty.
            case 239:
                if (listedItems != null && listedItems.size() > 0) {
                    for (int ii = 0; ii < listedItems.size(); ii++) {
                        for (int jj = 0; jj < matchedItems.size(); jj++) {
                            if (listedItems.get(ii).calendarId.equals(matchedItems.get(jj).primaryKey)
                                    || listedItems.get(ii).calendarId.equals(matchedItems.get(jj).secondaryKey)) {
                                listedItems.get(ii).rawTag = matchedItems.get(jj).color;
                                break;
                            }
                        }
                    }
                }
                return null;

            // Opens the detail view for one item: the bundle holds a one-element list with a copy
            // whose endText and ownerId are cleared, a -1 and a 0 under two keys, two true flags,
            // and account extras when delegated. A null item does nothing.
            case 241: { // (JScheduleItem, int): void
                JScheduleItem item = (JScheduleItem)a[0];
                ((Integer)a[1]).intValue();

                if (item != null) {
                    Bundle extraBundle = new Bundle();
                    short tabSeed = (short) (KeyShift.value() ^ 0x6721);
                    int[] tabCodes = new int["".length()];
                    CodePointReader tabReader = new CodePointReader("");
                    int tabLength = 0;
                    while (tabReader.hasNext()) {
                        int codePoint = tabReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        tabCodes[tabLength] = codec.fromIndex(tabSeed + tabSeed + tabSeed + tabLength + codec.toIndex(codePoint));
                        tabLength++;
                    }
                    extraBundle.putInt(new String(tabCodes, 0, tabLength), -1);
                    extraBundle.putBoolean(TextDecoder.unmask("", (short) (KeyShift.value() ^ 0x7c60)), true);
                    short syncSeed = (short) (KeyMask.value() ^ 0xfffff29f);
                    int[] syncCodes = new int["".length()];
                    CodePointReader syncReader = new CodePointReader("");
                    int syncLength = 0;
                    while (syncReader.hasNext()) {
                        int codePoint = syncReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int index = codec.toIndex(codePoint);
                        syncCodes[syncLength] = codec.fromIndex((CipherTable.KEY[syncLength % CipherTable.KEY.length] ^ syncSeed + syncSeed + syncLength) + index);
                        syncLength++;
                    }
                    extraBundle.putBoolean(new String(syncCodes, 0, syncLength), true);
                    ArrayList<ScheduleListedItem> listedItems = new ArrayList<>();
                    ScheduleListedItem listedItem = new ScheduleListedItem();
                    listedItem.copyFrom(item);
                    listedItem.endText = "";
                    listedItem.ownerId = "";
                    listedItems.add(listedItem);
                    extraBundle.putInt(StringDecoder.unwrap("", (short) (KeySeed.value() ^ 0x33ea)), 0);
                    short listSeed = (short) (KeySalt.value() ^ 0xffffc946);
                    short listStep = (short) (KeySalt.value() ^ 0xffff90d2);
                    int[] listCodes = new int["".length()];
                    CodePointReader listReader = new CodePointReader("");
                    int listLength = 0;
                    while (listReader.hasNext()) {
                        int codePoint = listReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        listCodes[listLength] = codec.fromIndex((listLength * listStep ^ listSeed) + codec.toIndex(codePoint));
                        listLength++;
                    }
                    extraBundle.putParcelableArrayList(new String(listCodes, 0, listLength), listedItems);
                    if (delegated) {
                        extraBundle.putBoolean(MixedStringDecoder.decode("", (short) (KeySalt.value() ^ 0xffffa9fe),
                                (short) (KeySalt.value() ^ 0xffff8d2d)), delegated);
                        short accountSeed = (short) (KeyBase.value() ^ 0xffff9e13);
                        short accountStep = (short) (KeyBase.value() ^ 0xffffcb59);
                        int[] accountCodes = new int["".length()];
                        CodePointReader accountReader = new CodePointReader("");
                        int accountLength = 0;
                        while (accountReader.hasNext()) {
                            int codePoint = accountReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int index = codec.toIndex(codePoint);
                            accountCodes[accountLength] = codec.fromIndex((CipherTable.KEY[accountLength % CipherTable.KEY.length] ^ accountSeed + accountSeed + accountLength * accountStep) + index);
                            accountLength++;
                        }
                        extraBundle.putString(new String(accountCodes, 0, accountLength), accountId);
                        extraBundle.putSerializable(KeyDecoder.decode("", (short) (KeyShift.value() ^ 0x40aa)), scheduleFilter);
                    }
                    ScheduleDetailFragment2 item2 = new ScheduleDetailFragment2();
                    // The detail fragment gets a result handler bound to this fragment, through
                    // which the outcome can reach this fragment's switch.
                    item2.dispatch(238473, new IntentResultHandler(ScheduleSearchFragment.this));
                    item2.showDetail(getActivity().getSupportFragmentManager(), extraBundle,
                            StringDecoder.unshift("", (short) (KeySalt.value() ^ 0xffffb934)), true);
                }
                return null;
            }

            // Shows the empty state: hides the list, sets the result line from the calendar label
            // (with the delegate name when delegated) plus a suffix, and picks a no-result text
            // that includes the keyword when one is set.
            case 242: {
                containerList.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                emptyContainer.setVisibility(View.VISIBLE);
                String resultSuffix = TextDecoder.unshift("", (short) (KeyPad.value() ^ 0x5e87), (short) (KeyPad.value() ^ 0x6e35));
                if (!delegated) {
                    Context myContext = MDAppEX.getAppContext();
                    short myClassSeed = (short) (KeyPad.value() ^ 0x621a);
                    short myClassStep = (short) (KeyPad.value() ^ 0x46e8);
                    int[] myClassCodes = new int["".length()];
                    CodePointReader myClassReader = new CodePointReader("");
                    int myClassLength = 0;
                    while (myClassReader.hasNext()) {
                        int codePoint = myClassReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        myClassCodes[myClassLength] = codec.fromIndex(codec.toIndex(codePoint) - (myClassSeed + myClassLength) + myClassStep);
                        myClassLength++;
                    }
                    Class<?> myClass = Class.forName(new String(myClassCodes, 0, myClassLength));
                    Class[] myTypes = new Class[0];
                    Object[] myArgs = new Object[0];
                    short myMethodSeed = (short) (KeySeed.value() ^ 0x23d9);
                    short myMethodStep = (short) (KeySeed.value() ^ 0x1cec);
                    int[] myMethodCodes = new int["".length()];
                    CodePointReader myMethodReader = new CodePointReader("");
                    int myMethodLength = 0;
                    while (myMethodReader.hasNext()) {
                        int codePoint = myMethodReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        myMethodCodes[myMethodLength] = codec.fromIndex(myMethodSeed + myMethodLength + codec.toIndex(codePoint) - myMethodStep);
                        myMethodLength++;
                    }
                    Method myMethod = myClass.getMethod(new String(myMethodCodes, 0, myMethodLength), myTypes);
                    Object myResources;
                    try {
                        myMethod.setAccessible(true);
                        myResources = myMethod.invoke(myContext, myArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    resultText.setText(((Resources) myResources).getString(R.string.schedule_search_my_calendar_result, selectedCalendarName, resultSuffix));
                } else {
                    Context delegateContext = MDAppEX.getAppContext();
                    short delegateClassSeed = (short) (KeySalt.value() ^ 0xffffe8ef);
                    short delegateClassStep = (short) (KeySalt.value() ^ 0xffffa64f);
                    int[] delegateClassCodes = new int["".length()];
                    CodePointReader delegateClassReader = new CodePointReader("");
                    int delegateClassLength = 0;
                    while (delegateClassReader.hasNext()) {
                        int codePoint = delegateClassReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        delegateClassCodes[delegateClassLength] = codec.fromIndex(delegateClassSeed + delegateClassLength + codec.toIndex(codePoint) + delegateClassStep);
                        delegateClassLength++;
                    }
                    Class<?> delegateClass = Class.forName(new String(delegateClassCodes, 0, delegateClassLength));
                    Class[] delegateTypes = new Class[0];
                    Object[] delegateArgs = new Object[0];
                    Method delegateMethod = delegateClass.getMethod(ShortStringDecoder.decode("", (short) (KeyShift.value() ^ 0xe8)), delegateTypes);
                    Object delegateResources;
                    try {
                        delegateMethod.setAccessible(true);
                        delegateResources = delegateMethod.invoke(delegateContext, delegateArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    resultText.setText(((Resources) delegateResources)
                            .getString(R.string.schedule_search_delegate_calendar_result, delegateName, selectedCalendarName, resultSuffix));
                }
                String imageDesc;
                if (!TextUtils.isEmpty(keyword)) {
                    Context keywordContext = MDAppEX.getAppContext();
                    short keywordClassSeed = (short) (KeyOffset.value() ^ 0x75c2);
                    int[] keywordClassCodes = new int["".length()];
                    CodePointReader keywordClassReader = new CodePointReader("");
                    int keywordClassLength = 0;
                    while (keywordClassReader.hasNext()) {
                        int codePoint = keywordClassReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        keywordClassCodes[keywordClassLength] = codec.fromIndex((keywordClassSeed ^ keywordClassLength) + codec.toIndex(codePoint));
                        keywordClassLength++;
                    }
                    Class<?> keywordClass = Class.forName(new String(keywordClassCodes, 0, keywordClassLength));
                    Class[] keywordTypes = new Class[0];
                    Object[] keywordArgs = new Object[0];
                    short keywordMethodSeed = (short) (KeyMask.value() ^ 0xffffb26a);
                    int[] keywordMethodCodes = new int["".length()];
                    CodePointReader keywordMethodReader = new CodePointReader("");
                    int keywordMethodLength = 0;
                    while (keywordMethodReader.hasNext()) {
                        int codePoint = keywordMethodReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        keywordMethodCodes[keywordMethodLength] = codec.fromIndex(codec.toIndex(codePoint) - (keywordMethodSeed + keywordMethodLength));
                        keywordMethodLength++;
                    }
                    Method keywordMethod = keywordClass.getMethod(new String(keywordMethodCodes, 0, keywordMethodLength), keywordTypes);
                    Object keywordResources;
                    try {
                        keywordMethod.setAccessible(true);
                        keywordResources = keywordMethod.invoke(keywordContext, keywordArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    imageDesc = ((Resources) keywordResources).getString(R.string.mail_search_no_result, keyword);
                } else {
                    Context emptyContext = MDAppEX.getAppContext();
                    Class<?> emptyClass = Class.forName(StringDecoder.unmask("", (short) (KeyShift.value() ^ 0x4fb1)));
                    Class[] emptyTypes = new Class[0];
                    Object[] emptyArgs = new Object[0];
                    short emptyMethodSeed = (short) (KeyPad.value() ^ 0x53da);
                    short emptyMethodStep = (short) (KeyPad.value() ^ 0x5e6f);
                    int[] emptyMethodCodes = new int["".length()];
                    CodePointReader emptyMethodReader = new CodePointReader("");
                    int emptyMethodLength = 0;
                    while (emptyMethodReader.hasNext()) {
                        int codePoint = emptyMethodReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        emptyMethodCodes[emptyMethodLength] = codec.fromIndex(codec.toIndex(codePoint) - (emptyMethodLength * emptyMethodStep ^ emptyMethodSeed));
                        emptyMethodLength++;
                    }
                    Method emptyMethod = emptyClass.getMethod(new String(emptyMethodCodes, 0, emptyMethodLength), emptyTypes);
                    Object emptyResources;
                    try {
                        emptyMethod.setAccessible(true);
                        emptyResources = emptyMethod.invoke(emptyContext, emptyArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    imageDesc = ((Resources) emptyResources).getString(R.string.mail_search_no_result2);
                }
                Context descContext = MDAppEX.getAppContext();
                Class<?> descClass = Class.forName(NameDecoder.unmask("", (short) (KeySeed.value() ^ 0xc61)));
                Class[] descTypes = new Class[0];
                Object[] descArgs = new Object[0];
                Method descMethod = descClass.getMethod(TextDecoder.unmask("", (short) (KeySeed.value() ^ 0x20cb)), descTypes);
                Object descResources;
                try {
                    descMethod.setAccessible(true);
                    descResources = descMethod.invoke(descContext, descArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String titleDesc = ((Resources) descResources).getString(R.string.mail_search_no_result_description);
                // Hands the illustration id and the two texts to the switch in the same (int,
                // String, String) order the empty-panel case reads.
                dispatch(482857, R.drawable.illust_search_n, imageDesc, titleDesc);
                return null;
            }

            // Reacts to search input. Empty or blank text, or text equal to a built marker, clears
            // the keyword and shows the empty state; since empty text is also blank, the warning
            // toast appears whenever that branch runs. New text restarts from page 1; unchanged
            // text refreshes only after a pause.
            case 460: { // (CharSequence, boolean):void
                CharSequence q = (CharSequence)a[0];
                ((Boolean)a[1]).booleanValue();
                boolean empty = TextUtils.isEmpty(q.toString());
                String s = KeyDecoder.unmask("", (short) (KeySalt.value() ^ 0xffff870f));

                if (empty || TextUtils.isEmpty(q.toString().trim()) || s.equals(q.toString())) {
                    if (TextUtils.isEmpty(q.toString().trim()) || s.equals(q.toString())) {
                        KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.schedule_search_keyword_warning, Toast.LENGTH_LONG).show();
                    }
                    keyword = "";
                    for (int ii = 0; ii < titles.length; ii++) {
                        if (filterKey.equals(values[ii])) {
                            selectedCalendarName = titles[ii];
                            break;
                        }
                    }
                    showEmptyState();

                } else {
                    // A new keyword clears listedItems and resets viewMode to 1 before requesting,
                    // and the adapter is told the keyword for its display.
                    if (!keyword.equals(q.toString())) {
                        showProgress(rootView, CardStyle.DEFAULT);
                        keyword = q.toString();
                        if (resultAdapter != null) {
                            resultAdapter.dispatch(605220, keyword);
                        }
                        viewMode = 1;
                        listedItems = new ArrayList<>();
                        search(keyword, viewMode);
                    } else if (searchPending) {
                        dispatch(180269);
                        searchPending = false;
                    }
                }
                return null;
            }

            // Passes the activity result to the Fragment base class.
            case 3765:
                super.onActivityResult((Integer)a[0], (Integer)a[1], (Intent)a[2]);
                return null;

            default:
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The raw list is stored as is; its elements must be ThreadInfo or the color-copy case fails
     * with ClassCastException when it reads them.
     */
    public static void setMatchedItems(ScheduleSearchFragment d, ArrayList matchedItems) {
        d.matchedItems = matchedItems;
    }
    /**
     * The raw list must hold JScheduleItem objects; they are added to listedItems and
     * scheduleItems through addItems.
     */
    public static void addItemsTo(ScheduleSearchFragment d, ArrayList listItems) {
        d.addItems(listItems);
    }

    // Rethrows any throwable without declaring it.
    // The loading skeleton of the given style over the list, and its removal.
    private void showProgress(ViewGroup container, CardStyle style) {
        // Called for first-page requests and new keywords; the grouping case removes the skeleton
        // through hideProgress.
        attachHelper(container, style);
    }

    /**
     * Runs at the start of the grouping case, before new rows are added.
     */
    private void hideProgress(ViewGroup container) {
        updateHelper(container);
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable propagates unchanged while
     * the declared RuntimeException return lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
