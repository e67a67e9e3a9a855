/*
 * Runs the app's main screen. Almost every lifecycle callback and public method becomes a numbered
 * request that passes through three private dispatchers in a chain: query first, then lifecycle,
 * then main, and finally the base class's dispatch. Each dispatcher reduces the number modulo the
 * same RuntimeState-derived value and handles its own remainders, so a request may be answered at
 * any level. The creation case must run first, since it finds the split layout and builds
 * mainPresenter for later cases. Five handlers made at construction are emptied and nulled on
 * destroy, and lastSyncTime limits server refreshes on resume.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;
import com.lansabex.mms.libinterface.api.ISettings;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.MDMainApp;
import com.lansabex.mms.ui.component.TabPagerFragment;
import com.lansabex.mms.ui.view.LoadingView;
import com.lansabex.mms.ui.view.SplitCoordinatorLayout;
import com.lansabex.mms.ui.workmanager.DBAgingWorker;
import com.lansabex.mms.ui.workmanager.InfoExchangeWorker;
import com.lansabex.mms.ui.workmanager.TaskReInitWorker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;

public class MainActivity extends HomeActivityBase
        implements Restorable {

    /**
     * Delay after which the key case sends its debounce message; the back-press exit window uses
     * its own 2000 ms.
     */
    public static final int BACK_PRESS_DELAY_MS = 500;
    /**
     * 7,200,000 ms is two hours (7,200,000 / 1000 / 3600 = 2). shouldRefreshOnResume and the push
     * check both require more time than this since their last stamp.
     */
    public static final long MIN_PUSH_INTERVAL_MS = 7200000L;

    /**
     * Null until the creation case builds it. The count listener, tab index and refresh cases call
     * it, so they must not run before onCreate.
     */
    public MailCountTracker mainPresenter;
    /**
     * Receives numbered events from this screen, such as orientation changes, count updates, focus
     * changes and text requests.
     */
    public BottomNavBar eventDispatcher =
            new BottomNavBar();
    /**
     * Set when the observer case registers it on the mail content URI and its descendants.
     */
    public ContentObserver mailObserver;
    /**
     * Counts back presses in the exit window: 0 means the next press only warns, and 1 means the
     * next press leaves the screen.
     */
    public int backPressCount = 0;
    /**
     * May stay null; the notify and remove cases skip it when it is.
     */
    public ArrayList<MainActivityUtil.OnApprovalCountChangedListener> approvalCountListeners;
    public BroadcastReceiver receiver;
    /**
     * Taken from dispatch(219012) on the creation intent; while it is true, the start case skips
     * dispatch(45184) once and then clears it.
     */
    public boolean intentPending;
    public BroadcastReceiver backupReceiver;
    /**
     * Made on first use by the show-loading case and then reused; the hide case checks it for
     * null.
     */
    public LoadingView loadingView8;
    /**
     * While false, the key case drops every key other than Ctrl, Alt and Shift, and both the
     * back-press exit logic and the passkey follow-up are skipped.
     */
    public boolean backPressEnabled = true;
    /**
     * All five handlers are bound to this activity. The destroy case empties and nulls each one,
     * so cases that use them, such as the refresh or delay reschedule, must not run after destroy.
     */
    public Handler refreshHandler = new FragmentHandler(this);
    public Handler delayHandler = new DocMessageHandler(this);
    public Handler exitHandler = new StateHandler(this);
    public Handler settingsHandler = new MessageHandler8(this);
    public Handler keyDebounceHandler = new FlagHandler(this);
    /**
     * Made on first need in the resume case and reused after that; static accessor case 179 reads
     * it.
     */
    public ConfigLoader pushHelper;
    /**
     * Time in ms of the last refresh started by resume. It is 0 at first, so the first resume
     * always refreshes; the static accessor cases read and write it.
     */
    public long lastSyncTime;
    /**
     * While false, each full resume calls dispatch(309147).
     */
    public boolean windowPrepared;

    /**
     * Adding and removing listeners goes through the numbered chain. The mail listener cases hand
     * them to mainPresenter, which must already exist.
     */
    public void addApprovalCountListener(MainActivityUtil.OnApprovalCountChangedListener listener) {
        dispatchQueryCommand(495861, listener);
    }

    public void addMailCountListener(MainActivityUtil.OnMailCountChangedListener l) {
        dispatchQueryCommand(289846, l);
    }

    public void removeApprovalCountListener(MainActivityUtil.OnApprovalCountChangedListener listener) {
        dispatchQueryCommand(199729, listener);
    }

    public void removeMailCountListener(MainActivityUtil.OnMailCountChangedListener l) {
        dispatchQueryCommand(354242, l);
    }

    public void checkBackStackEmpty() {
        dispatchQueryCommand(32340);
    }

    public String getCurrentTag() {
        return (String) dispatchQueryCommand(25891);
    }

    /**
     * The Integer answer is unboxed, so a null from the chain throws NullPointerException;
     * findTabIndex, isModuleEnabled and isSearchVisible unbox their answers the same way.
     */
    public int getSelectedIndex() {
        return (Integer) dispatchQueryCommand(244784);
    }

    public void handleLockEvent(int eventType) {
        dispatchQueryCommand(611758, eventType);
    }

    @Override
    public void handleTokenInput(String tokenValue) {
        dispatchQueryCommand(321965, tokenValue);
    }

    public int findTabIndex(String tag) {
        return (Integer) dispatchQueryCommand(392860, tag);
    }

    public boolean isModuleEnabled(int moduleType) {
        return (Boolean) dispatchQueryCommand(502309, moduleType);
    }

    // Brings the detail pane of the split layout to the front.
    public void showSplitDetail() {
        // splitLayout is null before the creation case finds it, so calls made earlier do nothing.
        // The view is brought to the front before the fragment change is announced.
        if (splitLayout != null) {
            splitLayout.checkViewToFront();
            splitLayout.onFragmentChanged();
        }
    }

    // The number of approvals waiting, shown on the approval tab.
    public int getApprovalCount() {
        // Read from MailDataAccess on each call; nothing is cached here.
        return MailDataAccess.getInstance().getPendingCount();
    }

    // True when this screen starts its own task, i.e. the app was launched rather than brought back.
    private boolean isFreshLaunch() {
        return isTaskRoot();
    }

    // Lays the split panes out once the layout has been found.
    private void initSplitLayout(boolean adjust) {
        // Does nothing when the layout is missing or adjust is false; the creation case calls it
        // with true right after finding the layout.
        if (splitLayout != null && adjust) {
            splitLayout.adjustLayout();
        }
    }

    // The server refresh on resume runs at most once per MIN_PUSH_INTERVAL_MS.
    private boolean shouldRefreshOnResume() {
        // Checking also claims the window, because a true answer stores now at once. Example: a
        // lastSyncTime of 0 gives true; a second resume one hour later sees 3,600,000 ms, which is
        // not above 7,200,000, and gets false.
        long now = System.currentTimeMillis();
        if (now - lastSyncTime > MIN_PUSH_INTERVAL_MS) {
            lastSyncTime = now;
            return true;
        }
        return false;
    }

    public boolean isSearchVisible() {
        return (Boolean) dispatchQueryCommand(560252);
    }

    public void loadHomeData() {
        dispatchQueryCommand(96727);
    }

    @Override
    public void onPasskeyStateChanged(boolean state) {
        dispatchQueryCommand(96636, state);
    }

    @Override
    public void onRefreshUi() {
        dispatchQueryCommand(457219);
    }

    @Override
    public void onBackPressed() {
        dispatchQueryCommand(515250);
    }

    @Override
    public View getRootView() {
        return (View) dispatchQueryCommand(187229);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        dispatchQueryCommand(235673, newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchQueryCommand(141845, requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return (Boolean) dispatchQueryCommand(177956, keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        dispatchQueryCommand(300717, hasFocus);
    }

    @Override
    public void onPrepareUi() {
        dispatchQueryCommand(283389);
    }

    // Entry point for opcode based calls coming from other classes.
    @Override
    public Object dispatch(int opcode, Object... args) {
        // External callers enter the same chain as the lifecycle methods, so an opcode is handled
        // by whichever of the three levels, or the base class, knows its remainder.
        return dispatchQueryCommand(opcode, args);
    }

    private Object dispatchLifecycleCommand(int opcode, Object... args) {
        // Reached only from the query dispatcher's default branch. It reduces the code again and
        // passes anything it does not know to dispatchMainCommand.
        int code = opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (code) {
            case 527:
                return splitLayout;
            case 4130:
                // The query dispatcher's key case runs first; the base class's onKeyDown then
                // decides the returned value.
                int keyCode = (int) args[0];
                KeyEvent event = (KeyEvent) args[1];
                dispatchQueryCommand(257722, keyCode, event);
                return super.onKeyDown(keyCode, event);
            case 3905:
                Configuration newConfig = (Configuration) args[0];
                // The base class sees the new configuration before anything is logged. The bottom
                // bar is told of the change for every orientation, including values that are
                // neither landscape nor portrait.
                super.onConfigurationChanged(newConfig);
                if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    IMDLog.push(MDAppEX.GLOBAL_TAG, ReflectionStrings.decode("", (short) (MemoryPool.nextSeed() ^ 0x483b)), 3);
                } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    short portraitKey = (short) (RandomSource.nextInt() ^ 0x6601);
                    // This loop pattern recurs throughout the class. Each character of a coded
                    // text is read from CharStream, BlockCipher maps its offset plus a
                    // per-position key back to a code point, and an array sized by the text's
                    // length collects the result. Here the text is only logged.
                    int[] portraitBuf = new int["".length()];
                    CharStream portraitStream = new CharStream("");
                    int portraitPos = 0;
                    while (portraitStream.hasNext()) {
                        int ch = portraitStream.nextChar();
                        BlockCipher cipher = BlockCipher.forBlock(ch);
                        int position = cipher.position(ch);
                        portraitBuf[portraitPos] = cipher.decode((DecodeTable.table[portraitPos % DecodeTable.table.length] ^ portraitKey + portraitKey + portraitPos) + position);
                        portraitPos++;
                    }
                    IMDLog.push(MDAppEX.GLOBAL_TAG, new String(portraitBuf, 0, portraitPos), 3);
                }
                eventDispatcher.dispatch(206023);
                break;
            case 209:
                int requestCode = (int) args[0];
                int resultCode = (int) args[1];
                Intent data = (Intent) args[2];
                // Each request-code branch breaks out of the inner switch only, so
                // super.onActivityResult still runs afterwards for every code, whether it matched
                // or not.
                switch (requestCode) {
                    case 31: {
                        if (resultCode == RESULT_OK) {
                            // The saved message is shown only when the result is RESULT_OK; any
                            // other result is ignored.
                            showLongMessage(getResources().getText(R.string.qna_saved));
                        }
                        break;
                    }
                    case 1002:
                        onPrepareUi();
                        break;
                    case 10004: {
                        // The pending response message is cancelled before the discovery task
                        // starts on the thread pool with the request code, this activity and the
                        // result data.
                        MainActivityUtil.getInstance().cancelFidoResponseMessage();
                        new FidoDiscoverTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestCode, this, data);
                        break;
                    }
                    case 3004:
                        // A null result is skipped. Otherwise a boolean extra, named by a coded
                        // text and defaulting to false, decides whether dispatch(431465, 19) runs.
                        if (data != null) {
                            short knoxKey = (short) (MemoryPool.nextSeed() ^ 0x6084);
                            short knoxStep = (short) (MemoryPool.nextSeed() ^ 0x145e);
                            int[] knoxBuf = new int["".length()];
                            CharStream knoxStream = new CharStream("");
                            int knoxPos = 0;
                            while (knoxStream.hasNext()) {
                                int ch = knoxStream.nextChar();
                                BlockCipher cipher = BlockCipher.forBlock(ch);
                                knoxBuf[knoxPos] = cipher.decode(cipher.position(ch) - (knoxPos * knoxStep ^ knoxKey));
                                knoxPos++;
                            }
                            if (data.getBooleanExtra(new String(knoxBuf, 0, knoxPos), false)) {
                                dispatch(431465, 19);
                            }
                        }
                        break;
                }
                super.onActivityResult(requestCode, resultCode, data);
                break;
            case 210: {
                short backKey = (short) (RuntimeState.initCachedValue() ^ 0xffffb460);
                int[] backBuf = new int["".length()];
                CharStream backStream = new CharStream("");
                int backPos = 0;
                while (backStream.hasNext()) {
                    int ch = backStream.nextChar();
                    BlockCipher cipher = BlockCipher.forBlock(ch);
                    backBuf[backPos] = cipher.decode(backKey + backKey + backKey + backPos + cipher.position(ch));
                    backPos++;
                }
                IMDLog.push(MDAppEX.GLOBAL_TAG, new String(backBuf, 0, backPos), 3);
                // Back presses are handled in order: enabled callbacks on the compat dispatcher
                // win, then those on the platform dispatcher. This screen's own two-press exit
                // runs only when neither has any.
                if (getBackPressedDispatcherCompat().hasEnabledCallbacks()) {
                    getBackPressedDispatcherCompat().onBackPressed();
                    break;
                }
                if (getOnBackPressedDispatcher().hasEnabledCallbacks()) {
                    getOnBackPressedDispatcher().onBackPressed();
                    break;
                }
                // The exit logic runs only while backPressEnabled is true and query 96770 answers
                // false.
                if (backPressEnabled && !(Boolean) dispatchQueryCommand(96770)) {
                    // Example: the first press sees count 0, sets it to 1, posts the exit message
                    // for 2000 ms and shows the finish hint. A second press while the count is
                    // still 1 resets it to 0 and finishes through the base class.
                    int pressCount = backPressCount;
                    if (pressCount < 1) {
                        backPressCount = pressCount + 1;
                        exitHandler.sendEmptyMessageDelayed(0, 2000L);
                        showShortMessage(getResources().getText(R.string.home_finish_app));
                        break;
                    }
                    backPressCount = 0;
                    super.onBackPressed();
                    // A delayed check is posted 3000 ms after leaving.
                    MDMainApp.postDelayedCheck(false, 3000L);
                }
                break;
            }
            case 211: {
                Bundle bundle = (Bundle) args[0];
                if (bundle != null) {
                    short restoreKey = (short) (ClockSeed.current() ^ 0x7db);
                    int[] restoreBuf = new int["".length()];
                    CharStream restoreStream = new CharStream("");
                    int restorePos = 0;
                    while (restoreStream.hasNext()) {
                        int ch = restoreStream.nextChar();
                        BlockCipher cipher = BlockCipher.forBlock(ch);
                        restoreBuf[restorePos] = cipher.decode(cipher.position(ch) - (restoreKey + restoreKey + restoreKey + restorePos));
                        restorePos++;
                    }
                    String restorePrefix = new String(restoreBuf, 0, restorePos);
                    // Non-null saved state is logged before it is dropped, so super.onCreate below
                    // always receives null.
                    IMDLog.push(MDAppEX.GLOBAL_TAG, new StringBuilder(restorePrefix).append(bundle).toString(), 3);
                    // Saved state is dropped so the screen always starts fresh.
                    bundle = null;
                } else {
                    short freshKey = (short) (SeedGenerator.nextInt() ^ 0xffff896a);
                    short freshStep = (short) (SeedGenerator.nextInt() ^ 0xffffbc2e);
                    int[] freshBuf = new int["".length()];
                    CharStream freshStream = new CharStream("");
                    int freshPos = 0;
                    while (freshStream.hasNext()) {
                        int ch = freshStream.nextChar();
                        BlockCipher cipher = BlockCipher.forBlock(ch);
                        freshBuf[freshPos] = cipher.decode(cipher.position(ch) - (DecodeTable.table[freshPos % DecodeTable.table.length] ^ freshPos * freshStep + freshKey));
                        freshPos++;
                    }
                    String freshPrefix = new String(freshBuf, 0, freshPos);
                    IMDLog.push(MDAppEX.GLOBAL_TAG, new StringBuilder(freshPrefix).append(bundle).toString(), 3);
                }
                // Theme and status bar style are set before super.onCreate and setContentView, so
                // the views made afterwards use them.
                setThemeType(5);
                setTranslucentStatusBar(true);
                // Only a launch whose activity is the task root stores this flag as true.
                if (isFreshLaunch()) {
                    IConfigApp.getInstance()
                            .setBooleanAsync(ReflectionStrings.unmaskPair("",
                                    (short) (MemoryPool.nextSeed() ^ 0xcd6), (short) (MemoryPool.nextSeed() ^ 0x7a05)), true);
                }
                // Settings are loaded before super.onCreate because the start menu and other cases
                // reached from here read them.
                AppSettings.getInstance().loadSettings();
                super.onCreate(bundle);
                setContentView(R.layout.main_layout);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // From here on splitLayout is set; every later case that dereferences it depends
                // on this step.
                splitLayout = (SplitCoordinatorLayout) findViewById(R.id.main_layout);
                initSplitLayout(true);
                // The flag is true for any device font size other than -1, and it is written under
                // a coded key.
                boolean hasDeviceFontSize = SettingsProvider.getSettings().getDeviceFontSize() != -1;
                IConfigApp config = IConfigApp.getInstance();
                short fontKey = (short) (TimeSeed.current() ^ 0xffff9b2e);
                short fontOffset = (short) (TimeSeed.current() ^ 0xffffe5f6);
                int[] fontBuf = new int["".length()];
                CharStream fontStream = new CharStream("");
                int fontPos = 0;
                while (fontStream.hasNext()) {
                    int ch = fontStream.nextChar();
                    BlockCipher cipher = BlockCipher.forBlock(ch);
                    fontBuf[fontPos] = cipher.decode(fontKey + fontPos + cipher.position(ch) - fontOffset);
                    fontPos++;
                }
                config.setBooleanAsync(new String(fontBuf, 0, fontPos), hasDeviceFontSize);
                // mainPresenter is created here, before any of the dispatches below run.
                mainPresenter = new MailCountTracker(this);
                dispatchQueryCommand(58134);
                dispatch(141758);
                Intent intent = getIntent();
                String action = intent.getAction();
                // Each of the five queries tests the launch action against one screen, and the
                // default screen opens only when none of them matches. The same queries pick the
                // screen again when a new intent arrives.
                if (!(Boolean) dispatchQueryCommand(283468, action) && !(Boolean) dispatchQueryCommand(412226, action)
                        && !(Boolean) dispatchQueryCommand(418667, action) && !(Boolean) dispatchQueryCommand(283470, action)
                        && !(Boolean) dispatchQueryCommand(264153, action)) {
                    showDefaultScreen();
                }
                // The presenter sees the intent first; intentPending then records
                // dispatch(219012)'s answer for the start case.
                presenter.dispatch(418475, this, intent);
                intentPending = (Boolean) dispatch(219012, intent);
                setResizeContentForIme(true);
                // FIDO is checked here only when the passkey lock screen is off.
                if (!MDApp.usePasskeyLockScreen()) {
                    MainActivityUtil.getInstance().checkFido(this);
                }
                MainActivityUtil.getInstance().checkPMTime(this);
                MainActivityUtil.getInstance().checkUrgentNotice(this, getIntent().getAction());
                // IntentHelper.getCount is read for the application context; only counts 3 and 5
                // trigger dispatch(379957).
                if (IntentHelper.getCount(MDApp.getAppContext()) == 3 || IntentHelper.getCount(MDApp.getAppContext()) == 5) {
                    dispatch(379957);
                }
                ServiceInitializer.getInstance();
                MainActivityUtil.getInstance().retryInit();
                // With count 5 the case logs, hands over to MeetingNavigator with the notification
                // flag, and breaks. That skips the log setup, the app start event and the other
                // steps below for that launch. Count 3 calls the presenter and continues.
                int launchMode = IntentHelper.getCount(MDAppEX.getAppContext());
                if (launchMode == 3) {
                    presenter.dispatch(148076, this);
                } else if (launchMode == 5) {
                    short lockKey = (short) (SplitMixGenerator.nextInt() ^ 0xfffffddc);
                    short lockOffset = (short) (SplitMixGenerator.nextInt() ^ 0xffff8105);
                    int[] lockBuf = new int["".length()];
                    CharStream lockStream = new CharStream("");
                    int lockPos = 0;
                    while (lockStream.hasNext()) {
                        int ch = lockStream.nextChar();
                        BlockCipher cipher = BlockCipher.forBlock(ch);
                        lockBuf[lockPos] = cipher.decode(lockKey + lockPos + cipher.position(ch) + lockOffset);
                        lockPos++;
                    }
                    IMDLog.push(MDAppEX.GLOBAL_TAG, new String(lockBuf, 0, lockPos), 3);
                    MeetingNavigator.runAction(180279, this, fromNotification);
                    break;
                }
                // These steps run whenever the count is not 5: dispatch(264162), opening or
                // deleting the CX log by setting, the app start event, dispatch(534560), a push
                // retry when IDevice.isOverPie is true, and dispatch(502354).
                dispatchQueryCommand(264162);
                if (AppSettings.getInstance().isCxLogEnabled()) {
                    IMDLog.openCXLog();
                } else {
                    IMDLog.deleteCXLog();
                }
                IMDLog.push_cxevent(MDLogConstants.CxEventType.APP_START, "", "", "");
                dispatchQueryCommand(534560);
                if (IDevice.isOverPie()) {
                    MDMainApp.retryPushIfRestricted();
                }
                dispatchQueryCommand(502354);
                break;
            }
            case 212: {
                short destroyKey = (short) (RuntimeState.initCachedValue() ^ 0xffff8d78);
                int[] destroyBuf = new int["".length()];
                CharStream destroyStream = new CharStream("");
                int destroyPos = 0;
                while (destroyStream.hasNext()) {
                    int ch = destroyStream.nextChar();
                    BlockCipher cipher = BlockCipher.forBlock(ch);
                    destroyBuf[destroyPos] = cipher.decode(cipher.position(ch) - (destroyKey ^ destroyPos));
                    destroyPos++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(destroyBuf, 0, destroyPos), 3);
                // super.onDestroy runs before the cleanup here, and the activity is then detached
                // from AppSettings.
                super.onDestroy();
                dispatch(328472);
                dispatchQueryCommand(566751);
                AppSettings.getInstance().detachActivity(this);
                // Each handler is read once into a local, emptied of pending messages and
                // callbacks, and nulled. Nothing posted before destroy runs afterwards, and a
                // second destroy skips handlers that are already null.
                Handler refresh = refreshHandler;
                if (refresh != null) {
                    refresh.removeCallbacksAndMessages(null);
                    refreshHandler = null;
                }
                Handler delay = delayHandler;
                if (delay != null) {
                    delay.removeCallbacksAndMessages(null);
                    delayHandler = null;
                }
                Handler exit = exitHandler;
                if (exit != null) {
                    exit.removeCallbacksAndMessages(null);
                    exitHandler = null;
                }
                Handler settings = settingsHandler;
                if (settings != null) {
                    settings.removeCallbacksAndMessages(null);
                    settingsHandler = null;
                }
                Handler keyDebounce = keyDebounceHandler;
                if (keyDebounce != null) {
                    keyDebounce.removeCallbacksAndMessages(null);
                    keyDebounceHandler = null;
                }
                // The app end event is pushed last, after all handlers are cleared.
                IMDLog.push_cxevent(MDLogConstants.CxEventType.APP_END, "", "", "");
                break;
            }
            case 213: {
                Intent intent = (Intent) args[0];
                // setIntent makes getIntent return the new intent, which the notification case
                // reads for its extras.
                super.onNewIntent(intent);
                setIntent(intent);
                short scheduleKey = (short) (ClockSeed.current() ^ 0x60f7);
                int[] scheduleBuf = new int["".length()];
                CharStream scheduleStream = new CharStream("");
                int schedulePos = 0;
                while (scheduleStream.hasNext()) {
                    int ch = scheduleStream.nextChar();
                    BlockCipher cipher = BlockCipher.forBlock(ch);
                    scheduleBuf[schedulePos] = cipher.decode(cipher.position(ch) - (scheduleKey + schedulePos));
                    schedulePos++;
                }
                // The branches are tried in order and the first matching action wins: schedule,
                // then board, then task. An action that matches none changes nothing.
                if (new String(scheduleBuf, 0, schedulePos).equals(intent.getAction())) {
                    IMDLog.push(MDAppEX.GLOBAL_TAG,
                            TextDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0xffffb3f6)), 3);
                    MainActivityUtil.getInstance().showScheduleFragments(this);
                    break;
                }
                if ((Boolean) dispatchQueryCommand(264153, intent.getAction())) {
                    short boardKey = (short) (RandomSource.nextInt() ^ 0x2d3f);
                    short boardStep = (short) (RandomSource.nextInt() ^ 0x4fc3);
                    int[] boardBuf = new int["".length()];
                    CharStream boardStream = new CharStream("");
                    int boardPos = 0;
                    while (boardStream.hasNext()) {
                        int ch = boardStream.nextChar();
                        BlockCipher cipher = BlockCipher.forBlock(ch);
                        boardBuf[boardPos] = cipher.decode(cipher.position(ch) - (boardPos * boardStep ^ boardKey));
                        boardPos++;
                    }
                    IMDLog.push(MDAppEX.GLOBAL_TAG, new String(boardBuf, 0, boardPos), 3);
                    MainActivityUtil.getInstance().showBoardFromExternalAction(this);
                    break;
                }
                if ((Boolean) dispatchQueryCommand(283470, intent.getAction())) {
                    short taskKey = (short) (SeedGenerator.nextInt() ^ 0xffffa8ef);
                    int[] taskBuf = new int["".length()];
                    CharStream taskStream = new CharStream("");
                    int taskPos = 0;
                    while (taskStream.hasNext()) {
                        int ch = taskStream.nextChar();
                        BlockCipher cipher = BlockCipher.forBlock(ch);
                        taskBuf[taskPos] = cipher.decode(taskKey + taskKey + taskKey + taskPos + cipher.position(ch));
                        taskPos++;
                    }
                    IMDLog.push(MDAppEX.GLOBAL_TAG, new String(taskBuf, 0, taskPos), 3);
                    // Lock pending is set before the task screen opens.
                    setLockPending(true);
                    MainActivityUtil.getInstance().startTaskFragmentFromNoti(this);
                }
                break;
            }
            case 145:
                // Reports whether the first child of the given group is a checked CompoundButton.
                // An empty group gives false, and a missing layout id throws NullPointerException.
                int layout_id = (int) args[0];
                ViewGroup layout = (ViewGroup) findViewById(layout_id);
                CompoundButton selectedBtn = (CompoundButton) layout.getChildAt(0);
                if (selectedBtn != null) {
                    return selectedBtn.isChecked();
                }
                return false;
            case 4569:
                boolean hasFocus = (Boolean) args[0];
                super.onWindowFocusChanged(hasFocus);
                // The watermark dialog shows only when focus is gained while desktop mode is on.
                if (DesktopModeProvider.getDesktopMode().isDesktopMode() && hasFocus) {
                    showWatermarkDialog();
                }
                break;
            case 147: {
                // The bottom bar is told first, then each listener in list order; a null list is
                // skipped.
                eventDispatcher.dispatch(257524);
                if (approvalCountListeners != null) {
                    for (MainActivityUtil.OnApprovalCountChangedListener l : approvalCountListeners) {
                        l.onApprovalCountChanged();
                    }
                }
                break;
            }
            case 148:
                // The count is logged with a coded prefix and passed to the bottom bar as an
                // Integer.
                int count = ((Integer) args[0]).intValue();
                String countPrefix = TextDecoder.reveal("", (short) (HashSeed.current() ^ 0x3ff7));
                IMDLog.push(MDAppEX.GLOBAL_TAG, new StringBuilder(countPrefix).append(count).toString(), 3);
                eventDispatcher.dispatch(630930, Integer.valueOf(count));
                break;

            case 149:
                int menuId = ((Integer) args[0]).intValue();
                int groupId = ((Integer) args[1]).intValue();
                int itemId = ((Integer) args[2]).intValue();
                NavigationHelper.dispatch(167395, this, menuId, groupId, itemId);
                break;
            case 146: {
                // Throws NullPointerException if asked before the creation case has found the
                // split layout.
                return splitLayout.isRightLayoutExpanded();
            }
            case 144: {
                // The stored start menu picks the first screen. The switch on hashCode is followed
                // by an equals check, so two texts with the same hash cannot be confused. A null
                // start menu throws at hashCode.
                String startMenu = AppSettings.getInstance().getStartMenu();
                int menuHash = startMenu.hashCode();
                String mailMenu = ConfigDecoder.unmaskPair("", (short) (MemoryPool.nextSeed() ^ 0xc09), (short) (MemoryPool.nextSeed() ^ 0x5447));
                short homeKey = (short) (MemoryPool.nextSeed() ^ 0x469b);
                short homeOffset = (short) (MemoryPool.nextSeed() ^ 0x7e);
                int[] homeBuf = new int["".length()];
                CharStream homeStream = new CharStream("");
                int homePos = 0;
                while (homeStream.hasNext()) {
                    int ch = homeStream.nextChar();
                    BlockCipher cipher = BlockCipher.forBlock(ch);
                    homeBuf[homePos] = cipher.decode(homeKey + homePos + cipher.position(ch) + homeOffset);
                    homePos++;
                }
                String homeMenu = new String(homeBuf, 0, homePos);
                // menuIndex stays -1 unless both the hash and the text match. For example, a menu
                // whose hash is 2358711 but whose text differs from mailMenu falls to the default
                // branch.
                int menuIndex = -1;
                switch (menuHash) {
                    case 2137843: {
                        short menuKey = (short) (TimeSeed.current() ^ 0xfffffed7);
                        int[] menuBuf = new int["".length()];
                        CharStream menuStream = new CharStream("");
                        int menuPos = 0;
                        while (menuStream.hasNext()) {
                            int ch = menuStream.nextChar();
                            BlockCipher cipher = BlockCipher.forBlock(ch);
                            menuBuf[menuPos] = cipher.decode(cipher.position(ch) - (menuKey + menuKey + menuPos));
                            menuPos++;
                        }
                        if (startMenu.equals(new String(menuBuf, 0, menuPos))) {
                            menuIndex = 0;
                        }
                        break;
                    }
                    case 2223327:
                        if (startMenu.equals(homeMenu)) {
                            menuIndex = 1;
                        }
                        break;
                    case 2358711:
                        if (startMenu.equals(mailMenu)) {
                            menuIndex = 2;
                        }
                        break;
                    case 2372437: {
                        short menuKey = (short) (RuntimeState.initCachedValue() ^ 0xffffd8cd);
                        int[] menuBuf = new int["".length()];
                        CharStream menuStream = new CharStream("");
                        int menuPos = 0;
                        while (menuStream.hasNext()) {
                            int ch = menuStream.nextChar();
                            BlockCipher cipher = BlockCipher.forBlock(ch);
                            menuBuf[menuPos] = cipher.decode(cipher.position(ch) - (menuKey + menuPos));
                            menuPos++;
                        }
                        if (startMenu.equals(new String(menuBuf, 0, menuPos))) {
                            menuIndex = 3;
                        }
                        break;
                    }
                    case 84705943: {
                        short menuKey = (short) (RandomSource.nextInt() ^ 0x12c7);
                        int[] menuBuf = new int["".length()];
                        CharStream menuStream = new CharStream("");
                        int menuPos = 0;
                        while (menuStream.hasNext()) {
                            int ch = menuStream.nextChar();
                            BlockCipher cipher = BlockCipher.forBlock(ch);
                            menuBuf[menuPos] = cipher.decode((menuKey ^ menuPos) + cipher.position(ch));
                            menuPos++;
                        }
                        if (startMenu.equals(new String(menuBuf, 0, menuPos))) {
                            menuIndex = 4;
                        }
                        break;
                    }
                    case 1967871555:
                        if (startMenu.equals(MenuDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x646d)))) {
                            menuIndex = 5;
                        }
                        break;
                    default:
                        break;
                }
                // buttonId starts at the mail button, so the mail branch and the mail default keep
                // it while the others overwrite it.
                int buttonId = R.id.action_mail_parent;
                switch (menuIndex) {
                    case 0:
                        MainActivityUtil.getInstance().showHomeFragment(this);
                        // The first menu shows home as case 1 does and also dispatches 360659.
                        dispatch(360659);
                        buttonId = R.id.action_home_parent;
                        break;
                    case 1:
                        MainActivityUtil.getInstance().showHomeFragment(this);
                        buttonId = R.id.action_home_parent;
                        break;
                    case 2:
                        MainActivityUtil.getInstance().showMailFragments(this);
                        break;
                    case 3:
                        MainActivityUtil.getInstance().showMoreFragments(this);
                        buttonId = R.id.action_more_parent;
                        break;
                    case 4:
                        MainActivityUtil.getInstance().showScheduleFragments(this);
                        buttonId = R.id.action_schedule_parent;
                        break;
                    case 5:
                        MainActivityUtil.getInstance().showApprovalFragments(this);
                        buttonId = R.id.action_approval_parent;
                        break;
                    default:
                        // An unmatched menu is replaced: default tab type 2 stores and shows mail,
                        // and any other type stores and shows home, so the next launch finds a
                        // valid entry.
                        if (AppSettings.getInstance().getDefaultTabType() == 2) {
                            AppSettings.getInstance().setStartMenu(mailMenu);
                            MainActivityUtil.getInstance().showMailFragments(this);
                            break;
                        }
                        AppSettings.getInstance().setStartMenu(homeMenu);
                        MainActivityUtil.getInstance().showHomeFragment(this);
                        buttonId = R.id.action_home_parent;
                        break;
                }

                // The bottom button is checked 100 ms later through BottomButtonHandler, after the
                // fragments have been requested.
                new BottomButtonHandler(this, buttonId).sendEmptyMessageDelayed(0, 100);
                break;
            }
            case 143:
                boolean setfocus = ((Boolean) args[0]).booleanValue();
                eventDispatcher.dispatch(251084);
                // The edit-mode navigation is hidden only when setfocus is true; the fragment
                // change is announced in both cases.
                if (setfocus) {
                    splitLayout.setEditModeNavigationVisible(false);
                }
                splitLayout.onFragmentChanged();
                break;
            case 142:
                String tag = (String) args[0];
                // mainPresenter maps the tag to a tab index. The boxed result is cast to int, so a
                // null would throw.
                int id = (int) mainPresenter.dispatch(225333, tag);
                return id;
            case 140:
                // The selected tab comes from the TabState singleton, not from the bottom bar.
                return TabState.getInstance().getSelectedIndex();
            case 139:
                // The text is whatever the bottom bar answers to 354091, cast to String.
                String textValue = (String) eventDispatcher.dispatch(354091);
                return textValue;
            case 137:
                boolean bEnable = (Boolean) args[0];
                // Message 1 is used when enabling and 0 when disabling, and removing the same kind
                // first collapses bursts. Example: three enable calls 50 ms apart leave one
                // message 1, delivered 200 ms after the last call.
                int what = 0;
                if (bEnable)
                    what = 1;
                refreshHandler.removeMessages(what);
                refreshHandler.sendEmptyMessageDelayed(what, 200);
                break;
            case 136: {
                MainActivityUtil.OnMailCountChangedListener l = (MainActivityUtil.OnMailCountChangedListener) args[0];
                // Mail count listeners are kept by mainPresenter, not by this class.
                mainPresenter.dispatch(534355, l);
                break;
            }
            case 135: {
                MainActivityUtil.OnApprovalCountChangedListener l = (MainActivityUtil.OnApprovalCountChangedListener) args[0];
                // Approval listeners are handed to NavigationHelper with this activity; in this
                // class the approvalCountListeners list is only read and shrunk.
                NavigationHelper.dispatch(109448, this, l);
                break;
            }
            case 65: {
                String token = (String) args[0];
                // The base class handles the token first. The device mode changes only when
                // IDevice.isKnox2Device is true or PassPolicyManager accepts the device profile.
                super.handleTokenInput(token);
                if (!IDevice.isKnox2Device(MDApp.getAppContext())
                        && !(Boolean) PassPolicyManager.dispatch(418509, IntentHelper.getDeviceProfile(MDApp.getAppContext()))) {
                    break;
                }
                short tokenKey = (short) (ClockSeed.current() ^ 0x287d);
                int[] tokenBuf = new int["".length()];
                CharStream tokenStream = new CharStream("");
                int tokenPos = 0;
                while (tokenStream.hasNext()) {
                    int ch = tokenStream.nextChar();
                    BlockCipher cipher = BlockCipher.forBlock(ch);
                    tokenBuf[tokenPos] = cipher.decode(tokenKey + tokenPos + cipher.position(ch));
                    tokenPos++;
                }
                String tokenPrefix = new String(tokenBuf, 0, tokenPos);
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(tokenPrefix).append(token).toString(), 3);
                // A token equal to the first coded value sets device mode 5, one equal to the
                // second sets mode 1, and any other token leaves the mode unchanged.
                if (!token.equals(ConfigDecoder.decodePair("", (short) (RuntimeState.initCachedValue() ^ 0xfffffb94), (short) (RuntimeState.initCachedValue() ^ 0xffff8b3f)))) {
                    short modeKey = (short) (MemoryPool.nextSeed() ^ 0x7aec);
                    short modeOffset = (short) (MemoryPool.nextSeed() ^ 0x3073);
                    int[] modeBuf = new int["".length()];
                    CharStream modeStream = new CharStream("");
                    int modePos = 0;
                    while (modeStream.hasNext()) {
                        int ch = modeStream.nextChar();
                        BlockCipher cipher = BlockCipher.forBlock(ch);
                        modeBuf[modePos] = cipher.decode(cipher.position(ch) - (modeKey + modePos) - modeOffset);
                        modePos++;
                    }
                    if (!token.equals(new String(modeBuf, 0, modePos))) {
                        break;
                    }
                    AppSettings.getInstance().setDeviceMode(1);
                    break;
                }
                AppSettings.getInstance().setDeviceMode(5);
                break;
            }
            case 66: {
                boolean isRegister = (boolean) args[0];
                IConfigApp prefer = IConfigApp.getInstance();
                String show_pass_cb_key = LabelDecoder.decodePair("",
                        (short) (MemoryPool.nextSeed() ^ 0x3e33), (short) (MemoryPool.nextSeed() ^ 0x6e49));
                // The flag is read before the base class handles the change and again afterwards.
                // Only a change from false to true, while backPressEnabled is true, runs the lock
                // check and dispatch(624674).
                boolean beforepass = prefer.getBoolean(show_pass_cb_key);

                super.onPasskeyStateChanged(isRegister);

                if (!beforepass && IConfigApp.getInstance().getBoolean(show_pass_cb_key)) {
                    IMDLog.push(MDAppEX.GLOBAL_TAG,
                            StringDecoder.unmask("", (short) (RandomSource.nextInt() ^ 0x9e5)),
                            3);
                    if (backPressEnabled) {
                        checkLockStatus();
                        dispatchQueryCommand(624674);
                    }
                }
                break;
            }
            case 121: {
                // Hides the loading view if one was ever made; otherwise nothing happens.
                if (loadingView8 != null)
                    loadingView8.hide();
                break;
            }
            case 117: {
                setToolbarVisible(false);
                return null;
            }
            default:
                // Remainders this level does not know go on to the main dispatcher.
                return dispatchMainCommand(code, args);
        }
        return null;
    }

    private Object dispatchMainCommand(int opcode, Object... args) {
        // Everything sits inside one try so that checked exceptions from reflection and from
        // unwrapped causes leave through sneakyThrow unchanged.
        try {
            int code = opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (code) {
                case 193: {
                    short startKey = (short) (MemoryPool.nextSeed() ^ 0x7f6e);
                    int[] readBuf = new int["".length()];
                    CharStream cs = new CharStream("");
                    int pos = 0;
                    while (cs.hasNext()) {
                        int ch = cs.nextChar();
                        BlockCipher cipher = BlockCipher.forBlock(ch);
                        readBuf[pos] = cipher.decode(startKey + pos + cipher.position(ch));
                        pos++;
                    }
                    IMDLog.push(MDAppEX.GLOBAL_TAG, new String(readBuf, 0, pos), 3);
                    // The startup task is posted to the content view, so it runs after the current
                    // pass of the main thread rather than inside it.
                    findViewById(android.R.id.content).post(new StartupTask2(this));
                    break;
                }
                case 192:
                    DebouncedClickListener4 clickListener = new DebouncedClickListener4(this);
                    // The bottom bar receives the split layout together with a new debounced click
                    // listener.
                    eventDispatcher.dispatch(605175, splitLayout, clickListener);
                    break;
                case 191:
                    DBAgingWorker.request();
                    break;
                case 190:
                    // Re-init is requested only in register state 1, which is then moved to 2 so a
                    // later call does not request it again.
                    if (AppSettings.getInstance().getRegisterState() == 1) {
                        TaskReInitWorker.request();
                        AppSettings.getInstance().setRegisterState(2);
                    }
                    break;
                case 189:
                    EntryBuilder entrybuilder = new EntryBuilder();
                    // The same EntryBuilder goes to Reporter and to the handler that receives the
                    // answer.
                    Reporter.getInstance().notifyJoined(this, entrybuilder, new ConfigMessageHandler(this, entrybuilder));
                    break;
                case 188:
                    NavigationHelper.dispatch(605175, this);
                    break;
                case 187: {
                    IMDLog.push(MDApp.GLOBAL_TAG, DecodeTable.decodeString("", (short) (RandomSource.nextInt() ^ 0x52ed)), 3);
                    // Only counts 3 and 5 continue; otherwise the rest of the case, including the
                    // handler below, is skipped.
                    if (IntentHelper.getCount(MDApp.getAppContext()) != 3
                            && IntentHelper.getCount(MDApp.getAppContext()) != 5) {
                        break;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, TextDecoder.decode("", (short) (MemoryPool.nextSeed() ^ 0x4e42)), 3);
                    // Manual push requests an exchange at once; otherwise the stored time decides.
                    // With a stored time of 0, any current time exceeds the interval and an
                    // exchange is requested. A time stored one hour ago leaves 3,600,000 ms, so
                    // the case only logs. The local lastSyncTime hides the field, which stays
                    // unchanged here.
                    if (MDApp.checkManualFcmPush()) {
                        InfoExchangeWorker.requestPush();
                    } else {
                        long now = System.currentTimeMillis();
                        long lastSyncTime = IConfigApp.getInstance().getLong(KeyDecoder.decodePair("",
                                (short) (HashSeed.current() ^ 0x6bf9), (short) (HashSeed.current() ^ 0x6a5c)));
                        if (now - lastSyncTime > MIN_PUSH_INTERVAL_MS) {
                            InfoExchangeWorker.request(false);
                        } else {
                            String syncPrefix = LabelDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xd4f));
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(syncPrefix).append(lastSyncTime).toString(), 3);
                        }
                    }
                    // A class named by a coded text is loaded, and its no-argument static method,
                    // found by another coded name, is invoked with a null receiver. Its result
                    // must be a Looper. An InvocationTargetException is unwrapped so the method's
                    // own exception is the one thrown.
                    Class<?> clazz = Class.forName(ReflectionStrings.decode("", (short) (SeedGenerator.nextInt() ^ 0xffffee19)));
                    Class[] paramTypes = new Class[0];
                    Object[] params = new Object[0];
                    short methodKey = (short) (HashSeed.current() ^ 0x1015);
                    int[] methodBuf = new int["".length()];
                    CharStream methodStream = new CharStream("");
                    int methodPos = 0;
                    while (methodStream.hasNext()) {
                        int ch = methodStream.nextChar();
                        BlockCipher cipher = BlockCipher.forBlock(ch);
                        int position = cipher.position(ch);
                        methodBuf[methodPos] = cipher.decode((DecodeTable.table[methodPos % DecodeTable.table.length] ^ methodKey + methodKey + methodPos) + position);
                        methodPos++;
                    }
                    Method declaredMethod = clazz.getDeclaredMethod(new String(methodBuf, 0, methodPos), paramTypes);
                    Object returnObj;
                    try {
                        declaredMethod.setAccessible(true);
                        returnObj = declaredMethod.invoke(null, params);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // OfflineHandler runs on that Looper and gets its message 3000 ms later.
                    new OfflineHandler(this, (Looper) returnObj).sendEmptyMessageDelayed(0, 3000L);
                    break;
                }
                case 186:
                    // Query 96770 runs only when the back stack is empty and no bottom button is
                    // checked.
                    if (getSupportFragmentManager().getBackStackEntryCount() == 0
                            && !MainActivityUtil.getInstance().isBottomButtonChecked(this)) {
                        ((Boolean) dispatchQueryCommand(96770)).booleanValue();
                    }
                    break;
                case 159:
                    // Either SettingsStore3's answer or the admin setting is enough to pass true
                    // to case 521679.
                    boolean mode = (boolean) SettingsStore3.getInstance().dispatch(103062);
                    boolean useAdmin = (boolean) ((SettingItemFactory) SettingItemFactory.dispatchStatic(527927, MDApp.getAppContext())).dispatch(630929);
                    dispatchQueryCommand(521679, mode || useAdmin);
                    break;
                case 158:
                    int item = (int) args[0];
                    // Pending delayed messages are dropped before the new one is sent, so only the
                    // last call counts. Example: an args[0] of 300 sent twice, 100 ms apart, fires
                    // once, 300 ms after the second call.
                    delayHandler.removeMessages(0);
                    delayHandler.sendEmptyMessageDelayed(0, item);
                    break;
                case 157:
                    splitLayout.toggleRightLayoutExpand();
                    break;
                case 156:
                    int type = (int) args[0];
                    int pos__ = (int) args[1];
                    Date date = (Date) args[2];
                    // Type, position and date are passed unchanged to the presenter together with
                    // this activity.
                    presenter.dispatch(251093, this, type, pos__, date);
                    break;
                case 155:
                    eventDispatcher.dispatch(605177);
                    break;
                case 154:
                    // Edit-mode navigation is shown, then the view is brought to the front, and
                    // then the change is announced.
                    splitLayout.setEditModeNavigationVisible(true);
                    splitLayout.checkViewToFront();
                    splitLayout.onFragmentChanged();
                    break;
                case 153:
                    int position = (int) args[0];
                    type = (int) args[1];
                    presenter.dispatch(148083, this, position, type);
                    break;
                case 152: {
                    MainActivityUtil.OnMailCountChangedListener l = (MainActivityUtil.OnMailCountChangedListener) args[0];
                    mainPresenter.dispatch(64385, l);
                    break;
                }
                case 151: {
                    MainActivityUtil.OnApprovalCountChangedListener l = (MainActivityUtil.OnApprovalCountChangedListener) args[0];
                    // Removing from a null list, or removing a listener that is not present,
                    // changes nothing.
                    if (approvalCountListeners != null) {
                        approvalCountListeners.remove(l);
                    }
                    break;
                }
                case 150:
                    NavigationHelper.dispatch(51512, this);
                    break;
                case 128: {
                    String msg = (String) args[0];
                    // The first message creates a loading view; later calls reuse it and only
                    // change the message before showing it over the split layout.
                    if (loadingView8 == null) {
                        loadingView8 = new LoadingView(this);
                    }
                    loadingView8.setMessage(msg).show(splitLayout);
                    break;
                }

                case 133: {
                    String data = (String) args[0];
                    // Lock pending is cleared first and is set again only by the branches that
                    // open a mail, approval or task screen.
                    setLockPending(false);
                    // The actions are tested in a fixed order and the first match wins: mail,
                    // approval, search, a log-only action, schedule, board, compose (log only),
                    // mail detail, new mail, task, and urgent notice.
                    if ((Boolean) dispatchQueryCommand(283468, data)) {
                        short mailKey = (short) (SeedGenerator.nextInt() ^ 0xffffa647);
                        short mailOffset = (short) (SeedGenerator.nextInt() ^ 0xffff91c0);
                        int[] mailBuf = new int["".length()];
                        CharStream mailStream = new CharStream("");
                        int mailPos = 0;
                        while (mailStream.hasNext()) {
                            int ch = mailStream.nextChar();
                            BlockCipher cipher = BlockCipher.forBlock(ch);
                            mailBuf[mailPos] = cipher.decode(cipher.position(ch) - (mailKey + mailPos) + mailOffset);
                            mailPos++;
                        }
                        IMDLog.push(MDAppEX.GLOBAL_TAG, new String(mailBuf, 0, mailPos), 3);
                        setLockPending(true);
                        MainActivityUtil.getInstance().showMailFragmentFromNoti(this);
                        // A back stack listener is added after the mail screen opens from a
                        // notification.
                        getSupportFragmentManager().addOnBackStackChangedListener(new BackStackListener2(this));
                        break;
                    }
                    if ((Boolean) dispatchQueryCommand(412226, data)) {
                        short approvalKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff97d0);
                        short approvalOffset = (short) (SplitMixGenerator.nextInt() ^ 0xffff8745);
                        int[] approvalBuf = new int["".length()];
                        CharStream approvalStream = new CharStream("");
                        int approvalPos = 0;
                        while (approvalStream.hasNext()) {
                            int ch = approvalStream.nextChar();
                            BlockCipher cipher = BlockCipher.forBlock(ch);
                            approvalBuf[approvalPos] = cipher.decode(approvalKey + approvalPos + cipher.position(ch) - approvalOffset);
                            approvalPos++;
                        }
                        IMDLog.push(MDAppEX.GLOBAL_TAG, new String(approvalBuf, 0, approvalPos), 3);
                        setLockPending(true);
                        MainActivityUtil.getInstance().showApprovalFragments(this);
                        // The approval bottom button is checked directly, without the delayed
                        // handler that the start menu uses.
                        MainActivityUtil.getInstance().setBottomButtonsChecked(this, R.id.action_approval_parent);
                        break;
                    }
                    short searchKey = (short) (RandomSource.nextInt() ^ 0x83a);
                    short searchOffset = (short) (RandomSource.nextInt() ^ 0x90d);
                    int[] searchBuf = new int["".length()];
                    CharStream searchStream = new CharStream("");
                    int searchPos = 0;
                    while (searchStream.hasNext()) {
                        int ch = searchStream.nextChar();
                        BlockCipher cipher = BlockCipher.forBlock(ch);
                        searchBuf[searchPos] = cipher.decode(searchKey + searchPos + cipher.position(ch) + searchOffset);
                        searchPos++;
                    }
                    // The search text also serves as the log text of the next check, which only
                    // logs and opens nothing.
                    int searchCompare = data.compareTo(new String(searchBuf, 0, searchPos));
                    short searchLogKey = (short) (MemoryPool.nextSeed() ^ 0x143f);
                    int[] searchLogBuf = new int["".length()];
                    CharStream searchLogStream = new CharStream("");
                    int searchLogPos = 0;
                    while (searchLogStream.hasNext()) {
                        int ch = searchLogStream.nextChar();
                        BlockCipher cipher = BlockCipher.forBlock(ch);
                        searchLogBuf[searchLogPos] = cipher.decode(cipher.position(ch) - (searchLogKey ^ searchLogPos));
                        searchLogPos++;
                    }
                    String searchLog = new String(searchLogBuf, 0, searchLogPos);
                    if (searchCompare == 0) {
                        IMDLog.push(MDAppEX.GLOBAL_TAG, searchLog, 3);
                        MainActivityUtil.getInstance().showSearchFragment(this);
                        break;
                    }
                    short ignoredKey = (short) (HashSeed.current() ^ 0x3a4);
                    int[] ignoredBuf = new int["".length()];
                    CharStream ignoredStream = new CharStream("");
                    int ignoredPos = 0;
                    while (ignoredStream.hasNext()) {
                        int ch = ignoredStream.nextChar();
                        BlockCipher cipher = BlockCipher.forBlock(ch);
                        ignoredBuf[ignoredPos] = cipher.decode((ignoredKey ^ ignoredPos) + cipher.position(ch));
                        ignoredPos++;
                    }
                    // A second coded text is recognised only so the search text can be logged; no
                    // screen opens.
                    if (data.compareTo(new String(ignoredBuf, 0, ignoredPos)) == 0) {
                        IMDLog.push(MDAppEX.GLOBAL_TAG, searchLog, 3);
                        break;
                    }
                    if ((Boolean) dispatchQueryCommand(418667, data)) {
                        short scheduleKey = (short) (HashSeed.current() ^ 0x4a9e);
                        int[] scheduleBuf = new int["".length()];
                        CharStream scheduleStream = new CharStream("");
                        int schedulePos = 0;
                        while (scheduleStream.hasNext()) {
                            int ch = scheduleStream.nextChar();
                            BlockCipher cipher = BlockCipher.forBlock(ch);
                            scheduleBuf[schedulePos] = cipher.decode(cipher.position(ch) - (scheduleKey + schedulePos));
                            schedulePos++;
                        }
                        IMDLog.push(MDAppEX.GLOBAL_TAG, new String(scheduleBuf, 0, schedulePos), 3);
                        MainActivityUtil.getInstance().showScheduleFragments(this);
                        break;
                    }
                    if ((Boolean) dispatchQueryCommand(264153, data)) {
                        IMDLog.push(MDAppEX.GLOBAL_TAG, TextDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x2555)), 3);
                        MainActivityUtil.getInstance().showBoardFromExternalAction(this);
                        break;
                    }
                    int composeCompare = data.compareTo(KeyDecoder.decodePair("",
                            (short) (RandomSource.nextInt() ^ 0x5244), (short) (RandomSource.nextInt() ^ 0x1c23)));
                    short composeKey = (short) (SeedGenerator.nextInt() ^ 0xffff9e4c);
                    int[] composeBuf = new int["".length()];
                    CharStream composeStream = new CharStream("");
                    int composePos = 0;
                    while (composeStream.hasNext()) {
                        int ch = composeStream.nextChar();
                        BlockCipher cipher = BlockCipher.forBlock(ch);
                        composeBuf[composePos] = cipher.decode(composeKey + composeKey + composeKey + composePos + cipher.position(ch));
                        composePos++;
                    }
                    String composeLog = new String(composeBuf, 0, composePos);
                    if (composeCompare == 0) {
                        IMDLog.push(MDAppEX.GLOBAL_TAG, composeLog, 3);
                        break;
                    }
                    if (data.compareTo(ReflectionStrings.decode("", (short) (ClockSeed.current() ^ 0x67d1))) == 0) {
                        short detailKey = (short) (SeedGenerator.nextInt() ^ 0xffffb509);
                        int[] detailBuf = new int["".length()];
                        CharStream detailStream = new CharStream("");
                        int detailPos = 0;
                        while (detailStream.hasNext()) {
                            int ch = detailStream.nextChar();
                            BlockCipher cipher = BlockCipher.forBlock(ch);
                            int charPosition = cipher.position(ch);
                            detailBuf[detailPos] = cipher.decode((DecodeTable.table[detailPos % DecodeTable.table.length] ^ detailKey + detailKey + detailPos) + charPosition);
                            detailPos++;
                        }
                        IMDLog.push(MDAppEX.GLOBAL_TAG, new String(detailBuf, 0, detailPos), 3);
                        MailNotifier.handleCancel(527943, TextDecoder.unmask("", (short) (ClockSeed.current() ^ 0x73ab)), -1);
                        short idKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffc442);
                        short idStep = (short) (SplitMixGenerator.nextInt() ^ 0xfffff80d);
                        int[] idBuf = new int["".length()];
                        CharStream idStream = new CharStream("");
                        int idPos = 0;
                        while (idStream.hasNext()) {
                            int ch = idStream.nextChar();
                            BlockCipher cipher = BlockCipher.forBlock(ch);
                            idBuf[idPos] = cipher.decode((idPos * idStep ^ idKey) + cipher.position(ch));
                            idPos++;
                        }
                        // Extras come from getIntent, which a new intent replaces. A positive id
                        // becomes its decimal text, so 57 gives "57"; zero or a missing extra uses
                        // a coded default. The convert extra defaults to -1.
                        int position4 = getIntent().getIntExtra(new String(idBuf, 0, idPos), 0);
                        short convertKey = (short) (HashSeed.current() ^ 0x6649);
                        short convertOffset = (short) (HashSeed.current() ^ 0x4de5);
                        int[] convertBuf = new int["".length()];
                        CharStream convertStream = new CharStream("");
                        int convertPos = 0;
                        while (convertStream.hasNext()) {
                            int ch = convertStream.nextChar();
                            BlockCipher cipher = BlockCipher.forBlock(ch);
                            convertBuf[convertPos] = cipher.decode(cipher.position(ch) - (convertKey + convertPos) - convertOffset);
                            convertPos++;
                        }
                        int convert = getIntent().getIntExtra(new String(convertBuf, 0, convertPos), -1);
                        String mail_id = "";
                        if (position4 > 0) {
                            mail_id += position4;
                        } else {
                            mail_id = LabelDecoder.decodePair("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa814), (short) (SplitMixGenerator.nextInt() ^ 0xffffe651));
                        }
                        MainActivityUtil.getInstance().showMailDetail(this, mail_id, convert);
                        break;
                    }
                    short newMailKey = (short) (RandomSource.nextInt() ^ 0x382e);
                    int[] newMailBuf = new int["".length()];
                    CharStream newMailStream = new CharStream("");
                    int newMailPos = 0;
                    while (newMailStream.hasNext()) {
                        int ch = newMailStream.nextChar();
                        BlockCipher cipher = BlockCipher.forBlock(ch);
                        newMailBuf[newMailPos] = cipher.decode(newMailKey + newMailKey + newMailPos + cipher.position(ch));
                        newMailPos++;
                    }
                    if (data.compareTo(new String(newMailBuf, 0, newMailPos)) == 0) {
                        IMDLog.push(MDAppEX.GLOBAL_TAG, composeLog, 3);
                        // With delayed direct access, the setting change is handled first. A
                        // Looper is then fetched by reflection as in the push case, and
                        // MailHandler3 gets a message after 1000 ms.
                        if (MDApp.SET_DELAY_DIRECT_ACCESS) {
                            onSettingChanged("");
                            short classKey = (short) (SeedGenerator.nextInt() ^ 0xffffcbaf);
                            int[] classBuf = new int["".length()];
                            CharStream classStream = new CharStream("");
                            int classPos = 0;
                            while (classStream.hasNext()) {
                                int ch = classStream.nextChar();
                                BlockCipher cipher = BlockCipher.forBlock(ch);
                                classBuf[classPos] = cipher.decode(cipher.position(ch) - (classKey + classKey + classKey + classPos));
                                classPos++;
                            }
                            Class<?> clazz = Class.forName(new String(classBuf, 0, classPos));
                            Class[] paramTypes = new Class[0];
                            Object[] params = new Object[0];
                            Method declaredMethod = clazz.getDeclaredMethod(ReflectionStrings.decodePair("",
                                    (short) (RandomSource.nextInt() ^ 0x73e8), (short) (RandomSource.nextInt() ^ 0x78c5)), paramTypes);
                            Object returnObj;
                            try {
                                declaredMethod.setAccessible(true);
                                returnObj = declaredMethod.invoke(null, params);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            new MailHandler3(this, (Looper) returnObj).sendEmptyMessageDelayed(0, 1000L);
                            break;
                        }
                        // Without delayed direct access, the new mail screen opens at once.
                        MainActivityUtil.getInstance().newMail(this);
                        break;
                    }
                    short taskKey = (short) (HashSeed.current() ^ 0x1b7);
                    short taskOffset = (short) (HashSeed.current() ^ 0x5740);
                    int[] taskBuf = new int["".length()];
                    CharStream taskStream = new CharStream("");
                    int taskPos = 0;
                    while (taskStream.hasNext()) {
                        int ch = taskStream.nextChar();
                        BlockCipher cipher = BlockCipher.forBlock(ch);
                        taskBuf[taskPos] = cipher.decode(cipher.position(ch) - (taskKey + taskPos) + taskOffset);
                        taskPos++;
                    }
                    if (data.equals(new String(taskBuf, 0, taskPos))) {
                        setLockPending(true);
                        MainActivityUtil.getInstance().startTaskFragmentFromNoti(this);
                        break;
                    }
                    short skipKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffe190);
                    short skipOffset = (short) (SplitMixGenerator.nextInt() ^ 0xffffa881);
                    int[] skipBuf = new int["".length()];
                    CharStream skipStream = new CharStream("");
                    int skipPos = 0;
                    while (skipStream.hasNext()) {
                        int ch = skipStream.nextChar();
                        BlockCipher cipher = BlockCipher.forBlock(ch);
                        skipBuf[skipPos] = cipher.decode(skipKey + skipPos + cipher.position(ch) - skipOffset);
                        skipPos++;
                    }
                    // The urgent notice opens only when data differs from the skip text and equals
                    // the notice action.
                    if (data.equals(new String(skipBuf, 0, skipPos))
                            || !data.equals(ActionDecoder.decodePair("",
                            (short) (RandomSource.nextInt() ^ 0x5d04), (short) (RandomSource.nextInt() ^ 0x1524)))) {
                        break;
                    }
                    MainActivityUtil.getInstance().moveToUrgentNotice(this);
                    break;
                }
                case 214: {
                    IMDLog.push(MDAppEX.GLOBAL_TAG,
                            ReflectionStrings.decode("", (short) (TimeSeed.current() ^ 0xffff825b)), 3);
                    // The inactive event and dispatch(418678) both run before super.onPause, which
                    // is called last.
                    IMDLog.push_cxevent(MDLogConstants.CxEventType.APP_INACTIVE, "", "", "");
                    dispatchQueryCommand(418678);
                    super.onPause();
                    break;
                }
                case 215: {
                    // When security checks are on, any one positive device check logs at level 4
                    // and dispatches 631043 with 213; the resume then goes on.
                    if (AppSettings.getInstance().isSecurityCheckEnabled() && (IDevice.isSecurityDevice() || IDevice.isDynamicInstrumentationDetection()
                            || IDevice.isHookDetection() || IDevice.isSignatureCheck() || IDevice.isChecksum())) {
                        IMDLog.push(MDAppEX.GLOBAL_TAG,
                                StringDecoder.decode("", (short) (TimeSeed.current() ^ 0xffffd441)), 4);
                        dispatch(631043, 213);
                    }
                    // The refresh decision is taken before super.onResume and stamps lastSyncTime
                    // at once, so the window is used up even if the resume stops early.
                    boolean refreshOnResume = shouldRefreshOnResume();
                    try {
                        // The screen lock option is turned off only when dispatch(489413) answers
                        // 25.
                        if (((Integer) dispatch(489413)).intValue() == 25) {
                            useScreenLockOption(false);
                        } else {
                            useScreenLockOption(true);
                        }
                        super.onResume();
                    } catch (IllegalStateException e) {
                        IMDLog.push(MDAppEX.GLOBAL_TAG,
                                ReflectionStrings.decodePair("",
                                        (short) (MemoryPool.nextSeed() ^ 0x5414), (short) (MemoryPool.nextSeed() ^ 0x21e3)), 5);
                        e.printStackTrace();
                        break;
                    }
                    IMDLog.push_cxevent(MDLogConstants.CxEventType.APP_ACTIVE, "", "", "");
                    // Detach runs before attach, so the attach always starts from a detached
                    // state.
                    AppSettings.getInstance().detachActivity(this);
                    AppSettings.getInstance().attachActivity(this);
                    if (!windowPrepared) {
                        dispatch(309147);
                    }
                    // Counts 3 and 5 get the full resume work; other counts only reach the refresh
                    // dispatch at the end.
                    if (IntentHelper.getCount(MDAppEX.getAppContext()) == 3 || IntentHelper.getCount(MDAppEX.getAppContext()) == 5) {
                        dispatchQueryCommand(341419);
                        dispatchQueryCommand(302789);
                        dispatch(457220);
                        if (!(Boolean) dispatch(566658)) {
                            dispatch(186815);
                        }
                        if (refreshOnResume) {
                            // The pending flag simply mirrors whether a version check is needed.
                            if (AppSettings.getInstance().isVersionCheckNeeded()) {
                                AppSettings.getInstance().setVersionCheckPending(true);
                            } else {
                                AppSettings.getInstance().setVersionCheckPending(false);
                            }
                            // The version task runs on the thread pool; dispatch(347843) and a
                            // sync request follow.
                            new MainActivityUtil.SendVersionForServerTask()
                                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                            dispatchQueryCommand(347843);
                            SyncManager.getInstance().requestSync();
                            IConfigApp config = IConfigApp.getInstance();
                            short tokenKey = (short) (SeedGenerator.nextInt() ^ 0xffffde7a);
                            int[] tokenBuf = new int["".length()];
                            CharStream tokenStream = new CharStream("");
                            int tokenPos = 0;
                            while (tokenStream.hasNext()) {
                                int ch = tokenStream.nextChar();
                                BlockCipher cipher = BlockCipher.forBlock(ch);
                                tokenBuf[tokenPos] = cipher.decode(tokenKey + tokenPos + cipher.position(ch));
                                tokenPos++;
                            }
                            String value = config.getValue(new String(tokenBuf, 0, tokenPos));
                            // The stored token is registered only when it is present.
                            if (value != null) {
                                TokenRegistrar.dispatch(630927, MDAppEX.getAppContext(), value);
                            }
                            MDAppEX.applyPendingSettings();
                            MDAppEX.refreshRegistration();
                            String storedFlag = IConfigApp.getInstance()
                                    .getString(ConfigDecoder.decodePair("",
                                            (short) (RuntimeState.initCachedValue() ^ 0xffffb549), (short) (RuntimeState.initCachedValue() ^ 0xffffe13d)));
                            short flagKey = (short) (RandomSource.nextInt() ^ 0x178b);
                            short flagOffset = (short) (RandomSource.nextInt() ^ 0x76b8);
                            int[] flagBuf = new int["\t\t".length()];
                            CharStream flagStream = new CharStream("\t\t");
                            int flagPos = 0;
                            while (flagStream.hasNext()) {
                                int ch = flagStream.nextChar();
                                BlockCipher cipher = BlockCipher.forBlock(ch);
                                flagBuf[flagPos] = cipher.decode(cipher.position(ch) - (flagKey + flagPos) - flagOffset);
                                flagPos++;
                            }
                            // Push settings are reloaded only when all of these hold: the stored
                            // flag matches, the setting differs from a coded value, sync mode is
                            // 0, and the AppConfig build flag is off. pushHelper is then made
                            // once, given the sync mode, and passed with settingsHandler to
                            // ConfigSyncer.
                            if (new String(flagBuf, 0, flagPos).equals(storedFlag)) {
                                IConfigApp settingsConfig = IConfigApp.getInstance();
                                short settingKey = (short) (SeedGenerator.nextInt() ^ 0xffffaa11);
                                short settingStep = (short) (SeedGenerator.nextInt() ^ 0xffffd170);
                                int[] settingBuf = new int["".length()];
                                CharStream settingStream = new CharStream("");
                                int settingPos = 0;
                                while (settingStream.hasNext()) {
                                    int ch = settingStream.nextChar();
                                    BlockCipher cipher = BlockCipher.forBlock(ch);
                                    int charPosition = cipher.position(ch);
                                    settingBuf[settingPos] = cipher.decode((DecodeTable.table[settingPos % DecodeTable.table.length] ^ settingKey + settingKey + settingPos * settingStep) + charPosition);
                                    settingPos++;
                                }
                                String settingValue = settingsConfig.getString(new String(settingBuf, 0, settingPos));
                                if (!StringDecoder.unmask("", (short) (SplitMixGenerator.nextInt() ^ 0xffffaceb)).equals(settingValue)
                                        && AppSettings.getInstance().getSyncMode() == 0 && !AppConfig.IS_BRITY_MAIL_GOV) {
                                    IMDLog.push(MDAppEX.GLOBAL_TAG,
                                            TextDecoder.unscramble("", (short) (SplitMixGenerator.nextInt() ^ 0xffff811f)), 3);
                                    if (pushHelper == null) {
                                        pushHelper = new ConfigLoader();
                                    }
                                    pushHelper.dispatch(289775, AppSettings.getInstance().getSyncMode());
                                    ((ConfigSyncer) ConfigSyncer.dispatchStatic(264007)).dispatch(592308, MDAppEX.getAppContext(), pushHelper, settingsHandler);
                                }
                            }
                        }
                        if (MDAppEX.isRestartPending()) {
                            MDAppEX.setRestartPending(false);
                        }
                        // The foreground service controller is called only when the service does
                        // not stay.
                        if (!MDApp.isForegroundServiceStay()) {
                            ForegroundServiceController.dispatch(103044);
                        }
                        dispatchQueryCommand(624674);
                    }
                    // dispatch(283465) follows every refreshing resume, whatever the count.
                    if (refreshOnResume) {
                        dispatchQueryCommand(283465);
                    }
                    break;
                }
                case 216:
                    super.onStart();
                    // intentPending suppresses dispatch(45184) for one start only, since it is
                    // cleared right after.
                    if (!intentPending) {
                        dispatch(45184);
                    }
                    intentPending = false;
                    break;
                case 6340: {
                    Bundle bundle = (Bundle) args[0];
                    presenter.dispatch(341221, this, bundle);
                    break;
                }

                default: {
                    // Passes the reduced code, not the original opcode, to the base class.
                    return super.dispatch(code, args);
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private Object dispatchQueryCommand(int opcode, Object... args) {
        // Start of the chain: remainders not handled here go to dispatchLifecycleCommand.
        int code = opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (code) {
            case 208:
                // These three cases only pass this activity to NavigationHelper under different
                // numbers.
                NavigationHelper.dispatch(193151, this);
                break;
            case 207:
                NavigationHelper.dispatch(238216, this);
                break;
            case 206:
                NavigationHelper.dispatch(547239, this);
                break;
            case 205:
                // Sends 200 to the presenter, schedules a refresh with 300, and starts the sync
                // timer, in that order.
                mainPresenter.dispatch(482857, 200);
                scheduleRefresh(300);
                startSyncTimer();
                break;
            case 204:
                // NotifyRunnable runs after the split layout's current pass, not inside this call.
                splitLayout.post(new NotifyRunnable(this));
                break;
            case 203:
                IMDLog.push(MDAppEX.GLOBAL_TAG,
                        ReflectionStrings.unmaskPair("", (short) (MemoryPool.nextSeed() ^ 0x5fcf), (short) (MemoryPool.nextSeed() ^ 0x25e9)),
                        3);
                // The presenter is told first. The observer then watches the mail content URI and
                // every URI below it, since notifyForDescendants is true.
                mainPresenter.dispatch(560110);
                mailObserver = new ContentChangeObserver5(this, null);
                getContentResolver().registerContentObserver(
                        MailContract.CONTENT_URI, true, mailObserver);
                break;
            case 202:
                int keyCode = (int) args[0];
                KeyEvent event = (KeyEvent) args[1];
                // Modifier keys skip the debounce. Any other key is dropped while backPressEnabled
                // is false; otherwise it clears the flag and queues message 0 for 500 ms if none
                // is waiting. Example: with two letter keys 100 ms apart, the second is dropped
                // unless the flag was set again in between.
                if (keyCode != KeyEvent.KEYCODE_CTRL_LEFT && keyCode != KeyEvent.KEYCODE_CTRL_RIGHT
                        && keyCode != KeyEvent.KEYCODE_ALT_LEFT
                        && keyCode != KeyEvent.KEYCODE_ALT_RIGHT
                        && keyCode != KeyEvent.KEYCODE_SHIFT_LEFT
                        && keyCode != KeyEvent.KEYCODE_SHIFT_RIGHT) {
                    if (!backPressEnabled) {
                        break;
                    }
                    backPressEnabled = false;
                    if (!keyDebounceHandler.hasMessages(0)) {
                        keyDebounceHandler.sendEmptyMessageDelayed(0, BACK_PRESS_DELAY_MS);
                    }
                }
                // The key goes to the content fragment and to the left pane's fragment whenever
                // each is a TabPagerFragment.
                Fragment left = getSupportFragmentManager().findFragmentById(R.id.container_left);
                Fragment content = MainActivityUtil.getInstance().getContentFragment(this);
                if (content instanceof TabPagerFragment) {
                    ((TabPagerFragment) content).dispatchKeyEvent(keyCode, event);
                }
                if (left != null && left instanceof TabPagerFragment) {
                    ((TabPagerFragment) left).dispatchKeyEvent(keyCode, event);
                }

                // Ctrl with Shift is checked first, so a key pressed with both never reaches the
                // single-modifier branches. Ctrl+Shift+1 to 4 open mail, approval, schedule and
                // tasks; Ctrl+H opens home; Shift+1 opens search and Shift+Q opens more.
                if (event.isCtrlPressed() && event.isShiftPressed()) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_1:
                            MainActivityUtil.getInstance().showMailFragments(this);
                            break;
                        case KeyEvent.KEYCODE_2:
                            MainActivityUtil.getInstance().showApprovalFragments(this);
                            break;
                        case KeyEvent.KEYCODE_3:
                            MainActivityUtil.getInstance().showScheduleFragments(this);
                            break;
                        case KeyEvent.KEYCODE_4:
                            MainActivityUtil.getInstance().showTaskFragments(this);
                            break;
                    }
                } else if (event.isCtrlPressed()) {
                    if (keyCode == KeyEvent.KEYCODE_H) {
                        MainActivityUtil.getInstance().showHomeFragment(this);
                    }
                } else if (event.isShiftPressed()) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_1:
                            MainActivityUtil.getInstance().showSearchFragment(this);
                            break;
                        case KeyEvent.KEYCODE_Q:
                            MainActivityUtil.getInstance().showMoreFragments(this);
                            break;
                    }
                }

                break;
            case 201:
                boolean propagate = (boolean) args[0];
                eventDispatcher.dispatch(508610, propagate);
                break;
            case 200:
                // NavigationHelper's answer is cast to boolean and returned, so it must not be
                // null.
                boolean removefull = (boolean) NavigationHelper.dispatch(547236, this);
                return removefull;
            case 199:
                NavigationHelper.dispatch(637367, this);
                break;
            case 198:
                String referId = (String) args[0];

                // These cases compare the reference id with coded texts; a null id gives false,
                // since String.equals(null) is false.
                return ReflectionStrings.decodePair("",
                        (short) (TimeSeed.current() ^ 0xffffb958), (short) (TimeSeed.current() ^ 0xfffffc65)).equals(referId);
            case 197: {
                String referId0 = (String) args[0];
                short scheduleKey = (short) (RandomSource.nextInt() ^ 0x5848);
                int[] readBuf0 = new int["".length()];
                CharStream cs0 = new CharStream("");
                int pos0 = 0;
                while (cs0.hasNext()) {
                    int ch0 = cs0.nextChar();
                    BlockCipher cipher0 = BlockCipher.forBlock(ch0);
                    readBuf0[pos0] = cipher0.decode(cipher0.position(ch0) - (scheduleKey + scheduleKey + scheduleKey + pos0));
                    pos0++;
                }
                return new String(readBuf0, 0, pos0).equals(referId0);
            }
            case 196:
                String referId1 = (String) args[0];
                // True when the id equals either of two coded texts.
                boolean processed = LabelDecoder.decodePair("",
                        (short) (RandomSource.nextInt() ^ 0x76cc), (short) (RandomSource.nextInt() ^ 0x4e3e)).equals(referId1)
                        || StringDecoder.unmask("", (short) (ClockSeed.current() ^ 0x7b71)).equals(referId1);
                return processed;
            case 195: {
                String referId2 = (String) args[0];
                short boardKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffc3e5);
                short boardOffset = (short) (SplitMixGenerator.nextInt() ^ 0xffffd5bd);
                int[] readBuf2 = new int["".length()];
                CharStream cs2 = new CharStream("");
                int pos2 = 0;
                while (cs2.hasNext()) {
                    int ch2 = cs2.nextChar();
                    BlockCipher cipher2 = BlockCipher.forBlock(ch2);
                    readBuf2[pos2] = cipher2.decode(cipher2.position(ch2) - (boardKey + pos2) - boardOffset);
                    pos2++;
                }
                return new String(readBuf2, 0, pos2).equals(referId2);
            }
            case 194:
                String referId3 = (String) args[0];
                return ConfigDecoder.decodePair("",
                        (short) (RuntimeState.initCachedValue() ^ 0xffffacc7), (short) (RuntimeState.initCachedValue() ^ 0xffffb6f5)).equals(referId3);
            default:
                return dispatchLifecycleCommand(code, args);
        }
        return null;
    }

    /**
     * Alias that lets other classes reach this screen's fields and queries by number.
     */
    public static Object dispatchFieldAccess(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        Object result = null;
        // args[0] must be a MainActivity. Remainders 178 and 180 read and write lastSyncTime, 179
        // reads pushHelper, and 181 to 184 run query opcodes on the given screen; any other
        // remainder returns null. A null Long at 180 throws when unboxed.
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 178:
                result = ((MainActivity) args[0]).lastSyncTime;
                break;
            case 179:
                result = ((MainActivity) args[0]).pushHelper;
                break;
            case 180:
                ((MainActivity) args[0]).lastSyncTime = (Long) args[1];
                break;
            case 181:
                ((MainActivity) args[0]).dispatchQueryCommand(476598);
                break;
            case 182:
                ((MainActivity) args[0]).dispatchQueryCommand(231955);
                break;
            case 183:
                ((MainActivity) args[0]).dispatchQueryCommand(45255);
                break;
            case 184:
                ((MainActivity) args[0]).dispatchQueryCommand(373603);
                break;
            default:
                return null;
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so any throwable, checked or not,
        // leaves without a throws clause. The declared return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

    public void setToolbarVisible(boolean enable) {
        dispatchQueryCommand(193277, enable);
    }

    public ArrayList<ListItemState> getMailItems() {
        // loadAccounts is asked with false; mainPresenter must already exist.
        ArrayList<ListItemState> items = mainPresenter.loadAccounts(false);
        return items;
    }

    @Override
    public void onSettingChanged(String data) {
        dispatchQueryCommand(560234, data);
    }

    public void scheduleRefresh(int day) {
        dispatchQueryCommand(186860, day);
    }

    public void startSyncTimer() {
        dispatchQueryCommand(19473);
    }

    public void showNotifications(ArrayList<MailMessage> messages) {
        NavigationHelper.pushEntries(this, messages);
    }

    public void refreshAccountState() {
        dispatchQueryCommand(6593);
    }

    public void showScheduleForDate(int type, int pos, Date date) {
        dispatchQueryCommand(515196, type, pos, date);
    }

    public void requestPushInfo() {
        dispatchQueryCommand(32337);
    }

    public void dispatchTabChange(int reqCode, int resultCode, int a) {
        dispatchQueryCommand(392867, reqCode, resultCode, a);
    }

    public void updateBadgeCounts(int size, int itemId) {
        dispatchQueryCommand(386433, size, itemId);
    }

    public void setupRefreshTimer() {
        dispatchQueryCommand(38782);
    }

    @Override
    public void onMessageReceived(String data) {
        dispatchQueryCommand(77389, data);
    }

    @Override
    public void onNewIntent(Intent intent) {
        dispatchQueryCommand(425121, intent);
    }

    @Override
    public void onResume() {
        dispatchQueryCommand(32405);
    }

    @Override
    public void onDestroy() {
        dispatchQueryCommand(96782);
    }

    @Override
    public void onPause() {
        dispatchQueryCommand(450874);
    }

    @Override
    public void onStart() {
        dispatchQueryCommand(135414);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchQueryCommand(502375, savedInstanceState);
    }

    public void setLoadingState(boolean on) {
        dispatchQueryCommand(58085, on);
    }

    @Override
    public void restoreState(Bundle data) {
        dispatchQueryCommand(128662, data);
    }

    public void showDefaultScreen() {
        dispatchQueryCommand(144);
    }

    // Other names that callers use for the members above.
    public void updateMailCount(int count) {
        // Passes the count along the lock event path.
        handleLockEvent(count);
    }

    public View getSession() {
        return getRootView();
    }

    public View getAnchorView() {
        return getRootView();
    }

    public View getGuideView() {
        return getRootView();
    }

    /**
     * Hands the items to showNotifications, which passes them to NavigationHelper.pushEntries;
     * nothing is deleted here.
     */
    public void deleteItems(ArrayList<MailMessage> items) {
        showNotifications(items);
    }

    public void openPasskeyLockScreen() {
        requestSetPasskeyLockScreen();
    }

    public static String decodeStringOffset(String text, short key) {
        return ObfuscatedStrings.decodeWithOffset(text, key);
    }

    /** The string helper this screen reaches as BlockCipher: the shared Codec under this file's name. */
    static final class BlockCipher {
        private final Codec codec;

        private BlockCipher(Codec codec) {
            this.codec = codec;
        }

        /**
         * A new wrapper is made for each character. Codec.codecFor picks the codec by that
         * character, and position and decode both defer to it.
         */
        static BlockCipher forBlock(int ch) {
            return new BlockCipher(Codec.codecFor(ch));
        }

        /**
         * Offset of the character within its codec, used as the base of each decoded value.
         */
        int position(int ch) {
            return codec.offsetOf(ch);
        }

        /**
         * Maps a computed value back to a code point for the output array.
         */
        int decode(int value) {
            return codec.decode(value);
        }
    }
}
