/*
 * Collects a bottom-sheet dialog's settings in public fields, each set through dispatch by an
 * integer code, and builds a BottomSheetDialog2 from them when dispatch receives the create code
 * with a Context. create inflates one layout and wires dismissal, sheet-state and header
 * listeners. It then fills exactly one body area: a custom content view, else a recycler list,
 * else a message. Each of the three buttons is shown only when it has a label, and the footer
 * hides when none has one. Setters must run before create, and closeButton is only filled once
 * create has run.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lansabex.mms.ui.R;

/**
 * Builder of the bottom-sheet dialog behind MessageBottomSheetFragment and BottomSheetMenuFragment:
 * collects title, message, content, list and buttons, then builds a BottomSheetDialog2 from
 * dv20_dialog_bottom_sheet.
 */
public class ClickOwner {
    public DialogType type = DialogType.NORMAL;
    public DialogStyle style = DialogStyle.DEFAULT;
    public CharSequence title;
    /**
     * A non-zero resource id here wins over title in create; 0 means unset.
     */
    public int titleRes = 0;
    public CharSequence message;
    public CharSequence contentViewTitle;
    public View contentView;
    /**
     * Inflated into the custom area only when contentView is still null and this id is non-zero.
     */
    public int contentViewLayout = 0;
    /**
     * -1 leaves the message view's gravity untouched; any other value is passed to setGravity.
     */
    public int gravity = -1;
    public boolean canceledOnTouchOutside = true;
    public boolean allowCancel = true;
    public boolean hideForKeyboard = false;
    public boolean flag = false;
    public CharSequence positiveText;
    public CharSequence negativeText;
    public CharSequence neutralText;
    public int positiveRes = 0;
    public int negativeRes = 0;
    public int neutralRes = 0;
    /**
     * For each button the View listener below takes precedence over this DialogInterface listener;
     * with neither, the button just dismisses the dialog.
     */
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener negativeListener;
    public DialogInterface.OnClickListener neutralListener;
    public View.OnClickListener positiveClickListener;
    public View.OnClickListener negativeClickListener;
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;
    public RecyclerView.Adapter adapter;
    public RecyclerItemClickListener4 itemClickListener;
    public ItemLongClickListener9 itemLongClickListener;
    /**
     * Filled and hidden by create; read back through dispatchStatic.
     */
    public ImageView closeButton;

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Reads a field of the ClickOwner passed as args[0]. Only reduced code 35 returns something
     * (closeButton, which is null before create), and any other code gives null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 35:
                return ((ClickOwner) args[0]).closeButton;
            default:
                return null;
        }
    }

    /**
     * Reduces code by the remainder against a divisor built from RuntimeState.initCachedValue(),
     * then runs one setter. Setter cases return this so calls chain, case 4 returns the built
     * dialog, and unknown codes return null and change nothing. Because % keeps the sign of code,
     * a negative code matches no case.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: negativeText = (CharSequence) args[0]; break;
            case 2: neutralText = (CharSequence) args[0]; break;
            case 3: positiveText = (CharSequence) args[0]; break;
            // Labels, button listeners, visibility and body content are read during this call; the
            // item click listeners are read again each time a row attaches.
            case 4: return create((Context) args[0]);
            case 5: title = (CharSequence) args[0]; break;
            case 6: message = (CharSequence) args[0]; break;
            case 7: positiveClickListener = (View.OnClickListener) args[0]; break;
            case 8: negativeClickListener = (View.OnClickListener) args[0]; break;
            // Unboxing means a null or non-Integer args[0] throws here; the same holds for the
            // Boolean and other Integer cases.
            case 9: gravity = (Integer) args[0]; break;
            case 10: checkedChangeListener = (CompoundButton.OnCheckedChangeListener) args[0]; break;
            case 12: canceledOnTouchOutside = (Boolean) args[0]; break;
            case 13: type = (DialogType) args[0]; break;
            case 14: bottomSheetCallback = (BottomSheetBehavior.BottomSheetCallback) args[0]; break;
            case 15: hideForKeyboard = (Boolean) args[0]; break;
            case 16: contentViewLayout = (Integer) args[0]; break;
            case 17: flag = (Boolean) args[0]; break;
            case 18: contentView = (View) args[0]; break;
            case 19: style = (DialogStyle) args[0]; break;
            case 21: contentViewTitle = (CharSequence) args[0]; break;
            // Paired cases set a label and a DialogInterface listener together; a non-zero
            // resource label (22, 25, 27) wins over a text label in bindButton. Codes 1 and 26, 2
            // and 28, and 3 and 23 overlap on the text, as 5 and 32 do on title.
            case 22: positiveRes = (Integer) args[0]; positiveListener = (DialogInterface.OnClickListener) args[1]; break;
            case 23: positiveText = (CharSequence) args[0]; positiveListener = (DialogInterface.OnClickListener) args[1]; break;
            case 24: allowCancel = (Boolean) args[0]; break;
            case 25: negativeRes = (Integer) args[0]; negativeListener = (DialogInterface.OnClickListener) args[1]; break;
            case 26: negativeText = (CharSequence) args[0]; negativeListener = (DialogInterface.OnClickListener) args[1]; break;
            case 27: neutralRes = (Integer) args[0]; neutralListener = (DialogInterface.OnClickListener) args[1]; break;
            case 28: neutralText = (CharSequence) args[0]; neutralListener = (DialogInterface.OnClickListener) args[1]; break;
            case 29: itemClickListener = (RecyclerItemClickListener4) args[0]; break;
            case 30: itemLongClickListener = (ItemLongClickListener9) args[0]; break;
            case 32: title = (CharSequence) args[0]; break;
            case 33: titleRes = (Integer) args[0]; break;
            default: return null;
        }
        return this;
    }

    private BottomSheetDialog2 create(Context context) {
        final BottomSheetDialog2 dialog = new BottomSheetDialog2(context);
        // Inflated with no parent; setContentView then attaches it to the dialog.
        View root = LayoutInflater.from(context).inflate(R.layout.dv20_dialog_bottom_sheet, null);
        dialog.setContentView(root);
        dialog.setCancelable(allowCancel);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // The outside area gets a dismiss listener only when outside taps may cancel.
        if (canceledOnTouchOutside) {
            root.findViewById(R.id.layout_bottom_sheet_dialog_outside).setOnClickListener(new DialogDismissClickListener(this, dialog));
        }

        LinearLayout sheetLayout = (LinearLayout) root.findViewById(R.id.layout_bottom_sheet_dialog_behavior);
        LinearLayout headerLayout = (LinearLayout) root.findViewById(R.id.layout_bottom_sheet_dialog_header_layout);
        sheetLayout.setOnClickListener(new ClickOwnerListener(this));
        headerLayout.setOnClickListener(new ClickHandler15(this));
        BottomSheetBehavior behavior = BottomSheetBehavior.from(sheetLayout);
        // The built-in state listener is registered before the caller's bottomSheetCallback.
        behavior.addBottomSheetCallback(new BottomSheetStateListener2(this, behavior, sheetLayout, dialog, headerLayout));
        if (bottomSheetCallback != null) {
            behavior.addBottomSheetCallback(bottomSheetCallback);
        }
        // Posted so the header is applied on a later message-loop turn, after the sheet is
        // attached, instead of during create.
        sheetLayout.post(new BottomSheetHeaderApplier(this, sheetLayout, behavior, headerLayout));

        TextView titleView = (TextView) root.findViewById(R.id.layout_bottom_sheet_dialog_title);
        // Example: titleRes 0 with an empty title hides the title row, while a non-zero titleRes
        // is shown even if title is set.
        CharSequence titleText = titleRes != 0 ? context.getText(titleRes) : title;
        if (TextUtils.isEmpty(titleText)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleText);
        }
        closeButton = (ImageView) root.findViewById(R.id.layout_bottom_sheet_dialog_title_close);
        closeButton.setOnClickListener(new CancelClickListener10(this, dialog));
        // Always hidden here; the closeButton field keeps it reachable for code that shows it
        // later.
        closeButton.setVisibility(View.GONE);

        TextView messageView = (TextView) root.findViewById(R.id.layout_bottom_sheet_dialog_message);
        RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.layout_bottom_sheet_dialog_recycler_view);
        FrameLayout customLayout = (FrameLayout) root.findViewById(R.id.layout_bottom_sheet_dialog_custom);
        // A ready contentView wins over contentViewLayout. Inflating against customLayout with
        // attach false gives it that parent's layout params without adding it twice.
        if (contentView == null && contentViewLayout != 0) {
            contentView = LayoutInflater.from(context).inflate(contentViewLayout, customLayout, false);
        }
        // Body precedence is contentView, then adapter, then message, so only one of the three
        // areas ends up visible.
        if (contentView != null) {
            messageView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            customLayout.setVisibility(View.VISIBLE);
            // A view can have only one parent, and addView throws otherwise, so a contentView kept
            // from an earlier build is detached first.
            if (contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            customLayout.addView(contentView);
        } else if (adapter != null) {
            messageView.setVisibility(View.GONE);
            customLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(adapter);
            bindItemListeners(recyclerView);
        } else {
            recyclerView.setVisibility(View.GONE);
            customLayout.setVisibility(View.GONE);
            // An empty or null message hides the view, though setText still runs; gravity applies
            // only in this branch.
            messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
            messageView.setText(message);
            if (gravity != -1) {
                messageView.setGravity(gravity);
            }
        }

        // The later calls use |= rather than ||, so every button is bound even after one is found;
        // with || the remaining buttons would keep stale state.
        boolean anyButton = bindButton(context, dialog, root, R.id.layout_bottom_sheet_dialog_positive_btn, positiveText, positiveRes,
                positiveListener, positiveClickListener, DialogInterface.BUTTON_POSITIVE);
        anyButton |= bindButton(context, dialog, root, R.id.layout_bottom_sheet_dialog_negative_btn, negativeText, negativeRes,
                negativeListener, negativeClickListener, DialogInterface.BUTTON_NEGATIVE);
        // The neutral button has no View.OnClickListener field, so it only uses neutralListener or
        // the default dismiss.
        anyButton |= bindButton(context, dialog, root, R.id.layout_bottom_sheet_dialog_neutral_btn, neutralText, neutralRes,
                neutralListener, null, DialogInterface.BUTTON_NEUTRAL);
        // Example: all three labels empty leaves anyButton false and hides the footer.
        root.findViewById(R.id.layout_bottom_sheet_dialog_footer).setVisibility(anyButton ? View.VISIBLE : View.GONE);
        return dialog;
    }

    /**
     * Returns whether the button is shown. A non-zero textRes label wins over text, and an empty
     * label hides the button and skips listener setup. Listener precedence is clickListener, then
     * listener called with the dialog and which, then a DismissClickListener.
     */
    private boolean bindButton(Context context, final BottomSheetDialog2 dialog, View root, int id, CharSequence text, int textRes,
                               final DialogInterface.OnClickListener listener, View.OnClickListener clickListener, final int which) {
        TextView button = (TextView) root.findViewById(id);
        CharSequence label = textRes != 0 ? context.getText(textRes) : text;
        if (TextUtils.isEmpty(label)) {
            button.setVisibility(View.GONE);
            return false;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(label);
        if (clickListener != null) {
            button.setOnClickListener(clickListener);
        } else if (listener != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // which is the DialogInterface.BUTTON_* constant passed by create, so one
                    // shared listener can tell the buttons apart.
                    listener.onClick(dialog, which);
                }
            });
        } else {
            button.setOnClickListener(new DismissClickListener(this, dialog));
        }
        return true;
    }

    /**
     * RecyclerView has no item click of its own, so each row view gets listeners as it attaches;
     * nothing is registered when both item listeners are null.
     */
    private void bindItemListeners(final RecyclerView recyclerView) {
        if (itemClickListener == null && itemLongClickListener == null) {
            return;
        }
        // Attach events fire again for recycled rows, so their listeners are set anew each time a
        // row returns; detaching leaves them in place.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(final View view) {
                // itemClickListener is read from the field at attach time, not captured when
                // create ran.
                if (itemClickListener != null) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is looked up at click time because a recycled view may
                            // show another row; it can be RecyclerView.NO_POSITION while the row
                            // is being removed.
                            itemClickListener.onItemClicked(recyclerView, recyclerView.getChildAdapterPosition(v), v);
                        }
                    });
                }
                if (itemLongClickListener != null) {
                    view.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // The returned boolean tells the framework whether the long press was
                            // consumed.
                            return itemLongClickListener.onItemLongClicked(recyclerView, recyclerView.getChildAdapterPosition(v), v);
                        }
                    });
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }
}
