/*
 * Base activity for the app's screens, layered over AbstractMDActivityEX. onCreate runs a
 * reflective startup routine first: it queues an encrypted record in PayloadLoader.payloads and
 * starts a ReflectiveWorker, and only then applies the theme and calls super.onCreate. onResume
 * and onPause register and unregister the activity as the foreground one with MDAppEX and
 * AppSettings, show or hide the watermark, and pass lock timing to the SSO agent. reloadHandler
 * and commandHandler carry results back into handleStartupResult, or into actions that show toasts
 * and dialogs, start intents or finish the activity. Many names, keys and tags are built at run
 * time from character streams through Codec, and checked throwables from reflection are rethrown
 * unchecked through sneakyThrow.
 */
package com.lansabex.mms.ui.component;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;

import app.ui.AppConstants;
import app.ui.AppSettings;
import app.ui.AttachPresenter;
import app.ui.BottomSheetMenuFragment;
import app.ui.BufferReflectUtil;
import app.ui.BundleParser;
import app.ui.CacheStore;
import app.ui.CategoryManager;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.CommonUtils;
import app.ui.CryptoUtils;
import app.ui.DecodeTable;
import app.ui.ScreenCaptureWarning;
import app.ui.DialogStyle;
import app.ui.DialogType;
import app.ui.DocFileUtils;
import app.ui.FingerprintHelper;
import app.ui.HashUtil;
import app.ui.IntegrityCheck;
import app.ui.IntentHelper;
import app.ui.IoUtils;
import app.ui.KeySource;
import app.ui.KnoxSnackbar;
import app.ui.KnoxToast;
import app.ui.MersenneRandom;
import app.ui.MessageBottomSheetFragment;
import app.ui.ObfuscatedStrings3;
import app.ui.PayloadLoader;
import app.ui.PrefsHelper;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.ReflectionStrings;
import app.ui.ReflectiveWorker;
import app.ui.RuntimeState;
import app.ui.SecureUnlock;
import app.ui.SeedGenerator;
import app.ui.SettingsHelper;
import app.ui.SettingsStore3;
import app.ui.SlotStore;
import app.ui.SystemCheckUtils;
import app.ui.TaskModel;
import app.ui.TextTransformer;
import app.ui.ThemeResources;
import app.ui.UpdateDialog;

/**
 * Holds per-screen state that the lifecycle methods share. The attach fields and dialogRef drive
 * the bottom sheet, hiddenMenuItem drives the options menu, and isCreated, resumed, needsSetup and
 * createdThemeType hand facts from onCreate to onResume and onConfigurationChanged. isLockPending
 * and lockStartTime are static, so every instance of every subclass reads the same pair.
 */
public class MDActivityEX extends AbstractMDActivityEX {

    public static final int REQUEST_CODE = 1001;

    /**
     * The five attach fields are written together by setAttachInfo and read by
     * onBottomSheetMenuItemSelected. Until setAttachInfo runs they keep Java defaults (null,
     * false, 0, 0L, 0), and those defaults are what the presenter would receive.
     */
    public TaskModel attachInfo;
    public boolean attachDownload;
    public int attachType;
    public long attachId;
    public int attachPosition;
    /**
     * Weak, so the activity does not keep a dismissed sheet alive. showDialogFragment tears down
     * the view of the fragment it points to, if that fragment still exists, before it builds a new
     * one.
     */
    public WeakReference<BottomSheetMenuFragment> dialogRef;
    /**
     * Set when a selected options item has a submenu. The next plain selection hides this item and
     * invalidates the menu, and restoreMenuItem in onPrepareOptionsMenu makes it visible again and
     * clears the field.
     */
    public MenuItem hiddenMenuItem;
    /**
     * True from the end of onCreate until the end of the first onResume. During that first
     * onResume it stops a second connectSsoAgent call, because onCreate has just made one.
     */
    public boolean isCreated;
    /**
     * Receives every onActivityResult before super does. It stays set across results until
     * clearResultCallback or another setResultCallback replaces it.
     */
    public AbstractMDActivityEX.ActivityResultCallback resultCallback;
    /**
     * Static flag shared by all instances. setLockPending writes it together with lockStartTime,
     * and onCreate reads both to decide whether a freshly created screen closes at once.
     */
    public static boolean isLockPending = false;
    /**
     * Becomes true as the last step of a successful onResume and false at the end of onPause.
     */
    public boolean resumed;
    /**
     * Wall-clock milliseconds from System.currentTimeMillis, stamped by setLockPending whether the
     * flag is set or cleared.
     */
    public static long lockStartTime = 0;
    /**
     * While true, every onResume runs handleStartupResult. No method in this class sets it to
     * false.
     */
    public boolean needsSetup        = true;
    /**
     * Theme mode read from AppSettings at the end of onCreate. handleNightModeChange compares it
     * with 0 and 1 to decide whether the system night mode now disagrees with the theme this
     * screen was built with.
     */
    public int     createdThemeType  = 0;

    public boolean isCreated() {
        return isCreated;
    }

