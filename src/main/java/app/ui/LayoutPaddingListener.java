/*
 * Global-layout listener that sets the bottom padding of a layout in ApprovalProcessView to the
 * height lost below the window's visible frame. On each layout pass it compares the visible
 * display frame with the display height read from the context's resources. It then corrects the
 * difference for newer devices and a pending top inset, and pads by the result or zero. It also
 * updates the view's topInsetPending and inputChangeFlag fields. On tablets in a split layout
 * showing an ApprovalAttachmentFragment, it reduces the height further and reports it back to the
 * view.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.view.SplitCoordinatorLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LayoutPaddingListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * View whose fragment, layout and flags are read and updated on every layout pass.
     */
    public final ApprovalProcessView processView;

    public Object dispatch(int state, Object... params) {
        return adjustBottomPadding(state, params);
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        adjustBottomPadding(570630);
    }

    public LayoutPaddingListener(ApprovalProcessView processView) {
        this.processView = processView;
    }

    /**
     * Any Throwable, including checked exceptions from the reflective calls, is rethrown unchanged
     * through sneakyThrow, so it reaches the caller without being declared or wrapped.
     */
    private Object adjustBottomPadding(int state, Object... params) {
        try {
            switch (state % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 4086:
                    // Does nothing when the fragment from processView has no activity, since the
                    // context below comes from that activity's window.
                    if (((Fragment) ApprovalProcessView.dispatchStatic(148279, this.processView)).getActivity() != null) {
                        Rect rect = new Rect();
                        ((View) ApprovalProcessView.dispatchStatic(270604, this.processView)).getWindowVisibleDisplayFrame(rect);
                        Context context = ((Fragment) ApprovalProcessView.dispatchStatic(148279, this.processView)).getActivity()
                                .getWindow().getDecorView().getContext();
                        // The resources are obtained reflectively from the context
                        Class<?> contextClass = Class.forName(StringDecoder.decode("", (short) (CipherSeed.value() ^ 0x68e0)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        Method method = contextClass.getMethod(TextDecoder.decode("", (short) (MaskSeed.value() ^ 0xfffffe49)), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            // The method is called with no arguments. An InvocationTargetException
                            // is unwrapped, so the method's own exception is thrown instead.
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        int displayHeight = ((Resources) resources).getDisplayMetrics().heightPixels;
                        // Worked example: a 2400-pixel display with rect.bottom 1500 gives 900;
                        // with rect.bottom 2400 it gives 0.
                        int keypadHeight = displayHeight - rect.bottom;
                        // Decode the prefix of the height summary
                        short prefixKey = (short) (ShiftSeed.value() ^ 0xfffffe26);
                        int[] prefixChars = new int["".length()];
                        CodePointReader prefixReader = new CodePointReader("");
                        int prefixLength = 0;
                        while (prefixReader.hasNext()) {
                            int codePoint = prefixReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            prefixChars[prefixLength] = codec.encode(codec.decode(codePoint) - (prefixKey + prefixLength));
                            prefixLength++;
                        }
                        String prefix = new String(prefixChars, 0, prefixLength);
                        // Text of display height, rect.top and rect.bottom joined by separator
                        // strings; it is only used in the tablet report below.
                        String diffHeight = new StringBuilder(prefix).append(displayHeight)
                                .append(TextDecoder.unmask("", (short) (OffsetSeed.value() ^ 0x7772))).append(rect.top)
                                .append(PairKeyDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffff8174),
                                (short) (ShiftSeed.value() ^ 0xffffea85))).append(rect.bottom).toString();
                        // When IDevice.isOverV is true, the Integer DensityUtil returns for 48.0
                        // is subtracted, so 900 becomes 900 minus that value.
                        if (IDevice.isOverV()) {
                            keypadHeight -= ((Integer) DensityUtil.convertDensity(354093, 48.0)).intValue();
                        }
                        // rect.top is added only while topInsetPending is set and the frame ends
                        // above the display bottom; an earlier pass that computed a negative
                        // height raises the flag.
                        if (rect.bottom < displayHeight && this.processView.topInsetPending) {
                            keypadHeight += rect.top;
                        }
                        // Zero or negative means nothing to pad, so padding is cleared; a negative
                        // result marks the top inset as pending for later passes.
                        if (keypadHeight <= 0) {
                            if (keypadHeight < 0) {
                                this.processView.topInsetPending = true;
                            }
                            ((LinearLayout) ApprovalProcessView.dispatchStatic(135400, this.processView)).setPadding(0, 0, 0, 0);
                            this.processView.inputChangeFlag = false;
                        } else {
                            // The extra reduction applies only on a tablet in a split layout with
                            // navigation not on the left, when the fragment is an
                            // ApprovalAttachmentFragment and its MainActivity is not showing
                            // search.
                            if (MDApp.isTablet() && !SplitCoordinatorLayout.isNavigationLeft(this.processView.getResources().getConfiguration().orientation)
                                    && SplitCoordinatorLayout.isSplitLayout(this.processView.getResources().getConfiguration().orientation)
                                    && ((Fragment) ApprovalProcessView.dispatchStatic(148279, this.processView) instanceof ApprovalAttachmentFragment)) {
                                FragmentActivity activity = ((Fragment) ApprovalProcessView.dispatchStatic(148279, this.processView)).getActivity();
                                if (activity != null && !((MainActivity) activity).isSearchVisible()) {
                                    keypadHeight -= ((Integer) DensityUtil.convertDensity(354093, 57.0)).intValue();
                                    short labelKey = (short) (ShiftSeed.value() ^ 0xffffff76);
                                    int[] labelChars = new int["".length()];
                                    CodePointReader labelReader = new CodePointReader("");
                                    int labelLength = 0;
                                    while (labelReader.hasNext()) {
                                        int codePoint = labelReader.next();
                                        CharCodec codec = CharCodec.forChar(codePoint);
                                        labelChars[labelLength] = codec.encode(labelKey + labelKey + labelKey + labelLength + codec.decode(codePoint));
                                        labelLength++;
                                    }
                                    String label = new String(labelChars, 0, labelLength);
                                    // Reports the labelled summary and the reduced height back to
                                    // processView.
                                    ApprovalProcessView.dispatchStatic(302800, this.processView, new StringBuilder(label).append(diffHeight).toString(), keypadHeight);
                                }
                            }
                            // The reductions above can push the value below zero, so it is clamped
                            // before use as padding.
                            if (keypadHeight < 0) {
                                keypadHeight = 0;
                            }
                            ((LinearLayout) ApprovalProcessView.dispatchStatic(135400, this.processView)).setPadding(0, 0, 0, keypadHeight);
                            this.processView.inputChangeFlag = false;
                        }
                    }
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Type erasure makes the cast to T unchecked, so the original Throwable is thrown as is; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
