/*
 * Hosts a pager screen that shows pages either through a lockable ViewPager or a ViewPager2, with
 * an optional tab strip and a search toolbar. One of the adapter setters wires each pager: it
 * resets listener state, installs a page-change hook and configures the tab strip. That hook calls
 * each page's TabPagerStateListener with onPageLoad and onPageUnload, sends analytics events,
 * trims the pendingPages queue and schedules redraws. A Handler then tells one pending page per
 * MSG_REDRAW message that it is visible. The search box drives the toolbar menu, a one-page search
 * history adapter and background storage of submitted keywords.
 */
package com.lansabex.mms.ui.component;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.CustomTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.adapter.SettingHistoryAdapter;
import com.lansabex.mms.ui.view.LockableViewPager;
import com.lansabex.mms.ui.view.SplitCoordinatorLayout;
import com.lansabex.mms.ui.view.WebContentToolbar;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;

import app.ui.CachedValue;
import app.ui.CharTransform;
import app.ui.CodePointIterator;
import app.ui.CounterSource;
import app.ui.MailStore;
import app.ui.IntGenerator;
import app.ui.IntSequence;
import app.ui.KeyedDecoder;
import app.ui.PairedDecoder;
import app.ui.RandomSource;
import app.ui.SeedLoader;
import app.ui.SeedMixer;
import app.ui.ShiftTable;
import app.ui.SizeProbe;
import app.ui.StringRestorer;
import app.ui.StringUnmasker;
import app.ui.MainActivity;
import app.ui.TextDecoder;
import app.ui.TextUnmasker;

/**
 * Base class for fragments with tabs; it also receives redraw callbacks from
 * SplitCoordinatorLayout. onCreateView must run before initViewPager, because initViewPager finds
 * the pager inside rootView.
 */
public abstract class AbstractTabPagerFragment extends CommonFragment implements SplitCoordinatorLayout.RedrawListListener {

    /**
     * Codes for the three messages the handler understands; each must stay distinct because the
     * handler switches on message.what and scheduling calls remove messages by code.
     */
    public static final int MSG_REDRAW = 10001;
    public static final int MSG_NOTIFY_PAGE = 1002;
    public static final int MSG_REFRESH_SEARCH_MENU = 1003;

    /**
     * Pager used by the PagerAdapter path; the redraw handler also reads its current item.
     */
    public LockableViewPager viewPager;
    public ViewPager2 viewPager2;
    /**
     * Callback currently registered on viewPager2, kept so the next setRecyclerAdapterInternal
     * call can unregister it before adding a new one.
     */
    public ViewPager2.OnPageChangeCallback pageCallback;
    public View tabBar;
    /**
     * This class reads tabLayout but never assigns it; both adapter setters return early while it
     * is null.
     */
    public CustomTabLayout tabLayout;
    public WebContentToolbar toolbar2;
    public EditText searchEdit;
    /**
     * Index of the last page whose selection was fully handled; page hooks compare it with the new
     * position to decide whether to call onPageUnload.
     */
    public int currentPage;
    /**
     * Page type passed unchanged to SettingHistoryAdapter and to the keyword store in
     * performSearch.
     */
    public int pageType = 2;

    /**
     * Page indexes still waiting for onPageVisible; a null queue turns off both the redraw
     * handling and trimPendingPages.
     */
    public Queue<Integer> pendingPages;
    /**
     * Page listeners keyed by page position. clearPagerState sets the map to null, and the page
     * hooks skip all listener calls until it is filled again.
     */
    public HashMap<Integer, TabPagerStateListener> tabListeners;
    public Handler handler;

    /**
     * Whether the tab strip currently shows its edit button; set only on the tabbed paths of the
     * adapter setters.
     */
    public boolean editable;
    /**
     * Time in milliseconds of the last accepted edit-button click, used to ignore repeat clicks
     * within one second.
     */
    public long lastEditClickTime = 0L;

    public View rootView;

