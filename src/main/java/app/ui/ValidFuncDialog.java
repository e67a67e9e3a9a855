/*
 * Builds and manages a warning dialog fragment. onCreateDialog and onDismiss each pass a fixed
 * code to one private handler, which reduces it by a RuntimeState-derived divisor and branches on
 * the remainder; remainders it does not handle go to the superclass dispatch. The creation branch
 * reads two configuration values and turns them into a range string. It fills a custom layout with
 * a warning built from that range, wires a check box, its label and three dialog listeners, logs
 * an entry and records the current time. dispatchStatic creates instances, and sneakyThrow lets
 * checked exceptions leave the handler unchanged.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ValidFuncDialog extends EmbeddedDialogFragment {
    @Override
    public Object dispatch(int key, Object... params) {
        return handle(key, params);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The handler returns null when no activity is attached, so this can return a null dialog.
        return (Dialog) handle(579428, savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The handler's dismiss branch calls the superclass onDismiss directly.
        handle(87674, dialogInterface);
    }

    private Object handle(int key, Object... params) {
        try {
            AlertDialog alertDialog = null;
            // The reduced index selects the branch: 8 builds the dialog and 3980 handles
            // dismissal.
            int index = key % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (index) {
                case 8:
                    {
                        Bundle savedInstanceState = (Bundle) params[0];
                        FragmentActivity activity = getActivity();
                        alertDialog = null;
                        // With no attached activity, the switch is left and alertDialog stays
                        // null.
                        if (activity == null) {
                            break;
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        // Icon resource 0 means no icon is set.
                        builder.setIcon(0);
                        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.valid_func_second_dialog, null);
                        TextView textView = (TextView) inflate.findViewById(R.id.valid_func_second_dlg_message);
                        StringBuilder sb = new StringBuilder();
                        // The first configuration key is built by ReflectionStrings.decodeXor from
                        // a seed-derived key. The second, below, is built inline code point by
                        // code point.
                        String string = IConfigApp.getInstance()
                                .getString(ReflectionStrings.decodeXor("", (short) (RandomSource.probeIntSize() ^ 0xffffd5a2)));
                        IConfigApp config = IConfigApp.getInstance();
                        short configKey = (short) (SeedGenerator.nextInt() ^ 0xb4d);
                        int[] configCodes = new int["".length()];
                        CharCursor configCursor = new CharCursor("");
                        int configCount = 0;
                        while (configCursor.hasNext()) {
                            int ch = configCursor.next();
                            CodePointMapper mapper = CodePointMapper.forCodePoint(ch);
                            int value = mapper.toValue(ch);
                            // Because + binds before ^, each code point is offset by KEYS[i mod
                            // length] XOR (2 times configKey plus i).
                            configCodes[configCount] = mapper.fromValue((KeyTable.KEYS[configCount % KeyTable.KEYS.length] ^ configKey + configKey + configCount) + value);
                            configCount++;
                        }
                        String string2 = config.getString(new String(configCodes, 0, configCount));
                        String pattern = DateUtils2.koreanLongFormat.toPattern();
                        short optionKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff80f8);
                        int[] optionCodes = new int["".length()];
                        CharCursor optionCursor = new CharCursor("");
                        int optionCount = 0;
                        while (optionCursor.hasNext()) {
                            int ch = optionCursor.next();
                            CodePointMapper mapper = CodePointMapper.forCodePoint(ch);
                            optionCodes[optionCount] = mapper.fromValue(optionKey + optionCount + mapper.toValue(ch));
                            optionCount++;
                        }
                        String parseOption = new String(optionCodes, 0, optionCount);
                        // Code 218895 turns each configuration value into a long. Both values use
                        // the same long-date pattern and option, so both must follow that format.
                        long longValue = (Long) DateUtils3.dispatchDate(218895, pattern, string, parseOption);
                        long longValue2 = (Long) DateUtils3.dispatchDate(218895, DateUtils2.koreanLongFormat.toPattern(), string2, parseOption);
                        // Code 598740 turns each long back into text. The two results are joined
                        // by a separator built from two seed-derived keys, and the whole builder
                        // becomes the single format argument.
                        StringBuilder append = sb.append((String) DateUtils3.dispatchDate(598740, Long.valueOf(longValue)))
                                .append(BundleParser.decodeChars("", (short) (SlotStore.loadSeed32() ^ 0x611f), (short) (SlotStore.loadSeed32() ^ 0x43dd)))
                                .append((String) DateUtils3.dispatchDate(598740, Long.valueOf(longValue2)));
                        Context appContext = MDApp.getAppContext();
                        Object[] formatArgs = {append};
                        // The class name is rebuilt by subtracting the key plus the index, and
                        // then the offset, from each code point.
                        short classKey = (short) (SlotStore.loadSeed32() ^ 0x715c);
                        short classOffset = (short) (SlotStore.loadSeed32() ^ 0x354f);
                        int[] classCodes = new int["".length()];
                        CharCursor classCursor = new CharCursor("");
                        int classCount = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CodePointMapper mapper = CodePointMapper.forCodePoint(ch);
                            classCodes[classCount] = mapper.fromValue(mapper.toValue(ch) - (classKey + classCount) - classOffset);
                            classCount++;
                        }
                        // If the built class or method name does not resolve, Class.forName or
                        // getMethod throws, and the outer catch rethrows it.
                        Class<?> cls = Class.forName(new String(classCodes, 0, classCount));
                        Class[] parameterTypes = {int.class, Object[].class};
                        Object[] invokeArgs = {R.string.main_validfunc_second_warning, formatArgs};
                        short methodKey = (short) (MixSeed.value() ^ 0xffffbc99);
                        short methodFactor = (short) (MixSeed.value() ^ 0xffff865d);
                        int[] methodCodes = new int["".length()];
                        CharCursor methodCursor = new CharCursor("");
                        int methodCount = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.next();
                            CodePointMapper mapper = CodePointMapper.forCodePoint(ch);
                            int value = mapper.toValue(ch);
                            // Again + binds before ^, so each code point is offset by KEYS[i mod
                            // length] XOR (2 times methodKey plus i times methodFactor).
                            methodCodes[methodCount] = mapper.fromValue((KeyTable.KEYS[methodCount % KeyTable.KEYS.length] ^ methodKey + methodKey + methodCount * methodFactor) + value);
                            methodCount++;
                        }
                        // The method is looked up with parameters (int, Object[]) and invoked on
                        // the application context with the warning resource id and the range
                        // argument. Its result must be a String for the cast below.
                        Method method = cls.getMethod(new String(methodCodes, 0, methodCount), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(appContext, invokeArgs);
                        } catch (InvocationTargetException e) {
                            // Rethrowing the cause passes on the reflected method's own exception
                            // rather than the reflection wrapper.
                            throw e.getCause();
                        }
                        textView.setText((String) result);
                        TextView textView2 = (TextView) inflate.findViewById(R.id.valid_func_second_dlg_text);
                        textView2.setText(R.string.main_validfunc_second_check_again);
                        CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.valid_func_second_dlg_checkbox);
                        checkBox.setButtonDrawable(ThemeResources.getInstance().getDrawableById(R.drawable.ic_check_selector));
                        // The check box and its label each get a listener built with this
                        // fragment, and the label's listener also holds the check box.
                        checkBox.setOnClickListener(new AutoSaveCheckListener(this));
                        textView2.setOnClickListener(new CheckBoxClickListener12(this, checkBox));
                        builder.setView(inflate);
                        // The positive button, the negative button and cancellation each get their
                        // own listener built with this fragment.
                        builder.setPositiveButton(R.string.main_validfunc_button_view, new RestartClickListener(this));
                        builder.setNegativeButton(R.string.main_validfunc_button_close, new DialogDismissListener4(this));
                        builder.setOnCancelListener(new CancelDialogListener7(this));
                        alertDialog = builder.create();
                        String tag = MDApp.GLOBAL_TAG;
                        short logKey = (short) (ShuffleSeed.value() ^ 0x5ba0);
                        int[] logCodes = new int["".length()];
                        CharCursor logCursor = new CharCursor("");
                        int logCount = 0;
                        while (logCursor.hasNext()) {
                            int ch = logCursor.next();
                            CodePointMapper mapper = CodePointMapper.forCodePoint(ch);
                            logCodes[logCount] = mapper.fromValue(logKey + logKey + logCount + mapper.toValue(ch));
                            logCount++;
                        }
                        // The log message is built by offsetting each code point by twice logKey
                        // plus its index. It is pushed under the global tag at level 3.
                        IMDLog.push(tag, new String(logCodes, 0, logCount), 3);
                        // Touching outside does not cancel the dialog. The back key still can,
                        // which reaches the cancel listener.
                        alertDialog.setCanceledOnTouchOutside(false);
                        // Saves the current time in milliseconds as a string each time the dialog
                        // is built, before it is shown.
                        AppSettings.getInstance().saveTimestamp(String.valueOf(System.currentTimeMillis()));
                        break;
                    }
                // This branch leaves alertDialog null, and onDismiss ignores the return value.
                case 3980:
                    super.onDismiss((DialogInterface) params[0]);
                    break;
                default:
                    // The reduced index, not the original key, is passed to the superclass.
                    return super.dispatch(index, params);
            }
            return alertDialog;
        } catch (Throwable thrown) {
            // Any throwable, checked or unchecked, leaves the handler as it was thrown.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns what dispatchStatic gives for its fixed code: a new instance on each call when the
     * remainder is 172, otherwise null.
     */
    public static ValidFuncDialog getInstance() {
        return (ValidFuncDialog) dispatchStatic(251254);
    }

    public static Object dispatchStatic(int key, Object... params) {
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 172:
                return new ValidFuncDialog();
            default:
                return null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass without a throws clause. The
        // method never returns; its return type only lets callers write throw.
        throw (T) thrown;
    }
}
