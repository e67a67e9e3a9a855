/*
 * Builds and configures a bottom-sheet dialog from state held on a builder. Integer codes passed
 * to the dispatch methods are reduced by a seed-derived modulus to pick a case. Most cases are
 * setters that store a title, message, action row, body style, footer style or button text and
 * listener, and return the builder. One case inflates the layout, sets up the BottomSheetBehavior,
 * and fills in the header, action row, body and footer. Several values come from methods called by
 * reflection on the context: a Resources object for dp-to-pixel conversion, a LayoutInflater, and
 * strings looked up by id. The context is fixed in the constructor, and the build reads the fields
 * when it runs, so every setter must be called before the build.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Mutable builder whose public fields hold every dialog option. The build step reads these fields
 * directly, so any field changed after building has no effect on the dialog that was already
 * created.
 */
public class BottomSheetDialogBuilder {
    /**
     * Click listener for the negative footer button. It is stored together with negativeText by
     * the text-and-listener setter cases and wrapped in a DialogButtonListener6 when the button is
     * bound.
     */
    public DialogInterface.OnClickListener negativeListener;
    /**
     * Attached to the action button only when non-null. With a null value the button keeps
     * whatever click handling the inflated layout gives it.
     */
    public View.OnClickListener actionListener;
    /**
     * Body view for the CUSTOM and CUSTOM_NO_HEADER styles. It must be non-null when one of those
     * styles is built, because the build calls getParent() on it.
     */
    public View customView;
    /**
     * Optional helper that is applied to the RecyclerView through AdapterAttachHelper in the LIST
     * style. It is used only when an adapter is also set.
     */
    public ItemLongClickListener11 decorationBinder;
    /**
     * Shown in the message TextView for every style other than CUSTOM, CUSTOM_NO_HEADER and LIST.
     * A null value shows an empty message.
     */
    public CharSequence messageText;
    /**
     * Installed on the action row's Switch only when actionType is 2.
     */
    public CompoundButton.OnCheckedChangeListener switchListener;
    public CharSequence neutralText;
    public CharSequence actionText;
    /**
     * Written by one setter case; the shown build and footer code never read it.
     */
    public boolean outsideClickable;
    public CharSequence negativeText;
    public CharSequence titleText;
    /**
     * Root of the inflated sheet layout, assigned during the build. Every later findViewById call
     * goes through it, including those in the footer-styling and button-binding cases, so those
     * cases need a build to have run first.
     */
    public View contentView;
    public CharSequence positiveText;
    /**
     * Optional helper that is applied to the RecyclerView through AdapterAttachHelper in the LIST
     * style, and only when an adapter is set.
     */
    public ViewHolderBinder2 adapterBinder;
    /**
     * Captured during the build so that staticDispatch can hand it to helper classes. The build
     * always leaves it GONE.
     */
    public ImageView closeButton;
    public DialogInterface.OnClickListener neutralListener;
    /**
     * Drawable id shown in the action row when actionType is 1. The setter that stores it also
     * switches actionType to 1.
     */
    public int iconRes;
    public DialogInterface.OnClickListener positiveListener;
    public RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter;
    /**
     * Null until the constructor assigns it. Every reflective lookup of resources, inflater or
     * strings is invoked on this object.
     */
    public Context context = null;
    /**
     * Pixel value of 400 dp, computed in the constructor. The build uses it as the sheet's peek
     * height, or doubles it when fullHeight is false.
     */
    public int peekHeight = 0;
    public DialogStyle2 style = DialogStyle2.MESSAGE;
    public FooterStyle footerStyle = FooterStyle.FILLED;
    /**
     * Selects the action row's trailing widget: 0 means none, 1 means an image and 2 means a
     * switch. Any other value leaves both widgets as the layout defines them.
     */
    public int actionType = 0;
    /**
     * Only the value 1 is checked. In the FILLED footer it gives the positive button a red
     * background instead of a blue one.
     */
    public int destructive = 0;
    /**
     * When true the peek height is peekHeight. When false it is twice that, so with peekHeight at
     * 1200 px the sheet peeks at 2400 px.
     */
    public boolean fullHeight = true;
    /**
     * Exposed through staticDispatch so that helper classes can read it. The shown build does not
     * apply it to the dialog itself.
     */
    public boolean cancelable = true;
    /**
     * When true, a click on the layout's outside area closes the dialog through
     * CloseClickListener. When false, no listener is attached there by this code.
     */
    public boolean outsideCancelable = true;

