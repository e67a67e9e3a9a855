/*
 * Receives selection results from the HTML editing view and scrolls the compose scroll view so the
 * caret stays in view. On each result it converts the selection rectangle to pixels and stores it
 * in state held by the object reached through owner.owner.owner, then measures the editor's
 * visible rectangle. It scrolls when the selection bottom plus margins passes the visible bottom.
 * Afterwards it writes both rectangles' edges and the scroll offset back into that state through
 * MailSignatureView.dispatchStatic. Any throwable raised inside is rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;

import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;
import com.lansabex.mms.ui.view.htmleditor.SelectionInfo;
import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/// Scroll handler based on html selection callback
public class SelectionScrollHandler implements HtmlEditingView.CallBackResult {

    public final CursorRectRunnable owner;

    public SelectionScrollHandler(CursorRectRunnable owner) {
        this.owner = owner;
    }

    public Object dispatch(int method, Object... args) {
        return handleSelectionChanged(method, args);
    }

    private Object handleSelectionChanged(int sel, Object... args) {
        try {
            // Only one case does any work; every other remainder returns null.
            switch (sel % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
                case 4346: {
                    // A non-null args[0] must be a SelectionInfo. A null result or a null
                    // rectangle skips all scrolling and all state updates.
                    Object item = (Object) args[0];
                    int selStart = ((Integer) args[1]).intValue();
                    if (item != null) {
                        Rect selectionRect = ((SelectionInfo) item).getSelectionRect();
                        // The selection rect's edges are treated as dp and converted to pixels
                        // with the fragment host's activity, so they can be compared with view
                        // coordinates.
                        if (selectionRect != null) {
                            ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.owner)).bottom = CommonUtils.dpToPx(owner.owner.owner.fragmentHost.getActivity(), selectionRect.bottom);
                            ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.owner)).left = CommonUtils.dpToPx(owner.owner.owner.fragmentHost.getActivity(), selectionRect.left);
                            ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.owner)).right = CommonUtils.dpToPx(owner.owner.owner.fragmentHost.getActivity(), selectionRect.right);
                            ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.owner)).top = CommonUtils.dpToPx(owner.owner.owner.fragmentHost.getActivity(), selectionRect.top);
                            // Stores a new Rect in the owner's state before the editor's local
                            // visible rectangle is measured, so every callback measures again.
                            MailSignatureView.dispatchStatic(463583, owner.owner.owner, new Rect());
                            owner.editingView.getLocalVisibleRect((Rect) MailSignatureView.dispatchStatic(173861, owner.owner.owner));
                            // Scrolls when the selection bottom plus 50 dp passes the visible
                            // bottom. When the owner's flag read here is set, extra tests add 50
                            // dp or 450 dp more, so scrolling fires earlier. For example, at 3 px
                            // per dp, a bottom of 900 px plus 150 px exceeds a visible bottom of
                            // 1000 px.
                            if (((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.owner)).bottom + CommonUtils.dpToPx(owner.owner.owner.fragmentHost.getActivity(), 50.0f) > ((Rect) MailSignatureView.dispatchStatic(173861, owner.owner.owner)).bottom || ((boolean) ((Boolean) MailSignatureView.dispatchStatic(70833, owner.owner.owner)) && ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.owner)).bottom + CommonUtils.dpToPx(owner.owner.owner.fragmentHost.getActivity(), 50.0f) + CommonUtils.dpToPx(owner.owner.owner.fragmentHost.getActivity(), 50.0f) > ((Rect) MailSignatureView.dispatchStatic(173861, owner.owner.owner)).bottom) || ((boolean) ((Boolean) MailSignatureView.dispatchStatic(70833, owner.owner.owner)) && ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.owner)).bottom + CommonUtils.dpToPx(owner.owner.owner.fragmentHost.getActivity(), 50.0f) + CommonUtils.dpToPx(owner.owner.owner.fragmentHost.getActivity(), 450.0f) > ((Rect) MailSignatureView.dispatchStatic(173861, owner.owner.owner)).bottom)) {
                                // Non-empty editor text leads to a relative scroll; null or empty
                                // text jumps straight to the selection top instead.
                                if ((((HtmlEditingView) MailSignatureView.dispatchStatic(469993, owner.owner.owner)).getText() == null || ((HtmlEditingView) MailSignatureView.dispatchStatic(469993, owner.owner.owner)).getText().length() <= 0) ? false : true) {
                                    // With the flag set, scrolling happens only when the stored
                                    // integer is below the selection bottom. Without it, the view
                                    // scrolls by the overshoot plus a fifth of the selection
                                    // height. For example, bottoms of 1100 and 1000 with a height
                                    // of 60 give 100 + 12 = 112.
                                    if (((boolean) ((Boolean) MailSignatureView.dispatchStatic(70833, owner.owner.owner)))) {
                                        if (((Integer) MailSignatureView.dispatchStatic(321925, owner.owner.owner)).intValue() < ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.owner)).bottom) {
                                            // Optionally scrolls by the absolute gap between the
                                            // two bottoms plus a fifth of the selection height
                                            // plus 50 px. It then places the selection top 7 dp
                                            // below the viewport top.
                                            if ((boolean) ((Boolean) MailSignatureView.dispatchStatic(115900, owner.owner.owner))) {
                                                ((ExtendedScrollViewOfMailWriteView) MailSignatureView.dispatchStatic(128793, owner.owner.owner)).scrollBy(0, Math.abs(((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.owner)).bottom - ((Rect) MailSignatureView.dispatchStatic(173861, owner.owner.owner)).bottom + (((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.owner)).bottom - ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.owner)).top) / 5 + 50));
                                            }
                                            ((ExtendedScrollViewOfMailWriteView) MailSignatureView.dispatchStatic(128793, owner.owner.owner)).scrollTo(0, ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.owner)).top - CommonUtils.dpToPx(owner.owner.owner.fragmentHost.getActivity(), 7.0f));
                                        }
                                    } else {
                                        ((ExtendedScrollViewOfMailWriteView) MailSignatureView.dispatchStatic(128793, owner.owner.owner)).scrollBy(0, (((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.owner)).bottom - ((Rect) MailSignatureView.dispatchStatic(173861, owner.owner.owner)).bottom) + ((((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.owner)).bottom - ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.owner)).top) / 5));
                                    }
                                } else {
                                    // When both state flags are false, a runnable is posted 200 ms
                                    // later with an offset derived from the last touch Y.
                                    if (!(boolean) ((Boolean) MailSignatureView.dispatchStatic(244662, owner.owner.owner)) && !(boolean) ((Boolean) MailSignatureView.dispatchStatic(611644, owner.owner.owner))) {
                                        float y = ((ExtendedScrollViewOfMailWriteView) MailSignatureView.dispatchStatic(128793, owner.owner.owner)).getLastTouchY();
                                        Context context = owner.owner.owner.getContext();
                                        // Reflectively obtains the context's Resources to convert the touch position with the display density
                                        short key = (short) (RandomSource2.nextInt2() ^ 0xffffb06c);
                                        // Builds the class name one code point at a time. Each
                                        // value is raised by three times the key plus its
                                        // position.
                                        int[] codes = new int["".length()];
                                        CodePointReader reader = new CodePointReader("");
                                        int count = 0;
                                        while (reader.hasNext()) {
                                            int codePoint = reader.nextCodePoint();
                                            CharMapper mapper = CharMapper.of(codePoint);
                                            codes[count] = mapper.fromValue(key + key + key + count + mapper.toValue(codePoint));
                                            count++;
                                        }
                                        // A no-argument method is looked up and invoked on the
                                        // context. InvocationTargetException is unwrapped so the
                                        // real cause reaches the outer catch.
                                        Method localMethod = Class.forName(new String(codes, 0, count)).getMethod(ReflectionStrings.decodeXor("", (short) (RuntimeState.initCachedValue() ^ 0xffff9add)), new Class[0]);
                                        Object resources;
                                        try {
                                            localMethod.setAccessible(true);
                                            resources = localMethod.invoke(context, new Object[0]);
                                        } catch (InvocationTargetException localInvocationTargetException) {
                                            throw localInvocationTargetException.getCause();
                                        }
                                        // Dividing by density turns the pixel touch Y into dp
                                        // before 500 is added. For example, y = 900 at density 3
                                        // gives 300 + 500 = 800.
                                        int offset = (int) (y / ((Resources) resources).getDisplayMetrics().density) + 500;
                                        ((ExtendedScrollViewOfMailWriteView) MailSignatureView.dispatchStatic(128793, owner.owner.owner)).postDelayed(new ScrollRunnable6(this, offset), 200L);
                                    }
                                    // Writes false into the owner's state, then jumps to the
                                    // selection top.
                                    MailSignatureView.dispatchStatic(367012, owner.owner.owner, false);
                                    ((ExtendedScrollViewOfMailWriteView) MailSignatureView.dispatchStatic(128793, owner.owner.owner)).scrollTo(0, ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.owner)).top);
                                }
                            }
                            // Saves the selection rectangle's edges, then the visible rectangle's
                            // edges, then the scroll Y. These writes run after any scroll calls
                            // above, so they record the adjusted position.
                            MailSignatureView.dispatchStatic(309062, owner.owner.owner, ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.owner)).left);
                            MailSignatureView.dispatchStatic(521518, owner.owner.owner, ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.owner)).top);
                            MailSignatureView.dispatchStatic(199617, owner.owner.owner, ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.owner)).right);
                            MailSignatureView.dispatchStatic(263995, owner.owner.owner, ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.owner)).bottom);
                            MailSignatureView.dispatchStatic(579463, owner.owner.owner, ((Rect) MailSignatureView.dispatchStatic(173861, owner.owner.owner)).left);
                            MailSignatureView.dispatchStatic(167433, owner.owner.owner, ((Rect) MailSignatureView.dispatchStatic(173861, owner.owner.owner)).top);
                            MailSignatureView.dispatchStatic(354134, owner.owner.owner, ((Rect) MailSignatureView.dispatchStatic(173861, owner.owner.owner)).right);
                            MailSignatureView.dispatchStatic(431388, owner.owner.owner, ((Rect) MailSignatureView.dispatchStatic(173861, owner.owner.owner)).bottom);
                            MailSignatureView.dispatchStatic(328379, owner.owner.owner, ((ExtendedScrollViewOfMailWriteView) MailSignatureView.dispatchStatic(128793, owner.owner.owner)).getScrollY());
                            return null;
                        }
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            // rethrow lets checked throwables, including the unwrapped reflective cause, leave
            // without being declared or wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onResult(Object result, int code) {
        // The code is boxed so the handler reads it as args[1].
        handleSelectionChanged(287618, result, Integer.valueOf(code));
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as it is. The
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
