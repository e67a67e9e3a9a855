/*
 * Builds home-screen MessageBottomSheetFragment dialogs through one static opcode dispatcher: a
 * favourite tip, a home cover list, a confirm dialog for the default home cover, and a home
 * setting list. Each case creates the fragment with a DialogType and DialogStyle, then fills
 * title, text, buttons, body view or adapter through the fragment's dispatch opcodes before
 * returning it. Display strings come from a class and a single-int method resolved by name at
 * runtime, invoked on a Context with a string resource id. On Knox2 devices, as reported by
 * IDevice, the tip dialog has no buttons and no extra text.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HomeDialogFactory {

    /**
     * Reflection errors and unwrapped invocation causes propagate to the caller, which must handle
     * Throwable; unmatched remainders return null, so callers that cast the result get null.
     */
    public static Object runAction(int opcode, Object... args) throws Throwable {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {  // 0x0002
                Context context = (Context) args[0];
                // dialogType 1 selects the favourite-contact image, title and tip text; any other
                // value selects the favourite-chat variant.
                int dialogType = (Integer) args[1];
                DialogInterface.OnClickListener okListener = (DialogInterface.OnClickListener) args[2];
                // Knox2 devices get the button-less style, which matches the later skip of the OK
                // and Cancel buttons for the same check.
                MessageBottomSheetFragment tipDialogFragment = IDevice.isKnox2Device(context)
                        ? MessageBottomSheetFragment.newInstance(DialogType.MESSAGE, DialogStyle.NO_BUTTONS)
                        : MessageBottomSheetFragment.newInstance(DialogType.MESSAGE, DialogStyle.WITH_BUTTONS);
                View layout = View.inflate(context, R.layout.layout_home_favorite_tip, null);
                ImageView tipImage = layout.findViewById(R.id.favorite_tip_image);
                TextView tipTitle = layout.findViewById(R.id.favorite_tip_title);
                TextView tipMessage = layout.findViewById(R.id.favorite_tip_message);
                tipDialogFragment.dispatch(573185, R.string.btn_tip);
                // Collects the tip text plus, off Knox2, two more strings appended in order; the
                // message view is set once, after all appends.
                StringBuffer tipContent = new StringBuffer();
                if (dialogType == 1) {
                    tipImage.setImageResource(R.drawable.img_favorite_contact);
                    tipTitle.setText(R.string.favorite_contact_edit);
                    short classKey = (short) (ShiftSource.value() ^ 0x695f);
                    short classStep = (short) (ShiftSource.value() ^ 0x4b29);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Position i is lowered by (i * classStep) XOR classKey; at i 0 the shift
                        // is just classKey.
                        classCodes[classLength] = codec.fromValue(codec.toValue(codePoint) - (classLength * classStep ^ classKey));
                        classLength++;
                    }
                    // The resolved method must take one int, the string resource id, and its
                    // result is cast to String before appending.
                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] paramTypes = {int.class};
                    Object[] invokeArgs = {R.string.favorite_contact_tip};
                    short nameKey = (short) (RandomSource2.nextInt2() ^ 0xd99);
                    int[] nameCodes = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Position i is raised by three times nameKey plus i; for example, i 2
                        // adds 3 * nameKey + 2.
                        nameCodes[nameLength] = codec.fromValue(nameKey + nameKey + nameKey + nameLength + codec.toValue(codePoint));
                        nameLength++;
                    }
                    Method method = targetClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                    Object tip;
                    try {
                        method.setAccessible(true);
                        // context is the receiver, so it must be an instance of targetClass, or
                        // invoke throws IllegalArgumentException.
                        tip = method.invoke(context, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // Rethrows the invoked method's own exception instead of the reflective
                        // wrapper.
                        throw e.getCause();
                    }
                    tipContent.append((String) tip);
                } else {
                    tipImage.setImageResource(R.drawable.img_favorite_chat);
                    tipTitle.setText(R.string.favorite_chat_edit);
                    short classKey = (short) (ShiftSource.value() ^ 0x1b40);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Position i is lowered by KeyTable.keys[i mod table length] XOR (classKey
                        // + i).
                        classCodes[classLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.keys[classLength % KeyTable.keys.length] ^ classKey + classLength));
                        classLength++;
                    }
                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] paramTypes = {int.class};
                    Object[] invokeArgs = {R.string.favorite_chat_tip};
                    Method method = targetClass.getMethod(StringMask.decodeName("", (short) (SaltSource.value() ^ 0x359d)), paramTypes);
                    Object tip;
                    try {
                        method.setAccessible(true);
                        tip = method.invoke(context, invokeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    tipContent.append((String) tip);
                }
                // This block and the button block below use the same device check, so a Knox2 tip
                // holds only the tip text and has no buttons.
                if (!IDevice.isKnox2Device(context)) {
                    tipContent.append(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ 0xffff8696)));
                    short classKey = (short) (SeedGenerator.nextInt() ^ 0x44d6);
                    short classStep = (short) (SeedGenerator.nextInt() ^ 0xed0);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Position i is raised by (i * classStep) XOR classKey, the mirror of the
                        // subtracting loop in the contact branch.
                        classCodes[classLength] = codec.fromValue((classLength * classStep ^ classKey) + codec.toValue(codePoint));
                        classLength++;
                    }
                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] paramTypes = {int.class};
                    Object[] invokeArgs = {R.string.favorite_go_to_teams};
                    Method method = targetClass.getMethod(SplitKeyDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xffff93e0),
                            (short) (RandomSource.probeIntSize() ^ 0xfffff2ea)), paramTypes);
                    Object teamsText;
                    try {
                        method.setAccessible(true);
                        teamsText = method.invoke(context, invokeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Appended after the separator string, so the extra line always follows the
                    // tip text.
                    tipContent.append((String) teamsText);
                }
                tipMessage.setText(tipContent.toString());
                if (!IDevice.isKnox2Device(context)) {
                    // OK forwards the caller's okListener, and Cancel gets a new
                    // CancelDialogListener3 for each dialog built.
                    tipDialogFragment.dispatch(611808, R.string.softkey_ok,
                            okListener);
                    CancelDialogListener3 cancelDialogListener = new CancelDialogListener3();
                    tipDialogFragment.dispatch(373594, R.string.softkey_cancel, cancelDialogListener);
                }
                // The inflated layout is handed over last, after its image, title and message are
                // filled.
                tipDialogFragment.dispatch(122509, layout);
                return tipDialogFragment;
            }
            case 3: {  // 0x0003
                // Reads no args; the title comes from the application context rather than from a
                // caller context.
                MessageBottomSheetFragment homeCoverDialogFragment = MessageBottomSheetFragment.newInstance(DialogType.LIST, DialogStyle.NO_BUTTONS);
                Context appContext = MDApp.getAppContext();
                Class<?> targetClass = Class.forName(CryptoUtils.decodeStringB("",
                        (short) (SeedGenerator.nextInt() ^ 0x2cb8), (short) (SeedGenerator.nextInt() ^ 0x6a5c)));
                Class[] paramTypes = {int.class};
                Object[] invokeArgs = {R.string.home_cover_setting_dialog_title};
                short nameKey = (short) (ShiftSource.value() ^ 0x308e);
                int[] nameCodes = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Position i is raised by 2 * nameKey + i.
                    nameCodes[nameLength] = codec.fromValue(nameKey + nameKey + nameLength + codec.toValue(codePoint));
                    nameLength++;
                }
                Method method = targetClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                Object title;
                try {
                    method.setAccessible(true);
                    title = method.invoke(appContext, invokeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The title is set before the adapter, and each dialog gets its own new
                // HomeCoverAdapter.
                homeCoverDialogFragment.dispatch(277038, (String) title);
                homeCoverDialogFragment.setAdapter(new HomeCoverAdapter());
                return homeCoverDialogFragment;
            }
            case 4: {  // 0x0004
                // The caller's context is used only to inflate the body layout; both button texts
                // come from the application context.
                Context context = (Context) args[0];
                MessageBottomSheetFragment homeCoverDefaultDialogFragment = MessageBottomSheetFragment.newInstance(DialogType.MESSAGE, DialogStyle.WITH_BUTTONS);
                homeCoverDefaultDialogFragment.dispatch(431549, R.string.home_cover_setting_dialog_default_home_cover);
                Context appContext = MDApp.getAppContext();
                Class<?> targetClass = Class.forName(ObfuscatedStrings3.decodeWithOffset("",
                        (short) (ShiftSource.value() ^ 0x419b)));
                Class[] paramTypes = {int.class};
                Object[] invokeArgs = {R.string.confirm};
                short nameOffset = (short) (RuntimeState.initCachedValue() ^ 0xffffafa7);
                short nameStep = (short) (RuntimeState.initCachedValue() ^ 0xfffff30f);
                int[] nameCodes = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Position i is lowered by KeyTable.keys[i mod table length] XOR (i * nameStep
                    // + nameOffset).
                    nameCodes[nameLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.keys[nameLength % KeyTable.keys.length] ^ nameLength * nameStep + nameOffset));
                    nameLength++;
                }
                Method method = targetClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                Object positiveText;
                try {
                    method.setAccessible(true);
                    positiveText = method.invoke(appContext, invokeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The positive button shows the text for R.string.confirm and gets a new
                // ButtonClickListener15.
                homeCoverDefaultDialogFragment.dispatch(431545, (String) positiveText, new ButtonClickListener15());
                Context cancelContext = MDApp.getAppContext();
                short classOffset = (short) (RandomSource.probeIntSize() ^ 0xffff9494);
                short classShift = (short) (RandomSource.probeIntSize() ^ 0xffffc5fb);
                int[] classCodes = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Position i is lowered by classOffset + i and raised by classShift; for
                    // example, i 1 shifts by classShift - classOffset - 1.
                    classCodes[classLength] = codec.fromValue(codec.toValue(codePoint) - (classOffset + classLength) + classShift);
                    classLength++;
                }
                Class<?> cancelClass = Class.forName(new String(classCodes, 0, classLength));
                Class[] cancelParamTypes = {int.class};
                Object[] cancelArgs = {R.string.cancel};
                Method cancelMethod = cancelClass.getMethod(PairDecoder.decode("", (short) (SaltSource.value() ^ 0x24e1),
                        (short) (SaltSource.value() ^ 0x6b19)), cancelParamTypes);
                Object negativeText;
                try {
                    cancelMethod.setAccessible(true);
                    negativeText = cancelMethod.invoke(cancelContext, cancelArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The negative button shows the text for R.string.cancel and gets a new
                // ClickLogListener.
                homeCoverDefaultDialogFragment.dispatch(470165, (String) negativeText, new ClickLogListener());
                homeCoverDefaultDialogFragment.dispatch(315644, false);
                // The body is inflated with the caller's context and no parent, and it is attached
                // after both buttons are set.
                homeCoverDefaultDialogFragment.dispatch(528103, View.inflate(context, R.layout.layout_bottom_sheet_home_cover_default, null));
                return homeCoverDefaultDialogFragment;
            }
            case 5: {  // 0x0005
                // Follows the cover list case: the title comes from the application context, then
                // a new HomeCoverSettingAdapter is set.
                MessageBottomSheetFragment homeDialogFragment = MessageBottomSheetFragment.newInstance(DialogType.LIST, DialogStyle.NO_BUTTONS);
                Context appContext = MDApp.getAppContext();
                Class<?> targetClass = Class.forName(DualKeyDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x35cb),
                        (short) (SeedGenerator.nextInt() ^ 0x70d9)));
                Class[] paramTypes = {int.class};
                Object[] invokeArgs = {R.string.home_setting_dialog_title};
                Method method = targetClass.getMethod(IoUtils.unscrambleText("", (short) (SaltSource.value() ^ 0x505a)), paramTypes);
                Object title;
                try {
                    method.setAccessible(true);
                    title = method.invoke(appContext, invokeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                homeDialogFragment.dispatch(373608, (String) title);
                homeDialogFragment.setAdapter(new HomeCoverSettingAdapter());
                return homeDialogFragment;
            }

            // Returns null for any remainder without a case, so a caller casting the result
            // receives null rather than an exception.
            default:
                return null;
        }
    }

}