    /**
     * Builds the handler in the constructor, so scheduleRedraw and updateSearchMenu can post to it
     * from the start.
     */
    public AbstractTabPagerFragment() {
        try {
            // Resolve the handler's looper reflectively
            short classKey = (short) (SizeProbe.probeIntSize() ^ 0xffff8b90);
            int[] classCodes = new int["".length()];
            CodePointIterator classReader = new CodePointIterator("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int cp = classReader.next();
                CharTransform transform = CharTransform.of(cp);
                int value = transform.toValue(cp);
                classCodes[classLength] = transform.toCodePoint(
                        (ShiftTable.VALUES[classLength % ShiftTable.VALUES.length] ^ classKey + classKey + classLength)
                                + value);
                classLength++;
            }
            // The owner class is loaded by that name. A static no-argument method on it is then
            // called with a null receiver, and its result becomes the handler's Looper.
            Class<?> looperOwner = Class.forName(new String(classCodes, 0, classLength));
            Method looperGetter = looperOwner.getDeclaredMethod(
                    StringRestorer.restore("", (short) (RandomSource.nextInt() ^ 0xffffb0d0)), new Class<?>[0]);
            Object looper;
            try {
                looperGetter.setAccessible(true);
                looper = looperGetter.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // Every case of handleMessage runs on the thread of the resolved looper, so
            // pendingPages and tabListeners are read from that thread here.
            handler = new Handler((Looper) looper) {

                @Override
                public void handleMessage(Message message) {
                    // Builds the log prefix for the pending-page count before the switch. It is
                    // built for every message, including ones that never use it.
                    short logKey = (short) (IntGenerator.nextInt2() ^ 0xffff9e52);
                    short logStep = (short) (IntGenerator.nextInt2() ^ 0xffffc40a);
                    int[] logCodes = new int["".length()];
                    CodePointIterator logReader = new CodePointIterator("");
                    int logLength = 0;
                    while (logReader.hasNext()) {
                        int cp = logReader.next();
                        CharTransform transform = CharTransform.of(cp);
                        int value = transform.toValue(cp);
                        logCodes[logLength] = transform.toCodePoint(
                                (ShiftTable.VALUES[logLength % ShiftTable.VALUES.length]
                                        ^ logKey + logKey + logLength * logStep) + value);
                        logLength++;
                    }
                    final String tabLogKey = new String(logCodes, 0, logLength);

                    switch (message.what) {
                        case MSG_REDRAW:
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    StringUnmasker.unmask("", (short) (SeedLoader.loadSeed32() ^ 0x2037)), 3);
                            // Handles at most one page per message. Among the pending pages the
                            // currently shown page is picked first, and otherwise the queue head.
                            // The loop only repeats when the picked page has no listener.
                            try {
                                if (pendingPages != null) {

                                    IMDLog.push(MDApp.GLOBAL_TAG, tabLogKey + pendingPages.size(), 3);
                                    int pageToRedraw = -1;
                                    // The active page comes from viewPager even when content is
                                    // shown through viewPager2.
                                    int activePage = viewPager.getCurrentItem();

                                    while (true) {
                                        // An empty queue ends the message. A queue that runs out
                                        // while every picked page lacks a listener also ends it,
                                        // with nobody notified.
                                        if (pendingPages.isEmpty())
                                            return;

                                        if (!pendingPages.contains(activePage)) {
                                            // When the shown page is not pending, the oldest
                                            // queued page is taken. For example, with queue [2, 6]
                                            // and page 4 shown, page 2 is taken and [6] remains.
                                            pageToRedraw = pendingPages.poll();
                                        } else {
                                            // Rotates the queue until the active page reaches the
                                            // head and removes it there. Pages ahead of it move to
                                            // the tail, so their cyclic order is kept. For
                                            // example, with queue [3, 5, 7] and page 5 active: 3
                                            // is polled and re-offered to give [5, 7, 3], then 5
                                            // is polled and kept out, leaving [7, 3].
                                            for (int i = 0; i < pendingPages.size(); i++) {
                                                Integer pageInQueue = pendingPages.poll();
                                                pageToRedraw = pageInQueue;
                                                if (pageToRedraw == activePage) {
                                                    short foundKey = (short) (SeedMixer.nextSeed() ^ 0x7787);
                                                    short foundStep = (short) (SeedMixer.nextSeed() ^ 0x6c2a);
                                                    int[] foundCodes = new int["".length()];
                                                    CodePointIterator foundReader = new CodePointIterator("");
                                                    int foundLength = 0;
                                                    while (foundReader.hasNext()) {
                                                        int cp = foundReader.next();
                                                        CharTransform transform = CharTransform.of(cp);
                                                        foundCodes[foundLength] = transform.toCodePoint(
                                                                transform.toValue(cp)
                                                                        - (ShiftTable.VALUES[foundLength % ShiftTable.VALUES.length]
                                                                        ^ foundLength * foundStep + foundKey));
                                                        foundLength++;
                                                    }
                                                    IMDLog.push(MDApp.GLOBAL_TAG,
                                                            new String(foundCodes, 0, foundLength) + i
                                                                    + TextUnmasker.unmask("",
                                                                    (short) (IntSequence.nextInt3() ^ 0x5b24),
                                                                    (short) (IntSequence.nextInt3() ^ 0x7be5))
                                                                    + pageToRedraw,
                                                            3);
                                                    // Leaves the rotation without re-offering, so the
                                                    // active page is gone from the queue and
                                                    // pageToRedraw holds it.
                                                    break;
                                                }
                                                pendingPages.offer(pageInQueue);
                                            }

                                            // Fallback for when the rotation found no match; it
                                            // takes the head instead.
                                            if (pageToRedraw != activePage) {
                                                pageToRedraw = pendingPages.poll();
                                            }
                                        }

                                        // Without a listener map no page can be notified, so the
                                        // handler logs at level 4 and stops. The polled page has
                                        // already been removed and stays removed.
                                        if (tabListeners == null) {
                                            short missingKey = (short) (IntSequence.nextInt3() ^ 0x490e);
                                            short missingOffset = (short) (IntSequence.nextInt3() ^ 0x248b);
                                            int[] missingCodes = new int["".length()];
                                            CodePointIterator missingReader = new CodePointIterator("");
                                            int missingLength = 0;
                                            while (missingReader.hasNext()) {
                                                int cp = missingReader.next();
                                                CharTransform transform = CharTransform.of(cp);
                                                missingCodes[missingLength] = transform.toCodePoint(
                                                        missingKey + missingLength + transform.toValue(cp) - missingOffset);
                                                missingLength++;
                                            }
                                            IMDLog.push(MDApp.GLOBAL_TAG, new String(missingCodes, 0, missingLength), 4);
                                            return;
                                        }

                                        TabPagerStateListener listener = tabListeners.get(pageToRedraw);
                                        // A pending page with no registered listener is dropped,
                                        // and the loop picks the next one in the same message.
                                        if (listener == null)
                                            continue;
                                        // Tells one page it is visible, logs it, and ends the
                                        // message. Other pending pages wait for a later
                                        // MSG_REDRAW.
                                        listener.onPageVisible();
                                        IMDLog.push(MDApp.GLOBAL_TAG, KeyedDecoder.decode("",
                                                (short) (CachedValue.initCachedValue() ^ 0xffffd491),
                                                (short) (CachedValue.initCachedValue() ^ 0xffffac80)) + pageToRedraw,
                                                3);
                                        return;
                                    }
                                } else {
                                    // pending pages not initialized
                                    short emptyKey = (short) (IntGenerator.nextInt2() ^ 0xffffc6b0);
                                    int[] emptyCodes = new int["".length()];
                                    CodePointIterator emptyReader = new CodePointIterator("");
                                    int emptyLength = 0;
                                    while (emptyReader.hasNext()) {
                                        int cp = emptyReader.next();
                                        CharTransform transform = CharTransform.of(cp);
                                        emptyCodes[emptyLength] = transform.toCodePoint(
                                                transform.toValue(cp) - (emptyKey + emptyKey + emptyKey + emptyLength));
                                        emptyLength++;
                                    }
                                    IMDLog.push(MDApp.GLOBAL_TAG, new String(emptyCodes, 0, emptyLength), 4);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case MSG_NOTIFY_PAGE:
                            // Passes -1 for both indexes, which notifyPageChanged forwards to
                            // MainActivity unchanged.
                            notifyPageChanged(-1, -1);
                            break;

                        case MSG_REFRESH_SEARCH_MENU:
                            updateSearchMenu();
                            break;
                    }
                }
            };
        } catch (Throwable thrown) {
            // Passes any failure from the lookup or handler setup out of the constructor
            // unwrapped, including checked exceptions.
            throw rethrow(thrown);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Calls the parent first but ignores its returned view and uses this fragment's own layout
        // instead.
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.tab_fragment_layout, container, false);

        return rootView;
    }

    /**
     * Finds the lockable pager in rootView and gives it a one-density-pixel divider between pages.
     */
    public void initViewPager() {
        try {
            viewPager = (LockableViewPager) rootView.findViewById(R.id.tab_view_pager);
            Context appContext = MDApp.getAppContext();
            // Resources are looked up reflectively on the application context
            Class<?> contextClass = Class.forName(
                    StringUnmasker.unmask("", (short) (IntGenerator.nextInt2() ^ 0xffff9d9d)));
            Method resourcesGetter = contextClass.getMethod(
                    StringRestorer.recover("", (short) (IntGenerator.nextInt2() ^ 0xfffff96e)), new Class<?>[0]);
            Object resources;
            try {
                resourcesGetter.setAccessible(true);
                resources = resourcesGetter.invoke(appContext, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DisplayMetrics metrics = ((Resources) resources).getDisplayMetrics();
            // Converts 1 dp to pixels and truncates it to an int. Density 2.0 gives 2 px and
            // density 1.5 gives 1 px.
            int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0F, metrics);
            viewPager.setPageMargin(pixels);
            // Sets the divider between adjacent pages; the margin width set above is the gap it
            // fills.
            viewPager.setPageMarginDrawable(R.color.viewpager_divider);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null before initViewPager has assigned viewPager.
     */
    public PagerAdapter getPagerAdapter() {
        if (viewPager != null)
            return viewPager.getAdapter();
        else
            return null;
    }

    /**
     * Returns null while viewPager2 is unset.
     */
    public RecyclerView.Adapter getRecyclerAdapter() {
        if (viewPager2 != null)
            return viewPager2.getAdapter();
        else
            return null;
    }

    /**
     * Does nothing when the pager is unset, unlike getCurrentTab and setPagerSwipeLocked, which
     * read viewPager directly.
     */
    public void setCurrentTab(int index) {
        if (viewPager != null)
            viewPager.setCurrentItem(index);
    }

    public int getCurrentTab() {
        return viewPager.getCurrentItem();
    }

    /**
     * Returns null here. The page hooks call getTabTag and getTabTitle for analytics events, so
     * tab names come from these methods.
     */
    public String getCurrentTabTitle() {
        return null;
    }

    public String getTabTag(int position) {
        return null;
    }

    public String getTabTitle(int position) {
        return null;
    }

    public void setPagerSwipeLocked(boolean locked) {
        viewPager.setSwipeLocked(locked);
    }

    /**
     * Forwards the tab change only when the hosting activity is a MainActivity; otherwise nothing
     * happens. A value of -1 for both indexes is passed through as is.
     */
    public void notifyPageChanged(int tabIndex, int subIndex) {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).dispatchTabChange(containerId, tabIndex, subIndex);
        }
    }

    /**
     * Plain mode with no tabs: the tab bar is hidden and the toolbar stays pinned.
     */
    public void setPagerAdapter(PagerAdapter adapter) {
        setPagerAdapterInternal(adapter, false, false, false);
        hideTabBar();
        setToolbarScrollable(false);
    }

    /**
     * Passes scrollableTabs as the editable flag too, so scrollable tabs always come with the edit
     * button and fixed tabs never do.
     */
    public void setPagerAdapterWithTabs(PagerAdapter adapter, boolean hasTabs, boolean scrollableTabs) {
        setPagerAdapterInternal(adapter, hasTabs, scrollableTabs, scrollableTabs);
    }

    /**
     * Same as setPagerAdapter, but for the ViewPager2 path.
     */
    public void setRecyclerAdapter(RecyclerView.Adapter adapter) {
        setRecyclerAdapterInternal(adapter, false, false, false);
        hideTabBar();
        setToolbarScrollable(false);
    }

    public void setRecyclerAdapterWithTabs(RecyclerView.Adapter adapter, boolean hasTabs, boolean scrollableTabs) {
        setRecyclerAdapterInternal(adapter, hasTabs, scrollableTabs, scrollableTabs);
    }

    /**
     * Wires a PagerAdapter into viewPager. The steps are: drop the old listeners, set the adapter,
     * replace all page-change listeners with one hook, then set up or hide the tab strip.
     */
    public void setPagerAdapterInternal(PagerAdapter adapter, boolean hasTabs, boolean scrollableTabs, boolean isEditable) {

        // Runs before the null checks, so the listener map is dropped even when the method returns
        // early.
        clearPagerState();

        if (viewPager == null || tabLayout == null)
            return;

        viewPager.setAdapter(adapter);
        // Removes every earlier listener before adding the new one, so repeated calls never stack
        // page hooks.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(final int position) {

                // Posts the work so it runs after the selection has been delivered.
                // notifyPageChanged below therefore runs before the listeners are called.
                viewPager.post(new Runnable() {

                    @Override
                    public void run() {
                        if (tabListeners != null) {
                            // Cuts pending pages down to the neighbours of the new page and may
                            // schedule a redraw. This only happens while listeners exist.
                            trimPendingPages(position);
                            TabPagerStateListener listener = tabListeners.get(position);
                            if (listener != null) {
                                // The new page is loaded first, and the previous page is unloaded
                                // after it. currentPage still holds the previous index at this
                                // point.
                                listener.onPageLoad();
                            }

                            // Handle page unload
                            if (position != currentPage) {
                                listener = tabListeners.get(currentPage);
                                if (listener != null) {
                                    listener.onPageUnload();
                                    // The analytics click is only sent when the previous page had
                                    // a listener to unload.
                                    String tabTag = getTabTag(position);

                                    // A tag with one of the known prefixes is logged as is
                                    boolean knownTab = false;
                                    if (!TextUtils.isEmpty(tabTag)) {
                                        knownTab = true;
                                        short firstKey = (short) (IntSequence.nextInt3() ^ 0x73e1);
                                        int[] firstCodes = new int["".length()];
                                        CodePointIterator firstReader = new CodePointIterator("");
                                        int firstLength = 0;
                                        while (firstReader.hasNext()) {
                                            int cp = firstReader.next();
                                            CharTransform transform = CharTransform.of(cp);
                                            firstCodes[firstLength] = transform.toCodePoint(
                                                    transform.toValue(cp) - (firstKey ^ firstLength));
                                            firstLength++;
                                        }
                                        if (!tabTag.startsWith(new String(firstCodes, 0, firstLength))
                                                && !tabTag.startsWith(StringRestorer.rebuild("",
                                                (short) (SeedMixer.nextSeed() ^ 0x68dc)))) {
                                            short secondKey = (short) (SeedLoader.loadSeed32() ^ 0x664a);
                                            int[] secondCodes = new int["".length()];
                                            CodePointIterator secondReader = new CodePointIterator("");
                                            int secondLength = 0;
                                            while (secondReader.hasNext()) {
                                                int cp = secondReader.next();
                                                CharTransform transform = CharTransform.of(cp);
                                                secondCodes[secondLength] = transform.toCodePoint(
                                                        transform.toValue(cp) - (secondKey + secondLength));
                                                secondLength++;
                                            }
                                            if (!tabTag.startsWith(new String(secondCodes, 0, secondLength))
                                                    && !tabTag.startsWith(StringRestorer.resolve("",
                                                    (short) (SizeProbe.probeIntSize() ^ 0xffffe55b)))) {
                                                short thirdKey = (short) (IntSequence.nextInt3() ^ 0x1844);
                                                short thirdStep = (short) (IntSequence.nextInt3() ^ 0x75f4);
                                                int[] thirdCodes = new int["".length()];
                                                CodePointIterator thirdReader = new CodePointIterator("");
                                                int thirdLength = 0;
                                                while (thirdReader.hasNext()) {
                                                    int cp = thirdReader.next();
                                                    CharTransform transform = CharTransform.of(cp);
                                                    thirdCodes[thirdLength] = transform.toCodePoint(
                                                            transform.toValue(cp) - (thirdLength * thirdStep ^ thirdKey));
                                                    thirdLength++;
                                                }
                                                // Reached only when the first four prefixes failed,
                                                // so this last test alone decides whether the tag is
                                                // known.
                                                knownTab = tabTag.startsWith(new String(thirdCodes, 0, thirdLength));
                                            }
                                        }
                                    }

                                    if (knownTab) {
                                        // A known tag is reported with its own tag and title. Any
                                        // other tag is reported under a name built in the else
                                        // branch, still with the page title.
                                        pushButtonClick(getTabTag(position), getTabTitle(position));
                                    } else {
                                        String tabTitle = getTabTitle(position);
                                        short screenKey = (short) (CounterSource.nextInt() ^ 0x2e12);
                                        int[] screenCodes = new int["".length()];
                                        CodePointIterator screenReader = new CodePointIterator("");
                                        int screenLength = 0;
                                        while (screenReader.hasNext()) {
                                            int cp = screenReader.next();
                                            CharTransform transform = CharTransform.of(cp);
                                            screenCodes[screenLength] = transform.toCodePoint(
                                                    screenKey + screenKey + screenKey + screenLength + transform.toValue(cp));
                                            screenLength++;
                                        }
                                        pushButtonClick(new String(screenCodes, 0, screenLength), tabTitle);
                                    }
                                }
                            }
                        }

                        // Updated for every selection, including when no listeners exist, so the
                        // next selection compares against this page.
                        currentPage = position;

                        // Reports a page view on every selection, even when the position did not
                        // change.
                        pushPageView(getTabTag(position));
                    }
                });

                notifyPageChanged(position, -1);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Tab setup runs only on request; otherwise the strip is hidden and the adapter is still
        // in place.
        if (hasTabs) {

            // Links the strip to the pager, so its tabs come from the adapter set above.
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The three tab callbacks only log the tab text at level 3; page handling
                    // stays in the page-change hook.
                    IMDLog.push(MDApp.GLOBAL_TAG, StringUnmasker.unwrap(
                            "", (short) (CachedValue.initCachedValue() ^ 0xffffcbe0)) + tab.getText(),
                            3);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    short key = (short) (SeedLoader.loadSeed32() ^ 0x1977);
                    int[] codes = new int["".length()];
                    CodePointIterator reader = new CodePointIterator("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharTransform transform = CharTransform.of(cp);
                        codes[length] = transform.toCodePoint(key + length + transform.toValue(cp));
                        length++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, length) + tab.getText(), 3);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    IMDLog.push(MDApp.GLOBAL_TAG, TextUnmasker.unwrap(
                            "", (short) (CachedValue.initCachedValue() ^ 0xffffc38b)) + tab.getText(),
                            3);
                }
            });

            if (scrollableTabs) {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                // Uses one wide tab only when the strip is not editable and the adapter has
                // exactly one page. When reached through setPagerAdapterWithTabs, isEditable
                // equals scrollableTabs, so here it is true and the wide tab is off.
                tabLayout.setWideTab(!isEditable && adapter != null && adapter.getCount() == 1);
            } else {
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
            }

            // Set edit button visibility
            this.editable = isEditable;
            // Sets the edit button to match the flag; the click listener is installed only when
            // the button is enabled.
            tabLayout.setEditButtonEnabled(isEditable);
            if (isEditable) {
                tabLayout.setEditTabButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Ignores clicks less than 1000 ms after the last accepted one, and a
                        // rejected click does not move the mark. For example, with clicks at 0,
                        // 600 and 1200 ms, the first and last are accepted because 1200 - 0 is at
                        // least 1000.
                        long now = System.currentTimeMillis();
                        if (now - lastEditClickTime < 1000L) {
                            return;
                        }
                        lastEditClickTime = now;
                        onEditTabClicked();
                    }
                });
            }

            tabLayout.setVisibility(View.VISIBLE);

        } else {
            tabLayout.setVisibility(View.GONE);
        }


        // Refresh for edit icon
        notifyPageChanged(-1, -1);
    }

    /**
     * Same steps as setPagerAdapterInternal, for a RecyclerView.Adapter on viewPager2. Tab setup
     * uses setupWithViewPager2 and the single-page test counts with getItemCount.
     */
    public void setRecyclerAdapterInternal(RecyclerView.Adapter adapter, boolean hasTabs, boolean scrollableTabs, boolean isEditable) {

        clearPagerState();

        if (viewPager2 == null || tabLayout == null)
            return;

        viewPager2.setAdapter(adapter);
        // Unregisters the callback from the previous call before creating a new one. Without this,
        // each call would add one more page hook.
        if (pageCallback != null) {
            viewPager2.unregisterOnPageChangeCallback(pageCallback);
        }
        pageCallback = new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(final int position) {

                // The posted work uses the same order as the PagerAdapter path: trim, load the new
                // page, unload the old one, send the click event, set currentPage, send the page
                // view.
                viewPager.post(new Runnable() {

                    @Override
                    public void run() {

                        if (tabListeners != null) {
                            trimPendingPages(position);

                            TabPagerStateListener listener = tabListeners.get(position);
                            if (listener != null) {
                                listener.onPageLoad();
                            }

                            // Handle page unload
                            if (position != currentPage) {
                                listener = tabListeners.get(currentPage);
                                if (listener != null) {
                                    listener.onPageUnload();
                                    String tabTag = getTabTag(position);

                                    // A tag with one of the known prefixes is logged as is
                                    boolean knownTab = false;
                                    if (!TextUtils.isEmpty(tabTag)) {
                                        knownTab = true;
                                        short firstKey = (short) (SeedMixer.nextSeed() ^ 0x6b3b);
                                        short firstStep = (short) (SeedMixer.nextSeed() ^ 0x65e6);
                                        int[] firstCodes = new int["".length()];
                                        CodePointIterator firstReader = new CodePointIterator("");
                                        // Builds the first of five tag prefixes. As on the other
                                        // path, any one of them makes the tag known, and they are
                                        // tested in sequence.
                                        int firstLength = 0;
                                        while (firstReader.hasNext()) {
                                            int cp = firstReader.next();
                                            CharTransform transform = CharTransform.of(cp);
                                            firstCodes[firstLength] = transform.toCodePoint(
                                                    (firstLength * firstStep ^ firstKey) + transform.toValue(cp));
                                            firstLength++;
                                        }
                                        if (!tabTag.startsWith(new String(firstCodes, 0, firstLength))
                                                && !tabTag.startsWith(PairedDecoder.decode("",
                                                (short) (RandomSource.nextInt() ^ 0xffff82e4),
                                                (short) (RandomSource.nextInt() ^ 0xffff833a)))) {
                                            short secondKey = (short) (SeedMixer.nextSeed() ^ 0x4ad5);
                                            short secondStep = (short) (SeedMixer.nextSeed() ^ 0x192a);
                                            int[] secondCodes = new int["".length()];
                                            CodePointIterator secondReader = new CodePointIterator("");
                                            int secondLength = 0;
                                            while (secondReader.hasNext()) {
                                                int cp = secondReader.next();
                                                CharTransform transform = CharTransform.of(cp);
                                                int value = transform.toValue(cp);
                                                secondCodes[secondLength] = transform.toCodePoint(
                                                        (ShiftTable.VALUES[secondLength % ShiftTable.VALUES.length]
                                                                ^ secondKey + secondKey + secondLength * secondStep) + value);
                                                secondLength++;
                                            }
                                            if (!tabTag.startsWith(new String(secondCodes, 0, secondLength))
                                                    && !tabTag.startsWith(StringUnmasker.unmask("",
                                                    (short) (IntGenerator.nextInt2() ^ 0xfffff0c0)))) {
                                                short thirdKey = (short) (SizeProbe.probeIntSize() ^ 0xffff9a72);
                                                int[] thirdCodes = new int["".length()];
                                                CodePointIterator thirdReader = new CodePointIterator("");
                                                int thirdLength = 0;
                                                while (thirdReader.hasNext()) {
                                                    int cp = thirdReader.next();
                                                    CharTransform transform = CharTransform.of(cp);
                                                    thirdCodes[thirdLength] = transform.toCodePoint(
                                                            transform.toValue(cp) - (thirdKey + thirdKey + thirdKey + thirdLength));
                                                    thirdLength++;
                                                }
                                                // The last prefix test alone decides the result when
                                                // the first four fail.
                                                knownTab = tabTag.startsWith(new String(thirdCodes, 0, thirdLength));
                                            }
                                        }
                                    }

                                    if (knownTab) {
                                        pushButtonClick(getTabTag(position), getTabTitle(position));
                                    } else {
                                        String tabTitle = getTabTitle(position);
                                        short screenKey = (short) (RandomSource.nextInt() ^ 0xffffc183);
                                        short screenStep = (short) (RandomSource.nextInt() ^ 0xffff83ec);
                                        int[] screenCodes = new int["".length()];
                                        CodePointIterator screenReader = new CodePointIterator("");
                                        int screenLength = 0;
                                        while (screenReader.hasNext()) {
                                            int cp = screenReader.next();
                                            CharTransform transform = CharTransform.of(cp);
                                            screenCodes[screenLength] = transform.toCodePoint(transform.toValue(cp)
                                                    - (ShiftTable.VALUES[screenLength % ShiftTable.VALUES.length]
                                                    ^ screenLength * screenStep + screenKey));
                                            screenLength++;
                                        }
                                        pushButtonClick(new String(screenCodes, 0, screenLength), tabTitle);
                                    }
                                }
                            }
                        }

                        // Set after the listener calls, so onPageUnload above was given the
                        // previous page.
                        currentPage = position;

                        pushPageView(getTabTag(position));
                    }
                });

                notifyPageChanged(position, -1);
            }

        };
        // Registered last, after the adapter is in place, so the hook sees the adapter that was
        // just set.
        viewPager2.registerOnPageChangeCallback(pageCallback);

        if (hasTabs) {
            // Links the strip to viewPager2 so the tabs follow its pages.
            tabLayout.setupWithViewPager2(viewPager2);
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    IMDLog.push(MDApp.GLOBAL_TAG, TextDecoder.decode(
                            "", (short) (SeedMixer.nextSeed() ^ 0x2e7b), (short) (SeedMixer.nextSeed() ^ 0x1f0f))
                            + tab.getText(), 3);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    short key = (short) (SizeProbe.probeIntSize() ^ 0xffffa116);
                    short offset = (short) (SizeProbe.probeIntSize() ^ 0xffffd3be);
                    int[] codes = new int["".length()];
                    CodePointIterator reader = new CodePointIterator("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharTransform transform = CharTransform.of(cp);
                        codes[length] = transform.toCodePoint(key + length + transform.toValue(cp) + offset);
                        length++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, length) + tab.getText(), 3);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    short key = (short) (SeedLoader.loadSeed32() ^ 0x186b);
                    short offset = (short) (SeedLoader.loadSeed32() ^ 0x1f43);
                    int[] codes = new int["".length()];
                    CodePointIterator reader = new CodePointIterator("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharTransform transform = CharTransform.of(cp);
                        codes[length] = transform.toCodePoint(transform.toValue(cp) - (key + length) + offset);
                        length++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, length) + tab.getText(), 3);
                }
            });

            if (scrollableTabs) {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                // Uses a wide tab only for a single-item, non-editable adapter.
                tabLayout.setWideTab(!isEditable && adapter != null && adapter.getItemCount() == 1);
            } else {
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
            }

            // Set edit button visibility
            this.editable = isEditable;
            tabLayout.setEditButtonEnabled(isEditable);
            if (isEditable) {
                tabLayout.setEditTabButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        long now = System.currentTimeMillis();
                        // Same one-second click guard as on the PagerAdapter path; both paths
                        // share lastEditClickTime.
                        if (now - lastEditClickTime < 1000L) {
                            return;
                        }
                        lastEditClickTime = now;
                        onEditTabClicked();
                    }
                });
            }

            tabLayout.setVisibility(View.VISIBLE);

        } else {
            tabLayout.setVisibility(View.GONE);
        }


        // Refresh for edit icon
        notifyPageChanged(-1, -1);
    }

    /**
     * Hides the whole tab bar view, which is a separate view from tabLayout.
     */
    public void hideTabBar() {
        tabBar.setVisibility(View.GONE);
    }

    /**
     * Scroll plus enter-always lets the toolbar scroll away and come back on any downward scroll;
     * zero pins it in place.
     */
    public void setToolbarScrollable(boolean scrollable) {
        int scrollFlags = scrollable ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS : 0;
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar2.getLayoutParams();
        params.setScrollFlags(scrollFlags);
    }

    /**
     * Only logs here; this is the action run by the edit button after the click guard.
     */
    public void onEditTabClicked() {
        IMDLog.push(MDApp.GLOBAL_TAG, TextUnmasker.unscramble(
                "", (short) (IntSequence.nextInt3() ^ 0x31bf), (short) (IntSequence.nextInt3() ^ 0x7527)),
                3);
    }

    /**
     * Logs the reset, then empties and drops the listener map. Until it is filled again, the page
     * hooks skip listener calls and redraw messages stop at the null-map check.
     */
    public void clearPagerState() {
        short key = (short) (RandomSource.nextInt() ^ 0xffffd7c3);
        short step = (short) (RandomSource.nextInt() ^ 0xffffd68b);
        int[] codes = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int length = 0;
        while (reader.hasNext()) {
            int cp = reader.next();
            CharTransform transform = CharTransform.of(cp);
            int value = transform.toValue(cp);
            codes[length] = transform.toCodePoint(
                    (ShiftTable.VALUES[length % ShiftTable.VALUES.length] ^ key + key + length * step) + value);
            length++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, length), 3);

        if (tabListeners != null) {
            tabListeners.clear();
            tabListeners = null;
        }
    }

    /**
     * Removes any queued redraw before sending a new one 100 ms later, so several calls close
     * together lead to a single MSG_REDRAW.
     */
    public void scheduleRedraw() {
        if (null != handler) {
            handler.removeMessages(MSG_REDRAW);
            handler.sendEmptyMessageDelayed(MSG_REDRAW, 100L);
        }
    }

    /**
     * When the new position is pending, keeps only the pending pages within one of it and
     * schedules a redraw. For example, position 4 with queue [1, 3, 4, 6, 5] becomes [3, 4, 5], in
     * the original order. When the position is not pending, the queue is left unchanged and only a
     * log is written.
     */
    private void trimPendingPages(int position) {
        if (null != pendingPages) {
            Queue<Integer> newPages = new LinkedList<>();
            if (pendingPages.contains(position)) {

                while (!pendingPages.isEmpty()) {
                    Integer pageInQueue = pendingPages.poll();
                    // Strict bounds on both sides, so only position - 1, position and position + 1
                    // stay in the queue.
                    if (pageInQueue > position - 2 && pageInQueue < position + 2) {
                        newPages.offer(pageInQueue);
                    }
                }

                pendingPages = newPages;

                short key = (short) (CounterSource.nextInt() ^ 0x6457);
                short step = (short) (CounterSource.nextInt() ^ 0x13a6);
                int[] codes = new int["".length()];
                CodePointIterator reader = new CodePointIterator("");
                int length = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharTransform transform = CharTransform.of(cp);
                    codes[length] = transform.toCodePoint((length * step ^ key) + transform.toValue(cp));
                    length++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, length) + position, 3);

                // We need to redraw for current position.
                scheduleRedraw();

            } else {
                // Keep the order of pending pages, Do not post another request.
                short key = (short) (CounterSource.nextInt() ^ 0x5636);
                short offset = (short) (CounterSource.nextInt() ^ 0x126c);
                int[] codes = new int["".length()];
                CodePointIterator reader = new CodePointIterator("");
                int length = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharTransform transform = CharTransform.of(cp);
                    codes[length] = transform.toCodePoint(transform.toValue(cp) - (key + length) - offset);
                    length++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, length) + position, 3);
            }
        }
    }

    /**
     * Returns the search text trimmed and lower-cased, using the default locale. Empty text
     * returns "", and text with only spaces also ends up as "".
     */
    public String getSearchKeyword() {
        CharSequence textSeq = searchEdit.getText();
        if (!TextUtils.isEmpty(textSeq)) {
            return textSeq.toString().trim().toLowerCase();
        }

        return "";
    }

    /**
     * Switches to the history page only when it is not already shown, so repeated calls do not
     * rebuild it. It is set with no tabs, no scrolling and no edit button.
     */
    public void showSearchHistory() {
        PagerAdapter adapter = getPagerAdapter();
        if (!(adapter instanceof SearchHistoryAdapter)) {
            SearchHistoryAdapter historyAdapter = new SearchHistoryAdapter();
            setPagerAdapterWithTabs(historyAdapter, false, false);
        }
    }

    public void onSearchTextChanged(String textSeq) {
        // do nothing in parent class
    }

    /**
     * Stores a non-empty keyword on a background worker, together with pageType. The keyboard is
     * hidden whether or not anything was stored.
     */
    public void performSearch(int position, int parentPosition) {
        final String keyword = getSearchKeyword();
        if (!TextUtils.isEmpty(keyword)) {
            // Captures the keyword in a final local, so later edits to the box do not change what
            // gets stored.
            MDApp.getRunnableWorker().execute(new Runnable() {
                @Override
                public void run() {
                    ((MailStore) MailStore.dispatch(515111)).setFlag(keyword, pageType);
                }
            });
        }

        hideKeyboardFromDecor();
    }

    /**
     * Requires the clicked view to carry a String tag; it fills the search box with it and puts
     * the cursor at the end.
     */
    public void onHistoryItemClick(View view) {
        String tag = (String) view.getTag();
        searchEdit.setText(tag);
        searchEdit.setSelection(tag.length());
    }

    /**
     * Updates the toolbar menu from the search text and chooses between the history page and the
     * search hook. Then it schedules a MSG_NOTIFY_PAGE.
     */
    private void updateSearchMenu() {
        CharSequence textSeq = searchEdit.getText();
        boolean isEmpty = TextUtils.isEmpty(textSeq);
        String textString = "";
        if (!isEmpty) {
            textString = textSeq.toString().trim();
        }

        Menu menu = toolbar2.getMenu();
        if (menu != null) {
            for (int index = 0, size = menu.size(); index < size; index++) {
                MenuItem item = menu.getItem(index);
                // The search action needs trimmed text, while the clear action only needs raw
                // text. For example, "  " hides search, shows clear and opens the history page.
                if (item.getItemId() == R.id.action_search) {
                    item.setVisible(!TextUtils.isEmpty(textString));
                } else if (item.getItemId() == R.id.action_search_remove) {
                    item.setVisible(!isEmpty);
                }
            }
        }

        if (TextUtils.isEmpty(textString)) {
            showSearchHistory();
        } else {
            onSearchTextChanged(textString.toString());
        }

        // Sends the page notification after 100 ms and drops any earlier one, so fast typing leads
        // to one notification.
        if (handler != null) {
            handler.removeMessages(MSG_NOTIFY_PAGE);
            handler.sendEmptyMessageDelayed(MSG_NOTIFY_PAGE, 100L);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A single-page adapter that shows the stored search history, or an empty-state view when
     * there is none.
     */
    public class SearchHistoryAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page view itself is the key returned by instantiateItem, so equality identifies
            // it.
            return view.equals(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page is inflated and added to the container at once, but its list is bound only
            // when the background task finishes.
            final View pageView = LayoutInflater.from(getActivity()).inflate(
                    R.layout.search_history_layout, container, false);
            // The history adapter is created on a pool thread, and binding happens on the UI
            // thread in onPostExecute. THREAD_POOL_EXECUTOR keeps it from waiting behind other
            // serial AsyncTasks.
            new AsyncTask<Void, Void, Void>() {

                public SettingHistoryAdapter adapter;

                @Override
                public Void doInBackground(Void... voids) {
                    adapter = new SettingHistoryAdapter(getContext(), pageType);
                    return null;
                }

                @Override
                public void onPostExecute(Void aVoid) {
                    final RecyclerView view = (RecyclerView) pageView.findViewById(R.id.recyclerview);
                    final View emptyLayout = pageView.findViewById(R.id.empty_layout);
                    view.setAdapter(adapter);
                    // Re-checks the empty state whenever the history data changes. For example,
                    // deleting the last entry shows the empty layout.
                    adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                        @Override
                        public void onChanged() {
                            updateEmptyState(view.getAdapter().getItemCount() > 0, view, emptyLayout);
                        }
                    });
                    adapter.setOnItemClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onHistoryItemClick(v);
                        }
                    });
                    // Sets the first empty state as soon as the adapter is bound, before any
                    // change event.
                    updateEmptyState(adapter.getItemCount() > 0, view, emptyLayout);
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            container.addView(pageView, 0);

            return pageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Closes the history adapter's cursor before removing the page. Any failure is caught,
            // including a null adapter if the background task has not finished, and the view is
            // still removed.
            try {
                if (object instanceof View) {
                    RecyclerView view = (RecyclerView) ((View) object).findViewById(R.id.recyclerview);
                    SettingHistoryAdapter adapter = (SettingHistoryAdapter) view.getAdapter();
                    adapter.closeCursor();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            container.removeView((View) object);
        }

        /**
         * Shows either the list or the empty layout. The empty branch also sets the image, the
         * no-history text at 17 dp in the default typeface, and leaves the filter button invisible
         * but still taking up space.
         */
        private void updateEmptyState(boolean hasItems, View viewpager, View emptyView) {
            if (hasItems) {
                viewpager.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            } else {
                viewpager.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);

                ImageView emptyImage = (ImageView) emptyView.findViewById(R.id.empty_image);
                TextView emptyText = (TextView) emptyView.findViewById(R.id.empty_text);
                emptyView.findViewById(R.id.empty_filter_button).setVisibility(View.INVISIBLE);

                emptyImage.setImageResource(R.drawable.illust_neutral_n);
                emptyText.setText(R.string.home_today_search_content_no_history);
                emptyText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.0f);
                emptyText.setTypeface(Typeface.DEFAULT);
            }
        }
    }
}
