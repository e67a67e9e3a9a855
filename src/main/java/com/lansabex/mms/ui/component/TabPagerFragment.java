/*
 * Hosts a tabbed pager screen with a collapsing app bar, a toolbar that can turn into a search
 * field, a select-all bar and a bottom action menu. Each page registers a TabPagerStateListener
 * under its tab index, and menu clicks, key events, check-all changes, bottom button taps and mode
 * switches are forwarded to the listener of the tab returned by getCurrentTabPosition. switchMode
 * moves between normal, edit and search modes: it swaps the toolbar menu, title and navigation
 * icon, hides or restores the tabs, and enables the back callback that leads out of edit mode. The
 * two back callbacks are added in onResume and removed in onPause, so they are only live while the
 * fragment is resumed. onDestroy and onDetach release the listeners, the handler and the pager
 * adapter.
 */
package com.lansabex.mms.ui.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.util.StatusBarUtil;
import com.lansabex.mms.ui.view.BottomMenuContainer;
import com.lansabex.mms.ui.view.SplitCoordinatorLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedList;

import app.ui.KnoxToast;
import app.ui.ReflectionStrings;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.SlotStore;
import app.ui.PayloadLoader;
import app.ui.CharStream;
import app.ui.SplitMixGenerator;
import app.ui.RandomSource;
import app.ui.SystemCheckUtils;
import app.ui.RandomSource2;
import app.ui.DocFileUtils;
import app.ui.ByteLengthFilter2;
import app.ui.BundleParser;
import app.ui.IoUtils;
import app.ui.RandomSource3;
import app.ui.SeedGenerator;
import app.ui.RuntimeState;
import app.ui.MersenneRandom;
import app.ui.ObfuscatedStrings3;
import app.ui.MainActivity;

/**
 * Kept abstract; concrete screens extend it and register one TabPagerStateListener per tab through
 * addPageListener, and most events handled here are passed on to those listeners.
 */
public abstract class TabPagerFragment extends AbstractTabPagerFragment {

    public View searchTitleLayout;
    public HorizontalScrollView horizontalScrollView;
    public LinearLayout horizontalItemList;
    public BottomMenuContainer bottomMenu;
    public View checkAllLayout;
    public CheckBox checkAllBox;
    public TextView checkAllText;
    public View toolbarDivider;
    public View bottomToolbarLayout;
    /**
     * Mode read by initSearchToolbar and switchMode: 1 and 101 are the edit modes, 2, 103 and 1001
     * show the search field, and any other value is treated as normal mode.
     */
    public int currentMode = 0;
    /**
     * Read by backPressedCallback: at level 1 a back press pops the fragment back stack, otherwise
     * the level is passed to switchMode as the mode to return to.
     */
    public int navigationLevel = 0;
    /**
     * Stays -1 until setCurrentTab2 records a tab; getSelectedTab returns this value and not the
     * live selection.
     */
    public int currentTab = -1;
    /**
     * Tab bar visibility saved when edit mode hides the tabs, restored when it is left; its
     * default 0 equals View.VISIBLE.
     */
    public int savedTabVisibility;
    /**
     * When true, updateTitleForSelection shows the toolbar menu items while at least one item is
     * selected.
     */
    public boolean subtitleEnabled;
    /**
     * Time of the last menu click that was handled; starting at 0 means the first click is never
     * filtered.
     */
    public long lastMenuClickTime = 0;

    /**
     * Set by setNavigationButton and updateState; in split layout it lets the collapse and expand
     * icon and the split back handling take over.
     */
    public boolean backEnabled;
    /**
     * The -1 defaults of this and toolbarMenuRes fail the "> 0" checks in switchMode, so nothing
     * is restored until a caller has set a real resource.
     */
    public int navigationIconRes2 = -1;
    public int navigationTitleRes = -1;
    public OnClickListener navigationClickListener2;
    public String editModeTitle;
    public AppBarLayout appBarLayout;
    /**
     * Menu resource installed by setToolbarMenuRes; switchMode reinstalls it when edit mode ends.
     */
    public int toolbarMenuRes = -1;
    /**
     * Total count stored by updateCheckAllState; the check-all listener subtracts checkedOffset
     * from it to title a full selection.
     */
    public int selectedCount;
    /**
     * Items that are counted in selectedCount but not selected by "check all"; for example a total
     * of 20 with offset 2 titles a full selection as 18.
     */
    public int checkedOffset = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass return value is ignored; the init steps and the return value all use
        // rootView, so it must be set once super returns.
        super.onCreateView(inflater, container, savedInstanceState);

        initMainViews();
        initCheckAllViews();
        initSearchToolbar();

