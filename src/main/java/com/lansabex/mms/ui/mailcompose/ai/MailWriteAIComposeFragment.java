/*
 * Runs an AI mail-draft screen: a toolbar, a ViewPager2 of generated results with previous/next
 * page buttons, and a bottom sheet with a prompt field and three action rows. onCreateView builds
 * the views and then starts a draft through the MailComposeAIUtil singleton, handing it
 * composeListener and draftCancelListener. The singleton then drives the screen through those
 * callbacks, which switch the loading view, the error layout, the toolbar menu state and paging
 * input. The flags menuEnabled, inputEnabled, canGoNext and canGoPrevious are shared state, read
 * when the menu is prepared and when pages change. Inserting a result stores the text on the
 * singleton and finishes the activity with RESULT_OK.
 */
package com.lansabex.mms.ui.mailcompose.ai;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.view.AILoadingView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.ui.AiSummaryController;
import app.ui.ArrayBuilder2;
import app.ui.BufferAndMathUtils;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.ComposeSession;
import app.ui.CryptoUtils;
import app.ui.DateUtils2;
import app.ui.DecodeTable;
import app.ui.EventNode;
import app.ui.MersenneRandom;
import app.ui.ObfuscatedStrings;
import app.ui.ObfuscatedStrings2;
import app.ui.PatternStrings;
import app.ui.PayloadLoader;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.RecordHandler;
import app.ui.RecyclerItemClickListener4;
import app.ui.ReflectionStrings;
import app.ui.SeedGenerator;
import app.ui.SeedSource;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.StringTable;
import app.ui.TextDecoder;
import app.ui.ThemeResources;

/**
 * The public static methods at the end each read, write or forward to exactly one member, giving
 * code outside this class access to private methods and fields.
 */
public class MailWriteAIComposeFragment extends CommonFragment {

    /**
     * Inflated with a null parent in onCreateView; every findViewById in this class searches this
     * view, so nothing here can run before it is set.
     */
    public View rootView;  // inflated fragment layout
    public Toolbar toolbar;

    public ViewGroup contentLayout;

    /**
     * Holds the value of the last setInputEnabled call; onPageSelected combines it with
     * canGoPrevious and canGoNext to enable the paging buttons.
     */
    public boolean inputEnabled;
    /**
     * Read by onMenuPrepared to enable the insert, more and chatbot items; inside this class it
     * changes only through setMenuEnabled, which also rebuilds the toolbar menu.
     */
    public boolean menuEnabled = false;
    /**
     * Read once in onCreateView before initToolbar; it picks the toolbar and more-sheet titles and
     * which preset text regenerateDraft and continueCompose send.
     */
    public boolean isNewMail; // 신규 여부. TRUE - New, FALSE - Reply


    /**
     * Its summaries list is edited in place by appendResult whenever the target page has no bound
     * view.
     */
    public MailWriteAIComposeViewPagerAdapter pagerAdapter;
    public MailWriteAIComposeBottomSheet bottomSheet;
    /**
     * Created lazily by showLoading; hideLoading2 checks for null, so hiding before any show is a
     * no-op.
     */
    public AILoadingView loadingView;

