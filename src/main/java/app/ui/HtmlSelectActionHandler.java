/*
 * Runs the text-selection action menu of a SelectionEditText. Every ActionHandler callback
 * forwards to handleActionItem with its own id, and the reduced id picks a branch that drives the
 * editor through SelectionEditText.dispatchStatic. Most editing branches first run the 283282
 * step, then act on the range from the 263965 and 109452 lookups, and finish by calling close(),
 * which comes back through the dispatcher. When the action mode is destroyed, the mode is logged
 * and the event goes to the editor's stored ActionMode.Callback. Content-rect queries go to that
 * same callback.
 */
package app.ui;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.libinterface.api.ClipboardInterface;
import com.lansabex.mms.ui.view.htmleditor.HESelectActionModeCallback2;

public class HtmlSelectActionHandler implements HESelectActionModeCallback2.ActionHandler {
    /**
     * The editor whose text, selection, stored action mode and stored callback every branch works
     * on.
     */
    public final SelectionEditText editor;
    public Object dispatch(int i, Object... args) { return handleActionItem(i, args); }

    public HtmlSelectActionHandler(SelectionEditText editor) {
        this.editor = editor;
    }

    /**
     * Each case is a remainder of i modulo 0x2d86ed1b XORed with DispatchSeed.get(). A remainder
     * with no case does nothing, and every path returns null.
     */
    private Object handleActionItem(int i, Object... args) {
            int chk = i % (0x2d86ed1b ^ DispatchSeed.get());
            switch (chk) {
                // This branch only calls close(), which re-enters handleActionItem with its own
                // id.
                case 1228:
                    close();
                    break;
                case 1266:
                    // Runs the 283282 step, gets a ClipboardInterface from ClipboardFactory and
                    // opens it with a ClipboardResultListener bound to this handler. If any of
                    // these throws, the stack trace is printed and close() is not reached.
                    try {
                        SelectionEditText.dispatchStatic(283282, editor);
                        ((ClipboardInterface) ClipboardFactory.getClipboard(585860)).clipboard(new ClipboardResultListener(this));
                        close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1273:
                    // Finishes the editor's stored ActionMode only when one exists, so with no
                    // active mode this branch has no effect.
                    if ((ActionMode) SelectionEditText.dispatchStatic(225334, editor) != null) {
                        ((ActionMode) SelectionEditText.dispatchStatic(225334, editor)).finish();
                    }
                    break;
                case 1368:
                    // Passes the selection start and end to the 489300 step, then runs the 244655
                    // step before closing.
                    SelectionEditText.dispatchStatic(283282, editor);
                    SelectionEditText.dispatchStatic(489300, editor, (Integer) SelectionEditText.dispatchStatic(263965, editor), (Integer) SelectionEditText.dispatchStatic(109452, editor));
                    SelectionEditText.dispatchStatic(244655, editor);
                    close();
                    break;
                case 1442:
                    // Passes the range to the 489300 step, then deletes that range from the
                    // editable text. The bounds are looked up again for the delete rather than
                    // kept from the first lookup.
                    SelectionEditText.dispatchStatic(283282, editor);
                    SelectionEditText.dispatchStatic(489300, editor, (Integer) SelectionEditText.dispatchStatic(263965, editor), (Integer) SelectionEditText.dispatchStatic(109452, editor));
                    editor.getText().delete((Integer) SelectionEditText.dispatchStatic(263965, editor), (Integer) SelectionEditText.dispatchStatic(109452, editor));
                    close();
                    break;
                case 1497:
                    // Deletes the selected range without the 489300 step, then closes.
                    SelectionEditText.dispatchStatic(283282, editor);
                    editor.getText().delete((Integer) SelectionEditText.dispatchStatic(263965, editor), (Integer) SelectionEditText.dispatchStatic(109452, editor));
                    close();
                    break;
                case 3965:
                    // Runs the 186710 step, logs the mode that is ending, and forwards
                    // onDestroyActionMode to the stored callback if one exists. After forwarding,
                    // it runs the 373413 step.
                    ActionMode mode = (ActionMode) args[0];
                    SelectionEditText.dispatchStatic(186710, editor, (Void) null);
                    // decode the log message prefix
                    short base = (short) (StringSeed.get() ^ 0xffff9020);
                    short step = (short) (StringSeed.get() ^ 0xfffff2e2);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        // Each code point is mapped to an index, shifted back by a KeyTable entry
                        // mixed with its position n, step and base, and then mapped back to a
                        // character. n counts the code points written into codes.
                        codes[n] = mapper.fromIndex(mapper.toIndex(c) - (KeyTable.values[n % KeyTable.values.length] ^ n * step + base));
                        n++;
                    }
                    // Logs the built text with the mode appended, at level 3 under the app's
                    // global tag.
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(new String(codes, 0, n)).append(mode).toString(), 3);
                    if ((ActionMode.Callback) SelectionEditText.dispatchStatic(135203, editor) != null) {
                        ((ActionMode.Callback) SelectionEditText.dispatchStatic(135203, editor)).onDestroyActionMode(mode);
                        SelectionEditText.dispatchStatic(373413, editor, (Void) null);
                    }
                    break;
                case 4074:
                    // The onFormat flag is read, and this branch has no other effect.
                    boolean focus = (Boolean) args[0];
                    break;
                case 4083:
                    ActionMode mode2 = (ActionMode) args[0];
                    View view = (View) args[1];
                    Rect outRect = (Rect) args[2];
                    // The stored callback is cast to ActionMode.Callback2, so whatever the editor
                    // stores there must implement Callback2 for content-rect queries to work.
                    if ((ActionMode.Callback) SelectionEditText.dispatchStatic(135203, editor) != null) {
                        ((ActionMode.Callback2) (ActionMode.Callback) SelectionEditText.dispatchStatic(135203, editor)).onGetContentRect(mode2, view, outRect);
                    }
                    break;
                case 4618:
                    SelectionEditText.dispatchStatic(283282, editor);
                    // Passes the selected range and a true flag to the 553683 step before closing.
                    SelectionEditText.dispatchStatic(553683, editor, (Integer) SelectionEditText.dispatchStatic(263965, editor), (Integer) SelectionEditText.dispatchStatic(109452, editor), true);
                    close();
                    break;
                case 5327:
                    // Selects all text through the EditText itself. close() is not called, so the
                    // action menu stays open.
                    editor.selectAll();
                    break;
                case 5766:
                    SelectionEditText.dispatchStatic(283282, editor);
                    // Passes the selected range to the 77272 step, then closes.
                    SelectionEditText.dispatchStatic(77272, editor, (Integer) SelectionEditText.dispatchStatic(263965, editor), (Integer) SelectionEditText.dispatchStatic(109452, editor));
                    close();
                    break;
                case 6033:
                    close();
                    break;
            }
            return null;
        }

    @Override
    public void onGetContentRect(ActionMode mode, View view,
                                                 Rect outRect) {
            handleActionItem(506247, mode, view, outRect);
        }
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            handleActionItem(42593, mode);
        }
        @Override
        public void onFormat(boolean done) {
            handleActionItem(557742, done);
        }
        @Override
        public void cut() { handleActionItem(522920); }
        @Override
        public void copy() { handleActionItem(381210); }
        @Override
        public void paste() { handleActionItem(545410); }
        @Override
        public void clipboard() { handleActionItem(567810); }
        @Override
        public void selectAll() { handleActionItem(224219); }
        @Override
        public void delete(){ handleActionItem(419967); }
        /**
         * close() also goes through handleActionItem, so a branch that calls it re-enters the
         * dispatcher before it returns.
         */
        @Override
        public void close() { handleActionItem(213727); }
        @Override
        public void translate() { handleActionItem(585453); }
        @Override
        public void checkSpelling() { handleActionItem(625714); }
        @Override
        public void share(){ handleActionItem(327666); }
    }
