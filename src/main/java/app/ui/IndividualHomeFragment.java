/*
 * Builds and drives the personal home screen: a scrolling list of cards under a cover image and a
 * search app bar. It refreshes the inbox and schedule lists, handles card menus, picks the cover
 * image and sizes the cover and app bar to fit the window. Every lifecycle callback and public
 * helper passes an integer id to dispatchEntry. That method reduces the id by a divisor computed
 * at run time, handles one case itself and hands the rest to dispatchPrimary, which passes
 * anything it does not match to dispatchSecondary. Views, adapters and handlers are created while
 * the view is built and are shared by all later cases. Several pairs must stay matched: listeners
 * and receivers registered on resume are removed on pause, back-stack listeners added on start are
 * removed on stop, and queued handler work is cleared on destroy.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.math.MathUtils;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.app.WindowModeDetector;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.ExternalInterfaceFragment;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.util.StatusBarUtil;
import com.lansabex.mms.ui.view.SplitCoordinatorLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;

/**
 * Home screen fragment that also acts as the split layout's redraw listener. Fields are public so
 * that the helper objects and listeners built with this fragment, and the dispatchStatic
 * accessors, can read and replace them. Most fields stay null until the view-creation case and the
 * setup cases it dispatches have run. Any case that uses a field without a null check therefore
 * needs the view to exist first.
 */
public class IndividualHomeFragment extends ExternalInterfaceFragment implements SplitCoordinatorLayout.RedrawListListener
{
    /** カバー画像をランダムに選ぶための乱数. */
    public static final SecureRandom secureRandom;
    /** */
    public MDAppInfo            headerAdapter;
    /** */
    public HomeCardAdapter      toolbarController;
    /** 招待通知リクエスト. */
    public ResponseParser       inboxRequest;
    /** */
    public HomeAdapter          homeAdapter;
    /** */
    public View                 rootView;
    /** */
    public BookmarkPersonAdapter menuHelper;
    /** 未返信招待選択時選択リスト保存. */
    public EntryBuilder         selectionState;
    /** */
    public RecyclerView         recyclerView;
    /** */
    public HomeSearchView       appBarSearchView;
    /** */
    public MailListAdapter2     mailListAdapter;
    /** */
    public View                 disableScrollView;
    /** */
    public ImageView            coverImage;
    /** */
    public FrameLayout          coverLayout;
    /** */
    public ScheduleListAdapter2 bookmarkAdapter;
    /** */
    public BookmarkChatAdapter  dataHelper;
    /** */
    public ComposeView          dataSource;
    /** */
    public BuildInfo      chatAdapter;
    /** */
    public HomeListState        listState;
    /** スケジュールリクエスト. */
    public ResponseParser       scheduleRequest;
    /** */
    public CursorAdapterModel   taskAdapter;
    /** */
    public int                  appBarHeight = -1;
    /** */
    public final MDApp.OnWindowModeChangeListener windowModeListener = new WindowModeListener(this);
    /** ページ切り替わり時に保持しておくスケジュールリストの番号. */
    public int                  scheduleIndex = -1;
    /** 復元のための未展開カテゴリタブ. */
    public int                  inboxIndex = -1;
    /** UI 操作の初期化完了. */
    public boolean              initialized = false;
    /** ローディング表示の制御フラグ. */
    public boolean              loading = false;
    /** */
    public int                  coverOffset = 0;
    /** */
    public ListUpdateHandler4   uiHandler = new ListUpdateHandler4(this);
    /** */
    public NoteMessageHandler   callbackHandler = new NoteMessageHandler(this);
    /** */
    public int                  notifyPosition = -1;
    /** 予定リストビューモード制御. */
    public ListCallback2        viewModeController = new ListCallbackAdapter(this);
    /** ホーム表示リフレッシュ用遅延ハンドラ. */
    public MessageHandler17     delayedHandler = new MessageHandler17(this);
    /** */
    public BroadcastReceiver    refreshReceiver = new ActionReceiver2(this);
    /** */
    public FragmentManager.OnBackStackChangedListener backStackListener = new BackStackListener3(this);
    /** */
    public OrientationEventListener orientationListener = null;

    static {
        // Creates the shared random generator once, when the class is loaded. It looks up a class
        // by a name built at run time and calls its public no-argument constructor by reflection.
        // The result is stored as the SecureRandom that the cover step uses to pick a random
        // picture from a bundled set.
        try {
            // Class.forName throws ClassNotFoundException if the built name does not resolve. The
            // catch below turns that into a class-initialisation failure.
            Class<?> randomClass = Class.forName(ObfuscatedStrings3.decodeWithAdjust("",
                    (short) (RandomSource2.nextInt2() ^ 0xffffd9b1)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            // getConstructor only finds public constructors, so the class named here must have a
            // public constructor that takes no arguments.
            Constructor<?> constructor = randomClass.getConstructor(parameterTypes);
            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance(arguments);
            } catch (InvocationTargetException e) {
                // Reflection wraps any exception thrown inside the constructor in
                // InvocationTargetException. Rethrowing the cause makes the constructor's own
                // exception reach the outer catch.
                throw e.getCause();
            }
            // The cast throws ClassCastException if the built class is not a SecureRandom subtype.
            // The outer catch handles that like any other failure.
            secureRandom = (SecureRandom) instance;
        } catch (Throwable thrown) {
            // Any failure escapes static initialisation. The JVM reports it as
            // ExceptionInInitializerError unless it is already an Error, and every later use of
            // the class then fails with NoClassDefFoundError.
            throw rethrow(thrown);
        }
    }

    /**
     * Each framework callback below only forwards a fixed id, plus its arguments, to
     * dispatchEntry. The real work, including the matching super call, is in whichever dispatch
     * case the reduced id selects. Changing an id therefore changes which case body runs.
     */
    @Override
    public void onRefresh() {
        dispatchEntry(45256);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The three values are passed in this order because the result-handling case reads args[0]
        // as the request code, args[1] as the result code and args[2] as the Intent.
        dispatchEntry(480177, requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        dispatchEntry(61847, configuration);
    }

    /**
     * The cast assumes the selected case sets its result to the inflated root view. If the id
     * matched no case, dispatchSecondary returns null and the fragment would report no view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatchEntry(450742, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        dispatchEntry(96653);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The cast to Boolean unboxes the dispatch result. A case that leaves the result null
        // would throw NullPointerException here, so the menu case must always set a value.
        return (Boolean) dispatchEntry(345408, item);
    }

    @Override
    public void onPause() {
        dispatchEntry(64474);
    }

    @Override
    public void onResume() {
        dispatchEntry(598833);
    }

    @Override
    public void onStart() {
        dispatchEntry(161051);
    }

    @Override
    public void onStop() {
        dispatchEntry(270498);
    }

    @Override
    public void redrawListItem() {
        // Callback from SplitCoordinatorLayout. Like the lifecycle methods, it only forwards an
        // id, so what gets redrawn depends on the dispatch case the id reduces to.
        dispatchEntry(288256);
    }

    /**
     * 選択されたリストを選択画面へ渡します.
     */
    public void onItemsSelected(ArrayList<String> list) {
        // A null or empty list does nothing: no selection state is created and nothing is
        // reported.
        if (list != null && list.size() > 0) {
            // The selection state is created once and then reused, so a later selection starts
            // from whatever state the previous one left.
            if (selectionState == null) {
                selectionState = new EntryBuilder();
            }
            // Set on every call, so the state is in multi-select mode even if something else
            // cleared it since the last selection.
            selectionState.multiSelect = true;
            // The label depends on the display mode: mode 0 takes one string and any other mode
            // takes the other. Results come back through callbackHandler, the fragment's own
            // message handler.
            String label = AppSettings.getInstance().getDisplayMode() == 0 ? HashUtil.decodeSingle("", (short) (SeedCounter.nextSeed() ^ 0x27d4))
                    : DocFileUtils.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffc4f0));
            ((Reporter) Reporter.dispatchStatic(148103)).notifyCollection(getContext(), list, selectionState, label, callbackHandler);
        }
    }

    /** 画面が表示中かどうか. */
    public boolean isShowing() {
        // The inbox and schedule refresh cases use this to choose between refreshing at once and
        // posting a delayed refresh.
        return isVisible();
    }

    /** ヒントダイアログの確認後, ステータスバーの表示を戻します. */
    public void onDialogConfirm() {
        // Restores the same status-bar style that the resume case applies, based on the same
        // setting, after a hint dialog has changed it.
        if (AppSettings.getInstance().useAlternateStatusBar()) {
            StatusBarUtil.applyAlternateStyle(getActivity());
        } else {
            StatusBarUtil.applyDefaultStyle(getActivity());
        }
    }

    /**
     * handleAction, logEvent and setTexts all forward the same two strings, unchanged, to
     * pushButtonClick. They differ only in the name callers use.
     */
    public void handleAction(String locate, String key) {
        pushButtonClick(locate, key);
    }

    public void logEvent(String locate, String key) {
        pushButtonClick(locate, key);
    }

    public void setTexts(String locate, String key) {
        pushButtonClick(locate, key);
    }

    public void showMenu(String title, int menuRes) {
        // The title and menu resource go to the base class's pushFragment as they are.
        pushFragment(title, menuRes);
    }

    /** 処理 ID を指定して処理を呼び出します. */
    public Object dispatch(int id, Object... args) {
        // Public entry that lets other classes trigger dispatch cases. It goes through
        // dispatchEntry, so checked exceptions from the cases come back unchecked.
        return dispatchEntry(id, args);
    }

