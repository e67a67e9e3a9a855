/*
 * Builds a message bottom sheet that reports a completed update. The static createDialog wraps an
 * int in a new instance and sends the context into the handler's build case. The build case
 * creates the sheet, calls the content case to fill it, and attaches an OK button. The content
 * case takes a text from a contacts record, choosing the field by whether the resources' locale is
 * Korea, and renders it as HTML into an inflated layout. When the text is empty by the helper
 * check, it hides that layout instead. Any Exception while building content is logged, and the
 * sheet still receives the view.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class UpdateCompleteDialog {
    public int dialogType;

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public UpdateCompleteDialog(int type) {
        this.dialogType = type;
    }

    /**
     * This static entry acts only on remainder 3. It returns whatever the instance handler gives
     * for the build code, which is null if that code matches no case.
     */
    public static Object createDialog(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ JniBridgePart2.initCachedValue())) {
            case 3: {
                Context context = (Context) objArr[0];
                int intValue = (Integer) objArr[1];
                return (MessageBottomSheetFragment) new UpdateCompleteDialog(intValue).dispatch(598735, context);
            }
            default:
                return null;
        }
    }

    /**
     * One try wraps every case. Checked throwables, including causes rethrown from reflective
     * calls, leave through sneakyThrow without a throws clause.
     */
    private Object handle(int i, Object... objArr) {
        try {
            // The content case never assigns this variable, so it returns null; only the build
            // case returns a sheet.
            MessageBottomSheetFragment newInstance = null;
            switch (i % (0x2d86ed1b ^ JniBridgePart2.initCachedValue())) {
                case 1: {
                    Context context = (Context) objArr[0];
                    newInstance = MessageBottomSheetFragment.newInstance(DialogType.MESSAGE, DialogStyle.DEFAULT);
                    newInstance.dispatch(470176, true);
                    // Content is added by dispatching back into this same handler with the new
                    // sheet as second argument. This happens before the OK button is attached.
                    handle(399160, context, newInstance);
                    LogDialogClickListener listener = new LogDialogClickListener(this);
                    // The click listener is given this dialog object, so a button press can call
                    // back into it.
                    newInstance.dispatch(302784, R.string.btn_ok, listener);
                    break;
                }
                case 4: {
                    Context context2 = (Context) objArr[0];
                    MessageBottomSheetFragment messageBottomSheetFragment = (MessageBottomSheetFragment) objArr[1];
                    messageBottomSheetFragment.dispatch(251285, R.string.update_complete_confrim_title);
                    // Inflating with a null parent means the XML layout parameters of the layout's
                    // root are not applied at this point.
                    View inflate = View.inflate(context2, R.layout.update_complete_dialog_content, null);
                    try {
                        // Everything from here to setting the text sits in one catch. A missing
                        // map entry (null from get, then a NullPointerException on dispatch), a
                        // reflection failure or a bad cast skips the text and is only logged.
                        HashMap<String, DataRecord> contacts = RecipientSyncManager.getInstance().getContacts();
                        short keyMask = (short) (RandomSource3.nextInt3() ^ 0x4126);
                        short keyStep = (short) (RandomSource3.nextInt3() ^ 0x66d5);
                        int[] keyCodes = new int["".length()];
                        CodePointReader keyReader = new CodePointReader("");
                        int keyIndex = 0;
                        while (keyReader.hasNext()) {
                            int ch = keyReader.next();
                            GlyphMapper mapper = GlyphMapper.of(ch);
                            int value = mapper.toValue(ch);
                            // Here + and * bind tighter than ^. Each value gains MaskTable.masks[i
                            // mod length] ^ (2·keyMask + i·keyStep); for i = 0 that is masks[0] ^
                            // (2·keyMask).
                            keyCodes[keyIndex] = mapper.fromValue((MaskTable.masks[keyIndex % MaskTable.masks.length] ^ keyMask + keyMask + keyIndex * keyStep) + value);
                            keyIndex++;
                        }
                        String recordKey = new String(keyCodes, 0, keyIndex);
                        DataRecord dataRecord = contacts.get(recordKey);
                        // This default text from the record is replaced below only for a Korea
                        // locale.
                        String str = (String) dataRecord.dispatch(199587);

                        short classMask = (short) (EntropySource.nextValue() ^ 0x45a6);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classIndex = 0;
                        while (classReader.hasNext()) {
                            int ch = classReader.next();
                            GlyphMapper mapper = GlyphMapper.of(ch);
                            // Each character value is raised by twice classMask plus its position.
                            classCodes[classIndex] = mapper.fromValue(classMask + classMask + classIndex + mapper.toValue(ch));
                            classIndex++;
                        }
                        String className = new String(classCodes, 0, classIndex);
                        Class ownerClass = Class.forName(className);
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];

                        short methodMask = (short) (RandomSource2.nextInt2() ^ 0xffff8680);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodIndex = 0;
                        while (methodReader.hasNext()) {
                            int ch = methodReader.next();
                            GlyphMapper mapper = GlyphMapper.of(ch);
                            methodCodes[methodIndex] = mapper.fromValue(mapper.toValue(ch) - (methodMask + methodMask + methodMask + methodIndex));
                            methodIndex++;
                        }
                        String methodName = new String(methodCodes, 0, methodIndex);
                        // getMethod finds only public methods, inherited ones included. The empty
                        // parameter array selects a no-argument method.
                        Method method = ownerClass.getMethod(methodName, parameterTypes);
                        Object obj;
                        try {
                            method.setAccessible(true);
                            // The method is invoked on the context with no arguments, and its
                            // result is used as Resources below.
                            obj = method.invoke(context2, arguments);
                        } catch (InvocationTargetException invocationError) {
                            // Rethrowing the cause exposes the invoked method's own exception. An
                            // Exception cause is logged by the content catch below; an Error
                            // leaves through the outer handler.
                            throw invocationError.getCause();
                        }
                        // Locale.equals compares language, country and variant. Only ko-KR with no
                        // variant switches to the record's alternate field; other Korean-language
                        // locales keep the default.
                        if (((Resources) obj).getConfiguration().locale.equals(Locale.KOREA)) {
                            str = (String) dataRecord.dispatch(115891);
                        }
                        TextView textView = (TextView) inflate.findViewById(R.id.update_complete_content);
                        StringBuilder sb = new StringBuilder();

                        short stringClassMask = (short) (RuntimeState.initCachedValue() ^ 0xffff823f);
                        short stringClassStep = (short) (RuntimeState.initCachedValue() ^ 0xffffbe98);
                        int[] stringClassCodes = new int["".length()];
                        CodePointReader stringClassReader = new CodePointReader("");
                        int stringClassIndex = 0;
                        while (stringClassReader.hasNext()) {
                            int ch = stringClassReader.next();
                            GlyphMapper mapper = GlyphMapper.of(ch);
                            // The XOR covers stringClassIndex·stringClassStep + stringClassMask as
                            // a whole, and the result is subtracted from each character value.
                            stringClassCodes[stringClassIndex] = mapper.fromValue(mapper.toValue(ch) - (MaskTable.masks[stringClassIndex % MaskTable.masks.length] ^ stringClassIndex * stringClassStep + stringClassMask));
                            stringClassIndex++;
                        }
                        String stringClassName = new String(stringClassCodes, 0, stringClassIndex);
                        Class stringOwnerClass = Class.forName(stringClassName);
                        Class[] stringParameterTypes = new Class[0];
                        Object[] stringArguments = new Object[0];

                        short stringMethodMask = (short) (JniBridgePart2.initCachedValue() ^ 0xffff847a);
                        short stringMethodStep = (short) (JniBridgePart2.initCachedValue() ^ 0xffffbe7c);
                        int[] stringMethodCodes = new int["".length()];
                        CodePointReader stringMethodReader = new CodePointReader("");
                        int stringMethodIndex = 0;
                        while (stringMethodReader.hasNext()) {
                            int ch = stringMethodReader.next();
                            GlyphMapper mapper = GlyphMapper.of(ch);
                            stringMethodCodes[stringMethodIndex] = mapper.fromValue(mapper.toValue(ch) - (stringMethodMask + stringMethodIndex) + stringMethodStep);
                            stringMethodIndex++;
                        }
                        String stringMethodName = new String(stringMethodCodes, 0, stringMethodIndex);
                        Method method2 = stringOwnerClass.getMethod(stringMethodName, stringParameterTypes);
                        Object obj2;
                        try {
                            method2.setAccessible(true);
                            // A second Resources object is fetched the same reflective way for the
                            // message string. It is separate from the one used for the locale
                            // check.
                            obj2 = method2.invoke(context2, stringArguments);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        StringBuilder message = sb.append(((Resources) obj2).getString(R.string.update_content_view_message));
                        String messageSuffix = BundleParser.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x7e), (short) (RandomSource3.nextInt3() ^ 0x74d1));
                        // header is the resource message followed by a generated suffix, and it
                        // starts the HTML body built below.
                        String header = message.append(messageSuffix).toString();
                        String firstLine;
                        // When the static helper returns true for this record field, firstLine
                        // stays empty and no split is done.
                        if ((Boolean) UpdatePopupDialog.handleStatic(276838, (String) dataRecord.dispatch(463544))) {
                            firstLine = "";
                        } else {
                            String trim = ((String) dataRecord.dispatch(128768)).trim();
                            short splitMask = (short) (SplitMixGenerator.nextInt() ^ 0xffffa3e1);
                            short splitStep = (short) (SplitMixGenerator.nextInt() ^ 0xffff825c);
                            int[] splitCodes = new int["".length()];
                            CodePointReader splitReader = new CodePointReader("");
                            int splitIndex = 0;
                            while (splitReader.hasNext()) {
                                int ch = splitReader.next();
                                GlyphMapper mapper = GlyphMapper.of(ch);
                                splitCodes[splitIndex] = mapper.fromValue(splitMask + splitIndex + mapper.toValue(ch) + splitStep);
                                splitIndex++;
                            }
                            String splitPattern = new String(splitCodes, 0, splitIndex);
                            // split takes a regular expression, and element 0 is the text before
                            // the first match. With no match it is the whole trimmed string; an
                            // empty string yields one empty element.
                            firstLine = trim.split(splitPattern)[0];
                        }
                        // The same helper check on the chosen text clears the TextView and sets
                        // the whole content layout to GONE (8) instead of rendering.
                        if ((Boolean) UpdatePopupDialog.handleStatic(276838, str)) {
                            textView.setText("");
                            inflate.findViewById(R.id.update_complete_layout).setVisibility(8);
                        } else {
                            // Html.fromHtml with flags exists from Nougat (API 24), so older
                            // devices use the one-argument form. Flag 63 is
                            // FROM_HTML_MODE_COMPACT, which separates block elements with single
                            // line breaks.
                            boolean isOverNougat = IDevice.isOverNougat();
                            String unscrambleText = IoUtils.unscrambleText("", (short) (RandomSource2.nextInt2() ^ 0xffff846c));
                            String decodeWithMask = ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource2.nextInt2() ^ 0xffffd98c));
                            // The HTML is built in this order: a generated lead, header,
                            // firstLine, a generated separator, then the chosen text trimmed.
                            // Markup inside any of these parts is interpreted.
                            StringBuilder html = new StringBuilder(decodeWithMask).append(header).append(firstLine).append(unscrambleText).append(str.trim());
                            if (isOverNougat) {
                                textView.setText(Html.fromHtml(html.toString(), 63));
                            } else {
                                textView.setText(Html.fromHtml(html.toString()));
                            }
                        }
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        short logMask = (short) (MersenneRandom.nextInt() ^ 0x6cbc);
                        int[] logCodes = new int["".length()];
                        CodePointReader logReader = new CodePointReader("");
                        int logIndex = 0;
                        while (logReader.hasNext()) {
                            int ch = logReader.next();
                            GlyphMapper mapper = GlyphMapper.of(ch);
                            logCodes[logIndex] = mapper.fromValue(mapper.toValue(ch) - (logMask + logIndex));
                            logIndex++;
                        }
                        String logPrefix = new String(logCodes, 0, logIndex);
                        // Only the exception message is logged, after a generated prefix. A null
                        // message is appended by StringBuilder as the text "null".
                        IMDLog.push(tag, new StringBuilder(logPrefix).append(e.getMessage()).toString(), 5);
                    }
                    // This runs after the try/catch, so the inflated view is attached to the sheet
                    // even when building the text failed.
                    messageBottomSheetFragment.dispatch(231955, inflate);
                    break;
                }
                default:
                    return null;
            }
            // The build case returns the sheet here; the content case arrives with null.
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged
        // whether checked or not. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
