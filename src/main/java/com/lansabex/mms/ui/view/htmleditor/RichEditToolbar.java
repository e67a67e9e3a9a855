/*
 * Builds its whole view tree in the constructor: a left arrow, a horizontal scroll strip holding
 * the buttons and swatches, and a trailing area with the right arrow. It then attaches itself,
 * hidden, to the root view's richedit_noscroll container. Button clicks go to activeEditor, which
 * is the focused editor or else the first slot. Each editor gets a listener whose state, colour,
 * visibility and enable reports update the fields below, and setRichEditorCtrlEnabled reads those
 * fields when it redraws the pressed highlights. Scroll and layout changes both hand the arrows to
 * RichEditToolbarLogic, and visibility changes go to an optional listener.
 */
package com.lansabex.mms.ui.view.htmleditor;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

/**
 * The rich-text toolbar above the mail body editor: bold, italic, underline, font size and the font
 * and highlight colour swatches, in a horizontal scroll strip with arrows at its edges. It follows the
 * formatting the editors report and sends its buttons' commands to the editor that has focus.
 */
public class RichEditToolbar extends LinearLayout {

    public interface OnVisibilityChangedListener {
        void onChangeVisibility(boolean isShow);
    }

    final Activity activity;
    final HtmlEditingView[] editors;
    OnVisibilityChangedListener visibilityChangedListener;
    DialogInterface.OnDismissListener colorPickerDismissListener;

    /**
     * Bit flags from RichTextStateChangedListener; a style counts as on only when all bits of its
     * flag are set.
     */
    int richEditState;
    int richEditFontSize;
    int richEditFontForeColor;
    int richEditFontBackColor;
    /**
     * Hex text of the last reported colours, built by getColorString; empty until an editor
     * reports one.
     */
    String fontColor = "";
    String fontBGColor = "";
    boolean enabledState = true;
    /**
     * Index into hvFontSizeItem of the size shown; 2 picks "12", which is also the starting
     * defaultFontSize.
     */
    int curFontSizeIndex = 2;
    final String[] hvFontSizeItem = {"8", "10", "12", "14", "18", "24", "36"};
    String defaultFontSize = hvFontSizeItem[2];

    HorizontalScrollView mScrollViewRichEditToolbar;
    LinearLayout contentLayout;
    LinearLayout mBoldLayout;
    LinearLayout mItalicLayout;
    LinearLayout mUnderLineLayout;
    ImageButton boldImgBtn;
    ImageButton italicImgBtn;
    ImageButton underLineImgBtn;
    ImageButton insertImageImgBtn;
    TextView fontSizeTextView;
    ImageView fontColorImgView;
    ImageView fontBGColorImgView;
    View leftArrow;
    View rightArrow;
    LinearLayout buttonArea;

