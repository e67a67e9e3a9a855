/*
 * Drives a quick-reply panel inside a host fragment: binding its views, showing it with a result
 * code and prefilled text, tracking the typed reply, and showing or hiding the soft keyboard.
 * Nearly every public method forwards to the private handleCommand with a numeric id, and the
 * static dispatchAccessor reads and writes its fields for other classes. The panel's views are
 * fields that must be bound before the listener, padding and show cases dereference them.
 * Subclasses supply the maximum length, the error and success labels and the result and error
 * hooks.
 */
package app.ui;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.base.MailWriteBaseDummyFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;

public abstract class QuickReplyFragment extends MailWriteBaseDummyFragment {

    public final View rootView;
    public LinearLayout responseArea;
    public ImageView maximizeImage;
    public EditText responseEditor;

    /**
     * Formats the maximum length for the character-count label; its pattern is built in the
     * constructor before anything else runs.
     */
    public final DecimalFormat countFormat;
    public TextView countText;
    public Button saveButton;
    public Button cancelButton;

    public TextView receiverText;

    /**
     * Starts at zero; no code shown here reads or writes it.
     */
    public long lastActionTime = 0L;

    public String title;
    public String draftText;
    public boolean sending = false;
    /**
     * Holds an integer written and read only through handleCommand cases; its meaning is not set
     * here.
     */
    public int state;
    public int maxLength = 0;

    public ResultCallback3 helper;

    public Fragment hostFragment;

    /**
     * Passed through dispatchCall each time the panel is shown, and replaced by a handleCommand
     * case.
     */
    public boolean expanded = false;

