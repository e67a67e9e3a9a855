/*
 * A LinearLayout that draws the home screen search bar, with a top panel, an under panel and two
 * department icons. Constructors that take attributes run the setup case. That case gets a
 * LayoutInflater reflectively from the context, inflates the layout into this view, pads both
 * panels by the status-bar height, and themes text, icon and divider for dark or light mode.
 * Public methods pass integer codes to handle, whose case is picked by the code's remainder modulo
 * a runtime divisor. The static accessField gives the animation listeners the panels and icons in
 * the same way. deptMode records which state the most recent animation is moving toward.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 主界面搜索视图
 */
public class HomeSearchView extends LinearLayout {
    /**
     * Set only by the constructors that take attributes; the single-argument constructor leaves it
     * null.
     */
    public Context context;
    public ViewGroup topLayout, underLayout;
    /**
     * Starts true. The show animation sets it true and the hide animation sets it false as they
     * start, so it reflects the target state at once, not when the animation ends.
     */
    public boolean deptMode = true;

    public ImageView deptIcon, deptDownIcon;

    /**
     * Builds the view without inflating the layout, so the panels and icons stay null and any
     * later call that touches them throws NullPointerException.
     */
    public HomeSearchView(Context context) {
        super(context);
    }

    public HomeSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The setup case reads attrs from objects[0]; it must be called with exactly one argument,
        // or indexing fails.
        handle(15, attrs);
    }

    public HomeSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        handle(15, attrs);
    }

    public HomeSearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        handle(15, attrs);
    }

    public ImageView getDeptIconView() {
        return (ImageView) handle(25753);
    }

    public Object dispatch(int module, Object... objects) {
        return handle(module, objects);
    }

    /**
     * Static entry point for helper classes that hold only a view reference; it forwards unchanged
     * to accessField.
     */
    public static Object invokeStatic(int code, Object... args) {
        return accessField(code, args);
    }

    /**
     * Reads a field of the HomeSearchView passed as objects[0], chosen by module's remainder
     * modulo the runtime divisor; unmatched remainders return null. One case exposes the private
     * visibility test through handle, so listeners can reach it without an instance method.
     */
    public static Object accessField(int module, Object... objects) {
        switch (module % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
            case 6:
                HomeSearchView instance0 = (HomeSearchView) objects[0];
                return instance0.underLayout;
            case 7:
                HomeSearchView instance1 = (HomeSearchView) objects[0];
                return instance1.deptDownIcon;
            case 8:
                HomeSearchView instance2 = (HomeSearchView) objects[0];
                return instance2.topLayout;
            case 9:
                HomeSearchView instance3 = (HomeSearchView) objects[0];
                return instance3.deptIcon;
            case 10:
                HomeSearchView instance4 = (HomeSearchView) objects[0];
                // The unboxed value is boxed again because the return type is Object, so callers
                // receive a Boolean.
                return ((Boolean)instance4.handle(476428)).booleanValue();

            default:
                return null;
        }
    }

    /**
     * Reapplies the theme colours before the normal invalidation, so a theme change shows on the
     * next redraw.
     */
    @Override
    public void invalidate() {
        handle(347669);
    }

    public boolean isDeptMode() {
        return ((Boolean) handle(540794)).booleanValue();
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        handle(495744, l);
    }

    public void setDeptClickListener(OnClickListener l) {
        handle(592299, l);
    }

    public void animateHide() {
        handle(109451);
    }

    public void animateShow() {
        handle(360532);
    }

    /**
     * isExpanded, collapse and expand are aliases: expanded means dept mode, collapse runs the
     * hide animation and expand the show animation.
     */
    public boolean isExpanded() {
        return isDeptMode();
    }

    public void collapse() {
        animateHide();
    }

    public void expand() {
        animateShow();
    }

    /**
     * Single dispatcher for instance behaviour. Any Throwable, checked ones included, is rethrown
     * unwrapped through rethrow, so reflective failures during setup reach the constructor's
     * caller as they are.
     */
    private Object handle(int module, Object... objects) {
        try {
            switch (module % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
                case 1:
                    // Returns deptIcon while deptMode is true and deptDownIcon otherwise.
                    return isDeptMode() ? deptIcon : deptDownIcon;
                case 2:
                    return deptMode;
                case 3: {
                    OnClickListener listener = (OnClickListener) objects[0];
                    // Both icons get the same listener, so a click is handled whichever icon is
                    // visible.
                    deptIcon.setOnClickListener(listener);
                    deptDownIcon.setOnClickListener(listener);
                    return null;
                }
                case 4: {
                    // Two 300 ms animators run together, one rising from 0 to 1 and one falling
                    // from 1 to 0, each driving a listener bound to this view; the set-level
                    // listener receives start and end events.
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setDuration(300);
                    ValueAnimator va1 = ValueAnimator.ofFloat(0f, 1f);
                    va1.addUpdateListener(new AlphaAnimListener(this));
                    ValueAnimator va2 = ValueAnimator.ofFloat(1f, 0f);
                    va2.addUpdateListener(new AlphaUpdateListener2(this));
                    animatorSet.addListener(new PanelAnimatorListener(this));
                    animatorSet.playTogether(va1, va2);
                    animatorSet.start();
                    // Set as soon as the animation starts, before it finishes, so isDeptMode
                    // reports the new state during the animation.
                    deptMode = true;
                    return null;
                }
                case 5: {
                    AnimatorSet animatorSet2 = new AnimatorSet();
                    animatorSet2.setDuration(300);
                    ValueAnimator va21 = ValueAnimator.ofFloat(0f, 1f);
                    va21.addUpdateListener(new AlphaUpdateListener(this));
                    ValueAnimator va22 = ValueAnimator.ofFloat(1f, 0f);
                    // Mirrors the show case, but AlphaAnimListener now sits on the falling
                    // animator instead of the rising one, and deptMode ends false.
                    va22.addUpdateListener(new AlphaAnimListener(this));
                    animatorSet2.addListener(new AnimationVisibilityListener(this));
                    animatorSet2.playTogether(va21, va22);
                    animatorSet2.start();
                    deptMode = false;
                    return null;
                }
                case 15: {
                    AttributeSet attrs1 = (AttributeSet) objects[0];
                    // The class, method name, parameter type and string argument below are all
                    // built at runtime and then used to call a method on this context. The result
                    // is cast to LayoutInflater, so any other return type throws
                    // ClassCastException.
                    Context viewContext = getContext();

                    short argumentKey = (short) (SeedProvider.loadSeed32() ^ 0x438e);
                    short argumentStep = (short) (SeedProvider.loadSeed32() ^ 0x5b7f);
                    // The array is sized to the source's char length, which is never less than its
                    // code point count, so every decoded code point fits.
                    int[] argumentChars = new int["".length()];
                    CodePointReader argumentReader = new CodePointReader("");
                    int argumentLength = 0;
                    while (argumentReader.hasNext()) {
                        int codePoint = argumentReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        argumentChars[argumentLength] = mapper.fromValue(mapper.toValue(codePoint)
                                - (KeyTable.KEYS[argumentLength % KeyTable.KEYS.length] ^ argumentLength * argumentStep + argumentKey));
                        argumentLength++;
                    }
                    String methodArgument = new String(argumentChars, 0, argumentLength);

                    short classKey = (short) (IntSeedSource.next() ^ 0xb39);
                    short classOffset = (short) (IntSeedSource.next() ^ 0x4c13);
                    int[] classChars = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Each code point is shifted by classOffset minus (classKey plus its
                        // index).
                        classChars[classLength] = mapper.fromValue(mapper.toValue(codePoint) - (classKey + classLength) + classOffset);
                        classLength++;
                    }
                    Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                    Class<?>[] parameterTypes = {Class.forName(StringCipher.decode("",
                            (short) (SeedProviderR.nextInt() ^ 0xffff8394), (short) (SeedProviderR.nextInt() ^ 0xfffff0d2)))};
                    Object[] arguments = {methodArgument};
                    Method method = targetClass.getMethod(StringScrambler.decode("",
                            (short) (KeyProviderT.probeIntSize() ^ 0xffffb7cc), (short) (KeyProviderT.probeIntSize() ^ 0xffffa99e)), parameterTypes);
                    Object inflaterObject;
                    try {
                        method.setAccessible(true);
                        inflaterObject = method.invoke(viewContext, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the called method's own exception
                        // propagates through handle's rethrow.
                        throw e.getCause();
                    }

                    // Inflating with this view as root attaches the layout's children here and
                    // returns the root, so v is this view and findViewById on either finds the
                    // same children.
                    View v = (ViewGroup) ((LayoutInflater) inflaterObject).inflate(R.layout.layout_view_individual_search_view, this);
                    topLayout = (ViewGroup) v.findViewById(R.id.layout_view_individual_search_view_layout_top);
                    underLayout = (ViewGroup) v.findViewById(R.id.layout_view_individual_search_view_layout_under);
                    // Padding both panels by the status-bar height starts their content below the
                    // status bar.
                    topLayout.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                    underLayout.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);

                    // A click anywhere on the view goes to a ClickListener11 bound to this view.
                    v.setOnClickListener(new ClickListener11(this));

                    TextView textView = (TextView) v.findViewById(R.id.layout_view_individual_search_view_layout_top_text);
                    textView.setTextColor(
                            AppSettings.getInstance().isDarkTheme() ? Color.argb(0x8a, 0x0b, 0x0b, 0x0b) : Color.argb(0xcc, 0xff, 0xff, 0xff));
                    ImageView iconImgView = (ImageView) v.findViewById(R.id.layout_view_individual_search_view_layout_top_icon);
                    iconImgView.setImageResource(AppSettings.getInstance().isDarkTheme() ? R.drawable.home_ic_top_search_b : R.drawable.home_ic_top_search_nor);
                    ImageView dividerImgView = (ImageView) v.findViewById(R.id.layout_view_individual_search_view_layout_top_divider);
                    dividerImgView.setBackgroundColor(
                            AppSettings.getInstance().isDarkTheme() ? Color.argb(0x8a, 0x0b, 0x0b, 0x0b) : Color.argb(0xcc, 0xff, 0xff, 0xff));

                    TextView underTextView = (TextView) v.findViewById(R.id.layout_view_individual_search_view_layout_under_text);
                    IConfigApp configApp = IConfigApp.getInstance();
                    short configKey = (short) (KeyProviderT.probeIntSize() ^ 0xffffe4c6);
                    int[] configChars = new int["".length()];
                    CodePointReader configReader = new CodePointReader("");
                    int configLength = 0;
                    while (configReader.hasNext()) {
                        int codePoint = configReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Each code point is lowered by configKey XOR its index to form the config
                        // key name.
                        configChars[configLength] = mapper.fromValue(mapper.toValue(codePoint) - (configKey ^ configLength));
                        configLength++;
                    }
                    String configValue = configApp.getString(new String(configChars, 0, configLength));
                    // The config value is compared case-insensitively with a decoded constant. A
                    // match gives both panels the standard search label; anything else, including
                    // null, gives the non-approval label.
                    if (StringMask.decode("", (short) (KeyProviderT.probeIntSize() ^ 0xffff9ffb)).equalsIgnoreCase(configValue)) {
                        textView.setText(R.string.home_search_button_text);
                        underTextView.setText(R.string.home_search_button_text);
                    } else {
                        textView.setText(R.string.home_search_button_text_non_approval);
                        underTextView.setText(R.string.home_search_button_text_non_approval);
                    }

                    deptIcon = (ImageView) v.findViewById(R.id.layout_view_individual_search_view_layout_dept_icon);
                    deptDownIcon = (ImageView) v.findViewById(R.id.layout_view_individual_search_view_layout_dept_down_icon);
                    deptIcon.setImageResource(AppSettings.getInstance().isDarkTheme() ? R.drawable.home_ic_top_organization_nor_b : R.drawable.home_ic_top_organization_nor);
                    deptDownIcon.setImageResource(R.drawable.home_ic_top_organization);

                    // Both icons are shown only when the check below is true: an external app
                    // build whose security level is not limited.
                    if (((Boolean) handle(476428)).booleanValue()) {
                        deptIcon.setVisibility(android.view.View.VISIBLE);
                        deptDownIcon.setVisibility(android.view.View.VISIBLE);
                    } else {
                        deptIcon.setVisibility(android.view.View.GONE);
                        deptDownIcon.setVisibility(android.view.View.GONE);
                    }
                    return null;
                }
                case 16:
                    return AppConfig.IS_EXTERNAL_APP && !MDApp.isLimitedSecuLevel();
                case 17:
                    try {
                        // Same theming as setup, except the light-theme text alpha here is 0x8a;
                        // failures are swallowed so invalidate also works before setup has run.
                        TextView textView2 = (TextView) findViewById(R.id.layout_view_individual_search_view_layout_top_text);
                        textView2.setTextColor(
                                AppSettings.getInstance().isDarkTheme() ? Color.argb(0x8a, 0x0b, 0x0b, 0x0b) : Color.argb(0x8a, 0xff, 0xff, 0xff));
                        ImageView iconImgView2 = (ImageView) findViewById(R.id.layout_view_individual_search_view_layout_top_icon);
                        iconImgView2.setImageResource(AppSettings.getInstance().isDarkTheme() ? R.drawable.home_ic_top_search_b : R.drawable.home_ic_top_search_nor);
                        ImageView dividerImgView2 = (ImageView) findViewById(R.id.layout_view_individual_search_view_layout_top_divider);
                        dividerImgView2.setImageResource(AppSettings.getInstance().isDarkTheme() ? R.color.dark_content_divider_grey : R.color.content_divider_grey);
                    } catch (Exception ignored) {
                        // 视图尚未初始化时忽略
                    }
                    // Runs whether or not the theming succeeded, so the framework's invalidation
                    // always happens.
                    super.invalidate();
                    return null;
                case 18: {
                    OnClickListener listener = (OnClickListener) objects[0];
                    // Calls super so the override, which routes back into this case, is not
                    // entered again in a loop.
                    super.setOnClickListener(listener);
                    // The listener is also attached to the top and under icons, because child
                    // views with their own click handling do not pass taps to the parent.
                    findViewById(R.id.layout_view_individual_search_view_layout_top_icon).setOnClickListener(listener);
                    findViewById(R.id.layout_view_individual_search_view_layout_under_icon).setOnClickListener(listener);
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 不经包装地重新抛出受检异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable leaves without
        // wrapping; the RuntimeException return type lets callers write throw rethrow(...) for
        // flow analysis.
        throw (T) thrown;
    }
}