    public RichEditToolbar(Context context, Activity activity, View rootView, HtmlEditingView[] editors) {
        super(context);
        this.activity = activity;
        this.editors = editors;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        leftArrow = arrow(context, "<", -1);
        addView(leftArrow);
        mScrollViewRichEditToolbar = new HorizontalScrollView(context);
        mScrollViewRichEditToolbar.setHorizontalScrollBarEnabled(false);
        // Width 0 with weight 1 lets the scroll strip take whatever width the arrows leave, so it
        // scrolls instead of pushing the right arrow off screen.
        addView(mScrollViewRichEditToolbar, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttonArea = new LinearLayout(context);
        rightArrow = arrow(context, ">", 1);
        buttonArea.addView(rightArrow);
        addView(buttonArea);

        // Children are added in build order, so the strip reads bold, italic, underline, font
        // size, font colour, highlight colour, then the insert image button.
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(HORIZONTAL);
        contentLayout.setGravity(Gravity.CENTER_VERTICAL);
        mScrollViewRichEditToolbar.addView(contentLayout);

        boldImgBtn = new ImageButton(context);
        boldImgBtn.setImageResource(R.drawable.ic_editor_bold);
        mBoldLayout = wrap(context, boldImgBtn);
        boldImgBtn.setOnClickListener(v -> {
            HtmlEditingView editor = activeEditor();
            if (editor != null) editor.bold();
        });

        italicImgBtn = new ImageButton(context);
        italicImgBtn.setImageResource(R.drawable.ic_editor_italic);
        mItalicLayout = wrap(context, italicImgBtn);
        italicImgBtn.setOnClickListener(v -> {
            HtmlEditingView editor = activeEditor();
            if (editor != null) editor.italic();
        });

        underLineImgBtn = new ImageButton(context);
        mUnderLineLayout = wrap(context, underLineImgBtn);
        underLineImgBtn.setOnClickListener(v -> {
            HtmlEditingView editor = activeEditor();
            if (editor != null) editor.underline();
        });

        fontSizeTextView = new TextView(context);
        fontSizeTextView.setText(defaultFontSize);
        fontSizeTextView.setPadding(24, 0, 24, 0);
        fontSizeTextView.setOnClickListener(v -> {
            // Each tap steps to the next size and wraps: from "36" at index 6 it goes to (6 + 1) %
            // 7 = 0, which is "8". The label moves on even when there is no editor to receive the
            // size.
            curFontSizeIndex = (curFontSizeIndex + 1) % hvFontSizeItem.length;
            defaultFontSize = hvFontSizeItem[curFontSizeIndex];
            fontSizeTextView.setText(defaultFontSize);
            HtmlEditingView editor = activeEditor();
            if (editor != null) editor.setFontSize(Integer.parseInt(defaultFontSize));
        });
        contentLayout.addView(fontSizeTextView);

        fontColorImgView = swatch(context, Color.BLACK);
        fontBGColorImgView = swatch(context, Color.parseColor("#d1d1d1"));

        insertImageImgBtn = new ImageButton(context);
        contentLayout.addView(insertImageImgBtn);

        mScrollViewRichEditToolbar.getViewTreeObserver().addOnScrollChangedListener(
                () -> RichEditToolbarLogic.updateArrowByEdgeItemVisibility(this));
        addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> RichEditToolbarLogic.updateArrowByEdgeItemVisibility(this));

        if (editors != null) {
            // One listener per editor, each capturing its own editor so that state reports are
            // passed on with the editor they came from; null entries are skipped.
            for (final HtmlEditingView editor : editors) {
                if (editor == null) continue;
                editor.setOnRichTextStateChangedListener(new RichTextStateChangedListener() {
                    @Override
                    public void onStateChanged(int state, int fontSize, String foreColor, String backColor) {
                        RichEditToolbarLogic.opnStateChangedHandler(RichEditToolbar.this, state, fontSize, foreColor, backColor, editor);
                    }

                    @Override
                    public void onForeColorChanged(int color) {
                        richEditFontForeColor = color;
                        // Only the RGB part is kept in the text, e.g. 0xFF336699 gives "#336699";
                        // the swatch gets the full int.
                        fontColor = getColorString(color);
                        fontColorImgView.setBackgroundColor(color);
                    }

                    @Override
                    public void onBackColorChanged(int color) {
                        richEditFontBackColor = color;
                        fontBGColor = getColorString(color);
                        fontBGColorImgView.setBackgroundColor(color);
                    }

                    @Override
                    public void setRichTextToolbarVisible(boolean visible) {
                        changeVisibility(visible ? View.VISIBLE : View.GONE, visible);
                    }

                    @Override
                    public void setToolbarEnable(boolean enable) {
                        setRichEditorCtrlEnabled(enable);
                    }
                });
            }
        }

        // Starts hidden until toggleRichEditVisibility or an editor's visibility report shows it.
        // It is attached only when the container exists and is a ViewGroup; otherwise the toolbar
        // stays unattached.
        setVisibility(View.GONE);
        if (rootView != null) {
            View container = rootView.findViewById(R.id.richedit_noscroll);
            if (container instanceof ViewGroup) {
                ((ViewGroup) container).addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    private View arrow(Context context, String text, final int direction) {
        TextView arrow = new TextView(context);
        arrow.setText(text);
        arrow.setPadding(16, 0, 16, 0);
        arrow.setVisibility(View.GONE);
        // Each tap scrolls half the strip's visible width, left for direction -1 and right for 1;
        // both arrows start hidden.
        arrow.setOnClickListener(v -> mScrollViewRichEditToolbar.smoothScrollBy(direction * mScrollViewRichEditToolbar.getWidth() / 2, 0));
        return arrow;
    }

    /**
     * Adds the wrapper to contentLayout as a side effect, so call order fixes the button order;
     * the wrapper is what receives the pressed highlight.
     */
    private LinearLayout wrap(Context context, View button) {
        LinearLayout layout = new LinearLayout(context);
        layout.addView(button);
        contentLayout.addView(layout);
        return layout;
    }

    private ImageView swatch(Context context, int color) {
        ImageView view = new ImageView(context);
        view.setBackgroundColor(color);
        // Size and margins are raw pixels, not dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(48, 48);
        params.setMargins(16, 0, 16, 0);
        contentLayout.addView(view, params);
        return view;
    }

    /**
     * Falls back to the first slot when nothing has focus, and that slot may itself be null; a
     * null or empty array gives null.
     */
    HtmlEditingView activeEditor() {
        if (editors == null) return null;
        for (HtmlEditingView editor : editors) {
            if (editor != null && editor.isFocused()) return editor;
        }
        return editors.length > 0 ? editors[0] : null;
    }

    public void setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.visibilityChangedListener = listener;
    }

    public void setColorPickerDismissListener(DialogInterface.OnDismissListener listener) {
        this.colorPickerDismissListener = listener;
    }

    public void setVisibleInsertImageImgBtn(int visibility) {
        insertImageImgBtn.setVisibility(visibility);
    }

    /** Shows the toolbar when hidden and hides it when shown; returns the new visibility. */
    public int toggleRichEditVisibility() {
        // GONE and INVISIBLE both count as hidden here, so either one leads to VISIBLE.
        boolean show = getVisibility() != View.VISIBLE;
        changeVisibility(show ? View.VISIBLE : View.GONE, show);
        return getVisibility();
    }

    public void changeVisibility(int visibility, boolean notify) {
        setVisibility(visibility);
        // Hiding always notifies, so hideToolbar still tells the listener even though it passes
        // false. Showing notifies only when asked, as toggleRichEditVisibility and an editor's
        // show report do.
        if (notify || visibility != View.VISIBLE) {
            if (visibilityChangedListener != null) {
                visibilityChangedListener.onChangeVisibility(visibility == View.VISIBLE);
            }
        }
    }

    public void hideToolbar() {
        changeVisibility(View.GONE, false);
    }

    /** Height the toolbar takes over the editor: 0 while hidden. */
    public int getRichEditHeight() {
        return getVisibility() == View.VISIBLE ? getHeight() : 0;
    }

    public void setRichEditorCtrlEnabled(boolean enabled) {
        enabledState = enabled;
        // Each style button's highlight follows richEditState, so re-enabling restores the pressed
        // look of styles still in effect.
        setBoldEnabled(enabled, isSetRichEditState(RichTextStateChangedListener.RICHLY_EDITING_STATE_BOLD));
        setItalicEnabled(enabled, isSetRichEditState(RichTextStateChangedListener.RICHLY_EDITING_STATE_ITALIC));
        setUnderLineEnabled(enabled, isSetRichEditState(RichTextStateChangedListener.RICHLY_EDITING_STATE_UNDERLINE));
        fontSizeTextView.setEnabled(enabled);
        fontColorImgView.setEnabled(enabled);
        fontBGColorImgView.setEnabled(enabled);
    }

    boolean isSetRichEditState(int flag) {
        // With a combined flag every bit must be on; a state of 0 makes every style read as off.
        return (richEditState & flag) == flag;
    }

    void setBoldEnabled(boolean enabled, boolean toggle) {
        RichEditToolbarLogic.setBoldEnabled(this, enabled, toggle);
    }

    void setItalicEnabled(boolean enabled, boolean toggle) {
        RichEditToolbarLogic.setItalicEnabled(this, enabled, toggle);
    }

    void setUnderLineEnabled(boolean enabled, boolean toggle) {
        underLineImgBtn.setEnabled(enabled);
        // The grey background marks a pressed style and is shown only when the button is enabled
        // and the style is on.
        mUnderLineLayout.setBackgroundColor(enabled && toggle ? Color.parseColor("#d1d1d1") : Color.TRANSPARENT);
    }

    /** Parses a CSS colour: "#rrggbb", "rgb(r, g, b)" or a colour name; 0 when there is none. */
    int colorParser(String color) {
        if (color == null) return 0;
        String value = color.trim();
        if (value.isEmpty()) return 0;
        try {
            if (value.startsWith("rgb")) {
                String[] parts = value.substring(value.indexOf('(') + 1, value.indexOf(')')).split(",");
                // A fourth part is the CSS alpha from 0 to 1: "rgba(0, 0, 0, 0.5)" gives
                // round(127.5) = 128. Without a fourth part, alpha is 255.
                int alpha = parts.length > 3 ? Math.round(Float.parseFloat(parts[3].trim()) * 255) : 255;
                return Color.argb(alpha, Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
            }
            return Color.parseColor(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    String getColorString(int color) {
        // The mask drops alpha and %06X pads to six digits, e.g. 0xFF0000FF becomes "#0000FF".
        return String.format("#%06X", 0xFFFFFF & color);
    }

    int getHiddenWidthToLeft(HorizontalScrollView scrollView, View child) {
        // Pixels of the child scrolled off the left: scrollX 100 with child left 40 gives 60, and
        // a child that starts inside the view gives 0.
        return Math.max(0, scrollView.getScrollX() - child.getLeft());
    }

    int getHiddenWidthToRight(HorizontalScrollView scrollView, View child) {
        // Pixels past the right edge: child right 500 with scrollX 100 and width 300 gives 100.
        return Math.max(0, child.getRight() - (scrollView.getScrollX() + scrollView.getWidth()));
    }

    void setButtonAreaVisibility(int visibility) {
        // buttonArea holds the right arrow, so this shows or hides that arrow.
        buttonArea.setVisibility(visibility);
    }
}
