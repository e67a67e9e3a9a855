/*
 * Routes every overridden callback and public method of an EditText through one integer-keyed
 * dispatcher, handleCommand, which picks a branch by the remainder of the command number modulo a
 * runtime-derived value. Selection changes are cached in selectionStart and selectionEnd, and the
 * context-menu actions (cut, copy, paste, plain paste, share) read those bounds and work through
 * ClipboardHelper. When the select menu is allowed, an action-mode request is answered with a mode
 * driven by HESelectActionModeCallback2 and an HtmlSelectActionHandler bound to this view, and the
 * caller's callback is kept in actionModeCallback. The static dispatchStatic lets other classes
 * read or set the view's action mode, callback and cached selection, or run instance commands on a
 * given view. Each constructor obtains a Looper by reflection, builds the PollingHandler on it,
 * and only then runs its init command.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.htmleditor.HESelectActionModeCallback2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * An EditText that can replace the system text selection action mode with the HTML editor's
 * own Cut, Copy, Paste and Share menu.
 */
public class SelectionEditText extends EditText {
    public static final boolean DEBUG = false;
    /**
     * Holds the callback a caller passed when the custom menu replaced it; only the custom-menu
     * branch and the static setter write it.
     */
    public ActionMode.Callback actionModeCallback = null;
    /**
     * Set when the custom-menu branch starts a mode; while non-null, the long-click branch reports
     * true without calling the superclass.
     */
    public ActionMode actionMode;
    /**
     * When false, action-mode requests go to the platform with the caller's own callback even if
     * the clipboard helper check passes.
     */
    public boolean allowSelectMenu = true;

    /**
     * Cached selection bounds written by the selection-change branch and by the normalizing
     * branch; the cut, copy, paste and share actions read these rather than querying the view
     * again.
     */
    public int selectionStart;
    public int selectionEnd;
    /**
     * Set to true by one dispatcher branch; a plain paste menu item passes it as the replace flag.
     */
    public boolean pendingPaste = false;

    /**
     * Kept the same length as the real text by the placeholder branch, which rebuilds it only when
     * the two lengths differ.
     */
    public final Editable placeholderText = Editable.Factory.getInstance().newEditable("");
    public int lastIndex = -1;
    /**
     * Built in every constructor on a reflectively obtained Looper; the debounce branch removes
     * and re-posts message 0 on it.
     */
    public final Handler handler;

    @Override
    public boolean performLongClick() {
        // Which behavior runs is decided by the command number's remainder in handleCommand, not
        // by the overridden method, so changing a number changes the branch.
        return (boolean) handleCommand(418506);
    }

    @Override
    public Editable getEditableText() {
        return (Editable) handleCommand(83726);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        handleCommand(521512, w, h, oldw, oldh);
    }

    public SelectionEditText(Context context) throws Throwable {
        super(context);
        // Resolves the looper for the handler through reflection
        Class<?> targetClass = Class.forName(TextDecoder.decodeWithKeys("",
                (short) (FoldKey.value() ^ 0x3403), (short) (FoldKey.value() ^ 0x203e)));
        // The target method takes no parameters and is invoked with an empty argument array and a
        // null receiver, so it has to be static.
        Class<?>[] paramClasses = new Class<?>[0];
        Object[] paramsValues = new Object[0];
        short key1 = (short) (MaskKey.value() ^ 0x3f4e);
        short key2 = (short) (MaskKey.value() ^ 0x5592);
        // Each character is mapped through its Codec with an offset built from both keys and its
        // index i, so one character gives different output at different positions; only the first
        // i entries form the name.
        int[] nameChars = new int["".length()];
        CharStream charStream = new CharStream("");
        int i = 0;
        while (charStream.hasNext()) {
            int ch = charStream.next();
            Codec codec = Codec.of(ch);
            nameChars[i] = codec.fromCode(key1 + i + codec.toCode(ch) - key2);
            i++;
        }
        // getDeclaredMethod finds only methods declared on that class itself, not inherited ones.
        Method looperGetter = targetClass.getDeclaredMethod(new String(nameChars, 0, i), paramClasses);
        Object looper;
        try {
            looperGetter.setAccessible(true);
            looper = looperGetter.invoke(null, paramsValues);
        } catch (InvocationTargetException exception) {
            throw exception.getCause();
        }
        // The invoke result is cast to Looper, so any other return type throws ClassCastException;
        // handler is final and must be set here, before the init command below can run.
        handler = new PollingHandler(this, (Looper) looper);
        // Runs the dispatcher's init command only after the handler exists.
        handleCommand(585883);
    }

