/*
 * Fragment screen that shows generated summaries in a swipeable pager, with a toolbar menu, two
 * bottom buttons, a loading overlay, an empty/error panel and a stop button. onCreateView inflates
 * the layout and wires the toolbar and pager. onActivityCreated then reads the fragment arguments
 * into fields, builds the presenter and hands it listener, and onDestroyView undoes both
 * registrations. Other classes reach the private methods and fields through dispatch and
 * dispatchStatic, which reduce an integer code by a runtime modulus before matching a case. The
 * flags actionsEnabled, inputEnabled, leftEnabled and rightEnabled together decide which menu
 * items and page buttons are enabled.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;
import com.lansabex.mms.ui.view.AILoadingView;
import com.lansabex.mms.ui.view.BottomMenuContainer;

import java.util.ArrayList;

public class ControllerHub extends CommonFragment {

    /**
     * Read from the arguments in onActivityCreated and passed to the presenter when a summary is
     * requested, the style dialog is built, or a note is sent.
     */
    public int itemId;
    public int contentId;
    public Toolbar toolbar;
    public BottomMenuContainer bottomMenu;
    public MailServiceProxy presenter;

    public ViewPager2 viewPager;
    public SummaryAdapter pagerAdapter;
    /**
     * Whether the previous-page button may be enabled; setInputEnabled only enables the button
     * when this and inputEnabled are both true.
     */
    public boolean leftEnabled;
    public boolean rightEnabled;
    public boolean inputEnabled;
    public View pageLeftButton;
    public View pageRightButton;
    public TextView pageIndicatorCurrent;
    public TextView pageIndicatorTotal;
    public ViewGroup contentLayout;
    public View emptyLayout;
    public TextView errorTitleView;
    public TextView errorBodyView;
    public View rootView;
    /**
     * Created lazily by initStopButton, so it stays null until that runs; clearResults checks for
     * null for this reason.
     */
    public FilterButtonHolder stopButtonBar;
    public AILoadingView loadingView;
    /**
     * Kept so that onDestroyView can unregister the exact instance that initLayouts registered.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public View searchRoot;
    public int sourceType;
    public boolean editable;
    public int requestId;
    public int mode;
    public long sourceId;
    public boolean hasSource;
    /**
     * Starts false, so every action menu item is disabled and dimmed until enableButtons(true) is
     * called.
     */
    public boolean actionsEnabled = false;

    /**
     * Created with the fragment and bound to it; the same instance is handed to the presenter in
     * onActivityCreated and again in onDestroyView.
     */
    public RecordHandler listener = new PresenterViewCallbacks(this);

    /**
     * Instance entry point: the reduced action code picks a lifecycle callback or private method,
     * casts args positionally to its parameter types, and returns its result or null. An unmatched
     * code also returns null, so a wrong code fails silently instead of throwing.
     */
    public Object dispatch(int action, Object... args) {
        // action codes are reduced by a runtime modulus before routing
        switch (action % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 73:
                onActivityCreated((Bundle) args[0]);
                return null;
            case 82:
                return onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
            case 85:
                onDestroyView();
                return null;
            case 174:
                refreshSummaries((String) args[0], (Integer) args[1]);
                return null;
            case 175:
                startTyping();
                return null;
            case 176:
                hideLoading((Boolean) args[0]);
                return null;
            case 177:
                clearResults();
                return null;
            case 178:
                initToolbar();
                return null;
            case 179:
                initLayouts();
                return null;
            case 185:
                return getAppResources().getString(R.string.ai_summary_title);
            case 198:
                return createDialog((Integer) args[0]);
            case 220:
                dispatchCardPick((ViewGroup) args[0], (CardStyle) args[1]);
                return null;
            case 224:
                enableButtons((Boolean) args[0]);
                return null;
            case 225:
                setInputEnabled((Boolean) args[0]);
                return null;
            case 226:
                showEmpty((Integer) args[0], (Integer) args[1]);
                return null;
            case 227:
                showLoading();
                return null;
            case 228:
                initStopButton();
                return null;
            case 230:
                requestSummary();
                return null;
            case 4194:
                return onMenuItemClick((MenuItem) args[0]);
            case 6335:
                onMenuPrepared((Menu) args[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Static counterpart that takes the fragment as args[0]. It reads or writes its fields, or
     * calls its private methods with the remaining args, so holder and listener classes can drive
     * the fragment without direct access.
     */
    public static Object dispatchStatic(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 1:
                return ((ControllerHub) args[0]).leftEnabled;
            case 2:
                return ((ControllerHub) args[0]).presenter;
            case 3:
                return ((ControllerHub) args[0]).inputEnabled;
            case 4:
                return ((ControllerHub) args[0]).rightEnabled;
            case 5:
                return ((ControllerHub) args[0]).viewPager;
            case 6:
                return ((ControllerHub) args[0]).pagerAdapter;
            case 7:
                ((ControllerHub) args[0]).leftEnabled = (Boolean) args[1];
                return null;
            case 8:
                ((ControllerHub) args[0]).rightEnabled = (Boolean) args[1];
                return null;
            case 9:
                ((ControllerHub) args[0]).refreshSummaries((String) args[1], (Integer) args[2]);
                return null;
            case 10:
                ((ControllerHub) args[0]).startTyping();
                return null;
            case 11:
                ((ControllerHub) args[0]).hideLoading((Boolean) args[1]);
                return null;
            case 12:
                ((ControllerHub) args[0]).enableButtons((Boolean) args[1]);
                return null;
            case 13:
                ((ControllerHub) args[0]).setInputEnabled((Boolean) args[1]);
                return null;
            case 14:
                ((ControllerHub) args[0]).showEmpty((Integer) args[1], (Integer) args[2]);
                return null;
            case 15:
                ((ControllerHub) args[0]).showLoading();
                return null;
            case 171:
                ((ControllerHub) args[0]).requestSummary();
                return null;
            case 173:
                ((ControllerHub) args[0]).showDialog((Integer) args[1]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Does nothing while the fragment is detached, because getContext() is then null and the theme
     * colour cannot be resolved.
     */
    public void dispatchCardPick(ViewGroup viewGroup, CardStyle cardStyle) {
        Context context = getContext();
        if (context != null) {
            // Resolves the selectedLightBlue theme attribute to a colour int for the current
            // context.
            int color = (Integer) ThemeResources.getInstance()
                    .dispatch(57946, context, R.attr.selectedLightBlue);
            disableMenuGuard();
            setupHelper(viewGroup, cardStyle, color);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();

        // argument keys are decoded at runtime
        short itemKeySeed = (short) (CharSeed.get() ^ 0xffff8b7f);
        // The Bundle key is rebuilt code point by code point: each one is decoded, shifted down by
        // twice the seed plus its index, and re-encoded. Only the first itemKeyLength slots form
        // the key string.
        int[] itemKey = new int["".length()];
        TextCursor itemCursor = new TextCursor("");
        int itemKeyLength = 0;
        while (itemCursor.hasNext()) {
            int codePoint = itemCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Because the shift includes the index, the same input character gives a different
            // output at each position.
            itemKey[itemKeyLength] = codec.encode(codec.decode(codePoint) - (itemKeySeed + itemKeySeed + itemKeyLength));
            itemKeyLength++;
        }
        // Reads the fields the menu and dialogs need later; getArguments() is not checked, so the
        // fragment must be created with arguments.
        itemId = args.getInt(new String(itemKey, 0, itemKeyLength));
        contentId = args.getInt(WrapperUtils.decodeString("", (short) (DispatchSeed.get() ^ 0xffffb5fb),
                (short) (DispatchSeed.get() ^ 0xffff9efc)));
        sourceType = args.getInt(CryptoUtils.decodeStringA("", (short) (SeedGenerator.nextInt() ^ 0x25d)));
        mode = args.getInt(ReflectionStrings.decodeXor("", (short) (SeedGenerator.nextInt() ^ 0x7eab)));
        requestId = args.getInt(DocFileUtils.decodeText("", (short) (ShiftSeed.get() ^ 0xfffffb11)));

        short editableKeySeed = (short) (CharSeed.get() ^ 0xffffbe10);
        int[] editableKey = new int["".length()];
        TextCursor editableCursor = new TextCursor("");
        int editableKeyLength = 0;
        while (editableCursor.hasNext()) {
            int codePoint = editableCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Same loop shape as the item key, but the shift is added: seed plus index.
            editableKey[editableKeyLength] = codec.encode(editableKeySeed + editableKeyLength + codec.decode(codePoint));
            editableKeyLength++;
        }
        editable = args.getBoolean(new String(editableKey, 0, editableKeyLength));

        short sourceKeySeed = (short) (ShiftSeed.get() ^ 0xffffbbe3);
        short sourceKeyStep = (short) (ShiftSeed.get() ^ 0xffffc248);
        int[] sourceKey = new int["".length()];
        TextCursor sourceCursor = new TextCursor("");
        int sourceKeyLength = 0;
        while (sourceCursor.hasNext()) {
            int codePoint = sourceCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Here the shift is the index times a step, XORed with the seed, then added to the
            // decoded code point.
            sourceKey[sourceKeyLength] = codec.encode((sourceKeyLength * sourceKeyStep ^ sourceKeySeed) + codec.decode(codePoint));
            sourceKeyLength++;
        }
        sourceId = args.getLong(new String(sourceKey, 0, sourceKeyLength));

        hasSource = args.getBoolean(BufferAndMathUtils.transformText("", (short) (SeedProvider.get() ^ 0x5ac2), (short) (SeedProvider.get() ^ 0x53e7)));

        // Needs the host to be a MainActivity; the presenter is built around that activity's root
        // view.
        presenter = new MailServiceProxy(((MainActivity) getActivity()).getRootView());
        // Registers listener with the presenter; onDestroyView sends the same listener with
        // another code when the view goes away.
        presenter.dispatch(309025, listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds a log message from code points mixed with a repeating mask table, a seed and a
        // per-index step, and pushes it at level 3 before inflating.
        short logSeed = (short) (RandomSource3.nextInt3() ^ 0x7fa6);
        short logStep = (short) (RandomSource3.nextInt3() ^ 0x56a5);
        int[] logText = new int["".length()];
        TextCursor logCursor = new TextCursor("");
        int logLength = 0;
        while (logCursor.hasNext()) {
            int codePoint = logCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            logText[logLength] = codec.encode((MaskTable.MASKS[logLength % MaskTable.MASKS.length] ^ logSeed + logSeed + logLength * logStep) + value);
            logLength++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, new String(logText, 0, logLength), 3);
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent; the top padding equal to the status bar height keeps content
        // below it.
        rootView = inflater.inflate(R.layout.ai_summary_layout, null);
        rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
        // Clickable but not focusable, so touches are consumed by this screen rather than passing
        // to views underneath.
        rootView.setClickable(true);
        rootView.setFocusable(false);
        // Order matters: initLayouts must find emptyLayout before startTyping hides it, or
        // startTyping would fail on a null field.
        initToolbar();
        initLayouts();
        startTyping();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the onActivityCreated handoff and then the page callback from initLayouts; this
        // needs both presenter and viewPager to be set.
        presenter.dispatch(347681, listener);
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * Applies actionsEnabled to every action item; disabled copy and more icons are dimmed to
     * alpha 50 of 255.
     */
    @Override
    public void onMenuPrepared(Menu menu) {
        super.onMenuPrepared(menu);
        MenuItem copyItem = menu.findItem(R.id.summary_menu_copy);
        if (null != copyItem) {
            copyItem.setEnabled(actionsEnabled);
            if (actionsEnabled) {
                // mutate() gives this icon its own drawable state, so changing the alpha does not
                // touch other users of the same drawable.
                copyItem.getIcon().mutate().setAlpha(255);
            } else {
                copyItem.getIcon().mutate().setAlpha(50);
            }
        }
        MenuItem actionMoreItem = menu.findItem(R.id.action_more);
        if (null != actionMoreItem) {
            actionMoreItem.setEnabled(actionsEnabled);
            if (actionsEnabled) {
                actionMoreItem.getIcon().mutate().setAlpha(255);
            } else {
                actionMoreItem.getIcon().mutate().setAlpha(50);
            }
        }
        MenuItem sendNoteItem = menu.findItem(R.id.summary_menu_send_note);
        if (null != sendNoteItem) {
            // Send-note and chatbot visibility follow app-wide switches, while usage and guide are
            // always shown; all four follow actionsEnabled.
            sendNoteItem.setVisible(MDApp.isSupportMailNote());
            sendNoteItem.setEnabled(actionsEnabled);
        }
        MenuItem usageItem = menu.findItem(R.id.summary_menu_usage);
        if (null != usageItem) {
            usageItem.setVisible(true);
            usageItem.setEnabled(actionsEnabled);
        }
        MenuItem guideItem = menu.findItem(R.id.summary_menu_guide);
        if (null != guideItem) {
            guideItem.setVisible(true);
            guideItem.setEnabled(actionsEnabled);
        }
        MenuItem chatbotItem = menu.findItem(R.id.summary_menu_chatbot);
        if (null != chatbotItem) {
            chatbotItem.setVisible(MDApp.isCopilotChatbotVisible());
            chatbotItem.setEnabled(actionsEnabled);
        }
    }

    private void initToolbar() {
        toolbar = rootView.findViewById(R.id.toolbar);
        setupToolbar(toolbar, R.menu.actionbar_ai_summary);
        // The close icon in the navigation slot uses a click listener bound to this fragment.
        setNavigationIcon2(R.drawable.topbar_ic_delete_nor, R.string.lookup_menu_close, new BackClickListener11(this));
        setAnimTypeTag(rootView);

        bottomMenu = rootView.findViewById(R.id.menu_container);
        // Slot 0 is regenerate and slot 1 is style; enableButtons enables or disables both
        // together.
        bottomMenu.setButton(0, R.string.ai_summary_regenerate, R.drawable.ic_ai_regenerate, new LookupClickListener(this));
        bottomMenu.setButton(1, R.string.ai_summary_style, R.drawable.ic_adjust_colored, new AiSummaryClickListener(this));
    }

    private void initLayouts() {
        contentLayout = rootView.findViewById(R.id.content_layout);
        pagerAdapter = new SummaryAdapter();
        viewPager = rootView.findViewById(R.id.viewpager);
        viewPager.setAdapter(pagerAdapter);
        emptyLayout = rootView.findViewById(R.id.empty_layout);
        errorTitleView = rootView.findViewById(R.id.ai_error_title);
        errorBodyView = rootView.findViewById(R.id.ai_error_body);
        View errorLayout = rootView.findViewById(R.id.ai_error_layout);
        // The error layout is forced visible; whether the error text shows is then controlled
        // through emptyLayout.
        errorLayout.setVisibility(View.VISIBLE);

        searchRoot = rootView.findViewById(R.id.layout_view_individual_search_view_root);
        // The callback is kept in a field so that onDestroyView can remove this same instance.
        this.pageChangeCallback = new PageSelectedListener(this);
        viewPager.registerOnPageChangeCallback(this.pageChangeCallback);
        searchRoot.setVisibility(View.VISIBLE);

        pageLeftButton = rootView.findViewById(R.id.layout_view_page_indicator_left);
        pageRightButton = rootView.findViewById(R.id.layout_view_page_indicator_right);
        pageIndicatorCurrent = rootView.findViewById(R.id.layout_view_page_indicator_current);
        pageIndicatorTotal = rootView.findViewById(R.id.layout_view_page_indicator_total);

        // Previous and next clicks are handled by listener objects bound to this fragment; their
        // enabled state is set in setInputEnabled.
        pageLeftButton.setOnClickListener(new PagerPreviousClickListener(this));
        pageRightButton.setOnClickListener(new NextClickListener(this));
    }

    /**
     * Wraps the filter button layout on the first call only; later calls reconfigure the same
     * holder's icon, text, colour and click listener.
     */
    private void initStopButton() {
        if (stopButtonBar == null) {
            stopButtonBar = new FilterButtonHolder(rootView.findViewById(R.id.filter_button_layout));
        }
        stopButtonBar.dispatch(283278, R.drawable.icn_stop_round);
        stopButtonBar.dispatch(193147, true);
        stopButtonBar.dispatch(302594, getAppResources().getString(R.string.ai_summary_stop));
        // The stop button colour comes from the primaryBlue theme attribute for the current
        // context.
        int color = (int) ThemeResources.getInstance().dispatch(167392, getContext(), R.attr.primaryBlue);
        stopButtonBar.dispatch(283281, color);
        stopButtonBar.dispatch(32200, new ButtonClickListener8(this));
        stopButtonBar.dispatch(315465, true);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.summary_menu_guide:
                presenter.dispatch(502202);
                break;
            case R.id.summary_menu_chatbot:
                presenter.dispatch(573025);
                break;
            case R.id.summary_menu_exit:
                presenter.dispatch(186722);
                break;
            case R.id.summary_menu_send_note:
                // Sending a note takes two presenter calls: first the item, source type, mode,
                // request and editable settings, then contentId as a string along with sourceId
                // and hasSource.
                presenter.dispatch(482862, itemId, sourceType, true, true, false, mode, requestId, editable);
                String str = String.valueOf(contentId);
                presenter.dispatch(199612, str, sourceId, hasSource);
                break;
            case R.id.summary_menu_copy:
                presenter.dispatch(463538);
                break;
            case R.id.summary_menu_usage:
                showDialog(R.string.ai_summary_usage_tip);
                break;
            case R.id.action_more:
                // Opens the bottom sheet menu titled with the summary title string.
                this.pushFragment(getAppResources().getString(R.string.ai_summary_title), R.menu.bottomsheet_ai_summary2);
                break;
        }
        // Always defers to the superclass result, so items that are handled here still reach its
        // handling too.
        return super.onMenuItemClick(item);
    }

    @Override
    public DialogFragment createDialog(int dialogId) {
        switch (dialogId) {
            case R.string.ai_summary_style:
                return (DialogFragment) presenter.dispatch(251105, itemId, contentId);
            case R.string.ai_summary_usage_tip:
                // The explicit Boolean cast boxes the flag so that it is passed as a single
                // varargs element.
                return (DialogFragment) presenter.dispatch(193164, (Boolean) false);
            default:
                return super.createDialog(dialogId);
        }
    }

    @Override
    public String getTitleText() {
        // The title goes through dispatch, where one case returns the ai_summary_title string.
        return (String) dispatch(547415);
    }

    private void clearResults() {
        // A no-op when initStopButton has never run.
        FilterButtonHolder dispatch = stopButtonBar;
        if (null != dispatch) {
            dispatch.dispatch(251085, false);
        }
    }

    private void enableButtons(boolean enabled) {
        actionsEnabled = enabled;
        // Stores the flag that onMenuPrepared reads, then calls setupToolbar again with the same
        // menu resource.
        setupToolbar(toolbar, R.menu.actionbar_ai_summary);
        bottomMenu.setAllButtonsEnabled(enabled);
    }

    private void setInputEnabled(boolean enabled) {
        inputEnabled = enabled;
        viewPager.setUserInputEnabled(enabled);
        searchRoot.setEnabled(enabled);
        // A page button is enabled only when input is enabled and its direction is allowed; for
        // example, with inputEnabled true and leftEnabled false on the first page, only the right
        // button is active.
        pageLeftButton.setEnabled(enabled && leftEnabled);
        pageRightButton.setEnabled(enabled && rightEnabled);
    }

    private void requestSummary() {
        presenter.dispatch(315507, itemId, contentId);
    }

    /**
     * Fast path: if index is the page on screen and its holder is bound, summary is appended
     * straight to that holder's text view. ViewPager2 keeps its pages in an internal RecyclerView,
     * which is child 0. For example, with current item 2 and index 2 it appends in place; with
     * index 3 it falls through to the adapter update below.
     */
    private void refreshSummaries(String summary, int index) {
        if (viewPager.getCurrentItem() == index) {
            View child = viewPager.getChildAt(0);
            if (child instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) child;
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(index);
                if (viewHolder instanceof SummaryViewHolder) {
                    SummaryViewHolder viewHolder2 = (SummaryViewHolder) viewHolder;
                    TextView summaryTextView = (TextView) SummaryViewHolder.getField(553669, viewHolder2);
                    if (null != summaryTextView) {
                        summaryTextView.append(summary);
                        return;
                    }
                }
            }
        }
        // Used whenever the page is not visible or its view cannot be found, so the text still
        // reaches the adapter.
        pagerAdapter.dispatch(412033, summary, index);
    }

    private void refreshItems(ArrayList<String> item, ArrayList<Integer> titles, int idx) {
        pagerAdapter.setItems(item, titles);
        // Posting defers the page switch until after the view has handled the new items on its
        // message queue.
        viewPager.post(new PageSwitchTask(this, idx));
    }

    private void startTyping() {
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Both arguments are passed to setText as string resource ids: one for the title, one for the
     * body.
     */
    private void showEmpty(int err, int icon) {
        emptyLayout.setVisibility(View.VISIBLE);
        errorTitleView.setText(err);
        errorBodyView.setText(icon);
    }

    private void showLoading() {
        if (loadingView == null) {
            // Created once and reused over contentLayout on each later call.
            loadingView = new AILoadingView(getContext());
        }
        loadingView.show(contentLayout);
        // After showing the overlay it dispatches the same code that hideLoading uses on success.
        dispatch(515268);
    }

    /**
     * Hides the overlay only if it was ever created; the success flag selects which of two codes
     * is dispatched afterwards.
     */
    private void hideLoading(boolean success) {
        if (null != loadingView) {
            loadingView.hide(contentLayout);
        }
        if (success) {
            dispatch(515268);
        } else {
            dispatch(161127);
        }
    }

    /**
     * Static bridge that lets other classes reach the private refreshItems; the raw lists are
     * passed through unchecked.
     */
    public static void refreshItemsStatic(ControllerHub instance, ArrayList dummyList1, ArrayList dummyList2, int dummyIndex) {
        instance.refreshItems(dummyList1, dummyList2, dummyIndex);
    }

}
