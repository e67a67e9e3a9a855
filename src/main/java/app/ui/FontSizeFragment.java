/*
 * Offers a list of font sizes for a settings dialog and saves the chosen size in AppSettings. The
 * creating case of staticDispatch stores the host Fragment and MenuNode listener in static fields
 * of DelaySettingHelper. That case must run before any case that reads resources or notifies the
 * listener, and each new instance replaces them for all others. A loading case reads the stored
 * size, forces it into 1 to 36, and fills the static value and label arrays. A saving case maps an
 * index back to a value, stores it and sends a formatted label to the listener.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.base.SettingItemDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class FontSizeFragment extends DelaySettingHelper {
    /**
     * Index into fontSizeValues of the current size. It is static, so every instance shares it,
     * and it keeps its last value (initially -1) when no entry matches the saved size.
     */
    public static int selectedIndex2 = -1;
    /**
     * Filled from the richedit_font_size_value resource array; parallel to fontSizeLabels, with
     * the same length and order.
     */
    public static int[] fontSizeValues;
    public static String[] fontSizeLabels;
    /**
     * Last size read from or written to AppSettings; -1 until the loading case runs.
     */
    public static int savedFontSize = -1;

    @Override
    public String[] getDelayLabels() {
        return (String[]) route(598735);
    }

    @Override
    public int getSelectedIndex() {
        return (Integer) route(630926);
    }

    @Override
    public ArrayList<SettingItemDialog.SettingItemContents> buildContents() {
        // Builds one dialog item per label in label order, so item positions match indexes into
        // fontSizeValues; an empty label array gives an empty list.
        ArrayList<SettingItemDialog.SettingItemContents> items = new ArrayList<SettingItemDialog.SettingItemContents>();
        String[] labels = getDelayLabels();
        for (int i3 = 0; i3 < labels.length; i3++) {
            items.add(new SettingItemDialog.SettingItemContents(12, labels[i3]));
        }
        return items;
    }

    @Override
    public void reload() {
        route(283276);
    }

    @Override
    public void setDelay(int delay) {
        route(45071, delay);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return route(i, os);
    }

    /**
     * Construction entry point; forwards the same code and arguments to staticDispatch.
     */
    public static Object create(int i, Object... args) {
        return staticDispatch(i, args);
    }

    public static Object staticDispatch(int i, Object... os) {
        // The modulus is recomputed from RuntimeState on each call, so which case a given code
        // reaches depends on that value.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 13:
                {
                    Fragment hostFragment = (Fragment) os[0];
                    MenuNode listener = (MenuNode) os[1];
                    FontSizeFragment instance = new FontSizeFragment();
                    // Host and listener go into static fields of DelaySettingHelper rather than
                    // into the new instance, so they are shared and overwritten by the next
                    // creation.
                    DelaySettingHelper.fragment = hostFragment;
                    DelaySettingHelper.callback = listener;
                    return instance;
                }
            default:
                return null;
        }
    }

    // Routes an operation code to its handler; the code is reduced by a runtime-derived modulus.
    private Object route(int i, Object... os) {
        try {
            Object result = null;
            int code = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (code) {
                case 1:
                    result = fontSizeLabels;
                    break;
                case 2:
                    result = selectedIndex2;
                    break;
                case 4:
                    {
                        // Falls back to 10 when the stored size is outside 1..36. For example, a
                        // stored 0 or 40 is replaced by 10, and savedFontSize is then re-read from
                        // AppSettings after the write.
                        int intValue280 = AppSettings.getInstance().getFontSize();
                        savedFontSize = intValue280;
                        if (intValue280 <= 0 || intValue280 > 36) {
                            AppSettings.getInstance().setFontSize(10);
                            savedFontSize = AppSettings.getInstance().getFontSize();
                        }

                        // Labels are rebuilt from scratch on each load, one formatted
                        // setting_font_size string per value. The selected index becomes the last
                        // position whose value equals savedFontSize.
                        fontSizeValues = fragment.getResources().getIntArray(R.array.richedit_font_size_value);
                        fontSizeLabels = new String[fontSizeValues.length];
                        for (int i3 = 0; i3 < fontSizeValues.length; i3++) {
                            fontSizeLabels[i3] = fragment.getResources().getString(R.string.setting_font_size, fontSizeValues[i3]);
                            if (fontSizeValues[i3] == savedFontSize) {
                                selectedIndex2 = i3;
                            }
                        }
                        break;
                    }
                case 5:
                    {
                        // Records the chosen index as the selection and saves the matching value.
                        // The index must lie within fontSizeValues, so the loading case has to run
                        // first.
                        int delay = selectedIndex2 = (Integer) os[0];
                        savedFontSize = fontSizeValues[delay];
                        AppSettings.getInstance().setFontSize(savedFontSize);
                        MenuNode listener = callback;
                        Context context = fragment.getContext();
                        // The format argument is read back from AppSettings after the save rather
                        // than taken from savedFontSize.
                        Object[] formatArgs = {AppSettings.getInstance().getFontSize()};
                        // Class and method names are decoded at runtime. The method is looked up
                        // with (int, Object[]) parameters and called on the fragment's Context
                        // with the setting_font_size resource id and the format arguments.
                        Class<?> contextClass = Class.forName(FormatStrings.decode("",
                                (short) (MersenneRandom.nextInt() ^ 0x4042), (short) (MersenneRandom.nextInt() ^ 0x7d5e)));
                        Class[] parameterTypes = {int.class, Object[].class};
                        Object[] args = {R.string.setting_font_size, formatArgs};
                        Method method = contextClass.getMethod(NameStrings.decode("", (short) (SessionSeed.nextInt() ^ 0xffffb8ce),
                                (short) (SessionSeed.nextInt() ^ 0xffffc6f2)), parameterTypes);
                        Object label;
                        try {
                            method.setAccessible(true);
                            label = method.invoke(context, args);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so the outer catch passes on the
                            // invoked method's own exception.
                            throw e.getCause();
                        }
                        // The returned text is cast to String and handed to the listener stored at
                        // creation.
                        listener.dispatch(154537, (String) label);
                        break;
                    }
                default:
                    // Unhandled codes reach DelaySettingHelper.dispatch already reduced, not with
                    // the caller's original value.
                    return super.dispatch(code, os);
            }
            return result;
        } catch (Throwable thrown) {
            // Every Throwable, checked or unchecked, leaves route as is through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Casting to the inferred type parameter lets a checked Throwable escape without a throws
     * clause. The RuntimeException return type only lets callers write throw rethrow(...); the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
