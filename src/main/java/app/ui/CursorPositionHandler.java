/*
 * Listens for cursor and input events from an HtmlEditingView and, when the cursor moves, decides
 * whether the mail signature editor must grow or the surrounding scroll view must move. Each
 * listener callback funnels its arguments into handleEvent, which picks a branch from a switch
 * whose divisor is computed at runtime. The cursor branch reads and writes the owner's state
 * through MailSignatureView.dispatchStatic and owner.dispatch. It converts the cursor Rect with
 * dpToPx and compares it with eight integers held by the owner to decide whether to stop early.
 * Otherwise it posts layout or scroll work as runnables, so that work runs later on the view's
 * message queue.
 */
package app.ui;

import android.graphics.Rect;
import android.widget.LinearLayout;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;
import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

/**
 * Keeps no state beyond owner. Every callback is forwarded to handleEvent with its arguments boxed
 * into an Object array, and dispatch exposes the same entry point to callers that already hold an
 * id.
 */
public class CursorPositionHandler implements HtmlEditingView.CursorPositionChangedListener {
    /**
     * MailSignatureView whose fields and views are read and written through its dispatch and
     * dispatchStatic methods; it is set once in the constructor.
     */
    public final MailSignatureView owner;

    public CursorPositionHandler(MailSignatureView outer) {
        owner = outer;
    }

    @Override
    public void checkUserInputExist(boolean isInputCharExist) {
        handleEvent(542021, isInputCharExist);
    }

    /**
     * Returns whatever handleEvent returns, which is null on every path shown here.
     */
    public Object dispatch(int id, Object... args) {
        return handleEvent(id, args);
    }

    @Override
    public void onCursorPositionChanged(final int editorId, final Rect cursorRect) {
        // The editor id is boxed to Integer; the cursor branch unboxes it and compares it with 1
        // and 2 to choose which comparison rule applies.
        handleEvent(422417, editorId, cursorRect);
    }

    @Override
    public void responseForRequestTopPosition(Rect rect) {
        handleEvent(488055, rect);
    }

