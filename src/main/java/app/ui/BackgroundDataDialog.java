/*
 * Builds a bottom-sheet dialog that asks the user to allow background data or background
 * execution, and can pass an intent to a method looked up by name. Callers reach everything
 * through the integer-coded dispatch and dispatchStatic entries: the operation code is reduced
 * modulo a runtime value, and the remainder picks a branch. The instance keeps only its dialog
 * type, which chooses the title and text resources when the dialog is built. The request branches
 * first build an intent that carries a caller token in its data URI. They then hand it to a method
 * found on a class loaded by name, with the given context as the receiver.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BackgroundDataDialog {
    /**
     * Dialog types accepted by the constructor. They pick which string resources the built dialog
     * shows, and only TYPE_BACKGROUND_DATA reveals the do-not-show-for-a-day row.
     */
    public static final int TYPE_BACKGROUND_DATA = 1;
    public static final int TYPE_BACKGROUND_EXEC = 2;
    public static final int TYPE_UI_BACKGROUND_EXEC = 3;
    /**
     * Set by the constructor and read when the dialog is built; dispatchStatic also returns it
     * boxed as an Integer.
     */
    public int type;
/**
     * 백그라운드 데이타 허용 여부 권한 다이얼로그
     * 
     * @param _type
     */
    public BackgroundDataDialog(int _type) {
        type = _type;
    }
/**
 * Public instance entry point; passes the operation code and arguments on unchanged.
 */
public Object dispatch(int op,Object... a){return handleCommand(op,a);}
/**
 * Reduces op modulo a value from LocalClassHierarchy and switches on the remainder. Codes with no
 * branch return null, and so do request branches that bail out. Any Throwable raised inside,
 * checked or not, goes through rethrow, so it leaves this method unchanged and undeclared.
 */
private Object handleCommand(int op,Object... a){try{switch(op%(0x2d86ed1b ^ LocalClassHierarchy.iArrayHandle())){
case 5: {
                // Expects the token as the only argument. It is appended to the decoded URI prefix
                // below, so a null token would become the text null.
                String token = (String) a[0];

                Intent returnIntent = new Intent();

                // The action string is rebuilt one code point at a time. Each code point picks its
                // Codec, and its offset is combined with a key-table entry and the two shorts
                // derived from SlotStore seeds.
                short actionKey = (short) (SlotStore.loadSeed32() ^ 0x42fc);
                short actionStep = (short) (SlotStore.loadSeed32() ^ 0x7a36);
                int[] actionChars = new int["".length()];
                CodePointReader actionReader = new CodePointReader("");
                int actionLength = 0;
                while (actionReader.hasNext()) {
                    int codePoint = actionReader.next();
                    Codec codec = Codec.codecFor(codePoint);
                    int offset = codec.offsetOf(codePoint);
                    actionChars[actionLength] = codec.decode((KeyTable.KEY[actionLength % KeyTable.KEY.length] ^ actionKey + actionKey + actionLength * actionStep) + offset);
                    actionLength++;
                }
                String actionStr = new String(actionChars, 0, actionLength);
                returnIntent.setAction(actionStr);
                returnIntent.addCategory(
                        DocFileUtils.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0x1aa3)));

                // These flags only matter if the intent starts an activity. NEW_TASK lets a
                // non-Activity context launch it, NO_HISTORY keeps it off the back stack, and
                // EXCLUDE_FROM_RECENTS keeps it out of the recents list.
                returnIntent
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                returnIntent
                        .addFlags(
                                Intent.FLAG_ACTIVITY_NO_HISTORY);
                returnIntent
                        .addFlags(
                                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

                short uriKey = (short) (SeedGenerator.nextInt() ^ 0x1d60);
                int[] uriChars = new int["".length()];
                CodePointReader uriReader = new CodePointReader("");
                int uriLength = 0;
                while (uriReader.hasNext()) {
                    int codePoint = uriReader.next();
                    Codec codec = Codec.codecFor(codePoint);
                    uriChars[uriLength] = codec.decode(codec.offsetOf(codePoint) - (uriKey + uriKey + uriKey + uriLength));
                    uriLength++;
                }
                // The caller's token becomes the tail of the data URI. Uri.parse does not validate
                // its input, so a malformed result only fails when something reads it.
                String uriStr = new String(uriChars, 0, uriLength) + token;
                returnIntent.setData(Uri
                        .parse(uriStr));
                return returnIntent; }
case 9: {
                // Expects a Context and a token. The context is the receiver of the reflective
                // call, so it must be an instance of the class loaded below; otherwise invoke
                // throws IllegalArgumentException, and that is swallowed.
                Context context = (Context) a[0];
                String token = (String) a[1];

                Intent REQUEST_ACBD_PERMISSION;
                // Builds the intent through handleCommand itself. If that throws, the branch
                // breaks and returns null without making any reflective call.
                try {
                    REQUEST_ACBD_PERMISSION =
                        (Intent) handleCommand(405599,token);
                } catch (Exception e) {
                    break;
                }
                // IntegrityGuard.check runs only after the intent exists and before any name is
                // resolved.
                IntegrityGuard.check();

                short classKey = (short) (RandomSource2.nextInt2() ^ 0xffff99e8);
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    Codec codec = Codec.codecFor(codePoint);
                    classChars[classLength] = codec.decode((classKey ^ classLength) + codec.offsetOf(codePoint));
                    classLength++;
                }
                String packageNameKey = new String(classChars, 0, classLength);

                Class<?> krnsntrClass;
                Class<?>[] methodParams;
                try {
                    // If Class.forName fails, for example when the class is absent on the device,
                    // the branch ends quietly with a null result.
                    krnsntrClass = Class.forName(packageNameKey);
                    methodParams = new Class[1];
                } catch (Exception e) {
                    break;
                }
                String paramClassName =
                    KeyTable.decode("", (short) (SlotStore.loadSeed32() ^ 0x6c34));
                Object[] methodArgs;
                try {
                    // The target method takes exactly one parameter, whose type is also loaded by
                    // name. The built intent must fit that type, or invoke rejects the argument.
                    methodParams[0] = Class.forName(paramClassName);
                    methodArgs = new Object[] { REQUEST_ACBD_PERMISSION };
                } catch (Exception e) {
                    break;
                }

                short methodKeySeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffaf3e);
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    Codec codec = Codec.codecFor(codePoint);
                    methodChars[methodLength] = codec.decode(codec.offsetOf(codePoint) - (methodKeySeed + methodKeySeed + methodLength));
                    methodLength++;
                }
                String methodKey = new String(methodChars, 0, methodLength);

                try {
                    // getMethod finds only public methods, inherited ones included;
                    // setAccessible(true) is applied before the call.
                    Method md =
                            krnsntrClass.getMethod(methodKey, methodParams);
                    try {
                        md.setAccessible(true);
                        md.invoke(context,
                            methodArgs);
                    } catch (InvocationTargetException ite) {
                        // Unwraps the target's own exception. If it is an Exception, the catch
                        // below swallows it; an Error escapes to the outer Throwable handler and
                        // is rethrown to the caller.
                        throw ite.getCause();
                    }
                } catch (Exception e) {
                    // failures of the reflective call are ignored
                }
                // Every outcome of this branch returns null, so callers cannot tell whether the
                // call ran.
                break; }
