/*
 * Static helpers for a comment input box, all reached through dispatchHelper, which picks a branch
 * from its mode argument and returns an Object that is null for most branches. The branches set
 * the field's length filter, switch the box between a compact and an expanded look as its line
 * count crosses EXPAND_LINE_THRESHOLD, show or hide an editing or reply banner found near the
 * field, convert dp to pixels, test whether the keyboard is visible, and show or hide the soft
 * keyboard. Several branches call dispatchHelper again with other mode values. The
 * keyboard-showing branch stores its pending runnable as a view tag under R.id.comment_input so
 * another branch can later cancel it. Any exception is rethrown unchanged.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CommentInputHelper {
    public static final long SHORT_DELAY_MS = 120;
    public static final long LONG_DELAY_MS = 2000;
    /**
     * Line count at or above which the box takes its expanded look and the send button is shown
     * and enabled.
     */
    public static final int EXPAND_LINE_THRESHOLD = 5;
    public static final int DEFAULT_TIMEOUT_MS = 1000;
    /**
     * Horizontal and vertical padding in dp, used by both the expanded and the compact look.
     */
    public static final int BASE_PADDING_DP = 12;

    /**
     * Forwards to dispatchHelper unchanged.
     */
    public static Object call(int i, Object... args) {
        return dispatchHelper(i, args);
    }

    public static Object dispatchHelper(int mode, Object... args) {
        try {
            Object result = null;
            // The case is chosen by the remainder of mode against a value computed at run time, so
            // the mode a caller passes and the case it reaches are not the same number.
            switch (mode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1: {
                    // Unwraps a Boolean returned by a nested dispatch on the given view; a null
                    // from that call would throw here.
                    result = ((Boolean) dispatchHelper(354100, (View) args[0])).booleanValue();
                    break;
                }
                case 3: {
                    EditText editText = (EditText) args[0];
                    // A null field is ignored and nothing is returned.
                    if (editText == null) return null;
                    // setFilters replaces the whole filter array, so any filter set earlier, for
                    // example from XML, is dropped and this length filter is the only one left.
                    editText.setFilters(new InputFilter[]{new MaxLengthInputFilter2(editText.getContext())});
                    break;
                }
                case 4: {
                    EditText editText = (EditText) args[0];
                    View view = (View) args[1];
                    if (editText == null || view == null) return null;
                    // One-element array used as a mutable flag that the runnable keeps between
                    // runs; it starts false, so the compact look is taken as the current state.
                    boolean[] lastExpanded = new boolean[]{false};
                    EditTextRunnable toggle = new EditTextRunnable(editText, view, lastExpanded);
                    // The same toggle runnable is triggered by text changes, by layout changes and
                    // once by the post below, so the look is re-evaluated after each edit and
                    // after each relayout that may change the line count.
                    editText.addTextChangedListener(new DebouncedTextWatcher(editText, toggle));
                    editText.addOnLayoutChangeListener(new LayoutChangeListener2(toggle));
                    // Posting defers the first check until the field has been laid out, when
                    // getLineCount is meaningful.
                    editText.post(toggle);
                    break;
                }
                case 5: {
                    EditText editText = (EditText) args[0];
                    // Reads the runnable that the keyboard-showing branch stored under this tag;
                    // anything that is not a Runnable, including null, is skipped.
                    Object focusRunnableObj = editText.getTag(R.id.comment_input);
                    if (focusRunnableObj instanceof Runnable) {
                        editText.removeCallbacks((Runnable) focusRunnableObj);
                    }
                    // Clearing the tag keeps a later cancel from removing a runnable that has
                    // already been dropped.
                    editText.setTag(R.id.comment_input, null);
                    break;
                }
                case 6: {
                    View view = (View) args[0];
                    int dpValue = ((Integer) args[1]).intValue();
                    float density = view.getResources().getDisplayMetrics().density;
                    // Rounds to the nearest pixel, for example 12 dp at density 2.75 gives 33.0
                    // and so 33 px, and 7 dp at 1.5 gives 10.5, which rounds to 11.
                    result = Math.round(dpValue * density);
                    break;
                }
                case 7: {
                    EditText editText = (EditText) args[0];
                    int id = ((Integer) args[1]).intValue();
                    // Starts at the field's direct parent; a field with no ViewGroup parent goes
                    // straight to the root-view search.
                    ViewGroup group = editText.getParent() instanceof ViewGroup ? (ViewGroup) editText.getParent() : null;
                    // Walks up one ancestor at a time and searches each ancestor's whole subtree,
                    // so the match nearest to the field wins over one with the same id elsewhere
                    // in the window.
                    while (group != null) {
                        View found = group.findViewById(id);
                        if (found != null) return found;
                        group = group.getParent() instanceof ViewGroup ? (ViewGroup) group.getParent() : null;
                    }
                    // Fallback when no ancestor holds the id; the result can still be null.
                    result = editText.getRootView().findViewById(id);
                    break;
                }
                case 8: {
                    EditText editText = (EditText) args[0];
                    if (editText == null) return null;
                    dispatchHelper(508607, editText);
                    Context context = editText.getContext();
                    // Key for the argument string, taken from a random source mixed with a
                    // constant.
                    short methodKey = (short) (MersenneRandom.nextInt() ^ 0x5cf7);
                    // decode the argument passed to the looked-up method
                    int[] enc = new int["".length()];
                    CharStream cs = new CharStream("");
                    int idx = 0;
                    while (cs.hasNext()) {
                        int c = cs.nextChar();
                        Codec codec = Codec.codecFor(c);
                        int offset = codec.offsetOf(c);
                        // Each code point is mapped through the Codec chosen for its character,
                        // using the key, the table entry for its position and the position itself.
                        enc[idx] = codec.decode((DecodeTable.table[idx % DecodeTable.table.length] ^ methodKey + methodKey + idx) + offset);
                        idx++;
                    }
                    String method = new String(enc, 0, idx);
                    // Class named by a string derived at run time; the method on it is looked up
                    // by reflection below.
                    Class<?> clazz = Class.forName(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ 0xffffab41)));
                    Class<?>[] paramTypes = new Class[1];
                    short p1Key = (short) (SlotStore.loadSeed32() ^ 0x2bc8);
                    short p2Key = (short) (SlotStore.loadSeed32() ^ 0xb00);
                    // decode the parameter type's class name
                    int[] enc2 = new int["".length()];
                    CharStream cs2 = new CharStream("");
                    int idx2 = 0;
                    while (cs2.hasNext()) {
                        int c = cs2.nextChar();
                        Codec codec = Codec.codecFor(c);
                        enc2[idx2] = codec.decode((idx2 * p2Key ^ p1Key) + codec.offsetOf(c));
                        idx2++;
                    }
                    // The one parameter type of the looked-up method, also named by a derived
                    // string.
                    paramTypes[0] = Class.forName(new String(enc2, 0, idx2));
                    Object[] invokeArgs = new Object[]{method};
                    Method executor = clazz.getMethod(BufferAndMathUtils.transformText("", (short) (MersenneRandom.nextInt() ^ 0x76e0), (short) (MersenneRandom.nextInt() ^ 0x1d88)), paramTypes);
                    Object manager;
                    try {
                        executor.setAccessible(true);
                        manager = executor.invoke(context, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so callers see the exception the invoked
                        // method actually threw.
                        throw e.getCause();
                    }
                    InputMethodManager imm = (InputMethodManager) manager;
                    // The result is cast to InputMethodManager; a null result skips hiding, but
                    // the field still loses focus below.
                    if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    editText.clearFocus();
                    break;
                }
                case 9: {
                    EditText editText = (EditText) args[0];
                    if (editText == null) return null;
                    // The banner is looked up near the field by id; if it is not found nothing
                    // changes.
                    View banner = (View) dispatchHelper(160957, editText, R.id.comment_edit_banner);
                    if (banner != null) banner.setVisibility(View.GONE);
                    break;
                }
                case 10: {
                    View view = (View) args[0];
                    WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
                    // Reports false when the view has no root insets, for example before it is
                    // attached to a window.
                    result = insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
                    break;
                }
                case 11: {
                    EditText editText = (EditText) args[0];
                    View sendBtn = (View) args[1];
                    boolean[] lastExpanded = (boolean[]) args[2];
                    // For example 4 lines keeps the compact look and 5 lines or more gives the
                    // expanded look.
                    boolean shouldExpand = editText.getLineCount() >= EXPAND_LINE_THRESHOLD;
                    // The send button's state is updated on every call, before the change check,
                    // so it always matches the current line count.
                    sendBtn.setEnabled(shouldExpand);
                    sendBtn.setVisibility(shouldExpand ? View.VISIBLE : View.GONE);
                    // Height, padding, spacing and background are reapplied only when the state
                    // flips, so repeated calls from text and layout events do not reset them each
                    // time.
                    if (lastExpanded[0] == shouldExpand) return null;
                    lastExpanded[0] = shouldExpand;
                    if (shouldExpand) {
                        // Caps the expanded box at the size produced by the nested call for 112.
                        editText.setMaxHeight((Integer) dispatchHelper(193146, editText, 112));
                        editText.setPadding((Integer) dispatchHelper(193146, editText, BASE_PADDING_DP),
                                (Integer) dispatchHelper(193146, editText, BASE_PADDING_DP),
                                (Integer) dispatchHelper(193146, editText, 8),
                                (Integer) dispatchHelper(193146, editText, BASE_PADDING_DP));
                        editText.setLineSpacing((Integer) dispatchHelper(193146, editText, 8), 1f);
                        editText.setBackgroundResource(R.drawable.board_comment_input_expanded_background);
                    } else {
                        // The compact look takes its height cap from a dimension resource instead
                        // of a dp count.
                        editText.setMaxHeight(editText.getResources().getDimensionPixelSize(R.dimen.board_comment_input_max_height));
                        editText.setPadding((Integer) dispatchHelper(193146, editText, BASE_PADDING_DP),
                                (Integer) dispatchHelper(193146, editText, 7),
                                (Integer) dispatchHelper(193146, editText, 8),
                                (Integer) dispatchHelper(193146, editText, 7));
                        editText.setLineSpacing(0f, 1f);
                        editText.setBackgroundResource(R.drawable.board_comment_input_background);
                    }
                    sendBtn.setAlpha(1f);
                    break;
                }
                case 12: {
                    // Only the runnable is used: it is run once on the calling thread.
                    Runnable states = (Runnable) args[0];
                    View targets = (View) args[1];
                    int v1 = ((Integer) args[2]).intValue();
                    int v2 = ((Integer) args[3]).intValue();
                    int v3 = ((Integer) args[4]).intValue();
                    int v4 = ((Integer) args[5]).intValue();
                    int v5 = ((Integer) args[6]).intValue();
                    int v6 = ((Integer) args[7]).intValue();
                    int v7 = ((Integer) args[8]).intValue();
                    int v8 = ((Integer) args[9]).intValue();
                    states.run();
                    break;
                }
                case 13: {
                    EditText editText = (EditText) args[0];
                    View.OnClickListener cancelListener = (View.OnClickListener) args[1];
                    if (editText == null) return null;
                    View banner2 = (View) dispatchHelper(160957, editText, R.id.comment_edit_banner);
                    TextView label = (TextView) dispatchHelper(160957, editText, R.id.comment_edit_banner_text);
                    View cancelBtn = (View) dispatchHelper(160957, editText, R.id.comment_edit_cancel);
                    // If any of the three views is missing the banner is left as it is and no
                    // listener is set.
                    if (banner2 == null || label == null || cancelBtn == null) return null;
                    String text = editText.getResources().getString(R.string.board_comment_editing);
                    SpannableString sp = new SpannableString(text);
                    int boldLen = editText.getResources().getString(R.string.board_comment_editing_bold).length();
                    // Bolds the leading characters, as many as the bold string resource has,
                    // clamped to the text length so a longer bold string cannot push the span past
                    // the end.
                    sp.setSpan(new StyleSpan(Typeface.BOLD), 0, Math.min(boldLen, text.length()), 0);
                    label.setText(sp);
                    banner2.setVisibility(View.VISIBLE);
                    cancelBtn.setOnClickListener(cancelListener);
                    break;
                }
                case 14: {
                    EditText editText = (EditText) args[0];
                    if (editText == null) return null;
                    dispatchHelper(508607, editText);
                    editText.requestFocus();
                    SoftInputRetry softInputRunnable = new SoftInputRetry(editText);
                    editText.setTag(R.id.comment_input, softInputRunnable);
                    // The keyboard request runs 150 ms after focus; it is kept in the tag first so
                    // the cancel branch can remove it if the field is hidden before it runs.
                    editText.postDelayed(softInputRunnable, 150);
                    break;
                }
                case 15: {
                    EditText editText = (EditText) args[0];
                    String name = (String) args[1];
                    View.OnClickListener cancelListener = (View.OnClickListener) args[2];
                    if (editText == null) return null;
                    View banner2 = (View) dispatchHelper(160957, editText, R.id.comment_edit_banner);
                    TextView label = (TextView) dispatchHelper(160957, editText, R.id.comment_edit_banner_text);
                    View cancelBtn = (View) dispatchHelper(160957, editText, R.id.comment_edit_cancel);
                    if (banner2 == null || label == null || cancelBtn == null) return null;
                    // A null name is treated as empty, so the format call and indexOf never get
                    // null.
                    String safeName = name != null ? name : "";
                    String format = editText.getResources().getString(R.string.board_comment_replying_to, safeName);
                    SpannableString sp = new SpannableString(format);
                    // Bolds the first place the name occurs in the formatted text; if the text
                    // were "Replying to Ana", start is 12 and the span covers 12 to 15.
                    int start = format.indexOf(safeName);
                    // An empty name would match at index 0, so it is excluded along with a name
                    // the format does not contain.
                    if (start >= 0 && !safeName.isEmpty()) {
                        sp.setSpan(new StyleSpan(Typeface.BOLD), start, start + safeName.length(), 0);
                    }
                    label.setText(sp);
                    banner2.setVisibility(View.VISIBLE);
                    cancelBtn.setOnClickListener(cancelListener);
                    break;
                }
                default:
                    // A mode that maps to no case does nothing and returns null.
                    return null;
            }
            return result;
        } catch (Throwable t) {
            // Any exception, including checked ones from reflection, leaves through an unchecked
            // path with its original type kept.
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
