/*
 * A bottom-sheet dialog fragment that keeps its type and style as strings in its arguments and
 * hands dialog building and most settings to a ClickOwner builder. Each lifecycle override and
 * setter calls handle with a selector. The matching case calls the superclass, reads a view from
 * the live dialog, stores a listener or flag, or forwards the value to the builder. onCreateDialog
 * reads the type and style back from the arguments, so the fragment must be created through
 * newInstance. Cancel and dismiss events reach the superclass first, then the optional listeners.
 * A watermark is added to the dialog on start and removed on stop.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.WatermarkLayoutManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MessageBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Set once in the static block and never changed afterwards.
     */
    public static final String ARG_STYLE;
    public static final String ARG_TYPE;
    /**
     * When true, the cancelable check in handle yields false unless dismissable is also true.
     */
    public boolean persistent;
    /**
     * Takes priority over persistent and the type: when true, the cancelable check yields true.
     */
    public boolean dismissable;
    /**
     * Holds content, buttons and listeners until onCreateDialog asks it for the dialog, so
     * settings made before creation reach the built dialog.
     */
    public ClickOwner builder = new ClickOwner();
    /**
     * Optional; null means no extra callback after the superclass handles a cancel.
     */
    public DialogInterface.OnCancelListener cancelListener;
    /**
     * Optional; null means no extra callback after the superclass handles a dismiss.
     */
    public DialogInterface.OnDismissListener dismissListener;

    static {
        // The seeds are read in this order, and ShiftSeed is read twice, once for each of the two
        // keys.
        int seed = CipherSeed.get();
        int first = ShiftSeed.get();
        int second = ShiftSeed.get();
        ARG_STYLE = SpreadCipher.decode("", (short) (first ^ seed ^ 0xd2be1fb4), (short) (second ^ 0x7255));
        ARG_TYPE = FoldCipher.decode("", (short) (CipherSeed.get() ^ 0x2d4188ab ^ DispatchKey.get()));
    }

    /**
     * Returns null if the selector matches no case in buildInstance.
     */
    public static MessageBottomSheetFragment newInstance(DialogType type, DialogStyle style) { return (MessageBottomSheetFragment) buildInstance(528131, type, style); }
    /**
     * Only the case that builds the fragment does work; any other selector yields null.
     */
    public static Object buildInstance(int $code, Object... $args) {
        // The selector is reduced by a runtime key before matching.
        switch ($code % (0x2d86ed1b ^ DispatchKey.get())) {
            case 215:
                DialogType type = (DialogType) $args[0];
                DialogStyle style = (DialogStyle) $args[1];
                // Type and style are stored by their toString names; onCreateDialog turns them
                // back with valueOf, so each name must match an enum constant.
                Bundle args = new Bundle();
                short typeKey = (short) (OffsetSeed.get() ^ 0xffffd80d);
                int[] typeCodes = new int["".length()];
                CharCursor typeCursor = new CharCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int c = typeCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    // Each character code is shifted up by the key XOR its index. For example, the
                    // character at index 2 gets typeKey ^ 2 added.
                    typeCodes[typeLength] = codec.fromCode((typeKey ^ typeLength) + codec.toCode(c));
                    typeLength++;
                }
                args.putString(new String(typeCodes, 0, typeLength), type.toString());
                short styleKey = (short) (RotateSeed.get() ^ 0xffffa1f7);
                int[] styleCodes = new int["".length()];
                CharCursor styleCursor = new CharCursor("");
                int styleLength = 0;
                while (styleCursor.hasNext()) {
                    int c = styleCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    // Unlike the type key, each code is shifted down by styleKey plus its index,
                    // so index 2 loses styleKey + 2.
                    styleCodes[styleLength] = codec.fromCode(codec.toCode(c) - (styleKey + styleLength));
                    styleLength++;
                }
                args.putString(new String(styleCodes, 0, styleLength), style.toString());
                MessageBottomSheetFragment fragment = new MessageBottomSheetFragment();
                // Arguments set here survive fragment recreation, which is why type and style live
                // here and not in fields.
                fragment.setArguments(args);
                return fragment;
            default: return null;
        }
    }

    @Override
    public void setCancelable(boolean cancelable) { handle(630934, cancelable); }
    /**
     * The Boolean cast means the selected case must set result; a null result would throw on
     * unboxing.
     */
    @Override
    public boolean isCancelable() { return (Boolean) handle(437791); }
    @Override
    public void onDismiss(DialogInterface dialog) { handle(615590, dialog); }
    @Override
    public void show(FragmentManager manager, String tag) { handle(630939, manager, tag); }
    @Override
    public void onCancel(DialogInterface dialogView) { handle(145499, dialogView); }
    @Override
    public void onStart() { handle(19415); }
    @Override
    public void onStop() { handle(173928); }
    /**
     * dispatch, dispatchCall, dispatchAction and invoke are interchangeable entry points into
     * handle.
     */
    public Object dispatch(int $code, Object... $args) { return handle($code, $args); }

    public Object dispatchCall(int $code, Object... $args) { return handle($code, $args); }

    public Object dispatchAction(int $code, Object... $args) { return handle($code, $args); }

    public Object invoke(int $code, Object... $args) { return handle($code, $args); }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) { return (Dialog) handle(553676, savedInstanceState); }
    public void setAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) { handle(141817, adapter); }
    /**
     * Every case runs inside one try block, so checked exceptions thrown by the reflective calls
     * leave through rethrow unchanged.
     */
    private Object handle(int $code, Object... $args) {
        try {
            Object result = null;
            switch ($code % (0x2d86ed1b ^ DispatchKey.get())) {
                case 7: result = super.isCancelable();
                    break;
                case 8: {
                    Bundle savedInstanceState = (Bundle) $args[0];
                    // Arguments must be present with a known type and style name; otherwise this
                    // throws a NullPointerException or IllegalArgumentException before any dialog
                    // is built.
                    ClickOwner typeOwner = (ClickOwner) this.builder.dispatch(321913, DialogType.valueOf(this.getArguments().getString(WeaveCipher.decode("", (short) (CipherSeed.get() ^ 0x405f), (short) (CipherSeed.get() ^ 0x38a0)))));
                    ClickOwner styleOwner = (ClickOwner) this.builder.dispatch(527935, DialogStyle.valueOf(this.getArguments().getString(MixCipher.decodeSingle("", (short) (OffsetSeed.get() ^ 0xffff9c8f)))));
                    // Type and style are applied to the builder first, so the dialog it builds
                    // from requireContext reflects them.
                    result = (BottomSheetDialog2) this.builder.dispatch(321904, this.requireContext());
                    break;
                }
                case 10: super.setCancelable((Boolean) $args[0]);
                    break;
                case 15: {
                    FragmentManager manager = (FragmentManager) $args[0];
                    String tag = (String) $args[1];
                    // Any exception from showing is printed and swallowed, so the caller gets no
                    // sign that the sheet did not appear.
                    try {
                        super.show(manager, tag);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                // The watermark is applied only after super.onStart, when getDialog has its
                // dialog.
                case 101: super.onStart();
                    WatermarkLayoutManager.updateDialogWatermark(getDialog());
                    break;
                // The watermark is removed before super.onStop runs.
                case 102: WatermarkLayoutManager.removeWatermarkFromDialog(getDialog());
                    super.onStop();
                    break;
                case 171: {
                    int whichButton = (int) $args[0];
                    final CharSequence text = (CharSequence) $args[1];
                    // With no dialog, the case returns before the builder is updated, so the new
                    // button text is not kept anywhere.
                    if (getDialog() == null) break;
                    TextView btn = null;
                    switch (whichButton) {
                        case Dialog.BUTTON_POSITIVE:
                            // The text is stored in the builder and also put on the live button,
                            // so the dialog shows it now and a rebuilt one keeps it.
                            this.builder.dispatch(334779, text);
                            if (getDialog() != null)
                                btn = getDialog().findViewById(R.id.layout_bottom_sheet_dialog_positive_btn);
                            break;
                        case Dialog.BUTTON_NEGATIVE:
                            this.builder.dispatch(96571, text);
                            if (getDialog() != null)
                                btn = getDialog().findViewById(R.id.layout_bottom_sheet_dialog_negative_btn);
                            break;
                        case Dialog.BUTTON_NEUTRAL:
                            this.builder.dispatch(637364, text);
                            if (getDialog() != null)
                                btn = getDialog().findViewById(R.id.layout_bottom_sheet_dialog_neutral_btn);
                            break;
                    }
                    if (btn != null) {
                        btn.setText(text);
                    }
                    break;
                }
                case 172: {
                    int which = (int) $args[0];
                    // -3, -2 and -1 are the values of Dialog.BUTTON_NEUTRAL, BUTTON_NEGATIVE and
                    // BUTTON_POSITIVE. Any other value, or no dialog, gives null.
                    switch (which) {
                        case -3: if (this.getDialog() != null) {
                                result = (TextView) this.getDialog().findViewById(R.id.layout_bottom_sheet_dialog_neutral_btn);
                            }
                            break;
                        case -2: if (this.getDialog() != null) {
                                result = (TextView) this.getDialog().findViewById(R.id.layout_bottom_sheet_dialog_negative_btn);
                            }
                            break;
                        case -1: if (this.getDialog() != null) {
                                result = (TextView) this.getDialog().findViewById(R.id.layout_bottom_sheet_dialog_positive_btn);
                            }
                            break;
                        default: result = null;
                    }
                    break;
                }
                case 173: result = this.getDialog() != null ? (TextView) this.getDialog().findViewById(R.id.layout_bottom_sheet_dialog_title) : null;
                    break;
                case 174: {
                    // dismissable wins; otherwise persistent forces false; otherwise a missing
                    // argument bundle or any type but NORMAL gives false. For example, a
                    // non-persistent NORMAL dialog with dismissable false is cancelable.
                    boolean cancelable = true;
                    if (!this.dismissable) {
                        if (this.persistent) {
                            cancelable = false;
                        } else if (this.getArguments() == null || DialogType.valueOf(this.getArguments().getString(TwistCipher.decode("", (short) (SaltSeed.get() ^ 0x14a4)))) != DialogType.NORMAL) {
                            cancelable = false;
                        }
                    }
                    result = cancelable;
                    break;
                }
                case 175: {
                    // This case and the similar ones below pass a single setting to the builder
                    // under its own selector, so they take effect when the dialog is next built.
                    CharSequence title = (CharSequence) $args[0];
                    ClickOwner owner = (ClickOwner) this.builder.dispatch(341219, title);
                    break;
                }
                case 176: {
                    CharSequence message = (CharSequence) $args[0];
                    ClickOwner owner = (ClickOwner) this.builder.dispatch(379848, message);
                    break;
                }
                case 177: {
                    View.OnClickListener positiveClickListener = (View.OnClickListener) $args[0];
                    ClickOwner owner = (ClickOwner) this.builder.dispatch(630931, positiveClickListener);
                    break;
                }
                case 178: {
                    View.OnClickListener negativeClickListener = (View.OnClickListener) $args[0];
                    ClickOwner owner = (ClickOwner) this.builder.dispatch(431354, negativeClickListener);
                    break;
                }
                case 179: {
                    int gravity = (int) $args[0];
                    ClickOwner owner = (ClickOwner) this.builder.dispatch(585867, gravity);
                    break;
                }
                case 180: {
                    CompoundButton.OnCheckedChangeListener listener = (CompoundButton.OnCheckedChangeListener) $args[0];
                    ClickOwner owner = (ClickOwner) this.builder.dispatch(276844, listener);
                    break;
                }
                case 181: {
                    RecyclerView.Adapter adapter = (RecyclerView.Adapter) $args[0];
                    // The adapter goes straight to the builder's setAdapter instead of through its
                    // selector dispatcher.
                    this.builder.setAdapter(adapter);
                    break;
                }
                case 182: {
                    boolean onTouchOutside = (boolean) $args[0];
                    ClickOwner owner = (ClickOwner) this.builder.dispatch(341226, onTouchOutside);
                    break;
                }
                case 183: {
                    BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = (BottomSheetBehavior.BottomSheetCallback) $args[0];
                    ClickOwner owner = (ClickOwner) this.builder.dispatch(399170, bottomSheetCallback);
                    break;
                }
                case 184: {
                    boolean hideForKeyboard = (boolean) $args[0];
                    ClickOwner owner = (ClickOwner) this.builder.dispatch(502179, hideForKeyboard);
                    break;
                }
                case 185: {
                    int contentViewLayout = (int) $args[0];
                    ClickOwner owner = (ClickOwner) this.builder.dispatch(379858, contentViewLayout);
                    break;
                }
                case 186: {
                    boolean flag = (boolean) $args[0];
                    ClickOwner owner = (ClickOwner) this.builder.dispatch(321917, flag);
                    break;
                }
                case 187: {
                    View contentView = (View) $args[0];
                    ClickOwner owner = (ClickOwner) this.builder.dispatch(618066, contentView);
                    break;
                }
                case 188: {
                    int contentViewTitleRes = (int) $args[0];
                    // The value comes from calling a public method on the application context
                    // reflectively, with the resource id as its only argument, instead of from the
                    // fragment's own context.
                    ClickOwner target = this.builder;
                    Context appContext = MDApp.getAppContext();
                    Class<?> cls = Class.forName(FlipCipher.decode("", (short) (MaskSeed.get() ^ 0xffffa245)));
                    // The method name is decoded at runtime before the reflective lookup.
                    short key = (short) (CipherSeed.get() ^ 0x23ca);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        int code = codec.toCode(c);
                        // Because + binds tighter than ^, each code gets KEYS[i % KEYS.length] ^
                        // (2 * key + i) added. For example, index 1 adds KEYS[1] ^ (2 * key + 1),
                        // and the table wraps for longer names.
                        codes[length] = codec.fromCode((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length) + code);
                        length++;
                    }
                    Method method = cls.getMethod(new String(codes, 0, length), int.class);
                    Object value;
                    try {
                        method.setAccessible(true);
                        value = method.invoke(appContext, contentViewTitleRes);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so callers see the exception the target
                        // method itself threw.
                        throw e.getCause();
                    }
                    // The result must be a String; anything else throws a ClassCastException here.
                    ClickOwner owner = (ClickOwner) target.dispatch(302607, (String) value);
                    break;
                }
                case 189: {
                    CharSequence contentViewTitle = (CharSequence) $args[0];
                    ClickOwner owner = (ClickOwner) this.builder.dispatch(418491, contentViewTitle);
                    break;
                }
                case 190: {
                    int positiveButtonId = (int) $args[0];
                    DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) $args[1];
                    ClickOwner owner = (ClickOwner) this.builder.dispatch(469996, positiveButtonId, listener);
                    break;
                }
                case 191: {
                    CharSequence positiveButtonText = (CharSequence) $args[0];
                    DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) $args[1];
                    ClickOwner owner = (ClickOwner) this.builder.dispatch(38651, positiveButtonText, listener);
                    break;
                }
                case 192: {
                    boolean allowCancel = (boolean) $args[0];
                    ClickOwner owner = (ClickOwner) this.builder.dispatch(637386, allowCancel);
                    break;
                }
                case 193: {
                    int negativeButtonId = (int) $args[0];
                    DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) $args[1];
                    ClickOwner owner = (ClickOwner) this.builder.dispatch(592321, negativeButtonId, listener);
                    break;
                }
                case 194: {
                    CharSequence negativeButtonText = (CharSequence) $args[0];
                    DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) $args[1];
                    ClickOwner owner = (ClickOwner) this.builder.dispatch(540818, negativeButtonText, listener);
                    break;
                }
                // Stored and called later by the cancel case, after super.onCancel.
                case 195: this.cancelListener = (DialogInterface.OnCancelListener) $args[0];
                    break;
                case 196: this.dismissListener = (DialogInterface.OnDismissListener) $args[0];
                    break;
                case 197: {
                    DialogInterface.OnShowListener showListener = (DialogInterface.OnShowListener) $args[0];
                    break;
                }
                case 198: {
                    int neutralButtonId = (int) $args[0];
                    DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) $args[1];
                    ClickOwner owner = (ClickOwner) this.builder.dispatch(630951, neutralButtonId, listener);
                    break;
                }
                case 199: {
                    CharSequence neutralButtonText = (CharSequence) $args[0];
                    DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) $args[1];
                    ClickOwner owner = (ClickOwner) this.builder.dispatch(579448, neutralButtonText, listener);
                    break;
                }
                case 200: {
                    RecyclerItemClickListener4 onItemClickListener = (RecyclerItemClickListener4) $args[0];
                    ClickOwner owner = (ClickOwner) this.builder.dispatch(598763, onItemClickListener);
                    break;
                }
                case 201: {
                    ItemLongClickListener9 onItemLongClickListener = (ItemLongClickListener9) $args[0];
                    ClickOwner owner = (ClickOwner) this.builder.dispatch(424938, onItemLongClickListener);
                    break;
                }
                // Keeps dismissable the opposite of persistent. After this, the cancelable check
                // gives false for persistent and true otherwise.
                case 202: this.persistent = (boolean) $args[0];
                    this.dismissable = !this.persistent;
                    break;
                case 203: {
                    int textRes = (int) $args[0];
                    ClickOwner target = this.builder;
                    Context appContext = MDApp.getAppContext();
                    // Both the class and the method name are decoded at runtime.
                    short classKey = (short) (CipherSeed.get() ^ 0x2096);
                    int[] classCodes = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int c = classCursor.next();
                        CharCodec codec = CharCodec.of(c);
                        // Each class-name code gets classKey plus its index added. For example,
                        // index 3 adds classKey + 3.
                        classCodes[classLength] = codec.fromCode(classKey + classLength + codec.toCode(c));
                        classLength++;
                    }
                    Class<?> cls = Class.forName(new String(classCodes, 0, classLength));
                    short mask = (short) (ShiftSeed.get() ^ 0x3906);
                    short step = (short) (ShiftSeed.get() ^ 0x5e0e);
                    int[] nameCodes = new int["".length()];
                    CharCursor nameCursor = new CharCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int c = nameCursor.next();
                        CharCodec codec = CharCodec.of(c);
                        // Multiplication binds tighter than XOR, so index i adds (i * step) ^
                        // mask. For example, index 3 adds (3 * step) ^ mask.
                        nameCodes[nameLength] = codec.fromCode((nameLength * step ^ mask) + codec.toCode(c));
                        nameLength++;
                    }
                    Method method = cls.getMethod(new String(nameCodes, 0, nameLength), int.class);
                    Object value;
                    try {
                        method.setAccessible(true);
                        value = method.invoke(appContext, textRes);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Like the title case, the reflected result must be a String and goes to the
                    // builder under its own selector.
                    ClickOwner owner = (ClickOwner) target.dispatch(553700, (String) value);
                    break;
                }
                case 204: {
                    CharSequence text = (CharSequence) $args[0];
                    ClickOwner owner = (ClickOwner) this.builder.dispatch(302618, text);
                    break;
                }
                case 205: {
                    int value = (int) $args[0];
                    ClickOwner owner = (ClickOwner) this.builder.dispatch(611643, value);
                    break;
                }
                case 3863: {
                    DialogInterface di = (DialogInterface) $args[0];
                    // The superclass runs first, so the fragment's own cancel handling finishes
                    // before the listener is told.
                    super.onCancel(di);

                    if (this.cancelListener != null) {
                        this.cancelListener.onCancel(di);
                    }
                    break;
                }
                case 3980: {
                    DialogInterface di = (DialogInterface) $args[0];
                    // The same order as cancel: superclass dismissal first, then the optional
                    // listener.
                    super.onDismiss(di);

                    if (this.dismissListener != null) {
                        this.dismissListener.onDismiss(di);
                    }
                    break;
                }
                default:
                    return null;
            }

            return result;
        } catch (Throwable e) {
            // Rethrows any failure, checked or not, without wrapping, so callers of the public
            // methods see the original exception.
            throw rethrow(e);
        }
    }

    /**
     * The type parameter is inferred as RuntimeException at the call site, so a checked Throwable
     * can be thrown without being declared. The return type lets callers write throw rethrow(e),
     * which tells the compiler that path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