    /**
     * Second stage of dispatch. It handles lifecycle bodies, list refreshes, card actions and the
     * menu, and passes any index it does not match to dispatchSecondary. Cases store a return
     * value in result; cases that only perform work leave it null.
     */
    private Object dispatchPrimary(int id, Object... args) throws Throwable {
        Object result = null;
        // The value passed in is already a remainder by this same divisor, so reducing it again
        // leaves it unchanged. This stage, dispatchSecondary and dispatchEntry therefore read one
        // shared index space, and no case label may appear in more than one of them.
        int index = id % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (index) {
            case 82:
                {
                    // View-creation body. The arguments arrive in the order used by onCreateView:
                    // inflater, container, then saved state.
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup container = (ViewGroup) args[1];
                    super.onCreateView(inflater, container, (Bundle) args[2]);
                    // The root view must be inflated first because every lookup below searches
                    // inside it. attachToRoot is false because the fragment framework attaches the
                    // returned view itself.
                    appBarSearchView = (HomeSearchView) (rootView = inflater.inflate(R.layout.layout_fragment_individual_home, container, false))
                            .findViewById(R.id.layout_fragment_individual_home_appbar_search_view);
                    coverLayout = (FrameLayout) rootView.findViewById(R.id.layout_fragment_individual_home_cover_layout);
                    coverImage = (ImageView) rootView.findViewById(R.id.layout_fragment_individual_home_cover_image);
                    recyclerView = (RecyclerView) rootView.findViewById(R.id.layout_fragment_individual_home_recyclerview);
                    disableScrollView = rootView.findViewById(R.id.layout_fragment_individual_home_disable_scorll);
                    // The sub-adapters are created, and two setup steps dispatched, before
                    // HomeAdapter is built with this fragment. Those fields are therefore already
                    // assigned when the HomeAdapter constructor receives the fragment.
                    toolbarController = new HomeCardAdapter(getContext());
                    headerAdapter = new MDAppInfo();
                    this.chatAdapter = new BuildInfo();
                    this.taskAdapter = new CursorAdapterModel();
                    this.bookmarkAdapter = new ScheduleListAdapter2();
                    dispatchEntry(463799);
                    dispatchEntry(489549);
                    homeAdapter = new HomeAdapter(this);
                    // A null item animator turns off RecyclerView's change animations, so card
                    // rebinds from notifyItemChanged take effect without a cross-fade.
                    recyclerView.setItemAnimator(null);
                    recyclerView.setAdapter(homeAdapter);
                    // The check keeps the list at one home decoration if this code runs again on
                    // the same RecyclerView. A second decoration would add its offsets twice.
                    if (recyclerView.getItemDecorationCount() == 0) {
                        recyclerView.addItemDecoration(new HomeItemDecoration());
                    }
                    dispatchEntry(541054);
                    dispatchEntry(354344);
                    // Records the app bar height set in the layout as the base value. The app-bar
                    // resize step adds an extra amount to this base, and it returns early while
                    // the field still holds its initial -1.
                    appBarHeight = appBarSearchView.getLayoutParams().height;
                    dispatchEntry(637617);
                    appBarSearchView.setOnClickListener(new ActionClickListener32(this));
                    // The department click listener is only attached when the external-app build
                    // flag is set. Otherwise that part of the search view has no listener from
                    // this fragment.
                    if (AppConfig.IS_EXTERNAL_APP) {
                        appBarSearchView.setDeptClickListener(new ActionClickListener6(this));
                    }
                    // Scroll listeners are removed from the RecyclerView because scrolling is
                    // tracked on the enclosing scroll view by the listener set just below.
                    recyclerView.clearOnScrollListeners();
                    ((SafeScrollView) rootView.findViewById(R.id.layout_fragment_individaul_home_nested_scrollview))
                            .setOnScrollChangeListener(new StatusBarScrollListener(this));
                    dispatch(212678);
                    ((MainActivity) UiActionDispatcher.resolveHost(12906, getActivity())).dispatch(360654, new HomeDataListener(this));
                    pushPageView(ObfuscatedStrings3.decodeWithAdjust("", (short) (SlotStore.loadSeed32() ^ 0x7fd4)));
                    // The inflated root becomes the dispatch result, which onCreateView casts to
                    // View and returns.
                    result = rootView;
                    break;
                }
            case 83:
                {
                    // Destroy body. Every pending message and Runnable is removed from all three
                    // handlers, because they are created with this fragment and anything still
                    // queued would otherwise run against a destroyed fragment.
                    super.onDestroy();
                    uiHandler.removeCallbacksAndMessages(null);
                    callbackHandler.removeCallbacksAndMessages(null);
                    delayedHandler.removeCallbacksAndMessages(null);
                    // Each adapter is checked for null because destroy can happen before the view
                    // was created. Each one that exists gets a dispatch whose single argument is
                    // null.
                    BaseCursorAdapter header = headerAdapter;
                    if (header != null) {
                        header.dispatch(424953, new Object[]{null});
                    }
                    BaseCursorAdapter chatAdapter = this.chatAdapter;
                    if (chatAdapter != null) {
                        chatAdapter.dispatch(540837, new Object[]{null});
                    }
                    BaseCursorAdapter taskAdapter = this.taskAdapter;
                    if (taskAdapter != null) {
                        taskAdapter.dispatch(624531, new Object[]{null});
                    }
                    BaseCursorAdapter bookmarkAdapter = this.bookmarkAdapter;
                    if (bookmarkAdapter != null) {
                        bookmarkAdapter.dispatch(186747, new Object[]{null});
                    }
                    BaseCursorAdapter mailAdapter = mailListAdapter;
                    if (mailAdapter != null) {
                        mailAdapter.dispatch(392763, new Object[]{null});
                    }
                    // The host activity is null-checked here because getActivity can return null
                    // once the fragment is being torn down.
                    MainActivity activity = (MainActivity) UiActionDispatcher.resolveHost(12906, getActivity());
                    if (activity != null) {
                        activity.dispatch(296274, new Object[]{null});
                    }
                    break;
                }
            case 94:
                {
                    // Pause body, the mirror of resume. It removes the window-mode listener and
                    // local broadcast receiver that resume registered. Removing them here keeps
                    // each resume/pause cycle at one registration, so the receiver never fires
                    // twice for one broadcast.
                    super.onPause();
                    MDApp.removeWindowModeChangeListener(windowModeListener);
                    Context context = getContext();
                    // getContext returns null once the fragment is detached. In that case
                    // unregistering is skipped.
                    if (context != null) {
                        LocalBroadcastManager.getInstance(context).unregisterReceiver(refreshReceiver);
                    }
                    break;
                }
            case 99:
                {
                    // Resume body. It picks the status-bar style from the settings, tints the
                    // status bar on tablets in landscape (orientation 2 is ORIENTATION_LANDSCAPE),
                    // registers the refresh receiver and window-mode listener that pause removes,
                    // then refreshes the toolbar and the second card.
                    super.onResume();
                    if (((AppSettings) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(263967)).useAlternateStatusBar()) {
                        StatusBarUtil.applyAlternateStyle(getActivity());
                    } else {
                        StatusBarUtil.applyDefaultStyle(getActivity());
                    }
                    // Every condition must hold before the colour is set: a tablet, an attached
                    // activity, a window, and the landscape orientation. Portrait tablets keep
                    // whatever colour the style call above set.
                    if (MDApp.isTablet() && getActivity() != null && getActivity().getWindow() != null
                            && getActivity().getResources().getConfiguration().orientation == 2) {
                        Window window = getActivity().getWindow();
                        short seed = (short) (RuntimeState.nextStateValue() ^ 0xffffe2dd);
                        short offset = (short) (RuntimeState.nextStateValue() ^ 0xffffef9c);
                        int[] colorChars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int codePoint = stream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            colorChars[length] = codec.decode(codec.offsetOf(codePoint) - (seed + length) + offset);
                            length++;
                        }
                        // The colour text is built at run time, character by character.
                        // Color.parseColor throws IllegalArgumentException if the text is not a
                        // colour it recognises.
                        window.setStatusBarColor(Color.parseColor(new String(colorChars, 0, length)));
                    }
                    Context context = getContext();
                    if (context != null) {
                        // The receiver is registered with LocalBroadcastManager, so it only
                        // receives broadcasts sent in this process through the same manager with
                        // the action built here.
                        LocalBroadcastManager.getInstance(context)
                                .registerReceiver(refreshReceiver,
                                new IntentFilter(BundleParser.decodeText("",
                                (short) (SeedCounter.nextSeed() ^ 0x2461), (short) (SeedCounter.nextSeed() ^ 0x6fa1))));
                    }
                    MDApp.addWindowModeChangeListener(windowModeListener);
                    dispatchEntry(193399);
                    toolbarController.dispatch(244645);
                    // Position 1 is the second card in the home list. Only that card is rebound on
                    // every resume.
                    homeAdapter.notifyItemChanged(1);
                    break;
                }
            case 101:
                {
                    // Start body. It adds the back-stack listener that the stop case removes, so
                    // back-stack changes are only observed between start and stop.
                    super.onStart();
                    FragmentManager fragmentManager = getFragmentManager();
                    if (fragmentManager != null) {
                        fragmentManager.addOnBackStackChangedListener(backStackListener);
                    }
                    break;
                }
            case 102:
                {
                    // Stop body. It removes the listener added on start and then resets the
                    // status-bar theme, so the next screen does not inherit this fragment's
                    // status-bar look.
                    super.onStop();
                    FragmentManager fragmentManager = getFragmentManager();
                    if (fragmentManager != null) {
                        fragmentManager.removeOnBackStackChangedListener(backStackListener);
                    }
                    StatusBarUtil.applyStatusBarTheme(getActivity());
                    break;
                }
            case 173:
                {
                    // Inbox refresh. args[0] is the list position to keep and args[1] is the
                    // refresh type; type 0 also triggers an extra request step before the request
                    // is sent.
                    int position = (Integer) args[0];
                    int refreshType = (Integer) args[1];
                    // Drops any queued uiHandler message with what-code 370, so an older pending
                    // update cannot run after this newer refresh.
                    uiHandler.removeMessages(370);
                    // The position is stored so the list can be put back at that point after the
                    // refresh.
                    inboxIndex = position;
                    // The request object is created once and reused, so every setting made below
                    // is applied again on each refresh.
                    if (inboxRequest == null) {
                        inboxRequest = new ResponseParser();
                    }
                    if (refreshType == 0) {
                        inboxRequest.dispatch(444243);
                    }
                    inboxRequest.dispatch(560132, 2);
                    // The request's text argument is produced by the dispatcher from the activity
                    // and an integer value it also produces for the same activity.
                    inboxRequest.dispatch(19341,
                            (String) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261))
                            .dispatch(70822, getActivity(),
                            ((Integer) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(534355, getActivity())).intValue()));
                    if (isShowing()) {
                        ((ListRefresher) ListRefresher.provide(263965)).refreshInbox(getContext(), inboxRequest, refreshType, uiHandler);
                        break;
                    }
                    // 表示されていない場合は少し遅らせて更新する.
                    Handler handler = new Handler();
                    RefreshRunnable5 runnable = new RefreshRunnable5(this);
                    // The posting method is found by reflection from names built at run time, with
                    // parameter types of a class resolved by name and long. It is then called with
                    // the runnable and a 300 ms delay.
                    Class<?> handlerClass = Class.forName(DocFileUtils.decodeLabel("", (short) (SlotStore.loadSeed32() ^ 0xee7)));
                    Class[] parameterTypes = new Class[2];
                    short seed = (short) (SeedCounter.nextSeed() ^ 0x38be);
                    int[] typeNameChars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        typeNameChars[length] = codec.decode(codec.offsetOf(codePoint) - (seed + seed + seed + length));
                        length++;
                    }
                    parameterTypes[0] = Class.forName(new String(typeNameChars, 0, length));
                    parameterTypes[1] = long.class;
                    Object[] arguments = {runnable, 300L};
                    Method method = handlerClass.getMethod(HashUtil.decodeString("",
                            (short) (SlotStore.loadSeed32() ^ 0x5d31), (short) (SlotStore.loadSeed32() ^ 0x2862)), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(handler, arguments);
                        break;
                    } catch (InvocationTargetException e) {
                        // Any exception thrown by the reflectively called method is unwrapped so
                        // the caller sees the original exception instead of
                        // InvocationTargetException.
                        throw e.getCause();
                    }
                }
            case 174:
                {
                    // Schedule refresh. It follows the same pattern as the inbox refresh: cancel
                    // queued uiHandler messages with what-code 369, store the position, build or
                    // reuse the request, then refresh now or post a delayed refresh.
                    int position = (Integer) args[0];
                    int refreshType = (Integer) args[1];
                    uiHandler.removeMessages(369);
                    scheduleIndex = position;
                    if (scheduleRequest == null) {
                        scheduleRequest = new ResponseParser();
                    }
                    String label;
                    // The request label depends on the display mode: mode 0 uses the string built
                    // in the loop below and any other mode uses the one from BundleParser.
                    if (AppSettings.getInstance().getDisplayMode() == 0) {
                        short labelSeed = (short) (RandomSource2.nextInt2() ^ 0xfffff032);
                        short labelOffset = (short) (RandomSource2.nextInt2() ^ 0xffffefdf);
                        int[] labelChars = new int["".length()];
                        CharStream labelStream = new CharStream("");
                        int labelLength = 0;
                        while (labelStream.hasNext()) {
                            int codePoint = labelStream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            labelChars[labelLength] = codec.decode(codec.offsetOf(codePoint) - (labelSeed + labelLength) + labelOffset);
                            labelLength++;
                        }
                        label = new String(labelChars, 0, labelLength);
                    } else {
                        label = BundleParser.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x15fd), (short) (SlotStore.loadSeed32() ^ 0x5e57));
                    }
                    scheduleRequest.dispatch(289733, label);
                    // Refresh type 0 adds one extra request step; any other type skips it.
                    if (refreshType == 0) {
                        scheduleRequest.dispatch(431367);
                    }
                    scheduleRequest.dispatch(64406, 1);
                    if (isShowing()) {
                        ((ListRefresher) ListRefresher.provide(263965)).refreshSchedule(getContext(), scheduleRequest, refreshType, uiHandler);
                        break;
                    }
                    // 表示されていない場合は少し遅らせて更新する.
                    Handler handler = new Handler();
                    // When the screen is hidden, DelayedRunnable2 is posted through a reflectively
                    // found method on a new Handler, 300 ms later. That Handler needs a Looper on
                    // the calling thread.
                    DelayedRunnable2 runnable = new DelayedRunnable2(this);
                    Class<?> handlerClass = Class.forName(ReflectionStrings.decodeShiftSum("",
                            (short) (SizeProbe.probeIntSize() ^ 0xffffb994), (short) (SizeProbe.probeIntSize() ^ 0xffffac1d)));
                    Class[] parameterTypes = new Class[2];
                    short typeSeed = (short) (RandomSource3.nextInt3() ^ 0x64ae);
                    int[] typeNameChars = new int[""
                            .length()];
                    CharStream typeStream = new CharStream("");
                    int typeLength = 0;
                    while (typeStream.hasNext()) {
                        int codePoint = typeStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        typeNameChars[typeLength] = codec.decode(codec.offsetOf(codePoint) - (typeSeed ^ typeLength));
                        typeLength++;
                    }
                    parameterTypes[0] = Class.forName(new String(typeNameChars, 0, typeLength));
                    parameterTypes[1] = long.class;
                    Object[] arguments = {runnable, 300L};
                    short methodSeed = (short) (SeedCounter.nextSeed() ^ 0x398);
                    int[] methodNameChars = new int["".length()];
                    CharStream methodStream = new CharStream("");
                    int methodLength = 0;
                    while (methodStream.hasNext()) {
                        int codePoint = methodStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        methodNameChars[methodLength] = codec.decode((methodSeed ^ methodLength) + codec.offsetOf(codePoint));
                        methodLength++;
                    }
                    // The method name and its first parameter type are both built at run time.
                    // getMethod only finds public methods, and it throws NoSuchMethodException if
                    // the built name and types match none.
                    Method method = handlerClass.getMethod(new String(methodNameChars, 0, methodLength), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(handler, arguments);
                        break;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            case 175:
                {
                    int position = (Integer) args[0];
                    // Cases 175 to 179 each pass a list position to a new helper object and start
                    // it with one dispatch call. Apart from case 178, the fragment keeps no
                    // reference to the helper.
                    new CursorBinder(this, position).dispatch(457101);
                    break;
                }
            case 176:
                {
                    int position = (Integer) args[0];
                    new CursorItemUpdater(this, position).dispatch(225333);
                    break;
                }
            case 177:
                {
                    int position = (Integer) args[0];
                    new CursorLoadTask4(this, position).dispatch(218895);
                    break;
                }
            case 178:
                // Stores the position before the view-mode controller is told the list changed.
                // Other classes read this same field back through dispatchStatic.
                notifyPosition = (Integer) args[0];
                viewModeController.onListUpdated();
                break;
            case 179:
                {
                    int position = (Integer) args[0];
                    new RowCursorLoader(this, position).dispatch(289713);
                    break;
                }
            case 190:
                // Calls the base class's refresh directly, skipping this class's onRefresh
                // override so the dispatch does not loop back into itself.
                super.onRefresh();
                break;
            case 224:
                {
                    // Scroll-to-top sequence. The list, its own scroll offset and the cover layout
                    // are all reset to 0. A blocking view is then shown (0 is View.VISIBLE) with
                    // ConsumeTouchListener, so touches during the smooth scroll reach it instead
                    // of the list.
                    recyclerView.smoothScrollToPosition(0);
                    recyclerView.setScrollY(0);
                    coverLayout.scrollTo(0, 0);
                    disableScrollView.setVisibility(0);
                    disableScrollView.setOnTouchListener(new ConsumeTouchListener(this));
                    // HideViewTask is posted on the RecyclerView to run 500 ms later. If the view
                    // is detached first, the post does not run.
                    recyclerView.postDelayed(new HideViewTask(this), 500L);
                    break;
                }
            case 225:
                {
                    String tag = (String) args[0];
                    // Asks HomeAdapter for the card position of the tag. -1 means the tag has no
                    // card, and the case then does nothing.
                    int position = (Integer) homeAdapter.dispatch(122323, tag);
                    int matchIndex = -1;
                    if (position == -1) {
                        break;
                    }
                    tag.hashCode();
                    // Matches the tag in two steps, hash code then equals, which is the pattern
                    // Java uses for a switch on strings. A hash match whose text differs leaves
                    // matchIndex at -1, so nothing is dispatched.
                    switch (tag.hashCode()) {
                        case -1938387115:
                            {
                                short seed = (short) (RandomSource2.nextInt2() ^ 0xffffff58);
                                int[] tagChars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int length = 0;
                                while (stream.hasNext()) {
                                    int codePoint = stream.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    tagChars[length] = codec.decode(seed + seed + seed + length + codec.offsetOf(codePoint));
                                    length++;
                                }
                                if (!tag.equals(new String(tagChars, 0, length))) {
                                    break;
                                }
                                matchIndex = 0;
                                break;
                            }
                        case -1786943569:
                            if (!tag.equals(SystemCheckUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x309d), (short) (RandomSource3.nextInt3() ^ 0x30e8)))) {
                                break;
                            }
                            matchIndex = 1;
                            break;
                        case 2067288:
                            {
                                short seed = (short) (RandomSource3.nextInt3() ^ 0x54bb);
                                int[] tagChars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int length = 0;
                                while (stream.hasNext()) {
                                    int codePoint = stream.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    tagChars[length] = codec.decode(codec.offsetOf(codePoint) - (seed + seed + length));
                                    length++;
                                }
                                if (!tag.equals(new String(tagChars, 0, length))) {
                                    break;
                                }
                                matchIndex = 2;
                                break;
                            }
                        case 2580550:
                            if (!tag.equals(DecodeTable.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc453)))) {
                                break;
                            }
                            matchIndex = 3;
                            break;
                        case 35394935:
                            {
                                short seed = (short) (SlotStore.loadSeed32() ^ 0x13d8);
                                int[] tagChars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int length = 0;
                                while (stream.hasNext()) {
                                    int codePoint = stream.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    tagChars[length] = codec.decode((seed ^ length) + codec.offsetOf(codePoint));
                                    length++;
                                }
                                if (!tag.equals(new String(tagChars, 0, length))) {
                                    break;
                                }
                                matchIndex = 4;
                                break;
                            }
                        case 69806694:
                            if (!tag.equals(TextUnmasker.unmask("", (short) (SeedCounter.nextSeed() ^ 0x3a21)))) {
                                break;
                            }
                            matchIndex = 5;
                            break;
                        case 84705943:
                            if (!tag.equals(ReflectionStrings.decodeShiftSum("", (short) (SeedCounter.nextSeed() ^ 0x9d7), (short) (SeedCounter.nextSeed() ^ 0x6658)))) {
                                break;
                            }
                            matchIndex = 6;
                            break;
                        default:
                            break;
                    }
                    // Each matched tag dispatches its own refresh with the card position. Matches
                    // 0 and 2 also pass a refresh type of 0, in the same two-argument form the
                    // inbox and schedule refresh cases read.
                    switch (matchIndex) {
                        case 0:
                            {
                                dispatch(637536, position, 0);
                                break;
                            }
                        case 1:
                            {
                                dispatch(399335, position);
                                break;
                            }
                        case 2:
                            {
                                dispatch(231941, position, 0);
                                break;
                            }
                        case 3:
                            {
                                dispatch(354268, position);
                                break;
                            }
                        case 4:
                            {
                                dispatch(437960, position);
                                break;
                            }
                        case 5:
                            {
                                dispatch(386455, position);
                                break;
                            }
                        case 6:
                            {
                                dispatch(354267, position);
                                break;
                            }
                        default:
                            break;
                    }
                    break;
                }
            case 226:
                {
                    String tag = (String) args[0];
                    // Sets a flag on the mail list adapter before GroupInfoTask starts for the
                    // tag. mailListAdapter has no null check here, so this case needs the setup
                    // step that creates that adapter to have run.
                    mailListAdapter.dispatch(160955, true);
                    new GroupInfoTask(this, tag).dispatch(141639);
                    break;
                }
            case 228:
                {
                    String tag = (String) args[0];
                    // The dispatcher first checks whether a refresh is possible for the context.
                    // If not, the user only sees the network error toast and no refresh is
                    // dispatched.
                    if ((Boolean) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(354103, getContext())) {
                        // For one specific tag, a cache is cleared before the refresh is
                        // dispatched.
                        if (tag.equals(ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0x964)))) {
                            ((CacheManager) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(630929)).clearCache();
                        }
                        dispatchEntry(405850, tag);
                    } else {
                        showToast(getResources().getString(R.string.network_error_message));
                    }
                    // Runs whether or not the refresh was attempted, so it also runs after the
                    // network error toast.
                    dispatch(141861, tag);
                    break;
                }
            case 229:
                {
                    // Card title counter update. args are the tag, the count and whether to add a
                    // suffix; with no RecyclerView the case does nothing.
                    String tag = (String) args[0];
                    int count = (Integer) args[1];
                    boolean showSuffix = (Boolean) args[2];
                    if (recyclerView == null) {
                        break;
                    }
                    short firstSeed = (short) (SlotStore.loadSeed32() ^ 0x7a37);
                    short firstStep = (short) (SlotStore.loadSeed32() ^ 0x8c5);
                    int[] firstTagChars = new int["".length()];
                    CharStream firstStream = new CharStream("");
                    int firstLength = 0;
                    while (firstStream.hasNext()) {
                        int codePoint = firstStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        firstTagChars[firstLength] = codec.decode((firstLength * firstStep ^ firstSeed) + codec.offsetOf(codePoint));
                        firstLength++;
                    }
                    String firstTag = new String(firstTagChars, 0, firstLength);
                    boolean matchesFirst = firstTag.equals(tag);
                    short suffixSeed = (short) (MersenneRandom.nextInt() ^ 0x5eff);
                    short suffixOffset = (short) (MersenneRandom.nextInt() ^ 0x73a5);
                    int[] suffixChars = new int["".length()];
                    CharStream suffixStream = new CharStream("");
                    int suffixLength = 0;
                    while (suffixStream.hasNext()) {
                        int codePoint = suffixStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        suffixChars[suffixLength] = codec.decode(codec.offsetOf(codePoint) - (suffixSeed + suffixLength) - suffixOffset);
                        suffixLength++;
                    }
                    String suffix = new String(suffixChars, 0, suffixLength);
                    // The first tag that matches wins. The title view is found by tag among the
                    // RecyclerView's children, so a card that is not currently laid out returns
                    // null and is skipped.
                    if (matchesFirst) {
                        RecyclerTitleView titleView = (RecyclerTitleView) recyclerView.findViewWithTag(firstTag);
                        if (titleView != null) {
                            // Example: count 5 with showSuffix false gives "5". With showSuffix
                            // true, the suffix built above is added directly after the number.
                            titleView.setCountText(new StringBuilder().append(count).append(!showSuffix ? "" : suffix).toString());
                        }
                        break;
                    }
                    short secondSeed = (short) (SeedCounter.nextSeed() ^ 0x6f4f);
                    short secondStep = (short) (SeedCounter.nextSeed() ^ 0x2983);
                    int[] secondTagChars = new int["".length()];
                    CharStream secondStream = new CharStream("");
                    int secondLength = 0;
                    while (secondStream.hasNext()) {
                        int codePoint = secondStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        int charOffset = codec.offsetOf(codePoint);
                        secondTagChars[secondLength] = codec.decode((DecodeTable.TABLE[secondLength % DecodeTable.TABLE.length] ^ secondSeed + secondSeed + secondLength * secondStep) + charOffset);
                        secondLength++;
                    }
                    String secondTag = new String(secondTagChars, 0, secondLength);
                    // Second tag, handled the same way. A tag matching neither leaves every title
                    // unchanged.
                    if (secondTag.equals(tag)) {
                        RecyclerTitleView titleView = (RecyclerTitleView) recyclerView.findViewWithTag(secondTag);
                        if (titleView != null) {
                            titleView.setCountText(new StringBuilder().append(count).append(!showSuffix ? "" : suffix).toString());
                        }
                    }
                    break;
                }
            case 230:
                {
                    String category = DocFileUtils.decodeLabel("", (short) (RandomSource2.nextInt2() ^ 0xffffe04e));
                    short labelSeed = (short) (SlotStore.loadSeed32() ^ 0x1468);
                    int[] labelChars = new int["".length()];
                    CharStream labelStream = new CharStream("");
                    int labelLength = 0;
                    while (labelStream.hasNext()) {
                        int codePoint = labelStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        labelChars[labelLength] = codec.decode(codec.offsetOf(codePoint) - (labelSeed + labelSeed + labelSeed + labelLength));
                        labelLength++;
                    }
                    // Records a button click and a page view for analytics before navigating. Both
                    // label strings are built at run time.
                    pushButtonClick(category, new String(labelChars, 0, labelLength));
                    short pageSeed = (short) (SizeProbe.probeIntSize() ^ 0xffffeb71);
                    short pageStep = (short) (SizeProbe.probeIntSize() ^ 0xffffeabb);
                    int[] pageChars = new int["".length()];
                    CharStream pageStream = new CharStream("");
                    int pageLength = 0;
                    while (pageStream.hasNext()) {
                        int codePoint = pageStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        pageChars[pageLength] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.TABLE[pageLength % DecodeTable.TABLE.length] ^ pageLength * pageStep + pageSeed));
                        pageLength++;
                    }
                    pushPageView(new String(pageChars, 0, pageLength));
                    // If the service reported by the dispatcher is running, the dispatcher handles
                    // the action with this fragment. Otherwise the host activity handles it.
                    if (((ServiceHub) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(70829)).isRunning()) {
                        ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(38644, this);
                        break;
                    }
                    ((MainActivity) UiActionDispatcher.resolveHost(12906, getActivity())).dispatch(289840);
                    break;
                }
            case 3765:
                {
                    // Result handling for activities started for a result. resultCode -1 is
                    // Activity.RESULT_OK; cancelled results or results without data are ignored
                    // once the base class has seen them.
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent data = (Intent) args[2];
                    super.onActivityResult(requestCode, resultCode, data);
                    if (resultCode == -1 && data != null) {
                        // Request code 199 is the image pick that the picker case starts. The
                        // chosen image's Uri is passed on at once.
                        if (requestCode == 199) {
                            dispatchEntry(32455, data.getData());
                            break;
                        }
                        // For request 299, the returned data is turned into a new Intent and
                        // started with request 399. Its result returns to this same method.
                        if (requestCode == 299) {
                            Intent cropIntent = (Intent) dispatchEntry(463794, data);
                            PayloadLoader.reviveStaleWorkers();
                            startActivityForResult(cropIntent, 399);
                            break;
                        }
                        // Request 399 results go to the dispatcher with the context and the
                        // returned Intent. Other request codes do nothing here.
                        if (requestCode == 399) {
                            ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(212471, getContext(), data);
                        }
                    }
                    break;
                }
            case 3905:
                {
                    // Configuration change body. On tablets the status bar is recoloured from the
                    // new orientation: a colour parsed at run time in landscape, and 0
                    // (Color.TRANSPARENT) in any other orientation. Phones are left unchanged.
                    Configuration configuration = (Configuration) args[0];
                    super.onConfigurationChanged(configuration);
                    if (MDApp.isTablet() && getActivity() != null && getActivity().getWindow() != null) {
                        if (configuration.orientation == 2) {
                            getActivity().getWindow()
                                    .setStatusBarColor(Color.parseColor(DecodeTable.decodeString("",
                                    (short) (RandomSource2.nextInt2() ^ 0xffffbff7))));
                            break;
                        }
                        getActivity().getWindow().setStatusBarColor(0);
                    }
                    break;
                }
            case 4194:
                {
                    // Card menu handling. Item ids are checked group by group, and each group's
                    // tag string is built only when the id has not matched an earlier group. Each
                    // refresh item dispatches with its card's tag, and each remove item sends that
                    // tag to the same remove dispatch.
                    int itemId = ((MenuItem) args[0]).getItemId();
                    short personSeed = (short) (RandomSource3.nextInt3() ^ 0x6ada);
                    short personStep = (short) (RandomSource3.nextInt3() ^ 0x2e6a);
                    int[] personChars = new int["".length()];
                    CharStream personStream = new CharStream("");
                    int personLength = 0;
                    while (personStream.hasNext()) {
                        int codePoint = personStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        personChars[personLength] = codec.decode(codec.offsetOf(codePoint) - (personLength * personStep ^ personSeed));
                        personLength++;
                    }
                    String personTag = new String(personChars, 0, personLength);
                    String chatTag = CryptoUtils.decodeStringA("", (short) (SlotStore.loadSeed32() ^ 0x18f0));
                    switch (itemId) {
                        case R.id.action_bookmark_chat_refresh:
                            {
                                dispatch(502389, chatTag);
                                break;
                            }
                        case R.id.action_bookmark_chat_remove:
                            {
                                dispatchEntry(573242, chatTag);
                                break;
                            }
                        case R.id.action_bookmark_person_refresh:
                            {
                                dispatch(251307, personTag);
                                break;
                            }
                        case R.id.action_bookmark_person_remove:
                            {
                                dispatchEntry(573242, personTag);
                                break;
                            }
                        default:
                            {
                                String inboxTag = HashUtil.decodeSingle("", (short) (SizeProbe.probeIntSize() ^ 0xffffc8bd));
                                switch (itemId) {
                                    case R.id.action_inbox_mail_refresh:
                                        {
                                            dispatch(32418, inboxTag);
                                            break;
                                        }
                                    case R.id.action_inbox_remove:
                                        {
                                            dispatchEntry(573242, inboxTag);
                                            break;
                                        }
                                    default:
                                        {
                                            short pendingSeed = (short) (RandomSource3.nextInt3() ^ 0x3a4d);
                                            int[] pendingChars = new int["".length()];
                                            CharStream pendingStream = new CharStream("");
                                            int pendingLength = 0;
                                            while (pendingStream.hasNext()) {
                                                int codePoint = pendingStream.nextChar();
                                                Codec codec = Codec.codecFor(codePoint);
                                                int charOffset = codec.offsetOf(codePoint);
                                                pendingChars[pendingLength] = codec.decode((DecodeTable.TABLE[pendingLength % DecodeTable.TABLE.length] ^ pendingSeed + pendingSeed + pendingLength) + charOffset);
                                                pendingLength++;
                                            }
                                            String pendingTag = new String(pendingChars, 0, pendingLength);
                                            switch (itemId) {
                                                case R.id.action_pending_refresh:
                                                    {
                                                        dispatch(579648, pendingTag);
                                                        break;
                                                    }
                                                case R.id.action_pending_remove:
                                                    {
                                                        dispatchEntry(573242, pendingTag);
                                                        break;
                                                    }
                                                default:
                                                    {
                                                        String scheduleTag = ObfuscatedStrings3.decodeWithIndex("", (short) (RuntimeState.nextStateValue() ^ 0xffff88c6));
                                                        switch (itemId) {
                                                            case R.id.action_schedule_refresh:
                                                                {
                                                                    dispatch(560334, scheduleTag);
                                                                    break;
                                                                }
                                                            case R.id.action_schedule_remove:
                                                                {
                                                                    dispatchEntry(573242, scheduleTag);
                                                                    break;
                                                                }
                                                            case R.id.action_schedule_write:
                                                                {
                                                                    dispatch(528155);
                                                                    break;
                                                                }
                                                            default:
                                                                {
                                                                    String taskTag = BundleParser.decodeMixed("",
                                                                            (short) (SeedCounter.nextSeed() ^ 0x1ab),
                                                                            (short) (SeedCounter.nextSeed() ^ 0x1b0e));
                                                                    String clickCategory = BufferAndMathUtils.transformText("",
                                                                            (short) (SeedCounter.nextSeed() ^ 0x6d60),
                                                                            (short) (SeedCounter.nextSeed() ^ 0x6443));
                                                                    switch (itemId) {
                                                                        // The two show items record a click and then
                                                                        // dispatch the same id with 0 for the chat bookmarks
                                                                        // and 1 for the person bookmarks.
                                                                        case R.id.action_show_bookmark_chat:
                                                                            {
                                                                                short labelSeed = (short) (RandomSource3.nextInt3() ^ 0x370);
                                                                                short labelStep = (short) (RandomSource3.nextInt3() ^ 0x71a8);
                                                                                int[] labelChars = new int[""
                                                                                        .length()];
                                                                                CharStream labelStream = new CharStream("");
                                                                                int labelLength = 0;
                                                                                while (labelStream.hasNext()) {
                                                                                    int codePoint = labelStream.nextChar();
                                                                                    Codec codec = Codec.codecFor(codePoint);
                                                                                    labelChars[labelLength] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.TABLE[labelLength
                                                                                            % DecodeTable.TABLE.length] ^ labelLength * labelStep + labelSeed));
                                                                                    labelLength++;
                                                                                }
                                                                                pushButtonClick(clickCategory, new String(labelChars, 0, labelLength));
                                                                                dispatchEntry(386544, 0);
                                                                                break;
                                                                            }
                                                                        case R.id.action_show_bookmark_person:
                                                                            {
                                                                                short labelSeed = (short) (SeedCounter.nextSeed() ^ 0x9d0);
                                                                                int[] labelChars = new int[""
                                                                                        .length()];
                                                                                CharStream labelStream = new CharStream("");
                                                                                int labelLength = 0;
                                                                                while (labelStream.hasNext()) {
                                                                                    int codePoint = labelStream.nextChar();
                                                                                    Codec codec = Codec.codecFor(codePoint);
                                                                                    labelChars[labelLength] = codec.decode(codec.offsetOf(codePoint)
                                                                                            - (labelSeed + labelSeed + labelSeed + labelLength));
                                                                                    labelLength++;
                                                                                }
                                                                                pushButtonClick(clickCategory, new String(labelChars, 0, labelLength));
                                                                                dispatchEntry(386544, 1);
                                                                                break;
                                                                            }
                                                                        case R.id.action_task_refresh:
                                                                            {
                                                                                dispatch(186930, taskTag);
                                                                                break;
                                                                            }
                                                                        case R.id.action_task_remove:
                                                                            {
                                                                                dispatchEntry(573242, taskTag);
                                                                                break;
                                                                            }
                                                                        case R.id.action_task_write:
                                                                            {
                                                                                dispatch(277064);
                                                                                break;
                                                                            }
                                                                        default:
                                                                            {
                                                                                short unreadSeed = (short) (RandomSource3.nextInt3() ^ 0x3d21);
                                                                                short unreadStep = (short) (RandomSource3.nextInt3() ^ 0x695c);
                                                                                int[] unreadChars = new int["".length()];
                                                                                CharStream unreadStream = new CharStream("");
                                                                                int unreadLength = 0;
                                                                                while (unreadStream.hasNext()) {
                                                                                    int codePoint = unreadStream.nextChar();
                                                                                    Codec codec = Codec.codecFor(codePoint);
                                                                                    int charOffset = codec.offsetOf(codePoint);
                                                                                    unreadChars[unreadLength] = codec.decode((DecodeTable.TABLE[unreadLength % DecodeTable.TABLE.length]
                                                                                            ^ unreadSeed + unreadSeed + unreadLength * unreadStep) + charOffset);
                                                                                    unreadLength++;
                                                                                }
                                                                                String unreadTag = new String(unreadChars, 0, unreadLength);
                                                                                switch (itemId) {
                                                                                    case R.id.action_unread_mail_refresh:
                                                                                        {
                                                                                            dispatch(270624, unreadTag);
                                                                                            break;
                                                                                        }
                                                                                    case R.id.action_unread_remove:
                                                                                        {
                                                                                            dispatchEntry(573242, unreadTag);
                                                                                            break;
                                                                                        }
                                                                                    case R.id.action_widget_chat_tip:
                                                                                        {
                                                                                            dispatch(64612, 2);
                                                                                            break;
                                                                                        }
                                                                                    case R.id.action_widget_edit:
                                                                                        {
                                                                                            pushButtonClick(clickCategory, DocFileUtils.decodeLabel("",
                                                                                                    (short) (SizeProbe.probeIntSize() ^ 0xffff9a62)));
                                                                                            dispatch(90375);
                                                                                            break;
                                                                                        }
                                                                                    case R.id.action_widget_person_tip:
                                                                                        {
                                                                                            dispatch(405826, 1);
                                                                                            break;
                                                                                        }
                                                                                    case R.id.action_write:
                                                                                        // Opens a new mail screen on the host, which is cast
                                                                                        // to MainActivity.
                                                                                        MainActivityUtil.getInstance()
                                                                                                .newMail((MainActivity) UiActionDispatcher.resolveHost(12906,
                                                                                                getActivity()));
                                                                                        break;
                                                                                    default:
                                                                                        break;
                                                                                }
                                                                                break;
                                                                            }
                                                                    }
                                                                    break;
                                                                }
                                                        }
                                                        break;
                                                    }
                                            }
                                            break;
                                        }
                                }
                                break;
                            }
                    }
                    // Set after the switch, so the menu handler returns false whichever item
                    // matched, including ids that matched nothing.
                    result = false;
                    break;
                }
            case 4984:
                {
                    // Rebinds four adapters at once. Each is null-checked, so this is safe to run
                    // before or after the view exists.
                    MDAppInfo header = headerAdapter;
                    if (header != null) {
                        header.notifyDataSetChanged();
                    }
                    BuildInfo chatAdapter = this.chatAdapter;
                    if (chatAdapter != null) {
                        chatAdapter.notifyDataSetChanged();
                    }
                    CursorAdapterModel taskAdapter = this.taskAdapter;
                    if (taskAdapter != null) {
                        taskAdapter.notifyDataSetChanged();
                    }
                    MailListAdapter2 mailAdapter = mailListAdapter;
                    if (mailAdapter != null) {
                        mailAdapter.notifyDataSetChanged();
                    }
                    break;
                }
            default:
                // Indices not handled in this stage go on to dispatchSecondary, which returns null
                // when it also has no match.
                return dispatchSecondary(index, args);
        }
        return result;
    }

    /** フィールドの参照と一部処理をクラス外から呼び出します. */
    public static Object dispatchStatic(int id, Object... args) {
        // Gives other classes access to a few fields and two internal steps. args[0] must be the
        // fragment instance. It returns null for unknown ids, and also when a field is itself
        // null, so callers cannot tell those two cases apart.
        Object result = null;
        // Uses the same divisor as the other dispatch methods, but its labels are matched
        // separately because this is a different switch.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 244:
                result = ((IndividualHomeFragment) args[0]).disableScrollView;
                break;
            case 245:
                result = ((IndividualHomeFragment) args[0]).uiHandler;
                break;
            case 246:
                result = ((IndividualHomeFragment) args[0]).rootView;
                break;
            case 247:
                result = ((IndividualHomeFragment) args[0]).dataSource;
                break;
            case 248:
                result = ((IndividualHomeFragment) args[0]).notifyPosition;
                break;
            case 249:
                result = ((IndividualHomeFragment) args[0]).listState;
                break;
            case 250:
                {
                    ((IndividualHomeFragment) args[0]).dispatchEntry(193399);
                    break;
                }
            case 251:
                {
                    ((IndividualHomeFragment) args[0]).dispatchEntry(438050);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Third stage of dispatch: dialogs and navigation, cover and app-bar sizing, folder sync,
     * intent building and card order. Any index it does not match returns null.
     */
    private Object dispatchSecondary(int id, Object... args) throws Throwable {
        Object result = null;
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 231:
                {
                    DismissHandler2 callback = new DismissHandler2(this);
                    ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(418490, getContext(), getFragmentManager(), callback);
                    break;
                }
            case 232:
                {
                    int tipType = (Integer) args[0];
                    // The status-bar theme is reset before the tip dialog opens. args[0] selects
                    // which tip the dispatcher shows.
                    StatusBarUtil.applyStatusBarTheme(getActivity());
                    DialogDismissListener callback = new DialogDismissListener(this);
                    ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(560127, getContext(), getFragmentManager(), tipType, callback);
                    break;
                }
            case 233:
                {
                    short seed = (short) (RandomSource3.nextInt3() ^ 0x5159);
                    short offset = (short) (RandomSource3.nextInt3() ^ 0x7dbf);
                    int[] pageChars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        pageChars[length] = codec.decode(codec.offsetOf(codePoint) - (seed + length) + offset);
                        length++;
                    }
                    // Records a page view before the dispatcher opens its screen for this
                    // fragment.
                    pushPageView(new String(pageChars, 0, length));
                    ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(489310, this);
                    break;
                }
            case 234:
                {
                    ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(77279, this);
                    break;
                }
            case 235:
                {
                    String message = (String) args[0];
                    // Shows the message on the fragment's view. getView is null if the view has
                    // been destroyed.
                    super.showSnackbar(getView(), message);
                    break;
                }
            case 236:
                // Navigation cases 236 to 243 reset the status-bar theme before leaving, and
                // resolve the host through UiActionDispatcher, cast to MainActivity.
                StatusBarUtil.applyStatusBarTheme(getActivity());
                MainActivityUtil.getInstance().showOrganizationFragment((MainActivity) UiActionDispatcher.resolveHost(12906, getActivity()));
                break;
            case 237:
                {
                    StatusBarUtil.applyStatusBarTheme(getActivity());
                    BridgeCallback callback = new BridgeCallback(this);
                    ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(96595, (MainActivity) UiActionDispatcher.resolveHost(12906, getActivity()), callback);
                    break;
                }
            case 238:
                {
                    ((MainActivity) UiActionDispatcher.resolveHost(12906, getActivity())).dispatch(13005);
                    break;
                }
            case 239:
                MainActivityUtil.getInstance().newSchedule(getActivity());
                break;
            case 240:
                MainActivityUtil.getInstance().showSearchFragment((MainActivity) UiActionDispatcher.resolveHost(12906, getActivity()));
                break;
            case 241:
                {
                    String action = BundleParser.decodeText("",
                            (short) (MersenneRandom.nextInt() ^ 0x3c29), (short) (MersenneRandom.nextInt() ^ 0x6910));
                    // Builds an image-pick Intent for the shared external images collection with a
                    // MIME type built at run time. Starting it with request 199 sends the chosen
                    // image back to the request 199 branch of the result-handling case.
                    Intent intent = new Intent(action);
                    Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    short seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffb8bf);
                    short offset = (short) (SplitMixGenerator.nextInt() ^ 0xffff8c5c);
                    int[] typeChars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        typeChars[length] = codec.decode(seed + length + codec.offsetOf(codePoint) + offset);
                        length++;
                    }
                    intent.setDataAndType(uri, new String(typeChars, 0, length));
                    PayloadLoader.reviveStaleWorkers();
                    startActivityForResult(intent, 199);
                    break;
                }
            case 242:
                {
                    StatusBarUtil.applyStatusBarTheme(getActivity());
                    ItemChangeListener3 callback = new ItemChangeListener3(this);
                    ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(122348, (MainActivity) UiActionDispatcher.resolveHost(12906, getActivity()), callback);
                    break;
                }
            case 243:
                {
                    StatusBarUtil.applyStatusBarTheme(getActivity());
                    TipAdapterListener callback = new TipAdapterListener(this);
                    ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(77283, (MainActivity) UiActionDispatcher.resolveHost(12906, getActivity()), callback);
                    break;
                }
            case 254:
                // 画面幅に合わせてカバーの高さを調整する.
                if (this.coverLayout != null && getContext() != null) {
                    FragmentActivity activity = getActivity();
                    Rect rect;
                    // Window bounds are used only outside fullscreen mode. An empty or missing
                    // rectangle falls back to the display width from the display metrics.
                    if (activity != null && MDApp.getWindowMode() != WindowModeDetector.WindowMode.FULLSCREEN) {
                        rect = WindowModeDetector.currentWindowBounds(activity);
                    } else {
                        rect = null;
                    }
                    int width;
                    if (rect != null && !rect.isEmpty()) {
                        width = rect.width();
                        rect.height();
                    } else {
                        // The Resources object is obtained through a context method found by
                        // reflection from a name built at run time. Its display metrics supply the
                        // width used below.
                        Context context = getContext();
                        Class<?> contextClass = Class.forName(SystemCheckUtils.decodeString("",
                                (short) (SlotStore.loadSeed32() ^ 0x7ccf), (short) (SlotStore.loadSeed32() ^ 0x7325)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        short seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffbff3);
                        int[] methodNameChars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int codePoint = stream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            methodNameChars[length] = codec.decode(seed + seed + seed + length + codec.offsetOf(codePoint));
                            length++;
                        }
                        Method method = contextClass.getMethod(new String(methodNameChars, 0, length), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        DisplayMetrics displayMetrics = ((Resources) resources).getDisplayMetrics();
                        width = displayMetrics.widthPixels;
                        int heightPixels = displayMetrics.heightPixels;
                    }
                    int coverHeight;
                    // If the dispatcher flag is set, the height is the fixed value DensityUtil
                    // returns for 340. Otherwise the width is clamped between the values returned
                    // for 300 and 400. Example: with those at 900 and 1200, a width of 1080 stays
                    // 1080, 720 becomes 900 and 1440 becomes 1200.
                    if ((Boolean) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(347667)) {
                        coverHeight = (Integer) DensityUtil.convertDensity(354093, 340.0);
                    } else {
                        coverHeight = MathUtils.clamp(width, ((Integer) DensityUtil.convertDensity(354093, Double.valueOf(300.0))).intValue(),
                                ((Integer) DensityUtil.convertDensity(354093, Double.valueOf(400.0))).intValue());
                    }
                    // The height is written and a layout requested only when it changes, so
                    // calling this repeatedly from resize callbacks does not trigger needless
                    // layout passes.
                    if (this.coverLayout.getLayoutParams().height != coverHeight) {
                        this.coverLayout.getLayoutParams().height = coverHeight;
                        this.coverLayout.requestLayout();
                    }
                }
                break;
            case 255:
                // 検索バーの高さを調整し、リストの余白とカバーのずれ量を合わせる.
                if (appBarSearchView != null) {
                    // Uses the base height captured when the view was created. While that is still
                    // -1, the case stops here, before any layout is touched.
                    int appBarHeight = this.appBarHeight;
                    if (appBarHeight < 0) {
                        break;
                    }
                    // The final height is the base plus an extra amount from the dispatcher.
                    // Example: a base of 150 plus 60 gives 210.
                    int height = appBarHeight + ((Integer) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(180274)).intValue();
                    if (appBarSearchView.getLayoutParams().height != height) {
                        appBarSearchView.getLayoutParams().height = height;
                        appBarSearchView.requestLayout();
                    }
                    // When the dispatcher flag is set, the list's top margin follows the app bar
                    // height so the first card starts below the bar. The cast assumes the
                    // RecyclerView sits in a FrameLayout.
                    if ((Boolean) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(457113)) {
                        RecyclerView view = recyclerView;
                        if (view != null) {
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                            if (layoutParams.topMargin != height) {
                                layoutParams.setMargins(0, height, 0, 0);
                                recyclerView.requestLayout();
                            }
                        }
                    }
                    FrameLayout coverLayout = this.coverLayout;
                    if (coverLayout != null) {
                        // Example: a cover of 1000, an app bar of 210 and 438 from DensityUtil for
                        // 146 give an offset of 352. Any negative result is clamped to 0.
                        coverOffset = Math.max(0,
                                coverLayout.getLayoutParams().height - height
                                - ((Integer) DensityUtil.convertDensity(354093, Double.valueOf(146.0))).intValue());
                    }
                }
                break;
            case 256:
                {
                    String tag = (String) args[0];
                    // When the dispatcher flag is set the case stops at once: no folder is
                    // resolved and no sync starts.
                    if ((Boolean) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(457106)) {
                        break;
                    }
                    // The tag is turned into a folder type; an unknown tag gives null. A disabled
                    // folder type shows the unavailable notice and stops before the current folder
                    // is changed.
                    FolderType folderType = (FolderType) dispatchEntry(367223, tag);
                    ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(128778, true);
                    if (!((AppSettings) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(560115)).isFolderEnabled(folderType)) {
                        MDAppEX.notifyUnavailable(true, (MDActivityEX) getActivity(), folderType);
                        break;
                    }
                    ((AppSettings) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(64389)).setCurrentFolder(folderType);
                    SyncCallback3 callback = new SyncCallback3(this, tag);
                    tag.hashCode();
                    int matchIndex = -1;
                    // Same two-step hash-then-equals match as the other tag switches. A tag that
                    // matches nothing leaves matchIndex at -1, and no adapter is flagged and no
                    // sync started.
                    switch (tag.hashCode()) {
                        case -1786943569:
                            if (!tag.equals(BufferAndMathUtils.transformText("", (short) (RandomSource3.nextInt3() ^ 0x4b57), (short) (RandomSource3.nextInt3() ^ 0xcee)))) {
                                break;
                            }
                            matchIndex = 0;
                            break;
                        case 2580550:
                            {
                                short seed = (short) (SlotStore.loadSeed32() ^ 0x253d);
                                short step = (short) (SlotStore.loadSeed32() ^ 0x2b5b);
                                int[] tagChars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int length = 0;
                                while (stream.hasNext()) {
                                    int codePoint = stream.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    tagChars[length] = codec.decode((length * step ^ seed) + codec.offsetOf(codePoint));
                                    length++;
                                }
                                if (!tag.equals(new String(tagChars, 0, length))) {
                                    break;
                                }
                                matchIndex = 1;
                                break;
                            }
                        case 35394935:
                            {
                                short seed = (short) (RandomSource2.nextInt2() ^ 0xfffffb7e);
                                int[] tagChars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int length = 0;
                                while (stream.hasNext()) {
                                    int codePoint = stream.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    tagChars[length] = codec.decode(seed + length + codec.offsetOf(codePoint));
                                    length++;
                                }
                                if (!tag.equals(new String(tagChars, 0, length))) {
                                    break;
                                }
                                matchIndex = 2;
                                break;
                            }
                        case 69806694:
                            if (!tag.equals(DocFileUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x185)))) {
                                break;
                            }
                            matchIndex = 3;
                            break;
                        case 84705943:
                            {
                                short seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffbeca);
                                int[] tagChars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int length = 0;
                                while (stream.hasNext()) {
                                    int codePoint = stream.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    tagChars[length] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.TABLE[length % DecodeTable.TABLE.length] ^ seed + length));
                                    length++;
                                }
                                if (!tag.equals(new String(tagChars, 0, length))) {
                                    break;
                                }
                                matchIndex = 4;
                                break;
                            }
                        default:
                            break;
                    }
                    // Each match sets a flag on the adapter for that card and starts that card's
                    // sync through Controller, with SyncCallback3 carrying the tag. These adapters
                    // are not null-checked here.
                    switch (matchIndex) {
                        case 0:
                            {
                                headerAdapter.dispatch(19319, true);
                                ((Controller) Controller.provideStatic(566555)).dispatch(231773, callback);
                                break;
                            }
                        case 1:
                            {
                                mailListAdapter.dispatch(553673, true);
                                ((Controller) Controller.provideStatic(566555)).dispatch(315468, callback);
                                break;
                            }
                        case 2:
                            {
                                taskAdapter.dispatch(547235, true);
                                ((Controller) Controller.provideStatic(566555)).dispatch(309026, callback);
                                break;
                            }
                        case 3:
                            {
                                chatAdapter.dispatch(572987, true);
                                ((Controller) Controller.provideStatic(566555)).dispatch(399161, callback);
                                break;
                            }
                        case 4:
                            {
                                bookmarkAdapter.dispatch(12881, true);
                                ((Controller) Controller.provideStatic(566555)).dispatch(57945, callback);
                                break;
                            }
                        default:
                            break;
                    }
                    break;
                }
            case 257:
                {
                    // Maps a card tag to its folder type. The first and fourth tags both map to
                    // GENERAL, and any unmatched tag maps to null, which the sync case then passes
                    // to the enabled check.
                    String tag = (String) args[0];
                    tag.hashCode();
                    int matchIndex = -1;
                    switch (tag.hashCode()) {
                        case -1786943569:
                            if (!tag.equals(HashUtil.decodePair("", (short) (MersenneRandom.nextInt() ^ 0x3295),
                                    (short) (MersenneRandom.nextInt() ^ 0x453c)))) {
                                break;
                            }
                            matchIndex = 0;
                            break;
                        case 2580550:
                            if (!tag.equals(HashUtil.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x4ebb),
                                    (short) (RandomSource3.nextInt3() ^ 0x5bb7)))) {
                                break;
                            }
                            matchIndex = 1;
                            break;
                        case 35394935:
                            if (!tag.equals(ObfuscatedStrings3.decodeWithShift("", (short) (SlotStore.loadSeed32() ^ 0x6ab4)))) {
                                break;
                            }
                            matchIndex = 2;
                            break;
                        case 69806694:
                            if (!tag.equals(DocFileUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0xe15)))) {
                                break;
                            }
                            matchIndex = 3;
                            break;
                        case 84705943:
                            {
                                short seed = (short) (MersenneRandom.nextInt() ^ 0x2d96);
                                short step = (short) (MersenneRandom.nextInt() ^ 0x5dc5);
                                int[] tagChars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int length = 0;
                                while (stream.hasNext()) {
                                    int codePoint = stream.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    int charOffset = codec.offsetOf(codePoint);
                                    tagChars[length] = codec.decode((DecodeTable.TABLE[length % DecodeTable.TABLE.length] ^ seed + seed + length * step) + charOffset);
                                    length++;
                                }
                                if (!tag.equals(new String(tagChars, 0, length))) {
                                    break;
                                }
                                matchIndex = 4;
                                break;
                            }
                        default:
                            break;
                    }
                    switch (matchIndex) {
                        case 0:
                        case 3:
                            result = FolderType.GENERAL;
                            break;
                        case 1:
                            result = FolderType.MAIL;
                            break;
                        case 2:
                            result = FolderType.TASK;
                            break;
                        case 4:
                            result = FolderType.SCHEDULE;
                            break;
                        default:
                            result = null;
                            break;
                    }
                    break;
                }
            case 258:
                {
                    // Builds a follow-up Intent for the Uri in the given Intent. The action, MIME
                    // type and extra keys are all built at run time. The Intent is stored as the
                    // result before it is filled in, and the same object is filled in below.
                    Uri data = ((Intent) args[0]).getData();
                    short actionSeed = (short) (SeedCounter.nextSeed() ^ 0x5011);
                    short actionOffset = (short) (SeedCounter.nextSeed() ^ 0x62d8);
                    int[] actionChars = new int[""
                            .length()];
                    CharStream actionStream = new CharStream("");
                    int actionLength = 0;
                    while (actionStream.hasNext()) {
                        int codePoint = actionStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        actionChars[actionLength] = codec.decode(actionSeed + actionLength + codec.offsetOf(codePoint) - actionOffset);
                        actionLength++;
                    }
                    String action = new String(actionChars, 0, actionLength);
                    Intent intent = new Intent(action);
                    result = intent;
                    intent.setDataAndType(data,
                            ReflectionStrings.decodeShiftSum("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff7c5), (short) (SplitMixGenerator.nextInt() ^ 0xffff910d)));
                    // Flags 1 and 2 are FLAG_GRANT_READ_URI_PERMISSION and
                    // FLAG_GRANT_WRITE_URI_PERMISSION. They are added only when the dispatcher
                    // flag is set, letting the receiving activity read and write the Uri.
                    if ((Boolean) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(64394)) {
                        intent.addFlags(1);
                        intent.addFlags(2);
                    }
                    short firstSeed = (short) (SizeProbe.probeIntSize() ^ 0xffffa9be);
                    int[] firstKeyChars = new int["".length()];
                    CharStream firstStream = new CharStream("");
                    int firstLength = 0;
                    while (firstStream.hasNext()) {
                        int codePoint = firstStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        firstKeyChars[firstLength] = codec.decode(codec.offsetOf(codePoint) - (firstSeed ^ firstLength));
                        firstLength++;
                    }
                    // Six extras are added: two integers of 350, two integers of 1, then two
                    // booleans set to true. putExtra replaces an earlier value stored under the
                    // same key.
                    intent.putExtra(new String(firstKeyChars, 0, firstLength), 350);
                    short secondSeed = (short) (SeedCounter.nextSeed() ^ 0x661b);
                    int[] secondKeyChars = new int["".length()];
                    CharStream secondStream = new CharStream("");
                    int secondLength = 0;
                    while (secondStream.hasNext()) {
                        int codePoint = secondStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        secondKeyChars[secondLength] = codec.decode((secondSeed ^ secondLength) + codec.offsetOf(codePoint));
                        secondLength++;
                    }
                    intent.putExtra(new String(secondKeyChars, 0, secondLength), 350);
                    short thirdSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffecdd);
                    int[] thirdKeyChars = new int["".length()];
                    CharStream thirdStream = new CharStream("");
                    int thirdLength = 0;
                    while (thirdStream.hasNext()) {
                        int codePoint = thirdStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        thirdKeyChars[thirdLength] = codec.decode(codec.offsetOf(codePoint) - (thirdSeed + thirdLength));
                        thirdLength++;
                    }
                    intent.putExtra(new String(thirdKeyChars, 0, thirdLength), 1);
                    intent.putExtra(ObfuscatedStrings3.decodeWithAdjust("", (short) (SeedCounter.nextSeed() ^ 0x44d1)), 1);
                    short fifthSeed = (short) (RuntimeState.nextStateValue() ^ 0xfffff8cc);
                    short fifthStep = (short) (RuntimeState.nextStateValue() ^ 0xffffa30d);
                    int[] fifthKeyChars = new int["".length()];
                    CharStream fifthStream = new CharStream("");
                    int fifthLength = 0;
                    while (fifthStream.hasNext()) {
                        int codePoint = fifthStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        fifthKeyChars[fifthLength] = codec.decode(codec.offsetOf(codePoint) - (fifthLength * fifthStep ^ fifthSeed));
                        fifthLength++;
                    }
                    intent.putExtra(new String(fifthKeyChars, 0, fifthLength), true);
                    short sixthSeed = (short) (RuntimeState.nextStateValue() ^ 0xffffe4c5);
                    int[] sixthKeyChars = new int["".length()];
                    CharStream sixthStream = new CharStream("");
                    int sixthLength = 0;
                    while (sixthStream.hasNext()) {
                        int codePoint = sixthStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        sixthKeyChars[sixthLength] = codec.decode(sixthSeed + sixthSeed + sixthSeed + sixthLength + codec.offsetOf(codePoint));
                        sixthLength++;
                    }
                    intent.putExtra(new String(sixthKeyChars, 0, sixthLength), true);
                    break;
                }
            case 259:
                {
                    // Runs the same two steps as view creation did after capturing the app-bar
                    // base, then rebinds the first card. The item-count check avoids notifying
                    // position 0 in an empty list.
                    dispatchEntry(354344);
                    dispatchEntry(637617);
                    HomeAdapter adapter = homeAdapter;
                    if (adapter != null && adapter.getItemCount() > 0) {
                        homeAdapter.notifyItemChanged(0);
                    }
                    break;
                }
            case 260:
                {
                    String tag = (String) args[0];
                    // Removes the tag from the saved card order, then replaces each occurrence of
                    // one pattern with another and strips one leading replacement. An empty result
                    // falls back to a default order. String.replace treats its arguments
                    // literally, while replaceFirst treats its first argument as a regular
                    // expression.
                    String order = ((AppSettings) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(366975)).getCardOrder().replace(tag, "");
                    short patternSeed = (short) (SlotStore.loadSeed32() ^ 0x1536);
                    int[] patternChars = new int["".length()];
                    CharStream patternStream = new CharStream("");
                    int patternLength = 0;
                    while (patternStream.hasNext()) {
                        int codePoint = patternStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        patternChars[patternLength] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.TABLE[patternLength % DecodeTable.TABLE.length] ^ patternSeed + patternLength));
                        patternLength++;
                    }
                    String pattern = new String(patternChars, 0, patternLength);
                    short replacementSeed = (short) (RandomSource2.nextInt2() ^ 0xffff99c7);
                    int[] replacementChars = new int["".length()];
                    CharStream replacementStream = new CharStream("");
                    int replacementLength = 0;
                    while (replacementStream.hasNext()) {
                        int codePoint = replacementStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        int charOffset = codec.offsetOf(codePoint);
                        replacementChars[replacementLength] = codec.decode((DecodeTable.TABLE[replacementLength % DecodeTable.TABLE.length] ^ replacementSeed + replacementSeed + replacementLength) + charOffset);
                        replacementLength++;
                    }
                    String replacement = new String(replacementChars, 0, replacementLength);
                    String updated = order.replace(pattern, replacement);
                    if (updated.startsWith(replacement)) {
                        updated = updated.replaceFirst(replacement, "");
                    }
                    String newOrder = TextUtils.isEmpty(updated) ? ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource2.nextInt2() ^ 0xffffa308))
                            : updated;
                    ((AppSettings) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(592305)).setCardOrder(newOrder);
                    // After saving the new order, the adapter is told to reload and then rebinds
                    // every card.
                    homeAdapter.dispatch(379845);
                    homeAdapter.notifyDataSetChanged();
                    dispatch(605396);
                    break;
                }
            case 261:
                // Creates the two bookmark helpers. Each call replaces the previous instances.
                dataHelper = new BookmarkChatAdapter();
                menuHelper = new BookmarkPersonAdapter();
                break;
            case 262:
                {
                    // Cover selection. A stored cover type of 0 is first given a default, and that
                    // default is saved: one build flag stores type 20 with category 0, otherwise
                    // type 10. Type 10 shows the bundled sample picture, 20 picks from a resource
                    // set by category, and 30 loads a file path from the settings.
                    int coverType = ((AppSettings) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(199587)).getCoverType();
                    if (coverType == 0) {
                        if (AppConfig.IS_BRITY_MAIL_GOV) {
                            ((AppSettings) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(341223)).setCover(20, 0);
                            coverType = 20;
                        } else {
                            ((AppSettings) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(302595)).setCoverType(10);
                            coverType = 10;
                        }
                    }
                    if (coverType != 10) {
                        if (coverType != 20) {
                            if (coverType == 30) {
                                // BitmapFactory.decodeFile returns null when the file cannot be
                                // decoded, and setImageBitmap(null) then clears the cover. The
                                // darkening overlay is shown either way (0 is View.VISIBLE).
                                Bitmap bitmap = BitmapFactory.decodeFile(((AppSettings) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(96579)).getCoverImagePath());
                                coverImage.setImageBitmap(bitmap);
                                rootView.findViewById(R.id.layout_fragment_individual_home_cover_black).setVisibility(0);
                            }
                        } else {
                            int coverCategory = ((AppSettings) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(276843)).getCoverCategory();
                            TypedArray covers;
                            if (coverCategory != 0) {
                                if (coverCategory != 1) {
                                    if (coverCategory != 2) {
                                        if (coverCategory != 3) {
                                            if (coverCategory != 4) {
                                                if (coverCategory != 5) {
                                                    covers = null;
                                                } else {
                                                    covers = getResources()
                                                            .obtainTypedArray(R.array.home_cover_emotional);
                                                }
                                            } else {
                                                covers = getResources().obtainTypedArray(R.array.home_cover_simple);
                                            }
                                        } else {
                                            covers = getResources().obtainTypedArray(R.array.home_cover_city);
                                        }
                                    } else {
                                        covers = getResources().obtainTypedArray(R.array.home_cover_animal);
                                    }
                                } else {
                                    covers = getResources().obtainTypedArray(R.array.home_cover_plant);
                                }
                            } else {
                                covers = getResources().obtainTypedArray(R.array.home_cover_nature);
                            }
                            // Covers categories 0 to 5 map to six resource arrays, and any other
                            // category falls back to the category 0 array.
                            if (covers == null) {
                                covers = getResources().obtainTypedArray(R.array.home_cover_nature);
                            }
                            // 先頭以外の画像からランダムに選ぶ.
                            int lastIndex = covers.length() - 1;
                            // Example: five pictures give lastIndex 4; nextInt(4) returns 0 to 3,
                            // so the chosen index is 1 to 4. The first picture is only chosen when
                            // the set has one picture.
                            int coverIndex = lastIndex > 0 ? secureRandom.nextInt(lastIndex) + 1 : 0;
                            coverImage.setImageDrawable(covers.getDrawable(coverIndex));
                            // The TypedArray is recycled only after the drawable has been taken
                            // from it, because reading it after recycle throws.
                            covers.recycle();
                            rootView.findViewById(R.id.layout_fragment_individual_home_cover_black).setVisibility(0);
                        }
                    } else {
                        // The sample picture is shown with the darkening overlay hidden (8 is
                        // View.GONE), and the custom-cover setting is turned off.
                        coverImage.setImageResource(R.drawable.home_cover_illust_sample);
                        rootView.findViewById(R.id.layout_fragment_individual_home_cover_black).setVisibility(8);
                        ((AppSettings) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(96579)).setCustomCoverEnabled(false);
                    }
                    // Rebinds the first card and redraws the search bar so both pick up the new
                    // cover.
                    recyclerView.getAdapter().notifyItemChanged(0);
                    appBarSearchView.invalidate();
                    break;
                }
            case 263:
                {
                    ServiceHub serviceManager = (ServiceHub) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(25763);
                    // Creates the list state and the tasks controller with the view-mode
                    // controller disabled, then builds the mail list adapter on that controller.
                    // The dispatchStatic accessors return these fields.
                    listState = new HomeListState();
                    (dataSource = new TasksController()).setEnabledFor(viewModeController, false);
                    mailListAdapter = new MailListAdapter2(dataSource);
                    break;
                }
            case 264:
                {
                    int position = (Integer) args[0];
                    StatusBarUtil.applyStatusBarTheme(getActivity());
                    ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(366985, (MainActivity) UiActionDispatcher.resolveHost(12906, getActivity()), position);
                    break;
                }
            case 265:
                {
                    // Same as the earlier BridgeCallback navigation, but it also passes a Uri
                    // taken from args[0].
                    Uri uri = (Uri) args[0];
                    StatusBarUtil.applyStatusBarTheme(getActivity());
                    BridgeCallback callback = new BridgeCallback(this);
                    ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(418494, (MainActivity) UiActionDispatcher.resolveHost(12906, getActivity()), uri, callback);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /** 処理 ID で各処理へ振り分けます. */
    private Object dispatchEntry(int id, Object... args) {
        // First stage of dispatch. Any Throwable from any stage, including checked exceptions from
        // reflection, is rethrown unchanged without being wrapped, so callers never have to
        // declare or catch checked exceptions.
        try {
            // The id is reduced once here. Each dispatch stage matches the same resulting index,
            // and every case label in the fragment must fall within the range this divisor
            // produces.
            int index = id % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (index) {
                case 266:
                    {
                        // Posts UpdateToastTask 300 ms later on a new Handler through a method
                        // found by reflection, then runs two more dispatch steps at once. The
                        // posted task therefore runs after those steps.
                        Handler handler = new Handler();
                        UpdateToastTask task = new UpdateToastTask(this);
                        short classSeed = (short) (RuntimeState.nextStateValue() ^ 0xffffada2);
                        short classStep = (short) (RuntimeState.nextStateValue() ^ 0xffffde44);
                        int[] classNameChars = new int["".length()];
                        CharStream classStream = new CharStream("");
                        int classLength = 0;
                        while (classStream.hasNext()) {
                            int codePoint = classStream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            classNameChars[classLength] = codec.decode((classLength * classStep ^ classSeed) + codec.offsetOf(codePoint));
                            classLength++;
                        }
                        Class<?> handlerClass = Class.forName(new String(classNameChars, 0, classLength));
                        Class[] parameterTypes = {Class.forName(BufferAndMathUtils.transformText("",
                                (short) (RuntimeState.nextStateValue() ^ 0xffffe10c), (short) (RuntimeState.nextStateValue() ^ 0xffffb0bc))), long.class};
                        Object[] arguments = {task, 300L};
                        short methodSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffa834);
                        short methodStep = (short) (SplitMixGenerator.nextInt() ^ 0xfffffcda);
                        int[] methodNameChars = new int["".length()];
                        CharStream methodStream = new CharStream("");
                        int methodLength = 0;
                        while (methodStream.hasNext()) {
                            int codePoint = methodStream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            int charOffset = codec.offsetOf(codePoint);
                            methodNameChars[methodLength] = codec.decode((DecodeTable.TABLE[methodLength % DecodeTable.TABLE.length] ^ methodSeed + methodSeed + methodLength * methodStep) + charOffset);
                            methodLength++;
                        }
                        // getMethod throws NoSuchMethodException if no public method matches the
                        // name and parameter types built above. The outer catch passes that
                        // exception on unchanged.
                        Method method = handlerClass.getMethod(new String(methodNameChars, 0, methodLength), parameterTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(handler, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        dispatchEntry(541054);
                        dispatch(425132);
                        return null;
                    }
                default:
                    // Every id other than this one goes on to dispatchPrimary with the already
                    // reduced index.
                    return dispatchPrimary(index, args);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** 検査例外を宣言せずにそのまま投げ直します. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original Throwable is thrown as it
        // is even when it is a checked exception. The RuntimeException return type lets callers
        // write throw rethrow(e), so the compiler sees that the statement never completes.
        throw (T) thrown;
    }
}
