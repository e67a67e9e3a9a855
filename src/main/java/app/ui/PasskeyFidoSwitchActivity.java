/*
 * Screen that hands a FIDO authentication request to UafClient, waits for the result and passes it
 * on, with timeouts, retries and a cancel notice around that flow. Every public entry, lifecycle
 * overrides included, forwards an opcode to dispatchInternal, while staticDispatch lets other
 * classes read timeoutHandler and passkeyTask, set requestData and trigger internal cases. Shared
 * state ties the steps together: case 54 creates passkeyTask, requestData is set from outside, and
 * case 124 reads both when the result for request code 1001 arrives. pendingRetry carries a retry
 * requested while paused over to the resume path, and the two handlers, built in the constructor,
 * take the delayed messages.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.samsung.sds.fido.uaf.client.sdk.UafClient;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PasskeyFidoSwitchActivity extends MDActivityEX {

    /**
     * Message codes uiHandler receives for the loading and retry timeouts; each is removed before
     * it is sent again, so at most one of each waits in the queue.
     */
    public final static int LOADING_TIMEOUT_MESSAGE = 100000;
    public final static int RETRY_TIMEOUT_MESSAGE = 100001;

    /**
     * Case 54 creates it fresh and case 124 passes it to UafHandler.buildRequest on a successful
     * result; it stays null until case 54 runs.
     */
    public UafResponseInfo passkeyTask = null;

    /**
     * Set through staticDispatch case 114 and read by case 124 when it builds the response.
     */
    public String requestData;

    public final static int FALLBACK_RETRY_COUNT = 2;
    /**
     * Set when a retry is requested while the activity is not resumed; case 127 replays it after
     * super.onResume(), and case 120 clears it when the cancel notice is shown.
     */
    public boolean pendingRetry = false;

    /**
     * uiHandler receives the delayed timeout messages; timeoutHandler is read only through
     * staticDispatch case 112.
     */
    public final Handler uiHandler;
    public final Handler timeoutHandler;

    // Both handler loopers are resolved reflectively
    public PasskeyFidoSwitchActivity() throws Throwable {
        // The class name is built one code point at a time: its GlyphCodec maps each code point to
        // a value, the value is offset by key plus the index, and the codec maps it back.
        short key = (short) (CipherKey.get() ^ 0xffff96bf);
        // The array is sized by char count, which is never less than the number of code points the
        // cursor yields, so the index stays in range; length counts the filled slots.
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            codes[length] = codec.fromValue(codec.toValue(codePoint) - (key + length));
            length++;
        }
        Class<?> looperOwner = Class.forName(new String(codes, 0, length));
        // The getter is a declared method with no arguments, invoked with a null receiver, so it
        // must be static; setAccessible lets a non-public one be called.
        Method looperGetter = looperOwner.getDeclaredMethod(StringDecoder.unmask("", (short) (MaskKey.get() ^ 0x557c)), new Class[0]);
        Object looper;
        try {
            looperGetter.setAccessible(true);
            looper = looperGetter.invoke(null, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        uiHandler = new ActionMessageHandler(this, (Looper) looper);

        short first = (short) (ShiftKey.get() ^ 0x151d);
        short second = (short) (ShiftKey.get() ^ 0x5c93);
        int[] codes1 = new int["".length()];
        CodePointCursor cursor1 = new CodePointCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Here the offset for index i is i * second XOR first; Java binds * before ^, so this
            // is (i * second) ^ first.
            codes1[length1] = codec.fromValue(codec.toValue(codePoint) - (length1 * second ^ first));
            length1++;
        }
        Class<?> looperOwner1 = Class.forName(new String(codes1, 0, length1));
        Method looperGetter1 = looperOwner1.getDeclaredMethod(SymbolDecoder.decode("", (short) (NameKey.get() ^ 0x5014)), new Class[0]);
        Object looper1;
        try {
            looperGetter1.setAccessible(true);
            looper1 = looperGetter1.invoke(null, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        timeoutHandler = new ResultHandler25(this, (Looper) looper1);
    }

    public void startPasskeyFlow() {
        dispatchInternal(109500);
    }

    private void setLoadingView() {
        dispatchInternal(463655);
    }

    public void scheduleTimeout(long ms) {
        dispatchInternal(264069, ms);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchInternal(212578, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        dispatchInternal(45191);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchInternal(437910, savedInstanceState);
    }

    @Override
    public void applyLockType(String reason) {
        dispatchInternal(193212, reason);
    }

    @Override
    public void onResume() {
        dispatchInternal(592423);
    }

    @Override
    public void logMessage(String message) {
        dispatchInternal(193219, message);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    public static Object dispatchStatic(int i, Object... args) {
        return staticDispatch(i, args);
    }

    /**
     * Lets other classes reach fields and internal cases of an activity passed as args[0]. Reads
     * return the field, writes and calls return null, and remainders that match no case return
     * null.
     */
    public static Object staticDispatch(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0x2d86ed1b ^ RuntimeKey.get())) {
            case 112:
                result = ((PasskeyFidoSwitchActivity) args[0]).timeoutHandler;
                break;
            case 113:
                result = ((PasskeyFidoSwitchActivity) args[0]).passkeyTask;
                break;
            case 114:
                ((PasskeyFidoSwitchActivity) args[0]).requestData = (String) args[1];
                break;
            case 115:
                ((PasskeyFidoSwitchActivity) args[0]).dispatchInternal(122440, (String) args[1]);
                break;
            case 116:
                ((PasskeyFidoSwitchActivity) args[0]).dispatchInternal(463656);
                break;
            default:
                return null;
        }
        return result;
    }

    // Opcodes are reduced by a key computed at runtime
    private Object dispatchInternal(int opcode, Object... args) {
        try {
            switch (opcode % (0x2d86ed1b ^ RuntimeKey.get())) {
                case 54:
                    int workerCount;
                    // A new UafResponseInfo replaces any earlier one, so each run of this case
                    // drops the previous task object.
                    passkeyTask = new UafResponseInfo();

                    // Mode 3 in either the primary or the secondary setting gives 2 as the
                    // DeferredUpdate argument; otherwise it is 64.
                    if (AppSettings.getInstance().getPrimaryMode() == 3 || AppSettings.getInstance().getSecondaryMode() == 3) {
                        workerCount = 2;
                    } else {
                        workerCount = 64;
                    }

                    // The DeferredUpdate runs on the app's runnable worker, not on the calling
                    // thread.
                    MDApp.getRunnableWorker().execute(new DeferredUpdate(this, workerCount));

                    break;

                case 111:
                    long ms = (Long) args[0];

                    // Removing first restarts the timer: scheduling 5000 ms at t=0 and again at
                    // t=2000 leaves one message, due at t=7000.
                    uiHandler.removeMessages(LOADING_TIMEOUT_MESSAGE);
                    uiHandler.sendEmptyMessageDelayed(LOADING_TIMEOUT_MESSAGE, ms);
                    break;

                case 118: {
                    String data = (String) args[0];
                    try {
                        // Request code 1001 is the only code case 124 acts on, so only the result
                        // of this launch is processed there.
                        UafClient.processAuthenticationRequest(this, 1001, data);
                    } catch (WindowManager.BadTokenException e) {
                        short key = (short) (ShiftKey.get() ^ 0x355);
                        int[] codes = new int["".length()];
                        CodePointCursor cursor = new CodePointCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            codes[length] = codec.fromValue((KeyTable.KEY[length % KeyTable.KEY.length] ^ key + key + length) + value);
                            length++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, length), 3);
                    } catch (SecurityException e) {
                        short key = (short) (CipherKey.get() ^ 0xffff9822);
                        int[] codes = new int["".length()];
                        CodePointCursor cursor = new CodePointCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            codes[length] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.KEY[length % KeyTable.KEY.length] ^ key + length));
                            length++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, length) + e.getMessage(), 5);
                    }
                    break;
                }

                case 119:
                    ImageView loadingImageView = this.findViewById(R.id.loading_image);
                    // When this check is false nothing is animated, and the drawable stays as the
                    // layout set it.
                    if (IDevice.isOverMarshmallow()) {
                        Drawable drawable = loadingImageView.getDrawable();
                        // The callback is registered before start(), so the end of this first run
                        // is observed too; drawables of other types are left alone.
                        if (drawable instanceof AnimatedVectorDrawable) {
                            AnimatedVectorDrawable animaion = (AnimatedVectorDrawable) loadingImageView.getDrawable();
                            animaion.registerAnimationCallback(new AnimationEndCallback(this, loadingImageView, animaion));
                            animaion.start();
                        } else if (drawable instanceof AnimationDrawable) {
                            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                            animationDrawable.start();
                        }
                    }
                    break;

                case 120: {
                    IMDLog.push(MDApp.GLOBAL_TAG, StringDecoder.unshift("", (short) (MaskKey.get() ^ 0x2861)), 3);

                    // Cleared so that a later resume does not replay a retry after the cancel
                    // notice has been shown.
                    pendingRetry = false;

                    MessageBottomSheetFragment bottomSheetDialog = MessageBottomSheetFragment.newInstance(DialogType.NOTICE, DialogStyle.DEFAULT);
                    // The sheet cannot be cancelled, so it is left only through its OK button,
                    // whose DismissDialogListener2 holds this activity.
                    bottomSheetDialog.setCancelable(false);
                    bottomSheetDialog.dispatch(277020, false);
                    bottomSheetDialog.dispatch(624690, getResources().getString(R.string.notice));

                    // The approval wording is used when either the device check or
                    // PassPolicyManager's check on the app label is true; that check's result is
                    // cast to Boolean, so it must return one.
                    if (IDevice.isKnox2Device(MDApp.getAppContext()) || (Boolean) PassPolicyManager.dispatch(418509, IntentHelper.getLabel(MDApp.getAppContext()))) {
                        bottomSheetDialog.dispatch(341402, R.string.passkey_switch_cancel_message_approval);
                    } else {
                        bottomSheetDialog.dispatch(463724, R.string.passkey_switch_cancel_message);
                    }

                    Context appContext = MDAppEX.getAppContext();
                    short first = (short) (RuntimeKey.get() ^ 0xffffd99c);
                    short second = (short) (RuntimeKey.get() ^ 0xffffa07b);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        codes[length] = codec.fromValue((length * second ^ first) + codec.toValue(codePoint));
                        length++;
                    }
                    // The OK label comes from Resources obtained by reflection on the application
                    // context: a public no-argument method is looked up, and invocation errors are
                    // unwrapped as in the constructor.
                    Class<?> resourcesOwner = Class.forName(new String(codes, 0, length));
                    Method resourcesGetter = resourcesOwner.getMethod(PairDecoder.decode("", (short) (RuntimeKey.get() ^ 0xffffc28d),
                            (short) (RuntimeKey.get() ^ 0xffff94b2)), new Class[0]);
                    Object passkeyRes;
                    try {
                        resourcesGetter.setAccessible(true);
                        passkeyRes = resourcesGetter.invoke(appContext, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    bottomSheetDialog.dispatch(560305, ((Resources) passkeyRes).getString(R.string.softkey_ok), new DismissDialogListener2(this));

                    FragmentManager manager = this.getSupportFragmentManager();
                    short tagFirst = (short) (TagKey.get() ^ 0xfffff59e);
                    short tagSecond = (short) (TagKey.get() ^ 0xffffe8c5);
                    int[] tagCodes = new int["".length()];
                    CodePointCursor tagCursor = new CodePointCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int codePoint = tagCursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        tagCodes[tagLength] = codec.fromValue((KeyTable.KEY[tagLength % KeyTable.KEY.length] ^ tagFirst + tagFirst + tagLength * tagSecond) + value);
                        tagLength++;
                    }
                    // The sheet is shown on the support FragmentManager under a tag built with the
                    // key-table offset loop.
                    bottomSheetDialog.show(manager, new String(tagCodes, 0, tagLength));
                    break;
                }

                case 121:
                    long delay = (Long) args[0];
                    // Same restart pattern as case 111, but for the retry message code.
                    uiHandler.removeMessages(RETRY_TIMEOUT_MESSAGE);
                    uiHandler.sendEmptyMessageDelayed(RETRY_TIMEOUT_MESSAGE, delay);
                    break;

                case 122:
                    // A retry requested while not resumed is stored in pendingRetry instead of
                    // being dispatched; case 127 makes the same dispatch with the same 1000L
                    // argument after resume.
                    if (resumed) {
                        dispatchInternal(482971, 1000L);
                    } else {
                        pendingRetry = true;
                    }
                    break;

                case 123:
                    FragmentManager fm = this.getSupportFragmentManager();
                    ActivityGuard.reviveStaleWorkers();
                    FragmentTransaction ft = fm.beginTransaction();
                    // The guide fragment is added over root_layout rather than replacing it, and
                    // it goes on the back stack so that back removes it.
                    ft.add(R.id.root_layout, new PasskeyGuideFragment());
                    ft.addToBackStack(LabelDecoder.decode("", (short) (TagKey.get() ^ 0xfffff605)));
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    // commitAllowingStateLoss commits even after onSaveInstanceState instead of
                    // throwing IllegalStateException, at the risk of losing the transaction on
                    // restore.
                    ft.commitAllowingStateLoss();
                    break;

                case 124: {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent data1 = (Intent) args[2];
                    // Results for other request codes go straight to super.onActivityResult below.
                    if (requestCode == 1001) {
                        if (resultCode == Activity.RESULT_OK) {
                            IMDLog.push(MDApp.GLOBAL_TAG, StringDecoder.unpack("", (short) (TextKey.get() ^ 0x550c)), 3);

                            // The response is built from passkeyTask and requestData, so both must
                            // be set by this point.
                            String response = UafHandler.getInstance().buildRequest(MDAppEX.getAppContext(), passkeyTask, requestData);

                            short first = (short) (CipherKey.get() ^ 0xffffa08a);
                            short second = (short) (CipherKey.get() ^ 0xffff8387);
                            int[] codes = new int["".length()];
                            CodePointCursor cursor = new CodePointCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                codes[length] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.KEY[length % KeyTable.KEY.length] ^ length * second + first));
                                length++;
                            }
                            // A fallback request JSON is read from IConfigApp under a key built in
                            // the loop above and passed on with the result intent and the
                            // response.
                            String fallBackFIDORequestJson = IConfigApp.getInstance().getValue(new String(codes, 0, length));

                            getSsoAgent().convertFromFidoToPasskey(data1, response, fallBackFIDORequestJson);
                        } else if (resultCode == Activity.RESULT_CANCELED) {
                            short first = (short) (MaskKey.get() ^ 0x3858);
                            short second = (short) (MaskKey.get() ^ 0x7d3d);
                            int[] codes = new int["".length()];
                            CodePointCursor cursor = new CodePointCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                codes[length] = codec.fromValue(codec.toValue(codePoint) - (first + length) + second);
                                length++;
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, length) + resultCode, 3);
                            dispatchInternal(463656);
                        }
                    }

                    // Reached for every request code, so the base class always handles the result
                    // too.
                    super.onActivityResult(requestCode, resultCode, data1);
                    break;
                }

                case 72:
                    String reason = (String) args[0];
                    // The base lock handling runs before finish() closes this screen.
                    super.applyLockType(reason);
                    finish();
                    break;

                case 79:
                    String message = (String) args[0];

                    super.logMessage(message);
                    dispatchInternal(122444);
                    break;

                case 125:
                    break;

                case 126:
                    Bundle savedInstanceState = (Bundle) args[0];
                    // Theme and translucent status bar are set before super.onCreate, so the base
                    // class sees them during creation.
                    setThemeType(5);
                    setTranslucentStatusBar(true);
                    super.onCreate(savedInstanceState);
                    useScreenLockOption(false);
                    setLockScreenSuppressed(true);

                    int id = R.layout.passkey_fido_switch_layout2;
                    this.setContentView(id);
                    View rootView = this.findViewById(R.id.root_layout);
                    // With a translucent status bar the content starts underneath it, so the root
                    // is padded down by the status bar height.
                    rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);

                    this.findViewById(R.id.bottom_button).setOnClickListener(new PresenterClickListener2(this));
                    break;

                case 127:
                    super.onResume();

                    // Replays a retry that case 122 deferred, with the same 1000L argument.
                    if (pendingRetry) {
                        dispatchInternal(482971, 1000L);
                    }
                    break;

                default:
                    break;
            }
            return null;
        } catch (Throwable thrown) {
            // Any Throwable, including checked ones thrown by reflection, is rethrown unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast lets a checked
     * exception escape without a throws clause. The method never returns, and the caller's throw
     * is there only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