    private Object handleEvent(int id, Object... args) {
        // The divisor comes from SwitchKey at runtime, so the case labels are remainders rather
        // than the ids passed in. An id whose remainder matches no label falls to default and
        // returns null with no side effects.
        switch (id % (0x2d86ed1b ^ SwitchKey.value())) {
            case 1229:
                {
                    ((Boolean) args[0]).booleanValue();
                    break;
                }
            case 3947:
                {
                    // Arguments arrive in callback order: args[0] is the boxed editor id and
                    // args[1] is the cursor Rect. Any other order fails these casts with
                    // ClassCastException.
                    int editorId = (Integer) args[0];
                    Rect cursorRect = (Rect) args[1];
                    // A null cursor Rect ends the event before any owner state is touched.
                    if (cursorRect == null) {
                        break;
                    }
                    final HtmlEditingView htmlEditingView = (HtmlEditingView) owner.dispatch(270398);
                    // Layout and scroll work runs only when the editor returned for 469993 exists;
                    // otherwise control goes straight to the final break.
                    if ((HtmlEditingView) MailSignatureView.dispatchStatic(469993, owner) != null) {
                        // A fresh Rect is handed to the owner before the visible-rect query.
                        // getLocalVisibleRect writes its result into the Rect it is given, here
                        // the one returned for 173861, rather than returning a new one.
                        MailSignatureView.dispatchStatic(463583, owner, new Rect());
                        htmlEditingView.getLocalVisibleRect((Rect) MailSignatureView.dispatchStatic(173861, owner));
                        // The incoming cursor Rect is passed to the owner. The Rect returned for
                        // 618065 then has each of its four sides converted in place by dpToPx, so
                        // the later checks against editor height and scroll offset use the
                        // converted values.
                        MailSignatureView.dispatchStatic(38664, owner, cursorRect);
                        ((Rect) MailSignatureView.dispatchStatic(618065, owner)).bottom = CommonUtils.dpToPx(owner.fragmentHost.getActivity(), ((Rect) MailSignatureView.dispatchStatic(618065, owner)).bottom);
                        ((Rect) MailSignatureView.dispatchStatic(618065, owner)).left = CommonUtils.dpToPx(owner.fragmentHost.getActivity(), ((Rect) MailSignatureView.dispatchStatic(618065, owner)).left);
                        ((Rect) MailSignatureView.dispatchStatic(618065, owner)).right = CommonUtils.dpToPx(owner.fragmentHost.getActivity(), ((Rect) MailSignatureView.dispatchStatic(618065, owner)).right);
                        ((Rect) MailSignatureView.dispatchStatic(618065, owner)).top = CommonUtils.dpToPx(owner.fragmentHost.getActivity(), ((Rect) MailSignatureView.dispatchStatic(618065, owner)).top);
                        // If the converted cursor bottom lies below the editor's current height,
                        // the editor is switched to wrap its content. For example, a bottom of 900
                        // in an editor 600 tall triggers the resize.
                        if (((Rect) MailSignatureView.dispatchStatic(618065, owner)).bottom > ((HtmlEditingView) MailSignatureView.dispatchStatic(469993, owner)).getHeight()) {
                            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((HtmlEditingView) MailSignatureView.dispatchStatic(469993, owner)).getLayoutParams();
                            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. Testing for it first
                            // means the resize, the posted EditorLayoutRunnable and
                            // setHEUserExtended(true) happen once, not on every later cursor move
                            // while the height already wraps.
                            if (layoutParams.height != -2) {
                                layoutParams.height = -2;
                                ((HtmlEditingView) MailSignatureView.dispatchStatic(469993, owner)).post(new EditorLayoutRunnable(this, layoutParams));
                                ((HtmlEditingView) MailSignatureView.dispatchStatic(469993, owner)).setHEUserExtended(true);
                            }
                        }
                        htmlEditingView.getLocationOnScreen(new int[]{0, 0});
                        // For editor 2 the event stops, after a log at level 3, only when all
                        // eight owner integers equal the four sides of the cursor Rect and the
                        // four sides of the visible Rect. A single differing side lets the event
                        // continue to the scroll rules.
                        if (editorId == 2
                                && ((Integer) MailSignatureView.dispatchStatic(160972, owner)).intValue() == ((Rect) MailSignatureView.dispatchStatic(618065, owner)).left
                                && ((Integer) MailSignatureView.dispatchStatic(334800, owner)).intValue() == ((Rect) MailSignatureView.dispatchStatic(618065, owner)).top
                                && ((Integer) MailSignatureView.dispatchStatic(457121, owner)).intValue() == ((Rect) MailSignatureView.dispatchStatic(618065, owner)).right
                                && ((Integer) MailSignatureView.dispatchStatic(12897, owner)).intValue() == ((Rect) MailSignatureView.dispatchStatic(618065, owner)).bottom
                                && ((Integer) MailSignatureView.dispatchStatic(96597, owner)).intValue() == ((Rect) MailSignatureView.dispatchStatic(173861, owner)).left
                                && ((Integer) MailSignatureView.dispatchStatic(289739, owner)).intValue() == ((Rect) MailSignatureView.dispatchStatic(173861, owner)).top
                                && ((Integer) MailSignatureView.dispatchStatic(225358, owner)).intValue() == ((Rect) MailSignatureView.dispatchStatic(173861, owner)).right
                                && ((Integer) MailSignatureView.dispatchStatic(77282, owner)).intValue() == ((Rect) MailSignatureView.dispatchStatic(173861, owner)).bottom) {
                            String tag = MDApp.GLOBAL_TAG;
                            // The key is recomputed from RandomSource on every event, and each
                            // output character is rebuilt from the reader's code using that key
                            // plus its index.
                            short key = (short) (RandomSource.probeIntSize() ^ 0xffffb194);
                            // decode the log message character by character
                            int[] codes = new int["".length()];
                            EncodedStringReader reader = new EncodedStringReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int code = reader.next();
                                CharCodec codec = CharCodec.of(code);
                                codes[index] = codec.fromCode(key + index + codec.toCode(code));
                                index++;
                            }
                            IMDLog.push(tag, new String(codes, 0, index), 3);
                            break;
                        }
                        if (editorId == 1) {
                            // Because && binds tighter than ||, editor 1 stops when either all
                            // four cursor sides match or all four visible sides match. This is a
                            // looser test than the one for editor 2.
                            if (((Integer) MailSignatureView.dispatchStatic(160972, owner)).intValue() == ((Rect) MailSignatureView.dispatchStatic(618065, owner)).left
                                    && ((Integer) MailSignatureView.dispatchStatic(334800, owner)).intValue() == ((Rect) MailSignatureView.dispatchStatic(618065, owner)).top
                                    && ((Integer) MailSignatureView.dispatchStatic(457121, owner)).intValue() == ((Rect) MailSignatureView.dispatchStatic(618065, owner)).right
                                    && ((Integer) MailSignatureView.dispatchStatic(12897, owner)).intValue() == ((Rect) MailSignatureView.dispatchStatic(618065, owner)).bottom
                                    || ((Integer) MailSignatureView.dispatchStatic(96597, owner)).intValue() == ((Rect) MailSignatureView.dispatchStatic(173861, owner)).left
                                    && ((Integer) MailSignatureView.dispatchStatic(289739, owner)).intValue() == ((Rect) MailSignatureView.dispatchStatic(173861, owner)).top
                                    && ((Integer) MailSignatureView.dispatchStatic(225358, owner)).intValue() == ((Rect) MailSignatureView.dispatchStatic(173861, owner)).right
                                    && ((Integer) MailSignatureView.dispatchStatic(77282, owner)).intValue() == ((Rect) MailSignatureView.dispatchStatic(173861, owner)).bottom) {
                                String tag = MDApp.GLOBAL_TAG;
                                short key = (short) (SwitchKey.value() ^ 0xffffef12);
                                short step = (short) (SwitchKey.value() ^ 0xffffe253);
                                int[] codes = new int["".length()];
                                EncodedStringReader reader = new EncodedStringReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int code = reader.next();
                                    CharCodec codec = CharCodec.of(code);
                                    codes[index] = codec.fromCode((index * step ^ key) + codec.toCode(code));
                                    index++;
                                }
                                IMDLog.push(tag, new String(codes, 0, index), 3);
                                break;
                            }
                            // When all eight owner integers are -1, the event logs at level 4,
                            // hands the current eight sides to the owner and stops without
                            // scrolling or posting anything.
                            if (((Integer) MailSignatureView.dispatchStatic(160972, owner)).intValue() == -1
                                    && ((Integer) MailSignatureView.dispatchStatic(334800, owner)).intValue() == -1
                                    && ((Integer) MailSignatureView.dispatchStatic(457121, owner)).intValue() == -1
                                    && ((Integer) MailSignatureView.dispatchStatic(12897, owner)).intValue() == -1
                                    && ((Integer) MailSignatureView.dispatchStatic(96597, owner)).intValue() == -1
                                    && ((Integer) MailSignatureView.dispatchStatic(289739, owner)).intValue() == -1
                                    && ((Integer) MailSignatureView.dispatchStatic(225358, owner)).intValue() == -1
                                    && ((Integer) MailSignatureView.dispatchStatic(77282, owner)).intValue() == -1) {
                                IMDLog.push(MDApp.GLOBAL_TAG, CryptoUtils.transformText("", (short) (RandomSource2.nextInt2() ^ 0xffffa7e0), (short) (RandomSource2.nextInt2() ^ 0xfffffd40)), 4);
                                // remember the current cursor and visible rect
                                MailSignatureView.dispatchStatic(309062, owner, ((Rect) MailSignatureView.dispatchStatic(618065, owner)).left);
                                MailSignatureView.dispatchStatic(521518, owner, ((Rect) MailSignatureView.dispatchStatic(618065, owner)).top);
                                MailSignatureView.dispatchStatic(199617, owner, ((Rect) MailSignatureView.dispatchStatic(618065, owner)).right);
                                MailSignatureView.dispatchStatic(263995, owner, ((Rect) MailSignatureView.dispatchStatic(618065, owner)).bottom);
                                MailSignatureView.dispatchStatic(579463, owner, ((Rect) MailSignatureView.dispatchStatic(173861, owner)).left);
                                MailSignatureView.dispatchStatic(167433, owner, ((Rect) MailSignatureView.dispatchStatic(173861, owner)).top);
                                MailSignatureView.dispatchStatic(354134, owner, ((Rect) MailSignatureView.dispatchStatic(173861, owner)).right);
                                MailSignatureView.dispatchStatic(431388, owner, ((Rect) MailSignatureView.dispatchStatic(173861, owner)).bottom);
                                break;
                            }
                        }
                        try {
                            // The first scroll rule applies when fragmentHost reports 2 and the
                            // scroll view sits at scrollY 0. ScrollToTopRunnable is posted with a
                            // 100 ms delay, then the eight sides and the current scrollY are
                            // handed to the owner.
                            if (((Integer) owner.fragmentHost.dispatch(637369)).intValue() == 2 && ((ExtendedScrollViewOfMailWriteView) MailSignatureView.dispatchStatic(128793, owner)).getScrollY() == 0) {
                                ((ExtendedScrollViewOfMailWriteView) MailSignatureView.dispatchStatic(128793, owner)).postDelayed(new ScrollToTopRunnable(this), 100L);
                                // Each scroll branch runs the same eight setters plus scrollY
                                // before its break, so the owner receives the values of the event
                                // that caused that scroll.
                                MailSignatureView.dispatchStatic(309062, owner, ((Rect) MailSignatureView.dispatchStatic(618065, owner)).left);
                                MailSignatureView.dispatchStatic(521518, owner, ((Rect) MailSignatureView.dispatchStatic(618065, owner)).top);
                                MailSignatureView.dispatchStatic(199617, owner, ((Rect) MailSignatureView.dispatchStatic(618065, owner)).right);
                                MailSignatureView.dispatchStatic(263995, owner, ((Rect) MailSignatureView.dispatchStatic(618065, owner)).bottom);
                                MailSignatureView.dispatchStatic(579463, owner, ((Rect) MailSignatureView.dispatchStatic(173861, owner)).left);
                                MailSignatureView.dispatchStatic(167433, owner, ((Rect) MailSignatureView.dispatchStatic(173861, owner)).top);
                                MailSignatureView.dispatchStatic(354134, owner, ((Rect) MailSignatureView.dispatchStatic(173861, owner)).right);
                                MailSignatureView.dispatchStatic(431388, owner, ((Rect) MailSignatureView.dispatchStatic(173861, owner)).bottom);
                                MailSignatureView.dispatchStatic(328379, owner, ((ExtendedScrollViewOfMailWriteView) MailSignatureView.dispatchStatic(128793, owner)).getScrollY());
                                break;
                            }
                            // The second rule posts ScrollToRectRunnable when the cursor top, plus
                            // an offset from fragmentHost and a 7 dp margin, is still above the
                            // scroll position. For example, top 50, offset 100 and a 14 px margin
                            // give 164, which is less than a scrollY of 400, so the view scrolls.
                            if (((Rect) MailSignatureView.dispatchStatic(618065, owner)).top + ((Integer) owner.fragmentHost.dispatch(45076)).intValue() + CommonUtils.dpToPx(owner.fragmentHost.getActivity(), 7.0F) < ((ExtendedScrollViewOfMailWriteView) MailSignatureView.dispatchStatic(128793, owner)).getScrollY()) {
                                ((ExtendedScrollViewOfMailWriteView) MailSignatureView.dispatchStatic(128793, owner)).postDelayed(new ScrollToRectRunnable(this), 100L);
                                MailSignatureView.dispatchStatic(309062, owner, ((Rect) MailSignatureView.dispatchStatic(618065, owner)).left);
                                MailSignatureView.dispatchStatic(521518, owner, ((Rect) MailSignatureView.dispatchStatic(618065, owner)).top);
                                MailSignatureView.dispatchStatic(199617, owner, ((Rect) MailSignatureView.dispatchStatic(618065, owner)).right);
                                MailSignatureView.dispatchStatic(263995, owner, ((Rect) MailSignatureView.dispatchStatic(618065, owner)).bottom);
                                MailSignatureView.dispatchStatic(579463, owner, ((Rect) MailSignatureView.dispatchStatic(173861, owner)).left);
                                MailSignatureView.dispatchStatic(167433, owner, ((Rect) MailSignatureView.dispatchStatic(173861, owner)).top);
                                MailSignatureView.dispatchStatic(354134, owner, ((Rect) MailSignatureView.dispatchStatic(173861, owner)).right);
                                MailSignatureView.dispatchStatic(431388, owner, ((Rect) MailSignatureView.dispatchStatic(173861, owner)).bottom);
                                MailSignatureView.dispatchStatic(328379, owner, ((ExtendedScrollViewOfMailWriteView) MailSignatureView.dispatchStatic(128793, owner)).getScrollY());
                                break;
                            }
                            // When neither rule fires, the owner's stored values are not updated
                            // here. If the editor returned for 450662 exists, CursorRectRunnable
                            // is posted on the editor from 341216 with the same 100 ms delay.
                            if ((HtmlEditingView) owner.dispatch(450662) != null) {
                                ((HtmlEditingView) owner.dispatch(341216)).postDelayed(new CursorRectRunnable(this, htmlEditingView), 100L);
                            }
                        } catch (NullPointerException e) {
                            // A NullPointerException raised in the scroll checks is logged at
                            // level 5 and swallowed, so the callback returns normally instead of
                            // throwing.
                            String tag = MDApp.GLOBAL_TAG;
                            short key = (short) (RandomSource.probeIntSize() ^ 0xffffc3bd);
                            short step = (short) (RandomSource.probeIntSize() ^ 0xffff9231);
                            int[] codes = new int["".length()];
                            EncodedStringReader reader = new EncodedStringReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int code = reader.next();
                                CharCodec codec = CharCodec.of(code);
                                int value = codec.toCode(code);
                                codes[index] = codec.fromCode((KeyTable.VALUES[index % KeyTable.VALUES.length] ^ key + key + index * step) + value);
                                index++;
                            }
                            IMDLog.push(tag, new String(codes, 0, index), 5);
                        }
                    }
                    break;
                }
            case 5205:
                {
                    Rect rect = (Rect) args[0];
                    break;
                }
            default:
                return null;
        }
        // Every handled branch ends at this null, since none of the listener callbacks returns a
        // value.
        return null;
    }
}