    /**
     * Public entry point to the instance cases. The result type depends on the case: setters
     * return this, the build returns the new dialog, and unknown codes return null.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    /**
     * Relies on the fixed code landing on a case that returns the builder. A case that returns
     * null would make the cast succeed and hand null back to the caller.
     */
    public BottomSheetDialogBuilder withAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        return (BottomSheetDialogBuilder) dispatchInternal(605178, adapter);
    }

    // Read access to builder state for the dialog's helper classes.
    public static Object getField(int code, Object... args) {
        return staticDispatch(code, args);
    }

    /**
     * Behaves exactly like getField. Both forward their arguments unchanged to staticDispatch.
     */
    public static Object call(int code, Object... args) {
        return staticDispatch(code, args);
    }

    /**
     * Static read access to two builder fields. args[0] must be a BottomSheetDialogBuilder, or the
     * cast throws ClassCastException.
     */
    public static Object staticDispatch(int code, Object... args) {
        Object result;
        // The divisor depends on EtaSeed, so the case a code reaches is fixed only at run time.
        // For positive codes Java's % gives a non-negative remainder.
        switch (code % (0x2d86ed1b ^ EtaSeed.value())) {
            case 27:
                // The boolean is autoboxed to a Boolean in the Object result.
                result = ((BottomSheetDialogBuilder) args[0]).cancelable;
                break;
            case 28:
                // This is null until a build has run on the builder.
                result = ((BottomSheetDialogBuilder) args[0]).closeButton;
                break;
            // Unknown codes give null rather than throwing an exception.
            default:
                return null;
        }
        return result;
    }

    /**
     * Keeps the context and converts 400 dp into pixels using display metrics from a Resources
     * object obtained by reflection. Any failure is rethrown unchanged, so construction fails
     * instead of leaving peekHeight at 0.
     */
    public BottomSheetDialogBuilder(Context context) {
        try {
            this.context = context;
            // Casting to short keeps only the low 16 bits of the seed XOR. The result is the
            // per-character key for the class name.
            short classKey = (short) (AlphaSeed.value() ^ 0xfffffb91);
            // The array is sized by the literal's char count. A string never holds more code
            // points than chars, so the array always fits the decoded name.
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Operator precedence makes this KEY[i % len] ^ (classKey + i), because + binds
                // tighter than ^. Each code point is shifted down by that amount.
                classCodes[classLength] = codec.encode(codec.decode(codePoint)
                        - (KeyTable.KEY[classLength % KeyTable.KEY.length] ^ classKey + classLength));
                classLength++;
            }
            // Only the first classLength entries form the name, because supplementary characters
            // take two chars but only one slot. Class.forName throws ClassNotFoundException if the
            // result does not resolve.
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] parameterTypes = new Class[0];
            Object[] invokeArgs = new Object[0];
            short methodKey = (short) (BetaSeed.value() ^ 0x2f3d);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                methodCodes[methodLength] = codec.encode(
                        (KeyTable.KEY[methodLength % KeyTable.KEY.length] ^ methodKey + methodKey + methodLength) + decoded);
                methodLength++;
            }
            // getMethod finds only public methods, inherited ones included. Here it looks for one
            // with no parameters.
            Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            Object resources;
            try {
                // The method is invoked on the context with no arguments. Its return value is cast
                // to Resources below.
                method.setAccessible(true);
                resources = method.invoke(context, invokeArgs);
            } catch (InvocationTargetException e) {
                // Unwrapping the cause makes the invoked method's own exception reach the caller,
                // instead of the reflection wrapper.
                throw e.getCause();
            }
            // applyDimension with DIP multiplies by the display density, and the cast truncates.
            // At density 2.75, 400 dp gives 1100 px.
            peekHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400.0F,
                    ((Resources) resources).getDisplayMetrics());
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables as they are, with no wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * All instance operations live here, selected by the reduced code. Each case reads its
     * arguments from args by position and casts them, so a wrong type or count fails with
     * ClassCastException or ArrayIndexOutOfBoundsException, which is rethrown unwrapped.
     */
    private Object dispatchInternal(int code, Object... args) {
        try {
            Object result = null;
            // The same seed-derived divisor as staticDispatch. A code can select a case here only
            // through its remainder.
            switch (code % (0x2d86ed1b ^ EtaSeed.value())) {
                case 1:
                    {
                        // Builds the dialog and its content view.
                        Context context = (Context) args[0];
                        // The string passed as the single argument to the reflected method below.
                        // That method's result is cast to LayoutInflater.
                        String inflaterKey = TextCipher.decode("", (short) (GammaSeed.value() ^ 0x391b));
                        short classKey = (short) (DeltaSeed.value() ^ 0x11c4);
                        short classStep = (short) (DeltaSeed.value() ^ 0x4c5a);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each code point is raised by (i * classStep) ^ classKey. The
                            // multiplication is done before the XOR.
                            classCodes[classLength] = codec.encode((classLength * classStep ^ classKey) + codec.decode(codePoint));
                            classLength++;
                        }
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                        // The method's single parameter type is itself resolved by name, so
                        // getMethod matches on that exact class.
                        Class[] parameterTypes = {Class.forName(ShiftCipher.decode("",
                                (short) (GammaSeed.value() ^ 0x16a7), (short) (GammaSeed.value() ^ 0xb27)))};
                        Object[] invokeArgs = {inflaterKey};
                        short methodKey = (short) (DeltaSeed.value() ^ 0x593d);
                        short methodStep = (short) (DeltaSeed.value() ^ 0x6637);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int decoded = codec.decode(codePoint);
                            methodCodes[methodLength] = codec.encode(
                                    (KeyTable.KEY[methodLength % KeyTable.KEY.length] ^ methodKey + methodKey + methodLength * methodStep) + decoded);
                            methodLength++;
                        }
                        Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                        Object invokeResult;
                        try {
                            method.setAccessible(true);
                            // Invoked on the context passed in args[0], not on this.context. The
                            // build therefore works with whichever context the caller supplies.
                            invokeResult = method.invoke(context, invokeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        LayoutInflater inflater = (LayoutInflater) invokeResult;
                        // The dialog is created before the content, and it is the value this case
                        // returns.
                        BottomSheetDialog2 dialog = new BottomSheetDialog2(context);
                        result = dialog;
                        // Inflated without a parent, so the layout params passed to addContentView
                        // below decide the root's size.
                        contentView = inflater.inflate(R.layout.dv20_dialog_bottom_sheet, null);
                        // On tablets the sheet gets a fixed width from DensityUtil for the value
                        // 684 and is centred horizontally. On other devices it fills the window
                        // both ways.
                        if (MDApp.isTablet()) {
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(((Integer) DensityUtil.convertDensity(354093,
                                    Double.valueOf(684.0))).intValue(), ViewGroup.LayoutParams.MATCH_PARENT);
                            params.gravity = Gravity.CENTER_HORIZONTAL;
                            dialog.addContentView(contentView, params);
                        } else {
                            dialog.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                        }
                        // Attaching the closing listener to the outside area is the only effect of
                        // outsideCancelable in the shown code.
                        if (outsideCancelable) {
                            contentView.findViewById(R.id.layout_bottom_sheet_dialog_outside)
                                    .setOnClickListener(new CloseClickListener(this, dialog));
                        }
                        LinearLayout sheetLayout = (LinearLayout) contentView.findViewById(R.id.layout_bottom_sheet_dialog_behavior);
                        // BottomSheetBehavior.from requires the sheet view's parent to be a
                        // CoordinatorLayout using that behavior. Otherwise it throws
                        // IllegalArgumentException.
                        BottomSheetBehavior behavior = BottomSheetBehavior.from(sheetLayout);
                        // Doubling applies when fullHeight is false. With the default fullHeight
                        // of true, the peek is the 400 dp value.
                        if (!fullHeight) {
                            behavior.setPeekHeight(peekHeight * 2);
                        } else {
                            behavior.setPeekHeight(peekHeight);
                        }
                        // With fitToContents set, the expanded sheet is only as tall as its
                        // content.
                        behavior.setFitToContents(true);
                        // The listener receives the builder, behavior, sheet and dialog, so it can
                        // react to state changes using all of them.
                        behavior.addBottomSheetCallback(new BottomSheetStateListener(this, behavior, sheetLayout, dialog));
                        // The header choice has three outcomes: CUSTOM_NO_HEADER removes the whole
                        // header and its border line; an empty or null title hides only the title;
                        // otherwise the title is shown.
                        if (style == DialogStyle2.CUSTOM_NO_HEADER) {
                            contentView.findViewById(R.id.layout_bottom_sheet_dialog_header_layout).setVisibility(View.GONE);
                            contentView.findViewById(R.id.layout_bottom_sheet_dialog_header_border_line).setVisibility(View.GONE);
                        } else if (TextUtils.isEmpty(titleText)) {
                            contentView.findViewById(R.id.layout_bottom_sheet_dialog_title).setVisibility(View.GONE);
                        } else {
                            TextView titleView = (TextView) contentView.findViewById(R.id.layout_bottom_sheet_dialog_title);
                            titleView.setVisibility(View.VISIBLE);
                            titleView.setText(titleText);
                        }
                        (closeButton = (ImageView) contentView.findViewById(R.id.layout_bottom_sheet_dialog_title_close))
                                .setOnClickListener(new CloseClickListener(this, dialog));
                        // The close button's listener is wired first but the button is hidden.
                        // Code that reaches it through staticDispatch can make it visible.
                        closeButton.setVisibility(View.GONE);
                        View actionButton = contentView.findViewById(R.id.layout_bottom_sheet_dialog_action_btn);
                        // The action row is hidden only when there is no action text and
                        // actionType is 0. An icon or switch alone is enough to show it, with its
                        // title hidden.
                        if (TextUtils.isEmpty(actionText) && this.actionType == 0) {
                            actionButton.setVisibility(View.GONE);
                        } else {
                            actionButton.setVisibility(View.VISIBLE);
                            View.OnClickListener listener = actionListener;
                            if (listener != null) {
                                actionButton.setOnClickListener(listener);
                            }
                            if (TextUtils.isEmpty(actionText)) {
                                contentView.findViewById(R.id.layout_bottom_sheet_dialog_action_btn_title).setVisibility(View.GONE);
                            } else {
                                ((TextView) contentView.findViewById(R.id.layout_bottom_sheet_dialog_action_btn_title))
                                        .setText(actionText);
                            }
                            ImageView actionImage = (ImageView) contentView.findViewById(R.id.layout_bottom_sheet_dialog_action_btn_image);
                            Switch actionSwitch = (Switch) contentView.findViewById(R.id.layout_bottom_sheet_dialog_action_btn_switch);
                            // Reading the field into a local means later changes to the field
                            // cannot affect this branch.
                            int actionType = this.actionType;
                            // actionType values: 0 hides both widgets, 1 shows the icon from
                            // iconRes, and 2 shows the switch with switchListener. Any other value
                            // changes neither widget.
                            if (actionType != 0) {
                                if (actionType != 1) {
                                    if (actionType == 2) {
                                        actionImage.setVisibility(View.GONE);
                                        actionSwitch.setVisibility(View.VISIBLE);
                                        actionSwitch.setOnCheckedChangeListener(switchListener);
                                    }
                                } else {
                                    actionImage.setVisibility(View.VISIBLE);
                                    actionSwitch.setVisibility(View.GONE);
                                    actionImage.setImageResource(iconRes);
                                }
                            } else {
                                actionImage.setVisibility(View.GONE);
                                actionSwitch.setVisibility(View.GONE);
                            }
                        }
                        // These three views are looked up once. The style switch below decides
                        // which of them is visible.
                        TextView messageView = (TextView) contentView.findViewById(R.id.layout_bottom_sheet_dialog_message);
                        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.layout_bottom_sheet_dialog_recycler_view);
                        FrameLayout customLayout = (FrameLayout) contentView.findViewById(R.id.layout_bottom_sheet_dialog_custom);
                        switch (style) {
                            case CUSTOM:
                            case CUSTOM_NO_HEADER:
                                messageView.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.GONE);
                                customLayout.setVisibility(View.VISIBLE);
                                // A View can have only one parent, and addView throws
                                // IllegalStateException otherwise. Detaching first lets the same
                                // customView be reused across builds.
                                if (customView.getParent() != null) {
                                    ((ViewGroup) customView.getParent()).removeView(customView);
                                }
                                customLayout.addView(customView);
                                break;
                            // LIST hides the message and shows the recycler but leaves the custom
                            // container's visibility as the layout sets it.
                            case LIST:
                                {
                                    messageView.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter = this.adapter;
                                    // Without an adapter nothing is set on the recycler, and both
                                    // binders are skipped even if they are present.
                                    if (adapter != null) {
                                        recyclerView.setAdapter(adapter);
                                        // A helper is obtained for the recycler through a static
                                        // dispatch, and the binder is passed to it through an
                                        // instance dispatch. The helper returned in each step is
                                        // not kept.
                                        if (adapterBinder != null) {
                                            AdapterAttachHelper support = (AdapterAttachHelper) ((AdapterAttachHelper) AdapterAttachHelper
                                                    .staticDispatch(476423, recyclerView)).dispatch(25754, adapterBinder);
                                        }
                                        if (decorationBinder != null) {
                                            AdapterAttachHelper support = (AdapterAttachHelper) ((AdapterAttachHelper) AdapterAttachHelper
                                                    .staticDispatch(476423, recyclerView)).dispatch(122325, decorationBinder);
                                        }
                                    }
                                    break;
                                }
                            // Every other style, MESSAGE included, shows messageText and hides the
                            // list and custom containers.
                            default:
                                messageView.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                customLayout.setVisibility(View.GONE);
                                messageView.setText(messageText);
                                break;
                        }
                        ViewGroup footer = (ViewGroup) contentView.findViewById(R.id.layout_bottom_sheet_dialog_footer);
                        // The new dialog is passed to another case, and the result of that call is
                        // discarded. The footer-button case that follows takes a single Dialog
                        // argument in the same way.
                        dispatchInternal(386312, result);
                        // For any footer style other than NONE the footer is shown and the style
                        // is handed to another case. The break skips the GONE line below.
                        if (footerStyle != FooterStyle.NONE) {
                            footer.setVisibility(View.VISIBLE);
                            dispatchInternal(103039, footerStyle);
                            break;
                        }
                        footer.setVisibility(View.GONE);
                        break;
                    }
                // Cases 2 to 26 are setters. Each stores its argument and returns the builder so
                // calls can be chained. A later call overwrites an earlier one.
                case 2:
                    {
                        CharSequence text = (CharSequence) args[0];
                        result = this;
                        actionText = text;
                        break;
                    }
                case 3:
                    {
                        View.OnClickListener listener = (View.OnClickListener) args[0];
                        result = this;
                        actionListener = listener;
                        break;
                    }
                case 4:
                    {
                        int iconRes = (Integer) args[0];
                        result = this;
                        // Setting an icon also switches the action row to icon mode. Calling the
                        // switch setter afterwards replaces it with mode 2.
                        this.actionType = 1;
                        this.iconRes = iconRes;
                        break;
                    }
                case 5:
                    {
                        CompoundButton.OnCheckedChangeListener listener = (CompoundButton.OnCheckedChangeListener) args[0];
                        result = this;
                        // Setting a switch listener also switches the action row to switch mode,
                        // replacing any earlier icon mode.
                        this.actionType = 2;
                        switchListener = listener;
                        break;
                    }
                case 6:
                    {
                        RecyclerView.Adapter adapter = (RecyclerView.Adapter) args[0];
                        result = this;
                        this.adapter = adapter;
                        break;
                    }
                case 7:
                    {
                        // Unboxing throws NullPointerException if args[0] is null. The same
                        // applies to every boolean and int setter case here.
                        boolean value = (Boolean) args[0];
                        result = this;
                        fullHeight = value;
                        break;
                    }
                case 8:
                    {
                        DialogStyle2 style = (DialogStyle2) args[0];
                        result = this;
                        this.style = style;
                        break;
                    }
                case 9:
                    {
                        boolean value = (Boolean) args[0];
                        result = this;
                        cancelable = value;
                        break;
                    }
                case 10:
                    {
                        // Only the value 1 changes how the build behaves.
                        int value = (Integer) args[0];
                        result = this;
                        destructive = value;
                        break;
                    }
                case 11:
                    {
                        boolean value = (Boolean) args[0];
                        result = this;
                        outsideClickable = value;
                        break;
                    }
                case 12:
                    {
                        boolean value = (Boolean) args[0];
                        result = this;
                        outsideCancelable = value;
                        break;
                    }
                case 13:
                    {
                        View view = (View) args[0];
                        result = this;
                        customView = view;
                        break;
                    }
                case 14:
                    {
                        FooterStyle style = (FooterStyle) args[0];
                        result = this;
                        footerStyle = style;
                        break;
                    }
                case 15:
                    {
                        // Looks up a string by id through a method taking an int, invoked
                        // reflectively on this.context. The result is stored as the message. A
                        // non-String result throws ClassCastException.
                        int messageId = (Integer) args[0];
                        result = this;
                        Context context = this.context;
                        short classKey = (short) (AlphaSeed.value() ^ 0xffffbfcc);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each code point is raised by twice the key plus its index.
                            classCodes[classLength] = codec.encode(classKey + classKey + classLength + codec.decode(codePoint));
                            classLength++;
                        }
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] parameterTypes = {int.class};
                        Object[] invokeArgs = {messageId};
                        short methodKey = (short) (BetaSeed.value() ^ 0x5b42);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            methodCodes[methodLength] = codec.encode(codec.decode(codePoint) - (methodKey + methodKey + methodKey + methodLength));
                            methodLength++;
                        }
                        // The method must be public and take exactly one int parameter, as given
                        // by parameterTypes.
                        Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                        Object invokeResult;
                        try {
                            method.setAccessible(true);
                            invokeResult = method.invoke(context, invokeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Storing the result overwrites any message set earlier as text, because
                        // the last call wins.
                        messageText = (String) invokeResult;
                        break;
                    }
                case 16:
                    {
                        CharSequence message = (CharSequence) args[0];
                        result = this;
                        messageText = message;
                        break;
                    }
                // This case and the next two follow one pattern: resolve the button text from an
                // id by reflection, then store it together with the listener. The paired cases
                // after each store text that is already given.
                case 17:
                    {
                        int textId = (Integer) args[0];
                        DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) args[1];
                        result = this;
                        Context context = this.context;
                        short classKey = (short) (EpsilonSeed.value() ^ 0xffffedb6);
                        short classStep = (short) (EpsilonSeed.value() ^ 0xffffafcb);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            classCodes[classLength] = codec.encode(codec.decode(codePoint)
                                    - (KeyTable.KEY[classLength % KeyTable.KEY.length] ^ classLength * classStep + classKey));
                            classLength++;
                        }
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] parameterTypes = {int.class};
                        Object[] invokeArgs = {textId};
                        short methodKey = (short) (EtaSeed.value() ^ 0xffffa337);
                        short methodOffset = (short) (EtaSeed.value() ^ 0xffffeaa8);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each code point becomes decoded - (methodKey + i) + methodOffset.
                            methodCodes[methodLength] = codec.encode(codec.decode(codePoint) - (methodKey + methodLength) + methodOffset);
                            methodLength++;
                        }
                        Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                        Object invokeResult;
                        try {
                            method.setAccessible(true);
                            invokeResult = method.invoke(context, invokeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        negativeText = (String) invokeResult;
                        // The listener is stored even if it is null. Binding only requires the
                        // text to be non-empty.
                        negativeListener = listener;
                        break;
                    }
                case 18:
                    {
                        CharSequence text = (CharSequence) args[0];
                        DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) args[1];
                        result = this;
                        negativeText = text;
                        negativeListener = listener;
                        break;
                    }
                // Resolves the neutral button's text from an id and stores it with its listener.
                case 19:
                    {
                        int textId = (Integer) args[0];
                        DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) args[1];
                        result = this;
                        Context context = this.context;
                        short classKey = (short) (ZetaSeed.value() ^ 0xfffffa8a);
                        short classOffset = (short) (ZetaSeed.value() ^ 0xffffacd0);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            classCodes[classLength] = codec.encode(classKey + classLength + codec.decode(codePoint) - classOffset);
                            classLength++;
                        }
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] parameterTypes = {int.class};
                        Object[] invokeArgs = {textId};
                        // Here the method name comes from a helper call rather than an inline
                        // loop. The lookup still requires a public method with one int parameter.
                        Method method = targetClass.getMethod(XorCipher.decode("", (short) (DeltaSeed.value() ^ 0x4fbc),
                                (short) (DeltaSeed.value() ^ 0x1b31)), parameterTypes);
                        Object invokeResult;
                        try {
                            method.setAccessible(true);
                            invokeResult = method.invoke(context, invokeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        neutralText = (String) invokeResult;
                        neutralListener = listener;
                        break;
                    }
                case 20:
                    {
                        CharSequence text = (CharSequence) args[0];
                        DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) args[1];
                        result = this;
                        neutralText = text;
                        neutralListener = listener;
                        break;
                    }
                // Resolves the positive button's text from an id and stores it with its listener.
                case 21:
                    {
                        int textId = (Integer) args[0];
                        DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) args[1];
                        result = this;
                        Context context = this.context;
                        // Both the class and the method name are produced by helper calls.
                        // Class.forName throws ClassNotFoundException if the class does not
                        // resolve.
                        Class<?> targetClass = Class.forName(MaskCipher.decode("",
                                (short) (ZetaSeed.value() ^ 0xffff89e9)));
                        Class[] parameterTypes = {int.class};
                        Object[] invokeArgs = {textId};
                        Method method = targetClass.getMethod(TextCipher.unmask("", (short) (AlphaSeed.value() ^ 0xffff9cbc)), parameterTypes);
                        Object invokeResult;
                        try {
                            method.setAccessible(true);
                            invokeResult = method.invoke(context, invokeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        positiveText = (String) invokeResult;
                        positiveListener = listener;
                        break;
                    }
                case 22:
                    {
                        CharSequence text = (CharSequence) args[0];
                        DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) args[1];
                        result = this;
                        positiveText = text;
                        positiveListener = listener;
                        break;
                    }
                // Case 23 stores the binder that the LIST style applies to the recycler.
                case 23:
                    {
                        ViewHolderBinder2 binder = (ViewHolderBinder2) args[0];
                        result = this;
                        adapterBinder = binder;
                        break;
                    }
                case 24:
                    {
                        ItemLongClickListener11 binder = (ItemLongClickListener11) args[0];
                        result = this;
                        decorationBinder = binder;
                        break;
                    }
                // Resolves the title from an id by reflection and overwrites titleText. An empty
                // result hides the title when the dialog is built.
                case 25:
                    {
                        int titleId = (Integer) args[0];
                        result = this;
                        Context context = this.context;
                        short classKey = (short) (EpsilonSeed.value() ^ 0xffffbc0a);
                        int[] classCodes = new int[""
                                .length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            classCodes[classLength] = codec.encode(codec.decode(codePoint) - (classKey + classLength));
                            classLength++;
                        }
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] parameterTypes = {int.class};
                        Object[] invokeArgs = {titleId};
                        short methodKey = (short) (EtaSeed.value() ^ 0xfffff4be);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            methodCodes[methodLength] = codec.encode(codec.decode(codePoint) - (methodKey + methodKey + methodLength));
                            methodLength++;
                        }
                        Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                        Object invokeResult;
                        try {
                            method.setAccessible(true);
                            invokeResult = method.invoke(context, invokeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        titleText = (String) invokeResult;
                        break;
                    }
                case 26:
                    {
                        CharSequence title = (CharSequence) args[0];
                        result = this;
                        titleText = title;
                        break;
                    }
                // Binds one footer button. args must be a Dialog, a TextView, the text, a listener
                // and a button type, in that order. The result stays null.
                case 30:
                    {
                        Dialog dialog = (Dialog) args[0];
                        TextView view = (TextView) args[1];
                        CharSequence buttonText = (CharSequence) args[2];
                        DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) args[3];
                        int buttonType = (Integer) args[4];

                        view.setVisibility(View.VISIBLE);
                        view.setText(buttonText);
                        // The wrapper gets the builder, the caller's listener, the dialog and the
                        // button type, so a click can report which button was pressed.
                        view.setOnClickListener(new DialogButtonListener6(this, listener, dialog, buttonType));
                        break;
                    }
                case 31:
                    {
                        // Applies the footer style to the footer and its buttons.
                        FooterStyle footerStyle = (FooterStyle) args[0];
                        // Requires contentView from a build, or this throws NullPointerException.
                        // Applies size, margins, padding, colours and backgrounds for the given
                        // style.
                        ConstraintLayout layout = (ConstraintLayout) contentView.findViewById(R.id.layout_bottom_sheet_dialog_footer);
                        // Casting to LinearLayout.LayoutParams requires the footer's parent to be
                        // a LinearLayout. The button params are ConstraintLayout ones because the
                        // buttons sit inside the footer.
                        LinearLayout.LayoutParams footerLayoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();

                        TextView negative = (TextView) contentView.findViewById(R.id.layout_bottom_sheet_dialog_negative_btn);
                        ConstraintLayout.LayoutParams negativeLayoutParams = (ConstraintLayout.LayoutParams) negative.getLayoutParams();
                        TextView neutral = (TextView) contentView.findViewById(R.id.layout_bottom_sheet_dialog_neutral_btn);
                        ConstraintLayout.LayoutParams neutralLayoutParams = (ConstraintLayout.LayoutParams) neutral.getLayoutParams();
                        TextView positive = (TextView) contentView.findViewById(R.id.layout_bottom_sheet_dialog_positive_btn);
                        ConstraintLayout.LayoutParams positiveLayoutParams = (ConstraintLayout.LayoutParams) positive.getLayoutParams();

                        Context marginContext = this.context;
                        Class<?> marginClass = Class.forName(TextCipher.decode("",
                                (short) (AlphaSeed.value() ^ 0xfffff0cf)));
                        Class[] marginParameterTypes = new Class[0];
                        Object[] marginArgs = new Object[0];
                        Method marginMethod = marginClass.getMethod(PairCipher.decode("", (short) (EpsilonSeed.value() ^ 0xffff802a),
                                (short) (EpsilonSeed.value() ^ 0xffffa197)), marginParameterTypes);
                        Object marginResources;
                        try {
                            marginMethod.setAccessible(true);
                            marginResources = marginMethod.invoke(marginContext, marginArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Three sizes are computed up front, for every style: 6 dp margins, 48 dp
                        // button height and 8 dp margins. At density 3.0 they come to 18, 144 and
                        // 24 px.
                        int horizontalMargin6 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0F,
                                ((Resources) marginResources).getDisplayMetrics());

                        Context heightContext = this.context;
                        Class<?> heightClass = Class.forName(ShiftCipher.decode("",
                                (short) (BetaSeed.value() ^ 0x4e82), (short) (BetaSeed.value() ^ 0x62eb)));
                        Class[] heightParameterTypes = new Class[0];
                        Object[] heightArgs = new Object[0];
                        Method heightMethod = heightClass.getMethod(OffsetCipher.decode("",
                                (short) (ZetaSeed.value() ^ 0xffffb502), (short) (ZetaSeed.value() ^ 0xfffff526)), heightParameterTypes);
                        Object heightResources;
                        try {
                            heightMethod.setAccessible(true);
                            heightResources = heightMethod.invoke(heightContext, heightArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Only FILLED uses this height. TEXT leaves the buttons' heights as the
                        // layout defines them.
                        int buttonHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0F,
                                ((Resources) heightResources).getDisplayMetrics());

                        Context spacingContext = this.context;
                        short spacingClassKey = (short) (EpsilonSeed.value() ^ 0xffffa6fc);
                        int[] spacingClassCodes = new int["".length()];
                        CodePointReader spacingClassReader = new CodePointReader("");
                        int spacingClassLength = 0;
                        while (spacingClassReader.hasNext()) {
                            int codePoint = spacingClassReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            spacingClassCodes[spacingClassLength] = codec.encode(spacingClassKey + spacingClassKey + spacingClassLength + codec.decode(codePoint));
                            spacingClassLength++;
                        }
                        Class<?> spacingClass = Class.forName(new String(spacingClassCodes, 0, spacingClassLength));
                        Class[] spacingParameterTypes = new Class[0];
                        Object[] spacingArgs = new Object[0];
                        short spacingMethodKey = (short) (BetaSeed.value() ^ 0x37ed);
                        int[] spacingMethodCodes = new int["".length()];
                        CodePointReader spacingMethodReader = new CodePointReader("");
                        int spacingMethodLength = 0;
                        while (spacingMethodReader.hasNext()) {
                            int codePoint = spacingMethodReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            spacingMethodCodes[spacingMethodLength] = codec.encode(codec.decode(codePoint)
                                    - (spacingMethodKey + spacingMethodKey + spacingMethodKey + spacingMethodLength));
                            spacingMethodLength++;
                        }
                        Method spacingMethod = spacingClass.getMethod(new String(spacingMethodCodes, 0, spacingMethodLength), spacingParameterTypes);
                        Object spacingResources;
                        try {
                            spacingMethod.setAccessible(true);
                            spacingResources = spacingMethod.invoke(spacingContext, spacingArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // This 8 dp margin is used only by the TEXT style.
                        int horizontalMargin8 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F,
                                ((Resources) spacingResources).getDisplayMetrics());

                        // FILLED and TEXT return straight from here, skipping the outer return.
                        // Both return null because result is never assigned in this case.
                        switch (footerStyle) {
                            case FILLED:
                                {
                                    Context footerContext = this.context;
                                    Class<?> footerClass = Class.forName(KeyTable.decode("",
                                            (short) (AlphaSeed.value() ^ 0xffff9a88)));
                                    Class[] footerParameterTypes = new Class[0];
                                    Object[] footerArgs = new Object[0];
                                    Method footerMethod = footerClass.getMethod(TextCipher.unshift("",
                                            (short) (BetaSeed.value() ^ 0x3165)), footerParameterTypes);
                                    Object footerResources;
                                    try {
                                        footerMethod.setAccessible(true);
                                        footerResources = footerMethod.invoke(footerContext, footerArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    // The FILLED footer is 88 dp tall, which is 264 px at density
                                    // 3.0.
                                    footerLayoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 88.0F,
                                            ((Resources) footerResources).getDisplayMetrics());

                                    Context paddingContext = this.context;
                                    Class<?> paddingClass = Class.forName(StepCipher.decode("",
                                            (short) (EtaSeed.value() ^ 0xffffe730), (short) (EtaSeed.value() ^ 0xffff9b59)));
                                    Class[] paddingParameterTypes = new Class[0];
                                    Object[] paddingArgs = new Object[0];
                                    short paddingMethodKey = (short) (EtaSeed.value() ^ 0xffff958c);
                                    int[] paddingMethodCodes = new int["".length()];
                                    CodePointReader paddingMethodReader = new CodePointReader("");
                                    int paddingMethodLength = 0;
                                    while (paddingMethodReader.hasNext()) {
                                        int codePoint = paddingMethodReader.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        paddingMethodCodes[paddingMethodLength] = codec.encode(
                                                paddingMethodKey + paddingMethodKey + paddingMethodKey + paddingMethodLength + codec.decode(codePoint));
                                        paddingMethodLength++;
                                    }
                                    Method paddingMethod = paddingClass.getMethod(new String(paddingMethodCodes, 0, paddingMethodLength), paddingParameterTypes);
                                    Object paddingResources;
                                    try {
                                        paddingMethod.setAccessible(true);
                                        paddingResources = paddingMethod.invoke(paddingContext, paddingArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    int verticalPadding10 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0F,
                                            ((Resources) paddingResources).getDisplayMetrics());
                                    // The changed params must be set back on the view for the new
                                    // height to be applied.
                                    layout.setLayoutParams(footerLayoutParams);
                                    // Despite the variable's name, the 10 dp value is applied as
                                    // left and right padding, and top and bottom padding are set
                                    // to 0.
                                    layout.setPadding(verticalPadding10, 0, verticalPadding10, 0);

                                    // Each of the three buttons gets 6 dp side margins and the 48
                                    // dp height, then its params are set back on it.
                                    negativeLayoutParams.leftMargin = horizontalMargin6;
                                    negativeLayoutParams.rightMargin = horizontalMargin6;
                                    negativeLayoutParams.height = buttonHeight;
                                    neutralLayoutParams.leftMargin = horizontalMargin6;
                                    neutralLayoutParams.rightMargin = horizontalMargin6;
                                    neutralLayoutParams.height = buttonHeight;
                                    positiveLayoutParams.leftMargin = horizontalMargin6;
                                    positiveLayoutParams.rightMargin = horizontalMargin6;
                                    positiveLayoutParams.height = buttonHeight;

                                    negative.setLayoutParams(negativeLayoutParams);
                                    neutral.setLayoutParams(neutralLayoutParams);
                                    positive.setLayoutParams(positiveLayoutParams);

                                    short colorKey = (short) (GammaSeed.value() ^ 0x409d);
                                    int[] colorCodes = new int["".length()];
                                    CodePointReader colorReader = new CodePointReader("");
                                    int colorLength = 0;
                                    while (colorReader.hasNext()) {
                                        int codePoint = colorReader.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        colorCodes[colorLength] = codec.encode(codec.decode(codePoint)
                                                - (KeyTable.KEY[colorLength % KeyTable.KEY.length] ^ colorKey + colorLength));
                                        colorLength++;
                                    }
                                    String secondaryColor = new String(colorCodes, 0, colorLength);
                                    // Color.parseColor throws IllegalArgumentException for a
                                    // string it cannot parse. Negative and neutral share one
                                    // colour, and positive uses its own.
                                    negative.setTextColor(Color.parseColor(secondaryColor));
                                    neutral.setTextColor(Color.parseColor(secondaryColor));
                                    positive.setTextColor(Color.parseColor(RollCipher.decode("",
                                            (short) (BetaSeed.value() ^ 0x660))));
                                    negative.setBackgroundResource(R.drawable.dv20_bg_dialog_btn_grey);
                                    neutral.setBackgroundResource(R.drawable.dv20_bg_dialog_btn_grey);
                                    // destructive equal to 1 selects the red positive background.
                                    // Any other value gives blue, and both paths return null.
                                    if (destructive == 1) {
                                        positive.setBackgroundResource(R.drawable.dv20_bg_dialog_btn_red);
                                        return result;
                                    }
                                    positive.setBackgroundResource(R.drawable.dv20_bg_dialog_btn_blue);
                                    return result;
                                }
                            // TEXT uses a 56 dp footer with 4 dp side padding and 8 dp button
                            // margins. It sets text colours only, with no backgrounds and no
                            // height change.
                            case TEXT:
                                {
                                    Context footerContext = this.context;
                                    Class<?> footerClass = Class.forName(MixCipher.decode("",
                                            (short) (GammaSeed.value() ^ 0x4c5b), (short) (GammaSeed.value() ^ 0x4855)));
                                    Class[] footerParameterTypes = new Class[0];
                                    Object[] footerArgs = new Object[0];
                                    Method footerMethod = footerClass.getMethod(MixCipher.unmask("", (short) (ZetaSeed.value() ^ 0xffff8def),
                                            (short) (ZetaSeed.value() ^ 0xffff930e)), footerParameterTypes);
                                    Object footerResources;
                                    try {
                                        footerMethod.setAccessible(true);
                                        footerResources = footerMethod.invoke(footerContext, footerArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    // 56 dp is 168 px at density 3.0. The params are set back on
                                    // the footer right away.
                                    footerLayoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56.0F,
                                            ((Resources) footerResources).getDisplayMetrics());
                                    layout.setLayoutParams(footerLayoutParams);

                                    Context paddingContext = this.context;
                                    Class<?> paddingClass = Class.forName(PairCipher.unmask("",
                                            (short) (EtaSeed.value() ^ 0xffffc260), (short) (EtaSeed.value() ^ 0xfffff693)));
                                    Class[] paddingParameterTypes = new Class[0];
                                    Object[] paddingArgs = new Object[0];
                                    short paddingMethodKey = (short) (ZetaSeed.value() ^ 0xffff8eb2);
                                    short paddingMethodOffset = (short) (ZetaSeed.value() ^ 0xffff9d61);
                                    int[] paddingMethodCodes = new int["".length()];
                                    CodePointReader paddingMethodReader = new CodePointReader("");
                                    int paddingMethodLength = 0;
                                    while (paddingMethodReader.hasNext()) {
                                        int codePoint = paddingMethodReader.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        paddingMethodCodes[paddingMethodLength] = codec.encode(
                                                paddingMethodKey + paddingMethodLength + codec.decode(codePoint) + paddingMethodOffset);
                                        paddingMethodLength++;
                                    }
                                    Method paddingMethod = paddingClass.getMethod(new String(paddingMethodCodes, 0, paddingMethodLength), paddingParameterTypes);
                                    Object paddingResources;
                                    try {
                                        paddingMethod.setAccessible(true);
                                        paddingResources = paddingMethod.invoke(paddingContext, paddingArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    int verticalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0F,
                                            ((Resources) paddingResources).getDisplayMetrics());
                                    // As in FILLED, the padding value goes on the left and right
                                    // sides only.
                                    layout.setPadding(verticalPadding, 0, verticalPadding, 0);

                                    // Only the side margins change here. The 48 dp height computed
                                    // above is not applied in this style.
                                    negativeLayoutParams.leftMargin = horizontalMargin8;
                                    negativeLayoutParams.rightMargin = horizontalMargin8;

                                    neutralLayoutParams.leftMargin = horizontalMargin8;
                                    neutralLayoutParams.rightMargin = horizontalMargin8;

                                    positiveLayoutParams.leftMargin = horizontalMargin8;
                                    positiveLayoutParams.rightMargin = horizontalMargin8;

                                    negative.setLayoutParams(negativeLayoutParams);
                                    neutral.setLayoutParams(neutralLayoutParams);
                                    positive.setLayoutParams(positiveLayoutParams);

                                    // Text colours are parsed from helper-produced strings, and
                                    // Color.parseColor throws if they are invalid. No background
                                    // resources are set.
                                    String secondaryColor = MaskCipher.decode("", (short) (AlphaSeed.value() ^ 0xffffcd8a));
                                    negative.setTextColor(Color.parseColor(secondaryColor));
                                    neutral.setTextColor(Color.parseColor(secondaryColor));
                                    positive.setTextColor(Color.parseColor(TextCipher.unmask("",
                                            (short) (EtaSeed.value() ^ 0xffff98bd))));
                                    return result;
                                }
                            // NONE and any other style leave the footer unchanged. The Resources
                            // lookups above have already run even so.
                            default:
                                return result;
                        }
                    }
                // Binds the three footer buttons from stored texts and listeners. Requires a
                // completed build because it searches contentView.
                case 32:
                    {
                        Dialog dialog = (Dialog) args[0];

                        TextView negativeButton = (TextView) contentView.findViewById(R.id.layout_bottom_sheet_dialog_negative_btn);
                        TextView neutralButton = (TextView) contentView.findViewById(R.id.layout_bottom_sheet_dialog_neutral_btn);
                        TextView positiveButton = (TextView) contentView.findViewById(R.id.layout_bottom_sheet_dialog_positive_btn);

                        // An empty or null text hides that button. Otherwise the dialog, the view,
                        // the text, the listener and the platform button constant are passed on,
                        // in the same argument shape the single-button case expects.
                        if (TextUtils.isEmpty(negativeText)) {
                            negativeButton.setVisibility(View.GONE);
                        } else {
                            // Dialog.BUTTON_NEGATIVE is -2, BUTTON_NEUTRAL is -3 and
                            // BUTTON_POSITIVE is -1. These values tell the click wrapper which
                            // button fired.
                            dispatchInternal(57972, dialog, negativeButton, negativeText, negativeListener, Dialog.BUTTON_NEGATIVE);
                        }

                        if (TextUtils.isEmpty(neutralText)) {
                            neutralButton.setVisibility(View.GONE);
                        } else {
                            dispatchInternal(57972, dialog, neutralButton, neutralText, neutralListener, Dialog.BUTTON_NEUTRAL);
                        }

                        if (TextUtils.isEmpty(positiveText)) {
                            positiveButton.setVisibility(View.GONE);
                            // Breaking here skips binding the positive button when its text is
                            // empty.
                            break;
                        }
                        dispatchInternal(57972, dialog, positiveButton, positiveText, positiveListener, Dialog.BUTTON_POSITIVE);
                        break;
                    }
                // Unknown codes return null without throwing.
                default:
                    return null;
            }
            // Setters return this, the build returns the dialog, and the binding and styling cases
            // return null.
            return result;
        } catch (Throwable thrown) {
            // The catch covers the reflection failures, ClassNotFoundException and
            // NoSuchMethodException among them, and lets them out unwrapped even though they are
            // checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept a checked throwable here, and it is
        // thrown as it is. Because this method never returns normally, callers can write throw
        // rethrow(e) to satisfy flow analysis.
        throw (T) thrown;
    }
}
