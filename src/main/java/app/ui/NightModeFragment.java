/*
 * Lets the user pick one of three night-mode radio options and one of four text colors with a
 * preview image, then saves them or first asks for confirmation. onCreateView inflates the layout
 * and calls initToolbar and initViews, which fill radioButtons and restore the stored settings by
 * clicking the matching rows. dispatchStatic, invokeAction and accessField let outside code set
 * mode or reach private methods through the route switch. applyNightMode uses isChanged to compare
 * the choice with the applied settings, and restartApp relaunches the app's task and ends the
 * process.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NightModeFragment extends CommonFragment {
    /**
     * Root of the inflated layout, set in onCreateView and read by initToolbar and initViews, so
     * both must run after inflation.
     */
    public ViewGroup rootView;
    /**
     * Holds the no-use, use and follow-system buttons in that order and is filled by initViews;
     * getSelectedNightMode dereferences it, so it must not run before initViews.
     */
    public RadioButton[] radioButtons;
    /**
     * Chosen text color type, 0 to 3 as in updatePreviewImage; written from outside through
     * dispatchStatic, then passed to isChanged and saved by applyNightMode.
     */
    public int mode = 0;

    public Object dispatch(int key, Object... args) {
        return route(key, args);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = (ViewGroup) inflater.inflate(R.layout.layout_select_night_mode, container, false);
        // Top padding equal to the status bar height keeps the toolbar below the status bar.
        rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
        initToolbar();
        initViews();
        return rootView;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.mailmode_night);
    }

    private int getSelectedNightMode() {
        // The first checked button that is use or follow-system decides; a checked no-use button
        // falls through, and because checkOnly keeps a single button checked, the loop then
        // reaches altMode below.
        for (final RadioButton button : radioButtons) {
            if (button.isChecked()) {
                if (button.getId() == R.id.radio_button_night_mode_use) {
                    return AppConstants.defaultMode;
                }
                if (button.getId() == R.id.radio_button_night_mode_device_sync) {
                    return AppConstants.overPieValue;
                }
            }
        }
        // Reached when no-use is checked or when nothing is checked, so an unselected screen
        // counts as altMode.
        return AppConstants.altMode;
    }

    private void checkOnly(final RadioButton[] buttons, final RadioButton button) {
        // Matches by id rather than by reference, so every button whose id equals the given
        // button's id ends up checked and all others unchecked.
        for (final RadioButton btn : buttons) {
            btn.setChecked(btn.getId() == button.getId());
        }
    }

    private void updatePreviewImage(final ImageView imageView, final int type) {
        // Types 0 to 3 pick the white, grey, dark grey and dark color images; any other value
        // leaves the current image as it is.
        if (type == 0) imageView.setImageResource(R.drawable.darkmode_image_white);
        else if (type == 1) imageView.setImageResource(R.drawable.darkmode_image_grey);
        else if (type == 2) imageView.setImageResource(R.drawable.darkmode_image_dark_grey);
        else if (type == 3) imageView.setImageResource(R.drawable.darkmode_image_dark_color);
    }

    /**
     * Tells whether the chosen night mode and text color need the confirmation dialog before being applied.
     */
    private boolean isChanged(final int nightMode, final int textColor) throws Throwable {
        // Starts by assuming a change and clears hasChanged only in the cases below; the applied
        // night mode is compared, not the stored choice.
        final int currentNightMode = AppSettings.getInstance().getAppliedNightMode();
        final int currentTextColor = AppSettings.getInstance().getTextColorType();
        boolean hasChanged = true;
        // With the applied mode at 0 the text color is ignored: defaultMode is always a change,
        // follow-system is a change only while the system is in night mode, and altMode is never a
        // change.
        if (currentNightMode == 0) {
            if (nightMode == AppConstants.overPieValue) {
                final Context appContext = MDApp.getAppContext();
                // The application context's resources are fetched through reflection; an exception
                // thrown inside the invoked method is unwrapped from InvocationTargetException, so
                // callers see the original.
                final Class<?> contextClass = Class.forName(ShiftDecoder.decode("",
                        (short) (DispatchSeed.value() ^ 0xffffd83f), (short) (DispatchSeed.value() ^ 0xffffd764)));
                final Method resourcesMethod = contextClass.getMethod(SumDecoder.decode("",
                        (short) (CharSeed.value() ^ 0xffff8452), (short) (CharSeed.value() ^ 0xfffffcb1)), new Class[0]);
                final Object resources;
                try {
                    resourcesMethod.setAccessible(true);
                    resources = resourcesMethod.invoke(appContext, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // 0x30 masks the night bits of uiMode
                if ((((Resources) resources).getConfiguration().uiMode & 0x30) != 32) {
                    // uiMode & 0x30 equal to 32 is Configuration.UI_MODE_NIGHT_YES; any other
                    // value means following the system would not turn night on, so there is
                    // nothing to confirm.
                    hasChanged = false;
                }
            } else if (nightMode != AppConstants.defaultMode) {
                hasChanged = false;
            }
        } else if (nightMode != AppConstants.altMode) {
            if (nightMode == AppConstants.overPieValue) {
                final Context appContext = MDApp.getAppContext();
                final Class<?> contextClass = Class.forName(StepDecoder.decode("", (short) (ShiftSeed.value() ^ 0x126c)));
                final short key = (short) (OffsetSeed.value() ^ 0x1dfc);
                // Rebuilds the method name character by character; for the character at index 2
                // with key k, its code is lowered by 3k + 2.
                final int[] codes = new int["".length()];
                final CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    final int ch = cursor.next();
                    final CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + key + length));
                    length++;
                }
                final Method resourcesMethod = contextClass.getMethod(new String(codes, 0, length), new Class[0]);
                final Object resources;
                try {
                    resourcesMethod.setAccessible(true);
                    resources = resourcesMethod.invoke(appContext, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if ((((Resources) resources).getConfiguration().uiMode & 0x30) != 16 && currentTextColor == textColor) {
                    hasChanged = false;
                }
            } else if (currentTextColor == textColor) {
                hasChanged = false;
            }
        }

        return hasChanged;
    }

    private void restartApp(final Context context) throws Throwable {
        // Reflectively gets the package manager and a String from the context, calls a method on
        // the manager with that String, and keeps the component of the Intent it returns; each
        // reflective call rethrows the wrapped cause.
        final Class<?> contextClass = Class.forName(PairDecoder.decode("",
                (short) (XorSeed.value() ^ 0x4287), (short) (XorSeed.value() ^ 0x5c79)));
        final Method managerMethod = contextClass.getMethod(OffsetDecoder.decode("", (short) (CharSeed.value() ^ 0xffff8169)), new Class[0]);
        final Object managerResult;
        try {
            managerMethod.setAccessible(true);
            managerResult = managerMethod.invoke(context, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        final PackageManager manager = (PackageManager) managerResult;

        final Class<?> valueClass = Class.forName(RollDecoder.decode("", (short) (StepSeed.value() ^ 0x532a)));
        final Method valueMethod = valueClass.getMethod(KeyTable.decode("", (short) (CharSeed.value() ^ 0xffffbba0)), new Class[0]);
        final Object valueResult;
        try {
            valueMethod.setAccessible(true);
            valueResult = valueMethod.invoke(context, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        final String value = (String) valueResult;

        // The manager class, parameter type and method names are rebuilt with different
        // index-based shifts: subtracting 2*key + i, subtracting (i*step) ^ base, and adding 3*key
        // + i.
        final short classKey = (short) (DispatchSeed.value() ^ 0xffffc058);
        final int[] classCodes = new int["".length()];
        final CharCursor classCursor = new CharCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            final int ch = classCursor.next();
            final CharCodec codec = CharCodec.of(ch);
            classCodes[classLength] = codec.fromCode(codec.toCode(ch) - (classKey + classKey + classLength));
            classLength++;
        }
        final Class<?> managerClass = Class.forName(new String(classCodes, 0, classLength));

        // One parameter type, whose name comes from the loop below, and one argument, the String
        // read from the context.
        final Class[] parameterTypes = new Class[1];
        final short parameterBase = (short) (StepSeed.value() ^ 0x3e41);
        final short parameterStep = (short) (StepSeed.value() ^ 0x1873);
        final int[] parameterCodes = new int["".length()];
        final CharCursor parameterCursor = new CharCursor("");
        int parameterLength = 0;
        while (parameterCursor.hasNext()) {
            final int ch = parameterCursor.next();
            final CharCodec codec = CharCodec.of(ch);
            parameterCodes[parameterLength] = codec.fromCode(codec.toCode(ch) - (parameterLength * parameterStep ^ parameterBase));
            parameterLength++;
        }
        parameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterLength));

        final Object[] intentArgs = {value};
        final short methodKey = (short) (DispatchSeed.value() ^ 0xffffd216);
        final int[] methodCodes = new int["".length()];
        final CharCursor methodCursor = new CharCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            final int ch = methodCursor.next();
            final CharCodec codec = CharCodec.of(ch);
            methodCodes[methodLength] = codec.fromCode(methodKey + methodKey + methodKey + methodLength + codec.toCode(ch));
            methodLength++;
        }
        final Method intentMethod = managerClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
        final Object intentResult;
        try {
            intentMethod.setAccessible(true);
            intentResult = intentMethod.invoke(manager, intentArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

        // makeRestartActivityTask gives an intent that clears the task and starts the component's
        // activity as its root, so the relaunch does not stack on the current screens.
        final Intent mainIntent = Intent.makeRestartActivityTask(((Intent) intentResult).getComponent());
        // AppShutdown.prepare runs before the relaunch intent is sent and before the process
        // exits.
        AppShutdown.prepare();
        final Class<?> restartClass = Class.forName(MixDecoder.unmask("", (short) (DispatchSeed.value() ^ 0xffffe2bc)));
        final Class[] restartTypes = {Class.forName(StepDecoder.unmask("", (short) (XorSeed.value() ^ 0x59f2)))};
        final Object[] restartArgs = {mainIntent};
        final Method restartMethod = restartClass.getMethod(RollDecoder.unmask("", (short) (ShiftSeed.value() ^ 0x127a)), restartTypes);
        try {
            restartMethod.setAccessible(true);
            // Invokes the reflected method on the context with the restart intent as its only
            // argument.
            restartMethod.invoke(context, restartArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Ends the process right after the relaunch intent is sent; nothing after this line runs.
        Runtime.getRuntime().exit(0);
    }

    private void applyNightMode() throws Throwable {
        // The night mode comes from whichever radio button is checked; the text color is the mode
        // field as last set from outside.
        final int selectedMode = getSelectedNightMode();
        final int textColor = mode;
        // A change only opens a confirmation bottom sheet and saves nothing here; otherwise both
        // settings are saved at once and the screen closes.
        if (isChanged(selectedMode, textColor)) {
            final MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.CONFIRM, DialogStyle.DEFAULT);
            final Context context = getContext();
            // The context class name is rebuilt by lowering each code by KEYS[i % KEYS.length] ^
            // (i*step + base), with the table repeating when the name is longer than it.
            final short classBase = (short) (MaskSeed.value() ^ 0xffffc3f1);
            final short classStep = (short) (MaskSeed.value() ^ 0xffff8160);
            final int[] classCodes = new int["".length()];
            final CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                final int ch = classCursor.next();
                final CharCodec codec = CharCodec.of(ch);
                classCodes[classLength] = codec.fromCode(codec.toCode(ch) - (KeyTable.KEYS[classLength % KeyTable.KEYS.length] ^ classLength * classStep + classBase));
                classLength++;
            }
            final Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
            final Class[] noticeTypes = {int.class};
            // The notice string resource is fetched through a reflected one-int method on the
            // context and passed to the dialog as a String.
            final Object[] noticeArgs = {R.string.notice};
            final Method noticeMethod = contextClass.getMethod(MixDecoder.decode("", (short) (DispatchSeed.value() ^ 0xffffb898),
                    (short) (DispatchSeed.value() ^ 0xffff86a7)), noticeTypes);
            final Object notice;
            try {
                noticeMethod.setAccessible(true);
                notice = noticeMethod.invoke(context, noticeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Hands the dialog, by key, the notice text, the body text resource, and then the OK
            // and cancel labels, each with its listener.
            dialog.dispatch(598938, (String) notice);
            dialog.dispatch(219080, R.string.setting_text_theme_contents);
            dialog.dispatch(347851, getString(R.string.btn_ok), new DialogConfirmListener3(this));
            dialog.dispatch(611801, getString(R.string.softkey_cancel), new CancelClickListener(this));
            final FragmentManager fragmentManager = getFragmentManager();
            // The tag the sheet is shown under is rebuilt by adding base + i - offset to each
            // code.
            final short tagBase = (short) (OffsetSeed.value() ^ 0x6a6d);
            final short tagOffset = (short) (OffsetSeed.value() ^ 0x31d4);
            final int[] tagCodes = new int["".length()];
            final CharCursor tagCursor = new CharCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                final int ch = tagCursor.next();
                final CharCodec codec = CharCodec.of(ch);
                tagCodes[tagLength] = codec.fromCode(tagBase + tagLength + codec.toCode(ch) - tagOffset);
                tagLength++;
            }
            dialog.show(fragmentManager, new String(tagCodes, 0, tagLength));
        } else {
            // Reads the selection again; no button changed since the call above, so it gives the
            // same result.
            AppSettings.getInstance().setNightMode(getSelectedNightMode());
            AppSettings.getInstance().setTextColorType(mode);
            // onBackPressed leaves this screen once both settings are saved.
            getActivity().onBackPressed();
        }
    }

    private void initToolbar(){
        // Menu clicks go to WidgetOrderMenuListener2 and the back icon goes to BackClickListener2,
        // each holding this fragment.
        final Toolbar toolbar = rootView.findViewById(R.id.setting_toolbar);
        setupToolbar(toolbar, R.menu.menu_home_widget_order);
        toolbar.setOnMenuItemClickListener(new WidgetOrderMenuListener2(this));
        setNavigationIcon2(R.drawable.topbar_ic_back_nor, R.string.btn_back, new BackClickListener2(this));
    }

    private void initViews(){
        final LinearLayout layoutNoUse = rootView.findViewById(R.id.layout_night_mode_no_use);
        final LinearLayout layoutUse = rootView.findViewById(R.id.layout_night_mode_use);
        final LinearLayout layoutFollowSystem = rootView.findViewById(R.id.layout_night_mode_device_sync);
        final RadioButton radioButtonNoUse = rootView.findViewById(R.id.radio_button_night_mode_no_use);
        final RadioButton radioButtonUse = rootView.findViewById(R.id.radio_button_night_mode_use);
        final RadioButton radioButtonFollowSystem = rootView.findViewById(R.id.radio_button_night_mode_device_sync);
        final LinearLayout layoutPreview = rootView.findViewById(R.id.layout_night_mode_preview);

        final LinearLayout layoutWhite = rootView.findViewById(R.id.layout_night_mode_set_text_color_white);
        final LinearLayout layoutGrey = rootView.findViewById(R.id.layout_night_mode_set_text_color_gray);
        final LinearLayout layoutDarkGray = rootView.findViewById(R.id.layout_night_mode_set_text_color_dark_gray);
        final LinearLayout layoutDark = rootView.findViewById(R.id.layout_night_mode_set_text_color_dark);

        final CoverTextColorSelectView whiteSelectView = rootView.findViewById(R.id.view_night_mode_white);
        final CoverTextColorSelectView greySelectView = rootView.findViewById(R.id.view_night_mode_grey);
        final CoverTextColorSelectView darkGraySelectView = rootView.findViewById(R.id.view_night_mode_dark_grey);
        final CoverTextColorSelectView darkSelectView = rootView.findViewById(R.id.view_night_mode_dark_color);
        final ImageView viewImage = rootView.findViewById(R.id.view_night_mode_preview);

        // The follow-system row shows only where IDevice.isOverPie is true, and the dark color row
        // only where isOverQ is true; the preview stays hidden while the applied night mode is 0.
        layoutFollowSystem.setVisibility(IDevice.isOverPie() ? View.VISIBLE : View.GONE);
        layoutPreview.setVisibility(AppSettings.getInstance().getAppliedNightMode() == 0 ? View.GONE : View.VISIBLE);
        radioButtons = new RadioButton[] { radioButtonNoUse, radioButtonUse, radioButtonFollowSystem };

        // The no-use row gets a different listener class from the other two rows; each listener
        // holds its own radio button and the preview layout.
        layoutNoUse.setOnClickListener(new RadioOptionClickListener(this, radioButtonNoUse, layoutPreview));
        layoutUse.setOnClickListener(new RadioClickListener4(this, radioButtonUse, layoutPreview));
        layoutFollowSystem.setOnClickListener(new RadioClickListener4(this, radioButtonFollowSystem, layoutPreview));
        layoutDark.setVisibility(IDevice.isOverQ() ? View.VISIBLE : View.GONE);

        // Each color row gets its own listener class holding all four select views and the preview
        // image.
        layoutWhite.setOnClickListener(new ChoiceClickListener(this, whiteSelectView, greySelectView, darkGraySelectView, darkSelectView, viewImage));
        layoutGrey.setOnClickListener(new TabClickListener(this, whiteSelectView, greySelectView, darkGraySelectView, darkSelectView, viewImage));
        layoutDarkGray.setOnClickListener(new ViewModeClickListener(this, whiteSelectView, greySelectView, darkGraySelectView, darkSelectView, viewImage));
        layoutDark.setOnClickListener(new TabSelectListener(this, whiteSelectView, greySelectView, darkGraySelectView, darkSelectView, viewImage));

        // performClick runs the attached listener as a tap would, so stored settings are restored
        // through the same listeners; any stored night mode other than altMode and defaultMode
        // selects follow-system.
        int currentNightMode = AppSettings.getInstance().getNightMode();
        if (currentNightMode == AppConstants.altMode) {
            layoutNoUse.performClick();
        } else if (currentNightMode == AppConstants.defaultMode) {
            layoutUse.performClick();
        } else {
            layoutFollowSystem.performClick();
        }

        // Types 0, 1 and 2 click their own rows; every other value, such as 3, clicks the dark
        // color row.
        int currentPreviewMode = AppSettings.getInstance().getTextColorType();
        if (currentPreviewMode == 0) {
            layoutWhite.performClick();
        } else if (currentPreviewMode == 1) {
            layoutGrey.performClick();
        } else if (currentPreviewMode == 2) {
            layoutDarkGray.performClick();
        } else {
            layoutDark.performClick();
        }

        // Also sets the preview straight from the stored type; for a type above 3,
        // updatePreviewImage leaves the image unchanged.
        updatePreviewImage(viewImage, currentPreviewMode);
    }

    /**
     * Chooses a private method by key modulo 0x2d86ed1b ^ DispatchSeed.value(); any Throwable,
     * checked ones included, leaves unchanged through rethrow, so dispatch needs no throws clause.
     */
    private Object route(int key, Object... args) {
        try {
            switch (key % (0x2d86ed1b ^ DispatchSeed.value())) {
                case 1:
                    return getSelectedNightMode();
                case 2:
                    return mode;
                case 9:
                    checkOnly((RadioButton[]) args[0], (RadioButton) args[1]);
                    return null;
                case 10:
                    initViews();
                    return null;
                case 11:
                    initToolbar();
                    return null;
                case 12:
                    // Unboxes both Integer arguments, so a null argument fails with
                    // NullPointerException.
                    return isChanged((Integer) args[0], (Integer) args[1]);
                case 13:
                    applyNightMode();
                    return null;
                case 14:
                    updatePreviewImage((ImageView) args[0], (Integer) args[1]);
                    return null;
                case 15:
                    restartApp((Context) args[0]);
                    return null;
                case 82:
                    return onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
                case 185:
                    return getTitleText();
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * invokeAction and accessField both forward straight to dispatchStatic.
     */
    public static Object invokeAction(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object accessField(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    /**
     * args[0] must be the fragment; the remaining args are either written to mode or forwarded to
     * its route under another key. Always returns null, even when route produces a value.
     */
    public static Object dispatchStatic(int key, Object... args) {
        switch (key % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 3:
                ((NightModeFragment) args[0]).mode = (Integer) args[1];
                break;
            case 4:
                ((NightModeFragment) args[0]).route(12885, (RadioButton[]) args[1], (RadioButton) args[2]);
                break;
            case 5:
                ((NightModeFragment) args[0]).route(148087);
                break;
            case 6:
                ((NightModeFragment) args[0]).route(412046, (ImageView) args[1], ((Integer) args[2]).intValue());
                break;
            case 7:
                ((NightModeFragment) args[0]).route(321915, (Context) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts the
        // unchecked cast and the throw; the return type only lets route write throw rethrow(...).
        throw (T) thrown;
    }
}