        return rootView;
    }

    private void initMainViews() {
        StatusBarUtil.applyStatusBarPadding(rootView);
        // A clickable root consumes touches, so taps on empty areas do not fall through to views
        // beneath this fragment; setFocusable(false) keeps it out of focus order.
        rootView.setClickable(true);
        rootView.setFocusable(false);

        appBarLayout = rootView.findViewById(R.id.appbar_layout);
        tabLayout = rootView.findViewById(R.id.sliding_tabs);
        tabBar = rootView.findViewById(R.id.tab_parent);

        // Runs after tabLayout and tabBar are found, because the pager setup may link to them.
        initViewPager();

        bottomToolbarLayout = rootView.findViewById(R.id.bottom_toolbar_layout);
        bottomMenu = rootView.findViewById(R.id.menu_container);
    }

    public void setAppBarExpanded(boolean expanded) {
        // Animated; scrollToEdge(true) expands the bar and false collapses it.
        appBarLayout.setExpanded(expanded, true);
    }


    private void initCheckAllViews() {
        checkAllLayout = rootView.findViewById(R.id.check_all_layout);
        checkAllBox = rootView.findViewById(R.id.checkbox_all);
        checkAllText = rootView.findViewById(R.id.check_all_text);

        checkAllLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling fires checkChangeListener, so tapping anywhere in the row behaves like
                // tapping the box.
                checkAllBox.toggle();
            }
        });

        // This listener is detached and reattached by updateCheckAllState and cleared in
        // onDestroy.
        checkAllBox.setOnCheckedChangeListener(checkChangeListener);
    }

    /**
     * The label names the action of the next tap: while checked it offers "uncheck all", while
     * unchecked "check all".
     */
    private void updateCheckAllText(boolean checked) {
        if (checked) {
            checkAllText.setText(R.string.mail_list_uncheck_all);
        } else {
            checkAllText.setText(R.string.mail_list_check_all);
        }
    }

    public void initHorizontalList() {
        horizontalScrollView = rootView.findViewById(R.id.horizontal_scroll_view);
        horizontalItemList = rootView.findViewById(R.id.horizontal_item_list);
        // Starts hidden; showSearchOptions makes it visible and calls this first if it has not
        // run.
        horizontalScrollView.setVisibility(View.GONE);
    }

    public HorizontalScrollView getHorizontalScrollView() {
        return horizontalScrollView;
    }

    public LinearLayout getHorizontalItemList() {
        return horizontalItemList;
    }

    public void expandAppBar() {
        // Guarded because onDestroy sets appBarLayout to null, while setAppBarExpanded has no such
        // guard.
        if (appBarLayout != null) {
            appBarLayout.setExpanded(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        FragmentActivity activity = getActivity();
        // The callbacks are only registered for MDActivityEX hosts; with any other activity back
        // presses never reach this fragment.
        if (activity instanceof MDActivityEX) {
            OnBackPressedDispatcher dispatcher = ((MDActivityEX) activity).getOnBackPressedDispatcher();
            // Added on each resume and removed on each pause, so a callback is never registered
            // twice. The dispatcher tries the most recently added enabled callback first, and both
            // start disabled until a mode or navigation change enables them.
            dispatcher.addCallback(backPressedCallback);
            ((MDActivityEX) activity).getBackPressedDispatcherCompat().addCallback(splitBackCallback);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Removing here pairs with the additions in onResume and stops a paused fragment from
        // taking back presses.
        backPressedCallback.remove();
        splitBackCallback.remove();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        
        // Passing null removes every pending message and runnable, including the delayed 1003
        // search messages; setting the field to null makes the text watcher skip further sends.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        
        if (tabLayout != null) {
            tabLayout.clearOnTabSelectedListeners();
        }
        
        if (checkAllBox != null) {
            checkAllBox.setOnCheckedChangeListener(null);
        }
        // The listener fields are set to null after being detached from their views, so the
        // anonymous classes, which hold this fragment, are no longer reachable from them.
        checkChangeListener = null;
        
        backPressedCallback = null;
        splitBackCallback = null;
        
        if (toolbar2 != null) {
            toolbar2.setNavigationOnClickListener(null);
        }
        splitNavListener = null;
        navigationClickListener2 = null;
        
        if (bottomMenu != null) {
            bottomMenu.clearOnItemClickListener();
        }
        
        if (checkAllLayout != null) {
            checkAllLayout.setOnClickListener(null);
        }
        
        appBarLayout = null;
        bottomToolbarLayout = null;
        
        // Detaching the adapter lets the pager drop its pages before the fragment goes away.
        if (viewPager != null) {
            viewPager.setAdapter(null);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Reports that no tab and no sub page is current (-1, -1) before the pager state is
        // cleared.
        notifyPageChanged(-1, -1);

        clearPagerState();
    }

    /**
     * Runs for taps on the box or its row. It updates the label, tells the current tab's listener,
     * then titles the toolbar with the selection count; for example a selectedCount of 12 with
     * checkedOffset 0 titles 12 when checked and plain title when unchecked.
     */
    public CompoundButton.OnCheckedChangeListener checkChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            updateCheckAllText(isChecked);

            if (tabListeners != null) {
                // Only the listener of the current tab is told; pages of other tabs keep their own
                // selection.
                TabPagerStateListener listener = tabListeners.get(getCurrentTabPosition());
                if (listener != null) {
                    listener.onVisibilityChanged(isChecked);
                }
            }

            // Unchecking passes 0, which removes the count from the title and hides the menu
            // items.
            if (isChecked) {
                updateTitleForSelection(selectedCount - checkedOffset);
            } else {
                updateTitleForSelection(0);
            }
        }
    };

    /**
     * Created disabled; switchMode enables it when entering edit mode and disables it when
     * leaving, so back leaves edit mode before it leaves the screen.
     */
    public OnBackPressedCallback backPressedCallback =
            new OnBackPressedCallback(false) {
                @Override
                public void handleOnBackPressed() {
                    try {
                        // At level 1 the screen itself is closed by popping the back stack instead
                        // of switching mode.
                        if (navigationLevel == 1) {
                            if (getActivity() != null) {
                                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                PayloadLoader.reviveStaleWorkers();
                                fragmentManager.popBackStack();
                            }
                        } else {
                            // With the default level 0 this returns to normal mode, whose branch
                            // in switchMode disables this callback again.
                            switchMode(navigationLevel);
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
            };

    /**
     * Created disabled and enabled by splitNavListener while the search view is visible; it
     * disables itself after each press it handles, so it acts at most once per enabling.
     */
    public OnBackPressedCallback splitBackCallback =
            new OnBackPressedCallback(false) {
                @Override
                public void handleOnBackPressed() {
                    try {
                        FragmentActivity activity = getActivity();
                        if (activity instanceof MainActivity) {
                            MainActivity mainActivity = (MainActivity) activity;
                            // In split layout with the search view showing, back reloads the home
                            // data instead of closing the screen.
                            if (backEnabled && SplitCoordinatorLayout.isSplitLayout() && mainActivity.isSearchVisible()) {
                                mainActivity.loadHomeData();
                            } else {
                                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                PayloadLoader.reviveStaleWorkers();
                                fragmentManager.popBackStack();
                            }
                        }
                        // Runs for any host, so with a host other than MainActivity the press is
                        // consumed without further effect and the callback turns off.
                        setEnabled(false);
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
            };

    /**
     * In split layout, when this fragment sits in the right container with back enabled, the
     * navigation button toggles the search view of the MainActivity host instead of the default
     * navigation; any other case falls through to the superclass.
     */
    @Override
    public void applyNavigationIcon() {
        try {
            // All three conditions must hold; for example in single-pane layout the superclass
            // icon is used even when backEnabled is true.
            if (backEnabled && containerId == R.id.container_right && SplitCoordinatorLayout.isSplitLayout()) {
                FragmentActivity activity = getActivity();
                if (activity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) activity;
                    if (mainActivity.isSearchVisible()) {
                        Context context = getContext();
                        // the drawable is loaded through a reflectively resolved getter
                        Class<?> targetClass = Class.forName(ObfuscatedStrings3.decodeWithKey("",
                                (short) (RandomSource2.nextInt2() ^ 0xffff8b53)));
                        Method method = targetClass.getMethod(BundleParser.decode("",
                                (short) (MersenneRandom.nextInt() ^ 0x5afb),
                                (short) (MersenneRandom.nextInt() ^ 0x733d)), int.class);
                        // The getter is invoked on the fragment context with a drawable id and its
                        // result is cast to Drawable; an InvocationTargetException is unwrapped so
                        // the getter's own exception propagates through rethrow.
                        Object icon;
                        try {
                            method.setAccessible(true);
                            icon = method.invoke(context, R.drawable.ic_push_right_tablet);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        toolbar2.setNavigationIcon((Drawable) icon);
                        // The content description tells accessibility services that this button
                        // collapses the screen.
                        toolbar2.setNavigationContentDescription(R.string.screen_collapse);
                    } else {
                        // With the search view hidden the same kind of lookup loads the push-left
                        // icon and the button is described as expanding the screen.
                        Context context = getContext();
                        short first = (short) (SeedGenerator.nextSeed() ^ 0x6813);
                        short second = (short) (SeedGenerator.nextSeed() ^ 0x6ae4);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int codePoint = stream.next();
                            Codec codec = Codec.of(codePoint);
                            codes[length] = codec.fromCode(codec.toCode(codePoint) - (first + length) - second);
                            length++;
                        }
                        Class<?> targetClass = Class.forName(new String(codes, 0, length));
                        Method method = targetClass.getMethod(CryptoUtils.decode("",
                                (short) (SplitMixGenerator.nextInt() ^ 0xffffb9e4),
                                (short) (SplitMixGenerator.nextInt() ^ 0xffffa170)), int.class);
                        Object icon;
                        try {
                            method.setAccessible(true);
                            icon = method.invoke(context, R.drawable.ic_push_left_tablet);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        toolbar2.setNavigationIcon((Drawable) icon);
                        toolbar2.setNavigationContentDescription(R.string.screen_expand);
                    }

                    // Both icons use splitNavListener, which reloads the home data and then sets
                    // splitBackCallback from the new search visibility.
                    toolbar2.setNavigationOnClickListener(splitNavListener);
                    return;
                }
            }
            // Reached when any split condition fails, including a host other than MainActivity.
            super.applyNavigationIcon();
        } catch (Throwable t) {
            // Checked exceptions from the reflective calls leave through rethrow without being
            // wrapped.
            throw rethrow(t);
        }
    }

    public OnClickListener splitNavListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.loadHomeData();
                // Back handling follows the search view: enabled while it is visible, disabled
                // once it is gone.
                splitBackCallback.setEnabled(mainActivity.isSearchVisible());
            }
        }
    };

    /**
     * Stores backEnabled, sets the icon, title and listener, and tags the root view with 1 for the
     * back icon, 2 for the delete icon and 0 for any other icon, under the layout_amin_type key.
     */
    public void setNavigationButton(int iconRes, int titleRes, View.OnClickListener listener, boolean backEnabled) {
        this.backEnabled = backEnabled;
        setNavigationIcon2(iconRes, titleRes, listener);
        // Before onCreateView rootView can still be null; the navigation values are stored anyway,
        // but no tag is set.
        if (rootView != null) {
            if (iconRes == R.drawable.topbar_ic_back_nor) {
                rootView.setTag(R.id.layout_amin_type, Integer.valueOf(1));
            } else if (iconRes == R.drawable.topbar_ic_delete_nor) {
                rootView.setTag(R.id.layout_amin_type, Integer.valueOf(2));
            } else {
                rootView.setTag(R.id.layout_amin_type, Integer.valueOf(0));
            }
        }
    }

    /**
     * The toolbar is always looked up, but the search field is only set up in modes 2, 103 and
     * 1001; in other modes searchEdit stays unassigned here, so onStateChanged must only run in
     * those modes.
     */
    private void initSearchToolbar() {
        toolbar2 = rootView.findViewById(R.id.tab_fragment_toolbar);
        searchTitleLayout = rootView.findViewById(R.id.search_title_layout);
        toolbarDivider = rootView.findViewById(R.id.toolbar_divider);
        switch (currentMode) {
            case 2:
            case 103:
            case 1001:
                searchTitleLayout.setVisibility(View.VISIBLE);
                searchEdit = rootView.findViewById(R.id.toolbar_edittext);

                short first = (short) (RuntimeState.initCachedValue() ^ 0xfffff205);
                short second = (short) (RuntimeState.initCachedValue() ^ 0xffffe65b);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int codePoint = stream.next();
                    Codec codec = Codec.of(codePoint);
                    codes[length] = codec.fromCode(codec.toCode(codePoint) - (first + length) + second);
                    length++;
                }
                // Input is limited to 100 by a filter that replaces any filters the field already
                // had.
                ByteLengthFilter2 byteLengthFilter = new ByteLengthFilter2(100, new String(codes, 0, length));
                searchEdit.setFilters(new InputFilter[]{byteLengthFilter});

                // Focus is requested now, and the posted runnable below shows the keyboard once
                // the field is attached.
                searchEdit.requestFocus();
                searchEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Debounces typing: each change removes the pending 1003 message and
                        // schedules a new one in 100 ms, so typing "abc" quickly yields a single
                        // message 100 ms after the last key.
                        if (handler != null) {
                            handler.removeMessages(1003);
                            handler.sendEmptyMessageDelayed(1003, 100);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Only the search and done actions start a search; other IME actions are
                        // ignored.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                            if (currentMode == 1001) {
                                // In mode 1001 a keyword that is empty or only whitespace shows a
                                // warning toast and no search runs.
                                if (TextUtils.isEmpty(getSearchKeyword().toString().trim())) {
                                    KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.schedule_search_keyword_warning, Toast.LENGTH_LONG).show();
                                    return false;
                                }
                                String keywords = getSearchKeyword().toString();
                                // One further fixed keyword is rejected in mode 1001 with the same
                                // warning.
                                if (ReflectionStrings.decodeXor20("", (short) (MersenneRandom.nextInt() ^ 0x59d5), (short) (MersenneRandom.nextInt() ^ 0x5909)).equals(keywords)) {
                                    KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.schedule_search_keyword_warning, Toast.LENGTH_LONG).show();
                                    return false;
                                }
                            }
                            // Searches in the current tab starting from 0.
                            performSearch(getCurrentTabPosition(), 0);
                        }
                        // Returning false leaves the event unconsumed, so the keyboard still
                        // performs its default handling of the action.
                        return false;
                    }
                });

                // An empty or null hint keeps the hint defined in the layout.
                String hint = getSearchHintText();
                if (!TextUtils.isEmpty(hint)) {
                    searchEdit.setHint(hint);
                }

                // Posting defers focus and the keyboard until the field's pending layout work has
                // run.
                searchEdit.post(new Runnable() {
                    @Override
                    public void run() {
                        focusAndShowKeyboard(searchEdit);
                    }
                });
                break;
        }
    }

    public void setToolbarTitle(CharSequence title) {
        // A null toolbar or an empty title leaves the current title in place.
        if (toolbar2 == null || TextUtils.isEmpty(title)) return;
        // Setting the title only when it differs avoids redundant updates.
        if (!title.equals(toolbar2.getTitle())) {
            toolbar2.setTitle(title);
        }
    }

    /**
     * The divider is shown and hidden together with the title view.
     */
    public void showToolbarTitle(boolean delay) {
        toolbar2.showTitleView(delay);
        toolbarDivider.setVisibility(View.VISIBLE);
    }

    public void hideToolbarTitle(boolean delay) {
        toolbar2.hideTitleView(delay);
        toolbarDivider.setVisibility(View.GONE);
    }

    public void setToolbarHideEnabled(boolean enable) {
        toolbar2.setHideEnabled(enable);
    }

    /**
     * Expanding clears the search text, collapsing keeps it and puts the cursor at its end; the
     * keyboard is shown in both cases.
     */
    @Override
    public void onStateChanged(boolean expanded) {
        if (expanded) {
            searchEdit.setText("");
        } else {
            searchEdit.setSelection(searchEdit.getText().length());
        }

        focusAndShowKeyboard(searchEdit);
    }

    public void setToolbarMenuRes(int menuRes) {
        toolbarMenuRes = menuRes;
        // Remembered so switchMode can reinstall this menu after edit mode replaced it.
        setupToolbar(toolbar2, menuRes);
    }

    public Menu getToolbarMenu() {
        return toolbar2.getMenu();
    }

    public void setBottomButtons(String[] titles) {
        bottomMenu.resetButtons();
        // Existing buttons are reset first so the new titles do not add to the old ones.
        bottomMenu.setButtons(titles, new BottomMenuContainer.OnItemClickListener() {
            @Override
            public void onItemClick(LinearLayout parent, View view, int position) {
                if (tabListeners != null) {
                    TabPagerStateListener listener = tabListeners.get(getCurrentTabPosition());
                    if (listener != null) {
                        // The tapped button is passed to the current tab's listener as a TextView
                        // together with its position.
                        listener.onTitleBound((TextView) view, position);
                    }
                }
            }
        });
    }

    public void changeBottomButtonText(int index, int stringId) {
        // Indexes at or beyond the child count are ignored.
        if (bottomMenu.getChildCount() > index) {
            bottomMenu.changeButtonText(index, stringId);
        }
    }

    /**
     * Logs the index and flag at level 3, then always passes visible as true, so this method can
     * show a button and set its enabled state but never hide it.
     */
    public void showBottomButton(int index, boolean enabled) {
        StringBuilder builder = new StringBuilder(IoUtils.decode("", (short) (MersenneRandom.nextInt() ^ 0x5b9d))).append(index);
        short key = (short) (SlotStore.nextInt() ^ 0x72eb);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int codePoint = stream.next();
            Codec codec = Codec.of(codePoint);
            codes[length] = codec.fromCode((key ^ length) + codec.toCode(codePoint));
            length++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, builder.append(new String(codes, 0, length)).append(enabled).toString(), 3);
        setBottomButtonState(index, true, enabled);
    }

    /**
     * Despite its name this shows or hides the whole bottom toolbar; visibility is only changed
     * when it differs from the current one.
     */
    public void setCheckAllVisible(boolean visible) {
        if (visible) {
            if (bottomToolbarLayout.getVisibility() != View.VISIBLE) {
                bottomToolbarLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (bottomToolbarLayout.getVisibility() != View.GONE) {
                bottomToolbarLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Logs the index and both flags at level 3, then changes visibility and enabled state only
     * when the index is below the child count of the bottom menu.
     */
    public void setBottomButtonState(int index, boolean visible, boolean enabled) {
        short key = (short) (SlotStore.nextInt() ^ 0x768d);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int codePoint = stream.next();
            Codec codec = Codec.of(codePoint);
            codes[length] = codec.fromCode(codec.toCode(codePoint) - (key + length));
            length++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, length)).append(index);
        String separator = ObfuscatedStrings3.decodeWithAdjust("", (short) (SplitMixGenerator.nextInt() ^ 0xfffffdc0));
        IMDLog.push(MDApp.GLOBAL_TAG, builder.append(separator).append(visible).append(separator).append(enabled).toString(), 3);
        if (bottomMenu.getChildCount() > index) {
            View child = bottomMenu.getChildAt(index);
            if (child != null) {
                if (visible) {
                    child.setVisibility(View.VISIBLE);
                } else {
                    child.setVisibility(View.GONE);
                }
            }

            // The enabled state is set even when getChildAt returned null for an index in range.
            bottomMenu.setButtonEnabled(index, enabled);
        }
    }

    /**
     * The string resource is resolved to text first, because buttons are matched by their label.
     */
    public int findBottomButtonIndex(int stringId) {
        String text = getResources().getString(stringId);
        return bottomMenu.findButtonIndexWithText(text);
    }

    public void resetBottomButtons() {
        bottomMenu.resetButtons();
    }

    /**
     * Logs the index, then selects the tab at that index; an index with no tab is ignored.
     */
    public void selectTab(int index) {
        short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffcf47);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int codePoint = stream.next();
            Codec codec = Codec.of(codePoint);
            codes[length] = codec.fromCode(key + key + length + codec.toCode(codePoint));
            length++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, length) + index, 3);

        try {
            if (tabLayout != null) {
                TabLayout.Tab tab = tabLayout.getTabAt(index);
                if (tab != null) {
                    tab.select();
                }
            }
        } catch (Exception e) {
            // Exceptions from tab selection are printed and swallowed, so a failed selection does
            // not stop the caller.
            e.printStackTrace();
        }
    }

    public void refreshTabs() {
        PagerAdapter pagerAdapter = getPagerAdapter();
        if (pagerAdapter != null) {
            // Makes the pager ask its adapter again for page count and content.
            pagerAdapter.notifyDataSetChanged();
        }
        if (tabLayout != null) {
            // The edit button of the tab bar follows the inherited editable flag each time the
            // tabs are refreshed.
            tabLayout.setEditButtonEnabled(editable);
        }
    }

    /** Refreshes the tabs, then reports the given tab and sub page as changed (-1: none). */
    public void refreshTabs(int tabIndex, int subIndex) {
        refreshTabs();
        // Any negative tab index skips the notification; for example refreshTabs(-1, 0) only
        // refreshes.
        if (tabIndex > -1) {
            notifyPageChanged(tabIndex, subIndex);
        }
    }

    /** Enables or disables every action of the bottom menu. */
    public void setActionsEnabled(boolean enabled) {
        if (bottomMenu != null) {
            bottomMenu.setAllButtonsEnabled(enabled);
        }
    }

    /** Drops the pages of the previous search before a new one runs. */
    public void resetSearch() {
        clearPagerState();
    }

    /** Shows the option list under the search toolbar. */
    public void showSearchOptions() {
        // The option list is created on first use; initHorizontalList hides it, and the next line
        // shows it.
        if (horizontalScrollView == null) {
            initHorizontalList();
        }
        horizontalScrollView.setVisibility(View.VISIBLE);
    }

    /** True until the search tip has been shown once. */
    public boolean isSearchTipEnabled() {
        // Defaults to true when the key has never been stored.
        return IConfigApp.getInstance().getBoolean(SEARCH_TIP_KEY, true);
    }

    public static final String SEARCH_TIP_KEY = "search_tip_enabled";

    /** Closes the folder search: clears the keyword when asked, so the history shows again. */
    public void folderSearchClosed(boolean clearKeyword) {
        // A null searchEdit, as in modes without the search field, is ignored.
        if (clearKeyword && searchEdit != null) {
            searchEdit.setText("");
        }
    }

    /** Hint of the search field; the current tab title unless a screen gives its own. */
    public String getSearchHintText() {
        // Subclasses may override this; initSearchToolbar calls it once when the search field is
        // set up.
        return getCurrentTabTitle();
    }

    public void setCustomTitle() {
        if (tabLayout != null) {
            tabLayout.setCustomTitleView();
        }
    }

    /**
     * Logs the tab, records it in currentTab, moves to it, and then reports it as the changed page
     * with no sub page.
     */
    public void setCurrentTab2(int tab) {
        IMDLog.push(MDApp.GLOBAL_TAG, SystemCheckUtils.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff8e15), (short) (RuntimeState.initCachedValue() ^ 0xffffe564)) + tab, 3);
        this.currentTab = tab;

        // With the tab bar visible the tab is selected through the TabLayout; when the bar is gone
        // the pager is moved directly.
        if (tabLayout != null && tabLayout.getVisibility() != View.GONE) {
            selectTab(tab);
        } else {
            setCurrentTab(tab);
        }

        notifyPageChanged(tab, -1);
    }

    /**
     * The first call creates the map, calls onPageLoad on that first listener only and makes its
     * tab currentPage; later calls only store their listener, replacing any earlier one for the
     * same tab.
     */
    public void addPageListener(int tab, TabPagerStateListener listener) {
        if (tabListeners == null) {
            tabListeners = new HashMap<Integer, TabPagerStateListener>();
            listener.onPageLoad();
            currentPage = tab;
        }

        tabListeners.put(tab, listener);

        if (pendingPages == null) {
            pendingPages = new LinkedList<Integer>();
        }

        // Each tab is queued in pendingPages once, however often its listener is registered, and
        // the log line is only written when it is queued.
        if (!pendingPages.contains(tab)) {
            pendingPages.offer(tab);
            short first = (short) (RandomSource3.nextInt3() ^ 0x37a0);
            short second = (short) (RandomSource3.nextInt3() ^ 0x5bed);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int codePoint = stream.next();
                Codec codec = Codec.of(codePoint);
                codes[length] = codec.fromCode(first + length + codec.toCode(codePoint) - second);
                length++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, length) + tab, 3);
        }

        // The menu is prepared for the current tab's listener, which need not be the listener just
        // added.
        if (toolbar2 != null) {
            onMenuPrepared(toolbar2.getMenu());
        }

        // Hook for subclasses, called after every registration.
        onListenerRegistered();
    }

    /**
     * Empty by default.
     */
    public void onListenerRegistered() {
    }

    /**
     * Only the listener is removed; the tab stays in pendingPages.
     */
    public void removePageListener(int tab) {
        if (tabListeners != null) {
            tabListeners.remove(tab);
        }
    }

    @Override
    public void onMenuPrepared(Menu menu) {
        // Without listeners, or without one for the current tab, the menu is left as it is.
        if (tabListeners != null) {
            TabPagerStateListener listener = tabListeners.get(getCurrentTabPosition());
            if (listener != null) {
                listener.onMenuPrepared(menu);
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // A click within 1000 ms of the last handled one is consumed without action and without
        // moving the timestamp; for example clicks at 5000 and 5600 ms handle only the first, and
        // one at 6100 ms (1100 ms later) is handled again.
        long now = System.currentTimeMillis();

        // ignore clicks that follow the previous one within a second
        if ((now - lastMenuClickTime) < 1000) {
            return true;
        }
        lastMenuClickTime = now;

        if (tabListeners != null) {
            TabPagerStateListener listener = tabListeners.get(getCurrentTabPosition());
            // The click counts as handled only when the current tab's listener returns true;
            // otherwise false lets other handlers act.
            if (listener != null && listener.onMenuItemClick(item)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setNavigationIcon2(final int iconId, int titleId, final OnClickListener listener) {
        navigationIconRes2 = iconId;
        navigationTitleRes = titleId;
        navigationClickListener2 = listener;
        super.setNavigationIcon2(iconId, titleId, listener);
    }

    /**
     * The title is used by switchMode and updateTitleForSelection in edit mode; the flag controls
     * whether menu items show while items are selected.
     */
    public void setEditTitle(String editTitle, boolean enableSubtitle) {
        editModeTitle = editTitle;
        setSubtitleEnabled(enableSubtitle);
    }

    public void setSubtitleEnabled(boolean enabled) {
        subtitleEnabled = enabled;
    }

    /**
     * Logs the mode, stores it in currentMode and then sets up the screen: modes 1 and 101 enter
     * edit mode, any other mode restores the normal or search toolbar. Finally the current tab's
     * listener receives onPageSelected with the mode.
     */
    public void switchMode(int mode) {
        short key = (short) (MersenneRandom.nextInt() ^ 0x389);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int codePoint = stream.next();
            Codec codec = Codec.of(codePoint);
            codes[length] = codec.fromCode(key + key + key + length + codec.toCode(codePoint));
            length++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, length) + mode, 3);
        // The previous mode is kept only to choose the loading state of the host when entering
        // edit mode.
        int prevMode = currentMode;
        currentMode = mode;
        FragmentActivity act = getActivity();
        // Without an activity the new mode is stored and logged, but no view is changed and no
        // listener is told.
        if (act == null) {
            IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeXor("", (short) (MersenneRandom.nextInt() ^ 0x59b0)), 3);
            return;
        }

        if (mode == 1 || mode == 101) {
            if (act instanceof MainActivity) {
                // Mode 1 uses the mail illustration and text for the empty right pane, mode 101
                // the approval ones.
                boolean isMailEditMode = mode != 101;
                int imageId = isMailEditMode ? R.drawable.illust_mail_n : R.drawable.illust_approval_n;
                int textId = isMailEditMode ? R.string.mail_empty_split_right : R.string.common_empty_split_right;

                // When setEmptySplitLayout returns true, setup is retried 200 ms later with
                // currentMode, so a mode set by another call in between takes its place.
                if (MainActivityUtil.getInstance().setEmptySplitLayout(MainActivityUtil.getInstance().getSplitMainLayout((MainActivity) act), imageId, textId)) {
                    tabLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            switchMode(currentMode);
                        }
                    }, 200);
                    return;
                }
            }

            checkAllLayout.setVisibility(View.VISIBLE);
            // The visibility is saved before hiding so the normal branch can restore it; entering
            // edit mode twice in a row would store GONE.
            savedTabVisibility = tabLayout.getVisibility();
            tabLayout.setVisibility(View.GONE);

            // Swipe locking is posted so it runs after the tab bar has been hidden.
            tabLayout.post(new Runnable() {
                @Override
                public void run() {
                    setPagerSwipeLocked(true);
                }
            });

            setCheckAllVisible(true);
            // Calls super directly so the stored navigation icon, title and listener keep their
            // normal-mode values for later restore.
            super.setNavigationIcon2(R.drawable.topbar_ic_back_nor, R.string.btn_back, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                }
            });
            setToolbarScrollable(false);
            setupToolbar(toolbar2, R.menu.editmode_toolbar_menu);
            // Menu items stay hidden until updateTitleForSelection reports a selection.
            setMenuItemsVisible(false);
            toolbar2.setTitle(editModeTitle);

            searchTitleLayout.setVisibility(View.GONE);

            // The host is set to loading only when entering from a mode other than 2, 103 and 1.
            if (act instanceof MainActivity) {
                ((MainActivity) act).setLoadingState((prevMode == 2 || prevMode == 103 || prevMode == 1) ? false : true);
            }

            // From now on back presses run backPressedCallback, which leaves edit mode or closes
            // the screen.
            backPressedCallback.setEnabled(true);
        } else {
            checkAllLayout.setVisibility(View.GONE);
            // Restores the visibility saved on entering edit mode, or VISIBLE if edit mode was
            // never entered.
            tabLayout.setVisibility(savedTabVisibility);

            setPagerSwipeLocked(false);
            setCheckAllVisible(false);
            // The stored navigation button is only reinstalled when both an icon and a listener
            // were set.
            if (navigationIconRes2 > 0 && navigationClickListener2 != null) {
                super.setNavigationIcon2(navigationIconRes2, navigationTitleRes, navigationClickListener2);
            }
            // The normal menu only comes back if one was set through setToolbarMenuRes.
            if (toolbarMenuRes > 0) {
                setupToolbar(toolbar2, toolbarMenuRes);
            }
            // Modes 2 and 103 show the search field again and keep the toolbar fixed; other modes
            // get a scrolling toolbar, their own title and, on MainActivity, a restarted refresh
            // timer.
            if (currentMode == 2 || currentMode == 103) {
                setToolbarScrollable(false);
                searchTitleLayout.setVisibility(View.VISIBLE);
            } else {
                setToolbarScrollable(true);
                toolbar2.setTitle(getTitleText());
                if (act instanceof MainActivity) {
                    ((MainActivity) act).setupRefreshTimer();
                }
            }

            // Back presses outside edit mode no longer reach backPressedCallback.
            backPressedCallback.setEnabled(false);
        }

        // When no page has registered yet, the mode change is only logged.
        if (tabListeners == null) {
            IMDLog.push(MDApp.GLOBAL_TAG, DocFileUtils.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffa41f)), 3);
            return;
        }

        TabPagerStateListener listener = tabListeners.get(getCurrentTabPosition());
        if (listener != null) {
            listener.onPageSelected(mode);
        }
    }

    public View getFilterButtonLayout() {
        return rootView.findViewById(R.id.filter_button_layout);
    }

    /**
     * With the tab bar visible the selected tab wins; when it is gone the pager's current tab is
     * used. A result below 0, such as -1 when no tab is selected, becomes 0, so the first tab's
     * listener receives events.
     */
    public int getCurrentTabPosition() {
        int position;
        if (tabLayout != null && tabLayout.getVisibility() != View.GONE) {
            position = tabLayout.getSelectedTabPosition();
        } else {
            position = getCurrentTab();
        }
        return position < 0 ? 0 : position;
    }

    /**
     * Titles the toolbar with selectedCount, stores totalCount, and checks the box only when every
     * item is selected; for example 5 of 5 checks it, 4 of 5 unchecks it.
     */
    public void updateCheckAllState(int selectedCount, int totalCount) {
        updateTitleForSelection(selectedCount);
        setSelectedCount(totalCount);
        final boolean isChecked = (selectedCount == totalCount);
        updateCheckAllText(isChecked);

        // The listener is detached around setChecked so a programmatic change does not fire
        // checkChangeListener, which would notify the page and retitle the toolbar with a
        // different count.
        checkAllBox.setOnCheckedChangeListener(null);
        checkAllBox.setChecked(isChecked);
        checkAllBox.setOnCheckedChangeListener(checkChangeListener);
    }

    public void setSelectedCount(int count) {
        selectedCount = count;
    }

    /**
     * The edit-mode title set through setEditTitle replaces the default edit title when it is not
     * empty.
     */
    public void updateTitleForSelection(int count) {
        String title = getString(R.string.mail_view_edit);
        if (!TextUtils.isEmpty(editModeTitle)) {
            title = editModeTitle;
        }

        // A positive count appends a separator and the count formatted by
        // actionbar_edit_title_count; zero or less shows the plain title and hides the menu items.
        if (count > 0) {
            short first = (short) (MersenneRandom.nextInt() ^ 0x7145);
            short second = (short) (MersenneRandom.nextInt() ^ 0x63aa);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int codePoint = stream.next();
                Codec codec = Codec.of(codePoint);
                codes[length] = codec.fromCode(first + length + codec.toCode(codePoint) + second);
                length++;
            }
            toolbar2.setTitle(title + new String(codes, 0, length) + getResources().getString(R.string.actionbar_edit_title_count, count));
            // Menu items appear with a selection only when subtitles were enabled through
            // setEditTitle or setSubtitleEnabled.
            setMenuItemsVisible(subtitleEnabled);
        } else {
            toolbar2.setTitle(title);
            setMenuItemsVisible(false);
        }
    }

    /**
     * Unlike refreshCurrentListener, every registered page is told it is visible, not only the
     * current one.
     */
    public void refreshAllListeners() {
        if (tabListeners != null) {
            for (Integer key : tabListeners.keySet()) {
                TabPagerStateListener listener = tabListeners.get(key);
                if (listener != null) {
                    listener.onPageVisible();
                }
            }
        }
    }

    public void refreshCurrentListener() {
        if (tabListeners != null) {
            TabPagerStateListener listener = tabListeners.get(getCurrentTabPosition());
            if (listener != null) {
                listener.onPageVisible();
            }
        }
    }

    /**
     * Passes the scroll position and pixel offset to the current tab's listener only.
     */
    public void notifyCurrentListener(int position, int positionOffsetPixel) {
        if (tabListeners != null) {
            TabPagerStateListener listener = tabListeners.get(getCurrentTabPosition());
            if (listener != null) {
                listener.onPageScrolled(position, positionOffsetPixel);
            }
        }
    }

    @Override
    public void redrawListItem() {
        if (tabListeners != null) {
            // For example a current tab of 0 redraws tabs 0 and 1, and a current tab of 3 redraws
            // tabs 2, 3 and 4; tabs without a listener are skipped.
            int current = getCurrentTabPosition();
            int position = current - 1;

            if (position < 0) {
                position = 0;
            }

            // redraws the current page and its neighbours
            for (int i = position; i < current + 2; i++) {
                TabPagerStateListener listener = tabListeners.get(i);
                if (listener != null) {
                    listener.redrawListItem();
                }
            }
        }
    }

    /**
     * Read by checkChangeListener when the box is checked.
     */
    public void setCheckedOffset(int offset) {
        checkedOffset = offset;
    }

    /**
     * Key events reach the current tab's listener only; nothing is returned to say whether the key
     * was used.
     */
    public void dispatchKeyEvent(int keyCode, KeyEvent event) {
        if (tabListeners != null) {
            TabPagerStateListener listener = tabListeners.get(getCurrentTabPosition());
            if (listener != null) {
                listener.onKey(keyCode, event);
            }
        }
    }

    public int getSelectedTab() {
        return currentTab;
    }

    public View getFilterButton() {
        return getFilterButtonLayout();
    }

    public void scrollToEdge(boolean top) {
        setAppBarExpanded(top);
    }

    /**
     * Passes the adapter and tab options straight to the inherited setup.
     */
    public void dispatchSelection(PagerAdapter adapter, boolean hasTabs, boolean scrollableTabs) {
        setPagerAdapterWithTabs(adapter, hasTabs, scrollableTabs);
    }

    public void scrollToTab(int index) {
        setCurrentTab(index);
    }

    /**
     * Selects the first tab whose tag equals the given tag; a null tag, pager or adapter, or no
     * match, leaves the selection unchanged.
     */
    public void selectTabByTag(String tag) {
        if (viewPager == null || viewPager.getAdapter() == null || tag == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            if (tag.equals(getTabTag(i))) {
                setCurrentTab(i);
                return;
            }
        }
    }

    /**
     * Hides with GONE, so the tab bar takes no space while hidden.
     */
    public void setTabBarVisible(boolean visible) {
        tabBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLanguageMenuVisible(boolean visible) {
        // Does nothing when the current menu has no language item.
        MenuItem item = getToolbarMenu().findItem(R.id.translate_menu_language);
        if (item != null) {
            item.setVisible(visible);
        }
    }

    /**
     * Replaces the submenu entries; each entry uses its array index as item id and order, so a
     * menu click's item id is the index into names.
     */
    public void setLanguageNames(String[] names) {
        MenuItem item = getToolbarMenu().findItem(R.id.translate_menu_language);
        if (item != null && item.hasSubMenu()) {
            Menu subMenu = item.getSubMenu();
            subMenu.clear();
            for (int i = 0; i < names.length; i++) {
                subMenu.add(Menu.NONE, i, i, names[i]).setCheckable(true);
            }
        }
    }

    /**
     * Indexes at or beyond the submenu size are ignored.
     */
    public void setLanguageChecked(int index, boolean checked) {
        MenuItem item = getToolbarMenu().findItem(R.id.translate_menu_language);
        if (item != null && item.hasSubMenu() && index < item.getSubMenu().size()) {
            item.getSubMenu().getItem(index).setChecked(checked);
        }
    }

    // The page callers select by position is the tab at that position.
    public void selectPage(int position) {
        setCurrentTab2(position);
    }

    // Edit mode is mode 1 of switchMode; leaving it returns to the normal mode 0.
    public void setEditMode(boolean editMode) {
        switchMode(editMode ? 1 : 0);
    }

    // The pages report whether their back navigation is shown.
    public void updateState(boolean backVisible) {
        // Stores the flag and reapplies the navigation icon, so the split-layout icon appears or
        // disappears at once.
        this.backEnabled = backVisible;
        applyNavigationIcon();
    }

    public void setTabTitles(String[] titles) {
        if (tabLayout == null || titles == null) {
            return;
        }
        // Stops at the shorter of the two counts; for example 5 titles with 3 tabs set only the
        // first 3 tabs.
        for (int i = 0; i < titles.length && i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setText(titles[i]);
            }
        }
    }

    // Shows the count on the tab's badge; a count of 0 or less removes it.
    public void setTabBadge(int index, int count) {
        if (tabLayout == null) {
            return;
        }
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab == null) {
            return;
        }
        if (count > 0) {
            // The badge is created on first use and then only its number changes.
            tab.getOrCreateBadge().setNumber(count);
        } else {
            tab.removeBadge();
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable, checked ones included, leave unchanged; the
        // declared return type lets callers write "throw rethrow(t)", so the statement ends their
        // branch.
        throw (T) thrown;
    }
}
