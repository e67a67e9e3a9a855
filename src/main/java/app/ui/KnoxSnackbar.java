package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.lansabex.common.app.MDActivity;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class KnoxSnackbar extends BaseTransientBottomBar<KnoxSnackbar> {
    /**
     * Show the Snackbar indefinitely. This means that the Snackbar will be displayed from the time
     * that is {@link #show() shown} until either it is dismissed, or another Snackbar is shown.
     *
     * @see #setDuration
     */

    public static final int DURATION_INDEFINITE = BaseTransientBottomBar.LENGTH_INDEFINITE;
    /**
     * Show the Snackbar for a short period of time.
     *
     * @see #setDuration
     */
    public static final int DURATION_SHORT = BaseTransientBottomBar.LENGTH_SHORT;
    /**
     * Show the Snackbar for a long period of time.
     *
     * @see #setDuration
     */
    public static final int DURATION_LONG = BaseTransientBottomBar.LENGTH_LONG;
    public static WeakReference<KnoxSnackbar> currentSnackbar;


    public KnoxSnackbar(ViewGroup parent,
                 View content,
                 com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
    }

    /**
     * Make a Snackbar to display a message.
     *
     * <p>Snackbar will try and find a parent view to hold Snackbar's view from the value given
     * to {@code view}. Snackbar will walk up the view tree trying to find a suitable parent,
     * which is defined as a {@link CoordinatorLayout} or the window decor's content view,
     * whichever comes first.
     *
     * @param view     The view to find a parent from.
     * @param duration How long to display the message. Either
     *                 {@link #DURATION_SHORT}, {@link #DURATION_LONG}
     */
    public static KnoxSnackbar make(View view, int duration) {
        return (KnoxSnackbar) dispatchStatic(6512, view, duration);
    }

    public Object dispatchCall(int code, Object... args) {
        return dispatch(code, args);
    }

    public Object dispatch(int what, Object... args) {
        return dispatchSnackbar(what, args);
    }

    @Override
    public void show() {
        dispatchSnackbar(244672);
    }

    private Object dispatchSnackbar(int what, Object... args) {
        try {
            switch (what % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
                default:
                    break;
                case 28:
                    // 인스턴스 처리
                    KnoxSnackbar previous = currentSnackbar != null ? currentSnackbar.get() : null;
                    if (previous == null
                            || previous == this
                            || !(previous.isShownOrQueued()
                            && previous.getContext() == getContext()
                            && ((CharSequence) previous.dispatchSnackbar(328376)).equals((CharSequence) dispatchSnackbar(328376))
                    )) {
                        currentSnackbar = new WeakReference<>(this);
                        super.show();
                    }

                    break;
                case 30:
                    // 버튼
                    CharSequence text = (CharSequence) args[0];
                    View.OnClickListener listener = (View.OnClickListener) args[1];
                    TextView action = getView().findViewById(R.id.snackbar_action);
                    action.setText(text);
                    action.setVisibility(View.VISIBLE);
                    action.setOnClickListener(new DialogClickListener3(this, listener));

                    return this;
                case 31:
                    int buttonTextColor = (int) args[0];
                    action = getView().findViewById(R.id.snackbar_action);
                    action.setTextColor(buttonTextColor);

                    return this;
                case 32:
                    int navigationBarHeight = (int) args[0];
                    int left = this.getView().getPaddingLeft();
                    int right = getView().getPaddingRight();
                    int top = 0;
                    int bottom = (int) DensityUtil.convertDensity(354093, (double) navigationBarHeight);
                    this.getView().setPadding(left, top, right, bottom);

                    return this;
                case 33:
                    int bgColor = (int) args[0];
                    Context context = getContext();

                    // 클래스 이름 복호화
                    short seed = (short) (SeedSource.nextInt() ^ 0xffff9a9e);
                    short step = (short) (SeedSource.nextInt() ^ 0xffffa71a);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.readValue(codePoint);
                        codePoints[count] = codec.writeValue((KeyTable.KEYS[count % KeyTable.KEYS.length] ^ seed + seed + count * step) + value);
                        count++;
                    }
                    Class targetClass = Class.forName(new String(codePoints, 0, count));
                    Class[] arrayOfParameter = {int.class};
                    Object[] arrayOfArgument = {bgColor};
                    Method method = targetClass.getMethod(DocFileUtils.decodeLabel("", (short) (RuntimeState.initCachedValue() ^ 0xffff8fa1)), arrayOfParameter);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, arrayOfArgument);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    return (KnoxSnackbar) dispatch(502198, (String) result);

                case 34:
                    // 텍스트 설정
                    CharSequence message = (CharSequence) args[0];
                    TextView textView = getView().findViewById(R.id.snackbar_text);
                    textView.setText(message);
                    return this;

                case 35:
                    int maxLine = (int) args[0];
                    textView = getView().findViewById(R.id.snackbar_text);
                    textView.setMaxLines(maxLine);
                    return this;

                case 38:
                    textView = getView().findViewById(R.id.snackbar_text);
                    CharSequence charSequence = "";
                    if (null != textView) {
                        charSequence = textView.getText();
                    }
                    return charSequence;

            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    public static Object dispatchStatic(int what, Object... args) {
        switch (what % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            default:
                break;
            case 37:

                View input = (View) args[0];
                ViewGroup fallback = null;
                do {
                    if (input instanceof CoordinatorLayout) {
                        // We've found a CoordinatorLayout, use it
                        return (ViewGroup) input;
                    } else if (input instanceof FrameLayout) {
                        if (input.getId() == android.R.id.content) {
                            // If we've hit the decor content view, then we didn't find a CoL in the
                            // hierarchy, so use it.
                            return (ViewGroup) input;
                        } else {
                            // It's not the content view but we'll use it as our fallback
                            fallback = (ViewGroup) input;
                        }
                    }

                    if (input != null) {
                        // Else, we will loop and crawl up the view hierarchy and try to find a parent
                        final ViewParent parent = input.getParent();
                        input = parent instanceof View ? (View) parent : null;
                    }
                } while (input != null);

                // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
                return fallback;

            case 39:

                KnoxSnackbar mockingObject = (KnoxSnackbar) args[0];
                ViewCompat.setOnApplyWindowInsetsListener(mockingObject.getView(), new WindowInsetsListener());

                break;
            case 40:

                Context context = (Context) args[0];
                boolean isResize = false;
                if (Build.VERSION.SDK_INT >= 36) {
                    // ContextWrapper 를 따라 올라가며 MDActivity 탐색
                    while (context instanceof ContextWrapper) {
                        if (context instanceof MDActivity) {
                            isResize = ((MDActivity) context).isResizeContentForIme();
                            break;
                        }
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                }
                return isResize;

            case 74:

                input = (View) args[0];
                int duration = (int) args[1];

                return (KnoxSnackbar) dispatchStatic(573057, input, R.layout.layout_knox_snackbar, duration);

            case 75:

                input = (View) args[0];
                int contentId = (int) args[1];
                duration = (int) args[2];

                fallback = (ViewGroup) dispatchStatic(347689, input);
                View content = null;
                if (fallback == null) {
                    IMDLog.push(MDApp.GLOBAL_TAG, LabelDecoder.decodeWithAdjust(
                            "", (short) (RuntimeState.initCachedValue() ^ 0xffffeb4b), (short) (RuntimeState.initCachedValue() ^ 0xfffffc0d)), 4);
                    fallback = new FrameLayout(MDApp.getAppContext());
                    LayoutInflater inflater = LayoutInflater.from(MDApp.getAppContext());
                    content = inflater.inflate(R.layout.layout_knox_snackbar, fallback, false);
                } else {
                    LayoutInflater inflater = LayoutInflater.from(fallback.getContext());
                    content = inflater.inflate(contentId, (ViewGroup) dispatchStatic(347689, fallback), false);
                }

                com.google.android.material.snackbar.ContentViewCallback callback = new ViewScaleAnimator(content);
                KnoxSnackbar snackbar = new KnoxSnackbar(fallback, content, callback);

                snackbar.getView().setPadding(0, 0, 0, 0);
                snackbar.getView().setElevation(0);
                snackbar.getView().setBackground(null);
                // IME 에 맞춰 크기 조절하는 액티비티면 insets 리스너 등록
                if ((Boolean) dispatchStatic(328378, fallback.getContext())) {
                    dispatchStatic(231807, snackbar);
                }
                snackbar.setDuration(duration);
                ((ViewGroup) snackbar.getView()).getChildAt(0).setOnTouchListener(new ConsumingTouchListener());
                snackbar.getView().setOnTouchListener(new ConsumingTouchListener());

                return snackbar;

            case 76:

                context = (Context) args[0];
                CharSequence text = (CharSequence) args[1];
                duration = (int) args[2];
                if (context instanceof Activity) {
                    return (KnoxSnackbar) make(((Activity) context).getWindow().getDecorView(), duration)
                            .dispatch(77290, text);
                }
                return null;

        }
        return null;

    }

    // 선언되지 않은 checked 예외를 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
