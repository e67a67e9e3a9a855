/*
 * Runs the UI side of a mail screen through two integer-coded dispatchers, one per instance and
 * one static. The instance dispatcher keeps screen state: a weak reference to the host view, a
 * lazily built LoadingView with its shown flag, the current ViewState2 and the adapter that
 * PageManager returns for it. It also hides the keyboard, shows dialogs and routes messages to the
 * hosting activity, a snackbar or a toast. The static dispatcher builds display text, such as
 * folder names and invitation attendee lines, and also checks configured lists, network state and
 * search support. In both, the operation code is reduced modulo a value taken from RuntimeState to
 * pick a case, and every failure is rethrown unchanged without being declared. A view must be
 * stored before the context, loading and message cases can do anything, and a view state must be
 * set before the adapter lookup runs.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.LoadingView;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class MailUiHelper {
    /**
     * Current view state, replaced as a whole by the case that builds a ViewState2 from eight
     * values or by the case that takes a ready one. The adapter lookup case reads visible, flags,
     * pinned and position from it, so one of those setters must run before that case or it throws
     * NullPointerException.
     */
    public ViewState2 options;
    // The same options under the name the dialog listeners read.
    public ViewState2 state;
    /**
     * Adapter returned by the page manager in the mode-deriving case. It stays null until that
     * case runs, and a failed lookup writes null back over any earlier adapter.
     */
    public JsonPayloadBuilder folderAdapter;
    public JsonPayloadBuilder listAdapter;
    public long itemId;
    /**
     * Weak so the helper never keeps the view alive. It is only ever set from a non-null view, and
     * every reader must cope with get() returning null once the view has been collected.
     */
    public WeakReference<View> viewRef;
    /**
     * Built on the first show with the stored view's context and reused by later shows. Hiding
     * never clears it, so one instance serves the helper's whole life.
     */
    public LoadingView loadingView;
    /**
     * True from a successful show until a hide. While it is true, a new loading request only
     * changes the message, so a second overlay is never added on top of the first.
     */
    public boolean loadingShown;
    public MailRequest finished;
    // The screen the helper was made for, as the snooze handler reads it: the context of the helper's view.
    public Screen fragment;

    /**
     * Small holder for the context taken from the helper's view. The context is null when the
     * helper was built with a null view, so readers must check it.
     */
    public static class Screen {
        public final Context context;

        /**
         * Stores the given context as it is, null included.
         */
        public Screen(Context context) {
            this.context = context;
        }
    }

    /**
     * Passes the folder id to the static dispatcher under a fixed code and casts what comes back.
     * A null result comes back as null, and a result of any other type throws ClassCastException.
     */
    public static String resolveFolderName(String folderId) {
        return (String) dispatchStatic(566610, folderId);
    }

    /**
     * Both ints are boxed into the static dispatcher's arguments, and the answer is unboxed from
     * Boolean. A case that leaves its result null would therefore throw NullPointerException here
     * rather than return false.
     */
    public static boolean checkFlags(int serverFlags, int mask) {
        return (Boolean) dispatchStatic(244714, serverFlags, mask);
    }

    // The mailbox the list items are shown for.
    public static String currentMailbox;

    /**
     * Static, so one call changes the mailbox for every helper in the process, not only the
     * calling one.
     */
    public static void applyMailbox(String mailbox) {
        currentMailbox = mailbox;
    }

    public static boolean isSameAccount(String sender, String account) {
        return sender != null && sender.equalsIgnoreCase(account);
    }

    /**
     * The dispatch runs first with the raw view, and only then is the Screen built. Any case
     * reached here therefore sees the fragment field still null. A null view yields a Screen with
     * a null context instead of throwing.
     */
    public MailUiHelper(View view) {
        dispatch(437794, view);
        fragment = new Screen(view != null ? view.getContext() : null);
    }

    /**
     * Public entry for every instance operation. The cases inside dispatchPrivate also call back
     * through it, for example to fetch a context before they act, so all instance calls share one
     * path.
     */
    public Object dispatch(int op, Object... params) {
        return dispatchPrivate(op, params);
    }

    /**
     * Returns true when one of the given entries is listed in the configured value.
     */
    public static boolean anyInConfigList(ArrayList<String> categories) {
        // The config key is built by LabelDecoder from a key mixed with XorSource's value, and the
        // value under it is one delimited string of entries.
        String list = IConfigApp.getInstance().getValue(LabelDecoder.decode("", (short) (XorSource.value() ^ 0x4f5b)));
        // A missing or empty configured value ends the check with false, whatever categories
        // holds.
        if (!TextUtils.isEmpty(list)) {
            // The separator is built one character at a time, and each character is shifted by
            // this key XORed with its index.
            short separatorKey = (short) (MaskSource.value() ^ 0x1cf4);
            // Sized to the source string's length, one slot per character, and the loop below
            // fills the slots in order.
            int[] separatorCodes = new int["".length()];
            CharStream separatorStream = new CharStream("");
            int separatorLength = 0;
            while (separatorStream.hasNext()) {
                int ch = separatorStream.next();
                CharCodec codec = CharCodec.of(ch);
                // Each CharCodec converts a character to a code and back. The shift is added
                // between the two steps, so the index changes the result at each position.
                separatorCodes[separatorLength] = codec.fromCode((separatorKey ^ separatorLength) + codec.toCode(ch));
                separatorLength++;
            }
            // String.split reads the separator as a regular expression, and trailing empty entries
            // are dropped from the array it returns.
            String[] split = list.split(new String(separatorCodes, 0, separatorLength));
            if (split != null && split.length > 0) {
                // Checks the categories in order and stops at the first one that appears in the
                // list. If the configured value is non-empty and categories is null, this loop
                // throws NullPointerException.
                for (String category : categories) {
                    // The match is exact and case-sensitive. If the split gives entries A and B, a
                    // categories list holding B returns true, while one holding b does not.
                    if (Arrays.asList(split).contains(category)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Unboxes the static dispatcher's Boolean answer, so a null answer throws NullPointerException
     * instead of meaning false.
     */
    public static boolean isFeatureEnabled() {
        return (Boolean) dispatchStatic(637430);
    }

    /**
     * One switch serves all instance operations. Any Throwable raised inside, checked or not,
     * leaves through rethrow unchanged, so callers may see checked exceptions that no signature
     * declares.
     */
    private Object dispatchPrivate(int op, Object... params) {
        try {
            Object result = null;
            // The case is the remainder of op divided by a value computed from RuntimeState. A
            // negative op gives a negative remainder in Java, which matches no case here and
            // reaches the default null.
            switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 5: {
                    // Returns the stored view's context, or null when no view was stored or the
                    // view has been collected.
                    WeakReference<View> reference = this.viewRef;
                    if (reference != null) {
                        View view = reference.get();
                        if (view != null) {
                            result = view.getContext();
                            // Leaves the switch with the context set, which skips the null
                            // assignment below.
                            break;
                        }
                    }
                    result = null;
                    break;
                }
                case 6: {
                    // Gets a context through another dispatch. Only a FragmentActivity has a
                    // window whose decor view can be handed on, so any other context makes this a
                    // no-op.
                    Context context = (Context) dispatch(618053);
                    if (context instanceof FragmentActivity) {
                        dispatch(379849, ((FragmentActivity) context).getWindow().getDecorView());
                    }
                    break;
                }
                case 7: {
                    // Hides the soft keyboard for the given view
                    View view = (View) params[0];
                    // A null view makes this a no-op, and so does a missing context.
                    if (view != null) {
                        Context context = (Context) dispatch(103013);
                        if (context != null) {
                            // The service name is built one character at a time. Each character is
                            // shifted by a DecodeTable entry picked by its index modulo the table
                            // length, mixed with this key and the index.
                            short serviceKey = (short) (MaskSource.value() ^ 0x4261);
                            int[] serviceCodes = new int["".length()];
                            CharStream serviceStream = new CharStream("");
                            int serviceLength = 0;
                            while (serviceStream.hasNext()) {
                                int ch = serviceStream.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                serviceCodes[serviceLength] = codec.fromCode((DecodeTable.table[serviceLength % DecodeTable.table.length] ^ serviceKey + serviceKey + serviceLength) + code);
                                serviceLength++;
                            }
                            String serviceName = new String(serviceCodes, 0, serviceLength);
                            // Both the class and the method are resolved by name at run time. A
                            // name that does not resolve throws ClassNotFoundException or
                            // NoSuchMethodException, and the outer catch passes it on unchanged.
                            Class<?> contextClass = Class.forName(NameDecoder.decodeIndexed("", (short) (XorSource.value() ^ 0x716f)));
                            Class[] parameterTypes = new Class[1];
                            // The key and the step together set the per-character shift for the
                            // parameter type name. The shift at index i is i times the step, XORed
                            // with the key.
                            short typeKey = (short) (ShiftSource.value() ^ 0x4c86);
                            short typeStep = (short) (ShiftSource.value() ^ 0x4e5);
                            int[] typeCodes = new int["".length()];
                            CharStream typeStream = new CharStream("");
                            int typeLength = 0;
                            while (typeStream.hasNext()) {
                                int ch = typeStream.next();
                                CharCodec codec = CharCodec.of(ch);
                                typeCodes[typeLength] = codec.fromCode((typeLength * typeStep ^ typeKey) + codec.toCode(ch));
                                typeLength++;
                            }
                            // The single parameter type of the method looked up below is loaded
                            // from the name that was just built.
                            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                            Object[] arguments = {serviceName};
                            Method method = contextClass.getMethod(FieldDecoder.decodePair("",
                                    (short) (ShiftSource.value() ^ 0x560), (short) (ShiftSource.value() ^ 0x5277)), parameterTypes);
                            Object invoked;
                            try {
                                // setAccessible lets the call go through even where normal access
                                // checks would refuse it.
                                method.setAccessible(true);
                                // Invoked on the context with the service name as its one
                                // argument. The result is then cast to InputMethodManager, so a
                                // different type throws ClassCastException.
                                invoked = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                // Unwraps the reflection wrapper so the caller sees the exception
                                // the invoked method itself raised.
                                throw e.getCause();
                            }
                            ((InputMethodManager) invoked).hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    }
                    break;
                }
                case 8:
                    // Creates a new handler for this helper on every call and posts an empty
                    // message after the given delay. Repeated calls therefore queue separate
                    // messages rather than replacing one.
                    new CallbackHandler2(this).sendEmptyMessageDelayed(0, ((Integer) params[0]).intValue());
                    break;
                case 9:
                    // Without an overlay the flag is left alone; it can only be true once an
                    // overlay exists anyway.
                    if (this.loadingView != null) {
                        this.loadingView.hide();
                        this.loadingShown = false;
                    }
                    break;
                case 10: {
                    View view2 = (View) params[0];
                    // A null view is ignored and the earlier reference is kept, so this case can
                    // never clear the stored view.
                    if (view2 != null) {
                        this.viewRef = new WeakReference<>(view2);
                    }
                    break;
                }
                case 11: {
                    // Mode is picked from the state. Visible with flags 1 gives 9, visible with
                    // other flags gives 2, and hidden but pinned gives 10, so visible wins over
                    // pinned. Everything else gives 0; for example, visible false and pinned false
                    // yields 0.
                    int mode = 0;
                    if (this.options.visible) {
                        mode = this.options.flags == 1 ? 9 : 2;
                    } else if (this.options.pinned) {
                        mode = 10;
                    }
                    // The page manager comes from a static dispatch and is then asked for an
                    // adapter by the state's position and the derived mode.
                    PageManager pageManager = (PageManager) PageManager.dispatchStatic(373413);
                    this.folderAdapter = (JsonPayloadBuilder) pageManager.dispatch(173827, this.options.position, Integer.valueOf(mode));
                    // Reports whether the lookup produced an adapter. A null adapter gives false
                    // and is also stored over any previous one.
                    result = Boolean.valueOf(this.folderAdapter != null);
                    break;
                }
                case 12:
                    // Takes eight arguments in a fixed order of types: Integer, Integer, three
                    // Booleans, Integer, Integer, Boolean. A value of another type throws
                    // ClassCastException, and a null throws NullPointerException on unboxing.
                    this.options = new ViewState2(((Integer) params[0]).intValue(), ((Integer) params[1]).intValue(), ((Boolean) params[2]).booleanValue(), ((Boolean) params[3]).booleanValue(), ((Boolean) params[4]).booleanValue(), ((Integer) params[5]).intValue(), ((Integer) params[6]).intValue(), ((Boolean) params[7]).booleanValue());
                    // Both fields point to the same object, so a later change through either name
                    // is seen through the other.
                    this.state = this.options;
                    break;
                case 13:
                    // Takes a ready-made state object. A null is accepted here and only fails
                    // later, when the adapter lookup reads it.
                    this.options = (ViewState2) params[0];
                    this.state = this.options;
                    break;
                case 14: {
                    DialogFragment fragment = (DialogFragment) params[0];
                    Context context = (Context) dispatch(341219);
                    // The dialog is only shown when the context is a FragmentActivity and a dialog
                    // was given. In every other case this step does nothing and reports nothing.
                    if (context instanceof FragmentActivity && fragment != null) {
                        FragmentManager supportFragmentManager = ((FragmentActivity) context)
                                .getSupportFragmentManager();
                        // The show tag is built from a key and a step that come from RuntimeState,
                        // applied per character with DecodeTable entries, just as the service name
                        // is built above.
                        short tagKey = (short) (RuntimeState.initCachedValue() ^ 0xffffd055);
                        short tagStep = (short) (RuntimeState.initCachedValue() ^ 0xffff9102);
                        int[] tagCodes = new int["".length()];
                        CharStream tagStream = new CharStream("");
                        int tagLength = 0;
                        while (tagStream.hasNext()) {
                            int ch = tagStream.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            tagCodes[tagLength] = codec.fromCode((DecodeTable.table[tagLength % DecodeTable.table.length] ^ tagKey + tagKey + tagLength * tagStep) + code);
                            tagLength++;
                        }
                        // Shows the dialog through the activity's support fragment manager, under
                        // the tag that was just built.
                        fragment.show(supportFragmentManager, new String(tagCodes, 0, tagLength));
                    }
                    break;
                }
                case 15: {
                    String message = (String) params[0];
                    // With an overlay already showing, only the message is replaced. The break
                    // then skips the show path, so no second overlay is ever added.
                    if (this.loadingShown) {
                        if (this.loadingView != null) {
                            this.loadingView.setMessage(message);
                        }
                        break;
                    }
                    View view3 = this.viewRef != null ? this.viewRef.get() : null;
                    // A collected or never-stored view leaves everything untouched, and the shown
                    // flag stays false.
                    if (view3 != null) {
                        if (this.loadingView == null) {
                            this.loadingView = new LoadingView(view3.getContext());
                        }
                        // The stored view is cast to ViewGroup so the overlay can attach to it. A
                        // plain View throws ClassCastException before the flag is set.
                        this.loadingView.setMessage(message).show((ViewGroup) view3);
                        this.loadingShown = true;
                    }
                    break;
                }
                case 16: {
                    CharSequence text = (CharSequence) params[0];
                    Context context = (Context) dispatch(624491);
                    // Messages are routed in a fixed order of preference: MainActivity, then
                    // OutOfOfficeActivity, then a snackbar on the stored view, then a toast on the
                    // application context.
                    if (context instanceof MainActivity) {
                        ((MainActivity) context).showMessage(text);
                        break;
                    }
                    if (context instanceof OutOfOfficeActivity) {
                        ((OutOfOfficeActivity) context).showMessage(text);
                        break;
                    }
                    // Once a view reference exists, this branch always ends the case. If the view
                    // has been collected, no message is shown at all and the toast below is not
                    // reached.
                    if (this.viewRef != null) {
                        View view4 = this.viewRef.get();
                        if (view4 != null) {
                            // Passes the view, the text and 56 to the snackbar case of the static
                            // dispatcher, where any value above zero becomes the snackbar's
                            // duration.
                            dispatchStatic(238278, view4, text, 56);
                        }
                        break;
                    }
                    ((KnoxToast) KnoxToast.dispatch(77260, MDApp.getAppContext(), text, 1)).show();
                    break;
                }
                default:
                    // Codes that map to no case return null at once, without touching any state.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Every failure, checked ones included, leaves as thrown, with no wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Static counterpart of the instance dispatcher, with the same reduction of the code and the
     * same rethrow of every failure. Its cases return Boolean, String or Spanned results, or null,
     * so each caller must cast to match the code it sends.
     */
    public static Object dispatchStatic(int op, Object... params) {
        try {
            Object result = null;
            switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 63: {
                    DialogFragment fragment = (DialogFragment) params[0];
                    // A null dialog is skipped. Any exception from the detached check or from
                    // dismiss is printed and swallowed, so callers never see it.
                    if (fragment != null) {
                        try {
                            if (!fragment.isDetached()) {
                                fragment.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
                case 64: {
                    String attendeeType = (String) params[0];
                    String attendanceType = (String) params[1];
                    // Logs the two types, joined by a separator that is built at run time, under
                    // the app's global tag at level 3 before any work is done. The log call runs
                    // even when the rest of the case gives up.
                    String tag = MDApp.GLOBAL_TAG;
                    // The prefix key and step come from SaltSource. They shift each character
                    // together with a DecodeTable entry picked by its index.
                    short prefixKey = (short) (SaltSource.value() ^ 0xffff811a);
                    short prefixStep = (short) (SaltSource.value() ^ 0xffff9ba8);
                    int[] prefixCodes = new int["".length()];
                    CharStream prefixStream = new CharStream("");
                    int prefixLength = 0;
                    while (prefixStream.hasNext()) {
                        int ch = prefixStream.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        prefixCodes[prefixLength] = codec.fromCode((DecodeTable.table[prefixLength % DecodeTable.table.length] ^ prefixKey + prefixKey + prefixLength * prefixStep) + code);
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    StringBuilder logMessage = new StringBuilder(prefix).append(attendeeType);
                    short separatorKey = (short) (MaskSource.value() ^ 0x656e);
                    int[] separatorCodes = new int["".length()];
                    CharStream separatorStream = new CharStream("");
                    int separatorLength = 0;
                    while (separatorStream.hasNext()) {
                        int ch = separatorStream.next();
                        CharCodec codec = CharCodec.of(ch);
                        separatorCodes[separatorLength] = codec.fromCode(separatorKey + separatorKey + separatorLength + codec.toCode(ch));
                        separatorLength++;
                    }
                    IMDLog.push(tag, logMessage.append(new String(separatorCodes, 0, separatorLength)).append(attendanceType).toString(), 3);
                    Context appContext = MDApp.getAppContext();
                    // Needs both an application context and a non-empty attendee type. Without
                    // either one, the case skips to the end and returns null.
                    if (appContext != null && !TextUtils.isEmpty(attendeeType)) {
                        short classKey = (short) (OffsetSource.value() ^ 0xffffc7f5);
                        int[] classCodes = new int["".length()];
                        CharStream classStream = new CharStream("");
                        int classLength = 0;
                        while (classStream.hasNext()) {
                            int ch = classStream.next();
                            CharCodec codec = CharCodec.of(ch);
                            classCodes[classLength] = codec.fromCode(codec.toCode(ch) - (classKey + classKey + classKey + classLength));
                            classLength++;
                        }
                        // The class is loaded by a name built at run time, and a method with no
                        // parameters is invoked on the application context. Its result is used as
                        // the Resources that the text below comes from.
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        Method method = contextClass.getMethod(StringDecoder.decodePair("", (short) (MaskSource.value() ^ 0x1ce2),
                                (short) (MaskSource.value() ^ 0x37cb)), parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        Resources resources = (Resources) invoked;
                        Configuration configuration = resources.getConfiguration();
                        // Online is decided by an exact, case-sensitive comparison with a name
                        // built at run time. A null attendance type throws NullPointerException
                        // here, because equals is called on it.
                        boolean online = attendanceType.equals(StringDecoder.decodeRotated("",
                                (short) (MaskSource.value() ^ 0x5a95), (short) (MaskSource.value() ^ 0x1ca)));
                        short fallbackKey = (short) (RuntimeState.initCachedValue() ^ 0xffffe052);
                        short fallbackOffset = (short) (RuntimeState.initCachedValue() ^ 0xffffe275);
                        int[] fallbackCodes = new int["".length()];
                        CharStream fallbackStream = new CharStream("");
                        int fallbackLength = 0;
                        while (fallbackStream.hasNext()) {
                            int ch = fallbackStream.next();
                            CharCodec codec = CharCodec.of(ch);
                            fallbackCodes[fallbackLength] = codec.fromCode(fallbackKey + fallbackLength + codec.toCode(ch) - fallbackOffset);
                            fallbackLength++;
                        }
                        // Built before any branch so that the label logic, and the required form
                        // later, can compare against it by value.
                        String fallbackLabel = new String(fallbackCodes, 0, fallbackLength);
                        String labelSuffix = TextDecoder.decode("", (short) (BiasSource.value() ^ 0x4ee2), (short) (BiasSource.value() ^ 0x6868));
                        String labelPrefix = LabelDecoder.decode("", (short) (BiasSource.value() ^ 0x74e9));
                        String label;
                        // Online gives prefix plus online text plus suffix. A match with the
                        // offline name gives the same shape with the offline text. Any other
                        // attendance type starts from an empty label.
                        if (!online) {
                            short offlineKey = (short) (OffsetSource.value() ^ 0xffffafa3);
                            int[] offlineCodes = new int["".length()];
                            CharStream offlineStream = new CharStream("");
                            int offlineLength = 0;
                            while (offlineStream.hasNext()) {
                                int ch = offlineStream.next();
                                CharCodec codec = CharCodec.of(ch);
                                offlineCodes[offlineLength] = codec.fromCode((offlineKey ^ offlineLength) + codec.toCode(ch));
                                offlineLength++;
                            }
                            if (!attendanceType.equals(new String(offlineCodes, 0, offlineLength))) {
                                // Only mode 1 can change the empty label. Then, if the locale
                                // string matches none of three names compared ignoring case, the
                                // fallback label is used; for example, mode 2 always keeps the
                                // label empty.
                                int mode = AppSettings.getInstance().getMode();
                                label = "";
                                if (mode == 1) {
                                    // Each name is built separately and checked in turn. A match
                                    // with any one of them stops the chain and keeps the empty
                                    // label.
                                    String localeName = configuration.locale.toString();
                                    if (!DecodeTable.decode("", (short) (SaltSource.value() ^ 0xffffd858))
                                            .equalsIgnoreCase(localeName)) {
                                        String localeText = configuration.locale.toString();
                                        short localeKey = (short) (ShiftSource.value() ^ 0x4722);
                                        int[] localeCodes = new int["".length()];
                                        CharStream localeStream = new CharStream("");
                                        int localeLength = 0;
                                        while (localeStream.hasNext()) {
                                            int ch = localeStream.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            localeCodes[localeLength] = codec.fromCode(codec.toCode(ch) - (localeKey + localeKey + localeLength));
                                            localeLength++;
                                        }
                                        if (!new String(localeCodes, 0, localeLength).equalsIgnoreCase(localeText)) {
                                            String localeString = configuration.locale.toString();
                                            short regionKey = (short) (StepSource.value() ^ 0xffff87d0);
                                            short regionStep = (short) (StepSource.value() ^ 0xfffffc9a);
                                            int[] regionCodes = new int["".length()];
                                            CharStream regionStream = new CharStream("");
                                            int regionLength = 0;
                                            while (regionStream.hasNext()) {
                                                int ch = regionStream.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                regionCodes[regionLength] = codec.fromCode(codec.toCode(ch) - (regionLength * regionStep ^ regionKey));
                                                regionLength++;
                                            }
                                            if (!new String(regionCodes, 0, regionLength).equalsIgnoreCase(localeString)) {
                                                label = fallbackLabel;
                                            }
                                        }
                                    }
                                }
                            } else {
                                label = new StringBuilder(labelPrefix)
                                        .append(resources.getString(R.string.invite_attendance_type_offline))
                                        .toString() + labelSuffix;
                            }
                        } else {
                            label = new StringBuilder(labelPrefix)
                                    .append(resources.getString(R.string.invite_attendance_type_online)).toString()
                                    + labelSuffix;
                        }
                        // The labelled blocks decide which form is used. Breaking out of optional
                        // leads to the optional form, and breaking out of notRequired leads there
                        // too. Falling out of the switch leads to the required form, which breaks
                        // out of the case before the optional line.
                        optional: {
                            String ignoredType;
                            notRequired: {
                                // Switching on hashCode picks a branch quickly, and most branches
                                // then confirm with equals. The two branches that only set
                                // ignoredType reach the optional form whatever the full string is.
                                switch (attendeeType.hashCode()) {
                                    case -1689353511: {
                                        short typeKey = (short) (BiasSource.value() ^ 0x5ffa);
                                        short typeOffset = (short) (BiasSource.value() ^ 0x1d1d);
                                        int[] typeCodes = new int["".length()];
                                        CharStream typeStream = new CharStream("");
                                        int typeLength = 0;
                                        while (typeStream.hasNext()) {
                                            int ch = typeStream.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            typeCodes[typeLength] = codec.fromCode(codec.toCode(ch) - (typeKey + typeLength) - typeOffset);
                                            typeLength++;
                                        }
                                        ignoredType = new String(typeCodes, 0, typeLength);
                                        break notRequired;
                                    }
                                    case -1451077422:
                                        if (attendeeType.equals(NameDecoder.decodeIndexed("",
                                                (short) (SaltSource.value() ^ 0xffff9446)))) {
                                            break;
                                        }
                                        break optional;
                                    case 64085669:
                                        if (attendeeType.equals(KeyDecoder.decode("", (short) (ShiftSource.value() ^ 0x213c)))) {
                                            // An owner returns at once with the label put into the
                                            // owner resource. This skips the shared result and the
                                            // final break of the case.
                                            return Html.fromHtml(resources.getString(R.string.invite_attendee_type_owner,
                                                    label));
                                        }
                                        break optional;
                                    case 469815143:
                                        ignoredType = StringDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffb3de));
                                        break notRequired;
                                    case 684721220:
                                        if (attendeeType.equals(CodeDecoder.decode("",
                                                (short) (MaskSource.value() ^ 0x18d8)))) {
                                            break;
                                        }
                                        break optional;
                                    default:
                                        // Any attendee type that no branch recognises falls to the
                                        // optional form.
                                        break optional;
                                }
                                // The required form never shows the fallback label. When the label
                                // equals it, another name built at run time takes its place.
                                if (fallbackLabel.equals(label)) {
                                    short requiredKey = (short) (SaltSource.value() ^ 0xffffc75d);
                                    short requiredStep = (short) (SaltSource.value() ^ 0xffffef50);
                                    int[] requiredCodes = new int["".length()];
                                    CharStream requiredStream = new CharStream("");
                                    int requiredLength = 0;
                                    while (requiredStream.hasNext()) {
                                        int ch = requiredStream.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        requiredCodes[requiredLength] = codec.fromCode((requiredLength * requiredStep ^ requiredKey) + codec.toCode(ch));
                                        requiredLength++;
                                    }
                                    label = new String(requiredCodes, 0, requiredLength);
                                }
                                // Formats the required resource with the label. The break that
                                // follows leaves the whole case, so the optional line below is
                                // skipped.
                                result = Html.fromHtml(resources.getString(R.string.invite_attendee_type_req, label));
                                break;
                            }
                            attendeeType.equals(ignoredType);
                        }
                        // The optional form, reached from every break out of the optional or
                        // notRequired blocks. The label may be empty here when neither the
                        // attendance type nor the locale rule set it.
                        result = Html.fromHtml(resources.getString(R.string.invite_attendee_type_opt, label));
                        break;
                    }
                    result = null;
                    break;
                }
                case 65: {
                    // Resolves the display label of a folder by its type
                    SortableRecord record = (SortableRecord) params[0];
                    // The record's own name is the default answer and is kept when the folder type
                    // matches none of the known names. A null record throws NullPointerException
                    // here.
                    result = (String) record.dispatch(231778);
                    String folderType = (String) record.dispatch(96578);
                    // The folder type is compared, ignoring case, with a run of names built at run
                    // time, and the first match wins. A null type matches nothing, since
                    // equalsIgnoreCase(null) is false, so the record's name is returned.
                    if (CodeDecoder.decodePair("", (short) (ShiftSource.value() ^ 0x32b), (short) (ShiftSource.value() ^ 0x5eca))
                            .equalsIgnoreCase(folderType)) {
                        Context appContext = MDApp.getAppContext();
                        // Every match branch has the same shape. It loads a class by name, looks
                        // up a method that takes an int and invokes it on the application context
                        // with a string resource id, and the text it returns replaces the record's
                        // name.
                        Class<?> contextClass = Class.forName(KeyDecoder.decodeKeyed("",
                                (short) (MaskSource.value() ^ 0x6a05)));
                        Class[] parameterTypes = {int.class};
                        // This branch passes R.string.mail_in_list. The other branches pass their
                        // own ids, such as R.string.mail_out_list and R.string.mail_spam_list.
                        Object[] arguments = {R.string.mail_in_list};
                        short methodKey = (short) (OffsetSource.value() ^ 0xffffb875);
                        int[] methodCodes = new int["".length()];
                        CharStream methodStream = new CharStream("");
                        int methodLength = 0;
                        while (methodStream.hasNext()) {
                            int ch = methodStream.next();
                            CharCodec codec = CharCodec.of(ch);
                            methodCodes[methodLength] = codec.fromCode(codec.toCode(ch) - (methodKey + methodKey + methodKey + methodLength));
                            methodLength++;
                        }
                        Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        result = (String) invoked;
                        // Each branch breaks as soon as it sets its text, so later names are never
                        // compared.
                        break;
                    }
                    short outboxKey = (short) (ShiftSource.value() ^ 0x4a06);
                    short outboxStep = (short) (ShiftSource.value() ^ 0x58cc);
                    int[] outboxCodes = new int["".length()];
                    CharStream outboxStream = new CharStream("");
                    int outboxLength = 0;
                    while (outboxStream.hasNext()) {
                        int ch = outboxStream.next();
                        CharCodec codec = CharCodec.of(ch);
                        // The shift here subtracts a DecodeTable entry XORed with the index times
                        // the step plus the key, so each character position gets its own offset.
                        outboxCodes[outboxLength] = codec.fromCode(codec.toCode(ch) - (DecodeTable.table[outboxLength % DecodeTable.table.length] ^ outboxLength * outboxStep + outboxKey));
                        outboxLength++;
                    }
                    if (new String(outboxCodes, 0, outboxLength).equalsIgnoreCase(folderType)) {
                        Context appContext = MDApp.getAppContext();
                        short classKey = (short) (OffsetSource.value() ^ 0xffffc50b);
                        short classOffset = (short) (OffsetSource.value() ^ 0xffff904c);
                        int[] classCodes = new int["".length()];
                        CharStream classStream = new CharStream("");
                        int classLength = 0;
                        while (classStream.hasNext()) {
                            int ch = classStream.next();
                            CharCodec codec = CharCodec.of(ch);
                            classCodes[classLength] = codec.fromCode(codec.toCode(ch) - (classKey + classLength) + classOffset);
                            classLength++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.mail_out_list};
                        Method method = contextClass.getMethod(SymbolDecoder.decodePair("", (short) (XorSource.value() ^ 0x7d11),
                                (short) (XorSource.value() ^ 0x553f)), parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        result = (String) invoked;
                        break;
                    }
                    short draftsKey = (short) (SaltSource.value() ^ 0xffff8b6c);
                    short draftsOffset = (short) (SaltSource.value() ^ 0xffff9070);
                    int[] draftsCodes = new int["".length()];
                    CharStream draftsStream = new CharStream("");
                    int draftsLength = 0;
                    while (draftsStream.hasNext()) {
                        int ch = draftsStream.next();
                        CharCodec codec = CharCodec.of(ch);
                        draftsCodes[draftsLength] = codec.fromCode(draftsKey + draftsLength + codec.toCode(ch) + draftsOffset);
                        draftsLength++;
                    }
                    // A folder type matching the third name gets the text of
                    // R.string.mail_tmp_list, and no later branch is tried.
                    if (new String(draftsCodes, 0, draftsLength).equalsIgnoreCase(folderType)) {
                        Context appContext = MDApp.getAppContext();
                        short classKey = (short) (XorSource.value() ^ 0x1e0b);
                        int[] classCodes = new int["".length()];
                        CharStream classStream = new CharStream("");
                        int classLength = 0;
                        while (classStream.hasNext()) {
                            int ch = classStream.next();
                            CharCodec codec = CharCodec.of(ch);
                            classCodes[classLength] = codec.fromCode(codec.toCode(ch) - (classKey ^ classLength));
                            classLength++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.mail_tmp_list};
                        Method method = contextClass.getMethod(NameDecoder.decodeKeyed("", (short) (OffsetSource.value() ^ 0xffffed30)),
                                parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        result = (String) invoked;
                        break;
                    }
                    short spamKey = (short) (MaskSource.value() ^ 0x3725);
                    int[] spamCodes = new int["".length()];
                    CharStream spamStream = new CharStream("");
                    int spamLength = 0;
                    while (spamStream.hasNext()) {
                        int ch = spamStream.next();
                        CharCodec codec = CharCodec.of(ch);
                        spamCodes[spamLength] = codec.fromCode(codec.toCode(ch) - (spamKey + spamLength));
                        spamLength++;
                    }
                    if (new String(spamCodes, 0, spamLength).equalsIgnoreCase(folderType)) {
                        Context appContext = MDApp.getAppContext();
                        Class<?> contextClass = Class.forName(NameDecoder.decodeShifted("",
                                (short) (StepSource.value() ^ 0xffffd09c)));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.mail_spam_list};
                        short methodKey = (short) (RuntimeState.initCachedValue() ^ 0xffff8c5f);
                        short methodStep = (short) (RuntimeState.initCachedValue() ^ 0xffffaa81);
                        int[] methodCodes = new int["".length()];
                        CharStream methodStream = new CharStream("");
                        int methodLength = 0;
                        while (methodStream.hasNext()) {
                            int ch = methodStream.next();
                            CharCodec codec = CharCodec.of(ch);
                            methodCodes[methodLength] = codec.fromCode(codec.toCode(ch) - (methodLength * methodStep ^ methodKey));
                            methodLength++;
                        }
                        Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        result = (String) invoked;
                        break;
                    }
                    // Matches from this point on map to the deleted, sent, snooze and
                    // custom-folder resources, in that order.
                    if (CodeDecoder.decode("", (short) (ShiftSource.value() ^ 0x6d69)).equalsIgnoreCase(folderType)) {
                        Context appContext = MDApp.getAppContext();
                        short classKey = (short) (StepSource.value() ^ 0xffffcfec);
                        int[] classCodes = new int["".length()];
                        CharStream classStream = new CharStream("");
                        int classLength = 0;
                        while (classStream.hasNext()) {
                            int ch = classStream.next();
                            CharCodec codec = CharCodec.of(ch);
                            classCodes[classLength] = codec.fromCode(codec.toCode(ch) - (DecodeTable.table[classLength % DecodeTable.table.length] ^ classKey + classLength));
                            classLength++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.mail_deleted_list};
                        short methodKey = (short) (ShiftSource.value() ^ 0x665b);
                        int[] methodCodes = new int["".length()];
                        CharStream methodStream = new CharStream("");
                        int methodLength = 0;
                        while (methodStream.hasNext()) {
                            int ch = methodStream.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            methodCodes[methodLength] = codec.fromCode((DecodeTable.table[methodLength % DecodeTable.table.length] ^ methodKey + methodKey + methodLength) + code);
                            methodLength++;
                        }
                        Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        result = (String) invoked;
                        break;
                    }
                    if (NameDecoder.decodeIndexed("", (short) (SaltSource.value() ^ 0xffffbb72)).equalsIgnoreCase(folderType)) {
                        Context appContext = MDApp.getAppContext();
                        short classKey = (short) (BiasSource.value() ^ 0x2d42);
                        short classStep = (short) (BiasSource.value() ^ 0x3b6a);
                        int[] classCodes = new int["".length()];
                        CharStream classStream = new CharStream("");
                        int classLength = 0;
                        while (classStream.hasNext()) {
                            int ch = classStream.next();
                            CharCodec codec = CharCodec.of(ch);
                            classCodes[classLength] = codec.fromCode((classLength * classStep ^ classKey) + codec.toCode(ch));
                            classLength++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.multi_folder_sent};
                        short methodKey = (short) (OffsetSource.value() ^ 0xfffffb08);
                        short methodOffset = (short) (OffsetSource.value() ^ 0xffffcf4e);
                        int[] methodCodes = new int["".length()];
                        CharStream methodStream = new CharStream("");
                        int methodLength = 0;
                        while (methodStream.hasNext()) {
                            int ch = methodStream.next();
                            CharCodec codec = CharCodec.of(ch);
                            methodCodes[methodLength] = codec.fromCode(codec.toCode(ch) - (methodKey + methodLength) - methodOffset);
                            methodLength++;
                        }
                        Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        result = (String) invoked;
                        break;
                    }
                    short snoozeKey = (short) (StepSource.value() ^ 0xffffdbd6);
                    short snoozeStep = (short) (StepSource.value() ^ 0xffffb5f1);
                    int[] snoozeCodes = new int["".length()];
                    CharStream snoozeStream = new CharStream("");
                    int snoozeLength = 0;
                    while (snoozeStream.hasNext()) {
                        int ch = snoozeStream.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        snoozeCodes[snoozeLength] = codec.fromCode((DecodeTable.table[snoozeLength % DecodeTable.table.length] ^ snoozeKey + snoozeKey + snoozeLength * snoozeStep) + code);
                        snoozeLength++;
                    }
                    if (new String(snoozeCodes, 0, snoozeLength).equalsIgnoreCase(folderType)) {
                        Context appContext = MDApp.getAppContext();
                        short classKey = (short) (OffsetSource.value() ^ 0xffffb4b5);
                        int[] classCodes = new int["".length()];
                        CharStream classStream = new CharStream("");
                        int classLength = 0;
                        while (classStream.hasNext()) {
                            int ch = classStream.next();
                            CharCodec codec = CharCodec.of(ch);
                            classCodes[classLength] = codec.fromCode(classKey + classKey + classLength + codec.toCode(ch));
                            classLength++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.multi_folder_snooze};
                        Method method = contextClass.getMethod(NameDecoder.decodeSimple("", (short) (BiasSource.value() ^ 0x62b6)), parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        result = (String) invoked;
                        break;
                    }
                    if (StringDecoder.decodePair("", (short) (BiasSource.value() ^ 0x54cd), (short) (BiasSource.value() ^ 0x1b5c))
                            .equalsIgnoreCase(folderType)) {
                        Context appContext = MDApp.getAppContext();
                        short classKey = (short) (MaskSource.value() ^ 0x4aa0);
                        short classOffset = (short) (MaskSource.value() ^ 0x2897);
                        int[] classCodes = new int["".length()];
                        CharStream classStream = new CharStream("");
                        int classLength = 0;
                        while (classStream.hasNext()) {
                            int ch = classStream.next();
                            CharCodec codec = CharCodec.of(ch);
                            classCodes[classLength] = codec.fromCode(codec.toCode(ch) - (classKey + classLength) + classOffset);
                            classLength++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.mail_myfolder_list};
                        short methodKey = (short) (BiasSource.value() ^ 0x112d);
                        short methodOffset = (short) (BiasSource.value() ^ 0x36fa);
                        int[] methodCodes = new int["".length()];
                        CharStream methodStream = new CharStream("");
                        int methodLength = 0;
                        while (methodStream.hasNext()) {
                            int ch = methodStream.next();
                            CharCodec codec = CharCodec.of(ch);
                            methodCodes[methodLength] = codec.fromCode(methodKey + methodLength + codec.toCode(ch) - methodOffset);
                            methodLength++;
                        }
                        Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The last check has no break of its own, so the shared break below ends
                        // the case whether or not it matched.
                        result = (String) invoked;
                    }
                    break;
                }
                case 66: {
                    String text = (String) params[0];
                    // The text is returned unchanged unless it is non-empty and contains a marker
                    // built at run time. In that case CacheStore's resolved value replaces it.
                    result = text;
                    if (!TextUtils.isEmpty(text)) {
                        short markerKey = (short) (OffsetSource.value() ^ 0xffffd0fa);
                        short markerOffset = (short) (OffsetSource.value() ^ 0xffffe359);
                        int[] markerCodes = new int["".length()];
                        CharStream markerStream = new CharStream("");
                        int markerLength = 0;
                        while (markerStream.hasNext()) {
                            int ch = markerStream.next();
                            CharCodec codec = CharCodec.of(ch);
                            markerCodes[markerLength] = codec.fromCode(markerKey + markerLength + codec.toCode(ch) + markerOffset);
                            markerLength++;
                        }
                        if (text.contains(new String(markerCodes, 0, markerLength))) {
                            result = CacheStore.getInstance().resolve(text);
                        }
                    }
                    break;
                }
                case 68: {
                    Context appContext = MDApp.getAppContext();
                    // A missing application context counts as offline instead of throwing. The
                    // Boolean is boxed into the result.
                    result = appContext != null ? IDevice.isNetworkAvailable(appContext) : false;
                    break;
                }
                case 69: {
                    // Checks whether the name is listed in the configured entries
                    String name = (String) params[0];
                    // An empty or null name is never found, and no config is read for it.
                    boolean empty = TextUtils.isEmpty(name);
                    boolean found = false;
                    if (!empty) {
                        IConfigApp config = IConfigApp.getInstance();
                        short configKey = (short) (MaskSource.value() ^ 0x57ef);
                        int[] configCodes = new int["".length()];
                        CharStream configStream = new CharStream("");
                        int configLength = 0;
                        while (configStream.hasNext()) {
                            int ch = configStream.next();
                            CharCodec codec = CharCodec.of(ch);
                            configCodes[configLength] = codec.fromCode(codec.toCode(ch) - (configKey + configLength));
                            configLength++;
                        }
                        String value = config.getValue(new String(configCodes, 0, configLength));
                        // An empty configured value leaves found false.
                        if (!TextUtils.isEmpty(value)) {
                            // When the name starts with a prefix built at run time, exactly one
                            // character is dropped, whatever the prefix's length.
                            if (name.startsWith(NameDecoder.decodeShifted("", (short) (StepSource.value() ^ 0xffffac3e)))) {
                                name = name.substring(1);
                            }
                            String pattern = PatternDecoder.decodePair("", (short) (XorSource.value() ^ 0x4608),
                                    (short) (XorSource.value() ^ 0x27c7));
                            Locale locale = Locale.US;
                            new SimpleDateFormat(pattern, locale).format(new Date());
                            short entryKey = (short) (XorSource.value() ^ 0x5ee5);
                            int[] entryCodes = new int["".length()];
                            CharStream entryStream = new CharStream("");
                            int entryLength = 0;
                            while (entryStream.hasNext()) {
                                int ch = entryStream.next();
                                CharCodec codec = CharCodec.of(ch);
                                entryCodes[entryLength] = codec.fromCode(entryKey + entryKey + entryKey + entryLength + codec.toCode(ch));
                                entryLength++;
                            }
                            // Entries are split by one separator and then fields by another, and
                            // both separators are read as regular expressions.
                            String[] entries = value.split(new String(entryCodes, 0, entryLength));
                            for (String entry : entries) {
                                String trimmed = entry.trim();
                                short fieldKey = (short) (MaskSource.value() ^ 0x7ead);
                                int[] fieldCodes = new int["".length()];
                                CharStream fieldStream = new CharStream("");
                                int fieldLength = 0;
                                while (fieldStream.hasNext()) {
                                    int ch = fieldStream.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    fieldCodes[fieldLength] = codec.fromCode(codec.toCode(ch) - (DecodeTable.table[fieldLength % DecodeTable.table.length] ^ fieldKey + fieldLength));
                                    fieldLength++;
                                }
                                String[] fields = trimmed.split(new String(fieldCodes, 0, fieldLength));
                                // Only the first field of an entry is compared, trimmed and
                                // ignoring case. Any entry whose first field matches counts as
                                // found, whatever follows it, and the loop stops there.
                                if (fields.length >= 1 && name.equalsIgnoreCase(fields[0].trim())) {
                                    if (fields.length >= 2) {
                                        TextUtils.isEmpty(fields[1].trim());
                                    }
                                    found = true;
                                    break;
                                }
                            }
                        }
                    }
                    result = found;
                    break;
                }
                case 70: {
                    int i = ((Integer) params[0]).intValue();
                    int i2 = ((Integer) params[1]).intValue();
                    boolean supported;
                    // Only type 2 can be supported. With i = 2 and i2 = 1 the answer is true. With
                    // i = 2 and any other i2, the answer is whether MDApp supports mail web
                    // search. Any other i gives false.
                    if (i == 2) {
                        supported = true;
                        if (i2 != 1 && !MDApp.isSupportMailWebSearch()) {
                            supported = false;
                        }
                    } else {
                        supported = false;
                    }
                    result = supported;
                    break;
                }
                case 71: {
                    JsonPayloadBuilder adapter = (JsonPayloadBuilder) params[0];
                    long id = ((Long) params[1]).longValue();
                    if (adapter != null) {
                        // Looks up the item's position by id. The dispatch's answer is unboxed, so
                        // a null throws NullPointerException.
                        int position = (Integer) adapter.dispatch(103032, id);
                        // Refreshes only positions from 0 up to, but not including, getStatus().
                        // With getStatus() at 10, position 9 refreshes while -1 and 10 are
                        // skipped.
                        if (position > -1 && position < adapter.getStatus()) {
                            adapter.onStateChanged(position);
                        }
                    }
                    break;
                }
                case 72: {
                    View view = (View) params[0];
                    CharSequence text = (CharSequence) params[1];
                    int duration = ((Integer) params[2]).intValue();
                    // The snackbar starts with duration 0 from make and then receives the text
                    // through its own dispatcher.
                    KnoxSnackbar snackbar = (KnoxSnackbar) KnoxSnackbar.make(view, 0).dispatch(128794, text);
                    // Zero or a negative duration keeps the duration set by make. A positive
                    // value, such as the 56 sent by the message case, replaces it.
                    if (duration > 0) {
                        snackbar.dispatch(566576, duration);
                    }
                    snackbar.show();
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never throws ClassCastException. The
        // throwable leaves exactly as it was, and the RuntimeException return type only lets
        // callers write throw rethrow(...), since this method never returns normally.
        throw (T) thrown;
    }
}