    public TextView errorTitle;
    public TextView errorBody;
    /**
     * Shown by showError and hidden by hideEmptyLayout and populateResults; it carries the error
     * title and body.
     */
    public View emptyLayout;
    /**
     * Passed to MailComposeAIUtil by startComposeDraft and continueCompose; each callback maps one
     * draft state onto the screen.
     */
    public RecordHandler composeListener = new RecordHandler() {
        @Override
        public void visitNode(EventNode event) {
            setMenuEnabled(event == EventNode.COMPLETED);
            hideLoading2();
            showBottomSheet();
            showDelayedBottomSheet();
            setInputEnabled(true);
        }

        @Override
        public void reset() {
            // If getting the FragmentManager throws, this returns before
            // PayloadLoader.reviveStaleWorkers runs; a failing popBackStack is only printed and
            // does not stop the method.
            try {
                FragmentManager manager;
                try {
                    manager = MailWriteAIComposeFragment.this.getFragmentManager();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                PayloadLoader.reviveStaleWorkers();
                try {
                    manager.popBackStack();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Throwable undeclared$) {
                // Any throwable from the body, checked or not, leaves unchanged through rethrow$.
                throw rethrow$(undeclared$);
            }

        }

        @Override
        public void setRange(int status, int res) {
            setMenuEnabled(false);
            showError(status, res);
            showBottomSheet();
            setInputEnabled(true);
        }

        @Override
        public void addEntries(ArrayList<String> summaries, ArrayList<Integer> texts, int list_idx) {
            // Clears the prompt as soon as output starts.
            bottomSheet.setPromptText("");

            setMenuEnabled(false);
            hideLoading2();
            hideEmptyLayout();
            populateResults(summaries, texts, list_idx);
            // Paging is locked while fragments for list_idx arrive through emitLabel, so swipes
            // and the page buttons cannot move away from that page.
            setInputEnabled(false);
        }

        @Override
        public void emitLabel(String summaries, int position) {
            appendResult(summaries, position);
        }

        @Override
        public void addIndexed(ArrayList<String> summaries, ArrayList<Integer> texts, int list_idx) {
            setMenuEnabled(true);

            if (summaries.size() > list_idx) {
                summaries.set(list_idx, summaries.get(list_idx)
                        + ObfuscatedStrings2.decode("", (short) (RandomSource.nextInt() ^ 0xffff8cb7), (short) (RandomSource.nextInt() ^ 0xffffc8df)));
            }
            populateResults(summaries, texts, list_idx);

            hideLoading2();
            showBottomSheet();
            setInputEnabled(true);
        }

        // The listener answers no call codes of its own.
        @Override
        public Object invoke(int opcode, Object... args) {
            return null;
        }

        @Override
        public void finish() {
            setMenuEnabled(false);
            showLoading();
            setSheetInteractive(false);
        }


    };
    public TextView currentPageText;
    public TextView totalPageText;
    public View previousButton;
    public View nextButton;
    /**
     * Registered on viewPager in bindViews; it recomputes the page counter and the button states
     * on each page selection.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public View pageIndicatorRoot;
    /**
     * Does the same in-place suffix append as addIndexed, then shows the list without touching the
     * menu, loading or input state.
     */
    public MailComposeAIUtil.OnDraftCancelListener draftCancelListener = new MailComposeAIUtil.OnDraftCancelListener() {

        @Override
        public void onHistoryChanged(ArrayList<String> summaries, ArrayList<Integer> texts, int list_idx) {
            if (summaries.size() > list_idx) {
                summaries.set(list_idx, summaries.get(list_idx) + ObfuscatedStrings.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0x6014)));
            }
            populateResults(summaries, texts, list_idx);
        }
    };
    /**
     * menuTitles and menuIcons are parallel lists, so title i pairs with icon i; their order must
     * match REGENERATE, CHANGE_STYLE and NEW_TOPIC, because onBottomSheetItemClick switches on the
     * row position.
     */
    public ArrayList<String> menuTitles;
    public ArrayList<Integer> menuIcons;
    public MailWriteAIComposeRecyclerAdapter menuAdapter;
    /**
     * canGoNext and canGoPrevious are set only in onPageSelected and read by setInputEnabled and
     * onPageSelected.
     */
    public boolean canGoNext;
    public boolean canGoPrevious;
    public ViewPager2 viewPager;
    public ComposeSession composeSession;

    /**
     * Row positions in the bottom sheet. REGENERATE is also passed to setBottomSheetMode; its
     * value 0 equals View.VISIBLE, while View.GONE was passed to setVisibility2 just before.
     */
    public static final int REGENERATE = 0;
    public static final int CHANGE_STYLE = 1;
    public static final int NEW_TOPIC = 2;

    /**
     * Appends one streamed fragment. Fast path: when position is the current page and its holder
     * is bound, the text goes straight into summaryBody, and only the view changes. Otherwise the
     * stored summary is rebuilt and the item rebound; for example, stored "Hel" plus "lo" becomes
     * "Hello".
     */
    public void appendResult(String summary, int position) {
        int cur_index = viewPager.getCurrentItem();
        if (cur_index == position) {
            // ViewPager2 keeps its pages in a RecyclerView that is its first child; the holder
            // lookup only works if that child is a RecyclerView.
            View pagerChild = viewPager.getChildAt(0);
            if (pagerChild instanceof RecyclerView) {
                RecyclerView.ViewHolder holder = ((RecyclerView) pagerChild).findViewHolderForAdapterPosition(position);
                if (holder instanceof MailWriteAIComposeViewPagerAdapter.ResultContentViewHolder) {
                    TextView tv = ((MailWriteAIComposeViewPagerAdapter.ResultContentViewHolder) holder).summaryBody;
                    if (tv != null) {
                        tv.append(summary);
                        return;
                    }
                }
            }
        }

        // Remove and re-add at the same index keeps the list size unchanged; a position outside
        // the list throws IndexOutOfBoundsException.
        String current = pagerAdapter.summaries.remove(position);
        String updatedText = current + summary;
        pagerAdapter.summaries.add(position, updatedText);
        pagerAdapter.notifyItemChanged(position);
    }