// Follows the same flow as the branch above. Here the class and parameter type names come from
// NameDecoder and SymbolDecoder, and the method name comes from an XOR-with-position shift keyed
// by a different seed.
case 8: {
                Context context = (Context) a[0];
                String token = (String) a[1];

                Intent REQUEST_ACBD_PERMISSION;
                try {
                    REQUEST_ACBD_PERMISSION =
                        (Intent) handleCommand(405599,token);
                } catch (Exception e) {
                    break;
                }
                IntegrityGuard.check();
                String packageNameKey =
                    NameDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffff893d),
                        (short) (RandomSource2.nextInt2() ^ 0xffff8215));

                Class<?> krnsntrClass;
                Class<?>[] methodParams;
                try {
                    krnsntrClass = Class.forName(packageNameKey);
                    methodParams = new Class[1];
                } catch (Exception e) {
                    break;
                }
                String paramClassName =
                    SymbolDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x5c72),
                        (short) (SlotStore.loadSeed32() ^ 0x712));
                Object[] methodArgs;
                try {
                    methodParams[0] = Class.forName(paramClassName);
                    methodArgs = new Object[] { REQUEST_ACBD_PERMISSION };
                } catch (Exception e) {
                    break;
                }

                short methodKeySeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffd97e);
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    Codec codec = Codec.codecFor(codePoint);
                    methodChars[methodLength] = codec.decode(codec.offsetOf(codePoint) - (methodKeySeed ^ methodLength));
                    methodLength++;
                }
                String methodKey = new String(methodChars, 0, methodLength);

                try {
                    Method md =
                            krnsntrClass.getMethod(methodKey, methodParams);
                    try {
                        md.setAccessible(true);
                        md.invoke(context,
                            methodArgs);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                } catch (Exception e) {
                    // failures of the reflective call are ignored
                }
                // Returns null in every outcome, like the branch above.
                break; }
