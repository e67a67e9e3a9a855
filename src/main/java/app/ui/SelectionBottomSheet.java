/*
 * A material bottom sheet dialog fragment whose setters forward to a BottomSheetDialogBuilder held
 * in presenter. createInstance stores a dialog style and a footer style in the arguments Bundle as
 * text. onCreateDialog reads them back with valueOf, applies the style and then the footer to the
 * builder, and has it build the dialog with requireContext(). Button and title lookups go through
 * the live dialog. Cancel and dismiss run the superclass handler first and then an optional
 * listener. All of this goes through one selector-based dispatcher.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansabex.mms.ui.R;

public class SelectionBottomSheet extends BottomSheetDialogFragment {


    public static final String TAG;


    public static final String ARGS_KEY;

    /**
     * Created in the constructor from the given context, so each instance owns its own builder.
     * Most setters only configure it, and onCreateDialog asks it to build the dialog.
     */
    public BottomSheetDialogBuilder presenter;

    /**
     * Optional. When it is null, onCancel does only the superclass work.
     */
    public DialogInterface.OnCancelListener cancelListener;

    /**
     * Optional. When it is null, onDismiss does only the superclass work.
     */
    public DialogInterface.OnDismissListener dismissListener;

    // Both keys are decoded once when the class is loaded.
    static {
        int seed = SeedGenerator.nextInt();
        // An expression of the form ~m & s | ~s & m equals s XOR m. Likewise (s | m) & (~s | ~m)
        // equals s XOR m. So each key here is a random-source value XOR-ed with a constant mask.
        int tagMask = ~1793834261 & 0x47aa06d9 | ~1202325209 & 0x6aebbd15;
        int tagKeyMask = 0x46ec7485 ^ 0xb913924a;
        short tagKey = (short) (RandomSource2.nextInt2() ^ (~tagMask & seed | ~seed & tagMask));
        int tagSource = RandomSource2.nextInt2();
        TAG = CryptoUtils.decodeStringB("", tagKey, (short) ((tagSource | tagKeyMask) & (~tagSource | ~tagKeyMask)));
        int argsMask = ~1085236762 & 0x40af7858 | ~1085241432 & 0x40af661a;
        int argsSeed = SeedGenerator.nextInt();
        short argsKey = (short) ((argsSeed | argsMask) & (~argsSeed | ~argsMask));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point value gets twice the key plus its index added.
            codes[count] = codec.fromValue(argsKey + argsKey + count + codec.toValue(codePoint));
            count++;
        }
        ARGS_KEY = new String(codes, 0, count);
    }




    @Override
    public boolean isCancelable() {
        // The result is unboxed, so the selector must reach the branch that boxes
        // super.isCancelable(). A null result would throw NullPointerException.
        return (Boolean) dispatchInternal(502171);
    }



    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dispatchInternal(261383, dialogInterface);
    }



    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dispatcher's result is cast to Dialog. It is null if no branch set it.
        return (Dialog) dispatchInternal(373412, savedInstanceState);
    }



    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dispatchInternal(557648, dialogInterface);
    }



    public void setAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        dispatchInternal(219071, adapter);
    }



    public Object dispatch(int n, Object... objectArray) {
        return dispatchInternal(n, objectArray);
    }



    public void setTitle(CharSequence title) {
        dispatchInternal(270594, title);
    }

    public void setContentView(View view) {
        dispatchInternal(206200, view);
    }

    @Override
    public void setCancelable(boolean bl) {
        dispatchInternal(457108, bl);
    }



    /**
     * The context is used only to build the presenter. Style and footer come later from the
     * arguments.
     */
    public SelectionBottomSheet(Context context) {
        this.presenter = new BottomSheetDialogBuilder(context);
    }



    /**
     * Static factory. The matching branch builds the arguments Bundle, attaches it with
     * setArguments and returns the new sheet. Any other selector returns null.
     */
    public static Object createInstance(int n, Object ... objectArray) {
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 201: {
                Context context = (Context) objectArray[0];
                DialogStyle2 dialogStyle = (DialogStyle2) objectArray[1];
                FooterStyle footerStyle = (FooterStyle) objectArray[2];
                Bundle bundle = new Bundle();
                short key = (short) (MersenneRandom.nextInt() ^ 16339);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point value has three times the key plus its index subtracted.
                    codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + count));
                    count++;
                }
                // Both styles are stored through toString(). onCreateDialog restores them with
                // valueOf, which expects the same text under the same keys.
                bundle.putString(new String(codes, 0, count), dialogStyle.toString());
                bundle.putString(ReflectionStrings.decodeXorSum("", (short) (RuntimeState.initCachedValue() ^ 42970), (short) (RuntimeState.initCachedValue() ^ 55443)), footerStyle.toString());
                SelectionBottomSheet selectionBottomSheet = new SelectionBottomSheet(context);
                selectionBottomSheet.setArguments(bundle);
                return selectionBottomSheet;
            }
        }
        return null;
    }

    private Object dispatchInternal(int n, Object ... objectArray) {
        // Stays null except in the branches that assign it. The branches that return directly
        // bypass it.
        Object var3_3 = null;
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 176: {
                View.OnClickListener onClickListener = (View.OnClickListener) objectArray[0];
                this.presenter.dispatch(560109, onClickListener);
                break;
            }
            case 177: {
                int n2 = (Integer) objectArray[0];
                this.presenter.dispatch(515044, n2);
                break;
            }
            case 178: {
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (CompoundButton.OnCheckedChangeListener) objectArray[0];
                this.presenter.dispatch(572987, onCheckedChangeListener);
                break;
            }
            case 179: {
                RecyclerView.Adapter adapter = (RecyclerView.Adapter) objectArray[0];
                this.presenter.withAdapter(adapter);
                break;
            }
            case 180: {
                boolean bl = (Boolean) objectArray[0];
                this.presenter.dispatch(57949, bl);
                break;
            }
            case 181: {
                boolean bl = (Boolean) objectArray[0];
                this.presenter.dispatch(579429, bl);
                break;
            }
            case 182: {
                int n3 = (Integer) objectArray[0];
                this.presenter.dispatch(103018, n3);
                break;
            }
            case 183: {
                boolean bl = (Boolean) objectArray[0];
                this.presenter.dispatch(167400, bl);
                break;
            }
            case 184: {
                View view = (View) objectArray[0];
                this.presenter.dispatch(572995, view);
                break;
            }
            case 185: {
                int n4 = (Integer) objectArray[0];
                // The string resource is resolved here, which needs the fragment attached to a
                // context, before the text is forwarded.
                this.presenter.dispatch(405610, this.getResources().getString(n4));
                break;
            }
            case 186: {
                CharSequence charSequence = (CharSequence) objectArray[0];
                this.presenter.dispatch(70834, charSequence);
                break;
            }
            case 171: {
                int n5 = (Integer) objectArray[0];
                CharSequence charSequence = (CharSequence) objectArray[1];
                if (this.getDialog() == null) break;
                TextView textView = null;
                // -3, -2 and -1 are DialogInterface.BUTTON_NEUTRAL, BUTTON_NEGATIVE and
                // BUTTON_POSITIVE. Any other value, a missing dialog or a missing view leaves the
                // text unchanged.
                if (n5 == -3) {
                    textView = this.getDialog().findViewById(R.id.layout_bottom_sheet_dialog_neutral_btn);
                } else if (n5 == -2) {
                    textView = this.getDialog().findViewById(R.id.layout_bottom_sheet_dialog_negative_btn);
                } else if (n5 == -1) {
                    textView = this.getDialog().findViewById(R.id.layout_bottom_sheet_dialog_positive_btn);
                }
                if (textView == null) break;
                textView.setText(charSequence);
                break;
            }
            case 173: {
                int n6 = (Integer) objectArray[0];
                // Same button mapping as above. It returns null when there is no dialog or the
                // code is not one of the three.
                if (this.getDialog() == null) return null;
                if (n6 == -3) {
                    return (TextView) this.getDialog().findViewById(R.id.layout_bottom_sheet_dialog_neutral_btn);
                }
                if (n6 == -2) {
                    return (TextView) this.getDialog().findViewById(R.id.layout_bottom_sheet_dialog_negative_btn);
                }
                if (n6 != -1) return null;
                return (TextView) this.getDialog().findViewById(R.id.layout_bottom_sheet_dialog_positive_btn);
            }
            case 174: {
                // Unlike the button lookups, getDialog() is not checked here, so this may only be
                // reached while the dialog exists.
                return (TextView) this.getDialog().findViewById(R.id.layout_bottom_sheet_dialog_title);
            }
            case 187: {
                int n7 = (Integer) objectArray[0];
                DialogInterface.OnClickListener onClickListener = (DialogInterface.OnClickListener) objectArray[1];
                this.presenter.dispatch(630941, n7, onClickListener);
                break;
            }
            case 175: {
                CharSequence charSequence = (CharSequence) objectArray[0];
                this.presenter.dispatch(624488, charSequence);
                break;
            }
            case 188: {
                CharSequence charSequence = (CharSequence) objectArray[0];
                DialogInterface.OnClickListener onClickListener = (DialogInterface.OnClickListener) objectArray[1];
                this.presenter.dispatch(392736, charSequence, onClickListener);
                break;
            }
            case 189: {
                int n8 = (Integer) objectArray[0];
                DialogInterface.OnClickListener onClickListener = (DialogInterface.OnClickListener) objectArray[1];
                this.presenter.dispatch(566563, n8, onClickListener);
                break;
            }
            case 190: {
                CharSequence charSequence = (CharSequence) objectArray[0];
                DialogInterface.OnClickListener onClickListener = (DialogInterface.OnClickListener) objectArray[1];
                this.presenter.dispatch(508622, charSequence, onClickListener);
                break;
            }
            case 191: {
                // Replaces any earlier listener. Passing null removes it.
                this.cancelListener = (DialogInterface.OnCancelListener) objectArray[0];
                break;
            }
            case 192: {
                this.dismissListener = (DialogInterface.OnDismissListener) objectArray[0];
                break;
            }
            case 7: {
                var3_3 = super.isCancelable();
                break;
            }
            case 8: {
                Bundle bundle = (Bundle) objectArray[0];
                BottomSheetDialogBuilder builder = this.presenter;
                Bundle arguments = this.getArguments();
                short key = (short) (SeedGenerator.nextInt() ^ 0x61c9);
                short offset = (short) (SeedGenerator.nextInt() ^ 0x4c2c);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The key is built by subtracting key plus index from each value and then
                    // adding the offset.
                    codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + count) + offset);
                    count++;
                }
                // getArguments() is dereferenced directly, so the fragment must carry the
                // arguments that createInstance sets. The style is applied before the footer, and
                // the build then needs an attached context through requireContext().
                BottomSheetDialogBuilder styledBuilder = (BottomSheetDialogBuilder) builder.dispatch(128768, DialogStyle2.valueOf(arguments.getString(new String(codes, 0, count))));
                BottomSheetDialogBuilder footerBuilder = (BottomSheetDialogBuilder) this.presenter.dispatch(605186, FooterStyle.valueOf(this.getArguments().getString(BundleParser.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x3938), (short) (RandomSource3.nextInt3() ^ 0x7b74)))));
                var3_3 = (BottomSheetDialog2) this.presenter.dispatch(64381, this.requireContext());
                break;
            }
            case 172: {
                try {
                    // After state is saved, dismiss() would throw IllegalStateException, so the
                    // state-loss variant is used instead. The catch covers dismiss() throwing
                    // anyway.
                    if (this.isStateSaved()) {
                        this.dismissAllowingStateLoss();
                        break;
                    }
                    this.dismiss();
                }
                catch (IllegalStateException illegalStateException) {
                    this.dismissAllowingStateLoss();
                }
                break;
            }
            case 10: {
                // The boolean is unboxed, so a null argument throws NullPointerException.
                super.setCancelable(((Boolean) objectArray[0]).booleanValue());
                break;
            }
            case 193: {
                int n9 = (Integer) objectArray[0];
                DialogInterface.OnClickListener onClickListener = (DialogInterface.OnClickListener) objectArray[1];
                this.presenter.dispatch(21, n9, onClickListener);
                break;
            }
            case 194: {
                CharSequence charSequence = (CharSequence) objectArray[0];
                DialogInterface.OnClickListener onClickListener = (DialogInterface.OnClickListener) objectArray[1];
                this.presenter.dispatch(598756, charSequence, onClickListener);
                break;
            }
            case 195: {
                ViewHolderBinder2 viewHolderBinder2 = (ViewHolderBinder2) objectArray[0];
                this.presenter.dispatch(90155, viewHolderBinder2);
                break;
            }
            case 196: {
                ItemLongClickListener11 itemLongClickListener11 = (ItemLongClickListener11) objectArray[0];
                this.presenter.dispatch(476436, itemLongClickListener11);
                break;
            }
            case 197: {
                int n10 = (Integer) objectArray[0];
                // This resource id is resolved to text before forwarding, as in the earlier
                // resource branch.
                this.presenter.dispatch(77282, this.getResources().getString(n10));
                break;
            }
            case 198: {
                CharSequence charSequence = (CharSequence) objectArray[0];
                this.presenter.dispatch(392744, charSequence);
                break;
            }
            case 3863: {
                DialogInterface dialogInterface = (DialogInterface) objectArray[0];
                // The superclass runs first, so the listener sees the fragment after its own
                // cancel handling.
                super.onCancel(dialogInterface);
                if (this.cancelListener == null) break;
                this.cancelListener.onCancel(dialogInterface);
                break;
            }
            case 3980: {
                DialogInterface dialogInterface = (DialogInterface) objectArray[0];
                // The superclass dismiss handling runs before the optional listener.
                super.onDismiss(dialogInterface);
                if (this.dismissListener == null) break;
                this.dismissListener.onDismiss(dialogInterface);
            }
        }
        return var3_3;
    }
}