    /**
     * Needs rootView to be inflated first. show2 attaches the row adapter before the sheet is
     * hidden and initialised, and the send button routes to sendPrompt.
     */
    public void setupBottomSheet() {
        menuTitles = new ArrayList<>();
        menuTitles.add(getString(R.string.ai_compose_regenerate));
        menuTitles.add(getString(R.string.ai_compose_length_style));
        menuTitles.add(getString(R.string.ai_compose_new_topic));
        menuIcons = new ArrayList<>();
        menuIcons.add(R.drawable.ic_ai_regenerate);
        menuIcons.add(R.drawable.ic_adjust_colored);
        menuIcons.add(R.drawable.ic_newtopic_nor);
        menuAdapter = new MailWriteAIComposeRecyclerAdapter(menuTitles, menuIcons);
        this.bottomSheet = new MailWriteAIComposeBottomSheet(MDAppEX.getAppContext(), rootView);
        bottomSheet.setDataListener(new RecyclerItemClickListener4() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View clickedView) {
                MailWriteAIComposeFragment.this.onBottomSheetItemClick(recyclerView, position, clickedView);
            }

        });
        // The collapsed sheet keeps 150 dp visible.
        bottomSheet.setPeekHeightDp(150f);
        bottomSheet.show2(menuAdapter);
        bottomSheet.setVisibility2(View.GONE);
        bottomSheet.initView();
        bottomSheet.setSendClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendPrompt();
            }
        });
        bottomSheet.setPromptHint(R.string.ai_compose_enter_content_continue);


        setBottomSheetMode(REGENERATE);
    }

    @Override
    public void onActivityCreated(Bundle arg0) {
        super.onActivityCreated(arg0);

    }

    /**
     * bottomSheet is set only in onCreateView, so a configuration change before that would
     * dereference null.
     */
    @Override
    public void onConfigurationChanged(Configuration arg0) {
        super.onConfigurationChanged(arg0);
        bottomSheet.onConfigurationChanged(arg0);
    }

    @Override
    public DialogFragment createDialog(int id) {
        switch (id) {
            case R.string.ai_summary_usage_tip:
                return createUsageTipDialog();
            default:
                return super.createDialog(id);
        }
    }


    @Override
    public void onMenuPrepared(Menu menu) {
        super.onMenuPrepared(menu);

        MenuItem insertItem = menu.findItem(R.id.summary_menu_insert);
        if (insertItem != null) {
            insertItem.setEnabled(menuEnabled);
        }
        MenuItem moreItem = menu.findItem(R.id.action_more);
        if (moreItem != null) {
            moreItem.setEnabled(menuEnabled);
            if (menuEnabled) {
                moreItem.getIcon().mutate().setAlpha(255);
            } else {
                moreItem.getIcon().mutate().setAlpha(50);
            }
        }
        MenuItem chatMenuItem = menu.findItem(R.id.summary_menu_chatbot);
        if (chatMenuItem != null) {
            // The chatbot item's visibility follows an app-wide flag, while its enabled state
            // follows menuEnabled.
            chatMenuItem.setVisible(MDApp.isCopilotChatbotVisible());
            chatMenuItem.setEnabled(menuEnabled);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Builds a debug log line from a character stream, with each code point shifted by an
        // amount that depends on key, step and its index, and pushes it at level 3.
        short key = (short) (MersenneRandom.nextInt() ^ 0x3d3a);
        short step = (short) (MersenneRandom.nextInt() ^ 0x257);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            chars[count] = codec.fromValue(codec.toValue(ch) - (count * step ^ key));
            count++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, new String(chars, 0, count), 3);


        rootView = inflater.inflate(R.layout.layout_ai_compose_fragment, null);
        rootView.setPadding(0, 0, 0, 0);
        rootView.setClickable(true);
        rootView.setFocusable(false);
        // Consumes only the back key while rootView receives key events; every other key returns
        // false and passes on.
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        isNewMail = MailComposeAIUtil.getInstance().isNewMail();

        initToolbar();
        bindViews();
        hideEmptyLayout();

        // The numeric code selects an operation inside MailComposeAIUtil.
        MailComposeAIUtil.getInstance().dispatch(276866);

        setupBottomSheet();

        // Set before the draft starts, so the singleton sees the flag from the first request on.
        MailComposeAIUtil.getInstance().setNeedsReset(true);


        startComposeDraft();

        return rootView;
    }

    /**
     * Only the back key leads to the exit confirmation; other key codes do nothing.
     */
    public void handleBackKey(final int keyCode, final KeyEvent event) {
        // back key
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitConfirm();
        }
    }

    // moreMenu Handler
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every branch falls through to super.onMenuItemClick, whose result is returned even for
        // items handled here.
        switch (item.getItemId()) {
            case R.id.action_more:
                // Both branches push the same menu resource; only the title differs between a new
                // mail and a reply.
                if (isNewMail) {
                    pushFragment(getAppResources().getString(R.string.ai_compose_title), R.menu.bottomsheet_ai_compose);
                } else {
                    pushFragment(getAppResources().getString(R.string.ai_compose_reply_title), R.menu.bottomsheet_ai_compose);
                }
                break;
            case R.id.summary_menu_chatbot:
                openChatbot();
                break;
            case R.id.summary_menu_guide:
                showGuide();
                break;
            case R.id.summary_menu_usage:
                showDialog(R.string.ai_summary_usage_tip);
                break;
            case R.id.summary_menu_insert:
                insertResult();
                break;
        }

        return super.onMenuItemClick(item);
    }


    /**
     * Delayed bottom sheet expand
     */
    private void showDelayedBottomSheet() {
        try {
            boolean isfirstTimeCreate = MailComposeAIUtil.getInstance().isHistoryEmpty();
            if (isfirstTimeCreate) {
                bottomSheet.setPromptText(MailComposeAIUtil.getInstance().getComposeStyle());
                bottomSheet.focusPrompt(true);

                Handler handler = new Handler();
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        bottomSheet.expand();
                    }

                };
                // the handler call below is resolved by reflection
                short key = (short) (SeedGenerator.nextInt() ^ 0xffffb09c);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    chars[count] = codec.fromValue(codec.toValue(ch) - (key + key + count));
                    count++;
                }
                Class<?> targetClass = Class.forName(new String(chars, 0, count));
                // The parameter types pair a class resolved by name with long, matching args
                // {task, 400L}.
                Class[] paramTypes = {Class.forName(ReflectionStrings.decodeArg("",
                        (short) (MersenneRandom.nextInt() ^ 0x2bc5), (short) (MersenneRandom.nextInt() ^ 0x7f0d))), long.class};
                Object[] args = {task, 400L};
                short key1 = (short) (RandomSource2.nextInt() ^ 0xffffa726);
                int[] chars1 = new int["".length()];
                CharStream stream1 = new CharStream("");
                int count1 = 0;
                while (stream1.hasNext()) {
                    int ch = stream1.next();
                    Codec codec = Codec.of(ch);
                    chars1[count1] = codec.fromValue(key1 + key1 + key1 + count1 + codec.toValue(ch));
                    count1++;
                }
                Method method = targetClass.getMethod(new String(chars1, 0, count1), paramTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(handler, args);
                } catch (InvocationTargetException e) {
                    // The invoked method's own exception is unwrapped, so callers see it rather
                    // than InvocationTargetException; the outer catch rethrows it unchecked.
                    throw e.getCause();
                }
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }

    }

    /**
     * Re-enables send mode first; the sheet is expanded only when getSheetState reports 4, and any
     * other state is left alone.
     */
    private void showBottomSheet() {
        setSheetInteractive(true);

        if (bottomSheet.getSheetState() == 4) {
            bottomSheet.expand();
        }

    }

    /**
     * Returns quietly when detached. The result code 1 equals Activity.RESULT_FIRST_USER, not
     * RESULT_OK (-1) or RESULT_CANCELED (0), so the caller can tell this exit apart from an
     * insert.
     */
    private void finishWithCancel() {
        if (getActivity() == null)
            return;

        Intent r = new Intent();
        getActivity().setResult(1, r);
        getActivity().finish();
    }

    private void insertResult() {

        // Falls back to page 0 if reading the current item throws.
        int index = 0;
        try {
            index = viewPager.getCurrentItem();
        } catch (Exception ignore) {
            // ignore
        }
        String userInputText = pagerAdapter.getSummary(index);
        short key = (short) (RandomSource3.nextInt() ^ 0xffffa1c7);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            chars[count] = codec.fromValue(codec.toValue(ch) - (DecodeTable.TABLE[count % DecodeTable.TABLE.length] ^ key + count));
            count++;
        }
        // String.replace swaps every literal occurrence, not a regex match; if the search text
        // never appears, the summary passes through unchanged.
        userInputText = userInputText.replace(new String(chars, 0, count), CryptoUtils.decode("", (short) (MersenneRandom.nextInt() ^ 0x1c67)));

        // The chosen text goes to the singleton before the activity finishes, so whoever reads
        // RESULT_OK can fetch it from there.
        MailComposeAIUtil.getInstance().setLengthStyle(userInputText);

        Intent r = new Intent();

        getActivity().setResult(Activity.RESULT_OK, r);
        getActivity().finish();
    }


    private void hideEmptyLayout() {
        emptyLayout.setVisibility(View.GONE);
    }

    private void hideLoading2() {
        if (loadingView != null)
            loadingView.hide(contentLayout);
    }

    /**
     * Sets the title from isNewMail and takes the title colour from ThemeResources; the returned
     * Integer is unboxed, so a null there throws. The navigation icon comes from a method looked
     * up by name and invoked on the Context with one int drawable id; its result is cast to
     * Drawable.
     */
    private void initToolbar() {
        try {
            toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
            if (isNewMail) {
                toolbar.setTitle(R.string.ai_compose_title);
            } else {
                toolbar.setTitle(R.string.ai_compose_reply_title);
            }

            toolbar.setTitleTextColor((Integer) ThemeResources.getInstance().dispatch(4, getContext(), R.attr.toolbarTextColor));

            // the navigation icon is loaded by reflection
            Context context = getContext();
            // The class name and the method name are each assembled from a shifted character
            // stream before the reflective call.
            short key = (short) (RandomSource3.nextInt() ^ 0xffffed76);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                chars[count] = codec.fromValue(key + count + codec.toValue(ch));
                count++;
            }
            Class<?> targetClass = Class.forName(new String(chars, 0, count));
            Class[] paramTypes = {int.class};
            Object[] args = {R.drawable.topbar_ic_delete_nor};
            short key1 = (short) (SeedGenerator.nextInt() ^ 0xffffe870);
            short step1 = (short) (SeedGenerator.nextInt() ^ 0xffffd177);
            int[] chars1 = new int["".length()];
            CharStream stream1 = new CharStream("");
            int count1 = 0;
            while (stream1.hasNext()) {
                int ch = stream1.next();
                Codec codec = Codec.of(ch);
                chars1[count1] = codec.fromValue((count1 * step1 ^ key1) + codec.toValue(ch));
                count1++;
            }
            Method method = targetClass.getMethod(new String(chars1, 0, count1), paramTypes);
            Object icon;
            try {
                method.setAccessible(true);
                icon = method.invoke(context, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            toolbar.setNavigationIcon((Drawable) icon);

            toolbar.setNavigationContentDescription(R.string.lookup_menu_close);
            // The click is ignored once the fragment is detached; otherwise it asks for exit
            // confirmation instead of closing at once.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (getActivity() == null)
                        return;

                    showExitConfirm();
                }
            });

            // setupToolbar is run again by setMenuEnabled with the same menu resource.
            setupToolbar(toolbar, R.menu.actionbar_ai_compose);
        } catch (Throwable t) {
            throw rethrow$(t);
        }

    }

    /**
     * Sets the adapter before anything reads pagerAdapter; the indicator views are looked up after
     * the callback is registered but before any page selection can fire it.
     */
    private void bindViews() {

        contentLayout = (ViewGroup) rootView.findViewById(R.id.content_layout);


        pagerAdapter = new MailWriteAIComposeViewPagerAdapter();
        viewPager = (ViewPager2) rootView.findViewById(R.id.viewpager);
        viewPager.setAdapter(pagerAdapter);
        emptyLayout = rootView.findViewById(R.id.empty_layout);
        errorTitle = (TextView) rootView.findViewById(R.id.ai_error_title);
        errorBody = (TextView) rootView.findViewById(R.id.ai_error_body);

        View errorframe = (View) rootView.findViewById(R.id.ai_error_layout);
        errorframe.setVisibility(View.VISIBLE);

        // viewpager
        pageIndicatorRoot = (View) rootView.findViewById(R.id.layout_view_individual_search_view_root);
        // The parameter is the selected page position. Example with 3 pages at position 0: the
        // counter shows "1" and "3", previous is false and next is true (0+1 < 3); at position 2,
        // next becomes false.
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int state) {
                int total = MailWriteAIComposeFragment.getViewPagerAdapter(MailWriteAIComposeFragment.this).getItemCount();
                currentPageText.setText(String.valueOf(state + 1));
                totalPageText.setText(String.valueOf(total));
                setCanGoPrevious(MailWriteAIComposeFragment.this, state > 0);
                setCanGoNext(MailWriteAIComposeFragment.this, state + 1 < total);
                previousButton.setEnabled(isInputEnabled(MailWriteAIComposeFragment.this) && isPrevEnabled(MailWriteAIComposeFragment.this));
                nextButton.setEnabled(isInputEnabled(MailWriteAIComposeFragment.this) && isNextEnabled(MailWriteAIComposeFragment.this));
            }
        };
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        pageIndicatorRoot.setVisibility(View.VISIBLE);

        // paging buttons
        previousButton = rootView.findViewById(R.id.layout_view_page_indicator_left);
        nextButton = rootView.findViewById(R.id.layout_view_page_indicator_right);
        currentPageText = (TextView) rootView.findViewById(R.id.layout_view_page_indicator_current);
        totalPageText = (TextView) rootView.findViewById(R.id.layout_view_page_indicator_total);
        previousButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // At page 0 the index becomes -1 and the click does nothing.
                int currIndex = MailWriteAIComposeFragment.getViewPager(MailWriteAIComposeFragment.this).getCurrentItem() - 1;
                if (currIndex > -1) {
                    MailWriteAIComposeFragment.getViewPager(MailWriteAIComposeFragment.this).setCurrentItem(currIndex, true);
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                int currIndex = MailWriteAIComposeFragment.getViewPager(MailWriteAIComposeFragment.this).getCurrentItem() + 1;
                // Stops at the adapter's last item, so at the final page the click does nothing.
                if (currIndex < MailWriteAIComposeFragment.getViewPagerAdapter(MailWriteAIComposeFragment.this).getItemCount()) {
                    MailWriteAIComposeFragment.getViewPager(MailWriteAIComposeFragment.this).setCurrentItem(currIndex, true);
                }

            }
        });

    }

    /**
     * Both calls go through one instance from AiSummaryController; the first passes rootView.
     */
    private void showGuide() {
        ((AiSummaryController) AiSummaryController.dispatchStatic2(154591)).dispatch(598744, rootView);
        ((AiSummaryController) AiSummaryController.dispatchStatic2(154591)).dispatch(405632);
    }

    private DialogFragment createUsageTipDialog() {
        // The dialog can come back null; that case is only logged, and null is returned to
        // createDialog.
        MailComposeAIUtil.getInstance().dispatch(379852, rootView);

        DialogFragment ret = (DialogFragment) MailComposeAIUtil.getInstance().dispatch(476437, false);
        if (ret == null) {
            IMDLog.push(MDAppEX.GLOBAL_TAG, BufferAndMathUtils.decodeString("", (short) (SlotStore.nextInt() ^ 0x9e5), (short) (SlotStore.nextInt() ^ 0x45a0)), 3);
        }
        return ret;
    }

    /**
     * The first listener forwards to the activity's onBackPressed; the second does nothing.
     */
    private void showExitConfirm() {
        MailComposeAIUtil.getInstance().showLeaveDialog(getFragmentManager(), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which1) {
                getActivity().onBackPressed();
            }
        }, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which1) {
                return;
            }
        });
    }

    private void onBottomSheetItemClick(RecyclerView recyclerView, int position, View clickedView) {
        // Positions other than 0, 1 and 2 fall through the switch untouched.
        switch (position) {
            case REGENERATE:
                regenerateDraft(); // 재생성
                break;
            case CHANGE_STYLE:
                showConfirmDialog(); // 길이 및 스타일 변경
                break;
            case NEW_TOPIC:
                finishWithCancel(); // 새로운 시작
                break;
        }

    }

    /**
     * Hides the keyboard now and schedules the real work after 300 ms through a reflectively
     * resolved Handler method. The task clears and collapses the prompt, then restarts from
     * scratch when the history is empty, or else sends a preset text chosen by isNewMail.
     */
    private void regenerateDraft() {
        try {
            bottomSheet.hideKeyboard();

            Handler handler = new Handler();
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    bottomSheet.clearPrompt();
                    bottomSheet.collapse();

                    boolean isFirstCreated = MailComposeAIUtil.getInstance().isHistoryEmpty();
                    if (isFirstCreated) {
                        startComposeDraft();
                    } else {
                        if (isNewMail) {
                            MailComposeAIUtil util = MailComposeAIUtil.getInstance();
                            short key = (short) (RandomSource2.nextInt() ^ 0xffffd75b);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                chars[count] = codec.fromValue((key ^ count) + codec.toValue(ch));
                                count++;
                            }
                            util.saveAndSend(new String(chars, 0, count));
                        } else {

                            MailComposeAIUtil.getInstance().saveAndSend(DecodeTable.decode("", (short) (RandomSource2.nextInt() ^ 0xffffe8cc)));
                        }
                    }

                }
            };
            // the handler call below is resolved by reflection
            Class<?> targetClass = Class.forName(StringTable.decode("", (short) (RandomSource3.nextInt() ^ 0xffffbff2),
                    (short) (RandomSource3.nextInt() ^ 0xffff9e84)));
            // The first parameter type is a class resolved from a name assembled in the loop
            // below; the second is long, matching args {task, 300L}.
            Class[] paramTypes = new Class[2];
            short key = (short) (RandomSource2.nextInt() ^ 0xffffab4a);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                chars[count] = codec.fromValue(key + key + count + codec.toValue(ch));
                count++;
            }
            paramTypes[0] = Class.forName(new String(chars, 0, count));
            paramTypes[1] = long.class;
            Object[] args = {task, 300L};
            Method method = targetClass.getMethod(TextDecoder.decodeName("", (short) (SeedGenerator.nextInt() ^ 0xfffff6ea)), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(handler, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }

    }

    /**
     * Formats the current time with a pattern built at runtime and passes it as the send time,
     * with two empty strings, to setComposeParams. It then passes composeListener through
     * dispatch, registers the cancel listener, marks the draft as saved and calls resetCompose.
     * continueCompose differs in its dispatch code and sends a preset text instead of resetting.
     */
    private void startComposeDraft() {
        Date date = new Date();
        short key = (short) (SplitMixGenerator.nextInt() ^ 0x7fcd);
        short step = (short) (SplitMixGenerator.nextInt() ^ 0x6fbe);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            chars[count] = codec.fromValue(codec.toValue(ch) - (DecodeTable.TABLE[count % DecodeTable.TABLE.length] ^ count * step + key));
            count++;
        }
        // DateUtils2.dispatch returns an Object for this code; the cast expects a
        // SimpleDateFormat.
        SimpleDateFormat srtDateFormat = (SimpleDateFormat) DateUtils2.dispatch(572995, new String(chars, 0, count));
        String sendtime = srtDateFormat.format(date);
        MailComposeAIUtil.getInstance().setComposeParams(MailComposeAIUtil.getInstance().getComposeStyle(), "", "", sendtime);
        MailComposeAIUtil.getInstance().dispatch(521480, composeListener);
        MailComposeAIUtil.getInstance().setDraftCancelListener(draftCancelListener);
        MailComposeAIUtil.getInstance().setDraftSaved(true);
        MailComposeAIUtil.getInstance().resetCompose();

    }

    /**
     * Same setup as startComposeDraft but with its own pattern and dispatch code, and without
     * resetCompose; it ends by sending a preset text chosen by isNewMail.
     */
    private void continueCompose() {

        Date date = new Date();
        SimpleDateFormat srtDateFormat = (SimpleDateFormat) DateUtils2.dispatch(572995,
                PatternStrings.decode("", (short) (RandomSource3.nextInt() ^ 0xffff9718), (short) (RandomSource3.nextInt() ^ 0xffff9804)));
        String sendtime = srtDateFormat.format(date);
        MailComposeAIUtil.getInstance().setComposeParams(MailComposeAIUtil.getInstance().getComposeStyle(), "", "", sendtime);
        MailComposeAIUtil.getInstance().dispatch(289712, composeListener);
        MailComposeAIUtil.getInstance().setDraftCancelListener(draftCancelListener);
        MailComposeAIUtil.getInstance().setDraftSaved(true);

        if (isNewMail) {

            MailComposeAIUtil.getInstance().saveAndSend(ArrayBuilder2.load("", (short) (RandomSource3.nextInt() ^ 0xffffdaa0), (short) (RandomSource3.nextInt() ^ 0xffffd708)));
        } else {

            MailComposeAIUtil.getInstance().saveAndSend(ObfuscatedStrings2.decode("", (short) (RandomSource2.nextInt() ^ 0xffffc354), (short) (RandomSource2.nextInt() ^ 0xffffdd32)));
        }


    }

    /**
     * The prompt is stored as the compose style before anything else, so the clearPrompt in the
     * else branch does not lose it. When getSheetState reports 5, the request starts at once; in
     * any other state it is deferred by 500 ms through a reflectively resolved Handler method.
     */
    private void sendPrompt() {
        try {
            MailComposeAIUtil.getInstance().setComposeStyle(bottomSheet.getPromptText());
            if (bottomSheet.getSheetState() == 5) {
                bottomSheet.hideKeyboard();

                boolean isFirstCreated = MailComposeAIUtil.getInstance().isHistoryEmpty();
                if (isFirstCreated) {
                    startComposeDraft();
                } else {

                    continueCompose();
                }

            } else {
                bottomSheet.clearPrompt();

                Handler handler = new Handler();
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        bottomSheet.hideKeyboard();
                        boolean isFirstCreated = MailComposeAIUtil.getInstance().isHistoryEmpty();
                        if (isFirstCreated) {
                            startComposeDraft();
                        } else {

                            continueCompose();
                        }
                    }

                };
                // the handler call below is resolved by reflection
                Class<?> targetClass = Class.forName(ObfuscatedStrings.decodeWithOffset("",
                        (short) (MersenneRandom.nextInt() ^ 0x63f3)));
                // The class and method names are assembled at runtime; args {task, 500L} pair with
                // the resolved class and long.
                Class[] paramTypes = new Class[2];
                short key = (short) (RandomSource.nextInt() ^ 0xffff9980);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    chars[count] = codec.fromValue((key ^ count) + codec.toValue(ch));
                    count++;
                }
                paramTypes[0] = Class.forName(new String(chars, 0, count));
                paramTypes[1] = long.class;
                Object[] args = {task, 500L};
                Method method = targetClass.getMethod(DecodeTable.decode("", (short) (SeedSource.nextInt() ^ 0x703c)), paramTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(handler, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private void setBottomSheetMode(int n) {
        // Forwards n unchanged to setVisibility2.
        this.bottomSheet.setVisibility2(n);
    }

    private void setSheetInteractive(boolean flag) {
        // Guarded because composeListener callbacks can run before setupBottomSheet has created
        // the sheet.
        if (this.bottomSheet != null) {
            this.bottomSheet.setSendMode(flag);
        }

    }

    /**
     * The flag is stored before setupToolbar runs again, so the rebuilt menu sees the new value.
     */
    private void setMenuEnabled(boolean val) {
        this.menuEnabled = val;
        setupToolbar(toolbar, R.menu.actionbar_ai_compose);
    }

    /**
     * Each button needs both the input flag and its direction flag; for example, enabling input on
     * page 1 of 3 gives previous false and next true.
     */
    private void setInputEnabled(boolean val) {

        this.inputEnabled = val;
        viewPager.setUserInputEnabled(val);
        pageIndicatorRoot.setEnabled(val);
        previousButton.setEnabled(val && canGoPrevious);
        nextButton.setEnabled(val && canGoNext);
    }

    /**
     * setText with an int resolves a string resource id, so both arguments must be valid string
     * ids.
     */
    private void showError(int status, int result) {
        hideLoading2();
        emptyLayout.setVisibility(View.VISIBLE);
        errorTitle.setText(status);
        errorBody.setText(result);
    }

    private void showConfirmDialog() {
        // The numeric code selects an operation inside MailComposeAIUtil, passed with rootView.
        MailComposeAIUtil.getInstance().dispatch(630934, rootView);

        MailComposeAIUtil.getInstance().createLengthDialog(new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {

                bottomSheet.clearPrompt();
                bottomSheet.collapse();
                MailComposeAIUtil.getInstance().setDraftSaved(false);

            }

        }).show(getFragmentManager(), TextDecoder.decodeTag("", (short) (RandomSource3.nextInt() ^ 0xffffcd90)));
    }

    /**
     * The same AILoadingView instance is reused across requests once created.
     */
    private void showLoading() {
        if (loadingView == null) {
            loadingView = new AILoadingView(getContext());
        }

        loadingView.show(contentLayout);
    }

    /**
     * Hides loading and the error layout, then replaces the adapter data. The page jump is posted
     * so that it runs on a later pass of the UI thread's queue, after setItems has returned, and
     * it jumps without animation.
     */
    private void populateResults(ArrayList<String> items, ArrayList<Integer> poster, final int selectedIndex) {
        hideLoading2();
        hideEmptyLayout();
        pagerAdapter.setItems(items, poster);

        viewPager.post(new Runnable() {

            @Override
            public void run() {

                MailWriteAIComposeFragment.getViewPager(MailWriteAIComposeFragment.this).setCurrentItem(selectedIndex, false);

            }
        });

    }

    /**
     * Two dispatch codes in sequence, the first carrying rootView.
     */
    private void openChatbot() {
        MailComposeAIUtil.getInstance().dispatch(38638, rootView);
        MailComposeAIUtil.getInstance().dispatch(579459);
    }


    public static MailWriteAIComposeViewPagerAdapter getViewPagerAdapter(MailWriteAIComposeFragment mailWriteAIComposeFragment) {
        return mailWriteAIComposeFragment.pagerAdapter;
    }

    public static void applySheetInteractive(MailWriteAIComposeFragment mailWriteAIComposeFragment, boolean b) {
        mailWriteAIComposeFragment.setSheetInteractive(b);
    }

    public static void applyError(MailWriteAIComposeFragment mailWriteAIComposeFragment, int status_code, int result_code) {
        mailWriteAIComposeFragment.showError(status_code, result_code);
    }

    public static void applyMenuEnabled(MailWriteAIComposeFragment mailWriteAIComposeFragment, boolean enabled) {
        mailWriteAIComposeFragment.setMenuEnabled(enabled);
    }

    public static void applyHideLoading(MailWriteAIComposeFragment mailWriteAIComposeFragment) {
        mailWriteAIComposeFragment.hideLoading2();
    }

    public static boolean isInputEnabled(MailWriteAIComposeFragment mailWriteAIComposeFragment) {
        return mailWriteAIComposeFragment.inputEnabled;
    }

    /**
     * Forwards to continueCompose despite its name.
     */
    public static void runPresetDraft(MailWriteAIComposeFragment mailWriteAIComposeFragment) {
        mailWriteAIComposeFragment.continueCompose();
    }

    public static void dispatchBottomSheetClick(MailWriteAIComposeFragment mailWriteAIComposeFragment, RecyclerView recyclerView, int index, View clickedView) {
        mailWriteAIComposeFragment.onBottomSheetItemClick(recyclerView, index, clickedView);
    }

    public static void applyStartCompose(MailWriteAIComposeFragment mailWriteAIComposeFragment) {
        mailWriteAIComposeFragment.startComposeDraft();
    }

    public static void applyShowLoading(MailWriteAIComposeFragment mailWriteAIComposeFragment) {
        mailWriteAIComposeFragment.showLoading();
    }

    public static void setCanGoNext(MailWriteAIComposeFragment mailWriteAIComposeFragment, boolean next) {
        mailWriteAIComposeFragment.canGoNext = next;
    }

    public static void applyHideEmpty(MailWriteAIComposeFragment mailWriteAIComposeFragment) {
        mailWriteAIComposeFragment.hideEmptyLayout();
    }

    /**
     * Forwards to sendPrompt, which stores the prompt text and starts or continues the draft.
     */
    public static void applyContinueCompose(MailWriteAIComposeFragment mailWriteAIComposeFragment) {
        mailWriteAIComposeFragment.sendPrompt();
    }

    public static MailWriteAIComposeBottomSheet getBottomSheet(MailWriteAIComposeFragment mailWriteAIComposeFragment) {
        return mailWriteAIComposeFragment.bottomSheet;
    }

    public static void applyResults(MailWriteAIComposeFragment mailWriteAIComposeFragment, ArrayList summaries, ArrayList texts, int selectedIndex) {
        mailWriteAIComposeFragment.populateResults(summaries, texts, selectedIndex);
    }

    public static void applyDelayedBottomSheet(MailWriteAIComposeFragment mailWriteAIComposeFragment) {
        mailWriteAIComposeFragment.showDelayedBottomSheet();
    }

    public static ViewPager2 getViewPager(MailWriteAIComposeFragment mailWriteAIComposeFragment) {
        return mailWriteAIComposeFragment.viewPager;
    }

    public static boolean isNextEnabled(MailWriteAIComposeFragment mailWriteAIComposeFragment) {
        return mailWriteAIComposeFragment.canGoNext;
    }

    public static void setCanGoPrevious(MailWriteAIComposeFragment mailWriteAIComposeFragment, boolean previous) {
        mailWriteAIComposeFragment.canGoPrevious = previous;
    }

    public static void applyShowBottomSheet(MailWriteAIComposeFragment mailWriteAIComposeFragment) {
        mailWriteAIComposeFragment.showBottomSheet();
    }

    public static boolean checkNewCompose(MailWriteAIComposeFragment mailWriteAIComposeFragment) {
        return mailWriteAIComposeFragment.isNewMail;
    }

    public static void applyExit(MailWriteAIComposeFragment mailWriteAIComposeFragment) {
        mailWriteAIComposeFragment.showExitConfirm();
    }

    public static void applyInputEnabled(MailWriteAIComposeFragment mailWriteAIComposeFragment, boolean z) {
        mailWriteAIComposeFragment.setInputEnabled(z);
    }

    public static boolean isPrevEnabled(MailWriteAIComposeFragment mailWriteAIComposeFragment) {
        return mailWriteAIComposeFragment.canGoPrevious;
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked ones included, is thrown
     * without being declared; the RuntimeException return type lets callers write throw
     * rethrow$(t) to end their flow.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
