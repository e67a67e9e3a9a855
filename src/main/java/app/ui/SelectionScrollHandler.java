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
            switch (sel % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
                case 4346: {
                    Object item = (Object) args[0];
                    int selStart = ((Integer) args[1]).intValue();
                    if (item != null) {
                        Rect selectionRect = ((SelectionInfo) item).getSelectionRect();
                        if (selectionRect != null) {
                            ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.view)).bottom = CommonUtils.dpToPx(owner.owner.view.fragment.getActivity(), selectionRect.bottom);
                            ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.view)).left = CommonUtils.dpToPx(owner.owner.view.fragment.getActivity(), selectionRect.left);
                            ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.view)).right = CommonUtils.dpToPx(owner.owner.view.fragment.getActivity(), selectionRect.right);
                            ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.view)).top = CommonUtils.dpToPx(owner.owner.view.fragment.getActivity(), selectionRect.top);
                            MailSignatureView.dispatchStatic(463583, owner.owner.view, new Rect());
                            owner.editingView.getLocalVisibleRect((Rect) MailSignatureView.dispatchStatic(173861, owner.owner.view));
                            if (((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.view)).bottom + CommonUtils.dpToPx(owner.owner.view.fragment.getActivity(), 50.0f) > ((Rect) MailSignatureView.dispatchStatic(173861, owner.owner.view)).bottom || ((boolean) ((Boolean) MailSignatureView.dispatchStatic(70833, owner.owner.view)) && ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.view)).bottom + CommonUtils.dpToPx(owner.owner.view.fragment.getActivity(), 50.0f) + CommonUtils.dpToPx(owner.owner.view.fragment.getActivity(), 50.0f) > ((Rect) MailSignatureView.dispatchStatic(173861, owner.owner.view)).bottom) || ((boolean) ((Boolean) MailSignatureView.dispatchStatic(70833, owner.owner.view)) && ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.view)).bottom + CommonUtils.dpToPx(owner.owner.view.fragment.getActivity(), 50.0f) + CommonUtils.dpToPx(owner.owner.view.fragment.getActivity(), 450.0f) > ((Rect) MailSignatureView.dispatchStatic(173861, owner.owner.view)).bottom)) {
                                if ((((HtmlEditingView) MailSignatureView.dispatchStatic(469993, owner.owner.view)).getText() == null || ((HtmlEditingView) MailSignatureView.dispatchStatic(469993, owner.owner.view)).getText().length() <= 0) ? false : true) {
                                    if (((boolean) ((Boolean) MailSignatureView.dispatchStatic(70833, owner.owner.view)))) {
                                        if (((Integer) MailSignatureView.dispatchStatic(321925, owner.owner.view)).intValue() < ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.view)).bottom) {
                                            if ((boolean) ((Boolean) MailSignatureView.dispatchStatic(115900, owner.owner.view))) {
                                                ((ExtendedScrollViewOfMailWriteView) MailSignatureView.dispatchStatic(128793, owner.owner.view)).scrollBy(0, Math.abs(((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.view)).bottom - ((Rect) MailSignatureView.dispatchStatic(173861, owner.owner.view)).bottom + (((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.view)).bottom - ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.view)).top) / 5 + 50));
                                            }
                                            ((ExtendedScrollViewOfMailWriteView) MailSignatureView.dispatchStatic(128793, owner.owner.view)).scrollTo(0, ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.view)).top - CommonUtils.dpToPx(owner.owner.view.fragment.getActivity(), 7.0f));
                                        }
                                    } else {
                                        ((ExtendedScrollViewOfMailWriteView) MailSignatureView.dispatchStatic(128793, owner.owner.view)).scrollBy(0, (((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.view)).bottom - ((Rect) MailSignatureView.dispatchStatic(173861, owner.owner.view)).bottom) + ((((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.view)).bottom - ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.view)).top) / 5));
                                    }
                                } else {
                                    if (!(boolean) ((Boolean) MailSignatureView.dispatchStatic(244662, owner.owner.view)) && !(boolean) ((Boolean) MailSignatureView.dispatchStatic(611644, owner.owner.view))) {
                                        float y = ((ExtendedScrollViewOfMailWriteView) MailSignatureView.dispatchStatic(128793, owner.owner.view)).getLastTouchY();
                                        Context context = owner.owner.view.getContext();
                                        // Reflectively obtains the context's Resources to convert the touch position with the display density
                                        short key = (short) (RandomSource2.nextInt2() ^ 0xffffb06c);
                                        int[] codes = new int["".length()];
                                        CodePointReader reader = new CodePointReader("");
                                        int count = 0;
                                        while (reader.hasNext()) {
                                            int codePoint = reader.nextCodePoint();
                                            CharMapper mapper = CharMapper.of(codePoint);
                                            codes[count] = mapper.fromValue(key + key + key + count + mapper.toValue(codePoint));
                                            count++;
                                        }
                                        Method localMethod = Class.forName(new String(codes, 0, count)).getMethod(ReflectionStrings.decodeXor("", (short) (RuntimeState.initCachedValue() ^ 0xffff9add)), new Class[0]);
                                        Object resources;
                                        try {
                                            localMethod.setAccessible(true);
                                            resources = localMethod.invoke(context, new Object[0]);
                                        } catch (InvocationTargetException localInvocationTargetException) {
                                            throw localInvocationTargetException.getCause();
                                        }
                                        int offset = (int) (y / ((Resources) resources).getDisplayMetrics().density) + 500;
                                        ((ExtendedScrollViewOfMailWriteView) MailSignatureView.dispatchStatic(128793, owner.owner.view)).postDelayed(new ScrollRunnable6(this, offset), 200L);
                                    }
                                    MailSignatureView.dispatchStatic(367012, owner.owner.view, false);
                                    ((ExtendedScrollViewOfMailWriteView) MailSignatureView.dispatchStatic(128793, owner.owner.view)).scrollTo(0, ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.view)).top);
                                }
                            }
                            MailSignatureView.dispatchStatic(309062, owner.owner.view, ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.view)).left);
                            MailSignatureView.dispatchStatic(521518, owner.owner.view, ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.view)).top);
                            MailSignatureView.dispatchStatic(199617, owner.owner.view, ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.view)).right);
                            MailSignatureView.dispatchStatic(263995, owner.owner.view, ((Rect) MailSignatureView.dispatchStatic(618065, owner.owner.view)).bottom);
                            MailSignatureView.dispatchStatic(579463, owner.owner.view, ((Rect) MailSignatureView.dispatchStatic(173861, owner.owner.view)).left);
                            MailSignatureView.dispatchStatic(167433, owner.owner.view, ((Rect) MailSignatureView.dispatchStatic(173861, owner.owner.view)).top);
                            MailSignatureView.dispatchStatic(354134, owner.owner.view, ((Rect) MailSignatureView.dispatchStatic(173861, owner.owner.view)).right);
                            MailSignatureView.dispatchStatic(431388, owner.owner.view, ((Rect) MailSignatureView.dispatchStatic(173861, owner.owner.view)).bottom);
                            MailSignatureView.dispatchStatic(328379, owner.owner.view, ((ExtendedScrollViewOfMailWriteView) MailSignatureView.dispatchStatic(128793, owner.owner.view)).getScrollY());
                            return null;
                        }
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onResult(Object result, int code) {
        handleSelectionChanged(287618, result, Integer.valueOf(code));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