case 6: {
                // Expects a Context to inflate the layout with, and returns the configured
                // fragment without showing it.
                Context context = (Context) a[0];

                Intent tempIntent = new Intent();

                String packageName =
                    TextDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x60c8),
                        (short) (RandomSource3.nextInt3() ^ 0x6354));
                short classKey = (short) (RandomSource3.nextInt3() ^ 0x215a);
                short classShift = (short) (RandomSource3.nextInt3() ^ 0x4cae);
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    Codec codec = Codec.codecFor(codePoint);
                    classChars[classLength] = codec.decode(codec.offsetOf(codePoint) - (classKey + classLength) + classShift);
                    classLength++;
                }
                String className = new String(classChars, 0, classLength);

                ComponentName component =
                    new ComponentName(packageName, className);
                tempIntent.setComponent(component);
                // The fragment is created with the default type and style, then receives the
                // inflated view, the title and two buttons through its dispatch codes.
                MessageBottomSheetFragment customDialog =
                    MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);

                View dialogView =
                    View.inflate(context, R.layout.allow_background_data_dialog,
                        null);

                customDialog.dispatch(212641,dialogView);

                // Defaults are the background-data texts, and the branches below replace only what
                // differs. For example, TYPE_BACKGROUND_EXEC yields the exec title, exec content
                // and exec sub-content. TYPE_UI_BACKGROUND_EXEC shares that content text but has
                // its own title and sub-content.
                int titleResId = R.string.allow_background_data_title;
                int contentResId = R.string.allow_background_data_content;
                int subContentsResId =
                    R.string.allow_background_data_sub_content;

                // Only this type shows the do-not-show row, and only here can the sub-content
                // switch to the Knox variant. A type other than the three constants keeps every
                // default and leaves the row at its layout visibility.
                if (type == TYPE_BACKGROUND_DATA) {
                    if (IDevice.isKnox2Device(MDApp.getAppContext())) {
                        subContentsResId =
                            R.string.allow_background_data_sub_content_for_knox;
                    }
                    dialogView
                        .findViewById(R.id.layout_show_background_data_popup)
                        .setVisibility(View.VISIBLE);
                } else if (type == TYPE_BACKGROUND_EXEC) {
                    titleResId = R.string.allow_background_exec_title;
                    subContentsResId =
                        R.string.allow_background_exec_sub_content;
                    contentResId = R.string.allow_background_exec_content;
                } else if (type == TYPE_UI_BACKGROUND_EXEC) {
                    titleResId = R.string.allow_ui_background_exec_title;
                    subContentsResId =
                        R.string.allow_ui_background_exec_sub_content;
                    contentResId = R.string.allow_background_exec_content;
                }
                customDialog.dispatch(19517,titleResId);

                TextView contentsView =
                    (TextView) dialogView
                        .findViewById(R.id.allow_background_data_content);
                TextView subContentsView =
                    (TextView) dialogView
                        .findViewById(R.id.allow_background_data_sub_content);
                TextView popupTextView =
                    (TextView) dialogView
                        .findViewById(R.id.text_show_background_data_popup);
                CheckBox checkBox =
                    (CheckBox) dialogView
                        .findViewById(R.id.checkbox_show_background_data_popup);
                LinearLayout linearLayout =
                    (LinearLayout) dialogView
                        .findViewById(R.id.layout_show_background_data_popup);

                // The check mark drawable is fetched from ThemeResources rather than taken from
                // the layout.
                checkBox.setButtonDrawable(ThemeResources.getInstance()
                    .getDrawableById(R.drawable.ic_check_selector));

                contentsView.setText(contentResId);
                subContentsView.setText(subContentsResId);
                // The sub-content text view is drawn at 30% opacity.
                subContentsView.setAlpha(0.3f);
                popupTextView.setText(R.string.no_show_popup_for_day);

                // Clicks anywhere on the row go to a listener that holds the checkbox. Both button
                // listeners receive the same checkbox, and the OK listener also gets the context.
                linearLayout.setOnClickListener(new CheckBoxClickListener6(this,
                    checkBox));
                CheckBoxDialogClickListener cancelListener =
                    new CheckBoxDialogClickListener(this,
                        checkBox);
                customDialog.dispatch(334966,R.string.cancel, cancelListener);

                ConfirmDialogClickListener4 okListener =
                    new ConfirmDialogClickListener4(this,
                        checkBox, context);
                customDialog.dispatch(64578,R.string.softkey_ok, okListener);

                // Not cancelable, so back presses and outside touches do not dismiss it; only the
                // cancel or OK button closes it.
                customDialog.setCancelable(false);
                return customDialog; }
default:break;}return null;}catch(Throwable e){throw rethrow(e);}}
/**
 * Static counterpart keyed the same way; instance branches take the dialog as their first
 * argument.
 */
public static Object dispatchStatic(int op,Object... a){switch(op%(0x2d86ed1b ^ LocalClassHierarchy.iArrayHandle())){
case 2: {
                // Passes a context and a token to the instance's request handling and always
                // returns null.
                BackgroundDataDialog instance = (BackgroundDataDialog) a[0];
                instance.handleCommand(521486,(Context) a[1],(String) a[2]);
                return null; }
case 1: {
                BackgroundDataDialog instance = (BackgroundDataDialog) a[0];
                // Returns the dialog type boxed as an Integer.
                return instance.type; }
case 3: {
                BackgroundDataDialog instance = (BackgroundDataDialog) a[0];
                instance.handleCommand(128769,(Context) a[1],(String) a[2]);
                return null; }
case 7: {
                // Builds a fresh dialog for the given type and returns its fragment. The type
                // argument must be a non-null Integer, or unboxing throws NullPointerException.
                Context context = (Context) a[0];
                int type = (Integer) a[1];

                BackgroundDataDialog dialog =
                    new BackgroundDataDialog(type);
                return (MessageBottomSheetFragment) dialog.handleCommand(315468,context);
                 }
default:break;}return null;}

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