    public SelectionEditText(Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs);
        // Resolves the looper for the handler through reflection
        short key1 = (short) (ShiftKey.value() ^ 0x53e);
        short key2 = (short) (ShiftKey.value() ^ 0x3108);
        int[] classChars = new int["".length()];
        CharStream classStream = new CharStream("");
        int i = 0;
        while (classStream.hasNext()) {
            int ch = classStream.next();
            Codec codec = Codec.of(ch);
            // Same scheme as the one-argument constructor, except that the class name is also
            // built from a character stream, here with both keys and the index added to each code.
            classChars[i] = codec.fromCode(key1 + i + codec.toCode(ch) + key2);
            i++;
        }
        Class<?> targetClass = Class.forName(new String(classChars, 0, i));
        Class<?>[] paramClasses = new Class<?>[0];
        Object[] paramsValues = new Object[0];
        short key3 = (short) (OffsetKey.value() ^ 0xfffff1d0);
        int[] nameChars = new int["".length()];
        CharStream nameStream = new CharStream("");
        int j = 0;
        while (nameStream.hasNext()) {
            int ch = nameStream.next();
            Codec codec = Codec.of(ch);
            // The method-name offset XORs the key with the index j instead of adding them.
            nameChars[j] = codec.fromCode(codec.toCode(ch) - (key3 ^ j));
            j++;
        }
        Method looperGetter = targetClass.getDeclaredMethod(new String(nameChars, 0, j), paramClasses);
        Object looper;
        try {
            looperGetter.setAccessible(true);
            looper = looperGetter.invoke(null, paramsValues);
        } catch (InvocationTargetException exception) {
            throw exception.getCause();
        }
        // Same ordering rule as the first constructor: handler is assigned before the init
        // command.
        handler = new PollingHandler(this, (Looper) looper);
        handleCommand(585883);
    }

    public SelectionEditText(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);
        // Resolves the looper for the handler through reflection
        short key1 = (short) (OffsetKey.value() ^ 0xffff9166);
        int[] classChars = new int["".length()];
        CharStream classStream = new CharStream("");
        int i = 0;
        while (classStream.hasNext()) {
            int ch = classStream.next();
            Codec codec = Codec.of(ch);
            // Here the class-name offset is the key XORed with the index, added to each character
            // code.
            classChars[i] = codec.fromCode((key1 ^ i) + codec.toCode(ch));
            i++;
        }
        Class<?> targetClass = Class.forName(new String(classChars, 0, i));
        Class<?>[] paramClasses = new Class<?>[0];
        Object[] paramsValues = new Object[0];
        short key2 = (short) (BiasKey.value() ^ 0xffffa6fb);
        int[] nameChars = new int["".length()];
        CharStream nameStream = new CharStream("");
        int j = 0;
        while (nameStream.hasNext()) {
            int ch = nameStream.next();
            Codec codec = Codec.of(ch);
            // The method-name offset is the key plus the index, subtracted from each code.
            nameChars[j] = codec.fromCode(codec.toCode(ch) - (key2 + j));
            j++;
        }
        Method looperGetter = targetClass.getDeclaredMethod(new String(nameChars, 0, j), paramClasses);
        Object looper;
        try {
            looperGetter.setAccessible(true);
            looper = looperGetter.invoke(null, paramsValues);
        } catch (InvocationTargetException exception) {
            throw exception.getCause();
        }
        handler = new PollingHandler(this, (Looper) looper);
        handleCommand(585883);
    }

    public SelectionEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) throws Throwable {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Resolves the looper for the handler through reflection
        Class<?> targetClass = Class.forName(CharDecoder.decode("", (short) (MaskKey.value() ^ 0x796f)));
        Class<?>[] paramClasses = new Class<?>[0];
        Object[] paramsValues = new Object[0];
        short key1 = (short) (RuntimeState.value() ^ 0xffffe63a);
        short key2 = (short) (RuntimeState.value() ^ 0xffff85ad);
        int[] nameChars = new int["".length()];
        CharStream nameStream = new CharStream("");
        int i = 0;
        while (nameStream.hasNext()) {
            int ch = nameStream.next();
            Codec codec = Codec.of(ch);
            nameChars[i] = codec.fromCode(codec.toCode(ch) - (i * key2 ^ key1));
            i++;
        }
        Method looperGetter = targetClass.getDeclaredMethod(new String(nameChars, 0, i), paramClasses);
        Object looper;
        try {
            looperGetter.setAccessible(true);
            looper = looperGetter.invoke(null, paramsValues);
        } catch (InvocationTargetException exception) {
            throw exception.getCause();
        }
        // Handler first, then init command, as in the other constructors.
        handler = new PollingHandler(this, (Looper) looper);
        handleCommand(585883);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        handleCommand(360561, selStart, selEnd);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        return (boolean) handleCommand(334811, id);
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return (ActionMode) handleCommand(431383, callback);
    }

    @Override
    public ActionMode startActionMode(final ActionMode.Callback callback, int type) {
        return (ActionMode) handleCommand(19352, callback, type);
    }

    // Enables or disables the custom selection menu
    public void setAllowSelectMenu(boolean isAllow) {
        // The argument is boxed here and unboxed in the branch that stores allowSelectMenu, so
        // only non-null values reach it.
        handleCommand(418473, isAllow);
    }

    public boolean hasActiveSelection() {
        return (boolean) handleCommand(212455);
    }

    public void resetPendingState() {
        handleCommand(457100);
    }

    /**
     * Lets other classes holding this view run any command; the caller must pass arguments in the
     * order and types the chosen branch casts them to.
     */
    public Object dispatch(int func, Object... args) {
        return handleCommand(func, args);
    }

    /**
     * Throws t unchanged; since T is inferred as an unchecked type at the call site, checked
     * exceptions escape without a throws clause, and the RuntimeException return type only lets
     * callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Every Throwable raised in a branch, including causes unwrapped from reflective calls, leaves
     * unchanged through rethrow. Branches that set no result return null, so callers that cast the
     * result to boolean need a number whose branch sets one.
     */
    private Object handleCommand(int commandNumber, Object... args) {
        try {
            Object result = null;

            // Branch = commandNumber % (0x2d86ed1b ^ RuntimeState.value()); a remainder with no
            // case returns null. For a positive command number Java's remainder is never negative,
            // whatever the divisor's sign.
            switch (commandNumber % (0x2d86ed1b ^ RuntimeState.value())) {
                case 1: {
                    // Hides the soft keyboard
                    short logKey1 = (short) (MaskKey.value() ^ 0x15a6);
                    short logKey2 = (short) (MaskKey.value() ^ 0x5048);
                    int[] logChars = new int["".length()];
                    CharStream logStream = new CharStream("");
                    int logIndex = 0;
                    while (logStream.hasNext()) {
                        int ch = logStream.next();
                        Codec codec = Codec.of(ch);
                        logChars[logIndex] = codec.fromCode(codec.toCode(ch)
                                - (KeyTable.entries[logIndex % KeyTable.entries.length] ^ logIndex * logKey2 + logKey1));
                        logIndex++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(logChars, 0, logIndex), 3);

                    boolean internalResult = false;
                    Context localContext = this.getContext();

                    // Without a context nothing is looked up and the branch returns false.
                    if ((boolean) (localContext != null)) {
                        Context context = this.getContext();

                        short key1 = (short) (SaltKey.value() ^ 0xffffd70c);
                        short key2 = (short) (SaltKey.value() ^ 0xffffe842);
                        int[] serviceChars = new int["".length()];
                        CharStream serviceStream = new CharStream("");
                        int i = 0;
                        while (serviceStream.hasNext()) {
                            int ch = serviceStream.next();
                            Codec codec = Codec.of(ch);
                            serviceChars[i] = codec.fromCode(codec.toCode(ch) - (key1 + i) + key2);
                            i++;
                        }
                        // This name is the single String argument of the method invoked on the
                        // context below.
                        String objectName = new String(serviceChars, 0, i);

                        short key3 = (short) (ShiftKey.value() ^ 0x1eeb);
                        short key4 = (short) (ShiftKey.value() ^ 0x5c63);
                        int[] classChars = new int["".length()];
                        CharStream classStream = new CharStream("");
                        int j = 0;
                        while (classStream.hasNext()) {
                            int ch = classStream.next();
                            Codec codec = Codec.of(ch);
                            classChars[j] = codec.fromCode(key3 + j + codec.toCode(ch) - key4);
                            j++;
                        }
                        Class<?> getServiceName = Class.forName(new String(classChars, 0, j));
                        Class<?>[] paramClasses = new Class<?>[]{Class.forName(NameDecoder.decode("",
                                (short) (ShiftKey.value() ^ 0x2cb9), (short) (ShiftKey.value() ^ 0x55d0)))};
                        Object[] paramsValues = new Object[]{objectName};

                        short key5 = (short) (OffsetKey.value() ^ 0xfffff28a);
                        int[] methodChars = new int["".length()];
                        CharStream methodStream = new CharStream("");
                        int k = 0;
                        while (methodStream.hasNext()) {
                            int ch = methodStream.next();
                            Codec codec = Codec.of(ch);
                            methodChars[k] = codec.fromCode(codec.toCode(ch) - (key5 ^ k));
                            k++;
                        }
                        // getMethod searches public methods including inherited ones; the method
                        // is invoked on the view's context and its result is expected to be an
                        // InputMethodManager.
                        Method methodBParamToParam = getServiceName.getMethod(new String(methodChars, 0, k), paramClasses);
                        Object inputMethodManager = null;

                        try {
                            methodBParamToParam.setAccessible(true);
                            inputMethodManager = methodBParamToParam.invoke(context, paramsValues);

                        } catch (final InvocationTargetException exception) {
                            throw exception.getCause();
                        }

                        InputMethodManager inputMethodManager2 = (InputMethodManager) inputMethodManager;
                        // A null lookup result skips the hide request and returns false; otherwise
                        // the result is what hideSoftInputFromWindow reports for this view's
                        // window token with flags 0.
                        if ((boolean) (inputMethodManager2 != null)) {
                            internalResult = inputMethodManager2.hideSoftInputFromWindow(getWindowToken(), 0);
                        }
                    }

                    result = internalResult;
                    break;

                }

                case 2: {
                    this.pendingPaste = true;
                    break;

                }

                case 3: {
                    // Unboxing means a null argument throws NullPointerException, which leaves
                    // through the outer catch.
                    this.allowSelectMenu = (boolean) ((Boolean) args[0]);
                    break;
                }
                case 21: {
                    // Defaults to the whole text, so an unfocused view with 9 characters caches 0
                    // to 9.
                    this.selectionStart = 0;
                    this.selectionEnd = this.length();

                    if ((boolean) (this.isFocused())) {
                        int start = this.getSelectionStart();
                        int end = this.getSelectionEnd();

                        // Orders and clamps the bounds: a backward selection 7 to 3 becomes 3 to
                        // 7, and the -1 reported when there is no selection becomes 0.
                        this.selectionStart = Math.max(0, Math.min(start, end));
                        this.selectionEnd = Math.max(0, Math.max(start, end));
                    }

                    break;
                }
                case 22: {
                    // Looks up a parameterless method declared on TextView itself, by a name built
                    // below, and invokes it on this view.
                    Method method = null;

                    short key = (short) (RuntimeState.value() ^ 0xffffdf0e);
                    int[] nameChars = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int i = 0;
                    while (nameStream.hasNext()) {
                        int ch = nameStream.next();
                        Codec codec = Codec.of(ch);
                        nameChars[i] = codec.fromCode(key + key + key + i + codec.toCode(ch));
                        i++;
                    }
                    String chainOutputStr = new String(nameChars, 0, i);

                    try {
                        method = TextView.class.getDeclaredMethod(chainOutputStr, null);
                        // Any lookup or invocation failure is printed and swallowed, so this
                        // branch never throws.
                        method.invoke(this, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                }
                case 23: {
                    int start = (int) ((int) args[0]);
                    int end = (int) ((int) args[1]);
                    // subSequence throws when start is after end or out of range; that exception
                    // leaves through the outer catch.
                    CharSequence selected = this.getText().subSequence(start, end);

                    // Empty selections are skipped, so the clipboard helper is called only with at
                    // least one character, plus an empty string and true.
                    if ((boolean) (selected != null) && !selected.toString().isEmpty()) {
                        ((ClipboardHelper) ClipboardHelper.staticInvoke(225345)).invoke(347660, selected.toString(), "", true);
                    }
                    break;
                }
                case 24: {
                    // Example: calls at 0 ms and 300 ms leave a single message, delivered near 800
                    // ms.
                    if ((boolean) (handler != null)) {
                        // Remove existing messages to avoid duplicates
                        handler.removeMessages(0);

                        // Restart the 500 ms delay
                        handler.sendEmptyMessageDelayed(0, 500);
                    }
                    break;
                }
                case 25: {
                    // The accessibility importance comes from a resource integer, so it can differ
                    // per resource configuration.
                    setImportantForAccessibility((int) (getResources().getInteger(R.integer.importantForAccessibility)));
                    break;
                }
                case 26: {
                    // Checks the name of the current input method
                    boolean result2 = true;
                    Object inputMethodManager = null;
                    Context localContext = this.getContext();

                    if ((boolean) (localContext instanceof Activity)) {
                        String target = TextDecoder.decodeWithKey("", (short) (ShiftKey.value() ^ 0x3eaf));
                        Class<?> getServiceName = Class.forName(TypeDecoder.decode("", (short) (RuntimeState.value() ^ 0xffffb186)));
                        Class<?>[] paramClasses = new Class<?>[1];

                        short key = (short) (RuntimeState.value() ^ 0xffff9212);
                        int[] paramChars = new int["".length()];
                        CharStream paramStream = new CharStream("");
                        int i = 0;
                        while (paramStream.hasNext()) {
                            int ch = paramStream.next();
                            Codec codec = Codec.of(ch);
                            paramChars[i] = codec.fromCode(key + i + codec.toCode(ch));
                            i++;
                        }
                        // The one parameter type is resolved by name, and target is the one
                        // argument passed.
                        paramClasses[0] = Class.forName(new String(paramChars, 0, i));
                        Object[] paramsValues = new Object[]{target};

                        short key1 = (short) (MixKey.value() ^ 0x2335);
                        short key2 = (short) (MixKey.value() ^ 0xd37);
                        int[] methodChars = new int["".length()];
                        CharStream methodStream = new CharStream("");
                        int j = 0;
                        while (methodStream.hasNext()) {
                            int ch = methodStream.next();
                            Codec codec = Codec.of(ch);
                            methodChars[j] = codec.fromCode((j * key2 ^ key1) + codec.toCode(ch));
                            j++;
                        }
                        String methodName = new String(methodChars, 0, j);

                        // getMethod includes inherited public methods; it is invoked on the
                        // activity, and the result is cast to InputMethodManager.
                        Method methodBParamToParam = getServiceName.getMethod(methodName, paramClasses);

                        try {
                            methodBParamToParam.setAccessible(true);
                            inputMethodManager = methodBParamToParam.invoke(localContext, paramsValues);

                        } catch (final InvocationTargetException exception) {
                            throw exception.getCause();
                        }

                        InputMethodManager inputMethodManager2 = (InputMethodManager) inputMethodManager;
                        String packagename = inputMethodManager2.getCurrentInputMethodInfo().toString();

                        short key3 = (short) (FoldKey.value() ^ 0x227e);
                        short key4 = (short) (FoldKey.value() ^ 0x46bb);
                        int[] logChars = new int["".length()];
                        CharStream logStream = new CharStream("");
                        int k = 0;
                        while (logStream.hasNext()) {
                            int ch = logStream.next();
                            Codec codec = Codec.of(ch);
                            logChars[k] = codec.fromCode(codec.toCode(ch) - (key3 + k) - key4);
                            k++;
                        }
                        // Logs the built text followed by the input-method info string at level 3.
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(logChars, 0, k) + packagename, 3);

                        // Reports true only when the info string is non-empty and contains the
                        // keyword; otherwise false.
                        if ((boolean) TextUtils.isEmpty(packagename) || !(boolean) packagename.contains(KeywordDecoder.decode("",
                                (short) (FoldKey.value() ^ 0x2b27), (short) (FoldKey.value() ^ 0x986)))) {
                            result2 = false;
                        } else {
                            result2 = true;
                        }
                    }

                    result = result2;
                    break;
                }
                case 27: {
                    // Example: cached 0 to 0 gives false, 2 to 5 gives true, and 5 to 2 gives
                    // false because the end must exceed the start.
                    boolean meetsCondition = this.selectionEnd > this.selectionStart && this.selectionEnd > 0;

                    if ((boolean) meetsCondition) {
                        result = true;
                    } else {
                        result = false;
                    }

                    break;
                }
                case 28: {
                    int start = (int) ((int) args[0]);
                    int end = (int) ((int) args[1]);
                    CharSequence newItem = (CharSequence) args[2];
                    boolean isReplaceNew = (boolean) ((boolean) args[3]);
                    Editable editText = getText();

                    // A null replacement leaves the text untouched and only logs at level 3.
                    if ((boolean) (newItem == null)) {
                        short key = (short) (OffsetKey.value() ^ 0xffffa4e9);
                        int[] logChars = new int["".length()];
                        CharStream logStream = new CharStream("");
                        int i = 0;
                        while (logStream.hasNext()) {
                            int ch = logStream.next();
                            Codec codec = Codec.of(ch);
                            logChars[i] = codec.fromCode(key + key + i + codec.toCode(ch));
                            i++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(logChars, 0, i), 3);
                    } else {
                        // Editable is a Spannable, so the cast holds; the cursor is placed at end
                        // before start to end is replaced with the new text.
                        Selection.setSelection((Spannable) editText, end);
                        editText.replace(start, end, newItem);
                    }

                    break;
                }
                case 29: {
                    int start = (int) ((int) args[0]);
                    int end = (int) ((int) args[1]);
                    boolean isReplaceNew = (boolean) ((boolean) args[2]);

                    // The flag chooses between two clipboard-helper calls; the chosen item's title
                    // is passed on with the same start, end and flag to another command.
                    ItemHolder3 clipContent = isReplaceNew ? (ItemHolder3) ((ClipboardHelper) ClipboardHelper
                            .staticInvoke(225345)).invoke(618051) : (ItemHolder3) ((ClipboardHelper) ClipboardHelper.staticInvoke(225345)).invoke(521482);
                    String selected = clipContent.title;
                    handleCommand(399184, start, end, selected, isReplaceNew);
                    break;
                }
                case 30: {
                    int start = (int) ((int) args[0]);
                    int end = (int) ((int) args[1]);
                    CharSequence selected = this.getText().subSequence(start, end);

                    // Same non-empty guard as the copy branch, but the text alone goes to a
                    // different clipboard-helper command.
                    if ((boolean) (selected != null) && !selected.toString().isEmpty()) {
                        ((ClipboardHelper) ClipboardHelper.staticInvoke(225345)).invoke(637371, selected.toString());
                    }
                    break;
                }
                case 31: {
                    // Keeps the placeholder text as long as the real text
                    Editable editText = super.getText();

                    // Reads super.getText(), so the length compared is the superclass's current
                    // text length.
                    if (editText != null && placeholderText != null) {
                        final int currentIndex = editText.length();

                        // Example: with 12 characters of text and a placeholder already 12 long,
                        // the branch exits without touching it.
                        if (currentIndex == placeholderText.length()) {
                            break;
                        }

                        // Otherwise the placeholder is cleared and the transformed value is
                        // appended once for each character of the text.
                        placeholderText.clear();

                        for (int i = 0; i < currentIndex; i++) {
                            placeholderText.append(CharDecoder.transform("\n", (short) (ShiftKey.value() ^ 0x790e)));
                        }
                    }

                    break;
                }
                case 32: {
                    // Returns the superclass editable directly, so this branch does not go back
                    // through the overridden getEditableText.
                    result = super.getEditableText();
                    break;
                }
                case 33: {
                    int selStart = (int) ((int) args[0]);
                    int selEnd = (int) ((int) args[1]);
                    // The superclass runs first and the cache is updated after; unlike the
                    // normalizing branch, bounds are stored as given, so a backward selection
                    // keeps start after end.
                    super.onSelectionChanged(selStart, selEnd);
                    this.selectionStart = selStart;
                    this.selectionEnd = selEnd;

                    break;
                }
                case 34: {
                    int selStart = (int) ((int) args[0]);
                    int selEnd = (int) ((int) args[1]);
                    int oldWidth = (int) ((int) args[2]);
                    int oldHeight = (int) ((int) args[3]);
                    // The four arguments are new width, new height, old width and old height, in
                    // that order.
                    super.onSizeChanged(selStart, selEnd, oldWidth, oldHeight);
                    break;

                }
                case 35: {
                    int id = (int) ((int) args[0]);
                    boolean result2 = false;
                    // When the clipboard helper reports false, every item id goes to the
                    // superclass unchanged.
                    final boolean hasActions = (boolean) ((ClipboardHelper) ClipboardHelper.staticInvoke(225345)).invoke(167394);

                    if ((boolean) hasActions) {
                        // A preparatory command runs before any item is handled, and the branch
                        // reports true except for ids passed on by default.
                        handleCommand(515061);
                        result2 = true;
                        switch (id) {
                            case android.R.id.cut:
                                // Cut copies the cached range first and then deletes it; the other
                                // order would copy text already removed.
                                handleCommand(566567, this.selectionStart, this.selectionEnd);
                                this.getText().delete(this.selectionStart, this.selectionEnd);
                                break;
                            case android.R.id.copy:
                                handleCommand(566567, this.selectionStart, this.selectionEnd);
                                handleCommand(231790);
                                break;
                            case android.R.id.paste:
                                // Plain paste passes pendingPaste as the replace flag, while paste
                                // as plain text below always passes true.
                                handleCommand(315491, this.selectionStart, this.selectionEnd, pendingPaste);
                                break;
                            case android.R.id.pasteAsPlainText:
                                handleCommand(315491, this.selectionStart, this.selectionEnd, true);
                                break;
                            case android.R.id.shareText: // Share
                                handleCommand(347682, this.selectionStart, this.selectionEnd);
                                break;
                            default:
                                // Unknown ids go to the platform handler and its result is
                                // returned.
                                result2 = super.onTextContextMenuItem(id);
                                break;
                        }
                    } else {
                        result2 = super.onTextContextMenuItem(id);
                    }

                    result = result2;
                    break;
                }
                case 36: {
                    // While a custom action mode exists, long clicks are consumed and report true,
                    // so no second selection mode starts.
                    if ((boolean) (actionMode == null)) {
                        result = super.performLongClick();
                    } else {
                        result = true;
                    }

                    break;
                }
                case 37: {
                    // Passing type 0 sends the one-argument overload through the two-argument
                    // override and so back through the dispatcher.
                    result = this.startActionMode((ActionMode.Callback) args[0], 0);
                    break;
                }
                case 38: {
                    final ActionMode.Callback callback = (ActionMode.Callback) args[0];
                    final int type = (int) ((int) args[1]);

                    // Both the clipboard-helper check and allowSelectMenu must hold; otherwise the
                    // platform starts a mode with the caller's own callback and type.
                    if ((boolean) ((boolean) ((ClipboardHelper) ClipboardHelper.staticInvoke(225345)).invoke(6444))
                            && (boolean) this.allowSelectMenu) {
                        // Where IDevice.isOverMarshmallow is false, the request returns null and
                        // no mode starts.
                        if (IDevice.isOverMarshmallow()) { // 23
                            // The caller's callback is stored for the static accessor, while the
                            // started mode is driven by HESelectActionModeCallback2 with an
                            // HtmlSelectActionHandler bound to this view.
                            actionModeCallback = callback;

                            actionMode = super.startActionMode(
                                    new HESelectActionModeCallback2(getContext(), new HtmlSelectActionHandler(this)),
                                    99);
                            // The same type 99 is passed when starting and set again on the
                            // returned mode.
                            actionMode.setType(99);

                            result = actionMode;
                            break;
                        } else {
                            result = null;
                            break;
                        }
                    } else {
                        result = super.startActionMode(callback, type);
                        break;
                    }
                }
            }

            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Static twin of handleCommand: args[0] must be a SelectionEditText, and the same modulus
     * picks the branch; unmatched numbers return null.
     */
    public static Object dispatchStatic(int commandNumber, Object... args) {
        Object result = null;

        switch (commandNumber % (0x2d86ed1b ^ RuntimeState.value())) {
            case 4: {
                // Branches 4 to 7 return a field of the given view; 8 and 9 overwrite actionMode
                // or actionModeCallback with args[1], and a value of the wrong type throws
                // ClassCastException.
                result = ((SelectionEditText) args[0]).actionMode;
                break;
            }

            case 5: {
                result = ((SelectionEditText) args[0]).actionModeCallback;
                break;
            }

            case 6: {
                result = ((SelectionEditText) args[0]).selectionEnd;
                break;
            }

            case 7: {
                result = ((SelectionEditText) args[0]).selectionStart;
                break;
            }

            case 8: {
                ((SelectionEditText) args[0]).actionMode = (ActionMode) args[1];
                break;
            }

            case 9: {
                ((SelectionEditText) args[0]).actionModeCallback = (ActionMode.Callback) args[1];
                break;
            }

            case 10: {
                SelectionEditText u = (SelectionEditText) args[0];
                // Branches 10 to 16 drop the view from the arguments and forward the rest, in
                // order, to that view's instance dispatcher.
                u.handleCommand(515061);
                break;
            }

            case 11: {
                SelectionEditText u = (SelectionEditText) args[0];
                u.handleCommand(231790);
                break;
            }

            case 12: {
                SelectionEditText u = (SelectionEditText) args[0];
                int start = (int) ((int) args[1]);
                int end = (int) ((int) args[2]);
                u.handleCommand(566567, start, end);
                break;
            }

            case 13: {
                // Only this forwarding branch returns a value, unboxed as a boolean, so its target
                // branch must set a result.
                result = ((boolean) ((SelectionEditText) args[0]).handleCommand(341241));
                break;
            }

            case 14: {
                SelectionEditText u = (SelectionEditText) args[0];
                int start = (int) ((int) args[1]);
                int end = (int) ((int) args[2]);
                CharSequence replace = (CharSequence) args[3];
                boolean isReplaceNew = (boolean) ((boolean) args[4]);
                // The view's own arguments are shifted by one: args[1] to args[4] become start,
                // end, replacement and flag.
                u.handleCommand(399184, start, end, replace, isReplaceNew);
                break;
            }

            case 15: {
                SelectionEditText u = (SelectionEditText) args[0];
                int start = (int) ((int) args[1]);
                int end = (int) ((int) args[2]);
                boolean result2Enable = (boolean) ((boolean) args[3]);
                // Forwards start, end and the flag in the same order the instance paste branches
                // expect.
                u.handleCommand(315491, start, end, result2Enable);
                break;
            }

            case 16: {
                SelectionEditText u = (SelectionEditText) args[0];
                int start = (int) ((int) args[1]);
                int end = (int) ((int) args[2]);
                u.handleCommand(347682, start, end);
                break;
            }
        }

        // Setter and forwarding branches other than 13 leave result null.
        return result;
    }
}