    @Override
    public void attachBaseContext(Context context) {
        // Logs at level 3, then gives super the context returned by MDContextWrapper.wrapContext
        // instead of the raw one. The wrapper therefore becomes this activity's base context
        // before any resource or service lookup happens.
        IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeXorSum("", (short) (RuntimeState.initCachedValue() ^ 0xffff9a1b), (short) (RuntimeState.initCachedValue() ^ 0xffffc194)), 3);
        super.attachBaseContext(MDContextWrapper.wrapContext(context));
    }

    @Override
    public void onBottomSheetMenuItemSelected(MenuItem item) {
        // AttachPresenter is built around the root view, so with no root view nothing is done. The
        // download item forwards all five attach fields, the streaming item forwards only
        // attachInfo, and any other item id is ignored.
        final View rootView = this.getRootView();
        if (rootView == null) {
            return;
        }
        AttachPresenter presenter = new AttachPresenter(rootView);
        switch (item.getItemId()) {
            case R.id.actionbar_attach_download:
                presenter.invokeAction(225359,
                        this.attachType,
                        this.attachInfo,
                        this.attachDownload,
                        this.attachId,
                        this.attachPosition);
                return;
            case R.id.actionbar_attach_streaming:
                presenter.invokeAction(399188, this.attachInfo);
                return;
            default:
                return;
        }
    }

    /**
     * Drops the callback so that later activity results go only to super.onActivityResult.
     */
    public void clearResultCallback() {
        this.resultCallback = null;
    }

    /**
     * Hands the SSO agent this activity and a new MDSsoAgentListener bound to it. The Boolean
     * reply is unboxed and not kept. onCreate calls this on every creation, and onResume calls it
     * again only when the agent reports that it is not connected.
     */
    public void connectSsoAgent() {
        ((Boolean) this.getSsoAgent().dispatch(51505, this, new MDSsoAgentListener(this))).booleanValue();
    }

    @Override
    public void finish() {
        // The exit transition is applied right after super.finish so that the override pairs with
        // this exit and not with a later one.
        super.finish();
        applyExitTransition();
    }

    /**
     * Configuration orientation 0 means undefined, so the display size decides instead. Equal
     * sides give 3, a taller-than-wide display gives 1 and a wider one gives 2, which match the
     * framework's square, portrait and landscape constants. For example, 1080 by 2340 gives 1. Any
     * defined orientation is returned unchanged.
     */
    public int getScreenOrientation() {
        Display display = this.getWindowManager().getDefaultDisplay();
        int orientation = this.getResources().getConfiguration().orientation;
        if (orientation == 0) {
            int result;
            if (display.getWidth() == display.getHeight()) {
                result = 3;
            } else if (display.getWidth() < display.getHeight()) {
                result = 1;
            } else {
                result = 2;
            }
            return result;
        }
        return orientation;
    }

    /**
     * A selection that opens a submenu is remembered as hiddenMenuItem. A later selection without
     * a submenu hides that remembered item and invalidates the menu, so onPrepareOptionsMenu runs
     * again and restoreMenuItem shows it once more.
     */
    public void updateOptionsMenuItem(MenuItem item) {
        if (item.hasSubMenu()) {
            this.hiddenMenuItem = item;
            return;
        }
        MenuItem previous = this.hiddenMenuItem;
        if (previous != null) {
            previous.setVisible(false);
            invalidateOptionsMenu();
        }
    }

    /**
     * getSupportActionBar returns null when the theme provides no action bar, and then nothing is
     * hidden.
     */
    public void hideActionBar() {
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    public void hideWatermark() {
        WatermarkLayoutManager.removeWatermarkFromActivity(this);
    }

    /**
     * If neither the watermark nor the overlay is enabled, any watermark is removed and nothing
     * else happens. Otherwise the watermark is added, and the warning sheet appears only when the
     * watermark setting is off, which here means the overlay is on, and warnings are enabled. Any
     * exception is printed and swallowed, so a failure here never propagates into onResume, which
     * calls this.
     */
    public void showWatermarkDialog() {
        try {
            if (!AppSettings.getInstance().isWatermarkEnabled() && !AppSettings.getInstance().isOverlayEnabled()) {
                WatermarkLayoutManager.removeWatermarkFromActivity(this);
                return;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, DocFileUtils.decodeTag("", (short) (SlotStore.loadSeed32() ^ 0x35cf)), 3);
            WatermarkLayoutManager.addWatermarkToActivity(this);
            if (!AppSettings.getInstance().isWatermarkEnabled() && AppSettings.getInstance().isWarningEnabled()) {
                // The sheet comes from ScreenCaptureWarning and is cast to
                // MessageBottomSheetFragment, so a sheet of another type would throw
                // ClassCastException, which the catch below absorbs.
                MessageBottomSheetFragment dialog = (MessageBottomSheetFragment) ScreenCaptureWarning.createWarningDialog(225332);
                FragmentManager manager = getSupportFragmentManager();
                // The fragment tag is built from its source characters: each code offset has three
                // times the key plus the character's index subtracted from it before Codec turns
                // it back into a code point. The tag ends at the number of characters actually
                // read.
                short tagKey = (short) (RuntimeState.initCachedValue() ^ 0xffffe192);
                int[] tagCodes = new int["".length()];
                CharStream tagStream = new CharStream("");
                int tagIndex = 0;
                while (tagStream.hasNext()) {
                    int ch = tagStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    tagCodes[tagIndex] = codec.decode(codec.offsetOf(ch) - (tagKey + tagKey + tagKey + tagIndex));
                    tagIndex++;
                }
                dialog.show(manager, new String(tagCodes, 0, tagIndex));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The callback sees the result first, and the framework handling in super runs afterwards
        // whether a callback is set or not.
        if (resultCallback != null) {
            resultCallback.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed can throw IllegalStateException, for example when fragment
        // transactions run after the state has been saved. The exception is logged at level 5 with
        // its text appended and is not rethrown, so the back press then does nothing.
        try {
            super.onBackPressed();
        } catch (IllegalStateException e) {
            IMDLog.push(MDApp.GLOBAL_TAG, DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffe548)) + e, 5);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Night-mode handling runs only when IDevice.isOverPie reports true. On older releases a
        // configuration change just reaches super.
        if (IDevice.isOverPie()) {
            handleNightModeChange(configuration);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Every step is inside one try. Any Throwable, including checked ones from reflection or
        // rethrown by the InvocationTargetException handlers, leaves through sneakyThrow
        // unchanged, so a failure at any step aborts onCreate.
        try {
            // PayloadLoader.reviveStaleWorkers runs here before the startup routine and runs again
            // after it, just before IntegrityCheck.verify.
            PayloadLoader.reviveStaleWorkers();
            Class<?> firstClass = Class.forName(ObfuscatedStrings3.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 0x2df3)));
            Class[] firstParams = new Class[0];
            Object[] firstArgs = new Object[0];
            short firstKey = (short) (SlotStore.loadSeed32() ^ 0x4f15);
            short firstStep = (short) (SlotStore.loadSeed32() ^ 0x4b3d);
            int[] firstCodes = new int["".length()];
            CharStream firstStream = new CharStream("");
            int firstIndex = 0;
            while (firstStream.hasNext()) {
                int ch = firstStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                // Precedence makes the shift (index times step) XOR key, and that shift is
                // subtracted from the Codec offset. With index 2, step 3 and key 5 it is 6 XOR 5,
                // which is 3.
                firstCodes[firstIndex] = codec.decode(codec.offsetOf(ch) - (firstIndex * firstStep ^ firstKey));
                firstIndex++;
            }
            Method firstMethod = firstClass.getDeclaredMethod(new String(firstCodes, 0, firstIndex), firstParams);
            Object firstResult;
            try {
                firstMethod.setAccessible(true);
                firstResult = firstMethod.invoke(null, firstArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String firstValue = (String) firstResult;

            // The second value is fetched the same way: a static no-argument method whose result
            // is cast to String. The two values later appear in order in both the worker and the
            // payload.
            Class<?> secondClass = Class.forName(CryptoUtils.decodeStringA("", (short) (RuntimeState.initCachedValue() ^ 0xffffc31b)));
            Class[] secondParams = new Class[0];
            Object[] secondArgs = new Object[0];
            short secondKey = (short) (MersenneRandom.nextInt() ^ 0x5a42);
            int[] secondCodes = new int["".length()];
            CharStream secondStream = new CharStream("");
            int secondIndex = 0;
            while (secondStream.hasNext()) {
                int ch = secondStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                // Precedence makes the shift table entry XOR (key plus index). The table is
                // indexed with index modulo its length, so the entries repeat: if the table held 8
                // entries, index 9 would use entry 1.
                secondCodes[secondIndex] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[secondIndex % DecodeTable.table.length] ^ secondKey + secondIndex));
                secondIndex++;
            }
            Method secondMethod = secondClass.getDeclaredMethod(new String(secondCodes, 0, secondIndex), secondParams);
            Object secondResult;
            try {
                secondMethod.setAccessible(true);
                secondResult = secondMethod.invoke(null, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String secondValue = (String) secondResult;

            // This class is instantiated through its public no-argument constructor and the
            // instance is cast to SecureRandom. The built name must therefore resolve to
            // SecureRandom or a subclass, or the cast fails and onCreate aborts.
            Class<?> randomClass = Class.forName(DocFileUtils.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x2c0b)));
            Class[] randomParams = new Class[0];
            Object[] randomArgs = new Object[0];
            Constructor<?> constructor = randomClass.getConstructor(randomParams);
            Object randomObject;
            try {
                constructor.setAccessible(true);
                randomObject = constructor.newInstance(randomArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // nextInt with Integer.MAX_VALUE as the bound yields a value from 0 to 2147483646, so
            // the seed is never negative.
            int seed = ((SecureRandom) randomObject).nextInt(Integer.MAX_VALUE);

            // The worker is built from the seed and both fetched values but is not started until
            // its payload has been queued. The checksum combines the same seed with the worker's
            // id.
            ReflectiveWorker worker = new ReflectiveWorker(seed, firstValue, secondValue);
            int checksum = BufferReflectUtil.invokeIntMethod(seed, worker.getId());

            // Builds the payload for the worker and starts it while holding the payload list.
            synchronized (PayloadLoader.payloads) {
                // The record text is, in order: checksum, separator, id result, separator,
                // firstValue, separator, secondValue, separator, timestamp. Each part is appended
                // as text, so a checksum of 42 starts the record with the characters 4 and 2.
                long workerId = worker.getId();
                StringBuilder builder = new StringBuilder().append("").append(checksum);
                short separatorKey = (short) (RandomSource3.nextInt3() ^ 0x2d57);
                int[] separatorCodes = new int["".length()];
                CharStream separatorStream = new CharStream("");
                int separatorIndex = 0;
                while (separatorStream.hasNext()) {
                    int ch = separatorStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // Unlike most loops here, this one adds the key and the index to the Codec
                    // offset instead of subtracting them.
                    separatorCodes[separatorIndex] = codec.decode(separatorKey + separatorIndex + codec.offsetOf(ch));
                    separatorIndex++;
                }
                String separator = new String(separatorCodes, 0, separatorIndex);
                String prefix = builder.append(separator).toString();
                StringBuilder idBuilder = new StringBuilder().append(prefix);
                // Narrowing to int keeps only the low 32 bits of the id. An id of 4294967298
                // becomes 2, while any id below 2^31 keeps its value.
                int workerIdValue = (int) workerId;

                short classKey = (short) (RuntimeState.initCachedValue() ^ 0xffffa971);
                short classStep = (short) (RuntimeState.initCachedValue() ^ 0xffffb700);
                int[] classCodes = new int["".length()];
                CharStream classStream = new CharStream("");
                int classIndex = 0;
                while (classStream.hasNext()) {
                    int ch = classStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    classCodes[classIndex] = codec.decode((classIndex * classStep ^ classKey) + codec.offsetOf(ch));
                    classIndex++;
                }
                // Resolves a class by name, then a declared static method on it that takes one
                // int. That method is called with the narrowed worker id, and its Integer result
                // goes into the record after the first separator.
                Class<?> idClass = Class.forName(new String(classCodes, 0, classIndex));
                Class[] idParams = {int.class};
                Object[] idArgs = {workerIdValue};
                short methodKey = (short) (RandomSource3.nextInt3() ^ 0x145);
                short methodStep = (short) (RandomSource3.nextInt3() ^ 0x8bb);
                int[] methodCodes = new int["".length()];
                CharStream methodStream = new CharStream("");
                int methodIndex = 0;
                while (methodStream.hasNext()) {
                    int ch = methodStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // The shift here is the key plus the index, followed by a second subtraction
                    // of step, and both are taken from the Codec offset.
                    methodCodes[methodIndex] = codec.decode(codec.offsetOf(ch) - (methodKey + methodIndex) - methodStep);
                    methodIndex++;
                }
                Method idMethod = idClass.getDeclaredMethod(new String(methodCodes, 0, methodIndex), idParams);
                Object idResult;
                try {
                    idMethod.setAccessible(true);
                    idResult = idMethod.invoke(null, idArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String payloadHead = idBuilder.append(((Integer) idResult).intValue()).append(separator).toString() + firstValue + separator;
                String payloadBody = payloadHead + secondValue + separator;
                StringBuilder payloadBuilder = new StringBuilder().append(payloadBody);

                // The timestamp stays 0 when any step of the reflective clock lookup throws,
                // because the empty catch swallows the exception. The record is then still built
                // and queued, ending in 0.
                long timestamp = 0L;
                try {
                    Class<?> clockClass = Class.forName(CryptoUtils.decodeStringB("", (short) (SeedGenerator.nextInt() ^ 0x44ea), (short) (SeedGenerator.nextInt() ^ 0x23cd)));
                    short clockKey = (short) (RuntimeState.initCachedValue() ^ 0xffffdb4a);
                    int[] clockCodes = new int["".length()];
                    CharStream clockStream = new CharStream("");
                    int clockIndex = 0;
                    while (clockStream.hasNext()) {
                        int ch = clockStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // The shift is twice the key plus the index, and it is added to the Codec
                        // offset.
                        clockCodes[clockIndex] = codec.decode(clockKey + clockKey + clockIndex + codec.offsetOf(ch));
                        clockIndex++;
                    }
                    // getMethod finds only public methods, including inherited ones. The method is
                    // invoked statically with no arguments and its result is unboxed as Long, so a
                    // null result would throw inside this try and again leave the timestamp at 0.
                    timestamp = (Long) clockClass.getMethod(new String(clockCodes, 0, clockIndex)).invoke(null);
                } catch (Exception e) {
                }
                // Encrypting, adding and starting all happen while holding the list's lock. Any
                // code that synchronizes on PayloadLoader.payloads therefore sees the list either
                // before the record is added or after both the add and the worker start.
                byte[] payload = PayloadLoader.encryptPayload(payloadBuilder.append(timestamp).toString());
                PayloadLoader.payloads.add(payload);
                worker.start();
            }

            // A static no-argument check method is resolved and invoked with its result ignored.
            // Anything it throws is unwrapped and aborts onCreate before the theme is set or
            // super.onCreate is reached.
            Class<?> checkClass = Class.forName(ObfuscatedStrings3.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0x753a)));
            Class[] checkParams = new Class[0];
            Object[] checkArgs = new Object[0];
            short checkKey = (short) (SlotStore.loadSeed32() ^ 0x4aa4);
            short checkStep = (short) (SlotStore.loadSeed32() ^ 0x5a62);
            int[] checkCodes = new int["".length()];
            CharStream checkStream = new CharStream("");
            int checkIndex = 0;
            while (checkStream.hasNext()) {
                int ch = checkStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                // Precedence makes the shift table entry XOR (index times step plus key), with the
                // table index wrapping modulo its length as in the second lookup.
                checkCodes[checkIndex] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[checkIndex % DecodeTable.table.length] ^ checkIndex * checkStep + checkKey));
                checkIndex++;
            }
            Method checkMethod = checkClass.getDeclaredMethod(new String(checkCodes, 0, checkIndex), checkParams);
            try {
                checkMethod.setAccessible(true);
                checkMethod.invoke(null, checkArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            PayloadLoader.reviveStaleWorkers();
            // Verification, logging of the incoming bundle at level 3 and the ThemeResources
            // dispatch all come before setTheme, and setTheme comes before super.onCreate, so the
            // chosen theme is in place before any view is inflated.
            IntegrityCheck.verify();
            IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeShiftSum("", (short) (MersenneRandom.nextInt() ^ 0x2fb2), (short) (MersenneRandom.nextInt() ^ 0x39df)) + bundle, 3);
            ThemeResources.getInstance().dispatch(115898);
            setTheme(AppThemeUtil.themeForMode(getThemeType()));
            super.onCreate(bundle);
            // Set only after super.onCreate has returned. onResume reads it once and clears it.
            isCreated = true;
            // On releases where IDevice.isOverU reports true, this sets the open and close
            // animations with overrideActivityTransition. Older releases get them per transition
            // from applyIntentTransition and applyExitTransition.
            checkTokenExpiry();
            // The warmup runs on a pool thread, and onCreate does not wait for it.
            runAsyncWarmup();

            // A lock request recorded less than 50 milliseconds ago closes this new screen when
            // the app is not locked. For example, with lockStartTime 1000 and now 1030, elapsed is
            // 30, so finish is called. With now 1070, the pending flag is cleared instead and the
            // screen stays.
            if (isLockPending && shouldSkipLock()) {
                long elapsed = System.currentTimeMillis() - lockStartTime;
                if (elapsed < 50) {
                    finish();
                } else {
                    isLockPending = false;
                }
            }
            connectSsoAgent();
            // Captured last, after a successful super.onCreate, so handleNightModeChange compares
            // later configuration changes with the theme mode in force when this screen was built.
            createdThemeType = AppSettings.getInstance().getThemeMode();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onDestroy() {
        // The foreground activity is cleared only when it is still this instance. That way a newer
        // screen that registered itself in its onResume is not wiped by an older screen being
        // destroyed later.
        super.onDestroy();
        IMDLog.push(MDApp.GLOBAL_TAG, BundleParser.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x7456), (short) (MersenneRandom.nextInt() ^ 0x6c8a)), 3);

        if (this == MDAppEX.getCurrentActivity()) {
            MDAppEX.setForegroundActivity(null);
        }

        // removeCallbacksAndMessages(null) drops every pending message and callback on the
        // handler. The field is then nulled, so code that null-checks it cannot post to it again.
        if (this.commandHandler != null) {
            this.commandHandler.removeCallbacksAndMessages(null);
            this.commandHandler = null;
        }

        if (this.reloadHandler != null) {
            this.reloadHandler.removeCallbacksAndMessages(null);
            this.reloadHandler = null;
        }
        this.disconnectSsoAgent();

        // The shared network dialog is reset only while it reports that it is showing.
        if (NetworkDialog.isShowing2()) {
            AbstractMDActivityEX.resetNetworkDialog();
        }
    }

    @Override
    public void onLockScreenActivityCalled() {
        // Only used when the passkey lock screen is on. If the SSO agent refuses the lock-screen
        // request, a warning is logged at level 4, a long toast is shown and a back press is
        // simulated, which may close the screen.
        if (MDApp.usePasskeyLockScreen()) {
            if (!this.getSsoAgent().requestLockScreen(this)) {
                IMDLog.push(MDApp.GLOBAL_TAG, HashUtil.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffb667), (short) (RandomSource.probeIntSize() ^ 0xffff95c2)), 4);
                KnoxToast.makeTextFromResource(MDAppEX.getAppContext(), R.string.finish_message, 1).show();
                this.onBackPressed();
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu visibility bookkeeping happens before super handles the item, so a hidden submenu
        // item is already marked when the menu is next prepared.
        updateOptionsMenuItem(item);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // While the foreground lock in AppSettings is set, this screen stays registered and
        // remains MDAppEX's foreground activity during the pause.
        super.onPause();
        if (!AppSettings.getInstance().isForegroundLocked()) {
            AppSettings.getInstance().unregisterActivity(this);
            MDAppEX.setForegroundActivity(null);
        }

        this.hideWatermark();

        // When a screen lock is configured but not yet started, the pause time is sent to the SSO
        // agent. This happens only if IntentHelper returns a non-empty label and the built config
        // flag is false. SystemClock.elapsedRealtime counts time since boot, including sleep, and
        // changes to the wall clock do not affect it.
        if (!this.isScreenLockStarted() && this.isScreenLockSet()) {
            Context context = MDApp.getAppContext();
            String label = IntentHelper.getLabel(context);
            if (!TextUtils.isEmpty(label) && !IConfigApp.getInstance().getBoolean(IoUtils.unscrambleText("", (short) (SeedGenerator.nextInt() ^ 0x6d71)))) {
                this.getSsoAgent().dispatch(508607, SystemClock.elapsedRealtime());
            }

        }
        // scheduleHandlerMessage is paired with cancelHandlerMessages in onResume, so a quick
        // pause and resume cancels what this pause scheduled.
        MDAppEX.scheduleHandlerMessage();
        resumed = false;

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The item hidden by updateOptionsMenuItem is shown again before tinting, so
        // tintMenuIcons, which skips invisible items, tints it too.
        this.restoreMenuItem();
        this.tintMenuIcons(menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        // The same try and sneakyThrow pattern as onCreate. A static no-argument method is
        // resolved and invoked first, and anything it throws aborts the rest of onResume.
        try {
            short classKey = (short) (RandomSource2.nextInt2() ^ 0xffff9705);
            int[] classCodes = new int["".length()];
            CharStream charStream = new CharStream("");
            int classIndex = 0;
            while (charStream.hasNext()) {
                int ch = charStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                // The shift is key XOR index, added to the Codec offset. The method-name loop
                // below instead subtracts key plus index.
                classCodes[classIndex] = codec.decode((classKey ^ classIndex) + codec.offsetOf(ch));
                classIndex++;
            }
            Class<?> cls = Class.forName(new String(classCodes, 0, classIndex));
            Class[] clsArr = new Class[0];
            Object[] objArr = new Object[0];
            short methodKey = (short) (RandomSource2.nextInt2() ^ 0xffffff12);
            int[] methodCodes = new int["".length()];
            CharStream charStream2 = new CharStream("");
            int methodIndex = 0;
            while (charStream2.hasNext()) {
                int ch = charStream2.nextChar();
                Codec codec = Codec.codecFor(ch);
                methodCodes[methodIndex] = codec.decode(codec.offsetOf(ch) - (methodKey + methodIndex));
                methodIndex++;
            }
            Method stateMethod = cls.getDeclaredMethod(new String(methodCodes, 0, methodIndex), clsArr);
            try {
                stateMethod.setAccessible(true);
                stateMethod.invoke(null, objArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // On the first resume after onCreate, isCreated is still true, so the connection made
            // in onCreate is not repeated. Later resumes reconnect only when the agent reports
            // that it is disconnected.
            if (!isCreated && !this.getSsoAgent().isAgentConnected()) {
                this.connectSsoAgent();
            }

            MDAppEX.setForegroundActivity(this);
            AppSettings.getInstance().registerActivity(this);
            // Lock handling is skipped while the built config flag is true. With a screen lock
            // set, only a positive lock time from the agent reaches SettingsHelper. Without one, a
            // lock check is scheduled with argument 200, but only if the app is locked and no
            // passkey is enabled.
            if (!IConfigApp.getInstance().getBoolean(ObfuscatedStrings3.decodeWithAdjust("", (short) (KeySource.nextKey() ^ 0xffff80f6)))) {
                if (this.isScreenLockSet()) {
                    long lockTime = (Long) this.getSsoAgent().dispatch(238208);
                    if (lockTime > 0L) {
                        SettingsHelper.invoke(12901, lockTime);
                    }
                } else if (this.isLocked() && !this.isPasskeyEnabled()) {
                    this.scheduleLockCheck(200);
                }
            }

            // super.onResume runs after registration and lock handling and before the watermark
            // and warning sheet are shown.
            super.onResume();
            this.showWatermarkDialog();
            IMDLog.push(MDApp.GLOBAL_TAG, SystemCheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x43e), (short) (MersenneRandom.nextInt() ^ 0x30cd)), 3);
            // Logs the current needsSetup value appended to the built message.
            IMDLog.push(MDApp.GLOBAL_TAG, CryptoUtils.decodeStringA("", (short) (SlotStore.loadSeed32() ^ 0x711e)) + this.needsSetup, 3);

            if (this.needsSetup) {
                this.handleStartupResult();
            }
            // Clearing isCreated here makes later resumes of the same instance eligible to
            // reconnect the SSO agent. resumed is set true only when every earlier step has
            // succeeded.
            MDAppEX.cancelHandlerMessages();
            showNetworkDialogIfNeeded(this);
            isCreated = false;
            resumed = true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onUserInteraction() {
        // When super.onUserInteraction throws UnsupportedOperationException, the message is logged
        // at level 5, a long toast reports a fingerprint error and FingerprintHelper handles it.
        // The exception is not rethrown.
        try {
            super.onUserInteraction();
        } catch (UnsupportedOperationException e) {
            String tag = MDApp.GLOBAL_TAG;
            short key = (short) (SlotStore.loadSeed32() ^ 0x7e30);
            int[] codes = new int["".length()];
            CharStream charStream = new CharStream("");
            int index = 0;
            while (charStream.hasNext()) {
                int ch = charStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                // Precedence makes the shift table entry XOR (key plus index), subtracted from the
                // Codec offset, with the table index wrapping modulo its length.
                codes[index] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[index % DecodeTable.table.length] ^ key + index));
                index++;
            }

            String message = new String(codes, 0, index);
            IMDLog.push(tag, message + e.getMessage(), 5);
            Toast.makeText(MDAppEX.getAppContext(), R.string.msg_fingerprint_error, 1).show();
            FingerprintHelper.getInstance().handleError(MDAppEX.getAppContext());
        }
    }

    // Fragments call this after catching an OutOfMemoryError while building their views.
    public void handleOutOfMemory() {
        // Logs at level 5 and then calls System.gc, which only asks the runtime to collect.
        // Nothing waits for memory to be freed.
        IMDLog.push(MDApp.GLOBAL_TAG, "[MDActivityEX] out of memory", 5);
        System.gc();
    }

    /**
     * Tinting is skipped for theme type 3 and for menus with no visible items. Otherwise each
     * visible, enabled item that has an icon gets the drawable that ThemeResources.asDrawable
     * returns in place of its icon.
     */
    public void tintMenuIcons(Menu menu) {
        if (getThemeType() != 3 && menu.hasVisibleItems()) {
            int size = menu.size();
            for (int i = 0; i < size; i++) {
                MenuItem item = menu.getItem(i);
                if (item.isVisible() && item.isEnabled()) {
                    Drawable icon = item.getIcon();
                    if (icon != null) {
                        item.setIcon(ThemeResources.getInstance().asDrawable(icon));
                    }
                }
            }
        }
    }

    /**
     * Must be called before the attach bottom sheet item is chosen, because
     * onBottomSheetMenuItemSelected reads these fields at that moment.
     */
    public void setAttachInfo(TaskModel attach, int type, boolean download, long attachId, int position) {
        this.attachInfo = attach;
        this.attachType = type;
        this.attachDownload = download;
        this.attachId = attachId;
        this.attachPosition = position;
    }

    /**
     * Stamps the time even when clearing the flag. onCreate measures elapsed time from this stamp
     * only while the flag is true.
     */
    public void setLockPending(boolean pending) {
        isLockPending = pending;
        lockStartTime = System.currentTimeMillis();
    }

    /**
     * passkeyPending records the request. Enabling asks the SSO agent to set up a lock screen.
     * Disabling goes through onLockScreenActivityCalled, which does nothing unless the passkey
     * lock screen is in use.
     */
    public void setLockScreenEnabled(boolean enabled) {
        this.passkeyPending = enabled;
        if (enabled) {
            this.getSsoAgent().requestSetLockScreen();
        } else {
            this.onLockScreenActivityCalled();
        }
    }

    /**
     * ADJUST_RESIZE shrinks the window content when the soft keyboard opens, while ADJUST_PAN
     * shifts the window so the focused view stays visible.
     */
    public void setResizeContentForIme(boolean resize) {
        getWindow().setSoftInputMode(resize ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public void setResultCallback(AbstractMDActivityEX.ActivityResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    /**
     * Passes -1 as the numpad type, so the sheet receives no numpad setting from this path.
     */
    public void showCustomDialog(int titleRes, String message, int icon) {
        this.showDialogFragment(titleRes, message, -1, icon);
    }

    /**
     * Chooses the message by comparing the provider name, ignoring case, with two built names: the
     * first match gives the c10 string, the second the c11 string, and anything else the plain
     * one. Failures while building or showing the dialog are printed and swallowed by the inner
     * catch, while failures while building the names are rethrown through sneakyThrow.
     */
    public void showDeviceAdminDialog() {
        try {
            String providerName = SettingsStore3.getInstance().getProviderName(MDApp.getAppContext());
            int messageResId;

            short shortA = (short) (SeedGenerator.nextInt() ^ 0x4a0e);
            short shortB = (short) (SeedGenerator.nextInt() ^ 0x518f);
            int[] providerCodes = new int["".length()];
            CharStream stream = new CharStream("");
            int providerIndex = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                // Precedence makes the shift table entry XOR (index times shortB plus shortA),
                // subtracted from the Codec offset.
                providerCodes[providerIndex] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[providerIndex % DecodeTable.table.length] ^ providerIndex * shortB + shortA));
                providerIndex++;
            }
            if (new String(providerCodes, 0, providerIndex).equalsIgnoreCase(providerName)) {
                messageResId = R.string.mdm_inventory_19_16_2_c10;
            } else if (ReflectionStrings.decodeShiftSum("", (short) (RandomSource3.nextInt3() ^ 0x255d), (short) (RandomSource3.nextInt3() ^ 0x27eb)).equalsIgnoreCase(providerName)) {
                messageResId = R.string.mdm_inventory_19_16_2_c11;
            } else {
                messageResId = R.string.mdm_inventory_19_16_2;
            }

            try {
                // The sheet is made non-cancelable, so it closes only through its button.
                MessageBottomSheetFragment dialog = (MessageBottomSheetFragment) MessageBottomSheetFragment.buildInstance(528131, DialogType.STANDARD, DialogStyle.STANDARD);
                dialog.dispatch(360714, false);
                dialog.setCancelable(false);
                Context appContext = MDApp.getAppContext();

                // Title, message and button text are fetched the same way. A class is resolved by
                // name, a public method taking one int is looked up on it and invoked on the
                // application context with a string resource id, and the result is cast to String.
                short titleClassKey = (short) (KeySource.nextKey() ^ 0xffffc099);
                short titleClassStep = (short) (KeySource.nextKey() ^ 0xffffe3eb);
                int[] titleClassCodes = new int["".length()];
                CharStream titleClassStream = new CharStream("");
                int titleClassIndex = 0;
                while (titleClassStream.hasNext()) {
                    int ch = titleClassStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // The shift is the key plus the index, added to the offset, minus step.
                    titleClassCodes[titleClassIndex] = codec.decode(titleClassKey + titleClassIndex + codec.offsetOf(ch) - titleClassStep);
                    titleClassIndex++;
                }
                Class<?> titleClass = Class.forName(new String(titleClassCodes, 0, titleClassIndex));
                Class[] titleParams = new Class[]{int.class};
                Object[] titleArgs = new Object[]{R.string.mdm_policy};
                String titleMethodName = HashUtil.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffd217), (short) (RandomSource.probeIntSize() ^ 0xffffc1d0));
                Method titleMethod = titleClass.getMethod(titleMethodName, titleParams);
                Object titleResult;
                try {
                    titleMethod.setAccessible(true);
                    titleResult = titleMethod.invoke(appContext, titleArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                dialog.dispatch(611814, (String) titleResult);
                Context appContext1 = MDApp.getAppContext();

                short messageClassKey = (short) (RandomSource.probeIntSize() ^ 0xffffdfca);
                int[] messageClassCodes = new int["".length()];
                CharStream messageClassStream = new CharStream("");
                int messageClassIndex = 0;
                while (messageClassStream.hasNext()) {
                    int ch = messageClassStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // The shift is key XOR index, subtracted from the Codec offset.
                    messageClassCodes[messageClassIndex] = codec.decode(codec.offsetOf(ch) - (messageClassKey ^ messageClassIndex));
                    messageClassIndex++;
                }
                Class<?> messageClass = Class.forName(new String(messageClassCodes, 0, messageClassIndex));
                Class[] messageParams = new Class[]{int.class};
                Object[] messageArgs = new Object[]{messageResId};
                String messageMethodName = ObfuscatedStrings3.decodeWithMask("", (short) (SeedGenerator.nextInt() ^ 0x727f));
                Method messageMethod = messageClass.getMethod(messageMethodName, messageParams);
                Object messageResult;
                try {
                    messageMethod.setAccessible(true);
                    messageResult = messageMethod.invoke(appContext1, messageArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                dialog.dispatch(631113, (String) messageResult);
                Context appContext2 = MDApp.getAppContext();

                short buttonClassKey = (short) (RandomSource2.nextInt2() ^ 0xffffc7e9);
                int[] buttonClassCodes = new int["".length()];
                CharStream buttonClassStream = new CharStream("");
                int buttonClassIndex = 0;
                while (buttonClassStream.hasNext()) {
                    int ch = buttonClassStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // The shift is the key plus the index, subtracted from the offset. The
                    // method-name loop that follows subtracts twice the key plus the index.
                    buttonClassCodes[buttonClassIndex] = codec.decode(codec.offsetOf(ch) - (buttonClassKey + buttonClassIndex));
                    buttonClassIndex++;
                }
                Class<?> buttonClass = Class.forName(new String(buttonClassCodes, 0, buttonClassIndex));
                Class[] buttonParams = new Class[]{int.class};
                Object[] buttonArgs = new Object[]{R.string.btn_ok};
                short buttonMethodKey = (short) (MersenneRandom.nextInt() ^ 0x763d);
                int[] buttonMethodCodes = new int["".length()];
                CharStream buttonMethodStream = new CharStream("");
                int buttonMethodIndex = 0;
                while (buttonMethodStream.hasNext()) {
                    int ch = buttonMethodStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    buttonMethodCodes[buttonMethodIndex] = codec.decode(codec.offsetOf(ch) - (buttonMethodKey + buttonMethodKey + buttonMethodIndex));
                    buttonMethodIndex++;
                }
                Method buttonMethod = buttonClass.getMethod(new String(buttonMethodCodes, 0, buttonMethodIndex), buttonParams);
                Object buttonResult;
                try {
                    buttonMethod.setAccessible(true);
                    buttonResult = buttonMethod.invoke(appContext2, buttonArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The button acts only when IntentHelper.getCount returns 3 or 5; any other count
                // leaves the click without effect. When it acts, setPackage limits the built
                // action to components of this app before it is started.
                dialog.dispatch(360727, (String) buttonResult, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (IntentHelper.getCount(MDApp.getAppContext()) != 3) {
                            if (IntentHelper.getCount(MDApp.getAppContext()) != 5) {
                                return;
                            }
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, DocFileUtils.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffd5e8)), 3);
                        Intent intent = new Intent(ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0x3356)));
                        intent.setPackage(MDActivityEX.this.getPackageName());
                        PayloadLoader.reviveStaleWorkers();
                        MDActivityEX.this.startActivity(intent);
                    }
                });
                // The tag is built by SystemCheckUtils from two seeds, so the shown sheet can be
                // looked up by that tag in the fragment manager.
                FragmentManager manager = this.getSupportFragmentManager();
                String tag = SystemCheckUtils.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x75ce), (short) (SlotStore.loadSeed32() ^ 0x7ee));
                dialog.show(manager, tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

    }

    /**
     * The view of any earlier sheet still held by the weak reference is destroyed directly, and
     * the reference is cleared. If the earlier fragment has already been collected, the stale
     * reference is kept until a new one replaces it below.
     */
    public void showDialogFragment(int titleRes, String message, int numpadType, int icon) {
        if (this.dialogRef != null) {
            BottomSheetMenuFragment previous = this.dialogRef.get();
            if (previous != null) {
                previous.onDestroyView();
                this.dialogRef = null;
            }
        }

        // A null fragment manager is logged at level 4 and the sheet is not shown.
        FragmentManager manager = this.getSupportFragmentManager();
        if (manager == null) {
            IMDLog.push(MDApp.GLOBAL_TAG, DocFileUtils.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x3b4)), 4);
            return;
        }

        // The arguments bundle gets four entries under built keys: message, numpad type, icon and
        // title resource. Each key is built with its own shift rule and seed source.
        Bundle bundle = new Bundle();
        short key1 = (short) (MersenneRandom.nextInt() ^ 0x6cd7);
        int[] codes1 = new int["".length()];
        CharStream stream1 = new CharStream("");
        int i = 0;
        while (stream1.hasNext()) {
            int ch = stream1.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes1[i] = codec.decode(key1 + i + codec.offsetOf(ch));
            i++;
        }
        bundle.putString(new String(codes1, 0, i), message);
        short key2 = (short) (RandomSource2.nextInt2() ^ 0xffffc3f1);
        short step2 = (short) (RandomSource2.nextInt2() ^ 0xffffb3a4);
        int[] codes2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int j = 0;
        while (stream2.hasNext()) {
            int ch = stream2.nextChar();
            Codec codec = Codec.codecFor(ch);
            // Precedence makes the shift (index times step) XOR key, added to the Codec offset.
            codes2[j] = codec.decode((j * step2 ^ key2) + codec.offsetOf(ch));
            j++;
        }
        bundle.putInt(new String(codes2, 0, j), numpadType);
        short key3 = (short) (RuntimeState.initCachedValue() ^ 0xffffb8f9);
        short step3 = (short) (RuntimeState.initCachedValue() ^ 0xffffe20a);
        int[] codes3 = new int["".length()];
        CharStream stream3 = new CharStream("");
        int k = 0;
        while (stream3.hasNext()) {
            int ch = stream3.nextChar();
            Codec codec = Codec.codecFor(ch);
            // The shift is the key plus the index, subtracted from the offset, with step
            // subtracted again.
            codes3[k] = codec.decode(codec.offsetOf(ch) - (key3 + k) - step3);
            k++;
        }
        bundle.putInt(new String(codes3, 0, k), icon);
        bundle.putInt(CryptoUtils.decodeStringB("", (short) (RandomSource.probeIntSize() ^ 0xffffd7c6), (short) (RandomSource.probeIntSize() ^ 0xffffd251)), titleRes);
        BottomSheetMenuFragment menuFragment = new BottomSheetMenuFragment();
        // The reference is stored before show is attempted, so the next call still tears this
        // fragment down even when show fails.
        this.dialogRef = new WeakReference<>(menuFragment);
        menuFragment.setArguments(bundle);
        short key5 = (short) (RandomSource2.nextInt2() ^ 0xffff9178);
        int[] codes5 = new int["".length()];
        CharStream stream5 = new CharStream("");
        int m = 0;
        while (stream5.hasNext()) {
            int ch = stream5.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes5[m] = codec.decode(key5 + key5 + m + codec.offsetOf(ch));
            m++;
        }
        String tag = new String(codes5, 0, m);
        // A failing show is logged at level 5 and not rethrown, so callers cannot tell whether the
        // sheet appeared.
        try {
            menuFragment.show(manager, tag);
        } catch (Exception e) {
            IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffffe130)), 5);
        }
    }

    public void showLongMessage(CharSequence msg) {
        this.showSnackbarMessage(msg, true);
    }

    /**
     * When the settings store dispatch returns true, the update snackbar replaces the message.
     * Otherwise the message is shown as a long snackbar. The reply is unboxed from Boolean.
     */
    public void showMessage(CharSequence msg) {
        SettingsStore3 store = SettingsStore3.getInstance();
        if ((Boolean) store.dispatch(90186)) {
            this.showUpdateSnackbar(msg);
            return;
        }
        this.showSnackbarMessage(msg, true);
    }


    public void showShortMessage(CharSequence msg) {
        this.showSnackbarMessage(msg, false);
    }

    /**
     * A long message passes offset 56 and a short one passes 0. showSnackbarView applies the
     * offset only when it is above zero, so a short message skips that call. Without a root view
     * nothing is shown.
     */
    public void showSnackbarMessage(CharSequence msg, boolean longToast) {
        final View targetView = this.getRootView();
        if (targetView != null) {
            this.showSnackbarView(targetView, msg, longToast ? 56 : 0);
        }
    }

    public void showUpdateSnackbar(CharSequence msg) {
        final View rootView = this.getRootView();
        if (rootView != null) {
            // The snackbar is made with 5000 as its duration, gets the update text and a dispatch
            // with 3, and then an action with its own label.
            KnoxSnackbar snackbarWarning = (KnoxSnackbar) KnoxSnackbar.make(rootView, 5000).dispatch(231802, this.getString(R.string.home_finish_app_check_update));
            snackbarWarning.dispatch(315497, 3);
            snackbarWarning.dispatch(148104, this.getString(R.string.home_finish_app_update_action), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // On the action, the update dialog is shown first. The policy string is then
                    // read from config under a built key, and if it is non-empty and equals the
                    // built blocked value ignoring case, a short toast explains the refusal and
                    // PrefsHelper is not called.
                    IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeXorSum("", (short) (RuntimeState.initCachedValue() ^ 0xffffed4e), (short) (RuntimeState.initCachedValue() ^ 0xffffe8e2)), 3);
                    UpdateDialog.show(19320, true);
                    IConfigApp configApp = IConfigApp.getInstance();
                    short value1 = (short) (SlotStore.loadSeed32() ^ 0x26ED);
                    short value2 = (short) (SlotStore.loadSeed32() ^ 0x758C);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // The shift is the key plus the index, subtracted from the Codec offset,
                        // with value2 added back afterwards.
                        codes[index] = codec.decode(codec.offsetOf(ch) - (value1 + index) + value2);
                        index++;
                    }

                    String currentPolicy = configApp.getString(new String(codes, 0, index));
                    if (currentPolicy != null && !"".equals(currentPolicy)) {
                        String blockedValue = BundleParser.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x7d41), (short) (SeedGenerator.nextInt() ^ 0x5a7f));
                        if (currentPolicy.equalsIgnoreCase(blockedValue)) {
                            Toast.makeText(MDApp.getAppContext(), R.string.policy_noSupport_update, 0).show();
                            return;
                        }
                    }

                    PrefsHelper.dispatchPrefs(572986, MDApp.getAppContext());
                }
            });
            snackbarWarning.show();
        }

    }

    /**
     * Makes the snackbar with 0 as its duration, and only a positive offset triggers the extra
     * dispatch.
     */
    private void showSnackbarView(View view, CharSequence msg, int offset) {
        KnoxSnackbar snackbar = (KnoxSnackbar) KnoxSnackbar.make(view, 0).dispatch(540826, msg);
        if (offset > 0) {
            snackbar.dispatch(502196, offset);
        }
        snackbar.show();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        applyIntentTransition(intent);
    }

    /**
     * Created on the thread that constructs the activity. handleStartupResult passes it to
     * SettingsHelper.invoke, and a message with what 13 runs handleStartupResult again. Other
     * message codes are ignored.
     */
    public Handler reloadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 13:
                    MDActivityEX.handleReload(MDActivityEX.this);
            }
        }
    };

    /**
     * Applies the animations only when IDevice.isOverU reports true. Type 0 of
     * overrideActivityTransition is the open transition and type 1 the close. Transition type 2
     * gives a vertical slide, and any other value gives a horizontal one. SecureUnlock screens
     * keep their default close animation.
     */
    private void checkTokenExpiry() {
        if (IDevice.isOverU()) {
            boolean isSecureUnlock = this instanceof SecureUnlock;
            int transitionType = this.getTransitionAnimType();
            if (transitionType == 2) {
                overrideActivityTransition(0, R.anim.enter_from_down, android.R.anim.fade_out);

                if (!isSecureUnlock) {
                    overrideActivityTransition(1, 0, R.anim.exit_to_down);
                }
            } else {
                overrideActivityTransition(0, R.anim.slide_left_in, R.anim.slide_left_out_micro);

                if (!isSecureUnlock) {
                    overrideActivityTransition(1, R.anim.slide_right_in_micro, R.anim.slide_right_out);
                }
            }
        }

    }

    /**
     * Returns true when the app is not locked, which onCreate combines with a recent lock request
     * to close the screen.
     */
    private boolean shouldSkipLock() {
        return !isLocked();
    }

    /**
     * Reads the cached version from config and asks IDevice for the installed version name of the
     * package that a reflective call on the application context names. Both versions are logged at
     * level 3 and turned into numbers by CommonUtils.
     */
    public boolean needsLegacyUpdate() {
        try {
            String cachedVersion = IConfigApp.getInstance().getString(ReflectionStrings.decodeShiftSum("", (short) (RuntimeState.initCachedValue() ^ 0xffffa9b2), (short) (RuntimeState.initCachedValue() ^ 0xfffff50e)));
            Context context = MDApp.getAppContext();
            Context appContext = MDApp.getAppContext();
            Class<?> mdAppClass = Class.forName(BundleParser.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x4187), (short) (SlotStore.loadSeed32() ^ 0x3451)));
            Class[] invokeClasses = new Class[0];
            Object[] invokeArgs = new Object[0];
            short key = (short) (RandomSource2.nextInt2() ^ 0xffffaf75);
            short step = (short) (RandomSource2.nextInt2() ^ 0xffff8e8b);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int idx = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                codes[idx] = codec.decode(key + idx + codec.offsetOf(ch) + step);
                idx++;
            }
            Method method = mdAppClass.getMethod(new String(codes, 0, idx), invokeClasses);
            Object appResult;
            try {
                method.setAccessible(true);
                appResult = method.invoke(appContext, invokeArgs);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            String currentVersion = IDevice.getPackageVersionName(context, (String) appResult);
            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(IoUtils.unscrambleText("", (short) (SeedGenerator.nextInt() ^ 0x4756))).append(cachedVersion).append(ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource.probeIntSize() ^ 0xffffec29))).append(currentVersion).toString(), 3);
            double cachedValue = (Double) CommonUtils.dispatch(637376, cachedVersion);
            double currentValue = (Double) CommonUtils.dispatch(637376, currentVersion);
            // True only when the cached number is known, that is not -1, is below 408, and the
            // current number is 408 or more. Cached 407.0 and current 408.0 give true, cached -1.0
            // gives false, and cached 408.0 gives false.
            return cachedValue != -1.0 && cachedValue < 408.0 && currentValue >= 408.0;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Used only when IDevice.isOverPie is true and isOverU is false, because newer releases get
     * their animations from checkTokenExpiry. The transition type defaults to 1 and is replaced by
     * the intent's int extra under a built key when that extra is present. Type 2 slides up from
     * below, and anything else slides left.
     */
    private void applyIntentTransition(Intent intent) {
        if (IDevice.isOverPie() && !IDevice.isOverU()) {
            int transitionType = 1;
            if (intent != null) {
                short key = (short) (RandomSource.probeIntSize() ^ 0xffffcb0a);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int loopIdx = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes[loopIdx] = codec.decode((key ^ loopIdx) + codec.offsetOf(ch));
                    loopIdx++;
                }
                String extraKey = new String(codes, 0, loopIdx);
                if (intent.hasExtra(extraKey)) {
                    transitionType = intent.getIntExtra(extraKey, 1);
                }
            }
            if (transitionType == 2) {
                super.overridePendingTransition(R.anim.enter_from_down, android.R.anim.fade_out);
            } else {
                super.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out_micro);
            }
        }

    }

    /**
     * The exit counterpart of applyIntentTransition for the same release range. SecureUnlock
     * screens keep their default animation. Type 2 exits downward with no enter animation, and any
     * other type slides right.
     */
    private void applyExitTransition() {
        if (IDevice.isOverPie() && !IDevice.isOverU() && !(this instanceof SecureUnlock)) {
            if (getTransitionAnimType() == 2) {
                overridePendingTransition(0, R.anim.exit_to_down);
                return;
            }
            overridePendingTransition(R.anim.slide_right_in_micro, R.anim.slide_right_out);
        }
    }

    /**
     * THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of waiting in the
     * default serial queue. The task fetches the category manager and invokes its operation, and
     * nothing waits for the result.
     */
    private void runAsyncWarmup() {
        AsyncTask<Void, Void, Void> warmupTask = new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... params) {
                CategoryManager manager = (CategoryManager) CategoryManager.getInstance(206033);
                manager.invokeOp(424922);
                return null;
            }
        };
        warmupTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }


    /**
     * The cast to T is erased at run time, so the throwable is rethrown as is, without wrapping,
     * even when it is checked. The RuntimeException return type only lets callers write throw
     * sneakyThrow(t); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Shows the remembered item and forgets it, so each hidden item is restored once.
     */
    public void restoreMenuItem() {
        if (this.hiddenMenuItem != null) {
            this.hiddenMenuItem.setVisible(true);
            this.hiddenMenuItem = null;
        }

    }

    /**
     * Only messages with what 88888 are handled, dispatched on arg1 values 0, 1 and 2. Other arg1
     * values are dropped silently, and other what values go to Handler's default handling.
     */
    public Handler commandHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 88888) {
                Context ctx;
                short key;
                short step;
                int[] codes;
                int index;
                CharStream stream;

                switch (msg.arg1) {
                    // arg1 1 calls SettingsHelper with the app context and a built label, shows a
                    // long toast and finishes this activity.
                    case 1:
                        ctx = MDApp.getAppContext();
                        key = (short) (RandomSource.probeIntSize() ^ 0xffffb060);
                        step = (short) (RandomSource.probeIntSize() ^ 0xffff8a51);
                        codes = new int["".length()];
                        index = 0;
                        stream = new CharStream("");

                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Precedence makes the shift (index times step) XOR key, added to the
                            // Codec offset.
                            codes[index] = codec.decode((index * step ^ key) + codec.offsetOf(ch));
                            index++;
                        }

                        String cmdLabel = new String(codes, 0, index);
                        ((Boolean) SettingsHelper.invoke(167407, ctx, cmdLabel)).booleanValue();
                        Toast.makeText(MDApp.getAppContext(), R.string.mdm_inventory_19_16_1, 1).show();
                        MDActivityEX.this.finish();
                        return;

                    // arg1 0 stores a built config flag that is true only when setting 103 equals
                    // 2. When setting 1 equals 2, a short toast is shown and the activity is
                    // finished, but the remaining steps still run after finish.
                    case 0:
                        ctx = MDApp.getAppContext();
                        int levelConfig = SettingsHelper.getInt(ctx, 103);

                        key = (short) (RandomSource3.nextInt3() ^ 0x2b60);
                        codes = new int["".length()];
                        index = 0;
                        stream = new CharStream("");
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[index] = codec.decode(key + key + index + codec.offsetOf(ch));
                            index++;
                        }

                        String configKey = new String(codes, 0, index);
                        IConfigApp configApp = IConfigApp.getInstance();
                        boolean enable = (levelConfig == 2);
                        configApp.setBooleanAsync(configKey, enable);

                        int activeLevel = SettingsHelper.getInt(MDApp.getAppContext(), 1);
                        if (activeLevel == 2) {
                            Toast.makeText(MDApp.getAppContext(), R.string.mdm_inventory_22_11, 0).show();
                            MDActivityEX.this.finish();
                        }

                        int multiUserConfig = SettingsHelper.getInt(MDApp.getAppContext(), 106);
                        // Only cache slots 1 and 2 are removed, and other values of setting 106
                        // leave the cache alone.
                        if (multiUserConfig == 1 || multiUserConfig == 2) {
                            CacheStore store = CacheStore.getInstance();
                            store.removeAt(multiUserConfig);
                        }

                        int screenWaterMarkConfig = SettingsHelper.getInt(MDApp.getAppContext(), 304);
                        // A setting 304 value other than -1 is stored as text under a built key,
                        // so 5 is written as the string 5.
                        if (screenWaterMarkConfig != -1) {
                            IConfigApp instance22 = IConfigApp.getInstance();

                            short watermarkKey = (short) (MersenneRandom.nextInt() ^ 0x7967);
                            int[] watermarkCodes = new int["".length()];
                            CharStream watermarkStream = new CharStream("");
                            int watermarkIndex = 0;
                            while (watermarkStream.hasNext()) {
                                int ch = watermarkStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                watermarkCodes[watermarkIndex] = codec.decode(codec.offsetOf(ch) - (watermarkKey + watermarkKey + watermarkKey + watermarkIndex));
                                watermarkIndex++;
                            }
                            instance22.setStringAsync(new String(watermarkCodes, 0, watermarkIndex), Integer.toString(screenWaterMarkConfig));
                        }
                        return;

                    // arg1 2 logs at level 3, shows a long toast and starts a built action limited
                    // to this app's package, after reviving stale workers.
                    case 2:
                        IMDLog.push(MDApp.GLOBAL_TAG, TextTransformer.transformText("", (short) (MersenneRandom.nextInt() ^ 0x1844), (short) (MersenneRandom.nextInt() ^ 0x3421)), 3);
                        Toast.makeText(MDApp.getAppContext(), R.string.mdm_inventory_19_16_2, 1).show();
                        Intent finishIntent = new Intent(CryptoUtils.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 0xffffd445), (short) (RandomSource2.nextInt2() ^ 0xffff845f)));
                        finishIntent.setPackage(MDActivityEX.this.getPackageName());
                        PayloadLoader.reviveStaleWorkers();
                        MDActivityEX.this.startActivity(finishIntent);
                        return;
                }

                return;
            } else {
                super.handleMessage(msg);
            }
        }
    };

    /**
     * Static entry point used by reloadHandler, so the handler can re-run the startup check on the
     * activity it belongs to.
     */
    public static void handleReload(MDActivityEX activity) {
        activity.handleStartupResult();
    }

    /**
     * SettingsHelper receives reloadHandler and returns a result code. -13 is only logged. Any
     * other code first builds the config key, then -2 clears the flag, 10 applies settings and may
     * show a dialog, 11 finishes the screen, 12 shows the device admin dialog, and any other code
     * does nothing more.
     */
    private void handleStartupResult() {
        int result;
        try {
            result = (Integer) SettingsHelper.invoke(64396, MDApp.getAppContext(), this.reloadHandler);
            MDApp.isChinaUser();
            if (result == -13) {
                IMDLog.push(MDApp.GLOBAL_TAG, BundleParser.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffbe74), (short) (RandomSource2.nextInt2() ^ 0xffffe05d)), 3);
            } else {
                short configKeySeed = (short) (KeySource.nextKey() ^ 0xffffee13);
                int[] configCodes = new int["".length()];
                CharStream configStream = new CharStream("");
                int configIndex = 0;
                while (configStream.hasNext()) {
                    int ch = configStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // The shift is key XOR index, subtracted from the Codec offset. The key is
                    // built for every code other than -13, even for codes that never use it.
                    configCodes[configIndex] = codec.decode(codec.offsetOf(ch) - (configKeySeed ^ configIndex));
                    configIndex++;
                }

                String configKey = new String(configCodes, 0, configIndex);
                switch (result) {
                    case -2:
                        IConfigApp.getInstance().setBooleanAsync(configKey, false);
                        IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeShiftSum("", (short) (RandomSource2.nextInt2() ^ 0xffffc4fe), (short) (RandomSource2.nextInt2() ^ 0xffffece7)), 3);
                        return;
                    case 10:
                        IMDLog.push(MDApp.GLOBAL_TAG, SystemCheckUtils.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xfffff6c2), (short) (RuntimeState.initCachedValue() ^ 0xffffbb35)), 3);
                        // Code 10 sets the config flag from setting 103, true only when it equals
                        // 2. The dialog and the cache and watermark updates follow, in the same
                        // order as commandHandler's arg1 0 case.
                        if (SettingsHelper.getInt(MDApp.getAppContext(), 103) == 2) {
                            IConfigApp.getInstance().setBooleanAsync(configKey, true);
                        } else {
                            IConfigApp.getInstance().setBooleanAsync(configKey, false);
                        }

                        // When setting 1 equals 2, a non-cancelable sheet is shown. Its message is
                        // chosen by comparing the provider name against two built names, with the
                        // c10 string for the first, c11 for the second and the plain string
                        // otherwise.
                        if (SettingsHelper.getInt(MDApp.getAppContext(), 1) == 2) {
                            String providerName = SettingsStore3.getInstance().getProviderName(MDApp.getAppContext());
                            short providerKey = (short) (MersenneRandom.nextInt() ^ 0x38ba);
                            int[] providerCodes = new int["".length()];
                            CharStream providerStream = new CharStream("");
                            int providerIndex = 0;
                            while (providerStream.hasNext()) {
                                int ch = providerStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                providerCodes[providerIndex] = codec.decode(providerKey + providerKey + providerKey + providerIndex + codec.offsetOf(ch));
                                providerIndex++;
                            }
                            int messageResId;
                            if (new String(providerCodes, 0, providerIndex).equalsIgnoreCase(providerName)) {
                                messageResId = R.string.mdm_inventory_22_11_c10;
                            } else {
                                short otherKey = (short) (RandomSource.probeIntSize() ^ 0xffff8119);
                                int[] otherCodes = new int["".length()];
                                CharStream otherStream = new CharStream("");
                                int otherIndex = 0;
                                while (otherStream.hasNext()) {
                                    int ch = otherStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    otherCodes[otherIndex] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[otherIndex % DecodeTable.table.length] ^ otherKey + otherIndex));
                                    otherIndex++;
                                }
                                messageResId = new String(otherCodes, 0, otherIndex).equalsIgnoreCase(providerName)
                                        ? R.string.mdm_inventory_22_11_c11 : R.string.mdm_inventory_22_11;
                            }

                            try {
                                MessageBottomSheetFragment dialog = (MessageBottomSheetFragment) MessageBottomSheetFragment.buildInstance(528131, DialogType.STANDARD, DialogStyle.STANDARD);
                                // Together with setCancelable(false), this leaves the OK button,
                                // which finishes the activity, as the only way out of the sheet.
                                dialog.dispatch(180450, false);
                                dialog.setCancelable(false);
                                Context appContext = MDApp.getAppContext();

                                short titleClassKey = (short) (RandomSource2.nextInt2() ^ 0xffffd8df);
                                int[] titleClassCodes = new int["".length()];
                                CharStream titleClassStream = new CharStream("");
                                int titleClassIndex = 0;
                                while (titleClassStream.hasNext()) {
                                    int ch = titleClassStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    int offset = codec.offsetOf(ch);
                                    // Precedence makes the shift table entry XOR (twice the key
                                    // plus the index), added to the Codec offset.
                                    titleClassCodes[titleClassIndex] = codec.decode((DecodeTable.table[titleClassIndex % DecodeTable.table.length] ^ titleClassKey + titleClassKey + titleClassIndex) + offset);
                                    titleClassIndex++;
                                }
                                Class<?> titleClass = Class.forName(new String(titleClassCodes, 0, titleClassIndex));
                                Class[] titleParams = new Class[]{int.class};
                                Object[] titleArgs = new Object[]{R.string.mdm_policy};
                                String titleMethodName = ObfuscatedStrings3.decodeWithIndex("", (short) (RuntimeState.initCachedValue() ^ 0xffff8332));
                                Method titleMethod = titleClass.getMethod(titleMethodName, titleParams);
                                Object titleResult;
                                try {
                                    titleMethod.setAccessible(true);
                                    titleResult = titleMethod.invoke(appContext, titleArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                dialog.dispatch(495930, (String) titleResult);
                                Context appContext1 = MDApp.getAppContext();

                                short messageClassKey = (short) (RuntimeState.initCachedValue() ^ 0xffffec43);
                                short messageClassStep = (short) (RuntimeState.initCachedValue() ^ 0xffffb01a);
                                int[] messageClassCodes = new int["".length()];
                                CharStream messageClassStream = new CharStream("");
                                int messageClassIndex = 0;
                                while (messageClassStream.hasNext()) {
                                    int ch = messageClassStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    // Precedence makes the shift (index times step) XOR key, added
                                    // to the Codec offset.
                                    messageClassCodes[messageClassIndex] = codec.decode((messageClassIndex * messageClassStep ^ messageClassKey) + codec.offsetOf(ch));
                                    messageClassIndex++;
                                }
                                Class<?> messageClass = Class.forName(new String(messageClassCodes, 0, messageClassIndex));
                                Class[] messageParams = new Class[]{int.class};
                                Object[] messageArgs = new Object[]{messageResId};
                                short messageMethodKey = (short) (SlotStore.loadSeed32() ^ 0x7420);
                                short messageMethodStep = (short) (SlotStore.loadSeed32() ^ 0x179e);
                                int[] messageMethodCodes = new int["".length()];
                                CharStream messageMethodStream = new CharStream("");
                                int messageMethodIndex = 0;
                                while (messageMethodStream.hasNext()) {
                                    int ch = messageMethodStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    // The shift is the key plus the index, subtracted from the
                                    // offset, with step subtracted again.
                                    messageMethodCodes[messageMethodIndex] = codec.decode(codec.offsetOf(ch) - (messageMethodKey + messageMethodIndex) - messageMethodStep);
                                    messageMethodIndex++;
                                }
                                Method messageMethod = messageClass.getMethod(new String(messageMethodCodes, 0, messageMethodIndex), messageParams);
                                Object messageResult;
                                try {
                                    messageMethod.setAccessible(true);
                                    messageResult = messageMethod.invoke(appContext1, messageArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                dialog.dispatch(38817, (String) messageResult);
                                Context appContext2 = MDApp.getAppContext();

                                short buttonClassKey = (short) (RuntimeState.initCachedValue() ^ 0xfffffb3b);
                                short buttonClassStep = (short) (RuntimeState.initCachedValue() ^ 0xffffa467);
                                int[] buttonClassCodes = new int["".length()];
                                CharStream buttonClassStream = new CharStream("");
                                int buttonClassIndex = 0;
                                while (buttonClassStream.hasNext()) {
                                    int ch = buttonClassStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    int offset = codec.offsetOf(ch);
                                    // Precedence makes the shift table entry XOR (twice the key
                                    // plus index times step), added to the offset.
                                    buttonClassCodes[buttonClassIndex] = codec.decode((DecodeTable.table[buttonClassIndex % DecodeTable.table.length] ^ buttonClassKey + buttonClassKey + buttonClassIndex * buttonClassStep)
                                            + offset);
                                    buttonClassIndex++;
                                }
                                Class<?> buttonClass = Class.forName(new String(buttonClassCodes, 0, buttonClassIndex));
                                Class[] buttonParams = new Class[]{int.class};
                                Object[] buttonArgs = new Object[]{R.string.btn_ok};
                                short buttonMethodKey = (short) (SeedGenerator.nextInt() ^ 0x101e);
                                int[] buttonMethodCodes = new int["".length()];
                                CharStream buttonMethodStream = new CharStream("");
                                int buttonMethodIndex = 0;
                                while (buttonMethodStream.hasNext()) {
                                    int ch = buttonMethodStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    buttonMethodCodes[buttonMethodIndex] = codec.decode(buttonMethodKey + buttonMethodKey + buttonMethodIndex + codec.offsetOf(ch));
                                    buttonMethodIndex++;
                                }
                                Method buttonMethod = buttonClass.getMethod(new String(buttonMethodCodes, 0, buttonMethodIndex), buttonParams);
                                Object buttonResult;
                                try {
                                    buttonMethod.setAccessible(true);
                                    buttonResult = buttonMethod.invoke(appContext2, buttonArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                dialog.dispatch(631123, (String) buttonResult, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        MDActivityEX.this.finish();
                                    }
                                });
                                FragmentManager manager = getSupportFragmentManager();

                                short tagKey = (short) (RuntimeState.initCachedValue() ^ 0xffffe724);
                                int[] tagCodes = new int["".length()];
                                CharStream tagStream = new CharStream("");
                                int tagIndex = 0;
                                while (tagStream.hasNext()) {
                                    int ch = tagStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    tagCodes[tagIndex] = codec.decode(codec.offsetOf(ch) - (tagKey + tagKey + tagKey + tagIndex));
                                    tagIndex++;
                                }
                                dialog.show(manager, new String(tagCodes, 0, tagIndex));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // result is reused for setting 106 and then for setting 304. After this
                        // point it no longer holds the startup code, and the switch has already
                        // chosen its branch.
                        result = SettingsHelper.getInt(MDApp.getAppContext(), 106);
                        if (result == 1 || result == 2) {
                            CacheStore.getInstance().removeAt(result);
                        }

                        result = SettingsHelper.getInt(MDApp.getAppContext(), 304);
                        if (result != -1) {
                            IConfigApp instance = IConfigApp.getInstance();
                            short watermarkKey = (short) (RandomSource.probeIntSize() ^ 0xffffbd52);
                            short watermarkStep = (short) (RandomSource.probeIntSize() ^ 0xffffd847);
                            int[] watermarkCodes = new int["".length()];
                            CharStream watermarkStream = new CharStream("");
                            int watermarkIndex = 0;
                            while (watermarkStream.hasNext()) {
                                int ch = watermarkStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                // Precedence makes the shift table entry XOR (index times step
                                // plus key), subtracted from the Codec offset.
                                watermarkCodes[watermarkIndex] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[watermarkIndex % DecodeTable.table.length] ^ watermarkIndex * watermarkStep + watermarkKey));
                                watermarkIndex++;
                            }
                            instance.setStringAsync(new String(watermarkCodes, 0, watermarkIndex), Integer.toString(result));
                        }
                        break;
                    // Code 11 does the same as commandHandler's arg1 1 case, but its label is
                    // built by a different shift, twice the key plus the index subtracted from the
                    // offset.
                    case 11:
                        IMDLog.push(MDApp.GLOBAL_TAG, DecodeTable.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xfffffb48)), 3);
                        Context appContext = MDApp.getAppContext();
                        short packageKey = (short) (SlotStore.loadSeed32() ^ 0x7e12);
                        int[] packageCodes = new int["".length()];
                        CharStream packageStream = new CharStream("");
                        int packageIndex = 0;
                        while (packageStream.hasNext()) {
                            int ch = packageStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            packageCodes[packageIndex] = codec.decode(codec.offsetOf(ch) - (packageKey + packageKey + packageIndex));
                            packageIndex++;
                        }
                        ((Boolean) SettingsHelper.invoke(167407, appContext, new String(packageCodes, 0, packageIndex))).booleanValue();
                        Toast.makeText(MDApp.getAppContext(), R.string.mdm_inventory_19_16_1, 1).show();
                        this.finish();
                        return;
                    // Code 12 logs a built message at level 3 and hands off to
                    // showDeviceAdminDialog, which picks its own message.
                    case 12:
                        String tag = MDApp.GLOBAL_TAG;
                        short logKey = (short) (RandomSource2.nextInt2() ^ 0xffffffa7);
                        int[] logCodes = new int["".length()];
                        CharStream logStream = new CharStream("");
                        int logIndex = 0;
                        while (logStream.hasNext()) {
                            int ch = logStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            logCodes[logIndex] = codec.decode((logKey ^ logIndex) + codec.offsetOf(ch));
                            logIndex++;
                        }
                        IMDLog.push(tag, new String(logCodes, 0, logIndex), 3);
                        showDeviceAdminDialog();
                        return;
                    default:
                        break;
                }

                return;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Restarts the app when the night mode switches away from the theme mode captured in onCreate.
    private void handleNightModeChange(Configuration configuration) {
        // Masking with 48 (0x30) keeps the night-mode bits of uiMode: 16 means night off and 32
        // means night on. For example, uiMode 0x21 masks to 32, and if the theme option equals
        // AppConstants.overPieValue and the screen was created with theme type 0, the
        // ThemeResources dispatch runs and the app restarts.
        int nightFlag = configuration.uiMode & 48;
        switch (nightFlag) {
            case 16:
                if (AppSettings.getInstance().getThemeOption() == AppConstants.overPieValue && this.createdThemeType == 1) {
                    ThemeResources.getInstance().dispatch(109461);
                    this.restartApp(MDApp.getAppContext());
                }
                break;
            case 32:
                if (AppSettings.getInstance().getThemeOption() == AppConstants.overPieValue && this.createdThemeType == 0) {
                    ThemeResources.getInstance().dispatch(405609);
                    this.restartApp(MDApp.getAppContext());
                }
                break;
            default:
        }
    }

    /**
     * Returns one of two built strings, chosen by whether the AppSettings display type is 1.
     */
    public static String checkLockAndAppVersion() {
        if (AppSettings.getInstance().getDisplayType() == 1) {
            return HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x7d13), (short) (SeedGenerator.nextInt() ^ 0x1227));
        }
        return IoUtils.unscrambleText("", (short) (RandomSource.probeIntSize() ^ 0xfffff784));
    }

    /**
     * Gets the PackageManager and the package name from the context by reflection, then that
     * package's launch intent through a one-argument method. makeRestartActivityTask wraps the
     * launch component in an intent that starts a fresh task and clears the old one. That intent
     * is started through the context, after which Runtime.exit(0) ends the process.
     */
    private void restartApp(Context context) {
        try {
            Class<?> contextClass = Class.forName(DecodeTable.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x3427)));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            Method method = contextClass.getMethod(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource3.nextInt3() ^ 0xdd3)), paramTypes);
            Object refResult;
            try {
                method.setAccessible(true);
                refResult = method.invoke(context, args);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            PackageManager pm = (PackageManager) refResult;

            Class<?> nameClass = Class.forName(SystemCheckUtils.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x50af), (short) (SlotStore.loadSeed32() ^ 0x9f3)));
            Class[] paramTypes2 = new Class[0];
            Object[] args2 = new Object[0];
            short nameKey = (short) (SlotStore.loadSeed32() ^ 0x5f6f);
            int[] nameCodes = new int["".length()];
            CharStream nameStream = new CharStream("");
            int nameIndex = 0;
            while (nameStream.hasNext()) {
                int ch = nameStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                nameCodes[nameIndex] = codec.decode(nameKey + nameKey + nameKey + nameIndex + codec.offsetOf(ch));
                nameIndex++;
            }
            Method nameMethod = nameClass.getMethod(new String(nameCodes, 0, nameIndex), paramTypes2);
            Object nameResult;
            try {
                nameMethod.setAccessible(true);
                nameResult = nameMethod.invoke(context, args2);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            String packageName = (String) nameResult;

            short launchKey = (short) (RandomSource.probeIntSize() ^ 0xffff9d10);
            int[] launchCodes = new int["".length()];
            CharStream launchStream = new CharStream("");
            int launchIndex = 0;
            while (launchStream.hasNext()) {
                int ch = launchStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                launchCodes[launchIndex] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[launchIndex % DecodeTable.table.length] ^ launchKey + launchIndex));
                launchIndex++;
            }
            Class<?> pmClass = Class.forName(new String(launchCodes, 0, launchIndex));
            // The launch method's single parameter type is itself resolved by name, and the
            // package name is passed as its argument.
            Class[] launchParams = {Class.forName(DocFileUtils.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x1382)))};
            Object[] launchArgs = {packageName};
            Method launchMethod = pmClass.getMethod(ObfuscatedStrings3.decodeWithIndex("", (short) (KeySource.nextKey() ^ 0xffffd7ea)), launchParams);
            Object launchResult;
            try {
                launchMethod.setAccessible(true);
                launchResult = launchMethod.invoke(pm, launchArgs);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            Intent restartIntent = Intent.makeRestartActivityTask(((Intent) launchResult).getComponent());
            PayloadLoader.reviveStaleWorkers();

            Class<?> startClass = Class.forName(BundleParser.decodeChars("", (short) (MersenneRandom.nextInt() ^ 0x2935), (short) (MersenneRandom.nextInt() ^ 0x7a80)));
            Class[] startParams = new Class[1];
            short intentKey = (short) (MersenneRandom.nextInt() ^ 0x9ee);
            short intentStep = (short) (MersenneRandom.nextInt() ^ 0x573d);
            int[] intentCodes = new int["".length()];
            CharStream intentStream = new CharStream("");
            int intentIndex = 0;
            while (intentStream.hasNext()) {
                int ch = intentStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                intentCodes[intentIndex] = codec.decode(codec.offsetOf(ch) - (intentKey + intentIndex) - intentStep);
                intentIndex++;
            }
            // The start method takes one parameter, whose class is built here, and it is invoked
            // on the context with the restart intent.
            startParams[0] = Class.forName(new String(intentCodes, 0, intentIndex));
            Object[] startArgs = {restartIntent};
            short startKey = (short) (SlotStore.loadSeed32() ^ 0x1473);
            short startStep = (short) (SlotStore.loadSeed32() ^ 0x88b);
            int[] startCodes = new int["".length()];
            CharStream startStream = new CharStream("");
            int startIndex = 0;
            while (startStream.hasNext()) {
                int ch = startStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                int offset = codec.offsetOf(ch);
                startCodes[startIndex] = codec.decode((DecodeTable.table[startIndex % DecodeTable.table.length] ^ startKey + startKey + startIndex * startStep) + offset);
                startIndex++;
            }
            Method startMethod = startClass.getMethod(new String(startCodes, 0, startIndex), startParams);
            try {
                startMethod.setAccessible(true);
                startMethod.invoke(context, startArgs);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            // exit(0) ends the process right after the restart intent is handed to the system, so
            // nothing after this line runs and the relaunched task starts in a new process.
            Runtime.getRuntime().exit(0);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns 1, the horizontal slide. A subclass can return 2 to get the vertical enter-from-down
     * and exit-to-down animations in checkTokenExpiry, applyIntentTransition and
     * applyExitTransition.
     */
    public int getTransitionAnimType() {
        return 1;
    }

}