    public QuickReplyFragment(View view, Fragment fragment, boolean applyInsets) {
        // Each character of the source string is shifted back by a key-table entry XORed with a
        // value built from this position, step and key, giving the pattern for countFormat.
        short key = (short) (ListCellStyle.nextInt() ^ 0xffff9e07);
        short step = (short) (ListCellStyle.nextInt() ^ 0xfffff469);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMap map = GlyphMap.of(codePoint);
            codes[length] = map.fromCode(map.toCode(codePoint) - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ length * step + key));
            length++;
        }
        String pattern = new String(codes, 0, length);
        countFormat = new DecimalFormat(pattern);
        this.rootView = view;
        this.hostFragment = fragment;
        // Runs one setup command, then a second only when applyInsets is true; both run after
        // rootView and hostFragment are set because the handled cases read them.
        handleCommand(508781);
        if (applyInsets) {
            handleCommand(367144);
        }
    }

    public abstract int getMaxLength();

    public abstract String getErrorText();

    public abstract String getSuccessText();

    public abstract void onResult(int code, String text);

    public abstract void onError(int code, String text);

    /**
     * Never returns null: the text-reading case yields an empty string when the editor is empty.
     */
    public String getResponseReplyText() {
        return (String) handleCommand(232542);
    }

    public void hideResponseArea() {
        handleCommand(84196);
    }

    /**
     * Refreshing only hides the panel; it does not reread or reset any field.
     */
    public void refresh() {
        hideResponseArea();
    }

    /**
     * The title comes from the editor's current text, not from the title field.
     */
    public String getTitle() {
        return getResponseReplyText();
    }

    public static Fragment getHostFragment(QuickReplyFragment fragment) {
        return fragment.hostFragment;
    }

    public Object dispatchCall(int id, Object... args) {
        return handleCommand(id, args);
    }

    @Override
    public void hideKeyboard() {
        handleCommand(151124);
    }

    public void show() {
        handleCommand(553006);
    }

    public void show(int code, String text) {
        handleCommand(509337, code, text);
    }

    /**
     * Static access to a fragment's fields for other classes: args[0] is always the target
     * fragment, and setter cases take the new value from args[1]. Setter cases return null, getter
     * cases return the field boxed, and the rest forward to handleCommand; unmatched ids return
     * null. The id goes through the same runtime modulus as handleCommand.
     */
    public static Object dispatchAccessor(int id, Object... args) {
        Object result = null;
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 9:
                result = ((QuickReplyFragment) args[0]).expanded;
                break;
            case 10:
                result = ((QuickReplyFragment) args[0]).maxLength;
                break;
            case 11:
                result = ((QuickReplyFragment) args[0]).title;
                break;
            case 12:
                result = ((QuickReplyFragment) args[0]).draftText;
                break;
            case 13:
                result = ((QuickReplyFragment) args[0]).rootView;
                break;
            case 14:
                result = ((QuickReplyFragment) args[0]).sending;
                break;
            case 15:
                result = ((QuickReplyFragment) args[0]).hostFragment;
                break;
            case 16:
                ((QuickReplyFragment) args[0]).maxLength = (Integer) args[1];
                break;
            case 171:
                ((QuickReplyFragment) args[0]).title = (String) args[1];
                break;
            case 172:
                ((QuickReplyFragment) args[0]).sending = (Boolean) args[1];
                break;
            case 173:
                // Unboxes and reboxes the forwarded result; a null result here would throw a
                // NullPointerException.
                result = ((Integer) ((QuickReplyFragment) args[0]).handleCommand(380019)).intValue();
                break;
            case 174:
                ((QuickReplyFragment) args[0]).handleCommand(566726, (EditText) args[1]);
                break;
            case 175:
                ((QuickReplyFragment) args[0]).handleCommand(244827, ((Integer) args[1]).intValue());
                break;
            default:
                return null;
        }
        return result;
    }

    private Object handleCommand(int id, Object... args) {
        // Every case runs inside this try, so checked exceptions from reflection or from an
        // invoked method propagate unwrapped as the thrown Throwable itself.
        try {
            Object result = null;
            switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1:
                    {
                        ((Fragment) args[0]).getActivity().getWindow().setSoftInputMode(34);
                        MDLogConstants.CxEventType type = MDLogConstants.CxEventType.PAGE_VIEW;
                        short key = (short) (DataRow.init4CharWidths() ^ 0xffffe048);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphMap map = GlyphMap.of(codePoint);
                            codes[length] = map.fromCode(map.toCode(codePoint) - (key + length));
                            length++;
                        }
                        // Logs a page-view event whose name string is built by shifting each
                        // source character by the key plus its position.
                        IMDLog.push_cxevent(type, new String(codes, 0, length), "", "");
                        break;
                    }
                case 7:
                    expanded = (Boolean) args[0];
                    break;
                case 8:
                    {
                        boolean enabled = (Boolean) args[0];
                        saveButton.setEnabled(enabled);
                        // The button's text color follows its enabled state, resolved as a theme
                        // attribute through ThemeResources against the root view's context.
                        int colorAttr = enabled ? R.attr.primaryBlue : R.attr.selectedDisabledBlue;
                        saveButton.setTextColor(((Integer) ThemeResources.getInstance().dispatchCall(585862, rootView.getContext(),
                                Integer.valueOf(colorAttr))).intValue());
                        break;
                    }
                case 177:
                    result = state;
                    break;
                case 178:
                    // The listener receives this fragment, so inset changes can reach it while the
                    // root view is attached.
                    rootView.setOnApplyWindowInsetsListener(new InsetsListener2(this));
                    break;
                case 179:
                    // The view bindings below must happen before any case that calls methods on
                    // these fields, or those calls throw a NullPointerException.
                    responseArea = (LinearLayout) rootView.findViewById(R.id.sub_task_quick_response_area);
                    responseEditor = (EditText) rootView.findViewById(R.id.sub_task_editor_quick_response);
                    countText = (TextView) rootView.findViewById(R.id.quick_sub_task_count_of_character);
                    maximizeImage = (ImageView) rootView.findViewById(R.id.quick_reply_maximize);
                    saveButton = (Button) rootView.findViewById(R.id.sub_tak_quick_reply_save);
                    cancelButton = (Button) rootView.findViewById(R.id.sub_tak_quick_reply_cancel);
                    receiverText = (TextView) rootView.findViewById(R.id.quick_reply_receiver);
                    // The label is a decoded prefix followed by getMaxLength formatted with
                    // countFormat.
                    countText.setText(new StringBuilder(ShiftDecoder.decodeShiftSum("", (short) (ActivityId.nextInt() ^ 0xffffc0c9),
                            (short) (ActivityId.nextInt() ^ 0xffff80b1))).append(countFormat.format(getMaxLength())).toString());
                    break;
                case 180:
                    {
                        // actionId is handed to the save button's debounced listener, so what a
                        // save does depends on the caller's value.
                        int actionId = (Integer) args[0];
                        responseEditor.addTextChangedListener(new LengthLimitWatcher(this));
                        maximizeImage.setOnClickListener(new ButtonClickListener9(this));
                        saveButton.setOnClickListener(new DebouncedClickListener(this, actionId));
                        cancelButton.setOnClickListener(new ClearButtonListener(this));
                        break;
                    }
                case 181:
                    state = (Integer) args[0];
                    break;
                case 182:
                    {
                        EditText editText = (EditText) args[0];
                        // Each of the edit text, root view and context may be null; any null
                        // silently skips showing the keyboard.
                        if (editText != null) {
                            View view = rootView;
                            if (view != null) {
                                Context context = view.getContext();
                                if (context != null) {
                                    short key = (short) (DataRow.init4CharWidths() ^ 0xffffc089);
                                    short offset = (short) (DataRow.init4CharWidths() ^ 0xffff9246);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        GlyphMap map = GlyphMap.of(codePoint);
                                        codes[length] = map.fromCode(key + length + map.toCode(codePoint) - offset);
                                        length++;
                                    }
                                    String serviceName = new String(codes, 0, length);
                                    short classKey = (short) (RuntimeState.initCachedValue() ^ 0xffff865d);
                                    short classOffset = (short) (RuntimeState.initCachedValue() ^ 0xffff9372);
                                    int[] classCodes = new int["".length()];
                                    CodePointReader classReader = new CodePointReader("");
                                    int classLength = 0;
                                    while (classReader.hasNext()) {
                                        int codePoint = classReader.next();
                                        GlyphMap map = GlyphMap.of(codePoint);
                                        // The class name is decoded like the service name, but the
                                        // offset is added here instead of subtracted.
                                        classCodes[classLength] = map.fromCode(classKey + classLength + map.toCode(codePoint) + classOffset);
                                        classLength++;
                                    }
                                    // Looks up the input method service by reflection
                                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                                    Class<?>[] parameterTypes = {Class.forName(MascotTraits.decodeStringShift("",
                                            (short) (RuntimeState.initCachedValue() ^ 0xffffa9e9)))};
                                    Object[] methodArgs = {serviceName};
                                    Method method = contextClass.getMethod(TextScrambler.unscrambleText("",
                                            (short) (DataRow.init4CharWidths() ^ 0xffffb1c6)), parameterTypes);
                                    Object service;
                                    try {
                                        method.setAccessible(true);
                                        service = method.invoke(context, methodArgs);
                                    } catch (InvocationTargetException e) {
                                        // Unwraps the reflective call's wrapper so the caller sees
                                        // the original exception; handleCommand's catch rethrows
                                        // it unchecked.
                                        throw e.getCause();
                                    }
                                    ((InputMethodManager) service).showSoftInput(editText, 0);
                                }
                            }
                        }
                        break;
                    }
                case 183:
                    {
                        int keyboardHeight = (Integer) args[0];
                        int paddingDistance;
                        // Zero or negative height means no keyboard, so the padding is cleared.
                        if (keyboardHeight > 0) {
                            int[] location = new int[2];
                            responseArea.getLocationInWindow(location);
                            // Pads by how far the area's bottom extends below the space left above
                            // the keyboard. Example: top at 1500, area height 400, root height
                            // 2000, keyboard 800 gives 1500 + 400 − (2000 − 800) = 700; an area
                            // ending above 1200 gives a negative value clamped to 0.
                            paddingDistance = Math.max(0, location[1] + responseArea.getHeight() - (responseArea.getRootView().getHeight() - keyboardHeight));
                        } else {
                            paddingDistance = 0;
                        }
                        // Sets padding only when it changes, so repeated inset callbacks with the
                        // same height do not reset it.
                        if (responseArea.getPaddingBottom() != paddingDistance) {
                            responseArea.setPadding(0, 0, 0, paddingDistance);
                        }
                        break;
                    }
                case 502:
                    // Restores adjust-pan with hidden keyboard before hiding the area (visibility
                    // 8 is GONE) and closing the keyboard.
                    hostFragment.getActivity().getWindow().setSoftInputMode(34);
                    responseArea.setVisibility(8);
                    hideKeyboard();
                    break;
                case 735:
                    {
                        int code = (Integer) args[0];
                        String response = (String) args[1];
                        // Mode 16 is adjust-resize, so the window shrinks for the keyboard while
                        // the panel is visible.
                        hostFragment.getActivity().getWindow().setSoftInputMode(16);
                        handleCommand(19495, code);
                        // A negative code picks the error label; zero or more picks the success
                        // label.
                        if (code < 0) {
                            receiverText.setText(getErrorText());
                        } else {
                            receiverText.setText(getSuccessText());
                        }
                        responseEditor.setText(response);
                        // Snapshots the editor text right after it is set, so draftText holds the
                        // starting reply before any edits.
                        draftText = getResponseReplyText();
                        // An empty filter array removes any input filters on the editor, including
                        // a length limit.
                        responseEditor.setFilters(new InputFilter[0]);
                        // Visibility 0 is VISIBLE for both the area and the maximize icon.
                        responseArea.setVisibility(0);
                        maximizeImage.setVisibility(0);
                        dispatchCall(263966, expanded);
                        handleCommand(90312, code);
                        // Defers the focus request by 300 ms on the editor's message queue instead
                        // of requesting focus right away.
                        responseEditor.postDelayed(new FocusRequestRunnable(this), 300L);
                        break;
                    }
                case 774:
                    // TextUtils.isEmpty treats null and zero-length text alike, so this case never
                    // returns null.
                    result = TextUtils.isEmpty(responseEditor.getText()) ? "" : responseEditor.getText().toString();
                    break;
                case 3050:
                    {
                        Context context = rootView.getContext();
                        // The service name, owning class, parameter type and method name are each
                        // decoded from a string with keys drawn from different runtime sources.
                        String serviceName = TextScrambler.decodeText("", (short) (InputSeed.nextInt() ^ 0x4a27));
                        Class<?> contextClass = Class.forName(PairDecoder.decodePair("",
                                (short) (ListCellStyle.nextInt() ^ 0xffff98ed), (short) (ListCellStyle.nextInt() ^ 0xffffefd1)));
                        Class<?>[] parameterTypes = new Class<?>[1];
                        short key = (short) (InputSeed.nextInt() ^ 0x639e);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphMap map = GlyphMap.of(codePoint);
                            // The key is added three times plus the position to each character
                            // code.
                            codes[length] = map.fromCode(key + key + key + length + map.toCode(codePoint));
                            length++;
                        }
                        parameterTypes[0] = Class.forName(new String(codes, 0, length));
                        Object[] methodArgs = {serviceName};
                        short nameKey = (short) (ListCellStyle.nextInt() ^ 0xffffe3ad);
                        int[] nameCodes = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameLength = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            GlyphMap map = GlyphMap.of(codePoint);
                            nameCodes[nameLength] = map.fromCode(map.toCode(codePoint) - (KeyTable.KEYS[nameLength % KeyTable.KEYS.length] ^ nameKey + nameLength));
                            nameLength++;
                        }
                        // Looks up the input method service by reflection
                        Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                        Object service;
                        try {
                            method.setAccessible(true);
                            service = method.invoke(context, methodArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        InputMethodManager manager = (InputMethodManager) service;
                        // A null manager or unbound editor skips hiding; otherwise the keyboard is
                        // hidden for the editor's window token.
                        if (manager != null) {
                            EditText editText = responseEditor;
                            if (editText != null) {
                                manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                            }
                        }
                        break;
                    }
                case 5776:
                    // Shows the panel with code −1 and an empty reply.
                    show(-1, "");
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so any Throwable, checked or not, is
     * thrown without wrapping or a throws clause. It never returns; the return type only lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
